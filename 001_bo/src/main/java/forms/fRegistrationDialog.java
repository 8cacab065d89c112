/*
 * Shows a modal activation dialog in which the serial from Configuration.hdSerial is displayed in
 * a non-editable field and the user types an activation code below it. showDialog builds a new
 * dialog over the frame of the given component. Because the dialog is modal, setVisible blocks
 * until the dialog is hidden, so the result read next is final. Conferma passes the trimmed code
 * to ActivationEngine.saveCode and keeps the dialog open when that returns false.
 */
package forms;

import activation.ActivationEngine;

import com.lantaza.utility.Configuration;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Richiesta del codice di attivazione: restituisce TRUE solo quando l'utente inserisce un codice
 * valido (che viene salvato), FALSE se annulla.
 */
public class fRegistrationDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	JPanel pRegistrazione = new JPanel();
	JLabel lSerial = new JLabel();
	JTextField tSerial = new JTextField();
	JLabel lCodice = new JLabel();
	JTextField tCodice = new JTextField();
	JButton btnConferma = new JButton();
	JButton btnAnnulla = new JButton();

	/**
	 * Starts FALSE and becomes TRUE only after saveCode accepts the code; Annulla, or closing
	 * through the window frame, leaves it FALSE.
	 */
	Boolean result = Boolean.FALSE;

	/**
	 * The return is always one of the two Boolean constants, typed as Object.
	 */
	public static Object showDialog(Component comp, String title)
	{
		fRegistrationDialog dialog = new fRegistrationDialog(JOptionPane.getFrameForComponent(comp), title);
		dialog.setVisible(true);
		return dialog.result;
	}

	private fRegistrationDialog(Frame frame, String title)
	{
		super(frame, title, true);
		pRegistrazione.setLayout(null);

		lSerial.setText("Numero di serie");
		lSerial.setBounds(new Rectangle(25, 15, 110, 20));
		pRegistrazione.add(lSerial, null);

		tSerial.setText(Configuration.hdSerial);
		tSerial.setEditable(false);
		tSerial.setBounds(new Rectangle(140, 15, 260, 20));
		pRegistrazione.add(tSerial, null);

		lCodice.setText("Codice attivazione");
		lCodice.setBounds(new Rectangle(25, 40, 110, 20));
		pRegistrazione.add(lCodice, null);

		tCodice.setBounds(new Rectangle(140, 40, 260, 20));
		pRegistrazione.add(tCodice, null);

		btnConferma.setText("Conferma");
		btnConferma.setBounds(new Rectangle(90, 80, 100, 25));
		btnConferma.addActionListener(this);
		pRegistrazione.add(btnConferma, null);

		btnAnnulla.setText("Annulla");
		btnAnnulla.setBounds(new Rectangle(240, 80, 100, 25));
		btnAnnulla.addActionListener(this);
		pRegistrazione.add(btnAnnulla, null);

		getContentPane().add(pRegistrazione, null);
		// Rectangle(440, 160) gives a 440 by 160 size at the origin; setLocationRelativeTo below
		// then moves it to be centred on the frame.
		setBounds(new Rectangle(440, 160));
		setResizable(false);
		setLocationRelativeTo(frame);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only two buttons are registered, so any other source here is Annulla, which goes
		// straight to hiding the dialog.
		if (e.getSource() == btnConferma) {
			if (!ActivationEngine.saveCode(tCodice.getText().trim())) {
				JOptionPane.showMessageDialog(this, "Codice di attivazione non valido", getTitle(), JOptionPane.ERROR_MESSAGE);
				// Returning before setVisible(false) keeps the modal dialog open so the user can
				// retype the code.
				return;
			}
			result = Boolean.TRUE;
		}
		// Hiding the dialog releases the blocked setVisible(true) in showDialog, which then reads
		// result.
		setVisible(false);
	}
}
