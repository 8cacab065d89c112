/*
 * Offers a choice between two operations through a pair of radio buttons bound to an Engine field
 * named operazione. Selecting either radio makes the field yield PR or PG. showDialog builds a new
 * instance, shows it and returns the shared dialog's result. Captions come from a ResourceSet
 * loaded in the constructor. OK stores the field value as the result before hiding the dialog,
 * while cancel only hides it.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineField;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import language.ResourceSet;

public class fSceltaOperazioneSuPlanning extends OtsDialog {

	JLabel lblPrenotazione = new JLabel();
	JLabel lblProgrammazione = new JLabel();

	JRadioButton optPrenotazione = new JRadioButton();
	JRadioButton optProgrammazione = new JRadioButton();

	OtsPanel opener;
	/**
	 * Section of the shared resources from which this dialog's captions are read.
	 */
	int ResID = 300;
	Engine eng;
	Protocol proto;
	public ResourceSet rStrings;
	int ID = -1;

	/**
	 * Builds a fresh dialog on each call and stores it in the static dialog field, which both
	 * button handlers use. The result is read from that same instance once setVisible(true)
	 * returns.
	 */
	public static Object showDialog(OtsPanel opener,String msg) {
	    Frame f = JOptionPane.getFrameForComponent(opener);
	    dialog = new fSceltaOperazioneSuPlanning(f,opener);
	    dialog.setVisible(true);
	    return dialog.result;
	}

	/**
	 * Depends on rStrings, which is assigned only in LoadResources.
	 */
	public String getResource(int key){
		return rStrings.getResource(new Integer(key));
	}
	
	void LoadResources(){
		try{
			// Reads section ResID (300) from the main form's shared Resources. A failure is
			// printed and leaves rStrings unassigned.
			rStrings = new ResourceSet(OtsPanel.fmain.Resources,new Integer(ResID));
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}
	

	private fSceltaOperazioneSuPlanning(Frame frame, OtsPanel opener) {
		super(frame, "", true);
		this.opener = opener;
		// The engine is bound to the opener panel, and its sessionID is passed to the Protocol
		// built next.
		this.eng = new Engine(opener, -1, -1);
		this.proto = new Protocol(eng.sessionID);
		
		// Must run before the getResource calls below, since they read rStrings.
		LoadResources();

		super.setTitle(getResource(26));
		btnOk.setText(getResource(22));
		btnAnnulla.setText(getResource(23));

		lblPrenotazione.setText(getResource(27));
		lblProgrammazione.setText(getResource(28));

		lblPrenotazione.setBounds(new Rectangle(80, 40, 120, 20));
		pControlli.add(lblPrenotazione, null);
		lblProgrammazione.setBounds(new Rectangle(80, 70, 120, 20));
		pControlli.add(lblProgrammazione, null);

		optPrenotazione.setBounds(new Rectangle(50, 40, 20, 20));
		pControlli.add(optPrenotazione, null);
		optProgrammazione.setBounds(new Rectangle(50, 70, 20, 20));
		pControlli.add(optProgrammazione, null);

		
		// The two vectors are parallel by index: the first radio maps to PR and the second to PG,
		// so selecting optProgrammazione makes the field yield PG.
		Vector vRadio = new Vector();
		vRadio.add(optPrenotazione);
		vRadio.add(optProgrammazione);
		Vector vValues = new Vector();
		
		vValues.add("PR");
		vValues.add("PG");
		
		eng.addField(vRadio,vValues,"operazione","JRadioButton",0);

		// The engine is opened and a new record is started on it, both inside the constructor
		// before showDialog makes the dialog visible.
		eng.Open();

		eng.New();
	}

	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * Hides the dialog without touching result.
	 */
	void btnAnnulla_actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
	}

	void btnOk_actionPerformed(ActionEvent e) {
		// Reads the value mapped from the selected radio, PR or PG, through the engine field and
		// stores it as the result before hiding.
		EngineField ef = eng.getField("operazione");
		dialog.result = ef.Get();
	    dialog.setVisible(false);
	}
}
