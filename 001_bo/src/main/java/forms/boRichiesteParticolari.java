/*
 * Maintains special-request records, each with a code and a description: a three-column grid, two
 * bound edit fields with validators, and the standard new, save, delete, cancel and exit commands.
 * After a save, a form opened through a call notifies its opener and closes. The print button
 * produces a report of the list.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;

import javax.swing.JTable;

public class boRichiesteParticolari extends boTemplate {
    fRichiesteParticolari form;

    public boRichiesteParticolari(fRichiesteParticolari parent) {
        super(parent);
        form = parent;
        this.form.setModuleName("ADV");
        // The record ids are set before building the Engine, whose constructor reads them; the
        // Protocol then uses the engine's session.
        this.ResID = 322;
        this.RecIDGrid = 165;
        this.RecIDControls = 165;
        this.eng = new Engine(form, this.RecIDControls, this.RecIDGrid);
        this.proto = new Protocol(this.eng.sessionID);
    }

    void FormDefinition() {
        this.form.grdRichiesteParticolari.SetModel(3);
        this.form.grdRichiesteParticolari.SetAutoLoad();
        this.form.grdRichiesteParticolari.SetNoHorizontalScrollBar();

        // Column 0 has width 0 and keeps the hidden rpaID; column 2 takes the remaining width,
        // since the last column auto-resizes.
        this.form.grdRichiesteParticolari.SetColumn(0, getResource( -1), 0, "rpaID", "rpaID");
        this.form.grdRichiesteParticolari.SetColumn(1, getResource(2), 100, "rpaCodice", "rpaCodice");
        this.form.grdRichiesteParticolari.SetColumn(2, getResource(3), -1, "rpaDescrizione", "rpaDescrizione");

        this.form.grdRichiesteParticolari.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        this.eng.AttachEvent(new EventManager());
        this.eng.addField(this.form.scoCodice, "rpaCodice", "OtsCode");
        this.eng.addField(this.form.stxDescrizione, "rpaDescrizione", "OtsText");

        this.eng.addCommand(this.form.btnAnnulla, "CANCEL", "JButton");
        this.eng.addCommand(this.form.btnSalva, "UPDATE", "JButton");
        this.eng.addCommand(this.form.btnNuovo, "NEW", "JButton");
        this.eng.addCommand(this.form.btnStampa, "MOSTRA_LISTA", "JButton");
        this.eng.addCommand(this.form.btnElimina, "DELETE", "JButton");
        this.eng.addCommand(this.form.btnUscita, "EXIT", "JButton");

        this.eng.setFieldValidator("rpaCodice", "C|4|X|O");
        this.eng.setFieldValidator("rpaDescrizione", "S|50|X|R");

        // The grid is keyed on rpaID.
        this.eng.setGrid(this.form.grdRichiesteParticolari, "rpaID");

        this.eng.Open();
        OtsDisplay.AdjustSize(form);
    }

    class EventManager extends EngineEvent {
        public void AfterSave() {
            // The opener is notified, and the form exits, only when it was opened with a call
            // object; otherwise the form stays open after saving.
            EngineCallEvent c = form.call;
            if (c != null) {
                c.RecordChanged((OtsPanel) form.opener, (Integer) null);
                eng.Exit();
            }
        }

        public void ModeModified(char mode) {
            // The grid and the print button are re-enabled in every mode.
            eng.grid.setEnabled(true);
            form.btnStampa.setEnabled(true);
        }

        public void Command(String sCmd, Hashtable hParameters) {
            // A report is printed only when the grid has at least one row.
            if (sCmd.equals("MOSTRA_LISTA") && form.grdRichiesteParticolari.GetRowCount()>0) {
   				String commandline = "&sReport=RichiesteParticolari";
   				PrintDocument(commandline);
            }
        }
    }
}
