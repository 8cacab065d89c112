/*
 * Holds a country record's verId, code, description, state and nationality as Strings and Integer,
 * with no key field of its own.
 */
package bo;

/**
 * Country record (tnazioni): its code is what the registry and invoice checks compare ("IT",
 * "EE", the EU codes).
 */
public class tNazioniBO extends BO {

	private static final long serialVersionUID = 1L;

	/**
	 * No idObj is declared here, so getidObj and setidObj are BO's, and BO.toStringTxt prints the
	 * key held in BO.
	 */
	Integer verId;
	/**
	 * The code is stored as given, with no trimming or upper-casing, so a comparison against a
	 * code such as "IT" must match exactly or normalize the value first.
	 */
	String nazCodice;
	String nazDescrizione;
	String nazStato;
	String nazNazionalita;

	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String getnazCodice() {
		return nazCodice;
	}
	public void setnazCodice(String nazCodice) {
		this.nazCodice = nazCodice;
	}

	public String getnazDescrizione() {
		return nazDescrizione;
	}
	public void setnazDescrizione(String nazDescrizione) {
		this.nazDescrizione = nazDescrizione;
	}

	public String getnazStato() {
		return nazStato;
	}
	public void setnazStato(String nazStato) {
		this.nazStato = nazStato;
	}

	public String getnazNazionalita() {
		return nazNazionalita;
	}
	public void setnazNazionalita(String nazNazionalita) {
		this.nazNazionalita = nazNazionalita;
	}
}
