/*
 * Carries a record of Integer ids, the partecipante text and the fermataSalita and fermataDiscesa
 * values as plain fields behind get/set pairs, extending BO, with no checks between them.
 */
package bo;

public class vPostiOccupatiBO extends BO{
	Integer idObj;
	Integer pdeID;
	Integer mezID;
	String partecipante;
	Integer ppaNumero;
	Integer paaID;
	/**
	 * Nothing here relates fermataSalita to fermataDiscesa, so any ordering between the two has to
	 * be checked by the caller.
	 */
	Integer fermataSalita;
	Integer fermataDiscesa;
	Integer opeID;
	
	/**
	 * Every Integer field defaults to null, so unboxing an unset value into an int throws
	 * NullPointerException.
	 */
	public Integer getidObj(){return idObj;}
	public void setidObj(Integer idObj){this.idObj=idObj;}
	public Integer getpdeID() {return pdeID;}
	public void setpdeID(Integer pdeID) {this.pdeID = pdeID;}
	public Integer getmezID() {return mezID;}
	public void setmezID(Integer mezID) {this.mezID = mezID;}
	public String getpartecipante() {return partecipante;}
	public void setpartecipante(String partecipante) {this.partecipante = partecipante;}
	public Integer getppaNumero() {return ppaNumero;}
	public void setppaNumero(Integer ppaNumero) {this.ppaNumero = ppaNumero;}
	public Integer getpaaID() {return paaID;}
	public void setpaaID(Integer paaID) {this.paaID = paaID;}
	public Integer getfermataDiscesa() {return fermataDiscesa;}
	public void setfermataDiscesa(Integer fermataDiscesa) {this.fermataDiscesa = fermataDiscesa;}
	public Integer getfermataSalita() {return fermataSalita;}
	public void setfermataSalita(Integer fermataSalita) {this.fermataSalita = fermataSalita;}
	public Integer getopeID() {return opeID;}
	public void setopeID(Integer opeID) {this.opeID = opeID;}
	
}
