/*
 * Shows the main ticket's supplier code and name and its series and number. Below them are entry
 * fields for a conjunction ticket's series (a combo) and number, a combo of used tickets, and a
 * grid of linked conjunction tickets, with save, delete and exit buttons. Two public controls, the
 * main ticket id and a bypass check box, are added but made invisible and zero-sized, so they hold
 * values without appearing. The constructor creates boTktCongiunti on this panel, runs jbInit, and
 * reports completion or the thrown exception to it. applyResources and Activate forward to the
 * same object.
 */
package forms;

import combo.ComboData;
import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;
import table.TableData;

import java.awt.Rectangle;

/**
 * Conjunction tickets of an air ticket: series and number of each further ticket (boTktCongiunti
 * binds them to records 55/60), under the main ticket's series, number and supplier.
 */
public class fTktCongiunti extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boTktCongiunti boLogic;

	OtsHeader titleBar = new OtsHeader();
	OtsHeaderPratica pnlIntestazionePratica = new OtsHeaderPratica("", "");
	OtsLabel lblCodiceFornitore = new OtsLabel();
	public OtsText stxCodiceFornitore = new OtsText();
	public OtsText stxRagioneSocialeFornitore = new OtsText();
	OtsLabel lblSerieBigliettoPrincipale = new OtsLabel();
	public OtsText stxSerieBigliettoPrincipale = new OtsText();
	public OtsText stxNumeroBigliettoPrincipale = new OtsText();
	OtsLabel lblSerieBigliettoCongiunto = new OtsLabel();
	public ComboData cmbSerieBigliettoCongiunto = new ComboData();
	OtsLabel lblNumeroBigliettoCongiunto = new OtsLabel();
	public OtsText stxNumeroBigliettoCongiunto = new OtsText();
	OtsLabel lblBigliettiUtilizzati = new OtsLabel();
	public ComboData cmbBigliettiUtilizzati = new ComboData();
	/**
	 * Holds the main ticket's id out of sight; jbInit gives it no size and hides it.
	 */
	public OtsNumber snuIdTicketPrincipale = new OtsNumber();
	/**
	 * Kept invisible like the id field, so its state can only be changed from code.
	 */
	public OtsCheckBox chkBypassTicketCheck = new OtsCheckBox();
	public OtsButton btnSalva = new OtsButton();
	public OtsButton btnElimina = new OtsButton();
	public OtsButton btnUscita = new OtsButton();
	public TableData grdBigliettiCongiunti = new TableData();

	public fTktCongiunti(fMain parent) {
		super(parent);
		boLogic = new boTktCongiunti(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Indices 1 to 9 in order: title, five labels, then save, delete and exit. The supplier and
	 * main-ticket rows use one label each for two fields.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblCodiceFornitore.setText(boLogic.getResource(2));
		lblSerieBigliettoPrincipale.setText(boLogic.getResource(3));
		lblSerieBigliettoCongiunto.setText(boLogic.getResource(4));
		lblNumeroBigliettoCongiunto.setText(boLogic.getResource(5));
		lblBigliettiUtilizzati.setText(boLogic.getResource(6));
		btnSalva.setText(boLogic.getResource(7));
		btnElimina.setText(boLogic.getResource(8));
		btnUscita.setText(boLogic.getResource(9));
	}

	private void jbInit() throws Exception {
		this.add(pnlIntestazionePratica, null);
		lblCodiceFornitore.setBounds(new Rectangle(20, 110, 125, 20));
		this.add(lblCodiceFornitore, null);
		// Supplier code (60 wide from x 150) and name (from 215) share one row, 5 pixels apart.
		// The main ticket's series and number on the next row use the same split.
		stxCodiceFornitore.setBounds(new Rectangle(150, 110, 60, 20));
		this.add(stxCodiceFornitore, null);
		stxRagioneSocialeFornitore.setBounds(new Rectangle(215, 110, 335, 20));
		this.add(stxRagioneSocialeFornitore, null);
		lblSerieBigliettoPrincipale.setBounds(new Rectangle(20, 134, 125, 20));
		this.add(lblSerieBigliettoPrincipale, null);
		stxSerieBigliettoPrincipale.setBounds(new Rectangle(150, 134, 60, 20));
		this.add(stxSerieBigliettoPrincipale, null);
		stxNumeroBigliettoPrincipale.setBounds(new Rectangle(215, 134, 120, 20));
		this.add(stxNumeroBigliettoPrincipale, null);
		lblSerieBigliettoCongiunto.setBounds(new Rectangle(20, 158, 125, 20));
		this.add(lblSerieBigliettoCongiunto, null);
		cmbSerieBigliettoCongiunto.setBounds(new Rectangle(150, 158, 120, 20));
		this.add(cmbSerieBigliettoCongiunto, null);
		// The conjunction number sits in the right column, with its label at 400 and field at 530,
		// on the same row as the series combo.
		lblNumeroBigliettoCongiunto.setBounds(new Rectangle(400, 158, 125, 20));
		this.add(lblNumeroBigliettoCongiunto, null);
		stxNumeroBigliettoCongiunto.setBounds(new Rectangle(530, 158, 120, 20));
		this.add(stxNumeroBigliettoCongiunto, null);
		lblBigliettiUtilizzati.setBounds(new Rectangle(20, 182, 125, 20));
		this.add(lblBigliettiUtilizzati, null);
		cmbBigliettiUtilizzati.setBounds(new Rectangle(150, 182, 200, 20));
		this.add(cmbBigliettiUtilizzati, null);
		// Zero size plus setVisible(false) keeps the control a child of the panel, so its value
		// can be set and read. However, it is never shown and takes no mouse input.
		snuIdTicketPrincipale.setBounds(new Rectangle(0, 0, 0, 0));
		snuIdTicketPrincipale.setVisible(false);
		this.add(snuIdTicketPrincipale, null);
		chkBypassTicketCheck.setBounds(new Rectangle(0, 0, 0, 0));
		chkBypassTicketCheck.setVisible(false);
		this.add(chkBypassTicketCheck, null);
		// Buttons at y 520 sit below the grid, which ends at 236 + 274 = 510.
		btnSalva.setBounds(new Rectangle(20, 520, 100, 20));
		this.add(btnSalva, null);
		btnElimina.setBounds(new Rectangle(345, 520, 100, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(670, 520, 100, 20));
		this.add(btnUscita, null);
		// The grid starts at y 236, leaving 34 pixels under the used-tickets row that ends at 202.
		grdBigliettiCongiunti.SetBounds(new Rectangle(20, 236, 750, 274));
		this.add(grdBigliettiCongiunti.sp, null);
		this.setLayout(null);
		// A height of 560 leaves 20 pixels below the buttons, which end at 540.
		this.setBounds(new Rectangle(0, 0, 800, 560));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
