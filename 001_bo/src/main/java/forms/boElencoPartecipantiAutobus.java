/*
 * Lists the participants of one bus departure and lets the user add, open, delete or print a
 * cancellation for them. The constructor reads the departure data from the form parameters into
 * header labels and keeps pdeID. FormDefinition builds the grid, filtered by departure and, below
 * permission level 5, also by operator. Double-clicking a row opens the participant in edit mode.
 * Before a delete, the user may print a cancellation document, which goes through the same Command
 * path as STAMPA_STORNO.
 */
package forms;

import communication.PrintException;
import communication.Protocol;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class boElencoPartecipantiAutobus extends boTemplate {

  fElencoPartecipantiAutobus form;
  Integer pdeID = null;

  public boElencoPartecipantiAutobus(fElencoPartecipantiAutobus parent) {
  	super(parent);
		
    form = parent;

		form.setModuleName("AUTOBUS");

    ResID = 281;
    RecIDGrid = 147;
    RecIDControls = 84;

    eng = new Engine(form, RecIDControls, RecIDGrid);
    
    proto = new Protocol(eng.sessionID);
    
    // Runs in the constructor, so the labels are filled before FormDefinition builds the grid.
    loadParameters();
  }
  
  void loadParameters()
  {
  	// The values come from form.Parameters; both dates must be Date objects, and a missing date
  	// makes format throw.
  	if (form.fmain.Parameters != null)
  	{
			// Formats as day/month/year followed by hours:minutes in 24-hour form.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
  		form.stxProgramma.setText((String)form.Parameters.get("proDescrizione"));
  		form.lblDataPartenzaViaggioValore.setText(sdf.format((Date)form.Parameters.get("dataOraPartenza")));
  		form.lblDataArrivoViaggioValore.setText(sdf.format((Date)form.Parameters.get("dataOraArrivo")));

  		pdeID = (Integer)form.Parameters.get("pdeID");
  	}
  }

  int userLevel()
  {return form.fmain.getPermissions("AUTOBUS");}

  public String getGridFilter()
  {
    // For pdeID 12, level 3 and operator 7 this yields "pdeID=12 AND opeID=7"; at level 5 or above
    // it is just "pdeID=12".
    String filter = "pdeID=" + form.Parameters.get("pdeID") +
    (userLevel() < 5 ? " AND opeID=" + form.fmain.getOperatoreID() : "");
		return filter;
  }

  void FormDefinition() {
    form.grdPartecipantiAutobus.SetModel(6);
    form.grdPartecipantiAutobus.SetAutoLoad();
    // Column 0 has width 0 and holds the idObj key, mapped to paaID.
    form.grdPartecipantiAutobus.SetColumn(0, getResource(-1), 0, "idObj", "paaID");
    form.grdPartecipantiAutobus.SetColumn(1, getResource(8), 200, "paaCognomeENome", "paaCognomeENome");
    form.grdPartecipantiAutobus.SetColumn(2, getResource(15), 100, "luogoSalita", "luogoSalita");
    form.grdPartecipantiAutobus.SetColumn(3, getResource(16), 100, "luogoDiscesa", "luogoDiscesa");
    form.grdPartecipantiAutobus.SetColumn(4, getResource(96), 90, "dataPartenzaRitorno", "");
    form.grdPartecipantiAutobus.SetColumn(5, getResource(9), -1, "opeDescrizione", "opeDescrizione");
    form.grdPartecipantiAutobus.SetNoHorizontalScrollBar();
    // The filter is evaluated once here, so a permission change shows only after the form is
    // defined again.
    form.grdPartecipantiAutobus.Filter = getGridFilter();
    form.grdPartecipantiAutobus.setAutoResizeMode(3);

    eng.addField(form.stxProgramma, "programma", "OtsText");
    // The program name is shown but can never be edited.
    eng.setAlwaysDisabled("programma");

		eng.AttachEvent(new EventManager());
    eng.addCommand(form.btnNuovo, "NUOVO_PARTECIPANTE", "JButton");
    eng.addCommand(form.btnElimina, "DELETE", "JButton");
    eng.addCommand(form.btnUscita, "EXIT", "JButton");

  	// The custom mouse adapter replaces default row handling, so a double click opens the edit
  	// panel.
  	eng.setGrid(form.grdPartecipantiAutobus, "paaCognomeENome", new GridMouseAdapter(eng));

    eng.Open();

    // Sizing is adjusted only after the engine has opened the form.
    OtsDisplay.AdjustSize(form);
  }

  class EventManager extends EngineEvent {
    
    /**
     * Edits and additions go through without any prompt.
     */
    public boolean ConfirmEdit()
    {return true;}

    public boolean ConfirmAdd(String sParam)
    {return true;}

    /**
     * Only an explicit Yes allows the delete; No or closing the dialog returns false.
     */
    public boolean ConfirmDelete()
    {
	    int r = JOptionPane.showConfirmDialog(
		      form.fmain,
		      getResource("CONFERMA_CANCELLAZIONE"),
		      fMain.DIALOG_TITLE,
		      JOptionPane.YES_NO_OPTION);
	    if (r == JOptionPane.YES_OPTION)
	      return true;
	    else
	    	return false;
    }

    public void BeforeDelete()
    {
    	// With no selected row, an error is shown and no print is offered.
    	int sr = form.grdPartecipantiAutobus.getSelectedRow();
    	if (sr == -1)
    	{
        eng.getEvent().ErrorDialog("ELIMINA_SENZA_SELEZIONE");
        return;
    	}

	    int r = JOptionPane.showConfirmDialog(
		      form.fmain,
		      getResource("CONFERMA_STAMPA_STORNO"),
		      fMain.MAIN_FORM_TITLE,
		      JOptionPane.YES_NO_OPTION);
	    if (r == JOptionPane.YES_OPTION)
	    {
				// The key is read as a String from column 0, so a non-numeric cell throws
				// NumberFormatException.
				Integer paaID = new Integer((String)form.grdPartecipantiAutobus.getValueAt(sr, 0));
        Hashtable parameters = new Hashtable();
        parameters.put("paaID", paaID);
        // Calls Command directly, with paaID passed in the parameter table.
        Command("STAMPA_STORNO", parameters);
	    }
    }

    public void AfterActivate()
    {}

    public void ModeModified(char mode)
    {
    	// The New button stays enabled in every mode.
    	form.btnNuovo.setEnabled(true);
    }

		public void Command(String sCmd, Hashtable hParameters)
		{
       // The add panel receives form.Parameters, so the departure data such as pdeID goes with it.
       if (sCmd.equals("NUOVO_PARTECIPANTE"))
       		//comportamento nuovo solo per l'inserimento di nuovi partecipanti
					form.fmain.stack.switchPanelAdd("fPartecipantiAutobus", form.Parameters);
			else if (sCmd.equals("STAMPA_STORNO"))
      {
        try
        {
          Vector parameters = new Vector();
          parameters.add("StornoPrenotazioneAutobus");
          parameters.add(new Integer(form.fmain.Language));
          // The engine's current key takes priority over the paaID passed in hParameters.
          parameters.add((eng.KeyValue != null) ? eng.KeyValue : (Integer)hParameters.get("paaID"));
          parameters.add(form.fmain.getFilialeID());
          parameters.add(form.fmain.getOperatoreID());
          // The print request carries report name, language, participant ID, branch and operator
          // in that order, with storno_autobus.pdf as the output name.
          proto.print(parameters, "storno_autobus.pdf");
        }
        catch (PrintException e)
        {
          ErrorDialog(e.getMessage());
        }

      }
		}
  }

	class GridMouseAdapter implements MouseListener
	{
	  Engine adaptee;
	  GridMouseAdapter(Engine adaptee) {
	      this.adaptee = adaptee;
	  }
	
	  /**
	   * The key is read on every click on a selected row, but the edit panel opens only on a double click.
	   */
	  public void mouseClicked(MouseEvent e)
	  {
	    int r = adaptee.grid.getSelectedRow();
	    if (r == -1)
	      return;
	    // The selected row index is used directly as the index into vData.
	    Integer keyID = (Integer)adaptee.grid.Data.RecDescriptor.getFieldID("idObj");
	    RecordValue rv = (data.RecordValue)adaptee.grid.Data.vData.elementAt(r);
	    Integer key = (Integer)rv.getFieldValue(keyID).oFieldValue;
	    // The edit panel receives the main form's Parameters, not this form's.
	    if (e.getClickCount() >= 2)
	        form.fmain.stack.switchPanelEdit("fPartecipantiAutobus", key, null, form.fmain.Parameters);
	  }
	
	  public void mouseEntered(MouseEvent e)
	  {
	  }
	
	  public void mouseExited(MouseEvent e)
	  {
	  }
	
	  public void mousePressed(MouseEvent e)
	  {
	  }
	
	  public void mouseReleased(MouseEvent e)
	  {
	  }
	
	  public void mouseMoved(MouseEvent e)
	  {
	  }
	}

}
