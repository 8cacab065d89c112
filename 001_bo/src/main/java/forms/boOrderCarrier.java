/*
 * Binds the fOrderCarrier widgets to an EngineServizi record engine so the user can add, edit,
 * save, delete and reverse service rows of one practice, shown in a grid filtered by the practice
 * ID. Each time the grid loads, GridLoadingAdapter calls calcolaTotaleServizio, which sums the
 * rows into shared BigDecimal fields; EXIT_FORM then passes those sums to the calling order form.
 * The inner event classes coordinate through shared outer state: saving suppresses field and combo
 * events during a save, oldforid is the supplier baseline for change checks, and cambio_ssing
 * records a pending invoice-flag change that impostaPraticaSsing confirms and sends to the server
 * after a save.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.NumberUtility;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import controls.OtsField;
import controls.OtsNumber;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.EngineCallEvent;
import engine.EngineEvent;
import engine.EngineServizi;

import forms.events.StornoCallEvent;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import language.ResourceSet;

import table.TableData;

public class boOrderCarrier extends boTemplate {
    BigDecimal zero = NumberUtility.ZERO;
    BigDecimal cento = NumberUtility.CENTO;
    int round = 4;
    int scale = 5;
    Integer praID = null;
    /**
     * Running totals filled by calcolaTotaleServizio and reported by EXIT_FORM; incassidir,
     * incassiindir, finanziamenti and rimborsi are never assigned in this class beyond their zero
     * start.
     */
    BigDecimal totser =zero;
    BigDecimal storno =zero;
    BigDecimal diritti =zero;
    BigDecimal ricarichi =zero;
    BigDecimal incassidir =zero;
    BigDecimal incassiindir =zero;
    BigDecimal finanziamenti =zero;
    BigDecimal commissioni =zero;
    BigDecimal rimborsi =zero;
    
    /**
     * True when the grid had at least one row at the last total calculation; passed to the caller
     * on exit.
     */
    boolean serpresent;

    /**
     * Raised by salva and cleared in AfterNew, AfterEdit or on a failed Update; while true, both
     * ValueChanged handlers return at once.
     */
    boolean saving=false;
    
    fOrderCarrier form;
    public ResourceSet rStrings;
    public EngineServizi eng;
    Protocol proto;
    /**
     * Toggled on each accepted change of the serFattura checkbox, so two changes cancel out;
     * impostaPraticaSsing acts only when it is true, then resets it.
     */
    boolean cambio_ssing = false;
    /**
     * Supplier ID captured after a new or edited record is loaded; the supplier combo compares new
     * choices against it and restores it when a change is refused.
     */
    Integer oldforid = null;

    public boOrderCarrier(final fOrderCarrier parent) {
        super(parent);
        form = parent;
        ResID=588;
        RecIDGrid=307;
        RecIDControls=307;
        // The engine is created here because FormDefinition registers every field and command on
        // it before Open.
        eng = new EngineServizi(form, RecIDControls, RecIDGrid);
        proto=new Protocol(eng.sessionID);
    }
    
    
    @Override
    void loadParameters() {
        // The practice header is filled only when global parameters exist; praID is also cached so
        // Command can restore snuIdPratica if the field was cleared.
        if(OtsPanel.fmain.Parameters!=null)
        {
	        form.snuIdPratica.setValue(OtsPanel.fmain.Parameters.get("praID"));
	    	praID = (Integer)form.snuIdPratica.getValue();
	    	form.pnlIntestazionePratica.txtAnno.setText(OtsPanel.fmain.Parameters.get("praAnno").toString());
	        form.pnlIntestazionePratica.txtCodiceFiliale.setText(OtsPanel.fmain.Parameters.get("filID").toString());
	        form.pnlIntestazionePratica.txtNumeroPratica.setText(OtsPanel.fmain.Parameters.get("praNumero").toString());
	        form.pnlIntestazionePratica.txtCodiceOperatore.setText(OtsPanel.fmain.Parameters.get("opeID").toString());
	        form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(OtsPanel.fmain.Parameters.get("cliRagioneSociale").toString());
	        form.pnlIntestazionePratica.txtCodiceCliente.setText(OtsPanel.fmain.Parameters.get("cliCodice").toString());
	        form.pnlIntestazionePratica.txtTipoPratica.setText(OtsPanel.fmain.Parameters.get("praTipo").toString());
        }
    }
    
    @Override
    void FormDefinition() {
        // Five-column grid; each SetColumn maps a header resource to a record field name.
        form.grdVarie.SetModel(5);
        form.grdVarie.SetAutoLoad();
        form.grdVarie.SetNoHorizontalScrollBar();
        
        form.grdVarie.SetColumn(0, getResource(15),100,"weight","weight");
        form.grdVarie.SetColumn(1, getResource(50),100,"shippingcosttaxexcl","shippingcosttaxexcl");
        form.grdVarie.SetColumn(2, getResource(13),100,"shippingcosttax_incl","shippingcosttax_incl");
        form.grdVarie.SetColumn(3, getResource(14),100,"tracking_number","tracking_number");
        form.grdVarie.SetColumn(4, getResource(48),100,"dateadd","dateadd");

        form.grdVarie.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // Limits the grid to the current practice's rows. Unlike loadParameters, this reads
        // OtsPanel.fmain.Parameters without a null check, so those parameters must be set before
        // the form is defined.
        form.grdVarie.Filter="praID="+OtsPanel.fmain.Parameters.get("praID");
        // Recalculates the totals whenever the grid finishes loading, so the total field always
        // follows the loaded rows.
        form.grdVarie.addLoadingListener( new GridLoadingAdapter( this ));
        //FIELDS LOAD
        eng.addField(form.snuIdPratica,"praID","OtsNumber");
        // Fields marked always-hidden are still bound, so their values load and save with the
        // record while staying invisible; the storno fields below are edited only through the
        // storno panel.
        eng.setAlwaysHide("praID");
        eng.addField(form.cmbTipoServizio,"tseID","ComboData");
        eng.setFixedValue("tseID");
        eng.setAlwaysHide("tseID");
        eng.addField(form.scoCodiceFornitore,"forCodice","OtsCode");
        eng.setAlwaysDisabled("forCodice");
        eng.addField(form.cmbFornitore,"forID","ComboData");
        eng.addCommand(form.btnNuovoFornitore,"NUOVO_FORNITORE","JButton");
        eng.addField(form.snuImporto,"serImportoVendita","OtsNumber");
        eng.addField(form.stxNote,"varNote","OtsText");

        eng.addField(form.chkFattura,"serFattura","JCheckBox");
        eng.addField(form.chkEsportatoInCoge,"esportatoincoge","JCheckBox");
        eng.addField(form.chkFatturato,"fatturato","JCheckBox");
        eng.setAlwaysHide("esportatoincoge");
        eng.setAlwaysHide("fatturato");
        eng.addField(form.chkSuImporto,"chkSuImporto","JCheckBox");
        eng.addField(form.stxMotivodellostorno,"serMotivoStorno","OtsText");
        eng.setAlwaysHide("serMotivoStorno");
        eng.addField(form.sdaDataStorno,"serDataStorno","OtsDate");
        eng.setAlwaysHide("serDataStorno");
        eng.addField(form.snuStornoTotale,"serImportoStorno","OtsNumber");
        eng.setAlwaysHide("serImportoStorno");
        eng.addField(form.snuStornoCommFornitore,"serStornoFornitore","OtsNumber");
        eng.setAlwaysHide("serStornoFornitore");
        eng.addField(form.chkStornato,"serStornato","JCheckBox");
        eng.setAlwaysHide("serStornato");
        eng.addField(form.snuTotaleServizio,"totaleServizio","OtsNumber");
        eng.setAlwaysDisabled("totaleServizio");

        //COMMANDS
        eng.addCommand(form.btnSalva, "SALVA", "JButton");
        eng.addCommand(form.btnStorno, "STORNO", "JButton");
        eng.addCommand(form.btnVoucher, "VOUCHER", "JButton");

        eng.addCommand(form.btnElimina, "DEL", "JButton");
        eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");
        //VALIDATORS
        eng.setFieldValidator("praID", "R");
        eng.setFieldValidator("tseID", "R");
        eng.setFieldValidator("forID", "R");
        eng.setFieldValidator("varNote", "S|30|X|O");
        eng.setFieldValidator("serMotivoStorno", "S|50|X|O");
        eng.setFieldValidator("serDataStorno", "D|dd/MM/yyyy|O");
        eng.setFieldValidator("serImportoStorno", "NBD|#,##0.00|O");
        eng.setFieldValidator("serStornoFornitore", "NBD|#,##0.00|O");
        eng.setFieldValidator("totaleServizio", "NBD|#,##0.00|O");        
        //tipo servizi:
        form.cmbTipoServizio.SetModel(2,2);
        form.cmbTipoServizio.SetColumn(0, 15,"tseCodice");
        form.cmbTipoServizio.SetColumn(1, 40,"tseDescrizione");
        form.cmbTipoServizio.SetColumn(2, 0,"idObj");
        form.cmbTipoServizio.SetRecordID(208,"tseDescrizione",55);
        form.cmbTipoServizio.Activate();
        // Preselects the service type by its code column; with tseID marked fixed and hidden,
        // every record saved here gets that type.
        form.cmbTipoServizio.setValueByColumn(0, "OR");
        
        //Fornitori
        form.cmbFornitore.SetModel(2, 0); //fornitori
        form.cmbFornitore.SetColumn(0, 340, "forRagioneSociale");
        form.cmbFornitore.SetColumn(1, 60, "forCodice");
        // Supplier changes go through ComboRagioneSocialeEvent, which keeps the code field in step
        // and can refuse a change.
        form.cmbFornitore.setEventManager(new ComboRagioneSocialeEvent());
        form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 100);
        form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
        form.cmbFornitore.setPopupWidth(400);
        form.cmbFornitore.Activate();
    
        
        
        eng.setGrid(form.grdVarie, "dateadd");
        OtsPanel.fmain.setTextFieldDisabled(form.snuTotaleServizio);
        form.snuImporto.setValue(zero);
        form.snuTotaleServizio.setValue(zero);
        // Initial zero values are set around Open, and the event manager is attached last, so
        // these setValue calls happen before its handlers are in place.
        eng.Open();        
        form.snuStornoTotale.setValue(zero);
        form.snuStornoCommFornitore.setValue(zero);
        eng.AttachEvent(new boOrderCarrier.EventManager());
    }

    
    
    /**
     * Walks every loaded grid row and adds its amounts, treating a null value as zero. Sale
     * amounts go into totser and the total field, while storno, diritti and ricarichi are reset
     * first so repeated loads do not add up. An exception while reading a row ends that row's
     * additions and the loop moves on to the next row. For example, rows with sale amounts 100.00,
     * null and 50.00 give totser 150.00.
     */
    public void calcolaTotaleServizio()
    {
    	Vector v=form.grdVarie.Data.vData;
    	RecordDescriptorImpl rd=form.grdVarie.Data.RecDescriptor;
    	Iterator it=v.iterator();
    	BigDecimal sum=zero;
    	BigDecimal sumCommCli=zero;
    	BigDecimal sumCommFor=zero;
    	storno=zero;
    	diritti = zero;
    	ricarichi = zero;
        while(it.hasNext())
        {
        	try
        	{
	        	RecordValue rev=(RecordValue)it.next();
	            Integer fldId = rd.getFieldID("serImportoVendita");
	            BigDecimal f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;            
	            if(f==null) f=zero;
	            sum=sum.add(f);
	
	            fldId = rd.getFieldID("serCommissioneFornitore");
	            f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;
	            if(f==null) f=zero;
	            sumCommFor=sumCommFor.add(f);
	            
	            fldId = rd.getFieldID("serCommissioneCliente");
	            f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;
	            if(f==null) f=zero;
	            sumCommFor=sumCommFor.add(f);
	
	            fldId = rd.getFieldID("serImportoStorno");
	            f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;
	            if(f==null) f=zero;
	            storno = storno.add(f);
	            
	            fldId = rd.getFieldID("serDiritti");
	            f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;
	            if(f==null) f=zero;
	            diritti = diritti.add(f);
	            
	            fldId = rd.getFieldID("serRicarico");
	            f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;
	            if(f==null) f=zero;
	            ricarichi = ricarichi.add(f);
        	}
        	catch(Exception ex)
        	{
        		
        	}
        }    
        
        totser=sum;
        commissioni=sumCommCli.add(sumCommFor);
        // Computed from the grid's row count rather than from the loop, so an empty grid reports
        // false.
        serpresent = form.grdVarie.GetRowCount() > 0;
    	
        form.snuTotaleServizio.setValue(sum);
        
    }
    
    
    
    /**
     * Keeps the supplier combo and the read-only supplier code field in step and blocks changing
     * away from a supplier that already has an invoice on this service.
     */
    class ComboRagioneSocialeEvent extends ComboEvent {
        
        boolean autochanged=false;
        
        public ComboRagioneSocialeEvent() {
            super(form.cmbFornitore);
        }

        @Override
        public void ValueChanged(Object value) {
            // Ignores changes made while a save is running.
            if (saving == true) {
                return;
            }

            // Set only after a refused change: this call restores oldforid, refreshes the code
            // from the combo and clears the flag without repeating the invoice check.
            if (autochanged) {
                //rimetto il vecchio valore
                form.cmbFornitore.setValue(oldforid);
                String codiceFornitore = null;
                if (value != null) {
                    codiceFornitore = combo.getColumnValue(1);
                }
                form.scoCodiceFornitore.setValue(codiceFornitore);

                autochanged = false;
                return;
            }

            Integer forid = (Integer) form.cmbFornitore.getValue();

            //vecchio fornitore presente nel servizio?
            Integer serid = eng.KeyValue;

            // Only an existing record (KeyValue not null) with a previous supplier is checked. For
            // example, oldforid 5 with a new value of null or 7 is checked, while oldforid null,
            // or 5 to 5, is not.
            if (serid != null && ((oldforid != null && forid == null) || ((oldforid != null && forid != null) && oldforid.intValue() != forid.intValue()))) {
                //il vecchio fornitore era del servizio, vediamo se ha una fattura
                if (isFornitoreConFattura(serid, oldforid) == true) {
                    // Set before the combo is reset so the follow-up change is handled by the
                    // restore branch above.
                    autochanged = true;
                    form.cmbFornitore.setValue(oldforid);
                    JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("MODIFICA_FORNITORE_CON_FATTURA"), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }

            //aggiorno codice fornitore
            if (value == null) {
                form.scoCodiceFornitore.setValue(null);
            } else {
                String codiceFornitore = combo.getColumnValue(1);
                form.scoCodiceFornitore.setValue(codiceFornitore);
            }
        }
    }
    /**
     * Engine callbacks for the form: save checks, mode changes, button commands and load, save and
     * delete follow-ups.
     */
    class EventManager extends EngineEvent {

    	@Override
        public boolean CheckBeforeSave() {
            //controllo che il fornitore non sia cambiato da uno non ssing se la fattura e' ssing
            if (form.cmbFornitore.getValue() != null) {
                Integer forID = (Integer) form.cmbFornitore.getValue();

                if (forID != null && form.chkFattura.isSelected() == true) {
                    if (checkFornitoreSsing(form.grdVarie, forID) == false) {
                        //fornitore sbagliato
                        eng.getEvent().AlertDialog(getResource("SSING_WARNING"));
                        return false;
                    }
                }
            }
            return true;
        }

      
        /**
         * changingValue stops ValueChanged from running again while it is changing other fields;
         * isLoading mutes it between BeforeLoad and AfterLoad.
         */
        boolean changingValue = false;
        boolean isLoading = false;

        @Override
        public void ModeModified(char mode) {
        	super.ModeModified(mode);
        	form.snuTotaleServizio.setEditable(false);
                        
            // In new mode the sale amount is cleared, but the total is zeroed only for an empty
            // grid, so the practice total stays visible while a row is added.
            if (mode == 'N') {
            	form.snuImporto.setValue(zero);
            	if(eng.grid.GetRowCount()==0)
            		form.snuTotaleServizio.setValue(zero);
                
            }

            eng.grid.setEnabled(true);
            
                form.btnElimina.setEnabled(true);            	
                // Storno and voucher need a saved record, so they are enabled only in edit mode;
                // delete is enabled in every mode.
                form.btnStorno.setEnabled(mode == 'E');

            form.btnVoucher.setEnabled(mode == 'E');

        }

        @Override
        public void Command(String sCmd, Hashtable hParameters) {
            // Restores the practice ID cached by loadParameters, so commands never run with an
            // empty praID field.
            if (form.snuIdPratica.getValue() == null) {
                form.snuIdPratica.setValue(praID);
            }

            if (sCmd.equals("EXIT_FORM")) {
            	// Totals are recalculated right before they are reported. The cast requires the
            	// form to have been opened with a boOrdine.OrdiniCallEvent, or a
            	// ClassCastException is thrown.
            	calcolaTotaleServizio();
                ((boOrdine.OrdiniCallEvent) form.call).importiTotali(serpresent, "SERVIZIO_VARIEV", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi);
                eng.Exit();
            } else if (sCmd.equals("DEL")) {
                //controllo che ci sia un record da eliminare...
                if (eng.grid.getSelectedRow() == -1) {
                    eng.getEvent().ErrorDialog(getResource("ELIMINA_SENZA_SELEZIONE"));
                    return;
                }

                ///////////////////////////////////////////////
                //ELIMINAZIONI SINGOLE
                int[] r = eng.grid.getSelectedRows();
                if (r.length > 0) {
                    for (int i = 0; i < r.length; i++) {
                        RecordValue c = (RecordValue) eng.grid.Data.vData.elementAt(r[i]);

                        Integer fieldID = eng.getGridRecordDescriptor().getFieldID("idObj");
                        Integer serid = (Integer) c.getFieldValue(fieldID).oFieldValue;

                        //controllo servizio se e' fatturato
                        String stato = "";
                        if (isServizioFatturato(eng, serid) == true) {
                            stato += "servizio già fatturato";
                        }

                        //controllo se servizio e' esportato in coge
                        if (isServizioEsportato(eng, serid) == true) {
                            if (stato.equals("") == false) {
                                stato += "\r\n";
                            }
                            stato += "servizio già esportato";
                        }

                        if (stato.equals("") == false) {
                            int h = JOptionPane.showConfirmDialog(OtsPanel.fmain, new StringBuilder(getResource("ELIMINA_SERVIZIO_CON_FATTURA_ESPORTATO")).append("\r\n\r\n").append(stato).append("\r\n\r\nVolete azzerare gli importi?").toString(), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);

                            if (h != JOptionPane.YES_OPTION) {
                                return;
                            }

                            //azzero importi
                            //richiamo un load
                            eng.LoadRecord(serid);
                            eng.KeyValue = serid;
                            eng.Edit();
                            form.snuImporto.setValue(zero);
                            calcolaTotaleServizio();
                            salva();

                            return;
                        } else {
                            int h = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);

                            if (h != JOptionPane.YES_OPTION) {
                                return;
                            }

                            //continuo a eliminare
                        }
                    }
                }

                // Reached only when every selected row passed its confirmation; the engine then
                // deletes and opens a blank record.
                eng.DeleteAnyway();
                eng.New();

            } else if (sCmd.equals("SALVA")) {
                // A null or zero sale amount needs confirmation. Only an explicit NO stops the
                // save; closing the dialog returns CLOSED_OPTION, and the save goes ahead.
                if (form.snuImporto.getValue() == null || form.snuImporto.getValueAsBigDecimal().compareTo(zero) == 0) {
                    int h = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("IMPORTO_VENDITA_UGUALE_A_ZERO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);

                    if (h == JOptionPane.NO_OPTION) {
                        return;
                    }

                }
                salva();
            } else if (sCmd.equals("NUOVO_FORNITORE")) {
                //nuovo-record
                NuovoFornitoreCallEvent evt = new NuovoFornitoreCallEvent();

                //carico fornitore
                Hashtable parameters = new Hashtable();
                parameters.put("FORNITORE", "NUOVO");
                // Opens the supplier panel in creation mode; NuovoFornitoreCallEvent selects the
                // new supplier when the panel reports it.
                OtsPanel.fmain.stack.OpenPanelAdd("fFornitori", evt, parameters);

            } else if (sCmd.equals("NUOVO_TIPO_VARIE")) {
                ComboEvent evt = new ComboEvent(form.cmbFornitore);
                OtsPanel.fmain.stack.OpenPanelAddExit("fTipiVarie", evt);
            }else if (sCmd.equals("VOUCHER")) {
                // The current record key and a service type code are passed to the voucher panel
                // through the form's parameter map.
                form.Parameters.remove("serID");
                form.Parameters.put("serID", eng.KeyValue);
                form.Parameters.put("tipoServizio", "VA");
                OtsPanel.fmain.stack.OpenPanelAdd("fVoucher", form. Parameters);
            } else if (sCmd.equals("STORNO")) {
                loadStorno();
            }
        }

        @Override
        public void AfterSave() {
            // The invoice-flag change is confirmed and sent to the server first, before New clears
            // the form.
            impostaPraticaSsing();

            // adesso fa solo un new

            eng.New();

        }
        
        
        /**
         * Called with the saved record's ID, which is written into snuIdServizio after AfterSave
         * has already moved the form to a new record.
         */
        public void AfterSave(RecordValue rv,Integer id)
        {
        	this.AfterSave();
        	form.snuIdServizio.setValue(id);
        }

        @Override
        public void BeforeLoad() {
            isLoading = true;
        }

        @Override
        public void AfterLoad(Object p) {
            isLoading = false;
            form.grdVarie.getSelectedRow();
        }

        @Override
        public void AfterClearComponents() {
            super.AfterClearComponents();

        }
        @Override
        public void AfterActivate() {
            // The header label shows the practice's invoice state from isSSing when the form
            // becomes active.
            if (isSSing() == true) {
                form.pnlIntestazionePratica.setLblSsing(true);
            } else {
                form.pnlIntestazionePratica.setLblSsing(false);
            }

            eng.Focus(0);

        }

        @Override
        public void AfterDelete() {
            eng.New();
        }

        @Override
        public void AfterEdit() {
            // abilito e disabilito check fattura
            //se il servizio è stato fatturato o esportato non posso modificare check di fatturazione
            if ((isServizioEsportato(eng, eng.KeyValue) == true) || (isServizioFatturato(eng, eng.KeyValue) == true)) {
                form.chkFattura.setEnabled(false);
            } else {
                form.chkFattura.setEnabled(true);
            }

            if (form.chkFattura.isSelected() && form.chkFattura.isEnabled()) {
                form.pnlIntestazionePratica.setLblSsing(true);
            } else {
                form.pnlIntestazionePratica.setLblSsing(false);
            }
            // Sets the supplier baseline for the combo check and ends the saving phase that salva
            // started.
            oldforid = (Integer) form.cmbFornitore.getValue();

            saving = false;

        }

        @Override
        public void AfterNew() {
            super.AfterNew();
            // A new record preselects the supplier from getFornitoreSsing over the grid rows when
            // it returns one, and that choice becomes the baseline.
            Integer forID = getFornitoreSsing(form.grdVarie);
            if (forID != null) {
                form.cmbFornitore.setValue(forID);
            }
            oldforid = (Integer) form.cmbFornitore.getValue();
            saving = false;
        }

        @Override
        public void ValueChanged(String sField) {
            try {
                // Changes during load, during another change, while the engine is working or while
                // saving are not treated as user edits.
                if (isLoading || changingValue) {
                    return;
                }
                if (eng.isWorking() || saving) {
                    return;
                }

                changingValue = true;

                if (sField.equals("serFattura")) {
                    // If the service cannot be invoiced, the checkbox is unticked and locked, and
                    // any pending flag change is dropped; otherwise each change toggles
                    // cambio_ssing.
                    if (isServizioFatturabile(eng) == false) {
                        eng.getEvent().AlertDialog(getResource("SSING_DIFF_WARNING"));
                        form.chkFattura.setSelected(false);
                        form.chkFattura.setEnabled(false);
                        cambio_ssing = false;
                    } else {
                        cambio_ssing = !cambio_ssing;
                    }

                }


                if (eng.getField(sField).getComponent() instanceof OtsField) {
                    OtsField sm = (OtsField) (eng.getField(sField).getComponent());
                    OtsNumber snuImporto=form.snuImporto;
                }


            } finally {
                changingValue = false;
            }
        }

        /**
         * Copies the hidden storno fields into the shared OtsPanel.fmain.Parameters map for the
         * storno panel. Keys whose field is null are removed, so values left there by an earlier
         * call are not reused. The sale amount goes into the form's own parameter map, which is
         * also passed to fStorni, and StornoVarieCallEvent reads the results back from the shared
         * map.
         */
        public void loadStorno() {
            OtsPanel.fmain.Parameters.put("serStornato", new Boolean(form.chkStornato.isSelected()));
            OtsPanel.fmain.Parameters.remove("serDataECStorno");
            if (form.sdaDataStorno.getValue() != null) {
                OtsPanel.fmain.Parameters.put("serDataStorno", form.sdaDataStorno.getValue());
            } else {
                OtsPanel.fmain.Parameters.remove("serDataStorno");
            }
            if (form.snuStornoTotale.getValue() != null) {
                OtsPanel.fmain.Parameters.put("serImportoStorno", form.snuStornoTotale.getValue());
            } else {
                OtsPanel.fmain.Parameters.remove("serImportoStorno");
            }
            OtsPanel.fmain.Parameters.remove("serStornoCliente");
            if (form.snuStornoCommFornitore.getValue() != null) {
                OtsPanel.fmain.Parameters.put("serStornoFornitore", form.snuStornoCommFornitore.getValue());
            } else {
                OtsPanel.fmain.Parameters.remove("serStornoFornitore");
            }

            if (form.stxMotivodellostorno.getValue() != null) {
                OtsPanel.fmain.Parameters.put("serMotivoStorno", form.stxMotivodellostorno.getValue());
            } else {
                OtsPanel.fmain.Parameters.remove("serMotivoStorno");
            }

            form.Parameters.put("serImportoVendita", form.snuImporto.getValue());


            OtsPanel.fmain.stack.OpenPanelAddExit("fStorni", new StornoVarieCallEvent(), form.Parameters);
        }
    }

    
    /**
     * Connects the grid's load events to the total calculation; the start event needs no action.
     */
    class GridLoadingAdapter implements TableData.LoadingListener 
    {
    	boOrderCarrier bo=null;
    	
    	public GridLoadingAdapter(boOrderCarrier bo)
    	{
    		this.bo=bo;
    	}
		@Override
		public void finishedLoading(TableData.FinishedLoadingEvent evt) 
		{
			bo.calcolaTotaleServizio();
		}
		@Override
		public void startedLoading(TableData.StartedLoadingEvent evt) 
		{
		}
		
    }
    
    /**
     * Without a pending change the label just mirrors isSSing. With one, the user confirms the
     * checkbox state: CANCEL inverts it, while OK or closing the dialog keeps it. The result goes
     * back into the checkbox, is sent to the server with praID through the impostapraticassing
     * command, and sets the label. Example: box ticked, user cancels, so issing is false, the box
     * is unticked and the server receives false.
     */
    public void impostaPraticaSsing() {
        Boolean issing = Boolean.valueOf(isSSing());

        if (cambio_ssing == true) {
            //se chkFattura e' true => prima era false

            String msg_box = null;

            if (form.chkFattura.isSelected()) {
                msg_box = getResource("SSING_CONFERMA");
            } else {
                msg_box = getResource("SSING_NOCONFERMA");
            }
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, msg_box, fMain.DIALOG_TITLE, JOptionPane.OK_CANCEL_OPTION);
            if (r == JOptionPane.CANCEL_OPTION) {
                if (form.chkFattura.isSelected()) {
                    issing = false;
                } else {
                    issing = true;
                }
            } else if (form.chkFattura.isSelected()) {
                issing = true;
            } else {
                issing = false;
            }

            form.chkFattura.setSelected(issing);
            Object[] parameters = new Object[2];
            parameters[0] = praID;
            parameters[1] = issing;

            ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
            nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "impostapraticassing", parameters));

        }
        cambio_ssing = false;

        form.pnlIntestazionePratica.setLblSsing(issing);
    }

    
    /**
     * Skipped while the engine is working. After refilling the grid, each row is reset to white
     * and black, then rows whose value in column 7 is greater than zero are drawn grey with blue
     * text.
     */
    public void fillColor() {
        if (eng.isWorking()) {
            return;
        }
        TableData grid = form.grdVarie;
        grid.ReFill();
        int rows = grid.GetRowCount();
        for (int r = 0; r < rows; r++) {

            grid.SetRowBackground(r, Color.WHITE);
            grid.SetRowForeground(r, Color.BLACK);
            BigDecimal storno = (BigDecimal) grid.getValueAt(r, 7);
            if (storno.compareTo(NumberUtility.ZERO) == 1) {
                grid.SetRowBackground(r, new Color(220, 220, 220));
                grid.SetRowForeground(r, new Color(0, 143, 245));
            }
        }
    }

   /**
    * Receives the storno panel's result: copies the values from the shared parameter map into the
    * hidden fields, saves the record and refills the grid; the return value is the Update result.
    */
   class StornoVarieCallEvent extends StornoCallEvent {

        @Override
        public boolean setStorno() {
            boolean res = true;

            form.chkStornato.setSelected((Boolean) OtsPanel.fmain.Parameters.get("serStornato"));
            form.snuStornoCommFornitore.setValue(OtsPanel.fmain.Parameters.get("serStornoFornitore"));
            form.sdaDataStorno.setValue(OtsPanel.fmain.Parameters.get("serDataStorno"));
            form.stxMotivodellostorno.setValue(OtsPanel.fmain.Parameters.get("serMotivoStorno"));
            form.snuStornoTotale.setValue(OtsPanel.fmain.Parameters.get("serImportoStorno"));
            res = eng.Update();
            form.grdVarie.ReFill();
            return res;
        }
    }

    /**
     * Returns the engine's Update result; on success the saving flag stays raised until the
     * engine's AfterNew or AfterEdit clears it.
     */
    private boolean salva() {//true successo
        boolean res = true;
        // Raised before Update so that field and combo events fired during the save are ignored.
        // It is cleared again in AfterNew and AfterEdit, or here when the save does not succeed.
        saving = true;

        res = eng.Update();
        if (!res) {
            saving = false;
        }

        return res;
    }
    
    /**
     * Called when the supplier panel closes; only a positive ID reloads the supplier list and
     * selects the new supplier, while null or non-positive IDs change nothing.
     */
    class NuovoFornitoreCallEvent extends EngineCallEvent {

        @Override
        public void RecordChanged(OtsPanel caller, Integer nID) {
            if (nID != null) {
                if (nID > 0) {
                    form.cmbFornitore.ReLoadData();
                    form.cmbFornitore.setValue(nID);
                }
            }
        }
    }

}
