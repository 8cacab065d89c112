/*
 * Holds one row of balance values in private fields that are reached only through their getters
 * and setters, each of which just stores or returns the value. Nothing here computes dapagare from
 * prasaldo and pagato or checks eclimportobollo, so those figures are only as consistent as the
 * code that fills the object.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vSaldoECBO extends BO {
	/**
	 * Java serialization compares this value with the one in a stored stream, so changing it makes
	 * instances serialized under the old value fail to load.
	 */
	private static final long serialVersionUID = -5426099488065408005L;
	/**
	 * Because these fields are private, unlike the package-access fields of the other row classes
	 * here, the accessors are the only way in from outside the class.
	 */
	private	Integer		idObj;
	private	Integer		verId;
	private	Integer		eclid;
	private	Integer		eclnumero;
	private	Integer		eclanno;
	private	Integer		filid;
	private	Integer		praanno;
	/**
	 * praanno is an Integer and pranumero a String, so a combined key such as 2023 with "15" mixes
	 * the two types and needs conversion.
	 */
	private	String		pranumero;
	
	private String		praDescrizione;
	private	Integer		praid;
	private	Integer		cliid;
	private	String		cliragionesociale;
	private	Integer		mpaid;
	private	Integer		pcoid;
	private	BigDecimal	prasaldo;
	private	BigDecimal	pagato;
	private	BigDecimal	dapagare;
	private	BigDecimal	eclimportobollo;
	/**
	 * pradatavendita keeps the caller's mutable Date object itself, so later changes to that
	 * object show up here.
	 */
	private	Date		pradatavendita;

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer geteclid() {
		return eclid;
	}

	public void seteclid(Integer eclid) {
		this.eclid = eclid;
	}

	public Integer geteclnumero() {
		return eclnumero;
	}

	public void seteclnumero(Integer eclnumero) {
		this.eclnumero = eclnumero;
	}

	public Integer geteclanno() {
		return eclanno;
	}

	public void seteclanno(Integer eclanno) {
		this.eclanno = eclanno;
	}

	public Integer getfilid() {
		return filid;
	}

	public void setfilid(Integer filid) {
		this.filid = filid;
	}

	public Integer getpraanno() {
		return praanno;
	}

	public void setpraanno(Integer praanno) {
		this.praanno = praanno;
	}
	
	public String getpranumero() {
		return pranumero;
	}
	
	public void setpranumero(String pranumero) {
		this.pranumero = pranumero;
	}

	public Integer getpraid() {
		return praid;
	}

	public void setpraid(Integer praid) {
		this.praid = praid;
	}

	public Integer getcliid() {
		return cliid;
	}

	public void setcliid(Integer cliid) {
		this.cliid = cliid;
	}

	public String getcliragionesociale() {
		return cliragionesociale;
	}

	public void setcliragionesociale(String cliragionesociale) {
		this.cliragionesociale = cliragionesociale;
	}

	public Integer getmpaid() {
		return mpaid;
	}

	public void setmpaid(Integer mpaid) {
		this.mpaid = mpaid;
	}

	public Integer getpcoid() {
		return pcoid;
	}

	public void setpcoid(Integer pcoid) {
		this.pcoid = pcoid;
	}

	public BigDecimal getprasaldo() {
		return prasaldo;
	}

	public void setprasaldo(BigDecimal prasaldo) {
		this.prasaldo = prasaldo;
	}

	public BigDecimal getpagato() {
		return pagato;
	}

	public void setpagato(BigDecimal pagato) {
		this.pagato = pagato;
	}

	public BigDecimal getdapagare() {
		return dapagare;
	}

	public void setdapagare(BigDecimal dapagare) {
		this.dapagare = dapagare;
	}

	public BigDecimal geteclimportobollo() {
		return eclimportobollo;
	}

	public void seteclimportobollo(BigDecimal eclimportobollo) {
		this.eclimportobollo = eclimportobollo;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Date getpradatavendita() {
		return pradatavendita;
	}

	public void setpradatavendita(Date pradatavendita) {
		this.pradatavendita = pradatavendita;
	}

	/**
	 * This setter, like the rest, accepts null or empty text unchanged.
	 */
	public void setpraDescrizione(String praDescrizione) {
		this.praDescrizione = praDescrizione;
	}

	public String getpraDescrizione() {
		return praDescrizione;
	}
}
