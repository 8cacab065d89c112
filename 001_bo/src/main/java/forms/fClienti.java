/*
 * Builds a two-page data-entry form at fixed pixel positions. pnlPrincipale holds the name,
 * address, tax, contact, payment and division fields, pnlDatiContabilita holds the accounting
 * fields, and six buttons sit on the form itself. The constructor creates boLogic, runs jbInit,
 * then reports success or the caught exception to boLogic. jbInit fills each page through place,
 * sizes it and adds it to the form. pnlPrincipale (800 by 540) leaves the strip below y 540 to the
 * form buttons, while pnlDatiContabilita covers the whole 800 by 600 and starts hidden.
 * applyResources sets captions from numbered resources, and Activate passes activation on to
 * boLogic's eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCF;
import controls.OtsCheckBox;
import controls.OtsCode;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsPI;
import controls.OtsScrollPane;
import controls.OtsText;
import controls.OtsTextArea;

import java.awt.Rectangle;

/**
 * Anagrafica clienti: a main page (pnlPrincipale) and an accounting page (pnlDatiContabilita)
 * in the same place, switched by boClienti.setFirstPageEnabled. The main buttons lie on the form
 * itself, below the main page, and are hidden while the accounting page is shown.
 */
public class fClienti extends OtsPanel {
	private static final long serialVersionUID = 4188120316702944012L;
	/**
	 * Every caption, the initialisation outcome and activation go through this object.
	 */
	boClienti boLogic;

	/**
	 * There is one title bar per page, each added to its own panel after that page's fields, and
	 * both get resource 99.
	 */
	OtsHeader			titleBar1 = new OtsHeader();
	OtsHeader			titleBar2 = new OtsHeader();
	/**
	 * Holds every control of the main page; jbInit sizes it to 800 by 540, so the form's own
	 * buttons at y 555 lie outside it.
	 */
	OtsPanel			pnlPrincipale = new OtsPanel();
	/**
	 * Holds every control of the accounting page and covers the full form, including the y 555
	 * strip where the form buttons also sit.
	 */
	OtsPanel			pnlDatiContabilita = new OtsPanel();

