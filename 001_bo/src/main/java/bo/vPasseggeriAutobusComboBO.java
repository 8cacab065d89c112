/*
 * Holds one selectable entry as a mutable bean extending BO, with plain get/set pairs and one
 * extra pair that aliases the identifier field.
 */
package bo;

import java.util.Date;

public class vPasseggeriAutobusComboBO extends BO {
    Integer idObj;
    String paaCognomeENome;
    /**
     * Returned as the same mutable Date object that was set, so changing it in place changes this
     * entry.
     */
    Date paaDataNascita;
    String paaSesso;
    String paaIndirizzo;
    String paaCAP;
    String paaCitta;
    String paaProvincia;
    /**
     * A String, not an Integer like idObj, so any numeric handling of it needs an explicit parse
     * by the caller.
     */
    String nazID;
    String paaTelefono;
    String paaFax;
    String paaEMail;

    /**
     * Returns the same field as getpaaID, so the two getters always agree.
     */
    @Override
    public Integer getidObj() {
	return idObj;
    }

    public void setidObj(Integer idObj) {
	this.idObj = idObj;
    }

    public String getpaaCognomeENome() {
	return paaCognomeENome;
    }

    public void setpaaCognomeENome(String paaCognomeENome) {
	this.paaCognomeENome = paaCognomeENome;
    }

    public Date getpaaDataNascita() {
	return paaDataNascita;
    }

    public void setpaaDataNascita(Date paaDataNascita) {
	this.paaDataNascita = paaDataNascita;
    }

    public String getpaaSesso() {
	return paaSesso;
    }

    public void setpaaSesso(String paaSesso) {
	this.paaSesso = paaSesso;
    }

    /**
     * Alias for idObj: getpaaID and setpaaID read and write the same field as getidObj and
     * setidObj. Setting 7 through either setter makes both getters return 7, and the last setter
     * called wins.
     */
    public Integer getpaaID() {
	return idObj;
    }

    public void setpaaID(Integer paaID) {
	this.idObj = paaID;
    }

    public String getnazID() {
	return nazID;
    }

    public void setnazID(String nazID) {
	this.nazID = nazID;
    }

    public String getpaaCAP() {
	return paaCAP;
    }

    public void setpaaCAP(String paaCAP) {
	this.paaCAP = paaCAP;
    }

    public String getpaaEMail() {
	return paaEMail;
    }

    public void setpaaEMail(String paaEMail) {
	this.paaEMail = paaEMail;
    }

    public String getpaaFax() {
	return paaFax;
    }

    public void setpaaFax(String paaFax) {
	this.paaFax = paaFax;
    }

    public String getpaaIndirizzo() {
	return paaIndirizzo;
    }

    public void setpaaIndirizzo(String paaIndirizzo) {
	this.paaIndirizzo = paaIndirizzo;
    }

    public String getpaaCitta() {
	return paaCitta;
    }

    public void setpaaCitta(String paaCitta) {
	this.paaCitta = paaCitta;
    }

    public String getpaaProvincia() {
	return paaProvincia;
    }

    public void setpaaProvincia(String paaProvincia) {
	this.paaProvincia = paaProvincia;
    }

    public String getpaaTelefono() {
	return paaTelefono;
    }

    public void setpaaTelefono(String paaTelefono) {
	this.paaTelefono = paaTelefono;
    }
}
