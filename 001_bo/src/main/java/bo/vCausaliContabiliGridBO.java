/*
 * Holds one grid row with code ccnCodice and its description, tipoDocumento and tipoRegistro, an
 * rivID, two Boolean flags, two String settings and a verId. Each is a plain field with a getter
 * and setter pair and there is no logic.
 */
package bo;

public class vCausaliContabiliGridBO  extends BO 
{
    Integer idObj       ;
    String  ccnCodice   ;
    String  ccnDescrizione;
    String  tipoDocumento; 
    String tipoRegistro;
    Integer rivID; 
    /**
     * These flags are Boolean wrappers with three states: null, true or false. Unboxing a null, as
     * in if (getccnSoloIva()), throws NullPointerException, so test for null first or use
     * Boolean.TRUE.equals(...).
     */
    Boolean ccnSquadraturaIva; 
    Boolean ccnSoloIva;      
    /**
     * aperturaChiusuraConti and gestioneScadenziario are free Strings, and nothing here limits
     * them to a set of codes.
     */
    String aperturaChiusuraConti;

    String gestioneScadenziario;
    Integer verId      ; 
    
	public String gettipoRegistro() {
		return tipoRegistro;
	}

	public void settipoRegistro(String tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getgestioneScadenziario() {
		return gestioneScadenziario;
	}

	public void setgestioneScadenziario(String gestioneScadenziario) {
		this.gestioneScadenziario = gestioneScadenziario;
	}
    
	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String gettipoDocumento() {
		return tipoDocumento;
	}

	public void settipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public Boolean getccnSoloIva() {
		return ccnSoloIva;
	}

	public void setccnSoloIva(Boolean ccnSoloIva) {
		this.ccnSoloIva = ccnSoloIva;
	}

	public String getccnDescrizione() {
		return ccnDescrizione;
	}

	public void setccnDescrizione(String ccnDescrizione) {
		this.ccnDescrizione = ccnDescrizione;
	}

	public String getccnCodice() {
		return ccnCodice;
	}

	public void setccnCodice(String ccnCodice) {
		this.ccnCodice = ccnCodice;
	}

	public Integer getrivID() {
		return rivID;
	}

	public void setrivID(Integer rivID) {
		this.rivID = rivID;
	}

	public Boolean getccnSquadraturaIva() {
		return ccnSquadraturaIva;
	}

	public void setccnSquadraturaIva(Boolean ccnSquadraturaIva) {
		this.ccnSquadraturaIva = ccnSquadraturaIva;
	}

	public String getaperturaChiusuraConti() {
		return aperturaChiusuraConti;
	}

	public void setaperturaChiusuraConti(String aperturaChiusuraConti) {
		this.aperturaChiusuraConti = aperturaChiusuraConti;
	} 
  
}
