/*
 * Lays out the chart-of-accounts panel with fixed pixel positions. Edit fields for mastro, conto,
 * sottoconto, description and the two CEE combos go on the left, the balance-section and
 * account-type radio buttons on the right, then come a search row and the accounts grid. The
 * constructor creates boPianoConti before calling jbInit, reports either success or the thrown
 * exception to it, and relies on it for every caption in applyResources. Most components go
 * through the private four-argument add, which fixes their height at 20 pixels.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsRadioButton;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Piano dei conti: mastro, conto e sottoconto con descrizione, sezione di bilancio, tipo del conto
 * (standard, cliente o fornitore) e voci CEE; sotto, la ricerca per mastro, conto e descrizione e
 * la griglia dei conti.
 */
public class fPianoConti extends OtsPanel {
	private static final long serialVersionUID = 2457601482519336621L;
	boPianoConti boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsLabel		lblMastro = new OtsLabel();
	OtsLabel		lblConto = new OtsLabel();
	OtsLabel		lblSottoconto = new OtsLabel();
	OtsLabel		lblDescrizione = new OtsLabel();
	OtsLabel		lblSezioneBilancio = new OtsLabel();
	OtsLabel		lblTipoConto = new OtsLabel();
	OtsLabel		lblDareCEE = new OtsLabel();
	OtsLabel		lblAvereCEE = new OtsLabel();
	OtsLabel		lblSelMastro = new OtsLabel();
	OtsLabel		lblSelConto = new OtsLabel();
	OtsLabel		lblSelDescrizione = new OtsLabel();
	OtsText			stxMastro = new OtsText();
	ComboData		cmbMastro = new ComboData();
	OtsText			stxConto = new OtsText();
	ComboData		cmbConto = new ComboData();
	OtsText			stxSottoconto = new OtsText();
	OtsText			stxDescrizione = new OtsText();
	ComboData		cmbSottocontoDareCEE = new ComboData();
	ComboData		cmbSottocontoAvereCEE = new ComboData();
	OtsRadioButton	optStatoPatrimoniale = new OtsRadioButton();
	OtsRadioButton	optContoEconomico = new OtsRadioButton();
	OtsRadioButton	optStandard = new OtsRadioButton();
	OtsRadioButton	optClienteContabile = new OtsRadioButton();
	OtsRadioButton	optClienteAgenzia = new OtsRadioButton();
	OtsRadioButton	optFornitoreContabile = new OtsRadioButton();
	OtsRadioButton	optFornitoreAgenzia = new OtsRadioButton();
	ComboData		cmbSelMastro = new ComboData();
	ComboData		cmbSelConto = new ComboData();
	OtsText			stxSelDescrizione = new OtsText();
	OtsButton		btnSearch = new OtsButton();
	OtsButton		btnAnnulla = new OtsButton();
	OtsButton		btnSalva = new OtsButton();
	OtsButton		btnNuovo = new OtsButton();
	OtsButton		btnElimina = new OtsButton();
	OtsButton		btnUscita = new OtsButton();
	OtsButton		btnStampa = new OtsButton();
	TableData		grdPianoConti = new TableData();

