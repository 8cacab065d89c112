/*
 * Describes one available optional by four IDs (lbaID, tbaID, barID, allID) plus a description,
 * and bases equality on those four IDs only.
 */
package bo;

import java.util.Objects;

public class vOptionalDisponibiliBO extends BO 
{
	Integer lbaID;
	Integer tbaID;
	Integer barID;
	Integer allID;
	String allDescrizione;
	
	/**
	 * Always returns null, since the class has no idObj field.
	 */
	public Integer getidObj() { return null; }
	public void setlbaID(Integer lbaID) { this.lbaID = lbaID; }
	public Integer getlbaID() { return lbaID; }
	public Integer getbarID() { return barID; }
	public void setbarID(Integer barID) { this.barID = barID; }
	public Integer gettbaID() { return tbaID; }
	public void settbaID(Integer tbaID) { this.tbaID = tbaID; }
	public void setallID(Integer allID) { this.allID = allID; }
	public Integer getallID() { return allID; }
	public String getallDescrizione() { return allDescrizione; }
	public void setallDescrizione(String allDescrizione) { this.allDescrizione = allDescrizione; }
	
	/**
	 * Two instances are equal when all four IDs match under Objects.equals, which treats two nulls
	 * as equal. allDescrizione is ignored. A null argument or any other type gives false.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof vOptionalDisponibiliBO))
			return false;
		vOptionalDisponibiliBO t = (vOptionalDisponibiliBO)obj;
		if (Objects.equals(getlbaID(), t.getlbaID())
				&& Objects.equals(gettbaID(), t.gettbaID())
				&& Objects.equals(getbarID(), t.getbarID())
				&& Objects.equals(getallID(), t.getallID())) {
			return true;
		}
		return false;
	}
	/**
	 * Returns BO's hashCode without using the four IDs.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
