/*
 * Holds one row of values as a mutable bean: fields of type Integer, String, Date, BigDecimal and
 * Boolean, each reached through getter and setter methods. No method computes, validates, rounds
 * or converts anything, so a getter returns exactly what was last stored, including null. The
 * fields are the only shared state, and setserimportoesente and setimportoesente both write
 * importoEsente, which getimportoesente reads. getidObj overrides a method inherited through BO,
 * so code typed against BO reads idObj. No call order is required; a fresh instance has every
 * instance field null.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Any code holding this object as a BO sees getidObj, plus whatever BO itself declares.
 */
public class vServiziPraticaAirPlusBO extends BO {
    	


	/**
	 * Used by Java serialization to check that a stream matches this class. Keeping it fixed lets
	 * instances written earlier still be read after field changes that serialization treats as
	 * compatible. Changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8166606892094307471L;
	/**
	 * Like every field here, this has package access, so any class in package bo can read or write
	 * it directly without going through the accessors below.
	 */
	Integer idObj;
	 Integer filID;
	 
    Integer serid;
    Integer serversione;
	 Integer praID;
	 Integer cliID;
	 Integer praAnno;
	 String praNumero;
	 String praTipo;
	 /**
	  * java.util.Date is mutable, and the accessors neither copy nor wrap it. The object therefore
	  * shares the same instance with whoever set it or read it.
	  */
	 Date praDataVendita;
	 Integer praIDDuplicataDa;

	 
	 /**
	  * These BigDecimal amounts stay null until set, and no scale is imposed. Compare them with
	  * compareTo rather than equals, because equals also checks scale: new
	  * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false, while compareTo returns 0.
	  */
	 BigDecimal praRicarico;
	 BigDecimal praDiritti;
	 BigDecimal praSconto;
	 BigDecimal praImportoServizi;
	 BigDecimal praScontoCommissioni;
	 BigDecimal praSaldo;
	 
	 Integer tseID;
	 String tseCodice;
	 Integer forID;
	 String forRagioneSociale;
	 
	 /**
	  * Kept apart from importoEsente. No method here derives one amount from another, so each
	  * total is whatever the caller stored.
	  */
	 BigDecimal serImportoVendita;

    // reca il totale degli importi esenti IVA
    BigDecimal importoEsente;
	 
	 BigDecimal serDiritti;
	 BigDecimal serRicarico;
	 
	 BigDecimal serCommissioneFornitore;
	 BigDecimal serCommissioneCliente;
	 
	 Integer cstID;
	 String cstTipo;
	 /**
	  * Has three states: true, false and null. Code that unboxes it, for example with if
	  * (bo.getserstornato()), throws NullPointerException while it is still null.
	  */
	 Boolean serStornato;
	 
	 /**
	  * Each storno amount is independent of serStornato. Setting the flag does not clear or fill
	  * these values, and setting these values does not change the flag.
	  */
	 BigDecimal serImportoStorno;
	 BigDecimal serStornoCliente;
	 BigDecimal serStornoFornitore;
	 BigDecimal serDirittiStorno;
	 
	 // identificativo della categoria di iva diritti
	 Integer civID_Diritti;
	 
	 // identificativo della categoria di iva servizio singolo
	 Integer civID_ServizioSingolo;
	 
	 // identificativo della categoria di iva servizio commissioni
	 Integer civID_ServizioCommissioni;
	 
	 /**
	  * Rates are stored as given, with no check on range or scale. Whether a rate is held as 22 or
	  * 0.22 is decided by the code that fills this field.
	  */
	 BigDecimal aliquota_Diritti;
	 BigDecimal aliquota_ServizioSingolo;
	 BigDecimal aliquota_ServizioCommissioni;
	 
	 
	 String descr_Diritti;
	 String descr_ServizioSingolo;
	 String descr_ServizioCommissioni;

	String destinazione;
	String varDescrizione;
	
	/**
	 * fatNumero and fatId are separate values, each with its own setter. Setting one never updates
	 * the other.
	 */
	Integer fatNumero;
	Integer fatId;
	
	String    hotpasseggero;
	String    taepasseggero;
  	String    tmapasseggero;
  	String    tfepasseggero;
  	String    varpasseggero; 
  	
