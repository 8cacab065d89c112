/*
 * Drives a client-record form: it binds each widget of the companion form to a named engine field,
 * sets up the lookup combos, and reacts to the engine's lifecycle callbacks through the inner
 * EventManager. Data comes in through AfterLoad, which splits the loaded records into the client
 * record and the division records. Data goes out through BeforeSave, which appends division
 * records rebuilt from the nine division combos. Search popups opened from text fields write
 * chosen pianoconti accounts back into the form, and ValueChanged keeps the account texts in step
 * with the stored ids. AfterOpen must have loaded the division descriptor before any division
 * record is read or built.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.FilterCouple;

import combo.ComboData;
import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import forms.events.SearchKeyMouseAdapter;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.plaf.ColorUIResource;

/**
 * Uses eng, proto, ResID, RecIDGrid and RecIDControls without declaring them here; they come from
 * boTemplate, which also receives the form in the constructor.
 */
public class boClientiNew extends boTemplate {

	/**
	 * Record-type id that marks division records in the loaded list in AfterLoad; getDivisioneRV
	 * also creates new division records with it.
	 */
	int RecIDDivisioni = 27;
	/**
	 * Stays null until EventManager.AfterOpen calls getDivisioneRD. setDivisioni and
	 * getDivisioneRV both dereference it, so they depend on AfterOpen having run.
	 */
	RecordDescriptorImpl rdDivisioni = null;
	/**
	 * Division records from the last load, in load order. Index i pairs with the i-th division
	 * combo, so getDivisioneRV reuses the record at the same index on save. AfterLoad and AfterNew
	 * clear it.
	 */
	List rvDivisioni = new Vector();
	/**
	 * Holds all nine division combos in order, filled by getComboDivisioniList;
	 * setEnabledComboDivisioni and clearComboDivisioni walk this list. It is a different list from
	 * the local one handed to cmbDivisioni1 as linked combos in FormDefinition.
	 */
	List cmbsDivisioni = new Vector();
	
	fClientiNew form;
	/**
	 * Key of the client last seen in AfterLoad or AfterSave. The COMMISSIONI, FEE,
	 * PASSEGGERI_CLIENTE_COMMERCIALE and GRUPPI_FAMILIARI commands reload the record by this id
	 * after saving.
	 */
	Integer cliID = null;
	
	/**
	 * Descriptor of pianoconti records, fetched in the constructor. It turns names such as
	 * pcoMastro into the field ids used to read values out of lookup results.
	 */
	RecordDescriptorImpl rdPianoconti;
	RecordDescriptorImpl rdClienti;
	
	
	/**
	 * Engine mode captured by BeforeCancel, so that AfterCancel still knows the mode that was
	 * active before the cancel. It starts at 'V'.
	 */
	char lastMode = 'V';
   
	/**
	 * ResID, RecIDGrid and RecIDControls are assigned before the Engine is built, because the
	 * Engine takes RecIDControls and RecIDGrid as arguments. The Protocol then reuses the new
	 * engine's session id, so it must come after the engine.
	 */
	public boClientiNew(fClientiNew parent) {
		super(parent);
		form = parent;
		
        form.setModuleName("ADV");
        this.ResID = 126;
        RecIDGrid = -1;
        RecIDControls = 1;
        eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
		
		//descrittore del piano conti
		rdPianoconti = OtsPanel.fmain.getRecordDescriptor(78);
		
	}

