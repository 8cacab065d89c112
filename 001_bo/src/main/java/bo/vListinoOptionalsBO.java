/*
 * Holds one row that ties an lbaID to an allID, with a description, a cost, a revenue amount, a
 * dloID and a verId, all read and written through plain accessors. equals and hashCode look only
 * at lbaID and allID, so rows that differ only in amounts or dloID count as the same entry in sets
 * and map keys. getidObj returns null whatever has been set.
 */
package bo;

import java.math.BigDecimal;
import java.util.Objects;

public class vListinoOptionalsBO extends BO {

	Integer dloID; 
	Integer lbaID; 
	Integer allID;
	String allDescrizione;
	BigDecimal dloCosto;
	BigDecimal dloRicavo;
	Integer verId; 


	@Override
	public Integer getidObj() {
		return null; 
	} 

	public void setlbaID(Integer lbaID) {
		this.lbaID = lbaID;
	}

	public Integer getlbaID() {
		return lbaID;
	}

	public void setallID(Integer allID) {
		this.allID = allID;
	}

	public Integer getallID() {
		return allID;
	}

	public String getallDescrizione() {
		return allDescrizione;
	}

	public void setallDescrizione(String allDescrizione) {
		this.allDescrizione = allDescrizione;
	} 

	public Integer getdloID() {
		return dloID;
	}

	public void setdloID(Integer dloID) {
		this.dloID = dloID;
	}
	public BigDecimal getdloCosto() {
		return dloCosto;
	}

	public void setdloCosto(BigDecimal dloCosto) {
		this.dloCosto = dloCosto;
	}

	public BigDecimal getdloRicavo() {
		return dloRicavo;
	}

	public void setdloRicavo(BigDecimal dloRicavo) {
		this.dloRicavo = dloRicavo;
	}
	
	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}	

	/**
	 * Equal when both lbaID and allID match, with null matching null. An obj that is null or not
	 * a vListinoOptionalsBO is never equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof vListinoOptionalsBO))
			return false;
		vListinoOptionalsBO t = (vListinoOptionalsBO)obj;
		if (Objects.equals(getlbaID(), t.getlbaID())&&Objects.equals(getallID(), t.getallID()))
			return true;
		else
			return false;		 
	}

	/**
	 * Both keys must be set before hashing, because each is dereferenced directly and a null
	 * throws NullPointerException. For example, lbaID 3 and allID 5 give 3 + 5 = 8, the same as
	 * lbaID 5 and allID 3.
	 */
	public int hashCode() {
		return this.getlbaID().hashCode()+this.getallID().hashCode();
	}
}
