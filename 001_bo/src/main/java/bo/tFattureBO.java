/*
 * Holds one flat record of nullable values on top of BO, including a raw List named corpo, with a
 * get/set pair for each instance field and no logic beyond reading and writing. Setters store what
 * they are given without checks, and getters return the stored reference. Only the
 * fatPropressivoPA pair is synchronized; every other accessor is plain, so the lock orders access
 * to that one field alone and gives the other fields no cross-thread visibility guarantee.
 */
package bo;

import java.util.Date;
import java.util.List;

public class tFattureBO extends BO {

	/**
	 * This class does not itself declare Serializable, so whether this number matters depends on
	 * BO.
	 */
	private static final long serialVersionUID = -9009707261691412670L;

	String fatNote;
	String fatTipo;
	String fatTipologia;
	Integer idObj;
	Integer fatNumero;
	String fatPropressivoPA;
	String fatCode;
	String fatDescrizione;
	/**
	 * The three Date fields (fatDataRegistrazione, fatDataDocumento, datariferimento) keep the
	 * caller's mutable Date object, so changing it after calling the setter also changes this
	 * record.
	 */
	Date fatDataRegistrazione;
	Integer fatProtocollo;
	Integer forID;
	Integer cliID;
	Integer ccnID;
	Integer pcoID;
	Date fatDataDocumento;
	String fatBarrato;
	Integer verId;
	Integer filID;
	/**
	 * Raw List, so element types are not checked when items are added; readers must cast each
	 * element and get a ClassCastException if it holds something else.
	 */
	List corpo;
	Integer esportatoincoge;
	/**
	 * The Boolean wrappers here (fatRagDest, isProforma) can be null; a test such as if
	 * (bo.getisProforma()) unboxes the value and throws NullPointerException when it was never
	 * set.
	 */
	Boolean fatRagDest;
	String codicecommessa;
	String codicecup;
	String codicecig;
	String idriferimento;
	Date datariferimento;
	String xml;
	Integer status;
	Boolean isProforma;
	Integer parent;
	String an;

	public tFattureBO() {
		super();
	}

	public String getfatNote() {
		return fatNote;
	}
	public void setfatNote(String fatNote) {
		this.fatNote = fatNote;
	}

	public String getfatTipo() {
		return fatTipo;
	}
	public void setfatTipo(String fatTipo) {
		this.fatTipo = fatTipo;
	}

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

	public Integer getfatProtocollo() {
		return fatProtocollo;
	}
	public void setfatProtocollo(Integer fatProtocollo) {
		this.fatProtocollo = fatProtocollo;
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

	public Integer getccnID() {
		return ccnID;
	}
	public void setccnID(Integer ccnID) {
		this.ccnID = ccnID;
	}

	public Integer getpcoID() {
		return pcoID;
	}
	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}
	public void setfatDataDocumento(Date fatDataDocumento) {
		this.fatDataDocumento = fatDataDocumento;
	}

	public String getfatBarrato() {
		return fatBarrato;
	}
	public void setfatBarrato(String fatBarrato) {
		this.fatBarrato = fatBarrato;
	}

	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getfilID() {
		return filID;
	}
	public void setfilID(Integer filID) {
		this.filID = filID;
	}

	/**
	 * Returns the same list object the setter received, not a copy, so adding or removing items
	 * through either reference changes the list this record holds; a null that was set stays null.
	 */
	public List getCorpo() {
		return corpo;
	}
	public void setCorpo(List corpo) {
		this.corpo = corpo;
	}

	public String getfatTipologia() {
		return fatTipologia;
	}
	public void setfatTipologia(String fatTipologia) {
		this.fatTipologia = fatTipologia;
	}

	public String getfatCode() {
		return fatCode;
	}

	public void setfatCode(String fatCode) {
		this.fatCode = fatCode;
	}

	public Integer getesportatoincoge() {
		return esportatoincoge;
	}

	public void setesportatoincoge(Integer esportatoincoge) {
		this.esportatoincoge = esportatoincoge;
	}

	public void setfatRagDest(Boolean fatRagDest) {
		this.fatRagDest = fatRagDest;
	}

	public Boolean getfatRagDest() {
		return fatRagDest;
	}

	public synchronized String getfatPropressivoPA() {
		return fatPropressivoPA;
	}

	public synchronized void setfatPropressivoPA(String fatPropressivoPA) {
		this.fatPropressivoPA = fatPropressivoPA;
	}

	public String getcodicecommessa() {
		return codicecommessa;
	}

	public void setcodicecommessa(String codicecommessa) {
		this.codicecommessa = codicecommessa;
	}

	public String getcodicecup() {
		return codicecup;
	}

	public void setcodicecup(String codicecup) {
		this.codicecup = codicecup;
	}

	public String getcodicecig() {
		return codicecig;
	}

	public void setcodicecig(String codicecig) {
		this.codicecig = codicecig;
	}

	public String getidriferimento() {
		return idriferimento;
	}

	public void setidriferimento(String idriferimento) {
		this.idriferimento = idriferimento;
	}

	public Date getdatariferimento() {
		return datariferimento;
	}

	public void setdatariferimento(Date datariferimento) {
		this.datariferimento = datariferimento;
	}

	public String getxml() {
		return xml;
	}

	public void setxml(String xml) {
		this.xml = xml;
	}

	public Integer getstatus() {
		return status;
	}

	public void setstatus(Integer status) {
		this.status = status;
	}

	/**
	 * Named getisProforma, with the full field name after get, so lookups by name must use that
	 * spelling rather than isProforma or getIsProforma.
	 */
	public Boolean getisProforma() {
		return isProforma;
	}

	public void setisProforma(Boolean isProforma) {
		this.isProforma = isProforma;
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
