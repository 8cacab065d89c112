/*
 * Holds one combo-list row in which one class serves rows of more than one tipo, carrying codice,
 * ragioneSociale, address fields, pco ids and several ritenuta and cassa settings. Only id and
 * tipo take part in equals and hashCode, so HashSet and HashMap treat rows with the same pair as
 * one entry. Both must therefore be set before a row is used in such a collection.
 */
package bo;

public class vClientiFornitoriComboBO extends BO
{

	private static final long serialVersionUID = -5012732766521856615L;
	/**
	 * idObj is separate from id, and only id enters equals and hashCode.
	 */
	Integer idObj ;
	Integer id; 
	String codice;
	String ragioneSociale;
	String tipo;
	String partitaiva ;
	String codicefiscale ;
	String indirizzo ;
	String cap ;
	String citta ;
	String provincia ;
	String nazcodice ;
	/**
	 * pcoID is a String while pcoidRicavi and pcoidCosti are Integers, so they cannot be swapped
	 * without conversion.
	 */
	String pcoID           ; 
	String mastroContoSottoconto ;
	/**
	 * Boolean wrappers such as splitPayment and cassaSoggRitenuta can be null, and unboxing a null
	 * throws NullPointerException.
	 */
	Boolean splitPayment   ;
	Integer pcoidRicavi    ;
	Integer pcoidCosti     ;
	/**
	 * ritenutaAcconto, cassaPrevidenziale and ivaCassaPrevidenziale are Integers that may be null,
	 * and no range is checked here.
	 */
	Integer ritenutaAcconto ;
	Integer cassaPrevidenziale ;
	String tipoRitenuta ;
	String causPagRritenuta ;
	Boolean cassaSoggRitenuta ;
	String tipoCassaPrevidenziale ;
	Integer ivaCassaPrevidenziale ;
	
	
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getid() {
		return id;
	}
	public void setid(Integer id) {
		this.id = id;
	}
	public String getcodice() {
		return codice;
	}
	public void setcodice(String codice) {
		this.codice = codice;
	}
	public String getmastroContoSottoconto() {
		return mastroContoSottoconto;
	}
	public void setmastroContoSottoconto(String mastroContoSottoconto) {
		this.mastroContoSottoconto = mastroContoSottoconto;
	}
	public String getpcoID() {
		return pcoID;
	}
	public void setpcoID(String pcoID) {
		this.pcoID = pcoID;
	}
	public String getragioneSociale() {
		return ragioneSociale;
	}
	public void setragioneSociale(String ragioneSociale) {
		this.ragioneSociale = ragioneSociale;
	}
	public String gettipo() {
		return tipo;
	}
	public void settipo(String tipo) {
		this.tipo = tipo;
	}
	/**
	 * Equal when id and tipo match. Every other field, including codice and ragioneSociale, is
	 * ignored. An arg0 that is null or not a vClientiFornitoriComboBO is never equal; id and tipo
	 * must be set on both objects, because intValue() and equals run unchecked. Rows with the same id but a
	 * different tipo stay distinct.
	 */
	public boolean equals(Object arg0) {
		if (!(arg0 instanceof vClientiFornitoriComboBO))
			return false;
		vClientiFornitoriComboBO obj = (vClientiFornitoriComboBO) arg0; 
		if (getid().intValue()==obj.getid().intValue() &&
		    gettipo().equals(obj.gettipo()) ){
			return true;
		}else{
			return false; 
			
		}
	}
	/**
	 * Adds id's hash, which for an Integer is its value, to tipo's String hash, so id 7 with tipo
	 * "C" gives 7 + 67 = 74. Int addition wraps on overflow, which hashing tolerates. A null id or
	 * tipo throws NullPointerException. Equal rows share id and tipo and so share a hash. Changing
	 * either field while the row is in a HashSet or is a HashMap key leaves it under its old hash,
	 * where lookups no longer find it.
	 */
	public int hashCode() {
		return getid().hashCode()+gettipo().hashCode(); 
	} 
	/**
	 * splitPayment and every other field besides id and tipo stay out of equals and hashCode, so
	 * they can change while the row sits in a hash collection.
	 */
	public Boolean getsplitPayment() {
		return splitPayment;
	}
	public void setsplitPayment(Boolean splitPayment) {
		this.splitPayment = splitPayment;
	}
	public Integer getpcoidRicavi() {
		return pcoidRicavi;
	}
	public void setpcoidRicavi(Integer pcoidRicavi) {
		this.pcoidRicavi = pcoidRicavi;
	}
	public Integer getpcoidCosti() {
		return pcoidCosti;
	}
	public void setpcoidCosti(Integer pcoidCosti) {
		this.pcoidCosti = pcoidCosti;
	}
	public String getpartitaiva() {
		return partitaiva;
	}
	public void setpartitaiva(String partitaiva) {
		this.partitaiva = partitaiva;
	}
	public String getcodicefiscale() {
		return codicefiscale;
	}
	public void setcodicefiscale(String codicefiscale) {
		this.codicefiscale = codicefiscale;
	}
	public String getindirizzo() {
		return indirizzo;
	}
	public void setindirizzo(String indirizzo) {
		this.indirizzo = indirizzo;
	}
	public String getcap() {
		return cap;
	}
	public void setcap(String cap) {
		this.cap = cap;
	}
	public String getcitta() {
		return citta;
	}
	public void setcitta(String citta) {
		this.citta = citta;
	}
	public String getprovincia() {
		return provincia;
	}
	public void setprovincia(String provincia) {
		this.provincia = provincia;
	}
	public String getnazcodice() {
		return nazcodice;
	}
	public void setnazcodice(String nazcodice) {
		this.nazcodice = nazcodice;
	}
	public Integer getritenutaAcconto() {
		return ritenutaAcconto;
	}
	public void setritenutaAcconto(Integer ritenutaAcconto) {
		this.ritenutaAcconto = ritenutaAcconto;
	}
	public Integer getcassaPrevidenziale() {
		return cassaPrevidenziale;
	}
	public void setcassaPrevidenziale(Integer cassaPrevidenziale) {
		this.cassaPrevidenziale = cassaPrevidenziale;
	}
	public String gettipoRitenuta() {
		return tipoRitenuta;
	}
	public void settipoRitenuta(String tipoRitenuta) {
		this.tipoRitenuta = tipoRitenuta;
	}
	public String getcausPagRritenuta() {
		return causPagRritenuta;
	}
	public void setcausPagRritenuta(String causPagRritenuta) {
		this.causPagRritenuta = causPagRritenuta;
	}
	public Boolean getcassaSoggRitenuta() {
		return cassaSoggRitenuta;
	}
	public void setcassaSoggRitenuta(Boolean cassaSoggRitenuta) {
		this.cassaSoggRitenuta = cassaSoggRitenuta;
	}
	public String gettipoCassaPrevidenziale() {
		return tipoCassaPrevidenziale;
	}
	public void settipoCassaPrevidenziale(String tipoCassaPrevidenziale) {
		this.tipoCassaPrevidenziale = tipoCassaPrevidenziale;
	}
	public Integer getivaCassaPrevidenziale() {
		return ivaCassaPrevidenziale;
	}
	public void setivaCassaPrevidenziale(Integer ivaCassaPrevidenziale) {
		this.ivaCassaPrevidenziale = ivaCassaPrevidenziale;
	}
}
