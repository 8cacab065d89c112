/*
 * Extends Repertorio rather than BO and adds its own nullable fields with plain get/set pairs. The
 * accessors for idObj and filId, and clone, only forward to the superclass, so those values live
 * in Repertorio's state, not in fields declared here. The no-argument constructor leaves all
 * initial state to Repertorio.
 */
package bo;

import dao.impl.factory.dev.Repertorio;

import java.util.Date;

public class tRegistriIvaBO extends Repertorio {

	private static final long serialVersionUID = -6436461706913221508L;

	Integer rivid;
	Integer rivAnno;
	String rivDescrizione;
	Date rivDataBollato;
	String rivNumero;
	Boolean riv74Ter;
	Integer rivUltimoProtocollo;
	/**
	 * verId is kept in this class, unlike idObj, which is stored through the superclass accessors.
	 */
	Integer verId;
	String rivTipo;
	Integer rivUltimoBollato;
	Date rivDataUltimoProtocollo;
	String rivSezione;

	public tRegistriIvaBO() {
		super();
	}

	// The id doubles as the code; the given code and description are not passed on.
	protected tRegistriIvaBO(Integer id, String codice, String descrizione) {
		// String concatenation turns id 7 into the code "7", and a null id into the text "null"
		// rather than failing.
		super(id, id + "", "");
	}

	public Integer getidObj() {
		return super.getidObj();
	}

	public void setidObj(Integer idObj) {
		super.setidObj(idObj);
	}

	public String getrivDescrizione() {
		return rivDescrizione;
	}

	public void setrivDescrizione(String rivDescrizione) {
		this.rivDescrizione = rivDescrizione;
	}

	public Date getrivDataBollato() {
		return rivDataBollato;
	}

	public void setrivDataBollato(Date rivDataBollato) {
		this.rivDataBollato = rivDataBollato;
	}

	public String getrivNumero() {
		return rivNumero;
	}

	public void setrivNumero(String rivNumero) {
		this.rivNumero = rivNumero;
	}

	public Boolean getriv74Ter() {
		return riv74Ter;
	}

	public void setriv74Ter(Boolean riv74Ter) {
		this.riv74Ter = riv74Ter;
	}

	public Integer getrivUltimoProtocollo() {
		return rivUltimoProtocollo;
	}

	public void setrivUltimoProtocollo(Integer rivUltimoProtocollo) {
		this.rivUltimoProtocollo = rivUltimoProtocollo;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String getrivTipo() {
		return rivTipo;
	}

	public void setrivTipo(String rivTipo) {
		this.rivTipo = rivTipo;
	}

	public Integer getrivUltimoBollato() {
		return rivUltimoBollato;
	}

	public void setrivUltimoBollato(Integer rivUltimoBollato) {
		this.rivUltimoBollato = rivUltimoBollato;
	}

	public Date getrivDataUltimoProtocollo() {
		return rivDataUltimoProtocollo;
	}

	public void setrivDataUltimoProtocollo(Date rivDataUltimoProtocollo) {
		this.rivDataUltimoProtocollo = rivDataUltimoProtocollo;
	}

	public Integer getrivAnno() {
		return rivAnno;
	}

	public void setrivAnno(Integer rivAnno) {
		this.rivAnno = rivAnno;
	}

	/**
	 * Returns whatever the superclass copy returns; being protected, it can be called only from
	 * subclasses and from classes in package bo.
	 */
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Spelled filId with a lowercase d, unlike the filID accessors of the other records, so
	 * callers must match this exact name.
	 */
	public Integer getfilId() {

		return super.getfilId();
	}

	public void setfilId(Integer filId) {
		super.setfilId(filId);
	}

	public Integer getrivid() {
		return rivid;
	}

	public void setrivid(Integer rivid) {
		this.rivid = rivid;
	}

	public String getrivSezione() {
		return rivSezione;
	}

	public void setrivSezione(String rivSezione) {
		this.rivSezione = rivSezione;
	}

}
