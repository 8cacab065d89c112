/*
 * Carries one quota row as plain mutable state: two link ids, a unit amount, a pax count, a total
 * and three money amounts, each with its own getter and setter. No value is computed or validated,
 * and all fields start as null.
 */
package bo;

import java.math.BigDecimal;

/**
 * A quota of a trip (table tquoteviaggi): the quota code (quoID), the trip (viaID), unit amount,
 * number of pax, total and the commissions and mark-up of the quota.
 */
public class tQuoteViaggiBO extends BO {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor is declared, so the implicit one calls the superclass constructor and leaves
	 * every field null.
	 */
	Integer idObj;
	Integer verId;
	Integer viaID;
	/**
	 * tViaggiBO keys its quote table on idObj, not on viaID or quoID. Two quotas with the same
	 * quoID but different idObj values therefore both stay in that table.
	 */
	Integer quoID;
	BigDecimal qviImportoUnitario;
	Integer qviNumeroPax;
	/**
	 * The total is not derived here. With a unit amount of 50 and 4 pax, qviImportoTotale stays
	 * null until it is set. If it was set to 200, a later change to either input leaves 200 in
	 * place.
	 */
	BigDecimal qviImportoTotale;
	BigDecimal qviCommissioneFornitore;
	BigDecimal qviCommissioneCliente;
	BigDecimal qviRicarico;

	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public Integer getviaID() {
		return viaID;
	}
	public void setviaID(Integer viaID) {
		this.viaID = viaID;
	}
	public Integer getquoID() {
		return quoID;
	}
	public void setquoID(Integer quoID) {
		this.quoID = quoID;
	}
	public BigDecimal getqviImportoUnitario() {
		return qviImportoUnitario;
	}
	public void setqviImportoUnitario(BigDecimal qviImportoUnitario) {
		this.qviImportoUnitario = qviImportoUnitario;
	}
	public Integer getqviNumeroPax() {
		return qviNumeroPax;
	}
	public void setqviNumeroPax(Integer qviNumeroPax) {
		this.qviNumeroPax = qviNumeroPax;
	}
	public BigDecimal getqviImportoTotale() {
		return qviImportoTotale;
	}
	public void setqviImportoTotale(BigDecimal qviImportoTotale) {
		this.qviImportoTotale = qviImportoTotale;
	}
	public BigDecimal getqviCommissioneFornitore() {
		return qviCommissioneFornitore;
	}
	public void setqviCommissioneFornitore(BigDecimal qviCommissioneFornitore) {
		this.qviCommissioneFornitore = qviCommissioneFornitore;
	}
	public BigDecimal getqviCommissioneCliente() {
		return qviCommissioneCliente;
	}
	public void setqviCommissioneCliente(BigDecimal qviCommissioneCliente) {
		this.qviCommissioneCliente = qviCommissioneCliente;
	}
	public BigDecimal getqviRicarico() {
		return qviRicarico;
	}
	public void setqviRicarico(BigDecimal qviRicarico) {
		this.qviRicarico = qviRicarico;
	}
}
