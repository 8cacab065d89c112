/*
 * Holds one row of sales statistics: identifiers, the two party names, two dates and several
 * BigDecimal amounts. Each value sits in its own field with a plain getter and setter that do no
 * checks or computation. Callers fill the object through the setters and read it back through the
 * getters. Only getidObj ties it to the superclass, by overriding a BO member. Every field has a
 * wrapper or reference type, so any value may be null and stays null until set.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vStatVendutoFornitoriClientiBO extends BO {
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

	public BigDecimal getcommissioniClienti() {
		return commissioniClienti;
	}

	public void setcommissioniClienti(BigDecimal commissioniClienti) {
		this.commissioniClienti = commissioniClienti;
	}

	public BigDecimal getcommissioniFornitori() {
		return commissioniFornitori;
	}

	public void setcommissioniFornitori(BigDecimal commissioniFornitori) {
		this.commissioniFornitori = commissioniFornitori;
	}

	public Date getdataPartenza() {
		return dataPartenza;
	}

	/**
	 * The Date is stored and returned as the same object, not a copy, so changing it after this
	 * call, or after reading it back, also changes the value held here.
	 */
	public void setdataPartenza(Date dataPartenza) {
		this.dataPartenza = dataPartenza;
	}

	public Date getdataVendita() {
		return dataVendita;
	}

	public void setdataVendita(Date dataVendita) {
		this.dataVendita = dataVendita;
	}

	public BigDecimal getdiritti() {
		return diritti;
	}

	public void setdiritti(BigDecimal diritti) {
		this.diritti = diritti;
	}

	public Integer getfilID() {
		return filID;
	}

	public void setfilID(Integer filID) {
		this.filID = filID;
	}

	public Integer getforID() {
		return forID;
	}

	public void setforID(Integer forID) {
		this.forID = forID;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	/**
	 * Overrides the BO member, so code that holds only a BO reference reads this row's idObj
	 * through it.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getnServizi() {
		return nServizi;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix; passing
	 * null clears the count.
	 */
	public void setnServizi(Integer servizi) {
		nServizi = servizi;
	}

	public Integer getopeID() {
		return opeID;
	}

	public void setopeID(Integer opeID) {
		this.opeID = opeID;
	}

	public String getpraAnno() {
		return praAnno;
	}

	public void setpraAnno(String praAnno) {
		this.praAnno = praAnno;
	}

	public String getpraNumero() {
		return praNumero;
	}

	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}

	public BigDecimal getpraSconto() {
		return praSconto;
	}

	public void setpraSconto(BigDecimal praSconto) {
		this.praSconto = praSconto;
	}

	public BigDecimal getricarichi() {
		return ricarichi;
	}

	public void setricarichi(BigDecimal ricarichi) {
		this.ricarichi = ricarichi;
	}

	
	public BigDecimal getsconti() {
		return sconti;
	}

	public void setsconti(BigDecimal sconti) {
		this.sconti = sconti;
	}

	public BigDecimal gettasse() {
		return tasse;
	}

	public void settasse(BigDecimal tasse) {
		this.tasse = tasse;
	}

	public String gettseCodice() {
		return tseCodice;
	}

	public void settseCodice(String tseCodice) {
		this.tseCodice = tseCodice;
	}

	public BigDecimal getutile() {
		return utile;
	}

	public void setutile(BigDecimal utile) {
		this.utile = utile;
	}

	public BigDecimal getvenduto() {
		return venduto;
	}

	public void setvenduto(BigDecimal venduto) {
		this.venduto = venduto;
	}

	

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	/**
	 * Fields have package access and no initializer: each starts null, and any class in package bo
	 * can read or write it directly without the accessors.
	 */
	Integer idObj;
	String tseCodice;
	String praNumero;
	String praAnno;
	
	BigDecimal praSconto;
	
	/**
	 * praID is declared here, but its getter and setter sit below the field block, at the end of
	 * the class.
	 */
	Integer praID;
	
	Integer forID;
	String forRagioneSociale;
	Integer cliID;
	String cliRagioneSociale;
	Date dataVendita;
	Date dataPartenza;
	/**
	 * The amounts are BigDecimal, and nothing here adds, rounds or compares them, so their scale
	 * and sign are whatever the caller set.
	 */
	BigDecimal venduto;
	BigDecimal tasse;
	BigDecimal commissioniFornitori;
	BigDecimal commissioniClienti;
	BigDecimal diritti;
	BigDecimal ricarichi;
	BigDecimal sconti;
	BigDecimal utile;
	Integer opeID;
	Integer filID;
	Integer nServizi;
	Integer verId;
	
	
	public Integer getpraID() {
		return praID;
	}

	public void setpraID(Integer praID) {
		this.praID = praID;
	}
}
