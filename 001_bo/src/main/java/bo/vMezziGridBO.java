/*
 * Holds one grid row made of idObj, mezTarga, mezModello, three seat counts, the aauCognome and
 * aauNome strings and verId, each behind a plain getter and setter with no logic.
 */
package bo;

//Bean di supporto per la visualizzazione	nella Grid collegata		alla vista  vMezzi

public class vMezziGridBO extends BO {
	
	Integer idObj; 
	String mezTarga;
	String mezModello;
	/**
	 * The three counts are separate nullable Integer values, and this class computes no total. A
	 * caller that adds them must handle null, since unboxing null throws NullPointerException.
	 */
	Integer mezPostiSeduti;
	Integer mezPostiPiedi;
	Integer mezPostiServizio;
	/**
	 * aauCognome and aauNome are kept apart, and this class builds no combined form of them.
	 */
	String aauCognome;
	String aauNome;
	Integer verId;
	
	public String getaauCognome() {
		return aauCognome;
	}
	public void setaauCognome(String aauCognome) {
		this.aauCognome = aauCognome;
	}
	public String getaauNome() {
		return aauNome;
	}
	public void setaauNome(String aauNome) {
		this.aauNome = aauNome;
	}
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public String getmezModello() {
		return mezModello;
	}
	public void setmezModello(String mezModello) {
		this.mezModello = mezModello;
	}
	public Integer getmezPostiPiedi() {
		return mezPostiPiedi;
	}
	public void setmezPostiPiedi(Integer mezPostiPiedi) {
		this.mezPostiPiedi = mezPostiPiedi;
	}
	public Integer getmezPostiSeduti() {
		return mezPostiSeduti;
	}
	public void setmezPostiSeduti(Integer mezPostiSeduti) {
		this.mezPostiSeduti = mezPostiSeduti;
	}
	public Integer getmezPostiServizio() {
		return mezPostiServizio;
	}
	public void setmezPostiServizio(Integer mezPostiServizio) {
		this.mezPostiServizio = mezPostiServizio;
	}
	public String getmezTarga() {
		return mezTarga;
	}
	public void setmezTarga(String mezTarga) {
		this.mezTarga = mezTarga;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
}
