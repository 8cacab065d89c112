/*
 * Carries the values of one grid row as a mutable bean that extends BO: two id fields, two
 * matching name fields, a description and two more ids, each with an unchecked get/set pair named
 * by the field name as written.
 */
package bo;

public class vFEEClienteGridBO extends BO{
	
	private static final long serialVersionUID = 7164409245488405361L;
	
	/**
	 * Fields have no access modifier, so classes in package bo can read and write them without the
	 * accessors; all are Integer or String and stay null until set.
	 */
	Integer idObj;	
	
	Integer cliID;	
	Integer forID;
	String cliRagioneSociale;
	String forRagioneSociale;
	
	String pfeDescrizione;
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
	public String getpfeDescrizione() {
		return pfeDescrizione;
	}
	public void setpfeDescrizione(String pfeDescrizione) {
		this.pfeDescrizione = pfeDescrizione;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}
	
	
	
	

}