    String    nolpasseggero; 
    String    nolclasseauto;
    /**
     * Both rental dates are plain Date references, like every other Date field here. Nothing
     * checks that noldataconsegna falls after noldataritiro.
     */
    Date      noldataritiro;
    String    nolluogoritiro;
    Date  noldataconsegna;
    String    nolluogoconsegna;
    
    
    String taenumerobiglietto;
    String taeseriebiglietto;
    String aercodice;
    Date taedatapartenza;
    /**
     * The only BigDecimal among the ticket fields. Its accessors follow the same null and scale
     * rules as the amounts above.
     */
    BigDecimal taetasse;
    String aercodice2;
    String forcodice;
    String tfenumerobiglietto;
    String tmanumerobiglietto;
    String varnumerobiglietto;
    
    
    String tsedescrizione;
    Date papdatapagamento;
    Integer opeid;

	 
	 // valore booleano che indica se il servizio va incluso
	 // nell'elenco del riepilogo fiscale oppure no
	 Boolean includi;

    /**
     * Sets nothing, so every instance field starts as null. The object depends entirely on the
     * setters, or on direct package access, to be filled.
     */
    public vServiziPraticaAirPlusBO(){


	 }


	 /**
	  * Accessor names are lower case after get/set, for example getvarnumerobiglietto for
	  * varnumerobiglietto. Callers, and any tool that matches properties by method name, must use
	  * these exact spellings.
	  */
	 public String getvarnumerobiglietto() {
		return varnumerobiglietto;
	}

	public void setvarnumerobiglietto(String varnumerobiglietto) {
		this.varnumerobiglietto = varnumerobiglietto;
	}

	public String gettmanumerobiglietto() {
		return tmanumerobiglietto;
	}

	public void settmanumerobiglietto(String tmanumerobiglietto) {
		this.tmanumerobiglietto = tmanumerobiglietto;
	}

	public String gettfenumerobiglietto() {
		return tfenumerobiglietto;
	}

	public void settfenumerobiglietto(String tfenumerobiglietto) {
		this.tfenumerobiglietto = tfenumerobiglietto;
	}

	
	public Integer getserversione() {
		return serversione;
	}


	public void setserversione(Integer serversione) {
		this.serversione = serversione;
	}


	 
	 public Integer getserid() {
		return serid;
	}


	public void setserid(Integer serid) {
		this.serid = serid;
	}

	 public String getvarpasseggero() {
		return varpasseggero;
	}

	public void setvarpasseggero(String varpasseggero) {
		this.varpasseggero = varpasseggero;
	}

	public String gettfepasseggero() {
		return tfepasseggero;
	}

	public void settfepasseggero(String tfepasseggero) {
		this.tfepasseggero = tfepasseggero;
	}

	public String gettaepasseggero() {
		return taepasseggero;
	}

	public void settaepasseggero(String taepasseggero) {
		this.taepasseggero = taepasseggero;
	}

	public String gethotpasseggero() {
		return hotpasseggero;
	}

	public void sethotpasseggero(String hotpasseggero) {
		this.hotpasseggero = hotpasseggero;
	}

	public String gettmapasseggero() {
		return tmapasseggero;
	}

	public void settmapasseggero(String tmapasseggero) {
		this.tmapasseggero = tmapasseggero;
	}

	 public String getnolpasseggero() {
	    return nolpasseggero;
	}

	public void setnolpasseggero(String nolpasseggero) {
		this.nolpasseggero = nolpasseggero;
	}

	 public String getnolclasseauto() {
	    return nolclasseauto;
	}

	public void setnolclasseauto(String nolclasseauto) {
		this.nolclasseauto = nolclasseauto;
	}
		

	 /**
	  * Returns the stored Date itself rather than a copy. Calling setTime on the result changes
	  * this object's value as well.
	  */
	 public Date getnoldataritiro() {
	    return noldataritiro;
	}

	/**
	 * Keeps the caller's Date reference. If the caller later changes that Date, the change shows
	 * up here too.
	 */
	public void setnoldataritiro(Date noldataritiro) {
		this.noldataritiro = noldataritiro;
	}
	 public String getnolluogoritiro() {
	    return nolluogoritiro;
	}

