/*
 * Manages a form that lists, edits and links the participant records of one practice, filtered by
 * the serID parameter. The constructor builds the Engine and the two protocol clients.
 * InitializeComponentsTerminated then loads resources, copies the caller's parameters into the
 * header and hidden fields, and runs FormDefinition, which binds the grid, fields, validators and
 * commands to the Engine and opens it. EventManager receives the Engine's callbacks for
 * validation, confirmations and command dispatch. GridLoadingAdapter recounts the pax totals after
 * every grid load, and those counts decide whether the transport and accommodation buttons are
 * enabled.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import language.ResourceSet;

import table.TableData;

public class boPartecipanti extends boTemplate
{
	/**
	 * Shared by the Engine, EventManager, GridLoadingAdapter and associaPartecipante; every UI
	 * read and write goes through it.
	 */
	fPartecipanti form;

	public ResourceSet rStrings;
	Engine eng;
	Protocol proto;
	/**
	 * Filled from form.Parameters by loadParameters; serID also becomes the grid filter, so it
	 * must be present before FormDefinition runs.
	 */
	Integer serID;
	Integer praID;
	Integer viaID;
	/**
	 * When null or 0, AfterActivate hides the transport and accommodation controls.
	 */
	Integer praDuplicataDa;

	/**
	 * Copied from the praTipo parameter on each loadParameters call and shown in the header.
	 */
	String pratipo = "";

	public boPartecipanti(fPartecipanti parent)
	{
		super(parent);
		form = parent;

		form.setModuleName("ADV");
		ResID = 120;

		RecIDGrid = 243;
		RecIDControls = 51;
		// The Engine is built before the Protocol because the Protocol takes the Engine's
		// sessionID.
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(this.eng.sessionID);
		// The client built here is the one associaPartecipante uses to send its commands.
		this.protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
	}

	public void InitializeComponentsTerminated()
	{
		// Resources are loaded and applied before FormDefinition, which reads column titles
		// through getResource.
		LoadResources();
		form.applyResources();

		/*Recupero parametri passati al form*/
		loadParameters();

		// Must come after loadParameters, because the grid filter calls serID.intValue().
		FormDefinition();
	}

	/**
	 * Runs at startup, after each successful save and on each activation, so the hidden serID and
	 * viaID fields and the header keep the caller's values. The header keys are read with
	 * toString(), so each of them is expected in Parameters.
	 */
	void loadParameters()
	{
		///////////////
		//PARAMETRI
		///////////////
		this.serID = (Integer) form.Parameters.get("serID");
		this.praID = (Integer) form.Parameters.get("praID");
		this.viaID = (Integer) form.Parameters.get("viaID");
		this.praDuplicataDa = (Integer) ((Integer) form.Parameters.get("praDuplicataDa"));

		form.serID.setValue(this.serID);
		form.viaID.setValue(this.viaID);
		form.pnlIntestazionePratica.txtAnno.setText(form.Parameters.get("praAnno").toString());
		form.pnlIntestazionePratica.txtCodiceFiliale.setText(form.Parameters.get("filID").toString());
		form.pnlIntestazionePratica.txtNumeroPratica.setText(form.Parameters.get("praNumero").toString());
		this.pratipo = form.Parameters.get("praTipo").toString();
		form.pnlIntestazionePratica.txtTipoPratica.setText(this.pratipo);
		form.pnlIntestazionePratica.txtCodiceOperatore.setText(form.Parameters.get("opeID").toString());
		form.pnlIntestazionePratica.txtCodiceCliente.setText(form.Parameters.get("cliCodice").toString());
		form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(form.Parameters.get("cliRagioneSociale").toString());

	}

	void FormDefinition()
	{
		form.grdPartecipanti.SetNoHorizontalScrollBar();
		form.grdPartecipanti.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// The model size of 13 matches the column indexes 0 to 12 defined below.
		form.grdPartecipanti.SetModel(13);
		form.grdPartecipanti.SetAutoLoad();
		form.grdPartecipanti.SetColumn(0, this.getResource(25), 180, "parCognomeNome", "parCognomeNome");
		form.grdPartecipanti.SetColumn(1, this.getResource(27), 70, "parTelefono", "parTelefono");
		form.grdPartecipanti.SetColumn(2, getResource(43), 150, "parDataNascita", "parDataNascita");
		form.grdPartecipanti.SetColumn(3, getResource(49), 70, "parSesso", "parSesso");
		form.grdPartecipanti.SetColumn(4, getResource(42), 120, "parNazione", "parNazione");
		// associaPartecipante reads this column as a String at index 5.
		form.grdPartecipanti.SetColumn(5, getResource(9), 120, "associato","associato");
		// Zero-width columns keep values in the grid rows without showing them. idObj at index 12
		// is the id that associaPartecipante sends.
		form.grdPartecipanti.SetColumn(6, "", 0, "parTipo", "parTipo");
		form.grdPartecipanti.SetColumn(7, "", 0, "parPassaporto", "parPassaporto");
		form.grdPartecipanti.SetColumn(8, "", 0, "nazId", "nazId");
		form.grdPartecipanti.SetColumn(9, "", 0, "parIndirizzo", "parIndirizzo");
		form.grdPartecipanti.SetColumn(10, "", 0, "parCap", "parCap");
		form.grdPartecipanti.SetColumn(11, "", 0, "parCitta", "parCitta");;
		form.grdPartecipanti.SetColumn(12, "", 0, "idObj", "idObj");;
		// Only rows whose serID equals the parameter are loaded; for example, serID 57 gives the
		// filter "serID=57".
		form.grdPartecipanti.Filter = "serID=" + this.serID.intValue();

		// Each completed load triggers aggiornaPax, so the counters follow reloads made here or
		// from other panels.
		form.grdPartecipanti.addLoadingListener(new GridLoadingAdapter());
		
		// serID and viaID are bound but hidden, so a saved record carries the parameter values
		// without the user seeing them.
		eng.addField(form.serID, "serID", "OtsNumber");
		eng.setAlwaysHide("serID");

		eng.addField(form.viaID, "viaID", "OtsNumber");
		eng.setAlwaysHide("viaID");

		eng.addCommand(form.btnPaxAssociati, "PAXASSOCIATI","JButton");

		eng.addField(form.stxCognomeNome, "parCognomeNome", "OtsText");
		eng.addField(form.stxTelefono, "parTelefono", "OtsText");
		eng.addField(form.sdaDataNascita, "parDataNascita", "OtsDate");
		eng.addField(form.cmbNazionalita, "nazId", "ComboData");
		eng.addCommand(form.btnNuovaNazionalita, "NEW_NAZIONE", "JButton");

		Vector vRadioSesso = new Vector();
		vRadioSesso.add(form.optMaschio);
		vRadioSesso.add(form.optFemmina);

		Vector vValuesSesso = new Vector();
		vValuesSesso.add("M");
		vValuesSesso.add("F");

		// Radio buttons map to values by position: optMaschio stores "M" and optFemmina stores
		// "F".
		eng.addField(vRadioSesso, vValuesSesso, "parSesso", "JRadioButton", 0);

		Vector vRadioTipo = new Vector();
		vRadioTipo.add(form.optAdulto);
		vRadioTipo.add(form.optChild);
		vRadioTipo.add(form.optInfant);

		Vector vValuesTipo = new Vector();
		vValuesTipo.add(new Integer(0));
		vValuesTipo.add(new Integer(1));
		vValuesTipo.add(new Integer(2));

		// Same positional mapping: optAdulto gives 0, optChild gives 1 and optInfant gives 2.
		eng.addField(vRadioTipo, vValuesTipo, "parTipo", "JRadioButton", 0);


		eng.addField(form.stxPassaporto, "parPassaporto", "OtsText");
		eng.addField(form.stxCap, "parCap", "OtsText");
		eng.addField(form.stxIndirizzo, "parIndirizzo", "OtsText");
		eng.addField(form.stxCitta, "parCitta", "OtsText");

//impostazione validatori per gestione campi obbligatori/opzionali/readonly
		eng.setFieldValidator("serID", "R");
		eng.setFieldValidator("viaID", "R");
		eng.setFieldValidator("parCognomeNome", "R");
		eng.setFieldValidator("parTelefono", "O");
		eng.setFieldValidator("parPassaporto", "O");
		eng.setFieldValidator("parCap", "O");
		eng.setFieldValidator("parIndirizzo", "O");
		eng.setFieldValidator("parCitta", "O");
		eng.setFieldValidator("parDataNascita", "O");

		eng.addCommand(form.btnAnnulla, "ANNULLA", "JButton");
		eng.addCommand(form.btnSalva, "SAVE", "JButton");
		eng.addCommand(form.btnAssocia,"ASSOCIA","JButton");
		// Binds the grid to the Engine with parCognomeNome as the key; aggiornaPax and
		// PartecipantiCallEvent reach the grid later through eng.grid.
		eng.setGrid(form.grdPartecipanti, "parCognomeNome");
		eng.addCommand(form.btnElimina, "DEL", "JButton");
		eng.addCommand(form.btnMezzo, "MEZZI", "JButton");
		// The four counter fields are registered as commands, not as data fields, so their values
		// are set only by aggiornaPax.
		eng.addCommand(form.snuMezzoPax, "mezzopax", "OtsNumber");
		eng.addCommand(form.snuMezzoAssegnati, "mezzopaxassegnato", "OtsNumber");
		eng.addCommand(form.btnSistemazione, "SISTEMAZIONE", "JButton");
		eng.addCommand(form.snuSistemazionePax, "sistemazionepax", "OtsNumber");
		eng.addCommand(form.snuSistemazioneAssegnati, "sistemazionepaxassegnato", "OtsNumber");
		eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");

		form.snuMezzoPax.applyProperties("N|0|O");
		form.snuSistemazionePax.applyProperties("N|0|O");
		form.snuMezzoAssegnati.applyProperties("N|0|O");
		form.snuSistemazioneAssegnati.applyProperties("N|0|O");
//aggiungo l' estensione per la gestione degli eventi nel form
		eng.AttachEvent(new EventManager());
//impostazione caratteristiche del combo per la scelta della nazionalita'
		form.cmbNazionalita.SetModel(4, 1);
		form.cmbNazionalita.SetColumn(0, 50, "nazCodice");
		form.cmbNazionalita.SetColumn(1, 150, "nazDescrizione");
		form.cmbNazionalita.SetColumn(2, 0, "nazDescrizione");
		form.cmbNazionalita.SetColumn(3, 0, "nazId");
		form.cmbNazionalita.SetRecordID(0, "nazNazionalita", 100);
		// The combo's new button fires NEW_NAZIONE, which Command handles by opening fNazioni.
		form.cmbNazionalita.setNewButton(eng.getCommand("NEW_NAZIONE"));
		form.cmbNazionalita.setPopupWidth(350);
		form.cmbNazionalita.Activate();

		// Opened last, after every field, command, validator and event handler is in place.
		eng.Open();
		OtsDisplay.AdjustSize(form);
	}

	class EventManager extends EngineEvent
	{
		public boolean CheckBeforeSave()
		{
			// The null check runs first so that equals is never called on null; an empty name
			// shows resource 41 and cancels the save.
			if (form.stxCognomeNome.getText() == null || form.stxCognomeNome.getText().equals(""))
			{
				eng.getEvent().AlertDialog(getResource(41));
				return false;
			}
			return true;
		}

		public boolean ConfirmDelete()
		{
			// Only an explicit YES confirms; NO and closing the dialog both return false.
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			if (r == JOptionPane.YES_OPTION)
			{
				return true;
			}
			else
				return false;
		}

		public boolean ConfirmSaveBeforeExit()
		{
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("SALVATAGGIO_SU_USCITA"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			if (r == JOptionPane.YES_OPTION)
			{
				return true;
			}
			else
				return false;
		}

		public void AfterActivate()
		{
			// Parameters are reapplied each time the panel is activated.
			loadParameters();

			// For example, praDuplicataDa missing or 0 hides all ten transport and accommodation
			// controls; any other value leaves them as they are.
			if (praDuplicataDa == null || praDuplicataDa.intValue() == 0)
			{
				form.btnMezzo.setVisible(false);
				form.btnSistemazione.setVisible(false);

				form.snuMezzoPax.setVisible(false);
				form.snuMezzoAssegnati.setVisible(false);
				form.snuSistemazionePax.setVisible(false);
				form.snuSistemazioneAssegnati.setVisible(false);

				form.lblMezzoPax.setVisible(false);
				form.lblMezzoAssegnati.setVisible(false);
				form.lblSistemazionePax.setVisible(false);
				form.lblSistemazioneAssegnati.setVisible(false);

			}
		}
		public void AfterSave()
		{
			// After a save the form moves to a new blank record, and the parameters are copied
			// back in for the next entry.
			eng.New();
			loadParameters();
		}
		
		public void AfterSave(RecordValue rv, Integer id){
			// Record-aware overload; it ignores rv and id and does the same reset.
			this.AfterSave();
		}

		public void ModeModified(char mode)
		{
			// The delete button and the grid are re-enabled whatever the mode value is.
			form.btnElimina.setEnabled(true);
			eng.grid.setEnabled(true);
		}

		/**
		 * Dispatches on the command name; names not listed here are ignored.
		 */
		public void Command(String sCmd, Hashtable hParameters)
		{
			if (sCmd.equals("EXIT_FORM"))
			{
				eng.Exit();
			}
			else if (sCmd.equals("DEL"))
			{
				// Deletes the current record through the Engine.
				eng.DeleteAnyway();
			}
			else if (sCmd.equals("SAVE"))
			{
				// The form resets only when Update returns true; otherwise the edited values stay
				// on screen.
				if (eng.Update())
				{
					eng.New();
					loadParameters();
				}
			}
			else if (sCmd.equals("NEW_NAZIONE"))
			{
				// The ComboEvent wraps the nationality combo and is handed to the opened panel.
				ComboEvent evt = new ComboEvent(form.cmbNazionalita);
				OtsPanel.fmain.stack.OpenPanelAddExit("fNazioni", evt);
			}
			else if (sCmd.equals("PAXASSOCIATI"))
			{
				OtsPanel.fmain.stack.OpenPanelAdd("fPasseggeriAssociati", null, form.Parameters, form);
			}
			else if(sCmd.equals("ASSOCIA"))
				associaPartecipante();
			else if (sCmd.equals("MEZZI"))
			{
				OtsPanel.fmain.stack.OpenPanelAdd("fMezziPartecipante", form.Parameters);
			}
			else if (sCmd.equals("SISTEMAZIONE"))
			{
				// Passes a PartecipantiCallEvent so the opened panel can call refreshPartecipanti
				// to reload this grid.
				OtsPanel.fmain.stack.OpenPanelAdd("fSistemazionePartecipante", new PartecipantiCallEvent(), form.Parameters);
			}
		}
	}
	
	 class GridLoadingAdapter implements TableData.LoadingListener {

			/**
			 * Runs after each load, when vData holds the freshly loaded rows.
			 */
			public void finishedLoading(TableData.FinishedLoadingEvent evt) {
				boPartecipanti.this.aggiornaPax();
			}
			public void startedLoading(TableData.StartedLoadingEvent evt){}
	 }
	
	/**
	 * Metodo che associa i partecipanti selezionati nella griglia al cliente della pratica.
	 */
	public void associaPartecipante(){
		int nerrori=0;
		int ncorretti=0;
		// With no rows selected the method does nothing.
		int[] selected = this.form.grdPartecipanti.getSelectedRows();
		if(selected!=null&&selected.length>0)
		{
			SimpleDateFormat dat = new SimpleDateFormat ("dd/MM/yyyy");
			
			for (int i=0;i<selected.length;i++){
				int idx = selected[i];
				Boolean associato = Boolean.valueOf((String)form.grdPartecipanti.GetValueAt(idx, 5));
				String passeggero = (String)form.grdPartecipanti.GetValueAt(idx, 0);
				
				// A row whose name equals the client's name gets a warning and no command, and it
				// is counted neither as a success nor as an error.
				if(form.pnlIntestazionePratica.txtRagioneSocialeCliente.getText().equals(passeggero)){
					JOptionPane.showMessageDialog(OtsPanel.fmain,
							"Il partecipante "+passeggero+" è il cliente.\nNon verrà" +
							" creata una associazione per questo partecipante.",
							OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.WARNING_MESSAGE);
				}
				else{
					// Column 12 is the hidden idObj column.
					String parID = (String)form.grdPartecipanti.GetValueAt(idx, 12);//parID
					String cliID = form.Parameters.get("cliID").toString();
					
					String[] params = {parID,cliID,passeggero};
					Command comando = new Command(Configuration.sessionID, "Utility", "associaPartecipante", params);
					String msg = (String)protonew.sendCommand(comando);
					// A reply counts as success only when it is non-null and does not start with
					// "ERRORE". For example, with 3 rows selected, one matching the client, one ok
					// and one failing, the summary shows a total of 3, 1 updated and 1 with
					// errors.
					if(msg!= null && !msg.startsWith("ERRORE"))
						ncorretti++;
					else
						nerrori++;
				}
				
			}
			// When every selected row was the client, nothing was sent, so no summary is shown and
			// no reload happens.
			if(!(ncorretti==0&&nerrori==0)){
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						"Su un totale di "+selected.length+" record selezionati"+
						(ncorretti>0?"\n"+ncorretti+" sono stati correttamente aggiornati":"")+
						(nerrori>0?"\n"+nerrori+" hanno generato erroti nell'aggiornamento":"")
						,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.INFORMATION_MESSAGE);
				// Reloading fires finishedLoading again, which refreshes the pax counters.
				this.form.grdPartecipanti.ReLoadData();
				this.form.grdPartecipanti.Fill();
			}
			
		}	
	}
	
	/**
	 * Metodo che effettua l'aggiornamento del numero totale di pax, numero dei pax assegnati ai mezzi e
	 * numero di pax assegnati alle sistemazioni, in base ai record caricati nella griglia
	 */
	public void aggiornaPax(){
		int totpax,sumposti,sumstanze;
		// eng.grid is the grid set with setGrid, so totpax is the number of loaded participant
		// rows.
		totpax = this.eng.grid.Data.vData.size();
		this.form.snuMezzoPax.setValue(totpax);
		this.form.snuSistemazionePax.setValue(totpax);

		Vector v = this.form.grdPartecipanti.Data.vData;//Vector contentente i pax
		RecordDescriptorImpl rd = this.form.grdPartecipanti.Data.RecDescriptor;//descrittore del record
		RecordValue rev;
		sumposti = 0;
		sumstanze = 0;
		for(Iterator it = v.iterator();it.hasNext();){
			rev = (RecordValue)it.next();
			// A row counts as assigned when the field holds a non-empty String; null and "" both
			// count as 0.
			Integer fldId = rd.getFieldID("parNumeroStanza");
			String f = (String) rev.getFieldValue(fldId).oFieldValue;
			sumstanze += f!=null&&!f.equals("")?1:0;
			fldId = rd.getFieldID("parNumeroPosto");
			f = (String) rev.getFieldValue(fldId).oFieldValue;
			sumposti += f!=null&&!f.equals("")?1:0;
		}
		this.form.snuMezzoAssegnati.setValue(sumposti);
		this.form.snuSistemazioneAssegnati.setValue(sumstanze);

		// For example, with 4 pax and 4 rooms assigned the button is disabled; with 3 rooms
		// assigned it is enabled.
		if(sumstanze < totpax)
		   this.form.btnSistemazione.setEnabled(true);
		else
			this.form.btnSistemazione.setEnabled(false);

		if(sumposti < totpax)
		  this.form.btnMezzo.setEnabled(true);
		else
		  this.form.btnMezzo.setEnabled(false);

	}

	/**
	 * Public so that panels opened with it can call back into this form.
	 */
	public class PartecipantiCallEvent extends EngineCallEvent
	{
		public void refreshPartecipanti()
		{
			// Reloads and refills the grid; the load listener then updates the counters.
			eng.grid.ReLoadData();
			eng.grid.ReFill();
		}
	}

}
