/*
 * Builds the company settings panel. jbInit fills four GpsPanel tabs through the add and label
 * helpers, which place each control with absolute bounds and record every label with its resource
 * index in hLabels. It then adds the tab pane and the three buttons. applyResources later walks
 * hLabels to set the label texts, and numbers the buttons, title and tabs from fixed indices. The
 * constructor creates boAzienda first, runs jbInit and reports completion or the exception, and
 * Activate forwards to its engine.
 */
package forms;

import combo.ComboData;

import controls.GpsPanel;
import controls.OtsButton;
import controls.OtsCF;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsPI;
import controls.OtsTabbedPane;
import controls.OtsText;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * Company data: four tabs (company, accounting, e-invoicing, date locks) in the order boAzienda's
 * tab listener expects, with the save, cancel and exit buttons below them.
 */
public class fAzienda extends OtsPanel {
	private static final long serialVersionUID = 4518276390017745121L;
	boAzienda boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsTabbedPane		tp = new OtsTabbedPane();
	GpsPanel			pnlDatiAzienda = new GpsPanel();
	GpsPanel			pnlDatiContabilita = new GpsPanel();
	GpsPanel			pnlDatiFatturazione = new GpsPanel();
	GpsPanel			pnlBloccoDate = new GpsPanel();
	/** Labels with the index of their string in res 162. */
	Hashtable<OtsLabel,Integer> hLabels = new Hashtable<OtsLabel,Integer>();

	// Dati azienda
	OtsText				stxRagioneSociale = new OtsText();
	OtsPI				spiPartitaIva = new OtsPI();
	OtsCF				scfCodiceFiscale = new OtsCF();
	OtsText				stxCodiceAttivita = new OtsText();
	OtsText				stxAttivita = new OtsText();
	OtsText				stxIndirizzo = new OtsText();
	OtsText				stxCap = new OtsText();
	OtsText				stxCitta = new OtsText();
	/**
	 * stxProvincia is the only public field of the panel.
	 */
	public OtsText		stxProvincia = new OtsText();
	ComboData			cmbNazione = new ComboData();
	OtsText				stxTelefono = new OtsText();
	OtsText				stxFax = new OtsText();
	OtsText				stxInternet = new OtsText();
	OtsText				stxEmail = new OtsText();
	ComboData			cmbValuta = new ComboData();
	OtsText				stxCapitaleSociale = new OtsText();
	OtsText				stxNumeroCCIAA = new OtsText();
	OtsText				stxNumeroRea = new OtsText();
	OtsText				stxNumeroLicenza = new OtsText();
	OtsDate				sdaDataRilascio = new OtsDate();
	OtsDate				sdaDataCostituzione = new OtsDate();
	OtsDate				sdaIscrCameraCommercio = new OtsDate();
	OtsText				stxNumeroRec = new OtsText();
	OtsText				stxIscrImprese = new OtsText();
	OtsText				stxNumeroPolizza = new OtsText();
	OtsText				stxAssicurazione = new OtsText();
	OtsCheckBox			chkGestioneFiliali = new OtsCheckBox();
	OtsCheckBox			chkEnableCI = new OtsCheckBox();

