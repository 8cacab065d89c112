/*
 * GUI tests that log in once for the class, open the company and branch screens through the main
 * menu's buttons, and drive fields and buttons as a user would. They check both the screen state
 * and the rows written to the database, read through server.db. The menu kept from the login is
 * shared by both tests, and each test leaves its screen with Uscita.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Company and branch screens opened from the main menu as the administrator, against the
 * stand-in: the company saved and read back, an empty required field refused; a branch added
 * through "Nuova filiale", saved and found in the branch search.
 */
class AziendaFilialiScreensTest extends StandInScreens {

	/**
	 * Set by the BeforeAll login and read by every test to open its screen.
	 */
	static fMenuPrincipaleNew menu;

	@BeforeAll
	static void loginAsAdministrator() {
		menu = UtilitaScreensTest.login(main, "admin", "admin2026");
	}

	@Test
	void companyIsSavedAndReadBackAndAnEmptyCityIsRefused() throws Exception {
		fAzienda f = (fAzienda) UtilitaScreensTest.open(menu.btnDatiAzienda);
		// The company screen opens in edit mode on the existing record.
		assertEquals('E', f.boLogic.eng.getMode());
		assertEquals("Agenzia Viaggi Demo Srl", f.stxRagioneSociale.getText());
		f.stxCitta.setText("");
		// Cleared first so only this save's messages are compared, which must be exactly the
		// required-fields one.
		shown.clear();
		assertFalse(f.boLogic.eng.Update());
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);

		f.stxCitta.setText("Milano");
		f.stxRagioneSociale.setText("Agenzia Viaggi Milano Srl");
		f.btnSalva.doClick();
		// A good save returns to the main menu and refreshes its company label.
		assertTrue(main.stack.getCurrentPanel() instanceof fMenuPrincipaleNew);
		assertEquals("Azienda : Agenzia Viaggi Milano Srl", menu.lblAzienda.getText());
		// Keys are upper-case column names, as the database reports them.
		Map<String, Object> azi = server.db.rows("select * from taziende where aziID=1").get(0);
		assertEquals("Milano", azi.get("AZICITTA"));
		// A column the test never touches must keep its value through the save.
		assertEquals("RF11", azi.get("REGIMEFISCALE"));

		f = (fAzienda) UtilitaScreensTest.open(menu.btnDatiAzienda);
		assertEquals("Agenzia Viaggi Milano Srl", f.stxRagioneSociale.getText());
		assertEquals("Milano", f.stxCitta.getText());
		f.btnUscita.doClick();
	}

	@Test
	void newBranchIsSavedAndFoundInTheSearch() throws Exception {
		fFiliali f = (fFiliali) UtilitaScreensTest.open(menu.btnDatiFiliale);
		assertTrue(f.btnNuovo.isEnabled());
		f.btnNuovo.doClick();
		assertEquals('E', f.boLogic.eng.getMode());
		// Nuovo enters edit mode and proposes the next branch code.
		assertEquals("02", f.scoFiliale.getValue());
		f.stxRagioneSociale.setText("Filiale di Milano");
		f.snuMaxSessions.setText("3");
		f.scfCodiceFiscale.setText("01234567897");
		f.spiPartitaIva.setText("01234567897");
		f.stxIndirizzo.setText("Corso Buenos Aires 5");
		f.cmbNazione.setValue(1);
		f.stxCap.setText("20124");
		f.stxLocalita.setText("Milano");
		f.stxProvincia.setText("MI");
		f.stxTelefono.setText("02 7654321");
		// Amounts are typed in the Italian form, with a decimal comma.
		f.snuBolloEC.setText("77,47");
		f.snuBolloFatture.setText("77,47");
		f.snuImportoBollo.setText("2,00");
		f.btnSalva.doClick();
		// After saving, the screen switches to view mode.
		assertEquals('V', f.boLogic.eng.getMode());

		// The combo data is scanned for the new name in column 1, keeping the last match; column 0
		// holds the code.
		int r = -1;
		for (int i = 0; i < f.cmbRagioneSociale.getData().size(); i++)
			if ("Filiale di Milano".equals(f.cmbRagioneSociale.getColumnValueByItemIndex(i, 1)))
				r = i;
		assertTrue(r >= 0);
		assertEquals("02", f.cmbRagioneSociale.getColumnValueByItemIndex(r, 0));
		assertEquals("MI", server.db.rows("select filProvincia from tfiliali where filCodice='02'").get(0).get("FILPROVINCIA"));
		f.btnUscita.doClick();
	}
}
