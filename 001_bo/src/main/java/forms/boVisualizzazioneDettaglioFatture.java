/*
 * Runs an invoice detail screen for one invoice, whose id and type code come from the main panel's
 * shared parameters. The constructor chooses grid record ids from the type and builds the Engine
 * and Protocol. Once the form's components exist, FormDefinition lays out the detail grid, binds
 * the header controls and combos, and opens the engine. The nested EventManager reloads the record
 * on each activation. After every load it rebuilds an in-memory VAT summary grid and the three
 * header totals from the detail rows, and it handles printing and exit.
 */
package forms;

import com.lantaza.utility.NumberUtility;

import combo.ComboEvent;
import combo.ComboItem;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.DataSet;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import forms.events.OtsMouseAdapter;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import table.Table;
import table.TableData;

public class boVisualizzazioneDettaglioFatture extends boTemplate {
    
    /**
     * Held as the concrete form type so its controls can be reached directly without casts.
     */
    fVisualizzazioneDettaglioFatture form;
    int RecIDCorpo = 197;
    /**
     * Invoice type code, read once in the constructor. Its prefix selects the grid record id, the
     * grid layout, the amount fields used for subtotals, whether printing is enabled and whether
     * the grouping checkbox is shown.
     */
    String fatTipo = "";
    /**
     * Invoice id used for the detail grid filter, the form's ID, the print command line and the
     * parameters passed by getDetails.
     */
    Integer fatID = 0;
    
    /**
     * Summary-grid descriptor, built on the first AfterLoad and then reused; calcolaSubTotali
     * needs it to be set before it runs.
     */
    RecordDescriptorImpl rdSubTotali = null;
    
    MouseListener myGridMouseAdapter = null;
    
    /**
     * Requires "fatID" (an Integer) and "fatTipo" (a String) in OtsPanel.fmain.Parameters; if
     * either is missing, the unboxing or startsWith throws NullPointerException.
     */
    public boVisualizzazioneDettaglioFatture(fVisualizzazioneDettaglioFatture parent) {
        super(parent);
        form = parent;
        ResID = 518;
        fatID = ((Integer)OtsPanel.fmain.Parameters.get("fatID")).intValue();
        fatTipo = (String)OtsPanel.fmain.Parameters.get("fatTipo");
        if(fatTipo.startsWith("FL"))
            RecIDGrid=66; //Campi di Fattura Libera
        else
            RecIDGrid=294; //Campi di Fattura
        form.ID= fatID;
        // RecIDControls and RecIDGrid must both be assigned before this point, because the Engine
        // constructor receives them.
        RecIDControls=64;
        eng = new Engine(form, RecIDControls, RecIDGrid);
        // Protocol is built after the engine because it takes the engine's session id.
        proto = new Protocol(eng.sessionID);
    }
    
    public void InitializeComponentsTerminated() {
        // Resources are loaded before they are applied to the form and before FormDefinition
        // builds column headers through getResource.
        LoadResources();
        this.form.applyResources();
        FormDefinition();
    }
    
    void HierarchyDefinition() {
        eng.Open();
    }
    
