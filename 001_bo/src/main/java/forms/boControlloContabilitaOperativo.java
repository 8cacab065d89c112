/*
 * Sets up a read-only comparison screen in which a radio choice among customers, suppliers and
 * files decides which filter control is usable and which column layout the single result grid
 * uses. FormDefinition builds the initial customer layout, binds the radio group and filter fields
 * to the engine, opens it, configures the two lookup combos and then enters edit mode. When
 * selezione changes, EventManager clears and disables the combos that are not in use and rebuilds
 * the grid columns through SetGridClientiFornitori or SetGridPratiche. When a combo changes, it
 * copies the chosen code into the read-only text field beside it.
 */
package forms;

import combo.ComboEvent;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;

public class  boControlloContabilitaOperativo extends boTemplate
{
	fControlloContabilitaOperativo form ;
	
	public boControlloContabilitaOperativo(fControlloContabilitaOperativo parent)
	{
		super(parent) ;
		form= parent ;
		
		form.setModuleName("COGE");
		
		ResID = 538 ;
		RecIDGrid = -1 ;
		RecIDControls = -1 ;
		eng = new Engine(form,RecIDControls,RecIDGrid) ;
		proto = new Protocol(eng.sessionID) ;
	}
	
    /**
     * Rebuilds the grid as 6 columns; only the first column differs: customer for "C" and supplier
     * for any other value.
     */
    void SetGridClientiFornitori(String Tipo)
    {
		
		form.grdCGExI01.SetModel(6) ;
		
		form.grdCGExI01.SetNoHorizontalScrollBar();
		
		if(Tipo.equals("C"))
		{
		  form.grdCGExI01.SetColumn(0,getResource(9),150,"cliente","cliente");
		}
		else
		{
		  form.grdCGExI01.SetColumn(0,getResource(12),150,"fornitore","fornitore");
		}
		
		form.grdCGExI01.SetColumn(1,getResource(20),100,"saldoOperativo","saldoOperativo");
		form.grdCGExI01.SetColumn(2,getResource(21),100,"saldoContabile","saldoContabile");
		form.grdCGExI01.SetColumn(3,getResource(22),100,"differenza","differenza");
		form.grdCGExI01.SetColumn(4,getResource(23),100,"praticaErrata","praticaErrata");
		form.grdCGExI01.SetColumn(5,getResource(24),-1,"movimentoErrato","movimentoErrato");
		
		form.grdCGExI01.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN );
		
	}
	
    /**
     * Replaces the grid model with an 11-column layout of file and movement rows; it is used when
     * the files option is picked.
     */
    void SetGridPratiche()
    {
		
		form.grdCGExI01.SetModel(11) ;
		
		form.grdCGExI01.SetNoHorizontalScrollBar();
		
		form.grdCGExI01.SetColumn(0,getResource(30),50,"anno","anno");
		form.grdCGExI01.SetColumn(1,getResource(31),60,"filiale","filiale");
		form.grdCGExI01.SetColumn(2,getResource(32),70,"numeroPratica","numeroPratica");
		form.grdCGExI01.SetColumn(3,getResource(33),100,"descrizione","descrizione");
		form.grdCGExI01.SetColumn(4,getResource(34),100,"cliente","cliente");
		form.grdCGExI01.SetColumn(5,getResource(35),80,"numeroMovimento","numeroMovimento");
		form.grdCGExI01.SetColumn(6,getResource(36),80,"data","data");
		form.grdCGExI01.SetColumn(7,getResource(37),100,"descrizioneMovimento","descrizioneMovimento");
		form.grdCGExI01.SetColumn(8,getResource(38),100,"descrizioneConto","descrizioneConto");
		form.grdCGExI01.SetColumn(9,getResource(39),80,"importoDare","importoDare");
		form.grdCGExI01.SetColumn(10,getResource(40),80,"importoAvere","importoAvere");
		
		form.grdCGExI01.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN );
		
	}
	
	
	void FormDefinition()
	{
		// Starts with the customer layout because the radio group below defaults to index 0, which
		// maps to "C".
		SetGridClientiFornitori("C");
		
		Vector vRadio= new Vector() ;
		vRadio.add(form.optClienti);
		vRadio.add(form.optFornitori);
		vRadio.add(form.optPratiche);

		Vector vValues= new Vector() ;
		vValues.add("C") ;
		vValues.add("F") ;
		vValues.add("P") ;

		// The three buttons map by position to the three values, so optClienti stores "C",
		// optFornitori "F" and optPratiche "P" in selezione.
		eng.addField(vRadio,vValues,"selezione","JRadioButton",0) ;
		
		eng.addField(form.stxCliente,"cliente","OtsText") ;
		// The text fields only mirror the code chosen in the combo, so the engine keeps them
		// disabled and ValueChanged fills them.
		eng.setAlwaysDisabled("cliente");
		eng.addField(form.cmbCliente,"cliID","ComboData") ;
		eng.addField(form.stxFornitore,"fornitore","OtsText") ;
		eng.setAlwaysDisabled("fornitore");
		eng.addField(form.cmbFornitore,"forID","ComboData") ;
		eng.addField(form.stxPratica,"pratica","OtsText") ;
		eng.addCommand(form.btnStampa,"STAMPA","JButton") ;
		eng.addCommand(form.btnUscita,"EXIT","JButton") ;
		eng.AttachEvent(new EventManager());
		eng.Open();
		
		form.cmbCliente.SetModel(3,1) ;
		form.cmbCliente.SetColumn(0,15,"cliCodice") ;
		form.cmbCliente.SetColumn(1,40,"cliRagioneSociale") ;
		// Width-0 columns keep extra IDs in each combo row without showing them in the popup.
		form.cmbCliente.SetColumn(2,0,"pcoIDCliente") ;
		form.cmbCliente.SetRecordID(1,"cliRagioneSociale",55) ;
		form.cmbCliente.setPopupWidth(300);
		// ComboEvent links each combo to the engine field it was bound to above, cliID or forID,
		// which are the names ValueChanged tests for.
		form.cmbCliente.setEventManager(new ComboEvent(form.cmbCliente,eng.getField("cliID"))) ;
		form.cmbCliente.Activate() ;
		
		form.cmbFornitore.SetModel(4,1) ;
		form.cmbFornitore.SetColumn(0,25,"forCodice") ;
		form.cmbFornitore.SetColumn(1,40,"forRagioneSociale") ;
		form.cmbFornitore.SetColumn(2,0,"idObj") ;
		form.cmbFornitore.SetColumn(3,0,"pcoID") ;
		form.cmbFornitore.SetRecordID(2,"forRagioneSociale",65) ;
		form.cmbFornitore.setPopupWidth(300);
		form.cmbFornitore.setEventManager(new ComboEvent(form.cmbFornitore,eng.getField("forID"))) ;
		form.cmbFornitore.Activate() ;
		
		eng.Edit() ;
	}
	
	class EventManager extends EngineEvent
	{
		public void ModeModified(char mode) 
		{ 
			form.btnUscita.setEnabled(true); 
		}
		
		public void Command(String sCmd, Hashtable hParameters)
		{
			
		}
				
		public void ValueChanged(String sField)
		{
		  	if (sField.equals("cliID")) 
		    {
			  form.stxCliente.setText("");
	     	  // A cleared combo leaves the text empty; otherwise column 0, the customer code, is
	     	  // shown.
	     	  if(form.cmbCliente.getValue() !=null)
			  { form.stxCliente.setText(form.cmbCliente.getColumnValue(0));}
		    }
		  	else
		  	if (sField.equals("forID")) 
		    {
			  form.stxFornitore.setText("");
	     	  if(form.cmbFornitore.getValue() !=null)
			  { form.stxFornitore.setText(form.cmbFornitore.getColumnValue(0));}
		    }
		  	else
		  	if (sField.equals("selezione"))
		  	{
		  	  // Only the selected option's branch runs; each branch nulls and disables the unused
		  	  // combos before swapping the grid layout, so no customer or supplier stays selected
		  	  // from a previous choice.
		  	  if(form.optClienti.isSelected())
		  	  {
		  	    form.cmbFornitore.setValue(null);
		  	    form.cmbFornitore.setEnabled(false);
		  	    
		  	    form.stxPratica.setEditable(false);
		  	    
		  	    form.cmbCliente.setEnabled(true);
		  	    SetGridClientiFornitori("C");
		  	  }
		  	  else
		  	  if(form.optFornitori.isSelected())
		  	  {
		  	    form.cmbCliente.setValue(null);
		  	    form.cmbCliente.setEnabled(false);
		  	    
		  	    form.stxPratica.setEditable(false);
		  	    
		  	    form.cmbFornitore.setEnabled(true);
		  	    SetGridClientiFornitori("F");
		  	  }
		  	  else
		  	  if(form.optPratiche.isSelected())
		  	  {
		  	    form.cmbCliente.setValue(null);
		  	    form.cmbCliente.setEnabled(false);
		  	    
		  	    form.cmbFornitore.setValue(null);
		  	    form.cmbFornitore.setEnabled(false);
		  	    
		  	    // The file text is editable only in files mode; the other two modes make it
		  	    // read-only.
		  	    form.stxPratica.setEditable(true);
		  	    SetGridPratiche();
		  	  }
		  	}
		}
	}
}
