/*
 * Lays out the order-shipment form on an 800x540 panel with no layout manager, and lets a subclass
 * reuse the same layout with other logic. The public constructor builds a boOrderCarrier and
 * passes it and its engine to start. The two-argument constructor only calls the superclass,
 * leaving boLogic and eng null until the subclass calls start itself. start stores both, builds
 * the layout, then lets the logic finish or handle any exception; Activate later uses the stored
 * engine.
 */
package forms;

import combo.ComboData;
import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsCode;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;
import engine.Engine;
import table.TableData;

import java.awt.Rectangle;

/**
 * Shipments of an order: carrier (supplier), amount and notes of each shipment (boOrderCarrier
 * binds them to record 307); refund fields stay hidden. fOrderDetail is the same panel for the
 * order's product lines.
 */
public class fOrderCarrier extends OtsPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Typed as boTemplate, so start accepts a subclass's logic. applyResources dereferences it, so
	 * start must have run before captions are applied.
	 */
	boTemplate boLogic;
	/**
	 * Kept apart from boLogic: Activate uses this engine, the one passed to start.
	 */
	Engine eng;

	OtsHeader titleBar = new OtsHeader();
	OtsHeaderPratica pnlIntestazionePratica = new OtsHeaderPratica("", "");
	OtsLabel lblCodiceFornitore = new OtsLabel();
	public OtsCode scoCodiceFornitore = new OtsCode();
	public ComboData cmbFornitore = new ComboData();
	public OtsButton btnNuovoFornitore = new OtsButton();
	OtsLabel lblImporto = new OtsLabel();
	public OtsNumber snuImporto = new OtsNumber();
	OtsLabel lblSuImporto = new OtsLabel();
	public OtsCheckBox chkSuImporto = new OtsCheckBox();
	OtsLabel lblFattura = new OtsLabel();
	public OtsCheckBox chkFattura = new OtsCheckBox();
	OtsLabel lblNote = new OtsLabel();
	public OtsText stxNote = new OtsText();
	OtsLabel lblTotaleServizio = new OtsLabel();
	public OtsNumber snuTotaleServizio = new OtsNumber();
	public OtsNumber snuIdPratica = new OtsNumber();
	public OtsNumber snuIdServizio = new OtsNumber();
	public ComboData cmbTipoServizio = new ComboData();
	public OtsCheckBox chkEsportatoInCoge = new OtsCheckBox();
	public OtsCheckBox chkFatturato = new OtsCheckBox();
	public OtsCheckBox chkStornato = new OtsCheckBox();
	public OtsDate sdaDataStorno = new OtsDate();
	public OtsNumber snuStornoCommFornitore = new OtsNumber();
	public OtsNumber snuStornoTotale = new OtsNumber();
	public OtsText stxMotivodellostorno = new OtsText();
	public OtsButton btnSalva = new OtsButton();
	public OtsButton btnStorno = new OtsButton();
	public OtsButton btnVoucher = new OtsButton();
	public OtsButton btnElimina = new OtsButton();
	public OtsButton btnUscita = new OtsButton();
	public TableData grdVarie = new TableData();

	public fOrderCarrier(fMain parent) {
		super(parent);
		boOrderCarrier logic = new boOrderCarrier(this);
		start(logic, logic.eng);
	}

	/** The same panel for a subclass, which then starts it with its own logic. */
	fOrderCarrier(fMain parent, boolean subclass) {
		super(parent);
	}

	void start(boTemplate logic, Engine engine) {
		// Both fields are assigned before jbInit, so boLogic is available to receive the exception
		// even if building the layout fails.
		boLogic = logic;
		eng = engine;
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		// Needs boLogic from start; captions use resources 1-12 in order.
		titleBar.setTitolo(boLogic.getResource(1));
		lblCodiceFornitore.setText(boLogic.getResource(2));
		lblImporto.setText(boLogic.getResource(3));
		lblNote.setText(boLogic.getResource(4));
		lblFattura.setText(boLogic.getResource(5));
		lblSuImporto.setText(boLogic.getResource(6));
		lblTotaleServizio.setText(boLogic.getResource(7));
		btnSalva.setText(boLogic.getResource(8));
		btnStorno.setText(boLogic.getResource(9));
		btnVoucher.setText(boLogic.getResource(10));
		btnElimina.setText(boLogic.getResource(11));
		btnUscita.setText(boLogic.getResource(12));
		// The new-supplier button shows a literal ellipsis, not a resource text.
		btnNuovoFornitore.setText("...");
	}

	private void jbInit() throws Exception {
		this.add(pnlIntestazionePratica, null);
		lblCodiceFornitore.setBounds(new Rectangle(20, 105, 110, 20));
		this.add(lblCodiceFornitore, null);
		// The supplier row has the code at 130-210, the combo at 215-655 and the button at
		// 660-710. The notes field below also ends at 710.
		scoCodiceFornitore.setBounds(new Rectangle(130, 105, 80, 20));
		this.add(scoCodiceFornitore, null);
		cmbFornitore.setBounds(new Rectangle(215, 105, 440, 20));
		this.add(cmbFornitore, null);
		btnNuovoFornitore.setBounds(new Rectangle(660, 105, 50, 20));
		this.add(btnNuovoFornitore, null);
		lblImporto.setBounds(new Rectangle(20, 135, 110, 20));
		this.add(lblImporto, null);
		snuImporto.setBounds(new Rectangle(130, 135, 110, 20));
		this.add(snuImporto, null);
		lblSuImporto.setBounds(new Rectangle(260, 135, 90, 20));
		this.add(lblSuImporto, null);
		chkSuImporto.setBounds(new Rectangle(350, 135, 25, 20));
		this.add(chkSuImporto, null);
		lblFattura.setBounds(new Rectangle(400, 135, 70, 20));
		this.add(lblFattura, null);
		chkFattura.setBounds(new Rectangle(470, 135, 25, 20));
		this.add(chkFattura, null);
		lblNote.setBounds(new Rectangle(20, 165, 110, 20));
		this.add(lblNote, null);
		stxNote.setBounds(new Rectangle(130, 165, 580, 20));
		this.add(stxNote, null);
		lblTotaleServizio.setBounds(new Rectangle(20, 195, 110, 20));
		this.add(lblTotaleServizio, null);
		snuTotaleServizio.setBounds(new Rectangle(130, 195, 110, 20));
		this.add(snuTotaleServizio, null);
		// Zero-size bounds make these fields children of the panel that occupy no screen area.
		snuIdPratica.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuIdPratica, null);
		snuIdServizio.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuIdServizio, null);
		cmbTipoServizio.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(cmbTipoServizio, null);
		chkEsportatoInCoge.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(chkEsportatoInCoge, null);
		chkFatturato.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(chkFatturato, null);
		chkStornato.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(chkStornato, null);
		sdaDataStorno.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(sdaDataStorno, null);
		snuStornoCommFornitore.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuStornoCommFornitore, null);
		snuStornoTotale.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(snuStornoTotale, null);
		stxMotivodellostorno.setBounds(new Rectangle(0, 0, 0, 0));
		this.add(stxMotivodellostorno, null);
		// The buttons step 130 pixels (20, 150, 280, 410) and are each 120 wide. Exit stands apart
		// at 640, 130 wide, ending at 770 like the grid.
		btnSalva.setBounds(new Rectangle(20, 230, 120, 20));
		this.add(btnSalva, null);
		btnStorno.setBounds(new Rectangle(150, 230, 120, 20));
		this.add(btnStorno, null);
		btnVoucher.setBounds(new Rectangle(280, 230, 120, 20));
		this.add(btnVoucher, null);
		btnElimina.setBounds(new Rectangle(410, 230, 120, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(640, 230, 130, 20));
		this.add(btnUscita, null);
		// The range y 265-515 fits inside the panel's height of 540.
		grdVarie.SetBounds(new Rectangle(20, 265, 750, 250));
		this.add(grdVarie.sp, null);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 540));
		this.add(titleBar, null);
	}

	/**
	 * Needs start to have run, since eng is null until then.
	 */
	public void Activate() {
		eng.Activate();
	}
}
