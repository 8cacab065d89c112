/*
 * Builds the panel that edits a client's commission profiles: client code and name fields, hidden
 * id fields, supplier and profile combos each with a small square button beside it, edit buttons,
 * the grid and the bottom buttons, all at fixed positions on an 800 by 600 panel. The constructor
 * creates boProfiloCommissioni first, then lays out the controls in jbInit and reports either
 * completion or the thrown exception to that logic object. applyResources fills the title and
 * captions from the logic's resource strings, and Activate hands activation to the logic's engine.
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
 * Commission profiles of a client (from Parameters), one per supplier; a row without supplier is
 * the client's default profile.
 */
public class fProfiloCommissioni extends OtsPanel {
	private static final long serialVersionUID = -1533702873371465127L;
	/**
	 * Created first in the constructor; every caption and the activation of the form go through
	 * it.
	 */
	boProfiloCommissioni boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsNumber			snuIdObj = new OtsNumber();
	OtsNumber			snuIdCliente = new OtsNumber();
	OtsText				stxPretipo = new OtsText();
	OtsLabel			lblCliente = new OtsLabel();
	OtsText				stxCodiceCliente = new OtsText();
	OtsText				stxRagioneSociale = new OtsText();
	TableData			grdCommissioniCliente = new TableData();
	OtsLabel			lblFornitore = new OtsLabel();
	ComboData			cmbFornitore = new ComboData();
	OtsButton			btnNuovoFornitore = new OtsButton();
	OtsLabel			lblProfiloCommissioni = new OtsLabel();
	ComboData			cmbProfiloCommissioni = new ComboData();
	OtsButton			btnNuovoProfiloCommissioni = new OtsButton();
	OtsButton			btnAnnulla = new OtsButton();
	OtsButton			btnSalva = new OtsButton();
	OtsButton			btnNuovo = new OtsButton();
	OtsButton			btnElimina = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fProfiloCommissioni(fMain parent) {
		super(parent);

		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boProfiloCommissioni(this);

		try {
			jbInit();
			// Reached only when every control has been placed; an exception anywhere in jbInit
			// skips this call and goes to the catch instead.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Indices 5 and 17 are also the grid's column titles.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblCliente.setText(boLogic.getResource(2));
		lblFornitore.setText(boLogic.getResource(5));
		lblProfiloCommissioni.setText(boLogic.getResource(17));
		btnAnnulla.setText(boLogic.getResource(10));
		btnSalva.setText(boLogic.getResource(11));
		btnNuovo.setText(boLogic.getResource(12));
		btnElimina.setText(boLogic.getResource(13));
		btnUscita.setText(boLogic.getResource(14));
	}

	/**
	 * Gives the component an absolute rectangle and adds it with no constraint; the rectangle is
	 * kept only because jbInit switches the panel to a null layout.
	 */
	private void place(java.awt.Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		place(lblCliente, 20, 50, 100, 20);
		place(stxCodiceCliente, 120, 50, 90, 20);
		place(stxRagioneSociale, 215, 50, 555, 20);
		// Hidden by the engine, or (preTipo) always disabled: only their values matter.
		place(snuIdObj, 110, 50, 5, 20);
		place(snuIdCliente, 110, 75, 5, 20);
		place(stxPretipo, 740, 80, 30, 20);
		place(lblFornitore, 20, 80, 100, 20);
		place(cmbFornitore, 120, 80, 475, 20);
		place(btnNuovoFornitore, 600, 80, 20, 20);
		place(lblProfiloCommissioni, 20, 105, 100, 20);
		place(cmbProfiloCommissioni, 120, 105, 475, 20);
		place(btnNuovoProfiloCommissioni, 600, 105, 20, 20);
		place(btnAnnulla, 20, 140, 100, 20);
		place(btnSalva, 345, 140, 100, 20);
		place(btnNuovo, 670, 140, 100, 20);
		// The grid is sized through its own SetBounds, and its scroll pane sp is what joins the
		// panel, not the TableData itself.
		grdCommissioniCliente.SetBounds(new Rectangle(20, 170, 750, 365));
		this.add(grdCommissioniCliente.sp, null);
		place(btnElimina, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		// Under the null layout every rectangle set above is the final position; the panel itself
		// is fixed at 800 by 600 from the origin.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// The header is added last and gets no bounds in this method.
		this.add(titleBar, null);
	}

	/**
	 * Forwards activation to the engine held by the logic object.
	 */
	public void Activate() {
		((boProfiloCommissioni)this.boLogic).eng.Activate();
	}
}
