/*
 * Lays out the client-passenger panel: the client's code and name on top, a passenger grid, the
 * selected passenger's address, phones, passport, usual class and notes, and the edit and exit
 * buttons. The constructor creates boPasseggeriCliente before jbInit, so that either outcome of
 * the layout can be reported to it. Captions are pulled from the same object in applyResources,
 * and Activate passes control to its eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Passengers of a commercial client: the client (from Parameters) on top, its passengers in the
 * grid and the selected passenger's data below it.
 */
public class fPasseggeriCliente extends OtsPanel {
	/**
	 * An explicit serialVersionUID keeps the serialized form's identity fixed across recompiles of
	 * this class.
	 */
	private static final long serialVersionUID = 6120934589186522801L;
	boPasseggeriCliente boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsNumber			stxIdCliente = new OtsNumber();
	OtsLabel			lblCliente = new OtsLabel();
	OtsText				stxCodiceCliente = new OtsText();
	OtsText				stxRagioneSociale = new OtsText();
	TableData			grdPasseggeri = new TableData();
	OtsLabel			lblCodicePax = new OtsLabel();
	OtsCode				scoCodicePax = new OtsCode();
	OtsLabel			lblCognomeNome = new OtsLabel();
	OtsText				stxCognomeNome = new OtsText();
	OtsLabel			lblIndirizzo = new OtsLabel();
	OtsText				stxIndirizzo = new OtsText();
	OtsLabel			lblCAP = new OtsLabel();
	OtsText				stxCAP = new OtsText();
	OtsLabel			lblCitta = new OtsLabel();
	OtsText				stxCitta = new OtsText();
	OtsLabel			lblProvincia = new OtsLabel();
	OtsText				stxProvincia = new OtsText();
	OtsLabel			lblTelefonoAbitazione = new OtsLabel();
	OtsText				stxTelefonoAbitazione = new OtsText();
	OtsLabel			lblTelefonoUfficio = new OtsLabel();
	OtsText				stxTelefonoUfficio = new OtsText();
	OtsLabel			lblTelefonoCellulare = new OtsLabel();
	OtsText				stxTelefonoCellulare = new OtsText();
	OtsLabel			lblPassaporto = new OtsLabel();
	OtsText				stxPassaporto = new OtsText();
	OtsLabel			lblScadenzaPassaporto = new OtsLabel();
	OtsDate				sdaScadenzaPassaporto = new OtsDate();
	OtsLabel			lblClasseAbituale = new OtsLabel();
	ComboData			cmbClasseAbituale = new ComboData();
	OtsButton			btnNuovoClasseAbituale = new OtsButton();
	OtsLabel			lblNote = new OtsLabel();
	OtsText				stxNote = new OtsText();
	OtsButton			btnAnnullaPax = new OtsButton();
	OtsButton			btnSalvaPax = new OtsButton();
	OtsButton			btnNuovoPax = new OtsButton();
	OtsButton			btnEliminaPax = new OtsButton();
	OtsButton			btnUscita = new OtsButton();

	public fPasseggeriCliente(fMain parent) {
		super(parent);

		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boPasseggeriCliente(this);

		// On any exception from jbInit, InitializeComponentsTerminated is not reached and the
		// logic's exception handler runs instead.
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Indices 39, 40, 46 and 47 are also the grid's column titles.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblCliente.setText(boLogic.getResource(2));
		// Codice takes 40 and Cognome e nome 39, the reverse of their left-to-right order on
		// screen.
		lblCodicePax.setText(boLogic.getResource(40));
		lblCognomeNome.setText(boLogic.getResource(39));
		lblIndirizzo.setText(boLogic.getResource(41));
		lblCAP.setText(boLogic.getResource(42));
		lblCitta.setText(boLogic.getResource(43));
		lblProvincia.setText(boLogic.getResource(44));
		lblTelefonoAbitazione.setText(boLogic.getResource(45));
		lblTelefonoUfficio.setText(boLogic.getResource(46));
		lblTelefonoCellulare.setText(boLogic.getResource(47));
		lblPassaporto.setText(boLogic.getResource(48));
		lblScadenzaPassaporto.setText(boLogic.getResource(49));
		lblClasseAbituale.setText(boLogic.getResource(50));
		lblNote.setText(boLogic.getResource(51));
		// Buttons use the low numbers 3 to 7, the client label 2 and the title 1.
		btnAnnullaPax.setText(boLogic.getResource(3));
		btnSalvaPax.setText(boLogic.getResource(4));
		btnNuovoPax.setText(boLogic.getResource(5));
		btnEliminaPax.setText(boLogic.getResource(6));
		btnUscita.setText(boLogic.getResource(7));
	}

