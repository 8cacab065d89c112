/*
 * Keeps a local HSQLDB copy of the tclienti, tfornitori and tpianoconti tables and moves rows
 * between it, caller-supplied grid arrays and RecordValue objects. The constructor starts an
 * HSQLDB server on port 9991 when ScanServerStatus reports none running, then opens one JDBC
 * connection. Every later method reaches that connection through getConnection, which restarts the
 * server and reconnects if it has stopped. assureTablesExists or makedb must run first so the
 * tables exist. Reads fill BO objects from result sets and convert them by reflection using
 * recordDescriptors; writes render fields as SQL literals and update or insert by key.
 */
package com.lantaza.client.otsdblocal;

import bo.BO;
import bo.tClientiBO;
import bo.tFornitoriBO;
import bo.tPianoContiBO;
import bo.vPianoContiGridBO;
import bo.vRicercaClientiBO;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.RecordSet;
import com.lantaza.utility.SIU_Utils;
import com.lantaza.utility.SafeObject;

import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;
import dao.impl.jaxb.stub.FieldDescriptor;

import data.FieldValue;
import data.RecordValue;

import forms.fMain;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.hsqldb.persist.HsqlProperties;
import org.hsqldb.server.Server;
import org.hsqldb.server.ServerAcl;

/**
 * Errors are not thrown to callers: most failing methods print the stack trace and set erroFound,
 * so a caller that needs to know whether an operation worked must check that flag afterwards. The
 * update methods, getPianoConto and boToVo only print their failures and leave erroFound
 * unchanged.
 */