    /**
     * The grid model number equals the column count of each layout. For example "FV01" starts with
     * "FV" and gets 9 columns, while "AN" and "AC" must match exactly, so "AN1" falls through to
     * the 13-column layout.
     */
    void FormDefinition()  {
        if(fatTipo.startsWith("FL"))
            form.grdDettaglioFattura.SetModel(7);
        else if(fatTipo.startsWith("F7") || fatTipo.startsWith("FV") || fatTipo.equals("AN") || fatTipo.equals("AC"))
            form.grdDettaglioFattura.SetModel(9);
        else
            form.grdDettaglioFattura.SetModel(13);
        
        form.grdDettaglioFattura.SetAutoLoad();
        form.grdDettaglioFattura.SetNoHorizontalScrollBar();
        if(fatTipo.startsWith("FL")) {
            // The id columns (fclID/fcoID, pcoID, civID) get width 0. calcolaSubTotali finds civID
            // and the amounts by field name in the record descriptor, not by column position.
            form.grdDettaglioFattura.SetColumn(0, getResource (-1), 0,"fclID","fclID");
            form.grdDettaglioFattura.SetColumn(1, getResource (61), 0x1e, "fclPosizione","fclPosizione");
        } else {
            form.grdDettaglioFattura.SetColumn(0, getResource (-1), 0,"fcoID","fcoID");
            form.grdDettaglioFattura.SetColumn(1, getResource (61), 0x00, "fcoPosizione","fcoPosizione");
        }
        form.grdDettaglioFattura.SetColumn(2, getResource (-1), 0,"pcoID","pcoID");
        form.grdDettaglioFattura.SetColumn(3, getResource (-1), 0,"civID","civID");
        if(fatTipo.startsWith("FL")) {
            form.grdDettaglioFattura.SetColumn(4, getResource (60), 0x190, "fclDescrizione","fclDescrizione");
            form.grdDettaglioFattura.SetColumn(5, getResource (24), 0x50, "fclImporto","fclImporto");
            form.grdDettaglioFattura.SetColumn(6, getResource (23), 0x32, "civCodice","civCodice");
            Table.cellAlignment[] a={Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.LEFT,Table.cellAlignment.RIGHT,Table.cellAlignment.CENTER,Table.cellAlignment.RIGHT};
            form.grdDettaglioFattura.setColAlignments(a);
        } else if(fatTipo.startsWith("F7") || fatTipo.startsWith("FV") || fatTipo.equals("AN") || fatTipo.equals("AC")) {
            form.grdDettaglioFattura.SetColumn(4, getResource (60), 0x190, "fcoDescrizione","fcoDescrizione");
            form.grdDettaglioFattura.SetColumn(5, getResource (24), 0x50, "fcoImportoUnitario","fcoImportoUnitario");
            form.grdDettaglioFattura.SetColumn(6, getResource(25), 0x32, "fcoQuantita","fcoQuantita");
            form.grdDettaglioFattura.SetColumn(7, getResource (26), 0x50, "fcoImportoTotale","fcoImportoTotale");
            form.grdDettaglioFattura.SetColumn(8, getResource (23), 0x32, "civCodice","civCodice");
            Table.cellAlignment[] a={Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.LEFT,Table.cellAlignment.RIGHT,Table.cellAlignment.CENTER,Table.cellAlignment.RIGHT};
            form.grdDettaglioFattura.setColAlignments(a);
        } else {
            form.grdDettaglioFattura.SetColumn(4, getResource(69), 0x46, "praNumero","praNumero");
            form.grdDettaglioFattura.SetColumn(5, getResource(70), 0x28, "praTipo","praTipo");
            form.grdDettaglioFattura.SetColumn(6, getResource(71), 0xaa, "praDescrizione","praDescrizione");
            form.grdDettaglioFattura.SetColumn(7, getResource(72), 0x46, "forCodice","forCodice");
            form.grdDettaglioFattura.SetColumn(8, getResource(73), 0xaa, "forRagioneSociale","forRagioneSociale");
            form.grdDettaglioFattura.SetColumn(9, getResource (24), 0x50, "fcoImportoUnitario","fcoImportoUnitario");
            form.grdDettaglioFattura.SetColumn(10, getResource (25), 0x32, "fcoQuantita","fcoQuantita");
            form.grdDettaglioFattura.SetColumn(11, getResource (26), 0x50, "fcoImportoTotale","fcoImportoTotale");
            form.grdDettaglioFattura.SetColumn(12, getResource (23), 0x32, "civCodice","civCodice");
            Table.cellAlignment[] a={Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.LEFT,Table.cellAlignment.CENTER,Table.cellAlignment.LEFT,Table.cellAlignment.RIGHT,Table.cellAlignment.CENTER,Table.cellAlignment.RIGHT};
            form.grdDettaglioFattura.setColAlignments(a);
        }
        form.grdDettaglioFattura.setAutoResizeMode(3);
        // Restricts the detail rows to this invoice; for fatID 42 the filter is "fatId=42".
        form.grdDettaglioFattura.Filter = "fatId="+fatID;
        
        // This grid is filled by aggiornaSubTotali from calcolaSubTotali. Its column field names
        // must match the names defined in creaRDSubTotali.
        form.grdAliquoteIva.IsOnMemory = true;
        form.grdAliquoteIva.SetModel(5);
        form.grdAliquoteIva.SetAutoLoad();
        form.grdAliquoteIva.SetNoHorizontalScrollBar();
        
        form.grdAliquoteIva.SetColumn(0, getResource (-1), 0,"idIva","");
        form.grdAliquoteIva.SetColumn(1, getResource (23), 0x50, "codiceIva","codiceIva");
        form.grdAliquoteIva.SetColumn(2, getResource(27), 0xfa, "descrizioneIva","descrizioneIva");
        form.grdAliquoteIva.SetColumn(3, getResource (42), 90, "totaleImponibile","totaleImponibile");
        form.grdAliquoteIva.SetColumn(4, getResource (43), -1, "totaleImposte","totaleImposte");
        Table.cellAlignment[] a={Table.cellAlignment.CENTER,Table.cellAlignment.CENTER,Table.cellAlignment.LEFT,Table.cellAlignment.RIGHT,Table.cellAlignment.RIGHT};
        form.grdAliquoteIva.setColAlignments(a);

        form.grdAliquoteIva.setAutoResizeMode(3);
        
        // The linked customer, supplier, branch, ledger-account and accounting-reason combos are
        // set always disabled. ValueChanged copies a selected customer or supplier code into its
        // text field.
        eng.addField(form.stxCodiceFornitore, "forCodice", "OtsText");
        eng.addField(form.cmbFornitore, "forID", "ComboData");
        eng.setAlwaysDisabled("forID");
        eng.addField(form.stxCodiceCliente, "cliCodice", "OtsText");
        eng.addField(form.cmbCliente, "cliID", "ComboData");
        eng.setAlwaysDisabled("cliID");
        
        eng.addField(form.cmbFiliale, "filID", "ComboData");
        eng.setAlwaysDisabled("filID");
        
        eng.addField(form.stxNote, "fatNote", "OtsText");
        eng.addField(form.stxDescrizione, "fatDescrizione", "OtsText");
        eng.addField(form.cmbCausaleContabile, "ccnID", "ComboData");
        eng.setAlwaysDisabled("ccnID");
        
        eng.addField(form.cmbConto, "pcoID", "ComboData");
        eng.setAlwaysDisabled("pcoID");
        eng.addField(form.sdaDataRegistrazione, "fatDataRegistrazione", "OtsDate");
        eng.addField(form.sdaDataDocumento, "fatDataDocumento", "OtsDate");
        eng.addField(form.snuNumeroFattura, "fatNumero", "OtsNumber");
        eng.addField(form.stxTipoFattura, "fatTipo", "OtsText");
        
        // Totals are bound to engine fields but are overwritten by calcolaSubTotali after each
        // load with values computed from the detail rows.
        eng.addField(form.snuImponibile, "imponibile", "OtsNumber");
        eng.setAlwaysDisabled("imponibile");
        eng.addField(form.snuImposta, "imposta", "OtsNumber");
        eng.setAlwaysDisabled("imposta");
        eng.addField(form.snuTotaleComplessivo, "totale", "OtsNumber");
        eng.setAlwaysDisabled("totale");
        
        // calcolaSubTotali looks up each VAT id in this combo's index to get the code and
        // description for the summary rows.
        eng.addField(form.cmbIva, "civID", "ComboData");
        
        eng.addField(form.chkRaggrPerDestinazione, "fatRagDest", "JCheckBox");
        eng.setAlwaysDisabled("fatRagDest");
        // The grouping checkbox and its label are shown only for types starting with "FC".
        if(!fatTipo.startsWith("FC"))
        {
        	eng.setAlwaysHide("fatRagDest");
        	form.lblRaggrPerDestinazione.setVisible(false);
        }
        
        // Imposta i controlli di validazione per la maschera
        eng.setFieldValidator("fatNumero", "N|#000|O");
        
        // The "STAMPA" string must match the one tested in EventManager.Command.
        eng.addCommand(form.btnStampa, "STAMPA", "JButton");
        eng.addCommand(form.btnUscita, "EXIT", "JButton");
        
        // The event manager is attached before the grid is registered and before eng.Open at the
        // end of this method.
        eng.AttachEvent(new EventManager());
        
        // The detail grid is registered with GridMouseAdapter, whose double-click handler is
        // empty.
        eng.setGrid(form.grdDettaglioFattura, "", new GridMouseAdapter(eng));
        eng.SetFormName("Fattura");
        
        // Combo Cliente
        form.cmbCliente.SetModel(3, 1);
        // Column 0 holds the code that ValueChanged copies into the code text field; idObj is kept
        // with width 0.
        form.cmbCliente.SetColumn(0, 0xf, "cliCodice");
        form.cmbCliente.SetColumn(1, 0x28, "cliRagioneSociale");
        form.cmbCliente.SetColumn(2, 0, "idObj");
        form.cmbCliente.SetRecordID(1, "cliRagioneSociale", 65);
        form.cmbCliente.setPopupWidth(300);
        form.cmbCliente.setEventManager(new ComboEvent(form.cmbCliente, eng.getField("cliID")));
        form.cmbCliente.Activate();
        
        // Combo Fornitore
        form.cmbFornitore.SetModel(3, 1);
        form.cmbFornitore.SetColumn(0, 0xf, "forCodice");
        form.cmbFornitore.SetColumn(1, 0x28, "forRagioneSociale");
        form.cmbFornitore.SetColumn(2, 0, "idObj");
        form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 65);
        form.cmbFornitore.setPopupWidth(300);
        form.cmbFornitore.setEventManager(new ComboEvent(form.cmbFornitore, eng.getField("forID")));
        form.cmbFornitore.Activate();
        
