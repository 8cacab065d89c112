package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

/**
 * Gestione Divisioni
 * Form Associato: fDivisioni.java
 *
 */
public class boDivisioni extends boTemplate
{
	/** Form di riferimento */
	fDivisioni form;
	
	public boDivisioni(fDivisioni parent)
	{
		super(parent);
		form = parent;

		this.form.setModuleName("ADV"); 

		ResID = 133;
		RecIDGrid = 9;  
		RecIDControls = 9; 

		// The Engine takes RecIDControls and RecIDGrid, so it is built after they are set. The
		// Protocol then needs eng.sessionID.
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID); 
	}
	
	void FormDefinition()
	{
		form.grdDivisioni.SetModel(3);
		form.grdDivisioni.SetAutoLoad();
		form.grdDivisioni.SetNoHorizontalScrollBar();
		form.grdDivisioni.SetColumn(0, getResource(-1) , 0, "divID", "");
		form.grdDivisioni.SetColumn(1, getResource(5) , 100, "divCodice", "divCodice");
		form.grdDivisioni.SetColumn(2, getResource(2) , -1, "divDescrizione", "divDescrizione");
		form.grdDivisioni.setAutoResizeMode(3);
		
		eng.AttachEvent(new EventManager());
		
		// Dati
		eng.addField(form.scoCodice, "divCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "divDescrizione", "OtsText");

		// Bottoni
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "SALVADATI", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		// Validatori
		eng.setFieldValidator("divCodice", "C|4|X|O");
		eng.setFieldValidator("divDescrizione", "S|60|X|R");
		
		eng.setGrid(form.grdDivisioni, "divCodice");
		eng.Open();
		
		OtsDisplay.AdjustSize(form);
	}
	
	class EventManager extends EngineEvent
	{
		public void ModeModified(char mode)
		{
			// Every mode change re-enables the grid and the print button, whatever the mode.
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		/**
		 * Metodo utilizzato per intercettare un comando. Viene chiamato ogni volta che si preme un pulsante
		 * @param sCmd comando generato dal pulsante premuto
		 * @param hParameters valori passati dal pulsante
		 */
		public void Command(String sCmd, Hashtable hParameters)
		{
			// SALVADATI is used here instead of UPDATE. After a successful Update the form moves
			// to New for the next entry. If Update fails, the entered values stay on screen.
			if( sCmd.equals("SALVADATI") )
			{
				if(eng.Update())
				{
					eng.New();
				}
			} 
		    else if( sCmd.equals("MOSTRA_LISTA") )
			{
		    	// Controllo che ci siano dati da stampare
		    	if( form.grdDivisioni.GetRowCount() > 0 )
		    	{
					String commandline = "&sReport=Divisioni";
					PrintDocument(commandline);
		    	}
			}
		}
	}
}
