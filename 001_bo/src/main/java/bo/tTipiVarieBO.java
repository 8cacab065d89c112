/*
 * Holds a plain record of three String fields plus idObj and verId on top of BO, each read and
 * written through an unchecked get/set pair; unlike the other records, it declares no
 * serialVersionUID.
 */
package bo;

public class tTipiVarieBO extends BO{

	String tvaCodice;
	String tvaDescrizione;
	String tvaAccesoriHotel;
	Integer idObj;
	Integer verId;

	public tTipiVarieBO() {
		super();
	}

	public String gettvaCodice() {
		return tvaCodice;
	}
	public void settvaCodice(String tvaCodice) {
		this.tvaCodice = tvaCodice;
	}

	public String gettvaDescrizione() {
		return tvaDescrizione;
	}
	public void settvaDescrizione(String tvaDescrizione) {
		this.tvaDescrizione = tvaDescrizione;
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
	public String gettvaAccesoriHotel() {
		return tvaAccesoriHotel;
	}
	public void settvaAccesoriHotel(String tvaAccesoriHotel) {
		this.tvaAccesoriHotel = tvaAccesoriHotel;
	}

}
