/*
 * Builds a chooser for picking one account from the chart of accounts through three combos:
 * customers (mastro '02'), suppliers (mastro '03') and every other mastro. A shared
 * PianoContoEvent keeps the combos mutually exclusive, so choosing in one clears the other two.
 * The EventManager handles the buttons. IMPOSTA reads the id columns of whichever combo holds a
 * value and exits the engine. The "new" buttons open other panels with a callback event that
 * targets the matching combo.
 */
package forms;

import combo.ComboData;
import combo.ComboEvent;
import combo.ComboProtocol;
import combo.OtsCombo;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.SwingConstants;

public class boCercaConto extends boTemplate {

    /**
     * Typed reference to the parent panel, so the inner classes below can reach its concrete
     * combos, buttons and Parameters.
     */
    fCercaConto form;
    
    public boCercaConto(fCercaConto parent) {
        super(parent);
        form=parent;
        form.setModuleName("COGE");
      
        // The record ids must be set before the Engine is built on the next lines, because its
        // constructor receives them.
        this.ResID = 567;
        this.RecIDGrid = -1;
        this.RecIDControls=-1;
        this.eng = new Engine(form,RecIDControls,RecIDGrid);
        // Uses eng.sessionID, so the Engine must already exist when this runs.
        this.proto = new Protocol(this.eng.sessionID);
    }

    /**
     * Commands are registered first because the combos below fetch their "new" buttons with
     * eng.getCommand, which needs the command already added; eng.Open runs only after every combo
     * is activated.
     */
    void FormDefinition() {
        
    	eng.addCommand(form.btnSalva,"IMPOSTA","JButton");
    	eng.addCommand(form.btnAnnulla,"USCITA","JButton");
    	eng.addCommand(form.btnNuovoCliente,"NUOVO_CLIENTE","JButton");
    	eng.addCommand(form.btnNuovoFornitore,"NUOVO_FORNITORE","JButton");
    	eng.addCommand(form.btnNuovoCliente,"NUOVO_CLIENTE","JButton");
    	eng.addCommand(form.btnNuovoContoGenerico,"NUOVO_CONTO_GENERICO","JButton");
        eng.AttachEvent(new EventManager());
        
        // CLIENTE
        {
        	// Each combo gets its own ComboProtocol bound to the engine's session.
        	form.cmbCliente.setProtocol(new ComboProtocol(eng.sessionID));
	        form.cmbCliente.setParentForm(OtsPanel.fmain);
	        // The first SetModel argument matches the eight SetColumn indexes 0 to 7. Command
	        // reads them back by position: 0 is the chart-of-accounts id, 5 the customer id, 6 and
	        // 7 cpcosti and cpricavi.
	        form.cmbCliente.SetModel(8, 3);
            form.cmbCliente.SetColumn(0, 0, "idObj");
	        form.cmbCliente.SetColumn(1, 8, "MastroConto");
	        form.cmbCliente.SetColumn(2, 8, "pcoSottoconto");
	        form.cmbCliente.SetColumn(3, 40, "pcoDescrizione");
	        form.cmbCliente.SetColumn(4, 0, "pcoClienteFornitore");
	        form.cmbCliente.SetColumn(5, 0, "cliId");
	        form.cmbCliente.SetColumn(6, 0, "cpcosti");
	        form.cmbCliente.SetColumn(7, 0, "cpricavi");
            form.cmbCliente.SetRecordID(33,"pcoDescrizione",70);
            form.cmbCliente.setNewButton(eng.getCommand("NUOVO_CLIENTE"));
            // Limits this combo to mastro '02' and skips the '00000' sottoconto rows.
            form.cmbCliente.setFilter("pcomastro='02' and pcosottoconto<>'00000'");
            form.cmbCliente.setEventManager(new PianoContoEvent(form.cmbCliente));
            form.cmbCliente.Activate();
        }
        
        // FORNITORE
        {
        	form.cmbFornitore.setProtocol(new ComboProtocol(eng.sessionID));
        	form.cmbFornitore.setParentForm(OtsPanel.fmain);
        	form.cmbFornitore.SetModel(8, 3);
            form.cmbFornitore.SetColumn(0, 0, "idObj");
        	form.cmbFornitore.SetColumn(1, 8, "MastroConto");
        	form.cmbFornitore.SetColumn(2, 8, "pcoSottoconto");
        	form.cmbFornitore.SetColumn(3, 40, "pcoDescrizione");
        	form.cmbFornitore.SetColumn(4, 0, "pcoClienteFornitore");
        	// Index 5 holds forId here, where the customer combo holds cliId, so Command and
        	// NuovoFornitoreCallEvent read column 5 as the supplier id.
        	form.cmbFornitore.SetColumn(5, 0, "forId");
        	form.cmbFornitore.SetColumn(6, 0, "cpcosti");
        	form.cmbFornitore.SetColumn(7, 0, "cpricavi");
            form.cmbFornitore.SetRecordID(33,"pcoDescrizione",70);
            form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
            // Same as the customer filter but for mastro '03'.
            form.cmbFornitore.setFilter("pcoMastro='03' and pcosottoconto<>'00000'");
            form.cmbFornitore.setEventManager(new PianoContoEvent(form.cmbFornitore));
            form.cmbFornitore.Activate();
        }
        
        // CONTO
        {
        	form.cmbConto.setProtocol(new ComboProtocol(eng.sessionID));
        	form.cmbConto.setParentForm(OtsPanel.fmain);
        	// Only five columns are defined, so Command reads nothing but column 0 from this
        	// combo.
        	form.cmbConto.SetModel(5, 3);
            form.cmbConto.SetColumn(0, 0, "idObj");
        	form.cmbConto.SetColumn(1, 8, "MastroConto");
        	form.cmbConto.SetColumn(2, 8, "pcoSottoconto");
        	form.cmbConto.SetColumn(3, 40, "pcoDescrizione");
        	form.cmbConto.SetColumn(4, 0, "pcoClienteFornitore");
            form.cmbConto.SetRecordID(33,"pcoDescrizione",70);
            // Excludes both '02' and '03', so the three filters split the non-'00000' accounts
            // between the combos with no overlap.
            form.cmbConto.setFilter("pcoMastro<>'02' and pcoMastro<>'03' and pcosottoconto<>'00000'");
            form.cmbConto.setEventManager(new PianoContoEvent(form.cmbConto));
            form.cmbConto.Activate();
        }
        
        eng.Open();

        OtsDisplay.AdjustSize(form);
        
    }

