/*
 * Drives the ledger, balance, payment and due-date screens through their controls and checks the
 * grid values their bo computes from seeded movements. Screens that take parameters read them from
 * main.Parameters, which the parameters helper replaces before each form is built. A missing input
 * is checked by the single message the screen shows.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.Test;

import table.Table;

/**
 * The movement, balance and due-date screens through their bo against the stand-in's seed: Rossi
 * Mario's account 020100002 has 1000 in dare on 10/01/2026 and 400 in avere on 05/02/2026; file
 * 2026/000101 is due on 15/03/2026 and owes Hotel Sole 700 on 01/03/2026 (300 already paid).
 */
class MovimentiScreensTest extends StandInScreens {

	static void amount(String expected, Object value) {
		assertEquals(0, new BigDecimal(expected).compareTo((BigDecimal) value), expected + " <> " + value);
	}

	/**
	 * Takes an even count of alternating keys and values. It replaces the whole Hashtable, so no
	 * parameter from an earlier test survives.
	 */
	static void parameters(Object... kv) {
		main.Parameters = new Hashtable();
		for (int i = 0; i < kv.length; i += 2)
			main.Parameters.put(kv[i], kv[i + 1]);
	}

	@Test
	void ledgerRunsTheBalanceFromThePreviousOne() {
		fRicercaMovimenti f = new fRicercaMovimenti(main);
		Table t = f.grdMastrini.table;
		f.stxDalConto.setText("020100002");
		f.sdaDallaData.setDate(Date.valueOf("2026-01-01"));
		f.sdaAllaData.setDate(Date.valueOf("2026-12-31"));
		f.btnElabora.doClick();
		assertEquals("Rossi Mario", f.stxDalContoDescrizione.getText());
		assertEquals(2, t.GetRowCount());
		// Running balance: the 1000 in dare gives 1000, then the 400 in avere gives 1000 - 400 =
		// 600.
		amount("1000", t.GetValueAt(0, boRicercaMovimenti.COL_SALDO));
		amount("600", t.GetValueAt(1, boRicercaMovimenti.COL_SALDO));

		// Moving the start past the first movement, with the previous-balance option on, puts an
		// opening row of 1000 in its place, described by resource 32. The second row therefore
		// still ends at 600.
		f.sdaDallaData.setDate(Date.valueOf("2026-02-01"));
		f.chkSaldoPrecedente.setSelected(true);
		f.btnElabora.doClick();
		assertEquals(2, t.GetRowCount());
		assertEquals(f.boLogic.getResource(32), t.GetValueAt(0, boRicercaMovimenti.COL_DESCRIZIONE));
		amount("1000", t.GetValueAt(0, boRicercaMovimenti.COL_SALDO));
		amount("600", t.GetValueAt(1, boRicercaMovimenti.COL_SALDO));

		f.stxDalConto.setText("");
		shown.clear();
		f.btnElabora.doClick();
		// With no account the run stops, and resource 50 is the only message.
		assertEquals(List.of(f.boLogic.getResource(50)), shown);
	}

	@Test
	void balancePrintNeedsAnAccountAndItsTwoCombosAgree() {
		fSaldoConti f = new fSaldoConti(main);
		f.sdaDallaData.setDate(Date.valueOf("2026-01-01"));
		f.sdaAllaData.setDate(Date.valueOf("2026-12-31"));
		shown.clear();
		f.btnStampa.doClick();
		assertEquals(List.of(f.boLogic.getResource(20)), shown);
		// Setting the code combo to 14 must move the description combo to the same id.
		f.cmbDalConto0.setValue(14);
		assertEquals(14, f.cmbDalConto1.getValue());
		assertEquals("Rossi Mario", f.cmbDalConto1.getText());
		// comando fills both account bounds from the one chosen account, writes the dates in ISO
		// form and sets contiAZero to false.
		assertEquals("&sReport=SaldoConti&dalConto=020100002&alConto=020100002&dallaData=2026-01-01&allaData=2026-12-31&contiAZero=false",
				f.boLogic.comando());
	}

