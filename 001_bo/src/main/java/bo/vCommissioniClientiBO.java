package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Dettaglio commissioni maturate per fornitore su una pratica per un cliente.
 */
public class vCommissioniClientiBO extends BO {

	/**
	 * Kept fixed so instances serialized earlier still deserialize after compatible edits to the
	 * class. Changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8933669327175727828L;
	
	/**
	 * Fields are package-private, so any class in package bo can read and write them directly,
	 * bypassing the accessors and the locking on fcoIva and fcoTotale.
	 */
	Integer idObj;				// ID fornitura commissione (univoco)
	Integer verId;
	Integer filID;				// Filiale.

	String praNumero;			// Numero pratica.
	String praAnno;				// Anno pratica.
	
	Integer forID;				// Fornitore di riferimento.
	String forRagioneSociale;	// Ragione sociale
	
	Integer cliID;				// Cliente
	String cliRagioneSociale;	// Ragione sociale
	
	Integer pcoID;				// Conto contabile (univoco ma descrizione variabile)
	
	Integer tseID;				// Id tipologia fornitore
	String tseCodice;			// Id Tipologia servizio.
	String tseDescrizione;		// Descrizione del tipo servizio.
	
	/**
	 * The amounts are BigDecimal, whose equals also compares scale: 10.0 and 10.00 are unequal.
	 * Compare values with compareTo.
	 */
	BigDecimal serCommissioneCliente;	// Commissione dichiarata sulla fornitura
	BigDecimal fcoImportoUnitario;		//	Importo totale ridotto di un eventuale sconto
	BigDecimal daFatturare;				// Commissione in parte da fatturare (parte della commissione NON maturata che andrà decurtata al fornitore)
	
	/**
	 * Date getters return the stored instance itself, so a caller that modifies the returned Date
	 * also modifies this object.
	 */
	Date dataPartenza;					// Da i dettagli del servizio.
	Date dataVendita;					// Data di inserimento del servizio
	
	Boolean ivaInclusa;					// Prezzo ivato
	/**
	 * The rate is a whole percentage, not a fraction. On a taxable 100.00 at 22 the tax is 100.00
	 * × 22 / 100 = 22.00, for a total of 122.00. At 0 the tax is zero.
	 */
	BigDecimal aliquotaIva;				// IVA da applicare (0 - 4 - 10 - 22)

	Integer ccnID;						// Se ha un ID è un contratto commissionabile, altrimenti è un documento vero e proprio.
	
	Integer civID;						// ID destinatario fatture dalla colonna cli_rag_sociale (serCommissioneCliente + daFatturare)
										// ID destinatario fatture dalla colonna cli_rag_sociale - FatturaCorrispettivo (serCommissioneCliente)
	Integer civID_Fco;					// ID destinatario fatture dalla colonna cli_rag_sociale_fatturaFornitore (daFatturare)
	Integer cstTipo;					// Tipo di documento da creare / Collegare.

	
	Boolean modificaPratica;			// Indicazione del flag di modificaPratica sulla  riga del servizio.
	
	/**
	 * This and the other Boolean fields can be null as a third state. Unboxing a null value to
	 * boolean throws NullPointerException.
	 */
	Boolean escludi;					// Lasciare a <null>
	
	Integer fatNumero;					// Numero fattura / documento da collegare
	String fatNumeroDocumento;			// Numero documento della fattura
	String fatTipo;						// Tipo documento
	Date fatDataDocumento;				// Data documento
	Date fatDataRegistrazione;
	Boolean contabile;	
	String fatDescrizione;				// Descrizione.
	Boolean fatRagDest;

	BigDecimal fcoIva;
	BigDecimal fcoTotale;

	String fatNote;

	/**
	 * Only these two accessors lock on the instance, and the lock covers fcoIva and fcoTotale
	 * alone. A write to any other field made by one thread is not guaranteed visible to another
	 * thread.
	 */
	public synchronized BigDecimal getfcoIva() { return fcoIva; }	public synchronized void setfcoIva(BigDecimal fcoIva) {this.fcoIva = fcoIva;}
	public synchronized BigDecimal getfcoTotale() { return fcoTotale; }	public synchronized void setfcoTotale(BigDecimal fcoTotale) {this.fcoTotale = fcoTotale;}

	/**
	 * Accessor names keep the field name unchanged after get and set, including its lower-case
	 * first letter, so bean introspection reports properties such as idObj. Renaming a field or
	 * its accessor alone breaks that match.
	 */
	public Integer getidObj() { return idObj; }
	public void setidObj(Integer idObj) { this.idObj = idObj; }
	
	public Integer getfilID() { return filID; } 
	public void setfilID(Integer filID) { this.filID = filID; }
	
	public String getpraNumero() { return praNumero; } 
	public void setpraNumero(String praNumero) { this.praNumero = praNumero; }
	
	public String getpraAnno() { return praAnno; } 
	public void setpraAnno(String praAnno) { this.praAnno = praAnno; }
	
	public Integer getforID() { return forID; } 
	public void setforID(Integer forID) { this.forID = forID; }
	
