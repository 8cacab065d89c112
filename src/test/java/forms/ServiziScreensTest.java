/*
 * Opens the service screens of a pratica the way fPratica opens them and saves services through
 * their own forms. apri builds a fresh stack and a fresh EnginePratica.pratica. It sets
 * main.Parameters before OpenPanelAdd and passes a PraticheCallEvent from fPratica's boLogic,
 * which copies the service total and the fees into the static totali. The tests compare totali
 * with the seeded service plus the one just saved. The refund and conjunction-ticket screens are
 * opened the same way, each with its own call-back.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bo.tPraticheBO;

import engine.EnginePratica;

import forms.events.StornoCallEvent;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/**
 * The services of a pratica against the stand-in: rail tickets (fTktFerroviari, records 52/211),
 * ferry tickets (fTktMarittimi, 53/212), miscellaneous services (fVarie, 72/219), conjunction
 * tickets (fTktCongiunti, 55/60) and the refund of a service (fStorni, record 52).
 */
class ServiziScreensTest extends StandInScreens {

	/** The totals a service screen passes back to its pratica. */
	static BigDecimal[] totali = new BigDecimal[2];

	/** Opens a service screen of pratica 930 as fPratica opens it, with its totals call-back. */
	static OtsPanel apri(String panel) {
		// Each opening starts from a new stack on main, so panels from an earlier test are not
		// left underneath.
		fMain.frame = main;
		main.initStack();
		Hashtable p = PartecipantiScreensTest.pratica();
		p.put("praDataVendita", new java.util.GregorianCalendar(2026, 0, 10).getTime());
		// A new empty pratica object, so amounts from an earlier test are not carried over.
		EnginePratica.pratica = new tPraticheBO();
		fPratica fp = new fPratica(main);
		main.Parameters = p;
		// Only totser and diritti are kept; totali is static and shared, so each assertion reads
		// the last values passed back.
		main.stack.OpenPanelAdd(panel, fp.boLogic.new PraticheCallEvent() {
			public void importiTotali(boolean present, String servizio, BigDecimal totser, BigDecimal storno, BigDecimal diritti, BigDecimal ricarichi,
					BigDecimal incassidir, BigDecimal incassiindir, BigDecimal finanziamenti, BigDecimal commissioni, BigDecimal rimborsi) {
				totali[0] = totser;
				totali[1] = diritti;
			}
		}, p);
		return (OtsPanel) main.stack.getCurrentPanel();
	}

	/**
	 * Fills every field a rail ticket needs; passing null as passenger leaves the one required
	 * field empty.
	 */
	static void biglietto(fTktFerroviari f, String passeggero) {
		f.snuFornitore.setValue(Integer.valueOf(1));
		f.cmbCodiceStatistico.setValue(Integer.valueOf(970));
		f.cmbSerieBiglietto.setValueByColumn(0, "FS");
		f.stxNumeroBiglietto.setValue("1002");
		f.cmbTipo.setValue("ORD");
		f.cmbPasseggero.setValue(passeggero);
		f.snuImportoVendita.setValue(new BigDecimal("80"));
		// The fees follow the percentage at once: 10% of 80 = 8.00.
		f.snuDirittiPerc.setValue(new BigDecimal("10"));
	}

	@Test
	void railTicketNeedsAPassengerAndItsFeesFollowThePercentage() {
		fTktFerroviari f = (fTktFerroviari) apri("fTktFerroviari");
		assertTrue(row(f.grdTicketFerroviari, 2, "Rossi Mario") >= 0);
		biglietto(f, null);
		assertEquals(0, new BigDecimal("8.00").compareTo(f.snuDiritti.getValueAsBigDecimal()));
		shown.clear();
		f.btnSalva.doClick();
		// The save is refused with the single required-fields message, and the grid still holds
		// only the seeded ticket.
		assertEquals("[Alcuni campi obbligatori non sono impostati.]", shown.toString());
		assertEquals(1, f.grdTicketFerroviari.GetRowCount());

		biglietto(f, "Verdi Anna");
		f.btnSalva.doClick();
		assertTrue(row(f.grdTicketFerroviari, 2, "Verdi Anna") >= 0, shown.toString());
		// the file receives sale amounts plus fees of both tickets: 45 + 5 (seed) and 80 + 8
		assertEquals(0, new BigDecimal("138").compareTo(totali[0]));
		// Fees of both tickets: 5 from the seeded one plus 8 = 13.
		assertEquals(0, new BigDecimal("13").compareTo(totali[1]));
	}

