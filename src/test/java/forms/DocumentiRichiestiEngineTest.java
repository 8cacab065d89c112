/*
 * Drives one screen through its buttons and its Engine, checking the engine mode and the grid rows
 * after each step. The tests cover create, edit and delete, a save with a required field left
 * empty, and a save over a record changed behind the form. Each test builds its own form, and rows
 * are found by their description in grid column 2.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import engine.Engine;

import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.lantaza.utility.CommandResult;

import data.RecordValue;

/**
 * The engine cycle of a screen (fDocumentiRichiesti, record 16) against the stand-in: new, save,
 * reload into the grid, edit, delete; a required field left empty and a stale version are refused.
 */
class DocumentiRichiestiEngineTest extends StandInScreens {

	/**
	 * Returns -1 when no row matches, which the tests use to prove that a record is gone.
	 */
	static int row(fDocumentiRichiesti f, String descrizione) {
		return row(f.grdDocumentiRichiesti, 2, descrizione);
	}

	static void doubleClick(fDocumentiRichiesti f, int r) {
		doubleClick(f.grdDocumentiRichiesti, r);
	}

	@Test
	void recordIsAddedReloadedEditedAndDeleted() {
		fDocumentiRichiesti f = new fDocumentiRichiesti(main);
		Engine eng = f.boLogic.eng;
		f.btnNuovo.doClick();
		assertEquals('N', eng.getMode());
		f.scoCodice.setText("PASS");
		f.stxDescrizione.setText("Passaporto");
		f.btnSalva.doClick();
		assertEquals('V', eng.getMode());
		int r = row(f, "Passaporto");
		assertTrue(r >= 0);

		doubleClick(f, r);
		assertEquals('E', eng.getMode());
		assertEquals("PASS", f.scoCodice.getValue());
		f.stxDescrizione.setText("Passaporto valido");
		f.btnSalva.doClick();
		// The old description matching no row shows that the save updated the record instead of
		// adding a second one.
		assertEquals(-1, row(f, "Passaporto"));
		r = row(f, "Passaporto valido");
		assertTrue(r >= 0);

		f.grdDocumentiRichiesti.setRowSelectionInterval(r, r);
		f.btnElimina.doClick();
		assertEquals(-1, row(f, "Passaporto valido"));
	}

	@Test
	void emptyRequiredFieldIsRefused() {
		fDocumentiRichiesti f = new fDocumentiRichiesti(main);
		Engine eng = f.boLogic.eng;
		int rows = f.grdDocumentiRichiesti.GetRowCount();
		f.btnNuovo.doClick();
		f.scoCodice.setText("VISA");
		shown.clear();
		assertFalse(eng.Update());
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		assertEquals('N', eng.getMode());
		// Reloading from storage proves nothing was written: the count equals the one taken before
		// Nuovo.
		f.grdDocumentiRichiesti.ReLoadData();
		f.grdDocumentiRichiesti.Fill();
		assertEquals(rows, f.grdDocumentiRichiesti.GetRowCount());
	}

	@Test
	void editOfAStaleVersionIsRefused() throws Exception {
		fDocumentiRichiesti f = new fDocumentiRichiesti(main);
		Engine eng = f.boLogic.eng;
		eng.New();
		f.stxDescrizione.setText("Visto");
		assertTrue(eng.Update());
		doubleClick(f, row(f, "Visto"));

		// Someone else saves the record in the meantime
		CommandResult loaded = eng.getProtocol().loadRecordValue(16, eng.KeyValue);
		Vector list = new Vector();
		list.add(loaded.data.get(0));
		((RecordValue) list.get(0)).sTipoOperazione = "E";
		assertEquals(1, eng.getProtocol().updateRecord(list).returnCode);

		f.stxDescrizione.setText("Visto turistico");
		shown.clear();
		// The form's save now carries the older version, so it is refused with one message and the
		// engine stays in edit mode.
		assertFalse(eng.Update());
		assertEquals(1, shown.size());
		assertEquals('E', eng.getMode());
		assertEquals(-1, row(f, "Visto turistico"));
	}
}
