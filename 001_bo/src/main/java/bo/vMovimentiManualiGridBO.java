/*
 * Holds one row of a grid of manual movements. It combines the mma values (progressive, date,
 * description, amount, printed flag), the mmc ID, type and description, the ccn ID, code and
 * description, Dare and Avere pco IDs with their conto text, and ope, fil, export and version
 * values. It adds only accessors to BO and derives or validates nothing, so joined values such as
 * ccnCodice must already be set by whoever fills the object.
 */
package bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class vMovimentiManualiGridBO extends BO implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible. Incompatible field changes make older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -847840712178900793L;
	Integer 	idObj;
	Integer 	mmcID;
	Integer 	mmaProgressivo;
	Date 		mmaData;
	String 		mmaDescrizione;
	Integer 	ccnID; 
	Integer 	pcoIDDare; 
	Integer 	pcoIDAvere; 
	BigDecimal 	mmaImporto; 
	/**
	 * Boolean rather than boolean, so the printed flag has three states: true, false, or null when
	 * never set. Unboxing the null into a boolean throws.
	 */
	Boolean 	mmaStampato;
	Integer 	opeID;
	Integer 	filID;
	String 		mmcTipo;
	String 		mmcDescrizione;
	String 		ccnCodice;
	String 		ccnDescrizione;
	/**
	 * contoDare and contoAvere are text kept apart from the numeric pcoIDDare and pcoIDAvere.
	 * Setting one pair does not touch the other.
	 */
	String 		contoDare;
	String 		contoAvere; 
	/**
	 * Kept as an Integer rather than a flag, so it holds whatever number the loader sets. No range
	 * is enforced here.
	 */
	Integer 	esportatoInCoge;
	Integer 	verId;
	
	public Integer getccnID() {
		return ccnID;
	}
	public void setccnID(Integer ccnID) {
		this.ccnID = ccnID;
	}	
	public Integer getidObj()
    {
    	return idObj;
    }
    
    public void setidObj(Integer idObj)
    {
       this.idObj=idObj;
    }
   
    public BigDecimal getmmaImporto() {
		return mmaImporto;
    }
   
    public void setmmaImporto(BigDecimal mmaImporto) {
		this.mmaImporto = mmaImporto;
    }
    
    public Integer getpcoIDAvere() {
		return pcoIDAvere;
	} 

    public void setpcoIDAvere(Integer pcoIDAvere) {
		this.pcoIDAvere = pcoIDAvere;
	}    

    public Integer getopeID() { return opeID; }
    public void setopeID(Integer opeID) { this.opeID = opeID; }
    
    public Integer getverId() { return verId; }
    public void setverId(Integer verId) { this.verId = verId; }
    
    public Integer getfilID() { return filID; }
    public void setfilID(Integer filID) { this.filID = filID; }
    
    public Integer getpcoIDDare() { return pcoIDDare; }
    public void setpcoIDDare(Integer pcoIDDare) { this.pcoIDDare = pcoIDDare; }
    
    public Date getmmaData() { return mmaData; }
	public void setmmaData(Date mmaData) { this.mmaData = mmaData; }
	
	public String getmmaDescrizione() { return mmaDescrizione; }
	public void setmmaDescrizione(String mmaDescrizione) { this.mmaDescrizione = mmaDescrizione; }
	
	public String getccnCodice() { return ccnCodice; }
	public void setccnCodice(String ccnCodice) { this.ccnCodice = ccnCodice; }
	
	public String getccnDescrizione() { return ccnDescrizione; }
	public void setccnDescrizione(String ccnDescrizione) { this.ccnDescrizione = ccnDescrizione; }
	
	public String getcontoAvere() { return contoAvere; }
	public void setcontoAvere(String contoAvere) { this.contoAvere = contoAvere; }	
	public String getcontoDare() { return contoDare; }
	public void setcontoDare(String contoDare) { this.contoDare = contoDare; }
	
	public Integer getmmaProgressivo() { return mmaProgressivo; }
	public void setmmaProgressivo(Integer mmaProgressivo) { this.mmaProgressivo = mmaProgressivo; }
	
	public Boolean getmmaStampato() { return mmaStampato; }
	public void setmmaStampato(Boolean mmaStampato) { this.mmaStampato = mmaStampato; }
	
	public String getmmcDescrizione() { return mmcDescrizione; }
	public void setmmcDescrizione(String mmcDescrizione) { this.mmcDescrizione = mmcDescrizione; }
	
	public Integer getmmcID() { return mmcID; }
	public void setmmcID(Integer mmcID) { this.mmcID = mmcID; }
	
	public String getmmcTipo() { return mmcTipo; }
	public void setmmcTipo(String mmcTipo) {  this.mmcTipo = mmcTipo; }		
	public void setesportatoInCoge(Integer esportatoInCoge) { this.esportatoInCoge = esportatoInCoge; }	
	public Integer getesportatoInCoge() { return esportatoInCoge; }
}
