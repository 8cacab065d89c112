/*
 * Lays out the configuration parameter screen on a fixed 800 by 600 panel, with behaviour in a
 * boConfigurazione object. The constructor builds that object before jbInit and
 * InitializeComponentsTerminated run, and any exception goes to InitializeComponentsException.
 * Type, parameter and value rows sit above the grid, with a search button at the end of the value
 * row. Activate forwards to the engine held by boLogic.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

import table.TableData;

/**
 * Configurazione: tipo e parametro (liste aperte), valore con il pulsante che sceglie un file o una
 * cartella, pattern (solo CATTURA_DATI) al posto del flag globale, griglia dei parametri.
 */
public class fConfigurazione extends OtsPanel {
	private static final long serialVersionUID = 5501250250550125025L;
	boConfigurazione boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsLabel		lblTipo = new OtsLabel();
	ComboData		cmbTipo = new ComboData();
	OtsLabel		lblParametro = new OtsLabel();
	ComboData		cmbParametro = new ComboData();
	OtsLabel		lblValore = new OtsLabel();
	OtsText			stxValore = new OtsText();
	OtsButton		btnCerca = new OtsButton();
	OtsLabel		lblPattern = new OtsLabel();
	OtsText			stxPattern = new OtsText();
	OtsLabel		lblGlobal = new OtsLabel();
	OtsCheckBox		chkGlobal = new OtsCheckBox();
	OtsText			stxHdserial = new OtsText();
	OtsButton		btnAnnulla = new OtsButton();
	OtsButton		btnSalva = new OtsButton();
	OtsButton		btnNuovo = new OtsButton();
	OtsButton		btnElimina = new OtsButton();
	OtsButton		btnUscita = new OtsButton();
	TableData		grdParametri = new TableData();

	public fConfigurazione(fMain parent) {
		super(parent);
		boLogic = new boConfigurazione(this);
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
		lblTipo.setText(boLogic.getResource(2));
		lblParametro.setText(boLogic.getResource(3));
		lblValore.setText(boLogic.getResource(4));
		lblPattern.setText(boLogic.getResource(5));
		btnCerca.setText(boLogic.getResource(6));
		btnAnnulla.setText(boLogic.getResource(7));
		btnSalva.setText(boLogic.getResource(8));
		btnNuovo.setText(boLogic.getResource(9));
		// Indexes 10 to 12 and 14 are not read here, so the numbers skip; match each one to the
		// resource table rather than to its place in the list.
		btnElimina.setText(boLogic.getResource(13));
		btnUscita.setText(boLogic.getResource(15));
		lblGlobal.setText(boLogic.getResource(16));
	}

	private void place(Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		place(lblTipo, 20, 60, 95, 20);
		place(cmbTipo, 120, 60, 280, 20);
		place(lblParametro, 20, 84, 95, 20);
		place(cmbParametro, 120, 84, 280, 20);
		place(lblValore, 20, 108, 95, 20);
		place(stxValore, 120, 108, 620, 20);
		// The search button is 25 wide at x 745, just to the right of the value field, which ends
		// at 740.
		place(btnCerca, 745, 108, 25, 20);
		// Pattern e flag globale stanno nello stesso posto: boConfigurazione ne mostra uno
		place(lblPattern, 20, 132, 95, 20);
		place(stxPattern, 120, 132, 280, 20);
		place(lblGlobal, 20, 132, 95, 20);
		place(chkGlobal, 120, 132, 30, 20);
		// Hidden before it is added, so this field is not shown when the panel first appears. It
		// sits at x 420 on the shared row, clear of the pattern field, which ends at 400.
		stxHdserial.setVisible(false);
		place(stxHdserial, 420, 132, 10, 20);
		place(btnAnnulla, 20, 165, 100, 20);
		place(btnSalva, 345, 165, 100, 20);
		place(btnNuovo, 670, 165, 100, 20);
		// The grid fills y 195 to 535, between the upper buttons and the bottom row at y 555; only
		// its sp component is added.
		grdParametri.SetBounds(new Rectangle(20, 195, 750, 340));
		this.add(grdParametri.sp, null);
		place(btnElimina, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		this.boLogic.eng.Activate();
	}
}
