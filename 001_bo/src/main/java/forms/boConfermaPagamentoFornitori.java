/*
 * Confirms a batch of supplier payments received from the opener form and records them. The caller
 * passes the payment records under "rvs" and optionally a ledger supplier under "pagcontabile". On
 * activation the form totals the amounts of the non-excluded records. On REGISTRA, after the
 * required-field check, the entered date, payment method, notes, bank charges and ledger supplier
 * are written into every record. The whole vector goes to the server as one "PagamentoFornitori"
 * command, then the form exits and the opener grid reloads.
 */
package forms;

import com.lantaza.utility.CommandResult;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

public class boConfermaPagamentoFornitori extends boTemplate {

    fConfermaPagamentoFornitori form;
    /**
     * Record descriptor ID of the payment records; field IDs such as "pagamento" and "escludi" are
     * looked up through it, not through the form's own engine.
     */
    int RecIDPagamenti;
    /**
     * Payment records supplied by the opener; AfterActivate reads them to build the total and
     * Registra modifies them in place before sending them.
     */
    Vector pagamentiRVs;
    /**
     * Stays null unless the opener passed "pagcontabile"; even then it is written into every
     * record on save.
     */
    Integer pfoFornitoreContabile = null;

    public boConfermaPagamentoFornitori(fConfermaPagamentoFornitori form) {
        super(form);
        this.form = form;		
        ResID = 514;
        // Grid and controls record IDs are -1, so the engine is not tied to a table of its own;
        // persistence happens only through the explicit command in Registra.
        RecIDGrid = -1;
        RecIDControls = -1;	
        RecIDPagamenti = 185; //Pagamento Fornitori	
        eng = new Engine(form, RecIDControls, RecIDGrid);
        proto = new Protocol(eng.sessionID);
    }

    void FormDefinition() {

        //STANDARD FIELDS
        eng.addField(form.sdaDataPagamento, "pfoDataPagamento", "OtsDate");
        eng.addField(form.cmbModalitaPagamento, "mpaID", "ComboData");
        eng.addField(form.snuSpeseBancarie, "pfoSpese", "OtsNumber");
        eng.addField(form.stxNotePagamento, "pfonote", "OtsText");
        eng.addField(form.snuNumeroPagamento, "pfonumero", "OtsNumber");		
        // The payment number is bound so it can carry a value, but the user never sees it;
        // AfterActivate sets it to -1.
        form.snuNumeroPagamento.setVisible(false);
        eng.addField(form.stxFornitore, "forDesc", "OtsText");
        eng.setAlwaysDisabled("forDesc");
        // The amount is computed in AfterActivate from the records and is shown read-only.
        eng.addField(form.snuImporto, "pagamento", "OtsNumber");
        eng.setAlwaysDisabled("pagamento");

        //COMMANDS  		    
        eng.addCommand(form.btnRegistra, "REGISTRA", "JButton");
        eng.addCommand(form.btnUscita, "EXIT", "JButton");		

        eng.AttachEvent(new boConfermaPagamentoFornitori.EventManager());

        eng.setFieldValidator("pfoDataPagamento", "D|dd/MM/yyyy|R|__/__/____");
        eng.setFieldValidator("mpaID", "R");	
        eng.setFieldValidator("pfoSpese", "N|#,#00.00|O");  
        eng.setFieldValidator("pfonote", "S|255|X|O");
        
        //Combo modalita pagamento
  
        form.cmbModalitaPagamento.SetModel(2, 0);
		form.cmbModalitaPagamento.SetColumn(0, 240, "mpaDescrizione");
		form.cmbModalitaPagamento.SetColumn(1, 15, "mpaCodice");
		form.cmbModalitaPagamento.SetRecordID(19, "mpaDescrizione", 55);
    
        form.cmbModalitaPagamento.Activate();
    
        eng.Open();	
        
        EventManager evt = new boConfermaPagamentoFornitori.EventManager();
		eng.AttachEvent(evt);
		// Edit is called after Open and after the event manager is attached, so AfterEdit runs and
		// can default the date and fill the supplier name.
		eng.Edit();
    }

    class EventManager extends EngineEvent {

        public void AfterActivate() {
        	
        	// Expects the opener to have put a Vector of RecordValue under "rvs"; the iterator
        	// below fails if it is missing.
        	pagamentiRVs = (Vector) form.Parameters.get("rvs");
			if (form.Parameters.get("pagcontabile") != null) {
				pfoFornitoreContabile = (Integer) form.Parameters
						.get("pagcontabile");
			}
			Iterator it = pagamentiRVs.iterator();
			int	rd_importopagamento = OtsPanel.fmain.getRecordDescriptor(RecIDPagamenti).getFieldID("pagamento");
			int	rd_escludi = OtsPanel.fmain.getRecordDescriptor(RecIDPagamenti).getFieldID("escludi");
			// Sums only records whose "escludi" flag is false; for amounts 100.00, 50.00
			// (excluded) and 25.00 the total shown is 125.00.
			BigDecimal totimporto = zero;
			while (it.hasNext()) {
				RecordValue rv = (RecordValue) it.next();
                BigDecimal importo = (BigDecimal) rv.getFieldValue(rd_importopagamento).oFieldValue;
                boolean escludi = ((Boolean) rv.getFieldValue(new Integer(rd_escludi)).oFieldValue).booleanValue();
                // i pagamenti esclusi non concorrono al totale
                if (!escludi)
                    totimporto = totimporto.add(importo); 
            }
			
			form.snuImporto.setValue(totimporto);
            // Bank charges, notes and number are reset on each activation, so values from a
            // previous confirmation do not carry over.
            form.snuSpeseBancarie.setValue(new BigDecimal("0.00"));
            form.stxNotePagamento.setValue(new String());
            form.snuNumeroPagamento.setValue(new Integer(-1));

        }
	
