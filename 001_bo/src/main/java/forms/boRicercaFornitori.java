/*
 * Runs a supplier search screen: it sets up the result grid, binds the search text boxes and
 * buttons to the engine, and turns the filled-in boxes into a filter string that the grid reloads
 * with. Selecting a grid row goes through the engine's GridSelection event, which stores that
 * row's id in forid. getDetails and the double-click handler read forid to open the supplier
 * detail panel, so a selection must come before either of them. Delete asks for confirmation
 * twice, sends a one-record delete through the protocol, and reloads the grid.
 */
package forms;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.SIU_String;

import communication.Protocol;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

import table.Table;

public class boRicercaFornitori extends boTemplate {

    /**
     * Id of the currently selected grid row, read from column 0. It is cleared to null at the
     * start of every selection event, and null means there is nothing to open on double-click.
     */
    Integer forid = null;
    fRicercaFornitori form;

    /**
     * Default Constructor
     */
    public boRicercaFornitori(fRicercaFornitori parent) {
        super(parent);
        form = parent;
        form.setModuleName("ADV");
        // The resource and record ids are set before the Engine is built because its constructor
        // reads RecIDControls and RecIDGrid; the Protocol is created afterwards because it needs
        // the engine's sessionID.
        this.ResID = 114;
        this.RecIDGrid = 299;
        this.RecIDControls = 299;
        this.eng = new Engine(form, this.RecIDControls, this.RecIDGrid);
        this.proto = new Protocol(this.eng.sessionID);
    }

