/*
 * Stand-in for the program's server (not part of the client): what it does for the suppliers
 * besides storing their rows. A supplier's contact is saved with its supplier's id; a supplier
 * saved without an account gets one in the chart of accounts under the mastro conto it names
 * ("matchPianoConto" opens it later for one that has none); "controllifornitore" says which of
 * ragione sociale, codice fiscale and partita IVA another supplier already has.
 */
package stubs.server;

import java.util.List;
import java.util.Map;

import dao.impl.jaxb.RecordDescriptorImpl;
import data.FieldValue;
import data.RecordValue;

final class Fornitori
{
	private Fornitori()
	{
	}

	/** "ContattiFornitore" sends the contact and then its supplier's id: the records to manage. */
	static List<?> records(StandInDb db, String form, List<?> in) throws Exception
	{
		if (!"ContattiFornitore".equals(form) || in.size() != 2 || !(in.get(1) instanceof Integer))
			return in;
		RecordValue c = (RecordValue) in.get(0);
		c.addField(in.get(1), db.descriptor(c.getNRecordID()).getFieldID("forId").intValue());
		return in.subList(0, 1);
	}

	/** A supplier just added without an account gets one under the mastro conto it was sent with. */
	static RecordValue added(StandInDb db, RecordValue sent, RecordValue added) throws Exception
	{
		if (added == null)
			return null;
		RecordDescriptorImpl rd = db.descriptor(added.getNRecordID());
		if (!StandInDb.tableOf(rd).equals("tfornitori"))
			return added;
		FieldValue pco = added.getFieldValue(rd.getFieldID("pcoID").intValue());
		FieldValue mastro = sent.getFieldValue(rd.getFieldID("mastroConto").intValue());
		if ((pco != null && pco.oFieldValue != null) || mastro == null || mastro.oFieldValue == null)
			return added;
		Object id = added.getFieldValue(rd.getNFieldIDKey()).oFieldValue;
		apriConto(db, (Integer) id, (Integer) StandInDb.convert(mastro.oFieldValue, "java.lang.Integer"), null);
		RecordValue out = db.loadOne(rd.getNRecordID(), id);
		out.sTipoOperazione = added.sTipoOperazione;
		return out;
	}

	/**
	 * Opens the supplier's account: next sottoconto of the mastro conto's mastro and conto, named
	 * after the supplier, of the given type (else the mastro conto's). Answers its id, or null
	 * when the supplier or the mastro conto does not exist.
	 */
	static Integer apriConto(StandInDb db, Integer forID, Integer mastroID, String tipo) throws Exception
	{
		List<Map<String, Object>> m = db.rows("select pcoMastro, pcoConto, pcoClienteFornitore from tpianoconti where pcoID=?", mastroID);
		List<Map<String, Object>> f = db.rows("select forRagioneSociale from tfornitori where forID=?", forID);
		if (m.isEmpty() || f.isEmpty())
			return null;
		Object mastro = m.get(0).get("PCOMASTRO"), conto = m.get(0).get("PCOCONTO");
		Object max = db.rows("select max(pcoSottoConto) as s from tpianoconti where pcoMastro=? and pcoConto=?", mastro, conto).get(0).get("S");
		String sottoconto = String.format("%05d", Integer.parseInt(String.valueOf(max).trim()) + 1);
		db.execute("insert into tpianoconti (pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) values (?,?,?,?,'SP',?)",
				mastro, conto, sottoconto, f.get(0).get("FORRAGIONESOCIALE"), tipo != null ? tipo : m.get(0).get("PCOCLIENTEFORNITORE"));
		Integer pcoID = (Integer) StandInDb.convert(db.rows("select pcoID from tpianoconti where pcoMastro=? and pcoConto=? and pcoSottoConto=?",
				mastro, conto, sottoconto).get(0).get("PCOID"), "java.lang.Integer");
		db.execute("update tfornitori set pcoID=? where forID=?", pcoID, forID);
		return pcoID;
	}

	/** "ragionesociale ", "codicefiscale " and "partitaIva", in this order, for each one in use. */
	static String controlli(StandInDb db, Object[] p) throws Exception
	{
		String out = "";
		if (used(db, "upper(trim(forRagioneSociale))=upper(trim(?))", p[0]))
			out += "ragionesociale ";
		if (used(db, "forCodiceFiscale=?", p[1]))
			out += "codicefiscale ";
		if (used(db, "forPartitaIVA=?", p[2]))
			out += "partitaIva";
		return out;
	}

	private static boolean used(StandInDb db, String where, Object value) throws Exception
	{
		return value != null && !String.valueOf(value).trim().isEmpty()
				&& !db.rows("select 1 from tfornitori where " + where, value).isEmpty();
	}
}