	public void setnolluogoritiro(String nolluogoritiro) {
		this.nolluogoritiro = nolluogoritiro;
	}
	 public Date getnoldataconsegna() {
	    return noldataconsegna;
	}

	public void setnoldataconsegna(Date noldataconsegna) {
		this.noldataconsegna = noldataconsegna;
	}
	
	 public String getnolluogoconsegna() {
	    return nolluogoconsegna;
	}

	public void setnolluogoconsegna(String nolluogoconsegna) {
		this.nolluogoconsegna = nolluogoconsegna;
	}
	

	 public String gettaenumerobiglietto() {
	    return taenumerobiglietto;
	}

	public void settaenumerobiglietto(String taenumerobiglietto) {
		this.taenumerobiglietto = taenumerobiglietto;
	}
	
	 public String gettaeseriebiglietto() {
	    return taeseriebiglietto;
	}

	public void settaeseriebiglietto(String taeseriebiglietto) {
		this.taeseriebiglietto = taeseriebiglietto;
	}
	
	 public String getaercodice() {
	    return aercodice;
	}

	public void setaercodice(String aercodice) {
		this.aercodice = aercodice;
	}
	 public Date gettaedatapartenza() {
	    return taedatapartenza;
	}

	public void settaedatapartenza(Date taedatapartenza) {
		this.taedatapartenza = taedatapartenza;
	}
	
	 public BigDecimal gettaetasse() {
	    return taetasse;
	}

	public void settaetasse(BigDecimal taetasse) {
		this.taetasse = taetasse;
	}

	 public String getaercodice2() {
	    return aercodice2;
	}

	public void setaercodice2(String aercodice2) {
		this.aercodice2 = aercodice2;
	}

	 public String getforcodice() {
	    return forcodice;
	}

	public void setforcodice(String forcodice) {
		this.forcodice = forcodice;
	}


	 /**
	  * The method name is lower case while the field is fatId. getfilid and getfatnumero follow
	  * the same pattern for filID and fatNumero.
	  */
	 public Integer getfatid() {
		return fatId;
	}


	public void setfatid(Integer fatId) {
		this.fatId = fatId;
	}
	 public Integer getfilid() {
		return filID;
	}
	
	
	public void setfilid(Integer filID) {
		this.filID = filID;
	}
	
	 public Integer getfatnumero() {
		return fatNumero;
	}
	
	
	public void setfatnumero(Integer fatNumero) {
		this.fatNumero = fatNumero;
	}
	
	public String getvardescrizione() {
		return varDescrizione;
	}


	public void setvardescrizione(String varDescrizione) {
		this.varDescrizione = varDescrizione;
	}


	 public String getdestinazione() {
		return destinazione;
	}


	public void setdestinazione(String destinazione) {
		this.destinazione = destinazione;
	}


	 
	 /**
	  * Implements the inherited contract by returning idObj, which stays null until setidObj is
	  * called or code in package bo assigns it.
	  */
	 @Override
	 public Integer getidObj() {
		 return idObj;
	 }
	 
	 /**
	  * Setting a new id replaces the value that getidObj reports through BO. Nothing here checks
	  * it against praID, serid or any other id field.
	  */
	 public void setidObj(Integer idObj) {
		 this.idObj = idObj;
	 }
	 
	 
	 
	 
    /**
     * Returns tseCodice exactly as stored. Nothing keeps it consistent with tseID or
     * tsedescrizione.
     */
    public String gettsecodice() {
		return tseCodice;
	}


	public void settsecodice(String tseCodice) {
		this.tseCodice = tseCodice;
	}


	public Integer getcstid() {
		return cstID;
	}


	public void setcstid(Integer cstID) {
		this.cstID = cstID;
	}


	public String getcsttipo() {
		return cstTipo;
	}


	public void setcsttipo(String cstTipo) {
		this.cstTipo = cstTipo;
	}


	public Integer getforid() {
		return forID;
	}


	public void setforid(Integer forID) {
		this.forID = forID;
	}


	public String getforragionesociale() {
		return forRagioneSociale;
	}


