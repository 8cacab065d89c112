/*
 * Holds one grid row as a mutable bean extending BO, with each field set and read through its own
 * get/set pair and no logic beyond plain assignment.
 */
package bo;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every field is null until its setter runs.
 * That includes idObj, which the overridden getidObj returns.
 */
public class vPartecipantiAutobusGridBO extends BO {
    Integer idObj;
    String paaCognomeENome;
    Integer opeID;
    String opeDescrizione;
    String luogoSalita;
    String luogoDiscesa;
    Integer pdeID;
    /**
     * Returned as the same Date object that was set, so mutating it through setTime changes this
     * row's value too.
     */
    Date dataPartenzaRitorno;
    /**
     * Integer wrapper, so it may be null, and unboxing it to int while null throws
     * NullPointerException.
     */
    Integer paaIDRitorno;
    Integer verId;

    public Date getdataPartenzaRitorno() {
	return dataPartenzaRitorno;
    }

    public void setdataPartenzaRitorno(Date dataPartenzaRitorno) {
	this.dataPartenzaRitorno = dataPartenzaRitorno;
    }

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

    public Integer getopeID() {
	return opeID;
    }

    public void setopeID(Integer opeID) {
	this.opeID = opeID;
    }

    public String getopeDescrizione() {
	return opeDescrizione;
    }

    public void setopeDescrizione(String opeDescrizione) {
	this.opeDescrizione = opeDescrizione;
    }

    public Integer getpdeID() {
	return pdeID;
    }

    public void setpdeID(Integer pdeID) {
	this.pdeID = pdeID;
    }

    public Integer getverId() {
	return verId;
    }

    public void setverId(Integer verId) {
	this.verId = verId;
    }

    public String getluogoDiscesa() {
	return luogoDiscesa;
    }

    public void setluogoDiscesa(String luogoDiscesa) {
	this.luogoDiscesa = luogoDiscesa;
    }

    public String getluogoSalita() {
	return luogoSalita;
    }

    public void setluogoSalita(String luogoSalita) {
	this.luogoSalita = luogoSalita;
    }

    public Integer getpaaIDRitorno() {
	return paaIDRitorno;
    }

    public void setpaaIDRitorno(Integer paaIDRitorno) {
	this.paaIDRitorno = paaIDRitorno;
    }

}
