package bo;

/**
 * Holds one row as plain values. getserieENumero builds its text from tcoSerie and tcoNumero on
 * each call.
 */
public class vTktCongiuntiGridBO extends BO {
    Integer idObj;
    Integer taeID;
    String tcoSerie;
    String tcoNumero;		
    String serieENumero;
    String forCodice;
    String forRagioneSociale;
    Integer verId;
    /**
     * @return the idObj
     */
    @Override
    public Integer getidObj() {
        return idObj;
    }

    /**
     * @param idObj the idObj to set
     */
    public void setidObj(Integer idObj) {
        this.idObj = idObj;
    }

    /**
     * @return the taeID
     */
    public Integer gettaeID() {
        return taeID;
    }

    /**
     * @param taeID the taeID to set
     */
    public void settaeID(Integer taeID) {
        this.taeID = taeID;
    }

    /**
     * @return the forCodice
     */
    public String getforCodice() {
        return forCodice;
    }

    /**
     * @param forCodice the forCodice to set
     */
    public void setforCodice(String forCodice) {
        this.forCodice = forCodice;
    }

    /**
     * @return the forRagioneSociale
     */
    public String getforRagioneSociale() {
        return forRagioneSociale;
    }

    /**
     * @param forRagioneSociale the forRagioneSociale to set
     */
    public void setforRagioneSociale(String forRagioneSociale) {
        this.forRagioneSociale = forRagioneSociale;
    }

    /**
     * @return the tcoNumero
     */
    public String gettcoNumero() {
        return tcoNumero;
    }

    /**
     * @param tcoNumero the tcoNumero to set
     */
    public void settcoNumero(String tcoNumero) {
        this.tcoNumero = tcoNumero;
    }

    /**
     * @return the tcoSerie
     */
    public String gettcoSerie() {
        return tcoSerie;
    }

    /**
     * @param tcoSerie the tcoSerie to set
     */
    public void settcoSerie(String tcoSerie) {
        this.tcoSerie = tcoSerie;
    }

    /**
     * @return the verId
     */
    public Integer getverId() {
        return verId;
    }

    /**
     * @param verId the verId to set
     */
    public void setverId(Integer verId) {
        this.verId = verId;
    }
    
    public String getserieENumero(){
        // Same rule as vTktAereiGridBO.getserieENumeroBiglietto: null parts become empty and the
        // hyphen always stays. "X1" and "456" give "X1-456", a null tcoNumero gives "X1-", and
        // both null give "-".
        String serieENumero = tcoSerie != null ? tcoSerie : "";
        serieENumero += "-";
        serieENumero += tcoNumero != null ? (tcoNumero).toString() : "";
        return serieENumero;
    }
}