    /**
     * Registers each widget with the engine under a field name and widget type, adds commands and
     * validators, and then calls eng.Open(). Combo models are configured only after Open. The
     * field names given here are the ones ValueChanged later receives and the ones setAlwaysHide,
     * setAlwaysDisabled and setFieldValidator refer to.
     */
    void FormDefinition() {

    	// Attached before any field or command is added, so that ValueChanged, Command and the
    	// lifecycle callbacks in EventManager apply to everything registered below.
    	eng.AttachEvent(new EventManager());

        eng.addField(form.stxCodiceFiliale, "filCodice", "OtsText");
        // The branch code is displayed but cannot be edited; setDefaults fills it from the current
        // branch's data.
        eng.setAlwaysDisabled("filCodice");

        eng.addField(form.snuIdFiliale, "filID", "OtsNumber");
        // The hidden branch id is filled by setDefaults with OtsPanel.fmain.getFilialeID().
        eng.setAlwaysHide("filID");

        eng.addField(form.scoCodiceCliente, "cliCodice", "OtsCode");
        eng.setAlwaysDisabled("cliCodice");

        eng.addField(form.cmbIntestazione, "intID", "ComboData");
        eng.addCommand(form.btnNuovoIntestazione, "NEW_INT", "JButton");

        eng.addField(form.stxRagioneSociale, "cliRagioneSociale", "OtsText");
        // With riga "descrizione" this listener searches clients by name and loads the chosen one.
        // It runs only when the mode is neither E nor N, so in edit or new mode the name field
        // behaves as plain text.
        form.stxRagioneSociale.addMouseListener(new SearchKeyMouseListener("descrizione", "cliRagioneSociale"));
		form.stxRagioneSociale.addKeyListener(new SearchKeyMouseListener("descrizione", "cliRagioneSociale"));
        
        eng.addField(form.stxIndirizzo, "cliIndirizzo", "OtsText");
        eng.addField(form.stxCap, "cliCAP", "OtsText");
        eng.addField(form.stxCitta, "cliCitta", "OtsText");
        eng.addField(form.stxProvincia, "cliProvincia", "OtsText");
        eng.addField(form.sdaDataNascita, "cliDataNascita", "OtsDate");
        eng.addField(form.cmbNazione, "nazID", "ComboData");
        eng.addCommand(form.btnNuovoNazione, "NEW_NAZIONE", "JButton");
        eng.addField(form.stxPassaporto, "cliPassaporto", "OtsText");
        eng.addField(form.scfCodiceFiscale, "cliCodiceFiscale", "OtsCF");
        eng.addField(form.spiPartitaIva, "cliPartitaIVA", "OtsPI");
        eng.addField(form.stxTelefono, "cliTelefono", "OtsText");
        eng.addField(form.stxCellulare, "cliCellulare", "OtsText");
        eng.addField(form.stxFax, "cliFax", "OtsText");
        eng.addField(form.chkClienteCommerciale, "cliClienteCommerciale", "JCheckBox");
        eng.addField(form.stxCodicePA, "codiceUfficioPA", "OtsText");
        eng.addField(form.stxEMail, "cliEMail", "OtsText");
        eng.addField(form.stxInternet, "cliInternet", "OtsText");

        eng.addField(form.cmbModalitaPagamento, "mpaID", "ComboData");
        eng.addCommand(form.btnNuovoTipoPagamento, "NEW_MPA", "JButton");
        eng.addField(form.cmbCondizioniPagamento, "cpaID", "ComboData");
        eng.addCommand(form.btnNuovoCondizionePagamento, "NEW_CPA", "JButton");
        eng.addField(form.cmbOverCommission, "ocoID", "ComboData");
        eng.addCommand(form.btnNuovoOverCommission, "NEW_OCO", "JButton");
        eng.addField(form.cmbEstrattoConto, "ecoID", "ComboData");
        eng.addField(form.cmbPasseggeriClienteCommerciale, "passeggeriClienteCommerciale", "ComboData");
        // The passenger combo stays hidden. aggiornaComboPasseggeriCliente still reloads it, so
        // that ValueChanged can count the client's passengers.
        eng.setAlwaysHide("passeggeriClienteCommerciale");
        eng.addCommand(form.btnNuovoEstrattoConto, "NEW_ECO", "JButton");
        // Hidden id of the client master account picked through the "Cliente" search in mode N. In
        // edit mode CheckBeforeSave recomputes it from pcoIDCliente.
        eng.addField(form.snuMastroContoCliente, "mastroContoCliente", "OtsNumber");
        eng.setAlwaysHide("mastroContoCliente");
        eng.addField(form.stxMCClienteContabile, "descMastroContoCliente", "OtsText");
        // The "Cliente" search lists pianoconti rows under mastro "02". Both the mouse and the key
        // listener act only in mode N.
        form.stxMCClienteContabile.addMouseListener(new SearchKeyMouseListener("Cliente", "mastroContoCliente"));
		form.stxMCClienteContabile.addKeyListener(new SearchKeyMouseListener("Cliente", "mastroContoCliente"));
	    eng.addField(form.stxSCClienteContabile, "sottocontoCliente", "OtsText");
	    eng.setAlwaysDisabled("sottocontoCliente");
	  	// Hidden pianoconti id of the client sub-account. ValueChanged refreshes the mastro+conto,
	  	// sottoconto and description texts from it.
	  	eng.addField(form.snuPcoidCliente, "pcoIDCliente", "OtsNumber");
	  	eng.setAlwaysHide("pcoIDCliente");
	  	eng.addField(form.stxClienteContabile, "pcoDescrizioneCliente", "OtsText");
	  	eng.setAlwaysDisabled("pcoDescrizioneCliente");
        eng.addField(form.snuMastroContoFornitore, "mastroContoFornitore", "OtsNumber");
        eng.setAlwaysHide("mastroContoFornitore");
        eng.addField(form.stxMCFornitoreContabile, "descMastroContoFornitore", "OtsText");
        // The supplier side mirrors the client side, using mastro "03" and the
        // mastroContoFornitore / pcoIDFornitore pair.
        form.stxMCFornitoreContabile.addMouseListener(new SearchKeyMouseListener("Fornitore", "mastroContoFornitore"));
		form.stxMCFornitoreContabile.addKeyListener(new SearchKeyMouseListener("Fornitore", "mastroContoFornitore"));
	    eng.addField(form.stxSCFornitoreContabile, "sottocontoFornitore", "OtsText");
	    eng.setAlwaysDisabled("sottocontoFornitore");
	  	eng.addField(form.snuPcoidFornitore, "pcoIDFornitore", "OtsNumber");
	  	eng.setAlwaysHide("pcoIDFornitore");
	  	eng.addField(form.stxFornitoreContabile, "pcoDescrizioneFornitore", "OtsText");
	  	eng.setAlwaysDisabled("pcoDescrizioneFornitore");

        //Interessenze
        eng.addField(form.cmbDivisioni1, "div1", "ComboData");
        eng.addField(form.cmbDivisioni2, "div2", "ComboData");
        eng.addField(form.cmbDivisioni3, "div3", "ComboData");
        eng.addField(form.cmbDivisioni4, "div4", "ComboData");
        eng.addField(form.cmbDivisioni5, "div5", "ComboData");
        eng.addField(form.cmbDivisioni6, "div6", "ComboData");
        eng.addField(form.cmbDivisioni7, "div7", "ComboData");
        eng.addField(form.cmbDivisioni8, "div8", "ComboData");
        eng.addField(form.cmbDivisioni9, "div9", "ComboData");
        // The NEW_DIV button is attached to cmbDivisioni9 further down, while Command opens the
        // division panel with a ComboEvent on cmbDivisioni1.
        eng.addCommand(form.btnNuovoDivisioni, "NEW_DIV", "JButton");
        
        //	Dati di Contabilità
	    eng.addField(form.stxCodiceDC, "codiceDC", "OtsText");
	    eng.setAlwaysDisabled("codiceDC");
          
        eng.addField(form.stxRagioneSocialeDC, "ragioneSocialeDC", "OtsText");
        eng.setAlwaysDisabled("ragioneSocialeDC");
        
        eng.addField(form.snuMassimoCredito, "cliMassimoCredito", "OtsNumber");

	    
	    //Banche
        eng.addField(form.cmbBanche, "cliIdBanca", "ComboData");
	    eng.addCommand(form.btnBanche, "BANCHE", "JButton");

        eng.addField(form.cmbAgente, "ageID", "ComboData");

        eng.addField(form.cmbCentroCosto, "ccoID", "ComboData");

        // Ids of the cost and revenue counter-entry accounts. Their descriptions appear in the
        // text fields below, filled by the CpCosti/CpRicavi searches and by ValueChanged.
        eng.addField(form.snuContropartitaCosti, "pcoIDCosti", "OtsNumber");;
        eng.addField(form.snuContropartitaRicavi, "pcoIDRicavi", "OtsNumber");;
        
        eng.addField(form.stxContropartitaCosti, "ContropartitaCosti", "OtsText");
        // CpCosti and CpRicavi share one filter in parseEvent; only the field that supplies the
        // start text differs.
        form.stxContropartitaCosti.addMouseListener(new SearchKeyMouseListener("CpCosti", "ContropartitaCosti"));
		form.stxContropartitaCosti.addKeyListener(new SearchKeyMouseListener("CpCosti", "ContropartitaCosti"));
        
        eng.addField(form.stxContropartitaRicavi, "ContropartitaRicavi", "OtsText");
        form.stxContropartitaRicavi.addMouseListener(new SearchKeyMouseListener("CpRicavi", "ContropartitaRicavi"));
		form.stxContropartitaRicavi.addKeyListener(new SearchKeyMouseListener("CpRicavi", "ContropartitaRicavi"));
        
        eng.addField(form.cmbRaggruppamentoClienti, "rclID", "ComboData");

        eng.addField(form.stxDicituraEC, "cliDicituraEC", "OtsTextArea");

        eng.addField(form.stxNote, "cliNote", "OtsTextArea");

        // Hidden flag that setTitle reads in mode E to mark the client with " - Contab." in red.
        eng.addField(form.contabilizzato, "contabilizzato", "JCheckBox");
        eng.setAlwaysHide("contabilizzato");
        
        // These four detail commands first save through eng.Update() and open their panel only if
        // the save succeeds.
        eng.addCommand(form.btnCommissioni, "COMMISSIONI", "JButton");
        eng.addCommand(form.btnFEE, "FEE", "JButton");
        eng.addCommand(form.btnPasseggeri, "PASSEGGERI_CLIENTE_COMMERCIALE", "JButton");
        eng.addCommand(form.btnGruppiFamiliari, "GRUPPI_FAMILIARI", "JButton");
        eng.addCommand(form.btnDatiContabilita, "DATI_CONTABILITA", "JButton");
        eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
        eng.addCommand(form.btnSalva, "UPDATE", "JButton");
        eng.addCommand(form.btnElimina, "DELETE", "JButton");
        eng.addCommand(form.btnNuovo, "NEW", "JButton");
        eng.addCommand(form.btnAnnullaContabilita, "CANCEL_CONTABILITA", "JButton");
        // In Command, EXIT_CONTABILITA switches from the accounting panel back to the main page.
        eng.addCommand(form.btnSalvaContabilita, "EXIT_CONTABILITA", "JButton");
        eng.addCommand(form.btnUscita, "EXIT", "JButton");

        // The client code is not generated automatically by the engine.
        eng.setFieldAutoCode("cliCodice", false);

        // The engine interprets these pipe-separated rule strings per field name, so each name
        // must match a field registered above.
        eng.setFieldValidator( "filID", "R");
        eng.setFieldValidator( "cliCodice", "C|5|U|O");
        eng.setFieldValidator( "cliRagioneSociale", "S|60|X|R");
        eng.setFieldValidator( "codiceUfficioPA", "S|16|X|O");
        eng.setFieldValidator( "cliIndirizzo", "S|50|X|O");
        eng.setFieldValidator( "cliCAP", "S|20|X|O");
        eng.setFieldValidator( "cliCitta", "S|50|X|O");
        eng.setFieldValidator( "cliProvincia", "S|2|X|O");
        eng.setFieldValidator( "cliDataNascita", "D|dd/MM/yyyy|O");
        eng.setFieldValidator( "cliCodiceFiscale", "O");
        eng.setFieldValidator( "cliPartitaIVA", "O");
        eng.setFieldValidator( "cliTelefono", "S|25|X|O");
        eng.setFieldValidator( "cliCellulare", "S|25|X|O");
        eng.setFieldValidator( "cliFax", "S|25|X|O");
        eng.setFieldValidator( "cliEMail", "S|50|M|O");
        eng.setFieldValidator( "cliInternet", "S|50|W|O");
        eng.setFieldValidator( "nazID", "O");
        eng.setFieldValidator( "mpaID", "O");
        eng.setFieldValidator( "cpaID", "O");
        eng.setFieldValidator( "ocoID", "O");
        eng.setFieldValidator( "ecoID", "O");
        eng.setFieldValidator( "pcoIDCliente", "O");
        eng.setFieldValidator( "pcoIDFornitore", "O");
        eng.setFieldValidator( "cliMassimoCredito", "N|##0.00|O");
        eng.setFieldValidator( "ageID", "O");
        eng.setFieldValidator( "ccoID", "O");
        eng.setFieldValidator( "pcoIDCosti", "O");
        eng.setFieldValidator( "pcoIDRicavi", "O");
        eng.setFieldValidator( "rclID", "O");
        eng.setFieldValidator( "cliDicituraEC", "S|-1|X|O");
        eng.setFieldValidator( "cliNote", "S|-1|X|O");

	  	eng.SetFormName("Cliente");

        // Called only after every field, command and validator is registered; the combos are set
        // up after it.
        eng.Open();

        // Each combo follows the same sequence: SetModel, one SetColumn per column index,
        // SetRecordID, popup width, optional new button, and then Activate.
        form.cmbIntestazione.SetModel(2, 0);
        form.cmbIntestazione.SetColumn(0, 400, "intDescrizione");
        // setDefaults preselects the heading whose column 1 ("intDefault") equals "true".
        form.cmbIntestazione.SetColumn(1, 0, "intDefault");
        form.cmbIntestazione.SetRecordID(32, "intDescrizione", 100);
        form.cmbIntestazione.setPopupWidth(230);
        form.cmbIntestazione.Activate();

        form.cmbNazione.SetModel(4, 1);
        form.cmbNazione.SetColumn(0, 50, "nazCodice");
        form.cmbNazione.SetColumn(1, 0, "nazDescrizione");
        form.cmbNazione.SetColumn(2, 150, "nazNazionalita");
        form.cmbNazione.SetColumn(3, 0, "nazId");
        form.cmbNazione.SetRecordID(0, "nazDescrizione", 100);
        // The combo's new button runs NEW_NAZIONE, which opens fNazioni with a ComboEvent on this
        // combo.
        form.cmbNazione.setNewButton(eng.getCommand("NEW_NAZIONE"));
        form.cmbNazione.setPopupWidth(190);
        form.cmbNazione.Activate();

        form.cmbCondizioniPagamento.SetModel(2, 1);
        form.cmbCondizioniPagamento.SetColumn(0, 15, "cpaCodice");
        form.cmbCondizioniPagamento.SetColumn(1, 40, "cpaDescrizione");
        form.cmbCondizioniPagamento.SetRecordID(18, "cpaDescrizione", 100);
        form.cmbCondizioniPagamento.setNewButton(eng.getCommand("NEW_CPA"));
        form.cmbCondizioniPagamento.setPopupWidth(300);
        form.cmbCondizioniPagamento.Activate();

        form.cmbModalitaPagamento.SetModel(2, 1);
        form.cmbModalitaPagamento.SetColumn(0, 15, "mpaCodice");
        form.cmbModalitaPagamento.SetColumn(1, 40, "mpaDescrizione");
        form.cmbModalitaPagamento.SetRecordID(19, "mpaDescrizione", 100);
        form.cmbModalitaPagamento.setNewButton(eng.getCommand("NEW_MPA"));
        form.cmbModalitaPagamento.setPopupWidth(400);
        form.cmbModalitaPagamento.Activate();

        form.cmbOverCommission.SetModel(2, 1);
        form.cmbOverCommission.SetColumn(0, 15, "ocoCodice");
        form.cmbOverCommission.SetColumn(1, 40, "ocoDescrizione");
        form.cmbOverCommission.SetRecordID(8, "ocoDescrizione", 100);
        form.cmbOverCommission.setNewButton(eng.getCommand("NEW_OCO"));
        form.cmbOverCommission.setPopupWidth(400);
        form.cmbOverCommission.Activate();

        form.cmbEstrattoConto.SetModel(2, 1);
        form.cmbEstrattoConto.SetColumn(0, 15, "ecoCodice");
        form.cmbEstrattoConto.SetColumn(1, 40, "ecoDescrizione");
        form.cmbEstrattoConto.SetRecordID(4, "ecoDescrizione", 100);
        form.cmbEstrattoConto.setNewButton(eng.getCommand("NEW_ECO"));
        form.cmbEstrattoConto.setPopupWidth(180);
        form.cmbEstrattoConto.Activate();

        form.cmbPasseggeriClienteCommerciale.SetModel(2, 1);
        form.cmbPasseggeriClienteCommerciale.SetColumn(0, 15, "pclCodice");
        form.cmbPasseggeriClienteCommerciale.SetColumn(1, 40, "CognomeNome");
        form.cmbPasseggeriClienteCommerciale.SetRecordID(35, "CognomeNome", 100);
        // The initial filter uses cliID=-1. aggiornaComboPasseggeriCliente replaces it with
        // eng.KeyValue in mode E and with -1 in any other mode.
        form.cmbPasseggeriClienteCommerciale.setFilter("cliID=-1 AND pclTipo='D'");
        form.cmbPasseggeriClienteCommerciale.Activate();

        // Fills the field cmbsDivisioni with all nine combos. The local variable declared next
        // shadows that field and is a separate list.
        getComboDivisioniList();
        
        // Combos 2 to 9 become cmbDivisioni1's linked combos, so division index i from 1 to 8
        // resolves to getLinkedCombos().get(i-1). For example, index 3 gives get(2), which is
        // cmbDivisioni4.
        List cmbsDivisioni = new Vector();
        cmbsDivisioni.add(form.cmbDivisioni2);
        cmbsDivisioni.add(form.cmbDivisioni3);
        cmbsDivisioni.add(form.cmbDivisioni4);
        cmbsDivisioni.add(form.cmbDivisioni5);
        cmbsDivisioni.add(form.cmbDivisioni6);
        cmbsDivisioni.add(form.cmbDivisioni7);
        cmbsDivisioni.add(form.cmbDivisioni8);
        cmbsDivisioni.add(form.cmbDivisioni9);

        // Only cmbDivisioni1 gets a model, columns, a source record and Activate here. The other
        // eight are reached through its linked-combo list.
        form.cmbDivisioni1.SetModel(2, 0);
        form.cmbDivisioni1.SetColumn(0, 15, "divCodice");
        form.cmbDivisioni1.SetColumn(1, 40, "divDescrizione");
        form.cmbDivisioni1.SetRecordID(9, "divCodice", 100);
        form.cmbDivisioni1.setPopupWidth(250);
        form.cmbDivisioni1.setLinkedCombos(cmbsDivisioni);
        form.cmbDivisioni1.Activate();

        // The NEW_DIV button sits on the last division combo.
        form.cmbDivisioni9.setNewButton(eng.getCommand("NEW_DIV"));

        // The bank combo is filtered per client in AfterLoad with "cliId=<id>". Its new button
        // runs BANCHE, which opens fBanche for the current client.
        form.cmbBanche.SetModel(3, 0);
        form.cmbBanche.SetColumn(0, 190, "banNome");
        form.cmbBanche.SetColumn(1, 70, "banCitta");
        form.cmbBanche.SetColumn(2, 140, "banIndirizzo");
        form.cmbBanche.SetRecordID(244, "banNome", 100);
        form.cmbBanche.setPopupWidth(510);
        form.cmbBanche.setNewButton(eng.getCommand("BANCHE"));

        form.cmbAgente.SetModel(2, 1);
        form.cmbAgente.SetColumn(0, 50, "ageCodice");
        form.cmbAgente.SetColumn(1, 350,"ageDescrizione");
        form.cmbAgente.SetRecordID(34, "ageDescrizione", 100);
        form.cmbAgente.setPopupWidth(630);
        form.cmbAgente.Activate();

        form.cmbCentroCosto.SetModel(2, 1);
        form.cmbCentroCosto.SetColumn(0, 50, "ccoCodice");
        form.cmbCentroCosto.SetColumn(1, 350, "ccoDescrizione");
        form.cmbCentroCosto.SetRecordID(48, "ccoDescrizione", 100);
        form.cmbCentroCosto.setPopupWidth(630);
        form.cmbCentroCosto.Activate();

        OtsDisplay.AdjustSize(form);
    }

