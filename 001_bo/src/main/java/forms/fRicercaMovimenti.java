/*
 * Builds the accounting-movements search screen: a branch combo, from/to account codes with
 * descriptions, a date range, six option check boxes with labels, an editable grid and rows of
 * action buttons. Unlike the two search forms above, controls are added straight to the form with
 * null layout instead of an inner panel, and the fields are package-private. The constructor
 * creates boRicercaMovimenti, runs jbInit, then reports completion or the exception to it.
 * applyResources sets the captions by resource index and gives the grid a fixed title; Activate
 * forwards to the business object's eng field.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableEditable;

/**
 * <p>Form di ricerca movimenti contabili</b>
 */
public class fRicercaMovimenti extends OtsPanel  {
	private static final long serialVersionUID = 8054118369327217818L;
	/**
	 * Package-private, unlike the public boLogic of the other search forms; it is created first in
	 * the constructor.
	 */
	boRicercaMovimenti boLogic;
	OtsHeader titleBar = new OtsHeader();
	/**
	 * Editable grid, placed with a two-argument setBounds and added directly to the form.
	 */
	TableEditable grdMastrini = new TableEditable();
	OtsLabel lblFiliale = new OtsLabel();
	ComboData cmbFiliale = new ComboData();
	OtsLabel lblDalConto = new OtsLabel();
	OtsLabel lblAlConto = new OtsLabel();
	OtsNumber snuPcoidDal = new OtsNumber();
	OtsNumber snuPcoidAl = new OtsNumber();
	/**
	 * Account range: the code fields sit at x=110, with the matching description fields beside
	 * them at x=215.
	 */
	OtsText stxAlConto = new OtsText();
	OtsText stxDalConto = new OtsText();
	OtsText stxDalContoDescrizione = new OtsText();
	OtsText stxAlContoDescrizione = new OtsText();
	OtsLabel lblDallaData = new OtsLabel();
	OtsLabel lblAllaData = new OtsLabel();
	/**
	 * The date range shares one row at y=135: from at x=110, to at x=275.
	 */
	OtsDate sdaAllaData = new OtsDate();
	OtsDate sdaDallaData = new OtsDate();
	OtsButton btnElabora = new OtsButton();
	OtsButton btnPulisci = new OtsButton();
	OtsButton btnStampa = new OtsButton();
	OtsButton btnEsportaXls = new OtsButton();
	OtsButton btnUscita = new OtsButton();
	OtsButton btnMostraMovimento = new OtsButton();
	OtsButton btnMovimentiSquadrati = new OtsButton();
	/**
	 * Six option check boxes, each paired in jbInit with a label at x=650.
	 */
	OtsCheckBox chkNumeroMovimento = new OtsCheckBox();
	OtsCheckBox chkProtocollo = new OtsCheckBox();
	OtsCheckBox chkContropartite = new OtsCheckBox();
	OtsCheckBox chkSaldoPrecedente = new OtsCheckBox();
	OtsCheckBox chkElencoSottoconti = new OtsCheckBox();
	OtsLabel lblNumeroMovimento = new OtsLabel();
	OtsLabel lblProtocollo = new OtsLabel();
	OtsLabel lblContropartite = new OtsLabel();
	OtsLabel lblSaldoPrecedente = new OtsLabel();
	OtsLabel lblElencoSottoconti = new OtsLabel();
	OtsCheckBox chkDescrizioneRiga = new OtsCheckBox();
	OtsLabel lblDescrizioneRiga = new OtsLabel();

