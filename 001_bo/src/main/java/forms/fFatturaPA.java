/*
 * Lays out an invoice form at fixed pixel positions, mostly as label/control pairs placed by row
 * on a 30-pixel step from y 60 to 270. Below them is an unlabelled strip of five reference fields
 * at y 300, identified only by tooltips, and four buttons sit at the bottom. The supplier and
 * client pickers are OtsCacheCombo instances typed to tFornitoriBO and tClientiBO. boFatturaPA is
 * created with this panel before jbInit, receives either the completion call or the exception, and
 * supplies every caption and tooltip through applyResources.
 */
package forms;

import bo.tClientiBO;
import bo.tFornitoriBO;

import combo.ComboData;
import combo.OtsCacheCombo;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

/**
 * Electronic invoice (FatturaPA) of an issued invoice: its header, the recipient's code and the
 * public-administration data, and the preview, generate and PDF commands of boFatturaPA.
 */
public class fFatturaPA extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boFatturaPA boLogic;

	OtsHeader titleBar = new OtsHeader();
	OtsLabel lblFornitore = new OtsLabel();
	/**
	 * Each cache combo gets a number and two property names of its element type; how they are used
	 * is decided inside OtsCacheCombo.
	 */
	OtsCacheCombo<tFornitoriBO> cmbFornitore = new OtsCacheCombo<tFornitoriBO>(2, "forRagioneSociale", "forCodice");
	OtsLabel lblCliente = new OtsLabel();
	OtsCacheCombo<tClientiBO> cmbCliente = new OtsCacheCombo<tClientiBO>(1, "cliRagioneSociale", "cliCodice");
	OtsLabel lblFiliale = new OtsLabel();
	ComboData cmbFiliale = new ComboData();
	OtsLabel lblTipoFattura = new OtsLabel();
	OtsText stxTipoFattura = new OtsText();
	OtsLabel lblNumeroFattura = new OtsLabel();
	OtsNumber snuNumeroFattura = new OtsNumber();
	OtsLabel lblDataDocumento = new OtsLabel();
	OtsDate sdaDataDocumento = new OtsDate();
	OtsLabel lblDataRegistrazione = new OtsLabel();
	OtsDate sdaDataRegistrazione = new OtsDate();
	OtsLabel lblDescrizione = new OtsLabel();
	OtsText stxDescrizione = new OtsText();
	OtsLabel lblNote = new OtsLabel();
	OtsText stxNote = new OtsText();
	OtsLabel lblCausaleContabile = new OtsLabel();
	ComboData cmbCausaleContabile = new ComboData();
	OtsLabel lblConto = new OtsLabel();
	ComboData cmbConto = new ComboData();
	OtsLabel lblIva = new OtsLabel();
	ComboData cmbIva = new ComboData();
	OtsLabel lblRaggrPerDestinazione = new OtsLabel();
	OtsCheckBox chkRaggrPerDestinazione = new OtsCheckBox();
	OtsLabel lblFaturaProForma = new OtsLabel();
	OtsCheckBox chkFaturaProForma = new OtsCheckBox();
	OtsLabel lblcodiceUnivoco = new OtsLabel();
	OtsText stxcodiceUnivoco = new OtsText();
	OtsLabel lblPa = new OtsLabel();
	OtsCheckBox chkPa = new OtsCheckBox();
	OtsLabel lblSplitPayment = new OtsLabel();
	OtsCheckBox chkSplitPayment = new OtsCheckBox();
	OtsLabel lblfatPropressivoPA = new OtsLabel();
	OtsText stxfatPropressivoPA = new OtsText();
	OtsLabel lblStatus = new OtsLabel();
	OtsNumber snuStatus = new OtsNumber();
	OtsText stxcodiceCommessa = new OtsText();
	OtsText stxcodiceCUP = new OtsText();
	OtsText stxcodiceCIG = new OtsText();
	OtsText stxidRiferimento = new OtsText();
	OtsDate sdadatariferimento = new OtsDate();
	OtsButton btnStampa = new OtsButton();
	OtsButton btnSalva = new OtsButton();
	OtsButton btnStampaPDF = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fFatturaPA(fMain parent) {
		super(parent);
		boLogic = new boFatturaPA(this);
		try {
			jbInit();
			// Skipped if jbInit throws; boFatturaPA then receives the exception through
			// InitializeComponentsException.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		// The title uses 30, not 1. The labels take 1..17 in an order unrelated to the screen, the
		// five reference fields get tooltips 18..22, the last two labels take 28 and 29, and the
		// buttons take 31, 76, 33 and 34. Indices 23..27 and 32 are not read here.
		titleBar.setTitolo(boLogic.getResource(30));
		lblFornitore.setText(boLogic.getResource(1));
		lblCliente.setText(boLogic.getResource(2));
		lblFiliale.setText(boLogic.getResource(3));
		lblNote.setText(boLogic.getResource(4));
		lblDescrizione.setText(boLogic.getResource(5));
		lblCausaleContabile.setText(boLogic.getResource(6));
		lblConto.setText(boLogic.getResource(7));
		lblDataRegistrazione.setText(boLogic.getResource(8));
		lblDataDocumento.setText(boLogic.getResource(9));
		lblNumeroFattura.setText(boLogic.getResource(10));
		lblTipoFattura.setText(boLogic.getResource(11));
		lblIva.setText(boLogic.getResource(12));
		lblRaggrPerDestinazione.setText(boLogic.getResource(13));
		lblFaturaProForma.setText(boLogic.getResource(14));
		lblcodiceUnivoco.setText(boLogic.getResource(15));
		lblPa.setText(boLogic.getResource(16));
		lblSplitPayment.setText(boLogic.getResource(17));
		stxcodiceCommessa.setToolTipText(boLogic.getResource(18));
		stxcodiceCUP.setToolTipText(boLogic.getResource(19));
		stxcodiceCIG.setToolTipText(boLogic.getResource(20));
		stxidRiferimento.setToolTipText(boLogic.getResource(21));
		sdadatariferimento.setToolTipText(boLogic.getResource(22));
		lblfatPropressivoPA.setText(boLogic.getResource(28));
		lblStatus.setText(boLogic.getResource(29));
		btnStampa.setText(boLogic.getResource(31));
		btnSalva.setText(boLogic.getResource(76));
		btnStampaPDF.setText(boLogic.getResource(33));
		btnUscita.setText(boLogic.getResource(34));
	}

	/** A label at x 20 (or 410) and its control 110 pixels to its right. */
	private void row(OtsLabel l, Component c, int x, int y, int w) {
		// The label is always 90 wide, so the control starts at x + 90: at x 20 it begins at 110,
		// and at 410 it begins at 500. Only the width w varies, and every height is 20.
		l.setBounds(new Rectangle(x, y, 90, 20));
		this.add(l, null);
		c.setBounds(new Rectangle(x + 90, y, w, 20));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// Columns start at x 20, 200, 410 and 600; for example, the date at 600 puts its label at
		// 600..690 and its field at 690..770, the right edge the wide fields also reach.
		row(lblTipoFattura, stxTipoFattura, 20, 60, 60);
		row(lblNumeroFattura, snuNumeroFattura, 200, 60, 80);
		row(lblDataDocumento, sdaDataDocumento, 410, 60, 90);
		row(lblDataRegistrazione, sdaDataRegistrazione, 600, 60, 80);
		// The wide combos span 110..390 on the left and 500..770 on the right.
		row(lblCliente, cmbCliente, 20, 90, 280);
		row(lblFornitore, cmbFornitore, 410, 90, 270);
		row(lblFiliale, cmbFiliale, 20, 120, 280);
		row(lblCausaleContabile, cmbCausaleContabile, 410, 120, 270);
		row(lblConto, cmbConto, 20, 150, 280);
		row(lblIva, cmbIva, 410, 150, 270);
		// Description and notes span both columns, 110..770.
		row(lblDescrizione, stxDescrizione, 20, 180, 660);
		row(lblNote, stxNote, 20, 210, 660);
		// The check boxes are 20 wide, one per column on y 240.
		row(lblRaggrPerDestinazione, chkRaggrPerDestinazione, 20, 240, 20);
		row(lblFaturaProForma, chkFaturaProForma, 200, 240, 20);
		row(lblPa, chkPa, 410, 240, 20);
		row(lblSplitPayment, chkSplitPayment, 600, 240, 20);
		row(lblcodiceUnivoco, stxcodiceUnivoco, 20, 270, 90);
		row(lblfatPropressivoPA, stxfatPropressivoPA, 410, 270, 90);
		row(lblStatus, snuStatus, 600, 270, 80);
		// Disabled so the user cannot type into it; code can still set its value.
		snuStatus.setEnabled(false);
		// PA data: shown by boFatturaPA only for a public-administration recipient.
		stxcodiceCommessa.setBounds(new Rectangle(20, 300, 140, 20));
		this.add(stxcodiceCommessa, null);
		// These five are placed directly rather than through row, so they have no label, and the
		// user learns their meaning only from the tooltips set in applyResources. They cover
		// 20..680 at y 300: three 140-wide codes 10 apart, a 120-wide reference and an 80-wide
		// date.
		stxcodiceCUP.setBounds(new Rectangle(170, 300, 140, 20));
		this.add(stxcodiceCUP, null);
		stxcodiceCIG.setBounds(new Rectangle(320, 300, 140, 20));
		this.add(stxcodiceCIG, null);
		stxidRiferimento.setBounds(new Rectangle(470, 300, 120, 20));
		this.add(stxidRiferimento, null);
		sdadatariferimento.setBounds(new Rectangle(600, 300, 80, 20));
		this.add(sdadatariferimento, null);

		// The buttons have uneven widths (120, 160, 120, 100), and Exit is right-aligned to 770.
		btnStampa.setBounds(new Rectangle(20, 555, 120, 20));
		this.add(btnStampa, null);
		btnSalva.setBounds(new Rectangle(180, 555, 160, 20));
		this.add(btnSalva, null);
		btnStampaPDF.setBounds(new Rectangle(380, 555, 120, 20));
		this.add(btnStampaPDF, null);
		btnUscita.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnUscita, null);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		// Activation is forwarded to boLogic.eng.
		boLogic.eng.Activate();
	}
}
