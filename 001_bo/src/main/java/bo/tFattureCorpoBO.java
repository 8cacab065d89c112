/*
 * Holds one invoice line as nullable fields: its own id, the invoice it belongs to (fatID), a
 * position, account and VAT references, a description and three amounts. Values are only stored
 * and returned. Totals and ordering are left to the code that fills the bean.
 */
package bo;

import java.math.BigDecimal;

/**
 * Invoice line (tfatturecorpo): position, account, VAT code, description, unit amount, quantity
 * and line total of an invoice.
 */
public class tFattureCorpoBO extends BO {

	private static final long serialVersionUID = 1L;

	/**
	 * The line's key is fcoID. This class does not override getidObj, so BO.toStringTxt prints
	 * BO's idObj, which is null unless setidObj is called, and never this id.
	 */
	Integer fcoID;
	Integer verId;
	Integer fatID;
	Integer fcoPosizione;
	Integer pcoID;
	Integer civID;
	String fcoDescrizione;
	BigDecimal fcoImportoUnitario;
	BigDecimal fcoQuantita;
	/**
	 * The total is set on its own. With a unit amount of 10, changing fcoQuantita from 2 to 3
	 * leaves a stored total of 20 until setfcoImportoTotale is called.
	 */
	BigDecimal fcoImportoTotale;

	public Integer getfcoID() {
		return fcoID;
	}
	public void setfcoID(Integer fcoID) {
		this.fcoID = fcoID;
	}

	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getfatID() {
		return fatID;
	}
	public void setfatID(Integer fatID) {
		this.fatID = fatID;
	}

	public Integer getfcoPosizione() {
		return fcoPosizione;
	}
	public void setfcoPosizione(Integer fcoPosizione) {
		this.fcoPosizione = fcoPosizione;
	}

	public Integer getpcoID() {
		return pcoID;
	}
	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public Integer getcivID() {
		return civID;
	}
	public void setcivID(Integer civID) {
		this.civID = civID;
	}

	public String getfcoDescrizione() {
		return fcoDescrizione;
	}
	public void setfcoDescrizione(String fcoDescrizione) {
		this.fcoDescrizione = fcoDescrizione;
	}

	public BigDecimal getfcoImportoUnitario() {
		return fcoImportoUnitario;
	}
	public void setfcoImportoUnitario(BigDecimal fcoImportoUnitario) {
		this.fcoImportoUnitario = fcoImportoUnitario;
	}

	public BigDecimal getfcoQuantita() {
		return fcoQuantita;
	}
	public void setfcoQuantita(BigDecimal fcoQuantita) {
		this.fcoQuantita = fcoQuantita;
	}

	public BigDecimal getfcoImportoTotale() {
		return fcoImportoTotale;
	}
	public void setfcoImportoTotale(BigDecimal fcoImportoTotale) {
		this.fcoImportoTotale = fcoImportoTotale;
	}
}
