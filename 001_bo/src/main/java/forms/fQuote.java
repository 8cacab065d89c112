/*
 * Builds the quota code maintenance panel: code, description and two check boxes on top, cancel,
 * save and new buttons above the grid, and print, exit and delete below it. The constructor
 * creates boQuote before laying out, so both the completion call and the exception handler in the
 * catch have a logic object to reach. applyResources takes every caption from that object's
 * resource strings, and Activate passes activation to its engine. Positions are absolute on an 800
 * by 600 panel with a null layout.
 */
package forms;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Maintenance form for quota codes: code, description and the two flags above the grid, edit
 * buttons in between and action buttons below. Opened from the main menu and from the quota panels
 * of a trip (fQuoteViaggi, fQuote74Ter), which are then its opener.
 */
public class fQuote extends OtsPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Created first in the constructor; the form itself only places controls, while captions and
	 * activation come from this object.
	 */
	boQuote boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblCodice = new OtsLabel();
	OtsLabel			lblDescrizione = new OtsLabel();
	OtsCode 			scoCodice = new OtsCode();
	OtsText				stxDescrizione = new OtsText();
	OtsCheckBox			chkQuotaNegativa = new OtsCheckBox();
	OtsCheckBox			chkCommissionabile = new OtsCheckBox();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	OtsButton 			btnStampa = new OtsButton();
	TableData 			grdQuote = new TableData();

	public fQuote(fMain parent) {
		super(parent);
		boLogic = new boQuote(this);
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
	 * The title is index 1, the labels and check boxes 2 to 5 and the buttons 6 to 11; the code
	 * label takes 5 while the description label takes 2.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblDescrizione.setText(boLogic.getResource(2));
		lblCodice.setText(boLogic.getResource(5));
		chkQuotaNegativa.setText(boLogic.getResource(3));
		chkCommissionabile.setText(boLogic.getResource(4));
		btnAnnulla.setText(boLogic.getResource(6));
		btnSalva.setText(boLogic.getResource(7));
		btnNuovo.setText(boLogic.getResource(8));
		btnElimina.setText(boLogic.getResource(9));
		btnUscita.setText(boLogic.getResource(10));
		btnStampa.setText(boLogic.getResource(11));
	}

	private void jbInit() throws Exception {
		lblCodice.setBounds(new Rectangle(20, 60, 95, 20));
		this.add(lblCodice, null);
		scoCodice.setBounds(new Rectangle(110, 60, 60, 20));
		this.add(scoCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 85, 95, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(110, 85, 660, 20));
		this.add(stxDescrizione, null);
		chkQuotaNegativa.setBounds(new Rectangle(110, 110, 200, 20));
		this.add(chkQuotaNegativa, null);
		chkCommissionabile.setBounds(new Rectangle(110, 135, 200, 20));
		this.add(chkCommissionabile, null);

		btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(340, 170, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
		this.add(btnNuovo, null);

		// The grid is placed through its own SetBounds, and its scroll pane sp is what the panel
		// holds.
		grdQuote.SetBounds(new Rectangle(20, 200, 750, 330));
		this.add(grdQuote.sp, null);

		btnStampa.setBounds(new Rectangle(20, 550, 100, 20));
		this.add(btnStampa, null);
		btnUscita.setBounds(new Rectangle(340, 550, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnElimina, null);

		// The rectangles set above are kept only under this null layout; the panel is 800 by 600
		// from the origin.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Forwards activation to the engine held by the logic object.
	 */
	public void Activate() {
		boLogic.eng.Activate();
	}
}
