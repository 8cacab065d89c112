/*
 * Runs the form for one travel service (74-ter) inside a practice, binding its widgets to an
 * Engine74ter and reacting to the engine's lifecycle hooks and button commands. The constructor
 * wires the engine and two protocol clients, loadParameters copies shared practice values into the
 * header panel, and FormDefinition registers fields, validators, commands and combos before
 * opening the engine. The inner EventManager receives the engine callbacks; most commands save
 * with eng.Update(), copy values into form.Parameters, open another panel through
 * OtsPanel.fmain.stack and return the record to edit mode. State is shared through
 * form.Parameters, OtsPanel.fmain.Parameters and the static EnginePratica.pratica. setPartecipanti
 * adds the practice client as participant to services that have none.
 */
package forms;

import bo.tPartecipantiBO;
import bo.tViaggiBO;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.EntityCommand;
import com.lantaza.utility.HDSerialReader;
import com.lantaza.utility.RecordSet;
import com.lantaza.utility.SIU_Utils;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine74ter;
import engine.EngineEvent;
import engine.EnginePratica;
import engine.EngineServizi;

import forms.events.QuoteCallEvent;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class boViaggi74Ter extends boTemplate
{
	/**
	 * Read from the id field in loadParameters, written back into it in FormDefinition and passed
	 * on by QUOTE and COSTI_ACCESSORI; stays null when the main panel has no parameters.
	 */
	Integer praID;
	fViaggi74Ter form;
	public Engine74ter eng;
	
	public boViaggi74Ter(fViaggi74Ter parent)
	{
		super(parent);
		form=parent;
		// RecIDControls and RecIDGrid must be assigned before the engine is built, because their
		// values are passed to its constructor.
		ResID = 236;
		RecIDGrid = -1;
		RecIDControls = 62;
		eng = new Engine74ter(form, RecIDControls, RecIDGrid);
		// Uses the engine's session id, so it can only be created after the engine.
		proto = new Protocol(eng.sessionID);
		protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
	}


	@Override
	void loadParameters()
	{
		// Without main-panel parameters the header stays blank and praID remains null; with them,
		// any missing key makes its toString() throw a NullPointerException.
		if (OtsPanel.fmain.Parameters != null)
		{
			form.snuIdPratica.setValue( OtsPanel.fmain.Parameters.get("praID"));
			praID = (Integer) form.snuIdPratica.getValue();
			form.pnlIntestazionePratica.txtAnno.setText(OtsPanel.fmain.Parameters.get("praAnno").toString());
			form.pnlIntestazionePratica.txtCodiceFiliale.setText(OtsPanel.fmain.Parameters.get("filID").toString());
			form.pnlIntestazionePratica.txtNumeroPratica.setText(OtsPanel.fmain.Parameters.get("praNumero").toString());
			form.pnlIntestazionePratica.txtCodiceOperatore.setText(OtsPanel.fmain.Parameters.get("opeID").toString());
			form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(OtsPanel.fmain.Parameters.get("cliRagioneSociale").toString());
			form.pnlIntestazionePratica.txtCodiceCliente.setText(OtsPanel.fmain.Parameters.get("cliCodice").toString());
			form.pnlIntestazionePratica.txtTipoPratica.setText(OtsPanel.fmain.Parameters.get("praTipo").toString());
			form.pnlIntestazionePratica.txtCodiceFiliale.setText(OtsPanel.fmain.Parameters.get("filID").toString());
		}
	}
	

	@Override
	void FormDefinition()
	{
		
		// The handler is attached first so that the hooks of EventManager are in place for
		// everything defined below, including Open.
		eng.AttachEvent(new EventManager());
		
		// Fields
		eng.addField(form.snuIdPratica, "praID", "OtsNumber");
		eng.setFixedValue("praID");
		// Seeds the id field with the praID read in loadParameters; if that did not run, the field
		// gets null.
		form.snuIdPratica.setValue(praID);
		eng.addField(form.cmbTipoServizio, "tseID", "ComboData");
		// The service type is bound but hidden; its value comes from the combo preset to code 7T
		// further down.
		eng.setAlwaysHide("tseID");
		eng.setFixedValue("tseID");
		eng.addField(form.cmbCliente, "cliID", "ComboData");
		eng.setAlwaysHide("cliID");
		eng.addField(form.chkIvaInclusa, "viaIvaInclusa", "JCheckBox");
		eng.setAlwaysHide("viaIvaInclusa");
		eng.addField(form.sdaDataPartenza, "viaDataPartenza", "OtsDate");
		eng.addField(form.stxVoloAndata, "viaVoloAndata", "OtsText");
		eng.addField(form.chkCharterVoloAndata, "viaCharterAndata", "JCheckBox");
		eng.addField(form.sdaDataRientro, "viaDataRientro", "OtsDate");
		eng.addField(form.stxVoloRitorno, "viaVoloRitorno", "OtsText");
		eng.addField(form.chkCharterVoloRitorno, "viaCharterRitorno", "JCheckBox");
		eng.addField(form.stxDescrizione, "viaDescrizione", "OtsTextArea");
		eng.addField(form.chkLastMinute, "viaLastMinute", "JCheckBox");
		eng.addField(form.stxConfermatoDa, "viaConfermatoDa", "OtsText");
		eng.addField(form.stxNumeroConferma, "viaNumeroConfermaTo", "OtsText");
		eng.addField(form.cmbCodiceStatistico, "cstID", "ComboData");
		// The same command name is fetched again with getCommand for the combo's new button, so
		// the two strings must match.
		eng.addCommand(form.btnRicercaCodiceStatistico, "NUOVO_CODICE_STATISTICO","JButton");
		eng.addField(form.cmbCodiceStudiSettore, "cssID", "ComboData");
		eng.addCommand(form.btnRicercaCodiceStatisticoSettore, "NUOVO_CODICE_STATISTICO_SETTORE","JButton");
		eng.addField(form.snuAdulti, "viaPaxAdulti", "OtsNumber");
		eng.addField(form.snuChildren, "viaPaxChildrens", "OtsNumber");
		eng.addField(form.snuInfants, "viaPaxInfants", "OtsNumber");
		eng.addField(form.snuImportoTotale, "serImportoVendita", "OtsNumber");
		eng.addField(form.chkFattura, "serFattura", "JCheckBox");
		eng.addField(form.chkEsportatoInCoge, "esportatoincoge", "JCheckBox"); 
		eng.addField(form.chkFatturato  , "fatturato", "JCheckBox");
		 
		// These two flags are bound but not shown; the DEL branch reads the invoiced and exported
		// state through separate helper calls.
		eng.setAlwaysHide("esportatoincoge");
		eng.setAlwaysHide("fatturato");
		 
		eng.addField(form.chkStornato, "serStornato", "JCheckBox");
		eng.addField(form.snuCommissioniCliente, "serCommissioneCliente", "OtsNumber");
		eng.setAlwaysHide("serCommissioneCliente");
		eng.addField(form.snuCommissioniFornitore, "serCommissioneFornitore", "OtsNumber");
		eng.setAlwaysHide("serCommissioneFornitore");
		
		
		
		// Other Commands
		
		eng.addCommand(form.btnGenera, "GENERA", "JButton");
		eng.addCommand(form.btnQuote, "QUOTE", "JButton");
		eng.addCommand(form.btnPartecipanti, "PARTECIPANTI", "JButton");
		eng.addCommand(form.btnElimina74Ter, "DEL", "JButton");
		eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");
		eng.addCommand(form.btnDatiContratto, "DATI_CONTRATTO", "JButton");
		eng.addCommand(form.btnIncassi, "INCASSI", "JButton");
		eng.addCommand(form.btnCostiAccessori, "COSTI_ACCESSORI", "JButton");
		eng.addCommand(form.btnStampaProposta, "STAMPA_PROPOSTA", "JButton");
		eng.addCommand(form.btnStampaContratto, "STAMPA_CONTRATTO", "JButton");
		eng.addCommand(form.btnEstrattoConto, "STAMPA_EC", "JButton");
		
		// Validation
		eng.setFieldValidator("tseID", "R");
		// Both dates are validated with the dd/MM/yyyy pattern; the cross-checks between dates are
		// done in checkDates and verifyDate.
		eng.setFieldValidator("viaDataPartenza", "D|dd/MM/yyyy|R");
		eng.setFieldValidator("viaDataRientro", "D|dd/MM/yyyy|R");
		eng.setFieldValidator("viaVoloAndata", "S|50|X|O");
		eng.setFieldValidator("viaVoloRitorno", "S|50|X|O");
		eng.setFieldValidator("viaDescrizione", "S|200|X|R");
		eng.setFieldValidator("viaConfermatoDa", "S|255|X|O");
		eng.setFieldValidator("viaNumeroConfermaTo", "S|255|X|O");
		eng.setFieldValidator("cstID", "R");
		eng.setFieldValidator("viaPaxAdulti", "NI|0|O");
		eng.setFieldValidator("viaPaxChildrens", "NI|0|O");
		eng.setFieldValidator("viaPaxInfants", "NI|0|O");
		

		// Combos And Lookup Editors
		
		form.cmbCliente.SetModel(4, 0);
		form.cmbCliente.SetColumn(0, 0, "cliRagioneSociale");
		
		form.cmbCliente.SetColumn(1, 0, "cliDataNascita");
		form.cmbCliente.SetColumn(2, 0, "cliTelefono");
		form.cmbCliente.SetColumn(3, 0, "cliCellulare");
		form.cmbCliente.SetRecordID(1, "cliRagioneSociale", 1);
		form.cmbCliente.setKeyField("idObj");
		 
		// Limits the client combo to the practice client; form.Parameters must hold cliID or
		// toString() throws.
		form.cmbCliente.setFilter("cliID="+form.Parameters.get("cliID").toString());

		form.cmbCliente.Activate();

		form.cmbTipoServizio.SetModel(2, 1);
		form.cmbTipoServizio.SetColumn(0, 15, "tseCodice");
		form.cmbTipoServizio.SetColumn(1, 40, "descrizione");
		form.cmbTipoServizio.SetRecordID(58, "descrizione", 55);
		form.cmbTipoServizio.Activate();
		// Presets the service type by its code column; the study-sector combo below is filtered on
		// the same code.
		form.cmbTipoServizio.setValueByColumn(0, "7T");
		
		
		
		// Cod. statistico
		
		form.cmbCodiceStatistico.SetModel(2, 1);
		form.cmbCodiceStatistico.SetColumn(0, 15, "cstCodice");
		form.cmbCodiceStatistico.SetColumn(1, 40, "cstDescrizione");
		form.cmbCodiceStatistico.SetRecordID(3, "cstDescrizione", 100);
		form.cmbCodiceStatistico.setNewButton(eng.getCommand("NUOVO_CODICE_STATISTICO"));
		form.cmbCodiceStatistico.Activate();
		
		// Cod. studi settore
		form.cmbCodiceStudiSettore.SetModel(2, 1);
		form.cmbCodiceStudiSettore.SetColumn(0, 15, "cssCodice");
		form.cmbCodiceStudiSettore.SetColumn(1, 40, "cssDescrizione");
		form.cmbCodiceStudiSettore.SetRecordID(15, "cssDescrizione", 100);
		form.cmbCodiceStudiSettore.setNewButton(eng.getCommand("NUOVO_CODICE_STATISTICO_SETTORE"));
		form.cmbCodiceStudiSettore.setFilter("tseID IN (SELECT ts.tseID FROM tTipiServizio ts WHERE ts.tseCodice='7T')");
		form.cmbCodiceStudiSettore.Activate();
		
		eng.SetFormName("ViaggiNetto");
		// Opened last, after every field, command and combo has been defined.
		eng.Open();

	}

	@SuppressWarnings("unchecked")
	class EventManager extends EngineEvent
	{
		/**
		 * Never assigned here, so INCASSI and DATI_CONTRATTO hand null to ViaggiNettoCallEvent,
		 * while QUOTE passes eng.KeyValue.
		 */
		Integer key = null;

		@Override
		public void AfterLoad(Object p) // serve per settare cliID
		{
			// After a load the client combo is set to the practice client, which setPartecipanti
			// then reads for its column values.
			form.cmbCliente.setValue(form.Parameters.get("cliID"));
			setPartecipanti();
		}
		
		@Override
		public void AfterSave(List rvv)
		{
			// After each save the form is cleared and a new record is started.
			eng.ClearComponents();
			eng.New();
		}
		
		@Override
		public void AfterNew()
		{
			super.AfterNew();
			// A new record starts with the practice description as its text.
			String s = (String)OtsPanel.fmain.Parameters.get("praDescrizione");		
			form.stxDescrizione.setText(s);	
			Date dataVendita = (Date) form.Parameters.get("praDataVendita");
			Date dataIn = (Date) form.sdaDataPartenza.getDate();
			Date dataOut = (Date) form.sdaDataRientro.getDate();
			// Example: sale date 10/05 and no departure gives departure 10/05; a missing return
			// then also becomes 10/05.
			if(dataIn==null || dataIn.before(dataVendita)) {
				dataIn = dataVendita;
			}
			
			if(dataOut==null || dataOut.before(dataIn)) {
				dataOut=dataIn;
			}
			
			form.sdaDataPartenza.setDate(dataIn);
			form.sdaDataRientro.setDate(dataVendita);
			
			
			// The date values are nulled after the pickers are set, so a new record starts with
			// both date values empty.
			form.sdaDataPartenza.setValue(null);
			form.sdaDataRientro.setValue(null);
		}
		
		/**
		 * Example: sale date 10/05 and departure 08/05 show the first message and return false;
		 * departure 12/05 with return 11/05 fails the second test. Null dates skip their test, but
		 * a null sale date with a departure set throws.
		 */
		public boolean checkDates(){
			Date dataVendita = (Date) form.Parameters.get("praDataVendita");
			Date dataPartenza= (Date) form.sdaDataPartenza.getValue();
			if(dataPartenza!= null && dataVendita.after(dataPartenza))
			{
				JOptionPane.showMessageDialog(null,
						getResource("DATA_PARTENZA_ANTERIORE_A_DATA_VENDITA"));
				return false;
			}
			
			Date dataRientro= (Date) form.sdaDataRientro.getValue();
			if(dataRientro!= null && dataPartenza != null && dataPartenza.after(dataRientro))
			{
				JOptionPane.showMessageDialog(null,
						getResource("DATA_PARTENZA_SUCCESSIVA_A_DATA_RIENTRO"));
				return false;
			}
			
			return true;
		}
		
		@Override
		public boolean CheckBeforeSave()
		{
			if(!checkDates()){
				return false;
			}
			
			// Only fails when all three counts are null; a count of 0 is a value and passes.
			if(form.snuAdulti.getValue() == null && form.snuChildren.getValue() == null && form.snuInfants.getValue() == null) {
				form.snuAdulti.grabFocus();
				JOptionPane.showMessageDialog(null,getResource("CAMPI_NUMERO_PASSEGGERI_NON_VALORIZZATI"));
				return false;
				
			}
		return true;
		}

		@Override
		public void Command(String sCmd, Hashtable hParameters)
		{
			// Updates the calling practice's totals through form.call before saving and leaving;
			// the cast throws if the caller is not a PraticheCallEvent.
			if (sCmd.equals("EXIT_FORM"))
			{
				((boPratica.PraticheCallEvent) form.call).importiTotali(false, "SERVIZIO_VIA747", null, null, null, null, null, null, null, null,null);
				eng.Update();
				eng.Exit();
			}
			if(sCmd.equals("DEL")) {
				String stato = "";
				
				// Builds a status text, one line for invoiced and one for exported, used only to
				// decide and explain the confirmation below.
				if(isServizioFatturato(eng, eng.KeyValue) ) {
					stato += "servizio già fatturato";
				}
				if(isServizioEsportato(eng, eng.KeyValue) ) {
					if(!stato.equals("")) {
						stato += "\r\n";
					}
					stato += "servizio già esportato";
				}
				
				// With an invoiced or exported service the user is asked instead of deleting
				// outright; any answer but yes leaves everything unchanged.
				if(!stato.equals("")) {    
					int choice = JOptionPane.showConfirmDialog(  OtsPanel.fmain,
							getResource("ELIMINA_SERVIZIO_CON_FATTURA_ESPORTATO") + "\r\n\r\n" + stato + "\r\n\r\nVolete azzerare le quote?",
							fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
					
					if (choice != JOptionPane.YES_OPTION)
						return;
					
					// elimino le quote
					Integer serid = eng.KeyValue;
					// One RecordValue with operation D and the service key is sent for the record
					// id of the controls descriptor; on return code 1 the service is reloaded, its
					// three amounts set to zero and saved.
					RecordDescriptorImpl rd = eng.getControlsRecordDescriptor();
					RecordValue d = new RecordValue(rd.getNRecordID());
					d.sTipoOperazione = "D";
					d.addField(serid, rd.getNFieldIDKey());
					Vector list = new Vector();
					list.add(d);
					CommandResult res = proto.deleteRecords(list);
					if (res.returnCode == 1)
					{
						// rileggo il servizio e aggiorno la maschera
						eng.LoadRecord(serid);
						eng.KeyValue=serid;
						eng.Edit();
						form.snuImportoTotale.setValue(zero);
						form.snuCommissioniFornitore.setValue(zero);
						form.snuCommissioniCliente.setValue(zero);
	
						eng.Update();
					}
					
					// rimetto il servizio in edit
					eng.Edit();
					
					// Returns so the service itself is not deleted in this branch.
					return;
					 
				}
				// A service neither invoiced nor exported is deleted directly, a new record is
				// started and the dependent buttons are disabled.
				eng.DeleteAnyway();
				eng.New();

				this.setDefaults(true);
				
			}
			if (sCmd.equals("SAVE"))
			{
				eng.Update();
			}
			if (sCmd.equals("PARTECIPANTI")){
					// Opens participants only when the save succeeds; serID and viaID both carry
					// the service key.
					if (eng.Update()) {
						form.Parameters.put("filID", form.pnlIntestazionePratica.txtCodiceFiliale.getText());
						form.Parameters.put("praID", form.snuIdPratica.getValue());
						form.Parameters.put("serID", eng.KeyValue);
						form.Parameters.put("viaID", eng.KeyValue);
						form.Parameters.put("praAnno", form.pnlIntestazionePratica.txtAnno.getText());
						form.Parameters.put("praNumero", form.pnlIntestazionePratica.txtNumeroPratica.getText());
						form.Parameters.put("praTipo", form.pnlIntestazionePratica.txtTipoPratica.getText());
						form.Parameters.put("opeID", form.pnlIntestazionePratica.txtCodiceOperatore.getText());
						OtsPanel.fmain.stack.OpenPanelAdd("fPartecipanti",
								form.Parameters);
						eng.Edit();
				}
			}
			if (sCmd.equals("QUOTE") ) {
				if (eng.Update()) {
					// filID is parsed to Integer here, unlike the text passed by PARTECIPANTI, so
					// non-numeric text throws NumberFormatException.
					form.Parameters.put("filID", Integer.valueOf(form.pnlIntestazionePratica.txtCodiceFiliale.getText()));
					form.Parameters.put("praID", praID);
					form.Parameters.put("viaID", eng.KeyValue);
					form.Parameters.put("serID", eng.KeyValue);
					form.Parameters.put("praAnno", form.pnlIntestazionePratica.txtAnno.getText());
					// Null counts add as 0; for example 2 adults, no children and 1 infant give
					// nPax 3.
					Integer nPax = ((form.snuAdulti.getValue() != null ? (Integer) form.snuAdulti.getValue() : Integer.valueOf(0))) 
								+ ((form.snuChildren.getValue() != null ? (Integer) form.snuChildren.getValue() : Integer.valueOf(0))) 
								+ ((form.snuInfants.getValue() != null ? (Integer) form.snuInfants.getValue() : Integer.valueOf(0)));
					form.Parameters.put("nPax", nPax);
					form.Parameters.put("praNumero", form.pnlIntestazionePratica.txtNumeroPratica.getText());
					form.Parameters.put("praTipo", form.pnlIntestazionePratica.txtTipoPratica.getText());
					form.Parameters.put("opeID", form.pnlIntestazionePratica.txtCodiceOperatore.getText());
					OtsPanel.fmain.stack.OpenPanelAdd("fQuote74Ter",
							new ViaggiNettoCallEvent(eng.KeyValue),
							form.Parameters);
					eng.Edit();

				}
			}

			// After a successful save the payments panel receives the service key and the current
			// total amount.
			if (sCmd.equals("INCASSI")) {
				if (eng.Update()) {
					form.Parameters.put("serID", eng.KeyValue);
					form.Parameters.put("importoTotale", form.snuImportoTotale.getValue());
					OtsPanel.fmain.stack.OpenPanelAdd("fIncassi", new ViaggiNettoCallEvent(
							key), form.Parameters, form);

					eng.Edit();
				}

			}
			// Opens accessory costs for the practice without saving the service first.
			if (sCmd.equals("COSTI_ACCESSORI")){
					form.Parameters.put("praID", praID);
					OtsPanel.fmain.stack.OpenPanelAdd("fCostiAccessoriPratica",
							form.Parameters);

					eng.Edit();
			}
			if (sCmd.equals("DATI_CONTRATTO")) {
				// Runs only once the service has a key, that is after it was saved.
				if (eng.KeyValue != null) {
					form.Parameters.put("viaID", eng.KeyValue);
					form.Parameters.put("serID", eng.KeyValue);
					Date partenza = (Date) form.sdaDataPartenza.getValue();
					Date rientro = (Date) form.sdaDataRientro.getValue();
					// The nights value is the day difference between the departure and return
					// values.
					Integer notti = SIU_Utils.dateDiff(partenza, rientro);
					form.Parameters.put("notti", notti);
					// A missing confirmation number is passed as an empty string.
					form.Parameters.put("CodiceElettronicoPrenotazione", form.stxNumeroConferma.getValue() == null ? ""	:	form.stxNumeroConferma.getValue());
					
					
					OtsPanel.fmain.stack.OpenPanelAdd("fDatiContratto",
							new ViaggiNettoCallEvent(key), form.Parameters);

					eng.Edit();

				}

			}
			if (sCmd.equals("NUOVO_CODICE_STATISTICO"))
			{
				//Statistico
				ComboEvent evt = new ComboEvent(form.cmbCodiceStatistico);
				OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatistici",
						evt);
			}
			if (sCmd.equals("NUOVO_CODICE_STATISTICO_SETTORE"))
			{
				//Settore
				ComboEvent evt = new ComboEvent(form.cmbCodiceStudiSettore);
				OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatisticiSettore",
						evt);
			}
			if(sCmd.equals("GENERA")) {
				// The answer to this confirmation decides the engine's single-quotes setting for
				// generation.
				int r = JOptionPane.showConfirmDialog(OtsPanel.fmain,
						getResource(5),
						fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
				if (r == JOptionPane.YES_OPTION) {
					eng.setQuotesingole(true);
				} else {
					eng.setQuotesingole(false);
				}
				// Empty fields are filled from values computed on the practice; dates, flights and
				// confirmer keep any value already entered.
				if(form.sdaDataPartenza.getValue()==null) {
					form.sdaDataPartenza.setValue(EnginePratica.pratica.calcolaDataPartenza74());
				}
				if(form.sdaDataRientro.getValue()==null) {
					form.sdaDataRientro.setValue(EnginePratica.pratica.calcolaDataRientro74());
				}
				if(form.stxVoloAndata.getValue()==null) {
					form.stxVoloAndata.setValue(EnginePratica.pratica.calcolaItinerarioAndata());
				}
				if(form.stxVoloRitorno.getValue()==null) {
					form.stxVoloRitorno.setValue(EnginePratica.pratica.calcolaItinerarioRitorno());
				}
				// The description is replaced when null or still equal to the practice
				// description, so a text edited by the user survives.
				if(form.stxDescrizione.getText()==null || form.stxDescrizione.getText().equals(EnginePratica.pratica.getpraDescrizione())) {
					form.stxDescrizione.setText(EnginePratica.pratica.calcolaDescrizione());
				}
				if(form.stxConfermatoDa.getValue()==null) {
					form.stxConfermatoDa.setValue(OtsPanel.fmain.Utente);
				}
				
				// Always overwritten, e.g. year A and number N give A/N.
				form.stxNumeroConferma.setValue(form.pnlIntestazionePratica.txtAnno.getText()+"/"+form.pnlIntestazionePratica.txtNumeroPratica.getText());
				
				// Computed codes are applied only when non-null and only when the combo is still
				// empty.
				Integer cs = EnginePratica.pratica.calcolaCodiceStatistico();
				if(cs != null) {
					if(form.cmbCodiceStatistico.getValue() == null) {
						form.cmbCodiceStatistico.setValue(cs.intValue());
					}
				}
				Integer ss = EnginePratica.pratica.calcolaStudioSettore();
				if(ss != null) {
					if(form.cmbCodiceStudiSettore.getValue() == null) {
						form.cmbCodiceStudiSettore.setValue(ss.intValue());
					}
				}
				// Passenger counts are overwritten from the practice on every generation.
				form.snuAdulti.setValue(EnginePratica.pratica.calcolaNPaxAdulti74());
				form.snuChildren.setValue(EnginePratica.pratica.calcolaNPaxChild74());
				form.snuInfants.setValue(EnginePratica.pratica.calcolaNPaxInfant74());
				
				
			
				// genera quote
				
				eng.setGenera(true);
				if(EngineServizi.servizio != null && EngineServizi.servizio instanceof tViaggiBO  && ((tViaggiBO) EngineServizi.servizio).getquote().size()>0){
					r = JOptionPane.showConfirmDialog(OtsPanel.fmain,getResource(4),fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
					if (r != JOptionPane.YES_OPTION) {
						eng.setGenera(false);
						eng.Update();
						eng.Edit();
						return;
					}
				}
				eng.Update();
				
				eng.Edit();
				// Reset after the save so later saves do not generate again, then the practice
				// totals are refreshed.
				eng.setGenera(false);
				((boPratica.PraticheCallEvent) form.call).importiTotali(false, "SERVIZIO_VIA747", null, null, null, null, null, null, null, null,null);
				
			
				
			}else if(sCmd.equals("STAMPA_PROPOSTA")){
				try {
					// Prints only when contract data exist: saves the service, refreshes totals,
					// saves the practice when the opener is an fPratica, then prints.
					if(eng.hasDatiContratto()) {
						eng.Update();
						((boPratica.PraticheCallEvent) form.call).importiTotali(false, "SERVIZIO_VIA747", null, null, null, null, null, null, null, null,null);
						if(form.opener instanceof fPratica){
							boPratica bologic = ((fPratica)form.opener).boLogic;
							bologic.salvaPratica();
							eng.Edit();
						}
						
						String commandline=  getCommandLine("Proposta", "proposta");	
						
						PrintDocument(commandline);
					}else {
						JOptionPane.showMessageDialog(OtsPanel.fmain,	getResource(0), fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
					}
				} catch (Exception e) {
					JOptionPane.showMessageDialog(OtsPanel.fmain,	e.getStackTrace(), fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
				}
			}else if(sCmd.equals("STAMPA_CONTRATTO")){
				try {
					if(eng.hasDatiContratto() ) {
						eng.Update();
						((boPratica.PraticheCallEvent) form.call).importiTotali(false, "SERVIZIO_VIA747", null, null, null, null, null, null, null, null,null);
						if(form.opener instanceof fPratica){
							boPratica bologic = ((fPratica)form.opener).boLogic;
							bologic.salvaPratica();
							eng.Edit();
						}
						String commandline=  getCommandLine("Contratto", "contratto");		
						PrintDocument(commandline);
					}else {
						JOptionPane.showMessageDialog(OtsPanel.fmain,	getResource(0), fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
					}
				} catch (Exception e) {
					JOptionPane.showMessageDialog(OtsPanel.fmain,	e.getStackTrace(), fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
				}
				
				
			}
			// Header values come from the main-panel parameters rather than the text fields, and
			// the service is not saved first.
			if (sCmd.equals("STAMPA_EC")) 
			{
				form.Parameters.put("filID", OtsPanel.fmain.Parameters.get("filID"));
				form.Parameters.put("praID", form.snuIdPratica.getValue());
				form.Parameters.put("serID", eng.KeyValue);
				form.Parameters.put("viaID", eng.KeyValue);
				form.Parameters.put("praAnno", OtsPanel.fmain.Parameters.get("praAnno"));
				form.Parameters.put("praNumero", OtsPanel.fmain.Parameters.get("praNumero"));
				form.Parameters.put("praTipo", OtsPanel.fmain.Parameters.get("praTipo"));
				form.Parameters.put("opeID", OtsPanel.fmain.Parameters.get("opeID"));
				OtsPanel.fmain.stack.OpenPanelAdd("fEstrattiContoCliente", null, form.Parameters, form);
			
			}
		}
		
		/**
		 * Example: report Contratto gives &sReport=Contratto&par1=<disk serial>&par2=<practice
		 * id>&par4=1&par5=0; reading the serial may throw IOException.
		 */
		private String getCommandLine(String report, String tipo) throws IOException {
			String stampaContratto = "1";
			String stampaCondizioni = "0";
			String commandline = 
					"&sReport=" +  report
					+ "&par1=" + HDSerialReader.getSerial() 
					+ "&par2=" + EnginePratica.pratica.getidObj()
					+ "&par4=" + stampaContratto
					+ "&par5=" + stampaCondizioni;
			return commandline;
		}
		
		@Override
		public void AfterActivate()
		{
			// Loads the service by the practice id; if no record is found the key stays null and
			// the form is set up as new.
			eng.LoadRecord(EnginePratica.pratica.getidObj()); 
			setDefaults(eng.KeyValue == null);
		}
		
		private void setDefaults(boolean nuovo)
		{
			// A new record disables every button that needs a saved service.
			if (!nuovo) {				
				form.btnPartecipanti.setEnabled(true);
				form.btnDatiContratto.setEnabled(true);
				form.btnIncassi.setEnabled(true);
				form.btnCostiAccessori.setEnabled(true);
				form.btnStampaProposta.setEnabled(true);
				form.btnStampaContratto.setEnabled(true);
				form.btnEstrattoConto.setEnabled(true);
				form.btnElimina74Ter.setEnabled(true);
			} else {
				form.btnPartecipanti.setEnabled(false);
				form.btnDatiContratto.setEnabled(false);
				form.btnIncassi.setEnabled(false);
				form.btnCostiAccessori.setEnabled(false);
				form.btnStampaProposta.setEnabled(false);
				form.btnStampaContratto.setEnabled(false);
				form.btnEstrattoConto.setEnabled(false);
				form.btnElimina74Ter.setEnabled(false);
			}
			// Overrides the contract button for new and saved records alike: disabled when the
			// practice value is 1 or 2, enabled otherwise, e.g. a null value enables it.
			Integer praImp = EnginePratica.pratica.getpraPropostaImpegnativa();
			if(praImp != null && (praImp == 1 || praImp == 2))	{
				form.btnStampaContratto.setEnabled(false);
			}else
			{
				form.btnStampaContratto.setEnabled(true);
			}
		}

		@Override
		public void AfterDelete()
		{
			// After a delete the form is cleared and a new record is started.
			eng.ClearComponents();
			eng.New();
		}
		
		/**
		 * Callback passed to the quote, payments and contract panels; setQuote writes the returned
		 * amounts back into this form.
		 */
		public class ViaggiNettoCallEvent extends QuoteCallEvent
		{
			Integer key = null;
			ViaggiNettoCallEvent(Integer key)
			{
				this.key=key;
			}
			
			@Override
			public void setQuote(BigDecimal t, BigDecimal commCli, BigDecimal commFor, BigDecimal diritti, BigDecimal ricarichi, boolean ivaInclusa)
			{
				// The returned total is written, its field disabled, commissions and VAT flag set,
				// then the service is saved and put back in edit.
				form.snuImportoTotale.setValue(t);
				OtsPanel.fmain.setTextFieldDisabled(form.snuImportoTotale);
				form.snuCommissioniCliente.setValue(commCli);
				form.snuCommissioniFornitore.setValue(commFor);
				form.chkIvaInclusa.setSelected(ivaInclusa);
				eng.Update();
				eng.Edit();

			}
		}
		@Override
		public boolean VerifyDate(String fieldName)
		{
			
			// Delegates the engine's per-field date check to verifyDate.
			return verifyDate(fieldName);
		}
		
		
	}
	
	/**
	 * Unlike checkDates, uses strict before, so equal dates pass, and checks the return date only
	 * when the field being verified is viaDataRientro. Example: sale 10/05, departure 10/05
	 * passes; return 09/05 after departure 10/05 fails.
	 */
	public boolean verifyDate(String fieldName)
	{
		Date dataVend = (Date) form.Parameters.get("praDataVendita");
		Date din = (Date) form.sdaDataPartenza.getValue();
		if (din != null)
		{
		
			if (din.before(dataVend))
			{
				JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("DATA_PARTENZA_ANTERIORE_A_DATA_VENDITA"), fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
				return false;
			}
			// la data di rientro non puo' precedere la data di partenza
			if (fieldName.equals("viaDataRientro"))
			{
				Date dout = (Date) form.sdaDataRientro.getValue();
				if (dout != null && dout.before(din))
				{
					JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("DATA_PARTENZA_SUCCESSIVA_A_DATA_RIENTRO"), fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
					return false;
				}
			}
		}
		return true;
	}
	
public void setPartecipanti() {
	EntityCommand cmd = null;
	// Walks each 74-ter service of the practice, not only the one shown.
	List<tViaggiBO> viaggi = EnginePratica.pratica.serviziViaggi74ter();
	
	for (tViaggiBO viaggiBO : viaggi) {
		// The service id is an int concatenated into the query text.
		String strsql = "select * from tpartecipanti where serID="+viaggiBO.getidObj().intValue();
		RecordSet tps = (RecordSet) protonew.sendCommand(new Command(Configuration.sessionID, "Utility", "recordset", strsql));
		// inserisce il cliente come partecipante se il servizio non ne ha
		if(tps != null && tps.RecordCount == 0 && form.cmbCliente.getValue() != null)
		{
			tPartecipantiBO tp = new tPartecipantiBO();
			tp.setviaID(viaggiBO.getidObj());
			tp.setserID(viaggiBO.getidObj());
			// Participant type 0 is used for the client entry; viaID and serID both receive the
			// service id.
			tp.setparTipo(0);
			tp.setparCognomeNome(form.cmbCliente.getColumnValue(0));
			// The birth date is set only when the combo's birth-date column is not empty.
			if(!isEmpty(form.cmbCliente.getColumnValue(1)))	{
				tp.setparDataNascita(validDate(form.cmbCliente.getColumnValue(1)));
			}
			
			// Falls back from phone to mobile, and to an empty string when both are missing.
			String telefono = form.cmbCliente.getColumnValue(2);
			if(telefono== null || telefono.equals("")) 
			telefono=form.cmbCliente.getColumnValue(3);
			if(telefono == null)
				telefono="";
			tp.setparTelefono(telefono);
			// Sent as an insert of a tPartecipantiBO entity through the EntityManagement handler.
			cmd = new EntityCommand(tPartecipantiBO.class, 0 , tp, null);
			protonew.sendCommand(new Command(fMain.sessionID, "EntityManagement", "insert", cmd));
			 
		}
	}
}
}
