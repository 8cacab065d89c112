package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every BigDecimal getter passes its field through returnSafeValue, while the String, Date and
 * Integer getters return the field as stored. A BigDecimal getter therefore need not give back the
 * value that was set.
 */
public class vStatPratiche74TerBO extends BO
{
	/**
	 * Fields are package-private, so code in package bo that reads them directly skips
	 * returnSafeValue.
	 */
	Integer idObj;
	Integer filID;
	String filCodice;
	String filRagioneSociale;
	String praAnno;
	String praNumero;
	Date praDataVendita;
	String praDescrizione;
	Integer praID;
	Integer cliID;
	String cliRagioneSociale;
	BigDecimal importoPratica;
	BigDecimal praSconto;
	/**
	 * The pra-prefixed amounts are separate fields from the unprefixed ones below (praDiritti and
	 * diritti, praIncassi and incassi). Setting one never touches the other.
	 */
	BigDecimal praDiritti;
	BigDecimal praRicarichi;
	BigDecimal praIncassi;
	BigDecimal praRimborsi;
	BigDecimal praCommissioniFornitori;
	BigDecimal praCommissioniClienti;
	BigDecimal praCosti;
	BigDecimal praUtile;
	Integer cstID;
	String cstCodice;
	String cstDescrizione;
	Integer forID;
	String forRagioneSociale;
	Integer tseID;
	String tseCodice;
	String tseDescrizione;
	String passeggero;
	String biglietto;
	String itinerario;
	Date dataPartenza;
	/**
	 * importo and importoPratica are independent fields, and nothing here keeps them consistent.
	 */
	BigDecimal importo;
	BigDecimal tasse;
	BigDecimal commissioniFornitori;
	BigDecimal commissioniClienti;
	BigDecimal diritti;
	BigDecimal ricarichi; 
	BigDecimal incassi; 
	BigDecimal rimborsi;
	Integer opeID;
	Integer verId;
	/**
	 * ordine is an Integer read as stored, so unboxing a null value to int throws
	 * NullPointerException.
	 */
	Integer ordine;	
	/**
	 * Recupera il campo "biglietto"
	 * @return il campo
	 */
	public String getbiglietto()
	{
	    return biglietto;
	}

	/**
	 * Imposta il campo "biglietto"
	 * @param value Il valore da impostare
	 */
	public void setbiglietto(String value)
	{
	    // Strings are kept as given, empty or null included; only the BigDecimal getters are
	    // filtered.
	    biglietto = value;
	}
	
	
	/**
	 * Recupera il campo "cliID"
	 * @return il campo
	 */
	public Integer getcliID()
	{
	    return cliID;
	}

	/**
	 * Imposta il campo "cliID"
	 * @param value Il valore da impostare
	 */
	public void setcliID(Integer value)
	{
	    cliID = value;
	}
	
	/**
	 * Recupera il campo "cliRagioneSociale"
	 * @return il campo
	 */
	public String getcliRagioneSociale()
	{
	    return cliRagioneSociale;
	}

	/**
	 * Imposta il campo "cliRagioneSociale"
	 * @param value Il valore da impostare
	 */
	public void setcliRagioneSociale(String value)
	{
	    cliRagioneSociale = value;
	}
	
	
	
	/**
	 * Recupera il campo "commissioniClienti"
	 * @return il campo
	 */
	public BigDecimal getcommissioniClienti()
	{
	    // Returns returnSafeValue of the field, not the field itself; the setter stores its
	    // argument without checks.
	    return returnSafeValue(commissioniClienti );
	}

	/**
	 * Imposta il campo "commissioniClienti"
	 * @param value Il valore da impostare
	 */
	public void setcommissioniClienti(BigDecimal value)
	{
	    commissioniClienti = value;
	}
	
	/**
	 * Recupera il campo "commissioniFornitori"
	 * @return il campo
	 */
	public BigDecimal getcommissioniFornitori()
	{
	    // Same pattern as getcommissioniClienti: stored raw, read through returnSafeValue.
	    return returnSafeValue(commissioniFornitori );
	}

