/*
 * Holds one air-ticket record as a mutable bean built on tServiziBO: two sets of single-letter
 * code constants, then ticket, passenger, fare, tax and date fields, each with a get/set pair that
 * stores and returns the value without checks or conversion. The idObj pair is the only one that
 * does more: it writes the identifier to this class's own field and to the inherited one, and
 * reads it back from the inherited one. No state is derived from other fields, so the order of
 * setter calls does not matter.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class tTktAereiBO extends tServiziBO {
	private static final long serialVersionUID = 5197214298859622858L;
	/**
	 * The TIPO_ and DEST_ codes are separate sets that overlap on "N" (TIPO_NORMALE and
	 * DEST_NAZIONALE), so a bare "N" only has a meaning next to the field it came from.
	 */
	public static final String TIPO_NORMALE = "N";
	public static final String TIPO_LOWCOST = "L";
	public static final String TIPO_ELETTRONICO = "E";
	public static final String TIPO_PREPAGATO = "P";
	public static final String DEST_NAZIONALE = "N";
	public static final String DEST_INTERNAZ = "I";
	public static final String DEST_INTERCONT = "C";

	Integer idObj2;
	Integer idObj;
	String taeNote;
	/**
	 * settaeTipo and settaeDestinazione accept any string and nothing here limits them to the
	 * constants above, so compare the stored value with equals and expect it to be null.
	 */
	String taeTipo;
	String taePasseggero;
	BigDecimal taeTariffaRiferimento;
	/**
	 * This field and bypassTicketCheck are Boolean wrappers with three states: null, true and
	 * false. Unboxing a null one into a boolean throws NullPointerException.
	 */
	Boolean taeCartaCredito;
	Boolean taeVoid;
	String taeNumeroBiglietto;
	
	Integer mtaID;
	BigDecimal taeStornoTasse;
	Date taeDataPartenza;
	String taeNumeroRefund;
	Integer desID;
	Date taeDataEmissione;
	String taeDestinazione;
	BigDecimal taeTasse;
	String taeSerieBiglietto;
	Integer ctkID;
	
	/**
	 * This is a raw List, so elements come back as Object and need a cast. The getter returns the
	 * same reference the setter stored, so a change made by any holder of the list shows through
	 * this object.
	 */
	List scaliAerei;
	Boolean bypassTicketCheck;
	
	String itinerario;

	Integer aerIdPartenza;
	Integer aerIdDestinazione;

	
	public String getItinerario() {
		return itinerario;
	}

	public void setItinerario(String itinerario) {
		this.itinerario = itinerario;
	}

	public String gettaeNote() {
		return taeNote;
	}

	public void settaeNote(String taeNote) {
		this.taeNote = taeNote;
	}

	public String gettaeTipo() {
		return taeTipo;
	}

	public void settaeTipo(String taeTipo) {
		this.taeTipo = taeTipo;
	}

	public String gettaePasseggero() {
		return taePasseggero;
	}

	public void settaePasseggero(String taePasseggero) {
		this.taePasseggero = taePasseggero;
	}

	public BigDecimal gettaeTariffaRiferimento() {
		return taeTariffaRiferimento;
	}

	public void settaeTariffaRiferimento(BigDecimal taeTariffaRiferimento) {
		this.taeTariffaRiferimento = taeTariffaRiferimento;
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

	public String gettaeDestinazione() {
		return taeDestinazione;
	}

	public void settaeDestinazione(String taeDestinazione) {
		this.taeDestinazione = taeDestinazione;
	}

	public String gettaeNumeroBiglietto() {
		return taeNumeroBiglietto;
	}

	public void settaeNumeroBiglietto(String taeNumeroBiglietto) {
		this.taeNumeroBiglietto = taeNumeroBiglietto;
	}

	public Integer getmtaID() {
		return mtaID;
	}

	public void setmtaID(Integer mtaID) {
		this.mtaID = mtaID;
	}

	public BigDecimal gettaeStornoTasse() {
		return taeStornoTasse;
	}

	public void settaeStornoTasse(BigDecimal taeStornoTasse) {
		this.taeStornoTasse = taeStornoTasse;
	}

	public Date gettaeDataPartenza() {
		return taeDataPartenza;
	}

	public void settaeDataPartenza(Date taeDataPartenza) {
		this.taeDataPartenza = taeDataPartenza;
	}

	public String gettaeNumeroRefund() {
		return taeNumeroRefund;
	}

	public void settaeNumeroRefund(String taeNumeroRefund) {
		this.taeNumeroRefund = taeNumeroRefund;
	}

	public Integer getdesID() {
		return desID;
	}

	public void setdesID(Integer desID) {
		this.desID = desID;
	}

	public Date gettaeDataEmissione() {
		return taeDataEmissione;
	}

	public void settaeDataEmissione(Date taeDataEmissione) {
		this.taeDataEmissione = taeDataEmissione;
	}

	public BigDecimal gettaeTasse() {
		return taeTasse;
	}

	public void settaeTasse(BigDecimal taeTasse) {
		this.taeTasse = taeTasse;
	}

	public String gettaeSerieBiglietto() {
		return taeSerieBiglietto;
	}

	public void settaeSerieBiglietto(String taeSerieBiglietto) {
		this.taeSerieBiglietto = taeSerieBiglietto;
	}

	public Integer getctkID() {
		return ctkID;
	}

	public void setctkID(Integer ctkID) {
		this.ctkID = ctkID;
	}

	public List getscaliAerei() {
		return scaliAerei;
	}

	public void setscaliAerei(List scaliAerei) {
		this.scaliAerei = scaliAerei;
	}

	public Boolean getbypassTicketCheck() {
		return bypassTicketCheck;
	}

	public void setbypassTicketCheck(Boolean bypassTicketCheck) {
		this.bypassTicketCheck = bypassTicketCheck;
	}

	/**
	 * Reads the inherited idObj rather than the field declared in this class, which shadows it.
	 * Code in this package that reads this.idObj directly sees the local copy, and the two agree
	 * only when both were written through setidObj.
	 */
	public Integer getidObj() {
		return super.idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
		// Writing both fields keeps the shadowing local field and the inherited one in step.
		// Without this line getidObj would return a stale value.
		super.idObj = idObj;
	}

	public Integer getaerIdPartenza() {
		return aerIdPartenza;
	}

	public void setaerIdPartenza(Integer aerIdPartenza) {
		this.aerIdPartenza = aerIdPartenza;
	}

	public Integer getaerIdDestinazione() {
		return aerIdDestinazione;
	}

	public void setaerIdDestinazione(Integer aerIdDestinazione) {
		this.aerIdDestinazione = aerIdDestinazione;
	}

}
