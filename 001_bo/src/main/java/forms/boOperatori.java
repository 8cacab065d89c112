/*
 * Sets up the operator-account form and reacts to its edits. FormDefinition builds the grid, binds
 * each control to an engine field, registers the commands and validators, opens the engine and
 * then fills the combos. The nested EventManager handles the engine's callbacks. AfterLoad
 * decrypts the stored password and splits the descrizione into name and surname, ValueChanged
 * keeps the derived fields in step, and CheckBeforeSave checks the confirmation and re-encrypts
 * the password. The passwordChanged flag is shared: ValueChanged sets it, AfterLoad clears it and
 * CheckBeforeSave reads it. The isSuperAdmin flag, set in FormDefinition, drives the grid filter,
 * the disabled fields, the required validators and ApplyPermissions.
 */
package forms;

import com.lantaza.utility.SIU_Utils;

import combo.ComboItem;

import communication.Protocol;

import controls.OtsText;

import data.FieldValue;

import engine.Engine;
import engine.EngineEvent;

import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class boOperatori extends boTemplate {
	/**
	 * Parent form whose controls are bound to the engine and changed directly by the event
	 * handlers.
	 */
	fOperatori form;

	/**
	 * Segna che la password è stata cambiata
	 */
	boolean passwordChanged = false;

	FieldValue fv = null;
	
	/**
	 * Ho massimi diritti?
	 */
	boolean isSuperAdmin = false;
	

	/**
	 * The Engine is built from the form and the two record IDs before the Protocol, because the
	 * Protocol takes the engine's sessionID.
	 */
	public boOperatori(fOperatori parent) {
		super(parent);
		form = parent;
		form.setModuleName("ACCOUNTS");

		ResID = 297;
		RecIDGrid = 301;
		RecIDControls = 82;

		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
		
	}

	void FormDefinition() {
		// Read once here, so a change of rights after this call is not seen by the form.
		isSuperAdmin = OtsPanel.fmain.isSuperAdmin();

		// Griglia operatori
		form.grdUtenti.SetModel(7);
		form.grdUtenti.SetAutoLoad();
		form.grdUtenti.SetNoHorizontalScrollBar(); // elimina la barra di
													// scorrimento orizzontale
		form.grdUtenti.SetColumn(0, getResource(-1), 0, "opeID", "opeID");
		form.grdUtenti.SetColumn(1, getResource(20), 100, "opeUsername",
				"opeUsername");
		form.grdUtenti.SetColumn(2, getResource(25), 150, "cognome",
				"cognome");
		form.grdUtenti.SetColumn(3, getResource(3), 150, "nome",
				"nome");
		form.grdUtenti.SetColumn(4, getResource(5), 100, "opeFiltroIP",
				"opeFiltroIP");
		form.grdUtenti.SetColumn(5, getResource(27), 50,
				"opeLivelloCOGE", "opeLivelloCoge");
		form.grdUtenti.SetColumn(6, getResource(28), -1,
				"opeLivelloADV", "opeLivelloAdv");

		OtsPanel.fmain.operatorRV.getFieldValue(24);
		// Normal operators see only their own row: the filter compares opeID with field 0 of the
		// logged-in operator's record, e.g. "opeID=12" for operator 12.
		if (!OtsPanel.fmain.isSuperAdmin()) {
			form.grdUtenti.Filter = "opeID="
					+ OtsPanel.fmain.operatorRV.getFieldValue(new Integer(0)).oFieldValue;
		}

		form.grdUtenti.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		eng.AttachEvent(new EventManager());
		eng.addField(form.cmbTema, "opeTema", "ComboData");
		eng.addField(form.stxDescrizione, "opeDescrizione", "OtsText");

		eng.addField(form.stxNome, "nome", "OtsText");
		eng.addField(form.stxCognome, "cognome", "OtsText");

		eng.addField(form.cmbCliente, "cliID", "ComboData");
		eng.addField(form.stxUserName, "opeUsername", "OtsText");
		eng.addField(form.cmbGruppo, "gutID", "ComboData");
		// opePassword holds the encrypted text and stays hidden; the two password boxes below hold
		// the clear text that AfterLoad and CheckBeforeSave convert to and from it.
		eng.addField(form.stxPassword, "opePassword", "OtsText");
		eng.setAlwaysHide("opePassword");
		eng.addField(form.spwPassword, "spwPassword", "OtsPassword");
		eng.addField(form.spwConfermaPassword, "confermaPassword", "OtsPassword");
		eng.addField(form.stxEmail, "email", "OtsText");
		eng.addField(form.stxTelefono, "telefono", "OtsText");
		eng.addField(form.stxOpeSessId, "opeSessId", "OtsText");
		eng.addField(form.sdaOpeUltimoAccesso, "opeUltimoAccesso", "OtsDate");
		eng.addField(form.chkCambioPassword, "opeCambioPassword", "JCheckBox");
		eng.addField(form.snuGiorniCambioPassword, "opeGiorniCambioPassword",
				"OtsNumber");
		eng.addField(form.sdaDataUltimoCambioPwd, "opeDataUltimoCambioPw",
				"OtsDate");
		eng.addField(form.snuOpeFlagLevel, "opeFlagLevel",
				"OtsNumber");

		// Determino qual pulsante è attivo in base al valore del campo
		// opeTipo
		Vector vRbTipoOperatore = new Vector(); // Il group button contiene due
												// radio button.
		vRbTipoOperatore.add(form.optInterno);
		vRbTipoOperatore.add(form.optEsterno);
		Vector vValueTipoOperatore = new Vector(); // Il primo radio button
													// corrisponde alla I,
													// il secondo alla E
		vValueTipoOperatore.add("I");
		vValueTipoOperatore.add("E");
		eng.addField(vRbTipoOperatore, vValueTipoOperatore, "opeTipo",
				"JRadioButton", 0);

		eng.addField(form.stxLocalita, "opeLocalita", "OtsText");
		eng.addField(form.stxFiltroIP, "opeFiltroIP", "OtsText");
		eng.addField(form.cmbLingua, "linID", "ComboData");
		eng.addField(
				form.snuSaldoCassa,
				"opeSaldoCassa",
				"OtsNumber");
		eng.addField(form.stxSerialHD, "opeHDSerial", "OtsText");

		// Six buttons map to the values 0 to 5 by position, e.g. optCogeLivello3 stores 3; the
		// next three groups use the same mapping.
		Vector vRbLivelloCoge = new Vector(); 
		vRbLivelloCoge.add(form.optCogeLivello0);
		vRbLivelloCoge.add(form.optCogeLivello1);
		vRbLivelloCoge.add(form.optCogeLivello2);
		vRbLivelloCoge.add(form.optCogeLivello3);
		vRbLivelloCoge.add(form.optCogeLivello4);
		vRbLivelloCoge.add(form.optCogeLivello5);
		Vector vValueLivelloCoge = new Vector(); 
		vValueLivelloCoge.add(new Integer(0));
		vValueLivelloCoge.add(new Integer(1));
		vValueLivelloCoge.add(new Integer(2));
		vValueLivelloCoge.add(new Integer(3));
		vValueLivelloCoge.add(new Integer(4));
		vValueLivelloCoge.add(new Integer(5));
		eng.addField(vRbLivelloCoge, vValueLivelloCoge, "opeLivelloCOGE",
				"JRadioButton", 0);
		
		Vector vRbLivelloAdv = new Vector(); 
		vRbLivelloAdv.add(form.optAdvLivello0);
		vRbLivelloAdv.add(form.optAdvLivello1);
		vRbLivelloAdv.add(form.optAdvLivello2);
		vRbLivelloAdv.add(form.optAdvLivello3);
		vRbLivelloAdv.add(form.optAdvLivello4);
		vRbLivelloAdv.add(form.optAdvLivello5);
		Vector vValueLivelloAdv = new Vector(); 
		vValueLivelloAdv.add(new Integer(0));
		vValueLivelloAdv.add(new Integer(1));
		vValueLivelloAdv.add(new Integer(2));
		vValueLivelloAdv.add(new Integer(3));
		vValueLivelloAdv.add(new Integer(4));
		vValueLivelloAdv.add(new Integer(5));
		eng.addField(vRbLivelloAdv, vValueLivelloAdv, "opeLivelloADV",
				"JRadioButton", 0);

		Vector vRbLivelloAutobus = new Vector(); 
		vRbLivelloAutobus.add(form.optAutobusLivello0);
		vRbLivelloAutobus.add(form.optAutobusLivello1);
		vRbLivelloAutobus.add(form.optAutobusLivello2);
		vRbLivelloAutobus.add(form.optAutobusLivello3);
		vRbLivelloAutobus.add(form.optAutobusLivello4);
		vRbLivelloAutobus.add(form.optAutobusLivello5);
		Vector vValueLivelloAutobus = new Vector(); 
		vValueLivelloAutobus.add(new Integer(0));
		vValueLivelloAutobus.add(new Integer(1));
		vValueLivelloAutobus.add(new Integer(2));
		vValueLivelloAutobus.add(new Integer(3));
		vValueLivelloAutobus.add(new Integer(4));
		vValueLivelloAutobus.add(new Integer(5));
		eng.addField(vRbLivelloAutobus, vValueLivelloAutobus, "opeLivelloTOAutobus",
				"JRadioButton", 0);
		
		Vector vRbLivelloBarche = new Vector(); 
		vRbLivelloBarche.add(form.optBarcheLivello0);
		vRbLivelloBarche.add(form.optBarcheLivello1);
		vRbLivelloBarche.add(form.optBarcheLivello2);
		vRbLivelloBarche.add(form.optBarcheLivello3);
		vRbLivelloBarche.add(form.optBarcheLivello4);
		vRbLivelloBarche.add(form.optBarcheLivello5);
		Vector vValueLivelloBarche = new Vector(); 
		vValueLivelloBarche.add(new Integer(0));
		vValueLivelloBarche.add(new Integer(1));
		vValueLivelloBarche.add(new Integer(2));
		vValueLivelloBarche.add(new Integer(3));
		vValueLivelloBarche.add(new Integer(4));
		vValueLivelloBarche.add(new Integer(5));
		eng.addField(vRbLivelloBarche, vValueLivelloBarche, "opeLivelloTOBarche",
				"JRadioButton", 0);
		
		Vector vRbLivelloTourOperator = new Vector(); 
		vRbLivelloTourOperator.add(form.optTourOperatorLivello0);
		vRbLivelloTourOperator.add(form.optTourOperatorLivello1);
		vRbLivelloTourOperator.add(form.optTourOperatorLivello2);
		vRbLivelloTourOperator.add(form.optTourOperatorLivello3);
		vRbLivelloTourOperator.add(form.optTourOperatorLivello4);
		vRbLivelloTourOperator.add(form.optTourOperatorLivello5);
		Vector vValueLivelloTourOperator = new Vector(); 
		vValueLivelloTourOperator.add(new Integer(0));
		vValueLivelloTourOperator.add(new Integer(1));
		vValueLivelloTourOperator.add(new Integer(2));
		vValueLivelloTourOperator.add(new Integer(3));
		vValueLivelloTourOperator.add(new Integer(4));
		vValueLivelloTourOperator.add(new Integer(5));
		eng.addField(vRbLivelloTourOperator, vValueLivelloTourOperator, "opeLivelloTourOperator",
				"JRadioButton", 0);
		
		// in base al tipi admin mostro o meno i permessi
		if (!isSuperAdmin) {
			eng.setAlwaysDisabled("opeLivelloCOGE");
			eng.setAlwaysDisabled("opeLivelloTourOperator");
			eng.setAlwaysDisabled("opeLivelloTOBarche");
			eng.setAlwaysDisabled("opeLivelloTOAutobus");
			eng.setAlwaysDisabled("opeLivelloADV");
			eng.setAlwaysDisabled("opeHDSerial");
		}

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		// cmb Gruppo e Agenzia sono opzionali
		eng.setFieldValidator("gutID", isSuperAdmin ? "O" : "O");
		eng.setFieldValidator("cliID", isSuperAdmin ? "O" : "O");
		
		// The last validator element switches between required ("R") and optional ("O"): a normal
		// operator gets "S|25|X|R" for nome, a super admin "S|25|X|O".
		String required = isSuperAdmin ? "O" : "R";
		
		eng.setFieldValidator("opeDescrizione", "S|50|X|R");
		eng.setFieldValidator("opePassword", "S|50|X|R");

		eng.setFieldValidator("opeLocalita", "S|60|X|O");
		eng.setFieldValidator("opeFiltroIP", "S|18|X|O");
		eng.setFieldValidator("opeUsername", "S|50|X|R");
		eng.setFieldValidator("nome", "S|25|X|" + required); 
		eng.setFieldValidator("cognome", "S|25|X|" + required); 
		eng.setFieldValidator("email", "S|256|X|" + required);
		eng.setFieldValidator("telefono", "S|20|X|" + required);
		eng.setFieldValidator("linID", "R");
		eng.setFieldValidator("opeSaldoCassa", "N|#,##0.00|O");
		eng.setFieldValidator("opeHDSerial", "S|20|X|O");
		

		// The grid is linked with opeID as its key before Open, so that selecting a row loads the
		// matching record into the bound fields.
		eng.setGrid(form.grdUtenti, "opeID");
		// Open runs only after all fields, commands and validators are registered.
		eng.Open();
		
		// Fixed theme list; each item's key is the name that CheckBeforeSave passes to
		// fMain.ApplyTheme.
		form.cmbTema.addColumn(0, 100, "Tema");
		form.cmbTema.addComboItem("Light", new String[] { "Light" });
		form.cmbTema.addComboItem("Darcula", new String[] { "Darcula" });
		form.cmbTema.addComboItem("Sepia", new String[] { "Sepia" });
		form.cmbTema.addComboItem("MyGruvbox", new String[] { "MyGruvbox" });
		form.cmbTema.addComboItem("Salmon", new String[] { "Salmon" });
		
		
		// Group combo with two columns, the description and gutID, filled from record 98.
		form.cmbGruppo. SetModel(2, 0);
		form.cmbGruppo. SetColumn(0, 350, "gutDescrizione");
		form.cmbGruppo. SetColumn(1, 50, "gutID");
		form.cmbGruppo. SetRecordID(98, "gutDescrizione", 100);
		form.cmbGruppo.setPopupWidth(240);
		form.cmbGruppo. Activate();

		form.cmbLingua. SetModel(1, 0);
		form.cmbLingua. SetColumn(0, 40, "linDescrizione");
		form.cmbLingua. SetRecordID(124, "linDescrizione", 40);
		form.cmbLingua.setPopupWidth(240);
		form.cmbLingua. Activate();
		
		form.cmbCliente. SetModel(1, 0);
		form.cmbCliente. SetColumn(0, 40, "cliRagioneSociale");
		form.cmbCliente. SetRecordID(1, "cliRagioneSociale", 40);
		form.cmbCliente. Activate();
		form.cmbCliente.setPopupWidth(240);
		form.cmbCliente. Activate();
		
	}

	/**
	 * Receives the engine's callbacks and adjusts the controls, the validators and passwordChanged
	 * to suit each one.
	 */
	class EventManager extends EngineEvent {
		/**
		 * Conferma l'eliminazione
		 */
		public boolean ConfirmDelete() {
			// Returns true only when Yes is chosen; No or closing the dialog cancels the delete.
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain,
					getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE,
					JOptionPane.YES_NO_OPTION);
			if (r == JOptionPane.YES_OPTION) {
				return true;
			}
			return false;
		}

		/**
		 * Setta il workstation type a operatore esterno -> default
		 */
		public void AfterNew() {
			form.stxTipo.setText("E");
			
			// livello admin operatore
			form.snuOpeFlagLevel.setValue(new Integer(1));
			
			// filtro x default
			form.stxFiltroIP.setValue("0.0.0.0/0");
		}

		/**
		 * In any mode other than 'V' it recomputes the password-days field and the
		 * external-operator fields; ApplyPermissions runs afterwards and can only disable more.
		 */
		public void ModeModified(char mode) {
			if (mode != 'V') {
				form.snuGiorniCambioPassword.setEnabled(form.chkCambioPassword
						.isSelected());
				// The days field is required only while periodic password change is ticked,
				// otherwise optional.
				eng.setFieldValidator("opeGiorniCambioPassword", "N|0|"
						+ (form.chkCambioPassword.isSelected() ? "R" : "O"));

				// Località is enabled and required, and the customer combo is required, only when
				// opeTipo is "E".
				boolean operatoreEsterno = eng.getField("opeTipo")
						.Get().equals("E");
				form.stxLocalita.setEnabled(operatoreEsterno);
				((OtsText)form.stxLocalita).IsRequired = operatoreEsterno;

				form.cmbCliente.setRequired(operatoreEsterno);
			} 

			ApplyPermissions();
		}

		public void AfterLoad(Object p) {
			try {
				// Both boxes get the same decrypted text, so a record that is saved unchanged
				// passes the confirmation check; if decryption throws, the trace is printed and
				// the boxes keep their earlier content.
				form.spwPassword.setText(SIU_Utils.textDecrypt(
						form.stxPassword.getText(), null));
				form.spwConfermaPassword.setText(SIU_Utils.textDecrypt(
						form.stxPassword.getText(), null));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared after the boxes are filled, so a newly loaded record starts as unchanged.
			passwordChanged = false;

			String nominativo = form.stxDescrizione.getText();

			// Splits at the first underscore: "Mario_Rossi" gives "Mario" and "Rossi", "A_B_C"
			// gives "A" and "B_C", and a value with no underscore goes entirely into nome with an
			// empty cognome.
			int posSeparator = nominativo.indexOf("_");
			if(posSeparator >= 0) {
				form.stxNome.setValue(nominativo.substring(0,
						posSeparator));
				form.stxCognome.setValue(nominativo.substring(
						posSeparator + 1));
			} else {
				form.stxNome.setValue(nominativo);
				form.stxCognome.setValue("");
			}

		}

		/**
		 * Prima della chiamata al server
		 */
		public boolean CheckBeforeSave() { 
			// For a changed password it stamps today's date, then compares the two boxes; on a
			// mismatch it shows an error, moves focus to the confirmation box and returns false to
			// stop the save.
			if (passwordChanged) { 
				// Se la password è stata cambiata aggiorno la data di ultimo cambio password							
				form.sdaDataUltimoCambioPwd.setValue(new Date());

				if (!(new String(form.spwPassword.getPassword())
						.equals(new String(form.spwConfermaPassword.getText())))) {
					eng.getEvent().ErrorDialog(
							getResource("CONFERMA_PASSWORD_ERRATA"));
					eng.Focus(eng.getField("confermaPassword").getFocusOrder());
					return false;
				}
			}
				
			// Cripto password
			try {
				// Encrypts again even when nothing changed, so opePassword always matches the box;
				// if encryption throws, opePassword keeps its previous value and the save goes on.
				form.stxPassword.setText(SIU_Utils.textEncrypt(new String(
						form.spwPassword.getPassword()), null));
			} catch (Exception e) {
			}

			// Applico il tema selezionato
			ComboItem temaItem = (ComboItem) form.cmbTema.getSelectedItem();
			// The selected theme is applied to the running application when the record is saved.
			if (temaItem != null) {
				fMain.ApplyTheme((String) temaItem.getKey());
			}
			
			return true;
		}

		public void ValueChanged(String sField) {
			// Keeps the days field and its validator in step with the checkbox, as ModeModified
			// does.
			if (sField.equals("opeCambioPassword")) {
				form.snuGiorniCambioPassword.setEnabled(form.chkCambioPassword
						.isSelected());
				eng.setFieldValidator("opeGiorniCambioPassword", "N|0|"
						+ (form.chkCambioPassword.isSelected() ? "R" : "O"));
			} else if (sField.equals("spwPassword")) {
				// Outside engine status 1, editing the password marks it as changed and stores the
				// encrypted text in opePassword at once.
				if (eng.getStatus() != 1) {
					passwordChanged = true;
					form.stxPassword.setText(SIU_Utils.textEncrypt(
							new String(form.spwPassword.getPassword()), null));
				}
			} else if (sField.equals("opeGiorniCambioPassword")) {
				if (eng.getStatus() != 1) {
					Integer giorniCambioPassword = (Integer)form.snuGiorniCambioPassword.getValue();
					// Zero or a negative count, e.g. 0 or -3, shows an error and clears the field;
					// an empty value is accepted.
					if (giorniCambioPassword != null && giorniCambioPassword <= 0) {
						eng.getEvent().ErrorDialog(
								getResource("GIORNI_CAMBIO_PASSWORD_NON_VALIDI"));
						// Reset campo
						form.snuGiorniCambioPassword.setValue(null);
					}
				}
			} else if (sField.equals("opeTipo")) {
				if (eng.getStatus() != 1) {
					// passwordChanged is recomputed by comparing eng.KeyValue with the logged-in
					// operator's ID, which decides whether CheckBeforeSave runs the confirmation
					// check.
					passwordChanged = (eng.KeyValue != OtsPanel.fmain
							.getOperatoreID());
				}

				boolean operatoreEsterno = eng.getField("opeTipo")
						.Get().equals("E");
				form.stxLocalita.setEnabled(operatoreEsterno);
				((OtsText)form.stxLocalita).IsRequired = operatoreEsterno;

				form.cmbCliente.setRequired(operatoreEsterno);
				// Switching to an internal operator also clears Località, which is disabled for
				// that type.
				if (!operatoreEsterno) {
					form.stxLocalita.setValue(null);
				}
			} else if (sField.equals("nome")
					|| sField.equals("cognome")) {
				// Joins the two names with "_" ("Mario" and "Rossi" give "Mario_Rossi"), the form
				// that AfterLoad splits back.
				form.stxDescrizione.setValue(form.stxNome.getText() + "_"
						+ form.stxCognome.getText());
			} else if (sField.equals("opeLocalita")) {
				if (eng.getStatus() != 1) { 
				}
			}
		}

		private String normalize(String value) {
			return SIU_Utils.ReplaceString(value, " ", "_");
		}
		
	}
	
	/**
	 * inmabilia i campi con solo visualizazione per i normali utenti
	 */
	private void ApplyPermissions() {
		
		form.btnNuovo.setEnabled(isSuperAdmin);
		form.btnElimina.setEnabled(isSuperAdmin);
		form.stxFiltroIP.setEnabled(isSuperAdmin);
		form.cmbLingua.setEnabled(isSuperAdmin);
		form.snuSaldoCassa.setEnabled(isSuperAdmin);
		form.cmbGruppo.setEnabled(isSuperAdmin);
		form.optInterno.setEnabled(isSuperAdmin);
		form.optEsterno.setEnabled(isSuperAdmin);
		form.chkCambioPassword.setEnabled(isSuperAdmin);
		// Combined with its current state, so the days field stays disabled for a super admin
		// while the checkbox is unticked.
		form.snuGiorniCambioPassword.setEnabled(isSuperAdmin
				&& form.snuGiorniCambioPassword.isEnabled());
		form.cmbCliente.setEnabled(isSuperAdmin);
	}
}
