/*
 * Lays out the AirPlus configuration screen on a fixed 800 by 600 panel and leaves behaviour to a
 * boConfigurazioneAirPlus object. That object is created before jbInit and
 * InitializeComponentsTerminated run, and any exception goes to InitializeComponentsException. The
 * fields form two columns, with labels at x 20 and 400 and inputs at x 155 and 535, on rows 24
 * apart from y 60 to 180. Card and acquirer data come first, then the host, user, pass and path
 * rows. The grid follows, and Activate forwards to the engine held by boLogic.
 */
package forms;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

import table.TableData;

/**
 * Configurazione AirPlus della filiale corrente: dati della carta e dell'acquirer, accesso FTP,
 * griglia delle configurazioni. La filiale (filid) la imposta boConfigurazioneAirPlus.
 */
public class fConfigurazioneAirPlus extends OtsPanel {
	private static final long serialVersionUID = 5722870572287057228L;
	boConfigurazioneAirPlus boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsNumber		snuFilId = new OtsNumber();
	OtsLabel		lblPartnerId = new OtsLabel();
	OtsText			stxPartnerId = new OtsText();
	OtsLabel		lblCardNumber = new OtsLabel();
	OtsText			stxCardNumber = new OtsText();
	OtsLabel		lblCardExpireDate = new OtsLabel();
	OtsDate			sdaCardExpireDate = new OtsDate();
	OtsLabel		lblMerchantIataNumber = new OtsLabel();
	/**
	 * Although named with the snu prefix, this field and the three like it below are OtsText, not
	 * OtsNumber as snuFilId is.
	 */
	OtsText			snuMerchantIataNumber = new OtsText();
	OtsLabel		lblAcquirerPrefix = new OtsLabel();
	OtsText			snuAcquirerPrefix = new OtsText();
	OtsLabel		lblAcquirerProcessingPage = new OtsLabel();
	OtsText			snuAcquirerProcessingPage = new OtsText();
	OtsLabel		lblCreditCardInd = new OtsLabel();
	OtsText			snuCreditCardInd = new OtsText();
	OtsLabel		lblHost = new OtsLabel();
	OtsText			stxHost = new OtsText();
	OtsLabel		lblUser = new OtsLabel();
	OtsText			stxUser = new OtsText();
	OtsLabel		lblPass = new OtsLabel();
	OtsText			stxPass = new OtsText();
	OtsLabel		lblPath = new OtsLabel();
	OtsText			stxPath = new OtsText();
	OtsButton		btnAnnulla = new OtsButton();
	OtsButton		btnSalva = new OtsButton();
	OtsButton		btnNuovo = new OtsButton();
	OtsButton		btnElimina = new OtsButton();
	OtsButton		btnUscita = new OtsButton();
	TableData		grdConfigurazioni = new TableData();

	public fConfigurazioneAirPlus(fMain parent) {
		super(parent);
		boLogic = new boConfigurazioneAirPlus(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/** Le etichette dei campi usano gli stessi indici delle colonne della griglia. */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblPartnerId.setText(boLogic.getResource(2));
		lblCardNumber.setText(boLogic.getResource(3));
		lblCardExpireDate.setText(boLogic.getResource(4));
		lblMerchantIataNumber.setText(boLogic.getResource(5));
		lblAcquirerPrefix.setText(boLogic.getResource(6));
		lblAcquirerProcessingPage.setText(boLogic.getResource(7));
		lblCreditCardInd.setText(boLogic.getResource(8));
		btnAnnulla.setText(boLogic.getResource(9));
		btnSalva.setText(boLogic.getResource(10));
		btnNuovo.setText(boLogic.getResource(11));
		btnElimina.setText(boLogic.getResource(12));
		btnUscita.setText(boLogic.getResource(13));
		lblHost.setText(boLogic.getResource(14));
		lblUser.setText(boLogic.getResource(15));
		lblPass.setText(boLogic.getResource(16));
		// Index 17 is skipped here, so the path label takes 18; keep each index paired with the
		// field it labels.
		lblPath.setText(boLogic.getResource(18));
	}

	private void place(Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// Each row pairs a 130-wide label with its input, and each row's y is 24 more than the one
		// above. Adding a row therefore means shifting every later row and the grid down.
		place(lblPartnerId, 20, 60, 130, 20);
		place(stxPartnerId, 155, 60, 200, 20);
		place(lblCardNumber, 400, 60, 130, 20);
		place(stxCardNumber, 535, 60, 180, 20);
		place(lblCardExpireDate, 20, 84, 130, 20);
		place(sdaCardExpireDate, 155, 84, 100, 20);
		place(lblMerchantIataNumber, 400, 84, 130, 20);
		place(snuMerchantIataNumber, 535, 84, 60, 20);
		place(lblAcquirerPrefix, 20, 108, 130, 20);
		place(snuAcquirerPrefix, 155, 108, 100, 20);
		place(lblAcquirerProcessingPage, 400, 108, 130, 20);
		place(snuAcquirerProcessingPage, 535, 108, 100, 20);
		place(lblCreditCardInd, 20, 132, 130, 20);
		place(snuCreditCardInd, 155, 132, 100, 20);
		place(lblHost, 20, 156, 130, 20);
		place(stxHost, 155, 156, 200, 20);
		place(lblUser, 400, 156, 130, 20);
		place(stxUser, 535, 156, 235, 20);
		place(lblPass, 20, 180, 130, 20);
		place(stxPass, 155, 180, 200, 20);
		place(lblPath, 400, 180, 130, 20);
		place(stxPath, 535, 180, 235, 20);
		// Hidden before it is added, so this field does not appear when the panel opens. It sits
		// at x 300 on the fourth row, between the two columns.
		snuFilId.setVisible(false);
		place(snuFilId, 300, 132, 10, 20);
		place(btnAnnulla, 20, 210, 100, 20);
		place(btnSalva, 345, 210, 100, 20);
		place(btnNuovo, 670, 210, 100, 20);
		// The grid runs from y 240 to 535 and is added through its sp component; the bottom row at
		// y 555 holds the delete and exit buttons.
		grdConfigurazioni.SetBounds(new Rectangle(20, 240, 750, 295));
		this.add(grdConfigurazioni.sp, null);
		place(btnElimina, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		// Removing the layout manager keeps the fixed bounds given above.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		this.boLogic.eng.Activate();
	}
}
