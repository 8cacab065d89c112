/*
 * Lists a supplier's rows that still have an amount to pay, lets the user mark rows as excluded,
 * and passes the loaded rows to the payment confirmation panel. The constructor builds the engine
 * on record 185 for both grid and controls, and FormDefinition then binds the nine-column grid,
 * the supplier combo (field forID) and four buttons to the engine. Button commands reach
 * EventManager.Command. CERCA reloads the grid, ESCLUDI flips one row's flag in memory only, and
 * PAGA copies every loaded row, flagged or not, into the parameters of
 * fConfermaPagamentoFornitori.
 */
package forms;

import combo.ComboEvent;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

import table.Table;

/**
 * Righe da pagare (record 185, bo.vPagamentoFornitoriBO) del fornitore scelto. "Escludi" segna
 * o libera la riga scelta; "Paga" passa le righe a fConfermaPagamentoFornitori.
 */
public class boPagamentoFornitori extends boTemplate {

	fPagamentoFornitori form;

	public boPagamentoFornitori(fPagamentoFornitori form) {
		super(form);
		this.form = form;
		form.setModuleName("ADV");
		ResID = 1000;
		RecIDGrid = 185;
		RecIDControls = 185;
		// The record ids are set first because the engine is built from them, and the Protocol
		// needs the session id of this engine.
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		Hashtable<String, String> msgs = new Hashtable<String, String>();
		msgs.put("SEARCH", getResource("SEARCH"));
		msgs.put("MORE_RESULTS", getResource("MORE_RESULTS"));
		msgs.put("ONE_RESULT", getResource("ONE_RESULT"));
		msgs.put("NO_RESULTS", getResource("NO_RESULTS"));

		// Column 0 (idObj, width 0) is hidden and is the key column given to setGrid below.
		form.grdPagamenti.SetModel(9);
		form.grdPagamenti.SetColumn(0, "idObj", 0, "idObj", "idObj");
		form.grdPagamenti.SetColumn(1, getResource(10), 70, "praNumero", "praNumero");
		form.grdPagamenti.SetColumn(2, getResource(11), 80, "dataVendita", "dataVendita");
		form.grdPagamenti.SetColumn(3, getResource(12), 200, "cliRagioneSociale", "cliRagioneSociale");
		form.grdPagamenti.SetColumn(4, getResource(13), 150, "praDescrizione", "praDescrizione");
		form.grdPagamenti.SetColumn(5, getResource(14), 70, "dovuto", "dovuto");
		form.grdPagamenti.SetColumn(6, getResource(15), 70, "pagato", "pagato");
		form.grdPagamenti.SetColumn(7, getResource(16), 70, "pagamento", "pagamento");
		form.grdPagamenti.SetColumn(8, getResource(17), 50, "escludi", "escludi");
		// One alignment per column, in the same order as the nine columns set above.
		Table.cellAlignment[] a = { Table.cellAlignment.LEFT, Table.cellAlignment.CENTER,
				Table.cellAlignment.CENTER, Table.cellAlignment.LEFT, Table.cellAlignment.LEFT,
				Table.cellAlignment.RIGHT, Table.cellAlignment.RIGHT, Table.cellAlignment.RIGHT,
				Table.cellAlignment.CENTER };
		form.grdPagamenti.setColAlignments(a);
		form.grdPagamenti.setSearchButton(form.btnCerca);
		form.grdPagamenti.setLabelInfoMsgs(msgs);
		form.grdPagamenti.setLabelInfo(form.lblInfoStato);

		eng.addField(form.cmbFornitore, "forID", "ComboData");
		eng.addCommand(form.btnCerca, "CERCA", "JButton");
		eng.addCommand(form.btnEscludi, "ESCLUDI", "JButton");
		eng.addCommand(form.btnPaga, "PAGA", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.setGrid(form.grdPagamenti, "idObj");
		eng.AttachEvent(new EventManager());

		form.cmbFornitore.SetModel(3, 1);
		form.cmbFornitore.SetColumn(0, 15, "forCodice");
		form.cmbFornitore.SetColumn(1, 40, "forragionesociale");
		form.cmbFornitore.SetColumn(2, 0, "idObj");
		form.cmbFornitore.SetRecordID(2, "forragionesociale", 65);
		form.cmbFornitore.setPopupWidth(580);
		// ComboEvent ties the combo to the engine's forID field, and loadGridData reads the
		// supplier back from the combo.
		form.cmbFornitore.setEventManager(new ComboEvent(form.cmbFornitore, eng.getField("forID")));
		form.cmbFornitore.Activate();

		eng.Open(false);
		eng.Edit();
		form.btnCerca.setEnabled(true);
		form.btnEscludi.setEnabled(true);
		form.btnPaga.setEnabled(true);
		form.btnUscita.setEnabled(true);
		OtsDisplay.AdjustSize(form);
	}

	/** Le righe del fornitore scelto con un importo ancora da pagare. */
	public void loadGridData() {
		Integer forID = (Integer) form.cmbFornitore.getValue();
		// With supplier 42 the filter is "forID=42 and pagamento<>0". With no supplier it is just
		// "pagamento<>0", which lists every supplier's unpaid rows.
		form.grdPagamenti.Filter = (forID == null ? "" : "forID=" + forID + " and ") + "pagamento<>0";
		form.grdPagamenti.ReLoadData();
		form.grdPagamenti.Fill();
		form.grdPagamenti.setEnabled(true);
	}

	class EventManager extends EngineEvent {

		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("CERCA")) {
				loadGridData();
			} else if (sCmd.equals("ESCLUDI")) {
				escludi();
			} else if (sCmd.equals("PAGA")) {
				paga();
			}
		}

