/*
 * Drives the communications editor through an Engine bound to record 870: fields, commands,
 * validators and the main grid are registered, then the engine is opened. A second grid of VAT
 * codes stays outside the engine; this class filters, loads and reloads it itself, also on
 * returning from fCodiciIVA. GENERA takes the loaded communication's key from the engine and the
 * quarter and year from the controls, then sends one command to the server and shows its reply.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.Periodo;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * Periodic VAT communications (record 870, table comunicazioni of
 * com.lantaza.coiva.controls.domain.Comunicazioni): year, number and thresholds of each
 * communication. Below them the VAT codes the communication cannot use, rate 0 without a nature;
 * CORREGGI opens the selected one in fCodiciIVA, which loads it for editing when this form is its
 * opener. GENERA asks the server for the communication of the chosen quarter (Periodo).
 */
public class boComunicazioniIva extends boTemplate {

	fComunicazioniIva form;

	public boComunicazioniIva(fComunicazioniIva parent) {
		super(parent);
		form = parent;
		form.setModuleName("COGE");
		ResID = 870;
		RecIDGrid = 870;
		RecIDControls = 870;
		// Engine and Protocol are built here, so eng and proto already exist when FormDefinition
		// uses them.
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		form.grdComunicazioni.SetModel(4);
		form.grdComunicazioni.SetAutoLoad();
		form.grdComunicazioni.SetNoHorizontalScrollBar();
		// Column 0 has width 0 and holds the hidden idObj key.
		form.grdComunicazioni.SetColumn(0, getResource(-1), 0, "idObj", "");
		form.grdComunicazioni.SetColumn(1, getResource(2), 80, "annoDiRiferimento", "annoDiRiferimento");
		form.grdComunicazioni.SetColumn(2, getResource(3), 80, "numeroComunicazione", "numeroComunicazione");
		form.grdComunicazioni.SetColumn(3, getResource(4), -1, "sogliaImporto", "sogliaImporto");
		form.grdComunicazioni.setAutoResizeMode(3);

		eng.AttachEvent(new EventManager());

		eng.addField(form.stxAnno, "annoDiRiferimento", "OtsText");
		eng.addField(form.snuNumero, "numeroComunicazione", "OtsNumber");
		eng.addField(form.snuSogliaImporto, "sogliaImporto", "OtsNumber");
		eng.addField(form.snuSoglia74ter, "soglia74ter", "OtsNumber");
		eng.addField(form.snuSogliaSSN, "sogliaSSN", "OtsNumber");
		eng.addField(form.snuSogliaCorrispettivi, "sogliaCorrispettivi", "OtsNumber");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.addCommand(form.btnGenera, "GENERA", "JButton");
		eng.addCommand(form.btnCorreggi, "CORREGGI", "JButton");

		// Per SetValidator, "S|4|X|R" splits into four parts and the scan from the second finds
		// "R", so the year is required; the "O" flags below leave the numbers and thresholds
		// optional.
		eng.setFieldValidator("annoDiRiferimento", "S|4|X|R");
		eng.setFieldValidator("numeroComunicazione", "N|#0|O");
		eng.setFieldValidator("sogliaImporto", "NBD|#,##0.00|O");
		eng.setFieldValidator("soglia74ter", "NBD|#,##0.00|O");
		eng.setFieldValidator("sogliaSSN", "NBD|#,##0.00|O");
		eng.setFieldValidator("sogliaCorrispettivi", "NBD|#,##0.00|O");
		eng.setGrid(form.grdComunicazioni, "annoDiRiferimento");

		// The VAT-code grid set up after this line is not given to the engine, so no mode or
		// command of the engine touches it.
		eng.Open();

		form.grdCodiciIva.SetModel(4);
		form.grdCodiciIva.SetColumn(0, getResource(-1), 0, "idObj", "");
		form.grdCodiciIva.SetColumn(1, getResource(9), 80, "civCodice", "civCodice");
		form.grdCodiciIva.SetColumn(2, getResource(10), 250, "civDescrizione", "civDescrizione");
		form.grdCodiciIva.SetColumn(3, getResource(11), -1, "civAliquota", "civAliquota");
		form.grdCodiciIva.setAutoResizeMode(3);
		form.grdCodiciIva.SetRecordID(63, fMain.frame.getRecordDescriptor(63), "civCodice", 0);
		// The nature counts as missing whether it is stored as null or as an empty string.
		form.grdCodiciIva.Filter = "civAliquota = 0 and (civNatura is null or civNatura = '')";
		caricaCodiciIva();

		OtsDisplay.AdjustSize(form);
	}

	/**
	 * ReLoadData fetches again under Filter and Fill redraws; used at setup and on each
	 * reactivation.
	 */
	void caricaCodiciIva() {
		form.grdCodiciIva.ReLoadData();
		form.grdCodiciIva.Fill();
	}

	/** The server's answer to GENERA for the communication on screen and the quarter chosen. */
	String genera() {
		int trimestre = form.snuTrimestre.getSafeValueAsBigDecimal().intValue();
		// Without a loaded communication, or with a quarter outside 1 to 4, resource 14 is
		// returned and nothing is sent to the server.
		if (eng.KeyValue == null || trimestre < 1 || trimestre > 4)
			return getResource(14);
		// A year that is not an integer makes Integer.valueOf throw NumberFormatException, which
		// genera does not catch.
		Periodo periodo = new Periodo(new Integer(trimestre), Integer.valueOf(form.stxAnno.getText().trim()));
		// Order of the parameters: communication key, quarter, then the start and end dates
		// Periodo gives for that quarter.
		Object[] parametri = { eng.KeyValue, new Integer(trimestre), periodo.dataInizioMy(), periodo.dataFineMy() };
		Object res = fMain.frame.protonew.sendCommand(new Command(Configuration.sessionID, "ComunicazioniIva", "genera", parametri));
		// A String[] reply yields its second element; any other reply shows as its string form,
		// "null" for null.
		return (res instanceof String[]) ? ((String[]) res)[1] : String.valueOf(res);
	}

	class EventManager extends EngineEvent {

		/** Genera answers and Correggi opens a code also with no communication in edit. */
		public void ModeModified(char mode) {
			// Both buttons are enabled in every mode; genera itself checks whether a communication
			// is loaded.
			form.btnGenera.setEnabled(true);
			form.btnCorreggi.setEnabled(true);
		}

		public void AfterReactivate() {
			// Back from fCodiciIVA: a corrected code leaves the list.
			caricaCodiciIva();
		}

		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("CORREGGI")) {
				int r = form.grdCodiciIva.getSelectedRow();
				if (r < 0)
					return;
				Hashtable p = new Hashtable();
				// Column 0 holds the hidden idObj as text, turned into the Integer passed as
				// "civid".
				p.put("civid", Integer.valueOf((String) form.grdCodiciIva.GetValueAt(r, 0)));
				OtsPanel.fmain.stack.OpenPanel("fCodiciIVA", form, p);
			}
			else if (sCmd.equals("GENERA")) {
				// The check message from genera is shown in the same information dialog as a
				// server reply.
				JOptionPane.showMessageDialog(OtsPanel.fmain, genera(), fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}
}
