/*
 * Drives the chart-of-accounts maintenance form, where each row has a mastro, conto and sottoconto
 * code, a description and a balance-sheet section. FormDefinition builds the grid, binds controls
 * and commands to the Engine, opens it and then sets up the combos. The inner EventManager gets
 * the engine callbacks: it keeps the code text fields and their combos in step, narrows the conto
 * combo to the chosen mastro, and rebuilds the grid filter from the search controls. The fields
 * codicemastro and codiceconto carry state between ValueChanged and AfterComboLoad. On save,
 * BeforeSave passes the record to CheckData, and the AfterSave handlers push the result to the
 * local store and reload the mastro combo.
 */
package forms;

import combo.ComboData;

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

import table.Table;

public class boPianoConti extends boTemplate{
	fPianoConti form;
        /**
         * Last mastro code for which the conto combo was filtered; empty means none, and
         * ValueChanged reloads the conto combo only when a new, non-empty code differs from this
         * one.
         */
        String codicemastro="";  
        /**
         * Conto code read from stxConto just before the conto combo is cleared, so it can be
         * selected again after the combo reloads.
         */
        String codiceconto="";
	
	/**
	 * The resource IDs must be set before the Engine is built, because the Engine receives
	 * RecIDControls and RecIDGrid, and the Protocol is then made from the engine's session ID.
	 */
	public boPianoConti(fPianoConti form){
	super(form);		
		this.form=form;
                this.form.setModuleName("COGE");
		ResID=245;	
	    // carica il grid dai files di risorsa del modulo
		RecIDGrid=78; 		
	    // carica i controlli dai files di risorsa del modulo	
		RecIDControls=76; 

		eng=new Engine(form,RecIDControls,RecIDGrid);
		proto=new Protocol(eng.sessionID);
	}
	
