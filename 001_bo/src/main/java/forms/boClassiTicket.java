/*
 * Maintains the ticket-class table. A three-column grid and the code and description fields are
 * bound to the Engine, which handles the standard new, update, delete, cancel and exit commands,
 * and MOSTRA_LISTA prints the list as a report.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

public class boClassiTicket extends boTemplate {

    fClassiTicket form;
    
    /*
     * Costruttore
     */
    
    public boClassiTicket(fClassiTicket parent)
    {
        super(parent);
        form=parent;
        form.setModuleName("ADV");        
        this.ResID = 129;
        this.RecIDGrid = 5;
        this.RecIDControls=5;
        this.eng = new Engine(form,RecIDControls,RecIDGrid);
        this.proto = new Protocol(this.eng.sessionID);
    }
    
    /*
     * FormDefinition
     */
    
    void FormDefinition() {
    	
        // Three model columns match indexes 0 to 2. Column 0 carries ctkID at width 0, and the
        // description column takes width -1.
        form.grdClassiTkt.SetModel(3);
        form.grdClassiTkt.SetAutoLoad();
        form.grdClassiTkt.SetNoHorizontalScrollBar();
        form.grdClassiTkt.SetColumn(0, getResource(-1), 0, "ctkID", "");
        form.grdClassiTkt.SetColumn(1, getResource(3), 100, "ctkCodice", "ctkCodice");
        form.grdClassiTkt.SetColumn(2, getResource(2), -1, "ctkDescrizione", "ctkDescrizione");
        form.grdClassiTkt.setAutoResizeMode(3);

        eng.AttachEvent(new EventManager());
        eng.addField(form.scoCodice,"ctkCodice","OtsCode");
        eng.addField(form.stxDescrizione,"ctkDescrizione","OtsText");
        
        eng.addCommand(form.btnAnnulla,"CANCEL","JButton");
        eng.addCommand(form.btnSalva,"UPDATE","JButton");
        eng.addCommand(form.btnNuovo,"NEW","JButton");
        eng.addCommand(form.btnStampa,"MOSTRA_LISTA","JButton");
        eng.addCommand(form.btnElimina,"DELETE","JButton");
        eng.addCommand(form.btnUscita,"EXIT","JButton");
   	
        eng.setFieldValidator("ctkCodice","C|4|X|O");
        eng.setFieldValidator("ctkDescrizione","S|60|X|R");
        // Links the grid to the engine, keyed on ctkCodice, the same field bound to scoCodice
        // above.
        eng.setGrid(form.grdClassiTkt,"ctkCodice");
        
        // Apro l'engine
        eng.Open();
        
        OtsDisplay.AdjustSize(form);       
        
    }
    
    /*
     * EventManager
     */
    
    class EventManager extends EngineEvent {

    	/**
    	 * Runs on every mode change whatever the mode value, turning the grid and the print button
    	 * back on.
    	 */
    	public void ModeModified(char mode) {
    		eng.grid.setEnabled(true);
    		form.btnStampa.setEnabled(true);
    	}

        public void Command(String sCmd, Hashtable hParameters) {
        	if(sCmd.equals("MOSTRA_LISTA")){
        		// An empty grid prints nothing. Otherwise the report name is passed to
        		// PrintDocument as a query-string style fragment.
        		if(form.grdClassiTkt.GetRowCount()>0) {
        			String commandline="&sReport=ClassiTicket";
        			PrintDocument(commandline);
        		}
        	}
        }

    }
    
}
