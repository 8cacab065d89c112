/*
 * Stores a customer record as nullable fields, each with one get/set pair, read and written by
 * code outside this class. The fields cover identity and login, name and address, tax and contact
 * strings, references to other records by Integer id, a credit limit, flags and free text. No
 * method validates or derives anything: a value that was set comes back as it is, and an unset one
 * reads as null.
 */
package bo;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Customer (record 1, table tclienti): the bean of the local cache and of the server.
 */
public class tClientiBO extends BO {

	/**
	 * The value is fixed at 1, so a customer serialized earlier still deserializes after fields
	 * are added, and the new fields come back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This field hides BO's private idObj. Because getidObj and setidObj below override BO's,
	 * BO.toStringTxt prints this value.
	 */
	Integer idObj;
	/**
	 * verId and the Integer ids below are wrapper objects, so 0 and unset (null) stay distinct.
	 */
	Integer verId;
	String cliCodice;
	Integer filID;
	String cliNome;
	String cliCognome;
	String cliLogin;
	/**
	 * The password is held exactly as given, with no hashing or masking in this class. It is
	 * serialized like every other field, since no field is transient.
	 */
	String cliPassword;
	Integer intID;
	String cliRagioneSociale;
	String cliIndirizzo;
	String cliCAP;
	String cliCitta;
	String cliProvincia;
	Integer nazID;
	/**
	 * cliPassaporto, cliCodiceFiscale and cliPartitaIVA are plain Strings. No length or
	 * check-digit test is made here, so both an empty string and null are accepted.
	 */
	String cliPassaporto;
	String cliCodiceFiscale;
	String cliPartitaIVA;
	String cliTelefono;
	String cliCellulare;
	String cliFax;
	String cliEMail;
	String cliInternet;
	/**
	 * This is the only java.time field here: a date with no time of day, unlike the java.util.Date
	 * values of iCommissioniFornitore. Copying between the two needs a conversion through a time
	 * zone.
	 */
	LocalDate cliDataNascita;
	Integer ecoID;
	Integer cpaID;
	Integer mpaID;
	Integer ocoID;
	/**
	 * These are four separate account references, and each may be null on its own. Setting one
	 * never fills or clears the others.
	 */
	Integer pcoIDCliente;
	Integer pcoIDFornitore;
	Integer pcoIDCosti;
	Integer pcoIDRicavi;
	/**
	 * The getter returns this value raw, not through BO.returnSafeValue, so an unset limit reads
	 * as null and arithmetic on it throws NullPointerException.
	 */
	BigDecimal cliMassimoCredito;
	Integer ccoID;
	/**
	 * The Boolean fields from here on have three states. An expression like if
	 * (getcliCommissioni()) unboxes the value and throws NullPointerException while the flag is
	 * unset.
	 */
	Boolean cliCommissioni;
	String cliDicituraEC;
	Boolean cliClienteCommerciale;
	Boolean cliGruppoFamiliare;
	String cliNote;
	Integer pfeID;
	Integer ageID;
	Integer rclID;
	Integer cliIdBanca;
	Boolean contabilizzato;
	/**
	 * codiceUnivoco and indirizzoPec are stored as typed, and nothing here requires either of them
	 * to be filled.
	 */
	String codiceUnivoco;
	String indirizzoPec;
	Boolean pa;
	Boolean splitPayment;
	Boolean gestec;

	/**
	 * The constructor leaves every field null, the key included, so a new bean has no identity
	 * until setidObj is called.
	 */
	public tClientiBO() {
		super();
	}

	/**
	 * This getter overrides BO.getidObj, so code holding a BO reads this field: after
	 * setidObj(42), BO.toStringTxt gives "42".
	 */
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

	public String getcliCodice() {
		return cliCodice;
	}
	public void setcliCodice(String cliCodice) {
		this.cliCodice = cliCodice;
	}

	public Integer getfilID() {
		return filID;
	}
	public void setfilID(Integer filID) {
		this.filID = filID;
	}

	public String getcliNome() {
		return cliNome;
	}
	public void setcliNome(String cliNome) {
		this.cliNome = cliNome;
	}

	public String getcliCognome() {
		return cliCognome;
	}
	public void setcliCognome(String cliCognome) {
		this.cliCognome = cliCognome;
	}

	public String getcliLogin() {
		return cliLogin;
	}
	public void setcliLogin(String cliLogin) {
		this.cliLogin = cliLogin;
	}

	public String getcliPassword() {
		return cliPassword;
	}
	public void setcliPassword(String cliPassword) {
		this.cliPassword = cliPassword;
	}

