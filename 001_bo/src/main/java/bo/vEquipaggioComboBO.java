/*
 * Holds one entry of four values, idObj, equCognomeNome, equMansione and verId, each stored and
 * returned unchanged by its accessor pair with no checks.
 */
package bo;

public class vEquipaggioComboBO extends BO {
	
    /**
     * The fields have no access modifier, so other classes in package bo can read or write them
     * directly and bypass the setters.
     */
    Integer idObj;
    String  equCognomeNome;
    String  equMansione;
    Integer verId;
    

    /**
     * Returns idObj
     */
    @Override
    public Integer getidObj() {
        return idObj;
    }

    /**
     * Sets idObj
     */
    public void setidObj(Integer idObj) {
        this.idObj = idObj;
    }

    /**
     * Returns equCognomeNome
     */
    public String getequCognomeNome() {
        return equCognomeNome;
    }

    /**
     * Sets equCognomeNome
     */
    public void setequCognomeNome(String equCognomeNome) {
        this.equCognomeNome = equCognomeNome;
    }

    /**
     * Returns equMansione
     */
    public String getequMansione() {
        return equMansione;
    }

    /**
     * Sets equMansione
     */
    public void setequMansione(String equMansione) {
        this.equMansione = equMansione;
    }

    /**
     * Returns verId
     */
    public Integer getverId() {
        return verId;
    }

    /**
     * Sets verId
     */
    public void setverId(Integer verId) {
        this.verId = verId;
    }
}