        form.cmbFiliale.SetModel(2, 1);
        form.cmbFiliale.SetColumn(0, 0xf, "filCodice");
        form.cmbFiliale.SetColumn(1, 0x28, "filRagioneSociale");
        form.cmbFiliale.SetRecordID(179, "filCodice", 65);
        form.cmbFiliale.setPopupWidth(300);
        form.cmbFiliale.setEventManager(new ComboEvent(form.cmbFiliale,  eng.getField("filID")));
        form.cmbFiliale.Activate();
        
        form.cmbConto.SetModel(2, 1);
        form.cmbConto.SetColumn(0, 0xf, "MastroConto");
        form.cmbConto.SetColumn(1, 0x28, "pcoDescrizione");
        form.cmbConto.SetRecordID(33, "MastroConto", 55);
        form.cmbConto.Activate();
        
        form.cmbCausaleContabile.SetModel(2, 1);
        form.cmbCausaleContabile.SetColumn(0, 0xf, "ccnCodice");
        form.cmbCausaleContabile.SetColumn(1, 0x28, "ccnDescrizione");
        form.cmbCausaleContabile.SetRecordID(61, "ccnCodice", 55);
        form.cmbCausaleContabile.Activate();
        
        form.cmbIva.SetModel(3, 1);
        // Column order matters: calcolaSubTotali reads column 0 as the VAT code and column 1 as
        // the description.
        form.cmbIva.SetColumn(0, 0, "civCodice");
        form.cmbIva.SetColumn(1, 0, "civDescrizione");
        form.cmbIva.SetColumn(2, 0, "civAliquota");
        form.cmbIva.SetRecordID(63, "civDescrizione", 100);
        form.cmbIva.Activate();
        
