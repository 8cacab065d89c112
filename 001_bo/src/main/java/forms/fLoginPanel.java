/*
 * Builds the login panel from three null-layout sub-panels on an 800x546 panel: the access-data
 * panel is visible at once, while the QR-code panel and the six-digit code panel start hidden. The
 * constructor stores the menu as parent and passes main to the superclass. It then creates
 * boLoginPanel, builds the layout, and lets the logic finish or handle a failure. applyResources
 * takes resources 0-10 in order, one per caption.
 */
package forms;

import combo.ComboData;

import controls.GpsPanel;
import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsPassword;
import controls.OtsText;

import java.awt.Rectangle;

/**
 * Pannello di login mostrato sopra il menu principale (fMenuPrincipaleNew) finche' l'utente non
 * entra. pnlLogin contiene i dati di accesso; pnlQRCode e pnlTotp compaiono solo con
 * l'autenticazione OTP (boLoginPanel.displayTotpControls li sposta e li mostra).
 */
public class fLoginPanel extends OtsPanel {

	private static final long serialVersionUID = 2310485214356210557L;
	boLoginPanel boLogic;
	/**
	 * Assigned before boLoginPanel is created, so it is already set when the logic's constructor
	 * runs.
	 */
	public fMenuPrincipaleNew parent;

	/**
	 * Each sub-panel has its own null layout, so the child bounds below are relative to the
	 * sub-panel, not to this panel.
	 */
	GpsPanel pnlLogin = new GpsPanel("pnlLogin");
	GpsPanel pnlQRCode = new GpsPanel("pnlQRCode");
	GpsPanel pnlTotp = new GpsPanel("pnlTotp");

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
	OtsCheckBox chkSavePassword = new OtsCheckBox();
	OtsCheckBox chkUSeTotp = new OtsCheckBox();
	OtsButton btnConferma = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();

	OtsLabel lblQRcode = new OtsLabel();
	OtsLabel lblOtpAutCode = new OtsLabel();
	OtsText stxOtpAutCode = new OtsText();
	OtsButton btnOtpAutCode = new OtsButton();

	public fLoginPanel(fMain main, fMenuPrincipaleNew parent) {
		super(main);
		this.parent = parent;

		boLogic = new boLoginPanel(this);
		try {
			jbInit();
			// Called only after jbInit has added all three sub-panels and their children; a
			// failure in either call goes to InitializeComponentsException.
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
		chkSavePassword.setText(boLogic.getResource(7));
		chkUSeTotp.setText(boLogic.getResource(8));
		lblOtpAutCode.setText(boLogic.getResource(9));
		btnOtpAutCode.setText(boLogic.getResource(10));
	}

	private void jbInit() throws Exception {
		// Dati di accesso: etichette a x 20, campi a x 140
		pnlLogin.setLayout(null);
		lblAzienda.setBounds(new Rectangle(20, 15, 115, 20));
		pnlLogin.add(lblAzienda, null);
		stxAzienda.setBounds(new Rectangle(140, 15, 240, 20));
		pnlLogin.add(stxAzienda, null);
		// La combo delle aziende occupa lo stesso posto del codice: ne e' visibile uno solo
		cmbAzienda.setBounds(new Rectangle(140, 15, 240, 20));
		pnlLogin.add(cmbAzienda, null);
		lblUserName.setBounds(new Rectangle(20, 40, 115, 20));
		pnlLogin.add(lblUserName, null);
		stxUserName.setBounds(new Rectangle(140, 40, 240, 20));
		pnlLogin.add(stxUserName, null);
		lblPassword.setBounds(new Rectangle(20, 65, 115, 20));
		pnlLogin.add(lblPassword, null);
		spwPassword.setBounds(new Rectangle(140, 65, 240, 20));
		pnlLogin.add(spwPassword, null);
		lblFiliale.setBounds(new Rectangle(20, 90, 115, 20));
		pnlLogin.add(lblFiliale, null);
		cmbFiliale.setBounds(new Rectangle(140, 90, 240, 20));
		pnlLogin.add(cmbFiliale, null);
		lblAnno.setBounds(new Rectangle(20, 115, 115, 20));
		pnlLogin.add(lblAnno, null);
		snuAnno.setBounds(new Rectangle(140, 115, 60, 20));
		pnlLogin.add(snuAnno, null);
		// The two check boxes split the 20-380 row at x 200, each 180 wide.
		chkSavePassword.setBounds(new Rectangle(20, 145, 180, 20));
		pnlLogin.add(chkSavePassword, null);
		chkUSeTotp.setBounds(new Rectangle(200, 145, 180, 20));
		pnlLogin.add(chkUSeTotp, null);
		btnConferma.setBounds(new Rectangle(60, 185, 120, 25));
		pnlLogin.add(btnConferma, null);
		btnAnnulla.setBounds(new Rectangle(220, 185, 120, 25));
		pnlLogin.add(btnAnnulla, null);
		// 400 wide at x 200, so it is centred in the 800-wide panel (200 + 400 + 200).
		pnlLogin.setBounds(new Rectangle(200, 180, 400, 230));
		this.add(pnlLogin, null);

		// Codice QR (250x250) sotto i dati di accesso spostati in alto
		pnlQRCode.setLayout(null);
		lblQRcode.setBounds(new Rectangle(0, 0, 250, 250));
		pnlQRCode.add(lblQRcode, null);
		// x 275 + 125 = 400 centres the 250-wide panel. Its y range 235-485 overlaps the login
		// panel's starting range 180-410.
		pnlQRCode.setBounds(new Rectangle(275, 235, 250, 250));
		pnlQRCode.setVisible(false);
		this.add(pnlQRCode, null);

		// Codice a sei cifre dell'app di autenticazione
		pnlTotp.setLayout(null);
		lblOtpAutCode.setBounds(new Rectangle(20, 15, 145, 20));
		pnlTotp.add(lblOtpAutCode, null);
		stxOtpAutCode.setBounds(new Rectangle(170, 15, 90, 20));
		pnlTotp.add(stxOtpAutCode, null);
		// y 13 with height 25 puts the button's middle at 25.5, level with the 20-high field at y
		// 15, whose middle is 25.
		btnOtpAutCode.setBounds(new Rectangle(270, 13, 110, 25));
		pnlTotp.add(btnOtpAutCode, null);
		// Aligned with the login panel at x 200, width 400. Its y range 490-540 lies below the QR
		// panel, which ends at 485, and within this panel's height of 546.
		pnlTotp.setBounds(new Rectangle(200, 490, 400, 50));
		pnlTotp.setVisible(false);
		this.add(pnlTotp, null);

		// Sotto la barra del titolo (alta 50) del menu principale
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 50, 800, 546));
	}
}
