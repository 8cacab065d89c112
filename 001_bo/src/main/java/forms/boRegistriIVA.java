/*
 * Sets up a maintenance form for VAT registers (purchases, sales, receipts) for one branch and
 * year. The constructor fixes the module, resource and record IDs and builds the Engine and
 * Protocol pair. FormDefinition then lays out the register grid, binds each form control to a
 * record field, registers the buttons as commands, adds field validators and the event handler,
 * and opens the engine. The inner EventManager asks before deleting, fills defaults for a new
 * register and keeps the year in step with the main window.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;

import table.Table;

public class boRegistriIVA extends boTemplate 
{
	fRegistriIVA form;

	public boRegistriIVA(fRegistriIVA grid) 
	{
		super(grid);
		this.form = grid;
		
		form.setModuleName("COGE");
		
		ResID=513;

		// Both record IDs are assigned before the Engine is built because its constructor takes
		// them as arguments.
		RecIDGrid=177;
		RecIDControls=177;

		eng = new Engine(form,RecIDControls, RecIDGrid);
		// The Protocol needs the session ID held by the Engine, so the Engine has to be created
		// first.
		proto = new Protocol(eng.sessionID);						
	}
	
	void FormDefinition() 
	{			
		form.grdRegistriIva.SetModel(9);
		form.grdRegistriIva.SetAutoLoad();
		form.grdRegistriIva.SetNoHorizontalScrollBar();
		// Columns are numbered 0 to 8. Each call gives a header from the resources, a width and
		// the field name twice. Columns 0 and 7 get width 0.
		form.grdRegistriIva.SetColumn(0, this.getResource(-1), 0, "rivID", "rivID");
		form.grdRegistriIva.SetColumn(1, this.getResource(29), 50, "rivTipo", "rivTipo");
		form.grdRegistriIva.SetColumn(2,this.getResource(11), 50, "rivNumero", "rivNumero");
		form.grdRegistriIva.SetColumn(3,this.getResource(12), 50, "rivSezione", "rivSezione");
		form.grdRegistriIva.SetColumn(4,this.getResource(5), 200, "rivDescrizione", "rivDescrizione");
		form.grdRegistriIva.SetColumn(5,this.getResource(6), 140, "rivUltimoProtocollo", "rivUltimoProtocollo");
		form.grdRegistriIva.SetColumn(6,this.getResource(7), 140, "rivDataUltimoProtocollo", "rivDataUltimoProtocollo");
		form.grdRegistriIva.SetColumn(7,this.getResource(30), 0, "riv74Ter", "riv74Ter");
		form.grdRegistriIva.SetColumn(8,"filId", 50, "filId", "filId");
		
		// Limits the grid to the current branch and year. For branch ID 3 the filter reads "filID
		// = 3 and rivanno=" followed by the year from the main window.
		form.grdRegistriIva.Filter = new StringBuilder("filID").append(" = ").append(OtsPanel.fmain.getFilialeID()).append(" and rivanno=").append(OtsPanel.fmain.Anno).toString();

		// Holds one entry per grid column, in column order, so it must stay at nine entries. Only
		// column 4, the description, is left-aligned.
		Table.cellAlignment a[] = { 
					Table.cellAlignment.CENTER,
					Table.cellAlignment.CENTER,
					Table.cellAlignment.CENTER,
					Table.cellAlignment.CENTER,
					Table.cellAlignment.LEFT,
					Table.cellAlignment.CENTER,
					Table.cellAlignment.CENTER,
					Table.cellAlignment.CENTER,
					Table.cellAlignment.CENTER					
				  };
				
		form.grdRegistriIva.setColAlignments(a);
		form.grdRegistriIva.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		
		// radio buttons for the register type and the value stored for each one
		Vector<JRadioButton> vRadioRegistro = new Vector<JRadioButton>();
		vRadioRegistro.add(form.optRegistroAcquisti);
		vRadioRegistro.add(form.optRegistroVendite);
		vRadioRegistro.add(form.optRegistroCorrispettivi);
		
		// The stored codes follow the order of the buttons above: purchases "A", sales "V",
		// receipts "C".
		Vector<String> vValuesRegistro = new Vector<String>();
		vValuesRegistro.add("A");
		vValuesRegistro.add("V");
		vValuesRegistro.add("C");
		
		eng.addField (vRadioRegistro, vValuesRegistro, "rivTipo",					"JRadioButton", 0);
		eng.addField (form.cmbFiliale, 								"filId",								"ComboData");
		eng.addField (form.snuAnno, 								"rivAnno",								"OtsNumber");
		eng.addField (form.stxNumeroRegistro, 						"rivNumero", 							"OtsText");
		eng.addField (form.stxRivSezione, 							"rivSezione", 							"OtsText");
		eng.addField (form.stxDescrizione, 							"rivDescrizione", 						"OtsText");
		eng.addField (form.snuNumeroUltimoProtocollo, 				"rivUltimoProtocollo",		  	 		"OtsNumber");
		eng.addField (form.sdaDataUltimoProtocollo, 				"rivDataUltimoProtocollo",		 		"OtsDate");
		eng.addField (form.snuNumeroUltimoBollato, 					"rivUltimoBollato", 		  			"OtsNumber");
		eng.addField (form.sdaDataUltimoBollato, 					"rivDataBollato", 						"OtsDate");
		eng.addField (form.chkRegistro74Ter, 						"riv74Ter", 							"JCheckBox");
							
		eng.addCommand(form.btnAnnulla,"CANCEL","JButton");
		eng.addCommand(form.btnSalva,"UPDATE","JButton");
		
		eng.addCommand(form.btnNuovo,"NEW","JButton");
		eng.addCommand(form.btnElimina,"DELETE","JButton");
		eng.addCommand(form.btnUscita,"EXIT","JButton");
		
		// Validators are keyed by the field names used in addField. rivTipo, filId, rivAnno and
		// riv74Ter get none.
		eng.setFieldValidator ("rivNumero","S|2|X|R");
		eng.setFieldValidator ("rivSezione","S|1|U|O");
		eng.setFieldValidator ("rivDescrizione","S|20|X|R");
		eng.setFieldValidator ("rivUltimoProtocollo","N|#0|R");
		eng.setFieldValidator ("rivDataUltimoProtocollo","D|dd-MM-yyyy|R");
		eng.setFieldValidator ("rivUltimoBollato","N|#0|O");		
		eng.setFieldValidator ("rivDataBollato","D|dd-MM-yyyy|O");
				
		eng.AttachEvent(new EventManager());

		// The grid is registered with its key columns. Open is called only after all fields,
		// commands, validators and the event handler are in place.
		eng.setGrid(form.grdRegistriIva,"rivID, filID");
		eng.Open();

		// The branch combo is configured only after the engine is opened. Its record ID is 146 and
		// it shows code and company name.
		form.cmbFiliale.SetModel(2, 1);
		form.cmbFiliale.SetColumn(0, 50, "filCodice");
		form.cmbFiliale.SetColumn(1, 250, "filRagioneSociale");
		form.cmbFiliale.SetRecordID(146,"filRagioneSociale", 100);
		form.cmbFiliale.setPopupWidth(610);	
		form.cmbFiliale.Activate();
		
		OtsDisplay.AdjustSize(form);
	}
	
	/**
	 * Engine callbacks for this form. Edits and additions are always allowed, and only deletion
	 * asks the user first.
	 */
	class EventManager extends EngineEvent
	{		
		public boolean ConfirmEdit() {return true;}
		public boolean ConfirmAdd() {return true;}
		public boolean ConfirmDelete() 
		{
			int r = JOptionPane.showConfirmDialog (OtsPanel.fmain,"Confermare cancellazione ?",fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
		    // Returns true only for Yes. Choosing No or closing the dialog returns false.
		    if (r==JOptionPane.YES_OPTION) return true;
			else return false;				
		}


		@Override
		public void AfterNew()
		{
			// The base handling runs first, then the defaults below are written over the new
			// record.
			super.AfterNew();
			// A new register starts with today's date and zero for both the protocol counter and
			// the stamped-book counter.
			form.sdaDataUltimoProtocollo.setValue(new Date());
			form.sdaDataUltimoBollato.setValue(new Date());
			form.snuNumeroUltimoProtocollo.setValue(new Integer(0));
			form.snuNumeroUltimoBollato.setValue(new Integer(0));
			// The year comes from the main window, the same value the grid filter uses.
			form.snuAnno.setValue(OtsPanel.fmain.Anno);
		}		
	
		@Override
		public void AfterLoad(Object oGrid) 
		{
			// After a record loads, its branch can no longer be changed from this form.
			form.cmbFiliale.setEnabled(false);
		};	
		
		@Override
		public void AfterActivate()
		{form.snuAnno.setValue(OtsPanel.fmain.Anno);}

	}

}
