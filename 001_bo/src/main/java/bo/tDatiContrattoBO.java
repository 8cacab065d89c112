/*
 * Holds one flat record of nullable Integer, String and Date values on top of BO, with a public
 * get/set pair for each instance field and no other logic. Every setter stores its argument as
 * given, with no check for null, range or length, and every getter returns the stored reference,
 * so the code that fills and reads the object must do all validation and defaulting. The fields
 * have no access modifier, so classes in package bo can also read and write them directly, without
 * the accessors.
 */
package bo;

import java.io.Serializable;
import java.util.Date;

public class tDatiContrattoBO extends BO implements Serializable {

	/**
	 * Fixed so that an existing serialized form still matches this class after recompiling;
	 * changing the number makes earlier serialized instances fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6037716840137373657L;
	Integer viaID;
	Integer idObj;
	Integer verId;
	String dcoPacchettoServizioTuristico;
	String dcoCatalogoViaggioMisura;
	String dcoDescrizioneCatalogo;
	String dcoEdizioneCatalogo;
	String dcoCodicePrenotazElettronica;
	Integer dcoNottiPreviste;
	/**
	 * Date is mutable and the setter keeps the caller's reference, so changing that Date object
	 * afterwards also changes what getdcoSaldoVersareEntro returns.
	 */
	Date dcoSaldoVersareEntro;
	/**
	 * Five Integer fields (rpaID, afaID, vprID, driID, ffiID) are each declared beside a String
	 * field; nothing here keeps the two in step, so code that sets one must set the other itself.
	 */
	Integer rpaID;
	String dcoRichiesteParticolari;
	Integer dcoPaginaCatalogo;
	Integer afaID;
	String dcoAssicurazioniFacoltative;
	Integer vprID;
	String dcoVaccinazioniProfilassi;
	Integer driID;
	String dcoDocumentiRichiesti;
	Integer ffiID;
	String dcoFondoFiduciario;

	public tDatiContrattoBO() {
		super();
	}

	/**
	 * Accessor names keep the field's lowercase first letter, as getafaID rather than getAfaID, so
	 * any code that looks these methods up by name must use that exact spelling.
	 */
	public Integer getafaID() {
		return afaID;
	}
	public void setafaID(Integer afaID) {
		this.afaID = afaID;
	}

	public String getdcoAssicurazioniFacoltative() {
		return dcoAssicurazioniFacoltative;
	}
	public void setdcoAssicurazioniFacoltative(String dcoAssicurazioniFacoltative) {
		this.dcoAssicurazioniFacoltative = dcoAssicurazioniFacoltative;
	}

	public String getdcoCatalogoViaggioMisura() {
		return dcoCatalogoViaggioMisura;
	}
	public void setdcoCatalogoViaggioMisura(String dcoCatalogoViaggioMisura) {
		this.dcoCatalogoViaggioMisura = dcoCatalogoViaggioMisura;
	}

	public String getdcoCodicePrenotazElettronica() {
		return dcoCodicePrenotazElettronica;
	}
	public void setdcoCodicePrenotazElettronica(String dcoCodicePrenotazElettronica) {
		this.dcoCodicePrenotazElettronica = dcoCodicePrenotazElettronica;
	}

	public String getdcoDescrizioneCatalogo() {
		return dcoDescrizioneCatalogo;
	}
	public void setdcoDescrizioneCatalogo(String dcoDescrizioneCatalogo) {
		this.dcoDescrizioneCatalogo = dcoDescrizioneCatalogo;
	}

	public String getdcoDocumentiRichiesti() {
		return dcoDocumentiRichiesti;
	}
	public void setdcoDocumentiRichiesti(String dcoDocumentiRichiesti) {
		this.dcoDocumentiRichiesti = dcoDocumentiRichiesti;
	}

	public String getdcoEdizioneCatalogo() {
		return dcoEdizioneCatalogo;
	}
	public void setdcoEdizioneCatalogo(String dcoEdizioneCatalogo) {
		this.dcoEdizioneCatalogo = dcoEdizioneCatalogo;
	}

	/**
	 * Returned as a nullable Integer; unboxing it into an int, as in int n =
	 * getdcoNottiPreviste(), throws NullPointerException when the value was never set.
	 */
	public Integer getdcoNottiPreviste() {
		return dcoNottiPreviste;
	}
	public void setdcoNottiPreviste(Integer dcoNottiPreviste) {
		this.dcoNottiPreviste = dcoNottiPreviste;
	}

	public String getdcoPacchettoServizioTuristico() {
		return dcoPacchettoServizioTuristico;
	}
	public void setdcoPacchettoServizioTuristico(
			String dcoPacchettoServizioTuristico) {
		this.dcoPacchettoServizioTuristico = dcoPacchettoServizioTuristico;
	}

	public Integer getdcoPaginaCatalogo() {
		return dcoPaginaCatalogo;
	}
	public void setdcoPaginaCatalogo(Integer dcoPaginaCatalogo) {
		this.dcoPaginaCatalogo = dcoPaginaCatalogo;
	}

	public String getdcoRichiesteParticolari() {
		return dcoRichiesteParticolari;
	}
	public void setdcoRichiesteParticolari(String dcoRichiesteParticolari) {
		this.dcoRichiesteParticolari = dcoRichiesteParticolari;
	}

	public Date getdcoSaldoVersareEntro() {
		return dcoSaldoVersareEntro;
	}
	public void setdcoSaldoVersareEntro(Date dcoSaldoVersareEntro) {
		this.dcoSaldoVersareEntro = dcoSaldoVersareEntro;
	}

	public String getdcoVaccinazioniProfilassi() {
		return dcoVaccinazioniProfilassi;
	}
	public void setdcoVaccinazioniProfilassi(String dcoVaccinazioniProfilassi) {
		this.dcoVaccinazioniProfilassi = dcoVaccinazioniProfilassi;
	}

	public Integer getdriID() {
		return driID;
	}
	public void setdriID(Integer driID) {
		this.driID = driID;
	}

	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getrpaID() {
		return rpaID;
	}
	public void setrpaID(Integer rpaID) {
		this.rpaID = rpaID;
	}

	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getviaID() {
		return viaID;
	}
	public void setviaID(Integer viaID) {
		this.viaID = viaID;
	}

	public Integer getvprID() {
		return vprID;
	}
	public void setvprID(Integer vprID) {
		this.vprID = vprID;
	}

	public Integer getffiID() {
		return ffiID;
	}
	public void setffiID(Integer ffiID) {
		this.ffiID = ffiID;
	}

	public String getdcoFondoFiduciario() {
		return dcoFondoFiduciario;
	}
	public void setdcoFondoFiduciario(String dcoFondoFiduciario) {
		this.dcoFondoFiduciario = dcoFondoFiduciario;
	}
}
