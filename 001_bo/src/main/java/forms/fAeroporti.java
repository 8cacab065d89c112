/*
 * Lays out the airport maintenance panel with absolute coordinates. The constructor creates
 * boAeroporti, runs jbInit and reports either completion or the exception to it. applyResources
 * fills the texts from resource indices 1 to 12. Activate forwards to the logic's engine.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Airports: a search row (code, description) on top, then code, description and nation above the
 * grid, edit buttons in between, list print, exit and delete below it.
 */
public class fAeroporti extends OtsPanel
{
	private static final long serialVersionUID = 1L;
	boAeroporti boLogic;
	OtsHeader titleBar = new OtsHeader();
	OtsLabel lblRicerca = new OtsLabel();
	OtsText stxFindCodice = new OtsText();
	OtsText stxFindDescrizione = new OtsText();
	OtsButton btnCerca = new OtsButton();
	OtsLabel lblCodice = new OtsLabel();
	OtsLabel lblDescrizione = new OtsLabel();
	OtsLabel lblNazione = new OtsLabel();
	OtsCode scoCodice = new OtsCode();
	OtsText stxDescrizione = new OtsText();
	ComboData cmbNazione = new ComboData();
	TableData grdAeroporti = new TableData();
	OtsButton btnNuovo = new OtsButton();
	OtsButton btnSalva = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();
	OtsButton btnMostraLista = new OtsButton();
	OtsButton btnElimina = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fAeroporti(fMain parent)
	{
		super(parent);
		// boLogic exists before jbInit, so the catch below can hand it any layout exception.
		boLogic = new boAeroporti(this);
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

	/**
	 * Indices 3 and 2 are also the grid's column titles.
	 */
	public void applyResources()
	{
		titleBar.setTitolo(boLogic.getResource(1));
		lblDescrizione.setText(boLogic.getResource(2));
		lblCodice.setText(boLogic.getResource(3));
		lblNazione.setText(boLogic.getResource(4));
		btnAnnulla.setText(boLogic.getResource(5));
		btnSalva.setText(boLogic.getResource(6));
		btnNuovo.setText(boLogic.getResource(7));
		btnElimina.setText(boLogic.getResource(8));
		btnUscita.setText(boLogic.getResource(9));
		btnMostraLista.setText(boLogic.getResource(10));
		// Resources 11 and 12 label the search row, and 10 labels the list-print button.
		btnCerca.setText(boLogic.getResource(11));
		lblRicerca.setText(boLogic.getResource(12));
	}

	private void jbInit() throws Exception
	{
		// Rows run from top to bottom: search at y 60; code, description and nation at 95, 120 and
		// 145; edit buttons at 175; the grid from 205 to 535; list, exit and delete at 555.
		lblRicerca.setBounds(new Rectangle(20, 60, 95, 20));
		this.add(lblRicerca, null);
		stxFindCodice.setBounds(new Rectangle(110, 60, 50, 20));
		this.add(stxFindCodice, null);
		// The search description and Cerca end at x 770, the same right edge as stxDescrizione and
		// the edit buttons.
		stxFindDescrizione.setBounds(new Rectangle(170, 60, 490, 20));
		this.add(stxFindDescrizione, null);
		btnCerca.setBounds(new Rectangle(670, 60, 100, 20));
		this.add(btnCerca, null);
		lblCodice.setBounds(new Rectangle(20, 95, 95, 20));
		this.add(lblCodice, null);
		scoCodice.setBounds(new Rectangle(110, 95, 50, 20));
		this.add(scoCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 120, 95, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(110, 120, 660, 20));
		this.add(stxDescrizione, null);
		lblNazione.setBounds(new Rectangle(20, 145, 95, 20));
		this.add(lblNazione, null);
		cmbNazione.setBounds(new Rectangle(110, 145, 250, 20));
		this.add(cmbNazione, null);
		btnAnnulla.setBounds(new Rectangle(20, 175, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(340, 175, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 175, 100, 20));
		this.add(btnNuovo, null);
		// The grid's bounds go through SetBounds, and its scroll pane sp is what gets added to the
		// panel.
		grdAeroporti.SetBounds(new Rectangle(20, 205, 750, 330));
		this.add(grdAeroporti.sp, null);
		btnMostraLista.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnMostraLista, null);
		btnUscita.setBounds(new Rectangle(340, 555, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnElimina, null);
		// Null layout means every bound above is used as given. The panel is 800 by 600, and the
		// title bar is added last.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate()
	{
		boLogic.eng.Activate();
	}
}
