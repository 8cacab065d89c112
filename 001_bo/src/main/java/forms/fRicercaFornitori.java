/*
 * Builds the supplier search screen on the same pattern: text filters, a search button with a
 * status label, a result grid and a bottom row of action buttons, all on a fixed 800x600 panel.
 * The constructor creates boRicercaFornitori, runs jbInit, then reports either completion or the
 * exception to it and prints the stack trace. applyResources sets the captions from the business
 * object's resource table by index. Activate passes activation on to the business object's eng
 * field.
 */
package forms;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Form di ricerca fornitori
 */
public class fRicercaFornitori extends OtsPanel {
	private static final long serialVersionUID = -5150247145845793196L;
	/**
	 * Assigned first in the constructor; both the success path and the error path depend on it.
	 */
	public boRicercaFornitori boLogic;
	OtsHeader titleBar1 = new OtsHeader ();
	/**
	 * Holds every control; the form itself contains only this panel.
	 */
	OtsPanel pnlRicercaFornitore = new OtsPanel();
	public OtsLabel lblFornitore = new OtsLabel();
	public OtsText stxFornitori = new OtsText();
	public OtsLabel lblPartitaIva = new OtsLabel();
	public OtsText stxPartitaIva = new OtsText();
	public OtsLabel lblCodiceFiscale = new OtsLabel();
	public OtsText stxCodiceFiscale = new OtsText();
	public OtsLabel lblCitta = new OtsLabel();
	public OtsText stxCitta = new OtsText();
	public OtsLabel lblCap = new OtsLabel();
	public OtsText stxCap = new OtsText();
	public OtsLabel lblProvincia = new OtsLabel();
	public OtsText stxProvincia = new OtsText();
	public OtsLabel lblEMail = new OtsLabel();
	public OtsText stxEMail = new OtsText();
	public OtsLabel lblTelefono = new OtsLabel();
	public OtsText stxTelefono = new OtsText();
	public OtsLabel lblForCodice = new OtsLabel();
	public OtsText stxForCodice = new OtsText();
	public OtsLabel lblInfoStato = new OtsLabel();
	/**
	 * Added to the panel through its sp component after SetBounds.
	 */
	public TableData grdRicercaFornitore = new TableData();
	public OtsButton btnUscita = new OtsButton();
	public OtsButton btnCerca = new OtsButton();
	public OtsButton btnDettaglio = new OtsButton();
	public OtsButton btnNuovo = new OtsButton();
	public OtsButton btnElimina = new OtsButton();
	//--------------------------------------------------------------------------------Metodi
	/**
	 * Costruttore con parametri
	 * @param parent finestra genitore
	 */
	public fRicercaFornitori(fMain parent) {
		super(parent);
		// Created before jbInit, so the catch block below always has an object to report to.
		boLogic = new boRicercaFornitori(this); // creo l'oggetto boRicercaFornitori
		try {
			jbInit();   // chiamo procedura di creazione del form
			boLogic.InitializeComponentsTerminated();
		}
		catch(Exception e) {
			// Covers failures from both jbInit and InitializeComponentsTerminated; the form is
			// still constructed.
			boLogic.InitializeComponentsException(e);
			e.printStackTrace();
		}
	}
	/**
	 * Applica le risorse all'interfaccia
	 */
	public void applyResources(){
		// Indices refer to boRicercaFornitori's resources: here index 2 labels the supplier code
		// field, while index 0 labels the detail button.
		titleBar1.setTitolo(boLogic.getResource(1));
		lblFornitore.setText(boLogic.getResource(61));
		lblPartitaIva.setText(boLogic.getResource(75));
		lblCodiceFiscale.setText(boLogic.getResource(74));
		lblCitta.setText(boLogic.getResource(78));
		lblCap.setText(boLogic.getResource(77));
		lblForCodice.setText(boLogic.getResource(2));
		lblProvincia.setText(boLogic.getResource(79));
		this.lblEMail.setText(boLogic.getResource(63));
		this.lblTelefono.setText(boLogic.getResource(81));
		// The status label starts as a single space rather than a resource text.
		lblInfoStato.setText(" ");
		btnUscita.setText(boLogic.getResource(91));
		btnCerca.setText(boLogic.getResource(24));
		btnDettaglio.setText(boLogic.getResource(0));
		btnNuovo.setText(boLogic.getResource(40));
		btnElimina.setText(boLogic.getResource(207));
	}

