/*
 * Shows one recorded payment. Its header fields cover supplier, payment date, method, operator and
 * notes, plus the movement number, registration date, accounting reason and movement description.
 * Below them is a grid of the payment's rows, with a button to show the movement and an exit
 * button. The constructor builds boStoricoPagamentiDettaglio on this panel before jbInit, then
 * reports to it either the end of setup or the exception thrown. Label texts come from numbered
 * resources through applyResources, and Activate hands over to the logic object's eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Dettaglio di un pagamento registrato: testata, e le righe pagate ("FO") oppure il movimento
 * contabile che lo registra.
 */
public class fStoricoPagamentiDettaglio extends OtsPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Created in the constructor before any layout, and used by applyResources and Activate, so
	 * both rely on the constructor having run.
	 */
	boStoricoPagamentiDettaglio boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblFornitore = new OtsLabel();
	OtsLabel			lblDataPagamento = new OtsLabel();
	OtsLabel			lblModalitaPagamento = new OtsLabel();
	OtsLabel			lblOperatore = new OtsLabel();
	OtsLabel			lblNotePagamento = new OtsLabel();
	OtsLabel			lblNumeroMovimento = new OtsLabel();
	OtsLabel			lblCausaleContabile = new OtsLabel();
	OtsLabel			lblDescrMovimento = new OtsLabel();
	OtsLabel			lblDataRegistrazione = new OtsLabel();
	OtsText				stxFornitore = new OtsText();
	ComboData			cmbFornitore = new ComboData();
	OtsDate				sdaDataPagamento = new OtsDate();
	OtsText				stxModalitaPagamento = new OtsText();
	OtsText				stxOperatore = new OtsText();
	OtsText				stxNotePagamento = new OtsText();
	OtsText				stxNumeroMovimento = new OtsText();
	OtsText				stxCausaleContabile = new OtsText();
	OtsText				stxDescrMovimento = new OtsText();
	OtsDate				sdaDataRegistrazione = new OtsDate();
	OtsPanel			pnlPannello = new OtsPanel();
	TableData			grdDettaglioPagamenti = new TableData();
	OtsButton			btnMostraMovimento = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fStoricoPagamentiDettaglio(fMain parent) {
		super(parent);
		boLogic = new boStoricoPagamentiDettaglio(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Indices 1 to 11 go in order to the title, the nine labels and the exit button; the
	 * show-movement button reads index 13.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblFornitore.setText(boLogic.getResource(2));
		lblDataPagamento.setText(boLogic.getResource(3));
		lblModalitaPagamento.setText(boLogic.getResource(4));
		lblOperatore.setText(boLogic.getResource(5));
		lblNotePagamento.setText(boLogic.getResource(6));
		lblNumeroMovimento.setText(boLogic.getResource(7));
		lblCausaleContabile.setText(boLogic.getResource(8));
		lblDescrMovimento.setText(boLogic.getResource(9));
		lblDataRegistrazione.setText(boLogic.getResource(10));
		btnUscita.setText(boLogic.getResource(11));
		btnMostraMovimento.setText(boLogic.getResource(13));
	}

	/**
	 * Sizes a control to one 20-pixel-high row at the given x, y and width and adds it to this
	 * panel in one step, so every header control below needs just one call.
	 */
	private void place(java.awt.Component c, int x, int y, int w) {
		c.setBounds(new Rectangle(x, y, w, 20));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// il codice e la ragione sociale del fornitore sulla stessa riga
		place(lblFornitore, 20, 90, 120);
		place(stxFornitore, 140, 90, 80);
		place(cmbFornitore, 230, 90, 540);
		// Header rows step down by 25 pixels: 90, 115, 140, 165, 190, 215 and 240, each 20 high
		// with a 5-pixel gap.
		place(lblDataPagamento, 20, 115, 120);
		place(sdaDataPagamento, 140, 115, 100);
		place(lblModalitaPagamento, 20, 140, 120);
		place(stxModalitaPagamento, 140, 140, 250);
		// A second column in the same row puts its label at x 400 and its field at 520, keeping
		// the 120-pixel label width of the first column (label at 20, field at 140).
		place(lblOperatore, 400, 140, 120);
		place(stxOperatore, 520, 140, 250);
		place(lblNotePagamento, 20, 165, 120);
		// Notes and movement description span 630 pixels from x 140, so they end at 770, the same
		// right edge as the supplier combo (230 + 540).
		place(stxNotePagamento, 140, 165, 630);
		place(lblNumeroMovimento, 20, 190, 120);
		place(stxNumeroMovimento, 140, 190, 100);
		place(lblDataRegistrazione, 400, 190, 120);
		place(sdaDataRegistrazione, 520, 190, 100);
		place(lblCausaleContabile, 20, 215, 120);
		place(stxCausaleContabile, 140, 215, 100);
		place(lblDescrMovimento, 20, 240, 120);
		place(stxDescrMovimento, 140, 240, 630);
		// le righe del pagamento ("FO") stanno nel pannello, sotto la testata
		pnlPannello.setLayout(null);
		// The panel at y 270 with height 270 reaches down to 540, leaving 15 pixels above the
		// buttons at 555.
		pnlPannello.setBounds(new Rectangle(20, 270, 750, 270));
		// The grid fills pnlPannello exactly: it sits at the panel's origin with the panel's own
		// 750 by 270 size. Its bounds go through TableData.SetBounds.
		grdDettaglioPagamenti.SetBounds(new Rectangle(0, 0, 750, 270));
		// The component added for the grid is its sp member, not the TableData object itself.
		pnlPannello.add(grdDettaglioPagamenti.sp, null);
		this.add(pnlPannello, null);
		place(btnMostraMovimento, 20, 555, 150);
		place(btnUscita, 345, 555, 100);
		// The null layout keeps every bound set by place instead of recomputing it.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
