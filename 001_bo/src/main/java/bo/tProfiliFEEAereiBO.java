/*
 * Holds one price band of an air ticket FEE profile. pfeID ties the band to its profile and the
 * two bounds give the range. The remaining twenty-four BigDecimal fields give an amount and a Perc
 * twin for three route groups (Inter, Interc, Naz), with four ticket variants in each group
 * (plain, LowCost, ETicket, Prep). tPraticheBO keeps these bands in proFEEAerei by FEE profile id.
 * Each field has a getter and setter that store it unchanged and unchecked.
 */
package bo;

import java.math.BigDecimal;

/**
 * Air ticket FEE band of a FEE profile (pfeID): from pfdDaFascia (included) to pfdAFascia (excluded) (table tprofilifeeaerei).
 */
public class tProfiliFEEAereiBO extends BO {

	/**
	 * Fixed serialization version id, left unchanged when fields are added.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The band's own id; the profile it belongs to is given by pfeID, not by this.
	 */
	Integer idObj;
	Integer verId;
	/**
	 * Several bands can share one pfeID. Finding the band for a value means scanning the profile's
	 * bands and testing the bounds, and nothing in this class does that.
	 */
	Integer pfeID;
	/**
	 * The lower bound is included and the upper bound excluded: with bands 0 to 100 and 100 to
	 * 300, a value of 100 falls only in the second, and 300 falls in neither.
	 */
	BigDecimal pfdDaFascia;
	/**
	 * The bounds are BigDecimal, so compare them with compareTo: equals treats 100 and 100.00 as
	 * different because their scale differs.
	 */
	BigDecimal pfdAFascia;
	/**
	 * Inter group: plain, LowCost, ETicket and Prep, each an amount with its Perc twin, eight
	 * fields.
	 */
	BigDecimal pfdAereiInter;
	BigDecimal pfdAereiInterPerc;
	BigDecimal pfdAereiInterLowCost;
	BigDecimal pfdAereiInterLowCostPerc;
	BigDecimal pfdAereiInterETicket;
	BigDecimal pfdAereiInterETicketPerc;
	BigDecimal pfdAereiInterPrep;
	BigDecimal pfdAereiInterPrepPerc;
	/**
	 * The Interc group repeats the same four variants with its own eight fields; its names differ
	 * from the Inter ones only by the trailing c.
	 */
	BigDecimal pfdAereiInterc;
	BigDecimal pfdAereiIntercPerc;
	BigDecimal pfdAereiIntercLowCost;
	BigDecimal pfdAereiIntercLowCostPerc;
	BigDecimal pfdAereiIntercETicket;
	BigDecimal pfdAereiIntercETicketPerc;
	BigDecimal pfdAereiIntercPrep;
	BigDecimal pfdAereiIntercPrepPerc;
	/**
	 * The Naz group has the same eight-field layout; a null field is simply unset, not zero.
	 */
	BigDecimal pfdAereiNaz;
	BigDecimal pfdAereiNazPerc;
	BigDecimal pfdAereiNazLowCost;
	BigDecimal pfdAereiNazLowCostPerc;
	BigDecimal pfdAereiNazETicket;
	BigDecimal pfdAereiNazETicketPerc;
	BigDecimal pfdAereiNazPrep;
	BigDecimal pfdAereiNazPrepPerc;

