/*
 * Lays out the commission-profile panel: a description, then fourteen rows that each hold a
 * category label, a percentage field and an amount field, plus the profile grid on the right and
 * the edit buttons. The constructor fills the label array, creates boProfiliCommissioni, runs
 * jbInit and reports the outcome to that object, which also supplies the captions in
 * applyResources. One loop builds the rows from a local table of field pairs, so the label array
 * and that table are matched by index.
 */
package forms;

import controls.OtsButton;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Commission profiles: a description and, for each kind of service, a percentage and an amount
 * side by side; the profiles are listed in the grid on the right.
 */
public class fProfiliCommissioni extends OtsPanel {
	private static final long serialVersionUID = -3390726478187642311L;
	boProfiliCommissioni boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsLabel			lblDescrizione = new OtsLabel();
	OtsLabel			lblPercentuale = new OtsLabel();
	OtsLabel			lblImporto = new OtsLabel();
	OtsText				stxDescrizione = new OtsText();
	OtsNumber			snuCommissioniAereiNazionaliPerc = new OtsNumber();
	OtsNumber			snuCommissioniAereiNazionali = new OtsNumber();
	OtsNumber			snuCommissioniAereiInternazionaliPerc = new OtsNumber();
	OtsNumber			snuCommissioniAereiInternazionali = new OtsNumber();
	OtsNumber			snuCommissioniAereiTicketPerc = new OtsNumber();
	OtsNumber			snuCommissioniAereiTicket = new OtsNumber();
	OtsNumber			snuCommissioniLowCostPerc = new OtsNumber();
	OtsNumber			snuCommissioniLowCost = new OtsNumber();
	OtsNumber			snuCommissioniLastMinutePerc = new OtsNumber();
	OtsNumber			snuCommissioniLastMinute = new OtsNumber();
	OtsNumber			snuCommissioniFerrovieNazionaliPerc = new OtsNumber();
	OtsNumber			snuCommissioniFerrovieNazionali = new OtsNumber();
	OtsNumber			snuCommissioniFerrovieInternazionaliPerc = new OtsNumber();
	OtsNumber			snuCommissioniFerrovieInternazionali = new OtsNumber();
	OtsNumber			snuCommissioniMarittimeNazionaliPerc = new OtsNumber();
	OtsNumber			snuCommissioniMarittimeNazionali = new OtsNumber();
	OtsNumber			snuCommissioniMarittimeInternazionaliPerc = new OtsNumber();
	OtsNumber			snuCommissioniMarittimeInternazionali = new OtsNumber();
	OtsNumber			snuCommissioniCeePerc = new OtsNumber();
	OtsNumber			snuCommissioniCee = new OtsNumber();
	OtsNumber			snuCommissioniExCeePerc = new OtsNumber();
	OtsNumber			snuCommissioniExCee = new OtsNumber();
	OtsNumber			snuCommissioniHotelPerc = new OtsNumber();
	OtsNumber			snuCommissioniHotel = new OtsNumber();
	OtsNumber			snuCommissioniNoleggioAutoPerc = new OtsNumber();
	OtsNumber			snuCommissioniNoleggioAuto = new OtsNumber();
	OtsNumber			snuCommissioniVistiPerc = new OtsNumber();
	OtsNumber			snuCommissioniVisti = new OtsNumber();
	// One label per row of the two columns above, in the same order (resources 10 to 23).
	OtsLabel			lblCategorie[] = new OtsLabel[14];
	OtsButton 			btnAnnulla = new OtsButton();
	OtsButton 			btnSalva = new OtsButton();
	OtsButton 			btnNuovo = new OtsButton();
	OtsButton 			btnElimina = new OtsButton();
	OtsButton 			btnUscita = new OtsButton();
	TableData 			grdProvvigioniCliente = new TableData();

