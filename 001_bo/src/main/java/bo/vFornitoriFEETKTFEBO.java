package bo;

import java.math.BigDecimal;

/**
 * Holds two percentages for one supplier row. Both are BigDecimal values stored unchanged and
 * unchecked, so compare them with compareTo rather than equals.
 */
public class vFornitoriFEETKTFEBO extends BO {
	
	Integer idObj;
	String forCodice;
	String forRagioneSociale;
	BigDecimal pfeFerroviePerc;
	BigDecimal pfeRimborsoFerroviePerc;
	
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
	 * @return Returns the pfeFerroviePerc.
	 */
	public java.math.BigDecimal getpfeFerroviePerc() {
		return pfeFerroviePerc;
	}
	/**
	 * @param pfeFerroviePerc The pfeFerroviePerc to set.
	 */
	public void setpfeFerroviePerc(java.math.BigDecimal pfeFerroviePerc) {
		this.pfeFerroviePerc = pfeFerroviePerc;
	}
	/**
	 * @param pfeRimborsoFerroviePerc The pfeRimborsoFerroviePerc to set.
	 */
	public void setpfeRimborsoFerroviePerc(java.math.BigDecimal pfeRimborsoFerroviePerc) {
		this.pfeRimborsoFerroviePerc = pfeRimborsoFerroviePerc;
	}
	/**
	 * @return Returns the pfeRimborsoFerroviePerc.
	 */
	public java.math.BigDecimal getpfeRimborsoFerroviePerc() {
		return pfeRimborsoFerroviePerc;
	}
}
