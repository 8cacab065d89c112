/*
 * Binds Swing input controls, buttons and an optional data grid to record descriptors and a server
 * Protocol, and drives a view ('V'), new ('N') and edit ('E') cycle over one record. Forms
 * register controls through addField and addCommand, attach a grid with setGrid, and then call
 * Open, which loads the descriptors, fills the grid and leaves everything disabled in view mode.
 * Records come in through LoadRecord or DoEditRow, are copied into the controls by FillComponents,
 * read back by GetRecordValue and sent by DoAddUpdate, DoEditUpdate or DoDelete. An in-memory
 * sub-engine keeps its changes in its own grid data, tagged with operation codes, and the main
 * engine gathers them with GetRecordValues and sends them with its own record in one
 * multipleCommandManage call. Most steps notify the attached EngineEvent, and several of its hooks
 * can veto a step.
 */
package engine;

import com.lantaza.utility.CommandResult;

import combo.ComboData;
import combo.ComboProtocol;
import combo.OtsCacheCombo;

import communication.Protocol;

import controls.OtsButton;
import controls.OtsCF;
import controls.OtsCode;
import controls.OtsDate;
import controls.OtsField;
import controls.OtsHex;
import controls.OtsNumber;
import controls.OtsPI;
import controls.OtsText;
import controls.OtsTextArea;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.DataSet;
import data.FieldValue;
import data.RecordValue;

import forms.ErrorDialog;
import forms.OtsPanel;
import forms.fMain;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

import table.TableData;
import table.TableProtocol;

public class Engine {

 /**
  * Values of status: LoadRecord and DoEditRow set LOADING_RECORD while they run, FillComponents
  * sets FILLING_COMPONENTS, and isWorking reports either one.
  */
 public static final int SLEEPING=0;
 public static final int LOADING_RECORD=1;
 public static final int FILLING_COMPONENTS=2;

 int RecIDGrid;					// Record ID (griglia)
 RecordDescriptorImpl RecordDesGrid;			// Definizione del record della griglia
 public TableData grid; 				// Componente Grid (se non c'è è null)
 public Integer KeyValue;				// Valore del campo chiave
 Integer KeyIDGrid;				// Field ID della chiave per la Grid
 Integer VersionIDGrid;				// Field ID del numero di versione per la Grid
 public Integer VersionValue;			// Valore del numero di versione
 /**
  * Visible grid row chosen in DoEditRow; DoEditUpdate passes it through IndexOfRow to find the
  * record it replaces in the in-memory grid data.
  */
 int RowEdited;
 String SortGrid="";				// Sorting
 public String sessionID;				// Session


 int RecIDControls;				// Record ID per i controlli
 Integer KeyID;					// Field ID Chiave per i controlli
 Integer VersionID;				// Field ID Versione per i controlli
 DataSet DataControls=new DataSet();		// Strutture dati per i controlli


 int status = SLEEPING;						// Stato dell'engine

 /**
  * When set, saves and deletes change grid.Data.vData in place, tagging each record with an
  * operation code, instead of calling the server.
  */
 boolean IsOnMemory=false;			// Flag which indicates if In Memory
 boolean IsSubEngine=false;			// Flag which indicates if There is a main engine running
 Protocol proto;				// Communication layer
 Vector vFields;				// Vector of EngineField
 Hashtable hFields;				// Hashtable of fields by name
 Vector vCommands;				// Vector of EngineCommand
 Hashtable hCommands;				// Hashtable of EngineCommand by name
 EngineEvent event=new EngineEvent(); 		// Events class
 String sFormName="";
 /**
  * Set by SetFormName; it switches load, save and delete to the multipleCommand* calls keyed by
  * sFormName.
  */
 boolean IsMultiple=false;
 OtsPanel parent;
 /**
  * SetMode changes it; New sets 'N' and Edit sets 'E'. In 'V' the commands are disabled, and
  * GetRecordValue maps 'N' to operation "A".
  */
 char Mode='V';

 int RecID=0;
 Engine EngineParent;
 Vector vSubEngines;
 Vector vAltFields;
 /**
  * Holds EngineField and EngineCommand objects in registration order. Each entry's position is
  * given to it as its focus order, and the focus methods step through the list with wrap-around.
  */
 Vector vFocusList;
 /**
  * Parallel to vFields and rebuilt by each CheckRequired call. TurnOnRequired reads it by the same
  * index, so CheckRequired must run first.
  */
 boolean bRequired[];
 public boolean FocusDisabled=false;

 /**
  * currentPage rappresenta il numero di pagina corrente, impostato da SetVisibleMap
  * (-1 finché non viene impostato).
  */
 private int currentPage = -1;
 Component focusedComponent=null;
 private boolean loadgridonstartup=true;

 Boolean isGridAlive=Boolean.TRUE;

 /**
  * rec_id is the record ID bound to the controls and grid_id the one bound to the grid;
  * LoadRecordDefinition skips a descriptor whose ID is -1.
  */
 public Engine(OtsPanel p,int rec_id,int grid_id)
 {
	  sessionID=fMain.sessionID;
	  proto=new Protocol(sessionID);

	  parent=p;
	  // The panel shares the main form's Parameters from the moment the engine is built.
	  parent.Parameters=OtsPanel.fmain.Parameters;
	  RecIDControls=rec_id;
	  RecIDGrid=grid_id;
	 vFields=new Vector();
	 hFields=new Hashtable();
	 vCommands=new Vector();
	 hCommands=new Hashtable();
	 vSubEngines=new Vector();
	 vAltFields=new Vector();
	 vFocusList=new Vector();

	 EngineParent=null;
 }

 /**
  * Acts only on an OtsButton that is already enabled, on a panel whose module name is non-empty
  * and not "ACCOUNTS". It calls setEnabled(true) when the module permission reaches the button's
  * minimum; it never disables the button. For example, a permission of 2 against a minimum of 3
  * leaves the button untouched.
  */
 private void ApplyPermissions(Component cmd) {

	 String mName = parent.getModuleName();
	 if (mName != null && !mName.equals("") && !mName.equals("ACCOUNTS") && cmd instanceof OtsButton) {
		 OtsButton btn = (OtsButton) cmd;
		 if (btn.isEnabled()) {

			 // getMinPermissionLevel is unboxed here, so the level must be set before the command
			 // is added, as the Integer overload of addCommand does.
			 if (OtsPanel.fmain.getPermissions(mName) >= btn.getMinPermissionLevel().intValue()) {
				 cmd.setEnabled(true);
			 }
		 }
	 }
 }

 /**
  * "UTILITA" on the panel wins. Otherwise the grid descriptor's module is used, then the panel's
  * module name, then "ADV". RecordDesGrid stays null until LoadRecordDefinition runs in Open.
  */
 public String getModule()
 {
	  String modulo = "";

	  if(this.parent.getModuleName()!=null && this.parent.getModuleName().equals("UTILITA")){
	     modulo = "UTILITA";
	  }else{
		  modulo= (RecordDesGrid!=null)?RecordDesGrid.getModulo():(parent.getModuleName()!=null)?parent.getModuleName():"ADV";
	  }
	  return modulo;
}

 public char getMode()
 {
	 return Mode;
 }

 public EngineEvent getEvent()
 {
	 return event;
 }

 public Protocol getProtocol()
 {
	 return proto;
 }

 public RecordDescriptorImpl getControlsRecordDescriptor()
 {
  return DataControls.RecDescriptor;
 }

 public RecordDescriptorImpl getGridRecordDescriptor()
 {
  return RecordDesGrid;
 }


 public EngineField getField(String fieldName)
 {
  return (EngineField) hFields.get(fieldName);
 }

 public EngineCommand getCommand(String sCmd)
 {
  return (EngineCommand) hCommands.get(sCmd);
 }

 public int getStatus()
 {
  return status;
 }

 public boolean isWorking()
 {
  if(getStatus()==FILLING_COMPONENTS || getStatus()==LOADING_RECORD)
	return true;
  return false;
 }

 public boolean GetSubEngine()
 {
	 return IsSubEngine;
 }

 public void SetSubEngine(Engine parent)
 {
  IsSubEngine=true;
  EngineParent=parent;
 }

 /**
  * The sub-engine is flagged as a child and switched to in-memory mode, so its saves stay in its
  * grid data until this engine gathers them in GetRecordValues.
  */
 public void AddSubEngine(Engine sub)
 {
  sub.SetSubEngine(this);
  // SetOnMemory also flags the grid only if the sub-engine already has one, so setGrid must come
  // before AddSubEngine; Open skips reloading only grids flagged this way.
  sub.SetOnMemory();
  vSubEngines.add(sub);
 }

 public void SetOnMemory()
 {
	 IsOnMemory=true;
	 if(grid!=null)
	  grid.IsOnMemory=true;
 }

 public void ClearOnMemory()
 {
	 IsOnMemory=false;
	 if(grid!=null)
	  grid.IsOnMemory=false;
 }

 public String GetFormName()
 {
  return sFormName;
 }