    /**
     * Callback used after the supplier panel closes. reload refreshes the combo's rows, then
     * selects the row whose column 5 (forId) equals the given id. That step is skipped when the id
     * is null or the combo reports it is not loaded.
     */
    class NuovoFornitoreCallEvent extends EngineCallEvent {
        private ComboData cmb;
        public NuovoFornitoreCallEvent(ComboData cmb) { this.cmb=cmb; }
        public void reload(Integer pcoid) {
            cmb.ReLoadData();
            if (pcoid!=null && cmb.isComboLoaded()) {
                cmb.setValueByColumn(5, String.valueOf(pcoid));
            }
        }
    }

    /**
     * Keeps at most one of the three combos selected. Each branch switches off the other two
     * combos' event managers around their setValue(null) calls, so clearing them does not run this
     * handler for them, and then switches them back on.
     */
    class PianoContoEvent extends ComboEvent {
    	public PianoContoEvent(OtsCombo cmb) { super(cmb); }
    	public void ValueChanged(Object value) {
    		if(combo.equals(form.cmbCliente)) {
    			form.cmbFornitore.setEventManagerEnabled(false);
    			form.cmbConto.setEventManagerEnabled(false);
    			form.cmbFornitore.setValue(null);
    			form.cmbConto.setValue(null);
    			form.cmbFornitore.setEventManagerEnabled(true);
    			form.cmbConto.setEventManagerEnabled(true);
    		} else if(combo.equals(form.cmbFornitore)) {
    			form.cmbCliente.setEventManagerEnabled(false);
    			form.cmbConto.setEventManagerEnabled(false);
    			form.cmbCliente.setValue(null);
    			form.cmbConto.setValue(null);
    			form.cmbCliente.setEventManagerEnabled(true);
    			form.cmbConto.setEventManagerEnabled(true);
    		} else {
    			form.cmbCliente.setEventManagerEnabled(false);
    			form.cmbFornitore.setEventManagerEnabled(false);
    			form.cmbCliente.setValue(null);
    			form.cmbFornitore.setValue(null);
    			form.cmbCliente.setEventManagerEnabled(true);
    			form.cmbFornitore.setEventManagerEnabled(true);
    		}
    	}
    }
    
