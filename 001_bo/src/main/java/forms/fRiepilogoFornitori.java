/*
 * Builds an 800 by 600 panel with three editable grids for sales, invoices and payments, a check
 * box and caption beside the payments grid, a delete button, three icon print buttons, a
 * real-balance number field and an exit button. The constructor creates the boRiepilogoFornitori
 * logic object first, then places every control by absolute coordinates in jbInit. It then reports
 * success or the caught exception back to that object. Captions come later through applyResources,
 * and Activate starts the logic object's engine.
 */
package forms;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsLabel;
import controls.OtsNumber;

import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import table.TableEditable;

public class fRiepilogoFornitori extends OtsPanel {

	private static final long serialVersionUID = 1511383255190902201L;
	
	/**
	 * Assigned in the constructor before jbInit runs. Every caption in applyResources and the
	 * engine started by Activate are reached through it.
	 */
	boRiepilogoFornitori boLogic;
	
	OtsHeader titleBar = new OtsHeader();
	
	TableEditable grdVendite = new TableEditable();
	
	TableEditable grdFatture = new TableEditable();

	TableEditable grdPagamenti = new TableEditable();
	OtsCheckBox chkScadenzePagate = new OtsCheckBox();
	OtsLabel lblScadenzePagate = new OtsLabel();
	
	OtsLabel lblVendita = new OtsLabel();
	OtsLabel lblFatture = new OtsLabel();
	OtsLabel lblPagamenti = new OtsLabel();
	
	
	OtsButton btnUscita = new OtsButton();
	OtsButton btnElimina = new OtsButton();
	
	/**
	 * Field initialisers run before the constructor body, so these icons already exist when the
	 * three print buttons below are built with them.
	 */
	Icon RTFIcon = new ImageIcon(this.getClass().getResource("/imgs/winword.png"));
	Icon PDFIcon = new ImageIcon(this.getClass().getResource("/imgs/acrobat.png"));
	Icon XLSIcon = new ImageIcon(this.getClass().getResource("/imgs/excel.png"));
	
	OtsButton btnStampaRTF = new OtsButton(RTFIcon);
	OtsButton btnStampaPDF = new OtsButton(PDFIcon);
	OtsButton btnStampaXLS= new OtsButton(XLSIcon);
	
	OtsLabel lblSaldoReale = new OtsLabel();
	OtsNumber snuSaldoReale = new OtsNumber();
	
    public fRiepilogoFornitori(fMain fmain) {
    	super(fmain);
    	boLogic = new boRiepilogoFornitori(this);
    	// If jbInit throws, InitializeComponentsTerminated is skipped and the exception goes to
    	// InitializeComponentsException instead.
    	try {
    		jbInit();
    		boLogic.InitializeComponentsTerminated();
    	} 
    	catch (Exception ex) {
    		boLogic.InitializeComponentsException(ex);
    	}
    }
    
    /**
     * Resource keys do not follow screen order: btnElimina takes 14 and btnUscita 11. All three
     * print buttons share key 12, so only their icons tell them apart.
     */
    public void applyResources(){
    	titleBar.setTitolo(boLogic.getResource(4));
        lblScadenzePagate.setText(boLogic.getResource(5));
        lblVendita.setText(boLogic.getResource(8));
        lblFatture.setText(boLogic.getResource(9));
        lblPagamenti.setText(boLogic.getResource(10));
        btnElimina.setText(boLogic.getResource(14));
        btnUscita.setText(boLogic.getResource(11));
        btnStampaRTF.setText(boLogic.getResource(12));
        btnStampaXLS.setText(boLogic.getResource(12));
        btnStampaPDF.setText(boLogic.getResource(12));
        lblSaldoReale.setText(boLogic.getResource(13));
    }
    
    private void jbInit() throws Exception {
    	// With a null layout every control is positioned only by its setBounds rectangle, so
    	// moving one control means editing its numbers by hand.
    	setLayout(null);
        setBounds(new Rectangle(0, 0, 800, 600));

        lblVendita.setBounds(new Rectangle(20, 60, 100, 20));
        add(lblVendita, null);
        // Each grid is 750 wide and 110 high, with its label 20 pixels above the grid top: 60/80,
        // 200/220 and 370/390.
        grdVendite.setBounds(new Rectangle(20, 80, 750, 110), 1);
        add(grdVendite,null);
        
        lblFatture.setBounds(new Rectangle(20, 200, 200, 20));
        add(lblFatture, null);
        grdFatture.setBounds(new Rectangle(20, 220, 750, 110), 1);
        add(grdFatture,null);

        lblPagamenti.setBounds(new Rectangle(20, 370, 200, 20));
        add(lblPagamenti, null);
        // The check box and its caption share the payments label row at y 370, to its right at x
        // 215 and 235.
        chkScadenzePagate.setBounds(new Rectangle(215, 370, 20, 20));
        add(chkScadenzePagate, null);
        lblScadenzePagate.setBounds(new Rectangle(235, 370, 200, 20));
        add(lblScadenzePagate, null);
        grdPagamenti.setBounds(new Rectangle(20, 390, 750, 110), 1);
        add(grdPagamenti,null);

        btnElimina.setBounds(new Rectangle(620, 505, 150, 20));
        add(btnElimina,null);
        
        // Print buttons sit on row 520 at x 20, 150 and 280, each 100 wide with a 30-pixel gap
        // between them.
        btnStampaRTF.setBounds(new Rectangle(20, 520, 100, 20));
        add(btnStampaRTF,null);
        btnStampaXLS.setBounds(new Rectangle(150, 520, 100, 20));
        add(btnStampaXLS,null);
        btnStampaPDF.setBounds(new Rectangle(280, 520, 100, 20));
        add(btnStampaPDF,null);

        lblSaldoReale.setBounds(new Rectangle(555, 530, 100, 20));
        add(lblSaldoReale,null);
        snuSaldoReale.setBounds(new Rectangle(670, 530, 100, 20));
        add(snuSaldoReale,null);
        
        btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
        add(btnUscita,null);
        
        // The title bar is added last and gets no bounds here.
        add(titleBar, null);
	}

	/**
	 * Casts boLogic to its declared type and starts that object's engine.
	 */
	public void Activate(){
		((boRiepilogoFornitori)boLogic).eng.Activate();
	}
}
