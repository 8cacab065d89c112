package dao.impl.factory.dev;

import bo.BO;

/**
 * Stand-in for the program's server framework (not part of the client): base of the BO beans
 * kept per company branch and year, holding their key, year and branch. Two are equal when they
 * are of the same class and key.
 */
public class Repertorio extends BO implements Cloneable
{
	private static final long serialVersionUID = 1L;

	private Integer idObj;
	private Integer anno;
	private Integer filId;
	protected String codice;
	protected String descrizione;

	public Repertorio()
	{
	}

	protected Repertorio(Integer id, String codice, String descrizione)
	{
		this.idObj = id;
		this.codice = codice;
		this.descrizione = descrizione;
	}

	public Integer getidObj()
	{
		return idObj;
	}

	public void setidObj(Integer idObj)
	{
		this.idObj = idObj;
	}

	public Integer getanno()
	{
		return anno;
	}

	public void setanno(Integer anno)
	{
		this.anno = anno;
	}

	public Integer getfilId()
	{
		return filId;
	}

	public void setfilId(Integer filId)
	{
		this.filId = filId;
	}

	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && idObj != null && idObj.equals(((Repertorio) o).idObj);
	}

	public int hashCode()
	{
		return idObj == null ? 0 : idObj.hashCode();
	}

	protected Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
