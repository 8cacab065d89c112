/*
 * Ties the destinations grid and edit form to a generic Engine. The constructor sets the resource
 * and record identifiers and then builds the Engine and a Protocol on the engine's session.
 * FormDefinition lays out the grid columns, maps fields and buttons to engine commands, sets
 * validators, links the grid through desCodice and opens the engine. EventManager keeps the grid
 * and print button enabled whatever the mode, and it handles only the list print command.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

/**
 * Gestione Destinazioni
 * Form Associato: fDestinazioni.java
 *
 */
public class boDestinazioni extends boTemplate
{
	/** Form di riferimento */
	fDestinazioni form;
	
	public boDestinazioni(fDestinazioni parent)
	{
		super(parent);
		form = parent;
		
		this.form.setModuleName("ADV"); 
			
		ResID = 130;
		RecIDGrid = 6;
		RecIDControls = 6;
		// The Engine receives RecIDControls and RecIDGrid as arguments, so they must be assigned
		// before it is built.
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID); 
	}

	/**
	 * Definizione del form.
	 */
	void FormDefinition()
	{
		form.grdDestinazioni.SetModel(3);
		form.grdDestinazioni.SetAutoLoad();
		form.grdDestinazioni.SetNoHorizontalScrollBar();
		// Column 0 has width 0, so desID is carried in the grid but not shown.
		form.grdDestinazioni.SetColumn(0, getResource(-1) , 0, "desID", "");
		form.grdDestinazioni.SetColumn(1, getResource(3) , 100, "desCodice", "desCodice");
		form.grdDestinazioni.SetColumn(2, getResource(2) , -1, "desDescrizione", "desDescrizione");
		form.grdDestinazioni.setAutoResizeMode(3);
		
		eng.AttachEvent(new EventManager());
		
		// Dati
		eng.addField(form.scoCodice, "desCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "desDescrizione", "OtsText");

		// Bottoni
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		// Validatori
		eng.setFieldValidator("desCodice", "C|4|X|O");
		eng.setFieldValidator("desDescrizione", "S|60|X|R");
		
		// The grid is linked to the data through desCodice, the same key mapped to the code field
		// above.
		eng.setGrid(form.grdDestinazioni, "desCodice");
		eng.Open();
		
		OtsDisplay.AdjustSize(form);
	}
	
	class EventManager extends EngineEvent
	{
		public void ModeModified(char mode)
		{
			// This runs for any mode value, so neither control is ever left disabled after a mode
			// change.
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		public void Command(String sCmd, Hashtable hParameters)
		{
		    if( sCmd.equals("MOSTRA_LISTA") )
			{
		    	// Controllo che ci siano dati da stampare
		    	if( form.grdDestinazioni.GetRowCount() > 0 )
		    	{
					// Printing happens only when the grid has at least one row; an empty grid
					// makes this command do nothing.
					String commandline = "&sReport=Destinazioni";
					PrintDocument(commandline);
		    	}
			}
		}
	}
}
