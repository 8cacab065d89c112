/*
 * Carries one row as a bean: an idObj for the inherited getidObj, tviID and proID with their
 * labels, departure and arrival times and places, a round-trip flag with its text, three seat
 * counts, a disponibilita text, a rigaInRosso flag and a paaCognomeENome name. Getters and setters
 * pass values through unchanged. Related fields are set one by one, with no cross-checks between
 * them.
 */
package bo;

import java.util.Date;

public class vRicercaAutobusBO extends BO {

	Integer idObj;
	Integer proID;
	Integer tviID;
	String tipoViaggio;
	Date dataOraPartenza;
	Date dataOraArrivo;
	String luogoPartenza;
	String luogoArrivo;
	Boolean andataRitorno;
	String andataRitornoDescrizione;
	String proDescrizione;
	/**
	 * The three seat counts are stored independently; postiDisponibili is not recomputed when
	 * postiSeduti or postiOccupati change.
	 */
	Integer postiSeduti;
	Integer postiOccupati;
	Integer postiDisponibili;
	String disponibilita;
	Boolean rigaInRosso;
	String paaCognomeENome;

	public String getpaaCognomeENome() {
		return paaCognomeENome;
	}

	public void setpaaCognomeENome(String paaCognomeENome) {
		this.paaCognomeENome = paaCognomeENome;
	}

	public String getdisponibilita() {
		return disponibilita;
	}

	public void setdisponibilita(String disponibilita) {
		this.disponibilita = disponibilita;
	}

	public Integer getpostiOccupati() {
		return postiOccupati;
	}

	public void setpostiOccupati(Integer postiOccupati) {
		this.postiOccupati = postiOccupati;
	}

	public Integer getpostiDisponibili() {
		return postiDisponibili;
	}

	public void setpostiDisponibili(Integer postiDisponibili) {
		this.postiDisponibili = postiDisponibili;
	}

	public Integer getpostiSeduti() {
		return postiSeduti;
	}

	public void setpostiSeduti(Integer postiSeduti) {
		this.postiSeduti = postiSeduti;
	}

	/**
	 * Returns a Boolean that is null until set; unboxing it straight into a boolean condition then
	 * throws NullPointerException.
	 */
	public Boolean getrigaInRosso() {
		return rigaInRosso;
	}

	public void setrigaInRosso(Boolean rigaInRosso) {
		this.rigaInRosso = rigaInRosso;
	}

	/**
	 * andataRitorno and andataRitornoDescrizione are set separately, so nothing keeps the text in
	 * step with the flag; both are null until set.
	 */
	public Boolean getandataRitorno() {
		return this.andataRitorno;
	}

	public void setandataRitorno(Boolean andataRitorno) {
		this.andataRitorno = andataRitorno;
	}

	/**
	 * Overrides the base accessor so generic code reads this row's idObj, which is null until
	 * setidObj runs.
	 */
	@Override
	public Integer getidObj() {
		return this.idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer gettviID() {
		return this.tviID;
	}

	public void settviID(Integer tviID) {
		this.tviID = tviID;
	}

	public String gettipoViaggio() {
		return this.tipoViaggio;
	}

	public void settipoViaggio(String tipoViaggio) {
		this.tipoViaggio = tipoViaggio;
	}

	public Integer getproID() {
		return this.proID;
	}

	public void setproID(Integer proID) {
		this.proID = proID;
	}

	public Date getdataOraPartenza() {
		return this.dataOraPartenza;
	}

	public void setdataOraPartenza(Date dataOraPartenza) {
		this.dataOraPartenza = dataOraPartenza;
	}

	public Date getdataOraArrivo() {
		return this.dataOraArrivo;
	}

	public void setdataOraArrivo(Date dataOraArrivo) {
		this.dataOraArrivo = dataOraArrivo;
	}

	public String getluogoPartenza() {
		return this.luogoPartenza;
	}

	public void setluogoPartenza(String luogoPartenza) {
		this.luogoPartenza = luogoPartenza;
	}

	public String getluogoArrivo() {
		return this.luogoArrivo;
	}

	public void setluogoArrivo(String luogoArrivo) {
		this.luogoArrivo = luogoArrivo;
	}

	public String getproDescrizione() {
		return this.proDescrizione;
	}

	public void setproDescrizione(String proDescrizione) {
		this.proDescrizione = proDescrizione;
	}

	public String getandataRitornoDescrizione() {
		return andataRitornoDescrizione;
	}

	public void setandataRitornoDescrizione(String andataRitornoDescrizione) {
		this.andataRitornoDescrizione = andataRitornoDescrizione;
	}
}
