/*
 * Lays out the panel that assigns ticket series to a pratica and leaves all behaviour to a
 * boBigliettiSuPratica object. The constructor copies the opening Parameters from the parent,
 * creates boLogic, builds the controls in jbInit, and then reports success or the thrown exception
 * to boLogic. Controls are positioned through the place helper on a null layout. applyResources
 * pulls every caption from boLogic.getResource, and Activate forwards to boLogic.eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Serie di biglietti assegnate a una pratica: fornitore, serie (con primo e ultimo numero, di sola
 * lettura) e la griglia delle serie gia' assegnate.
 */
public class fBigliettiSuPratica extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boBigliettiSuPratica boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsHeaderPratica	pnlIntestazionePratica = new OtsHeaderPratica("", "");
	OtsNumber			snuIdPratica = new OtsNumber();
	OtsNumber			snuCpbID = new OtsNumber();
	OtsText				stxForCode = new OtsText();
	OtsLabel			lblFornitore = new OtsLabel();
	ComboData			cmbFornitore = new ComboData();
	OtsButton			btnNuovoFornitore = new OtsButton();
	OtsLabel			lblSerieBiglietti = new OtsLabel();
	ComboData			cmbSerieBiglietti = new ComboData();
	OtsButton			btnNuovoSerieBiglietti = new OtsButton();
	OtsLabel			lblSerie = new OtsLabel();
	OtsText				stxSerie = new OtsText();
	OtsLabel			lblDanumero = new OtsLabel();
	OtsText				stxDanumero = new OtsText();
	OtsLabel			lblAnumero = new OtsLabel();
	OtsText				stxAnumero = new OtsText();
	TableData			grdBiglietti = new TableData();
	OtsButton			btnAnnulla = new OtsButton();
	OtsButton			btnSalva = new OtsButton();
	OtsButton			btnNuovo = new OtsButton();
	OtsButton			btnElimina = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fBigliettiSuPratica(fMain parent) {
		// super(parent) runs first, then the copy of Parameters, then the creation of boLogic.
		// Parameters is therefore already set while boBigliettiSuPratica is being constructed.
		super(parent);
		// i parametri dell'apertura (EngineStack li lascia in fMain)
		Parameters = parent.Parameters;
		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boBigliettiSuPratica(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * The resource ids do not follow screen order. Fornitore uses 15, Serie 16 and SerieBiglietti
	 * 17, while Annulla is 3 and Uscita 7.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblFornitore.setText(boLogic.getResource(15));
		lblSerieBiglietti.setText(boLogic.getResource(17));
		lblSerie.setText(boLogic.getResource(16));
		lblDanumero.setText(boLogic.getResource(4));
		lblAnumero.setText(boLogic.getResource(5));
		btnAnnulla.setText(boLogic.getResource(3));
		btnSalva.setText(boLogic.getResource(6));
		btnNuovo.setText(boLogic.getResource(8));
		btnElimina.setText(boLogic.getResource(9));
		btnUscita.setText(boLogic.getResource(7));
	}

	/**
	 * Gives c an absolute Rectangle and adds it to the panel. The bounds only hold because jbInit
	 * also sets a null layout.
	 */
	private void place(java.awt.Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// The pratica header is added first, and this method gives it no bounds.
		this.add(pnlIntestazionePratica, null);
		// snuIdPratica, snuCpbID and stxForCode are placed at zero size. They belong to the panel
		// but take no visible space.
		place(snuIdPratica, 0, 0, 0, 0);
		place(snuCpbID, 0, 0, 0, 0);
		place(stxForCode, 0, 0, 0, 0);
		place(lblFornitore, 20, 110, 100, 20);
		place(cmbFornitore, 120, 110, 300, 20);
		place(btnNuovoFornitore, 425, 110, 20, 20);
		place(lblSerieBiglietti, 20, 135, 100, 20);
		place(cmbSerieBiglietti, 120, 135, 300, 20);
		place(btnNuovoSerieBiglietti, 425, 135, 20, 20);
		place(lblSerie, 20, 160, 100, 20);
		place(stxSerie, 120, 160, 80, 20);
		place(lblDanumero, 220, 160, 80, 20);
		place(stxDanumero, 300, 160, 100, 20);
		place(lblAnumero, 420, 160, 80, 20);
		place(stxAnumero, 500, 160, 100, 20);
		place(btnAnnulla, 20, 190, 100, 20);
		place(btnSalva, 345, 190, 100, 20);
		place(btnNuovo, 670, 190, 100, 20);
		// The grid fills y 220 to 535, and its sp member is what goes on the panel. Elimina and
		// Uscita then share the row at y 555.
		grdBiglietti.SetBounds(new Rectangle(20, 220, 750, 315));
		this.add(grdBiglietti.sp, null);
		place(btnElimina, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		// From here on, each control keeps exactly the Rectangle passed to place.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
