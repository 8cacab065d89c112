/*
 * Lays out, through place, a client row (code and name), supplier and profile combos each with a
 * 20x20 button beside it, a Cancel/Save/New row, a grid, and Delete and Exit below. Two numeric id
 * fields are only 5 pixels wide. boFEECliente receives this panel before jbInit, then either the
 * completion call or the exception. It supplies the captions, and Activate forwards to its eng
 * member.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * FEE profiles of a client (from Parameters), one per supplier; a row without supplier is the
 * client's default profile.
 */
public class fFEECliente extends OtsPanel {
	private static final long serialVersionUID = 4412068931552087316L;
	boFEECliente boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsNumber			snuIdObj = new OtsNumber();
	OtsNumber			snuIdCliente = new OtsNumber();
	OtsLabel			lblCliente = new OtsLabel();
	OtsText				stxCodiceCliente = new OtsText();
	OtsText				stxRagioneSociale = new OtsText();
	TableData			grdFEECliente = new TableData();
	OtsLabel			lblFornitore = new OtsLabel();
	ComboData			cmbFornitore = new ComboData();
	OtsButton			btnNuovoFornitore = new OtsButton();
	OtsLabel			lblProfiloFEE = new OtsLabel();
	ComboData			cmbProfiloFEE = new ComboData();
	OtsButton			btnNuovoProfiloFEE = new OtsButton();
	OtsButton			btnAnnulla = new OtsButton();
	OtsButton			btnSalva = new OtsButton();
	OtsButton			btnNuovo = new OtsButton();
	OtsButton			btnElimina = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fFEECliente(fMain parent) {
		super(parent);

		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boFEECliente(this);

		try {
			jbInit();
			// Runs only when jbInit completed without throwing.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Indices 5 and 7 are also the grid's column titles.
	 */
	public void applyResources() {
		// Indices 3, 4, 6, 8 and 9 are not read, and the two small buttons beside the combos get
		// no caption here.
		titleBar.setTitolo(boLogic.getResource(1));
		lblCliente.setText(boLogic.getResource(2));
		lblFornitore.setText(boLogic.getResource(5));
		lblProfiloFEE.setText(boLogic.getResource(7));
		btnAnnulla.setText(boLogic.getResource(10));
		btnSalva.setText(boLogic.getResource(11));
		btnNuovo.setText(boLogic.getResource(12));
		btnElimina.setText(boLogic.getResource(13));
		btnUscita.setText(boLogic.getResource(14));
	}

	private void place(java.awt.Component c, int x, int y, int w, int h) {
		// Sets absolute bounds and adds with no constraint, relying on the null layout set near
		// the end of jbInit.
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// Client row at y 50: label 20..120, code 120..210, name 215..770.
		place(lblCliente, 20, 50, 100, 20);
		place(stxCodiceCliente, 120, 50, 90, 20);
		place(stxRagioneSociale, 215, 50, 555, 20);
		// Hidden by the engine: only their values matter.
		place(snuIdObj, 110, 50, 5, 20);
		// Both id fields are 5x20 at x 110..115, inside the label column, at y 50 and 75.
		place(snuIdCliente, 110, 75, 5, 20);
		// Supplier and profile rows at y 80 and 105: each combo spans 120..595, and its 20-pixel
		// button spans 600..620.
		place(lblFornitore, 20, 80, 100, 20);
		place(cmbFornitore, 120, 80, 475, 20);
		place(btnNuovoFornitore, 600, 80, 20, 20);
		place(lblProfiloFEE, 20, 105, 100, 20);
		place(cmbProfiloFEE, 120, 105, 475, 20);
		place(btnNuovoProfiloFEE, 600, 105, 20, 20);
		// The button row is at y 140, the grid at 170..535 and the bottom row at 555.
		place(btnAnnulla, 20, 140, 100, 20);
		place(btnSalva, 345, 140, 100, 20);
		place(btnNuovo, 670, 140, 100, 20);
		grdFEECliente.SetBounds(new Rectangle(20, 170, 750, 365));
		this.add(grdFEECliente.sp, null);
		place(btnElimina, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Activation is forwarded to boLogic.eng.
	 */
	public void Activate() {
		((boFEECliente)this.boLogic).eng.Activate();
	}
}
