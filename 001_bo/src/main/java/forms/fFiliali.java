/*
 * Lays out the branch editor on absolute-positioned tab pages and leaves all data handling to a
 * boFiliali created in the constructor. jbInit places each field through the add helpers, which
 * also record every label they create, with its string index, in hLabels. applyResources later
 * walks that table to set the label texts, so it depends on jbInit having run first. The
 * constructor reports completion, or any exception from the layout, to boLogic, and Activate
 * forwards to boLogic's eng.
 */
package forms;

import combo.ComboData;

import controls.GpsPanel;
import controls.OtsButton;
import controls.OtsCF;
import controls.OtsCheckBox;
import controls.OtsCode;
import controls.OtsImage;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsPI;
import controls.OtsScrollPane;
import controls.OtsTabbedPane;
import controls.OtsText;
import controls.OtsTextArea;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * Branches: registry and accounting tabs; boFiliali adds the letterhead tab (pnlCartaIntestata)
 * when the company enables it. In search mode the branch combo takes the place of the name field.
 */
public class fFiliali extends OtsPanel {
	private static final long serialVersionUID = -3390741582641170625L;
	boFiliali boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsTabbedPane		tbPane = new OtsTabbedPane();
	GpsPanel			pnlAnagraficaFiliali = new GpsPanel();
	GpsPanel			pnlDatiContabilitaFiliali = new GpsPanel();
	GpsPanel			pnlCartaIntestata = new GpsPanel();
	/** Labels with the index of their string in res 147. */
	Hashtable<OtsLabel,Integer> hLabels = new Hashtable<OtsLabel,Integer>();

	// Anagrafica
	ComboData			cmbAzienda = new ComboData();
	OtsCheckBox			chkMaster = new OtsCheckBox();
	OtsCode				scoFiliale = new OtsCode();
	OtsNumber			snuMaxSessions = new OtsNumber();
	ComboData			cmbRagioneSociale = new ComboData();
	OtsText				stxRagioneSociale = new OtsText();
	OtsCF				scfCodiceFiscale = new OtsCF();
	OtsPI				spiPartitaIva = new OtsPI();
	OtsText				stxIndirizzo = new OtsText();
	OtsText				stxCap = new OtsText();
	OtsText				stxLocalita = new OtsText();
	public OtsText		stxProvincia = new OtsText();
	ComboData			cmbNazione = new ComboData();
	OtsText				stxTelefono = new OtsText();
	OtsText				stxFax = new OtsText();
	OtsText				stxInternet = new OtsText();
	OtsText				stxEMail = new OtsText();
	OtsTextArea			stxDicituraEC = new OtsTextArea();
	OtsButton			btnDatiContabilita = new OtsButton();

	// Dati contabilita'
	ComboData			cmbBanche = new ComboData();
	ComboData			cmbBanche2 = new ComboData();
	ComboData			cmbBanche3 = new ComboData();
	OtsButton			btnBanche = new OtsButton();
	OtsButton			btnBanche2 = new OtsButton();
	OtsButton			btnBanche3 = new OtsButton();
	ComboData			cmbProfiloCommissioni = new ComboData();
	OtsButton			btnNuovoProfiloCommissioni = new OtsButton();
	ComboData			cmbProfiloFEE = new ComboData();
	OtsButton			btnNuovoProfiloFEE = new OtsButton();
	ComboData			cmbValuta = new ComboData();
	OtsButton			btnNuovoValuta = new OtsButton();
	OtsNumber			snuSlittamentoIva74Ter = new OtsNumber();
	OtsText				stxBarratoInFattura = new OtsText();
	OtsNumber			snuScontoMax = new OtsNumber();
	OtsNumber			snuImportoBollo = new OtsNumber();
	OtsNumber			snuBolloEC = new OtsNumber();
	OtsNumber			snuBolloFatture = new OtsNumber();
	OtsButton			btnAnnullaContabilita = new OtsButton();
	OtsButton			btnSalvaContabilita = new OtsButton();

	// Carta intestata
	OtsImage			imgImmagineIntestazione = new OtsImage(this);
	OtsCheckBox			chkLogo2Sfondo = new OtsCheckBox();
	OtsImage			imgImmaginePiePagina = new OtsImage(this);
	OtsText				stxPathDocumenti = new OtsText();
	OtsCheckBox			chkCartaIntestataEC = new OtsCheckBox();
	OtsCheckBox			chkCartaIntestataFatture = new OtsCheckBox();
	ComboData			cmbTipoPiePagina = new ComboData();
	ComboData			cmbAlignPiePagina = new ComboData();
	OtsTextArea			stxDicituraPiePagina = new OtsTextArea();

	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();

