/*
 * Lays out, at fixed pixel positions, a code and description editor above a grid, with Cancel,
 * Save and New between them and Exit and Delete below. boDescrizioniFattura is created with this
 * panel before jbInit, receives either the completion call or the exception, and provides every
 * caption. Activate forwards to its eng member.
 */
package forms;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Invoice descriptions: a code and the text printed on the invoice, above the grid; laid out and
 * labelled like fEstrattiConto.
 */
public class fDescrizioniFattura extends OtsPanel {
	private static final long serialVersionUID = -1209574936154017720L;
	boDescrizioniFattura boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblCodice = new OtsLabel();
	OtsLabel			lblDescrizione = new OtsLabel();
	OtsCode 			scoCodice = new OtsCode();
	OtsText				stxDescrizione = new OtsText();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	TableData 			grdDescrizioniFattura = new TableData();

	public fDescrizioniFattura(fMain parent) {
		super(parent);
		boLogic = new boDescrizioniFattura(this);
		try {
			jbInit();
			// Runs only after jbInit has added every control; an exception from jbInit goes to
			// InitializeComponentsException instead.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		// Captions come from indices 2, 3, 4, 5, 6, 8, 11 and 12; the title is 6, not 1, and 1, 7,
		// 9 and 10 are not read here.
		lblDescrizione.setText(boLogic.getResource(2));
		btnSalva.setText(boLogic.getResource(3));
		btnNuovo.setText(boLogic.getResource(4));
		lblCodice.setText(boLogic.getResource(5));
		titleBar.setTitolo(boLogic.getResource(6));
		btnAnnulla.setText(boLogic.getResource(8));
		btnElimina.setText(boLogic.getResource(11));
		btnUscita.setText(boLogic.getResource(12));
	}

	private void jbInit() throws Exception {
		lblCodice.setBounds(new Rectangle(20, 80, 95, 20));
		this.add(lblCodice, null);
		// The code field is 55 wide; the description spans 110..770, the same right edge as the
		// grid.
		scoCodice.setBounds(new Rectangle(110, 80, 55, 20));
		this.add(scoCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 105, 95, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(110, 105, 660, 20));
		this.add(stxDescrizione, null);

		// The middle row at y 170 puts Cancel, Save and New at x 20, 345 and 670, aligned with the
		// grid's left edge, centre and right edge.
		btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(345, 170, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
		this.add(btnNuovo, null);

		// The grid spans y 200..530, 20 pixels above the bottom row at 550, and enters the panel
		// through its sp member.
		grdDescrizioniFattura.SetBounds(new Rectangle(20, 200, 750, 330));
		this.add(grdDescrizioniFattura.sp, null);

		btnUscita.setBounds(new Rectangle(345, 550, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnElimina, null);

		// All bounds above are absolute and hold only with this null layout.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate(){
		// Activation is forwarded to boLogic.eng.
		boLogic.eng.Activate();
	}
}
