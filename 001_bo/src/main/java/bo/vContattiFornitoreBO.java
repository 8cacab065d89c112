/*
 * Holds one contact person for a supplier as a plain bean. Each field has a getter and setter that
 * store and return the value as given, with no checks, so any field may be null.
 */
package bo;

public class vContattiFornitoreBO extends BO {

	private static final long serialVersionUID = -6669502408561998830L;

	Integer idObj;						// Progressivo
	String  conContatto;				// Nome Cognome (o identificativo del contatto)
	/**
	 * This is the only link back to the supplier. The field and its accessors spell it forId, with
	 * a lower-case d, unlike forID in the other beans of this package.
	 */
	Integer forId;						// Id del fornitore.
	
	/**
	 * Several numbers share this one free-text string; nothing here splits or formats them.
	 */
	String  conTelefono;				// Numeri di telefono del contatto.
	String  conDescrizione;				// Descrizione del contatto.
	String  conEMail;					// E_mail del contatto.
	String  conFax;						// Fax del contatto.
	
	public Integer getidObj() { return idObj; }
	public void setidObj(Integer idObj) { this.idObj = idObj; }

	public String getconContatto() { return conContatto; } 
	public void setconContatto(String conContatto) { this.conContatto = conContatto; }

	public Integer getforId() { return forId; } 
	public void setforId(Integer forId) { this.forId = forId; }

	public String getconTelefono() { return conTelefono; } 
	public void setconTelefono(String conTelefono) { this.conTelefono = conTelefono; }
	
	public String getconDescrizione() { return conDescrizione; } 
	public void setconDescrizione(String conDescrizione) { this.conDescrizione = conDescrizione; }

	public String getconEMail() { return conEMail; } 
	public void setconEMail(String conEMail) { this.conEMail = conEMail; }

	public String getconFax() { return conFax; } 
	public void setconFax(String conFax) { this.conFax = conFax; }
}
