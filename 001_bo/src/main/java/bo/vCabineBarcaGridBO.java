/*
 * Holds one grid row of cabID, ctbID, tcbID and barID ids plus tcbDescrizione and tcbPostiLetto.
 * Each field has a getter and setter pair and there is no logic.
 */
package bo;

public class vCabineBarcaGridBO  extends BO 
{
    /**
     * Each field is a nullable wrapper with package access, so code in package bo may set it
     * directly, and readers must expect null before unboxing.
     */
    Integer idObj       ;
    Integer verId      ; 
    Integer  cabID      ;
    Integer ctbID       ;
    Integer tcbID       ;
    Integer barID       ; 
    String  tcbDescrizione ; 
    Integer tcbPostiLetto ; 
    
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

	public Integer getbarID() {
		return barID;
	}

	public void setbarID(Integer barID) {
		this.barID = barID;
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

	public Integer getctbID() {
		return ctbID;
	}

	public void setctbID(Integer ctbID) {
		this.ctbID = ctbID;
	}

	public Integer getcabID() {
		return cabID;
	}

	public void setcabID(Integer cabID) {
		this.cabID = cabID;
	}
}
