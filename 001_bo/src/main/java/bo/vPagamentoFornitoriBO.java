/*
 * Holds the values of one record as a mutable bean that extends BO. Each field is a nullable
 * wrapper, String, Date or BigDecimal, written and read only through its matching set and get
 * method, with no validation, defaults or computed values. Amounts such as lordo, tasse, dovuto,
 * pagato and pagamento are stored exactly as set, so any totals or differences between them are
 * worked out by callers. The accessors for storno and pfoFornitoreContabile are synchronized on
 * the instance, while every other accessor touches its field without a lock.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null.
 * Callers fill it through the setters in any order, since no setter depends on another having run
 * first.
 */
public class vPagamentoFornitoriBO extends BO {
    /**
     * When instances are serialized, Java uses this value as the class version id. While it stays
     * the same, a stream written by one build of the class is still accepted by another.
     */
    private static final long serialVersionUID = -6188202676596293322L;
    /**
     * Fields have no access modifier, so any class in package bo can read or write them directly.
     * Doing so bypasses the setters and the lock taken by the storno and pfoFornitoreContabile
     * accessors.
     */
    Integer idObj;
    Integer verId;
    Integer filID;
    Integer movID;
    Integer serID;
    /**
     * Boolean wrapper with three states: null until set, then true or false. Unboxing it while
     * null, as in if (getstorno()), throws NullPointerException, and the same holds for
     * ivaInclusa, cartaDiCredito, modificaPratica, escludi and chiuso.
     */
    Boolean storno;
    String praNumero;
    String numeroDocumento;
    Integer forID;
    Integer mpaID;
    String forCodice;
    String forRagioneSociale;
    String cliRagioneSociale;
    Integer tseID;
    String tseCodice;
    /**
     * Date values are mutable and stored by reference. The getters return the same object that was
     * passed to the setter, so calling setTime on a returned Date changes what this bean holds.
     */
    Date praDataScadenzaRichiesta;
    Date dataPartenza;
    Date dataVendita;
    String biglietto;
    /**
     * BigDecimal amounts keep whatever scale they were given. BigDecimal.equals also compares
     * scale, so 10.0 and 10.00 are not equal, while compareTo returns 0 for them; this matters
     * when a caller checks, for example, whether pagato matches dovuto.
     */
    BigDecimal lordo;
    BigDecimal tasse;
    BigDecimal serCommissioni;
    Integer civID;
    Boolean ivaInclusa;
    BigDecimal dovuto;
    BigDecimal pagato;
    BigDecimal pagamento;
    BigDecimal finanziamento;
    Boolean cartaDiCredito;
    String praDescrizione;
    Integer pcoID;
    Boolean modificaPratica;
    Boolean escludi;
    String itinerario;
    Integer ordineBiglietteria;
    Integer ordineDestinazione;
    Date pfoDataPagamento;
    String pfoDescrizionePagamento;
    Integer pfonumero;
    String pfonote;
    /**
     * Bank coordinates are kept as Strings, so a value such as 01234 keeps its leading zero, which
     * an Integer field would drop.
     */
    String pfoABI;
    String pfoCAB;
    String pfoCC;
    String pfoBanca;
    BigDecimal pfoSpese;
    Integer opeID;
    Integer cpaID;
    Boolean chiuso;
    Integer pfoFornitoreContabile;

    /**
     * Overrides the BO accessor with this bean's own idObj field and returns null until setidObj
     * has been called.
     */
    @Override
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

    public Integer getserID() {
	return serID;
    }

    public void setserID(Integer serID) {
	this.serID = serID;
    }

    public Integer getmovID() {
	return movID;
    }

    public void setmovID(Integer movID) {
	this.movID = movID;
    }

    public String getpraNumero() {
	return praNumero;
    }

    public void setpraNumero(String praNumero) {
	this.praNumero = praNumero;
    }

    public String getnumeroDocumento() {
	return numeroDocumento;
    }

    public void setnumeroDocumento(String numeroDocumento) {
	this.numeroDocumento = numeroDocumento;
    }