	public fFiliali(fMain parent) {
		super(parent);

		// Created before jbInit so that both the completion call and the exception handler below
		// have a target.
		boLogic = new boFiliali(this);

		try {
			jbInit();
			// Reached only if jbInit finished; otherwise the exception goes to
			// InitializeComponentsException.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Labels take their index from hLabels; tabs are 66 and 67 (68, the letterhead tab, is named by
	 * boFiliali when it adds it).
	 */
	public void applyResources() {
		// The indices come from add during jbInit; a label is in hLabels only if it was created
		// with a res above 0, so calling this before jbInit would set no label text.
		for(OtsLabel l : hLabels.keySet())
			l.setText(boLogic.getResource(hLabels.get(l).intValue()));
		btnAnnulla.setText(boLogic.getResource(50));
		btnSalva.setText(boLogic.getResource(51));
		btnNuovo.setText(boLogic.getResource(52));
		btnElimina.setText(boLogic.getResource(53));
		btnUscita.setText(boLogic.getResource(54));
		btnDatiContabilita.setText(boLogic.getResource(55));
		// All six small "new" buttons beside the accounting combos share string 56.
		OtsButton[] nuovi = {btnBanche, btnBanche2, btnBanche3, btnNuovoProfiloCommissioni, btnNuovoProfiloFEE, btnNuovoValuta};
		for(int i=0;i<nuovi.length;i++)
			nuovi[i].setText(boLogic.getResource(56));
		titleBar.setTitolo(boLogic.getResource(57));
		// The accounting cancel button reuses the main cancel text (50), while its save button
		// takes 59 rather than the main 51.
		btnAnnullaContabilita.setText(boLogic.getResource(50));
		btnSalvaContabilita.setText(boLogic.getResource(59));
		// setTitleAt needs tabs 0 and 1 to exist, so this must run after jbInit has added both
		// pages, or it throws.
		tbPane.setTitleAt(0, boLogic.getResource(66));
		tbPane.setTitleAt(1, boLogic.getResource(67));
	}

	/** A field at (xl+wl, y), preceded by its label when res is above 0. */
	private void add(Container p, int res, int xl, int wl, Component c, int y, int w, int h) {
		// Example: add(p, 1, 10, 120, scoFiliale, 10, 60) puts the label at (10,10,120,20) and the
		// field at (130,10,60,20); with res 0 and wl 0 no label is made and the component lands
		// directly at xl.
		if(res>0) {
			OtsLabel l = new OtsLabel();
			hLabels.put(l, new Integer(res));
			l.setBounds(new Rectangle(xl, y, wl, 20));
			p.add(l, null);
		}
		c.setBounds(new Rectangle(xl+wl, y, w, h));
		p.add(c, null);
	}

	private void add(Container p, int res, int xl, int wl, Component c, int y, int w) {
		// Defaults the field height to 20, matching the label's height.
		add(p, res, xl, wl, c, y, w, 20);
	}

	private void jbInit() throws Exception {
		GpsPanel p = pnlAnagraficaFiliali;
		// Each page uses a null layout, so the bounds set by add stay in force.
		p.setLayout(null);
		add(p, 1, 10, 120, scoFiliale, 10, 60);
		add(p, 15, 400, 120, snuMaxSessions, 10, 50);
		// la combo di ricerca e il campo ragione sociale occupano lo stesso posto
		add(p, 2, 10, 120, cmbRagioneSociale, 35, 630);
		// res 0 and wl 0 at x 130 give exactly the position of the combo above (10 + 120), with
		// the same width 630.
		add(p, 0, 130, 0, stxRagioneSociale, 35, 630);
		add(p, 3, 10, 120, scfCodiceFiscale, 60, 160);
		add(p, 4, 400, 120, spiPartitaIva, 60, 150);
		add(p, 5, 10, 120, stxIndirizzo, 85, 630);
		add(p, 7, 10, 120, stxCap, 110, 80);
		add(p, 8, 400, 120, stxLocalita, 110, 240);
		add(p, 9, 10, 120, stxProvincia, 135, 40);
		add(p, 6, 400, 120, cmbNazione, 135, 240);
		add(p, 10, 10, 120, stxTelefono, 160, 150);
		add(p, 11, 400, 120, stxFax, 160, 150);
		add(p, 12, 10, 120, stxInternet, 185, 260);
		add(p, 13, 400, 120, stxEMail, 185, 240);
		stxDicituraEC.setLineWrap(true);
		stxDicituraEC.setWrapStyleWord(true);
		// The scroll pane, not the text area, takes the 630x60 bounds; the text area wraps at word
		// boundaries inside it.
		add(p, 14, 10, 120, new OtsScrollPane(stxDicituraEC), 210, 630, 60);
		// azienda e master: sempre nascosti (boFiliali.setAlwaysHide)
		add(p, 0, 130, 0, cmbAzienda, 290, 200);
		add(p, 0, 340, 0, chkMaster, 290, 20);
		// btnDatiContabilita sits on the same row at x 630 and ends at 760, inside the 780-wide
		// tab pane.
		add(p, 0, 630, 0, btnDatiContabilita, 290, 130);

		p = pnlDatiContabilitaFiliali;
		p.setLayout(null);
		// Accounting rows use a 150 px label column, so each combo starts at 160 and ends at 460,
		// and its companion button starts at 465.
		add(p, 20, 10, 150, cmbBanche, 10, 300);
		add(p, 0, 465, 0, btnBanche, 10, 70);
		add(p, 21, 10, 150, cmbBanche2, 35, 300);
		add(p, 0, 465, 0, btnBanche2, 35, 70);
		add(p, 22, 10, 150, cmbBanche3, 60, 300);
		add(p, 0, 465, 0, btnBanche3, 60, 70);
		add(p, 23, 10, 150, cmbProfiloCommissioni, 85, 300);
		add(p, 0, 465, 0, btnNuovoProfiloCommissioni, 85, 70);
		add(p, 24, 10, 150, cmbProfiloFEE, 110, 300);
		add(p, 0, 465, 0, btnNuovoProfiloFEE, 110, 70);
		add(p, 25, 10, 150, cmbValuta, 135, 300);
		add(p, 0, 465, 0, btnNuovoValuta, 135, 70);
		add(p, 26, 10, 150, snuSlittamentoIva74Ter, 160, 40);
		add(p, 27, 400, 150, stxBarratoInFattura, 160, 30);
		add(p, 28, 10, 150, snuScontoMax, 185, 100);
		add(p, 31, 400, 150, snuImportoBollo, 185, 100);
		add(p, 29, 10, 150, snuBolloEC, 210, 100);
		add(p, 30, 400, 150, snuBolloFatture, 210, 100);
		// The two accounting buttons have no label and sit at the left (10) and right (640) of the
		// row at y=260.
		add(p, 0, 10, 0, btnAnnullaContabilita, 260, 120);
		add(p, 0, 640, 0, btnSalvaContabilita, 260, 120);

		p = pnlCartaIntestata;
		p.setLayout(null);
		// The header image goes at x 160 (10 + 150), 300x80, so it ends at 460; the component from
		// getFilename is placed beside it at 470.
		add(p, 40, 10, 150, imgImmagineIntestazione, 10, 300, 80);
		add(p, 0, 470, 0, imgImmagineIntestazione.getFilename(), 10, 290);
		// The checkbox row at y=95 clears the 80 px image that starts at 10, and the footer image
		// starts below it at y=120.
		add(p, 41, 10, 150, chkLogo2Sfondo, 95, 20);
		add(p, 42, 10, 150, imgImmaginePiePagina, 120, 300, 80);
		add(p, 0, 470, 0, imgImmaginePiePagina.getFilename(), 120, 290);
		add(p, 43, 10, 150, stxPathDocumenti, 205, 600);
		add(p, 44, 10, 150, chkCartaIntestataEC, 230, 20);
		add(p, 45, 400, 150, chkCartaIntestataFatture, 230, 20);
		add(p, 46, 10, 150, cmbTipoPiePagina, 255, 150);
		add(p, 47, 400, 150, cmbAlignPiePagina, 255, 150);
		stxDicituraPiePagina.setLineWrap(true);
		stxDicituraPiePagina.setWrapStyleWord(true);
		add(p, 48, 10, 150, new OtsScrollPane(stxDicituraPiePagina), 280, 600, 60);

		tbPane.addTab("", pnlAnagraficaFiliali);
		tbPane.addTab("", pnlDatiContabilitaFiliali);
		// The pane spans y 55 to 540, leaving the row at y=555 free for the panel-level buttons.
		tbPane.setBounds(new Rectangle(10, 55, 780, 485));
		this.add(tbPane, null);

		// Five buttons, each 110 wide and 160 apart, run from x 20 to 770.
		btnAnnulla.setBounds(new Rectangle(20, 555, 110, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(180, 555, 110, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(340, 555, 110, 20));
		this.add(btnNuovo, null);
		btnElimina.setBounds(new Rectangle(500, 555, 110, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(660, 555, 110, 20));
		this.add(btnUscita, null);
		// The panel itself also positions its children only by the bounds set above.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// Added last, so the header paints beneath the tab pane and the buttons.
		this.add(titleBar, null);
	}

	public void Activate(){
		boLogic.eng.Activate();
	}
}
