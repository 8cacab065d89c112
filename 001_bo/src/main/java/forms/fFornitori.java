/*
 * Builds the supplier editor as two full-size 800x600 pages stacked on this panel, plus a row of
 * common buttons, and hands all behaviour to a boFornitori created in the constructor. jbInit
 * places every control through place, groups the invoice-type radio buttons, and hides the
 * accounting page so the main page is the one shown first. The main page holds the supplier's
 * registry data and a contacts editor with its grid; the accounting page holds commission,
 * counter-account, VAT and withholding settings. applyResources fills all texts from boLogic's
 * numbered strings, and Activate forwards to boLogic's eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCF;
import controls.OtsCheckBox;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsPI;
import controls.OtsRadioButton;
import controls.OtsText;

import java.awt.Rectangle;

import javax.swing.ButtonGroup;

import table.TableData;

/**
 * Anagrafica fornitori: two pages on one panel. pnlPrincipale holds the master data and the
 * contacts, pnlDatiContabilita the accounting data; boFornitori shows one at a time.
 */
public class fFornitori extends OtsPanel {
	private static final long serialVersionUID = 3129416522785330651L;
	boFornitori boLogic;

	OtsPanel			pnlPrincipale = new OtsPanel();
	OtsPanel			pnlDatiContabilita = new OtsPanel();
	/**
	 * Each page carries its own header, and applyResources gives both the same title.
	 */
	OtsHeader			titleBar1 = new OtsHeader();
	OtsHeader			titleBar2 = new OtsHeader();

	// Pagina principale
	OtsLabel			lblCodice = new OtsLabel();
	OtsCode				scoCodice = new OtsCode();
	OtsLabel			lblRagioneSociale = new OtsLabel();
	OtsText				stxRagioneSociale = new OtsText();
	ComboData			cmbFornitori = new ComboData();
	OtsLabel			lblIndirizzo = new OtsLabel();
	OtsText				stxIndirizzo = new OtsText();
	OtsLabel			lblCap = new OtsLabel();
	OtsText				stxCap = new OtsText();
	OtsLabel			lblCitta = new OtsLabel();
	OtsText				stxCitta = new OtsText();
	OtsLabel			lblProvincia = new OtsLabel();
	public OtsText		stxProvincia = new OtsText();
	OtsLabel			lblNazione = new OtsLabel();
	ComboData			cmbNazione = new ComboData();
	OtsButton			btnNuovaNaz = new OtsButton();
	OtsLabel			lblPartitaIva = new OtsLabel();
	OtsPI				spiPartitaIva = new OtsPI();
	OtsLabel			lblCodiceFiscale = new OtsLabel();
	OtsCF				scfCodiceFiscale = new OtsCF();
	OtsLabel			lblInternet = new OtsLabel();
	OtsText				stxInternet = new OtsText();
	OtsLabel			lblCondizioniPagamento = new OtsLabel();
	ComboData			cmbCondizioniPagamento = new ComboData();
	OtsButton			btnNuovaCondPag = new OtsButton();
	OtsLabel			lblModalitaPagamento = new OtsLabel();
	ComboData			cmbModalitaPagamento = new ComboData();
	OtsButton			btnNuovaModPag = new OtsButton();
	OtsLabel			lblMastroConto = new OtsLabel();
	ComboData			cmbMastroConto = new ComboData();
	OtsLabel			lblSottoConto = new OtsLabel();
	OtsText				stxSottoConto = new OtsText();
	OtsLabel			lblCodiceContabile = new OtsLabel();
	ComboData			cmbCodiceContabile = new ComboData();
	OtsLabel			lblCodiceOperativo = new OtsLabel();
	OtsText				stxCodiceOperativo = new OtsText();
	OtsCheckBox			chkGroupHeader = new OtsCheckBox();
	OtsCheckBox			chkIvaCommissioni = new OtsCheckBox();
	OtsLabel			lblFattura = new OtsLabel();
	OtsRadioButton		optFattura = new OtsRadioButton();
	OtsRadioButton		optAutoFattura = new OtsRadioButton();
	OtsRadioButton		optEntrambe = new OtsRadioButton();
	/**
	 * Groups the three invoice-type options so that selecting one clears the others; a ButtonGroup
	 * is not a component and is never added to a panel.
	 */
	ButtonGroup			grpFattura = new ButtonGroup();
	OtsButton			btnOverCommission = new OtsButton();
	OtsLabel			lblBanche = new OtsLabel();
	ComboData			cmbBanche = new ComboData();
	OtsButton			btnBanche = new OtsButton();
	OtsLabel			lblCodiceUnivoco = new OtsLabel();
	OtsText				stxCodiceUnivoco = new OtsText();
	OtsLabel			lblIndirizzoPec = new OtsLabel();
	OtsText				stxIndirizzoPec = new OtsText();
	OtsLabel			lblRifAdmin = new OtsLabel();
	OtsText				stxRifAdmin = new OtsText();
	OtsCheckBox			chkPa = new OtsCheckBox();
	OtsCheckBox			contabilizzato = new OtsCheckBox();

