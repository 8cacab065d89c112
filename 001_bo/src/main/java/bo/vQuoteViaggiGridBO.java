/*
 * Carries one line of values as a bean: an idObj for the inherited getidObj, version, viaID and
 * quoID keys, a quota description, a passenger count and five BigDecimal money amounts. Setters
 * store values unchanged and getters hand them back, and no field is computed from another.
 */
package bo;

import java.math.BigDecimal;

public class vQuoteViaggiGridBO extends BO{

	Integer viaID;

	BigDecimal qviImportoUnitario;

	BigDecimal qviCommissioneFornitore;

	Integer idObj;

	BigDecimal qviCommissioneCliente;

	BigDecimal qviRicarico;

	BigDecimal qviImportoTotale;

	Integer qviNumeroPax;

	Integer verId;

	Integer quoID;

	String quoDescrizione;

	public BigDecimal getqviRicarico(){
		return  this.qviRicarico;
	}

	public void setqviRicarico(BigDecimal qviRicarico){
		this.qviRicarico=qviRicarico;
	}

	public Integer getviaID(){
		return  this.viaID;
	}

	public void setviaID(Integer viaID){
		this.viaID=viaID;
	}

	public BigDecimal getqviImportoUnitario(){
		return  this.qviImportoUnitario;
	}

	public void setqviImportoUnitario(BigDecimal qviImportoUnitario){
		this.qviImportoUnitario=qviImportoUnitario;
	}

	public BigDecimal getqviCommissioneFornitore(){
		return  this.qviCommissioneFornitore;
	}

	public void setqviCommissioneFornitore(BigDecimal qviCommissioneFornitore){
		this.qviCommissioneFornitore=qviCommissioneFornitore;
	}

	/**
	 * Overrides the base accessor, so generic code that handles beans of the base type gets this
	 * row's idObj; it is null until set.
	 */
	@Override
	public Integer getidObj(){
		return  this.idObj;
	}

	public void setidObj(Integer idObj){
		this.idObj=idObj;
	}

	public BigDecimal getqviCommissioneCliente(){
		return  this.qviCommissioneCliente;
	}

	public void setqviCommissioneCliente(BigDecimal qviCommissioneCliente){
		this.qviCommissioneCliente=qviCommissioneCliente;
	}

	public BigDecimal getqviImportoTotale(){
		return  this.qviImportoTotale;
	}

	/**
	 * Stored as given: nothing here multiplies qviImportoUnitario by qviNumeroPax or adds
	 * qviRicarico and the commissions. The total therefore stays whatever the caller set, even if
	 * those parts change later.
	 */
	public void setqviImportoTotale(BigDecimal qviImportoTotale){
		this.qviImportoTotale=qviImportoTotale;
	}

	public Integer getqviNumeroPax(){
		return  this.qviNumeroPax;
	}

	public void setqviNumeroPax(Integer qviNumeroPax){
		this.qviNumeroPax=qviNumeroPax;
	}

	public Integer getverId(){
		return  this.verId;
	}

	/**
	 * The parameter is spelled verID but writes the verId field that getverId reads.
	 */
	public void setverId(Integer verID){
		this.verId=verID;
	}

	public Integer getquoID(){
		return  this.quoID;
	}

	public void setquoID(Integer quoID){
		this.quoID=quoID;
	}

	public String getquoDescrizione(){
		return  this.quoDescrizione;
	}

	public void setquoDescrizione(String quoDescrizione){
		this.quoDescrizione=quoDescrizione;
	}

}
