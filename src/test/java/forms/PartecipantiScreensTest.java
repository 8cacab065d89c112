/*
 * Builds the parameters a pratica screen hands to its sub-screens, opens each participant screen
 * with them and checks rows and counters. pratica stores the same Hashtable in main.Parameters, so
 * screens built directly and screens opened through the stack read the same values. The ticket
 * test also sets the static EnginePratica.pratica, which is state shared with any form built
 * later.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bo.tPraticheBO;
import bo.tTktFerroviariBO;

import engine.EnginePratica;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/**
 * The screens of a pratica's participants against the stand-in: fPartecipanti (records 51/243),
 * fPasseggeriAssociati (record 38), fPraticheAssociate (record 231), fBigliettiSuPratica
 * (records 259/260).
 */
class PartecipantiScreensTest extends StandInScreens {

	/** The parameters fPratica passes to its sub-screens, for service 950 of pratica 930. */
	static Hashtable pratica() {
		Hashtable p = new Hashtable();
		p.put("serID", Integer.valueOf(950));
		p.put("viaID", Integer.valueOf(950));
		p.put("praID", Integer.valueOf(930));
		p.put("praAnno", Integer.valueOf(2026));
		p.put("filID", Integer.valueOf(1));
		p.put("praNumero", "000101");
		p.put("praTipo", "PR");
		p.put("opeID", Integer.valueOf(1));
		p.put("cliID", Integer.valueOf(1));
		p.put("cliCodice", "0000001");
		p.put("cliRagioneSociale", "Cliente");
		main.Parameters = p;
		return p;
	}

	/** fPartecipanti opened as the service screens open it (PARTECIPANTI). */
	static fPartecipanti partecipanti() {
		fMain.frame = main;
		main.initStack();
		main.stack.OpenPanelAdd("fPartecipanti", pratica());
		return (fPartecipanti) main.stack.getCurrentPanel();
	}

	@Test
	void participantIsAddedCountedAndNeedsAName() {
		fPartecipanti f = partecipanti();
		assertTrue(row(f.grdPartecipanti, 0, "Rossi Mario") >= 0);
		int pax = f.grdPartecipanti.GetRowCount();
		// The pax counter must equal the grid's row count, with one participant assigned.
		assertEquals(pax, ((Number) f.snuSistemazionePax.getValue()).intValue());
		assertEquals(1, ((Number) f.snuSistemazioneAssegnati.getValue()).intValue());

		shown.clear();
		// A save with no name shows a message and adds no row.
		f.btnSalva.doClick();
		assertFalse(shown.isEmpty());
		assertEquals(pax, f.grdPartecipanti.GetRowCount());

		f.stxCognomeNome.setText("Neri Paolo");
		f.optInfant.doClick();
		f.btnSalva.doClick();
		int r = row(f.grdPartecipanti, 0, "Neri Paolo");
		assertTrue(r >= 0);
		// Column 6 holds the age type: an infant saves as 2, and the vehicle pax count rises by
		// one.
		assertEquals("2", String.valueOf(f.grdPartecipanti.GetValueAt(r, 6)));
		assertEquals(pax + 1, ((Number) f.snuMezzoPax.getValue()).intValue());
	}

	@Test
	void clientPassengerBecomesAParticipantOfItsAgeType() {
		fPartecipanti opener = partecipanti();
		opener.btnPaxAssociati.doClick();
		fPasseggeriAssociati f = (fPasseggeriAssociati) main.stack.getCurrentPanel();
		int r = row(f.grdPaxAssociati, 1, "Verdi Anna");
		assertTrue(r >= 0);
		f.grdPaxAssociati.setRowSelectionInterval(r, r);
		f.btnAggiungi.doClick();
		// Aggiungi returns to the opener itself and adds the passenger with type 1 and F in column
		// 3.
		assertTrue(main.stack.getCurrentPanel() == opener);
		r = row(opener.grdPartecipanti, 0, "Verdi Anna");
		assertTrue(r >= 0);
		assertEquals("1", String.valueOf(opener.grdPartecipanti.GetValueAt(r, 6)));
		assertEquals("F", String.valueOf(opener.grdPartecipanti.GetValueAt(r, 3)));
	}

	@Test
	void duplicatedPraticheAreListedBothWays() {
		pratica();
		fPraticheAssociate f = new fPraticheAssociate(main);
		assertTrue(row(f.grdPraticheAssociate, 2, "000150") >= 0);
		// With praDuplicataDa set to this pratica's id, the screen lists the pratica in the other
		// direction, here 000101.
		main.Parameters.put("praDuplicataDa", Integer.valueOf(930));
		f = new fPraticheAssociate(main);
		assertTrue(row(f.grdPraticheAssociate, 2, "000101") >= 0);
	}

	@Test
	void ticketSeriesOfThePraticaAndSupplierFromItsRailTicket() {
		pratica();
		tPraticheBO pra = new tPraticheBO();
		tTktFerroviariBO t = new tTktFerroviariBO();
		t.setidObj(Integer.valueOf(950));
		t.setforID(Integer.valueOf(1));
		// The rail ticket with id 950 matches the serID passed in, and its supplier 1 is what
		// Nuovo turns into the code FO1.
		pra.addServizio(t);
		EnginePratica.pratica = pra;
		fBigliettiSuPratica f = new fBigliettiSuPratica(main);
		int r = row(f.grdBiglietti, 2, "B");
		assertTrue(r >= 0);
		assertEquals("20", String.valueOf(f.grdBiglietti.GetValueAt(r, 5)));

		f.btnNuovo.doClick();
		assertEquals("FO1", f.stxForCode.getValue());
		f.cmbSerieBiglietti.setValueByColumn(2, "C");
		// Choosing series C proposes 3001 as the first number. After the save, that series' row
		// shows 10 in column 5.
		assertEquals("3001", String.valueOf(f.stxDanumero.getValue()));
		f.btnSalva.doClick();
		r = row(f.grdBiglietti, 2, "C");
		assertTrue(r >= 0);
		assertEquals("10", String.valueOf(f.grdBiglietti.GetValueAt(r, 5)));
	}
}
