/*
 * Builds the bank-details panel for a branch, customer or supplier and leaves its behaviour to a
 * boBanche object created together with the panel. The constructor creates boLogic, lays out the
 * fixed-position controls in jbInit, and then tells boLogic whether that layout finished or threw.
 * applyResources fills the title, labels and buttons from boLogic.getResource, and Activate
 * forwards to boLogic.eng. The controls are package-visible fields, so other classes in the forms
 * package can reach them directly.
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
 * Banks of a branch, customer or supplier (the owner ids are hidden fields): name, address and
 * bank coordinates (ABI, CAB, CIN, account, BBAN, IBAN, SWIFT) above the grid, edit buttons in
 * between, list print, exit and delete below it.
 */
public class fBanche extends OtsPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * Set once in the constructor, before jbInit. The catch block, applyResources and Activate all
	 * call into it.
	 */
	boBanche boLogic;
	OtsHeader titleBar = new OtsHeader();
	OtsNumber snuCliId = new OtsNumber();
	OtsNumber snuFilId = new OtsNumber();
	OtsNumber snuForId = new OtsNumber();
	OtsLabel lblNome = new OtsLabel();
	OtsText stxNome = new OtsText();
	OtsLabel lblBeneficiario = new OtsLabel();
	OtsText stxBeneficiario = new OtsText();
	OtsLabel lblIndirizzo = new OtsLabel();
	OtsText stxIndirizzo = new OtsText();
	OtsLabel lblRiferimento = new OtsLabel();
	OtsText stxRiferimento = new OtsText();
	OtsLabel lblCitta = new OtsLabel();
	OtsText stxCitta = new OtsText();
	OtsLabel lblTelefono = new OtsLabel();
	OtsText stxTelefono = new OtsText();
	OtsLabel lblCap = new OtsLabel();
	OtsText stxCap = new OtsText();
	OtsLabel lblProvincia = new OtsLabel();
	OtsText stxProvincia = new OtsText();
	OtsLabel lblNazione = new OtsLabel();
	ComboData cmbNazioni = new ComboData();
	OtsLabel lblSwift = new OtsLabel();
	OtsText stxSwift = new OtsText();
	OtsLabel lblAbi = new OtsLabel();
	OtsText stxAbi = new OtsText();
	OtsLabel lblCab = new OtsLabel();
	OtsText stxCab = new OtsText();
	OtsLabel lblCin = new OtsLabel();
	OtsText stxCin = new OtsText();
	OtsLabel lblCc = new OtsLabel();
	OtsText stxCc = new OtsText();
	OtsLabel lblBBAN = new OtsLabel();
	OtsText stxBBAN = new OtsText();
	OtsLabel lblIBAN = new OtsLabel();
	OtsText stxIBAN = new OtsText();
	TableData grdBanche = new TableData();
	OtsButton btnNuovo = new OtsButton();
	OtsButton btnSalva = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();
	OtsButton btnStampa = new OtsButton();
	OtsButton btnElimina = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	/**
	 * The order matters. boLogic must exist before jbInit, because the catch below reports the
	 * failure through it. InitializeComponentsTerminated runs only when jbInit returned normally.
	 * An exception from either call ends in InitializeComponentsException.
	 */
	public fBanche(fMain parent)
	{
		super(parent);
		boLogic = new boBanche(this);
		try
		{
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception ex)
		{
			boLogic.InitializeComponentsException(ex);
		}
	}

	/**
	 * Sets the title, every label and every button caption from boLogic.getResource. The arguments
	 * are resource ids, not screen order. For example, lblRiferimento takes 15 and lblTelefono 16,
	 * although they sit in the rows whose left labels use 4 and 5.
	 */
	public void applyResources()
	{
		titleBar.setTitolo(boLogic.getResource(1));
		lblNome.setText(boLogic.getResource(2));
		lblBeneficiario.setText(boLogic.getResource(3));
		lblIndirizzo.setText(boLogic.getResource(4));
		lblRiferimento.setText(boLogic.getResource(15));
		lblCitta.setText(boLogic.getResource(5));
		lblTelefono.setText(boLogic.getResource(16));
		lblCap.setText(boLogic.getResource(6));
		lblProvincia.setText(boLogic.getResource(7));
		lblNazione.setText(boLogic.getResource(8));
		lblSwift.setText(boLogic.getResource(17));
		lblAbi.setText(boLogic.getResource(9));
		lblCab.setText(boLogic.getResource(10));
		lblCin.setText(boLogic.getResource(11));
		lblCc.setText(boLogic.getResource(12));
		lblBBAN.setText(boLogic.getResource(13));
		lblIBAN.setText(boLogic.getResource(14));
		btnAnnulla.setText(boLogic.getResource(18));
		btnSalva.setText(boLogic.getResource(19));
		btnNuovo.setText(boLogic.getResource(20));
		btnStampa.setText(boLogic.getResource(21));
		btnElimina.setText(boLogic.getResource(22));
		btnUscita.setText(boLogic.getResource(23));
	}

	/**
	 * Absolute layout on an 800x600 panel. It has two columns of label/field pairs, with labels at
	 * x 20 and 420 and fields at x 110 and 510. There is one row every 25 px from y 60 to y 210.
	 */
	private void jbInit() throws Exception
	{
		// The owner ids are always hidden; they only carry the values into the record.
		snuCliId.setBounds(new Rectangle(620, 35, 50, 20));
		this.add(snuCliId, null);
		snuFilId.setBounds(new Rectangle(670, 35, 50, 20));
		this.add(snuFilId, null);
		snuForId.setBounds(new Rectangle(720, 35, 50, 20));
		this.add(snuForId, null);
		lblNome.setBounds(new Rectangle(20, 60, 95, 20));
		this.add(lblNome, null);
		stxNome.setBounds(new Rectangle(110, 60, 300, 20));
		this.add(stxNome, null);
		lblBeneficiario.setBounds(new Rectangle(420, 60, 95, 20));
		this.add(lblBeneficiario, null);
		stxBeneficiario.setBounds(new Rectangle(510, 60, 260, 20));
		this.add(stxBeneficiario, null);
		lblIndirizzo.setBounds(new Rectangle(20, 85, 95, 20));
		this.add(lblIndirizzo, null);
		stxIndirizzo.setBounds(new Rectangle(110, 85, 300, 20));
		this.add(stxIndirizzo, null);
		lblRiferimento.setBounds(new Rectangle(420, 85, 95, 20));
		this.add(lblRiferimento, null);
		stxRiferimento.setBounds(new Rectangle(510, 85, 260, 20));
		this.add(stxRiferimento, null);
		lblCitta.setBounds(new Rectangle(20, 110, 95, 20));
		this.add(lblCitta, null);
		stxCitta.setBounds(new Rectangle(110, 110, 300, 20));
		this.add(stxCitta, null);
		lblTelefono.setBounds(new Rectangle(420, 110, 95, 20));
		this.add(lblTelefono, null);
		stxTelefono.setBounds(new Rectangle(510, 110, 260, 20));
		this.add(stxTelefono, null);
		lblCap.setBounds(new Rectangle(20, 135, 95, 20));
		this.add(lblCap, null);
		stxCap.setBounds(new Rectangle(110, 135, 60, 20));
		this.add(stxCap, null);
		lblProvincia.setBounds(new Rectangle(420, 135, 95, 20));
		this.add(lblProvincia, null);
		stxProvincia.setBounds(new Rectangle(510, 135, 40, 20));
		this.add(stxProvincia, null);
		lblNazione.setBounds(new Rectangle(20, 160, 95, 20));
		this.add(lblNazione, null);
		cmbNazioni.setBounds(new Rectangle(110, 160, 300, 20));
		this.add(cmbNazioni, null);
		lblSwift.setBounds(new Rectangle(420, 160, 95, 20));
		this.add(lblSwift, null);
		stxSwift.setBounds(new Rectangle(510, 160, 140, 20));
		this.add(stxSwift, null);
		// ABI, CAB and CIN share the left half of the row at y 185. Their labels are therefore 95,
		// 45 and 35 px wide so that all three pairs fit between x 20 and x 390.
		lblAbi.setBounds(new Rectangle(20, 185, 95, 20));
		this.add(lblAbi, null);
		stxAbi.setBounds(new Rectangle(110, 185, 60, 20));
		this.add(stxAbi, null);
		lblCab.setBounds(new Rectangle(190, 185, 45, 20));
		this.add(lblCab, null);
		stxCab.setBounds(new Rectangle(240, 185, 60, 20));
		this.add(stxCab, null);
		lblCin.setBounds(new Rectangle(320, 185, 35, 20));
		this.add(lblCin, null);
		stxCin.setBounds(new Rectangle(360, 185, 30, 20));
		this.add(stxCin, null);
		lblCc.setBounds(new Rectangle(420, 185, 95, 20));
		this.add(lblCc, null);
		stxCc.setBounds(new Rectangle(510, 185, 140, 20));
		this.add(stxCc, null);
		lblBBAN.setBounds(new Rectangle(20, 210, 95, 20));
		this.add(lblBBAN, null);
		stxBBAN.setBounds(new Rectangle(110, 210, 300, 20));
		this.add(stxBBAN, null);
		lblIBAN.setBounds(new Rectangle(420, 210, 95, 20));
		this.add(lblIBAN, null);
		stxIBAN.setBounds(new Rectangle(510, 210, 260, 20));
		this.add(stxIBAN, null);
		// The edit buttons sit between the last field row, which ends at y 230, and the grid. They
		// are spread left, centre and right at x 20, 340 and 670.
		btnAnnulla.setBounds(new Rectangle(20, 240, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(340, 240, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 240, 100, 20));
		this.add(btnNuovo, null);
		// TableData is sized with its own SetBounds, but its sp member is what gets added to the
		// panel. The grid spans y 270 to 535, which leaves y 555 free for the print, exit and
		// delete row.
		grdBanche.SetBounds(new Rectangle(20, 270, 750, 265));
		this.add(grdBanche.sp, null);
		btnStampa.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnStampa, null);
		btnUscita.setBounds(new Rectangle(340, 555, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina, null);
		// With a null layout, the Rectangles given to setBounds above are the final positions. No
		// layout manager will move or resize them.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// The title bar is added last, so in Swing's z-order it lies beneath every control added
		// before it.
		this.add(titleBar, null);
	}

	/**
	 * Forwards activation to boLogic.eng. The panel does no work of its own here.
	 */
	public void Activate()
	{
		boLogic.eng.Activate();
	}
}