    /**
     * Sends the name, fiscal code and VAT number to the remote Utility "controllicliente" command
     * and shows one dialog for each field the reply reports as already present. The reply is
     * compared with exact constant strings, trailing spaces included. The method returns the raw
     * reply, or null when the call, the cast or a comparison on a null reply throws, because every
     * exception is caught and only printed.
     */
    public String controlliCliente(){
        String cliente = form.stxRagioneSociale.getText();
        String codicefiscale = form.scfCodiceFiscale.getText();
        String partitaIva = form.spiPartitaIva.getText();
        String checkcu = null;
        try {
            // Builds a new ProtocolNew for each call from the configured URL. It authenticates
            // with Configuration.sessionID rather than the engine's session.
            ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
            Object[] parameters = new Object[3];
            parameters[0] = cliente;
            parameters[1] = codicefiscale;
            parameters[2] = partitaIva;
            checkcu = (String)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "controllicliente", parameters));
            
            // The three checks are independent, so one reply can raise several dialogs. For
            // example, "ragionesociale partitaIva" matches the first and the third check and shows
            // two messages.
            if(checkcu.equals("ragionesociale ") || checkcu.equals("ragionesociale codicefiscale ") ||
                    checkcu.equals("ragionesociale partitaIva") || checkcu.equals("ragionesociale codicefiscale partitaIva")){
               JOptionPane.showMessageDialog(form, "Ragione sociale esistente");
            }
            if(checkcu.equals("codicefiscale ") || checkcu.equals("ragionesociale codicefiscale ") ||
                    checkcu.equals("ragionesociale codicefiscale partitaIva") || checkcu.equals("codicefiscale partitaIva")){
               JOptionPane.showMessageDialog(form, "Codice Fiscale esistente");
            }
            if(checkcu.equals("partitaIva") || checkcu.equals("ragionesociale codicefiscale partitaIva") ||
                    checkcu.equals("ragionesociale partitaIva")|| checkcu.equals("codicefiscale partitaIva")){
                JOptionPane.showMessageDialog(form, "Partita Iva esistente");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkcu;
    }
    /**
     * Appends to the field list without clearing it first, so each call adds the nine combos
     * again. FormDefinition calls it once.
     */
    public void getComboDivisioniList() {
        this.cmbsDivisioni.add(form.cmbDivisioni1);
        this.cmbsDivisioni.add(form.cmbDivisioni2);
        this.cmbsDivisioni.add(form.cmbDivisioni3);
        this.cmbsDivisioni.add(form.cmbDivisioni4);
        this.cmbsDivisioni.add(form.cmbDivisioni5);
        this.cmbsDivisioni.add(form.cmbDivisioni6);
        this.cmbsDivisioni.add(form.cmbDivisioni7);
        this.cmbsDivisioni.add(form.cmbDivisioni8);
        this.cmbsDivisioni.add(form.cmbDivisioni9);
    }

