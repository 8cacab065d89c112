/*
 * Carries one commission profile as pairs of values per kind of service: for each kind there is a
 * plain amount field and a twin with the Perc suffix, fourteen pairs in all. tPraticheBO keeps
 * such profiles in proComm by id and as the customer defaults defCC and defCF. Its calcolaProfilo
 * methods take an isPerc flag that chooses a percentage or an amount, the two forms each pair
 * holds. Every field is a package-private BigDecimal or String whose getter and setter store it
 * unchanged, so an unset value stays null.
 */
package bo;

import java.math.BigDecimal;

/**
 * Commission profile: amount and percentage per kind of service (table tprofilicommissioni).
 */
public class tProfiliCommissioniBO extends BO {

	/**
	 * Fixed serialization version id, so it does not change by itself when fields are added to the
	 * profile.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * proComm in tPraticheBO indexes profiles by id, so this value is how a profile is found
	 * again.
	 */
	Integer idObj;
	Integer verId;
	/**
	 * Free description; nothing in the class reads it.
	 */
	String pcmDescrizione;
	/**
	 * Four air kinds follow: internazionali, low cost, nazionali and ticket, each with an amount
	 * and a Perc field. A null in one half of a pair says nothing about the other half.
	 */
	BigDecimal pcmAereiInternazionali;
	BigDecimal pcmAereiInternazionaliPerc;
	BigDecimal pcmAereiLowCost;
	BigDecimal pcmAereiLowCostPerc;
	BigDecimal pcmAereiNazionali;
	BigDecimal pcmAereiNazionaliPerc;
	BigDecimal pcmAereiTicket;
	BigDecimal pcmAereiTicketPerc;
	/**
	 * The rail fields come as a nazionali pair and an internazionali pair, each with its Perc
	 * twin, four values in all.
	 */
	BigDecimal pcmFerrovieInternazionali;
	BigDecimal pcmFerrovieInternazionaliPerc;
	BigDecimal pcmFerrovieNazionali;
	BigDecimal pcmFerrovieNazionaliPerc;
	/**
	 * Hotel, last minute and noleggi each have a single pair, with no national or international
	 * split.
	 */
	BigDecimal pcmHotel;
	BigDecimal pcmHotelPerc;
	BigDecimal pcmLastMinute;
	BigDecimal pcmLastMinutePerc;
	/**
	 * Sea pairs; when no profile applies, the sea rules use instead the supplier base commissions
	 * that tPraticheBO.fornitore loads when given a session.
	 */
	BigDecimal pcmMarittimiInternazionali;
	BigDecimal pcmMarittimiInternazionaliPerc;
	BigDecimal pcmMarittimiNazionali;
	BigDecimal pcmMarittimiNazionaliPerc;
	BigDecimal pcmNoleggi;
	BigDecimal pcmNoleggiPerc;
	/**
	 * Travel commissions are split by CEE and extra CEE rather than by national and international,
	 * unlike the air, rail and sea groups.
	 */
	BigDecimal pcmViaggiCEE;
	BigDecimal pcmViaggiCEEPerc;
	BigDecimal pcmViaggiExtraCEE;
	BigDecimal pcmViaggiExtraCEEPerc;
	/**
	 * The Visti pair closes the list. Adding a kind means a new amount field, a Perc field and
	 * their four accessors, because nothing builds them from a table.
	 */
	BigDecimal pcmVisti;
	BigDecimal pcmVistiPerc;

