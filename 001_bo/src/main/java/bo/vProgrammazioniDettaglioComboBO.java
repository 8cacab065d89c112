/*
 * Holds one row of values as a bean with an idObj for the inherited getidObj, version and traID
 * keys, a programmazione label, four BigDecimal amounts and two Date timestamps. Every field
 * starts null and changes only through its setter. Each getter returns exactly what was last set,
 * with no validation, conversion or defaulting.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vProgrammazioniDettaglioComboBO extends BO{

	Integer idObj;

	Integer verId;

	Integer traID;

	String programmazione;

	BigDecimal pdeRicavoAdulto;

	BigDecimal pdeRicavoChild;

	BigDecimal pdeRicavoInfant;
	
	BigDecimal pdeCostoBagagli;

	Date dataOraPartenza;

	Date dataOraArrivo;

	public void setidObj(Integer idObj){
		this.idObj=idObj;
	}

	/**
	 * Overrides the inherited accessor, so code that works on the base type reads this bean's
	 * idObj; it returns null until setidObj is called.
	 */
	@Override
	public Integer getidObj(){
		return  this.idObj;
	}

	public Integer getverId(){
		return  this.verId;
	}

	public void setverId(Integer verId){
		this.verId=verId;
	}

	public Integer gettraID(){
		return  this.traID;
	}

	public void settraID(Integer traID){
		this.traID=traID;
	}

	public String getprogrammazione(){
		return  this.programmazione;
	}

	public void setprogrammazione(String programmazione){
		this.programmazione=programmazione;
	}

	public BigDecimal getpdeRicavoAdulto(){
		return  this.pdeRicavoAdulto;
	}

	public void setpdeRicavoAdulto(BigDecimal pdeRicavoAdulto){
		this.pdeRicavoAdulto=pdeRicavoAdulto;
	}

	public BigDecimal getpdeRicavoChild(){
		return  this.pdeRicavoChild;
	}

	public void setpdeRicavoChild(BigDecimal pdeRicavoChild){
		this.pdeRicavoChild=pdeRicavoChild;
	}

	public BigDecimal getpdeRicavoInfant(){
		return  this.pdeRicavoInfant;
	}

	public void setpdeRicavoInfant(BigDecimal pdeRicavoInfant){
		this.pdeRicavoInfant=pdeRicavoInfant;
	}
	
	public BigDecimal getpdeCostoBagagli(){
		return  this.pdeCostoBagagli ;
	}

	public void setpdeCostoBagagli(BigDecimal pdeCostoBagagli ){
		this.pdeCostoBagagli =pdeCostoBagagli ;
	}

	public Date getdataOraArrivo(){
		return  this.dataOraArrivo;
	}

	/**
	 * Nothing checks that the arrival comes after dataOraPartenza. The Date reference itself is
	 * kept, so later changes to the caller's object also show through the getter.
	 */
	public void setdataOraArrivo(Date dataOraArrivo){
		this.dataOraArrivo=dataOraArrivo;
	}

	public Date getdataOraPartenza(){
		return  this.dataOraPartenza;
	}

	public void setdataOraPartenza(Date dataOraPartenza){
		this.dataOraPartenza=dataOraPartenza;
	}

}
