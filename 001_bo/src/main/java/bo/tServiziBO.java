/*
 * Holds the fields shared by every service record as plain mutable state. tTktFerroviariBO,
 * tTktMarittimiBO, tVarieBO and tViaggiBO inherit them, so a field added here appears in all four.
 * Each field has a getter that returns it and a setter that replaces it; nothing is computed,
 * validated or synchronized. All fields start as null, including the Boolean flags, which
 * therefore have three states.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A service of a travel file: its type, supplier, customer, statistic codes, amounts, whether it
 * is invoiced and its refund. The ticket and trip records extend it.
 */
public class tServiziBO extends BO {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed ids report null, not 0, until set, and unboxing a null one into an int throws
	 * NullPointerException.
	 */
	Integer idObj;
	Integer verId;
	Integer praID;
	Integer tseID;
	Integer forID;
	/**
	 * serFattura can be null, TRUE or FALSE. Writing if (getserFattura()) throws
	 * NullPointerException when it was never set, whereas Boolean.TRUE.equals(getserFattura())
	 * treats null as false.
	 */
	Boolean serFattura;
	// importi, codici statistici e storno, comuni a tutti i servizi
	Integer cliID;
	/**
	 * cliID here is a separate field from the forID above; neither setter checks or fills the
	 * other.
	 */
	Integer cstID;
	Integer cssID;
	BigDecimal serImportoVendita;
	/**
	 * Each Perc field and its amount field are independent. Setting serCommissioneFornitorePerc to
	 * 10 on a sale amount of 500 leaves serCommissioneFornitore untouched rather than making it
	 * 50, so whatever computes the amount must set both fields.
	 */
	BigDecimal serCommissioneFornitorePerc;
	BigDecimal serCommissioneFornitore;
	BigDecimal serCommissioneClientePerc;
	BigDecimal serCommissioneCliente;
	BigDecimal serDirittiPerc;
	BigDecimal serDiritti;
	BigDecimal serRicaricoPerc;
	BigDecimal serRicarico;
	/**
	 * These flags have the same three states as serFattura. fatturato is a separate field from
	 * serFattura, and neither setter touches the other.
	 */
	Boolean esportatoincoge;
	Boolean fatturato;
	/**
	 * The storno fields do not depend on serStornato. Setting serStornato to TRUE fills in no date
	 * or amount, and setting a storno amount does not set the flag.
	 */
	Boolean serStornato;
	/**
	 * Date is mutable and the getter returns the stored object itself. Calling setTime on the
	 * returned value therefore changes this record's date as well.
	 */
	Date serDataStorno;
	Date serDataECStorno;
	String serMotivoStorno;
	/**
	 * Each storno amount is its own field; nothing here adds them up or checks them against
	 * serImportoVendita.
	 */
	BigDecimal serImportoStorno;
	BigDecimal serTasseStorno;
	BigDecimal serStornoTasseComm;
	BigDecimal serStornoCliente;
	BigDecimal serStornoFornitore;
	BigDecimal serDirittiStorno;

