/*
 * Holds one customer search row as plain mutable fields with a getter and setter for each. No
 * method computes, converts or validates anything, so every field is exactly what a caller last
 * stored, and null until then.
 */
package bo;

/**
 * Row of the customer search (record 298): the customer with its ledger account and the account code pianoConto.
 */
public class vRicercaClientiBO extends BO {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private, so code in package bo can read and write them directly
	 * without going through the accessors.
	 */
	Integer idObj;
	Integer cliid;
	String cliCodice;
	String cliRagioneSociale;
	String cliIndirizzo;
	String cliPartitaIVA;
	String cliCodiceFiscale;
	String cliCAP;
	String cliCitta;
	String cliProvincia;
	String cliEMail;
	String cliTelefono;
	/**
	 * This is an Integer, not an int, so a row can carry null here; nothing in this class supplies
	 * a default.
	 */
	Integer pcoid;
	/**
	 * The three code parts are stored separately from pianoConto, and no setter here updates one
	 * from the others, so the caller must keep them consistent.
	 */
	String pcoMastro;
	String pcoConto;
	String pcoSottoConto;
	String pianoConto;

	/**
	 * Leaves every field null; values arrive only through the setters or direct field access.
	 */
	public vRicercaClientiBO() {
		super();
	}

	public Integer getidObj() {
		return idObj;
	}
	/**
	 * Setters accept null and store the reference as given.
	 */
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getcliid() {
		return cliid;
	}
	public void setcliid(Integer cliid) {
		this.cliid = cliid;
	}

	public String getcliCodice() {
		return cliCodice;
	}
	public void setcliCodice(String cliCodice) {
		this.cliCodice = cliCodice;
	}

	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}

	public String getcliIndirizzo() {
		return cliIndirizzo;
	}
	public void setcliIndirizzo(String cliIndirizzo) {
		this.cliIndirizzo = cliIndirizzo;
	}

	public String getcliPartitaIVA() {
		return cliPartitaIVA;
	}
	public void setcliPartitaIVA(String cliPartitaIVA) {
		this.cliPartitaIVA = cliPartitaIVA;
	}

	public String getcliCodiceFiscale() {
		return cliCodiceFiscale;
	}
	public void setcliCodiceFiscale(String cliCodiceFiscale) {
		this.cliCodiceFiscale = cliCodiceFiscale;
	}

	public String getcliCAP() {
		return cliCAP;
	}
	public void setcliCAP(String cliCAP) {
		this.cliCAP = cliCAP;
	}

	public String getcliCitta() {
		return cliCitta;
	}
	public void setcliCitta(String cliCitta) {
		this.cliCitta = cliCitta;
	}

	public String getcliProvincia() {
		return cliProvincia;
	}
	public void setcliProvincia(String cliProvincia) {
		this.cliProvincia = cliProvincia;
	}

	public String getcliEMail() {
		return cliEMail;
	}
	public void setcliEMail(String cliEMail) {
		this.cliEMail = cliEMail;
	}

	public String getcliTelefono() {
		return cliTelefono;
	}
	public void setcliTelefono(String cliTelefono) {
		this.cliTelefono = cliTelefono;
	}

	public Integer getpcoid() {
		return pcoid;
	}
	public void setpcoid(Integer pcoid) {
		this.pcoid = pcoid;
	}

	public String getpcoMastro() {
		return pcoMastro;
	}
	public void setpcoMastro(String pcoMastro) {
		this.pcoMastro = pcoMastro;
	}

	public String getpcoConto() {
		return pcoConto;
	}
	public void setpcoConto(String pcoConto) {
		this.pcoConto = pcoConto;
	}

	public String getpcoSottoConto() {
		return pcoSottoConto;
	}
	public void setpcoSottoConto(String pcoSottoConto) {
		this.pcoSottoConto = pcoSottoConto;
	}

	/**
	 * This returns the stored string as set; it is not assembled here from pcoMastro, pcoConto and
	 * pcoSottoConto.
	 */
	public String getpianoConto() {
		return pianoConto;
	}
	public void setpianoConto(String pianoConto) {
		this.pianoConto = pianoConto;
	}

}
