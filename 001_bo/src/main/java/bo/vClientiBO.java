/*
 * Holds one row with cliCodice and cliRagioneSociale plus two pco ids and a pcoClienteFornitore
 * string. Each is a plain field with a getter and setter pair and there is no logic.
 */
package bo;

public class vClientiBO extends BO
{
	/**
	 * Fixes the id that Java serialization compares when reading, so changing it makes streams
	 * written with the old value fail to load.
	 */
	private static final long serialVersionUID = -8947126931229478522L;
	Integer idObj               ;
    Integer verId               ;
    String  cliCodice           ; 
    String  cliRagioneSociale   ; 
    /**
     * pcoIDCliente and pcoIDFornitore are separate nullable ids, so a row may carry either, both
     * or neither.
     */
    Integer pcoIDCliente        ;
    Integer  pcoIDFornitore     ;
    String  pcoClienteFornitore ;
    
    
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public String getcliCodice() {
		return cliCodice;
	}
	public void setcliCodice(String cliCodice) {
		this.cliCodice = cliCodice;
	}
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}
	public Integer getpcoIDCliente() {
		return pcoIDCliente;
	}
	public void setpcoIDCliente(Integer pcoIDCliente) {
		this.pcoIDCliente = pcoIDCliente;
	}
	public Integer getpcoIDFornitore() {
		return pcoIDFornitore;
	}
	public void setpcoIDFornitore(Integer pcoIDFornitore) {
		this.pcoIDFornitore = pcoIDFornitore;
	}
	public String getpcoClienteFornitore() {
		return pcoClienteFornitore;
	}
	public void setpcoClienteFornitore(String pcoClienteFornitore) {
		this.pcoClienteFornitore = pcoClienteFornitore;
	}
    
    
    
}