    /* Classi interne */
    /* Inputverifier */
    class FormClientiInputVerifier extends InputVerifier {
        /**
         * verify accepts any component, so shouldYieldFocus lets focus leave every time.
         */
        public boolean shouldYieldFocus(JComponent input) {
            return verify(input);
        }
        public boolean verify(JComponent input) {
			return true;
        }
    }

    /* Gestione degli eventi mouse per la ricerca */
	class SearchKeyMouseListener extends SearchKeyMouseAdapter {

		/**
		 * riga selects the search kind ("descrizione", "Cliente", "Fornitore", "CpCosti",
		 * "CpRicavi") and component names the target field. Both are handed to
		 * SearchKeyMouseAdapter and read from there.
		 */
		public SearchKeyMouseListener(String riga, String component) {
			super(riga,component);
		}

		/**
		 * The client-name search is blocked in modes E and N, while account searches run only in
		 * mode N. Past that check, only a double click opens the dialog, seeded with the field's
		 * current text.
		 */
		public void mouseClicked(MouseEvent e) {
			if (riga.equals("descrizione")) {
				if (eng.getMode() == 'E' || eng.getMode() == 'N')
					return;
			} 
			else { //Ricerca a seconda del pianoconti del cliente o del fornitore
				if (eng.getMode() != 'N')
					return;
			}
			if (e.getClickCount() == 2) {
				e.consume();
				// An empty lastChar means the search starts from the field text unchanged.
				parseEvent("");
			}
		}

		/**
		 * Chooses the sort order, filter and start text according to riga, opens fSearchDialog,
		 * and applies the returned array to the form. lastChar is appended to the field's current
		 * text, so the key that triggered the search becomes part of the search string. If riga
		 * matches no branch, result stays null and the form is untouched.
		 */
		public void parseEvent(String lastChar) {
			FilterCouple filtro[] = null;
			String oldvalue = "";
			String order="";
			Object[] result = null;
			if (riga.equals("Cliente")) {
				// Client master accounts are rows with pcoMastro "02", pcoConto other than "00"
				// and pcoSottoConto equal to "00000".
				if (component.equals("mastroContoCliente")) {
					order = "codice";
					FilterCouple filtera[] = {new FilterCouple("pcoMastro", "02", "="),
						new FilterCouple("pcoConto", "00", "<>"),
						new FilterCouple("pcoSottoConto", "00000", "=")};
					filtro = filtera;	
					oldvalue = form.stxMCClienteContabile.getText();
				}
				else if (component.equals("pcoDescrizioneCliente")) {
					// A sub-account search needs a master account to be shown first; with an empty
					// master text it returns without opening a dialog.
					if (isEmpty(form.stxMCClienteContabile.getText()))
						return;	
					order = "descrizione";
					// substring(2) drops the two-character mastro from the "mastro+conto" text
					// written after a selection. For example, "0215" gives conto "15".
					FilterCouple filtera[] = {new FilterCouple("pcoMastro", "02", "="),
						new FilterCouple("pcoConto", form.stxMCClienteContabile.getText().substring(2), "="),
						new FilterCouple("pcoSottoConto", "00000", "<>")};
					filtro = filtera;	
					oldvalue = form.stxClienteContabile.getText();
				}
				oldvalue +=lastChar;
				// Order, start text and the "boClienti" tag travel together in one String array,
				// while filtro restricts the rows shown.
				result = (Object[]) fSearchDialog.showDialog(OtsPanel.fmain, "Ricerca pianoconti", null, "pianoconti", new String[]{order, oldvalue, "boClienti"}, filtro);
			}
			else if (riga.equals("descrizione")) {
				// Only cliRagioneSociale sets an order and start text. Any other component would
				// search with order "", just lastChar as the text, and no filter.
				if (component.equals("cliRagioneSociale")){
					order = "descrizione";
					oldvalue = form.stxRagioneSociale.getText();
				}
				oldvalue+=lastChar;
				result = (Object[]) fSearchDialog.showDialog(
						OtsPanel.fmain, "Ricerca clienti", null, 
						"clienti", 
						new String[]{order, oldvalue, "boClienti"}, filtro);				
			}
			else if (riga.equals("Fornitore")) {
				if (component.equals("mastroContoFornitore")) {
					order = "codice";
					// Supplier master accounts use pcoMastro "03" with the same conto and
					// sottoconto conditions as the client side.
					FilterCouple filtera[] = {new FilterCouple("pcoMastro", "03", "="),
						new FilterCouple("pcoConto", "00", "<>"),
						new FilterCouple("pcoSottoConto", "00000", "=")};
					filtro = filtera;	
					oldvalue = form.stxMCFornitoreContabile.getText();
				}
				else if (component.equals("pcoDescrizioneFornitore")) {
					if (isEmpty(form.stxMCFornitoreContabile.getText()))
						return;
					order = "descrizione";
					FilterCouple filtera[] = {new FilterCouple("pcoMastro", "03", "="),
						new FilterCouple("pcoConto", form.stxMCFornitoreContabile.getText().substring(2), "="),
						new FilterCouple("pcoSottoConto", "00000", "<>")};
					filtro = filtera;	
					oldvalue = form.stxFornitoreContabile.getText();
				}
				oldvalue +=lastChar;
				result = (Object[]) fSearchDialog.showDialog(OtsPanel.fmain, "Ricerca pianoconti", null, "pianoconti", new String[]{order, oldvalue, "boClienti"}, filtro);
			}
			else if (riga.equals("CpCosti") || riga.equals("CpRicavi")) {
				order = "descrizione";
				// Counter-entry accounts must have pcoClienteFornitore "ST" and a sottoconto that
				// is neither "" nor "00000".
				FilterCouple filtera[] = {new FilterCouple("pcoClienteFornitore", "ST", "="),
					new FilterCouple("pcoSottoConto", "", "<>"),
					new FilterCouple("pcoSottoConto", "00000", "<>")};
				filtro = filtera;
				if (riga.equals("CpCosti")) {
					oldvalue = form.stxContropartitaCosti.getText()+"";
				}
				else if (riga.equals("CpRicavi"))
					oldvalue = form.stxContropartitaRicavi.getText()+"";
				oldvalue +=lastChar;
				result = (Object[]) fSearchDialog.showDialog(OtsPanel.fmain, "Ricerca pianoconti", null, "pianoconti", new String[]{order, oldvalue, "boClienti"}, filtro);				
			}

			// For "clienti" the first element is the client id. For "pianoconti" elements 0 to 4
			// are id, mastro, conto, sottoconto and description, read in that order below.
			if (result != null) {
				if (riga.equals("descrizione")) {
					Integer cliID = (Integer)result[0];
					if (cliID != null) {
						try {
							// Loads the chosen client, sets the engine key to its id, and enters
							// edit mode. If any of these steps throws, the trace is printed and
							// the DC fields below are still copied from whatever the form shows.
							eng.LoadRecord(cliID);
							eng.KeyValue = new Integer(cliID.intValue());
							eng.Edit();
						}
						catch (Exception ex) {
							ex.printStackTrace();
						}

	                    // Mirrors the code and name into the accounting page's read-only fields,
	                    // the same copy that ValueChanged makes for cliRagioneSociale.
	                    form.stxCodiceDC.setText(form.scoCodiceCliente.getText());
	               		form.stxRagioneSocialeDC.setText(form.stxRagioneSociale.getText());
					}
				}
				else { //Per modificare il cliente a seconda della scelta nel pianoconti
	               	Integer pcoid = (Integer) result[0];
	               	String pcoMastro = (String) result[1];
	               	String pcoConto = (String) result[2];
	               	String pcoSottoConto = (String) result[3];
	               	String pcoDescrizione = (String) result[4];
					if (riga.equals("Cliente")) {
						// In mode N the chosen id goes to the hidden mastroContoCliente; in other
						// modes it goes to pcoIDCliente. The visible text joins mastro and conto,
						// so "02" plus "15" shows "0215".
						if (eng.getMode() == 'N')
			               	form.snuMastroContoCliente.setValue(pcoid);
			           	else
			               	form.snuPcoidCliente.setValue(pcoid);
			           	form.stxMCClienteContabile.setText(pcoMastro+pcoConto);
			           	form.stxSCClienteContabile.setText(pcoSottoConto);
			           	form.stxClienteContabile.setText(pcoDescrizione);
					}
					else if (riga.equals("Fornitore")) {
						if (eng.getMode() == 'N')
			               	form.snuMastroContoFornitore.setValue(pcoid);
			           	else
			               	form.snuPcoidFornitore.setValue(pcoid);
			           	form.stxMCFornitoreContabile.setText(pcoMastro+pcoConto);
			           	form.stxSCFornitoreContabile.setText(pcoSottoConto);
			           	form.stxFornitoreContabile.setText(pcoDescrizione);
					}
					else if (riga.equals("CpCosti")){
			           	// Cost and revenue searches store only the id and the description, since
			           	// these rows have no master/sub-account split on the form.
			           	form.snuContropartitaCosti.setValue(pcoid);
			           	form.stxContropartitaCosti.setText(pcoDescrizione);
					}
					else if (riga.equals("CpRicavi")){
			           	form.snuContropartitaRicavi.setValue(pcoid);
			           	form.stxContropartitaRicavi.setText(pcoDescrizione);
					}
				}
			}
		}

