/*
 * Holds one row with idObj, tauId, cpmNumero, praId, tauPosti, tauDesc and verId, each set and
 * read through a plain accessor pair with no checks.
 */
package bo;

public class vMezziSupraticaBO extends BO {
	/**
	 * Pins the serialization version at 1. Changing it stops earlier serialized instances from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The package-private fields start null, and other classes in bo can change them without going
	 * through the setters.
	 */
	Integer idObj;
	Integer tauId;
	Integer cpmNumero;
	Integer praId;
	Integer tauPosti;
	String tauDesc;
	Integer verId;

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getcpmNumero() {
		return cpmNumero;
	}

	public void setcpmNumero(Integer cpmNumero) {
		this.cpmNumero = cpmNumero;
	}

	public Integer getpraId() {
		return praId;
	}

	public void setpraId(Integer praId) {
		this.praId = praId;
	}

	public String gettauDesc() {
		return tauDesc;
	}

	public void settauDesc(String tauDesc) {
		this.tauDesc = tauDesc;
	}

	public Integer gettauId() {
		return tauId;
	}

	public void settauId(Integer tauId) {
		this.tauId = tauId;
	}

	public Integer gettauPosti() {
		return tauPosti;
	}

	public void settauPosti(Integer tauPosti) {
		this.tauPosti = tauPosti;
	}
}
