/*
 * Currency table maintenance panel. Code, description and exchange-rate fields sit above a grid,
 * with cancel, save and new between them and exit and delete below; this panel has no print
 * button. The constructor creates boValute on this panel, runs jbInit, then reports completion or
 * the thrown exception to it. Texts come from numbered resources via applyResources, and Activate
 * forwards to boValute's eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Currencies: code, description and exchange rate above the grid, edit buttons in between, exit
 * and delete below it.
 */
public class fValute extends OtsPanel
{
	private static final long serialVersionUID = 1L;
	boValute boLogic;
	OtsHeader titleBar = new OtsHeader();
	OtsLabel lblCodice = new OtsLabel();
	OtsLabel lblDescrizione = new OtsLabel();
	OtsLabel lblCambio = new OtsLabel();
	OtsCode scoCodice = new OtsCode();
	OtsText stxDescrizione = new OtsText();
	OtsNumber snuCambio = new OtsNumber();
	TableData grdValute = new TableData();
	OtsButton btnNuovo = new OtsButton();
	OtsButton btnSalva = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();
	OtsButton btnElimina = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fValute(fMain parent)
	{
		super(parent);
		boLogic = new boValute(this);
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
	 * Indices 5, 2 and 11 are also the grid's column titles.
	 */
	public void applyResources()
	{
		// The title uses index 1 and the buttons read cancel 3, save 4, new 6, delete 7 and exit
		// 8.
		titleBar.setTitolo(boLogic.getResource(1));
		lblCodice.setText(boLogic.getResource(5));
		lblDescrizione.setText(boLogic.getResource(2));
		lblCambio.setText(boLogic.getResource(11));
		btnAnnulla.setText(boLogic.getResource(3));
		btnSalva.setText(boLogic.getResource(4));
		btnNuovo.setText(boLogic.getResource(6));
		btnElimina.setText(boLogic.getResource(7));
		btnUscita.setText(boLogic.getResource(8));
	}

	private void jbInit() throws Exception
	{
		// Labels here are 95 wide at x 20, so they end at 115, just past where the fields start at
		// 110.
		lblCodice.setBounds(new Rectangle(20, 60, 95, 20));
		this.add(lblCodice, null);
		scoCodice.setBounds(new Rectangle(110, 60, 50, 20));
		this.add(scoCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 85, 95, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(110, 85, 660, 20));
		this.add(stxDescrizione, null);
		// The rate is a third row at y 110, 25 below the description, and its number field is only
		// 100 wide.
		lblCambio.setBounds(new Rectangle(20, 110, 95, 20));
		this.add(lblCambio, null);
		snuCambio.setBounds(new Rectangle(110, 110, 100, 20));
		this.add(snuCambio, null);
		// The edit row sits at y 170. Save and exit both use x 340, so they are centred at 390.
		btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(340, 170, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
		this.add(btnNuovo, null);
		// The grid spans y 200 to 530 and is added through its sp member.
		grdValute.SetBounds(new Rectangle(20, 200, 750, 330));
		this.add(grdValute.sp, null);
		// With no print button, the bottom row holds only exit in the centre and delete at the
		// right.
		btnUscita.setBounds(new Rectangle(340, 550, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnElimina, null);
		// The null layout keeps the bounds set above.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate()
	{
		boLogic.eng.Activate();
	}
}
