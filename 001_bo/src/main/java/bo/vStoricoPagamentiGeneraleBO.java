package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds one row as plain values with the same pfo, pra, for, mpa, ope and mov fields as
 * vStoricoPagamentiBO, without the tse fields, cliragionesociale or the ticket fields. Nothing is
 * validated or derived. If instances are serialized, serialVersionUID must stay fixed for earlier
 * data to deserialize.
 */
public class vStoricoPagamentiGeneraleBO extends BO {
	/**
	* serialVersionUID
	*/
	private static final long serialVersionUID = -4823144696422530988L;
	Integer idObj;
	Integer pfoid;
	Integer pfonumero;
	Integer filid;
	Integer opeid;
	Integer mpaid;
	Integer movid;
	BigDecimal pfoimportopagato;
	Date pfodatapagamento;
	BigDecimal pfospese;
	String pfonote;
	Integer serid;
	Integer forid;
	Integer pcoid;
	String forragionesociale;
	String forcodice;
	Integer praid;
	String pranumero;
	Date pradatavendita;
	String pradescrizione;
	String mpadescrizione;
	String opedescrizione;
	String ccncodice;
	Integer movreg;
	String movnumero;
	String movdescrizionecausale;
	Date movdataregistrazione;
	public String getccncodice() {
		return ccncodice;
	}

	public void setccncodice(String ccncodice) {
		this.ccncodice = ccncodice;
	}

	public String getmovnumero() {
		return movnumero;
	}

