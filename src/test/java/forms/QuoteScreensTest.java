/*
 * Drives the quota screens through their own buttons and grids and checks both the grids and the
 * business objects behind them. fQuote adds, edits and deletes a quota code; a save without a
 * description is refused. For a trip's quotas, viaggio puts the trip id and pax count in
 * main.Parameters and makes the trip EngineServizi's current service; each test calls it before it
 * constructs the screen. The tests then read the saved quotas back from that trip object.
 * fQuote74Ter also hands the summed amounts to its QuoteCallEvent, which the test captures.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bo.tViaggiBO;

import engine.Engine;
import engine.EngineServizi;

import forms.events.QuoteCallEvent;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/**
 * The quota screens against the stand-in: quota codes (fQuote, record 10) and the quotas of a trip
 * (fQuoteViaggi, fQuote74Ter: records 850/851 through EngineQuoteViaggi).
 */
class QuoteScreensTest extends StandInScreens {

	@Test
	void quotaCodeIsAddedEditedAndDeletedAndNeedsADescription() {
		fQuote f = new fQuote(main);
		Engine eng = f.boLogic.eng;
		f.btnNuovo.doClick();
		f.scoCodice.setText("INF");
		// A code without a description is refused: the engine stays in mode 'N' and no row is
		// added.
		f.btnSalva.doClick();
		assertEquals('N', eng.getMode());
		f.stxDescrizione.setText("Quota infant");
		f.chkCommissionabile.setSelected(true);
		f.btnSalva.doClick();
		assertEquals('V', eng.getMode());
		// Column 2 of grdQuote holds the description; row gives -1 when no row shows it.
		int r = row(f.grdQuote, 2, "Quota infant");
		assertTrue(r >= 0);

		// The double click loads the row back into the form, so the commissionable flag saved
		// above must come back ticked.
		doubleClick(f.grdQuote, r);
		assertEquals("INF", f.scoCodice.getValue());
		assertTrue(f.chkCommissionabile.isSelected());
		f.stxDescrizione.setText("Quota neonato");
		f.btnSalva.doClick();
		r = row(f.grdQuote, 2, "Quota neonato");
		assertTrue(r >= 0);
		// Elimina acts on the selected grid row, so the row is selected first.
		f.grdQuote.setRowSelectionInterval(r, r);
		f.btnElimina.doClick();
		assertEquals(-1, row(f.grdQuote, 2, "Quota neonato"));
	}

	/** Opens the quotas of trip viaID with nPax pax, the trip being the current service. */
	static tViaggiBO viaggio(int viaID, int nPax) {
		// The parameters and the current service are set here, before the screen is built, so the
		// quotas saved through it land in the returned trip's getquote map.
		Hashtable p = new Hashtable();
		p.put("viaID", Integer.valueOf(viaID));
		p.put("nPax", Integer.valueOf(nPax));
		main.Parameters = p;
		tViaggiBO v = new tViaggiBO();
		v.setidObj(viaID);
		EngineServizi.servizio = v;
		return v;
	}

	static void quota(fQuoteViaggi f, String quota, String unitario) {
		f.btnNuovo.doClick();
		// The quota is picked by the text in column 1 of the combo, not by its id.
		f.cmbQuota.setValueByColumn(1, quota);
		f.snuImportoUnitario.setValue(new BigDecimal(unitario));
		f.btnSalva.doClick();
	}

	@Test
	void tripQuotaTotalIsUnitTimesPaxAndTheTripKeepsItsQuotas() {
		tViaggiBO v = viaggio(901, 2);
		fQuoteViaggi f = new fQuoteViaggi(main);
		quota(f, "Quota adulto", "450.50");
		int r = row(f.grdQuote, 1, "Quota adulto");
		assertTrue(r >= 0);
		// 450.50 unit × 2 pax = 901.00 in column 4; compareTo is used so that the scale of the
		// stored value does not matter.
		assertEquals(0, new BigDecimal("901.00").compareTo((BigDecimal) f.grdQuote.GetValueAt(r, 4)));
		assertEquals(1, v.getquote().size());

		doubleClick(f.grdQuote, r);
		// With 3 pax the total becomes 450.50 × 3 = 1351.50, and the map still holds one entry, so
		// the edit replaced the quota rather than adding one.
		f.snuNumeroPax.setValue(Integer.valueOf(3));
		f.btnSalva.doClick();
		assertEquals(1, v.getquote().size());
		assertEquals(0, new BigDecimal("1351.50").compareTo(v.getquote().values().iterator().next().getqviImportoTotale()));

		f.btnNuovo.doClick();
		f.snuImportoUnitario.setValue(new BigDecimal("10"));
		// A new quota with only a unit price and no quota chosen: Update returns false and shows
		// exactly one message; Annulla then drops it.
		shown.clear();
		assertFalse(f.boLogic.eng.Update());
		assertEquals(1, shown.size());
		f.btnAnnulla.doClick();

		// Row 0 is the only quota left at this point.
		f.grdQuote.setRowSelectionInterval(0, 0);
		f.btnElimina.doClick();
		assertEquals(0, f.grdQuote.GetRowCount());
		assertEquals(0, v.getquote().size());
	}

	@Test
	void sumsOfA74TerTripGoBackToItsServiceVatInclusive() {
		viaggio(902, 1);
		fQuote74Ter f = new fQuote74Ter(main);
		BigDecimal[] got = new BigDecimal[3];
		boolean[] iva = new boolean[1];
		// The call-back keeps the total, the customer commission, the mark-up and the VAT flag;
		// the other amounts are ignored.
		f.call = new QuoteCallEvent() {
			public void setQuote(BigDecimal t, BigDecimal commCli, BigDecimal commFor, BigDecimal diritti, BigDecimal ricarichi, boolean ivaInclusa) {
				got[0] = t;
				got[1] = commCli;
				got[2] = ricarichi;
				iva[0] = ivaInclusa;
			}
		};
		quota(f, "Quota adulto", "800");
		f.btnNuovo.doClick();
		f.cmbQuota.setValueByColumn(1, "Supplemento singola");
		f.snuImportoUnitario.setValue(new BigDecimal("120"));
		f.snuCommissioneCliente.setValue(new BigDecimal("12"));
		f.snuRicarico.setValue(new BigDecimal("5"));
		f.btnSalva.doClick();
		// 800 + 120 = 920; commission 12 and mark-up 5 come only from the second quota, because
		// the first one sets neither.
		assertEquals(0, new BigDecimal("920").compareTo(got[0]));
		assertEquals(0, new BigDecimal("12").compareTo(got[1]));
		assertEquals(0, new BigDecimal("5").compareTo(got[2]));
		assertTrue(iva[0]);
	}
}
