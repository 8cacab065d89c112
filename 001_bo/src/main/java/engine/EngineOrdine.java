/*
 * Drives loading, adding and editing of one record for a form panel, using the inherited Engine
 * state (proto, grid, event hooks, parent) and turning each loaded or saved record into a
 * tPraticheBO by reflection. LoadRecord fills the controls and remembers the key and version,
 * which DoEditUpdate later attaches so the update reaches the same stored row. Each successful
 * load or save puts the built object in both this class's static pratica and
 * EnginePratica.pratica, so every instance of either engine sees the latest one. Server failures
 * are shown in an error dialog and the save methods return false.
 */
package engine;

import bo.tPraticheBO;

import com.lantaza.utility.CommandResult;

import dao.impl.jaxb.RecordDescriptorImpl;
import dao.impl.jaxb.stub.FieldDescriptor;

import data.FieldValue;
import data.RecordValue;

import forms.OtsPanel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

public class EngineOrdine extends Engine {
   
   /**
    * Shared by all instances; null until LoadRecord, DoAddUpdate or DoEditUpdate succeeds, and
    * getServizioFatturato depends on it being set.
    */
   public static tPraticheBO	pratica=null;
   
    public EngineOrdine(OtsPanel p,int rec_id,int grid_id){
        super(p,rec_id,grid_id);
    }
    