 /**
  * Naming the form also turns on multiple mode, so the form name must match one the server's
  * multipleCommand calls accept.
  */
 public void SetFormName(String sName)
 {
  sFormName=sName;
  IsMultiple=true;
 }

 public void AttachEvent(EngineEvent e)
 {
  event=e;
 }

 /**
  * Switches to one of the grids prepared by setMultipleGrid. It takes that grid's own sort, binds
  * it to the grid record ID and descriptor, and reloads and refills it at once. RecordDesGrid must
  * already be loaded by Open.
  */
 public void setActiveGrid(TableData g)
 {
  grid=g;
  SortGrid=g.getSortGrid();
  grid.SetRecordID(RecIDGrid,RecordDesGrid,SortGrid,100);

  grid.ReLoadData();
  event.AfterGridDataLoad();
  FillGrid();
 }

 /**
  * Each grid gets a protocol, a parent form and the engine's key, mouse, header and selection
  * listeners, but none is made the active grid here.
  */
 public void setMultipleGrid(TableData g[])
 {
	 for(int i=0;i<g.length;i++)
	 {
	  g[i].setProtocol(new TableProtocol(sessionID));
	  g[i].setParentForm(OtsPanel.fmain);
	  g[i].addKeyListener(new GridKeyAdapter(this));
	  g[i].addMouseListener(new GridMouseAdapter(this));
	  g[i].getTableHeader().addMouseListener(new GridHeaderMouseAdapter(this));
	  g[i].getSelectionModel().addListSelectionListener(new GridSelectionAdapter(this));
	 }
 }

 /**
  * Wires the grid to the engine but loads no data; Open binds it to RecIDGrid and loads it.
  */
 public void setGrid(TableData g,String sort)
 {
  grid=g;
  grid.setProtocol(new TableProtocol(sessionID));
  grid.setParentForm(OtsPanel.fmain);
  grid.addKeyListener(new GridKeyAdapter(this));
  grid.addMouseListener(new GridMouseAdapter(this));
  grid.getTableHeader().addMouseListener(new GridHeaderMouseAdapter(this));
  grid.getSelectionModel().addListSelectionListener(new GridSelectionAdapter(this));
  SortGrid=sort;
 }

 /**
  * Same wiring as the two-argument setGrid, except that isGridAlive is handed to the grid's mouse
  * adapter.
  */
 public void setGrid(TableData g,String sort, Boolean isGridAlive)
 {
  grid=g;
  grid.setProtocol(new TableProtocol(sessionID));
  grid.setParentForm(OtsPanel.fmain);
  grid.addKeyListener(new GridKeyAdapter(this));
  grid.addMouseListener(new GridMouseAdapter(this,isGridAlive));
  grid.getTableHeader().addMouseListener(new GridHeaderMouseAdapter(this));
  grid.getSelectionModel().addListSelectionListener(new GridSelectionAdapter(this));
  SortGrid=sort;
 }

 /**
  * The supplied listener takes the place of GridMouseAdapter. This variant sets no parent form and
  * adds no selection listener.
  */
 public void setGrid(TableData g,String sort, MouseListener mListener)
 {
  grid=g;
  grid.setProtocol(new TableProtocol(sessionID));
  grid.addKeyListener(new GridKeyAdapter(this));
  grid.addMouseListener(mListener);
  grid.getTableHeader().addMouseListener(new GridHeaderMouseAdapter(this));
  SortGrid=sort;
 }

 /**
  * Each control kind gets its own setup before wrapping; an OtsDate uses the field name as its
  * label. The focus order passed to EngineField is the current list size, so it equals the field's
  * index in vFocusList.
  */
 public void addField(Component o,String fn,String s)
 {
  if(o instanceof ComboData)
	  {
	   ((ComboData)o).setParentForm(OtsPanel.fmain);
	   ((ComboData)o).setProtocol(new ComboProtocol(sessionID));
	  }
  else if(o instanceof OtsPI)
	  ((OtsPI)o).setParentForm(parent);

  else if(o instanceof OtsCF)
	  ((OtsCF)o).setParentForm(parent);

  else if(o instanceof OtsDate)
	  ((OtsDate)o).setLabel(fn);

  EngineField f=new EngineField(o,fn,s,this,vFocusList.size());
  vFields.add(f);
  // A repeated field name replaces the earlier entry in hFields, but both stay in vFields and
  // vFocusList, so clearing, enabling and required checks still reach both.
  hFields.put(fn,f);
  vFocusList.add(f);
 }

 public void addField(Component o,String fn,String s,Component l)
 {
  if(o instanceof ComboData)
	  {
	   ((ComboData)o).setProtocol(new ComboProtocol(sessionID));
	   ((ComboData)o).setParentForm(OtsPanel.fmain);
	  }
  EngineField f=new EngineField(o,fn,s,this,vFocusList.size());
  vFields.add(f);
  hFields.put(fn,f);
  f.oLabel=l;
  vFocusList.add(f);
 }

 /**
  * Builds one EngineField over a group of controls with their values and a default index; the
  * radio-button focus logic works on such groups.
  */
 public void addField(Vector oControls,Vector oValues,String fn,String s,int def)
 {
  EngineField f=new EngineField(oControls,oValues,fn,s,this,vFocusList.size(),def);
  vFields.add(f);
  hFields.put(fn,f);
  vFocusList.add(f);
 }

 /**
  * The string lists field names separated by the | character. CheckRequired treats the group as
  * satisfied when any member is filled, and ManageAlternativeFields clears the others once one is
  * filled.
  */
 public void addAltFieldsGroup(String sFields)
 {
  vAltFields.add(sFields);
 }


 /**
  * The field must already be added; an unknown name leaves a null field whose exception is
  * swallowed, so nothing happens. The setters below follow the same rule.
  */
 public void setAlwaysDisabled(String sField)
 {
  try{
   EngineField f=(EngineField)hFields.get(sField);
   f.SetAlwaysDisabled();
  }catch(Exception e){}
 }

 public void setAlwaysHide(String sField)
 {
  try{
   EngineField f=(EngineField)hFields.get(sField);
   f.SetAlwaysHide();
  }catch(Exception e){}
 }

 public void setFixedValue(String sField)
 {
  try{
   EngineField f=(EngineField)hFields.get(sField);
   f.SetFixedValue();
  }catch(Exception e){}
 }

 public void setFieldAutoCode(String sField,boolean bFiliale)
 {
  try{
   EngineField f=(EngineField)hFields.get(sField);
   f.SetAutoCode(sField,bFiliale);
  }catch(Exception e){}
 }
 
 /**
  * Unlike the other setters, a failure here prints its stack trace.
  */
 public void setFieldValidator(String sField,String sValidator)
 {
  try{
   EngineField f=(EngineField)hFields.get(sField);
   f.SetValidator(sValidator);
  }catch(Exception e){
	  e.printStackTrace();
  }
 }

 public void setFieldMap(String sField,String sVisibleMap,String sEnabledMap)
 {
  try{
   EngineField f=(EngineField)hFields.get(sField);
   f.SetMap(sVisibleMap,sEnabledMap);
  }catch(Exception e){}
 }

 public void setCommandMap(String sCommand,String sVisibleMap,String sEnabledMap)
 {
  try{
   EngineCommand c=(EngineCommand)hCommands.get(sCommand);
   c.SetMap(sVisibleMap,sEnabledMap);
  }catch(Exception e){}
 }

 public int getCurrentPage() {
	return currentPage;
}

private void setCurrentPage(int currentPage) {
	this.currentPage = currentPage;
}

/**
 * Records the page for getCurrentPage before applying that page's visibility map to every field
 * and command.
 */
public void SetVisibleMap(int nPage)
 {

	 setCurrentPage(nPage);
	 int n;

	 for(n=0;n<vFields.size();n++)
  {
   EngineField f=(EngineField)vFields.elementAt(n);
   f.SetVisibleMap(nPage);
  }
  for(n=0;n<vCommands.size();n++)
  {
   EngineCommand c=(EngineCommand)vCommands.elementAt(n);
   c.SetVisibleMap(nPage);
  }
 }

 /**
  * Applies the enabled map for the page; unlike SetVisibleMap it does not change currentPage.
  */
 public void SetEnabledMap(int nPage)
 {
  int n;
  for(n=0;n<vFields.size();n++)
  {
   EngineField f=(EngineField)vFields.elementAt(n);
   f.SetEnabledMap(nPage);
  }
  for(n=0;n<vCommands.size();n++)
  {
   EngineCommand c=(EngineCommand)vCommands.elementAt(n);
   c.SetEnabledMap(nPage);
  }
 }


 public void setCursor(int cursorType){
	 OtsPanel.fmain.container.setCursor(Cursor.getPredefinedCursor(cursorType));
 }