	// pagina principale
	OtsLabel			lblCodiceFiliale = new OtsLabel();
	OtsText				stxCodiceFiliale = new OtsText();
	/**
	 * Only 10 pixels wide, squeezed between stxCodiceFiliale (ending at x 180) and
	 * lblCodiceCliente (starting at x 200), with no caption of its own.
	 */
	OtsNumber			snuIdFiliale = new OtsNumber();
	OtsLabel			lblCodiceCliente = new OtsLabel();
	OtsCode				scoCodiceCliente = new OtsCode();
	OtsLabel			lblIntestazione = new OtsLabel();
	ComboData			cmbIntestazione = new ComboData();
	OtsButton			btnNuovoIntestazione = new OtsButton();
	OtsLabel			lblRagioneSociale = new OtsLabel();
	OtsText				stxRagioneSociale = new OtsText();
	/**
	 * Gets no caption; applyResources names this row only through lblRagioneSociale.
	 */
	ComboData			cmbClienti = new ComboData();
	OtsLabel			lblIndirizzo = new OtsLabel();
	OtsText				stxIndirizzo = new OtsText();
	OtsLabel			lblCap = new OtsLabel();
	OtsText				stxCap = new OtsText();
	OtsLabel			lblCitta = new OtsLabel();
	OtsText				stxCitta = new OtsText();
	OtsLabel			lblProvincia = new OtsLabel();
	/**
	 * The only public control in this class; every other control is package-private.
	 */
	public OtsText		stxProvincia = new OtsText();
	OtsLabel			lblNazione = new OtsLabel();
	ComboData			cmbNazione = new ComboData();
	OtsButton			btnNuovoNazione = new OtsButton();
	OtsLabel			lblDataNascita = new OtsLabel();
	OtsDate				sdaDataNascita = new OtsDate();
	OtsLabel			lblPassaporto = new OtsLabel();
	OtsText				stxPassaporto = new OtsText();
	OtsLabel			lblCodiceFiscale = new OtsLabel();
	OtsCF				scfCodiceFiscale = new OtsCF();
	OtsLabel			lblPartitaIva = new OtsLabel();
	OtsPI				spiPartitaIva = new OtsPI();
	OtsLabel			lblPA = new OtsLabel();
	OtsCheckBox			chkPA = new OtsCheckBox();
	OtsLabel			lblSplitPayment = new OtsLabel();
	OtsCheckBox			chkSplitPayment = new OtsCheckBox();
	OtsLabel			lblCodiceUnivoco = new OtsLabel();
	OtsText				stxCodiceUnivoco = new OtsText();
	OtsLabel			lblIndirizzoPec = new OtsLabel();
	OtsText				stxIndirizzoPec = new OtsText();
	OtsLabel			lblTelefono = new OtsLabel();
	OtsText				stxTelefono = new OtsText();
	OtsLabel			lblCellulare = new OtsLabel();
	OtsText				stxCellulare = new OtsText();
	OtsLabel			lblFax = new OtsLabel();
	OtsText				stxFax = new OtsText();
	OtsLabel			lblEMail = new OtsLabel();
	OtsText				stxEMail = new OtsText();
	OtsLabel			lblInternet = new OtsLabel();
	OtsText				stxInternet = new OtsText();
	OtsLabel			lblModalitaPagamento = new OtsLabel();
	ComboData			cmbModalitaPagamento = new ComboData();
	OtsButton			btnNuovoTipoPagamento = new OtsButton();
	OtsLabel			lblCondizioniPagamento = new OtsLabel();
	ComboData			cmbCondizioniPagamento = new ComboData();
	OtsButton			btnNuovoCondizionePagamento = new OtsButton();
	OtsLabel			lblOverCommission = new OtsLabel();
	ComboData			cmbOverCommission = new ComboData();
	OtsButton			btnNuovoOverCommission = new OtsButton();
	OtsLabel			lblEstrattoConto = new OtsLabel();
	ComboData			cmbEstrattoConto = new ComboData();
	OtsButton			btnNuovoEstrattoConto = new OtsButton();
	ComboData			cmbPasseggeriClienteCommerciale = new ComboData();
	OtsLabel			lblClienteCommerciale = new OtsLabel();
	OtsCheckBox			chkClienteCommerciale = new OtsCheckBox();
	OtsLabel			lblDivisioni = new OtsLabel();
	/**
	 * cmbDivisioni1 to cmbDivisioni9 share the single lblDivisioni caption and differ only in
	 * their x position.
	 */
	ComboData			cmbDivisioni1 = new ComboData();
	ComboData			cmbDivisioni2 = new ComboData();
	ComboData			cmbDivisioni3 = new ComboData();
	ComboData			cmbDivisioni4 = new ComboData();
	ComboData			cmbDivisioni5 = new ComboData();
	ComboData			cmbDivisioni6 = new ComboData();
	ComboData			cmbDivisioni7 = new ComboData();
	ComboData			cmbDivisioni8 = new ComboData();
	ComboData			cmbDivisioni9 = new ComboData();
	OtsButton			btnNuovoDivisioni = new OtsButton();
	OtsLabel			lblNote = new OtsLabel();
	OtsTextArea			stxNote = new OtsTextArea();
	/**
	 * Wraps stxNote; jbInit places only the scroll pane, so the 650 by 115 rectangle belongs to
	 * the scroll pane rather than the text area.
	 */
	OtsScrollPane		spNote = new OtsScrollPane(stxNote);
	OtsButton			btnCommissioni = new OtsButton();
	OtsButton			btnFEE = new OtsButton();
	OtsButton			btnPasseggeri = new OtsButton();
	OtsButton			btnGruppiFamiliari = new OtsButton();

