package bo;

/**
 * Holds one row with filID, anno, tipoServizio, astTipologia, quoID and verId, each stored and
 * returned unchanged by its getter and setter.
 */
public class vAutomatismo74TerBO extends BO {
	Integer idObj;
	Integer filID;
	/**
	 * anno is an Integer with no range check, so any value, including null, is kept as given.
	 */
	Integer anno;
	String tipoServizio;
	String astTipologia;
	Integer quoID;
	Integer verId;
	
	public Integer getidObj() {
		return idObj;
	}
	
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	
	public String gettipoServizio() {
		return tipoServizio;
	}
	
	/**
	 * The parameter is named tseID, but its value goes into the String field tipoServizio and is
	 * what gettipoServizio returns.
	 */
	public void settipoServizio(String tseID) {
		this.tipoServizio = tseID;
	}
	
	public String getastTipologia() {
		return astTipologia;
	}
	
	public void setastTipologia(String astTipologia) {
		this.astTipologia = astTipologia;
	}
	
	public Integer getquoID() {
		return quoID;
	}
	
	public void setquoID(Integer quoID) {
		this.quoID = quoID;
	}
	
	public Integer getverId() {
		return verId;
	}
	
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	
	public Integer getfilID() {
		return filID;
	}
	
	public void setfilID(Integer filID) {
		this.filID = filID;
	}
	
	public Integer getanno() {
		return anno;
	}
	
	public void setanno(Integer anno) {
		this.anno = anno;
	}
	
}
