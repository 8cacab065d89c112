/*
 * Carries one flat row of values, with no logic of its own: figures for the whole pratica (pra*),
 * figures for a single service (ser*), three parallel sets of civ ID, aliquota and description,
 * and the destination, fat*, cac and fco values. Each field sits behind a plain getter and setter.
 * They store or return the value as is, with no validation, conversion or defaulting, so any field
 * never set reads back as null. Most accessors take no lock. Only those for serImportoDiritti,
 * fcoIva and fcoTotale are synchronized on the instance.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends BO and overrides its getidObj, so code written against BO reaches this row's identifier
 * through idObj. Every field is a wrapper, BigDecimal, Date or String, so an unset number is null,
 * not zero, and arithmetic on it throws NullPointerException.
 */
public class vServiziPraticaBO extends BO {
	/**
	 * Java serialization compares this value when reading an object back. Keep it unchanged unless
	 * a field change must make older serialized forms unreadable.
	 */
	private static final long serialVersionUID = -2810636830364490364L;
	
	/**
	 * The fields have no access modifier, so any class in package bo can read or write them
	 * directly. That skips the setters, including the synchronized ones at the end of the class.
	 */
	Integer idObj;
	Integer filID;
	Integer praID;
	Integer cliID;
	Integer ccnID;
	Integer praAnno;
	String praNumero;
	String praTipo;
	Date praDataVendita;
	Integer praIDDuplicataDa;
	BigDecimal praRicarico;
	BigDecimal praDiritti;					// totale diritti pratica
	BigDecimal praSconto;
	/**
	 * praImportoServizi sits beside per-service amounts such as serImportoVendita, but nothing
	 * here derives one from the other. Whoever fills the row must keep them consistent.
	 */
	BigDecimal praImportoServizi;				
	BigDecimal praScontoCommissioni;
	BigDecimal praSaldo;
	
	Integer tseID;
	String tseCodice;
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
	String cstTipo;
	/**
	 * serStornato is a Boolean with three states: true, false and null. Using it directly in a
	 * condition unboxes it and throws NullPointerException when it was never set.
	 */
	Boolean serStornato;
	BigDecimal serStorno;
	BigDecimal serImportoStorno;
	BigDecimal serStornoCliente;
	BigDecimal serStornoFornitore;
	BigDecimal serImportoDiritti;			// IMPONIBILE Diritti riferiti al servizio
	BigDecimal serDirittiStorno;
	/**
	 * The civID_, aliquota_ and descr_ fields form three parallel sets, keyed by the suffixes
	 * Diritti, ServizioSingolo and ServizioCommissioni. Setting one member of a set leaves the
	 * other two members untouched.
	 */
	Integer civID_Diritti;
	Integer civID_ServizioSingolo;
	Integer civID_ServizioCommissioni;
	BigDecimal aliquota_Diritti;
	BigDecimal aliquota_ServizioSingolo;
	BigDecimal aliquota_ServizioCommissioni;
	
	String descr_Diritti;
	String descr_ServizioSingolo;
	String descr_ServizioCommissioni;
	
	Integer verId;
	/**
	 * Like serStornato, escludi can be null. Compare it with Boolean.TRUE.equals(...) rather than
	 * unboxing it.
	 */
	Boolean escludi;
	String destinazione;
	String varDescrizione;
	Integer ivaDestinazione;

	Integer fatNumero;
	Date fatDataDocumento;
	String  fatDescrizione;
	String  fatNote;
	BigDecimal cacImporto;
		
	BigDecimal fcoIva;
	BigDecimal fcoTotale;
	
