/*
 * Repertorio entity adding four fields with plain accessors, while its id, year and filId
 * accessors just forward to the superclass.
 */
package bo;

import dao.impl.factory.dev.Repertorio;

public class tAutomatismo74TerBO extends Repertorio {

	private static final long serialVersionUID = 2979317929966322276L;

	Integer tseID;
	String astTipologia;
	Integer quoID;
	Integer verId;
	
	public tAutomatismo74TerBO() {
		
	}
	/**
	 * Passes id and its decimal string to the superclass, with an empty third argument.
	 */
	protected tAutomatismo74TerBO(Integer id, String codice, String descrizione) {
		super(id, id+"", "");
		
	}
	
	public Integer getidObj() {return super.getidObj();}
	public void setidObj(Integer idObj) { super.setidObj(idObj);} 

	public Integer getanno() {return super.getanno();};
	public void setanno(Integer anno) {super.setanno(anno);};
		
	public Integer getfilId() {return super.getfilId();};
	public void setfilId(Integer filId) {super.setfilId(filId);};
	

	
	/**
	 * Delegates to the superclass copy, keeping protected visibility.
	 */
	protected Object clone() throws CloneNotSupportedException {
		
		return super.clone();
	}
	
	
	
	public Integer gettseID() {
		return tseID;
	}
	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}
	public String getastTipologia() {
		return astTipologia;
	}
	public void setastTipologia(String astTipologia) {
		this.astTipologia = astTipologia;
	}
	public Integer getquoID() {
		return quoID;
	}
	public void setquoID(Integer quoID) {
		this.quoID = quoID;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	
	
}
