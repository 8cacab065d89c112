/*
 * Extends the shared service record with ferry ticket fields: dates, ticket ids, passenger and
 * route text, two tax amounts and flags. Every field starts as null and is returned exactly as
 * stored. Nothing ties these fields to the inherited amounts.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Ferry ticket service of a travel file (table ttktmarittimi, record 53); the service part is tServiziBO.
 */
public class tTktMarittimiBO extends tServiziBO {
	private static final long serialVersionUID = 1L;

	String tmaDestinazione;
	/**
	 * The getters return the stored Date objects themselves. No check orders the dates, so a
	 * return date earlier than the departure is stored as given.
	 */
	Date tmaDataEmissione;
	Date tmaDataPartenza;
	Date tmaDataRientro;
	/**
	 * Series and number stay separate Strings, so leading zeros are kept and nothing validates
	 * their format.
	 */
	String tmaSerieBiglietto;
	String tmaNumeroBiglietto;
	String tmaPasseggero;
	String tmaItinerario;
	String tmaAutoAlSeguito;
	/**
	 * The two tax amounts are separate fields, and neither is added into serImportoVendita or any
	 * other inherited amount. With a sale amount of 100 and tmaTasseComm set to 20,
	 * getserImportoVendita still returns 100.
	 */
	BigDecimal tmaTasseComm;
	BigDecimal tmaTasseNoComm;
	String tmaNote;
	/**
	 * These flags are null until set; compare them with Boolean.TRUE.equals to avoid a
	 * NullPointerException on unboxing.
	 */
	Boolean tmaSoloPrenotazione;
	Boolean tmaVoid;
	/**
	 * bypassTicketCheck is declared separately here and in tTktFerroviariBO rather than in
	 * tServiziBO. tVarieBO and tViaggiBO therefore lack it, and code holding a tServiziBO cannot
	 * reach it without a cast.
	 */
	Boolean bypassTicketCheck;

	public String gettmaDestinazione() {
		return tmaDestinazione;
	}
	public void settmaDestinazione(String tmaDestinazione) {
		this.tmaDestinazione = tmaDestinazione;
	}
	public Date gettmaDataEmissione() {
		return tmaDataEmissione;
	}
	public void settmaDataEmissione(Date tmaDataEmissione) {
		this.tmaDataEmissione = tmaDataEmissione;
	}
	public Date gettmaDataPartenza() {
		return tmaDataPartenza;
	}
	public void settmaDataPartenza(Date tmaDataPartenza) {
		this.tmaDataPartenza = tmaDataPartenza;
	}
	public Date gettmaDataRientro() {
		return tmaDataRientro;
	}
	public void settmaDataRientro(Date tmaDataRientro) {
		this.tmaDataRientro = tmaDataRientro;
	}
	public String gettmaSerieBiglietto() {
		return tmaSerieBiglietto;
	}
	public void settmaSerieBiglietto(String tmaSerieBiglietto) {
		this.tmaSerieBiglietto = tmaSerieBiglietto;
	}
	public String gettmaNumeroBiglietto() {
		return tmaNumeroBiglietto;
	}
	public void settmaNumeroBiglietto(String tmaNumeroBiglietto) {
		this.tmaNumeroBiglietto = tmaNumeroBiglietto;
	}
	public String gettmaPasseggero() {
		return tmaPasseggero;
	}
	public void settmaPasseggero(String tmaPasseggero) {
		this.tmaPasseggero = tmaPasseggero;
	}
	public String gettmaItinerario() {
		return tmaItinerario;
	}
	public void settmaItinerario(String tmaItinerario) {
		this.tmaItinerario = tmaItinerario;
	}
	public String gettmaAutoAlSeguito() {
		return tmaAutoAlSeguito;
	}
	public void settmaAutoAlSeguito(String tmaAutoAlSeguito) {
		this.tmaAutoAlSeguito = tmaAutoAlSeguito;
	}
	public BigDecimal gettmaTasseComm() {
		return tmaTasseComm;
	}
	public void settmaTasseComm(BigDecimal tmaTasseComm) {
		this.tmaTasseComm = tmaTasseComm;
	}
	public BigDecimal gettmaTasseNoComm() {
		return tmaTasseNoComm;
	}
	public void settmaTasseNoComm(BigDecimal tmaTasseNoComm) {
		this.tmaTasseNoComm = tmaTasseNoComm;
	}
	public String gettmaNote() {
		return tmaNote;
	}
	public void settmaNote(String tmaNote) {
		this.tmaNote = tmaNote;
	}
	public Boolean gettmaSoloPrenotazione() {
		return tmaSoloPrenotazione;
	}
	public void settmaSoloPrenotazione(Boolean tmaSoloPrenotazione) {
		this.tmaSoloPrenotazione = tmaSoloPrenotazione;
	}
	public Boolean gettmaVoid() {
		return tmaVoid;
	}
	public void settmaVoid(Boolean tmaVoid) {
		this.tmaVoid = tmaVoid;
	}
	public Boolean getbypassTicketCheck() {
		return bypassTicketCheck;
	}
	public void setbypassTicketCheck(Boolean bypassTicketCheck) {
		this.bypassTicketCheck = bypassTicketCheck;
	}
}
