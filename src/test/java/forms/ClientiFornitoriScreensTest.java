/*
 * GUI tests of the customer and supplier screens, each reached through the main menu that menu()
 * returns. menu() rebuilds the panel stack every time but logs in only while main.lsdb is null, so
 * the first test to run performs the login and the rest reuse its local cache. Customers are built
 * by cliente, which opens a new record and fills the Italian address fields without saving. Tests
 * then save through the engine's Update, read messages from shown, and check results in the
 * screens, the cache or the search dialog. One test sets answer to YES_OPTION for a single save
 * and restores null in a finally block so it does not leak into other tests.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/**
 * The customer and supplier screens against the stand-in, opened from the main menu after the
 * login (the saves update the local cache the login fills): fClienti (record 1) with its fiscal
 * code check, fFornitori (record 2), the customer search on the local cache (fSearchDialog
 * "clienti") and the customer's passengers (fPasseggeriCliente) and commission profiles
 * (fProfiloCommissioni), opened from the seeded commercial customer 2; the customer and supplier
 * searches (fRicercaClienti, record 298; fRicercaFornitori, record 299) and their Dettaglio.
 */
class ClientiFornitoriScreensTest extends StandInScreens {

	/**
	 * fMain.frame and initStack are set on every call, so each test starts from a fresh stack
	 * whose current panel is the main menu.
	 */
	static fMenuPrincipaleNew menu() {
		fMain.frame = main;
		main.initStack();
		fMenuPrincipaleNew menu = (fMenuPrincipaleNew) main.stack.getCurrentPanel();
		// Only the first call fills and confirms the login form; afterwards lsdb is set and it is
		// skipped.
		if (main.lsdb == null) {
			menu.pannelloLogin.stxAzienda.setText("DEMO");
			menu.pannelloLogin.stxUserName.setText("admin");
			menu.pannelloLogin.spwPassword.setText("admin2026");
			menu.pannelloLogin.btnConferma.doClick();
		}
		return menu;
	}

	/** An Italian customer entered in fClienti opened from the menu, not yet saved. */
	static fClienti cliente(String ragioneSociale, String codiceFiscale) {
		menu().btnInsClienti.doClick();
		fClienti f = (fClienti) main.stack.getCurrentPanel();
		// New is called so the fields fill a new record rather than the one the screen opened on.
		f.boLogic.eng.New();
		f.stxRagioneSociale.setText(ragioneSociale);
		f.stxIndirizzo.setText("Via Roma 1");
		f.stxCap.setText("40121");
		f.stxCitta.setText("Bologna");
		f.stxProvincia.setText("BO");
		// Nation 1 is the one treated as Italy; the switching test shows nation 2 taking foreign
		// placeholders.
		f.cmbNazione.setValue(1);
		f.stxCodiceUnivoco.setText("0000000");
		f.scfCodiceFiscale.setValue(codiceFiscale);
		return f;
	}

	@Test
	void customerIsSavedAndAWrongFiscalCodeIsRefused() throws Exception {
		fClienti f = cliente("Bianchi Laura", "BNCLRA85M41F205X");
		shown.clear();
		// Calling the verifier directly runs the check made when focus leaves the field, and its
		// error reaches shown.
		assertFalse(f.scfCodiceFiscale.getInputVerifier().verify(f.scfCodiceFiscale));
		assertEquals(List.of(main.Resources.getString("CODICE_FISCALE_ERRATO")), shown);

		// Only the last character differs, so the rejection above comes from the check character.
		f.scfCodiceFiscale.setValue("BNCLRA85M41F205C");
		assertTrue(f.scfCodiceFiscale.getInputVerifier().verify(f.scfCodiceFiscale));
		// shown is the failure message, so a refused save reports what the screen said.
		assertTrue(f.boLogic.eng.Update(), shown.toString());
		assertEquals('V', f.boLogic.eng.getMode());
		// Reloading by the generated cliID shows the values come from the stored record.
		f.boLogic.eng.LoadRecord(f.boLogic.cliID);
		assertEquals("Bianchi Laura", f.stxRagioneSociale.getText());
		assertEquals("BNCLRA85M41F205C", f.scfCodiceFiscale.getText());
	}

