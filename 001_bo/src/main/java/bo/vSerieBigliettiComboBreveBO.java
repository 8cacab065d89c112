/*
 * Carries seven values as a mutable bean under BO. Its two numeric-looking values are Strings
 * rather than Integers. Each accessor assigns or returns its field with no checks, and any field
 * may be null.
 */
package bo;

public class vSerieBigliettiComboBreveBO extends BO{
	
	/**
	 * A declared serialVersionUID stays fixed when fields change, unlike the computed one used by
	 * the beans that only suppress the serial warning.
	 */
	private static final long serialVersionUID = -68996938067143185L;
	Integer idObj;
	Integer forID;
	String descrizione;
	String sbiserie;
	/**
	 * sbidanumero and sbianumero are Strings, so comparing them as text gives "12" < "9". Parse
	 * them to numbers before ordering or doing arithmetic, and handle null.
	 */
	String sbidanumero;
	String sbianumero;
	Integer verId;
	
public vSerieBigliettiComboBreveBO() { 
}

	
	public Integer getidObj(){ 
		
	return idObj; 
	} 
		
	public void setidObj(Integer idObj){ 
		this.idObj = idObj; 
	} 
	
	public Integer getforID(){ 
		
		return forID; 
		} 
			
	public void setforID(Integer forID){ 
			this.forID = forID; 
		} 

	public String getdescrizione(){ 
		
	return descrizione; 
	} 
		
	public void setdescrizione(String descrizione){ 
		this.descrizione = descrizione; 
	} 
	
	public String getsbiserie(){ 
		
	return sbiserie; 
	} 
		
	public void setsbiserie(String sbiserie){ 
		this.sbiserie = sbiserie; 
	} 
	
	public String getsbidanumero(){ 
		
	return sbidanumero; 
	} 
		
	public void setsbidanumero(String sbidanumero){ 
		this.sbidanumero = sbidanumero; 
	} 
	
	public String getsbianumero(){ 
		
	return sbianumero; 
	} 
		
	public void setsbianumero(String sbianumero){ 
		this.sbianumero = sbianumero; 
	} 
	
	public Integer getverId(){ 
		
	return verId; 
	} 
		
	public void setverId(Integer verId){ 
		this.verId = verId; 
	} 
	
} // fine della classe
