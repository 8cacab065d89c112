package bo;

/**
 * A profile rule (table tprofiliregole): for a customer (cliID, none = every customer) and a
 * supplier (forID, none = the customer's default), the commission profile (pcmID) or FEE profile
 * (pfeID) that applies. preTipo tells which: customer commissions, supplier commissions or FEE.
 */
public class tProfiliRegoleBO extends BO implements CommissioniClienteBO, CommissioniFornitoreBO {

	private static final long serialVersionUID = 1L;

	public static final Character COMM_CLI = Character.valueOf('C');
	public static final Character COMM_FOR = Character.valueOf('F');
	public static final Character FEE = Character.valueOf('D');

	Integer idObj;
	Integer verId;
	String preTipo;
	Integer cliID;
	Integer forID;
	Integer pcmID;
	Integer pfeID;

	public tProfiliRegoleBO() {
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
	public String getpreTipo() {
		return preTipo;
	}
	public void setpreTipo(String preTipo) {
		this.preTipo = preTipo;
	}
	public Integer getcliID() {
		return cliID;
	}
	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID = forID;
	}
	public Integer getpcmID() {
		return pcmID;
	}
	public void setpcmID(Integer pcmID) {
		this.pcmID = pcmID;
	}
	public Integer getpfeID() {
		return pfeID;
	}
	public void setpfeID(Integer pfeID) {
		this.pfeID = pfeID;
	}
}