	public fPianoConti(fMain parent) {
		super(parent);
		boLogic = new boPianoConti(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Resources 8, 9 and 11 serve twice, for the edit labels and for the search labels, so
	 * changing one text changes both.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		btnAnnulla.setText(boLogic.getResource(2));
		btnSalva.setText(boLogic.getResource(3));
		btnNuovo.setText(boLogic.getResource(4));
		btnElimina.setText(boLogic.getResource(5));
		btnUscita.setText(boLogic.getResource(6));
		btnStampa.setText(boLogic.getResource(7));
		lblMastro.setText(boLogic.getResource(8));
		lblConto.setText(boLogic.getResource(9));
		lblSottoconto.setText(boLogic.getResource(10));
		lblDescrizione.setText(boLogic.getResource(11));
		btnSearch.setText(boLogic.getResource(12));
		optStatoPatrimoniale.setText(boLogic.getResource(13));
		optContoEconomico.setText(boLogic.getResource(14));
		optStandard.setText(boLogic.getResource(15));
		optClienteContabile.setText(boLogic.getResource(16));
		optClienteAgenzia.setText(boLogic.getResource(17));
		optFornitoreContabile.setText(boLogic.getResource(18));
		optFornitoreAgenzia.setText(boLogic.getResource(19));
		lblDareCEE.setText(boLogic.getResource(20));
		lblAvereCEE.setText(boLogic.getResource(21));
		lblSezioneBilancio.setText(boLogic.getResource(22));
		lblTipoConto.setText(boLogic.getResource(23));
		lblSelMastro.setText(boLogic.getResource(8));
		lblSelConto.setText(boLogic.getResource(9));
		lblSelDescrizione.setText(boLogic.getResource(11));
	}

	private void jbInit() throws Exception {
		// The null layout is set before any add, so each bound given below is kept as is.
		this.setLayout(null);
		// Left column: labels at x 20 and 90 wide, fields from x 110, rows 25 pixels apart from y
		// 60 to 185.
		add(lblMastro, 20, 60, 90);
		add(stxMastro, 110, 60, 40);
		add(cmbMastro, 155, 60, 300);
		add(lblConto, 20, 85, 90);
		add(stxConto, 110, 85, 40);
		add(cmbConto, 155, 85, 300);
		add(lblSottoconto, 20, 110, 90);
		add(stxSottoconto, 110, 110, 60);
		add(lblDescrizione, 20, 135, 90);
		add(stxDescrizione, 110, 135, 345);
		add(lblDareCEE, 20, 160, 90);
		add(cmbSottocontoDareCEE, 110, 160, 345);
		add(lblAvereCEE, 20, 185, 90);
		add(cmbSottocontoAvereCEE, 110, 185, 345);

		// The right column starts at x 480; paired options are 145 wide at 480 and 625, so each
		// pair ends at x 770 like the grid.
		add(lblSezioneBilancio, 480, 60, 290);
		add(optStatoPatrimoniale, 480, 80, 145);
		add(optContoEconomico, 625, 80, 145);
		add(lblTipoConto, 480, 105, 290);
		add(optStandard, 480, 125, 145);
		add(optClienteContabile, 480, 145, 145);
		add(optClienteAgenzia, 625, 145, 145);
		add(optFornitoreContabile, 480, 165, 145);
		add(optFornitoreAgenzia, 625, 165, 145);

		// Edit buttons at y 215 sit left, centre and right, at x 20, 345 and 670, each 100 wide.
		add(btnAnnulla, 20, 215, 100);
		add(btnSalva, 345, 215, 100);
		add(btnNuovo, 670, 215, 100);

		// Search row at y 250: the mastro and conto combos, a description text and btnSearch
		// ending at x 770.
		add(lblSelMastro, 20, 250, 50);
		add(cmbSelMastro, 70, 250, 180);
		add(lblSelConto, 260, 250, 50);
		add(cmbSelConto, 310, 250, 180);
		add(lblSelDescrizione, 500, 250, 75);
		add(stxSelDescrizione, 575, 250, 110);
		add(btnSearch, 690, 250, 80);

		// The grid runs from y 280 to 540, leaving the 555 row to the print, exit and delete
		// buttons.
		grdPianoConti.SetBounds(new Rectangle(20, 280, 750, 260));
		this.add(grdPianoConti.sp, null);

		add(btnStampa, 20, 555, 100);
		add(btnUscita, 345, 555, 100);
		add(btnElimina, 670, 555, 100);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// Added last, so it comes after every other component in the panel's order and is painted
		// beneath anything overlapping it.
		this.add(titleBar, null);
	}

	/**
	 * Overloads add by arity: with three ints it never clashes with Container.add(Component, int),
	 * and the inner call with null resolves to add(Component, Object).
	 */
	private void add(java.awt.Component c, int x, int y, int w) {
		c.setBounds(new Rectangle(x, y, w, 20));
		this.add(c, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
