/*
 * Stores a supplier record as nullable fields, each with one get/set pair and no logic of its own.
 * The fields cover code, name, tax ids and address; Integer references to other records and to
 * several accounts; bank strings; four commission amounts and flags; the codiceUnivoco,
 * indirizzoPec, pa and splitPayment group; and the cassa and ritenuta settings. Whatever is set is
 * returned unchanged, and an unset field reads as null.
 */
package bo;

import java.math.BigDecimal;

/**
 * Supplier (record 2, table tfornitori): the bean of the local cache and of the server.
 */
public class tFornitoriBO extends BO {

	/**
	 * The value is fixed at 1, so suppliers serialized before a field was added still deserialize,
	 * with the new field null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This field hides BO's private idObj. The overriding getidObj below is what BO.toStringTxt
	 * calls, so it prints this supplier's key.
	 */
	Integer idObj;
	Integer verId;
	String forCodice;
	String forRagioneSociale;
	/**
	 * forPartitaIVA and forCodiceFiscale are free Strings. No format or check-digit test is made,
	 * so both an empty string and null pass.
	 */
	String forPartitaIVA;
	String forCodiceFiscale;
	String forIndirizzo;
	String forCAP;
	String forCitta;
	String forProvincia;
	Integer nazID;
	Integer cpaID;
	Integer mpaID;
	/**
	 * grouphead is a Boolean wrapper, so null, TRUE and FALSE are distinct, and unboxing it while
	 * it is null throws NullPointerException.
	 */
	Boolean grouphead;
	/**
	 * pcoID, pcoIDGruppo, pcoIDCosti and pcoIDRicavi are independent references, and setting one
	 * never changes another.
	 */
	Integer pcoID;
	/**
	 * mastroConto is held as a plain Integer beside the pco ids, with no check that it agrees with
	 * any of them.
	 */
	Integer mastroConto;
	Integer pcoIDGruppo;
	Integer pcoIDCosti;
	Integer pcoIDRicavi;
	String forInternet;
	String forCodiceOperativo;
	/**
	 * forABI, forCAB, forNumeroCC and forCIN are Strings, so any leading zeros in them are kept;
	 * storing them as numbers would drop those zeros.
	 */
	String forABI;
	String forCAB;
	String forDescrizioneBanca;
	String forNumeroCC;
	String forCIN;
	Integer valID;
	Integer ocoID;
	/**
	 * The value is a String rather than an enum or Boolean, so any text is accepted.
	 * iCommissioniFornitore also exposes this member as a String.
	 */
	String forFatturaAutofattura;
	/**
	 * The four commission amounts are BigDecimal, and their getters return them raw, not through
	 * BO.returnSafeValue. An unset amount is therefore null, and add or multiply on it throws
	 * NullPointerException.
	 */
	BigDecimal forCommissioniCeeNaz;
	BigDecimal forCommissioniExceeInternaz;
	BigDecimal forCommissioniLMCee;
	BigDecimal forCommissioniLMExcee;
	/**
	 * forIvaInclusa is stored apart from the amounts, and setting it does not rescale any of them.
	 */
	Boolean forIvaInclusa;
	Integer forIdBanca;
	Boolean contabilizzato;
	/**
	 * contabilizzato, reverseCharge and serviziGenerali are independent three-state flags.
	 * Boolean.TRUE.equals(...) reads an unset one as false without unboxing it.
	 */
	Boolean reverseCharge;
	Boolean serviziGenerali;
	/**
	 * These four fields match the same-named fields of tClientiBO by name, but the two beans share
	 * no type for them, so code that handles both must copy them field by field.
	 */
	String codiceUnivoco;
	String indirizzoPec;
	Boolean pa;
	Boolean splitPayment;
	String rifAdmin;
	/**
	 * cassaPrevidenziale, ritenutaAcconto and ivaCassaPrevidenziale are Integer and hold whole
	 * numbers only. tipoRitenuta, causPagRritenuta and tipoCassaPrevidenziale are free Strings.
	 */
	Integer cassaPrevidenziale;
	Integer ritenutaAcconto;
	String tipoRitenuta;
	String causPagRritenuta;
	/**
	 * cassaSoggRitenuta is a Boolean wrapper like the other flags and stays null until it is set.
	 */
	Boolean cassaSoggRitenuta;
	String tipoCassaPrevidenziale;
	Integer ivaCassaPrevidenziale;

