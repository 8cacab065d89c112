/*
 * Carries a record of pco text fields, MastroConto and several Integer ids as plain storage,
 * extending BO; each field has its own get/set pair, with no checks and no derived values.
 */
package bo;

public class vPianoContiComboBO extends BO{
	/**
	 * Fixes the serialization version identifier, which only takes effect if BO makes the class
	 * serializable; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1055995646692825948L;
	Integer idObj;
	String MastroConto;
	String pcoMastro;
	String pcoConto;
	String pcoSottoconto;
	String pcoDescrizione;
	String pcoClienteFornitore;
	/**
	 * The Integer ids stay null until set, so unboxing an unset one into an int throws
	 * NullPointerException.
	 */
	Integer forId;
	Integer cliId;
	Integer cpcosti;
	Integer cpricavi;
	Integer verId;

	public void setidObj(Integer i){idObj=i;}
	public Integer getidObj(){return idObj;}
		
	/**
	 * Unlike the other accessors, these names put a capital letter after get and set, so any
	 * caller that looks accessors up by name must use this exact spelling.
	 */
	public String getMastroConto() {return MastroConto;}
	public void setMastroConto(String mastroConto) {MastroConto = mastroConto;}
	
	public String getpcoDescrizione() {return pcoDescrizione;}
	public void setpcoDescrizione(String pcoDescrizione) {this.pcoDescrizione = pcoDescrizione;}
	
	public String getpcoMastro() {return pcoMastro;}
	public void setpcoMastro(String pcoMastro) {this.pcoMastro = pcoMastro;}
	
	public String getpcoConto() {return pcoConto;}
	public void setpcoConto(String pcoConto) {this.pcoConto = pcoConto;}

	public String getpcoSottoconto() {return pcoSottoconto;}
	public void setpcoSottoconto(String pcoSottoconto) {this.pcoSottoconto = pcoSottoconto;}
	
	public void setverId(Integer verId){this.verId=verId;}
	public Integer getverId(){return verId;}
	
	public String getpcoClienteFornitore() {return pcoClienteFornitore;}
	public void setpcoClienteFornitore(String pcoClienteFornitore) {this.pcoClienteFornitore = pcoClienteFornitore;}
	
	public void setforId(Integer forId){this.forId=forId;}
	public Integer getforId(){return forId;}
	
	public void setcliId(Integer cliId){this.cliId=cliId;}
	public Integer getcliId(){return cliId;}
	
	public Integer getcpcosti() {return cpcosti;}
	public void setcpcosti(Integer cpcosti) {this.cpcosti = cpcosti;}

	public Integer getcpricavi() {return cpricavi;}
	public void setcpricavi(Integer cpricavi) {this.cpricavi = cpricavi;}	
}
