/*
 * Holds a key, two Strings and six BigDecimal percentages, each with a getter and setter that
 * store or return the value unchanged, with no range check, rounding or scale handling. The
 * percentages come in three pairs, each a value and its matching pfeRimb counterpart, but each is
 * set on its own and nothing keeps a pair consistent. Fields are package-private, so classes in
 * package bo can also read and write them without the accessors.
 */
package bo;

import java.math.BigDecimal;

public class vFornitoriFEEViaggiCCBO extends BO {

	Integer idObj;
	String forCodice;
	String forRagioneSociale;
	/**
	 * BigDecimal keeps the scale it is given, so 5.0 and 5.00 are unequal under equals while
	 * compareTo returns 0; compare these percentages with compareTo.
	 */
	BigDecimal pfeViaggiCommCEEPerc;
	BigDecimal pfeRimbViaggiCommCEEPerc;
	BigDecimal pfeViaggiCommExtraCEEPerc;
	BigDecimal pfeRimbViaggiCommExtraCEEPerc;
	BigDecimal pfeViaggiCommLastMinPerc;
	BigDecimal pfeRimbViaggiCommLastMinPerc;

	public String getforCodice() {
		return forCodice;
	}

	public void setforCodice(String forCodice) {
		this.forCodice = forCodice;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	/**
	 * Overrides the supertype accessor to return the idObj declared here, null until set.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public BigDecimal getpfeRimbViaggiCommCEEPerc() {
		return pfeRimbViaggiCommCEEPerc;
	}

	public void setpfeRimbViaggiCommCEEPerc(BigDecimal pfeRimbViaggiCommCEEPerc) {
		this.pfeRimbViaggiCommCEEPerc = pfeRimbViaggiCommCEEPerc;
	}

	public BigDecimal getpfeRimbViaggiCommExtraCEEPerc() {
		return pfeRimbViaggiCommExtraCEEPerc;
	}

	public void setpfeRimbViaggiCommExtraCEEPerc(BigDecimal pfeRimbViaggiCommExtraCEEPerc) {
		this.pfeRimbViaggiCommExtraCEEPerc = pfeRimbViaggiCommExtraCEEPerc;
	}

	public BigDecimal getpfeRimbViaggiCommLastMinPerc() {
		return pfeRimbViaggiCommLastMinPerc;
	}

	public void setpfeRimbViaggiCommLastMinPerc(BigDecimal pfeRimbViaggiCommLastMinPerc) {
		this.pfeRimbViaggiCommLastMinPerc = pfeRimbViaggiCommLastMinPerc;
	}

	public BigDecimal getpfeViaggiCommCEEPerc() {
		return pfeViaggiCommCEEPerc;
	}

	public void setpfeViaggiCommCEEPerc(BigDecimal pfeViaggiCommCEEPerc) {
		this.pfeViaggiCommCEEPerc = pfeViaggiCommCEEPerc;
	}

	public BigDecimal getpfeViaggiCommExtraCEEPerc() {
		return pfeViaggiCommExtraCEEPerc;
	}

	public void setpfeViaggiCommExtraCEEPerc(BigDecimal pfeViaggiCommExtraCEEPerc) {
		this.pfeViaggiCommExtraCEEPerc = pfeViaggiCommExtraCEEPerc;
	}

	public BigDecimal getpfeViaggiCommLastMinPerc() {
		return pfeViaggiCommLastMinPerc;
	}

	public void setpfeViaggiCommLastMinPerc(BigDecimal pfeViaggiCommLastMinPerc) {
		this.pfeViaggiCommLastMinPerc = pfeViaggiCommLastMinPerc;
	}

}
