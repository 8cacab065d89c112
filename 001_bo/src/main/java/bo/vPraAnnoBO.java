/*
 * Carries anno with idObj, filId and verId as plain fields behind get/set pairs, extending BO.
 */
package bo;

public class vPraAnnoBO extends BO{
		
	private static final long serialVersionUID = -8672457985848963572L;

	/**
	 * anno is a String, so it sorts as text: "9" comes after "2010".
	 */
	String anno;
	
	Integer idObj;
	
	Integer filId;
	
	Integer verId;
	
	
	public String getanno() {return anno;}
	public void setanno(String anno) {this.anno = anno;}
	
	public Integer getidObj(){return idObj;}
	public void setidObj(Integer idObj){this.idObj=idObj;}
	
	public Integer getverId(){return verId;}
	public void setverId(Integer verId){this.verId=verId;}
	
	public void setfilId(Integer filId) {this.filId = filId;}
	public Integer getfilId(){return filId;}

}
