/*
 * Lays out the periodic VAT communication screen on a fixed 800 by 600 panel with two grids, and
 * leaves behaviour to a boComunicazioniIva object. The upper fields and the grdComunicazioni grid
 * come first, then the quarter field with the generate button, then grdCodiciIva with the correct
 * button below it. The constructor creates the logic object, runs jbInit and then
 * InitializeComponentsTerminated, and routes any exception to InitializeComponentsException.
 * Activate and Reactivate both forward to the engine held by boLogic.
 */
package forms;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Periodic VAT communications: year, number and thresholds above their grid, then the quarter to
 * generate and the VAT codes to correct before generating.
 */
public class fComunicazioniIva extends OtsPanel {
	private static final long serialVersionUID = 3364418902115786610L;
	boComunicazioniIva boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblAnno = new OtsLabel();
	OtsLabel			lblNumero = new OtsLabel();
	OtsLabel			lblSogliaImporto = new OtsLabel();
	OtsLabel			lblSoglia74ter = new OtsLabel();
	OtsLabel			lblSogliaSSN = new OtsLabel();
	OtsLabel			lblSogliaCorrispettivi = new OtsLabel();
	OtsLabel			lblTrimestre = new OtsLabel();
	OtsLabel			lblCodiciIva = new OtsLabel();
	OtsText				stxAnno = new OtsText();
	OtsNumber			snuNumero = new OtsNumber();
	OtsNumber			snuSogliaImporto = new OtsNumber();
	OtsNumber			snuSoglia74ter = new OtsNumber();
	OtsNumber			snuSogliaSSN = new OtsNumber();
	OtsNumber			snuSogliaCorrispettivi = new OtsNumber();
	OtsNumber			snuTrimestre = new OtsNumber();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	OtsButton 			btnGenera = new OtsButton();
	OtsButton 			btnCorreggi = new OtsButton();
	TableData 			grdComunicazioni = new TableData();
	TableData 			grdCodiciIva = new TableData();

	public fComunicazioniIva(fMain parent) {
		super(parent);
		boLogic = new boComunicazioniIva(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Resource indexes are not contiguous here, so match each one to its entry in the resource
	 * table rather than inferring it from its position in this list.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblAnno.setText(boLogic.getResource(2));
		lblNumero.setText(boLogic.getResource(3));
		lblSogliaImporto.setText(boLogic.getResource(4));
		lblSoglia74ter.setText(boLogic.getResource(5));
		lblSogliaSSN.setText(boLogic.getResource(6));
		lblSogliaCorrispettivi.setText(boLogic.getResource(7));
		lblTrimestre.setText(boLogic.getResource(8));
		lblCodiciIva.setText(boLogic.getResource(12));
		btnGenera.setText(boLogic.getResource(13));
		btnCorreggi.setText(boLogic.getResource(15));
		btnAnnulla.setText(boLogic.getResource(16));
		btnSalva.setText(boLogic.getResource(17));
		btnNuovo.setText(boLogic.getResource(18));
		btnElimina.setText(boLogic.getResource(19));
		btnUscita.setText(boLogic.getResource(20));
	}

	/**
	 * Every control placed this way is 20 high; only the two grids, which need taller bounds, are
	 * set directly.
	 */
	private void place(java.awt.Component c, int x, int y, int w) {
		c.setBounds(new Rectangle(x, y, w, 20));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		place(lblAnno, 20, 80, 150);
		place(stxAnno, 180, 80, 60);
		place(lblNumero, 300, 80, 160);
		place(snuNumero, 470, 80, 60);
		place(lblSogliaImporto, 20, 105, 150);
		place(snuSogliaImporto, 180, 105, 100);
		place(lblSoglia74ter, 300, 105, 160);
		place(snuSoglia74ter, 470, 105, 100);
		place(lblSogliaSSN, 20, 130, 150);
		place(snuSogliaSSN, 180, 130, 100);
		place(lblSogliaCorrispettivi, 300, 130, 160);
		place(snuSogliaCorrispettivi, 470, 130, 100);

		place(btnAnnulla, 20, 160, 100);
		place(btnSalva, 345, 160, 100);
		place(btnNuovo, 670, 160, 100);

		// The grid is added through its sp component and is 150 high, so it fills the space
		// between the upper buttons at y 160 and the quarter row at y 350.
		grdComunicazioni.SetBounds(new Rectangle(20, 190, 750, 150));
		this.add(grdComunicazioni.sp, null);

		place(lblTrimestre, 20, 350, 150);
		place(snuTrimestre, 180, 350, 40);
		place(btnGenera, 240, 350, 200);

		// The label spans 500 across above the lower grid, which runs from y 405 to 535. That
		// leaves the bottom row at y 555 for the correct, exit and delete buttons.
		place(lblCodiciIva, 20, 380, 500);
		grdCodiciIva.SetBounds(new Rectangle(20, 405, 750, 130));
		this.add(grdCodiciIva.sp, null);

		place(btnCorreggi, 20, 555, 200);
		place(btnUscita, 345, 555, 100);
		place(btnElimina, 670, 555, 100);

		// The positions set above hold only because the layout manager is removed; the panel is
		// then sized to 800 by 600.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate(){
		boLogic.eng.Activate();
	}

	/** Back on top of the stack (from fCodiciIVA): the engine's AfterReactivate reloads the codes. */
	public void Reactivate(){
		boLogic.eng.Reactivate();
	}
}
