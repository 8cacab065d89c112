/*
 * Carries one row of values as a flat bean: identifiers, a display name and code, the pco fields,
 * an amount, a print date and a provisional-print flag. Each field has a getter and setter that
 * store and return it unchanged. There is no validation, default or derived value, so every field
 * stays null until it is set.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vAperturaCassaBO extends BO {
	Integer idObj;
	Integer verId;
	Integer filID;
	String filRagioneSociale;
	String filCodice;
	Integer opeID;
	String opedescrizione;
	Integer pcoID;
	/**
	 * acsImporto keeps whatever BigDecimal is set, including its scale. For example 10.5 and 10.50
	 * stay distinct and are unequal under equals, while compareTo returns 0 for them.
	 */
	BigDecimal acsImporto;
	/**
	 * The getter and setter hand over the same Date reference, so changing the returned Date also
	 * changes this object.
	 */
	Date dataStampa;
	String pcoMastro;
	String pcoConto;
	String pcoSottoConto;
	String pcoDescrizione;
	/**
	 * A Boolean wrapper, so null means not set, and unboxing it into a boolean throws
	 * NullPointerException.
	 */
	Boolean stampaProvvisoria;
	
	public Boolean getstampaProvvisoria() {
		return stampaProvvisoria;
	}
	public void setstampaProvvisoria(Boolean stampaProvvisoria) {
		this.stampaProvvisoria = stampaProvvisoria;
	}
	public Date getdataStampa() {
		return dataStampa;
	}
	public Integer getfilID() {
		return filID;
	}
	public String getfilRagioneSociale() {
		return filRagioneSociale;
	}
	public Integer getidObj() {
		return idObj;
	}
	public Integer getopeID() {
		return opeID;
	}
	public Integer getpcoID() {
		return pcoID;
	}
	public BigDecimal getacsImporto() {
		return acsImporto;
	}
	public Integer getverId() {
		return verId;
	}
	public void setdataStampa(Date dataStampa) {
		this.dataStampa = dataStampa;
	}
	public void setfilID(Integer filID) {
		this.filID = filID;
	}
	public void setfilRagioneSociale(String filRagioneSociale) {
		this.filRagioneSociale = filRagioneSociale;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public void setopeID(Integer opeID) {
		this.opeID = opeID;
	}
	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}
	public void setacsImporto(BigDecimal acsImporto) {
		this.acsImporto = acsImporto;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public String getpcoConto() {
		return pcoConto;
	}
	public String getpcoMastro() {
		return pcoMastro;
	}
	public String getpcoSottoConto() {
		return pcoSottoConto;
	}
	public void setpcoConto(String pcoConto) {
		this.pcoConto = pcoConto;
	}
	public void setpcoMastro(String pcoMastro) {
		this.pcoMastro = pcoMastro;
	}
	public void setpcoSottoConto(String pcoSottoConto) {
		this.pcoSottoConto = pcoSottoConto;
	}
	public String getpcoDescrizione() {
		return pcoDescrizione;
	}
	public void setpcoDescrizione(String pcoDescrizione) {
		this.pcoDescrizione = pcoDescrizione;
	}
	public String getfilCodice() {
		return filCodice;
	}
	public void setfilCodice(String filCodice) {
		this.filCodice = filCodice;
	}
	public String getopedescrizione() {
		return opedescrizione;
	}
	public void setopedescrizione(String opedescrizione) {
		this.opedescrizione = opedescrizione;
	}

}
