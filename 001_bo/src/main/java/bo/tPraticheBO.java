/*
 * Holds the stored columns of a travel file together with in-memory tables filled from outside:
 * its services and its commission and FEE rules. Service-based results read servizi:
 * servizioFatturato ORs a bit per invoiced type, calcolaTipoPratica picks a letter from TIPI, and
 * the 74 ter dates, itineraries and pax counts all go through voli74, which keeps the non-voided
 * air tickets sorted by departure. The calcolaProfilo methods build a supplier, loaded from the
 * server only when a session is given, and pass it with this file to ProfiliHelper. Services must
 * be added before these methods run, and calcolaTotali must run before the public totals are read.
 */
package bo;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.PraticaStato;
import com.lantaza.utility.ProfiliHelper;
import communication.Protocol;
import dao.impl.jaxb.RecordDescriptorImpl;
import data.FieldValue;
import data.RecordValue;
import forms.OtsPanel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * A travel file (table tpratiche) with the commission and FEE profiles that apply to its customer,
 * as com.lantaza.utility.Profili indexes them: rules by supplier id (preCC customer commissions,
 * preCF supplier commissions, preFEE FEE), profiles by id (proComm, proFEE), air FEE bands by FEE
 * profile id (proFEEAerei) and the customer's defaults; its services (servizi, by service id) give
 * the invoiced-service mask and the file type, its amounts the totals of the summary.
 * Service types (tseID): 1 viaggi con commissione, 2 biglietti aerei, 3 ferroviari, 4 marittimi,
 * 5 hotel, 6 noleggi, 7 viaggi 74ter, 8 varie.
 */
public class tPraticheBO extends BO {

	private static final long serialVersionUID = 1L;

	Integer idObj;
	Integer verId;
	Integer filID;
	String praAnno;
	String praNumero;
	String praTipo;
	Integer opeID;
	Date praDataVendita;
	Date praDataEC;
	Integer comID;
	Integer cliID;
	String praDescrizione;
	String praStato;
	Date praDataScadenzaRichiesta;
	String praStatoDocumenti;
	String praControllatoEC;
	Integer praPropostaImpegnativa;
	Integer cpaID;
	Integer praIDDuplicataDa;
	Integer praDirFatt;
	BigDecimal praImportoServizi;
	BigDecimal praRicaricoPerc;
	BigDecimal praRicarico;
	BigDecimal praDirittiPerc;
	BigDecimal praDiritti;
	BigDecimal pradirittisustorno;
	BigDecimal praStorno;
	BigDecimal praIncassiDiretti;
	BigDecimal praIncassiIndiretti;
	BigDecimal praFinanziamenti;
	BigDecimal praCommissioni;
	BigDecimal praSconto;
	BigDecimal praRimborsi;
	/**
	 * Stored balance: calcolaTotali overwrites it with the value computed from the other amounts,
	 * so anything set earlier is lost after that call.
	 */
	BigDecimal praSaldo;
	Integer praticaPrecedente;
	Integer praticaSuccessiva;
	/**
	 * Public and also reachable through getstato and setstato; it is kept apart from the praStato
	 * string, and nothing in this class keeps the two in step.
	 */
	public PraticaStato stato;
	/** Totals of the summary, set by calcolaTotali. */
	public BigDecimal dirittisustorno, storni, totalepratica, incDiretti, incIndiretti, finanziamenti, commissioni, rimborsi;
	/**
	 * Keyed by each service's idObj through addServizio. A Hashtable takes no null key or value,
	 * and its iteration order is not defined, so every list built from it has no fixed order
	 * beyond the sorting that voli74 adds.
	 */
	Hashtable<Integer, tServiziBO> servizi = new Hashtable<Integer, tServiziBO>();
	/**
	 * Raw tables without type parameters: keys and values are not checked here, so whoever fills
	 * them must follow the layout the class comment gives, and readers must cast.
	 */
	Hashtable preCC = new Hashtable();
	Hashtable preCF = new Hashtable();
	Hashtable preFEE = new Hashtable();
	Hashtable proComm = new Hashtable();
	Hashtable proFEE = new Hashtable();
	Hashtable proFEEAerei = new Hashtable();
	tProfiliCommissioniBO defCC;
	tProfiliCommissioniBO defCF;
	tProfiliFEEBO defFEE;

