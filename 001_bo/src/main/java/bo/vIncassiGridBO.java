/*
 * Holds one row of eighteen values behind getters and setters that store and return them as given,
 * with no validation or derived values. Unlike the sibling classes here, its fields are private,
 * so the accessors are the only way in from outside the class, and it declares Serializable
 * directly.
 */
package bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class vIncassiGridBO extends BO implements Serializable{
	/**
	 * Pins the serialization identifier, so adding a field keeps older serialized instances
	 * readable, while changing this number makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5151524067981338446L;
	private Integer idObj;
	private Integer praID;
	private Integer serID;
	private Integer fatID;
	private Integer cliID;
	private String incDescrizionePagamento;
	/**
	 * incRimborso and the String rimborso below are separate fields; setting one never updates the
	 * other, so whoever fills the object must set both in agreement.
	 */
	private Boolean incRimborso;
	private Integer verId;
	private BigDecimal incImporto;
	/**
	 * getincDataPagamento returns this same Date object, not a copy, so changes a caller makes to
	 * it alter the stored date.
	 */
	private Date incDataPagamento;
	private String mpaTipologia;
	private Integer pcoID;
	private String mpaDescrizione;
	private String incNote;
	private String rimborso;
	private Integer eclId;
	/**
	 * Boolean wrapper: null means never set and is distinct from false; unboxing it to boolean
	 * throws NullPointerException.
	 */
	private Boolean incStampato;
	private String cliragionesociale;

	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Date getincDataPagamento() {
		return incDataPagamento;
	}

	public void setincDataPagamento(Date incDataPagamento) {
		this.incDataPagamento = incDataPagamento;
	}

	public String getincDescrizionePagamento() {
		return incDescrizionePagamento;
	}

	public void setincDescrizionePagamento(String incDescrizionePagamento) {
		this.incDescrizionePagamento = incDescrizionePagamento;
	}

	public BigDecimal getincImporto() {
		return incImporto;
	}

	public void setincImporto(BigDecimal incImporto) {
		this.incImporto = incImporto;
	}

	public Boolean getincRimborso() {
		return incRimborso;
	}

	public void setincRimborso(Boolean incRimborso) {
		this.incRimborso = incRimborso;
	}

	public String getmpaDescrizione() {
		return mpaDescrizione;
	}

	public void setmpaDescrizione(String mpaDescrizione) {
		this.mpaDescrizione = mpaDescrizione;
	}

	public String getmpaTipologia() {
		return mpaTipologia;
	}

	public void setmpaTipologia(String mpaTipologia) {
		this.mpaTipologia = mpaTipologia;
	}

	public Integer getpcoID() {
		return pcoID;
	}

	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public Integer getpraID() {
		return praID;
	}

	public void setpraID(Integer praID) {
		this.praID = praID;
	}

	public Integer getserID() {
		return serID;
	}

	public void setserID(Integer serID) {
		this.serID = serID;
	}

	public Integer getverId() {
		return verId;
	}

	/**
	 * The parameter is named verID but fills the field verId, and the accessors use the lower-case
	 * d spelling, unlike praID, serID and fatID.
	 */
	public void setverId(Integer verID) {
		this.verId = verID;
	}

	public String getincNote() {
		return incNote;
	}

	public void setincNote(String incNote) {
		this.incNote = incNote;
	}

	public String getrimborso() {
		return rimborso;
	}

	public void setrimborso(String rimborso) {
		this.rimborso = rimborso;
	}

	public void seteclId(Integer eclId) {
		this.eclId = eclId;
	}

	public Integer geteclId() {
		return eclId;
	}

	public Boolean getincStampato() {
		return incStampato;
	}

	public void setincStampato(Boolean incStampato) {
		this.incStampato = incStampato;
	}

	public Integer getfatID() {
		return fatID;
	}

	public void setfatID(Integer fatID) {
		this.fatID = fatID;
	}

	public Integer getcliID() {
		return cliID;
	}

	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}

	public String getcliragionesociale() {
		return cliragionesociale;
	}

	public void setcliragionesociale(String cliragionesociale) {
		this.cliragionesociale = cliragionesociale;
	}
}
