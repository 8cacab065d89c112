package com.lantaza.utility;

import java.math.BigDecimal;

/**
 * Funzioni sulle stringhe: riempimento a lunghezza fissa, controllo numerico e protezione dei
 * valori inseriti nei filtri SQL.
 */
public class SIU_String {

	/** Porta value a len caratteri aggiungendo pad a sinistra (left) o a destra; non tronca. */
	public static String Format(int value, int len, String pad, boolean left) {
		StringBuilder sb = new StringBuilder(String.valueOf(value));
		while (sb.length() < len) {
			if (left)
				sb.insert(0, pad);
			else
				sb.append(pad);
		}
		return sb.toString();
	}

	public static String padLeft(String value, int len, String pad) {
		StringBuilder sb = new StringBuilder(value);
		while (sb.length() < len)
			sb.insert(0, pad);
		return sb.toString();
	}

	public static String padLeft(int value, int len, String pad) {
		return Format(value, len, pad, true);
	}

	/** Vero se il testo non e' un numero che BigDecimal legga cosi' com'e' (vuoto, null e spazi compresi): "12" e "-3.5" sono numeri. */
	public static boolean IsNaN(String value) {
		if (value == null)
			return true;
		try {
			new BigDecimal(value);
			return false;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	/** Antepone la barra rovescia a barra rovescia, apice e virgolette. */
	public static String escape(String value) {
		if (value == null)
			return null;
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
	}

	/** Valore da porre tra apici in una condizione SQL: apice raddoppiato, barra rovescia raddoppiata. */
	public static String escapeMysql(String value) {
		if (value == null)
			return null;
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	public static String getSafeString(Object value) {
		return value == null ? "" : value.toString();
	}
}
