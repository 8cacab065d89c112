/*
 * Stand-in for the program's server (not part of the client): MySQL functions the client's SQL
 * uses that HSQLDB lacks, declared in schema.sql so that SQL runs unchanged.
 */
package stubs.server;

import java.text.ParseException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class SqlFunctions
{
	private static final String[][] MYSQL = { { "%Y", "yyyy" }, { "%y", "yy" }, { "%m", "MM" }, { "%c", "M" }, { "%d", "dd" }, { "%e", "d" },
			{ "%H", "HH" }, { "%k", "H" }, { "%i", "mm" }, { "%s", "ss" }, { "%S", "ss" }, { "%T", "HH:mm:ss" } };

	/** MySQL DATE_FORMAT of a date written as yyyy-MM-dd[ HH:mm:ss]; null stays null. */
	public static String dateFormat(String date, String format) throws ParseException
	{
		if (date == null)
			return null;
		String d = date.trim();
		return dateFormatTs(new Timestamp(new SimpleDateFormat(d.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(d).getTime()), format);
	}

	/** MySQL DATE_FORMAT of a date or time stamp; null stays null. */
	public static String dateFormatTs(Timestamp value, String format)
	{
		if (value == null || format == null)
			return null;
		StringBuilder java = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (int i = 0; i < format.length(); i++) {
			String spec = null;
			if (format.charAt(i) == '%' && i + 1 < format.length())
				for (String[] m : MYSQL)
					if (m[0].charAt(1) == format.charAt(i + 1))
						spec = m[1];
			if (spec == null) {
				literal.append(format.charAt(i));
				continue;
			}
			if (literal.length() > 0)
				java.append('\'').append(literal.toString().replace("'", "''")).append('\'');
			literal.setLength(0);
			java.append(spec);
			i++;
		}
		if (literal.length() > 0)
			java.append('\'').append(literal.toString().replace("'", "''")).append('\'');
		return new SimpleDateFormat(java.toString()).format(value);
	}
}
