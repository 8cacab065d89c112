package bo;

/**
 * getidObj returns idObj only. taeID is kept as a separate value, so setting one never changes the
 * other.
 */
public class vTTKTAereiScaliBO extends BO {
  Integer idObj;  
  Integer taeID;
  String aerdescrizione;
	

    /**
     * @return the idObj
     */
    @Override
    public Integer getidObj() {
        return idObj;
    }

    /**
     * @param idObj the idObj to set
     */
    public void setidObj(Integer idObj) {
        this.idObj = idObj;
    }

    /**
     * @return the taeID
     */
    public Integer gettaeID() {
        return taeID;
    }

    /**
     * @param taeID the taeID to set
     */
    public void settaeID(Integer taeID) {
        this.taeID = taeID;
    }

    /**
     * @return the aerdescrizione
     */
    public String getaerdescrizione() {
		return aerdescrizione;
	}

	/**
	 * @param aerdescrizione the aerdescrizione to set
	 */
	public void setaerdescrizione(String aerdescrizione) {
		this.aerdescrizione = aerdescrizione;
	}
	
	
}