	public Integer getintID() {
		return intID;
	}
	public void setintID(Integer intID) {
		this.intID = intID;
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

	public Integer getnazID() {
		return nazID;
	}
	public void setnazID(Integer nazID) {
		this.nazID = nazID;
	}

	public String getcliPassaporto() {
		return cliPassaporto;
	}
	public void setcliPassaporto(String cliPassaporto) {
		this.cliPassaporto = cliPassaporto;
	}

	public String getcliCodiceFiscale() {
		return cliCodiceFiscale;
	}
	public void setcliCodiceFiscale(String cliCodiceFiscale) {
		this.cliCodiceFiscale = cliCodiceFiscale;
	}

	public String getcliPartitaIVA() {
		return cliPartitaIVA;
	}
	public void setcliPartitaIVA(String cliPartitaIVA) {
		this.cliPartitaIVA = cliPartitaIVA;
	}

	public String getcliTelefono() {
		return cliTelefono;
	}
	public void setcliTelefono(String cliTelefono) {
		this.cliTelefono = cliTelefono;
	}

	public String getcliCellulare() {
		return cliCellulare;
	}
	public void setcliCellulare(String cliCellulare) {
		this.cliCellulare = cliCellulare;
	}

	public String getcliFax() {
		return cliFax;
	}
	public void setcliFax(String cliFax) {
		this.cliFax = cliFax;
	}

	public String getcliEMail() {
		return cliEMail;
	}
	public void setcliEMail(String cliEMail) {
		this.cliEMail = cliEMail;
	}

	public String getcliInternet() {
		return cliInternet;
	}
	public void setcliInternet(String cliInternet) {
		this.cliInternet = cliInternet;
	}

	public LocalDate getcliDataNascita() {
		return cliDataNascita;
	}
	public void setcliDataNascita(LocalDate cliDataNascita) {
		this.cliDataNascita = cliDataNascita;
	}

	public Integer getecoID() {
		return ecoID;
	}
	public void setecoID(Integer ecoID) {
		this.ecoID = ecoID;
	}

	public Integer getcpaID() {
		return cpaID;
	}
	public void setcpaID(Integer cpaID) {
		this.cpaID = cpaID;
	}

	public Integer getmpaID() {
		return mpaID;
	}
	public void setmpaID(Integer mpaID) {
		this.mpaID = mpaID;
	}

	public Integer getocoID() {
		return ocoID;
	}
	public void setocoID(Integer ocoID) {
		this.ocoID = ocoID;
	}

	public Integer getpcoIDCliente() {
		return pcoIDCliente;
	}
	public void setpcoIDCliente(Integer pcoIDCliente) {
		this.pcoIDCliente = pcoIDCliente;
	}

	public Integer getpcoIDFornitore() {
		return pcoIDFornitore;
	}
	public void setpcoIDFornitore(Integer pcoIDFornitore) {
		this.pcoIDFornitore = pcoIDFornitore;
	}

	public Integer getpcoIDCosti() {
		return pcoIDCosti;
	}
	public void setpcoIDCosti(Integer pcoIDCosti) {
		this.pcoIDCosti = pcoIDCosti;
	}

	public Integer getpcoIDRicavi() {
		return pcoIDRicavi;
	}
	public void setpcoIDRicavi(Integer pcoIDRicavi) {
		this.pcoIDRicavi = pcoIDRicavi;
	}

	public BigDecimal getcliMassimoCredito() {
		return cliMassimoCredito;
	}
	public void setcliMassimoCredito(BigDecimal cliMassimoCredito) {
		this.cliMassimoCredito = cliMassimoCredito;
	}

	public Integer getccoID() {
		return ccoID;
	}
	public void setccoID(Integer ccoID) {
		this.ccoID = ccoID;
	}

	public Boolean getcliCommissioni() {
		return cliCommissioni;
	}
	public void setcliCommissioni(Boolean cliCommissioni) {
		this.cliCommissioni = cliCommissioni;
	}

	public String getcliDicituraEC() {
		return cliDicituraEC;
	}
	public void setcliDicituraEC(String cliDicituraEC) {
		this.cliDicituraEC = cliDicituraEC;
	}

	public Boolean getcliClienteCommerciale() {
		return cliClienteCommerciale;
	}
	public void setcliClienteCommerciale(Boolean cliClienteCommerciale) {
		this.cliClienteCommerciale = cliClienteCommerciale;
	}

	public Boolean getcliGruppoFamiliare() {
		return cliGruppoFamiliare;
	}
	public void setcliGruppoFamiliare(Boolean cliGruppoFamiliare) {
		this.cliGruppoFamiliare = cliGruppoFamiliare;
	}

	public String getcliNote() {
		return cliNote;
	}
	public void setcliNote(String cliNote) {
		this.cliNote = cliNote;
	}

	public Integer getpfeID() {
		return pfeID;
	}
	public void setpfeID(Integer pfeID) {
		this.pfeID = pfeID;
	}

	public Integer getageID() {
		return ageID;
	}
	public void setageID(Integer ageID) {
		this.ageID = ageID;
	}

	public Integer getrclID() {
		return rclID;
	}
	public void setrclID(Integer rclID) {
		this.rclID = rclID;
	}

	public Integer getcliIdBanca() {
		return cliIdBanca;
	}
	public void setcliIdBanca(Integer cliIdBanca) {
		this.cliIdBanca = cliIdBanca;
	}

	public Boolean getcontabilizzato() {
		return contabilizzato;
	}
	public void setcontabilizzato(Boolean contabilizzato) {
		this.contabilizzato = contabilizzato;
	}

	public String getcodiceUnivoco() {
		return codiceUnivoco;
	}
	public void setcodiceUnivoco(String codiceUnivoco) {
		this.codiceUnivoco = codiceUnivoco;
	}

	public String getindirizzoPec() {
		return indirizzoPec;
	}
	public void setindirizzoPec(String indirizzoPec) {
		this.indirizzoPec = indirizzoPec;
	}

	/**
	 * pa and splitPayment are independent flags, and nothing here sets one when the other changes.
	 */
	public Boolean getpa() {
		return pa;
	}
	public void setpa(Boolean pa) {
		this.pa = pa;
	}

	public Boolean getsplitPayment() {
		return splitPayment;
	}
	public void setsplitPayment(Boolean splitPayment) {
		this.splitPayment = splitPayment;
	}

	public Boolean getgestec() {
		return gestec;
	}
	/**
	 * The setter stores whatever reference it receives, so passing null returns the flag to the
	 * unset state rather than to false.
	 */
	public void setgestec(Boolean gestec) {
		this.gestec = gestec;
	}

}
