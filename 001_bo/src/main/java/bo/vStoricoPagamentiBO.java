/*
 * Carries one payment-history record: paid amount, expenses, dates, ids of linked records, and
 * descriptive text such as names, codes and ticket details. Each value has a package-access field
 * and a matching getter and setter. No method computes or validates anything: setters store the
 * argument as given, null included, and getters return the stored value. Only the movreg pair is
 * synchronized, so only those two calls lock the instance; every other accessor reads or writes
 * its field without locking.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vStoricoPagamentiBO extends BO {
	/**
	* serialVersionUID
	*/
	private static final long serialVersionUID = 2511416807150634983L;
	/**
	 * All fields start null and have package access, so classes in package bo can also set them
	 * directly, bypassing the setters, including the synchronized movreg pair.
	 */
	Integer idObj;  
	Integer pfoid;
	Integer filid;
	Integer opeid;
	Integer mpaid;
	Integer movid;
	Integer pcoid;
	/**
	 * Paid amount and expenses are BigDecimal and pass through untouched; nothing here adds
	 * pfospese to pfoimportopagato or fixes a scale.
	 */
	BigDecimal pfoimportopagato;
	Date pfodatapagamento;
	BigDecimal pfospese;
	String pfonote;
	/**
	 * pfonumero is an Integer while movnumero is a String; each accessor keeps its own type, so no
	 * conversion happens between them.
	 */
	Integer pfonumero;
	Integer serid;
	Integer tseid;
	String tsedescrizione;
	String tsecodice;
	Integer forid;
	String forragionesociale;
	String cliragionesociale;
	String forcodice;
	Integer praid;
	String pranumero;
	Date pradatavendita;
	String pradescrizione;
	String mpadescrizione;
	String opedescrizione;
	String movdescrizionecausale;
	Date movdataregistrazione;
	/**
	 * movreg is the only field whose accessors are synchronized.
	 */
	Integer movreg;
	String movnumero;
	String ccncodice;
	String numerobiglietto;
	String seriebiglietto;
	String tipobiglietto;
	String passeggero;
	
	
	public String getpasseggero() {
		return passeggero;
	}
	public void setpasseggero(String passeggero) {
		this.passeggero = passeggero;
	}
	public String getpfonote() {
		return pfonote;
	}
	public void setpfonote(String pfonote) {
		this.pfonote = pfonote;
	}
	/**
	 * Overrides the BO member, so callers that hold only a BO reference get this record's idObj
	 * through it.
	 */
	@Override
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getpfoid() {
		return pfoid;
	}
	public void setpfoid(Integer pfoid) {
		this.pfoid = pfoid;
	}
	public Integer getfilid() {
		return filid;
	}
	public void setfilid(Integer filid) {
		this.filid = filid;
	}
	public Integer getopeid() {
		return opeid;
	}
	public void setopeid(Integer opeid) {
		this.opeid = opeid;
	}
	public Integer getmpaid() {
		return mpaid;
	}
	public void setmpaid(Integer mpaid) {
		this.mpaid = mpaid;
	}
	public Integer getmovid() {
		return movid;
	}
	public void setmovid(Integer movid) {
		this.movid = movid;
	}
	public BigDecimal getpfoimportopagato() {
		return pfoimportopagato;
	}
	public void setpfoimportopagato(BigDecimal pfoimportopagato) {
		this.pfoimportopagato = pfoimportopagato;
	}
	public Date getpfodatapagamento() {
		return pfodatapagamento;
	}
	/**
	 * The Date object is kept as passed, not copied, so later changes to it by the caller show up
	 * in this record.
	 */
	public void setpfodatapagamento(Date pfodatapagamento) {
		this.pfodatapagamento = pfodatapagamento;
	}
	public BigDecimal getpfospese() {
		return pfospese;
	}
	public void setpfospese(BigDecimal pfospese) {
		this.pfospese = pfospese;
	}
	public Integer getserid() {
		return serid;
	}
	public void setserid(Integer serid) {
		this.serid = serid;
	}
	public Integer gettseid() {
		return tseid;
	}
	public void settseid(Integer tseid) {
		this.tseid = tseid;
	}
	public String gettsedescrizione() {
		return tsedescrizione;
	}
	public void settsedescrizione(String tsedescrizione) {
		this.tsedescrizione = tsedescrizione;
	}
	public String gettsecodice() {
		return tsecodice;
	}
	public void settsecodice(String tsecodice) {
		this.tsecodice = tsecodice;
	}
	public Integer getforid() {
		return forid;
	}
	public void setforid(Integer forid) {
		this.forid = forid;
	}
	public String getforragionesociale() {
		return forragionesociale;
	}
	public void setforragionesociale(String forragionesociale) {
		this.forragionesociale = forragionesociale;
	}
	public String getforcodice() {
		return forcodice;
	}
	public void setforcodice(String forcodice) {
		this.forcodice = forcodice;
	}
	public Integer getpraid() {
		return praid;
	}
	public void setpraid(Integer praid) {
		this.praid = praid;
	}
	public String getpranumero() {
		return pranumero;
	}
	public void setpranumero(String pranumero) {
		this.pranumero = pranumero;
	}
	public Date getpradatavendita() {
		return pradatavendita;
	}
	public void setpradatavendita(Date pradatavendita) {
		this.pradatavendita = pradatavendita;
	}
	public String getpradescrizione() {
		return pradescrizione;
	}
	public void setpradescrizione(String pradescrizione) {
		this.pradescrizione = pradescrizione;
	}
	public String getmpadescrizione() {
		return mpadescrizione;
	}
	public void setmpadescrizione(String mpadescrizione) {
		this.mpadescrizione = mpadescrizione;
	}
	public String getopedescrizione() {
		return opedescrizione;
	}
	public void setopedescrizione(String opedescrizione) {
		this.opedescrizione = opedescrizione;
	}
	public String getmovdescrizionecausale() {
		return movdescrizionecausale;
	}
	public void setmovdescrizionecausale(String movdescrizionecausale) {
		this.movdescrizionecausale = movdescrizionecausale;
	}
	public Date getmovdataregistrazione() {
		return movdataregistrazione;
	}
	public void setmovdataregistrazione(Date movdataregistrazione) {
		this.movdataregistrazione = movdataregistrazione;
	}
	public String getmovnumero() {
		return movnumero;
	}
	public void setmovnumero(String movnumero) {
		this.movnumero = movnumero;
	}
	public String getccncodice() {
		return ccncodice;
	}
	public void setccncodice(String ccncodice) {
		this.ccncodice = ccncodice;
	}
	public String getnumerobiglietto() {
		return numerobiglietto;
	}
	public void setnumerobiglietto(String numerobiglietto) {
		this.numerobiglietto = numerobiglietto;
	}
	public String getseriebiglietto() {
		return seriebiglietto;
	}
	public void setseriebiglietto(String seriebiglietto) {
		this.seriebiglietto = seriebiglietto;
	}
	public String gettipobiglietto() {
		return tipobiglietto;
	}
	public void settipobiglietto(String tipobiglietto) {
		this.tipobiglietto = tipobiglietto;
	}
	public Integer getpfonumero() {
		return pfonumero;
	}
	public void setpfonumero(Integer pfonumero) {
		this.pfonumero = pfonumero;
	}
	public Integer getpcoid() {
		return pcoid;
	}
	public void setpcoid(Integer pcoid) {
		this.pcoid = pcoid;
	}
	public String getcliragionesociale() {
		return cliragionesociale;
	}
	public void setcliragionesociale(String cliragionesociale) {
		this.cliragionesociale = cliragionesociale;
	}
	/**
	 * synchronized locks this instance, so a getmovreg call waits for a setmovreg running on
	 * another thread and then sees its value; the lock covers only movreg, because the other
	 * accessors take none.
	 */
	public synchronized Integer getmovreg() {
		return movreg;
	}
	/**
	 * Takes the same instance lock as getmovreg; a direct field write from package bo skips that
	 * lock.
	 */
	public synchronized void setmovreg(Integer movreg) {
		this.movreg = movreg;
	}	
	
	
}
