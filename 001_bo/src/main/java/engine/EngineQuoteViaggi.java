/*
 * Adds, edits, deletes and loads the records of a form whose records become tQuoteViaggiBO objects
 * held by a tViaggiBO service, overriding the storage steps of EngineServizi. Each operation takes
 * one of three paths. With IsOnMemory set, only the grid's data vector changes. With IsMultiple
 * set, the records of every sub-engine are gathered and sent in one multipleCommandManage call.
 * Otherwise a single proto call is made, and its returned record is turned by voToBo into the
 * shared static quota, which is then added to or removed from servizio. A successful save resets
 * the form to view mode 'V', reloads the grid, and may notify parent.call and close the top panel.
 */
package engine;

import bo.tQuoteViaggiBO;
import bo.tViaggiBO;

import com.lantaza.utility.CommandResult;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import forms.OtsPanel;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

public class EngineQuoteViaggi  extends EngineServizi {

    /**
     * Static, so one value is shared by every instance. It holds the business object built from
     * the last record loaded or saved on the single-record path.
     */
    public static tQuoteViaggiBO quota=null;
    
	public EngineQuoteViaggi(OtsPanel p, int rec_id, int grid_id) {
		super(p, rec_id, grid_id);

	}
	
	  
	@Override
	protected boolean DoEditUpdate()
	{
	    
		// The main record goes into rvs first. On the multiple path each sub-engine then appends
		// its own records before the batch is sent.
		Vector rvs = new Vector();
		RecordValue rv = GetRecordValue();
		rvs.add(rv);	

		// On the in-memory path no command is sent: the edited record only replaces the matching
		// entry in grid.Data.vData.
		if (IsOnMemory){
			event.BeforeSave(rvs);
			if (grid!=null)
			{
				// RowEdited is a grid row; IndexOfRow maps it to the position in vData used for
				// both the lookup and the replacement.
				int idx=IndexOfRow(RowEdited);
				RecordValue rvo = (RecordValue) grid.Data.vData.elementAt(idx);
				rv.sTipoOperazione="E";
				// Key and version are copied from the stored row so the replacement keeps them. If
				// either lookup throws, the record is marked "A" instead of "E".
				try{
					FieldValue fvk=rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDKey());
					FieldValue fvv=rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDVersion());
					rv.addField(fvk);
					rv.addField(fvv);
				}catch(Exception e){rv.sTipoOperazione="A";}
				if (rv.sTipoOperazione.equals("E"));
					grid.Data.vData.setElementAt(rv,idx);
				event.AfterSave(rv,grid.Data.RecDescriptor);
				ReFillGrid();
				ClearComponents();
				SetEnabled(false);
				SetMode('V');
				SetNoFocus();
				grid.setEnabled(true);
			}
			return true;
		}
		
		// The version field is optional in the descriptor, but the key is always added. Their
		// values are the KeyValue and VersionValue that LoadRecord set.
		if (DataControls.RecDescriptor.getNFieldIDVersion()!=null)
			rv.addField(VersionValue, DataControls.RecDescriptor.getNFieldIDVersion().intValue());
		rv.addField(KeyValue, DataControls.RecDescriptor.getNFieldIDKey().intValue());
		rv.sTipoOperazione="E";
		
		
		if (IsMultiple){

			for(int i=0;i<vSubEngines.size();i++)
			{
				Engine sub = (Engine) vSubEngines.elementAt(i);
				sub.GetRecordValues(rvs);
			}
	
			event.BeforeSave(rvs);
			CommandResult res=proto.multipleCommandManage(sFormName,rvs);
			// returnCode 1 means success. Any other code shows res.message in an error dialog and
			// returns false without resetting the form.
			if (res.returnCode==1)
			{
				
				SetEnabled(false);
				ClearComponents();
				SetMode('V');
				SetNoFocus();
				if (grid!=null)
				{
					grid.setEnabled(true);
					grid.ReLoadData();
                    event.AfterGridDataLoad();
                    grid.Fill();
				}
				// When parent.Operation is 3, parent.call is told of the change and the top panel
				// on the stack is closed. The add path does the same step for Operation 2.
				if (parent.Operation==3){
					if (parent.call!=null)
						parent.call.RecordChanged(parent);
					OtsPanel.fmain.stack.closePanel();
				}
				event.AfterSave();
					return true;
			}
			else
			{
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						res.message,
						OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),
						JOptionPane.ERROR_MESSAGE);
					return false;
			}

			
		}else{
		    
			event.BeforeSave(rvs);
			// The first element of res.data is the saved record. It is converted into quota and
			// added to servizio, so the service follows the stored data.
			CommandResult res=proto.updateRecord(rvs);
			
			if (res.returnCode==1)
			{
			    // siamo ok
			    RecordValue nrv=(RecordValue) res.data.get(0);
			    
			    quota=(tQuoteViaggiBO)voToBo(nrv,null);
				((tViaggiBO)servizio).addQuota(quota);
				
				ClearComponents();
				SetEnabled(false);
				SetMode('V');
				SetNoFocus();
				if (grid!=null)
				{
					grid.setEnabled(true);
					grid.ReLoadData();
                    event.AfterGridDataLoad();
                    grid.Fill();
				}
				if (parent.Operation==3){
					if (parent.call!=null)
						parent.call.RecordChanged(parent);
					OtsPanel.fmain.stack.closePanel();
				}
				event.AfterSave(nrv,DataControls.RecDescriptor);
					
					return true;
			}
			else
			{
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						res.message,
						OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),
						JOptionPane.ERROR_MESSAGE);
					return false;
			}
		}
	}
	
	  
	@Override
	protected boolean DoAddUpdate()
	{
		Vector rvs = new Vector();
		RecordValue rv = GetRecordValue();
		rv.sTipoOperazione="A";
		rvs.add(rv);

		// In-memory add inserts into the grid data only when a grid exists, but the form is reset
		// either way.
		if (IsOnMemory){
			event.BeforeSave(rvs);
			if (grid!=null)
			{
				grid.Data.InsertRecordValue(rv);
				event.AfterSave(rv,DataControls.RecDescriptor);
				ReFillGrid();
			}
			ClearComponents();
			SetEnabled(false);
			SetMode('V');
			SetNoFocus();
			
			if (grid!=null)
			{
				grid.setEnabled(true);
			}
			return true;
		}

		rv.sTipoOperazione="A";

		if (IsMultiple){
			
			for(int i=0;i<vSubEngines.size();i++)
			{
				Engine sub = (Engine) vSubEngines.elementAt(i);
				sub.GetRecordValues(rvs);
			}

			event.BeforeSave(rvs);
	
			CommandResult res=proto.multipleCommandManage(sFormName,rvs);

			if (res.returnCode==1)
			{
				ClearComponents();
				SetEnabled(false);
				SetMode('V');
				SetNoFocus();
				if (grid!=null)
				{
					grid.setEnabled(true);
					grid.ReLoadData();
                    event.AfterGridDataLoad();
                    grid.Fill();
				}
				if (parent.Operation==2){
					if (parent.call!=null)
						parent.call.RecordChanged(parent);
					OtsPanel.fmain.stack.closePanel();
				}
				event.AfterSave();
				
					// On success a non-empty message is shown as a warning, not an error, and the
					// method still returns true.
					if (res.message!=null && res.message.length()>0)
					{
						JOptionPane.showMessageDialog(OtsPanel.fmain,
								res.message,
								OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),
								JOptionPane.WARNING_MESSAGE);
					}
				
					return true;
			}
			else
			{
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						res.message,
						OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),
						JOptionPane.ERROR_MESSAGE);
					return false;
			}
			
		}else{
			
		    // Unlike edit, the single-record add passes rv itself rather than the vector.
		    event.BeforeSave(rv);
			CommandResult res=proto.addRecord(rv);

			if (res.returnCode==1)
			{
			    // siamo ok
			    RecordValue nrv=(RecordValue) res.data.get(0);
			    quota=(tQuoteViaggiBO)voToBo(nrv,null);
				((tViaggiBO)servizio).addQuota(quota); 
			    
			    // The new primary key is read from the returned record so that RecordAdded can
			    // pass it on to parent.call.
			    Integer ID = null;
				FieldValue pkFld = nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
				ID = ((Integer)pkFld.oFieldValue);
				
				ClearComponents();
				SetEnabled(false);
				SetMode('V');
				SetNoFocus();
				if (grid!=null)
				{
					grid.setEnabled(true);
					grid.ReLoadData();
                    event.AfterGridDataLoad();
					grid.Fill();
				}
				if (parent.Operation==2){
					if (parent.call!=null)
						parent.call.RecordAdded(parent,ID);
					OtsPanel.fmain.stack.closePanel();
				}
				event.AfterSave(nrv,DataControls.RecDescriptor);

					if (res.message!=null && res.message.length()>0)
					{
						JOptionPane.showMessageDialog(OtsPanel.fmain,
								res.message,
								OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),
								JOptionPane.WARNING_MESSAGE);
					}
			       
						return true;
			}
			else
			{
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						res.message,
						OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),
						JOptionPane.ERROR_MESSAGE);
					return false;
			}
		}
	}

	@Override
	public void DoDelete() {

		event.BeforeDelete();
		if (IsOnMemory){
			// Selected rows are walked from last to first. Each mapped record stays in vData and
			// is only marked "D".
			int r[]=grid.getSelectedRows();
			for(int i=(r.length-1);i>=0;i--)
			{
				int idx=IndexOfRow(r[i]);
				RecordValue rv=(RecordValue)grid.Data.vData.elementAt(idx);
				rv.sTipoOperazione="D";
			}
			ReFillGrid();
			event.AfterDelete();
			return;
		}
		
			// list receives one delete record per target; ids receives the matching key values,
			// used to update servizio after success.
			Vector list=new Vector();
			Vector ids = new Vector();
			if (grid!=null)
			{
				int[] r = grid.getSelectedRows();
				for (int i = 0; i < r.length; i++) {

					RecordValue c=(RecordValue)grid.Data.vData.elementAt(r[i]);
					// The key is taken from the row's KeyIDGrid field and placed at field KeyID of
					// a new record of type RecIDControls.
					FieldValue v=(FieldValue)c.hFields.get(KeyIDGrid);
					RecordValue d=new RecordValue(RecIDControls);
					d.sTipoOperazione="D";
					d.addField(v.oFieldValue,KeyID.intValue());
					list.add(d);
					ids.add(v.oFieldValue);

				}
			}
			else
		    {
		        
		        // Without a grid, the record currently shown in the form, identified by KeyValue,
		        // is the one deleted.
		        RecordDescriptorImpl rd=DataControls.RecDescriptor;
				RecordValue c=new RecordValue(rd.getNRecordID());
				c.sTipoOperazione="D";
				c.addField(KeyValue,rd.getNFieldIDKey().intValue());
				list.add(c);
				ids.add(KeyValue);
			}
			
			CommandResult res;
			if (IsMultiple)
				res=proto.multipleCommandManage(sFormName,list);
			else
				res=proto.deleteRecords(list);

			if (res.returnCode==1)
			{
				if (grid!=null){
					grid.ReLoadData();
                    event.AfterGridDataLoad();
                    grid.Fill();
				}
				if (parent.call!=null)
					parent.call.RecordDeleted(parent);
				// Quotes are removed from servizio only after the delete command has succeeded.
				Iterator it=ids.iterator();
				while(it.hasNext())
				    ((tViaggiBO)servizio).removeQuota((Integer) it.next());
				event.AfterDelete();
				return;
			}
			else{
				JOptionPane.showMessageDialog(OtsPanel.fmain,
						res.message,
						OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}

	}

	@Override
	public void LoadRecord(int id) {
		
		CommandResult res = null;
		try
		{
			// status is 1 while loading and is set back to 0 in the finally block, even when a
			// call throws.
			status=1;
			event.BeforeLoad();
			if (IsMultiple)
			{
				res = proto.multipleCommandLoad(sFormName,new Integer(id));
				if (res.returnCode==1)
				{
					event.AfterLoad(res);
					// Element 2 of res.data holds the loaded records. Records of any other type
					// are passed to every sub-engine. The record of type RecIDControls fills the
					// form and sets VersionValue and KeyValue.
					Vector rvv=(Vector)res.data.get(2);
					for(int n=0;n<rvv.size();n++)
					{
						if (rvv.elementAt(n)instanceof RecordValue)
						{
							RecordValue rv=(RecordValue)rvv.elementAt(n);
							int RT=rv.getNRecordID();
							if (RT!=RecIDControls)
							{
								for(int i=0;i<vSubEngines.size();i++)
								{
									Engine sub = (Engine) vSubEngines.elementAt(i);
									sub.AddRecord(rv);
								}
							}
							else
							{
								FillComponents(DataControls.RecDescriptor, rv);
								FieldValue fv=rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDVersion());
								VersionValue=(Integer)fv.oFieldValue;
								fv=rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
								KeyValue=(Integer)fv.oFieldValue;
							}
						}
					}
				}
			}
			else
			{
				// On the single path, key and version come from the business object built into
				// quota; servizio is not changed here.
				res = proto.loadRecordValue(RecIDControls,id);
				if (res.returnCode==1)
				{
				    RecordValue rv=(RecordValue) res.data.get(0);
					quota=(tQuoteViaggiBO)voToBo(rv,null);
					KeyValue = quota.getidObj();
					VersionValue = quota.getverId();
					event.AfterLoad(res);
					FillComponents(DataControls.RecDescriptor, rv);
				}
			}
		}finally

		{
			status=0;
		}
	}
}
