package forms;

import com.lantaza.utility.SIU_String;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;
import engine.EngineOrdine;
import engine.EnginePratica;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import table.Table;

/**
 * Ricerca pratiche: the files of the current branch filtered by year, number, customer,
 * description and sale dates; a file opens in fPratica, which calls back to refresh the list.
 */
public class boRicercaPratiche extends boTemplate {
	fRicercaPratiche form;
	Integer praId = null;
	/** The panel a row opens in. */
	String panel = "fPratica";

	public boRicercaPratiche(fRicercaPratiche form) {
		super(form);
		this.form = form;
		this.form.setModuleName("ADV");
		ResID = 700;
		RecIDGrid = 700;
		RecIDControls = 700;
		eng = new Engine(this.form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	/**
	 * Call-back of the file opened from this search: every change refreshes the list.
	 */
	public class RicercaPraticaCallEvent extends EngineCallEvent {
		public void cerca() {
			loadGridData();
		}

		public void RecordChanged(OtsPanel caller) {
			cerca();
		}

		public void RecordAdded(OtsPanel caller, Integer nID) {
			cerca();
		}
	}

	/** The call-back handed to the panel opened from this search. */
	EngineCallEvent callEvent() {
		return new RicercaPraticaCallEvent();
	}

	void FormDefinition() {
		Hashtable<String, String> msgs = new Hashtable<String, String>();
		msgs.put("SEARCH", getResource("SEARCH"));
		msgs.put("MORE_RESULTS", getResource("MORE_RESULTS"));
		msgs.put("ONE_RESULT", getResource("ONE_RESULT"));
		msgs.put("NO_RESULTS", getResource("NO_RESULTS"));

		// Column 0 (idObj) is hidden and read back as the file id; 1 and 2 give its year and branch.
		form.grdRicercaPratiche.SetModel(10);
		form.grdRicercaPratiche.SetColumn(0, "idObj", 0, "idObj", "idObj");
		form.grdRicercaPratiche.SetColumn(1, getResource(1), 50, "praAnno", "praAnno");
		form.grdRicercaPratiche.SetColumn(2, "filID", 0, "filID", "filID");
		form.grdRicercaPratiche.SetColumn(3, getResource(2), 70, "praNumero", "praNumero");
		form.grdRicercaPratiche.SetColumn(4, getResource(11), 40, "praTipo", "praTipo");
		form.grdRicercaPratiche.SetColumn(5, getResource(12), 90, "praDataVendita", "praDataVendita");
		form.grdRicercaPratiche.SetColumn(6, getResource(3), 200, "cliRagioneSociale", "cliRagioneSociale");
		form.grdRicercaPratiche.SetColumn(7, getResource(4), 200, "praDescrizione", "praDescrizione");
		form.grdRicercaPratiche.SetColumn(8, getResource(13), 40, "praStato", "praStato");
		form.grdRicercaPratiche.SetColumn(9, getResource(14), 90, "praSaldo", "praSaldo");
		Table.cellAlignment align[] = {
				Table.cellAlignment.LEFT, Table.cellAlignment.CENTER, Table.cellAlignment.LEFT,
				Table.cellAlignment.CENTER, Table.cellAlignment.CENTER, Table.cellAlignment.CENTER,
				Table.cellAlignment.LEFT, Table.cellAlignment.LEFT, Table.cellAlignment.CENTER,
				Table.cellAlignment.RIGHT };
		form.grdRicercaPratiche.setColAlignments(align);
		form.grdRicercaPratiche.setSearchButton(form.btnCerca);
		form.grdRicercaPratiche.setLabelInfoMsgs(msgs);
		form.grdRicercaPratiche.setLabelInfo(form.lblInfoStato);

		eng.addField(form.stxAnno, "praAnno", "OtsText");
		eng.addField(form.stxNumero, "praNumero", "OtsText");
		eng.addField(form.stxCliente, "cliRagioneSociale", "OtsText");
		eng.addField(form.stxDescrizione, "praDescrizione", "OtsText");
		eng.addField(form.sdaDal, "praDataVenditaDal", "OtsDate");
		eng.addField(form.sdaAl, "praDataVenditaAl", "OtsDate");
		eng.addCommand(form.btnCerca, "CERCA", "JButton");
		eng.addCommand(form.btnNuovo, "NUOVO", "JButton");
		eng.addCommand(form.btnDettaglio, "DETTAGLIO", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		// The search fields share the grid's column names: the engine's own double click would copy
		// the row into them, so a double click only opens the file, as Dettaglio does.
		eng.setGrid(form.grdRicercaPratiche, "idObj", new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) apriPratica();
			}
		});
		eng.AttachEvent(new EventManager());
		eng.Open(false);
		eng.Edit();

		if (form.Parameters != null && form.Parameters.get("praAnno") != null) {
			form.stxAnno.setText(form.Parameters.get("praAnno").toString());
		}
		form.btnUscita.setEnabled(true);
		form.btnCerca.setEnabled(true);
	}