	/**
	 * The combos are set up only after eng.Open(), while the grid, fields, commands and validators
	 * are all registered before it.
	 */
	void FormDefinition(){	
		// Five columns, 0 to 4, to match the five SetColumn calls; the last one gets width -1.
		form.grdPianoConti.SetModel(5);
		form.grdPianoConti.SetAutoLoad();
		form.grdPianoConti.SetNoHorizontalScrollBar();
		form.grdPianoConti.SetColumn(0,getResource(8),100,"pcoMastro","pcoMastro");
		form.grdPianoConti.SetColumn(1,getResource(9),100,"pcoConto","pcoConto");
		form.grdPianoConti.SetColumn(2,getResource(10),100,"pcoSottoConto","pcoSottoConto");
		form.grdPianoConti.SetColumn(3,getResource(11),350,"pcoDescrizione","pcoDescrizione");
		form.grdPianoConti.SetColumn(4,getResource(22),-1,"pcoSezioneBilancio","pcoSezioneBilancio");

		// One alignment per grid column, in the same order as the SetColumn calls.
		Table.cellAlignment align[]={
			Table.cellAlignment.CENTER,
			Table.cellAlignment.CENTER,
			Table.cellAlignment.CENTER,
			Table.cellAlignment.LEFT,
			Table.cellAlignment.CENTER
		};

		form.grdPianoConti.setColAlignments(align);
		form.grdPianoConti.setAutoResizeMode(3);
	// Engine callback	
		eng.AttachEvent(new EventManager());
	// OTS Controls		
		eng.addField(form.stxMastro,"pcoMastro","OtsText");
		eng.addField(form.cmbMastro,"cmbMastro","ComboData");
		eng.addField(form.stxConto,"pcoConto","OtsText");
		eng.addField(form.cmbConto,"cmbConto","ComboData");
		eng.addField(form.stxSottoconto,"pcoSottoConto","OtsText");
		eng.addField(form.stxDescrizione,"pcoDescrizione","OtsText");
                eng.addField(form.cmbSottocontoDareCEE,"bceIDDare","ComboData");
                eng.addField(form.cmbSottocontoAvereCEE,"bceIDAvere","ComboData");
                
                // Buttons and codes are paired by position: optStatoPatrimoniale stores "SP" and
                // optContoEconomico stores "CE" in pcoSezioneBilancio.
                Vector vRadio=new Vector();
		vRadio.add(form.optStatoPatrimoniale);
		vRadio.add(form.optContoEconomico);
                Vector vValues=new Vector();
		vValues.add("SP");
		vValues.add("CE");
		eng.addField(vRadio,vValues,"pcoSezioneBilancio","JRadioButton",0);
                
                // Five buttons and five codes, also paired by index, so a sixth button needs a
                // sixth value in the same place.
                Vector vRadioClienteFornitore=new Vector();
		vRadioClienteFornitore.add(form.optStandard);
		vRadioClienteFornitore.add(form.optClienteContabile);
                vRadioClienteFornitore.add(form.optClienteAgenzia);
		vRadioClienteFornitore.add(form.optFornitoreContabile);
                vRadioClienteFornitore.add(form.optFornitoreAgenzia);
                Vector vValuesClienteFornitore=new Vector();
		vValuesClienteFornitore.add("ST");
		vValuesClienteFornitore.add("CL");
                vValuesClienteFornitore.add("CA");
		vValuesClienteFornitore.add("FO");
                vValuesClienteFornitore.add("FA");
		eng.addField(vRadioClienteFornitore,vValuesClienteFornitore,"pcoClienteFornitore","JRadioButton",0);                 
                
		eng.addCommand(form.btnAnnulla,"CANCEL","JButton");
		eng.addCommand(form.btnSalva,"UPDATE","JButton");
		eng.addCommand(form.btnNuovo,"NEW","JButton");

                eng.addField(form.cmbSelMastro,"cmbSelMastro","ComboData");
		eng.addField(form.cmbSelConto,"cmbSelConto","ComboData");
		eng.addField(form.stxSelDescrizione,"stxSelDescrizione","JTextField");
	       
		eng.addCommand(form.btnSearch,"CERCA","JButton");
		eng.addCommand(form.btnElimina,"DELETE","JButton");
		eng.addCommand(form.btnUscita,"EXIT","JButton");		
		eng.addCommand(form.btnStampa,"STAMPAELENCO","JButton");

		eng.setFieldValidator("pcoMastro","S|2|X|R");
		eng.setFieldValidator("pcoConto","S|2|X|O");
		eng.setFieldValidator("pcoSottoConto","S|5|X|O");
		eng.setFieldValidator("pcoDescrizione","S|99|X|R");		


		eng.setGrid(form.grdPianoConti,"ordinamento");
// apertura ed esecuzione del form
		eng.Open();
		
                                                
		// Column 2 holds pcoSezioneBilancio, which ValueChanged reads to preset the section radio.
		// The filter keeps only rows whose conto and sottoconto are null or all zeros, which are
		// the mastro-level rows.
		form.cmbMastro.setFull(true);
		form.cmbMastro.SetModel(3, 1);
		form.cmbMastro.SetColumn(0,40,"pcoMastro");
		form.cmbMastro.SetColumn(1,300,"pcoDescrizione");
		form.cmbMastro.SetColumn(2,60,"pcoSezioneBilancio");
		form.cmbMastro.SetRecordID(76,"pcoDescrizione",400);
		form.cmbMastro.setPopupWidth(520);
		form.cmbMastro.setOutOfListAllowed(true);
                form.cmbMastro.setFilter("(pcoConto IS NULL OR pcoConto='00') AND (pcoSottoConto IS NULL OR pcoSottoConto='00000')");
                form.cmbMastro.Activate();
               
                
		// The starting filter keeps rows with a real conto and no sottoconto; ValueChanged later
		// replaces it with one that also fixes pcoMastro.
		form.cmbConto.setFull(true);
		form.cmbConto.SetModel(2, 1);
		form.cmbConto.SetColumn(0,40,"pcoConto");
		form.cmbConto.SetColumn(1,360,"pcoDescrizione");
                form.cmbConto.SetRecordID(76,"pcoDescrizione",400);
                form.cmbConto.setPopupWidth(520);
                form.cmbConto.setOutOfListAllowed(true);
                form.cmbConto.setFilter("NOT (pcoConto IS NULL OR pcoConto='00') AND (pcoSottoConto IS NULL OR pcoSottoConto='00000')");
                form.cmbConto.Activate();
             
                	
		// The search combos use the same filters as the edit combos but are not set to allow
		// values outside the list.
		form.cmbSelMastro.setFull(true);
		form.cmbSelMastro.SetModel(3, 1);
		form.cmbSelMastro.SetColumn(0,40,"pcoMastro");
		form.cmbSelMastro.SetColumn(1,300,"pcoDescrizione");
		form.cmbSelMastro.SetColumn(2,60,"pcoSezioneBilancio");
		form.cmbSelMastro.SetRecordID(76,"pcoDescrizione",400);
		form.cmbSelMastro.setPopupWidth(420);
                form.cmbSelMastro.setFilter("(pcoConto IS NULL OR pcoConto='00') AND (pcoSottoConto IS NULL OR pcoSottoConto='00000')");
                form.cmbSelMastro.Activate();
               
                
		form.cmbSelConto.setFull(true);
		form.cmbSelConto.SetModel(2, 1);
		form.cmbSelConto.SetColumn(0,40,"pcoConto");
		form.cmbSelConto.SetColumn(1,360,"pcoDescrizione");
                form.cmbSelConto.SetRecordID(76,"pcoDescrizione",400);
		form.cmbSelConto.setPopupWidth(420);
                form.cmbSelConto.setFilter("NOT (pcoConto IS NULL OR pcoConto='00') AND (pcoSottoConto IS NULL OR pcoSottoConto='00000')");
                form.cmbSelConto.Activate();
                                               
                // The Avere combo is handed to the Dare combo as its linked combo and is not given
                // a model or columns of its own here.
                Vector linkedCombos=new Vector();
                linkedCombos.add(form.cmbSottocontoAvereCEE);
                
                form.cmbSottocontoDareCEE.SetModel(2, 0);
                form.cmbSottocontoDareCEE.SetColumn(0,100,"bceCodice");
                form.cmbSottocontoDareCEE.SetColumn(1,100,"bceDescrizione");
                form.cmbSottocontoDareCEE.SetRecordID(77,"bceDescrizione",200);
                form.cmbSottocontoDareCEE.setPopupWidth(460);
                form.cmbSottocontoDareCEE.setLinkedCombos(linkedCombos);
                form.cmbSottocontoDareCEE.Activate();
	}
	
