/*
 * Lays out the closing and opening panel and hands its behaviour to a boChiusuraBilancio object.
 * jbInit first builds seven equal rows from the riga table, each a label, a description text and a
 * combo. It then adds two rows of dates, an editable grid sized to the space left, and three
 * bottom buttons. The private add overload places each of those controls at a fixed height of 20.
 * applyResources sets captions from ids 1 to 16 in field order, the last one titling the grid, and
 * Activate forwards to boLogic.eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

import table.TableEditable;

/**
 * Chiusura e apertura dei conti: causali e sottoconti della chiusura (predefiniti dall'azienda),
 * periodo e date delle registrazioni; Anteprima mostra nella griglia le righe che il server
 * genererebbe, Genera le registra.
 */
public class fChiusuraBilancio extends OtsPanel {
	private static final long serialVersionUID = 5252220417713390442L;
	boChiusuraBilancio boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsLabel		lblCausaleBilancioChiusura = new OtsLabel();
	OtsLabel		lblSottocontoProfittiPerdite = new OtsLabel();
	OtsLabel		lblSottocontoUtileEsercizio = new OtsLabel();
	OtsLabel		lblSottocontoPerditeEsercizio = new OtsLabel();
	OtsLabel		lblSottocontoBilancioChiusura = new OtsLabel();
	OtsLabel		lblCausaleBilancioApertura = new OtsLabel();
	OtsLabel		lblSottocontoBilancioApertura = new OtsLabel();
	OtsLabel		lblDal = new OtsLabel();
	OtsLabel		lblAl = new OtsLabel();
	OtsLabel		lblChiusuraAl = new OtsLabel();
	OtsLabel		lblAperturaAl = new OtsLabel();
	OtsText			stxCausaleBilancioChiusura = new OtsText();
	OtsText			stxSottocontoProfittiPerdite = new OtsText();
	OtsText			stxSottocontoUtileEsercizio = new OtsText();
	OtsText			stxSottocontoPerditeEsercizio = new OtsText();
	OtsText			stxSottocontoBilancioChiusura = new OtsText();
	OtsText			stxCausaleBilancioApertura = new OtsText();
	OtsText			stxSottocontoBilancioApertura = new OtsText();
	ComboData		cmbAzienda = new ComboData();
	ComboData		cmbCausaleBilancioChiusura = new ComboData();
	ComboData		cmbSottocontoProfittiPerdite = new ComboData();
	ComboData		cmbSottocontoUtileEsercizio = new ComboData();
	ComboData		cmbSottocontoPerditeEsercizio = new ComboData();
	ComboData		cmbSottocontoBilancioChiusura = new ComboData();
	ComboData		cmbCausaleBilancioApertura = new ComboData();
	ComboData		cmbSottocontoBilancioApertura = new ComboData();
	ComboData		comboPCOIDColumn = new ComboData();
	OtsDate			sdaDal = new OtsDate();
	OtsDate			sdaAl = new OtsDate();
	OtsDate			sdaChiusuraAl = new OtsDate();
	OtsDate			sdaAperturaAl = new OtsDate();
	OtsButton		btnAnteprima = new OtsButton();
	OtsButton		btnGenera = new OtsButton();
	OtsButton		btnUscita = new OtsButton();
	/**
	 * This is an editable grid, and it is added to the panel as a whole rather than through an sp
	 * member.
	 */
	TableEditable	grdChiusuraBilancio = new TableEditable();

