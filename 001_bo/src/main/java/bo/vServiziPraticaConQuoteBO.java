/*
 * Carries one flattened row of values as plain fields, each read and written through its own
 * get/set pair, with no computation between them. The class extends BO and overrides getidObj, so
 * code holding a BO reference gets idObj as the identifier. Every field is a wrapper or reference
 * type, so each starts null and its getter returns null until the setter has run. Only the fcoIva
 * and fcoTotale accessors are synchronized; the rest take no lock. The fields have package access,
 * so other classes in package bo can read and write them directly, skipping the accessors and
 * their locks.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vServiziPraticaConQuoteBO extends BO {

	/**
	 * Java serialization compares this value when it reads back a serialized instance, so changing
	 * it makes instances written earlier unreadable.
	 */
	private static final long serialVersionUID = -1123052823388824640L;
	
	/**
	 * Returned by the overriding getidObj, so any code that reaches this object as a BO sees this
	 * value as its identifier; it stays null until setidObj is called.
	 */
	Integer idObj;  //servizio.ID
	Integer serID;
	Integer filID; //pratica.filID
	Integer praID;
	Integer cliID;
	Integer ccnID;
	Integer praAnno;
	String praNumero;
	String praTipo;
	/**
	 * The accessors store and return this Date reference without copying it, so a caller that
	 * mutates the returned Date changes this object's value too.
	 */
	java.util.Date praDataVendita;
	Integer praIDDuplicataDa;
	BigDecimal praRicarico;
	BigDecimal praDiritti;
	BigDecimal praSconto;
	BigDecimal praImportoServizi;
	BigDecimal praScontoCommissioni;;
	BigDecimal praSaldo;
	Integer tseID;
	String tseCodice; //servizio.Tipo
	String descrizioneServizio;
	Integer forID;
	String forRagioneSociale;
	BigDecimal serImportoVendita;
	BigDecimal importoEsente;
	BigDecimal serDiritti;
	BigDecimal serRicarico;
	BigDecimal serCommissioneFornitore;
	BigDecimal serCommissioneCliente;
	Integer cstID;
	String cstTipo; //codiceSistemazioneBeanRS.CodiceTipo
	/**
	 * Boolean rather than boolean, so it has three states: null, true and false; null means no
	 * value was set, and unboxing null throws NullPointerException.
	 */
	Boolean serStornato;
	BigDecimal serStorno;
	BigDecimal serImportoStorno;
	BigDecimal serStornoCliente;
	BigDecimal serStornoFornitore;
	/**
	 * Amount fields hold null, not zero, when unset, so any arithmetic on them must treat null
	 * first.
	 */
	BigDecimal serDirittiStorno;
	
	/**
	 * The civID_, aliquota_ and descr_ groups each use the same four suffixes (Diritti,
	 * ServizioSingolo, ServizioCommissioni, Esente), so a new suffix needs a field and a get/set
	 * pair in all three groups.
	 */
	Integer civID_Diritti;
	Integer civID_ServizioSingolo;
	Integer civID_ServizioCommissioni;
	Integer civID_Esente;
	
	/**
	 * BigDecimal keeps its scale, so two rates of equal value with different scales, for example
	 * 22 and 22.00, are not equal under equals but compare as 0 under compareTo.
	 */
	BigDecimal aliquota_Diritti;
	BigDecimal aliquota_ServizioSingolo;
	BigDecimal aliquota_ServizioCommissioni;
	BigDecimal aliquota_Esente;
	
	String descr_Diritti;
	String descr_ServizioSingolo;
	String descr_ServizioCommissioni;
	String descr_Esente;
	
	Integer verId;
	
	Integer qviID;
	BigDecimal qviImportoUnitario;
	Integer qviNumeroPax;
	BigDecimal qviImportoTotale;
	String quoDescrizione;
	/**
	 * Boolean rather than boolean, so null, true and false are all possible; an unset value reads
	 * back as null, not false.
	 */
	Boolean escludi;
	String destinazione;
	String varDescrizione;
	String fatTipo;
	Integer fatNumero;
	/**
	 * Shared by reference like the other Date fields: getfatDataDocumento hands back this same
	 * instance.
	 */
	Date fatDataDocumento;
	String fatDescrizione;
	String fatNote;
	
	/**
	 * These two fields are the only ones whose accessors synchronize on this instance; direct
	 * field access from package bo bypasses that lock.
	 */
	BigDecimal fcoIva;
	BigDecimal fcoTotale;
	


	/**
	 * Locks on this object, so a read here waits for a setfcoIva or setfcoTotale running on
	 * another thread and sees its result; the lock gives no such ordering for the other fields,
	 * whose accessors take no lock.
	 */
	public synchronized BigDecimal getfcoIva() {
		return fcoIva;
	}

	public synchronized void setfcoIva(BigDecimal fcoIva) {
		this.fcoIva = fcoIva;
	}

	public synchronized BigDecimal getfcoTotale() {
		return fcoTotale;
	}

	public synchronized void setfcoTotale(BigDecimal fcoTotale) {
		this.fcoTotale = fcoTotale;
	}

	/**
	 * From here on the accessors take no lock, so a value written on one thread is not guaranteed
	 * to be visible on another unless the caller synchronizes.
	 */
	public String getfatTipo() {
		return fatTipo;
	}

	public void setfatTipo(String fatTipo) {
		this.fatTipo = fatTipo;
	}

	public String getfatDescrizione() {
		return fatDescrizione;
	}

	public void setfatDescrizione(String fatDescrizione) {
		this.fatDescrizione = fatDescrizione;
	}

	public String getfatNote() {
		return fatNote;
	}

	public void setfatNote(String fatNote) {
		this.fatNote = fatNote;
	}

	public Integer getfilID() {
		return filID;
	}

	public void setfilID(Integer filID) {
		this.filID = filID;
	}


	/**
	 * Returns the stored Date itself, so changing it through the returned reference changes this
	 * object's state.
	 */
	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}

	public void setfatDataDocumento(Date fatDataDocumento) {
		this.fatDataDocumento = fatDataDocumento;
	}

	public Integer getfatNumero() {
		return fatNumero;
	}

	public void setfatNumero(Integer fatNumero) {
		this.fatNumero = fatNumero;
	}
	
	public Integer getserID() {
		return serID;
	}

	public void setserID(Integer serID) {
		this.serID = serID;
	}

	public String getquoDescrizione() {
		return quoDescrizione;
	}

	public void setquoDescrizione(String quoDescrizione) {
		this.quoDescrizione = quoDescrizione;
	}

	public Integer getqviID() {
		return qviID;
	}

	public void setqviID(Integer qviID) {
		this.qviID = qviID;
	}

	public BigDecimal getqviImportoTotale() {
		return qviImportoTotale;
	}

	public void setqviImportoTotale(BigDecimal qviImportoTotale) {
		this.qviImportoTotale = qviImportoTotale;
	}

	public BigDecimal getqviImportoUnitario() {
		return qviImportoUnitario;
	}

	public void setqviImportoUnitario(BigDecimal qviImportoUnitario) {
		this.qviImportoUnitario = qviImportoUnitario;
	}

	public Integer getqviNumeroPax() {
		return qviNumeroPax;
	}

	public void setqviNumeroPax(Integer qviNumeroPax) {
		this.qviNumeroPax = qviNumeroPax;
	}

	public String getvarDescrizione() {
		return varDescrizione;
	}

	public void setvarDescrizione(String varDescrizione) {
		this.varDescrizione = varDescrizione;
	}

	public String getdestinazione() {
		return destinazione;
	}

	public void setdestinazione(String destinazione) {
		this.destinazione = destinazione;
	}

	/**
	 * Returns the wrapper as stored; assigning the result to a boolean when it is null throws
	 * NullPointerException.
	 */
	public Boolean getescludi() {
		return escludi;
	}

	public void setescludi(Boolean escludi) {
		this.escludi = escludi;
	}

	/**
	 * Overrides BO's getidObj, so a call through a BO reference lands here and returns idObj.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String gettseCodice() {
		return tseCodice;
	}

	public void settseCodice(String tseCodice) {
		this.tseCodice = tseCodice;
	}

	public Integer getcstID() {
		return cstID;
	}

	public void setcstID(Integer cstID) {
		this.cstID = cstID;
	}

	public String getcstTipo() {
		return cstTipo;
	}

	public void setcstTipo(String cstTipo) {
		this.cstTipo = cstTipo;
	}

	public Integer getforID() {
		return forID;
	}

	public void setforID(Integer forID) {
		this.forID = forID;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	public BigDecimal getpraDiritti() {
		return praDiritti;
	}

	public void setpraDiritti(BigDecimal praDiritti) {
		this.praDiritti = praDiritti;
	}

	public Integer getpraID() {
		return praID;
	}

	public void setpraID(Integer praID) {
		this.praID = praID;
	}

	public Integer getpraIDDuplicataDa() {
		return praIDDuplicataDa;
	}

	public void setpraIDDuplicataDa(Integer praIDDuplicataDa) {
		this.praIDDuplicataDa = praIDDuplicataDa;
	}

	public BigDecimal getpraImportoServizi() {
		return praImportoServizi;
	}

	public void setpraImportoServizi(BigDecimal praImportoServizi) {
		this.praImportoServizi = praImportoServizi;
	}

	public BigDecimal getpraRicarico() {
		return praRicarico;
	}

	public void setpraRicarico(BigDecimal praRicarico) {
		this.praRicarico = praRicarico;
	}

	public BigDecimal getpraSaldo() {
		return praSaldo;
	}

	public void setpraSaldo(BigDecimal praSaldo) {
		this.praSaldo = praSaldo;
	}

	public BigDecimal getpraSconto() {
		return praSconto;
	}

	public void setpraSconto(BigDecimal praSconto) {
		this.praSconto = praSconto;
	}

	public BigDecimal getpraScontoCommissioni() {
		return praScontoCommissioni;
	}

	public void setpraScontoCommissioni(BigDecimal praScontoCommissioni) {
		this.praScontoCommissioni = praScontoCommissioni;
	}

	public String getpraTipo() {
		return praTipo;
	}

	public void setpraTipo(String praTipo) {
		this.praTipo = praTipo;
	}

	public BigDecimal getserCommissioneCliente() {
		return serCommissioneCliente;
	}

	public void setserCommissioneCliente(BigDecimal serCommissioneCliente) {
		this.serCommissioneCliente = serCommissioneCliente;
	}

	public BigDecimal getserCommissioneFornitore() {
		return serCommissioneFornitore;
	}

	public void setserCommissioneFornitore(BigDecimal serCommissioneFornitore) {
		this.serCommissioneFornitore = serCommissioneFornitore;
	}

	public BigDecimal getserDiritti() {
		return serDiritti;
	}

	public void setserDiritti(BigDecimal serDiritti) {
		this.serDiritti = serDiritti;
	}

	public BigDecimal getserDirittiStorno() {
		return serDirittiStorno;
	}

	public void setserDirittiStorno(BigDecimal serDirittiStorno) {
		this.serDirittiStorno = serDirittiStorno;
	}

	public BigDecimal getserImportoStorno() {
		return serImportoStorno;
	}

	public void setserImportoStorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}

	public BigDecimal getserImportoVendita() {
		return serImportoVendita;
	}

	public void setserImportoVendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}
	
	/**
	 * Writes the same importoEsente field as setimportoEsente; whichever of the two runs last
	 * decides what getimportoEsente returns.
	 */
	public void setserimportoEsente(BigDecimal importoEsente){
		this.importoEsente = importoEsente;
	}

	public BigDecimal getserRicarico() {
		return serRicarico;
	}

	public void setserRicarico(BigDecimal serRicarico) {
		this.serRicarico = serRicarico;
	}

	/**
	 * May return null as well as true or false; test for null before using the result in a
	 * condition.
	 */
	public Boolean getserStornato() {
		return serStornato;
	}

	public void setserStornato(Boolean serStornato) {
		this.serStornato = serStornato;
	}

	public BigDecimal getserStorno() {
		return serStorno;
	}

	public void setserStorno(BigDecimal serStorno) {
		this.serStorno = serStorno;
	}

	public BigDecimal getserStornoCliente() {
		return serStornoCliente;
	}

	public void setserStornoCliente(BigDecimal serStornoCliente) {
		this.serStornoCliente = serStornoCliente;
	}

	public BigDecimal getserStornoFornitore() {
		return serStornoFornitore;
	}

	public void setserStornoFornitore(BigDecimal serStornoFornitore) {
		this.serStornoFornitore = serStornoFornitore;
	}

	public Integer gettseID() {
		return tseID;
	}

	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String getdescrizioneServizio() {
		return descrizioneServizio;
	}

	public void setdescrizioneServizio(String descrizioneServizio) {
		this.descrizioneServizio = descrizioneServizio;
	}

	public BigDecimal getaliquota_Diritti() {
		return aliquota_Diritti;
	}

	public void setaliquota_Diritti(BigDecimal aliquota_Diritti) {
		this.aliquota_Diritti = aliquota_Diritti;
	}

	public BigDecimal getaliquota_ServizioCommissioni() {
		return aliquota_ServizioCommissioni;
	}

	public void setaliquota_ServizioCommissioni(
			BigDecimal aliquota_ServizioCommissioni) {
		this.aliquota_ServizioCommissioni = aliquota_ServizioCommissioni;
	}

	public BigDecimal getaliquota_ServizioSingolo() {
		return aliquota_ServizioSingolo;
	}

	public void setaliquota_ServizioSingolo(BigDecimal aliquota_ServizioSingolo) {
		this.aliquota_ServizioSingolo = aliquota_ServizioSingolo;
	}

	public Integer getcivID_Diritti() {
		return civID_Diritti;
	}

	public void setcivID_Diritti(Integer civID_Diritti) {
		this.civID_Diritti = civID_Diritti;
	}

	public Integer getcivID_ServizioCommissioni() {
		return civID_ServizioCommissioni;
	}

	public void setcivID_ServizioCommissioni(Integer civID_ServizioCommissioni) {
		this.civID_ServizioCommissioni = civID_ServizioCommissioni;
	}

	public Integer getcivID_ServizioSingolo() {
		return civID_ServizioSingolo;
	}

	public void setcivID_ServizioSingolo(Integer civID_ServizioSingolo) {
		this.civID_ServizioSingolo = civID_ServizioSingolo;
	}

	public String getdescr_Diritti() {
		return descr_Diritti;
	}

	public void setdescr_Diritti(String descr_Diritti) {
		this.descr_Diritti = descr_Diritti;
	}

	public String getdescr_ServizioCommissioni() {
		return descr_ServizioCommissioni;
	}

	public void setdescr_ServizioCommissioni(String descr_ServizioCommissioni) {
		this.descr_ServizioCommissioni = descr_ServizioCommissioni;
	}

	public String getdescr_ServizioSingolo() {
		return descr_ServizioSingolo;
	}

	public void setdescr_ServizioSingolo(String descr_ServizioSingolo) {
		this.descr_ServizioSingolo = descr_ServizioSingolo;
	}

	/**
	 * Returns the value from the most recent call to either setimportoEsente or
	 * setserimportoEsente.
	 */
	public BigDecimal getimportoEsente() {
		return importoEsente;
	}

	public void setimportoEsente(BigDecimal importoEsente) {
		this.importoEsente = importoEsente;
	}

	public Integer getcliID() {
		return cliID;
	}

	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}

	public Integer getccnID() {
		return ccnID;
	}

	public void setccnID(Integer ccnID) {
		this.ccnID = ccnID;
	}
	
	public Integer getpraAnno() {
		return praAnno;
	}

	public void setpraAnno(Integer praAnno) {
		this.praAnno = praAnno;
	}

	/**
	 * Returns the stored Date reference, not a copy.
	 */
	public Date getpraDataVendita() {
		return praDataVendita;
	}

	public void setpraDataVendita(Date praDataVendita) {
		this.praDataVendita = praDataVendita;
	}

	public String getpraNumero() {
		return praNumero;
	}

	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}

	public Integer getcivID_Esente() {
		return civID_Esente;
	}

	/**
	 * The parameter name differs from the field name, so the plain assignment reaches the field;
	 * if the parameter took the field's name, the line would assign the parameter to itself and
	 * leave the field unchanged.
	 */
	public void setcivID_Esente(Integer civIDEsente) {
		civID_Esente = civIDEsente;
	}

	public BigDecimal getaliquota_Esente() {
		return aliquota_Esente;
	}

	/**
	 * Assigns without this. because the parameter name, aliquotaEsente, differs from the field
	 * name.
	 */
	public void setaliquota_Esente(BigDecimal aliquotaEsente) {
		aliquota_Esente = aliquotaEsente;
	}

	public String getdescr_Esente() {
		return descr_Esente;
	}

	/**
	 * Same pattern: descrEsente is not the field's name, so descr_Esente here refers to the field.
	 */
	public void setdescr_Esente(String descrEsente) {
		descr_Esente = descrEsente;
	}




}
