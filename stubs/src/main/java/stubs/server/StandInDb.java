/*
 * Stand-in for the program's server (not part of the client): its database. An embedded HSQLDB
 * created from schema.sql and seed.sql, and the records of RecordDescriptors.xml mapped to its
 * tables: table = BO class name without package and trailing "BO", columns = field names, the key
 * field = the table's primary key column when the table has no column of the field's name.
 * The records of a table in READ_FROM are read from its view, which adds what they carry from
 * other tables.
 */
package stubs.server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.bind.JAXBContext;

import com.lantaza.utility.PraticaStato;
import com.lantaza.utility.RecordSet;

import bo.tServiziBO;
import dao.impl.jaxb.RecordDescriptorImpl;
import dao.impl.jaxb.stub.FieldDescriptor;
import dao.impl.jaxb.stub.RecordDescriptor;
import dao.impl.jaxb.stub.RecordDescriptorList;
import data.FieldValue;
import data.RecordValue;

public class StandInDb
{
	private static final AtomicInteger counter = new AtomicInteger();
	private static volatile StandInDb current;

	private final Connection conn;
	public final Hashtable<Integer, RecordDescriptorImpl> descriptors = new Hashtable<Integer, RecordDescriptorImpl>();
	private final Map<String, Map<String, String>> columnCache = new Hashtable<String, Map<String, String>>();
	private final Map<String, String> keyCache = new Hashtable<String, String>();
	private static final Map<String, String> READ_FROM = java.util.Collections.singletonMap("tfatture", "vfatture");

	/** Un record rifiutato: versione superata, chiave inesistente, dato non valido. */
	public static class Refused extends Exception
	{
		private static final long serialVersionUID = 1L;
		public Refused(String msg)
		{
			super(msg);
		}
	}

	public StandInDb() throws Exception
	{
		System.setProperty("hsqldb.method_class_names", SqlFunctions.class.getName() + ".*");
		conn = DriverManager.getConnection("jdbc:hsqldb:mem:standin" + counter.incrementAndGet() + ";sql.syntax_mys=true;sql.ignore_case=true", "SA", "");
		runScript("/schema.sql");
		runScript("/seed.sql");
		readDescriptors();
		current = this;
	}

	/** The database of the running stand-in, for the server-side classes that work on it. */
	public static StandInDb current()
	{
		if (current == null)
			throw new IllegalStateException("Il server sostitutivo non e' avviato");
		return current;
	}

	public void close()
	{
		try {
			conn.createStatement().execute("SHUTDOWN");
		} catch (SQLException e) {
		}
		if (current == this)
			current = null;
	}

	private void runScript(String resource) throws Exception
	{
		InputStream is = StandInDb.class.getResourceAsStream(resource);
		if (is == null)
			throw new IllegalStateException("Manca la risorsa " + resource);
		BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
		StringBuilder sb = new StringBuilder();
		String line;
		Statement st = conn.createStatement();
		while ((line = br.readLine()) != null) {
			String t = line.trim();
			if (t.startsWith("--") || t.isEmpty())
				continue;
			sb.append(line).append('\n');
			if (t.endsWith(";")) {
				String sql = sb.toString().trim();
				try {
					st.execute(sql.substring(0, sql.length() - 1));
				} catch (SQLException e) {
					throw new SQLException(resource + ": " + e.getMessage() + "\n" + sql, e);
				}
				sb.setLength(0);
			}
		}
		br.close();
		st.close();
	}

	private void readDescriptors() throws Exception
	{
		InputStream is = StandInDb.class.getResourceAsStream("/RecordDescriptors.xml");
		Object o = JAXBContext.newInstance("dao.impl.jaxb.stub").createUnmarshaller().unmarshal(is);
		if (o instanceof javax.xml.bind.JAXBElement)
			o = ((javax.xml.bind.JAXBElement<?>) o).getValue();
		for (RecordDescriptor rd : ((RecordDescriptorList) o).getRecordDescriptor())
			descriptors.put(rd.getNRecordID(), new RecordDescriptorImpl(rd));
	}

	public RecordDescriptorImpl descriptor(int recID) throws Refused
	{
		RecordDescriptorImpl rd = descriptors.get(recID);
		if (rd == null)
			throw new Refused("Record " + recID + " non descritto in RecordDescriptors.xml");
		return rd;
	}

