/*
 * Carries one grid record of id and text pairs for cli, tba, bar and two bases, plus two pba
 * dates, as plain fields behind get/set pairs, extending BO.
 */
package bo;

import java.util.Date;

public class vPrenotazioniBarcheGridBO extends BO{
	/**
	 * Each id field sits beside a text field for the same entity, such as barID and barNome. The
	 * two are set separately, and nothing keeps them consistent.
	 */
	Integer idObj;
	Integer cliID;
	String cliRagioneSociale;
	Integer tbaID;		
	String tbaDescrizione;			    
	Integer barID;	
	String  barNome;
	Integer basIDImbarco;
	String  baseImbarco;
	Integer basIDSbarco;
	String  baseSbarco;	
	/**
	 * The two dates are stored without any check that pbaDataSbarco is not before pbaDataImbarco.
	 */
	Date pbaDataImbarco;	
	Date pbaDataSbarco;	
	Integer verId;
	
	public Integer getbarID() {
		return barID;
	}
	public void setbarID(Integer barID) {
		this.barID = barID;
	}
	public String getbarNome() {
		return barNome;
	}
	public void setbarNome(String barNome) {
		this.barNome = barNome;
	}
	public String getbaseImbarco() {
		return baseImbarco;
	}
	public void setbaseImbarco(String baseImbarco) {
		this.baseImbarco = baseImbarco;
	}
	public String getbaseSbarco() {
		return baseSbarco;
	}
	public void setbaseSbarco(String baseSbarco) {
		this.baseSbarco = baseSbarco;
	}
	
	public Integer getbasIDImbarco() {
		return basIDImbarco;
	}
	public void setbasIDImbarco(Integer basIDImbarco) {
		this.basIDImbarco = basIDImbarco;
	}
	public Integer getbasIDSbarco() {
		return basIDSbarco;
	}
	public void setbasIDSbarco(Integer basIDSbarco) {
		this.basIDSbarco = basIDSbarco;
	}
	
	
	public Integer getcliID() {
		return cliID;
	}
	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}
	
	
	public Integer getidObj(){return idObj;}
	public void setidObj(Integer idObj){this.idObj=idObj;}

	public Date getpbaDataImbarco() {
		return pbaDataImbarco;
	}
	/**
	 * The setter keeps the caller's Date object itself, and the getter hands back that same
	 * object. A later setTime call on either side therefore changes the stored value. The same
	 * holds for pbaDataSbarco.
	 */
	public void setpbaDataImbarco(Date pbaDataImbarco) {
		this.pbaDataImbarco = pbaDataImbarco;
	}
	public Date getpbaDataSbarco() {
		return pbaDataSbarco;
	}
	public void setpbaDataSbarco(Date pbaDataSbarco) {
		this.pbaDataSbarco = pbaDataSbarco;
	}

	public String gettbaDescrizione() {
		return tbaDescrizione;
	}
	public void settbaDescrizione(String tbaDescrizione) {
		this.tbaDescrizione = tbaDescrizione;
	}
	public Integer gettbaID() {
		return tbaID;
	}
	public void settbaID(Integer tbaID) {
		this.tbaID = tbaID;
	}
	
	public Integer getverId(){return verId;}
	public void setverId(Integer verId){this.verId=verId;}
	
}
