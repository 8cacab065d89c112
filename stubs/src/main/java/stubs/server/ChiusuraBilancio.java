/*
 * Stand-in for the program's server (not part of the client): the command "ChiusuraBilancio" of
 * the closing screen. From the movements of the period it builds the closing rows (costs and
 * revenues to profit and loss, the result to the year's profit or loss, the balance-sheet accounts
 * to the closing balance) and the opening rows (the same accounts against the opening balance);
 * with the close flag it also posts them as movements on the closing and opening dates.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import dao.impl.jaxb.RecordDescriptorImpl;
import data.RecordValue;

final class ChiusuraBilancio
{
	static final int REC_RIGHE = 222;

	private ChiusuraBilancio()
	{
	}

	/**
	 * The parameters in the screen's order: causale and account of closing (ccnIdBC, pcoIdPP,
	 * pcoIdUE, pcoIdPE, pcoIdBC), of opening (ccnIdBA, pcoIdBA), from, to, closing date, opening
	 * date, company, branch, close flag, operator.
	 */
	static Vector<Object> righe(StandInDb db, List<?> p) throws Exception
	{
		Integer pp = (Integer) p.get(1), ue = (Integer) p.get(2), pe = (Integer) p.get(3), bc = (Integer) p.get(4), ba = (Integer) p.get(6);
		Integer filID = (Integer) p.get(12);
		List<Map<String, Object>> saldi = db.rows("select p.pcoID, p.pcoSezioneBilancio, sum(m.movImportoDare) - sum(m.movImportoAvere) as saldo"
				+ " from tmovimenti m join tpianoconti p on p.pcoID = m.pcoID where m.movDataRegistrazione between ? and ?"
				+ " and (cast(? as integer) is null or m.filID = ?) and p.pcoID not in (?, ?, ?)"
				+ " group by p.pcoID, p.pcoSezioneBilancio order by p.pcoID",
				giorno((Date) p.get(7)), giorno((Date) p.get(8)), filID, filID, pp, bc, ba);
		RecordDescriptorImpl rd = db.descriptor(REC_RIGHE);
		Vector<Object> chiusura = new Vector<Object>(), apertura = new Vector<Object>();
		// costi e ricavi: saldo dare - avere, positivo per i costi
		BigDecimal risultato = BigDecimal.ZERO;
		Map<Integer, BigDecimal> patrimoniali = new LinkedHashMap<Integer, BigDecimal>();
		for (Map<String, Object> r : saldi) {
			Integer id = (Integer) r.get("PCOID");
			BigDecimal s = (BigDecimal) r.get("SALDO");
			if (s == null || s.signum() == 0)
				continue;
			if ("CE".equals(r.get("PCOSEZIONEBILANCIO"))) {
				risultato = risultato.add(s);
				chiusura.add(s.signum() > 0 ? riga(rd, filID, pp, id, s, "Chiusura costi") : riga(rd, filID, id, pp, s.negate(), "Chiusura ricavi"));
			} else
				patrimoniali.put(id, s);
		}
		if (risultato.signum() < 0) {
			chiusura.add(riga(rd, filID, pp, ue, risultato.negate(), "Utile d'esercizio"));
			patrimoniali.put(ue, risultato.add(patrimoniali.containsKey(ue) ? patrimoniali.get(ue) : BigDecimal.ZERO));
		} else if (risultato.signum() > 0) {
			chiusura.add(riga(rd, filID, pe, pp, risultato, "Perdita d'esercizio"));
			patrimoniali.put(pe, risultato.add(patrimoniali.containsKey(pe) ? patrimoniali.get(pe) : BigDecimal.ZERO));
		}
		for (Map.Entry<Integer, BigDecimal> e : patrimoniali.entrySet()) {
			BigDecimal s = e.getValue();
			if (s.signum() == 0)
				continue;
			Integer id = e.getKey();
			chiusura.add(s.signum() > 0 ? riga(rd, filID, bc, id, s, "Bilancio di chiusura") : riga(rd, filID, id, bc, s.negate(), "Bilancio di chiusura"));
			apertura.add(s.signum() > 0 ? riga(rd, filID, id, ba, s, "Bilancio di apertura") : riga(rd, filID, ba, id, s.negate(), "Bilancio di apertura"));
		}
		if (Boolean.TRUE.equals(p.get(13))) {
			registra(db, rd, chiusura, filID, giorno((Date) p.get(9)), "CHIUSURA");
			registra(db, rd, apertura, filID, giorno((Date) p.get(10)), "APERTURA");
			db.execute("update taziende set aziUltimaChiusuraConti = ? where aziID = ?", giorno((Date) p.get(9)), p.get(11));
		}
		chiusura.addAll(apertura);
		return chiusura;
	}

	private static RecordValue riga(RecordDescriptorImpl rd, Integer filID, Integer dare, Integer avere, BigDecimal importo, String descrizione)
	{
		RecordValue rv = new RecordValue(REC_RIGHE, "N");
		rv.addField(filID, rd.getFieldID("filID"));
		rv.addField(dare, rd.getFieldID("pcoIdDare"));
		rv.addField(avere, rd.getFieldID("pcoIdAvere"));
		rv.addField(importo, rd.getFieldID("movImportoDare"));
		rv.addField(importo, rd.getFieldID("movImportoAvere"));
		rv.addField(descrizione, rd.getFieldID("movDescrizione"));
		return rv;
	}

	/** Each row as two movements, the debit and the credit, under one movement number. */
	private static void registra(StandInDb db, RecordDescriptorImpl rd, Vector<Object> righe, Integer filID, java.sql.Date data, String numero) throws Exception
	{
		for (Object o : righe) {
			RecordValue rv = (RecordValue) o;
			Object importo = rv.getFieldValue(rd.getFieldID("movImportoDare")).oFieldValue;
			Object descrizione = rv.getFieldValue(rd.getFieldID("movDescrizione")).oFieldValue;
			String sql = "insert into tmovimenti (filID, pcoID, movNumero, movDataRegistrazione, movDescrizione, movImportoDare, movImportoAvere) values (?, ?, ?, ?, ?, ?, ?)";
			db.execute(sql, filID, rv.getFieldValue(rd.getFieldID("pcoIdDare")).oFieldValue, numero, data, descrizione, importo, BigDecimal.ZERO);
			db.execute(sql, filID, rv.getFieldValue(rd.getFieldID("pcoIdAvere")).oFieldValue, numero, data, descrizione, BigDecimal.ZERO, importo);
		}
	}

	/** The day of a date the screen sends with the time of day it was set. */
	private static java.sql.Date giorno(Date d)
	{
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return new java.sql.Date(c.getTimeInMillis());
	}
}
