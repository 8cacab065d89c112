/*
 * Lays out the invoice search panel at fixed pixel positions. The filter fields and the search
 * button sit above the invoice grid, and the detail, electronic-invoice and exit buttons sit below
 * it. Construction follows a fixed order: create boVisualizzazioneFatture with this panel, place
 * the controls in jbInit, then call InitializeComponentsTerminated, with any exception passed to
 * InitializeComponentsException. applyResources sets the titles and captions from resource indices
 * 1 to 10.
 */
package forms;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Invoice search (main menu): filters above the invoice list, detail and electronic-invoice
 * buttons below it.
 */
public class fVisualizzazioneFatture extends OtsPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Public, unlike the detail panel's logic field, so code outside this class can reach it.
	 */
	public boVisualizzazioneFatture boLogic;
	OtsHeader titleBar = new OtsHeader();
	OtsLabel lblTipoFattura = new OtsLabel();
	OtsText stxTipoFattura = new OtsText();
	OtsLabel lblNumeroFattura = new OtsLabel();
	OtsNumber snuNumeroFattura = new OtsNumber();
	OtsLabel lblDal = new OtsLabel();
	OtsDate sdaDal = new OtsDate();
	OtsLabel lblAl = new OtsLabel();
	OtsDate sdaAl = new OtsDate();
	OtsLabel lblRagioneSociale = new OtsLabel();
	OtsText stxRagioneSociale = new OtsText();
	OtsButton btnCerca = new OtsButton();
	OtsLabel lblInfoStato = new OtsLabel();
	TableData grdFatture = new TableData();
	OtsButton btnDettaglio = new OtsButton();
	OtsButton btnFatturaPA = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fVisualizzazioneFatture(fMain parent) {
		super(parent);
		// Created before jbInit so that the completion call and the catch branch both have it; a
		// failure in jbInit skips InitializeComponentsTerminated.
		boLogic = new boVisualizzazioneFatture(this);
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
		lblTipoFattura.setText(boLogic.getResource(2));
		lblNumeroFattura.setText(boLogic.getResource(3));
		lblDal.setText(boLogic.getResource(4));
		lblAl.setText(boLogic.getResource(5));
		lblRagioneSociale.setText(boLogic.getResource(6));
		btnCerca.setText(boLogic.getResource(7));
		btnDettaglio.setText(boLogic.getResource(8));
		btnFatturaPA.setText(boLogic.getResource(9));
		btnUscita.setText(boLogic.getResource(10));
	}

	/**
	 * Bounds are set one by one, and label widths vary (90, 70 and 50), so a field's x is its
	 * label's x plus that label's width.
	 */
	private void jbInit() throws Exception {
		lblTipoFattura.setBounds(new Rectangle(20, 60, 90, 20));
		this.add(lblTipoFattura, null);
		stxTipoFattura.setBounds(new Rectangle(110, 60, 50, 20));
		this.add(stxTipoFattura, null);
		lblNumeroFattura.setBounds(new Rectangle(200, 60, 70, 20));
		this.add(lblNumeroFattura, null);
		snuNumeroFattura.setBounds(new Rectangle(270, 60, 80, 20));
		this.add(snuNumeroFattura, null);
		lblDal.setBounds(new Rectangle(410, 60, 50, 20));
		this.add(lblDal, null);
		sdaDal.setBounds(new Rectangle(460, 60, 90, 20));
		this.add(sdaDal, null);
		lblAl.setBounds(new Rectangle(600, 60, 50, 20));
		this.add(lblAl, null);
		sdaAl.setBounds(new Rectangle(650, 60, 90, 20));
		this.add(sdaAl, null);
		lblRagioneSociale.setBounds(new Rectangle(20, 85, 90, 20));
		this.add(lblRagioneSociale, null);
		stxRagioneSociale.setBounds(new Rectangle(110, 85, 440, 20));
		this.add(stxRagioneSociale, null);
		btnCerca.setBounds(new Rectangle(315, 115, 150, 20));
		this.add(btnCerca, null);
		// This status label gets no text in applyResources; it is placed to the right of the
		// search button.
		lblInfoStato.setBounds(new Rectangle(490, 115, 200, 20));
		this.add(lblInfoStato, null);
		// Only the grid's scroll pane sp is added; the grid fills the space between the search row
		// (y 115) and the bottom buttons (y 550).
		grdFatture.SetBounds(new Rectangle(20, 145, 750, 390));
		this.add(grdFatture.sp, null);
		btnDettaglio.setBounds(new Rectangle(20, 550, 120, 20));
		this.add(btnDettaglio, null);
		btnFatturaPA.setBounds(new Rectangle(170, 550, 170, 20));
		this.add(btnFatturaPA, null);
		btnUscita.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnUscita, null);
		// With a null layout, every control keeps the bounds set above inside the 800 by 600
		// panel.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