		/**
		 * Every engine mode change enables Cerca and Uscita again.
		 */
		public void ModeModified(char mode) {
			form.btnCerca.setEnabled(true);
			form.btnUscita.setEnabled(true);
		}

		/** Inverte "escludi" della riga scelta: le righe escluse non si pagano. */
		void escludi() {
			int row = form.grdPagamenti.getSelectedRow();
			if (row < 0) return;
			// The selected grid row is used directly as an index into the loaded records.
			RecordValue rv = (RecordValue) form.grdPagamenti.Data.vData.get(row);
			int id = OtsPanel.fmain.getRecordDescriptor(RecIDGrid).getFieldID("escludi").intValue();
			Boolean escludi = (Boolean) rv.getFieldValue(id).oFieldValue;
			// A missing flag counts as false, so null becomes TRUE, TRUE becomes FALSE and FALSE
			// becomes TRUE. Only the loaded record changes, and ReFill redraws the grid from it.
			rv.addField(Boolean.valueOf(!Boolean.TRUE.equals(escludi)), id);
			form.grdPagamenti.ReFill();
		}

		/** Apre la conferma con tutte le righe caricate, una sola volta per fornitore. */
		void paga() {
			// The copy is a new Vector, so a later reload of the grid does not change the list
			// handed to the confirmation panel. The records themselves are shared.
			Vector rvs = new Vector(form.grdPagamenti.Data.vData);
			// An empty grid or no chosen supplier stops here with error message 18.
			if (rvs.isEmpty() || form.cmbFornitore.getValue() == null) {
				JOptionPane.showMessageDialog(OtsPanel.fmain, getResource(18), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
				return;
			}
			RecordDescriptorImpl rd = OtsPanel.fmain.getRecordDescriptor(RecIDGrid);
			Hashtable params = new Hashtable();
			params.put("rvs", rvs);
			// The supplier name is read from the first row, with the field id looked up by name in
			// record 185's descriptor.
			params.put("forRagioneSociale", ((RecordValue) rvs.get(0)).getFieldValue(rd.getFieldID("forRagioneSociale").intValue()).oFieldValue);
			OtsPanel.fmain.stack.OpenPanel("fConfermaPagamentoFornitori", form, params);
		}
	}
}
