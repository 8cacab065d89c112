/*
 * Drives the pratica editing form. It binds fPratica's controls to record columns through an
 * EnginePratica, reacts to the engine's lifecycle and field events, and opens related panels on
 * the main window's stack. Almost every command first saves through salvaPratica and continues
 * only on success. Child panels usually get a parameter map built by getParameters or
 * prepareParameters, plus a callback that reloads or reactivates the record when they are done.
 * The loaded record lives in the static EnginePratica.pratica, so totals, type rules and button
 * enabling all read and update that shared object. Server checks go through ProtocolNew commands
 * whose string replies are compared with vero and falso.
 */
package forms;

import bo.tClientiBO;
import bo.tPraticheBO;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.FilterCouple;
import com.lantaza.utility.PraticaStato;
import com.lantaza.utility.SIU_Date;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import controls.OtsDate;
import controls.OtsField;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.EngineCallEvent;
import engine.EngineEvent;
import engine.EnginePratica;

import forms.events.SearchKeyMouseAdapter;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * Form logic for the pratica form; helpers called here without qualification, such as getResource,
 * getSafeInteger, isSSing and PrintDocument, are inherited from boTemplate. The fields below hold
 * per-form state, while the record itself is the static EnginePratica.pratica shared with the
 * engine.
 */
public class boPratica extends boTemplate{
  
  /**
   * True between the engine's BeforeLoad and AfterLoad events; ValueChanged returns at once while
   * it is set, so filling the controls from a record does not run the edit reactions.
   */
  boolean isLoading=false;

//* Evento gestione callback
private PraticheCallEvent callevent;

public static final String SERVIZIO_HOTEL      = "SERVIZIO_HOTELH";

public static final String SERVIZIO_TKTAE      = "SERVIZIO_TKTAEA";
public static final String SERVIZIO_TKTFE      = "SERVIZIO_TKTFEF";
public static final String SERVIZIO_TKTMA      = "SERVIZIO_TKTMAM";
public static final String SERVIZIO_VARIE      = "SERVIZIO_VARIEV";
public static final String SERVIZIO_VIACC      = "SERVIZIO_VIACCC";
public static final String SERVIZIO_VIA74      = "SERVIZIO_VIA747";
public static final String SERVIZIO_NOLEG      = "SERVIZIO_NOLEGN";

public static final String TOTALE_SERVIZI         = "TOTALE_SERVIZI";
public static final String TOTALE_STORNI          = "TOTALE_STORNI";
public static final String TOTALE_INCASSI_DIRETTI = "TOTALE_INCASSI_DIRETTI";
public static final String TOTALE_INCASSI_INDIRETTI = "TOTALE_INCASSI_INDIRETTI";
public static final String TOTALE_FINANZIAMENTI   = "TOTALE_FINANZIAMENTI";
public static final String TOTALE_COMMISSIONI     = "TOTALE_COMMISSIONI";
public static final String TOTALE_RIMBORSI        = "TOTALE_RIMBORSI";
public static final String TOTALE_RICARICHI       = "TOTALE_RICARICHI";
public static final String TOTALE_DIRITTI         = "TOTALE_DIRITTI";
  
  
  /**
   * The form whose controls this class reads and writes; set once in the constructor.
   */
  fPratica form;
  /**
   * Engine that binds controls to columns, loads, saves and switches mode; the constructor also
   * installs it as the template's engine so shared code works on the same instance.
   */
  public EnginePratica eng;
  
  int RecIDInfoBar    = 210;
  
  /**
   * Neighbouring record IDs copied from the loaded pratica by gestionePraticheVicine; a null value
   * disables the matching navigation button and makes its command do nothing.
   */
  Integer praticaPrecedente   =null;
  Integer praticaSuccessiva   =null;
  /**
   * Current type code. It starts as D, is read from the record by validateTipoPratica, forced to G
   * for an open group and recomputed by impostaControlliGA; many rules below test it against D, G,
   * C and 7.
   */
  String tipopratica="";
  
  /**
   * Set when EXIT_FORM opens the diritti invoicing panel instead of closing; AfterReactivate then
   * calls eng.Exit.
   */
  boolean preparedforexit=false;
  /**
   * Set through the callback's setDirittiAppenaFatturati; while true, EXIT_FORM skips the
   * diritti-to-invoice check.
   */
  boolean dirittiAppenaFatturati=false;
  /**
   * Re-entrancy guard for ValueChanged, so values set inside that handler do not run it again.
   */
  boolean isValueChange=false;
  
  /*Variabile che indica che dopo l'uscita, necessita una riattivazione della pratica*/
  public boolean praticaSbloccata=false;
  
  /**
   * Customer read from the main window's lsdb lookup for the current cliID; impostaCliente,
   * getParameters and the search listener use it.
   */
  tClientiBO cliente=null;
  
  /**
   * Status of the loaded pratica, created on demand by validateTipoPratica when the record has
   * none.
   */
  PraticaStato statoPratica=null;
  
  /**
   * Sets the resource and record IDs the template uses, seeds the type field with D, and creates
   * the engine, a Protocol on the engine's session and the callback. Nothing is loaded here;
   * InitializeComponentsTerminated opens the engine after the controls exist.
   */
  public boPratica(fPratica parent){
    super(parent);
    form = parent;
    form.setModuleName("ADV");
    ResID        = 110;
    RecIDGrid    = -1;
    RecIDControls= 20;
    
    // form.call gets a callback at construction. AfterExit clears it, and ricercapratiche reads it
    // as the opener's search callback.
    form.call=new PraticheCallEvent();
    this.tipopratica="D";
    form.stxTipoPratica.setValue(tipopratica);
    
    eng = new EnginePratica(form, RecIDControls, RecIDGrid);
    super.eng = eng;
    
    proto = new Protocol(eng.sessionID);
    
	// Per-instance field: each boPratica keeps its own. This is the callback handed
	// to the service and invoicing panels.
	callevent = new PraticheCallEvent();
  }
  
  //---------- Callback -----------------------------------------------
	class PraticheCallEvent extends EngineCallEvent {
	
	  /**
	   * Keeps the key of a record a child panel just created, so later loads and getParameters use
	   * it.
	   */
	  public void RecordAdded(OtsPanel caller, Integer nID){
		eng.KeyValue=nID;
	  }
	  
	  public void setDirittiAppenaFatturati(boolean imposta) {
		dirittiAppenaFatturati= imposta;
	  }
	  
	  public void RecordChanged(OtsPanel caller) {
		super.RecordChanged(caller);

	  }

	  /**
	   * Ignores the amounts passed in. It reloads the current key and reactivates the engine, so
	   * the summary is rebuilt from stored values.
	   */
	  public void importiTotali(boolean present, String servizio, BigDecimal totser, BigDecimal storno, BigDecimal diritti, BigDecimal ricarichi,
									 BigDecimal incassidir, BigDecimal incassiindir, BigDecimal finanziamenti, BigDecimal commissioni, BigDecimal rimborsi) {

		eng.LoadRecord(eng.KeyValue);
        eng.Reactivate();  
	  	
	  }	
	  
	  /**
	   * Recomputes the totals on the shared pratica and copies each one into the read-only summary
	   * fields; it does nothing when no pratica is loaded.
	   */
	  void totale() {
		if (EnginePratica.pratica!=null) {
			
			EnginePratica.pratica.calcolaTotali();
		    
		    
            //Definizione attributi dei campi non modificabili
			form.snuTotaleServizi.setValue(EnginePratica.pratica.getpraImportoServizi());

            form.snuDiritti.setValue(EnginePratica.pratica.getpraDiritti());
            form.snuRicarico.setValue(EnginePratica.pratica.getpraRicarico());
			form.snuDirittiPerc.setValue(EnginePratica.pratica.getpraDirittiPerc());
            form.snuRicaricoPerc.setValue(EnginePratica.pratica.getpraRicaricoPerc());
            form.snuDirittiSuStorno.setValue(EnginePratica.pratica.dirittisustorno);
            form.snuStorno.setValue(EnginePratica.pratica.storni);

			form.snuTotalePratica.setValue(EnginePratica.pratica.totalepratica);
			form.snuIncassiDiretti.setValue(EnginePratica.pratica.incDiretti);
            form.snuIncassiIndiretti.setValue(EnginePratica.pratica.incIndiretti);
            form.snuFinanziamenti.setValue( EnginePratica.pratica.finanziamenti);
            form.snuCommissioni.setValue(EnginePratica.pratica.commissioni);
            form.snuRimborsi.setValue(EnginePratica.pratica.rimborsi);
            form.snuSaldoPratica.setValue(EnginePratica.pratica.getpraSaldo());

            // compareTo is used instead of equals, so 0 and 0.00 both count as zero and disable
            // the receipt button, while 15.00 enables it.
            if (form.snuScontiPassivi.getValueAsBigDecimal()==null || form.snuScontiPassivi.getValueAsBigDecimal().compareTo(zero)==0) {
              form.btnStampaRicevutaSconto.setEnabled(false); 
            }
            else {
              form.btnStampaRicevutaSconto.setEnabled(true);
            }
		}
	  }	
  }

  /**
   * Resources load first so applyResources and the field setup can use their texts, then the
   * bindings and event handler are registered, and the engine is opened last, once every field and
   * command exists.
   */
  public void InitializeComponentsTerminated() {
    LoadResources();
    form.applyResources();
    FormDefinition();
    eng.Open();
  }//InitializeComponentsTerminated

