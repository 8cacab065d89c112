/*
 * Builds a 790 by 590 panel to view due dates. A module combo and a from/to date pair sit above a
 * view button, with a results grid below and an exit button at the bottom. The constructor creates
 * boScadenze, lays out the controls and reports success or the caught exception to it. Activate
 * starts its engine.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;

import java.awt.Rectangle;

import table.TableData;

public class fScadenze extends OtsPanel {
	
	private static final long serialVersionUID = 5815107011746844285L;

	OtsHeader titleBar = new OtsHeader();
	
	/**
	 * Assigned in the constructor before jbInit, so it exists while controls are placed.
	 */
	boScadenze boLogic;

	OtsLabel lblModulo = new OtsLabel();
	OtsLabel lblDaData = new OtsLabel();
	OtsLabel lblAData = new OtsLabel();
	
	ComboData cmbModulo = new ComboData();
	OtsDate sdaDaData = new OtsDate();
	OtsDate sdaAData = new OtsDate();

	TableData grdScadenze = new TableData();

	OtsButton btnVisualizza = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fScadenze(fMain fmain) {
		super(fmain);
		
    	boLogic = new boScadenze(this);
    	
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		} 
		catch (Exception ex) {
			boLogic.InitializeComponentsException(ex);  
		}
	}
	
    /**
     * Keys 1 to 6 follow screen order: title, module, the two dates, view and exit.
     */
    public void applyResources(){
    	titleBar.setTitolo(boLogic.getResource(1));
		lblModulo.setText(boLogic.getResource(2));
		lblDaData.setText(boLogic.getResource(3));
		lblAData.setText(boLogic.getResource(4));
		btnVisualizza.setText(boLogic.getResource(5));
		btnUscita.setText(boLogic.getResource(6));
    }
	
	
	
	private void jbInit() throws Exception {
        setLayout(null);
        this.setBounds(new Rectangle(0, 0, 790, 590));
        
        // The grid starts at y 200 and is 330 high, ending at 530 just above the exit button at
        // 550. It is placed through its sp member.
        grdScadenze.SetBounds(new Rectangle(20, 200, 750, 330));
        add(grdScadenze.sp, null);
        lblModulo.setBounds(new Rectangle(20, 65, 110, 20));
        add(lblModulo, null);
        cmbModulo.setBounds(new Rectangle(130, 65, 640, 20));
        add(cmbModulo, null);
        lblDaData.setBounds(new Rectangle(20, 100, 100, 20));
        add(lblDaData, null);
        sdaDaData.setBounds(new Rectangle(130, 100, 100, 20));
        add(sdaDaData, null);
        // The end-date pair sits at the right edge. The date field at x 670 with width 100 ends at
        // 770, flush with the combo's right edge (130 + 640).
        lblAData.setBounds(new Rectangle(565, 100, 100, 20));
        add(lblAData, null);
        sdaAData.setBounds(new Rectangle(670, 100, 100, 20));
        add(sdaAData, null);
        btnVisualizza.setBounds(new Rectangle(345, 150, 100, 20));
        add(btnVisualizza, null);
        btnUscita.setBounds(new Rectangle(345, 550, 100, 20));
        add(btnUscita, null);
        
        add(titleBar, null);

	}
	
	
	/**
	 * Casts boLogic to its declared type and starts that object's engine.
	 */
	public void Activate() {
		((boScadenze)boLogic).eng.Activate();
	}
}
