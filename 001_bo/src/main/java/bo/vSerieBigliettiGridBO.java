/*
 * Carries thirteen values as a mutable bean under BO: nine Integers and four Strings. Each setter
 * stores its argument unchanged and each getter returns it. No constructor is declared, so Java's
 * implicit public no-argument one creates an instance with every field null.
 */
package bo;

@SuppressWarnings("serial")
public class vSerieBigliettiGridBO extends BO {
	
	Integer	idObj;
	Integer	filID;
	Integer	forID;
	String	forRagioneSociale;
	Integer	tseID;
	String	tipoServizio;
	String	sbiSerie;
	Integer	sbiDaNumero;
	/**
	 * inseriti and utilizzati are independent Integers. An expression like getinseriti() -
	 * getutilizzati() unboxes both: with 50 and 12 it yields 38, and with either null it throws
	 * NullPointerException.
	 */
	Integer	inseriti;
	Integer	utilizzati;
	String	sbiCodiceIATA;
	Integer	verId;
	/**
	 * Spelled sbiowner here, while the combo bean uses sbiOwner. The accessor names follow each
	 * spelling, so mapping between the beans must be done by hand.
	 */
	Integer sbiowner;

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getfilID() {
		return filID;
	}

	public void setfilID(Integer filID) {
		this.filID = filID;
	}

	public Integer getforID() {
		return forID;
	}

	public void setforID(Integer forID) {
		this.forID = forID;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	public Integer gettseID() {
		return tseID;
	}

	public void settseID(Integer tseID) {
		this.tseID = tseID;
	}

	public String gettipoServizio() {
		return tipoServizio;
	}

	public void settipoServizio(String tipoServizio) {
		this.tipoServizio = tipoServizio;
	}

	public String getsbiSerie() {
		return sbiSerie;
	}

	public void setsbiSerie(String sbiSerie) {
		this.sbiSerie = sbiSerie;
	}

	public Integer getsbiDaNumero() {
		return sbiDaNumero;
	}

	public void setsbiDaNumero(Integer sbiDaNumero) {
		this.sbiDaNumero = sbiDaNumero;
	}

	public Integer getinseriti() {
		return inseriti;
	}

	public void setinseriti(Integer inseriti) {
		this.inseriti = inseriti;
	}

	public Integer getutilizzati() {
		return utilizzati;
	}

	public void setutilizzati(Integer utilizzati) {
		this.utilizzati = utilizzati;
	}

	public String getsbiCodiceIATA() {
		return sbiCodiceIATA;
	}

	public void setsbiCodiceIATA(String sbiCodiceIATA) {
		this.sbiCodiceIATA = sbiCodiceIATA;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getsbiowner() {
		return sbiowner;
	}

	public void setsbiowner(Integer sbiowner) {
		this.sbiowner = sbiowner;
	}

	
	
}