	public tPraticheBO() {
		super();
	}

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
	public Integer getfilID() {
		return filID;
	}
	public void setfilID(Integer filID) {
		this.filID = filID;
	}
	public String getpraAnno() {
		return praAnno;
	}
	public void setpraAnno(String praAnno) {
		this.praAnno = praAnno;
	}
	public String getpraNumero() {
		return praNumero;
	}
	public void setpraNumero(String praNumero) {
		this.praNumero = praNumero;
	}
	public String getpraTipo() {
		return praTipo;
	}
	public void setpraTipo(String praTipo) {
		this.praTipo = praTipo;
	}
	public Integer getopeID() {
		return opeID;
	}
	public void setopeID(Integer opeID) {
		this.opeID = opeID;
	}
	public Date getpraDataVendita() {
		return praDataVendita;
	}
	public void setpraDataVendita(Date praDataVendita) {
		this.praDataVendita = praDataVendita;
	}
	public Date getpraDataEC() {
		return praDataEC;
	}
	public void setpraDataEC(Date praDataEC) {
		this.praDataEC = praDataEC;
	}
	public Integer getcomID() {
		return comID;
	}
	public void setcomID(Integer comID) {
		this.comID = comID;
	}
	public Integer getcliID() {
		return cliID;
	}
	public void setcliID(Integer cliID) {
		this.cliID = cliID;
	}
	public String getpraDescrizione() {
		return praDescrizione;
	}
	public void setpraDescrizione(String praDescrizione) {
		this.praDescrizione = praDescrizione;
	}
	public String getpraStato() {
		return praStato;
	}
	public void setpraStato(String praStato) {
		this.praStato = praStato;
	}
	public Date getpraDataScadenzaRichiesta() {
		return praDataScadenzaRichiesta;
	}
	public void setpraDataScadenzaRichiesta(Date praDataScadenzaRichiesta) {
		this.praDataScadenzaRichiesta = praDataScadenzaRichiesta;
	}
	public String getpraStatoDocumenti() {
		return praStatoDocumenti;
	}
	public void setpraStatoDocumenti(String praStatoDocumenti) {
		this.praStatoDocumenti = praStatoDocumenti;
	}
	public String getpraControllatoEC() {
		return praControllatoEC;
	}
	public void setpraControllatoEC(String praControllatoEC) {
		this.praControllatoEC = praControllatoEC;
	}
	public Integer getpraPropostaImpegnativa() {
		return praPropostaImpegnativa;
	}
	public void setpraPropostaImpegnativa(Integer praPropostaImpegnativa) {
		this.praPropostaImpegnativa = praPropostaImpegnativa;
	}
	public Integer getcpaID() {
		return cpaID;
	}
	public void setcpaID(Integer cpaID) {
		this.cpaID = cpaID;
	}
	public Integer getpraIDDuplicataDa() {
		return praIDDuplicataDa;
	}
	public void setpraIDDuplicataDa(Integer praIDDuplicataDa) {
		this.praIDDuplicataDa = praIDDuplicataDa;
	}
	public Integer getpraDirFatt() {
		return praDirFatt;
	}
	public void setpraDirFatt(Integer praDirFatt) {
		this.praDirFatt = praDirFatt;
	}
	public BigDecimal getpraImportoServizi() {
		return praImportoServizi;
	}
	public void setpraImportoServizi(BigDecimal praImportoServizi) {
		this.praImportoServizi = praImportoServizi;
	}
	public BigDecimal getpraRicaricoPerc() {
		return praRicaricoPerc;
	}
	public void setpraRicaricoPerc(BigDecimal praRicaricoPerc) {
		this.praRicaricoPerc = praRicaricoPerc;
	}
	public BigDecimal getpraRicarico() {
		return praRicarico;
	}
	public void setpraRicarico(BigDecimal praRicarico) {
		this.praRicarico = praRicarico;
	}
	public BigDecimal getpraDirittiPerc() {
		return praDirittiPerc;
	}
	public void setpraDirittiPerc(BigDecimal praDirittiPerc) {
		this.praDirittiPerc = praDirittiPerc;
	}
	public BigDecimal getpraDiritti() {
		return praDiritti;
	}
	public void setpraDiritti(BigDecimal praDiritti) {
		this.praDiritti = praDiritti;
	}
	public BigDecimal getpradirittisustorno() {
		return pradirittisustorno;
	}
	public void setpradirittisustorno(BigDecimal pradirittisustorno) {
		this.pradirittisustorno = pradirittisustorno;
	}
	public BigDecimal getpraStorno() {
		return praStorno;
	}
	public void setpraStorno(BigDecimal praStorno) {
		this.praStorno = praStorno;
	}
	public BigDecimal getpraIncassiDiretti() {
		return praIncassiDiretti;
	}
	public void setpraIncassiDiretti(BigDecimal praIncassiDiretti) {
		this.praIncassiDiretti = praIncassiDiretti;
	}
	public BigDecimal getpraIncassiIndiretti() {
		return praIncassiIndiretti;
	}
	public void setpraIncassiIndiretti(BigDecimal praIncassiIndiretti) {
		this.praIncassiIndiretti = praIncassiIndiretti;
	}
	public BigDecimal getpraFinanziamenti() {
		return praFinanziamenti;
	}
	public void setpraFinanziamenti(BigDecimal praFinanziamenti) {
		this.praFinanziamenti = praFinanziamenti;
	}
	public BigDecimal getpraCommissioni() {
		return praCommissioni;
	}
	public void setpraCommissioni(BigDecimal praCommissioni) {
		this.praCommissioni = praCommissioni;
	}
	public BigDecimal getpraSconto() {
		return praSconto;
	}
	public void setpraSconto(BigDecimal praSconto) {
		this.praSconto = praSconto;
	}
	public BigDecimal getpraRimborsi() {
		return praRimborsi;
	}
	public void setpraRimborsi(BigDecimal praRimborsi) {
		this.praRimborsi = praRimborsi;
	}
	public BigDecimal getpraSaldo() {
		return praSaldo;
	}
	public void setpraSaldo(BigDecimal praSaldo) {
		this.praSaldo = praSaldo;
	}
	public Integer getpraticaPrecedente() {
		return praticaPrecedente;
	}
	public void setpraticaPrecedente(Integer praticaPrecedente) {
		this.praticaPrecedente = praticaPrecedente;
	}
	public Integer getpraticaSuccessiva() {
		return praticaSuccessiva;
	}
	public void setpraticaSuccessiva(Integer praticaSuccessiva) {
		this.praticaSuccessiva = praticaSuccessiva;
	}
	public PraticaStato getstato() {
		return stato;
	}
	public void setstato(PraticaStato stato) {
		this.stato = stato;
	}
	/**
	 * Returns the live table, not a copy: puts or removes made through it change what every
	 * service method sees.
	 */
	public Hashtable<Integer, tServiziBO> getservizi() {
		return servizi;
	}
	/**
	 * Replaces the whole table; it must not be null, because the service methods loop over it
	 * without a check.
	 */
	public void setservizi(Hashtable<Integer, tServiziBO> servizi) {
		this.servizi = servizi;
	}
	public Hashtable getPreCC() {
		return preCC;
	}
	public void setPreCC(Hashtable preCC) {
		this.preCC = preCC;
	}
	public Hashtable getPreCF() {
		return preCF;
	}
	public void setPreCF(Hashtable preCF) {
		this.preCF = preCF;
	}
	public Hashtable getPreFEE() {
		return preFEE;
	}
	public void setPreFEE(Hashtable preFEE) {
		this.preFEE = preFEE;
	}
	public Hashtable getProComm() {
		return proComm;
	}
	public void setProComm(Hashtable proComm) {
		this.proComm = proComm;
	}
	public Hashtable getProFEE() {
		return proFEE;
	}
	public void setProFEE(Hashtable proFEE) {
		this.proFEE = proFEE;
	}
	public Hashtable getProFEEAerei() {
		return proFEEAerei;
	}
	public void setProFEEAerei(Hashtable proFEEAerei) {
		this.proFEEAerei = proFEEAerei;
	}
	public tProfiliCommissioniBO getDefCC() {
		return defCC;
	}
	public void setDefCC(tProfiliCommissioniBO defCC) {
		this.defCC = defCC;
	}
	public tProfiliCommissioniBO getDefCF() {
		return defCF;
	}
	public void setDefCF(tProfiliCommissioniBO defCF) {
		this.defCF = defCF;
	}
	public tProfiliFEEBO getDefFEE() {
		return defFEE;
	}
	public void setDefFEE(tProfiliFEEBO defFEE) {
		this.defFEE = defFEE;
	}
	/** Letter of the file type and bit of the invoiced-service mask, by service type 1..8. */
	static final String[] TIPI = {"D", "C", "A", "F", "M", "H", "N", "7", "V"};
	/**
	 * Index 0 of both arrays stands for an unknown type, or in TIPI for a mixed file. tipo bounds
	 * indexes by TIPI.length, so the two arrays must keep the same length of nine.
	 */
	static final int[] BIT_FATTURATO = {0, 0x01, 0x02, 0x04, 0x08, 0x20, 0x10, 0x80, 0x40};

