/*
 * Shows an absolute-positioned form for one guarantee-fund record above a TableData grid, with all
 * behaviour handed to a boFondoFiduciario built in the constructor. The constructor lays out the
 * fields, buttons and grid, then reports completion to boLogic, or passes any layout exception to
 * it. applyResources fills every label, button and the header from boLogic's numbered strings, and
 * Activate forwards to boLogic's eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Guarantee funds (fondi fiduciari) named in the travel contracts, with their list.
 */
public class fFondoFiduciario extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boFondoFiduciario boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblCodice = new OtsLabel();
	OtsText				stxCodice = new OtsText();
	OtsLabel			lblRagionesociale = new OtsLabel();
	OtsText				stxRagionesociale = new OtsText();
	OtsLabel			lblIndirizzo = new OtsLabel();
	OtsText				stxIndirizzo = new OtsText();
	OtsLabel			lblCap = new OtsLabel();
	OtsText				stxCap = new OtsText();
	OtsLabel			lblCitta = new OtsLabel();
	OtsText				stxCitta = new OtsText();
	OtsLabel			lblProvincia = new OtsLabel();
	OtsText				stxProvincia = new OtsText();
	OtsLabel			lblTelefono = new OtsLabel();
	OtsText				stxTelefono = new OtsText();
	OtsLabel			lblEmail = new OtsLabel();
	OtsText				stxEmail = new OtsText();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnStampa = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	TableData 			grdFondoFiduciario = new TableData();

	public fFondoFiduciario(fMain parent) {
		super(parent);
		// Must exist before jbInit, because both the completion call and the catch branch use it.
		boLogic = new boFondoFiduciario(this);
		try {
			jbInit();
			// Reached only if jbInit finished without an exception.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/** Labels take the grid's column titles (1-8); 9-15 are the buttons and the title. */
	public void applyResources() {
		lblCodice.setText(boLogic.getResource(1));
		lblRagionesociale.setText(boLogic.getResource(2));
		lblIndirizzo.setText(boLogic.getResource(3));
		lblCap.setText(boLogic.getResource(4));
		lblCitta.setText(boLogic.getResource(5));
		lblProvincia.setText(boLogic.getResource(6));
		lblTelefono.setText(boLogic.getResource(7));
		lblEmail.setText(boLogic.getResource(8));
		btnAnnulla.setText(boLogic.getResource(9));
		btnSalva.setText(boLogic.getResource(10));
		btnNuovo.setText(boLogic.getResource(11));
		btnStampa.setText(boLogic.getResource(12));
		btnElimina.setText(boLogic.getResource(13));
		btnUscita.setText(boLogic.getResource(14));
		titleBar.setTitolo(boLogic.getResource(15));
	}

	private void jbInit() throws Exception {
		// Form rows are 25 px apart (y 90 to 165); the first column has 95 px labels at x 20 and
		// fields starting at x 120.
		lblCodice.setBounds(new Rectangle(20, 90, 95, 20));
		this.add(lblCodice, null);
		stxCodice.setBounds(new Rectangle(120, 90, 120, 20));
		this.add(stxCodice, null);
		lblRagionesociale.setBounds(new Rectangle(260, 90, 95, 20));
		this.add(lblRagionesociale, null);
		stxRagionesociale.setBounds(new Rectangle(360, 90, 410, 20));
		this.add(stxRagionesociale, null);
		lblIndirizzo.setBounds(new Rectangle(20, 115, 95, 20));
		this.add(lblIndirizzo, null);
		stxIndirizzo.setBounds(new Rectangle(120, 115, 650, 20));
		this.add(stxIndirizzo, null);
		lblCap.setBounds(new Rectangle(20, 140, 95, 20));
		this.add(lblCap, null);
		stxCap.setBounds(new Rectangle(120, 140, 60, 20));
		this.add(stxCap, null);
		lblCitta.setBounds(new Rectangle(200, 140, 60, 20));
		this.add(lblCitta, null);
		stxCitta.setBounds(new Rectangle(260, 140, 380, 20));
		this.add(stxCitta, null);
		// Provincia sits at the right end of the cap and citta row; its field ends at 770, like
		// every other row's last field.
		lblProvincia.setBounds(new Rectangle(660, 140, 70, 20));
		this.add(lblProvincia, null);
		stxProvincia.setBounds(new Rectangle(735, 140, 35, 20));
		this.add(stxProvincia, null);
		lblTelefono.setBounds(new Rectangle(20, 165, 95, 20));
		this.add(lblTelefono, null);
		stxTelefono.setBounds(new Rectangle(120, 165, 200, 20));
		this.add(stxTelefono, null);
		lblEmail.setBounds(new Rectangle(340, 165, 60, 20));
		this.add(lblEmail, null);
		stxEmail.setBounds(new Rectangle(400, 165, 370, 20));
		this.add(stxEmail, null);

		// Annulla, Salva and Nuovo sit between the form and the grid at x 20, 345 and 670.
		btnAnnulla.setBounds(new Rectangle(20, 195, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(345, 195, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 195, 100, 20));
		this.add(btnNuovo, null);
		// The grid occupies y 225 to 535; grdFondoFiduciario.sp, not the TableData itself, is the
		// component added to the panel.
		grdFondoFiduciario.SetBounds(new Rectangle(20, 225, 750, 310));
		this.add(grdFondoFiduciario.sp, null);
		// Bottom row: Stampa on the left, Uscita in the centre and Elimina on the right, in the
		// same columns as the upper row.
		btnStampa.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnStampa, null);
		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		// With a null layout the bounds set above decide placement.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// Added last, so the header paints beneath everything added before it.
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
