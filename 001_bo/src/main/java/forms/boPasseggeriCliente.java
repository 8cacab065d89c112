/*
 * Maintains the people linked to one client: a grid lists them, and bound fields let the user
 * create, edit, save and delete each one through the Engine. FormDefinition builds the grid filter
 * from the client id in Parameters, binds fields and commands, and sets validators. It then opens
 * the Engine, and only after that configures the class combo. EventManager fills the client header
 * on activation and re-applies the client id on each mode change. It also defaults blank address
 * fields from the client before saving, asks for confirmation before a delete and opens the
 * ticket-class panel from the combo's new button.
 */
package forms;

import combo.ComboEvent;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;
import engine.EngineField;

import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class boPasseggeriCliente extends boTemplate
{
	fPasseggeriCliente form;

	public boPasseggeriCliente(fPasseggeriCliente parent)
	{
		super(parent);
		form = parent;

		ResID = 208;
		RecIDGrid = 35;
		RecIDControls = 37;

		eng = new Engine(form,RecIDControls,RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition()
	{
		form.grdPasseggeri.SetModel(5);
		form.grdPasseggeri.SetAutoLoad();
		form.grdPasseggeri.SetNoHorizontalScrollBar();
		// Column 0 holds idObj with width 0, so it stays out of view; columns 3 and 4 take width
		// -1.
		form.grdPasseggeri.SetColumn(0,getResource(-1),0,"idObj","");
		
		form.grdPasseggeri.SetColumn(1,getResource(40),100,"pclCodice","pclCodice");
		form.grdPasseggeri.SetColumn(2,getResource(39),250,"CognomeNome","CognomeNome");
		form.grdPasseggeri.SetColumn(3,getResource(46),-1,"pclTelefonoUfficio","pclTelefonoUfficio");
		form.grdPasseggeri.SetColumn(4,getResource(47),-1,"pclTelefonoCellulare","pclTelefonoCellulare");
		form.grdPasseggeri.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// Shows only this client's people of type D; for example, cliID 5 gives "cliID=5 AND
		// pclTipo='D'".
		form.grdPasseggeri.Filter = "cliID="+form.Parameters.get("cliID")+" AND pclTipo='D'";

		eng.setGrid(form.grdPasseggeri,"pclCodice");
		
		eng.AttachEvent(new EventManager());

		// cliID is hidden, but its validator below marks it R; ModeModified fills it from
		// Parameters so the records are tied to this client.
		eng.addField(form.stxIdCliente,"cliID","OtsNumber");
		eng.setAlwaysHide("cliID");
		
		// Client code and name are shown read-only with setFixedValue applied, and AfterActivate
		// fills them from Parameters.
		eng.addField(form.stxCodiceCliente,"codiceCliente","OtsText");
		eng.setAlwaysDisabled("codiceCliente");
		eng.setFixedValue("codiceCliente");
		

		eng.addField(form.stxRagioneSociale,"ragioneSociale","OtsText");
		eng.setAlwaysDisabled("ragioneSociale");
		eng.setFixedValue("ragioneSociale");
		// persone cliente

		eng.addField(form.scoCodicePax,"pclCodice","OtsCode");
		eng.addField(form.stxCognomeNome,"pclCognomeNome","OtsText");
		eng.addField(form.stxIndirizzo,"pclIndirizzo","OtsText");
		eng.addField(form.stxCAP,"pclCAP","OtsText");
		eng.addField(form.stxCitta,"pclCitta","OtsText");
		eng.addField(form.stxProvincia,"pclProvincia","OtsText");
		eng.addField(form.stxTelefonoAbitazione,"pclTelefonoAbitazione","OtsText");
		eng.addField(form.stxTelefonoUfficio,"pclTelefonoUfficio","OtsText");
		eng.addField(form.stxTelefonoCellulare,"pclTelefonoCellulare","OtsText");
		eng.addField(form.stxPassaporto,"pclDocumento","OtsText");
		eng.addField(form.cmbClasseAbituale,"ctkID","ComboData");
		// This command's button is later fetched with getCommand and attached to the class combo
		// as its new-entry button.
		eng.addCommand(form.btnNuovoClasseAbituale,"NUOVO_CLASSE_ABITUALE","JButton");
		
		
		eng.addField(form.sdaScadenzaPassaporto,"pclDataScadenza","OtsDate");
		eng.addField(form.stxNote,"pclNote","OtsText");
		eng.addCommand(form.btnAnnullaPax,"CANCEL","JButton");
		eng.addCommand(form.btnSalvaPax,"UPDATE","JButton");
		eng.addCommand(form.btnNuovoPax,"NEW","JButton");
		eng.addCommand(form.btnEliminaPax,"DELETE","JButton");
		eng.addCommand(form.btnUscita,"EXIT","JButton");

		// Each validator is a pipe-separated rule string read by the Engine; cliID and
		// pclCognomeNome end in R, while the other fields end in O.
		eng.setFieldValidator("cliID","N|#0|R");
		eng.setFieldValidator("pclCodice","C|5|X|O");
		eng.setFieldValidator("pclCognomeNome","S|100|X|R");

		eng.setFieldValidator("pclIndirizzo","S|50|X|O");
		eng.setFieldValidator("pclCAP","S|5|X|O");
		eng.setFieldValidator("pclCitta","S|50|X|O");
		eng.setFieldValidator("pclProvincia","S|2|X|O");
		eng.setFieldValidator("pclTelefonoAbitazione","S|50|X|O");
		eng.setFieldValidator("pclTelefonoUfficio","S|50|X|O");
		eng.setFieldValidator("pclTelefonoCellulare","S|50|X|O");
		eng.setFieldValidator("pclDocumento","S|50|X|O");
		eng.setFieldValidator("pclDataScadenza","D|dd/MM/yyyy|O");
		eng.setFieldValidator("pclNote","S|50|X|O");
		
		//abilito l'engine
		eng.Open();

		// The combo is configured after eng.Open(), and it takes its new button from the
		// NUOVO_CLASSE_ABITUALE command registered above.
		form.cmbClasseAbituale.SetModel(2,1);
		form.cmbClasseAbituale.SetColumn(0,15,"ctkCodice");
		form.cmbClasseAbituale.SetColumn(1,40,"ctkDescrizione");
		form.cmbClasseAbituale.SetRecordID(5,"ctkDescrizione",100);
		form.cmbClasseAbituale.setNewButton(eng.getCommand("NUOVO_CLASSE_ABITUALE"));
		form.cmbClasseAbituale.Activate();
		
	}

		class EventManager extends EngineEvent
		{
			
			public boolean ConfirmDelete()
			{
				// Returns true only when the user picks Yes; choosing No or closing the dialog
				// cancels the delete.
				int r = JOptionPane.showConfirmDialog(fPasseggeriCliente.fmain,(getResource("CONFERMA_CANCELLAZIONE")),fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
				if (r==JOptionPane.YES_OPTION)
				  return true;
				else
				  return false;
			}

			public boolean CheckBeforeSave()
			{
				// Blank CAP, city and province fields are filled with the client's own values from
				// Parameters; the method always returns true, so it never blocks a save.
				if (form.stxCAP.getText().equals(""))   //inserisce di default i dati del cliente
				  form.stxCAP.setText((String)form.Parameters.get("cliCap"));

				if (form.stxCitta.getText().equals(""))   //inserisce di default i dati del cliente
				  form.stxCitta.setText((String)form.Parameters.get("cliCitta"));

				if (form.stxProvincia.getText().equals(""))   //inserisce di default i dati del cliente
				  form.stxProvincia.setText((String)form.Parameters.get("cliProvincia"));

				return true;
			}

			public void AfterSave(RecordValue rv, RecordDescriptorImpl rd)
			{}

			public void AfterActivate()
			{
				// cliID must be stored in Parameters as an Integer, since it is cast to Integer
				// before toString().
				form.stxIdCliente.setText(((Integer)form.Parameters.get("cliID")).toString());
				form.stxCodiceCliente.setText((String)form.Parameters.get("cliCodice"));
				form.stxRagioneSociale.setText((String)form.Parameters.get("cliRagioneSociale"));

			}
			
			public void ModeModified(char mode) 
			{
				// Re-applies the client id to the cliID field after every mode change; any
				// exception from getField or Set is silently ignored.
				try 
				{
					EngineField f = eng.getField("cliID");					
					f.Set(form.Parameters.get("cliID"));
				} 
				catch(Exception ex){}
			}			
			
			public void Command(String sCmd, Hashtable hParameters)
			{
				if (sCmd.equals("NUOVO_CLASSE_ABITUALE"))
				{
					 // Opens the fClassiTicket panel and passes it a ComboEvent built on the class
					 // combo.
					 ComboEvent evt = new ComboEvent(form.cmbClasseAbituale);
					 fPasseggeriCliente.fmain.stack.OpenPanelAddExit("fClassiTicket",evt);
				}

			}
		
		}
}
