/*
 * Pairs an Integer mezID with a postiOccupati count as plain fields behind get/set pairs,
 * extending BO; nothing here computes or checks the count.
 */
package bo;

public class vPostiPartecipanteBO extends BO{
	Integer idObj;
	Integer mezID;
	Integer postiOccupati;
	
	public Integer getidObj(){return idObj;}
	public void setidObj(Integer idObj){this.idObj=idObj;}
	public Integer getmezID() {return mezID;}
	public void setmezID(Integer mezID) {this.mezID = mezID;}
	public Integer getpostiOccupati() {return postiOccupati;}
	public void setpostiOccupati(Integer postiOccupati) {this.postiOccupati = postiOccupati;}
	
}
