/*
 * Holds one grid row keyed by tcbID with its tbaID, tcbDescrizione and tcbPostiLetto, each with a
 * getter and setter pair. It lacks the cabID, ctbID and barID of vCabineBarcaGridBO.
 */
package bo;

public class vCabineTipoBarcaGridBO  extends BO 
{
    Integer idObj       ;
    Integer verId      ; 
    Integer tcbID       ;
    Integer tbaID       ;
    String  tcbDescrizione ; 
    /**
     * tcbPostiLetto is an Integer, so an unset count is null rather than 0.
     */
    Integer tcbPostiLetto  ; 
    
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

	public Integer gettbaID() {
		return tbaID;
	}

	public void settbaID(Integer tbaID) {
		this.tbaID = tbaID;
	}

	public Integer gettcbID() {
		return tcbID;
	}

	public void settcbID(Integer tcbID) {
		this.tcbID = tcbID;
	}

	public String gettcbDescrizione() {
		return tcbDescrizione;
	}

	public void settcbDescrizione(String tcbDescrizione) {
		this.tcbDescrizione = tcbDescrizione;
	}

	public Integer gettcbPostiLetto() {
		return tcbPostiLetto;
	}

	public void settcbPostiLetto(Integer tcbPostiLetto) {
		this.tcbPostiLetto = tcbPostiLetto;
	}

	 
}
