/*
 * Holds one grid row with idObj, mezID, the two dates mcaDaData and mcaAData, a
 * tipoIndisponibilita string and verId, all behind plain accessors.
 */
package bo;

import java.util.Date;

//Bean di supporto per la visualizzazione	nella Grid collegata		alla vista  vMezziCalendario

public class vMezziCalendarioGridBO extends BO {


	Integer idObj; 
	Integer mezID;
	/**
	 * The two dates are stored independently, with no check that mcaDaData comes before mcaAData.
	 * Their Date references are kept as passed, so later changes to the caller's Date show up
	 * here.
	 */
	java.util.Date mcaDaData;
	java.util.Date mcaAData;
	String tipoIndisponibilita;
	Integer verId;

	 
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	
	public Integer getmezID() {
		return mezID;
	}
	public void setmezID(Integer mezID) {
		this.mezID = mezID;
	}
	
	public Date getmcaDaData() {
		return mcaDaData;
	}
	public void setmcaDaData(Date mcaDaData) {
		this.mcaDaData = mcaDaData;
	}

	public Date getmcaAData() {
		return mcaAData;
	}
	public void setmcaAData(Date mcaAData) {
		this.mcaAData = mcaAData;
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
