/*
 * Stand-in for the program's server (not part of the client): a customer saved without an account
 * gets one in the chart of accounts, a new sottoconto under the mastro conto the customer screen
 * sends (mastroContoCliente), named after the customer.
 */
package stubs.server;

import java.util.List;
import java.util.Map;

import dao.impl.jaxb.RecordDescriptorImpl;
import data.FieldValue;
import data.RecordValue;

final class Clienti
{
	private Clienti()
	{
	}

	/** The customer just added or changed, with its new account when it had none. */
	static RecordValue saved(StandInDb db, RecordValue sent, RecordValue saved) throws Exception
	{
		if (saved == null)
			return null;
		RecordDescriptorImpl rd = db.descriptor(saved.getNRecordID());
		Integer mastroID = rd.getFieldID("mastroContoCliente");
		if (!StandInDb.tableOf(rd).equals("tclienti") || mastroID == null)
			return saved;
		FieldValue pco = saved.getFieldValue(rd.getFieldID("pcoIDCliente").intValue());
		FieldValue mastro = sent.getFieldValue(mastroID.intValue());
		if ((pco != null && pco.oFieldValue != null) || mastro == null || mastro.oFieldValue == null)
			return saved;
		Object id = saved.getFieldValue(rd.getNFieldIDKey()).oFieldValue;
		List<Map<String, Object>> m = db.rows("select pcoMastro, pcoConto, pcoClienteFornitore from tpianoconti where pcoID=?",
				StandInDb.convert(mastro.oFieldValue, "java.lang.Integer"));
		List<Map<String, Object>> c = db.rows("select cliRagioneSociale from tclienti where cliID=?", id);
		if (m.isEmpty() || c.isEmpty())
			return saved;
		Object ma = m.get(0).get("PCOMASTRO"), co = m.get(0).get("PCOCONTO");
		Object max = db.rows("select max(pcoSottoConto) as s from tpianoconti where pcoMastro=? and pcoConto=?", ma, co).get(0).get("S");
		String sottoconto = String.format("%05d", Integer.parseInt(String.valueOf(max).trim()) + 1);
		db.execute("insert into tpianoconti (pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) values (?,?,?,?,'SP',?)",
				ma, co, sottoconto, c.get(0).get("CLIRAGIONESOCIALE"), m.get(0).get("PCOCLIENTEFORNITORE"));
		Object pcoID = db.rows("select pcoID from tpianoconti where pcoMastro=? and pcoConto=? and pcoSottoConto=?", ma, co, sottoconto).get(0).get("PCOID");
		db.execute("update tclienti set pcoIDCliente=? where cliID=?", pcoID, id);
		RecordValue out = db.loadOne(rd.getNRecordID(), id);
		out.sTipoOperazione = saved.sTipoOperazione;
		return out;
	}
}
