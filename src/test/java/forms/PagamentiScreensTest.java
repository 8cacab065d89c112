/*
 * Opens the supplier payment screen through the panel stack, excludes one row, confirms the rest
 * and checks the screen the stack returns to. It then builds the payment detail screen directly
 * from main.Parameters and activates it.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Supplier payments against the stand-in's seed: Autolinee Blu (forID 2) is owed 120 for the
 * transfer of file 000101 and 400 for file 000102, of which 150 was paid as payment number 1.
 */
class PagamentiScreensTest extends StandInScreens {

	static void amount(String expected, Object value) {
		assertEquals(0, new BigDecimal(expected).compareTo((BigDecimal) value), expected + " <> " + value);
	}

	@Test
	void confirmedPaymentPaysOnlyTheRowsNotExcluded() {
		fMain.frame = main;
		main.initStack();
		main.stack.OpenPanel("fPagamentoFornitori");
		fPagamentoFornitori p = (fPagamentoFornitori) main.stack.getCurrentPanel();
		p.cmbFornitore.setValue(2);
		p.btnCerca.doClick();
		assertEquals(2, p.grdPagamenti.GetRowCount());
		int gita = row(p.grdPagamenti, 4, "Gita scolastica Torino");
		// Column 7 holds what is still owed: 400 - 150 = 250.
		amount("250", p.grdPagamenti.GetValueAt(gita, 7));
		p.grdPagamenti.setRowSelectionInterval(gita, gita);
		p.btnEscludi.doClick();
		// With that row excluded, only the other row's 120 reaches the confirmation.
		p.btnPaga.doClick();

		fConfermaPagamentoFornitori c = (fConfermaPagamentoFornitori) main.stack.getCurrentPanel();
		assertEquals(p, c.opener);
		amount("120", c.snuImporto.getValue());
		shown.clear();
		c.btnRegistra.doClick();
		// Registering without a payment method gives the required-fields message. Once a method is
		// set, the second attempt closes the confirmation and returns to the opener.
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		c.cmbModalitaPagamento.setValue(2);
		c.btnRegistra.doClick();

		assertEquals(p, main.stack.getCurrentPanel());
		// Only the excluded row is left unpaid in the list.
		assertEquals(1, p.grdPagamenti.GetRowCount());
		assertEquals("Gita scolastica Torino", p.grdPagamenti.GetValueAt(0, 4));
	}

	@Test
	void detailOfAPaymentListsItsRows() {
		Hashtable params = new Hashtable();
		params.put("pfonumero", 1);
		params.put("forid", 2);
		params.put("tipoPagamento", "FO");
		main.Parameters = params;
		fStoricoPagamentiDettaglio f = new fStoricoPagamentiDettaglio(main);
		f.Activate();
		assertEquals(1, f.grdDettaglioPagamenti.GetRowCount());
		assertEquals("000102", f.grdDettaglioPagamenti.GetValueAt(0, 1));
		amount("150", f.grdDettaglioPagamenti.GetValueAt(0, 3));
		// With payment type FO the panel is shown and the movement number is hidden.
		assertTrue(f.pnlPannello.isVisible() && !f.stxNumeroMovimento.isVisible());
	}
}
