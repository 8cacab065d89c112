/*
 * A statement bean: it holds header strings (the fil, cli and azi groups, plus three bank and IBAN
 * pairs), a list of PraticaEC, a JasperReports data source for quotas, and a set of amounts. Most
 * members are plain accessors, but getDebito and getBollo derive values from the other amounts.
 * getDebito rebuilds the balance from costo, storni, cadv, rimborsi, incassi, ccli, bollo and
 * sconto each time it is called. getBollo calls getDebito and keeps or clears the stamp amount by
 * comparing that balance with limite. So the order in which the amounts are set matters only
 * through these two getters.
 */
package utility;

import com.lantaza.utility.NumberUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;

public class Ec {
	
	private String descrizione;
	private Integer numero;
	private Date data;
	private String filRagioneSociale;
	private String filIndirizzo;
	private String filCap;
	private String filCitta;
	private String filPartitaIva;
	private String filtelefono;
	private String filInternet;
	private String filEmail;
	private String filFax;
	private String cliIntestazione;
	private String cliRagioneSociale;
	private String cliIndirizzo;
	private String cliCap;
	private String cliCitta;
	private String cliProvincia;
	private String cliDicituraEc;
	private String aziRec;
	private String aziRea;
	private String aziCapSoc;
	private Date aziIscCC;
	private String aziIscrImprese;
	private String cliPartitaIva;
	private String cliCodiceFiscale;
	private String banca;
	private String iban;
	private String banca2;
	private String iban2;
	private String banca3;
	private String iban3;

	/**
	 * Starting value for every amount below, so an Ec with no amounts set still yields a balance
	 * instead of failing on a null.
	 */
	private BigDecimal zero = NumberUtility.ZERO;
	
	/**
	 * Left null until set, so a report reading it gets null rather than false.
	 */
	private Boolean mostraRiepilogo;
	/**
	 * Threshold used by getBollo: bollo is kept only when the balance is at least this value.
	 */
	private BigDecimal limite = zero;
	private BigDecimal costo = zero;
	private BigDecimal tasse = zero;
	private BigDecimal storni = zero;
	private BigDecimal cadv = zero;
	private BigDecimal rimborsi = zero;
	private BigDecimal incassi = zero;
	private BigDecimal ccli = zero;
	/**
	 * Overwritten on every getDebito call, so a value given to setDebito is lost at the next read.
	 */
	private BigDecimal debito = zero;
	private BigDecimal bollo = zero;
	private BigDecimal sconto = zero;
	/**
	 * Starts as an empty list; setPratiche swaps in the caller's own list object, and getPratiche
	 * hands back that same object, so changes made through either side are shared.
	 */
	private List<PraticaEC> pratiche = new ArrayList<PraticaEC>();

	/**
	 * Set from outside; the shown code only stores and returns it.
	 */
	private JRDataSource quoteDS;
	