	static int tipo(tServiziBO s) {
		Integer t = s.gettseID();
		// Gives 0 for a null type or one outside 1..8: tseID 5 gives 5, while tseID 9 or null
		// gives 0.
		return (t == null || t.intValue() < 1 || t.intValue() >= TIPI.length) ? 0 : t.intValue();
	}

	public void addServizio(tServiziBO servizio) {
		// A service with a null idObj makes Hashtable.put throw NullPointerException, and a second
		// service with the same id replaces the first.
		servizi.put(servizio.getidObj(), servizio);
	}

	/** Mask of the kinds of service already invoiced (one bit per service type). */
	public int servizioFatturato() {
		int mask = 0;
		for (tServiziBO s : servizi.values()) {
			// A null serFattura counts as not invoiced. An invoiced hotel (5) and an invoiced air
			// ticket (2) give 0x20 | 0x02 = 0x22; a second invoiced hotel adds nothing, and an
			// unknown type ORs in BIT_FATTURATO[0], which is 0.
			if (s.getserFattura() != null && s.getserFattura().booleanValue()) mask |= BIT_FATTURATO[tipo(s)];
		}
		return mask;
	}

	/**
	 * Percentuale (isPerc) o importo che le regole della pratica danno a un biglietto ferroviario
	 * del fornitore, per destinazione e tipo; oldValue quando nessuna regola lo fissa.
	 */
	public BigDecimal calcolaProfiloTktFerroviari(boolean isPerc, Integer forID, Character pretipo, String destinazione, String tipo, BigDecimal oldValue) {
		// Passes no session, so the rail rules always get a supplier with only its id set.
		return new ProfiliHelper(this, fornitore(forID, null)).calcolaProfiloTktFerroviari(isPerc, pretipo, destinazione, tipo, oldValue);
	}

