package bo;

import java.math.BigDecimal;
import java.util.Date;

/** 
 * Dettaglio commissioni da pagare a ciascun fornitore, comprensivi di eventuali fatture emesse verso di lui.
 */

public class vCommissioniFornitoriBO extends BO implements iCommissioniFornitore {

	/**
	 * Kept fixed so instances serialized earlier still deserialize after compatible edits.
	 * Changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -3547937013796677239L;
	
	/**
	 * Here idObj is the service id, while in vCommissioniClientiBO it identifies the commission
	 * supply. Equal values in the two classes need not refer to the same row.
	 */
	Integer idObj;				// Id servizio.
	
	Integer verId;

	Integer filID;				// Filiale

	String praNumero;			// Numero pratica.
	String praAnno;				// Anno pratica.
	String praDescrizione;		// Descrizione della pratica.
	
	Integer forID;				// Fornitore di riferimento.
	Integer pcoID;				// Conto contabile (univoco ma descrizione variabile)
	
	String forRagioneSociale;	// Per ripristinare gli eventuali dati del frontespizio
	String cliRagioneSociale;	// Ragione sociale del cliente (è possibile che sia un corrispondente del cliente sulla pratica)
	
	Integer tseID;				// Id tipologia fornitore
	String tseCodice;			// Id Tipologia servizio.
	String tseDescrizione;		// Descrizione del tipo servizio.
	
	/**
	 * Named serCommissione here but serCommissioneCliente in vCommissioniClientiBO, so copying
	 * between the two classes by property name skips this amount. As a BigDecimal, compare it with
	 * compareTo, since equals also compares scale.
	 */
	BigDecimal serCommissione;				// Commissione dichiarata sulla fornitura
	BigDecimal fcoImportoUnitario;			// Importo totale ridotto di un eventuale sconto
	BigDecimal daFatturare;				// Commissione in parte da fatturare (parte della commissione NON maturata che andrà decurtata al fornitore)
	
	Date dataPartenza;					// Da i dettagli del servizio.
	Date dataVendita;			// Data di inserimento del servizio
	
	Boolean ivaInclusa;					// Prezzo ivato
	/**
	 * This is a whole percentage, not a fraction. At 22, a taxable 100.00 carries 22.00 of IVA.
	 */
	BigDecimal aliquotaIva;				// IVA da applicare (0 - 4 - 10 - 22)

	Integer ccnID;						// Se ha un ID è un contratto commissionabile, altrimenti è un documento vero e proprio.
	Integer civID;						// ID destinatario fatture dalla colonna cli_rag_sociale e fTipoDocumento o fTipoDocumentoFatturaFornitore 
	
	Integer cstTipo;
	String destinazione;

	Integer civID_Fco;						// ID destinatario fatture dalla colonna cli_rag_sociale_fatturaFornitore (solo la parte da fatturare)
	
	/**
	 * This and the other Boolean fields can be null as a third state. Unboxing a null value to
	 * boolean throws NullPointerException.
	 */
	Boolean modificaPratica;			// Indicazione del flag di modificaPratica sulla  riga del servizio.
	
	Boolean escludi;					//	Lasciare a <null>
	
	Integer fatNumero;					// Numero fattura o documento della fattura
	String fatNumeroDocumento;			// Numero documento della fattura
	String fatTipo;						// Tipo documento
	String fatDescrizione;
	Date fatDataRegistrazione;
	Date fatDataDocumento;				// Data documento
	Boolean contabile;
	/**
	 * The setter accepts any String, null included. Nothing in this class restricts the value to
	 * FATTURA or AUTOFATTURA, so readers must handle other values and null.
	 */
	String forFatturaAutofattura;		// Riporta FATTURA se il documento è una fattura di acquisto o AUTOFATTURA se il documento l'autofattura
	Boolean fatRagDest;

	BigDecimal fcoIva;
	BigDecimal fcoTotale;

	String fatNote;
	/**
	 * Unlike in vCommissioniClientiBO, these accessors are not synchronized, and no accessor of
	 * this class takes a lock. Sharing an instance across threads gives no visibility guarantee
	 * for any field.
	 */
	@Override	public BigDecimal getfcoIva() { return fcoIva; }	@Override	public void setfcoIva(BigDecimal fcoIva) {this.fcoIva = fcoIva;}
	@Override	public BigDecimal getfcoTotale() { return fcoTotale; }	@Override	public void setfcoTotale(BigDecimal fcoTotale) {this.fcoTotale = fcoTotale;}

	@Override public Integer getidObj() { return idObj; }
	@Override public void setidObj(Integer idObj) { this.idObj = idObj; }
	
	@Override public Integer getfilID() { return filID; } 
	@Override public void setfilID(Integer filID) { this.filID = filID; }
	
	@Override public String getpraNumero() { return praNumero; } 
	@Override public void setpraNumero(String praNumero) { this.praNumero = praNumero; }
	
	@Override public String getpraAnno() { return praAnno; } 
	@Override public void setpraAnno(String praAnno) { this.praAnno = praAnno; }
	
	public String getpraDescrizione() { return praDescrizione; } 
	public void setpraDescrizione(String praDescrizione) { this.praDescrizione = praDescrizione; }
	
	@Override public Integer getforID() { return forID; } 
	@Override public void setforID(Integer forID) { this.forID = forID; }
	
	@Override public Integer getpcoID() { return pcoID; } 
	@Override public void setpcoID(Integer pcoID) { this.pcoID = pcoID; }
	
