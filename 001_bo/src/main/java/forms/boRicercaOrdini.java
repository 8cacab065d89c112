package forms;

import com.lantaza.utility.SIU_String;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import table.Table;

/**
 * Ricerca ordini: the orders (kept in the travel files' table, so read through the same search
 * record 700) of the current branch filtered by year, number, customer, description and sale
 * dates; an order opens in fOrdine, which calls back to refresh the list.
 */
public class boRicercaOrdini extends boTemplate {
	fRicercaOrdini form;
	Integer praId = null;

	public boRicercaOrdini(fRicercaOrdini form) {
		super(form);
		this.form = form;
		this.form.setModuleName("ADV");
		ResID = 980;
		RecIDGrid = 700;
		RecIDControls = 700;
		eng = new Engine(this.form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	/**
	 * Call-back of the order opened from this search: every change refreshes the list.
	 */
	public class RicercaOrdineCallEvent extends EngineCallEvent {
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

	void FormDefinition() {
		Hashtable<String, String> msgs = new Hashtable<String, String>();
		msgs.put("SEARCH", getResource("SEARCH"));
		msgs.put("MORE_RESULTS", getResource("MORE_RESULTS"));
		msgs.put("ONE_RESULT", getResource("ONE_RESULT"));
		msgs.put("NO_RESULTS", getResource("NO_RESULTS"));

		// Column 0 (idObj) is hidden and read back as the order id; 1 and 2 give its year and branch.
		form.grdRicercaOrdini.SetModel(10);
		form.grdRicercaOrdini.SetColumn(0, "idObj", 0, "idObj", "idObj");
		form.grdRicercaOrdini.SetColumn(1, getResource(1), 50, "praAnno", "praAnno");
		form.grdRicercaOrdini.SetColumn(2, "filID", 0, "filID", "filID");
		form.grdRicercaOrdini.SetColumn(3, getResource(2), 70, "praNumero", "praNumero");
		form.grdRicercaOrdini.SetColumn(4, getResource(11), 40, "praTipo", "praTipo");
		form.grdRicercaOrdini.SetColumn(5, getResource(12), 90, "praDataVendita", "praDataVendita");
		form.grdRicercaOrdini.SetColumn(6, getResource(3), 200, "cliRagioneSociale", "cliRagioneSociale");
		form.grdRicercaOrdini.SetColumn(7, getResource(4), 200, "praDescrizione", "praDescrizione");
		form.grdRicercaOrdini.SetColumn(8, getResource(13), 40, "praStato", "praStato");
		form.grdRicercaOrdini.SetColumn(9, getResource(14), 90, "praSaldo", "praSaldo");
		Table.cellAlignment align[] = {
				Table.cellAlignment.LEFT, Table.cellAlignment.CENTER, Table.cellAlignment.LEFT,
				Table.cellAlignment.CENTER, Table.cellAlignment.CENTER, Table.cellAlignment.CENTER,
				Table.cellAlignment.LEFT, Table.cellAlignment.LEFT, Table.cellAlignment.CENTER,
				Table.cellAlignment.RIGHT };
		form.grdRicercaOrdini.setColAlignments(align);
		form.grdRicercaOrdini.setSearchButton(form.btnCerca);
		form.grdRicercaOrdini.setLabelInfoMsgs(msgs);
		form.grdRicercaOrdini.setLabelInfo(form.lblInfoStato);
		form.grdRicercaOrdini.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) apriOrdine();
			}
		});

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
		eng.setGrid(form.grdRicercaOrdini, "idObj");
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
		form.grdRicercaOrdini.Filter = getFilter();
		form.grdRicercaOrdini.ReLoadData();
		form.grdRicercaOrdini.Fill();
		form.grdRicercaOrdini.setEnabled(true);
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
	 * The parameters fOrdine reads: branch, year, operator; for an existing order its own year
	 * and branch from the grid row.
	 */
	Hashtable parametriOrdine(int r) {
		Hashtable parameters = new Hashtable();
		parameters.put("filID", form.Parameters.get("filID"));
		parameters.put("praAnno", form.Parameters.get("praAnno"));
		parameters.put("opeID", form.Parameters.get("opeID"));
		if (r >= 0) {
			if (form.grdRicercaOrdini.GetValueAt(r, 1) != null)
				parameters.put("praAnno", Integer.valueOf(form.grdRicercaOrdini.GetValueAt(r, 1).toString()));
			if (form.grdRicercaOrdini.GetValueAt(r, 2) != null)
				parameters.put("filID", Integer.valueOf(form.grdRicercaOrdini.GetValueAt(r, 2).toString()));
		}
		return parameters;
	}

	public void apriOrdine() {
		int r = form.grdRicercaOrdini.getSelectedRow();
		if (r == -1 || form.grdRicercaOrdini.GetValueAt(r, 0) == null) {
			eng.getEvent().AlertDialog(getResource(15));
			return;
		}
		praId = Integer.valueOf(form.grdRicercaOrdini.GetValueAt(r, 0).toString());
		OtsPanel.fmain.stack.OpenPanelEdit("fOrdine", praId, new RicercaOrdineCallEvent(), parametriOrdine(r), form);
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
				apriOrdine();
			} else if (sCmd.equals("NUOVO")) {
				OtsPanel.fmain.stack.OpenPanelAdd("fOrdine", new RicercaOrdineCallEvent(), parametriOrdine(-1), form);
			}
		}
	}
}
