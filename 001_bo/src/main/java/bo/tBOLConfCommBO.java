/*
 * Carries one communication-settings record: the company and branch it belongs to (aziId, filId),
 * a url, and server, user and password strings for FTP and SMTP. Values are stored and returned
 * unchanged. Nothing here checks a value or builds a connection from it.
 */
package bo;

/**
 * Communication settings: site URL, FTP and SMTP access (table tbolconfcomm).
 */
public class tBOLConfCommBO extends BO {

	private static final long serialVersionUID = 1L;

	/**
	 * This field overrides BO's key in the same way as the other record beans, so getidObj reads
	 * this field and not the one in BO.
	 */
	Integer idObj;
	Integer verId;
	Integer aziId;
	Integer filId;
	String url;
	String ftpServer;
	String ftpRoot;
	String ftpUser;
	/**
	 * No field is transient, so both password strings are part of the serialized form along with
	 * every other value.
	 */
	String ftpPwd;
	String smtpServer;
	String smtpUser;
	String smtpPwd;

	public tBOLConfCommBO() {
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
	public Integer getaziId() {
		return aziId;
	}
	public void setaziId(Integer aziId) {
		this.aziId = aziId;
	}
	public Integer getfilId() {
		return filId;
	}
	public void setfilId(Integer filId) {
		this.filId = filId;
	}
	public String geturl() {
		return url;
	}
	public void seturl(String url) {
		this.url = url;
	}
	public String getftpServer() {
		return ftpServer;
	}
	public void setftpServer(String ftpServer) {
		this.ftpServer = ftpServer;
	}
	public String getftpRoot() {
		return ftpRoot;
	}
	public void setftpRoot(String ftpRoot) {
		this.ftpRoot = ftpRoot;
	}
	public String getftpUser() {
		return ftpUser;
	}
	public void setftpUser(String ftpUser) {
		this.ftpUser = ftpUser;
	}
	public String getftpPwd() {
		return ftpPwd;
	}
	public void setftpPwd(String ftpPwd) {
		this.ftpPwd = ftpPwd;
	}
	public String getsmtpServer() {
		return smtpServer;
	}
	public void setsmtpServer(String smtpServer) {
		this.smtpServer = smtpServer;
	}
	public String getsmtpUser() {
		return smtpUser;
	}
	public void setsmtpUser(String smtpUser) {
		this.smtpUser = smtpUser;
	}
	public String getsmtpPwd() {
		return smtpPwd;
	}
	public void setsmtpPwd(String smtpPwd) {
		this.smtpPwd = smtpPwd;
	}
}