    /**
     * Saves an edited record and returns true on success. With IsOnMemory the edited row is
     * replaced in the grid's data vector and nothing is sent; otherwise the record, plus
     * sub-engine records when IsMultiple, goes through proto and the panel returns to mode 'V'.
     */
    protected boolean DoEditUpdate() {
        Vector rvs=new Vector();
        RecordValue rv=GetRecordValue();
        rvs.add(rv);
        if(IsOnMemory){
            event.BeforeSave(rvs);
            if(grid!=null){
                int idx=IndexOfRow(RowEdited);
                RecordValue rvo=(RecordValue)grid.Data.vData.elementAt(idx);
                rv.sTipoOperazione="E";
                try{
                    // Copies key and version from the row being replaced so the in-memory row
                    // keeps its identity; if either lookup throws, the row is marked "A" instead
                    // of "E".
                    FieldValue fvk=rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDKey());
                    FieldValue fvv=rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDVersion());
                    rv.addField(fvk);
                    rv.addField(fvv);
                }catch(Exception e){
                    rv.sTipoOperazione="A";
                    
                }
                if (rv.sTipoOperazione.equals("E")) {
                    
                }
                grid.Data.vData.setElementAt(rv,idx);
                event.AfterSave(rv,grid.Data.RecDescriptor);
                ReFillGrid();
                ClearComponents();
                SetEnabled(false);
                SetMode('V');
                SetNoFocus();
                grid.setEnabled(true);
            }
            // Returns true even when grid is null, in which case nothing is stored.
            return true;
        }else{
            // KeyValue and VersionValue come from the last LoadRecord; the update needs both to
            // address the stored row.
            rv.addField(VersionValue,DataControls.RecDescriptor.getNFieldIDVersion().intValue());
            rv.addField(KeyValue,DataControls.RecDescriptor.getNFieldIDKey().intValue());
            rv.sTipoOperazione="E";
            if(IsMultiple){
                // Each sub-engine appends its own record values to rvs after the main record, so
                // the batch holds the main record first.
                for (int i=0;i<vSubEngines.size();i++){
                    Engine sub=(Engine)vSubEngines.elementAt(i);
                    sub.GetRecordValues(rvs);
                }
                event.BeforeSave(rvs);
                // Sent as one batch under sFormName; a returnCode of 1 is success, anything else
                // shows res.message as an error and returns false.
                CommandResult res=proto.multipleCommandManage(sFormName,rvs);
                if (res.returnCode==1){
                	
					
					// Built from the locally edited rv, not from a server reply, and assigned to
					// both engines' static field in one statement.
					pratica= EnginePratica.pratica= (tPraticheBO)voToBo(rv,null);
                    
                    SetEnabled(false);
                    ClearComponents();
                    SetMode('V');
                    SetNoFocus();
                    if(grid!=null){
                        grid.setEnabled(true);
                        grid.ReLoadData();
                        event.AfterGridDataLoad();
                        grid.Fill();
                    }
                    // When the parent's Operation is 3, the caller is told the record changed and
                    // the panel is closed before AfterSave runs.
                    if(parent.Operation==3){
                        if(parent.call!=null){
                            parent.call.RecordChanged(parent);
                        }
                        OtsPanel.fmain.stack.closePanel();
                    }
                    event.AfterSave();
                    return true;
                }else{
                    JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }else{//NO_MULTIPLE
                event.BeforeSave(rvs);
                CommandResult res=proto.updateRecord(rvs);
                
                
                
                if (res.returnCode==1){
                    // The server returns the updated record as the first element of a Vector in
                    // res.data; that copy feeds pratica and AfterSave.
                    RecordValue nrv=(RecordValue)((Vector)res.data).get(0);
                
                     pratica= EnginePratica.pratica= (tPraticheBO)voToBo(nrv,null);
                    
                    ClearComponents();
                    SetEnabled(false);
                    SetMode('V');
                    SetNoFocus();
                    
                    if(grid!=null){
                        grid.setEnabled(true);
                        grid.ReLoadData();
                        event.AfterGridDataLoad();
                        grid.Fill();
                    }
                    if(parent.Operation==3){
                        if(parent.call!=null){
                            parent.call.RecordChanged(parent);
                        }
                        OtsPanel.fmain.stack.closePanel();
                        
                    }
                    
                    event.AfterSave(nrv,DataControls.RecDescriptor);
                    
                    
                    
                    return true;
                }else{
                    JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
    }
    
    /**
     * Sends the form's record to proto.addRecord marked "A". On success the server's copy becomes
     * the shared pratica, its key field is read as an Integer and passed to
     * parent.call.RecordAdded when the parent's Operation is 2, and a non-empty res.message is
     * still shown, as a warning, after AfterSave.
     */
    protected boolean DoAddUpdate() {
        Vector rvs=new Vector();
        RecordValue rv=GetRecordValue();
        rv.sTipoOperazione="A";
        rvs.add(rv);
        // BeforeSave receives the single record here, not the vector built above.
        event.BeforeSave(rv);
            CommandResult res=proto.addRecord(rv);
            if (res.returnCode==1){
                RecordValue nrv=(RecordValue)((Vector)res.data).get(0);
               
               
		pratica= EnginePratica.pratica= (tPraticheBO)voToBo(nrv,null);
                
                FieldValue pkFld=nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
                Integer ID=(Integer)(pkFld.oFieldValue);
                ClearComponents();
                SetEnabled(false);
                SetMode('V');
                SetNoFocus();
                if(grid!=null){
                    grid.setEnabled(true);
                    grid.ReLoadData();
                    event.AfterGridDataLoad();
                    grid.Fill();
                }
                if(parent.Operation==2){
                    if(parent.call!=null){
                        parent.call.RecordAdded(parent,ID);
                    }
                    OtsPanel.fmain.stack.closePanel();
                }
                event.AfterSave(nrv,DataControls.RecDescriptor);
                if(res.message!=null && res.message.length()>0){
                    JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.WARNING_MESSAGE);
                }
                
                return true;
            }else{
                JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
                return false;
            }
    }
    /**
     * Loads record id through proto and fills the controls. status is 1 for the whole load and
     * reset to 0 in the finally block even if a call throws.
     */
    public void LoadRecord(int id){
        CommandResult res=null;
        try{
            status=1;
            event.BeforeLoad();
            res=proto.loadRecordValue(RecIDControls,id);
            if (res.returnCode==1){
                RecordValue rv=(RecordValue)((Vector)res.data).get(0);
                
                
		pratica= EnginePratica.pratica= (tPraticheBO)voToBo(rv,null);
                // Stored for the next DoEditUpdate, which attaches them as the version and key
                // fields.
                VersionValue=pratica.getverId();
                KeyValue=pratica.getidObj();
                // AfterLoad runs before FillComponents, so a handler sees the result before the
                // controls are filled.
                event.AfterLoad(res);
                FillComponents(DataControls.RecDescriptor,rv);
            }
            else
                JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
        }finally{
            status=0;
        }
    }
    
    
    
    
    // Builds the BO (or fills the given one) by calling its setter for each field of the record
    protected Object voToBo(RecordValue rv,Object bo){
		RecordDescriptorImpl rd;
		Class boClass=null;
		Object lbo=null;
		try {
			// The target class name comes from the controls' record descriptor; each field value
			// is matched to its descriptor by nFieldID.
			rd=getControlsRecordDescriptor();
			boClass= Class.forName(rd.getSBOClass());
			if(bo==null){
				FieldValue pkf=(FieldValue)rv.hFields.get(rd.getNFieldIDKey());
				lbo=boClass.newInstance();
			}else{
				lbo=bo;
			}
			Iterator it=rv.hFields.values().iterator();
			while(it.hasNext()) {
				FieldValue fieldV=(FieldValue) (it.next());
				FieldDescriptor fieldD=(FieldDescriptor)rd.htFieldsID.get(fieldV.nFieldID);
				// Setter lookup needs an exact match: for a field named X of type T the method is
				// setX with one parameter of class T, so T must be a name Class.forName can load,
				// e.g. java.lang.Integer rather than int. The value is passed unconverted.
				Method m= boClass.getMethod("set"+fieldD.getSFieldName(),new Class[] {Class.forName(fieldD.getSFieldType())});
                                m.invoke(lbo, new Object[] {fieldV.oFieldValue});
			}
			return lbo;
		} catch (ClassNotFoundException e) {
			// Each caught reflection error is only printed; the method then returns lbo as it
			// stands, which is null if no object was created yet, or partly filled.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
    	return lbo;
    }
    
    /**
     * Reads the shared static pratica, so it reflects the most recent load or save by any instance
     * of either engine class.
     */
    public int getServizioFatturato(){
    	return (pratica.servizioFatturato());
    }
    
    /**
     * Notifies the caller with RecordChanged on every exit, whether or not anything was saved,
     * then closes the current panel between the two exit hooks.
     */
    public void Exit(){
        event.BeforeExit();
        if(parent.call!=null){
            parent.call.RecordChanged(parent);
        }
        OtsPanel.fmain.stack.closePanel();
        event.AfterExit();
    }
    
}
