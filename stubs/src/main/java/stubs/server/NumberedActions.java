/*
 * Stand-in for the program's server (not part of the client): the numbered actions of
 * communication.Protocol (Command.action), each answered with a CommandResult.
 */
package stubs.server;

import java.util.List;
import java.util.Vector;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;

import dao.impl.jaxb.RecordDescriptorImpl;
import data.RecordValue;

class NumberedActions
{
	private final StandInServer server;
	private final StandInDb db;

	NumberedActions(StandInServer server)
	{
		this.server = server;
		this.db = server.db;
	}

	private static CommandResult ok(Object... data)
	{
		Vector<Object> v = new Vector<Object>();
		for (Object o : data)
			v.add(o);
		return new CommandResult(1, 0, v);
	}

	private static CommandResult fail(Exception e)
	{
		return new CommandResult(0, e.getClass().getName(), e.getMessage(), 0, new Vector<Object>());
	}

	CommandResult execute(Command cmd)
	{
		try {
			Vector<?> p = cmd.parameters == null ? new Vector<Object>() : cmd.parameters;
			StandInServer.Session s = server.session(cmd.sessionID);
			switch (cmd.action) {
			case Command.GET_SESSIONID:
				return ok(server.newSession().id);
			case Command.LOGIN:
				return login(s, (String) p.get(0), (String) p.get(1), (Integer) p.get(3));
			case Command.LOGOUT:
				if (cmd.sessionID != null)
					server.sessions.remove(cmd.sessionID);
				return ok();
			case Command.REFRESH_SESSION:
				if (s == null)
					return new CommandResult(0, null, "Sessione scaduta", 0, new Vector<Object>());
				return ok();
			case Command.UPDATE_LOGIN:
				return cambioAnno(s, (Integer) p.get(0));
			case Command.VO_LOAD:
				return load(p);
			case Command.HAS_CONTRACT_DATA:
				return ok(Boolean.valueOf(!db.rows("select 1 from tdaticontratto where viaID=?", p.get(0)).isEmpty()));
			case Command.VO_ADD:
				return ok(db.add((RecordValue) p.get(0)));
			case Command.VO_UPDATE: {
				Vector<Object> out = new Vector<Object>();
				for (Object o : (List<?>) p.get(0))
					out.add(db.update((RecordValue) o));
				return new CommandResult(1, 0, out);
			}
			case Command.VO_DELETE:
				for (Object o : (List<?>) p.get(0))
					db.delete((RecordValue) o);
				return ok();
			case Command.GET_CODE:
				return ok(nextCode(db, (Integer) p.get(1), ((Integer) p.get(2)).intValue(), ((Integer) p.get(3)).intValue()));
			case Command.MULTIPLE_COMMAND:
				if ("PagamentoFornitori".equals(p.get(0))) return ok(p.get(0), p.get(1), PagamentoFornitori.registra(db, s, (List<?>) p.get(2)));
				return multiple((String) p.get(0), (String) p.get(1), p.get(2));
			case Command.PLANNING_LOAD: return Planning.load(p);
			case Command.GET_CONNECTED_USERS_LIST: {
				Vector<String[]> users = new Vector<String[]>();
				for (StandInServer.Session u : server.sessions.values())
					if (u.username != null)
						users.add(new String[] { u.username, String.valueOf(u.anno), new java.util.Date(u.lastSeen).toString() });
				return ok(users);
			}
			default:
				return new CommandResult(0, null, "Azione " + cmd.action + " non gestita dal server sostitutivo", 0, new Vector<Object>());
			}
		} catch (Exception e) {
			return fail(e);
		}
	}

	/** Action 11: the reply fMain.checkLogin reads, element by element. */
	private CommandResult login(StandInServer.Session s, String username, String password, Integer filID) throws Exception
	{
		Login l = new Login(db);
		if (!l.check(username, password, null))
			return l.result;
		if (s == null)
			s = server.newSession();
		RecordValue filiale = l.filiale(filID);
		l.registra(s.id);
		s.username = username;
		s.opeID = l.opeID;
		s.aziID = l.aziID;
		s.filID = l.filID(filiale);
		if (s.anno == null)
			s.anno = Login.annoCorrente();
		return ok(l.operatore, s.id, s.anno, l.field(filiale, "filRagioneSociale"), s.filID, l.azienda, db.descriptor(Login.REC_AZIENDA),
				filiale, db.descriptor(Login.REC_FILIALE), l.codiceAzienda, l.ruoli());
	}

	/** Action 19: the session moves to another accounting year, if that year exists. */
	private CommandResult cambioAnno(StandInServer.Session s, Integer anno) throws Exception
	{
		if (s == null)
			return new CommandResult(0, null, "Sessione scaduta", 0, new Vector<Object>());
		if (!Login.annoContabile(db, anno))
			return new CommandResult(0, null, "Anno contabile " + anno + " non inizializzato", 0, new Vector<Object>());
		s.anno = anno;
		return ok(anno);
	}

