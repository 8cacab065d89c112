/*
 * Stores a branch: its key, verId, the company it belongs to (aziID), a code, a name, and the
 * pcmID and pfeID profile references, each with a plain get/set pair.
 */
package bo;

/**
 * A branch of the company with its default commission and FEE profiles (table tfiliali).
 */
public class tFilialiBO extends BO {

	private static final long serialVersionUID = 1L;

	Integer idObj;
	Integer verId;
	Integer aziID;
	String filCodice;
	String filRagioneSociale;
	/**
	 * CommissioniClienteBO and CommissioniFornitoreBO also expose a getpcmID, but this class
	 * implements neither interface, so it cannot be passed where one of them is expected.
	 */
	Integer pcmID;
	Integer pfeID;

	public tFilialiBO() {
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
	public Integer getaziID() {
		return aziID;
	}
	public void setaziID(Integer aziID) {
		this.aziID = aziID;
	}
	public String getfilCodice() {
		return filCodice;
	}
	public void setfilCodice(String filCodice) {
		this.filCodice = filCodice;
	}
	public String getfilRagioneSociale() {
		return filRagioneSociale;
	}
	public void setfilRagioneSociale(String filRagioneSociale) {
		this.filRagioneSociale = filRagioneSociale;
	}
	public Integer getpcmID() {
		return pcmID;
	}
	public void setpcmID(Integer pcmID) {
		this.pcmID = pcmID;
	}
	public Integer getpfeID() {
		return pfeID;
	}
	public void setpfeID(Integer pfeID) {
		this.pfeID = pfeID;
	}
}