public class LocalDbutils
		extends SafeObject {

	/**
	 * The one connection shared by every query in the class; createConnection replaces it, and
	 * getConnection hands it out, possibly null if the first connect failed.
	 */
	Connection conn = null;
	/**
	 * Prefix joined directly to dbname and to table names without a separator, so it must end with
	 * one: dbpath "/data/" and dbname "ots" give the database file "file:/data/ots" and the import
	 * file "/data/tclienti.sql".
	 */
	String dbpath = null;
	/**
	 * Used both as the HSQLDB database alias in initServer and as the last path element of the
	 * JDBC URL, so the two always name the same database.
	 */
	String dbname = null;
	/**
	 * Only passed to ScanServerStatus.isRunning together with dbname to test whether a server is
	 * already up.
	 */
	String tempdir = null;
	/**
	 * Sticky error flag: the shown code sets it to true in many failure paths and nowhere resets
	 * it to false, so once raised it stays raised for the life of the object.
	 */
	public boolean erroFound = false;
	/**
	 * These three flags and the three counts below are written only by assureTablesExists, from
	 * the table check it performs; later inserts or rebuilds do not update them.
	 */
	public boolean foundFornitori = false;
	public boolean foundClienti = false;
	public boolean foundPianoconti = false;
	/**
	 * Row count of tfornitori as read by assureTablesExists; stays 0 if the table was missing and
	 * had to be created.
	 */
	public int rcordFornitori = 0;
	public int rcordClienti = 0;
	public int rcordPianoconti = 0;

	/**
	 * Descriptors keyed by record id; the empty table created here is replaced by the constructor
	 * argument, and every conversion and write method looks up its descriptor here by the
	 * RecordValue's nRecordID or an explicit id.
	 */
	private Hashtable<Integer, RecordDescriptorImpl> recordDescriptors = new Hashtable<Integer, RecordDescriptorImpl>();

	/**
	 * Pattern used by getSqlFieldValue to render java.util.Date values as quoted year-month-day
	 * SQL literals, which matches the DATE columns created in buildClienti.
	 */
	SimpleDateFormat sdfSql = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Base query for the supplier grid, with no WHERE clause so searchFornitori can append one.
	 * The left join keeps suppliers that have no linked account row; for those pianoconto is the
	 * nine-character '000000000', otherwise the concatenation of mastro, conto and sottoconto.
	 */
	String querySearchFornitori = "select fr.forid, fr.forcodice, fr.forragionesociale, fr.forindirizzo, fr.forpartitaiva, fr.forcodicefiscale, fr.forcitta, fr.forcap, fr.forprovincia, "
			+ "pc.pcoid, pc.pcomastro, pc.pcoconto, pc.pcosottoconto, "
			+ "case when pc.pcomastro is null then '000000000'  else concat(pc.pcomastro, pc.pcoconto, pc.pcosottoconto) end as pianoconto "
			+ "from tfornitori fr " + "left join tpianoconti pc on pc.pcoid = fr.pcoid ";

	/**
	 * Uses the same FROM and join as querySearchFornitori so that a filter written against the fr
	 * and pc aliases works for both the grid search and getRowcount.
	 */
	String queryCountFornitori = "select count(*) as recCount from tfornitori fr " +
			"left join tpianoconti pc on pc.pcoid = fr.pcoid ";

	/**
	 * Unlike the supplier query, each missing part is replaced on its own: mastro '12', conto null
	 * and sottoconto '00045' give pianoconto '12' + '00' + '00045' = '120000045', and a customer
	 * with no account row gets '000000000'.
	 */
	String querySearchClienti = "select cl.cliid, cl.clicodice, cl.cliragionesociale, cl.cliindirizzo, "
			+ "cl.clipartitaiva, cl.clicodicefiscale, cl.clicitta, cl.clicap, cl.cliprovincia, cl.cliemail, cl.clitelefono, "
			+ "pc.pcoid, pc.pcomastro, pc.pcoconto, pc.pcosottoconto, "
			+ "concat(case when pc.pcomastro is null then '00' else pc.pcomastro end, " +
			"case when pc.pcoconto is null then '00' else pc.pcoconto end, " +
			"case when pc.pcosottoconto is null then '00000' else pc.pcosottoconto end) as pianoconto " + "from tclienti cl "
			+ "left join tpianoconti pc on pc.pcoid = cl.pcoidcliente ";

	/**
	 * Same FROM and join as querySearchClienti so filters using the cl and pc aliases are valid
	 * here too.
	 */
	String queryCountClienti = "select count(*) as recCount from tclienti cl " +
			"left join tpianoconti pc on pc.pcoid = cl.pcoidcliente ";

	/**
	 * The ordinamento column is the same nine-character account code built from the three parts
	 * with zero fillers, read as column 4 by searchPianiconti.
	 */
	String querySearchPianoconti = "select pc.pcoid, pc.pcomastro, pc.pcoconto, pc.pcoSottoconto, " +
			"concat(case when pc.pcomastro is null then '00' else pc.pcomastro end, " +
			"case when pc.pcoconto is null then '00' else pc.pcoconto end, " +
			"case when pc.pcoSottoconto is null then '00000' else pc.pcoSottoconto end) as ordinamento, " +
			"pc.pcodescrizione, pc.pcosezionebilancio, pc.pcoclientefornitore " + "from tpianoconti pc ";

	/**
	 * Count counterpart of querySearchPianoconti, sharing the pc alias so the same filter applies.
	 */
	String queryCountPianoconti = "select count(*) as recCount from tpianoconti pc ";

	/**
	 * Order matters: the server must be up before createConnection can connect. If initServer
	 * fails it only sets erroFound, and createConnection is still attempted, failing in turn and
	 * leaving conn null.
	 */
	public LocalDbutils(Hashtable<Integer, RecordDescriptorImpl> recordDescriptors, String tempdir, String dbpath, String dbname) {
		this.recordDescriptors = recordDescriptors;
		this.dbpath = dbpath;
		this.dbname = dbname;
		this.tempdir = tempdir;

		// Skipping initServer when a server is already running avoids a second server trying to
		// bind port 9991.
		if (!ScanServerStatus.isRunning(tempdir, dbname))
			initServer();
		createConnection();
	}

	private void createConnection() {
		// Set before the driver is loaded so HSQLDB does not reconfigure the JVM logging when it
		// starts.
		System.setProperty("hsqldb.reconfig_logging", "false");

		try {
			// Loading the class registers the HSQLDB driver with DriverManager before the URL
			// below is resolved.
			Class.forName("org.hsqldb.jdbc.JDBCDriver").newInstance();
			// Host and port must match the server.port set in initServer; the database name after
			// the slash is the alias set by server.dbname.0. On failure conn keeps its previous
			// value, which is null on the first call.
			conn = DriverManager.getConnection("jdbc:hsqldb:" + "hsql://" + "localhost:9991" + "/" + dbname, "sa", "");
		} catch (Exception e) {
			System.err.println("ERROR: failed to load HSQLDB JDBC driver.");
			erroFound = true;
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Checks the server on every call, so each query pays for a status scan. When the server is
	 * down it is started again and a new connection replaces conn; when it is up, the cached conn
	 * is returned as is, even if null.
	 */
	private Connection getConnection() {
		if (!ScanServerStatus.isRunning(tempdir, dbname)) {
			initServer();
			createConnection();
		}

		return conn;
	}

	/**
	 * Configures one database (index 0) for the HSQLDB server: its file location, the alias
	 * clients use in the URL, and the listening port.
	 */
	private void initServer() {
		try {
			fMain.SystemOutPrintln("Starting Database");
			HsqlProperties p = new HsqlProperties();
			// "file:" makes HSQLDB keep the database in files at this path, so tables and rows
			// survive restarts of the server.
			p.setProperty("server.database.0", "file:" + this.dbpath + this.dbname);
			p.setProperty("server.dbname.0", this.dbname);
			p.setProperty("server.port", "9991");
			Server server = new Server();
			server.setProperties(p);
			// Null log and error writers keep the server from printing its own messages to the
			// console.
			server.setLogWriter(null);
			server.setErrWriter(null);
			// The started server is not kept in a field, so this class has no handle to stop it
			// later.
			server.start();
			return;
		} catch (IOException ioex) {
			ioex.printStackTrace();
		} catch (ServerAcl.AclFormatException e) {
			e.printStackTrace();
		}

		// Reached only when one of the two catches ran, since the successful path returns before
		// it.
		erroFound = true;
	}

	/**
	 * For each of the three tables, looks it up in INFORMATION_SCHEMA and, if present, records its
	 * row count and marks it found; afterwards it creates only the missing tables, in the order
	 * customers, suppliers, accounts. Tables that exist are never dropped here.
	 */
	public void assureTablesExists() {
		String query = "SELECT * "
				+ "FROM INFORMATION_SCHEMA.TABLES "
				+ "WHERE TABLE_SCHEMA = 'PUBLIC' "
				+ "AND TABLE_NAME = '";
		try {
			Statement stmt = getConnection().createStatement();
			// Upper-case names are required because HSQLDB stores unquoted identifiers in upper
			// case in INFORMATION_SCHEMA, so a lower-case name would never match.
			String[] tabelle = new String[] { "TFORNITORI", "TCLIENTI", "TPIANOCONTI" };
			// The bound 3 and the i == 0, 1, 2 branches below both depend on the array order
			// TFORNITORI, TCLIENTI, TPIANOCONTI; adding a table means changing all three places.
			for (int i = 0; i < 3; i++) {
				boolean found = false;
				// Reusing the same Statement closes the previous ResultSet, which is why each
				// result is fully read before the next executeQuery.
				ResultSet RS = stmt.executeQuery(query + tabelle[i] + "'");
				if (RS != null)
					if (RS.next())
						found = true;
				if (found) {
					RS = stmt.executeQuery("SELECT COUNT(*) as nrec FROM " + tabelle[i]);
					if (RS != null)
						if (RS.next()) {
							if (i == 0) {
								rcordFornitori = safeInteger(new Integer(RS.getInt("nrec")));
								foundFornitori = true;
							} else if (i == 1) {
								rcordClienti = safeInteger(new Integer(RS.getInt("nrec")));
								foundClienti = true;
							} else if (i == 2) {
								rcordPianoconti = safeInteger(new Integer(RS.getInt("nrec")));
								foundPianoconti = true;
							}
						}

				}
			}

			// Closed before the build calls because each of them opens and closes its own
			// Statement.
			stmt.close();

			if (!foundClienti)
				buildClienti();
			if (!foundFornitori)
				buildFornitori();
			if (!foundPianoconti)
				buildPianoconti();
		} catch (Exception e) {
			erroFound = true;
			e.printStackTrace();
		}

	}

	/**
	 * Unconditionally drops and recreates all three tables, so any rows already cached locally are
	 * lost.
	 */
	public void makedb() {
		buildClienti();
		buildFornitori();
		buildPianoconti();
	}

	/**
	 * Replays dbpath + tablename + ".sql" one line at a time, each line being one SQL statement.
	 * The first failing line stops the whole import and sets erroFound; lines already executed
	 * stay applied.
	 */
	public void importData(String tablename) {
		if (getConnection() == null)
			return;
		Statement stmt = null;
		BufferedReader br = null;

		try {
			String filename = this.dbpath + tablename + ".sql";
			br = new BufferedReader(new FileReader(filename));

			stmt = getConnection().createStatement();
			String line;
			while ((line = br.readLine()) != null) {
				// Backslash-escaped quotes become doubled quotes, the form SQL accepts inside
				// literals: 'l\'uno' becomes 'l''uno'.
				line = SIU_Utils.ReplaceString(line, "\\'", "''");
				stmt.executeUpdate(line);
			}

			// The return still runs the finally block, so statement and reader are closed on
			// success; erroFound is set only when a catch ran.
			return;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {
				if (stmt != null)
					stmt.close();
				if (br != null)
					br.close();
			} catch (IOException | SQLException e) {
			}
		}

		erroFound = true;
	}

	/**
	 * Drops and recreates tpianoconti with a generated surrogate id; pcoid holds the account key
	 * used by the joins and lookups.
	 */
	public void buildPianoconti() {
		if (getConnection() == null)
			return;
		Statement stmt = null;
		String query = "CREATE TABLE tpianoconti ( id INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY , "
				+ "pcoid INTEGER NOT NULL, " + "pcomastro VARCHAR(2) NOT NULL , " + "pcoconto VARCHAR(2) NOT NULL , "
				+ "pcoSottoconto CHAR( 5 ) NOT NULL , " + "pcodescrizione VARCHAR_IGNORECASE(100) DEFAULT NULL , "
				+ "pcosezionebilancio VARCHAR(2) DEFAULT NULL , " + "bceiddare INTEGER DEFAULT NULL , "
				+ "bceidavere INTEGER DEFAULT NULL , " + "pcoclientefornitore VARCHAR(2) DEFAULT NULL , "
				+ "pcoversione INTEGER DEFAULT NULL )";

		try {
			stmt = getConnection().createStatement();
			stmt.executeUpdate("DROP TABLE IF EXISTS tpianoconti;");
			stmt.executeUpdate(query);
			// Index on pcoid supports the left joins from tclienti and tfornitori and the pcoid =
			// lookups in this class.
			stmt.executeUpdate("CREATE INDEX idx_pcoid ON tpianoconti (" + "pcoid" + ");");
			stmt.close();

		} catch (SQLException e) {
			e.printStackTrace();
			erroFound = true;
		}
	}

	/**
	 * Drops and recreates tfornitori with a generated id; forid is the supplier key used by
	 * getFornitore and updateFornitore. No index is created on this table.
	 */
	public void buildFornitori() {
		if (getConnection() == null)
			return;
		Statement stmt = null;
		String query = "CREATE TABLE tfornitori ( id INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY , "
				+ "forid INTEGER NOT NULL , " + "forcodice VARCHAR_IGNORECASE(5) DEFAULT NULL , "
				+ "forragionesociale VARCHAR_IGNORECASE(100) DEFAULT NULL , " + "forpartitaiva VARCHAR(20) DEFAULT NULL , "
				+ "forcodicefiscale VARCHAR(16) DEFAULT NULL , " + "forindirizzo VARCHAR(100) DEFAULT NULL , "
				+ "forcap VARCHAR(20) DEFAULT NULL , " + "forcitta VARCHAR(50) DEFAULT NULL , "
				+ "forprovincia VARCHAR(2) DEFAULT NULL , " + "nazid INTEGER DEFAULT NULL , "
				+ "cpaid INTEGER DEFAULT NULL , " + "mpaid INTEGER DEFAULT NULL , " + "grouphead SMALLINT DEFAULT '0' , "
				+ "pcoid INTEGER DEFAULT NULL , " + "pcoidgruppo INTEGER DEFAULT NULL , "
				+ "pcoidcosti INTEGER DEFAULT NULL , " + "pcoidricavi INTEGER DEFAULT NULL , "
				+ "forinternet VARCHAR(50) DEFAULT NULL , " + "forcodiceoperativo VARCHAR(15) DEFAULT NULL , "
				+ "forabi VARCHAR(5) DEFAULT NULL , " + "forcab VARCHAR(5) DEFAULT NULL , "
				+ "fordescrizionebanca VARCHAR(100) DEFAULT NULL , " + "fornumerocc VARCHAR(50) DEFAULT NULL , "
				+ "forcin VARCHAR(2) DEFAULT NULL , " + "valid INTEGER DEFAULT NULL , "
				+ "ocoid INTEGER DEFAULT NULL , " + "forfatturaautofattura VARCHAR(1) DEFAULT NULL , "
				+ "forcommissioniceenaz DECIMAL(9,2) DEFAULT NULL , "
				+ "forcommissioniexceeinternaz DECIMAL(9,2) DEFAULT NULL , "
				+ "forcommissionilmcee DECIMAL(9,2) DEFAULT NULL , "
				+ "forcommissionilmexcee DECIMAL(9 ,2) DEFAULT NULL , " + "forivainclusa SMALLINT DEFAULT NULL , "
				+ "foridbanca INTEGER DEFAULT NULL , " + "forversione INTEGER DEFAULT NULL , "
				+ "contabilizzato SMALLINT DEFAULT '0', " + "reversecharge SMALLINT DEFAULT '0', "
				+ "serviziGenerali SMALLINT DEFAULT '0', " + "codiceunivoco VARCHAR(20) DEFAULT NULL , "
				+ "indirizzopec VARCHAR(96) DEFAULT NULL , " + "pa SMALLINT DEFAULT '0', "
				+ "splitpayment SMALLINT DEFAULT '0', " + "rifAdmin VARCHAR(20) DEFAULT NULL, "
				+ "cassaPrevidenziale INTEGER DEFAULT NULL, " + "ritenutaAcconto INTEGER DEFAULT NULL, "
				+ "tipoRitenuta VARCHAR(4) DEFAULT NULL, " + "causPagRritenuta VARCHAR(2) DEFAULT NULL, "
				+ "cassaSoggRitenuta SMALLINT DEFAULT 0, " + "tipoCassaPrevidenziale VARCHAR(4) DEFAULT NULL, "
				+ "ivaCassaPrevidenziale INTEGER DEFAULT NULL )";

		try {
			stmt = getConnection().createStatement();
			stmt.executeUpdate("DROP TABLE IF EXISTS tfornitori;");
			stmt.executeUpdate(query);
			stmt.close();

		} catch (SQLException e) {
			e.printStackTrace();
			erroFound = true;
		}
	}

	/**
	 * Drops and recreates tclienti with a generated id; cliid is the key used by getCliente and
	 * updateCliente.
	 */
	public void buildClienti() {
		if (getConnection() == null)
			return;
		Statement stmt = null;
		String query = "CREATE TABLE tclienti ( id INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY , "
				+ "cliid INTEGER NOT NULL , " + "clicodice VARCHAR_IGNORECASE(7) DEFAULT NULL , "
				+ "filid INTEGER NOT NULL , " + "clinome VARCHAR(50) DEFAULT NULL , "
				+ "clicognome VARCHAR(50) DEFAULT NULL , " + "clilogin VARCHAR(20) DEFAULT NULL , "
				+ "clipassword VARCHAR(50) DEFAULT NULL , " + "intid INTEGER DEFAULT NULL , "
				+ "cliragionesociale VARCHAR_IGNORECASE(100) DEFAULT NULL , " + "cliindirizzo VARCHAR(50) DEFAULT NULL , "
				+ "clicap VARCHAR(20) DEFAULT NULL , " + "clicitta VARCHAR(50) DEFAULT NULL , "
				+ "cliprovincia VARCHAR(2) DEFAULT NULL , " + "nazid INTEGER DEFAULT NULL , "
				+ "clipassaporto VARCHAR(50) DEFAULT NULL , " + "clicodicefiscale VARCHAR(16) DEFAULT NULL , "
				+ "clipartitaiva VARCHAR(20) DEFAULT NULL , " + "clitelefono VARCHAR(25) DEFAULT NULL , "
				+ "clicellulare VARCHAR(25) DEFAULT NULL , " + "clifax VARCHAR(25) DEFAULT NULL , "
				+ "cliemail VARCHAR(50) DEFAULT NULL , " + "cliinternet VARCHAR(50) DEFAULT NULL , "
				+ "clidatanascita DATE DEFAULT NULL , " + "ecoid INTEGER DEFAULT NULL , " + "cpaid INTEGER DEFAULT NULL , "
				+ "mpaid INTEGER DEFAULT NULL , " + "ocoid INTEGER DEFAULT NULL , "
				+ "pcoidcliente INTEGER DEFAULT NULL , " + "pcoidfornitore INTEGER DEFAULT NULL , "
				+ "pcoidcosti INTEGER DEFAULT NULL , " + "pcoidricavi INTEGER DEFAULT NULL , "
				+ "climassimocredito DECIMAL(18,5) DEFAULT NULL , " + "ccoid INTEGER DEFAULT NULL , "
				+ "clicommissioni SMALLINT DEFAULT NULL , " + "clidicituraec VARCHAR(64000) , "
				+ "cliclientecommerciale SMALLINT DEFAULT NULL , " + "cligruppofamiliare SMALLINT DEFAULT NULL , "
				+ "clinote VARCHAR(64000) , " + "pfeid INTEGER DEFAULT NULL , " + "ageid INTEGER DEFAULT NULL , "
				+ "rclid INTEGER DEFAULT NULL , " + "cliidbanca INTEGER DEFAULT NULL , "
				+ "cliversione INTEGER DEFAULT NULL , " + "contabilizzato SMALLINT DEFAULT '0', "
				+ "codiceunivoco VARCHAR(20) DEFAULT NULL , " + "indirizzopec VARCHAR(96) DEFAULT NULL , "
				+ "pa SMALLINT DEFAULT '0', " + "splitpayment SMALLINT DEFAULT '0', "
				+ "gestec SMALLINT DEFAULT '0')";

		try {
			stmt = getConnection().createStatement();
			stmt.executeUpdate("DROP TABLE IF EXISTS tclienti;");
			stmt.executeUpdate(query);
			// Indexes match the join column pcoidcliente and the name column cliragionesociale.
			stmt.executeUpdate("CREATE INDEX idx_pcoidcliente ON tclienti (" + "pcoidcliente" + ");");
			stmt.executeUpdate("CREATE INDEX idx_cliragionesociale ON tclienti (" + "cliragionesociale" + ");");
			stmt.close();

		} catch (SQLException e) {
			e.printStackTrace();
			erroFound = true;
		}
	}

	/**
	 * Closes the shared connection; because it goes through getConnection, a stopped server is
	 * started again and a fresh connection opened before being closed.
	 */
	public void dispose() {
		if (getConnection() != null)
			try {
				getConnection().close();
			} catch (SQLException ex) {
			}
	}

	// Renders the field value as an SQL literal.
	private String getSqlFieldValue(RecordValue rv, RecordDescriptorImpl rd, String fieldName) {
		// The field id comes from the descriptor by name; if the descriptor has no such name and
		// getFieldID returns null, unboxing it throws a NullPointerException, which the update
		// methods catch and print.
		Integer fieldID = rd.getFieldID(fieldName);

		FieldValue fv = rv.getFieldValue(fieldID.intValue());

		// Renders by runtime type: String "l'ora" gives 'l''ora', Integer 42 gives 42, Boolean
		// true gives 1 and false 0, BigDecimal 12.50 gives 12.50, Date gives a quoted
		// year-month-day string. A missing field, a null value or any other type gives the literal
		// null.
		if (fv == null || fv.oFieldValue == null)
			return "null";
		else if (fv.oFieldValue instanceof String)
			return "'" + SIU_Utils.ReplaceString((String)fv.oFieldValue, "'", "''") + "'";
		else if (fv.oFieldValue instanceof Integer)
			return ((Integer)fv.oFieldValue).toString().trim();
		else if (fv.oFieldValue instanceof Boolean)
			return (((Boolean)fv.oFieldValue).booleanValue()) ? "1" : "0";
		else if (fv.oFieldValue instanceof BigDecimal)
			return ((BigDecimal)fv.oFieldValue).toString().trim();
		else if (fv.oFieldValue instanceof Date) {
			return "'" + sdfSql.format((Date)fv.oFieldValue) + "'";
		} else
			return "null";
	}

	/**
	 * Builds or fills a BO from a RecordValue by reflection: when bo is null a new instance of the
	 * class named by the descriptor is created, otherwise the given object is filled. Each field
	 * calls the public setter named "set" + field name; any failure returns null and sets
	 * erroFound.
	 */
	public Object voToBo(RecordValue rv, Object bo) {
		Class boClass = null;
		Object lbo = null;
		String methodname = "";
		RecordDescriptorImpl rd = null;

		try {
			rd = recordDescriptors.get(rv.nRecordID);

			if (bo == null) {
				boClass = Class.forName(rd.getSBOClass());
				lbo = boClass.newInstance();
			} else {
				lbo = bo;
				boClass = bo.getClass();
			}

			for (Iterator it = rv.hFields.values().iterator(); it.hasNext();) {
				FieldValue fieldV = (FieldValue)it.next();

				FieldDescriptor fieldD = rd.getFieldDescriptor(fieldV.nFieldID);

				// The setter parameter must be exactly the class named by the descriptor's field
				// type: field cliCitta of type java.lang.String needs a public
				// setcliCitta(String). Class.forName cannot load primitive names, so setters must
				// take wrapper types.
				Method m = boClass.getMethod("set" + fieldD.getSFieldName(), Class.forName(fieldD.getSFieldType()));
				methodname = m.getName();
				// A null field value is passed straight to the setter, which is valid for object
				// parameters.
				m.invoke(lbo, fieldV.oFieldValue);
			}

			return lbo;
		} catch (Exception e) {
			System.err.println("voToBo error => idclass: " + rd.getNRecordID() + " method: " + methodname);
			e.printStackTrace();
			erroFound = true;
		}

		return null;
	}

	/**
	 * Converts a list of BOs to RecordValues for record id recID by calling every no-argument
	 * getter and storing its result under the field id whose name is the getter name without
	 * "get". A null list gives an empty list and sets erroFound; any exception returns null.
	 */
	private List<RecordValue> bosToVos(Integer recID, List bos) {
		List<RecordValue> vos = new ArrayList<RecordValue>();
		Vector methods = new Vector();
		Class boClass = null;
		String fname = null;
		Class tboClass = null;
		String methodName = "";
		RecordDescriptorImpl rd = null;

		// A null list is treated as an error but still yields an empty, non-null list, so callers
		// can iterate the result.
		if (bos == null) {
			erroFound = true;
			return vos;
		}
		try {
			rd = recordDescriptors.get(recID);
			for (Iterator it = bos.iterator(); it.hasNext();) {
				Object bo = it.next();
				RecordValue rv = new RecordValue(rd.getNRecordID().intValue());

				// Methods are gathered only from the first element's class, so the list must hold
				// objects of one class; the walk climbs superclasses while their names end in "BO"
				// and stops at the first ancestor whose name does not.
				if (boClass == null) {
					boClass = bo.getClass();
					tboClass = boClass;
					// Collect the methods of the class and of its BO superclasses
					while (tboClass.getName().endsWith("BO")) {
						Method[] methodsArray = tboClass.getDeclaredMethods();
						for (int j = 0; j < methodsArray.length; j++)
							if (!methodsArray[j].getReturnType().getClass().getName().endsWith(".List") &&
									!methodsArray[j].getReturnType().getClass().getName().endsWith(".Map") &&
									!methodsArray[j].getReturnType().getClass().getName().endsWith(".Set") &&
									!methodsArray[j].getReturnType().getClass().getName().endsWith("Blob") &&
									!methodsArray[j].getReturnType().getClass().getName().endsWith("BO"))
								methods.add(methodsArray[j]);
						tboClass = tboClass.getSuperclass();
					}
				}

				methodName = "";
				// Only methods whose return type name does not end in List, Map, Set, Blob or BO
				// are used, and of those only names starting with "get": getpcoMastro becomes
				// field pcoMastro. Getters must take no arguments, since invoke passes none.
				for (int i = 0; i < methods.size(); i++) {
					Method method = (Method)methods.get(i);
					if (!method.getReturnType().getName().endsWith(".List") &&
							!method.getReturnType().getName().endsWith(".Map") &&
							!method.getReturnType().getName().endsWith(".Set") &&
							!method.getReturnType().getName().endsWith("Blob") &&
							!method.getReturnType().getName().endsWith("BO")) {
						methodName = method.getName();
						if (methodName.startsWith("get")) {
							fname = methodName.substring(3);

							// Unlike boToVo, no check is made that the descriptor knows the field
							// name, so a getter without a matching field yields a FieldValue whose
							// id is null.
							FieldValue fv = new FieldValue(method.invoke(bo), rd.getFieldID(fname));
							rv.addField(fv);
						}
					}
				}
				// One RecordValue per BO, in list order, so the result lines up with the input
				// list.
				vos.add(rv);
			}

			return vos;
		} catch (Exception e) {
			System.err.println("bosToVos error => idclass: " + rd.getNRecordID() + " method: " + methodName);
			e.printStackTrace();
			erroFound = true;
		}
		return null;
	}

	/**
	 * Fills the given RecordValue from a BO using the same getter walk as bosToVos, but skips
	 * getters whose name has no field in the descriptor. Failures are only printed through fMain
	 * and do not set erroFound.
	 */
	public void boToVo(BO bo, RecordValue rv) {

		Vector methods = new Vector();
		Class boClass = null;
		RecordDescriptorImpl rd = null;

		try {
			rd = recordDescriptors.get(rv.nRecordID);

			if (boClass == null) {
				boClass = bo.getClass();
				Class tboClass = boClass;
				// Collect the methods of the class and of its BO superclasses
				while (tboClass.getName().endsWith("BO")) {
					Method[] methodsArray = tboClass.getDeclaredMethods();
					for (int j = 0; j < methodsArray.length; j++)
						if (!methodsArray[j].getReturnType().getClass().getName().endsWith(".List") &&
								!methodsArray[j].getReturnType().getClass().getName().endsWith(".Map") &&
								!methodsArray[j].getReturnType().getClass().getName().endsWith(".Set") &&
								!methodsArray[j].getReturnType().getClass().getName().endsWith("Blob") &&
								!methodsArray[j].getReturnType().getClass().getName().endsWith("BO"))
							methods.add(methodsArray[j]);
					tboClass = tboClass.getSuperclass();
				}
			}
			// Getters returning collections, blobs or other BOs are skipped, so only scalar
			// properties are copied.
			for (int i = 0; i < methods.size(); i++) {
				Method method = (Method)methods.get(i);
				if (method.getReturnType().getName().endsWith(".List") ||
						method.getReturnType().getName().endsWith(".Map") ||
						method.getReturnType().getName().endsWith(".Set") ||
						method.getReturnType().getName().endsWith("Blob") ||
						method.getReturnType().getName().endsWith("BO"))
					continue;
				String methodName = method.getName();
				if (methodName.startsWith("get")) {
					String fieldName = methodName.substring(3);
					// A getter with no matching field name in the descriptor is skipped, so a BO
					// may expose more properties than the record defines.
					Integer fldIdx = rd.getFieldID(fieldName);
					if (fldIdx != null) {
						FieldValue fv = new FieldValue(method.invoke(bo), fldIdx);
						rv.addField(fv);
					}
				}
			}

			return;
		} catch (Exception e) {
			fMain.SystemOutPrintln("bosToVos error\n" + e.getMessage());
		}

		return;
	}

	/**
	 * Fills the caller's preallocated grid with account rows and returns the same array. filter
	 * and order are SQL fragments appended as given. With from = 20 and to = 40 the query gets
	 * "limit 20 offset 20" and at most 20 rows are written; if either is negative there is no
	 * limit and up to data.length rows are written.
	 */
	public Object[][] searchPianiconti(Object[][] data, String filter, String order, int from, int to) {
		if (getConnection() == null)
			return null;
		// data must have at least numRows rows and eight columns; rows past the end of the result
		// set are left with whatever they held before.
		int numRows = (from > -1 && to > -1) ? to - from : data.length;
		Statement stmt = null;
		String query = querySearchPianoconti;
		if (!isEmpty(filter))
			query += " where " + filter;
		if (!isEmpty(order))
			query += " order by " + order;
		if (from > -1 && to > -1)
			query += " limit " + numRows + " offset " + from + " ";

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				// Stops at numRows or at the end of the result set, whichever comes first.
				for (int i = 0; i < numRows; i++) {
					if (!RS.next())
						break;
					// Fixed column layout: 0 key, 1 to 3 the code parts, 4 the nine-character
					// code, 5 description, 6 balance section, 7 customer/supplier marker.
					data[i][0] = RS.getInt("pcoid");
					data[i][1] = RS.getString("pcomastro");
					data[i][2] = RS.getString("pcoconto");
					data[i][3] = RS.getString("pcosottoconto");
					data[i][4] = RS.getString("ordinamento");
					data[i][5] = RS.getString("pcodescrizione");
					data[i][6] = RS.getString("pcosezionebilancio");
					data[i][7] = RS.getString("pcoclientefornitore");
				}
			}
			stmt.close();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Reads every account ordered by description, wraps each in a vPianoContiGridBO with version
	 * 0, and converts the list through bosToVos using the descriptor stored under id 78.
	 */
	public List<RecordValue> getPianiconti() {
		if (getConnection() == null)
			return null;
		Statement stmt = null;
		String query = "select pc.pcoid, pc.pcomastro, pc.pcoconto, pc.pcoSottoconto, "
				+ "concat(case when pc.pcomastro is null then '00' else pc.pcomastro end, case when pc.pcoconto is null "
				+ "then '00' else pc.pcoconto end, case when pc.pcoSottoconto is null then '00000' else pc.pcoSottoconto end) "
				+ "as ordinamento, pc.pcodescrizione, pc.pcosezionebilancio, pc.pcoclientefornitore from tpianoconti pc "
				+ "order by pcodescrizione ";

		List<RecordValue> vos = null;
		List<vPianoContiGridBO> bos = new ArrayList<vPianoContiGridBO>();

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				while (RS.next()) {
					vPianoContiGridBO pianoconto = new vPianoContiGridBO();
					pianoconto.setidObj(RS.getInt("pcoid"));
					pianoconto.setverId(0);
					pianoconto.setpcoMastro(RS.getString("pcomastro"));
					pianoconto.setpcoConto(RS.getString("pcoconto"));
					pianoconto.setpcoSottoConto(RS.getString("pcoSottoconto"));
					pianoconto.setpcoDescrizione(RS.getString("pcodescrizione"));
					pianoconto.setordinamento(RS.getString("ordinamento"));
					pianoconto.setpcoSezioneBilancio(RS.getString("pcosezionebilancio"));
					pianoconto.setpcoClienteFornitore(RS.getString("pcoclientefornitore"));
					bos.add(pianoconto);
				}
			}
			stmt.close();
			// An empty table gives an empty list here, while a failure inside bosToVos gives null.
			vos = bosToVos(78, bos);
			return vos;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Looks up one account by pcoid and returns null when no row matches or a query fails; a null
	 * pcoID yields "pcoid=null", which matches no row in SQL. This method does not set erroFound.
	 */
	public vPianoContiGridBO getPianoConto(Integer pcoID) {
		if (getConnection() == null)
			return null;
		Statement stmt = null;
		String query = "select pc.pcoid, pc.pcomastro, pc.pcoconto, pc.pcoSottoconto, "
				+ "concat(case when pc.pcomastro is null then '00' else pc.pcomastro end, case when pc.pcoconto is null "
				+ "then '00' else pc.pcoconto end, case when pc.pcoSottoconto is null then '00000' else pc.pcoSottoconto end) "
				+ "as ordinamento, pc.pcodescrizione, pc.pcosezionebilancio, pc.pcoclientefornitore from tpianoconti pc "
				+ "where pc.pcoid=" + pcoID;

		vPianoContiGridBO pianoconto = null;

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				if (RS.next()) {
					pianoconto = new vPianoContiGridBO();
					pianoconto.setidObj(RS.getInt("pcoid"));
					pianoconto.setverId(0);
					pianoconto.setpcoMastro(RS.getString("pcomastro"));
					pianoconto.setpcoConto(RS.getString("pcoconto"));
					pianoconto.setpcoSottoConto(RS.getString("pcoSottoconto"));
					pianoconto.setpcoDescrizione(RS.getString("pcodescrizione"));
					pianoconto.setordinamento(RS.getString("ordinamento"));
					pianoconto.setpcoSezioneBilancio(RS.getString("pcosezionebilancio"));
					pianoconto.setpcoClienteFornitore(RS.getString("pcoclientefornitore"));
				}
			}
			stmt.close();
			return pianoconto;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Wraps the account from getPianoConto in a RecordValue built for id 76 and copied with
	 * boToVo; returns null when the account is not found.
	 */
	public RecordValue getPianiConto(Integer pcoID) {
		RecordValue rv = null;

		vPianoContiGridBO pianoconto = getPianoConto(pcoID);
		if (pianoconto != null) {
			rv = new RecordValue(76);
			boToVo(pianoconto, rv);
		}
		return rv;
	}

	/**
	 * Same paging and filter rules as searchPianiconti; column 0 is the supplier key, 1 the
	 * nine-character account code, 2 code, 3 name, and 4 to 7 the account key and parts, with the
	 * key read as a String.
	 */
	public Object[][] searchFornitori(Object[][] data, String filter, String order, int from, int to) {
		if (getConnection() == null) {
			return null;
		}

		int numRows = (from > -1 && to > -1) ? to - from : data.length;
		Statement stmt = null;
		String query = querySearchFornitori;
		if (!isEmpty(filter))
			query += " where " + filter;
		if (!isEmpty(order))
			query += " order by " + order;
		if (from > -1 && to > -1)
			query += " limit " + numRows + " offset " + from + " ";

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				for (int i = 0; i < numRows; i++) {
					if (!RS.next())
						break;
					data[i][0] = RS.getInt("forid");
					data[i][1] = RS.getString("pianoconto");
					data[i][2] = RS.getString("forcodice");
					data[i][3] = RS.getString("forragionesociale");
					data[i][4] = RS.getString("pcoid");
					data[i][5] = RS.getString("pcomastro");
					data[i][6] = RS.getString("pcoconto");
					data[i][7] = RS.getString("pcosottoconto");
				}
			}
			stmt.close();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Same layout and paging as searchFornitori, with the customer key, code and name in columns
	 * 0, 2 and 3.
	 */
	public Object[][] searchClienti(Object[][] data, String filter, String order, int from, int to) {
		if (getConnection() == null) {
			return null;
		}

		int numRows = (from > -1 && to > -1) ? to - from : data.length;
		Statement stmt = null;
		String query = querySearchClienti;
		if (!isEmpty(filter))
			query += " where " + filter;
		if (!isEmpty(order))
			query += " order by " + order;
		if (from > -1 && to > -1)
			query += " limit " + numRows + " offset " + from + " ";

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				for (int i = 0; i < numRows; i++) {
					if (!RS.next())
						break;
					data[i][0] = RS.getInt("cliid");
					data[i][1] = RS.getString("pianoconto");
					data[i][2] = RS.getString("clicodice");
					data[i][3] = RS.getString("cliragionesociale");
					data[i][4] = RS.getString("pcoid");
					data[i][5] = RS.getString("pcomastro");
					data[i][6] = RS.getString("pcoconto");
					data[i][7] = RS.getString("pcosottoconto");
				}
			}
			stmt.close();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Loads one supplier by forid into a tFornitoriBO, or null if none or on error. JDBC getInt
	 * and getBoolean return 0 and false for SQL NULL, so null columns arrive as 0 or false; verId
	 * and mastroConto are fixed at 0 rather than read.
	 */
	public tFornitoriBO getFornitore(Integer forId) {
		if (getConnection() == null) {
			return null;
		}

		tFornitoriBO fornitore = null;
		Statement stmt = null;
		String query = "select * from tfornitori where forid="
				+ forId;

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);

			if (RS != null) {
				if (RS.next()) {
					fornitore = new tFornitoriBO();
					fornitore.setnazID(RS.getInt("nazID"));
					fornitore.setidObj(RS.getInt("forid"));
					fornitore.setverId(0);
					fornitore.setpcoID(RS.getInt("pcoID"));
					fornitore.setmastroConto(0);
					fornitore.setmpaID(RS.getInt("mpaID"));
					fornitore.setcpaID(RS.getInt("cpaID"));
					fornitore.setpcoIDGruppo(RS.getInt("pcoIDGruppo"));
					fornitore.setpcoIDCosti(RS.getInt("pcoIDCosti"));
					fornitore.setpcoIDRicavi(RS.getInt("pcoIDRicavi"));
					fornitore.setocoID(RS.getInt("ocoID"));
					fornitore.setvalID(RS.getInt("valID"));
					fornitore.setforIdBanca(RS.getInt("forIdBanca"));
					fornitore.setforCommissioniCeeNaz(RS.getBigDecimal("forCommissioniCeeNaz"));
					fornitore.setforCommissioniExceeInternaz(RS.getBigDecimal("forCommissioniExceeInternaz"));
					fornitore.setforCommissioniLMCee(RS.getBigDecimal("forCommissioniLMCee"));
					fornitore.setforCommissioniLMExcee(RS.getBigDecimal("forCommissioniLMExcee"));
					fornitore.setforIvaInclusa(RS.getBoolean("forIvaInclusa"));
					fornitore.setcontabilizzato(RS.getBoolean("contabilizzato"));
					fornitore.setgrouphead(RS.getBoolean("grouphead"));
					fornitore.setforIndirizzo(RS.getString("forIndirizzo"));
					fornitore.setforCodice(RS.getString("forCodice"));
					fornitore.setforRagioneSociale(RS.getString("forRagioneSociale"));
					fornitore.setforCodiceFiscale(RS.getString("forCodiceFiscale"));
					fornitore.setforCAP(RS.getString("forCAP"));
					fornitore.setforProvincia(RS.getString("forProvincia"));
					fornitore.setforCitta(RS.getString("forCitta"));
					fornitore.setforPartitaIVA(RS.getString("forPartitaIVA"));
					fornitore.setforInternet(RS.getString("forInternet"));
					fornitore.setforCodiceOperativo(RS.getString("forCodiceOperativo"));
					fornitore.setforFatturaAutofattura(RS.getString("forFatturaAutofattura"));
					fornitore.setforCAB(RS.getString("forCAB"));
					fornitore.setforABI(RS.getString("forABI"));
					fornitore.setforNumeroCC(RS.getString("forNumeroCC"));
					fornitore.setforDescrizioneBanca(RS.getString("forDescrizioneBanca"));
					fornitore.setforCIN(RS.getString("forCIN"));
					
					fornitore.setreverseCharge(RS.getBoolean("reverseCharge"));
					fornitore.setserviziGenerali(RS.getBoolean("serviziGenerali"));
					fornitore.setcodiceUnivoco(RS.getString("codiceunivoco"));
					fornitore.setindirizzoPec(RS.getString("indirizzopec"));
					fornitore.setpa(RS.getBoolean("pa"));
					fornitore.setsplitPayment(RS.getBoolean("splitPayment"));
					fornitore.setrifAdmin(RS.getString("rifAdmin"));
					
					fornitore.setritenutaAcconto(RS.getInt("ritenutaAcconto"));
					fornitore.settipoRitenuta(RS.getString("tipoRitenuta"));
					fornitore.setcausPagRritenuta(RS.getString("causPagRritenuta"));
					
					fornitore.setcassaPrevidenziale(RS.getInt("cassaPrevidenziale"));
					fornitore.setcassaSoggRitenuta(RS.getBoolean("cassaSoggRitenuta"));
					fornitore.settipoCassaPrevidenziale(RS.getString("tipoCassaPrevidenziale"));
					fornitore.setivaCassaPrevidenziale(RS.getInt("ivaCassaPrevidenziale"));
					
				}
			}
			stmt.close();
			return fornitore;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Loads one customer by cliid into a tClientiBO, or null if none or on error. Unlike
	 * getFornitore, verId is taken from the stored cliversione column.
	 */
	public tClientiBO getCliente(Integer cliId) {
		if (getConnection() == null) {
			return null;
		}
		Statement stmt = null;

		String query = "select cl.* from tclienti cl where cl.cliid="
				+ cliId;

		tClientiBO cliente = null;
		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				if (RS.next()) {
					cliente = new tClientiBO();
					cliente.setocoID(RS.getInt("ocoid"));
					cliente.setcliProvincia(RS.getString("cliprovincia"));
					cliente.setcliClienteCommerciale(RS.getBoolean("cliclientecommerciale"));

					cliente.setnazID(RS.getInt("nazid"));
					cliente.setcliPassaporto(RS.getString("clipassaporto"));
					cliente.setrclID(RS.getInt("rclid"));
					// The java.sql.Date is turned into a LocalDate in the system time zone; a null
					// birth date leaves the property unset instead of failing on getTime.
					if (RS.getDate("clidatanascita")!=null) {
						LocalDate ldate = Instant.ofEpochMilli(RS.getDate("clidatanascita").getTime())
			                    .atZone(ZoneId.systemDefault())
			                    .toLocalDate();
						cliente.setcliDataNascita(ldate);
					}
					cliente.setcliPartitaIVA(RS.getString("clipartitaiva"));
					cliente.setcliCodiceFiscale(RS.getString("clicodicefiscale"));
					cliente.setcliIndirizzo(RS.getString("cliindirizzo"));
					cliente.setcliDicituraEC(RS.getString("clidicituraec"));
					cliente.setageID(RS.getInt("ageid"));
					cliente.setcliEMail(RS.getString("cliemail"));
					cliente.setidObj(RS.getInt("cliid"));
					cliente.setcliNote(RS.getString("clinote"));
					cliente.setcliFax(RS.getString("clifax"));
					cliente.setpfeID(RS.getInt("pfeid"));
					cliente.setverId(RS.getInt("cliversione"));
					cliente.setpcoIDCliente(RS.getInt("pcoidcliente"));
					cliente.setfilID(RS.getInt("filid"));
					cliente.setintID(RS.getInt("intid"));
					cliente.setcliGruppoFamiliare(RS.getBoolean("cligruppofamiliare"));
					cliente.setpcoIDFornitore(RS.getInt("pcoidfornitore"));
					cliente.setpcoIDCosti(RS.getInt("pcoidcosti"));
					cliente.setpcoIDRicavi(RS.getInt("pcoidricavi"));
					cliente.setcpaID(RS.getInt("cpaid"));
					cliente.setcliCAP(RS.getString("clicap"));
					cliente.setecoID(RS.getInt("ecoid"));
					cliente.setcliCitta(RS.getString("clicitta"));
					cliente.setcliRagioneSociale(RS.getString("cliragionesociale"));
					cliente.setcliCodice(RS.getString("clicodice"));
					cliente.setcliTelefono(RS.getString("clitelefono"));
					cliente.setcliInternet(RS.getString("cliinternet"));
					cliente.setcliCommissioni(RS.getBoolean("clicommissioni"));
					cliente.setmpaID(RS.getInt("mpaid"));
					cliente.setcliCellulare(RS.getString("clicellulare"));
					cliente.setcliMassimoCredito(RS.getBigDecimal("climassimocredito"));
					cliente.setccoID(RS.getInt("ccoid"));
					cliente.setcliIdBanca(RS.getInt("cliidbanca"));
					cliente.setcliLogin(RS.getString("clilogin"));
					cliente.setcliPassword(RS.getString("clipassword"));
					cliente.setcliNome(RS.getString("clinome"));
					cliente.setcliCognome(RS.getString("clicognome"));
					
					cliente.setcontabilizzato(RS.getBoolean("contabilizzato"));
					cliente.setcodiceUnivoco(RS.getString("codiceunivoco"));
					cliente.setindirizzoPec(RS.getString("indirizzopec"));
					cliente.setpa(RS.getBoolean("pa"));
					cliente.setsplitPayment(RS.getBoolean("splitPayment"));
					cliente.setgestec(RS.getBoolean("gestec"));
				}
			}
			stmt.close();
			return cliente;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Reads every customer with the account code joined in, fills vRicercaClientiBO objects and
	 * converts them through bosToVos using the descriptor under id 298.
	 */
	public List<RecordValue> getClienti() {
		if (getConnection() == null) {
			return null;
		}
		Statement stmt = null;

		String query = "select cl.cliid, cl.cliCodice, cl.cliragionesociale, cl.cliindirizzo, "
				+ "cl.clipartitaiva, cl.clicodicefiscale, cl.clicitta, cl.clicap, cl.cliprovincia, cl.cliemail, cl.clitelefono, cl.splitPayment, "
				+ "pc.pcoid, pc.pcoMastro, pc.pcoconto, pc.pcoSottoconto, "
				+ "concat(case when pc.pcomastro is null then '00' else pc.pcomastro end, "
				+ "case when pc.pcoconto is null then '00' else pc.pcoconto end, "
				+ "case when pc.pcoSottoconto is null then '00000' else pc.pcoSottoconto end) as pianoconto " + "from tclienti cl "
				+ "left join tpianoconti pc on pc.pcoid = cl.pcoidcliente";

		List<RecordValue> vos = null;
		List<vRicercaClientiBO> bos = new ArrayList<vRicercaClientiBO>();
		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				while (RS.next()) {
					vRicercaClientiBO clienti = new vRicercaClientiBO();
					clienti.setidObj(RS.getInt("cliid"));
					clienti.setcliCodice(RS.getString("cliCodice"));
					clienti.setcliRagioneSociale(RS.getString("cliRagioneSociale"));
					clienti.setcliIndirizzo(RS.getString("cliIndirizzo"));
					clienti.setcliPartitaIVA(RS.getString("cliPartitaIVA"));
					clienti.setcliCodiceFiscale(RS.getString("cliCodiceFiscale"));
					clienti.setcliCAP(RS.getString("cliCAP"));
					clienti.setcliProvincia(RS.getString("cliProvincia"));
					clienti.setcliCitta(RS.getString("cliCitta"));
					clienti.setcliEMail(RS.getString("cliEMail"));
					clienti.setcliTelefono(RS.getString("cliTelefono"));
					clienti.setpcoid(RS.getInt("pcoid"));
					clienti.setpcoMastro(RS.getString("pcoMastro"));
					clienti.setpcoConto(RS.getString("pcoconto"));
					clienti.setpcoSottoConto(RS.getString("pcoSottoconto"));
					clienti.setpianoConto(RS.getString("pianoconto"));
					clienti.setpianoConto(RS.getString("pianoconto"));

					bos.add(clienti);
				}
			}
			stmt.close();
			vos = bosToVos(298, bos);
			return vos;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Empty qry selects all suppliers; the BOs are converted under descriptor id 2. If the query
	 * fails, getFornitori returns null and bosToVos turns that into an empty list with erroFound
	 * set.
	 */
	public List<RecordValue> getFornitori() {
		List<RecordValue> vos = null;
		List<tFornitoriBO> bos = getFornitori("");
		vos = bosToVos(2, bos);
		return vos;
	}

	/**
	 * qry is appended after "from tfornitori ", so it may hold a WHERE and ORDER BY clause, e.g.
	 * "where forprovincia='MI' order by forcodice"; an empty string returns every row.
	 */
	public List<tFornitoriBO> getFornitori(String qry) {
		if (getConnection() == null)
			return null;
		Statement stmt = null;
		String query = "select * from tfornitori " + qry;
		List<tFornitoriBO> bos = new ArrayList<tFornitoriBO>();
		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				while (RS.next()) {
					tFornitoriBO fornitori = new tFornitoriBO();
					fornitori.setnazID(RS.getInt("nazID"));
					fornitori.setidObj(RS.getInt("forid"));
					fornitori.setverId(0);
					fornitori.setpcoID(RS.getInt("pcoID"));
					fornitori.setmastroConto(0);
					fornitori.setmpaID(RS.getInt("mpaID"));
					fornitori.setcpaID(RS.getInt("cpaID"));
					fornitori.setpcoIDGruppo(RS.getInt("pcoIDGruppo"));
					fornitori.setpcoIDCosti(RS.getInt("pcoIDCosti"));
					fornitori.setpcoIDRicavi(RS.getInt("pcoIDRicavi"));
					fornitori.setocoID(RS.getInt("ocoID"));
					fornitori.setvalID(RS.getInt("valID"));
					fornitori.setforIdBanca(RS.getInt("forIdBanca"));
					fornitori.setforCommissioniCeeNaz(RS.getBigDecimal("forCommissioniCeeNaz"));
					fornitori.setforCommissioniExceeInternaz(RS.getBigDecimal("forCommissioniExceeInternaz"));
					fornitori.setforCommissioniLMCee(RS.getBigDecimal("forCommissioniLMCee"));
					fornitori.setforCommissioniLMExcee(RS.getBigDecimal("forCommissioniLMExcee"));
					fornitori.setforIvaInclusa(RS.getBoolean("forIvaInclusa"));
					fornitori.setcontabilizzato(RS.getBoolean("contabilizzato"));
					fornitori.setgrouphead(RS.getBoolean("grouphead"));
					fornitori.setforIndirizzo(RS.getString("forIndirizzo"));
					fornitori.setforCodice(RS.getString("forCodice"));
					fornitori.setforRagioneSociale(RS.getString("forRagioneSociale"));
					fornitori.setforCodiceFiscale(RS.getString("forCodiceFiscale"));
					fornitori.setforCAP(RS.getString("forCAP"));
					fornitori.setforProvincia(RS.getString("forProvincia"));
					fornitori.setforCitta(RS.getString("forCitta"));
					fornitori.setforPartitaIVA(RS.getString("forPartitaIVA"));
					fornitori.setforInternet(RS.getString("forInternet"));
					fornitori.setforCodiceOperativo(RS.getString("forCodiceOperativo"));
					fornitori.setforFatturaAutofattura(RS.getString("forFatturaAutofattura"));
					fornitori.setforCAB(RS.getString("forCAB"));
					fornitori.setforABI(RS.getString("forABI"));
					fornitori.setforNumeroCC(RS.getString("forNumeroCC"));
					fornitori.setforDescrizioneBanca(RS.getString("forDescrizioneBanca"));
					fornitori.setforCIN(RS.getString("forCIN"));
					
					fornitori.setreverseCharge(RS.getBoolean("reverseCharge"));
					fornitori.setserviziGenerali(RS.getBoolean("serviziGenerali"));
					fornitori.setcodiceUnivoco(RS.getString("codiceunivoco"));
					fornitori.setindirizzoPec(RS.getString("indirizzopec"));
					fornitori.setpa(RS.getBoolean("pa"));
					fornitori.setsplitPayment(RS.getBoolean("splitPayment"));
					fornitori.setrifAdmin(RS.getString("rifAdmin"));
					
					fornitori.setritenutaAcconto(RS.getInt("ritenutaAcconto"));
					fornitori.settipoRitenuta(RS.getString("tipoRitenuta"));
					fornitori.setcausPagRritenuta(RS.getString("causPagRritenuta"));
					
					fornitori.setcassaPrevidenziale(RS.getInt("cassaPrevidenziale"));
					fornitori.setcassaSoggRitenuta(RS.getBoolean("cassaSoggRitenuta"));
					fornitori.settipoCassaPrevidenziale(RS.getString("tipoCassaPrevidenziale"));
					fornitori.setivaCassaPrevidenziale(RS.getInt("ivaCassaPrevidenziale"));
					

					bos.add(fornitori);
				}
			}
			stmt.close();
			return bos;

		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

	/**
	 * Executes each non-empty line of strQuery as one statement, with the same quote rewriting as
	 * importData. Unlike importData, a failing line is printed and skipped and the rest still run;
	 * erroFound is set only if reading or creating the statement fails.
	 */
	public void importDataFromString(String strQuery) {
		if (getConnection() == null)
			return;

		BufferedReader reader = new BufferedReader(new StringReader(strQuery));
		String line = null;
		try {
			Statement stmt = getConnection().createStatement();
			while ((line = reader.readLine()) != null)
				if (line.length() > 0) {
					line = SIU_Utils.ReplaceString(line, "\\'", "''");

					try {
						stmt.executeUpdate(line);
					} catch (Exception e) {
						fMain.SystemOutPrintln("Errore nell'inserimento della riga:\n" + line);
						e.printStackTrace();
					}
				}
			stmt.close();
			return;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		erroFound = true;

	}

	/**
	 * Upsert for one customer: the key comes from the descriptor's key field, and a null or
	 * non-positive key does nothing and returns false. If a row with that cliid exists its columns
	 * are updated, otherwise a row is inserted; on success the linked account rows are refreshed.
	 * SQL errors are printed, not flagged.
	 */
	public boolean updateCliente(RecordValue rv) {
		boolean changed = false;
		RecordDescriptorImpl rd = recordDescriptors.get(rv.nRecordID);
		// rv must carry a value for the key field, since getFieldValue's result is dereferenced
		// before any check.
		Integer cliID = (Integer)rv.getFieldValue(rd.getNFieldIDKey()).oFieldValue;

		Statement stmt = null;

		if (cliID != null && cliID.intValue() > 0) {
			// check if the cliID already exists.
			String query = "select * from  tclienti where cliid = " + cliID;
			try {
				stmt = getConnection().createStatement();
				ResultSet RS = stmt.executeQuery(query);
				if (RS != null)
					if (RS.next()) {
						// The update rewrites every listed column from rv, so a field missing from
						// rv is written as null rather than left unchanged; cliversione and gestec
						// are not part of this list.
						query = "update tclienti set " + "ocoID = " + getSqlFieldValue(rv, rd, "ocoID") + "," + "cliProvincia = " + getSqlFieldValue(rv, rd, "cliProvincia") + "," + "cliClienteCommerciale = " + getSqlFieldValue(rv, rd, "cliClienteCommerciale") + "," + "nazID = " + getSqlFieldValue(rv, rd, "nazID") + "," + "cliPassaporto = " + getSqlFieldValue(rv, rd, "cliPassaporto") + "," + "rclID = " + getSqlFieldValue(rv, rd, "rclID") + "," + "cliDataNascita = " + getSqlFieldValue(rv, rd, "cliDataNascita") + "," + "cliPartitaIVA = " + getSqlFieldValue(rv, rd, "cliPartitaIVA") + "," + "cliCodiceFiscale = " + getSqlFieldValue(rv, rd, "cliCodiceFiscale") + "," + "cliIndirizzo = " + getSqlFieldValue(rv, rd, "cliIndirizzo") + "," + "cliDicituraEC = " + getSqlFieldValue(rv, rd, "cliDicituraEC") + "," + "ageID = " + getSqlFieldValue(rv, rd, "ageID") + "," + "cliEMail = " + getSqlFieldValue(rv, rd, "cliEMail") + "," + "cliNote = " + getSqlFieldValue(rv, rd, "cliNote") + "," + "cliFax = " + getSqlFieldValue(rv, rd, "cliFax") + "," + "pfeID = " + getSqlFieldValue(rv, rd, "pfeID") + "," + "pcoIDCliente = " + getSqlFieldValue(rv, rd, "pcoIDCliente") + "," + "filID = " + getSqlFieldValue(rv, rd, "filID") + "," + "intID = " + getSqlFieldValue(rv, rd, "intID") + "," + "cliGruppoFamiliare = " + getSqlFieldValue(rv, rd, "cliGruppoFamiliare") + "," + "pcoIDFornitore = " + getSqlFieldValue(rv, rd, "pcoIDFornitore") + "," + "pcoIDCosti = " + getSqlFieldValue(rv, rd, "pcoIDCosti") + "," + "pcoIDRicavi = " + getSqlFieldValue(rv, rd, "pcoIDRicavi") + "," + "cpaID = " + getSqlFieldValue(rv, rd, "cpaID") + "," + "cliCAP = " + getSqlFieldValue(rv, rd, "cliCAP") + "," + "ecoID = " + getSqlFieldValue(rv, rd, "ecoID") + "," + "cliCitta = " + getSqlFieldValue(rv, rd, "cliCitta") + "," + "cliRagioneSociale = " + getSqlFieldValue(rv, rd, "cliRagioneSociale") + "," + "cliCodice = " + getSqlFieldValue(rv, rd, "cliCodice") + "," + "cliTelefono = " + getSqlFieldValue(rv, rd, "cliTelefono") + "," + "cliInternet = " + getSqlFieldValue(rv, rd, "cliInternet") + "," + "cliCommissioni = " + getSqlFieldValue(rv, rd, "cliCommissioni") + "," + "mpaID = " + getSqlFieldValue(rv, rd, "mpaID") + "," + "cliCellulare = " + getSqlFieldValue(rv, rd, "cliCellulare") + "," + "cliMassimoCredito = " + getSqlFieldValue(rv, rd, "cliMassimoCredito") + "," + "ccoID = " + getSqlFieldValue(rv, rd, "ccoID") + "," + "cliIdBanca = " + getSqlFieldValue(rv, rd, "cliIdBanca") + "," + "cliLogin = " + getSqlFieldValue(rv, rd, "cliLogin") + "," + "cliPassword = " + getSqlFieldValue(rv, rd, "cliPassword") + "," + "cliNome = " + getSqlFieldValue(rv, rd, "cliNome") + "," + "cliCognome = " + getSqlFieldValue(rv, rd, "cliCognome") +
								"," + "contabilizzato = " + getSqlFieldValue(rv, rd, "contabilizzato") + 
								", " + "codiceUnivoco = " + getSqlFieldValue(rv, rd, "codiceUnivoco") + 
								", " + "indirizzoPec = " + getSqlFieldValue(rv, rd, "indirizzoPec") + 
								", " + "pa = " + getSqlFieldValue(rv, rd, "pa") + 
								", " + "splitPayment = " + getSqlFieldValue(rv, rd, "splitPayment") + " "
								+ "where cliid = " + cliID;
						stmt.executeUpdate(query);
						changed = true;
					} else {
						// The value list follows the column list position by position, so a new
						// column needs its value at the same position. cliID is filled from idObj
						// and cliversione from verId; gestec is absent and takes its table default
						// of 0.
						query = "insert into tclienti (ocoID, cliProvincia, cliClienteCommerciale, nazID, cliPassaporto, rclID, "
								+ " cliDataNascita, cliPartitaIVA, cliCodiceFiscale, cliIndirizzo, cliDicituraEC, "
								+ " ageID, cliEMail, cliID, cliNote, cliFax, pfeID, cliversione, pcoIDCliente, filID, "
								+ " intID, cliGruppoFamiliare, pcoIDFornitore, pcoIDCosti, pcoIDRicavi, "
								+ " cpaID, cliCAP, ecoID, cliCitta, cliRagioneSociale, cliCodice, cliTelefono, "
								+ " cliInternet, cliCommissioni, mpaID, cliCellulare, cliMassimoCredito, ccoID, "
								+ " cliIdBanca, cliLogin, cliPassword, "
								+ " cliNome, cliCognome, contabilizzato, codiceUnivoco, indirizzoPec, pa, splitPayment) VALUES ( "
								+ getSqlFieldValue(rv, rd, "ocoID") + ", "
								+ getSqlFieldValue(rv, rd, "cliProvincia") + ", "
								+ getSqlFieldValue(rv, rd, "cliClienteCommerciale") + ", "
								+ getSqlFieldValue(rv, rd, "nazID") + ", "
								+ getSqlFieldValue(rv, rd, "cliPassaporto") + ", "
								+ getSqlFieldValue(rv, rd, "rclID") + ", "
								+ getSqlFieldValue(rv, rd, "cliDataNascita") + ", "
								+ getSqlFieldValue(rv, rd, "cliPartitaIVA") + ", "
								+ getSqlFieldValue(rv, rd, "cliCodiceFiscale") + ", "
								+ getSqlFieldValue(rv, rd, "cliIndirizzo") + ", "
								+ getSqlFieldValue(rv, rd, "cliDicituraEC") + ", "
								+ getSqlFieldValue(rv, rd, "ageID") + ", "
								+ getSqlFieldValue(rv, rd, "cliEMail") + ", "
								+ getSqlFieldValue(rv, rd, "idObj") + ", "
								+ getSqlFieldValue(rv, rd, "cliNote") + ", "
								+ getSqlFieldValue(rv, rd, "cliFax") + ", "
								+ getSqlFieldValue(rv, rd, "pfeID") + ", "
								+ getSqlFieldValue(rv, rd, "verId") + ", "
								+ getSqlFieldValue(rv, rd, "pcoIDCliente") + ", "
								+ getSqlFieldValue(rv, rd, "filID") + ", "
								+ getSqlFieldValue(rv, rd, "intID") + ", "
								+ getSqlFieldValue(rv, rd, "cliGruppoFamiliare") + ", "
								+ getSqlFieldValue(rv, rd, "pcoIDFornitore") + ", "
								+ getSqlFieldValue(rv, rd, "pcoIDCosti") + ", "
								+ getSqlFieldValue(rv, rd, "pcoIDRicavi") + ", "

								+ getSqlFieldValue(rv, rd, "cpaID") + ", "
								+ getSqlFieldValue(rv, rd, "cliCAP") + ", "
								+ getSqlFieldValue(rv, rd, "ecoID") + ", "
								+ getSqlFieldValue(rv, rd, "cliCitta") + ", "
								+ getSqlFieldValue(rv, rd, "cliRagioneSociale") + ", "
								+ getSqlFieldValue(rv, rd, "cliCodice") + ", "
								+ getSqlFieldValue(rv, rd, "cliTelefono") + ", "
								+ getSqlFieldValue(rv, rd, "cliInternet") + ", "
								+ getSqlFieldValue(rv, rd, "cliCommissioni") + ", "
								+ getSqlFieldValue(rv, rd, "mpaID") + ", "
								+ getSqlFieldValue(rv, rd, "cliCellulare") + ", "
								+ getSqlFieldValue(rv, rd, "cliMassimoCredito") + ", "
								+ getSqlFieldValue(rv, rd, "ccoID") + ", "
								+ getSqlFieldValue(rv, rd, "cliIdBanca") + ", "
								+ getSqlFieldValue(rv, rd, "cliLogin") + ", "
								+ getSqlFieldValue(rv, rd, "cliPassword") + ", "
								+ getSqlFieldValue(rv, rd, "cliNome") + ", "
								+ getSqlFieldValue(rv, rd, "cliCognome") + ", "
								+ getSqlFieldValue(rv, rd, "contabilizzato") + ", "
								+ getSqlFieldValue(rv, rd, "codiceUnivoco") + ", "
								+ getSqlFieldValue(rv, rd, "indirizzoPec") + ", "
								+ getSqlFieldValue(rv, rd, "pa") + ", "
								+ getSqlFieldValue(rv, rd, "splitPayment") +
								") ";
						stmt.executeUpdate(query);
						changed = true;
					}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (stmt != null)
						stmt.close();
				} catch (SQLException e) {
				}
			}
			// Account refresh runs only after a successful update or insert, so a failed write
			// leaves tpianoconti untouched.
			if (changed) {
				// check if piano conti must be updated.
				updatePianoContiFromCLiente(rv);
			}
		}
		return changed;
	}

	/**
	 * Refreshes the account rows named by pcoIDCliente and pcoIDFornitore, skipping missing, null
	 * or non-positive ids; returns true if at least one account was found and refreshed.
	 */
	public boolean updatePianoContiFromCLiente(RecordValue rv) {
		boolean changed = false;
		RecordDescriptorImpl rd = recordDescriptors.get(rv.nRecordID);
		Integer pcoID = null;
		if (rv.getFieldValue(rd.getFieldID("pcoIDCliente")) != null)
			pcoID = (Integer)rv.getFieldValue(rd.getFieldID("pcoIDCliente")).oFieldValue;
		if (pcoID != null && pcoID.intValue() > 0) {
			if (updatePianoConto(pcoID))
				changed = true;
		}

		pcoID = null;
		if (rv.getFieldValue(rd.getFieldID("pcoIDFornitore")) != null)
			pcoID = (Integer)rv.getFieldValue(rd.getFieldID("pcoIDFornitore")).oFieldValue;
		if (pcoID != null && pcoID.intValue() > 0) {
			if (updatePianoConto(pcoID))
				changed = true;
		}
		return changed;
	}

	/**
	 * Supplier counterpart of updatePianoContiFromCLiente, refreshing the accounts named by pcoID
	 * and pcoIDGruppo with the same skipping rules.
	 */
	public boolean updatePianoContiFromFornitore(RecordValue rv) {
		boolean changed = false;
		RecordDescriptorImpl rd = recordDescriptors.get(rv.nRecordID);
		Integer pcoID = null;

		if (rv.getFieldValue(rd.getFieldID("pcoID")) != null) {
			pcoID = (Integer)rv.getFieldValue(rd.getFieldID("pcoID")).oFieldValue;
			if (pcoID != null && pcoID.intValue() > 0) {
				if (updatePianoConto(pcoID))
					changed = true;
			}
		}

		if (rv.getFieldValue(rd.getFieldID("pcoIDGruppo")) != null) {
			pcoID = (Integer)rv.getFieldValue(rd.getFieldID("pcoIDGruppo")).oFieldValue;
			if (pcoID != null && pcoID.intValue() > 0) {
				if (updatePianoConto(pcoID))
					changed = true;
			}
		}

		return changed;
	}

	/**
	 * Fetches the account from the remote service through ProtocolNew, using the current session
	 * id and a Utility recordset command carrying the SQL, then copies the first row into a
	 * RecordValue for id 76 and upserts it locally. Returns false when the remote returns nothing
	 * or no row.
	 */
	public boolean updatePianoConto(Integer pcoID) {
		ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());

		RecordSet RS = (RecordSet)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "recordset", "select * from tpianoconti where pcoid=" + pcoID));

		if (RS != null)
			if (RS.next()) {
				tPianoContiBO pianoconto = new tPianoContiBO();
				pianoconto.setidObj(RS.getInteger("pcoid"));
				pianoconto.setverId(0);
				pianoconto.setpcoMastro(RS.getString("pcomastro"));
				pianoconto.setpcoConto(RS.getString("pcoconto"));
				pianoconto.setpcoSottoConto(RS.getString("pcoSottoconto"));
				pianoconto.setpcoDescrizione(RS.getString("pcodescrizione"));
				pianoconto.setpcoSezioneBilancio(RS.getString("pcosezionebilancio"));
				pianoconto.setpcoClienteFornitore(RS.getString("pcoclientefornitore"));
				RecordValue rv = new RecordValue(76, "A");
				boToVo(pianoconto, rv);
				// The local write's result is ignored, so true means only that the remote had the
				// account, not that the local copy was updated.
				updatePianoConto(rv);
				return true;
			}
		return false;
	}

	/**
	 * Local upsert of one account keyed by the descriptor's key field: an existing pcoid row is
	 * updated, otherwise inserted. A null or non-positive key does nothing and returns false; SQL
	 * errors are printed and also return false. pcoversione is not written by either branch.
	 */
	public boolean updatePianoConto(RecordValue rv) {
		boolean changed = false;
		RecordDescriptorImpl rd = recordDescriptors.get(rv.nRecordID);
		Integer pcoID = (Integer)rv.getFieldValue(rd.getNFieldIDKey()).oFieldValue;
		Statement stmt = null;
		String query = "select * from  tpianoconti where pcoid = " + pcoID;
		if (pcoID != null && pcoID.intValue() > 0) {
			try {
				stmt = getConnection().createStatement();
				ResultSet RS = stmt.executeQuery(query);
				if (RS != null)
					if (RS.next()) { // update
						// The update also rewrites pcoID from idObj; if idObj differs from the key
						// field, the row moves to the new pcoid.
						query = "update tpianoconti set " + "pcoID = " + getSqlFieldValue(rv, rd, "idObj") + ", " + "pcoMastro = " + getSqlFieldValue(rv, rd, "pcoMastro") + ", " + "pcoconto = " + getSqlFieldValue(rv, rd, "pcoConto") + ", " + "pcoSottoconto = " + getSqlFieldValue(rv, rd, "pcoSottoConto") + ", " + "pcoDescrizione = " + getSqlFieldValue(rv, rd, "pcoDescrizione") + ", " + "pcoSezioneBilancio = " + getSqlFieldValue(rv, rd, "pcoSezioneBilancio") + ", " + "bceIDDare = " + getSqlFieldValue(rv, rd, "bceIDDare") + ", " + "bceIDAvere = " + getSqlFieldValue(rv, rd, "bceIDAvere") + ", " + "pcoClienteFornitore = " + getSqlFieldValue(rv, rd, "pcoClienteFornitore") + " " + "where pcoID="
								+ pcoID;
						stmt.executeUpdate(query);
						changed = true;
					} else { // insert
						query = "insert into tpianoconti (pcoID, pcoMastro, pcoconto, pcoSottoconto, pcoDescrizione, pcoSezioneBilancio, bceIDDare, bceIDAvere, pcoClienteFornitore) VALUES ( " + getSqlFieldValue(rv, rd, "idObj") + ", " + getSqlFieldValue(rv, rd, "pcoMastro") + ", " + getSqlFieldValue(rv, rd, "pcoConto") + ", " + getSqlFieldValue(rv, rd, "pcoSottoConto") + ", " + getSqlFieldValue(rv, rd, "pcoDescrizione") + ", " + getSqlFieldValue(rv, rd, "pcoSezioneBilancio") + ", " + getSqlFieldValue(rv, rd, "bceIDDare") + ", " + getSqlFieldValue(rv, rd, "bceIDAvere") + ", " + getSqlFieldValue(rv, rd, "pcoClienteFornitore") +
								") ";
						stmt.executeUpdate(query);
						changed = true;
					}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (stmt != null)
						stmt.close();
				} catch (SQLException e) {
				}
			}
		}

		return changed;
	}

	/**
	 * Upsert for one supplier by the descriptor's key field: an existing forid row is updated,
	 * otherwise inserted, with forversione taken from verId. A null or non-positive key returns
	 * false; SQL errors are printed, not flagged. Account rows are not refreshed here.
	 */
	public boolean updateFornitore(RecordValue rv) {
		boolean changed = false;
		RecordDescriptorImpl rd = recordDescriptors.get(rv.nRecordID);
		Integer forID = (Integer)rv.getFieldValue(rd.getNFieldIDKey()).oFieldValue;

		Statement stmt = null;
		String query = "select * from  tfornitori where forid = " + forID;

		if (forID != null && forID.intValue() > 0)
			try {
				stmt = getConnection().createStatement();
				ResultSet RS = stmt.executeQuery(query);
				if (RS != null)
					if (RS.next()) {
						// As in updateCliente, every listed column is overwritten from rv, and
						// absent fields become null.
						query = "update tfornitori set " + "forIndirizzo = " + getSqlFieldValue(rv, rd, "forIndirizzo") + "," + "forCodice = " + getSqlFieldValue(rv, rd, "forCodice") + "," + "nazID = " + getSqlFieldValue(rv, rd, "nazID") + "," + "forRagioneSociale = " + getSqlFieldValue(rv, rd, "forRagioneSociale") + "," + "forCodiceFiscale = " + getSqlFieldValue(rv, rd, "forCodiceFiscale") + "," + "forCAP = " + getSqlFieldValue(rv, rd, "forCAP") + "," + "forProvincia = " + getSqlFieldValue(rv, rd, "forProvincia") + "," + "forCitta = " + getSqlFieldValue(rv, rd, "forCitta") + "," + "forPartitaIVA = " + getSqlFieldValue(rv, rd, "forPartitaIVA") + "," + "forInternet = " + getSqlFieldValue(rv, rd, "forInternet") + "," + "forCodiceOperativo = " + getSqlFieldValue(rv, rd, "forCodiceOperativo") + "," + "forversione = " + getSqlFieldValue(rv, rd, "verId") + "," + "pcoID = " + getSqlFieldValue(rv, rd, "pcoID") + "," + "mpaID = " + getSqlFieldValue(rv, rd, "mpaID") + "," + "cpaID = " + getSqlFieldValue(rv, rd, "cpaID") + "," + "pcoIDGruppo = " + getSqlFieldValue(rv, rd, "pcoIDGruppo") + "," + "forCommissioniCeeNaz = " + getSqlFieldValue(rv, rd, "forCommissioniCeeNaz") + "," + "forCommissioniExceeInternaz = " + getSqlFieldValue(rv, rd, "forCommissioniExceeInternaz") + "," + "forCommissioniLMCee = " + getSqlFieldValue(rv, rd, "forCommissioniLMCee") + "," + "forCommissioniLMExcee = " + getSqlFieldValue(rv, rd, "forCommissioniLMExcee") + "," + "pcoIDCosti = " + getSqlFieldValue(rv, rd, "pcoIDCosti") + "," + "pcoIDRicavi = " + getSqlFieldValue(rv, rd, "pcoIDRicavi") + "," + "ocoID = " + getSqlFieldValue(rv, rd, "ocoID") + "," + "forFatturaAutofattura = " + getSqlFieldValue(rv, rd, "forFatturaAutofattura") + "," + "forIvaInclusa = " + getSqlFieldValue(rv, rd, "forIvaInclusa") + "," + "forCAB = " + getSqlFieldValue(rv, rd, "forCAB") + "," + "forABI = " + getSqlFieldValue(rv, rd, "forABI") + "," + "forNumeroCC = " + getSqlFieldValue(rv, rd, "forNumeroCC") + "," + "forDescrizioneBanca = " + getSqlFieldValue(rv, rd, "forDescrizioneBanca") + "," + "forCIN = " + getSqlFieldValue(rv, rd, "forCIN") + "," + "valID = " + getSqlFieldValue(rv, rd, "valID") + "," + "forIdBanca = " + getSqlFieldValue(rv, rd, "forIdBanca") + "," + "contabilizzato = " + getSqlFieldValue(rv, rd, "contabilizzato") + "," + "grouphead = " + getSqlFieldValue(rv, rd, "grouphead") + "," + "reverseCharge = " + getSqlFieldValue(rv, rd, "reverseCharge") + ", " + "serviziGenerali = " + getSqlFieldValue(rv, rd, "serviziGenerali") + ", " + "codiceunivoco = " + getSqlFieldValue(rv, rd, "codiceUnivoco") + ", " + "indirizzopec = " + getSqlFieldValue(rv, rd, "indirizzoPec") + ", " + "pa = " + getSqlFieldValue(rv, rd, "pa") + ", " + "splitPayment = " + getSqlFieldValue(rv, rd, "splitPayment") + ", " + "rifAdmin = " + getSqlFieldValue(rv, rd, "rifAdmin") + ", " 

								+ "ritenutaAcconto = " + getSqlFieldValue(rv, rd, "ritenutaAcconto") + ", "
								+ "tipoRitenuta = " + getSqlFieldValue(rv, rd, "tipoRitenuta") + ", "
								+ "causPagRritenuta = " + getSqlFieldValue(rv, rd, "causPagRritenuta") + ", "

								+ "cassaPrevidenziale = " + getSqlFieldValue(rv, rd, "cassaPrevidenziale") + ", "
								+ "cassaSoggRitenuta = " + getSqlFieldValue(rv, rd, "cassaSoggRitenuta") + ", "
								+ "tipoCassaPrevidenziale = " + getSqlFieldValue(rv, rd, "tipoCassaPrevidenziale") + ", "
								+ "ivaCassaPrevidenziale = " + getSqlFieldValue(rv, rd, "ivaCassaPrevidenziale") + " "
								+ "where forid = " + forID;
						stmt.executeUpdate(query);
						changed = true;
					} else { // insert
						// Lower-case column names are fine because HSQLDB folds unquoted
						// identifiers; what matters is that the value list matches the column list
						// position by position, forid from idObj and forversione from verId.
						query = "insert into tfornitori (forid,forcodice,forragionesociale,forpartitaiva,forcodicefiscale,forindirizzo,forcap,forcitta," +
												"forprovincia,nazid,cpaid,mpaid,grouphead,pcoid,pcoidgruppo,pcoidcosti,pcoidricavi," +
												"forinternet,forcodiceoperativo,forabi,forcab,fordescrizionebanca,fornumerocc," +
												"forcin,valid,ocoid,forfatturaautofattura,forcommissioniceenaz,forcommissioniexceeinternaz," +
												"forcommissionilmcee,forcommissionilmexcee,forivainclusa,foridbanca,forversione," +
												"contabilizzato,reversecharge,serviziGenerali,splitPayment,codiceunivoco,indirizzopec,pa,rifAdmin" +
												"," +
												"cassaprevidenziale,ritenutaacconto,tipoRitenuta,causPagRritenuta,cassaSoggRitenuta"+
												",ivaCassaPrevidenziale,tipoCassaPrevidenziale" +
												") VALUES ( " + getSqlFieldValue(rv, rd, "idObj") + ", " + getSqlFieldValue(rv, rd, "forCodice") + ", " + getSqlFieldValue(rv, rd, "forRagioneSociale") + ", " + getSqlFieldValue(rv, rd, "forPartitaIVA") + ", " + getSqlFieldValue(rv, rd, "forCodiceFiscale") + ", " + getSqlFieldValue(rv, rd, "forIndirizzo") + ", " + getSqlFieldValue(rv, rd, "forCAP") + ", "
										+ getSqlFieldValue(rv, rd, "forCitta") + ", " + getSqlFieldValue(rv, rd, "forProvincia") + ", " + getSqlFieldValue(rv, rd, "nazID") + ", " + getSqlFieldValue(rv, rd, "cpaID") + ", " + getSqlFieldValue(rv, rd, "mpaID") + ", " + getSqlFieldValue(rv, rd, "grouphead") + ", " + getSqlFieldValue(rv, rd, "pcoID") + ", " + getSqlFieldValue(rv, rd, "pcoIDGruppo") + ", " + getSqlFieldValue(rv, rd, "pcoIDCosti") + ", " + getSqlFieldValue(rv, rd, "pcoIDRicavi") + ", " + getSqlFieldValue(rv, rd, "forInternet") +
										", " + getSqlFieldValue(rv, rd, "forCodiceOperativo") + ", " + getSqlFieldValue(rv, rd, "forABI") + ", " + getSqlFieldValue(rv, rd, "forCAB") + ", " + getSqlFieldValue(rv, rd, "forDescrizioneBanca") + ", " + getSqlFieldValue(rv, rd, "forNumeroCC") + ", " + getSqlFieldValue(rv, rd, "forCIN") + ", " + getSqlFieldValue(rv, rd, "valID") + ", " + getSqlFieldValue(rv, rd, "ocoID") + ", " +
										getSqlFieldValue(rv, rd, "forFatturaAutofattura") + ", " + getSqlFieldValue(rv, rd, "forCommissioniCeeNaz") + ", " + getSqlFieldValue(rv, rd, "forCommissioniExceeInternaz") + ", " + getSqlFieldValue(rv, rd, "forCommissioniLMCee") + ", " + getSqlFieldValue(rv, rd, "forCommissioniLMExcee") + ", " + getSqlFieldValue(rv, rd, "forIvaInclusa")
										+ ", " + getSqlFieldValue(rv, rd, "forIdBanca") + ", "
										+ getSqlFieldValue(rv, rd, "verId") + ", " + getSqlFieldValue(rv, rd, "contabilizzato") + ", " + getSqlFieldValue(rv, rd, "reverseCharge") + ", " + getSqlFieldValue(rv, rd, "serviziGenerali") + ", " + getSqlFieldValue(rv, rd, "splitPayment") + ", " + getSqlFieldValue(rv, rd, "codiceUnivoco") + ", " + getSqlFieldValue(rv, rd, "indirizzoPec") + ", " + getSqlFieldValue(rv, rd, "pa") + 
										", " + getSqlFieldValue(rv, rd, "rifAdmin") + ", " + getSqlFieldValue(rv, rd, "cassaPrevidenziale") + ", " + getSqlFieldValue(rv, rd, "ritenutaAcconto") + ", " 
										+  getSqlFieldValue(rv, rd, "tipoRitenuta") + ", "  +  getSqlFieldValue(rv, rd, "causPagRritenuta") + ", "  
										+ getSqlFieldValue(rv, rd, "cassaSoggRitenuta") + ", " + getSqlFieldValue(rv, rd, "ivaCassaPrevidenziale") + ", " + 
										getSqlFieldValue(rv, rd, "tipoCassaPrevidenziale") +
										") ";
						stmt.executeUpdate(query);
						changed = true;
					}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (stmt != null)
						stmt.close();
				} catch (SQLException e) {
				}
			}

		return changed;
	}

	/**
	 * For tclienti, tfornitori and tpianoconti the count uses the same FROM and join as the
	 * matching search, so a filter such as cl.clicitta='Roma' counts exactly what searchClienti
	 * would list; from and to are ignored for them. Other table names get a plain count. Returns 0
	 * on no row or on error.
	 */
	public int getRowcount(String tablename, String filter, int from, int to) {
		String query = "";

		if (tablename.equals("tclienti"))
			query = queryCountClienti + (isEmpty(filter) ? "" : " where " + filter);
		else if (tablename.equals("tfornitori"))
			query = queryCountFornitori + (isEmpty(filter) ? "" : " where " + filter);
		else if (tablename.equals("tpianoconti"))
			query = queryCountPianoconti + (isEmpty(filter) ? "" : " where " + filter);
		else {
			query = "select count(*) as recCount from " + tablename;
			if (!isEmpty(filter))
				query += " where " + filter;

			// limit and offset apply to the single row a count returns, so any offset above 0
			// leaves no row and the method returns 0.
			if (from > -1 && to > -1)
				query += " limit " + (to - from) + " offset " + from + " ";
		}

		Statement stmt = null;

		int recCount = 0;

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null)
				if (RS.next())
					recCount = safeInteger(new Integer(RS.getInt("recCount")));
			stmt.close();
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
		}

		return recCount;
	}

	/**
	 * Returns every account matching the given condition, which must be non-empty: an empty where
	 * leaves "where " with nothing after it, the query fails, and the method returns null with
	 * erroFound set. An empty result gives an empty list.
	 */
	public List<vPianoContiGridBO> findPianoConto(String where) {
		if (getConnection() == null) {
			return null;
		}
		Statement stmt = null;
		String query = "select pc.pcoid, pc.pcomastro, pc.pcoconto, pc.pcoSottoconto, "
				+ "concat(case when pc.pcomastro is null then '00' else pc.pcomastro end, case when pc.pcoconto is null "
				+ "then '00' else pc.pcoconto end, case when pc.pcoSottoconto is null then '00000' else pc.pcoSottoconto end) "
				+ "as ordinamento, pc.pcodescrizione, pc.pcosezionebilancio, pc.pcoclientefornitore from tpianoconti pc "
				+ "where " + where;
		// Rows are kept as BOs and not converted to RecordValues, unlike getPianiconti.
		List<vPianoContiGridBO> pianoconti = new ArrayList<vPianoContiGridBO>();

		try {
			stmt = getConnection().createStatement();
			ResultSet RS = stmt.executeQuery(query);
			if (RS != null) {
				while (RS.next()) {
					vPianoContiGridBO pianoconto = new vPianoContiGridBO();
					pianoconto.setidObj(RS.getInt("pcoid"));
					pianoconto.setverId(0);
					pianoconto.setpcoMastro(RS.getString("pcomastro"));
					pianoconto.setpcoConto(RS.getString("pcoconto"));
					pianoconto.setpcoSottoConto(RS.getString("pcoSottoconto"));
					pianoconto.setpcoDescrizione(RS.getString("pcodescrizione"));
					pianoconto.setordinamento(RS.getString("ordinamento"));
					pianoconto.setpcoSezioneBilancio(RS.getString("pcosezionebilancio"));
					pianoconto.setpcoClienteFornitore(RS.getString("pcoclientefornitore"));
					pianoconti.add(pianoconto);
				}
			}
			stmt.close();
			return pianoconti;
		} catch (Exception e) {
			e.printStackTrace();
			erroFound = true;
			return null;
		}
	}

}
