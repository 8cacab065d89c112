package forms;

import combo.ComboData;
import combo.ComboProtocol;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;

/**
 * Cattura dati (menu, and the pratica's ticket import): shows the pratica and customer it was
 * opened for and the supplier to capture for, with a button that creates a missing supplier.
 * Reading the tickets themselves is the server's and is not here.
 */
public class boCatturaDati extends boTemplate {

	fCatturaDati form;

	public boCatturaDati(fCatturaDati parent) {
		super(parent);
		form = parent;
		form.setModuleName("ADV");
		ResID = 580;
		RecIDGrid = -1;
		RecIDControls = -1;
	}

	void FormDefinition() {
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
		eng.addCommand(form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton");
		eng.addCommand(form.btnUscita, "USCITA", "JButton");
		eng.AttachEvent(new EventManager());

		// A lookup of its own, like those of boCercaConto: no record field, always enabled.
		form.cmbFornitore.setProtocol(new ComboProtocol(eng.sessionID));
		form.cmbFornitore.setParentForm(OtsPanel.fmain);
		form.cmbFornitore.SetModel(2, 0);
		form.cmbFornitore.SetColumn(0, 400, "forRagioneSociale");
		form.cmbFornitore.SetColumn(1, 60, "forCodice");
		form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 100);
		form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
		form.cmbFornitore.Activate();

		eng.Open();
		OtsDisplay.AdjustSize(form);
	}

	/**
	 * Call-back of the supplier panel opened by NUOVO_FORNITORE: the combo is reloaded so the new
	 * supplier can be chosen.
	 */
	class NuovoFornitoreCallEvent extends EngineCallEvent {
		private ComboData cmb;
		public NuovoFornitoreCallEvent(ComboData cmb) { this.cmb = cmb; }
		public void reload() {
			cmb.ReLoadData();
		}
	}

	class EventManager extends EngineEvent {
		/** The supplier's "+" and Uscita work in view mode too. */
		public void ModeModified(char mode) {
			form.btnNuovoFornitore.setEnabled(true);
			form.btnUscita.setEnabled(true);
		}

		public void Command(String cmd, Hashtable parameters) {
			if (cmd.equals("NUOVO_FORNITORE")) {
				OtsPanel.fmain.stack.OpenPanelAddExit("fFornitori", new NuovoFornitoreCallEvent(form.cmbFornitore), form);
			} else if (cmd.equals("USCITA")) {
				eng.Exit();
			}
		}

		/**
		 * The pratica passes cliID and praID in the shared parameters; from the menu they are
		 * absent and the boxes stay empty.
		 */
		public void AfterActivate() {
			Hashtable p = form.Parameters;
			form.stxPratica.setText(p != null && p.get("praID") != null ? String.valueOf(p.get("praID")) : null);
			form.stxCliente.setText(p != null && p.get("cliID") != null ? String.valueOf(p.get("cliID")) : null);
		}
	}
}
