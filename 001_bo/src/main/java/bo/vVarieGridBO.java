/*
 * Holds one grid row of values as plain fields, each with a getter and setter that store or return
 * it unchanged, with no derived values or checks. getidObj overrides the BO method and returns
 * idObj. Unlike some other grid classes in package bo, this one has only the sale and reversal
 * amounts, with no commission, markup or fee fields.
 */
package bo;

import java.math.BigDecimal;

public class vVarieGridBO extends BO {
	private static final long serialVersionUID = 2567089640736669924L;
	/**
	 * Fields have package access, so other classes in package bo can read and write them directly.
	 */
	Integer idObj;
	Integer praID;
	String forRagioneSociale;
	String varPasseggero;
	BigDecimal serImportoVendita;
	BigDecimal serImportoStorno;
	/**
	 * varNumeroPax is an Integer that is null until set, with no range check. Zero or negative
	 * counts are kept as given.
	 */
	Integer varNumeroPax;
	String tvaDescrizione;
	/**
	 * serFattura is a Boolean wrapper. Unboxing it while unset throws a NullPointerException.
	 */
	Boolean serFattura;
	Integer verId;
	Integer forId;

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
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


	public BigDecimal getserImportoVendita() {
		return serImportoVendita;
	}

	public void setserImportoVendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}

	public String gettvaDescrizione() {
		return tvaDescrizione;
	}

	public void settvaDescrizione(String tvaDescrizione) {
		this.tvaDescrizione = tvaDescrizione;
	}

	public Integer getvarNumeroPax() {
		return varNumeroPax;
	}

	public void setvarNumeroPax(Integer varNumeroPax) {
		this.varNumeroPax = varNumeroPax;
	}

	public String getvarPasseggero() {
		return varPasseggero;
	}

	public void setvarPasseggero(String varPasseggero) {
		this.varPasseggero = varPasseggero;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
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

	public void setserImportoStorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}

	public BigDecimal getserImportoStorno() {
		return serImportoStorno;
	}
	
}
