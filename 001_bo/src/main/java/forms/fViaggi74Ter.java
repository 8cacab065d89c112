/*
 * Lays out the detail panel of a 74 ter trip in a travel file. It has departure and return dates
 * with their flights and charter flags, a wrapped multi-line description, a last-minute flag and
 * confirmation data. It also has two statistic-code combos, each with a "..." search button,
 * adult, child and infant counts, a total amount, invoice and refunded flags, two rows of buttons
 * for related functions and prints, and delete and exit. Eight controls are added at zero size, so
 * they hold data without taking space. The constructor builds boViaggi74Ter on this panel, runs
 * jbInit and reports completion or the thrown exception to it; applyResources and Activate forward
 * to the same object.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsScrollPane;
import controls.OtsText;
import controls.OtsTextArea;

import java.awt.Rectangle;

/**
 * 74 ter trip of a travel file: dates, flights, description, pax and statistic codes, with the
 * buttons to quotas, participants, contract data, receipts, extra costs and prints.
 */
public class fViaggi74Ter extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boViaggi74Ter boLogic;

	OtsHeader			titleBar = new OtsHeader();
	/**
	 * This initializer runs right after super(parent) returns and before the constructor body. It
	 * therefore takes whatever fmain.Utente and fmain.Filiale hold at that moment, unlike the
	 * empty strings used for the same header elsewhere.
	 */
	OtsHeaderPratica	pnlIntestazionePratica = new OtsHeaderPratica(fmain.Utente, fmain.Filiale);
	OtsNumber			snuIdPratica = new OtsNumber();
	ComboData			cmbTipoServizio = new ComboData();
	ComboData			cmbCliente = new ComboData();
	OtsCheckBox			chkIvaInclusa = new OtsCheckBox();
	OtsLabel			lblDataPartenza = new OtsLabel();
	OtsDate				sdaDataPartenza = new OtsDate();
	OtsLabel			lblVoloAndata = new OtsLabel();
	OtsText				stxVoloAndata = new OtsText();
	OtsCheckBox			chkCharterVoloAndata = new OtsCheckBox();
	OtsLabel			lblDataRientro = new OtsLabel();
	OtsDate				sdaDataRientro = new OtsDate();
	OtsLabel			lblVoloRitorno = new OtsLabel();
	OtsText				stxVoloRitorno = new OtsText();
	OtsCheckBox			chkCharterVoloRitorno = new OtsCheckBox();
	OtsLabel			lblDescrizione = new OtsLabel();
	/**
	 * The text area is passed to spDescrizione's constructor, and only spDescrizione is added to
	 * the panel in jbInit.
	 */
	OtsTextArea			stxDescrizione = new OtsTextArea();
	OtsScrollPane		spDescrizione = new OtsScrollPane(stxDescrizione);
	OtsCheckBox			chkLastMinute = new OtsCheckBox();
	OtsLabel			lblConfermatoDa = new OtsLabel();
	OtsText				stxConfermatoDa = new OtsText();
	OtsLabel			lblNumeroConferma = new OtsLabel();
	OtsText				stxNumeroConferma = new OtsText();
	OtsLabel			lblCodiceStatistico = new OtsLabel();
	ComboData			cmbCodiceStatistico = new ComboData();
	OtsButton			btnRicercaCodiceStatistico = new OtsButton();
	OtsLabel			lblCodiceStudiSettore = new OtsLabel();
	ComboData			cmbCodiceStudiSettore = new ComboData();
	OtsButton			btnRicercaCodiceStatisticoSettore = new OtsButton();
	OtsLabel			lblAdulti = new OtsLabel();
	OtsNumber			snuAdulti = new OtsNumber();
	OtsLabel			lblChildren = new OtsLabel();
	OtsNumber			snuChildren = new OtsNumber();
	OtsLabel			lblInfants = new OtsLabel();
	OtsNumber			snuInfants = new OtsNumber();
	OtsLabel			lblImportoTotale = new OtsLabel();
	OtsNumber			snuImportoTotale = new OtsNumber();
	OtsCheckBox			chkFattura = new OtsCheckBox();
	OtsCheckBox			chkEsportatoInCoge = new OtsCheckBox();
	OtsCheckBox			chkFatturato = new OtsCheckBox();
	OtsCheckBox			chkStornato = new OtsCheckBox();
	OtsNumber			snuCommissioniCliente = new OtsNumber();
	OtsNumber			snuCommissioniFornitore = new OtsNumber();
	OtsButton			btnGenera = new OtsButton();
	OtsButton			btnQuote = new OtsButton();
	OtsButton			btnPartecipanti = new OtsButton();
	OtsButton			btnDatiContratto = new OtsButton();
	OtsButton			btnIncassi = new OtsButton();
	OtsButton			btnCostiAccessori = new OtsButton();
	OtsButton			btnStampaProposta = new OtsButton();
	OtsButton			btnStampaContratto = new OtsButton();
	OtsButton			btnEstrattoConto = new OtsButton();
	OtsButton			btnElimina74Ter = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fViaggi74Ter(fMain parent) {
		super(parent);
		boLogic = new boViaggi74Ter(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * The outbound and return flight labels share index 3, and both charter boxes share 6; indices
	 * 4 and 5 are not read. Check boxes with no separate label get their text directly here.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblDataPartenza.setText(boLogic.getResource(2));
		lblVoloAndata.setText(boLogic.getResource(3));
		chkCharterVoloAndata.setText(boLogic.getResource(6));
		lblDataRientro.setText(boLogic.getResource(7));
		lblVoloRitorno.setText(boLogic.getResource(3));
		chkCharterVoloRitorno.setText(boLogic.getResource(6));
		lblDescrizione.setText(boLogic.getResource(8));
		chkLastMinute.setText(boLogic.getResource(9));
		lblConfermatoDa.setText(boLogic.getResource(10));
		lblNumeroConferma.setText(boLogic.getResource(11));
		lblCodiceStatistico.setText(boLogic.getResource(12));
		lblCodiceStudiSettore.setText(boLogic.getResource(13));
		lblAdulti.setText(boLogic.getResource(14));
		lblChildren.setText(boLogic.getResource(15));
		lblInfants.setText(boLogic.getResource(16));
		lblImportoTotale.setText(boLogic.getResource(17));
		chkFattura.setText(boLogic.getResource(18));
		chkStornato.setText(boLogic.getResource(19));
		btnGenera.setText(boLogic.getResource(20));
		btnQuote.setText(boLogic.getResource(21));
		btnPartecipanti.setText(boLogic.getResource(22));
		btnDatiContratto.setText(boLogic.getResource(23));
		btnIncassi.setText(boLogic.getResource(24));
		btnCostiAccessori.setText(boLogic.getResource(25));
		btnStampaProposta.setText(boLogic.getResource(26));
		btnStampaContratto.setText(boLogic.getResource(27));
		btnEstrattoConto.setText(boLogic.getResource(28));
		btnElimina74Ter.setText(boLogic.getResource(29));
		btnUscita.setText(boLogic.getResource(30));
		// The two search buttons get a literal "..." instead of a resource text.
		btnRicercaCodiceStatistico.setText("...");
		btnRicercaCodiceStatisticoSettore.setText("...");
	}

	private void jbInit() throws Exception {
		this.add(pnlIntestazionePratica, null);
		// Hidden fields: pratica, service type, client, VAT flag, export flags and commissions.
		snuIdPratica.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuIdPratica, null);
		cmbTipoServizio.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(cmbTipoServizio, null);
		cmbCliente.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(cmbCliente, null);
		chkIvaInclusa.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(chkIvaInclusa, null);
		chkEsportatoInCoge.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(chkEsportatoInCoge, null);
		chkFatturato.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(chkFatturato, null);
		snuCommissioniCliente.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuCommissioniCliente, null);
		snuCommissioniFornitore.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuCommissioniFornitore, null);

		// Rows step by 25 (115, 140, 165). Labels are at x 20 and 120 wide, and the first field
		// starts at 145.
		lblDataPartenza.setBounds(new Rectangle(20, 115, 120, 20));
		this.add(lblDataPartenza, null);
		sdaDataPartenza.setBounds(new Rectangle(145, 115, 90, 20));
		this.add(sdaDataPartenza, null);
		// The flight label is only 45 wide, between the date (ending at 235) and the flight text,
		// which runs from 295 to 645. The charter box at 660 ends at 770.
		lblVoloAndata.setBounds(new Rectangle(245, 115, 45, 20));
		this.add(lblVoloAndata, null);
		stxVoloAndata.setBounds(new Rectangle(295, 115, 350, 20));
		this.add(stxVoloAndata, null);
		chkCharterVoloAndata.setBounds(new Rectangle(660, 115, 110, 20));
		this.add(chkCharterVoloAndata, null);

		lblDataRientro.setBounds(new Rectangle(20, 140, 120, 20));
		this.add(lblDataRientro, null);
		sdaDataRientro.setBounds(new Rectangle(145, 140, 90, 20));
		this.add(sdaDataRientro, null);
		lblVoloRitorno.setBounds(new Rectangle(245, 140, 45, 20));
		this.add(lblVoloRitorno, null);
		stxVoloRitorno.setBounds(new Rectangle(295, 140, 350, 20));
		this.add(stxVoloRitorno, null);
		chkCharterVoloRitorno.setBounds(new Rectangle(660, 140, 110, 20));
		this.add(chkCharterVoloRitorno, null);

		lblDescrizione.setBounds(new Rectangle(20, 165, 120, 20));
		this.add(lblDescrizione, null);
		// With line and word wrap on, a long description breaks at word boundaries within the
		// area's width instead of running off to the side.
		stxDescrizione.setLineWrap(true);
		stxDescrizione.setWrapStyleWord(true);
		// The description box is 60 high, three rows of 20, so the next row moves to y 235 (165 +
		// 60 + 10) instead of the usual 25-pixel step.
		spDescrizione.setBounds(new Rectangle(145, 165, 500, 60));
		this.add(spDescrizione, null);
		chkLastMinute.setBounds(new Rectangle(660, 165, 110, 20));
		this.add(chkLastMinute, null);

		// The confirmation row splits at 390, with the right label at 390 and field from 505 to
		// 770, a different split from the date rows.
		lblConfermatoDa.setBounds(new Rectangle(20, 235, 120, 20));
		this.add(lblConfermatoDa, null);
		stxConfermatoDa.setBounds(new Rectangle(145, 235, 230, 20));
		this.add(stxConfermatoDa, null);
		lblNumeroConferma.setBounds(new Rectangle(390, 235, 110, 20));
		this.add(lblNumeroConferma, null);
		stxNumeroConferma.setBounds(new Rectangle(505, 235, 265, 20));
		this.add(stxNumeroConferma, null);

		lblCodiceStatistico.setBounds(new Rectangle(20, 260, 120, 20));
		this.add(lblCodiceStatistico, null);
		cmbCodiceStatistico.setBounds(new Rectangle(145, 260, 205, 20));
		this.add(cmbCodiceStatistico, null);
		// Each search button is a 20 by 20 square placed 5 pixels right of its combo. The first is
		// at 145 + 205 + 5 = 355 and the second at 505 + 240 + 5 = 750, which ends at 770.
		btnRicercaCodiceStatistico.setBounds(new Rectangle(355, 260, 20, 20));
		this.add(btnRicercaCodiceStatistico, null);
		lblCodiceStudiSettore.setBounds(new Rectangle(390, 260, 110, 20));
		this.add(lblCodiceStudiSettore, null);
		cmbCodiceStudiSettore.setBounds(new Rectangle(505, 260, 240, 20));
		this.add(cmbCodiceStudiSettore, null);
		btnRicercaCodiceStatisticoSettore.setBounds(new Rectangle(750, 260, 20, 20));
		this.add(btnRicercaCodiceStatisticoSettore, null);

		// Adults, children and infants repeat a 65-pixel label-then-field pattern: fields at 145,
		// 275 and 405, each 50 wide, and labels at 210 and 340 in between.
		lblAdulti.setBounds(new Rectangle(20, 285, 120, 20));
		this.add(lblAdulti, null);
		snuAdulti.setBounds(new Rectangle(145, 285, 50, 20));
		this.add(snuAdulti, null);
		lblChildren.setBounds(new Rectangle(210, 285, 60, 20));
		this.add(lblChildren, null);
		snuChildren.setBounds(new Rectangle(275, 285, 50, 20));
		this.add(snuChildren, null);
		lblInfants.setBounds(new Rectangle(340, 285, 60, 20));
		this.add(lblInfants, null);
		snuInfants.setBounds(new Rectangle(405, 285, 50, 20));
		this.add(snuInfants, null);

		lblImportoTotale.setBounds(new Rectangle(20, 310, 120, 20));
		this.add(lblImportoTotale, null);
		snuImportoTotale.setBounds(new Rectangle(145, 310, 100, 20));
		this.add(snuImportoTotale, null);
		// chkFattura and chkStornato have no separate label; their text comes from setText in
		// applyResources.
		chkFattura.setBounds(new Rectangle(260, 310, 120, 20));
		this.add(chkFattura, null);
		chkStornato.setBounds(new Rectangle(390, 310, 110, 20));
		this.add(chkStornato, null);

		// Function buttons fill two rows at y 345 and 375, each 140 wide and 150 apart (20, 170,
		// 320, 470, 620). The last one on the first row is 150 wide, so it ends at 770.
		btnGenera.setBounds(new Rectangle(20, 345, 140, 20));
		this.add(btnGenera, null);
		btnQuote.setBounds(new Rectangle(170, 345, 140, 20));
		this.add(btnQuote, null);
		btnPartecipanti.setBounds(new Rectangle(320, 345, 140, 20));
		this.add(btnPartecipanti, null);
		btnDatiContratto.setBounds(new Rectangle(470, 345, 140, 20));
		this.add(btnDatiContratto, null);
		btnIncassi.setBounds(new Rectangle(620, 345, 150, 20));
		this.add(btnIncassi, null);
		btnCostiAccessori.setBounds(new Rectangle(20, 375, 140, 20));
		this.add(btnCostiAccessori, null);
		btnStampaProposta.setBounds(new Rectangle(170, 375, 140, 20));
		this.add(btnStampaProposta, null);
		btnStampaContratto.setBounds(new Rectangle(320, 375, 140, 20));
		this.add(btnStampaContratto, null);
		btnEstrattoConto.setBounds(new Rectangle(470, 375, 140, 20));
		this.add(btnEstrattoConto, null);

		// Delete and exit sit at the bottom at y 555, with exit centred (345 + 50 = 395) and
		// delete at the right edge.
		btnElimina74Ter.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina74Ter, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		// The null layout keeps every bound set above, including the zero sizes of the hidden
		// controls.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
