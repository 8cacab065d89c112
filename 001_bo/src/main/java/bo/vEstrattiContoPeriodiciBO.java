/*
 * Holds one row of values: filID, pra, cli, tse, eco and civ identifiers and codes, a set of
 * BigDecimal amounts, several dates, Boolean flags, and linked fat and ecl values. Each accessor
 * stores or returns its field unchanged. No amount is derived from another, no date range is
 * checked and the flags have no effect inside the class, so any totals or rules are applied by the
 * code that fills and reads it. Only the eclDaPratica accessors are synchronized.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vEstrattiContoPeriodiciBO extends BO {
    private static final long serialVersionUID = -6365898538961682572L;
    
    /**
     * The fields have no access modifier, so classes in package bo can read and write them
     * directly and bypass the accessors, the synchronized pair for eclDaPratica included.
     */
    Integer idObj;
    Integer verId;
    Integer filID;
    /**
     * praNumero and praAnno are Strings while praID is an Integer, and nothing here checks that
     * the three describe the same record.
     */
    String praNumero;
    Integer praID;
    String praAnno;
    Integer cliID;
    String cliRagioneSociale;
    Integer tipoEC;
    String ecoCodice;
    Integer tseID;
    String tseCodice;
    String tseDescrizione;
    /**
     * The amounts are BigDecimal and may be null; BigDecimal.equals also compares scale, so 5.0
     * and 5.00 are unequal under equals, while compareTo returns 0 for them.
     */
    BigDecimal serImportoVendita;
    BigDecimal eccImportoVendita;
    BigDecimal serDiritti;
    BigDecimal serRicarico;
    BigDecimal serImportoStorno;
    BigDecimal incassi;
    BigDecimal rimborsi;
    BigDecimal praSconto;
    BigDecimal serCommissioneCliente;
    BigDecimal tasse;
    BigDecimal filImportoBollo;
    BigDecimal fcoImportoUnitario;
    /**
     * The dates keep the caller's Date instance rather than a copy, so later changes to that Date
     * are visible through the getters.
     */
    Date dataEc;
    Date dataPartenza;
    Date dataVendita;
    /**
     * Boolean wrappers here and below hold true, false or null, and a null value unboxed in a
     * condition throws NullPointerException.
     */
    Boolean ivaInclusa;
    /**
     * civIDCommissioni, civIDDiritti and ccnID are plain Integer values stored as given, with no
     * lookup or check against other records here.
     */
    Integer civIDCommissioni;
    Integer civIDDiritti;
    Integer ccnID;
    
    Boolean stampaFattura;
    Boolean escludi;
    
    /**
     * fatNumero is an Integer here, while vECClienteBO holds its fatNumero as a String, so moving
     * the value between the two needs a conversion.
     */
    Integer fatNumero;
    Date fatDataDocumento;
    
    Date eclData;
    
    BigDecimal praSaldo;
    Boolean eclDaPratica;

    /**
     * Overrides the inherited id accessor with the stored idObj, which is null until setidObj is
     * called.
     */
    @Override
    public Integer getidObj() {
        return idObj;
    }
    public void setidObj(Integer idObj) {
        this.idObj = idObj;
    }

    public Integer getfilID() {
        return filID;
    }

    public void setfilID(Integer filID) {
        this.filID = filID;
    }

	public String getpraNumero() {
		return praNumero;
	}
	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}
	public String getpraAnno() {
		return praAnno;
	}
	public void setpraAnno(String praAnno) {
		this.praAnno = praAnno;
	}
	public Integer getcliID() {
		return cliID;
	}
	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}
	public Integer gettipoEC() {
		return tipoEC;
	}
	public void settipoEC(Integer tipoEC) {
		this.tipoEC = tipoEC;
	}
	public String getecoCodice() {
		return ecoCodice;
	}
	public void setecoCodice(String ecoCodice) {
		this.ecoCodice = ecoCodice;
	}
	public Integer gettseID() {
		return tseID;
	}
	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}
	public String gettseCodice() {
		return tseCodice;
	}
	public void settseCodice(String tseCodice) {
		this.tseCodice = tseCodice;
	}
	public String gettseDescrizione() {
		return tseDescrizione;
	}
	public void settseDescrizione(String tseDescrizione) {
		this.tseDescrizione = tseDescrizione;
	}
	public BigDecimal getserImportoVendita() {
		return serImportoVendita;
	}
	public void setserImportoVendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}
	public BigDecimal geteccImportoVendita() {
		return eccImportoVendita;
	}
	public void seteccImportoVendita(BigDecimal eccImportoVendita) {
		this.eccImportoVendita = eccImportoVendita;
	}
	public BigDecimal getserDiritti() {
		return serDiritti;
	}
	public void setserDiritti(BigDecimal serDiritti) {
		this.serDiritti = serDiritti;
	}
	public BigDecimal getserRicarico() {
		return serRicarico;
	}
	public void setserRicarico(BigDecimal serRicarico) {
		this.serRicarico = serRicarico;
	}
	public BigDecimal getserImportoStorno() {
		return serImportoStorno;
	}
	public void setserImportoStorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}
	public BigDecimal getincassi() {
		return incassi;
	}
	public void setincassi(BigDecimal incassi) {
		this.incassi = incassi;
	}
	public BigDecimal getrimborsi() {
		return rimborsi;
	}
	public void setrimborsi(BigDecimal rimborsi) {
		this.rimborsi = rimborsi;
	}
	public BigDecimal getpraSconto() {
		return praSconto;
	}
	public void setpraSconto(BigDecimal praSconto) {
		this.praSconto = praSconto;
	}

	public BigDecimal getserCommissioneCliente() {
		return serCommissioneCliente;
	}

	public void setserCommissioneCliente(BigDecimal serCommissioneCliente) {
		this.serCommissioneCliente = serCommissioneCliente;
	}

	public BigDecimal gettasse() {
		return tasse;
	}

	public void settasse(BigDecimal tasse) {
		this.tasse = tasse;
	}

	public BigDecimal getfilImportoBollo() {
		return filImportoBollo;
	}

	public void setfilImportoBollo(BigDecimal filImportoBollo) {
		this.filImportoBollo = filImportoBollo;
	}

	public BigDecimal getfcoImportoUnitario() {
		return fcoImportoUnitario;
	}

	public void setfcoImportoUnitario(BigDecimal fcoImportoUnitario) {
		this.fcoImportoUnitario = fcoImportoUnitario;
	}

	public Date getdataEc() {
		return dataEc;
	}

	public void setdataEc(Date dataEc) {
		this.dataEc = dataEc;
	}

	public Date getdataPartenza() {
		return dataPartenza;
	}

	public void setdataPartenza(Date dataPartenza) {
		this.dataPartenza = dataPartenza;
	}

	public Date getdataVendita() {
		return dataVendita;
	}

	public void setdataVendita(Date dataVendita) {
		this.dataVendita = dataVendita;
	}

	public Boolean getivaInclusa() {
		return ivaInclusa;
	}

	public void setivaInclusa(Boolean ivaInclusa) {
		this.ivaInclusa = ivaInclusa;
	}

	public Integer getcivIDCommissioni() {
		return civIDCommissioni;
	}

	public void setcivIDCommissioni(Integer civIDCommissioni) {
		this.civIDCommissioni = civIDCommissioni;
	}

	public Integer getcivIDDiritti() {
		return civIDDiritti;
	}

	public void setcivIDDiritti(Integer civIDDiritti) {
		this.civIDDiritti = civIDDiritti;
	}

	public Boolean getstampaFattura() {
		return stampaFattura;
	}

	public void setstampaFattura(Boolean stampaFattura) {
		this.stampaFattura = stampaFattura;
	}

	public Boolean getescludi() {
		return escludi;
	}

	public void setescludi(Boolean escludi) {
		this.escludi = escludi;
	}

	public Integer getfatNumero() {
		return fatNumero;
	}

	public void setfatNumero(Integer fatNumero) {
		this.fatNumero = fatNumero;
	}

	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}

	public void setfatDataDocumento(Date fatDataDocumento) {
		this.fatDataDocumento = fatDataDocumento;
	}

	public Date geteclData() {
		return eclData;
	}

	public void seteclData(Date eclData) {
		this.eclData = eclData;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getpraID() {
		return praID;
	}

	public void setpraID(Integer praID) {
		this.praID = praID;
	}

	public BigDecimal getpraSaldo() {
		return praSaldo;
	}

	public void setpraSaldo(BigDecimal praSaldo) {
		this.praSaldo = praSaldo;
	}
	public Integer getccnID() {
		return ccnID;
	}
	public void setccnID(Integer ccnID) {
		this.ccnID = ccnID;
	}
	/**
	 * synchronized locks on this instance, so a get and a set of eclDaPratica from different
	 * threads do not interleave and a completed set is visible to a later get; the other accessors
	 * take no lock and give no such guarantee.
	 */
	public synchronized Boolean geteclDaPratica() {
		return eclDaPratica;
	}
	/**
	 * Takes the same lock as geteclDaPratica, but direct writes to the package-private field from
	 * within package bo skip it.
	 */
	public synchronized void seteclDaPratica(Boolean eclDaPratica) {
		this.eclDaPratica = eclDaPratica;
	}
	
}
