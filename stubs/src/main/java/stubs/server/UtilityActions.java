/*
 * Stand-in for the program's server (not part of the client): the azione/comando actions of
 * communication.ProtocolNew. Each answers the plain object its caller casts to; a failure is
 * answered as {"ERR", message}, the form ProtocolNew logs.
 */
package stubs.server;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.EntityCommand;


class UtilityActions
{
	private final StandInServer server;
	private final StandInDb db;

	UtilityActions(StandInServer server)
	{
		this.server = server;
		this.db = server.db;
	}

	Object execute(Command cmd)
	{
		String action = cmd.azione + "/" + cmd.comando;
		try {
			switch (action) {
			case "Utility/getConfiguration":
				return db.recordset("select * from tconfigurazione where " + cmd.parametro);
			case "Utility/recordset":
				return db.recordset((String) cmd.parametro);
			case "Utility/login":
				return login(cmd);
			case "Utility/preparelogin": {
				StandInServer.Session s = server.session(cmd.sessionID);
				Vector<Object> v = new Vector<Object>();
				v.add((s == null ? server.newSession() : s).id);
				v.add(db.load(db.descriptors.containsKey(218) ? 218 : Login.REC_AZIENDA, null, null, null, null, null));
				return v;
			}
			case "Utility/initanno":
				return initAnno((Object[]) cmd.parametro);
			case "Utility/nuovafiliale":
				return nuovaFiliale(server.session(cmd.sessionID));
			case "Utility/controllounivocitacodice":
				return univocitaCodice((Object[]) cmd.parametro);
			case "Utility/matchPianoConto": {
				Object[] p = (Object[]) cmd.parametro;
				return Fornitori.apriConto(db, (Integer) p[1], (Integer) p[2], (String) p[0]);
			}
			case "Utility/associaPartecipante":
				return Partecipanti.associa(db, (String[]) cmd.parametro);
			case "Utility/impostapraticassing":
				return PraticaSsing.impostaSsing(db, (Object[]) cmd.parametro);
			case "Utility/statoservizio":
				return PraticaSsing.statoServizio(db, (Object[]) cmd.parametro);
			case "Utility/dafatturaressing":
				return PraticaSsing.daFatturare(db, cmd.parametro);
			case "Utility/controllifornitore":
				return Fornitori.controlli(db, (Object[]) cmd.parametro);
			case "Utility/countersfatture": return FattureContatori.contatore(db, (Object[]) cmd.parametro);
			case "Utility/ccnidfatturegeneriche": return FattureContatori.causaleGenerica(db, (Object[]) cmd.parametro);
			case "Utility/registradirittisenzafattura": return FattureContatori.registraDiritti(db, (Object[]) cmd.parametro);
			case "Utility/diritticontabilizzati": return FattureContatori.dirittiContabilizzati(db, (Object[]) cmd.parametro);
			case "Utility/esportatoincoge": return FattureContatori.esportatoInCoge(db, cmd.parametro);
			case "Utility/entity": {
				Object[] p = (Object[]) cmd.parametro;
				return new Vector<Object>(db.beans((Class<?>) p[0], (String) p[1], null, -1, -1));
			}
			case "XmlReport/getNewProgressivo": case "XmlReport/convertiProforma": case "XmlReport/aggiornaFattura": case "XmlReport/FatturaPA": case "XmlReport/FatturaPAPreview":
				return FatturaElettronica.execute(db, cmd.comando, (java.util.Hashtable<?, ?>) cmd.parametro);
			case "ComunicazioniIva/genera":
				return ComunicazioniIva.genera(db, (Object[]) cmd.parametro);
			case "OtsFtp/HELLO": case "OtsFtp/DATA": case "OtsFtp/QUIT": case "OtsFtp/DELETE":
				return UtilitaActions.ftp(cmd.comando, (com.lantaza.utility.OtsFtp) cmd.parametro);
			case "Utility/ricalcolapratiche":
				return UtilitaActions.ricalcolaPratiche(db, (Object[]) cmd.parametro);
			case "Manutenzione/repairOperativoContabile":
				return UtilitaActions.repairOperativoContabile(db, server.session(cmd.sessionID), (Object[]) cmd.parametro);
			case "EntityManagement/get": {
				EntityCommand ec = (EntityCommand) cmd.parametro;
				return db.bean(ec.type, ec.ID);
			}
			case "EntityManagement/insert": {
				EntityCommand ec = (EntityCommand) cmd.parametro;
				return db.insertBean(ec.entity);
			}
			default:
				return new String[] { "ERR", "Azione " + action + " non gestita dal server sostitutivo" };
			}
		} catch (Exception e) {
			return new String[] { "ERR", action + ": " + e.getMessage() };
		}
	}