	public fProfiliCommissioni(fMain parent) {
		super(parent);
		// Must run before jbInit and applyResources: both dereference every entry, and an unfilled
		// slot would throw NullPointerException.
		for (int i = 0; i < lblCategorie.length; i++)
			lblCategorie[i] = new OtsLabel();
		boLogic = new boProfiliCommissioni(this);
		// A failure anywhere in jbInit skips InitializeComponentsTerminated and goes to
		// InitializeComponentsException.
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblDescrizione.setText(boLogic.getResource(2));
		btnAnnulla.setText(boLogic.getResource(3));
		btnSalva.setText(boLogic.getResource(4));
		btnNuovo.setText(boLogic.getResource(5));
		btnElimina.setText(boLogic.getResource(6));
		btnUscita.setText(boLogic.getResource(7));
		lblPercentuale.setText(boLogic.getResource(8));
		lblImporto.setText(boLogic.getResource(9));
		// Label i gets resource 10 + i: the first row takes 10, the fourteenth 23.
		for (int i = 0; i < lblCategorie.length; i++)
			lblCategorie[i].setText(boLogic.getResource(10 + i));
	}

	private void jbInit() throws Exception {
		lblDescrizione.setBounds(new Rectangle(20, 80, 120, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(200, 80, 220, 20));
		this.add(stxDescrizione, null);

		lblPercentuale.setBounds(new Rectangle(200, 110, 100, 20));
		this.add(lblPercentuale, null);
		lblImporto.setBounds(new Rectangle(310, 110, 100, 20));
		this.add(lblImporto, null);
		// Each inner pair is percentage then amount, in the same order as lblCategorie; column 0
		// goes to x 200, column 1 to x 310.
		OtsNumber righe[][] = {
				{ snuCommissioniAereiNazionaliPerc, snuCommissioniAereiNazionali },
				{ snuCommissioniAereiInternazionaliPerc, snuCommissioniAereiInternazionali },
				{ snuCommissioniAereiTicketPerc, snuCommissioniAereiTicket },
				{ snuCommissioniLowCostPerc, snuCommissioniLowCost },
				{ snuCommissioniLastMinutePerc, snuCommissioniLastMinute },
				{ snuCommissioniFerrovieNazionaliPerc, snuCommissioniFerrovieNazionali },
				{ snuCommissioniFerrovieInternazionaliPerc, snuCommissioniFerrovieInternazionali },
				{ snuCommissioniMarittimeNazionaliPerc, snuCommissioniMarittimeNazionali },
				{ snuCommissioniMarittimeInternazionaliPerc, snuCommissioniMarittimeInternazionali },
				{ snuCommissioniCeePerc, snuCommissioniCee },
				{ snuCommissioniExCeePerc, snuCommissioniExCee },
				{ snuCommissioniHotelPerc, snuCommissioniHotel },
				{ snuCommissioniNoleggioAutoPerc, snuCommissioniNoleggioAuto },
				{ snuCommissioniVistiPerc, snuCommissioniVisti } };
		// The loop bound is righe.length but it also indexes lblCategorie, so a fifteenth pair
		// here would throw ArrayIndexOutOfBoundsException unless the label array grows too.
		for (int i = 0; i < righe.length; i++) {
			// Row i sits at 135 + 25i: row 0 at 135, row 13 at 460, ending at 480 above the
			// buttons at 520.
			int y = 135 + i * 25;
			lblCategorie[i].setBounds(new Rectangle(20, y, 175, 20));
			this.add(lblCategorie[i], null);
			righe[i][0].setBounds(new Rectangle(200, y, 100, 20));
			this.add(righe[i][0], null);
			righe[i][1].setBounds(new Rectangle(310, y, 110, 20));
			this.add(righe[i][1], null);
		}

		// The grid runs from x 440 to 770 and from y 80 to 515, to the right of the amount column
		// that ends at 420.
		grdProvvigioniCliente.SetBounds(new Rectangle(440, 80, 330, 435));
		this.add(grdProvvigioniCliente.sp, null);

		// Annulla, Salva and Nuovo line up under the form at 520, spaced 150 apart; Elimina and
		// Uscita use the bottom line at 555.
		btnAnnulla.setBounds(new Rectangle(20, 520, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(170, 520, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(320, 520, 100, 20));
		this.add(btnNuovo, null);
		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);

		// The bounds above hold only because the layout is null; it is set before the panel is
		// sized to 800 by 600.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// The title bar goes in last, so it is last in the panel's order and drawn beneath
		// overlapping components.
		this.add(titleBar, null);
	}

	public void Activate(){
		boLogic.eng.Activate();
	}
}
