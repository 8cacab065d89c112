/*
 * Runs the customer search screen. It lays out a results grid and nine division combos, binds the
 * search fields and buttons to an Engine, and turns the filled-in fields into a filter string that
 * the grid reloads with. Engine events drive the flow. CERCA refills the grid, and a grid
 * selection stores the customer id in cliId. DETTAGLIO or a double-click passes that id to the
 * "fClienti" panel, and NUOVO opens the same panel with no id. ELIMINA asks for confirmation,
 * sends a delete record through Protocol, reloads the grid and refreshes local data. Field
 * conditions are joined with AND, while division choices are grouped with OR.
 */
package forms;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.SIU_String;

import communication.Protocol;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

import table.Table;

public class boRicercaClienti extends boTemplate{
	fRicercaClienti form;
	/**
	 * Customer id of the last selected grid row, parsed from column 0. It stays null until such a
	 * row is selected. The double-click handler checks it before opening details, and getDetails
	 * passes it on.
	 */
	Integer cliId = null;
	/**
	 * The ids must be set before the Engine is built because the Engine takes RecIDControls and
	 * RecIDGrid. The Protocol must come after, since it needs eng.sessionID. Both record ids are
	 * 298, so the controls and the grid share one record layout.
	 */
	public boRicercaClienti(fRicercaClienti form) {
		super(form);
		this.form=form;
		this.form.setModuleName("ADV");
		ResID=126;
		RecIDGrid=298;
		RecIDControls=298;
		eng=new Engine(this.form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
		
	}

	/**
	 * Order matters here: grid columns first, then field and command bindings, then
	 * eng.Open(false) and eng.Edit(), and only then the division combos are configured and
	 * activated.
	 */
	void FormDefinition() {
		Hashtable<String, String> msgs = new Hashtable<String, String>();
		msgs.put("SEARCH", getResource("SEARCH"));
		msgs.put("MORE_RESULTS", getResource("MORE_RESULTS"));
		msgs.put("ONE_RESULT", getResource("ONE_RESULT"));
		msgs.put("NO_RESULTS", getResource("NO_RESULTS"));

		// Sets an 11-column model, indexes 0 to 10. Columns 0 (idObj) and 10 (cliid) get zero
		// width. GridSelection and eliminaClienti read the customer id from column 0, so moving
		// that column breaks both.
		form.grdRicercaCliente.SetModel(11);
		form.grdRicercaCliente.SetColumn(0, "idObj", 0 , "idObj", "idObj");
		form.grdRicercaCliente.SetColumn(1, getResource(0), 200 , "cliRagioneSociale", "cliRagioneSociale");
		form.grdRicercaCliente.SetColumn(2, getResource(4), 130 , "cliTelefono", "cliTelefono");
		form.grdRicercaCliente.SetColumn(3, getResource(86), 130 , "cliPartitaIVA", "cliPartitaIVA");
		form.grdRicercaCliente.SetColumn(4, getResource(85), 120 , "cliCodiceFiscale", "cliCodiceFiscale");
		form.grdRicercaCliente.SetColumn(5, getResource(81), 200, "cliIndirizzo", "cliIndirizzo");
		form.grdRicercaCliente.SetColumn(6, getResource(89), 150 , "cliEMail", "cliEMail");
		form.grdRicercaCliente.SetColumn(7, getResource(82), 60 , "cliCAP", "cliCAP");
		form.grdRicercaCliente.SetColumn(8, getResource(83), 100 , "cliCitta", "cliCitta");
	    form.grdRicercaCliente.SetColumn(9, getResource(84), 60 , "cliProvincia", "cliProvincia");
	    
	    form.grdRicercaCliente.SetColumn(10, "cliid", 0 , "cliid", "cliid");

	    // Holds one alignment per grid column, in column-index order. Its 11 entries must stay in
	    // step with SetModel(11).
	    Table.cellAlignment align[] = {
	    		Table.cellAlignment.LEFT
	    		, Table.cellAlignment.LEFT
	    		, Table.cellAlignment.LEFT
	    		, Table.cellAlignment.LEFT
	    		, Table.cellAlignment.CENTER
	    		, Table.cellAlignment.CENTER
	    		, Table.cellAlignment.CENTER
	    		, Table.cellAlignment.CENTER
	    		, Table.cellAlignment.CENTER
	    		, Table.cellAlignment.RIGHT
	    		, Table.cellAlignment.RIGHT
	    		}; 
	    
	    form.grdRicercaCliente.setColAlignments(align);
    	
		// The msgs table built above, keyed SEARCH, MORE_RESULTS, ONE_RESULT and NO_RESULTS,
		// supplies the texts the grid writes into lblInfoStato.
		form.grdRicercaCliente.setSearchButton(form.btnCerca);
		form.grdRicercaCliente.setLabelInfoMsgs(msgs);
		form.grdRicercaCliente.setLabelInfo(form.lblInfoStato);
		form.grdRicercaCliente.addMouseListener(new GridMouseAdapter());
		
		// Binds each control to a field name of record 298. The nine division combos are
		// registered as ComboData under div1 to div9.
		eng.addField(form.stxCliente, "cliRagioneSociale", "OtsText");
		eng.addField(form.cmbDivisioni1, "div1", "ComboData");
		eng.addField(form.cmbDivisioni2, "div2", "ComboData");
		eng.addField(form.cmbDivisioni3, "div3", "ComboData");
		eng.addField(form.cmbDivisioni4, "div4", "ComboData");
		eng.addField(form.cmbDivisioni5, "div5", "ComboData");
		eng.addField(form.cmbDivisioni6, "div6", "ComboData");
		eng.addField(form.cmbDivisioni7, "div7", "ComboData");
		eng.addField(form.cmbDivisioni8, "div8", "ComboData");
		eng.addField(form.cmbDivisioni9, "div9", "ComboData");
	    eng.addField(form.stxCodiceFiscale, "cliCodiceFiscale", "OtsText");
	    eng.addField(form.stxPartitaIva, "cliPartitaIVA", "OtsText");
	    eng.addField(form.stxCap, "cliCAP", "OtsText");
	    eng.addField(form.stxCitta, "cliCitta", "OtsText");
	    eng.addField(form.stxProvincia, "cliProvincia", "OtsText");
	    eng.addField(form.stxEMail, "cliEMail", "OtsText");
		// These command names reach EventManager.Command as sCmd, so each one must match the
		// string compared there. EXIT has no branch in that method.
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.addCommand(form.btnNuovo, "NUOVO", "JButton");
		eng.addCommand(form.btnCerca, "CERCA", "JButton");
		eng.addCommand(form.btnDettaglio, "DETTAGLIO", "JButton");
		eng.addCommand(form.btnElimina, "ELIMINA", "JButton");
		// Uses cliid as the grid's key column for the Engine.
		eng.setGrid(this.form.grdRicercaCliente, "cliid");
		eng.AttachEvent(new boRicercaClienti.EventManager());
		eng.Open(false);
		eng.Edit();
		
		// Each division combo gets the same setup: two columns (divCodice, divDescrizione), record
		// id 9 keyed on divCodice, and a 250-pixel popup. The block repeats for all nine combos,
		// so a layout change has to be made in each one.
		form.cmbDivisioni1.SetModel(2,0);
		form.cmbDivisioni1.SetColumn(0,15, "divCodice");
		form.cmbDivisioni1.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni1.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni1.setPopupWidth(250);
		form.cmbDivisioni1.Activate();
		
		form.cmbDivisioni2.SetModel(2,0);
		form.cmbDivisioni2.SetColumn(0,15, "divCodice");
		form.cmbDivisioni2.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni2.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni2.setPopupWidth(250);
		form.cmbDivisioni2.Activate();
		
		form.cmbDivisioni3.SetModel(2,0);
		form.cmbDivisioni3.SetColumn(0,15, "divCodice");
		form.cmbDivisioni3.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni3.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni3.setPopupWidth(250);
		form.cmbDivisioni3.Activate();
		
		form.cmbDivisioni4.SetModel(2,0);
		form.cmbDivisioni4.SetColumn(0,15, "divCodice");
		form.cmbDivisioni4.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni4.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni4.setPopupWidth(250);
		form.cmbDivisioni4.Activate();
		
		form.cmbDivisioni5.SetModel(2,0);
		form.cmbDivisioni5.SetColumn(0,15, "divCodice");
		form.cmbDivisioni5.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni5.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni5.setPopupWidth(250);
		form.cmbDivisioni5.Activate();
		
		form.cmbDivisioni6.SetModel(2,0);
		form.cmbDivisioni6.SetColumn(0,15, "divCodice");
		form.cmbDivisioni6.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni6.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni6.setPopupWidth(250);
		form.cmbDivisioni6.Activate();
		
		form.cmbDivisioni7.SetModel(2,0);
		form.cmbDivisioni7.SetColumn(0,15, "divCodice");
		form.cmbDivisioni7.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni7.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni7.setPopupWidth(250);
		form.cmbDivisioni7.Activate();
		
		form.cmbDivisioni8.SetModel(2,0);
		form.cmbDivisioni8.SetColumn(0,15, "divCodice");
		form.cmbDivisioni8.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni8.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni8.setPopupWidth(250);
		form.cmbDivisioni8.Activate();
		
		form.cmbDivisioni9.SetModel(2,0);
		form.cmbDivisioni9.SetColumn(0,15, "divCodice");
		form.cmbDivisioni9.SetColumn(1,40, "divDescrizione");
		form.cmbDivisioni9.SetRecordID(9, "divCodice",100);
		form.cmbDivisioni9.setPopupWidth(250);
		form.cmbDivisioni9.Activate();

		form.btnUscita.setEnabled(true);
		form.btnCerca.setEnabled(true);
	
	}

	/**
	 * The Filter must be assigned before ReLoadData so the reload uses the current search fields.
	 * Fill then pushes the loaded rows into the grid.
	 */
	public void loadGridData() {
		String filter = getFilter();
		form.grdRicercaCliente.Filter = filter;
		form.grdRicercaCliente.ReLoadData();
		form.grdRicercaCliente.Fill();
		form.grdRicercaCliente.setEnabled(true);
		
	}
	
	/**
	 * Returns an empty string when no field is filled and no division is chosen. Text values go
	 * through SIU_String.escapeMysql before being quoted. For example, name "Ros*" and city "Roma"
	 * give " cliRagioneSociale like'Ros%' AND  clicitta = 'Roma'".
	 */
	public String getFilter(){
		String filter = ""; 
		String cliragionesociale = form.stxCliente.getText();
		String codiceFiscale = form.stxCodiceFiscale.getText();
		String partitaIva = form.stxPartitaIva.getText();
		String citta = form.stxCitta.getText();
		String cap = form.stxCap.getText();
		String provincia = form.stxProvincia.getText();
		String email = form.stxEMail.getText();
		
		// A combo with no choice yields null and is skipped below. Any non-Integer value would
		// throw ClassCastException here.
		Integer divClienti1 = (Integer) form.cmbDivisioni1.getValue();
		Integer divClienti2 = (Integer) form.cmbDivisioni2.getValue();
		Integer divClienti3 = (Integer) form.cmbDivisioni3.getValue();
		Integer divClienti4 = (Integer) form.cmbDivisioni4.getValue();
		Integer divClienti5 = (Integer) form.cmbDivisioni5.getValue();
		Integer divClienti6 = (Integer) form.cmbDivisioni6.getValue();
		Integer divClienti7 = (Integer) form.cmbDivisioni7.getValue();
		Integer divClienti8 = (Integer) form.cmbDivisioni8.getValue();
		Integer divClienti9 = (Integer) form.cmbDivisioni9.getValue();
		
		// a trailing * or % searches by prefix, a leading one by suffix, otherwise by substring
		if(!(cliragionesociale.equals(null)) && !(cliragionesociale.equals(""))){	
			// Escaping happens before the wildcard check, so lastChar and the substrings are
			// measured on the escaped text.
			cliragionesociale = SIU_String.escapeMysql(cliragionesociale);
			Integer stringLength = cliragionesociale.length();
			Integer lastChar = stringLength -1;
			if (stringLength>0) {
				if (cliragionesociale.substring(lastChar).equals("*")||cliragionesociale.substring(lastChar).equals("%")){
					cliragionesociale = cliragionesociale.substring(0, lastChar);
					filter = AddToFilter(filter," cliRagioneSociale like'" + cliragionesociale + "%'");
				} else {
					if (cliragionesociale.startsWith("*")||cliragionesociale.startsWith("%")){
						// Drops only the first character. For example, "%Ros" becomes "Ros" and
						// produces like'%Ros'.
						cliragionesociale = cliragionesociale.substring(1, stringLength);
						filter = AddToFilter(filter," cliRagioneSociale like'%" + cliragionesociale + "'");
					} else {
						filter = AddToFilter(filter," cliRagioneSociale like'%" + cliragionesociale + "%'");
					}
				}
			}	
		}
		
		// Unlike the name, these fields are matched exactly with =, with no wildcard handling.
		if (codiceFiscale!=null && !codiceFiscale.equals("")){
			filter = AddToFilter(filter," clicodicefiscale = '" + SIU_String.escapeMysql(codiceFiscale) + " '");
		}	
		
		if (partitaIva!=null && !partitaIva.equals("")){
			filter = AddToFilter(filter," clipartitaiva = '" + SIU_String.escapeMysql(partitaIva) + "'");
		}
		
		if (citta!=null && !citta.equals("")){
			filter = AddToFilter(filter," clicitta = '" + SIU_String.escapeMysql(citta) + "'");
		}
		
		if (cap!=null && !cap.equals("")){
			filter = AddToFilter(filter," clicap = '" + SIU_String.escapeMysql(cap) + "'");
		}
		
		if (provincia!=null && !provincia.equals("")){
			filter = AddToFilter(filter," cliprovincia = '" + SIU_String.escapeMysql(provincia) + "'");
		}
		
		if (email!=null && !email.equals("")){
			filter = AddToFilter(filter," cliemail = '" + SIU_String.escapeMysql(email) + "'");
		}
		
		// Chosen divisions are alternatives, so divisions 3 and 5 give "(divID = 3 OR
		// divID = 5)".
		String divFilter = "";
		// Each chosen combo appends " divID = n", with " OR" in front when divFilter already has
		// content. Combos 1 and 4 set to 7 and 2 give " divID = 7 OR divID = 2".
		if (divClienti1!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti1;		
		}
		

		if (divClienti2!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti2;
		}
		
		if (divClienti3!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti3;
		}
		
		if (divClienti4!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti4;
		}
		
		if (divClienti5!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti5;
		}
		
		if (divClienti6!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti6;	
		}
		
		if (divClienti7!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti7;		
		}
		
		if (divClienti8!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti8;	
		}
		
		
		if (divClienti9!=null) {
			divFilter += (divFilter.length()>0 ? " OR" : "") + " divID = " + divClienti9;	
			
		}
		
		// The parentheses keep the OR group together when it is joined by AND to the field
		// conditions, as in "clicitta = 'Roma' AND  ( divID = 7 OR divID = 2)".
		if (divFilter.length()>0) {
			filter = AddToFilter(filter," (" + divFilter + ")");
		}
		
		return filter; 
	}
	
	/**
	 * Joins with " AND " only when both the current filter and the new condition are non-empty.
	 * Otherwise the result is newCondition alone, so the first condition starts the filter.
	 */
	public String AddToFilter(String filter, String newCondition) {
		if (filter.length()>0 && newCondition.length()>0)
			filter += " AND " + newCondition;
		else
			filter = newCondition;
			
		return filter;
	}
	
	
	/**
	 * Opens the "fClienti" panel with cliid set to the stored cliId and CLIENTE set to an empty
	 * string, unlike NUOVO, which passes "NUOVO". Afterwards it re-enables row selection and
	 * repaints the grid.
	 */
	public void getDetails() {
			Hashtable parameters = new Hashtable();
			parameters.put("cliid", this.cliId);
			parameters.put("CLIENTE","");
			OtsPanel.fmain.stack.OpenPanelAdd("fClienti",null,parameters);
			form.grdRicercaCliente.setRowSelectionAllowed(true);
			form.grdRicercaCliente.repaint();
	}
	
	/**
	 * Handles the Engine callbacks attached in FormDefinition.
	 */
	class EventManager extends EngineEvent {
		/**
		 * Delegates so that the first activation and any later reactivation do the same work.
		 */
		public void AfterActivate() {
			AfterReactivate();
		}

        public void AfterReactivate() {  
    		form.btnUscita.setEnabled(true);
    		form.autosize();
    		form.requestFocus();
        }	
		
		/**
		 * Ignores selection changes while the engine status is 1 or 2. When column 0 of the
		 * selected row is null, cliId keeps its earlier value.
		 */
		public void GridSelection(int selRowStart, int selRowEnd) {
			if (eng.getStatus() == 2 || eng.getStatus() == 1)
				return;
			int r = form.grdRicercaCliente.getSelectedRow();
			if (r == -1) return;
			if ( form.grdRicercaCliente.GetValueAt(r,0) != null )
	        	cliId = Integer.valueOf( (String) form.grdRicercaCliente.GetValueAt(r, 0) );
		}
		
		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("CERCA")) {
				loadGridData();

			} else if (sCmd.equals("DETTAGLIO")) {
				// Checks for a selection on the engine's grid. With no selected row it shows the
				// ELIMINA_SENZA_SELEZIONE message instead of opening details.
				int r[] = eng.grid.getSelectedRows();
				if (r.length>0){
					getDetails();
				} else {
					eng.getEvent().ErrorDialog(getResource("ELIMINA_SENZA_SELEZIONE"));	
				}
			} 
			else if(sCmd.equals("NUOVO")){
				// Puts no cliid into the parameters, so the panel opens with only CLIENTE set to
				// "NUOVO".
				Hashtable parameters = new Hashtable();
				parameters.put("CLIENTE","NUOVO");
				OtsPanel.fmain.stack.OpenPanelAdd("fClienti",parameters);
			}
			else if(sCmd.equals("ELIMINA")){								
				eliminaClienti();
				// Runs after eliminaClienti on every path, including when the user declines either
				// confirmation.
				OtsPanel.fmain.lsdb.refreshLocal();
			}
		}
		
