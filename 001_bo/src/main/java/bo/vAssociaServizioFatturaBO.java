/*
 * Holds one row that links the identifiers fatid, fcoid and praid with descriptive and quantity
 * fields. Its get/set pairs store and return values unchanged. Nothing here ties the ids to each
 * other or checks them, so keeping them consistent is up to the caller.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vAssociaServizioFatturaBO extends BO{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the field layout stays compatible.
	 */
	private static final long serialVersionUID = 7782316024535372755L;
	Integer idObj;
	String pranumero;
	String tsedescrizione;
	/**
	 * fcoquantita and fcoimportototale are independent, and nothing here multiplies one by the
	 * other, so the total the caller sets is returned as given.
	 */
	Integer fcoquantita;
	BigDecimal fcoimportototale;
	Date pradatavendita;
	String fcodescrizione;
	Integer fatid;
	Integer fcoid;
	Integer praid;


	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getpranumero() {
		return pranumero;
	}

	public void setpranumero(String pranumero) {
		this.pranumero = pranumero;
	}

	public String gettsedescrizione() {
		return tsedescrizione;
	}

	public void settsedescrizione(String tsedescrizione) {
		this.tsedescrizione = tsedescrizione;
	}

	public Integer getfcoquantita() {
		return fcoquantita;
	}

	public void setfcoquantita(Integer fcoquantita) {
		this.fcoquantita = fcoquantita;
	}

	public BigDecimal getfcoimportototale() {
		return fcoimportototale;
	}

	public void setfcoimportototale(BigDecimal fcoimportototale) {
		this.fcoimportototale = fcoimportototale;
	}

	public Date getpradatavendita() {
		return pradatavendita;
	}

	public void setpradatavendita(Date pradatavendita) {
		this.pradatavendita = pradatavendita;
	}

	public String getfcodescrizione() {
		return fcodescrizione;
	}

	public void setfcodescrizione(String fcodescrizione) {
		this.fcodescrizione = fcodescrizione;
	}

	public Integer getfatid() {
		return fatid;
	}

	public void setfatid(Integer fatid) {
		this.fatid = fatid;
	}

	public Integer getfcoid() {
		return fcoid;
	}

	public void setfcoid(Integer fcoid) {
		this.fcoid = fcoid;
	}

	public Integer getpraid() {
		return praid;
	}

	public void setpraid(Integer praid) {
		this.praid = praid;
	}

}
