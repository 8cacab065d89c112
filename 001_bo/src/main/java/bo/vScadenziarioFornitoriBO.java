/*
 * Carries seventeen values as a mutable bean under BO: Integer and String identifiers and codes,
 * two BigDecimal values and three Dates. Each setter assigns its argument and each getter returns
 * the field as stored, so no value is checked, converted or defaulted, and any of them may be
 * null.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Silences the compiler's serial warning. With no serialVersionUID declared, Java serialization
 * derives one from the class structure, so adding, removing or retyping a field changes it.
 */
@SuppressWarnings("serial")
public class vScadenziarioFornitoriBO extends BO{
	
	/**
	 * Fields have package access, so other classes in package bo can read or write them directly
	 * without going through the accessors.
	 */
	Integer	idObj	;
	/**
	 * praid is held as a String while the other ids here are Integer, so code that copies ids
	 * between fields cannot treat them the same way.
	 */
	String	praid	;
	String  pranumero;
	Integer	praanno	;
	String	pradescrizione	;
	BigDecimal	praimportoservizi	;
	Date	pradatascadenzarichiesta	;
	BigDecimal	prasaldo	;
	Date	pradatavendita	;
	Integer	serid	;
	Integer	filid	;
	String	filcodice	;
	Integer	cliid	;
	String	cliragionesociale	;
	String	movnumero	;
	/**
	 * Integer ids are objects: compare them with equals, since == compares references and is only
	 * reliable inside the cached range -128 to 127, so two Integer 200 values can differ under ==.
	 */
	Integer	movid	;
	Date movdataregistrazione;
	
public vScadenziarioFornitoriBO() { 
}

	
	public Integer getidObj(){ 
		
	return idObj; 
	} 
		
	public void setidObj(Integer idObj){ 
		this.idObj = idObj; 
	} 
	
	public String getpraid(){ 
		
	return praid; 
	} 
		
	public void setpraid(String praid){ 
		this.praid = praid; 
	} 
	
	public String getpranumero(){ 
		
	return pranumero; 
	} 
		
	public void setpranumero(String pranumero){ 
		this.pranumero = pranumero; 
	} 
	
	public Integer getpraanno(){ 
		
	return praanno; 
	} 
		
	public void setpraanno(Integer praanno){ 
		this.praanno = praanno; 
	} 
	
	public String getpradescrizione(){ 
		
	return pradescrizione; 
	} 
		
	public void setpradescrizione(String pradescrizione){ 
		this.pradescrizione = pradescrizione; 
	} 
	
	public BigDecimal getpraimportoservizi(){ 
		
	return praimportoservizi; 
	} 
		
	public void setpraimportoservizi(BigDecimal praimportoservizi){ 
		this.praimportoservizi = praimportoservizi; 
	} 
	
	public Date getpradatascadenzarichiesta(){ 
		
	return pradatascadenzarichiesta; 
	} 
		
	public void setpradatascadenzarichiesta(Date pradatascadenzarichiesta){ 
		this.pradatascadenzarichiesta = pradatascadenzarichiesta; 
	} 
	
	/**
	 * BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal there; compareTo
	 * returns 0 for them and is the numeric comparison.
	 */
	public BigDecimal getprasaldo(){ 
		
	return prasaldo; 
	} 
		
	public void setprasaldo(BigDecimal prasaldo){ 
		this.prasaldo = prasaldo; 
	} 
	
	public Date getpradatavendita(){ 
		
	return pradatavendita; 
	} 
		
	public void setpradatavendita(Date pradatavendita){ 
		this.pradatavendita = pradatavendita; 
	} 
	
	public Integer getserid(){ 
		
	return serid; 
	} 
		
	public void setserid(Integer serid){ 
		this.serid = serid; 
	} 
	
	public Integer getfilid(){ 
		
	return filid; 
	} 
		
	public void setfilid(Integer filid){ 
		this.filid = filid; 
	} 
	
	public String getfilcodice(){ 
		
	return filcodice; 
	} 
		
	public void setfilcodice(String filcodice){ 
		this.filcodice = filcodice; 
	} 
	
	public Integer getcliid(){ 
		
	return cliid; 
	} 
		
	public void setcliid(Integer cliid){ 
		this.cliid = cliid; 
	} 
	
	public String getcliragionesociale(){ 
		
	return cliragionesociale; 
	} 
		
	public void setcliragionesociale(String cliragionesociale){ 
		this.cliragionesociale = cliragionesociale; 
	} 
	
	public String getmovnumero(){ 
		
	return movnumero; 
	} 
		
	public void setmovnumero(String movnumero){ 
		this.movnumero = movnumero; 
	} 
	
	public Integer getmovid(){ 
		
	return movid; 
	} 
		
	public void setmovid(Integer movid){ 
		this.movid = movid; 
	} 
	
	public Date getmovdataregistrazione(){ 
		
	// Returns the stored Date reference, so a caller that changes it changes this bean's value
	// too.
	return movdataregistrazione; 
	} 
		
	public void setmovdataregistrazione(Date movdataregistrazione){ 
		this.movdataregistrazione = movdataregistrazione; 
	} 
	
	
} // fine della classe
