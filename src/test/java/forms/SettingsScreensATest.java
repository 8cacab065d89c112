/*
 * Drives the settings screens airports, ticket classes, destinations, divisions, currencies and
 * banks through their buttons and grids. Where the grid alone is not enough, stored reads the
 * saved field back from the server by record id and key. The banks screen is built by
 * bancheDellaFiliale, which must put the branch parameters in main.Parameters before construction.
 * Its tests check that CIN and IBAN are computed from ABI, CAB and account, and that a typed IBAN
 * is split back into its parts.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import engine.Engine;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.Test;

import data.RecordValue;

/**
 * The settings screens airports, banks, ticket classes, destinations, divisions and currencies
 * against the stand-in, each through its bo and the engine; and the bank coordinates rules
 * (CIN, IBAN check digits) of sboIBAN.
 */
class SettingsScreensATest extends StandInScreens {

	/** A field of the record with that key, read back from the stand-in. */
	static Object stored(Engine eng, int recID, Integer key, String field) {
		// Loads the record with that key through the engine's protocol and takes the first
		// RecordValue, so the record must exist or get(0) fails; the field is found by name
		// through main's record descriptor.
		RecordValue rv = (RecordValue) eng.getProtocol().loadRecordValue(recID, key).data.get(0);
		return rv.getFieldValue(main.getRecordDescriptor(recID).getFieldID(field)).oFieldValue;
	}

	@Test
	void aeroportoIsSavedWithItsNationAndFoundBySearch() {
		fAeroporti f = new fAeroporti(main);
		Engine eng = f.boLogic.eng;
		f.btnNuovo.doClick();
		f.scoCodice.setText("NAP");
		f.stxDescrizione.setText("Napoli Capodichino");
		f.cmbNazione.setValue(1);
		f.btnSalva.doClick();
		assertEquals('V', eng.getMode());
		// A partial description is enough for the search, which finds exactly the one airport.
		f.stxFindDescrizione.setText("Capodi");
		f.btnCerca.doClick();
		assertEquals(1, f.grdAeroporti.GetRowCount());
		doubleClick(f.grdAeroporti, 0);
		assertEquals("NAP", f.scoCodice.getValue());
		// eng.KeyValue is the key of the record just loaded by the double click, so this reads
		// back the airport's stored nation id.
		assertEquals(1, stored(eng, 13, eng.KeyValue, "nazId"));
	}

	@Test
	void classeTicketIsEditedFromTheGrid() {
		fClassiTicket f = new fClassiTicket(main);
		Engine eng = f.boLogic.eng;
		// Edits the seeded Business class, found by its description in column 2.
		doubleClick(f.grdClassiTkt, row(f.grdClassiTkt, 2, "Business"));
		f.stxDescrizione.setText("Business class");
		f.btnSalva.doClick();
		assertTrue(row(f.grdClassiTkt, 2, "Business class") >= 0);
		assertEquals("Business class", stored(eng, 5, eng.KeyValue, "ctkDescrizione"));
	}

	@Test
	void destinazioneIsAddedAndDeleted() {
		fDestinazioni f = new fDestinazioni(main);
		f.btnNuovo.doClick();
		f.scoCodice.setText("GRE");
		f.stxDescrizione.setText("Grecia");
		f.btnSalva.doClick();
		int r = row(f.grdDestinazioni, 2, "Grecia");
		assertTrue(r >= 0);
		f.grdDestinazioni.setRowSelectionInterval(r, r);
		f.btnElimina.doClick();
		assertEquals(-1, row(f.grdDestinazioni, 2, "Grecia"));
	}

	@Test
	void divisioneSavedLeavesTheFormReadyForTheNextOne() {
		fDivisioni f = new fDivisioni(main);
		Engine eng = f.boLogic.eng;
		f.btnNuovo.doClick();
		f.scoCodice.setText("GRP");
		f.stxDescrizione.setText("Gruppi");
		f.btnSalva.doClick();
		assertTrue(row(f.grdDivisioni, 2, "Gruppi") >= 0);
		// After the save the engine is back in mode 'N' with an empty description, ready for the
		// next record.
		assertEquals('N', eng.getMode());
		assertEquals("", f.stxDescrizione.getText());
	}