	class EventManager extends EngineEvent{
            boolean loading=false;
		
		/**
		 * Returns true only for Yes; No or closing the dialog both give false.
		 */
		public boolean ConfirmDelete(){
		int r=JOptionPane.showConfirmDialog(OtsPanel.fmain,
		    boPianoConti.this.getResource("CONFERMA_CANCELLAZIONE"),
		    fMain.DIALOG_TITLE,
		    JOptionPane.YES_NO_OPTION);
		
		if (r==JOptionPane.YES_OPTION) return true;
                                
		return false;
	   }
                
                /**
                 * Runs after a combo reload. For cmbConto only, it clears the selection and then
                 * selects the saved codiceconto again, or clears the sottoconto text when no conto
                 * was saved.
                 */
                public void AfterComboLoad(Object p){

                       if(p instanceof ComboData){
		         ComboData combo=(ComboData)p;
                         String field=combo.getEngineField().getFieldName();
                       
                         if(field.equals("cmbConto")){
                            form.cmbConto.setValue(null);
                            if(isEmpty(codiceconto))
                                form.stxSottoconto.setValue(null);
                            else                                                                                        
                                form.cmbConto.setValueByColumn(0,codiceconto);
                         }
                        
                     }
			
		}
		
		/**
		 * Empties the edit combos, the search combos and the search description text.
		 */
		public void AfterClearComponents(){
			form.cmbMastro.setValue(null);
                        form.cmbConto.setValue(null);
                        form.cmbSelMastro.setValue(null);
		        form.cmbSelConto.setValue(null); 
                        form.stxSelDescrizione.setText(null); 
		}
                
                public void BeforeSave(Object p){
                         
                         // In mode 'N' the engine passes a single RecordValue; in other modes it
                         // passes a List, and only its first record is checked.
                         RecordValue rv=(eng.getMode()=='N')?(RecordValue) p : (RecordValue)((List) p).get(0);
                         CheckData(rv);  
                }
                
