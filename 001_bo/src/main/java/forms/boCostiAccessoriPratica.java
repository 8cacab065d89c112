/*
 * Maintains the extra cost lines of one file (praID) through a grid and a form bound to one
 * Engine. FormDefinition requires praID in form.Parameters and uses it to filter the grid to that
 * file. EventManager copies praID and the current branch into hidden fields on activation and on
 * each new record, so saved lines belong to that file. Deletes go through a yes/no confirmation.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class  boCostiAccessoriPratica extends boTemplate
{
	fCostiAccessoriPratica form ;
	
	public boCostiAccessoriPratica(fCostiAccessoriPratica parent)
	{
		super(parent) ;
		form= parent ;

		form.setModuleName("ADV");
		
		ResID = 539 ;
		RecIDGrid = 233 ;
		RecIDControls = 233 ;
		eng = new Engine(form,RecIDControls,RecIDGrid) ;
		proto = new Protocol(eng.sessionID) ;
	}

	void FormDefinition()
	{
		form.grdADVgp09.SetAutoLoad() ;
		form.grdADVgp09.SetNoHorizontalScrollBar() ;
		form.grdADVgp09.SetModel(3) ;
		form.grdADVgp09.SetColumn(0,"",0,"idObj","idObj");
		form.grdADVgp09.SetColumn(1,getResource(3),150,"cacImporto","cacImporto");
		form.grdADVgp09.SetColumn(2,getResource(4),-1,"cacDescrizione","cacDescrizione");
		// The filter uses the string form of praID, e.g. 42 gives "praID = 42"; if praID is
		// missing, this line throws.
		form.grdADVgp09.Filter = new StringBuilder("praID = ").append(form.Parameters.get("praID").toString()).toString();
		
		form.grdADVgp09.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN );
        eng.addField(form.snuPraId, "praID", "OtsNumber");
		eng.setAlwaysHide("praID"); // campo nascosto
		eng.addField(form.snuFilId, "filID", "OtsNumber");
		eng.setAlwaysHide("filID"); // campo nascosto
		
        eng.addField(form.snuImporto, "cacImporto", "OtsNumber");
		eng.addField(form.stxDescrizione,"cacDescrizione","OtsText");
		
		eng.addCommand(form.btnAnnulla,"CANCEL","JButton") ;
		eng.addCommand(form.btnSalva,"UPDATE","JButton") ;
		eng.addCommand(form.btnNuovo,"NEW","JButton") ;
		eng.addCommand(form.btnElimina,"DELETE","JButton") ;
		eng.addCommand(form.btnUscita,"EXIT","JButton") ;
		
		eng.AttachEvent(new EventManager());
		
		eng.setFieldValidator("cacImporto","N|#,#00.00|R");
		eng.setFieldValidator("cacDescrizione","S|50|X|O");

		eng.setGrid(form.grdADVgp09,"cacDescrizione");
        eng.Open() ;
	}
	
	class EventManager extends EngineEvent
	{
		public void AfterActivate()
		{
			form.snuFilId.setValue(fCostiAccessoriPratica.fmain.getFilialeID());
			// The cast expects praID to be stored as an Integer; AfterNew repeats both assignments
			// so each new line gets the same file and branch.
			form.snuPraId.setValue((Integer)form.Parameters.get("praID"));
		}
		
		public void AfterNew()
		{
			form.snuFilId.setValue(fCostiAccessoriPratica.fmain.getFilialeID());
			form.snuPraId.setValue((Integer)form.Parameters.get("praID"));
		}
		
		public boolean ConfirmDelete()
		{
			// Returns true only when Yes is pressed; choosing No or closing the dialog cancels the
			// delete.
			int r = JOptionPane.showConfirmDialog(fCostiAccessoriPratica.fmain, "Confermare cancellazione ?",
												  fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION) ;

			if (r == JOptionPane.YES_OPTION)
				return(true) ;
			else
				return(false) ;
		}
		
	}
}
