package bo;

/**
 * A service of a travel file (table tservizi): its type, supplier and whether it is invoiced.
 * The ticket and trip records extend it.
 */
public class tServiziBO extends BO {

	private static final long serialVersionUID = 1L;

	Integer idObj;
	Integer verId;
	Integer praID;
	Integer tseID;
	Integer forID;
	Boolean serFattura;

	public tServiziBO() {
		super();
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
	public Integer getpraID() {
		return praID;
	}
	public void setpraID(Integer praID) {
		this.praID = praID;
	}
	public Integer gettseID() {
		return tseID;
	}
	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID = forID;
	}
	public Boolean getserFattura() {
		return serFattura;
	}
	public void setserFattura(Boolean serFattura) {
		this.serFattura = serFattura;
	}
}