                /**
                 * Only the first saved record is sent to lsdb.updatePianoConti before the local
                 * refresh.
                 */
                public void AfterSave(List rvs){                       
                        RecordValue rv=(RecordValue) rvs.get(0);                        
                        OtsPanel.fmain.lsdb.updatePianoConti(rv);
                        OtsPanel.fmain.refreshLocal(false);
                }
		
		/**
		 * Reloading the mastro combo lets a mastro that was just saved appear in it; both edit
		 * combos are then cleared.
		 */
		public void AfterSave(RecordValue rv,RecordDescriptorImpl rd){
                        form.cmbMastro.ReLoadData();
                        form.cmbMastro.setValue(null);
                        form.cmbConto.setValue(null);
		}

		public void AfterDelete(){
                        OtsPanel.fmain.refreshLocal(true);		
		}

		/**
		 * Resetting codicemastro makes the next mastro entered count as a change, so the conto
		 * combo is filtered and reloaded even if the code is the same as before.
		 */
		public void AfterNew(){
                        codicemastro="";
		}
                
                /**
                 * Turns the search controls, code fields and print button back on whatever the new
                 * mode is.
                 */
                public void ModeModified(char mode){
			form.cmbSelMastro.setEnabled(true);						
			form.cmbSelConto.setEnabled(true);  
			form.stxSelDescrizione.setEnabled(true);
			form.btnSearch.setEnabled(true);
                        form.stxMastro.setEnabled(true);
                        form.cmbMastro.setEnabled(true);
                        form.stxConto.setEnabled(true);
                        form.cmbConto.setEnabled(true);
                        form.stxSottoconto.setEnabled(true);
                        form.btnStampa.setEnabled(true);
                }
		
                              
		public void ValueChanged(String sField) {
                         //dato un codice mastro fissato carica la combo con i suoi conti
                        
                        String filtroConti="";
                        // Example: with codicemastro "" the user types "01". cmbMastro selects its
                        // row with "01" in column 0, codicemastro becomes "01", the section comes
                        // from column 2, and cmbConto is filtered on pcoMastro='01' and reloaded.
                        // Typing "01" again leaves the filter alone.
                        if (sField.equals("pcoMastro")){                         
                            codiceconto=(String)form.stxConto.getValue();
                            form.cmbConto.setValue(null);
                                                       
                            form.cmbMastro.setValue(null);
                            String mastro=(String)form.stxMastro.getValue();
                            form.cmbMastro.setValueByColumn(0,mastro);             
                            if((!isEmpty(mastro)) && (!codicemastro.equals(mastro))){
                                codicemastro=mastro;  
                                String sezioneBilancio=form.cmbMastro.getColumnValue(2);
                                eng.getField("pcoSezioneBilancio").Set(sezioneBilancio);
                                // The section radio is locked when the chosen mastro already has a
                                // section and can be edited when it has none.
                                eng.getField("pcoSezioneBilancio").SetEnabled(isEmpty(sezioneBilancio),eng.getMode());
                                // Single quotes in the code are doubled so they do not end the SQL
                                // string literal early.
                                filtroConti=" pcoMastro='"+codicemastro.replace("'","''")+"' AND "+
                                            "NOT (pcoConto IS NULL OR pcoConto='00') AND "+
                                            "(pcoSottoconto IS NULL OR pcoSottoconto='00000') ";  
                                form.cmbConto.setFilter(filtroConti);
                                form.cmbConto.ReLoadData();
                            }else if(isEmpty(mastro)){
                                codicemastro="";
                                form.stxConto.setValue("00");
                                form.stxSottoconto.setValue("00000");
                                eng.getField("pcoSezioneBilancio").SetEnabled(true,eng.getMode());
                                filtroConti="pcoID=0";
                                form.cmbConto.setFilter(filtroConti);
                           }                           
                           // Runs on every pcoMastro change to select the saved conto again in the
                           // current combo contents.
                           form.cmbConto.setValueByColumn(0,codiceconto);                            
                        }
                        
                        // A conto is looked up only when both a mastro and a conto code are
                        // present; otherwise the method returns here and the rest of the checks
                        // are skipped.
                        if (sField.equals("pcoConto")){                         
                            codiceconto=(String)form.stxConto.getValue();
                            form.cmbConto.setValue(null);
                                                       
                            if((isEmpty(codicemastro))||(isEmpty(codiceconto)))
                                return;
                            
                            
		            
                            if(isEmpty(codiceconto))
                                form.stxSottoconto.setValue(null);
                            else                                                                                        
                                form.cmbConto.setValueByColumn(0,codiceconto);
                                                     
                        }
// filtra la griglia secondo il mastro selezionato
			if (sField.equals("cmbSelMastro")){
				// Choosing a search mastro narrows the search conto combo to that mastro's conti,
				// clears the conto and description, and filters the grid again.
				String mastro=form.cmbSelMastro.getColumnValue(0);
				form.cmbSelConto.setValue(null);
                                filtroConti=" pcoMastro='"+mastro+"' AND "+
                                            "NOT (pcoConto IS NULL OR pcoConto='00') AND "+
                                            "(pcoSottoconto IS NULL OR pcoSottoconto='00000') ";  
                                form.cmbSelConto.setFilter(filtroConti);                            
                                form.cmbSelConto.ReLoadData();
				form.cmbSelConto.setValue(null);
                                form.stxSelDescrizione.setText(null);
				SetGridFilter();
			}
                        //imposta il filtro in modo da aggiungere il conto selezionato alla condizione di ricerca             
                        
                        if (sField.equals("cmbSelConto")){
                                // Clearing the description first means the new grid filter is
                                // built from the mastro and conto only.
                                form.stxSelDescrizione.setText(null);
				SetGridFilter();
			}
                        //riporta nei campi di testo il codice scelto nelle combo
			if (eng.isWorking()) return;

			// Reached only while the engine is not working. Column 0 of the chosen combo row is
			// copied into the matching code text field.
			if (sField.equals("cmbMastro")){
				String mastro=form.cmbMastro.getColumnValue(0);
				form.stxMastro.setValue(mastro);
			}
			if (sField.equals("cmbConto")){
				String conto=form.cmbConto.getColumnValue(0);
				form.stxConto.setValue(conto);
			}
		}		
                
