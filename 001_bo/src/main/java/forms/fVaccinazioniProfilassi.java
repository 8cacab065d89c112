/*
 * Vaccination and prophylaxis table maintenance panel. A code field and a description field sit
 * over a grid, with cancel, save and new between them and print, exit and delete beneath. The
 * constructor creates boVaccinazioniProfilassi on this panel, runs jbInit, and reports either
 * completion or the thrown exception to it. Texts come from numbered resources in applyResources,
 * and Activate forwards to the logic object's eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Tabella delle vaccinazioni e profilassi: codice e descrizione sopra la griglia, pulsanti di modifica
 * in mezzo, di stampa, uscita ed eliminazione sotto. La logica e' in boVaccinazioniProfilassi.
 */
public class fVaccinazioniProfilassi extends OtsPanel
{
	private static final long serialVersionUID = 1L;
	boVaccinazioniProfilassi boLogic;
	OtsHeader titleBar = new OtsHeader();
	OtsLabel lblCodice = new OtsLabel();
	OtsLabel lblDescrizione = new OtsLabel();
	OtsCode scoCodice = new OtsCode();
	OtsText stxDescrizione = new OtsText();
	TableData grdVaccinazioniProfilassi = new TableData();
	OtsButton btnNuovo = new OtsButton();
	OtsButton btnSalva = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();
	OtsButton btnStampa = new OtsButton();
	OtsButton btnElimina = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fVaccinazioniProfilassi(fMain parent)
	{
		super(parent);
		boLogic = new boVaccinazioniProfilassi(this);
		try
		{
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception ex)
		{
			boLogic.InitializeComponentsException(ex);
		}
	}

	/** Codice e descrizione usano gli stessi indici delle colonne della griglia. */
	public void applyResources()
	{
		// Here code is index 0, description 1 and title 5; the buttons use 6, 7, 8, 10, 11 and 12.
		lblCodice.setText(boLogic.getResource(0));
		lblDescrizione.setText(boLogic.getResource(1));
		titleBar.setTitolo(boLogic.getResource(5));
		btnNuovo.setText(boLogic.getResource(6));
		btnSalva.setText(boLogic.getResource(7));
		btnAnnulla.setText(boLogic.getResource(8));
		btnElimina.setText(boLogic.getResource(10));
		btnUscita.setText(boLogic.getResource(11));
		btnStampa.setText(boLogic.getResource(12));
	}

	private void jbInit() throws Exception
	{
		// Code and description rows are 25 apart at y 60 and 85, with fields starting at x 110.
		lblCodice.setBounds(new Rectangle(20, 60, 60, 20));
		this.add(lblCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 85, 95, 20));
		this.add(lblDescrizione, null);
		scoCodice.setBounds(new Rectangle(110, 60, 50, 20));
		this.add(scoCodice, null);
		stxDescrizione.setBounds(new Rectangle(110, 85, 660, 20));
		this.add(stxDescrizione, null);
		// The grid occupies x 20 to 770 and y 200 to 530, between the edit row at 170 and the
		// bottom row at 550.
		grdVaccinazioniProfilassi.SetBounds(new Rectangle(20, 200, 750, 330));
		// The grid's sp member, not the TableData, is what is added.
		this.add(grdVaccinazioniProfilassi.sp, null);
		// New sits at the right end (670 + 100 = 770), save in the middle at 345, and cancel at
		// the left.
		btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
		this.add(btnNuovo, null);
		btnSalva.setBounds(new Rectangle(345, 170, 100, 20));
		this.add(btnSalva, null);
		btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
		this.add(btnAnnulla, null);
		btnStampa.setBounds(new Rectangle(20, 550, 100, 20));
		this.add(btnStampa, null);
		btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnElimina, null);
		btnUscita.setBounds(new Rectangle(345, 550, 100, 20));
		this.add(btnUscita, null);

		// A null layout leaves these bounds in place.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate()
	{
		boLogic.eng.Activate();
	}
}
