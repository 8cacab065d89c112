/*
 * Carries one grid row of idObj, verId, gutID and tviDescrizione, each stored and returned
 * unchanged by its accessor pair; vDettaglioTipiViaggioVGridBO holds the mirror pairing of tviID
 * with gutDescrizione.
 */
package bo;

public class vDettaglioTipiViaggioCGridBO extends BO{
	Integer idObj;
	Integer verId;
	Integer gutID;
	String tviDescrizione;

	@Override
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
	public Integer getgutID() {
		return gutID;
	}
	public void setgutID(Integer gutID) {
		this.gutID = gutID;
	}
	public String gettviDescrizione() {
		return tviDescrizione;
	}
	public void settviDescrizione(String tviDescrizione) {
		this.tviDescrizione = tviDescrizione;
	}
}