	// Contatti
	OtsLabel			lblDescrizione = new OtsLabel();
	OtsText				stxDescrizione = new OtsText();
	OtsLabel			lblContatto = new OtsLabel();
	OtsText				stxContatto = new OtsText();
	OtsLabel			lblTelefono = new OtsLabel();
	OtsText				stxTelefono = new OtsText();
	OtsLabel			lblFax = new OtsLabel();
	OtsText				stxFax = new OtsText();
	OtsLabel			lblEmail = new OtsLabel();
	OtsText				stxEmail = new OtsText();
	OtsText				stxIdContatto = new OtsText();
	OtsButton			btnAnnullaContatto = new OtsButton();
	OtsButton			btnSalvaContatto = new OtsButton();
	OtsButton			btnNuovoContatto = new OtsButton();
	OtsButton			btnEliminaContatto = new OtsButton();
	TableData			grdContatti = new TableData();

	// Dati contabilita'
	OtsLabel			lblCodiceDC = new OtsLabel();
	OtsText				stxCodiceDC = new OtsText();
	OtsLabel			lblRagioneSocialeDC = new OtsLabel();
	OtsText				stxRagioneSocialeDC = new OtsText();
	OtsLabel			lblCommissioniCeeNaz = new OtsLabel();
	OtsNumber			snuCommissioniCeeNaz = new OtsNumber();
	OtsLabel			lblCommissioniInternazExCee = new OtsLabel();
	OtsNumber			snuCommissioniInternazExCee = new OtsNumber();
	OtsLabel			lblCommissioniLMCee = new OtsLabel();
	OtsNumber			snuCommissioniLMCee = new OtsNumber();
	OtsLabel			lblCommissioniLMExCee = new OtsLabel();
	OtsNumber			snuCommissioniLMExCee = new OtsNumber();
	OtsLabel			lblContropartitaRicavi = new OtsLabel();
	OtsText				stxContropartitaRicavi = new OtsText();
	ComboData			cmbContropartitaRicavi = new ComboData();
	OtsButton			btnNuovoRicavi = new OtsButton();
	OtsLabel			lblContropartitaCosti = new OtsLabel();
	OtsText				stxContropartitaCosti = new OtsText();
	ComboData			cmbContropartitaCosti = new ComboData();
	OtsButton			btnNuovoCosti = new OtsButton();
	OtsLabel			lblOverCommission = new OtsLabel();
	ComboData			cmbOverCommission = new ComboData();
	OtsButton			btnNuovoOverCommission = new OtsButton();
	OtsCheckBox			chkReverseCharge = new OtsCheckBox();
	OtsCheckBox			chkServiziGenerali = new OtsCheckBox();
	OtsCheckBox			chkSplitPayment = new OtsCheckBox();
	OtsLabel			lblIVA = new OtsLabel();
	ComboData			cmbIVA = new ComboData();
	OtsLabel			lblRitenutaAcconto = new OtsLabel();
	ComboData			cmbRitenutaAcconto = new ComboData();
	OtsLabel			lblTipoRitenuta = new OtsLabel();
	ComboData			cmbTipoRitenuta = new ComboData();
	OtsLabel			lblCausalePagamentoRitenuta = new OtsLabel();
	OtsText				stxCausalePagamentoRitenuta = new OtsText();
	OtsLabel			lblCassaPrevidenziale = new OtsLabel();
	ComboData			cmbCassaPrevidenziale = new ComboData();
	OtsCheckBox			chkCassaSoggetaRitenuta = new OtsCheckBox();
	OtsLabel			lbltipoCassaPrevidenziale = new OtsLabel();
	ComboData			cmbtipoCassaPrevidenziale = new ComboData();
	OtsLabel			lblivaCassaPrevidenziale = new OtsLabel();
	ComboData			cmbivaCassaPrevidenziale = new ComboData();
	OtsButton			btnUscitaDC = new OtsButton();

