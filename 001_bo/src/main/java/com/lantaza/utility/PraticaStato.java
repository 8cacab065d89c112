/*
 * Serializable value object for the computed state of a pratica. All fields except the two ids
 * start with non-null defaults. The setters store whatever they are given, including null for the
 * wrapper-typed fields.
 */
package com.lantaza.utility;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stato di una pratica calcolato dal server: gruppo aperto con il numero di pratiche figlie,
 * esportazione in contabilita' e incassi registrati. Viaggia con la pratica (tPraticheBO.stato).
 */
public class PraticaStato implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer praid;
	private Integer filid;
	/**
	 * This starts as FALSE rather than null, so unboxing getPraticaGa() on a fresh object works
	 * until someone sets null.
	 */
	private Boolean praticaGa = Boolean.FALSE;
	private Integer pratichefiglie = Integer.valueOf(0);
	/**
	 * This is a primitive boolean, so unlike praticaGa it can never be null.
	 */
	private boolean esportatoInCoge = false;
	/**
	 * This starts at zero, but setIncassi can still replace it with null.
	 */
	private BigDecimal incassi = BigDecimal.ZERO;

	public Integer getPraid() {
		return praid;
	}

	public void setPraid(Integer praid) {
		this.praid = praid;
	}

	public Integer getFilid() {
		return filid;
	}

	public void setFilid(Integer filid) {
		this.filid = filid;
	}

	public Boolean getPraticaGa() {
		return praticaGa;
	}

	public void setPraticaGa(Boolean praticaGa) {
		this.praticaGa = praticaGa;
	}

	public Integer getPratichefiglie() {
		return pratichefiglie;
	}

	public void setPratichefiglie(Integer pratichefiglie) {
		this.pratichefiglie = pratichefiglie;
	}

	public boolean isEsportatoInCoge() {
		return esportatoInCoge;
	}

	public void setEsportatoInCoge(boolean esportatoInCoge) {
		this.esportatoInCoge = esportatoInCoge;
	}

	public BigDecimal getIncassi() {
		return incassi;
	}

	public void setIncassi(BigDecimal incassi) {
		this.incassi = incassi;
	}
}
