/*
 * Holds one row of values as package-access fields with a get/set pair for each; nothing is
 * derived or checked between fields. It extends BO and overrides getidObj so that BO-level callers
 * receive idObj. All fields start null until their setters run, and the Date fields are stored and
 * returned by reference.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vStatClientiCommercialiBO extends BO {

	/**
	 * Java serialization compares this value on read, so changing it breaks reading instances
	 * serialized before the change.
	 */
	private static final long serialVersionUID = 422085031998011385L;
	
	Integer idObj; //pratica.ID
	Integer filID; //pratica.filID
	Integer opeID;
	/**
	 * A String here, while vServiziPraticaConQuoteBO holds praAnno as an Integer, so moving the
	 * value between the two classes needs an explicit conversion.
	 */
	String praAnno; //pratica.praAnno
	Integer tseID;
	String tseCodice; //servizio.Tipo
	String tseDescrizione; //tipoServizio.Descrizione
	Integer cliID;
	String cliRagioneSociale;
	String clientePasseggero;
	/**
	 * The Date setters and getters pass the same instance in and out with no copy, so mutating a
	 * Date after setting it, or after getting it, changes this object.
	 */
	Date dataVendita;
	Date dataPartenza; //se TSE = ViaggioAttesa peso il check in altrimenti la data di vendita
	String descrizione; //descrizioneServizio/destinazione
	
	BigDecimal venduto; //servizi.serImportoVendita
	BigDecimal diritti; //serizi.serDiritti
	BigDecimal tariffa; //pratiche.praRicarico
	/**
	 * Set on its own: setvenduto, setdiritti and settariffa do not recompute it, so it holds
	 * whatever value was last given to setdifferenza, or null.
	 */
	BigDecimal differenza;
	String motivoTariffa; //prepagata/multipla solo per i Viaggi, per le altre null
	
	
	public String getclientePasseggero() {
		return clientePasseggero;
	}

	public void setclientePasseggero(String clientePasseggero) {
		this.clientePasseggero = clientePasseggero;
	}

	public Integer getcliID() {
		return cliID;
	}

	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}

	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}

	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}

	/**
	 * Returns the stored Date instance itself, not a copy.
	 */
	public Date getdataPartenza() {
		return dataPartenza;
	}

	public void setdataPartenza(Date dataPartenza) {
		this.dataPartenza = dataPartenza;
	}

	public Date getdataVendita() {
		return dataVendita;
	}

	public void setdataVendita(Date dataVendita) {
		this.dataVendita = dataVendita;
	}

	public BigDecimal getdifferenza() {
		return differenza;
	}

	public void setdifferenza(BigDecimal differenza) {
		this.differenza = differenza;
	}

	public BigDecimal getdiritti() {
		return diritti;
	}

	public void setdiritti(BigDecimal diritti) {
		this.diritti = diritti;
	}

	public Integer getfilID() {
		return filID;
	}

	public void setfilID(Integer filID) {
		this.filID = filID;
	}

	/**
	 * Overrides BO's getidObj, so code working through a BO reference gets idObj.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getmotivoTariffa() {
		return motivoTariffa;
	}

	public void setmotivoTariffa(String motivoTariffa) {
		this.motivoTariffa = motivoTariffa;
	}

	public Integer getopeID() {
		return opeID;
	}

	public void setopeID(Integer opeID) {
		this.opeID = opeID;
	}

	public String getpraAnno() {
		return praAnno;
	}

	public void setpraAnno(String praAnno) {
		this.praAnno = praAnno;
	}

	public BigDecimal gettariffa() {
		return tariffa;
	}

	public void settariffa(BigDecimal tariffa) {
		this.tariffa = tariffa;
	}

	public String gettseCodice() {
		return tseCodice;
	}

	public void settseCodice(String tseCodice) {
		this.tseCodice = tseCodice;
	}

	public String gettseDescrizione() {
		return tseDescrizione;
	}

	public void settseDescrizione(String tseDescrizione) {
		this.tseDescrizione = tseDescrizione;
	}

	public Integer gettseID() {
		return tseID;
	}

	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}

	/**
	 * Returns null, not zero, when no amount was set; guard against null before adding or
	 * comparing it.
	 */
	public BigDecimal getvenduto() {
		return venduto;
	}

	public void setvenduto(BigDecimal venduto) {
		this.venduto = venduto;
	}

	public String getdescrizione() {
		return descrizione;
	}

	public void setdescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	

}