	@Override public String getforRagioneSociale() { return forRagioneSociale; } 
	@Override public void setforRagioneSociale(String forRagioneSociale) { this.forRagioneSociale = forRagioneSociale; }
	
	@Override public String getcliRagioneSociale() { return cliRagioneSociale; } 
	@Override public void setcliRagioneSociale(String cliRagioneSociale) { this.cliRagioneSociale = cliRagioneSociale; }

	@Override public Integer gettseID() { return tseID; } 
	@Override public void settseID(Integer tseID) { this.tseID = tseID; }
		
	@Override public String gettseCodice() { return tseCodice; } 
	@Override public void settseCodice(String tseCodice) { this.tseCodice = tseCodice; }
		
	@Override public String gettseDescrizione() { return tseDescrizione; } 
	@Override public void settseDescrizione(String tseDescrizione) { this.tseDescrizione = tseDescrizione; }
		
	@Override public BigDecimal getserCommissione() { return serCommissione; } 
	@Override public void setserCommissione(BigDecimal serCommissione) { this.serCommissione = serCommissione; } 
		
	@Override public BigDecimal getfcoImportoUnitario() { return fcoImportoUnitario; } 
	@Override public void setfcoImportoUnitario(BigDecimal fcoImportoUnitario) { this.fcoImportoUnitario = fcoImportoUnitario; } 
		
	@Override public BigDecimal getdaFatturare() { return daFatturare; } 
	@Override public void setdaFatturare(BigDecimal daFatturare) { this.daFatturare = daFatturare; } 
		
	@Override public Date getdataPartenza() { return dataPartenza; } 
	@Override public void setdataPartenza(Date dataPartenza) { this.dataPartenza = dataPartenza; }
		
	@Override public Date getdataVendita() { return dataVendita; } 
	@Override public void setdataVendita(Date dataVendita) { this.dataVendita = dataVendita; } 
		
	@Override public Boolean getivaInclusa() { return ivaInclusa; } 
	@Override public void setivaInclusa(Boolean ivaInclusa) { this.ivaInclusa = ivaInclusa; } 
		
	@Override public BigDecimal getaliquotaIva() { return aliquotaIva; } 
	@Override public void setaliquotaIva(BigDecimal aliquotaIva) { this.aliquotaIva = aliquotaIva; } 
	
	@Override public Integer getccnID() { return ccnID; } 
	@Override public void setccnID(Integer ccnID) { this.ccnID = ccnID; } 

	@Override public Integer getcivID() { return civID; } 
	@Override public void setcivID(Integer civID) { this.civID = civID; } 

	@Override public Boolean getmodificaPratica() { return modificaPratica; } 
	@Override public void setmodificaPratica(Boolean modificaPratica) { this.modificaPratica = modificaPratica; } 

	@Override	public Boolean getescludi() { return escludi; } 
	@Override	public void setescludi(Boolean escludi) { this.escludi = escludi; } 

	@Override public Integer getfatNumero() { return fatNumero; } 
	@Override public void setfatNumero(Integer fatNumero) { this.fatNumero = fatNumero; } 

	@Override	public String getfatTipo() { return fatTipo; } 
	@Override	public void setfatTipo(String fatTipo) { this.fatTipo = fatTipo; } 
	
	@Override public Date getfatDataDocumento() { return fatDataDocumento; } 
	@Override	public void setfatDataDocumento(Date fatDataDocumento) { this.fatDataDocumento = fatDataDocumento; } 

	@Override 	public Boolean getcontabile() { return contabile; } 
	@Override	public void setcontabile(Boolean contabile) { this.contabile = contabile; } 

	@Override	public String getforFatturaAutofattura() { return forFatturaAutofattura; } 
	@Override	public void setforFatturaAutofattura(String forFatturaAutofattura) { this.forFatturaAutofattura = forFatturaAutofattura; } 

	@Override	public Integer getverId() { return verId; } 
	@Override	public void setverId(Integer verId) { this.verId = verId; } 

	public Integer getcivID_Fco() { return civID_Fco; } 
	public void setcivID_Fco(Integer civID_Fco) { this.civID_Fco = civID_Fco; } 

	@Override	public String getfatNumeroDocumento() { return fatNumeroDocumento; } 
	@Override	public void setfatNumeroDocumento(String fatNumeroDocumento) { this.fatNumeroDocumento = fatNumeroDocumento; }

	/**
	 * Date getters return the stored instance itself, so modifying the returned Date also modifies
	 * this object.
	 */
	@Override	public Date getfatDataRegistrazione() { return fatDataRegistrazione; } 	@Override	public void setfatDataRegistrazione(Date fatDataRegistrazione) { this.fatDataRegistrazione = fatDataRegistrazione; }

	@Override	public void setfatDescrizione(String fatDescrizione) { this.fatDescrizione = fatDescrizione; }	@Override	public String getfatDescrizione() { return fatDescrizione; }

	@Override	public void setfatRagDest(Boolean fatRagDest) {	this.fatRagDest = fatRagDest; }	@Override	public Boolean getfatRagDest() { return fatRagDest; }

	public Integer getcstTipo() { return cstTipo; }	public void setcstTipo(Integer cstTipo) {this.cstTipo = cstTipo; }

	public String getdestinazione() { return destinazione; }	public void setdestinazione(String destinazione) {this.destinazione = destinazione; }

	@Override
	public String getfatNote() { return fatNote; }
	public void setfatNote(String fatNote) { this.fatNote = fatNote; }
}
