/*
 * Lays out the account-search panel and leaves all behaviour to a boCercaConto object. It has a
 * starting account field, then customer, supplier and generic account combos, each with a small
 * new button, and Annulla and Salva at the bottom. boLogic is created before jbInit so it can
 * receive either the end of initialisation or the exception. applyResources and Activate also go
 * through boLogic.
 */
package forms;

import combo.OtsCombo;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

/**
 * Scelta di un conto: il conto di partenza, poi tre combo che si escludono (clienti, fornitori,
 * altri conti), ognuna con il suo pulsante di nuovo.
 */
public class fCercaConto extends OtsPanel {
	private static final long serialVersionUID = -2170458337114694283L;
	boCercaConto boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblContoBase = new OtsLabel();
	OtsText				txtContoBase = new OtsText();
	OtsLabel			lblCliente = new OtsLabel();
	OtsCombo			cmbCliente = new OtsCombo();
	OtsButton			btnNuovoCliente = new OtsButton();
	OtsLabel			lblFornitore = new OtsLabel();
	OtsCombo			cmbFornitore = new OtsCombo();
	OtsButton			btnNuovoFornitore = new OtsButton();
	OtsLabel			lblConto = new OtsLabel();
	OtsCombo			cmbConto = new OtsCombo();
	OtsButton			btnNuovoContoGenerico = new OtsButton();
	OtsButton			btnAnnulla = new OtsButton();
	OtsButton			btnSalva = new OtsButton();

	public fCercaConto(fMain parent) {
		super(parent);
		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boCercaConto(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * All three new buttons share resource 6, so they show the same caption.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblContoBase.setText(boLogic.getResource(2));
		lblCliente.setText(boLogic.getResource(3));
		lblFornitore.setText(boLogic.getResource(4));
		lblConto.setText(boLogic.getResource(5));
		btnNuovoCliente.setText(boLogic.getResource(6));
		btnNuovoFornitore.setText(boLogic.getResource(6));
		btnNuovoContoGenerico.setText(boLogic.getResource(6));
		btnAnnulla.setText(boLogic.getResource(7));
		btnSalva.setText(boLogic.getResource(8));
	}

	private void jbInit() throws Exception {
		// The base account row is at y 90. The three combo rows follow at 130, 160 and 190, 30 px
		// apart, with a wider gap after the base row.
		lblContoBase.setBounds(new Rectangle(20, 90, 95, 20));
		this.add(lblContoBase, null);
		txtContoBase.setBounds(new Rectangle(120, 90, 150, 20));
		this.add(txtContoBase, null);

		lblCliente.setBounds(new Rectangle(20, 130, 95, 20));
		this.add(lblCliente, null);
		// Each combo spans x 120 to 740, and its 20 px square new button sits at x 750.
		cmbCliente.setBounds(new Rectangle(120, 130, 620, 20));
		this.add(cmbCliente, null);
		btnNuovoCliente.setBounds(new Rectangle(750, 130, 20, 20));
		this.add(btnNuovoCliente, null);

		lblFornitore.setBounds(new Rectangle(20, 160, 95, 20));
		this.add(lblFornitore, null);
		cmbFornitore.setBounds(new Rectangle(120, 160, 620, 20));
		this.add(cmbFornitore, null);
		btnNuovoFornitore.setBounds(new Rectangle(750, 160, 20, 20));
		this.add(btnNuovoFornitore, null);

		lblConto.setBounds(new Rectangle(20, 190, 95, 20));
		this.add(lblConto, null);
		cmbConto.setBounds(new Rectangle(120, 190, 620, 20));
		this.add(cmbConto, null);
		btnNuovoContoGenerico.setBounds(new Rectangle(750, 190, 20, 20));
		this.add(btnNuovoContoGenerico, null);

		// Annulla is on the left and Salva on the right at y 555, with no centre button.
		btnAnnulla.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnSalva, null);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Forwards activation to boLogic.eng.
	 */
	public void Activate(){
		this.boLogic.eng.Activate();
	}
}