    /**
     * FormDefinition
     */
    void FormDefinition() {
        // Texts keyed by status name, handed to the grid to fill the info label after searches.
        Hashtable<String, String> msgs = new Hashtable<String, String>();
        msgs.put("SEARCH", getResource("SEARCH"));
        msgs.put("MORE_RESULTS", getResource("MORE_RESULTS"));
        msgs.put("ONE_RESULT", getResource("ONE_RESULT"));
        msgs.put("NO_RESULTS", getResource("NO_RESULTS"));
        // Twelve columns, numbered 0 to 11; columns 0 and 11 have width 0 and stay hidden. Column
        // 0 holds the row id that the selection and delete code read.
        this.form.grdRicercaFornitore.SetModel(12);
        this.form.grdRicercaFornitore.SetColumn(0, "idObj", 0, "idObj", "idObj");
        this.form.grdRicercaFornitore.SetColumn(1, getResource(61), 270, "forragionesociale", "forragionesociale");
        this.form.grdRicercaFornitore.SetColumn(2, getResource(2), 100, "forcodice", "forcodice");
        this.form.grdRicercaFornitore.SetColumn(3, getResource(76), 270, "forindirizzo", "forindirizzo");
        this.form.grdRicercaFornitore.SetColumn(4, getResource(74), 110, "forcodicefiscale", "forcodicefiscale");
        this.form.grdRicercaFornitore.SetColumn(5, getResource(75), 110, "forpartitaiva", "forpartitaiva");
        this.form.grdRicercaFornitore.SetColumn(6, getResource(77), 75, "forcap", "forcap");
        this.form.grdRicercaFornitore.SetColumn(7, getResource(78), 210, "forcitta", "forcitta");
        this.form.grdRicercaFornitore.SetColumn(8, getResource(79), 55, "forprovincia", "forprovincia");
        this.form.grdRicercaFornitore.SetColumn(9, getResource(81), 110, "contelefono", "contelefono");
        this.form.grdRicercaFornitore.SetColumn(10, getResource(63), 110, "conemail", "conemail");
        this.form.grdRicercaFornitore.SetColumn(11, "", 0, "forid", "forid");

        // Alignments run left, then centre, then right, following the column order above.
        Table.cellAlignment[] colAlignments = {Table.cellAlignment.LEFT, Table.cellAlignment.LEFT, Table.cellAlignment.LEFT,
            Table.cellAlignment.CENTER, Table.cellAlignment.CENTER, Table.cellAlignment.CENTER, Table.cellAlignment.CENTER,
            Table.cellAlignment.CENTER, Table.cellAlignment.RIGHT, Table.cellAlignment.RIGHT, Table.cellAlignment.RIGHT};
        this.form.grdRicercaFornitore.setColAlignments(colAlignments);
        this.form.grdRicercaFornitore.setSearchButton(this.form.btnCerca);
        this.form.grdRicercaFornitore.setLabelInfoMsgs(msgs);
        this.form.grdRicercaFornitore.setLabelInfo(this.form.lblInfoStato);
        this.form.grdRicercaFornitore.addMouseListener(
                new GridMouseAdapter());


        // Each search box is bound to a field name, so the engine can open and edit these controls
        // together.
        this.eng.addField(this.form.stxFornitori, "forRagioneSociale", "OtsText");
        this.eng.addField(this.form.stxCodiceFiscale, "forCodiceFiscale", "OtsText");
        this.eng.addField(this.form.stxPartitaIva, "forPartitaIVA", "OtsText");
        this.eng.addField(this.form.stxCap, "forCAP", "OtsText");
        this.eng.addField(this.form.stxCitta, "forCitta", "OtsText");
        this.eng.addField(this.form.stxProvincia, "forProvincia", "OtsText");
        this.eng.addField(this.form.stxEMail, "conEMail", "OtsText");
        this.eng.addField(this.form.stxTelefono, "conTelefono", "OtsText");
        this.eng.addField(this.form.stxForCodice, "forCodice", "OtsText");


        // The command strings registered here are the values that EventManager.Command compares
        // against.
        this.eng.addCommand(this.form.btnUscita, "EXIT", "JButton");
        this.eng.addCommand(this.form.btnNuovo, "NUOVO", "JButton");
        this.eng.addCommand(this.form.btnCerca, "CERCA", "JButton");
        this.eng.addCommand(this.form.btnDettaglio, "DETTAGLIO", "JButton");
        this.eng.addCommand(this.form.btnElimina, "ELIMINA", "JButton");


        // The grid is registered with forid as its key field.
        this.eng.setGrid(this.form.grdRicercaFornitore, "forid");
        this.eng.AttachEvent(new EventManager());
        // The engine is opened first and then put into edit mode, so the search boxes accept input
        // straight away.
        this.eng.Open(false);
        this.eng.Edit();

        // These two buttons are enabled after Open and Edit, so they end up enabled whatever state
        // those calls left them in.
        this.form.btnUscita.setEnabled(true);
        this.form.btnCerca.setEnabled(true);

        OtsDisplay.AdjustSize(form);

    }

    /**
     * loadGridData
     */
    public void loadGridData() {

        // The filter is built from the current box contents and set on the grid before ReLoadData
        // and Fill, so each search replaces the previous result set.
        String filter = getFilter();

        this.form.grdRicercaFornitore.Filter = filter;
        this.form.grdRicercaFornitore.ReLoadData();
        this.form.grdRicercaFornitore.Fill();
        this.form.grdRicercaFornitore.setEnabled(true);


    } //fine load grid