        // Opened last, after every field, command, event handler and grid has been registered with
        // the engine.
        eng.Open();
    }
    
    class EventManager extends EngineEvent {
        
        public void Command(String sCmd, Hashtable hParameters) {
            if(sCmd.equals("STAMPA")) {
                stampaFatture();
            }
        }
        
        public void BeforeExit() {
            // Requires the opener to be an fVisualizzazioneFatture whose boLogic is a
            // boVisualizzazioneFatture, otherwise the cast throws ClassCastException. On exit, the
            // calling list's grid is refreshed.
            boVisualizzazioneFatture caller = (boVisualizzazioneFatture)((fVisualizzazioneFatture)form.opener).boLogic;
            caller.refreshGrid();
        }
        
        /**
         * The record is reloaded from the "fatID" parameter on every activation. On a load failure
         * printing and the detail grid are disabled and only exit stays enabled.
         */
        public void AfterActivate() {
            int idx=0;
            // Re-read from the parameters on each activation; a missing value throws
            // NullPointerException here, before the try block.
            idx=(Integer)OtsPanel.fmain.Parameters.get("fatID");
            try {
                eng.LoadRecord(idx);
            } catch (Exception e) {
                e.printStackTrace();
                form.btnUscita.setEnabled(true);
                form.grdDettaglioFattura.setEnabled(false);
                form.btnStampa.setEnabled(false);
                return;
            }
            
            form.btnUscita.setEnabled(true);
            form.grdDettaglioFattura.setEnabled(true);
            
            // Printing is disabled for types starting with RA, CS, C7, CR, CG or F7. For example
            // "F7A" cannot print, while "FVA" can.
            if(!fatTipo.startsWith("RA") && !fatTipo.startsWith("CS") && !fatTipo.startsWith("C7") && !fatTipo.startsWith("CR") && !fatTipo.startsWith("CG") && !fatTipo.startsWith("F7")) {
                form.btnStampa.setEnabled(true);
            } else {
                form.btnStampa.setEnabled(false);
            }
        }
        
        /**
         * The descriptor is created once, but the VAT summary and totals are rebuilt on every
         * load.
         */
        public void AfterLoad(Object p) {
            // Ricostruzione tabella riepilogativa aliquote IVA
            if(rdSubTotali == null)
                rdSubTotali = creaRDSubTotali();
            aggiornaSubTotali();
        }
        
        /**
         * Keeps the code text fields in step with the combos by copying column 0 of the selected
         * item.
         */
        public void ValueChanged(String sField) {
            if(sField.equals("forID")) {
                form.stxCodiceFornitore.setValue(form.cmbFornitore.getColumnValue(0));
            } else if(sField.equals("cliID")) {
                form.stxCodiceCliente.setValue(form.cmbCliente.getColumnValue(0));
            }
        }
        
        public void stampaFatture() {
            String tmpModulo = "";
            
            // Only an exact "FL" selects the "FattureLibere" report; every other type uses
            // "Fatture".
            if (fatTipo.equals("FL")) {
                tmpModulo = "FattureLibere";
            }
            else if(fatTipo.equals("EA")) {
                tmpModulo= "Fatture";
            } else {
                tmpModulo = "Fatture";
            }

            // For fatID 42 and branch id 3, the string begins
            // "&sReport=Fatture&par1=0&par2=42&par3=3", followed by the language and session id.
            String commandline = "&sReport="+tmpModulo+"&par1=0&par2="+fatID+"&par3="+OtsPanel.fmain.getFilialeID().intValue()+"&par4="+OtsPanel.fmain.Language+"&par5="+fMain.sessionID;
            PrintDocument (commandline);
        }
    }
    
    /**
     * Defines the five summary fields at positions 0 to 4; the two amounts are BigDecimal with the
     * same number format string.
     */
    public RecordDescriptorImpl creaRDSubTotali() {
        // Creazione della struttura dei dati
        RecordDescriptorImpl rd = new RecordDescriptorImpl("", "", -1, 0);
        rd.addField("idIva", "java.lang.String", "", 0);
        rd.addField("codiceIva", "java.lang.String", "", 1);
        rd.addField("descrizioneIva", "java.lang.String", "", 2);
        rd.addField("totaleImponibile", "java.math.BigDecimal", "N|#,#00.00|O", 3);
        rd.addField("totaleImposte", "java.math.BigDecimal", "N|#,#00.00|O", 4);
        return rd;
    }
    
    
    /**
     * Makes two passes. The first groups the detail grid's rows by civID, adding up taxable
     * amount, tax and row total. The second builds one summary row per VAT id, rounds to two
     * decimals, and sums the rounded values into the header totals.
     */
    public Vector calcolaSubTotali() {
        Vector rvs = new Vector();
        Iterator it = eng.grid.Data.vData.iterator();
        RecordDescriptorImpl rdCorpo = eng.grid.Data.RecDescriptor;
        
        Integer codiceIvaIndex = rdCorpo.getFieldID("civID");
        Integer importoIndex = rdCorpo.getFieldID("fcoImportoTotale");
        Integer ivaIndex = rdCorpo.getFieldID("fcoIva");
        Integer totaleIndex = rdCorpo.getFieldID("fcoTotale");
        
        // Free invoices ("FL" prefix) keep their amounts in the fcl fields instead of the fco
        // fields.
        if(fatTipo.startsWith("FL")) {
            importoIndex = rdCorpo.getFieldID("fclImporto");
            ivaIndex = rdCorpo.getFieldID("fclIva");
            totaleIndex = rdCorpo.getFieldID("fclTotale");
        }
        
        Hashtable<Integer, BigDecimal[]> subtotali = new Hashtable<Integer, BigDecimal[]>();
        
        while(it.hasNext()) {
            RecordValue rv = (RecordValue)it.next();
            
            Integer idIva = (Integer)rv.getFieldValue(codiceIvaIndex).oFieldValue;
            BigDecimal imponibile = (BigDecimal)rv.getFieldValue(importoIndex).oFieldValue;
            BigDecimal Iva = (BigDecimal)rv.getFieldValue(ivaIndex).oFieldValue;
            // A missing tax or row total counts as zero, but a row with no VAT id or no taxable
            // amount is left out of the grouping entirely.
            if(Iva == null)
                Iva = zero;
            
            BigDecimal Totale = (BigDecimal)rv.getFieldValue(totaleIndex).oFieldValue;
            if(Totale == null)
                Totale = zero;
            
            if(idIva != null && imponibile != null) {
                // Accumulated per VAT id. Rows (5, 100.00, 22.00), (5, 50.00, 11.00) and (7,
                // 10.00, 0) give 5 → [150.00, 33.00] and 7 → [10.00, 0].
                if(subtotali.containsKey(idIva)) {
                    imponibile = imponibile.add(subtotali.get(idIva)[0]);
                    Iva = Iva.add(subtotali.get(idIva)[1]);
                    Totale = Totale.add(subtotali.get(idIva)[2]);
                }
                subtotali.put(idIva, new BigDecimal[] {imponibile, Iva, Totale});
            }
        }
        
        BigDecimal imponibileFattura = NumberUtility.ZERO;
        BigDecimal imposteFattura = NumberUtility.ZERO;
        // Hashtable key order is unspecified, so the summary rows come out in no particular order.
        Enumeration keys = subtotali.keys();
        while(keys.hasMoreElements()) {
            Integer idIva= (Integer)keys.nextElement();

            // Every VAT id in the rows must be present in cmbIva's index; otherwise itm is null
            // and the next line throws.
            ComboItem itm = (ComboItem) form.cmbIva.getIndex().get(idIva);
            
            String codiceIva = itm.getColumnValue(0);
            String descrizioneIva = itm.getColumnValue(1);
            
            // Rounding happens per VAT group before the totals are summed, so the header shows the
            // sum of the rounded subtotals.
            BigDecimal totaleImponibile = (subtotali.get(idIva)[0]).setScale(2,NumberUtility.ROUND);
            BigDecimal totaleImposte = (subtotali.get(idIva)[1]).setScale(2,NumberUtility.ROUND);
            // Uses rdSubTotali's record id and field positions; AfterLoad makes sure the
            // descriptor exists before this runs.
            RecordValue rv = new RecordValue(this.rdSubTotali.getNRecordID().intValue());
            rv.addField(idIva, rdSubTotali.getFieldID("idIva").intValue());
            rv.addField(codiceIva, rdSubTotali.getFieldID("codiceIva").intValue());
            rv.addField(descrizioneIva, rdSubTotali.getFieldID("descrizioneIva").intValue());
            rv.addField(totaleImponibile, rdSubTotali.getFieldID("totaleImponibile").intValue());
            rv.addField(totaleImposte, rdSubTotali.getFieldID("totaleImposte").intValue());
            rvs.add(rv);
            
            imponibileFattura = imponibileFattura.add(totaleImponibile);
            imposteFattura = imposteFattura.add(totaleImposte);
        }
        
        // The invoice total is taxable plus tax; the accumulated row totals are not used here. In
        // the example above the total is 160.00 + 33.00 = 193.00.
        BigDecimal totaleFattura = (imponibileFattura).add(imposteFattura);
        
        this.form.snuImponibile.setValue(imponibileFattura);
        this.form.snuImposta.setValue(imposteFattura);
        this.form.snuTotaleComplessivo.setValue(totaleFattura);
        
        return rvs;
    }
    
    
    /**
     * Creates the data set on first use, replaces its descriptor and rows with freshly computed
     * ones, and then redraws the grid.
     */
    public void aggiornaSubTotali() {
        TableData gridIVA = this.form.grdAliquoteIva;
        if(gridIVA.Data == null)
            gridIVA.Data = new DataSet();
        gridIVA.Data.RecDescriptor = rdSubTotali;
        gridIVA.Data.vData = calcolaSubTotali();
        gridIVA.ReFill();
        
    }
    
    /**
     * Opens the fAssociaServizioFattura panel, passing the invoice id and type as parameters.
     */
    public void getDetails() {
        if (fatID != null) {
            Hashtable parameters = new Hashtable();
            parameters.put("fatID", this.fatID);
            parameters.put("fatTipo", this.fatTipo);
            OtsPanel.fmain.stack.OpenPanelAdd("fAssociaServizioFattura", null, parameters);
            form.repaint();
        }
    }
    
    /**
     * Handler given to the engine for the detail grid; double-clicks are received but have no
     * effect.
     */
    class GridMouseAdapter extends OtsMouseAdapter {
        Engine adaptee;
        GridMouseAdapter(Engine adaptee) {
            this.adaptee = adaptee;
        }
        
        public void mouseDoubleClicked(MouseEvent e)
        {
        }
    }
    
    
    /**
     * Opens getDetails on a double-click and consumes single clicks.
     */
    class myGridMouseAdapter implements MouseListener {
        Engine adaptee;
        
        public void mouseClicked(MouseEvent e) {
            if(e.getClickCount() == 2) {
                getDetails();
            } else {
                e.consume();
            }
        }
        
        public void mouseEntered(MouseEvent e) {}
        
        public void mouseExited(MouseEvent e) {}
        
        public void mouseMoved(MouseEvent e) {}
        
        public void mousePressed(MouseEvent e) {}
        
        public void mouseReleased(MouseEvent e) {}
    }
}
