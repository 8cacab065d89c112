/*
 * Shows the details of one recorded payment, driven by values the caller puts in the main window's
 * shared Parameters table. The constructor copies pfoid, forid and pcoid only when present
 * (otherwise 0), and reads pfonumero, tipoPagamento and movid directly. FormDefinition branches on
 * tipoPagamento: "FO" builds an 11-column detail grid filtered by payment number and hides the
 * accounting-movement controls, while any other type binds those movement fields and hides the
 * panel. The MOSTRA_MOVIMENTO command opens the fPrimaNota panel for movid, and the button is
 * enabled only in edit mode for non-"FO" payments.
 */
package forms;

import combo.ComboEvent;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import table.Table;

public class boStoricoPagamentiDettaglio extends boTemplate {

	fStoricoPagamentiDettaglio form;
	String tipoPagamento = null;

	Integer pfonumero = 0;
	//opzionali
	Integer forid = 0;
	Integer pfoid = 0;
	Integer pcoid = 0;
	Integer movid = 0;

	public boStoricoPagamentiDettaglio(fStoricoPagamentiDettaglio parent) {
		super(parent);

		form = (fStoricoPagamentiDettaglio) parent;
		form.setModuleName("ADV");

		ResID = 575;

		// Each value must be an Integer or the cast fails; it is unboxed and reboxed into the
		// field, and an absent key leaves the 0 default.
		if (OtsPanel.fmain.Parameters.get("pfoid") != null) pfoid = ((Integer)OtsPanel.fmain.Parameters.get("pfoid")).intValue();
		if (OtsPanel.fmain.Parameters.get("forid") != null) forid = ((Integer)OtsPanel.fmain.Parameters.get("forid")).intValue();
		if (OtsPanel.fmain.Parameters.get("pcoid") != null) pcoid = ((Integer)OtsPanel.fmain.Parameters.get("pcoid")).intValue();

		// These three have no default and may be null; tipoPagamento must be non-null before
		// FormDefinition, which calls equals on it.
		pfonumero = (Integer) OtsPanel.fmain.Parameters.get("pfonumero");
		tipoPagamento = (String) OtsPanel.fmain.Parameters.get("tipoPagamento");
		movid = (Integer) OtsPanel.fmain.Parameters.get("movid");

		RecIDGrid = 295;
		RecIDControls = 295;

		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	// ----------------------------------------------------------------------------------------------
	void FormDefinition()
	// ----------------------------------------------------------------------------------------------
	{
		// $$START=FD

		// Fields Definition
		eng.addField(form.stxFornitore, "forcodice", "OtsText");
		eng.addField(form.cmbFornitore, "forid", "ComboData");
		eng.setAlwaysDisabled("forid");

		eng.addField(form.sdaDataPagamento, "pfodatapagamento", "OtsDate");

		eng.addField(form.stxModalitaPagamento, "mpadescrizione", "OtsText");
		eng.addField(form.stxOperatore, "opedescrizione", "OtsText");
		eng.addField(form.stxNotePagamento, "pfonote", "OtsText");

		if (tipoPagamento.equals("FO")) {
			form.grdDettaglioPagamenti.SetModel(11);
			form.grdDettaglioPagamenti.SetAutoLoad();
			form.grdDettaglioPagamenti.SetColumn(0, "idObj", 0, "idObj", "idObj");
			form.grdDettaglioPagamenti.SetColumn(1, getResource(19), 70, "pranumero", "pranumero");
			form.grdDettaglioPagamenti.SetColumn(2, getResource(20), 70, "pradatavendita", "pradatavendita");
			form.grdDettaglioPagamenti.SetColumn(3, getResource(12), 70, "pfoimportopagato", "pfoimportopagato");
			form.grdDettaglioPagamenti.SetColumn(4, getResource(21), 200, "pradescrizione", "pradescrizione");
			form.grdDettaglioPagamenti.SetColumn(5, getResource(2), 200, "forragionesociale", "forragionesociale");
			form.grdDettaglioPagamenti.SetColumn(6, getResource(38), 200, "cliragionesociale", "cliragionesociale");
			form.grdDettaglioPagamenti.SetColumn(7, getResource(35), 80, "passeggero", "passeggero");
			form.grdDettaglioPagamenti.SetColumn(8, getResource(22), 60, "tsecodice", "tsecodice");
			form.grdDettaglioPagamenti.SetColumn(9, getResource(23), 70, "seriebiglietto", "seriebiglietto");
			form.grdDettaglioPagamenti.SetColumn(10, getResource(24), 80, "numerobiglietto", "numerobiglietto");

			String filter = "pfonumero=" + this.pfonumero;
			// pcoid takes precedence over forid. For example, pfonumero 12 with pcoid 5 and forid
			// 7 gives "pfonumero=12 and pcoid=5"; with neither positive the filter is just
			// "pfonumero=12".
			if (pcoid != null && pcoid.intValue() > 0) {
				filter = filter+ " and pcoid=" + pcoid.intValue();
			} else if (forid != null && forid.intValue() > 0) {
				filter = filter+ " and forid=" + forid.intValue();
			}
			form.grdDettaglioPagamenti.Filter = filter;

			// One alignment per grid column, in the same order as the eleven SetColumn calls
			// above.
			table.Table.cellAlignment[] a = { Table.cellAlignment.LEFT,
					Table.cellAlignment.CENTER, Table.cellAlignment.CENTER,
					Table.cellAlignment.RIGHT, Table.cellAlignment.LEFT,
					Table.cellAlignment.LEFT, Table.cellAlignment.LEFT,
					Table.cellAlignment.LEFT, Table.cellAlignment.CENTER,
					Table.cellAlignment.LEFT, Table.cellAlignment.LEFT };
			form.grdDettaglioPagamenti.setColAlignments(a);

			// The movement controls are hidden here because this branch never binds them to engine
			// fields.
			form.pnlPannello.setVisible(true);
			form.lblNumeroMovimento.setVisible(false);
			form.stxNumeroMovimento.setVisible(false);

			form.lblCausaleContabile.setVisible(false);
			form.stxCausaleContabile.setVisible(false);

			form.lblDescrMovimento.setVisible(false);
			form.stxDescrMovimento.setVisible(false);

			form.lblDataRegistrazione.setVisible(false);
			form.sdaDataRegistrazione.setVisible(false);

		} else {
			// Non-"FO" payments show the linked accounting movement instead of the grid panel.
			eng.addField(form.stxNumeroMovimento, "movnumero", "OtsText");
			eng.addField(form.stxCausaleContabile, "ccncodice", "OtsText");
			eng.addField(form.stxDescrMovimento, "movdescrizionecausale", "OtsText");
			eng.addField(form.sdaDataRegistrazione, "movdataregistrazione", "OtsDate");

			form.pnlPannello.setVisible(false);
		}

		// Commands Definition

		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.addCommand(form.btnMostraMovimento, "MOSTRA_MOVIMENTO", "JButton");

		// The grid is attached to the engine, keyed on pranumero, only for "FO" payments.
		if (tipoPagamento.equals("FO"))
			eng.setGrid(form.grdDettaglioPagamenti, "pranumero");

		// Event Handler Class
		eng.AttachEvent(new EventManager());
		// $$END=FD

		form.cmbFornitore.SetModel(3, 1);
		form.cmbFornitore.SetColumn(0, 15, "forCodice");
		form.cmbFornitore.SetColumn(1, 40, "forragionesociale");
		form.cmbFornitore.SetColumn(2, 0, "idObj");
		form.cmbFornitore.SetRecordID(2,"forragionesociale", 65);
		form.cmbFornitore.setPopupWidth(580);
		// The ComboEvent ties the supplier combo to the engine's forid field, which stays
		// disabled.
		form.cmbFornitore.setEventManager(new ComboEvent(form.cmbFornitore,eng.getField("forid")));

		form.cmbFornitore.Activate();

		// The engine opens only after the combo is activated.
		eng.Open();

		OtsDisplay.AdjustSize(form);
	}

	// ----------------------------------------------------------------------------------------------
	class EventManager extends EngineEvent
	// ----------------------------------------------------------------------------------------------
	{
		public void Command(String sCmd, Hashtable hParameters) {
			// $$START=CMD

			if (sCmd.equals("MOSTRA_MOVIMENTO")) {
				mostraPrimaNota();
			}
			// $$END=CMD
		}

		public void ModeModified(char mode) {
		}

		public void mostraPrimaNota() {	
			try {
				Hashtable<String, Integer> params = new Hashtable<String, Integer>();
				// The movID key is added only when movid is present; fPrimaNota is opened with
				// this form as its parent.
				if (movid !=null)
					params.put("movID",movid);
				OtsPanel.fmain.stack.OpenPanel("fPrimaNota", form, params);
			}
			catch(NumberFormatException e) {
				e.printStackTrace();
			}
		}

		public void AfterActivate() {
			// The button starts disabled; AfterEdit enables it only for non-"FO" payments.
			form.btnMostraMovimento.setEnabled(false);
		}

		public void AfterEdit() {
			eng.grid.setEnabled(true);
			if (tipoPagamento.equals("FO")) {
				form.btnMostraMovimento.setEnabled(false);
			} else {
				form.btnMostraMovimento.setEnabled(true);
			}
			form.btnUscita.setEnabled(true);
		}

		public void AfterNew() {
			form.btnUscita.setEnabled(true);
		}
	}
}