  /**
   * Registers each control with the engine under its column or command name and marks computed and
   * key fields as hidden or disabled. It also sets the validation strings, attaches the customer
   * search listeners and configures the lookup combos. The names given here are the ones
   * ValueChanged, setAlwaysHide and setFieldValidator refer to, so a rename must be made in all of
   * them.
   */
  void FormDefinition() {
    
    eng.AttachEvent(new EventManager());
 
    eng.addCommand(form.btnPrecedente,  "PRATICA_PRECEDENTE",     "JButton");
    eng.addCommand(form.btnSuccessivo,  "PRATICA_SUCCESSIVA",     "JButton");    
    eng.addField(form.snuDuplicataDa,       "praIDDuplicataDa",     "OtsNumber");
    // Kept bound but hidden: getParameters reads the duplication source, and isDirittiDaFatturare
    // reads and writes praDirFatt through this field.
    eng.setAlwaysHide("praIDDuplicataDa");
    eng.addField(form.snuPraDirFatt,       "praDirFatt",     "OtsNumber");
    eng.setAlwaysHide("praDirFatt");
    eng.addField(form.snuFiliale,       "filID",     "OtsNumber");
    eng.setAlwaysDisabled("filID");
    eng.addField(form.stxAnno,           "praAnno",    "OtsText");
    eng.setAlwaysDisabled("praAnno");
    eng.addField(form.scoNPratica,           "praNumero",    "OtsCode");
    eng.setAlwaysDisabled("praNumero");
    eng.addField(form.cmbFiliale,   "cmbFiliale","ComboData");
    eng.setAlwaysHide("cmbFiliale");
    // The branch description is filled by setParameters from the hidden branch combo.
    eng.addField(form.stxFiliale,       "filDescrizione","OtsText");
	eng.setAlwaysDisabled("filDescrizione");
    eng.setFixedValue("filDescrizione");
    eng.addField(form.stxOperatore,       "opeUsername","OtsText");
	eng.setAlwaysDisabled("opeUsername");
    eng.setFixedValue("opeUsername");
    eng.addField(form.stxTipoPratica,       "praTipo","OtsText");
	eng.setAlwaysDisabled("praTipo");
    eng.addField(form.stxCodiceOperatore,       "opeID","OtsText");
	eng.setAlwaysDisabled("opeID");
    eng.addField(form.sdaDataVendita,       "praDataVendita","OtsDate");
    eng.addField(form.sdaDataEC,          "praDataEC",  "OtsDate");
    eng.addField(form.cmbCommessa,   "comID",    "ComboData");
	eng.addCommand(form.btnNuovoTipologia, "NUOVA_COMMESSA", "JButton");
	form.btnNuovoTipologia.setFocusable(false);
    // cliID is hidden. The customer is chosen by typing in the code or name fields, whose
    // listeners open the search dialog and store the chosen ID here.
    eng.addField(form.snuCliId,      "cliID",    "OtsNumber");
    eng.setAlwaysHide("cliID");
    eng.addField(form.stxCodiceCliente,         "cliCodice",  "OtsText");
    eng.setAlwaysDisabled("cliCodice");
	eng.addField(form.stxCliente,         "cliRagioneSociale",  "OtsText");
    eng.addCommand(form.btnNuovoCliente,  "NUOVO_CLIENTE", "JButton");
    eng.addField(form.stxDescrizionePratica,          "praDescrizione",  "OtsTextArea");
    eng.addCommand(form.btnImportaTickets,  "IMPORTA_TICKETS", "JButton");
    eng.addCommand(form.btnMastriniPratica,  "MASTRINI_PRATICA", "JButton");
    eng.addField(form.stxProvvDef,          "praStato",  "OtsEnum");
    eng.addField(form.sdaDataScadenza,       "praDataScadenzaRichiesta","OtsDate");
    eng.addField(form.stxDocRicCons,          "praStatoDocumenti",  "OtsEnum");
    eng.addField(form.stxECTO,          "praControllatoEC",  "OtsEnum");
    eng.addField(form.snuPraPropostaImpegnativa,       "praPropostaImpegnativa",    "OtsNumber");
    eng.setAlwaysHide("praPropostaImpegnativa");
    eng.addField(form.cmbCondizioniPagamento, "cpaID", "ComboData");
	eng.addCommand(form.btnNuovoCondizioniPagamento, "NUOVA_CONDIZIONE_PAGAMENTO", "JButton");

     // The two check boxes have keys of their own. chkPropImp drives the hidden proposta field
     // through impostaOperativita, and the GA check box is read by salvaPratica to set type G.
     eng.addField(form.chkPraticaGruppoAperto, "chkPGA",    "JCheckBox");
     eng.addField(form.chkPraPropostaImpegnativa, "chkPropImp",    "JCheckBox");
     eng.addCommand(form.btnBiglietti, "BIGLIETTI_SU_PRATICA", "JButton");
	 eng.addCommand(form.btnMezzi, "MEZZI_SU_PRATICA", "JButton");	 
     eng.addCommand(form.btnSistemazione, "SISTEMAZIONI_SU_PRATICA", "JButton");



	 // Riepilogo Pratica.
     eng.addField(form.snuTotaleServizi,         "praImportoServizi"       ,  "OtsNumber");
     eng.setAlwaysDisabled("praImportoServizi");
     eng.addField(form.snuRicaricoPerc,          "praRicaricoPerc"         ,  "OtsNumber");
     eng.setAlwaysDisabled("praRicaricoPerc");
     eng.addField(form.snuRicarico,              "praRicarico"             ,  "OtsNumber");
     eng.setAlwaysDisabled("praRicarico");
     eng.addField(form.snuDirittiPerc,           "praDirittiPerc"          ,  "OtsNumber");
     eng.setAlwaysDisabled("praDirittiPerc");
     eng.addField(form.snuDiritti,               "praDiritti"              ,  "OtsNumber");
     eng.setAlwaysDisabled("praDiritti");
	 eng.addField(form.snuDirittiSuStorno, "pradirittisustorno", "OtsNumber");
	 eng.setAlwaysDisabled("pradirittisustorno");
	 eng.addField(form.snuStorno, "praStorno", "OtsNumber");
	 eng.setAlwaysDisabled("praStorno");
     eng.addField(form.snuTotalePratica,         "VolatileTotalePratica"   ,  "OtsNumber");
     eng.setAlwaysDisabled("VolatileTotalePratica");
     eng.addField(form.snuIncassiDiretti,        "praIncassiDiretti"       ,  "OtsNumber");
     eng.setAlwaysDisabled("praIncassiDiretti");
     eng.addField(form.snuIncassiIndiretti,      "praIncassiIndiretti"     ,  "OtsNumber");
     eng.setAlwaysDisabled("praIncassiIndiretti");
     eng.addField(form.snuFinanziamenti,         "praFinanziamenti"        ,  "OtsNumber");
     eng.setAlwaysDisabled("praFinanziamenti");
     eng.addField(form.snuCommissioni,           "praCommissioni"          ,  "OtsNumber");
     eng.setAlwaysDisabled("praCommissioni");
     eng.addField(form.snuScontiPassivi,         "praSconto"               ,  "OtsNumber");
     eng.addField(form.snuRimborsi,              "praRimborsi"             ,  "OtsNumber");
     eng.setAlwaysDisabled("praRimborsi");
     eng.addField(form.snuSaldoPratica,          "praSaldo"                ,  "OtsNumber");
     eng.setAlwaysDisabled("praSaldo");
     eng.setFieldAutoCode("praNumero", false);
     

	 // Servizi 
	 eng.addCommand(form.btnViaggiConCommissioni,            "GESTIONE_VIAGGICC",    "JButton");
	 eng.addCommand(form.btnTicketAerei,           "GESTIONE_TKT_AEREI",        "JButton");
	 eng.addCommand(form.btnTicketFerroviari,      "GESTIONE_TKT_FERROVIARI",   "JButton");
	 eng.addCommand(form.btnTicketMarittimi,       "GESTIONE_TKT_MARITTIMI",    "JButton");
	 eng.addCommand(form.btnNoleggiAutoBus,        "GESTIONE_NOLEGGI",          "JButton");
	 eng.addCommand(form.btnHotel,                 "GESTIONE_HOTEL",            "JButton");
	 eng.addCommand(form.btnVarie,                 "GESTIONE_VARIE",            "JButton");
     eng.addCommand(form.btnViaggi74Ter,           "GESTIONE_VIAGGI_NETTO",     "JButton");
	 eng.addCommand(form.btnDuplicaPratica,           "DUPLICA_PRATICA",     "JButton");
     eng.addCommand(form.btnDocumenti,                 "DOCUMENTI",            "JButton");
     eng.addCommand(form.btnPraticheAssociate,        "PRATICHE_ASSOCIATE", "JButton");
   	 eng.addCommand(form.btnIncassiRimborsi,                "INCASSI",           "JButton");   
     eng.addCommand(form.btnVisualizzaServizi,                "VISUALIZZA_SERVIZI",           "JButton"); 
     eng.addCommand(form.btnStatoPratica,                "STATO_PRATICA",           "JButton"); 
     eng.addCommand(form.btnStampaRiepilogoPratica, "STAMPA_RIEPILOGO_PRATICA", "JButton");
     eng.addCommand(form.btnStampaRicevutaSconto, "STAMPA_RICEVUTA_SCONTO", "JButton");
     eng.addCommand(form.btnStampaBollaConsegna, "STAMPA_BOLLA_CONSEGNA", "JButton");
     eng.addCommand(form.btnFatturazioneDiritti,                "FATTURA_DIRITTI",           "JButton");
     eng.addCommand(form.btnFatt74TerOrd,                "FATTURA_74_ORD",           "JButton");
     eng.addCommand(form.btnLinkSitiServizi, "NOTE_LINK", "JButton");	 
	 eng.addCommand(form.btnUscita,                "EXIT_FORM",           "JButton");

	 // Validazione
    eng.setFieldValidator("VolatileTotalePratica", "N|##0.00|O");
    eng.setFieldValidator("praIncassiIndiretti",   "N|##0.00|O");
    eng.setFieldValidator("praIncassiDiretti",     "N|##0.00|O");

	 eng.setFieldValidator("praStato",              "D,P||R");
	 eng.setFieldValidator("praStatoDocumenti",     "N,R,C||R");
	 eng.setFieldValidator("praControllatoEC",      "N,S||O");
	 eng.setFieldValidator("filID",                 "R");	 
	 eng.setFieldValidator("praDirFatt",            "R");
	 eng.setFieldValidator("praAnno",               "S|4|U|R");
     eng.setFieldValidator("praPropostaImpegnativa", "NI|0|O");
     eng.setFieldValidator("praPropostaImpegnativa", "NI|0|O");
	 eng.setFieldValidator("praNumero",             "C|6|U|R");
	 eng.setFieldValidator("praTipo",               "S|2|U|R");
 	 eng.setFieldValidator("opeID",                 "R");
     eng.setFieldValidator("praDataVendita",        "D|dd/MM/yyyy|R|NOW_DATE");
	 eng.setFieldValidator("praDataEC",             "D|dd/MM/yyyy|R|NOW_DATE");
	 eng.setFieldValidator("praDataScadenzaRichiesta", "D|dd/MM/yyyy|R|NOW_DATE");
	 eng.setFieldValidator("comID",                 "O");
     eng.setFieldValidator("cliID",                 "R");
     eng.setFieldValidator("praDescrizione",        "S|200|X|R");
	 eng.setFieldValidator("cpaID",             	"R");
	 eng.setFieldValidator("praImportoServizi",     "NBD|#,##0.00|O");
     eng.setFieldValidator("praRicaricoPerc",     	"NBD|#,##0.00|O");
	 eng.setFieldValidator("praRicarico",           "NBD|#,##0.00|O");
	 eng.setFieldValidator("praDirittiPerc",     	"NBD|#,##0.00|O");
	 eng.setFieldValidator("praDiritti",           	"NBD|#,##0.00|O");
	 eng.setFieldValidator("pradirittisustorno",    "NBD|#,##0.00|O");
	 eng.setFieldValidator("praStorno",    			"NBD|#,##0.00|O");
     eng.setFieldValidator("VolatileTotalePratica",	"NBD|#,##0.00|O");
	 eng.setFieldValidator("praIncassiDiretti", "NBD|#,##0.00|O");
	 eng.setFieldValidator("praIncassiIndiretti", "NBD|#,##0.00|O");
	 eng.setFieldValidator("praFinanziamenti",              "NBD|#,##0.00|O");
	 eng.setFieldValidator("praCommissioni",    "NBD|#,##0.00|O");
	 eng.setFieldValidator("praSconto",    			"NBD|#,##0.00|O");
	 eng.setFieldValidator("praRimborsi",    		"NBD|#,##0.00|O");
	 eng.setFieldValidator("praSaldo",    			   "NBD|#,##0.00|O");
      
    //** Gestione degli Eventi ***********************************************
 
    form.stxCodiceCliente.addMouseListener(new boPratica.SearchKeyMouseListener("CodiceCliente","codice"));
    form.stxCodiceCliente.addKeyListener(new boPratica.SearchKeyMouseListener("CodiceCliente","codice"));
    form.stxCliente.addMouseListener(new boPratica.SearchKeyMouseListener("Cliente","descrizione"));          
    form.stxCliente.addKeyListener(new boPratica.SearchKeyMouseListener("Cliente","descrizione"));          
	   
    form.cmbCommessa.SetModel(2,1);
    form.cmbCommessa.SetColumn(0,15,"comCodice");
    form.cmbCommessa.SetColumn(1,40,"comDescrizione");
    form.cmbCommessa.SetRecordID(117,"comDescrizione",100);
    form.cmbCommessa.setPopupWidth(300);
    form.cmbCommessa.setNewButton(eng.getCommand("NUOVA_COMMESSA"));
    form.cmbCommessa.Activate();
    
    // The branch combo is hidden and its first column has zero width; setParameters uses it only
    // to look up the branch name for stxFiliale.
    form.cmbFiliale.SetModel(2,1);
    form.cmbFiliale.SetColumn(0,0,"filCodice");
    form.cmbFiliale.SetColumn(1,150,"filRagioneSociale");
    form.cmbFiliale.SetRecordID(146,"filRagioneSociale",100);
    form.cmbFiliale.Activate();
    
    form.cmbCondizioniPagamento.SetModel(2,1);
    form.cmbCondizioniPagamento.SetColumn(0,15,"cpaCodice");
    form.cmbCondizioniPagamento.SetColumn(1,40,"cpaDescrizione");
    form.cmbCondizioniPagamento.SetRecordID(18,"cpaDescrizione",55);
    form.cmbCondizioniPagamento.setNewButton(eng.getCommand("NUOVA_CONDIZIONE_PAGAMENTO"));
    form.cmbCondizioniPagamento.Activate();
    
    OtsDisplay.AdjustSize(form);
  }//FormDefinition
  
