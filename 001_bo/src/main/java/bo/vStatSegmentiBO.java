package bo;

import java.util.Date;

/**
 * Holds one row with no logic. Every getter returns its field unchanged, so any of them may be
 * null.
 */
public class vStatSegmentiBO extends BO
{
	Integer idObj;
	Integer filID;
	Integer opeID;
	String taeTipo;
	Date dataPartenza;
	/**
	 * segmenti is an Integer, so unboxing a null count to int throws NullPointerException.
	 */
	Integer segmenti;
	/**
	 * Recupera il campo "dataPartenza"
	 * @return il campo
	 */
	public Date getdataPartenza()
	{
	    // Returns the stored Date object itself, so changing it changes this row.
	    return dataPartenza;
	}

	/**
	 * Imposta il campo "dataPartenza"
	 * @param value Il valore da impostare
	 */
	public void setdataPartenza(Date value)
	{
	    dataPartenza = value;
	}

	/**
	 * Recupera il campo "__idObj__"
	 * @return il campo
	 */
	@Override
	public Integer getidObj()
	{
	    // Overrides the identifier getter declared in BO.
	    return idObj;
	}

	/**
	 * Imposta il campo "__idObj__"
	 * @param value Il valore da impostare
	 */
	public void setidObj(Integer value)
	{
	    idObj = value;
	}

	/**
	 * Recupera il campo "segmenti"
	 * @return il campo
	 */
	public Integer getsegmenti()
	{
	    return segmenti;
	}

	/**
	 * Imposta il campo "segmenti"
	 * @param value Il valore da impostare
	 */
	public void setsegmenti(Integer value)
	{
	    segmenti = value;
	}

	/**
	 * Recupera il campo "taeTipo"
	 * @return il campo
	 */
	public String gettaeTipo()
	{
	    return taeTipo;
	}

	/**
	 * Imposta il campo "taeTipo"
	 * @param value Il valore da impostare
	 */
	public void settaeTipo(String value)
	{
	    taeTipo = value;
	}

	/**
	 * Recupera il campo "filID"
	 * @return il campo
	 */
	public Integer getfilID()
	{
	    return filID;
	}

	/**
	 * Imposta il campo "filID"
	 * @param value Il valore da impostare
	 */
	public void setfilID(Integer value)
	{
	    filID = value;
	}

	/**
	 * Recupera il campo "opeID"
	 * @return il campo
	 */
	public Integer getopeID()
	{
	    return opeID;
	}

	/**
	 * Imposta il campo "opeID"
	 * @param value Il valore da impostare
	 */
	public void setopeID(Integer value)
	{
	    opeID = value;
	}
}
