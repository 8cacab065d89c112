package dao.util;

import java.io.Serializable;

/**
 * Stand-in for the program's server framework (not part of the client): a search, an SQL
 * condition and order on the BO's table, from the first result, at most max (-1: no limit).
 */
public class CercaBO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public final String condizione;
	public final String ordine;
	public final int primo;
	public final int massimo;

	public CercaBO(String condizione, String ordine, int primo, int massimo)
	{
		this.condizione = condizione;
		this.ordine = ordine;
		this.primo = primo;
		this.massimo = massimo;
	}
}
