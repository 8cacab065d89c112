/*
 * Holds one account row as plain fields whose getters and setters store values unchecked. The
 * three levels of the account code, mastro, conto and sottoconto, are kept as separate strings
 * rather than as one joined code.
 */
package bo;

/**
 * Account of the chart of accounts (record 76, table tpianoconti).
 */
public class tPianoContiBO extends BO {

	private static final long serialVersionUID = 1L;

	Integer idObj;
	Integer verId;
	/**
	 * The codes are Strings, so leading zeros such as "01" survive, and ordering is by text rather
	 * than by number: "10" sorts before "9".
	 */
	String pcoMastro;
	String pcoConto;
	String pcoSottoConto;
	String pcoDescrizione;
	String pcoSezioneBilancio;
	/**
	 * Two separate ids, one read through getbceIDDare and one through getbceIDAvere; either may be
	 * null, because nothing sets a default.
	 */
	Integer bceIDDare;
	Integer bceIDAvere;
	String pcoClienteFornitore;

	public tPianoContiBO() {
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

	public String getpcoMastro() {
		return pcoMastro;
	}
	public void setpcoMastro(String pcoMastro) {
		this.pcoMastro = pcoMastro;
	}

	public String getpcoConto() {
		return pcoConto;
	}
	public void setpcoConto(String pcoConto) {
		this.pcoConto = pcoConto;
	}

	public String getpcoSottoConto() {
		return pcoSottoConto;
	}
	public void setpcoSottoConto(String pcoSottoConto) {
		this.pcoSottoConto = pcoSottoConto;
	}

	public String getpcoDescrizione() {
		return pcoDescrizione;
	}
	public void setpcoDescrizione(String pcoDescrizione) {
		this.pcoDescrizione = pcoDescrizione;
	}

	public String getpcoSezioneBilancio() {
		return pcoSezioneBilancio;
	}
	public void setpcoSezioneBilancio(String pcoSezioneBilancio) {
		this.pcoSezioneBilancio = pcoSezioneBilancio;
	}

	public Integer getbceIDDare() {
		return bceIDDare;
	}
	public void setbceIDDare(Integer bceIDDare) {
		this.bceIDDare = bceIDDare;
	}

	public Integer getbceIDAvere() {
		return bceIDAvere;
	}
	public void setbceIDAvere(Integer bceIDAvere) {
		this.bceIDAvere = bceIDAvere;
	}

	public String getpcoClienteFornitore() {
		return pcoClienteFornitore;
	}
	public void setpcoClienteFornitore(String pcoClienteFornitore) {
		this.pcoClienteFornitore = pcoClienteFornitore;
	}

}