	// pagina dati contabilita'
	OtsLabel			lblCodiceDC = new OtsLabel();
	OtsText				stxCodiceDC = new OtsText();
	OtsLabel			lblRagioneSocialeDC = new OtsLabel();
	OtsText				stxRagioneSocialeDC = new OtsText();
	OtsLabel			lblClienteContabile = new OtsLabel();
	/**
	 * On the client account row, this combo, stxSCClienteContabile and cmbClienteContabile fill x
	 * 120 to 210, 215 to 285 and 290 to 770.
	 */
	ComboData			cmbMCClienteContabile = new ComboData();
	OtsText				stxSCClienteContabile = new OtsText();
	ComboData			cmbClienteContabile = new ComboData();
	OtsLabel			lblFornitoreContabile = new OtsLabel();
	ComboData			cmbMCFornitoreContabile = new ComboData();
	OtsText				stxSCFornitoreContabile = new OtsText();
	ComboData			cmbFornitoreContabile = new ComboData();
	OtsLabel			lblContropartitaCosti = new OtsLabel();
	ComboData			cmbContropartitaCosti = new ComboData();
	OtsLabel			lblContropartitaRicavi = new OtsLabel();
	ComboData			cmbContropartitaRicavi = new ComboData();
	OtsLabel			lblMassimoCredito = new OtsLabel();
	OtsNumber			snuMassimoCredito = new OtsNumber();
	OtsLabel			lblGestioneEC = new OtsLabel();
	OtsCheckBox			chkGestioneEC = new OtsCheckBox();
	OtsLabel			lblBanche = new OtsLabel();
	ComboData			cmbBanche = new ComboData();
	OtsButton			btnBanche = new OtsButton();
	OtsLabel			lblAgente = new OtsLabel();
	ComboData			cmbAgente = new ComboData();
	OtsLabel			lblCentroCosto = new OtsLabel();
	ComboData			cmbCentroCosto = new ComboData();
	OtsLabel			lblRaggruppamentoClienti = new OtsLabel();
	ComboData			cmbRaggruppamentoClienti = new ComboData();
	OtsLabel			lblDicituraEC = new OtsLabel();
	OtsTextArea			stxDicituraEC = new OtsTextArea();
	OtsScrollPane		spDicituraEC = new OtsScrollPane(stxDicituraEC);
	OtsCheckBox			contabilizzato = new OtsCheckBox();
	/**
	 * Cancel and save of the accounting page take resources 50 and 51 and sit at y 555, x 20 and
	 * 670, the same spots as btnAnnulla and btnUscita.
	 */
	OtsButton			btnAnnullaContabilita = new OtsButton();
	OtsButton			btnSalvaContabilita = new OtsButton();

