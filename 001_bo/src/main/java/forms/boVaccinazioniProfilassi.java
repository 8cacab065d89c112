/*
 * Sets up a maintenance screen for vaccination and prophylaxis records, each a code and a
 * description, listed in a grid and edited through two bound fields. The constructor creates the
 * Engine and then the Protocol from its session ID. FormDefinition configures the grid, binds
 * fields, commands and validators, and opens the engine last. The inner EventManager keeps the
 * grid and print button enabled and prints a list report. When the screen was opened with a call
 * event, a save reports back to the caller and closes the form.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JTable;

public class boVaccinazioniProfilassi extends boTemplate
{
	fVaccinazioniProfilassi form;

	// -- costruttore
	public boVaccinazioniProfilassi( fVaccinazioniProfilassi parent )
	{
		super(parent);

		this.form = parent;
		this.form.setModuleName("ADV");
		this.ResID = 142;
		this.RecIDGrid = 17;
		this.RecIDControls = 17;

		// Grid and controls share record ID 17; the Engine comes first because the Protocol takes
		// its session ID.
		this.eng = new Engine(this.form, this.RecIDControls, this.RecIDGrid);
		this.proto = new Protocol( this.eng.sessionID );
	}

	// definizione del form
	void FormDefinition()
	{
		this.form.grdVaccinazioniProfilassi.SetModel(3);
		this.form.grdVaccinazioniProfilassi.SetAutoLoad();
		this.form.grdVaccinazioniProfilassi.SetNoHorizontalScrollBar();
		// Width 0 keeps the ID column in the row data without showing it.
		this.form.grdVaccinazioniProfilassi.SetColumn(0, this.getResource(-1), 0, "vprID", "");
		this.form.grdVaccinazioniProfilassi.SetColumn(1, this.getResource(0), 100, "vprCodice", "vprCodice");
		this.form.grdVaccinazioniProfilassi.SetColumn(2, this.getResource(1), -1, "vprDescrizione", "vprDescrizione");
		this.form.grdVaccinazioniProfilassi.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		this.eng.AttachEvent(new EventManager());

		// fields
		this.eng.addField(form.scoCodice, "vprCodice", "OtsCode" );
		this.eng.addField(form.stxDescrizione, "vprDescrizione", "OtsText" );

		// commands
		this.eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		this.eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		this.eng.addCommand(form.btnNuovo, "NEW", "JButton");
		this.eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		this.eng.addCommand(form.btnElimina, "DELETE", "JButton");
		this.eng.addCommand(form.btnUscita, "EXIT", "JButton");

		this.eng.setFieldValidator("vprCodice", "C|4|X|O");
		this.eng.setFieldValidator("vprDescrizione", "S|60|X|R");

		this.eng.setGrid(form.grdVaccinazioniProfilassi, "vprCodice");
		this.eng.Open();
		
		OtsDisplay.AdjustSize(form);
	}

	class EventManager extends EngineEvent
	{
		public void AfterSave()
		{
			EngineCallEvent call = form.call;
			// Without a call event the form stays open after saving.
			if (call != null)
			{
				// The caller receives the opener panel and a null record ID, and only then does
				// the engine exit.
				call.RecordChanged((OtsPanel)form.opener, (Integer) null);
				boVaccinazioniProfilassi.this.eng.Exit();
			}
		}

		public void ModeModified( char mode )
		{
			// Re-enables the grid and print button on each mode change, whatever the mode.
			boVaccinazioniProfilassi.this.eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		public void Command( String sCmd, Hashtable hParameters )
		{
			if (sCmd.equals("MOSTRA_LISTA"))
			{
				// An empty grid makes the print command do nothing.
				if (form.grdVaccinazioniProfilassi.GetRowCount() > 0)
				{
					String commandline = "&sReport=VaccinazioniProfilassi";
					PrintDocument(commandline);
				}
			}
		}
	}
}
