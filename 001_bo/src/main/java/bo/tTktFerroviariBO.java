/*
 * Extends the shared service record with rail ticket fields, so an instance carries both sets, and
 * the inherited ids and amounts are reached through the superclass accessors. Every field here is
 * mutable, starts as null and passes through its accessors unchanged.
 */
package bo;

import java.util.Date;

/**
 * Rail ticket service of a travel file (table ttktferroviari, record 52); the service part is tServiziBO.
 */
public class tTktFerroviariBO extends tServiziBO {
	private static final long serialVersionUID = 1L;

	String tfeDestinazione;
	String tfeTipo;
	/**
	 * Both dates are returned as the stored Date objects, so changing a returned value changes the
	 * record. Nothing checks that the departure comes after the issue date.
	 */
	Date tfeDataEmissione;
	Date tfeDataPartenza;
	/**
	 * Series and number are separate Strings, so leading zeros survive. Nothing here joins, trims
	 * or validates them.
	 */
	String tfeSerieBiglietto;
	String tfeNumeroBiglietto;
	String tfePasseggero;
	String tfeItinerario;
	String tfeNote;
	/**
	 * These Booleans are null until set, and unboxing a null one throws NullPointerException.
	 */
	Boolean tfePosFS;
	Boolean tfeVoid;
	/**
	 * This class only stores bypassTicketCheck and never reads it, so any effect depends on the
	 * code that calls the getter.
	 */
	Boolean bypassTicketCheck;

	public String gettfeDestinazione() {
		return tfeDestinazione;
	}
	public void settfeDestinazione(String tfeDestinazione) {
		this.tfeDestinazione = tfeDestinazione;
	}
	public String gettfeTipo() {
		return tfeTipo;
	}
	public void settfeTipo(String tfeTipo) {
		this.tfeTipo = tfeTipo;
	}
	public Date gettfeDataEmissione() {
		return tfeDataEmissione;
	}
	public void settfeDataEmissione(Date tfeDataEmissione) {
		this.tfeDataEmissione = tfeDataEmissione;
	}
	public Date gettfeDataPartenza() {
		return tfeDataPartenza;
	}
	public void settfeDataPartenza(Date tfeDataPartenza) {
		this.tfeDataPartenza = tfeDataPartenza;
	}
	public String gettfeSerieBiglietto() {
		return tfeSerieBiglietto;
	}
	public void settfeSerieBiglietto(String tfeSerieBiglietto) {
		this.tfeSerieBiglietto = tfeSerieBiglietto;
	}
	public String gettfeNumeroBiglietto() {
		return tfeNumeroBiglietto;
	}
	public void settfeNumeroBiglietto(String tfeNumeroBiglietto) {
		this.tfeNumeroBiglietto = tfeNumeroBiglietto;
	}
	public String gettfePasseggero() {
		return tfePasseggero;
	}
	public void settfePasseggero(String tfePasseggero) {
		this.tfePasseggero = tfePasseggero;
	}
	public String gettfeItinerario() {
		return tfeItinerario;
	}
	public void settfeItinerario(String tfeItinerario) {
		this.tfeItinerario = tfeItinerario;
	}
	public String gettfeNote() {
		return tfeNote;
	}
	public void settfeNote(String tfeNote) {
		this.tfeNote = tfeNote;
	}
	public Boolean gettfePosFS() {
		return tfePosFS;
	}
	public void settfePosFS(Boolean tfePosFS) {
		this.tfePosFS = tfePosFS;
	}
	public Boolean gettfeVoid() {
		return tfeVoid;
	}
	public void settfeVoid(Boolean tfeVoid) {
		this.tfeVoid = tfeVoid;
	}
	public Boolean getbypassTicketCheck() {
		return bypassTicketCheck;
	}
	public void setbypassTicketCheck(Boolean bypassTicketCheck) {
		this.bypassTicketCheck = bypassTicketCheck;
	}
}
