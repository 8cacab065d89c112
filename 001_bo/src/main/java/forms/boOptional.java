/*
 * Sets up a simple code and description form. The constructor names the module, sets the record
 * IDs and creates the Engine and Protocol. FormDefinition lays out a three-column grid, binds the
 * two fields, registers the five standard commands and the validators, links the grid and opens
 * the engine.
 */
package forms;

import communication.Protocol;

import engine.Engine;

import javax.swing.JTable;

public class boOptional extends boTemplate {

	fOptional form;
	
	/**
	 * Grid and controls use the same record ID, 97; the Engine is created before the Protocol
	 * because the Protocol takes eng.sessionID.
	 */
	public boOptional(fOptional parent) {
		super(parent);
		
		form = parent;
		form.setModuleName("AUTOBUS");
		ResID = 287;
		RecIDGrid =	97;
		RecIDControls = 97;

        eng = new Engine(form, RecIDControls, RecIDGrid);
  		proto = new Protocol(eng.sessionID);
	}
	
	void FormDefinition() {
		
		form.grdAllestimento. SetModel(3);
		form.grdAllestimento. SetAutoLoad();
		form.grdAllestimento. SetNoHorizontalScrollBar();
		
		//===========================================================
		// Definizioni delle colonne della griglia
		//===========================================================
		
		form.grdAllestimento. SetColumn(0, getResource (-1), 0, "allID", "allID");
		form.grdAllestimento. SetColumn(1, getResource (2), 100, "allCodice", "allCodice");
		form.grdAllestimento. SetColumn(2, getResource (3), -1, "allDescrizione", "allDescrizione");
		
		form.grdAllestimento.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		
        //===========================================================
        //  Impostazioni di default del motore di gestione maschere
        //===========================================================
		eng.AttachEvent(new EventManager());
		
        //===========================================================
        //  Definizione degli oggetti collegati al motore
        //===========================================================
        
		eng.addField(form.scoCodice,		"allCodice", 		"OtsCode");
		eng.addField(form.stxDescrizione,	"allDescrizione", 	"OtsText");
	    
        //===========================================================
        //  Bottoni abilitati
        //===========================================================
	    
        eng.addCommand(form.btnAnnulla,		"CANCEL", 	"JButton");
        eng.addCommand(form.btnSalva,		"UPDATE", 	"JButton");
        eng.addCommand(form.btnNuovo,		"NEW", 		"JButton");
        eng.addCommand(form.btnElimina,		"DELETE", 	"JButton");
        eng.addCommand(form.btnUscita,		"EXIT", 	"JButton");
	    
        //===========================================================
        //  Validazioni
        //===========================================================
	    
		eng.setFieldValidator("allCodice", 			"C|5|U|O"); 	
		eng.setFieldValidator("allDescrizione", 	"S|50|X|R");

        // Associo la griglia al form
		eng.setGrid(form.grdAllestimento, "allID");
	    
		// Open is called last, after every field, command, validator and the grid are registered.
		eng.Open();
	}
}