	public void setmovnumero(String movnumero) {
		this.movnumero = movnumero;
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

	public String getpfonote() {
		return pfonote;
	}


	public void setpfonote(String pfonote) {
		this.pfonote = pfonote;
	}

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
	 * @return the pfoid
	 */
	public Integer getpfoid() {
		return pfoid;
	}

	/**
	 * @param pfoid the pfoid to set
	 */
	public void setpfoid(Integer pfoid) {
		this.pfoid = pfoid;
	}

	/**
	 * @return the pfonumero
	 */
	public Integer getpfonumero() {
		return pfonumero;
	}

	/**
	 * @param pfonumero the pfonumero to set
	 */
	public void setpfonumero(Integer pfonumero) {
		this.pfonumero = pfonumero;
	}

	/**
	 * @return the filid
	 */
	public Integer getfilid() {
		return filid;
	}

	/**
	 * @param filid the filid to set
	 */
	public void setfilid(Integer filid) {
		this.filid = filid;
	}

	/**
	 * @return the opeid
	 */
	public Integer getopeid() {
		return opeid;
	}

	/**
	 * @param opeid the opeid to set
	 */
	public void setopeid(Integer opeid) {
		this.opeid = opeid;
	}

	/**
	 * @return the mpaid
	 */
	public Integer getmpaid() {
		return mpaid;
	}

	/**
	 * @param mpaid the mpaid to set
	 */
	public void setmpaid(Integer mpaid) {
		this.mpaid = mpaid;
	}

	/**
	 * @return the movid
	 */
	public Integer getmovid() {
		return movid;
	}

	/**
	 * @param movid the movid to set
	 */
	public void setmovid(Integer movid) {
		this.movid = movid;
	}

	/**
	 * @return the pfoimportopagato
	 */
	public BigDecimal getpfoimportopagato() {
		return pfoimportopagato;
	}

	/**
	 * @param pfoimportopagato the pfoimportopagato to set
	 */
	public void setpfoImportoPagato(BigDecimal pfoimportopagato) {
		// The setter is spelled setpfoImportoPagato while the getter is getpfoimportopagato.
		// java.beans introspection derives two property names from them: pfoImportoPagato,
		// write-only, and pfoimportopagato, read-only. Name-based binding has to use the spelling
		// that matches the direction.
		this.pfoimportopagato = pfoimportopagato;
	}

	/**
	 * @return the pfodatapagamento
	 */
	public Date getpfodatapagamento() {
		return pfodatapagamento;
	}

	/**
	 * @param pfodatapagamento the pfodatapagamento to set
	 */
	public void setpfoDataPagamento(Date pfodatapagamento) {
		// Same split as setpfoImportoPagato: the write property is pfoDataPagamento and the read
		// property is pfodatapagamento.
		this.pfodatapagamento = pfodatapagamento;
	}

	/**
	 * @return the pfospese
	 */
	public BigDecimal getpfospese() {
		return pfospese;
	}

	/**
	 * @param pfospese the pfospese to set
	 */
	public void setpfoSpese(BigDecimal pfospese) {
		// Same split again: the write property is pfoSpese and the read property is pfospese.
		this.pfospese = pfospese;
	}

	/**
	 * @return the serid
	 */
	public Integer getserid() {
		return serid;
	}

	/**
	 * @param serid the serid to set
	 */
	public void setserid(Integer serid) {
		this.serid = serid;
	}

	/**
	 * @return the forid
	 */
	public Integer getforid() {
		return forid;
	}

	/**
	 * @param forid the forid to set
	 */
	public void setforid(Integer forid) {
		this.forid = forid;
	}

	/**
	 * @return the forragionesociale
	 */
	public String getforragionesociale() {
		return forragionesociale;
	}

	/**
	 * @param forragionesociale the forragionesociale to set
	 */
	public void setforragionesociale(String forragionesociale) {
		this.forragionesociale = forragionesociale;
	}

	/**
	 * @return the forcodice
	 */
	public String getforcodice() {
		return forcodice;
	}

	/**
	 * @param forcodice the forcodice to set
	 */
	public void setforcodice(String forcodice) {
		this.forcodice = forcodice;
	}

	/**
	 * @return the praid
	 */
	public Integer getpraid() {
		return praid;
	}

	/**
	 * @param praid the praid to set
	 */
	public void setpraid(Integer praid) {
		this.praid = praid;
	}

	/**
	 * @return the pranumero
	 */
	public String getpranumero() {
		return pranumero;
	}

	/**
	 * @param pranumero the pranumero to set
	 */
	public void setpranumero(String pranumero) {
		this.pranumero = pranumero;
	}

	/**
	 * @return the pradatavendita
	 */
	public Date getpradatavendita() {
		return pradatavendita;
	}

	/**
	 * @param pradatavendita the pradatavendita to set
	 */
	public void setpradatavendita(Date pradatavendita) {
		this.pradatavendita = pradatavendita;
	}

	/**
	 * @return the pradescrizione
	 */
	public String getpradescrizione() {
		return pradescrizione;
	}

	/**
	 * @param pradescrizione the pradescrizione to set
	 */
	public void setpradescrizione(String pradescrizione) {
		this.pradescrizione = pradescrizione;
	}

	/**
	 * @return the mpadescrizione
	 */
	public String getmpadescrizione() {
		return mpadescrizione;
	}

	/**
	 * @param mpadescrizione the mpadescrizione to set
	 */
	public void setmpadescrizione(String mpadescrizione) {
		this.mpadescrizione = mpadescrizione;
	}


	/**
	 * @return the opedescrizione
	 */
	public String getopedescrizione() {
		return opedescrizione;
	}

	/**
	 * @param opedescrizione the opedescrizione to set
	 */
	public void setopedescrizione(String opedescrizione) {
		this.opedescrizione = opedescrizione;
	}

	/**
	 * @return the pcoid
	 */
	public Integer getpcoid() {
		return pcoid;
	}

	/**
	 * @param pcoid the pcoid to set
	 */
	public void setpcoid(Integer pcoid) {
		this.pcoid = pcoid;
	}

	/**
	 * @return the movreg
	 */
	public synchronized Integer getmovreg() {
		// As in vStoricoPagamentiBO, only movreg's accessors lock on this instance. Other
		// accessors, and direct field access by classes in package bo, do not take the lock.
		return movreg;
	}

	/**
	 * @param movreg the movreg to set
	 */
	public synchronized void setmovreg(Integer movreg) {
		this.movreg = movreg;
	}

	
	

	
}
