package bo;

import java.math.BigDecimal;

/**
 * Holds two percentages for one supplier row. Both are BigDecimal values stored unchanged and
 * unchecked. Fields have package access, so classes in bo can bypass the setters.
 */
public class vFornitoriFEENoleggioBO extends BO {
	Integer idObj;
	String forCodice;
	String forRagioneSociale;
	BigDecimal pfeAutoNoleggiPerc;
	BigDecimal pfeRimborsoAutoNoleggiPerc;
	
	/**
	 * @return Returns the forCodice.
	 */
	public java.lang.String getforCodice() {
		return forCodice;
	}
	/**
	 * @param forCodice The forCodice to set.
	 */
	public void setforCodice(java.lang.String forCodice) {
		this.forCodice = forCodice;
	}
	/**
	 * @return Returns the forRagioneSociale.
	 */
	public java.lang.String getforRagioneSociale() {
		return forRagioneSociale;
	}
	/**
	 * @param forRagioneSociale The forRagioneSociale to set.
	 */
	public void setforRagioneSociale(java.lang.String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}
	/**
	 * @return Returns the idObj.
	 */
	@Override
	public java.lang.Integer getidObj() {
		// Overrides BO's identifier accessor; the value comes back exactly as set, including null.
		return idObj;
	}
	/**
	 * @param idObj The idObj to set.
	 */
	public void setidObj(java.lang.Integer idObj) {
		this.idObj = idObj;
	}
	/**
	 * @return Returns the pfeAutoNoleggiPerc.
	 */
	public java.math.BigDecimal getpfeAutoNoleggiPerc() {
		return pfeAutoNoleggiPerc;
	}
	/**
	 * @param pfeAutoNoleggiPerc The pfeAutoNoleggiPerc to set.
	 */
	public void setpfeAutoNoleggiPerc(java.math.BigDecimal pfeAutoNoleggiPerc) {
		this.pfeAutoNoleggiPerc = pfeAutoNoleggiPerc;
	}
	/**
	 * @return Returns the pfeRimborsoAutoNoleggiPerc.
	 */
	public java.math.BigDecimal getpfeRimborsoAutoNoleggiPerc() {
		return pfeRimborsoAutoNoleggiPerc;
	}
	/**
	 * @param pfeRimborsoAutoNoleggiPerc The pfeRimborsoAutoNoleggiPerc to set.
	 */
	public void setpfeRimborsoAutoNoleggiPerc(java.math.BigDecimal pfeRimborsoAutoNoleggiPerc) {
		this.pfeRimborsoAutoNoleggiPerc = pfeRimborsoAutoNoleggiPerc;
	}	
}
