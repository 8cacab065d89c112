/*
 * Holds one row of seven values, a key, three Strings, two Dates and verId, behind getters and
 * setters that store and return them unchanged. Nothing checks that lbaDaData comes before
 * lbaAData, so a reversed or null range passes through as given.
 */
package bo;

import java.util.Date;

public class vListiniBarcaGridBO extends BO {

	Integer idObj;
	String lbaDescrizione;
	String forRagioneSociale;
	String nazDescrizione;
	Date lbaDaData;
	Date lbaAData;
	Integer verId;

	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	/**
	 * getlbaAData and getlbaDaData return the stored Date objects themselves, not copies, so a
	 * caller changing one alters this object's value.
	 */
	public Date getlbaAData() {
		return lbaAData;
	}

	public void setlbaAData(Date lbaAData) {
		this.lbaAData = lbaAData;
	}

	public Date getlbaDaData() {
		return lbaDaData;
	}

	public void setlbaDaData(Date lbaDaData) {
		this.lbaDaData = lbaDaData;
	}

	public String getlbaDescrizione() {
		return lbaDescrizione;
	}

	public void setlbaDescrizione(String lbaDescrizione) {
		this.lbaDescrizione = lbaDescrizione;
	}

	public String getnazDescrizione() {
		return nazDescrizione;
	}

	public void setnazDescrizione(String nazDescrizione) {
		this.nazDescrizione = nazDescrizione;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

}