	/**
	 * The accessor names keep the field's lowercase first letter after get or set, for example
	 * getfatDescrizione, not getFatDescrizione. Callers bind to these exact spellings, so renaming
	 * one breaks every caller.
	 */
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
	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}
	/**
	 * Stores the caller's Date object itself, not a copy. Date is mutable, so if that object
	 * changes after this call, getfatDataDocumento returns the changed date. setpraDataVendita
	 * behaves the same way.
	 */
	public void setfatDataDocumento(Date fatDataDocumento) {
		this.fatDataDocumento = fatDataDocumento;
	}
	public Integer getfatNumero() {
		return fatNumero;
	}
	public void setfatNumero(Integer fatNumero) {
		this.fatNumero = fatNumero;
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
	
	
	public Boolean getescludi() {
		return escludi;
	}
	public void setescludi(Boolean escludi) {
		this.escludi = escludi;
	}
	// getter / setter
	//------------------------------------------------------------------------------
	@Override
	public Integer getidObj () {return this.idObj;}
	//------------------------------------------------------------------------------
	public void setidObj (Integer value) {
		this.idObj = value;
	}
	public String gettseCodice() {return this.tseCodice;}
					public void settseCodice(String value) {this.tseCodice = value;}
	public Integer getcstID() {return this.cstID;}
						public void setcstID(Integer value) {this.cstID = value;}
	public String getcstTipo() {return this.cstTipo;}
						public void setcstTipo(String value) {this.cstTipo = value;}
	public Integer getforID() {return this.forID;}
						public void setforID(Integer value) {this.forID = value;}
	public String getforRagioneSociale() {return this.forRagioneSociale;}
						public void setforRagioneSociale(String value) {this.forRagioneSociale = value;}
	// Diritti
	public BigDecimal getpraDiritti() {return this.praDiritti;}
						public void setpraDiritti(BigDecimal value) {this.praDiritti = value;}
	public Integer getpraID() {return this.praID;}
						public void setpraID(Integer value) {this.praID = value;}			
	public Integer getpraIDDuplicataDa() {return this.praIDDuplicataDa;}
						public void setpraIDDuplicataDa(Integer value) {this.praIDDuplicataDa = value;}			
	public BigDecimal getpraImportoServizi() {return this.praImportoServizi;}
						public void setpraImportoServizi(BigDecimal value) {this.praImportoServizi = value;}			
	public BigDecimal getpraRicarico() {return this.praRicarico;}
						public void setpraRicarico(BigDecimal value) {this.praRicarico = value;}			
	public BigDecimal getpraSaldo() {return this.praSaldo;}
						public void setpraSaldo(BigDecimal value) {this.praSaldo = value;}
	public BigDecimal getpraSconto() {return this.praSconto;}
						public void setpraSconto(BigDecimal value) {this.praSconto = value;}
	public BigDecimal getpraScontoCommissioni() {return this.praScontoCommissioni;}
						public void setpraScontoCommissioni(BigDecimal value) {this.praScontoCommissioni = value;}			
	public String getpraTipo() {return this.praTipo;}
						public void setpraTipo(String value) {this.praTipo = value;}			
	public BigDecimal getserCommissioneCliente() {return this.serCommissioneCliente;}
						public void setserCommissioneCliente(BigDecimal value) {this.serCommissioneCliente = value;}			
	public BigDecimal getserCommissioneFornitore() {return this.serCommissioneFornitore;}
						public void setserCommissioneFornitore(BigDecimal value) {this.serCommissioneFornitore = value;}			
	// Diritti
	public BigDecimal getserDiritti() {return this.serDiritti;}
						public void setserDiritti(BigDecimal value) {this.serDiritti = value;}			
	public BigDecimal getserDirittiStorno() {return this.serDirittiStorno;}
						public void setserDirittiStorno(BigDecimal value) {this.serDirittiStorno = value;}
	public BigDecimal getserImportoStorno() {return this.serImportoStorno;}
						public void setserImportoStorno(BigDecimal value) {this.serImportoStorno = value;}
	public BigDecimal getserImportoVendita() {return this.serImportoVendita;}
						public void setserImportoVendita(BigDecimal value) {this.serImportoVendita = value;}			
	/**
	 * Writes the same importoEsente field as setimportoEsente further down, and there is no
	 * getserimportoEsente. A value stored through either name is read back only through
	 * getimportoEsente, and whichever setter ran last wins.
	 */
	public void setserimportoEsente(BigDecimal value) {this.importoEsente = value;}			
	public BigDecimal getserRicarico() {return this.serRicarico;}
						public void setserRicarico(BigDecimal value) {this.serRicarico = value;}				
	public Boolean getserStornato() {return this.serStornato;}
						public void setserStornato(Boolean value) {this.serStornato = value;}
	public BigDecimal getserStorno() {return this.serStorno;}
						public void setserStorno(BigDecimal value) {this.serStorno = value;}
	public BigDecimal getserStornoCliente() {return this.serStornoCliente;}
						public void setserStornoCliente(BigDecimal value) {this.serStornoCliente = value;}
	public BigDecimal getserStornoFornitore() {return this.serStornoFornitore;}
						public void setserStornoFornitore(BigDecimal value) {this.serStornoFornitore = value;}
	public Integer gettseID() {return this.tseID;}
						public void settseID(Integer value) {this.tseID = value;}
	public Integer getverId() {return this.verId;}
						public void setverId(Integer value) {this.verId = value;}
	public String getdescrizioneServizio() {return this.descrizioneServizio;}
						public void setdescrizioneServizio(String value) {this.descrizioneServizio = value;}			
	public BigDecimal getaliquota_Diritti() {return this.aliquota_Diritti;}
						public void setaliquota_Diritti(BigDecimal value) {this.aliquota_Diritti = value;}
	public BigDecimal getaliquota_ServizioCommissioni() {return this.aliquota_ServizioCommissioni;}
						public void setaliquota_ServizioCommissioni(BigDecimal value) {this.aliquota_ServizioCommissioni = value;}
	public BigDecimal getaliquota_ServizioSingolo() {return this.aliquota_ServizioSingolo;}
						public void setaliquota_ServizioSingolo(BigDecimal value) {this.aliquota_ServizioSingolo = value;}
	public Integer getcivID_Diritti() {return this.civID_Diritti;}
						public void setcivID_Diritti(Integer value) {this.civID_Diritti = value;}
	public Integer getcivID_ServizioCommissioni() {return this.civID_ServizioCommissioni;}
						public void setcivID_ServizioCommissioni(Integer value) {this.civID_ServizioCommissioni = value;}
	public Integer getcivID_ServizioSingolo() {return this.civID_ServizioSingolo;}
						public void setcivID_ServizioSingolo(Integer value) {this.civID_ServizioSingolo = value;}
	public String getdescr_Diritti() {return this.descr_Diritti;}
						public void setdescr_Diritti(String value) {this.descr_Diritti = value;}
	public String getdescr_ServizioCommissioni() {return this.descr_ServizioCommissioni;}
						public void setdescr_ServizioCommissioni(String value) {this.descr_ServizioCommissioni = value;}
	public String getdescr_ServizioSingolo() {return this.descr_ServizioSingolo;}
						public void setdescr_ServizioSingolo(String value) {this.descr_ServizioSingolo = value;}
	/**
	 * Returns importoEsente, whichever of its two setters stored it.
	 */
	public BigDecimal getimportoEsente() {return this.importoEsente;}
						public void setimportoEsente(BigDecimal value) {this.importoEsente = value;}
	public Integer getccnID() {return this.ccnID;}
						public void setccnID(Integer value) {this.ccnID = value;}
	public Integer getcliID() {return this.cliID;}
						public void setcliID(Integer value) {this.cliID = value;}
	public Integer getpraAnno() {return this.praAnno;}
						public void setpraAnno(Integer value) {this.praAnno = value;}
	public Date getpraDataVendita() {return this.praDataVendita;}
						public void setpraDataVendita(Date value) {this.praDataVendita = value;}
	public String getpraNumero() {return this.praNumero;}
						public void setpraNumero(String value) {this.praNumero = value;}	
	/**
	 * setcacImporto comes before its getter here, unlike the other pairs. Both still touch only
	 * cacImporto.
	 */
	public void setcacImporto(BigDecimal cacImporto) {
		this.cacImporto = cacImporto;
	}
	public BigDecimal getcacImporto() {
		return this.cacImporto;
	}
	public Integer getivaDestinazione() {
		return this.ivaDestinazione;
	}
						public void setivaDestinazione(Integer value) {this.ivaDestinazione = value;}
	/**
	 * Locks on this instance. A thread entering here waits while another thread is inside any
	 * synchronized accessor of serImportoDiritti, fcoIva or fcoTotale on the same object. The
	 * other accessors and direct field access take no lock, so this ordering covers only these
	 * three fields.
	 */
	public synchronized BigDecimal getserImportoDiritti() {
		return this.serImportoDiritti;
	}
	public synchronized void setserImportoDiritti(BigDecimal serImportoDiritti) {
		this.serImportoDiritti = serImportoDiritti;
	}
	/**
	 * fcoIva and fcoTotale are stored independently, and nothing here keeps the total in line with
	 * the IVA. Each setter takes and releases the lock on its own. So a reader running between
	 * setfcoIva and setfcoTotale can see the new IVA together with the old total.
	 */
	public synchronized BigDecimal getfcoIva() {
		return fcoIva;
	}
	public synchronized void setfcoIva(BigDecimal fcoIva) {
		this.fcoIva = fcoIva;
	}
	/**
	 * Returns fcoTotale exactly as last stored, for example 122.00. Nothing here adds fcoIva to
	 * another amount, so any sum must be computed before setfcoTotale is called.
	 */
	public synchronized BigDecimal getfcoTotale() {
		return fcoTotale;
	}
	public synchronized void setfcoTotale(BigDecimal fcoTotale) {
		this.fcoTotale = fcoTotale;
	}
}
