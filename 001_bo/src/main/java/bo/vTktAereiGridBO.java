/*
 * Holds one row of an airline-ticket grid: ticket series and number, passenger, itinerary,
 * supplier data, and the sale, commission, markup, fee and reversal amounts, plus several Boolean
 * flags. Apart from getserieENumeroBiglietto, which builds a display string from the two ticket
 * fields, every method only stores or returns a field. The flags are Boolean wrappers, so each can
 * be true, false or null, and callers that test them must handle null before unboxing.
 */
package bo;

import java.math.BigDecimal;

public class vTktAereiGridBO extends BO {
	/**
	* serialVersionUID
	*/
	private static final long serialVersionUID = -3192480649439110047L;
	/**
	 * Fields have package access and no initializer, so each starts null and classes in package bo
	 * can set them without the setters.
	 */
	Integer idObj;
    Integer praID;
    String taePasseggero;
    String taeSerieBiglietto;
    String taeNumeroBiglietto;
    /**
     * Amounts are BigDecimal with no arithmetic here; getters return exactly what the setters
     * stored, null included.
     */
    BigDecimal serImportoVendita;
    String itinerario;
    String forRagioneSociale;
    Integer numeroBigliettiCongiunti;
    Integer verId;
    BigDecimal serCommissioneCliente;
    BigDecimal serCommissioneFornitore;
    BigDecimal serRicarico;
    BigDecimal serDiritti;
    /**
     * serImportoStorno is not tied to the serStornato flag: setting one leaves the other as it
     * was.
     */
    BigDecimal serImportoStorno;
    /**
     * A null flag means not set, and a test such as if (gettaeVoid()) on a null value throws
     * NullPointerException while unboxing.
     */
    Boolean taeCartaCredito;
    Boolean taeVoid;
    Boolean serStornato;
    /**
     * CCCFIata does not follow the lowercase prefix used by the other fields; its accessors are
     * getCCCFIata and setCCCFIata, with the same case.
     */
    String CCCFIata;
    Boolean serFattura;//se true si tratta di vendita per cui è stata emessa regolare fattura  
    /**
     * forId is kept apart from forRagioneSociale, and nothing here keeps the two consistent.
     */
    Integer forId;
    
	public BigDecimal getserImportoStorno() {
		return serImportoStorno;
	}

