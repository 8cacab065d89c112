/*
 * Lays out the data-capture panel and leaves all behaviour to a boCatturaDati object. It has
 * read-only pratica and customer fields, a supplier combo with a small button beside it, and an
 * exit button. The constructor creates boLogic, builds the controls and reports the result to it.
 * applyResources and Activate both go through boLogic.
 */
package forms;

import combo.OtsCombo;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

/**
 * Cattura dati: the pratica and customer it works for and the supplier combo.
 */
public class fCatturaDati extends OtsPanel {
	private static final long serialVersionUID = 6047283017538329121L;
	boCatturaDati boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblPratica = new OtsLabel();
	OtsText				stxPratica = new OtsText();
	OtsLabel			lblCliente = new OtsLabel();
	OtsText				stxCliente = new OtsText();
	OtsLabel			lblFornitore = new OtsLabel();
	OtsCombo			cmbFornitore = new OtsCombo();
	OtsButton			btnNuovoFornitore = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fCatturaDati(fMain parent) {
		super(parent);
		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boCatturaDati(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblPratica.setText(boLogic.getResource(2));
		lblCliente.setText(boLogic.getResource(3));
		lblFornitore.setText(boLogic.getResource(4));
		btnNuovoFornitore.setText(boLogic.getResource(5));
		btnUscita.setText(boLogic.getResource(6));
	}

	private void jbInit() throws Exception {
		lblPratica.setBounds(new Rectangle(20, 90, 95, 20));
		this.add(lblPratica, null);
		stxPratica.setBounds(new Rectangle(120, 90, 100, 20));
		// These fields are display only; the user cannot edit the pratica or the customer here.
		stxPratica.setEditable(false);
		this.add(stxPratica, null);
		lblCliente.setBounds(new Rectangle(240, 90, 95, 20));
		this.add(lblCliente, null);
		stxCliente.setBounds(new Rectangle(340, 90, 100, 20));
		stxCliente.setEditable(false);
		this.add(stxCliente, null);
		lblFornitore.setBounds(new Rectangle(20, 120, 95, 20));
		this.add(lblFornitore, null);
		// The combo spans x 120 to 740, leaving x 750 for the 20 px new-supplier button.
		cmbFornitore.setBounds(new Rectangle(120, 120, 620, 20));
		this.add(cmbFornitore, null);
		btnNuovoFornitore.setBounds(new Rectangle(750, 120, 20, 20));
		this.add(btnNuovoFornitore, null);
		// Only Uscita is in the bottom row, centred at x 345.
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		// With the null layout, the Rectangles set above are the final positions.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate(){
		this.boLogic.eng.Activate();
	}
}
