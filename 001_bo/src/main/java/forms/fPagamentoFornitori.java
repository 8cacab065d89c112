/*
 * Builds the supplier-payment panel at fixed pixel positions: a supplier combo with a search
 * button, a status line, the payments grid and exclude, pay and exit buttons. The constructor
 * creates boPagamentoFornitori first, then runs jbInit and reports success or any exception to
 * that logic object. Captions come from the same object through applyResources, and Activate
 * forwards to its eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;

import java.awt.Rectangle;

import table.TableData;

/**
 * Pagamento fornitori: le righe ancora da pagare al fornitore scelto; quelle non escluse si
 * pagano in fConfermaPagamentoFornitori, che alla chiusura ricarica questa griglia.
 */
public class fPagamentoFornitori extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boPagamentoFornitori boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblFornitore = new OtsLabel();
	OtsLabel			lblInfoStato = new OtsLabel();
	ComboData			cmbFornitore = new ComboData();
	TableData			grdPagamenti = new TableData();
	OtsButton			btnCerca = new OtsButton();
	OtsButton			btnEscludi = new OtsButton();
	OtsButton			btnPaga = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fPagamentoFornitori(fMain parent) {
		super(parent);
		boLogic = new boPagamentoFornitori(this);
		// If jbInit throws, InitializeComponentsTerminated is skipped and the exception goes to
		// InitializeComponentsException instead.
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
		btnCerca.setText(boLogic.getResource(3));
		btnEscludi.setText(boLogic.getResource(4));
		btnPaga.setText(boLogic.getResource(5));
		btnUscita.setText(boLogic.getResource(6));
	}

	private void jbInit() throws Exception {
		lblFornitore.setBounds(new Rectangle(20, 90, 90, 20));
		this.add(lblFornitore, null);
		cmbFornitore.setBounds(new Rectangle(110, 90, 440, 20));
		this.add(cmbFornitore, null);
		btnCerca.setBounds(new Rectangle(670, 90, 100, 20));
		this.add(btnCerca, null);
		lblInfoStato.setBounds(new Rectangle(20, 120, 750, 20));
		this.add(lblInfoStato, null);
		// Bounds go through TableData.SetBounds, but the component added to the panel is its sp
		// field.
		grdPagamenti.SetBounds(new Rectangle(20, 145, 750, 390));
		this.add(grdPagamenti.sp, null);
		btnEscludi.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnEscludi, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		btnPaga.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnPaga, null);
		// The absolute bounds set above hold only because the layout manager is null; any other
		// layout would recompute them.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