	/**
	 * Three cadv totals and three ccli totals; they feed getImportoDiritti and
	 * getImportoCommissioni and play no part in debito.
	 */
	private BigDecimal totImpCadv = zero;
	private BigDecimal totIvaCadv = zero;
	private BigDecimal totNonImpCadv = zero;
	private BigDecimal totImpCcli = zero;
	private BigDecimal totIvaCcli = zero;
	private BigDecimal totNonImpCcli = zero;
	
	
	public String getCliProvincia() {
		return cliProvincia;
	}
	public void setCliProvincia(String cliProvincia) {
		this.cliProvincia = cliProvincia;
	}
	public JRDataSource getQuoteDS() {
		return quoteDS;
	}
	public void setQuoteDS(JRDataSource quoteDS) {
		this.quoteDS = quoteDS;
	}
	public void setPratiche(List<PraticaEC> pratiche) {
		this.pratiche = pratiche;
	}
	public List<PraticaEC> getPratiche() {
		return pratiche;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setNumero(Integer numero) {
		this.numero = numero;
	}
	public Integer getNumero() {
		return numero;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public Date getData() {
		return data;
	}
	public BigDecimal getSconto() {
		return sconto;
	}
	public void setSconto(BigDecimal sconto) {
		this.sconto = sconto;
	}
	public void setMostraRiepilogo(Boolean mostraRiepilogo) {
		this.mostraRiepilogo = mostraRiepilogo;
	}
	public Boolean getMostraRiepilogo() {
		return mostraRiepilogo;
	}
	public void setLimite(BigDecimal limite) {
		this.limite = limite;
	}
	public BigDecimal getLimite() {
		return limite;
	}
	public void setCosto(BigDecimal costo) {
		this.costo = costo;
	}
	public BigDecimal getCosto() {
		return costo;
	}
	public void setTasse(BigDecimal tasse) {
		this.tasse = tasse;
	}
	public BigDecimal getTasse() {
		return tasse;
	}
	public void setStorni(BigDecimal storni) {
		this.storni = storni;
	}
	public BigDecimal getStorni() {
		return storni;
	}
	public void setCadv(BigDecimal cadv) {
		this.cadv = cadv;
	}
	public BigDecimal getCadv() {
		return cadv;
	}
	public void setRimborsi(BigDecimal rimborsi) {
		this.rimborsi = rimborsi;
	}
	public BigDecimal getRimborsi() {
		return rimborsi;
	}
	public void setIncassi(BigDecimal incassi) {
		this.incassi = incassi;
	}
	public BigDecimal getIncassi() {
		return incassi;
	}
	public void setCcli(BigDecimal ccli) {
		this.ccli = ccli;
	}
	public BigDecimal getCcli() {
		return ccli;
	}
	public void setDebito(BigDecimal debito) {
		this.debito = debito;
	}
	/**
	 * Balance = costo - storni + cadv + rimborsi - incassi - ccli + bollo - sconto; tasse is not
	 * in the sum. Example: costo 100, storni 10, cadv 5, rimborsi 0, incassi 20, ccli 0, bollo 2,
	 * sconto 0 gives 77. Every amount it reads must be non-null, or BigDecimal throws.
	 */
	public BigDecimal getDebito() {
		
		// Reads the bollo field directly, not getBollo, so the sum uses whatever bollo holds at
		// that moment.
		this.debito = this.costo.subtract(this.storni).add(cadv).add(rimborsi).subtract(incassi).subtract(ccli).add(bollo).subtract(sconto);
		
		return this.debito;
	}
	public void setBollo(BigDecimal bollo) {
		this.bollo = bollo;
	}
	/**
	 * Calls getDebito and compares the result with limite. The test is true when compareTo returns
	 * 1 or 0, that is, when the balance is at least limite. The balance it tests already includes
	 * the current bollo.
	 */
	public BigDecimal getBollo() {
		// Example: with the amounts from getDebito (balance 77) and limite 50, bollo stays 2. With
		// limite 100, bollo becomes zero.
		if(getDebito().compareTo(limite) == 1 || getDebito().compareTo(limite) == 0) {
			bollo= (bollo == null? zero : bollo);
		} else {
			// Overwrites the stored field, not just the returned value. In the limite-100 example,
			// later getDebito calls then return 75 instead of 77, and a later getBollo cannot
			// bring the 2 back unless setBollo is called again.
			bollo= zero;
		}
		return bollo;
	}

	public BigDecimal getTotImpCadv() {
		return totImpCadv;
	}
	public void setTotImpCadv(BigDecimal totImpCadv) {
		this.totImpCadv = totImpCadv;
	}
	public BigDecimal getTotIvaCadv() {
		return totIvaCadv;
	}
	public void setTotIvaCadv(BigDecimal totIvaCadv) {
		this.totIvaCadv = totIvaCadv;
	}
	public BigDecimal getTotNonImpCadv() {
		return totNonImpCadv;
	}
	public void setTotNonImpCadv(BigDecimal totNonImpCadv) {
		this.totNonImpCadv = totNonImpCadv;
	}
	public BigDecimal getTotImpCcli() {
		return totImpCcli;
	}
	public void setTotImpCcli(BigDecimal totImpCcli) {
		this.totImpCcli = totImpCcli;
	}
	public BigDecimal getTotIvaCcli() {
		return totIvaCcli;
	}
	public void setTotIvaCcli(BigDecimal totIvaCcli) {
		this.totIvaCcli = totIvaCcli;
	}
	public BigDecimal getTotNonImpCcli() {
		return totNonImpCcli;
	}
	public void setTotNonImpCcli(BigDecimal totNonImpCcli) {
		this.totNonImpCcli = totNonImpCcli;
	}
	/**
	 * Sum of the three ccli totals; any of them set to null makes this throw.
	 */
	public BigDecimal getImportoCommissioni(){
		return this.totImpCcli.add(this.totNonImpCcli).add(this.totIvaCcli);
	}
	/**
	 * Same sum over the three cadv totals.
	 */
	public BigDecimal getImportoDiritti(){
		return this.totImpCadv.add(this.totNonImpCadv).add(this.totIvaCadv);
	}
	public String getFilRagioneSociale() {
		return filRagioneSociale;
	}
	public void setFilRagioneSociale(String filRagioneSociale) {
		this.filRagioneSociale = filRagioneSociale;
	}
	public String getFilIndirizzo() {
		return filIndirizzo;
	}
	public void setFilIndirizzo(String filIndirizzo) {
		this.filIndirizzo = filIndirizzo;
	}
	public String getFilCap() {
		return filCap;
	}
	public void setFilCap(String filCap) {
		this.filCap = filCap;
	}
	public String getFilCitta() {
		return filCitta;
	}
	public void setFilCitta(String filCitta) {
		this.filCitta = filCitta;
	}
	public String getFilPartitaIva() {
		return filPartitaIva;
	}
	public String getFiltelefono() {
		return filtelefono;
	}
	public void setFiltelefono(String filtelefono) {
		this.filtelefono = filtelefono;
	}
	public String getFilInternet() {
		return filInternet;
	}
	public void setFilInternet(String filInternet) {
		this.filInternet = filInternet;
	}
	public String getFilEmail() {
		return filEmail;
	}
	public void setFilEmail(String filEmail) {
		this.filEmail = filEmail;
	}
	public String getFilFax() {
		return filFax;
	}
	public void setFilFax(String filFax) {
		this.filFax = filFax;
	}
	public void setFilPartitaIva(String filPartitaIva) {
		this.filPartitaIva = filPartitaIva;
	}
	public String getCliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setCliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}
	public String getCliIndirizzo() {
		return cliIndirizzo;
	}
	public void setCliIndirizzo(String cliIndirizzo) {
		this.cliIndirizzo = cliIndirizzo;
	}
	public String getCliCap() {
		return cliCap;
	}
	public void setCliCap(String cliCap) {
		this.cliCap = cliCap;
	}
	public String getCliCitta() {
		return cliCitta;
	}
	public void setCliCitta(String cliCitta) {
		this.cliCitta = cliCitta;
	}
	public String getCliPartitaIva() {
		return cliPartitaIva;
	}
	public void setCliPartitaIva(String cliPartitaIva) {
		this.cliPartitaIva = cliPartitaIva;
	}
	public String getCliCodiceFiscale() {
		return cliCodiceFiscale;
	}
	public void setCliCodiceFiscale(String cliCodiceFiscale) {
		this.cliCodiceFiscale = cliCodiceFiscale;
	}
	public String getAziRec() {
		return aziRec;
	}
	public void setAziRec(String aziRec) {
		this.aziRec = aziRec;
	}
	public String getAziRea() {
		return aziRea;
	}
	public void setAziRea(String aziRea) {
		this.aziRea = aziRea;
	}
	public String getAziCapSoc() {
		return aziCapSoc;
	}
	public void setAziCapSoc(String aziCapSoc) {
		this.aziCapSoc = aziCapSoc;
	}
	public Date getAziIscCC() {
		return aziIscCC;
	}
	public void setAziIscCC(Date aziIscCC) {
		this.aziIscCC = aziIscCC;
	}

	public void setBanca(String banca) {
		this.banca = banca;
	}
	
	public String getBanca() {
		return banca;
	}
	public void setIban(String iban) {
		this.iban = iban;
	}
	public String getIban() {
		return iban;
	}
	public void setCliDicituraEc(String cliDicituraEc) {
		this.cliDicituraEc = cliDicituraEc;
	}
	public String getCliDicituraEc() {
		return cliDicituraEc;
	}
	public void setCliIntestazione(String cliIntestazione) {
		this.cliIntestazione = cliIntestazione;
	}
	public String getCliIntestazione() {
		return cliIntestazione;
	}
	public String getBanca2() {
		return banca2;
	}
	public void setBanca2(String banca2) {
		this.banca2 = banca2;
	}
	public String getIban2() {
		return iban2;
	}
	public void setIban2(String iban2) {
		this.iban2 = iban2;
	}
	public String getBanca3() {
		return banca3;
	}
	public void setBanca3(String banca3) {
		this.banca3 = banca3;
	}
	public String getIban3() {
		return iban3;
	}
	public void setIban3(String iban3) {
		this.iban3 = iban3;
	}
	public void setAziIscrImprese(String aziIscrImprese) {
		this.aziIscrImprese = aziIscrImprese;
	}
	public String getAziIscrImprese() {
		return aziIscrImprese;
	}
	
}