    /**
     * Builds the filter by adding one condition for each non-blank search box, joined with AND; if
     * every box is blank it returns an empty string. Each value passes through escapeMysql before
     * being quoted.
     */
    public String getFilter() {
        String filter = "";
        String forRagioneSociale = this.form.stxFornitori.getText();
        String codiceFiscale = this.form.stxCodiceFiscale.getText();
        String partitaIva = this.form.stxPartitaIva.getText();
        String citta = this.form.stxCitta.getText();
        String cap = this.form.stxCap.getText();
        String provincia = this.form.stxProvincia.getText();
        String forCodice = this.form.stxForCodice.getText();
        String telefono = this.form.stxTelefono.getText();
        String email = this.form.stxEMail.getText();

        // Business name is the only field matched with like. A trailing * or % gives a prefix
        // match, a leading one gives a suffix match, and a name with neither gives a contains
        // match. For example, Rossi* becomes like'Rossi%', *Rossi becomes like'%Rossi', and Rossi
        // becomes like'%Rossi%'.
        if (!(forRagioneSociale.equals(null))
                && !(forRagioneSociale.equals(""))) {
            forRagioneSociale = SIU_String.escapeMysql(forRagioneSociale);
            Integer stringLength = forRagioneSociale.length();
            Integer lastChar = stringLength - 1;
            if (stringLength > 0) {
                // The trailing wildcard is checked first, so with a wildcard at both ends only the
                // trailing one is stripped.
                if (forRagioneSociale.substring(lastChar).equals("*")
                        || forRagioneSociale.substring(lastChar).equals("%")) {
                    forRagioneSociale = forRagioneSociale.substring(0, lastChar);
                    filter = AddToFilter(filter, " forRagioneSociale like'" + forRagioneSociale + "%'");
                } else {
                    if (forRagioneSociale.startsWith("*") || forRagioneSociale.startsWith("%")) {
                        forRagioneSociale = forRagioneSociale.substring(1,
                                stringLength);
                        filter = AddToFilter(filter, " forRagioneSociale like'%" + forRagioneSociale + "'");
                    } else {
                        filter = AddToFilter(filter, " forRagioneSociale like'%" + forRagioneSociale + "%'");
                    }
                }
            }
        }

        if (codiceFiscale != null && !codiceFiscale.equals("")) {
            filter = AddToFilter(filter, " forcodicefiscale = '" + SIU_String.escapeMysql(codiceFiscale) + "'");
        }

        if (partitaIva != null && !partitaIva.equals("")) {
            filter = AddToFilter(filter, " forpartitaiva = '" + SIU_String.escapeMysql(partitaIva) + "'");
        }

        if (citta != null && !citta.equals("")) {
            filter = AddToFilter(filter, " forcitta = '" + SIU_String.escapeMysql(citta) + "'");
        }


        // Padding examples: 7 becomes 00007 and 123 becomes 00123. Codes of five or more
        // characters, and codes that do not start with a digit, are matched exactly as typed.
        if (forCodice != null && !forCodice.equals("")) {
            // numeric codes are zero-padded to five characters
            if (forCodice.startsWith("0") || forCodice.startsWith("1")
                    || forCodice.startsWith("2") || forCodice.startsWith("3")
                    || forCodice.startsWith("4") || forCodice.startsWith("5")
                    || forCodice.startsWith("6") || forCodice.startsWith("7")
                    || forCodice.startsWith("8") || forCodice.startsWith("9")) {
                if (forCodice.length() == 1) {
                    forCodice = "0000" + forCodice;
                    filter = AddToFilter(filter, " forcodice = '" + SIU_String.escapeMysql(forCodice) + "'");
                } else if (forCodice.length() == 2) {
                    forCodice = "000" + forCodice;
                    filter = AddToFilter(filter, " forcodice = '" + SIU_String.escapeMysql(forCodice) + "'");
                } else if (forCodice.length() == 3) {
                    forCodice = "00" + forCodice;
                    filter = AddToFilter(filter, " forcodice = '" + SIU_String.escapeMysql(forCodice) + "'");
                } else if (forCodice.length() == 4) {
                    forCodice = "0" + forCodice;
                    filter = AddToFilter(filter, " forcodice = '" + SIU_String.escapeMysql(forCodice) + "'");
                } else if (forCodice.length() >= 5) {
                    filter = AddToFilter(filter, " forcodice = '" + SIU_String.escapeMysql(forCodice) + "'");
                }
            } else {
                filter = AddToFilter(filter, " forcodice = '" + SIU_String.escapeMysql(forCodice) + "'");
            }
        }

        if (cap != null && !cap.equals("")) {
            filter = AddToFilter(filter, " forcap = '" + SIU_String.escapeMysql(cap) + "'");
        }

        if (provincia != null && !provincia.equals("")) {
            filter = AddToFilter(filter, " forprovincia = '" + SIU_String.escapeMysql(provincia) + "'");
        }

        if (email != null && !email.equals("")) {
            filter = AddToFilter(filter, " conEMail = '" + SIU_String.escapeMysql(email) + "'");
        }

        if (telefono != null && !telefono.equals("")) {
            filter = AddToFilter(filter, " conTelefono = '" + SIU_String.escapeMysql(telefono) + "'");
        }

        return filter;
    }

