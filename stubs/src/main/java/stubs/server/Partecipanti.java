/*
 * Stand-in for the program's server (not part of the client): the participants' action.
 *   Utility/associaPartecipante  {parID, cliID, cognome e nome}: the participant becomes a
 *                                passenger of the client (the one of that name, or a new one
 *                                from the participant's data) and is marked as associated
 *                                (tpartecipanti.pclID); the reply is "OK" or "ERRORE ...".
 */
package stubs.server;

import java.util.List;
import java.util.Map;

final class Partecipanti {

	private static final String[] ETA = { "A", "C", "I" };

	static String associa(StandInDb db, String[] p) throws Exception
	{
		Integer parID = Integer.valueOf(p[0]);
		Integer cliID = Integer.valueOf(p[1]);
		List<Map<String, Object>> par = db.rows("SELECT parTelefono, parSesso, parTipo, parDataNascita FROM tpartecipanti WHERE parID = ?", parID);
		if (par.isEmpty())
			return "ERRORE: partecipante " + parID + " non trovato";
		List<Map<String, Object>> pcl = db.rows("SELECT pclID FROM tpasseggericliente WHERE cliID = ? AND pclCognomeNome = ?", cliID, p[2]);
		if (pcl.isEmpty()) {
			Map<String, Object> r = par.get(0);
			Number tipo = (Number) r.get("PARTIPO");
			db.execute("INSERT INTO tpasseggericliente (cliID, pclCognomeNome, pclTelefonoAbitazione, pclSesso, pclEta, pclDataNascita) VALUES (?, ?, ?, ?, ?, ?)",
					cliID, p[2], r.get("PARTELEFONO"), r.get("PARSESSO"), ETA[tipo == null ? 0 : tipo.intValue()], r.get("PARDATANASCITA"));
			pcl = db.rows("SELECT MAX(pclID) AS pclID FROM tpasseggericliente WHERE cliID = ? AND pclCognomeNome = ?", cliID, p[2]);
		}
		db.execute("UPDATE tpartecipanti SET pclID = ? WHERE parID = ?", pcl.get(0).get("PCLID"), parID);
		return "OK";
	}
}
