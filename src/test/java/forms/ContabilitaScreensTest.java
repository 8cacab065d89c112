/*
 * GUI tests of the accounting screens, each built directly with main, driven through its buttons
 * and checked through its grids and the engine's mode character. A BeforeAll sets the session year
 * and branch of the seeded movements, so queries filtered by them find data. Refused saves are
 * recognised by the messages collected in shown and by the mode staying N. The last test logs in
 * and points Configuration.SYSTEM_BROWSER at a temporary shell script that writes its first
 * argument to a file, then restores the setting.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantaza.utility.Configuration;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import table.TableEditableFree;

/**
 * The accounting screens (chart of accounts, VAT registers, CEE items, closing of the accounts,
 * VAT totals print) driven through their own buttons and grids against the stand-in.
 */
class ContabilitaScreensTest extends StandInScreens {

	@BeforeAll
	static void sessione() {
		// the seed's movements are of 2026, its branch is 1
		main.Anno = 2026;
		main.FilialeID = 1;
	}

	@Test
	void pianoContiAccountIsSavedAndAnEmptyDescriptionRefused() {
		fPianoConti f = new fPianoConti(main);
		f.Activate();
		// Kept to read the mode after each click.
		Engine eng = f.boLogic.eng;
		f.btnNuovo.doClick();
		f.stxMastro.setValue("05");
		f.stxConto.setValue("02");
		f.stxSottoconto.setValue("00000");
		shown.clear();
		// Without a description the only message is the required-fields one and the mode stays N.
		f.btnSalva.doClick();
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		assertEquals('N', eng.getMode());

		f.stxDescrizione.setValue("Altri ricavi");
		f.btnSalva.doClick();
		// A full save switches to V; the grid shows the mastro in column 0, description in 3,
		// section in 4, and mastro 05 gives CE.
		assertEquals('V', eng.getMode());
		int r = row(f.grdPianoConti, 3, "Altri ricavi");
		assertTrue(r >= 0);
		assertEquals("05", f.grdPianoConti.GetValueAt(r, 0));
		assertEquals("CE", f.grdPianoConti.GetValueAt(r, 4));
	}

	/** The section is the mastro's and cannot be changed; no mastro means codes 00 and 00000. */
	@Test
	void pianoContiSectionFollowsTheMastro() {
		fPianoConti f = new fPianoConti(main);
		f.Activate();
		f.btnNuovo.doClick();
		f.stxMastro.setValue("02");
		// Mastro 02 is already in the chart under the balance sheet, so that option is selected
		// and the other disabled.
		assertTrue(f.optStatoPatrimoniale.isSelected());
		assertFalse(f.optContoEconomico.isEnabled());
		// Clearing the mastro resets conto to 00 and sottoconto to 00000 and frees the section
		// choice.
		f.stxMastro.setValue(null);
		assertEquals("00", f.stxConto.getValue());
		assertEquals("00000", f.stxSottoconto.getValue());
		assertTrue(f.optContoEconomico.isEnabled());
	}

	/** A mastro not in the chart yet takes the section chosen, and the next account inherits it. */
	@Test
	void pianoContiNewMastroTakesTheSectionChosen() {
		fPianoConti f = new fPianoConti(main);
		f.Activate();
		f.btnNuovo.doClick();
		f.stxMastro.setValue("07");
		f.stxConto.setValue("00");
		f.stxSottoconto.setValue("00000");
		// Mastro 07 is not in the chart yet, so the section is picked here.
		f.optContoEconomico.doClick();
		f.stxDescrizione.setValue("Oneri e proventi finanziari");
		f.btnSalva.doClick();
		f.btnNuovo.doClick();
		f.stxMastro.setValue("07");
		f.stxConto.setValue("01");
		f.stxSottoconto.setValue("00000");
		f.stxDescrizione.setValue("Interessi attivi");
		// Once 07 is saved its section is fixed, so the option is disabled for the next account.
		assertFalse(f.optContoEconomico.isEnabled());
		f.btnSalva.doClick();
		assertEquals("CE", f.grdPianoConti.GetValueAt(row(f.grdPianoConti, 3, "Oneri e proventi finanziari"), 4));
		assertEquals("CE", f.grdPianoConti.GetValueAt(row(f.grdPianoConti, 3, "Interessi attivi"), 4));
	}

