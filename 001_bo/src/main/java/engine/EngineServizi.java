package engine;

import bo.tServiziBO;

import com.lantaza.utility.CommandResult;

import data.FieldValue;
import data.RecordValue;

import forms.OtsPanel;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Engine dei servizi di una pratica (biglietti, varie, ordini): ogni caricamento e salvataggio
 * tiene aggiornato il servizio corrente e l'elenco dei servizi della pratica (EnginePratica.pratica).
 */
public class EngineServizi extends EnginePratica {

	/**
	 * L'ultimo servizio caricato o salvato, condiviso come pratica.
	 */
	public static tServiziBO servizio=null;

	public EngineServizi(OtsPanel p, int rec_id, int grid_id) {
		super(p, rec_id, grid_id);
	}

	/**
	 * Dopo il salvataggio la griglia si ricarica e la form riceve AfterSave(record, id nuovo).
	 */
	protected boolean DoAddUpdate()
	{
		RecordValue rv = GetRecordValue();
		rv.sTipoOperazione = "A";
		event.BeforeSave(rv);
		CommandResult res = proto.addRecord(rv);
		if(res.returnCode != 1)
		{
			JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
			event.AfterSaveError(res);
			return false;
		}
		RecordValue nrv = (RecordValue)res.data.get(0);
		servizio = (tServiziBO)voToBo(nrv, null);
		pratica.addServizio(servizio);
		FieldValue pkFld = nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
		Integer ID = (Integer)pkFld.oFieldValue;
		Saved();
		if(parent.Operation==2)
		{
			if(parent.call != null)
				parent.call.RecordAdded(parent, ID);
			OtsPanel.fmain.stack.closePanel();
		}
		event.AfterSave(nrv, ID);
		if(res.message != null && res.message.length() > 0)
			JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.WARNING_MESSAGE);
		return true;
	}

	/**
	 * La modifica porta chiave e versione lette al caricamento; dopo il salvataggio la form riceve
	 * AfterSave().
	 */
	protected boolean DoEditUpdate()
	{
		Vector rvs = new Vector();
		RecordValue rv = GetRecordValue();
		rv.addField(VersionValue, DataControls.RecDescriptor.getNFieldIDVersion().intValue());
		rv.addField(KeyValue, DataControls.RecDescriptor.getNFieldIDKey().intValue());
		rv.sTipoOperazione = "E";
		rvs.add(rv);
		event.BeforeSave(rvs);
		CommandResult res = proto.updateRecord(rvs);
		if(res.returnCode != 1)
		{
			JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
			event.AfterSaveError(res);
			return false;
		}
		servizio = (tServiziBO)voToBo((RecordValue)res.data.get(0), null);
		pratica.addServizio(servizio);
		Saved();
		if(parent.Operation==3)
		{
			if(parent.call != null)
				parent.call.RecordChanged(parent);
			OtsPanel.fmain.stack.closePanel();
		}
		event.AfterSave();
		return true;
	}

	// Dopo un salvataggio riuscito: form vuota in visualizzazione e griglia ricaricata
	void Saved()
	{
		ClearComponents();
		SetEnabled(false);
		SetMode('V');
		SetNoFocus();
		if(grid != null)
		{
			grid.setEnabled(true);
			grid.ReLoadData();
			event.AfterGridDataLoad();
			grid.Fill();
		}
	}

	/**
	 * Elimina le righe selezionate della griglia (o il record caricato) e le toglie dai servizi
	 * della pratica.
	 */
	public void DoDelete()
	{
		event.BeforeDelete();
		Vector list = new Vector();
		Vector ids = new Vector();
		if(grid != null)
		{
			int[] r = grid.getSelectedRows();
			for(int i=0;i<r.length;i++)
			{
				RecordValue c = (RecordValue)grid.Data.vData.elementAt(r[i]);
				FieldValue v = c.hFields.get(KeyIDGrid);
				RecordValue d = new RecordValue(RecIDControls, "D");
				d.addField(v.oFieldValue, KeyID.intValue());
				list.add(d);
				ids.add(v.oFieldValue);
			}
		}
		else
		{
			RecordValue c = new RecordValue(RecIDControls, "D");
			c.addField(KeyValue, KeyID.intValue());
			list.add(c);
			ids.add(KeyValue);
		}
		CommandResult res = proto.deleteRecords(list);
		if(res.returnCode != 1)
		{
			JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		if(grid != null)
		{
			grid.ReLoadData();
			event.AfterGridDataLoad();
			grid.Fill();
		}
		if(parent.call != null)
			parent.call.RecordDeleted(parent);
		for(int i=0;i<ids.size();i++)
			pratica.getservizi().remove(ids.elementAt(i));
		ClearComponents();
		event.AfterDelete();
	}

	public void LoadRecord(int id)
	{
		try
		{
			status = LOADING_RECORD;
			event.BeforeLoad();
			CommandResult res = proto.loadRecordValue(RecIDControls, id);
			if(res.returnCode == 1)
			{
				RecordValue rv = (RecordValue)res.data.get(0);
				servizio = (tServiziBO)voToBo(rv, null);
				VersionValue = servizio.getverId();
				KeyValue = servizio.getidObj();
				event.AfterLoad(res);
				FillComponents(DataControls.RecDescriptor, rv);
			}
		}
		finally
		{
			status = SLEEPING;
		}
	}
}
