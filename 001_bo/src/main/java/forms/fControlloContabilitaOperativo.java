/*
 * Builds a fixed-position accounting/operations check panel with three radio choices, code rows
 * for the three subjects, a results grid, and Print and Exit buttons. The constructor creates
 * boControlloContabilitaOperativo with this panel before any layout. The controls already exist
 * then, because field initializers run right after super(parent), but none is placed yet. After
 * jbInit the panel reports either completion or the exception to that same object. Captions are
 * set in applyResources and activation in Activate, and both delegate to boLogic.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsRadioButton;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

import table.TableData;

/**
 * Controllo contabilita'/operativo: clienti, fornitori o pratiche, il soggetto scelto (il codice
 * accanto alla combo) e la griglia dei risultati, che boControlloContabilitaOperativo rifa' per
 * ogni scelta.
 */
public class fControlloContabilitaOperativo extends OtsPanel {
	private static final long serialVersionUID = 5381053810538105381L;
	/**
	 * Created in the constructor with this panel; in this file every caption lookup, both start-up
	 * callbacks and activation go through it.
	 */
	boControlloContabilitaOperativo boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsRadioButton	optClienti = new OtsRadioButton();
	OtsRadioButton	optFornitori = new OtsRadioButton();
	OtsRadioButton	optPratiche = new OtsRadioButton();
	OtsLabel		lblCliente = new OtsLabel();
	OtsText			stxCliente = new OtsText();
	ComboData		cmbCliente = new ComboData();
	OtsLabel		lblFornitore = new OtsLabel();
	OtsText			stxFornitore = new OtsText();
	ComboData		cmbFornitore = new ComboData();
	OtsLabel		lblPratica = new OtsLabel();
	OtsText			stxPratica = new OtsText();
	OtsButton		btnStampa = new OtsButton();
	OtsButton		btnUscita = new OtsButton();
	TableData		grdCGExI01 = new TableData();

	public fControlloContabilitaOperativo(fMain parent) {
		super(parent);
		boLogic = new boControlloContabilitaOperativo(this);
		try {
			jbInit();
			// Reached only if jbInit threw nothing; otherwise control jumps to the catch, and the
			// panel may be left with only part of its controls added.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/** Le etichette Cliente e Fornitore sono le stesse stringhe delle colonne della griglia. */
	public void applyResources() {
		// Index 1 is the title and 2..4 the radio texts; 5, 10 and 11 are not read here, and the
		// two subject labels take 9 and 12, after the buttons.
		titleBar.setTitolo(boLogic.getResource(1));
		optClienti.setText(boLogic.getResource(2));
		optFornitori.setText(boLogic.getResource(3));
		optPratiche.setText(boLogic.getResource(4));
		lblPratica.setText(boLogic.getResource(6));
		btnStampa.setText(boLogic.getResource(7));
		btnUscita.setText(boLogic.getResource(8));
		lblCliente.setText(boLogic.getResource(9));
		lblFornitore.setText(boLogic.getResource(12));
	}

	/**
	 * Gives the component absolute bounds and adds it with no constraint, so the position holds
	 * only under the null layout set at the end of jbInit.
	 */
	private void place(Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// Radios start 130 pixels apart (120, 250, 380) and are 120 wide, leaving a 10-pixel gap;
		// the subject rows below step by 24 pixels (y 90, 114, 138).
		place(optClienti, 120, 60, 120, 20);
		place(optFornitori, 250, 60, 120, 20);
		place(optPratiche, 380, 60, 120, 20);
		place(lblCliente, 20, 90, 95, 20);
		place(stxCliente, 120, 90, 80, 20);
		// The code field spans x 120..200 and its combo 210..610; the third row has a code field
		// but no combo.
		place(cmbCliente, 210, 90, 400, 20);
		place(lblFornitore, 20, 114, 95, 20);
		place(stxFornitore, 120, 114, 80, 20);
		place(cmbFornitore, 210, 114, 400, 20);
		place(lblPratica, 20, 138, 95, 20);
		place(stxPratica, 120, 138, 80, 20);
		// The grid is sized through its own SetBounds and then its sp member is added, not the
		// TableData itself; it fills y 170..535, 20 pixels above the buttons at 555.
		grdCGExI01.SetBounds(new Rectangle(20, 170, 750, 365));
		this.add(grdCGExI01.sp, null);
		place(btnStampa, 20, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		// The null layout is set after the adds; all bounds above are absolute, and a layout
		// manager would reposition these controls.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Activation is forwarded to boLogic's eng member; the panel itself keeps no state for it.
	 */
	public void Activate() {
		this.boLogic.eng.Activate();
	}
}
