/*
 * Builds a small panel with a client combo, a recalculate button beside it and an exit button at
 * the bottom. The constructor creates boRicalcoloPratiche before jbInit, so both the completion
 * call and the exception handler have a logic object. Captions come from resource strings 1 to 4,
 * and Activate passes activation to the logic's engine.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;

import java.awt.Rectangle;

/**
 * Ricalcolo pratiche: il cliente da ricalcolare e il pulsante che chiede il ricalcolo al server
 * per l'anno in uso.
 */
public class fRicalcoloPratiche extends OtsPanel {
	private static final long serialVersionUID = 5761057610576105761L;
	boRicalcoloPratiche boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsLabel		lblCliente = new OtsLabel();
	ComboData		cmbCliente = new ComboData();
	OtsButton		btnRicalcola = new OtsButton();
	OtsButton		btnUscita = new OtsButton();

	public fRicalcoloPratiche(fMain parent) {
		super(parent);
		boLogic = new boRicalcoloPratiche(this);
		try {
			jbInit();
			// Runs only when jbInit finished without throwing.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblCliente.setText(boLogic.getResource(2));
		btnRicalcola.setText(boLogic.getResource(3));
		btnUscita.setText(boLogic.getResource(4));
	}

	private void jbInit() throws Exception {
		lblCliente.setBounds(new Rectangle(20, 90, 95, 20));
		this.add(lblCliente, null);
		cmbCliente.setBounds(new Rectangle(120, 90, 400, 20));
		this.add(cmbCliente, null);
		btnRicalcola.setBounds(new Rectangle(540, 90, 130, 20));
		this.add(btnRicalcola, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		// The rectangles set above are kept only under this null layout.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		this.boLogic.eng.Activate();
	}
}
