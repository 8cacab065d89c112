package forms;

import com.lantaza.utility.CommandResult;

import combo.ComboEvent;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Business object for the joint-ticket form. It binds the engine to controls record 55 and grid
 * record 60, and every value tying a joint ticket to its main ticket comes from form.Parameters.
 */
public class boTktCongiunti extends boTemplate
{
	fTktCongiunti form;

	public boTktCongiunti(fTktCongiunti parent)
	{
		super(parent);
		form = parent;

		ResID = 260;
		RecIDGrid = 60;
		RecIDControls = 55;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}
	
	@SuppressWarnings("boxing")
	void loadParameters()
	{
		// Every key read below must be present, because calling toString on a missing entry throws
		// NullPointerException.
		if (form.Parameters != null)
		{
			// intestazione pratica
			form.pnlIntestazionePratica.txtAnno.setText(form.Parameters.get("praAnno").toString());
			form.pnlIntestazionePratica.txtCodiceFiliale.setText(form.Parameters.get("filID").toString());
			form.pnlIntestazionePratica.txtNumeroPratica.setText(form.Parameters.get("praNumero").toString());
			form.pnlIntestazionePratica.txtCodiceOperatore.setText(form.Parameters.get("opeID").toString());
			form.pnlIntestazionePratica.txtTipoPratica.setText(form.Parameters.get("praTipo").toString());
			form.pnlIntestazionePratica.txtCodiceCliente.setText(form.Parameters.get("cliCodice").toString());
			form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(form.Parameters.get("cliRagioneSociale").toString());
		}
	}