	public BigDecimal calcolaProfiloTktMarittimi(boolean isPerc, Integer forID, Character pretipo, String destinazione, BigDecimal oldValue, String sessionID) {
		// With a session, the supplier may also carry its base commissions read from the server.
		return new ProfiliHelper(this, fornitore(forID, sessionID)).calcolaProfiloTktMarittimi(isPerc, pretipo, destinazione, oldValue);
	}

	public BigDecimal calcolaProfiloVarie(boolean isPerc, Integer forID, Character pretipo, Integer cstTipo, BigDecimal oldValue, String sessionID) {
		return new ProfiliHelper(this, fornitore(forID, sessionID)).calcolaProfiloVarie(isPerc, pretipo, cstTipo, oldValue);
	}

	/**
	 * Il fornitore per le regole. Con la sessione se ne leggono dal server (record 2) anche le
	 * commissioni di base, che le regole dei marittimi e delle varie usano in mancanza di un profilo.
	 */
	static tFornitoriBO fornitore(Integer forID, String sessionID) {
		tFornitoriBO f = new tFornitoriBO();
		f.setidObj(forID);
		// No server call is made without a supplier id, a session and OtsPanel.fmain; the bare
		// supplier then holds only the id, which may be null.
		if (forID == null || sessionID == null || OtsPanel.fmain == null)
			return f;
		CommandResult res = new Protocol(sessionID).loadRecordValue(2, forID.intValue());
		// Any failed or empty answer falls back to the bare supplier without an error, so a caller
		// cannot tell a failed load from a supplier without base commissions.
		if (res == null || res.returnCode != CommandResult.SUCCESS || res.data == null || res.data.isEmpty())
			return f;
		// Only the first row of the answer is read.
		RecordValue rv = (RecordValue) res.data.get(0);
		// The descriptor maps field names to the ids the record value is indexed by; if it is
		// missing, valore returns null for both fields.
		RecordDescriptorImpl rd = OtsPanel.fmain.recordDescriptors.get(2);
		f.setforCommissioniCeeNaz(valore(rv, rd, "forCommissioniCeeNaz"));
		f.setforCommissioniExceeInternaz(valore(rv, rd, "forCommissioniExceeInternaz"));
		return f;
	}

