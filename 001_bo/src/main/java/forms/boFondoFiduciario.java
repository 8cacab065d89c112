/*
 * Maintains a list of records with code, name, address and contact fields through a grid and eight
 * text fields bound to one Engine. The constructor creates the Engine and Protocol. FormDefinition
 * configures the grid, fields, commands and validators, then opens the engine. EventManager closes
 * the panel after a save when it was opened with a callback, and prints the list on MOSTRA_LISTA.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;

public class boFondoFiduciario extends boTemplate{
	
	fFondoFiduciario form;
	
	public boFondoFiduciario(fFondoFiduciario iOpener){
		super(iOpener);
		form = iOpener;

		form.setModuleName("ADV");
		
		ResID = 591;
		RecIDGrid = 308;
		RecIDControls = 308;
	
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	@Override
	void FormDefinition() {
		// Model size 9 matches the columns 0 to 8 set below.
		form.grdFondoFiduciario.SetModel(9);
		form.grdFondoFiduciario.SetAutoLoad();
		form.grdFondoFiduciario.SetNoHorizontalScrollBar();
		
		form.grdFondoFiduciario.SetColumn(0, this.getResource(-1), 0, "ffiid", "ffiid");
		form.grdFondoFiduciario.SetColumn(1, this.getResource(1), 70, "ffiCodice", "ffiCodice");
		form.grdFondoFiduciario.SetColumn(2, this.getResource(2), 150, "ffiRagionesociale", "ffiRagionesociale");
		form.grdFondoFiduciario.SetColumn(3, this.getResource(3), 100, "ffiIndirizzo", "ffiIndirizzo");
		form.grdFondoFiduciario.SetColumn(4, this.getResource(4), 30, "ffiCap", "ffiCap");
		form.grdFondoFiduciario.SetColumn(5, this.getResource(5), 100, "ffiCitta", "ffiCitta");
		form.grdFondoFiduciario.SetColumn(6, this.getResource(6), 20, "ffiProvincia", "ffiProvincia");
		form.grdFondoFiduciario.SetColumn(7, this.getResource(7), 80, "ffiTelefono", "ffiTelefono");
		form.grdFondoFiduciario.SetColumn(8, this.getResource(8), 100, "ffiEmail", "ffiEmail");
		form.grdFondoFiduciario.setAutoResizeMode(3);
		
		eng.AttachEvent(new EventManager());
		
		eng.addField(form.stxCodice, "ffiCodice", "OtsText");
		eng.addField(form.stxRagionesociale, "ffiRagionesociale", "OtsText");
		eng.addField(form.stxIndirizzo, "ffiIndirizzo", "OtsText");
		eng.addField(form.stxCap, "ffiCap", "OtsText");
		eng.addField(form.stxCitta, "ffiCitta", "OtsText");
		eng.addField(form.stxProvincia, "ffiProvincia", "OtsText");
		eng.addField(form.stxTelefono, "ffiTelefono", "OtsText");
		eng.addField(form.stxEmail, "ffiEmail", "OtsText");
		
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		// Each field is given a pipe-separated rule string that is handed to the Engine.
		eng.setFieldValidator("ffiCodice", "S|20|X|O");
		eng.setFieldValidator("ffiRagionesociale", "S|60|X|R");
		eng.setFieldValidator("ffiIndirizzo", "S|60|X|R");
		eng.setFieldValidator("ffiCap", "S|5|X|R");
		eng.setFieldValidator("ffiCitta", "S|60|X|R");
		eng.setFieldValidator("ffiProvincia", "S|2|X|R");
		eng.setFieldValidator("ffiTelefono", "S|20|X|R");
		eng.setFieldValidator("ffiEmail", "S|60|X|R");
		
		eng.setGrid(form.grdFondoFiduciario, "ffiCodice");
		
		eng.Open();
		OtsDisplay.AdjustSize(form);
	}
	
	class EventManager extends EngineEvent{
		
		/**
		 * When the panel was opened with an EngineCallEvent, the caller is told a record changed
		 * (with no ID) and the panel exits; with no callback it stays open after saving.
		 */
		public void AfterSave()
		{
			EngineCallEvent p = (EngineCallEvent)form.call;
			if (p != null){
				p.RecordChanged((OtsPanel)form.opener, (Integer)null);

				//chiude la finestra
				eng.Exit();
			}
		}

		@Override
		public void ModeModified(char mode)
		{
			// Keeps the grid and the print button usable after each mode change.
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}
		
		public void Command(String sCmd, Hashtable hParameters){
		    if (sCmd.equals("MOSTRA_LISTA"))
			{
				// An empty grid prints nothing; otherwise the report name goes to PrintDocument as
				// a query-style fragment.
				if (form.grdFondoFiduciario.GetRowCount() > 0){
					String commandline = "&sReport=FondoFiduciario";
					PrintDocument(commandline);
				}
			}
		}
	}
}