	void FormDefinition()
	{
		// grid parametrizzazione
		form.grdBigliettiCongiunti.SetModel(3);		
		// SetModel(3) matches the three columns defined below.
		form.grdBigliettiCongiunti.SetAutoLoad();
		form.grdBigliettiCongiunti.SetNoHorizontalScrollBar();
		// indice, titolo, larghezza, campo, campo oracle
		form.grdBigliettiCongiunti.SetColumn(0, this.getResource(-1), 0, "idObj", "idObj");
		form.grdBigliettiCongiunti.SetColumn(1, this.getResource(105), 500, "forRagioneSociale", "forRagioneSociale");
		form.grdBigliettiCongiunti.SetColumn(2, this.getResource(103), -1, "serieENumero", "");
		form.grdBigliettiCongiunti.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// filtro sulla grid che attiva in automatico una condizione where sulla tabella
		form.grdBigliettiCongiunti.Filter = "taeID="+form.Parameters.get("taeID");
		// collego l'engine all'event manager
		eng.AttachEvent(new EventManager());
		// aggiungo i campi con il relativo campo oracle
		eng.addField(form.snuIdTicketPrincipale, "taeID", "OtsNumber");
		// The main ticket id is never edited here: setParameters fills it from the parameters and
		// it travels with each saved record.
		eng.setAlwaysHide("taeID");
		eng.addField(form.cmbSerieBigliettoCongiunto, "tcoSerie", "ComboData");
		eng.addField(form.stxNumeroBigliettoCongiunto, "tcoNumero", "OtsText");
		// The bypass flag is bound like a field so its state is sent with the save. AfterSaveError
		// sets it before retrying and AfterSave clears it.
		eng.addField(form.chkBypassTicketCheck, "bypassTicketCheck", "JCheckBox");
		eng.addField(form.cmbBigliettiUtilizzati, "bigliettiUtilizzati", "ComboData");

		// aggiungo i command (gli stessi settings dei bottoni) + la funzione nell'eventmanager
		eng.addCommand(form.btnSalva, "SAVE", "JButton");
		eng.addCommand(form.btnElimina, "DEL", "JButton");
		eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");


		// aggiungo dei validatori ai campi
		eng.setFieldValidator("taeID", "N|#0|R");
		eng.setFieldValidator("tcoSerie", "S|4|U|R");
		eng.setFieldValidator("tcoNumero", "S|6|U|R");

		// aggiungo la grid all'engine
		eng.setGrid(form.grdBigliettiCongiunti, "tcoSerie,tcoNumero");
		
		// attivo l'engine
		eng.Open();
		
		/// SERIE BIGLIETTO		
		form.cmbSerieBigliettoCongiunto.SetModel(6, 0);
		// controllaNumeroBiglietto reads series, start and end of these records by position 1, 2
		// and 3, so the record layout must stay in step.
		form.cmbSerieBigliettoCongiunto.SetColumn(0, 400, "idObj");
		form.cmbSerieBigliettoCongiunto.SetColumn(1, 0, "sbiDaNumero");
		form.cmbSerieBigliettoCongiunto.SetColumn(2, 0, "sbiANumero");
		form.cmbSerieBigliettoCongiunto.SetColumn(3, 0, "sbiUltimoUtilizzato");
		form.cmbSerieBigliettoCongiunto.SetColumn(4, 0, "forCodice");
		form.cmbSerieBigliettoCongiunto.SetColumn(5, 0, "forRagioneSociale");
		form.cmbSerieBigliettoCongiunto.SetRecordID(56, "sbiSerie, sbiDaNumero", 100);
		form.cmbSerieBigliettoCongiunto.setFilter("tseCodice='AE'");
		// A typed series may match no record. controllaNumeroBiglietto then finds nothing to
		// compare and accepts the number.
		form.cmbSerieBigliettoCongiunto.setOutOfListAllowed(true);
		form.cmbSerieBigliettoCongiunto.setMaxLength(4);
		// This button fires NUOVA_SERIE_BIGLIETTI, which is handled in Command.
		form.cmbSerieBigliettoCongiunto.setNewButton(eng.getCommand("NUOVA_SERIE_BIGLIETTI"));
		form.cmbSerieBigliettoCongiunto.setEventManager(new ComboSerieBigliettoEvent());
		form.cmbSerieBigliettoCongiunto.Activate();
		
		// Biglietti utilizzati
		form.cmbBigliettiUtilizzati.SetModel(1, 0);
		form.cmbBigliettiUtilizzati.SetColumn(0, 300, "numero");
		form.cmbBigliettiUtilizzati.SetRecordID(217, "numero ASC", 100);
		// Placeholder filter only: trovaDefaultNumeroBiglietto replaces it before reading the used
		// numbers.
		form.cmbBigliettiUtilizzati.setFilter("idPratica=-1");
		form.cmbBigliettiUtilizzati.Activate();



		// Disabilita la modifica dei dati sul pannello che mostra il biglietto principale
		
		fTktCongiunti.fmain.setTextFieldDisabled(form.stxSerieBigliettoPrincipale);
		fTktCongiunti.fmain.setTextFieldDisabled(form.stxNumeroBigliettoPrincipale);				
		form.stxNumeroBigliettoPrincipale.applyProperties("S|50|X|O");		
		fTktCongiunti.fmain.setTextFieldDisabled(form.stxCodiceFornitore);		
		fTktCongiunti.fmain.setTextFieldDisabled(form.stxRagioneSocialeFornitore);

	}
	
	// creo una classe con un eventManager propietario dove faccio override dei metodi
	class EventManager extends EngineEvent
	{
		
		/**
		 * Only an explicit Yes confirms. No or closing the dialog keeps the record.
		 */
		public boolean ConfirmDelete()
		{
			int r = JOptionPane.showConfirmDialog( fTktCongiunti.fmain,getResource("CONFERMA_CANCELLAZIONE") , fMain.DIALOG_TITLE , JOptionPane.YES_NO_OPTION);
			if (r == JOptionPane.YES_OPTION)
				return true;
			else
				return false;
		}

		public void AfterActivate()
		{
			/*** Assegna ai controlli in basso le info in entrata 
			 Solo per il ticket principale ***/
			setParameters();
		}

		/* Metodi override dell'EventManager */
		public void AfterNew()
		{
			// The default number is computed from the main ticket's series in the parameters, not
			// from the combo.
			boTktCongiunti.this.setLastNumberOfTicket();			
		}//fine AfterNew()

		public void AfterSave(RecordValue rv, RecordDescriptorImpl rd)
		{
			super.AfterSave(rv, rd);
			// The bypass is cleared so the next record goes through the ticket check again before
			// a new blank record is started.
			boTktCongiunti.this.form.chkBypassTicketCheck.setSelected(false);
			boTktCongiunti.this.eng.New();
		}// fine AfterSave()
		
