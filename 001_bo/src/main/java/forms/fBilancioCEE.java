/*
 * Lays out the panel for CEE balance-sheet entries and leaves all behaviour to a boBilancioCEE
 * object. It shows a code and description pair, edit buttons and a grid. The constructor creates
 * boLogic, builds the controls in jbInit and reports the outcome to boLogic. applyResources takes
 * captions from boLogic.getResource, and Activate forwards to boLogic.eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Voci del bilancio CEE: codice (nella maschera **-**-*****) e descrizione, con la griglia delle
 * voci.
 */
public class fBilancioCEE extends OtsPanel {
	private static final long serialVersionUID = 1527700391846612013L;
	boBilancioCEE boLogic;

	OtsHeader	titleBar = new OtsHeader();
	OtsLabel	lblCodice = new OtsLabel();
	OtsLabel	lblDescrizione = new OtsLabel();
	OtsText		txtCodice = new OtsText();
	OtsText		txtDescrizione = new OtsText();
	OtsButton	btnAnnulla = new OtsButton();
	OtsButton	btnSalva = new OtsButton();
	OtsButton	btnNuovo = new OtsButton();
	OtsButton	btnElimina = new OtsButton();
	OtsButton	btnUscita = new OtsButton();
	TableData	grdBilancioCEE = new TableData();

	/**
	 * boLogic is created before jbInit so the catch can hand it the exception.
	 * InitializeComponentsTerminated is reached only if jbInit did not throw.
	 */
	public fBilancioCEE(fMain parent) {
		super(parent);
		boLogic = new boBilancioCEE(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * lblDescrizione takes id 2 and lblCodice takes 3, although the code row is drawn above the
	 * description.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblDescrizione.setText(boLogic.getResource(2));
		lblCodice.setText(boLogic.getResource(3));
		btnAnnulla.setText(boLogic.getResource(4));
		btnSalva.setText(boLogic.getResource(5));
		btnNuovo.setText(boLogic.getResource(6));
		btnElimina.setText(boLogic.getResource(7));
		btnUscita.setText(boLogic.getResource(8));
	}

	private void jbInit() throws Exception {
		// Null layout is set first, so every control keeps the Rectangle given below.
		this.setLayout(null);
		lblCodice.setBounds(new Rectangle(20, 90, 90, 20));
		this.add(lblCodice, null);
		txtCodice.setBounds(new Rectangle(110, 90, 120, 20));
		this.add(txtCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 120, 90, 20));
		this.add(lblDescrizione, null);
		txtDescrizione.setBounds(new Rectangle(110, 120, 660, 20));
		this.add(txtDescrizione, null);
		btnAnnulla.setBounds(new Rectangle(20, 150, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(345, 150, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 150, 100, 20));
		this.add(btnNuovo, null);
		// The grid takes y 180 to 535, between the edit buttons and the bottom row. That bottom
		// row holds only Uscita and Elimina.
		grdBilancioCEE.SetBounds(new Rectangle(20, 180, 750, 355));
		this.add(grdBilancioCEE.sp, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina, null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
