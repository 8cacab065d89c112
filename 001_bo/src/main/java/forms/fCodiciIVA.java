/*
 * Lays out the VAT code maintenance screen on a fixed 800 by 600 panel and hands all behaviour to
 * a boCodiciIVA object created in the constructor. The constructor builds the logic object first,
 * then places every control in jbInit, then calls InitializeComponentsTerminated. If either step
 * throws, the exception goes to InitializeComponentsException instead. Control texts are set in
 * applyResources, which looks up each one by a numeric resource index through boLogic, and
 * Activate forwards to the engine held by boLogic. The editing fields and the five territory radio
 * buttons sit above the grid, and the grid's action buttons sit below it.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsRadioButton;
import controls.OtsText;

import java.awt.Rectangle;

import javax.swing.ButtonGroup;

import table.TableData;

/**
 * VAT codes: code, description, rate, non-deductible share, nature, flags, and the territory
 * (Italy, EU, outside the EU, mixed) chosen with five radio buttons, above the grid.
 */
public class fCodiciIVA extends OtsPanel {
	private static final long serialVersionUID = 2846130711093824365L;
	/**
	 * Created with this panel as its argument before jbInit runs, so it already exists for every
	 * later call in this class.
	 */
	boCodiciIVA boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblCodice = new OtsLabel();
	OtsLabel			lblDescrizione = new OtsLabel();
	OtsLabel			lblAliquota = new OtsLabel();
	OtsLabel			lblIndeducibilita = new OtsLabel();
	OtsLabel			lblNatura = new OtsLabel();
	OtsLabel			lblCee = new OtsLabel();
	OtsText				stxCodice = new OtsText();
	OtsText				stxDescrizione = new OtsText();
	OtsNumber			snuAliquota = new OtsNumber();
	OtsNumber			snuIndeducibilita = new OtsNumber();
	ComboData			cmbNatura = new ComboData();
	OtsCheckBox			chkRitenuta = new OtsCheckBox();
	OtsCheckBox			chkCassaNazPrev = new OtsCheckBox();
	OtsCheckBox			chkIndiceIva74 = new OtsCheckBox();
	OtsCheckBox			chkBollo = new OtsCheckBox();
	OtsRadioButton		chkceeItalia = new OtsRadioButton();
	OtsRadioButton		chkceeInternoCee = new OtsRadioButton();
	OtsRadioButton		chkceeEsternoCee = new OtsRadioButton();
	OtsRadioButton		chkceeMistoCee = new OtsRadioButton();
	OtsRadioButton		chkceeMistoFuoriCee = new OtsRadioButton();
	ButtonGroup			grpCee = new ButtonGroup();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnExcel = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	TableData 			grdCodiciIva = new TableData();