		@Override
		public void AfterSaveError( CommandResult result)
		{
			// The exception arrives only as a class name, so it is matched by suffix. Other save
			// errors get no handling here.
			if (result.exceptionClass.endsWith(".TicketAlreadyUsedException"))
			{
				int r = JOptionPane.showConfirmDialog(fTktCongiunti.fmain, getResource("FORZARE_NUMERO_BIGLIETTO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
				if (r == JOptionPane.YES_OPTION)
				{
					boTktCongiunti.this.form.chkBypassTicketCheck.setSelected(true);
					// The retry carries the bypass flag set just above.
					boTktCongiunti.this.eng.Update();
				}
			}
		}

		public void AfterDelete()
		{
			boTktCongiunti.this.eng.New();
		}// fine AfterDelete()
		
		public void AfterLoad(Object loaded)
		{
			super.AfterLoad(loaded);
			
			/*** Reperisce il valore del codice e della ragione sociale del fornitore ***/
			// Reperisco il record appena cliccato dalla grid (dal Vector passato al metodo)
			@SuppressWarnings("unchecked")
			Vector<RecordValue> rvs = (Vector<RecordValue>) loaded;
			// The loaded object must be a non-empty Vector. Its first record is the one picked in
			// the grid.
			RecordValue rv = rvs.get(0);
			
			// Reperimento dal recorddescriptor del record la posizione
			// del campo chiave del record
			RecordDescriptorImpl rd = boTktCongiunti.this.eng.getControlsRecordDescriptor();
			FieldValue pkeyField = rv.hFields.get(rd.getNFieldIDKey());
			
			// Reperimento dall'oggetto contenuto nel campo la chiave primaria
			Integer pkey = (Integer) pkeyField.oFieldValue;
			
			// Ricerca l'indice della griglia corrispondente alla chiave primaria
			Integer nrow = (Integer) boTktCongiunti.this.eng.grid.Data.hDataIndex.get(pkey);
			
			// dall'indice corrispondente all'interno della griglia ricavo
			// il position row corrispondente
			RecordValue grdRow = (RecordValue) boTktCongiunti.this.eng.grid.Data.vData.get(nrow);

			// utilizzo del record descriptor della grid
			RecordDescriptorImpl rdGrid =  boTktCongiunti.this.eng.getGridRecordDescriptor();
			
			// Reperimento del record corrispondente al campo contenente il codice fornitore
			FieldValue fldCodiceFornitore = grdRow.hFields.get(rdGrid.getFieldID("forCodice"));
			// Utilizzo del dato all'interno del campo per assegnare al campo del form il valore
			String CodiceFornitore = (String) fldCodiceFornitore.oFieldValue;
			 
			// Reperimento del record corrispondente al campo contenente la ragione sociale del fornitore
			FieldValue fldRagioneSocialeFornitore = grdRow.hFields.get(rdGrid.getFieldID("forRagioneSociale"));
			// Utilizzo del dato all'interno del campo per assegnare al campo del form il valore
			String RagioneSocialeFornitore =  (String) fldRagioneSocialeFornitore.oFieldValue;
			 
			// Copio il record caricato dalla grid nella maschera
			boTktCongiunti.this.form.stxCodiceFornitore.setValue(CodiceFornitore);
			boTktCongiunti.this.form.stxRagioneSocialeFornitore.setValue(RagioneSocialeFornitore);
		}//fine AfterLoad()

		public void ModeModified (char mode)
		{
			super.ModeModified(mode);
			// The grid stays usable in every mode, and the main ticket values are re-applied after
			// each mode change.
			boTktCongiunti.this.eng.grid.setEnabled(true);
			setParameters();
		}// fine ModeModified()

		@Override
		public void Command(String sCmd, Hashtable hParameters)
		{
			// Creo una serie di biglietti
			if (sCmd.equals("NUOVA_SERIE_BIGLIETTI"))
			{
				ComboEvent evt = new ComboEvent(boTktCongiunti.this.form.cmbSerieBigliettoCongiunto);
				fTktCongiunti.fmain.stack.OpenPanelAddExit("fSerieBiglietti" , evt);
				
			}
						
			if (sCmd.equals("EXIT_FORM"))
			{
				// ricavo il numero di biglietti congiunti
				int numeroBigliettiCongiunti = boTktCongiunti.this.form.grdBigliettiCongiunti.getRowCount();

				// passo al chiamante il numero di biglietti congiunti
				((boTktAerei.TktCongiuntiCallEvent)boTktCongiunti.this.form.call).reloadSerieBiglietti(numeroBigliettiCongiunti);

				// chiudo il form
				boTktCongiunti.this.eng.Exit();
			}
			
			if (sCmd.equals("DEL"))
				boTktCongiunti.this.eng.DeleteAnyway();
			
			if (sCmd.equals("SAVE"))
			{	
				// controllo che il numero del biglietto selezionato sia compreso nell'intervallo
				if (!boTktCongiunti.this.controllaNumeroBiglietto())
				{
					// Only an explicit No stops the save. Yes or closing the dialog saves the
					// out-of-range number.
					int r = JOptionPane.showConfirmDialog(fTktCongiunti.fmain, "Numero biglietto non compreso nella serie.\nForzare il valore?", fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
					if (r == JOptionPane.NO_OPTION)
						return;
				}

				boTktCongiunti.this.eng.Update();
				
				// ricarico la combobox delle serie di biglietti (origine)
				// salvo l'ultima serie
				String serie = (String)boTktCongiunti.this.form.cmbSerieBigliettoCongiunto.getValue();
				// ricarico la combo
				boTktCongiunti.this.form.cmbSerieBigliettoCongiunto.ReLoadData();
				// riposiziono il valore
				boTktCongiunti.this.form.cmbSerieBigliettoCongiunto.setValue(serie);
	
			}
		}
		
		/**
		 * Assegna al form i valori del ticket principale
		 */
		public void setParameters()
		{
			boTktCongiunti.this.form.snuIdTicketPrincipale.setValue(boTktCongiunti.this.form.Parameters.get("taeID"));  
			boTktCongiunti.this.form.stxSerieBigliettoPrincipale.setValue(boTktCongiunti.this.form.Parameters.get("taeSerieBiglietto"));
			boTktCongiunti.this.form.stxNumeroBigliettoPrincipale.setValue(boTktCongiunti.this.form.Parameters.get("taeNumeroBiglietto"));
			boTktCongiunti.this.form.stxCodiceFornitore.setValue(boTktCongiunti.this.form.Parameters.get("codiceFornitore"));
			boTktCongiunti.this.form.stxRagioneSocialeFornitore.setValue(boTktCongiunti.this.form.Parameters.get("fornitore"));

			// The joint ticket's series defaults to the main ticket's series.
			boTktCongiunti.this.form.cmbSerieBigliettoCongiunto.setValue(boTktCongiunti.this.form.Parameters.get("taeSerieBiglietto"));
		}

	}//fine EventManager
	
	/**
	 * Assegna il numero del biglietto al campo numero
	 */
	public void setLastNumberOfTicket()
	{
		// Assegna all'oggetto numero il valore di default ricavato dalla funzione trovaDefaultNumeroBiglietto chiedendo il codice della serie (prelevato dai parametri)
		Integer numero = this.trovaDefaultNumeroBiglietto((String)this.form.Parameters.get("taeSerieBiglietto"));
		this.form.stxNumeroBigliettoCongiunto.setValue(numero == null ? "" : ""+ numero);
	}
	
	
	/**
	 * verifica se il numero del biglietto e' compreso nell'intervallo della serie selezionata
	 * 
	 * @return boolean
	 */
	public boolean controllaNumeroBiglietto()
	{
		// Returns false only when a record with the same series has bounds that exclude the
		// number. Bounds are inclusive: with range 100 to 199, 150 passes and 200 fails. No
		// matching series or an empty series gives true.
		try
		{
			// recupero serie e numero biglietto dai campi
			Object obj = this.form.cmbSerieBigliettoCongiunto.getSelectedItem();
			// Returning false here makes SAVE ask whether to force the value.
			if (obj == null)
				// questa condizione viene verificata se l'utente elimina il contenuto del combo
				return false;
			
			String serie = obj.toString();
			Integer numero = new Integer((String) this.form.stxNumeroBigliettoCongiunto.getValue());
		
			if (!serie.equals("") && numero != null)
			{
				// recupero il recorddescriptor 
				RecordDescriptorImpl rd = this.form.cmbSerieBigliettoCongiunto.getRecordDescriptor();
				// recupero gli id dei campi all'interno del recorddescriptor
				rd.getFieldID("idObj");
				rd.getFieldID("sbiDaNumero");
				rd.getFieldID("sbiANumero");
				
				// utilizzo il metodo get della classe ComboPanel per ritornare il vector contenente 
				// i rv creati
				Iterator it = this.form.cmbSerieBigliettoCongiunto.getRecordValues().iterator();
				while (it.hasNext())
				{
					RecordValue rv = (RecordValue) it.next();
					
					FieldValue sef = rv.getFieldValue(1);
					FieldValue sf = rv.getFieldValue(2);
					FieldValue ef = rv.getFieldValue(3);
					
					// Bounds are parsed for every record before the series is compared, so one
					// non-numeric bound anywhere ends the check through the catch.
					Integer min = Integer.valueOf(sf.oFieldValue + "");
					Integer max =  Integer.valueOf(ef.oFieldValue + "");
				
					if (sef.oFieldValue.toString().equals(serie))
					{
						// controllo la presenza nell'intervallo
						if (numero.longValue() < min.longValue() || numero.longValue() > max.longValue())
						{
							// numero risulta esterno al range
							return false;
						}
					}
				}
			}
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
			// A non-numeric ticket number or bound, including the text "null", counts as valid.
			return true;
		}			
		return true;
	}
	
	/**
	 * ritorna il numero successivo all'ultimo biglietto utilizzato prima del primo buco nella numerazione
	 * 
	 * @param serie
	 * @return Integer, null se la serie e' null o non ci sono biglietti utilizzati
	 */
	public Integer trovaDefaultNumeroBiglietto(String serie)
	{
		// The series only gates the lookup. The used numbers are filtered by the main ticket's
		// taeID.
		if (serie == null)
			return null;
		
		// The filter is replaced on each call so the records read below belong to the current main
		// ticket.
		this.form.cmbBigliettiUtilizzati.setFilter("idServizio="+this.form.Parameters.get("taeID") + " AND NOT numero IS NULL");
		// recupero l'indice del campo usato nella tabella (rd)
		 this.form.cmbBigliettiUtilizzati.getRecordDescriptor().getFieldID("numero");
		
			Iterator it = this.form.cmbBigliettiUtilizzati.getRecordValues().iterator();
			
			Integer numeroMassimo = null;
			// This relies on the ascending order by numero set on the combo. Used numbers 5, 6, 7,
			// 9 stop at 9 because 8 is free, and the method returns 8. Duplicates like 5, 5, 6
			// give 7. No records give null.
			while (it.hasNext())
			{
				RecordValue rv = (RecordValue) it.next();
				
				Integer numeroBiglietto = Integer.valueOf(rv.getFieldValue(Integer.valueOf(1)).oFieldValue + "");
				
				if (numeroMassimo != null && (numeroBiglietto.intValue()-1) > numeroMassimo.intValue())
				{
					// siamo arrivati al primo buco, quindi ritorno il numero massimo
					break;
				}
				numeroMassimo = numeroBiglietto;
			}
			// ritorno il valore incrementato (il numero successivo)
			return (numeroMassimo != null) ? new Integer(numeroMassimo + 1) : null;
			
	}// fine trovaDefaultNumeroBiglietto()
	
	/**
	 * Evento di una combo personalizzata che, in questo caso, si occupa di impostare il numero successivo della serie biglietto
	 */
		class ComboSerieBigliettoEvent extends ComboEvent
		{
			public ComboSerieBigliettoEvent()
			{
				super(boTktCongiunti.this.form.cmbSerieBigliettoCongiunto);
			}

			public void ValueChanged( Object value )
			{
				// con l'engine in stato 1 il numero non viene ricalcolato
				if (boTktCongiunti.this.eng.getStatus() == 1)
					return;
				
				String serie = (String) boTktCongiunti.this.form.cmbSerieBigliettoCongiunto.getValue();
				// setto il valore al campo numero.
				Integer numero = boTktCongiunti.this.trovaDefaultNumeroBiglietto(serie);
				boTktCongiunti.this.form.stxNumeroBigliettoCongiunto.setValue(numero == null ? "" : ""+ numero);
			}
		}//fine class ComboSerieBigliettoEvent
}