	/**
	 * Leaves every field null, so each pair holds a value only after its setters are called.
	 */
	public tProfiliCommissioniBO() {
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
	public String getpcmDescrizione() {
		return pcmDescrizione;
	}
	public void setpcmDescrizione(String pcmDescrizione) {
		this.pcmDescrizione = pcmDescrizione;
	}
	public BigDecimal getpcmAereiInternazionali() {
		return pcmAereiInternazionali;
	}
	/**
	 * Setters store the reference as given, with no rounding or scale change, so 5 and 5.00 stay
	 * distinct for BigDecimal.equals, while compareTo treats them as equal.
	 */
	public void setpcmAereiInternazionali(BigDecimal pcmAereiInternazionali) {
		this.pcmAereiInternazionali = pcmAereiInternazionali;
	}
	public BigDecimal getpcmAereiInternazionaliPerc() {
		return pcmAereiInternazionaliPerc;
	}
	public void setpcmAereiInternazionaliPerc(BigDecimal pcmAereiInternazionaliPerc) {
		this.pcmAereiInternazionaliPerc = pcmAereiInternazionaliPerc;
	}
	public BigDecimal getpcmAereiLowCost() {
		return pcmAereiLowCost;
	}
	public void setpcmAereiLowCost(BigDecimal pcmAereiLowCost) {
		this.pcmAereiLowCost = pcmAereiLowCost;
	}
	public BigDecimal getpcmAereiLowCostPerc() {
		return pcmAereiLowCostPerc;
	}
	public void setpcmAereiLowCostPerc(BigDecimal pcmAereiLowCostPerc) {
		this.pcmAereiLowCostPerc = pcmAereiLowCostPerc;
	}
	public BigDecimal getpcmAereiNazionali() {
		return pcmAereiNazionali;
	}
	public void setpcmAereiNazionali(BigDecimal pcmAereiNazionali) {
		this.pcmAereiNazionali = pcmAereiNazionali;
	}
	public BigDecimal getpcmAereiNazionaliPerc() {
		return pcmAereiNazionaliPerc;
	}
	public void setpcmAereiNazionaliPerc(BigDecimal pcmAereiNazionaliPerc) {
		this.pcmAereiNazionaliPerc = pcmAereiNazionaliPerc;
	}
	public BigDecimal getpcmAereiTicket() {
		return pcmAereiTicket;
	}
	public void setpcmAereiTicket(BigDecimal pcmAereiTicket) {
		this.pcmAereiTicket = pcmAereiTicket;
	}
	public BigDecimal getpcmAereiTicketPerc() {
		return pcmAereiTicketPerc;
	}
	public void setpcmAereiTicketPerc(BigDecimal pcmAereiTicketPerc) {
		this.pcmAereiTicketPerc = pcmAereiTicketPerc;
	}
	public BigDecimal getpcmFerrovieInternazionali() {
		return pcmFerrovieInternazionali;
	}
	public void setpcmFerrovieInternazionali(BigDecimal pcmFerrovieInternazionali) {
		this.pcmFerrovieInternazionali = pcmFerrovieInternazionali;
	}
	public BigDecimal getpcmFerrovieInternazionaliPerc() {
		return pcmFerrovieInternazionaliPerc;
	}
	public void setpcmFerrovieInternazionaliPerc(BigDecimal pcmFerrovieInternazionaliPerc) {
		this.pcmFerrovieInternazionaliPerc = pcmFerrovieInternazionaliPerc;
	}
	public BigDecimal getpcmFerrovieNazionali() {
		return pcmFerrovieNazionali;
	}
	public void setpcmFerrovieNazionali(BigDecimal pcmFerrovieNazionali) {
		this.pcmFerrovieNazionali = pcmFerrovieNazionali;
	}
	public BigDecimal getpcmFerrovieNazionaliPerc() {
		return pcmFerrovieNazionaliPerc;
	}
	public void setpcmFerrovieNazionaliPerc(BigDecimal pcmFerrovieNazionaliPerc) {
		this.pcmFerrovieNazionaliPerc = pcmFerrovieNazionaliPerc;
	}
	public BigDecimal getpcmHotel() {
		return pcmHotel;
	}
	public void setpcmHotel(BigDecimal pcmHotel) {
		this.pcmHotel = pcmHotel;
	}
	public BigDecimal getpcmHotelPerc() {
		return pcmHotelPerc;
	}
	public void setpcmHotelPerc(BigDecimal pcmHotelPerc) {
		this.pcmHotelPerc = pcmHotelPerc;
	}
	public BigDecimal getpcmLastMinute() {
		return pcmLastMinute;
	}
	public void setpcmLastMinute(BigDecimal pcmLastMinute) {
		this.pcmLastMinute = pcmLastMinute;
	}
	public BigDecimal getpcmLastMinutePerc() {
		return pcmLastMinutePerc;
	}
	public void setpcmLastMinutePerc(BigDecimal pcmLastMinutePerc) {
		this.pcmLastMinutePerc = pcmLastMinutePerc;
	}
	public BigDecimal getpcmMarittimiInternazionali() {
		return pcmMarittimiInternazionali;
	}
	public void setpcmMarittimiInternazionali(BigDecimal pcmMarittimiInternazionali) {
		this.pcmMarittimiInternazionali = pcmMarittimiInternazionali;
	}
	public BigDecimal getpcmMarittimiInternazionaliPerc() {
		return pcmMarittimiInternazionaliPerc;
	}
	public void setpcmMarittimiInternazionaliPerc(BigDecimal pcmMarittimiInternazionaliPerc) {
		this.pcmMarittimiInternazionaliPerc = pcmMarittimiInternazionaliPerc;
	}
	public BigDecimal getpcmMarittimiNazionali() {
		return pcmMarittimiNazionali;
	}
	public void setpcmMarittimiNazionali(BigDecimal pcmMarittimiNazionali) {
		this.pcmMarittimiNazionali = pcmMarittimiNazionali;
	}
	public BigDecimal getpcmMarittimiNazionaliPerc() {
		return pcmMarittimiNazionaliPerc;
	}
	public void setpcmMarittimiNazionaliPerc(BigDecimal pcmMarittimiNazionaliPerc) {
		this.pcmMarittimiNazionaliPerc = pcmMarittimiNazionaliPerc;
	}
	public BigDecimal getpcmNoleggi() {
		return pcmNoleggi;
	}
	public void setpcmNoleggi(BigDecimal pcmNoleggi) {
		this.pcmNoleggi = pcmNoleggi;
	}
	public BigDecimal getpcmNoleggiPerc() {
		return pcmNoleggiPerc;
	}
	public void setpcmNoleggiPerc(BigDecimal pcmNoleggiPerc) {
		this.pcmNoleggiPerc = pcmNoleggiPerc;
	}
	public BigDecimal getpcmViaggiCEE() {
		return pcmViaggiCEE;
	}
	public void setpcmViaggiCEE(BigDecimal pcmViaggiCEE) {
		this.pcmViaggiCEE = pcmViaggiCEE;
	}
	public BigDecimal getpcmViaggiCEEPerc() {
		return pcmViaggiCEEPerc;
	}
	public void setpcmViaggiCEEPerc(BigDecimal pcmViaggiCEEPerc) {
		this.pcmViaggiCEEPerc = pcmViaggiCEEPerc;
	}
	public BigDecimal getpcmViaggiExtraCEE() {
		return pcmViaggiExtraCEE;
	}
	public void setpcmViaggiExtraCEE(BigDecimal pcmViaggiExtraCEE) {
		this.pcmViaggiExtraCEE = pcmViaggiExtraCEE;
	}
	public BigDecimal getpcmViaggiExtraCEEPerc() {
		return pcmViaggiExtraCEEPerc;
	}
	public void setpcmViaggiExtraCEEPerc(BigDecimal pcmViaggiExtraCEEPerc) {
		this.pcmViaggiExtraCEEPerc = pcmViaggiExtraCEEPerc;
	}
	public BigDecimal getpcmVisti() {
		return pcmVisti;
	}
	public void setpcmVisti(BigDecimal pcmVisti) {
		this.pcmVisti = pcmVisti;
	}
	public BigDecimal getpcmVistiPerc() {
		return pcmVistiPerc;
	}
	public void setpcmVistiPerc(BigDecimal pcmVistiPerc) {
		this.pcmVistiPerc = pcmVistiPerc;
	}
}
