package dao.util;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the program's server framework (not part of the client): the beans a search found.
 */
public class RisultatiBO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final List risultati;

	public RisultatiBO(List risultati)
	{
		this.risultati = risultati;
	}

	public List getRisultati()
	{
		return risultati;
	}
}