	public fChiusuraBilancio(fMain parent) {
		super(parent);
		boLogic = new boChiusuraBilancio(this);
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
		lblCausaleBilancioChiusura.setText(boLogic.getResource(2));
		lblSottocontoProfittiPerdite.setText(boLogic.getResource(3));
		lblSottocontoUtileEsercizio.setText(boLogic.getResource(4));
		lblSottocontoPerditeEsercizio.setText(boLogic.getResource(5));
		lblSottocontoBilancioChiusura.setText(boLogic.getResource(6));
		lblCausaleBilancioApertura.setText(boLogic.getResource(7));
		lblSottocontoBilancioApertura.setText(boLogic.getResource(8));
		lblDal.setText(boLogic.getResource(9));
		lblAl.setText(boLogic.getResource(10));
		lblChiusuraAl.setText(boLogic.getResource(11));
		lblAperturaAl.setText(boLogic.getResource(12));
		btnAnteprima.setText(boLogic.getResource(13));
		btnGenera.setText(boLogic.getResource(14));
		btnUscita.setText(boLogic.getResource(15));
		// The grid's title is set through its table member, not on the grid itself.
		grdChiusuraBilancio.table.setTitle(boLogic.getResource(16));
	}

	private void jbInit() throws Exception {
		this.setLayout(null);
		// Running row position. Each row adds 25, so the date rows and the grid follow from how
		// many rows the riga table has.
		int y = 60;
		Component riga[][] = {
			{lblCausaleBilancioChiusura, stxCausaleBilancioChiusura, cmbCausaleBilancioChiusura},
			{lblSottocontoProfittiPerdite, stxSottocontoProfittiPerdite, cmbSottocontoProfittiPerdite},
			{lblSottocontoUtileEsercizio, stxSottocontoUtileEsercizio, cmbSottocontoUtileEsercizio},
			{lblSottocontoPerditeEsercizio, stxSottocontoPerditeEsercizio, cmbSottocontoPerditeEsercizio},
			{lblSottocontoBilancioChiusura, stxSottocontoBilancioChiusura, cmbSottocontoBilancioChiusura},
			{lblCausaleBilancioApertura, stxCausaleBilancioApertura, cmbCausaleBilancioApertura},
			{lblSottocontoBilancioApertura, stxSottocontoBilancioApertura, cmbSottocontoBilancioApertura}};
		// etichetta, descrizione scelta e combo, una riga ciascuna
		for (Component r[] : riga) {
			// Columns are at x 20, 210 and 515 with widths 190, 300 and 255, so each combo ends at
			// 770 like the grid. With seven rows, y leaves the loop at 60 + 7 * 25 = 235.
			add(r[0], 20, y, 190);
			add(r[1], 210, y, 300);
			add(r[2], 515, y, 255);
			y += 25;
		}
		// The period dates go on y 235, and the closing and opening dates on 260.
		add(lblDal, 20, y, 90);
		add(sdaDal, 110, y, 100);
		add(lblAl, 230, y, 90);
		add(sdaAl, 320, y, 100);
		y += 25;
		add(lblChiusuraAl, 20, y, 90);
		add(sdaChiusuraAl, 110, y, 100);
		add(lblAperturaAl, 230, y, 90);
		add(sdaAperturaAl, 320, y, 100);
		// cmbAzienda gets zero width, so it is in the panel but takes no visible space.
		add(cmbAzienda, 440, y, 0);
		// The grid starts 30 below the last date row and always ends at 535. With y 260 it spans
		// 290 to 535, a height of 245. The extra argument 1 goes to TableEditable's own
		// two-argument setBounds.
		grdChiusuraBilancio.setBounds(new Rectangle(20, y + 30, 750, 535 - y - 30), 1);
		this.add(grdChiusuraBilancio, null);
		add(btnAnteprima, 20, 555, 100);
		add(btnUscita, 345, 555, 100);
		add(btnGenera, 670, 555, 100);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Sets an absolute position with a fixed height of 20 and adds the control, relying on the
	 * null layout set at the start of jbInit. It overloads by arity, so this.add(c, null) still
	 * reaches Container.add.
	 */
	private void add(Component c, int x, int y, int w) {
		c.setBounds(new Rectangle(x, y, w, 20));
		this.add(c, null);
	}

	/**
	 * Forwards activation to boLogic.eng.
	 */
	public void Activate() {
		boLogic.eng.Activate();
	}
}
