/*
 * Extends the services engine so that saves, deletes and loads also keep the practice's services
 * in step with the server. Each save tags its record with an operation code built from the genera
 * and quotesingole flags. It then takes one of three paths: in-memory grid storage, a multi-record
 * command that also carries sub-engine records, or a single-record server call. After a successful
 * server call the result is converted to tServiziBO and added to pratica, the form returns to view
 * mode and the grid reloads. On failure the server message is shown and the form's values and mode
 * are left as they were.
 */
package engine;

import bo.tServiziBO;

import com.lantaza.utility.CommandResult;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import forms.OtsPanel;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class Engine74ter extends EngineServizi{
	
	/**
	 * When true, codes get a "G" suffix: "E" becomes "EG" and "A" becomes "AG".
	 */
	boolean genera=false;
	
	/**
	 * Adds a further "Q" ("EGQ", "AGQ"), but only while genera is also true; on its own it changes
	 * nothing.
	 */
	boolean quotesingole=false;
	
	
	public Engine74ter(OtsPanel p, int rec_id, int grid_id) {
		super(p,rec_id, grid_id);
	}
	
	/**
	 * Saves the edited record and returns whether it succeeded. Example: with genera true and
	 * quotesingole false, a server update is sent with code "EG".
	 */
	protected boolean DoEditUpdate()
		{
			Vector rvs = new Vector();
			RecordValue rv = GetRecordValue();
			rvs.add(rv);
			
			// In memory mode the record replaces its grid row without any server call. With no
			// grid nothing is stored, but true is still returned.
			if(IsOnMemory)
			{
				event.BeforeSave(rvs);
				if(grid != null)
				{
					int idx = IndexOfRow(RowEdited);
					RecordValue rvo = (RecordValue)grid.Data.vData.elementAt(idx);
					
					rv.sTipoOperazione = "E";
					
					if(genera)
						rv.sTipoOperazione = "EG";
					
					if(genera && quotesingole)
						rv.sTipoOperazione = "EGQ";
					
					try
					{
						// Key and version are copied from the stored row so the replacement keeps
						// its identity. If this throws, the record is re-tagged as an add, with
						// the same G and Q suffixes.
						FieldValue fvk = rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDKey());
						FieldValue fvv = rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDVersion());
						rv.addField(fvk);
						rv.addField(fvv);						
					}
					catch(Exception e)
					{
						rv.sTipoOperazione = "A";
						
						if(genera)
							rv.sTipoOperazione = "AG";
						
						if(genera && quotesingole)
							rv.sTipoOperazione = "AGQ";
					}
					
					rv.sTipoOperazione.equals("E");
					grid.Data.vData.setElementAt(rv, idx);
					event.AfterSave(rv, grid.Data.RecDescriptor);
					ReFillGrid();
					ClearComponents();
					SetEnabled(false);
					SetMode('V');
					SetNoFocus();
					grid.setEnabled(true);
				}
				return true;
			}
			
			// The key and version from the last load are attached so the server receives the
			// record's identity.
			rv.addField(VersionValue, DataControls.RecDescriptor.getNFieldIDVersion().intValue());
			rv.addField(KeyValue, DataControls.RecDescriptor.getNFieldIDKey().intValue());
			
			rv.sTipoOperazione = "E";
			
			if(genera)
				rv.sTipoOperazione = "EG";
			
			if(genera && quotesingole)
				rv.sTipoOperazione = "EGQ";
			
			if(IsMultiple)
			{
				// Each sub engine appends its own records to rvs, so one command carries the main
				// record and its children.
				for(int i=0;i<vSubEngines.size();i++)
				{
					Engine sub = (Engine)vSubEngines.elementAt(i);
					sub.GetRecordValues(rvs);
				}
				
				event.BeforeSave(rvs);
				CommandResult res = proto.multipleCommandManage(sFormName, rvs);
				if(res.returnCode == 1)
				{
					// In the multi-command result, data element 2 is a list whose first entry is
					// the saved main record.
					RecordValue nrv = (RecordValue)((List)res.data.get(2)).get(0);
					
					SetEnabled(false);
					ClearComponents();
					SetMode('V');
					SetNoFocus();
					if(grid != null)
					{
						grid.setEnabled(true);
						grid.ReLoadData();
						event.AfterGridDataLoad();
						grid.Fill();
					}
					// Components are refilled and VersionValue and KeyValue are updated from the
					// saved record, so a further edit sends the new version.
					FillComponents(DataControls.RecDescriptor, nrv);
				
					FieldValue fv = nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDVersion());
					VersionValue = (Integer)fv.oFieldValue;
					fv = nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
					KeyValue = (Integer)fv.oFieldValue;
					//Salvo il record in memoria
					servizio = (tServiziBO)voToBo(nrv, null);
					pratica.addServizio(servizio);
					
					event.AfterSave();
					
					// When parent.Operation is 3, the caller, if any, is told the record changed
					// and the panel closes before AfterSave runs.
					if(parent.Operation==3)
					{
						if(parent.call !=null)
							parent.call.RecordChanged(parent);
						
						OtsPanel.fmain.stack.closePanel();
					}
					
					return true;
				}
				else
				{
					// Nothing is cleared on failure, so the entered values stay on the form.
					JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else
			{
				event.BeforeSave(rvs);
				// This path clears the form instead of refilling it, and KeyValue and VersionValue
				// keep their previous values.
				CommandResult res = proto.updateRecord(rvs);
				if(res.returnCode == 1)
				{
					RecordValue nrv = (RecordValue)res.data.get(0);					
					
					//Salvo il record in memoria
					servizio = (tServiziBO)voToBo(nrv, null);
					pratica.addServizio(servizio);
					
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
					
					if(parent.Operation==3)
					{
						if(parent.call !=null)
							parent.call.RecordChanged(parent);
						
						OtsPanel.fmain.stack.closePanel();
					}
					// Here AfterSave receives the saved record and runs after any panel close.
					event.AfterSave(nrv, DataControls.RecDescriptor);
					
					return true;
				}
				else
				{
					JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}	
	
/**
 * Saves a new record along the same three paths as DoEditUpdate, using the codes "A", "AG" or
 * "AGQ".
 */
protected boolean DoAddUpdate()
{
	Vector rvs = new Vector();
	RecordValue rv = GetRecordValue();
	rv.sTipoOperazione = "A";
	if(genera)
		rv.sTipoOperazione = "AG";
	if(genera && quotesingole)
		rv.sTipoOperazione = "AGQ";
	rvs.add(rv);
	
	if(IsOnMemory)
	{
		// In memory the record is only appended to the grid data. AfterSave and the refill run
		// only when a grid exists, but the form is reset either way.
		event.BeforeSave(rvs);
		if(grid != null)
		{
			grid.Data.InsertRecordValue(rv);
			event.AfterSave(rv, DataControls.RecDescriptor);
			ReFillGrid();
		}
		ClearComponents();
		SetEnabled(false);
		SetMode('V');
		SetNoFocus();
		if(grid != null)
			grid.setEnabled(true);
		return true;
	}
	
	rv.sTipoOperazione = "A";
	if(genera)
		rv.sTipoOperazione = "AG";
	
	if(genera && quotesingole)
		rv.sTipoOperazione = "AGQ";
	
	if(IsMultiple)
	{
		for(int i=0;i<vSubEngines.size();i++)
		{
			Engine sub = (Engine)vSubEngines.elementAt(i);
			sub.GetRecordValues(rvs);
		}
		
		event.BeforeSave(rvs);
		CommandResult res = proto.multipleCommandManage(sFormName, rvs);
		if(res.returnCode == 1)
		{
			RecordValue nrv = (RecordValue)((List)res.data.get(2)).get(0);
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
			FillComponents(DataControls.RecDescriptor, nrv);
			
			// After this, KeyValue holds the key the server assigned to the new record.
			FieldValue fv = nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDVersion());
			VersionValue = (Integer)fv.oFieldValue;
			fv = nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
			KeyValue = (Integer)fv.oFieldValue;
			
			//Salvo il record in memoria
			servizio = (tServiziBO)voToBo(nrv, null);
			pratica.addServizio(servizio);
			
			// When parent.Operation is 2, the caller gets RecordAdded with the new key and the
			// panel closes.
			if(parent.Operation==2)
			{
				if(parent.call !=null)
					parent.call.RecordAdded(parent, KeyValue);
				
				OtsPanel.fmain.stack.closePanel();
			}
			
			event.AfterSave();
			
			// A non-empty message on success is shown as a warning, not an error.
			if(res.message != null && res.message.length() > 0)
				JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.WARNING_MESSAGE);
			
			return true;
		}
		else
		{
			JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
	else
	{	
				
				// The single path passes only the main record, not the rvs vector, to BeforeSave
				// and addRecord.
				event.BeforeSave(rv);
				CommandResult res = proto.addRecord(rv);
				
				if(res.returnCode == 1)
				{
					RecordValue nrv = (RecordValue)res.data.get(0);
					
					//Salvo il record in memoria
					servizio = (tServiziBO)voToBo(nrv, null);
					pratica.addServizio(servizio);
					
					// The new key is read from the returned record for RecordAdded; KeyValue is
					// not updated on this path.
					FieldValue pkFld = nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
					Integer ID = (Integer)pkFld.oFieldValue;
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
					
					if(parent.Operation==2)
					{
						if(parent.call !=null)
							parent.call.RecordAdded(parent, ID);
						
						OtsPanel.fmain.stack.closePanel();
					}
					event.AfterSave(nrv, DataControls.RecDescriptor);
					
					if(res.message != null && res.message.length() > 0)
					{
						JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.WARNING_MESSAGE);	
					}
					
					return true;
				}
				else
				{
					JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
	
	/**
	 * Deletes the selected grid rows, or the loaded record when there is no grid.
	 */
	public void DoDelete()
	{
		event.BeforeDelete();
		// In memory, selected rows are only tagged "D" and stay in grid.Data.vData. This branch
		// needs a non-null grid.
		if(IsOnMemory)
		{	
			int[] r = grid.getSelectedRows();
			for(int i=r.length-1;i>=0;i--)
			{
				int idx = IndexOfRow(r[i]);
				RecordValue rv = (RecordValue)grid.Data.vData.elementAt(idx);
				rv.sTipoOperazione = "D";
			}
			ReFillGrid();
			event.AfterDelete();
			return;
		}
		Vector list = new Vector();
		Vector ids = new Vector();
		
		if(grid != null)
		{	
			int[] r = grid.getSelectedRows();
			
			for(int i=0;i<r.length;i++)
			{
				// Each delete record carries only the key, read from the row's KeyIDGrid field and
				// written under KeyID in a record of type RecIDControls.
				RecordValue c = (RecordValue)grid.Data.vData.elementAt(IndexOfRow(r[i]));
				FieldValue v = c.hFields.get(KeyIDGrid);
				RecordValue d = new RecordValue(RecIDControls);
				d.sTipoOperazione = "D";
				d.addField(v.oFieldValue, KeyID.intValue());
				
				list.add(d);	
				ids.add(v.oFieldValue);
			}
		}
		else
		{	// Usa lo stesso record ID
			// Without a grid, the current KeyValue is deleted using the descriptor's record ID and
			// key field.
			RecordDescriptorImpl rd = DataControls.RecDescriptor;
			RecordValue c = new RecordValue(rd.getNRecordID().intValue());
			c.sTipoOperazione = "D";
			c.addField(KeyValue, rd.getNFieldIDKey().intValue());
			
			list.add(c);
			ids.add(KeyValue);
		}
				
				CommandResult res;
				if(IsMultiple)
					res = proto.multipleCommandManage(sFormName, list);
				else
					res = proto.deleteRecords(list);
					
				if(res.returnCode == 1)
				{
					if(grid != null)
					{
						grid.ReLoadData();
						event.AfterGridDataLoad();
						grid.Fill();
					}
					// RecordDeleted is sent whenever a caller exists, whatever parent.Operation
					// is.
					if(parent.call!=null)
						parent.call.RecordDeleted(parent);
					// The deleted keys are then removed from the practice's services.
					Iterator it = ids.iterator();
					
					while(it.hasNext())
						pratica.getservizi().remove(it.next());
						
					ClearComponents();
					
					event.AfterDelete();
				}
				else
				{
					// On failure only the message is shown; the components keep their values and
					// AfterDelete is not called.
					JOptionPane.showMessageDialog(OtsPanel.fmain, res.message, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);
				}
	}
	
	public void LoadRecord(int id)
	{
		CommandResult res = null;
		
		try
		{
			// status stays 1 for the whole load, and the finally block resets it to 0 even if a
			// call throws.
			status=1;

			event.BeforeLoad();
			if(IsMultiple)
			{
				res = proto.multipleCommandLoad(sFormName, new Integer(id));
				if(res.returnCode == 1)
				{
					
					event.AfterLoad(res);
					
					Vector rvv = (Vector)res.data.get(2);
					for(int n=0;n<rvv.size();n++)
					{
					
						if(rvv.elementAt(n) instanceof RecordValue)
						{
							RecordValue rv = (RecordValue)rvv.elementAt(n);
						
							int RT = rv.getNRecordID();
							// Records of any other type are passed to every sub engine. The main
							// record fills the components, key and version, and then Edit is
							// called.
							if(RT != RecIDControls)
							{
								for(int i=0;i<vSubEngines.size();i++)
								{
									Engine sub = (Engine)vSubEngines.elementAt(i);
									sub.AddRecord(rv);
								}
							}
							else
							{
								
								FillComponents(DataControls.RecDescriptor, rv);
								FieldValue fv = rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDVersion());
								VersionValue = (Integer)fv.oFieldValue;
								fv = rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
								KeyValue = (Integer)fv.oFieldValue;
								Edit();
								
								
							}
					
							//Salvo il record in memoria
							servizio = (tServiziBO)voToBo((RecordValue)((List)res.data.get(2)).get(0), null);
							pratica.addServizio(servizio);
						}
					}
					return;
				}
				// When the multi-record load fails, the form falls back to New.
				New();
			}
			else
			{
				// On this path version and key come from the converted tServiziBO. A failed load
				// leaves the form unchanged and shows no message.
				res = proto.loadRecordValue(RecIDControls, id);
				if(res.returnCode == 1)
				{
					RecordValue rv = (RecordValue)res.data.get(0);
					servizio = (tServiziBO)voToBo(rv,null);
					VersionValue = servizio.getverId();
					
					KeyValue = servizio.getidObj();
					
					event.AfterLoad(res);
					FillComponents(DataControls.RecDescriptor, rv);
				}
			}
		}
		finally
		{
			status=0;
		}
	}
	
	public boolean isGenera() {
		return genera;
	}

	public void setGenera(boolean genera) {
		this.genera = genera;
	}

	public boolean isQuotesingole() {
		return quotesingole;
	}

	public void setQuotesingole(boolean quotesingole) {
		this.quotesingole = quotesingole;
	}
	
	/**
	 * Asks the server through proto whether contract data exists for the current KeyValue.
	 */
	public Boolean hasDatiContratto()
	{
		Boolean value = new Boolean(false);
		value = proto.hasContractData(KeyValue);
		return value;	
	}
}
