/*
 * Builds the panel for a trip's quotas: a quota combo with a button beside it, a number field at
 * the right of that row, unit amount, pax, total, client and supplier commission and mark-up
 * fields, then edit buttons, the grid, and exit and delete buttons. Layout and captions live in
 * init, jbInit and applyResources, which all read boLogic. The public constructor sets boLogic to
 * a boQuoteViaggi and then calls init, while the package-private constructor sets nothing, so a
 * subclass can assign its own logic and call init itself. init lays out the controls and then
 * reports completion, or the exception, to that logic.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;

import java.awt.Rectangle;

import table.TableData;

/**
 * Quotas of a trip: quota code (with the button that opens fQuote for a new one), unit amount,
 * pax, total, commissions and mark-up above the grid of the trip's quotas.
 */
public class fQuoteViaggi extends OtsPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Must be set before init runs, since init and applyResources both call it; with the
	 * two-argument constructor it stays null until the subclass assigns it.
	 */
	boQuoteViaggi boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblQuota = new OtsLabel();
	OtsLabel			lblImportoUnitario = new OtsLabel();
	OtsLabel			lblNumeroPax = new OtsLabel();
	OtsLabel			lblImportoTotale = new OtsLabel();
	OtsLabel			lblCommissioneCliente = new OtsLabel();
	OtsLabel			lblCommissioneFornitore = new OtsLabel();
	OtsLabel			lblRicarico = new OtsLabel();
	OtsNumber			stxIdViaggio = new OtsNumber();
	ComboData			cmbQuota = new ComboData();
	OtsButton			btnNuovaQuota = new OtsButton();
	OtsNumber			snuImportoUnitario = new OtsNumber();
	OtsNumber			snuNumeroPax = new OtsNumber();
	OtsNumber			snuImportoTotale = new OtsNumber();
	OtsNumber			snuCommissioneCliente = new OtsNumber();
	OtsNumber			snuCommissioneFornitore = new OtsNumber();
	OtsNumber			snuRicarico = new OtsNumber();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	TableData 			grdQuote = new TableData();

	public fQuoteViaggi(fMain parent) {
		super(parent);
		boLogic = new boQuoteViaggi(this);
		init();
	}

	/** For fQuote74Ter, which brings its own logic. */
	fQuoteViaggi(fMain parent, boolean own) {
		super(parent);
	}

	/**
	 * Package-private so a subclass constructor can call it once its own logic is in place; the
	 * completion call runs only if jbInit placed every control without throwing.
	 */
	void init() {
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Indices 1 to 14 in order; 14 goes to the new-quota button, which sits on the first row
	 * beside the quota combo.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblQuota.setText(boLogic.getResource(2));
		lblImportoUnitario.setText(boLogic.getResource(3));
		lblNumeroPax.setText(boLogic.getResource(4));
		lblImportoTotale.setText(boLogic.getResource(5));
		lblCommissioneCliente.setText(boLogic.getResource(6));
		lblCommissioneFornitore.setText(boLogic.getResource(7));
		lblRicarico.setText(boLogic.getResource(8));
		btnAnnulla.setText(boLogic.getResource(9));
		btnSalva.setText(boLogic.getResource(10));
		btnNuovo.setText(boLogic.getResource(11));
		btnElimina.setText(boLogic.getResource(12));
		btnUscita.setText(boLogic.getResource(13));
		btnNuovaQuota.setText(boLogic.getResource(14));
	}

	private void place(java.awt.Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		place(lblQuota, 20, 60, 120, 20);
		place(cmbQuota, 140, 60, 300, 20);
		place(btnNuovaQuota, 450, 60, 120, 20);
		place(stxIdViaggio, 670, 60, 100, 20);
		place(lblImportoUnitario, 20, 85, 120, 20);
		place(snuImportoUnitario, 140, 85, 100, 20);
		place(lblNumeroPax, 280, 85, 120, 20);
		place(snuNumeroPax, 400, 85, 50, 20);
		place(lblImportoTotale, 520, 85, 120, 20);
		place(snuImportoTotale, 640, 85, 130, 20);
		place(lblCommissioneCliente, 20, 110, 120, 20);
		place(snuCommissioneCliente, 140, 110, 100, 20);
		place(lblCommissioneFornitore, 280, 110, 120, 20);
		place(snuCommissioneFornitore, 400, 110, 100, 20);
		place(lblRicarico, 520, 110, 120, 20);
		place(snuRicarico, 640, 110, 130, 20);

		place(btnAnnulla, 20, 170, 100, 20);
		place(btnSalva, 340, 170, 100, 20);
		place(btnNuovo, 670, 170, 100, 20);

		// The grid is placed through its own SetBounds, and its scroll pane sp is what the panel
		// holds.
		grdQuote.SetBounds(new Rectangle(20, 200, 750, 330));
		this.add(grdQuote.sp, null);

		place(btnUscita, 340, 550, 100, 20);
		place(btnElimina, 670, 550, 100, 20);

		// Under this null layout the rectangles set above are final; the panel is 800 by 600 from
		// the origin.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Forwards activation to the engine held by the current logic object, the subclass's one when
	 * set.
	 */
	public void Activate() {
		boLogic.eng.Activate();
	}
}
