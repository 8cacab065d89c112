/*
 * Holds one grid row of values as plain fields, each with a getter and setter that store or return
 * it unchanged. The only derived value is getserieENumeroBiglietto, which joins the two
 * ticket-number parts. getidObj overrides the BO method and returns idObj. No method checks,
 * converts or relates fields, so any agreement between them, such as between tmaSoloPrenotazione
 * and soloPrenotazione, is left to whoever fills the object.
 */
package bo;

import java.math.BigDecimal;

public class vTktMarittimiGridBO extends BO {
	private static final long serialVersionUID = 7390843115292059874L;
	/**
	 * Fields have package access, so other classes in package bo can read and write them directly,
	 * bypassing the setters.
	 */
	Integer idObj;
	Integer praID;
	String forRagioneSociale;
	String tmaPasseggero;
	String tmaItinerario;
	String tmaSerieBiglietto;
	String tmaNumeroBiglietto;
	/**
	 * tmaSoloPrenotazione (Boolean) and soloPrenotazione (String) are separate fields. No code
	 * here derives one from the other, so each must be set on its own.
	 */
	Boolean tmaSoloPrenotazione;
	String soloPrenotazione;
	/**
	 * The Boolean fields are wrapper objects and start out null. A caller that unboxes a getter
	 * result to boolean gets a NullPointerException when the field was never set.
	 */
	Boolean tmaVoid;
	Boolean serStornato;
	/**
	 * Amounts are BigDecimal, stored exactly as passed in, with no scale or rounding applied, and
	 * null until set.
	 */
	BigDecimal serImportoVendita;
	BigDecimal serCommissioneCliente;
	BigDecimal serCommissioneFornitore;
	BigDecimal serRicarico;
	BigDecimal serDiritti;
	BigDecimal serImportoStorno;
	Boolean serFattura;
	Integer verId;
	Integer forId;

	public BigDecimal getserImportoStorno() {
		return serImportoStorno;
	}

	public void setserImportoStorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}

	public BigDecimal getserCommissioneCliente() {
		return serCommissioneCliente;
	}

	public void setserCommissioneCliente(BigDecimal serCommissioneCliente) {
		this.serCommissioneCliente = serCommissioneCliente;
	}

	public BigDecimal getserDiritti() {
		return serDiritti;
	}

	public void setserDiritti(BigDecimal serDiritti) {
		this.serDiritti = serDiritti;
	}

	public BigDecimal getserRicarico() {
		return serRicarico;
	}

	public void setserRicarico(BigDecimal serRicarico) {
		this.serRicarico = serRicarico;
	}

	public BigDecimal getserCommissioneFornitore() {
		return serCommissioneFornitore;
	}

	public void setserCommissioneFornitore(BigDecimal serCommissioneFornitore) {
		this.serCommissioneFornitore = serCommissioneFornitore;
	}

	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getpraID() {
		return praID;
	}

	public void setpraID(Integer praID) {
		this.praID = praID;
	}

	public String gettmaPasseggero() {
		return tmaPasseggero;
	}

	public void settmaPasseggero(String tmaPasseggero) {
		this.tmaPasseggero = tmaPasseggero;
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

	public BigDecimal getserImportoVendita() {
		return serImportoVendita;
	}

	public void setserImportoVendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}

	public String gettmaItinerario() {
		return tmaItinerario;
	}

	public void settmaItinerario(String tmaItinerario) {
		this.tmaItinerario = tmaItinerario;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	/**
	 * Builds serie, a hyphen, then numero, replacing each null part with an empty string, so the
	 * hyphen is always present. For example, "X1" and "77" give "X1-77", a null numero gives
	 * "X1-", and both null give "-". The result is rebuilt on each call.
	 */
	public String getserieENumeroBiglietto() {

		String serieENumeroBiglietto = tmaSerieBiglietto != null ? tmaSerieBiglietto
				: "";
		serieENumeroBiglietto += "-";
		serieENumeroBiglietto += tmaNumeroBiglietto != null ? tmaNumeroBiglietto
				.toString() : "";

		return serieENumeroBiglietto;
	}

	public Boolean gettmaSoloPrenotazione() {
		return tmaSoloPrenotazione;
	}

	public void settmaSoloPrenotazione(Boolean tmaSoloPrenotazione) {
		this.tmaSoloPrenotazione = tmaSoloPrenotazione;
	}

	public String getsoloPrenotazione() {
		return soloPrenotazione;
	}

	public void setsoloPrenotazione(String soloPrenotazione) {
		this.soloPrenotazione = soloPrenotazione;
	}

	public Boolean gettmaVoid() {
		return tmaVoid;
	}

	public void settmaVoid(Boolean tmaVoid) {
		this.tmaVoid = tmaVoid;
	}

	public Boolean getserStornato() {
		return serStornato;
	}

	public void setserStornato(Boolean serStornato) {
		this.serStornato = serStornato;
	}

	public void setserFattura(Boolean serFattura) {
		this.serFattura = serFattura;
	}

	public Boolean getserFattura() {
		return serFattura;
	}

	public void setforId(Integer forId) {
		this.forId = forId;
	}

	public Integer getforId() {
		return forId;
	}

}