		/**
		 * Applies the same mode check as mouseClicked. Tab, Enter, Escape, Cancel, Delete, the
		 * slashes, Backspace, action keys and Alt/AltGr/Meta combinations keep their normal
		 * behaviour. Any other key opens the search with the field text plus that key's character
		 * and is consumed, so the character is not typed into the field as well.
		 */
		public void keyPressed(KeyEvent e) {
			if (riga.equals("descrizione")) {
				if (eng.getMode() == 'E' || eng.getMode() == 'N')
					return;
			} 
			else { //Ricerca a seconda del pianoconti del cliente o del fornitore
				if (eng.getMode() != 'N')
					return;
			}
			if (e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_ESCAPE && e.getKeyCode() != KeyEvent.VK_CANCEL 
					&& e.getKeyCode() != KeyEvent.VK_DELETE && e.getKeyCode() != KeyEvent.VK_BACK_SLASH  && e.getKeyCode()!= KeyEvent.VK_SLASH && e.getKeyCode() != KeyEvent.VK_BACK_SPACE
					&& !e.isActionKey() && !e.isAltDown() && !e.isAltGraphDown() && !e.isMetaDown()) {
				StringBuffer buffer = new StringBuffer("");
				char ch = e.getKeyChar();
				// A key with no character (CHAR_UNDEFINED) opens the search with the text
				// unchanged.
				if (ch != KeyEvent.CHAR_UNDEFINED)
					buffer.append(ch);
				parseEvent(buffer.toString());
				e.consume();
			}
		}
	}

    /* Eventi */
    class EventManager extends EngineEvent {
		/**
		 * Guard flag: while it is true, ValueChanged skips the account lookups and the
		 * cliClienteCommerciale branch. AfterFillComponents sets it, and so does the
		 * cliClienteCommerciale branch itself.
		 */
		boolean setting = false;

        /**
         * Returns true only for YES; NO or closing the dialog gives false.
         */
        public boolean ConfirmDelete() {
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            if (r == JOptionPane.YES_OPTION)
                return true;
            else
                return false;
        }

