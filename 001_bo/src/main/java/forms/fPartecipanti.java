/*
 * Lays out the participant panel of a service: the file header, a participant grid, the selected
 * participant's fields with sex and adult/child/infant choices, action buttons and two pairs of
 * vehicle and accommodation counters. The constructor copies the opener's Parameters, creates
 * boPartecipanti, then builds the layout with jbInit, and reports success or failure to
 * boPartecipanti. The same object supplies every caption through applyResources, and Activate
 * hands control to its eng. serID and viaID are zero-sized, so they carry values without showing.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsRadioButton;
import controls.OtsText;

import java.awt.Rectangle;

import javax.swing.ButtonGroup;

import table.TableData;

/**
 * Partecipanti di un servizio della pratica: intestazione della pratica, griglia dei partecipanti
 * e dati del partecipante selezionato; i contatori mezzi/sistemazioni li riempie boPartecipanti.
 */
public class fPartecipanti extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boPartecipanti boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsHeaderPratica	pnlIntestazionePratica = new OtsHeaderPratica("", "");
	OtsNumber			serID = new OtsNumber();
	OtsNumber			viaID = new OtsNumber();
	TableData			grdPartecipanti = new TableData();
	OtsLabel			lblCognomeNome = new OtsLabel();
	OtsText				stxCognomeNome = new OtsText();
	OtsLabel			lblTelefono = new OtsLabel();
	OtsText				stxTelefono = new OtsText();
	OtsLabel			lblDataNascita = new OtsLabel();
	OtsDate				sdaDataNascita = new OtsDate();
	OtsLabel			lblNazionalita = new OtsLabel();
	ComboData			cmbNazionalita = new ComboData();
	OtsButton			btnNuovaNazionalita = new OtsButton();
	OtsLabel			lblSesso = new OtsLabel();
	OtsRadioButton		optMaschio = new OtsRadioButton();
	OtsRadioButton		optFemmina = new OtsRadioButton();
	ButtonGroup			grpSesso = new ButtonGroup();
	OtsLabel			lblTipo = new OtsLabel();
	OtsRadioButton		optAdulto = new OtsRadioButton();
	OtsRadioButton		optChild = new OtsRadioButton();
	OtsRadioButton		optInfant = new OtsRadioButton();
	ButtonGroup			grpTipo = new ButtonGroup();
	OtsLabel			lblPassaporto = new OtsLabel();
	OtsText				stxPassaporto = new OtsText();
	OtsLabel			lblIndirizzo = new OtsLabel();
	OtsText				stxIndirizzo = new OtsText();
	OtsLabel			lblCap = new OtsLabel();
	OtsText				stxCap = new OtsText();
	OtsLabel			lblCitta = new OtsLabel();
	OtsText				stxCitta = new OtsText();
	OtsButton			btnAnnulla = new OtsButton();
	OtsButton			btnSalva = new OtsButton();
	OtsButton			btnAssocia = new OtsButton();
	OtsButton			btnPaxAssociati = new OtsButton();
	OtsButton			btnElimina = new OtsButton();
	OtsButton			btnUscita = new OtsButton();
	OtsButton			btnMezzo = new OtsButton();
	OtsButton			btnSistemazione = new OtsButton();
	OtsLabel			lblMezzoPax = new OtsLabel();
	OtsNumber			snuMezzoPax = new OtsNumber();
	OtsLabel			lblMezzoAssegnati = new OtsLabel();
	OtsNumber			snuMezzoAssegnati = new OtsNumber();
	OtsLabel			lblSistemazionePax = new OtsLabel();
	OtsNumber			snuSistemazionePax = new OtsNumber();
	OtsLabel			lblSistemazioneAssegnati = new OtsLabel();
	OtsNumber			snuSistemazioneAssegnati = new OtsNumber();

	public fPartecipanti(fMain parent) {
		super(parent);
		// i parametri dell'apertura (EngineStack li lascia in fMain)
		Parameters = parent.Parameters;
		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boPartecipanti(this);
		try {
			jbInit();
			// Runs only if every component was placed; a failure in jbInit jumps to the catch and
			// skips this call.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	/**
	 * Resource numbers are not in screen order: 3, 4, 6 and 7 label the buttons, and 64 and 65 are
	 * each used twice, once for the vehicle counters and once for the accommodation ones.
	 */
	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblCognomeNome.setText(boLogic.getResource(25));
		lblTelefono.setText(boLogic.getResource(27));
		lblDataNascita.setText(boLogic.getResource(43));
		lblNazionalita.setText(boLogic.getResource(42));
		lblSesso.setText(boLogic.getResource(49));
		optMaschio.setText(boLogic.getResource(50));
		optFemmina.setText(boLogic.getResource(51));
		lblTipo.setText(boLogic.getResource(52));
		optAdulto.setText(boLogic.getResource(53));
		optChild.setText(boLogic.getResource(54));
		optInfant.setText(boLogic.getResource(55));
		lblPassaporto.setText(boLogic.getResource(56));
		lblIndirizzo.setText(boLogic.getResource(57));
		lblCap.setText(boLogic.getResource(58));
		lblCitta.setText(boLogic.getResource(59));
		btnAnnulla.setText(boLogic.getResource(3));
		btnSalva.setText(boLogic.getResource(4));
		btnElimina.setText(boLogic.getResource(6));
		btnUscita.setText(boLogic.getResource(7));
		btnAssocia.setText(boLogic.getResource(60));
		btnPaxAssociati.setText(boLogic.getResource(61));
		btnMezzo.setText(boLogic.getResource(62));
		btnSistemazione.setText(boLogic.getResource(63));
		lblMezzoPax.setText(boLogic.getResource(64));
		lblMezzoAssegnati.setText(boLogic.getResource(65));
		lblSistemazionePax.setText(boLogic.getResource(64));
		lblSistemazioneAssegnati.setText(boLogic.getResource(65));
	}

	/**
	 * Sets absolute bounds and adds with a null constraint; the bounds are kept only because
	 * jbInit sets a null layout.
	 */
	private void place(java.awt.Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// No bounds are set on the header in this method.
		this.add(pnlIntestazionePratica, null);
		// Zero width and height keep these two fields invisible while they stay part of the panel.
		place(serID, 0, 0, 0, 0);
		place(viaID, 0, 0, 0, 0);
		// The grid spans y 105 to 305; the detail rows start 10 pixels below, at 315, and step by
		// 25.
		grdPartecipanti.SetBounds(new Rectangle(20, 105, 750, 200));
		this.add(grdPartecipanti.sp, null);
		place(lblCognomeNome, 20, 315, 100, 20);
		place(stxCognomeNome, 120, 315, 330, 20);
		place(lblTelefono, 470, 315, 80, 20);
		place(stxTelefono, 550, 315, 220, 20);
		place(lblDataNascita, 20, 340, 100, 20);
		place(sdaDataNascita, 120, 340, 90, 20);
		place(lblNazionalita, 230, 340, 80, 20);
		place(cmbNazionalita, 310, 340, 200, 20);
		place(btnNuovaNazionalita, 515, 340, 20, 20);
		place(lblSesso, 20, 365, 100, 20);
		place(optMaschio, 120, 365, 90, 20);
		place(optFemmina, 210, 365, 90, 20);
		place(lblTipo, 330, 365, 60, 20);
		place(optAdulto, 390, 365, 90, 20);
		place(optChild, 480, 365, 90, 20);
		place(optInfant, 570, 365, 90, 20);
		// Each ButtonGroup lets at most one of its buttons be selected, so sex and passenger type
		// are exclusive choices; no button is preselected here.
		grpSesso.add(optMaschio);
		grpSesso.add(optFemmina);
		grpTipo.add(optAdulto);
		grpTipo.add(optChild);
		grpTipo.add(optInfant);
		place(lblPassaporto, 20, 390, 100, 20);
		place(stxPassaporto, 120, 390, 200, 20);
		place(lblIndirizzo, 20, 415, 100, 20);
		place(stxIndirizzo, 120, 415, 650, 20);
		place(lblCap, 20, 440, 100, 20);
		place(stxCap, 120, 440, 60, 20);
		place(lblCitta, 200, 440, 60, 20);
		place(stxCitta, 260, 440, 510, 20);
		place(btnAnnulla, 20, 470, 100, 20);
		place(btnSalva, 345, 470, 100, 20);
		place(btnAssocia, 560, 470, 100, 20);
		place(btnPaxAssociati, 670, 470, 100, 20);
		// Each counter row pairs a button with a passengers number and an assigned number: vehicle
		// on the left from x 20, accommodation on the right from x 400.
		place(btnMezzo, 20, 500, 100, 20);
		place(lblMezzoPax, 130, 500, 60, 20);
		place(snuMezzoPax, 190, 500, 40, 20);
		place(lblMezzoAssegnati, 240, 500, 70, 20);
		place(snuMezzoAssegnati, 310, 500, 40, 20);
		place(btnSistemazione, 400, 500, 100, 20);
		place(lblSistemazionePax, 510, 500, 60, 20);
		place(snuSistemazionePax, 570, 500, 40, 20);
		place(lblSistemazioneAssegnati, 620, 500, 70, 20);
		place(snuSistemazioneAssegnati, 690, 500, 40, 20);
		// Elimina and Uscita sit on the bottom line at 555, apart from the 470 row of edit
		// buttons.
		place(btnElimina, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// Added last, the title bar is last in the container's order, so Swing paints it under any
		// component that overlaps it.
		this.add(titleBar, null);
	}

	/**
	 * Forwards to the logic's eng; nothing here reloads data.
	 */
	public void Activate() {
		boLogic.eng.Activate();
	}
}
