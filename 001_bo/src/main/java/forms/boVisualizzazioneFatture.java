/*
 * FormDefinition builds a ten-column grid, binds three search fields and four command buttons,
 * then opens the engine and switches it to edit. getFilter turns the fields into a WHERE
 * condition, which refreshGrid applies on CERCA. leggiSelezione copies the selected row's id and
 * type into fatID and fatTipo. apriDettaglio and apriFatturaPA then pass those two values as panel
 * parameters.
 */
package forms;

import com.lantaza.utility.SIU_String;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import table.Table;

/**
 * Invoice search: filters on type, number, document dates and customer/supplier name over the
 * invoice list (vGestioneFattureBO); a row opens its detail or its electronic invoice, and both
 * refresh the list on exit through refreshGrid.
 */
public class boVisualizzazioneFatture extends boTemplate {
	fVisualizzazioneFatture form;
	/**
	 * Set only by leggiSelezione and kept from the last valid selection; both open-panel methods
	 * read them right after it succeeds.
	 */
	Integer fatID = null;
	String fatTipo = null;

	public boVisualizzazioneFatture(fVisualizzazioneFatture form) {
		super(form);
		this.form = form;
		this.form.setModuleName("ADV");
		ResID = 990;
		RecIDGrid = 990;
		RecIDControls = 990;
		eng = new Engine(this.form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		Hashtable<String, String> msgs = new Hashtable<String, String>();
		msgs.put("SEARCH", getResource("SEARCH"));
		msgs.put("MORE_RESULTS", getResource("MORE_RESULTS"));
		msgs.put("ONE_RESULT", getResource("ONE_RESULT"));
		// Messages keyed for the grid's info label, which is wired to lblInfoStato below.
		msgs.put("NO_RESULTS", getResource("NO_RESULTS"));

		form.grdFatture.SetModel(10);
		form.grdFatture.SetColumn(0, "idObj", 0, "idObj", "idObj");
		form.grdFatture.SetColumn(1, getResource(2), 40, "fatTipo", "fatTipo");
		form.grdFatture.SetColumn(2, getResource(3), 60, "fatNumero", "fatNumero");
		form.grdFatture.SetColumn(3, getResource(11), 80, "fatDataDocumento", "fatDataDocumento");
		form.grdFatture.SetColumn(4, getResource(6), 220, "ragioneSociale", "ragioneSociale");
		form.grdFatture.SetColumn(5, getResource(12), 70, "praNumero", "praNumero");
		form.grdFatture.SetColumn(6, getResource(13), 80, "imponibile", "imponibile");
		form.grdFatture.SetColumn(7, getResource(14), 70, "iva", "iva");
		form.grdFatture.SetColumn(8, getResource(15), 80, "totale", "totale");
		form.grdFatture.SetColumn(9, getResource(16), 40, "status", "status");
		// One alignment per model column, in the same order as the ten columns above.
		Table.cellAlignment align[] = {
				Table.cellAlignment.LEFT, Table.cellAlignment.CENTER, Table.cellAlignment.RIGHT,
				Table.cellAlignment.CENTER, Table.cellAlignment.LEFT, Table.cellAlignment.CENTER,
				Table.cellAlignment.RIGHT, Table.cellAlignment.RIGHT, Table.cellAlignment.RIGHT,
				Table.cellAlignment.CENTER };
		form.grdFatture.setColAlignments(align);
		form.grdFatture.setSearchButton(form.btnCerca);
		form.grdFatture.setLabelInfoMsgs(msgs);
		form.grdFatture.setLabelInfo(form.lblInfoStato);
		form.grdFatture.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double click on the grid opens the same detail as the DETTAGLIO button.
				if (e.getClickCount() == 2)
					apriDettaglio();
			}
		});

		eng.addField(form.stxTipoFattura, "fatTipo", "OtsText");
		eng.addField(form.snuNumeroFattura, "fatNumero", "OtsNumber");
		eng.addField(form.stxRagioneSociale, "ragioneSociale", "OtsText");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.addCommand(form.btnCerca, "CERCA", "JButton");
		eng.addCommand(form.btnDettaglio, "DETTAGLIO", "JButton");
		eng.addCommand(form.btnFatturaPA, "FATTURAPA", "JButton");
		eng.setGrid(form.grdFatture, "idObj");
		eng.AttachEvent(new EventManager());
		// After opening and switching to edit, Uscita and Cerca are enabled by hand, just as
		// AfterReactivate does.
		eng.Open(false);
		eng.Edit();
		form.btnUscita.setEnabled(true);
		form.btnCerca.setEnabled(true);
	}

	/** The SQL condition of the filled-in search fields, joined by AND; empty when none is. */
	public String getFilter() {
		String filter = "";
		String tipo = form.stxTipoFattura.getText();
		Object numero = form.snuNumeroFattura.getValue();
		String ragioneSociale = form.stxRagioneSociale.getText();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date dal = form.sdaDal.getDate();
		Date al = form.sdaAl.getDate();
		// Text values are trimmed and escaped, the name matches anywhere in the field, and both
		// dates are inclusive bounds in yyyy-MM-dd. Example: tipo ' FV ' and name 'tour' give
		// fatTipo = 'FV' AND ragioneSociale like '%tour%'.
		if (!isEmpty(tipo))
			filter = AddToFilter(filter, "fatTipo = '" + SIU_String.escapeMysql(tipo.trim()) + "'");
		if (numero != null)
			filter = AddToFilter(filter, "fatNumero = " + ((Number) numero).intValue());
		if (!isEmpty(ragioneSociale))
			filter = AddToFilter(filter, "ragioneSociale like '%" + SIU_String.escapeMysql(ragioneSociale.trim()) + "%'");
		if (dal != null)
			filter = AddToFilter(filter, "fatDataDocumento >= '" + sdf.format(dal) + "'");
		if (al != null)
			filter = AddToFilter(filter, "fatDataDocumento <= '" + sdf.format(al) + "'");
		return filter;
	}

	public String AddToFilter(String filter, String newCondition) {
		// With an empty filter the new condition stands alone, so no leading AND appears.
		return filter.length() > 0 ? filter + " AND " + newCondition : newCondition;
	}

	/** Reloads the list with the current search fields (also called back by the panels it opens). */
	public void refreshGrid() {
		form.grdFatture.Filter = getFilter();
		form.grdFatture.ReLoadData();
		form.grdFatture.Fill();
		form.grdFatture.setEnabled(true);
	}

	/** Takes the selected row's invoice id and type; false, with a message, when none is selected. */
	boolean leggiSelezione() {
		int r = form.grdFatture.getSelectedRow();
		// A selected row whose column 0 is null counts as no selection.
		if (r < 0 || form.grdFatture.GetValueAt(r, 0) == null) {
			eng.getEvent().AlertDialog(getResource(17));
			return false;
		}
		// The id is read as text and parsed; a value that is not an integer makes Integer.valueOf
		// throw NumberFormatException.
		fatID = Integer.valueOf(String.valueOf(form.grdFatture.GetValueAt(r, 0)).trim());
		fatTipo = String.valueOf(form.grdFatture.GetValueAt(r, 1)).trim();
		return true;
	}

	public void apriDettaglio() {
		if (!leggiSelezione())
			return;
		Hashtable parameters = new Hashtable();
		parameters.put("fatID", fatID);
		parameters.put("fatTipo", fatTipo);
		OtsPanel.fmain.stack.OpenPanelAdd("fVisualizzazioneDettaglioFatture", null, parameters, form);
	}

	public void apriFatturaPA() {
		if (!leggiSelezione())
			return;
		Hashtable parameters = new Hashtable();
		parameters.put("fatID", fatID);
		parameters.put("fatTipo", fatTipo);
		// The e-invoice panel also receives setPassegero and setSintetica, both as the string 0.
		parameters.put("setPassegero", "0");
		parameters.put("setSintetica", "0");
		OtsPanel.fmain.stack.OpenPanelAdd("fFatturaPA", null, parameters, form);
	}

	class EventManager extends EngineEvent {
		public void AfterActivate() {
			// The first activation and a return from an opened panel both re-enable Uscita and
			// Cerca.
			AfterReactivate();
		}

		public void AfterReactivate() {
			form.btnUscita.setEnabled(true);
			form.btnCerca.setEnabled(true);
		}

		public void Command(String sCmd, Hashtable hParameters) {
			// Other commands, such as EXIT, are not handled here.
			if (sCmd.equals("CERCA"))
				refreshGrid();
			else if (sCmd.equals("DETTAGLIO"))
				apriDettaglio();
			else if (sCmd.equals("FATTURAPA"))
				apriFatturaPA();
		}
	}
}