	@Test
	void paymentLowersWhatTheFileStillOwes() {
		parameters("cliid", 2);
		fSaldoEC f = new fSaldoEC(main);
		Table t = f.grdSaldiEC.table;
		assertEquals(1, t.GetRowCount());
		t.setRowSelectionInterval(0, 0);
		amount("500", f.snuImporto.getValue());
		f.snuImporto.setValue(new BigDecimal("200"));
		f.sdaData.setDate(Date.valueOf("2026-02-20"));
		f.btnConferma.doClick();
		amount("200", t.GetValueAt(0, 6));
		// Paying 200 of the proposed 500 shows 200 paid in column 6 and 500 - 200 = 300 still due
		// in column 7.
		amount("300", t.GetValueAt(0, 7));
		assertEquals(1, f.grdPagamenti.GetRowCount());

		t.setRowSelectionInterval(0, 0);
		f.snuImporto.setValue(null);
		f.sdaData.setDate(Date.valueOf("2026-02-21"));
		shown.clear();
		f.btnConferma.doClick();
		// A null amount is refused with the required-fields message and adds no payment row.
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		assertEquals(1, f.grdPagamenti.GetRowCount());
	}

	@Test
	void dueDatesAreSelectedByPeriodAndModule() {
		fScadenze f = new fScadenze(main);
		f.sdaDaData.setDate(Date.valueOf("2026-03-01"));
		f.sdaAData.setDate(Date.valueOf("2026-03-15"));
		f.btnVisualizza.doClick();
		// The period end is inclusive, so both due dates are found, one per module. Ending a day
		// earlier and filtering on ADV finds none.
		assertEquals(2, f.grdScadenze.GetRowCount());
		assertEquals("COGE", f.grdScadenze.GetValueAt(0, 1));
		assertEquals("ADV", f.grdScadenze.GetValueAt(1, 1));
		f.sdaAData.setDate(Date.valueOf("2026-03-14"));
		f.cmbModulo.setValue("ADV");
		f.btnVisualizza.doClick();
		assertEquals(0, f.grdScadenze.GetRowCount());

		f.sdaDaData.setDate(null);
		shown.clear();
		f.btnVisualizza.doClick();
		assertEquals(List.of(f.boLogic.getResource(12)), shown);
	}

	@Test
	void supplierDueDateIsAddedToTheFile() {
		parameters("praid", 931, "forid", 2);
		fScadenziarioFornitori f = new fScadenziarioFornitori(main);
		assertEquals(1, f.grdScadenzeFornitori.GetRowCount());
		f.sdaData.setDate(Date.valueOf("2026-06-10"));
		f.snuImporto.setValue(new BigDecimal("120"));
		f.btnSalva.doClick();
		assertEquals(2, f.grdScadenzeFornitori.GetRowCount());
		assertTrue(row(f.grdScadenzeFornitori, 1, "000102") >= 0);

		f.sdaData.setDate(Date.valueOf("2026-06-20"));
		shown.clear();
		f.btnSalva.doClick();
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		assertEquals(2, f.grdScadenzeFornitori.GetRowCount());
	}

	@Test
	void supplierBalanceIsInvoicedLessPaid() {
		parameters("forid", 1);
		fRiepilogoFornitori f = new fRiepilogoFornitori(main);
		assertEquals(1, f.grdVendite.table.GetRowCount());
		assertEquals(1, f.grdFatture.table.GetRowCount());
		amount("700", f.grdFatture.table.GetValueAt(0, 4));
		// Real balance: 700 invoiced less 300 paid = 400.
		amount("400", f.snuSaldoReale.getValue());
		assertEquals(1, f.grdPagamenti.table.GetRowCount());
		f.chkScadenzePagate.doClick();
		// Ticking the paid option adds the already-paid due dates, taking the list from one row to
		// two.
		assertEquals(2, f.grdPagamenti.table.GetRowCount());
	}

	/** Reports → Movimenti squadrati where the desktop can't browse: the user gets the message. */
	@Test
	void printWithoutABrowserSaysSo() {
		fMenuPrincipaleNew menu = UtilitaScreensTest.login(main, "admin", "admin2026");
		shown.clear();
		menu.btnStampaMovSquadrati.doClick();
		assertEquals(1, shown.size());
		assertTrue(shown.get(0).endsWith("non disponibile su questo sistema"), shown.get(0));
	}
}
