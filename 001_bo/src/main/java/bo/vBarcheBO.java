package bo;

/**
 * Holds one row with a name, a type description, a posti count and an inAllotment flag, plus idObj
 * and verId. Its getters and setters do no checks.
 */
public class vBarcheBO extends BO{

	Integer idObj;
	Integer verId;
	String barNome;
	String tbaDescrizione;
	Integer posti;
	/**
	 * A Boolean wrapper that can be null, true or false, and unboxing null throws
	 * NullPointerException.
	 */
	Boolean inAllotment;
	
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
	public String getbarNome() {
		return barNome;
	}
	public void setbarNome(String barNome) {
		this.barNome = barNome;
	}
	public String gettbaDescrizione() {
		return tbaDescrizione;
	}
	public void settbaDescrizione(String tbaDescrizione) {
		this.tbaDescrizione = tbaDescrizione;
	}
	public Integer getposti() {
		return posti;
	}
	public void setposti(Integer posti) {
		this.posti = posti;
	}
	public Boolean getinAllotment() {
		return inAllotment;
	}
	public void setinAllotment(Boolean inAllotment) {
		this.inAllotment = inAllotment;
	}

}
