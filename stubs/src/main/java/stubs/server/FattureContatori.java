/*
 * Stand-in for the program's server (not part of the client): invoice counters and the file's
 * fee/accounting flags, over tfatture, tfatturecorpo, tpratiche and the service tables.
 *   Utility/countersfatture        {tipo, ccnid, filid, anno, fatturePA}: the next free invoice
 *                                  number (highest fatNumero + 1) of that type, branch and year;
 *                                  ccnid, when given, narrows it to that accounting reason and
 *                                  fatturePA to invoices of customers that are (or are not) public
 *                                  administrations.
 *   Utility/ccnidfatturegeneriche  {tipo, ccncodice}: the id of the accounting reason with that
 *                                  code, null if none (the stand-in's reasons have no type).
 *   Utility/registradirittisenzafattura {praID, praDirFatt}: the file takes that fee mode; the
 *                                  fee's accounting entry itself is only the real server's.
 *   Utility/diritticontabilizzati  {filID, anno, praID}: "vero" when the file's fees were registered
 *                                  without invoice (praDirFatt 6) or are on an invoice exported to
 *                                  the accounts, else "falso".
 *   Utility/esportatoincoge        praID: "vero" when a service of the file or an invoice with a
 *                                  line of the file is marked exported to the accounts, else
 *                                  "falso". The export itself is only the real server's.
 */
package stubs.server;

final class FattureContatori {

	private static final String[] SERVIZI = { "ttktferroviari", "ttktmarittimi", "tvarie", "tviaggi", "tordercarrier", "torderdetail" };

	static Integer contatore(StandInDb db, Object[] p) throws Exception
	{
		String sql = "SELECT COALESCE(MAX(f.fatNumero), 0) + 1 AS n FROM tfatture f LEFT JOIN tclienti c ON c.cliID = f.cliID"
				+ " WHERE f.fatTipo = ? AND f.filID = ? AND YEAR(f.fatDataDocumento) = ?"
				+ " AND (CAST(? AS INTEGER) IS NULL OR f.ccnID = ?)"
				+ " AND (CAST(? AS BOOLEAN) IS NULL OR COALESCE(c.pa, FALSE) = ?)";
		return ((Number) db.rows(sql, p[0], p[2], p[3], p[1], p[1], p[4], p[4]).get(0).get("N")).intValue();
	}

	static Integer causaleGenerica(StandInDb db, Object[] p) throws Exception
	{
		java.util.List<java.util.Map<String, Object>> r = db.rows("SELECT ccnID FROM tcausalicontabili WHERE ccnCodice = ? ORDER BY ccnID", p[1]);
		return r.isEmpty() ? null : (Integer) r.get(0).get("CCNID");
	}

	static String registraDiritti(StandInDb db, Object[] p) throws Exception
	{
		return db.execute("UPDATE tpratiche SET praDirFatt = ? WHERE praID = ?", p[1], p[0]) == 1 ? "OK" : "ERRORE: pratica " + p[0] + " inesistente";
	}

	static String dirittiContabilizzati(StandInDb db, Object[] p) throws Exception
	{
		boolean si = !db.rows("SELECT 1 FROM tpratiche WHERE praID = ? AND filID = ? AND praAnno = ? AND praDirFatt = 6", p[2], p[0], String.valueOf(p[1])).isEmpty()
				|| !db.rows("SELECT 1 FROM tfatturecorpo c JOIN tfatture f ON f.fatID = c.fatID WHERE c.praID = ? AND c.forID IS NULL AND f.filID = ? AND f.esportatoincoge <> 0", p[2], p[0]).isEmpty();
		return si ? "vero" : "falso";
	}

	static String esportatoInCoge(StandInDb db, Object praID) throws Exception
	{
		for (String t : SERVIZI)
			if (!db.rows("SELECT 1 FROM " + t + " WHERE praID = ? AND esportatoincoge", praID).isEmpty())
				return "vero";
		return db.rows("SELECT 1 FROM tfatturecorpo c JOIN tfatture f ON f.fatID = c.fatID WHERE c.praID = ? AND f.esportatoincoge <> 0", praID).isEmpty() ? "falso" : "vero";
	}
}