        /**
         * Loads the division descriptor that setDivisioni and getDivisioneRV dereference.
         */
        public void AfterOpen() {
			getDivisioneRD();
        }
        /**
         * In mode N both pcoID fields are cleared, so only the mastroConto ids picked through
         * search are kept. In mode E each non-null pcoID is mapped to the pianoconti record with
         * the same mastro and conto, and that record's key goes into the matching mastroConto
         * field. If fiscal code and VAT are both empty, any answer but YES moves focus to the
         * fiscal code and returns false. A missing payment condition is set to id 3, and the
         * method then returns true.
         */
        public boolean CheckBeforeSave() {
			if (eng.getMode() == 'N') {
               	form.snuPcoidCliente.setValue(null);
               	form.snuPcoidFornitore.setValue(null);
			}
			else if (eng.getMode() == 'E') {
				//devo riallineare i dati cliente o fornitore
				if (form.snuPcoidCliente.getValue() != null) {
 	              	Integer pcoid = (Integer)form.snuPcoidCliente.getValue();
					// If the id is unknown to the lookup, the mastroConto field keeps its current
					// value.
					RecordValue rv = fSearchDialog.findObjectByID(OtsPanel.fmain, "pianoconti", pcoid);
					if (rv != null) {
						//ho i dati per del cliente da prendere
						FieldValue fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoMastro").intValue());
						String pcoMastro = (String)fv.oFieldValue;
						fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoConto").intValue());
						String pcoConto = (String)fv.oFieldValue;
						//ricerco il suo pcoid giusto
						FilterCouple[] filters = {new FilterCouple("pcoMastro", pcoMastro, "="),
												  new FilterCouple("pcoConto", pcoConto, "=")};
						// Matches on mastro and conto only, without the sottoconto, to reach the
						// master account row.
						rv = fSearchDialog.findObjectByFeld(OtsPanel.fmain, "pianoconti", filters);
						if (rv != null) {
							fv = rv.getFieldValue(rdPianoconti.getNFieldIDKey().intValue());
							pcoid = (Integer) fv.oFieldValue;
			              	form.snuMastroContoCliente.setValue(pcoid);
						}
					}
				}
				
				// The supplier side repeats the client mapping into mastroContoFornitore.
				if (form.snuPcoidFornitore.getValue() != null) {
 	              	Integer pcoid = (Integer)form.snuPcoidFornitore.getValue();
					RecordValue rv = fSearchDialog.findObjectByID(OtsPanel.fmain, "pianoconti", pcoid);
					if (rv != null) {
						//ho i dati del fornitore da prendere
						FieldValue fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoMastro").intValue());
						String pcoMastro = (String)fv.oFieldValue;
						fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoConto").intValue());
						String pcoConto = (String)fv.oFieldValue;
						//ricerco il suo pcoid giusto
						FilterCouple[] filters = {new FilterCouple("pcoMastro", pcoMastro, "="),
												  new FilterCouple("pcoConto", pcoConto, "=")};
						rv = fSearchDialog.findObjectByFeld(OtsPanel.fmain, "pianoconti", filters);
						if (rv != null) {
							fv = rv.getFieldValue(rdPianoconti.getNFieldIDKey().intValue());
							pcoid = (Integer) fv.oFieldValue;
			              	form.snuMastroContoFornitore.setValue(pcoid);
						}
					}
				}
			}
			         	
        	// Both values must be null for the confirmation to appear; one filled field is enough
        	// to skip it.
        	if (form.scfCodiceFiscale.getValue() == null && form.spiPartitaIva.getValue() == null) {
				int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource(43));
				if (r != JOptionPane.YES_OPTION) {
					eng.Focus(eng.getField("cliCodiceFiscale").getFocusOrder());
					return false;
				}
			}
			// Fills a missing payment condition with id 3 before the save goes ahead.
			ComboData cmb = form.cmbCondizioniPagamento;
			if (cmb.getValue() == null) 
				cmb.setValue(new Integer(3));
			return true;
        }
        /**
         * p is the outgoing record list; one record is appended for each non-empty division combo,
         * in combo order.
         */
        public void BeforeSave(Object p) {
            getDivisioni((List) p);
        }
        /**
         * Rebuilds rvDivisioni from the loaded records, takes the client key from the controls
         * record, and then fills the division combos.
         */
        public void AfterLoad(Object p) {
            rvDivisioni.clear();

            // Element 2 of the command result holds the loaded records. Records whose id is
            // neither RecIDDivisioni nor RecIDControls are ignored.
            List rvs = (List)((CommandResult)p).data.get(2);
            Iterator it = rvs.iterator();
            while (it.hasNext()) {
                RecordValue rv = (RecordValue) it.next();
                if (rv.getNRecordID().intValue() == RecIDDivisioni) {
                    rvDivisioni.add(rv);
                }
			else if (rv.getNRecordID().intValue() == RecIDControls) {
				// The client key is stored in the field cliID and used to filter the bank combo to
				// this client's banks.
				cliID = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDKey()).oFieldValue;
				form.cmbBanche.setFilter("cliId="+cliID);
			}
            }
            // Runs after the list is complete, so the i-th division record lands in the i-th
            // combo.
            setDivisioni();
        }
        public void AfterClearComponents() {
            clearComboDivisioni();
        }
        /**
         * Captures the mode now, because AfterCancel runs when the mode the user cancelled from is
         * no longer current.
         */
        public void BeforeCancel() {
            lastMode = eng.getMode();
        }
        /**
         * Disables the client-only buttons, empties every account text and id, and puts focus on
         * the name field.
         */
        public void AfterCancel() {
            setButtonsEnabled(false);
            cleanPcoControls();
            form.stxRagioneSociale.requestFocus();
	        //simula la pressione del tasto CTRL
	        if (lastMode == 'N' || lastMode == 'V') {
	        	// If Robot cannot be created, the AWTException is swallowed and no key event is
	        	// sent.
	        	try {
	        		Robot robot = new Robot();
	        		robot.keyPress(KeyEvent.VK_CONTROL);
	        		robot.keyRelease(KeyEvent.VK_CONTROL);
	        	} catch (AWTException ex) {}
	        }
        }
        /**
         * Empties the account texts and ids for client, supplier, costs and revenues. AfterCancel
         * and AfterSave both call it.
         */
        public void cleanPcoControls() {
            form.stxClienteContabile.setText("");
            form.stxMCClienteContabile.setText("");
            form.stxSCClienteContabile.setText("");
            form.stxFornitoreContabile.setText("");
            form.stxMCFornitoreContabile.setText("");
            form.stxSCFornitoreContabile.setText("");
	        form.stxContropartitaCosti.setText("");
	        form.stxContropartitaRicavi.setText("");
	        form.snuContropartitaCosti.setValue(null);
            form.snuContropartitaRicavi.setValue(null);
            form.snuPcoidCliente.setValue(null);
            form.snuPcoidFornitore.setValue(null);
            form.snuMastroContoCliente.setValue(null);
            form.snuMastroContoFornitore.setValue(null);
        }

        /**
         * Enables the client buttons, disables the six client and supplier account texts, and
         * reloads the passenger combo for this client's id.
         */
        public void AfterEdit() {
            setButtonsEnabled(true);

            form.stxClienteContabile.setEnabled(false);
            form.stxMCClienteContabile.setEnabled(false);
            form.stxSCClienteContabile.setEnabled(false);
            form.stxFornitoreContabile.setEnabled(false);
            form.stxMCFornitoreContabile.setEnabled(false);
            form.stxSCFornitoreContabile.setEnabled(false);
	        //logica per passeggeri cliente commerciali
	        aggiornaComboPasseggeriCliente();
	        // A client without a nation gets nation id 1; AfterNew does the same.
	        if (form.cmbNazione.getValue() == null) {
	        	form.cmbNazione.setValue(new Integer(1));
	        }
        }
        
        /**
         * Mode E gives "Modifica ", N gives "Nuovo ", and any other mode gives "Ricerca ",
         * followed by resource 99. In mode E with contabilizzato ticked, the title becomes
         * "Modifica " + resource + " - Contab." in red on both title bars.
         */
        public void setTitle(char mode) {
        	String title = "";
        	boolean contab = false;
         	if (mode == 'E') {
            	title = "Modifica ";
            	contab = form.contabilizzato.isSelected();
        	}
            else if(mode == 'N')
            	title = "Nuovo ";
        	else
        		title = "Ricerca ";

            // contab can only be true in mode E, because it is read only inside that branch.
            title += getResource(99);
    		if(contab) title += " - Contab.";
    		form.titleBar1.setTitolo(title);
    		form.titleBar2.setTitolo(title);
    		
    		if(contab) {
       			// titolo in rosso per i clienti contabilizzati
    			form.titleBar1.setTitoloForeground(new ColorUIResource(0xFF, 0x00, 0x00));
    			form.titleBar2.setTitoloForeground(new ColorUIResource(0xFF, 0x00, 0x00));
    		}
        }

	    /**
	     * Sets setting around the two getValue calls, so that any ValueChanged they cause skips
	     * the guarded branches. The finally block resets the flag even if a call throws.
	     */
	    public void AfterFillComponents() {
			setting = true;
			try {
           		form.stxClienteContabile.getValue();
           		form.stxFornitoreContabile.getValue();
			} 
			finally {
				setting = false;
			}	    
	    }
	     
        /**
         * Fills a new record from branch data (id, code, CAP, city, province), picks the default
         * heading and takes the default payment condition from company data. The statement text is
         * filled only when Configuration.isDicituraDefault is set.
         */
        public void setDefaults() {
            form.snuIdFiliale.setValue(OtsPanel.fmain.getFilialeID());
            form.stxCodiceFiliale.setValue(OtsPanel.fmain.getDatiFiliale("filCodice"));
            form.cmbIntestazione.setValueByColumn(1, "true");
            form.cmbCondizioniPagamento.setValue(OtsPanel.fmain.getDatiAzienda("cpaIDDefaultClienti"));
            
            form.stxCap.setValue(OtsPanel.fmain.getDatiFiliale("filCap"));
            form.stxCitta.setValue(OtsPanel.fmain.getDatiFiliale("filCitta"));
            form.stxProvincia.setValue(OtsPanel.fmain.getDatiFiliale("filProvincia"));
            
        	if (Configuration.isDicituraDefault)
            	form.stxDicituraEC.setText((String)OtsPanel.fmain.getDatiFiliale("filDicituraEC"));  
        }
        /**
         * Clearing rvDivisioni means the next save builds fresh division records instead of
         * reusing the previous client's. The passenger filter falls back to -1 unless the mode is
         * E.
         */
        public void AfterNew() {
            rvDivisioni.clear();
            setDefaults();
    		//logica per passeggeri cliente commerciali
    		aggiornaComboPasseggeriCliente();
    	    if (form.cmbNazione.getValue() == null)
    	        form.cmbNazione.setValue(new Integer(1));
        }
        
        /**
         * Treats the first record in rvs as the saved client. It updates the local store,
         * refreshes it, stores the new key in cliID, and lets aggiornaCombo notify the opener.
         */
        public void AfterSave(List rvs) {
            cleanPcoControls();
            RecordValue rv = (RecordValue) rvs.get(0);
            //aggiorna il db locale
            OtsPanel.fmain.lsdb.updateCliente(rv);
            OtsPanel.fmain.refreshLocal(false);
	
            // The key read here is the one the detail commands reload by after their eng.Update()
            // call.
            cliID = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDKey()).oFieldValue;
            aggiornaCombo(cliID);	
            refreshSearchCombo();
        }

        /**
         * Refreshes local data and then cancels, so the form leaves the deleted record.
         */
        public void AfterDelete() {
            OtsPanel.fmain.refreshLocal(true);
            refreshSearchCombo();
            eng.Cancel();
        }

        /**
         * Mode V disables the division combos and client buttons, and every other mode enables
         * them. The title is rebuilt last.
         */
        public void ModeModified(char mode) {
            if (mode == 'V')
                activateSearch(true);
            else
                activateSearch(false);
              
                // These two lines follow the if/else, so they run in every mode.
                form.stxRagioneSociale.setVisible(true);
                form.stxRagioneSociale.setEnabled(true);
            setTitle(mode);            
        }
        
        /**
         * The four account-id branches come first, each skipped while setting is true. After them
         * the method returns unless eng.getStatus() is 0, so the commercial-client, payment and
         * name branches run only at status 0.
         */
        public void ValueChanged(String fieldName) {
        	
        	//in base al codice pcoid aggiorno mastroconto, sottoconto e descrizione
			if (fieldName.equals("pcoIDCliente") && !setting) {
				// An unknown id returns early and leaves the texts as they were.
				if (form.snuPcoidCliente.getValue() != null) {
 	              	Integer pcoid = (Integer) form.snuPcoidCliente.getValue();
					RecordValue rv = fSearchDialog.findObjectByID(OtsPanel.fmain, "pianoconti", pcoid);
					if (rv == null)
						return;
					FieldValue fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoMastro").intValue());
					String pcoMastro = (String)fv.oFieldValue;
					fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoConto").intValue());
					String pcoConto = (String)fv.oFieldValue;
					fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoSottoConto").intValue());
					String pcoSottoConto = (String)fv.oFieldValue;
					fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoDescrizione").intValue());
					String pcoDescrizione = (String)fv.oFieldValue;
					form.stxMCClienteContabile.setText(pcoMastro+pcoConto);
					form.stxSCClienteContabile.setText(pcoSottoConto);
					form.stxClienteContabile.setText(pcoDescrizione);
				}
			}
			else if (fieldName.equals("pcoIDFornitore") && !setting) {
				// Besides the texts, the supplier branch finds the record with the same mastro and
				// conto and stores its key in mastroContoFornitore.
				if (form.snuPcoidFornitore.getValue() != null) {
 	              	Integer pcoid = (Integer)form.snuPcoidFornitore.getValue();
					RecordValue rv = fSearchDialog.findObjectByID(OtsPanel.fmain, "pianoconti", pcoid);
					if (rv == null)
						return;
					FieldValue fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoMastro").intValue());
					String pcoMastro = (String)fv.oFieldValue;
					fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoConto").intValue());
					String pcoConto = (String)fv.oFieldValue;
					fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoSottoConto").intValue());
					String pcoSottoConto = (String)fv.oFieldValue;
					fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoDescrizione").intValue());
					String pcoDescrizione = (String)fv.oFieldValue;
					form.stxMCFornitoreContabile.setText(pcoMastro+pcoConto);
					form.stxSCFornitoreContabile.setText(pcoSottoConto);
					form.stxFornitoreContabile.setText(pcoDescrizione);
					
					//trovo il pcoid
					FilterCouple[] filters = {new FilterCouple("pcoMastro", pcoMastro, "="),
											  new FilterCouple("pcoConto", pcoConto, "=")};
					rv = fSearchDialog.findObjectByFeld(OtsPanel.fmain, "pianoconti", filters);
					if (rv == null)
						return;
					fv = rv.getFieldValue(rdPianoconti.getNFieldIDKey().intValue());
					pcoid = (Integer) fv.oFieldValue;
					form.snuMastroContoFornitore.setValue(pcoid);
				}
			}
			else if (fieldName.equals("pcoIDCosti") && !setting) {
				// For cost and revenue ids only the description text is refreshed.
				if (form.snuContropartitaCosti.getValue() != null) {
 	              	Integer pcoid = (Integer)form.snuContropartitaCosti.getValue();
					RecordValue rv = fSearchDialog.findObjectByID(OtsPanel.fmain, "pianoconti", pcoid);
					if (rv == null)
						return;
					FieldValue fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoDescrizione").intValue());
					String pcoDescrizione = (String)fv.oFieldValue;
					form.stxContropartitaCosti.setText(pcoDescrizione);
				}
			}
			else if (fieldName.equals("pcoIDRicavi") && !setting) {
				if (form.snuContropartitaRicavi.getValue() != null) {
 	              	Integer pcoid = (Integer)form.snuContropartitaRicavi.getValue();
					RecordValue rv = fSearchDialog.findObjectByID(OtsPanel.fmain, "pianoconti", pcoid);
					if (rv == null)
						return;
					FieldValue fv = rv.getFieldValue(rdPianoconti.getFieldID("pcoDescrizione").intValue());
					String pcoDescrizione = (String)fv.oFieldValue;
					form.stxContropartitaRicavi.setText(pcoDescrizione);
				}
			}
            // The account branches above have already run by this point, whatever the status.
            if (eng.getStatus() != 0) return;
            if (fieldName.equals("cliClienteCommerciale") && !setting) {
                // Set before setSelected, so that any ValueChanged it triggers skips this branch;
                // it is cleared at the end.
                setting = true;
                aggiornaComboPasseggeriCliente();
                boolean clienteCommerciale = form.chkClienteCommerciale.isSelected();
                // The count comes from the combo just reloaded. For example, with 2 passengers and
                // the box unticked, the box is ticked again, an error is shown, and the passenger
                // button stays enabled.
                int numeroPasseggeri = form.cmbPasseggeriClienteCommerciale.getData().size();
                if (numeroPasseggeri > 0 && !clienteCommerciale) {
                    form.chkClienteCommerciale.setSelected(true);
                    clienteCommerciale = true;
                    eng.getEvent().ErrorDialog(getResource("CLIENTE_COMMERCIALE_CON_PASSEGGERI"));
                }
                form.btnPasseggeri.setEnabled(clienteCommerciale);
                setting = false;
			} else if (fieldName.equals("cpaID")) {
				ComboData dt = form.cmbCondizioniPagamento;

				// Clearing the payment condition puts back the company default
				// cpaIDDefaultClienti.
				if (dt.getValue() == null) {
	            	form.cmbCondizioniPagamento.setValue(OtsPanel.fmain.getDatiAzienda("cpaIDDefaultClienti"));
				}
			} else if (fieldName.equals("cliRagioneSociale")) {
                // Keeps the accounting page's copy of code and name in step with the main page.
                form.stxCodiceDC.setText(form.scoCodiceCliente.getText());
           		form.stxRagioneSocialeDC.setText(form.stxRagioneSociale.getText());
            }
        }
        /**
         * With false it clears and disables the three supplier account texts; with true it only
         * enables them and leaves their values as they are.
         */
        public void abilitaControlliPianoContiFornitore(boolean stato) {
            if (!stato) {
               	form.stxMCFornitoreContabile.setValue(null);
                form.stxSCFornitoreContabile.setText("");
                form.stxFornitoreContabile.setValue(null);
            }
           	form.stxMCFornitoreContabile.setEnabled(stato);
           	form.stxSCFornitoreContabile.setEnabled(stato);
           	form.stxFornitoreContabile.setEnabled(stato);
        }
        /**
         * Search mode (true) disables the division combos and client buttons, and false enables
         * them.
         */
        public void activateSearch(boolean b) {
            setEnabledComboDivisioni(!b);
            setButtonsEnabled(!b);
        }

        /**
         * Checks indices 0 to 8 in order and skips empty combos. With combos 1 and 3 filled,
         * records for indices 0 and 2 are added, and index 2 reuses the loaded record at position
         * 2 if one exists.
         */
        public void getDivisioni(List rvs) {
            for (int i = 0; i < 9; i++) {
                RecordValue rv = getDivisioneRV(i);
                if (rv != null)
                    rvs.add(rv);
            }
        }
        
        /**
         * Puts the divID of the i-th loaded record into the i-th combo, using -1 when divID is
         * null. Any exception, such as a tenth record with no combo, is printed and stops the loop
         * with the remaining combos left as they are.
         */
        public void setDivisioni() {
            try {
                for (int i = 0; i < rvDivisioni.size(); i++) {
                    RecordValue rv = (RecordValue) rvDivisioni.get(i);
                    ComboData cmb = (i==0)?form.cmbDivisioni1:(ComboData)form.cmbDivisioni1.getLinkedCombos().get(i-1);
                    FieldValue vf = rv.hFields.get(rdDivisioni.getFieldID("divID"));
                    // The value goes through toString and parseInt, so both Integer and numeric
                    // String values are accepted.
                    int n = vf.oFieldValue!=null?Integer.parseInt(vf.oFieldValue.toString()):-1;
                    cmb.setValue(n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void getDivisioneRD() {
            rdDivisioni = OtsPanel.fmain.getRecordDescriptor(RecIDDivisioni);
        }
        
        /**
         * Returns null for an empty combo. Otherwise it updates divID in the loaded record at the
         * same index, keeping that record's other fields, or builds a new RecIDDivisioni record
         * holding only divID when no loaded record exists at that index.
         */
        public RecordValue getDivisioneRV(int index) {
            RecordValue rv = null;
            ComboData cmb = (index==0)?form.cmbDivisioni1:(ComboData)form.cmbDivisioni1.getLinkedCombos().get(index-1);
			if (cmb.getValue()!=null) {
				int div = Integer.parseInt(cmb.getValue().toString());
			    // The record is matched by position, not by division. If combo 1 is emptied and
			    // combo 2 is set, combo 2 updates the loaded record at index 1.
			    if (index < rvDivisioni.size()) {
			        rv = (RecordValue) rvDivisioni.get(index);
			        Integer divFldID = rdDivisioni.getFieldID("divID");
			        FieldValue fv = rv.getFieldValue(divFldID);
			        fv.oFieldValue = new Integer(div);
			    } else {
			        rv = new RecordValue(RecIDDivisioni);
			        rv.addField(new Integer(div), rdDivisioni.getFieldID("divID").intValue());
			    }
			}
			return rv;
        }

        /**
         * Walks the nine-combo field list, including cmbDivisioni1.
         */
        public void setEnabledComboDivisioni(boolean b) {
            Iterator it = cmbsDivisioni.iterator();
            while (it.hasNext()) {
                ComboData cmb = (ComboData) it.next();
                cmb.setEnabled(b);
            }
        }

        /**
         * Setting null on each combo leaves all nine empty after the engine clears its components.
         */
        public void clearComboDivisioni() {
            Iterator it = cmbsDivisioni.iterator();
            while (it.hasNext()) {
                ComboData cmb = (ComboData) it.next();
                cmb.setValue(null);
            }
        }

        /**
         * true shows the main panel and its buttons and hides the accounting panel; false does the
         * reverse. Focus then goes to the first focus position.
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
        	//imposto il focus alla testata
        	eng.Focus(0);
        }
        /**
         * With no parameters, or without a "CLIENTE" entry, it shows the main page as for a new
         * client. Any value other than "NUOVO" loads the record given by "cliid" and enters edit
         * mode.
         */
        public void AfterActivate() {
        	//serve per far caricare al volo il cliente scelto 
            String cliente;
            // OtsPanel.fmain.Parameters is shared application state, read here at activation time.
            if(OtsPanel.fmain.Parameters == null)
            	cliente = "NUOVO";
            else
            	cliente = (String) OtsPanel.fmain.Parameters.get("CLIENTE");
            
            //se cliente è null lo setto a nuovo
            if(cliente == null) {
            	cliente = "NUOVO";
            }
            
            if(cliente.equals("NUOVO")) {
            	setFirstPageEnabled(true);
            }
            else {
            	// "cliid" must hold an Integer whenever CLIENTE is not "NUOVO", because the cast
            	// and intValue sit outside the try.
            	int idx=0;
	            idx = ((Integer) OtsPanel.fmain.Parameters.get("cliid")).intValue();
	            
	            // If the load fails, the method returns before showing the page or entering edit
	            // mode.
	            try {
	            	eng.LoadRecord(idx);
	            } catch (Exception ex) {
	            	ex.printStackTrace();
	            	return;
	            }
	            
	            setFirstPageEnabled(true);
	    	    
	            eng.Edit();
            }
        }
        /**
         * All client-only buttons follow b, except the passenger button, which also needs the
         * commercial-client box to be ticked.
         */
        public void setButtonsEnabled(boolean b) {
            form.btnCommissioni.setEnabled(b);
            form.btnDatiContabilita.setEnabled(b);
            form.btnFEE.setEnabled(b);
            form.btnGruppiFamiliari.setEnabled(b);
            // Same rule that ValueChanged applies when the checkbox changes.
            form.btnPasseggeri.setEnabled(b && form.chkClienteCommerciale.isSelected());
            form.btnElimina.setEnabled(b);
        }
        public void refreshSearchCombo() {
        }

		/**
		 * Acts only when form.call is set: it tells the opener panel which id changed and then
		 * exits this form. Without a call, saving leaves the form open.
		 */
		private void aggiornaCombo(Integer nID) {
			EngineCallEvent p = form.call;
			if(p != null) {
				p.RecordChanged((OtsPanel)form.opener, nID);
				eng.Exit();
			}
		}
        /**
         * In mode E it shows the loaded client's passengers; in any other mode it uses -1, as in
         * the initial filter. The data is reloaded at once so the count in ValueChanged is
         * current.
         */
        public void aggiornaComboPasseggeriCliente() {
            Integer cliID = eng.getMode() == 'E' ? eng.KeyValue : new Integer(-1);
            //logica per passeggeri cliente commerciali
            form.cmbPasseggeriClienteCommerciale.setFilter(" cliID=" + cliID + " AND pclTipo='D' ");
            form.cmbPasseggeriClienteCommerciale.ReLoadData();
        }
        /**
         * NEW_* commands open the matching table panel with a ComboEvent on the combo to refresh.
         * The detail commands save first and only then open their panel. DATI_CONTABILITA and
         * EXIT_CONTABILITA switch between the two pages.
         */
        public void Command(String sCmd, Hashtable hParameters) {
            if (sCmd.equals("NEW_INT")) {
                ComboEvent evt = new ComboEvent(form.cmbIntestazione);
                OtsPanel.fmain.stack.OpenPanelAddExit("fIntestazioni", evt);
            } else if (sCmd.equals("NEW_NAZIONE")) {
                ComboEvent evt = new ComboEvent(form.cmbNazione);
                OtsPanel.fmain.stack.OpenPanelAddExit("fNazioni", evt);
            } else if (sCmd.equals("NEW_MPA")) {
                ComboEvent evt = new ComboEvent(form.cmbModalitaPagamento);
                OtsPanel.fmain.stack.OpenPanelAddExit("fModalitaPagamento", evt);
            } else if (sCmd.equals("NEW_CPA")) {
                ComboEvent evt = new ComboEvent(form.cmbCondizioniPagamento);
                OtsPanel.fmain.stack.OpenPanelAddExit("fCondizioniPagamento", evt);
            } else if (sCmd.equals("NEW_OCO")) {
                ComboEvent evt = new ComboEvent(form.cmbOverCommission);
                OtsPanel.fmain.stack.OpenPanelAddExit("fOverCommission", evt);
            } else if (sCmd.equals("NEW_ECO")) {
                ComboEvent evt = new ComboEvent(form.cmbEstrattoConto);
                OtsPanel.fmain.stack.OpenPanelAddExit("fEstrattiConto", evt);
            } else if (sCmd.equals("NEW_DIV")) {
                // The event targets cmbDivisioni1, although the button that runs this command sits
                // on cmbDivisioni9.
                ComboEvent evt = new ComboEvent(form.cmbDivisioni1);
                OtsPanel.fmain.stack.OpenPanelAddExit("fDivisioni", evt);
            } else if (sCmd.equals("COMMISSIONI")) {
            	// Proceeds only when eng.Update() returns true. It then reloads by the field
            	// cliID, re-enters edit mode, and passes the id, code and name to the panel;
            	// errors appear through ErrorDialog. The FEE, PASSEGGERI and GRUPPI_FAMILIARI
            	// branches repeat this pattern.
            	if (eng.Update()) {
		    		try {
		    			eng.LoadRecord(cliID);
		    			eng.Edit();
	        			Hashtable parameters = new Hashtable();
	                    parameters.put("cliID", eng.KeyValue);
	                    parameters.put("cliCodice", form.scoCodiceCliente.getText());
	                    parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
	                    OtsPanel.fmain.stack.OpenPanel("fProfiloCommissioni", parameters);
		    		} catch (Exception ex) {
		    			eng.getEvent().ErrorDialog(ex.getMessage());
		    		}
            	}
            } else if (sCmd.equals("FEE")) {
            	if (eng.Update()) {
					try {
						eng.LoadRecord(cliID);
						eng.Edit();
	                    Hashtable parameters = new Hashtable();
	                    parameters.put("cliID", eng.KeyValue);
	                    parameters.put("cliCodice", form.scoCodiceCliente.getText());
	                    parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
	                    OtsPanel.fmain.stack.OpenPanel("fFEECliente", parameters);
					} catch (Exception ex) {
						eng.getEvent().ErrorDialog(ex.getMessage());
					}
            	}
            } else if (sCmd.equals("PASSEGGERI_CLIENTE_COMMERCIALE")) {
            	if (eng.Update()) {
		    		try {
		    			eng.LoadRecord(cliID);
		    			eng.Edit();
	        			Hashtable parameters = new Hashtable();
	                    parameters.put("cliID", eng.KeyValue);
	                    parameters.put("cliCodice", form.scoCodiceCliente.getText());
	                    parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
	                    OtsPanel.fmain.stack.OpenPanel("fPasseggeriCliente", parameters);
		    		} catch (Exception ex) {
		    			eng.getEvent().ErrorDialog(ex.getMessage());
		    		}
            	}
            } else if (sCmd.equals("GRUPPI_FAMILIARI")) {
            	if (eng.Update()) {
		    		try {
		    			eng.LoadRecord(cliID);
		    			eng.Edit();
	        			Hashtable parameters = new Hashtable();
	                    parameters.put("cliID", eng.KeyValue);
	                    parameters.put("cliCodice", form.scoCodiceCliente.getText());
	                    parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
	                    OtsPanel.fmain.stack.OpenPanel("fGruppiFamilari", parameters);
		    		} catch (Exception ex) {
		    			eng.getEvent().ErrorDialog(ex.getMessage());
		    		}
            	}
            } else if (sCmd.equals("DATI_CONTABILITA")) {
            	// Hides the main page and shows the accounting panel until EXIT_CONTABILITA.
            	setFirstPageEnabled(false);  
            } else if (sCmd.equals("EXIT_CONTABILITA")) {
            	setFirstPageEnabled(true);
            } else if (sCmd.equals("BANCHE")) {
                    // Opens fBanche for the current client id, with 0 for branch and supplier, and
                    // with a ComboEvent on the bank combo.
                    ComboEvent evt = new ComboEvent(form.cmbBanche);
                    Hashtable Parameters=new Hashtable();
                      	Parameters.put("banFilID",0);
                      	Parameters.put("banCliID",eng.KeyValue);
                      	Parameters.put("banForID",0);
                      	OtsPanel.fmain.stack.OpenPanelAdd("fBanche",evt,Parameters);
            }
        }
    }
}
