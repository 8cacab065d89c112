/*
 * Builds a contract-data form at fixed pixel positions: a file header panel, catalogue and booking
 * fields, and a tabbed pane of five editable lists, each with its own New button. Five text
 * fields, the numeric key and a combo are zero-sized, so they hold values without showing.
 * boDatiContratto is created with this panel before jbInit, then receives the start-up outcome and
 * supplies every caption. applyResources titles only the tabs that exist when it runs, so it gives
 * tab captions only after jbInit. Activate forwards to boLogic.eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsEnum;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsTabbedPane;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableEditable;

/**
 * Contract data of a 74 ter trip: package/catalogue data, nights, balance date, and five lists
 * (special requests, optional insurances, required documents, vaccinations, guarantee funds) whose
 * checked rows are kept in the hidden dco fields.
 */
public class fDatiContratto extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boDatiContratto boLogic;

	OtsHeader			titleBar = new OtsHeader();
	/**
	 * Field initializers run right after super(parent) returns, so this header is built from
	 * fmain.Utente and fmain.Filiale as they stand once the superclass constructor has finished.
	 */
	OtsHeaderPratica	pnlIntestazionePratica = new OtsHeaderPratica(fmain.Utente, fmain.Filiale);
	OtsNumber			snuViaId = new OtsNumber();
	ComboData			cmbDatiContratto = new ComboData();
	/**
	 * These five dco fields are only sized and added in jbInit; that array lists vaccinations
	 * before documents, the reverse of the tab order, which is harmless because the array only
	 * sets bounds.
	 */
	OtsText				dcoRichiesteParticolari = new OtsText();
	OtsText				dcoAssicurazioniFacoltative = new OtsText();
	OtsText				dcoVaccinazioniProfilassi = new OtsText();
	OtsText				dcoDocumentiRichiesti = new OtsText();
	OtsText				dcoFondoFiduciario = new OtsText();
	OtsLabel			lblPacchettoServizio = new OtsLabel();
	OtsEnum				enumPacchettoServizio = new OtsEnum();
	OtsLabel			lblCatalogoViaggioMisura = new OtsLabel();
	OtsEnum				enumCatalogoViaggioMisura = new OtsEnum();
	OtsLabel			lblDescrizioneCatalogo = new OtsLabel();
	OtsText				stxDescrizioneCatalogo = new OtsText();
	OtsLabel			lblEdizioneCatalogo = new OtsLabel();
	OtsText				stxEdizioneCatalogo = new OtsText();
	OtsLabel			lblPaginaCatalogo = new OtsLabel();
	OtsNumber			snuPaginaCatalogo = new OtsNumber();
	OtsLabel			lblCodiceElettronicoPrenotazione = new OtsLabel();
	OtsText				stxCodiceElettronicoPrenotazione = new OtsText();
	OtsLabel			lblNottiPreviste = new OtsLabel();
	OtsNumber			snuNottiPreviste = new OtsNumber();
	OtsLabel			lblSaldoEntroIl = new OtsLabel();
	OtsDate				sdaSaldoEntroIl = new OtsDate();
	/** One tab per list, in the order of boDatiContratto's constants. */
	OtsTabbedPane		accordion = new OtsTabbedPane();
	/**
	 * Each editable list goes into its own tab panel built by scheda; unlike the TableData grids
	 * of the other panels, the list is added to its tab directly.
	 */
	TableEditable		grdRichiesteParticolari = new TableEditable();
	TableEditable		grdAssicurazioniFacoltative = new TableEditable();
	TableEditable		grdDocumentiRichiesti = new TableEditable();
	TableEditable		grdVaccinazioneProfilassi = new TableEditable();
	TableEditable		grdFondoFiduciario = new TableEditable();
	OtsButton			btnNuovoRichiesteParticolari = new OtsButton();
	OtsButton			btnNuovoAssicurazioniFacoltative = new OtsButton();
	OtsButton			btnNuovoDocumentiRichiesti = new OtsButton();
	OtsButton			btnNuovoVaccinazioneProfilassi = new OtsButton();
	OtsButton			btnNuovoFondoFiduciario = new OtsButton();
	OtsButton			btnSalva = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fDatiContratto(fMain parent) {
		super(parent);
		boLogic = new boDatiContratto(this);
		// On an exception from jbInit, InitializeComponentsTerminated is skipped and
		// boDatiContratto is told of the failure instead.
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
		lblPacchettoServizio.setText(boLogic.getResource(2));
		lblCatalogoViaggioMisura.setText(boLogic.getResource(3));
		lblDescrizioneCatalogo.setText(boLogic.getResource(4));
		lblEdizioneCatalogo.setText(boLogic.getResource(5));
		lblPaginaCatalogo.setText(boLogic.getResource(6));
		lblCodiceElettronicoPrenotazione.setText(boLogic.getResource(7));
		lblNottiPreviste.setText(boLogic.getResource(8));
		lblSaldoEntroIl.setText(boLogic.getResource(9));
		// Tab i gets caption 10 + i, so the five tabs take 10..14 in the order they were added.
		// The loop bound is getTabCount, so a call before jbInit would title nothing, and a sixth
		// tab would take 15, the New caption.
		for (int i = 0; i < accordion.getTabCount(); i++)
			accordion.setTitleAt(i, boLogic.getResource(10 + i));
		// Read once and shared by all five New buttons.
		String nuovo = boLogic.getResource(15);
		btnNuovoRichiesteParticolari.setText(nuovo);
		btnNuovoAssicurazioniFacoltative.setText(nuovo);
		btnNuovoDocumentiRichiesti.setText(nuovo);
		btnNuovoVaccinazioneProfilassi.setText(nuovo);
		btnNuovoFondoFiduciario.setText(nuovo);
		btnSalva.setText(boLogic.getResource(16));
		btnUscita.setText(boLogic.getResource(17));
	}

	/** A tab holding one list and, under it, the button that opens its maintenance panel. */
	private OtsPanel scheda(TableEditable grd, OtsButton btn) {
		// Each call builds a fresh null-layout panel, so no two tabs share a container. The list
		// fills x 5..745 and y 5..220, and its button sits 5 pixels below at y 225, right-aligned
		// to 745 (645 + 100).
		OtsPanel p = new OtsPanel();
		p.setLayout(null);
		// TableEditable's setBounds takes a second argument; every list here passes 0.
		grd.setBounds(new Rectangle(5, 5, 740, 215), 0);
		p.add(grd, null);
		btn.setBounds(new Rectangle(645, 225, 100, 20));
		p.add(btn, null);
		return p;
	}

	private void jbInit() throws Exception {
		// The header is added first and gets no bounds in this method.
		this.add(pnlIntestazionePratica, null);
		// Hidden: the trip key, its combo and the five lists of checked ids.
		OtsText[] nascosti = {dcoRichiesteParticolari, dcoAssicurazioniFacoltative, dcoVaccinazioniProfilassi, dcoDocumentiRichiesti, dcoFondoFiduciario};
		for (OtsText t : nascosti) {
			t.setBounds(new Rectangle(0, 0, 0, 0));
			this.add(t, null);
		}
		snuViaId.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuViaId, null);
		cmbDatiContratto.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(cmbDatiContratto, null);

		// Two columns: labels at x 20 and 390, values at x 175 and 570; rows step by 25 from y 110
		// to 210.
		lblPacchettoServizio.setBounds(new Rectangle(20, 110, 150, 20));
		this.add(lblPacchettoServizio, null);
		enumPacchettoServizio.setBounds(new Rectangle(175, 110, 30, 20));
		this.add(enumPacchettoServizio, null);
		lblCatalogoViaggioMisura.setBounds(new Rectangle(390, 110, 175, 20));
		this.add(lblCatalogoViaggioMisura, null);
		enumCatalogoViaggioMisura.setBounds(new Rectangle(570, 110, 30, 20));
		this.add(enumCatalogoViaggioMisura, null);
		lblDescrizioneCatalogo.setBounds(new Rectangle(20, 135, 150, 20));
		this.add(lblDescrizioneCatalogo, null);
		// The catalogue description alone spans both columns, 175..770.
		stxDescrizioneCatalogo.setBounds(new Rectangle(175, 135, 595, 20));
		this.add(stxDescrizioneCatalogo, null);
		lblEdizioneCatalogo.setBounds(new Rectangle(20, 160, 150, 20));
		this.add(lblEdizioneCatalogo, null);
		stxEdizioneCatalogo.setBounds(new Rectangle(175, 160, 200, 20));
		this.add(stxEdizioneCatalogo, null);
		lblPaginaCatalogo.setBounds(new Rectangle(390, 160, 175, 20));
		this.add(lblPaginaCatalogo, null);
		snuPaginaCatalogo.setBounds(new Rectangle(570, 160, 60, 20));
		this.add(snuPaginaCatalogo, null);
		lblCodiceElettronicoPrenotazione.setBounds(new Rectangle(20, 185, 150, 20));
		this.add(lblCodiceElettronicoPrenotazione, null);
		stxCodiceElettronicoPrenotazione.setBounds(new Rectangle(175, 185, 200, 20));
		this.add(stxCodiceElettronicoPrenotazione, null);
		lblNottiPreviste.setBounds(new Rectangle(390, 185, 175, 20));
		this.add(lblNottiPreviste, null);
		snuNottiPreviste.setBounds(new Rectangle(570, 185, 60, 20));
		this.add(snuNottiPreviste, null);
		lblSaldoEntroIl.setBounds(new Rectangle(20, 210, 150, 20));
		this.add(lblSaldoEntroIl, null);
		sdaSaldoEntroIl.setBounds(new Rectangle(175, 210, 90, 20));
		this.add(sdaSaldoEntroIl, null);

		// Tabs are added with empty titles that applyResources fills by index, so reordering these
		// lines changes which caption each list gets.
		accordion.addTab("", scheda(grdRichiesteParticolari, btnNuovoRichiesteParticolari));
		accordion.addTab("", scheda(grdAssicurazioniFacoltative, btnNuovoAssicurazioniFacoltative));
		accordion.addTab("", scheda(grdDocumentiRichiesti, btnNuovoDocumentiRichiesti));
		accordion.addTab("", scheda(grdVaccinazioneProfilassi, btnNuovoVaccinazioneProfilassi));
		accordion.addTab("", scheda(grdFondoFiduciario, btnNuovoFondoFiduciario));
		// The pane spans y 240..540, 15 pixels above Save and Exit at y 555.
		accordion.setBounds(new Rectangle(20, 240, 755, 300));
		this.add(accordion, null);

		// Save at the left edge and Exit at 345; this form has no Delete button.
		btnSalva.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnSalva, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		// Activation is forwarded to boLogic.eng.
		boLogic.eng.Activate();
	}
}
