package bo;

import java.math.BigDecimal;

/**
 * Holds four percentages for one supplier row. Each BigDecimal is stored as passed, with no range
 * check, so null or any value is kept. Compare them with compareTo, since equals treats 5.0 and
 * 5.00 as different.
 */
public class vFornitoriFEEHotelBO extends BO {
	Integer idObj;
	String forCodice;
	String forRagioneSociale;
	BigDecimal pfeHotelItaliaPerc;
	BigDecimal pfeRimborsoHotelItaliaPerc;
	BigDecimal pfeHotelEsteroPerc;
	BigDecimal pfeRimborsoHotelEsteroPerc;	
	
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
		// Overrides BO's identifier accessor, so code written against BO reads this value, null
		// included when unset.
		return idObj;
	}
	/**
	 * @param idObj The idObj to set.
	 */
	public void setidObj(java.lang.Integer idObj) {
		this.idObj = idObj;
	}
	/**
	 * @return Returns the pfeHotelEsteroPerc.
	 */
	public java.math.BigDecimal getpfeHotelEsteroPerc() {
		return pfeHotelEsteroPerc;
	}
	/**
	 * @param pfeHotelEsteroPerc The pfeHotelEsteroPerc to set.
	 */
	public void setpfeHotelEsteroPerc(java.math.BigDecimal pfeHotelEsteroPerc) {
		this.pfeHotelEsteroPerc = pfeHotelEsteroPerc;
	}
	/**
	 * @return Returns the pfeHotelItaliaPerc.
	 */
	public java.math.BigDecimal getpfeHotelItaliaPerc() {
		return pfeHotelItaliaPerc;
	}
	/**
	 * @param pfeHotelItaliaPerc The pfeHotelItaliaPerc to set.
	 */
	public void setpfeHotelItaliaPerc(java.math.BigDecimal pfeHotelItaliaPerc) {
		this.pfeHotelItaliaPerc = pfeHotelItaliaPerc;
	}

	/**
	 * @param pfeRimborsoHotelEsteroPerc The pfeRimborsoHotelEsteroPerc to set.
	 */
	public void setpfeRimborsoHotelEsteroPerc(java.math.BigDecimal pfeRimborsoHotelEsteroPerc) {
		this.pfeRimborsoHotelEsteroPerc = pfeRimborsoHotelEsteroPerc;
	}
	/**
	 * @return Returns the pfeRimborsoHotelEsteroPerc.
	 */
	public java.math.BigDecimal getpfeRimborsoHotelEsteroPerc() {
		return pfeRimborsoHotelEsteroPerc;
	}
	/**
	 * @return Returns the pfeRimborsoHotelItaliaPerc.
	 */
	public java.math.BigDecimal getpfeRimborsoHotelItaliaPerc() {
		return pfeRimborsoHotelItaliaPerc;
	}
	/**
	 * @param pfeRimborsoHotelItaliaPerc The pfeRimborsoHotelItaliaPerc to set.
	 */
	public void setpfeRimborsoHotelItaliaPerc(java.math.BigDecimal pfeRimborsoHotelItaliaPerc) {
		this.pfeRimborsoHotelItaliaPerc = pfeRimborsoHotelItaliaPerc;
	}
}
