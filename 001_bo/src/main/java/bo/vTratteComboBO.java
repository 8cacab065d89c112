/*
 * Holds a description, four place strings, and Integer duration and km values for the outbound and
 * return legs as plain fields. Each has a getter and setter that store or return it unchanged.
 * getidObj overrides the BO method to return idObj.
 */
package bo;

public class vTratteComboBO extends BO {
	/**
	 * Fields have package access, so other classes in package bo can set them directly without the
	 * setters.
	 */
	Integer idObj;
	String traDescrizione;
	String localitaPartenzaAndata;
	String localitaArrivoAndata;
	String localitaPartenzaRitorno;
	String localitaArrivoRitorno;
	/**
	 * The Integer fields are null until set. Nothing here enforces a range, so zero or negative
	 * durations and distances are stored as given. A caller unboxing an unset value to int gets a
	 * NullPointerException.
	 */
	Integer durataAndata;
	Integer durataRitorno;
	Integer kmAndata;
	Integer kmRitorno;
	
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getlocalitaArrivoAndata() {
		return localitaArrivoAndata;
	}

	public void setlocalitaArrivoAndata(String localitaArrivoAndata) {
		this.localitaArrivoAndata = localitaArrivoAndata;
	}

	public String getlocalitaArrivoRitorno() {
		return localitaArrivoRitorno;
	}

	public void setlocalitaArrivoRitorno(String localitaArrivoRitorno) {
		this.localitaArrivoRitorno = localitaArrivoRitorno;
	}

	public String getlocalitaPartenzaAndata() {
		return localitaPartenzaAndata;
	}

	public void setlocalitaPartenzaAndata(String localitaPartenzaAndata) {
		this.localitaPartenzaAndata = localitaPartenzaAndata;
	}

	public String getlocalitaPartenzaRitorno() {
		return localitaPartenzaRitorno;
	}

	public void setlocalitaPartenzaRitorno(String localitaPartenzaRitorno) {
		this.localitaPartenzaRitorno = localitaPartenzaRitorno;
	}

	public String gettraDescrizione() {
		return traDescrizione;
	}

	public void settraDescrizione(String traDescrizione) {
		this.traDescrizione = traDescrizione;
	}

	public Integer getdurataAndata() {
		return durataAndata;
	}

	public void setdurataAndata(Integer durataAndata) {
		this.durataAndata = durataAndata;
	}

	public Integer getdurataRitorno() {
		return durataRitorno;
	}

	public void setdurataRitorno(Integer durataRitorno) {
		this.durataRitorno = durataRitorno;
	}

	public Integer getkmAndata() {
		return kmAndata;
	}

	public void setkmAndata(Integer kmAndata) {
		this.kmAndata = kmAndata;
	}

	public Integer getkmRitorno() {
		return kmRitorno;
	}

	public void setkmRitorno(Integer kmRitorno) {
		this.kmRitorno = kmRitorno;
	}	
	

}
