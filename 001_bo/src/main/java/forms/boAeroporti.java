/*
 * Business logic for the airport maintenance form. It sets up the grid, binds form controls and
 * buttons to the record fields and commands of an Engine, and then opens the engine. An inner
 * event handler reacts to engine events. After a save it reports the saved code to the opening
 * panel when a callback is present. On activation it can start a new record pre-filled with a code
 * taken from the main window's parameters. It also handles the list-print and search commands,
 * where search builds a LIKE filter from the two find fields and reloads the grid.
 */
package forms;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.List;

import javax.swing.JTable;

public class boAeroporti extends boTemplate
{

	fAeroporti form;
	public boAeroporti(fAeroporti parent)
	{
		super(parent);
		form = parent;
		form.setModuleName("ADV");
		ResID = 112;
		//
		RecIDGrid = 13;
		RecIDControls = 13;
		//
		eng = new Engine(form, RecIDControls, RecIDGrid);
		// The protocol reuses the session ID of the engine created just above. That engine is
		// built only after ResID and both record IDs are assigned.
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition()
	{
		// The grid has three columns. Column 0 holds aerID at width 0, so the key stays in the row
		// data without being visible, followed by code and description.
		form.grdAeroporti.SetModel(3);
		form.grdAeroporti.SetAutoLoad();
		form.grdAeroporti.SetNoHorizontalScrollBar();
		//
		form.grdAeroporti.SetColumn(0, getResource(-1), 0, "aerID", "");
		form.grdAeroporti.SetColumn(1, getResource(3), 100, "aerCodice", "aerCodice");
		form.grdAeroporti.SetColumn(2, getResource(2), -1, "aerDescrizione", "aerDescrizione");

		form.grdAeroporti.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN);
		//
		eng.AttachEvent(new EventManager());
		eng.addField(form.scoCodice, "aerCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "aerDescrizione", "OtsText");
		eng.addField(form.cmbNazione, "nazId", "ComboData");
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		//
		eng.addField(form.stxFindCodice, "findcodice", "OtsText");
		eng.addField(form.stxFindDescrizione, "finddescrizione", "OtsText");
		eng.addCommand(form.btnCerca, "CERCA", "JButton");
		eng.addCommand(form.btnMostraLista, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		//
		eng.setFieldValidator("aerCodice", "C|4|X|O");
		eng.setFieldValidator("aerDescrizione", "S|60|X|R");
		//
		eng.setGrid(form.grdAeroporti, "aerCodice");
		//  
		form.cmbNazione.SetModel(3, 1);
		form.cmbNazione.SetColumn(0, 50, "nazCodice");
		form.cmbNazione.SetColumn(1, 150, "nazDescrizione");
		form.cmbNazione.SetColumn(2, 0, "nazId");
		form.cmbNazione.SetRecordID(0, "nazDescrizione", 100);
		form.cmbNazione.setNewButton(eng.getCommand("NEW_NAZIONE"));
		form.cmbNazione.setPopupWidth(190);
		//
		form.cmbNazione.Activate();

		// Opened only after all fields, commands, validators, the grid and the nation combo have
		// been set up.
		eng.Open();

		// The find controls are enabled here after opening, and ModeModified enables them again on
		// every mode change.
		form.stxFindCodice.setEnabled(true);
		form.stxFindDescrizione.setEnabled(true);
		form.btnCerca.setEnabled(true);

		OtsDisplay.AdjustSize(form);

	}

	class EventManager extends EngineEvent
	{
		// Salvataggio dati
		public void AfterSave(List rvs)
		{
			// Only the first saved record is used, and an empty list would throw here.
			RecordValue rv = (RecordValue) rvs.get(0);
			AfterSave(rv, eng.getControlsRecordDescriptor());
		}

		public void AfterSave(RecordValue rv, RecordDescriptorImpl rd)
		{
			String aerCodice = (String) rv.getFieldValue(rd.getFieldID("aerCodice")).oFieldValue;

			EngineCallEvent p = form.call;

			// When a callback is present, the saved code is passed to the opener panel and the
			// engine exits. Without one, the form stays open.
			if (p != null)
			{
				p.RecordChanged((OtsPanel) form.opener, aerCodice);
				eng.Exit();
			}
		}

		public void AfterActivate()
		{
			// The key is read exactly as written, "AROPORTO". If there is no Parameters map or no
			// such entry, activation does nothing extra.
			String nuovoAeroporto = (OtsPanel.fmain.Parameters!=null) ? (String)OtsPanel.fmain.Parameters.get("AROPORTO") : null;
			if (nuovoAeroporto != null)
			{
				eng.New();
				form.scoCodice.setValue(nuovoAeroporto);
			}			
		}
		
		public void ModeModified(char mode)
		{
			// The mode is ignored: the grid, the list button and the search controls are enabled
			// again whatever mode was entered.
			eng.grid.setEnabled(true);
			form.btnMostraLista.setEnabled(true);
			form.stxFindCodice.setEnabled(true);
			form.stxFindDescrizione.setEnabled(true);
			form.btnCerca.setEnabled(true);		
		}		

		// Comandi
		public void Command(String sCmd, Hashtable hParameters)
		{
			if (sCmd.equals("MOSTRA_LISTA"))
			{
				// Printing is skipped when the grid has no rows.
				if (form.grdAeroporti.GetRowCount() > 0)
				{
					String commandline = "&sReport=Aeroporti";
					PrintDocument(commandline);
				}

			}
			else if (sCmd.equals("CERCA"))
			{
				String filter = "";
				String findCodice = form.stxFindCodice.getText();
				String findDescrizione = form.stxFindDescrizione.getText();

				// gli apici vengono raddoppiati per non spezzare il filtro SQL
				if (!isEmpty(findCodice))
				{
					filter = "aerCodice like '%" + findCodice.replace("'", "''") + "%'";
				}
				if (!isEmpty(findDescrizione))
				{
					// For example, code AB and description Rome give aerCodice like '%AB%' and
					// aerDescrizione like '%Rome%'.
					if (!isEmpty(filter))
					{
						filter += " and ";
					}
					filter += "aerDescrizione like '%" + findDescrizione.replace("'", "''") + "%'";
				}
				// If both find fields are empty, the filter is left as it was and the grid is not
				// reloaded, so the previous search stays in force.
				if (!isEmpty(filter))
				{
					form.grdAeroporti.Filter = filter;
					form.grdAeroporti.ReLoadData();
				}
			}
		}
	}

}
