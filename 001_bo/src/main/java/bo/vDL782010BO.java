/*
 * Holds one flat record of values for a single operation: identifiers, a year, a record type, tax
 * codes, a date, amounts and type codes, plus a pf-prefixed group and a pg-prefixed group of name
 * and domicile details. Every private field except serialVersionUID is written and read only
 * through its own setter and getter, which store and return the value unchanged. Nothing is
 * computed, validated or cross-checked here, so whoever fills the object decides which fields are
 * set and keeps them consistent.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vDL782010BO extends BO {
	private static final long serialVersionUID = 5740768390941083286L;
	
	/**
	 * The overriding getidObj returns this value through the inherited id accessor, and it stays
	 * null until setidObj is called.
	 */
	private Integer idObj;
	private Integer anno;
	private String tipoRecord;
	private String codiceFiscale;
	private Date dataOperazione;
	private BigDecimal corrispettivo;
	/**
	 * Integer wrappers here and below can hold null; unboxing a null into an int throws
	 * NullPointerException, so callers that need a primitive must check first.
	 */
	private Integer tipologiaImponibile;
	private Integer tipologiaOperazione;
	private String partitaIva;
	private BigDecimal imposta;
	/**
	 * The pf-prefixed fields and the pg-prefixed fields are independent groups; no code here
	 * requires either group to be filled or stops both from being set at once.
	 */
	private String pfCognome;
	private String pfNome;
	private Date pfDataNascita;
	private String pfComuneNascita;
	private String pfProvinciaNascita;
	private String pfStatoDomicilioFiscale;
	private String pgDenominazione;
	private String pgCittaDomicilioFiscale;
	private String pgStatoDomicilioFiscale;
	private String pgIndirizzoDomicilioFiscale;
	
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String gettipoRecord() {
		return tipoRecord;
	}

	public void settipoRecord(String tipoRecord) {
		this.tipoRecord = tipoRecord;
	}

	public String getcodiceFiscale() {
		return codiceFiscale;
	}

	public void setcodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public Date getdataOperazione() {
		return dataOperazione;
	}

	/**
	 * Stores the caller's Date instance itself rather than a copy, so changing that Date
	 * afterwards also changes what getdataOperazione returns; setpfDataNascita behaves the same
	 * way.
	 */
	public void setdataOperazione(Date dataOperazione) {
		this.dataOperazione = dataOperazione;
	}

	public BigDecimal getcorrispettivo() {
		return corrispettivo;
	}

	public void setcorrispettivo(BigDecimal corrispettivo) {
		this.corrispettivo = corrispettivo;
	}

	public Integer gettipologiaImponibile() {
		return tipologiaImponibile;
	}

	public void settipologiaImponibile(Integer tipologiaImponibile) {
		this.tipologiaImponibile = tipologiaImponibile;
	}

	public Integer gettipologiaOperazione() {
		return tipologiaOperazione;
	}

	public void settipologiaOperazione(Integer tipologiaOperazione) {
		this.tipologiaOperazione = tipologiaOperazione;
	}

	public String getpartitaIva() {
		return partitaIva;
	}

	public void setpartitaIva(String partitaIva) {
		this.partitaIva = partitaIva;
	}

	public BigDecimal getimposta() {
		return imposta;
	}

	public void setimposta(BigDecimal imposta) {
		this.imposta = imposta;
	}

	public String getpfCognome() {
		return pfCognome;
	}

	public void setpfCognome(String pfCognome) {
		this.pfCognome = pfCognome;
	}

	public String getpfNome() {
		return pfNome;
	}

	public void setpfNome(String pfNome) {
		this.pfNome = pfNome;
	}

	public Date getpfDataNascita() {
		return pfDataNascita;
	}

	public void setpfDataNascita(Date pfDataNascita) {
		this.pfDataNascita = pfDataNascita;
	}

	public String getpfComuneNascita() {
		return pfComuneNascita;
	}

	public void setpfComuneNascita(String pfComuneNascita) {
		this.pfComuneNascita = pfComuneNascita;
	}

	public String getpfProvinciaNascita() {
		return pfProvinciaNascita;
	}

	public void setpfProvinciaNascita(String pfProvinciaNascita) {
		this.pfProvinciaNascita = pfProvinciaNascita;
	}

	public String getpfStatoDomicilioFiscale() {
		return pfStatoDomicilioFiscale;
	}

	public void setpfStatoDomicilioFiscale(String pfStatoDomicilioFiscale) {
		this.pfStatoDomicilioFiscale = pfStatoDomicilioFiscale;
	}

	public String getpgDenominazione() {
		return pgDenominazione;
	}

	public void setpgDenominazione(String pgDenominazione) {
		this.pgDenominazione = pgDenominazione;
	}

	public String getpgCittaDomicilioFiscale() {
		return pgCittaDomicilioFiscale;
	}

	public void setpgCittaDomicilioFiscale(String pgCittaDomicilioFiscale) {
		this.pgCittaDomicilioFiscale = pgCittaDomicilioFiscale;
	}

	public String getpgStatoDomicilioFiscale() {
		return pgStatoDomicilioFiscale;
	}

	public void setpgStatoDomicilioFiscale(String pgStatoDomicilioFiscale) {
		this.pgStatoDomicilioFiscale = pgStatoDomicilioFiscale;
	}

	public String getpgIndirizzoDomicilioFiscale() {
		return pgIndirizzoDomicilioFiscale;
	}

	public void setpgIndirizzoDomicilioFiscale(String pgIndirizzoDomicilioFiscale) {
		this.pgIndirizzoDomicilioFiscale = pgIndirizzoDomicilioFiscale;
	}
	
    /**
     * The anno accessors sit apart from the others and come setter first, but they behave like the
     * rest: the value, null included, is stored and returned unchanged.
     */
    public void setanno(Integer anno) {
        this.anno = anno;
    }

    public Integer getanno() {
        return anno;
    }
}
