/*
 * Holds one row pairing cliID and cliRagioneSociale with divID, divCodice and divDescrizione. Each
 * is a plain field with a getter and setter pair and there is no logic.
 */
package bo;

public class vClientiDivisioniBO extends BO
{
	/**
	 * Fields are nullable wrappers with package access, so code in package bo can read and write
	 * them directly.
	 */
	Integer idObj;
	Integer cliID;
	String cliRagioneSociale;
	Integer divID; 
	String divCodice; 
	String divDescrizione;
	public Integer getcliID() {
		return cliID;
	}
	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}
	public String getdivCodice() {
		return divCodice;
	}
	public void setdivCodice(String divCodice) {
		this.divCodice = divCodice;
	}
	public String getdivDescrizione() {
		return divDescrizione;
	}
	public void setdivDescrizione(String divDescrizione) {
		this.divDescrizione = divDescrizione;
	}
	public Integer getdivID() {
		return divID;
	}
	public void setdivID(Integer divID) {
		this.divID = divID;
	}
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
}
