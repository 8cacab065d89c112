/*
 * Builds the back-office main menu as a Swing panel. It holds a login panel, a header with
 * company, branch, operator and year controls, and a scroll pane showing a grid of icon buttons
 * split into a main panel and ten section panels. The constructor creates the login panel and the
 * boMenuPrincipaleNew logic object, then jbInit lays out everything with absolute bounds and
 * notifies that object. applyResources fills captions and icons from boLogic, while magazzinoInit
 * and buttonsInit read permissions and roles from fMain.frame to add, enable or hide buttons.
 * Panels are reachable by name through pannelli, and activation is forwarded to the engine inside
 * boLogic.
 */
package forms;

import combo.ComboData;

import controls.GpsButton;
import controls.GpsButtonGraphics;
import controls.GpsPanel;
import controls.GpsScrollPane;
import controls.GpsScrollablePanel;
import controls.OtsLabel;
import controls.OtsNumber;

import engine.Engine;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class fMenuPrincipaleNew extends OtsPanel {

	/**
	 * Fixed serialization id; Java serialization compares it when reading an instance back, so
	 * changing it makes previously serialized forms of this panel unreadable.
	 */
	private static final long serialVersionUID = -3689021422828487732L;

	/**
	 * Nomi da utilizzare per i permessi dell'utente
	 */
	public static final String MODULENAME_1 = "ADV";
	/**
	 * Together with MODULENAME_1 ("ADV"), this key is passed to fMain.frame.getPermissions in
	 * SetButton, where the accounting, accounting-settings and report buttons test it. The utility
	 * buttons and btnHdUtility pass "ADV" and "COGE" as literals, so renaming these constants
	 * would not change those checks.
	 */
	public static final String MODULENAME_2 = "COGE";
	public static final String MODULENAME_3 = "AUTOBUS";
	public static final String MODULENAME_4 = "BARCHE";
	public static final String MODULENAME_5 = "UTILITA";

	protected Rectangle defaultBounds;
	protected Font defaultFont;

	/**
	 * Not read by Activate or Reactivate, which reach the engine through boLogic.eng instead.
	 */
	Engine eng;

	/**
	 * Created in the constructor with a back-reference to this panel. It supplies captions to
	 * applyResources by numeric id, is notified at the very end of jbInit, and holds the engine
	 * that Activate and Reactivate forward to.
	 */
	boMenuPrincipaleNew boLogic;
	/**
	 * Built before jbInit from the parent frame and this menu, then added as the first child of
	 * this panel and left visible while the header and scroll pane start hidden.
	 */
	fLoginPanel pannelloLogin;

	/**
	 * Added last in jbInit, with its title set to Login.
	 */
	OtsHeader titleBar = new OtsHeader();

	/**
	 * The company label here and the branch and operator labels below share x 200 and width 400,
	 * are centred, and are stacked at y 25, 50 and 75 in pannelloHeader.
	 */
	OtsLabel lblAzienda = new OtsLabel();
	OtsLabel lblFiliale = new OtsLabel();
	OtsLabel lblAnno = new OtsLabel();
	/**
	 * Year field between lblAnno and btnRefreshAnno on the y 100 row of the header; this class
	 * only positions it.
	 */
	OtsNumber snuAnno = new OtsNumber();
	GpsButton btnRefreshAnno = new GpsButton(); 
	OtsLabel lblOperator = new OtsLabel();

	/**
	 * Exit-icon button at the header's left edge with a 32 by 32 icon; unlike the menu buttons it
	 * goes into no scrollable panel and is not passed to SetButton, so no permission rule touches
	 * it.
	 */
	GpsButton btnRewind = new GpsButton();

	/**
	 * Given bounds x 650, y 115, 150 by 20 in jbInit.
	 */
	public ComboData cmbServer = new ComboData();

	/**
	 * Transparent 800 by 135 header with null layout, added hidden in jbInit so only the login
	 * panel shows at first.
	 */
	public GpsPanel pannelloHeader = new GpsPanel("pannelloHeader");

	// pannello principale
	public GpsScrollablePanel pannelloMain = new GpsScrollablePanel("pannelloMain");

	/**
	 * Each section panel below starts hidden and is registered in pannelli; the names passed to
	 * their constructors are all distinct.
	 */
	public GpsScrollablePanel pannelloPratiche = new GpsScrollablePanel("pannelloPratiche");
	public GpsScrollablePanel pannelloClienti = new GpsScrollablePanel("pannelloClienti");
	public GpsScrollablePanel pannelloFornitori = new GpsScrollablePanel("pannelloFornitori");
	public GpsScrollablePanel pannelloFatturazione = new GpsScrollablePanel("pannelloFatturazione");
	public GpsScrollablePanel pannelloGestioneCassa = new GpsScrollablePanel("pannelloGestioneCassa");
	public GpsScrollablePanel pannelloContabilita = new GpsScrollablePanel("pannelloContabilita");
	public GpsScrollablePanel pannelloReports = new GpsScrollablePanel("pannelloReports");
	public GpsScrollablePanel pannelloImpostazioniGenerali = new GpsScrollablePanel("pannelloImpostazioniGenerali");
	public GpsScrollablePanel pannelloImpostazioniContabilita = new GpsScrollablePanel("pannelloImpostazioniContabilita");
	public GpsScrollablePanel pannelloUtilita = new GpsScrollablePanel("pannelloUtilita");

	/**
	 * Name-to-panel lookup holding all eleven scrollable panels, main included, keyed by
	 * getName(). HashMap keeps no order, and a repeated name would leave only the last panel put.
	 */
	public Map<String, GpsScrollablePanel> pannelli = new HashMap<String, GpsScrollablePanel>();

	/**
	 * Assigned in jbInit rather than at declaration, so it is null until the constructor's jbInit
	 * call has returned; refreshScrollPane relies on it.
	 */
	public GpsScrollPane scrollMain;

	// pulsanti menu principale

	GpsButtonGraphics btnPratiche = new GpsButtonGraphics();
	GpsButtonGraphics btnClienti = new GpsButtonGraphics();
	GpsButtonGraphics btnFornitori = new GpsButtonGraphics();
	GpsButtonGraphics btnFatturazione = new GpsButtonGraphics();
	/**
	 * Declared with the main-menu buttons but absent from jbInit's list; it enters pannelloMain
	 * only through magazzinoInit, yet it still receives a caption, an icon and an enabled state.
	 */
	GpsButtonGraphics btnMagazzino = new GpsButtonGraphics();
	GpsButtonGraphics btnGestioneCassa = new GpsButtonGraphics();
	GpsButtonGraphics btnContabilita = new GpsButtonGraphics();
	GpsButtonGraphics btnReports = new GpsButtonGraphics();
	GpsButtonGraphics btnImpostazioniGenerali = new GpsButtonGraphics();
	GpsButtonGraphics btnImpostazioniContabilita = new GpsButtonGraphics();
	GpsButtonGraphics btnUtilita = new GpsButtonGraphics();

	// pulsanti pannelloPratiche

	GpsButtonGraphics btnRicercaPratica = new GpsButtonGraphics();
	/**
	 * Like btnMagazzino, placed in pannelloPratiche only by magazzinoInit, which appends it after
	 * btnCatturaDati instead of second, where it is declared.
	 */
	GpsButtonGraphics btnRicercaOrdini = new GpsButtonGraphics();
	GpsButtonGraphics btnInserimentoPratica = new GpsButtonGraphics();
	GpsButtonGraphics btnPreventivi = new GpsButtonGraphics();
	GpsButtonGraphics btnCatturaDati = new GpsButtonGraphics();
	// pulsanti pannelloClienti

	GpsButtonGraphics btnRicercaClienti = new GpsButtonGraphics();
	GpsButtonGraphics btnInsClienti = new GpsButtonGraphics();
	GpsButtonGraphics btnIncassi = new GpsButtonGraphics();
	GpsButtonGraphics btnScadenze = new GpsButtonGraphics();
	GpsButtonGraphics btnEstrattoContoCliente = new GpsButtonGraphics();
	GpsButtonGraphics btnStoricoEstrattoConto = new GpsButtonGraphics();

	// pulsanti pannelloFornitori

	GpsButtonGraphics btnRicercaFornitori = new GpsButtonGraphics();
	GpsButtonGraphics btnInsFornitori = new GpsButtonGraphics();
	GpsButtonGraphics btnPagamentoFornitori = new GpsButtonGraphics();
	GpsButtonGraphics btnStoricoPagamentoFornitori = new GpsButtonGraphics();

	// pulsanti pannelloFatturazione

	GpsButtonGraphics btnRicercaFatture = new GpsButtonGraphics();
	GpsButtonGraphics btnEmissioneFatture = new GpsButtonGraphics();
	GpsButtonGraphics btnEmissioneAutoFatture = new GpsButtonGraphics();
	GpsButtonGraphics btnEmissioneFatturaLibera = new GpsButtonGraphics();
	GpsButtonGraphics btnGestioneFattureCosti = new GpsButtonGraphics();
	GpsButtonGraphics btnRicezioneAutoFatture = new GpsButtonGraphics();
	GpsButtonGraphics btnFattureElettroniche = new GpsButtonGraphics();
	GpsButtonGraphics btnFattureDaEmettere = new GpsButtonGraphics();
	GpsButtonGraphics btnFattureSmart = new GpsButtonGraphics();

	// pulsanti pannelloGestioneCassa

	GpsButtonGraphics btnAperturaCassa = new GpsButtonGraphics();
	GpsButtonGraphics btnTipiMovimentiManuali = new GpsButtonGraphics();
	GpsButtonGraphics btnMovimentiManuali = new GpsButtonGraphics();
	GpsButtonGraphics btnCassa = new GpsButtonGraphics();

	// pulsanti pannelloContabilita

	GpsButtonGraphics btnPrimaNota = new GpsButtonGraphics();
	GpsButtonGraphics btnExport = new GpsButtonGraphics();
	GpsButtonGraphics btnChiusuraAperturaConti = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaBrogliaccioPrimaNota = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaGiornaleContabile = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaRegistroIva = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaLiquidazioneIva = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaProgressiviIva = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaSaldoConti = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaBilancio = new GpsButtonGraphics();
	GpsButtonGraphics btnCreditiIva = new GpsButtonGraphics();
	GpsButtonGraphics btnRicercaMovimenti = new GpsButtonGraphics();
	GpsButtonGraphics btnCoivaSupport = new GpsButtonGraphics();
	GpsButtonGraphics btnGestioneGiroconti = new GpsButtonGraphics();

	// pulsanti pannelloReports

	GpsButtonGraphics btnStampeStatistiche = new GpsButtonGraphics();
	GpsButtonGraphics btnStampeStatisticheCoge = new GpsButtonGraphics();
	GpsButtonGraphics btnStampaMovSquadrati = new GpsButtonGraphics();

	// pulsanti pannelloImpostazioniGenerali

	GpsButtonGraphics btnAeroporti = new GpsButtonGraphics();
	GpsButtonGraphics btnAgenti = new GpsButtonGraphics();
	GpsButtonGraphics btnAssicurazioni = new GpsButtonGraphics();
	GpsButtonGraphics btnClassiTicket = new GpsButtonGraphics();
	GpsButtonGraphics btnCodiciStatistici = new GpsButtonGraphics();
	GpsButtonGraphics btnCodiciStatisticiSettore = new GpsButtonGraphics();
	GpsButtonGraphics btnCommesse = new GpsButtonGraphics();
	GpsButtonGraphics btnDestinazioni = new GpsButtonGraphics();
	GpsButtonGraphics btnDivisioni = new GpsButtonGraphics();
	GpsButtonGraphics btnDocumenti = new GpsButtonGraphics();
	GpsButtonGraphics btnTipoEstrattiConto = new GpsButtonGraphics();
	GpsButtonGraphics btnFornitoreVoucher = new GpsButtonGraphics();
	GpsButtonGraphics btnIntestazioni = new GpsButtonGraphics();
	GpsButtonGraphics btnModalitaPagamento = new GpsButtonGraphics();
	GpsButtonGraphics btnMotivazioniTariffa = new GpsButtonGraphics();
	GpsButtonGraphics btnNazioni = new GpsButtonGraphics();
	GpsButtonGraphics btnOverCommission = new GpsButtonGraphics();
	GpsButtonGraphics btnQuote = new GpsButtonGraphics();
	GpsButtonGraphics btnRichiesteParticolari = new GpsButtonGraphics();
	GpsButtonGraphics btnSerieBiglietti = new GpsButtonGraphics();
	GpsButtonGraphics btnTipoCamera = new GpsButtonGraphics();
	GpsButtonGraphics btnTipoDocumento = new GpsButtonGraphics();
	GpsButtonGraphics btnTipoNoleggio = new GpsButtonGraphics();
	GpsButtonGraphics btnTipoPrenotazione = new GpsButtonGraphics();
	GpsButtonGraphics btnTipoVarie = new GpsButtonGraphics();
	GpsButtonGraphics btnTrattamentoHotel = new GpsButtonGraphics();
	GpsButtonGraphics btnVaccinazioniProfilassi = new GpsButtonGraphics();
	GpsButtonGraphics btnVociFatture = new GpsButtonGraphics();

	// pulsanti pannelloImpostazioniContabilita

	GpsButtonGraphics btnAutomatismo74ter = new GpsButtonGraphics();
	GpsButtonGraphics btnAutomatismoCausaliContabili = new GpsButtonGraphics();
	GpsButtonGraphics btnAutomatismoConti = new GpsButtonGraphics();
	GpsButtonGraphics btnAutomatismoIva = new GpsButtonGraphics();
	GpsButtonGraphics btnCausaliContabili = new GpsButtonGraphics();
	GpsButtonGraphics btnCodiciIva = new GpsButtonGraphics();
	GpsButtonGraphics btnCondizioniPagamento = new GpsButtonGraphics();
	GpsButtonGraphics btnPianoconti = new GpsButtonGraphics();
	GpsButtonGraphics btnProfiliCommissioni = new GpsButtonGraphics();
	GpsButtonGraphics btnProfiliFee = new GpsButtonGraphics();
	GpsButtonGraphics btnRegistriIva = new GpsButtonGraphics();
	GpsButtonGraphics btnBanche = new GpsButtonGraphics();

	// pulsanti pannelloUtilita
	GpsButtonGraphics btnDatiAzienda = new GpsButtonGraphics();
	GpsButtonGraphics btnDatiFiliale = new GpsButtonGraphics();
	GpsButtonGraphics btnUtenti = new GpsButtonGraphics();
	GpsButtonGraphics btnConfigurazione = new GpsButtonGraphics();
	GpsButtonGraphics btnConfigurazioneAirPlus = new GpsButtonGraphics();
	GpsButtonGraphics btnRicalcoloPratiche = new GpsButtonGraphics();
	/**
	 * Hidden as well as disabled by SetButton unless SUPER is exactly 10.
	 */
	GpsButtonGraphics btnCheckOperativoCOntabile = new GpsButtonGraphics();
	/**
	 * Shown only when both the ADV and COGE permissions exceed 4; otherwise SetButton hides and
	 * disables it.
	 */
	GpsButtonGraphics btnHdUtility = new GpsButtonGraphics();

	/**
	 * The login panel and boLogic must exist before jbInit, because jbInit adds pannelloLogin as a
	 * child and ends by calling boLogic. The parent frame is used only to build the login panel.
	 * Captions, icons and permission state are not applied here.
	 */
	public fMenuPrincipaleNew(fMain parent) {

		pannelloLogin = new fLoginPanel(parent, this);
		// boLogic receives this before jbInit runs, so at that moment no panel is laid out and
		// pannelli is still empty.
		boLogic = new boMenuPrincipaleNew(this);

		// After this call every widget has its bounds, every panel is in pannelli and scrollMain
		// exists.
		jbInit();

	}

	/**
	 * Sets every caption from boLogic.getResource by numeric id, then assigns icons; enablement
	 * and layout are left to buttonsInit, magazzinoInit and jbInit. The warehouse icon reads
	 * fMain.frame.Roles, so Roles must be non-null whenever this runs.
	 */
	@Override
	public void applyResources() {

		// Only the year row's label and refresh button get text here; the company, branch and
		// operator labels are not set by this method.
		lblAnno.setText(boLogic.getResource(192));
		btnRefreshAnno.setText(boLogic.getResource(193));
		
		// The ids follow neither layout nor declaration order. Each caption depends only on the id
		// in its own call, so reordering these lines changes nothing, while changing an id changes
		// the caption.
		btnClienti.setText(boLogic.getResource(184));
		btnFornitori.setText(boLogic.getResource(185));
		btnFatturazione.setText(boLogic.getResource(186));
		btnMagazzino.setText(boLogic.getResource(197));
		btnPratiche.setText(boLogic.getResource(194));
		btnGestioneCassa.setText(boLogic.getResource(187));
		btnContabilita.setText(boLogic.getResource(188));
		btnReports.setText(boLogic.getResource(189));
		btnImpostazioniGenerali.setText(boLogic.getResource(190));
		btnImpostazioniContabilita.setText(boLogic.getResource(191));
		btnUtilita.setText(boLogic.getResource(198));
		btnRicercaPratica.setText(boLogic.getResource(195));
		btnRicercaOrdini.setText(boLogic.getResource(201));
		btnInserimentoPratica.setText(boLogic.getResource(196));
		btnPreventivi.setText(boLogic.getResource(157));
		btnCatturaDati.setText(boLogic.getResource(160));
		btnRicercaClienti.setText(boLogic.getResource(28));
		btnInsClienti.setText(boLogic.getResource(14));
		btnIncassi.setText(boLogic.getResource(1));
		btnScadenze.setText(boLogic.getResource(156));
		btnEstrattoContoCliente.setText(boLogic.getResource(26));
		btnStoricoEstrattoConto.setText(boLogic.getResource(142));
		btnRicercaFornitori.setText(boLogic.getResource(29));
		btnInsFornitori.setText(boLogic.getResource(15));
		btnPagamentoFornitori.setText(boLogic.getResource(21));
		btnStoricoPagamentoFornitori.setText(boLogic.getResource(163));
		btnRicercaFatture.setText(boLogic.getResource(143));
		btnEmissioneFatture.setText(boLogic.getResource(22));
		btnEmissioneAutoFatture.setText(boLogic.getResource(23));
		btnEmissioneFatturaLibera.setText(boLogic.getResource(48));
		btnGestioneFattureCosti.setText(boLogic.getResource(25));
		btnRicezioneAutoFatture.setText(boLogic.getResource(24));
		btnFattureElettroniche.setText(boLogic.getResource(182));
		btnFattureDaEmettere.setText(boLogic.getResource(161));
		btnFattureSmart.setText(boLogic.getResource(199));
		btnAperturaCassa.setText(boLogic.getResource(158));
		btnTipiMovimentiManuali.setText(boLogic.getResource(45));
		btnMovimentiManuali.setText(boLogic.getResource(43));
		btnCassa.setText(boLogic.getResource(19));
		btnPrimaNota.setText(boLogic.getResource(18));
		btnRicercaMovimenti.setText(boLogic.getResource(145));
		btnExport.setText(boLogic.getResource(147));
		btnChiusuraAperturaConti.setText(boLogic.getResource(148));
		btnStampaBrogliaccioPrimaNota.setText(boLogic.getResource(149));
		btnStampaGiornaleContabile.setText(boLogic.getResource(150));
		btnStampaRegistroIva.setText(boLogic.getResource(151));
		btnStampaLiquidazioneIva.setText(boLogic.getResource(152));
		btnStampaProgressiviIva.setText(boLogic.getResource(153));
		btnStampaSaldoConti.setText(boLogic.getResource(154));
		btnStampaBilancio.setText(boLogic.getResource(155));
		btnCreditiIva.setText(boLogic.getResource(162));
		btnCoivaSupport.setText(boLogic.getResource(177));
		btnGestioneGiroconti.setText(boLogic.getResource(181));
		btnStampeStatistiche.setText(boLogic.getResource(31));
		btnStampeStatisticheCoge.setText(boLogic.getResource(178));
		btnStampaMovSquadrati.setText(boLogic.getResource(32));
		btnAeroporti.setText(boLogic.getResource(72));
		btnAgenti.setText(boLogic.getResource(76));
		btnAssicurazioni.setText(boLogic.getResource(80));
		btnClassiTicket.setText(boLogic.getResource(63));
		btnCodiciStatistici.setText(boLogic.getResource(61));
		btnCodiciStatisticiSettore.setText(boLogic.getResource(73));
		btnCommesse.setText(boLogic.getResource(77));
		btnDestinazioni.setText(boLogic.getResource(64));
		btnDivisioni.setText(boLogic.getResource(67));
		btnDocumenti.setText(boLogic.getResource(74));
		btnTipoEstrattiConto.setText(boLogic.getResource(62));
		btnFornitoreVoucher.setText(boLogic.getResource(79));
		btnIntestazioni.setText(boLogic.getResource(146));
		btnModalitaPagamento.setText(boLogic.getResource(86));
		btnMotivazioniTariffa.setText(boLogic.getResource(65));
		btnNazioni.setText(boLogic.getResource(71));
		btnOverCommission.setText(boLogic.getResource(66));
		btnQuote.setText(boLogic.getResource(68));
		btnRichiesteParticolari.setText(boLogic.getResource(140));
		btnSerieBiglietti.setText(boLogic.getResource(78));
		btnTipoCamera.setText(boLogic.getResource(69));
		btnTipoDocumento.setText(boLogic.getResource(82));
		btnTipoNoleggio.setText(boLogic.getResource(83));
		btnTipoPrenotazione.setText(boLogic.getResource(84));
		btnTipoVarie.setText(boLogic.getResource(85));
		btnTrattamentoHotel.setText(boLogic.getResource(70));
		btnVaccinazioniProfilassi.setText(boLogic.getResource(75));
		btnVociFatture.setText(boLogic.getResource(205));
		btnAutomatismo74ter.setText(boLogic.getResource(98));
		btnAutomatismoCausaliContabili.setText(boLogic.getResource(99));
		btnAutomatismoConti.setText(boLogic.getResource(137));
		btnAutomatismoIva.setText(boLogic.getResource(97));
		btnCausaliContabili.setText(boLogic.getResource(92));
		btnCodiciIva.setText(boLogic.getResource(93));
		btnCondizioniPagamento.setText(boLogic.getResource(88));
		btnPianoconti.setText(boLogic.getResource(95));
		btnProfiliCommissioni.setText(boLogic.getResource(89));
		btnProfiliFee.setText(boLogic.getResource(90));
		btnRegistriIva.setText(boLogic.getResource(35));
		btnBanche.setText(boLogic.getResource(180));
		btnDatiAzienda.setText(boLogic.getResource(139));
		btnDatiFiliale.setText(boLogic.getResource(138));
		btnUtenti.setText(boLogic.getResource(110));
		btnConfigurazione.setText(boLogic.getResource(159));
		btnConfigurazioneAirPlus.setText(boLogic.getResource(164));
		btnRicalcoloPratiche.setText(boLogic.getResource(166));
		btnCheckOperativoCOntabile.setText(boLogic.getResource(174));
		btnHdUtility.setText(boLogic.getResource(173));

		// One 48 by 48 Dimension is shared by all menu and section icons; only btnRewind gets its
		// own 32 by 32 size, matching its 32-pixel bounds in the header.
		Dimension sizeicon = new Dimension(48, 48);
		btnRewind.setIcon("exit",new Dimension(32,32));
		btnClienti.setIcon("user-check", sizeicon, 0);
		btnFornitori.setIcon("user-tie", sizeicon, 1);
		btnFatturazione.setIcon("fatturazione" , sizeicon, 2 );
		// Only the third setIcon argument depends on the role list: it is 3 when Roles contains
		// MAGA and -1 otherwise. Whether the button is on the main panel at all is decided
		// separately in magazzinoInit, by SUPER and MAGAZZINO.
		if ( fMain.frame.Roles.indexOf("MAGA") >= 0 ) {
			btnMagazzino.setIcon("shop", sizeicon, 3);	
		} else {
			btnMagazzino.setIcon("shop", sizeicon, -1);	
		}
		
		btnPratiche.setIcon("pratiche", sizeicon, 4);
		btnGestioneCassa.setIcon("cassa", sizeicon, 5);
		btnContabilita.setIcon("contabilita", sizeicon, 6);
		btnReports.setIcon("reports", sizeicon, 1);
		btnImpostazioniGenerali.setIcon("cog", sizeicon, 2);
		btnImpostazioniContabilita.setIcon("cog-coin", sizeicon, 3);
		btnUtilita.setIcon("utility", sizeicon, 4);

		// pulsanti pannelloPratiche

		btnRicercaPratica.setIcon("ricercapratica", sizeicon, 0);
		btnRicercaOrdini.setIcon("ricercaordini", sizeicon, 1);
		btnInserimentoPratica.setIcon("inspratica", sizeicon, 2);
		// btnPreventivi reuses the inspratica icon name of btnInserimentoPratica, and the two
		// supplier payment buttons below reuse the customer incassi and storicoincassi names.
		btnPreventivi.setIcon("inspratica", sizeicon, 3);
		btnCatturaDati.setIcon("tickets", sizeicon, 4);

		// pulsanti pannelloClienti

		btnRicercaClienti.setIcon("ricercaclienti", sizeicon, 0);
		btnInsClienti.setIcon("inserimentoclienti", sizeicon, 1);

		btnIncassi.setIcon("incassi",sizeicon, 3);
		btnScadenze.setIcon("scadenziario",sizeicon, 4);
		btnEstrattoContoCliente.setIcon("estratticonto",sizeicon, 5);
		btnStoricoEstrattoConto.setIcon("storicoincassi",sizeicon, 6);

		// pulsanti pannelloFornitori

		btnRicercaFornitori.setIcon("ricercafornitori", sizeicon, 0);
		btnInsFornitori.setIcon("inserimentofornitori", sizeicon, 0);

		btnPagamentoFornitori.setIcon("incassi", sizeicon, 0);
		btnStoricoPagamentoFornitori.setIcon("storicoincassi", sizeicon, 0);

		// pulsanti pannelloFatturazione

		btnRicercaFatture.setIcon("fatturazione", sizeicon, 0);
		btnEmissioneFatture.setIcon("fatturazione", sizeicon, 1);
		btnEmissioneAutoFatture.setIcon("fatturazione", sizeicon, 2);
		btnEmissioneFatturaLibera.setIcon("fatturazione", sizeicon, 3);
		btnGestioneFattureCosti.setIcon("fatturazione", sizeicon, 4);
		btnRicezioneAutoFatture.setIcon("fatturazione", sizeicon, 5);
		btnFattureElettroniche.setIcon("fatturazione", sizeicon, 6);
		btnFattureDaEmettere.setIcon("fatturazione", sizeicon, 7);
		btnFattureSmart.setIcon("fatturazione", sizeicon, 0);

		// pulsanti pannelloGestioneCassa

		btnAperturaCassa.setIcon("cassa", sizeicon, 0);
		btnTipiMovimentiManuali.setIcon("cassa", sizeicon, 1);
		btnMovimentiManuali.setIcon("cassa", sizeicon, 2);
		btnCassa.setIcon("cassa", sizeicon, 3);

		// pulsanti pannelloContabilita

		btnPrimaNota.setIcon("contabilita", sizeicon, 0);
		btnRicercaMovimenti.setIcon("contabilita", sizeicon, 4);
		btnExport.setIcon("contabilita", sizeicon, 2);
		btnChiusuraAperturaConti.setIcon("contabilita", sizeicon, 3);
		btnStampaBrogliaccioPrimaNota.setIcon("contabilita", sizeicon, 4);
		btnStampaGiornaleContabile.setIcon("contabilita", sizeicon, 5);
		btnStampaRegistroIva.setIcon("contabilita", sizeicon, 6);
		btnStampaLiquidazioneIva.setIcon("contabilita", sizeicon, 7);
		btnStampaProgressiviIva.setIcon("contabilita", sizeicon, 0);
		btnStampaSaldoConti.setIcon("contabilita", sizeicon, 1);
		btnStampaBilancio.setIcon("contabilita", sizeicon, 2);
		btnCreditiIva.setIcon("contabilita", sizeicon, 3);
		btnCoivaSupport.setIcon("contabilita", sizeicon, 5);
		btnGestioneGiroconti.setIcon("contabilita", sizeicon, 6);

		// pulsanti pannelloReports

		btnStampeStatistiche.setIcon("reports", sizeicon, 0);
		btnStampeStatisticheCoge.setIcon("reports", sizeicon, 1);
		btnStampaMovSquadrati.setIcon("reports", sizeicon, 2);

		// pulsanti pannelloImpostazioniGenerali
		btnAeroporti.setIcon("cog", sizeicon, 0);
		btnAgenti.setIcon("cog", sizeicon, 1);
		btnAssicurazioni.setIcon("cog", sizeicon, 2);
		btnClassiTicket.setIcon("cog", sizeicon, 3);
		btnCodiciStatistici.setIcon("cog", sizeicon, 4);
		btnCodiciStatisticiSettore.setIcon("cog", sizeicon, 5);
		btnCommesse.setIcon("cog", sizeicon, 6);
		btnDestinazioni.setIcon("cog", sizeicon, 7);
		btnDivisioni.setIcon("cog", sizeicon, 0);
		btnDocumenti.setIcon("cog", sizeicon, 1);
		btnTipoEstrattiConto.setIcon("cog", sizeicon, 2);
		btnFornitoreVoucher.setIcon("cog", sizeicon, 3);
		btnIntestazioni.setIcon("cog", sizeicon, 4);
		btnModalitaPagamento.setIcon("cog", sizeicon, 5);
		btnMotivazioniTariffa.setIcon("cog", sizeicon, 6);
		btnNazioni.setIcon("cog", sizeicon, 7);
		btnOverCommission.setIcon("cog", sizeicon, 0);
		btnQuote.setIcon("cog", sizeicon, 1);
		btnRichiesteParticolari.setIcon("cog", sizeicon, 2);
		btnSerieBiglietti.setIcon("cog", sizeicon, 3);
		btnTipoCamera.setIcon("cog", sizeicon, 4);
		btnTipoDocumento.setIcon("cog", sizeicon, 5);
		btnTipoNoleggio.setIcon("cog", sizeicon, 6);
		btnTipoPrenotazione.setIcon("cog", sizeicon, 7);
		btnTipoVarie.setIcon("cog", sizeicon, 0);
		btnTrattamentoHotel.setIcon("cog", sizeicon, 1);
		btnVaccinazioniProfilassi.setIcon("cog", sizeicon, 2);
		btnVociFatture.setIcon("cog", sizeicon, 3);

		// pulsanti pannelloImpostazioniContabilita

		btnAutomatismo74ter.setIcon("cog-coin", sizeicon, 0);
		btnAutomatismoCausaliContabili.setIcon("cog-coin", sizeicon, 1);
		btnAutomatismoConti.setIcon("cog-coin", sizeicon, 2);
		btnAutomatismoIva.setIcon("cog-coin", sizeicon, 3);
		btnCausaliContabili.setIcon("cog-coin", sizeicon, 4);
		btnCodiciIva.setIcon("cog-coin", sizeicon, 5);
		btnCondizioniPagamento.setIcon("cog-coin", sizeicon, 6);
		btnPianoconti.setIcon("cog-coin", sizeicon, 7);
		btnProfiliCommissioni.setIcon("cog-coin", sizeicon, 0);
		btnProfiliFee.setIcon("cog-coin", sizeicon, 1);
		btnRegistriIva.setIcon("cog-coin", sizeicon, 2);
		btnBanche.setIcon("cog-coin", sizeicon, 3);

		// pulsanti pannelloUtilita
		btnDatiAzienda.setIcon("utilita", sizeicon, 0);
		btnDatiFiliale.setIcon("utilita", sizeicon, 1);
		btnUtenti.setIcon("utilita", sizeicon, 2);
		btnConfigurazione.setIcon("utilita", sizeicon, 3);
		btnConfigurazioneAirPlus.setIcon("utilita", sizeicon, 4);
		btnRicalcoloPratiche.setIcon("utilita", sizeicon, 5);
		btnCheckOperativoCOntabile.setIcon("utilita", sizeicon, 6);
		btnHdUtility.setIcon("utilita", sizeicon, 7);

	}

	/**
	 * Builds the widget tree with absolute positions. It fills each scrollable panel, places the
	 * header controls, rebounds the panels, hides the sections, registers every panel in pannelli
	 * and wraps pannelloMain in scrollMain. The login panel, hidden header, hidden scroll pane and
	 * title bar are then stacked on this panel, and boLogic is told the build is done. It is
	 * called from the constructor.
	 */
	public void jbInit() {

		// With a null layout, each child below is placed only by its setBounds. The 800-pixel
		// width recurs in the header, the scroll pane and this panel's own bounds, so these values
		// must change together.
		this.setLayout(null);

		// Passed as the last argument to every setRowAndGap call, so changing it respaces all
		// eleven panels at once.
		int gap = 15;

		// Definizione dei dati relativi ai pannelli scrollabili

		pannelloMain.setLayout(null);
		// All panels pass 800, 140 and this gap and differ only in the third argument: 3 for the
		// main menu, and from 1 to 7 for the sections.
		pannelloMain.setRowAndGap(800,140,3,gap);

		// Ten buttons go in here; btnMagazzino is held back and can only be appended after
		// btnUtilita, by magazzinoInit.
		pannelloMain.addButton(btnClienti);
		pannelloMain.addButton(btnFornitori);
		pannelloMain.addButton(btnFatturazione);
		pannelloMain.addButton(btnPratiche);
		pannelloMain.addButton(btnGestioneCassa);
		pannelloMain.addButton(btnContabilita);
		pannelloMain.addButton(btnReports);
		pannelloMain.addButton(btnImpostazioniGenerali);
		pannelloMain.addButton(btnImpostazioniContabilita);
		pannelloMain.addButton(btnUtilita);

		pannelloPratiche.setLayout(null);
		pannelloPratiche.setRowAndGap(800,140,1,gap);
		// btnRicercaOrdini is held back like btnMagazzino, so this panel has four buttons, or five
		// once magazzinoInit adds it.
		pannelloPratiche.addButton(btnRicercaPratica);
		pannelloPratiche.addButton(btnInserimentoPratica);
		pannelloPratiche.addButton(btnPreventivi);
		pannelloPratiche.addButton(btnCatturaDati);

		pannelloClienti.setLayout(null);
		pannelloClienti.setRowAndGap(800,140,2,gap);
		pannelloClienti.addButton(btnRicercaClienti);
		pannelloClienti.addButton(btnInsClienti);
		pannelloClienti.addButton(btnIncassi);
		pannelloClienti.addButton(btnScadenze);
		pannelloClienti.addButton(btnEstrattoContoCliente);
		pannelloClienti.addButton(btnStoricoEstrattoConto);

		pannelloFornitori.setLayout(null);
		// Four supplier buttons; in SetButton only the insert button uses the SUPER rule, the rest
		// use ADV.
		pannelloFornitori.setRowAndGap(800,140,1,gap);
		pannelloFornitori.addButton(btnRicercaFornitori);
		pannelloFornitori.addButton(btnInsFornitori);
		pannelloFornitori.addButton(btnPagamentoFornitori);
		pannelloFornitori.addButton(btnStoricoPagamentoFornitori);

		pannelloFatturazione.setLayout(null);
		pannelloFatturazione.setRowAndGap(800,140,2,gap);
		pannelloFatturazione.addButton(btnRicercaFatture);
		pannelloFatturazione.addButton(btnEmissioneFatture);
		pannelloFatturazione.addButton(btnEmissioneAutoFatture);
		pannelloFatturazione.addButton(btnEmissioneFatturaLibera);
		pannelloFatturazione.addButton(btnGestioneFattureCosti);
		pannelloFatturazione.addButton(btnRicezioneAutoFatture);
		pannelloFatturazione.addButton(btnFattureElettroniche);
		pannelloFatturazione.addButton(btnFattureDaEmettere);
		pannelloFatturazione.addButton(btnFattureSmart);

		pannelloGestioneCassa.setLayout(null);
		pannelloGestioneCassa.setRowAndGap(800,140,1,gap);
		pannelloGestioneCassa.addButton(btnAperturaCassa);
		pannelloGestioneCassa.addButton(btnTipiMovimentiManuali);
		pannelloGestioneCassa.addButton(btnMovimentiManuali);
		pannelloGestioneCassa.addButton(btnCassa);

		pannelloContabilita.setLayout(null);
		pannelloContabilita.setRowAndGap(800,140,4,gap);
		// btnRicercaMovimenti is added second, right after btnPrimaNota, although it is declared
		// later among the accounting buttons. The panel holds 14 buttons.
		pannelloContabilita.addButton(btnPrimaNota);
		pannelloContabilita.addButton(btnRicercaMovimenti);
		pannelloContabilita.addButton(btnExport);
		pannelloContabilita.addButton(btnChiusuraAperturaConti);
		pannelloContabilita.addButton(btnStampaBrogliaccioPrimaNota);
		pannelloContabilita.addButton(btnStampaGiornaleContabile);
		pannelloContabilita.addButton(btnStampaRegistroIva);
		pannelloContabilita.addButton(btnStampaLiquidazioneIva);
		pannelloContabilita.addButton(btnStampaProgressiviIva);
		pannelloContabilita.addButton(btnStampaSaldoConti);
		pannelloContabilita.addButton(btnStampaBilancio);
		pannelloContabilita.addButton(btnCreditiIva);
		pannelloContabilita.addButton(btnCoivaSupport);
		pannelloContabilita.addButton(btnGestioneGiroconti);

		pannelloReports.setLayout(null);
		pannelloReports.setRowAndGap(800,140,1,gap);
		pannelloReports.addButton(btnStampeStatistiche);
		pannelloReports.addButton(btnStampeStatisticheCoge);
		pannelloReports.addButton(btnStampaMovSquadrati);

		pannelloImpostazioniGenerali.setLayout(null);
		// The largest section, with 28 buttons, all gated by ADV above 0 in SetButton.
		pannelloImpostazioniGenerali.setRowAndGap(800,140,7,gap);
		pannelloImpostazioniGenerali.addButton(btnAeroporti);
		pannelloImpostazioniGenerali.addButton(btnAgenti);
		pannelloImpostazioniGenerali.addButton(btnAssicurazioni);
		pannelloImpostazioniGenerali.addButton(btnClassiTicket);
		pannelloImpostazioniGenerali.addButton(btnCodiciStatistici);
		pannelloImpostazioniGenerali.addButton(btnCodiciStatisticiSettore);
		pannelloImpostazioniGenerali.addButton(btnCommesse);
		pannelloImpostazioniGenerali.addButton(btnDestinazioni);
		pannelloImpostazioniGenerali.addButton(btnDivisioni);
		pannelloImpostazioniGenerali.addButton(btnDocumenti);
		pannelloImpostazioniGenerali.addButton(btnTipoEstrattiConto);
		pannelloImpostazioniGenerali.addButton(btnFornitoreVoucher);
		pannelloImpostazioniGenerali.addButton(btnIntestazioni);
		pannelloImpostazioniGenerali.addButton(btnModalitaPagamento);
		pannelloImpostazioniGenerali.addButton(btnMotivazioniTariffa);
		pannelloImpostazioniGenerali.addButton(btnNazioni);
		pannelloImpostazioniGenerali.addButton(btnOverCommission);
		pannelloImpostazioniGenerali.addButton(btnQuote);
		pannelloImpostazioniGenerali.addButton(btnRichiesteParticolari);
		pannelloImpostazioniGenerali.addButton(btnSerieBiglietti);
		pannelloImpostazioniGenerali.addButton(btnTipoCamera);
		pannelloImpostazioniGenerali.addButton(btnTipoDocumento);
		pannelloImpostazioniGenerali.addButton(btnTipoNoleggio);
		pannelloImpostazioniGenerali.addButton(btnTipoPrenotazione);
		pannelloImpostazioniGenerali.addButton(btnTipoVarie);
		pannelloImpostazioniGenerali.addButton(btnTrattamentoHotel);
		pannelloImpostazioniGenerali.addButton(btnVaccinazioniProfilassi);
		pannelloImpostazioniGenerali.addButton(btnVociFatture);

		pannelloImpostazioniContabilita.setLayout(null);
		// Twelve accounting-settings buttons, all gated by COGE above 4 in SetButton.
		pannelloImpostazioniContabilita.setRowAndGap(800,140,3,gap);
		pannelloImpostazioniContabilita.addButton(btnAutomatismo74ter);
		pannelloImpostazioniContabilita.addButton(btnAutomatismoCausaliContabili);
		pannelloImpostazioniContabilita.addButton(btnAutomatismoConti);
		pannelloImpostazioniContabilita.addButton(btnAutomatismoIva);
		pannelloImpostazioniContabilita.addButton(btnCausaliContabili);
		pannelloImpostazioniContabilita.addButton(btnCodiciIva);
		pannelloImpostazioniContabilita.addButton(btnCondizioniPagamento);
		pannelloImpostazioniContabilita.addButton(btnPianoconti);
		pannelloImpostazioniContabilita.addButton(btnProfiliCommissioni);
		pannelloImpostazioniContabilita.addButton(btnProfiliFee);
		pannelloImpostazioniContabilita.addButton(btnRegistriIva);
		pannelloImpostazioniContabilita.addButton(btnBanche);


		pannelloUtilita.setLayout(null);
		// Eight utility buttons. btnHdUtility and btnCheckOperativoCOntabile are placed like the
		// rest, but SetButton may hide them after login.
		pannelloUtilita.setRowAndGap(800,140,2,gap);
		pannelloUtilita.addButton(btnDatiAzienda);
		pannelloUtilita.addButton(btnDatiFiliale);
		pannelloUtilita.addButton(btnUtenti);
		pannelloUtilita.addButton(btnConfigurazione);
		pannelloUtilita.addButton(btnConfigurazioneAirPlus);
		pannelloUtilita.addButton(btnRicalcoloPratiche);
		pannelloUtilita.addButton(btnCheckOperativoCOntabile);
		pannelloUtilita.addButton(btnHdUtility);

		// The 200-to-600 band is centred on 400, half the 800-pixel header, so centred text of any
		// length stays centred in the window.
		lblAzienda.setBounds(new Rectangle(200, 25, 400, 20));
		lblAzienda.setHorizontalAlignment(SwingConstants.CENTER);
		pannelloHeader.add(lblAzienda, null);
		lblFiliale.setBounds(new Rectangle(200, 50, 400, 20));
		lblFiliale.setHorizontalAlignment(SwingConstants.CENTER);
		pannelloHeader.add(lblFiliale, null);
		lblOperator.setBounds(new Rectangle(200, 75, 400, 20));
		lblOperator.setHorizontalAlignment(SwingConstants.CENTER);
		pannelloHeader.add(lblOperator, null);
		// Year row at y 100: the label spans 240 to 360, the field 365 to 425 and the button 430
		// to 560, leaving 5 pixels between each pair.
		lblAnno.setBounds(new Rectangle(240, 100, 120, 20));
		pannelloHeader.add(lblAnno, null);
		snuAnno.setBounds(new Rectangle(365, 100, 60, 20));
		pannelloHeader.add(snuAnno, null);
		btnRefreshAnno.setBounds(new Rectangle(430, 100, 130, 25));
		pannelloHeader.add(btnRefreshAnno, null);
		// 97 plus 32 ends at 129, inside the 135-pixel header; the 32-pixel square matches the
		// icon size set in applyResources.
		btnRewind.setBounds(new Rectangle(10, 97, 32, 32));
		pannelloHeader.add(btnRewind,null);
		// 650 plus 150 ends at 800, and 115 plus 20 ends at 135, the width and height of
		// pannelloHeader.
		cmbServer.setBounds(new Rectangle(650, 115, 150, 20));
		
		// Each panel is rebounded only after all of its buttons have been added above; the
		// permission-dependent ones are added by magazzinoInit after the login.
		pannelloMain.setPanelReBounds();

		// Sections are rebounded before being hidden below, so each has bounds computed from its
		// full jbInit button set before it is first shown.
		pannelloPratiche.setPanelReBounds();
		pannelloClienti.setPanelReBounds();
		pannelloFornitori.setPanelReBounds();
		pannelloFatturazione.setPanelReBounds();
		pannelloGestioneCassa.setPanelReBounds();
		pannelloContabilita.setPanelReBounds();
		pannelloReports.setPanelReBounds();
		pannelloImpostazioniGenerali.setPanelReBounds();
		pannelloImpostazioniContabilita.setPanelReBounds();
		pannelloUtilita.setPanelReBounds();

		// Every section starts hidden, and only pannelloMain is placed in a viewport here; this
		// method puts no section in scrollMain.
		pannelloPratiche.setVisible(false);
		pannelloClienti.setVisible(false);
		pannelloFornitori.setVisible(false);
		pannelloFatturazione.setVisible(false);
		pannelloGestioneCassa.setVisible(false);
		pannelloContabilita.setVisible(false);
		pannelloReports.setVisible(false);
		pannelloImpostazioniGenerali.setVisible(false);
		pannelloImpostazioniContabilita.setVisible(false);
		pannelloUtilita.setVisible(false);

		// Filled after the panels are configured; callers must look panels up by the same
		// getName() values used as keys.
		pannelli.put(pannelloMain.getName(), pannelloMain);
		pannelli.put(pannelloPratiche.getName(), pannelloPratiche);
		pannelli.put(pannelloClienti.getName(), pannelloClienti);
		pannelli.put(pannelloFornitori.getName(), pannelloFornitori);
		pannelli.put(pannelloFatturazione.getName(), pannelloFatturazione);
		pannelli.put(pannelloGestioneCassa.getName(), pannelloGestioneCassa);
		pannelli.put(pannelloContabilita.getName(), pannelloContabilita);
		pannelli.put(pannelloReports.getName(), pannelloReports);
		pannelli.put(pannelloImpostazioniGenerali.getName(), pannelloImpostazioniGenerali);
		pannelli.put(pannelloImpostazioniContabilita.getName(), pannelloImpostazioniContabilita);
		pannelli.put(pannelloUtilita.getName(), pannelloUtilita);

		/* attivazione del pannello principale */

		pannelloMain.setVisible(true);

		// A fresh JViewport shows pannelloMain. Horizontal scrolling is off, so anything wider
		// than the pane cannot be scrolled to, while a vertical bar appears only when the view is
		// taller than the viewport.
		scrollMain = new GpsScrollPane();
		JViewport viewport = new JViewport();
		viewport.setView(pannelloMain);
		scrollMain.setViewport(viewport);
		scrollMain.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollMain.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Added before the header and scroll pane, and the only one of the three not hidden here,
		// so after construction the login panel is what shows.
		pannelloLogin.setLayout(null);
		this.add(pannelloLogin, null);

		// The header spans y 0 to 135 and the scroll pane starts at 135, so the two meet without
		// overlapping.
		pannelloHeader.setBounds(new Rectangle(0, 0, 800, 135));
		pannelloHeader.setVisible(false);
		pannelloHeader.setLayout(null);
		pannelloHeader.setOpaque(false);
		this.add(pannelloHeader, null);

		// 135 plus 450 ends at 585, leaving 11 pixels of this panel's 596-pixel height below the
		// scroll pane.
		scrollMain.setBounds(new Rectangle(0, 135, 800, 450));
		scrollMain.setVisible(false);
		this.add(scrollMain, null);

		this.setBounds(new Rectangle(0, 0, 800, 596));

		// The title starts as Login; the title bar gets no bounds here.
		titleBar.setTitolo("Login");
		titleBar.setAlign(0);
		this.add(titleBar, null);
		
		// Called only once every component exists and pannelli is full, so the logic object can
		// use all widgets and panels.
		boLogic.InitializeComponentsTerminated();

	}

	/**
	 * The warehouse button (main panel) and order search (Pratiche) are added, after the other
	 * buttons, only for SUPER equal to 10 or a role list containing MAGAZZINO. Without either,
	 * they are absent, not just disabled. It runs once the login has loaded the operator.
	 */
	public void magazzinoInit() {
		// Nothing checks whether the buttons were already added, so each call with the condition
		// true repeats both addButton calls. Example: SUPER 3 with MAGAZZINO absent from Roles
		// adds nothing, and both panels keep their jbInit bounds; SUPER 10 adds both whatever the
		// roles.
		if (fMain.frame.getPermissions("SUPER") == 10 || fMain.frame.Roles.indexOf("MAGAZZINO") >= 0  ) {
			pannelloMain.addButton(btnMagazzino);
			pannelloPratiche.addButton(btnRicercaOrdini);
			// Both panels are rebounded after the additions, keeping jbInit's rule of rebounding
			// once all buttons are in.
			pannelloMain.setPanelReBounds();
			pannelloPratiche.setPanelReBounds();
		}
	}

	/**
	 * Runs SetButton over every menu and section button. Each button gets bottom-centred text and
	 * the enabled state its permission rule yields, and for two utility buttons the visibility
	 * too. Permissions are read live from fMain.frame, so this belongs after login, and calling it
	 * again after they change reapplies them. Each result depends only on the button itself, so
	 * the call order below does not matter. btnRewind and the header controls are not touched.
	 */
	public void buttonsInit() {

		// ***** inizializzazione dei bottoni ******

		// bottoni menu principale
		SetButton(btnPratiche);
		SetButton(btnClienti);
		SetButton(btnFornitori);
		SetButton(btnFatturazione);
		// btnMagazzino is configured even when magazzinoInit left it out of pannelloMain; its
		// enabled state then has nothing visible to act on.
		SetButton(btnMagazzino);		
		SetButton(btnGestioneCassa);
		SetButton(btnContabilita);
		SetButton(btnReports);
		SetButton(btnImpostazioniGenerali);
		SetButton(btnImpostazioniContabilita);
		SetButton(btnUtilita);
		
		// bottoni pannelloPratiche
		SetButton(btnInserimentoPratica);
		SetButton(btnPreventivi);
		// bottoni pannelloClienti
		SetButton(btnInsClienti);
		SetButton(btnIncassi);
		// bottoni pannelloFornitori
		SetButton(btnInsFornitori);
		// bottoni pannelloFatturazione
		SetButton(btnEmissioneFatture);
		SetButton(btnEmissioneAutoFatture);
		SetButton(btnEmissioneFatturaLibera);
		SetButton(btnRicezioneAutoFatture);
		SetButton(btnGestioneFattureCosti);
		// btnPagamentoFornitori and btnCatturaDati sit in the Fornitori and Pratiche panels
		// despite being listed under the invoicing heading; grouping in this list has no effect.
		SetButton(btnPagamentoFornitori);
		SetButton(btnCatturaDati);
		SetButton(btnFattureElettroniche);

		// pannelloPratiche
		SetButton(btnRicercaPratica);
		// btnRicercaOrdini is handled like the other Pratiche buttons here: magazzinoInit decides
		// its placement, and ADV above 0 decides its enablement.
		SetButton(btnRicercaOrdini);
		
		// pannelloClienti
		SetButton(btnRicercaClienti);
		// pannelloFornitori
		SetButton(btnRicercaFornitori);

		// pannelloFatturazione
		SetButton(btnRicercaFatture);
		SetButton(btnFattureDaEmettere);
		SetButton(btnFattureSmart);
		
		SetButton(btnScadenze);
		SetButton(btnStoricoPagamentoFornitori);
		SetButton(btnEstrattoContoCliente);

		// pannelloReports
		SetButton(btnStampeStatistiche);
		SetButton(btnStampeStatisticheCoge);
		SetButton(btnStampaMovSquadrati);

		SetButton(btnStoricoEstrattoConto);

		// pannelloImpostazioniGenerali
		SetButton(btnAeroporti);
		SetButton(btnAgenti);
		SetButton(btnAssicurazioni);
		SetButton(btnClassiTicket);
		SetButton(btnCodiciStatistici);
		SetButton(btnCodiciStatisticiSettore);
		SetButton(btnCommesse);
		SetButton(btnDestinazioni);
		SetButton(btnDivisioni);
		SetButton(btnDocumenti);
		SetButton(btnTipoEstrattiConto);
		SetButton(btnFornitoreVoucher);
		SetButton(btnIntestazioni);
		SetButton(btnModalitaPagamento);
		SetButton(btnMotivazioniTariffa);
		SetButton(btnNazioni);
		SetButton(btnOverCommission);
		SetButton(btnQuote);
		SetButton(btnRichiesteParticolari);
		SetButton(btnSerieBiglietti);
		SetButton(btnTipoCamera);
		SetButton(btnTipoDocumento);
		SetButton(btnTipoNoleggio);
		SetButton(btnTipoPrenotazione);
		SetButton(btnTipoVarie);
		SetButton(btnTrattamentoHotel);
		SetButton(btnVaccinazioniProfilassi);
		SetButton(btnVociFatture);
		// pannelloGestioneCassa
		SetButton(btnAperturaCassa);
		SetButton(btnMovimentiManuali);
		SetButton(btnTipiMovimentiManuali);
		SetButton(btnCassa);
		// pannelloImpostazioniContabilita
		SetButton(btnAutomatismo74ter);
		SetButton(btnAutomatismoCausaliContabili);
		SetButton(btnAutomatismoConti);
		SetButton(btnAutomatismoIva);
		SetButton(btnCausaliContabili);
		SetButton(btnCodiciIva);
		SetButton(btnCondizioniPagamento);
		SetButton(btnPianoconti);
		SetButton(btnProfiliCommissioni);
		SetButton(btnProfiliFee);
		SetButton(btnRegistriIva);
		SetButton(btnBanche);

		// pannelloContabilita
		SetButton(btnPrimaNota);
		SetButton(btnRicercaMovimenti);
		SetButton(btnExport);
		SetButton(btnChiusuraAperturaConti);
		SetButton(btnStampaBrogliaccioPrimaNota);
		SetButton(btnStampaGiornaleContabile);
		SetButton(btnStampaRegistroIva);
		SetButton(btnStampaLiquidazioneIva);
		SetButton(btnStampaProgressiviIva);
		SetButton(btnStampaSaldoConti);
		SetButton(btnStampaBilancio);
		SetButton(btnCreditiIva);
		// btnCoivaSupport matches no branch in SetButton, so this call only sets its text
		// position.
		SetButton(btnCoivaSupport);
		SetButton(btnGestioneGiroconti);

		// pannelloUtilita
		SetButton(btnDatiAzienda);
		SetButton(btnDatiFiliale);
		SetButton(btnUtenti);
		SetButton(btnConfigurazione);
		SetButton(btnConfigurazioneAirPlus);
		SetButton(btnRicalcoloPratiche);
		SetButton(btnCheckOperativoCOntabile);
		
		SetButton(btnHdUtility);

	}

	/**
	 * Sets text placement, then picks a permission rule by reference comparison against each
	 * button field; a button matching no branch keeps its current enabled state. Rules: main-menu
	 * buttons are enabled outright; most operational and all general-settings buttons need ADV
	 * above 0; accounting and accounting-settings buttons need COGE above 4; reports need COGE
	 * above 0; most utilities need ADV exactly 5; a few buttons test SUPER or Roles instead. Each
	 * test calls getPermissions afresh.
	 */
	void SetButton(GpsButtonGraphics btn) {

		// definizione dei pulsanti
		btn.setVerticalTextPosition(SwingConstants.BOTTOM);
		// Applied before the branch test, so every button passed in gets its text below and
		// centred, whether or not a rule follows.
		btn.setHorizontalTextPosition(SwingConstants.CENTER);

		// The eleven main-menu branches enable without any test; restrictions apply only to
		// section buttons.
		if (btn == btnPratiche) {
			btn.setEnabled(true);
		} else if (btn == btnClienti) {
			btn.setEnabled(true);
		} else if (btn == btnFornitori) {
			btn.setEnabled(true);
		} else if (btn == btnFatturazione) {
			btn.setEnabled(true);
		} else if (btn == btnMagazzino) {
			btn.setEnabled(true);
		} else if (btn == btnGestioneCassa) {
			btn.setEnabled(true);
		} else if (btn == btnContabilita) {
			btn.setEnabled(true);
		} else if (btn == btnReports) {
			btn.setEnabled(true);
		} else if (btn == btnImpostazioniGenerali) {
			btn.setEnabled(true);
		} else if (btn == btnImpostazioniContabilita) {
			btn.setEnabled(true);
		} else if (btn == btnUtilita) {
			btn.setEnabled(true);
		} else if (btn == btnRicercaPratica) {
			// ADV above 0: an operator with ADV 1 gets this enabled, while 0 or any negative value
			// disables it.
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		}  else if (btn == btnRicercaOrdini) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnInserimentoPratica) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnPreventivi) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCatturaDati) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRicercaClienti) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnInsClienti) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnIncassi) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnScadenze) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnEstrattoContoCliente) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStoricoEstrattoConto) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRicercaFornitori) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnInsFornitori) {
			// Unlike the other supplier buttons, inserting a supplier ignores ADV and needs SUPER
			// exactly 10; SUPER 9 disables it even with ADV 5.
			if (fMain.frame.getPermissions("SUPER") == 10) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnPagamentoFornitori) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStoricoPagamentoFornitori) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRicercaFatture) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}

		} else if (btn == btnEmissioneFatture) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnEmissioneAutoFatture) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnEmissioneFatturaLibera) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}

		} else if (btn == btnGestioneFattureCosti) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRicezioneAutoFatture) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnFattureElettroniche) {
			// Enabled for SUPER 10, or when FEAUTO is found in Roles, regardless of the ADV level.
			if (fMain.frame.getPermissions("SUPER") == 10 || fMain.frame.Roles.indexOf("FEAUTO") >= 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnFattureDaEmettere) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnFattureSmart) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAperturaCassa) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTipiMovimentiManuali) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnMovimentiManuali) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCassa) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnPrimaNota) {
			// COGE must be strictly above 4: COGE 4 disables it, COGE 5 enables it.
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRicercaMovimenti) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnExport) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnChiusuraAperturaConti) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaBrogliaccioPrimaNota) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaGiornaleContabile) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaRegistroIva) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaLiquidazioneIva) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaProgressiviIva) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaSaldoConti) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaBilancio) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCreditiIva) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnGestioneGiroconti) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampeStatistiche) {
			// Reports need only COGE above 0, so COGE 1 enables these three while every accounting
			// button stays disabled.
			if (fMain.frame.getPermissions(MODULENAME_2) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampeStatisticheCoge) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnStampaMovSquadrati) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAeroporti) {
			// General settings follow the ADV above 0 rule of the operational buttons, not the
			// COGE rule of the accounting settings.
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAgenti) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAssicurazioni) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnClassiTicket) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCodiciStatistici) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCodiciStatisticiSettore) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCommesse) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnDestinazioni) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnDivisioni) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnDocumenti) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTipoEstrattiConto) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnFornitoreVoucher) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnIntestazioni) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnModalitaPagamento) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnMotivazioniTariffa) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnNazioni) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnOverCommission) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnQuote) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRichiesteParticolari) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnSerieBiglietti) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTipoCamera) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTipoDocumento) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTipoNoleggio) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTipoPrenotazione) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTipoVarie) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnTrattamentoHotel) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnVaccinazioniProfilassi) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnVociFatture) {
			if (fMain.frame.getPermissions(MODULENAME_1) > 0) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAutomatismo74ter) {
			// Accounting settings share the COGE above 4 threshold with the accounting panel, so
			// both sections switch together.
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAutomatismoCausaliContabili) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAutomatismoConti) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnAutomatismoIva) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCausaliContabili) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCodiciIva) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnCondizioniPagamento) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnPianoconti) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnProfiliCommissioni) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnProfiliFee) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRegistriIva) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		}  else if (btn == btnBanche) {
			if (fMain.frame.getPermissions(MODULENAME_2) > 4) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnDatiAzienda) {
			// An equality, not a threshold: ADV 5 enables these utility buttons, while ADV 6 would
			// disable them yet still pass the ADV above 4 test of btnHdUtility.
			if (fMain.frame.getPermissions("ADV") == 5) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnDatiFiliale) {
			if (fMain.frame.getPermissions("ADV") == 5) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnUtenti) { 
			if (fMain.frame.getPermissions("ADV") == 5) {
				btn.setEnabled(true);
			} else {
				btn.setEnabled(false);
			}
			 
		} else if (btn == btnConfigurazione) {
			if (fMain.frame.getPermissions("ADV") == 5) {
				btn.setEnabled(true); 
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnConfigurazioneAirPlus) {
			if (fMain.frame.getPermissions("ADV") == 5) {
				btn.setEnabled(true); 
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnRicalcoloPratiche) {
			if (fMain.frame.getPermissions("ADV") == 5) {
				btn.setEnabled(true); 
			} else {
				btn.setEnabled(false);
			}
		} else if (btn == btnHdUtility) {
			// This branch and the btnCheckOperativoCOntabile branch are the only ones that also
			// set visibility, so without permission these buttons disappear rather than grey out.
			// Both ADV and COGE must exceed 4: ADV 5 with COGE 4 hides it.
			if (fMain.frame.getPermissions("ADV") > 4 && fMain.frame.getPermissions("COGE") > 4) {
				btn.setVisible(true);
				btn.setEnabled(true);	
			} else {
				btn.setVisible(false);
				btn.setEnabled(false);
			}
		} else if (btn == btnCheckOperativoCOntabile) {
			// Any SUPER value other than 10 hides and disables this button.
			if (fMain.frame.getPermissions("SUPER") == 10) {
				btn.setVisible(true);
				btn.setEnabled(true);	
			} else {
				btn.setVisible(false);
				btn.setEnabled(false);
			}
		}
	}

	/**
	 * Forwards activation to the engine held by boLogic. boLogic is assigned in the constructor,
	 * so it is non-null whenever this runs, and the cast matches the field's declared type.
	 */
	@Override
	public void Activate() {
		boMenuPrincipaleNew bo = (boMenuPrincipaleNew) this.boLogic;
		bo.eng.Activate();
	}

	/**
	 * Same forwarding as Activate, calling the engine's Reactivate.
	 */
	@Override
	public void Reactivate() {
		boMenuPrincipaleNew bo = (boMenuPrincipaleNew) this.boLogic;
		bo.eng.Reactivate();
	}

	/**
	 * Delegates to scrollMain, which jbInit creates during construction, so it exists by the time
	 * any caller holds this panel.
	 */
	public void refreshScrollPane() {
		this.scrollMain.refreshCurrent();
	}
	
	/**
	 * Only passes width and height to the superclass, so sizing behaves as in OtsPanel.
	 */
	@Override
	public void setSize(int width, int height) {
		super.setSize(width, height);
	}
}
