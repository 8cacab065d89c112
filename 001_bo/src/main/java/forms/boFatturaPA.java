/*
 * Backs the electronic-invoice form for a single invoice. The constructor reads the invoice id,
 * type and print flags from the main frame's shared parameters, then builds the engine and
 * protocol clients. FormDefinition binds the widgets, most of them read-only, and registers the
 * commands and combos; the EventManager then loads the record, switches to edit and fits the
 * buttons to the invoice status. The client and supplier combo handlers check the invoice and fill
 * the PA fields, or disable generation when the check fails. Preview and generate first send the
 * office-entered PA references to the server, then either call the server directly (FEAUTO role)
 * or print through the servlet.
 */
package forms;

import bo.ResultMessage;
import bo.VerifyFatture;

import com.lantaza.client.barebone.BrowserLaunch;
import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.SIU_Date;

import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import java.awt.Component;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * eng, proto, protonew, ResID, RecIDGrid and RecIDControls are not declared in this class, so they
 * are inherited from boTemplate, as is PrintDocument.
 */
public class boFatturaPA extends boTemplate
{
	/**
	 * The same form object passed to super; every widget bound or toggled below belongs to it.
	 */
	fFatturaPA form;
	
	int RecIDCorpo 			= 197;
	String fatTipo			= "";
	/**
	 * Invoice id read from the shared parameters; it is sent to the server in every command and
	 * query string.
	 */
	Integer fatID			= 0;
	/**
	 * Set by the client combo handler; passed to VerifyFatture and to the client panel opened from
	 * openMessagebox.
	 */
	Integer cliId			= null;
	/**
	 * Stays null until the supplier combo handler copies its value here.
	 */
	Integer forID			= null;
	
	RecordDescriptorImpl rdSubTotali = null;
	
	ProtocolNew protoXmlServlet = null;
	String fatturaPa 			= null;
	boolean setSintetica		= false;
	boolean setPassegero 		= false;
	/**
	 * Snapshot of the proforma checkbox taken in AfterEdit; ValueChanged compares it with the live
	 * checkbox to detect an unticking.
	 */
	boolean isProforma 			= false;
	/**
	 * Value of the hidden status field; above zero the invoice was already processed, so commands
	 * are sent as "reinvio" instead of "normal".
	 */
	int status					= 0;
	/**
	 * True when the user holds the FEAUTO role; generation then goes through a direct server
	 * command instead of a servlet print.
	 */
	boolean auto				= false;
	/**
	 * Set only by the client combo handler; AfterEdit runs the server test only while it is true.
	 */
	boolean verified			= false;
	
	public boFatturaPA(fFatturaPA parent) 
	{
		super(parent);		
		form = parent;
		
		ResID=518;		

		// Each key must be present: a missing fatID makes intValue throw, and a missing flag makes
		// equals throw; the flags count as set only when equal to "1".
		fatID = ((Integer)OtsPanel.fmain.Parameters.get("fatID")).intValue();
		fatTipo = (String)OtsPanel.fmain.Parameters.get("fatTipo");
		setSintetica = OtsPanel.fmain.Parameters.get("setSintetica").equals("1");
		setPassegero = OtsPanel.fmain.Parameters.get("setPassegero").equals("1");

		//griglia in base al tipo di fattura
		if (fatTipo.startsWith("FL"))
			RecIDGrid = 66;
		else
			RecIDGrid = 294;
		
		// The form gets the invoice id before the engine is built from it.
		form.ID=fatID;
		
		RecIDControls=64;
		
		// Built only after RecIDGrid has been chosen by invoice type and RecIDControls set,
		// because the engine receives both.
		eng=new engine.Engine(form,RecIDControls,RecIDGrid);
	    proto = new communication.Protocol(eng.sessionID);
	    protonew = new communication.ProtocolNew(Configuration.getUrlProtocolNew());
	    
	    // True when the role list contains FEAUTO.
	    auto = fMain.frame.Roles.indexOf("FEAUTO")>=0;
	}
	
	@Override
	public void InitializeComponentsTerminated() 
	{
		// Resources are loaded and applied to the form before the fields are bound in
		// FormDefinition.
		LoadResources();
		
		form.applyResources();		
		
		FormDefinition();
	}
	
	/**
	 * Only opens the engine; FormDefinition also ends with its own eng.Open.
	 */
	void HierarchyDefinition(){
		
		eng.Open();
	}