	// pulsanti della pagina principale
	OtsButton			btnAnnulla = new OtsButton();
	/**
	 * Like btnAnnulla, these buttons are children of the form, not of pnlPrincipale, and jbInit
	 * lays them out last.
	 */
	OtsButton			btnSalva = new OtsButton();
	OtsButton			btnNuovo = new OtsButton();
	OtsButton			btnDatiContabilita = new OtsButton();
	OtsButton			btnElimina = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fClienti(fMain parent) {
		super(parent);

		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boClienti(this);

		// InitializeComponentsTerminated sits inside the try, so an exception it throws reaches
		// InitializeComponentsException just as a jbInit failure does, and it runs only when
		// jbInit completes.
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Sets captions by resource number; the 20-pixel buttons, btnBanche and the checkboxes get no
	 * text here. Numbers repeat where captions repeat: 58 and 60 label the code and ragione
	 * sociale on both pages, 99 both titles and 50 both cancel buttons, while the save buttons
	 * differ (51 on the accounting page, 52 on the main one).
	 */
	public void applyResources() {
		titleBar1.setTitolo(boLogic.getResource(99));
		titleBar2.setTitolo(boLogic.getResource(99));
		lblCodiceFiliale.setText(boLogic.getResource(1));
		lblCodiceCliente.setText(boLogic.getResource(58));
		lblIntestazione.setText(boLogic.getResource(59));
		lblRagioneSociale.setText(boLogic.getResource(60));
		lblIndirizzo.setText(boLogic.getResource(5));
		lblCap.setText(boLogic.getResource(6));
		lblCitta.setText(boLogic.getResource(7));
		lblProvincia.setText(boLogic.getResource(8));
		lblNazione.setText(boLogic.getResource(9));
		lblDataNascita.setText(boLogic.getResource(13));
		lblPassaporto.setText(boLogic.getResource(14));
		lblCodiceFiscale.setText(boLogic.getResource(15));
		lblPartitaIva.setText(boLogic.getResource(16));
		lblPA.setText(boLogic.getResource(17));
		lblSplitPayment.setText(boLogic.getResource(18));
		lblCodiceUnivoco.setText(boLogic.getResource(19));
		lblIndirizzoPec.setText(boLogic.getResource(20));
		lblTelefono.setText(boLogic.getResource(21));
		lblCellulare.setText(boLogic.getResource(22));
		lblFax.setText(boLogic.getResource(23));
		lblEMail.setText(boLogic.getResource(24));
		lblInternet.setText(boLogic.getResource(25));
		lblModalitaPagamento.setText(boLogic.getResource(26));
		lblCondizioniPagamento.setText(boLogic.getResource(27));
		lblOverCommission.setText(boLogic.getResource(61));
		lblEstrattoConto.setText(boLogic.getResource(29));
		lblClienteCommerciale.setText(boLogic.getResource(30));
		lblDivisioni.setText(boLogic.getResource(31));
		lblNote.setText(boLogic.getResource(32));
		btnCommissioni.setText(boLogic.getResource(33));
		btnFEE.setText(boLogic.getResource(34));
		btnPasseggeri.setText(boLogic.getResource(35));
		btnGruppiFamiliari.setText(boLogic.getResource(36));
		lblCodiceDC.setText(boLogic.getResource(58));
		lblRagioneSocialeDC.setText(boLogic.getResource(60));
		lblClienteContabile.setText(boLogic.getResource(37));
		lblFornitoreContabile.setText(boLogic.getResource(38));
		lblContropartitaCosti.setText(boLogic.getResource(39));
		lblContropartitaRicavi.setText(boLogic.getResource(40));
		lblMassimoCredito.setText(boLogic.getResource(41));
		lblGestioneEC.setText(boLogic.getResource(42));
		lblBanche.setText(boLogic.getResource(44));
		lblAgente.setText(boLogic.getResource(45));
		lblCentroCosto.setText(boLogic.getResource(62));
		lblRaggruppamentoClienti.setText(boLogic.getResource(47));
		lblDicituraEC.setText(boLogic.getResource(48));
		btnAnnullaContabilita.setText(boLogic.getResource(50));
		btnSalvaContabilita.setText(boLogic.getResource(51));
		btnAnnulla.setText(boLogic.getResource(50));
		btnSalva.setText(boLogic.getResource(52));
		btnNuovo.setText(boLogic.getResource(53));
		btnDatiContabilita.setText(boLogic.getResource(54));
		btnElimina.setText(boLogic.getResource(55));
		btnUscita.setText(boLogic.getResource(56));
	}

	/**
	 * Sets the rectangle of c and adds it to p with no constraint; jbInit switches p to a null
	 * layout afterwards, so these rectangles are the final positions.
	 */
	private void place(OtsPanel p, java.awt.Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		p.add(c, null);
	}

	/**
	 * Builds pnlPrincipale, then pnlDatiContabilita, then the form buttons. Each page gets its
	 * null layout and bounds after its children are added and is then added to the form, so
	 * pnlPrincipale comes first in the form's child order.
	 */
	private void jbInit() throws Exception {
		OtsPanel p = pnlPrincipale;
		// Labels at x 20, fields from x 120, rows 25 pixels apart from y 45; every row ends at
		// x 770. The search combo lies exactly over the ragione sociale field.
		place(p, lblCodiceFiliale, 20, 45, 100, 20);
		place(p, stxCodiceFiliale, 120, 45, 60, 20);
		place(p, snuIdFiliale, 185, 45, 10, 20);
		place(p, lblCodiceCliente, 200, 45, 70, 20);
		place(p, scoCodiceCliente, 270, 45, 90, 20);
		place(p, lblIntestazione, 380, 45, 90, 20);
		place(p, cmbIntestazione, 470, 45, 275, 20);
		// Each combo with a 20-pixel new button keeps a 5-pixel gap before it. For example,
		// cmbIntestazione ends at 470 + 275 = 745 and the button fills 750 to 770; the nazione,
		// payment, over commission and estratto conto combos follow the same rule.
		place(p, btnNuovoIntestazione, 750, 45, 20, 20);
		place(p, lblRagioneSociale, 20, 70, 100, 20);
		place(p, stxRagioneSociale, 120, 70, 650, 20);
		place(p, cmbClienti, 120, 70, 650, 20);
		place(p, lblIndirizzo, 20, 95, 100, 20);
		place(p, stxIndirizzo, 120, 95, 650, 20);
		place(p, lblCap, 20, 120, 100, 20);
		place(p, stxCap, 120, 120, 60, 20);
		place(p, lblCitta, 200, 120, 60, 20);
		place(p, stxCitta, 260, 120, 380, 20);
		place(p, lblProvincia, 660, 120, 70, 20);
		place(p, stxProvincia, 730, 120, 40, 20);
		place(p, lblNazione, 20, 145, 100, 20);
		place(p, cmbNazione, 120, 145, 215, 20);
		place(p, btnNuovoNazione, 340, 145, 20, 20);
		place(p, lblDataNascita, 380, 145, 90, 20);
		place(p, sdaDataNascita, 470, 145, 90, 20);
		place(p, lblPassaporto, 580, 145, 70, 20);
		place(p, stxPassaporto, 650, 145, 120, 20);
		place(p, lblCodiceFiscale, 20, 170, 100, 20);
		place(p, scfCodiceFiscale, 120, 170, 180, 20);
		place(p, lblPartitaIva, 320, 170, 70, 20);
		place(p, spiPartitaIva, 390, 170, 130, 20);
		place(p, lblPA, 540, 170, 55, 20);
		place(p, chkPA, 595, 170, 25, 20);
		place(p, lblSplitPayment, 640, 170, 105, 20);
		place(p, chkSplitPayment, 745, 170, 25, 20);
		place(p, lblCodiceUnivoco, 20, 195, 100, 20);
		place(p, stxCodiceUnivoco, 120, 195, 90, 20);
		place(p, lblIndirizzoPec, 230, 195, 90, 20);
		// The PEC field fills 320 + 450 = 770, the same right edge as the full-width fields above.
		place(p, stxIndirizzoPec, 320, 195, 450, 20);
		place(p, lblTelefono, 20, 220, 100, 20);
		place(p, stxTelefono, 120, 220, 150, 20);
		place(p, lblCellulare, 290, 220, 70, 20);
		place(p, stxCellulare, 360, 220, 150, 20);
		place(p, lblFax, 530, 220, 50, 20);
		place(p, stxFax, 580, 220, 190, 20);
		place(p, lblEMail, 20, 245, 100, 20);
		place(p, stxEMail, 120, 245, 300, 20);
		place(p, lblInternet, 440, 245, 70, 20);
		place(p, stxInternet, 510, 245, 260, 20);
		place(p, lblModalitaPagamento, 20, 270, 100, 20);
		place(p, cmbModalitaPagamento, 120, 270, 230, 20);
		place(p, btnNuovoTipoPagamento, 355, 270, 20, 20);
		place(p, lblCondizioniPagamento, 395, 270, 120, 20);
		place(p, cmbCondizioniPagamento, 515, 270, 230, 20);
		place(p, btnNuovoCondizionePagamento, 750, 270, 20, 20);
		place(p, lblOverCommission, 20, 295, 100, 20);
		place(p, cmbOverCommission, 120, 295, 230, 20);
		place(p, btnNuovoOverCommission, 355, 295, 20, 20);
		place(p, lblEstrattoConto, 395, 295, 120, 20);
		place(p, cmbEstrattoConto, 515, 295, 230, 20);
		place(p, btnNuovoEstrattoConto, 750, 295, 20, 20);
		place(p, lblClienteCommerciale, 20, 320, 100, 20);
		place(p, chkClienteCommerciale, 120, 320, 25, 20);
		// Hidden by the engine: it only counts the passengers of a commercial client.
		place(p, cmbPasseggeriClienteCommerciale, 150, 320, 10, 20);
		place(p, lblDivisioni, 20, 345, 100, 20);
		// Nine division combos, 60 wide on a 65-pixel pitch, then the new-division button.
		place(p, cmbDivisioni1, 120, 345, 60, 20);
		place(p, cmbDivisioni2, 185, 345, 60, 20);
		place(p, cmbDivisioni3, 250, 345, 60, 20);
		place(p, cmbDivisioni4, 315, 345, 60, 20);
		place(p, cmbDivisioni5, 380, 345, 60, 20);
		place(p, cmbDivisioni6, 445, 345, 60, 20);
		place(p, cmbDivisioni7, 510, 345, 60, 20);
		place(p, cmbDivisioni8, 575, 345, 60, 20);
		place(p, cmbDivisioni9, 640, 345, 60, 20);
		// The ninth combo starts at 120 + 8 × 65 = 640 and ends at 700, so this button ends at
		// 725, short of the 770 edge that most rows reach.
		place(p, btnNuovoDivisioni, 705, 345, 20, 20);
		place(p, lblNote, 20, 370, 100, 20);
		// The notes area spans y 370 to 485, and the four page buttons follow 20 pixels lower at y
		// 505.
		place(p, spNote, 120, 370, 650, 115);
		// Four 135-pixel buttons sit on a 205-pixel pitch at x 20, 225, 430 and 635, the last
		// ending at 770.
		place(p, btnCommissioni, 20, 505, 135, 20);
		place(p, btnFEE, 225, 505, 135, 20);
		place(p, btnPasseggeri, 430, 505, 135, 20);
		place(p, btnGruppiFamiliari, 635, 505, 135, 20);
		// The title bar is added after all fields and gets no bounds in this method.
		p.add(titleBar1, null);
		p.setLayout(null);
		// A height of 540 stops above the form buttons at y 555, so the two never overlap.
		p.setBounds(new Rectangle(0, 0, 800, 540));
		this.add(p, null);

		p = pnlDatiContabilita;
		place(p, lblCodiceDC, 20, 45, 100, 20);
		place(p, stxCodiceDC, 120, 45, 90, 20);
		place(p, lblRagioneSocialeDC, 230, 45, 100, 20);
		// The ragione sociale field here fills 330 + 440 = 770; both fields on this row are
		// OtsText, while the main page uses OtsCode for the client code.
		place(p, stxRagioneSocialeDC, 330, 45, 440, 20);
		// Mastro conto, sottoconto and account description on one row for the client and one for
		// the supplier side.
		place(p, lblClienteContabile, 20, 80, 100, 20);
		place(p, cmbMCClienteContabile, 120, 80, 90, 20);
		place(p, stxSCClienteContabile, 215, 80, 70, 20);
		place(p, cmbClienteContabile, 290, 80, 480, 20);
		place(p, lblFornitoreContabile, 20, 105, 100, 20);
		place(p, cmbMCFornitoreContabile, 120, 105, 90, 20);
		place(p, stxSCFornitoreContabile, 215, 105, 70, 20);
		place(p, cmbFornitoreContabile, 290, 105, 480, 20);
		place(p, lblContropartitaCosti, 20, 140, 100, 20);
		place(p, cmbContropartitaCosti, 120, 140, 650, 20);
		place(p, lblContropartitaRicavi, 20, 165, 100, 20);
		place(p, cmbContropartitaRicavi, 120, 165, 650, 20);
		place(p, lblMassimoCredito, 20, 200, 100, 20);
		place(p, snuMassimoCredito, 120, 200, 120, 20);
		place(p, lblGestioneEC, 260, 200, 120, 20);
		place(p, chkGestioneEC, 380, 200, 25, 20);
		// contabilizzato has no label and sits 15 pixels right of chkGestioneEC (380 to 405).
		place(p, contabilizzato, 420, 200, 25, 20);
		place(p, lblBanche, 20, 225, 100, 20);
		place(p, cmbBanche, 120, 225, 625, 20);
		place(p, btnBanche, 750, 225, 20, 20);
		place(p, lblAgente, 20, 250, 100, 20);
		place(p, cmbAgente, 120, 250, 650, 20);
		place(p, lblCentroCosto, 20, 275, 100, 20);
		place(p, cmbCentroCosto, 120, 275, 650, 20);
		place(p, lblRaggruppamentoClienti, 20, 300, 100, 20);
		place(p, cmbRaggruppamentoClienti, 120, 300, 650, 20);
		place(p, lblDicituraEC, 20, 335, 100, 20);
		// The DicituraEC area runs y 335 to 485, ending at the same y as the main page's notes
		// area.
		place(p, spDicituraEC, 120, 335, 650, 150);
		// These two buttons are children of pnlDatiContabilita, so they show and hide together
		// with that page.
		place(p, btnAnnullaContabilita, 20, 555, 100, 20);
		place(p, btnSalvaContabilita, 670, 555, 100, 20);
		p.add(titleBar2, null);
		p.setLayout(null);
		// Unlike pnlPrincipale, this page is a full 800 by 600, so when shown it reaches the
		// form's button strip.
		p.setBounds(new Rectangle(0, 0, 800, 600));
		// Starts hidden, so the form opens on pnlPrincipale.
		pnlDatiContabilita.setVisible(false);
		this.add(p, null);

		// Six 100-pixel buttons on a 130-pixel pitch at x 20, 150, 280, 410, 540 and 670, the last
		// ending at 770; they are children of the form, not of either page.
		btnAnnulla.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(150, 555, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(280, 555, 100, 20));
		this.add(btnNuovo, null);
		btnDatiContabilita.setBounds(new Rectangle(410, 555, 100, 20));
		this.add(btnDatiContabilita, null);
		btnElimina.setBounds(new Rectangle(540, 555, 100, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnUscita, null);
		// This is set after all children are added; with a null layout, the form keeps the
		// rectangles given above.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
	}

	/**
	 * Passes activation on to the eng held by boLogic.
	 */
	public void Activate() {
		((boClienti)this.boLogic).eng.Activate();
	}
}