	/**
	 * Costruttore
	 * @param parent frame genitore
	 */
	public fRicercaMovimenti(fMain parent) {
		super(parent);
		// Must exist before the try block, so the catch block can report to it.
		boLogic = new boRicercaMovimenti(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch(Exception e) {
			// Failures from jbInit or InitializeComponentsTerminated go only to the business
			// object; nothing is printed here.
			boLogic.InitializeComponentsException(e);
		}
	}
	/**
	 * Applica le risorse all'interfaccia
	 */
	public void applyResources(){
		// Captions come from the business object's resources by index, so the indices must match
		// its table.
		titleBar.setTitolo(boLogic.getResource(2));
		lblFiliale.setText(boLogic.getResource(3));
		lblDalConto.setText(boLogic.getResource(5));
		lblAlConto.setText(boLogic.getResource(6));
		lblDallaData.setText(boLogic.getResource(11));
		lblAllaData.setText(boLogic.getResource(12));
		btnElabora.setText(boLogic.getResource(15));
		btnPulisci.setText(boLogic.getResource(16));
		btnStampa.setText(boLogic.getResource(17));
		btnEsportaXls.setText(boLogic.getResource(60));
		btnUscita.setText(boLogic.getResource(18));
		btnMostraMovimento.setText(boLogic.getResource(61));
		btnMovimentiSquadrati.setText(boLogic.getResource(58));
		lblNumeroMovimento.setText(boLogic.getResource(29));
		lblProtocollo.setText(boLogic.getResource(30));
		lblContropartite.setText(boLogic.getResource(31));
		lblSaldoPrecedente.setText(boLogic.getResource(32));
		lblElencoSottoconti.setText(boLogic.getResource(34));
		lblDescrizioneRiga.setText(boLogic.getResource(62));
		// The grid title is a fixed literal, not a resource, so it stays the same whatever
		// resources are loaded.
		grdMastrini.table.setTitle("Elenco Mastrini");
	}
	private void jbInit() throws Exception {
		// Null layout is set first; every control below relies on its setBounds values.
		this.setLayout(null);
		// The grid covers x 20..780 and y 190..535, between the Clear/Process row at y=165 and the
		// bottom button row at y=545.
		grdMastrini.setBounds(new Rectangle(20, 190, 760, 345), 1);
		this.add(grdMastrini, null);
		lblFiliale.setBounds(new Rectangle(20, 60, 100, 20));
		this.add(lblFiliale, null);
		cmbFiliale.setBounds(new Rectangle(110, 60, 510, 20));
		this.add(cmbFiliale, null);
		lblDalConto.setBounds(new Rectangle(20, 85, 100, 20));
		this.add(lblDalConto, null);
		lblAlConto.setBounds(new Rectangle(20, 110, 100, 20));
		this.add(lblAlConto, null);
		stxAlConto.setBounds(new Rectangle(110, 110, 100, 20));
		this.add(stxAlConto, null);
		stxDalConto.setBounds(new Rectangle(110, 85, 100, 20));
		this.add(stxDalConto, null);
		stxDalContoDescrizione.setBounds(new Rectangle(215, 85, 405, 20));
		this.add(stxDalContoDescrizione, null);
		stxAlContoDescrizione.setBounds(new Rectangle(215, 110, 405, 20));
		this.add(stxAlContoDescrizione, null);
		lblDallaData.setBounds(new Rectangle(20, 135, 100, 20));
		this.add(lblDallaData, null);
		sdaDallaData.setBounds(new Rectangle(110, 135, 105, 20));
		this.add(sdaDallaData, null);
		lblAllaData.setBounds(new Rectangle(220, 135, 100, 20));
		this.add(lblAllaData, null);
		sdaAllaData.setBounds(new Rectangle(275, 135, 105, 20));
		this.add(sdaAllaData, null);
		// Process sits at x=350 and Clear at x=20, both on the y=165 row above the grid.
		btnElabora.setBounds(new Rectangle(350, 165, 100, 20));
		this.add(btnElabora, null);
		btnPulisci.setBounds(new Rectangle(20, 165, 100, 20));
		this.add(btnPulisci, null);
		// Bottom row: five buttons from x=20 to x=770, 10 pixels apart; each is 150 wide except
		// Exit, which is 110.
		btnStampa.setBounds(new Rectangle(20, 545, 150, 20));
		this.add(btnStampa, null);
		btnEsportaXls.setBounds(new Rectangle(180, 545, 150, 20));
		this.add(btnEsportaXls, null);
		btnUscita.setBounds(new Rectangle(340, 545, 110, 20));
		this.add(btnUscita, null);
		btnMostraMovimento.setBounds(new Rectangle(460, 545, 150, 20));
		this.add(btnMostraMovimento, null);
		btnMovimentiSquadrati.setBounds(new Rectangle(620, 545, 150, 20));
		this.add(btnMovimentiSquadrati, null);
		// The check boxes are stacked every 20 pixels from y=60 to y=160 at x=620, where the
		// branch combo and the description fields end (110+510, 215+405); their labels start at
		// x=650.
		chkNumeroMovimento.setBounds(new Rectangle(620, 60, 25, 25));
		this.add(chkNumeroMovimento, null);
		chkProtocollo.setBounds(new Rectangle(620, 80, 25, 25));
		this.add(chkProtocollo, null);
		chkContropartite.setBounds(new Rectangle(620, 100, 25, 25));
		this.add(chkContropartite, null);
		chkSaldoPrecedente.setBounds(new Rectangle(620, 120, 25, 25));
		this.add(chkSaldoPrecedente, null);
		lblElencoSottoconti.setBounds(new Rectangle(650, 140, 135, 20));
		this.add(lblElencoSottoconti, null);
		chkElencoSottoconti.setBounds(new Rectangle(620, 140, 25, 25));
		this.add(chkElencoSottoconti, null);
		lblNumeroMovimento.setBounds(new Rectangle(650, 60, 140, 20));
		this.add(lblNumeroMovimento, null);
		lblProtocollo.setBounds(new Rectangle(650, 80, 140, 20));
		this.add(lblProtocollo, null);
		lblContropartite.setBounds(new Rectangle(650, 100, 140, 20));
		this.add(lblContropartite, null);
		lblSaldoPrecedente.setBounds(new Rectangle(650, 120, 140, 20));
		this.add(lblSaldoPrecedente, null);
		chkDescrizioneRiga.setBounds(new Rectangle(620, 160, 25, 25));
		this.add(chkDescrizioneRiga, null);
		lblDescrizioneRiga.setBounds(new Rectangle(650, 160, 135, 20));
		this.add(lblDescrizioneRiga, null);
		// The title bar is added last and gets no bounds here.
		this.add(titleBar, null);
	}

	/**
	 * Attiva la maschera
	 */
	public void Activate(){
		((boRicercaMovimenti) boLogic).eng.Activate();
	}

}