	public void loadGridData() {
		form.grdRicercaPratiche.Filter = getFilter();
		form.grdRicercaPratiche.ReLoadData();
		form.grdRicercaPratiche.Fill();
		form.grdRicercaPratiche.setEnabled(true);
	}

	/**
	 * Year, number and branch match exactly; customer and description by substring; the sale date
	 * lies between the two dates given.
	 */
	public String getFilter() {
		String filter = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if (form.Parameters != null && form.Parameters.get("filID") != null) {
			filter = AddToFilter(filter, " filID = " + Integer.valueOf(form.Parameters.get("filID") + ""));
		}
		String anno = form.stxAnno.getText();
		if (anno != null && anno.trim().matches("[0-9]+")) {
			filter = AddToFilter(filter, " praAnno = " + Integer.valueOf(anno.trim()));
		}
		String numero = form.stxNumero.getText();
		if (numero != null && !numero.trim().equals("")) {
			filter = AddToFilter(filter, " praNumero = '" + SIU_String.escapeMysql(numero.trim()) + "'");
		}
		String cliente = form.stxCliente.getText();
		if (cliente != null && !cliente.equals("")) {
			filter = AddToFilter(filter, " cliRagioneSociale like '%" + SIU_String.escapeMysql(cliente) + "%'");
		}
		String descrizione = form.stxDescrizione.getText();
		if (descrizione != null && !descrizione.equals("")) {
			filter = AddToFilter(filter, " praDescrizione like '%" + SIU_String.escapeMysql(descrizione) + "%'");
		}
		Date dal = (Date) form.sdaDal.getValue();
		if (dal != null) {
			filter = AddToFilter(filter, " praDataVendita >= '" + sdf.format(dal) + "'");
		}
		Date al = (Date) form.sdaAl.getValue();
		if (al != null) {
			filter = AddToFilter(filter, " praDataVendita <= '" + sdf.format(al) + "'");
		}
		return filter;
	}

	public String AddToFilter(String filter, String newCondition) {
		if (filter.length() > 0 && newCondition.length() > 0)
			filter += " AND " + newCondition;
		else
			filter = newCondition;
		return filter;
	}

	/**
	 * The parameters fPratica reads: branch, year, operator; for an existing file its own year
	 * and branch from the grid row.
	 */
	Hashtable parametriPratica(int r) {
		Hashtable parameters = new Hashtable();
		parameters.put("filID", form.Parameters.get("filID"));
		parameters.put("praAnno", form.Parameters.get("praAnno"));
		parameters.put("opeID", form.Parameters.get("opeID"));
		if (r >= 0) {
			if (form.grdRicercaPratiche.GetValueAt(r, 1) != null)
				parameters.put("praAnno", Integer.valueOf(form.grdRicercaPratiche.GetValueAt(r, 1).toString()));
			if (form.grdRicercaPratiche.GetValueAt(r, 2) != null)
				parameters.put("filID", Integer.valueOf(form.grdRicercaPratiche.GetValueAt(r, 2).toString()));
		}
		return parameters;
	}

	public void apriPratica() {
		int r = form.grdRicercaPratiche.getSelectedRow();
		if (r == -1 || form.grdRicercaPratiche.GetValueAt(r, 0) == null) {
			eng.getEvent().AlertDialog(getResource(15));
			return;
		}
		praId = Integer.valueOf(form.grdRicercaPratiche.GetValueAt(r, 0).toString());
		OtsPanel.fmain.stack.OpenPanelEdit(panel, praId, callEvent(), parametriPratica(r), form);
	}

	class EventManager extends EngineEvent {
		public void AfterActivate() {
			AfterReactivate();
		}

		public void AfterReactivate() {
			form.btnUscita.setEnabled(true);
			form.autosize();
			form.requestFocus();
		}

		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("CERCA")) {
				loadGridData();
			} else if (sCmd.equals("DETTAGLIO")) {
				apriPratica();
			} else if (sCmd.equals("NUOVO")) {
				// A new file or order starts without the one opened before, as the menu's
				// "Inserimento pratica" does.
				EnginePratica.pratica = null;
				EngineOrdine.pratica = null;
				OtsPanel.fmain.stack.OpenPanelAdd(panel, callEvent(), parametriPratica(-1), form);
			}
		}
	}
}
