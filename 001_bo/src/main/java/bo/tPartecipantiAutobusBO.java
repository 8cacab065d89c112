/*
 * Plain data holder for one passenger of a bus departure: every column is a package-private field
 * whose getter and setter store and return it unchanged, with no checks, so null is accepted
 * everywhere and nothing ties one field to another.
 */
package bo;

/**
 * A participant of a bus departure (pdeID): name, where the participant gets on and off, the
 * operator who booked and the programme of the trip.
 */
public class tPartecipantiAutobusBO extends BO {
	Integer idObj;
	Integer verId;
	Integer pdeID;
	Integer opeID;
	String paaCognomeENome;
	String luogoSalita;
	String luogoDiscesa;
	String programma;

	/**
	 * Overrides the getidObj inherited through BO, so code that handles any BO reads this
	 * participant's id here.
	 */
	@Override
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

	public Integer getpdeID() {
		return pdeID;
	}

	public void setpdeID(Integer pdeID) {
		this.pdeID = pdeID;
	}

	public Integer getopeID() {
		return opeID;
	}

	public void setopeID(Integer opeID) {
		this.opeID = opeID;
	}

	public String getpaaCognomeENome() {
		return paaCognomeENome;
	}

	public void setpaaCognomeENome(String paaCognomeENome) {
		this.paaCognomeENome = paaCognomeENome;
	}

	public String getluogoSalita() {
		return luogoSalita;
	}

	public void setluogoSalita(String luogoSalita) {
		this.luogoSalita = luogoSalita;
	}

	public String getluogoDiscesa() {
		return luogoDiscesa;
	}

	public void setluogoDiscesa(String luogoDiscesa) {
		this.luogoDiscesa = luogoDiscesa;
	}

	public String getprogramma() {
		return programma;
	}

	public void setprogramma(String programma) {
		this.programma = programma;
	}
}
