/*
 * Carries one line of a movement listing together with the selection values used to produce it.
 * The upper group of fields holds movement data and the balances saldo, saldoIniziale and
 * saldoAttuale. The lower group holds dalConto/alConto, sottocontoDal/sottocontoAl,
 * dallaData/allaData, idAzienda and several boolean flags. Every member is a plain getter or
 * setter with no computation or validation, so whatever fills this object must keep amounts,
 * balances and ranges consistent. getidObj returns the stored idObj as set.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vMastriniBO extends BO {
	
	/**
	 * Pins the serialization version to this number instead of one derived from the class shape.
	 * Changing it stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = -8422230331214466618L;
	private Integer idObj;
	private Integer verId;
	private Integer movId;
	private Integer filId;	
	private Integer praId;
	private String praAnno;
	private String praNumero; 
	private String praTipo;	
	private Integer pcoIdDare;
	private Integer pcoIdAvere;
	private java.util.Date movDataRegistrazione;
	private String movNumeroDocumento;
	private java.util.Date movDataDocumento;
	private String movCcnCodice;
	private java.util.Date movCompetenzaIva;
	private Integer movProtocolloIva;
	private String movDescrizione;
	/**
	 * movImportoDare and movImportoAvere are kept as separate values, and either may be null.
	 * Nothing in this class derives saldo from them.
	 */
	private java.math.BigDecimal movImportoDare;
	private java.math.BigDecimal movImportoAvere;
	private String movNumero;
	private Integer pcoID;
	private String	contoTipo;
	/**
	 * saldo, saldoIniziale and saldoAttuale are independent fields, and setting one never updates
	 * another. A caller that changes a movement amount must reset each balance itself.
	 */
	private java.math.BigDecimal saldo;
	private	java.math.BigDecimal saldoIniziale;
	private	java.math.BigDecimal saldoAttuale;
	
	/**
	 * Range bounds start null and flags start false, so a new instance sets no bound and turns on
	 * no option until a setter is called. dalConto/alConto are Integer while
	 * sottocontoDal/sottocontoAl are String, so the two pairs cannot be compared with each other
	 * directly.
	 */
	private Integer dalConto = null;
	private Integer alConto = null;
	private String sottocontoDal = null;
	private String sottocontoAl = null;
	private java.util.Date dallaData = null;
	private java.util.Date allaData = null;
	private boolean numeroMovimento = false;
	private boolean protocolloECompetenzaIva = false;	 
	private boolean contropartite = false;
	private boolean visualizzaSaldiAZero = false;
	private boolean elencoSottoconti = false;
	/**
	 * These two fields have no initializer, but a boolean field still starts false, like the flags
	 * above.
	 */
	private boolean visualizzaSaldoPrecedente;
	private boolean descrizioneriga;
 	private Integer idAzienda = null;
 	private String descrizioneConto;
 	private String tipoSaldo;
	
 	public String getcontoTipo() {
 		return contoTipo;
 	}
 	
 	public void setcontoTipo(String contoTipo) {
 		this.contoTipo = contoTipo;	
 	}	
 	
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
 
	public  Date getmovCompetenzaIva() {
		return movCompetenzaIva;
	}

	/**
	 * The setter stores the Date reference as passed, and the getter returns that same reference.
	 * Changing the caller's Date later therefore also changes this value, and the same holds for
	 * every Date field here.
	 */
	public  void setmovCompetenzaIva(
			Date movCompetenzaIva) {
		this.movCompetenzaIva = movCompetenzaIva;
	}

	public  Date getmovDataDocumento() {
		return movDataDocumento;
	}

	public  void setmovDataDocumento(
			Date movDataDocumento) {
		this.movDataDocumento = movDataDocumento;
	}

	public  Date getmovDataRegistrazione() {
		return movDataRegistrazione;
	}

	public  void setmovDataRegistrazione(
			Date movDataRegistrazione) {
		this.movDataRegistrazione = movDataRegistrazione;
	}

	public  String getmovDescrizione() {
		return movDescrizione;
	}

	public  void setmovDescrizione(
			String movDescrizione) {
		this.movDescrizione = movDescrizione;
	}

	public  Integer getmovId() {
		return movId;
	}

	public  void setmovId(Integer movId) {
		this.movId = movId;
	}

	public  java.math.BigDecimal getmovImportoAvere() {
		return movImportoAvere;
	}

	public  void setmovImportoAvere(
			java.math.BigDecimal movImportoAvere) {
		this.movImportoAvere = movImportoAvere;
	}

	public  java.math.BigDecimal getmovImportoDare() {
		return movImportoDare;
	}

	public  void setmovImportoDare(
			java.math.BigDecimal movImportoDare) {
		this.movImportoDare = movImportoDare;
	}

	public  String getmovNumeroDocumento() {
		return movNumeroDocumento;
	}

	public  void setmovNumeroDocumento(
			String movNumeroDocumento) {
		this.movNumeroDocumento = movNumeroDocumento;
	}

	public  Integer getmovProtocolloIva() {
		return movProtocolloIva;
	}

	public  void setmovProtocolloIva(
			Integer movProtocolloIva) {
		this.movProtocolloIva = movProtocolloIva;
	}

	public  java.math.BigDecimal getsaldo() {
		return saldo;
	}

	public  void setsaldo(java.math.BigDecimal saldo) {
		this.saldo = saldo;
	}

	public  Integer getverId() {
		return verId;
	}

	public  void setverId(Integer verId) {
		this.verId = verId;
	}
	
	public 	java.math.BigDecimal getsaldoAttuale() {
		return saldoAttuale;
	}

	public 	void setsaldoAttuale(
			java.math.BigDecimal saldoAttuale) {
		this.saldoAttuale = saldoAttuale;
	}

	public 	java.math.BigDecimal getsaldoIniziale() {
		return saldoIniziale;
	}

	public 	void setsaldoIniziale(
			java.math.BigDecimal saldoIniziale) {
		this.saldoIniziale = saldoIniziale;
	}
	
	
	public  String getmovCcnCodice() {
		return movCcnCodice;
	}
	public  void setmovCcnCodice(String movCcnCodice) {
		this.movCcnCodice = movCcnCodice;
	}

	public 	Integer getpcoIdAvere() {
		return pcoIdAvere;
	}
	public 	void setpcoIdAvere(Integer pcoIdAvere) {
		this.pcoIdAvere = pcoIdAvere;
	}
	
	public Integer getpcoIdDare() {
		return pcoIdDare;
	}
	
	public void setpcoIdDare(Integer pcoIdDare) {
		this.pcoIdDare = pcoIdDare;
	}

	
	// ---- Criteri di ricerca ---- 
	
	public Integer getalConto() {
		return alConto;
	}
	
	public void setalConto(Integer alConto) {
		this.alConto = alConto;
	}
	
	public Date getallaData() {
		return allaData;
	}
	
	public void setallaData(java.util.Date allaData) {
		this.allaData = allaData;
	}
	
	/**
	 * The flags use primitive boolean, so they can never be null and an unset flag reads false.
	 * The Integer, String and Date criteria use null to mean unset.
	 */
	public boolean getcontropartite() {
		return contropartite;
	}
	
	public void setcontropartite(boolean contropartite) {
		this.contropartite = contropartite;
	}
	
	public Integer getdalConto() {
		return dalConto;
	}
	
	public void setdalConto(Integer dalConto) {
		this.dalConto = dalConto;
	}
	
	public Date getdallaData() {
		return dallaData;
	}
	
	public void setdallaData(Date dallaData) {
		this.dallaData = dallaData;
	}
	
	public boolean getelencoSottoconti() {
		return elencoSottoconti;
	}
	
	public void setelencoSottoconti(boolean elencoSottoconti) {
		this.elencoSottoconti = elencoSottoconti;
	}
	
	public boolean getnumeroMovimento() {
		return numeroMovimento;
	}
	
	public void setnumeroMovimento(boolean numeroMovimento) {
		this.numeroMovimento = numeroMovimento;
	}
	
	public boolean getprotocolloECompetenzaIva() {
		return protocolloECompetenzaIva;
	}
	
	public void setprotocolloECompetenzaIva(boolean protocolloECompetenzaIva) {
		this.protocolloECompetenzaIva = protocolloECompetenzaIva;
	}
		
	public boolean getvisualizzaSaldiAZero() {
		return visualizzaSaldiAZero;
	}
	
	public void setvisualizzaSaldiAZero(boolean visualizzaSaldiAZero) {
		this.visualizzaSaldiAZero = visualizzaSaldiAZero;
	}
	
	public Integer getidAzienda() {
		return idAzienda;
	}
	
	public void setidAzienda(Integer idAzienda) {
		this.idAzienda = idAzienda;
	}

	public Integer getfilId() {
		return filId;
	}

	public void setfilId(Integer filId) {
		this.filId = filId;
	}	
	
	public String getsottocontoAl() {
		return sottocontoAl;
	}

	public void setsottocontoAl(String sottocontoAl) {
		this.sottocontoAl = sottocontoAl;
	}	
	
	public String getsottocontoDal() {
		return sottocontoDal;
	}

	public void setsottocontoDal(String sottocontoDal) {
		this.sottocontoDal = sottocontoDal;
	}

	public Integer getpcoID() {
		return pcoID;
	}

	public void setpcoID(Integer pcoID) {
		this.pcoID = pcoID;
	}

	public String getmovNumero() {
		return movNumero;
	}

	public void setmovNumero(String movNumero) {
		this.movNumero = movNumero;
	}

	public void setdescrizioneConto(String descrizioneConto) {
		this.descrizioneConto = descrizioneConto;
	}
	
	public String getdescrizioneConto() {
		return descrizioneConto;
	}

	public void settipoSaldo(String tipoSaldo) {
		this.tipoSaldo = tipoSaldo;
	}
	
	public String gettipoSaldo() {
		return tipoSaldo;
	}

	public void setvisualizzaSaldoPrecedente(boolean visualizzaSaldoPrecedente) {
		this.visualizzaSaldoPrecedente = visualizzaSaldoPrecedente;
	}
	
	public boolean getvisualizzaSaldoPrecedente() {
		return visualizzaSaldoPrecedente;
	}

	public boolean getdescrizioneriga() {
		return descrizioneriga;
	}

	public void setdescrizioneriga(boolean descrizioneriga) {
		this.descrizioneriga = descrizioneriga;
	}

	
	public void setpraId(Integer praId) {
		this.praId = praId;
	}
	
	public Integer getpraId() {
		return praId;
	}

	public void setpraAnno(String praAnno) {
		this.praAnno = praAnno;
	}
	
	public String getpraAnno() {
		return praAnno;
	}

	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}
	
	public String getpraNumero() {
		return praNumero;
	}
	
	public void setpraTipo(String praTipo) {
		this.praTipo = praTipo;
	}
	
	public String getpraTipo() {
		return praTipo;
	}	
}
