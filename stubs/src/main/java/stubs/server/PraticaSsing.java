/*
 * Stand-in for the program's server (not part of the client): the invoicing flags of a travel
 * file's services, over the stand-in's service tables.
 *   Utility/impostapraticassing {praID, issing}: every service of the file takes serFattura = issing.
 *   Utility/statoservizio       {serID, forID}: Boolean[6]; the client reads [0] (service invoiced)
 *                               and [4]/[5] (the supplier has an invoice: [4] an invoice line of the
 *                               file for that supplier, [5] a debt of the supplier on the service).
 *                               [1]-[3] are the real server's and stay false here.
 *   Utility/dafatturaressing    praID: "vero" when the file has services to invoice not yet
 *                               invoiced, else "falso".
 * Service ids start at 100 in each table, so a service id is looked up in all of them.
 */
package stubs.server;

import java.util.List;
import java.util.Map;

final class PraticaSsing {

	static final String[] SERVIZI = { "ttktferroviari", "ttktmarittimi", "tvarie", "tviaggi" };
	private static final String[] CHIAVI = { "serID", "serID", "serID", "viaID" };

	static Boolean impostaSsing(StandInDb db, Object[] p) throws Exception
	{
		for (String t : SERVIZI)
			db.execute("UPDATE " + t + " SET serFattura = ? WHERE praID = ?", Boolean.TRUE.equals(p[1]), p[0]);
		db.execute("UPDATE tordercarrier SET serFattura = ? WHERE praID = ?", Boolean.TRUE.equals(p[1]), p[0]);
		db.execute("UPDATE torderdetail SET serFattura = ? WHERE praID = ?", Boolean.TRUE.equals(p[1]), p[0]);
		return Boolean.TRUE;
	}

	static Boolean[] statoServizio(StandInDb db, Object[] p) throws Exception
	{
		Boolean[] r = { false, false, false, false, false, false };
		for (int i = 0; i < SERVIZI.length; i++) {
			List<Map<String, Object>> s = db.rows("SELECT praID, forID, fatturato FROM " + SERVIZI[i] + " WHERE " + CHIAVI[i] + " = ?", p[0]);
			if (s.isEmpty())
				continue;
			Object forID = p[1] != null ? p[1] : s.get(0).get("FORID");
			r[0] |= Boolean.TRUE.equals(s.get(0).get("FATTURATO"));
			r[4] |= !db.rows("SELECT 1 FROM tfatturecorpo WHERE praID = ? AND forID = ?", s.get(0).get("PRAID"), forID).isEmpty();
		}
		r[5] = p[1] != null && !db.rows("SELECT 1 FROM tdebitifornitori WHERE serID = ? AND forID = ?", p[0], p[1]).isEmpty();
		return r;
	}

	static String daFatturare(StandInDb db, Object praID) throws Exception
	{
		for (String t : SERVIZI)
			if (!db.rows("SELECT 1 FROM " + t + " WHERE praID = ? AND serFattura AND NOT fatturato", praID).isEmpty())
				return "vero";
		return "falso";
	}
}
