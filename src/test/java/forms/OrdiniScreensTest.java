package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/**
 * The order screens against the stand-in: fRicercaOrdini (record 700), fOrdine (record 20),
 * fOrderDetail (record 306) and fOrderCarrier (record 307), opened as the menu and the order open
 * them, on the seeded order 000160; the file search (fRicercaPratiche) they share, and the new
 * files, quotes and orders opened after another one.
 */
class OrdiniScreensTest extends StandInScreens {

	/** fRicercaOrdini opened from the main menu (RICERCA_ORDINI) after the login, searched by number. */
	static fRicercaOrdini ricerca() {
		fMain.frame = main;
		main.initStack();
		fMenuPrincipaleNew menu = (fMenuPrincipaleNew) main.stack.getCurrentPanel();
		if (main.lsdb == null) {
			menu.pannelloLogin.stxAzienda.setText("DEMO");
			menu.pannelloLogin.stxUserName.setText("admin");
			menu.pannelloLogin.spwPassword.setText("admin2026");
			menu.pannelloLogin.btnConferma.doClick();
		}
		menu.btnRicercaOrdini.doClick();
		fRicercaOrdini f = (fRicercaOrdini) main.stack.getCurrentPanel();
		f.stxAnno.setText("2026");
		f.stxNumero.setText("000160");
		f.btnCerca.doClick();
		return f;
	}

	/** The order found, opened from the search as the user opens it. */
	static fOrdine ordine() {
		fRicercaOrdini r = ricerca();
		int i = row(r.grdRicercaPratiche, 3, "000160");
		r.grdRicercaPratiche.setRowSelectionInterval(i, i);
		r.btnDettaglio.doClick();
		return (fOrdine) main.stack.getCurrentPanel();
	}

	/** The menu decides the order search once the login has loaded the operator (admin: SUPER 10). */
	@Test
	void newOrderFromTheMenusOrderSearchIsSaved() {
		fMain.frame = main;
		main.initStack();
		fMenuPrincipaleNew menu = (fMenuPrincipaleNew) main.stack.getCurrentPanel();
		menu.pannelloLogin.stxAzienda.setText("DEMO");
		menu.pannelloLogin.stxUserName.setText("admin");
		menu.pannelloLogin.spwPassword.setText("admin2026");
		menu.pannelloLogin.btnConferma.doClick();
		assertSame(menu.pannelloPratiche, menu.btnRicercaOrdini.getParent());
		menu.btnRicercaOrdini.doClick();
		((fRicercaOrdini) main.stack.getCurrentPanel()).btnNuovo.doClick();
		fOrdine o = (fOrdine) main.stack.getCurrentPanel();
		o.snuCliId.setValue(1);
		o.stxDescrizioneOrdine.setText("Ordine cartine stradali");
		o.stxProvvDef.setValue("P");
		o.stxDocRicCons.setValue("N");
		o.btnOrderDetail.doClick();
		assertTrue(main.stack.getCurrentPanel() instanceof fOrderDetail, shown.toString());
	}

	@Test
	void searchListsOnlyTheOrderAsked() {
		fRicercaOrdini f = ricerca();
		assertEquals(1, f.grdRicercaPratiche.GetRowCount());
		assertTrue(row(f.grdRicercaPratiche, 3, "000160") >= 0);
	}

	@Test
	void orderOpensFromTheSearchWithItsData() {
		fOrdine f = ordine();
		assertEquals("000160", f.scoNOrdine.getText());
		assertEquals("Ordine guide turistiche", f.stxDescrizioneOrdine.getText());
	}

	/**
	 * A sub-screen of the loaded order, opened with the parameters the order passes to it (the
	 * order's own button needs the customer from the local cache, which the tests do not fill).
	 */
	static javax.swing.JPanel sottoScheda(String panel) {
		fOrdine o = ordine();
		Hashtable p = new Hashtable();
		p.put("praID", Integer.valueOf(960));
		p.put("praAnno", o.stxAnno.getText());
		p.put("filID", Integer.valueOf(1));
		p.put("praNumero", o.scoNOrdine.getText());
		p.put("opeID", Integer.valueOf(1));
		p.put("cliCodice", o.stxCodiceCliente.getText());
		p.put("cliRagioneSociale", o.stxCliente.getText());
		p.put("praTipo", o.stxTipoOrdine.getText());
		main.Parameters = p;
		main.stack.OpenPanelAdd(panel, p);
		return main.stack.getCurrentPanel();
	}

