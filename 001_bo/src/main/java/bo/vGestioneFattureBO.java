/*
 * Holds one row of 27 values (keys, counters, dates, strings and the BigDecimal amounts
 * imponibile, iva, totale and fciva), each behind a getter and setter that store or return it
 * unchanged. No accessor computes or checks anything, so totale is stored as handed in rather than
 * computed from imponibile and iva. Only the fciva accessors are synchronized, on this instance,
 * and the other fields get no such locking.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vGestioneFattureBO extends BO {
	/**
	 * Fixes the serialization stream identifier so recompiling does not change it; it takes effect
	 * only if the class is Serializable through its supertype, and changing the number makes
	 * earlier serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7145842951565418060L;
	Integer idObj;
	Integer verId;
	Integer filID;
	Integer fatNumero;
	String fatCode;
	String praNumero;
	String fatBarrato;
	/**
	 * The two Date getters return the stored Date object itself, not a copy, so a caller that
	 * calls setTime on it changes this object's value too.
	 */
	Date fatDataRegistrazione;
	Date fatDataDocumento;
	String fatTipo;
	String fatDescrizione;
	Integer forID;
	Integer cliID;
	String fatNote;
	Integer fatProtocollo;
	Integer pcoID;
	Integer ccnID;
	String ragioneSociale;
	BigDecimal imponibile;
	BigDecimal iva;
	BigDecimal totale;
	Integer esportatoincoge;
	Integer fatAnno;
	/**
	 * Boolean wrapper with three states, null, true and false; unboxing it in a condition throws
	 * NullPointerException when it was never set.
	 */
	Boolean fatpa;
	Integer status;
	String numerodocumento;
	BigDecimal fciva;

	public Integer getccnID() {
		return ccnID;
	}

	public void setccnID(Integer ccnID) {
		this.ccnID = ccnID;
	}

	public String getfatBarrato() {
		return fatBarrato;
	}

	public void setfatBarrato(String fatBarrato) {
		this.fatBarrato = fatBarrato;
	}

	public String getfatNote() {
		return fatNote;
	}

	public void setfatNote(String fatNote) {
		this.fatNote = fatNote;
	}

	public Integer getfatProtocollo() {
		return fatProtocollo;
	}

	public void setfatProtocollo(Integer fatProtocollo) {
		this.fatProtocollo = fatProtocollo;
	}

	public Integer getfilID() {
		return filID;
	}

	public void setfilID(Integer filID) {
		this.filID = filID;
	}

	public Integer getpcoID() {
		return pcoID;
	}

	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public String getfatTipo() {
		return fatTipo;
	}

	public void setfatTipo(String fatTipo) {
		this.fatTipo = fatTipo;
	}

	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getfatNumero() {
		return fatNumero;
	}

	public void setfatNumero(Integer fatNumero) {
		this.fatNumero = fatNumero;
	}

	public String getfatDescrizione() {
		return fatDescrizione;
	}

	public void setfatDescrizione(String fatDescrizione) {
		this.fatDescrizione = fatDescrizione;
	}

	public Date getfatDataRegistrazione() {
		return fatDataRegistrazione;
	}

	public void setfatDataRegistrazione(Date fatDataRegistrazione) {
		this.fatDataRegistrazione = fatDataRegistrazione;
	}

	public Integer getforID() {
		return forID;
	}

	public void setforID(Integer forID) {
		this.forID = forID;
	}

	public Integer getcliID() {
		return cliID;
	}

	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}

	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}

	public void setfatDataDocumento(Date fatDataDocumento) {
		this.fatDataDocumento = fatDataDocumento;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public BigDecimal getimponibile() {
		return imponibile;
	}

	public void setimponibile(BigDecimal imponibile) {
		this.imponibile = imponibile;
	}

	public BigDecimal getiva() {
		return iva;
	}

	public void setiva(BigDecimal iva) {
		this.iva = iva;
	}

	public String getragioneSociale() {
		return ragioneSociale;
	}

	public void setragioneSociale(String ragioneSociale) {
		this.ragioneSociale = ragioneSociale;
	}

	public BigDecimal gettotale() {
		return totale;
	}

	public void settotale(BigDecimal totale) {
		this.totale = totale;
	}

	public String getpraNumero() {
		return praNumero;
	}

	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}

	public Integer getesportatoincoge() {
		return esportatoincoge;
	}

	public void setesportatoincoge(Integer esportatoincoge) {
		this.esportatoincoge = esportatoincoge;
	}

	public void setfatAnno(Integer fatAnno) {
		this.fatAnno = fatAnno;
	}

	public Integer getfatAnno() {
		return fatAnno;
	}

	public Boolean getfatpa() {
		return fatpa;
	}

	public void setfatpa(Boolean fatpa) {
		this.fatpa = fatpa;
	}

	public Integer getstatus() {
		return status;
	}

	public void setstatus(Integer status) {
		this.status = status;
	}

	public String getnumerodocumento() {
		return numerodocumento;
	}

	public void setnumerodocumento(String numerodocumento) {
		this.numerodocumento = numerodocumento;
	}

	public String getfatCode() {
		return fatCode;
	}

	public void setfatCode(String fatcode) {
		this.fatCode = fatcode;
	}

	/**
	 * synchronized locks this instance, so a thread reading fciva sees the latest value written
	 * through setfciva; reading fciva together with another field still gives no atomic view,
	 * since the other accessors take no lock.
	 */
	public synchronized BigDecimal getfciva() {
		return fciva;
	}

	public synchronized void setfciva(BigDecimal fciva) {
		this.fciva = fciva;
	}

}