	public void setforragionesociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}


	public BigDecimal getpradiritti() {
		return praDiritti;
	}


	public void setpradiritti(BigDecimal praDiritti) {
		this.praDiritti = praDiritti;
	}


	public Integer getpraid() {
		return praID;
	}


	public void setpraid(Integer praID) {
		this.praID = praID;
	}


	/**
	 * Returns null whenever nothing was stored. A null value and an explicit null look the same to
	 * the caller.
	 */
	public Integer getpraidduplicatada() {
		return praIDDuplicataDa;
	}


	public void setpraidduplicatada(Integer praIDDuplicataDa) {
		this.praIDDuplicataDa = praIDDuplicataDa;
	}


	public BigDecimal getpraimportoservizi() {
		return praImportoServizi;
	}


	public void setpraimportoservizi(BigDecimal praImportoServizi) {
		this.praImportoServizi = praImportoServizi;
	}


	public BigDecimal getpraricarico() {
		return praRicarico;
	}


	public void setpraricarico(BigDecimal praRicarico) {
		this.praRicarico = praRicarico;
	}


	public BigDecimal getprasaldo() {
		return praSaldo;
	}


	public void setprasaldo(BigDecimal praSaldo) {
		this.praSaldo = praSaldo;
	}


	public BigDecimal getprasconto() {
		return praSconto;
	}


	public void setprasconto(BigDecimal praSconto) {
		this.praSconto = praSconto;
	}


	public BigDecimal getprascontocommissioni() {
		return praScontoCommissioni;
	}


	public void setprascontocommissioni(BigDecimal praScontoCommissioni) {
		this.praScontoCommissioni = praScontoCommissioni;
	}


	public String getpratipo() {
		return praTipo;
	}


	public void setpratipo(String praTipo) {
		this.praTipo = praTipo;
	}


	public BigDecimal getsercommissionecliente() {
		return serCommissioneCliente;
	}


	public void setsercommissionecliente(BigDecimal serCommissioneCliente) {
		this.serCommissioneCliente = serCommissioneCliente;
	}


	public BigDecimal getsercommissionefornitore() {
		return serCommissioneFornitore;
	}


	public void setsercommissionefornitore(BigDecimal serCommissioneFornitore) {
		this.serCommissioneFornitore = serCommissioneFornitore;
	}


	public BigDecimal getserdiritti() {
		return serDiritti;
	}


	public void setserdiritti(BigDecimal serDiritti) {
		this.serDiritti = serDiritti;
	}


	public BigDecimal getserdirittistorno() {
		return serDirittiStorno;
	}


	public void setserdirittistorno(BigDecimal serDirittiStorno) {
		this.serDirittiStorno = serDirittiStorno;
	}


	public BigDecimal getserimportostorno() {
		return serImportoStorno;
	}


	public void setserimportostorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}


	public BigDecimal getserimportovendita() {
		return serImportoVendita;
	}


	public void setserimportovendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}


	/**
	 * Writes the same field as setimportoesente, so whichever of the two runs last wins. No
	 * getserimportoesente exists, so the value is read back through getimportoesente.
	 */
	public void setserimportoesente(BigDecimal importoEsente) {
		this.importoEsente = importoEsente;	
	}



	public BigDecimal getserricarico() {
		return serRicarico;
	}


	public void setserricarico(BigDecimal serRicarico) {
		this.serRicarico = serRicarico;
	}


	/**
	 * Returns the wrapper itself, which may be null. See serStornato for the unboxing rule.
	 */
	public Boolean getserstornato() {
		return serStornato;
	}


	public void setserstornato(Boolean serStornato) {
		this.serStornato = serStornato;
	}


	public BigDecimal getserstornocliente() {
		return serStornoCliente;
	}


	public void setserstornocliente(BigDecimal serStornoCliente) {
		this.serStornoCliente = serStornoCliente;
	}


	public BigDecimal getserstornofornitore() {
		return serStornoFornitore;
	}


	public void setserstornofornitore(BigDecimal serStornoFornitore) {
		this.serStornoFornitore = serStornoFornitore;
	}


	public Integer gettseid() {
		return tseID;
	}


	public void settseid(Integer tseID) {
		this.tseID = tseID;
	}


	public BigDecimal getaliquota_diritti() {
		return aliquota_Diritti;
	}


	public void setaliquota_diritti(BigDecimal aliquota_Diritti) {
		this.aliquota_Diritti = aliquota_Diritti;
	}


	public BigDecimal getaliquota_serviziocommissioni() {
		return aliquota_ServizioCommissioni;
	}


	public void setaliquota_serviziocommissioni(BigDecimal aliquota_ServizioCommissioni) {
		this.aliquota_ServizioCommissioni = aliquota_ServizioCommissioni;
	}


	public BigDecimal getaliquota_serviziosingolo() {
		return aliquota_ServizioSingolo;
	}


	public void setaliquota_serviziosingolo(BigDecimal aliquota_ServizioSingolo) {
		this.aliquota_ServizioSingolo = aliquota_ServizioSingolo;
	}


	/**
	 * The civ ids, aliquota rates and descr texts come in three parallel groups: Diritti,
	 * ServizioSingolo and ServizioCommissioni. Each group is set on its own, and nothing links an
	 * id to its rate or text.
	 */
	public Integer getcivid_diritti() {
		return civID_Diritti;
	}


	public void setcivid_diritti(Integer civID_Diritti) {
		this.civID_Diritti = civID_Diritti;
	}


	public Integer getcivid_serviziocommissioni() {
		return civID_ServizioCommissioni;
	}


	public void setcivid_serviziocommissioni(Integer civID_ServizioCommissioni) {
		this.civID_ServizioCommissioni = civID_ServizioCommissioni;
	}


	public Integer getcivid_serviziosingolo() {
		return civID_ServizioSingolo;
	}


	public void setcivid_serviziosingolo(Integer civID_ServizioSingolo) {
		this.civID_ServizioSingolo = civID_ServizioSingolo;
	}


	public String getdescr_diritti() {
		return descr_Diritti;
	}


	public void setdescr_diritti(String descr_Diritti) {
		this.descr_Diritti = descr_Diritti;
	}


	public String getdescr_serviziocommissioni() {
		return descr_ServizioCommissioni;
	}


	public void setdescr_serviziocommissioni(String descr_ServizioCommissioni) {
		this.descr_ServizioCommissioni = descr_ServizioCommissioni;
	}


	public String getdescr_serviziosingolo() {
		return descr_ServizioSingolo;
	}


	public void setdescr_serviziosingolo(String descr_ServizioSingolo) {
		this.descr_ServizioSingolo = descr_ServizioSingolo;
	}


	public BigDecimal getimportoesente() {
		return importoEsente;
	}


	/**
	 * Shares importoEsente with setserimportoesente. A call to either one overwrites the value the
	 * other stored.
	 */
	public void setimportoesente(BigDecimal importoEsente) {
		this.importoEsente = importoEsente;
	}


	public Integer getcliid() {
		return cliID;
	}


	public void setcliid(Integer cliID) {
		this.cliID = cliID;
	}


	public Integer getpraanno() {
		return praAnno;
	}


	public void setpraanno(Integer praAnno) {
		this.praAnno = praAnno;
	}


	public Date getpradatavendita() {
		return praDataVendita;
	}


	public void setpradatavendita(Date praDataVendita) {
		this.praDataVendita = praDataVendita;
	}


	public String getpranumero() {
		return praNumero;
	}


	public void setpranumero(String praNumero) {
		this.praNumero = praNumero;
	}


	/**
	 * Accepts null, which leaves the three-state behaviour described at includi.
	 */
	public void setincludi(Boolean includi) {
		this.includi = includi;		
	}

	/**
	 * Returns the wrapper directly, so the caller must handle null before unboxing.
	 */
	public Boolean getincludi(){
		return this.includi;			 
	}
	
	public String gettsedescrizione() {
		return tsedescrizione;
	}
	
	
	public void settsedescrizione(String tsedescrizione) {
		this.tsedescrizione = tsedescrizione;
	}
	
	 /**
	  * Shares the stored Date reference in the same way as the other Date getters.
	  */
	 public Date getpapdatapagamento() {
		return papdatapagamento;
	}


	public void setpapdatapagamento(Date papdatapagamento) {
		this.papdatapagamento = papdatapagamento;
	}


	public Integer getopeid() {
		return opeid;
	}


	/**
	 * The last accessor pair. Like all the others, it stores the value without any check, and null
	 * is accepted.
	 */
	public void setopeid(Integer opeid) {
		this.opeid = opeid;
	}
	
}
