/*
 * Lists deadlines from record 934 between two dates, optionally for one module only. The module
 * combo holds two fixed items, ADV and COGE, and starts empty, which means all modules. VISUALIZZA
 * checks both dates, builds the filter with filtro, and reloads the grid, which is ordered by Data
 * and Modulo.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * Scadenze (record 934) di un modulo, o di tutti, fra due date: le scadenze richieste delle
 * pratiche (ADV) e quelle dei pagamenti ai fornitori (COGE), in ordine di data.
 */
public class boScadenze extends boTemplate {

	fScadenze form;

	public boScadenze(fScadenze parent) {
		super(parent);
		form = parent;
		form.setModuleName("ADV");
		ResID = 933;
		RecIDGrid = 934;
		RecIDControls = 934;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		form.grdScadenze.SetModel(4);
		form.grdScadenze.SetColumn(0, getResource(7), 90, "Data", "Data");
		form.grdScadenze.SetColumn(1, getResource(2), 90, "Modulo", "Modulo");
		form.grdScadenze.SetColumn(2, getResource(8), 150, "Record", "Record");
		form.grdScadenze.SetColumn(3, getResource(9), 420, "Descrizione", "Descrizione");
		// The grid reads record 934 directly, 100 rows at a time, ordered by date and module.
		form.grdScadenze.SetRecordID(RecIDGrid, OtsPanel.fmain.getRecordDescriptor(RecIDGrid), "Data, Modulo", 100);
		form.grdScadenze.setParentForm(OtsPanel.fmain);

		form.cmbModulo.SetModel(2, 1);
		form.cmbModulo.SetColumn(0, 0, "Modulo");
		form.cmbModulo.SetColumn(1, 300, "Descrizione");
		form.cmbModulo.addComboItem("ADV", new String[] { "ADV", getResource(10) });
		form.cmbModulo.addComboItem("COGE", new String[] { "COGE", getResource(11) });
		// Starting with no module makes the first search cover both modules.
		form.cmbModulo.setValue(null);

		eng.AttachEvent(new EventManager());
		eng.addCommand(form.btnVisualizza, "VISUALIZZA", "JButton", true);
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.Open(false);
		OtsDisplay.AdjustSize(form);
	}

	/** Le scadenze dal ... al ... (estremi compresi) del modulo scelto, o di tutti. */
	static String filtro(Object modulo, Date daData, Date aData) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// Both ends are inclusive, so the same day as start and end gives "Data >= 'd' AND Data <=
		// 'd'" for that day.
		String filter = "Data >= '" + f.format(daData) + "' AND Data <= '" + f.format(aData) + "'";
		if (modulo != null)
			filter += " AND Modulo = '" + modulo + "'";
		return filter;
	}

	void visualizza() {
		Date daData = form.sdaDaData.getDate();
		Date aData = form.sdaAData.getDate();
		// Both dates are required; the module is not.
		if (daData == null || aData == null) {
			eng.getEvent().ErrorDialog(getResource(12));
			return;
		}
		// Equal dates pass and show a single day.
		if (daData.after(aData)) {
			eng.getEvent().ErrorDialog(getResource(13));
			return;
		}
		form.grdScadenze.Filter = filtro(form.cmbModulo.getValue(), daData, aData);
		form.grdScadenze.ReLoadData();
		form.grdScadenze.Fill();
	}

	class EventManager extends EngineEvent {
		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("VISUALIZZA"))
				visualizza();
		}
	}
}