	static BigDecimal valore(RecordValue rv, RecordDescriptorImpl rd, String campo) {
		Integer id = (rd == null) ? null : rd.getFieldID(campo);
		FieldValue fv = (id == null) ? null : rv.getFieldValue(id);
		// Returns null when the descriptor, the field id or the value is missing; a value of
		// another class makes the cast throw ClassCastException.
		return (fv == null) ? null : (BigDecimal) fv.oFieldValue;
	}

	public List<tTktAereiBO> serviziTktAerei() {
		Vector<tTktAereiBO> v = new Vector<tTktAereiBO>();
		// Picks services by runtime class, not by tseID. Each call builds a new Vector, so
		// changing it leaves servizi untouched.
		for (tServiziBO s : servizi.values()) if (s instanceof tTktAereiBO) v.add((tTktAereiBO) s);
		return v;
	}

	public List<tTktFerroviariBO> serviziTktFerroviari() {
		Vector<tTktFerroviariBO> v = new Vector<tTktFerroviariBO>();
		for (tServiziBO s : servizi.values()) if (s instanceof tTktFerroviariBO) v.add((tTktFerroviariBO) s);
		return v;
	}

	public List<tTktMarittimiBO> serviziTktMarittimi() {
		Vector<tTktMarittimiBO> v = new Vector<tTktMarittimiBO>();
		for (tServiziBO s : servizi.values()) if (s instanceof tTktMarittimiBO) v.add((tTktMarittimiBO) s);
		return v;
	}

	public List<tViaggiBO> serviziViaggi74ter() {
		Vector<tViaggiBO> v = new Vector<tViaggiBO>();
		for (tServiziBO s : servizi.values()) {
			// Needs both type 7 and the tViaggiBO class, so a tViaggiBO with tseID 1 is left out.
			if (tipo(s) == 7 && s instanceof tViaggiBO) v.add((tViaggiBO) s);
		}
		return v;
	}

	/** Air tickets of the file that were not voided, by departure date (undated ones last). */
	List<tTktAereiBO> voli74() {
		Vector<tTktAereiBO> v = new Vector<tTktAereiBO>();
		// A null void flag counts as not voided.
		for (tTktAereiBO t : serviziTktAerei()) if (t.gettaeVoid() == null || !t.gettaeVoid().booleanValue()) v.add(t);
		java.util.Collections.sort(v, new java.util.Comparator<tTktAereiBO>() {
			public int compare(tTktAereiBO a, tTktAereiBO b) {
				// Dated flights come first in date order, with undated ones after them: day 10,
				// undated, day 2 sort as day 2, day 10, undated.
				if (a.gettaeDataPartenza() == null) return (b.gettaeDataPartenza() == null) ? 0 : 1;
				return (b.gettaeDataPartenza() == null) ? -1 : a.gettaeDataPartenza().compareTo(b.gettaeDataPartenza());
			}
		});
		return v;
	}

	/** Departure of the 74 ter trip: the first flight's date (null without flights). */
	public Date calcolaDataPartenza74() {
		List<tTktAereiBO> v = voli74();
		// When every flight is undated the first one has no date either, so null comes back in
		// that case too.
		return v.isEmpty() ? null : v.get(0).gettaeDataPartenza();
	}

	/** Return of the 74 ter trip: the last dated flight's date. */
	public Date calcolaDataRientro74() {
		Date d = null;
		// Walks the sorted list keeping the last non-null date, which is the latest one; with a
		// single dated flight it equals the departure date.
		for (tTktAereiBO t : voli74()) if (t.gettaeDataPartenza() != null) d = t.gettaeDataPartenza();
		return d;
	}

	public String calcolaItinerarioAndata() {
		List<tTktAereiBO> v = voli74();
		return v.isEmpty() ? null : v.get(0).getItinerario();
	}

