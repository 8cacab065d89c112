/*
 * Holds three values, an Integer key, a String layDescrizione and an Integer numeroPostiSeduti,
 * behind getters and setters that store and return them unchanged, nulls included.
 */
package bo;

public class vLayoutComboBO extends BO {

	Integer idObj;
	String layDescrizione;
	Integer numeroPostiSeduti;

	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getlayDescrizione() {
		return layDescrizione;
	}

	public void setlayDescrizione(String layDescrizione) {
		this.layDescrizione = layDescrizione;
	}

	public Integer getnumeroPostiSeduti() {
		return numeroPostiSeduti;
	}

	public void setnumeroPostiSeduti(Integer numeroPostiSeduti) {
		this.numeroPostiSeduti = numeroPostiSeduti;
	}

}
