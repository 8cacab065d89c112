/*
 * Builds a supplier summary. FormDefinition sets up three six-column grids, wires the print
 * buttons and the paid-deadlines checkbox, and calls carica once. carica loads record 937 rows and
 * sorts each one by its operazione code: V goes to the sales grid, F to the invoice grid, and any
 * other code to the payments grid. The real balance is the sum of F dovuto minus the sum of P
 * pagato, shown in a disabled field. Toggling the checkbox runs carica again, and the print
 * commands pass forid and the checkbox state to the report.
 */
package forms;

import com.lantaza.utility.CommandResult;

import communication.Protocol;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Vector;

import table.TableEditableFree;

/**
 * Riepilogo di un fornitore ("forid" dai parametri; senza, di tutti), record 937: le vendite delle
 * pratiche coi suoi servizi, le sue fatture, le scadenze dei pagamenti (aperte, o anche pagate) e
 * i pagamenti; il saldo reale e' quanto fatturato meno quanto pagato sul suo conto.
 */
public class boRiepilogoFornitori extends boTemplate {

	fRiepilogoFornitori form;
	/**
	 * Null means no supplier filter, both in carica and in stampa.
	 */
	Integer forid;

	public boRiepilogoFornitori(fRiepilogoFornitori parent) {
		super(parent);
		form = parent;
		form.setModuleName("COGE");
		ResID = 935;
		RecIDGrid = 937;
		RecIDControls = 937;
		// The Engine takes the record ids set just above, so those assignments must come first;
		// proto then reuses the engine's session.
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		// Without parameters, or without a usable "forid", forid stays null and every supplier is
		// summarised.
		forid = form.Parameters == null ? null : getSafeInteger(form.Parameters.get("forid"));
		// Six resource indices per grid; -1 hides a column, so the sales grid has no third column
		// title and that column is 0 wide.
		colonne(form.grdVendite.table, new int[] { 20, 21, -1, 23, 24, 33 });
		colonne(form.grdFatture.table, new int[] { 20, 25, 22, 26, 27, -1 });
		colonne(form.grdPagamenti.table, new int[] { 20, 28, 22, 26, 29, 30 });
		form.snuSaldoReale.setEnabled(false);
		form.btnElimina.setEnabled(false);

		eng.AttachEvent(new EventManager());
		eng.addCommand(form.btnStampaRTF, "STAMPA_RTF", "JButton", true);
		eng.addCommand(form.btnStampaXLS, "STAMPA_XLS", "JButton", true);
		eng.addCommand(form.btnStampaPDF, "STAMPA_PDF", "JButton", true);
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		// Registered as a command so that toggling reaches Command as SCADENZE_PAGATE and reloads
		// the grids.
		eng.addCommand(form.chkScadenzePagate, "SCADENZE_PAGATE", "JCheckBox", true);
		eng.Open(false);
		carica();
		OtsDisplay.AdjustSize(form);
	}

	/** Titoli (indici delle risorse) delle sei colonne; -1 nasconde la colonna. */
	void colonne(TableEditableFree t, int titoli[]) {
		// Column types are the same for every grid: column 3 is a date, and columns 4 and 5 are
		// numbers formatted as #,##0.00.
		String tipi[] = { "OtsText", "OtsText", "OtsText", "OtsDate", "OtsNumber", "OtsNumber" };
		int larghezze[] = { 180, 90, 80, 90, 90, 90 };
		t.SetModel(6);
		for (int c = 0; c < 6; c++)
			t.SetColumn(c, titoli[c] < 0 ? "" : getResource(titoli[c]), titoli[c] < 0 ? 0 : larghezze[c], tipi[c], false,
					tipi[c].equals("OtsNumber") ? "#,##0.00" : null);
	}

	static Object value(RecordValue rv, String field) {
		// Reads a field of record 937 through boRicercaMovimenti.value.
		return boRicercaMovimenti.value(rv, 937, field);
	}

	static BigDecimal importo(RecordValue rv, String field) {
		// A null amount counts as zero, so the sums and the signum test below work on rows that
		// lack the field.
		BigDecimal b = (BigDecimal) value(rv, field);
		return b == null ? BigDecimal.ZERO : b;
	}

	/** Riempie le tre griglie e calcola il saldo reale. */
	void carica() {
		// Sorted by supplier name, document date and idObj; an empty condition loads every
		// supplier.
		CommandResult res = proto.loadRecordValues(937, -1, "forragionesociale, fatdatadocumento, idObj", forid == null ? "" : "forid = " + forid);
		// A null result or null data gives an empty list, so the grids are only cleared and the
		// balance is zero.
		Vector righe = (res == null || res.data == null) ? new Vector() : res.data;
		form.grdVendite.table.Clear();
		form.grdFatture.table.Clear();
		form.grdPagamenti.table.Clear();
		BigDecimal saldo = BigDecimal.ZERO;
		for (Object o : righe) {
			RecordValue rv = (RecordValue) o;
			String op = (String) value(rv, "operazione");
			// The file label is year/number, for example praanno 24 and pranumero 7 give "24/7";
			// with no number it stays null.
			Object pratica = value(rv, "pranumero") == null ? null : value(rv, "praanno") + "/" + value(rv, "pranumero");
			if (op.equals("V"))
				form.grdVendite.table.tm.addRow(new Object[] { value(rv, "forragionesociale"), pratica, null,
						value(rv, "fatdatadocumento"), value(rv, "vendita"), value(rv, "dovuto") });
			else if (op.equals("F")) {
				// Invoices raise the balance. For example, invoices of 1000 and 250 and a payment
				// of 400 give 850.
				saldo = saldo.add(importo(rv, "dovuto"));
				form.grdFatture.table.tm.addRow(new Object[] { value(rv, "forragionesociale"), value(rv, "fatnumero"), pratica,
						value(rv, "fatdatadocumento"), value(rv, "dovuto"), null });
			} else {
				// Only P rows lower the balance; deadline rows never change it, whether they are
				// shown or not.
				if (op.equals("P"))
					saldo = saldo.subtract(importo(rv, "pagato"));
				// le scadenze gia' pagate e i pagamenti si vedono solo chiedendo le scadenze pagate
				if (form.chkScadenzePagate.isSelected() || importo(rv, "dapagare").signum() != 0)
					form.grdPagamenti.table.tm.addRow(new Object[] { value(rv, "forragionesociale"),
							getResource(op.equals("P") ? 31 : 32), pratica, value(rv, "fatdatadocumento"),
							op.equals("P") ? value(rv, "pagato") : value(rv, "dovuto"), value(rv, "dapagare") });
			}
		}
		form.snuSaldoReale.setValue(saldo);
	}

	void stampa(String media) {
		// For example, forid 12 with the box unticked sends
		// "&sReport=RiepilogoFornitori&forid=12&scadenzePagate=false".
		PrintDocument("&sReport=RiepilogoFornitori" + (forid == null ? "" : "&forid=" + forid)
				+ "&scadenzePagate=" + form.chkScadenzePagate.isSelected(), media);
	}

	class EventManager extends EngineEvent {
		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("SCADENZE_PAGATE"))
				carica();
			else if (sCmd.equals("STAMPA_RTF"))
				stampa("RTF");
			else if (sCmd.equals("STAMPA_XLS"))
				stampa("XLS");
			else if (sCmd.equals("STAMPA_PDF"))
				stampa("PDF");
		}
	}
}
