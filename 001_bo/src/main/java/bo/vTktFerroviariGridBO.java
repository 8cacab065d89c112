/*
 * Holds one grid row of values as plain fields, each with a getter and setter that store or return
 * it unchanged. The only derived value is getserieENumeroBiglietto, which joins the two
 * ticket-number parts. getidObj overrides the BO method and returns idObj. No method checks,
 * converts or relates fields, so any agreement between them, such as between tfePOSFS and POSFS,
 * is left to whoever fills the object.
 */
package bo;

import java.math.BigDecimal;

public class vTktFerroviariGridBO extends BO {
	private static final long serialVersionUID = 8862327195076351615L;
	/**
	 * Fields have package access, so other classes in package bo can read and write them directly,
	 * bypassing the setters.
	 */
	Integer idObj;
	Integer praID;
	String forRagioneSociale;
	String tfePasseggero;
	String tfeItinerario;
	String tfeSerieBiglietto;
	String tfeNumeroBiglietto;
	/**
	 * The Boolean fields are wrapper objects and start out null. A caller that unboxes a getter
	 * result to boolean gets a NullPointerException when the field was never set.
	 */
	Boolean tfePOSFS;
	String POSFS;
	Boolean tfeVoid;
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

	public String gettfePasseggero() {
		return tfePasseggero;
	}

	public void settfePasseggero(String tfePasseggero) {
		this.tfePasseggero = tfePasseggero;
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

	public BigDecimal getserImportoVendita() {
		return serImportoVendita;
	}

	public void setserImportoVendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}

	public String gettfeItinerario() {
		return tfeItinerario;
	}

	public void settfeItinerario(String tfeItinerario) {
		this.tfeItinerario = tfeItinerario;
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
	 * hyphen is always present. For example, "AB" and "123" give "AB-123", a null serie with "123"
	 * gives "-123", and both null give "-". A new string is built on every call; nothing is
	 * cached.
	 */
	public String getserieENumeroBiglietto() {

		String serieENumeroBiglietto = tfeSerieBiglietto != null ? tfeSerieBiglietto
				: "";
		serieENumeroBiglietto += "-";
		serieENumeroBiglietto += tfeNumeroBiglietto != null ? tfeNumeroBiglietto
				.toString() : "";

		return serieENumeroBiglietto;
	}

	public Boolean gettfePOSFS() {
		return tfePOSFS;
	}

	public void settfePOSFS(Boolean tfePOSFS) {
		this.tfePOSFS = tfePOSFS;
	}

	public String getPOSFS() {
		return POSFS;
	}

	public void setPOSFS(String POSFS) {
		this.POSFS = POSFS;
	}

	public Boolean gettfeVoid() {
		return tfeVoid;
	}

	public void settfeVoid(Boolean tfeVoid) {
		this.tfeVoid = tfeVoid;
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
