/*
 * Holds one grid row as a mutable bean extending BO, where each field has its own get/set pair
 * with plain assignment and nothing derived.
 */
package bo;

public class vPasseggeriClienteGridBO extends BO {
    Integer idObj;
    Integer cliID;
    String pclTipo;
    String pclCodice;
    /**
     * Capitalised field name. Its accessors are getCognomeNome and setCognomeNome, unlike the
     * lower-case naming used for the other fields in this class.
     */
    String CognomeNome;
    /**
     * pclSesso and sesso, like pclEta and eta, are separate fields. Setting one leaves the other
     * unchanged, so a caller that wants both filled must set each.
     */
    String pclSesso;
    /**
     * Age is held as a String, so ordering goes by characters: "10" sorts before "9" because '1'
     * precedes '9', and a numeric comparison needs a parse first.
     */
    String pclEta;
    String sesso;
    String eta;
    /**
     * The three phone numbers sit in separate String fields with no format check, so any of them
     * may be null or empty independently of the others.
     */
    String pclTelefonoUfficio;
    String pclTelefonoCellulare;
    String pclTelefonoAbitazione;
    Integer verId;

    @Override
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

    public Integer getcliID() {
	return cliID;
    }

    public void setcliID(Integer cliID) {
	this.cliID = cliID;
    }

    public String getpclTipo() {
	return pclTipo;
    }

    public void setpclTipo(String pclTipo) {
	this.pclTipo = pclTipo;
    }

    public String getpclCodice() {
	return pclCodice;
    }

    public void setpclCodice(String pclCodice) {
	this.pclCodice = pclCodice;
    }

    public String getCognomeNome() {
	return CognomeNome;
    }

    public void setCognomeNome(String CognomeNome) {
	this.CognomeNome = CognomeNome;
    }

    public String getpclTelefonoCellulare() {
	return pclTelefonoCellulare;
    }

    public void setpclTelefonoCellulare(String pclTelefonoCellulare) {
	this.pclTelefonoCellulare = pclTelefonoCellulare;
    }

    public String getpclTelefonoUfficio() {
	return pclTelefonoUfficio;
    }

    public void setpclTelefonoUfficio(String pclTelefonoUfficio) {
	this.pclTelefonoUfficio = pclTelefonoUfficio;
    }

    public String getpclTelefonoAbitazione() {
	return pclTelefonoAbitazione;
    }

    public void setpclTelefonoAbitazione(String pclTelefonoAbitazione) {
	this.pclTelefonoAbitazione = pclTelefonoAbitazione;
    }

    public String getpclSesso() {
	return pclSesso;
    }

    public void setpclSesso(String pclSesso) {
	this.pclSesso = pclSesso;
    }

    public String getpclEta() {
	return pclEta;
    }

    public void setpclEta(String pclEta) {
	this.pclEta = pclEta;
    }

    public String getsesso() {
	return sesso;
    }

    public void setsesso(String sesso) {
	this.sesso = sesso;
    }

    public String geteta() {
	return eta;
    }

    public void seteta(String eta) {
	this.eta = eta;
    }
}
