/*
 * Holds one passenger row in package-access fields, each with a getter and setter that only store
 * or return the value, with no validation and no computation across fields. Related values are
 * kept side by side but never linked. The counts paaNumeroAdulti, paaNumeroChildren and
 * paaNumeroInfants sit beside the adultiChildren string, and each departure date sits beside its
 * own minutes field, so nothing here keeps them consistent.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization, where applied, derives one from the
 * class structure, and any member change alters it.
 */
public class vRiepilogoPasseggeriAutobusBO extends BO {

	Integer		idObj;
	Integer		pdeID;
	String		intDescrizione;
	String		paaCognomeENome;
	String		paaSesso;
	String		paaIndirizzo;
	String		paaCAP;
	String		paaCitta;
	String		paaProvincia;
	String		nazCodice;
	String		localitaPartenzaAndata;
	/**
	 * dataOraPartenzaAndata, dataOraPartenzaRitorno and dataOraTreno hold mutable java.util.Date
	 * objects. The setters keep the caller's object and the getters hand back that same object, so
	 * changing it through either side alters this row.
	 */
	Date	    dataOraPartenzaAndata;
	/**
	 * minutiAndata and minutiRitorno are plain Integers with no tie to the departure dates, so
	 * setting a date never updates them, and the reverse is also true.
	 */
	Integer		minutiAndata;
	String		localitaPartenzaRitorno;
	Date	    dataOraPartenzaRitorno;
	Integer		minutiRitorno;
	/**
	 * The Integer counts accept null and any sign, since no setter checks a range.
	 */
	Integer		paaNumeroBagagli;
	String		adultiChildren;
	/**
	 * importoTotale is stored as given, with no scale or rounding, and nothing recomputes it from
	 * the passenger counts.
	 */
	BigDecimal	importoTotale;
	Integer		fvoID;
	String		hotelSoggiorno;
	String		hotelCitta;
	String		hotelTelefono;
	Integer		numeroPosti;
	Date		dataOraTreno;
	String		paaNumeroTreno;
	String		paaNote;
	Integer		proID;
	String		proDescrizione;
	String		tviDescrizione;