	public fCodiciIVA(fMain parent) {
		super(parent);
		boLogic = new boCodiciIVA(this);
		try {
			jbInit();
			// Runs only if jbInit finished without throwing; otherwise control jumps to the catch
			// below and this step is skipped.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Resource indexes do not follow the field order: index 1 labels the nature field and index 2
	 * the title. A change must keep each index paired with the control it labels.
	 */
	public void applyResources() {
		lblNatura.setText(boLogic.getResource(1));
		titleBar.setTitolo(boLogic.getResource(2));
		btnAnnulla.setText(boLogic.getResource(3));
		btnSalva.setText(boLogic.getResource(4));
		btnNuovo.setText(boLogic.getResource(5));
		btnElimina.setText(boLogic.getResource(6));
		lblCodice.setText(boLogic.getResource(7));
		lblDescrizione.setText(boLogic.getResource(8));
		lblAliquota.setText(boLogic.getResource(9));
		lblIndeducibilita.setText(boLogic.getResource(10));
		chkIndiceIva74.setText(boLogic.getResource(11));
		btnUscita.setText(boLogic.getResource(12));
		btnExcel.setText(boLogic.getResource(13));
		chkRitenuta.setText(boLogic.getResource(14));
		chkCassaNazPrev.setText(boLogic.getResource(15));
		chkceeItalia.setText(boLogic.getResource(16));
		chkceeInternoCee.setText(boLogic.getResource(17));
		chkceeEsternoCee.setText(boLogic.getResource(18));
		chkceeMistoCee.setText(boLogic.getResource(19));
		chkBollo.setText(boLogic.getResource(20));
		chkceeMistoFuoriCee.setText(boLogic.getResource(21));
		lblCee.setText(boLogic.getResource(22));
	}

	private void jbInit() throws Exception {
		lblCodice.setBounds(new Rectangle(20, 80, 95, 20));
		this.add(lblCodice, null);
		stxCodice.setBounds(new Rectangle(120, 80, 100, 20));
		this.add(stxCodice, null);
		lblDescrizione.setBounds(new Rectangle(240, 80, 90, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(330, 80, 440, 20));
		this.add(stxDescrizione, null);

		lblAliquota.setBounds(new Rectangle(20, 105, 95, 20));
		this.add(lblAliquota, null);
		snuAliquota.setBounds(new Rectangle(120, 105, 100, 20));
		this.add(snuAliquota, null);
		lblIndeducibilita.setBounds(new Rectangle(240, 105, 110, 20));
		this.add(lblIndeducibilita, null);
		snuIndeducibilita.setBounds(new Rectangle(350, 105, 80, 20));
		this.add(snuIndeducibilita, null);
		lblNatura.setBounds(new Rectangle(450, 105, 60, 20));
		this.add(lblNatura, null);
		cmbNatura.setBounds(new Rectangle(510, 105, 260, 20));
		this.add(cmbNatura, null);

		chkRitenuta.setBounds(new Rectangle(120, 130, 150, 20));
		this.add(chkRitenuta, null);
		chkCassaNazPrev.setBounds(new Rectangle(270, 130, 200, 20));
		this.add(chkCassaNazPrev, null);
		chkIndiceIva74.setBounds(new Rectangle(470, 130, 160, 20));
		this.add(chkIndiceIva74, null);
		chkBollo.setBounds(new Rectangle(630, 130, 140, 20));
		this.add(chkBollo, null);

		// The five territory buttons form one group, so exactly one is selected.
		lblCee.setBounds(new Rectangle(20, 155, 95, 20));
		this.add(lblCee, null);
		// The two arrays are parallel, so position i of x is the left edge of button i, and
		// reordering one array without the other moves the buttons. Only the button at index 4 is
		// 150 wide and the others are 110. For example, index 2 starts at x 340 and spans to 450,
		// while index 4 spans 560 to 710.
		OtsRadioButton cee[] = { chkceeItalia, chkceeInternoCee, chkceeEsternoCee, chkceeMistoCee, chkceeMistoFuoriCee };
		int x[] = { 120, 230, 340, 450, 560 };
		for (int i = 0; i < cee.length; i++) {
			cee[i].setBounds(new Rectangle(x[i], 155, i == 4 ? 150 : 110, 20));
			grpCee.add(cee[i]);
			this.add(cee[i], null);
		}

		btnAnnulla.setBounds(new Rectangle(20, 185, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(345, 185, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 185, 100, 20));
		this.add(btnNuovo, null);

		grdCodiciIva.SetBounds(new Rectangle(20, 215, 750, 320));
		// Only the grid's sp component goes onto the panel; the TableData itself is not added, so
		// its bounds are set through its own SetBounds.
		this.add(grdCodiciIva.sp, null);

		btnExcel.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnExcel, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina, null);

		// Removing the layout manager is what lets the setBounds calls above fix each control's
		// position. It can come after the adds because positions are only applied when the panel
		// is laid out.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate(){
		// Delegates to the engine reached through boLogic; nothing else happens here.
		boLogic.eng.Activate();
	}
}
