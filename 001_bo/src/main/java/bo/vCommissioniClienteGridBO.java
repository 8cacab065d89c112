/*
 * Holds one grid row linking cliID to forID with forRagioneSociale, pcmDescrizione and verId. Each
 * is a plain field with a getter and setter pair and there is no logic.
 */
package bo;

public class vCommissioniClienteGridBO extends BO
{
	/**
	 * Fields are nullable wrappers with package access, so code in package bo may set them without
	 * the setters.
	 */
	Integer idObj;
	Integer cliID;
	Integer forID;
	String forRagioneSociale;
	String pcmDescrizione;
	Integer verId;
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getcliID() {
		return cliID;
	}
	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID = forID;
	}
	public String getforRagioneSociale() {
		return forRagioneSociale;
	}
	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}
	public String getpcmDescrizione() {
		return pcmDescrizione;
	}
	public void setpcmDescrizione(String pcmDescrizione) {
		this.pcmDescrizione = pcmDescrizione;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
    
}
