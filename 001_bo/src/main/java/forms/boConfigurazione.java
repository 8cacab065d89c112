/*
 * Edits configuration parameters held in the "tconfigurazione" table, grouped by type and
 * parameter. The grid shows the rows for this machine's disk serial plus the global rows. The type
 * combo drives the parameter combo's query and toggles between the pattern field and the global
 * flag. Before saving, the combo values and disk serial are written into the record. A SISTEMA
 * "LOGO_" value is first uploaded with sendFile and replaced by the returned file name. Deleting
 * such rows also sends an FTP DELETE for the file, and exiting refreshes the cached Configuration.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.HDSerialReader;
import com.lantaza.utility.OtsFtp;
import com.lantaza.utility.SIU_FileSystem;
import com.lantaza.utility.SIU_String;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import table.Table;

public class boConfigurazione extends boTemplate {

    fConfigurazione form;

    public boConfigurazione(fConfigurazione form) {
        super(form);
        this.form = form;
        // Controls and grid share record ID 250, so the form edits the same rows the grid lists.
        form.setModuleName("UTILITA");
        ResID = 550;
        RecIDGrid = 250;
        RecIDControls = 250;
        eng = new Engine(form, RecIDControls, RecIDGrid);
        proto = new Protocol(eng.sessionID);
        // A second protocol client, built from the configured URL, is used only for the FTP delete
        // commands in deleteFiles.
        protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
    }

    void FormDefinition() {
        form.grdParametri.SetModel(4);
        form.grdParametri.SetAutoLoad();
        form.grdParametri.SetNoHorizontalScrollBar();
        form.grdParametri.SetColumn(0, getResource(2), 80, "cfgTipo", "cfgTipo");
        form.grdParametri.SetColumn(1, getResource(3), 120, "cfgParametro", "cfgParametro");
        form.grdParametri.SetColumn(2, getResource(16), 50, "cfgGlobal", "cfgGlobal");
        form.grdParametri.SetColumn(3, getResource(4), -1, "cfgValore", "cfgValore");
        form.grdParametri.setAutoResizeMode(3);
        try {
            // If reading the disk serial throws, the error is printed and no filter is set.
            form.grdParametri.Filter = "cfgHdserial='" + HDSerialReader.getSerial() + "' OR cfgGlobal=1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One alignment per grid column; the array length must match the four columns of
        // SetModel(4).
        Table.cellAlignment[] alignments = new Table.cellAlignment[4];
        alignments[0] = Table.cellAlignment.CENTER;
        alignments[1] = Table.cellAlignment.CENTER;
        alignments[2] = Table.cellAlignment.CENTER;
        alignments[3] = Table.cellAlignment.LEFT;

        form.grdParametri.setColAlignments(alignments);

        eng.AttachEvent(new EventManager());
        eng.addField(form.cmbTipo, "cfgTipo", "ComboData");
        eng.addField(form.cmbParametro, "cfgParametro", "ComboData");
        eng.addField(form.stxValore, "cfgValore", "OtsText");
		eng.addField(form.stxPattern, "pattern", "OtsText");
        eng.addField(form.chkGlobal, "cfgGlobal", "JCheckBox");
        eng.addField(form.stxHdserial, "cfgHdserial", "OtsText");
        eng.setAlwaysHide("cfgHdserial");
        eng.addCommand(form.btnCerca, "CERCA", "JButton");
        eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
        eng.addCommand(form.btnSalva, "UPDATE", "JButton");
        eng.addCommand(form.btnNuovo, "NEW", "JButton");
        eng.addCommand(form.btnElimina, "DELETE", "JButton");
        eng.addCommand(form.btnUscita, "EXIT", "JButton");
        eng.setFieldValidator("cfgTipo", "S|50|X|R");
        eng.setFieldValidator("cfgParametro", "S|100|X|R");
        eng.setFieldValidator("cfgValore", "S|250|X|R");
        // Grid rows are keyed by type and parameter together, matching the two combos.
        eng.setGrid(form.grdParametri, "cfgTipo,cfgParametro");

        // ComboTipo
        form.cmbTipo.setEventManager(new ComboTipoEvent());
        form.cmbTipo.SetAutoload(false);
        form.cmbTipo.SetModel(1, 0);
        // Out-of-list values let the user type a new type or parameter not yet in the table.
        form.cmbTipo.setOutOfListAllowed(true);
        form.cmbTipo.SetColumn(0, 280, "cfgTipo");
        form.cmbTipo.SetRecordID(-1, "cfgTipo", 0);
        // The SYNCRONIZE type is never offered in the type combo.
        form.cmbTipo.setQuerysrc("select distinct cfgTipo from tconfigurazione where cfgTipo <> 'SYNCRONIZE'");
        form.cmbTipo.setProto(fMain.sessionID);
        form.cmbTipo.setKeyField("cfgTipo");
        form.cmbTipo.setPopupWidth(280);
        form.cmbTipo.Activate();

        // ComboParametro
        form.cmbParametro.setEventManager(new ComboParametroEvent());
        form.cmbParametro.setEditable(true);
        form.cmbParametro.SetAutoload(false);
        form.cmbParametro.SetModel(1, 0);
        form.cmbParametro.setOutOfListAllowed(true);
        form.cmbParametro.SetColumn(0, 280, "cfgParametro");
        form.cmbParametro.SetRecordID(-1, "cfgParametro", 0);
        // The parameter list starts with the SISTEMA parameters until a type is chosen.
        form.cmbParametro.setQuerysrc("select distinct cfgParametro from tconfigurazione where cfgTipo='SISTEMA'");
        form.cmbParametro.setProto(fMain.sessionID);
        form.cmbParametro.setParentForm(OtsPanel.fmain);
        form.cmbParametro.setKeyField("cfgParametro");
        form.cmbParametro.setPopupWidth(280);
        form.cmbParametro.Activate();
		
	    // Initial layout matches a non-CATTURA_DATI type: pattern hidden and global flag shown.
	    form.lblPattern.setVisible(false);
		form.stxPattern.setVisible(false);
		form.lblGlobal.setVisible(true);
		form.chkGlobal.setVisible(true);
		
        eng.Open();
        OtsDisplay.AdjustSize(form);
    }

    class ComboTipoEvent extends ComboEvent {

        public ComboTipoEvent() {
            super(form.cmbTipo);
        }

        public void ValueChanged(Object value) {
            if (value != null) {
		    // il pattern serve solo per CATTURA_DATI, che non ha il flag globale
		    if (((String) value).equals("CATTURA_DATI")){
		        form.lblPattern.setVisible(true);
		        form.stxPattern.setVisible(true);
		        form.lblGlobal.setVisible(false); 
		        form.chkGlobal.setVisible(false); 				
		    }
		    else{
		        form.lblPattern.setVisible(false);
		        form.stxPattern.setVisible(false);
		        form.lblGlobal.setVisible(true); 
		        form.chkGlobal.setVisible(true); 
		    }

                // When the engine status is 1 or 2 the visibility is still updated, but the
                // parameter list is left unchanged.
                if ((eng.getStatus() == 2) || (eng.getStatus() == 1)) {
                    return;
                }
                // Single quotes are doubled so the type fits in the SQL literal, e.g. O'X becomes
                // 'O''X'.
                form.cmbParametro.setQuerysrc("select distinct cfgParametro from tconfigurazione where cfgTipo='" + ((String) value).replace("'", "''") + "'");
                form.cmbParametro.ReLoadData();
            }
        }
    }

    class ComboParametroEvent extends ComboEvent {

        public ComboParametroEvent() {
            super(form.cmbParametro);
        }

        public void ValueChanged(Object value) {        
        }
    }

    class EventManager extends EngineEvent {

        public void BeforeSave(Object p) {
            try {
                RecordValue rv;
                // The engine may pass either one record or a list; with a list only its first
                // record is filled in.
                if (p instanceof RecordValue) {
                    rv = (RecordValue) p;
                } else {
                    rv = (RecordValue) ((List) p).get(0);
                }
                RecordDescriptorImpl rd = eng.getControlsRecordDescriptor();
                String Tipo = (String) form.cmbTipo.getValue();
                String Parametro = (String) form.cmbParametro.getValue();
                // The combo values are copied in explicitly because typed out-of-list values may
                // not come through the field binding.
                rv.addField(Tipo, rd.getFieldID("cfgTipo").intValue());
                rv.addField(Parametro, rd.getFieldID("cfgParametro").intValue());
                // For SISTEMA parameters starting with "LOGO_", a non-empty path is uploaded with
                // sendFile and the stored value becomes the returned file name instead of the
                // local path.
                if (Tipo.equals("SISTEMA") && Parametro.startsWith("LOGO_")) {
                    String path = form.stxValore.getText();
                    if (path != null && !path.equals("")) {
                        String filename = sendFile(Parametro, path);
                        rv.addField(filename, rd.getFieldID("cfgValore").intValue());
                    }
                }
                // Stamps the record with this machine's disk serial, which the grid filter uses to
                // show its rows.
                rv.addField(HDSerialReader.getSerial(), rd.getFieldID("cfgHdserial").intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }						
        }

        public void ModeModified(char mode) {
            // The grid stays enabled in every mode.
            eng.grid.setEnabled(true);
        }

        public void Command(String sCmd, Hashtable hParameters) {
            if (sCmd.equals("CERCA")) {
                try {
                    OpenFileDialog();
                } catch (IOException e) {
                    ErrorDialog(e.getMessage());
                }
            }
        }

        public void BeforeExit() {
            // Reloads the cached configuration on exit so edits made here take effect.
            Configuration.refresh(false);
        }

        public boolean ConfirmDelete() {
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource(14), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            // Only an explicit Yes confirms. Closing the dialog returns CLOSED_OPTION and cancels.
            return r == JOptionPane.YES_OPTION;
        }

        public void BeforeDelete() {
            // Runs before the engine deletes the rows, while the selected rows still hold their
            // values.
            deleteFiles();
        }
    }

    private void OpenFileDialog() throws IOException {
        String tipo = (String) form.cmbTipo.getValue();
        String parametro = (String) form.cmbParametro.getValue();
        String valore = (String) form.stxValore.getValue();
        // A null value becomes an empty path, so the chooser opens at its default location.
        if (valore == null) {
            valore = "";
        }
        // Both type and parameter must be chosen, otherwise nothing happens.
        if ((tipo != null) && (parametro != null)) {
            JFileChooser fc = new JFileChooser(new File(valore));
            // DOCUMENTI_PRATICA and every CATTURA_DATI parameter pick directories; other
            // parameters keep the chooser's default file selection.
            if (tipo.equals("SISTEMA")) {
                if (parametro.equals("SYSTEM_BROWSER")) {
					//non deve impostare niente    			
                } else if (parametro.equals("DOCUMENTI_PRATICA")) {
                    fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                }
            } else if (tipo.equals("CATTURA_DATI")) {
                fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            }

            // Cancelling or closing the dialog leaves the value unchanged.
            if (fc.showOpenDialog(this.form.getParent()) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            File selFile = fc.getSelectedFile();
            if (selFile == null) {
                return;
            }

            // The canonical path can throw IOException, which Command shows in an error dialog.
            String path = selFile.getCanonicalPath();
            form.stxValore.setValue(path);
        }
    }

    private void deleteFiles() {
        // Row indexes are used directly as positions in the engine grid's data vector.
        int rows[] = form.grdParametri.getSelectedRows();
        if (rows.length > 0) {
            for (int i = 0; i < rows.length; i++) {
                RecordValue rowValue = (RecordValue) eng.grid.Data.vData.elementAt(rows[i]);
                // Fields are read by field ID: 4 as the group, 2 as the parameter and 3 as the
                // stored value; missing values become safe strings.
                String gruppo = SIU_String.getSafeString(rowValue.hFields.get(4).oFieldValue);
                String parametro = SIU_String.getSafeString(rowValue.hFields.get(2).oFieldValue);
                String filename = SIU_String.getSafeString(rowValue.hFields.get(3).oFieldValue);
                // Only the file name part is sent, since BeforeSave stored the name returned by
                // the upload.
                filename = SIU_FileSystem.stripFileNameFromPath(filename);
                if (gruppo.equals("SISTEMA") && parametro.startsWith("LOGO_")) {
                    // Only SISTEMA "LOGO_" rows trigger a remote delete, using the company code
                    // and the lowercased parameter name.
                    OtsFtp cftp = new OtsFtp(filename, OtsPanel.fmain.CodiceAzienda, parametro.toLowerCase(), -1, -1);
                    Vector vector = (Vector) protonew.sendCommand(new Command(Configuration.sessionID, "OtsFtp", "DELETE", cftp));
                }
            }
        }
    }
}
