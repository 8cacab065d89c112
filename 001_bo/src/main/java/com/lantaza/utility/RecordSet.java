/*
 * Copies every row of a JDBC ResultSet into memory at construction, so the ResultSet is no longer
 * needed afterwards. Column labels are kept in columns and each row is an Object array in rows.
 * The cursor field is shared by first, next, resetCursor and the typed getters, which all read the
 * current row through getObject.
 */
package com.lantaza.utility;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Vector;

/**
 * Righe di una query (Utility/recordset), copiate dal ResultSet per viaggiare serializzate.
 * Le colonne si leggono per nome (etichetta della select), senza distinzione di maiuscole.
 * Il cursore parte prima della prima riga: next() la raggiunge, first() vi si posiziona.
 */
public class RecordSet implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is public and set once from rows.size(). Writing it from outside changes the bounds
	 * that first, next and getObject check.
	 */
	public int RecordCount = 0;

	private Vector<String> columns = new Vector<String>();
	private Vector<Object[]> rows = new Vector<Object[]>();
	/**
	 * -1 means before the first row, 0 to RecordCount-1 are rows, and RecordCount means past the
	 * end.
	 */
	private int cursor = -1;

	public RecordSet(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		for (int i = 1; i <= n; i++)
			columns.add(md.getColumnLabel(i).toLowerCase());
		while (rs.next()) {
			Object[] row = new Object[n];
			for (int i = 1; i <= n; i++) {
				Object v = rs.getObject(i);
				// A non-serializable driver object is replaced by its getString text so the whole
				// set can be serialized.
				if (v != null && !(v instanceof Serializable))
					v = rs.getString(i);
				row[i - 1] = v;
			}
			rows.add(row);
		}
		RecordCount = rows.size();
	}

	public void resetCursor() {
		cursor = -1;
	}

	public boolean first() {
		// This sets the cursor to 0 even on an empty set; it then returns false, and the getters
		// throw.
		cursor = 0;
		return RecordCount > 0;
	}

	public boolean next() {
		// This stops at RecordCount. With 2 rows the cursor goes -1→0 (true), 1 (true), 2 (false),
		// then stays at 2.
		if (cursor < RecordCount)
			cursor++;
		return cursor < RecordCount;
	}

	private Object getObject(String column) {
		int col = columns.indexOf(column.toLowerCase());
		if (col < 0)
			throw new IllegalArgumentException("Colonna inesistente: " + column);
		if (cursor < 0 || cursor >= RecordCount)
			throw new IllegalStateException("Nessuna riga corrente");
		return rows.get(cursor)[col];
	}

	public String getString(String column) {
		Object v = getObject(column);
		return v == null ? null : v.toString();
	}

	public Integer getInteger(String column) {
		Object v = getObject(column);
		if (v == null)
			return null;
		if (v instanceof Number)
			return Integer.valueOf(((Number) v).intValue());
		if (v instanceof Boolean)
			return Integer.valueOf(((Boolean) v).booleanValue() ? 1 : 0);
		// Text is trimmed and parsed, so "12.5" throws NumberFormatException, while a Number such
		// as 12.9 is truncated to 12 by intValue.
		return Integer.valueOf(v.toString().trim());
	}

	public BigDecimal getBigDecimal(String column) {
		Object v = getObject(column);
		if (v == null)
			return null;
		if (v instanceof BigDecimal)
			return (BigDecimal) v;
		// Going through toString turns a Double 0.1 into exactly 0.1 rather than its binary
		// expansion.
		return new BigDecimal(v.toString().trim());
	}

	/** Una data letta come tale, o ricavata dal testo della colonna con il formato dato. */
	public java.util.Date getDate(String column, String format) {
		Object v = getObject(column);
		if (v == null)
			return null;
		if (v instanceof java.util.Date)
			return new java.util.Date(((java.util.Date) v).getTime());
		try {
			return new SimpleDateFormat(format).parse(v.toString());
		} catch (ParseException e) {
			// A parse failure returns null, the same as a null column, so callers cannot tell the
			// two apart.
			return null;
		}
	}
}
