/*
 * Ties the required-documents grid and edit form to a generic Engine. The constructor fixes the
 * resource and record identifiers, then builds the Engine and a Protocol on its session.
 * FormDefinition declares the grid columns, field and button mappings and validators, then opens
 * the engine. EventManager keeps the grid and print button enabled, prints the list only when it
 * has rows, and after a save notifies the panel that opened this form when one is registered, then
 * closes.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;

/**
 * Gestione Documenti Richiesti
 * Form Associato: fDocumentiRichiesti.java
 *
 */
public class boDocumentiRichiesti extends boTemplate
{
	/** Form di riferimento */
	fDocumentiRichiesti form;
	
	public boDocumentiRichiesti(fDocumentiRichiesti parent)
	{
		super(parent);
		form = parent;

		this.form.setModuleName("ADV"); 

		ResID = 141;
		RecIDGrid = 16;  
		RecIDControls = 16; 

		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID); 
	}

	/**
	 * Definizione del form.
	 */
	void FormDefinition()
	{
		form.grdDocumentiRichiesti.SetModel(3);
		form.grdDocumentiRichiesti.SetAutoLoad();
		form.grdDocumentiRichiesti.SetNoHorizontalScrollBar();
		// The driID column has width 0, so it is kept in the grid but hidden.
		form.grdDocumentiRichiesti.SetColumn(0, getResource(-1) , 0, "driID", "");
		form.grdDocumentiRichiesti.SetColumn(1, getResource(0) , 100, "driCodice", "driCodice");
		form.grdDocumentiRichiesti.SetColumn(2, getResource(1) , -1, "driDescrizione", "driDescrizione");
		form.grdDocumentiRichiesti.setAutoResizeMode(3);
		
		eng.AttachEvent(new EventManager());
		
		// Dati
		eng.addField(form.scoCodice, "driCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "driDescrizione", "OtsText");

		// Bottoni
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		// Validatori
		eng.setFieldValidator("driCodice", "C|4|X|O");
		eng.setFieldValidator("driDescrizione", "S|60|X|R");
		
		eng.setGrid(form.grdDocumentiRichiesti, "driCodice");
		eng.Open();
		
		OtsDisplay.AdjustSize(form);
	}
	
	class EventManager extends EngineEvent
	{
		public void AfterSave()
		{
			// form.call is null when no caller registered a callback; the form then stays open
			// after saving.
			EngineCallEvent p = form.call;
			if(p != null) 
	        { 
				// The caller is told the record changed, with a null id, and the form closes
				// afterwards, so a save from a calling panel returns control to it.
				p.RecordChanged((OtsPanel)form.opener, (Integer)null);
				eng.Exit();
	        }
		}
		
		public void ModeModified(char mode)
		{
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		public void Command(String sCmd, Hashtable hParameters)
		{
		    if( sCmd.equals("MOSTRA_LISTA") )
			{
		    	// Controllo che ci siano dati da stampare
		    	if( form.grdDocumentiRichiesti.GetRowCount() > 0 )
		    	{
					// The report runs only if the grid shows at least one row.
					String commandline = "&sReport=DocumentiRichiesti";
					PrintDocument(commandline);
		    	}
			}
		}
	}
}
