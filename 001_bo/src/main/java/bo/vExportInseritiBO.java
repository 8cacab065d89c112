/*
 * Holds one record as a mutable bean that extends BO: seven fields, each with a plain get/set pair
 * named by get or set followed by the field name unchanged, with no validation or derived values.
 */
package bo;

import java.util.Date;

public class vExportInseritiBO extends BO{
	
	
	private static final long serialVersionUID = 1415530887302530710L;
	
	Integer idObj;
	Date movDataImportazione;
	String oraImportazione;
	Integer opeId;
	String opeUserName;
	String movValido;
	Integer verId;
	
	public String getoraImportazione() {
		return oraImportazione;
	}

	public void setoraImportazione(String oraImportazione) {
		this.oraImportazione = oraImportazione;
	}

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	/**
	 * Returns the stored Date instance itself, so a caller that changes it changes this object
	 * too; oraImportazione is a separate String that this class never derives from this date or
	 * checks against it.
	 */
	public Date getmovDataImportazione() {
		return movDataImportazione;
	}

	public void setmovDataImportazione(Date movDataImportazione) {
		this.movDataImportazione = movDataImportazione;
	}

	public Integer getopeId() {
		return opeId;
	}

	public void setopeId(Integer opeId) {
		this.opeId = opeId;
	}

	public String getopeUserName() {
		return opeUserName;
	}

	public void setopeUserName(String opeUserName) {
		this.opeUserName = opeUserName;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String getmovValido() {
		return movValido;
	}

	public void setmovValido(String movValido) {
		this.movValido = movValido;
	}
	
	
}