	public static String tableOf(String boClass)
	{
		String t = boClass.substring(boClass.lastIndexOf('.') + 1);
		if (t.endsWith("BO"))
			t = t.substring(0, t.length() - 2);
		return t.toLowerCase();
	}

	public static String tableOf(RecordDescriptorImpl rd)
	{
		return tableOf(rd.getSBOClass());
	}

	/** Columns of a table or view, upper-case name to name; empty when there is no such table. */
	public synchronized Map<String, String> columns(String table) throws SQLException
	{
		Map<String, String> cols = columnCache.get(table);
		if (cols == null) {
			cols = new LinkedHashMap<String, String>();
			DatabaseMetaData md = conn.getMetaData();
			ResultSet rs = md.getColumns(null, "PUBLIC", table.toUpperCase(), null);
			while (rs.next())
				cols.put(rs.getString("COLUMN_NAME").toUpperCase(), rs.getString("COLUMN_NAME"));
			rs.close();
			if (cols.isEmpty())
				return cols;
			columnCache.put(table, cols);
			rs = md.getPrimaryKeys(null, "PUBLIC", table.toUpperCase());
			if (rs.next())
				keyCache.put(table, rs.getString("COLUMN_NAME"));
			rs.close();
		}
		return cols;
	}

	private Map<String, String> existingColumns(String table) throws SQLException, Refused
	{
		Map<String, String> cols = columns(table);
		if (cols.isEmpty())
			throw new Refused("Tabella " + table + " inesistente nel database del server sostitutivo");
		return cols;
	}

	/** The column of a named property: the same-named column, else for the key the primary key. */
	public String column(String table, String name, boolean isKey) throws SQLException
	{
		String c = columns(table).get(name.toUpperCase());
		if (c == null && isKey)
			c = keyCache.get(table);
		return c;
	}

	public String keyColumn(RecordDescriptorImpl rd) throws SQLException
	{
		return column(tableOf(rd), rd.getFieldDescriptor(rd.getNFieldIDKey()).getSFieldName(), true);
	}

	// ---------------------------------------------------------------- records

	private String col(RecordDescriptorImpl rd, FieldDescriptor fd) throws SQLException
	{
		return column(tableOf(rd), fd.getSFieldName(), rd.getNFieldIDKey() != null && fd.getNFieldID() == rd.getNFieldIDKey());
	}

	private static String where(String a, String b)
	{
		StringBuilder w = new StringBuilder();
		for (String s : new String[] { a, b })
			if (s != null && s.trim().length() > 0)
				w.append(w.length() == 0 ? " where (" : " and (").append(s).append(")");
		return w.toString();
	}

