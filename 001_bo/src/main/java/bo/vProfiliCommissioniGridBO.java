/*
 * Carries idObj, pcmDescrizione and verId as plain fields behind get/set pairs, extending BO, with
 * no checks on any of them.
 */
package bo;

public class vProfiliCommissioniGridBO extends BO{
	Integer idObj;
	
	String pcmDescrizione;
		
	Integer verId;
	
	public Integer getidObj(){return idObj;}
	public void setidObj(Integer idObj){this.idObj=idObj;}
	public String getpcmDescrizione() {return pcmDescrizione;}
	public void setpcmDescrizione(String pcmDescrizione) {this.pcmDescrizione = pcmDescrizione;}
	
	public Integer getverId(){return verId;}
	public void setverId(Integer verId){this.verId=verId;}
	
}
