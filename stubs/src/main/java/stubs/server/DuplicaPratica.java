/*
 * Stand-in for the program's server (not part of the client): the form "DuplicaPratica", Manage
 * {praID, cliID, sale date, opeID}. The copy of the travel file takes the next file number, the
 * customer, sale date (also its E/C date) and operator given and praIDDuplicataDa = the source; the services of the
 * source are copied to it, not invoiced and not exported, and its totals are summed again. The
 * answer is the new file's record.
 */
package stubs.server;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import dao.impl.jaxb.RecordDescriptorImpl;
import data.RecordValue;

final class DuplicaPratica
{
	private DuplicaPratica()
	{
	}

	static Vector<Object> duplica(StandInDb db, List<?> p) throws Exception
	{
		RecordDescriptorImpl rd = db.descriptor(20);
		RecordValue rv = db.loadOne(20, p.get(0));
		if (rv == null)
			throw new StandInDb.Refused("Pratica " + p.get(0) + " inesistente");
		rv.hFields.remove(rd.getNFieldIDKey());
		int numero = rd.getFieldID("praNumero").intValue();
		rv.addField(NumberedActions.nextCode(db, null, 20, numero), numero);
		rv.addField(p.get(1), rd.getFieldID("cliID").intValue());
		rv.addField(p.get(2), rd.getFieldID("praDataVendita").intValue());
		rv.addField(p.get(2), rd.getFieldID("praDataEC").intValue());
		rv.addField(p.get(3), rd.getFieldID("opeID").intValue());
		rv.addField(p.get(0), rd.getFieldID("praIDDuplicataDa").intValue());
		rv.sTipoOperazione = "A";
		RecordValue copia = db.add(rv);
		Object praID = copia.getFieldValue(rd.getNFieldIDKey()).oFieldValue;
		for (String t : PraticaSsing.SERVIZI) {
			StringBuilder cols = new StringBuilder();
			StringBuilder vals = new StringBuilder();
			for (Map.Entry<String, String> c : db.columns(t).entrySet()) {
				if (c.getKey().equals("SERID") || c.getKey().equals("VIAID") || c.getKey().equals("VERID"))
					continue;
				cols.append(cols.length() > 0 ? "," : "").append(c.getValue());
				vals.append(vals.length() > 0 ? "," : "").append(c.getKey().equals("PRAID") ? "?"
						: c.getKey().equals("FATTURATO") || c.getKey().equals("ESPORTATOINCOGE") ? "false" : c.getValue());
			}
			db.execute("insert into " + t + " (" + cols + ") select " + vals + " from " + t + " where praID=?", praID, p.get(0));
		}
		db.ricalcolaPratica(praID);
		Vector<Object> out = new Vector<Object>();
		out.add(db.loadOne(20, praID));
		return out;
	}
}
