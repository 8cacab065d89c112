package forms;

import combo.ComboEvent;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.EngineEvent;
import engine.EngineField;
import engine.EngineQuoteViaggi;

import forms.events.QuoteCallEvent;

import java.math.BigDecimal;
import java.util.Hashtable;

import javax.swing.JTable;

/**
 * Quotas of one trip (viaID from Parameters; record 850, grid 851). EngineQuoteViaggi saves them
 * and keeps the trip's quota list in step. The total of a quota is unit amount times pax; after
 * each save and delete the sums of the quotas go back to the service that opened the panel
 * (QuoteCallEvent).
 */
public class boQuoteViaggi extends boTemplate {

	fQuoteViaggi form;
	/** Passed back with the sums; the 74 ter quotas are VAT inclusive. */
	boolean ivaInclusa = false;

	public boQuoteViaggi(fQuoteViaggi parent) {
		this(parent, 852);
	}

	boQuoteViaggi(fQuoteViaggi parent, int resID) {
		super(parent);
		form = parent;
		form.setModuleName("ADV");

		ResID = resID;
		RecIDGrid = 851;
		RecIDControls = 850;

		eng = new EngineQuoteViaggi(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	@Override
	void loadParameters() {
		// The stack hands the opener's parameters (viaID, nPax) to fMain
		form.Parameters = OtsPanel.fmain.Parameters;
	}

	@Override
	void FormDefinition() {
		form.grdQuote.SetModel(8);
		form.grdQuote.SetAutoLoad();
		form.grdQuote.SetNoHorizontalScrollBar();
		form.grdQuote.SetColumn(0, getResource(-1), 0, "idObj", "");
		form.grdQuote.SetColumn(1, getResource(2), -1, "quoDescrizione", "quoDescrizione");
		form.grdQuote.SetColumn(2, getResource(3), 90, "qviImportoUnitario", "qviImportoUnitario");
		form.grdQuote.SetColumn(3, getResource(4), 50, "qviNumeroPax", "qviNumeroPax");
		form.grdQuote.SetColumn(4, getResource(5), 90, "qviImportoTotale", "qviImportoTotale");
		form.grdQuote.SetColumn(5, getResource(6), 90, "qviCommissioneCliente", "qviCommissioneCliente");
		form.grdQuote.SetColumn(6, getResource(7), 90, "qviCommissioneFornitore", "qviCommissioneFornitore");
		form.grdQuote.SetColumn(7, getResource(8), 90, "qviRicarico", "qviRicarico");
		form.grdQuote.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		form.grdQuote.Filter = "viaID=" + form.Parameters.get("viaID");

		eng.setGrid(form.grdQuote, "quoDescrizione");
		eng.AttachEvent(new EventManager());

		eng.addField(form.stxIdViaggio, "viaID", "OtsNumber");
		eng.setAlwaysHide("viaID");
		eng.addField(form.cmbQuota, "quoID", "ComboData");
		eng.addCommand(form.btnNuovaQuota, "NUOVA_QUOTA", "JButton");
		eng.addField(form.snuImportoUnitario, "qviImportoUnitario", "OtsNumber");
		eng.addField(form.snuNumeroPax, "qviNumeroPax", "OtsNumber");
		eng.addField(form.snuImportoTotale, "qviImportoTotale", "OtsNumber");
		eng.setAlwaysDisabled("qviImportoTotale");
		eng.addField(form.snuCommissioneCliente, "qviCommissioneCliente", "OtsNumber");
		eng.addField(form.snuCommissioneFornitore, "qviCommissioneFornitore", "OtsNumber");
		eng.addField(form.snuRicarico, "qviRicarico", "OtsNumber");

		eng.setFieldValidator("viaID", "N|#0|R");
		eng.setFieldValidator("quoID", "N|#0|R");
		eng.setFieldValidator("qviImportoUnitario", "N|#,##0.00|R");
		eng.setFieldValidator("qviNumeroPax", "N|#0|R");
		eng.setFieldValidator("qviImportoTotale", "N|#,##0.00|O");
		eng.setFieldValidator("qviCommissioneCliente", "N|#,##0.00|O");
		eng.setFieldValidator("qviCommissioneFornitore", "N|#,##0.00|O");
		eng.setFieldValidator("qviRicarico", "N|#,##0.00|O");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		eng.Open();

		form.cmbQuota.SetModel(2, 1);
		form.cmbQuota.SetColumn(0, 15, "quoCodice");
		form.cmbQuota.SetColumn(1, 40, "quoDescrizione");
		form.cmbQuota.SetRecordID(10, "quoDescrizione", 100);
		form.cmbQuota.setNewButton(eng.getCommand("NUOVA_QUOTA"));
		form.cmbQuota.Activate();

		OtsDisplay.AdjustSize(form);
	}

	/**
	 * Called by fQuote after it saves a new quota code: the combo is reloaded and shows it.
	 */
	public void setDescrizioneNuovaQuota(String descrizione) {
		form.cmbQuota.ReLoadData();
		form.cmbQuota.setValueByColumn(1, descrizione);
	}

	/** Sum of one grid column (null cells count as zero). */
	BigDecimal somma(String field) {
		BigDecimal t = BigDecimal.ZERO;
		int col = form.grdQuote.Data.RecDescriptor.getFieldID(field).intValue();
		for (int i = 0; i < form.grdQuote.Data.vData.size(); i++) {
			Object v = ((RecordValue) form.grdQuote.Data.vData.elementAt(i)).getFieldValue(col).oFieldValue;
			if (v != null)
				t = t.add((BigDecimal) v);
		}
		return t;
	}

	/** The sums of the quotas go to the service that opened the panel, if it asked for them. */
	void passaQuote() {
		if (form.call instanceof QuoteCallEvent)
			((QuoteCallEvent) form.call).setQuote(somma("qviImportoTotale"), somma("qviCommissioneCliente"),
					somma("qviCommissioneFornitore"), BigDecimal.ZERO, somma("qviRicarico"), ivaInclusa);
	}

	class EventManager extends EngineEvent {
		public void ModeModified(char mode) {
			try {
				EngineField f = eng.getField("viaID");
				f.Set(form.Parameters.get("viaID"));
			} catch (Exception ex) {}
		}

		public void AfterNew() {
			// New quotas start with the pax of the trip, when the opener passes them
			if (form.Parameters.get("nPax") != null)
				form.snuNumeroPax.setValue(form.Parameters.get("nPax"));
		}

		public void ValueChanged(String fieldName) {
			if (fieldName.equals("qviImportoUnitario") || fieldName.equals("qviNumeroPax")) {
				BigDecimal u = (BigDecimal) form.snuImportoUnitario.getValue();
				Object n = form.snuNumeroPax.getValue();
				form.snuImportoTotale.setValue(u == null || n == null ? null
						: u.multiply(new BigDecimal(n.toString())).setScale(scale2, round));
			}
		}

		public void AfterSave(RecordValue rv, RecordDescriptorImpl rd) {
			passaQuote();
		}

		public void AfterDelete() {
			passaQuote();
		}

		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("NUOVA_QUOTA"))
				OtsPanel.fmain.stack.OpenPanelAddExit("fQuote", new ComboEvent(form.cmbQuota), form);
		}
	}
}