	@Test
	void supplierIsSaved() {
		menu().btnInsFornitori.doClick();
		fFornitori f = (fFornitori) main.stack.getCurrentPanel();
		f.boLogic.eng.New();
		f.scoCodice.setText("FOR9");
		f.stxRagioneSociale.setText("Hotel Mare Srl");
		f.stxCap.setText("47921");
		f.stxCitta.setText("Rimini");
		f.stxProvincia.setText("RN");
		f.cmbNazione.setValue(1);
		f.spiPartitaIva.setValue("12345678903");
		assertTrue(f.boLogic.eng.Update(), shown.toString());
		// The save also reaches the local cache the login filled, queried through the
		// synchronizer's dbu.
		assertEquals(1, main.lsdb.syncronizerPanel.dbu.getFornitori("where forragionesociale = 'Hotel Mare Srl'").size());
	}

	@Test
	void supplierWithoutTaxCodesStillNeedsItsCap() {
		menu().btnInsFornitori.doClick();
		fFornitori f = (fFornitori) main.stack.getCurrentPanel();
		f.boLogic.eng.New();
		f.scoCodice.setText("FOR7");
		f.stxRagioneSociale.setText("Bus Verdi Srl");
		shown.clear();
		// Answering yes lets the save go past its question and reach the CAP check, which still
		// refuses it.
		answer = JOptionPane.YES_OPTION;
		try {
			assertFalse(f.boLogic.eng.Update());
		} finally {
			answer = null;
		}
		assertTrue(shown.contains("Campo CAP non impostato o non valido\nImpossibile salvare"), shown.toString());
	}

	@Test
	void switchingBackToItalyClearsOnlyTheForeignPlaceholders() {
		fClienti f = cliente("Verdi Anna", "VRDNNA80A41H501U");
		// Picking nation 2 fills the province with the placeholder EE.
		f.cmbNazione.setValue(2);
		assertEquals("EE", f.stxProvincia.getText());
		// Switching back clears the province and unique code but keeps the city, which was typed,
		// not filled in.
		f.cmbNazione.setValue(1);
		assertEquals("", f.stxProvincia.getText());
		assertEquals("", f.stxCodiceUnivoco.getText());
		assertEquals("Bologna", f.stxCitta.getText());
	}

	@Test
	void contactsOfThePickedSupplierAreShown() {
		menu().btnInsFornitori.doClick();
		fFornitori f = (fFornitori) main.stack.getCurrentPanel();
		// Choosing supplier 1 in the combo loads its contacts, the name in grid column 2.
		f.cmbFornitori.setValue(1);
		assertTrue(row(f.grdContatti, 2, "Laura Verdi") >= 0);
	}

	/** Contacts of a supplier picked in Inserimento fornitori's own search combo. */
	@Test
	void contactsOfTheSupplierPickedAreSavedAndDeleted() {
		menu().btnInsFornitori.doClick();
		fFornitori f = (fFornitori) main.stack.getCurrentPanel();
		f.cmbFornitori.setValue(2);
		// Each pass opens, fills and saves one contact, so two rows are expected.
		for (String contatto : new String[] { "Paolo Neri", "Anna Blu" }) {
			f.btnNuovoContatto.doClick();
			f.stxDescrizione.setValue("Biglietteria");
			f.stxContatto.setValue(contatto);
			f.btnSalvaContatto.doClick();
		}
		assertEquals(2, f.grdContatti.GetRowCount(), shown.toString());
		// Elimina acts on the selected row, leaving one.
		f.grdContatti.setRowSelectionInterval(0, 0);
		f.btnEliminaContatto.doClick();
		assertEquals(1, f.grdContatti.GetRowCount());
	}

