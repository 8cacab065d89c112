/*
 * Lays out the VAT register panel on a single 800 by 600 panel with a null layout: the register
 * type radio buttons, the branch, year, number, section and description fields, and the protocol
 * and stamped number fields with their dates. Below these come the edit buttons, the grid, and the
 * exit and delete buttons. Every control except the grid and the header goes through the private
 * add overload, which fixes the height at 20. The constructor creates boRegistriIVA, lays out in
 * jbInit and then reports completion or the exception to it. applyResources takes captions from
 * its resource strings, and Activate passes activation to its engine.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsRadioButton;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

import table.TableData;

/**
 * Registri IVA: tipo (acquisti, vendite, corrispettivi), filiale e anno, numero, sezione e
 * descrizione, ultimo protocollo e ultimo bollato con le loro date, registro 74 ter; sotto, la
 * griglia dei registri della filiale e dell'anno correnti.
 */
public class fRegistriIVA extends OtsPanel {
	private static final long serialVersionUID = -513177026114839212L;
	/**
	 * Created first in the constructor so the catch can hand any layout exception to it.
	 */
	boRegistriIVA boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsLabel		lblTipo = new OtsLabel();
	OtsLabel		lblFiliale = new OtsLabel();
	OtsLabel		lblAnno = new OtsLabel();
	OtsLabel		lblNumeroRegistro = new OtsLabel();
	OtsLabel		lblSezione = new OtsLabel();
	OtsLabel		lblDescrizione = new OtsLabel();
	OtsLabel		lblUltimoProtocollo = new OtsLabel();
	OtsLabel		lblDataUltimoProtocollo = new OtsLabel();
	OtsLabel		lblUltimoBollato = new OtsLabel();
	OtsLabel		lblDataUltimoBollato = new OtsLabel();
	OtsRadioButton	optRegistroAcquisti = new OtsRadioButton();
	OtsRadioButton	optRegistroVendite = new OtsRadioButton();
	OtsRadioButton	optRegistroCorrispettivi = new OtsRadioButton();
	ComboData		cmbFiliale = new ComboData();
	OtsNumber		snuAnno = new OtsNumber();
	OtsText			stxNumeroRegistro = new OtsText();
	OtsText			stxRivSezione = new OtsText();
	OtsText			stxDescrizione = new OtsText();
	OtsNumber		snuNumeroUltimoProtocollo = new OtsNumber();
	OtsDate			sdaDataUltimoProtocollo = new OtsDate();
	OtsNumber		snuNumeroUltimoBollato = new OtsNumber();
	OtsDate			sdaDataUltimoBollato = new OtsDate();
	OtsCheckBox		chkRegistro74Ter = new OtsCheckBox();
	OtsButton		btnAnnulla = new OtsButton();
	OtsButton		btnSalva = new OtsButton();
	OtsButton		btnNuovo = new OtsButton();
	OtsButton		btnElimina = new OtsButton();
	OtsButton		btnUscita = new OtsButton();
	TableData		grdRegistriIva = new TableData();

	public fRegistriIVA(fMain parent) {
		super(parent);
		boLogic = new boRegistriIVA(this);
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
	 * Indices are not contiguous: 1 is the title, 5 to 9 and 11 to 14 are labels, 15 to 19
	 * buttons, 20 to 22 the radio buttons, 29 the type label and 30 the 74 ter check box.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblDescrizione.setText(boLogic.getResource(5));
		lblUltimoProtocollo.setText(boLogic.getResource(6));
		lblDataUltimoProtocollo.setText(boLogic.getResource(7));
		lblUltimoBollato.setText(boLogic.getResource(8));
		lblDataUltimoBollato.setText(boLogic.getResource(9));
		lblNumeroRegistro.setText(boLogic.getResource(11));
		lblSezione.setText(boLogic.getResource(12));
		lblFiliale.setText(boLogic.getResource(13));
		lblAnno.setText(boLogic.getResource(14));
		btnAnnulla.setText(boLogic.getResource(15));
		btnSalva.setText(boLogic.getResource(16));
		btnNuovo.setText(boLogic.getResource(17));
		btnElimina.setText(boLogic.getResource(18));
		btnUscita.setText(boLogic.getResource(19));
		optRegistroAcquisti.setText(boLogic.getResource(20));
		optRegistroVendite.setText(boLogic.getResource(21));
		optRegistroCorrispettivi.setText(boLogic.getResource(22));
		lblTipo.setText(boLogic.getResource(29));
		chkRegistro74Ter.setText(boLogic.getResource(30));
	}

	private void jbInit() throws Exception {
		// The null layout is set first, so every rectangle given by add below holds exactly as
		// set.
		this.setLayout(null);
		// Example: add(lblTipo, 20, 60, 90) puts the label at x 20, y 60, 90 wide and 20 high.
		add(lblTipo, 20, 60, 90);
		add(optRegistroAcquisti, 110, 60, 120);
		add(optRegistroVendite, 235, 60, 120);
		add(optRegistroCorrispettivi, 360, 60, 140);
		add(lblFiliale, 20, 85, 90);
		add(cmbFiliale, 110, 85, 390);
		add(lblAnno, 520, 85, 90);
		add(snuAnno, 610, 85, 60);
		add(lblNumeroRegistro, 20, 110, 90);
		add(stxNumeroRegistro, 110, 110, 40);
		add(lblSezione, 170, 110, 60);
		add(stxRivSezione, 230, 110, 30);
		add(chkRegistro74Ter, 520, 110, 250);
		add(lblDescrizione, 20, 135, 90);
		add(stxDescrizione, 110, 135, 390);
		add(lblUltimoProtocollo, 20, 160, 140);
		add(snuNumeroUltimoProtocollo, 160, 160, 80);
		add(lblDataUltimoProtocollo, 260, 160, 140);
		add(sdaDataUltimoProtocollo, 400, 160, 100);
		add(lblUltimoBollato, 20, 185, 140);
		add(snuNumeroUltimoBollato, 160, 185, 80);
		add(lblDataUltimoBollato, 260, 185, 140);
		add(sdaDataUltimoBollato, 400, 185, 100);
		add(btnAnnulla, 20, 215, 100);
		add(btnSalva, 345, 215, 100);
		add(btnNuovo, 670, 215, 100);
		// The grid alone needs its own height, 295, so it is placed through its own SetBounds, and
		// its scroll pane sp is what joins the panel.
		grdRegistriIva.SetBounds(new Rectangle(20, 245, 750, 295));
		this.add(grdRegistriIva.sp, null);
		add(btnUscita, 345, 555, 100);
		add(btnElimina, 670, 555, 100);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Overloads add by arity: three ints mean x, y and width, and the height is always 20. Calls
	 * with a Component and an Object, such as this.add(c, null) inside, still reach the Swing
	 * Container method.
	 */
	private void add(Component c, int x, int y, int w) {
		c.setBounds(new Rectangle(x, y, w, 20));
		this.add(c, null);
	}

	/**
	 * Forwards activation to the engine held by the logic object.
	 */
	public void Activate() {
		boLogic.eng.Activate();
	}
}
