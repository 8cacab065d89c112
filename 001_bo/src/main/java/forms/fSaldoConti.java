/*
 * Builds an 800 by 600 filter panel with a branch combo, two side-by-side combo pairs for the
 * starting and ending account, a from/to date pair, a check box for zero-balance accounts, and
 * print and exit buttons. The constructor creates boSaldoConti before jbInit so the logic object
 * exists while controls are placed. It then signals completion or passes the caught exception to
 * that object. applyResources fills captions from numbered resources held by the logic object, and
 * Activate starts its engine.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;

import java.awt.Rectangle;

public class fSaldoConti extends OtsPanel {
	
    private static final long serialVersionUID = 8999666291203030290L;
    
    /**
     * Created in the constructor. Captions and the engine started by Activate come through it.
     */
    boSaldoConti boLogic;
    
    OtsHeader titleBar = new OtsHeader();
    OtsLabel lblFiliale = new OtsLabel();
    OtsLabel lblDalConto = new OtsLabel();
    OtsLabel lblAlConto = new OtsLabel();
    OtsLabel lblDallaData = new OtsLabel();
    OtsLabel lblAllaData = new OtsLabel();
    OtsLabel lblContiAZero = new OtsLabel();
    ComboData cmbFiliale = new ComboData();
    /**
     * Each account bound uses two combos on the same row: a 95-wide one at x 120 and a 200-wide
     * one at x 220, ending at x 420 like cmbFiliale.
     */
    ComboData cmbDalConto0 = new ComboData();
    ComboData cmbDalConto1 = new ComboData();
    ComboData cmbAlConto0 = new ComboData();
    ComboData cmbAlConto1 = new ComboData();
    OtsDate sdaDallaData = new OtsDate();
    OtsDate sdaAllaData = new OtsDate();
    OtsCheckBox chkContiAZero = new OtsCheckBox();
    OtsButton btnStampa = new OtsButton();
    OtsButton btnUscita = new OtsButton();

    public fSaldoConti(fMain fmain) {
        super(fmain);
        boLogic = new boSaldoConti(this);
        // A failure inside jbInit skips InitializeComponentsTerminated and hands the exception to
        // InitializeComponentsException.
        try {
            jbInit();
            boLogic.InitializeComponentsTerminated();
        } catch (Exception ex) {
            boLogic.InitializeComponentsException(ex);
        }
    }
    
    /**
     * Labels take keys 1 to 7 in screen order from branch down to the zero-accounts caption. The
     * print and exit buttons take 16 and 17.
     */
    public void applyResources() {
        titleBar.setTitolo(boLogic.getResource(1));
        lblFiliale.setText(boLogic.getResource(2));
        lblDalConto.setText(boLogic.getResource(3));
        lblAlConto.setText(boLogic.getResource(4));
        lblDallaData.setText(boLogic.getResource(5));
        lblAllaData.setText(boLogic.getResource(6));
        lblContiAZero.setText(boLogic.getResource(7));
        btnStampa.setText(boLogic.getResource(16));
        btnUscita.setText(boLogic.getResource(17));
    }
    
    private void jbInit() throws Exception {
        setLayout(null);
        setBounds(new Rectangle(0, 0, 800, 600));

        // Labels form a column at x 20, one every 25 pixels from y 60 to 160. Their input controls
        // are placed afterwards on the same rows starting at x 120.
        lblFiliale.setBounds(new Rectangle(20, 60, 100, 20));
        add(lblFiliale, null);
        lblDalConto.setBounds(new Rectangle(20, 85, 100, 20));
        add(lblDalConto, null);
        lblAlConto.setBounds(new Rectangle(20, 110, 100, 20));
        add(lblAlConto, null);
        lblDallaData.setBounds(new Rectangle(20, 135, 100, 20));
        add(lblDallaData, null);
        lblAllaData.setBounds(new Rectangle(20, 160, 100, 20));
        add(lblAllaData, null);
        // The zero-accounts caption is indented to x 35 because its check box sits to its left at
        // x 10 on the same row, 185.
        lblContiAZero.setBounds(new Rectangle(35, 185, 200, 20));
        add(lblContiAZero, null);
        cmbFiliale.setBounds(new Rectangle(120, 60, 300, 20));
        add(cmbFiliale, null);
        cmbDalConto0.setBounds(new Rectangle(120, 85, 95, 20));
        add(cmbDalConto0, null);
        cmbDalConto1.setBounds(new Rectangle(220, 85, 200, 20));
        add(cmbDalConto1, null);
        cmbAlConto0.setBounds(new Rectangle(120, 110, 95, 20));
        add(cmbAlConto0, null);
        cmbAlConto1.setBounds(new Rectangle(220, 110, 200, 20));
        add(cmbAlConto1, null);
        sdaDallaData.setBounds(new Rectangle(120, 135, 100, 20));
        add(sdaDallaData, null);
        sdaAllaData.setBounds(new Rectangle(120, 160, 100, 20));
        add(sdaAllaData, null);
		chkContiAZero.setBounds(new Rectangle(10, 185, 20, 20));
		add(chkContiAZero, null);
        // At x 345 with width 100 the print button spans 345 to 445, near the middle of the
        // 800-pixel panel. Exit uses the same x lower down at y 550.
        btnStampa.setBounds(new Rectangle(345, 250, 100, 20));
        add(btnStampa, null);
        btnUscita.setBounds(new Rectangle(345, 550, 100, 20));
        add(btnUscita, null);
        
        add(titleBar, null);
    }

	/**
	 * Casts boLogic to its declared type and starts that object's engine.
	 */
	public void Activate() {
		((boSaldoConti)boLogic).eng.Activate();
	}
}
