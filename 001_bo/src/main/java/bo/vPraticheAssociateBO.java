/*
 * Carries a record of pra values, two ragione sociale strings and praImportoServizi as plain
 * fields behind get/set pairs, extending BO, with no validation of any of them.
 */
package bo;

import java.math.BigDecimal;

public class vPraticheAssociateBO extends BO{
	Integer idObj;
	Integer verId;
	/**
	 * praAnno is an Integer here and may be null, so unboxing it into an int before it is set
	 * throws NullPointerException.
	 */
	Integer praAnno;
	String praNumero;
	String praTipo;
	Integer praIDDuplicataDa;
	String filRagioneSociale;
	String cliRagioneSociale;
	/**
	 * BigDecimal equality depends on scale: new BigDecimal("10.0").equals(new BigDecimal("10.00"))
	 * is false. Compare amounts with compareTo instead, which returns 0 for these two values.
	 */
	BigDecimal praImportoServizi;
	
	public Integer getidObj(){return idObj;}
	public void setidObj(Integer idObj){this.idObj=idObj;}
	
	public Integer getverId(){return verId;}
	public void setverId(Integer verId){this.verId=verId;}
	
	public String getcliRagioneSociale(){return cliRagioneSociale;}
	public void setcliRagioneSociale(String cliRagioneSociale){this.cliRagioneSociale=cliRagioneSociale;}
	
	public String getfilRagioneSociale(){return filRagioneSociale;}
	public void setfilRagioneSociale(String filRagioneSociale){this.filRagioneSociale=filRagioneSociale;}
	
	public Integer getpraAnno() {return praAnno;}
	public void setpraAnno(Integer praAnno) {this.praAnno = praAnno;}
	
	public Integer getpraIDDuplicataDa() {return praIDDuplicataDa;}
	public void setpraIDDuplicataDa(Integer praIDDuplicataDa) {this.praIDDuplicataDa = praIDDuplicataDa;}
	
	public BigDecimal getpraImportoServizi() {return praImportoServizi;}
	public void setpraImportoServizi(BigDecimal praImportoServizi) {this.praImportoServizi = praImportoServizi;}
	
	public String getpraNumero() {return praNumero;}
	public void setpraNumero(String praNumero) {this.praNumero = praNumero;}
	
	public String getpraTipo() {return praTipo;}
	public void setpraTipo(String praTipo) {this.praTipo = praTipo;}
	
}
