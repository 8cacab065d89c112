/*
 * Holds a company record's key, verId, name and email as nullable fields, each with a plain
 * get/set pair and no logic.
 */
package bo;

/**
 * The company (table taziende).
 */
public class tAziendeBO extends BO {

	private static final long serialVersionUID = 1L;

	/**
	 * This field hides BO's private idObj. BO.toStringTxt calls the overriding getidObj, so it
	 * prints this field, giving "7" for idObj 7, while BO's own copy stays null.
	 */
	Integer idObj;
	Integer verId;
	String aziRagioneSociale;
	String aziEmail;

	public tAziendeBO() {
		super();
	}

	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public String getaziRagioneSociale() {
		return aziRagioneSociale;
	}
	public void setaziRagioneSociale(String aziRagioneSociale) {
		this.aziRagioneSociale = aziRagioneSociale;
	}
	public String getaziEmail() {
		return aziEmail;
	}
	public void setaziEmail(String aziEmail) {
		this.aziEmail = aziEmail;
	}
}
