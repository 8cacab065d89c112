/*
 * Maintains voucher supplier records: an eight-column grid, text fields, a nation combo and a
 * linked supplier combo, all bound to one Engine. FormDefinition registers fields, commands and
 * validators, opens the engine, and then configures the combos; the nation combo's new button is
 * fetched from a command registered earlier. EventManager asks before deletes and opens the nation
 * or supplier panel with a ComboEvent tied to the matching combo. It also prints the list when the
 * grid has rows.
 */
package forms;

import combo.ComboEvent;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JOptionPane;

import table.Table;

public class boFornitoriVoucher extends boTemplate {
	fFornitoriVoucher form;

	public boFornitoriVoucher(fFornitoriVoucher iOpener) {
		super(iOpener);
		form = iOpener;
		
		form.setModuleName("ADV");

		ResID = 125;
		RecIDGrid = 125;
		RecIDControls = 125;

		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	@Override
	void FormDefinition() {
		// Model size 8 matches columns 0 to 7 and the eight alignments set below.
		form.grdFornitoriVoucher.SetModel(8);
		form.grdFornitoriVoucher.SetAutoLoad();
		form.grdFornitoriVoucher.SetNoHorizontalScrollBar();

		form.grdFornitoriVoucher.SetColumn(0, getResource(-1),
				0, "idObj", "fvoID");
		form.grdFornitoriVoucher.SetColumn(1, getResource(21), 50,
				"fvoCodice", "fvoCodice");
		form.grdFornitoriVoucher.SetColumn(2, getResource(19), 250,
				"fvoRagioneSociale", "fvoRagioneSociale");
		form.grdFornitoriVoucher.SetColumn(3, getResource(27), 100,
				"fvoIndirizzo", "fvoIndirizzo");
		form.grdFornitoriVoucher.SetColumn(4, getResource(28), 50,
				"fvoCAP", "fvoCAP");
		form.grdFornitoriVoucher.SetColumn(5, getResource(29), 100,
				"fvoCitta", "fvoCitta");
		form.grdFornitoriVoucher.SetColumn(6, getResource(33), 100,
				"fvoContatto", "fvoContatto");
		form.grdFornitoriVoucher.SetColumn(7, getResource(32), -1,
				"fvoTelefono", "fvoTelefono");
		form.grdFornitoriVoucher.setAutoResizeMode(3);
		
		// One alignment per column, in column order; keep it in step when columns are added or
		// removed.
		Table.cellAlignment a[] = { Table.cellAlignment.CENTER,
				Table.cellAlignment.CENTER, Table.cellAlignment.LEFT,
				Table.cellAlignment.LEFT, Table.cellAlignment.CENTER,
				Table.cellAlignment.LEFT, Table.cellAlignment.LEFT,
				Table.cellAlignment.CENTER };
		form.grdFornitoriVoucher.setColAlignments(a);

		eng.AttachEvent(new EventManager());

		eng.addField(form.scoCodice, "fvoCodice", "OtsCode");
		eng.addField(form.stxRagioneSociale, "fvoRagioneSociale", "OtsText");
		eng.addField(form.stxIndirizzo, "fvoIndirizzo", "OtsText");
		eng.addField(form.stxCAP, "fvoCAP", "OtsText");
		eng.addField(form.stxCitta, "fvoCitta", "OtsText");
		eng.addField(form.stxProv, "fvoProvincia", "OtsText");
		// NUOVO_NAZIONE is registered here so getCommand can find it when the combo is configured
		// after Open.
		eng.addField(form.cmbDescrizioneNazione, "nazID", "ComboData");
		eng.addCommand(form.btnNuovoNazione, "NUOVO_NAZIONE", "JButton");
		eng.addField(form.stxContatto, "fvoContatto", "OtsText");
		eng.addField(form.stxTelefono, "fvoTelefono", "OtsText");
		eng.addField(form.stxFax, "fvoFax", "OtsText");
		eng.addField(form.stxEMail, "fvoEMail", "OtsText");
		eng.addField(form.cmbFornitore, "forID", "ComboData");
		eng.addCommand(form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		// Rule strings are pipe-separated; nazID and forID get a single-part rule.
		eng.setFieldValidator("fvoCodice", "C|5|U|O");
		eng.setFieldValidator("fvoRagioneSociale", "S|40|X|R");
		eng.setFieldValidator("fvoIndirizzo", "S|50|X|O");
		eng.setFieldValidator("fvoCAP", "S|5|X|O");
		eng.setFieldValidator("fvoCitta", "S|50|X|O");
		eng.setFieldValidator("fvoProvincia", "S|2|X|O");
		eng.setFieldValidator("nazID", "O");
		eng.setFieldValidator("fvoContatto", "S|50|X|O");
		eng.setFieldValidator("fvoTelefono", "S|50|X|O");
		eng.setFieldValidator("fvoFax", "S|50|X|O");
		eng.setFieldValidator("fvoEMail", "S|50|X|O");
		eng.setFieldValidator("forID", "R");
	
		eng.setGrid(form.grdFornitoriVoucher, "fvoRagioneSociale");
		
		eng.Open();

		// The combos are set up after eng.Open(), and only the nation combo gets a new button
		// here.
		form.cmbDescrizioneNazione.SetModel(2,
				1);
		form.cmbDescrizioneNazione.SetColumn(0, 15, "nazCodice");
		form.cmbDescrizioneNazione.SetColumn(1, 40, "nazDescrizione");
		form.cmbDescrizioneNazione.SetRecordID(0, "nazDescrizione", 55);
		form.cmbDescrizioneNazione.setNewButton(eng.getCommand("NUOVO_NAZIONE"));
		form.cmbDescrizioneNazione.Activate();

		form.cmbFornitore.SetModel(1, 0);
		form.cmbFornitore.SetColumn(0, 15, "forRagioneSociale");
		form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 55);
		form.cmbFornitore.Activate();

		OtsDisplay.AdjustSize(form);
	}

	class EventManager extends EngineEvent {

		/**
		 * Re-enables the grid and the print button on every mode change.
		 */
		public void ModeModified(char mode) {
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		public boolean ConfirmDelete() {
			// Only YES (0) confirms; No or closing the dialog returns false.
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			if (r == 0)
				return true;
			else
				return false;
		}

		public void Command(String sCmd, Hashtable hParameters) {
		    // The branches are exclusive; each opened panel receives a ComboEvent built around the
		    // matching combo.
		    if (sCmd.equals("NUOVO_NAZIONE"))
			{
		    	ComboEvent evt = new ComboEvent(form.cmbDescrizioneNazione);
		    	OtsPanel.fmain.stack.OpenPanelAddExit("fNazioni", evt);
			}
			else if (sCmd.equals("NUOVO_FORNITORE"))
			{
				ComboEvent evt = new ComboEvent(form.cmbFornitore);
				OtsPanel.fmain.stack.OpenPanelAddExit("fFornitori", evt);
			}
		    else if (sCmd.equals("MOSTRA_LISTA"))
		    {
		      // Printing is skipped when the grid is empty.
		      if (form.grdFornitoriVoucher.GetRowCount() > 0) {
		    	  String commandline = "&sReport=FornitoriVoucher";
		    	  PrintDocument(commandline);
		      }
		    }
		}
	}
}
