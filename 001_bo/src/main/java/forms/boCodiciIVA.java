/*
 * Maintains VAT codes. An eight-column grid and the edit fields are bound to the Engine. Five
 * radio buttons store a single integer in civcee, and the nature combo is filled from a fixed
 * local list instead of being loaded. On activation from fComunicazioniIva, the record named by
 * the "civid" parameter is loaded and put into edit mode. A custom command exports the grid to
 * Excel.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.Vector;

import table.Table;

public class boCodiciIVA extends boTemplate {

    fCodiciIVA form;
    boolean settingcee = false;
    
    /*
     * Costruttore
     */
    
    public boCodiciIVA(fCodiciIVA parent)
    {
        super(parent);
        form=parent;
        form.setModuleName("COGE");        
        this.ResID = 285;
        this.RecIDGrid = 63;
        this.RecIDControls=63;
        this.eng = new Engine(form,RecIDControls,RecIDGrid);
        this.proto = new Protocol(this.eng.sessionID);
    }
    
    /*
     * FormDefinition
     */
    
    void FormDefinition() {
    	
        // The model size 8 matches SetColumn indexes 0 to 7, and the last column takes width -1.
        form.grdCodiciIva.SetModel(8);
        form.grdCodiciIva.SetAutoLoad();
        form.grdCodiciIva.SetNoHorizontalScrollBar();
        form.grdCodiciIva.SetColumn(0, getResource(-1), 0, "civID", "civID");
        form.grdCodiciIva.SetColumn(1, getResource(7), 80, "civCodice", "civCodice");
        form.grdCodiciIva.SetColumn(2, getResource(8), 250, "civDescrizione", "civDescrizione");
        form.grdCodiciIva.SetColumn(3, getResource(9), 80, "civAliquota", "civAliquota");
        form.grdCodiciIva.SetColumn(4, getResource(10), 80, "civIndeducibilita", "civIndeducibilita");
        form.grdCodiciIva.SetColumn(5, getResource(1), 80, "civNatura", "civNatura");
        form.grdCodiciIva.SetColumn(6, getResource(11), 80, "civIndiceIva74", "civIndiceIva74");
        form.grdCodiciIva.SetColumn(7, getResource(20), -1, "bollo", "bollo");
        form.grdCodiciIva.setAutoResizeMode(3);
        Table.cellAlignment[] alignments= {Table.cellAlignment.CENTER, Table.cellAlignment.CENTER, Table.cellAlignment.LEFT,Table.cellAlignment.RIGHT,Table.cellAlignment.RIGHT,Table.cellAlignment.CENTER,Table.cellAlignment.CENTER};
        form.grdCodiciIva.setColAlignments(alignments);

        eng.AttachEvent(new EventManager());
        eng.addField(form.stxCodice,"civCodice","OtsText");
        eng.addField(form.stxDescrizione,"civDescrizione","OtsText");
        eng.addField(form.cmbNatura,"civNatura","ComboData");
        // ritenuta and cassaNazPrev are bound to check boxes but have no grid column and no
        // validator in this form.
        eng.addField(form.chkRitenuta,"ritenuta","JCheckBox");
        eng.addField(form.chkCassaNazPrev,"cassaNazPrev","JCheckBox");
        eng.addField(form.snuAliquota,"civAliquota","OtsNumber");
        eng.addField(form.snuIndeducibilita,"civIndeducibilita","OtsNumber");
        eng.addField(form.chkIndiceIva74,"civIndiceIva74", "JCheckBox");
        eng.addField(form.chkBollo,"bollo", "JCheckBox");
        
        // The two vectors are paired by position: Italia stores 0, InternoCee 1, EsternoCee 2,
        // MistoCee 3 and MistoFuoriCee 4. For example, selecting chkceeMistoCee writes 3 to
        // civcee.
        Vector vRbTipo = new Vector();
        vRbTipo.add(form.chkceeItalia);
        vRbTipo.add(form.chkceeInternoCee);
        vRbTipo.add(form.chkceeEsternoCee);
        vRbTipo.add(form.chkceeMistoCee);
        vRbTipo.add(form.chkceeMistoFuoriCee);
        Vector vValueTipo = new Vector();
        vValueTipo.add(new Integer(0));
        vValueTipo.add(new Integer(1));
        vValueTipo.add(new Integer(2));
        vValueTipo.add(new Integer(3));
        vValueTipo.add(new Integer(4));
        eng.addField(vRbTipo, vValueTipo, "civcee","JRadioButton", 0);
        
        // Natura
        Vector natureIva = new Vector();
        // Each item pairs the code stored in civNatura with a one-element text array, which fits
        // the single descrizioneNatura column declared by SetModel below.
        natureIva.add(form.cmbNatura.getComboItem("N1",new String[]{"Escluse ex. art. 15"}));
        natureIva.add(form.cmbNatura.getComboItem("N2",new String[]{"N2 - Non soggette - non valido dal 01/01/2021"}));
        natureIva.add(form.cmbNatura.getComboItem("N2.1",new String[]{"N2.1 - Non soggette ad IVA ai sensi degli artt. da 7 a 7-septies del DPR 633/72"}));
        natureIva.add(form.cmbNatura.getComboItem("N2.2",new String[]{"N2.2 - Non soggette - altri casi"}));
        natureIva.add(form.cmbNatura.getComboItem("N3",new String[]{"N3 - Non imponibili - non valido dal 01/01/2021"}));
        natureIva.add(form.cmbNatura.getComboItem("N3.1",new String[]{"N3.1 - Non Imponibili - esportazioni"}));
        natureIva.add(form.cmbNatura.getComboItem("N3.2",new String[]{"N3.2 - Non Imponibili - cessioni intracomunitarie"}));
        natureIva.add(form.cmbNatura.getComboItem("N3.3",new String[]{"N3.3 - Non Imponibili - cessioni verso San Marino"}));
        natureIva.add(form.cmbNatura.getComboItem("N3.4",new String[]{"N3.4 - Non Imponibili - operazioni assimilate alle cessioni all'esportazione"}));
        natureIva.add(form.cmbNatura.getComboItem("N3.5",new String[]{"N3.5 - Non Imponibili - a seguito di dichiarazioni d'intento"}));
        natureIva.add(form.cmbNatura.getComboItem("N3.6",new String[]{"N3.6 - Non Imponibili - altre operazioni che non concorrono alla formazione del plafond"}));
        natureIva.add(form.cmbNatura.getComboItem("N4",new String[]{"N4 - Esenti"}));
        natureIva.add(form.cmbNatura.getComboItem("N5",new String[]{"N5 - Regime del margine/IVA non esposta in fattura"}));
        natureIva.add(form.cmbNatura.getComboItem("N6",new String[]{"N6 - Inversione contabile (reverse charge) - non valido dal 01/01/2021"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.1",new String[]{"N6.1 - Inversione contabile - cessione di rottami e altri materiali di recupero"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.2",new String[]{"N6.2 - Inversione contabile - cessione di oro e argento puro"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.3",new String[]{"N6.3 - Inversione contabile - subappalto nel settore edile"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.4",new String[]{"N6.4 - Inversione contabile - cessione di fabbricati"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.5",new String[]{"N6.5 - Inversione contabile - cessione di telefoni cellulari"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.6",new String[]{"N6.6 - Inversione contabile - cessione di prodotti elettronici"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.7",new String[]{"N6.7 - Inversione contabile - prestazioni comparto edile e settori connessi"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.8",new String[]{"N6.8 - Inversione contabile - operazioni settore energetico"}));
        natureIva.add(form.cmbNatura.getComboItem("N6.9",new String[]{"N6.9 - Inversione contabile - altri casi"}));
        natureIva.add(form.cmbNatura.getComboItem("N7",new String[]{"N7 - Inversione contabile (IVA assolta in altro stato UE)"}));
        natureIva.add(form.cmbNatura.getComboItem("SP",new String[]{"Scissione dei pagamenti"}));
        
        // Autoload is switched off because the rows come from the local list given to setData.
        form.cmbNatura.SetAutoload(false);
        
        form.cmbNatura.SetModel(1,2);
        form.cmbNatura.SetColumn(0,40,"descrizioneNatura");
        form.cmbNatura.setData(natureIva);
        // The popup is set wider than the combo column so the long descriptions can be read when
        // the list is open.
        form.cmbNatura.setPopupWidth(480);
        
        eng.addCommand(form.btnAnnulla,"CANCEL","JButton");
        eng.addCommand(form.btnSalva,"UPDATE","JButton");
        eng.addCommand(form.btnNuovo,"NEW","JButton");
        eng.addCommand(form.btnElimina,"DELETE","JButton");
        eng.addCommand(form.btnExcel,"EXPORTTOEXCEL","JButton");
        eng.addCommand(form.btnUscita,"EXIT","JButton");
   	
        eng.setFieldValidator("civCodice","S|10|U|O");
        eng.setFieldValidator("civDescrizione","S|60|X|R");
        eng.setFieldValidator("civNatura","S|2|X|O");
        eng.setFieldValidator("civAliquota","NBD|#,##0.00|O");
        eng.setFieldValidator("civIndeducibilita","NBD|#,##0.00|O");
        eng.setFieldValidator("civIndiceIva74", "O");
        eng.setFieldValidator("bollo", "O");
        // Links the grid to the engine, keyed on civCodice, which is also the field bound to
        // stxCodice.
        eng.setGrid(form.grdCodiciIva,"civCodice");
        
        // Apro l'engine
        eng.Open();
        
        OtsDisplay.AdjustSize(form);
        
    }
    
    /*
     * EventManager
     */
    
    class EventManager extends EngineEvent {

    	public void ModeModified(char mode) {
    		// Runs on every mode change and re-enables the export button regardless of the mode.
    		form.btnExcel.setEnabled(true);
    	}
    	
    	public void AfterActivate() {
            // Only when the opener is fComunicazioniIva is the "civid" parameter read. The record
            // is then loaded and put straight into edit mode. Any exception from LoadRecord or
            // Edit is only printed, and the form stays in its current state.
            if (form.opener instanceof fComunicazioniIva) {
                Integer civid = (Integer)form.Parameters.get("civid");
                try {
                    eng.LoadRecord(civid);
                    eng.Edit();
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

    	public void Command(String sCmd, Hashtable hParameters) {
    		if(sCmd.equals("EXPORTTOEXCEL")) {
    			try {
    				String Title="Tabella Codici Iva";
    				// Exports the grid's rows under the given title. Failures are printed and
    				// nothing else happens.
    				form.grdCodiciIva.openExcelFile(null,Title);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    	}

    }
    
}
