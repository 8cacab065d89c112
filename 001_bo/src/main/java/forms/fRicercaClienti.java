/*
 * Builds the client search screen: a fixed-position panel with text filters, nine division combo
 * boxes, a search button with a status label, a result grid and a bottom row of action buttons.
 * The constructor creates the boRicercaClienti object first, then lays out the controls in jbInit
 * and tells the business object whether layout finished or failed. Captions are set separately by
 * applyResources, which pulls each text from the business object by numeric index. Activate hands
 * activation to the business object's eng field. Most widgets are public fields.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.border.LineBorder;

import table.TableData;

/**
* <p>Form di ricerca clienti</b>
*/
public class fRicercaClienti extends OtsPanel {
	private static final long serialVersionUID = -7351622616088881166L;
	/**
	 * Assigned first in the constructor, so it is already set when the catch block reports a
	 * layout failure and when applyResources or Activate run.
	 */
	public boRicercaClienti boLogic;
	OtsHeader titleBar1 = new OtsHeader ();
	/**
	 * Inner 800x600 panel with null layout that holds every control; the form itself contains only
	 * this panel.
	 */
	OtsPanel pnlRicercaCliente = new OtsPanel();
	public OtsLabel lblCliente = new OtsLabel();
	public OtsText stxCliente = new OtsText();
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
	public OtsLabel lblInfoStato = new OtsLabel();
	public OtsLabel lblDivisioneClienti = new OtsLabel();
	/**
	 * Declared out of numeric order, but jbInit places them left to right by number, 1 through 9.
	 */
	public ComboData cmbDivisioni1 = new ComboData();
	public ComboData cmbDivisioni3 = new ComboData();
	public ComboData cmbDivisioni2 = new ComboData();
	public ComboData cmbDivisioni4 = new ComboData();
	public ComboData cmbDivisioni5 = new ComboData();
	public ComboData cmbDivisioni6 = new ComboData();
	public ComboData cmbDivisioni7 = new ComboData();
	public ComboData cmbDivisioni8 = new ComboData();
	public ComboData cmbDivisioni9 = new ComboData();
	/**
	 * Positioned through SetBounds; its sp component, not the TableData itself, is what gets added
	 * to the panel.
	 */
	public TableData grdRicercaCliente = new TableData();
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
	public fRicercaClienti(fMain parent){
		super(parent);
		// Must exist before the try block, because both the success path and the failure path
		// below call into it.
		boLogic = new boRicercaClienti(this); // creo l'oggetto boRicercaClienti
		try {
			jbInit();   // chiamo procedura di creazione del form
			// Runs only if jbInit completed without throwing.
			boLogic.InitializeComponentsTerminated();
		}
		catch(Exception e) {
			// Any exception from jbInit or from InitializeComponentsTerminated lands here, and the
			// stack trace is also printed; the form is still constructed, holding whatever
			// controls were added before the failure.
			boLogic.InitializeComponentsException(e);
			e.printStackTrace();
		}
	}
	/**
	 * Applica le risorse all'interfaccia
	 */
	public void applyResources(){
		// Each caption is looked up by index in the business object's resources, so the indices
		// must match that table; changing one shows a different text.
		lblCliente.setText(boLogic.getResource(0));
		lblPartitaIva.setText(boLogic.getResource(86));
		this.lblCodiceFiscale.setText(boLogic.getResource(85));
		this.lblCitta.setText(boLogic.getResource(83));
		this.lblCap.setText(boLogic.getResource(82));
		this.lblProvincia.setText(boLogic.getResource(84));
		this.lblEMail.setText(boLogic.getResource(89));
		this.lblDivisioneClienti.setText(boLogic.getResource(93));
		btnUscita.setText(boLogic.getResource(175));
		btnCerca.setText(boLogic.getResource(28));
		btnDettaglio.setText(boLogic.getResource(2));
		btnNuovo.setText(boLogic.getResource(46));
		btnElimina.setText(boLogic.getResource(163));
		// The status label starts as a single space rather than a resource text.
		lblInfoStato.setText(" ");
		titleBar1.setTitolo(boLogic.getResource(3));
	}

