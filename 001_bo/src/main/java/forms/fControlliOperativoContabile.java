/*
 * Lays out the operational and accounting checks screen on a fixed 800 by 600 panel, with year and
 * anomaly type lists, three stacked action buttons and an exit button. All behaviour is in a
 * boControlliOperativoContabile object. The constructor creates that object, runs jbInit and then
 * InitializeComponentsTerminated, and passes any exception to InitializeComponentsException.
 * Activate forwards to the engine held by boLogic.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;

import java.awt.Rectangle;

/**
 * Controlli operativo/contabile: anno e tipo di anomalia, i pulsanti delle stampe di controllo e
 * quello che chiede al server di riparare le anomalie.
 */
public class fControlliOperativoContabile extends OtsPanel {
	private static final long serialVersionUID = 5821058210582105821L;
	boControlliOperativoContabile boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsLabel		lblAnno = new OtsLabel();
	ComboData		cmbAnno = new ComboData();
	OtsLabel		lblTipiAnomalie = new OtsLabel();
	ComboData		cmbTipiAnomalie = new ComboData();
	OtsButton		btnCheckCausali = new OtsButton();
	OtsButton		btnCheckOperativoCOntabile = new OtsButton();
	OtsButton		btnRiparaOperativoCOntabile = new OtsButton();
	OtsButton		btnUscita = new OtsButton();

	public fControlliOperativoContabile(fMain parent) {
		super(parent);
		boLogic = new boControlliOperativoContabile(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Each index is fixed to one control; the seven texts are read in order from 1 to 7.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblAnno.setText(boLogic.getResource(2));
		lblTipiAnomalie.setText(boLogic.getResource(3));
		btnCheckCausali.setText(boLogic.getResource(4));
		btnCheckOperativoCOntabile.setText(boLogic.getResource(5));
		btnRiparaOperativoCOntabile.setText(boLogic.getResource(6));
		btnUscita.setText(boLogic.getResource(7));
	}

	private void jbInit() throws Exception {
		lblAnno.setBounds(new Rectangle(20, 90, 95, 20));
		this.add(lblAnno, null);
		cmbAnno.setBounds(new Rectangle(120, 90, 80, 20));
		this.add(cmbAnno, null);
		lblTipiAnomalie.setBounds(new Rectangle(20, 114, 95, 20));
		this.add(lblTipiAnomalie, null);
		cmbTipiAnomalie.setBounds(new Rectangle(120, 114, 400, 20));
		this.add(cmbTipiAnomalie, null);
		// The three action buttons share x 120 and width 250 and step down by 30 each, sitting at
		// y 160, 190 and 220.
		btnCheckCausali.setBounds(new Rectangle(120, 160, 250, 20));
		this.add(btnCheckCausali, null);
		btnCheckOperativoCOntabile.setBounds(new Rectangle(120, 190, 250, 20));
		this.add(btnCheckOperativoCOntabile, null);
		btnRiparaOperativoCOntabile.setBounds(new Rectangle(120, 220, 250, 20));
		this.add(btnRiparaOperativoCOntabile, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		// Without this the bounds above would not fix the positions; the panel is then sized to
		// 800 by 600 and the title bar is added last.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		this.boLogic.eng.Activate();
	}
}