	@Test
	void ferryTicketIsSavedWithItsTaxesAndRefusedWithoutNumber() {
		fTktMarittimi f = (fTktMarittimi) apri("fTktMarittimi");
		assertTrue(row(f.grdTicketMarittimi, 2, "Rossi Mario") >= 0);
		f.cmbFornitore.setValue(Integer.valueOf(2));
		f.cmbCodiceStatistico.setValue(Integer.valueOf(970));
		f.cmbSerieBiglietto.setValueByColumn(0, "MA");
		f.cmbPasseggero.setValue("Verdi Anna");
		f.snuImportoVendita.setValue(new BigDecimal("120"));
		f.snuTasseNonCommissionabili.setValue(new BigDecimal("20"));
		// An empty ticket number: the save is refused, the grid keeps its one row and a message is
		// shown.
		f.stxNumeroBiglietto.setValue("");
		shown.clear();
		f.btnSalva.doClick();
		assertEquals(1, f.grdTicketMarittimi.GetRowCount(), shown.toString());
		assertFalse(shown.isEmpty());

		// Every field is set again before the second save, so the result does not depend on what
		// the refused save left in the form.
		f.cmbFornitore.setValue(Integer.valueOf(2));
		f.cmbCodiceStatistico.setValue(Integer.valueOf(970));
		f.cmbSerieBiglietto.setValueByColumn(0, "MA");
		f.stxNumeroBiglietto.setValue("5002");
		f.cmbPasseggero.setValue("Verdi Anna");
		f.snuImportoVendita.setValue(new BigDecimal("120"));
		f.snuTasseNonCommissionabili.setValue(new BigDecimal("20"));
		f.btnSalva.doClick();
		int r = row(f.grdTicketMarittimi, 2, "Verdi Anna");
		assertTrue(r >= 0, shown.toString());
		// Column 5 shows series and number joined by a hyphen.
		assertEquals("MA-5002", f.grdTicketMarittimi.GetValueAt(r, 5));
	}

	/** A saved service without invoice takes each supplier picked, one after the other. */
	@Test
	void supplierOfASavedServiceChangesEachTime() {
		fVarie f = (fVarie) apri("fVarie");
		// Opens the seeded service of Rossi Mario, so the change of supplier happens on a saved
		// record.
		doubleClick(f.grdVarie, row(f.grdVarie, 2, "Rossi Mario"));
		f.cmbFornitore.setValue(Integer.valueOf(2));
		assertEquals("F0002", f.scoCodiceFornitore.getText());
		f.cmbFornitore.setValue(Integer.valueOf(1));
		assertEquals(Integer.valueOf(1), f.cmbFornitore.getValue());
		assertEquals("F0001", f.scoCodiceFornitore.getText());
	}

