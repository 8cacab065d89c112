/*
 * Records supplier payment deadlines (record 936) for the file and supplier passed as praid and
 * forid, next to a grid of record 935 filtered by praid. The engine opens in new mode.
 * CheckBeforeSave refuses a new deadline without praid, BeforeSave adds praID and forID only to
 * new records, and after a save or a cancel the form returns to new mode.
 */
package forms;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

/**
 * Scadenziario dei pagamenti ai fornitori di una pratica ("praid", e il fornitore "forid", dai
 * parametri): data e importo di ogni scadenza (record 936), in griglia con la pratica (record 935).
 */
public class boScadenziarioFornitori extends boTemplate {

	fScadenziarioFornitori form;
	Integer praid;
	Integer forid;

	public boScadenziarioFornitori(fScadenziarioFornitori parent) {
		super(parent);
		form = parent;
		form.setModuleName("COGE");
		ResID = 934;
		RecIDControls = 936;
		RecIDGrid = 935;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		// Without parameters both ids stay null, so the grid is unfiltered and new deadlines are
		// refused.
		if (form.Parameters != null) {
			praid = getSafeInteger(form.Parameters.get("praid"));
			forid = getSafeInteger(form.Parameters.get("forid"));
		}
		form.grdScadenzeFornitori.SetModel(5);
		form.grdScadenzeFornitori.SetColumn(0, "idObj", 0, "idObj", "");
		form.grdScadenzeFornitori.SetColumn(1, getResource(6), 90, "pranumero", "pranumero");
		form.grdScadenzeFornitori.SetColumn(2, getResource(7), 380, "pradescrizione", "pradescrizione");
		form.grdScadenzeFornitori.SetColumn(3, getResource(2), 110, "pradatascadenzarichiesta", "pradatascadenzarichiesta");
		form.grdScadenzeFornitori.SetColumn(4, getResource(1), 110, "prasaldo", "prasaldo");
		// The grid is placed at fixed bounds and its scroll pane is added to the form directly.
		form.grdScadenzeFornitori.SetBounds(new java.awt.Rectangle(20, 130, 750, 400));
		form.add(form.grdScadenzeFornitori.sp, null);
		// For example, praid 42 gives "praid = '42'"; with no praid the grid shows every row.
		form.grdScadenzeFornitori.Filter = (praid == null) ? "" : "praid = '" + praid + "'";

		eng.AttachEvent(new EventManager());
		eng.addField(form.sdaData, "scfData", "OtsDate");
		eng.addField(form.snuImporto, "scfImporto", "OtsNumber");
		eng.setFieldValidator("scfData", "D|dd/MM/yyyy|R");
		eng.setFieldValidator("scfImporto", "N|#,##0.00|R");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.setGrid(form.grdScadenzeFornitori, "pradatascadenzarichiesta");
		eng.Open();
		eng.New();
		OtsDisplay.AdjustSize(form);
	}

	class EventManager extends EngineEvent {
		public boolean CheckBeforeSave() {
			// Only new deadlines need a file; existing ones picked from the grid can still be
			// changed.
			if (praid == null && eng.getMode() == 'N') {
				ErrorDialog(getResource(5));
				return false;
			}
			return true;
		}

		public void BeforeSave(Object data) {
			// Existing deadlines keep the file and supplier they already have.
			if (eng.getMode() != 'N')
				return;
			RecordValue rv = (RecordValue) data;
			rv.addField(praid, OtsPanel.fmain.getRecordDescriptor(936).getFieldID("praID"));
			rv.addField(forid, OtsPanel.fmain.getRecordDescriptor(936).getFieldID("forID"));
		}

		public void AfterSave(RecordValue rv, RecordDescriptorImpl rd) {
			// After each save the form is ready for the next deadline.
			eng.New();
		}

		public void AfterCancel() {
			// Cancelling also returns to new mode instead of leaving the form idle.
			eng.New();
		}
	}
}