	/**
	 * Action 6: 1000 the records of the SQL filter in the given order (the "filter" parameter is
	 * the grid's or combo's sort; with forcedID also that record; the page number cuts nothing),
	 * 1001 one record by key, 1003 one page of pageLength records (pages from 0).
	 */
	private CommandResult load(Vector<?> p) throws Exception
	{
		int recID = ((Integer) p.get(0)).intValue();
		int mode = ((Integer) p.get(1)).intValue();
		if (mode == Command.LOAD_REC) {
			RecordValue rv = db.loadOne(recID, p.get(2));
			if (rv == null)
				return new CommandResult(0, null, "Record inesistente", 0, new Vector<Object>());
			return ok(rv);
		}
		if (mode == Command.LOAD_PAGE_PAGINATION) {
			Integer len = (Integer) p.get(2);
			Integer page = (Integer) p.get(3);
			Integer offset = len == null || page == null ? null : Integer.valueOf(len.intValue() * page.intValue());
			return new CommandResult(1, 0, db.load(recID, (String) p.get(4), (String) p.get(5), null, offset, len));
		}
		return new CommandResult(1, 0, db.load(recID, (String) p.get(4), (String) p.get(5), (Integer) p.get(3), null, null));
	}

	/**
	 * Action 9: the next numeric code of a field (catID) of a record (ID), within the company when
	 * the record has one; a text code is padded with zeros to the length of the codes in use.
	 */
	static Object nextCode(StandInDb db, Integer azienda, int recID, int fieldID) throws Exception
	{
		RecordDescriptorImpl rd = db.descriptor(recID);
		String table = StandInDb.tableOf(rd);
		String col = db.column(table, rd.getFieldDescriptor(fieldID).getSFieldName(), false);
		boolean perAzienda = azienda != null && db.column(table, "aziID", false) != null;
		String type = rd.getFieldDescriptor(fieldID).getSFieldType();
		String sql = "select max(cast(" + col + " as bigint)) as m" + ("java.lang.String".equals(type) ? ", max(length(" + col + ")) as l" : "") + " from " + table;
		List<java.util.Map<String, Object>> r = perAzienda ? db.rows(sql + " where aziID=?", azienda) : db.rows(sql);
		Object max = r.get(0).get("M");
		long next = (max == null ? 0 : ((Number) max).longValue()) + 1;
		if (r.get(0).get("L") != null)
			return String.format("%0" + ((Number) r.get(0).get("L")).intValue() + "d", next);
		return StandInDb.convert(Long.valueOf(next), type);
	}

	/**
	 * Action 10. Manage: the records in order, each by its operation (A add, E edit, D delete;
	 * N loaded and unchanged); Load: the form's record by key. The answer carries the records as
	 * element 2, as Engine reads it.
	 */
	private CommandResult multiple(String form, String op, Object arg) throws Exception
	{
		Vector<Object> out = new Vector<Object>();
		if ("ChiusuraBilancio".equals(form))
			return ok(form, op, ChiusuraBilancio.righe(db, (List<?>) arg));
		if ("DuplicaPratica".equals(form))
			return ok(form, op, DuplicaPratica.duplica(db, (List<?>) arg));
		if ("Manage".equals(op)) {
			for (Object o : Fornitori.records(db, form, (List<?>) arg)) {
				RecordValue rv = (RecordValue) o;
				String t = rv.sTipoOperazione == null ? "" : rv.sTipoOperazione;
				if (t.startsWith("A"))
					out.add(Clienti.saved(db, rv, Fornitori.added(db, rv, db.add(rv))));
				else if (t.startsWith("E"))
					out.add(Clienti.saved(db, rv, db.update(rv)));
				else if (t.startsWith("D"))
					db.delete(rv);
				else
					out.add(rv);
			}
		} else if ("Load".equals(op)) {
			if ("ViaggiNetto".equals(form))
				return (out = Viaggi74Ter.load(db, arg)).isEmpty() ? new CommandResult(0, null, "Record inesistente", 0, out) : ok(form, op, out);
			RecordDescriptorImpl rd = formRecord(form);
			RecordValue rv = db.loadOne(rd.getNRecordID(), arg);
			if (rv == null)
				return new CommandResult(0, null, "Record inesistente", 0, new Vector<Object>());
			out.add(rv);
		} else
			return new CommandResult(0, null, "Operazione " + op + " sconosciuta", 0, new Vector<Object>());
		return ok(form, op, out);
	}

	/**
	 * The record a form name stands for: fXxx holds the records of bo.tXxxBO; a singular name
	 * ("Cliente", "Fornitore") those of its Italian plural (tclienti, tfornitori).
	 */
	private RecordDescriptorImpl formRecord(String form) throws Exception
	{
		String name = form.startsWith("f") ? form.substring(1) : form;
		String t = "t" + name.toLowerCase();
		String plural = t.endsWith("e") ? t.substring(0, t.length() - 1) + "i" : t.endsWith("a") ? t.substring(0, t.length() - 1) + "e" : t;
		for (RecordDescriptorImpl rd : db.descriptors.values())
			if (StandInDb.tableOf(rd).equals(t) || StandInDb.tableOf(rd).equals(plural))
				return rd;
		throw new StandInDb.Refused("Form " + form + " senza record corrispondente");
	}
}
