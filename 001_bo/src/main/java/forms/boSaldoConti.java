/*
 * Prepares an account balance report that the server prints. FormDefinition sets up a branch combo
 * over record 146 and two pairs of account combos over the chart of accounts, record 33. Allinea
 * listeners keep each code/description pair on the same entry. On STAMPA, comando checks the
 * from-account and the period and builds the report query, and PrintDocument runs only when
 * comando returns non-null.
 */
package forms;

import combo.ComboData;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * Stampa dei saldi dei conti: filiale, conti da ... a ... (codice e descrizione, sulle voci del
 * piano dei conti, record 33), periodo e conti a saldo zero; la stampa la fa il server.
 */
public class boSaldoConti extends boTemplate {

	fSaldoConti form;

	public boSaldoConti(fSaldoConti parent) {
		super(parent);
		form = parent;
		form.setModuleName("COGE");
		ResID = 931;
		RecIDGrid = 930;
		RecIDControls = 930;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		// The branch code column is 0 wide, so only the company name shows.
		form.cmbFiliale.SetModel(2, 1);
		form.cmbFiliale.SetColumn(0, 0, "filCodice");
		form.cmbFiliale.SetColumn(1, 250, "filRagioneSociale");
		form.cmbFiliale.SetRecordID(146, "filRagioneSociale", 100);
		form.cmbFiliale.Activate();

		// The from and to pairs get the same setup; each pair stays in step on its own.
		conto(form.cmbDalConto0, form.cmbDalConto1);
		conto(form.cmbAlConto0, form.cmbAlConto1);

		eng.AttachEvent(new EventManager());
		eng.addCommand(form.btnStampa, "STAMPA", "JButton", true);
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.Open(false);
		OtsDisplay.AdjustSize(form);
	}

	/** Le due combo di un conto, una col codice e una con la descrizione, scelgono la stessa voce. */
	void conto(final ComboData codice, final ComboData descrizione) {
		codice.SetModel(3, 0);
		codice.SetColumn(0, 15, "MastroConto");
		codice.SetColumn(1, 15, "pcoSottoconto");
		codice.SetColumn(2, 40, "pcoDescrizione");
		// The code combo is ordered by MastroConto and sottoconto, and the description combo by
		// description.
		codice.SetRecordID(33, "MastroConto, pcoSottoconto", 100);
		codice.setPopupWidth(400);
		codice.Activate();
		descrizione.SetModel(3, 0);
		descrizione.SetColumn(0, 40, "pcoDescrizione");
		descrizione.SetColumn(1, 15, "MastroConto");
		descrizione.SetColumn(2, 15, "pcoSottoconto");
		descrizione.SetRecordID(33, "pcoDescrizione", 100);
		descrizione.setPopupWidth(400);
		descrizione.Activate();
		// Listeners run in both directions; since Allinea copies only differing values, an echoed
		// change finds the two equal and stops.
		codice.addActionListener(new Allinea(codice, descrizione));
		descrizione.addActionListener(new Allinea(descrizione, codice));
	}

	static class Allinea implements ActionListener {
		ComboData da, a;
		Allinea(ComboData da, ComboData a) {
			this.da = da;
			this.a = a;
		}
		public void actionPerformed(ActionEvent e) {
			Object v = da.getValue();
			// A null-aware comparison: null against null copies nothing, and a cleared source
			// clears the other combo.
			if (v == null ? a.getValue() != null : !v.equals(a.getValue()))
				a.setValue(v, false);
		}
	}

	static String codice(ComboData c) {
		// The account code is the two column values joined, for example "10" and "05" give "1005".
		return c.getColumnValue(0) + c.getColumnValue(1);
	}

	/** La riga di comando della stampa; null, con un messaggio, se mancano il conto o il periodo. */
	String comando() {
		// Only the from-account is required; a missing to-account is handled below.
		if (form.cmbDalConto0.getValue() == null) {
			eng.getEvent().ErrorDialog(getResource(20));
			return null;
		}
		Date dallaData = form.sdaDallaData.getDate();
		Date allaData = form.sdaAllaData.getDate();
		if (dallaData == null || allaData == null) {
			eng.getEvent().ErrorDialog(getResource(21));
			return null;
		}
		// Equal dates pass, so a one-day period is allowed.
		if (dallaData.after(allaData)) {
			eng.getEvent().ErrorDialog(getResource(22));
			return null;
		}
		// With no to-account the range closes on the from-account, giving a single account.
		ComboData al = form.cmbAlConto0.getValue() == null ? form.cmbDalConto0 : form.cmbAlConto0;
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		StringBuilder cmd = new StringBuilder("&sReport=SaldoConti&dalConto=").append(codice(form.cmbDalConto0))
				.append("&alConto=").append(codice(al))
				.append("&dallaData=").append(f.format(dallaData)).append("&allaData=").append(f.format(allaData))
				.append("&contiAZero=").append(form.chkContiAZero.isSelected());
		// The branch is sent only when one is chosen.
		if (form.cmbFiliale.getValue() != null)
			cmd.append("&filiale=").append(form.cmbFiliale.getValue());
		return cmd.toString();
	}

	class EventManager extends EngineEvent {
		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("STAMPA")) {
				String cmd = comando();
				if (cmd != null)
					PrintDocument(cmd);
			}
		}
	}
}
