/*
 * Records and deletes customer payments per file. FormDefinition builds a balances table from
 * record 931 and a payments grid over record 933, binds the entry fields to record 932, and opens
 * the engine in new mode. Choosing a balances row copies its praid and filid into hidden fields
 * and, in new mode, proposes its outstanding amount. It reloads the payments unless "all files" is
 * ticked. saldi mirrors the table rows by index, and praticaScelta and cliidPratica rely on that.
 * CONFERMA saves, reloads the balances, reselects the same file and starts a new entry.
 */
package forms;

import com.lantaza.utility.CommandResult;

import communication.Protocol;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import table.TableEditableFree;

/**
 * Saldo per pratica: le pratiche (del cliente passato con "cliid", record 931) con saldo, pagato
 * e da pagare; si registra un pagamento (record 932) della pratica scelta e si vedono i pagamenti
 * (record 933) di quella pratica o, con "tutte le pratiche", di tutte quelle in elenco.
 */
public class boSaldoEC extends boTemplate {

	fSaldoEC form;
	Integer cliid;
	/**
	 * Holds the rows in the same order as grdSaldiEC and is replaced by each caricaSaldi.
	 */
	Vector saldi = new Vector();

	public boSaldoEC(fSaldoEC parent) {
		super(parent);
		form = parent;
		form.setModuleName("ADV");
		ResID = 932;
		RecIDControls = 932;
		RecIDGrid = 933;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		// Without "cliid" every file is listed and the all-files payment filter is empty.
		cliid = form.Parameters == null ? null : getSafeInteger(form.Parameters.get("cliid"));

		TableEditableFree t = form.grdSaldiEC.table;
		t.SetModel(8);
		// Column 0 holds praid at width 0, kept for the row but not shown.
		t.SetColumn(0, "praid", 0, "OtsNumber", false, null);
		t.SetColumn(1, getResource(2), 90, "OtsText", false, null);
		t.SetColumn(2, getResource(3), 180, "OtsText", false, null);
		t.SetColumn(3, getResource(4), 200, "OtsText", false, null);
		t.SetColumn(4, getResource(5), 80, "OtsDate", false, null);
		t.SetColumn(5, getResource(6), 70, "OtsNumber", false, "#,##0.00");
		t.SetColumn(6, getResource(17), 70, "OtsNumber", false, "#,##0.00");
		t.SetColumn(7, getResource(18), 70, "OtsNumber", false, "#,##0.00");
		t.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Adjusting events are skipped so that praticaScelta runs once per final
				// selection.
				if (!e.getValueIsAdjusting())
					praticaScelta();
			}
		});

		form.grdPagamenti.SetModel(5);
		form.grdPagamenti.SetColumn(0, "idObj", 0, "idObj", "");
		form.grdPagamenti.SetColumn(1, getResource(8), 90, "incDataPagamento", "incDataPagamento");
		form.grdPagamenti.SetColumn(2, getResource(7), 90, "incImporto", "incImporto");
		form.grdPagamenti.SetColumn(3, getResource(9), 200, "mpaDescrizione", "mpaDescrizione");
		form.grdPagamenti.SetColumn(4, getResource(11), 350, "incDescrizionePagamento", "incDescrizionePagamento");

		form.cmbTipoPagamento.SetModel(2, 1);
		form.cmbTipoPagamento.SetColumn(0, 15, "mpaCodice");
		form.cmbTipoPagamento.SetColumn(1, 40, "mpaDescrizione");
		form.cmbTipoPagamento.SetRecordID(19, "mpaDescrizione", 100);
		form.cmbTipoPagamento.setPopupWidth(400);

		form.cmbDescrizioneContropartita.SetModel(3, 0);
		form.cmbDescrizioneContropartita.SetColumn(0, 40, "pcoDescrizione");
		form.cmbDescrizioneContropartita.SetColumn(1, 15, "MastroConto");
		form.cmbDescrizioneContropartita.SetColumn(2, 15, "pcoSottoconto");
		form.cmbDescrizioneContropartita.SetRecordID(33, "pcoDescrizione", 100);
		form.cmbDescrizioneContropartita.setPopupWidth(400);
		form.cmbDescrizioneContropartita.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Shows the chosen account as MastroConto followed by sottoconto, or empty text
				// when the combo is cleared.
				form.stxCodiceContropartita.setText(form.cmbDescrizioneContropartita.getValue() == null ? ""
						: form.cmbDescrizioneContropartita.getColumnValue(1) + form.cmbDescrizioneContropartita.getColumnValue(2));
			}
		});
		form.stxCodiceContropartita.setEnabled(false);

		eng.AttachEvent(new EventManager());
		eng.addField(form.snuImporto, "incImporto", "OtsNumber");
		eng.addField(form.sdaData, "incDataPagamento", "OtsDate");
		eng.addField(form.cmbTipoPagamento, "mpaID", "ComboData");
		eng.addField(form.stxDescrizione, "incDescrizionePagamento", "OtsText");
		eng.addField(form.cmbDescrizioneContropartita, "pcoID", "ComboData");
		eng.addField(form.snuIDEcl, "eclId", "OtsNumber");
		eng.addField(form.chkRimborso, "incRimborso", "OtsCheckBox");
		eng.setFieldValidator("incImporto", "N|#,##0.00|R");
		eng.setFieldValidator("incDataPagamento", "D|dd/MM/yyyy|R");
		eng.addCommand(form.btnConferma, "CONFERMA", "JButton");
		eng.addCommand(form.btnEliminaIncasso, "ELIMINA_INCASSO", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		// Toggling switches the payments filter between the chosen file and the whole customer.
		form.chkTutteLePratiche.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				caricaPagamenti();
			}
		});
		eng.setGrid(form.grdPagamenti, "incDataPagamento");
		// The filter is set before Open; with no file chosen yet it is "praID = 0".
		form.grdPagamenti.Filter = filtroPagamenti();
		eng.Open();
		caricaSaldi();
		// New follows the balances load, so the form starts with an empty payment.
		eng.New();
		OtsDisplay.AdjustSize(form);
	}

	static Object value(RecordValue rv, int recID, String field) {
		return boRicercaMovimenti.value(rv, recID, field);
	}

	/** Le pratiche del cliente (tutte senza cliente) col loro saldo. */
	void caricaSaldi() {
		// Files come ordered by year and number, the same order praticaScelta indexes into.
		CommandResult res = proto.loadRecordValues(931, -1, "praanno, pranumero", cliid == null ? "" : "cliid = " + cliid);
		// A failed load leaves saldi empty, so the table clears and every selection fails the
		// bounds check.
		saldi = (res == null || res.data == null) ? new Vector() : res.data;
		TableEditableFree t = form.grdSaldiEC.table;
		t.Clear();
		for (Object o : saldi) {
			RecordValue rv = (RecordValue) o;
			t.tm.addRow(new Object[] { value(rv, 931, "praid"), value(rv, 931, "praanno") + "/" + value(rv, 931, "pranumero"),
					value(rv, 931, "cliragionesociale"), value(rv, 931, "praDescrizione"), value(rv, 931, "pradatavendita"),
					value(rv, 931, "prasaldo"), value(rv, 931, "pagato"), value(rv, 931, "dapagare") });
		}
	}

	String filtroPagamenti() {
		// For example, file 57 gives "praID = 57" and no file gives "praID = 0"; when ticked,
		// cliid 8 gives "cliID = 8" and no customer gives no filter.
		if (!form.chkTutteLePratiche.isSelected())
			return "praID = " + (getSafeInteger(form.snuIDPratica.getValue()) == null ? 0 : getSafeInteger(form.snuIDPratica.getValue()));
		return cliid == null ? "" : "cliID = " + cliid;
	}

	void caricaPagamenti() {
		form.grdPagamenti.Filter = filtroPagamenti();
		form.grdPagamenti.ReLoadData();
		form.grdPagamenti.Fill();
	}

	/** La pratica scelta: il suo da pagare e' l'importo proposto. */
	void praticaScelta() {
		int r = form.grdSaldiEC.table.getSelectedRow();
		// -1 when the selection is cleared; the upper check keeps the index inside saldi.
		if (r < 0 || r >= saldi.size())
			return;
		RecordValue rv = (RecordValue) saldi.get(r);
		form.snuIDPratica.setValue(value(rv, 931, "praid"));
		form.snuIDFiliale.setValue(value(rv, 931, "filid"));
		// The amount is overwritten only in new mode, so a payment being edited keeps its own
		// amount.
		if (eng.getMode() == 'N')
			form.snuImporto.setValue(value(rv, 931, "dapagare"));
		if (!form.chkTutteLePratiche.isSelected())
			caricaPagamenti();
	}

	/**
	 * A linear search over the loaded files; it returns null when praid is not among them, and
	 * praid must not be null.
	 */
	Integer cliidPratica(Integer praid) {
		for (Object o : saldi)
			if (praid.equals(value((RecordValue) o, 931, "praid")))
				return (Integer) value((RecordValue) o, 931, "cliid");
		return null;
	}

	void eliminaIncasso() {
		int r = form.grdPagamenti.getSelectedRow();
		// Without a selected payment nothing is deleted.
		if (r < 0) {
			eng.getEvent().AlertDialog(getResource("ELIMINA_SENZA_SELEZIONE"));
			return;
		}
		if (!eng.getEvent().ConfirmDelete())
			return;
		// The delete record carries only the key, taken from hidden column 0 (idObj) of the
		// payments grid.
		RecordValue d = new RecordValue(932);
		d.addField(getSafeInteger(form.grdPagamenti.GetValueAt(r, 0)), OtsPanel.fmain.getRecordDescriptor(932).getNFieldIDKey());
		d.sTipoOperazione = "D";
		Vector v = new Vector();
		v.add(d);
		CommandResult result = proto.deleteRecords(v);
		// Any return code other than 1 shows the server message; the balances and payments reload
		// either way.
		if (result.returnCode != 1)
			eng.getEvent().ErrorDialog(result.message);
		caricaSaldi();
		caricaPagamenti();
	}

	class EventManager extends EngineEvent {
		/**
		 * Each saved payment gets the chosen file's praID and the cliID found for that file in
		 * saldi.
		 */
		public void BeforeSave(Object data) {
			RecordValue rv = (RecordValue) data;
			Integer praid = getSafeInteger(form.snuIDPratica.getValue());
			rv.addField(praid, OtsPanel.fmain.getRecordDescriptor(932).getFieldID("praID"));
			rv.addField(cliidPratica(praid), OtsPanel.fmain.getRecordDescriptor(932).getFieldID("cliID"));
		}

		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("CONFERMA")) {
				// A payment cannot be confirmed until a file is chosen.
				if (getSafeInteger(form.snuIDPratica.getValue()) == null) {
					ErrorDialog(getResource(19));
					return;
				}
				// The file id is kept so that the same row can be reselected after the balances
				// reload.
				Integer praid = getSafeInteger(form.snuIDPratica.getValue());
				if (eng.getMode() != 'N')
					eng.New();
				// The reload and reselection happen only when Update succeeds; on failure the
				// entered data stays on screen.
				if (eng.Update()) {
					caricaSaldi();
					// Selecting the row fires praticaScelta, which restores the hidden ids and the
					// proposed amount.
					for (int r = 0; r < saldi.size(); r++)
						if (praid.equals(value((RecordValue) saldi.get(r), 931, "praid")))
							form.grdSaldiEC.table.setRowSelectionInterval(r, r);
					caricaPagamenti();
					eng.New();
				}
			} else if (sCmd.equals("ELIMINA_INCASSO"))
				eliminaIncasso();
		}
	}
}