    /**
     * Joins the two parts with AND only when both are non-empty; otherwise it returns newCondition
     * alone, so the first condition added to an empty filter comes back without a leading AND. For
     * example, a condition a followed by b gives a AND b.
     */
    public String AddToFilter(String filter, String newCondition) {
        if (filter.length() > 0 && newCondition.length() > 0) {
            filter = filter + " AND " + newCondition;
        } else {
            filter = newCondition;
        }
        return filter;
    }

    /**
     * Opens the fFornitori panel on the main panel stack, passing the stored forid and an empty
     * FORNITORE value. The value passed is whatever the last selection event left, which may be
     * null.
     */
    public void getDetails() {

        Hashtable parameters = new Hashtable();
        parameters.put("forid", forid);
        parameters.put("FORNITORE", "");

        OtsPanel.fmain.stack.OpenPanelAdd("fFornitori", null, parameters);

        // Row selection is switched on and the grid repainted after the panel opens, so the search
        // grid stays usable when the user comes back to it.
        this.form.grdRicercaFornitore.setRowSelectionAllowed(true);
        this.form.grdRicercaFornitore.repaint();

    }

    // ************************************************************************************************************* 
    // ************************************************************************************************************* 
    // ************************************* EVENT MANAGER 
    class EventManager extends EngineEvent {
        /**
         * ModeModified
         * @param mode char
         */
        public void ModeModified(char mode) {
            // Whatever mode the engine switches to, the exit button is turned back on.
            boRicercaFornitori.this.form.btnUscita.setEnabled(true);
        }

        // ------------------------------------------------------
        // GRID EVENTS
        // ------------------------------------------------------
        /**
         * GridSelection
         * @param firstRowIndex int
         * @param lastRowIndex int
         */
        public void GridSelection(int firstRowIndex, int lastRowIndex) {
            // forid is cleared first, so every early return leaves no stored selection. While the
            // engine status is 1 or 2, no id is read.
            forid = null;
            if (eng.getStatus() == 2 || eng.
                    getStatus() == 1) {
                return;
            } else {
                int selectedRow = boRicercaFornitori.this.form.grdRicercaFornitore.getSelectedRow();
                // getSelectedRow returns -1 when no row is selected.
                if (selectedRow == -1) {
                    return;
                }

                if (boRicercaFornitori.this.form.grdRicercaFornitore.GetValueAt(selectedRow, 0) != null) {
                    // The column 0 value is cast to String and parsed, so a text that is not a
                    // number throws NumberFormatException.
                    forid = Integer.valueOf((String) (boRicercaFornitori.this.form.
                            grdRicercaFornitore.GetValueAt(selectedRow, 0)));
                }
            }
        }

        // ------------------------------------------------------
        // COMMANDS EVENTS
        // ------------------------------------------------------
        /**
         * Command
         * @param sCmd String
         * @param hParameters Hashtable
         */
        public void Command(String sCmd, Hashtable hParameters) {
            // Dispatches on the strings registered with addCommand. EXIT has no branch here.
            if (sCmd.equals("CERCA")) {
                loadGridData();
            } else if (sCmd.equals("DETTAGLIO")) {
                // The selection count is taken from the engine's grid; getDetails still relies on
                // forid set by GridSelection.
                int[] selectedRows = eng.grid.getSelectedRows();
                if (selectedRows.length > 0) {
                    getDetails();
                } else {
                    eng.getEvent().ErrorDialog(
                            getResource("ELIMINA_SENZA_SELEZIONE"));
                    return;
                }

            } else if (sCmd.equals("NUOVO")) {
                // A new supplier opens the same fFornitori panel, with FORNITORE set to NUOVO and
                // no forid.
                Hashtable parameters = new Hashtable();
                parameters.put("FORNITORE", "NUOVO");
                OtsPanel.fmain.stack.OpenPanelAdd("fFornitori", parameters);
            } else if (sCmd.equals("ELIMINA")) {

                this.eliminaFornitore();

            }

        }

