/*
 * Builds the input panel for printing progressive VAT totals. It has a year field, a branch combo,
 * and print and exit buttons, each placed at fixed pixel positions. The constructor creates
 * boStampaProgressiviIVA on this panel, lays out the controls, then tells that object that setup
 * finished. If layout throws, the exception goes to that object's exception handler instead.
 * applyResources and Activate both forward to that object.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;

import java.awt.Rectangle;

/**
 * Stampa dei progressivi IVA: anno e filiale (o tutte), poi Stampa.
 */
public class fStampaProgressiviIVA extends OtsPanel {
	private static final long serialVersionUID = 5307720913350218861L;
	boStampaProgressiviIVA boLogic;

	OtsHeader	titleBar = new OtsHeader();
	OtsLabel	lblAnno = new OtsLabel();
	OtsLabel	lblFiliale = new OtsLabel();
	OtsNumber	snuAnno = new OtsNumber();
	ComboData	cmbFiliale = new ComboData();
	OtsButton	btnStampa = new OtsButton();
	OtsButton	btnUscita = new OtsButton();

	public fStampaProgressiviIVA(fMain parent) {
		super(parent);
		// Assigned before jbInit so that boLogic is already set when setup ends or fails, and
		// either outcome can be reported to it.
		boLogic = new boStampaProgressiviIVA(this);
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
		lblAnno.setText(boLogic.getResource(2));
		lblFiliale.setText(boLogic.getResource(3));
		btnStampa.setText(boLogic.getResource(4));
		btnUscita.setText(boLogic.getResource(5));
	}

	private void jbInit() throws Exception {
		// With no layout manager the bounds below are used as given; the year field starts at x
		// 110, right after the 90-wide label that starts at x 20.
		this.setLayout(null);
		lblAnno.setBounds(new Rectangle(20, 90, 90, 20));
		this.add(lblAnno, null);
		snuAnno.setBounds(new Rectangle(110, 90, 60, 20));
		this.add(snuAnno, null);
		lblFiliale.setBounds(new Rectangle(20, 120, 90, 20));
		this.add(lblFiliale, null);
		cmbFiliale.setBounds(new Rectangle(110, 120, 300, 20));
		this.add(cmbFiliale, null);
		btnStampa.setBounds(new Rectangle(110, 160, 100, 20));
		this.add(btnStampa, null);
		btnUscita.setBounds(new Rectangle(310, 160, 100, 20));
		this.add(btnUscita, null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		// Activation is handed to the logic object's eng member; this panel does nothing else
		// here.
		boLogic.eng.Activate();
	}
}
