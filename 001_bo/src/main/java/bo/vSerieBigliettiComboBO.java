/*
 * Carries eleven values as a mutable bean under BO: seven Integers and four Strings. Each setter
 * assigns its argument as given and each getter returns it. No ordering is enforced between the
 * numeric fields, and any of them may be null.
 */
package bo;

@SuppressWarnings("serial")
public class vSerieBigliettiComboBO extends BO{
	
	Integer idObj;
	Integer filID;
	Integer tseID;
	String tseCodice;
	String sbiSerie;
	/**
	 * sbiDaNumero, sbiANumero and sbiUltimoUtilizzato are set independently, so nothing here keeps
	 * the three values in any order; callers must check that themselves.
	 */
	Integer sbiDaNumero;
	Integer sbiANumero;
	Integer sbiUltimoUtilizzato;
	String forCodice;
	String forRagioneSociale;
	Integer sbiOwner;
	
public vSerieBigliettiComboBO() { 
}

	
	public Integer getidObj(){ 
		
	return idObj; 
	} 
		
	public void setidObj(Integer idObj){ 
		this.idObj = idObj; 
	} 
	
	public Integer getfilID(){ 
		
	return filID; 
	} 
		
	public void setfilID(Integer filID){ 
		this.filID = filID; 
	} 
	
	public Integer gettseID(){ 
		
	return tseID; 
	} 
		
	public void settseID(Integer tseID){ 
		this.tseID = tseID; 
	} 
	
	public String gettseCodice(){ 
		
	return tseCodice; 
	} 
		
	public void settseCodice(String tseCodice){ 
		this.tseCodice = tseCodice; 
	} 
	
	public String getsbiSerie(){ 
		
	return sbiSerie; 
	} 
		
	public void setsbiSerie(String sbiSerie){ 
		this.sbiSerie = sbiSerie; 
	} 
	
	/**
	 * Unboxing this getter into an int throws NullPointerException while the field is unset.
	 */
	public Integer getsbiANumero(){ 
		
	return sbiANumero; 
	} 
	public Integer getsbiDaNumero(){ 
		
	return sbiDaNumero; 
	} 
		
	public void setsbiDaNumero(Integer sbiDaNumero){ 
		this.sbiDaNumero = sbiDaNumero; 
	} 
	
	public void setsbiANumero(Integer sbiANumero){ 
		this.sbiANumero = sbiANumero; 
	} 
	
	public String getforCodice(){ 
		
	return forCodice; 
	} 
		
	public void setforCodice(String forCodice){ 
		this.forCodice = forCodice; 
	} 
	
	public String getforRagioneSociale(){ 
		
	return forRagioneSociale; 
	} 
		
	public void setforRagioneSociale(String forRagioneSociale){ 
		this.forRagioneSociale = forRagioneSociale; 
	} 
	public Integer getsbiUltimoUtilizzato(){ 
		
		return sbiUltimoUtilizzato; 
		} 
			
	public void setsbiUltimoUtilizzato(Integer sbiUltimoUtilizzato ){ 
			this.sbiUltimoUtilizzato = sbiUltimoUtilizzato; 
		} 
	
	/**
	 * The grid bean spells this value sbiowner, with accessors getsbiowner and setsbiowner, so
	 * code copying between the two beans must map the names by hand.
	 */
	public Integer getsbiOwner(){ 
		
		return sbiOwner; 
		} 
			
	public void setsbiOwner(Integer sbiOwner ){ 
			this.sbiOwner = sbiOwner; 
		} 
	
} // fine della classe
