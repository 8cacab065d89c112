/*
 * Backs the reversal (storno) detail panel. On activation the Engine enters edit mode and
 * loadParameters copies sale amounts, ticket data, dates and file header values from the shared
 * OtsPanel.fmain.Parameters table into the form. AfterEdit then fills the reversal amounts through
 * impostaImportiDefault. SAVE writes the edited values back into that table, sets serStornato to
 * TRUE and calls setStorno on the form's StornoCallEvent. DEL removes the same keys, sets
 * serStornato to FALSE and calls setStorno before exiting. The dataEmissione field is shared
 * between loading and the date checks in ValueChanged.
 */
package forms;

import com.lantaza.utility.NumberUtility;
import com.lantaza.utility.SIU_Date;
import com.lantaza.utility.SIU_String;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;
import engine.EnginePratica;

import forms.events.StornoCallEvent;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * <p> Title: boStorni </p>
 * <p> 
 * Description: Business Object form storni (pannello di dettaglio). </p>
 * <p> </p>
 */
public class boStorni extends boTemplate
{
	/**
	 * Typed reference to the same panel passed to super, so the fStorni controls can be reached
	 * without casts.
	 */
	fStorni form;
	/**
	 * Sale amount read in loadParameters. A missing value becomes zero.
	 */
	BigDecimal importoVendita = null;
	/**
	 * Issue date set by loadParameters, with today as the fallback. ValueChanged compares the
	 * reversal date against it.
	 */
	Date dataEmissione = null;
	/**
	 * True when tipoServizio is AE, FS or MA. It stops loadParameters from disabling the total,
	 * client commission and tax fields when they are zero.
	 */
	boolean isBiglietteria = false;
	
    /**
     * <p><b>Costruttore della classe.</b></p>
     * <p><pre>
     * Imposta:
     * - il form in locale
     * - l'id delle risorse
     * - l'id dei controlli
     * - l'id tabella del grid
     * - l'Engine
     * - il protocollo
     * </pre></p>
     * 
     * @param parent <code>fStorni</code> - il form dell'interfaccia grafica
     * degli storni
     */
	public boStorni(fStorni parent)
	{
		super(parent);
		this.form = parent;
		this.ResID = 113;
		this.RecIDGrid = -1;
		this.RecIDControls = 52;
		// The Engine is built from the control and grid record ids set just above, so those
		// assignments must come first. The Protocol then reuses the session id of this Engine.
		this.eng = new Engine(form,RecIDControls,RecIDGrid);
		this.proto = new Protocol(eng.sessionID);
	}
	
