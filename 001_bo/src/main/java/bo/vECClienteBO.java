/*
 * Holds one summary row of values: identifiers, a number and a year, dates, descriptions, a stamp
 * amount, two ragione sociale strings, a set of BigDecimal amounts, linked fat values, an incassi
 * count and a flag. Every accessor stores or returns its field unchanged. Nothing here derives
 * totaleEC or dovuto from the other amounts, so keeping them consistent is up to whoever fills the
 * object.
 */
package bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class vECClienteBO extends BO implements Serializable {

	/**
	 * Because the class implements Serializable, this constant fixes the stream version, and
	 * changing it makes instances serialized before the change fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1879337310666486463L;
	private Integer idObj;
	private Integer verId;
	private Integer cliID;
	private Integer filID;
	private Integer eclNumero;
	private Integer eclAnno;
	/**
	 * ecldata, ecldatafattura and fatDataDocumento keep the caller's Date instance rather than a
	 * copy, so later changes to that Date show through the getters.
	 */
	private Date ecldata;
	private Date ecldatafattura;
	private String ecldescrizione;
	private String eclDescrizioneFattura;
	private BigDecimal eclImportoBollo;
	private String cliRagioneSociale;
	private String filRagioneSociale;
	/**
	 * The amount fields are BigDecimal and may be null; BigDecimal.equals also compares scale, so
	 * 1.0 and 1.00 are unequal under equals, while compareTo returns 0 for them.
	 */
	private BigDecimal storni;
	private BigDecimal incassi;
	private BigDecimal totaleEC;
	private BigDecimal diritti;
	private BigDecimal rimborsi;
	private BigDecimal provvigioni;
	private BigDecimal dovuto;
	private BigDecimal sconti;
	private Integer fatID;
	private String fatNumero;
	private Date fatDataDocumento;
	/**
	 * countIncassi is an Integer wrapper, so null and zero are distinct values here, and unboxing
	 * a null into an int throws NullPointerException.
	 */
	private Integer countIncassi;
	/**
	 * A Boolean wrapper has three states, true, false and null, and a null value used directly in
	 * a condition unboxes and throws NullPointerException.
	 */
	private Boolean eclDaPratica;
	
	
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}

	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}

	public String getfilRagioneSociale() {
		return filRagioneSociale;
	}

	public void setfilRagioneSociale(String filRagioneSociale) {
		this.filRagioneSociale = filRagioneSociale;
	}

	public Integer geteclNumero() {
		return eclNumero;
	}


	public void seteclNumero(Integer eclNumero) {
		this.eclNumero = eclNumero;
	}


	public Integer geteclAnno() {
		return eclAnno;
	}


	public void seteclAnno(Integer eclAnno) {
		this.eclAnno = eclAnno;
	}


	/**
	 * Overrides the inherited id accessor with the stored idObj, which stays null until setidObj
	 * is called.
	 */
	@Override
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


	public Integer getcliID() {
		return cliID;
	}


	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}


	public Date getecldata() {
		return ecldata;
	}


	public void setecldata(Date ecldata) {
		this.ecldata = ecldata;
	}


	public Date getecldatafattura() {
		return ecldatafattura;
	}


	public void setecldatafattura(Date ecldatafattura) {
		this.ecldatafattura = ecldatafattura;
	}


	/**
	 * Returns ecldescrizione
	 */
	public String getecldescrizione() {
		return ecldescrizione;
	}


	public void seteclDescrizione(String ecldescrizione) {
		this.ecldescrizione = ecldescrizione;
	}


	public String geteclDescrizioneFattura() {
		return eclDescrizioneFattura;
	}


	public void seteclDescrizioneFattura(String eclDescrizioneFattura) {
		this.eclDescrizioneFattura = eclDescrizioneFattura;
	}


	public BigDecimal geteclImportoBollo() {
		return eclImportoBollo;
	}


	public void seteclImportoBollo(BigDecimal eclImportoBollo) {
		this.eclImportoBollo = eclImportoBollo;
	}


	public Integer getfilID() {
		return filID;
	}


	public void setfilID(Integer filID) {
		this.filID = filID;
	}


	public BigDecimal getstorni() {
		return storni;
	}


	public void setstorni(BigDecimal storni) {
		this.storni = storni;
	}


	public BigDecimal getincassi() {
		return incassi;
	}


	public void setincassi(BigDecimal incassi) {
		this.incassi = incassi;
	}


	public BigDecimal gettotaleEC() {
		return totaleEC;
	}


	public void settotaleEC(BigDecimal totaleEC) {
		this.totaleEC = totaleEC;
	}


	public BigDecimal getdiritti() {
		return diritti;
	}


	public void setdiritti(BigDecimal diritti) {
		this.diritti = diritti;
	}


	public BigDecimal getrimborsi() {
		return rimborsi;
	}


	public void setrimborsi(BigDecimal rimborsi) {
		this.rimborsi = rimborsi;
	}


	public BigDecimal getprovvigioni() {
		return provvigioni;
	}


	public void setprovvigioni(BigDecimal provvigioni) {
		this.provvigioni = provvigioni;
	}


	public BigDecimal getdovuto() {
		return dovuto;
	}


	public void setdovuto(BigDecimal dovuto) {
		this.dovuto = dovuto;
	}


	public BigDecimal getsconti() {
		return sconti;
	}


	public void setsconti(BigDecimal sconti) {
		this.sconti = sconti;
	}


	public void setfatID(Integer fatID) {
		this.fatID = fatID;
	}


	public Integer getfatID() {
		return fatID;
	}


	public void setfatNumero(String fatNumero) {
		this.fatNumero = fatNumero;
	}


	public String getfatNumero() {
		return fatNumero;
	}

	/**
	 * Sets fatDataDocumento
	 */
	public void setfatDataDocumento(Date fatDataDocumento) {
		this.fatDataDocumento = fatDataDocumento;
	}


	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}

	public void setcountIncassi(Integer countIncassi) {
		this.countIncassi = countIncassi;
	}


	public Integer getcountIncassi() {
		return countIncassi;
	}
	public Boolean geteclDaPratica() {
		return eclDaPratica;
	}

	public void seteclDaPratica(Boolean eclDaPratica) {
		this.eclDaPratica = eclDaPratica;
	}
}
