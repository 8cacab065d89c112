/*
 * Holds one result row as a bean: a row id read through the inherited getidObj, a forid key, and
 * text fields for the name, tax codes, address, phone, email and forcodice. All values pass
 * through setters and getters unchanged, with no trimming, format checks or defaults.
 */
package bo;

public class vRicercaFornitoriBO extends BO {

	/**
	 * Fixed serialization id; altering it makes instances serialized with the old value fail to
	 * load with InvalidClassException.
	 */
	private static final long serialVersionUID = 542300325376769565L;

	Integer idObj;

	/**
	 * Kept apart from idObj: setting one never changes the other, so both must be filled.
	 */
	Integer forid;

	String forragionesociale;

	String forpartitaiva;

	String forcodicefiscale;

	String forcitta;

	String forprovincia;

	/**
	 * Held as a String, so a value such as 00100 keeps its leading zeros.
	 */
	String forcap;

	String forindirizzo;

	String contelefono;

	String conemail;

	String forcodice;

	/**
	 * Overrides the base accessor; returns null until setidObj is called.
	 */
	@Override
	public Integer getidObj() {
		return this.idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getforid() {
		return this.forid;
	}

	public void setforid(Integer forid) {
		this.forid = forid;
	}

	public String getforragionesociale() {
		return this.forragionesociale;
	}

	public void setforragionesociale(String forragionesociale) {
		this.forragionesociale = forragionesociale;
	}

	public String getforpartitaiva() {
		return this.forpartitaiva;
	}

	public void setforpartitaiva(String forpartitaiva) {
		this.forpartitaiva = forpartitaiva;
	}

	public String getforcodicefiscale() {
		return this.forcodicefiscale;
	}

	public void setforcodicefiscale(String forcodicefiscale) {
		this.forcodicefiscale = forcodicefiscale;
	}

	public String getforcitta() {
		return this.forcitta;
	}

	public void setforcitta(String forcitta) {
		this.forcitta = forcitta;
	}

	public String getforprovincia() {
		return this.forprovincia;
	}

	public void setforprovincia(String forprovincia) {
		this.forprovincia = forprovincia;
	}

	public String getforcap() {
		return this.forcap;
	}

	public void setforcap(String forcap) {
		this.forcap = forcap;
	}

	public String getforindirizzo() {
		return this.forindirizzo;
	}

	public void setforindirizzo(String forindirizzo) {
		this.forindirizzo = forindirizzo;
	}

	public String getcontelefono() {
		return this.contelefono;
	}

	public void setcontelefono(String contelefono) {
		this.contelefono = contelefono;
	}

	public String getconemail() {
		return this.conemail;
	}

	public void setconemail(String conemail) {
		this.conemail = conemail;
	}

	public String getforcodice() {
		return this.forcodice;
	}

	public void setforcodice(String forcodice) {
		this.forcodice = forcodice;
	}

}
