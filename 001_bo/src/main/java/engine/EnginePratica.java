/*
 * Runs loading, adding and editing of a record for a form panel on top of Engine's shared state,
 * and keeps the last loaded or saved record as a tPraticheBO built by reflection from the record's
 * fields. Unlike EngineOrdine, it writes only its own static pratica, while EngineOrdine writes
 * both. LoadRecord sets KeyValue and VersionValue, which DoEditUpdate sends back with the edited
 * fields. New prepares the controls for entry and turns on automatic numbering of the pranumero
 * field when the current panel is fPreventivi or fPratica.
 */
package engine;

import bo.tPraticheBO;

import com.lantaza.utility.CommandResult;

import dao.impl.jaxb.RecordDescriptorImpl;
import dao.impl.jaxb.stub.FieldDescriptor;

import data.FieldValue;
import data.RecordValue;

import forms.OtsPanel;
import forms.fPratica;
import forms.fPreventivi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

public class EnginePratica extends Engine {
   
   /**
    * Static, so one value is seen by all instances; EngineOrdine also assigns it, and it stays
    * null until a load or save succeeds.
    */
   public static tPraticheBO	pratica=null;
   
   public EnginePratica(OtsPanel p,int rec_id,int grid_id){
      super(p,rec_id,grid_id);
   }
    
   /**
    * Returns true on success. The IsOnMemory path only rewrites the edited grid row; the other
    * path sends the record, with sub-engine records when IsMultiple, and on a returnCode of 1
    * resets the panel to mode 'V' and reloads any grid.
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
               // The replaced row's key and version are carried into the new values; should
               // reading them throw, the operation type falls back from "E" to "A".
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
         return true;
      }else{
         // Adds the key and version remembered by LoadRecord under the descriptor's version and
         // key field IDs.
         rv.addField(VersionValue,DataControls.RecDescriptor.getNFieldIDVersion().intValue());
         rv.addField(KeyValue,DataControls.RecDescriptor.getNFieldIDKey().intValue());
         rv.sTipoOperazione="E";
         if(IsMultiple){
            // Sub-engine record values are appended after the main record in the same vector.
            for (int i=0;i<vSubEngines.size();i++){
               Engine sub=(Engine)vSubEngines.elementAt(i);
               sub.GetRecordValues(rvs);
            }
            event.BeforeSave(rvs);
            CommandResult res=proto.multipleCommandManage(sFormName,rvs);
            if (res.returnCode==1){

				// Here the object is built from the local rv, because the batch reply's data is
				// not read.
				pratica= (tPraticheBO)voToBo(rv,null);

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
               // Operation 3 on the parent makes the engine report the change to parent.call and
               // close the panel before AfterSave.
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
               // The updated record, first in the Vector carried by res.data, is the source for
               // pratica and for AfterSave.
               RecordValue nrv=(RecordValue)((Vector)res.data).get(0);

				pratica= (tPraticheBO)voToBo(nrv,null);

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
   }//DoEditUpdate
    
   /**
    * Adds the record as type "A". On a returnCode of 1 the reply record becomes pratica, its key
    * value goes to RecordAdded when parent.Operation is 2, and a non-empty message is shown as a
    * warning; otherwise the error is shown and false is returned.
    */
   protected boolean DoAddUpdate() {
      Vector rvs=new Vector();
      RecordValue rv=GetRecordValue();
      rv.sTipoOperazione="A";
      rvs.add(rv);
      event.BeforeSave(rv);
      CommandResult res=proto.addRecord(rv);
      if (res.returnCode==1){
         RecordValue nrv=(RecordValue)((Vector)res.data).get(0);


		pratica= (tPraticheBO)voToBo(nrv,null);

         // The key field must hold an Integer; the cast throws ClassCastException otherwise.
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
       
   }//DoAddUpdate
    
   public void LoadRecord(int id){
      CommandResult res=null;
      try{
         // status stays 1 during the load and is reset to 0 in finally, including when a call
         // throws.
         status=1;
         event.BeforeLoad();
         res=proto.loadRecordValue(RecIDControls,id);
         if (res.returnCode==1){
            RecordValue rv=(RecordValue)((Vector)res.data).get(0);


			pratica= (tPraticheBO)voToBo(rv,null);

            // Kept for DoEditUpdate, which adds them to the edited record so the update targets
            // this row.
            VersionValue=pratica.getverId();
            KeyValue=pratica.getidObj();
            event.AfterLoad(res);
            FillComponents(DataControls.RecDescriptor,rv);
         }
         else
            JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
      }finally{
         status=0;
      }
   }//LoadRecord
    
    
    
    
   // Builds the BO (or fills the given one) by calling its setter for each field of the record
   protected Object voToBo(RecordValue rv,Object bo){
      RecordDescriptorImpl rd;
      Class boClass=null;
      Object lbo=null;
      try {
         rd=getControlsRecordDescriptor();
         // bo, when passed, is filled in place; otherwise a new instance is made with the class's
         // no-argument constructor.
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
            // For example, a field descriptor named Foo with type java.lang.String needs a public
            // setFoo(String); the type string is loaded with Class.forName, so it must be a class
            // name.
            Method m= boClass.getMethod("set"+fieldD.getSFieldName(),new Class[] {Class.forName(fieldD.getSFieldType())});
            m.invoke(lbo, new Object[] {fieldV.oFieldValue});
         }
         return lbo;
      } catch (ClassNotFoundException e) {
         // Reflection errors are printed and the method returns lbo as it is at that point,
         // possibly null.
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
   } //voToBo
    
   /**
    * Uses the static pratica, so it reflects the last successful load or save by any instance.
    */
   public int getServizioFatturato(){
      return (pratica.servizioFatturato());
      
   }//getServizioFatturato
   
   /**
    * Calls RecordChanged on the caller on every exit, then closes the top panel between BeforeExit
    * and AfterExit.
    */
   public void Exit(){
      event.BeforeExit();
      if(parent.call!=null){
         parent.call.RecordChanged(parent);
      }
      OtsPanel.fmain.stack.closePanel();
      event.AfterExit();
   }
   
   /**
    * Clears and enables the controls for a new record and disables the grid while entering.
    */
   public void New(){
      ClearComponents();
      SetEnabled(true,'N');
      if(grid!=null){
         grid.setEnabled(false);
      }
      // Declared outside the loop, so once the pranumero field sets it, every later field's
      // CheckAutoCode gets the FilialeID while earlier fields get null; with other panels it stays
      // null for all fields.
      Integer filID=null;
      for (int n=0;n<vFields.size();n++){
         EngineField f=(EngineField)vFields.elementAt(n);
         // Matched ignoring case, so PraNumero or PRANUMERO also qualify; both panel types take
         // the same branch.
         if(f.getFieldName().equalsIgnoreCase("pranumero")){
        	 if(OtsPanel.fmain.stack.getCurrentPanel() instanceof fPreventivi){
        		 filID=OtsPanel.fmain.FilialeID;
        		 f.SetAutoCode("praNumero",true);
             }
        	 else if(OtsPanel.fmain.stack.getCurrentPanel() instanceof fPratica){
        		 filID=OtsPanel.fmain.FilialeID;
        		 f.SetAutoCode("praNumero",true);
             }
         }
         f.CheckAutoCode(filID,RecIDControls);
      }
      // Mode 'N' and defaults are applied only after every field has run CheckAutoCode.
      SetMode('N');
      SetDefaults();
      Focus(0);
      event.AfterNew();
   }//New
}
