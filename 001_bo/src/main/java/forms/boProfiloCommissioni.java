/*
 * Edits the commission profiles linked to one customer, whose ID, code and name arrive in
 * form.Parameters. The grid is filtered by that customer ID and lists supplier and profile per
 * row, while two combos pick the supplier and the profile. Each combo has a "new" button that
 * opens another panel, and a callback reloads the combo when that panel adds or changes a record.
 * EventManager defaults preTipo to "C", fills the customer fields on activation, and refuses a
 * second supplier-less row for a new record.
 */
package forms;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;
import engine.EngineField;

import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class boProfiloCommissioni extends boTemplate {
	
	/**
	 * Typed reference to the panel, used by the nested event classes to reach widgets and
	 * Parameters.
	 */
	fProfiloCommissioni form;
		
	public boProfiloCommissioni(fProfiloCommissioni parent) {
		super(parent);
		
		form=parent;
		// Record IDs must be set before the Engine is created with them.
		ResID=264;
		RecIDGrid=31;
		RecIDControls=41;

		eng=new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);	
	}

	@Override
	void FormDefinition() {

		// Four columns: two hidden IDs of width 0, the supplier name and the profile description.
		form.grdCommissioniCliente.SetModel(4);
		form.grdCommissioniCliente.SetAutoLoad();
		form.grdCommissioniCliente.SetNoHorizontalScrollBar();
		
		form.grdCommissioniCliente.SetColumn(0, getResource(-1), 0,  "preID", "preID");
		form.grdCommissioniCliente.SetColumn(1, getResource(-1), 0,  "forID", "forID");
		form.grdCommissioniCliente.SetColumn(2, getResource(5), 300,  "forRagioneSociale", "forRagioneSociale");
		form.grdCommissioniCliente.SetColumn(3, getResource(17), -1,  "pcmDescrizione", "pcmDescrizione");
		form.grdCommissioniCliente.setAutoResizeMode(3);
		// The filter is built once, when FormDefinition runs, from the cliID parameter, so
		// Parameters must already hold it.
		form.grdCommissioniCliente.Filter = "cliID="+form.Parameters.get("cliID");
		
		eng.AttachEvent(new boProfiloCommissioni.EventManager());
		
		eng.addField(form.snuIdObj, "idObj", "OtsNumber");
		// Hidden fields still carry values: the record ID is read by CheckBeforeSave and cliID is
		// set in ModeModified.
		eng.setAlwaysHide("idObj"); //The ID must NOT be visible on screen!
		
		eng.addField(form.snuIdCliente, "cliID", "OtsNumber");
		eng.setAlwaysHide("cliID");
		
		eng.addField(form.stxCodiceCliente, "codiceCliente", "OtsText");
		eng.setAlwaysDisabled("codiceCliente");
		// Customer code and name are read-only and fixed; AfterActivate writes them from
		// Parameters.
		eng.setFixedValue("codiceCliente");
		eng.addField(form.stxRagioneSociale, "ragioneSociale", "OtsText");
		eng.setAlwaysDisabled("ragioneSociale");
		eng.setFixedValue("ragioneSociale");
		
		eng.addField(form.stxPretipo, "preTipo", "OtsText");
		eng.setAlwaysDisabled("preTipo");
		
		eng.addField(form.cmbFornitore, "forID", "ComboData");
		// Each combo's new-record button is registered as a command before eng.Open(), because the
		// combo setup below retrieves it with eng.getCommand.
		eng.addCommand(form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton");
		
		eng.addField(form.cmbProfiloCommissioni, "pcmID", "ComboData");
		eng.addCommand(form.btnNuovoProfiloCommissioni, "NUOVO_PROFILO_COMMISSIONI", "JButton");
		
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		eng.setGrid(form.grdCommissioniCliente, "forRagioneSociale");
		
		eng.Open();	
		
		// The combos are configured after eng.Open(); the profile combo reads record 28, and the
		// supplier combo record 2 with code and name columns.
		form.cmbProfiloCommissioni.SetModel(1,0);
		form.cmbProfiloCommissioni.SetColumn(0, 400, "pcmDescrizione");
		form.cmbProfiloCommissioni.SetRecordID(28, "pcmDescrizione", 100);
		form.cmbProfiloCommissioni.setNewButton(eng.getCommand("NUOVO_PROFILO_COMMISSIONI"));
		form.cmbProfiloCommissioni.setPopupWidth(515);
		form.cmbProfiloCommissioni.Activate();
		
		form.cmbFornitore.SetModel(2, 1);
		form.cmbFornitore.SetColumn(0, 15, "forCodice");
		form.cmbFornitore.SetColumn(1, 40, "forRagioneSociale");
		form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 100);
		form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
		form.cmbFornitore.Activate();

		OtsDisplay.AdjustSize(form);
	}
	/**
	 * Callback given to the supplier panel: on an add it reloads the combo and selects the new ID,
	 * on a change it only reloads.
	 */
	class FornitoreEvent extends EngineCallEvent {
		public void RecordAdded(OtsPanel caller, Integer nID) {
			form.cmbFornitore.ReLoadData();
			form.cmbFornitore.setValue(nID.intValue());
		}
		public void RecordChanged(OtsPanel caller) {
			form.cmbFornitore.ReLoadData();
		}
	}
	/**
	 * Same callback pattern for the profile panel and combo.
	 */
	class ProfiloCommissioniEvent extends EngineCallEvent {
		public void RecordAdded(OtsPanel caller, Integer nID) {
			form.cmbProfiloCommissioni.ReLoadData();
			form.cmbProfiloCommissioni.setValue(nID.intValue());
		}
		public void RecordChanged(OtsPanel caller) {
			form.cmbProfiloCommissioni.ReLoadData();
		}
	}
	class EventManager extends EngineEvent {
		public void AfterEdit() {
			// An empty type defaults to "C" on both edit and new, so a record never reaches save
			// with it unset through these paths.
			if (form.stxPretipo.getValue() == null) {
				form.stxPretipo.setValue("C");;
			}
		}
		
		public void AfterNew() {
			if (form.stxPretipo.getValue() == null) {
				form.stxPretipo.setValue("C");;
			}
		}
		
		public boolean ConfirmDelete() {
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			if (r==JOptionPane.YES_OPTION) {
				return true;
			}
			else {
				return false;
			}
		}
		
		public boolean CheckBeforeSave() {
			
			// A selected supplier (index 0 or more) always allows the save without scanning the
			// grid.
			int idx = form.cmbFornitore.getSelectedIndex();
			if(idx >= 0)
				return true;
			
			// A null ID means an unsaved record and becomes -1. Example: new record, no supplier,
			// and one grid row with null forID gives the message and false. An existing record
			// without supplier passes.
			Integer id = (Integer)form.snuIdObj.getValue();
			if(id == null)
				id = -1;
			
			RecordDescriptorImpl rd =  form.grdCommissioniCliente.Data.RecDescriptor;
			Iterator it = form.grdCommissioniCliente.Data.vData.iterator();
			while (it.hasNext()) {
				RecordValue rGrid = (RecordValue) it.next();
				// A row whose forID cannot be read is skipped by the empty catch.
				try {
					Integer forId = (Integer)rGrid.getFieldValue(rd.getFieldID("forID")).oFieldValue;
					if(id < 0 && forId == null) {
						//Multi profile with only one default
						JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("PROFILO_DEFAULT_FORNITORE_ESISTENTE"));
						return false;
					}
						
				}
				catch (Exception e) {
				}
			}
			
			return true;
		}
		
		public void AfterActivate() {
			//Fill the fixed values from parameters
			form.snuIdCliente.setText(((Integer)form.Parameters.get("cliID")).toString());
			form.stxCodiceCliente.setText((String)form.Parameters.get("cliCodice"));
			form.stxRagioneSociale.setText((String)form.Parameters.get("cliRagioneSociale"));
		}
		public void ModeModified(char mode) {
			//Set the default values
			try {
				// Re-applies the customer ID on every mode change; any failure is ignored.
				EngineField f = eng.getField("cliID");
				f.Set(form.Parameters.get("cliID"));
			}
			catch(Exception e) {
			}
		}
		
		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("NUOVO_FORNITORE")) {
				// Each command opens a panel with its callback so the matching combo refreshes
				// afterward.
				OtsPanel.fmain.stack.OpenPanelAddExit("fFornitori", new boProfiloCommissioni.FornitoreEvent());
			}
			if (sCmd.equals("NUOVO_PROFILO_COMMISSIONI")) {
				OtsPanel.fmain.stack.OpenPanelAddExit("fProfiliCommissioni", new boProfiloCommissioni.ProfiloCommissioniEvent());
			}
		}
	}
}
