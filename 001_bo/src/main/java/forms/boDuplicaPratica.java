/*
 * Copies an existing record for a chosen customer and sale date, then opens the resulting record
 * in an edit panel. The constructor builds the Engine and a Protocol on the engine's session.
 * FormDefinition registers the customer combo and three commands, opens the engine and configures
 * the combo. EventManager.AfterActivate caches two field IDs from record descriptor 20, and
 * CONFERMA uses them to read the record the server returns, so activation must come before
 * confirmation.
 */
package forms;

import com.lantaza.utility.CommandResult;

import combo.ComboData;
import combo.ComboEvent;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class boDuplicaPratica extends boTemplate {
	fDuplicaPratica					form;
	Vector								filter = new Vector();
	/**
	 * Filled in AfterActivate; together with the two IDs below, it is read only in the CONFERMA
	 * branch.
	 */
	RecordDescriptorImpl		rd = null;
	int 										rd_idObj;
	int											rd_praAnno;

  public boDuplicaPratica(fDuplicaPratica parent) {
  	super(parent);
    form = parent;
    form.setModuleName("ADV");
    ResID = 534;
    RecIDGrid = -1;
    RecIDControls = -1;
    eng = new Engine(form, RecIDControls, RecIDGrid);
    // The Protocol reuses the engine's session ID, so it is created after the Engine.
    proto = new Protocol(eng.sessionID);
  }

  void FormDefinition() {
  	eng.AttachEvent(new EventManager());
    
    eng.addField(form.cmbCliente, "cliID", "ComboData");

    eng.addField(form.cmbCliente, "cliID", "ComboData");

    eng.addCommand(form.btnNuovo, "NUOVO", "JButton");
    eng.addCommand(form.btnConferma, "CONFERMA", "JButton");
    eng.addCommand(form.btnAnnulla, "ANNULLA", "JButton");
    
    eng.Open();
    

		// The combo gets eight columns; columns 4 to 7 get width 0.
		form.cmbCliente.SetModel(8, 0);
		form.cmbCliente.SetColumn(0, 200, "cliRagioneSociale");
		form.cmbCliente.SetColumn(1, 40, "cliCodice");
		form.cmbCliente.SetColumn(2, 60, "cliCitta");
		form.cmbCliente.SetColumn(3, 10, "cliIndirizzo");
		form.cmbCliente.SetColumn(4, 0, "cpaID");
		form.cmbCliente.SetColumn(5, 0, "cliClienteCommerciale");
		form.cmbCliente.SetColumn(6, 0, "cliDataNascita");
		form.cmbCliente.SetColumn(7, 0, "cliTelefono");
		form.cmbCliente.SetRecordID(1, "cliRagioneSociale", 100);
		form.cmbCliente.setEventManager(new CmbClienteEvent(form.cmbCliente));
		form.cmbCliente.setPopupWidth(550);
		// The combo's new button is the control registered for the NUOVO command above, so
		// registration must precede this call.
		form.cmbCliente.setNewButton(eng.getCommand("NUOVO"));
		form.cmbCliente.Activate();
  }

  class EventManager extends EngineEvent {
  	
		public void AfterActivate()
		{
			// Looks up the key field ID and the praAnno field ID once per activation.
			rd = OtsPanel.fmain.getRecordDescriptor(20);
			rd_idObj = rd.getNFieldIDKey();
			rd_praAnno = rd.getFieldID("praAnno");
		}

  	public void Command(String sCmd, Hashtable hParameters)
		{
			if (sCmd.equals("NUOVO"))
			{
				Hashtable params = new Hashtable();
				params.put("CLIENTE", "NUOVO");
				// Opens the customer panel in add mode, flagged with CLIENTE=NUOVO.
				OtsPanel.fmain.stack.OpenPanelAdd("fClienti", params);
			}
			else if (sCmd.equals("CONFERMA"))
			{
		    // A missing sale date shows a warning and stops before any server call.
		    if (form.sdaDataVendita.getDate() == null)
		    {
					JOptionPane.showMessageDialog(
							OtsPanel.fmain,
							getResource("DATA_VENDITA_NULLA"),
							fMain.DIALOG_TITLE,
							JOptionPane.WARNING_MESSAGE);
		    	return;	
		    }
				// With no customer selected, CONFERMA does nothing and shows no message.
				if (form.cmbCliente.getValue() != null)
				{
					// The filter is cleared so that repeated confirmations don't pile up values;
					// the server receives praID, customer ID, sale date and user ID in that order.
					filter.clear();
					filter.add((Integer)form.Parameters.get("praID"));
					filter.add((Integer)form.cmbCliente.getValue());
					filter.add(form.sdaDataVendita.getDate());
					filter.add(OtsPanel.fmain.UtenteID);
					CommandResult res = proto.multipleCommandManage("DuplicaPratica", filter);
					// Element 2 of the result holds the returned records; only the first one is
					// read.
					if (res.data.get(2) != null)
					{
						List rvm = (java.util.Vector)res.data.get(2);
						RecordValue rv = (RecordValue)rvm.get(0);
						FieldValue fv = rv.getFieldValue(new Integer(rd_idObj));
						Integer praID = (Integer) fv.oFieldValue;
						fv = rv.getFieldValue(new Integer(rd_praAnno));
						// praAnno arrives as a String; a non-numeric value makes valueOf throw
						// NumberFormatException.
						Integer praAnno = Integer.valueOf((String)fv.oFieldValue);
						eng.Exit();
						// When the main Parameters map exists, the four entries below are written
						// into that same map rather than into a copy.
						Hashtable parameters = OtsPanel.fmain.Parameters;
					  if (parameters == null)
					    parameters = new Hashtable();
					  parameters.put("filID", OtsPanel.fmain.getFilialeID());
					  parameters.put("praAnno", praAnno);
					  parameters.put("opeID", OtsPanel.fmain.UtenteID);
					  parameters.put("lastMinute", new Boolean(false));
					  OtsPanel.fmain.stack.OpenPanelEdit("fPratica", praID, null, parameters, form);
					}
				}
			}
			else if (sCmd.equals("ANNULLA"))
			{
				eng.Exit();
			}
		}
  }
  
  class CmbClienteEvent extends ComboEvent {
		CmbClienteEvent()
		{
			super(null);
		}
		CmbClienteEvent(ComboData cd)
		{
			super(cd);
		}
		public void ValueChanged(Object value)
		{
			
		}
	}

}
