/*
 * Holds an id, two strings, the BigDecimal vcaCambio and verId as plain fields with direct getters
 * and setters. getidObj overrides the BO method to return idObj.
 */
package bo;

import java.math.BigDecimal;

public class vValuteBO extends BO {
	private static final long serialVersionUID = -214902708884434494L;
	Integer idObj;
	String valCodice;
	String valDescrizione;
	/**
	 * vcaCambio is kept exactly as given, with no scale or rounding, and is null until set.
	 */
	BigDecimal vcaCambio;
	Integer verId;
	
	
	@Override
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public String getvalCodice() {
		return valCodice;
	}
	public void setvalCodice(String valCodice) {
		this.valCodice = valCodice;
	}
	public String getvalDescrizione() {
		return valDescrizione;
	}
	public void setvalDescrizione(String valDescrizione) {
		this.valDescrizione = valDescrizione;
	}
	public BigDecimal getvcaCambio() {
		return vcaCambio;
	}
	public void setvcaCambio(BigDecimal vcaCambio) {
		this.vcaCambio = vcaCambio;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}

}