    /**
     * <p><b>Caricamento parametri form storni</b></p>
     * <p><pre>
     * Recupera i parametri dall'hash table <code>Parameters</code> e li imposta nelle
     * caselle di testo del form. <br>
     * <br>
     * </pre></p>
     */
	@Override
	void loadParameters() {
		// With no shared parameters nothing is loaded, isBiglietteria stays false and every field
		// keeps its current state.
		if (OtsPanel.fmain.Parameters == null) return;
		
		String tipoServizio = SIU_String.getSafeString(OtsPanel.fmain.Parameters.get("tipoServizio"));
		if (tipoServizio.equals ("AE") || tipoServizio.equals("FS") || tipoServizio.equals("MA"))
			isBiglietteria = true;
		
		// Impostiamo seire e numero biglietto
		form.stxSerieNumeroBiglietto.setValue(
				SIU_String.getSafeString(OtsPanel.fmain.Parameters.get("taeSerieBiglietto")) +
				"-" +
				SIU_String.getSafeString(OtsPanel.fmain.Parameters.get("taeNumeroBiglietto"))
				);
		
		// Impostiamo il motivo dello storno
		form.stxMotivodellostorno.setValue(OtsPanel.fmain.Parameters.get("serMotivoStorno"));
		
        // Importi di vendita
		String tempImportoVendita = String.valueOf((OtsPanel.fmain.Parameters.get("serImportoVendita") != null) ? OtsPanel.fmain.Parameters.get("serImportoVendita") 
        		: NumberUtility.ZERO.toString());
		// String.valueOf accepts whatever object is stored, and a missing key falls back to the
		// text of NumberUtility.ZERO. A non-numeric string makes the BigDecimal constructor throw
		// NumberFormatException.
		this.importoVendita = new BigDecimal(tempImportoVendita);
		BigDecimal StornoTotale = form.snuStornoTotale.getSafeValueAsBigDecimal();
        // su label
		form.lbldescrStornoTotale2.setText(this.importoVendita.setScale(2, NumberUtility.ROUND).toString());
        
		// The field is disabled and forced to 0.00 only when the sale amount and the reversal
		// amount already in the field are both zero. For example, a sale of 0 with 15 already
		// entered stays editable. Ticketing services are never disabled here.
		if (!isBiglietteria && 
				this.importoVendita.compareTo(NumberUtility.ZERO) == 0 && 
				StornoTotale.compareTo(NumberUtility.ZERO) == 0)
        {  // disabilitiamo il campo di testo e lo settiamo a zero
			OtsPanel.fmain.setTextFieldDisabled(form.snuStornoTotale);
			form.snuStornoTotale.setValue(new BigDecimal("0.00"));
        }
		
        // Commissioni cliente
		String tempCommCliente = String.valueOf((OtsPanel.fmain.Parameters.get("serCommissioneCliente") != null) ? OtsPanel.fmain.Parameters.get("serCommissioneCliente") 
        		: NumberUtility.ZERO.toString());
		// Same missing-to-zero parsing as the sale amount. The label shows the value at scale 2,
		// so 7.5 appears as 7.50.
		BigDecimal commCliente = new BigDecimal(tempCommCliente);
		BigDecimal StornoCommCliente = form.snuStornoCommCliente.getSafeValueAsBigDecimal();
        // su label
        form.lbldescrStornoCliente2.setText(commCliente.setScale(2,  NumberUtility.ROUND).toString());
        if (!isBiglietteria && 
        	commCliente.compareTo(NumberUtility.ZERO) == 0 && 
        	StornoCommCliente.compareTo(NumberUtility.ZERO) == 0) {
        	OtsPanel.fmain.setTextFieldDisabled(form.snuStornoCommCliente); 
        	form.snuStornoCommCliente.setValue(new BigDecimal("0.00"));
        }

        // Commissioni fornitore
        String tempCommFornitore = String.valueOf((OtsPanel.fmain.Parameters.get("serCommissioneFornitore") != null) ? OtsPanel.fmain.Parameters.get("serCommissioneFornitore") 
        		: NumberUtility.ZERO.toString()); 
        BigDecimal commFornitore = new BigDecimal(tempCommFornitore);
        BigDecimal StornoCommFornitore = form.snuStornoCommFornitore.getSafeValueAsBigDecimal();
        // su label
        form.lbldescrStornoFornitore2.setText(commFornitore.setScale(2, NumberUtility.ROUND).toString());
        // Unlike the total, client commission and tax checks, this check has no isBiglietteria
        // condition. The supplier commission field is therefore disabled on zero for ticketing
        // services too.
        if (commFornitore.compareTo(NumberUtility.ZERO) == 0 && 
        	StornoCommFornitore.compareTo(NumberUtility.ZERO) == 0) {
        	OtsPanel.fmain.setTextFieldDisabled(form.snuStornoCommFornitore);
        	form.snuStornoCommFornitore.setValue(new BigDecimal("0.00"));
        }
        
        // Tasse
        String tempTasse = String.valueOf((OtsPanel.fmain.Parameters.get("serTasse") != null) ? OtsPanel.fmain.Parameters.get("serTasse")
        		: NumberUtility.ZERO.toString());
        BigDecimal tasse = new BigDecimal(tempTasse);
        BigDecimal StornoTasse = form.snuStornoTasse.getSafeValueAsBigDecimal();
        // su label
        form.lbldescrStornoTasse2.setText(tasse.setScale(2, NumberUtility.ROUND).toString());
        if (!isBiglietteria && 
        	tasse.compareTo(NumberUtility.ZERO) == 0 && 
        	StornoTasse.compareTo(NumberUtility.ZERO) == 0)
        {  
        	OtsPanel.fmain.setTextFieldDisabled(form.snuStornoTasse); 
        	form.snuStornoTasse.setValue(new BigDecimal("0.00"));
        }

        // Data emssione
        if (OtsPanel.fmain.Parameters.get("DataEmissione") != null) {
        	// The stored value must be a java.util.Date, otherwise the cast throws
        	// ClassCastException. When it is absent, the current date and time are used.
        	dataEmissione = (Date)OtsPanel.fmain.Parameters.get("DataEmissione");
        } else {
        	dataEmissione = new Date();
        }
        
        SIU_Date data = new SIU_Date(dataEmissione);
        // dataEmissione is replaced by the Date that SIU_Date returns. That value is the one shown
        // as the default dates and compared in ValueChanged.
        dataEmissione = data.getDate();

        // Data storno di procedura
        if (OtsPanel.fmain.Parameters.get("serDataStorno") != null)        
        	form.sdaDataStorno.setValue(OtsPanel.fmain.Parameters.get("serDataStorno")); 
        else
        {              
        	// With no saved reversal date, the issue date is proposed instead (today when no issue
        	// date was passed). The EC date below follows the same rule.
        	form.sdaDataStorno.setValue(dataEmissione);                                
        }
        
        // Data storno di procedura EC
        if (OtsPanel.fmain.Parameters.get("serDataECStorno") != null) 
        	form.sdaDataECStorno.setValue(OtsPanel.fmain.Parameters.get("serDataECStorno")); 
        else
        {              
        		form.sdaDataECStorno.setValue(dataEmissione);                                
        }
        
        // The stored value must be a BigDecimal. When it is null or zero the field is shown as
        // 0.00; otherwise this method leaves the field untouched.
        if (OtsPanel.fmain.Parameters.get("serDirittiStorno") == null || ((BigDecimal)OtsPanel.fmain.Parameters.get("serDirittiStorno")).compareTo(NumberUtility.ZERO) == 0)
        {
        	 form.snuDirittisuStorno.setValue(new BigDecimal("0.00"));
        }

        // Stampiamo i dati della pratica
        form.pnlIntestazionePratica.txtAnno.setText(OtsPanel.fmain.Parameters.get("praAnno").toString());
        // Every header key must be present, because toString() on a missing value throws
        // NullPointerException and stops loading.
        form.pnlIntestazionePratica.txtCodiceFiliale.setText(OtsPanel.fmain.Parameters.get("filID").toString());
        form.pnlIntestazionePratica.txtNumeroPratica.setText(OtsPanel.fmain.Parameters.get("praNumero").toString());
        form.pnlIntestazionePratica.txtCodiceOperatore.setText(OtsPanel.fmain.Parameters.get("opeID").toString());
        form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(OtsPanel.fmain.Parameters.get("cliRagioneSociale").toString());
        form.pnlIntestazionePratica.txtCodiceCliente.setText(OtsPanel.fmain.Parameters.get("cliCodice").toString());
        form.pnlIntestazionePratica.txtTipoPratica.setText(OtsPanel.fmain.Parameters.get("praTipo").toString());
	}
	
