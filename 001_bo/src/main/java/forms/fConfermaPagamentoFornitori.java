/*
 * Lays out the supplier payment confirmation screen on a fixed 800 by 600 panel and delegates its
 * behaviour to a boConfermaPagamentoFornitori object. Unlike the other constructors in this
 * package, it takes Parameters from the parent fMain before building the logic object. It then
 * runs jbInit and InitializeComponentsTerminated, and sends any exception to
 * InitializeComponentsException.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

/**
 * Conferma del pagamento ai fornitori delle righe scelte in fPagamentoFornitori (Parameters
 * "rvs", "forRagioneSociale", "pagcontabile").
 */
public class fConfermaPagamentoFornitori extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boConfermaPagamentoFornitori boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblFornitore = new OtsLabel();
	OtsLabel			lblImporto = new OtsLabel();
	OtsLabel			lblDataPagamento = new OtsLabel();
	OtsLabel			lblModalitaPagamento = new OtsLabel();
	OtsLabel			lblSpeseBancarie = new OtsLabel();
	OtsLabel			lblNotePagamento = new OtsLabel();
	OtsText				stxFornitore = new OtsText();
	OtsNumber			snuImporto = new OtsNumber();
	OtsDate				sdaDataPagamento = new OtsDate();
	ComboData			cmbModalitaPagamento = new ComboData();
	OtsNumber			snuSpeseBancarie = new OtsNumber();
	OtsText				stxNotePagamento = new OtsText();
	/**
	 * Gets no label and no resource text; it is placed on the bank charges row at x 300, to the
	 * right of snuSpeseBancarie.
	 */
	OtsNumber			snuNumeroPagamento = new OtsNumber();
	OtsButton			btnRegistra = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fConfermaPagamentoFornitori(fMain parent) {
		super(parent);
		// i parametri dell'apertura (EngineStack li lascia in fMain)
		Parameters = parent.Parameters;
		boLogic = new boConfermaPagamentoFornitori(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblFornitore.setText(boLogic.getResource(2));
		lblImporto.setText(boLogic.getResource(3));
		lblDataPagamento.setText(boLogic.getResource(4));
		lblModalitaPagamento.setText(boLogic.getResource(5));
		lblSpeseBancarie.setText(boLogic.getResource(6));
		lblNotePagamento.setText(boLogic.getResource(7));
		btnRegistra.setText(boLogic.getResource(8));
		btnUscita.setText(boLogic.getResource(9));
	}

	/**
	 * Fixes every control's height at 20 and adds it with no layout constraint; only the position
	 * and width vary.
	 */
	private void place(java.awt.Component c, int x, int y, int w) {
		c.setBounds(new Rectangle(x, y, w, 20));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		place(lblFornitore, 20, 90, 140);
		place(stxFornitore, 160, 90, 400);
		place(lblImporto, 20, 120, 140);
		place(snuImporto, 160, 120, 120);
		place(lblDataPagamento, 20, 150, 140);
		place(sdaDataPagamento, 160, 150, 120);
		place(lblModalitaPagamento, 20, 180, 140);
		place(cmbModalitaPagamento, 160, 180, 260);
		place(lblSpeseBancarie, 20, 210, 140);
		place(snuSpeseBancarie, 160, 210, 120);
		place(snuNumeroPagamento, 300, 210, 80);
		place(lblNotePagamento, 20, 240, 140);
		// The note field is 610 wide and ends at x 770, the same right edge the other screens in
		// this package use.
		place(stxNotePagamento, 160, 240, 610);
		place(btnRegistra, 20, 280, 100);
		place(btnUscita, 345, 280, 100);
		// Removing the layout manager keeps the positions given above.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
