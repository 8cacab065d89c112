/*
 * Maintains invoice descriptions on record 309. A three-column grid loads its rows automatically
 * and is bound to the engine by descodice, while the code and description controls edit the record
 * and five buttons send the engine's standard commands. EventManager keeps the grid enabled in
 * every mode and prints a report on MOSTRA_LISTA when the grid has rows.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JTable;

import table.Table;

/**
 * <p>Titolo: boDescrizioniFattura</p>
 * <p>Descrizione: bo associata alla form fDescrizioniFattura</p>
 */


public class boDescrizioniFattura extends boTemplate {
  fDescrizioniFattura form;


  /**
   * Grid and controls share record 309, and both ids are set before the Engine constructor reads
   * them.
   */
  public boDescrizioniFattura(fDescrizioniFattura m) {
    super(m);
    this.form = m;
    this.form.setModuleName("ADV");
    this.ResID = 594;
    this.RecIDGrid  = 309;
    this.RecIDControls  = 309;
    this.eng = new Engine(form,this.RecIDControls,this.RecIDGrid);
    this.proto = new Protocol(eng.sessionID);
  }

  void FormDefinition() {
    // Column 0 holds desid at width 0 and is not visible; the last column is resized to fill the
    // rest of the grid.
    this.form.grdDescrizioniFattura.SetModel(3);
    this.form.grdDescrizioniFattura.SetAutoLoad();
    this.form.grdDescrizioniFattura.SetNoHorizontalScrollBar();
    this.form.grdDescrizioniFattura.SetColumn(0, getResource( -1), 0, "desid", "");
    this.form.grdDescrizioniFattura.SetColumn(1, getResource(5), 100, "descodice", "descodice");
    this.form.grdDescrizioniFattura.SetColumn(2, getResource(2), -1, "desdescrizione", "desdescrizione");

		Table.cellAlignment[] a = {Table.cellAlignment.CENTER,Table.cellAlignment.CENTER ,Table.cellAlignment.LEFT};
		this.form.grdDescrizioniFattura.setColAlignments(a);
		this.form.grdDescrizioniFattura.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

    this.eng.AttachEvent(new EventManager());

    this.eng.addField(form.scoCodice, "descodice", "OtsCode");
    this.eng.addField(form.stxDescrizione, "desdescrizione", "OtsText");

    this.eng.setFieldValidator("descodice", "C|4|X|O");
    this.eng.setFieldValidator("desdescrizione","S|150|X|R");

    this.eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
    this.eng.addCommand(form.btnSalva, "UPDATE", "JButton");
    this.eng.addCommand(form.btnNuovo, "NEW", "JButton");
    this.eng.addCommand(form.btnElimina, "DELETE", "JButton");
    this.eng.addCommand(form.btnUscita, "EXIT", "JButton");
    this.eng.setGrid(form.grdDescrizioniFattura,"descodice");

    this.eng.Open();

		OtsDisplay.AdjustSize(form);
  }

  class EventManager extends EngineEvent {
    public EventManager() {
      super();
    }

    public void AfterSave(){
    }

    /**
     * Re-enables the grid on every mode change, so the list stays usable while a row is being
     * edited or created.
     */
    public void ModeModified(char mode){
      eng.grid.setEnabled(true);
    }

    public void Command(String sCmd, Hashtable hParameters) {
			// The report is printed only when the grid has at least one row; with an empty grid
			// the command does nothing.
			if (sCmd.equals("MOSTRA_LISTA") && (form.grdDescrizioniFattura.GetRowCount() > 0)){
				String commandline = "&sReport=QuoteViaggio";
				PrintDocument(commandline);
			}
		}
  }
}
