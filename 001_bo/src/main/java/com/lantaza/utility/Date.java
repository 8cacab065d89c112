/*
 * Serializable wrapper that records the current LocalDate when it is constructed.
 */
package com.lantaza.utility;

import java.io.Serializable;
import java.time.LocalDate;

public class Date implements Serializable {
	private static final long serialVersionUID = 1643169725313329575L;
	private LocalDate date;
	public Date() {
		date = LocalDate.now();
	}
}