    public Integer getforID() {
	return forID;
    }

    public void setforID(Integer forID) {
	this.forID = forID;
    }

    public Integer getmpaID() {
	return mpaID;
    }

    public void setmpaID(Integer mpaID) {
	this.mpaID = mpaID;
    }

    public String getforCodice() {
	return forCodice;
    }

    public void setforCodice(String forCodice) {
	this.forCodice = forCodice;
    }

    public String getforRagioneSociale() {
	return forRagioneSociale;
    }

    public void setforRagioneSociale(String forRagioneSociale) {
	this.forRagioneSociale = forRagioneSociale;
    }

    public String getcliRagioneSociale() {
	return cliRagioneSociale;
    }

    public void setcliRagioneSociale(String cliRagioneSociale) {
	this.cliRagioneSociale = cliRagioneSociale;
    }

    public Integer gettseID() {
	return tseID;
    }

    public void settseID(Integer tseID) {
	this.tseID = tseID;
    }

    public String gettseCodice() {
	return tseCodice;
    }

    public void settseCodice(String tseCodice) {
	this.tseCodice = tseCodice;
    }

    public Date getpraDataScadenzaRichiesta() {
	return praDataScadenzaRichiesta;
    }

    public void setpraDataScadenzaRichiesta(Date praDataScadenzaRichiesta) {
	this.praDataScadenzaRichiesta = praDataScadenzaRichiesta;
    }

    public Date getdataPartenza() {
	return dataPartenza;
    }

    public void setdataPartenza(Date dataPartenza) {
	this.dataPartenza = dataPartenza;
    }

    public Date getdataVendita() {
	return dataVendita;
    }

    public void setdataVendita(Date dataVendita) {
	this.dataVendita = dataVendita;
    }

    public String getbiglietto() {
	return biglietto;
    }

    public void setbiglietto(String biglietto) {
	this.biglietto = biglietto;
    }

    public BigDecimal getlordo() {
	return lordo;
    }

    public void setlordo(BigDecimal lordo) {
	this.lordo = lordo;
    }

    public BigDecimal gettasse() {
	return tasse;
    }

    public void settasse(BigDecimal tasse) {
	this.tasse = tasse;
    }

    public BigDecimal getserCommissioni() {
	return serCommissioni;
    }

    public void setserCommissioni(BigDecimal serCommissioni) {
	this.serCommissioni = serCommissioni;
    }

    public Integer getcivID() {
	return civID;
    }

    public void setcivID(Integer civID) {
	this.civID = civID;
    }

    public Boolean getivaInclusa() {
	return ivaInclusa;
    }

    public void setivaInclusa(Boolean ivaInclusa) {
	this.ivaInclusa = ivaInclusa;
    }

    public BigDecimal getdovuto() {
	return dovuto;
    }

    public void setdovuto(BigDecimal dovuto) {
	this.dovuto = dovuto;
    }

    public BigDecimal getpagato() {
	return pagato;
    }

    public void setpagato(BigDecimal pagato) {
	this.pagato = pagato;
    }

    public BigDecimal getpagamento() {
	return pagamento;
    }

    public void setpagamento(BigDecimal pagamento) {
	this.pagamento = pagamento;
    }

    public BigDecimal getfinanziamento() {
	return finanziamento;
    }

    public void setfinanziamento(BigDecimal finanziamento) {
	this.finanziamento = finanziamento;
    }

    public Boolean getcartaDiCredito() {
	return cartaDiCredito;
    }

    public void setcartaDiCredito(Boolean cartaDiCredito) {
	this.cartaDiCredito = cartaDiCredito;
    }

    public String getpraDescrizione() {
	return praDescrizione;
    }

    public void setpraDescrizione(String praDescrizione) {
	this.praDescrizione = praDescrizione;
    }

    public Integer getpcoID() {
	return pcoID;
    }

    public void setpcoID(Integer pcoID) {
	this.pcoID = pcoID;
    }

    public Boolean getmodificaPratica() {
	return modificaPratica;
    }

