package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds one row with no logic. Unlike vStatPratiche74TerBO, the amount getters return importo and
 * diritti as stored, so they may be null.
 */
public class vStatVenditeParticolariBO extends BO
{
	Integer idObj;
	Integer filID;
	Integer opeID;
	String tseCodice;
	String tktTipo;
	Date dataPartenza;
	/**
	 * lastMinute is a Boolean with three states: true, false and null. Using a null value in a
	 * plain if, or unboxing it, throws NullPointerException.
	 */
	Boolean lastMinute;
	Integer praID;
	String praNumero;
	String passeggero;
	String descrizione;
	Date dataVendita;
	BigDecimal importo;
	BigDecimal diritti;
	

	/**
	 * Recupera il campo "dataPartenza"
	 * @return il campo
	 */
	public Date getdataPartenza()
	{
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
	 * Recupera il campo "dataVendita"
	 * @return il campo
	 */
	public Date getdataVendita()
	{
	    // Returns the stored Date object, not a copy, so edits by the caller change this row.
	    return dataVendita;
	}

	/**
	 * Imposta il campo "dataVendita"
	 * @param value Il valore da impostare
	 */
	public void setdataVendita(Date value)
	{
	    dataVendita = value;
	}

	/**
	 * Recupera il campo "descrizione"
	 * @return il campo
	 */
	public String getdescrizione()
	{
	    return descrizione;
	}

	/**
	 * Imposta il campo "descrizione"
	 * @param value Il valore da impostare
	 */
	public void setdescrizione(String value)
	{
	    descrizione = value;
	}

	/**
	 * Recupera il campo "diritti"
	 * @return il campo
	 */
	public BigDecimal getdiritti()
	{
	    return diritti;
	}

	/**
	 * Imposta il campo "diritti"
	 * @param value Il valore da impostare
	 */
	public void setdiritti(BigDecimal value)
	{
	    diritti = value;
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
	 * Recupera il campo "importo"
	 * @return il campo
	 */
	public BigDecimal getimporto()
	{
	    // Comparing amounts with equals also checks scale: 10.0 and 10.00 differ under equals but
	    // match under compareTo.
	    return importo;
	}

	/**
	 * Imposta il campo "importo"
	 * @param value Il valore da impostare
	 */
	public void setimporto(BigDecimal value)
	{
	    importo = value;
	}

	/**
	 * Recupera il campo "lastMinute"
	 * @return il campo
	 */
	public Boolean getlastMinute()
	{
	    // Returns the raw Boolean. Boolean.TRUE.equals(getlastMinute()) reads null as false, while
	    // a direct if on the result throws.
	    return lastMinute;
	}

	/**
	 * Imposta il campo "lastMinute"
	 * @param value Il valore da impostare
	 */
	public void setlastMinute(Boolean value)
	{
	    lastMinute = value;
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

	/**
	 * Recupera il campo "passeggero"
	 * @return il campo
	 */
	public String getpasseggero()
	{
	    return passeggero;
	}

	/**
	 * Imposta il campo "passeggero"
	 * @param value Il valore da impostare
	 */
	public void setpasseggero(String value)
	{
	    passeggero = value;
	}

	/**
	 * Recupera il campo "praID"
	 * @return il campo
	 */
	public Integer getpraID()
	{
	    return praID;
	}

	/**
	 * Imposta il campo "praID"
	 * @param value Il valore da impostare
	 */
	public void setpraID(Integer value)
	{
	    praID = value;
	}

	/**
	 * Recupera il campo "praNumero"
	 * @return il campo
	 */
	public String getpraNumero()
	{
	    return praNumero;
	}

	/**
	 * Imposta il campo "praNumero"
	 * @param value Il valore da impostare
	 */
	public void setpraNumero(String value)
	{
	    praNumero = value;
	}

	/**
	 * Recupera il campo "tseCodice"
	 * @return il campo
	 */
	public String gettseCodice()
	{
	    return tseCodice;
	}

	/**
	 * Imposta il campo "tseCodice"
	 * @param value Il valore da impostare
	 */
	public void settseCodice(String value)
	{
	    tseCodice = value;
	}

	/**
	 * Recupera il campo "tktTipo"
	 * @return il campo
	 */
	public String gettktTipo()
	{
	    return tktTipo;
	}

	/**
	 * Imposta il campo "tktTipo"
	 * @param value Il valore da impostare
	 */
	public void settktTipo(String value)
	{
	    tktTipo = value;
	}
}
