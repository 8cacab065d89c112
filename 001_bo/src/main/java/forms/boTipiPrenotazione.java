/*
 * Maintains the booking-type table through the engine. The constructor sets the resource and
 * record ids and builds the Engine and the Protocol. FormDefinition lays out the grid, binds three
 * fields and six command buttons, sets the validators and opens the engine. EventManager keeps the
 * grid and the print button enabled, and prints the list on request.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JTable;

/**
 * Tabella dei tipi prenotazione: codice, descrizione e indicatore "solo prenotazione".
 * Controlli e griglia usano il record 830.
 * Form associato: fTipiPrenotazione.java
 */
public class boTipiPrenotazione extends boTemplate
{
	fTipiPrenotazione form;

	public boTipiPrenotazione(fTipiPrenotazione parent)
	{
		super(parent);
		this.form = parent;
		this.form.setModuleName("ADV");
		// The ids must be set before the Engine is built, since its constructor receives
		// RecIDControls and RecIDGrid; Protocol then reads that engine's session id.
		this.ResID = 830;
		this.RecIDGrid = 830;
		this.RecIDControls = 830;
		this.eng = new Engine(form, RecIDControls, RecIDGrid);
		this.proto = new Protocol(eng.sessionID);
	}

	void FormDefinition()
	{
		form.grdTipiPrenotazione.SetModel(3);
		form.grdTipiPrenotazione.SetAutoLoad();
		form.grdTipiPrenotazione.SetNoHorizontalScrollBar();
		// Column 0 holds tprID at zero width. Column 2, with width -1 and last-column auto-resize,
		// takes the remaining width.
		form.grdTipiPrenotazione.SetColumn(0, getResource(-1), 0, "tprID", "");
		form.grdTipiPrenotazione.SetColumn(1, getResource(3), 100, "tprCodice", "tprCodice");
		form.grdTipiPrenotazione.SetColumn(2, getResource(2), -1, "tprDescrizione", "tprDescrizione");
		form.grdTipiPrenotazione.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		eng.AttachEvent(new EventManager());

		eng.addField(form.scoCodice, "tprCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "tprDescrizione", "OtsText");
		eng.addField(form.chkSoloPrenotazione, "tprSoloPrenotazione", "OtsCheckBox");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		eng.setFieldValidator("tprCodice", "C|4|X|O");
		eng.setFieldValidator("tprDescrizione", "S|60|X|R");

		// Open comes only after every field, command, validator and the grid have been registered.
		eng.setGrid(form.grdTipiPrenotazione, "tprCodice");
		eng.Open();

		OtsDisplay.AdjustSize(form);
	}

	class EventManager extends EngineEvent
	{
		public void ModeModified(char mode)
		{
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		public void Command(String sCmd, Hashtable hParameters)
		{
			// Only MOSTRA_LISTA is handled here, and nothing is printed while the grid has no
			// rows.
			if (sCmd.equals("MOSTRA_LISTA") && form.grdTipiPrenotazione.GetRowCount() > 0)
				PrintDocument("&sReport=TipiPrenotazione");
		}
	}
}
