/*
 * Exercises the lookup-table screens through a shared helper that runs new, save, reopen, edit and
 * save on a form's own buttons and engine. Each test then checks that screen's specific fields or
 * rules. Rows are matched by text in a given grid column, with -1 meaning no match. One test
 * writes and deletes a row straight in the database to reach the case of opening a vanished
 * record. Another goes from the VAT communication to the VAT code screen and back through the
 * panel stack.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import engine.Engine;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

import table.TableData;

/**
 * VAT codes, periodic VAT communications, commission profiles, voucher suppliers, invoice
 * descriptions, coach optionals and statement types, each driven through its own buttons against
 * the stand-in.
 */
class IvaProfiliScreensTest extends StandInScreens {

	/**
	 * New, fill, save; the row shows value in column col; open it, edit, save: it shows edited.
	 * Returns the row of the edited record, selected.
	 */
	static int addAndEdit(Engine eng, TableData grid, int col, AbstractButton nuovo, AbstractButton salva,
			Runnable fill, String value, Runnable edit, String edited) {
		// The expected modes are 'N' after Nuovo, 'V' after a successful save and 'E' after
		// opening a row. The fill and edit callbacks run between these steps and may assert too.
		nuovo.doClick();
		assertEquals('N', eng.getMode());
		fill.run();
		salva.doClick();
		assertEquals('V', eng.getMode());
		doubleClick(grid, row(grid, col, value));
		assertEquals('E', eng.getMode());
		edit.run();
		salva.doClick();
		// The pre-edit value must match no row, so the save replaced the record rather than adding
		// one.
		assertEquals(-1, row(grid, col, value));
		int r = row(grid, col, edited);
		assertTrue(r >= 0);
		// Selection is left on the edited row so that a following Elimina acts on it.
		grid.setRowSelectionInterval(r, r);
		return r;
	}

	/** A row whose record is gone by the time it is opened tells so and stays in view mode. */
	@Test
	void rowDeletedMeanwhileIsReportedWhenOpened() throws Exception {
		// Inserted straight into the table, so the form's grid loads it on construction. The
		// delete that follows leaves the grid showing a row whose record no longer exists.
		server.db.execute("insert into tcodiciiva (civID, civCodice, civDescrizione) values (990, 'ZZ', 'Da cancellare')");
		fCodiciIVA f = new fCodiciIVA(main);
		int r = row(f.grdCodiciIva, 2, "Da cancellare");
		server.db.execute("delete from tcodiciiva where civID = 990");
		shown.clear();
		doubleClick(f.grdCodiciIva, r);
		assertEquals(List.of("Record inesistente"), shown);
		assertEquals('V', f.boLogic.eng.getMode());
	}

	@Test
	void codiceIvaKeepsRateNatureAndTerritory() {
		fCodiciIVA f = new fCodiciIVA(main);
		addAndEdit(f.boLogic.eng, f.grdCodiciIva, 2, f.btnNuovo, f.btnSalva, () -> {
			f.stxCodice.setText("10");
			f.stxDescrizione.setText("Aliquota ridotta");
			f.snuAliquota.setValue(new BigDecimal("10"));
			f.cmbNatura.setValue("N3.2");
			f.chkceeInternoCee.setSelected(true);
		}, "Aliquota ridotta", () -> {
			// The edit callback first checks that rate, nature and the territory flag came back
			// from storage when the row was opened.
			assertEquals(0, new BigDecimal("10").compareTo(f.snuAliquota.getSafeValueAsBigDecimal()));
			assertEquals("N3.2", f.cmbNatura.getValue());
			assertTrue(f.chkceeInternoCee.isSelected());
			f.stxDescrizione.setText("Aliquota ridotta 10%");
		}, "Aliquota ridotta 10%");
		f.btnElimina.doClick();
		assertEquals(-1, row(f.grdCodiciIva, 2, "Aliquota ridotta 10%"));
	}

