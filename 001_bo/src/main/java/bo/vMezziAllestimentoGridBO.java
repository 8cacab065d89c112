/*
 * Holds one grid row with idObj, mezID, a description string and verId, each read and written by a
 * plain getter and setter with no checks.
 */
package bo;

/**
 * Bean di supporto per la visualizzazione	nella Grid collegata		alla vista  vMezziAllestimento
 */

public class vMezziAllestimentoGridBO extends BO{
	/**
	 * The fields are package-private, so other classes in bo can read or change them directly
	 * without the setters. All start null.
	 */
	Integer idObj; 
	Integer mezID;
	String descrizioneAllestimento; 	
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
	
	public String getdescrizioneAllestimento() {
		return descrizioneAllestimento;
	}
	public void setdescrizioneAllestimento(String descrizioneAllestimento) {
		this.descrizioneAllestimento = descrizioneAllestimento;
	}
 
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
}
