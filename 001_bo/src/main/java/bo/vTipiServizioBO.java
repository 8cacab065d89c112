package bo;

/**
 * getidObj returns idObj only. tseCodice and descrizione are plain values, null until set, and
 * never take part in the identifier.
 */
public class vTipiServizioBO extends BO{
  Integer idObj;
  String tseCodice;
  String descrizione;
	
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
     * @return the tseCodice
     */
    public String gettseCodice() {
        return tseCodice;
    }

    /**
     * @param tseCodice the tseCodice to set
     */
    public void settseCodice(String tseCodice) {
        this.tseCodice = tseCodice;
    }

    /**
     * @return the descrizione
     */
    public String getdescrizione() {
        return descrizione;
    }

    /**
     * @param descrizione the descrizione to set
     */
    public void setdescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