	/**
	 * The constructor leaves every field null, the key included.
	 */
	public tFornitoriBO() {
		super();
	}

	/**
	 * This getter overrides BO.getidObj: for a supplier with idObj 15, both a call through a BO
	 * reference and BO.toStringTxt yield 15, not BO's null copy.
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

	public String getforCodice() {
		return forCodice;
	}
	public void setforCodice(String forCodice) {
		this.forCodice = forCodice;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}
	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	public String getforPartitaIVA() {
		return forPartitaIVA;
	}
	public void setforPartitaIVA(String forPartitaIVA) {
		this.forPartitaIVA = forPartitaIVA;
	}

	public String getforCodiceFiscale() {
		return forCodiceFiscale;
	}
	public void setforCodiceFiscale(String forCodiceFiscale) {
		this.forCodiceFiscale = forCodiceFiscale;
	}

	public String getforIndirizzo() {
		return forIndirizzo;
	}
	public void setforIndirizzo(String forIndirizzo) {
		this.forIndirizzo = forIndirizzo;
	}

	public String getforCAP() {
		return forCAP;
	}
	public void setforCAP(String forCAP) {
		this.forCAP = forCAP;
	}

	public String getforCitta() {
		return forCitta;
	}
	public void setforCitta(String forCitta) {
		this.forCitta = forCitta;
	}

	public String getforProvincia() {
		return forProvincia;
	}
	public void setforProvincia(String forProvincia) {
		this.forProvincia = forProvincia;
	}

	public Integer getnazID() {
		return nazID;
	}
	public void setnazID(Integer nazID) {
		this.nazID = nazID;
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

	public Boolean getgrouphead() {
		return grouphead;
	}
	public void setgrouphead(Boolean grouphead) {
		this.grouphead = grouphead;
	}

	public Integer getpcoID() {
		return pcoID;
	}
	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public Integer getmastroConto() {
		return mastroConto;
	}
	public void setmastroConto(Integer mastroConto) {
		this.mastroConto = mastroConto;
	}

	public Integer getpcoIDGruppo() {
		return pcoIDGruppo;
	}
	public void setpcoIDGruppo(Integer pcoIDGruppo) {
		this.pcoIDGruppo = pcoIDGruppo;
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

	public String getforInternet() {
		return forInternet;
	}
	public void setforInternet(String forInternet) {
		this.forInternet = forInternet;
	}

	public String getforCodiceOperativo() {
		return forCodiceOperativo;
	}
	public void setforCodiceOperativo(String forCodiceOperativo) {
		this.forCodiceOperativo = forCodiceOperativo;
	}

	public String getforABI() {
		return forABI;
	}
	public void setforABI(String forABI) {
		this.forABI = forABI;
	}

	public String getforCAB() {
		return forCAB;
	}
	public void setforCAB(String forCAB) {
		this.forCAB = forCAB;
	}

	public String getforDescrizioneBanca() {
		return forDescrizioneBanca;
	}
	public void setforDescrizioneBanca(String forDescrizioneBanca) {
		this.forDescrizioneBanca = forDescrizioneBanca;
	}

	public String getforNumeroCC() {
		return forNumeroCC;
	}
	public void setforNumeroCC(String forNumeroCC) {
		this.forNumeroCC = forNumeroCC;
	}

	public String getforCIN() {
		return forCIN;
	}
	public void setforCIN(String forCIN) {
		this.forCIN = forCIN;
	}

	public Integer getvalID() {
		return valID;
	}
	public void setvalID(Integer valID) {
		this.valID = valID;
	}

	public Integer getocoID() {
		return ocoID;
	}
	public void setocoID(Integer ocoID) {
		this.ocoID = ocoID;
	}

	public String getforFatturaAutofattura() {
		return forFatturaAutofattura;
	}
	public void setforFatturaAutofattura(String forFatturaAutofattura) {
		this.forFatturaAutofattura = forFatturaAutofattura;
	}

	/**
	 * The getter returns the stored reference. BigDecimal is immutable, so a caller cannot change
	 * the bean's value through it.
	 */
	public BigDecimal getforCommissioniCeeNaz() {
		return forCommissioniCeeNaz;
	}
	public void setforCommissioniCeeNaz(BigDecimal forCommissioniCeeNaz) {
		this.forCommissioniCeeNaz = forCommissioniCeeNaz;
	}

