/*
 * Runs the same cycle on each code-and-description settings screen: new, save, reload from the
 * grid, edit the description, save, then delete the edited row. The engine's mode is checked at
 * each step: 'V' after saving a new record and 'E' after a double click. For the two screens with
 * a check box, flagKept ticks it on a saved record and reads it back. The hotel-board screen asks
 * before deleting, and an unanswered question leaves the row in place.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

import controls.OtsCode;
import controls.OtsText;
import engine.Engine;
import table.TableData;

/**
 * Settings tables (tipi camera, trattamenti hotel, vaccinazioni, richieste particolari, tipi varie,
 * tipi prenotazione) driven through their own buttons and grids against the stand-in.
 */
class SettingsScreensBTest extends StandInScreens {

	/** New, save, reload into the grid (column 2 = description), edit; returns the edited row. */
	static int addAndEdit(Engine eng, TableData grid, OtsCode codice, OtsText descrizione, JButton nuovo, JButton salva,
			String c, String d) {
		// Column 2 of every grid used here holds the description.
		nuovo.doClick();
		codice.setText(c);
		descrizione.setText(d);
		salva.doClick();
		assertEquals('V', eng.getMode());
		int r = row(grid, 2, d);
		assertTrue(r >= 0);
		doubleClick(grid, r);
		assertEquals('E', eng.getMode());
		assertEquals(c, codice.getValue());
		descrizione.setText(d + " bis");
		salva.doClick();
		// The old description must be gone, so the edit updated the row instead of adding a second
		// one.
		assertEquals(-1, row(grid, 2, d));
		r = row(grid, 2, d + " bis");
		assertTrue(r >= 0);
		return r;
	}

	/**
	 * The row must be selected, because Elimina acts on the grid selection.
	 */
	static void delete(TableData grid, JButton elimina, int r, String d) {
		grid.setRowSelectionInterval(r, r);
		elimina.doClick();
		assertEquals(-1, row(grid, 2, d));
	}

	@Test
	void tipiCamera() {
		fTipiCamera f = new fTipiCamera(main);
		int r = addAndEdit(f.boLogic.eng, f.grdTipiCamera, f.scoCodice, f.stxDescrizione, f.btnNuovo, f.btnSalva, "TRP", "Tripla");
		delete(f.grdTipiCamera, f.btnElimina, r, "Tripla bis");
	}

	@Test
	void vaccinazioniProfilassi() {
		fVaccinazioniProfilassi f = new fVaccinazioniProfilassi(main);
		int r = addAndEdit(f.boLogic.eng, f.grdVaccinazioniProfilassi, f.scoCodice, f.stxDescrizione, f.btnNuovo, f.btnSalva,
				"TIF", "Tifo");
		delete(f.grdVaccinazioniProfilassi, f.btnElimina, r, "Tifo bis");
	}

	@Test
	void richiesteParticolari() {
		fRichiesteParticolari f = new fRichiesteParticolari(main);
		int r = addAndEdit(f.boLogic.eng, f.grdRichiesteParticolari, f.scoCodice, f.stxDescrizione, f.btnNuovo, f.btnSalva,
				"CULL", "Culla in camera");
		delete(f.grdRichiesteParticolari, f.btnElimina, r, "Culla in camera bis");
	}

	/** Its delete asks first: a dismissed question keeps the record. */
	@Test
	void trattamentiHotelDeleteNeedsAYes() {
		fTrattamentiHotel f = new fTrattamentiHotel(main);
		int r = addAndEdit(f.boLogic.eng, f.grdTrattamentiHotel, f.scoCodice, f.stxDescrizione, f.btnNuovo, f.btnSalva,
				"FB", "Pensione completa");
		// Exactly one box, the question, is shown; the base's closer answers it with answer, which
		// this class leaves null, so the delete does not go ahead.
		shown.clear();
		f.grdTrattamentiHotel.setRowSelectionInterval(r, r);
		f.btnElimina.doClick();
		assertEquals(1, shown.size());
		assertTrue(row(f.grdTrattamentiHotel, 2, "Pensione completa bis") >= 0);
	}

	/** The check box is saved and read back with the record, ticked and not. */
	static void flagKept(Engine eng, TableData grid, JCheckBox chk, JButton salva, String d) {
		// The record must start with the box unticked; after the save it is reopened from the grid
		// so the flag comes back from storage.
		doubleClick(grid, row(grid, 2, d));
		assertFalse(chk.isSelected());
		chk.setSelected(true);
		salva.doClick();
		doubleClick(grid, row(grid, 2, d));
		assertEquals('E', eng.getMode());
		assertTrue(chk.isSelected());
	}

	@Test
	void tipiVarieKeepTheHotelAccessoriesFlag() {
		fTipiVarie f = new fTipiVarie(main);
		addAndEdit(f.boLogic.eng, f.grdTipiVarie, f.scoCodice, f.stxDescrizione, f.btnNuovo, f.btnSalva,
				"MINIBAR", "Minibar");
		flagKept(f.boLogic.eng, f.grdTipiVarie, f.chkAccessori, f.btnSalva, "Minibar bis");
		// Reloading the record keeps its code unchanged.
		assertEquals("MINIBAR", f.scoCodice.getValue());
	}

	@Test
	void tipiPrenotazioneKeepTheBookingOnlyFlag() {
		fTipiPrenotazione f = new fTipiPrenotazione(main);
		addAndEdit(f.boLogic.eng, f.grdTipiPrenotazione, f.scoCodice, f.stxDescrizione, f.btnNuovo, f.btnSalva,
				"WEB", "Internet");
		flagKept(f.boLogic.eng, f.grdTipiPrenotazione, f.chkSoloPrenotazione, f.btnSalva, "Internet bis");
	}
}