	@Override
	void FormDefinition()
	{
		// Each binding gives the widget, the record column and the control type; setAlwaysDisabled
		// keeps the field read-only in every mode.
		eng.addField(form.cmbFornitore,"forID","OtsCacheCombo");
		eng.setAlwaysDisabled("forID");
		eng.addField(form.cmbCliente,"cliID","OtsCacheCombo");
		eng.setAlwaysDisabled("cliID");
		
		eng.addField(form.cmbFiliale,"filID","ComboData");
		eng.setAlwaysDisabled("filID");
		
		eng.addField(form.stxNote,"fatNote","OtsText");
		eng.setAlwaysDisabled("fatNote");
		
		eng.addField(form.stxDescrizione,"fatDescrizione","OtsText");
		eng.setAlwaysDisabled("fatDescrizione");
		
		eng.addField(form.cmbCausaleContabile,"ccnID","ComboData");
		eng.setAlwaysDisabled("ccnID");
		
		eng.addField(form.cmbConto,"pcoID","ComboData");
		eng.setAlwaysDisabled("pcoID");
		
		eng.addField(form.sdaDataRegistrazione,"fatDataRegistrazione","OtsDate");
		eng.setAlwaysDisabled("fatDataRegistrazione");
		
		eng.addField(form.sdaDataDocumento,"fatDataDocumento","OtsDate");
		eng.setAlwaysDisabled("fatDataDocumento");
		
		eng.addField(form.snuNumeroFattura,"fatNumero","OtsNumber");
		eng.setAlwaysDisabled("fatNumero");
		
		eng.addField(form.stxTipoFattura,"fatTipo","OtsText");
		eng.setAlwaysDisabled("fatTipo");
		
		eng.addField(form.cmbIva,"civID","ComboData");
		eng.setAlwaysDisabled("civID");
		
		eng.addField(form.chkRaggrPerDestinazione,"fatRagDest","JCheckBox");		
		eng.setAlwaysDisabled("fatRagDest"); 							
		
		// The proforma checkbox stays editable only for the FATPRF role; for other users it is
		// unticked and hidden.
		eng.addField(form.chkFaturaProForma,"isProforma","JCheckBox");
		if(OtsPanel.fmain.Roles.indexOf("FATPRF") < 0)
		{                                     
			eng.setAlwaysDisabled("isProforma"); 
			form.chkFaturaProForma.setSelected(false);
			form.chkFaturaProForma.setVisible(false);
		}
		
		
		//NUOVI CAMPI PER FATTURA ELETTRONICA PA
		eng.addField(form.stxcodiceUnivoco,"codiceUnivoco","OtsText");
		eng.setAlwaysDisabled("codiceUnivoco");
		
		eng.addField(form.chkPa,"pa","JCheckBox");
		eng.setAlwaysDisabled("pa");
		
		eng.addField(form.chkSplitPayment,"splitPayment","JCheckBox");
		eng.setAlwaysDisabled("splitPayment");
		
		// The commessa, CUP, CIG and reference fields stay editable because aggiornaFattura sends
		// them to the server; they start hidden and are shown only for a PA client or supplier.
		eng.addField(form.stxcodiceCommessa,"codicecommessa","OtsText");
		eng.addField(form.stxcodiceCUP,"codicecup","OtsText");
		eng.addField(form.stxcodiceCIG,"codicecig","OtsText");
		
		eng.addField(form.stxidRiferimento,"idriferimento","OtsText");
		
		eng.addField(form.sdadatariferimento,"datariferimento","OtsDate");
		eng.addField(form.stxfatPropressivoPA,"fatPropressivoPA","OtsText");
		eng.setAlwaysDisabled("fatPropressivoPA");
		
		// Bound but hidden; AfterEdit and loadFattura read it to choose between first send and
		// resend.
		eng.addField(form.snuStatus,"status","OtsNumber");
		eng.setAlwaysDisabled("status");
		eng.setAlwaysHide("status");
		
		// FC invoices hide the group-by-destination option and its label.
		if(fatTipo.startsWith("FC"))
		{                                     
			eng.setAlwaysHide("fatRagDest"); 
			form.lblRaggrPerDestinazione.setVisible(false);
		}

		eng.setFieldValidator("fatNumero","N|#000|O");
		eng.setFieldValidator("codiceUnivoco","S|60|X|R");
		eng.setFieldValidator("fatPropressivoPA","S|60|X|R");
		
		//-- bottoni
		eng.addCommand(form.btnStampa,"PREVIEW","OtsButton",true);
		// PREVIEW, GENERA and PDF are matched by name in EventManager.Command; EXIT has no branch
		// there.
		eng.addCommand(form.btnSalva,"GENERA","OtsButton",true);
		eng.addCommand(form.btnStampaPDF,"PDF","OtsButton",true);
		eng.addCommand(form.btnUscita,"EXIT","OtsButton",true);
		
		// The event manager is attached before the engine is opened.
		eng.AttachEvent(new EventManager());
		
		eng.SetFormName("Fattura");
		
		//----------- combos 
		form.cmbFiliale.SetModel(2,1);
		form.cmbFiliale.SetColumn(0,15,"filCodice");
		form.cmbFiliale.SetColumn(1,40,"filRagioneSociale");
		form.cmbFiliale.SetRecordID(179,"filCodice",65);
		form.cmbFiliale.setPopupWidth(300);
		// ComboEvent ties the branch combo to the filID engine field.
		form.cmbFiliale.setEventManager(new combo.ComboEvent(form.cmbFiliale,eng.getField("filID")));
		//-------
		form.cmbFiliale.Activate();
		
		form.cmbConto.SetModel(2,1);
		form.cmbConto.SetColumn(0,15,"MastroConto");
		form.cmbConto.SetColumn(1,40,"pcoDescrizione");
		form.cmbConto.SetRecordID(33,"MastroConto",55);
		form.cmbConto.Activate();
		
		form.cmbCausaleContabile.SetModel(2,1);
		form.cmbCausaleContabile.SetColumn(0,15,"ccnCodice");
		form.cmbCausaleContabile.SetColumn(1,40,"ccnDescrizione");
		form.cmbCausaleContabile.SetRecordID(61,"ccnCodice",55);
		form.cmbCausaleContabile.Activate();		
		
		form.cmbIva.SetModel(3,1);
		form.cmbIva.SetColumn(0,0,"civCodice");
		form.cmbIva.SetColumn(1,0,"civDescrizione");
		form.cmbIva.SetColumn(2,0,"civAliquota");
		form.cmbIva.SetRecordID(63,"civDescrizione",100);
		form.cmbIva.Activate();
		
		// The client and supplier combos cannot be changed by the user; their handlers run when
		// the loaded record sets their value.
		form.cmbCliente.setEventManager(new ClienteChangedEvent());
		form.cmbCliente.setEnabled(false);
		
		form.cmbFornitore.setEventManager(new FornitoreChangedEvent());
		form.cmbFornitore.setEnabled(false);
		
		form.chkPa.setEnabled(false);
		
		// Hidden until a combo handler finds a PA client or supplier.
		form.stxcodiceCommessa.setVisible(false);
		form.stxcodiceCUP.setVisible(false);
		form.stxcodiceCIG.setVisible(false);
		form.stxidRiferimento.setVisible(false);
		form.sdadatariferimento.setVisible(false);
		
		// Opened last, after all fields, commands and combos are in place.
		eng.Open();
	}

