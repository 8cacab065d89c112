/*
 * Maintenance panel for room types. The constructor binds the Engine to record ids 11 under module
 * "ADV". FormDefinition builds a three-column grid keyed on tcaCodice, links the code and
 * description fields, and registers the commands. EventManager keeps the grid and the print button
 * enabled and prints the "TipiCamera" report.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

public class boTipiCamera extends boTemplate {
	
	fTipiCamera form;
	
	public boTipiCamera(fTipiCamera parent)
	{
		super(parent);
		this.form = parent;
		this.form.setModuleName("ADV");
		this.ResID = 135;
		this.RecIDGrid  = 11; 
		this.RecIDControls = 11; 
		// The Engine needs RecIDControls and RecIDGrid, so they must be set before this line.
		this.eng = new Engine(form,RecIDControls, RecIDGrid);
		this.proto = new Protocol(eng.sessionID);
		
	}
	
	void FormDefinition() {

		// The model is created with 3 columns, matching the three SetColumn calls below.
		form.grdTipiCamera.SetModel(3);
    	form.grdTipiCamera.SetAutoLoad();
    	form.grdTipiCamera.SetNoHorizontalScrollBar();
    	
    	// Column 0 carries tcaID with a width argument of 0. Column 2 gets -1 and is the one that
    	// auto-resize stretches.
    	form.grdTipiCamera.SetColumn(0,getResource(-1), 0, "tcaID", "");
    	form.grdTipiCamera.SetColumn(1,getResource(5), 100, "tcaCodice", "tcaCodice");
    	form.grdTipiCamera.SetColumn(2,getResource(2), -1, "tcaDescrizione", "tcaDescrizione"); 
    	form.grdTipiCamera.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_LAST_COLUMN);
    	
		// collegare l'Engine agli eventi
		eng.AttachEvent(new EventManager());
        		
		eng.addField(form.scoCodice, "tcaCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "tcaDescrizione", "OtsText");
		
		eng.addCommand(form.btnAnnulla,"CANCEL","JButton");
		eng.addCommand(form.btnSalva,"UPDATE","JButton");
		eng.addCommand(form.btnNuovo,"NEW","JButton");
		eng.addCommand(form.btnStampa,"MOSTRA_LISTA","JButton");
		eng.addCommand(form.btnElimina,"DELETE","JButton");
		eng.addCommand(form.btnUscita,"EXIT","JButton");

		eng.setFieldValidator("tcaCodice", "C|4|X|O");
		eng.setFieldValidator("tcaDescrizione", "S|60|X|R");
	    
		// The grid is linked to the Engine through tcaCodice, the key also used for its column.
		eng.setGrid(form.grdTipiCamera, "tcaCodice");
		eng.Open();
	
		OtsDisplay.AdjustSize(form);
		
	}
	
	class EventManager extends EngineEvent{
    	
    	/**
    	 * After any mode change, the grid and the print button are enabled again.
    	 */
    	public void ModeModified(char mode) {
    		eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);  			
    	}
		
		public void Command(String sCmd, Hashtable hParameters){
			if (sCmd.equals("MOSTRA_LISTA")){
				
				// Printing is skipped when the grid has no rows.
				if (form.grdTipiCamera.GetRowCount() > 0){
					
					String commandline="&sReport=TipiCamera";
					PrintDocument(commandline);					
					
				}
			} 
		}
	}

}
