/*
 * Shows a modal login dialog that asks for a user name and password, with company, branch and year
 * selectors and three buttons. showDialog builds a new dialog on the frame that owns the given
 * component and blocks until that dialog is hidden. The Conferma and Annulla handlers then store
 * the result in a single static two-element array, which showDialog returns. Cancelling leaves
 * both entries empty, and confirming stores the typed user name and password. Because dialog and
 * value are static, every caller receives the same array instance, and overlapping calls would
 * share it.
 */
package forms;

import combo.ComboData;

import controls.OtsText;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;

public class OtsLogin extends JDialog implements ActionListener
{

	private static final long serialVersionUID = -1813127911811151347L;
	private static OtsLogin dialog;
	/**
	 * Holds {user, password}. Each new dialog and each cancel resets both entries to empty
	 * strings.
	 */
	private static String[] value = new String[]{"", ""};
	JPanel pLogin = new JPanel();
	JLabel lUserID = new JLabel();
	OtsText tUserID = new OtsText();
	JLabel lPassword = new JLabel();
	JPasswordField tPassword = new JPasswordField();
	JLabel lAzienda = new JLabel();
	ComboData cAzienda = new ComboData();
	JLabel lFiliale = new JLabel();
	ComboData cFiliale = new ComboData();
	JLabel lAnno = new JLabel();
	JSpinner sAnno = new JSpinner();
	JButton btnUtenti = new JButton();
	JButton btnConferma = new JButton();
	JButton btnAnnulla = new JButton();

	public static String[] showDialog(Component comp, String title)
	{
		Frame frame = JOptionPane.getFrameForComponent(comp);
		dialog = new OtsLogin(frame, title);
		// For a modal dialog, setVisible blocks until a button handler hides it, so value is
		// settled by the time it is returned.
		dialog.setVisible(true);
		return value;
	}
	
	public static void setValue(String u, String p)
	{
		value[0] = u;
		value[1] = p;
	}
	
	/**
	 * After the normal painting, draws a black horizontal line in the dialog's own coordinates,
	 * which include the title bar and the borders.
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		g.setColor(Color.black);
		g.drawLine(25, 180, 375, 180);
	}
	
	private OtsLogin(Frame frame, String title)
	{
		super(frame, title, true);
		pLogin.setLayout(null);
		
		lUserID.setText("Nome Utente");
		lUserID.setBounds(new Rectangle(25, 15, 100, 20));
		pLogin.add(lUserID, null);
		
		tUserID.setText("");
		tUserID.setBounds(new Rectangle(105, 15, 120, 20));
		pLogin.add(tUserID, null);
		
		lPassword.setText("Password");
		lPassword.setBounds(new Rectangle(25, 40, 100, 20));
		pLogin.add(lPassword, null);
		
		tPassword.setText("");
		tPassword.setBounds(new Rectangle(105, 40, 120, 20));
		pLogin.add(tPassword, null);
		
		lAzienda.setText("Azienda");
		lAzienda.setBounds(new Rectangle(25, 65, 100, 20));
		pLogin.add(lAzienda, null);
		
		cAzienda.setBounds(new Rectangle(105, 65, 250, 20));
		pLogin.add(cAzienda, null);
		
		lFiliale.setText("Filiale");
		lFiliale.setBounds(new Rectangle(25, 90, 100, 20));
		pLogin.add(lFiliale, null);
		
		cFiliale.setBounds(new Rectangle(105, 90, 250, 20));
		pLogin.add(cFiliale, null);
		
		lAnno.setText("Anno");
		lAnno.setBounds(new Rectangle(25, 115, 100, 20));
		pLogin.add(lAnno, null);
		
		pLogin.add(btnAnnulla, null);
		
		sAnno.setBounds(new Rectangle(105, 115, 60, 20));
		pLogin.add(sAnno, null);
		sAnno.setValue(new Integer(2004));
		
		btnUtenti.setText("Utenti");
		btnUtenti.setBounds(new Rectangle(40, 165, 100, 25));
		pLogin.add(btnUtenti, null);
		
		btnConferma.setText("Conferma");
		btnConferma.setBounds(new Rectangle(150, 165, 100, 25));
		btnConferma.addActionListener(this);
		pLogin.add(btnConferma, null);
		
		btnAnnulla.setText("Annulla");
		btnAnnulla.setBounds(new Rectangle(260, 165, 100, 25));
		btnAnnulla.addActionListener(this);
		pLogin.add(btnAnnulla, null);
		
		// Rectangle(width, height) sets only the size, 400x230 at 0,0. setLocationRelativeTo,
		// called below, then centres the dialog on the owner frame.
		setBounds(new Rectangle(400, 230));
		// Replaces the title passed to the constructor with the DIALOG_TITLE resource.
		// OtsPanel.fmain must already be set, or this line throws.
		setTitle(OtsPanel.fmain.Resources.getString("DIALOG_TITLE"));
		setResizable(false);
		Container contentPane = getContentPane();
		contentPane.add(pLogin, null);
		
		// Clears any result left by an earlier dialog before the user acts.
		setValue("", "");
		
		setLocationRelativeTo(frame);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Both buttons share this listener, so the event source decides which handler runs.
		if (e.getSource() == btnConferma)
			btnOk_actionPerformed(e);
		else if (e.getSource() == btnAnnulla)
			btnAnnulla_actionPerformed(e);
	}
	
	void btnAnnulla_actionPerformed(ActionEvent e)
	{
		setValue("", "");
		dialog.setVisible(false);
	}
	
	void btnOk_actionPerformed(ActionEvent e)
	{
		// The password characters are copied into a String so they fit in the same string array as
		// the user name.
		setValue(tUserID.getText(), new String(tPassword.getPassword()));
		dialog.setVisible(false);
	}	

	/**
	 * The public no-argument constructor only gives the content pane a null layout. It adds no
	 * fields and does not set the static dialog.
	 */
	public OtsLogin()
	{
		try
		{
			jbInit();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		getContentPane().setLayout(null);
	}

}
