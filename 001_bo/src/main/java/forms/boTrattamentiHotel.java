/*
 * Sets up a maintenance screen for hotel treatment records, each a code and a description, listed
 * in a grid and edited through two bound fields. The constructor creates the Engine and then the
 * Protocol from its session ID. FormDefinition configures the grid, binds fields, commands and
 * validators, and opens the engine last. The inner EventManager keeps the grid and print button
 * enabled, prints a list report and asks before a delete.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class boTrattamentiHotel extends boTemplate
{
	fTrattamentiHotel form;

	// -- costruttore
	public boTrattamentiHotel( fTrattamentiHotel parent )
	{
		super(parent);

		this.form = parent;
		this.form.setModuleName("ADV");
		this.ResID = 136;
		this.RecIDGrid = 12;
		this.RecIDControls = 12;

		// Grid and controls use the same record ID, 12, and the Engine must exist before the
		// Protocol, which is built from its session ID.
		this.eng = new Engine(this.form, this.RecIDControls, this.RecIDGrid);
		this.proto = new Protocol(this.eng.sessionID);
	}

	// definizione del form
	void FormDefinition()
	{
		this.form.grdTrattamentiHotel.SetModel(3);
		this.form.grdTrattamentiHotel.SetAutoLoad();
		this.form.grdTrattamentiHotel.SetNoHorizontalScrollBar();
		// Column 0 gets width 0, so the ID stays in each row's data but takes no visible space.
		this.form.grdTrattamentiHotel.SetColumn(0, this.getResource(-1), 0, "thoID", "");
		this.form.grdTrattamentiHotel.SetColumn(1, this.getResource(3), 100, "thoCodice","thoCodice");
		this.form.grdTrattamentiHotel.SetColumn(2, this.getResource(2), -1, "thoDescrizione","thoDescrizione");
		this.form.grdTrattamentiHotel.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		this.eng.AttachEvent( new EventManager() );

		this.eng.addField(this.form.scoCodice, "thoCodice", "OtsCode" );
		this.eng.addField(this.form.stxDescrizione, "thoDescrizione", "OtsText" );

		// commands
		this.eng.addCommand(this.form.btnAnnulla, "CANCEL", "JButton");
		this.eng.addCommand(this.form.btnSalva, "UPDATE", "JButton");
		this.eng.addCommand(this.form.btnNuovo, "NEW", "JButton");
		this.eng.addCommand(this.form.btnStampa, "MOSTRA_LISTA", "JButton");
		this.eng.addCommand(this.form.btnElimina, "DELETE", "JButton");
		this.eng.addCommand(this.form.btnUscita, "EXIT", "JButton");

		this.eng.setFieldValidator("thoCodice", "C|4|X|O");
		this.eng.setFieldValidator("thoDescrizione", "S|60|X|R");

		this.eng.setGrid(this.form.grdTrattamentiHotel, "thoCodice");
		this.eng.Open();
		
		OtsDisplay.AdjustSize(form);
	}

	class EventManager extends EngineEvent
	{
		/**
		 * Runs on every mode change and re-enables the grid and print button, whatever mode is
		 * passed in.
		 */
		public void ModeModified( char mode )
		{
			boTrattamentiHotel.this.eng.grid.setEnabled(true);
			boTrattamentiHotel.this.form.btnStampa.setEnabled(true);
		}

		public void Command( String sCmd, Hashtable hParameters )
		{
			if (sCmd.equals("MOSTRA_LISTA"))
			{
				// The report is requested only when the grid has at least one row.
				if (boTrattamentiHotel.this.form.grdTrattamentiHotel.GetRowCount() > 0)
				{
					String commandline = "&sReport=TrattamentoHotel";
					PrintDocument(commandline);
				}
			}
		}
		
		public boolean ConfirmDelete()
		{
			int r = JOptionPane.showConfirmDialog( OtsPanel.fmain,getResource("CONFERMA_CANCELLAZIONE") , fMain.DIALOG_TITLE , JOptionPane.YES_NO_OPTION);
			// Only an explicit Yes returns true; No or closing the dialog returns false.
			if (r == JOptionPane.YES_OPTION)
				return true;
			else
				return false;
		}
	}
}