    class EventManager extends EngineEvent {
    	
    	public void Command(String cmd, Hashtable parameters) {
    		if (cmd.equals("IMPOSTA")) {
    			// The combos are checked in a fixed order: customer, then supplier, then generic
    			// account. Only the first one with a value is read. For example, a customer
    			// selection fills pcoId, cliId, cpcosti and cpricavi, while forId stays null.
    			// Optional columns are parsed only when non-null. A non-numeric value makes
    			// Integer.valueOf throw NumberFormatException.
    			Integer pcoId = null;
    			Integer cliId = null;
    			Integer forId = null;
    			Integer cpcosti = null;
    			Integer cpricavi = null;
    			String registrazione = (String) form.Parameters.get("registrazione");
    			if(form.cmbCliente.getValue()!=null) {
    				pcoId = Integer.valueOf(form.cmbCliente.getColumnValue(0));
    				if(form.cmbCliente.getColumnValue(5)!=null) {
    					cliId = Integer.valueOf(form.cmbCliente.getColumnValue(5));
    				}
    				if(form.cmbCliente.getColumnValue(6)!=null) {
    					cpcosti = Integer.valueOf(form.cmbCliente.getColumnValue(6));
    				}
    				if(form.cmbCliente.getColumnValue(7)!=null) {
    					cpricavi = Integer.valueOf(form.cmbCliente.getColumnValue(7));
    				}
    			} else if(form.cmbFornitore.getValue()!=null) {
    				pcoId = Integer.valueOf(form.cmbFornitore.getColumnValue(0));
    				if(form.cmbFornitore.getColumnValue(5)!=null) {
    					forId = Integer.valueOf(form.cmbFornitore.getColumnValue(5));
    				}
    				if(form.cmbFornitore.getColumnValue(6)!=null) {
    					cpcosti = Integer.valueOf(form.cmbFornitore.getColumnValue(6));
    				}
    				if(form.cmbFornitore.getColumnValue(7)!=null) {
    					cpricavi = Integer.valueOf(form.cmbFornitore.getColumnValue(7));
    				}
    			} else if(form.cmbConto.getValue()!=null) {
    				pcoId = Integer.valueOf(form.cmbConto.getColumnValue(0));
    			}
    			// Exits even when no combo is selected, leaving every id null.
    			eng.Exit();
    		}	else if (cmd.equals("NUOVO_CLIENTE")) {
                // The customer and generic-account panels get a plain ComboEvent. The supplier
                // panel gets NuovoFornitoreCallEvent plus this form, so its combo is reloaded and
                // reselected.
                ComboEvent evt = new ComboEvent(form.cmbCliente);
                OtsPanel.fmain.stack.OpenPanelAddExit("fClienti",evt);
            } else if (cmd.equals("NUOVO_FORNITORE")) {
                NuovoFornitoreCallEvent evt = new NuovoFornitoreCallEvent(form.cmbFornitore);
                OtsPanel.fmain.stack.OpenPanelAddExit("fFornitori", evt, form);
            } else if (cmd.equals("NUOVO_CONTO_GENERICO")) {
                ComboEvent evt = new ComboEvent(form.cmbConto);
                OtsPanel.fmain.stack.OpenPanelAddExit("fPianoConti", evt);
            } else if (cmd.equals("USCITA")) {
                eng.Exit();
            }
    	}
    	
    	public void AfterActivate() {
    		// Shows the "conto" parameter read-only and centred. The cast fails with
    		// ClassCastException if that parameter is not a String.
    		form.txtContoBase.setText((String) form.Parameters.get("conto"));
    		form.txtContoBase.setHorizontalAlignment(SwingConstants.CENTER);
    		form.txtContoBase.setEditable(false);
    	}

    }
    
}
