/*
 * Holds one row of thirty-four values behind plain getters and setters that store and return each
 * one unchanged, with no checks, conversion or derived results. Several values sit side by side
 * with no link kept between them: the String adultiChildren next to the Integer counts
 * paaNumeroAdulti, paaNumeroChildren and paaNumeroInfants, the Dates dataOraPartenzaAndata and
 * dataOraPartenzaRitorno next to minutiAndata and minutiRitorno, and proID and opeId next to
 * proDescrizione and opeDescrizione. Fields are package-private, so other classes in package bo
 * can write them directly, bypassing the setters.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vListaPasseggeriAutobusBO extends BO {

	Integer idObj;
	Integer pdeID;
	String intDescrizione;
	String paaCognomeENome;
	String paaSesso;
	String paaIndirizzo;
	String paaCAP;
	String paaCitta;
	String paaProvincia;
	String nazCodice;
	/**
	 * The Date getters hand back the stored object, not a copy, so a caller that changes it with
	 * setTime changes this row's value as well; dataOraPartenzaRitorno and dataOraTreno may be
	 * null independently of the others.
	 */
	Date dataOraPartenzaAndata;
	Integer minutiAndata;
	Date dataOraPartenzaRitorno;
	Integer minutiRitorno;
	Integer paaNumeroBagagli;
	/**
	 * adultiChildren is an independent String; nothing derives it from or checks it against the
	 * three Integer counts below, so the two can disagree.
	 */
	String adultiChildren;
	/**
	 * importoTotale is stored as handed in and never computed from the paaNumero counts or any
	 * other field here; as a BigDecimal it keeps its scale, so 10.0 and 10.00 are unequal under
	 * equals but compareTo returns 0.
	 */
	BigDecimal importoTotale;
	Integer fvoID;
	String hotelSoggiorno;
	String hotelCitta;
	String hotelTelefono;
	Integer numeroPosti;
	Date dataOraTreno;
	String paaNumeroTreno;
	String paaNote;
	Integer proID;
	String proDescrizione;
	String tviDescrizione;
	/**
	 * These counts are Integer wrappers that may be null; adding them with auto-unboxing, as in
	 * getpaaNumeroAdulti() + getpaaNumeroChildren(), throws NullPointerException if either was
	 * never set, so a value of 2 plus an unset count fails instead of giving 2.
	 */
	Integer paaNumeroAdulti;
	Integer paaNumeroChildren;
	Integer paaNumeroInfants;
	String opeDescrizione;
	/**
	 * Accessor names copy each field's casing, getopeId beside getproID and getpdeID, so code
	 * calling them by name must match the exact spelling.
	 */
	Integer opeId;
	Integer verId;

	/**
	 * Overrides the supertype accessor to return the idObj declared in this class, null until a
	 * value is set.
	 */
	@Override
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

	public void setpaaNumeroInfants(Integer paaNumeroInfants) {
		this.paaNumeroInfants = paaNumeroInfants;
	}

	public Integer getopeId() {
		return opeId;
	}

	public void setopeId(Integer opeId) {
		this.opeId = opeId;
	}

	public String getopeDescrizione() {
		return opeDescrizione;
	}

	public void setopeDescrizione(String opeDescrizione) {
		this.opeDescrizione = opeDescrizione;
	}

}