	@Test
	void customerSearchFindsTheSavedCustomerInTheLocalCache() {
		assertTrue(cliente("Verdi Paolo Viaggi", "VRDPLA70C15A944T").boLogic.eng.Update(), shown.toString());
		// This search reads the local cache, so the customer saved just above is found there.
		fSearchDialog d = fSearchDialog.getDialog(main, "clienti");
		boSearch search = d.panel.boLogic;
		// The filter is a pair of column name and value.
		search.setSearch(new String[] { "descrizione", "Verdi Paolo" }, null);
		search.Activate();
		assertEquals(1, search.grid.getRowCount());
		search.grid.setRowSelectionInterval(0, 0);
		// conferma puts the selected row in the dialog's result, whose index 3 holds the name.
		search.conferma();
		assertEquals("Verdi Paolo Viaggi", d.result[3]);
	}

	/** The seeded commercial customer 2 chosen in fClienti's own search combo. */
	static fClienti clienteCommerciale() {
		menu().btnInsClienti.doClick();
		fClienti f = (fClienti) main.stack.getCurrentPanel();
		// Picking customer 2 loads it in edit mode.
		f.cmbClienti.setValue(2);
		assertEquals('E', f.boLogic.eng.getMode());
		return f;
	}

	@Test
	void passengersOfTheCustomer() {
		clienteCommerciale().btnPasseggeri.doClick();
		fPasseggeriCliente f = (fPasseggeriCliente) main.stack.getCurrentPanel();
		assertEquals("Viaggi Bianchi Srl", f.stxRagioneSociale.getText());
		assertEquals(1, f.grdPasseggeri.GetRowCount());
		assertTrue(row(f.grdPasseggeri, 2, "Bianchi Luca") >= 0);
	}

	@Test
	void commissionProfilesOfTheCustomer() {
		clienteCommerciale().btnCommissioni.doClick();
		fProfiloCommissioni f = (fProfiloCommissioni) main.stack.getCurrentPanel();
		assertEquals("Viaggi Bianchi Srl", f.stxRagioneSociale.getText());
		assertEquals(1, f.grdCommissioniCliente.GetRowCount());
		assertTrue(row(f.grdCommissioniCliente, 3, "Commissioni standard") >= 0);
	}

	@Test
	void customerSearchFindsRossiAndOpensTheCustomer() {
		menu().btnRicercaClienti.doClick();
		fRicercaClienti f = (fRicercaClienti) main.stack.getCurrentPanel();
		assertEquals("Cerca", f.btnCerca.getText());
		f.stxCliente.setText("Rossi");
		// The typed name filters the search; matches are looked for in column 1.
		f.btnCerca.doClick();
		int r = row(f.grdRicercaCliente, 1, "Rossi Mario");
		assertTrue(r >= 0, shown.toString());
		f.grdRicercaCliente.setRowSelectionInterval(r, r);
		// Dettaglio opens the selected row in its edit screen, which becomes the current panel.
		f.btnDettaglio.doClick();
		fClienti c = (fClienti) main.stack.getCurrentPanel();
		assertEquals("Rossi Mario", c.stxRagioneSociale.getText());
	}

	@Test
	void supplierSearchFindsHotelAndOpensTheSupplierWithItsContacts() {
		menu().btnRicercaFornitori.doClick();
		fRicercaFornitori f = (fRicercaFornitori) main.stack.getCurrentPanel();
		assertEquals("Cerca", f.btnCerca.getText());
		f.stxFornitori.setText("Hotel");
		f.btnCerca.doClick();
		int r = row(f.grdRicercaFornitore, 1, "Hotel Sole Srl");
		assertTrue(r >= 0, shown.toString());
		f.grdRicercaFornitore.setRowSelectionInterval(r, r);
		f.btnDettaglio.doClick();
		fFornitori s = (fFornitori) main.stack.getCurrentPanel();
		assertEquals("Hotel Sole Srl", s.stxRagioneSociale.getText());
		assertTrue(row(s.grdContatti, 2, "Laura Verdi") >= 0);
	}

	@Test
	void catturaDatiIsLeftWithUscita() {
		fMenuPrincipaleNew m = menu();
		m.btnCatturaDati.doClick();
		fCatturaDati f = (fCatturaDati) main.stack.getCurrentPanel();
		// Uscita leaves the same menu instance current.
		f.btnUscita.doClick();
		assertEquals(m, main.stack.getCurrentPanel());
	}
}
