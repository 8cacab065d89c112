package bo;

import java.util.Date;

/**
 * Holds one row with barNome, tbaID, basID and oraRientro alongside idObj and verId, through plain
 * getters and setters.
 */
public class vBarcheComboBO extends BO{
	
	Integer idObj;
	Integer verId;
	String barNome;
	Integer tbaID;
	Integer basID;
	/**
	 * java.util.Date holds a full instant and is mutable. The getter returns the stored reference,
	 * so a caller that changes it also changes this object.
	 */
	Date oraRientro;

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String getbarNome() {
		return barNome;
	}

	public void setbarNome(String barNome) {
		this.barNome = barNome;
	}

	public Date getoraRientro() {
		return oraRientro;
	}

	public void setoraRientro(Date oraRientro) {
		this.oraRientro = oraRientro;
	}

	public Integer getbasID() {
		return basID;
	}

	public void setbasID(Integer basID) {
		this.basID = basID;
	}

	public Integer gettbaID() {
		return tbaID;
	}

	public void settbaID(Integer tbaID) {
		this.tbaID = tbaID;
	}

	

}