	/**
	 * Imposta il campo "commissioniFornitori"
	 * @param value Il valore da impostare
	 */
	public void setcommissioniFornitori(BigDecimal value)
	{
	    commissioniFornitori = value;
	}
	
	/**
	 * Recupera il campo "cstCodice"
	 * @return il campo
	 */
	public String getcstCodice()
	{
	    return cstCodice;
	}

	/**
	 * Imposta il campo "cstCodice"
	 * @param value Il valore da impostare
	 */
	public void setcstCodice(String value)
	{
	    cstCodice = value;
	}

	/**
	 * Recupera il campo "cstDescrizione"
	 * @return il campo
	 */
	public String getcstDescrizione()
	{
	    return cstDescrizione;
	}

	/**
	 * Imposta il campo "cstDescrizione"
	 * @param value Il valore da impostare
	 */
	public void setcstDescrizione(String value)
	{
	    cstDescrizione = value;
	}

	/**
	 * Recupera il campo "cstID"
	 * @return il campo
	 */
	public Integer getcstID()
	{
	    return cstID;
	}

	/**
	 * Imposta il campo "cstID"
	 * @param value Il valore da impostare
	 */
	public void setcstID(Integer value)
	{
	    cstID = value;
	}

	/**
	 * Recupera il campo "dataPartenza"
	 * @return il campo
	 */
	public Date getdataPartenza()
	{
	    // Returns the same Date object that was set, so a caller that changes it alters this row.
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
	 * Recupera il campo "diritti"
	 * @return il campo
	 */
	public BigDecimal getdiritti()
	{
	    // diritti goes through returnSafeValue here, while getdiritti in the other statistics
	    // classes returns the field unchanged.
	    return returnSafeValue(diritti);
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
	 * Recupera il campo "filCodice"
	 * @return il campo
	 */
	public String getfilCodice()
	{
	    return filCodice;
	}

	/**
	 * Imposta il campo "filCodice"
	 * @param value Il valore da impostare
	 */
	public void setfilCodice(String value)
	{
	    filCodice = value;
	}

	/**
	 * Recupera il campo "filRagioneSociale"
	 * @return il campo
	 */
	public String getfilRagioneSociale()
	{
	    return filRagioneSociale;
	}

	/**
	 * Imposta il campo "filRagioneSociale"
	 * @param value Il valore da impostare
	 */
	public void setfilRagioneSociale(String value)
	{
	    filRagioneSociale = value;
	}

	/**
	 * Recupera il campo "forID"
	 * @return il campo
	 */
	public Integer getforID()
	{
	    return forID;
	}

	/**
	 * Imposta il campo "forID"
	 * @param value Il valore da impostare
	 */
	public void setforID(Integer value)
	{
	    forID = value;
	}

	/**
	 * Recupera il campo "forRagioneSociale"
	 * @return il campo
	 */
	public String getforRagioneSociale()
	{
	    return forRagioneSociale;
	}

	/**
	 * Imposta il campo "forRagioneSociale"
	 * @param value Il valore da impostare
	 */
	public void setforRagioneSociale(String value)
	{
	    forRagioneSociale = value;
	}

	/**
	 * Recupera il campo "__idObj__"
	 * @return il campo
	 */
	@Override
	public Integer getidObj()
	{
	    // Overrides BO, and unlike the amount getters it returns the field unchanged.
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
	    // Read through returnSafeValue; vStatVenditeParticolariBO returns its importo unchanged.
	    return returnSafeValue(importo);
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
	 * Recupera il campo "importoPratica"
	 * @return il campo
	 */
	public BigDecimal getimportoPratica()
	{
	    // Same conversion on read; the stored field keeps whatever the setter received, null
	    // included.
	    return returnSafeValue(importoPratica);
	}

	/**
	 * Imposta il campo "importoPratica"
	 * @param value Il valore da impostare
	 */
	public void setimportoPratica(BigDecimal value)
	{
	    importoPratica = value;
	}

	/**
	 * Recupera il campo "incassi"
	 * @return il campo
	 */
	public BigDecimal getincassi()
	{
	    // Returned through returnSafeValue, not as stored.
	    return returnSafeValue(incassi);
	}

	/**
	 * Imposta il campo "incassi"
	 * @param value Il valore da impostare
	 */
	public void setincassi(BigDecimal value)
	{
	    incassi = value;
	}

	/**
	 * Recupera il campo "itinerario"
	 * @return il campo
	 */
	public String getitinerario()
	{
	    return itinerario;
	}

	/**
	 * Imposta il campo "itinerario"
	 * @param value Il valore da impostare
	 */
	public void setitinerario(String value)
	{
	    itinerario = value;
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
	 * Recupera il campo "praAnno"
	 * @return il campo
	 */
	public String getpraAnno()
	{
	    return praAnno;
	}

	/**
	 * Imposta il campo "praAnno"
	 * @param value Il valore da impostare
	 */
	public void setpraAnno(String value)
	{
	    praAnno = value;
	}

	/**
	 * Recupera il campo "praCommissioniClienti"
	 * @return il campo
	 */
	public BigDecimal getpraCommissioniClienti()
	{
	    return returnSafeValue(praCommissioniClienti);
	}

	/**
	 * Imposta il campo "praCommissioniClienti"
	 * @param value Il valore da impostare
	 */
	public void setpraCommissioniClienti(BigDecimal value)
	{
	    praCommissioniClienti = value;
	}

	/**
	 * Recupera il campo "praCommissioniFornitori"
	 * @return il campo
	 */
	public BigDecimal getpraCommissioniFornitori()
	{
	    return returnSafeValue(praCommissioniFornitori);
	}

	/**
	 * Imposta il campo "praCommissioniFornitori"
	 * @param value Il valore da impostare
	 */
	public void setpraCommissioniFornitori(BigDecimal value)
	{
	    praCommissioniFornitori = value;
	}

	/**
	 * Recupera il campo "praCosti"
	 * @return il campo
	 */
	public BigDecimal getpraCosti()
	{
	    return returnSafeValue(praCosti);
	}

	/**
	 * Imposta il campo "praCosti"
	 * @param value Il valore da impostare
	 */
	public void setpraCosti(BigDecimal value)
	{
	    praCosti = value;
	}

	/**
	 * Recupera il campo "praDataVendita"
	 * @return il campo
	 */
	public Date getpraDataVendita()
	{
	    return praDataVendita;
	}

	/**
	 * Imposta il campo "praDataVendita"
	 * @param value Il valore da impostare
	 */
	public void setpraDataVendita(Date value)
	{
	    // Stores the caller's Date object itself, so later changes to that Date show up in this
	    // row.
	    praDataVendita = value;
	}

	/**
	 * Recupera il campo "praDescrizione"
	 * @return il campo
	 */
	public String getpraDescrizione()
	{
	    return praDescrizione;
	}

	/**
	 * Imposta il campo "praDescrizione"
	 * @param value Il valore da impostare
	 */
	public void setpraDescrizione(String value)
	{
	    praDescrizione = value;
	}

	/**
	 * Recupera il campo "praDiritti"
	 * @return il campo
	 */
	public BigDecimal getpraDiritti()
	{
	    // Converted on read like diritti, though the two values are kept apart.
	    return returnSafeValue(praDiritti);
	}

	/**
	 * Imposta il campo "praDiritti"
	 * @param value Il valore da impostare
	 */
	public void setpraDiritti(BigDecimal value)
	{
	    praDiritti = value;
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
	 * Recupera il campo "praIncassi"
	 * @return il campo
	 */
	public BigDecimal getpraIncassi()
	{
	    return returnSafeValue(praIncassi);
	}

	/**
	 * Imposta il campo "praIncassi"
	 * @param value Il valore da impostare
	 */
	public void setpraIncassi(BigDecimal value)
	{
	    praIncassi = value;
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
	 * Recupera il campo "praRicarichi"
	 * @return il campo
	 */
	public BigDecimal getpraRicarichi()
	{
	    // returnSafeValue is applied both here and to ricarichi; neither getter adds the other in.
	    return returnSafeValue(praRicarichi);
	}

	/**
	 * Imposta il campo "praRicarichi"
	 * @param value Il valore da impostare
	 */
	public void setpraRicarichi(BigDecimal value)
	{
	    praRicarichi = value;
	}

	/**
	 * Recupera il campo "praRimborsi"
	 * @return il campo
	 */
	public BigDecimal getpraRimborsi()
	{
	    // Read through returnSafeValue while the setter keeps its argument untouched, so the field
	    // and the getter can disagree.
	    return returnSafeValue(praRimborsi);
	}

	/**
	 * Imposta il campo "praRimborsi"
	 * @param value Il valore da impostare
	 */
	public void setpraRimborsi(BigDecimal value)
	{
	    praRimborsi = value;
	}

	/**
	 * Recupera il campo "praSconto"
	 * @return il campo
	 */
	public BigDecimal getpraSconto()
	{
	    // Goes through returnSafeValue here but is returned raw by
	    // vStatFatturatoFornitoriClientiBO.
	    return returnSafeValue(praSconto);
	}

	/**
	 * Imposta il campo "praSconto"
	 * @param value Il valore da impostare
	 */
	public void setpraSconto(BigDecimal value)
	{
	    praSconto = value;
	}

	/**
	 * Recupera il campo "praUtile"
	 * @return il campo
	 */
	public BigDecimal getpraUtile()
	{
	    // Read through returnSafeValue like the other amounts. It is held as set and is not
	    // derived from the other pra fields.
	    return returnSafeValue(praUtile);
	}

	/**
	 * Imposta il campo "praUtile"
	 * @param value Il valore da impostare
	 */
	public void setpraUtile(BigDecimal value)
	{
	    praUtile = value;
	}

	/**
	 * Recupera il campo "ricarichi"
	 * @return il campo
	 */
	public BigDecimal getricarichi()
	{
	    return returnSafeValue(ricarichi);
	}

	/**
	 * Imposta il campo "ricarichi"
	 * @param value Il valore da impostare
	 */
	public void setricarichi(BigDecimal value)
	{
	    ricarichi = value;
	}

	/**
	 * Recupera il campo "rimborsi"
	 * @return il campo
	 */
	public BigDecimal getrimborsi()
	{
	    return returnSafeValue(rimborsi);
	}

	/**
	 * Imposta il campo "rimborsi"
	 * @param value Il valore da impostare
	 */
	public void setrimborsi(BigDecimal value)
	{
	    rimborsi = value;
	}

	/**
	 * Recupera il campo "tasse"
	 * @return il campo
	 */
	public BigDecimal gettasse()
	{
	    // Passed through returnSafeValue on every read; tasse in vStatFatturatoFornitoriClientiBO
	    // is not.
	    return returnSafeValue(tasse);
	}

	/**
	 * Imposta il campo "tasse"
	 * @param value Il valore da impostare
	 */
	public void settasse(BigDecimal value)
	{
	    tasse = value;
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
	 * Recupera il campo "tseDescrizione"
	 * @return il campo
	 */
	public String gettseDescrizione()
	{
	    return tseDescrizione;
	}

	/**
	 * Imposta il campo "tseDescrizione"
	 * @param value Il valore da impostare
	 */
	public void settseDescrizione(String value)
	{
	    tseDescrizione = value;
	}

	/**
	 * Recupera il campo "tseID"
	 * @return il campo
	 */
	public Integer gettseID()
	{
	    return tseID;
	}

	/**
	 * Imposta il campo "tseID"
	 * @param value Il valore da impostare
	 */
	public void settseID(Integer value)
	{
	    tseID = value;
	}

	/**
	 * Recupera il campo "ordine"
	 * @return il campo
	 */
	public Integer getordine()
	{
	    return ordine;
	}

	/**
	 * Imposta il campo "ordine"
	 * @param value Il valore da impostare
	 */
	public void setordine(Integer value)
	{
	    // Stored as given; no range or duplicate check is made here.
	    ordine = value;
	}

	/**
	 * Recupera il campo "verId"
	 * @return il campo
	 */
	public Integer getverId()
	{
	    return verId;
	}

	/**
	 * Imposta il campo "verId"
	 * @param value Il valore da impostare
	 */
	public void setverId(Integer value)
	{
	    verId = value;
	}
	
}