	@Test
	void valutaBindsCambioAndTheGridShowsVcaCambio() {
		fValute f = new fValute(main);
		Engine eng = f.boLogic.eng;
		f.btnNuovo.doClick();
		f.stxDescrizione.setText("Sterlina");
		f.snuCambio.setValue(new BigDecimal("0.86"));
		shown.clear();
		// Without a code the update is refused with the required-fields resource message as the
		// only box shown.
		assertFalse(eng.Update());
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		f.scoCodice.setText("GBP");
		f.btnSalva.doClick();
		int r = row(f.grdValute, 1, "GBP");
		// The exchange rate in column 3 is read through its text, with a comma turned into a dot,
		// so the comparison holds whether the cell shows a number or a comma-formatted string.
		assertEquals(0, new BigDecimal("0.86").compareTo(new BigDecimal(String.valueOf(f.grdValute.GetValueAt(r, 3)).replace(',', '.'))));
	}

	static fBanche bancheDellaFiliale() {
		// Branch 1 with customer and supplier 0; the screen is built after the parameters are set.
		main.Parameters = new Hashtable();
		main.Parameters.put("banFilID", 1);
		main.Parameters.put("banCliID", 0);
		main.Parameters.put("banForID", 0);
		return new fBanche(main);
	}

	@Test
	void bancaOfABranchGetsItsCoordinatesComputed() {
		fBanche f = bancheDellaFiliale();
		Engine eng = f.boLogic.eng;
		int banche = f.grdBanche.GetRowCount();
		f.btnNuovo.doClick();
		f.stxNome.setText("Banca Popolare");
		f.cmbNazioni.setValue(1);
		f.stxAbi.setValue("05428");
		f.stxCab.setValue("11101");
		f.stxCc.setValue("123456");
		// The CIN is computed as soon as ABI, CAB and account are filled.
		assertEquals("X", f.stxCin.getText());
		// IBAN = IT + check digits 60 + CIN X + ABI 05428 + CAB 11101 + account padded with zeros
		// to 12 digits, 000000123456.
		assertEquals("IT60X0542811101000000123456", f.stxIBAN.getText());
		f.btnSalva.doClick();
		assertEquals(banche + 1, f.grdBanche.GetRowCount());
		// The double click makes the new bank the engine's current record, so stored reads its
		// key.
		doubleClick(f.grdBanche, row(f.grdBanche, 0, "Banca Popolare"));
		assertEquals(1, stored(eng, 244, eng.KeyValue, "filId"));
		assertEquals("IT60X0542811101000000123456", stored(eng, 244, eng.KeyValue, "iban"));
	}

	@Test
	void ibanIsCheckedAndRecomputedFromItsParts() {
		fBanche f = bancheDellaFiliale();
		f.btnNuovo.doClick();
		// an IBAN typed with wrong check digits: its parts are taken, the user is warned
		shown.clear();
		// The typed check digits 61 are wrong: the account is taken out of the IBAN, the IBAN is
		// rebuilt with 60, and exactly one warning, resource 24, is shown.
		f.stxIBAN.setValue("IT61X0542811101000000123456");
		assertEquals("000000123456", f.stxCc.getText());
		assertEquals("IT60X0542811101000000123456", f.stxIBAN.getText());
		assertEquals(List.of(f.boLogic.getResource(24)), shown);
		// a valid one is kept silently
		shown.clear();
		f.stxIBAN.setValue("IT98Z1234512345123456789012");
		assertEquals("IT98Z1234512345123456789012", f.stxIBAN.getText());
		assertEquals(List.of(), shown);
		// elsewhere the BBAN is the nation's: letters count as 10-35 in the check digits
		f.cmbNazioni.setValue(2);
		f.stxBBAN.setValue("20041010050500013M02606");
		// The French IBAN is country code FR, check digits 14, then the BBAN unchanged.
		assertEquals("FR1420041010050500013M02606", f.stxIBAN.getText());
	}
}
