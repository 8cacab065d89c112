/*
 * Holds one ticket row tied to a record by praId and verId, with a fornitore, a series and a
 * sbidanumero to sbianumero range. Each field is a plain field with a getter and setter pair and
 * there is no logic; as a BO subclass it goes wherever a BO is accepted.
 */
package bo;

public class vBigliettiSuPraticaBO extends BO
{
	/**
	 * Fixes the id that Java serialization checks when reading, so changing it makes streams
	 * written with the old value fail to load.
	 */
	private static final long serialVersionUID = 7945469613211822209L;
    /**
     * Fields have package access, so classes in package bo can read or write them directly and
     * bypass the setters.
     */
    Integer idObj           ;
    Integer verId           ;
    Integer praId           ; 
    String  forCode         ; 
    String  fornitore       ;
    Integer sbiid                          ;
    Integer cpbnumero       ;      
    String  sbiserie        ; 
    /**
     * The range bounds are Strings, so they compare as text: "10" sorts before "9".
     */
    String  sbidanumero     ; 
    String  sbianumero      ; 
    Integer isFull          ;
    String  flagbiglietti   ;
    
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public Integer getpraId() {
		return praId;
	}
	public void setpraId(Integer praId) {
		this.praId = praId;
	}
	public String getforCode() {
		return forCode;
	}
	public void setforCode(String forCode) {
		this.forCode = forCode;
	}
	public Integer getsbiid() {
		return sbiid;
	}
	public void setsbiid(Integer sbiid) {
		this.sbiid = sbiid;
	}
	public Integer getcpbnumero() {
		return cpbnumero;
	}
	public void setcpbnumero(Integer cpbnumero) {
		this.cpbnumero = cpbnumero;
	}
	public String getsbiserie() {
		return sbiserie;
	}
	public void setsbiserie(String sbiserie) {
		this.sbiserie = sbiserie;
	}
	public String getsbidanumero() {
		return sbidanumero;
	}
	public void setsbidanumero(String sbidanumero) {
		this.sbidanumero = sbidanumero;
	}
	public String getsbianumero() {
		return sbianumero;
	}
	public void setsbianumero(String sbianumero) {
		this.sbianumero = sbianumero;
	}
    
	public Integer getisFull() {
		return isFull;
	}
	public void setisFull(Integer isFull) {
		this.isFull = isFull;
	}
	public String getflagbiglietti() {
		return flagbiglietti;
	}
	public void setflagbiglietti(String flagbiglietti) {
		this.flagbiglietti = flagbiglietti;
	}
	public String getfornitore() {
		return fornitore;
	}
	public void setfornitore(String fornitore) {
		this.fornitore = fornitore;
	}
 
    
   
         
}