  //** Metodi di utilità degli importi ********************************************************************************************
	
	
  
	/*=====================================================================
	 * Metodi per acquisire, impostare, estrarre dal DB i totali
	 * ====================================================================	 
	*/
    
    public void calcolaTotali() {
		// Reloads the current key so the shared pratica holds stored data, then refreshes the
		// summary fields from it.
		eng.LoadRecord(eng.KeyValue);        
        callevent.totale();
	}	
    
	/**
	 * Copies the cached customer's code and name to the form and enables ticket import; when
	 * getgestec is true the incassi button is disabled. It does nothing when no customer is
	 * cached. It never re-enables incassi, so the navigation and reload paths enable it again
	 * before loading another pratica.
	 */
	public void impostaCliente() {
		if (cliente!=null) {
			//carico attributi non modificabili
			form.stxCodiceCliente.setValue(cliente.getcliCodice());
			form.stxCliente.setText(cliente.getcliRagioneSociale());
			//** Gestione Tickets Automatici***************************  
			form.btnImportaTickets.setEnabled(true);
            if(cliente.getgestec()) {
                form.btnIncassiRimborsi.setEnabled(false);
    
            }

            eng.Focus(14);
        }	
	}

	//*********************************************************************************************
	class EventManager extends EngineEvent {
		
		
	
		public boolean ConfirmDelete() {
		    
			// OK_OPTION and YES_OPTION are both 0 in Swing, so Yes confirms the delete, while No
			// or closing the dialog refuses it.
			int r=JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE,
																														JOptionPane.YES_NO_OPTION);
			if (r==JOptionPane.OK_OPTION) return true;
			
			return false;
		}//ConfirmDelete							
	
		public void AfterExit() {
			form.call=null; // Distruzione dell'evento di callback

		}//AfterExit
		
		/**
		 * Runs each time the form shows a record, in this order: type and GA controls, totals,
		 * neighbour buttons in edit mode, the date range for the pratica year, the header
		 * parameters, the proposta impegnativa state and finally the customer. validateTipoPratica
		 * must come before impostaControlliGA because the latter uses the tipopratica it sets.
		 */
		public void AfterActivate() {
			validateTipoPratica(); // fa un test del tipo pratica e rende visibili i diversi bottoni
		    impostaControlliGA();  // fa le modifiche per il click di un tipo diverso 
			
			callevent.totale();

			if (eng.getMode()=='E') {
				gestionePraticheVicine();
			}
			eng.setCursor(0);
            
        // The year comes from the year field when it has text, otherwise from the main window's
        // current year.
        int anno=OtsPanel.fmain.Anno;
        
        if(form.stxAnno.getText()!=null && !form.stxAnno.getText().equals("")) {
            anno=Integer.valueOf(form.stxAnno.getText());
        }
        else {
            anno=OtsPanel.fmain.Anno;
        }
        SIU_Date data_vendita=new SIU_Date(form.sdaDataVendita.getDate());
        // If the sale date lies in another year, both the sale and EC dates move to 31 December of
        // the pratica year. The sale date picker is then limited to that year, so verifyDate's
        // year check can pass.
        if(anno!=data_vendita._anno) {
            SIU_Date nuova_data=new SIU_Date(31,12,anno);
            form.sdaDataVendita.setDate(nuova_data.getDate());
            form.sdaDataEC.setDate(nuova_data.getDate());
        }
        
        form.sdaDataVendita.setSelectableDateRange(new SIU_Date(1,1,anno).getDate(), new SIU_Date(31,12,anno).getDate());
        
            setParameters();

		
		//creo gestione per visualizzare se non modificare il radiobutton di proposta impegnativa
		tPraticheBO pratica=EnginePratica.pratica;
		boolean impegnativa=false;
		if (pratica!=null) {
		if (pratica.getpraPropostaImpegnativa()!=null && pratica.getpraPropostaImpegnativa().intValue()>0)
			impegnativa=true;

		if ( (pratica.stato.isEsportatoInCoge()  ||  pratica.stato.getIncassi().compareTo(zero)!=0) && !impegnativa) 
			form.chkPraPropostaImpegnativa.setEnabled(false);
		}
		form.chkPraPropostaImpegnativa.setSelected(impegnativa);
		impostaOperativita(impegnativa);
		
		//Rileggo il Cliente per avere la amministrazione
        Integer cliId=(Integer)form.snuCliId.getValue();
             
        if (cliId!=null) {
          cliente=OtsPanel.fmain.lsdb.getCliente(cliId);
          
          if (cliente !=null) {
           impostaCliente();
          }
        }		
		eng.Focus(0);         
		
		
		}//AfterActivate
		
		/**
		 * Three outcomes after reactivation: close the form if EXIT_FORM was waiting on diritti
		 * invoicing, reload the same key when praticaSbloccata is set, or otherwise run the full
		 * AfterActivate again.
		 */
		public void AfterReactivate() {
			if (preparedforexit) {
				eng.Exit();
			}
			else if (praticaSbloccata) {
				// Cleared before the reload, so a later reactivation does not reload again.
				praticaSbloccata=false;
				Integer praID=eng.KeyValue;
				eng.LoadRecord(praID);
                eng.Reactivate();
            }
            else {
				AfterActivate();
			}
		}//AfterReactivate
		
		public void AfterNew() {

		}//AfterNew
		
		public void AfterEdit() {
		}//AfterEdit
		
