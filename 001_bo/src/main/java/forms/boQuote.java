/*
 * Maintains the list of quotes, with code, description and two check boxes for sign and
 * commissionable. When the form was opened from fQuote74Ter or fQuoteViaggi, the saved description
 * is passed back to that opener's logic. A print command produces the QuoteViaggio report, but
 * only when the grid has rows.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import table.Table;

public class boQuote extends boTemplate {

	fQuote form;

	public boQuote(fQuote parent) {
		super(parent);

		form=parent;
		form.setModuleName("ADV");
		
		// Set before the Engine is built from the record IDs.
		ResID=143;
		RecIDGrid=10;
		RecIDControls=10;

		eng=new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}
	
	@Override
	void FormDefinition() {
		form.grdQuote.SetModel(3);
		form.grdQuote.SetAutoLoad();
		form.grdQuote.SetNoHorizontalScrollBar();

		form.grdQuote.SetColumn(0, getResource(-1), 0,  "quoID", "");
		form.grdQuote.SetColumn(1, getResource(5), 100,  "quoCodice", "quoCodice");
		form.grdQuote.SetColumn(2, getResource(2), -1,  "quoDescrizione", "quoDescrizione");
		// One alignment for each of the three columns above.
		Table.cellAlignment[] a = {Table.cellAlignment.CENTER, Table.cellAlignment.CENTER, Table.cellAlignment.LEFT};
		form.grdQuote.setColAlignments(a);
		form.grdQuote.setAutoResizeMode(3);


		eng.AttachEvent(new boQuote.EventManager());

		eng.addField(form.scoCodice, "quoCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "quoDescrizione", "OtsText");
		eng.addField(form.chkQuotaNegativa, "quoSegno", "JCheckBox");
		eng.addField(form.chkCommissionabile, "quoCommissionabile", "JCheckBox");
		
		eng.setFieldValidator("quoCodice", "C|4|X|O");
		eng.setFieldValidator("quoDescrizione", "S|60|X|R");
		
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "MOSTRA_LISTA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		eng.setGrid(form.grdQuote, "quoDescrizione");

		eng.Open();

		OtsDisplay.AdjustSize(form);
	}
	class EventManager extends EngineEvent {
		@Override
		public void AfterSave()
		{
			// With any other opener nothing is passed back.
			if(form.opener instanceof fQuote74Ter)
			{
				boQuote74Ter bologic=((fQuote74Ter)form.opener).boLogic;
				bologic.setDescrizioneNuovaQuota(String.valueOf(form.stxDescrizione.getValue()));
			}
			else if(form.opener instanceof fQuoteViaggi)
			{
				boQuoteViaggi bologic=((fQuoteViaggi)form.opener).boLogic;
				bologic.setDescrizioneNuovaQuota(String.valueOf(form.stxDescrizione.getValue()));
			}
		}
		
		public void ModeModified(char mode) {
			// Grid and print button are re-enabled after every mode change.
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		public void Command(String sCmd, Hashtable hParameters) {
			if(sCmd.equals("MOSTRA_LISTA"))
			{
				// With an empty grid the command does nothing.
				if(form.grdQuote.GetRowCount() > 0)
				{
					String commandline="&sReport=QuoteViaggio";
					PrintDocument(commandline);
				}
			}
		}
	}
}
