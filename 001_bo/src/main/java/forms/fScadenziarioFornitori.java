/*
 * Builds a small panel with a date field, an amount field, and save and cancel buttons, with logic
 * delegated to boScadenziarioFornitori. It is created and initialised the same way as the other
 * panels, and it has no title bar. The date and amount fields are public, while
 * grdScadenzeFornitori is created but not placed by jbInit.
 */
package forms;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;

import java.awt.Rectangle;

import table.TableData;

public class fScadenziarioFornitori extends OtsPanel {

	private static final long serialVersionUID = -2302646895603330295L;
	boScadenziarioFornitori boLogic;
	
	/**
	 * Created with the panel but never added by jbInit.
	 */
	TableData grdScadenzeFornitori = new TableData();
	
	OtsLabel lblImporto = new OtsLabel();
	OtsLabel lblData = new OtsLabel();
	
	/**
	 * Public, unlike the other controls, so code outside the forms package can reach these two
	 * fields directly.
	 */
	public OtsDate sdaData = new OtsDate();
	public OtsNumber snuImporto = new OtsNumber();
	
	OtsButton btnSalva = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();

	public fScadenziarioFornitori(fMain fmain) {
		super(fmain);
		boLogic = new boScadenziarioFornitori(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		} 
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);

		}

	}

    /**
     * Keys 1 to 4 cover the two captions and two buttons. No title is set because this panel has
     * no title bar.
     */
    public void applyResources(){
    	lblImporto.setText(boLogic.getResource(1));
        lblData.setText(boLogic.getResource(2));
        btnSalva.setText(boLogic.getResource(3));
        btnAnnulla.setText(boLogic.getResource(4));
    }


	private void jbInit() throws Exception {
        setLayout(null);
        this.setBounds(new Rectangle(0, 0, 800, 600));
        lblData.setBounds(new Rectangle(20, 30, 100, 20));
        add(lblData, null);
        sdaData.setBounds(new Rectangle(120, 30, 100, 20));
        add(sdaData, null);
        lblImporto.setBounds(new Rectangle(20, 60, 100, 20));
        add(lblImporto, null);
        snuImporto.setBounds(new Rectangle(120, 60, 100, 20));
        add(snuImporto, null);
        // Save sits at the left edge (x 20) and cancel at the right (670 + 100 = 770), both on row
        // 100.
        btnSalva.setBounds(new Rectangle(20, 100, 100, 20));
        add(btnSalva, null);
        btnAnnulla.setBounds(new Rectangle(670, 100, 100, 20));
        add(btnAnnulla, null);

	}

	/**
	 * Casts boLogic to its declared type and starts that object's engine.
	 */
	public void Activate(){
		((boScadenziarioFornitori)boLogic).eng.Activate();
	}
}