	/**
	 * Every component placed by jbInit passes through here with a null constraint; the bounds stay
	 * because the layout is set to null at the end of jbInit.
	 */
	private void place(java.awt.Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		place(lblCliente, 20, 50, 100, 20);
		place(stxCodiceCliente, 120, 50, 90, 20);
		place(stxRagioneSociale, 215, 50, 555, 20);
		// A 5-pixel-wide field at x 110, inside the client label's span of 20 to 120 and just left
		// of the client code at 120.
		place(stxIdCliente, 110, 50, 5, 20);
		// The grid covers y 80 to 280; the passenger's data follow in rows 25 pixels apart.
		grdPasseggeri.SetBounds(new Rectangle(20, 80, 750, 200));
		this.add(grdPasseggeri.sp, null);
		// Passenger rows run at y 295, 320, 345, 370, 395, 420 and 445, and most of them end at x
		// 770, the right edge of the grid.
		place(lblCodicePax, 20, 295, 100, 20);
		place(scoCodicePax, 120, 295, 90, 20);
		place(lblCognomeNome, 230, 295, 100, 20);
		place(stxCognomeNome, 330, 295, 440, 20);
		place(lblIndirizzo, 20, 320, 100, 20);
		place(stxIndirizzo, 120, 320, 650, 20);
		place(lblCAP, 20, 345, 100, 20);
		place(stxCAP, 120, 345, 60, 20);
		place(lblCitta, 200, 345, 60, 20);
		place(stxCitta, 260, 345, 380, 20);
		place(lblProvincia, 660, 345, 70, 20);
		place(stxProvincia, 730, 345, 40, 20);
		place(lblTelefonoAbitazione, 20, 370, 100, 20);
		place(stxTelefonoAbitazione, 120, 370, 150, 20);
		place(lblTelefonoUfficio, 290, 370, 70, 20);
		place(stxTelefonoUfficio, 360, 370, 150, 20);
		place(lblTelefonoCellulare, 530, 370, 70, 20);
		place(stxTelefonoCellulare, 600, 370, 170, 20);
		place(lblPassaporto, 20, 395, 100, 20);
		place(stxPassaporto, 120, 395, 200, 20);
		place(lblScadenzaPassaporto, 340, 395, 100, 20);
		place(sdaScadenzaPassaporto, 440, 395, 90, 20);
		place(lblClasseAbituale, 20, 420, 100, 20);
		place(cmbClasseAbituale, 120, 420, 300, 20);
		place(btnNuovoClasseAbituale, 425, 420, 20, 20);
		place(lblNote, 20, 445, 100, 20);
		place(stxNote, 120, 445, 650, 20);
		// The passenger edit buttons sit at 480, between the data and the bottom line at 555 that
		// holds Elimina and Uscita.
		place(btnAnnullaPax, 20, 480, 100, 20);
		place(btnSalvaPax, 345, 480, 100, 20);
		place(btnNuovoPax, 670, 480, 100, 20);
		place(btnEliminaPax, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// The title bar is added after everything else, which puts it last in the panel's order
		// and paints it beneath any overlapping component.
		this.add(titleBar, null);
	}

	/**
	 * Hands control to the eng of boPasseggeriCliente.
	 */
	public void Activate() {
		((boPasseggeriCliente)this.boLogic).eng.Activate();
	}
}