    public void setmodificaPratica(Boolean modificaPratica) {
	this.modificaPratica = modificaPratica;
    }

    public Boolean getescludi() {
	return escludi;
    }

    public void setescludi(Boolean escludi) {
	this.escludi = escludi;
    }

    public String getitinerario() {
	return itinerario;
    }

    public void setitinerario(String itinerario) {
	this.itinerario = itinerario;
    }

    public Integer getordineBiglietteria() {
	return ordineBiglietteria;
    }

    public void setordineBiglietteria(Integer ordineBiglietteria) {
	this.ordineBiglietteria = ordineBiglietteria;
    }

    public Integer getordineDestinazione() {
	return ordineDestinazione;
    }

    public void setordineDestinazione(Integer ordineDestinazione) {
	this.ordineDestinazione = ordineDestinazione;
    }

    public Date getpfoDataPagamento() {
	return pfoDataPagamento;
    }

    public void setpfoDataPagamento(Date pfoDataPagamento) {
	this.pfoDataPagamento = pfoDataPagamento;
    }

    public String getpfoDescrizionePagamento() {
	return pfoDescrizionePagamento;
    }

    public void setpfoDescrizionePagamento(String pfoDescrizionePagamento) {
	this.pfoDescrizionePagamento = pfoDescrizionePagamento;
    }

    public String getpfonote() {
	return pfonote;
    }

    public void setpfonote(String pfonote) {
	this.pfonote = pfonote;
    }

    public String getpfoABI() {
	return pfoABI;
    }

    public void setpfoABI(String pfoABI) {
	this.pfoABI = pfoABI;
    }

    public String getpfoCAB() {
	return pfoCAB;
    }

    public void setpfoCAB(String pfoCAB) {
	this.pfoCAB = pfoCAB;
    }

    public String getpfoCC() {
	return pfoCC;
    }

    public void setpfoCC(String pfoCC) {
	this.pfoCC = pfoCC;
    }

    public String getpfoBanca() {
	return pfoBanca;
    }

    public void setpfoBanca(String pfoBanca) {
	this.pfoBanca = pfoBanca;
    }

    public BigDecimal getpfoSpese() {
	return pfoSpese;
    }

    public void setpfoSpese(BigDecimal pfoSpese) {
	this.pfoSpese = pfoSpese;
    }

    public Integer getopeID() {
	return opeID;
    }

    public void setopeID(Integer opeID) {
	this.opeID = opeID;
    }

    public Boolean getchiuso() {
	return chiuso;
    }

    public void setchiuso(Boolean chiuso) {
	this.chiuso = chiuso;
    }

    public Integer getverId() {
	return verId;
    }

    public void setverId(Integer verId) {
	this.verId = verId;
    }

    public void setcpaID(Integer cpaID) {
	this.cpaID = cpaID;
    }

    public Integer getcpaID() {
	return cpaID;
    }

    /**
     * These accessor names keep the field's lower-case spelling, as in getpfonumero and
     * getpfonote, so code that calls them must use exactly that case.
     */
    public Integer getpfonumero() {
	return pfonumero;
    }

    public void setpfonumero(Integer pfonumero) {
	this.pfonumero = pfonumero;
    }

   /**
    * Synchronized on this instance, so a thread that calls this getter after another thread's
    * setpfoFornitoreContabile has returned sees the new value. That guarantee holds only when both
    * sides use these methods, not direct field access from package bo.
    */
   public synchronized Integer getpfoFornitoreContabile() {
      return pfoFornitoreContabile;
   }

   public synchronized void setpfoFornitoreContabile(Integer pfoFornitoreContabile) {
      this.pfoFornitoreContabile = pfoFornitoreContabile;
   }

   /**
    * Shares the instance lock with the pfoFornitoreContabile accessors, so a thread inside
    * setstorno blocks a concurrent getpfoFornitoreContabile on the same object. The other setters
    * take no lock, so filling several fields is still not one atomic step.
    */
   public synchronized Boolean getstorno() {
      return storno;
   }

   public synchronized void setstorno(Boolean storno) {
      this.storno = storno;
   }

}
