/*
 * Holds one used-ticket row linking idServizio, a pratica, and a series and number. Equality and
 * hashing depend only on idServizio and congiunto.
 */
package bo;

public class vBigliettiUtilizzatiBO extends BO {

	private static final long serialVersionUID = 8602777800727739076L;

	Integer idObj;
	Integer idServizio;
	Integer congiunto;
	Integer idPratica;
	String numeroPratica;
	Integer tipoServizio;
	Integer idSerie;
	String serie;
	String numero;

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(final Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getidServizio() {
		return idServizio;
	}

	public void setidServizio(final Integer idServizio) {
		this.idServizio = idServizio;
	}

	public Integer getcongiunto() {
		return congiunto;
	}

	public void setcongiunto(final Integer congiunto) {
		this.congiunto = congiunto;
	}

	public Integer getidPratica() {
		return idPratica;
	}

	public void setidPratica(final Integer idPratica) {
		this.idPratica = idPratica;
	}

	public String getnumeroPratica() {
		return numeroPratica;
	}

	public void setnumeroPratica(final String numeroPratica) {
		this.numeroPratica = numeroPratica;
	}

	public Integer gettipoServizio() {
		return tipoServizio;
	}

	public void settipoServizio(final Integer tipoServizio) {
		this.tipoServizio = tipoServizio;
	}

	public Integer getidSerie() {
		return idSerie;
	}

	public void setidSerie(final Integer idSerie) {
		this.idSerie = idSerie;
	}

	public String getserie() {
		return serie;
	}

	public void setserie(final String serie) {
		this.serie = serie;
	}

	public String getnumero() {
		return numero;
	}

	public void setnumero(final String numero) {
		this.numero = numero;
	}

	/**
	 * arg0 must be a non-null vBigliettiUtilizzatiBO because the cast runs unchecked, and
	 * idServizio must be set on both sides. congiunto matches when both are null or both hold
	 * equal values, so (5, null) and (5, 3) differ.
	 */
	public boolean equals(final Object arg0) {
		final vBigliettiUtilizzatiBO biglietto = (vBigliettiUtilizzatiBO) arg0;
		if (biglietto.idServizio.intValue() == idServizio.intValue() && (congiunto == null && biglietto.congiunto == null || biglietto.congiunto != null && biglietto.congiunto.equals(congiunto))) {
			return true;
		} else
			return false;
	}

	/**
	 * An Integer's hash is its value, so idServizio 5 with congiunto 3 gives 8 and a null
	 * congiunto adds 0. Equal objects therefore share a hash.
	 */
	public int hashCode() {
		return idServizio.hashCode() + (congiunto != null ? congiunto.hashCode() : 0);
	}
}
