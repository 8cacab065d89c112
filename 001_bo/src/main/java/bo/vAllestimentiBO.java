package bo;

import java.util.Objects;

public class vAllestimentiBO extends BO {

	Integer forID;
	Integer tbaID;
	Integer barID;
	Integer allID;
	String allDescrizione;
	Boolean allestimento;
	
	/**
	 * This row has no single identifier and always returns null. Identity rests on the four IDs
	 * compared in equals.
	 */
	public Integer getidObj() {
		return null;
	}
	
	public String getallDescrizione() {
		return allDescrizione;
	}
	public void setallDescrizione(String allDescrizione) {
		this.allDescrizione = allDescrizione;
	}
	public Boolean getallestimento() {
		return allestimento;
	}
	public void setallestimento(Boolean allestimento) {
		this.allestimento = allestimento;
	}
	public Integer getallID() {
		return allID;
	}
	public void setallID(Integer allID) {
		this.allID = allID;
	}
	public Integer getbarID() {
		return barID;
	}
	public void setbarID(Integer barID) {
		this.barID = barID;
	}
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer forID) {
		this.forID = forID;
	}
	public Integer gettbaID() {
		return tbaID;
	}
	public void settbaID(Integer tbaID) {
		this.tbaID = tbaID;
	}
	/**
	 * Two rows are equal when forID, tbaID, barID and allID all match, and two nulls count as a
	 * match. allDescrizione and allestimento are ignored. An argument that is null or not a
	 * vAllestimentiBO is never equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof vAllestimentiBO))
			return false;
		vAllestimentiBO o = (vAllestimentiBO)obj;
		if (
			Objects.equals(forID, o.getforID()) &&
			Objects.equals(tbaID, o.gettbaID()) &&
			Objects.equals(barID, o.getbarID()) &&
			Objects.equals(allID, o.getallID())
			) 
			return true;
		else
			return false;
	}
	public int hashCode() {
		return	super.hashCode();
	}

}
