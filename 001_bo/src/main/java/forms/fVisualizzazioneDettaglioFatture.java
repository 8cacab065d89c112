/*
 * Lays out the invoice detail panel at fixed pixel positions and labels it from resource strings.
 * The constructor first creates boVisualizzazioneDettaglioFatture with this panel, then places
 * every control in jbInit, then calls InitializeComponentsTerminated. If any of these steps
 * throws, the exception goes to InitializeComponentsException instead. The header fields sit in
 * label-plus-field rows, above the lines grid, the VAT grid and the three totals. Activate hands
 * activation to the logic object's eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

import table.TableData;

/**
 * Invoice detail, read only: header, lines grid, VAT summary grid and totals, as
 * boVisualizzazioneDettaglioFatture fills them.
 */
public class fVisualizzazioneDettaglioFatture extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boVisualizzazioneDettaglioFatture boLogic;

	OtsHeader titleBar = new OtsHeader();
	OtsLabel lblTipoFattura = new OtsLabel();
	OtsText stxTipoFattura = new OtsText();
	OtsLabel lblNumeroFattura = new OtsLabel();
	OtsNumber snuNumeroFattura = new OtsNumber();
	OtsLabel lblDataDocumento = new OtsLabel();
	OtsDate sdaDataDocumento = new OtsDate();
	OtsLabel lblDataRegistrazione = new OtsLabel();
	OtsDate sdaDataRegistrazione = new OtsDate();
	OtsLabel lblCliente = new OtsLabel();
	OtsText stxCodiceCliente = new OtsText();
	ComboData cmbCliente = new ComboData();
	OtsLabel lblFornitore = new OtsLabel();
	OtsText stxCodiceFornitore = new OtsText();
	ComboData cmbFornitore = new ComboData();
	OtsLabel lblFiliale = new OtsLabel();
	ComboData cmbFiliale = new ComboData();
	OtsLabel lblCausaleContabile = new OtsLabel();
	ComboData cmbCausaleContabile = new ComboData();
	OtsLabel lblConto = new OtsLabel();
	ComboData cmbConto = new ComboData();
	OtsLabel lblIva = new OtsLabel();
	ComboData cmbIva = new ComboData();
	OtsLabel lblDescrizione = new OtsLabel();
	OtsText stxDescrizione = new OtsText();
	OtsLabel lblNote = new OtsLabel();
	OtsText stxNote = new OtsText();
	OtsLabel lblRaggrPerDestinazione = new OtsLabel();
	OtsCheckBox chkRaggrPerDestinazione = new OtsCheckBox();
	TableData grdDettaglioFattura = new TableData();
	TableData grdAliquoteIva = new TableData();
	OtsLabel lblImponibile = new OtsLabel();
	OtsNumber snuImponibile = new OtsNumber();
	OtsLabel lblImposta = new OtsLabel();
	OtsNumber snuImposta = new OtsNumber();
	OtsLabel lblTotaleComplessivo = new OtsLabel();
	OtsNumber snuTotaleComplessivo = new OtsNumber();
	OtsButton btnStampa = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fVisualizzazioneDettaglioFatture(fMain parent) {
		super(parent);
		// The logic object must exist before jbInit, because both InitializeComponentsTerminated
		// and the catch branch call it; if jbInit throws, InitializeComponentsTerminated is
		// skipped.
		boLogic = new boVisualizzazioneDettaglioFatture(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Label texts are looked up by resource index in boLogic, and the indices are not in control
	 * order (the title uses 36, the totals 42, 43 and 26).
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(36));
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
		lblImponibile.setText(boLogic.getResource(42));
		lblImposta.setText(boLogic.getResource(43));
		lblTotaleComplessivo.setText(boLogic.getResource(26));
		btnStampa.setText(boLogic.getResource(35));
		btnUscita.setText(boLogic.getResource(34));
	}

	/**
	 * Places a label 90 wide and its control right after it, both 20 high; for example (20, 60,
	 * 60) puts the label at 20..110 and the field at 110..170.
	 */
	private void row(OtsLabel l, Component c, int x, int y, int w) {
		l.setBounds(new Rectangle(x, y, 90, 20));
		this.add(l, null);
		c.setBounds(new Rectangle(x + 90, y, w, 20));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		row(lblTipoFattura, stxTipoFattura, 20, 60, 60);
		row(lblNumeroFattura, snuNumeroFattura, 200, 60, 80);
		row(lblDataDocumento, sdaDataDocumento, 410, 60, 90);
		row(lblDataRegistrazione, sdaDataRegistrazione, 600, 60, 80);
		row(lblCliente, stxCodiceCliente, 20, 85, 70);
		// The customer combo has no label of its own and starts just after the code field: the
		// code field begins at 20 + 90 = 110, is 70 wide and ends at 180, so the combo starts at
		// 185.
		cmbCliente.setBounds(new Rectangle(185, 85, 200, 20));
		this.add(cmbCliente, null);
		row(lblFornitore, stxCodiceFornitore, 410, 85, 70);
		// The supplier code field runs from 500 to 570, so the combo goes at 575; being 195 wide,
		// it ends at 770, the same right edge as the lines grid (20 + 750).
		cmbFornitore.setBounds(new Rectangle(575, 85, 195, 20));
		this.add(cmbFornitore, null);
		row(lblFiliale, cmbFiliale, 20, 110, 295);
		row(lblCausaleContabile, cmbCausaleContabile, 410, 110, 270);
		row(lblConto, cmbConto, 20, 135, 295);
		row(lblIva, cmbIva, 410, 135, 270);
		row(lblDescrizione, stxDescrizione, 20, 160, 660);
		row(lblNote, stxNote, 20, 185, 660);
		row(lblRaggrPerDestinazione, chkRaggrPerDestinazione, 20, 210, 20);
		// The grid's scroll pane sp is what goes on the panel; SetBounds sizes that pane.
		grdDettaglioFattura.SetBounds(new Rectangle(20, 240, 750, 180));
		this.add(grdDettaglioFattura.sp, null);
		grdAliquoteIva.SetBounds(new Rectangle(20, 430, 520, 110));
		this.add(grdAliquoteIva.sp, null);
		// The totals column starts at 560, to the right of the VAT grid, which ends at 540; each
		// value field spans 650..770.
		row(lblImponibile, snuImponibile, 560, 430, 120);
		row(lblImposta, snuImposta, 560, 460, 120);
		row(lblTotaleComplessivo, snuTotaleComplessivo, 560, 490, 120);
		btnStampa.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnStampa, null);
		btnUscita.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnUscita, null);
		// With no layout manager, the rectangles set above are kept exactly as given.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
