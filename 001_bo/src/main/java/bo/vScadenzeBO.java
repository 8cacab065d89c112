/*
 * Carries seven values of mixed type as a mutable bean under BO. Each setter stores its argument
 * and each getter returns it unchanged, with no checks, so every field starts null and stays null
 * until its setter runs.
 */
package bo;

import java.util.Date;

@SuppressWarnings("serial")
public class vScadenzeBO extends BO{
			
	Integer idObj;
	String Modulo;
	String Form;
	String Record;
	String Descrizione;
	Date Data	;
	Integer verId;

public vScadenzeBO() { 
}

	
	public Integer getidObj(){ 
		
	return idObj; 
	} 
		
	public void setidObj(Integer idObj){ 
		this.idObj = idObj; 
	} 
	
	public String getModulo(){ 
		
	return Modulo; 
	} 
		
	public void setModulo(String Modulo){ 
		this.Modulo = Modulo; 
	} 
	
	public String getForm(){ 
		
	return Form; 
	} 
		
	public void setForm(String Form){ 
		this.Form = Form; 
	} 
	
	public String getRecord(){ 
		
	return Record; 
	} 
		
	public void setRecord(String Record){ 
		this.Record = Record; 
	} 
	
	public String getDescrizione(){ 
		
	return Descrizione; 
	} 
		
	public void setDescrizione(String Descrizione){ 
		this.Descrizione = Descrizione; 
	} 
	
	public Date getData(){ 
		
	return Data; 
	} 
		
	/**
	 * Stores the caller's Date object itself, not a copy, so later changes to that object show
	 * through getData.
	 */
	public void setData(Date Data){ 
		this.Data = Data; 
	} 
	
	public Integer getverId(){ 
		
	return verId; 
	} 
		
	public void setverId(Integer verId){ 
		this.verId = verId; 
	} 
	
} // fine della classe
