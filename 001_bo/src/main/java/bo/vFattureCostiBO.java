/*
 * Collects, as one mutable bean that extends BO, the values for a row that joins ids, two names, a
 * tse code and description, amounts, dates, flags, document numbers, notes, an xml string, a
 * parent value and a field named an. Every accessor only stores or returns its field. Nothing is
 * computed, validated or kept consistent between fields, so whoever fills the bean must set
 * related values such as fcoImportoUnitario, fcoIva and fcoTotale together. Only the fcoIva,
 * fcoTotale and serImportoStorno accessors are synchronized.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vFattureCostiBO extends BO {
	
	private static final long serialVersionUID = 6125532558022674666L;
	/**
	 * Fields carry no access modifier, so any class in package bo can read or write them directly,
	 * skipping the accessors and, for the three synchronized fields, their lock.
	 */
	Integer idObj;
	Integer verId;
	Integer filID;
	String praNumero;
	
	String praAnno;
	String praTipo; 
	Integer forID; 
	Integer pcoID; 
	String forRagioneSociale; 
	String cliRagioneSociale; 
	
	Integer tseID; 
	String tseCodice; 
	String tseDescrizione;
	/**
	 * Amounts are BigDecimal and may be null; compare them with compareTo, since equals also
	 * checks scale: 5.0 and 5.00 are not equal, but compareTo gives 0.
	 */
	BigDecimal serImportoVendita;
	BigDecimal serImportoStorno;
	BigDecimal fcoImportoUnitario; 
	/**
	 * daFatturare is never derived here from serImportoVendita, serImportoStorno or any other
	 * field; whoever fills the bean sets it.
	 */
	BigDecimal daFatturare; 
	/**
	 * Each Date getter returns the stored instance itself, so changing the returned object changes
	 * this bean.
	 */
	Date dataPartenza; 
	Date dataVendita;
	BigDecimal aliquotaIva;
	Integer ccnID;
	
	/**
	 * civID and civID_Fco are independent Integers with separate accessors; setting one leaves the
	 * other untouched.
	 */
	Integer civID; 
	Integer civID_Fco; 
	/**
	 * Boolean flags are wrapper objects that start null; unboxing an unset one, as in if
	 * (getescludi()), throws NullPointerException, so a test such as
	 * Boolean.TRUE.equals(getescludi()) handles null as false.
	 */
	Boolean modificaPratica; 
	Boolean escludi; 
	/**
	 * fatNumero is an Integer and fatNumeroDocumento a separate String; neither is derived from
	 * the other.
	 */
	Integer fatNumero; 
	String fatNumeroDocumento; 
	String fatTipo; 
	Date fatDataRegistrazione; 
	Date fatDataDocumento; 
	Boolean contabile; 
	String fatDescrizione;
	Boolean fatRagDest;
	BigDecimal varImportoEsente;
	/**
	 * fcoIva and fcoTotale are not computed from fcoImportoUnitario or aliquotaIva: with
	 * fcoImportoUnitario 100 and aliquotaIva 22, both stay null until a caller sets them.
	 */
	BigDecimal fcoIva;
	BigDecimal fcoTotale;
	Boolean isEsente;
	
	Boolean serFattura;
	/**
	 * cstTipo has no range check; any value, null included, is stored as given.
	 */
	Integer cstTipo;
	
	String fatNote;
	
	/**
	 * xml is kept as a plain String; the setter neither parses nor checks it.
	 */
	String xml;
	
	/**
	 * parent holds only an Integer value, not a reference to another bean, and nothing checks it.
	 */
	Integer parent;
	String an;
	
	public Integer getcstTipo() {
		return cstTipo;
	}
	public void setcstTipo(Integer cstTipo) {
		this.cstTipo = cstTipo;
	}
	public Boolean getisEsente() {
		return isEsente;
	}
	public void setisEsente(Boolean isEsente) {
		this.isEsente = isEsente;
	}
	public Boolean getserFattura() {
		return serFattura;
	}
	public void setserFattura(Boolean serFattura) {
		this.serFattura = serFattura;
	}
	/**
	 * Synchronized on this instance, so it shares one lock with the other five synchronized
	 * accessors of the same object; the unsynchronized accessors and direct field access take no
	 * lock.
	 */
	public synchronized BigDecimal getfcoIva() {
		return fcoIva;
	}
	public synchronized void setfcoIva(BigDecimal fcoIva) {
		this.fcoIva = fcoIva;
	}
	public synchronized BigDecimal getfcoTotale() {
		return fcoTotale;
	}
	public synchronized void setfcoTotale(BigDecimal fcoTotale) {
		this.fcoTotale = fcoTotale;
	}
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
	public String getpraTipo() {
		return praTipo;
	}
	public void setpraTipo(String praTipo) {
		this.praTipo = praTipo;
	}
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID = forID;
	}
	public Integer getpcoID() {
		return pcoID;
	}
	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}
	public String getforRagioneSociale() {
		return forRagioneSociale;
	}
	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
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
	public BigDecimal getfcoImportoUnitario() {
		return fcoImportoUnitario;
	}
	public void setfcoImportoUnitario(BigDecimal fcoImportoUnitario) {
		this.fcoImportoUnitario = fcoImportoUnitario;
	}
	public BigDecimal getdaFatturare() {
		return daFatturare;
	}
	public void setdaFatturare(BigDecimal daFatturare) {
		this.daFatturare = daFatturare;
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
	public BigDecimal getaliquotaIva() {
		return aliquotaIva;
	}
	public void setaliquotaIva(BigDecimal aliquotaIva) {
		this.aliquotaIva = aliquotaIva;
	}
	public Integer getccnID() {
		return ccnID;
	}
	public void setccnID(Integer ccnID) {
		this.ccnID = ccnID;
	}
	public Integer getcivID() {
		return civID;
	}
	public void setcivID(Integer civID) {
		this.civID = civID;
	}
	public Integer getcivID_Fco() {
		return civID_Fco;
	}
	public void setcivID_Fco(Integer civID_Fco) {
		this.civID_Fco = civID_Fco;
	}
	public Boolean getmodificaPratica() {
		return modificaPratica;
	}
	public void setmodificaPratica(Boolean modificaPratica) {
		this.modificaPratica = modificaPratica;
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
	public String getfatTipo() {
		return fatTipo;
	}
	public void setfatTipo(String fatTipo) {
		this.fatTipo = fatTipo;
	}
	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}
	public void setfatDataDocumento(Date fatDataDocumento) {
		this.fatDataDocumento = fatDataDocumento;
	}
	public Boolean getcontabile() {
		return contabile;
	}
	public void setcontabile(Boolean contabile) {
		this.contabile = contabile;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public String getfatNumeroDocumento() {
		return fatNumeroDocumento;
	}
	public void setfatNumeroDocumento(String fatNumeroDocumento) {
		this.fatNumeroDocumento = fatNumeroDocumento;
	}
	public Date getfatDataRegistrazione() {
		return fatDataRegistrazione;
	}
	public void setfatDataRegistrazione(Date fatDataRegistrazione) {
		this.fatDataRegistrazione = fatDataRegistrazione;
	}
	public void setfatDescrizione(String fatDescrizione) {
		this.fatDescrizione = fatDescrizione;
	}
	public String getfatDescrizione() {
		return fatDescrizione;
	}
	public void setfatRagDest(Boolean fatRagDest) {
		this.fatRagDest = fatRagDest;
	}
	public Boolean getfatRagDest() {
		return fatRagDest;
	}
	public void setvarImportoEsente(BigDecimal varImportoEsente) {
		this.varImportoEsente = varImportoEsente;
	}
	public BigDecimal getvarImportoEsente() {
		return varImportoEsente;
	}
	/**
	 * Same instance lock as the fcoIva and fcoTotale accessors, so no two of these six methods run
	 * at once on one object; a read here still sees only what the last setter stored, with no
	 * recalculation.
	 */
	public synchronized BigDecimal getserImportoStorno() {
		return serImportoStorno;
	}
	public synchronized void setserImportoStorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}
	public String getfatNote() {
		return fatNote;
	}
	public void setfatNote(String fatNote) {
		this.fatNote = fatNote;
	}
	public String getxml() {
		return xml;
	}
	public void setxml(String xml) {
		this.xml = xml;
	}
	public Integer getparent() {
		return parent;
	}
	public void setparent(Integer parent) {
		this.parent = parent;
	}
	public String getan() {
		return an;
	}
	public void setan(String an) {
		this.an = an;
	}
	
	

}
