/*
 * Builds a print request for the VAT progressive totals report from a year and a branch. The
 * constructor creates the Engine and Protocol with both record IDs at -1. FormDefinition registers
 * fields and commands, opens the engine, then sets up the branch combo and enters edit mode.
 * AfterActivate fills in the default year and branch. The STAMPA command validates both inputs
 * before building the report command line.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JOptionPane;

public class boStampaProgressiviIVA extends boTemplate
{
	fStampaProgressiviIVA form;

	public boStampaProgressiviIVA(fStampaProgressiviIVA parent)
	{
		super(parent);

		form = (fStampaProgressiviIVA)parent;
		form.setModuleName("COGE");    
		
		ResID=530;
		RecIDGrid = -1;
		RecIDControls = -1;

		eng = new Engine(form,RecIDControls,RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	//----------------------------------------------------------------------------------------------
	void FormDefinition()
	//----------------------------------------------------------------------------------------------
	{
		//$$START=FD

		// Fields Definition
		eng.addField(form.snuAnno,          "anno",       "OtsNumber");
		eng.addField(form.cmbFiliale,       "filiale",    "ComboData");
			
		// Commands Definition
		eng.addCommand(form.btnStampa,           "STAMPA",    "JButton");
		eng.addCommand(form.btnUscita,           "EXIT",      "JButton");

		// Validation
		eng.setFieldValidator("anno",                "N|#000|O");
	 
		// Event Handler Class
		eng.AttachEvent(new EventManager());
		//$$END=FD

		eng.Open();
		
		form.cmbFiliale.SetModel(2,1);
		form.cmbFiliale.SetColumn(0,50,"filCodice");        
		form.cmbFiliale.SetColumn(1,200,"filRagioneSociale");                
		form.cmbFiliale.SetRecordID(179,"filCodice",200);
		form.cmbFiliale.setPopupWidth(250);		
		// Only branches of the main window's current year are listed.
		form.cmbFiliale.setFilter("anno="+OtsPanel.fmain.Anno);
		form.cmbFiliale.Activate();
		
		// Edit runs only after Open and the combo setup; the exit button is then enabled
		// explicitly.
		eng.Edit();
		form.btnUscita.setEnabled(true);
	}

	//----------------------------------------------------------------------------------------------
	class EventManager extends EngineEvent
	//----------------------------------------------------------------------------------------------
	{
		public void AfterActivate()
		{
			form.snuAnno.setValue(OtsPanel.fmain.getAnno());
			// The resource 6 text is inserted at index 0, ahead of the loaded branches, and
			// selected so the form starts with it.
			form.cmbFiliale.getItems().insertElementAt(getResource(6), 0);
			if(form.cmbFiliale.getItemCount() > 0)
			{
				form.cmbFiliale.setSelectedItem(form.cmbFiliale.getItemAt(0));
			}
		}
		
		
		private String checkData()
		{
			// Messages are concatenated, and the resource 40 header is prefixed only when at least
			// one check failed, so an empty result means valid input.
			String msg = "";
			if ( form.snuAnno.getText().equals("") )
			{
				  msg += getResource(41);
			}
			if ( form.cmbFiliale.getValue() ==null )
			{
				  msg += getResource(42);
			}
			if ( !msg.equals("") )
			{
				  msg = getResource(40) + msg;
			}
			return msg;
		}
		
		public void Command(String sCmd,Hashtable hParameters)
		{
			String msg = "";
			//$$START=CMD
			
			if (sCmd.equals("STAMPA") )
			{
				msg = checkData();
			  if (msg.equals(""))
				{
					  getStampa();							       
				} 
				else
				{
					  JOptionPane.showMessageDialog(OtsPanel.fmain,msg, fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
				}

			}
			//$$END=CMD
		}
		
		private void getStampa()
		{
			//filiale -1 = tutti
			Integer filId = new Integer(-1);
			try
			{
				// The value is parsed through its string form, so the inserted text entry, or a
				// null value that becomes "null", throws and yields 0; a parsed -1 keeps the
				// default; any other value is cast to Integer.
				if ( (Integer.parseInt(String.valueOf(form.cmbFiliale.getValue()))) != -1 )
				{
					filId = ((form.cmbFiliale.getValue()==null)?-1:(Integer)form.cmbFiliale.getValue());
				}
			}
			catch (NumberFormatException e) { filId = 0; }
			
			// For example, year 2 and branch 15 give "&sReport=ProgressiviIva&par1=2&par2=15".
			String commandline = "&sReport=ProgressiviIva"  +
					"&par1=" + form.snuAnno.getValue() +
					"&par2=" + filId;
		  PrintDocument(commandline);
		}		
	}
	
}
