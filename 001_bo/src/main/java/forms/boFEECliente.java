/*
 * Maintains the FEE profiles linked to one client: a grid of supplier and profile rows filtered to
 * that client, plus form fields and commands bound to a shared Engine. The constructor builds the
 * Engine and Protocol. FormDefinition registers the grid, fields and commands, calls eng.Open(),
 * and only then configures the two combos, whose new-record buttons are looked up from commands
 * added earlier. EventManager handles the engine callbacks. The two call-event classes are handed
 * to the supplier and profile panels it opens, so their results reach the combos.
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

public class boFEECliente extends boTemplate{
	
	fFEECliente form;
	
	public boFEECliente(fFEECliente iOpener){
		super(iOpener);
		form = iOpener;

		form.setModuleName("COGE");
		
		ResID = 271;
		RecIDGrid = 40;
		RecIDControls = 42;
	
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	@Override
	void FormDefinition() {
		// The model size matches the four columns set below, indexes 0 to 3.
		form.grdFEECliente.SetModel(4);
		form.grdFEECliente.SetAutoLoad();
		form.grdFEECliente.SetNoHorizontalScrollBar();
		form.grdFEECliente.setAutoResizeMode(3);
		form.grdFEECliente.SetColumn(0, this.getResource(-1), 0, "preID", "preID");
		form.grdFEECliente.SetColumn(1, this.getResource(-1), 0, "forID", "forID");
		form.grdFEECliente.SetColumn(2, this.getResource(5), 300, "forRagioneSociale", "forRagioneSociale");
		form.grdFEECliente.SetColumn(3, this.getResource(7), -1, "pfeDescrizione", "pcmDescrizione");
		form.grdFEECliente.setAutoResizeMode(3);
		
		// Limits the auto-loaded grid to the client passed in the panel parameters; if the cliID
		// entry is absent, the cast passes null and string concatenation turns the filter into the
		// text cliID=null.
		form.grdFEECliente.Filter = "cliID="+(Integer)(form.Parameters.get("cliID"));
		
		eng.AttachEvent(new EventManager());
		
		eng.addField(form.snuIdObj, "idObj", "OtsNumber");
		eng.setAlwaysHide("idObj");
		
		// The client fields are hidden or disabled, so the user cannot change which client a row
		// belongs to; AfterActivate and ModeModified fill them from the panel parameters.
		eng.addField(form.snuIdCliente, "cliID", "OtsText");
		eng.setAlwaysHide("cliID");
		
		eng.addField(form.stxCodiceCliente, "cliCodice", "OtsText");
		eng.setAlwaysDisabled("cliCodice");
		eng.setFixedValue("cliCodice");
		
		eng.addField(form.stxRagioneSociale, "cliRagioneSociale", "OtsText");
		eng.setAlwaysDisabled("cliRagioneSociale");
		eng.setFixedValue("cliRagioneSociale");
		
		eng.addField(form.cmbFornitore, "forID", "ComboData");
		eng.addCommand(form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton");
		
		eng.addField(form.cmbProfiloFEE, "pfeID", "ComboData");
	    eng.addCommand(form.btnNuovoProfiloFEE, "NUOVO_PROFILO_FEE", "JButton");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		

		eng.setGrid(form.grdFEECliente, "forRagioneSociale");
		
		eng.Open();
		
		// The combos are configured after eng.Open(). setNewButton looks up by name the commands
		// registered above, so those addCommand calls must come first.
		form.cmbFornitore.SetModel(2, 1);
		form.cmbFornitore.SetColumn(0, 15, "forCodice");
		form.cmbFornitore.SetColumn(1, 40, "forRagioneSociale");
		form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 100);
		form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
		form.cmbFornitore.Activate();
		
		form.cmbProfiloFEE.SetModel(1, 0);
		form.cmbProfiloFEE.SetColumn(0, 400, "pfeDescrizione");
		form.cmbProfiloFEE.SetRecordID(39, "pfeDescrizione", 100);
		form.cmbProfiloFEE.setNewButton(eng.getCommand("NUOVO_PROFILO_FEE"));
		form.cmbProfiloFEE.setPopupWidth(515);
		form.cmbProfiloFEE.Activate();
		
		OtsDisplay.AdjustSize(form);

	}
	
	/**
	 * Callback for the supplier panel opened by NUOVO_FORNITORE: after an insert the combo is
	 * reloaded and then nID is selected; after an edit it is only reloaded.
	 */
	class FornitoreEvent extends EngineCallEvent {
		public void RecordAdded(OtsPanel caller, Integer nID){
			form.cmbFornitore.ReLoadData();
			form.cmbFornitore.setValue(nID.intValue());
		}
		public void RecordChanged(OtsPanel caller){
			form.cmbFornitore.ReLoadData();
		}
	}

	/**
	 * Callback passed to the FEE profile panel. Besides selecting a newly added profile, it
	 * exposes the client name and the selected supplier's column 1 (forRagioneSociale), or null
	 * when no supplier is chosen.
	 */
	class ProfiloFEEEvent extends EngineCallEvent {
		public void RecordAdded(OtsPanel caller, Integer nID){
			form.cmbProfiloFEE.ReLoadData();
			form.cmbProfiloFEE.setValue(nID.intValue());
		}
		public String getCliente(){
			return form.stxRagioneSociale.getText();
		}
		public String getFornitore(){
			if (form.cmbFornitore.getValue() != null)
				return form.cmbFornitore.getColumnValue(1);
			else 
				return null;
		}
	}
	
	class EventManager extends EngineEvent{
		
		public boolean ConfirmEdit(){
			return true;
		}
		
		public boolean ConfirmDelete(){
	    	// YES returns 0, so only that choice deletes; No or closing the dialog gives false.
	    	int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, 
	    			getResource("CONFERMA_CANCELLAZIONE"), 
	    			fMain.DIALOG_TITLE, 
	    			JOptionPane.YES_NO_OPTION);
	    	if (r == 0)
	    		return true;
	    	else
	    		return false;	
		}
		
		/**
		 * If both combos are selected the check passes at once, and a missing profile always
		 * fails. With only the supplier missing, a record with no idObj value (id -1) is rejected
		 * when any grid row has a null forID. For example, a new row with no supplier fails
		 * against a grid that already holds one supplier-less row. An existing record (id 0 or
		 * more) passes, and rows whose forID cannot be read are skipped.
		 */
		public boolean CheckBeforeSave(){
			int idx = form.cmbFornitore.getSelectedIndex();
			int idfee = form.cmbProfiloFEE.getSelectedIndex();
			
			if ((idx >= 0) && (idfee >= 0)) {
				return true;
			}
			if (idfee == -1) {
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						getResource("PROFILO_FEE_FEE_NON_SELEZIONATA"));
				return false;
			}
			Integer id = new Integer(-1);
			Integer sIdObj = (Integer)form.snuIdObj.getValue();
			if (sIdObj != null) {
				id = sIdObj.intValue();
			}
			RecordDescriptorImpl rd = form.grdFEECliente.Data.RecDescriptor;
			boolean rep = false;
			Iterator it = form.grdFEECliente.Data.vData.iterator();
			while (it.hasNext()) {
				RecordValue rGrid = (RecordValue) it.next();
				try {
					Integer forId = (Integer) rGrid.getFieldValue(rd.getFieldID("forID")).oFieldValue;
					// a new record without supplier clashes with an existing default profile
					if ((id.intValue() < 0) && (forId == null)) {
						rep = true;
						break;
					}
				} catch (Exception ex) {
				}
			}
			if (rep) {
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						getResource("PROFILO_FEE_DEFAULT_FORNITORE_ESISTENTE"));
				return false;
			}
			return true;
			
		}
		
		public void AfterActivate(){
			form.snuIdCliente.setText(((Integer)form.Parameters.get("cliID")).toString());
			form.stxCodiceCliente.setText((String)form.Parameters.get("cliCodice"));
			form.stxRagioneSociale.setText((String)form.Parameters.get("cliRagioneSociale"));
		}
		
		@Override
		public void ModeModified(char mode)
		{
			// Refills the hidden cliID field from the parameters on every mode change; any failure
			// here is ignored.
			try{
				EngineField f = eng.getField("cliID");
				f.Set(form.Parameters.get("cliID"));
			}catch(Exception e){
			}
		}
		
		public void Command(String sCmd, Hashtable hParameters){
			if (sCmd.equals("NUOVO_FORNITORE")){
				OtsPanel.fmain.stack.OpenPanelAddExit("fFornitori", new FornitoreEvent());
			}
			if (sCmd.equals("NUOVO_PROFILO_FEE")){
				OtsPanel.fmain.stack.OpenPanelAdd("fProfiliFEE", new ProfiloFEEEvent(), null, form);
			}
		}
		
	}

}