	// Dati contabilita'
	OtsDate				sdaDataApprovazioneBilancio = new OtsDate();
	OtsNumber			snuMeseChiusuraFiscale = new OtsNumber();
	OtsCheckBox			chkIvaTrimestrale = new OtsCheckBox();
	OtsLabel			lblPercInteressiIva = new OtsLabel();
	OtsNumber			snuPercInteressiIva = new OtsNumber();
	OtsCheckBox			chkGestioneCentriCosto = new OtsCheckBox();
	OtsCheckBox			chkMovimentiAzero = new OtsCheckBox();
	ComboData			cmbDefalutClienti = new ComboData();
	ComboData			cmbDefalutFornitori = new ComboData();
	ComboData			cmbCausaleAperturaBilancio = new ComboData();
	ComboData			cmbCausaleChiusuraBilancio = new ComboData();
	ComboData			cmbUtileEsercizio = new ComboData();
	ComboData			cmbPerdiataEsercizio = new ComboData();
	ComboData			cmbProfittiPerdite = new ComboData();
	ComboData			cmbLiquidazioneIva74ter = new ComboData();
	ComboData			cmbStatoPatrimonialeIniziale = new ComboData();
	ComboData			cmbStatoPatrimonialeFinale = new ComboData();
	// Progressivi del giornale: sempre nascosti (boAzienda.setAlwaysHide)
	OtsNumber			snuProgressivi_NrRiga = new OtsNumber();
	OtsNumber			snuProgressivi_AmmontareDare = new OtsNumber();
	OtsNumber			snuProgressivi_AmmontareAvere = new OtsNumber();
	OtsNumber			snuProgressivi_Pagina = new OtsNumber();
	OtsNumber			snuNextProgressivi_NrRiga = new OtsNumber();
	OtsNumber			snuNextProgressivi_AmmontareDare = new OtsNumber();
	OtsNumber			snuNextProgressivi_AmmontareAvere = new OtsNumber();
	OtsDate				sdaNextProgressivi_UltimaStampa = new OtsDate();
	OtsNumber			snuNextProgressivi_Pagina = new OtsNumber();

	// Fatturazione elettronica
	OtsText				stxCodiceUnivoco = new OtsText();
	OtsText				stxIndirizzoPec = new OtsText();
	ComboData			cmbRegime = new ComboData();
	OtsText				stxRifAdmin = new OtsText();
	OtsNumber			snuCassaPrevidenziale = new OtsNumber();
	OtsNumber			snuRitenutaAcconto = new OtsNumber();
	OtsText				stxTerzoIdPaese = new OtsText();
	OtsText				stxTerzoIdCodice = new OtsText();
	OtsText				stxTerzoCodiceFiscale = new OtsText();
	OtsText				stxTerzoCodEORI = new OtsText();
	OtsText				stxTerzoDenominazione = new OtsText();

	// Blocco date
	OtsDate				sdaDataUltimaChiusuraConti = new OtsDate();
	OtsDate				sdaUltimaliquidazioneiva = new OtsDate();
	OtsDate				sdaProgressivi_UltimaStampa = new OtsDate();

	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();

