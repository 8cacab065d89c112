/*
 * Builds the coach-optional maintenance panel on an 800x600 panel with no layout manager. It has
 * code and description fields, cancel, save and new buttons above a grid, and exit and delete
 * below it. The constructor creates boOptional before jbInit, then lets it finish initialisation
 * or handle the exception. Captions come from resources 1-8.
 */
package forms;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Coach optionals (fittings): a code and a description above the grid.
 */
public class fOptional extends OtsPanel {
	private static final long serialVersionUID = 5020398611754982213L;
	boOptional boLogic;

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
	TableData 			grdAllestimento = new TableData();

	public fOptional(fMain parent) {
		super(parent);
		boLogic = new boOptional(this);
		try {
			jbInit();
			// Reached only when jbInit has finished; otherwise the exception goes to
			// InitializeComponentsException.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblCodice.setText(boLogic.getResource(2));
		lblDescrizione.setText(boLogic.getResource(3));
		btnAnnulla.setText(boLogic.getResource(4));
		btnSalva.setText(boLogic.getResource(5));
		btnNuovo.setText(boLogic.getResource(6));
		btnElimina.setText(boLogic.getResource(7));
		btnUscita.setText(boLogic.getResource(8));
	}

	private void jbInit() throws Exception {
		lblCodice.setBounds(new Rectangle(20, 80, 95, 20));
		this.add(lblCodice, null);
		scoCodice.setBounds(new Rectangle(110, 80, 70, 20));
		this.add(scoCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 105, 95, 20));
		this.add(lblDescrizione, null);
		// The description runs from x 110 to 770, the same right edge as the grid (20 + 750) and
		// the new and delete buttons (670 + 100).
		stxDescrizione.setBounds(new Rectangle(110, 105, 660, 20));
		this.add(stxDescrizione, null);

		btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(345, 170, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
		this.add(btnNuovo, null);

		// Added through its sp member; the range y 200-530 leaves 20 pixels above the bottom
		// buttons at 550.
		grdAllestimento.SetBounds(new Rectangle(20, 200, 750, 330));
		this.add(grdAllestimento.sp, null);

		btnUscita.setBounds(new Rectangle(345, 550, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnElimina, null);

		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Relies on the constructor having created boLogic, whose engine it activates.
	 */
	public void Activate(){
		boLogic.eng.Activate();
	}
}
