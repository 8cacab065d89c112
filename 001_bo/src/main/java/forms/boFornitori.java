/*
 * Runs the supplier maintenance form. A main Engine is bound to the supplier fields and commands,
 * and a second Engine holds the contact fields, which are shown in a grid. Initialisation builds
 * both engines and configures every lookup combo before the main engine is opened. After that, the
 * engines call back into EventManagerFornitori for load, edit, save, new, cancel, delete, value
 * changes and button commands. Contacts are saved through their own protocol calls, keyed on the
 * loaded supplier's eng.KeyValue. The fields forID, pcoID, rvStatus_contatti and
 * riparazionePianoConti carry state from one event to a later one; for example, AfterEdit may set
 * riparazionePianoConti and CheckBeforeSave consumes it.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;

import combo.ComboData;
import combo.ComboEvent;
import combo.ComboItem;

import communication.Protocol;
import communication.ProtocolNew;

import controls.OtsNumber;

import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.plaf.ColorUIResource;

import table.Table;
import table.TableData;

     /**
      * Backoffice Fornitori
     *
     */

    public class boFornitori extends boTemplate {


		/**
		 * Record id used three ways: for both the controls and the grid of the contacts engine,
		 * and for the record list loadContatti fetches.
		 */
		int RecIDContatti = 246;
		/**
		 * Same object as the parent passed to super, kept with its concrete type so the named
		 * controls can be reached without casts.
		 */
		fFornitori form;
		public Engine engContatti;
		/**
		 * Set by AfterLoad from the idObj field of the main record, so it can become null.
		 * riparaPianoConto receives it as the supplier id.
		 */
		Integer forID = 0;
		/**
		 * Account id of the loaded supplier, or the id returned by a successful riparaPianoConto.
		 * AfterEdit and AfterFillComponents select it in cmbCodiceContabile, and a null value
		 * makes AfterEdit offer the account repair.
		 */
		Integer pcoID = null;
		/**
		 * Rows from the last successful loadContatti, in the same order as the grid rows.
		 */
		List rvcontatti = null;
		MouseListener gridMouseListener = null;
 		/**
 		 * This is the status sent with the contact by CONTATTO_A. CONTATTO_N and the initial value
 		 * set "A", a double click on the grid sets "E", and a single click sets "D" only while no
 		 * contact is open for editing, so saving never sends "D".
 		 */
 		String rvStatus_contatti = "A";
		/**
		 * AfterEdit sets this when the user refuses the default account repair. CheckBeforeSave
		 * then runs the repair before saving and clears the flag only if it succeeds, so a failed
		 * repair keeps blocking saves.
		 */
		boolean riparazionePianoConti = false;

	    /**
	     * The ids are set before InitializeComponentsTerminated runs, because FormDefinition
	     * builds the main Engine from RecIDControls and RecIDGrid. AfterLoad also compares each
	     * record id with RecIDControls (2) to find the supplier record.
	     */
	    public boFornitori(fFornitori parent) {
	        super(parent);
	        this.form = parent;
	    	form.setModuleName("ADV");
	    	ResID = 114;
	    	RecIDGrid = -1;
	    	RecIDControls = 2;
	    }

	    /**
	     * The order matters. FormDefinition creates eng and proto, which everything later uses.
	     * FormDefinitionContatti reads column titles through getResource, so it must follow
	     * LoadResources. The engine is opened last, after all its fields, commands and its event
	     * manager are attached.
	     */
	    public void InitializeComponentsTerminated() {
	        FormDefinition();
	    LoadResources();
	    form.applyResources();
	    FormDefinitionContatti();
	            HierarchyDefinition();
	    }

	    /**
	     * Only the main engine is opened here. The contacts engine is built but never opened.
	     */
	    void HierarchyDefinition() {
	            eng.Open();
	    }

	    /**
	     * Reloads the grid with the contacts whose forid equals eng.KeyValue, then returns the
	     * contact editor to browsing: edit fields empty and disabled, save and cancel off, new and
	     * delete on. Callers must set eng.KeyValue first, as ComboEventFornitori does. When the
	     * server answers with any return code other than 1, the grid keeps its previous rows and
	     * the message is only printed.
	     */
	    public void loadContatti(){
	        TableData table1 = form.grdContatti;
	    	int NextPage = 0;
	    	int rowIndex = 1;
			Protocol proto = new Protocol(eng.sessionID);
			// Page 0 only, filtered by supplier. For example, a KeyValue of 15 gives the filter
			// "forid = 15".
			CommandResult res = proto.loadRecordValues(RecIDContatti, NextPage,"","forid = "+ eng.KeyValue);

	        try{
	            if (res.returnCode == 1) {
	            	rvcontatti = (List) res.data;

	            	table1.Clear();
	                // The row count is set before filling, so every index from 0 to size-1 exists
	                // for setValueAt.
	                table1.tm.setRowCount( rvcontatti.size() );

	                for (rowIndex=0;rowIndex<rvcontatti.size();rowIndex++){

	            		RecordValue rv = (RecordValue) rvcontatti.get(rowIndex);
	                    // Record field positions differ from grid columns. Field 0 goes to column
	                    // 0 (id), 3 to 1 (description), 1 to 2 (contact), 2 to 3 (phone), 5 to 4
	                    // (fax) and 4 to 5 (email). If a value has another type, the cast throws
	                    // ClassCastException, which is caught below and leaves the grid partly
	                    // filled.
	                    table1.setValueAt((Integer)rv.getFieldValue(0).oFieldValue, rowIndex, 0);
	                    table1.setValueAt((String)rv.getFieldValue(3).oFieldValue, rowIndex, 1);
	                    table1.setValueAt((String)rv.getFieldValue(1).oFieldValue, rowIndex, 2);
	                    table1.setValueAt((String)rv.getFieldValue(2).oFieldValue, rowIndex, 3);
	                    table1.setValueAt((String)rv.getFieldValue(5).oFieldValue, rowIndex, 4);
	                    table1.setValueAt((String)rv.getFieldValue(4).oFieldValue, rowIndex, 5);

	                }
	            	// Clearing and disabling the edit fields on every reload ends any contact that
	            	// was being edited or created.
	            	form.stxDescrizione.setEnabled(false);
	            	form.stxDescrizione.setValue(null);
	               	form.stxContatto.setEnabled(false);
	               	form.stxContatto.setValue(null);
	                form.stxTelefono.setEnabled(false);
	                form.stxTelefono.setValue(null);
	                form.stxFax.setEnabled(false);
	                form.stxFax.setValue(null);
	                form.stxEmail.setEnabled(false);
	                form.stxEmail.setValue(null);
	                form.btnAnnullaContatto.setEnabled(false);
	                form.btnSalvaContatto.setEnabled(false);
	                form.btnNuovoContatto.setEnabled(true);
	                form.btnEliminaContatto.setEnabled(true);
	            }else{
	                // Throwing the server message sends it to the catch below, where it is only
	                // printed.
	                throw new Exception(res.message);
	            }
	        } catch(Exception ex){
	            ex.printStackTrace();
	        }
	    }

	    /**
	     * Binds each control to a main-engine field name and type tag, registers the buttons as
	     * commands, sets validators, and then configures the combos. Combo setup must come after
	     * addCommand, because setNewButton fetches those buttons through eng.getCommand.
	     */
	    void FormDefinition() {
            eng = new Engine(form,RecIDControls,RecIDGrid);

            // Kept in the inherited proto field, which AfterSave and the contact commands reuse.
            proto = new Protocol(eng.sessionID);
            // The search combo is an engine field too, so choosing from it also reaches
            // ValueChanged as "cmbFornitori".
            eng.addField(form.cmbFornitori,"cmbFornitori","ComboData");
            eng.addField(form.scoCodice,"forCodice","OtsText");
            eng.addField(form.stxRagioneSociale,"forRagioneSociale","OtsText");
            eng.addField(form.stxIndirizzo,"forIndirizzo","OtsText");
            eng.addField(form.stxCap,"forCAP","OtsText");
            eng.addField(form.stxCitta,"forCitta","OtsText");
            eng.addField(form.stxProvincia,"forProvincia","OtsText");
            eng.addField(form.cmbNazione,"nazID","ComboData");
            eng.addCommand(form.btnNuovaNaz,"NEW_NAZ","JButton");
            eng.addField(form.spiPartitaIva,"forPartitaIVA","OtsPI");
            eng.addField(form.scfCodiceFiscale,"forCodiceFiscale","OtsCF");
            eng.addField(form.cmbCondizioniPagamento,"cpaID","ComboData");
            eng.addCommand(form.btnNuovaCondPag,"NEW_CPA","JButton");
            eng.addField(form.cmbModalitaPagamento,"mpaID","ComboData");
            eng.addCommand(form.btnNuovaModPag,"NEW_MPA","JButton");
            eng.addField(form.cmbMastroConto,"mastroConto","ComboData");
            eng.addField(form.stxSottoConto,"sottoconto","OtsText");
        // sottoconto is only ever written by code, from column 2 of the account combo in
        // ValueChanged and AfterFillComponents.
        eng.setAlwaysDisabled("sottoconto");
            eng.addField(form.cmbCodiceContabile,"pcoID","ComboData");
            eng.addField(form.chkGroupHeader,"grouphead","JCheckBox");
            eng.addField(form.snuCommissioniCeeNaz,"forCommissioniCeeNaz","OtsNumber");
            eng.addField(form.snuCommissioniInternazExCee,"forCommissioniExceeInternaz","OtsNumber");
            eng.addField(form.snuCommissioniLMCee,"forCommissioniLMCee","OtsNumber");
            eng.addField(form.snuCommissioniLMExCee,"forCommissioniLMExcee","OtsNumber");
            eng.addField(form.stxInternet,"forInternet","OtsText");
            eng.addField(form.stxCodiceOperativo,"forCodiceOperativo","OtsText");
            eng.addField(form.stxCodiceDC,"forCodiceDC","OtsText");
            eng.addField(form.stxRagioneSocialeDC,"forRagioneSocialeDC","OtsText");
        // Filled from stxRagioneSociale by ComboEventFornitori when a supplier is selected.
        eng.setAlwaysDisabled("forRagioneSocialeDC");
            eng.addField(form.cmbContropartitaRicavi,"pcoIDRicavi","ComboData");
            eng.addField(form.stxContropartitaRicavi,"sottocontoRicavi","OtsText");
        eng.setAlwaysDisabled("sottocontoRicavi");
            eng.addCommand(form.btnNuovoRicavi,"NEW_RICAVI","JButton");

            eng.addField(form.stxContropartitaCosti,"sottocontoCosti","OtsText");
        eng.setAlwaysDisabled("sottocontoCosti");
            eng.addField(form.cmbContropartitaCosti,"pcoIDCosti","ComboData");
            eng.addCommand(form.btnNuovoCosti,"NEW_COSTI","JButton");

            eng.addField(form.cmbOverCommission,"ocoID","ComboData");
            eng.addCommand(form.btnNuovoOverCommission,"NEW_OCO","JButton");
            eng.addField(form.contabilizzato,"contabilizzato","JCheckBox");
        // Hidden. It is only read in AfterEdit to mark the titles of a supplier that is already
        // "Contab.".
        eng.setAlwaysHide("contabilizzato");
            // The contact buttons are commands of the main engine, so their clicks arrive in
            // EventManagerFornitori.Command.
            eng.addCommand(form.btnAnnullaContatto,"CONTATTO_U","JButton");
            eng.addCommand(form.btnSalvaContatto,"CONTATTO_A","JButton");
            eng.addCommand(form.btnNuovoContatto,"CONTATTO_N","JButton");
            eng.addCommand(form.btnEliminaContatto,"CONTATTO_D","JButton");

            Vector vRadioFattura = new Vector();
            vRadioFattura.add(form.optFattura);
            vRadioFattura.add(form.optAutoFattura);
            vRadioFattura.add(form.optEntrambe);

            Vector vValuesFattura = new Vector();
            vValuesFattura.add("F");
            vValuesFattura.add("A");
            vValuesFattura.add("E");

            // The controls and values are paired by position: optFattura gives "F", optAutoFattura
            // gives "A" and optEntrambe gives "E". The two vectors must stay in the same order.
            // AfterNew preselects optEntrambe, which is "E".
            eng.addField(vRadioFattura,vValuesFattura,"forFatturaAutofattura","JRadioButton",0);
            eng.addField(form.chkIvaCommissioni,"forIvaInclusa","JCheckBox");
            eng.addField(form.chkReverseCharge,"reverseCharge","JCheckBox");
            eng.addField(form.chkServiziGenerali,"serviziGenerali","JCheckBox");
            eng.addField(form.chkSplitPayment,"splitPayment","JCheckBox");
            eng.addField(form.stxCodiceUnivoco,"codiceUnivoco","OtsText");
            eng.addField(form.stxIndirizzoPec,"indirizzoPec","OtsText");
            eng.addField(form.stxRifAdmin,"rifAdmin","OtsText");
            eng.addField(form.cmbRitenutaAcconto,"ritenutaAcconto","ComboData");
            eng.addField(form.cmbTipoRitenuta,"tipoRitenuta","ComboData");
            eng.addField(form.stxCausalePagamentoRitenuta,"causPagRritenuta","OtsText");
            eng.addField(form.cmbCassaPrevidenziale,"cassaPrevidenziale","ComboData");
            eng.addField(form.chkCassaSoggetaRitenuta,"cassaSoggRitenuta","JCheckBox");
            eng.addField(form.cmbtipoCassaPrevidenziale,"tipoCassaPrevidenziale","ComboData");
            eng.addField(form.cmbivaCassaPrevidenziale,"ivaCassaPrevidenziale","ComboData");
            eng.addField(form.cmbIVA,"cmbIVA","ComboData");
            eng.addField(form.chkPa,"pa","JCheckBox");
            eng.setAlwaysDisabled("pa");
            eng.setAlwaysHide("pa");
            eng.addField(form.cmbBanche,"forIdBanca","ComboData");
            eng.addCommand(form.btnBanche,"BANCHE","JButton");

            eng.addCommand(form.btnAnnulla,"CANCEL","JButton");
            eng.addCommand(form.btnSalva,"UPDATE","JButton");
            eng.addCommand(form.btnNuovo,"NEW","JButton");
            eng.addCommand(form.btnElimina,"DELETE","JButton");
            eng.addCommand(form.btnDatiContabilita,"DATI_CONTABILITA","JButton");
            eng.addCommand(form.btnUscitaDC,"EXIT_DC","JButton");
            eng.addCommand(form.btnUscita,"EXIT","JButton");

            /* Validazione                     Formati possibili
            String -> "S|maxlen|U|R/O"      =>  U = upper, X = anycase, W = Senza spazi, M = Mail senza spazi
            Numero -> "N|Formato|R/O"
            Data -> "D|Formato|R/O"
            Intero -> "I|R/O"
            Partita IVA -> "P|R/O"
            C .Fiscale -> "F|R/O"
               (c .fiscale/p.iva =>  R = required (obblig), O = optional, Q = Any) */
            eng.setFieldValidator("forCodice","S|5|U|O");
            // Read with the legend above, "S|60|X|R" means a string of at most 60 characters, any
            // case, required. forCodice above allows at most 5 characters, uppercase, optional.
            eng.setFieldValidator("forRagioneSociale","S|60|X|R");
            eng.setFieldValidator("forIndirizzo","S|50|X|O");
            eng.setFieldValidator("forCAP","S|5|X|O");
            eng.setFieldValidator("forCitta","S|50|X|O");
            eng.setFieldValidator("forProvincia","S|2|X|O");
            // Both tax codes are optional here. CheckBeforeSave separately asks for confirmation
            // when both are empty.
            eng.setFieldValidator("forPartitaIVA","P|O");
            eng.setFieldValidator("forCodiceFiscale","F|O");
            eng.setFieldValidator("forInternet","S|50|W|O");
            eng.setFieldValidator("forCodiceOperativo","S|15|X|O");
            eng.setFieldValidator("causPagRritenuta","S|2|U|O");
            // The four commission fields share the numeric pattern #,##0.00 and are optional.
            eng.setFieldValidator("forCommissioniCeeNaz","N|#,##0.00|O");
            eng.setFieldValidator("forCommissioniExceeInternaz","N|#,##0.00|O");
            eng.setFieldValidator("forCommissioniLMCee","N|#,##0.00|O");
            eng.setFieldValidator("forCommissioniLMExcee","N|#,##0.00|O");

            eng.SetFormName("Fornitore");
            // The event manager is attached before HierarchyDefinition opens the engine.
            eng.AttachEvent(new EventManagerFornitori());


            // Impostazione Combo elenco fornitori in ricerca
            form.cmbFornitori.SetModel(2, 0);
            // Two SetColumn calls follow, matching the first SetModel argument. The same match
            // holds for every combo configured below.
            form.cmbFornitori.SetColumn(0,400,"forRagioneSociale");
            form.cmbFornitori.SetColumn(1,60,"forCodice");
            // Uses record id 2, the same value as RecIDControls.
            form.cmbFornitori.SetRecordID(2,"forRagioneSociale",100);
            // ComboEventFornitori loads the chosen supplier, switches to edit and reloads its
            // contacts.
            form.cmbFornitori.setEventManager( new ComboEventFornitori(form.cmbFornitori) );
            form.cmbFornitori.Activate();

            // Impostazione Combo Nazione
            form.cmbNazione.SetModel(3,1);
            form.cmbNazione.SetColumn(0,50,"nazCodice");
            form.cmbNazione.SetColumn(1,340,"nazDescrizione");
            form.cmbNazione.SetColumn(2,0,"nazStato");
            form.cmbNazione.SetRecordID(0,"nazDescrizione",100);
            // The NEW_NAZ command opens fNazioni with a ComboEvent on this combo.
            form.cmbNazione.setNewButton( eng.getCommand("NEW_NAZ"));
            form.cmbNazione.Activate();

            // Impostazione Combo Condizioni Pagamento
            form.cmbCondizioniPagamento.SetModel(2,1);
            form.cmbCondizioniPagamento.SetColumn(0,15,"cpaCodice");
            form.cmbCondizioniPagamento.SetColumn(1,40,"cpaDescrizione");
            form.cmbCondizioniPagamento.SetRecordID(18,"cpaDescrizione",100);
            form.cmbCondizioniPagamento.setNewButton(eng.getCommand("NEW_CPA"));
            form.cmbCondizioniPagamento.Activate();

            // Impostazione Combo Modalità Pagamento
            form.cmbModalitaPagamento.SetModel(2,1);
            form.cmbModalitaPagamento.SetColumn(0,15,"mpaCodice");
            form.cmbModalitaPagamento.SetColumn(1,40,"mpaDescrizione");
            form.cmbModalitaPagamento.SetRecordID(19,"mpaDescrizione",100);
            form.cmbModalitaPagamento.setNewButton(eng.getCommand("NEW_MPA"));
            form.cmbModalitaPagamento.Activate();

            // Impostazione Combo Mastro Conto
            form.cmbMastroConto.setFull(true);
            form.cmbMastroConto.SetModel(4,1);
            // Column 0 holds the row's idObj at zero width. Item 0's data[0] is read as the
            // default mastro id by AfterNew, checkMastrocontoDefault and the repair paths, and
            // data[3] is read as the repair type.
            form.cmbMastroConto.SetColumn(0,0,"idObj");
            form.cmbMastroConto.SetColumn(1,15,"MastroConto");
            form.cmbMastroConto.SetColumn(2,40,"pcoDescrizione");
            form.cmbMastroConto.SetColumn(3,0,"pcoClienteFornitore");
            form.cmbMastroConto.SetRecordID(33,"MastroConto",55);
            // Binding the ComboEvent to the "mastroConto" field routes user selections to
            // ValueChanged("mastroConto").
            form.cmbMastroConto.setEventManager( new ComboEvent (form.cmbMastroConto, eng.getField("mastroConto")));
            form.cmbMastroConto.setPopupWidth(400);

                    // Toglie il MastroConto = 00 per i clienti/fornitori
                form.cmbMastroConto.setFilter("(pcoClienteFornitore = 'FO' OR pcoClienteFornitore = 'FA') AND pcoConto <> '00' and pcoSottoconto = '00000'");

                form.cmbMastroConto.Activate();


            // Impostazione Combo Codice Contabile
            form.cmbCodiceContabile.setFull(true);
            // Unlike the mastro combo, this one shows only rows with a real sottoconto. Column 1
            // (MastroConto) and column 2 (pcoSottoconto) are read to sync the mastro combo and the
            // sottoconto text.
            form.cmbCodiceContabile.SetModel(4,0);
            form.cmbCodiceContabile.SetColumn(0,300,"pcoDescrizione");
            form.cmbCodiceContabile.SetColumn(1,30,"MastroConto");
            form.cmbCodiceContabile.SetColumn(2,30,"pcoSottoconto");
            form.cmbCodiceContabile.SetColumn(3,0,"idObj");
            form.cmbCodiceContabile.SetRecordID(33,"pcoDescrizione",360);
            form.cmbCodiceContabile.setEventManager( new ComboEvent(form.cmbCodiceContabile, eng.getField("pcoID")));
            form.cmbContropartitaRicavi.setEventManager( new ComboEvent(form.cmbContropartitaRicavi, eng.getField("pcoIDRicavi")));
            form.cmbCodiceContabile.setPopupWidth(390);
            form.cmbCodiceContabile.setFilter("(pcoClienteFornitore = 'FO' OR pcoClienteFornitore = 'FA') AND NOT (pcoSottoconto = '' OR pcoSottoconto = '00000')");
            form.cmbCodiceContabile.Activate();

            // cmbContropartitaCosti gets no SetModel, SetRecordID or Activate of its own here. Its
            // setup is limited to a new button, an event manager and being listed as linked to
            // cmbContropartitaRicavi.
            Vector cmbsSottoconti = new Vector();
            cmbsSottoconti.add(form.cmbContropartitaCosti);

            // Impostazione Combo ContropartitaRicavi
            form.cmbContropartitaRicavi.SetModel(4,0);
            form.cmbContropartitaRicavi.SetColumn(0,300,"pcoDescrizione");
            form.cmbContropartitaRicavi.SetColumn(1,30,"MastroConto");
            form.cmbContropartitaRicavi.SetColumn(2,30,"pcoSottoconto");
            form.cmbContropartitaRicavi.SetColumn(3,0,"idObj");
            form.cmbContropartitaRicavi.SetRecordID(33,"pcoDescrizione",360);

            form.cmbContropartitaRicavi.setNewButton(eng.getCommand("NEW_RICAVI"));
            form.cmbContropartitaCosti.setNewButton(eng.getCommand("NEW_COSTI"));

            form.cmbContropartitaRicavi.setEventManager( new ComboEvent(form.cmbContropartitaRicavi, eng.getField("pcoIDRicavi")));
            form.cmbContropartitaCosti.setEventManager( new ComboEvent(form.cmbContropartitaCosti, eng.getField("pcoIDCosti")));

            form.cmbContropartitaRicavi.setLinkedCombos(cmbsSottoconti);
            form.cmbContropartitaRicavi.setPopupWidth(380);
            form.cmbContropartitaCosti.setPopupWidth(380);

            // Revenue counter-accounts are rows of type 'ST' with a real sottoconto.
            form.cmbContropartitaRicavi.setFilter(" pcoClienteFornitore='ST' AND NOT (pcoSottoconto = '' OR pcoSottoconto = '00000') ");
            form.cmbContropartitaRicavi.Activate();

            // Impostazione Combo Over Commission
            form.cmbOverCommission.SetModel(2,1);
            form.cmbOverCommission.SetColumn(0,15,"ocoCodice");
            form.cmbOverCommission.SetColumn(1,40,"ocoDescrizione");
            form.cmbOverCommission.SetRecordID(8,"ocoDescrizione",100);
            form.cmbOverCommission.setNewButton( eng.getCommand("NEW_OCO"));
            form.cmbOverCommission.Activate();


            // Banche
            form.cmbBanche.SetModel(3,0);
            form.cmbBanche.SetColumn(0,190,"banNome");
            form.cmbBanche.SetColumn(1,70,"banCitta");
            form.cmbBanche.SetColumn(2,140,"banIndirizzo");
            // Not activated here. AfterLoad sets the filter forId=<forID> so that the list follows
            // the loaded supplier.
            form.cmbBanche.SetRecordID(244,"banNome",100);
            form.cmbBanche.setPopupWidth(400);
            form.cmbBanche.setNewButton( eng.getCommand("BANCHE"));

        // Impostazione Combo IVA
            Vector<ComboData> combos = new Vector<ComboData>();
            combos.add(form.cmbCassaPrevidenziale);
            combos.add(form.cmbivaCassaPrevidenziale);
            combos.add(form.cmbRitenutaAcconto);

            form.cmbIVA.SetModel(6,0);
            form.cmbIVA.SetColumn(0,50,"civCodice");
            form.cmbIVA.SetColumn(1,250,"civDescrizione");
            form.cmbIVA.SetColumn(2,0,"civAliquota");
            form.cmbIVA.SetColumn(3,0,"civNatura");
            form.cmbIVA.SetColumn(4,0,"ritenuta");
            form.cmbIVA.SetColumn(5,0,"cassaNazPrev");
            // Six columns as in SetModel(6,0). Columns 2 to 5 have zero width.
            form.cmbIVA.SetRecordID(63,"civCodice",100);
            form.cmbIVA.setLinkedCombos(combos);
            form.cmbIVA.Activate();
            form.cmbIVA.setPopupWidth(300);
            form.cmbRitenutaAcconto.setFilter("ritenuta=1");

            form.cmbCassaPrevidenziale.setFilter("cassaNazPrev=1");

        // Impostazione Combo Tipo Ritenuta
            Vector tipiRitenuta = new Vector();
            // Two fixed items, RT01 and RT02, are passed with setData. Autoload is switched off
            // and no SetRecordID is given.
            tipiRitenuta.add(form.cmbTipoRitenuta.getComboItem("RT01", new String[] {"Persone fisiche"}));
            tipiRitenuta.add(form.cmbTipoRitenuta.getComboItem("RT02", new String[] {"Persone giuridiche"}));

            form.cmbTipoRitenuta.SetAutoload(false);
            form.cmbTipoRitenuta.SetModel(1,0);
            form.cmbTipoRitenuta.SetColumn(0,40,"tipoRitenuta");
            form.cmbTipoRitenuta.setData(tipiRitenuta);
            form.cmbTipoRitenuta.setPopupWidth(200);

            // Impostazione Combo Cassa Previdenziale
            Vector tipiCassaPrevidenziale = new Vector();
            // Twenty-two fixed codes, TC01 to TC22, each with one description column. They are
            // handed to cmbtipoCassaPrevidenziale with setData and autoload off.
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC01", new String[] {"Cassa naz. previd. e assist. avvocati e procuratori legali"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC02", new String[] {"Cassa previd. dottori commercialisti"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC03", new String[] {"Cassa previd. e assist. geometri"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC04", new String[] {"Cassa naz. previd. e assist. ingegneri e architetti liberi professionisti"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC05", new String[] {"Cassa naz. del notariato"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC06", new String[] {"Cassa naz. previd. e assist. ragionieri e periti commerciali"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC07", new String[] {"Ente naz. assist. agenti e rappresentanti di commercio (ENASARCO)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC08", new String[] {"Ente naz. previd. e assist. consulenti del lavoro (ENPACL)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC09", new String[] {"Ente naz. previd. e assist. medici (ENPAM)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC10", new String[] {"Ente naz. previd. e assist. farmacisti (ENPAF)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC11", new String[] {"Ente naz. previd. e assist. veterinari (ENPAV)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC12", new String[] {"Ente naz. previd. e assist. impiegati dell'agricoltura (ENPAIA)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC13", new String[] {"Fondo previd. impiegati imprese di spedizione e agenzie marittime"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC14", new String[] {"Istituto naz. previd. giornalisti italiani (INPGI)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC15", new String[] {"Opera naz. assist. orfani sanitari italiani (ONAOSI)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC16", new String[] {"Cassa autonoma assist. integrativa giornalisti italiani (CASAGIT)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC17", new String[] {"Ente previd. periti industriali e periti industriali laureati (EPPI)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC18", new String[] {"Ente previd. e assist. pluricategoriale (EPAP)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC19", new String[] {"Ente naz. previd. e assist. biologi (ENPAB)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC20", new String[] {"Ente naz. previd. e assist. professione infermieristica (ENPAPI)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC21", new String[] {"Ente naz. previd. e assist. psicologi (ENPAP)"}));
            tipiCassaPrevidenziale.add(form.cmbTipoRitenuta.getComboItem("TC22", new String[] {"INPS"}));

            form.cmbtipoCassaPrevidenziale.SetAutoload(false);
            form.cmbtipoCassaPrevidenziale.SetModel(1,0);
            form.cmbtipoCassaPrevidenziale.SetColumn(0,40,"tipiCassaPrevidenziale");
            form.cmbtipoCassaPrevidenziale.setData(tipiCassaPrevidenziale);
            form.cmbtipoCassaPrevidenziale.setPopupWidth(300);

            // Called once, after every control has its final configuration.
            OtsDisplay.AdjustSize(form);
	    }
		/**
		 * Reloads the three combos whose rows change when a supplier or its account is created:
		 * the supplier search, the mastro list and the account list. Used after save, delete and
		 * repair, and in AfterEdit before the default-account prompt.
		 */
		public void refreshSearchCombo() {
			form.cmbFornitori.ReLoadData();
			form.cmbMastroConto.ReLoadData();
			form.cmbCodiceContabile.ReLoadData();
		}
		
		 /**
		  * Sends Utility/matchPianoConto with parameters in the order tipo, idCbj, defaultValue. A
		  * non-null Integer result becomes pcoID. The combos are reloaded before the result is
		  * selected, so a newly created account is already in the list. A null result shows the
		  * failure message, and an exception is only printed; both return false. CheckBeforeSave
		  * refuses the save on false, while AfterEdit ignores the result.
		  */
		 public boolean riparaPianoConto(Integer idCbj,Integer defaultValue,String tipo)   {
             Integer result=null;
             
             
             try {
                     Object[] parameters= new Object[3];
                     parameters[0] = tipo;
                     parameters[1] = idCbj;
                     parameters[2] = defaultValue;
                     ProtocolNew nproto =  new ProtocolNew(Configuration.getUrlProtocolNew());
                    result = (Integer) nproto.sendCommand(
                             new Command(Configuration.sessionID, "Utility", "matchPianoConto",parameters));

            if(result!=null) {
                 
                pcoID=result;
                refreshSearchCombo();
                // The selection comes after refreshSearchCombo, because before the reload the new
                // account id may not be among the rows.
                form.cmbCodiceContabile.setValue(pcoID);
                return true;
             }
            else {
             JOptionPane.showMessageDialog(fMain.frame,getResource("PIANO_CONTO_RIPARAZIONE_KO"));
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
	     /**
	      * Returns true when no mastro is chosen or the chosen one differs from item 0. When it
	      * equals item 0, the user confirms. No or Cancel clears the combo, moves focus to it and
	      * returns false. Any other answer, including closing the dialog, returns true. For
	      * example, if item 0 has id "120" and the value is 120, the dialog appears.
	      */
	     public boolean checkMastrocontoDefault(Integer value){
	    	 
	    	 if(value==null)return true;
	    	 
	    	 // The combo must hold at least one item whose data[0] parses as an integer. Otherwise
	    	 // Integer.valueOf or the cast throws, and nothing here catches it.
	    	 Integer defaultValue=Integer.valueOf(((ComboItem)form.cmbMastroConto.getItemAt(0)).getData()[0]);
	    	 
	    	 if(!value.equals(defaultValue))return true;
	    	 
	    	 
	    	 String message=getResource("UTILIZZARE_MASTROCONTO_DEFAULT");
	    	 String mastroConto=form.cmbMastroConto.getColumnValue(2);
	    	 // The <p1> placeholder is replaced by column 2 (pcoDescrizione) of the current
	    	 // selection.
	    	 message=message.replaceAll("<p1>", mastroConto);
	    	 
	    	 int r=  JOptionPane.showConfirmDialog(fMain.frame,message);
	    	 if (r == JOptionPane.NO_OPTION || r== JOptionPane.CANCEL_OPTION ){
	    		 form.cmbMastroConto.setValue(null);
	    		 eng.Focus(eng.getField("mastroConto").getFocusOrder());
	    		 return false;
	    	 }
	    	 
			return true;
	     }
		/**
		 * Asks the server which of name, codice fiscale and partita IVA already exist. The reply
		 * is matched as exact strings, including the trailing spaces, and each name found gets its
		 * own dialog; "ragionesociale codicefiscale partitaIva" raises all three. The result only
		 * warns. If the reply is null, equals throws, the exception is printed, and null is
		 * returned.
		 */
		public String controlliFornitore() {
			String checkcu = null;
			try{
				ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
				Object []parameters = new Object[3];
					parameters[0] = form.stxRagioneSociale.getText();
					parameters[1] = form.scfCodiceFiscale.getText();
					parameters[2] = form.spiPartitaIva.getText();
				checkcu = (String)nproto.sendCommand(new Command( Configuration.sessionID,"Utility","controllifornitore",parameters));
				if(checkcu.equals("ragionesociale ") || checkcu.equals("ragionesociale codicefiscale ") || checkcu.equals("ragionesociale partitaIva") || checkcu.equals("ragionesociale codicefiscale partitaIva")){
					JOptionPane.showMessageDialog(form, "Ragione sociale esistente");
				}
				if( checkcu.equals("codicefiscale ") || checkcu.equals("ragionesociale codicefiscale ") || checkcu.equals("ragionesociale codicefiscale partitaIva") || checkcu.equals("codicefiscale partitaIva")){
					JOptionPane.showMessageDialog(form, "Codice Fiscale esistente");
				}
				if( checkcu.equals("partitaIva") || checkcu.equals("ragionesociale codicefiscale partitaIva") || checkcu.equals("ragionesociale partitaIva") || checkcu.equals("codicefiscale partitaIva")) {				
					JOptionPane.showMessageDialog(form, "Partita Iva esistente");
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			return checkcu;
		}

		/**
		 * Builds the contacts engine and the grid. Saving, creating and deleting contacts is not
		 * done by this engine but by the CONTATTO_* commands on the main engine.
		 */
		private void FormDefinitionContatti() {
	    	engContatti = new Engine(form, RecIDContatti, RecIDContatti);
	    	engContatti.addField(form.stxDescrizione,"conDescrizione","OtsText");
	    	engContatti.addField(form.stxContatto,"conContatto","OtsText");
	    	engContatti.addField(form.stxTelefono,"conTelefono","OtsText");
	    	engContatti.addField(form.stxFax,"conFax","OtsText");
	    	engContatti.addField(form.stxEmail,"conEMail","OtsText");
	    	engContatti.setFieldValidator("conDescrizione","S|50|X|R");
	    	engContatti.setFieldValidator("conContatto","S|50|X|O");
	    	engContatti.setFieldValidator("conTelefono","S|25|X|O");
	    	engContatti.setFieldValidator("conFax","S|25|X|O");
	    	// Per the validator legend, "M" means a mail value without spaces, at most 50
	    	// characters.
	    	engContatti.setFieldValidator("conEMail","S|50|M|O");


	        // Eventi grid
			gridMouseListener = new GridMouseListener();
			form.grdContatti.addMouseListener(gridMouseListener);
	    	// Six columns, 0 to 5. Column 0 holds the contact id at zero width, and the mouse
	    	// listener and CONTATTO_D read it from there.
	    	form.grdContatti.SetModel(6);
	        form.grdContatti.SetAutoLoad();
	        form.grdContatti.SetNoHorizontalScrollBar();

	        form.grdContatti.SetColumn(0,"conid",0,"idObj","idObj");
	        form.grdContatti.SetColumn(1,getResource(62),200,"conDescrizione","conDescrizione");
            form.grdContatti.SetColumn(2,getResource(82),200,"conContatto","conContatto");
            form.grdContatti.SetColumn(3,getResource(81),80,"conTelefono","conTelefono");
            form.grdContatti.SetColumn(4,getResource(83),80,"conFax","conFax");
            form.grdContatti.SetColumn(5,getResource(63),-1,"conEMail","conEMail");

	        Table.cellAlignment[] alignments = new Table.cellAlignment[]{Table.cellAlignment.LEFT, Table.cellAlignment.LEFT, Table.cellAlignment.LEFT, Table.cellAlignment.LEFT, Table.cellAlignment.LEFT};
	        form.grdContatti.setColAlignments(alignments);

	        form.grdContatti.setAutoResizeMode(3);

	        // A separate EventManagerFornitori instance with its own setting flag. Its handlers
	        // still act on eng and form, not on engContatti.
	        engContatti.AttachEvent(new EventManagerFornitori());

	    }

		/**
		 * Empties the grid and re-enables only "new contact". It leaves the edit fields and the
		 * delete button as they were.
		 */
		public void resetContatti(){
			form.btnAnnullaContatto.setEnabled(false);
			form.btnSalvaContatto.setEnabled(false);
			form.btnNuovoContatto.setEnabled(true);
			form.grdContatti.Clear();
		}

	    /**
	     * Search-combo listener that turns a chosen supplier id into a loaded record in edit mode.
	     */
	    class ComboEventFornitori extends ComboEvent {

	    	public ComboEventFornitori(ComboData cmb){
	    		super(cmb);
	    	}

	    	/**
	    	 * A null selection is ignored. The id comes from value.toString(), so a non-numeric
	    	 * value throws, is printed, and stops the remaining steps. KeyValue is set before
	    	 * loadContatti because the contact filter reads it. The local forID hides the field,
	    	 * which AfterLoad sets instead.
	    	 */
	    	public void ValueChanged(Object value) {
	    		if (value != null)
	                try {
						int forID = Integer.parseInt(value.toString());
	                    eng.LoadRecord(forID);

	                    eng.KeyValue = new Integer(forID);
	                    eng.Edit();
	                    resetContatti();
	                    loadContatti();

	                    // Copies code and name onto the accounting page, whose name field is
	                    // always disabled.
	                    form.stxCodiceDC.setText(form.scoCodice.getText());
                            form.stxRagioneSocialeDC.setText(form.stxRagioneSociale.getText());
	                } catch (Exception e) {e.printStackTrace();}
	    	}
	    }


	    // Gestore eventi specifico del form
	    class EventManagerFornitori extends EngineEvent {
	    	/**
	    	 * True while this manager changes the account combos itself. ValueChanged returns
	    	 * early so that the pcoID and mastroConto branches do not trigger each other again.
	    	 */
	    	boolean setting=false;
				/**
				 * Only YES confirms. NO or closing the dialog refuses the delete.
				 */
				public boolean ConfirmDelete() {
					int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"),fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
					if(r == JOptionPane.YES_OPTION)return true;
					return false;
				}

	                /**
	                 * Used by EXIT_SAVE when Update fails. YES leaves without saving.
	                 */
	                public boolean ConfirmExit(){
					int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("USCITA_SU_ERRORE"),fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
	                    if (r==JOptionPane.YES_OPTION) return true;
	                    return false;
	                }

	                /**
	                 * Switches between the main page and the accounting page. true shows the main
	                 * panel with its six buttons and hides the accounting panel; false does the
	                 * reverse.
	                 */
	                public void setFirstPageEnabled(boolean b) {
				form.pnlPrincipale.setVisible(b);
				form.btnElimina.setVisible(b);
				form.btnNuovo.setVisible(b);
				form.btnAnnulla.setVisible(b);
				form.btnUscita.setVisible(b);
				form.btnSalva.setVisible(b);
				form.btnDatiContabilita.setVisible(b);
				form.pnlDatiContabilita.setVisible(!b);
			}

			/**
			 * The result is a CommandResult whose data element 2 is the list of loaded records.
			 * Only the first record with id RecIDControls is used. A null idObj leaves pcoID, the
			 * bank filter and the search combo unchanged. When no record matches, forID keeps its
			 * previous value.
			 */
			public void AfterLoad(Object result) {
				if( result == null )
					return;
					// parsing dei records Controllo che sia effettivamente quello Principale
					List rvs = (List)((CommandResult)result).data.get(2);
					Iterator it = rvs.iterator();
					while(it.hasNext()){
						RecordValue rv = (RecordValue)it.next();
						if(rv.getNRecordID().intValue() != RecIDControls)
							continue;
						forID = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getFieldID("idObj")).oFieldValue;
						if( forID != null ){
                                                    pcoID = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getFieldID("pcoID")).oFieldValue;
                                                    // Restricts the bank combo to the loaded supplier,
                                                    // for example "forId=42".
                                                    form.cmbBanche.setFilter(new String("forId="+forID));
                                                    form.cmbFornitori.setValue(forID);
						}
						break;
					}
				}


	        /**
	         * The checks run in order and the first failure refuses the save. In 'N' mode, a
	         * non-null answer from controlloUnivocitaCodice is the reason the code cannot be used,
	         * and it is shown to the user.
	         */
	        public boolean CheckBeforeSave() {
	        	if(eng.getMode() == 'N'){
	        		String chk_univocita_codice = controlloUnivocitaCodice(form.scoCodice.getText(),"fornitori");
	        		if(chk_univocita_codice != null){
	        			eng.getEvent().AlertDialog(getResource("CODICE_NON_UTILIZZABILE")+":\n"+chk_univocita_codice);
	        			return false;
	        		}
	        	}

                    // The default-mastro confirmation only applies when no specific account has
                    // been chosen.
                    if(form.cmbCodiceContabile.getValue()==null){
                        
         		Integer value=(Integer) form.cmbMastroConto.getValue();      
	                   if(!checkMastrocontoDefault(value))return false;   
                    }
				// A pending repair uses the chosen mastro and its column 3 type. If nothing is
				// chosen, it falls back to item 0's data[0] and data[3].
				if(riparazionePianoConti) {
					 Integer value=(Integer) form.cmbMastroConto.getValue();
					String tipo = form.cmbMastroConto.getColumnValue(3);
					if(value==null) {
						value=Integer.valueOf(((ComboItem)form.cmbMastroConto.getItemAt(0)).getData()[0]);
						tipo = ((ComboItem)form.cmbMastroConto.getItemAt(0)).getData()[3];
					}
					if(!riparaPianoConto(forID,value,tipo))return false;	
					riparazionePianoConti=false;
				}
					// Answering Yes here saves with neither codice fiscale nor partita IVA, once the
					// nazione, CAP, provincia and costi checks below pass. Any other answer moves
					// focus to the partita IVA field and refuses the save.
					if (form.scfCodiceFiscale.getValue() == null && form.spiPartitaIva.getValue() == null){
					int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource(16));
					if (r!= JOptionPane.YES_OPTION) {
					eng.Focus( eng.getField("forPartitaIVA").getFocusOrder() );
					return false;
					}
					}
				
				// CAP must be exactly five characters, whatever the nazione. For example, "00184"
				// passes and "1234" is refused. The "EE" that ValueChanged sets for foreign
				// countries satisfies the provincia check.
				if (form.cmbNazione.getValue() == null) {
                                    JOptionPane.showMessageDialog(form, "Campo Nazione non impostato\nImpossibile salvare");
                                    return false;
				}
				else if (isEmpty(form.stxCap.getText()) || form.stxCap.getText().length() != 5) {
                                    JOptionPane.showMessageDialog(form, "Campo CAP non impostato o non valido\nImpossibile salvare");
                                    return false;
				}
				else if (isEmpty(form.stxProvincia.getText())) {
					JOptionPane.showMessageDialog(form, "Campo Provincia non impostato\nImpossibile salvare");
					return false;
				}
				else if (form.chkServiziGenerali.isSelected() && form.cmbContropartitaCosti.getValue() == null) {
					JOptionPane.showMessageDialog(form, "Fornitore Servizi Generali con campo Contro Partita Costi non impostato\nImpossibile salvare");
					return false;
				}
				else if (form.chkReverseCharge.isSelected() && form.cmbContropartitaCosti.getValue() == null) {
					JOptionPane.showMessageDialog(form, "Fornitore Servizi Generali con campo Contro Partita Costi non impostato\nImpossibile salvare");
					return false;
				}

				return true;
			}

			/**
			 * Only a super admin may change the account combos. If pcoID is known, it is selected.
			 * Otherwise, a first Yes (0 is JOptionPane.YES_OPTION) reloads the combos and offers
			 * the default. A second Yes repairs at once with the chosen mastro or item 0. A second
			 * No enables the mastro combo and leaves the repair to CheckBeforeSave. Any other
			 * answer to the first question does nothing.
			 */
			public void AfterEdit() {
				if (OtsPanel.fmain.isSuperAdmin()){
					
					form.cmbCodiceContabile.setEnabled(true);
					form.cmbMastroConto.setEnabled(true);
				}else{
					form.cmbCodiceContabile.setEnabled(false);
					form.cmbMastroConto.setEnabled(false);
				}

				if( pcoID != null){
					form.cmbCodiceContabile.setValue(pcoID);
				}else{
					
					int r=JOptionPane.showConfirmDialog(fMain.frame,getResource("PIANO_CONTO_CLIENTE_VUOTO"));
					if(r==0){
						refreshSearchCombo();
						
						int r1=JOptionPane.showConfirmDialog(fMain.frame,getResource("PIANO_CONTO_DI_DEFAULT"));
						if(r1==0){
                                                    Integer defaultValue=(Integer) form.cmbMastroConto.getValue();
                                                    String tipo = form.cmbMastroConto.getColumnValue(3);
					if(defaultValue==null) {
									defaultValue=Integer.valueOf(((ComboItem)form.cmbMastroConto.getItemAt(0)).getData()[0]);
									tipo = ((ComboItem)form.cmbMastroConto.getItemAt(0)).getData()[3];
								}
                                                    riparaPianoConto(forID,defaultValue,tipo);
                                                }
						else {
							form.cmbMastroConto.setEnabled(true);
							riparazionePianoConti=true;
						}
					}
				}
                            // A missing nazione falls back to id 1, as in AfterNew.
                            if ( form.cmbNazione.getValue() == null ) {
                                form.cmbNazione.setValue(1);
                            }
                             // Both title bars get the suffix " - Contab." in red (255, 0, 0).
                             // Nothing here sets them back when the flag is off.
                             if(form.contabilizzato.isSelected()) {
                                 form.titleBar1.setTitolo(getResource(71) + " - " + "Contab.");
                                 form.titleBar1.setTitoloForeground(new ColorUIResource(255, 0, 0));
                                 form.titleBar2.setTitolo(getResource(71) + " - " + "Contab.");
                                 form.titleBar2.setTitoloForeground(new ColorUIResource(255, 0, 0));
			}
                        }

                /**
                 * Selects pcoID, then copies the account's column 1 into the mastro combo by
                 * matching its column 1, and column 2 into the sottoconto text. The finally block
                 * clears setting even if a combo call throws, so ValueChanged is not left muted.
                 */
                public void AfterFillComponents() {
                		if( pcoID != null){
                			form.cmbCodiceContabile.setValue(pcoID);

                		}
                		setting = true;
                		try{
                			if(form.cmbCodiceContabile.getValue()!=null){
                			String mastroconto = form.cmbCodiceContabile.getColumnValue(1);
                			form.cmbMastroConto.setValueByColumn(1, mastroconto);
                			form.stxSottoConto.setText(form.cmbCodiceContabile.getColumnValue(2));
                		}

                		} finally {
                			setting = false;
                		}
                }



				/**
				 * With no Parameters map, or no "FORNITORE" entry, this counts as "NUOVO" and only
				 * shows the main page. Any other value requires "forid" as an Integer: a missing
				 * one fails on unboxing, outside the try. Load or edit failures are printed, and
				 * the page is still shown.
				 */
				public void AfterActivate() {
					String nuovoFornitore = OtsPanel.fmain.Parameters !=null ? (String)OtsPanel.fmain.Parameters.get("FORNITORE") : "NUOVO";
					if( nuovoFornitore == null)
						nuovoFornitore = "NUOVO";
					if(nuovoFornitore.equals("NUOVO"))
	                	setFirstPageEnabled(true);
					else{
						int idx = 0;
						idx = (Integer )OtsPanel.fmain.Parameters.get("forid");
						try {
							eng.LoadRecord(idx);
					        eng.Edit();
					         loadContatti();
					    } catch (Exception e) {e.printStackTrace();}
						setFirstPageEnabled(true);
						form.chkPa.setSelected(false);

					}
				}

				/**
				 * A cancelled supplier has no key for new contacts, so "new contact" is disabled
				 * after the grid is cleared.
				 */
				public void AfterCancel() {
					resetContatti();
					form.btnNuovoContatto.setEnabled(false);
					form.grdContatti.Clear();
				}

				/**
				 * The first saved record is the supplier. After the local cache is updated, the
				 * supplier's account is fetched by pcoid and passed to updatePianoConti.
				 * aggiornaCombo comes before the local refreshes, and in its generic branch it may
				 * close the form.
				 */
				public void AfterSave(List rvs) {
					RecordValue rv = (RecordValue)rvs.get(0);
					OtsPanel.fmain.lsdb.updateFornitore(rv);

					Integer forid = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDKey()).oFieldValue;

					boolean pcoload = true;
					Integer pcoid = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getFieldID("pcoID")).oFieldValue;
					CommandResult res = proto.loadRecordValue(76, pcoid);
					// Success needs return code 1, at least one row, and a non-null first row. Any
					// other outcome shows the error dialog but does not undo the save.
					if (res.returnCode == 1 && res.data.size() >= 1) {
   						RecordValue prv = (RecordValue)res.data.get(0);
   						if(prv != null)
   							OtsPanel.fmain.lsdb.updatePianoConti(prv);
   						else pcoload = false;
   					} else  pcoload = false;
   					if(!pcoload){
   						JOptionPane.showMessageDialog(OtsPanel.fmain, "Errore di aggiornamento del pianoconto relativo al fornitore",
								OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
   					}
					aggiornaCombo(forid);
					refreshSearchCombo();
					resetContatti();
				}

				/**
				 * Refreshes the local data and the combos, then cancels to leave the deleted
				 * record.
				 */
				public void AfterDelete() {
					OtsPanel.fmain.refreshLocal(true);
			         refreshSearchCombo();
					eng.Cancel();
				}


				/**
				 * Only new suppliers are checked. The result of controlliFornitore is ignored, so
				 * duplicates produce warnings but never stop the save.
				 */
				public void BeforeSave(Object data) {
					if(eng.getMode() == 'N')
						controlliFornitore();
				}


				/**
				 * Defaults for a new supplier: the company's default payment condition, mastro
				 * item 0 when its id is non-empty, nazione 1 when none is set, and invoice type
				 * "E". Every contact button is disabled because contacts are keyed on a supplier
				 * that does not exist yet.
				 */
				public void AfterNew() {

					form.btnElimina.setEnabled(false);
					form.cmbCondizioniPagamento.setValue(OtsPanel.fmain.getDatiAzienda("cpaIDDefaultFornitori"));

					int cnt = form.cmbMastroConto.getItemCount();
					if (cnt > 0) {

						String idx = ((ComboItem)form.cmbMastroConto.getItemAt(0)).getData()[0];

						// An empty id in item 0, for example "", is skipped instead of failing in
						// Integer.valueOf.
						if (idx.length() > 0){
							Integer nIdx = Integer.valueOf(idx);

							form.cmbMastroConto.setValue(nIdx);
						}
					}

					if ( form.cmbNazione.getValue() == null ) {
						form.cmbNazione.setValue(1);
					}

					form.optEntrambe.setSelected(true);

					form.stxCodiceOperativo.setEnabled(true);

					form.scoCodice.setEditable(true);

					form.btnSalvaContatto.setEnabled(false);
					form.btnNuovoContatto.setEnabled(false);
					form.btnAnnullaContatto.setEnabled(false);
					form.btnEliminaContatto.setEnabled(false);
					eng.getField("forRagioneSociale").SetFocus();
				}

				                                /**
				                                 * Mode 'V' shows the search combo in place of the
				                                 * name field. Every other mode hides it.
				                                 */
				                                public void ModeModified(char mode){
	                    if (mode == 'V'){
	                        activateSearch(true);
	                    } else {
	                        activateSearch(false);
	                    }
	                }
	                                /**
	                                 * Ignored unless the engine status is 0 and setting is false.
	                                 * A change of account writes its sottoconto and selects the
	                                 * matching mastro row by column 1. A change of mastro passes
	                                 * the mastro row's idObj (column 0) to the account combo, and
	                                 * an empty id is skipped. Revenue and costs texts join mastro
	                                 * and sottoconto; for example, "4010" and "00012" give
	                                 * "401000012".
	                                 */
	                                public void ValueChanged(String fieldName){
	                    if (eng.getStatus() != 0)
	                            return;
	                    if(setting)
	                    	return;
	                    if (fieldName.equals("pcoID")) {
                                ComboData combo1 = form.cmbCodiceContabile;
	                        String mastroconto = combo1.getColumnValue(1);
	                        String sottoconto = combo1.getColumnValue(2);
	                        form.stxSottoConto.setText(sottoconto);
	                        ComboData comboMC = form.cmbMastroConto;
	                        // The flag mutes the "mastroConto" branch that this programmatic
	                        // selection would otherwise trigger.
	                        setting=true;	
	                        comboMC.setValueByColumn(1, mastroconto);
	                        setting=false;	
	                    } else if(fieldName.equals("mastroConto")){
	                        ComboData comboMC = form.cmbMastroConto;
	                            String idx = comboMC.getColumnValue(0);
	                            if (idx.length() > 0) {
	                                ComboData combo1 = form.cmbCodiceContabile;
	                                if (idx != combo1.getColumnValue(0)) {
	                                    Integer nIdx = Integer.valueOf(idx);
	                                    form.cmbCodiceContabile.setValue(nIdx);
	                                }
	                            }
	                    } else if(fieldName.equals("pcoIDGruppo")){
	                        // nessuna azione
	                    } else if(fieldName.equals("pcoIDRicavi")){
	                        ComboData combo1 = form.cmbContropartitaRicavi;
	                        String mastroconto = combo1.getColumnValue(1);
	                        String sottoconto = combo1.getColumnValue(2);
	                        form.stxContropartitaRicavi.setText(mastroconto+sottoconto);
	                    } else if(fieldName.equals("cmbFornitori")){
	                        form.scoCodice.setEditable(true);
	                     } else if(fieldName.equals("pcoIDCosti")){
	                        ComboData combo1 = form.cmbContropartitaCosti;
	                        String mastroconto = combo1.getColumnValue(1);
	                        String sottoconto = combo1.getColumnValue(2);
                                form.stxContropartitaCosti.setText(mastroconto+sottoconto);
                            } else if(fieldName.equals("nazID")){

                                // A country code other than "IT" sets provincia to "EE" and clears
                                // CAP. Going back to "IT" clears provincia only when it is still
                                // "EE", so a real provincia is kept.
                                if ( form.cmbNazione.getValue() != null ) {

                                    if (!form.cmbNazione.getColumnValue(0).equals("IT")){
                                            form.stxProvincia.setText("EE");
                                            form.stxCap.setText(null);
                                            form.stxCap.setValue(null);
                                    }else{
                                        if(form.stxProvincia.getText().equals("EE")){
                                            form.stxProvincia.setText(null);
                                            form.stxProvincia.setValue(null);
                                        }
                                    }
                                }
	                    }
	                }

                    /**
                     * true shows and clears the search combo, hides the name field, and disables
                     * the over-commission, accounting and delete buttons. false does the opposite
                     * and keeps the current selection.
                     */
                    public void activateSearch( boolean b ) {
                        form.cmbFornitori.setVisible(b);
                        form.cmbFornitori.setEnabled(b);
                        if (b)
                            form.cmbFornitori.setValue(null);
                        form.stxRagioneSociale.setVisible( !b );
                        form.stxRagioneSociale.setEnabled( !b );
                        setButtonsEnabled(!b);
                    }

                    public void setButtonsEnabled( boolean b ) {
                        form.btnOverCommission.setEnabled(b);
			form.btnDatiContabilita.setEnabled(b);
                        form.btnElimina.setEnabled(b);
                    }

                    /**
                     * Dispatches engine commands by name. Each NEW_* command opens a creation
                     * panel with a ComboEvent on the combo that should receive the new row. Both
                     * the revenue and the costs commands open fPianoConti, each with its own
                     * combo. DATI_CONTABILITA and EXIT_DC swap pages and put focus on order 0.
                     */
                    public void Command(String sCmd, Hashtable hParameters){

					if (sCmd.equals("EXIT_SAVE")){
						// If the save succeeds the form exits. If it fails, the form exits only
						// after ConfirmExit.
						if (eng.Update()){
							eng.Exit();
						} else if (ConfirmExit()) {
							   eng.Exit();
						}

					} else if (sCmd.equals("NEW_NAZ")){
						ComboEvent evt = new ComboEvent(form.cmbNazione);
				    	OtsPanel.fmain.stack.OpenPanelAddExit("fNazioni", evt);
					} else if (sCmd.equals("NEW_MPA")){
						ComboEvent evt = new ComboEvent(form.cmbModalitaPagamento);
				    	OtsPanel.fmain.stack.OpenPanelAddExit("fModalitaPagamento", evt);
					} else if (sCmd.equals("NEW_CPA")){
						ComboEvent evt = new ComboEvent(form.cmbCondizioniPagamento);
				    	OtsPanel.fmain.stack.OpenPanelAddExit("fCondizioniPagamento", evt);
					}else if (sCmd.equals("NEW_OCO")){
						ComboEvent evt = new ComboEvent(form.cmbOverCommission);
				    	OtsPanel.fmain.stack.OpenPanelAddExit("fOverCommission", evt);
					} else if (sCmd.equals("NEW_RICAVI")){
						ComboEvent evt = new ComboEvent(form.cmbContropartitaRicavi);
				    	OtsPanel.fmain.stack.OpenPanelAddExit("fPianoConti", evt);
					} else if (sCmd.equals("NEW_COSTI")){
						ComboEvent evt = new ComboEvent(form.cmbContropartitaCosti);
				    	OtsPanel.fmain.stack.OpenPanelAddExit("fPianoConti", evt);
					} else if (sCmd.equals("DATI_CONTABILITA")){
						setFirstPageEnabled(false);
						eng.Focus(0);

					} else if (sCmd.equals("EXIT_DC")){
						setFirstPageEnabled(true);
						eng.Focus(0);

				// Contatti
					} else if (sCmd.equals("CONTATTO_A")){
                                            // The payload is [record, supplier key]. In the
                                            // record, the edit fields go to positions 2
                                            // (contatto), 3 (telefono), 4 (descrizione), 5 (email)
                                            // and 6 (fax). A successful reply reloads the grid and
                                            // resets the editor, and a failure is shown by
                                            // ErrorDialog.
                                            Vector data1 = new Vector();

                                            // The id is added only when editing an existing
                                            // contact, so a new contact goes without field 0. The
                                            // supplier id is the loaded supplier, eng.KeyValue.
                                            RecordValue rv = new RecordValue(25,rvStatus_contatti);

                                            if (form.stxIdContatto.getValue() != null)
                                                rv.addField(new Integer(form.stxIdContatto.getValue()+""),0);
                                                rv.addField(form.stxContatto.getValue(),2);
                                                rv.addField(form.stxTelefono.getValue(),3);
                                                rv.addField(form.stxDescrizione.getValue(),4);
                                                rv.addField(form.stxEmail.getValue(),5);
                                                rv.addField(form.stxFax.getValue(),6);

	                    			data1.add(rv);
	                    			data1.add(eng.KeyValue);

	                    			CommandResult res = proto.multipleCommandManage("ContattiFornitore", data1);

	                    			if (res.returnCode == 1) {

	                    				loadContatti();
                                                    } else {
	                    				eng.getEvent().ErrorDialog(res.message);
	                    			}

                                    }  else if (sCmd.equals("CONTATTO_D")){
	                    			// Needs a selected row and does nothing otherwise. It asks no
	                    			// confirmation. The status is always "D", whatever
	                    			// rvStatus_contatti holds, and the id is taken from grid
	                    			// column 0 of that row.
	                    			Vector data1 = new Vector();
	                    			int r = form.grdContatti.getSelectedRow();
	                    			if(r >= 0){
	                    				RecordValue rv = new RecordValue(25,"D");
	                    				rv.addField(new Integer(form.grdContatti.GetValueAt(r, 0)+""),0);

	                    				// The other fields come from the edit fields, which are
	                    				// empty unless the row was opened with a double click.
	                    				rv.addField(form.stxContatto.getValue(),2);
	                    				rv.addField(form.stxTelefono.getValue(),3);
	                    				rv.addField(form.stxDescrizione.getValue(),4);
	                    				rv.addField(form.stxEmail.getValue(),5);
	                    				rv.addField(form.stxFax.getValue(),6);
	                    				data1.add(rv);
	                    				data1.add(eng.KeyValue);

		                    			CommandResult res = proto.multipleCommandManage("ContattiFornitore", data1);
		                    			if (res.returnCode == 1) {
		                    				loadContatti();
		                    			} else {
		                    				eng.getEvent().ErrorDialog(res.message);
		                    			}
	                    			}


					} else if (sCmd.equals("CONTATTO_N")){
						// Status "A" and a null id make the next CONTATTO_A send a contact without
						// field 0.
						rvStatus_contatti  = "A";
						form.stxIdContatto.setValue(null);
                                                    form.stxDescrizione.setEnabled(true);
                                                    form.stxDescrizione.setValue(null);
                                                    form.stxContatto.setEnabled(true);
                                                    form.stxContatto.setValue(null);
                                                    form.stxTelefono.setEnabled(true);
                                                    form.stxTelefono.setValue(null);
                                                    form.stxFax.setEnabled(true);
                                                    form.stxFax.setValue(null);
                                                    form.stxEmail.setEnabled(true);
                                                    form.stxEmail.setValue(null);
                                                    form.btnAnnullaContatto.setEnabled(true);
                                                    form.btnSalvaContatto.setEnabled(true);
                                                    form.btnNuovoContatto.setEnabled(false);
                                                    form.btnEliminaContatto.setEnabled(false);

					} else if (sCmd.equals("CONTATTO_U")){
                        	                    // Discards the edit and restores the browsing state
                        	                    // that loadContatti leaves. stxIdContatto keeps its
                        	                    // value.
                        	                    form.stxDescrizione.setEnabled(false);
                                                    form.stxDescrizione.setValue(null);
                                                    form.stxContatto.setEnabled(false);
                                                    form.stxContatto.setValue(null);
                                                    form.stxTelefono.setEnabled(false);
                                                    form.stxTelefono.setValue(null);
                                                    form.stxFax.setEnabled(false);
                                                    form.stxFax.setValue(null);
                                                    form.stxEmail.setEnabled(false);
                                                    form.stxEmail.setValue(null);
                                                    form.btnAnnullaContatto.setEnabled(false);
                    			form.btnSalvaContatto.setEnabled(false);
                    			form.btnNuovoContatto.setEnabled(true);
                    			form.btnEliminaContatto.setEnabled(true);
	                } else if (sCmd.equals("BANCHE")){
                    			// Filiale and client ids are sent as 0 and the supplier as
                    			// eng.KeyValue. OpenPanelAdd is used here, where the NEW_*
                    			// commands use OpenPanelAddExit.
                    			ComboEvent evt= new ComboEvent(form.cmbBanche);
                    			Hashtable Parameters = new Hashtable();
                                        Parameters.put("banFilID",0);
                                        Parameters.put("banCliID",0);
                    			Parameters.put("banForID",eng.KeyValue);
                    			OtsPanel.fmain.stack.OpenPanelAdd("fBanche",evt, Parameters);
                            }


				}

	    		/**
	    		 * Tells the opening panel about the saved supplier. fCatturaDati gets reload(),
	    		 * fCercaConto gets reload(eng.KeyValue), and any other opener gets RecordChanged
	    		 * with nID. Only that last branch exits the form, and only when form.call is set;
	    		 * otherwise the form stays open.
	    		 */
	    		private void aggiornaCombo(Integer nID) {

				if (form.opener instanceof fCatturaDati){
					// The cast is outside any try, so a call event of another type throws from
					// AfterSave.
					boCatturaDati.NuovoFornitoreCallEvent callEvent = (boCatturaDati.NuovoFornitoreCallEvent) form.call;
	           			if (callEvent != null){
	           				callEvent.reload();
	               		}

				// passaggio di parametri per fCercaConto
				} else if (form.opener instanceof fCercaConto){
					try
						{
							// Here a failed cast or reload is caught and only printed.
							boCercaConto.NuovoFornitoreCallEvent callEvent = (boCercaConto.NuovoFornitoreCallEvent) form.call;
							if (callEvent != null){
								callEvent.reload( eng.KeyValue );
							}
						}
						catch ( Exception e )
						{
							e.printStackTrace();
						}
				} else {

					EngineCallEvent callEvent = form.call;
		           			if (callEvent != null){
		           				callEvent.RecordChanged((OtsPanel)form.opener, nID);
		                        eng.Exit();
		               		}

				}



	    		}

	    }
	     /**
	      * AWT delivers a double click as one click event with count 1, then one with count 2. A
	      * double click therefore ends with status "E", and a single click with no contact open
	      * for editing leaves it at "D".
	      */
	     class GridMouseListener implements MouseListener {
	 		 /**
	 		  * A double click on a selected row loads grid columns 0 to 5 into the id and edit
	 		  * fields and enables them. Save and cancel are turned on and "new contact" is turned
	 		  * off; delete is left unchanged. Without a selected row, the event is ignored.
	 		  */
	 		 public void mouseClicked(MouseEvent e) {
	 			if(e.getClickCount() == 2) {

	 				int r = form.grdContatti.getSelectedRow();
	 				if (r < 0) return;
	 				rvStatus_contatti = "E";

                                        form.stxIdContatto.setEnabled(true);
                                        form.stxIdContatto.setValue(form.grdContatti.GetValueAt(r, 0));
					form.stxDescrizione.setEnabled(true);
					form.stxDescrizione.setValue(form.grdContatti.GetValueAt(r, 1));
					form.stxContatto.setEnabled(true);
					form.stxContatto.setValue(form.grdContatti.GetValueAt(r, 2));
					form.stxTelefono.setEnabled(true);
					form.stxTelefono.setValue(form.grdContatti.GetValueAt(r, 3));
					form.stxFax.setEnabled(true);
					form.stxFax.setValue(form.grdContatti.GetValueAt(r, 4));
					form.stxEmail.setEnabled(true);
					form.stxEmail.setValue(form.grdContatti.GetValueAt(r, 5));
					form.btnAnnullaContatto.setEnabled(true);
	                form.btnSalvaContatto.setEnabled(true);
					form.btnNuovoContatto.setEnabled(false);

	 			} else if(e.getClickCount() == 1 && !form.btnSalvaContatto.isEnabled()){
	 				// The test on the save button keeps this from overwriting "E" or "A" while a
	 				// contact is open.
	 				rvStatus_contatti  = "D";

	 			}
	 		}

			/**
			 * The other MouseListener methods are required by the interface and do nothing.
			 */
			public void mouseEntered(MouseEvent e) {

			}

			public void mouseExited(MouseEvent e) {
			}

			public void mousePressed(MouseEvent e) {
			}

			public void mouseReleased(MouseEvent e) {
			}
	     }

	     class EventBanche extends EngineCallEvent {
	         public void IdBancaChanged(Integer idBanca){
	             ((OtsNumber)eng.getField("filIdBanca").getComponent()).setValue(idBanca);
	         }
	     }

	}