		/**
		 * Takes the saved key and version from the descriptor's key and version positions and
		 * keeps them on the engine and the form ID, then shows the stored values and rebuilds
		 * form.Parameters.
		 */
		public void AfterSave(RecordValue rv, RecordDescriptorImpl rd) {
			FieldValue pkFld=rv.getFieldValue(rd.getNFieldIDKey());
			FieldValue verFld=rv.getFieldValue(rd.getNFieldIDVersion());
			eng.KeyValue=(Integer)pkFld.oFieldValue;
			eng.VersionValue=(Integer)verFld.oFieldValue;
      
			form.ID = eng.KeyValue;
      
			eng.FillComponents(rv);

			form.Parameters = getParameters();
		}//AfterSave
		
		public void BeforeSave(Object p) {
			RecordValue rv=null;
			if (p instanceof Vector) rv=(RecordValue)(((Vector)p).get(0)); // Preso il primo record
			else if (p instanceof RecordValue) rv=(RecordValue)p;
			if (rv==null) return;
	        
			RecordDescriptorImpl rd=eng.getControlsRecordDescriptor();
			
            FieldValue pubCodiceiva=rv.getFieldValue(rd.getFieldID("idObj"));
			if (pubCodiceiva==null) return;
			
		  
		}//BeforeSave
		
		public void BeforeLoad() {
			isLoading=true;
		}
		
		public void AfterLoad(Object p) {
			isLoading=false;
		}
		
		//** Gestione del passaggio tra le pratiche vicine
		
		public void gestionePraticheVicine() {
			praticaPrecedente = EnginePratica.pratica.getpraticaPrecedente();
			praticaSuccessiva = EnginePratica.pratica.getpraticaSuccessiva();
			
			form.btnPrecedente.setEnabled((eng.getMode()=='E') && (praticaPrecedente!=null));
			form.btnSuccessivo.setEnabled((eng.getMode()=='E') && (praticaSuccessiva!=null));
		}
		
  //** Gestione dei Comandi ***************************************************************************************************
		
		public void Command(String sCmd, Hashtable hParameters) {

			super.Command(sCmd, hParameters);
          
		    if(verifyDate()==false) return;
          
		    Hashtable parameters=getParameters();
        
		    // Exit sequence: save, then either open diritti invoicing and leave the closing to
		    // AfterReactivate, offer the Ssing 74ter invoice, or close. If the save fails, the
		    // user is asked whether to leave anyway, and No keeps the form open.
		    if (sCmd.equals("EXIT_FORM")) {
		        boolean salva = salvaPratica();
		        if (salva){
			        //Verifica fatturazione diritti non effettuata.
			        if (!dirittiAppenaFatturati && !form.stxTipoPratica.getText().equals("7") && !form.chkPraPropostaImpegnativa.isSelected() && isDirittiDaFatturare()){
                // Makes the next AfterReactivate close the form instead of reactivating it.
                preparedforexit=true;

				        // Apro la maschera per il calcolo dei diritti.
                OtsPanel.fmain.stack.OpenPanelAddExit("fFatturazioneDiritti", callevent, prepareParameters("praDiritti", form.snuDiritti.getValueAsBigDecimal()));
                
                // Lets a search or preventivi list that opened this form refresh its results.
                ricercapratiche();
			        } else {
				        //controlliamo che il cliente sia di tipo 'ssing'
				        if (isDaFatturareSsing()){
					        //apriamo la fattura per ssing.
					        fattura74ter();
                  
					        ricercapratiche();
				        } else {
    					    ricercapratiche();
          				eng.Exit();
        				}
			        }
        		} else {
        		    int r=JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("USCITA_SU_SALVATAGGIO_FALLITO"), fMain.DIALOG_TITLE,
                                                                                                                             JOptionPane.YES_NO_OPTION);
		            if (r==JOptionPane.NO_OPTION) return;
        		     
        		    eng.Exit();
        	      }
        	}//*** FINE EXIT
		  
		    else if (sCmd.equals("MASTRINI_PRATICA")) {
		        if (parameters!=null) OtsPanel.fmain.stack.OpenPanelAdd("fMastriniPratica", parameters);
		        else showMsgParameter();
	        }	
		    else if (sCmd.equals("IMPORTA_TICKETS")) {

		        // A blank description gets a default resource text before saving.
		        if (form.stxDescrizionePratica.getText()==null || form.stxDescrizionePratica.getText().equals("")) {
                form.stxDescrizionePratica.setText(form.boLogic.getResource(6));
            }
		        boolean salva = salvaPratica();
		        if (salva) {
		            eng.Edit();
          		  // If the key is still null or 0 after saving, the user is told to retry instead
          		  // of opening the capture panel with no pratica.
          		  if (eng.KeyValue==null || eng.KeyValue.intValue()==0) {
                    JOptionPane.showMessageDialog(OtsPanel.fmain, "Sistema impegnato!\n Attendere qualche secondo e riprovare");
                }
          		  else {
                  // cliID and praID go into the main window's shared Parameters map. That map is
                  // passed to fCatturaDati together with a ReloadRecordEvent it can use to show
                  // this pratica again.
                  OtsPanel.fmain.Parameters.put("cliID", form.snuCliId.getValue());
                  OtsPanel.fmain.Parameters.put("praID", eng.KeyValue);
               
                OtsPanel.fmain.stack.OpenPanelAdd("fCatturaDati", new ReloadRecordEvent(), OtsPanel.fmain.Parameters);
            }
        }
				}//*** fine cmd IMPORTA_TICKETS
				
