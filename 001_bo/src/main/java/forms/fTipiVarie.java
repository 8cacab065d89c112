/*
 * Builds a fixed-position panel with a code field, a description field, an accessories checkbox, a
 * grid and two rows of buttons, and leaves all behaviour to a boTipiVarie object created in the
 * constructor. The constructor lays out the controls and then notifies that object, routing a
 * layout exception to it instead of throwing. Captions come from its resources through
 * applyResources, and Activate forwards to its eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

public class fTipiVarie extends OtsPanel {
	private static final long serialVersionUID = -5616039098391482187L;
	boTipiVarie boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblCodice = new OtsLabel();
	OtsLabel			lblDescrizione = new OtsLabel();
	OtsLabel			lblAccessori = new OtsLabel();
	OtsCode 			scoCodice = new OtsCode();
	OtsText				stxDescrizione = new OtsText();
	OtsCheckBox			chkAccessori = new OtsCheckBox();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	OtsButton 			btnStampa = new OtsButton();
	TableData 			grdTipiVarie = new TableData();						

	public fTipiVarie(fMain parent) {
		super(parent);
		
		// Must exist before jbInit runs, because the catch block reports through it.
		boLogic = new boTipiVarie(this);
		
		try {
			jbInit();
			// Runs only if every control was placed; otherwise InitializeComponentsException
			// receives the error and construction still completes.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Captions are read by fixed resource index, and the indices do not follow screen order (the
	 * code label uses 9, the description label 1), so changing a caption means changing its index
	 * here.
	 */
	public void applyResources() {		
		lblCodice.setText(boLogic.getResource(9));						
		lblDescrizione.setText(boLogic.getResource(1));						
		lblAccessori.setText(boLogic.getResource(11));						
		btnAnnulla.setText(boLogic.getResource(3));						
		btnSalva.setText(boLogic.getResource(4));						
		btnNuovo.setText(boLogic.getResource(5));						
		btnElimina.setText(boLogic.getResource(6));						
		btnUscita.setText(boLogic.getResource(7));						
		titleBar.setTitolo(boLogic.getResource(8));
		btnStampa.setText(boLogic.getResource(10));		
	}

	private void jbInit() throws Exception {
		// Labels sit at x 20 and their fields at x 110, in rows at y 90, 120 and 145, with the
		// edit buttons below at y 175.
		lblCodice.setBounds(new Rectangle(20, 90, 95, 20));				
		this.add(lblCodice, null);
		scoCodice.setBounds(new Rectangle(110, 90, 100, 20));				
		this.add(scoCodice, null);
		
		lblDescrizione.setBounds(new Rectangle(20, 120, 95, 20));
		this.add(lblDescrizione, null);

		stxDescrizione.setBounds(new Rectangle(110, 120, 660, 20));				
		this.add(stxDescrizione, null);

		lblAccessori.setBounds(new Rectangle(20, 145, 95, 20));
		this.add(lblAccessori, null);
		
		chkAccessori.setBounds(new Rectangle(110, 145, 660, 20));
		this.add(chkAccessori, null);

		btnNuovo.setBounds(new Rectangle(670, 175, 100, 20));				
		this.add(btnNuovo, null);
		
		btnSalva.setBounds(new Rectangle(345, 175, 100, 20));				
		this.add(btnSalva, null);
		btnAnnulla.setBounds(new Rectangle(20, 175, 100, 20));				
		this.add(btnAnnulla, null);
		
		// The grid covers y 205 to 535 (205 + 330), leaving the bottom buttons at y 555 clear; its
		// sp component is what gets added.
		grdTipiVarie.SetBounds(new Rectangle(20, 205, 750, 330));		
		
		this.add(grdTipiVarie.sp, null);
		btnStampa.setBounds(new Rectangle(20, 555, 100, 20));				
		this.add(btnStampa, null);

		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));				
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));				
		this.add(btnUscita, null);
		// The layout is cleared only after the controls are added; each one already has explicit
		// bounds, which a null layout leaves in place.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}
	
	/**
	 * Forwards activation to the eng held by the logic object.
	 */
	public void Activate(){
		((boTipiVarie)this.boLogic).eng.Activate();
	}		
}