	public fAzienda(fMain parent) {
		super(parent);

		// boAzienda is created before jbInit, so both the completion path and the exception path
		// can reach it.
		boLogic = new boAzienda(this);

		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Labels take their index from hLabels; tabs are 64 to 67, buttons 60 to 62, title 63.
	 */
	public void applyResources() {
		// Every label built by add or label is renamed here, including labels not held in any
		// field.
		for(OtsLabel l : hLabels.keySet())
			l.setText(boLogic.getResource(hLabels.get(l).intValue()));
		btnAnnulla.setText(boLogic.getResource(60));
		btnSalva.setText(boLogic.getResource(61));
		btnUscita.setText(boLogic.getResource(62));
		titleBar.setTitolo(boLogic.getResource(63));
		// Tab titles follow tab order, so the four tabs take indices 64 to 67; a fifth tab would
		// reach 68, the index the e-invoice heading already uses.
		for(int i=0;i<tp.getTabCount();i++)
			tp.setTitleAt(i, boLogic.getResource(64+i));
	}

	/** A field at (x, y), 20 high, preceded by its label when res is above 0. */
	private void add(Container p, int res, int xl, int wl, Component c, int y, int w) {
		// Example: add(p, 1, 10, 110, stxRagioneSociale, 10, 640) puts the label at x 10, 110
		// wide, and the field at x 120, 640 wide, on row y 10. With res 0 no label is made, and
		// with wl 0 the field starts at xl.
		if(res>0)
			label(p, new OtsLabel(), res, xl, y, wl);
		// Height is fixed at 20 for every control, check boxes included.
		c.setBounds(new Rectangle(xl+wl, y, w, 20));
		p.add(c, null);
	}

	private void label(Container p, OtsLabel l, int res, int x, int y, int w) {
		// Registering the label here is what lets applyResources set its text later.
		hLabels.put(l, new Integer(res));
		l.setBounds(new Rectangle(x, y, w, 20));
		p.add(l, null);
	}

	private void jbInit() throws Exception {
		GpsPanel p = pnlDatiAzienda;
		p.setLayout(null);
		// Rows step by 25 from y 10. On this tab the left labels sit at 10 with fields at 120, and
		// the right labels at 400 with fields at 520.
		add(p, 1, 10, 110, stxRagioneSociale, 10, 640);
		add(p, 2, 10, 110, spiPartitaIva, 35, 150);
		add(p, 3, 400, 120, scfCodiceFiscale, 35, 160);
		add(p, 4, 10, 110, stxCodiceAttivita, 60, 80);
		add(p, 5, 400, 120, stxAttivita, 60, 240);
		add(p, 7, 10, 110, stxIndirizzo, 85, 640);
		add(p, 8, 10, 110, stxCap, 110, 80);
		add(p, 9, 400, 120, stxCitta, 110, 240);
		add(p, 10, 10, 110, stxProvincia, 135, 40);
		add(p, 6, 400, 120, cmbNazione, 135, 240);
		add(p, 11, 10, 110, stxTelefono, 160, 150);
		add(p, 12, 400, 120, stxFax, 160, 150);
		add(p, 13, 10, 110, stxInternet, 185, 260);
		add(p, 14, 400, 120, stxEmail, 185, 240);
		add(p, 15, 10, 110, cmbValuta, 210, 200);
		add(p, 40, 400, 120, stxCapitaleSociale, 210, 150);
		add(p, 16, 10, 110, stxNumeroCCIAA, 235, 150);
		add(p, 38, 400, 120, stxNumeroRea, 235, 150);
		add(p, 17, 10, 110, stxNumeroLicenza, 260, 150);
		add(p, 18, 400, 120, sdaDataRilascio, 260, 100);
		add(p, 19, 10, 110, sdaDataCostituzione, 285, 100);
		add(p, 39, 400, 120, sdaIscrCameraCommercio, 285, 100);
		add(p, 37, 10, 110, stxNumeroRec, 310, 150);
		add(p, 44, 400, 120, stxIscrImprese, 310, 240);
		add(p, 41, 10, 110, stxNumeroPolizza, 335, 150);
		add(p, 42, 400, 120, stxAssicurazione, 335, 240);
		// Check boxes get a 20-wide box after their label, like any other field.
		add(p, 27, 10, 110, chkGestioneFiliali, 360, 20);
		add(p, 58, 400, 120, chkEnableCI, 360, 20);

		p = pnlDatiContabilita;
		p.setLayout(null);
		// On the accounting and e-invoice tabs the labels are 170 and 150 wide, so left fields
		// start at 180 and right ones at 550.
		add(p, 20, 10, 170, sdaDataApprovazioneBilancio, 10, 100);
		add(p, 21, 400, 150, snuMeseChiusuraFiscale, 10, 40);
		add(p, 22, 10, 170, chkIvaTrimestrale, 35, 20);
		// The interest label is kept as a field and placed directly by label. Its number box is
		// added with res 0 at x 550, right after the 150-wide label.
		label(p, lblPercInteressiIva, 23, 400, 35, 150);
		add(p, 0, 550, 0, snuPercInteressiIva, 35, 60);
		add(p, 24, 10, 170, chkGestioneCentriCosto, 60, 20);
		add(p, 28, 400, 150, chkMovimentiAzero, 60, 20);
		add(p, 25, 10, 170, cmbDefalutClienti, 85, 210);
		add(p, 26, 400, 150, cmbDefalutFornitori, 85, 210);
		add(p, 29, 10, 170, cmbCausaleAperturaBilancio, 110, 210);
		add(p, 30, 400, 150, cmbCausaleChiusuraBilancio, 110, 210);
		add(p, 31, 10, 170, cmbUtileEsercizio, 135, 210);
		add(p, 32, 400, 150, cmbPerdiataEsercizio, 135, 210);
		add(p, 33, 10, 170, cmbProfittiPerdite, 160, 210);
		add(p, 43, 400, 150, cmbLiquidazioneIva74ter, 160, 210);
		add(p, 34, 10, 170, cmbStatoPatrimonialeIniziale, 185, 210);
		add(p, 35, 400, 150, cmbStatoPatrimonialeFinale, 185, 210);
		// progressivi: mai visibili, restano in fondo alla scheda
		Component[] prog = {snuProgressivi_NrRiga, snuProgressivi_AmmontareDare, snuProgressivi_AmmontareAvere,
				snuProgressivi_Pagina, snuNextProgressivi_NrRiga, snuNextProgressivi_AmmontareDare,
				snuNextProgressivi_AmmontareAvere, sdaNextProgressivi_UltimaStampa, snuNextProgressivi_Pagina};
		// The nine progressive fields sit on one row at y 400, 80 apart; i = 8 gives x 650, ending
		// at 725.
		for(int i=0;i<prog.length;i++)
			add(p, 0, 10+80*i, 0, prog[i], 400, 75);

		p = pnlDatiFatturazione;
		p.setLayout(null);
		add(p, 47, 10, 170, stxCodiceUnivoco, 10, 80);
		add(p, 48, 400, 150, stxIndirizzoPec, 10, 210);
		// cmbRegime, like stxTerzoDenominazione, runs 580 wide from x 180 to 760.
		add(p, 54, 10, 170, cmbRegime, 35, 580);
		add(p, 55, 10, 170, stxRifAdmin, 60, 200);
		add(p, 56, 400, 150, snuCassaPrevidenziale, 60, 60);
		add(p, 57, 10, 170, snuRitenutaAcconto, 85, 60);
		// A label with no field, resource 68, sits at y 120 and heads the five Terzo fields below
		// it.
		label(p, new OtsLabel(), 68, 10, 120, 300);
		add(p, 49, 10, 170, stxTerzoIdPaese, 145, 40);
		add(p, 50, 400, 150, stxTerzoIdCodice, 145, 210);
		add(p, 51, 10, 170, stxTerzoCodiceFiscale, 170, 160);
		add(p, 53, 400, 150, stxTerzoCodEORI, 170, 210);
		add(p, 52, 10, 170, stxTerzoDenominazione, 195, 580);

		p = pnlBloccoDate;
		p.setLayout(null);
		// The three date-lock fields share the left column at y 10, 35 and 60.
		add(p, 36, 10, 170, sdaDataUltimaChiusuraConti, 10, 100);
		add(p, 45, 10, 170, sdaUltimaliquidazioneiva, 35, 100);
		add(p, 46, 10, 170, sdaProgressivi_UltimaStampa, 60, 100);

		// L'ordine delle schede e' quello delle costanti DATI_* di boAzienda
		tp.addTab("", pnlDatiAzienda);
		tp.addTab("", pnlDatiContabilita);
		tp.addTab("", pnlDatiFatturazione);
		tp.addTab("", pnlBloccoDate);
		// The tab pane spans y 55 to 540, so the buttons at 555 sit just under it.
		tp.setBounds(new Rectangle(10, 55, 780, 485));
		this.add(tp, null);

		btnAnnulla.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnSalva, null);
		btnUscita.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnUscita, null);
		// Null layout uses the bounds above as given, and the title bar is added after everything
		// else.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate(){
		boLogic.eng.Activate();
	}
}
