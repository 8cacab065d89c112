/*
 * Builds the search panel for files: year and number, date range, client and description filters,
 * a search button with a status label beside it, the result grid, and new, detail and exit
 * buttons. The controls and boLogic are public, so other classes can read them directly. The
 * constructor obtains its logic from the overridable newLogic, which lets a subclass such as
 * fRicercaOrdini install a different boRicercaPratiche while reusing this layout. jbInit then
 * places the controls, and the logic is told of completion or of the exception.
 */
package forms;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Ricerca pratiche: filters, the grid of the files found and the commands to open or add one.
 * The logic is in boRicercaPratiche.
 */
public class fRicercaPratiche extends OtsPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Public and set once in the constructor through newLogic; its declared type is the base logic
	 * class even when a subclass supplies a derived one.
	 */
	public boRicercaPratiche boLogic;

	OtsHeader titleBar = new OtsHeader();
	public OtsLabel lblAnno = new OtsLabel();
	public OtsText stxAnno = new OtsText();
	public OtsLabel lblNumero = new OtsLabel();
	public OtsText stxNumero = new OtsText();
	public OtsLabel lblCliente = new OtsLabel();
	public OtsText stxCliente = new OtsText();
	public OtsLabel lblDescrizione = new OtsLabel();
	public OtsText stxDescrizione = new OtsText();
	public OtsLabel lblDal = new OtsLabel();
	public OtsDate sdaDal = new OtsDate();
	public OtsLabel lblAl = new OtsLabel();
	public OtsDate sdaAl = new OtsDate();
	public OtsLabel lblInfoStato = new OtsLabel();
	public TableData grdRicercaPratiche = new TableData();
	public OtsButton btnCerca = new OtsButton();
	public OtsButton btnNuovo = new OtsButton();
	public OtsButton btnDettaglio = new OtsButton();
	public OtsButton btnUscita = new OtsButton();

	public fRicercaPratiche(fMain parent) {
		super(parent);
		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = newLogic();
		try {
			jbInit();
			// Reached only if jbInit placed every control without throwing.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Called from the constructor before any subclass field initialisers have run, so an override
	 * must not rely on its own instance fields; fRicercaOrdini's override returns a
	 * boRicercaOrdini built on this panel.
	 */
	boRicercaPratiche newLogic() {
		return new boRicercaPratiche(this);
	}

	public void applyResources() {
		// Unlike most forms, the resources start at index 0 for the title and run to 10 for the
		// exit button.
		titleBar.setTitolo(boLogic.getResource(0));
		lblAnno.setText(boLogic.getResource(1));
		lblNumero.setText(boLogic.getResource(2));
		lblCliente.setText(boLogic.getResource(3));
		lblDescrizione.setText(boLogic.getResource(4));
		lblDal.setText(boLogic.getResource(5));
		lblAl.setText(boLogic.getResource(6));
		btnCerca.setText(boLogic.getResource(7));
		btnNuovo.setText(boLogic.getResource(8));
		btnDettaglio.setText(boLogic.getResource(9));
		btnUscita.setText(boLogic.getResource(10));
		// A single space with no resource of its own, so the status label starts blank but keeps
		// its text height.
		lblInfoStato.setText(" ");
	}

	private void jbInit() throws Exception {
		lblAnno.setBounds(new Rectangle(20, 60, 100, 20));
		this.add(lblAnno, null);
		stxAnno.setBounds(new Rectangle(120, 60, 60, 20));
		this.add(stxAnno, null);
		lblNumero.setBounds(new Rectangle(200, 60, 80, 20));
		this.add(lblNumero, null);
		stxNumero.setBounds(new Rectangle(280, 60, 80, 20));
		this.add(stxNumero, null);
		lblDal.setBounds(new Rectangle(400, 60, 110, 20));
		this.add(lblDal, null);
		sdaDal.setBounds(new Rectangle(510, 60, 100, 20));
		this.add(sdaDal, null);
		lblAl.setBounds(new Rectangle(630, 60, 40, 20));
		this.add(lblAl, null);
		sdaAl.setBounds(new Rectangle(670, 60, 100, 20));
		this.add(sdaAl, null);
		lblCliente.setBounds(new Rectangle(20, 90, 100, 20));
		this.add(lblCliente, null);
		stxCliente.setBounds(new Rectangle(120, 90, 650, 20));
		this.add(stxCliente, null);
		lblDescrizione.setBounds(new Rectangle(20, 120, 100, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(120, 120, 650, 20));
		this.add(stxDescrizione, null);
		btnCerca.setBounds(new Rectangle(315, 150, 150, 20));
		this.add(btnCerca, null);
		lblInfoStato.setBounds(new Rectangle(490, 150, 150, 20));
		this.add(lblInfoStato, null);
		// TableData is placed through SetBounds; its scroll pane sp goes into the panel.
		grdRicercaPratiche.SetBounds(new Rectangle(20, 180, 750, 345));
		this.add(grdRicercaPratiche.sp, null);
		btnNuovo.setBounds(new Rectangle(20, 545, 100, 20));
		this.add(btnNuovo, null);
		btnDettaglio.setBounds(new Rectangle(170, 545, 100, 20));
		this.add(btnDettaglio, null);
		btnUscita.setBounds(new Rectangle(335, 545, 130, 20));
		this.add(btnUscita, null);
		// The rectangles set above are kept only under this null layout; the panel is 800 by 600
		// from the origin.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Forwards activation to the engine of whichever logic newLogic supplied.
	 */
	public void Activate() {
		boLogic.eng.Activate();
	}
}
