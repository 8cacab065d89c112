/*
 * Maintains the list of account statement entries, each a code plus a description, through a grid
 * and two validated edit fields. The engine handles the standard new, save, cancel, delete and
 * exit commands. EventManager adds a print of the list and keeps the grid and the print button
 * usable in every mode.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

public class boEstrattiConto extends boTemplate
{

  fEstrattiConto form;

  public boEstrattiConto(fEstrattiConto parent)
  {
  	super(parent);
    form = parent;
    form.setModuleName("COGE");
    ResID = 128;
    RecIDGrid = 4;
    RecIDControls = 4;
    eng = new Engine(form, RecIDControls, RecIDGrid);
    proto = new Protocol(eng.sessionID);
  }

  void FormDefinition()
  {
    // Three columns, with the ecoID key in column 0 at width 0.
    form.grdEstrattiConto.SetModel(3);
    form.grdEstrattiConto.SetAutoLoad();
    form.grdEstrattiConto.SetNoHorizontalScrollBar();
    form.grdEstrattiConto.SetColumn(0, getResource(-1), 0,
    		"ecoID", "");
    form.grdEstrattiConto.SetColumn(1, getResource(5), 100,
    		"ecoCodice", "ecoCodice");
    form.grdEstrattiConto.SetColumn(2, getResource(2), -1,
    		"ecoDescrizione", "ecoDescrizione");
    form.grdEstrattiConto.setAutoResizeMode(3);

    eng.AttachEvent(new EventManager());

    eng.addField(form.scoCodice, "ecoCodice", "OtsCode");
    eng.addField(form.stxDescrizione, "ecoDescrizione", "OtsText");
    eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
    eng.addCommand(form.btnSalva, "UPDATE", "JButton");
    eng.addCommand(form.btnNuovo, "NEW", "JButton");
    eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
    eng.addCommand(form.btnElimina, "DELETE", "JButton");
    eng.addCommand(form.btnUscita, "EXIT", "JButton");
    
    // Each edit field gets its own validator rule string, which the engine applies.
    eng.setFieldValidator("ecoCodice", "C|4|X|O");
		eng.setFieldValidator("ecoDescrizione", "S|60|X|R");


    eng.setGrid(form.grdEstrattiConto, "ecoCodice");

    eng.Open();

    OtsDisplay.AdjustSize(form);
  }

  class EventManager extends EngineEvent
  {
    public void ModeModified(char mode)
    {
    	// Re-enables the grid and the print button after every mode change.
    	eng.grid.setEnabled(true);
    	form.btnStampa.setEnabled(true);
    }

    public void Command(String sCmd, Hashtable hParameters)
    {
      if (sCmd.equals("MOSTRA_LISTA"))
      {
        // With an empty grid, nothing is printed and no message is shown.
        if (form.grdEstrattiConto.GetRowCount() > 0)
        {
        	String commandline = "&sReport=EstrattiConto";
        	PrintDocument(commandline);
        }
      }
    }
  }
}
