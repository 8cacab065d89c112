/*
 * Sets up and drives the editing screen for the single company record: FormDefinition binds each
 * control of fAzienda to a record column through the Engine, sets validators, opens the engine and
 * fills the combo boxes. Control then passes to the EventManager callbacks. After activation it
 * loads the company whose ID the main frame holds, or starts a new record when there is none. A
 * successful save hands the first saved record back to the main frame. The tab listener and the
 * EXIT_FORM handler together let the form close only from the first tab. The Engine and Protocol
 * built in the constructor are shared by every method and inner class.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.RecordSet;

import combo.ComboData;

import communication.CommandSendingException;
import communication.Protocol;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class boAzienda extends boTemplate {
	
	/**
	 * Tab positions compared against form.tp.getSelectedIndex() in TabbedPaneChangeListener, so
	 * their values must follow the order in which the tabs are added to form.tp.
	 */
	private static final int DATI_AZIENDA = 0;
	private static final int DATI_CONTABILITA = 1;
	private static final int DATI_FATTURAZIONE = 2;
	private static final int DATI_BLOCCODATE = 3;
	
	/**
	 * The four dates start as null; their names match the column aliases selected by the query in
	 * gestioneDate.
	 */
	Date ultimastampagiornale = null;
	Date ultimchiusuraconti=null;
	Date ultimaliquidazioneiva=null;
	Date ultimoannocontabile=null;	
	
	fAzienda form;
	ChangeListener changeListener = null;
	
	/**
	 * The Engine must be built before the Protocol, because the Protocol takes the engine's
	 * sessionID. Both then serve every later call. RecIDGrid is set to -1 before it is passed to
	 * the Engine.
	 */
	public boAzienda(fAzienda parent) {
		super(parent);
		this.form = parent;
		this.form.setModuleName("UTILITA");
		ResID=162;
		RecIDGrid = -1;
		RecIDControls = 157;
		
		eng = new Engine(form, RecIDControls, RecIDGrid);
		this.proto = new Protocol(eng.sessionID);
	}
	
	/**
	 * The order matters. The tab listener and the EventManager are attached first, then the
	 * fields, commands and validators are registered, and only then is eng.Open() called. The
	 * combos are configured after Open.
	 */
	void FormDefinition() {
		changeListener = new TabbedPaneChangeListener();
		this.form.tp.addChangeListener(changeListener);
				
		eng.AttachEvent(new EventManager());
		
		// Each addField pairs a control with the record column it edits and with a string naming
		// the control's type.
		eng.addField(form.stxRagioneSociale, "aziRagioneSociale" ,"OtsText");
		eng.addField(form.chkEnableCI, "aziEnableCI" ,"JCheckBox");
		eng.addField(form.spiPartitaIva, "aziPartitaIva" ,"OtsPI");
		eng.addField(form.scfCodiceFiscale, "aziCodiceFiscale" ,"OtsCF");
		eng.addField(form.stxCodiceAttivita, "aziAttivitaCodice" ,"OtsText");
		eng.addField(form.stxAttivita, "aziAttivita" ,"OtsText");
		eng.addField(form.cmbNazione, "nazID" ,"ComboData");
		eng.addField(form.stxIndirizzo, "aziIndirizzo" ,"OtsText");
		eng.addField(form.stxCap, "aziCap" ,"OtsText");
		eng.addField(form.stxCitta, "aziCitta" ,"OtsText");
		eng.addField(form.stxProvincia, "aziProvincia" ,"OtsText");
		eng.addField(form.stxTelefono, "aziTelefono" ,"OtsText");
		eng.addField(form.stxFax, "aziFax" ,"OtsText");
		eng.addField(form.stxInternet, "aziInternet" ,"OtsText");
		eng.addField(form.stxEmail, "aziEmail" ,"OtsText");
		eng.addField(form.cmbValuta, "valID" ,"ComboData");
		eng.addField(form.stxNumeroCCIAA, "aziNumeroCCIAA" ,"OtsText");
		eng.addField(form.stxNumeroLicenza, "aziNumeroLicenza" ,"OtsText");
		eng.addField(form.sdaDataRilascio, "aziDataRilascioLicenza" ,"OtsDate");
		eng.addField(form.sdaDataCostituzione, "aziSocietariDataCostituzione" ,"OtsDate");
		eng.addField(form.sdaDataApprovazioneBilancio, "aziDataApprovazioneBilancio" ,"OtsDate");
		eng.addField(form.snuMeseChiusuraFiscale, "aziMeseChiusuraFiscale" ,"OtsNumber");
		eng.addField(form.chkIvaTrimestrale, "aziLiquidazioneIvaTrimestrale" ,"JCheckBox");
		eng.addField(form.snuPercInteressiIva, "aziLiquidazionePercInteressi" ,"OtsNumber");
		eng.addField(form.chkGestioneCentriCosto, "aziMovimentaCentriCosto" ,"JCheckBox");
		eng.addField(form.cmbDefalutClienti, "cpaIDDefaultClienti" ,"ComboData");
		eng.addField(form.cmbDefalutFornitori, "cpaIDDefaultFornitori" ,"ComboData");
		eng.addField(form.chkGestioneFiliali, "aziGestioneFiliali" ,"JCheckBox");
		eng.addField(form.chkMovimentiAzero, "aziMovimentiAZero" ,"JCheckBox");
		eng.addField(form.cmbCausaleAperturaBilancio, "ccnIDBA" ,"ComboData");
		eng.addField(form.cmbCausaleChiusuraBilancio, "ccnIDBC" ,"ComboData");
		eng.addField(form.cmbUtileEsercizio, "pcoIDUE" ,"ComboData");
		eng.addField(form.cmbPerdiataEsercizio, "pcoIDPE" ,"ComboData");
		eng.addField(form.cmbProfittiPerdite, "pcoIDPP" ,"ComboData");
		eng.addField(form.cmbStatoPatrimonialeIniziale, "pcoIDBA" ,"ComboData");
		eng.addField(form.cmbStatoPatrimonialeFinale, "pcoIDBC" ,"ComboData");
		eng.addField(form.sdaDataUltimaChiusuraConti, "aziUltimaChiusuraConti" ,"OtsDate");
		eng.addField(form.stxNumeroRec, "aziNumeroREC" ,"OtsText");
		eng.addField(form.stxNumeroRea, "aziRea" ,"OtsText");
		eng.addField(form.sdaIscrCameraCommercio, "aziIscCc" ,"OtsDate");
		eng.addField(form.stxCapitaleSociale, "aziCapSoc" ,"OtsText");
		eng.addField(form.stxNumeroPolizza, "aziPolizza" ,"OtsText");
		eng.addField(form.stxAssicurazione, "aziAssicurazione" ,"OtsText");
		eng.addField(form.cmbLiquidazioneIva74ter, "civId74ter" ,"ComboData");
		eng.addField(form.stxIscrImprese, "aziIscrImprese" ,"OtsText");
		
		// The running-total fields and their "New" counterparts are bound like the others, but
		// each is marked always hidden right after it is added, so they stay in the record without
		// being shown.
		eng.addField(form.snuProgressivi_NrRiga, "aziProgressiviNrRiga" ,"OtsNumber");
		eng.setAlwaysHide("aziProgressiviNrRiga");
		eng.addField(form.snuProgressivi_AmmontareDare, "aziProgressiviSumDare" ,"OtsNumber");
		eng.setAlwaysHide("aziProgressiviSumDare");
		eng.addField(form.snuProgressivi_AmmontareAvere, "aziProgressiviSumAvere" ,"OtsNumber");
		eng.setAlwaysHide("aziProgressiviSumAvere");
		eng.addField(form.snuProgressivi_Pagina, "aziProgressiviPagina" ,"OtsNumber");
		eng.setAlwaysHide("aziProgressiviPagina");
		eng.addField(form.snuNextProgressivi_NrRiga, "aziNewProgressiviNrRiga" ,"OtsNumber");
		eng.setAlwaysHide("aziNewProgressiviNrRiga");
		eng.addField(form.snuNextProgressivi_AmmontareDare, "aziNewProgressiviSumDare" ,"OtsNumber");
		eng.setAlwaysHide("aziNewProgressiviSumDare");
		eng.addField(form.snuNextProgressivi_AmmontareAvere, "aziNewProgressiviSumAvere" ,"OtsNumber");
		eng.setAlwaysHide("aziNewProgressiviSumAvere");
		eng.addField(form.sdaNextProgressivi_UltimaStampa, "aziNewProgressiviUltimaStampa" ,"OtsDate");
		eng.setAlwaysHide("aziNewProgressiviUltimaStampa");
		eng.addField(form.snuNextProgressivi_Pagina, "aziNewProgressiviPagina" ,"OtsNumber");
		eng.setAlwaysHide("aziNewProgressiviPagina");
		
		// Unlike the totals just above, these two dates are bound without being hidden. Their
		// validators are set further down with the other dates.
		eng.addField(form.sdaUltimaliquidazioneiva, "aziUltimaLiquidazioneIva", "OtsDate");
		eng.addField(form.sdaProgressivi_UltimaStampa, "aziProgressiviUltimaStampa", "OtsDate");
		
		//***Dati fatturazione elettronica
		eng.addField(form.stxCodiceUnivoco, "codiceUnivoco" ,"OtsText");
		eng.addField(form.stxIndirizzoPec, "indirizzoPec" ,"OtsText");
		eng.addField(form.stxTerzoIdPaese, "terzoIdPaese" ,"OtsText");
		eng.addField(form.stxTerzoIdCodice, "terzoIdCodice" ,"OtsText");
		eng.addField(form.stxTerzoCodiceFiscale, "terzoCodiceFiscale" ,"OtsText");
		eng.addField(form.stxTerzoDenominazione, "terzoDenominazione" ,"OtsText");
		eng.addField(form.stxTerzoCodEORI, "terzoCodEORI" ,"OtsText");
		eng.addField(form.cmbRegime, "regimeFiscale" ,"ComboData");
		eng.addField(form.stxRifAdmin, "rifAdmin" ,"OtsText");
		eng.addField(form.snuCassaPrevidenziale, "cassaPrevidenziale" ,"OtsNumber");
		eng.addField(form.snuRitenutaAcconto, "ritenutaAcconto" ,"OtsNumber");

		// Pressing a button sends the command string to EventManager.Command. SAVE and EXIT_FORM
		// have branches there.
		eng.addCommand(form.btnSalva, "SAVE", "JButton");
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");
		
		// Validator descriptors are opaque strings interpreted by the Engine and keyed by the
		// column names passed to addField, so a renamed column must be renamed here too.
		eng.setFieldValidator("aziNumeroCCIAA","S|50|X|O");
		eng.setFieldValidator("aziNumeroLicenza","S|50|X|O");
		eng.setFieldValidator("aziDataRilascioLicenza","D|dd/MM/yyyy|O");
		eng.setFieldValidator("aziSocietariDataCostituzione","D|dd/MM/yyyy|O");
		eng.setFieldValidator("aziDataApprovazioneBilancio","D|dd/MM/yyyy|O");
		eng.setFieldValidator("aziUltimaChiusuraConti","D|dd/MM/yyyy|O");
		eng.setFieldValidator("aziMeseChiusuraFiscale","N|#0|O"); 
		eng.setFieldValidator("aziPolizza","S|50|X|O");
		eng.setFieldValidator("aziAssicurazione","S|50|X|O");
		eng.setFieldValidator("aziIscrImprese","S|50|X|O");
		eng.setFieldValidator("civId74ter","R"); 
		eng.setFieldValidator("aziNumeroREC","S|50|X|O");
		
		eng.setFieldValidator("aziRagioneSociale","S|50|X|R");
		eng.setFieldValidator("aziPartitaIva","P|R");
		eng.setFieldValidator("aziCodiceFiscale","F|R");
		eng.setFieldValidator("aziAttivitaCodice","S|10|X|R");
		eng.setFieldValidator("aziAttivita","S|70|X|R");
		eng.setFieldValidator("aziIndirizzo","S|50|X|R");
		eng.setFieldValidator("aziCap","S|5|X|R");
		eng.setFieldValidator("aziCitta","S|30|X|R");
		eng.setFieldValidator("aziProvincia","S|2|U|R");
		eng.setFieldValidator("aziTelefono","S|50|X|R");
		eng.setFieldValidator("aziFax","S|50|X|R");
		eng.setFieldValidator("aziInternet","S|100|W|O");
		eng.setFieldValidator("aziEmail","S|70|M|O");
		eng.setFieldValidator("aziProgressiviNrRiga", "N|#0|O");
		eng.setFieldValidator("aziProgressiviPagina", "N|#0|O");
		eng.setFieldValidator("aziProgressiviSumDare", "N|#,##0.00|O");
		eng.setFieldValidator("aziProgressiviSumAvere", "N|#,##0.00|O");
		eng.setFieldValidator("aziProgressiviUltimaStampa", "D|dd/MM/yyyy|O");
		eng.setFieldValidator("aziUltimaLiquidazioneIva", "D|dd/MM/yyyy|O");
		eng.setFieldValidator("codiceUnivoco", "S|7|X|O");
		eng.setFieldValidator("indirizzoPec", "S|96|M|O");
		eng.setFieldValidator("regimeFiscale","S|4|M|R");
		eng.setFieldValidator("cassaPrevidenziale","N|#0|O");
		eng.setFieldValidator("ritenutaAcconto", "N|#0|O");

		
		//** Apertura form per aggiornamento
		
		eng.Open();
 
		/*** Caricamento combo ****************************************************************************/
		form.cmbNazione.SetModel(2,1);
		// Column 0 shows the code and column 1 the description. The same code/description layout
		// is used by the other database-backed combos below.
		form.cmbNazione.SetColumn(0,15,"nazCodice");
		form.cmbNazione.SetColumn(1,40,"nazDescrizione");
		form.cmbNazione.SetRecordID(0,"nazDescrizione", 100);
		form.cmbNazione.Activate();

		form.cmbValuta.SetModel(3,1);
		form.cmbValuta.SetColumn(0,15,"valCodice");
		form.cmbValuta.SetColumn(1,40,"valDescrizione");
		// The exchange-rate column has width 0, so it is loaded with each row but takes no visible
		// space.
		form.cmbValuta.SetColumn(2,0, "vcaCambio");
		form.cmbValuta.SetRecordID(251,"valDescrizione", 55);
		form.cmbValuta.setPopupWidth(150);
		form.cmbValuta.Activate();
		
		form.cmbLiquidazioneIva74ter.SetModel(3,0);
		form.cmbLiquidazioneIva74ter.SetColumn(0,40,"civCodice");
		form.cmbLiquidazioneIva74ter.SetColumn(1,160,"civDescrizione");
		// As with vcaCambio above, idObj gets a zero width and is carried but not displayed.
		form.cmbLiquidazioneIva74ter.SetColumn(2,0,"idObj");
		form.cmbLiquidazioneIva74ter.SetRecordID(63,"civDescrizione", 55);
		form.cmbLiquidazioneIva74ter.setPopupWidth(200);
		form.cmbLiquidazioneIva74ter.Activate();


		
		//************************************************************************************
		Vector<ComboData> cmbsPianoConti = new Vector<ComboData>();		
		// These four chart-of-accounts combos get no model of their own here. They are passed as
		// linked combos to cmbPerdiataEsercizio, which is the only one of the five configured
		// directly.
		cmbsPianoConti.add(form.cmbProfittiPerdite);
		cmbsPianoConti.add(form.cmbStatoPatrimonialeFinale);
		cmbsPianoConti.add(form.cmbStatoPatrimonialeIniziale);
		cmbsPianoConti.add(form.cmbUtileEsercizio);
		
		// Three columns in the model: account code, sub-account and description.
		form.cmbPerdiataEsercizio.SetModel(3,2);
		form.cmbPerdiataEsercizio.SetColumn(0,15,"MastroConto");
		form.cmbPerdiataEsercizio.SetColumn(1,15,"pcoSottoconto");
		form.cmbPerdiataEsercizio.SetColumn(2,40,"pcoDescrizione");
		form.cmbPerdiataEsercizio.SetRecordID(33,"pcoDescrizione", 100);
		form.cmbPerdiataEsercizio.setPopupWidth(400);
		form.cmbPerdiataEsercizio.setLinkedCombos(cmbsPianoConti);
		form.cmbPerdiataEsercizio.Activate();

		// cmbDefalutFornitori is only listed as linked to cmbDefalutClienti. In the same way,
		// cmbCausaleAperturaBilancio below is only listed as linked to cmbCausaleChiusuraBilancio.
		Vector<ComboData> cmbsModalitaPagamento = new Vector<ComboData>();
		cmbsModalitaPagamento.add(form.cmbDefalutFornitori);

		form.cmbDefalutClienti.SetModel(2,1);
		form.cmbDefalutClienti.SetColumn(0,15,"cpaCodice");
		form.cmbDefalutClienti.SetColumn(1,40,"cpaDescrizione");
		form.cmbDefalutClienti.SetRecordID(18,"cpaDescrizione", 100);
		form.cmbDefalutClienti.setPopupWidth(300);
		form.cmbDefalutClienti.setLinkedCombos(cmbsModalitaPagamento);
		form.cmbDefalutClienti.Activate();

		Vector<ComboData> cmbCausaliContabili = new Vector<ComboData>();
		cmbCausaliContabili.add(form.cmbCausaleAperturaBilancio);

		form.cmbCausaleChiusuraBilancio.SetModel(2,1);
		form.cmbCausaleChiusuraBilancio.SetColumn(0,15,"ccnCodice");
		form.cmbCausaleChiusuraBilancio.SetColumn(1,40,"ccnDescrizione");
		// This combo is keyed on ccnCodice, whereas the other combos use the description column in
		// SetRecordID.
		form.cmbCausaleChiusuraBilancio.SetRecordID(61,"ccnCodice", 55);
		form.cmbCausaleChiusuraBilancio.setPopupWidth(400);
		form.cmbCausaleChiusuraBilancio.setLinkedCombos(cmbCausaliContabili);
		form.cmbCausaleChiusuraBilancio.Activate();
		
		
		//***Carico la combo con l'elenco dei regimi fiscali
				
				
				Vector regimifiscali = new Vector();
				// The fiscal regimes are a fixed list built in memory. Each item pairs the code
				// stored in regimeFiscale with a one-element description array, which matches the
				// single column set by SetModel(1,0) below.
				regimifiscali.add(form.cmbRegime.getComboItem("RF01", new String[]{"Ordinario"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF02", new String[]{"Contribuenti minimi (art.1, c.96-117, L. 244/07)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF04", new String[]{"Agricoltura e attività connesse e pesca (artt.34 e 34-bis, DPR 633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF05", new String[]{"Vendita sali e tabacchi (art.74, c.1, DPR. 633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF06", new String[]{"Commercio fiammiferi (art.74, c.1, DPR  633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF07", new String[]{"Editoria (art.74, c.1, DPR  633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF08", new String[]{"Gestione servizi telefonia pubblica (art.74, c.1, DPR 633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF09", new String[]{"Rivendita documenti di trasporto pubblico e di sosta (art.74, c.1, DPR  633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF10", new String[]{"Intrattenimenti, giochi e altre attivit\ufffd di cui alla tariffa allegata al DPR 640/72 (art.74, c.6, DPR 633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF11", new String[]{"Agenzie viaggi e turismo (art.74-ter, DPR 633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF12", new String[]{"Agriturismo (art.5, c.2, L. 413/91)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF13", new String[]{"Vendite a domicilio (art.25-bis, c.6, DPR  600/73)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF14", new String[]{"Rivendita beni usati, oggetti d'arte, d'antiquariato o da collezione (art.36, DL 41/95)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF15", new String[]{"Agenzie di vendite all'asta di oggetti d'arte, antiquariato o da collezione (art.40-bis, DL 41/95)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF16", new String[]{"IVA per cassa P.A. (art.6, c.5, DPR 633/72)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF17", new String[]{"IVA per cassa (art. 32-bis, DL 83/2012)"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF18", new String[]{"Altro"}));
				regimifiscali.add(form.cmbRegime.getComboItem("RF19", new String[]{"Regime forfettario (art.1, c.54-89, L. 190/2014)"}));
				
				
		// Autoload is switched off before the model and the data are set, so the combo is filled
		// with the local regimifiscali list through setData.
		form.cmbRegime.SetAutoload(false);
		form.cmbRegime.SetModel(1,0); 
		form.cmbRegime.SetColumn(0,40,"destinazioneBiglietto");
		form.cmbRegime.setData( regimifiscali ); 
		form.cmbRegime.setPopupWidth(400);

		
	
	}
	
	/******************************************/
	/********** EVENT MANAGER *****************/
	/******************************************/
	class EventManager extends EngineEvent {
		/**
		 * Only a change to the quarterly-VAT checkbox is handled. The null check keeps a missing
		 * field name from throwing.
		 */
		public void ValueChanged(String sField) {
			if(sField!=null && sField.equals("aziLiquidazioneIvaTrimestrale")) {
				setPercInteressiIva();
			}
		}
		
		/**
		 * in base al checkbox visualizza o meno la percentuale interessi IVA
		 */
		private void setPercInteressiIva() {
			// The label and the interest-rate field are shown or hidden together, mirroring the
			// checkbox's current state. For example, unticking the box hides both.
			if(form.chkIvaTrimestrale.isSelected()) {
				form.lblPercInteressiIva.setVisible(true);
				form.snuPercInteressiIva.setVisible(true);
			} else {
				form.lblPercInteressiIva.setVisible(false);
				form.snuPercInteressiIva.setVisible(false);
			}
		}
		
		
		/**
		 * Returns true only for YES_OPTION. Choosing No or closing the dialog gives any other
		 * value, which returns false, so the delete is refused.
		 */
		public boolean ConfirmDelete() {
			//gestione risposta ok o cancel
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, boAzienda.this.getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
			if(r==JOptionPane.YES_OPTION) // IN CASO PREMA OK 
				return true;
			else // IN CASO PREMA CANCEL
				return false;
			
		}
		
		
		/**
		 * sCmd must not be null, because equals is called on it directly. Commands that match no
		 * branch, including the two tab commands, do nothing here.
		 */
		public void Command(String sCmd, Hashtable hParameters) 
		{
			// Schede
			if(sCmd.equals("DATI_CONTABILITA")) {
				// do nothing  
			}
			else if(sCmd.equals("PROGRESSIVI")) {
				// do nothing
			}
			else if(sCmd.equals("SAVE")) { 
				// The form closes only when Update succeeds; on failure it stays open with the
				// user's input. AfterSave refreshes rvAzienda with the saved record.
				if(eng.Update())
					eng.Exit();
			}
			else if(sCmd.equals("EXIT_FORM")) {
				// The form exits only while pnlDatiContabilita is hidden. AfterActivate hides it,
				// so in the default state EXIT_FORM closes the form.
				if(!form.pnlDatiContabilita.isVisible())
					eng.Exit();
			}
		}
		
		/* (non-Javadoc)
		 * @see engine.EngineEvent#AfterActivate()
		 */
		public void AfterActivate() {
			// Di default non mostro il tab dei dati di contabilità
			form.pnlDatiContabilita.setVisible(false);
			// An exception thrown while loading is printed and swallowed. The form stays open in
			// whatever state the engine reached, and the IVA field visibility may not be
			// refreshed.
			try {
			// ID dell'azienda corrente
			Integer aziID = OtsPanel.fmain.getAziendaID();			
				// A non-null ID loads that record and switches to edit mode. A null ID starts a
				// blank record instead.
				if(aziID != null) {					
					eng.LoadRecord(aziID);
					eng.Edit();
				}
				else
					eng.New();
				//show or hide percentuale interessi IVA
				setPercInteressiIva();
			}catch(Exception e) {e.printStackTrace();}
		}
		
		/**
		 * Al salvataggio bisogna aggiornare i dati azienda e filiale
		 */
		public void AfterSave(List rvs) {
			// Only the first element of rvs is used. An empty list would throw
			// IndexOutOfBoundsException before the main frame is refreshed.
			OtsPanel.fmain.rvAzienda = ((RecordValue)rvs.get(0));
			
			OtsPanel.fmain.aggiornaDatiAziendaEFiliale();
		}
		
	}
	
	
	/**
	 * Fetches, in one round trip, the last journal print date, the last account closing, the last
	 * VAT settlement and the latest VAT-register year. The result is read into a local RecordSet
	 * only.
	 */
	public void gestioneDate(){
		
		// Each scalar subquery reads taziende without a filter, so taziende must hold at most one
		// row. The last column turns the highest rivanno into a year-end timestamp: a maximum year
		// Y yields 'Y-12-31 00:00:00'.
		String strSql = "select (select a.aziProgressiviUltimaStampa from taziende a ) as ultimastampagiornale, (select a.aziultimachiusuraconti from taziende a ) as ultimchiusuraconti, (select a.aziultimaliquidazioneiva from taziende a ) as ultimaliquidazioneiva, (select DATE_FORMAT(concat(max(rivanno),'-12-31 00:00:00'), '%Y-%c-%d %H:%i:%s') from tregistriiva) as ultimoannocontabile;";		
		
		try{
			// The query is sent as a "recordset" command under the global session ID. A
			// CommandSendingException is printed and the method returns normally.
			Object result = proto.sendCommand(new Command(Configuration.sessionID, "Utility", "recordset", strSql));
			RecordSet date = (result != null && result instanceof RecordSet ? (RecordSet) result : null);
			if(result != null && result instanceof RecordSet) {
				date = (RecordSet) result;
			}
		}catch (CommandSendingException e) {e.printStackTrace();}
	 }
	
	
	class TabbedPaneChangeListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			// Only tab changes that select a JPanel are handled. Each one calls TurnOffRequired
			// and moves the focus to position 0 before the buttons are adjusted.
			if(form.tp.getSelectedComponent() instanceof JPanel) {
				eng.TurnOffRequired();
				eng.Focus(0);
				
				int idx = form.tp.getSelectedIndex();
				// The exit button is enabled only on the company-data tab and disabled on the
				// other three. An index outside the four constants leaves the button as it was.
				switch(idx) {
				case DATI_AZIENDA: 
					form.btnUscita.setEnabled(true);
					break;
				case DATI_CONTABILITA: 
					form.btnUscita.setEnabled(false); 
					break;
				case DATI_FATTURAZIONE: 
					form.btnUscita.setEnabled(false); 
					break;	
				case DATI_BLOCCODATE: 
					form.btnUscita.setEnabled(false); 
					break;	
				}
			}
		}
	}
	
	
	

}// End Of Class
