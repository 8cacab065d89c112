/*
 * Lays out the login form shown in a dialog: company, user name, password, branch and year, with
 * confirm and cancel buttons, on a 400x200 panel with no layout manager. The constructor creates
 * boLogin before building the layout, then lets it finish initialisation or handle any exception.
 * applyResources takes resources 0-6 in order.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsPassword;
import controls.OtsText;

import java.awt.Rectangle;

/**
 * Login in una finestra di dialogo: boLogin mette in dialog.result l'esito del login e chiude
 * il dialog.
 */
public class fLogin extends OtsPanel {

	private static final long serialVersionUID = -4106728731903381203L;
	boLogin boLogic;
	/**
	 * Public and never assigned in this class, so the hosting dialog is set from outside.
	 */
	public OtsDialog dialog;

	OtsLabel lblAzienda = new OtsLabel();
	OtsLabel lblUserName = new OtsLabel();
	OtsLabel lblPassword = new OtsLabel();
	OtsLabel lblFiliale = new OtsLabel();
	OtsLabel lblAnno = new OtsLabel();
	OtsText stxAzienda = new OtsText();
	ComboData cmbAzienda = new ComboData();
	OtsText stxUserName = new OtsText();
	OtsPassword spwPassword = new OtsPassword();
	ComboData cmbFiliale = new ComboData();
	OtsNumber snuAnno = new OtsNumber();
	OtsButton btnConferma = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();

	public fLogin(fMain parent) {
		super(parent);

		boLogic = new boLogin(this);
		try {
			// jbInit runs first so that every control is already added when
			// InitializeComponentsTerminated is called.
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		lblAzienda.setText(boLogic.getResource(0));
		lblUserName.setText(boLogic.getResource(1));
		lblPassword.setText(boLogic.getResource(2));
		lblFiliale.setText(boLogic.getResource(3));
		lblAnno.setText(boLogic.getResource(4));
		btnConferma.setText(boLogic.getResource(5));
		btnAnnulla.setText(boLogic.getResource(6));
	}

	private void jbInit() throws Exception {
		lblAzienda.setBounds(new Rectangle(25, 15, 100, 20));
		this.add(lblAzienda, null);
		// The combo below gets exactly these bounds (125,15,250,20), so the two controls overlap
		// completely.
		stxAzienda.setBounds(new Rectangle(125, 15, 250, 20));
		this.add(stxAzienda, null);
		// In debug la combo delle aziende prende il posto del codice
		cmbAzienda.setBounds(new Rectangle(125, 15, 250, 20));
		this.add(cmbAzienda, null);
		lblUserName.setBounds(new Rectangle(25, 40, 100, 20));
		this.add(lblUserName, null);
		stxUserName.setBounds(new Rectangle(125, 40, 150, 20));
		this.add(stxUserName, null);
		lblPassword.setBounds(new Rectangle(25, 65, 100, 20));
		this.add(lblPassword, null);
		spwPassword.setBounds(new Rectangle(125, 65, 150, 20));
		this.add(spwPassword, null);
		lblFiliale.setBounds(new Rectangle(25, 90, 100, 20));
		this.add(lblFiliale, null);
		cmbFiliale.setBounds(new Rectangle(125, 90, 250, 20));
		this.add(cmbFiliale, null);
		lblAnno.setBounds(new Rectangle(25, 115, 100, 20));
		this.add(lblAnno, null);
		snuAnno.setBounds(new Rectangle(125, 115, 60, 20));
		this.add(snuAnno, null);
		// The buttons span 90-190 and 210-310, symmetric about x 200, the centre of the 400-wide
		// panel.
		btnConferma.setBounds(new Rectangle(90, 155, 100, 25));
		this.add(btnConferma, null);
		btnAnnulla.setBounds(new Rectangle(210, 155, 100, 25));
		this.add(btnAnnulla, null);

		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 400, 200));
	}
}
