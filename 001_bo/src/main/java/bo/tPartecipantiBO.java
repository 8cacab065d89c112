/*
 * Bean for one participant row: each column is a field with a plain getter and setter and no
 * validation, so any value, null included, is stored as given. Links to other rows are kept only
 * as the Integer ids serID and viaID.
 */
package bo;

import java.time.LocalDate;

/**
 * Partecipante di un servizio della pratica (tabella tpartecipanti): i servizi biglietteria e
 * viaggio 74ter vi inseriscono il cliente della pratica quando il servizio non ne ha.
 */
public class tPartecipantiBO extends BO {

	/**
	 * Fixed serialization version id, so adding or reordering fields does not change it by itself.
	 */
	private static final long serialVersionUID = 1L;

	Integer idObj;
	Integer verId;
	Integer serID;
	Integer viaID;
	Integer parTipo;
	String parCognomeNome;
	/**
	 * Birth date as a LocalDate, a date with no time or zone, unlike the java.util.Date fields of
	 * tPraticheBO.
	 */
	LocalDate parDataNascita;
	String parTelefono;

	public tPartecipantiBO() {
		super();
	}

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
	public Integer getserID() {
		return serID;
	}
	public void setserID(Integer serID) {
		this.serID = serID;
	}
	public Integer getviaID() {
		return viaID;
	}
	public void setviaID(Integer viaID) {
		this.viaID = viaID;
	}
	public Integer getparTipo() {
		return parTipo;
	}
	public void setparTipo(Integer parTipo) {
		this.parTipo = parTipo;
	}
	public String getparCognomeNome() {
		return parCognomeNome;
	}
	public void setparCognomeNome(String parCognomeNome) {
		this.parCognomeNome = parCognomeNome;
	}
	public LocalDate getparDataNascita() {
		return parDataNascita;
	}
	public void setparDataNascita(LocalDate parDataNascita) {
		this.parDataNascita = parDataNascita;
	}
	public String getparTelefono() {
		return parTelefono;
	}
	public void setparTelefono(String parTelefono) {
		this.parTelefono = parTelefono;
	}
}
