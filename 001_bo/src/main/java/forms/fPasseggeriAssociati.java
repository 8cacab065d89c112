/*
 * Builds a panel with the practice header, the grid of associated passengers, Cancel and Add
 * buttons and hidden passenger fields. The constructor takes the opening parameters from the
 * parent, creates boPasseggeriAssociati, lays out the components and then tells the logic whether
 * the layout succeeded. Activate hands off to the logic's engine.
 */
package forms;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsNumber;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

/**
 * Persone del cliente della pratica, da copiare fra i partecipanti del servizio: i campi nascosti
 * li riempie boPasseggeriAssociati prima di ogni salvataggio.
 */
public class fPasseggeriAssociati extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boPasseggeriAssociati boLogic;

	OtsHeader			titleBar = new OtsHeader();
	OtsHeaderPratica	pnlIntestazionePratica = new OtsHeaderPratica("", "");
	TableData			grdPaxAssociati = new TableData();
	OtsNumber			snuSerId = new OtsNumber();
	OtsNumber			snuViaId = new OtsNumber();
	OtsNumber			snuTipo = new OtsNumber();
	OtsText				stxPasseggero = new OtsText();
	OtsText				stxSesso = new OtsText();
	OtsText				stxTelefono = new OtsText();
	OtsDate				sdaDataDiNascita = new OtsDate();
	OtsDate				sdaDataScadenza = new OtsDate();
	OtsButton			btnAggiungi = new OtsButton();
	OtsButton			btnAnnulla = new OtsButton();

	public fPasseggeriAssociati(fMain parent) {
		super(parent);
		// i parametri dell'apertura (EngineStack li lascia in fMain)
		Parameters = parent.Parameters;
		// The logic is created before the try, so the catch can report a layout failure to it.
		boLogic = new boPasseggeriAssociati(this);
		try {
			jbInit();
			// This is reached only if jbInit completes without throwing.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		btnAggiungi.setText(boLogic.getResource(2));
		btnAnnulla.setText(boLogic.getResource(3));
	}

	private void jbInit() throws Exception {
		this.add(pnlIntestazionePratica, null);
		// The hidden fields take no room.
		java.awt.Component[] nascosti = { snuSerId, snuViaId, snuTipo, stxPasseggero, stxSesso, stxTelefono, sdaDataDiNascita, sdaDataScadenza };
		for (int i = 0; i < nascosti.length; i++) {
			// Under the null layout, zero-size bounds keep these fields in the panel but out of
			// sight.
			nascosti[i].setBounds(new Rectangle(0, 0, 0, 0));
			this.add(nascosti[i], null);
		}
		// SetBounds also records the default bounds that autosize scales from, and the grid's
		// scroll pane sp is what goes on the panel.
		grdPaxAssociati.SetBounds(new Rectangle(20, 110, 750, 425));
		this.add(grdPaxAssociati.sp, null);
		btnAnnulla.setBounds(new Rectangle(20, 555, 100, 20));
		this.add(btnAnnulla, null);
		btnAggiungi.setBounds(new Rectangle(670, 555, 100, 20));
		this.add(btnAggiungi, null);
		// With no layout manager, the bounds set above are the real positions in the 800x600
		// panel.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