	/**
	 * Reacts to engine events: commands, exit, mode changes, activation, edit and field changes.
	 */
	class EventManager extends engine.EngineEvent //attachato ad engine
	{
		@Override
		public void Command(String sCmd,java.util.Hashtable parameters,Component comp)
		{
    		controls.OtsButton btn = null;
    		// When a component is given it is cast to OtsButton, so any other component type would
    		// throw ClassCastException.
    		if (comp != null)
    			btn = (controls.OtsButton)comp;
    		
			if (  sCmd.equals("PREVIEW"))
			{
				// Preview and generate run only when engine validation passes; PDF printing skips
				// validation.
				if (eng.isValidForm())
					previewFatture();
			}
			else if(sCmd.equals("GENERA"))
			{
				if (eng.isValidForm())
					loadFattura();
			}
			else if(sCmd.equals("PDF"))
			{
				stampaPDF();
			}
		}
		@Override
		//evt prima di uscire
		public void BeforeExit()
		{
			//aggiorna la griglia del chiamante
			if (form.opener instanceof fVisualizzazioneFatture)
			{
				// Refreshes the calling invoice list so it shows any status change made here.
				boVisualizzazioneFatture caller = (boVisualizzazioneFatture)((fVisualizzazioneFatture)form.opener).boLogic;
				caller.refreshGrid();
			}
			
		}
		@Override
		//evt cambio di modo
		public void ModeModified(char mode)
		{
			//riabilita sempre il pulsante di uscita
			form.btnUscita.setEnabled(true);
		}