	public BigDecimal getforCommissioniExceeInternaz() {
		return forCommissioniExceeInternaz;
	}
	public void setforCommissioniExceeInternaz(BigDecimal forCommissioniExceeInternaz) {
		this.forCommissioniExceeInternaz = forCommissioniExceeInternaz;
	}

	public BigDecimal getforCommissioniLMCee() {
		return forCommissioniLMCee;
	}
	public void setforCommissioniLMCee(BigDecimal forCommissioniLMCee) {
		this.forCommissioniLMCee = forCommissioniLMCee;
	}

	public BigDecimal getforCommissioniLMExcee() {
		return forCommissioniLMExcee;
	}
	public void setforCommissioniLMExcee(BigDecimal forCommissioniLMExcee) {
		this.forCommissioniLMExcee = forCommissioniLMExcee;
	}

	/**
	 * The getter returns the wrapper, so null here means the flag was never set, not false.
	 */
	public Boolean getforIvaInclusa() {
		return forIvaInclusa;
	}
	public void setforIvaInclusa(Boolean forIvaInclusa) {
		this.forIvaInclusa = forIvaInclusa;
	}

	public Integer getforIdBanca() {
		return forIdBanca;
	}
	public void setforIdBanca(Integer forIdBanca) {
		this.forIdBanca = forIdBanca;
	}

	public Boolean getcontabilizzato() {
		return contabilizzato;
	}
	public void setcontabilizzato(Boolean contabilizzato) {
		this.contabilizzato = contabilizzato;
	}

	public Boolean getreverseCharge() {
		return reverseCharge;
	}
	public void setreverseCharge(Boolean reverseCharge) {
		this.reverseCharge = reverseCharge;
	}

	public Boolean getserviziGenerali() {
		return serviziGenerali;
	}
	public void setserviziGenerali(Boolean serviziGenerali) {
		this.serviziGenerali = serviziGenerali;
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

	public String getrifAdmin() {
		return rifAdmin;
	}
	public void setrifAdmin(String rifAdmin) {
		this.rifAdmin = rifAdmin;
	}

	public Integer getcassaPrevidenziale() {
		return cassaPrevidenziale;
	}
	public void setcassaPrevidenziale(Integer cassaPrevidenziale) {
		this.cassaPrevidenziale = cassaPrevidenziale;
	}

	public Integer getritenutaAcconto() {
		return ritenutaAcconto;
	}
	public void setritenutaAcconto(Integer ritenutaAcconto) {
		this.ritenutaAcconto = ritenutaAcconto;
	}

	public String gettipoRitenuta() {
		return tipoRitenuta;
	}
	public void settipoRitenuta(String tipoRitenuta) {
		this.tipoRitenuta = tipoRitenuta;
	}

	/**
	 * The accessor names follow the field name exactly, causPagRritenuta included, so renaming the
	 * field means renaming both accessors.
	 */
	public String getcausPagRritenuta() {
		return causPagRritenuta;
	}
	public void setcausPagRritenuta(String causPagRritenuta) {
		this.causPagRritenuta = causPagRritenuta;
	}

	public Boolean getcassaSoggRitenuta() {
		return cassaSoggRitenuta;
	}
	public void setcassaSoggRitenuta(Boolean cassaSoggRitenuta) {
		this.cassaSoggRitenuta = cassaSoggRitenuta;
	}

	public String gettipoCassaPrevidenziale() {
		return tipoCassaPrevidenziale;
	}
	public void settipoCassaPrevidenziale(String tipoCassaPrevidenziale) {
		this.tipoCassaPrevidenziale = tipoCassaPrevidenziale;
	}

	public Integer getivaCassaPrevidenziale() {
		return ivaCassaPrevidenziale;
	}
	/**
	 * The setter stores the reference it is given, so setivaCassaPrevidenziale(null) returns the
	 * field to its unset state.
	 */
	public void setivaCassaPrevidenziale(Integer ivaCassaPrevidenziale) {
		this.ivaCassaPrevidenziale = ivaCassaPrevidenziale;
	}

}