    /**
     * <p><pre>
     * <b>Definizione della form</b>.
     * Stabilisce le connessioni tra gli elementi del form e i dati tabella
     * lato server.
     * Sequenzia gli eventi associabili al form.
     * Associa i comandi ai tasti presenti sul form.
     * Assegna ai campi del form un validator per il controllo di coerenza.
     * </pre></p>
     */
	void FormDefinition()
	{
		// The event manager is attached before any field or command is registered. Open is called
		// only after all fields, commands and validators are in place.
		eng.AttachEvent(new EventManager());
		eng.addField(form.chkStornato, "serStornato", "JCheckBox");
		eng.addField(form.sdaDataStorno, "serDataStorno", "OtsDate");
		eng.addField(form.sdaDataECStorno, "serDataECStorno", "OtsDate");
		eng.addField(form.stxMotivodellostorno, "serMotivoStorno", "OtsText");
		
		// The ticket series and number is shown as read-only text built in loadParameters. It is
		// never edited here.
		eng.addField(form.stxSerieNumeroBiglietto, "serieNumeroBiglietto", "OtsText");
		eng.setAlwaysDisabled("serieNumeroBiglietto");
		  
		eng.addField(form.snuStornoTotale, "serImportoStorno", "OtsNumber");
		eng.addField(form.snuStornoTasse, "serTasseStorno","OtsNumber");
		eng.addField(form.snuStornoCommCliente, "serStornoCliente", "OtsNumber");
		eng.addField(form.snuStornoCommFornitore, "serStornoFornitore", "OtsNumber");
		eng.addField(form.snuDirittisuStorno, "serDirittiStorno", "OtsNumber");
		
		// The command strings registered here are the values that EventManager.Command compares
		// against.
		eng.addCommand(form.btnSalva, "SAVE", "JButton");
		eng.addCommand(form.btnElimina, "DEL", "JButton");
		eng.addCommand(form.btnBollaStorno, "BOLLA_STORNO", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		eng.setFieldValidator("serDataECStorno", "D|dd/MM/yyyy|R");
		eng.setFieldValidator("serDataStorno", "D|dd/MM/yyyy|R");
		eng.setFieldValidator("serMotivoStorno", "S|50|X|R");
		eng.setFieldValidator("serImportoStorno", "N|#,##0.00|O");
		eng.setFieldValidator("serTasseStorno", "N|#,##0.00|O");
		eng.setFieldValidator("serDirittiStorno", "N|#,##0.00|O");
		eng.setFieldValidator("serStornoCliente", "N|#,##0.00|O");
		eng.setFieldValidator("serStornoFornitore", "N|#,##0.00|O");

		eng.Open();
	}
	
	/**
	 * Engine callbacks for this panel. Activation drives edit mode and parameter loading, commands
	 * handle save and delete, and value changes keep the "stornato" checkbox and the date ordering
	 * consistent.
	 */
	class EventManager extends EngineEvent {
		public boolean ConfirmEdit() {
			return true;
		}	
		public boolean ConfirmDelete() {
			// Returns true only for the YES button. NO, or closing the dialog, cancels the
			// deletion.
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			if (r==JOptionPane.YES_OPTION)
				return true;
			else
				return false;
		}	
		public void AfterActivate() {
			// Entra in modifica e carica i parametri nel form
			super.AfterActivate();
			// Edit runs before loadParameters, so the parameter values and the disabled states are
			// applied to the form once it is in edit mode.
			eng.Edit();
			loadParameters();
		}

		public void AfterEdit() {
			// The amounts are filled before the three buttons are enabled.
			impostaImportiDefault ();
			form.btnSalva.setEnabled(true);
			form.btnElimina.setEnabled(true);
			form.btnUscita.setEnabled(true);
		}
		
		public void Command(String sCmd, Hashtable hParameters) {
			// The base class handles the command first, then the branches below add this panel's
			// behaviour.
			super.Command(sCmd, hParameters);
			if (sCmd.equals("SAVE")) {
				eng.TurnOffRequired();
				// A true result from CheckRequired is treated as missing required fields. The
				// panel then shows an error and stays open without touching Parameters.
				if (eng.CheckRequired()) {
					eng.TurnOnRequired();
					JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("CAMPI_OBBLIGATORI_NON_IMPOSTATI"), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
					return; 
				}
				else	{		
					// Each value is copied only when the control holds one. An empty control
					// leaves any earlier value for that key in Parameters.
					if (form.sdaDataECStorno.getValue() != null)
						OtsPanel.fmain.Parameters.put("serDataECStorno", form.sdaDataECStorno.getValue());
					
					if (form.sdaDataStorno.getValue() != null)
						OtsPanel.fmain.Parameters.put("serDataStorno", form.sdaDataStorno.getValue());
					
					if (form.snuDirittisuStorno.getValue() != null)
						OtsPanel.fmain.Parameters.put("serDirittiStorno", form.snuDirittisuStorno.getValue());
					
					if (form.snuStornoTasse.getValue() != null)
						OtsPanel.fmain.Parameters.put("serTasseStorno", form.snuStornoTasse.getValue());
					
					if (form.snuStornoTotale.getValue() != null)
						OtsPanel.fmain.Parameters.put("serImportoStorno", form.snuStornoTotale.getValue());
					
					if (form.snuStornoCommCliente.getValue() != null)
						OtsPanel.fmain.Parameters.put("serStornoCliente", form.snuStornoCommCliente.getValue());
					
					if (form.snuStornoCommFornitore.getValue() != null)
						OtsPanel.fmain.Parameters.put("serStornoFornitore", form.snuStornoCommFornitore.getValue());
					
					if (form.stxMotivodellostorno.getText() != null)
						OtsPanel.fmain.Parameters.put("serMotivoStorno", form.stxMotivodellostorno.getText());
					
					// Saving always marks the sale as reversed, whether or not any amount is
					// positive.
					OtsPanel.fmain.Parameters.put("serStornato", Boolean.TRUE);
					
					boolean res = ((StornoCallEvent)form.call).setStorno();
					
					// The panel closes only when setStorno reports success; otherwise it stays in
					// edit mode with the entered values.
					if (res)
						eng.Exit();

				}	
			}
			else if (sCmd.equals("DEL")) { 
				// Each key is removed from the shared table and its control is cleared, so a later
				// activation starts without saved reversal data.
				OtsPanel.fmain.Parameters.remove("serDataECStorno");
				form.sdaDataECStorno.setValue(null);
				OtsPanel.fmain.Parameters.remove("serDataStorno");
				form.sdaDataStorno.setValue(null);
				OtsPanel.fmain.Parameters.remove("serDirittiStorno");
				form.snuDirittisuStorno.setValue(null);
				OtsPanel.fmain.Parameters.remove("serTasseStorno");
				form.snuStornoTasse.setValue(null);
				OtsPanel.fmain.Parameters.remove("serImportoStorno");
				form.snuStornoTotale.setValue(null);
				OtsPanel.fmain.Parameters.remove("serStornoCliente");
				form.snuStornoCommCliente.setValue(null);
				OtsPanel.fmain.Parameters.remove("serStornoFornitore");
				form.snuStornoCommFornitore.setValue(null);
				OtsPanel.fmain.Parameters.remove("serMotivoStorno");
				form.stxMotivodellostorno.setValue(null);
				
				// FALSE is stored rather than removing the key, so impostaImportiDefault later
				// takes the branch that proposes the sale amounts.
				OtsPanel.fmain.Parameters.put("serStornato", Boolean.FALSE);
				
				
				// Aggiorna a false "Stornato"
				((StornoCallEvent)form.call).setStorno();
			
				// The panel exits whatever setStorno returns.
				eng.Exit();
			
			}else
			if (sCmd.equals("BOLLA_STORNO"))
			{
				Vector parameters = new Vector();
				parameters.add("adv.BollaDiStorno");
				parameters.add(EnginePratica.pratica.getidObj());
				parameters.add("RIEPILOGO");	// Riepilogo
				parameters.add(new Integer(OtsPanel.fmain.Language));   
			
			}

		}

		
		public void ValueChanged(String sField) {
			// Any change to one of the five amounts recomputes the checkbox. For example, clearing
			// the total while the taxes stay at 3.00 keeps the box checked.
			if (sField.equals("serImportoStorno")) {
				form.chkStornato.setSelected(isStornato());
			}else
			if (sField.equals("serTasseStorno")){
				form.chkStornato.setSelected(isStornato());
			}else
			if (sField.equals("serDirittiStorno")) {
				form.chkStornato.setSelected(isStornato());
			}else
			if (sField.equals("serStornoCliente")) {
				form.chkStornato.setSelected(isStornato());
			}else
			if (sField.equals("serStornoFornitore")) {
				form.chkStornato.setSelected(isStornato());
			}
			else
			if (sField.equals("serDataStorno")) {
				Date dataStorno = (Date)form.sdaDataStorno.getValue();
				
				if (dataStorno != null)
				{
					if (dataEmissione != null)
					{
						// A reversal date earlier than the issue date shows a warning and moves
						// the focus back to that field. The same day is accepted, because after()
						// is false for equal dates.
						if (dataEmissione.after(dataStorno))
						{
							JOptionPane.showMessageDialog(null,getResource("DATA_STORNO_ANTERIORE_A_DATA_EMISSIONE"));
							int focusorder=eng.getField("serDataStorno").getFocusOrder();
							eng.Focus(focusorder, false, false);
						}
					}
				}
			}else
			if (sField.equals("serDataECStorno")) {
				Date dataStorno = (Date)form.sdaDataStorno.getValue();
				Date dataECStorno = (Date)form.sdaDataECStorno.getValue();
				
				if (dataStorno != null)
				{
					if (dataECStorno != null)
					{
						// The EC date may not precede the reversal date. The check runs only when
						// both dates are set.
						if (dataStorno.after(dataECStorno))
						{
							JOptionPane.showMessageDialog(null,getResource("DATA_EC_STORNO_ANTERIORE_A_DATA_STORNO"));
							int focusorder=eng.getField("serDataECStorno").getFocusOrder();
							eng.Focus(focusorder, false, false);
						}
					}
				}
			}
		}
		
		

		/**
		 * Returns true when at least one of the five reversal amounts is strictly positive. Null,
		 * zero and negative values count as not reversed. Taxes are read straight from the
		 * control, while the other four come from the Engine's controls record.
		 */
		public boolean isStornato() {
			BigDecimal importoStorno = (BigDecimal)eng.getField("serImportoStorno").Get(eng.getControlsRecordDescriptor()).oFieldValue;
			BigDecimal tasseStorno = form.snuStornoTasse.getValueAsBigDecimal();
			BigDecimal dirittiStorno = (BigDecimal)eng.getField("serDirittiStorno").Get(eng.getControlsRecordDescriptor()).oFieldValue;
			BigDecimal stornoCliente = (BigDecimal)eng.getField("serStornoCliente").Get(eng.getControlsRecordDescriptor()).oFieldValue;
			BigDecimal stornoFornitore = (BigDecimal)eng.getField("serStornoFornitore").Get(eng.getControlsRecordDescriptor()).oFieldValue;
			
			boolean stornato = importoStorno != null && importoStorno.compareTo(NumberUtility.ZERO)>0;
			stornato = stornato || ((tasseStorno != null && tasseStorno.compareTo(NumberUtility.ZERO)>0));
			// For example, fees of 5.00 with every other amount at 0 still give true.
			stornato = stornato || ((dirittiStorno != null && dirittiStorno.compareTo(NumberUtility.ZERO)>0));
			stornato = stornato || ((stornoCliente != null && stornoCliente.compareTo(NumberUtility.ZERO)>0));
			stornato = stornato || ((stornoFornitore != null && stornoFornitore.compareTo(NumberUtility.ZERO)>0));
			
			return stornato;
		}

		

		public void impostaImportiDefault() {
			Boolean stornato = (Boolean)form.Parameters.get("serStornato");
			
			// Only an explicit FALSE, as stored by DEL, proposes the full sale amounts as reversal
			// defaults and leaves the fees field untouched. Both null (never saved) and TRUE load
			// the saved reversal values and check the box.
			if (stornato != null && stornato == false)
			{
				
				form.snuStornoTotale.setValue(form.Parameters.get("serImportoVendita"));
				form.snuStornoTasse.setValue(form.Parameters.get("serTasse"));
				form.snuStornoCommCliente.setValue(form.Parameters.get("serCommissioneCliente"));
				form.snuStornoCommFornitore.setValue(form.Parameters.get("serCommissioneFornitore"));
				form.chkStornato.setSelected(false);
			}
			else
			{
				// Saved values are read from form.Parameters, the table on the panel itself. A
				// missing key passes null to the control.
				form.snuStornoTotale.setValue(form.Parameters.get("serImportoStorno"));
				form.snuStornoTasse.setValue(form.Parameters.get("serTasseStorno"));
				form.snuDirittisuStorno.setValue(form.Parameters.get("serDirittiStorno"));
				form.snuStornoCommCliente.setValue(form.Parameters.get("serStornoCliente"));
				form.snuStornoCommFornitore.setValue(form.Parameters.get("serStornoFornitore"));
				form.chkStornato.setSelected(true);
			}
		}
	}
	
}
