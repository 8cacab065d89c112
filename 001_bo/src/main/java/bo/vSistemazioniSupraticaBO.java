/*
 * Holds one row of values in package-access fields with a get/set pair for each, and no logic
 * beyond storing and returning them. It extends BO, and its getidObj override returns idObj to any
 * caller holding the object as a BO. Every field is a wrapper or String, so each stays null until
 * it is set.
 */
package bo;

public class vSistemazioniSupraticaBO extends BO {

	/**
	 * Java serialization checks this fixed value when it reads a stored instance back.
	 */
	private static final long serialVersionUID = 1L;
	
	Integer idObj; //CAMPO PRIMARY KEY
	Integer verId;
	Integer tcaId;
	Integer cpsNumero;
	String forCode;
	String tcaCodice;
	/**
	 * The setters accept any pair of values; nothing here keeps tcaPostiMinimo at or below
	 * tcaPostiMassimo or rejects null.
	 */
	Integer tcaPostiMinimo;
	Integer tcaPostiMassimo;
	String tcaDescrizione;
	Integer praId;
	/**
	 * Integer, not Boolean, so it can hold any int or null; callers must compare the number
	 * itself.
	 */
	Integer isFull;
	String flagStanze;
	
	
	public String getflagStanze() {
		return flagStanze;
	}

	public void setflagStanze(String flagStanze) {
		this.flagStanze = flagStanze;
	}

	public Integer getisFull() {
		return isFull;
	}

	public void setisFull(Integer isFull) {
		this.isFull = isFull;
	}

	public Integer getcpsNumero() {
		return cpsNumero;
	}

	public void setcpsNumero(Integer cpsNumero) {
		this.cpsNumero = cpsNumero;
	}

	public String getforCode() {
		return forCode;
	}

	public void setforCode(String forCode) {
		this.forCode = forCode;
	}

	/**
	 * Overrides BO's getidObj, so code that uses BO references gets idObj from here.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getpraId() {
		return praId;
	}

	public void setpraId(Integer praId) {
		this.praId = praId;
	}

	public String gettcaDescrizione() {
		return tcaDescrizione;
	}

	public void settcaDescrizione(String tcaDescrizione) {
		this.tcaDescrizione = tcaDescrizione;
	}

	public Integer gettcaId() {
		return tcaId;
	}

	public void settcaId(Integer tcaId) {
		this.tcaId = tcaId;
	}

	public Integer gettcaPostiMassimo() {
		return tcaPostiMassimo;
	}

	public void settcaPostiMassimo(Integer tcaPostiMassimo) {
		this.tcaPostiMassimo = tcaPostiMassimo;
	}

	public Integer gettcaPostiMinimo() {
		return tcaPostiMinimo;
	}

	public void settcaPostiMinimo(Integer tcaPostiMinimo) {
		this.tcaPostiMinimo = tcaPostiMinimo;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String gettcaCodice() {
		return tcaCodice;
	}

	public void settcaCodice(String tcaCodice) {
		this.tcaCodice = tcaCodice;
	}
	
	

}