	@Test
	void registroIvaIsSavedForTheBranchAndYear() {
		fRegistriIVA f = new fRegistriIVA(main);
		Engine eng = f.boLogic.eng;
		f.btnNuovo.doClick();
		// This register type shows as C in grid column 1.
		f.optRegistroCorrispettivi.doClick();
		f.cmbFiliale.setValue(1);
		f.stxNumeroRegistro.setValue("3");
		shown.clear();
		f.btnSalva.doClick();
		// With no description the save shows one message and stays in N.
		assertEquals(1, shown.size());
		assertEquals('N', eng.getMode());

		f.stxDescrizione.setValue("Corrispettivi");
		f.btnSalva.doClick();
		assertEquals('V', eng.getMode());
		int r = row(f.grdRegistriIva, 4, "Corrispettivi");
		assertTrue(r >= 0);
		assertEquals("C", f.grdRegistriIva.GetValueAt(r, 1));
	}

	@Test
	void voceCeeIsSaved() {
		fBilancioCEE f = new fBilancioCEE(main);
		f.btnNuovo.doClick();
		f.txtDescrizione.setValue("Costi per servizi");
		f.btnSalva.doClick();
		assertEquals('V', f.boLogic.eng.getMode());
		assertTrue(row(f.grdBilancioCEE, 2, "Costi per servizi") >= 0);
	}

	/**
	 * The preview closes revenues (1000) and costs (700) on profit and loss, its profit (300) on
	 * the year's profit, and the balance-sheet accounts on a closing balance that squares.
	 */
	@Test
	void chiusuraPreviewSquaresTheClosingBalance() {
		fChiusuraBilancio f = new fChiusuraBilancio(main);
		f.Activate();
		f.btnAnteprima.doClick();
		TableEditableFree t = f.grdChiusuraBilancio.table;
		// Genera is enabled once the preview has rows.
		assertEquals(11, t.getRowCount());
		assertTrue(f.btnGenera.isEnabled());
		BigDecimal dare = BigDecimal.ZERO, avere = BigDecimal.ZERO;
		for (int r = 0; r < t.getRowCount(); r++) {
			// A row from 916 to 912 carries the profit in column 2: 1000 of revenues less 700 of
			// costs, 300.
			if (Integer.valueOf(916).equals(t.getValueAt(r, 0)) && Integer.valueOf(912).equals(t.getValueAt(r, 1)))
				assertEquals(0, new BigDecimal("300").compareTo((BigDecimal) t.getValueAt(r, 2)));
			// Column 2 holds the debit amounts of the account in column 0, column 3 the credits of
			// the one in column 1; compareTo ignores scale, so 700.00 still equals 700.
			if (Integer.valueOf(917).equals(t.getValueAt(r, 0)))
				dare = dare.add((BigDecimal) t.getValueAt(r, 2));
			if (Integer.valueOf(917).equals(t.getValueAt(r, 1)))
				avere = avere.add((BigDecimal) t.getValueAt(r, 3));
		}
		assertEquals(0, new BigDecimal("700").compareTo(dare));
		// Debit and credit on 917 must match for the closing balance to square.
		assertEquals(0, dare.compareTo(avere));
	}

	@Test
	void progressiviIvaWantsAYear() {
		fStampaProgressiviIVA f = new fStampaProgressiviIVA(main);
		f.Activate();
		// With no year, Stampa shows one message containing resource 41.
		f.snuAnno.setValue(null);
		shown.clear();
		f.btnStampa.doClick();
		assertEquals(1, shown.size());
		assertTrue(shown.get(0).contains(f.boLogic.getResource(41)));
	}

	/** The print opens on "Tutte le filiali" and asks the report for every branch (-1). */
	@Test
	void progressiviIvaPrintsAllBranches() throws Exception {
		fMenuPrincipaleNew menu = UtilitaScreensTest.login(main, "admin", "admin2026");
		Path url = Files.createTempFile("url", ".txt");
		Path browser = Files.createTempFile("browser", ".sh");
		Files.writeString(browser, "#!/bin/sh\necho \"$1\" > " + url + "\n");
		browser.toFile().setExecutable(true);
		// The script's path plus a space becomes the browser command; the script writes its first
		// argument, expected to be the report URL, into the url file.
		Configuration.SYSTEM_BROWSER = browser + " ";
		menu.btnStampaProgressiviIva.doClick();
		fStampaProgressiviIVA f = (fStampaProgressiviIVA) main.stack.getCurrentPanel();
		shown.clear();
		f.btnStampa.doClick();
		// Polls up to 50 times every 100 ms, about five seconds, since the script runs as a
		// separate process.
		for (int i = 0; i < 50 && Files.size(url) == 0; i++)
			Thread.sleep(100);
		// Reset before the assertions so a failure does not leave the script configured for other
		// tests.
		Configuration.SYSTEM_BROWSER = "";
		assertEquals(List.of(), shown);
		// -1 is the branch parameter meaning every branch.
		assertTrue(Files.readString(url).contains("&par2=-1&"), Files.readString(url));
	}
}
