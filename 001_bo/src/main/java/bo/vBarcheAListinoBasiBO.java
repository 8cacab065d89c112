package bo;

/**
 * Holds one row that links dlbID and basID with a description and a seat count, lbbNumeroPosti.
 * Plain getters and setters store and return each value unchanged.
 */
public class vBarcheAListinoBasiBO extends BO{
	Integer idObj;
	Integer dlbID;
	Integer basID;
	String basDescrizione;
	/**
	 * An Integer wrapper with no range check, so null, zero and negative counts are all kept as
	 * given.
	 */
	Integer lbbNumeroPosti;
	Integer verId;
	
	public Integer getidObj() {
		return idObj;
	}
	
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getdlbID() {
		return dlbID;
	}
	
	public void setdlbID(Integer dlbID) {
		this.dlbID = dlbID;
	}

	public Integer getbasID() {
		return basID;
	}
	
	public void setbasID(Integer basID) {
		this.basID = basID;
	}

	public String getbasDescrizione() {
		return basDescrizione;
	}
	
	public void setbasDescrizione(String basDescrizione) {
		this.basDescrizione = basDescrizione;
	}

	public Integer getlbbNumeroPosti() {
		return lbbNumeroPosti;
	}
	
	public void setlbbNumeroPosti(Integer lbbNumeroPosti) {
		this.lbbNumeroPosti = lbbNumeroPosti;
	}

	public Integer getverId() {
		return verId;
	}
	
	public void setverId(Integer verId) {
		this.verId = verId;
	}

}
