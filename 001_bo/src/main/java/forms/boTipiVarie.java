/*
 * Maintains the table of miscellaneous types in the same way as the booking-type table. The
 * constructor sets the ids and builds the Engine and the Protocol. FormDefinition lays out the
 * grid, binds code, description and the accessories check box plus six command buttons, sets the
 * validators and opens the engine. EventManager re-enables the grid and print button and prints
 * when rows exist.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JTable;

/**
 * Tabella dei tipi varie: codice, descrizione e indicatore degli accessori hotel. Controlli e
 * griglia usano il record 47, lo stesso della combo dei tipi varie nei servizi.
 * Form associato: fTipiVarie.java
 */
public class boTipiVarie extends boTemplate
{
	fTipiVarie form;

	public boTipiVarie(fTipiVarie parent)
	{
		super(parent);
		this.form = parent;
		this.form.setModuleName("ADV");
		// ResID 831 chooses the label strings while both record ids are 47. Protocol is built
		// after Engine because it reads eng.sessionID.
		this.ResID = 831;
		this.RecIDGrid = 47;
		this.RecIDControls = 47;
		this.eng = new Engine(form, RecIDControls, RecIDGrid);
		this.proto = new Protocol(eng.sessionID);
	}

	void FormDefinition()
	{
		form.grdTipiVarie.SetModel(3);
		form.grdTipiVarie.SetAutoLoad();
		form.grdTipiVarie.SetNoHorizontalScrollBar();
		form.grdTipiVarie.SetColumn(0, getResource(-1), 0, "tvaID", "");
		form.grdTipiVarie.SetColumn(1, getResource(9), 100, "tvaCodice", "tvaCodice");
		form.grdTipiVarie.SetColumn(2, getResource(1), -1, "tvaDescrizione", "tvaDescrizione");
		form.grdTipiVarie.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		eng.AttachEvent(new EventManager());

		eng.addField(form.scoCodice, "tvaCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "tvaDescrizione", "OtsText");
		// The column name tvaAccesoriHotel is used exactly as spelled. The check box is bound as a
		// field but is not a grid column.
		eng.addField(form.chkAccessori, "tvaAccesoriHotel", "OtsCheckBox");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		eng.setFieldValidator("tvaCodice", "C|10|X|O");
		eng.setFieldValidator("tvaDescrizione", "S|60|X|R");

		eng.setGrid(form.grdTipiVarie, "tvaCodice");
		eng.Open();

		OtsDisplay.AdjustSize(form);
	}

	class EventManager extends EngineEvent
	{
		public void ModeModified(char mode)
		{
			// Whatever the new mode, the grid and the print button are re-enabled.
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		public void Command(String sCmd, Hashtable hParameters)
		{
			// Other commands are left to the engine, and an empty grid prints nothing.
			if (sCmd.equals("MOSTRA_LISTA") && form.grdTipiVarie.GetRowCount() > 0)
				PrintDocument("&sReport=TipiVarie");
		}
	}
}
