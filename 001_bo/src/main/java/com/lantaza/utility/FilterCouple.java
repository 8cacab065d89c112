/*
 * Holds one field, value and operator triple, set only by the constructor with no checks, so any
 * of the three may be null.
 */
package com.lantaza.utility;

import java.io.Serializable;

/** Condizione di ricerca campo-operatore-valore, come "pcoMastro = '02'". */
public class FilterCouple implements Serializable {

	private static final long serialVersionUID = 1L;

	private String field;
	private String value;
	private String operator;

	public FilterCouple(String field, String value, String operator) {
		this.field = field;
		this.value = value;
		this.operator = operator;
	}

	public String getField() {
		return field;
	}

	public String getValue() {
		return value;
	}

	public String getOperator() {
		return operator;
	}
}
