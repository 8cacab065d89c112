/*
 * Stand-in for the program's server (not part of the client): the XmlReport actions of the
 * electronic-invoice panel (fFatturaPA). Numbering and the invoice's own fields are real work on
 * tfatture; the signed FatturaPA XML, its validation and its sending are made only by the real
 * server, so those answer with an "ERRORE: " text the panel shows.
 */
package stubs.server;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

class FatturaElettronica
{
	static final String SOLO_SERVER_REALE = "ERRORE: il file XML firmato della fattura elettronica, la sua validazione e l'invio li fa solo il server reale, non il server sostitutivo";

	static Object execute(StandInDb db, String comando, Hashtable<?, ?> p) throws Exception
	{
		Integer fatID = Integer.valueOf(String.valueOf(p.get("fatID")).trim());
		switch (comando) {
		case "getNewProgressivo":
			return nuovoProgressivo(db, fatID);
		case "convertiProforma":
			return db.execute("update tfatture set isProforma = false where fatID = ?", fatID) == 1 ? "OK" : "ERRORE: fattura " + fatID + " inesistente";
		case "aggiornaFattura": {
			String data = (String) p.get("datariferimento");
			int n = db.execute("update tfatture set codicecommessa = ?, codicecup = ?, codicecig = ?, idriferimento = ?, datariferimento = ? where fatID = ?",
					p.get("codiceCommessa"), p.get("codiceCup"), p.get("codiceCig"), p.get("idRiferimento"),
					data == null || data.isEmpty() ? null : java.sql.Date.valueOf(data), fatID);
			return n == 1 ? "OK" : "ERRORE: fattura " + fatID + " inesistente";
		}
		default: // FatturaPA, FatturaPAPreview
			return SOLO_SERVER_REALE;
		}
	}

	/**
	 * The invoice's progressive for its e-invoice file: one more than the highest numeric one
	 * given so far, five digits, kept on the invoice.
	 */
	static String nuovoProgressivo(StandInDb db, Integer fatID) throws Exception
	{
		int max = 0;
		List<Map<String, Object>> rows = db.rows("select fatPropressivoPA from tfatture where fatPropressivoPA is not null");
		for (Map<String, Object> r : rows) {
			String v = String.valueOf(r.values().iterator().next()).trim();
			if (v.matches("\\d+"))
				max = Math.max(max, Integer.parseInt(v));
		}
		String progressivo = String.format("%05d", max + 1);
		db.execute("update tfatture set fatPropressivoPA = ? where fatID = ?", progressivo, fatID);
		return progressivo;
	}
}
