/*
 * Drives the order ("pratica") editing form: it binds each form widget to a record field or
 * command in an EngineOrdine, registers validators, combos and client-search listeners, and then
 * reacts to the engine's callbacks. The constructor builds the engine, and
 * InitializeComponentsTerminated must run next to define the form and open it. After that,
 * AfterActivate re-derives the order type, totals, dates and button states from the shared static
 * EngineOrdine.pratica and eng.KeyValue. Many commands first save through salvaOrdine and then
 * open another panel on fmain.stack, passing a parameter table built by getParameters or
 * prepareParameters. Some billing and accounting checks ask the server through ProtocolNew and
 * compare the string reply with "vero".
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
import engine.EngineOrdine;
import static forms.OtsPanel.fmain;

import forms.events.SearchKeyMouseAdapter;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class boOrdine extends boTemplate {
	/**
	 * Set true by BeforeLoad and false by AfterLoad, so ValueChanged ignores the field changes
	 * that happen while the engine fills the form from a record.
	 */
	boolean isLoading = false;
	/**
	 * Static, so every open order form shares one instance and each constructor replaces it;
	 * totals refreshes and several child panels go through it.
	 */
	private static OrdiniCallEvent callevent;
	public final static String SERVIZIO_HOTEL = "SERVIZIO_HOTELH";
	public final static String SERVIZIO_TKTAE = "SERVIZIO_TKTAEA";
	public final static String SERVIZIO_TKTFE = "SERVIZIO_TKTFEF";
	public final static String SERVIZIO_TKTMA = "SERVIZIO_TKTMAM";
	public final static String SERVIZIO_VARIE = "SERVIZIO_VARIEV";
	public final static String SERVIZIO_VIACC = "SERVIZIO_VIACCC";
	public final static String SERVIZIO_VIA74 = "SERVIZIO_VIA747";
	public final static String SERVIZIO_NOLEG = "SERVIZIO_NOLEGN";
	public final static String TOTALE_SERVIZI = "TOTALE_SERVIZI";
	public final static String TOTALE_STORNI = "TOTALE_STORNI";
	public final static String TOTALE_INCASSI_DIRETTI = "TOTALE_INCASSI_DIRETTI";
	public final static String TOTALE_INCASSI_INDIRETTI = "TOTALE_INCASSI_INDIRETTI";
	public final static String TOTALE_FINANZIAMENTI = "TOTALE_FINANZIAMENTI";
	public final static String TOTALE_COMMISSIONI = "TOTALE_COMMISSIONI";
	public final static String TOTALE_RIMBORSI = "TOTALE_RIMBORSI";
	public final static String TOTALE_RICARICHI = "TOTALE_RICARICHI";
	public final static String TOTALE_DIRITTI = "TOTALE_DIRITTI";

	fOrdine form;
	public EngineOrdine eng;

	int RecIDInfoBar = 210;
	/**
	 * Filled by gestioneOrdiniVicine in edit mode; while null, the matching navigation button is
	 * disabled and the navigation command does nothing.
	 */
	Integer praticaPrecedente = null;
	Integer praticaSuccessiva = null;

	/**
	 * Order type code: it starts as "D", validateTipoOrdine derives it from the record (forcing
	 * "G" for a group order), and impostaControlliGA writes it into the pratica and replaces it
	 * with calcolaTipoPratica's result.
	 */
	String tipopratica = "";
	/**
	 * Set when EXIT_FORM opens the rights-billing panel, so that AfterReactivate closes this form
	 * instead of refreshing it.
	 */
	boolean preparedforexit = false;
	/**
	 * Written only through OrdiniCallEvent.setDirittiAppenaFatturati; while true, EXIT_FORM skips
	 * the rights-billing step.
	 */
	boolean dirittiAppenaFatturati = false;
	/**
	 * Re-entrancy guard for ValueChanged: handlers there set other fields, which would otherwise
	 * call ValueChanged again.
	 */
	boolean isValueChange = false;
	/**
	 * Loaded from fmain.lsdb by client id. getParameters reads it without a null check, so a
	 * client must be loaded before parameters are built.
	 */
	tClientiBO cliente = null;
	PraticaStato statoOrdine = null;

	/**
	 * The ids set here must be in place before EngineOrdine is built, because RecIDControls and
	 * RecIDGrid are passed to its constructor.
	 */
	public boOrdine(fOrdine parent) {
		super(parent);
		this.form = (fOrdine) parent;
		form.setModuleName("ADV");

		ResID = 587;
		RecIDGrid = -1;
		RecIDControls = 20;
		// form.call receives its own OrdiniCallEvent, separate from the static callevent created
		// below.
		this.form.call = new OrdiniCallEvent();
		this.tipopratica = "D";
		this.form.stxTipoOrdine.setValue(tipopratica);

		eng = new EngineOrdine(form, RecIDControls, RecIDGrid);
		// Protocol takes the engine's session id, so the engine has to exist first.
		proto = new Protocol(eng.sessionID);
		callevent = new OrdiniCallEvent();
	}

	/**
	 * Callback handed to child panels: RecordAdded adopts a new key, importiTotali reloads the
	 * current record, and totale copies the pratica's computed totals into the read-only amount
	 * fields.
	 */
	class OrdiniCallEvent extends EngineCallEvent {
		/**
		 * Stores the newly added record id as the current key, so later LoadRecord calls and
		 * getParameters use it.
		 */
		public void RecordAdded(OtsPanel caller, Integer nID) {
			eng.KeyValue = nID;
		}

		public void setDirittiAppenaFatturati(boolean imposta) {
			dirittiAppenaFatturati = imposta;
		}

		public void RecordChanged(OtsPanel caller) {
			super.RecordChanged(caller);
		}

		/**
		 * All amount arguments are ignored. The record is reloaded from the current key and the
		 * engine is reactivated, so the displayed totals come from the stored record.
		 */
		public void importiTotali(boolean present, String servizio,
				BigDecimal totser, BigDecimal storno, BigDecimal diritti,
				BigDecimal ricarichi, BigDecimal incassidir,
				BigDecimal incassiindir, BigDecimal finanziamenti,
				BigDecimal commissioni, BigDecimal rimborsi) {
			// The cast requires KeyValue to hold an Integer; a null key passes through the cast
			// unchanged.
			eng.LoadRecord(((Integer) eng.KeyValue));
			eng.Reactivate();
		}

		/**
		 * Does nothing when no pratica is loaded; otherwise it refreshes the totals and copies
		 * them field by field.
		 */
		void totale() {
			if (EngineOrdine.pratica != null) {
				// Must run before the reads below, because the public total fields of the pratica
				// are only brought up to date here.
				EngineOrdine.pratica.calcolaTotali();

				form.snuTotaleServizi.setValue(EngineOrdine.pratica
						.getpraImportoServizi());
				form.snuDiritti.setValue(EngineOrdine.pratica.getpraDiritti());
				form.snuRicarico.setValue(EngineOrdine.pratica.getpraRicarico());
				form.snuDirittiPerc.setValue(EngineOrdine.pratica
						.getpraDirittiPerc());
				form.snuRicaricoPerc.setValue(EngineOrdine.pratica
						.getpraRicaricoPerc());
				form.snuDirittiSuStorno
						.setValue(EngineOrdine.pratica.dirittisustorno);
				form.snuStorno.setValue(EngineOrdine.pratica.storni);
				form.snuTotaleOrdine
						.setValue(EngineOrdine.pratica.totalepratica);
				form.snuIncassiDiretti
						.setValue(EngineOrdine.pratica.incDiretti);
				form.snuIncassiIndiretti
						.setValue(EngineOrdine.pratica.incIndiretti);
				form.snuFinanziamenti
						.setValue(EngineOrdine.pratica.finanziamenti);
				form.snuCommissioni
						.setValue(EngineOrdine.pratica.commissioni);
				form.snuRimborsi.setValue(EngineOrdine.pratica.rimborsi);

				form.snuSaldoOrdine.setValue(EngineOrdine.pratica.getpraSaldo());

				// compareTo is used instead of equals so that a discount of 0.00 counts as zero;
				// the receipt button is enabled only for a non-null, non-zero discount.
				if (form.snuScontiPassivi.getValueAsBigDecimal() == null
						|| form.snuScontiPassivi.getValueAsBigDecimal().compareTo(
						zero) == 0)
					form.btnStampaRicevutaSconto.setEnabled(false);
				else
					form.btnStampaRicevutaSconto.setEnabled(true);
			}

		}
	}

	/**
	 * Order matters: resources are loaded before the form applies them, and fields and commands
	 * are registered before the engine opens.
	 */
	public void InitializeComponentsTerminated() {
		LoadResources();
		form.applyResources();
		FormDefinition();
		eng.Open();
	}

	/**
	 * Each addField and addCommand call pairs a widget with a name; those names are the keys later
	 * used by setAlwaysHide, setFieldValidator, getField and ValueChanged.
	 */
	void FormDefinition() {
		// The event manager is attached first, so every engine callback is routed to EventManager.
		eng.AttachEvent(new EventManager());
		/** command section */

		eng.addCommand(form.btnPrecedente, "PRATICA_PRECEDENTE", "JButton");
		eng.addCommand(form.btnSuccessivo, "PRATICA_SUCCESSIVA", "JButton");
		// Hidden fields still carry values: praIDDuplicataDa feeds getParameters, and praDirFatt
		// is read and written by isDirittiDaFatturare.
		eng.addField(form.snuDuplicataDa, "praIDDuplicataDa", "OtsNumber");
		eng.setAlwaysHide("praIDDuplicataDa");
		eng.addField(form.snuPraDirFatt, "praDirFatt", "OtsNumber");
		eng.setAlwaysHide("praDirFatt");

		eng.addField(form.snuFiliale, "filID", "OtsNumber");
		eng.setAlwaysDisabled("filID");

		eng.addField(form.stxAnno, "praAnno", "OtsText");
		eng.setAlwaysDisabled("praAnno");
		eng.addField(form.scoNOrdine, "praNumero", "OtsCode");
		eng.setAlwaysDisabled("praNumero");
		eng.setFieldAutoCode("praNumero", false);
		// Kept hidden; setParameters uses it only to look up the branch description shown in
		// stxFiliale.
		eng.addField(form.cmbFiliale, "cmbFiliale", "ComboData");

		eng.setAlwaysHide("cmbFiliale");

		eng.addField(form.stxFiliale, "filDescrizione", "OtsText");
		eng.setAlwaysDisabled("filDescrizione");
		eng.setFixedValue("filDescrizione");
		eng.addField(form.stxOperatore, "opeUsername", "OtsText");
		eng.setAlwaysDisabled("opeUsername");
		eng.setFixedValue("opeUsername");
		eng.addField(form.stxTipoOrdine, "praTipo", "OtsText");
		eng.setAlwaysDisabled("praTipo");
		eng.addField(form.stxCodiceOperatore, "opeID", "OtsText");
		eng.setAlwaysDisabled("opeID");

		eng.addField(form.sdaDataVendita, "praDataVendita", "OtsDate");
		eng.addField(form.sdaDataEC, "praDataEC", "OtsDate");
		eng.addField(form.cmbCommessa, "comID", "ComboData");

		eng.addCommand(form.btnNuovoTipologia, "NUOVA_COMMESSA", "JButton");
		form.btnNuovoTipologia.setFocusable(false);
		eng.addField(form.snuCliId, "cliID", "OtsNumber");
		eng.setAlwaysHide("cliID");
		eng.addField(form.stxCodiceCliente, "cliCodice", "OtsText");
		eng.setAlwaysDisabled("cliCodice");
		eng.addField(form.stxCliente, "cliRagioneSociale", "OtsText");
		eng.addCommand(form.btnNuovoCliente, "NUOVO_CLIENTE", "JButton");
		eng.addField(form.stxDescrizioneOrdine, "praDescrizione",
				"OtsTextArea");
		eng.addField(form.stxProvvDef, "praStato", "OtsEnum");

		eng.addField(form.sdaDataScadenza, "praDataScadenzaRichiesta",
				"OtsDate");
		eng.addField(form.stxDocRicCons, "praStatoDocumenti", "OtsEnum");
		eng.addField(form.stxECTO, "praControllatoEC", "OtsEnum");

		eng.addField(form.snuPraPropostaImpegnativa, "praPropostaImpegnativa",
				"OtsNumber");
		eng.setAlwaysHide("praPropostaImpegnativa");

		eng.addField(form.cmbCondizioniPagamento, "cpaID", "ComboData");
		eng.addCommand(form.btnNuovoCondizioniPagamento,
				"NUOVA_CONDIZIONE_PAGAMENTO", "JButton");

		// Registered as "chkPGA" and "chkPropImp"; ValueChanged recognises the proposal checkbox
		// by the name "chkPropImp".
		eng.addField(form.chkOrdineGruppoAperto, "chkPGA", "JCheckBox");

		eng.addField(form.chkPraPropostaImpegnativa, "chkPropImp", "JCheckBox");

		eng.addCommand(form.btnBiglietti, "BIGLIETTI_SU_PRATICA", "JButton");
		eng.addCommand(form.btnMezzi, "MEZZI_SU_PRATICA", "JButton");
		eng.addCommand(form.btnSistemazione, "SISTEMAZIONI_SU_PRATICA",
				"JButton");

		eng.addField(form.snuTotaleServizi, "praImportoServizi", "OtsNumber");
		eng.setAlwaysDisabled("praImportoServizi");
		eng.addField(form.snuRicaricoPerc, "praRicaricoPerc", "OtsNumber");
		eng.setAlwaysDisabled("praRicaricoPerc");
		eng.addField(form.snuRicarico, "praRicarico", "OtsNumber");
		eng.setAlwaysDisabled("praRicarico");
		eng.addField(form.snuDirittiPerc, "praDirittiPerc", "OtsNumber");
		eng.setAlwaysDisabled("praDirittiPerc");
		eng.addField(form.snuDiritti, "praDiritti", "OtsNumber");
		eng.setAlwaysDisabled("praDiritti");
		eng
				.addField(form.snuDirittiSuStorno, "pradirittisustorno",
						"OtsNumber");
		eng.setAlwaysDisabled("pradirittisustorno");
		eng.addField(form.snuStorno, "praStorno", "OtsNumber");
		eng.setAlwaysDisabled("praStorno");
		// Filled from the pratica's totalepratica by OrdiniCallEvent.totale.
		eng.addField(form.snuTotaleOrdine, "VolatileTotaleOrdine",
				"OtsNumber");
		eng.setAlwaysDisabled("VolatileTotaleOrdine");
		eng.addField(form.snuIncassiDiretti, "praIncassiDiretti", "OtsNumber");
		eng.setAlwaysDisabled("praIncassiDiretti");
		eng.addField(form.snuIncassiIndiretti, "praIncassiIndiretti",
				"OtsNumber");
		eng.setAlwaysDisabled("praIncassiIndiretti");
		eng.addField(form.snuFinanziamenti, "praFinanziamenti", "OtsNumber");
		eng.setAlwaysDisabled("praFinanziamenti");
		eng.addField(form.snuCommissioni, "praCommissioni", "OtsNumber");
		eng.setAlwaysDisabled("praCommissioni");

		// The only amount field not set to always disabled; ValueChanged pushes its value into the
		// pratica and recomputes the totals.
		eng.addField(form.snuScontiPassivi, "praSconto", "OtsNumber");

		eng.addField(form.snuRimborsi, "praRimborsi", "OtsNumber");
		eng.setAlwaysDisabled("praRimborsi");
		eng.addField(form.snuSaldoOrdine, "praSaldo", "OtsNumber");
		eng.setAlwaysDisabled("praSaldo");

		eng.addCommand(form.btnOrderDetail, "GESTIONE_PRODOTTI", "JButton");
		eng.addCommand(form.btnOrderCarrier, "GESTIONE_SPEDIZIONI", "JButton");

		eng.addCommand(form.btnDuplicaOrdine, "DUPLICA_PRATICA", "JButton");
		eng.addCommand(form.btnDocumenti, "DOCUMENTI", "JButton");
		eng.addCommand(form.btnIncassiRimborsi, "INCASSI", "JButton");
		eng.addCommand(form.btnVisualizzaServizi, "VISUALIZZA_SERVIZI",
				"JButton");
		eng.addCommand(form.btnSituazioneFornitore, "RIEPILOGO_FORNITORE",
				"JButton");
		eng.addCommand(form.btnStampaRiepilogoOrdine,
				"STAMPA_RIEPILOGO_PRATICA", "JButton");

		eng.addCommand(form.btnStampaRicevutaSconto,
				"STAMPA_RICEVUTA_SCONTO", "JButton");
		eng.addCommand(form.btnStampaBollaConsegna, "STAMPA_BOLLA_CONSEGNA",
				"JButton");

		eng.addCommand(form.btnFatt74TerOrd, "FATTURA_74_ORD", "JButton");
		eng.addCommand(form.btnLinkSitiServizi, "NOTE_LINK", "JButton");

		eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");

		/** field section */
		eng.setFieldValidator("VolatileTotaleOrdine", "N|##0.00|O");
		eng
				.setFieldValidator("praIncassiIndiretti",
						"N|##0.00|O");
		eng.setFieldValidator("praIncassiDiretti", "N|##0.00|O");
		eng.setFieldValidator("praStato", "D,P||R");
		eng.setFieldValidator("praStatoDocumenti", "N,R,C||R");
		eng.setFieldValidator("praControllatoEC", "N,S||O");
		eng.setFieldValidator("filID", "R");
		eng.setFieldValidator("praDirFatt", "R");
		eng.setFieldValidator("praAnno", "S|4|U|R");
		eng
				.setFieldValidator("praPropostaImpegnativa",
						"NI|0|O");
		eng
				.setFieldValidator("praPropostaImpegnativa",
						"NI|0|O");
		eng.setFieldValidator("praNumero", "C|9|U|R");
		eng.setFieldValidator("praTipo", "S|2|U|R");
		eng.setFieldValidator("opeID", "R");
		eng.setFieldValidator("praDataVendita", "D|dd/MM/yyyy|R|NOW_DATE");
		eng.setFieldValidator("praDataEC", "D|dd/MM/yyyy|O|NOW_DATE");
		eng.setFieldValidator("praDataScadenzaRichiesta",
				"D|dd/MM/yyyy|R|NOW_DATE");
		eng.setFieldValidator("comID", "O");
		eng.setFieldValidator("cliID", "R");
		eng.setFieldValidator("praDescrizione", "S|200|X|R");
		eng.setFieldValidator("cpaID", "R");
		eng
				.setFieldValidator("praImportoServizi",
						"NBD|#,##0.00|O");
		eng
				.setFieldValidator("praRicaricoPerc", "NBD|#,##0.00|O");
		eng.setFieldValidator("praRicarico", "NBD|#,##0.00|O");
		eng
				.setFieldValidator("praDirittiPerc", "NBD|#,##0.00|O");
		eng.setFieldValidator("praDiritti", "NBD|#,##0.00|O");
		eng.setFieldValidator("pradirittisustorno",
				"NBD|#,##0.00|O");
		eng.setFieldValidator("praStorno", "NBD|#,##0.00|O");
		eng.setFieldValidator("VolatileTotaleOrdine", "NBD|#,##0.00|O");
		eng.setFieldValidator("praIncassiDiretti", "NBD|#,##0.00|O");
		eng.setFieldValidator("praIncassiIndiretti",
				"NBD|#,##0.00|O");
		eng.setFieldValidator("praFinanziamenti", "NBD|#,##0.00|O");
		eng.setFieldValidator("praCommissioni", "NBD|#,##0.00|O");
		eng.setFieldValidator("praSconto", "NBD|#,##0.00|O");
		eng.setFieldValidator("praRimborsi", "NBD|#,##0.00|O");
		eng.setFieldValidator("praSaldo", "NBD|#,##0.00|O");

		/* events */
		form.stxCodiceCliente.addMouseListener(new SearchKeyMouseListener(
				"CodiceCliente", "codice"));
		form.stxCodiceCliente.addKeyListener(new SearchKeyMouseListener(
				"CodiceCliente", "codice"));

		form.stxCliente.addMouseListener(new SearchKeyMouseListener("Cliente",
				"descrizione"));
		form.stxCliente.addKeyListener(new SearchKeyMouseListener("Cliente",
				"descrizione"));

		form.cmbCommessa.SetModel(2, 1);
		form.cmbCommessa.SetColumn(0, 15, "comCodice");
		form.cmbCommessa.SetColumn(1, 40, "comDescrizione");
		form.cmbCommessa.SetRecordID(117, "comDescrizione", 100);
		form.cmbCommessa.setPopupWidth(300);
		// The combo's new button is the NUOVA_COMMESSA command, so that command must be registered
		// above before this call.
		form.cmbCommessa.setNewButton(eng.getCommand("NUOVA_COMMESSA"));
		form.cmbCommessa.Activate();

		form.cmbFiliale.SetModel(2, 1);
		form.cmbFiliale.SetColumn(0, 0, "filCodice");
		form.cmbFiliale.SetColumn(1, 150, "filRagioneSociale");
		form.cmbFiliale.SetRecordID(146, "filRagioneSociale", 100);

		form.cmbFiliale.Activate();
		form.cmbCondizioniPagamento.SetModel(2, 1);
		form.cmbCondizioniPagamento.SetColumn(0, 15, "cpaCodice");
		form.cmbCondizioniPagamento.SetColumn(1, 40, "cpaDescrizione");
		form.cmbCondizioniPagamento.SetRecordID(18, "cpaDescrizione", 55);
		form.cmbCondizioniPagamento.setNewButton(eng.getCommand("NUOVA_CONDIZIONE_PAGAMENTO"));
		form.cmbCondizioniPagamento.Activate();

		// Runs last, after all components and combos are configured.
		OtsDisplay.AdjustSize(form);

	}

	/**
	 * Reloads the record for the current key before refreshing, so the totals reflect the stored
	 * data.
	 */
	public void calcolaTotali() {
		eng.LoadRecord(((Integer) eng.KeyValue));
		callevent.totale();
	}

	/**
	 * Does nothing when no client is loaded.
	 */
	public void impostaCliente() {
		if (cliente != null) {
			form.stxCodiceCliente.setValue(cliente.getcliCodice());
			form.stxCliente.setText(cliente.getcliRagioneSociale());
			eng.Focus(14);
		}
	}

	class EventManager extends EngineEvent {
		/**
		 * Only an explicit Yes confirms; No or closing the dialog returns false.
		 */
		public boolean ConfirmDelete() {
			int r = JOptionPane.showConfirmDialog(fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			if (r == JOptionPane.YES_OPTION)
				return true;
			else
				return false;
		}

		public void AfterExit() {
			// Clearing form.call makes ricercapratiche's null check skip the search refresh once
			// the form has exited.
			form.call = null;
		}

		/**
		 * Order matters: validateTipoOrdine sets tipopratica and statoOrdine before
		 * impostaControlliGA reads them, and totals are refreshed before dates, parameters and
		 * client are restored.
		 */
		public void AfterActivate() {
			validateTipoOrdine();
			impostaControlliGA();

			boOrdine.callevent.totale();

			// Neighbouring orders are looked up only in edit mode, because gestioneOrdiniVicine
			// dereferences the loaded pratica.
			if (eng.getMode() == 'E') {
				this.gestioneOrdiniVicine();
			}
			eng.setCursor(Cursor.DEFAULT_CURSOR);

			// The year comes from stxAnno when it has text, otherwise from fmain.Anno. If the sale
			// date falls in another year, both the sale and EC dates are moved to the last day of
			// the working year.
			Integer Anno = fmain.Anno;
			if (form.stxAnno.getText() == null
					|| form.stxAnno.getText().equals(""))
				Anno = fmain.Anno;
			else
				Anno = Integer.valueOf(form.stxAnno.getText());

			SIU_Date data_vendita = new SIU_Date((Date) form.sdaDataVendita.getDate());
			if (Anno != data_vendita.getAnno()) {
				SIU_Date nuova_data = new SIU_Date(31, 12, Anno);
				form.sdaDataVendita.setDate(nuova_data.getDate());
				form.sdaDataEC.setDate(nuova_data.getDate());
			}

			// Limits the sale-date picker to the first through the last day of the working year.
			form.sdaDataVendita.setSelectableDateRange(
					new SIU_Date(1, 1, Anno).getDate(),
					new SIU_Date(31, 12, Anno).getDate());

			setParameters();
			
			// A stored praPropostaImpegnativa above zero marks a binding proposal. The checkbox is
			// disabled when the order is exported to accounting or has non-zero receipts, unless
			// it is already a proposal; nothing here enables it again.
			boolean impegnativa = false;
			tPraticheBO pratica = EngineOrdine.pratica;
			if (pratica != null) {
				if (pratica.getpraPropostaImpegnativa() != null && pratica.getpraPropostaImpegnativa() > 0)
					impegnativa = true;
				if (pratica.getstato().isEsportatoInCoge() || pratica.getstato().getIncassi().compareTo(zero) != 0)
					if (!impegnativa) {
						form.chkPraPropostaImpegnativa.setEnabled(false);
					}			
			}
			form.chkPraPropostaImpegnativa.setSelected(impegnativa);
			// Besides toggling the 74-ter button, this writes 1 or 0 into the hidden proposal
			// field.
			impostaOperativita(impegnativa);

			// Re-reads the client from the local store so that code, name and cliente match the
			// loaded record.
			Integer cliId = (Integer) form.snuCliId.getValue();
			if (cliId != null) {
				cliente = fmain.lsdb.getCliente(cliId);
				impostaCliente();
			}
			eng.Focus(0);
		}

		public void AfterReactivate() {
			// preparedforexit is set by EXIT_FORM before it opens the rights-billing panel, so
			// returning from that panel closes this form.
			if (preparedforexit)
				eng.Exit();
			else
				AfterActivate();
		}

		/**
		 * Takes the key and version from the saved record at the positions the descriptor gives.
		 * It updates engine and form, refills the widgets, and rebuilds form.Parameters so panels
		 * opened afterwards get the saved id.
		 */
		public void AfterSave(RecordValue rv, RecordDescriptorImpl rd) {
			FieldValue pkFld = rv.getFieldValue(rd.getNFieldIDKey());
			FieldValue verFld = rv.getFieldValue(rd.getNFieldIDVersion());

			eng.KeyValue = ((Integer) pkFld.oFieldValue);
			eng.VersionValue = ((Integer) verFld.oFieldValue);
			form.ID = eng.KeyValue;

			eng.FillComponents(rv);
			form.Parameters = getParameters();
		}

		public void BeforeSave(Object p) {
			RecordValue rv = null;
			// p may be a Vector whose first element is the record, or the record itself; any other
			// type leaves rv null and returns.
			if (p instanceof Vector)
				rv = (RecordValue) ((Vector) p).get(0);
			else if (p instanceof RecordValue)
				rv = (RecordValue) p;

			if (rv == null)
				return;

			RecordDescriptorImpl rd = eng.getControlsRecordDescriptor();
			FieldValue fv = rv.getFieldValue(rd.getFieldID("idObj"));

			if (fv == null)
				return;
		}

		public void BeforeLoad() {
			isLoading = true;
		}

		public void AfterEdit() {

		}

		public void AfterNew() {

		}

		public void AfterLoad(Object p) {
			isLoading = false;
		}

		/**
		 * Requires a loaded pratica. Each button is enabled only in edit mode when the
		 * corresponding neighbour exists.
		 */
		public void gestioneOrdiniVicine() {
			praticaPrecedente = EngineOrdine.pratica.getpraticaPrecedente();
			praticaSuccessiva = EngineOrdine.pratica.getpraticaSuccessiva();
			form.btnPrecedente.setEnabled((eng.getMode() == 'E')
					&& (praticaPrecedente != null));
			form.btnSuccessivo.setEnabled((eng.getMode() == 'E')
					&& (praticaSuccessiva != null));
		}

		public void Command(String sCmd, Hashtable hParameters) {
			// The base handler runs first. After that, a failed date check blocks every command,
			// including exit.
			super.Command(sCmd, hParameters);

			if (!verifyDate())
				return;
			
			if (sCmd.equals("EXIT_FORM")) {
				// Exit path after a successful save: if rights are billable, open rights billing
				// and mark the form to close on return. Otherwise, if the order needs 74-ter
				// invoicing, open that panel. Otherwise refresh the opener's search and exit.
				if (salvaOrdine()) {

					// && short-circuits, so isDirittiDaFatturare, which may ask the user and write
					// praDirFatt, runs only when the cheaper conditions have already passed.
					if (!dirittiAppenaFatturati
							&& !form.stxTipoOrdine.getText().equals("7")
							&& !form.chkPraPropostaImpegnativa.isSelected()
							&& isDirittiDaFatturare()) {
						// Set before opening the panel so that AfterReactivate exits when control
						// comes back.
						preparedforexit = true;
						fmain.stack.OpenPanelAddExit("fFatturazioneDiritti",
								callevent, prepareParameters("praDiritti",
										form.snuDiritti.getValueAsBigDecimal()));

						ricercapratiche();
					} else if (isDaFatturareSsing()) {
						fattura74ter();
						ricercapratiche();
					} else {
						ricercapratiche();
						eng.Exit();
					}
					
				} else {
					int r = JOptionPane
							.showConfirmDialog(
									fmain,
									getResource("USCITA_SU_SALVATAGGIO_FALLITO"),
									fMain.DIALOG_TITLE,
									JOptionPane.YES_NO_OPTION);

					// Only No keeps the form open; Yes or closing the dialog (CLOSED_OPTION) exits
					// without a saved record.
					if (r == JOptionPane.NO_OPTION)
						return;
					else
						eng.Exit();

				}
			} else if (sCmd.equals("IMPORTA_TICKETS")) {

				// A blank description is replaced by a resource text before saving.
				if (form.stxDescrizioneOrdine.getText() == null || form.stxDescrizioneOrdine.getText().equals("")) {
					form.stxDescrizioneOrdine.setText(form.boLogic.getResource(6)); // testo di default
				}
				
				if (salvaOrdine()) {
					eng.Edit();
					// A null or zero key after saving means no usable id, so the capture panel is
					// not opened and the user is asked to retry.
					if (eng.KeyValue != null && eng.KeyValue != 0) {
						// These entries go into fmain's shared Parameters table, not the form's
						// own.
						fmain.Parameters.put("cliID", form.snuCliId.getValue());
						fmain.Parameters.put("praID", eng.KeyValue);
						fmain.stack.OpenPanelAdd("fCatturaDati", new ReloadRecordEvent(), fmain.Parameters);
					} else {
						JOptionPane.showMessageDialog(fmain, "Sistema impegnato!\n Attendere qualche secondo e riprovare");
					}
				}
			} else if (sCmd.equals("NUOVO_CLIENTE")) {
				// The client panel opens in new-client mode; NuovoClienteCallEvent puts the
				// created id into cliID.
				Hashtable parameters = new Hashtable();
				parameters.put("CLIENTE", "NUOVO");

				EngineCallEvent evt = new NuovoClienteCallEvent();
				fmain.stack.OpenPanelAdd("fClienti", evt, parameters);
			} else if (sCmd.equals("NUOVA_CONDIZIONE_PAGAMENTO")) {
				ComboEvent evt = new ComboEvent(form.cmbCondizioniPagamento);
				fmain.stack.OpenPanelAddExit("fCondizioniPagamento", evt);
			} else if (sCmd.equals("BIGLIETTI_SU_PRATICA")) {

				// The three group panels open without saving first, using a freshly built
				// parameter table.
				fmain.stack.OpenPanelAdd("fBigliettiSuOrdine", getParameters());

			} else if (sCmd.equals("MEZZI_SU_PRATICA")) {

				fmain.stack.OpenPanelAdd("fMezziSuOrdine", getParameters());

			} else if (sCmd.equals("SISTEMAZIONI_SU_PRATICA")) {
				fmain.stack.OpenPanelAdd("fSistemazioniSuOrdine", getParameters());
			} else if (sCmd.equals("NUOVA_COMMESSA")) {
				ComboEvent evt = new ComboEvent(form.cmbCommessa);
				fmain.stack.OpenPanelAddExit("fCommessa", evt);
			} else if (sCmd.equals("GESTIONE_PRODOTTI")) {
				if (salvaOrdine()) {
					// The mask clears bit 0x40 before testing. For example, 0x40 gives 0 and the
					// product panel opens, while 0x41 gives 0x01 and the "already invoiced"
					// message is shown.
					int servizioFatturato = eng.getServizioFatturato();
					if (((servizioFatturato & ~0x40) == 0))
						fmain.stack.OpenPanelAdd("fOrderDetail", callevent, 
								prepareParameters(null, null));
					else {
						JOptionPane.showMessageDialog(fmain,
								getResource("SERVIZIO_FATTURATO"));
					}

				}
			} else if (sCmd.equals("GESTIONE_SPEDIZIONI")) {
				if (salvaOrdine()) {
					int servizioFatturato = eng.getServizioFatturato();
					if (((servizioFatturato & ~0x40) == 0))
						fmain.stack.OpenPanelAdd("fOrderCarrier", callevent, 
								prepareParameters(null, null));
					else {
						JOptionPane.showMessageDialog(fmain, getResource("SERVIZIO_FATTURATO"));
					}
				}
			} else if (sCmd.equals("INCASSI")) {
				// The receipts panel receives the current balance as praSaldo, plus this form.
				if (salvaOrdine())
					fmain.stack.OpenPanelAdd(
							"fIncassi",
							callevent,
							prepareParameters(
									"praSaldo",
									form.snuSaldoOrdine
											.getValueAsBigDecimal()),
							form);
			} else if (sCmd.equals("FATTURA_74_ORD")) {
				// No salvaOrdine here; fattura74ter saves through eng.Update itself.
				fattura74ter();
			} else if (sCmd.equals("NOTE_LINK")) {
				if (salvaOrdine()) {
					ReloadRecordEvent rre = new ReloadRecordEvent();
					// The reload event travels inside form.Parameters, so the child panel can call
					// ReloadRecord with an order id.
					form.Parameters.put("reloadEvent", rre);
					fmain.stack.OpenPanelAdd("fNoteELink", form.Parameters);
				}

			} else if (sCmd.equals("VISUALIZZA_SERVIZI")) {
				if (salvaOrdine()) {
					form.Parameters.put("praTipo", EngineOrdine.pratica.getpraTipo());
					fmain.stack.OpenPanelAdd("fDettaglioServizi", callevent, form.Parameters);
				}
			} else if (sCmd.equals("DUPLICA_PRATICA")) {
				if (salvaOrdine()) {
					// The form exits before the duplicate panel opens, and that panel gets no
					// callback.
					eng.Exit();
					fmain.stack.OpenPanelAddExit("fDuplicaOrdine", null, form.Parameters);

				}
			} else if (sCmd.equals("DOCUMENTI")) {
				if (salvaOrdine())
					fmain.stack.OpenPanelAdd("fDocumenti", form.Parameters);
			} else if (sCmd.equals("PRATICHE_ASSOCIATE")) {
				if (salvaOrdine()) {
					ReloadRecordEvent rre = new ReloadRecordEvent();
					form.Parameters.put("reloadEvent", rre);
					fmain.stack.OpenPanelAdd("fOrdiniAssociate", form.Parameters);
				}
			} else if (sCmd.equals("RIEPILOGO_FORNITORE")) {
				if (salvaOrdine()) {
					fmain.stack.OpenPanelAdd("fRiepilogoPerFornitore",
							callevent, form.Parameters, form);
				}
			} else if (sCmd.equals("STAMPA_RIEPILOGO_PRATICA")) {
				if (salvaOrdine()) {
					// Reactivates so the pratica and fields are current. Null discounts on both
					// sides are defaulted to zero, and the report is printed only when the stored
					// and displayed discounts are equal.
					eng.Reactivate();
					if (EngineOrdine.pratica.getpraSconto() == null)
						EngineOrdine.pratica.setpraSconto(zero);

					if (form.snuScontiPassivi.getValue() == null)
						form.snuScontiPassivi.setValue(zero);
					
						// BigDecimal.equals also compares scale, so a stored 5.0 against a
						// displayed 5.00 counts as different and nothing is printed.
						if (EngineOrdine.pratica.getpraSconto().equals(
							form.snuScontiPassivi.getValueAsBigDecimal())) {
							String par3 = "";
							// When 74-ter travel services exist, the user picks a variant. The
							// second button returns index 1, which equals NO_OPTION and adds par3,
							// while closing the dialog returns -1 and keeps the default.
							if (EngineOrdine.pratica.serviziViaggi74ter() != null 
									&& EngineOrdine.pratica.serviziViaggi74ter().size() > 0) {
								int selected = showOptionPanel(getResource(22), fMain.DIALOG_TITLE,
										new String[] {getResource(23), getResource(24) }, getResource(23));
								if (selected == JOptionPane.NO_OPTION) {
									par3 = "&par2=0&par3=74ter";
								}
							}
							// Type "A" prints the order summary report; every other type prints
							// the delivery-note report with the summary variant.
							if (EngineOrdine.pratica.getpraTipo().equals("A"))
								PrintDocument("&sReport=RiepilogoOrdine&sTipo=Riepilogo&par1="
										+ EngineOrdine.pratica.getidObj() + par3);
							else
								PrintDocument("&sReport=BolleConsegna&sTipo=Riepilogo&par1="
										+ EngineOrdine.pratica.getidObj() + par3);

						}									
				}
			} else if (sCmd.equals("STAMPA_BOLLA_CONSEGNA")) {
				if (salvaOrdine()) {
					// Same save, refresh, discount and 74-ter steps as the summary print, but with
					// the DdtPmi report.
					eng.Reactivate();
					if (EngineOrdine.pratica.getpraSconto() == null)
						EngineOrdine.pratica.setpraSconto(zero);

					if (form.snuScontiPassivi.getValue() == null)
						form.snuScontiPassivi.setValue(zero);
					
						if (EngineOrdine.pratica.getpraSconto().equals(
							form.snuScontiPassivi.getValueAsBigDecimal())) {
							String par3 = "";
							if (EngineOrdine.pratica.serviziViaggi74ter() != null 
									&& EngineOrdine.pratica.serviziViaggi74ter().size() > 0) {
								int selected = showOptionPanel(getResource(22), fMain.DIALOG_TITLE,
										new String[] {getResource(23), getResource(24) }, getResource(23));
								if (selected == JOptionPane.NO_OPTION) {
									par3 = "&par2=0&par3=74ter";
								}
							}								
							PrintDocument("&sReport=DdtPmi&sTipo=Bolla&par1="
									+ EngineOrdine.pratica.getidObj() + par3);

						}									
				}
			} else if (sCmd.equals("STAMPA_RICEVUTA_SCONTO")) {
				if (salvaOrdine()) {
					// Same steps again, printing the discount variant of the delivery-note report.
					eng.Reactivate();
					if (EngineOrdine.pratica.getpraSconto() == null)
						EngineOrdine.pratica.setpraSconto(zero);

					if (form.snuScontiPassivi.getValue() == null)
						form.snuScontiPassivi.setValue(zero);
					
					if (EngineOrdine.pratica.getpraSconto().equals(
							form.snuScontiPassivi.getValueAsBigDecimal())) {
						String par3 = "";
						if (EngineOrdine.pratica.serviziViaggi74ter() != null 
								&& EngineOrdine.pratica.serviziViaggi74ter().size() > 0) {
							int selected = showOptionPanel(getResource(22), fMain.DIALOG_TITLE,
									new String[] {getResource(23), getResource(24) }, getResource(23));
							if (selected == JOptionPane.NO_OPTION) {
								par3 = "&par2=0&par3=74ter";
							}
						}		
						PrintDocument("&sReport=BolleConsegna&sTipo=Sconto&par1="
								+ EngineOrdine.pratica.getidObj() + par3);
					}
				}

			} else if (sCmd.equals("PRATICA_PRECEDENTE")) {
				// Switching to a neighbour: the key is set, the group checkbox cleared and the
				// receipts and reversal controls re-enabled before loading, so state from the
				// previous order is not carried over.
				if (praticaPrecedente != null) {
					eng.KeyValue = praticaPrecedente;
					form.chkOrdineGruppoAperto.setSelected(false);

					form.btnIncassiRimborsi.setEnabled(true);
					form.snuStorno.setEnabled(true);

					eng.LoadRecord(praticaPrecedente);
					eng.Reactivate();
				}
			} else if (sCmd.equals("PRATICA_SUCCESSIVA")) {
				if (praticaSuccessiva != null) {
					eng.KeyValue = praticaSuccessiva;
					form.chkOrdineGruppoAperto.setSelected(false);

					form.btnIncassiRimborsi.setEnabled(true);
					form.snuStorno.setEnabled(true);

					eng.LoadRecord(praticaSuccessiva);
					eng.Reactivate();
				}
			}
		}
		
		private void ricercapratiche(){
			// Only when this form was opened from the order search: form.call is cast to that
			// panel's callback to rerun its search, and it is skipped when AfterExit has already
			// cleared it.
			if (form.opener instanceof fRicercaOrdini) {
				boRicercaOrdini.RicercaOrdineCallEvent p = 
					(boRicercaOrdini.RicercaOrdineCallEvent) form.call;
				if (p != null) {
					p.cerca();
				}
			}			
		}

		private void fattura74ter() {
			// Does nothing for type "D". Otherwise it saves, returns to edit mode and passes the
			// service and order totals to the 74-ter invoice panel.
			if (form.stxTipoOrdine.getText().equals("D"))  
				return;
			if (eng.Update()) {
				eng.Edit();
				form.Parameters.put("praImportoServizi", form.snuTotaleServizi.getValueAsBigDecimal());
				form.Parameters.put("snuTotaleOrdine", form.snuTotaleOrdine.getValueAsBigDecimal());
				fmain.stack.OpenPanelAdd("fFattura74Ter", form.Parameters);
			}
		}

		private boolean isDaFatturareSsing() {
			boolean result = false;
			try {
				ProtocolNew nproto = new ProtocolNew(Configuration
						.getUrlProtocolNew());
				Object oresult = (Object) nproto.sendCommand(new Command(
						Configuration.sessionID, "Utility",
						"dafatturaressing", eng.KeyValue));
				String dafatturare = (String) oresult;

				// Only the reply "vero" leads to the confirmation, and only Yes returns true. Any
				// other reply, a null reply (which fails on equals) or any exception yields false.
				if (dafatturare.equals("vero")) {
					int r = JOptionPane.showConfirmDialog(fmain,
									getResource(11),
									fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
					if (r == JOptionPane.YES_OPTION)
						result = true;
					else
						result = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = false;
			}
			return result;
		}

		public void ValueChanged(String sField) {
			// Both guards return before isValueChange is set, so nothing has to be reset on these
			// paths.
			if (isLoading)
				return;
			if (isValueChange)
				return;
			isValueChange = true;
			
			if (eng.getField(sField).getComponent() instanceof OtsField) {
				OtsField sm = (OtsField) eng.getField(sField).getComponent();
				
				// A non-null discount with a loaded pratica is copied into the pratica; the
				// receipt button follows zero/non-zero, and the totals are recomputed.
				if ((sm == form.snuScontiPassivi) && (sm.getValueAsBigDecimal() != null)
						&& (EngineOrdine.pratica != null)) {
					EngineOrdine.pratica.setpraSconto(sm.getValueAsBigDecimal());
					if (form.snuScontiPassivi.getValueAsBigDecimal().compareTo(
							zero) == 0)
						form.btnStampaRicevutaSconto.setEnabled(false);
					else
						form.btnStampaRicevutaSconto.setEnabled(true);
					boOrdine.callevent.totale();
				}
			} else if (eng.getField(sField).getComponent() instanceof OtsDate) {
				// Unless the engine status is 2, changing the sale date copies it into the EC
				// date.
				if (eng.getStatus() != 2) {
					OtsDate sm = (OtsDate) eng.getField(sField).getComponent();
				
					if (sm == form.sdaDataVendita) { 
						OtsDate todate = (OtsDate) form.sdaDataEC;
						todate.setDate(sm.getDate());
					}
				}
			} else if (sField.equals("chkPropImp")) {
				JCheckBox ck = (JCheckBox) eng.getField(sField).getComponent();
				if (ck == form.chkPraPropostaImpegnativa) {
					boolean impegnativa = ck.isSelected();	
					if ((EngineOrdine.pratica != null)) {								
						if (EngineOrdine.pratica.getstato().isEsportatoInCoge()) {
								if (!impegnativa) {
								int r = JOptionPane.showConfirmDialog(fmain,
										getResource("CONFERMA_ANNULLA_PROPOSTA_IMPEGNATIVA"),
										fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
								if (r == JOptionPane.YES_OPTION) {
									impegnativa = false;
									// The setSelected calls would fire ValueChanged again, but the
									// isValueChange guard makes that nested call return at once.
									form.chkPraPropostaImpegnativa.setSelected(impegnativa);
								} else {
									form.chkPraPropostaImpegnativa.setSelected(true);
									impegnativa = ck.isSelected();
								} 
							}
						}					
					}
					impostaOperativita(impegnativa);				
				}
			}
			
			// Checked independently of the branches above. A known client fills code and name and
			// sets the payment condition to the client's default.
			if (sField.equals("cliID")) {
				Integer cliId = (Integer) form.snuCliId.getValue();
				if (cliId != null) {
					cliente = fmain.lsdb.getCliente(cliId);
					if (cliente != null) {
						impostaCliente();
						form.cmbCondizioniPagamento.setValue(cliente.getcpaID());
					}
				}
			}
			isValueChange = false;
		}

		public boolean VerifyDate(String fieldName) {
			// The field name is ignored; every field gets the same sale/EC date check.
			return verifyDate();
		}

	}

	public class ReloadRecordEvent extends EngineCallEvent {
		/**
		 * A null id is ignored. Otherwise the shared pratica is dropped, the key set and the
		 * record loaded and reactivated; any exception is printed and the form keeps its state.
		 */
		public void ReloadRecord(Integer praId) {
			if (praId != null) {
				try {
					EngineOrdine.pratica = null;
					eng.KeyValue = praId;
					form.chkOrdineGruppoAperto.setSelected(false);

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

	/**
	 * Passes when either date is missing. It fails with a warning when the sale date is strictly
	 * after the EC date (the same day passes) or falls in a year other than stxAnno. A non-numeric
	 * stxAnno throws NumberFormatException.
	 */
	public boolean verifyDate() {
		Date dateEC = (Date) form.sdaDataEC.getValue();
		Date dateVendita = (Date) form.sdaDataVendita.getValue();

		if ((dateEC != null) && (dateVendita != null)) {
			if (dateVendita.after(dateEC)) {
				JOptionPane.showMessageDialog(fmain, getResource("DATA_VENDITA_SUCCESSIVA_A_DATA_EC"), fMain.DIALOG_TITLE,
						JOptionPane.WARNING_MESSAGE);
				return false;
			}
			SIU_Date dvend = new SIU_Date(dateVendita);
            Integer Anno = Integer.valueOf(form.stxAnno.getText());
			if (Anno != dvend.getAnno()) {
				JOptionPane.showMessageDialog(fmain, getResource("DATA_VENDITA_CON_ANNO_DIVERSO"),
						fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
				return false;
			}
		}

		return true;
	}

	/**
	 * Rebuilds form.Parameters, replaces praDataVendita with the picker's getDate value and adds
	 * key/obj only when both are non-null. It returns the same table it stored, so callers and the
	 * form share it.
	 */
	private Hashtable prepareParameters(String key, Object obj) {
		form.Parameters = getParameters();
		form.Parameters.remove("praDataVendita");
		form.Parameters.put("praDataVendita", form.sdaDataVendita.getDate());
		
		if (key != null && obj != null) {
			form.Parameters.put(key, obj);
		}
		return form.Parameters;

	}

	protected int showOptionPanel(String message, String title,
			String[] options, String defaultoption) {
		// Returns the index of the chosen option, or JOptionPane.CLOSED_OPTION (-1) when the
		// dialog is closed.
		int r = JOptionPane.showOptionDialog(form, message,
				title, JOptionPane.DEFAULT_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, options,
				defaultoption);
		return r;
	}

	/**
	 * Builds a new table on each call. Hashtable rejects null values, which is why optional
	 * entries are guarded and a missing client id becomes 0; the unguarded values, including the
	 * key, must be non-null.
	 */
	public Hashtable getParameters() {
		Hashtable par = new Hashtable();
		par.put("praID", eng.KeyValue);

		if (form.snuDuplicataDa.getValue() != null)
			par.put("praDuplicataDa", form.snuDuplicataDa.getValue());

		par.put("filID", form.snuFiliale.getValue());
		par
				.put("cliID",
						(form.snuCliId.getValue() != null) ? form.snuCliId
								.getValue() : Integer.valueOf(0));

		par.put("praAnno", form.stxAnno.getValue());

		par.put("praNumero", form.scoNOrdine.getValue());

		par.put("praTipo", form.stxTipoOrdine.getValue());

		par.put("opeID", form.stxCodiceOperatore.getValue());

		par.put("cliCodice", form.stxCodiceCliente.getText());

		par.put("cliRagioneSociale", form.stxCliente.getText());

		par.put("praDescrizione", form.stxDescrizioneOrdine.getText());
		// Requires cliente to be loaded.
		par.put("clienteCommerciale", cliente.getcliClienteCommerciale());

		LocalDate cliDataNascita = cliente.getcliDataNascita();
		
		Date praDataVendita = null;
		// A failing cast is printed and only leaves praDataVendita out of the table.
		try {
			praDataVendita = (Date) form.sdaDataVendita.getValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cliDataNascita != null)
			par.put("cliDataNascita", cliDataNascita);		
		if (praDataVendita != null)
			par.put("praDataVendita", praDataVendita);

		String cliTelefono = cliente.getcliTelefono();
		if (cliTelefono != null)
			par.put("cliTelefono", cliTelefono);

		BigDecimal praSaldo = form.snuSaldoOrdine.getValueAsBigDecimal();
		if (praSaldo != null)
			par.put("praSaldo", praSaldo);

		return par;
	}

	/**
	 * A missing praDirFatt defaults to 0 even when no pratica is loaded.
	 */
	public void impostaControlliGA() {
		if (form.snuPraDirFatt.getValue() == null) {
			form.snuPraDirFatt.setValue(0);
		}
		if (EngineOrdine.pratica == null)
			return;

		Integer iddup = getSafeInteger(EngineOrdine.pratica
				.getpraIDDuplicataDa());
		// Integer.compareTo returns 1 only when greater, so an order counts as a child when
		// praIDDuplicataDa is above 0.
		boolean isFiglia = (iddup != null)
				&& (iddup.compareTo(Integer.valueOf(0)) == 1);
		// controllo sulla pratica figlia
		form.btnBiglietti.setEnabled(false);
		form.btnMezzi.setEnabled(false);
		form.btnSistemazione.setEnabled(false);
		// The group buttons are shown and enabled only for a ticked group-order box on an order
		// that is not a child; otherwise they are hidden and disabled.
		if ((form.chkOrdineGruppoAperto.isSelected()) && (!isFiglia)) {
			form.btnBiglietti.setVisible(true);
			form.btnMezzi.setVisible(true);
			form.btnSistemazione.setVisible(true);
			form.btnBiglietti.setEnabled(true);
			form.btnMezzi.setEnabled(true);
			form.btnSistemazione.setEnabled(true);
		} else {
			form.btnBiglietti.setVisible(false);
			form.btnMezzi.setVisible(false);
			form.btnSistemazione.setVisible(false);
			form.btnBiglietti.setEnabled(false);
			form.btnMezzi.setEnabled(false);
			form.btnSistemazione.setEnabled(false);
		}

		// A non-group child order hides the group checkbox; a group order ("G") disables receipts
		// and refunds.
		if (!tipopratica.equals("G") && isFiglia) {
			form.lblOrdineGruppoAperto.setVisible(false);
			form.chkOrdineGruppoAperto.setVisible(false);
		} else {
			if (tipopratica.equals("G"))
				form.btnIncassiRimborsi.setEnabled(false);
		}

		// The type is written into the pratica before calcolaTipoPratica runs, so the recomputed
		// code starts from it; type "7" disables the discount field.
		EngineOrdine.pratica.setpraTipo(tipopratica);
		tipopratica = EngineOrdine.pratica.calcolaTipoPratica();
		form.stxTipoOrdine.setValue(tipopratica);
		if (tipopratica.equals("7")) {
			form.snuScontiPassivi.setEnabled(false);
		}

	}

	/**
	 * The 74-ter invoice button is disabled for a binding proposal and enabled otherwise; the
	 * hidden field gets 1 or 0 to match.
	 */
	public void impostaOperativita(boolean impegnativa) {

		boolean disableFatt74TerOrd = false;
				
		form.btnFatt74TerOrd.setEnabled(true);
		
		// Gestione fattura ordine normale
		if (impegnativa || disableFatt74TerOrd) {
			form.btnFatt74TerOrd.setEnabled(false);
		} else
			form.btnFatt74TerOrd.setEnabled(true);

		form.snuPraPropostaImpegnativa.setValue(impegnativa ? new Integer(1) : new Integer(0));
	}

	public boolean isDirittiDaFatturare() {
		Integer praDirFatt = 0;

		if (EngineOrdine.pratica == null)
			return false;

		Integer praID = getSafeInteger(EngineOrdine.pratica.getidObj());
		// finto controllo se la pratica è sul db o in aggiunta
		if ((praID > 0) && (!tipopratica.equals("G"))) {

			praDirFatt = getSafeInteger(form.snuPraDirFatt.getValue());
			Integer noSelect = (Integer) form.snuPraPropostaImpegnativa.getValue();
			if ((praDirFatt == 1 || praDirFatt == 6 || praDirFatt == 5)
					&& ((noSelect == null) || (noSelect == 0))) {

				// Code 6 is kept without asking. Code 1 offers two choices and code 5 offers one.
				// Choosing the first option (YES_OPTION) gives 5, while the second or closing the
				// dialog gives 6.
				if (praDirFatt != 6) {
					int selected = showOptionPanel(getResource(148), 
							fMain.DIALOG_TITLE, ((praDirFatt == 1) ? new String[] {getResource(149), getResource(150) }
							: new String[] {getResource(149) }), getResource(149));
					
					if (selected == JOptionPane.YES_OPTION) 
						praDirFatt = 5;					
					else 
						praDirFatt = 6;
				}
			} else
				return false;

			// Written back before registering, because registraDirittiSenzaFattura sends the
			// field's current value. For example, 1 then the second choice gives 6, which is
			// registered on the server and returns false, while 5 then the first choice returns
			// true.
			form.snuPraDirFatt.setValue(praDirFatt);
			if (praDirFatt == 6) 
				registraDirittiSenzaFattura();
											
			if ((praDirFatt == 5) || (praDirFatt == 3))
				return true;
			else
				return false;

		} else
			return false;
	}
	
	private void registraDirittiSenzaFattura() {
		// Sends the current key and praDirFatt to the server; the reply is not read.
		ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
		nproto.sendCommand(new Command(Configuration.sessionID,
						"Utility", "registradirittisenzafattura", new Object[]{eng.KeyValue, form.snuPraDirFatt.getValue()}));
	}

	public boolean salvaOrdine() {
		
		// The type text is set before Update so the saved record carries it: "G" when the group
		// box is ticked, otherwise a stored "G" is demoted to "D" and the type recomputed. A
		// successful save switches back to edit mode.
		if (form.chkOrdineGruppoAperto.isSelected()) {
			form.stxTipoOrdine.setText("G");
		} else if (EngineOrdine.pratica != null) {
			if (EngineOrdine.pratica.getpraTipo().equals("G"))
				EngineOrdine.pratica.setpraTipo("D");
			form.stxTipoOrdine.setText(EngineOrdine.pratica.calcolaTipoPratica());
		}

		if (eng.Update()) {
			eng.Edit();
			return true;
		} else {
			return false;
		}
	}

	private void validateTipoOrdine() {
		if (EngineOrdine.pratica != null) {
			// A missing state object is created with the order and branch ids and attached to the
			// pratica, so later getstato calls do not return null.
			statoOrdine = EngineOrdine.pratica.getstato();
			if (statoOrdine == null) {
				statoOrdine = new PraticaStato();
				statoOrdine.setPraid(EngineOrdine.pratica.getidObj());
				statoOrdine.setFilid(EngineOrdine.pratica.getfilID());

				EngineOrdine.pratica.setstato(statoOrdine);
			}

			if (EngineOrdine.pratica.getpraTipo() != null)
				tipopratica = EngineOrdine.pratica.getpraTipo();
			else
				tipopratica = "D";

			// A group-order state forces "G" and ticks the box. The box is locked once the group
			// has child orders.
			tipopratica = statoOrdine.getPraticaGa() ? "G" : tipopratica;
			form.chkOrdineGruppoAperto.setSelected(statoOrdine.getPraticaGa());
			if ((statoOrdine.getPraticaGa())
					&& (statoOrdine.getPratichefiglie() > 0)) {

				form.chkOrdineGruppoAperto.setEnabled(false);

			}

			// The group option is visible only when 74-ter travel services exist; without them a
			// "G" type falls back to "D".
			if (EngineOrdine.pratica.serviziViaggi74ter().size() > 0) {
				form.chkOrdineGruppoAperto.setVisible(true);
				form.lblOrdineGruppoAperto.setVisible(true);
			} else {
				if (tipopratica.equals("G"))
					tipopratica = "D";
				form.chkOrdineGruppoAperto.setVisible(false);
				form.lblOrdineGruppoAperto.setVisible(false);
			}

		} else {
			// With no pratica, the form shows type "D" and hides all group controls.
			form.stxTipoOrdine.setValue("D");
			form.chkOrdineGruppoAperto.setVisible(false);
			form.lblOrdineGruppoAperto.setVisible(false);
			form.btnBiglietti.setVisible(false);
			form.btnMezzi.setVisible(false);
			form.btnSistemazione.setVisible(false);
		}
	}

	// Verifica se i diritti della pratica risultano contabilizzati
	public boolean isDirittiEsportati() {
		boolean result = false;
		try {
			Object[] parameters = new Object[3];
			// The server receives branch, year and key. "vero" gives true; "falso", any other
			// reply or an exception gives false.
			parameters[0] = (Integer) form.snuFiliale.getValue();
			parameters[1] = Integer.valueOf(form.stxAnno.getText());
			parameters[2] = eng.KeyValue;

			ProtocolNew nproto = new ProtocolNew(Configuration
					.getUrlProtocolNew());
			Object oresult = (Object) nproto.sendCommand(new Command(
					Configuration.sessionID, "Utility",
					"diritticontabilizzati", parameters));
			String dafatturare = (String) oresult;

			if (dafatturare.equals("vero")) {
				result = true;
			}
			if (dafatturare.equals("falso"))
				result = false;

		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public boolean isEsportatoInTempCoge() {
		boolean result = false;
		try {
			ProtocolNew nproto = new ProtocolNew(Configuration
					.getUrlProtocolNew());
			// Same reply handling as isDirittiEsportati, but the server gets only the order key.
			Object oresult = (Object) nproto.sendCommand(new Command(
					Configuration.sessionID, "Utility", "esportatoincoge", eng.KeyValue));
			String dafatturare = (String) oresult;

			if (dafatturare.equals("vero"))
				result = true;
			if (dafatturare.equals("falso"))
				result = false;

		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public void setParameters() {
		
		// Requires form.Parameters to hold praAnno; a missing entry throws on toString.
		String	anno = form.Parameters.get("praAnno").toString();
				
		// The branch comes from the parameters only when the field is empty, parsed from its
		// string form.
		if (form.snuFiliale.getValue() == null)
			form.snuFiliale.setValue(Integer.valueOf(""+ form.Parameters.get("filID")));

		// Selecting the branch in the hidden combo provides its column 1 text for the visible
		// branch description.
		form.cmbFiliale.setValue(form.snuFiliale.getValue());
		form.stxFiliale.setValue(form.cmbFiliale.getColumnValue(1));
		form.stxAnno.setValue(anno);

		// An operator id passed as a String is parsed to Integer; any other value is used as is.
		if (form.Parameters.get("opeID") instanceof String)
			form.stxCodiceOperatore.setValue(Integer.valueOf((String) form.Parameters.get("opeID")));
		else
			form.stxCodiceOperatore.setValue(form.Parameters.get("opeID"));
		
		// The SSing label is hidden whenever no pratica is loaded.
		form.lblSsing.setVisible((EngineOrdine.pratica == null)?false:isSSing()); 
	}

	class NuovoClienteCallEvent extends EngineCallEvent {
		public void RecordChanged(OtsPanel caller, Integer nID) {
			// Only positive ids are applied; null or zero leaves the client field unchanged.
			if ((nID != null) && (nID.intValue() > 0)) {
				form.snuCliId.setValue(nID);
			}
		}
	}

	class SearchKeyMouseListener extends SearchKeyMouseAdapter {
		SearchKeyMouseListener(String riga, String component) {
			super(riga, component);
		}

		/**
		 * A double click opens the client search, seeded with the current text of whichever field
		 * owns this listener.
		 */
		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() == 2) {
				String oldvalue = "";
				if (this.component.equals("codice"))
					oldvalue = form.stxCodiceCliente.getText();
				else
					oldvalue = form.stxCliente.getText();
				parseEvent(oldvalue);
			}
		}

		public void keyPressed(KeyEvent e) {
			// Navigation, deletion, slash keys, action keys and modifier combinations are ignored,
			// so the search opens only for typed characters.
			if ((e.getKeyCode() == KeyEvent.VK_TAB)
					|| (e.getKeyCode() == KeyEvent.VK_ENTER)
					|| (e.getKeyCode() == KeyEvent.VK_ESCAPE)
					|| (e.getKeyCode() == KeyEvent.VK_DELETE)
					|| (e.getKeyCode() == KeyEvent.VK_BACK_SLASH)
					|| (e.getKeyCode() == KeyEvent.VK_CANCEL)
					|| (e.getKeyCode() == KeyEvent.VK_SLASH)
					|| (e.getKeyCode() == KeyEvent.VK_BACK_SPACE)
					|| (e.isActionKey()) || (e.isAltDown())
					|| (e.isAltGraphDown()) || (e.isMetaDown()))
				return;
			String oldvalue = "";
			if (this.component.equals("codice"))
				oldvalue = form.stxCodiceCliente.getText();
			else
				oldvalue = form.stxCliente.getText();
			// The typed character is appended to the current text; for example, "Ros" plus 's'
			// searches "Ross". The event is consumed, so the character is not also inserted into
			// the field.
			StringBuffer buffer = new StringBuffer(oldvalue);
			char ch = e.getKeyChar();
			if (ch != KeyEvent.CHAR_UNDEFINED)
				buffer.append(ch);

			parseEvent(buffer.toString());
			e.consume();
		}

		public void parseEvent(String oldvalue) {
			FilterCouple[] fcs = new FilterCouple[] {};
			// The search always filters on "descrizione", even when started from the code field. A
			// non-null result carries the client id at index 0, which sets the client, its fields
			// and its default payment condition.
			Object[] result = (Object[]) fSearchDialog.showDialog(fmain, "Ricerca clienti", null,
					"clienti", new String[] { "descrizione",
							oldvalue, "boClienti" }, fcs);
			if (result != null) {
				Integer cliId = (Integer) result[0];
				if (cliId != null) {
					cliente = fmain.lsdb.getCliente(cliId);
					form.snuCliId.setValue(cliId);
					impostaCliente();
					form.cmbCondizioniPagamento.setValue(cliente.getcpaID());
				}
			}
		}
	}

}