        public void AfterEdit() {
            if (form.sdaDataPagamento.getValue() == null) {
                // An empty date defaults to today; a date already entered is kept.
                form.sdaDataPagamento.setValue(new Date());
            }		
            // The supplier name comes from the opener's parameters, not from the payment records.
            String ragioneSociale = (String) form.Parameters.get("forRagioneSociale");
   	    	form.stxFornitore.setValue(ragioneSociale);
        }


        public boolean ConfirmDelete() {        
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, "Confermare cancellazione ?", fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            if (r == JOptionPane.YES_OPTION) {
                return true;
            } else {
                return false;
            }
        }

        public void ModeModified(char mode) {
        	// The exit button stays usable whatever mode the engine switches to.
        	form.btnUscita.setEnabled(true);
        }

        /**
         * Implementa la gestione dei pulsanti
         */
        public void Command(String sCmd, Hashtable hParameters) {
        	if (sCmd.equals("REGISTRA")) {
                Registra();
            }
        }

        /**
		 * Applica i dati del pagamento ai record ricevuti, li registra
		 * e chiude il form.
		 */
        
        public void Registra() {
            // Proceeds only when CheckRequired returns false; otherwise the else branch highlights
            // required fields and shows an error.
            if (!eng.CheckRequired()) {
            	Iterator it = pagamentiRVs.iterator();
            	Integer mpaID = (Integer)form.cmbModalitaPagamento.getValue();
            	Date dataPagamento = (Date)form.sdaDataPagamento.getValue();
            	BigDecimal speseBancarie = (BigDecimal)form.snuSpeseBancarie.getValue();
            	String notePagamento = (String)form.stxNotePagamento.getValue();
            	RecordDescriptorImpl rd = OtsPanel.fmain.getRecordDescriptor(RecIDPagamenti);
            	int rd_modalitaPagamento = rd.getFieldID("mpaID").intValue();
            	int rd_dataPagamento = rd.getFieldID("pfoDataPagamento").intValue();
            	int rd_speseBancarie = rd.getFieldID("pfoSpese").intValue();
            	int rd_notePagamento = rd.getFieldID("pfonote").intValue();
            	int rd_notanumero = rd.getFieldID("pfonumero").intValue();
                int rd_pfoFornitoreContabile = rd.getFieldID("pfoFornitoreContabile").intValue();
                
            	// Counts non-excluded records so the bank charges are booked once.
            	int nrow = 0;
               	while (it.hasNext()) {
            		RecordValue rv = (RecordValue)it.next(); 
            		rv.addField(mpaID, rd_modalitaPagamento);
            		rv.addField(dataPagamento, rd_dataPagamento);
            		// le spese bancarie vanno solo sul primo pagamento non escluso
                    boolean isExluded = ((Boolean)rv.getFieldValue(rd.getFieldID("escludi")).oFieldValue).booleanValue();
                    // Because of short-circuit evaluation nrow advances only on non-excluded
                    // records. With [excluded, included, included], the first gets zero, the
                    // second gets the charges and the third gets zero.
                    if (!isExluded && nrow++ == 0) rv.addField(speseBancarie, rd_speseBancarie);
                    else                           rv.addField(BigDecimal.ZERO, rd_speseBancarie);
            		rv.addField(notePagamento, rd_notePagamento);
                    rv.addField(pfoFornitoreContabile, rd_pfoFornitoreContabile);
            	} 
               	// All records go in one call; a returnCode of 0 shows the server message and
               	// returns, leaving the form open with the records already modified.
               	CommandResult res	=	proto.multipleCommandManage("PagamentoFornitori", pagamentiRVs);
   		        if (res.returnCode == 0) {
   		        	eng.getEvent().ErrorDialog(res.message);
   		        	return;
   		        }
               	eng.Exit();
    			// The opener must be an fPagamentoFornitori; its grid is reloaded so the newly
    			// registered payments appear.
    			fPagamentoFornitori openerForm = (fPagamentoFornitori)form.opener;
    			openerForm.boLogic.loadGridData();
        	} else {
        		eng.TurnOnRequired();
        		JOptionPane.showMessageDialog(OtsPanel.fmain, 
        				getResource("CAMPI_OBBLIGATORI_NON_IMPOSTATI"),fMain.DIALOG_TITLE,JOptionPane.ERROR_MESSAGE);
        	}
        }
    }    
}