	/**
	 * The reply the login screens read: 0 session id, 1 operator, 2 branches for the combo,
	 * 3 outcome, 4 company, 5 whether the year is an accounting year, 8 roles, 10 a server message;
 * a refused login is its message alone.
	 */
	private Vector<Object> login(Command cmd) throws Exception
	{
		Object[] p = (Object[]) cmd.parametro;
		Integer anno = p[5] == null ? null : Integer.valueOf(((Number) p[5]).intValue());
		Login l = new Login(db);
		boolean ok = l.check((String) p[0], (String) p[1], (String) p[6]);
		Vector<Object> v = new Vector<Object>();
		if (!ok) {
			// a refused login is the server's message alone, which the login screens show
			v.add(l.result.message);
			return v;
		}
		StandInServer.Session s = server.session(cmd.sessionID);
		if (s == null)
			s = server.newSession();
		v.add(s.id);
		v.add(l.operatore);
		v.add(l.filiali(db.descriptors.containsKey(Login.REC_FILIALE_LOGIN) ? Login.REC_FILIALE_LOGIN : Login.REC_FILIALE));
		v.add(l.result);
		v.add(l.azienda);
		v.add(Boolean.valueOf(Login.annoContabile(db, anno)));
		v.add(null);
		v.add(null);
		v.add(l.ruoli());
		v.add(null);
		v.add("");
		l.registra(s.id);
		s.username = (String) p[0];
		s.opeID = l.opeID;
		s.aziID = l.aziID;
		s.filID = p[3] == null ? null : Integer.valueOf(((Number) p[3]).intValue());
		s.anno = anno;
		return v;
	}

	/**
	 * Opens an accounting year: its VAT registers are copied from the latest earlier year, with
	 * protocol and stamp counters back to zero. The message is a resource key the screen shows.
	 */
	private Vector<Object> initAnno(Object[] p) throws Exception
	{
		Vector<Object> v = new Vector<Object>();
		Login l = new Login(db);
		Integer anno = p[5] == null ? null : Integer.valueOf(((Number) p[5]).intValue());
		if (!l.check((String) p[0], (String) p[1], (String) p[6]) || anno == null) {
			v.add(new CommandResult(0, null, "ANNO_NON_INIZIALIZZATO", 0, null));
			return v;
		}
		if (Login.annoContabile(db, anno)) {
			v.add(new CommandResult(1, null, "ANNO_INIZIALIZZATO", 0, null));
			return v;
		}
		List<Map<String, Object>> prev = db.rows("select max(rivAnno) as a from tregistriiva where rivAnno<?", anno);
		Object da = prev.get(0).get("A");
		if (da == null) {
			v.add(new CommandResult(0, null, "ANNO_NON_INIZIALIZZATO", 0, null));
			return v;
		}
		db.execute("insert into tregistriiva (rivAnno, rivDescrizione, rivDataBollato, rivNumero, riv74Ter, rivUltimoProtocollo, verId, rivTipo, rivUltimoBollato, rivSezione, filId) "
				+ "select ?, rivDescrizione, rivDataBollato, rivNumero, riv74Ter, 0, 0, rivTipo, 0, rivSezione, filId from tregistriiva where rivAnno=?", anno, da);
		v.add(new CommandResult(1, null, "ANNO_INIZIALIZZATO", 0, null));
		return v;
	}

	/**
	 * A new branch of the session's company, in the session's year (the branch screen searches by
	 * year), with the first free code; the screen then loads it for editing. Answers its key, 0
	 * without a logged-in session.
	 */
	private Integer nuovaFiliale(StandInServer.Session s) throws Exception
	{
		if (s == null || s.aziID == null)
			return Integer.valueOf(0);
		String codice;
		int n = 1;
		do
			codice = String.format("%02d", n++);
		while (!db.rows("select 1 from tfiliali where aziID=? and filCodice=?", s.aziID, codice).isEmpty());
		db.execute("insert into tfiliali (aziID, filCodice, filRagioneSociale, anno, filMaster) values (?,?,?,?,FALSE)",
				s.aziID, codice, "Filiale " + codice, s.anno == null ? Login.annoCorrente() : s.anno);
		Object id = db.rows("select filID from tfiliali where aziID=? and filCodice=?", s.aziID, codice).get(0).get("FILID");
		return (Integer) StandInDb.convert(id, "java.lang.Integer");
	}

	/**
	 * A customer's or supplier's code is also an account code, so it must be free in both:
	 * answers null when it is, else who holds it. An empty code asks for the highest code in use.
	 */
	private String univocitaCodice(Object[] p) throws Exception
	{
		String codice = (String) p[0];
		String tipo = (String) p[1];
		Object key = p[2];
		if (codice == null || codice.isEmpty()) {
			String t = tipo.equals("clienti") ? "cli" : "for";
			List<Map<String, Object>> r = db.rows("select max(" + t + "Codice) as c from t" + (tipo.equals("clienti") ? "clienti" : "fornitori"));
			return (String) r.get(0).get("C");
		}
		String[][] anagrafiche = { { "clienti", "cli", "Cliente" }, { "fornitori", "for", "Fornitore" } };
		for (String[] a : anagrafiche) {
			String sql = "select " + a[1] + "RagioneSociale as r from t" + a[0] + " where " + a[1] + "Codice=?";
			List<Map<String, Object>> r = a[0].equals(tipo) && key != null
					? db.rows(sql + " and " + a[1] + "ID<>?", codice, key)
					: db.rows(sql, codice);
			if (!r.isEmpty())
				return a[2] + " " + r.get(0).get("R") + " (" + codice + ")";
		}
		return null;
	}
}