		@Override
		public void AfterActivate()
		{
			try	{
			  // A load failure is printed and the form does not switch to edit.
			  eng.LoadRecord(fatID);}catch(Exception e) {e.printStackTrace(); return;}
			
			//--passa in edit
			  eng.Edit();
		}
		
		/**
		 * Runs once the record is in edit mode, so every field already holds the loaded values.
		 */
		@Override
		//evt dopo che il modo è andato in edit/insert
		public void AfterEdit()
		{
			//se manca il progressivo lo richiede al server
			if(isEmpty(form.stxfatPropressivoPA.getText())) {
				// A new progressive number is requested only when the field is blank, so an
				// existing one is kept.
				aggiornaProgressivo();
			}
			// Picks the save button label from status and role, e.g. an FEAUTO user with status 2
			// gets resource 79 and other users with status 0 get resource 76.
			status = (int)form.snuStatus.getValue();
			if(auto) {
				if(status>0) 
					form.btnSalva.setText(getResource(79));
				else
					form.btnSalva.setText(getResource(78));
			}
			else {
				if(status>0) 
					form.btnSalva.setText(getResource(80));
				else
					form.btnSalva.setText(getResource(76));
		    }
			
			// Snapshot later compared in ValueChanged.
			isProforma = form.chkFaturaProForma.isSelected();
			if(isProforma) {
				// A proforma invoice cannot be generated or previewed until it is converted.
				form.btnSalva.Disable(true);
				form.btnStampa.Disable(true);
			}  
			else {
				//nasconde il campo proforma
				form.chkFaturaProForma.setVisible(false);
				form.lblFaturaProForma.setVisible(false);
			}
			
			// The server test runs only after a successful client check; a failing test leaves
			// only exit and PDF printing active.
			if(verified && !testFattura()) 
				//lascia solo uscita e stampa PDF
				disableFE();
				
			
		}
		
		@Override
		public void ValueChanged(String sField)
		{
			// Reacts only when the box is unticked on an invoice that was proforma at edit time;
			// the dialog returns 0 for Yes, which converts, and any other answer ticks the box
			// again.
			if(sField.equals("isProforma") )
			{
				if (isProforma && !form.chkFaturaProForma.isSelected())
				{
					int r = JOptionPane.showConfirmDialog(OtsPanel.fmain,"Hai tolto la spunta su una fattura proforma!\nVuoi convertirla in una Fattura Standard?",fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
					if(r!=0)//SI è lo zero
						form.chkFaturaProForma.setSelected(true);
					else//CONVERTI IN STANDARD 
						convertiProforma();
				}
			}
					
		}//fine valuechanged
		
	} //fine event manager
	
	//apre l'associazione dei servizi alla fattura
	public void getDetails()
	{
		// Opens the service association panel with the invoice id and type as parameters.
		if (fatID != null)
		{
		  java.util.Hashtable parameters= new java.util.Hashtable();
		  parameters.put("fatID",fatID);
		  parameters.put("fatTipo",fatTipo);
		  OtsPanel.fmain.stack.OpenPanelAdd("fAssociaServizioFattura",null,parameters);
		  form.repaint();
		}
	}
	
	//aggiorna progressivo
	private void aggiornaProgressivo() 
	{
		// Sends the invoice id, an empty progressivo and the company fiscal code with "IT" in
		// front, e.g. " 01234567890 " becomes "IT01234567890"; the server reply is put in the
		// progressive field as is.
		Hashtable<String, String> parametriStampa = new Hashtable<String, String>();
	    String idfiscale  = "IT"+((String)OtsPanel.fmain.getDatiAzienda("aziCodiceFiscale")).trim();
		String progressivo ="";
		parametriStampa.put("fatID",""+fatID);
		parametriStampa.put("idfiscale",idfiscale);
		parametriStampa.put("progressivo",progressivo);
		progressivo = (String)protonew.sendCommand(new Command(Configuration.sessionID, "XmlReport", "getNewProgressivo", parametriStampa));
		form.stxfatPropressivoPA.setText(progressivo);
	}
	
	private boolean convertiProforma() 
	{
		Hashtable<String, String> parametriStampa = new Hashtable<String, String>();
		parametriStampa.put("fatID",""+fatID);
		// Asks the server to turn the proforma into a standard invoice; only on success is the
		// checkbox cleared.
		String result = (String)protonew.sendCommand(new Command(Configuration.sessionID, "XmlReport", "convertiProforma", parametriStampa));
		//result deve essere ok
		if(isEmpty(result) || result.indexOf("OK")<0) {
		    JOptionPane.showMessageDialog(fFatturaPA.fmain,"Impossibile aggiornare i parametri della fattura",fMain.DIALOG_TITLE,JOptionPane.ERROR_MESSAGE);
		    return false;
		}
		form.chkFaturaProForma.setSelected(false);
		return true;
	}
	
