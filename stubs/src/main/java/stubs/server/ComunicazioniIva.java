/*
 * Stand-in for the program's server (not part of the client): the generation of a periodic VAT
 * communication (ComunicazioniIva/genera). It checks what the stand-in's own tables can tell, the
 * communication and the VAT codes it cannot use; the quarter's figures and the file to send are
 * the real server's work, and the answer says so.
 */
package stubs.server;

import java.util.List;
import java.util.Map;

class ComunicazioniIva
{
	/** p: communication key, quarter, first and last day (yyyy-MM-dd); answers {"OK"|"ERR", message}. */
	static String[] genera(StandInDb db, Object[] p) throws Exception
	{
		List<Map<String, Object>> com = db.rows("select annoDiRiferimento from comunicazioni where idcomunicazione=?", p[0]);
		if (com.isEmpty())
			return new String[] { "ERR", "Comunicazione inesistente: salvarla prima di generarla." };
		StringBuilder codici = new StringBuilder();
		for (Map<String, Object> r : db.rows("select civCodice from tcodiciiva where civAliquota=0 and (civNatura is null or civNatura='') order by civCodice"))
			codici.append(codici.length() > 0 ? ", " : "").append(r.get("CIVCODICE"));
		if (codici.length() > 0)
			return new String[] { "ERR", "Codici IVA ad aliquota zero senza natura: " + codici + ". Correggerli prima di generare la comunicazione." };
		return new String[] { "ERR", "Comunicazione " + com.get(0).get("ANNODIRIFERIMENTO") + ", trimestre " + p[1] + " (dal " + p[2] + " al " + p[3]
				+ "): il calcolo della liquidazione e il file da inviare li produce solo il server dell'applicazione, non il server sostitutivo." };
	}
}
