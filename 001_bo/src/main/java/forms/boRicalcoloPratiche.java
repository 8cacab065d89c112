/*
 * Runs a server-side recalculation of records for the selected client and the current year. Only a
 * client combo, an exit command and a RICALCOLA command are wired to the engine, and the engine
 * goes straight into edit mode. When RICALCOLA fires, the user confirms, then the year and client
 * are sent as a "ricalcolapratiche" command through ProtocolNew. A null reply counts as success,
 * and any other reply is shown as an error.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;

import communication.Protocol;
import communication.ProtocolNew;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JOptionPane;

public class boRicalcoloPratiche extends boTemplate 
{
	fRicalcoloPratiche form;

	public boRicalcoloPratiche(fRicalcoloPratiche grid) 
	{
		super(grid);
		this.form = grid;
		ResID=576;

		RecIDGrid=-1;
		// Both record IDs are -1. The form has no grid and no bound record, only the client
		// selector.
		RecIDControls=-1;

		eng = new Engine(form,RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);						
	}
	
	void FormDefinition() 
	{			
		
		eng.addField (form.cmbCliente, 								"cliID",								"ComboData");
		
		eng.addCommand(form.btnUscita,"EXIT","JButton");
		eng.addCommand(form.btnRicalcola,"RICALCOLA","JButton");
		
		eng.AttachEvent(new EventManager());
		
		// Edit is called before the client combo is configured.
		eng.Edit();

		// Eight columns; columns 4 to 7 get width 0.
		form.cmbCliente.SetModel(8, 0);					
		form.cmbCliente.SetColumn(0, 300, "cliRagioneSociale");
		form.cmbCliente.SetColumn(1, 40, "cliCodice");
		form.cmbCliente.SetColumn(2, 60, "cliCitta");
		form.cmbCliente.SetColumn(3, 10, "cliIndirizzo");
		form.cmbCliente.SetColumn(4, 0, "cpaID");
		form.cmbCliente.SetColumn(5, 0, "cliClienteCommerciale");
		form.cmbCliente.SetColumn(6, 0, "cliDataNascita");
		form.cmbCliente.SetColumn(7, 0, "cliTelefono");

		form.cmbCliente.SetRecordID(1,"cliRagioneSociale", 100);
		form.cmbCliente.setPopupWidth(500);
		form.cmbCliente.Activate();
		
		form.btnUscita.setEnabled(true);
	}
	
	class EventManager extends EngineEvent
	{		
		public void Command(String sCmd, Hashtable hParameters)
		{	
			// Only RICALCOLA is handled here; any other command string does nothing in this
			// method.
			if (sCmd.equals("RICALCOLA"))
			{		
				ricalcolapratiche();
			}
			
		}


		private boolean ricalcolapratiche()
		{
			boolean result = false;
			try
			{
	
				int r = JOptionPane.showConfirmDialog (OtsPanel.fmain,getResource(6),fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
	        
				// Any answer but Yes skips the request and returns false.
				if (r==JOptionPane.YES_OPTION) 
				{
					Object[] parameters = new Object[2];
					
					// The parameter order is year first, then the selected client value.
					parameters[0] = OtsPanel.fmain.Anno;
					parameters[1] = form.cmbCliente.getValue();
					
							
					ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
				
					// The reply is cast to String. A non-String reply throws ClassCastException,
					// which the catch below handles.
					String msg = (String)nproto.sendCommand(new Command(Configuration.sessionID,"Utility","ricalcolapratiche",parameters));
					
					if (msg != null )
						eng.getEvent().ErrorDialog(msg);
					else 
						eng.getEvent().InfoDialog(getResource(5));
	
				} 
				
			}
			catch (Exception e)
			{	
				// Failures are printed to the console and shown to the user in an error dialog.
				e.printStackTrace();
				eng.getEvent().ErrorDialog(e.toString());
				result = false;
			}

			return result;
		}

	}

}