	private boolean aggiornaFattura() 
	{
		Hashtable<String, String> parametriStampa = new Hashtable<String, String>();
		// Collects the PA references typed by the office; both preview and generate call this
		// first and stop when it returns false.
		String codiceCommessa = form.stxcodiceCommessa.getText();
		String codiceCup = form.stxcodiceCUP.getText();
		String codiceCig = form.stxcodiceCIG.getText();
		String idRiferimento = form.stxidRiferimento.getText();		
		parametriStampa.put("codiceCommessa",codiceCommessa);
		parametriStampa.put("codiceCup",codiceCup);
		parametriStampa.put("codiceCig",codiceCig);
		parametriStampa.put("fatID",""+fatID);
		parametriStampa.put("idRiferimento",idRiferimento);
		String datariferimento = "";
		// The reference date is sent only when one is chosen, as a four-digit year, month and day
		// joined by dashes; otherwise the key is absent.
		if(form.sdadatariferimento.getDate() != null)
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			datariferimento = sdf.format(form.sdadatariferimento.getDate());
			
			parametriStampa.put("datariferimento",""+datariferimento);
		}
		String result = (String)protonew.sendCommand(new Command(Configuration.sessionID, "XmlReport", "aggiornaFattura", parametriStampa));
		//result deve essere ok
		if(isEmpty(result) || result.indexOf("OK")<0) {
		    JOptionPane.showMessageDialog(fFatturaPA.fmain,"Impossibile aggiornare i parametri della fattura",fMain.DIALOG_TITLE,JOptionPane.ERROR_MESSAGE);
		    return false;
		}
	  return true;
	}
	
	
	//TEST FATTURA PA
	public boolean testFattura() 
	{
		boolean bres = false;
		// Builds the fiscal id from the VAT number, not the fiscal code used for the progressive.
		String idfiscale = "IT"+((String)OtsPanel.fmain.getDatiAzienda("aziPartitaIva")).trim();
		String progressivo = form.stxfatPropressivoPA.getText();
		
		Hashtable<String, String> parametriStampa = new Hashtable<String, String>();
		parametriStampa.put("fatID",""+fatID);
		parametriStampa.put("idfiscale",idfiscale);
		parametriStampa.put("progressivo",progressivo);
		parametriStampa.put("setPassegero",setPassegero?"1":"0");
		parametriStampa.put("setSintetica",setSintetica?"1":"0");
		parametriStampa.put("auto",auto?"1":"0");
		// Same parameters as a direct generation plus testFattura=1, so the server only checks the
		// invoice.
		parametriStampa.put("testFattura","1");
		if(status>0) //test reinvio
			parametriStampa.put("status","reinvio");	
		else //test normale
			parametriStampa.put("status","normal");	
		
		String result = (String)protonew.sendCommand(new Command(Configuration.sessionID, "XmlReport", "FatturaPAPreview", parametriStampa));
		//result deve essere OK
		if(isEmpty(result) || !result.equals("OK")) {
			if(!isEmpty(result) && result.startsWith("ERRORE: ")) { 
				int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, "La Validazione della fattura ha dato esito negativo\nClicca su OK per visualizzare l'esito",fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION,JOptionPane.ERROR_MESSAGE);
		        if(r==0){//SI è lo zero
		        	try {
		        		 // "ERRORE: " is eight characters, so substring(8) keeps only the report
		        		 // that follows it.
		        		 String xmlmsg = result.substring(8);//toglie "ERRORE:" + spazio
		      		     String tmpdir = System.getProperty("java.io.tmpdir");
		      		     // Always the same file name in the temp folder, so each failed test
		      		     // overwrites the last report before it is opened in the browser.
		      		     File file = new File(tmpdir + "/fatturanonvalida.html");
		      		     BufferedWriter bw = new BufferedWriter(new FileWriter(file));
		      		     bw.write(xmlmsg);
		      		     bw.close();
		      		     BrowserLaunch.openURL(file.getAbsolutePath());
						} catch (IOException e) {
							e.printStackTrace();
						}
		        }
			}
		}
		else
			bres= true;
	  // False for every reply other than "OK", including null.
	  return bres;
	}
	
	
	//METODI X FATTURAELETTRONICA PA
	public void loadFattura() 
	{
		//Prima di tutto aggiorna i parametri immessi dall'ufficio
		if(aggiornaFattura()) {
			//compone i parametri
			String servlet = "XmlServlet";	
			// Each part begins with "&" so the parts can be joined into the servlet query string.
			String azione =  "&azione=XmlReport";
			String comando = "&comando=FatturaPA";	
			//prendo idfiscale dell'azienda, progressivo dalla form , flag dalle proprietà
			String idfiscale = "IT"+((String)OtsPanel.fmain.getDatiAzienda("aziPartitaIva")).trim();
	        String progressivo = form.stxfatPropressivoPA.getText();
	        // Status is read again from the field, so the resend check uses the value shown now.
	        status = (int)form.snuStatus.getValue();
	        // For an invoice already processed the user must confirm; any answer but Yes returns
	        // before anything is sent and before the form exits.
	        if(status>0) { //è già stata processata
	        	String msg = "La fattura è gia stata generata!";
	        	msg+="Sei sicuro/a di volerla rigenerare?\n";
	        	if(auto)
	        		msg = "La fattura è gia stata inviata!\nSei sicuro/a di volerla inviare nuovamente?\n";
	        	msg+="Verrà generato un nuovo progressivo per evitare lo scarto per l'invio duplicato!\n"+
	        	     "Ma, qualora non avessi ricevuto la notifica di scarto, questo non impedirà di ricevere\n"+
	        	     "una notifica di scarto da SDI per documento duplicato";
	        	int r = JOptionPane.showConfirmDialog(OtsPanel.fmain,msg,fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
		        if(r!=0)//SI è lo zero
		        	return;
	        }
	        if(auto) {
	        	Hashtable<String, String> parametriStampa = new Hashtable<String, String>();
	    		parametriStampa.put("fatID",""+fatID);
	    		parametriStampa.put("idfiscale",idfiscale);
	    		parametriStampa.put("progressivo",progressivo);
	    		parametriStampa.put("setPassegero",setPassegero?"1":"0");
	    		parametriStampa.put("setSintetica",setSintetica?"1":"0");
	    		parametriStampa.put("auto",auto?"1":"0");
	    		if(status>0) //reinvio
	    			parametriStampa.put("status","reinvio");	
	    		else //invio normale
	    			parametriStampa.put("status","normal");	
	    		String result = (String)protonew.sendCommand(new Command(Configuration.sessionID, "XmlReport", "FatturaPA", parametriStampa));
	    		//result deve essere diverso da errore
	    		if(isEmpty(result) || result.indexOf("ERRORE")>=0) {
	    			JOptionPane.showMessageDialog(OtsPanel.fmain,result,fMain.DIALOG_TITLE,JOptionPane.ERROR_MESSAGE);
	    		}
	    		else
	    			JOptionPane.showMessageDialog(OtsPanel.fmain,result,fMain.DIALOG_TITLE,JOptionPane.INFORMATION_MESSAGE);
	        }
	        else {
	            //compone l'url completo dei parametri	
			    String commandline = azione + comando + "&fatID="+fatID+
			      "&idfiscale="+idfiscale+"&progressivo="+progressivo+
			      "&setPassegero="+(setPassegero?"1":"0")+"&setSintetica="+(setSintetica?"1":"0")+
			      "&auto="+(auto?"1":"0&status="+(status>0?"reinvio":"normal"));
			    //richiama la servlet e passa il comando e il ritorno della stampa
			    PrintDocument(commandline,"",servlet);
	        }	
		    // Reached after either path once the update succeeded and the user did not decline.
		    eng.Exit();
		}
	}
	
	
	//MEtodi x FATTURAELETTRONICA PA
	//PREVIEW DELLA FATTURA FORMATO HTML
	public void previewFatture() 
	{
		//Prima di tutto aggiorna i parametri immessi dall'ufficio
		if(aggiornaFattura()) {
			//compone i parametri
			String servlet = "XmlServlet";	
			// The preview query sends neither auto nor status, unlike generation.
			String azione =  "&azione=XmlReport";
			String comando = "&comando=FatturaPAPreview";	
			//prendo idfiscale dell'azienda, progressivo dalla form , flag dalle proprietà
			String idfiscale = "IT"+((String)OtsPanel.fmain.getDatiAzienda("aziPartitaIva")).trim();
	        String progressivo = form.stxfatPropressivoPA.getText();
		    //compone l'url completo dei parametri	
		    String commandline = azione + comando + "&fatID="+fatID+
		    	"&idfiscale="+idfiscale+"&progressivo="+progressivo+
		    	"&setPassegero="+(setPassegero?"1":"0")+"&setSintetica="+(setSintetica?"1":"0"); 
		    //richiama la servlet e passa il comando e il ritorno della stampa
			PrintDocument(commandline,"",servlet);
		}		
	}
	
	//STAMPA PDF DELLA FATTURA
	public void stampaPDF()
	{
		//compone l'url completo dei parametri
		String commandline = "&sReport=" + (fatTipo.equals("FL") ? "FattureLibere" : "Fatture") +
						     "&par1=0&par2=" + fatID + 
						     "&par3=" + OtsPanel.fmain.getFilialeID().intValue() + 
						     "&par4=" + OtsPanel.fmain.Language + 
						     "&par6=" + (setSintetica ? "1" : "0") +
						     "&par7=" + (setPassegero ? "1" : "0");
		//richiama la servlet e passa il ritorno della stampa
		PrintDocument(commandline);
	}
	
	
	/**
	 * Runs the electronic-invoice check whenever the client combo value changes, and updates the
	 * shared cliId and verified.
	 */
	class ClienteChangedEvent extends combo.OtsCacheComboEvent 
	{
		boolean autochanged = false;
		boolean pivaOk = false;
		boolean cfOk = false;
		boolean adrrOk = false;
		String msg = "";
		public ClienteChangedEvent() {}
			
		@Override
		public void ValueChanged(java.awt.Component source,Object value)
		{ 
			cliId = (Integer)form.cmbCliente.getValue();
			if(cliId!=null) { //verifica i dati per la fattura elettronica
				// Checks with both ids, so a supplier already set by its own handler is included.
				VerifyFatture fatverify = new VerifyFatture(fMain.appmain, fMain.appmain, fatID, cliId, forID, true);
				verified = fatverify.verify();
				if(!verified) {
					List<ResultMessage> msgs = fatverify.getErrori(); //errori
					String messaggio = "Attenzione! Impossibile generare la fattura elettronica\n";
					String object = "";
					// All error texts are joined; object keeps the last message's object, so the
					// panel offered in openMessagebox follows the last error.
					for(ResultMessage msg : msgs) {
						messaggio += msg.getMessage();
						object = msg.getObject();
					}
					openMessagebox(fatverify.getFatTipo(),fatverify.getFatNumero(),fatverify.getDatafattura(),object,messaggio);
				}
				else {
					List<ResultMessage> msgs = fatverify.getMessaggi(); //avvisi
					// Warnings are shown only when the check passed and returned at least one.
					if(msgs.size()>0) {
						String messaggio = "La fattura elettronica può essere generata\n";
						for(ResultMessage msg : msgs)
							messaggio += msg.getMessage();
						JOptionPane.showMessageDialog(fFatturaPA.fmain, messaggio, fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
					}
				}
				//imposta codice univoco, split payment e PA dal cliente
				if(verified) {
					// The unique code, split payment and PA flag are copied from the selected
					// client record.
					form.stxcodiceUnivoco.setValue(form.cmbCliente.getRecord().getcodiceUnivoco());
					form.chkSplitPayment.setSelected(form.cmbCliente.getRecord().getsplitPayment());
					form.chkPa.setSelected(form.cmbCliente.getRecord().getpa());
					
					if(form.chkPa.isSelected())	
					{
						form.stxcodiceCommessa.setVisible(true);  //se il cliente è PA si mostrano i campi aggiuntivi
						form.stxcodiceCUP.setVisible(true);
						form.stxcodiceCIG.setVisible(true);
						form.stxidRiferimento.setVisible(true);
						form.sdadatariferimento.setVisible(true);
					}
				}
				else 
					disableFE();
			}					
		}
	}
	
	/**
	 * Same check as the client handler, but for the supplier; skipped for FS invoices.
	 */
	class FornitoreChangedEvent extends combo.OtsCacheComboEvent 
	{
		boolean pivaOk = false;
		boolean cfOk = false;
		Integer forID = null;
		public FornitoreChangedEvent() {}
			
		@Override
		public void ValueChanged(java.awt.Component source,Object value)
		{ 
			if(fatTipo!=null && fatTipo.equals("FS")) 
				return;
			else {
				forID = (Integer)form.cmbFornitore.getValue();
				boFatturaPA.this.forID = forID;
				if(forID!=null) { //verifica i dati per la fattura elettronica
					VerifyFatture fatverify = new VerifyFatture(fMain.appmain, fMain.appmain, fatID, cliId, forID, true);
					// The result is kept in a local variable, so the verified field read by
					// AfterEdit is set only by the client check.
					boolean verified = fatverify.verify();
					if(!verified) {
						List<ResultMessage> msgs = fatverify.getErrori();//errori
						String messaggio = "Attenzione! Impossibile generare la fattura elettronica\n";
						String object = "";
						for(ResultMessage msg : msgs) {
							messaggio += msg.getMessage();
							object = msg.getObject();
						}
						openMessagebox(fatverify.getFatTipo(),fatverify.getFatNumero(),fatverify.getDatafattura(),object,messaggio);
					}
					else {
						//imposta codice univoco, split payment e PA dal fornitore
						form.stxcodiceUnivoco.setValue(form.cmbFornitore.getRecord().getcodiceUnivoco());
						form.chkSplitPayment.setSelected(form.cmbFornitore.getRecord().getsplitPayment());
						form.chkPa.setSelected(form.cmbFornitore.getRecord().getpa());
						
						if(form.chkPa.isSelected())	
						{
							form.stxcodiceCommessa.setVisible(true);  //se è PA si mostrano i campi aggiuntivi
							form.stxcodiceCUP.setVisible(true);
							form.stxcodiceCIG.setVisible(true);
							form.stxidRiferimento.setVisible(true);
							form.sdadatariferimento.setVisible(true);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Leaves only PDF printing and exit usable, and moves focus to the PDF button.
	 */
	public void disableFE() 
	{
		form.btnSalva.Disable(true);
		form.btnStampa.Disable(true);
		eng.setFocusedComponent(form.btnStampaPDF);
		form.repaint();
	}
	
	public void openMessagebox(String fattipo, Integer NumeroFattura, Date datafattura, String object, String msg)	
	{
		String messaggio = "Errore sulla fattura "+fattipo+" N° "+NumeroFattura+" del "+new SIU_Date(datafattura).getDataConBarra()+"\n";
		messaggio += msg;
			   	// The object of the error picks the question added to the message; an unknown
			   	// object adds nothing.
			   	if(object.equals("Fornitore")) {
			   		messaggio += "Vuoi accedere ai dati fornitore per corregerlo?";
		    	}
		    	else if(object.equals("Cliente")) {
		    		messaggio += "Vuoi accedere ai dati cliente per corregerlo?";
		    	}
		    	else if(object.equals("Codice Iva")) {
		    		messaggio += "Vuoi accedere ai codici iva per corregerli?";
		    	}
		    	else if(object.equals("Generico")) {
		    		messaggio += "Inviare una email ad assistenza@helpdesk.example allegando lo screenshot di questo messaggio!";
		    	}
		    	//lascia solo stampa PDF e uscita
		    	disableFE();
		    	// A validation error only shows a message and offers no panel to open.
		    	if(object.equals("Validazione")) {
		    		messaggio += "Si consiglia di eliminare la fattura e rifarla correttamente";
		    		JOptionPane.showMessageDialog(OtsPanel.fmain,messaggio,"VALIDAZIONE",JOptionPane.ERROR_MESSAGE);
		    	}
		    	else {
					// Custom Si/No buttons; Si is index 0.
					int r = JOptionPane.showOptionDialog(OtsPanel.fmain,messaggio,"ERRORE",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,new Object[] { "Si","No" },null);
		            if(r==0) {//SI è lo zero
		            	// On Si the matching panel opens with the supplier or client id and a key
		            	// used as a flag; for any other object nothing opens.
		            	java.util.Hashtable parameters= new java.util.Hashtable();
		            	if(object.equals("Fornitore")) {
		            		parameters.put("forid", forID);
				    		parameters.put("FORNITORE",""); //praticamente un flag
		            		OtsPanel.fmain.stack.OpenPanelAddExit("fFornitori",null,parameters);
				    	}
				    	else if(object.equals("Cliente")) {
				    		parameters.put("cliid", cliId);
				    		parameters.put("CLIENTE",""); //praticamente un flag
				    		OtsPanel.fmain.stack.OpenPanelAddExit("fClienti",null,parameters);
				    	}
				    	else if(object.equals("Codice Iva")) {
				    		OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciIVA",null,parameters);
				    	} 
		            }
		    	}
	}
	
}
