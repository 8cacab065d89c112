/*
 * Extends tTktEsterniBO with four extra values. Each is held in its own field and exposed through
 * a getter and a setter that read or write it directly, with no checks or conversion.
 */
package bo;

public class vTktEsterniBO extends tTktEsterniBO {

	private static final long serialVersionUID = 5042797327894163229L;
	
	private Integer forid;

	public Boolean getdirittiModificati() {
		return dirittiModificati;
	}

	public void setdirittiModificati(Boolean dirittiModificati) {
		this.dirittiModificati = dirittiModificati;
	}
	public Boolean getricarichiModificati() {
		return ricarichiModificati;
	}

	public void setricarichiModificati(Boolean ricarichiModificati) {
		this.ricarichiModificati = ricarichiModificati;
	}
	private Boolean dirittiModificati;
	private Boolean ricarichiModificati;


	public void setforId(Integer forId) {
		this.forid = forId;
	}
	public Integer getforId() {
		return forid;
	}

	/**
	 * Only destinazione's accessors are synchronized, on this instance's monitor. The other fields
	 * here get no locking or cross-thread visibility guarantee from this class.
	 */
	private String destinazione;
	public synchronized String getdestinazione() {
		return destinazione;
	}

	public synchronized void setdestinazione(String destinazione) {
		this.destinazione = destinazione;
	}

}