	/**
	 * All fields start null, the bounds included.
	 */
	public tProfiliFEEAereiBO() {
		super();
	}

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
	public Integer getpfeID() {
		return pfeID;
	}
	public void setpfeID(Integer pfeID) {
		this.pfeID = pfeID;
	}
	public BigDecimal getpfdDaFascia() {
		return pfdDaFascia;
	}
	/**
	 * setpfdDaFascia and setpfdAFascia accept any pair of values. A band whose lower bound is not
	 * below its upper bound is stored as it is, and under the stated rule it covers no value.
	 */
	public void setpfdDaFascia(BigDecimal pfdDaFascia) {
		this.pfdDaFascia = pfdDaFascia;
	}
	public BigDecimal getpfdAFascia() {
		return pfdAFascia;
	}
	public void setpfdAFascia(BigDecimal pfdAFascia) {
		this.pfdAFascia = pfdAFascia;
	}
	public BigDecimal getpfdAereiInter() {
		return pfdAereiInter;
	}
	/**
	 * Setters keep each BigDecimal as passed, scale included, so a band read back has exactly the
	 * values it was given.
	 */
	public void setpfdAereiInter(BigDecimal pfdAereiInter) {
		this.pfdAereiInter = pfdAereiInter;
	}
	public BigDecimal getpfdAereiInterPerc() {
		return pfdAereiInterPerc;
	}
	public void setpfdAereiInterPerc(BigDecimal pfdAereiInterPerc) {
		this.pfdAereiInterPerc = pfdAereiInterPerc;
	}
	public BigDecimal getpfdAereiInterLowCost() {
		return pfdAereiInterLowCost;
	}
	public void setpfdAereiInterLowCost(BigDecimal pfdAereiInterLowCost) {
		this.pfdAereiInterLowCost = pfdAereiInterLowCost;
	}
	public BigDecimal getpfdAereiInterLowCostPerc() {
		return pfdAereiInterLowCostPerc;
	}
	public void setpfdAereiInterLowCostPerc(BigDecimal pfdAereiInterLowCostPerc) {
		this.pfdAereiInterLowCostPerc = pfdAereiInterLowCostPerc;
	}
	public BigDecimal getpfdAereiInterETicket() {
		return pfdAereiInterETicket;
	}
	public void setpfdAereiInterETicket(BigDecimal pfdAereiInterETicket) {
		this.pfdAereiInterETicket = pfdAereiInterETicket;
	}
	public BigDecimal getpfdAereiInterETicketPerc() {
		return pfdAereiInterETicketPerc;
	}
	public void setpfdAereiInterETicketPerc(BigDecimal pfdAereiInterETicketPerc) {
		this.pfdAereiInterETicketPerc = pfdAereiInterETicketPerc;
	}
	public BigDecimal getpfdAereiInterPrep() {
		return pfdAereiInterPrep;
	}
	public void setpfdAereiInterPrep(BigDecimal pfdAereiInterPrep) {
		this.pfdAereiInterPrep = pfdAereiInterPrep;
	}
	public BigDecimal getpfdAereiInterPrepPerc() {
		return pfdAereiInterPrepPerc;
	}
	public void setpfdAereiInterPrepPerc(BigDecimal pfdAereiInterPrepPerc) {
		this.pfdAereiInterPrepPerc = pfdAereiInterPrepPerc;
	}
	public BigDecimal getpfdAereiInterc() {
		return pfdAereiInterc;
	}
	public void setpfdAereiInterc(BigDecimal pfdAereiInterc) {
		this.pfdAereiInterc = pfdAereiInterc;
	}
	public BigDecimal getpfdAereiIntercPerc() {
		return pfdAereiIntercPerc;
	}
	public void setpfdAereiIntercPerc(BigDecimal pfdAereiIntercPerc) {
		this.pfdAereiIntercPerc = pfdAereiIntercPerc;
	}
	public BigDecimal getpfdAereiIntercLowCost() {
		return pfdAereiIntercLowCost;
	}
	public void setpfdAereiIntercLowCost(BigDecimal pfdAereiIntercLowCost) {
		this.pfdAereiIntercLowCost = pfdAereiIntercLowCost;
	}
	public BigDecimal getpfdAereiIntercLowCostPerc() {
		return pfdAereiIntercLowCostPerc;
	}
	public void setpfdAereiIntercLowCostPerc(BigDecimal pfdAereiIntercLowCostPerc) {
		this.pfdAereiIntercLowCostPerc = pfdAereiIntercLowCostPerc;
	}
	public BigDecimal getpfdAereiIntercETicket() {
		return pfdAereiIntercETicket;
	}
	public void setpfdAereiIntercETicket(BigDecimal pfdAereiIntercETicket) {
		this.pfdAereiIntercETicket = pfdAereiIntercETicket;
	}
	public BigDecimal getpfdAereiIntercETicketPerc() {
		return pfdAereiIntercETicketPerc;
	}
	public void setpfdAereiIntercETicketPerc(BigDecimal pfdAereiIntercETicketPerc) {
		this.pfdAereiIntercETicketPerc = pfdAereiIntercETicketPerc;
	}
	public BigDecimal getpfdAereiIntercPrep() {
		return pfdAereiIntercPrep;
	}
	public void setpfdAereiIntercPrep(BigDecimal pfdAereiIntercPrep) {
		this.pfdAereiIntercPrep = pfdAereiIntercPrep;
	}
	public BigDecimal getpfdAereiIntercPrepPerc() {
		return pfdAereiIntercPrepPerc;
	}
	public void setpfdAereiIntercPrepPerc(BigDecimal pfdAereiIntercPrepPerc) {
		this.pfdAereiIntercPrepPerc = pfdAereiIntercPrepPerc;
	}
	public BigDecimal getpfdAereiNaz() {
		return pfdAereiNaz;
	}
	public void setpfdAereiNaz(BigDecimal pfdAereiNaz) {
		this.pfdAereiNaz = pfdAereiNaz;
	}
	public BigDecimal getpfdAereiNazPerc() {
		return pfdAereiNazPerc;
	}
	public void setpfdAereiNazPerc(BigDecimal pfdAereiNazPerc) {
		this.pfdAereiNazPerc = pfdAereiNazPerc;
	}
	public BigDecimal getpfdAereiNazLowCost() {
		return pfdAereiNazLowCost;
	}
	public void setpfdAereiNazLowCost(BigDecimal pfdAereiNazLowCost) {
		this.pfdAereiNazLowCost = pfdAereiNazLowCost;
	}
	public BigDecimal getpfdAereiNazLowCostPerc() {
		return pfdAereiNazLowCostPerc;
	}
	public void setpfdAereiNazLowCostPerc(BigDecimal pfdAereiNazLowCostPerc) {
		this.pfdAereiNazLowCostPerc = pfdAereiNazLowCostPerc;
	}
	public BigDecimal getpfdAereiNazETicket() {
		return pfdAereiNazETicket;
	}
	public void setpfdAereiNazETicket(BigDecimal pfdAereiNazETicket) {
		this.pfdAereiNazETicket = pfdAereiNazETicket;
	}
	public BigDecimal getpfdAereiNazETicketPerc() {
		return pfdAereiNazETicketPerc;
	}
	public void setpfdAereiNazETicketPerc(BigDecimal pfdAereiNazETicketPerc) {
		this.pfdAereiNazETicketPerc = pfdAereiNazETicketPerc;
	}
	public BigDecimal getpfdAereiNazPrep() {
		return pfdAereiNazPrep;
	}
	public void setpfdAereiNazPrep(BigDecimal pfdAereiNazPrep) {
		this.pfdAereiNazPrep = pfdAereiNazPrep;
	}
	public BigDecimal getpfdAereiNazPrepPerc() {
		return pfdAereiNazPrepPerc;
	}
	public void setpfdAereiNazPrepPerc(BigDecimal pfdAereiNazPrepPerc) {
		this.pfdAereiNazPrepPerc = pfdAereiNazPrepPerc;
	}
}
