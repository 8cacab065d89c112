/*
 * Drives the 74 ter trip screen and the panels opened from it against a server database through
 * the inherited fixture (main, server, shown, row). The helpers pratica and viaggio put the file
 * into both EnginePratica.pratica and main.Parameters before a screen is built and activated.
 * viaggio then fills the dates and statistic code the trip needs. Tests set widget values, click
 * buttons or call eng.Update, then check the messages gathered in shown and the rows read back by
 * SQL. One test flips a shared tviaggi flag and restores it afterwards.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bo.tPraticheBO;
import bo.tTktAereiBO;

import engine.Engine;
import engine.EnginePratica;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The 74 ter trip of a travel file (fViaggi74Ter, record 62) and what opens from it: contract data
 * (fDatiContratto, 127), guarantee funds (fFondoFiduciario, 308), extra costs
 * (fCostiAccessoriPratica, 233), against the stand-in.
 */
class Viaggi74TerScreensTest extends StandInScreens {

	/**
	 * Months are 1-based here because GregorianCalendar counts from 0, so data(2026, 4, 20) is 20
	 * April 2026 at local midnight.
	 */
	static Date data(int y, int m, int d) {
		return new GregorianCalendar(y, m - 1, d).getTime();
	}

	/** The parameters fPratica hands to the panels it opens, for file praID of customer cliID. */
	static Hashtable pratica(int praID, int cliID) {
		tPraticheBO p = new tPraticheBO();
		p.setidObj(praID);
		p.setpraDataVendita(data(2026, 2, 1));
		// Static, shared state: each call replaces the current file and parameters, so the last
		// call before a screen is built decides what that screen sees.
		EnginePratica.pratica = p;
		Hashtable h = new Hashtable();
		h.put("praID", praID);
		h.put("cliID", cliID);
		h.put("praAnno", "2026");
		h.put("filID", 1);
		h.put("praNumero", "000102");
		h.put("opeID", 1);
		h.put("cliRagioneSociale", "Cliente");
		h.put("cliCodice", "C1");
		h.put("praTipo", "PR");
		h.put("praDescrizione", "Gita scolastica Torino");
		h.put("praDataVendita", data(2026, 2, 1));
		main.Parameters = h;
		return h;
	}

	/**
	 * Customer 2 is fixed. Departure 20 April, return 23 April and code 970 are set after Activate
	 * so callers only add pax and amounts.
	 */
	static fViaggi74Ter viaggio(int praID) {
		pratica(praID, 2);
		fViaggi74Ter f = new fViaggi74Ter(main);
		f.Activate();
		f.sdaDataPartenza.setValue(data(2026, 4, 20));
		f.sdaDataRientro.setValue(data(2026, 4, 23));
		f.cmbCodiceStatistico.setValue(970);
		return f;
	}

	@Test
	void tripIsSavedAsThe74TerServiceOfTheFile() throws Exception {
		fViaggi74Ter f = viaggio(931);
		assertEquals("Gita scolastica Torino", f.stxDescrizione.getText());
		f.snuAdulti.setValue(2);
		f.snuImportoTotale.setValue(new BigDecimal("800"));
		// Update returns true only when the trip passed validation and was saved.
		assertTrue(f.boLogic.eng.Update());
		List<Map<String, Object>> r = server.db.rows("select tseID, viaPaxAdulti, viaDataRientro from tviaggi where praID=931");
		assertEquals(1, r.size());
		assertEquals(7, r.get(0).get("TSEID"));
		assertEquals(2, r.get(0).get("VIAPAXADULTI"));
		Map<String, Object> p = server.db.rows("select praImportoServizi, praSaldo from tpratiche where praID=931").get(0);
		// compareTo rather than equals, because BigDecimal.equals also compares scale and would
		// reject 1300.00 against 1300.
		assertEquals(0, new BigDecimal("1300").compareTo((BigDecimal) p.get("PRAIMPORTOSERVIZI")));
		assertEquals(0, new BigDecimal("1300").compareTo((BigDecimal) p.get("PRASALDO")));
	}

	/** Quote saves a new trip; back from its quotas the trip's own commands work, Partecipanti first. */
	@Test
	void tripSavedThroughQuoteOpensItsParticipants() {
		UtilitaScreensTest.login(main, "admin", "admin2026");
		fViaggi74Ter f = viaggio(950);
		f.snuAdulti.setValue(2);
		f.snuImportoTotale.setValue(new BigDecimal("1500"));
		// Quote saves the trip first and opens fQuote74Ter on the stack; its exit returns to f,
		// and an enabled Partecipanti shows the trip now has a key.
		f.btnQuote.doClick();
		((fQuote74Ter) main.stack.getCurrentPanel()).btnUscita.doClick();
		assertTrue(f.btnPartecipanti.isEnabled());
		f.btnPartecipanti.doClick();
		assertTrue(main.stack.getCurrentPanel() instanceof fPartecipanti);
	}

