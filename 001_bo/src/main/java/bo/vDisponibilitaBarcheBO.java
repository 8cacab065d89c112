/*
 * Holds one availability row for a boat: the tba, bar, naz and bas identifier and description
 * pairs, a place count, a from date and a to date, and a tipoDisponibilita string. The remaining
 * accessors store and return values unchanged, and equality depends on only four of these fields.
 */
package bo;

import java.util.Date;
import java.util.Objects;

/**
 * Business object per la visualizzazione della disponibilità delle barche
 */
public class vDisponibilitaBarcheBO extends BO {

	Integer tbaID;
	String tbaDescrizione;
	Integer barID;
	String barNome;
	Integer nazID;
	String nazDescrizione;
	Integer basID;
	String basDescrizione;
	Integer lbbNumeroPosti;
	Date daData;
	Date aData;
	
	String tipoDisponibilita;

	/**
	 * Always returns null, because the class has no idObj field, so callers of the inherited id
	 * accessor get no identifier for these rows.
	 */
	@Override
	public Integer getidObj() {
		return null;
	}

	public Integer getbarID() {
		return barID;
	}

	public void setbarID(Integer barID) {
		this.barID = barID;
	}

	public String getbarNome() {
		return barNome;
	}

	public void setbarNome(String barNome) {
		this.barNome = barNome;
	}

	public String getbasDescrizione() {
		return basDescrizione;
	}

	public void setbasDescrizione(String basDescrizione) {
		this.basDescrizione = basDescrizione;
	}

	public Integer getbasID() {
		return basID;
	}

	public void setbasID(Integer basID) {
		this.basID = basID;
	}

	public Date getaData() {
		return aData;
	}

	public void setaData(Date aData) {
		this.aData = aData;
	}

	public Date getdaData() {
		return daData;
	}

	public void setdaData(Date daData) {
		this.daData = daData;
	}

	public Integer getlbbNumeroPosti() {
		return lbbNumeroPosti;
	}

	public void setlbbNumeroPosti(Integer lbbNumeroPosti) {
		this.lbbNumeroPosti = lbbNumeroPosti;
	}

	public String getnazDescrizione() {
		return nazDescrizione;
	}

	public void setnazDescrizione(String nazDescrizione) {
		this.nazDescrizione = nazDescrizione;
	}

	public Integer getnazID() {
		return nazID;
	}

	public void setnazID(Integer nazID) {
		this.nazID = nazID;
	}

	public String gettbaDescrizione() {
		return tbaDescrizione;
	}

	public void settbaDescrizione(String tbaDescrizione) {
		this.tbaDescrizione = tbaDescrizione;
	}

	public Integer gettbaID() {
		return tbaID;
	}

	public void settbaID(Integer tbaID) {
		this.tbaID = tbaID;
	}
	
	public String gettipoDisponibilita() {
		return tipoDisponibilita;
	}
	
	public void settipoDisponibilita(String tipoDisponibilita) {
		this.tipoDisponibilita = tipoDisponibilita;
	}
	
	
	@Override
	/**
	 * Due dispibilita' barche sono uguali se hanno lo stesso tipo barca,
	 * la stessa barca, la stessa data iniziale e la stessa data finale
	 */
	public boolean equals(Object obj) {
		// A null argument or an object of another class fails this test and yields false, while a
		// subclass instance passes it.
		if (!(obj instanceof vDisponibilitaBarcheBO)) {
			return false;
		}
		vDisponibilitaBarcheBO o = (vDisponibilitaBarcheBO) obj;
		// Only tbaID, barID, daData and aData are compared, each with Objects.equals so two nulls
		// match; for example, two rows with tbaID 3, barID 7 and the same two dates are equal even
		// if barNome, basID or lbbNumeroPosti differ.
		if ( Objects.equals(o.gettbaID(), gettbaID()) &&
			 Objects.equals(o.getbarID(), getbarID()) && 
			 Objects.equals(o.getdaData(), getdaData()) &&
			 Objects.equals(o.getaData(), getaData())) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
}
