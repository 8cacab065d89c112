/*
 * Builds a fixed-position panel with a code field, a description field, a checkbox, a grid and two
 * rows of buttons, and leaves all behaviour to a boTipiPrenotazione object created in the
 * constructor. The constructor lays out the controls and then notifies that object. A layout
 * exception is routed to that object rather than thrown. Captions come from its resources through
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

public class fTipiPrenotazione extends OtsPanel {
	private static final long serialVersionUID = 7155580577055476723L;
	boTipiPrenotazione boLogic;

	OtsHeader			titleBar = new OtsHeader();
	TableData 			grdTipiPrenotazione = new TableData();						
	OtsLabel			lblDescrizione = new OtsLabel();						
	OtsLabel			lblCodice = new OtsLabel();						
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();	    		
	OtsText				stxDescrizione = new OtsText();						
	OtsCode 			scoCodice = new OtsCode();
	OtsButton 			btnNuovo = new OtsButton();
	OtsLabel			lblSoloPrenotazione = new OtsLabel();						
	OtsCheckBox			chkSoloPrenotazione = new OtsCheckBox();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnStampa = new OtsButton();
	
	public fTipiPrenotazione(fMain parent) {
		super(parent);

		// Created before jbInit so that the catch block always has an object to report a layout
		// failure to.
		boLogic = new boTipiPrenotazione(this);
		
		try {
			jbInit();
			// Reached only when jbInit completes; a failure goes to InitializeComponentsException
			// instead, and the constructor still returns normally.
			boLogic.InitializeComponentsTerminated();
		} 
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}	
		
	/**
	 * Each caption and the title are read from the logic object's resources by a fixed index; the
	 * indices skip 7, 8 and 12, so each control reads its own entry rather than following the
	 * order here.
	 */
	public void applyResources() {		
		lblDescrizione.setText(boLogic.getResource(2));						
		lblCodice.setText(boLogic.getResource(3));						

		btnSalva.setText(boLogic.getResource(4));						
		btnAnnulla.setText(boLogic.getResource(5));						
		btnUscita.setText(boLogic.getResource(6));						
		
		titleBar.setTitolo(boLogic.getResource(9));
		btnNuovo.setText(boLogic.getResource(10));						
		
		lblSoloPrenotazione.setText(boLogic.getResource(11));						
		
		btnElimina.setText(boLogic.getResource(13));
		btnStampa.setText(boLogic.getResource(14));		
	}
	
	private void jbInit() throws Exception {
		// With no layout manager, every control keeps the absolute pixel bounds given below,
		// inside an 800 by 600 panel.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		
		// The grid spans y 200 to 530 (200 + 330), clearing the bottom button row at y 550; its sp
		// component, not the TableData itself, is what joins the panel.
		grdTipiPrenotazione.SetBounds(new Rectangle(20, 200, 750, 330));		
		this.add(grdTipiPrenotazione.sp, null);
		
		lblDescrizione.setBounds(new Rectangle(20, 95, 100, 20));
		this.add(lblDescrizione, null);
		
		lblCodice.setBounds(new Rectangle(20, 70, 100, 20));
		this.add(lblCodice, null);
		
		btnSalva.setBounds(new Rectangle(345, 170, 100, 20));
		this.add(btnSalva, null);
		
		btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
		this.add(btnAnnulla, null);
		
		btnUscita.setBounds(new Rectangle(345, 550, 100, 20));
		this.add(btnUscita, null);
		
		stxDescrizione.setBounds(new Rectangle(110, 95, 660, 20));
		this.add(stxDescrizione, null);

		scoCodice.setBounds(new Rectangle(110, 70, 55, 20));
		this.add(scoCodice, null);
		
		btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
		this.add(btnNuovo, null);
		
		lblSoloPrenotazione.setBounds(new Rectangle(20, 125, 125, 20));
		this.add(lblSoloPrenotazione, null);
		
		chkSoloPrenotazione.setBounds(new Rectangle(130, 125, 20, 20));
		this.add(chkSoloPrenotazione, null);
		
		btnStampa.setBounds(new Rectangle(20, 550, 100, 20));
		this.add(btnStampa, null);
		
		btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnElimina, null);		

		// Added last and given no bounds in this method.
		this.add(titleBar, null);
	}

	public void Activate(){
		((boTipiPrenotazione)this.boLogic).eng.Activate();
	}

}
