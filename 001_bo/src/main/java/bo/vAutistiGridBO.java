package bo;

/**
 * Holds one row of text fields plus idObj and verId as a bean. Every getter returns exactly what
 * its setter stored, and all fields start as null.
 */
public class vAutistiGridBO extends BO{
	/**
	 * idObj and verId are Integer wrappers, so a null in either throws NullPointerException if it
	 * is unboxed into an int.
	 */
	Integer idObj;
	String aauMatricola;
	String aauCognome;
	String aauNome;
	String aauResidenza;
	String aauCitta;
	/**
	 * The phone and licence-category values are kept as raw strings with no format check, so any
	 * text, including an empty string, is stored as given.
	 */
	String aauTelefonoCellulare;
	String aauCatPatente;
	Integer verId;

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getaauMatricola() {
		return aauMatricola;
	}

	public void setaauMatricola(String aauMatricola) {
		this.aauMatricola = aauMatricola;
	}

	public String getaauCognome() {
		return aauCognome;
	}

	public void setaauCognome(String aauCognome) {
		this.aauCognome = aauCognome;
	}

	public String getaauNome() {
		return aauNome;
	}

	public void setaauNome(String aauNome) {
		this.aauNome = aauNome;
	}

	public String getaauResidenza() {
		return aauResidenza;
	}

	public void setaauResidenza(String aauResidenza) {
		this.aauResidenza = aauResidenza;
	}

	public String getaauCitta() {
		return aauCitta;
	}

	public void setaauCitta(String aauCitta) {
		this.aauCitta = aauCitta;
	}

	public String getaauTelefonoCellulare() {
		return aauTelefonoCellulare;
	}

	public void setaauTelefonoCellulare(String aauTelefonoCellulare) {
		this.aauTelefonoCellulare = aauTelefonoCellulare;
	}

	public String getaauCatPatente() {
		return aauCatPatente;
	}

	public void setaauCatPatente(String aauCatPatente) {
		this.aauCatPatente = aauCatPatente;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}
}