                /**
                 * Changes the record in place before it is saved: when pcoConto is null, the
                 * sottoconto is cleared both on the form and in the record.
                 */
                public void CheckData(RecordValue rv){      
                      RecordDescriptorImpl rd= eng.getControlsRecordDescriptor();
                      FieldValue fldConto=rv.getFieldValue(rd.getFieldID("pcoConto"));
                      String conto=(String)fldConto.oFieldValue;
                      if(conto==null){
                          form.stxSottoconto.setValue(null);
                          FieldValue fldSottoConto=rv.getFieldValue(rd.getFieldID("pcoSottoConto"));
                          fldSottoConto.oFieldValue=null;
                      }                         
                }

		/**
		 * Only STAMPAELENCO and CERCA are handled here; any other command is ignored.
		 */
		public void Command(String sCmd,Hashtable hParameters){
			if (sCmd.equals("STAMPAELENCO")){
			String commandline="&sReport=PianoConti";
			PrintDocument(commandline);
			}
			else if(sCmd.equals("CERCA")){
				SetGridFilter();
			}			
		}				
	}               
		
	/**
	 * Joins up to three conditions with "and". Example: mastro "01", conto "02", description
	 * "cassa" gives pcomastro='01' and pcoconto='02' and pcodescrizione like '%cassa%'. The filter
	 * is then stored on the grid and the grid is reloaded.
	 */
	public void SetGridFilter(){
		String filter="";
		if (form.cmbSelMastro.getValue()!=null) filter+="pcomastro='"+form.cmbSelMastro.getColumnValue(0)+"'";

		if (form.cmbSelConto.getValue()!=null) {
			// The separator is added only when an earlier condition already exists, so the filter
			// never starts with "and".
			if (!filter.equals("")) filter+=" and ";
			filter+="pcoconto='"+form.cmbSelConto.getColumnValue(0)+"'";	
		}
		if (form.stxSelDescrizione.getText()!=null) {
			if (!filter.equals("")) filter+=" and ";
                        // raddoppia gli apici per non spezzare la condizione
                        filter+="pcodescrizione like '%"+form.stxSelDescrizione.getText().replace("'","''")+"%'";		
		}
		form.grdPianoConti.Filter=filter;
		form.grdPianoConti.ReLoadData();

	}
}
