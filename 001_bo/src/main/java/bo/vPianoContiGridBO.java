/*
 * Holds one grid row as plain mutable state: an id, a version, three account code parts, a sort
 * string, a description and two more text fields, each with its own getter and setter. Nothing is
 * computed here, and all fields start as null.
 */
package bo;

/**
 * Row of the chart of accounts grid (record 78): the account with its sort key mastro+conto+sottoconto.
 */
public class vPianoContiGridBO extends BO {

	private static final long serialVersionUID = 1L;

	Integer idObj;
	Integer verId;
	String pcoMastro;
	String pcoConto;
	String pcoSottoConto;
	/**
	 * ordinamento is stored, not derived. Setting pcoMastro, pcoConto or pcoSottoConto leaves it
	 * unchanged, so whoever fills the row must keep it consistent with those three parts. Because
	 * it is a String, comparing two values puts "10" before "9" unless the parts are padded to a
	 * fixed width.
	 */
	String ordinamento;
	String pcoDescrizione;
	String pcoSezioneBilancio;
	String pcoClienteFornitore;

	/**
	 * Only calls the superclass constructor; every field stays null until its setter runs.
	 */
	public vPianoContiGridBO() {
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

	public String getordinamento() {
		return ordinamento;
	}
	public void setordinamento(String ordinamento) {
		this.ordinamento = ordinamento;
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

	public String getpcoClienteFornitore() {
		return pcoClienteFornitore;
	}
	public void setpcoClienteFornitore(String pcoClienteFornitore) {
		this.pcoClienteFornitore = pcoClienteFornitore;
	}

}
