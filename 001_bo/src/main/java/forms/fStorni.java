/*
 * Lays out the refund panel for one service. It has the ticket series and number, a refunded flag,
 * the DataStorno and DataECStorno dates, a reason, and four refunded amounts, each followed by a
 * comparison label. Below those are fees on the refund and save, BollaStorno, delete and exit
 * buttons. Most controls are public, so code outside this class can read and fill them directly.
 * The constructor creates boStorni on this panel, runs jbInit, then reports to boStorni either
 * completion or the exception raised. applyResources and Activate forward to boStorni.
 */
package forms;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

/**
 * Refund of a service (record 52): dates, reason and the refunded amounts, each beside the
 * service's own amount (the lbldescr*2 labels) that boStorni reads from the opener's parameters.
 */
public class fStorni extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boStorni boLogic;

	OtsHeader titleBar = new OtsHeader();
	/**
	 * Built with two empty strings, and nothing in this class sets its contents afterwards.
	 */
	OtsHeaderPratica pnlIntestazionePratica = new OtsHeaderPratica("", "");
	OtsLabel lblSerieNumeroBiglietto = new OtsLabel();
	public OtsText stxSerieNumeroBiglietto = new OtsText();
	OtsLabel lblStornato = new OtsLabel();
	public OtsCheckBox chkStornato = new OtsCheckBox();
	OtsLabel lblDataStorno = new OtsLabel();
	public OtsDate sdaDataStorno = new OtsDate();
	OtsLabel lblDataECStorno = new OtsLabel();
	public OtsDate sdaDataECStorno = new OtsDate();
	OtsLabel lblMotivodellostorno = new OtsLabel();
	public OtsText stxMotivodellostorno = new OtsText();
	OtsLabel lblStornoTotale = new OtsLabel();
	public OtsNumber snuStornoTotale = new OtsNumber();
	public OtsLabel lbldescrStornoTotale2 = new OtsLabel();
	OtsLabel lblStornoTasse = new OtsLabel();
	public OtsNumber snuStornoTasse = new OtsNumber();
	public OtsLabel lbldescrStornoTasse2 = new OtsLabel();
	OtsLabel lblStornoCommCliente = new OtsLabel();
	public OtsNumber snuStornoCommCliente = new OtsNumber();
	public OtsLabel lbldescrStornoCliente2 = new OtsLabel();
	OtsLabel lblStornoCommFornitore = new OtsLabel();
	public OtsNumber snuStornoCommFornitore = new OtsNumber();
	public OtsLabel lbldescrStornoFornitore2 = new OtsLabel();
	OtsLabel lblDirittisuStorno = new OtsLabel();
	public OtsNumber snuDirittisuStorno = new OtsNumber();
	public OtsButton btnSalva = new OtsButton();
	public OtsButton btnBollaStorno = new OtsButton();
	public OtsButton btnElimina = new OtsButton();
	public OtsButton btnUscita = new OtsButton();

	public fStorni(fMain parent) {
		super(parent);
		boLogic = new boStorni(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Indices 1 to 11 cover the title and labels, and 13 to 16 the four buttons. The lbldescr*2
	 * labels get no resource text here, so their text comes only from code that sets them.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblSerieNumeroBiglietto.setText(boLogic.getResource(2));
		lblStornato.setText(boLogic.getResource(3));
		lblDataStorno.setText(boLogic.getResource(4));
		lblDataECStorno.setText(boLogic.getResource(5));
		lblMotivodellostorno.setText(boLogic.getResource(6));
		lblStornoTotale.setText(boLogic.getResource(7));
		lblStornoTasse.setText(boLogic.getResource(8));
		lblStornoCommCliente.setText(boLogic.getResource(9));
		lblStornoCommFornitore.setText(boLogic.getResource(10));
		lblDirittisuStorno.setText(boLogic.getResource(11));
		btnSalva.setText(boLogic.getResource(13));
		btnBollaStorno.setText(boLogic.getResource(14));
		btnElimina.setText(boLogic.getResource(15));
		btnUscita.setText(boLogic.getResource(16));
	}

	private void jbInit() throws Exception {
		// The practice header is added first and gets no bounds in this method.
		this.add(pnlIntestazionePratica, null);
		// Rows start at y 110 and step by 24 (110, 134, 158, 182, 206, 230), each 20 high with a
		// 4-pixel gap. Left labels sit at x 20 with fields at 150, and right labels at 400 with
		// fields at 530.
		lblSerieNumeroBiglietto.setBounds(new Rectangle(20, 110, 125, 20));
		this.add(lblSerieNumeroBiglietto, null);
		stxSerieNumeroBiglietto.setBounds(new Rectangle(150, 110, 200, 20));
		this.add(stxSerieNumeroBiglietto, null);
		lblStornato.setBounds(new Rectangle(400, 110, 125, 20));
		this.add(lblStornato, null);
		// The check box is only 30 wide, enough for the box itself, since its label is the
		// separate lblStornato.
		chkStornato.setBounds(new Rectangle(530, 110, 30, 20));
		this.add(chkStornato, null);
		lblDataStorno.setBounds(new Rectangle(20, 134, 125, 20));
		this.add(lblDataStorno, null);
		sdaDataStorno.setBounds(new Rectangle(150, 134, 100, 20));
		this.add(sdaDataStorno, null);
		lblDataECStorno.setBounds(new Rectangle(400, 134, 125, 20));
		this.add(lblDataECStorno, null);
		sdaDataECStorno.setBounds(new Rectangle(530, 134, 100, 20));
		this.add(sdaDataECStorno, null);
		lblMotivodellostorno.setBounds(new Rectangle(20, 158, 125, 20));
		this.add(lblMotivodellostorno, null);
		// The reason field is 500 wide, so it ends at 650, the same width as the left field plus
		// right column combined.
		stxMotivodellostorno.setBounds(new Rectangle(150, 158, 500, 20));
		this.add(stxMotivodellostorno, null);
		lblStornoTotale.setBounds(new Rectangle(20, 182, 125, 20));
		this.add(lblStornoTotale, null);
		snuStornoTotale.setBounds(new Rectangle(150, 182, 100, 20));
		this.add(snuStornoTotale, null);
		// Each amount field ends at x 250 (150 + 100), and its comparison label starts 5 pixels
		// later at 255. On the right side the same step gives 530 + 100 + 5 = 635.
		lbldescrStornoTotale2.setBounds(new Rectangle(255, 182, 100, 20));
		this.add(lbldescrStornoTotale2, null);
		lblStornoTasse.setBounds(new Rectangle(400, 182, 125, 20));
		this.add(lblStornoTasse, null);
		snuStornoTasse.setBounds(new Rectangle(530, 182, 100, 20));
		this.add(snuStornoTasse, null);
		lbldescrStornoTasse2.setBounds(new Rectangle(635, 182, 100, 20));
		this.add(lbldescrStornoTasse2, null);
		lblStornoCommCliente.setBounds(new Rectangle(20, 206, 125, 20));
		this.add(lblStornoCommCliente, null);
		snuStornoCommCliente.setBounds(new Rectangle(150, 206, 100, 20));
		this.add(snuStornoCommCliente, null);
		lbldescrStornoCliente2.setBounds(new Rectangle(255, 206, 100, 20));
		this.add(lbldescrStornoCliente2, null);
		lblStornoCommFornitore.setBounds(new Rectangle(400, 206, 125, 20));
		this.add(lblStornoCommFornitore, null);
		snuStornoCommFornitore.setBounds(new Rectangle(530, 206, 100, 20));
		this.add(snuStornoCommFornitore, null);
		lbldescrStornoFornitore2.setBounds(new Rectangle(635, 206, 100, 20));
		this.add(lbldescrStornoFornitore2, null);
		// Fees on the refund have no comparison label and no right-hand partner on their row.
		lblDirittisuStorno.setBounds(new Rectangle(20, 230, 125, 20));
		this.add(lblDirittisuStorno, null);
		snuDirittisuStorno.setBounds(new Rectangle(150, 230, 100, 20));
		this.add(snuDirittisuStorno, null);
		// Buttons sit at y 258, 8 pixels below the fees row that ends at 250. They are spread
		// across x 20, 240, 460 and 670, so the last one ends at 770.
		btnSalva.setBounds(new Rectangle(20, 258, 100, 20));
		this.add(btnSalva, null);
		btnBollaStorno.setBounds(new Rectangle(240, 258, 100, 20));
		this.add(btnBollaStorno, null);
		btnElimina.setBounds(new Rectangle(460, 258, 100, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(670, 258, 100, 20));
		this.add(btnUscita, null);
		this.setLayout(null);
		// The panel is 330 high rather than 600, which leaves 52 pixels below the buttons, which
		// end at y 278.
		this.setBounds(new Rectangle(0, 0, 800, 330));
		this.add(titleBar, null);
	}

	public void Activate() {
		// Activation is handed to boStorni's eng member.
		boLogic.eng.Activate();
	}
}