	/**
	 * These three counts are independent of adultiChildren and of numeroPosti; nothing sums them
	 * or checks them against each other. For example, 2 adults and 1 child with numeroPosti 2 is
	 * stored as is.
	 */
	Integer		paaNumeroAdulti;
	Integer		paaNumeroChildren;
	Integer		paaNumeroInfants;
	Integer		verId;
	
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getproID() {
		return proID;
	}
	public void setproID(Integer proID) {
		this.proID = proID;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public Integer getfvoID() {
		return fvoID;
	}
	public void setfvoID(Integer fvoID) {
		this.fvoID = fvoID;
	}
	public String getadultiChildren() {
		return adultiChildren;
	}
	public void setadultiChildren(String adultiChildren) {
		this.adultiChildren = adultiChildren;
	}
	public Date getdataOraPartenzaAndata() {
		return dataOraPartenzaAndata;
	}
	public void setdataOraPartenzaAndata(Date dataOraPartenzaAndata) {
		this.dataOraPartenzaAndata = dataOraPartenzaAndata;
	}
	public Date getdataOraPartenzaRitorno() {
		return dataOraPartenzaRitorno;
	}
	public void setdataOraPartenzaRitorno(Date dataOraPartenzaRitorno) {
		this.dataOraPartenzaRitorno = dataOraPartenzaRitorno;
	}
	public Date getdataOraTreno() {
		return dataOraTreno;
	}
	public void setdataOraTreno(Date dataOraTreno) {
		this.dataOraTreno = dataOraTreno;
	}
	public String gethotelSoggiorno() {
		return hotelSoggiorno;
	}
	public void sethotelSoggiorno(String hotelSoggiorno) {
		this.hotelSoggiorno = hotelSoggiorno;
	}
	public String gethotelCitta() {
		return hotelCitta;
	}
	public void sethotelCitta(String hotelCitta) {
		this.hotelCitta = hotelCitta;
	}
	public String gethotelTelefono() {
		return hotelTelefono;
	}
	public void sethotelTelefono(String hotelTelefono) {
		this.hotelTelefono = hotelTelefono;
	}
	public BigDecimal getimportoTotale() {
		return importoTotale;
	}
	public void setimportoTotale(BigDecimal importoTotale) {
		this.importoTotale = importoTotale;
	}
	public String getintDescrizione() {
		return intDescrizione;
	}
	public void setintDescrizione(String intDescrizione) {
		this.intDescrizione = intDescrizione;
	}
	public String getlocalitaPartenzaAndata() {
		return localitaPartenzaAndata;
	}
	public void setlocalitaPartenzaAndata(String localitaPartenzaAndata) {
		this.localitaPartenzaAndata = localitaPartenzaAndata;
	}
	public String getlocalitaPartenzaRitorno() {
		return localitaPartenzaRitorno;
	}
	public void setlocalitaPartenzaRitorno(String localitaPartenzaRitorno) {
		this.localitaPartenzaRitorno = localitaPartenzaRitorno;
	}
	public Integer getminutiAndata() {
		return minutiAndata;
	}
	public void setminutiAndata(Integer minutiAndata) {
		this.minutiAndata = minutiAndata;
	}
	public Integer getminutiRitorno() {
		return minutiRitorno;
	}
	public void setminutiRitorno(Integer minutiRitorno) {
		this.minutiRitorno = minutiRitorno;
	}
	public String getnazCodice() {
		return nazCodice;
	}
	public void setnazCodice(String nazCodice) {
		this.nazCodice = nazCodice;
	}
	public Integer getnumeroPosti() {
		return numeroPosti;
	}
	public void setnumeroPosti(Integer numeroPosti) {
		this.numeroPosti = numeroPosti;
	}
	/**
	 * paaCAP is a String, so any text is kept verbatim, including leading zeros, and no format is
	 * checked.
	 */
	public String getpaaCAP() {
		return paaCAP;
	}
	public void setpaaCAP(String paaCAP) {
		this.paaCAP = paaCAP;
	}
	public String getpaaCitta() {
		return paaCitta;
	}
	public void setpaaCitta(String paaCitta) {
		this.paaCitta = paaCitta;
	}
	
	/**
	 * paaCognomeENome is a single String, so any split into parts is left to the caller.
	 */
	public String getpaaCognomeENome() {
		return paaCognomeENome;
	}
	public void setpaaCognomeENome(String paaCognomeENome) {
		this.paaCognomeENome = paaCognomeENome;
	}
	public String getpaaIndirizzo() {
		return paaIndirizzo;
	}
	public void setpaaIndirizzo(String paaIndirizzo) {
		this.paaIndirizzo = paaIndirizzo;
	}
	public String getpaaNote() {
		return paaNote;
	}
	public void setpaaNote(String paaNote) {
		this.paaNote = paaNote;
	}
	public Integer getpaaNumeroBagagli() {
		return paaNumeroBagagli;
	}
	public void setpaaNumeroBagagli(Integer paaNumeroBagagli) {
		this.paaNumeroBagagli = paaNumeroBagagli;
	}
	public String getpaaNumeroTreno() {
		return paaNumeroTreno;
	}
	public void setpaaNumeroTreno(String paaNumeroTreno) {
		this.paaNumeroTreno = paaNumeroTreno;
	}
	public String getpaaProvincia() {
		return paaProvincia;
	}
	public void setpaaProvincia(String paaProvincia) {
		this.paaProvincia = paaProvincia;
	}
	public String getpaaSesso() {
		return paaSesso;
	}
	public void setpaaSesso(String paaSesso) {
		this.paaSesso = paaSesso;
	}
	public Integer getpdeID() {
		return pdeID;
	}
	public void setpdeID(Integer pdeID) {
		this.pdeID = pdeID;
	}
	public String getproDescrizione() {
		return proDescrizione;
	}
	public void setproDescrizione(String proDescrizione) {
		this.proDescrizione = proDescrizione;
	}
	public String gettviDescrizione() {
		return tviDescrizione;
	}
	public void settviDescrizione(String tviDescrizione) {
		this.tviDescrizione = tviDescrizione;
	}
	/**
	 * These three pairs follow the same store-and-return pattern. Code that derives a total from
	 * them must treat null as not set, because unboxing a null Integer throws
	 * NullPointerException.
	 */
	public Integer getpaaNumeroAdulti() {
		return paaNumeroAdulti;
	}
	public void setpaaNumeroAdulti(Integer paaNumeroAdulti) {
		this.paaNumeroAdulti = paaNumeroAdulti;
	}
	public Integer getpaaNumeroChildren() {
		return paaNumeroChildren;
	}
	public void setpaaNumeroChildren(Integer paaNumeroChildren) {
		this.paaNumeroChildren = paaNumeroChildren;
	}
	public Integer getpaaNumeroInfants() {
		return paaNumeroInfants;
	}
	/**
	 * The last setter, like the others, stores null or a negative count unchanged.
	 */
	public void setpaaNumeroInfants(Integer paaNumeroInfants) {
		this.paaNumeroInfants = paaNumeroInfants;
	}
}
