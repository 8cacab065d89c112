/*
 * Exercises TableData and ComboData on small currency records, a paging protocol that records each
 * request, and a server started by StandInServer. The descriptor gives valID, valCodice and
 * vcaCambio the ids 0, 2 and 3, the same positions currency passes to addField, so columns find
 * their values by field name.
 */
package combo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import stubs.server.StandInServer;

import table.TableData;
import table.TableProtocol;

class GridAndComboTest {

	static RecordDescriptorImpl currencies() {
		RecordDescriptorImpl rd = new RecordDescriptorImpl("bo.vValuteBO", "ADV", 251, 0);
		rd.addField("valID", "java.lang.Integer", null, 0);
		rd.addField("valCodice", "java.lang.String", null, 2);
		rd.addField("vcaCambio", "java.math.BigDecimal", null, 3);
		return rd;
	}

	static RecordValue currency(int id, String code, String rate) {
		RecordValue rv = new RecordValue(251, "N");
		rv.addField(id, 0);
		rv.addField(code, 2);
		rv.addField(new BigDecimal(rate), 3);
		return rv;
	}

	/**
	 * Column 0 has width 0 and is hidden, but its model cell still holds the id, which the last
	 * test reads back.
	 */
	static TableData grid() {
		TableData g = new TableData();
		g.SetModel(3);
		g.SetColumn(0, "", 0, "valID", "valID");
		g.SetColumn(1, "Codice", 80, "valCodice", "valCodice");
		// The field name in another case than the descriptor's still finds the field.
		g.SetColumn(2, "Cambio", -1, "VCACAMBIO", "vcaCambio");
		return g;
	}

	/**
	 * Of three records the middle one is marked "D", so the grid shows two rows and row 1 is GBP.
	 * Its rate stays a BigDecimal because Fill keeps amounts as they are. hDataIndex still maps 2
	 * to 1, because the deleted record stays in Data.vData.
	 */
	@Test
	void gridShowsTheEngineRecordsInOrderSkippingDeletedOnes() {
		TableData g = grid();
		g.SetRecordID(251, currencies(), "valID", 100);
		g.Data.InsertRecordValue(currency(1, "EUR", "1"));
		RecordValue deleted = currency(2, "USD", "1.08");
		deleted.sTipoOperazione = "D";
		g.Data.InsertRecordValue(deleted);
		g.Data.InsertRecordValue(currency(3, "GBP", "0.85"));
		g.Fill();

		assertEquals(2, g.GetRowCount());
		assertEquals("GBP", g.GetValueAt(1, 1));
		assertEquals(new BigDecimal("0.85"), g.getValueAt(1, 2));
		assertEquals(Integer.valueOf(1), g.Data.hDataIndex.get(2));

		// ReFill rebuilds the rows from the changed record and reselects row 1, which is still
		// below the row count of 2.
		g.setRowSelectionInterval(1, 1);
		g.Data.vData.set(2, currency(3, "CHF", "0.95"));
		g.ReFill();
		assertEquals("CHF", g.GetValueAt(1, 1));
		assertEquals(1, g.getSelectedRow());
	}

	/** Serves the records in pages and records what the grid asked for. */
	static class PagedProtocol extends TableProtocol {
		List<RecordValue> rows;
		Vector<String> asked = new Vector<String>();
		PagedProtocol(RecordValue... rows) { super(""); this.rows = Arrays.asList(rows); }
		public CommandResult loadPaginationRecordValues(int rec, Integer len, Integer page, String sort, String filter) {
			asked.add(rec + " " + len + " " + page + " " + sort + " " + filter);
			// With len 2 over three rows, page 0 gives rows 0 and 1 and page 1 gives row 2 alone.
			// Math.min keeps both ends inside the list, so a page past the end comes back empty.
			Vector data = new Vector(rows.subList(Math.min(page * len, rows.size()), Math.min((page + 1) * len, rows.size())));
			return new CommandResult(CommandResult.SUCCESS, 0, data);
		}
	}

	@Test
	void reloadFetchesEveryPageOrOnlyTheFirstWithAutoLoad() {
		RecordValue r[] = { currency(1, "EUR", "1"), currency(2, "USD", "1.08"), currency(3, "GBP", "0.85") };
		TableData g = grid();
		PagedProtocol p = new PagedProtocol(r);
		g.setProtocol(p);
		g.SetRecordID(251, currencies(), "valCodice", 2);
		g.Filter = "valID>0";
		Vector<String> events = new Vector<String>();
		g.addLoadingListener(new TableData.LoadingListener() {
			public void startedLoading(TableData.StartedLoadingEvent e) { events.add("start"); }
			public void finishedLoading(TableData.FinishedLoadingEvent e) { events.add("end " + g.Data.vData.size()); }
		});
		g.ReLoadData();
		// Page 0 brings 2 rows, equal to the page length, so page 1 is asked for. Its single row
		// is shorter, so bMorePages turns false, which leaves two requests and 3 records.
		assertEquals(Arrays.asList("251 2 0 valCodice valID>0", "251 2 1 valCodice valID>0"), p.asked);
		assertEquals(Arrays.asList("start", "end 3"), events);
		assertEquals(3, g.GetRowCount());

		// With auto load the reload loop stops after the first page, leaving 2 records and 2 rows.
		g.SetAutoLoad();
		g.ReLoadData();
		g.Fill();
		assertEquals(2, g.GetRowCount());

		// A grid in memory returns from ReLoadData at once: Data keeps its 2 records and the
		// requests stay at 2 + 1.
		g.IsOnMemory = true;
		g.ReLoadData();
		assertEquals(2, g.Data.vData.size());
		assertEquals(3, p.asked.size());
	}

