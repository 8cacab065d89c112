/*
 * Carries one row of summary values in package-access fields, each with a getter and setter that
 * only store and return the value. No method derives one amount from another, so any relation
 * among fatturato, dafatturare, dovuto, pagato and dapagare holds only if the code that fills the
 * object keeps it.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization, where applied, computes one from the
 * class structure, and adding or removing a member changes it.
 */
public class vRiepilogoFornitoriBO extends BO {
	Integer 	idObj;
	Integer 	forid;
	String 		forragionesociale;
	String 		operazione;
	/**
	 * Here pranumero and fatnumero are Strings and praanno is an Integer, whereas
	 * vRicezioneAutofattureBO uses a String praAnno and an Integer fatNumero. Copying values
	 * between the two classes therefore needs conversion.
	 */
	String 		pranumero;
	Integer 	praanno;
	Integer 	serid;
	String 		tsecodice;
	String 		fattipo;
	String 		fatnumero;
	Date 		fatdatadocumento;
	/**
	 * The amounts are nullable BigDecimals with no scale or rounding applied, so totals built from
	 * them must handle null and compare values with compareTo.
	 */
	BigDecimal 	imponibile;
	BigDecimal 	imposta;
	BigDecimal 	aliquota;
	BigDecimal 	fatturato;
	BigDecimal 	dafatturare;
	Integer 	civid;
	BigDecimal 	dovuto;
	BigDecimal 	pagato;
	BigDecimal 	dapagare;
	BigDecimal 	vendita;
	BigDecimal 	commissioni;
	
	/**
	 * The annotation makes the compiler confirm that a supertype declares getidObj(); setidObj
	 * carries no annotation and gets no such check.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getforid() {
		return forid;
	}
	public void setforid(Integer forid) {
		this.forid = forid;
	}
	public String getforragionesociale() {
		return forragionesociale;
	}
	public void setforragionesociale(String forragionesociale) {
		this.forragionesociale = forragionesociale;
	}
	public String getoperazione() {
		return operazione;
	}
	public void setoperazione(String operazione) {
		this.operazione = operazione;
	}
	public String getpranumero() {
		return pranumero;
	}
	public void setpranumero(String pranumero) {
		this.pranumero = pranumero;
	}
	public Integer getpraanno() {
		return praanno;
	}
	public void setpraanno(Integer praanno) {
		this.praanno = praanno;
	}
	public Integer getserid() {
		return serid;
	}
	public void setserid(Integer serid) {
		this.serid = serid;
	}
	public String gettsecodice() {
		return tsecodice;
	}
	public void settsecodice(String tsecodice) {
		this.tsecodice = tsecodice;
	}
	public String getfattipo() {
		return fattipo;
	}
	public void setfattipo(String fattipo) {
		this.fattipo = fattipo;
	}
	public String getfatnumero() {
		return fatnumero;
	}
	public void setfatnumero(String fatnumero) {
		this.fatnumero = fatnumero;
	}
	public Date getfatdatadocumento() {
		return fatdatadocumento;
	}
	public void setfatdatadocumento(Date fatdatadocumento) {
		this.fatdatadocumento = fatdatadocumento;
	}
	public BigDecimal getimponibile() {
		return imponibile;
	}
	public void setimponibile(BigDecimal imponibile) {
		this.imponibile = imponibile;
	}
	public BigDecimal getimposta() {
		return imposta;
	}
	public void setimposta(BigDecimal imposta) {
		this.imposta = imposta;
	}
	public BigDecimal getaliquota() {
		return aliquota;
	}
	public void setaliquota(BigDecimal aliquota) {
		this.aliquota = aliquota;
	}
	public BigDecimal getfatturato() {
		return fatturato;
	}
	public void setfatturato(BigDecimal fatturato) {
		this.fatturato = fatturato;
	}
	public BigDecimal getdafatturare() {
		return dafatturare;
	}
	public void setdafatturare(BigDecimal dafatturare) {
		this.dafatturare = dafatturare;
	}
	public Integer getcivid() {
		return civid;
	}
	public void setcivid(Integer civid) {
		this.civid = civid;
	}
	public BigDecimal getdovuto() {
		return dovuto;
	}
	public void setdovuto(BigDecimal dovuto) {
		this.dovuto = dovuto;
	}
	public BigDecimal getpagato() {
		return pagato;
	}
	public void setpagato(BigDecimal pagato) {
		this.pagato = pagato;
	}
	public BigDecimal getdapagare() {
		return dapagare;
	}
	public void setdapagare(BigDecimal dapagare) {
		this.dapagare = dapagare;
	}
	public BigDecimal getvendita() {
		return vendita;
	}
	public void setvendita(BigDecimal vendita) {
		this.vendita = vendita;
	}
	public BigDecimal getcommissioni() {
		return commissioni;
	}
	/**
	 * Like every setter here, this one has no null or sign check, so a negative or null amount is
	 * stored exactly as given.
	 */
	public void setcommissioni(BigDecimal commissioni) {
		this.commissioni = commissioni;
	}

}
