/*
 * Carries one grid row of idObj, verId, tviID and gutDescrizione, each stored and returned
 * unchanged; it mirrors vDettaglioTipiViaggioCGridBO, which pairs gutID with tviDescrizione
 * instead.
 */
package bo;

public class vDettaglioTipiViaggioVGridBO extends BO{
	Integer idObj;
	Integer verId;	
	Integer tviID;
	String gutDescrizione;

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
	public Integer gettviID() {
		return tviID;
	}
	public void settviID(Integer tviID) {
		this.tviID = tviID;
	}
	public String getgutDescrizione() {
		return gutDescrizione;
	}
	public void setgutDescrizione(String gutDescrizione) {
		this.gutDescrizione = gutDescrizione;
	}
}
