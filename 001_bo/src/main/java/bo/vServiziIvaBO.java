/*
 * Carries seven values as a mutable bean under BO: four Integers, two Strings and one BigDecimal.
 * Each setter assigns its argument unchanged, each getter returns it, and every field may be null.
 */
package bo;

import java.math.BigDecimal;

@SuppressWarnings("serial")
public class vServiziIvaBO extends BO{
	
	Integer idObj;
	Integer filid;
	Integer tseid;
	String tsecodice;
	/**
	 * csttipo is an Integer and may be null; unboxing it for a switch or an == against an int
	 * literal throws NullPointerException when unset.
	 */
	Integer csttipo;
	String oggetto;
	/**
	 * Because BigDecimal.equals checks scale, 22 and 22.00 are unequal there; compareTo treats
	 * them as equal.
	 */
	BigDecimal aliquotaiva;
	
public vServiziIvaBO() { 
}

	
	public Integer getidObj(){ 
		
	return idObj; 
	} 
		
	public void setidObj(Integer idObj){ 
		this.idObj = idObj; 
	} 
	
	public Integer getfilid(){ 
		
	return filid; 
	} 
		
	public void setfilid(Integer filid){ 
		this.filid = filid; 
	} 
	
	public Integer gettseid(){ 
		
	return tseid; 
	} 
		
	public void settseid(Integer tseid){ 
		this.tseid = tseid; 
	} 
	
	public String gettsecodice(){ 
		
	return tsecodice; 
	} 
		
	public void settsecodice(String tsecodice){ 
		this.tsecodice = tsecodice; 
	} 
	
	public Integer getcsttipo(){ 
		
	return csttipo; 
	} 
		
	public void setcsttipo(Integer csttipo){ 
		this.csttipo = csttipo; 
	} 
	
	public String getoggetto(){ 
		
	return oggetto; 
	} 
		
	public void setoggetto(String oggetto){ 
		this.oggetto = oggetto; 
	} 
	
	public BigDecimal getaliquotaiva(){ 
		
	return aliquotaiva; 
	} 
		
	public void setaliquotaiva(BigDecimal aliquotaiva){ 
		this.aliquotaiva = aliquotaiva; 
	} 
	
} // fine della classe
