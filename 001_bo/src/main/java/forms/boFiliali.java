/*
 * Drives the branch maintenance form: it binds the form's widgets to engine fields and commands,
 * sets up the lookup combos and answers the engine's callbacks. FormDefinition registers fields,
 * commands and validators, opens the engine and then configures the combos, while the inner
 * EventManager receives lifecycle events and button commands. Picking a branch in the search combo
 * (ComboEventFiliali) or loading a record (AfterLoad) sets the shared filID, which then drives the
 * bank combo filter, the image uploads before save and the image URLs built after edit. enabledCI,
 * read from the company combo in setPermissions, decides whether the letterhead tab is added and
 * its images fetched.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;

import combo.ComboData;
import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.awt.Rectangle;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class boFiliali extends boTemplate
{
	/**
	 * Same object as the parent passed to the constructor, kept with its concrete type so the
	 * widgets can be reached directly.
	 */
	fFiliali form;
	/**
	 * Key of the branch currently shown; set by AfterLoad and by a search-combo selection, and
	 * read when building image upload calls and image URLs. Stays null until one of those runs.
	 */
	Integer filID = null; 
	/**
	 * Whether letterhead handling is on for the company; written only by setPermissions and read
	 * by AfterEdit, so AfterEdit calls setPermissions first.
	 */
	boolean enabledCI = false;
	
	public boFiliali(fFiliali parent)  
	{
		super(parent);
		form=parent;
		form.setModuleName("UTILITA");
		ResID=147;
		
		RecIDGrid=-1;
		RecIDControls=179;
		// The engine must exist before the next line, because the old-style Protocol is built from
		// its sessionID.
		eng=new Engine(form,RecIDControls,RecIDGrid);
		proto=new Protocol(eng.sessionID);
		protonew = new ProtocolNew(Configuration.getUrlProtocolNew());

		
	}
	
    void FormDefinition()
    {
    	// Attaching the event manager first lets every callback and command registered below reach
    	// EventManager.
    	eng.AttachEvent(new EventManager());
		
		
		/* Campi tabella filiali */
        eng.addField(form.cmbAzienda,"aziID", "ComboData");
    	// The company key is hidden and fixed, so each branch record keeps the company that
    	// cmbAzienda is set to further down.
    	eng.setAlwaysHide("aziID");
    	eng.setFixedValue("aziID");  
        // The master flag is bound but hidden; its value comes from AfterNew, which sets it from
        // isMaster.
        eng.addField(form.chkMaster,"filMaster", "JCheckBox");
        eng.setAlwaysHide("filMaster");
    	eng.addField(form.scoFiliale,"filCodice", "OtsCode");
    	eng.addField(form.snuMaxSessions,"filMaxSessions", "OtsNumber");

        // Search combo used to pick an existing branch; activateSearch swaps it with the plain
        // company-name text field below, depending on the engine mode.
        eng.addField(form.cmbRagioneSociale,"cmbRagioneSociale", "ComboData");
        eng.addField(form.stxRagioneSociale,"filRagioneSociale", "OtsText");
    	eng.addField(form.scfCodiceFiscale,"filCodiceFiscale", "OtsCF");
    	eng.addField(form.spiPartitaIva,"filPartitaIva", "OtsPI");
    	eng.addField(form.stxIndirizzo,"filIndirizzo", "OtsText");
    	eng.addField(form.cmbNazione,"nazID", "ComboData");
    	eng.addField(form.stxCap,"filCap", "OtsText");
    	eng.addField(form.stxLocalita,"filCitta", "OtsText");
    	eng.addField(form.stxProvincia,"filProvincia", "OtsText");
    	eng.addField(form.stxTelefono,"filTelefono", "OtsText"); 
    	eng.addField(form.stxFax,"filFax", "OtsText");
    	eng.addField(form.stxInternet,"filInternet", "OtsText");
    	eng.addField(form.stxEMail,"filEmail", "OtsText");
    	eng.addField(form.stxDicituraEC,"filDicituraEC", "OtsTextArea");

    	/* Tab carta intestata*/
    	eng.addField(form.imgImmagineIntestazione.getFilename(), "filImmagineIntestazione", "OtsText");
    	eng.addField(form.chkLogo2Sfondo, "filUseAsBkg", "JCheckBox");
    	eng.addField(form.imgImmaginePiePagina.getFilename(), "filImmaginePiePagina", "OtsText");
    	eng.addField(form.imgImmagineIntestazione, "immagineIntestazione", "OtsImage");
    	// The load and delete buttons of each image widget become engine commands and are handled
    	// in Command, which calls chooseImage or clearImage on the matching widget.
    	eng.addCommand(form.imgImmagineIntestazione.getLoadButton(), "LOAD_INTESTAZIONE", "JButton");
        eng.addCommand(form.imgImmagineIntestazione.getDeleteButton(), "DELETE_INTESTAZIONE", "JButton");
    	eng.addField(form.imgImmaginePiePagina, "immaginePiePagina", "OtsImage");
    	eng.addCommand(form.imgImmaginePiePagina.getLoadButton(), "LOAD_PIEDIPAGINA", "JButton");
        eng.addCommand(form.imgImmaginePiePagina.getDeleteButton(), "DELETE_PIEDIPAGINA", "JButton");
    	eng.addField(form.stxPathDocumenti, "filPathDocumenti", "OtsText");
    	eng.addField(form.chkCartaIntestataEC, "filCartaIntestataEC", "JCheckBox");
    	eng.addField(form.chkCartaIntestataFatture, "filCartaIntestataFatture", "JCheckBox");


    	/* Tab contabilita*/
    	// Banche
    	eng.addField(form.cmbBanche,"filIdBanca", "ComboData");
    	eng.addField(form.cmbBanche2,"filIdBanca2", "ComboData");
    	eng.addField(form.cmbBanche3,"filIdBanca3", "ComboData");
    	// profilo commissioni
    	eng.addField(form.cmbProfiloCommissioni,"pcmID", "ComboData");
        // These "new" commands must be registered before the combos are set up, because
        // setNewButton further down looks them up with eng.getCommand.
        eng.addCommand(form.btnNuovoProfiloCommissioni,"NUOVO_PROFILO_COMMISSIONI","JButton");
        // profilo fee
    	eng.addField(form.cmbProfiloFEE,"pfeID", "ComboData");
        eng.addCommand(form.btnNuovoProfiloFEE,"NUOVO_PROFILO_FEE","JButton");
        // valuta
    	eng.addField(form.cmbValuta,"valID", "ComboData");
        eng.addCommand(form.btnNuovoValuta,"NUOVO_VALUTA","JButton");
    	eng.addField(form.snuSlittamentoIva74Ter,"filSlittamentoIva74Ter", "OtsNumber");
    	eng.addField(form.stxBarratoInFattura,"filBarrato", "OtsText");
    	
    	eng.addField(form.snuScontoMax,"filScontoMax", "OtsNumber");
    	eng.addField(form.snuBolloEC,"filLimiteEC", "OtsNumber");
    	eng.addField(form.snuBolloFatture,"filLimiteFattura", "OtsNumber");
    	eng.addField(form.snuImportoBollo,"filImportoBollo", "OtsNumber");

    	
    	eng.addField(form.cmbTipoPiePagina, "filTipoPiePagina", "ComboData");
    	eng.addField(form.cmbAlignPiePagina, "filAlignPiePagina", "ComboData");
    	eng.addField(form.stxDicituraPiePagina, "filDicituraPiePagina", "OtsTextArea");

    	
        // The accounting button and the two accounting buttons below only switch tabs in Command;
        // they do not save on their own.
        eng.addCommand(form.btnDatiContabilita,"DATI_CONTABILITA","JButton");
        
        eng.addCommand(form.btnAnnulla,"CANCEL","JButton");
    	eng.addCommand(form.btnSalva,"UPDATE","JButton");
    	eng.addCommand(form.btnNuovo,"NUOVA_FILIALE","JButton");
        eng.addCommand(form.btnElimina,"DELETE","JButton");
        eng.addCommand(form.btnUscita,"EXIT", "JButton");
        
        eng.addCommand(form.btnAnnullaContabilita,"ANNULLA_CONTABILITA","JButton");
        eng.addCommand(form.btnSalvaContabilita,"SALVA_CONTABILITA","JButton");
        
        eng.addCommand(form.btnBanche,"BANCHE","JButton");
        eng.addCommand(form.btnBanche2,"BANCHE2","JButton");
        eng.addCommand(form.btnBanche3,"BANCHE3","JButton");

        /* Assegno i validator ai campi */
        eng.setFieldValidator("aziID","R");
        eng.setFieldValidator("filCodice","C|4|U|O"); 
        eng.setFieldValidator("filMaxSessions","N|#000|R");
        eng.setFieldValidator("filRagioneSociale","S|50|X|R");
        eng.setFieldValidator("filCodiceFiscale","F|R");
        eng.setFieldValidator("filPartitaIva","P|R");
        eng.setFieldValidator("filIndirizzo","S|50|X|R");
        eng.setFieldValidator("nazID","R");
        eng.setFieldValidator("filCap","S|10|X|R");
        eng.setFieldValidator("filCitta","S|30|X|R");
        eng.setFieldValidator("filProvincia","S|2|X|R");
        eng.setFieldValidator("filTelefono","S|15|X|R");
        eng.setFieldValidator("filFax","S|15|X|O");
        eng.setFieldValidator("filEmail","S|50|M|O");
        eng.setFieldValidator("filInternet","S|50|W|O");
        eng.setFieldValidator("filSlittamentoIva74Ter","N|#0|O");
        eng.setFieldValidator("filBarrato","S|1|U|O");
        eng.setFieldValidator("filLimiteEC","N|#,##0.00|R");
        eng.setFieldValidator("filLimiteFattura","N|#,##0.00|R");
        eng.setFieldValidator("filScontoMax","N|#,##0.00|O");
        eng.setFieldValidator("filImportoBollo","N|#,##0.00|R");
        eng.setFieldValidator("filDicituraEC","S|250|X|O");
    	eng.setFieldValidator("filPathDocumenti","S|200|X|O");
        
        // Fields, commands and validators are all registered before Open; the combos are
        // configured only after it.
        eng.Open();   

 
        // Azienda
        form.cmbAzienda.SetModel(4,1);			
		form.cmbAzienda.SetColumn(0,15,"aziID");
		form.cmbAzienda.SetColumn(1,40,"aziRagioneSociale");
		// che mi serve per vedere se la gestione filiali e'attiva
		form.cmbAzienda.SetColumn(2,0,"aziGestioneFiliali"); 
		// che mi serve per capire se la carta intestata è abilitata
		form.cmbAzienda.SetColumn(3,0,"aziEnableCI");	

		
		form.cmbAzienda.SetRecordID(157,"aziRagioneSociale",100);
		// Filtering on the current company ID leaves at most that company's row, and setValue on
		// the next lines selects it so the hidden columns can be read.
		form.cmbAzienda.setFilter("aziID="+OtsPanel.fmain.getAziendaID());  
		form.cmbAzienda.Activate();
		form.cmbAzienda.setValue(OtsPanel.fmain.getAziendaID());
		
		//Ragione Sociale

        form.cmbRagioneSociale.SetModel(3,1);
        // Column 2 holds the hidden master flag of each branch, scanned row by row in isMaster.
        form.cmbRagioneSociale.SetColumn(0,15,"filCodice");
        form.cmbRagioneSociale.SetColumn(1,40,"filRagioneSociale");  
        // che mi serve per capire se è selezionato il master
        form.cmbRagioneSociale.SetColumn(2,0,"filMaster");         
        form.cmbRagioneSociale.SetRecordID(179,"filCodice",100);
        // Selecting a row fires ComboEventFiliali, which loads that branch and switches the engine
        // to edit.
        form.cmbRagioneSociale.setEventManager(new ComboEventFiliali(form.cmbRagioneSociale));
        // Only branches for the year held by the main frame are listed.
        form.cmbRagioneSociale.setFilter("anno="+OtsPanel.fmain.Anno);
        form.cmbRagioneSociale.Activate();
        
        // nazione
        form.cmbNazione.SetModel(2,1);
        form.cmbNazione.SetColumn(0,15,"nazCodice");
        form.cmbNazione.SetColumn(1,40,"nazDescrizione");
        form.cmbNazione.SetRecordID(0,"nazDescrizione",100);
        form.cmbNazione.Activate();
        
		
		//----------------------------Contabilita--------------------------//        
        
        // valuta
        form.cmbValuta.SetModel(3,1);
        form.cmbValuta.SetColumn(0,15,"valCodice");
        form.cmbValuta.SetColumn(1,40,"valDescrizione");  
        form.cmbValuta.SetColumn(2,0,"vcaCambio"); 
        form.cmbValuta.SetRecordID(251,"valDescrizione",100);
        form.cmbValuta.setPopupWidth(390);
        // The "new" button opens the currency panel via the NUOVO_VALUTA command, which hands the
        // combo back through a ComboEvent.
        form.cmbValuta.setNewButton(eng.getCommand("NUOVO_VALUTA"));          
        form.cmbValuta.Activate();
        
        // tipo pie' di pagina
        Vector oo=new Vector();
        // Fixed list built locally instead of loaded (autoload is off): values 0 to 3, where value
        // 0 ("NESSUNO") makes ValueChanged disable the alignment combo and footer text.
        oo.add(form.cmbTipoPiePagina.getComboItem(0, new String[] {"NESSUNO"}));
        oo.add(form.cmbTipoPiePagina.getComboItem(1, new String[] {"GRAFICO"}));
        oo.add(form.cmbTipoPiePagina.getComboItem(2, new String[] {"TESTO"}));
        oo.add(form.cmbTipoPiePagina.getComboItem(3, new String[] {"TESTO E GRAFICO"}));
        form.cmbTipoPiePagina.SetAutoload(false);
        form.cmbTipoPiePagina.SetModel(1,0);
        form.cmbTipoPiePagina.SetColumn(0,150,"TipoPiePagina");  
        form.cmbTipoPiePagina.setData(oo);
        form.cmbTipoPiePagina.setPopupWidth(150);
        // Starts on value 0, but ValueChanged only runs when the engine reports a change, so the
        // dependent widgets are not disabled by this call.
        form.cmbTipoPiePagina.setSelectedIndex(0);
        
        // allineamento pie' di pagina
        oo=new Vector();
        // Here the item values are the same strings as the labels, not indexes.
        oo.add(form.cmbAlignPiePagina.getComboItem("SINISTRA", new String[] {"SINISTRA"}));
        oo.add(form.cmbAlignPiePagina.getComboItem("CENTRO", new String[] {"CENTRO"}));
        oo.add(form.cmbAlignPiePagina.getComboItem("DESTRA", new String[] {"DESTRA"}));
        form.cmbAlignPiePagina.SetAutoload(false);
        form.cmbAlignPiePagina.SetModel(1,0);
        form.cmbAlignPiePagina.SetColumn(0,150,"AlignPiePagina");  
        form.cmbAlignPiePagina.setData(oo);
        form.cmbAlignPiePagina.setPopupWidth(150);
        
        // banche
        Vector cmbsBanche = new Vector();
        // The second and third bank combos are handed to the first as linked combos; they get no
        // model setup of their own here.
        cmbsBanche.add(form.cmbBanche2);
        cmbsBanche.add(form.cmbBanche3);      
        form.cmbBanche.SetModel(3,0);
        form.cmbBanche.SetColumn(0,190,"banNome");
        form.cmbBanche.SetColumn(1,70,"banCitta");
        form.cmbBanche.SetColumn(2,140,"banIndirizzo");
        // AfterLoad later filters this combo to the loaded branch with "filId=" plus filID.
        form.cmbBanche.SetRecordID(244,"banNome",100); 
        form.cmbBanche.setPopupWidth(400);
        form.cmbBanche.setNewButton(eng.getCommand("BANCHE"));
        form.cmbBanche.setLinkedCombos(cmbsBanche);
        form.cmbBanche.Activate();
        
        // profilo commissioni
        form.cmbProfiloCommissioni.SetModel(1,0);
        form.cmbProfiloCommissioni.SetColumn(0,400,"pcmDescrizione");        
        form.cmbProfiloCommissioni.SetRecordID(28,"pcmDescrizione",100);
        form.cmbProfiloCommissioni.setPopupWidth(400);
        form.cmbProfiloCommissioni.setNewButton(eng.getCommand("NUOVO_PROFILO_COMMISSIONI"));
        form.cmbProfiloCommissioni.Activate();
        
        // profilo fee
        form.cmbProfiloFEE.SetModel(1,0);
        form.cmbProfiloFEE.SetColumn(0,400,"pfeDescrizione");        
        form.cmbProfiloFEE.SetRecordID(39,"pfeDescrizione",100);
        form.cmbProfiloFEE.setPopupWidth(400);
        form.cmbProfiloFEE.setNewButton(eng.getCommand("NUOVO_PROFILO_FEE"));
        form.cmbProfiloFEE.Activate();
        
        eng.SetFormName("Filiali");
    }
    class EventManager extends EngineEvent
    { 
        
    	// Chiede conferma di cancellazione del record
        public boolean ConfirmDelete()
        {
        	int r= JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
        	if(r==JOptionPane.YES_OPTION){
        		return true;
        	}
        	return false;
        }
        
        public void AfterNew(){
        	// A new record is marked master only when isMaster finds branch management off and no
        	// existing master among the rows of the search combo.
        	boolean isMaster = isMaster();
        	form.chkMaster.setSelected(isMaster);
        }

        public void AfterSave(List rvs)
        {
        	// Reloading keeps a newly saved branch or a changed name visible in the search combo,
        	// and clears its selection.
        	refreshSearchCombo();
        }
        public void AfterDelete(){
        	refreshSearchCombo();
        	// After deleting, the combo is refreshed first and the engine is then cancelled so the
        	// form no longer shows the removed record.
        	eng.Cancel();
        }
        
        
        public void AfterLoad(Object result){
        	
        	// A null result means nothing was loaded; filID and the bank filter keep their
        	// previous values.
        	if(result==null)
        		return;
        	
        	CommandResult cmdResult=(CommandResult)result;
        	// Element 2 of the result data is taken as the list of loaded records; only the one
        	// whose record ID equals RecIDControls is used.
        	List rvs= (List)cmdResult.data.get(2);
        	Iterator it= rvs.iterator();
        	while(it.hasNext()){
        		RecordValue rv=(RecordValue)it.next();
        		// If more than one record matched the controls ID, the last one would set filID.
        		if(rv.getNRecordID().intValue()==RecIDControls){
        			FieldValue fv=rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDKey());
        			filID=(Integer)fv.oFieldValue;
        			// The bank combo lists only banks of this branch; for example filID 7 gives
        			// the filter "filId=7".
        			form.cmbBanche.setFilter("filId="+filID);
        		}
        	}
        	
        	
        }
        
        public void BeforeSave(Object values){
        	    	
            try
            {
                RecordValue vDescriptor=null;
                String filepath;
                
                // The engine may pass a single record or a list; in the list case its first
                // element is taken.
                if(values instanceof RecordValue)
                	vDescriptor = (RecordValue) values;
                else{
                	vDescriptor = (RecordValue) ((List)values).get(0);
                }
                
                eng.getControlsRecordDescriptor();
                
                // Controllo se è stata selezionata l'immagine di intestazione
                filepath=form.imgImmagineIntestazione.getFilepath();
                
                // A file path is only present when the user picked a new image; an empty or null
                // path means no upload. The upload uses the current filID, so it runs only for the
                // branch set by AfterLoad or the search combo.
                if(filepath!=null&&filepath.length()>0){
                    sendFile(filID, "LOGO_INTESTAZIONE", filepath);
                }
                
                // Controllo se è stata selezionata l'immagine di piedi pagina
                filepath=form.imgImmaginePiePagina.getFilepath();
                
                if(filepath!=null&&filepath.length()>0){
                    sendFile(filID, "LOGO_PIEDIPAGINA", filepath);
                }
                                
            }
            catch (Exception e)
            {
                // Any error during upload is only printed, and the save goes on.
                e.printStackTrace();
            }
                   	
        }
        
      private void setPermissions(){
    	  
    	  // Field 24 of the logged-in operator's record decides the rights below.
    	  FieldValue fv = OtsPanel.fmain.operatorRV.getFieldValue(24);
          
          // Only an Integer equal to 10 enables the max-sessions field and the new-branch button;
          // null, any other type or any other number disables both.
          if(fv.oFieldValue!=null&&fv.oFieldValue instanceof Integer&&((Integer)fv.oFieldValue).intValue()==10)
          {
        	  form.snuMaxSessions.setEnabled(true);
        	  form.btnNuovo.setEnabled(true);
          }
          else
          {
        	  form.snuMaxSessions.setEnabled(false);
        	  form.btnNuovo.setEnabled(false);
          }
          
          // prendo il valore dell'abilitazione della carta intestata
          enabledCI=getSafeBoolean(form.cmbAzienda.getColumnValue(3));

          // When the flag is on, the letterhead panel is laid out absolutely and added as a tab
          // titled by resource 68.
          if(enabledCI){
              form.pnlCartaIntestata.setLayout(null);
              form.pnlCartaIntestata.setBounds(new Rectangle(0, 50, 750, 550));
              form.tbPane.addTab(getResource(68), form.pnlCartaIntestata);
          	  
          }           
      }
        
        public void ModeModified(char mode)
        {
            // Mode 'V' shows the search combo; every other mode shows the editable name field
            // instead.
            if(mode=='V')
            {
            	
                activateSearch(true);
            }
            else
            {
                activateSearch(false);
            }
        }
        
        public void activateSearch(boolean visible){
      	  form.cmbRagioneSociale.setVisible(visible);
      	  form.cmbRagioneSociale.setEnabled(visible);
            
            // Entering search mode clears the previous choice, so picking the same branch again
            // still fires ValueChanged.
            if(visible)
            	form.cmbRagioneSociale.setValue(null);
            
            form.stxRagioneSociale.setVisible(!visible);
            form.stxRagioneSociale.setEnabled(!visible);
            
            // disattivo il bottone di cancellazione
            form.btnElimina.setEnabled(!visible);
            // Focus goes to the search combo in both modes, even when it has just been hidden.
            form.cmbRagioneSociale.requestFocus();
        }
        public void refreshSearchCombo()
        {
          	form.cmbRagioneSociale.ReLoadData();
          	// azzero la selezione
          	form.cmbRagioneSociale.setValue(null);   
        }
        /**
         * controllo che ci sia già un master
         * @return true se la gestione filiali non è attiva e non esiste ancora un master
         */
	    private boolean isMaster()
	    {
	    	ComboData cmbAzienda = form.cmbAzienda;
	    	
	    	ComboData cmbFiliali = form.cmbRagioneSociale;
	        // Column 2 of the selected company row is the branch-management flag. With it off and
	        // master flags [false, false] in the search combo the loop ends and true is returned;
	        // with [false, true] it returns false at the second row.
	        boolean gestioneFiliali = getSafeBoolean(cmbAzienda.getColumnValue(2));
	        
	        if (!gestioneFiliali){
	        	String sMaster;
	        	for(int i=0;i<cmbFiliali.getData().size();i++)
	        	{
	        		sMaster=cmbFiliali.getColumnValueByItemIndex(i, 2);
	        		if(getSafeBoolean(sMaster)){
	        			return false;
	        		}
	        	}
	        	return true;
	        }
	        // With branch management on, a new branch is never marked master here.
	        return false;
	    }
		public void Command(String sCmd, Hashtable hParameters)
		{      
	        // Commands are matched by the names given to eng.addCommand in FormDefinition; an
	        // unknown name falls through and does nothing.
	        if(sCmd.equals("DATI_CONTABILITA"))
	        {
	            form.tbPane.setSelectedComponent(form.pnlDatiContabilitaFiliali);   
	            // After each tab switch, focus goes to the engine's first field.
	            eng.Focus(0);  
	        	
	        }
	        else if(sCmd.equals("ANNULLA_CONTABILITA"))
	        {
	            form.tbPane.setSelectedComponent(form.pnlAnagraficaFiliali); 
	            eng.Focus(0);  
	        	
	        }
	        else if(sCmd.equals("SALVA_CONTABILITA"))
	        {
	            form.tbPane.setSelectedComponent(form.pnlAnagraficaFiliali); 
	            eng.Focus(0);  

	        }
	        else if(sCmd.equals("NUOVO_PROFILO_COMMISSIONI"))
	        {
				ComboEvent evt = new ComboEvent(form.cmbProfiloCommissioni); 
				// The ComboEvent carries the combo, so the opened panel can hand the new item back
				// to it when it exits.
				OtsPanel.fmain.stack.OpenPanelAddExit("fProfiliCommissioni",evt);
	        }	
	        else if(sCmd.equals("NUOVO_PROFILO_FEE"))
	        {
				ComboEvent evt = new ComboEvent(form.cmbProfiloFEE); 
				OtsPanel.fmain.stack.OpenPanelAddExit("fProfiliFEE",evt);
	        }	   
	        else if(sCmd.equals("NUOVO_VALUTA"))
	        {
				ComboEvent evt = new ComboEvent(form.cmbValuta); 
				OtsPanel.fmain.stack.OpenPanelAddExit("fValute",evt);
	        }	
	        else if(sCmd.equals("LOAD_INTESTAZIONE"))
	        {
	            form.imgImmagineIntestazione.chooseImage();
	        }	
	        else if(sCmd.equals("DELETE_INTESTAZIONE"))
	        {
	            form.imgImmagineIntestazione.clearImage();
	        }	
	        else if(sCmd.equals("LOAD_PIEDIPAGINA"))
	        {
	            form.imgImmaginePiePagina.chooseImage();
	        }	
	        else if(sCmd.equals("DELETE_PIEDIPAGINA"))
	        {
	            form.imgImmaginePiePagina.clearImage();
	        }	
	        else if(sCmd.equals("BANCHE"))
	        {
				Hashtable Parameters = new Hashtable();
				  
	    		// The bank panel gets the current branch key and zero for the customer and
	    		// supplier links, so a new bank is tied to this branch only.
	    		Parameters.put("banFilID", eng.KeyValue);
	    		Parameters.put("banCliID", 0);
				Parameters.put("banForID", 0);
				ComboEvent evt = new ComboEvent(form.cmbBanche);

				// The first bank combo is refreshed through a plain ComboEvent, the other two
				// through BancheCallEvent.
				OtsPanel.fmain.stack.OpenPanelAdd("fBanche",evt, Parameters, form);
	        }	

	        else if(sCmd.equals("BANCHE2"))
	        {
				Hashtable Parameters = new Hashtable();
				  
	    		Parameters.put("banFilID", eng.KeyValue);
	    		Parameters.put("banCliID", 0);
				Parameters.put("banForID", 0);
				
				// BancheCallEvent reloads the given combo and selects the new bank ID, so the new
				// bank appears in the slot whose button was pressed.
				BancheCallEvent bce = new BancheCallEvent(form.cmbBanche2);

				OtsPanel.fmain.stack.OpenPanelAdd("fBanche",bce,Parameters,form);
	        }
	        else if(sCmd.equals("BANCHE3"))
	        {
				Hashtable Parameters = new Hashtable();
				  
	    		Parameters.put("banFilID", eng.KeyValue);
	    		Parameters.put("banCliID", 0);
				Parameters.put("banForID", 0);
				BancheCallEvent bce = new BancheCallEvent(form.cmbBanche3);
				OtsPanel.fmain.stack.OpenPanelAdd("fBanche",bce,Parameters,form);
	        }
	        
	        /**
	         * richiede l'inserimento di una filiale alla logica di business
	         */
	        else if(sCmd.equals("NUOVA_FILIALE"))
	        {
		    	// A new ProtocolNew replaces the one made in the constructor; the command is sent
		    	// to "Utility" as "nuovafiliale" with no parameters and its reply is cast to
		    	// Integer.
		    	protonew = new ProtocolNew(Configuration.getUrlProtocolNew()); 
		        Command cmd = new Command(Configuration.sessionID, "Utility", "nuovafiliale" ,null);
		        Integer newID = (Integer)protonew.sendCommand(cmd);
		        
		        // recupero la filiale di sessione n modo da verificare che nn sia uguale alla filiale appena creata
		        Integer sessionFilID=OtsPanel.fmain.getFilialeID();
		        		        
		        // Anything but a positive ID that differs from the session branch counts as not
		        // added, including null. The session branch is read into a local before the
		        // check.
		        if(newID!=null&&newID.intValue()>0&&newID.intValue()!=sessionFilID.intValue())
		        {
		        	try {
		    			
		    			// On success the new branch is loaded and put straight into edit; an
		    			// exception here is dropped and no message is shown.
		    			eng.LoadRecord(newID);
		    			eng.Edit();
		    		} catch (Exception e) {

		    		}
		        }
		        else {
	        	// The same message covers a failed creation and an ID equal to the session branch.
	        	JOptionPane.showMessageDialog(OtsPanel.fmain,getResource("FILIALENONAGGIUNTA"),fMain.DIALOG_TITLE,JOptionPane.INFORMATION_MESSAGE);
		        }
	        }
	            
		}
		
		/**
		 * Attivo le azioni che devono verificarsi dopo l'activate: settaggio permessi ecc...
		 */	
		public void AfterActivate()
		{
			// Rights and the letterhead tab are set each time the panel is activated.
			setPermissions();
		}
		/**
		 * Attivo le azioni che devono verificarsi dopo un Edit
		 */
		public void AfterEdit(){
			// Refreshes enabledCI before it is tested below.
			setPermissions();
			
			// imposto le immagini che compongono la carta intestata e il piede pagina
			
			 if(enabledCI){   
		        	// definisco le directory 
	  	        	String urlImages = Configuration.getUrlPrint()+"reports/clienti/"+OtsPanel.fmain.CodiceAzienda;

	  	            try {
	 	            	   String filename;
	 	            	   // carta intestata
	 	            	   filename=form.imgImmagineIntestazione.getFilename().getText();
	 	            	   // An empty stored filename means no image, so the widget keeps what it
	 	            	   // shows.
	 	            	   if(filename!=null&&filename.length()>0)
	 	            		   form.imgImmagineIntestazione.setImage(new URL(urlImages+"/logo_intestazione/"+filID+"/"+filename));
	 	            	   // piede pagina
	 	            	   filename=form.imgImmaginePiePagina.getFilename().getText();
	 	            	   if(filename!=null&&filename.length()>0)	
	 	            		   form.imgImmaginePiePagina.setImage(new URL(urlImages+"/logo_piedipagina/"+filID+"/"+filename));
	  	            	}
	  	            	catch (MalformedURLException e) {	
	  	            		// A malformed URL is only printed, and the widgets keep their previous
	  	            		// images.
	  	            		e.printStackTrace();		
	  	            	}
		         }   
        
		}
	    
		// evento successivo alla modifica di un field
		public void ValueChanged(String sField)
		{
			if(sField.equals("filTipoPiePagina"))
			{
				 // A null value is treated like any non-zero type: alignment and footer text stay
				 // enabled. Only value 0 disables them, so choosing "TESTO" (2) enables them
				 // again.
				 if((form.cmbTipoPiePagina.getValue()!=null)&&(((Integer)form.cmbTipoPiePagina.getValue()).intValue()==0))
				 {
					 form.cmbAlignPiePagina.setEnabled(false);
					 form.stxDicituraPiePagina.setEnabled(false);
				 }
				 else
				 {
					 form.cmbAlignPiePagina.setEnabled(true);
					 form.stxDicituraPiePagina.setEnabled(true);
				 }
			}	 
		}
    }
    /**
     * Handler for the search combo: turns a selected row into a loaded record in edit mode.
     */
    class ComboEventFiliali extends ComboEvent
    {
    	public ComboEventFiliali(ComboData cmb)
		{
			super(cmb);
		}
	 	public void ValueChanged(Object value)
		{
			// A null value, sent when the selection is cleared, loads nothing.
			if (null!=value) 
			{
				try 
				{ 
					// The combo value is parsed as an integer; a non-numeric value throws, is
					// printed and loads nothing.
					filID=Integer.parseInt(value.toString());
	    			
					eng.LoadRecord(filID);
	    			// KeyValue is set after LoadRecord, so the bank commands send this branch's
	    			// key as banFilID.
	    			eng.KeyValue=new Integer(filID.intValue());
	    			eng.Edit(); 
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}
			}
		}
    }
    
	/**
	 * Call event for the second and third bank combos; the opened bank panel calls setcombo with
	 * the ID of the bank it created.
	 */
	class BancheCallEvent extends EngineCallEvent {
		
		private ComboData cmb=null;
		
		
		public BancheCallEvent(ComboData cmb) {

			this.cmb=cmb;
			
		}
		public void setcombo(Integer id){
			// Reloading first puts the new bank in the list, so setValue can select it.
			cmb.ReLoadData();
			cmb.setValue(id);

		}
	}
}
