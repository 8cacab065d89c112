/*
 * Holds one flat record of nullable values on top of BO: mostly Integer ids, plus Date, String,
 * Boolean and BigDecimal fields. The get/set pairs store and return these values without checks.
 * Only the pairs for pfoFornitoreContabile and storno are synchronized, each on this instance, so
 * those two fields are guarded by a lock that the other accessors never take.
 */
package bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class tPagamentiFornitoriBO extends BO implements Serializable {
	
	private static final long serialVersionUID = -7928247986100488636L;
	Integer idObj;
	Integer pfoid;
	Integer pfonumero;
	Integer pfoVersione;
	Integer serID;
	/**
	 * Like pfoBSP, a nullable Boolean; unboxing it, as in if (bo.getstorno()), throws
	 * NullPointerException when it was never set.
	 */
	Boolean storno;
	Integer movID;
	Integer opeID;
	Integer forID;
	Integer mpaID;
	Integer pcoID;
	/**
	 * Date is mutable and the setter keeps the caller's reference, so later changes to that Date
	 * object show up in this record.
	 */
	Date pfoDataPagamento;
	/**
	 * BigDecimal is immutable, so the stored amount cannot change after the setter returns;
	 * compare amounts with compareTo, since equals also checks scale and treats 10.0 and 10.00 as
	 * different.
	 */
	BigDecimal pfoSpese;
	String pfoBanca;
	Boolean pfoBSP;
	String pfoABI;
	String pfoCC;
	String pfoCAB;
	String pfoDescrizionePagamento;
	BigDecimal pfoImportoPagato;
	String pfoNote;
	Integer filID;
	Integer pfoFornitoreContabile;

	public tPagamentiFornitoriBO() {
		super();
	}
	public Integer getpfonumero() {
		return pfonumero;
	}
	public void setpfonumero(Integer pfonumero) {
		this.pfonumero = pfonumero;
	}

	public Integer getserID() {
		return serID;
	}
	public void setserID(Integer serID) {
		this.serID = serID;
	}

	public Integer getmovID() {
		return movID;
	}
	public void setmovID(Integer movID) {
		this.movID = movID;
	}

	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID = forID;
	}

	public Integer getmpaID() {
		return mpaID;
	}
	public void setmpaID(Integer mpaID) {
		this.mpaID = mpaID;
	}

	public Integer getpcoID() {
		return pcoID;
	}
	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Date getpfoDataPagamento() {
		return pfoDataPagamento;
	}
	public void setpfoDataPagamento(Date pfoDataPagamento) {
		this.pfoDataPagamento = pfoDataPagamento;
	}

	public BigDecimal getpfoSpese() {
		return pfoSpese;
	}
	public void setpfoSpese(BigDecimal pfoSpese) {
		this.pfoSpese = pfoSpese;
	}

	public String getpfoBanca() {
		return pfoBanca;
	}
	public void setpfoBanca(String pfoBanca) {
		this.pfoBanca = pfoBanca;
	}

	public Boolean getpfoBSP() {
		return pfoBSP;
	}
	public void setpfoBSP(Boolean pfoBSP) {
		this.pfoBSP = pfoBSP;
	}

	public String getpfoABI() {
		return pfoABI;
	}
	public void setpfoABI(String pfoABI) {
		this.pfoABI = pfoABI;
	}

	public String getpfoCC() {
		return pfoCC;
	}
	public void setpfoCC(String pfoCC) {
		this.pfoCC = pfoCC;
	}

	public String getpfoCAB() {
		return pfoCAB;
	}
	public void setpfoCAB(String pfoCAB) {
		this.pfoCAB = pfoCAB;
	}

	public String getpfoDescrizionePagamento() {
		return pfoDescrizionePagamento;
	}
	public void setpfoDescrizionePagamento(String pfoDescrizionePagamento) {
		this.pfoDescrizionePagamento = pfoDescrizionePagamento;
	}

	public Integer getopeID() {
		return opeID;
	}
	public void setopeID(Integer opeID) {
		this.opeID = opeID;
	}

	public Integer getpfoVersione() {
		return pfoVersione;
	}
	/**
	 * The parameter is spelled pfoversione and differs from the field only in case, so the
	 * assignment names the field unambiguously.
	 */
	public void setpfoVersione(Integer pfoversione) {
		this.pfoVersione = pfoversione;
	}

	public BigDecimal getpfoImportoPagato() {
		return pfoImportoPagato;
	}
	public void setpfoImportoPagato(BigDecimal pfoImportoPagato) {
		this.pfoImportoPagato = pfoImportoPagato;
	}

	public void setpfoNote(String pfoNote) {
		this.pfoNote = pfoNote;
	}
	public String getpfoNote() {
		return pfoNote;
	}
	public void setfilID(Integer filID) {
		this.filID = filID;
	}
	public Integer getfilID() {
		return filID;
	}
	public synchronized Integer getpfoFornitoreContabile() {
		return pfoFornitoreContabile;
	}
	public synchronized void setpfoFornitoreContabile(Integer pfoFornitoreContabile) {
		this.pfoFornitoreContabile = pfoFornitoreContabile;
	}
	/**
	 * A reader that takes this lock sees the last value written under it, but that ordering does
	 * not extend to pfoSpese, pfoImportoPagato or any other unsynchronized field.
	 */
	public synchronized Boolean getstorno() {
		return storno;
	}
	public synchronized void setstorno(Boolean storno) {
		this.storno = storno;
	}
}
