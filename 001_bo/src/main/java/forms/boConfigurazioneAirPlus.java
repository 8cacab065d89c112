/*
 * Defines a maintenance screen for configuration records that carry card, merchant, acquirer and
 * FTP fields, all bound to one Engine. The constructor sets the resource and record IDs and builds
 * the Engine and Protocol. FormDefinition then lays out the grid, binds each input to a column
 * name, wires the five buttons to engine commands and opens the data. The inner EventManager sets
 * the hidden branch field to the current branch on activation and on each new record, and asks for
 * a yes/no confirmation before a delete.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class  boConfigurazioneAirPlus extends boTemplate
{
	fConfigurazioneAirPlus form ;
	
	public boConfigurazioneAirPlus(fConfigurazioneAirPlus parent)
	{
		super(parent) ;
		form= parent ;

		form.setModuleName("ADV");
		
		ResID = 572 ;
		RecIDGrid = 287 ;
		RecIDControls = 287 ;
		// The Engine must exist before FormDefinition runs, since every binding there goes through
		// eng; Protocol reuses the engine's session ID.
		eng = new Engine(form,RecIDControls,RecIDGrid) ;
		proto = new Protocol(eng.sessionID) ;
	}

	void FormDefinition()
	{
		form.grdConfigurazioni.SetModel(12) ;
		form.grdConfigurazioni.SetAutoLoad() ;
		form.grdConfigurazioni.SetNoHorizontalScrollBar() ;
		// Column 0 has width 0, so the tcapid key travels with each row without showing; setGrid
		// below uses that same column as the row key.
		form.grdConfigurazioni.SetColumn(0,"",0,"tcapid","");
		form.grdConfigurazioni.SetColumn(1,getResource(2),100,"partner_id","partner_id") ;
		form.grdConfigurazioni.SetColumn(2,getResource(3),100,"card_number","card_number") ;
		
		form.grdConfigurazioni.SetColumn(3,getResource(4),100,"card_expire_date","card_expire_date") ;
		form.grdConfigurazioni.SetColumn(4,getResource(5),100,"merchant_iata_number","Merchant_Iata_Number") ;
		form.grdConfigurazioni.SetColumn(5,getResource(6),100,"acquirer_prefix","acquirer_prefix") ;
		form.grdConfigurazioni.SetColumn(6,getResource(7),90,"acquirer_processing_page","acquirer_processing_page") ;
		form.grdConfigurazioni.SetColumn(7,getResource(14),100,"host_ftp","host_ftp");
		form.grdConfigurazioni.SetColumn(8,getResource(15),100,"user_ftp","user_ftp");
		form.grdConfigurazioni.SetColumn(9,getResource(16),100,"pass_ftp","pass_ftp");
		form.grdConfigurazioni.SetColumn(10,getResource(18),100,"path_ftp","path_ftp");
		
		form.grdConfigurazioni.SetColumn(11,getResource(8),-1,"credit_card_ind","credit_card_ind") ;
		// Only rows of the current branch are loaded, e.g. branch ID 5 gives the filter "filid=5".
		form.grdConfigurazioni.Filter = new StringBuilder("filid=").append(OtsPanel.fmain.getFilialeID()).toString();	
		form.grdConfigurazioni.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN );
		
		eng.AttachEvent(new EventManager());
		eng.addField(form.stxHost,"host_ftp","OtsText");
		eng.addField(form.stxUser,"user_ftp","OtsText");
		eng.addField(form.stxPass,"pass_ftp","OtsText");
		eng.addField(form.stxPath,"path_ftp","OtsText");
		
		// The branch field is bound like the others but filled only by EventManager, so saved rows
		// match the grid filter above.
		eng.addField(form.snuFilId, "filid", "OtsNumber");
		eng.addField(form.stxPartnerId, "partner_id", "OtsText");
		eng.addField(form.stxCardNumber, "card_number", "OtsText");
		eng.addField(form.sdaCardExpireDate,"card_expire_date","OtsDate") ;		
		eng.addField(form.snuMerchantIataNumber,"merchant_iata_number","OtsText");
		eng.addField(form.snuAcquirerPrefix,"acquirer_prefix","OtsText");
		eng.addField(form.snuAcquirerProcessingPage,"acquirer_processing_page","OtsText");
		eng.addField(form.snuCreditCardInd, "credit_card_ind", "OtsText");

		eng.setGrid(form.grdConfigurazioni,"tcapid");
		eng.addCommand(form.btnAnnulla,"CANCEL","JButton") ;
		eng.addCommand(form.btnSalva,"UPDATE","JButton") ;
		eng.addCommand(form.btnNuovo,"NEW","JButton") ;
		eng.addCommand(form.btnElimina,"DELETE","JButton") ;
		eng.addCommand(form.btnUscita,"EXIT","JButton") ;

		eng.setFieldValidator("card_number","S|19|U|R");
		eng.setFieldValidator("merchant_iata_number","S|4|U|R");
		
		
		
		
        // Open is called after every field, command and validator is registered, so the engine
        // opens with the complete binding.
        eng.Open();
		
		OtsDisplay.AdjustSize(form);
	}
	
	class EventManager extends EngineEvent
	{
		public void AfterActivate()
		{
			form.snuFilId.setValue(OtsPanel.fmain.getFilialeID());
		}
		
		public void AfterNew()
		{
			form.snuFilId.setValue(OtsPanel.fmain.getFilialeID());
			super.AfterNew();
		}
		
		/**
		 * Returns true only for the Yes button; choosing No or closing the dialog keeps the
		 * record.
		 */
		public boolean ConfirmDelete()
		{
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"),
													  fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION) ;

			if (r == JOptionPane.YES_OPTION)
				return(true) ;
			else
				return(false) ;
		}
	}
}
