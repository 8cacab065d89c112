/*
 * Opens the invoice search and its follow-up screens the way the user does, through the panel
 * stack, and checks totals, counters and refusal messages against seeded invoices. cerca resets
 * the stack and selects the first result, so each test starts from a fresh search. The detail and
 * electronic-invoice screens are read back as the stack's current panel, with the search as their
 * opener.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import bo.VerifyAnagrafiche;
import com.lantaza.utility.ClientCounters;
import com.lantaza.utility.Configuration;
import communication.ProtocolNew;
import bo.tClientiBO;

/**
 * Invoices against the stand-in's seed: invoice FC 1 to Viaggi Bianchi Srl (whose VAT number has
 * an office code above 200) has a line of 100 at 22% and one of 40 out of VAT scope; FL 2 is a
 * free invoice of 200 to Rossi Mario.
 */
class FattureScreensTest extends StandInScreens {

	/**
	 * Compares with compareTo so scale is ignored: 162 and 162.00 are equal.
	 */
	static void amount(String expected, Object value) {
		assertEquals(0, new BigDecimal(expected).compareTo((BigDecimal) value), expected + " <> " + value);
	}

	static fVisualizzazioneFatture cerca(String tipo) {
		fMain.frame = main;
		main.initStack();
		main.stack.OpenPanel("fVisualizzazioneFatture");
		fVisualizzazioneFatture s = (fVisualizzazioneFatture) main.stack.getCurrentPanel();
		s.stxTipoFattura.setText(tipo);
		s.btnCerca.doClick();
		// Row 0 is selected unconditionally, so the search must return at least one invoice of the
		// given type.
		s.grdFatture.setRowSelectionInterval(0, 0);
		return s;
	}

	@Test
	void searchFindsTheInvoiceAndItsDetailTotalsTheLinesByVatRate() {
		fVisualizzazioneFatture s = cerca("FC");
		assertEquals(1, s.grdFatture.GetRowCount());
		assertEquals("Viaggi Bianchi Srl", s.grdFatture.GetValueAt(0, 4));
		s.btnDettaglio.doClick();

		fVisualizzazioneDettaglioFatture d = (fVisualizzazioneDettaglioFatture) main.stack.getCurrentPanel();
		assertEquals(s, d.opener);
		assertEquals(2, d.grdDettaglioFattura.GetRowCount());
		assertEquals(2, d.grdAliquoteIva.GetRowCount());
		// Taxable is 100 + 40 = 140. Tax is 22% of 100 = 22, and the out-of-scope line adds none.
		// Total is 140 + 22 = 162.
		amount("140", d.snuImponibile.getValue());
		amount("22", d.snuImposta.getValue());
		amount("162", d.snuTotaleComplessivo.getValue());
	}

	@Test
	void electronicInvoiceGetsTheNextProgressiveAndTheSignedXmlIsRefused() {
		fVisualizzazioneFatture s = cerca("FL");
		shown.clear();
		s.btnFatturaPA.doClick();
		fFatturaPA f = (fFatturaPA) main.stack.getCurrentPanel();
		assertEquals(s, f.opener);
		// The progressive is expected zero-padded to five digits.
		assertEquals("00001", f.stxfatPropressivoPA.getText());
		assertTrue(shown.get(0).startsWith("La Validazione della fattura ha dato esito negativo"), shown.toString());
		// A failed validation leaves Salva disabled, so the invoice cannot be saved.
		assertFalse(f.btnSalva.isEnabled());
	}

	@Test
	void electronicInvoiceIsBlockedWhenTheCustomersVatNumberIsNotValid() {
		fVisualizzazioneFatture s = cerca("FC");
		shown.clear();
		s.btnFatturaPA.doClick();
		fFatturaPA f = (fFatturaPA) main.stack.getCurrentPanel();
		assertTrue(shown.get(0).startsWith("Errore sulla fattura FC N° 1 del 10/03/2026"), shown.toString());
		assertTrue(shown.get(0).contains("Partita Iva e Codice Fiscale vuoti o non validi"), shown.toString());
		assertFalse(f.btnSalva.isEnabled());
	}

	@Test
	void invoiceCounterIsTheNextNumberOfItsTypeBranchYearAndPaSection() {
		ClientCounters c = new ClientCounters(new ProtocolNew(Configuration.getUrlProtocolNew()));
		// The counter runs per type, branch, year and PA flag. FC has invoice 1, so the next is 2,
		// and FL has 2, so the next is 3. Another year or the PA section has none yet and starts
		// at 1.
		assertEquals(2, c.getCounterFatture("FC", null, 1, 2026, null));
		assertEquals(3, c.getCounterFatture("FL", null, 1, 2026, null));
		assertEquals(1, c.getCounterFatture("FC", null, 1, 2025, null));
		assertEquals(1, c.getCounterFatture("FC", null, 1, 2026, Boolean.TRUE));
	}

	@Test
	void vatChecksTreatOnlyEuCountriesAsEu() {
		VerifyAnagrafiche v = new VerifyAnagrafiche(new tClientiBO(), "DEMO", "", "");
		// EL, the prefix EU VAT numbers use for Greece, must count as EU; CH must not.
		assertTrue(v.isEuCountry("EL"));
		assertFalse(v.isEuCountry("CH"));
	}
}
