/*
 * Holds one supplier row for a combo list as a plain bean: every field has a getter and a setter
 * that only return or store it, with no checks, so a null passes straight through. The class
 * extends BO and overrides its getidObj to expose this row's Integer key.
 */
package bo;

public class vFornitoriComboBO extends BO {
	/**
	 * The fields have package access, so any class in package bo can read or write them without
	 * going through the setters.
	 */
	Integer idObj;
	/**
	 * The id field is a String, unlike the Integer keys idObj and forID, and it is reached through
	 * getid and setid.
	 */
	String id;
	Integer forID;
	String ragioneSociale;
	String indirizzo;
	String CAP;
	String citta;
	String provincia;
	String telefono;
	String fax;
	String email;
	String codice;
	Integer verId;
	
	/**
	 * Overrides the BO accessor, so code holding this object as a BO reads this row's key.
	 */
	@Override
	public java.lang.Integer getidObj() {
		return idObj;
	}

	public java.lang.String getCAP() {
		return CAP;
	}

	public void setCAP(java.lang.String CAP) {
		this.CAP = CAP;
	}

	public java.lang.String getcitta() {
		return citta;
	}

	public void setcitta(java.lang.String citta) {
		this.citta = citta;
	}

	public java.lang.String getemail() {
		return email;
	}

	public void setemail(java.lang.String email) {
		this.email = email;
	}

	public java.lang.String getfax() {
		return fax;
	}

	public void setfax(java.lang.String fax) {
		this.fax = fax;
	}

	public java.lang.Integer getforID() {
		return forID;
	}

	public void setforID(java.lang.Integer forID) {
		this.forID = forID;
	}

	public void setidObj(java.lang.Integer idObj) {
		this.idObj = idObj;
	}

	public java.lang.String getindirizzo() {
		return indirizzo;
	}

	public void setindirizzo(java.lang.String indirizzo) {
		this.indirizzo = indirizzo;
	}

	public java.lang.String getprovincia() {
		return provincia;
	}

	public void setprovincia(java.lang.String provincia) {
		this.provincia = provincia;
	}

	public java.lang.String getragioneSociale() {
		return ragioneSociale;
	}

	public void setragioneSociale(java.lang.String ragioneSociale) {
		this.ragioneSociale = ragioneSociale;
	}

	public java.lang.String gettelefono() {
		return telefono;
	}

	public void settelefono(java.lang.String telefono) {
		this.telefono = telefono;
	}
	
	public java.lang.Integer getverId() {		
		return this.verId;
	}

	/**
	 * @param verId The verId to set.
	 */
	public void setverId(java.lang.Integer verId) {
		this.verId = verId;
	}

	/**
	 * @return Returns the id.
	 */
	public java.lang.String getid() {
		return id;
	}

	/**
	 * @param id The id to set.
	 */
	public void setid(java.lang.String id) {
		this.id = id;
	}
	
	/**
	 * @return Returns the codice.
	 */
	public java.lang.String getcodice() {
		return codice;
	}

	/**
	 * @param id The codice to set.
	 */
	public void setcodice(java.lang.String id) {
		this.codice = id;
	}
	
	
	
}
