/*
 * Gathers values from the three tables named in the field comments into one read-and-write bean.
 * Nothing is computed, and each accessor only stores or returns its field, so unset values stay
 * null.
 */
package bo;

public class vContropartitaBO extends BO {
	Integer idObj;				// ADG_MASTRINI.ID
	String mpaCodice;			// ADG_MASPAGAMENTI.CODICE
	String mpaTipologia;		// ADG_MASPAGAMENTI.TIPOLOGIA
	/**
	 * pcoID and the three account strings below describe the same chart-of-accounts row. Setting
	 * one does not update the others, so the caller has to keep them matching.
	 */
	Integer pcoID;				// ADG_PIANOCONTI.ID
	String mpaDescrizione;		// ADG_MASPAGAMENTI.DESCRIZIONE
	/**
	 * The account position is held as three separate strings rather than one code, so any joined
	 * form must be built by the caller.
	 */
	String pcoMastro;			// ADG_PIANOCONTI.MASTRO
	String pcoConto;			// ADG_PIANOCONTI.CONTO
	String pcoSottoConto;		// ADG_PIANOCONTI.SOTTOCONTO

	public Integer getidObj() { return idObj; }
	public void setidObj(Integer idObj) { this.idObj = idObj; }

	public String getmpaCodice() { return mpaCodice; } 
	public void setmpaCodice(String mpaCodice) { this.mpaCodice = mpaCodice; } 
	
	public String getmpaTipologia() { return mpaTipologia; } 
	public void setmpaTipologia(String mpaTipologia) { this.mpaTipologia = mpaTipologia; } 

	public Integer getpcoID() { return pcoID; } 
	public void setpcoID(Integer pcoID) { this.pcoID = pcoID; }
	
	public String getmpaDescrizione() { return mpaDescrizione; } 
	public void setmpaDescrizione(String mpaDescrizione) { this.mpaDescrizione = mpaDescrizione; }
	 
	public String getpcoSottoConto() { return pcoSottoConto; } 
	public void setpcoSottoConto(String pcoSottoConto) { this.pcoSottoConto = pcoSottoConto; }
	
	public String getpcoConto() { return pcoConto; } 
	public void setpcoConto(String pcoConto) { this.pcoConto = pcoConto; }
	
	public String getpcoMastro() { return pcoMastro; } 
	public void setpcoMastro(String pcoMastro) { this.pcoMastro = pcoMastro; }
}