	private void jbInit() throws Exception {
		// Rows at y=50, 90, 130 and 170 are 40 apart, with labels at x=20 and first fields at
		// x=120. The supplier field spans 120..770, the same right edge as the grid (20+750).
		lblFornitore.setBounds(new Rectangle(20, 50, 100, 20));
		pnlRicercaFornitore.add(lblFornitore, null);
		stxFornitori.setBounds(new Rectangle(120, 50, 650, 20));
		pnlRicercaFornitore.add(stxFornitori, null);
		this.lblForCodice.setBounds(new Rectangle(20, 90, 100, 20));
		pnlRicercaFornitore.add(lblForCodice, null);
		this.stxForCodice.setBounds(new Rectangle(120, 90, 120, 20));
		pnlRicercaFornitore.add(stxForCodice, null);
		lblCodiceFiscale.setBounds(new Rectangle(280, 90, 100, 20));
		pnlRicercaFornitore.add(lblCodiceFiscale, null);
		stxCodiceFiscale.setBounds(new Rectangle(405, 90, 160, 20));
		pnlRicercaFornitore.add(stxCodiceFiscale, null);
		lblPartitaIva.setBounds(new Rectangle(580, 90, 100, 20));
		pnlRicercaFornitore.add(lblPartitaIva, null);
		stxPartitaIva.setBounds(new Rectangle(650, 90, 120, 20));
		pnlRicercaFornitore.add(stxPartitaIva, null);
		lblCap.setBounds(new Rectangle(20, 130, 100, 20));
		pnlRicercaFornitore.add(lblCap, null);
		stxCap.setBounds(new Rectangle(120, 130, 100, 20));
		pnlRicercaFornitore.add(stxCap, null);
		lblCitta.setBounds(new Rectangle(240, 130, 100, 20));
		pnlRicercaFornitore.add(lblCitta, null);
		stxCitta.setBounds(new Rectangle(280, 130, 285, 20));
		pnlRicercaFornitore.add(stxCitta, null);
		lblProvincia.setBounds(new Rectangle(600, 130, 100, 20));
		pnlRicercaFornitore.add(lblProvincia, null);
		stxProvincia.setBounds(new Rectangle(670, 130, 100, 20));
		pnlRicercaFornitore.add(stxProvincia, null);
		// E-mail takes the right part of the y=170 row (from x=240) and phone the left part (from
		// x=20), although e-mail is placed first.
		this.lblEMail.setBounds(new Rectangle(240, 170, 100, 20));
		pnlRicercaFornitore.add(lblEMail, null);
		this.stxEMail.setBounds(new Rectangle(280, 170, 490, 20));
		pnlRicercaFornitore.add(stxEMail, null);
		this.lblTelefono.setBounds(new Rectangle(20, 170, 100, 20));
		pnlRicercaFornitore.add(lblTelefono, null);
		this.stxTelefono.setBounds(new Rectangle(120, 170, 100, 20));
		pnlRicercaFornitore.add(stxTelefono, null);
		btnCerca.setBounds(new Rectangle(315, 210, 150, 20));
		pnlRicercaFornitore.add(btnCerca, null);
		lblInfoStato.setBounds(new Rectangle(490, 210, 150, 20));
		pnlRicercaFornitore.add(lblInfoStato, null);
		grdRicercaFornitore.SetBounds(new Rectangle(20, 240, 750, 275));
		pnlRicercaFornitore.add(grdRicercaFornitore.sp, null);
		// Bottom row at y=540: New at x=20, Detail at 170, Exit at 315, Delete at 670.
		btnUscita.setBounds(new Rectangle(315, 540, 135, 20));
		pnlRicercaFornitore.add(this.btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 540, 100, 20));
		pnlRicercaFornitore.add(btnElimina, null);
		btnNuovo.setBounds(new Rectangle(20, 540, 100, 20));
		pnlRicercaFornitore.add(btnNuovo, null);
		btnDettaglio.setBounds(new Rectangle(170, 540, 100, 20));
		pnlRicercaFornitore.add(btnDettaglio, null);
		pnlRicercaFornitore.setLayout(null);
		pnlRicercaFornitore.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(pnlRicercaFornitore, null);
		pnlRicercaFornitore.add(titleBar1, null);

		// Null layout on the form too, with the form's own size set to 800x600 to match the inner
		// panel.
		setLayout(null);
		setBounds(new Rectangle(0, 0, 800, 600));
	}

	/**
	 * Attiva la maschera
	 */
	public void Activate(){
		((boRicercaFornitori)boLogic).eng.Activate();
	}
}