	static ComboData currencyCombo() {
		ComboData c = new ComboData();
		c.SetModel(2, 1);
		c.SetColumn(0, 0, "valID");
		c.SetColumn(1, 80, "valCodice");
		return c;
	}

	/**
	 * One event is expected per real change. Loading the list and repeating setValue(2) add
	 * nothing, and EUR by column adds 1. setValue(null) adds nothing once events are disabled,
	 * hence [2, 1].
	 */
	@Test
	void comboFromRecordsGivesKeysColumnsAndOneEventPerChange() {
		ComboData c = currencyCombo();
		c.rd = currencies();
		Vector<Object> changes = new Vector<Object>();
		c.setEventManager(new ComboEvent(c) {
			public void ValueChanged(Object value) { changes.add(value); }
		});
		c.LoadData(Arrays.asList(currency(1, "EUR", "1"), currency(2, "USD", "1.08")));
		assertNull(c.getValue());
		assertEquals(0, changes.size());

		c.setValue(2);
		c.setValue(Integer.valueOf(2));
		assertEquals(Integer.valueOf(2), c.getValue());
		assertEquals("USD", c.getColumnValue(1));
		assertEquals("USD", c.getText());
		assertEquals("2", ((ComboItem) c.getIndex().get(2)).getData()[0]);

		c.setValueByColumn(1, "EUR");
		c.setEventManagerEnabled(false);
		c.setValue(null);
		assertEquals(Arrays.asList(2, 1), changes);
		assertEquals("", c.getColumnValue(1));

		// Typed text picks the item showing it; other text or keys count only where the combo
		// allows values outside the list.
		c.setSelectedItem("USD");
		assertEquals(2, c.getValue());
		c.setSelectedItem("ZZZ");
		assertNull(c.getValue());
		c.setValue(9);
		assertNull(c.getValue());
		c.setOutOfListAllowed(true);
		c.setValue("XYZ");
		assertEquals("XYZ", c.getValue());
	}

	@Test
	void linkedCombosTakeColumnsAndItemsOfTheOneThatLoads() {
		ComboData first = currencyCombo();
		ComboData linked = new ComboData();
		first.setLinkedCombos(new Vector(Arrays.asList(linked)));
		Vector<ComboItem> items = new Vector<ComboItem>();
		items.add(first.getComboItem("EUR", new String[] { "1", "Euro" }));
		items.add(first.getComboItem("USD", new String[] { "2", "Dollaro" }));
		first.setData(items);

		// Setting data on the first combo is expected to give the linked one the same items, while
		// choosing in the linked combo leaves the first unselected.
		linked.setValue("USD");
		assertEquals(2, linked.getItemCount());
		assertEquals("Dollaro", linked.getText());
		assertEquals("2", linked.getColumnValue(0));
		assertNull(first.getValue());
	}

	@Test
	void gridAndComboLoadTheOperatorsFromTheStandIn() throws Exception {
		StandInServer server = new StandInServer(0);
		try {
			Configuration.setUrlMain(server.getUrlMain());
			RecordDescriptorImpl rd = new RecordDescriptorImpl("bo.tOperatoriBO", "ADV", 82, 0);
			rd.addField("idObj", "java.lang.Integer", null, 0);
			rd.addField("opeDescrizione", "java.lang.String", null, 2);
			rd.addField("opeUsername", "java.lang.String", null, 3);

			TableData g = new TableData();
			g.setProtocol(new TableProtocol(""));
			g.SetModel(2);
			g.SetColumn(0, "", 0, "idObj", "idObj");
			g.SetColumn(1, "Utente", 100, "opeUsername", "opeUsername");
			g.SetRecordID(82, rd, "opeDescrizione", 100);
			g.Filter = "opeUsername<>''";
			g.ReLoadData();
			g.Fill();

			ComboData c = new ComboData();
			c.setProtocol(new ComboProtocol(""));
			c.SetModel(2, 1);
			c.SetColumn(0, 0, "idObj");
			c.SetColumn(1, 100, "opeUsername");
			c.SetRecordID(82, "opeDescrizione", 100);
			c.rd = rd;
			c.setFilter("opeUsername<>''");
			c.Activate();

			// Both load record 82 with the same sort and filter, so the combo should hold one item
			// per grid row. The hidden id of grid row 0 then selects the item whose username
			// matches grid column 1.
			assertEquals(true, g.GetRowCount() > 0);
			assertEquals(g.GetRowCount(), c.getItemCount());
			c.setValue(g.GetValueAt(0, 0));
			assertEquals(g.GetValueAt(0, 1), c.getColumnValue(1));
		} finally {
			// Stopping in finally frees the server even when an assertion fails.
			server.stop();
		}
	}
}
