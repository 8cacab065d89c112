/*
 * Holds one grid row of values as plain fields, each with a getter and setter that store or return
 * it unchanged. getidObj overrides the BO method and returns idObj. Nothing here computes totals
 * from the BigDecimal amounts or checks that viaDataRientro is not before viaDataPartenza. Any
 * such rule must be applied by the code that fills or reads the object.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vViaggiConCommissioneGridBO extends BO {
	private static final long serialVersionUID = 5559981709548958729L;
	/**
	 * Fields have package access, so other classes in package bo can set them without going
	 * through the setters.
	 */
	Integer idObj;
	Integer verId;
	Integer praID;
	/**
	 * This field is spelled forID, so its accessors are getforID and setforID, unlike the getforId
	 * and setforId pair in several other grid classes. Code that looks up properties by name must
	 * use this exact spelling.
	 */
	Integer forID;
	/**
	 * java.util.Date is mutable, and the getters and setters pass the same object reference. A
	 * caller that changes a returned Date therefore changes this object's value too.
	 */
	Date viaDataPartenza;
	Date viaDataRientro;
	String forRagioneSociale;
	String viaDescrizione;
	Integer tseID;
	BigDecimal serDiritti;
	BigDecimal serImportoVendita;
	BigDecimal serCommissioneCliente;
	BigDecimal serCommissioneFornitore;
	/**
	 * viaIvaInclusa is a Boolean wrapper and is null until set, so unboxing it then throws a
	 * NullPointerException.
	 */
	Boolean viaIvaInclusa;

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

	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getpraID() {
		return praID;
	}

	public void setpraID(Integer praID) {
		this.praID = praID;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Date getviaDataPartenza() {
		return viaDataPartenza;
	}

	public void setviaDataPartenza(Date viaDataPartenza) {
		this.viaDataPartenza = viaDataPartenza;
	}

	public Date getviaDataRientro() {
		return viaDataRientro;
	}

	public void setviaDataRientro(Date viaDataRientro) {
		this.viaDataRientro = viaDataRientro;
	}

	public String getviaDescrizione() {
		return viaDescrizione;
	}

	public void setviaDescrizione(String viaDescrizione) {
		this.viaDescrizione = viaDescrizione;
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

	public BigDecimal getserImportoVendita() {
		return serImportoVendita;
	}

	public void setserImportoVendita(BigDecimal serImportoVendita) {
		this.serImportoVendita = serImportoVendita;
	}

	public Integer gettseID() {
		return tseID;
	}

	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}

	public Boolean getviaIvaInclusa() {
		return viaIvaInclusa;
	}

	public void setviaIvaInclusa(Boolean viaIvaInclusa) {
		this.viaIvaInclusa = viaIvaInclusa;
	}

	public BigDecimal getserDiritti() {
		return serDiritti;
	}

	public void setserDiritti(BigDecimal serDiritti) {
		this.serDiritti = serDiritti;
	}
}