	// Pulsanti comuni
	OtsButton			btnAnnulla = new OtsButton();
	OtsButton			btnSalva = new OtsButton();
	OtsButton			btnNuovo = new OtsButton();
	OtsButton			btnElimina = new OtsButton();
	OtsButton			btnUscita = new OtsButton();
	OtsButton			btnDatiContabilita = new OtsButton();

	public fFornitori(fMain parent) {
		super(parent);
		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boFornitori(this);
		try {
			jbInit();
			// Runs only if jbInit finished without an exception.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar1.setTitolo(boLogic.getResource(71));
		titleBar2.setTitolo(boLogic.getResource(71));
		// Indices do not follow screen order: cap, citta and provincia take 77 to 79, partita IVA
		// 75 and codice fiscale 74.
		lblCodice.setText(boLogic.getResource(2));
		lblRagioneSociale.setText(boLogic.getResource(3));
		lblIndirizzo.setText(boLogic.getResource(4));
		lblCap.setText(boLogic.getResource(77));
		lblCitta.setText(boLogic.getResource(78));
		lblProvincia.setText(boLogic.getResource(79));
		lblNazione.setText(boLogic.getResource(5));
		lblPartitaIva.setText(boLogic.getResource(75));
		lblCodiceFiscale.setText(boLogic.getResource(74));
		lblInternet.setText(boLogic.getResource(12));
		lblCondizioniPagamento.setText(boLogic.getResource(6));
		lblModalitaPagamento.setText(boLogic.getResource(7));
		lblMastroConto.setText(boLogic.getResource(8));
		lblSottoConto.setText(boLogic.getResource(9));
		lblCodiceContabile.setText(boLogic.getResource(10));
		chkGroupHeader.setText(boLogic.getResource(11));
		lblCodiceOperativo.setText(boLogic.getResource(13));
		lblFattura.setText(boLogic.getResource(14));
		optFattura.setText(boLogic.getResource(15));
		optAutoFattura.setText(boLogic.getResource(17));
		optEntrambe.setText(boLogic.getResource(18));
		chkIvaCommissioni.setText(boLogic.getResource(19));
		btnOverCommission.setText(boLogic.getResource(20));
		lblBanche.setText(boLogic.getResource(21));
		lblCodiceUnivoco.setText(boLogic.getResource(22));
		lblIndirizzoPec.setText(boLogic.getResource(23));
		// lblRifAdmin takes 25; this method reads no string 24.
		lblRifAdmin.setText(boLogic.getResource(25));
		chkPa.setText(boLogic.getResource(55));
		lblDescrizione.setText(boLogic.getResource(62));
		lblContatto.setText(boLogic.getResource(82));
		lblTelefono.setText(boLogic.getResource(81));
		lblFax.setText(boLogic.getResource(83));
		lblEmail.setText(boLogic.getResource(63));
		// The contact buttons take 26 to 29, the common buttons 30 to 34 and the accounting switch
		// 35.
		btnAnnullaContatto.setText(boLogic.getResource(26));
		btnSalvaContatto.setText(boLogic.getResource(27));
		btnNuovoContatto.setText(boLogic.getResource(28));
		btnEliminaContatto.setText(boLogic.getResource(29));
		btnAnnulla.setText(boLogic.getResource(30));
		btnSalva.setText(boLogic.getResource(31));
		btnNuovo.setText(boLogic.getResource(32));
		btnElimina.setText(boLogic.getResource(33));
		btnUscita.setText(boLogic.getResource(34));
		btnDatiContabilita.setText(boLogic.getResource(35));
		btnUscitaDC.setText(boLogic.getResource(36));
		// The accounting page's code and name labels repeat the main page's strings 2 and 3.
		lblCodiceDC.setText(boLogic.getResource(2));
		lblRagioneSocialeDC.setText(boLogic.getResource(3));
		lblCommissioniCeeNaz.setText(boLogic.getResource(37));
		lblCommissioniInternazExCee.setText(boLogic.getResource(38));
		lblCommissioniLMCee.setText(boLogic.getResource(39));
		// lblCommissioniLMExCee takes 56, outside the 37 to 39 run of the other commission labels.
		lblCommissioniLMExCee.setText(boLogic.getResource(56));
		lblContropartitaRicavi.setText(boLogic.getResource(41));
		lblContropartitaCosti.setText(boLogic.getResource(42));
		lblOverCommission.setText(boLogic.getResource(43));
		chkReverseCharge.setText(boLogic.getResource(44));
		chkServiziGenerali.setText(boLogic.getResource(45));
		chkSplitPayment.setText(boLogic.getResource(46));
		lblIVA.setText(boLogic.getResource(47));
		lblRitenutaAcconto.setText(boLogic.getResource(48));
		lblTipoRitenuta.setText(boLogic.getResource(49));
		lblCausalePagamentoRitenuta.setText(boLogic.getResource(50));
		lblCassaPrevidenziale.setText(boLogic.getResource(51));
		chkCassaSoggetaRitenuta.setText(boLogic.getResource(52));
		lbltipoCassaPrevidenziale.setText(boLogic.getResource(53));
		lblivaCassaPrevidenziale.setText(boLogic.getResource(54));
		// String 57 is fetched once and shared by the seven small "new" buttons placed next to
		// combos.
		String nuovo = boLogic.getResource(57);
		btnNuovaNaz.setText(nuovo);
		btnNuovaCondPag.setText(nuovo);
		btnNuovaModPag.setText(nuovo);
		btnBanche.setText(nuovo);
		btnNuovoRicavi.setText(nuovo);
		btnNuovoCosti.setText(nuovo);
		btnNuovoOverCommission.setText(nuovo);
	}

	/**
	 * Gives c absolute bounds and adds it to p; the bounds are kept because every page, and this
	 * panel, is set to a null layout before it is laid out.
	 */
	private void place(OtsPanel p, java.awt.Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		p.add(c, null);
	}

	private void jbInit() throws Exception {
		OtsPanel p = pnlPrincipale;
		// Main page rows are 24 px apart from y=58, below the header; labels are 95 px wide at x
		// 20 and most first fields start at x 120.
		place(p, lblCodice, 20, 58, 95, 20);
		place(p, scoCodice, 120, 58, 80, 20);
		place(p, lblRagioneSociale, 215, 58, 95, 20);
		// The search combo takes the ragione sociale's place; activateSearch shows one of them.
		place(p, stxRagioneSociale, 315, 58, 455, 20);
		place(p, cmbFornitori, 315, 58, 455, 20);
		place(p, lblIndirizzo, 20, 82, 95, 20);
		place(p, stxIndirizzo, 120, 82, 650, 20);
		place(p, lblCap, 20, 106, 95, 20);
		place(p, stxCap, 120, 106, 60, 20);
		place(p, lblCitta, 200, 106, 50, 20);
		place(p, stxCitta, 255, 106, 280, 20);
		place(p, lblProvincia, 550, 106, 70, 20);
		place(p, stxProvincia, 625, 106, 40, 20);
		place(p, lblNazione, 20, 130, 95, 20);
		place(p, cmbNazione, 120, 130, 250, 20);
		// Each 20x20 "new" button sits 5 px right of its combo: here the combo runs from 120 to
		// 370 and the button starts at 375.
		place(p, btnNuovaNaz, 375, 130, 20, 20);
		place(p, lblPartitaIva, 410, 130, 80, 20);
		place(p, spiPartitaIva, 495, 130, 120, 20);
		place(p, lblCodiceFiscale, 20, 154, 95, 20);
		place(p, scfCodiceFiscale, 120, 154, 160, 20);
		place(p, lblInternet, 300, 154, 70, 20);
		place(p, stxInternet, 375, 154, 395, 20);
		place(p, lblCondizioniPagamento, 20, 178, 95, 20);
		place(p, cmbCondizioniPagamento, 120, 178, 250, 20);
		place(p, btnNuovaCondPag, 375, 178, 20, 20);
		place(p, lblModalitaPagamento, 410, 178, 80, 20);
		place(p, cmbModalitaPagamento, 495, 178, 250, 20);
		place(p, btnNuovaModPag, 750, 178, 20, 20);
		place(p, lblMastroConto, 20, 202, 95, 20);
		place(p, cmbMastroConto, 120, 202, 180, 20);
		place(p, lblSottoConto, 310, 202, 65, 20);
		place(p, stxSottoConto, 375, 202, 60, 20);
		place(p, lblCodiceContabile, 445, 202, 105, 20);
		place(p, cmbCodiceContabile, 555, 202, 215, 20);
		place(p, lblCodiceOperativo, 20, 226, 95, 20);
		place(p, stxCodiceOperativo, 120, 226, 150, 20);
		place(p, chkGroupHeader, 290, 226, 150, 20);
		place(p, chkIvaCommissioni, 450, 226, 320, 20);
		place(p, lblFattura, 20, 250, 95, 20);
		place(p, optFattura, 120, 250, 100, 20);
		place(p, optAutoFattura, 230, 250, 120, 20);
		place(p, optEntrambe, 360, 250, 100, 20);
		// Joining the group places nothing; the three buttons were already positioned above.
		grpFattura.add(optFattura);
		grpFattura.add(optAutoFattura);
		grpFattura.add(optEntrambe);
		place(p, btnOverCommission, 560, 250, 210, 20);
		place(p, lblBanche, 20, 274, 95, 20);
		place(p, cmbBanche, 120, 274, 250, 20);
		place(p, btnBanche, 375, 274, 20, 20);
		place(p, lblCodiceUnivoco, 410, 274, 95, 20);
		place(p, stxCodiceUnivoco, 510, 274, 90, 20);
		place(p, chkPa, 610, 274, 160, 20);
		// Its bounds (x 610 to 770, y 298) lie inside those of stxRifAdmin (495 to 770) on the
		// same row, and it is hidden straight away.
		place(p, contabilizzato, 610, 298, 160, 20);
		contabilizzato.setVisible(false);
		place(p, lblIndirizzoPec, 20, 298, 95, 20);
		place(p, stxIndirizzoPec, 120, 298, 300, 20);
		place(p, lblRifAdmin, 430, 298, 60, 20);
		place(p, stxRifAdmin, 495, 298, 275, 20);

		// Contatti: editor, its buttons, then the grid. The id box stays hidden.
		place(p, lblDescrizione, 20, 330, 95, 20);
		place(p, stxDescrizione, 120, 330, 250, 20);
		place(p, lblContatto, 380, 330, 75, 20);
		place(p, stxContatto, 460, 330, 310, 20);
		place(p, lblTelefono, 20, 354, 95, 20);
		place(p, stxTelefono, 120, 354, 120, 20);
		place(p, lblFax, 250, 354, 45, 20);
		place(p, stxFax, 300, 354, 120, 20);
		place(p, lblEmail, 430, 354, 60, 20);
		place(p, stxEmail, 495, 354, 275, 20);
		// Zero bounds together with setVisible(false) keep the contact id on the page as a value
		// holder that takes no screen space.
		place(p, stxIdContatto, 0, 0, 0, 0);
		stxIdContatto.setVisible(false);
		// The contact buttons sit at x 20, 230, 440 and 650, each 120 wide, so the row ends at
		// 770.
		place(p, btnAnnullaContatto, 20, 378, 120, 20);
		place(p, btnSalvaContatto, 230, 378, 120, 20);
		place(p, btnNuovoContatto, 440, 378, 120, 20);
		place(p, btnEliminaContatto, 650, 378, 120, 20);
		// The grid runs from y 405 to 560, just above the common button row at 570;
		// grdContatti.sp, not the TableData, is the component added.
		grdContatti.SetBounds(new Rectangle(20, 405, 750, 155));
		p.add(grdContatti.sp, null);
		// Added after every field, so this header paints beneath them.
		p.add(titleBar1, null);

		// Dati contabilita'
		p = pnlDatiContabilita;
		place(p, lblCodiceDC, 20, 58, 95, 20);
		place(p, stxCodiceDC, 120, 58, 80, 20);
		// The code is only displayed on this page, never typed into.
		stxCodiceDC.setEditable(false);
		place(p, lblRagioneSocialeDC, 215, 58, 95, 20);
		place(p, stxRagioneSocialeDC, 315, 58, 455, 20);
		// Commission rows put a 200 px label at x 20 and a 255 px label at x 410, so the two
		// number fields end at 325 and 770.
		place(p, lblCommissioniCeeNaz, 20, 90, 200, 20);
		place(p, snuCommissioniCeeNaz, 225, 90, 100, 20);
		place(p, lblCommissioniInternazExCee, 410, 90, 255, 20);
		place(p, snuCommissioniInternazExCee, 670, 90, 100, 20);
		place(p, lblCommissioniLMCee, 20, 114, 200, 20);
		place(p, snuCommissioniLMCee, 225, 114, 100, 20);
		place(p, lblCommissioniLMExCee, 410, 114, 255, 20);
		place(p, snuCommissioniLMExCee, 670, 114, 100, 20);
		place(p, lblContropartitaRicavi, 20, 146, 155, 20);
		// Each counter-account row holds a short text box (180 to 260), a combo (265 to 745) and a
		// "new" button (750 to 770).
		place(p, stxContropartitaRicavi, 180, 146, 80, 20);
		place(p, cmbContropartitaRicavi, 265, 146, 480, 20);
		place(p, btnNuovoRicavi, 750, 146, 20, 20);
		place(p, lblContropartitaCosti, 20, 170, 155, 20);
		place(p, stxContropartitaCosti, 180, 170, 80, 20);
		place(p, cmbContropartitaCosti, 265, 170, 480, 20);
		place(p, btnNuovoCosti, 750, 170, 20, 20);
		place(p, lblOverCommission, 20, 194, 155, 20);
		place(p, cmbOverCommission, 180, 194, 300, 20);
		place(p, btnNuovoOverCommission, 485, 194, 20, 20);
		// The three tax checkboxes share one row, 190 px apart.
		place(p, chkReverseCharge, 20, 226, 180, 20);
		place(p, chkServiziGenerali, 210, 226, 180, 20);
		place(p, chkSplitPayment, 400, 226, 180, 20);
		place(p, lblIVA, 20, 258, 155, 20);
		place(p, cmbIVA, 180, 258, 300, 20);
		place(p, lblRitenutaAcconto, 20, 282, 155, 20);
		place(p, cmbRitenutaAcconto, 180, 282, 300, 20);
		place(p, lblTipoRitenuta, 500, 282, 85, 20);
		place(p, cmbTipoRitenuta, 590, 282, 180, 20);
		place(p, lblCausalePagamentoRitenuta, 20, 306, 155, 20);
		place(p, stxCausalePagamentoRitenuta, 180, 306, 50, 20);
		place(p, lblCassaPrevidenziale, 20, 330, 155, 20);
		place(p, cmbCassaPrevidenziale, 180, 330, 300, 20);
		place(p, chkCassaSoggetaRitenuta, 500, 330, 270, 20);
		place(p, lbltipoCassaPrevidenziale, 20, 354, 155, 20);
		// The cassa type combo runs the full width, from 180 to 770.
		place(p, cmbtipoCassaPrevidenziale, 180, 354, 590, 20);
		place(p, lblivaCassaPrevidenziale, 20, 378, 155, 20);
		place(p, cmbivaCassaPrevidenziale, 180, 378, 300, 20);
		// This exit button shares the y=570 row with the common buttons and spans x 345 to 455,
		// the band where btnNuovo (280 to 390) and btnElimina (410 to 520) sit.
		place(p, btnUscitaDC, 345, 570, 110, 20);
		// Added last, so the accounting header paints beneath this page's controls.
		p.add(titleBar2, null);

		// The common buttons are added before the pages so they paint above them.
		place(this, btnAnnulla, 20, 570, 110, 20);
		place(this, btnSalva, 150, 570, 110, 20);
		place(this, btnNuovo, 280, 570, 110, 20);
		place(this, btnElimina, 410, 570, 110, 20);
		place(this, btnUscita, 540, 570, 110, 20);
		place(this, btnDatiContabilita, 660, 570, 110, 20);
		// Both pages get a null layout and the full 800x600 area, so they overlap exactly;
		// pnlPrincipale, added first, is above pnlDatiContabilita in paint order.
		for (OtsPanel pg : new OtsPanel[] { pnlPrincipale, pnlDatiContabilita }) {
			pg.setLayout(null);
			pg.setBounds(new Rectangle(0, 0, 800, 600));
			this.add(pg, null);
		}
		// Hiding the accounting page leaves the main page visible at startup.
		pnlDatiContabilita.setVisible(false);
		// The outer panel also places its children only by their bounds.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
	}

	public void Activate(){
		this.boLogic.eng.Activate();
	}
}