	/**
	 * Only calls the superclass constructor; every field, including the flags, stays null.
	 */
	public tServiziBO() {
		super();
	}

	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public Integer getpraID() {
		return praID;
	}
	public void setpraID(Integer praID) {
		this.praID = praID;
	}
	public Integer gettseID() {
		return tseID;
	}
	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID = forID;
	}
	public Boolean getserFattura() {
		return serFattura;
	}
	public void setserFattura(Boolean serFattura) {
		this.serFattura = serFattura;
	}
	public Integer getcliID() {
		return cliID;
	}
	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}
	public Integer getcstID() {
		return cstID;
	}
	public void setcstID(Integer cstID) {
		this.cstID = cstID;
	}
	public Integer getcssID() {
		return cssID;
	}
	public void setcssID(Integer cssID) {
		this.cssID = cssID;
	}
	public BigDecimal getserImportoVendita() {
		return serImportoVendita;
	}
	public void setserImportoVendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}
	public BigDecimal getserCommissioneFornitorePerc() {
		return serCommissioneFornitorePerc;
	}
	public void setserCommissioneFornitorePerc(BigDecimal serCommissioneFornitorePerc) {
		this.serCommissioneFornitorePerc = serCommissioneFornitorePerc;
	}
	public BigDecimal getserCommissioneFornitore() {
		return serCommissioneFornitore;
	}
	public void setserCommissioneFornitore(BigDecimal serCommissioneFornitore) {
		this.serCommissioneFornitore = serCommissioneFornitore;
	}
	public BigDecimal getserCommissioneClientePerc() {
		return serCommissioneClientePerc;
	}
	public void setserCommissioneClientePerc(BigDecimal serCommissioneClientePerc) {
		this.serCommissioneClientePerc = serCommissioneClientePerc;
	}
	public BigDecimal getserCommissioneCliente() {
		return serCommissioneCliente;
	}
	public void setserCommissioneCliente(BigDecimal serCommissioneCliente) {
		this.serCommissioneCliente = serCommissioneCliente;
	}
	public BigDecimal getserDirittiPerc() {
		return serDirittiPerc;
	}
	public void setserDirittiPerc(BigDecimal serDirittiPerc) {
		this.serDirittiPerc = serDirittiPerc;
	}
	public BigDecimal getserDiritti() {
		return serDiritti;
	}
	public void setserDiritti(BigDecimal serDiritti) {
		this.serDiritti = serDiritti;
	}
	public BigDecimal getserRicaricoPerc() {
		return serRicaricoPerc;
	}
	public void setserRicaricoPerc(BigDecimal serRicaricoPerc) {
		this.serRicaricoPerc = serRicaricoPerc;
	}
	public BigDecimal getserRicarico() {
		return serRicarico;
	}
	public void setserRicarico(BigDecimal serRicarico) {
		this.serRicarico = serRicarico;
	}
	public Boolean getesportatoincoge() {
		return esportatoincoge;
	}
	public void setesportatoincoge(Boolean esportatoincoge) {
		this.esportatoincoge = esportatoincoge;
	}
	public Boolean getfatturato() {
		return fatturato;
	}
	public void setfatturato(Boolean fatturato) {
		this.fatturato = fatturato;
	}
	public Boolean getserStornato() {
		return serStornato;
	}
	public void setserStornato(Boolean serStornato) {
		this.serStornato = serStornato;
	}
	public Date getserDataStorno() {
		return serDataStorno;
	}
	public void setserDataStorno(Date serDataStorno) {
		this.serDataStorno = serDataStorno;
	}
	public Date getserDataECStorno() {
		return serDataECStorno;
	}
	public void setserDataECStorno(Date serDataECStorno) {
		this.serDataECStorno = serDataECStorno;
	}
	public String getserMotivoStorno() {
		return serMotivoStorno;
	}
	public void setserMotivoStorno(String serMotivoStorno) {
		this.serMotivoStorno = serMotivoStorno;
	}
	public BigDecimal getserImportoStorno() {
		return serImportoStorno;
	}
	public void setserImportoStorno(BigDecimal serImportoStorno) {
		this.serImportoStorno = serImportoStorno;
	}
	public BigDecimal getserTasseStorno() {
		return serTasseStorno;
	}
	public void setserTasseStorno(BigDecimal serTasseStorno) {
		this.serTasseStorno = serTasseStorno;
	}
	public BigDecimal getserStornoTasseComm() {
		return serStornoTasseComm;
	}
	public void setserStornoTasseComm(BigDecimal serStornoTasseComm) {
		this.serStornoTasseComm = serStornoTasseComm;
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
	/**
	 * serDirittiStorno is kept apart from serDiritti and serDirittiPerc; none of the three is
	 * derived from another.
	 */
	public BigDecimal getserDirittiStorno() {
		return serDirittiStorno;
	}
	public void setserDirittiStorno(BigDecimal serDirittiStorno) {
		this.serDirittiStorno = serDirittiStorno;
	}
}