	@Test
	void productLinesOfTheOrder() {
		fOrderDetail f = (fOrderDetail) sottoScheda("fOrderDetail");
		assertTrue(row(f.grdVarie, 3, "Guida turistica Italia") >= 0);
	}

	@Test
	void shipmentNeedsACarrier() {
		fOrderCarrier f = (fOrderCarrier) sottoScheda("fOrderCarrier");
		assertTrue(row(f.grdVarie, 3, "TRK0001") >= 0);
		shown.clear();
		f.cmbFornitore.setValue(null);
		f.snuImporto.setValue(new BigDecimal("20.00"));
		f.btnSalva.doClick();
		assertFalse(shown.isEmpty());
		assertEquals(1, f.grdVarie.GetRowCount());

		f.cmbFornitore.setValue(Integer.valueOf(1));
		f.btnSalva.doClick();
		assertEquals(2, f.grdVarie.GetRowCount());
	}

	/** The file search opened from the menu, file 000101 found among Rossi Mario's and selected. */
	static fRicercaPratiche ricercaPratiche() {
		ClientiFornitoriScreensTest.menu().btnRicercaPratica.doClick();
		fRicercaPratiche f = (fRicercaPratiche) main.stack.getCurrentPanel();
		f.stxCliente.setText("Rossi");
		f.btnCerca.doClick();
		int i = row(f.grdRicercaPratiche, 3, "000101");
		f.grdRicercaPratiche.setRowSelectionInterval(i, i);
		return f;
	}

	@Test
	void newFileFromTheSearchAndAQuoteAfterAFileStartEmpty() {
		fRicercaPratiche r = ricercaPratiche();
		r.btnDettaglio.doClick();
		assertEquals("000101", ((fPratica) main.stack.getCurrentPanel()).scoNPratica.getText());
		r.btnNuovo.doClick();
		fPratica f = (fPratica) main.stack.getCurrentPanel();
		assertEquals("2026", f.stxAnno.getText());
		assertNull(f.snuTotaleServizi.getValue());

		ricercaPratiche().btnDettaglio.doClick();
		ClientiFornitoriScreensTest.menu().btnPreventivi.doClick();
		f = (fPreventivi) main.stack.getCurrentPanel();
		assertEquals("2026", f.stxAnno.getText());
		assertNull(f.snuTotaleServizi.getValue());
	}

	/** The order search as the menu's RICERCA_ORDINI builds it: Nuovo after order 000160. */
	@Test
	void newOrderAfterAnOrderStartsEmpty() {
		ClientiFornitoriScreensTest.menu();
		Hashtable p = new Hashtable();
		p.put("filID", main.getFilialeID());
		p.put("praAnno", main.getAnno());
		p.put("opeID", main.UtenteID);
		main.stack.OpenPanelAdd("fRicercaOrdini", p);
		fRicercaOrdini r = (fRicercaOrdini) main.stack.getCurrentPanel();
		r.stxNumero.setText("000160");
		r.btnCerca.doClick();
		r.grdRicercaPratiche.setRowSelectionInterval(0, 0);
		r.btnDettaglio.doClick();
		assertEquals("000160", ((fOrdine) main.stack.getCurrentPanel()).scoNOrdine.getText());
		r.btnNuovo.doClick();
		fOrdine f = (fOrdine) main.stack.getCurrentPanel();
		assertNull(f.snuTotaleServizi.getValue());
	}

	@Test
	void doubleClickOpensTheFileAndKeepsTheSearchFields() {
		fRicercaPratiche r = ricercaPratiche();
		int rows = r.grdRicercaPratiche.GetRowCount();
		doubleClick(r.grdRicercaPratiche, r.grdRicercaPratiche.getSelectedRow());
		assertEquals("000101", ((fPratica) main.stack.getCurrentPanel()).scoNPratica.getText());
		assertEquals("Rossi", r.stxCliente.getText());
		assertEquals("", r.stxNumero.getText());
		assertEquals("", r.stxDescrizione.getText());
		r.btnCerca.doClick();
		assertEquals(rows, r.grdRicercaPratiche.GetRowCount());
	}
}
