/*
 * Stand-in for the program's server (not part of the client): the command "PagamentoFornitori"
 * of the supplier payment confirmation. Each row not excluded becomes a payment of its service
 * (tpagamentifornitori) for the amount still to pay; the rows of one confirmation share a new
 * payment number. The accounting movement of the payment is not posted here.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import dao.impl.jaxb.RecordDescriptorImpl;
import data.RecordValue;

final class PagamentoFornitori
{
	private PagamentoFornitori()
	{
	}

	static Vector<Object> registra(StandInDb db, StandInServer.Session s, List<?> rows) throws Exception
	{
		Vector<Object> out = new Vector<Object>();
		if (rows.isEmpty())
			return out;
		RecordDescriptorImpl rd = db.descriptor(((RecordValue) rows.get(0)).nRecordID);
		Number ultimo = (Number) db.rows("select coalesce(max(pfonumero), 0) as n from tpagamentifornitori").get(0).get("N");
		int numero = ultimo.intValue() + 1;
		for (Object o : rows) {
			RecordValue rv = (RecordValue) o;
			if (Boolean.TRUE.equals(v(rd, rv, "escludi")))
				continue;
			BigDecimal importo = (BigDecimal) v(rd, rv, "pagamento");
			if (importo == null || importo.signum() == 0)
				continue;
			db.execute("insert into tpagamentifornitori (pfonumero, serID, opeID, forID, mpaID, pcoID, filID, pfoDataPagamento,"
					+ " pfoSpese, pfoImportoPagato, pfoNote, pfoFornitoreContabile) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					numero, v(rd, rv, "serID"), s == null ? null : s.opeID, v(rd, rv, "forID"), v(rd, rv, "mpaID"), v(rd, rv, "pcoID"),
					v(rd, rv, "filID"), v(rd, rv, "pfoDataPagamento"), v(rd, rv, "pfoSpese"), importo, v(rd, rv, "pfonote"),
					v(rd, rv, "pfoFornitoreContabile"));
			rv.addField(Integer.valueOf(numero), rd.getFieldID("pfonumero").intValue());
			out.add(rv);
		}
		return out;
	}

	private static Object v(RecordDescriptorImpl rd, RecordValue rv, String name)
	{
		Integer id = rd.getFieldID(name);
		return id == null || rv.getFieldValue(id.intValue()) == null ? null : rv.getFieldValue(id.intValue()).oFieldValue;
	}
}
