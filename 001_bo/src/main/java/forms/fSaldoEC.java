/*
 * Builds an 800 by 650 panel for settling balances. An editable grid of balances per file sits on
 * top. Below it an entry area holds amount, date, payment type, description, a counterparty code
 * with a description combo, and a confirm button. A payments grid with an all-files check box
 * follows, then delete and exit buttons. The constructor creates boSaldoEC, lays out controls in
 * jbInit and reports success or the caught exception to it. Several ID number fields, snuIDEcl and
 * chkRimborso are created but not added to the panel by this layout.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;
import table.TableEditable;

public class fSaldoEC extends OtsPanel {
	private static final long serialVersionUID = -7859193855091084765L;

	/**
	 * Created in the constructor before jbInit. applyResources and Activate both reach through it.
	 */
	boSaldoEC boLogic;
	
	OtsHeader titleBar = new OtsHeader();
	
	OtsLabel lblSaldoPerPratica = new OtsLabel();

	TableEditable grdSaldiEC = new TableEditable();
	
	OtsLabel lblImporto = new OtsLabel();
	OtsNumber snuImporto = new OtsNumber();
	OtsLabel lblData = new OtsLabel();
	OtsDate sdaData = new OtsDate();
	OtsLabel lblTipoPagamento = new OtsLabel();
	ComboData cmbTipoPagamento = new ComboData();
	OtsLabel lblDescrizione = new OtsLabel();
	OtsText stxDescrizione = new OtsText();
	OtsLabel lblContropartita = new OtsLabel();
	OtsText stxCodiceContropartita = new OtsText(); 
	ComboData cmbDescrizioneContropartita = new ComboData();

	/**
	 * jbInit never adds these fields, snuIDEcl or chkRimborso to the panel, so none of them is
	 * displayed by this layout.
	 */
	OtsNumber snuIDPratica = new OtsNumber();
	OtsNumber snuIDServizio = new OtsNumber();
	OtsNumber snuIDFiliale = new OtsNumber();
	OtsNumber snuIDOperatore = new OtsNumber();

	OtsNumber snuIDEcl = new OtsNumber();
	OtsCheckBox chkRimborso = new OtsCheckBox();

	OtsButton btnConferma = new OtsButton();

	OtsLabel lblPagamenti = new OtsLabel();
	OtsLabel lblTutteLePratiche = new OtsLabel();
	OtsCheckBox chkTutteLePratiche = new OtsCheckBox();
	
	/**
	 * Unlike the TableEditable above, this TableData is not itself added. Its sp member is what
	 * jbInit places on the panel.
	 */
	TableData grdPagamenti = new TableData();

	OtsButton btnEliminaIncasso = new OtsButton();
	
	OtsButton btnUscita = new OtsButton();

	//costruttore
	public fSaldoEC(fMain fmain) {
		super(fmain);
		boLogic = new boSaldoEC(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		} 
		catch (Exception ex) {
			boLogic.InitializeComponentsException(ex);
		}
	}

	// inizializzazione risorse
    public void applyResources(){
    	titleBar.setTitolo(boLogic.getResource(1));
    	lblSaldoPerPratica.setText(boLogic.getResource(16));
    	lblImporto.setText(boLogic.getResource(7));
    	lblData.setText(boLogic.getResource(8));
        lblTipoPagamento.setText(boLogic.getResource(9));
        lblContropartita.setText(boLogic.getResource(10));
        lblDescrizione.setText(boLogic.getResource(11));
        lblPagamenti.setText(boLogic.getResource(22));
        lblTutteLePratiche.setText(boLogic.getResource(24));
        btnConferma.setText(boLogic.getResource(13));
        btnEliminaIncasso.setText(boLogic.getResource(23));
        btnUscita.setText(boLogic.getResource(14));
    }
    
    // creazione componenti della form
    private void jbInit() throws Exception {
        setLayout(null);
        // 650 high, taller than the other panels here, which are at most 600.
        this.setBounds(new Rectangle(0, 0, 800, 650));

        
        lblSaldoPerPratica.setBounds(new Rectangle(20, 20, 150, 20));
        add(lblSaldoPerPratica, null);
        grdSaldiEC.setBounds(new Rectangle(20, 50, 750, 180), 1);
        add(grdSaldiEC,null);
        
        // Amount, date and payment type captions share row 240, with their inputs directly below
        // at 265, aligned on x 20, 135 and 240.
        lblImporto.setBounds(new Rectangle(20, 240, 90, 20));
        add(lblImporto, null);
        lblData.setBounds(new Rectangle(135, 240, 90, 20));
        add(lblData, null);
        lblTipoPagamento.setBounds(new Rectangle(240, 240, 420, 20));
        add(lblTipoPagamento, null);
        snuImporto.setBounds(new Rectangle(20, 265, 90, 20));
        add(snuImporto, null);
        sdaData.setBounds(new Rectangle(135, 265, 90, 20));
        add(sdaData, null);
        cmbTipoPagamento.setBounds(new Rectangle(240, 265, 530, 20));
        add(cmbTipoPagamento, null);

        lblDescrizione.setBounds(new Rectangle(20, 290, 90, 20));
        add(lblDescrizione, null);
        stxDescrizione.setBounds(new Rectangle(135, 290, 635, 20));
        add(stxDescrizione, null);

        // The counterparty row pairs a 90-wide code field at x 135 with a 540-wide combo at x 230,
        // both ending by x 770 like the grid.
        lblContropartita.setBounds(new Rectangle(20, 315, 120, 20));
        add(lblContropartita, null);
        stxCodiceContropartita.setBounds(new Rectangle(135, 315, 90, 20));
        add(stxCodiceContropartita, null);
        cmbDescrizioneContropartita.setBounds(new Rectangle(230, 315, 540, 20));
        add(cmbDescrizioneContropartita, null);
        // Confirm sits at x 670 to 770, right of the payments caption and check box it shares
        // vertical space with (345 against 352 to 355).
        btnConferma.setBounds(new Rectangle(670, 345, 100, 20));
        add(btnConferma, null);
        
        lblPagamenti.setBounds(new Rectangle(20, 355, 100, 20));
        add(lblPagamenti, null);

        // Selected before the panel is shown, so the all-files option starts switched on.
        chkTutteLePratiche.setSelected(true);
        chkTutteLePratiche.setBounds(new Rectangle(130, 352, 25, 25));
        add(chkTutteLePratiche, null);
        lblTutteLePratiche.setBounds(new Rectangle(160, 355, 100, 20));
        add(lblTutteLePratiche, null);
        
        
        // TableData uses SetBounds with a capital S, and it is the sp member that is added to the
        // panel.
        grdPagamenti.SetBounds(new Rectangle(20, 375, 750, 160));
        add(grdPagamenti.sp,null);

        // The delete button at x 670, y 545 and exit at x 345, y 550 occupy separate horizontal
        // ranges (670 to 770 against 345 to 445).
        btnEliminaIncasso.setBounds(new Rectangle(670, 545, 100, 20));
        add(btnEliminaIncasso, null);
        btnUscita.setBounds(new Rectangle(345, 550, 100, 20));
        add(btnUscita, null);

        add(titleBar, null);
    }

    //fa partire il motore
	public void Activate() {
		((boSaldoEC)boLogic).eng.Activate();
	}

}