	/** The last flight's itinerary, when the file has more than one flight. */
	public String calcolaItinerarioRitorno() {
		List<tTktAereiBO> v = voli74();
		// With only one flight, null comes back. Because undated flights sort last, an undated
		// flight supplies this itinerary whenever the file has one.
		return (v.size() < 2) ? null : v.get(v.size() - 1).getItinerario();
	}

	/** The file description followed by the outward itinerary, when there is one. */
	public String calcolaDescrizione() {
		String it = calcolaItinerarioAndata();
		if (it == null || it.length() == 0) return praDescrizione;
		// Description "Tour" with itinerary "ROM-PAR" gives "Tour - ROM-PAR". An empty description
		// gives the itinerary alone, and no itinerary gives praDescrizione as stored, null
		// included.
		return (praDescrizione == null || praDescrizione.length() == 0) ? it : praDescrizione + " - " + it;
	}

	/** The file holds no statistic code of its own: the trip keeps the one chosen on it. */
	public Integer calcolaCodiceStatistico() {
		return null;
	}

	public Integer calcolaStudioSettore() {
		// Always null: the file supplies no studio settore value.
		return null;
	}

	/** Pax of the trip by the ticket type of its flights: "C" child, "I" infant, any other adult. */
	int pax74(String tipo) {
		// Each passenger is counted once, keyed by the text form of gettaePasseggero: two flights
		// for passenger A and one for passenger B give 2, whatever the number of flights.
		Hashtable<String, String> pax = new Hashtable<String, String>();
		for (tTktAereiBO t : voli74()) {
			// The type is trimmed and upper-cased, so " c" counts as child, and a null or blank
			// type counts as adult.
			String tp = (t.gettaeTipo() == null) ? "" : t.gettaeTipo().trim().toUpperCase();
			boolean adulto = !tp.equals("C") && !tp.equals("I");
			if ((tipo == null) ? adulto : tp.equals(tipo)) pax.put(String.valueOf(t.gettaePasseggero()), "");
		}
		return pax.size();
	}

	public Integer calcolaNPaxAdulti74() {
		return pax74(null);
	}

	public Integer calcolaNPaxChild74() {
		return pax74("C");
	}

	public Integer calcolaNPaxInfant74() {
		return pax74("I");
	}

	/**
	 * A group file ("G") stays so; otherwise the letter of its only kind of service, "D" when it
	 * has none or several kinds.
	 */
	public String calcolaTipoPratica() {
		if ("G".equals(praTipo)) return praTipo;
		// -1 marks that no service has been seen yet and 0 marks a mix. Types 2,2 give "A", types
		// 2,3 give "D", no services give TIPI[0] "D", and a single hotel gives "H".
		int t = -1;
		for (tServiziBO s : servizi.values()) {
			int ts = tipo(s);
			if (t == -1) t = ts;
			else if (t != ts) t = 0;
		}
		return TIPI[(t == -1) ? 0 : t];
	}

	static BigDecimal nz(BigDecimal v) {
		// Null amounts count as zero in every sum.
		return (v == null) ? BigDecimal.ZERO : v;
	}

	/**
	 * Total = services + mark-up + fees + fees on cancellations - cancellations - discount;
	 * balance = total - direct and indirect receipts - financing + refunds.
	 */
	public void calcolaTotali() {
		// Copies each stored amount, with null as zero, into the public totals before summing.
		// commissioni is filled but enters neither the total nor the balance, and the percentage
		// fields are not read.
		dirittisustorno = nz(pradirittisustorno);
		storni = nz(praStorno);
		incDiretti = nz(praIncassiDiretti);
		incIndiretti = nz(praIncassiIndiretti);
		finanziamenti = nz(praFinanziamenti);
		commissioni = nz(praCommissioni);
		rimborsi = nz(praRimborsi);
		// Services 1000, mark-up 100, fees 50, fees on cancellations 0, cancellations 200 and
		// discount 30 give 1000+100+50+0-200-30 = 920.
		totalepratica = nz(praImportoServizi).add(nz(praRicarico)).add(nz(praDiritti)).add(dirittisustorno)
				.subtract(storni).subtract(nz(praSconto));
		// Continuing the example, direct 500, indirect 100, financing 0 and refunds 20 give
		// 920-500-100-0+20 = 340, which is written into praSaldo.
		praSaldo = totalepratica.subtract(incDiretti).subtract(incIndiretti).subtract(finanziamenti).add(rimborsi);
	}
}
