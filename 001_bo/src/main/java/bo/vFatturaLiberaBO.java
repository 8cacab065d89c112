/*
 * Holds one row's values as a mutable bean that extends BO, pairing an amount with ids, a
 * position, a description and two String codes; every accessor only stores or returns its field,
 * with no validation and no link between fields.
 */
package bo;

import java.math.BigDecimal;

public class vFatturaLiberaBO extends BO{
	
	/**
	 * The amount is a BigDecimal, so compare it with compareTo: new BigDecimal("10.0").equals(new
	 * BigDecimal("10.00")) is false because the scales differ, while compareTo returns 0.
	 */
	BigDecimal fclImporto; 
	Integer fatID; 
	String fclDescrizione; 
	Integer idObj;
	Integer verId;
	Integer civID;
	/**
	 * fclPosizione is an Integer that stays null until set, so unboxing it to int throws
	 * NullPointerException.
	 */
	Integer fclPosizione;
	Integer pcoID;
	String contropartita;
	String civCodice;
	
	public BigDecimal getfclImporto() {
		return fclImporto;
	}

	public void setfclImporto(BigDecimal fclImporto) {
		this.fclImporto = fclImporto;
	}

	public Integer getfatID() {
		return fatID;
	}

	public void setfatID(Integer fatID) {
		this.fatID = fatID;
	}

	public String getfclDescrizione() {
		return fclDescrizione;
	}

	public void setfclDescrizione(String fclDescrizione) {
		this.fclDescrizione = fclDescrizione;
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

	public Integer getcivID() {
		return civID;
	}

	public void setcivID(Integer civID) {
		this.civID = civID;
	}

	public Integer getfclPosizione() {
		return fclPosizione;
	}

	public void setfclPosizione(Integer fclPosizione) {
		this.fclPosizione = fclPosizione;
	}

	public Integer getpcoID() {
		return pcoID;
	}

	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public String getcivCodice() {
		return civCodice;
	}

	public void setcivCodice(String civCodice) {
		this.civCodice = civCodice;
	}

	public String getcontropartita() {
		return contropartita;
	}

	public void setcontropartita(String contropartita) {
		this.contropartita = contropartita;
	}
}
