/*
 * Carries one row of five values, an Integer key, two Strings and two BigDecimal percentages,
 * through plain getters and setters with no checks, so every value may be null and nothing ties
 * one field to another.
 */
package bo;

import java.math.BigDecimal;

public class vFornitoriFEETKTMABO extends BO {

	Integer idObj;
	String forCodice;
	String forRagioneSociale;
	BigDecimal pfeMarittimiPerc;
	BigDecimal pfeRimborsoMarittimiPerc;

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
	 * Overrides the supertype accessor to return the idObj declared in this class, which stays
	 * null until a value is set.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public BigDecimal getpfeMarittimiPerc() {
		return pfeMarittimiPerc;
	}

	public void setpfeMarittimiPerc(BigDecimal pfeMarittimiPerc) {
		this.pfeMarittimiPerc = pfeMarittimiPerc;
	}

	public BigDecimal getpfeRimborsoMarittimiPerc() {
		return pfeRimborsoMarittimiPerc;
	}

	public void setpfeRimborsoMarittimiPerc(BigDecimal pfeRimborsoMarittimiPerc) {
		this.pfeRimborsoMarittimiPerc = pfeRimborsoMarittimiPerc;
	}

}