	@Test
	void miscellaneousServiceAmountIsPaxTimesUnitPrice() {
		fVarie f = (fVarie) apri("fVarie");
		assertTrue(row(f.grdVarie, 2, "Rossi Mario") >= 0);
		f.cmbFornitore.setValue(Integer.valueOf(1));
		f.cmbCodiceStatistico.setValue(Integer.valueOf(970));
		f.cmbPasseggero.setValue("Verdi Anna");
		f.stxDescrizione.setValue("Transfer aeroporto");
		f.snuImportoPerPax.setValue(new BigDecimal("15.50"));
		// the pax typed and left: the amount follows the number just typed
		f.snuPax.setText("3");
		for (java.awt.event.FocusListener l : f.snuPax.getFocusListeners())
			l.focusLost(new java.awt.event.FocusEvent(f.snuPax, java.awt.event.FocusEvent.FOCUS_LOST));
		assertEquals(0, new BigDecimal("46.50").compareTo(f.snuImporto.getValueAsBigDecimal()));
		f.btnSalva.doClick();
		assertTrue(row(f.grdVarie, 2, "Verdi Anna") >= 0, shown.toString());
		// Cleared so the assertion below can only pass if leaving the screen passed the totals
		// back.
		totali[0] = null;
		f.btnUscita.doClick();
		// leaving hands the file both services: 50 (seed) + 46.50
		assertEquals(0, new BigDecimal("96.50").compareTo(totali[0]));
	}

	@Test
	void refundNeedsAReasonAndGoesBackToItsService() {
		// The refund screen goes through OpenPanelAddExit with a StornoCallEvent instead of the
		// pratica call-back used by apri.
		fMain.frame = main;
		main.initStack();
		Hashtable p = PartecipantiScreensTest.pratica();
		// The service being refused: a rail ticket of 45 with series FS and number 1001, not yet
		// refunded; the screen joins them as FS-1001.
		p.put("tipoServizio", "FS");
		p.put("serImportoVendita", new BigDecimal("45"));
		p.put("serCommissioneFornitore", new BigDecimal("2.25"));
		p.put("taeSerieBiglietto", "FS");
		p.put("taeNumeroBiglietto", "1001");
		p.put("serStornato", Boolean.FALSE);
		Hashtable[] got = new Hashtable[1];
		main.stack.OpenPanelAddExit("fStorni", new StornoCallEvent() {
			public boolean setStorno() {
				// main.Parameters is copied at call-back time, so the checks below read the values
				// as they were when the refund was confirmed.
				got[0] = new Hashtable(main.Parameters);
				return true;
			}
		}, p);
		fStorni f = (fStorni) main.stack.getCurrentPanel();
		assertEquals("FS-1001", f.stxSerieNumeroBiglietto.getValue());
		f.sdaDataStorno.setDate(new java.util.Date());
		f.sdaDataECStorno.setDate(new java.util.Date());
		shown.clear();
		f.btnSalva.doClick();
		// Without a reason the call-back is never invoked, and a message is shown instead.
		assertEquals(null, got[0]);
		assertFalse(shown.isEmpty());
		f.stxMotivodellostorno.setValue("Viaggio annullato");
		f.btnSalva.doClick();
		assertEquals(Boolean.TRUE, got[0].get("serStornato"));
		// The refunded amount is the full sale amount of 45.
		assertEquals(0, new BigDecimal("45").compareTo((BigDecimal) got[0].get("serImportoStorno")));
	}

	@Test
	void conjunctionTicketIsAddedToItsMainTicket() {
		fMain.frame = main;
		main.initStack();
		Hashtable p = PartecipantiScreensTest.pratica();
		// taeID names the main ticket that the conjunction tickets are attached to.
		p.put("taeID", Integer.valueOf(975));
		main.stack.OpenPanelAdd("fTktCongiunti", new boTktAerei.TktCongiuntiCallEvent(), p);
		fTktCongiunti f = (fTktCongiunti) main.stack.getCurrentPanel();
		// The screen opens with no conjunction tickets and an empty number field.
		assertEquals(0, f.grdBigliettiCongiunti.GetRowCount());
		assertEquals("", f.stxNumeroBigliettoCongiunto.getText());
		f.cmbSerieBigliettoCongiunto.setValue("AZ");
		f.stxNumeroBigliettoCongiunto.setValue("123456");
		f.btnSalva.doClick();
		// The grid shows the new ticket as series and number joined by a hyphen.
		assertTrue(row(f.grdBigliettiCongiunti, 2, "AZ-123456") >= 0, shown.toString());
	}
}