		/**
		 * Asks twice, once through the Yes/No dialog and once through ConfirmDelete. Declining
		 * either one returns without sending anything.
		 */
		private void eliminaClienti() {
			
			int r[] = eng.grid.getSelectedRows();
			if (r.length>0){
				int res=	JOptionPane.showConfirmDialog(OtsPanel.fmain,getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);						
				if (res==JOptionPane.YES_OPTION){
											
					Vector clienteDaEliminare = new Vector();
					// only the first selected row is processed
					for(int i=0;i<r.length;i++){
						// The grid row index r[i] selects both the stored RecordValue and the
						// displayed column-0 id.
						RecordValue c =(RecordValue) eng.grid.Data.vData.elementAt(r[i]);
						Integer cliId = Integer.valueOf( (String) form.grdRicercaCliente.GetValueAt(r[i], 0));
						if(cliId !=null && cliId!=0){
							// Copies the key value from the grid row's record under the grid
							// descriptor's key field id. It is written under the key id of
							// RecIDGrid's descriptor from the main form; both refer to record 298
							// here.
							FieldValue v = (FieldValue) c.hFields.get( eng.getGridRecordDescriptor().getNFieldIDKey());
							RecordValue d = new RecordValue(RecIDGrid);
							d.addField(v.oFieldValue, OtsPanel.fmain.getRecordDescriptor(RecIDGrid).getNFieldIDKey());
							// The operation type "D" is set on the record before it is handed to
							// proto.deleteRecords.
							d.sTipoOperazione = "D";
							clienteDaEliminare.add(d);

							if (!eng.getEvent().ConfirmDelete()) {
								return;
							}
							for(int j=0;j<clienteDaEliminare.size();j++){	
								CommandResult result = proto.deleteRecords( clienteDaEliminare );
						 		// Any returnCode other than 1 is treated as a failure, and the
						 		// server's message is shown.
						 		if( result.returnCode != 1 ){
						 			eng.getEvent().ErrorDialog(result.message);								
								}
							}
						} else {
							eng.getEvent().AlertDialog(getResource("ELIMINA_PAGAMENTO_FORNITORE"));
						}
						// Reloads with the grid's current Filter, so the refreshed list still
						// matches the last search.
						form.grdRicercaCliente.ReLoadData();
						form.grdRicercaCliente.Fill();
						return;
					}
				} else {
					return;
				}
			} else {
				eng.getEvent().AlertDialog(getResource("ELIMINA_SENZA_SELEZIONE"));	
				return;
			}			
		}
	}

	
	/**
	 * Attached to the grid in FormDefinition. A double-click opens details only once a row has set
	 * cliId, and the selection is cleared after the panel opens.
	 */
	class GridMouseAdapter implements MouseListener {
		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() == 2 && cliId != null) {		
				getDetails();
				form.grdRicercaCliente.clearSelection();
			}
		}
		public void mouseEntered(MouseEvent e) {
		}
		public void mouseExited(MouseEvent e) {
		}
		public void mouseMoved(MouseEvent e) {
		}
		public void mousePressed(MouseEvent e) {
		}
		public void mouseReleased(MouseEvent e) {
		}
	}
}
