/*
 * Holds one row of the comunicazioni table as a mutable record with public fields and matching
 * getters and setters, and answers the Entity metadata calls with the key column, auto-increment
 * flag, table name, blob field and column list. The metadata methods return fixed strings that
 * name the fields, so they do not follow a field rename.
 */
package com.lantaza.coiva.controls.domain;

import com.fc.base.data.Entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * <b>Title:</b> Comunicazioni.java
 * </p>
 * <p>
 * <b>Description:</b> Entity class for object comunicazioni
 * </p>
 *
 */
public class Comunicazioni  implements Entity, Serializable {

	/**
	 * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	//FIELDS
	public Integer idcomunicazione;
	
	public Integer idazienda;
	
	/**
	 * Left out of the getListFields column list, unlike every other field.
	 */
	public Integer closed;
	
	/**
	 * Kept as a String, not a number.
	 */
	public String annoDiRiferimento;
	
	/**
	 * The four thresholds use BigDecimal to keep exact decimal amounts.
	 */
	public BigDecimal sogliaImporto;
	
	public BigDecimal soglia74ter;
	
	public BigDecimal sogliaSSN;
	
	public BigDecimal sogliaCorrispettivi;
	
	public Integer numeroComunicazione;
	
	public String application;
	
	//GEN
	public Comunicazioni() {


	}
	
	//API
	public String getPrimaryKey() {
		return "idcomunicazione";
	}

	public boolean isPrimaryAutoInc() {
		// Reports the column named by getPrimaryKey as auto-increment.
		return true;
	}

	public String getTableName() {
		return "comunicazioni";
	}

	public String getBlobField() {
		return "";
	}

	public String getListFields() {
		// Nine comma-separated names with no spaces, in field order; closed is not among them.
		return "idcomunicazione,idazienda,annoDiRiferimento,sogliaImporto,soglia74ter,sogliaSSN,sogliaCorrispettivi,numeroComunicazione,application";
	}

	//SETTERS & GETTERS
	public Integer getIdcomunicazione() {
		return idcomunicazione;
	}

	public void setIdcomunicazione(Integer value) {
		idcomunicazione=value;
	}

	public Integer getIdazienda() {
		return idazienda;
	}
	
	public void setIdazienda(Integer value) {
		idazienda=value;
	}
	
	public String getAnnoDiRiferimento() {
		return annoDiRiferimento;
	}
	
	public void setAnnoDiRiferimento(String value) {
		annoDiRiferimento=value;
	}
		
	public BigDecimal getSogliaImporto() {
		return sogliaImporto;
	}
	
	public void setSogliaImporto(BigDecimal value) {
		sogliaImporto=value;
	}
	
	public BigDecimal getSoglia74ter() {
		return soglia74ter;
	}
	
	public void setSoglia74ter(BigDecimal value) {
		soglia74ter=value;
	}
	
	public BigDecimal getSogliaSSN() {
		return sogliaSSN;
	}
	
	public void setSogliaSSN(BigDecimal value) {
		sogliaSSN=value;
	}
	
	public BigDecimal getSogliaCorrispettivi() {
		return sogliaCorrispettivi;
	}
	
	public void setSogliaCorrispettivi(BigDecimal value) {
		sogliaCorrispettivi=value;
	}
	
	public Integer getNumeroComunicazione() {
		return numeroComunicazione;
	}
	
	
	public void setNumeroComunicazione(Integer value) {
		numeroComunicazione=value;
	}
	
	public String getApplication() {
		return application;
	}
	
	public void setApplication(String value) {
		application = value;
	}
		
	public Integer getClosed() {
		return closed;
	}
	
	public void setClosed(Integer closed) {
		this.closed = closed;
	}
	
}
