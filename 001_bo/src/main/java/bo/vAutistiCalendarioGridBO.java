/*
 * Holds one row with an aauID, a from/to date pair and a text field, exposed through plain getters
 * and setters.
 */
package bo;

import java.util.Date;

public class vAutistiCalendarioGridBO extends BO{
	Integer idObj;
	Integer aauID;
	/**
	 * aucDaData and aucAData are stored independently, and this class does not enforce any order
	 * between them.
	 */
	Date aucDaData;
	Date aucAData;
	String tipoIndisponibilita;
	Integer verId;

	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getaauID() {
		return aauID;
	}
	public void setaauID(Integer aauID) {
		this.aauID = aauID;
	}
	public Date getaucDaData() {
		return aucDaData;
	}
	public void setaucDaData(Date aucDaData) {
		this.aucDaData = aucDaData;
	}
	public Date getaucAData() {
		return aucAData;
	}
	public void setaucAData(Date aucAData) {
		this.aucAData = aucAData;
	}
	public String gettipoIndisponibilita() {
		return tipoIndisponibilita;
	}
	public void settipoIndisponibilita(String tipoIndisponibilita) {
		this.tipoIndisponibilita = tipoIndisponibilita;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}


}
