package com.lantaza.utility;

import com.lantaza.server.session.MySession;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 
 * HELPER PER GESTIRE LE QUERY
 */
public class HelperChekOpCOntab {

	/**
	 * Builds the detail query as a union of the selected anomaly queries.
	 * 
	 * @param mysession
	 * @param tipoAnomalie 0 for all anomaly types, otherwise the single type
	 * @param anno year filter, ignored when not positive
	 * @return
	 */
	public static String getQueryDettaglio(MySession mysession, int tipoAnomalie, int anno) {
		// Types 1 to 6 each add one file. Any other nonzero type adds none, and the method then
		// returns "".
		String query = "";
		if (tipoAnomalie == 0 || tipoAnomalie == 1)
			query += getQueryFile(mysession, "DIRITTI_SENZA_FATTURA_NON_PASSATI");
		if (tipoAnomalie == 0 || tipoAnomalie == 2) {
			// "union " goes only between parts. getQueryFile ends each text with a space, so the
			// keyword stays separated, and union drops duplicate rows across parts.
			if (!isEmpty(query))
				query += "union ";
			query += getQueryFile(mysession, "DIRITTI_SENZA_FATTURA_PASSATI_CON_IMPORTI_INFERIORI");
		}
		if (tipoAnomalie == 0 || tipoAnomalie == 3) {
			if (!isEmpty(query))
				query += "union ";
			query += getQueryFile(mysession, "DIRITTI_SENZA_FATTURA_PASSATI_CON_IMPORTI_SUPERIORI");
		}
		if (tipoAnomalie == 0 || tipoAnomalie == 4) {
			if (!isEmpty(query))
				query += "union ";
			query += getQueryFile(mysession, "VENDITE_NON_PASSATE");
		}
		if (tipoAnomalie == 0 || tipoAnomalie == 5) {
			if (!isEmpty(query))
				query += "union ";
			query += getQueryFile(mysession, "VENDITE_PASSATE_CON_IMPORTI_INFERIORI");
		}
		if (tipoAnomalie == 0 || tipoAnomalie == 6) {
			if (!isEmpty(query))
				query += "union ";
			query += getQueryFile(mysession, "VENDITE_PASSATE_CON_IMPORTI_SUPERIORI");
		}

		// For anno 2020 the result is "select * from ( ... ) z where z.praanno=2020 order by ...".
		// Every file must therefore expose praanno, pranumero and nerrore.
		String filtro = "";
		if (anno > 0)
			filtro += "z.praanno=" + anno;
		if (!isEmpty(filtro))
			filtro = "where " + filtro;
		if (!isEmpty(query))
			query = "select * from ( " + query + ") z " + filtro + " order by z.praanno, z.pranumero, z.nerrore";
		return query;
	}

	/**
	 * Returns the preparation query for the operational/accounting check.
	 * 
	 * @param mysession
	 * @return
	 */
	public static String getQueryPreparazione(MySession mysession) {
		String query = "";
		query = getQueryFile(mysession, "PREPARAZIONE_CHECK_OPERATIVO_CONTABILE");
		return query;
	}

	/**
	 * 
	 * @param value
	 * @return true when the value is null or empty
	 */
	public static boolean isEmpty(String value) {
		boolean result = false;
		if (value == null || value.equals(""))
			result = true;
		return result;
	}

	/**
	 * Reads a query from the application's sqlquery folder as a single line.
	 * 
	 * @param mysession
	 * @param filename file name without the .sql extension
	 */
	private static String getQueryFile(MySession mysession, String filename) {
		// getCurrentPathApplication must already end with a separator; only "sqlquery" gets one
		// here.
		String file = mysession.getCurrentPathApplication() + "sqlquery" + File.separator + filename + ".sql";
		File f = new File(file);
		String testo = "";
		BufferedReader br = null;
		try {
			String line;
			FileReader fr = new FileReader(f);
			br = new BufferedReader(fr);
			while ((line = br.readLine()) != null) {
				// Lines are joined with spaces into one line, so a "--" comment in a file would
				// swallow everything after it.
				testo += line + " ";
			}
		} catch (Exception e) {
			// a missing or unreadable file leaves no usable query
			throw new IllegalStateException("Unable to read query file " + file, e);
		} finally {
			try {
				if (null != br)
					br.close();
			} catch (IOException ex) {
			}
		}
		return testo;
	}

}
