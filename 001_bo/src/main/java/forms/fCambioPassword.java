/*
 * Asks twice for a new password when the current one has expired, and after its checks stores it
 * on the server. jbInit builds the form with fixed Italian texts and registers the panel as the
 * listener of both buttons. Activate clears the two fields. actionPerformed validates the input,
 * calls salvaPassword and then hides the owning OtsDialog with the outcome left in dialog.result.
 * salvaPassword loads the operator record and writes into it the encrypted password, the current
 * date and a false expiry flag. It then sends the record with changePassword.
 */
package forms;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.SIU_Utils;

import communication.Protocol;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsPassword;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Cambio della password scaduta dell'operatore Parameters "opeID", prima dell'accesso. Il dialog
 * che la contiene restituisce la nuova password in chiaro, o null se l'utente annulla.
 */
public class fCambioPassword extends OtsPanel implements ActionListener {

	private static final long serialVersionUID = 6203978345102284757L;
	/**
	 * Must be set by the code that shows this panel before any button is pressed, because
	 * actionPerformed writes into it and hides it.
	 */
	public OtsDialog dialog;

	OtsLabel lblMessaggio = new OtsLabel();
	OtsLabel lblNuovaPassword = new OtsLabel();
	OtsLabel lblConfermaPassword = new OtsLabel();
	OtsPassword spwNuovaPassword = new OtsPassword();
	OtsPassword spwConfermaPassword = new OtsPassword();
	OtsButton btnConferma = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();

	/**
	 * There is no boLogic here, so a layout failure is only printed. The panel then keeps whatever
	 * jbInit managed to add.
	 */
	public fCambioPassword(fMain parent) {
		super(parent);
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		lblMessaggio.setText("La password è scaduta: inserire la nuova password");
		lblMessaggio.setBounds(new Rectangle(20, 20, 300, 20));
		this.add(lblMessaggio, null);
		lblNuovaPassword.setText("Nuova password");
		lblNuovaPassword.setBounds(new Rectangle(20, 60, 130, 20));
		this.add(lblNuovaPassword, null);
		spwNuovaPassword.setBounds(new Rectangle(155, 60, 150, 20));
		this.add(spwNuovaPassword, null);
		lblConfermaPassword.setText("Conferma password");
		lblConfermaPassword.setBounds(new Rectangle(20, 90, 130, 20));
		this.add(lblConfermaPassword, null);
		spwConfermaPassword.setBounds(new Rectangle(155, 90, 150, 20));
		this.add(spwConfermaPassword, null);
		btnConferma.setText("Conferma");
		btnConferma.setBounds(new Rectangle(45, 150, 110, 25));
		btnConferma.addActionListener(this);
		this.add(btnConferma, null);
		btnAnnulla.setText("Annulla");
		btnAnnulla.setBounds(new Rectangle(175, 150, 110, 25));
		btnAnnulla.addActionListener(this);
		this.add(btnAnnulla, null);

		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 340, 270));
	}

	/**
	 * Clears both fields so that a reopened dialog does not show the previous attempt.
	 */
	public void Activate() {
		spwNuovaPassword.setText("");
		spwConfermaPassword.setText("");
	}

	/**
	 * Any source other than btnAnnulla is treated as Conferma, because only these two buttons have
	 * this listener.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnAnnulla) {
			dialog.result = null;
			dialog.setVisible(false);
			return;
		}
		// The checks run in order: empty password, then mismatch with the confirmation, then the
		// server save. Each failure shows a message and returns with the dialog still open. For
		// example, "abc" against "abd" stops at the second check and nothing is sent.
		String password = new String(spwNuovaPassword.getPassword());
		if (password.equals("")) {
			JOptionPane.showMessageDialog(this, "Inserire la nuova password", fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (!password.equals(new String(spwConfermaPassword.getPassword()))) {
			JOptionPane.showMessageDialog(this, "La conferma non corrisponde alla nuova password", fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Parameters must hold "opeID" as an Integer, because salvaPassword calls opeID.intValue()
		// on it.
		String errore = salvaPassword((Integer)Parameters.get("opeID"), password);
		if (errore != null) {
			JOptionPane.showMessageDialog(this, errore, fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
			return;
		}
		// This is reached only after salvaPassword returned null. The plain-text password becomes
		// the dialog result.
		dialog.result = password;
		dialog.setVisible(false);
	}

	/**
	 * Registra sull'operatore la password cifrata e la data del cambio (non piu' scaduta); restituisce il messaggio
	 * d'errore, o null se il server ha accettato.
	 */
	String salvaPassword(Integer opeID, String password) {
		// Makes two server round trips: load the current record, then send it back changed. The 82
		// passed here must match the descriptor that supplies the field ids below.
		Protocol proto = new Protocol(Configuration.sessionID);
		CommandResult res = proto.loadRecordValue(82, opeID.intValue());
		// Every load failure returns the server message when there is one, otherwise a fixed text.
		// A load fails when there is no result, the returnCode is not 1, or the data is null or
		// empty.
		if (res == null || res.returnCode != 1 || res.data == null || res.data.size() < 1 || res.data.get(0) == null)
			return res != null && res.message != null ? res.message : "Operatore non trovato";
		RecordValue rv = (RecordValue)res.data.get(0);
		RecordDescriptorImpl rd = fmain.getRecordDescriptor(82);
		// Field ids are looked up by name in the descriptor. The record therefore carries the text
		// from SIU_Utils.textEncrypt, not the plain password.
		rv.sTipoOperazione = "E";
		rv.addField(SIU_Utils.textEncrypt(password, null), rd.getFieldID("opePassword").intValue());
		rv.addField(new Date(), rd.getFieldID("opeDataUltimoCambioPw").intValue());
		rv.addField(Boolean.FALSE, rd.getFieldID("passwordExpired").intValue());
		res = proto.changePassword(rv);
		// Uses the same fallback as the load: the server message if present, otherwise a fixed
		// text. Returning null tells actionPerformed the password was saved.
		if (res == null || res.returnCode != 1)
			return res != null && res.message != null ? res.message : "Errore nel salvataggio della password";
		return null;
	}
}