	private void jbInit() throws Exception {
		// Absolute layout with Rectangle(x, y, width, height): labels sit at x=20 and fields at
		// x=120, on rows at y=50, 80, 110, 140 and 180. The client field spans 120..770, matching
		// the grid's right edge (20+750).
		lblCliente.setBounds(new Rectangle(20, 50, 100, 20));
		pnlRicercaCliente.add(lblCliente, null);
		stxCliente.setBounds(new Rectangle(120, 50, 650, 20));
		pnlRicercaCliente.add(stxCliente, null);
		lblCodiceFiscale.setBounds(new Rectangle(20, 80, 100, 20));
		pnlRicercaCliente.add(lblCodiceFiscale, null);
		stxCodiceFiscale.setBounds(new Rectangle(120, 80, 205, 20));
		pnlRicercaCliente.add(stxCodiceFiscale, null);
		lblPartitaIva.setBounds(new Rectangle(340, 80, 100, 20));
		pnlRicercaCliente.add(lblPartitaIva, null);
		stxPartitaIva.setBounds(new Rectangle(420, 80, 350, 20));
		pnlRicercaCliente.add(stxPartitaIva, null);
		lblCap.setBounds(new Rectangle(20, 110, 100, 20));
		pnlRicercaCliente.add(lblCap, null);
		stxCap.setBounds(new Rectangle(120, 110, 100, 20));
		pnlRicercaCliente.add(stxCap, null);
		lblCitta.setBounds(new Rectangle(240, 110, 100, 20));
		pnlRicercaCliente.add(lblCitta, null);
		stxCitta.setBounds(new Rectangle(280, 110, 285, 20));
		pnlRicercaCliente.add(stxCitta, null);
		lblProvincia.setBounds(new Rectangle(600, 110, 100, 20));
		pnlRicercaCliente.add(lblProvincia, null);
		stxProvincia.setBounds(new Rectangle(670, 110, 100, 20));
		pnlRicercaCliente.add(stxProvincia, null);
		lblEMail.setBounds(new Rectangle(20, 140, 100, 20));
		pnlRicercaCliente.add(lblEMail, null);
		stxEMail.setBounds(new Rectangle(120, 140, 500, 20));
		pnlRicercaCliente.add(stxEMail, null);
		lblDivisioneClienti.setBounds(new Rectangle(20, 180, 100, 20));
		pnlRicercaCliente.add(lblDivisioneClienti, null);
		// Nine combos, each 50 wide and 60 apart: x = 125 + (n-1)*60, so combo 9 starts at 605 and
		// ends at 655.
		cmbDivisioni1.setBounds(new Rectangle(125, 180, 50, 20));
		pnlRicercaCliente.add(cmbDivisioni1, null);
		cmbDivisioni2.setBounds(new Rectangle(185, 180, 50, 20));
		pnlRicercaCliente.add(cmbDivisioni2, null);
		cmbDivisioni3.setBounds(new Rectangle(245, 180, 50, 20));
		pnlRicercaCliente.add(cmbDivisioni3, null);
		cmbDivisioni4.setBounds(new Rectangle(305, 180, 50, 20));
		pnlRicercaCliente.add(cmbDivisioni4, null);
		cmbDivisioni5.setBounds(new Rectangle(365, 180, 50, 20));
		pnlRicercaCliente.add(cmbDivisioni5, null);
		cmbDivisioni6.setBounds(new Rectangle(425, 180, 50, 20));
		pnlRicercaCliente.add(cmbDivisioni6, null);
		cmbDivisioni7.setBounds(new Rectangle(485, 180, 50, 20));
		pnlRicercaCliente.add(cmbDivisioni7, null);
		cmbDivisioni8.setBounds(new Rectangle(545, 180, 50, 20));
		pnlRicercaCliente.add(this.cmbDivisioni8, null);
		cmbDivisioni9.setBounds(new Rectangle(605, 180, 50, 20));
		pnlRicercaCliente.add(this.cmbDivisioni9, null);
		btnCerca.setBounds(new Rectangle(315, 210, 150, 20));
		pnlRicercaCliente.add(btnCerca, null);
		lblInfoStato.setBounds(new Rectangle(490, 210, 150, 20));
		pnlRicercaCliente.add(lblInfoStato, null);
		// The grid fills y 240..515; the bottom row of buttons sits below it at y=540.
		grdRicercaCliente.SetBounds(new Rectangle(20, 240, 750, 275));
		pnlRicercaCliente.add(grdRicercaCliente.sp, null);
		btnUscita.setBounds(new Rectangle(315, 540, 135, 20));
		pnlRicercaCliente.add(btnUscita, null);
		btnNuovo.setBounds(new Rectangle(20, 540, 100, 20));
		pnlRicercaCliente.add(btnNuovo, null);
		btnDettaglio.setBounds(new Rectangle(170, 540, 100, 20));
		pnlRicercaCliente.add(btnDettaglio, null);
		btnElimina.setBounds(new Rectangle(670, 540, 100, 20));
		pnlRicercaCliente.add(btnElimina, null);
		// Null layout makes the panel honour the setBounds values above; it is set after the adds,
		// which works because layout is computed later.
		pnlRicercaCliente.setLayout(null);
		pnlRicercaCliente.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(pnlRicercaCliente, null);
		pnlRicercaCliente.add(titleBar1, null);
		// The form also uses null layout, so the inner panel keeps its 800x600 bounds at the
		// origin.
		setLayout(null);
		// Blue 1-pixel line border with rounded corners around the whole form.
		this.setBorder(new LineBorder(Color.BLUE, 1, true));
	}
	/**
	 * Attiva la maschera
	 */
	public void Activate(){
		((boRicercaClienti) boLogic).eng.Activate();
	}
}
