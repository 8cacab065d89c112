/*
 * Extends tFattureCorpoBO with six String fields, each reached only through its own get/set pair,
 * and overrides nothing it inherits.
 */
package bo;

public class vFattureCorpoBO extends tFattureCorpoBO {

	private static final long serialVersionUID = 3131795749352134842L;
	
	/**
	 * These fields are private, unlike the package-visible fields of the other beans here, so the
	 * setters are the only way to change them; each stays null until its setter runs, and no
	 * setter checks its argument.
	 */
	private String praNumero;
	private String praTipo;
	private String praDescrizione;
	private String forCodice;
	private String forRagioneSociale;
	private String civCodice;

	public String getpraNumero() {
		return praNumero;
	}

	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}

	public String getpraTipo() {
		return praTipo;
	}

	public void setpraTipo(String praTipo) {
		this.praTipo = praTipo;
	}

	public String getpraDescrizione() {
		return praDescrizione;
	}

	public void setpraDescrizione(String praDescrizione) {
		this.praDescrizione = praDescrizione;
	}

	public String getforCodice() {
		return forCodice;
	}

	public void setforCodice(String forCodice) {
		this.forCodice = forCodice;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	public void setcivCodice(String civCodice) {
		this.civCodice = civCodice;
	}

	public String getcivCodice() {
		return civCodice;
	}

}
