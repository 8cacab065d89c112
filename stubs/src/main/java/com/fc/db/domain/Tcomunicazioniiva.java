package com.fc.db.domain;

import java.io.Serializable;

/**
 * Stand-in for the program's server framework (not part of the client): one quarterly VAT
 * communication, its period (1 to 4), year and dates.
 */
public class Tcomunicazioniiva implements Serializable
{
	private static final long serialVersionUID = 1L;

	public Integer periodo;
	public Integer anno;
	public java.util.Date data_dal;
	public java.util.Date data_al;
}