	/**
	 * Records of a type by the client's SQL filter (as given), in the order the client's filter
	 * slot names (a grid's or combo's sort, e.g. "valCodice" or "a,b DESC"), else key ascending;
	 * params fill the "?" of the filter.
	 */
	public synchronized Vector<RecordValue> load(int recID, String filter, String sqlFilter, Integer forcedID, Integer offset, Integer limit, Object... params) throws Exception
	{
		RecordDescriptorImpl rd = descriptor(recID);
		String table = tableOf(rd);
		existingColumns(table);
		String key = keyColumn(rd);
		List<Object> args = new ArrayList<Object>(java.util.Arrays.asList(params));
		String w = where(null, sqlFilter);
		if (forcedID != null && key != null && !w.isEmpty()) {
			w = w + " or " + key + "=?";
			args.add(forcedID);
		}
		String sql = "select * from " + READ_FROM.getOrDefault(table, table) + w + (filter != null && filter.trim().length() > 0 ? " order by " + filter : key != null ? " order by " + key : "");
		if (limit != null) {
			sql += " limit ? offset ?";
			args.add(limit);
			args.add(offset == null ? Integer.valueOf(0) : offset);
		}
		Vector<RecordValue> out = new Vector<RecordValue>();
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < args.size(); i++)
				ps.setObject(i + 1, toSql(args.get(i)));
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				out.add(toRecord(rd, rs, READ_FROM.getOrDefault(table, table)));
		} finally {
			ps.close();
		}
		return out;
	}

	public synchronized RecordValue loadOne(int recID, Object id) throws Exception
	{
		RecordDescriptorImpl rd = descriptor(recID);
		String table = tableOf(rd);
		existingColumns(table);
		PreparedStatement ps = conn.prepareStatement("select * from " + READ_FROM.getOrDefault(table, table) + " where " + keyColumn(rd) + "=?");
		try {
			ps.setObject(1, id);
			ResultSet rs = ps.executeQuery();
			if (!rs.next())
				return null;
			RecordValue rv = toRecord(rd, rs, READ_FROM.getOrDefault(table, table));
			if ("tpratiche".equals(table))
				serviziEStato(rd, rv, id);
			return rv;
		} finally {
			ps.close();
		}
	}

	private RecordValue toRecord(RecordDescriptorImpl rd, ResultSet rs, String from) throws SQLException
	{
		RecordValue rv = new RecordValue(rd.getNRecordID());
		rv.sTipoOperazione = "N";
		for (FieldDescriptor fd : rd.htFieldsID.values()) {
			String c = col(rd, fd);
			if (c == null)
				c = column(from, fd.getSFieldName(), false);
			rv.addField(c == null ? null : convert(rs.getObject(c), fd.getSFieldType()), fd.getNFieldID());
		}
		return rv;
	}

	/** A database value as the Java type a descriptor or a bean names. */
	public static Object convert(Object v, String type)
	{
		if (v == null || type == null)
			return v;
		if (type.equals("java.lang.Integer") || type.equals("int"))
			return v instanceof Number ? Integer.valueOf(((Number) v).intValue()) : v instanceof Boolean ? Integer.valueOf((Boolean) v ? 1 : 0) : Integer.valueOf(v.toString().trim());
		if (type.equals("java.lang.Long") || type.equals("long"))
			return v instanceof Number ? Long.valueOf(((Number) v).longValue()) : Long.valueOf(v.toString().trim());
		if (type.equals("java.lang.Short") || type.equals("short"))
			return v instanceof Number ? Short.valueOf(((Number) v).shortValue()) : Short.valueOf(v.toString().trim());
		if (type.equals("java.math.BigDecimal"))
			return v instanceof BigDecimal ? v : new BigDecimal(v.toString().trim());
		if (type.equals("java.lang.Double") || type.equals("double"))
			return v instanceof Number ? Double.valueOf(((Number) v).doubleValue()) : Double.valueOf(v.toString().trim());
		if (type.equals("java.lang.Boolean") || type.equals("boolean"))
			return v instanceof Boolean ? v : v instanceof Number ? Boolean.valueOf(((Number) v).intValue() != 0) : Boolean.valueOf(v.toString().equals("1") || v.toString().equalsIgnoreCase("true"));
		if (type.equals("java.lang.String"))
			return v.toString();
		if (type.equals("java.lang.Character") || type.equals("char"))
			return v.toString().isEmpty() ? null : Character.valueOf(v.toString().charAt(0));
		if (type.equals("java.util.Date") && v instanceof java.util.Date)
			return new java.util.Date(((java.util.Date) v).getTime());
		return v;
	}

	/** A client value as JDBC takes it. */
	public static Object toSql(Object v)
	{
		if (v instanceof java.util.Date && !(v instanceof java.sql.Timestamp) && !(v instanceof java.sql.Date))
			return new java.sql.Timestamp(((java.util.Date) v).getTime());
		if (v instanceof Character)
			return v.toString();
		return v;
	}

	private Integer versionOf(RecordDescriptorImpl rd, RecordValue rv)
	{
		if (rd.getNFieldIDVersion() == null)
			return null;
		FieldValue fv = rv.getFieldValue(rd.getNFieldIDVersion());
		return fv == null || fv.oFieldValue == null ? null : Integer.valueOf(((Number) fv.oFieldValue).intValue());
	}

	private String versionColumn(RecordDescriptorImpl rd) throws SQLException
	{
		return rd.getNFieldIDVersion() == null ? null : col(rd, rd.getFieldDescriptor(rd.getNFieldIDVersion()));
	}

	/** Adds a record: the key comes from the table's identity, the version starts at 0, empty fields take the column's default. */
	public synchronized RecordValue add(RecordValue rv) throws Exception
	{
		RecordDescriptorImpl rd = descriptor(rv.getNRecordID());
		String table = tableOf(rd);
		existingColumns(table);
		String key = keyColumn(rd);
		String ver = versionColumn(rd);
		List<String> cols = new ArrayList<String>();
		List<Object> vals = new ArrayList<Object>();
		for (FieldValue fv : rv.hFields.values()) {
			FieldDescriptor fd = rd.getFieldDescriptor(fv.nFieldID);
			if (fd == null)
				continue;
			String c = col(rd, fd);
			if (c == null || cols.contains(c) || fv.oFieldValue == null || c.equals(ver))
				continue;
			cols.add(c);
			vals.add(toSql(fv.oFieldValue));
		}
		if (ver != null) {
			cols.add(ver);
			vals.add(Integer.valueOf(0));
		}
		StringBuilder sql = new StringBuilder("insert into ").append(table).append(" (");
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < cols.size(); i++) {
			sql.append(i > 0 ? "," : "").append(cols.get(i));
			q.append(i > 0 ? ",?" : "?");
		}
		sql.append(") values (").append(q).append(")");
		PreparedStatement ps = conn.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS);
		Object id = null;
		try {
			for (int i = 0; i < vals.size(); i++)
				ps.setObject(i + 1, vals.get(i));
			ps.executeUpdate();
			ResultSet gk = ps.getGeneratedKeys();
			if (gk.next())
				id = gk.getObject(1);
		} finally {
			ps.close();
		}
		if (id == null && rv.getFieldValue(rd.getNFieldIDKey()) != null)
			id = rv.getFieldValue(rd.getNFieldIDKey()).oFieldValue;
		ricalcolaPratica(praticaDelRecord(table, key, id));
		RecordValue out = loadOne(rd.getNRecordID(), id);
		if (out != null)
			out.sTipoOperazione = rv.sTipoOperazione;
		return out;
	}

	/**
	 * Updates the fields a record carries. With a version field the row must still hold the version
	 * the client read: otherwise someone changed it meanwhile and the update is refused.
	 */
	public synchronized RecordValue update(RecordValue rv) throws Exception
	{
		RecordDescriptorImpl rd = descriptor(rv.getNRecordID());
		String table = tableOf(rd);
		existingColumns(table);
		String key = keyColumn(rd);
		String ver = versionColumn(rd);
		FieldValue kv = rv.getFieldValue(rd.getNFieldIDKey());
		if (kv == null || kv.oFieldValue == null)
			throw new Refused("Record " + rd.getNRecordID() + " senza chiave: impossibile aggiornarlo");
		Integer version = versionOf(rd, rv);
		List<String> cols = new ArrayList<String>();
		List<Object> vals = new ArrayList<Object>();
		for (FieldValue fv : rv.hFields.values()) {
			FieldDescriptor fd = rd.getFieldDescriptor(fv.nFieldID);
			if (fd == null)
				continue;
			String c = col(rd, fd);
			if (c == null || cols.contains(c) || c.equals(key) || c.equals(ver))
				continue;
			cols.add(c);
			vals.add(toSql(fv.oFieldValue));
		}
		StringBuilder sql = new StringBuilder("update ").append(table).append(" set ");
		for (int i = 0; i < cols.size(); i++)
			sql.append(cols.get(i)).append("=?,");
		if (ver != null)
			sql.append(ver).append("=coalesce(").append(ver).append(",0)+1");
		else if (cols.isEmpty())
			sql.append(key).append("=").append(key);
		else
			sql.setLength(sql.length() - 1);
		sql.append(" where ").append(key).append("=?");
		if (ver != null)
			sql.append(" and coalesce(").append(ver).append(",0)=?");
		PreparedStatement ps = conn.prepareStatement(sql.toString());
		int n;
		try {
			int i = 1;
			for (Object v : vals)
				ps.setObject(i++, v);
			ps.setObject(i++, kv.oFieldValue);
			if (ver != null)
				ps.setObject(i, version == null ? Integer.valueOf(0) : version);
			n = ps.executeUpdate();
		} finally {
			ps.close();
		}
		if (n == 0) {
			if (loadOne(rd.getNRecordID(), kv.oFieldValue) == null)
				throw new Refused("Il record non esiste piu'");
			throw new Refused("Il record e' stato modificato da un altro utente: ricaricarlo prima di salvare");
		}
		ricalcolaPratica(praticaDelRecord(table, key, kv.oFieldValue));
		RecordValue out = loadOne(rd.getNRecordID(), kv.oFieldValue);
		out.sTipoOperazione = rv.sTipoOperazione;
		return out;
	}

	public synchronized void delete(RecordValue rv) throws Exception
	{
		RecordDescriptorImpl rd = descriptor(rv.getNRecordID());
		String table = tableOf(rd);
		existingColumns(table);
		FieldValue kv = rv.getFieldValue(rd.getNFieldIDKey());
		if (kv == null || kv.oFieldValue == null)
			throw new Refused("Record " + rd.getNRecordID() + " senza chiave: impossibile cancellarlo");
		Object praID = praticaDelRecord(table, keyColumn(rd), kv.oFieldValue);
		PreparedStatement ps = conn.prepareStatement("delete from " + table + " where " + keyColumn(rd) + "=?");
		try {
			ps.setObject(1, kv.oFieldValue);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
		ricalcolaPratica(praID);
	}

	/** The file itself, or the file of a service (a row with praID and serImportoVendita), else null. */
	private Object praticaDelRecord(String table, String key, Object id) throws SQLException
	{
		if ("tpratiche".equals(table))
			return id;
		if (id == null || !columns(table).containsKey("PRAID") || !columns(table).containsKey("SERIMPORTOVENDITA"))
			return null;
		List<Map<String, Object>> r = rows("select praID from " + table + " where " + key + "=?", id);
		return r.isEmpty() ? null : r.get(0).get("PRAID");
	}

	/**
	 * After a file or one of its services is saved or deleted, the file's amounts are the sums
	 * over its services in every service table: sale amounts, mark-ups, fees, refunded amounts and
	 * fees on refunds; its balance follows them as tPraticheBO.calcolaTotali works it out.
	 */
	void ricalcolaPratica(Object praID) throws SQLException
	{
		if (praID == null)
			return;
		String[] somme = { "serImportoVendita", "serRicarico", "serDiritti", "serImportoStorno", "serDirittiStorno" };
		StringBuilder union = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		for (Map<String, Object> t : rows("select c.table_name from information_schema.columns c join information_schema.tables t on t.table_name=c.table_name"
				+ " and t.table_schema=c.table_schema where c.table_schema='PUBLIC' and t.table_type='BASE TABLE' and c.column_name='SERIMPORTOVENDITA'")) {
			String table = ((String) t.get("TABLE_NAME")).toLowerCase();
			if (!columns(table).containsKey("PRAID"))
				continue;
			union.append(union.length() > 0 ? " union all select " : "select ");
			for (int i = 0; i < somme.length; i++)
				union.append(i > 0 ? "," : "").append(columns(table).containsKey(somme[i].toUpperCase()) ? "coalesce(" + somme[i] + ",0)" : "0").append(" as s").append(i);
			union.append(" from ").append(table).append(" where praID=?");
			args.add(praID);
		}
		args.add(praID);
		execute("update tpratiche p set (praImportoServizi,praRicarico,praDiritti,praStorno,pradirittisustorno)"
				+ " = (select coalesce(sum(s0),0),coalesce(sum(s1),0),coalesce(sum(s2),0),coalesce(sum(s3),0),coalesce(sum(s4),0) from (" + union + ") x)"
				+ " where p.praID=?", args.toArray());
		execute("update tpratiche set praSaldo = coalesce(praImportoServizi,0)+coalesce(praRicarico,0)+coalesce(praDiritti,0)+coalesce(pradirittisustorno,0)"
				+ "-coalesce(praStorno,0)-coalesce(praSconto,0)-coalesce(praIncassiDiretti,0)-coalesce(praIncassiIndiretti,0)-coalesce(praFinanziamenti,0)"
				+ "+coalesce(praRimborsi,0) where praID=?", praID);
	}

	/**
	 * A travel file travels with its services (tPraticheBO.servizi: the BOs of its rows in the
	 * service tables, by service id) and its state: a group file is one of type "G", its children
	 * the files duplicated from it; exported when a service or invoice of it is, receipts summed.
	 */
	private void serviziEStato(RecordDescriptorImpl rd, RecordValue rv, Object praID) throws Exception
	{
		if (rd.getFieldID("servizi") == null || rd.getFieldID("stato") == null)
			return;
		Hashtable<Integer, tServiziBO> servizi = new Hashtable<Integer, tServiziBO>();
		for (String t : PraticaSsing.SERVIZI)
			for (RecordDescriptorImpl s : descriptors.values())
				if (tableOf(s).equals(t) && tServiziBO.class.isAssignableFrom(Class.forName(s.getSBOClass())))
					for (Object b : beans(Class.forName(s.getSBOClass()), "praID=?", null, 0, 0, praID))
						servizi.put(((tServiziBO) b).getidObj(), (tServiziBO) b);
		rv.addField(servizi, rd.getFieldID("servizi"));
		Map<String, Object> r = rows("select p.praTipo, p.filID, (select count(*) from tpratiche f where f.praIDDuplicataDa=p.praID) as figlie,"
				+ " (select coalesce(sum(incImporto),0) from tincassi i where i.praID=p.praID) as incassi from tpratiche p where p.praID=?", praID).get(0);
		PraticaStato stato = new PraticaStato();
		stato.setPraid((Integer) convert(praID, "java.lang.Integer"));
		stato.setFilid((Integer) convert(r.get("FILID"), "java.lang.Integer"));
		stato.setPraticaGa(Boolean.valueOf("G".equals(r.get("PRATIPO"))));
		stato.setPratichefiglie((Integer) convert(r.get("FIGLIE"), "java.lang.Integer"));
		stato.setEsportatoInCoge("vero".equals(FattureContatori.esportatoInCoge(this, praID)));
		stato.setIncassi((BigDecimal) convert(r.get("INCASSI"), "java.math.BigDecimal"));
		rv.addField(stato, rd.getFieldID("stato"));
	}

	// ---------------------------------------------------------------- SQL and beans

	/** Runs the client's SQL unchanged; a trailing ";" is the statement's end. */
	public synchronized RecordSet recordset(String sql) throws SQLException
	{
		String s = sql.trim();
		if (s.endsWith(";"))
			s = s.substring(0, s.length() - 1);
		Statement st = conn.createStatement();
		try {
			return new RecordSet(st.executeQuery(s));
		} finally {
			st.close();
		}
	}

	public synchronized int execute(String sql, Object... params) throws SQLException
	{
		PreparedStatement ps = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, toSql(params[i]));
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/** Rows of a query as maps of upper-case column label to value. */
	public synchronized List<Map<String, Object>> rows(String sql, Object... params) throws SQLException
	{
		PreparedStatement ps = conn.prepareStatement(sql);
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		try {
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, toSql(params[i]));
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
				out.add(row);
			}
		} finally {
			ps.close();
		}
		return out;
	}

	private static Method setter(Class<?> type, String prop)
	{
		for (Method m : type.getMethods())
			if (m.getName().equalsIgnoreCase("set" + prop) && m.getParameterTypes().length == 1)
				return m;
		return null;
	}

	/** A bean of the type from one row: each setter takes the same-named column, setidObj the key. */
	public <T> T toBean(Class<T> type, Map<String, Object> row, String keyColumn) throws Exception
	{
		T bean = type.getDeclaredConstructor().newInstance();
		for (Method m : type.getMethods()) {
			if (!m.getName().startsWith("set") || m.getParameterTypes().length != 1 || m.getName().length() < 4)
				continue;
			String prop = m.getName().substring(3).toUpperCase();
			Object v;
			if (row.containsKey(prop))
				v = row.get(prop);
			else if (prop.equals("IDOBJ") && keyColumn != null && row.containsKey(keyColumn.toUpperCase()))
				v = row.get(keyColumn.toUpperCase());
			else
				continue;
			Class<?> pt = m.getParameterTypes()[0];
			if (v != null && !pt.isPrimitive() && !(pt.isInstance(v) && pt != java.util.Date.class))
				v = convert(v, pt.getName());
			else if (v instanceof java.util.Date && pt == java.util.Date.class)
				v = new java.util.Date(((java.util.Date) v).getTime());
			if (v == null && pt.isPrimitive())
				continue;
			if (v == null || pt.isInstance(v) || pt.isPrimitive())
				m.invoke(bean, v);
		}
		return bean;
	}

	/** Beans of a BO class from its table, where the given SQL condition (with params) holds. */
	public synchronized <T> List<T> beans(Class<T> type, String where, String order, int first, int max, Object... params) throws Exception
	{
		String table = tableOf(type.getName());
		existingColumns(table);
		String sql = "select * from " + table + where(where, null) + (order != null && order.trim().length() > 0 ? " order by " + order : "");
		List<Object> args = new ArrayList<Object>(java.util.Arrays.asList(params));
		if (max > 0) {
			sql += " limit ? offset ?";
			args.add(Integer.valueOf(max));
			args.add(Integer.valueOf(Math.max(first, 0)));
		}
		String key = keyCache.get(table);
		List<T> out = new ArrayList<T>();
		for (Map<String, Object> row : rows(sql, args.toArray()))
			out.add(toBean(type, row, key));
		return out;
	}

	public <T> T bean(Class<T> type, Object id) throws Exception
	{
		String table = tableOf(type.getName());
		existingColumns(table);
		String key = keyCache.get(table);
		List<Map<String, Object>> r = rows("select * from " + table + " where " + key + "=?", id);
		return r.isEmpty() ? null : toBean(type, r.get(0), key);
	}

	/**
	 * The rows of a table as INSERT lines, one a line, quotes escaped as \' (the client's local
	 * cache runs them after turning \' into '').
	 */
	public synchronized String insertLines(String table) throws Exception
	{
		StringBuilder out = new StringBuilder();
		for (Map<String, Object> row : rows("select * from " + table)) {
			StringBuilder cols = new StringBuilder();
			StringBuilder vals = new StringBuilder();
			for (Map.Entry<String, Object> e : row.entrySet()) {
				Object v = e.getValue();
				cols.append(cols.length() > 0 ? "," : "").append(e.getKey().toLowerCase());
				vals.append(vals.length() > 0 ? "," : "");
				if (v == null)
					vals.append("NULL");
				else if (v instanceof Boolean)
					vals.append((Boolean) v ? "1" : "0");
				else if (v instanceof Number)
					vals.append(v);
				else if (v instanceof java.sql.Date)
					vals.append('\'').append(v).append('\'');
				else if (v instanceof java.util.Date)
					vals.append('\'').append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) v)).append('\'');
				else
					vals.append('\'').append(v.toString().replace("'", "\\'").replace("\n", " ")).append('\'');
			}
			out.append("INSERT INTO ").append(table).append(" (").append(cols).append(") VALUES (").append(vals).append(")\n");
		}
		return out.toString();
	}

	/** Inserts a bean: each getter whose property names a column; returns the new key. */
	public synchronized Object insertBean(Object bean) throws Exception
	{
		String table = tableOf(bean.getClass().getName());
		Map<String, String> cols = existingColumns(table);
		String key = keyCache.get(table);
		List<String> names = new ArrayList<String>();
		List<Object> vals = new ArrayList<Object>();
		for (Method m : bean.getClass().getMethods()) {
			if (!m.getName().startsWith("get") || m.getParameterTypes().length != 0 || m.getName().equals("getClass"))
				continue;
			String prop = m.getName().substring(3);
			String c = cols.get(prop.toUpperCase());
			if (c == null && prop.equalsIgnoreCase("idObj"))
				c = key;
			Object v = m.invoke(bean);
			if (c == null || names.contains(c) || (v == null && c.equals(key)))
				continue;
			names.add(c);
			vals.add(v);
		}
		StringBuilder sql = new StringBuilder("insert into ").append(table).append(" (");
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < names.size(); i++) {
			sql.append(i > 0 ? "," : "").append(names.get(i));
			q.append(i > 0 ? ",?" : "?");
		}
		sql.append(") values (").append(q).append(")");
		PreparedStatement ps = conn.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS);
		try {
			for (int i = 0; i < vals.size(); i++)
				ps.setObject(i + 1, toSql(vals.get(i)));
			ps.executeUpdate();
			ResultSet gk = ps.getGeneratedKeys();
			return gk.next() ? gk.getObject(1) : null;
		} finally {
			ps.close();
		}
	}
}