	@Test
	void comunicazioneListsCodesWithoutNatureUntilCorrected() {
		fMain.frame = main;
		main.initStack();
		main.stack.OpenPanel("fComunicazioniIva");
		fComunicazioniIva f = (fComunicazioniIva) main.stack.getCurrentPanel();
		doubleClick(f.grdComunicazioni, row(f.grdComunicazioni, 1, "2026"));
		f.snuTrimestre.setValue(Integer.valueOf(1));
		// genera's text names FC while that code has no nature. After the correction it shows the
		// quarter's period instead.
		assertTrue(f.boLogic.genera().contains("FC"));

		int r = row(f.grdCodiciIva, 1, "FC");
		f.grdCodiciIva.setRowSelectionInterval(r, r);
		f.btnCorreggi.doClick();
		fCodiciIVA c = (fCodiciIVA) main.stack.getCurrentPanel();
		assertEquals('E', c.boLogic.eng.getMode());
		assertEquals("FC", c.stxCodice.getText());
		c.cmbNatura.setValue("N2.2");
		c.btnSalva.doClick();
		// Uscita closes the VAT code screen, and the stack returns to the communication, whose
		// code grid must have dropped FC.
		c.btnUscita.doClick();

		assertEquals(f, main.stack.getCurrentPanel());
		assertEquals(-1, row(f.grdCodiciIva, 1, "FC"));
		assertTrue(f.boLogic.genera().contains("dal 2026-01-01 al 2026-03-31"));
	}

	@Test
	void profiloCommissioniKeepsPercentages() {
		fProfiliCommissioni f = new fProfiliCommissioni(main);
		addAndEdit(f.boLogic.eng, f.grdProvvigioniCliente, 1, f.btnNuovo, f.btnSalva, () -> {
			f.stxDescrizione.setText("Profilo agenzie");
			f.snuCommissioniHotelPerc.setValue(new BigDecimal("12"));
		}, "Profilo agenzie", () -> {
			assertEquals(0, new BigDecimal("12").compareTo(f.snuCommissioniHotelPerc.getSafeValueAsBigDecimal()));
			f.stxDescrizione.setText("Profilo agenzie partner");
		}, "Profilo agenzie partner");
		// Closing the confirmation counts as No
		f.btnElimina.doClick();
		assertTrue(row(f.grdProvvigioniCliente, 1, "Profilo agenzie partner") >= 0);
	}

	@Test
	void fornitoreVoucherNeedsItsSupplier() {
		fFornitoriVoucher f = new fFornitoriVoucher(main);
		Engine eng = f.boLogic.eng;
		addAndEdit(eng, f.grdFornitoriVoucher, 2, f.btnNuovo, f.btnSalva, () -> {
			f.stxRagioneSociale.setText("Navetta Roma");
			// Inside fill, a save without the supplier must be refused with the required-fields
			// message and keep mode 'N'. The supplier is set afterwards, so the helper's own save
			// succeeds.
			shown.clear();
			f.btnSalva.doClick();
			assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
			assertEquals('N', eng.getMode());
			f.cmbFornitore.setValue(Integer.valueOf(2));
		}, "Navetta Roma", () -> {
			// The supplier chosen before saving must come back when the row is reopened.
			assertEquals(Integer.valueOf(2), f.cmbFornitore.getValue());
			f.stxRagioneSociale.setText("Navetta Roma Fiumicino");
		}, "Navetta Roma Fiumicino");
	}

	@Test
	void descrizioneFatturaIsAddedEditedAndDeleted() {
		fDescrizioniFattura f = new fDescrizioniFattura(main);
		addAndEdit(f.boLogic.eng, f.grdDescrizioniFattura, 2, f.btnNuovo, f.btnSalva, () -> {
			f.scoCodice.setText("ASS");
			f.stxDescrizione.setText("Assicurazione");
		}, "Assicurazione", () -> f.stxDescrizione.setText("Assicurazione annullamento"), "Assicurazione annullamento");
		f.btnElimina.doClick();
		assertEquals(-1, row(f.grdDescrizioniFattura, 2, "Assicurazione annullamento"));
	}

	@Test
	void optionalIsAddedAndEdited() {
		fOptional f = new fOptional(main);
		addAndEdit(f.boLogic.eng, f.grdAllestimento, 2, f.btnNuovo, f.btnSalva, () -> {
			f.scoCodice.setText("WIFI");
			f.stxDescrizione.setText("Wi-Fi");
		}, "Wi-Fi", () -> f.stxDescrizione.setText("Wi-Fi a bordo"), "Wi-Fi a bordo");
	}

	@Test
	void tipoEstrattoContoIsAddedEditedAndDeleted() {
		fEstrattiConto f = new fEstrattiConto(main);
		addAndEdit(f.boLogic.eng, f.grdEstrattiConto, 2, f.btnNuovo, f.btnSalva, () -> {
			f.scoCodice.setText("SETT");
			f.stxDescrizione.setText("Settimanale");
		}, "Settimanale", () -> f.stxDescrizione.setText("Estratto conto settimanale"), "Estratto conto settimanale");
		f.btnElimina.doClick();
		assertEquals(-1, row(f.grdEstrattiConto, 2, "Estratto conto settimanale"));
	}
}
