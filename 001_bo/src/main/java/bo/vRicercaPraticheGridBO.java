/*
 * Holds one grid row as a bean with many fields. These include ids for the row, client, filID,
 * comID and opeID; text for the number, descriptions, type and states; dates for sale, due date,
 * departure and praDataEC; a set of BigDecimal totals; and Integer markers such as
 * esportatoincoge, fatturato and pagatoFornitore. Setters store values untouched and getters
 * return them, and no amount here is derived from another. The fields have no access modifier, so
 * other classes in package bo can read and write them directly without the accessors.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vRicercaPraticheGridBO extends BO {

	/**
	 * Fixed serialization id; changing it breaks deserialization of instances written with the old
	 * value.
	 */
	private static final long serialVersionUID = -5578201117181528629L;

	Integer idObj;

	String praNumero;

	Date praDataVendita;

	Date praDataScadenza;

	String cliRagioneSociale;

	String praDescrizione;

	String forRagioneSociale;

	String praTipo;

	/**
	 * Stored apart from praDataVendita. Nothing derives the year from the date, so the two can
	 * disagree if only one is set.
	 */
	Integer praAnno;

	Integer filID;

	Integer cliID;

	String filRagioneSociale;

	Integer comID;

	Integer opeID;

	String opeDescrizione;

	String praStato;

	String praStatoDocumenti;

	String praControllatoEC;

	Date dataPartenza;

	Date praDataEC;

	/**
	 * praSaldo is held as given, not worked out from importo, the incassi, rimborsi or sconto
	 * fields. Every amount a caller shows must therefore be set explicitly.
	 */
	BigDecimal praSaldo;

	BigDecimal importo;

	BigDecimal diritti;

	BigDecimal ricarichi;

	BigDecimal commissioniFornitore;

	BigDecimal commissioniCliente;

	BigDecimal incassiDiretti;

	BigDecimal rimborsiDiretti;

	BigDecimal incassiIndiretti;

	BigDecimal rimborsiIndiretti;

	BigDecimal finanziamenti;

	/**
	 * A separate total, not summed from the four incassi and rimborsi fields, so changing those
	 * leaves it as it was.
	 */
	BigDecimal incassiRimborsi;

	BigDecimal sconto;

	String bolTx;

	Integer verId;

	/**
	 * esportatoincoge, fatturato and pagatoFornitore are Integer objects that are null until set;
	 * unboxing a null one into an int throws NullPointerException.
	 */
	Integer esportatoincoge;

	/**
	 * Null until set, like every field; the class does not resolve this id to another bean.
	 */
	Integer praIDDuplicataDa;

	BigDecimal praimportoservizi;

	Integer fatturato;

	Integer pagatoFornitore;

	/**
	 * praimportoservizi is separate from importo and is not computed from it.
	 */
	public BigDecimal getpraimportoservizi() {
		return this.praimportoservizi;
	}

	public void setpraimportoservizi(BigDecimal praimportoservizi) {
		this.praimportoservizi = praimportoservizi;
	}

	public String getcliRagioneSociale() {
		return this.cliRagioneSociale;
	}

	public void setcliRagioneSociale(String cliRagioneSociale) {
		this.cliRagioneSociale = cliRagioneSociale;
	}

	public BigDecimal getpraSaldo() {
		return this.praSaldo;
	}

	public void setpraSaldo(BigDecimal praSaldo) {
		this.praSaldo = praSaldo;
	}

	public BigDecimal getdiritti() {
		return this.diritti;
	}

	public void setdiritti(BigDecimal diritti) {
		this.diritti = diritti;
	}

	public Integer getfilID() {
		return this.filID;
	}

	public void setfilID(Integer filID) {
		this.filID = filID;
	}

	public String getfilRagioneSociale() {
		return this.filRagioneSociale;
	}

	public void setfilRagioneSociale(String filRagioneSociale) {
		this.filRagioneSociale = filRagioneSociale;
	}

	public String getforRagioneSociale() {
		return this.forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}

	/**
	 * Overrides the base accessor so code that handles the base type gets this row's idObj, which
	 * is null until setidObj is called.
	 */
	@Override
	public Integer getidObj() {
		return this.idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public BigDecimal getimporto() {
		return this.importo;
	}

	public void setimporto(BigDecimal importo) {
		this.importo = importo;
	}

	public BigDecimal getincassiRimborsi() {
		return this.incassiRimborsi;
	}

	public void setincassiRimborsi(BigDecimal incassiRimborsi) {
		this.incassiRimborsi = incassiRimborsi;
	}

	public String getopeDescrizione() {
		return this.opeDescrizione;
	}

	public void setopeDescrizione(String opeDescrizione) {
		this.opeDescrizione = opeDescrizione;
	}

	public Integer getcomID() {
		return this.comID;
	}

	public void setcomID(Integer comID) {
		this.comID = comID;
	}

	public Integer getopeID() {
		return this.opeID;
	}

	public void setopeID(Integer opeID) {
		this.opeID = opeID;
	}

	public Integer getpraAnno() {
		return this.praAnno;
	}

	public void setpraAnno(Integer praAnno) {
		this.praAnno = praAnno;
	}

	public String getpraControllatoEC() {
		return this.praControllatoEC;
	}

	public void setpraControllatoEC(String praControllatoEC) {
		this.praControllatoEC = praControllatoEC;
	}

	/**
	 * praDataEC and praControllatoEC are set independently, so a date can coexist with any state
	 * text and vice versa.
	 */
	public Date getpraDataEC() {
		return this.praDataEC;
	}

	public void setpraDataEC(Date praDataEC) {
		this.praDataEC = praDataEC;
	}

	public Date getdataPartenza() {
		return this.dataPartenza;
	}

	public void setdataPartenza(Date dataPartenza) {
		this.dataPartenza = dataPartenza;
	}

	/**
	 * Each Date is held by reference: mutating the object after passing it to a setter also
	 * changes what the getter returns.
	 */
	public Date getpraDataVendita() {
		return this.praDataVendita;
	}

	public void setpraDataVendita(Date praDataVendita) {
		this.praDataVendita = praDataVendita;
	}

	public String getpraDescrizione() {
		return this.praDescrizione;
	}

	public void setpraDescrizione(String praDescrizione) {
		this.praDescrizione = praDescrizione;
	}

	public String getpraNumero() {
		return this.praNumero;
	}

	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}

	public String getpraStato() {
		return this.praStato;
	}

	public void setpraStato(String praStato) {
		this.praStato = praStato;
	}

	public String getpraStatoDocumenti() {
		return this.praStatoDocumenti;
	}

	public void setpraStatoDocumenti(String praStatoDocumenti) {
		this.praStatoDocumenti = praStatoDocumenti;
	}

	public String getpraTipo() {
		return this.praTipo;
	}

	public void setpraTipo(String praTipo) {
		this.praTipo = praTipo;
	}

	public BigDecimal getsconto() {
		return sconto;
	}

	public void setsconto(BigDecimal sconto) {
		this.sconto = sconto;
	}

	public Integer getverId() {
		return this.verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getcliID() {
		return this.cliID;
	}

	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}

	/**
	 * Stores the bolTx text as given; passing null clears it.
	 */
	public void setbolTx(String bolTx) {
		this.bolTx = bolTx;
	}

	public String getbolTx() {
		return bolTx;
	}

	public Integer getesportatoincoge() {
		return esportatoincoge;
	}

	public void setesportatoincoge(Integer esportatoincoge) {
		this.esportatoincoge = esportatoincoge;
	}

	public Integer getpraIDDuplicataDa() {
		return praIDDuplicataDa;
	}

	public void setpraIDDuplicataDa(Integer praIDDuplicataDa) {
		this.praIDDuplicataDa = praIDDuplicataDa;
	}

	public Integer getfatturato() {
		return fatturato;
	}

	public void setfatturato(Integer fatturato) {
		this.fatturato = fatturato;
	}

	public Integer getpagatoFornitore() {
		return pagatoFornitore;
	}

	public void setpagatoFornitore(Integer pagatoFornitore) {
		this.pagatoFornitore = pagatoFornitore;
	}

	/**
	 * ricarichi and the two commission totals are stored alone; this class computes no margin or
	 * net figure from them.
	 */
	public BigDecimal getricarichi() {
		return ricarichi;
	}

	public void setricarichi(BigDecimal ricarichi) {
		this.ricarichi = ricarichi;
	}

	public BigDecimal getcommissioniFornitore() {
		return commissioniFornitore;
	}

	public void setcommissioniFornitore(BigDecimal commissioniFornitore) {
		this.commissioniFornitore = commissioniFornitore;
	}

	public BigDecimal getcommissioniCliente() {
		return commissioniCliente;
	}

	public void setcommissioniCliente(BigDecimal commissioniCliente) {
		this.commissioniCliente = commissioniCliente;
	}

	/**
	 * The four incassi and rimborsi accessors only read and write their own field; none of them
	 * adjusts incassiRimborsi.
	 */
	public BigDecimal getincassiDiretti() {
		return incassiDiretti;
	}

	public void setincassiDiretti(BigDecimal incassiDiretti) {
		this.incassiDiretti = incassiDiretti;
	}

	public BigDecimal getrimborsiDiretti() {
		return rimborsiDiretti;
	}

	public void setrimborsiDiretti(BigDecimal rimborsiDiretti) {
		this.rimborsiDiretti = rimborsiDiretti;
	}

	public BigDecimal getincassiIndiretti() {
		return incassiIndiretti;
	}

	public void setincassiIndiretti(BigDecimal incassiIndiretti) {
		this.incassiIndiretti = incassiIndiretti;
	}

	public BigDecimal getrimborsiIndiretti() {
		return rimborsiIndiretti;
	}

	public void setrimborsiIndiretti(BigDecimal rimborsiIndiretti) {
		this.rimborsiIndiretti = rimborsiIndiretti;
	}

	public BigDecimal getfinanziamenti() {
		return finanziamenti;
	}

	public void setfinanziamenti(BigDecimal finanziamenti) {
		this.finanziamenti = finanziamenti;
	}

	/**
	 * No check keeps praDataScadenza on or after praDataVendita; the two dates are set
	 * independently.
	 */
	public Date getpraDataScadenza() {
		return praDataScadenza;
	}

	public void setpraDataScadenza(Date praDataScadenza) {
		this.praDataScadenza = praDataScadenza;
	}

}
