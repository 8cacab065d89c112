package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.Hashtable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The participants of a bus departure (fElencoPartecipantiAutobus, records 84/147) against the
 * stand-in, logged in as the administrator (operator 1).
 */
class AutobusScreensTest extends StandInScreens {

	@BeforeAll
	static void accesso() {
		UtilitaScreensTest.login(main, "admin", "admin2026");
	}

	static fElencoPartecipantiAutobus elenco(int pdeID) {
		Hashtable h = new Hashtable();
		h.put("pdeID", pdeID);
		h.put("proDescrizione", "Roma in pullman");
		h.put("dataOraPartenza", new Date(1780000000000L));
		h.put("dataOraArrivo", new Date(1780300000000L));
		main.Parameters = h;
		fElencoPartecipantiAutobus f = new fElencoPartecipantiAutobus(main);
		f.Activate();
		return f;
	}

	/**
	 * Below level 5 in the AUTOBUS module an operator sees only his own bookings; login sets no
	 * AUTOBUS level, so even the administrator is below it.
	 */
	@Test
	void elencoMostraIPartecipantiPrenotatiDallOperatore() {
		fElencoPartecipantiAutobus f = elenco(1);
		assertEquals("Roma in pullman", f.stxProgramma.getText());
		int r = row(f.grdPartecipantiAutobus, 1, "Verdi Anna");
		assertTrue(r >= 0);
		assertEquals("Milano", f.grdPartecipantiAutobus.GetValueAt(r, 2));
		assertEquals(-1, row(f.grdPartecipantiAutobus, 1, "Neri Luca"));
		assertEquals(0, elenco(2).grdPartecipantiAutobus.GetRowCount());
	}

	@Test
	void dalLivello5TuttiIPartecipanti() {
		main.permissions.put("AUTOBUS", 5);
		try {
			fElencoPartecipantiAutobus f = elenco(1);
			assertTrue(row(f.grdPartecipantiAutobus, 1, "Verdi Anna") >= 0);
			assertTrue(row(f.grdPartecipantiAutobus, 1, "Neri Luca") >= 0);
		} finally {
			main.permissions.remove("AUTOBUS");
		}
	}

	@Test
	void eliminaSenzaRigaSelezionataAvvisa() throws Exception {
		fElencoPartecipantiAutobus f = elenco(1);
		shown.clear();
		f.grdPartecipantiAutobus.clearSelection();
		f.btnElimina.doClick();
		Thread.sleep(300);
		assertTrue(shown.contains(main.Resources.getString("ELIMINA_SENZA_SELEZIONE")), shown.toString());
	}

	/** The vehicle planning dialog lists the vehicles (record 100) and returns the one chosen. */
	@Test
	void sceltaPlanningRestituisceIlMezzoScelto() throws Exception {
		fElencoPartecipantiAutobus opener = elenco(1);
		Object[] scelto = new Object[1];
		Thread t = new Thread(() -> scelto[0] = fSceltaPlanning.showDialog(opener, "", "M"));
		t.start();
		fSceltaPlanning d = null;
		while (d == null) {
			Thread.sleep(50);
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof fSceltaPlanning && w.isShowing())
					d = (fSceltaPlanning) w;
		}
		assertEquals(2, d.cmbID.getItemCount());
		d.cmbID.setValue(2);
		javax.swing.SwingUtilities.invokeAndWait(d.btnOk::doClick);
		t.join();
		assertEquals(2, scelto[0]);
	}
}
