/*
 * Lays out, at fixed pixel positions, an editor for one cost row (amount and description), a
 * Cancel/Save/New row, the grid of rows, and Delete and Exit below it. Two numeric fields,
 * snuPraId and snuFilId, are zero-sized, so they hold values without taking screen area.
 * boCostiAccessoriPratica is created with this panel before jbInit, receives either the completion
 * call or the exception, and supplies every caption through applyResources.
 */
package forms;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Extra costs of a travel file: amount and description, with the list of the file's costs.
 */
public class fCostiAccessoriPratica extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boCostiAccessoriPratica boLogic;

	OtsHeader			titleBar = new OtsHeader();
	/**
	 * Zero-sized in jbInit, so it never shows but stays a component of the panel whose value code
	 * can read and set; snuFilId is handled the same way.
	 */
	OtsNumber			snuPraId = new OtsNumber();
	OtsNumber			snuFilId = new OtsNumber();
	OtsLabel			lblImporto = new OtsLabel();
	OtsNumber			snuImporto = new OtsNumber();
	OtsLabel			lblDescrizione = new OtsLabel();
	OtsText				stxDescrizione = new OtsText();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	TableData 			grdADVgp09 = new TableData();

	public fCostiAccessoriPratica(fMain parent) {
		super(parent);
		boLogic = new boCostiAccessoriPratica(this);
		// If jbInit throws, the remaining placements and InitializeComponentsTerminated are
		// skipped, and boCostiAccessoriPratica gets the exception instead.
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		// Index 2 is not read; 1 is the title, and 3..9 go to the two labels and the five buttons
		// in their declaration order.
		titleBar.setTitolo(boLogic.getResource(1));
		lblImporto.setText(boLogic.getResource(3));
		lblDescrizione.setText(boLogic.getResource(4));
		btnAnnulla.setText(boLogic.getResource(5));
		btnSalva.setText(boLogic.getResource(6));
		btnNuovo.setText(boLogic.getResource(7));
		btnElimina.setText(boLogic.getResource(8));
		btnUscita.setText(boLogic.getResource(9));
	}

	private void jbInit() throws Exception {
		snuPraId.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuPraId, null);
		snuFilId.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuFilId, null);
		lblImporto.setBounds(new Rectangle(20, 90, 95, 20));
		this.add(lblImporto, null);
		snuImporto.setBounds(new Rectangle(110, 90, 120, 20));
		this.add(snuImporto, null);
		lblDescrizione.setBounds(new Rectangle(20, 120, 95, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(110, 120, 660, 20));
		this.add(stxDescrizione, null);

		// Buttons at x 20, 345 and 670, each 100 wide: the first starts at the grid's left edge
		// 20, and the last ends at 770, the grid's right edge (20 + 750).
		btnAnnulla.setBounds(new Rectangle(20, 175, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(345, 175, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 175, 100, 20));
		this.add(btnNuovo, null);
		// The grid spans y 205..535 and enters the panel through its sp member; the bottom buttons
		// at y 555 sit 20 pixels below it.
		grdADVgp09.SetBounds(new Rectangle(20, 205, 750, 330));
		this.add(grdADVgp09.sp, null);
		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Activation is forwarded to boLogic.eng.
	 */
	public void Activate() {
		boLogic.eng.Activate();
	}
}
