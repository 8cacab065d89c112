/*
 * Holds one selectable entry as a mutable bean extending BO, with a String id kept separate from
 * the Integer idObj.
 */
package bo;

public class vPasseggeriClienteComboBO extends BO {
    Integer idObj;
    /**
     * Independent of idObj, so setting one never changes the other.
     */
    String id;
    Integer cliID;
    String passeggero;
    String tipo;
    Integer ctkID;

    public Integer getcliID() {
	return cliID;
    }

    public void setcliID(Integer cliID) {
	this.cliID = cliID;
    }

    @Override
    public Integer getidObj() {
	return idObj;
    }

    public void setidObj(Integer idObj) {
	this.idObj = idObj;
    }

    public String getpasseggero() {
	return passeggero;
    }

    public void setpasseggero(String passeggero) {
	this.passeggero = passeggero;
    }

    public String gettipo() {
	return tipo;
    }

    public void settipo(String tipo) {
	this.tipo = tipo;
    }

    public Integer getctkID() {
	return ctkID;
    }

    /**
     * Writes the same ctkID field as setctkID below, so either name sets the value that getctkID
     * returns.
     */
    public void setctkiID(Integer ctkID) {
	this.ctkID = ctkID;
    }

    public void setctkID(Integer ctkID) {
	this.ctkID = ctkID;
    }

    public String getid() {
	return id;
    }

    public void setid(String id) {
	this.id = id;
    }

}
