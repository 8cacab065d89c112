/*
 * Carries one movement row for export. It holds the movement numbers and date, the Dare and Avere
 * sides (each with a pco id, a conto string, a description and an amount), an IVA block of dates,
 * document number, code, imponibile, imposta and protocol, and several reference ids. No member
 * computes or checks anything; values go in and out as given, so whoever fills the row must keep
 * amounts, taxes and dates consistent. Three field pairs use synchronized accessors and the rest
 * do not.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vMovimentiDaEsportareBO extends BO {

	/**
	 * Pins the serialization version to this number. Changing it stops previously serialized
	 * instances from being read back.
	 */
	private static final long serialVersionUID = -7890314929701369147L;
	private Integer idObj;
	/**
	 * movNumero (Integer) and numeroMovimento (String) are separate fields with no link between
	 * them, so setting one leaves the other unchanged.
	 */
	private Integer movNrPassaggio;
	private Integer movNumero;
	private String numeroMovimento;
	private Integer ccnId;
	private String causale;
	/**
	 * annoMovimento is not derived from dataMovimento. A caller that changes the date must update
	 * the year itself, and the Date reference is stored as passed.
	 */
	private java.util.Date dataMovimento;
	private Integer annoMovimento;
	private Integer pcoIdDare;
	private String contoDare;
	private String descrizioneDare;
	private java.math.BigDecimal importoDare;
	private Integer pcoIdAvere;
	private String contoAvere;
	private String descrizioneAvere;
	private java.math.BigDecimal importoAvere;
	private String descrizione;
	private Integer praId;
	/**
	 * This field is reached through getregistroIva and setregistroIva. Reflection-based bean tools
	 * therefore see the property as registroIva, not registrazioneIva.
	 */
	private String registrazioneIva;
	private java.util.Date dataRegistrazioneIva;
	private java.util.Date dataCompetenzaIva;
	private java.util.Date dataDocumento;
	private String numeroDocumento;
	private Integer civId;
	private String codiceIva;
	/**
	 * imponibile and imposta are stored as given. Nothing here computes one from the other or from
	 * codiceIva.
	 */
	private java.math.BigDecimal imponibile;
	private java.math.BigDecimal imposta;
	private Integer protocolloIva;
	private Integer forID;
	private Integer rivId;
	private Integer serId; 
	private Integer fatId;
	private Integer verId;
	private String tipoRigo;
	private Integer pfonumero;
	/**
	 * pagamentimultipli has no initializer and starts null, unlike splitPayment and isfate, which
	 * start Boolean.FALSE. Unboxing getpagamentimultipli() on a fresh instance throws
	 * NullPointerException, and each Boolean setter also accepts null.
	 */
	private Boolean pagamentimultipli;
	private Boolean splitPayment = false;
	private Boolean isfate = false;	

	
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getmovNrPassaggio() {
		return movNrPassaggio;
	}
	public void setmovNrPassaggio(Integer movNrPassaggio) {
		this.movNrPassaggio = movNrPassaggio;
	}	
	public Integer getmovNumero() {
		return movNumero;
	}
	public void setmovNumero(Integer movNumero) {
		this.movNumero = movNumero;
	}	
	
	public String getcausale() {
		return causale;
	}
	public void setcausale(String causale) {
		this.causale = causale;
	}
	
	public Date getdataMovimento() {
		return dataMovimento;
	}
	public void setdataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}
	
	public Integer getannoMovimento() {
		return annoMovimento;
	}
	public void setannoMovimento(Integer annoMovimento) {
		this.annoMovimento = annoMovimento;
	}
	
	public String getcontoDare() {
		return contoDare;
	}
	public void setcontoDare(String contoDare) {
		this.contoDare = contoDare;
	}
	
	public BigDecimal getimportoDare() {
		return importoDare;
	}
	public void setimportoDare(BigDecimal importoDare) {
		this.importoDare = importoDare;
	}
	
	public String getcontoAvere() {
		return contoAvere;
	}
	public void setcontoAvere(String contoAvere) {
		this.contoAvere = contoAvere;
	}
	
	public BigDecimal getimportoAvere() {
		return importoAvere;
	}
	public void setimportoAvere(BigDecimal importoAvere) {
		this.importoAvere = importoAvere;
	}
	
	public String getdescrizione() {
		return descrizione;
	}
	public void setdescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	
	public String getregistroIva() {
		return registrazioneIva;
	}
	public void setregistroIva(String registrazioneIva) {
		this.registrazioneIva = registrazioneIva;
	}
	
	public Date getdataDocumento() {
		return dataDocumento;
	}
	public void setdataDocumento(Date dataDocumento) {
		this.dataDocumento = dataDocumento;
	}
	
	public String getnumeroDocumento() {
		return numeroDocumento;
	}
	public void setnumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}
	
	public String getcodiceIva() {
		return codiceIva;
	}
	public void setcodiceIva(String codiceIva) {
		this.codiceIva = codiceIva;
	}
	
	public BigDecimal getimponibile() {
		return imponibile;
	}
	public void setimponibile(BigDecimal imponibile) {
		this.imponibile = imponibile;
	}
	
	public BigDecimal getimposta() {
		return imposta;
	}
	public void setimposta(BigDecimal imposta) {
		this.imposta = imposta;
	}
	
	public Integer getprotocolloIva() {
		return protocolloIva;
	}
	public void setprotocolloIva(Integer protocolloIva) {
		this.protocolloIva = protocolloIva;
	}
		
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	
	public Integer getpcoIdDare() {
		return pcoIdDare;
	}
	public void setpcoIdDare(Integer pcoIdDare) {
		this.pcoIdDare = pcoIdDare;
	}
	
	public Integer getpcoIdAvere() {
		return pcoIdAvere;
	}
	public void setpcoIdAvere(Integer pcoIdAvere) {
		this.pcoIdAvere = pcoIdAvere;
	}
	
	public Integer getccnId() {
		return ccnId;
	}
	public void setccnId(Integer ccnId) {
		this.ccnId = ccnId;
	}
	
	public String getdescrizioneDare() {
		return descrizioneDare;
	}
	public void setdescrizioneDare(String descrizioneDare) {
		this.descrizioneDare = descrizioneDare;
	}
	
	public String getdescrizioneAvere() {
		return descrizioneAvere;
	}
	public void setdescrizioneAvere(String descrizioneAvere) {
		this.descrizioneAvere = descrizioneAvere;
	}
	
	public Integer getpraId() {
		return praId;
	}
	public void setpraId(Integer praId) {
		this.praId = praId;
	}
	
	public Integer getcivId() {
		return civId;
	}
	public void setcivId(Integer civId) {
		this.civId = civId;
	}
	
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID=forID;
	}

	public void setdataRegistrazioneIva(Date dataRegistrazioneIva) {
		this.dataRegistrazioneIva = dataRegistrazioneIva;
	}
	public Date getdataRegistrazioneIva() {
		return dataRegistrazioneIva;
	}
	public void setdataCompetenzaIva(Date dataCompetenzaIva) {
		this.dataCompetenzaIva = dataCompetenzaIva;
	}
	public Date getdataCompetenzaIva() {
		return dataCompetenzaIva;
	}

	public void setrivId(Integer rivId) {
		this.rivId = rivId;
	}
	public Integer getrivId() {
		return rivId;
	}
	public void setserId(Integer serId) {
		this.serId = serId;
	}
	public Integer getserId() {
		return serId;
	}
	public void setfatId(Integer fatId) {
		this.fatId = fatId;
	}
	public Integer getfatId() {
		return fatId;
	}
	public void settipoRigo(String tipoRigo) {
		this.tipoRigo = tipoRigo;
	}
	public String gettipoRigo() {
		return tipoRigo;
	}
	public String getnumeroMovimento() {
		return numeroMovimento;
	}
	public void setnumeroMovimento(String numeroMovimento) {
		this.numeroMovimento = numeroMovimento;
	}
	/**
	 * Only the pfonumero, pagamentimultipli and splitPayment accessors lock on this instance. The
	 * lock orders access to those three fields alone and does not make a read of the whole row
	 * consistent.
	 */
	public synchronized Integer getpfonumero() {
		return pfonumero;
	}
	public synchronized void setpfonumero(Integer pfonumero) {
		this.pfonumero = pfonumero;
	}
	public synchronized Boolean getpagamentimultipli() {
		return pagamentimultipli;
	}
	public synchronized void setpagamentimultipli(Boolean pagamentimultipli) {
		this.pagamentimultipli = pagamentimultipli;
	}
	public synchronized Boolean getsplitPayment() {
		return splitPayment;
	}
	public synchronized void setsplitPayment(Boolean splitPayment) {
		this.splitPayment = splitPayment;
	}
	/**
	 * Unlike the splitPayment pair just above, the isfate accessors take no lock, so writes
	 * through this setter are not ordered by that lock.
	 */
	public Boolean getisfate() {
		return isfate;
	}
	public void setisfate(Boolean isfate) {
		this.isfate = isfate;
	}
	
	
}
