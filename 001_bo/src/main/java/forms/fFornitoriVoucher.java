/*
 * Builds the voucher-supplier maintenance panel on an 800x600 panel with no layout manager, with
 * fields for one record, the action buttons and the grid. The constructor creates
 * boFornitoriVoucher first. It then builds the layout in jbInit and hands control back to the
 * logic. applyResources fills every caption from the logic's resource table, and Activate passes
 * activation on to the logic's engine.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Voucher suppliers: code, name, address, nation, contact and the supplier they belong to, with
 * a new button beside each of the two combos, above the grid.
 */
public class fFornitoriVoucher extends OtsPanel {
	private static final long serialVersionUID = 7715873209928117735L;
	/**
	 * Created before jbInit runs, so it already exists if building the layout throws and the
	 * exception has to be handed to it.
	 */
	boFornitoriVoucher boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblCodice = new OtsLabel();
	OtsLabel			lblRagioneSociale = new OtsLabel();
	OtsLabel			lblIndirizzo = new OtsLabel();
	OtsLabel			lblCAP = new OtsLabel();
	OtsLabel			lblCitta = new OtsLabel();
	OtsLabel			lblProv = new OtsLabel();
	OtsLabel			lblNazione = new OtsLabel();
	OtsLabel			lblContatto = new OtsLabel();
	OtsLabel			lblTelefono = new OtsLabel();
	OtsLabel			lblFax = new OtsLabel();
	OtsLabel			lblEMail = new OtsLabel();
	OtsLabel			lblFornitore = new OtsLabel();
	OtsCode				scoCodice = new OtsCode();
	OtsText				stxRagioneSociale = new OtsText();
	OtsText				stxIndirizzo = new OtsText();
	OtsText				stxCAP = new OtsText();
	OtsText				stxCitta = new OtsText();
	OtsText				stxProv = new OtsText();
	ComboData			cmbDescrizioneNazione = new ComboData();
	OtsButton			btnNuovoNazione = new OtsButton();
	OtsText				stxContatto = new OtsText();
	OtsText				stxTelefono = new OtsText();
	OtsText				stxFax = new OtsText();
	OtsText				stxEMail = new OtsText();
	ComboData			cmbFornitore = new ComboData();
	OtsButton			btnNuovoFornitore = new OtsButton();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnStampa = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	TableData 			grdFornitoriVoucher = new TableData();

	public fFornitoriVoucher(fMain parent) {
		super(parent);
		boLogic = new boFornitoriVoucher(this);
		try {
			// The layout must be complete before InitializeComponentsTerminated runs. An exception
			// from either call goes to InitializeComponentsException instead of escaping the
			// constructor.
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		btnAnnulla.setText(boLogic.getResource(2));
		btnSalva.setText(boLogic.getResource(3));
		btnNuovo.setText(boLogic.getResource(4));
		btnStampa.setText(boLogic.getResource(5));
		btnElimina.setText(boLogic.getResource(6));
		btnUscita.setText(boLogic.getResource(7));
		lblRagioneSociale.setText(boLogic.getResource(19));
		lblCodice.setText(boLogic.getResource(21));
		lblIndirizzo.setText(boLogic.getResource(27));
		lblCAP.setText(boLogic.getResource(28));
		lblCitta.setText(boLogic.getResource(29));
		lblProv.setText(boLogic.getResource(30));
		lblNazione.setText(boLogic.getResource(31));
		lblTelefono.setText(boLogic.getResource(32));
		lblContatto.setText(boLogic.getResource(33));
		lblFax.setText(boLogic.getResource(34));
		lblEMail.setText(boLogic.getResource(35));
		lblFornitore.setText(boLogic.getResource(36));
		// Both new buttons share resource 37, so changing that one text changes both captions.
		btnNuovoNazione.setText(boLogic.getResource(37));
		btnNuovoFornitore.setText(boLogic.getResource(37));
	}

	/**
	 * Every control here is 20 pixels high, so the helper takes only position and width; for
	 * example place(lblCodice, 20, 80, 95) gives bounds 20,80,95,20 and adds the label to this
	 * panel.
	 */
	private void place(java.awt.Component c, int x, int y, int w) {
		c.setBounds(new Rectangle(x, y, w, 20));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// Rows are 25 pixels apart, from y 80 to 205. Left labels span x 20-115 and their fields
		// start at 120. The last control of each row ends at x 770 (315 + 455 for the name, 745 +
		// 25 for the nation button), matching the grid's right edge, 20 + 750.
		place(lblCodice, 20, 80, 95);
		place(scoCodice, 120, 80, 70);
		place(lblRagioneSociale, 200, 80, 110);
		place(stxRagioneSociale, 315, 80, 455);
		place(lblIndirizzo, 20, 105, 95);
		place(stxIndirizzo, 120, 105, 350);
		place(lblCAP, 490, 105, 40);
		place(stxCAP, 530, 105, 60);
		place(lblProv, 600, 105, 70);
		place(stxProv, 675, 105, 40);
		place(lblCitta, 20, 130, 95);
		place(stxCitta, 120, 130, 350);
		place(lblNazione, 490, 130, 70);
		place(cmbDescrizioneNazione, 560, 130, 180);
		place(btnNuovoNazione, 745, 130, 25);
		place(lblContatto, 20, 155, 95);
		place(stxContatto, 120, 155, 350);
		place(lblTelefono, 490, 155, 70);
		place(stxTelefono, 560, 155, 210);
		place(lblEMail, 20, 180, 95);
		place(stxEMail, 120, 180, 350);
		place(lblFax, 490, 180, 70);
		place(stxFax, 560, 180, 210);
		place(lblFornitore, 20, 205, 95);
		place(cmbFornitore, 120, 205, 320);
		place(btnNuovoFornitore, 445, 205, 25);

		// The buttons at x 20, 345 and 670 are 100 wide, so the middle one's centre, 395, is the
		// midpoint of the 20-770 span.
		place(btnAnnulla, 20, 235, 100);
		place(btnSalva, 345, 235, 100);
		place(btnNuovo, 670, 235, 100);

		// The grid is added through its sp member rather than the TableData itself; it spans y
		// 265-535, which leaves room for the bottom buttons at 555.
		grdFornitoriVoucher.SetBounds(new Rectangle(20, 265, 750, 270));
		this.add(grdFornitoriVoucher.sp, null);

		place(btnStampa, 20, 555, 100);
		place(btnUscita, 345, 555, 100);
		place(btnElimina, 670, 555, 100);

		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate(){
		boLogic.eng.Activate();
	}
}
