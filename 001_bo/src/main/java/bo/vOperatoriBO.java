/*
 * Holds one operator row: cognome, nome, username, an IP filter string, ADV and COGE level
 * numbers, a flag level and a uuid string. Each value sits behind a plain getter and setter on top
 * of BO.
 */
package bo;

public class vOperatoriBO extends BO
{
	private static final long serialVersionUID = 5547497769161379499L;
	Integer idObj;
	String cognome;
	String nome;
	String opeUsername;
	/**
	 * Stored as plain text. Nothing here parses the filter or checks its format.
	 */
	String opeFiltroIP;
	/**
	 * The levels are Integer wrappers with no range checks, so null and any int value are
	 * accepted.
	 */
	Integer opeLivelloADV;
	Integer opeLivelloCOGE;
	Integer opeFlagLevel;
	String uuid;

	public Integer getidObj()
	{
		return idObj;
	}

	public void setidObj(Integer idObj)
	{
		this.idObj=idObj;
	}

	public String getcognome()
	{
		return cognome;
	}

	public void setcognome(String cognome)
	{
		this.cognome=cognome;
	}

	public String getnome()
	{
		return nome;
	}

	public void setnome(String nome)
	{
		this.nome=nome;
	}

	public String getopeUsername()
	{
		return opeUsername;
	}

	public void setopeUsername(String opeUsername)
	{
		this.opeUsername=opeUsername;
	}

	public String getopeFiltroIP()
	{
		return opeFiltroIP;
	}

	public void setopeFiltroIP(String opeFiltroIP)
	{
		this.opeFiltroIP=opeFiltroIP;
	}

	public Integer getopeLivelloADV()
	{
		return opeLivelloADV;
	}

	public void setopeLivelloADV(Integer opeLivelloADV)
	{
		this.opeLivelloADV=opeLivelloADV;
	}

	public Integer getopeLivelloCOGE()
	{
		return opeLivelloCOGE;
	}

	public void setopeLivelloCOGE(Integer opeLivelloCOGE)
	{
		this.opeLivelloCOGE=opeLivelloCOGE;
	}

	public Integer getopeFlagLevel()
	{
		return opeFlagLevel;
	}

	public void setopeFlagLevel(Integer opeFlagLevel)
	{
		this.opeFlagLevel=opeFlagLevel;
	}
	
	public String getuuid() { return uuid; }
	public void setuuid(String uuid) { this.uuid = uuid; }

}