	/** The copy of a file goes to the customer and sale date chosen, with the services of the file. */
	@Test
	void fileIsDuplicatedWithItsServicesOnceASaleDateIsGiven() throws Exception {
		UtilitaScreensTest.login(main, "admin", "admin2026");
		main.stack.OpenPanelAddExit("fDuplicaPratica", null, pratica(930, 1));
		fDuplicaPratica f = (fDuplicaPratica) main.stack.getCurrentPanel();
		f.cmbCliente.setValue(2);
		// Cleared so the next assertion sees only the messages of this click.
		shown.clear();
		f.btnConferma.doClick();
		// Without a sale date, the confirm produces exactly one message and no copy.
		assertEquals(List.of(f.boLogic.getResource("DATA_VENDITA_NULLA")), shown);
		f.sdaDataVendita.setDate(data(2026, 6, 1));
		f.btnConferma.doClick();
		// File 950 is left out of the search for copies of 930.
		Map<String, Object> c = server.db.rows("select cliID, praImportoServizi from tpratiche where praIDDuplicataDa=930 and praID<>950").get(0);
		assertEquals(2, c.get("CLIID"));
		assertEquals(0, new BigDecimal("1155").compareTo((BigDecimal) c.get("PRAIMPORTOSERVIZI")));
	}

	@Test
	void tripIsInvoicedOnlyOnceTheServerSaysSo() throws Exception {
		// A fresh screen is built for each check, so the flag is read from the database each time
		// rather than from a cached bean.
		assertFalse(viaggio(930).boLogic.isServizioFatturato(null, 960));
		server.db.execute("update tviaggi set fatturato = true where viaID = 960");
		assertTrue(viaggio(930).boLogic.isServizioFatturato(null, 960));
		// Reset so the other tests that use trip 960 still find it not invoiced.
		server.db.execute("update tviaggi set fatturato = false where viaID = 960");
	}

	@Test
	void tripWithoutPaxIsRefused() throws Exception {
		fViaggi74Ter f = viaggio(930);
		// A null adult count must make Update fail with the single pax message.
		f.snuAdulti.setValue(null);
		shown.clear();
		assertFalse(f.boLogic.eng.Update());
		assertEquals(List.of(main.Resources.getString("CAMPI_NUMERO_PASSEGGERI_NON_VALORIZZATI")), shown);
	}

	@Test
	void contractDataKeepsTheCheckedRowsOfEachList() throws Exception {
		Hashtable h = pratica(930, 1);
		// serID picks the trip whose contract data is opened, here trip 960.
		h.put("serID", 960);
		fDatiContratto f = new fDatiContratto(main);
		f.Activate();
		assertEquals(7, ((Number) f.snuNottiPreviste.getValue()).intValue());
		assertEquals("960", f.dcoFondoFiduciario.getValue());
		// Column 0 of the fund grid holds the fund key and column 1 its check box; fondo ends at
		// the last row whose key is 960.
		int fondo = -1;
		for (int r = 0; r < f.grdFondoFiduciario.table.tm.getRowCount(); r++)
			if (Integer.valueOf(960).equals(f.grdFondoFiduciario.table.GetValueAt(r, 0)))
				fondo = r;
		assertEquals(Boolean.TRUE, f.grdFondoFiduciario.table.GetValueAt(fondo, 1));

		f.grdAssicurazioniFacoltative.table.setValueAt(Boolean.TRUE, 0, 1);
		f.grdAssicurazioniFacoltative.table.setValueAt(Boolean.TRUE, 1, 1);
		// setDcoTable writes the checked rows' keys, comma-separated, into the field, so checking
		// rows 0 and 1 gives the "960,961" asserted below.
		f.boLogic.setDcoTable(f.grdAssicurazioniFacoltative.table, f.dcoAssicurazioniFacoltative);
		assertTrue(f.boLogic.eng.Update());
		assertEquals("960,961", server.db.rows("select dcoAssicurazioniFacoltative from tdaticontratto where viaID=960").get(0).get("DCOASSICURAZIONIFACOLTATIVE"));
	}

	@Test
	void guaranteeFundIsAddedAndNeedsItsName() {
		main.Parameters = new Hashtable();
		fFondoFiduciario f = new fFondoFiduciario(main);
		Engine eng = f.boLogic.eng;
		f.Activate();
		f.btnNuovo.doClick();
		f.stxCodice.setText("FG3");
		f.stxIndirizzo.setText("Via Po 3");
		f.stxCap.setText("10100");
		f.stxCitta.setText("Torino");
		f.stxProvincia.setText("TO");
		f.stxTelefono.setText("011 223344");
		f.stxEmail.setText("fondo@torino.example");
		shown.clear();
		f.btnSalva.doClick();
		// Save is refused without a company name, so the engine stays in mode 'N' (new record).
		assertEquals('N', eng.getMode());
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		f.stxRagionesociale.setText("Fondo Piemonte Viaggi");
		f.btnSalva.doClick();
		// row returns the index of the first row whose column 2 matches, or a negative value when
		// none does.
		assertTrue(row(f.grdFondoFiduciario, 2, "Fondo Piemonte Viaggi") >= 0);
	}