        /**
         * Deletes the supplier in the first selected row after two confirmations, then reloads the
         * grid. With no selection it only shows an alert.
         */
        private void eliminaFornitore() {

            int[] selectedRows = eng.grid.getSelectedRows();
            if (selectedRows.length > 0) {
                int res = JOptionPane.showConfirmDialog(OtsPanel.fmain,
                        getResource("CONFERMA_CANCELLAZIONE"),
                        fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
                if (res == JOptionPane.YES_OPTION) {
                Vector fornitoreDaEliminare = new Vector();
                // only the first selected row is handled: the loop body always returns
                for (int i = 0; i < selectedRows.length; i++) {

                    // The grid record is fetched by row index from the grid's data vector so its
                    // key field can be copied into the delete request.
                    RecordValue record =
                            (RecordValue) eng.grid.Data.vData.elementAt(selectedRows[i]);
                    // A zero id takes the alert branch instead of deleting.
                    Integer cliId = Integer.valueOf((String) (boRicercaFornitori.this.form.grdRicercaFornitore.
                            GetValueAt(selectedRows[i], 0)));

                    if ((cliId != null && cliId != 0)) {

                        // The key value is looked up under the grid descriptor's key field id and
                        // copied into a fresh record for RecIDGrid, marked with operation D.
                        FieldValue keyField = (FieldValue)
                                                (record.hFields.get(eng.
                                getGridRecordDescriptor().getNFieldIDKey()));
                        RecordValue deleteRecord = new RecordValue(RecIDGrid);


                        deleteRecord.addField(keyField.oFieldValue, OtsPanel.fmain.getRecordDescriptor(RecIDGrid).getNFieldIDKey().intValue());

                        deleteRecord.sTipoOperazione = "D";
                        fornitoreDaEliminare.add(deleteRecord);

                        //confirm delete
                        if (!eng.getEvent().ConfirmDelete()) {
                            // Declining the engine's own confirmation returns before anything is
                            // sent, and the grid is not reloaded.
                            return;
                        }

                        // The vector holds one record, so deleteRecords is called once. A
                        // returnCode other than 1 shows the message from the result.
                        for (int j = 0; j < fornitoreDaEliminare.size(); j++) {
                            CommandResult result = proto.deleteRecords(fornitoreDaEliminare);
                            if (result.returnCode != 1) { //errore nella cancellazione
                                eng.getEvent().ErrorDialog(result.message);
                            }
                        }

                    } else {
                        eng.getEvent().AlertDialog(
                                getResource("ELIMINA_PAGAMENTO_FORNITORE"));

                    }
                    // The grid is reloaded after both the delete branch and the alert branch.
                    form.grdRicercaFornitore.ReLoadData();
                    form.grdRicercaFornitore.Fill();
                    return;
                }
                }
            } else {
                eng.getEvent().AlertDialog(
                        getResource("ELIMINA_SENZA_SELEZIONE"));

            }

        }
    }

    /**
     * Only mouseClicked does anything; the other handlers are empty to satisfy the interface.
     */
    class GridMouseAdapter implements MouseListener {
        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mouseMoved(MouseEvent e) {
        }

        public void mouseClicked(MouseEvent e) {
            // A double-click opens details only if a selection event has already stored an id, and
            // then clears the selection.
            if (e.getClickCount() == 2 && forid != null) {
                getDetails();
                form.grdRicercaFornitore.clearSelection();
            }
        }
    }
}