	public void setserImportoStorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}

	public BigDecimal getserCommissioneCliente() {
        return serCommissioneCliente;
    }

    public void setserCommissioneCliente(BigDecimal serCommissioneCliente) {
        this.serCommissioneCliente = serCommissioneCliente;
    }

    public BigDecimal getserDiritti() {
        return serDiritti;
    }

    public void setserDiritti(BigDecimal serDiritti) {
        this.serDiritti = serDiritti;
    }

    public BigDecimal getserRicarico() {
        return serRicarico;
    }

    public void setserRicarico(BigDecimal serRicarico) {
        this.serRicarico = serRicarico;
    }

    public BigDecimal getserCommissioneFornitore() {
        return serCommissioneFornitore;
    }

    public void setserCommissioneFornitore(BigDecimal serCommissioneFornitore) {
        this.serCommissioneFornitore = serCommissioneFornitore;
    }

    /**
     * @return the idObj
     */
    @Override
    public Integer getidObj() {
        return idObj;
    }

    /**
     * @param idObj the idObj to set
     */
    public void setidObj(Integer idObj) {
        this.idObj = idObj;
    }

    /**
     * @return the praID
     */
    public Integer getpraID() {
        return praID;
    }

    /**
     * @param praID the praID to set
     */
    public void setpraID(Integer praID) {
        this.praID = praID;
    }

    /**
     * @return the taePasseggero
     */
    public String gettaePasseggero() {
        return taePasseggero;
    }

    /**
     * @param taePasseggero the taePasseggero to set
     */
    public void settaePasseggero(String taePasseggero) {
        this.taePasseggero = taePasseggero;
    }

    /**
     * @return the taeSerieBiglietto
     */
    public String gettaeSerieBiglietto() {
        return taeSerieBiglietto;
    }

    /**
     * @param taeSerieBiglietto the taeSerieBiglietto to set
     */
    public void settaeSerieBiglietto(String taeSerieBiglietto) {
        this.taeSerieBiglietto = taeSerieBiglietto;
    }

    /**
     * @return the taeNumeroBiglietto
     */
    public String gettaeNumeroBiglietto() {
        return taeNumeroBiglietto;
    }

    /**
     * @param taeNumeroBiglietto the taeNumeroBiglietto to set
     */
    public void settaeNumeroBiglietto(String taeNumeroBiglietto) {
        this.taeNumeroBiglietto = taeNumeroBiglietto;
    }

    /**
     * @return the serImportoVendita
     */
    public BigDecimal getserImportoVendita() {
        return serImportoVendita;
    }

    /**
     * @param serImportoVendita the serImportoVendita to set
     */
    public void setserImportoVendita(BigDecimal serImportoVendita) {
        this.serImportoVendita = serImportoVendita;
    }

    /**
     * @return the itinerario
     */
    public String getitinerario() {
        return itinerario;
    }

    /**
     * @param itinerario the itinerario to set
     */
    public void setitinerario(String itinerario) {
        this.itinerario = itinerario;
    }

    /**
     * @return the forRagioneSociale
     */
    public String getforRagioneSociale() {
        return forRagioneSociale;
    }

    /**
     * @param forRagioneSociale the forRagioneSociale to set
     */
    public void setforRagioneSociale(String forRagioneSociale) {
        this.forRagioneSociale = forRagioneSociale;
    }

    /**
     * @return the numeroBigliettiCongiunti
     */
    public Integer getnumeroBigliettiCongiunti() {
        return numeroBigliettiCongiunti;
    }

    /**
     * @param numeroBigliettiCongiunti the numeroBigliettiCongiunti to set
     */
    public void setnumeroBigliettiCongiunti(Integer numeroBigliettiCongiunti) {
        this.numeroBigliettiCongiunti = numeroBigliettiCongiunti;
    }

    /**
     * @return the verId
     */
    public Integer getverId() {
        return verId;
    }

    /**
     * @param verId the verId to set
     */
    public void setverId(Integer verId) {
        this.verId = verId;
    }
    
    /**
     * Builds the ticket label from series and number, replacing each with an empty string when
     * null and joining them with a hyphen that is always present. Example: series 123 and number
     * 4567 give 123-4567, a null series with number 4567 gives -4567, and both null give just -.
     */
    public String getserieENumeroBiglietto(){
        String serieENumeroBiglietto = taeSerieBiglietto != null ? taeSerieBiglietto : "";
        serieENumeroBiglietto += "-";
        // Calling toString on a String returns the same text, so this branch appends
        // taeNumeroBiglietto unchanged.
        serieENumeroBiglietto += taeNumeroBiglietto != null ? (taeNumeroBiglietto).toString() : "";
        return serieENumeroBiglietto;
    }

	public Boolean gettaeCartaCredito() {
		return taeCartaCredito;
	}

	public void settaeCartaCredito(Boolean taeCartaCredito) {
		this.taeCartaCredito = taeCartaCredito;
	}

	public Boolean gettaeVoid() {
		return taeVoid;
	}

	public void settaeVoid(Boolean taeVoid) {
		this.taeVoid = taeVoid;
	}

	public Boolean getserStornato() {
		return serStornato;
	}

	public void setserStornato(Boolean serStornato) {
		this.serStornato = serStornato;
	}

	public String getCCCFIata() {
		return CCCFIata;
	}

	/**
	 * The parameter is named iata, so the field is assigned without this; null is stored like any
	 * other value.
	 */
	public void setCCCFIata(String iata) {
		CCCFIata = iata;
	}

	public void setserFattura(Boolean serFattura) {
		this.serFattura = serFattura;
	}

	public Boolean getserFattura() {
		return serFattura;
	}

	public void setforId(Integer forId) {
		this.forId = forId;
	}

	public Integer getforId() {
		return forId;
	}
}
