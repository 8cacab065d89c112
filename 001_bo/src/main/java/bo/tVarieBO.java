/*
 * Extends the shared service record with fields for a miscellaneous service: a type id, a
 * departure date, ticket text, a description, per-pax figures, an exempt amount and a flag. Every
 * field starts as null, and every getter returns what its setter stored.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Miscellaneous service of a travel file (table tvarie, record 72); the service part is tServiziBO.
 */
public class tVarieBO extends tServiziBO {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds only the id; no related object is loaded or checked here.
	 */
	Integer tvaID;
	Date varDataPartenza;
	String varSerie;
	String varNumeroBiglietto;
	String varPasseggero;
	String varDescrizione;
	/**
	 * The per-pax amount and the pax count are not multiplied anywhere in this class. Values of 30
	 * and 3 do not produce 90, and the inherited serImportoVendita must be set on its own.
	 */
	BigDecimal varImportoPax;
	Integer varNumeroPax;
	/**
	 * varEsente is a separate BigDecimal and is not subtracted from any other amount here.
	 */
	BigDecimal varEsente;
	String varNote;
	/**
	 * varNazionale is null until set, and unboxing a null value throws NullPointerException.
	 */
	Boolean varNazionale;

	public Integer gettvaID() {
		return tvaID;
	}
	public void settvaID(Integer tvaID) {
		this.tvaID = tvaID;
	}
	public Date getvarDataPartenza() {
		return varDataPartenza;
	}
	public void setvarDataPartenza(Date varDataPartenza) {
		this.varDataPartenza = varDataPartenza;
	}
	public String getvarSerie() {
		return varSerie;
	}
	public void setvarSerie(String varSerie) {
		this.varSerie = varSerie;
	}
	public String getvarNumeroBiglietto() {
		return varNumeroBiglietto;
	}
	public void setvarNumeroBiglietto(String varNumeroBiglietto) {
		this.varNumeroBiglietto = varNumeroBiglietto;
	}
	public String getvarPasseggero() {
		return varPasseggero;
	}
	public void setvarPasseggero(String varPasseggero) {
		this.varPasseggero = varPasseggero;
	}
	public String getvarDescrizione() {
		return varDescrizione;
	}
	public void setvarDescrizione(String varDescrizione) {
		this.varDescrizione = varDescrizione;
	}
	public BigDecimal getvarImportoPax() {
		return varImportoPax;
	}
	public void setvarImportoPax(BigDecimal varImportoPax) {
		this.varImportoPax = varImportoPax;
	}
	public Integer getvarNumeroPax() {
		return varNumeroPax;
	}
	public void setvarNumeroPax(Integer varNumeroPax) {
		this.varNumeroPax = varNumeroPax;
	}
	public BigDecimal getvarEsente() {
		return varEsente;
	}
	public void setvarEsente(BigDecimal varEsente) {
		this.varEsente = varEsente;
	}
	public String getvarNote() {
		return varNote;
	}
	public void setvarNote(String varNote) {
		this.varNote = varNote;
	}
	public Boolean getvarNazionale() {
		return varNazionale;
	}
	public void setvarNazionale(Boolean varNazionale) {
		this.varNazionale = varNazionale;
	}
}