				else if (sCmd.equals("NUOVO_CLIENTE")) {
					// Opens the customer form in new-record mode; its callback writes the new
					// customer ID into cliID.
					Hashtable pars= new Hashtable();
					pars.put("CLIENTE", "NUOVO");
					
					//Apertura modale con callback
					NuovoClienteCallEvent evt=new NuovoClienteCallEvent();
					OtsPanel.fmain.stack.OpenPanelAdd("fClienti", evt, pars);
			    }	
			    else if (sCmd.equals("NUOVA_CONDIZIONE_PAGAMENTO")) {
					//Apertura modale con callback al combo
					ComboEvent evt=new ComboEvent(form.cmbCondizioniPagamento);
					OtsPanel.fmain.stack.OpenPanelAddExit("fCondizioniPagamento", evt);
			    }	
			    else if (sCmd.equals("BIGLIETTI_SU_PRATICA")){
			        if (parameters!=null) OtsPanel.fmain.stack.OpenPanelAdd("fBigliettiSuPratica", parameters);
		          	else showMsgParameter();
	        }	
			    else if (sCmd.equals("MEZZI_SU_PRATICA")){
			        if (parameters!=null) OtsPanel.fmain.stack.OpenPanelAdd("fMezziSuPratica", parameters);
		          	else showMsgParameter();
	        }		
		    else if (sCmd.equals("SISTEMAZIONI_SU_PRATICA")){
		        if (parameters!=null) OtsPanel.fmain.stack.OpenPanelAdd("fSistemazioniSuPratica", parameters);
      		  else showMsgParameter();
        }		
			    else if (sCmd.equals("NUOVA_COMMESSA")) {
					//Apertura modale con callback al combo
					ComboEvent evt=new ComboEvent(form.cmbCommessa);
					OtsPanel.fmain.stack.OpenPanelAddExit("fCommessa", evt);
			    }	
			    else if (sCmd.equals("GESTIONE_TKT_AEREI")) {
                // Service commands follow one pattern: a default description when blank, a save,
                // then the panel opens only if the service-invoiced mask has no bit outside the
                // one this service accepts. Here the mask may be 0 or 2: 2&~2 is 0 and opens the
                // panel, while 3&~2 is 1 and shows SERVIZIO_FATTURATO.
                Configuration.reStartTimer();
                if (form.stxDescrizionePratica.getText()==null || form.stxDescrizionePratica.getText().equals("")) {
                form.stxDescrizionePratica.setText(form.boLogic.getResource(6));
                }
				        boolean salva = salvaPratica();
				        if (salva) {
                                int servizioFatturato=eng.getServizioFatturato();
                            if ((servizioFatturato&(~2))==0) {
					        OtsPanel.fmain.stack.OpenPanelAdd("fTktAerei", callevent, prepareParameters(null,null));
				      	}
				        else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
			        }
	        }
			    else if (sCmd.equals("GESTIONE_TKT_FERROVIARI")) {
                if (form.stxDescrizionePratica.getText()==null || form.stxDescrizionePratica.getText().equals("")) {
                form.stxDescrizionePratica.setText(form.boLogic.getResource(7));
                }
				        boolean salva = salvaPratica();
				        if (salva){
                            int servizioFatturato=eng.getServizioFatturato();
                            // Allowed mask values are 0 and 4; for example 6&~4 leaves 2 and
                            // blocks the panel.
                            if ((servizioFatturato&(~4))==0) {
					        OtsPanel.fmain.stack.OpenPanelAdd("fTktFerroviari", callevent, prepareParameters(null,null));
				      	}
				        else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
			        }
	        }
			    else if (sCmd.equals("GESTIONE_TKT_MARITTIMI")) {
                if (form.stxDescrizionePratica.getText()==null || form.stxDescrizionePratica.getText().equals("")) {
                form.stxDescrizionePratica.setText(form.boLogic.getResource(8));
                }
				        boolean salva = salvaPratica();
				        if (salva) {
                            int servizioFatturato=eng.getServizioFatturato();
                            // Allowed mask values are 0 and 8.
                            if ((servizioFatturato&(~8))==0) {
					         OtsPanel.fmain.stack.OpenPanelAdd("fTktMarittimi", callevent, prepareParameters(null,null));
				      	}
				       else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
			        }
	        }
			    else if (sCmd.equals("GESTIONE_HOTEL")) {
				        boolean salva = salvaPratica();
				        if (salva) {
                    int servizioFatturato=eng.getServizioFatturato();
					        // Either test passing opens the panel, so the mask may be 0, 0x20 or
					        // 0x40. 0x60 fails both tests, leaving 0x40 and 0x20, and is refused.
					        if((servizioFatturato&(~0x20))==0 || (servizioFatturato&(~0x40))==0) {
		                OtsPanel.fmain.stack.OpenPanelAdd("fHotel", callevent, prepareParameters(null,null));
				          }
					        else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
			        }
	        }
			    else if (sCmd.equals("GESTIONE_VIAGGICC")) {
				        boolean salva = salvaPratica();
                if (salva) {
                    int servizioFatturato=eng.getServizioFatturato();
                    // Only 0 or 1 may be set. The panel also receives the current saldo, with null
                    // passed as zero, and the form itself.
                    if ((servizioFatturato&(~1))==0) {
                        BigDecimal saldo= (BigDecimal) form.snuSaldoPratica.getValueAsBigDecimal();
                        OtsPanel.fmain.stack.OpenPanelAdd("fViaggiCommissione", callevent,
                                                                                prepareParameters("praSaldo",(saldo==null)?zero:saldo), form);
                      }
                      else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
                    }
            }
			    else if (sCmd.equals("GESTIONE_VIAGGI_NETTO")) {
                        boolean salva = salvaPratica();
				        if (salva) {
                        int servizioFatturato=eng.getServizioFatturato();
                        // This service opens only when no service is invoiced at all. Its saldo
                        // reaches the panel only when non-null, because prepareParameters skips
                        // null values.
                        if (servizioFatturato==0) {
						    BigDecimal praSaldo=(BigDecimal)form.snuSaldoPratica.getValueAsBigDecimal();
					        OtsPanel.fmain.stack.OpenPanelAdd("fViaggi74Ter", callevent,
																						  prepareParameters("praSaldo",praSaldo), form);
				      }
					  else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
			        }
	        }
			    else if (sCmd.equals("GESTIONE_VARIE")) {
				        boolean salva = salvaPratica();
				        if (salva) {
                        int servizioFatturato=eng.getServizioFatturato();
 					        if((servizioFatturato&(~0x20))==0 || (servizioFatturato&(~0x40))==0) {
				            	OtsPanel.fmain.stack.OpenPanelAdd("fVarie", callevent, prepareParameters(null,null));
					        }
					        else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
    			    }
    	    }
			    else if (sCmd.equals("GESTIONE_NOLEGGI")) {
				        boolean salva = salvaPratica();
				        if (salva) {
                        int servizioFatturato=eng.getServizioFatturato();
					        // Allowed mask values are 0 and 0x10.
					        if ((servizioFatturato&(~0x10))==0) {
					          OtsPanel.fmain.stack.OpenPanelAdd("fNoleggi", callevent, prepareParameters(null,null));
				        }
                        	else JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("SERVIZIO_FATTURATO"));
			        }
	        }
				    else if (sCmd.equals("INCASSI")) {
				        // Incassi opens after any successful save with no mask check, receiving
				        // the saldo and the form.
				        boolean salva = salvaPratica();
                if (salva) {
				           OtsPanel.fmain.stack.OpenPanelAdd("fIncassi",callevent,
           		                                                        prepareParameters("praSaldo",form.snuSaldoPratica.getValueAsBigDecimal()), form);
			          }
	      }
			else if (sCmd.equals("FATTURA_DIRITTI")) {
              // Not offered for type 7. The amount passed is diritti plus diritti su storno, with
              // null read as zero: 10.00 and 2.50 give 12.50, and 10.00 with null gives 10.00.
              if(!form.stxTipoPratica.getText().equals("7")) {
                if(salvaPratica()) {
                    BigDecimal diritti=zero;
                    BigDecimal dirittisustorno=zero;
                    if (form.snuDiritti!=null && form.snuDiritti.getValueAsBigDecimal()!=null) {
                        diritti=form.snuDiritti.getValueAsBigDecimal();
                    }
                    if (form.snuDirittiSuStorno!=null && form.snuDirittiSuStorno.getValueAsBigDecimal()!=null) {
                        dirittisustorno=form.snuDirittiSuStorno.getValueAsBigDecimal();
                    }
                    diritti=diritti.add(dirittisustorno);
					            OtsPanel.fmain.stack.OpenPanelAdd("fFatturazioneDiritti", callevent,
				                                                          prepareParameters("praDiritti",diritti));
				          }
				      }
	        }
     else if (sCmd.equals("FATTURA_74_ORD")) {
            fattura74ter();
	        }
	        else if (sCmd.equals("NOTE_LINK")) {           
            if(salvaPratica()) {
    		    
                /*Evento con cui la maschera chiamata fa ricaricare la pratica */
                ReloadRecordEvent rre=new ReloadRecordEvent();

                // The reload callback travels inside form.Parameters under reloadEvent, since this
                // panel is opened without a callback argument.
                form.Parameters.put("reloadEvent", rre);
		        OtsPanel.fmain.stack.OpenPanelAdd("fNoteELink", form.Parameters);                
			        
            }
		    }
        else if (sCmd.equals("VISUALIZZA_SERVIZI")) {           
            if(salvaPratica()) {
                // praTipo is added from the shared pratica so the services panel gets the saved
                // type.
                form.Parameters.put("praTipo",EnginePratica.pratica.getpraTipo());
		        OtsPanel.fmain.stack.OpenPanelAdd("fVisualizzazioneServizi", callevent, form.Parameters);                
			    }
		    }
        else if (sCmd.equals("DUPLICA_PRATICA")) {           
            if(salvaPratica()) {
    		    // This form closes first, then fDuplicaPratica opens with the current
    		    // form.Parameters.
    		    eng.Exit();
		        OtsPanel.fmain.stack.OpenPanelAddExit("fDuplicaPratica", null, form.Parameters);                
			        
            }
		    }	
        else if (sCmd.equals("DOCUMENTI")) {           
            if(salvaPratica()) {
		        OtsPanel.fmain.stack.OpenPanelAdd("fDocumenti", form.Parameters);                			        
            }
		    }
        else if (sCmd.equals("PRATICHE_ASSOCIATE")) {           
            if(salvaPratica()) {
                // Unlike DUPLICA_PRATICA, the shared pratica is cleared before exiting.
                EnginePratica.pratica=null;
    		    eng.Exit();   
		        OtsPanel.fmain.stack.OpenPanelAddExit("fPraticheAssociate", null, form.Parameters);                			        
            }
		    }	
        else if (sCmd.equals("STATO_PRATICA")) {           
            if(salvaPratica()) {
              if (parameters!=null) OtsPanel.fmain.stack.OpenPanelAdd("fStatoPratica", callevent, parameters, form);
              else showMsgParameter();
            }
		    }
            else if (sCmd.equals("STAMPA_RIEPILOGO_PRATICA")) {           
                
                if(salvaPratica()) {
                    // Printing reloads the data, then prints only when the stored discount equals
                    // the one on screen, with null on either side set to zero first.
                    // BigDecimal.equals also compares scale, so 5.0 and 5.00 count as different
                    // and nothing is printed.
                    eng.Reactivate();  //Rileggo tutti i dati per fare il controllo successivo
                    
					String par3="";
					if (EnginePratica.pratica.getpraSconto()==null ) EnginePratica.pratica.setpraSconto(zero);
					if (form.snuScontiPassivi.getValue()==null) form.snuScontiPassivi.setValue(zero);

					if (EnginePratica.pratica.getpraSconto().equals(form.snuScontiPassivi.getValueAsBigDecimal())) {
						// When the pratica has 74ter services the user picks between two options.
						// The second (index 1) appends par2=0 and par3=74ter to the report query;
						// the first, or closing the dialog, prints without them.
						if (EnginePratica.pratica.serviziViaggi74ter()!=null && EnginePratica.pratica.serviziViaggi74ter().size()>0)
						
							if (showOptionPanel(getResource(22), fMain.DIALOG_TITLE, null,
                                                                                 new String[]{getResource(23),
                                                                                 getResource(24)}, getResource(23))==1) {
  							   par3="&par2=0&par3=74ter";
							}
						// Type A prints RiepilogoPratica; any other type prints the BolleConsegna
						// report with sTipo Riepilogo.
						if (EnginePratica.pratica.getpraTipo().equals("A")) PrintDocument("&sReport=RiepilogoPratica&sTipo=Riepilogo&par1="+EnginePratica.pratica.getidObj()+par3);
						else PrintDocument("&sReport=BolleConsegna&sTipo=Riepilogo&par1="+EnginePratica.pratica.getidObj()+par3);

					}		

                }
            }
            else if (sCmd.equals("STAMPA_BOLLA_CONSEGNA")) {           
                
                if(salvaPratica()) {
                    eng.Reactivate();  //Rileggo tutti i dati per fare il controllo successivo
                    
					String par3="";
					if (EnginePratica.pratica.getpraSconto()==null ) EnginePratica.pratica.setpraSconto(zero);
					if (form.snuScontiPassivi.getValue()==null) form.snuScontiPassivi.setValue(zero);
					if (EnginePratica.pratica.getpraSconto().equals(form.snuScontiPassivi.getValueAsBigDecimal())) {

						if (EnginePratica.pratica.serviziViaggi74ter()!=null && EnginePratica.pratica.serviziViaggi74ter().size()>0)
							if (showOptionPanel(getResource(22), fMain.DIALOG_TITLE, null,
                                                                                 new String[]{getResource(23),
                                                                                 getResource(24)}, getResource(23))==1) {
 								    par3="&par2=0&par3=74ter";
							}
						// Same checks as the summary print, but always the BolleConsegna report
						// with sTipo Bolla.
						PrintDocument("&sReport=BolleConsegna&sTipo=Bolla&par1="+EnginePratica.pratica.getidObj()+par3);

					}		

                }
            }
            else if (sCmd.equals("STAMPA_RICEVUTA_SCONTO")) {           
                
                if(salvaPratica()) {
                    eng.Reactivate();  //Rileggo tutti i dati per fare il controllo successivo

					String par3="";
					if (EnginePratica.pratica.getpraSconto()==null ) EnginePratica.pratica.setpraSconto(zero);
					if (form.snuScontiPassivi.getValue()==null) form.snuScontiPassivi.setValue(zero);

					if (EnginePratica.pratica.getpraSconto().equals(form.snuScontiPassivi.getValueAsBigDecimal())) {
						if (EnginePratica.pratica.serviziViaggi74ter()!=null && EnginePratica.pratica.serviziViaggi74ter().size()>0)
							if (showOptionPanel(getResource(22), fMain.DIALOG_TITLE, null,
                                                                                 new String[]{getResource(23),
                                                                                 getResource(24)}, getResource(23))==1) {
 								    par3="&par2=0&par3=74ter";
							}
						PrintDocument("&sReport=BolleConsegna&sTipo=Sconto&par1="+EnginePratica.pratica.getidObj()+par3);

					}		

                }
            }
			
	        else if (sCmd.equals("PRATICA_PRECEDENTE")) {
                // Navigation unticks the GA check box and re-enables incassi and storno before
                // loading the neighbour and reactivating, so the neighbour starts from that state.
                if (praticaPrecedente!=null){
                    eng.KeyValue=praticaPrecedente.intValue();
		            form.chkPraticaGruppoAperto.setSelected(false);
                    form.btnIncassiRimborsi.setEnabled(true);
                    form.snuStorno.setEnabled(true);
                    eng.LoadRecord(praticaPrecedente);
                    eng.Reactivate();                                    
                }
			}
			else if (sCmd.equals("PRATICA_SUCCESSIVA")) {
			    if (praticaSuccessiva!=null) {
                eng.KeyValue=praticaSuccessiva.intValue();
    			form.chkPraticaGruppoAperto.setSelected(false);
                    form.btnIncassiRimborsi.setEnabled(true);
                    form.snuStorno.setEnabled(true);
                    eng.LoadRecord(praticaSuccessiva);
				            eng.Reactivate();    
			    }
			}
		}//Command
	
		/**
		 * Runs only when the opener is a search or preventivi form. The form's callback is then
		 * cast to that search's callback and cerca refreshes the list; a null callback is skipped.
		 */
		private void ricercapratiche() {
			if ((form.opener instanceof fRicercaPratiche) || (form.opener instanceof fPreventivi)) {
			    boRicercaPratiche.RicercaPraticaCallEvent p = (boRicercaPratiche.RicercaPraticaCallEvent) form.call;
			    if (p != null) {
				    p.cerca();
			    }
			}
		}

    	/**
    	 * Skipped for type D. It saves through eng.Update, returns to edit mode and passes the
    	 * services and total amounts to the 74ter invoice panel in form.Parameters.
    	 */
    	private void fattura74ter() {
		    if (!form.stxTipoPratica.getText().equals("D")){
		        if (eng.Update()) {
			          eng.Edit();
                form.Parameters.put("praImportoServizi", form.snuTotaleServizi.getValueAsBigDecimal());
                form.Parameters.put("snuTotalePratica", form.snuTotalePratica.getValueAsBigDecimal());
			          OtsPanel.fmain.stack.OpenPanelAdd("fFattura74Ter", form.Parameters);
		        }
          }
		}

		/**
		 * Asks the server whether the pratica must be invoiced as Ssing. Only the reply vero leads
		 * to a Yes/No question, and only Yes returns true. A null reply or any failure in the call
		 * is caught and gives false.
		 */
		private boolean isDaFatturareSsing(){
		  boolean result=false;
		  try {
        ProtocolNew nproto=new ProtocolNew(Configuration.getUrlProtocolNew());
        String dafatturare=(String)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "dafatturaressing", eng.KeyValue));
        if (dafatturare.equals("vero")){
          int r=JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource(11), fMain.DIALOG_TITLE,
                                                                                   JOptionPane.YES_NO_OPTION);
          	if (r==JOptionPane.OK_OPTION) {
        	    result=true;
		        } else {
			        result=false;
		        }
        } 
		  } catch (Exception e) {
        e.printStackTrace();
        result=false;
      }
      return result;
		}

		/**
		 * Reacts to a field change by component kind. The discount updates the pratica and the
		 * totals, the sale date is copied into the EC date, and the impegnativa check box updates
		 * operativity. A cliID change reloads the customer whatever the kind.
		 */
		public void ValueChanged(String sField) {
			if(isLoading) return;
			if (isValueChange) return;
			// Set for the whole body, so values set below do not re-enter; it is cleared only at
			// the end.
			isValueChange=true;
			if (eng.getField(sField).getComponent() instanceof OtsField) {
				OtsField sm=(OtsField)eng.getField(sField).getComponent();
			   
				// Only a non-null discount is applied; clearing the field leaves the pratica's
				// discount as it was.
				if (sm==form.snuScontiPassivi && sm.getValueAsBigDecimal()!=null) {
                if (EnginePratica.pratica!=null) {
    				    EnginePratica.pratica.setpraSconto(sm.getValueAsBigDecimal());
				        if (form.snuScontiPassivi.getValueAsBigDecimal().compareTo(zero)==0 ) {
                form.btnStampaRicevutaSconto.setEnabled(false);
              }
				        else {
                form.btnStampaRicevutaSconto.setEnabled(true);
              }
				        callevent.totale();
				    }
            }
            }
			else if (eng.getField(sField).getComponent() instanceof OtsDate) {
			    // Status 2 leaves the EC date alone; in any other status a new sale date is copied
			    // into the EC date too.
			    if (eng.getStatus()!=2) {
					OtsDate sm=(OtsDate)eng.getField(sField).getComponent();
					if (sm==form.sdaDataVendita) {
                          form.sdaDataEC.setDate(sm.getDate());
                      }
				}
			}
			else {
				if (sField.equals("chkPropImp")) {
					JCheckBox ck=(JCheckBox)eng.getField(sField).getComponent();
                    
					if (ck==form.chkPraPropostaImpegnativa) {
                        boolean impegnativa=ck.isSelected();
                        if (EnginePratica.pratica!=null) {
			              // Unticking a proposta on a pratica exported to Coge asks for
			              // confirmation: Yes keeps it unticked, while No ticks it again and keeps
			              // impegnativa true. Ticking it, or any pratica not exported, needs no
			              // question.
			              if (EnginePratica.pratica.stato.isEsportatoInCoge() && !impegnativa) {
            				    int r=JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_ANNULLA_PROPOSTA_IMPEGNATIVA"), fMain.DIALOG_TITLE,
                                                                                                                             JOptionPane.YES_NO_OPTION);
				            if (r==JOptionPane.OK_OPTION) {
        			            impegnativa=false;
        				        form.chkPraPropostaImpegnativa.setSelected(false);
				            }
                            else {
                                form.chkPraPropostaImpegnativa.setSelected(true);
					            impegnativa=ck.isSelected();
	                        }
	                    }
	                }
                impostaOperativita(impegnativa);
                }
            }
			}
          
          // The payment terms combo is also set to the customer's default here. During a load
          // isLoading blocks this handler, so a loaded record keeps its stored terms.
          if (sField.equals("cliID")) {
                //Rileggo il cliente per avere la amministrazione
                Integer cliId=(Integer)form.snuCliId.getValue();
          
                if (cliId!=null) {
                  cliente=OtsPanel.fmain.lsdb.getCliente(cliId);
                  
                  if (cliente !=null) {
                  impostaCliente();
                  form.cmbCondizioniPagamento.setValue(cliente.getcpaID());
                  }
                }
            }
          
      isValueChange=false;
		}//ValueChanged
		
		/**
		 * Engine hook for date fields; it ignores the field name and checks both dates.
		 */
		public boolean VerifyDate(String fieldName) {
		    return verifyDate();
        }//VerifyDate
	   
	}//EventManager
  
  //---------- Callback -----------------------------------------------
	public class ReloadRecordEvent extends EngineCallEvent{
		/**
		 * Shows a pratica again when a child panel asks. It clears the shared pratica, resets the
		 * GA, incassi and storno controls, loads the given ID and reactivates. A null ID does
		 * nothing, and exceptions are printed and swallowed.
		 */
		public void ReloadRecord(Integer praId){
			if (praId!=null) {
		    try {
          EnginePratica.pratica=null;
		      eng.KeyValue=praId;
			    form.chkPraticaGruppoAperto.setSelected(false);                  
                form.btnIncassiRimborsi.setEnabled(true);  
                form.snuStorno.setEnabled(true);                
			    eng.LoadRecord(praId);
			    eng.Reactivate();                                    
		      } catch (Exception e) {
		        e.printStackTrace();
		      }
			}
		}
	}
		
	//-------------- Gestione delle Date di Validità ----------------------------------------------------------------------------------------
	
  public boolean verifyDate(){
    Date dateEC=(Date)form.sdaDataEC.getValue();
    Date dateVendita=(Date)form.sdaDataVendita.getValue();
          
		  if ( (dateEC==null) || (dateVendita==null) ) return true;
		  if ( dateVendita.after(dateEC) ) {
        JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("DATA_VENDITA_SUCCESSIVA_A_DATA_EC"),
                                                       fMain.DIALOG_TITLE,
                                                       JOptionPane.WARNING_MESSAGE);
        return false;
      }
       
     //Controllo data vendita con anno della pratica
      SIU_Date dvend=new SIU_Date(dateVendita);
      Integer Anno=Integer.valueOf(form.stxAnno.getText());
      if (Anno.intValue()!=dvend.getAnno()) {
          JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("DATA_VENDITA_CON_ANNO_DIVERSO"),
                                                       fMain.DIALOG_TITLE,
                                                       JOptionPane.WARNING_MESSAGE);
        return false;
      }
      
      return true;
  }
	
	public void showMsgParameter() {
	}
	
	/**
	 * Rebuilds form.Parameters from getParameters, which copies isSSing, impegnativa and
	 * praDirFatt out of the old map before it is replaced. It then sets praDataVendita from the
	 * date picker and adds one extra entry only when both key and value are non-null. The returned
	 * map is form.Parameters itself.
	 */
	private Hashtable prepareParameters(String key, Object obj) {
    form.Parameters=getParameters();
  
    form.Parameters.remove("praDataVendita");
    form.Parameters.put("praDataVendita",form.sdaDataVendita.getDate());
    
    if (key!=null && obj!=null) {
        form.Parameters.put(key,obj);
    }
  
    return form.Parameters;
}

  /**
   * Returns the index of the chosen option, or JOptionPane.CLOSED_OPTION (-1) when the dialog is
   * closed; a null message type means WARNING_MESSAGE.
   */
  private int showOptionPanel(String message, String title, Integer optiotype, String[] options, String defaultoption) {
			if (optiotype==null) optiotype=JOptionPane.WARNING_MESSAGE;
			 
			int r=JOptionPane.showOptionDialog(form, message, title,
                                                    JOptionPane.DEFAULT_OPTION,
			                                              optiotype,
			                                              null,
                                                    options,
			                                              defaultoption);
			return r;
		}  

  /**
   * Builds a fresh map describing the current pratica for child panels, and returns null until the
   * engine has a key. cliID falls back to 0. Birth date, sale date, telephone and saldo are added
   * only when non-null. Three flags are copied from form.Parameters, where impostaOperativita
   * stores them.
   */
  public Hashtable getParameters() {
    if (eng==null || eng.KeyValue==null) return null;
    Hashtable par=new Hashtable();
    par.put("praID",eng.KeyValue);
    if (form.snuDuplicataDa.getValue()!=null) {
        par.put("praDuplicataDa",form.snuDuplicataDa.getValue());
    }
    par.put("filID",form.snuFiliale.getValue());
    par.put("cliID",(form.snuCliId.getValue()!=null)?form.snuCliId.getValue():new Integer(0));
    par.put("praAnno",form.stxAnno.getValue());  
    par.put("praNumero",form.scoNPratica.getValue());
    par.put("praTipo",form.stxTipoPratica.getValue());
    par.put("opeID",form.stxCodiceOperatore.getValue());
    par.put("cliCodice",form.stxCodiceCliente.getText());
    par.put("cliRagioneSociale",form.stxCliente.getText());
    par.put("praDescrizione",form.stxDescrizionePratica.getText());
    par.put("clienteCommerciale",cliente.getcliClienteCommerciale());
    
    par.put("isSSing",form.Parameters.get("isSSing"));
    par.put("impegnativa",form.Parameters.get("impegnativa"));
    par.put("praDirFatt",form.Parameters.get("praDirFatt"));
    par.put("isPA",cliente.getpa());
    
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

    LocalDate cliDataNascita=cliente.getcliDataNascita();
    Date praDataVendita=null;
    try {
      praDataVendita=(Date)form.sdaDataVendita.getValue();
      
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    if(cliDataNascita!=null)
      par.put("cliDataNascita",cliDataNascita);
    if(praDataVendita!=null)
      par.put("praDataVendita",praDataVendita);
    String cliTelefono=cliente.getcliTelefono();
    if(cliTelefono!=null)
      par.put("cliTelefono",cliTelefono);

    BigDecimal praSaldo = (BigDecimal) form.snuSaldoPratica.getValueAsBigDecimal();
    
    if(praSaldo!=null)
      par.put("praSaldo",praSaldo);

    return par;
  }
  
  /**
 * Imposta i controlli della pratica di gruppo aperto (GA) e ricalcola il tipo pratica.
 */
  public void impostaControlliGA() {
    // An empty praDirFatt is defaulted to 0 (a new pratica too); the rest needs a loaded pratica.
    if (form.snuPraDirFatt.getValue()==null) {
        // An empty praDirFatt becomes 0 even when no pratica is loaded, so isDirittiDaFatturare
        // and impostaOperativita never read null there.
        form.snuPraDirFatt.setValue(0);
    }
    if (EnginePratica.pratica==null) return;
  
    // A duplication source above 0 marks a child pratica: 57 gives isFiglia true, while null or 0
    // gives false.
    Integer iddup=getSafeInteger(EnginePratica.pratica.getpraIDDuplicataDa());

    boolean isFiglia=false;
    if (iddup!=null && iddup.compareTo(0)==1) {
        isFiglia=true;
    }

    form.btnBiglietti.setEnabled(false);
    form.btnMezzi.setEnabled(false);
    form.btnSistemazione.setEnabled(false);
      
    // The Biglietti, Mezzi and Sistemazione buttons appear and are enabled only for a ticked GA
    // check box on a non-child pratica; otherwise they are hidden and disabled.
    if (form.chkPraticaGruppoAperto.isSelected() && !isFiglia) {
        form.btnBiglietti.setVisible(true);
        form.btnMezzi.setVisible(true);
        form.btnSistemazione.setVisible(true);
      
        form.btnBiglietti.setEnabled(true);
        form.btnMezzi.setEnabled(true);
        form.btnSistemazione.setEnabled(true);
    }
    else {
        form.btnBiglietti.setVisible(false);
        form.btnMezzi.setVisible(false);
        form.btnSistemazione.setVisible(false);
      
        form.btnBiglietti.setEnabled(false);
        form.btnMezzi.setEnabled(false);
        form.btnSistemazione.setEnabled(false);
    }
  

	  // A child pratica that is not G hides the GA check box and label; a G pratica instead loses
	  // incassi and diritti invoicing.
	  if (!tipopratica.equals("G") && isFiglia) {
		  form.lblPraticaGruppoAperto.setVisible(false);
		  form.chkPraticaGruppoAperto.setVisible(false);
	  } else {
		  if (tipopratica.equals("G")) {
			  form.btnIncassiRimborsi.setEnabled(false);
              form.btnFatturazioneDiritti.setEnabled(false);
		  }	   
	  }

	// The current type is written into the pratica, then replaced by the result of
	// calcolaTipoPratica, which also goes to the type field.
	EnginePratica.pratica.setpraTipo(tipopratica);
	tipopratica=EnginePratica.pratica.calcolaTipoPratica();

	form.stxTipoPratica.setValue(tipopratica);

    //sulle pratiche di tipo 7 gli sconti passivi non sono modificabili
	if (tipopratica.equals("7")) {
		form.snuScontiPassivi.setEnabled(false);
	}
}

 /**
  * Enables the two invoicing buttons from the Ssing flag, the proposta impegnativa and praDirFatt,
  * and stores those three values in form.Parameters for getParameters. Diritti invoicing is off
  * for Ssing, impegnativa, or praDirFatt 6 or 4. The 74ter ordinary invoice is off for
  * impegnativa, and also when the type is not 7 and either no service is invoiced or the type is C
  * or G. Without a pratica the flags default to false and 0.
  */
 public void impostaOperativita(boolean impegnativa) {
    tPraticheBO pratica=EnginePratica.pratica;

    boolean isSSing=false;
    int    praDirFatt=0;
    boolean disableFatt74TerOrd=false;
    
    if (pratica!=null) {
      isSSing=isSSing();
      praDirFatt=pratica.getpraDirFatt();
      disableFatt74TerOrd=((EnginePratica.pratica.servizioFatturato()==0  || tipopratica.equals("C")||tipopratica.equals("G")) && !tipopratica.equals("7"));
      
    }

    form.Parameters.put("isSSing",isSSing);
    form.Parameters.put("impegnativa",impegnativa);
    form.Parameters.put("praDirFatt", praDirFatt);
    

    //le pratiche ssing o impegnative non possono fatturare i diritti
    if (isSSing || impegnativa || praDirFatt==6 || praDirFatt==4)
      form.btnFatturazioneDiritti.setEnabled(false);
    else  
      form.btnFatturazioneDiritti.setEnabled(true);  
    
    // disabilitato il comando al click della proposta di impegno
	form.btnFatt74TerOrd.setEnabled(true);	 
    if (impegnativa || disableFatt74TerOrd)
		form.btnFatt74TerOrd.setEnabled(false);
    else
      form.btnFatt74TerOrd.setEnabled(true);  
	 
	// The hidden proposta field mirrors the check box as 1 or 0, and isDirittiDaFatturare reads it
	// back.
	form.snuPraPropostaImpegnativa.setValue(impegnativa==true?new Integer(1):new Integer(0));
  }
  
  /**
   * Decides whether diritti still need invoicing before exit, possibly asking the user and
   * recording the choice in praDirFatt. Only an existing non-G pratica with praDirFatt 1, 5 or 6
   * and no proposta impegnativa gets past the first test; anything else returns false at once.
   */
  public boolean isDirittiDaFatturare() {
  
    Integer    praDirFatt=0;
	ProtocolNew nproto=null;

	if (EnginePratica.pratica==null) {
      return false;
    }
     
    Integer praID=getSafeInteger(EnginePratica.pratica.getidObj());
	
	//se è un GA non fatturo i diritti
    if (praID.intValue()>0 && !tipopratica.equals("G")) {
	
      praDirFatt=getSafeInteger(form.snuPraDirFatt.getValue());
 	  Integer noSelect=(Integer)form.snuPraPropostaImpegnativa.getValue();
      if ((praDirFatt.intValue()!=1) && (praDirFatt.intValue()!=6) && (praDirFatt.intValue()!=5)  || (noSelect!=null && noSelect.intValue()!=0)) {
        return false;
      }
      else {
        // For 1 the dialog offers two options, for 5 only one. Choosing the first sets 5 and
        // returns true. The second option, or closing the dialog (-1), sets 6, which registers the
        // diritti without an invoice and returns false. A value that is already 6 skips the dialog
        // and registers.
        if (praDirFatt.intValue()!=6) {
          if (showOptionPanel(getResource(148), fMain.DIALOG_TITLE, null,
                                                        (praDirFatt.intValue()==1)? new String[]{getResource(149),getResource(150)}:
                                                                                   new String[]{getResource(149)}, getResource(149))==0) {
			        praDirFatt=5;
		          }
		      else { 
    			    praDirFatt=6;
            }
        }
		    form.snuPraDirFatt.setValue(praDirFatt);

        //registro diritti senza fattura.
		    if (praDirFatt.intValue()==6) {
			      registraDirittiSenzaFattura();
		    }
	    }
      if (praDirFatt.intValue()==5 || praDirFatt.intValue()==3) return true;
      return false;
    }
    else {
      return false;
    }
  }
  
  //** registrazione dei diritti senza fattura per i clienti settati con diritti da non fatturare
  private void registraDirittiSenzaFattura() {
	// Sends the pratica key and the praDirFatt value just written to the server command; the reply
	// is not read.
	ProtocolNew nproto=new ProtocolNew(Configuration.getUrlProtocolNew());
    nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "registradirittisenzafattura", new Object[] {eng.KeyValue,form.snuPraDirFatt.getValue()}));
  }
   
  /**
   * Sets the type before saving. When the GA check box is ticked the type is G. Otherwise a stored
   * G becomes D and calcolaTipoPratica decides the code. eng.Update then saves; on success the
   * engine returns to edit mode and true is returned, so callers open child panels only on a saved
   * record.
   */
  public boolean salvaPratica() {
    //imposto il flag di gruppo
	if (form.chkPraticaGruppoAperto.isSelected()==true) {
		form.stxTipoPratica.setText("G");
	}
	else {
    if (EnginePratica.pratica!=null) {
        if (EnginePratica.pratica.getpraTipo().equals("G")) EnginePratica.pratica.setpraTipo("D");


		form.stxTipoPratica.setText(EnginePratica.pratica.calcolaTipoPratica());
	}
	}

    if (eng.Update()) {
    	eng.Edit();
     	return true;
  	}
    return false;
  }
  
   /**
    * Reads the type and status from the shared pratica, creating and attaching an empty
    * PraticaStato when there is none. The type comes from the record, with D as default, and
    * becomes G when the status marks an open group. The GA check box shows only when the pratica
    * has 74ter services; otherwise G falls back to D. With no pratica loaded, the type field is D
    * and all GA controls are hidden.
    */
   private void validateTipoPratica() {
	if (EnginePratica.pratica!=null ) {
		
		statoPratica=EnginePratica.pratica.getstato();
		if (statoPratica==null) {
			statoPratica=new PraticaStato();
			statoPratica.setPraid(EnginePratica.pratica.getidObj());
      statoPratica.setFilid(EnginePratica.pratica.getfilID());
			EnginePratica.pratica.setstato(statoPratica);
		}
		
		if (EnginePratica.pratica.getpraTipo()!=null) {
		    tipopratica=EnginePratica.pratica.getpraTipo(); //PRESO DAL DATABASE
			}
			else {
			tipopratica="D";
			}
			tipopratica=(statoPratica.getPraticaGa().booleanValue())?"G":tipopratica;
			form.chkPraticaGruppoAperto.setSelected(statoPratica.getPraticaGa());

            // A GA pratica that already has child pratiche keeps its check box ticked but locked.
            if (statoPratica.getPraticaGa() && statoPratica.getPratichefiglie().intValue()>0) {
               form.chkPraticaGruppoAperto.setEnabled(false);
            }

      if (EnginePratica.pratica.serviziViaggi74ter().size()>0)  {
			        form.chkPraticaGruppoAperto.setVisible(true);
					    form.lblPraticaGruppoAperto.setVisible(true);
					  
        		} else {
		  			  if (tipopratica.equals("G")) tipopratica="D";
		  			  form.chkPraticaGruppoAperto.setVisible(false);
					    form.lblPraticaGruppoAperto.setVisible(false);
            }
					
		
	}
    else {
  		 form.stxTipoPratica.setValue("D");
  		 form.chkPraticaGruppoAperto.setVisible(false);
		   form.lblPraticaGruppoAperto.setVisible(false);
  		 form.btnBiglietti.setVisible(false);
  		 form.btnMezzi.setVisible(false);
       form.btnSistemazione.setVisible(false);
	  }  
   
	// Outside types G and 7, a pratica exported to Coge cannot open new 74ter services.
	if (!tipopratica.equals("G") && !tipopratica.equals("7") && statoPratica!=null && statoPratica.isEsportatoInCoge()) {
			 form.btnViaggi74Ter.setEnabled(false);
	}  

  }
  
  /**
   * Sends the branch, year and key to the server. The reply vero gives true, and falso or any
   * other reply gives false. Any exception, such as a null reply or a non-numeric year, is printed
   * and gives false.
   */
  public boolean isDirittiEsportati(){
    boolean result=false;
      
    try {
	    Object[] parameters = new Object[3];
	    parameters[0] = (Integer)form.snuFiliale.getValue();
      parameters[1]=Integer.valueOf(form.stxAnno.getText());
      parameters[2] = eng.KeyValue; //praidObj
      
      ProtocolNew nproto=new ProtocolNew(Configuration.getUrlProtocolNew()); 
      String dafatturare=(String)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "diritticontabilizzati", parameters));

      if (dafatturare.equals("vero")) {
        result=true;
      }
      if (dafatturare.equals("falso")) {
        result=false;
      } 
    } catch (Exception e) {
      e.printStackTrace();
      result=false;
    }
    return result;
}
  
  /**
   * Same reply handling as isDirittiEsportati, sending only the pratica key.
   */
  public boolean isEsportatoInTempCoge(){
    boolean result=false;
      
    try {
      
      ProtocolNew nproto=new ProtocolNew(Configuration.getUrlProtocolNew()); 
      String dafatturare=(String)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "esportatoincoge", eng.KeyValue));

      if (dafatturare.equals("vero")) {
        result=true;
      }
      if (dafatturare.equals("falso")) {
        result=false;
      } 
    } catch (Exception e) {
      e.printStackTrace();
      result=false;
    }
    return result;
}

   /**
    * Fills the header from form.Parameters, where praAnno must be present. filID is used only when
    * the branch field is empty, and the branch name comes from the second column of the combo
    * after it selects the branch. opeID is converted from String to Integer when needed. The Ssing
    * label shows only when a pratica is loaded.
    */
   public void setParameters() {

       String anno=form.Parameters.get("praAnno").toString();

       if (form.snuFiliale.getValue()==null) {
         form.snuFiliale.setValue(Integer.valueOf(form.Parameters.get("filID")+""));
       }
       
       
       form.cmbFiliale.setValue(form.snuFiliale.getValue());
       form.stxFiliale.setValue(form.cmbFiliale.getColumnValue(1));

       form.stxAnno.setValue(anno);

       if (form.Parameters.get("opeID") instanceof String) {
         form.stxCodiceOperatore.setValue(Integer.valueOf((String)form.Parameters.get("opeID")));
       }
       else {
         form.stxCodiceOperatore.setValue(form.Parameters.get("opeID"));  
       }
       form.lblSsing.setVisible((EnginePratica.pratica==null)?false:isSSing());
   }

    //----------CallBack Nuovo Cliente----------------------------------------------
	class NuovoClienteCallEvent extends EngineCallEvent {
	   /**
	    * Only a positive new ID replaces cliID; null or 0 leaves the field unchanged.
	    */
	   public void RecordChanged(OtsPanel caller, Integer nID){		
		if (nID!=null && nID.intValue()>0) {
			
			form.snuCliId.setValue(nID);
		}	
	   }	
	}

    /**
     * Opens the customer search from the code or name field. A double click searches with the
     * field's current text, and a typed character searches with that text plus the character.
     */
    class SearchKeyMouseListener extends SearchKeyMouseAdapter {
		SearchKeyMouseListener(String riga, String component) {
			super(riga, component);
		}
		
      
		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount()==2)  {
            	String oldvalue="";
				if (component.equals("codice")) {
                    oldvalue=form.stxCodiceCliente.getText();
                }
				else {
                    oldvalue=form.stxCliente.getText();
                }
				parseEvent(oldvalue);
			}	
		}//mouseClicked
		
		public void keyPressed(KeyEvent e) {
			// Navigation, editing and modifier keys are passed through so the field keeps its
			// normal handling; isActionKey covers keys such as arrows and function keys.
			if (e.getKeyCode()==KeyEvent.VK_TAB || e.getKeyCode()==KeyEvent.VK_ENTER
                                                || e.getKeyCode()==KeyEvent.VK_ESCAPE
                                                || e.getKeyCode()==KeyEvent.VK_CANCEL
                                                || e.getKeyCode()==KeyEvent.VK_DELETE
                                                || e.getKeyCode()==KeyEvent.VK_BACK_SLASH
                                                || e.getKeyCode()==KeyEvent.VK_SLASH
                                                || e.getKeyCode()==KeyEvent.VK_BACK_SPACE
                                                || e.isActionKey() || e.isAltDown() || e.isAltGraphDown() || e.isMetaDown() )
				return;

			String oldvalue="";
			if (component.equals("codice")) {
            oldvalue=form.stxCodiceCliente.getText();
            }
			else {
                oldvalue=form.stxCliente.getText();
            }

       		 // The typed character is appended only when it is defined: text Ros plus a typed s
       		 // searches for Ross. The event is then consumed, so the character is not also
       		 // inserted into the field.
       		 StringBuffer buffer=new StringBuffer(oldvalue);
       		 char ch=e.getKeyChar();
       		 if (ch!=KeyEvent.CHAR_UNDEFINED)
          		buffer.append(ch);
      
			parseEvent(buffer.toString());
		    e.consume();				
		}//keyPressed
		
		public void parseEvent(String oldvalue) {
			// Shows the search dialog seeded with the text. A cancelled dialog (null) or a null
			// first column changes nothing. Otherwise the customer is loaded by ID, stored in
			// cliID and shown, and its payment terms are put into the combo.
			Object[] result=(Object[])fSearchDialog.showDialog(OtsPanel.fmain, "Ricerca clienti", null, "clienti",
							                    new String[] {"descrizione", oldvalue, "boClienti"},
							                    new FilterCouple[] {});
			if (result != null) {

			Integer cliId=(Integer)result[0];
           	if (cliId!=null) {
                cliente=OtsPanel.fmain.lsdb.getCliente(cliId);
                form.snuCliId.setValue(cliId);  
                impostaCliente();
                form.cmbCondizioniPagamento.setValue(cliente.getcpaID());
				  }
			}
		}
	}
  
}