	public String getforRagioneSociale() { return forRagioneSociale; } 
	public void setforRagioneSociale(String forRagioneSociale) { this.forRagioneSociale = forRagioneSociale; }
	
	public Integer getcliID() { return cliID; } 
	public void setcliID(Integer cliID) { this.cliID = cliID; }
	
	public String getcliRagioneSociale() { return cliRagioneSociale; } 
	public void setcliRagioneSociale(String cliRagioneSociale) { this.cliRagioneSociale = cliRagioneSociale; }

	public Integer getpcoID() { return pcoID; } 
	public void setpcoID(Integer pcoID) { this.pcoID = pcoID; }

	public Integer gettseID() { return tseID; } 
	public void settseID(Integer tseID) { this.tseID = tseID; }
		
	public String gettseCodice() { return tseCodice; } 
	public void settseCodice(String tseCodice) { this.tseCodice = tseCodice; }
		
	public String gettseDescrizione() { return tseDescrizione; } 
	public void settseDescrizione(String tseDescrizione) { this.tseDescrizione = tseDescrizione; }
		
	public BigDecimal getserCommissioneCliente() { return serCommissioneCliente; } 
	public void setserCommissioneCliente(BigDecimal serCommissioneCliente) { this.serCommissioneCliente = serCommissioneCliente; } 
		
	public BigDecimal getfcoImportoUnitario() { return fcoImportoUnitario; } 
	public void setfcoImportoUnitario(BigDecimal fcoImportoUnitario) { this.fcoImportoUnitario = fcoImportoUnitario; } 
		
	public BigDecimal getdaFatturare() { return daFatturare; } 
	public void setdaFatturare(BigDecimal daFatturare) { this.daFatturare = daFatturare; } 
		
	public Date getdataPartenza() { return dataPartenza; } 
	public void setdataPartenza(Date dataPartenza) { this.dataPartenza = dataPartenza; }
		
	public Date getdataVendita() { return dataVendita; } 
	public void setdataVendita(Date dataVendita) { this.dataVendita = dataVendita; } 
		
	public Boolean getivaInclusa() { return ivaInclusa; } 
	public void setivaInclusa(Boolean ivaInclusa) { this.ivaInclusa = ivaInclusa; } 
		
	public BigDecimal getaliquotaIva() { return aliquotaIva; } 
	public void setaliquotaIva(BigDecimal aliquotaIva) { this.aliquotaIva = aliquotaIva; } 
	
	public Integer getcivID() { return civID; } 
	public void setcivID(Integer civID) { this.civID = civID; } 
	
	public Integer getccnID() { return ccnID; } 
	public void setccnID(Integer ccnID) { this.ccnID = ccnID; } 

	public Boolean getmodificaPratica() { return modificaPratica; } 
	public void setmodificaPratica(Boolean modificaPratica) { this.modificaPratica = modificaPratica; } 

	public Boolean getescludi() { return escludi; } 
	public void setescludi(Boolean escludi) { this.escludi = escludi; } 

	public Integer getfatNumero() { return fatNumero; } 
	public void setfatNumero(Integer fatNumero) { this.fatNumero = fatNumero; } 

	public String getfatTipo() { return fatTipo; } 
	public void setfatTipo(String fatTipo) { this.fatTipo = fatTipo; } 
	
	public Date getfatDataDocumento() { return fatDataDocumento; } 
	public void setfatDataDocumento(Date fatDataDocumento) { this.fatDataDocumento = fatDataDocumento; } 

	public Boolean getcontabile() { return contabile; } 
	public void setcontabile(Boolean contabile) { this.contabile = contabile; } 

	public Integer getverId() { return verId; } 
	public void setverId(Integer verId) { this.verId = verId; } 

	public Integer getcivID_Fco() { return civID_Fco; } 
	public void setcivID_Fco(Integer civID_Fco) { this.civID_Fco = civID_Fco; } 

	public String getfatNumeroDocumento() { return fatNumeroDocumento; } 
	public void setfatNumeroDocumento(String fatNumeroDocumento) { this.fatNumeroDocumento = fatNumeroDocumento; } 

	public Date getfatDataRegistrazione() { return fatDataRegistrazione; } 
	public void setfatDataRegistrazione(Date fatDataRegistrazione) { this.fatDataRegistrazione = fatDataRegistrazione; } 

	public void setfatDescrizione(String fatDescrizione) { this.fatDescrizione = fatDescrizione; }
	public String getfatDescrizione() { return fatDescrizione; }

	public void setfatRagDest(Boolean fatRagDest) {	this.fatRagDest = fatRagDest; }
	public Boolean getfatRagDest() { return fatRagDest; }

	public Integer getcstTipo() { return cstTipo; }
	/**
	 * The parameter differs from the field only in case, so the assignment needs no "this."
	 * prefix. Renaming the parameter to cstTipo without adding "this." would assign the parameter
	 * to itself and leave the field unchanged.
	 */
	public void setcstTipo(Integer csttipo) { cstTipo = csttipo; }

	public String getfatNote() { return fatNote; }
	public void setfatNote(String fatNote) { this.fatNote = fatNote; }
}
