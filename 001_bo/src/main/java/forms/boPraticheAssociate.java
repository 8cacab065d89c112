/*
 * Shows the practices linked to a given one by duplication, and lets the user open one of them
 * with a double-click. FormDefinition reads praID or praDuplicataDa from the form parameters,
 * builds the grid filter and opens the engine. GridMouseListener reads the hidden id and the year
 * of the clicked row, closes this panel and opens the practice edit panel.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

public class boPraticheAssociate extends boTemplate{
	fPraticheAssociate form;
	MouseListener gridMouseListener=null;
	
	public boPraticheAssociate(fPraticheAssociate form){
	super(form);		

		this.form=form;

		this.ResID=535;	
		// carica il grid dai files di risorsa del modulo
		RecIDGrid=231; 
			
		// carica i controlli dai files di risorsa del modulo	
		RecIDControls=-1; 

		eng=new Engine(form,RecIDControls,RecIDGrid);
		proto=new Protocol(eng.sessionID);	
	}
	
	void FormDefinition(){	
		String filter="";
		
		Integer praId=(Integer)form.Parameters.get("praID");
		Integer praDuplicataDa=(Integer)form.Parameters.get("praDuplicataDa");
		// Example: praDuplicataDa 12 gives "praIDDuplicataDa = 12 OR praID = 12", so the source
		// practice and all its duplicates are listed. With no praDuplicataDa, praID must be
		// present, or toString throws a NullPointerException.
		if(praDuplicataDa!=null){
			filter="praIDDuplicataDa = "+praDuplicataDa.toString()+" OR praID = "+praDuplicataDa.toString();
		}
		else{
			filter="praID = "+praId.toString()+" OR praIDDuplicataDa = "+praId.toString();
		}
		
		form.grdPraticheAssociate.SetModel(7);
		// A hidden column with width 0 holds idObj, which the double-click handler reads as the
		// practice id.
		form.grdPraticheAssociate.SetColumn(0,"",0,"idObj","");
		form.grdPraticheAssociate.SetColumn(1,getResource(10),100,"filRagioneSociale","filRagioneSociale");
		form.grdPraticheAssociate.SetColumn(2,getResource(11),100,"praNumero","praNumero");
		form.grdPraticheAssociate.SetColumn(3,getResource(12),70,"praAnno","praAnno");
		form.grdPraticheAssociate.SetColumn(4,getResource(13),70,"praTipo","praTipo");
		form.grdPraticheAssociate.SetColumn(5,getResource(14),200,"cliRagioneSociale","cliRagioneSociale");
		form.grdPraticheAssociate.SetColumn(6,getResource(15),-1,"praImportoServizi","praImportoServizi");
		form.grdPraticheAssociate.SetNoHorizontalScrollBar();
		form.grdPraticheAssociate.Filter=filter;
		form.grdPraticheAssociate.setAutoResizeMode(3);
		eng.addCommand(form.btnUscita,"EXIT","JButton");

		// Engine callback	
		eng.AttachEvent(new boPraticheAssociate.EventManager());
		gridMouseListener=new GridMouseListener();
		eng.setGrid(form.grdPraticheAssociate,"praNumero",gridMouseListener);
	// apertura ed esecuzione del form
		eng.Open();	
	}
	
	class EventManager extends EngineEvent{
		
		public void ModeModified(char mode){
			form.btnUscita.setEnabled(true);
			form.grdPraticheAssociate.setEnabled(true);
		}
	}
	
	class GridMouseListener implements MouseListener{
		Hashtable par=new Hashtable();
		public void mouseClicked(MouseEvent e){
			// Only double-clicks act; a row index below zero means no row is selected.
			if(e.getClickCount()==2){
				int r=form.grdPraticheAssociate.getSelectedRow();
				if(r<0) return;
				// Grid cells are read as strings and parsed, so a value that is not a number
				// throws a NumberFormatException.
				Integer praId=Integer.valueOf((String)form.grdPraticheAssociate.getValueAt(r,0));
				Integer praAnno=Integer.valueOf((String)form.grdPraticheAssociate.getValueAt(r,3));
				// This panel is closed before the practice panel is opened.
				eng.Exit();					
				// When fmain.Parameters exists, its own table is used, so the put calls below
				// change that shared table.
				Hashtable parameters=OtsPanel.fmain.Parameters;
				if(parameters==null)parameters=new Hashtable();
				parameters.put("filID",OtsPanel.fmain.getFilialeID());
				parameters.put("praAnno",praAnno);
				parameters.put("opeID",OtsPanel.fmain.UtenteID);
				parameters.put("lastMinute",new Boolean(false));
				OtsPanel.fmain.stack.OpenPanelEdit("fPratica",praId,null,parameters,form);
			        
			}
		}

		public void mouseEntered(MouseEvent e){}
		public void mouseExited(MouseEvent e){}
		public void mousePressed(MouseEvent e){}
		public void mouseReleased(MouseEvent e){}
		public void mouseMoved(MouseEvent e){}

	}
}
