/*
 * Holds one statistics row as plain mutable fields, each behind a get/set pair named get or set
 * plus the field name exactly as written, case included (getcliID, getserdirittistorno). It
 * extends BO and overrides getidObj, so code working through the base type reads this row's idObj.
 * Setters store the given reference with no checks or copies, and getters return it unchanged, so
 * any field never set reads as null. No method computes or combines values.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vStatFatturatoFornitoriClientiBO extends BO
{
	/**
	 * Identifier served through the overridden getidObj; it is a separate field from praID, forID,
	 * cliID and the other IDs, and setting one never changes another.
	 */
	Integer idObj;
	String praAnno;
	/**
	 * Amounts are BigDecimal and stay null until set; getters here return that null directly
	 * instead of passing it through returnSafeValue as vStatPratiche74TerBO does, so callers must
	 * handle null before doing arithmetic.
	 */
	BigDecimal praSconto;
	Integer praID;
	String praNumero;
	String praDescrizione;
	String praTipo;
	BigDecimal praSaldo;
	/**
	 * Date fields keep the very object passed to the setter, so a caller that later mutates that
	 * Date also changes what this row returns.
	 */
	Date dataVendita;
	Date dataPartenza;
	Integer forID;
	String forRagioneSociale;
	Integer cliID;
	String cliRagioneSociale;
	Integer tseID;
	String tseCodice;
	/**
	 * Integer, so an unset count is null rather than 0; no range check is applied.
	 */
	Integer pax;
	BigDecimal lordo;
	BigDecimal tasse;
	BigDecimal costi74ter;
	BigDecimal ricarico74ter;
	BigDecimal commissioniFornitori;	
	BigDecimal commissioniClienti;
	BigDecimal diritti;
	BigDecimal ricarichi;
	/**
	 * Not derived here from lordo, tasse, costi74ter or the other amounts; it holds only what
	 * setutile last stored.
	 */
	BigDecimal utile;
	Integer opeID;
	Integer filID;
	Integer cstID;
	String cstCodice;
	String cstDescrizione;
	Integer verId;
	/**
	 * Stored with no range or sign check; its accessors use the all lower case name.
	 */
	Integer serdirittistorno;
	
	
	
	
	
	public Integer getserdirittistorno()
	{
	    return serdirittistorno;
	}

	public void setserdirittistorno(Integer value)
	{
	    serdirittistorno = value;
	}

	public Integer getcliID()
	{
	    return cliID;
	}

	public void setcliID(Integer value)
	{
	    cliID = value;
	}

	public BigDecimal getcommissioniClienti()
	{
	    return commissioniClienti;
	}

	public void setcommissioniClienti(BigDecimal value)
	{
	    commissioniClienti = value;
	}

	public BigDecimal getcommissioniFornitori()
	{
	    return commissioniFornitori;
	}

	public void setcommissioniFornitori(BigDecimal value)
	{
	    commissioniFornitori = value;
	}

	
	public BigDecimal getdiritti()
	{
	    return diritti;
	}

	public void setdiritti(BigDecimal value)
	{
	    diritti = value;
	}

	public Integer getfilID()
	{
	    return filID;
	}

	public void setfilID(Integer value)
	{
	    filID = value;
	}

	public Integer getforID()
	{
	    return forID;
	}

	public void setforID(Integer value)
	{
	    forID = value;
	}

	/**
	 * Overrides the BO method, so calls through a BO reference return this row's idObj.
	 */
	@Override
	public Integer getidObj()
	{
	    return idObj;
	}

	public void setidObj(Integer value)
	{
	    idObj = value;
	}

	public Integer getopeID()
	{
	    return opeID;
	}

	public void setopeID(Integer value)
	{
	    opeID = value;
	}

	public String getpraAnno()
	{
	    return praAnno;
	}

	public void setpraAnno(String value)
	{
	    praAnno = value;
	}

	public BigDecimal getpraSconto()
	{
	    return praSconto;
	}

	public void setpraSconto(BigDecimal value)
	{
	    praSconto = value;
	}

	public BigDecimal getricarichi()
	{
	    return ricarichi;
	}

	public void setricarichi(BigDecimal value)
	{
	    ricarichi = value;
	}

	public BigDecimal gettasse()
	{
	    return tasse;
	}

	public void settasse(BigDecimal value)
	{
	    tasse = value;
	}

	public BigDecimal getutile()
	{
	    return utile;
	}

	public void setutile(BigDecimal value)
	{
	    utile = value;
	}

	public Integer getverId()
	{
	    return verId;
	}

	public void setverId(Integer value)
	{
	    verId = value;
	}

	public Integer getpraID()
	{
	    return praID;
	}

	public void setpraID(Integer value)
	{
	    praID = value;
	}

	public Integer getpax()
	{
	    return pax;
	}

	public void setpax(Integer value)
	{
	    pax = value;
	}

	public BigDecimal getlordo()
	{
	    return lordo;
	}

	public void setlordo(BigDecimal value)
	{
	    lordo = value;
	}

	/**
	 * Returns the stored Date reference itself, not a copy.
	 */
	public Date getdataVendita()
	{
	    return dataVendita;
	}

	public void setdataVendita(Date value)
	{
	    dataVendita = value;
	}

	public String gettseCodice()
	{
	    return tseCodice;
	}

	public void settseCodice(String value)
	{
	    tseCodice = value;
	}

	public String getcliRagioneSociale()
	{
	    return cliRagioneSociale;
	}

	public void setcliRagioneSociale(String value)
	{
	    cliRagioneSociale = value;
	}

	public Date getdataPartenza()
	{
	    return dataPartenza;
	}

	public void setdataPartenza(Date value)
	{
	    dataPartenza = value;
	}

	public String getforRagioneSociale()
	{
	    return forRagioneSociale;
	}

	public void setforRagioneSociale(String value)
	{
	    forRagioneSociale = value;
	}

	public String getpraDescrizione()
	{
	    return praDescrizione;
	}

	public void setpraDescrizione(String value)
	{
	    praDescrizione = value;
	}

	public String getpraTipo()
	{
	    return praTipo;
	}

	public void setpraTipo(String value)
	{
	    praTipo = value;
	}

	public Integer gettseID()
	{
	    return tseID;
	}

	public void settseID(Integer value)
	{
	    tseID = value;
	}

	public BigDecimal getpraSaldo()
	{
	    return praSaldo;
	}

	public void setpraSaldo(BigDecimal value)
	{
	    praSaldo = value;
	}

	public String getpraNumero()
	{
	    return praNumero;
	}

	public void setpraNumero(String value)
	{
	    praNumero = value;
	}

	public String getcstCodice()
	{
	    return cstCodice;
	}

	public void setcstCodice(String value)
	{
	    cstCodice = value;
	}

	public String getcstDescrizione()
	{
	    return cstDescrizione;
	}

	public void setcstDescrizione(String value)
	{
	    cstDescrizione = value;
	}

	public Integer getcstID()
	{
	    return cstID;
	}

	public void setcstID(Integer value)
	{
	    cstID = value;
	}

	/**
	 * costi74ter and ricarico74ter are stored independently; neither setter updates the other or
	 * any total.
	 */
	public BigDecimal getcosti74ter()
	{
	    return costi74ter;
	}

	public void setcosti74ter(BigDecimal value)
	{
	    costi74ter = value;
	}

	public BigDecimal getricarico74ter()
	{
	    return ricarico74ter;
	}

	/**
	 * Like every setter here, accepts null and overwrites any earlier value.
	 */
	public void setricarico74ter(BigDecimal value)
	{
	    ricarico74ter = value;
	}
}