 /**
  * Throws with the server message when returnCode is not 1. The finally block always resets status
  * and cursor and fires AfterLoad(null), so on success AfterLoad runs twice (first with the
  * result, then with null), and on failure it runs once, with null, before the exception
  * propagates.
  */
 public void LoadRecord(int id) throws Exception
 {
  CommandResult res=null;
  RecordValue rv;
  FieldValue fv;
  try{
   setCursor(Cursor.WAIT_CURSOR);
   status=LOADING_RECORD;
   event.BeforeLoad();

   // In multiple mode AfterLoad sees the result before any component is filled.
   if(IsMultiple) // Caricamento multiplo
   {
    res=proto.multipleCommandLoad(sFormName,new Integer(id));
    if(res.returnCode!=1)
    	throw new Exception(res.message);

    event.AfterLoad(res);

    // The record vector sits at index 2 of the server data; only RecordValue elements are
    // processed.
    Vector rvv=(Vector)res.data.get(2);

    for(int n=0;n<rvv.size();n++)
    {
     if(rvv.elementAt(n) instanceof RecordValue)// DA RIVEDERE
     {
       rv=(RecordValue)rvv.elementAt(n);
       int RT=rv.getNRecordID();

       // Records of another record type go to every sub-engine, and each sub-engine's AddRecord
       // keeps only those matching its grid or controls.
       if(RT!=RecIDControls)
        // Place the data on the sub-grids
        for(int i=0;i<vSubEngines.size();i++)
        {
         Engine sub=(Engine)vSubEngines.elementAt(i);
         sub.AddRecord(rv);
        }
       else
       {
        // Fill the form with data
        FillComponents(DataControls.RecDescriptor,rv);
        // Key and version are kept for a later DoEditUpdate or DoDelete; both fields must hold
        // Integer values.
        fv=(FieldValue)rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDVersion());
        VersionValue=(Integer)fv.oFieldValue;
        fv=(FieldValue)rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
        KeyValue=(Integer)fv.oFieldValue;
       }
     }
    }
   }
   else
   {
    // Get data from server
    res=proto.loadRecordValue(RecIDControls,id);
    if(res.returnCode!=1)
    	throw new Exception(res.message);

    rv=(RecordValue)res.data.get(0);
    fv=rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDVersion());
    VersionValue=(Integer)fv.oFieldValue;

    fv=rv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
    KeyValue=(Integer)fv.oFieldValue;


    FillComponents(DataControls.RecDescriptor,rv);
    event.AfterLoad(res);
   }
  }finally{
   // FillComponents restores the status it found, so status is LOADING_RECORD up to this point.
   status=SLEEPING;
   setCursor(Cursor.DEFAULT_CURSOR);
   event.AfterLoad(null);
  }
 }

 /**
  * Calls grid.Fill; ReFillGrid below differs only in calling grid.ReFill. Both do nothing without
  * a grid.
  */
 public void FillGrid()
 {
	 if(grid!=null)
	 {
		 grid.Fill();
		 event.AfterGridReFill();
	 }
 }

 public void ReFillGrid()
 {
	 if(grid!=null)
	 {
		 grid.ReFill();
		 event.AfterGridReFill();
	 }
 }

 /**
  * Gathers pending in-memory changes into rvs, then recurses into sub-engines. "A" and "E" records
  * are always taken, and "N" (loaded, unchanged) records only when this engine has sub-engines.
  * Any other code is skipped.
  */
 public void GetRecordValues(Vector rvs)
 {
  RecordValue rv;
  String sOp;
  Integer k_id;
  FieldValue fv;
  if(IsOnMemory && grid!=null)
  {
	  k_id=grid.Data.RecDescriptor.getNFieldIDKey();
	  for(int i=0;i<grid.Data.vData.size();i++)
	  {
			rv=(RecordValue)grid.Data.vData.elementAt(i);

			sOp=rv.sTipoOperazione;
			if(sOp.equals("N") && vSubEngines.size()>0)
			 rvs.add(rv);
			if(sOp.equals("A"))
			 rvs.add(rv);
			if(sOp.equals("E"))
			 rvs.add(rv);
			// A deleted record is sent only if it carries a key, that is, if it came from the
			// server; a record added and deleted in memory has no key, and a failed key lookup
			// counts as no key.
			if(sOp.equals("D"))
			{
				fv=null;
				try{
					fv=rv.getFieldValue(k_id);
				}catch(Exception e){}
				if(fv!=null)
				 rvs.add(rv);
			}
	  }
  }


  // Add data from subengines
  for(int i=0;i<vSubEngines.size();i++)
  {
 	 // Sub-engines add their records after this engine's, so the order in rvs follows the tree of
 	 // engines.
 	 Engine sub=(Engine)vSubEngines.elementAt(i);
 	 sub.GetRecordValues(rvs);
  }
 }

 public void AddRecord(RecordValue rv)
 {
  // The record is marked "N" (loaded and unchanged), so GetRecordValues sends it only when this
  // engine has sub-engines.
  rv.sTipoOperazione="N";
  // The grid record ID is tested first, so when grid and controls share an ID the record goes to
  // the grid. A record matching neither goes on to the sub-engines.
  int RT=rv.getNRecordID();

  // Aggiungo questo Record alla griglia corrispondente
  if(RT==RecIDGrid)
  {
   // Add this Record to the corrisponding grid
   grid.Data.InsertRecordValue(rv);
   FillGrid();
  }
  else
   if(RT==RecIDControls)
   {
    FillComponents(DataControls.RecDescriptor,rv);
   }
   else
   {
    // Add this Record to subengines
    for(int i=0;i<vSubEngines.size();i++)
    {
     Engine sub=(Engine)vSubEngines.elementAt(i);
     sub.AddRecord(rv);
    }
   }
 }

 public void Activate()
 {
  try{
  // modalità=Nuovo, modifica, elimina
  switch(parent.Operation)
  {
   // Dispatches on parent.Operation: 1 and unknown values only focus the first entry, 2 and 4
   // start a new record, and 3 and 5 load parent.ID and enter edit mode.
   case 1:
    Focus(0);
   break;
   case 2:// Nuovo
   case 4:
    New();
   break;
   case 3:// Modifica
    LoadRecord(parent.ID);
    // KeyValue is set to parent.ID after the load, replacing the key read from the record.
    KeyValue=parent.ID;
    Edit();
   break;
   case 5:
    LoadRecord(parent.ID);
    KeyValue=parent.ID;
    Edit();
   break;
   default:
    Focus(0);
   break;
  }
  }catch(Exception e){
   e.printStackTrace();
   // Exceptions with no message are only printed. AfterActivate fires whether or not activation
   // failed.
   if(e.getMessage()!=null)
    JOptionPane.showMessageDialog(OtsPanel.fmain,e.getMessage(),OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
  }

  event.AfterActivate();
 }

 public void Reactivate()
 {
  event.AfterReactivate();
 }

 /**
  * Passing null picks the Hashtable overload, so the command gets no parameters and the boolean
  * argument is false.
  */
 public void addCommand(Component o,String cn,String s)
 {
  addCommand(o,cn,s,null);
 }
 public void addCommand(Component o,String cn,String s,boolean b)
 {
  EngineCommand c=new EngineCommand(o,cn,s,this,null,b);
  vCommands.add(c);
  hCommands.put(cn,c);
  // Only these two type names join the focus list and get permissions checked; the Hashtable
  // overload below also accepts the two Gps type names.
  if(s.equals("JButton") || s.equals("OtsButton"))
  {
   c.setFocusOrder(vFocusList.size());
   ApplyPermissions(o);
   vFocusList.add(c);
  }
 }
 public void addCommand(Component o,String cn,String s,Hashtable p)
 {
  addCommand(o,cn,s,p,false);
 }

 public void addCommand(Component o,String cn,String s,Hashtable p,boolean b)
 {
  EngineCommand c=new EngineCommand(o,cn,s,this,p,b);
  vCommands.add(c);
  hCommands.put(cn,c);
  // A command joins vFocusList in the same way as a field, so its focus order is its index in that
  // list.
  if(s.equals("JButton") || s.equals("OtsButton") || s.equals("GpsButton") || s.equals("GpsButtonGraphics"))
  {
   c.setFocusOrder(vFocusList.size());
   ApplyPermissions(o);
   vFocusList.add(c);
  }
 }
 
 public void addCommand(Component o,String cn,String s,Hashtable p, Integer minPermissionLevel)
 {
  if(o instanceof OtsButton) {
	  ((OtsButton)o).setMinPermissionLevel(minPermissionLevel);
  }
  // The minimum level is set before delegating, because ApplyPermissions inside the call chain
  // reads it.
  addCommand(o,cn,s,p);
 }

 /**
  * Builds a RecordValue for the controls record from every descriptor field name that has a
  * registered EngineField. Names with no control are left out.
  */
 public RecordValue GetRecordValue()
 {
  RecordDescriptorImpl rd=DataControls.RecDescriptor;
  RecordValue rv=new RecordValue(rd.getNRecordID().intValue());

  // Only in-memory engines set an operation here: 'N' gives "A", 'E' gives "E", and any other mode
  // gives "". Callers such as DoAddUpdate and DoEditUpdate overwrite it.
  if(IsOnMemory)
	 rv.sTipoOperazione=((Mode=='N')?"A":((Mode=='E')?"E":""));

  // Aggiungo l'oggetto FieldValue al RecordValue
  for(Object en:rd.hFieldsName.keySet())
  {
   EngineField ef;
   ef=(EngineField)hFields.get(en);
   if(ef!=null)rv.addField(ef.Get(rd));
  }
  return rv;
 }

 /**
  * Walks the descriptor's field names rather than vFields, so a control whose name is not in the
  * descriptor is left unchanged.
  */
 public void FillComponents(RecordDescriptorImpl rd,RecordValue rv)
 {
	 // The previous status is restored in finally, so a fill nested in LoadRecord returns to
	 // LOADING_RECORD, and AfterFillComponents fires even if a field's Set throws.
	 int oldStatus = getStatus();
	 try{
		 status=FILLING_COMPONENTS;
		 Enumeration flds=rd.hFieldsName.keys();
		 EngineField f;
		 while(flds.hasMoreElements())
		 {
			 f=(EngineField)hFields.get(flds.nextElement());
			 if(f!=null)f.Set(rd,rv);
		 }
	 }finally {
		 status=oldStatus;
		 event.AfterFillComponents();
	 }
 }

 /**
  * Same as the overload above, using the controls descriptor for both the name list and the
  * values.
  */
 public void FillComponents(RecordValue rv)
 {
	 int oldStatus = getStatus();
	 try{
		 status=FILLING_COMPONENTS;
		 Enumeration flds=DataControls.RecDescriptor.hFieldsName.keys();
		 EngineField f;
		 while(flds.hasMoreElements())
		 {
			 f=(EngineField)hFields.get(flds.nextElement());
			 if(f!=null)f.Set(DataControls.RecDescriptor,rv);
		 }
	 }finally {
		 status=oldStatus;
		 event.AfterFillComponents();
	 }
 }


 /**
  * Clears every registered field, including those not in the descriptor, between the
  * BeforeClearComponents and AfterClearComponents events.
  */
 public void ClearComponents()
 {
  EngineField f;
  event.BeforeClearComponents();
  for(int n=0;n<vFields.size();n++)
  {
   f=(EngineField)vFields.elementAt(n);
   f.Clear();
  }
  event.AfterClearComponents();
 }

 /**
  * Sub-engines use this to enable or disable their fields according to their own mode.
  */
 public void AnalizeEnabledStatus()
 {
	 if(Mode=='V')
	  SetEnabled(false);
	 else
	  SetEnabled(true);
 }

 /**
  * Each sub-engine applies its own mode first. Then every field gets b together with this engine's
  * Mode; commands are handled by SetMode, not here.
  */
 public void SetEnabled(boolean b)
 {
  EngineField f;

  for(int i=0;i<vSubEngines.size();i++)
  {
   Engine sub=(Engine)vSubEngines.elementAt(i);
   sub.AnalizeEnabledStatus();
  }

  // The mode is passed along so each field can apply its own per-mode rules, such as fixed or
  // always-disabled values.
  for(int n=0;n<vFields.size();n++)
  {
   f=(EngineField)vFields.elementAt(n);
   f.SetEnabled(b,Mode);
  }
 }

 public void SetEnabled(boolean b,char mode)
 {
  EngineField f;

  for(int i=0;i<vSubEngines.size();i++)
  {
   Engine sub=(Engine)vSubEngines.elementAt(i);
   sub.AnalizeEnabledStatus();
  }

  for(int n=0;n<vFields.size();n++)
  {
   f=(EngineField)vFields.elementAt(n);
   f.SetEnabled(b,mode);
  }
 }

 public void SetDefaults()
 {
  EngineField f;
  for(int n=0;n<vFields.size();n++)
  {
   f=(EngineField)vFields.elementAt(n);
   f.SetDefault();
  }
 }

 public void SetNoFocus()
 {
 }

 /**
  * Sub-engines are always forced to 'V', whatever mode this engine enters.
  */
 public void SetMode(char m)
 {
  EngineCommand c;
  Mode=m;
  for(int i=0;i<vSubEngines.size();i++)
  {
   Engine sub=(Engine)vSubEngines.elementAt(i);
   sub.SetMode('V');
  }

  for(int n=0;n<vCommands.size();n++)
  {
   c=(EngineCommand)vCommands.elementAt(n);
   // Menu items keep their enabled state; all other commands are enabled in 'N' and 'E' and
   // disabled in 'V'.
   if(c.oCommand instanceof JMenuItem) continue;
   c.SetEnabled(!(m=='V'));
  }
  // A mode change clears any required-field highlight before ModeModified fires.
  TurnOffRequired();
  event.ModeModified(Mode);
 }

 public void Exit()
 {
  // A panel already closed by the save (Operation 2 and 3) is not closed a second time.
  if(OtsPanel.fmain.stack.getCurrentPanel()!=parent)return;
  // The caller is told the record may have changed before the panel is closed.
  event.BeforeExit();
  if(parent.call!=null)
   parent.call.RecordChanged(parent);
  OtsPanel.fmain.stack.closePanel();
  event.AfterExit();
 }

 public void GotCommand(String sCmd,Hashtable parameters)
 {
  event.Command(sCmd,parameters);
 }

 public void GotCommand(String sCmd,Hashtable parameters,Component cmp)
 {
  event.Command(sCmd,parameters,cmp);
 }

 public void Edit()
 {
  // BeforeEdit can veto; if it does, nothing changes.
  if(!event.BeforeEdit())return;

  SetEnabled(true,'E');

  // The grid is disabled so the selection cannot move while a row is being edited, and stays so
  // until a save or Cancel enables it again.
  if(grid!=null)
	   grid.setEnabled(false);
  SetMode('E');
  Focus(0);
  event.AfterEdit();
 }

 /**
  * Clears the components before enabling them and generating auto codes, and applies defaults only
  * after SetMode, so a default is not wiped by the clear.
  */
 public void New()
 {
  EngineField f;
  ClearComponents();
  SetEnabled(true,'N');
  if(grid!=null)
	   grid.setEnabled(false);
  // No branch ID is ever supplied here, so CheckAutoCode always receives null.
  Integer filID=null;
  for(int n=0;n<vFields.size();n++)
  {
   f=(EngineField)vFields.elementAt(n);
   f.CheckAutoCode(filID,RecIDControls);
  }
  SetMode('N');
  SetDefaults();
  Focus(0);
  event.AfterNew();
 }

 /**
  * Leaves edit or new mode without saving: highlights are cleared, the fields disabled and
  * emptied, and the grid enabled again.
  */
 public void Cancel()
 {
  event.BeforeCancel();
  TurnOffRequired();
  SetEnabled(false,'V');

    ClearComponents();
  if(grid!=null)
	   grid.setEnabled(true);
  SetMode('V');
  Focus(0);
  event.AfterCancel();
 }

 // Ritorna l'indice della grid associato al valore r
 protected int IndexOfRow(int r)
 {
  // Maps a visible grid row to an index in grid.Data.vData, skipping records marked "D". With
  // operations [N, D, A] and r=1, n becomes 0 at i=0, stays 0 at i=1 and reaches 1 at i=2, so the
  // result is 2. It returns -1 when r is beyond the visible rows.
  RecordValue rv;
  int n=-1;
  int idx=-1;

  for(int i=0;i<grid.Data.vData.size();i++)
  {
   rv=(RecordValue)grid.Data.vData.elementAt(i);
   if(!rv.sTipoOperazione.equals("D"))n++;
   if(n==r)
   {
    idx=i;
    break;
   }
  }
  return idx;
 }

 public void DoDelete()
 {
  RecordValue c,d;
  RecordDescriptorImpl rd;
  Vector list;
  FieldValue v;
  int r[];
  CommandResult res;
  int idx;

  event.BeforeDelete();
  // In memory, selected rows are only marked "D" and the grid is refilled; nothing reaches the
  // server, and GetRecordValues later sends the marked records that have keys.
  if(IsOnMemory)
  {
   // Rows are walked from last to first and mapped through IndexOfRow, since marking a row "D"
   // removes it from the visible numbering.
   r=grid.getSelectedRows();
   for(int i=r.length-1;i>=0;i--)
   {
    idx=IndexOfRow(r[i]);
    c=(RecordValue)grid.Data.vData.elementAt(idx);
    c.sTipoOperazione="D";

   }

   FillGrid();
   event.AfterDelete();
   return;
  }


  list=new Vector();

  // With a grid, one delete record per selected row is built for the controls record ID, with the
  // key read from the grid's key field and stored under KeyID.
  if(grid!=null)
  {
   r=grid.getSelectedRows();
   for(int i=0;i<r.length;i++)
   {
    // Here the selected row number is used directly as the vData index, without IndexOfRow.
    c=(RecordValue)grid.Data.vData.elementAt(r[i]);

    v=(FieldValue)c.hFields.get(KeyIDGrid);
    d=new RecordValue(RecIDControls);
    d.sTipoOperazione="D";
    d.addField(v.oFieldValue,KeyID.intValue());
    list.add(d);
   }
  }
  else
  {
   rd=DataControls.RecDescriptor;
   c=new RecordValue(rd.getNRecordID().intValue());
   c.sTipoOperazione="D";
   c.addField(KeyValue,rd.getNFieldIDKey().intValue());
   list.add(c);
  }
  // Without a grid, the single record built above uses the KeyValue stored by the last load.
  if(IsMultiple)
   res=proto.multipleCommandManage(sFormName,list);
  else
   res=proto.deleteRecords(list);

  // On success the grid is reloaded and the caller told before AfterDelete fires; on failure only
  // the server message is shown, and AfterDelete does not fire.
  if(res.returnCode==1)
  {
   if(grid!=null){
    grid.ReLoadData();
    event.AfterGridDataLoad();
    FillGrid();
   }
   if(parent.call!=null)
    parent.call.RecordDeleted(parent);

   event.AfterDelete();
  }else
   JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);

 }

 public void Delete()
 {
  String msg;

  // In 'V' at least one selected grid row is required. In 'E' only a form without a grid can
  // delete its current record. In 'N' nothing happens.
  if(Mode=='V')
  {
   if(grid!=null && grid.getSelectedRowCount()>0)
   {
    if(event.ConfirmDelete())
     DoDelete();
   }
   else // selezionare uno o più records
   {
    msg=OtsPanel.fmain.Resources.getString("ELIMINA_SENZA_SELEZIONE");
    JOptionPane.showMessageDialog(OtsPanel.fmain,msg, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
   }
  }
  else
  if(Mode=='E')
  {
   // La modifica si riferisce se è presente un record e va cancellato...
   if(grid==null)
    if(event.ConfirmDelete())
     DoDelete();
  }
 }

 /**
  * Skips the mode and selection checks of Delete but still asks ConfirmDelete.
  */
 public void DeleteAnyway()
 {
  if(event.ConfirmDelete())
   DoDelete();
 }

 protected boolean DoAddUpdate()
 {
  RecordValue rv,nrv;
  FieldValue pkFld;
  Integer ID;
  CommandResult res;
  Vector rvs=new Vector();
  // GetRecordValue runs before any save path, so the record reflects the controls as they are now.
  rv=GetRecordValue();
  rv.sTipoOperazione="A";
  rvs.add(rv);

  // In memory, the new record goes into the grid data as "A" and the form returns to view mode.
  // With no grid nothing is stored, yet the method still clears the form and returns true.
  if(IsOnMemory)
  {
	  event.BeforeSave(rvs);

	  if(grid!=null){
		  grid.Data.InsertRecordValue(rv);
		  event.AfterSave(rv,DataControls.RecDescriptor);
		  FillGrid();
	  }
	  // Clearing before disabling and switching to 'V' leaves an empty, read-only form for the
	  // next row.
	  ClearComponents();
	  SetEnabled(false);
	  SetMode('V');
	  SetNoFocus();
	  if(grid!=null)
		  grid.setEnabled(true);

	  return true;
  }

  rv.sTipoOperazione="A";
  if(IsMultiple)
  {
	  // Prendo i recordvalue in memoria dei grid multipli
	  for(int i=0;i<vSubEngines.size();i++)
	  {
   		 // Sub-engine changes are added after the main record, so the main record stays at index
   		 // 0, where the server's reply is read.
   		 Engine sub=(Engine)vSubEngines.elementAt(i);
   		 sub.GetRecordValues(rvs);
	  }

	  event.BeforeSave(rvs);

	  // The updated records come back at index 2 of the server data, and the first carries the new
	  // primary key, which becomes KeyValue.
	  res=proto.multipleCommandManage(sFormName,rvs);
	  if(res.returnCode==1)
	  {
		  //Riprendo i rvs aggiornati
		  rvs=(Vector)res.data.get(2);

		  nrv=(RecordValue)rvs.get(0);
		  pkFld=(FieldValue)nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
   		  ID=(Integer)pkFld.oFieldValue;
   		  KeyValue=ID;

   		  ClearComponents();
   		  SetEnabled(false);
   		  SetMode('V');
   		  SetNoFocus();

   		  if(grid!=null)
   		  {
   			  grid.setEnabled(true);
   			  grid.ReLoadData();
   			  event.AfterGridDataLoad();
   			  grid.Fill();
   		  }

   		  // Operation 2 means the panel was opened only to add a record, so it closes after the
   		  // save and the caller receives the new ID.
   		  if(parent.Operation==2)
   		  {
   			  OtsPanel.fmain.stack.closePanel();
   			  if(parent.call!=null)
   				  parent.call.RecordAdded(parent,ID);
   		  }

   		  event.AfterSave(rvs);
   		  // A non-empty message on a successful save is still shown, in an ErrorDialog. The save
   		  // is reported as done.
   		  if(res.message!=null && res.message.length()>0)
   		   new ErrorDialog(OtsPanel.fmain,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),"",res.message);
   		  return true;
	  }
	  else
	  {
   		  JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
   		  return false;
	  }
  }
  else
  {
	  // The single-record path reads the saved record at index 0; only on failure does this path
	  // also fire AfterSaveError.
	  event.BeforeSave(rv);
	  res=proto.addRecord(rv);
	  if(res.returnCode==1)
	  {
		  nrv=(RecordValue)res.data.get(0);
		  pkFld=(FieldValue)nrv.getFieldValue(DataControls.RecDescriptor.getNFieldIDKey());
		  ID=(Integer)pkFld.oFieldValue;

		  ClearComponents();
		  SetMode('V');

		  SetEnabled(false);
		  SetNoFocus();

		  if(grid!=null)
		  {
			  grid.setEnabled(true);
			  grid.ReLoadData();
			  event.AfterGridDataLoad();
			  grid.Fill();
		  }

		  if(parent.Operation==2)
		  {
			  OtsPanel.fmain.stack.closePanel();
			  if(parent.call!=null)
				  parent.call.RecordAdded(parent,ID);
		  }

		  event.AfterSave(nrv,DataControls.RecDescriptor);
		  if(res.message!=null && res.message.length()>0)
		   new ErrorDialog(OtsPanel.fmain,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),"",res.message);
		  return true;
	  }
	  else
	  {
		  JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
		  event.AfterSaveError(res);
		  return false;
	  }
  }
 }

 protected boolean DoEditUpdate()
 {
  RecordValue rv,rvo,nrv;
  CommandResult res;
  Vector rvs=new Vector();
  FieldValue fvk,fvv;
  int idx;
  // The record read from the controls replaces the edited one, so any value no control holds is
  // lost unless copied in below.
  rv=GetRecordValue();
  rvs.add(rv);

  // In memory, the record replaces the grid entry at RowEdited. With no grid nothing is stored but
  // true is still returned.
  if(IsOnMemory)
  {
	  event.BeforeSave(rvs);

	  if(grid!=null){

	   idx=IndexOfRow(RowEdited);
	   rvo=(RecordValue)grid.Data.vData.elementAt(idx);
	   rv.sTipoOperazione="E";

	   // Carico la chiave e il version dell'oggetto in esame ma senza contare i record cancellati
	   try{
	    // Key and version are copied from the original grid record so the edit can later be
	    // matched to the stored row.
	    fvk=rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDKey());
	    fvv=rvo.getFieldValue(grid.Data.RecDescriptor.getNFieldIDVersion());
	    rv.addField(fvk);
	    rv.addField(fvv);
	   }catch(Exception e){
		   // A record without key or version was added in memory and never stored, so its edit
		   // stays an add ("A").
		   rv.sTipoOperazione="A";
	   }

	   if(rv.sTipoOperazione.equals("E"))
	   {
	   }

	   grid.Data.vData.setElementAt(rv,idx);
	   event.AfterSave(rv,grid.Data.RecDescriptor);
	   FillGrid();

	   ClearComponents();

	   SetEnabled(false);

	   SetMode('V');
	   SetNoFocus();
	   grid.setEnabled(true);
	  }

	  return true;
  }


  // The version and key come from the last LoadRecord or DoEditRow and are added alongside the
  // control values.
  rv.addField(VersionValue,DataControls.RecDescriptor.getNFieldIDVersion().intValue());
  rv.addField(KeyValue,DataControls.RecDescriptor.getNFieldIDKey().intValue());
  rv.sTipoOperazione="E";

  if(IsMultiple)
  {
	  for(int i=0;i<vSubEngines.size();i++)
	  {
   		 Engine sub=(Engine)vSubEngines.elementAt(i);
   		 sub.GetRecordValues(rvs);
	  }

	  event.BeforeSave(rvs);

	  res=proto.multipleCommandManage(sFormName,rvs);
	  if(res.returnCode==1)
	  {
		  SetEnabled(false);
		  ClearComponents();

		  SetMode('V');
		  SetNoFocus();

		  if(grid!=null)
		  {
			  grid.setEnabled(true);
			  grid.ReLoadData();
			  event.AfterGridDataLoad();
			  FillGrid();
		  }

		  // Operation 3 means the panel was opened only to edit one record, so it closes after the
		  // save and the caller is told the record changed.
		  if(parent.Operation==3)
		  {
			  OtsPanel.fmain.stack.closePanel();
			  if(parent.call!=null)
				  parent.call.RecordChanged(parent);
		  }

		  event.AfterSave(rvs);

		  if(res.message!=null && res.message.length()>0){
				   new ErrorDialog(OtsPanel.fmain,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),"",res.message);
		  }
		  return true;
	  }
	  else
	  {
		  JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
		  event.AfterSaveError(res);
		  return false;
	  }
  }
  else
  {
	  // The single-record update sends the vector, which holds just the main record, and reads the
	  // saved record back at index 0.
	  event.BeforeSave(rvs);
	  res=proto.updateRecord(rvs);
	  if(res.returnCode==1)
	  {
		  nrv=(RecordValue)res.data.get(0);
		  ClearComponents();

		  SetEnabled(false);
		  SetMode('V');
		  SetNoFocus();

		  if(grid!=null)
		  {
			  grid.setEnabled(true);

			  grid.ReLoadData();
			  event.AfterGridDataLoad();
			  FillGrid();
		  }

		  if(parent.Operation==3)
		  {
			  OtsPanel.fmain.stack.closePanel();
			  if(parent.call!=null)
				  parent.call.RecordChanged(parent);
		  }

		  event.AfterSave(nrv,DataControls.RecDescriptor);

		  if(res.message!=null && res.message.length()>0){
			   new ErrorDialog(OtsPanel.fmain,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),"",res.message);
		  }

		  return true;
	  }
	  else
	  {
		  JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
		  event.AfterSaveError(res);
		  return false;
	  }
  }
 }

 public boolean Update()
 {
  boolean result=false;

  // The old highlight is cleared first, so only fields still missing are marked.
  TurnOffRequired();
  if(CheckRequired())
  {
   // The highlight is visible while the modal message is open and is cleared again once the user
   // closes it.
   TurnOnRequired();
   String msg=OtsPanel.fmain.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI");
   JOptionPane.showMessageDialog(OtsPanel.fmain,msg, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
   TurnOffRequired();
  }
  else
  {
   if(event.CheckBeforeSave())
   {
	    // Mode 'N' adds and 'E' updates after ConfirmEdit. In 'V' nothing is saved and false is
	    // returned.
	    if(Mode=='N')
	     result=DoAddUpdate();
	    if(Mode=='E')
	     if(event.ConfirmEdit())
	      result=DoEditUpdate();

   }
  }
  return result;
 }

 /**
  * Update engine without asking for confirmation before saving an edit;
  * the required fields stay highlighted if they are not filled.
  * 
  * @return
  * 		true if the engine was updated otherwise false.
  */
 public boolean UpdateSilently()
 {
  boolean result=false;

  TurnOffRequired();
  if(CheckRequired())
  {
   // Unlike Update, the highlight is left on after the message, so the user can see which fields
   // are missing.
   TurnOnRequired();
   String msg=OtsPanel.fmain.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI");
   JOptionPane.showMessageDialog(OtsPanel.fmain,msg,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
  }
  else
  {
   if(event.CheckBeforeSave())
   {
	    if(Mode=='N')
	     result=DoAddUpdate();
	    if(Mode=='E')
	      result=DoEditUpdate();
   }
  }
  return result;
 }

 /**
  * Exact, case-sensitive match of v against each element.
  */
 private boolean ArrayContains(String vv[],String v)
 {
  for(int i=0;i<vv.length;i++)
   if(vv[i].equals(v))return true;
  return false;
 }

 /**
  * Returns true, meaning the requirement is still unmet, only when every field of the group is
  * required and empty. For a group "A|B" where A is empty and B filled, B sets b, so the result is
  * false. Every name in the group must be registered.
  */
 public boolean CheckRequiredAlternative(String sFields[])
 {
   boolean b=false;
   EngineField fldAlt;

   for(int i=0;i<sFields.length;i++)
   {
    fldAlt=(EngineField)hFields.get(sFields[i]);
    // A field counts as filled here when IsRequiredButEmpty is false.
    if(!fldAlt.IsRequiredButEmpty())b=true;
   }
   return !b;
 }

 /**
  * Returns true when a required field is missing.
  */
 public boolean CheckRequired()
 {
  boolean bt=false;
  boolean bf=false;

  EngineField f;

  // Initialize boolean array
  bRequired=new boolean[vFields.size()];
  // The array starts all false; each field's final state is written at index k below.
  int i;
  for(i=0;i<vFields.size();i++)
  {
   bRequired[i]=false;
  }

  for(int k=0;k<vFields.size();k++)
  {
   f=(EngineField)vFields.elementAt(k);

   bf=f.IsRequiredButEmpty();
   if(bf)
   {
    // Controllo se questo componente richiede il "focus" perchè su un tabbed
    if(!bt)
    {
      // Tabs are switched for each missing field until one is confirmed missing, so the tab of the
      // first truly missing field is shown. A field rescued by its group does not set bt, so the
      // next missing field's tab may still be selected.
      ActivateComponentTab(f.oField);
    }
    // Only the first group listing the field is checked.
    for(i=0;i<vAltFields.size();i++)
    {
     String sFields=(String)vAltFields.elementAt(i);
     String vv[]=sFields.split("\\x7c");
     if(ArrayContains(vv,f.sField))
     {
      bf=CheckRequiredAlternative(vv);
      break;
     }
    }
   }
   bRequired[k]=bf;
   bt|=bf;
  }
  // AfterCheckRequired runs only when something is missing, and by returning false it lets the
  // check pass anyway.
  bt=bt && event.AfterCheckRequired();
  return bt;
 }

 // Make the field visible in its tab by selecting that tab
 public void ActivateComponentTab(Component cmp)
 {
  // Walks up the parent chain and selects the component in every JTabbedPane on the way, so nested
  // tabs all come to the front. It stops at an OtsPanel or at a component with no parent, and a
  // null argument returns at once.
  if(!(cmp instanceof Component))return;

  // Se ho raggiunto la finestra principale non faccio niente
  if(cmp instanceof OtsPanel)
   return;

  // Se il componente è stato aggiunto ad un altro panello
  if(cmp.getParent()!=null)
  {
   // Se è un tabbed panel
   if(cmp.getParent() instanceof JTabbedPane)
   {
    // Lo attivo per questo componente
    ((JTabbedPane)cmp.getParent()).setSelectedComponent(cmp);
   }
   // Applico il metodo al panel
   ActivateComponentTab(cmp.getParent());
  }
 }

 /**
  * When the named field has content, every other field of its group is cleared. Only OtsField text
  * and ComboData values are checked; other control kinds never clear their group.
  */
 private void ManageAlternativeFields(String sField,String sFields[])
 {
   EngineField fld;
   EngineField fldAlt;
   OtsField o;
   ComboData c;

   fld=(EngineField)hFields.get(sField);

   // Se questo campo è un OtsField...
   if(fld.oField instanceof OtsField)
   {
    o=(OtsField)fld.oField;
    // Any non-empty text counts as filled, even if it is only spaces.
    if(o.getText().length()>0)
    {
     for(int i=0;i<sFields.length;i++)
     {
      if(!sField.equals(sFields[i]))
      {
       fldAlt=(EngineField)hFields.get(sFields[i]);
       fldAlt.Clear();
      }
     }
     return;
    }
   }
   else // Se ho una ComboData
    if(fld.oField instanceof ComboData)
    {
     c=(ComboData)fld.oField;
     if(c.getValue()!=null)
     {
      for(int i=0;i<sFields.length;i++)
      if(!sField.equals(sFields[i]))
      {
       fldAlt=(EngineField)hFields.get(sFields[i]);
       fldAlt.Clear();
      }
      return;
     }
    }
 }

 /**
  * Only the first group that lists sField is applied.
  */
 public void ManageAlternativeFields(String sField)
 {
  String vv[];
  String sFields;

  for(int i=0;i<vAltFields.size();i++)
  {
   sFields=(String)vAltFields.elementAt(i);
   vv=sFields.split("\\x7c");
   if(ArrayContains(vv,sField))
   {
    ManageAlternativeFields(sField,vv);
    return;
   }
  }
 }

 /**
  * Requires bRequired from the latest CheckRequired and an OtsPanel.fmain with ColorRequired.
  */
 public void TurnOnRequired()
 {
  EngineField f;

  for(int i=0;i<vFields.size();i++)
  {
   f=(EngineField)vFields.elementAt(i);

   // Se è di tipo OtsControl
   if(f.IsOtsControl())
   {
	// For OtsField-based controls the border follows bRequired alone.
	OtsField o=(OtsField)f.oField;
	if(bRequired[i])
	 o.SetLineBorder(OtsPanel.fmain.ColorRequired);
	else
	 o.SetOriginalBorder();
   }

   // Se è una combo
   if(f.nType==7 && f.IsRequiredButEmpty())
   {
    // The typed branches below also require the field to be still empty, so a field whose group
    // was satisfied is never marked through them.
    ComboData o=(ComboData)f.oField;
	if(bRequired[i])
	 o.SetLineBorder(OtsPanel.fmain.ColorRequired);
	else
	 o.SetOriginalBorder();
   }

   // Se è una Date...
   if(f.nType==4 && f.IsRequiredButEmpty())
   {
    OtsDate o=(OtsDate)f.oField;
	if(bRequired[i])
	 o.SetLineBorder(OtsPanel.fmain.ColorRequired);
	else
	 o.SetOriginalBorder();
   }

   // Se è una textarea
   if(f.nType==12 && f.IsRequiredButEmpty())
   {
	   OtsTextArea o=(OtsTextArea)f.oField;
	   if(bRequired[i])
		o.SetLineBorder(OtsPanel.fmain.ColorRequired);
	   else
		o.SetOriginalBorder();
   }
  }
 }

 public void TurnOffRequired()
 {
  EngineField f;
  // The event hook runs before any border is reset. A field can match both the OtsControl branch
  // and one of the type branches, and then its border is reset twice.
  event.TurnOffRequired();
  for(int i=0;i<vFields.size();i++)
  {
   f=(EngineField)vFields.elementAt(i);

   // Se è di tipo OtsControl
   if(f.IsOtsControl())
   {
	OtsField o=(OtsField)f.oField;
    o.SetOriginalBorder();
   }

   // Se è una combo
   if(f.nType==7)
   {
    ComboData o=(ComboData)f.oField;
	o.SetOriginalBorder();
   }
   else
    // Se è una Date...
    if(f.nType==4)
    {
     OtsDate o=(OtsDate)f.oField;
     o.SetOriginalBorder();
    }
   else
   // Se è una Text...
   if(f.nType==1)
   {
    OtsText o=(OtsText)f.oField;
    o.SetOriginalBorder();
   }
   else
   // Se è una Hex...
   if(f.nType==18)
   {
    OtsHex o=(OtsHex)f.oField;
    o.SetOriginalBorder();
   }
   else
   // Se è una textarea
   if(f.nType==12)
   {
	   OtsTextArea o=(OtsTextArea)f.oField;
	   o.SetOriginalBorder();
   }
   else
   // Se è una NUMBER
   if(f.nType==3)
   {
	   OtsNumber o=(OtsNumber)f.oField;
	   o.SetOriginalBorder();
   }
   else
	   // Se è un OtsCacheCombo
	   if(f.nType==19)
	   {
		   OtsCacheCombo o=(OtsCacheCombo)f.oField;
		   o.SetOriginalBorder();
	   }else{
		   // Se è un OtsCode
		   if(f.nType==2){
			   OtsCode o=(OtsCode)f.oField;
			   o.SetOriginalBorder();
		   }
	   }
  }
 }


 /**
  * Stores the flag first, because Open reads it when deciding whether to load the grid.
  */
 public void Open(boolean loadgridonstartup) {
	 this.setLoadGridOnStartup(loadgridonstartup);
	 Open();
 }

 public void Open()
 {
  EngineField f;
  // Sub-engines open before this engine, so their grids and descriptors are ready when this engine
  // first fills or loads.
  this.event.BeforeOpen();

  // Apro i subengine se ce ne sono
  for(int i=0;i<vSubEngines.size();i++)
  {
   Engine sub=(Engine)vSubEngines.elementAt(i);
   sub.Open();
  }

  // Always-hidden fields are hidden once here.
  for(int i=0;i<vFields.size();i++)
  {
   f=(EngineField)vFields.elementAt(i);
   if(f.IsAlwaysHide)
 	 f.SetVisible(false);
  }

  // Carico le definizioni dei record per effettuare il binding tra i componenti e il Record Value
  LoadRecordDefinition();

  // Configuro la griglia
  if(grid!=null)
  {
   // Binds the grid to its record ID, descriptor and sort, passing 100 as the last argument.
   grid.SetRecordID(RecIDGrid,RecordDesGrid,SortGrid,100);
   // Ricarico la griglia
   if(!grid.IsOnMemory && getLoadGridOnStartup()){
	   // In-memory grids are not loaded from the server; they are filled through AddRecord.
	   this.grid.ReLoadData();
	   this.event.AfterGridDataLoad();
	   this.FillGrid();
   }
  }

  // Disattivo tutti i componenti
  SetEnabled(false);
  // Imposto la modalità
  SetMode('V');
  // Segnalo la fine della procedure di apertura
  this.event.AfterOpen();
 }

 /**
  * Same as NextFocus, except that the next entry is skipped if it is a command.
  */
 public void NextFocusField(int p)
 {
	  EngineField ff;
	  JRadioButton rb;

   // p must be a valid index in vFocusList.
   Object o=vFocusList.elementAt(p);

   if(o instanceof EngineField)
   {
	ff=(EngineField)vFocusList.elementAt(p);

	// BeforeFocusLost can keep focus where it is by returning false.
	if(!event.BeforeFocusLost(ff.getFieldName(),true))return;

	// Inside a radio group, focus first moves to the next button if the current one is showing and
	// focusable; only the last button hands focus to the next entry.
	if(ff.IsRadioButton)
	{
	 if(ff.RadioSelected!=-1 && ff.RadioSelected<ff.RadioTotal-1)
	 {
	  rb=(JRadioButton)ff.vRadioControls.elementAt(ff.RadioSelected);
	  if(rb.isShowing()&&rb.isFocusable())
	  {
	   ff.SetFocus(ff.RadioSelected+1);
	   return;
	  }
	 }
	}
   }
   else
   if(o instanceof EngineCommand)
   {
    EngineCommand cmd=(EngineCommand)vFocusList.elementAt(p);
    if(!event.BeforeFocusLost(cmd.getCommandAction(),true))return;
   }

   // Wraps to the first entry: with 5 entries and p=4, n becomes 0.
   int s=vFocusList.size();
   int n=p+1;
   if(n>=s)n=0;
   Focus(n,true,true);
 }

 /**
  * Same steps as NextFocusField, but commands may receive focus.
  */
 public void NextFocus(int p)
 {
	  EngineField ff;
	  JRadioButton rb;

   Object o=vFocusList.elementAt(p);

   if(o instanceof EngineField)
   {
	ff=(EngineField)vFocusList.elementAt(p);

	if(!event.BeforeFocusLost(ff.getFieldName(),true))return;

	if(ff.IsRadioButton)
	{
	 if(ff.RadioSelected!=-1 && ff.RadioSelected<ff.RadioTotal-1)
	 {
	  rb=(JRadioButton)ff.vRadioControls.elementAt(ff.RadioSelected);
	  if(rb.isShowing()&&rb.isFocusable())
	  {
	   ff.SetFocus(ff.RadioSelected+1);
	   return;
	  }
	 }
	}
   }
   else
   if(o instanceof EngineCommand)
   {
    EngineCommand cmd=(EngineCommand)vFocusList.elementAt(p);
    if(!event.BeforeFocusLost(cmd.getCommandAction(),true))return;
   }

   int s=vFocusList.size();
   int n=p+1;
   if(n>=s)n=0;
   Focus(n,true,false);
 }

 public void PreviousFocus(int p)
 {
  EngineField ff;
  JRadioButton rb;

  Object o=vFocusList.elementAt(p);
  if(o instanceof EngineField)
  {
   ff=(EngineField)vFocusList.elementAt(p);

   if(!event.BeforeFocusLost(ff.getFieldName(),false))return;

   if(ff.IsRadioButton)
   {
	if(ff.RadioSelected!=-1 && ff.RadioSelected>0)
	{
	 rb=(JRadioButton)ff.vRadioControls.elementAt(ff.RadioSelected);
	 if(rb.isShowing()&&rb.isFocusable())
	 {
	  ff.SetFocus(ff.RadioSelected-1);
	  return;
	 }
	}
   }
  }
  else if(o instanceof EngineCommand)
  {
   EngineCommand cmd=(EngineCommand)vFocusList.elementAt(p);
   if(!event.BeforeFocusLost(cmd.getCommandAction(),false))return;
  }

  int s=vFocusList.size();
  // Wraps backwards: with p=0 and 5 entries, n becomes 4. A radio group steps back through its
  // buttons first.
  int n=p-1;
  if(n<0) n=s-1;
  Focus(n,false,false);
 }


 public void NextFocus(String controlName)
 {
	EngineField engineField = getField(controlName);
	if(engineField!=null) {
		// Field names are looked up before command names; an unknown name does nothing.
		int currentFieldIndex = vFocusList.indexOf(engineField);
		NextFocus(currentFieldIndex);
	}else {
		EngineCommand engineCommand = getCommand(controlName);
		if(engineCommand!=null) {
			int currentCommandIndex = vFocusList.indexOf(engineCommand);
			NextFocus(currentCommandIndex);
		}
	}
 }

 /**
  * Focuses entry n, searching forward and allowing commands.
  */
 public void Focus(int n)
 {
	 Focus(n,true,false);
 }

 public int getFocusableListSize() {
	 return vFocusList.size();
 }

 /*
  * n indice del campo a cui applicare il focus in vFocusList.
  * forward true per cercare in avanti il prossimo campo attivo se quello corrente non lo è, false a ritroso
  * skipButtons true se i comandi non devono ricevere il focus
  */
 public void Focus(int n,boolean forward,boolean skipButtons)
 {
  // Returns without doing anything while focus is disabled, when nothing in the list can take
  // focus, or when n is out of range.
  if(this.FocusDisabled)return;
  if(countFocusableFields()==0)return;
  if(vFocusList==null || n>=vFocusList.size()) return;

  EngineField f;
  EngineCommand c;
  // The list holds both fields and commands, and each kind has its own test.
  Object o=vFocusList.get(n);
  if(o instanceof EngineField)
  {
   f=(EngineField)o;
   if(f!=null)
   {
	// An entry that cannot take focus is passed over by NextFocus or PreviousFocus, which also ask
	// BeforeFocusLost and so can stop the walk.
	if(isFocusableControl(f)) {
		 			// A radio group takes focus on its first button when moving forward and on its
		 			// last when moving back.
		 			if(f.IsRadioButton) {
					 f.SetFocus(forward?0:f.vRadioControls.size()-1);
		 			}else{
		 				f.SetFocus();
		 			}
	}else{
		if(forward){
			 this.NextFocus(n);
		 }else{
			 this.PreviousFocus(n);
		 }
	}
   }
  }
  if(o instanceof EngineCommand)
  {
   c=(EngineCommand)o;
   // The skip continues through NextFocus or PreviousFocus, which call Focus with skipButtons
   // false, so skipButtons only applies to the entry at n itself.
   if(skipButtons || !c.oCommand.isShowing() || !c.oCommand.isEnabled() || !c.oCommand.isFocusable()) {
	   if(forward){
		   this.NextFocus(n);
	   }else{
		   this.PreviousFocus(n);
	   }
   }else{
	c.SetFocus();
   }
  }
  // Fires for every entry visited, including skipped ones, and after any nested calls have
  // finished.
  event.Focus(o);
 }

 public Component getFocusedComponent() {
	return focusedComponent;
}

 public void setFocusedComponent(Component focusedComponent) {
	this.focusedComponent = focusedComponent;
}

 /**
  * Always-disabled and always-hidden fields, and OtsCode controls, never take focus. A radio group
  * can as soon as one of its buttons is showing, enabled and focusable. Other controls must be
  * showing, enabled and focusable themselves, and anything that is neither field nor command
  * returns false.
  */
 public boolean isFocusableControl(Object control) {

	 boolean focusable=false;

	 if(control instanceof EngineField) {
		 EngineField engineField = (EngineField)control;

		 	if(engineField.IsAlwaysDisabled
				 	|| engineField.IsAlwaysHide
					 || engineField.oField instanceof OtsCode)
				return focusable; //exit point
		 	if(engineField.IsRadioButton) {
		 		focusable = false;
		 		for(int i=0;i<engineField.vRadioControls.size();i++) {
		 			Component comp = (Component)engineField.vRadioControls.get(i);
		 			if(comp.isShowing() && comp.isEnabled() && comp.isFocusable()) {
		 				focusable=true;
		 				break;
		 			}
		 		}
		 		return focusable;//exit point
		 	}

		    focusable = engineField.oField!=null
		    				&& engineField.oField.isShowing()
		    				&& engineField.oField.isEnabled()
		    				&& engineField.oField.isFocusable();

		 } else if(control instanceof EngineCommand) {
		     EngineCommand engineCommand = (EngineCommand)control;

		     focusable = engineCommand.oCommand.isShowing()
		     				&& engineCommand.oCommand.isEnabled()
		     				&& engineCommand.oCommand.isFocusable();
		 }
	 return focusable;
}

 /**
  * Counts every entry in vFocusList that could take focus now, commands included.
  */
 public int countFocusableFields() {
	 int ff=0;

	 for(Iterator it=vFocusList.iterator();it.hasNext();) {
		 if(isFocusableControl(it.next())) {
			 ff++;
		 }
	 }

	 return ff;
 }

 public void LoadRecordDefinition()
 {
  // Carico la definizione del Record per la Griglia
  try{
   // -1 means no grid. If the lookup throws, the error is printed and the grid descriptor and its
   // key and version IDs stay as they were.
   if(RecIDGrid!=-1)
   {
    RecordDesGrid=OtsPanel.fmain.getRecordDescriptor(RecIDGrid);
    KeyIDGrid=RecordDesGrid.getNFieldIDKey();
    VersionIDGrid=RecordDesGrid.getNFieldIDVersion();
   }
  }catch(Exception e){
	  e.printStackTrace();
  }

  // Carico la definizione del Record per i controlli
  try{
   // Same for the controls record; DataControls.RecDescriptor is what LoadRecord, FillComponents
   // and the save paths read.
   if(RecIDControls!=-1)
   {
    DataControls.RecDescriptor=OtsPanel.fmain.getRecordDescriptor(RecIDControls);
    KeyID=DataControls.RecDescriptor.getNFieldIDKey();
    VersionID=DataControls.RecDescriptor.getNFieldIDVersion();
   }
  }catch(Exception e){
	  e.printStackTrace();
  }
 }


 // Passo all'editing di un'item della grid
 public void DoEditRow(int r)
 {
  // Loads the record behind visible grid row r into the controls and enters edit mode. The finally
  // block resets status and cursor even when CheckBeforeLoad vetoes or an exception is printed.
  RecordValue c,rv;
  FieldValue v;
  int key;
  int idx;

  try{
   setCursor(Cursor.WAIT_CURSOR);
   status=LOADING_RECORD;

   // A veto returns before BeforeLoad, so no load events fire at all.
   if(!event.CheckBeforeLoad())return;

   event.BeforeLoad();

   // Stored before the lookup so DoEditUpdate can find the same row again.
   RowEdited=r;

   // Crea l'indice tra la griglia effettiva e quella dei dati
   idx=IndexOfRow(r);

   if(idx!=-1)
   {
    int version;
    c=(RecordValue)grid.Data.vData.elementAt(idx);

    // In memory, the grid's own record fills the form; no server call is made.
    if(IsOnMemory)
    {
	 FillComponents(DataControls.RecDescriptor,c);
	 Edit();
    }
    else
    {
	    v=(FieldValue)c.hFields.get(KeyIDGrid);
	    key=((Integer)v.oFieldValue).intValue();
	    KeyValue=new Integer(key);
	    // Version falls back to 0 when the grid has no version field or the row holds no value.
	    version=0;
	    if(VersionIDGrid!=null)
	    {
	     v=(FieldValue)c.hFields.get(VersionIDGrid);
	     version=(v!=null && v.oFieldValue!=null)?((Integer)v.oFieldValue).intValue():0;
	    }

	    CommandResult res;
	    VersionValue=new Integer(version);

	    // Multiple mode loads by form name and key; single mode by the controls record ID and key.
	    if(IsMultiple)
	     res=proto.multipleCommandLoad(sFormName,KeyValue);
	    else
	     res=proto.loadRecordValue(RecIDControls,key);

	    // A success with empty data does nothing, and no message is shown.
	    if(res.returnCode==1 && (res.data.size()>=1))
	    {
		     List rvs=null;

		     // The first record of the returned list fills the form. Each sub-engine's grid data,
		     // index and display are cleared, and the remaining records are offered to every
		     // sub-engine, whose AddRecord keeps those of its own type.
		     if(IsMultiple)
		     {
		      rvs=(List)res.data.get(2);
		      rv=(RecordValue)rvs.get(0);
		      RecordValue srv;
		      Engine sub;
		      for(int j=0;j<vSubEngines.size();j++)
		      {
		       sub=(Engine)vSubEngines.elementAt(j);
		       sub.grid.Data.vData.clear();
		       sub.grid.Data.hDataIndex.clear();
		       sub.grid.Clear();
		      }
		      for(int i=1;i<rvs.size();i++)
		      {
		       srv=(RecordValue)rvs.get(i);
		       for(int j=0;j<vSubEngines.size();j++)
		       {
		        sub=(Engine)vSubEngines.elementAt(j);
		        sub.AddRecord(srv);
		       }
		      }
		     }
		     else
		     {
		      rv=(RecordValue)res.data.get(0);
		      rvs=new Vector();
		      rvs.add(rv);
		     }

		     // The form is filled before Edit, so BeforeEdit and AfterEdit see the loaded values.
		     FillComponents(DataControls.RecDescriptor,rv);

		     Edit();

		     event.AfterLoad(rvs);
	    }
	    else if(res.returnCode!=1)
	     JOptionPane.showMessageDialog(OtsPanel.fmain,res.message,OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
    }
   }

  }catch(Exception e){
	  e.printStackTrace();
  }finally{
   status=SLEEPING;
   setCursor(Cursor.DEFAULT_CURSOR);
  }
 }

 public Hashtable getHFields() {
	return hFields;
}

 public void setLoadGridOnStartup(boolean loadgridonstartup) {
	this.loadgridonstartup = loadgridonstartup;
 }

 public boolean getLoadGridOnStartup() {
	 return loadgridonstartup;
 }

 /**
  * Runs the same required-field check as Update without saving. On failure the highlight stays on,
  * and AfterCheckRequired can still let the form pass.
  */
 public boolean isValidForm() {
	 TurnOffRequired();
	  if(CheckRequired())
	  {
	   TurnOnRequired();
	   String msg=OtsPanel.fmain.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI");
	   JOptionPane.showMessageDialog(OtsPanel.fmain,msg, OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
	   return false;
	  }
	  return true;
 }
}