	/** A fund saved from the contract data's "+" is in the list on its return there. */
	@Test
	void fundSavedFromTheContractDataIsInItsList() {
		UtilitaScreensTest.login(main, "admin", "admin2026");
		Hashtable h = pratica(930, 1);
		h.put("serID", 960);
		main.stack.OpenPanel("fDatiContratto", h);
		fDatiContratto d = (fDatiContratto) main.stack.getCurrentPanel();
		d.btnNuovoFondoFiduciario.doClick();
		fFondoFiduciario f = (fFondoFiduciario) main.stack.getCurrentPanel();
		f.stxRagionesociale.setText("Fondo Viaggi Lombardia");
		f.stxIndirizzo.setText("Via Roma 1");
		f.stxCap.setText("20100");
		f.stxCitta.setText("Milano");
		f.stxProvincia.setText("MI");
		f.stxTelefono.setText("02 112233");
		f.stxEmail.setText("fondo@milano.example");
		f.btnSalva.doClick();
		// After saving, the fund screen closes itself and the contract data screen is current
		// again.
		assertEquals(d, main.stack.getCurrentPanel());
		// Counting rather than finding checks that the refreshed grid lists the new fund exactly
		// once, by its name in column 3.
		int n = 0;
		for (int r = 0; r < d.grdFondoFiduciario.table.tm.getRowCount(); r++)
			if ("Fondo Viaggi Lombardia".equals(d.grdFondoFiduciario.table.GetValueAt(r, 3)))
				n++;
		assertEquals(1, n);
	}

	@Test
	void extraCostsAreThoseOfTheFile() throws Exception {
		pratica(930, 1);
		fCostiAccessoriPratica f = new fCostiAccessoriPratica(main);
		f.Activate();
		// An extra cost already stored for file 930 is shown on opening.
		assertTrue(row(f.grdADVgp09, 2, "Visto consolare") >= 0);
		f.btnNuovo.doClick();
		f.snuImporto.setValue(new BigDecimal("12.50"));
		f.stxDescrizione.setText("Tassa di soggiorno");
		f.btnSalva.doClick();
		assertTrue(row(f.grdADVgp09, 2, "Tassa di soggiorno") >= 0);
		// The new cost takes its file from the parameters set by pratica, so it is stored under
		// praID 930.
		assertEquals(930, server.db.rows("select praID from tcostiaccessoripratica where cacDescrizione='Tassa di soggiorno'").get(0).get("PRAID"));
	}

	static tTktAereiBO volo(tPraticheBO p, int id, Date partenza, String itinerario, String passeggero, String tipo) {
		tTktAereiBO t = new tTktAereiBO();
		t.setidObj(id);
		t.settseID(2);
		t.settaeDataPartenza(partenza);
		t.setItinerario(itinerario);
		t.settaePasseggero(passeggero);
		t.settaeTipo(tipo);
		p.addServizio(t);
		return t;
	}

	/** GENERA fills the trip from the file's flights: voided tickets do not count. */
	@Test
	void tripDatesItinerariesAndPaxComeFromTheFlightsOfTheFile() {
		// Trace: ticket 3 is void, so the earliest departure is 9 May, not 1 May. The return is
		// the latest date, 20 May. Only outbound tickets count, so Mario is one adult and Luca one
		// child.
		tPraticheBO p = new tPraticheBO();
		p.setpraDescrizione("Tour");
		volo(p, 1, data(2026, 5, 9), "FCO-JFK", "Rossi Mario", "A");
		volo(p, 2, data(2026, 5, 9), "FCO-JFK", "Rossi Luca", "C");
		volo(p, 3, data(2026, 5, 1), "FCO-JFK", "Rossi Anna", "A").settaeVoid(true);
		volo(p, 4, data(2026, 5, 20), "JFK-FCO", "Rossi Mario", "A");
		assertEquals(data(2026, 5, 9), p.calcolaDataPartenza74());
		assertEquals(data(2026, 5, 20), p.calcolaDataRientro74());
		assertEquals("FCO-JFK", p.calcolaItinerarioAndata());
		assertEquals("JFK-FCO", p.calcolaItinerarioRitorno());
		assertEquals("Tour - FCO-JFK", p.calcolaDescrizione());
		assertEquals(1, p.calcolaNPaxAdulti74());
		assertEquals(1, p.calcolaNPaxChild74());
		assertEquals(0, p.calcolaNPaxInfant74());
	}
}
