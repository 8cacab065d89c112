package bo;

import java.math.BigDecimal;

/**
 * Holds one row that pairs lbaID with two names and two BigDecimal amounts, dlbCosto and
 * dlbRicavo, through plain getters and setters.
 */
public class vBarcheAListinoBO extends BO{
	Integer idObj;
	Integer lbaID;
	String tbaDescrizione;
	String barNome;
	/**
	 * The two amounts are stored independently and nothing here derives a difference. With
	 * dlbCosto 80 and dlbRicavo 100, for example, any figure of 20 has to be computed by the
	 * caller.
	 */
	BigDecimal dlbCosto;
	BigDecimal dlbRicavo;
	Integer verId;
	
	public Integer getidObj() {
		return idObj;
	}
	
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getlbaID() {
		return lbaID;
	}
	
	public void setlbaID(Integer lbaID) {
		this.lbaID = lbaID;
	}

	public String gettbaDescrizione() {
		return tbaDescrizione;
	}
	
	public void settbaDescrizione(String tbaDescrizione) {
		this.tbaDescrizione = tbaDescrizione;
	}

	public String getbarNome() {
		return barNome;
	}
	
	public void setbarNome(String barNome) {
		this.barNome = barNome;
	}

	public BigDecimal getdlbCosto() {
		return dlbCosto;
	}
	
	public void setdlbCosto(BigDecimal dlbCosto) {
		this.dlbCosto = dlbCosto;
	}

	public BigDecimal getdlbRicavo() {
		return dlbRicavo;
	}
	
	public void setdlbRicavo(BigDecimal dlbRicavo) {
		this.dlbRicavo = dlbRicavo;
	}

	public Integer getverId() {
		return verId;
	}
	
	public void setverId(Integer verId) {
		this.verId = verId;
	}

}
