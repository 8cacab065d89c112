/*
 * Backs the contract data form of one trip. The engine binds the form's controls to record 127,
 * keyed by viaID, and five checkbox grids list the rows of five lookup tables. When the panel
 * activates, caricaDati works out the nights from record 62 and then either edits the stored
 * contract record or starts a new one. After that, reloadTables fills the grids and re-checks the
 * ids kept in the hidden dco text fields. The grids and those fields stay in step only through
 * setDcoTable, which runs on save and before a reload started by a child panel; tablesLoading
 * blocks reentry while the grids are rebuilt.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.RecordSet;
import com.lantaza.utility.SIU_Utils;
import com.lantaza.utility.Split;

import communication.Protocol;
import communication.ProtocolNew;

import controls.OtsText;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Date;
import java.util.Hashtable;

import javax.swing.JTable;

import table.TableEditableFree;

/**
 * <p>Titolo: ots7</p>
 * <p>Descrizione: boDatiContratto e' la bo associata alla form fDatiContratto</p>
 */

public class boDatiContratto extends boTemplate {
  /**
   * Typed reference to the same form passed to the base constructor, so its own controls and grids
   * can be reached without casting.
   */
  fDatiContratto form;

  /**
   * Grid type codes: each equals the type column that the reloadTables query emits for that lookup
   * table, and the accordion index selected after a child panel adds a row.
   */
  public static final int RICHIESTE_PARTICOLARI = 0;
  public static final int ASSICURAZIONI_FACOLTATIVE = 1;
  public static final int DOCUMENTI_RICHIESTI = 2;
  public static final int VACCINAZIONI_PROFILASSI = 3;
  public static final int FONDO_FIDUCIARIO = 4;
  
  
  @SuppressWarnings("static-access")
  public boDatiContratto(fDatiContratto m) {
    super(m);
    form = m;
    this.form.setModuleName("ADV");
    // These ids are read by the Engine constructor below, so they must be assigned first; record
    // 127 is also the one caricaDati loads by viaID and the hidden combo lists.
    this.ResID = 182;
    this.RecIDGrid = -1;
    this.RecIDControls = 127;
    this.eng = new Engine(form,this.RecIDControls,this.RecIDGrid);
    // Two protocol clients: proto is built from the engine session and loads records in
    // caricaDati, while protonew runs the raw SQL of reloadTables.
    this.proto = new Protocol(eng.sessionID);
    this.protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
  }

  /**
   * Copies the practice header values from the form parameters into the header panel; nothing is
   * written when fDatiContratto.fmain.Parameters is null.
   */
  void loadParameters() {
    if (fDatiContratto.fmain.Parameters != null) {
      this.form.pnlIntestazionePratica.txtAnno.setText(this.form.Parameters.get("praAnno").toString());
      this.form.pnlIntestazionePratica.txtCodiceFiliale.setText(this.form.Parameters.get("filID").toString());
      this.form.pnlIntestazionePratica.txtNumeroPratica.setText(this.form.Parameters.get("praNumero").toString());
      this.form.pnlIntestazionePratica.txtCodiceOperatore.setText(this.form.Parameters.get("opeID").toString());
      this.form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(this.form.Parameters.get("cliRagioneSociale").toString());
      this.form.pnlIntestazionePratica.txtCodiceCliente.setText(this.form.Parameters.get("cliCodice").toString());
      this.form.pnlIntestazionePratica.txtTipoPratica.setText(this.form.Parameters.get("praTipo").toString());
    }
  }

  /**
   * Fields, commands and validators are registered and the event manager is attached before the
   * engine is opened; the combo and the grids are set up only after Open.
   */
  void FormDefinition() {
    this.eng.addField(this.form.snuViaId,"viaID","OtsNumber");
    // viaID, the combo and the five dco fields are bound but never shown: the dco fields carry the
    // checked grid ids as comma-separated text, e.g. "5,12", so they are saved with the record.
    this.eng.setAlwaysHide("viaID");
    this.eng.addField(this.form.cmbDatiContratto,"datiContratto","ComboData");
    this.eng.setAlwaysHide("datiContratto");
    this.eng.addField(this.form.dcoRichiesteParticolari,"dcoRichiesteParticolari","OtsText");
    this.eng.setAlwaysHide("dcoRichiesteParticolari");
    this.eng.addField(this.form.dcoAssicurazioniFacoltative,"dcoAssicurazioniFacoltative","OtsText");
    this.eng.setAlwaysHide("dcoAssicurazioniFacoltative");
    this.eng.addField(this.form.dcoVaccinazioniProfilassi,"dcoVaccinazioniProfilassi","OtsText");
    this.eng.setAlwaysHide("dcoVaccinazioniProfilassi");
    this.eng.addField(this.form.dcoDocumentiRichiesti,"dcoDocumentiRichiesti","OtsText");
    this.eng.setAlwaysHide("dcoDocumentiRichiesti");
    this.eng.addField(this.form.dcoFondoFiduciario,"dcoFondoFiduciario","OtsText");
    this.eng.setAlwaysHide("dcoFondoFiduciario");
    this.eng.addField(this.form.enumPacchettoServizio,"dcoPacchettoServizioTuristico","OtsEnum");
    this.eng.addField(this.form.enumCatalogoViaggioMisura,"dcoCatalogoViaggioMisura","OtsEnum");
    this.eng.addField(this.form.stxDescrizioneCatalogo,"dcoDescrizioneCatalogo","OtsText");
    this.eng.addField(this.form.stxEdizioneCatalogo,"dcoEdizioneCatalogo","OtsText");
    this.eng.addField(this.form.snuPaginaCatalogo,"dcoPaginaCatalogo","OtsNumber");
    this.eng.addField(this.form.stxCodiceElettronicoPrenotazione,"dcoCodicePrenotazElettronica","OtsText");
    this.eng.addField(this.form.snuNottiPreviste,"dcoNottiPreviste","OtsNumber");
    this.eng.addField(this.form.sdaSaldoEntroIl,"dcoSaldoVersareEntro","OtsDate");


    // Each command string is handled in EventManager.Command; the five NUOVO_ commands each open a
    // lookup editing panel for one grid.
    this.eng.addCommand(this.form.btnNuovoRichiesteParticolari,"NUOVO_RICHIESTE_PARTICOLARI", "JButton");
    this.eng.addCommand(this.form.btnNuovoAssicurazioniFacoltative,"NUOVO_ASSICURAZIONI_FACOLTATIVE", "JButton");
    this.eng.addCommand(this.form.btnNuovoDocumentiRichiesti,"NUOVO_DOCUMENTI_RICHIESTI", "JButton");
    this.eng.addCommand(this.form.btnNuovoVaccinazioneProfilassi,"NUOVO_VACCINAZIONI_PROFILASSI", "JButton");
    this.eng.addCommand(this.form.btnNuovoFondoFiduciario,"NUOVO_FONDO_FIDUCIARIO", "JButton");
    this.eng.addCommand(this.form.btnSalva,"SAVE_FORM", "JButton");
    this.eng.addCommand(this.form.btnUscita,"EXIT_FORM", "JButton");


    this.eng.setFieldValidator("dcoPacchettoServizioTuristico","P,S||R");
    this.eng.setFieldValidator("dcoCatalogoViaggioMisura","C,M,F||R");
    this.eng.setFieldValidator("dcoDescrizioneCatalogo","S|50|X|O");
    this.eng.setFieldValidator("dcoEdizioneCatalogo","S|50|X|O");
    this.eng.setFieldValidator("dcoPaginaCatalogo","N|#0|O|3");
    this.eng.setFieldValidator("dcoCodicePrenotazElettronica","S|50|X|O");
    this.eng.setFieldValidator("dcoNottiPreviste","N|#0|R|3");
    this.eng.setFieldValidator("dcoSaldoVersareEntro","D|dd/MM/yyyy|R|__/__/____");

    this.eng.AttachEvent(new EventManager());

    this.eng.Open();

    this.form.cmbDatiContratto.SetModel(1,0);
    this.form.cmbDatiContratto.SetColumn(0,10,"viaID");
    this.form.cmbDatiContratto.SetRecordID(127,"viaID",100);
    this.form.cmbDatiContratto.Activate();

    // All five grids get the same four-column layout that addrow, setDcoTable and activateTable
    // rely on: id, check, number, description.
    initializeTable(this.form.grdRichiesteParticolari.table, RICHIESTE_PARTICOLARI);
    initializeTable(this.form.grdAssicurazioniFacoltative.table, ASSICURAZIONI_FACOLTATIVE);
    initializeTable(this.form.grdDocumentiRichiesti.table, DOCUMENTI_RICHIESTI);
    initializeTable(this.form.grdVaccinazioneProfilassi.table, VACCINAZIONI_PROFILASSI);
    initializeTable(this.form.grdFondoFiduciario.table, FONDO_FIDUCIARIO);

    this.form.grdRichiesteParticolari.setEnabled(true);
    this.form.grdAssicurazioniFacoltative.setEnabled(true);
    this.form.grdDocumentiRichiesti.setEnabled(true);
    this.form.grdVaccinazioneProfilassi.setEnabled(true);
    this.form.grdFondoFiduciario.setEnabled(true);
  }

  /**
   * True while reloadTables rebuilds the grids, so ReloadGridEvent.RecordChanged ignores calls in
   * that window instead of saving half-built grids and starting another reload.
   */
  boolean tablesLoading = false;
  /**
   * Rebuilds all five grids from one query, then restores each grid's checks from its hidden dco
   * field. Checkbox changes not yet copied there by setDcoTable (done on SAVE_FORM and before a
   * panel reload) are lost.
   */
  public void reloadTables() {
    // The type column (0 to 4) tags each union branch with the grid constant it belongs to; every
    // branch aliases its columns to id, numero and descrizione, so addrow reads each lookup table
    // the same way.
    String strsql = "select 0 as type, r.rpaid as id, r.rpacodice as numero, r.rpadescrizione as descrizione from trichiesteparticolari r ";
    strsql += "union select 1 as type, a.afaid  as id, a.afacodice as numero, a.afadescrizione as descrizione from tassicurazionifacoltative a ";
    strsql += "union select 2 as type, d.driid  as id, d.dricodice as numero, d.dridescrizione as descrizione from tdocumentirichiesti d ";
    strsql += "union select 3 as type, v.vprid as id, v.vprcodice as numero, v.vprdescrizione as descrizione from tvaccinazioniprofilassi v ";
    strsql += "union select 4 as type, f.ffiid as id, f.ffiCodice as numero, f.ffiragionesociale as descrizione from tfondofiduciario f ";

    // The query result is fetched before the grids are cleared; if it is null or empty the grids
    // stay empty, though the dco fields keep their ids.
    RecordSet tps = (RecordSet) protonew.sendCommand(new Command(fMain.sessionID,"Utility","recordset",strsql));
    tablesLoading = true;
    clearTable(this.form.grdRichiesteParticolari.table);
    clearTable(this.form.grdAssicurazioniFacoltative.table);
    clearTable(this.form.grdDocumentiRichiesti.table);
    clearTable(this.form.grdVaccinazioneProfilassi.table);
    clearTable(this.form.grdFondoFiduciario.table);

    
    if ((tps != null) && (tps.RecordCount > 0)) {
      if (tps.first()) {
        tps.resetCursor();
        while (tps.next()) {
          // Rows whose type matches no constant fall through the switch and are not added to any
          // grid.
          int tabletype = tps.getInteger("type");
          switch (tabletype) {
            case RICHIESTE_PARTICOLARI:
              addrow(this.form.grdRichiesteParticolari.table, tps);
              break;
            case ASSICURAZIONI_FACOLTATIVE:
              addrow(this.form.grdAssicurazioniFacoltative.table, tps);
              break;
            case DOCUMENTI_RICHIESTI:
              addrow(this.form.grdDocumentiRichiesti.table, tps);
              break;
            case VACCINAZIONI_PROFILASSI:
              addrow(this.form.grdVaccinazioneProfilassi.table, tps);
              break;
            case FONDO_FIDUCIARIO:
              addrow(this.form.grdFondoFiduciario.table, tps);
              break;
          }
        }
      }
    }
    // Checks are restored only after every grid is filled, since activateTable can mark only ids
    // that already exist as rows.
    activateTable(this.form.grdRichiesteParticolari.table, (String)form.dcoRichiesteParticolari.getValue());
    activateTable(this.form.grdAssicurazioniFacoltative.table, (String)form.dcoAssicurazioniFacoltative.getValue());
    activateTable(this.form.grdDocumentiRichiesti.table, (String)form.dcoDocumentiRichiesti.getValue());
    activateTable(this.form.grdVaccinazioneProfilassi.table, (String)form.dcoVaccinazioniProfilassi.getValue());
    activateTable(this.form.grdFondoFiduciario.table, (String)form.dcoFondoFiduciario.getValue());

    tablesLoading = false;
  }

  /**
   * Appends one unchecked row: the model grows by one, and the new last index (the old row count)
   * receives id, FALSE, numero and descrizione in columns 0 to 3.
   */
  public void addrow(TableEditableFree table, RecordSet tps) {
    int rowCount = table.tm.getRowCount();
    table.tm.setRowCount(rowCount+1);
    table.setValueAt(tps.getInteger("id"), rowCount, 0);
    // Starting each row at FALSE keeps column 1 non-null for the Boolean cast in setDcoTable, and
    // lets activateTable only ever set TRUE.
    table.setValueAt(Boolean.FALSE, rowCount, 1);
    table.setValueAt(tps.getString("numero"), rowCount, 2);
    table.setValueAt(tps.getString("descrizione"), rowCount, 3);
  }

  public void clearTable(TableEditableFree table) {
    table.Clear();
  }

  /**
   * Writes the checked rows to the dco field as ids joined by commas in row order; e.g. rows with
   * ids 5, 8 and 12 where 5 and 12 are checked give "5,12", and no checked rows give an empty
   * string.
   */
  public void setDcoTable(TableEditableFree table, OtsText dcoobject) {
    int nrows = table.tm.getRowCount();
    String dcovalue = "";
    for (int y=0;y<nrows;y++) {
      if ((Boolean) table.GetValueAt(y, 1)) {
        Integer id = (Integer)table.GetValueAt(y, 0);
        if (!dcovalue.equals("")) dcovalue += ",";
        dcovalue += id;
      }
    }
    dcoobject.setValue(dcovalue);
  }

  /**
   * Inverse of setDcoTable: splits the stored text on commas and checks every row whose column 0
   * id equals one of the values. Ids with no row are skipped, duplicates just recheck the same
   * row, and checks are never cleared here.
   */
  public void activateTable(TableEditableFree table, String selectedValues) {
    if (isEmpty(selectedValues)) return;
    Split ids = new Split(selectedValues, ",");
    int nvalues = ids.getSize();
    int nrows = table.tm.getRowCount();

    if (nvalues > 0) {
      for (int i=0;i<nvalues;i++) {
        Integer id = ids.getInteger(i);
        for (int y=0;y<nrows;y++) {
          // Every row is scanned for each id, so the cost is ids times rows; e.g. "5,12" against
          // 20 rows makes 40 comparisons.
          if (((Integer)table.GetValueAt(y, 0)).intValue() == id.intValue()) {
            table.setValueAt(Boolean.TRUE, y, 1);
          }
        }
      }
    }
  }

  /**
   * Column 0 keeps the id at width 0, so it is not visible, yet setDcoTable and activateTable
   * match rows on it; column 1 is the Includi checkbox.
   */
  public void initializeTable(TableEditableFree table, Integer tabletype) {
    table.SetModel(4);
    table.SetHeaderHeight(20);
    table.SetColumn(0, "", 0, "OtsNumber", true, "##0");
    table.SetColumn(1, "Includi", 50, "JCheckBox", true, null);
    table.SetColumn(2, "Numero", 90, "String", false, null);
    table.SetColumn(3, "Descrizione", 540, "String", false, null);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
  }

  /**
   * Callback handed to a child lookup panel; it carries the grid index whose accordion pane is
   * shown once the child reports a changed record.
   */
  public class ReloadGridEvent extends EngineCallEvent {
    private TableEditableFree table;
    private Integer tabletype;

    public ReloadGridEvent() {
      super();
    }
    public ReloadGridEvent(TableEditableFree table, Integer tabletype) {
      this.table = table;
      this.tabletype = tabletype;
    }
    /**
     * Saves the checks of all five grids into their dco fields before reloadTables, because the
     * reload clears every grid and restores checks only from those fields; without this step,
     * unsaved checks in any grid would vanish. The accordion then switches to the pane of the grid
     * whose button opened the panel.
     */
    public void RecordChanged(OtsPanel caller, Integer nID) {
      if (tablesLoading) return;
      setDcoTable(form.grdRichiesteParticolari.table, form.dcoRichiesteParticolari);
      setDcoTable(form.grdAssicurazioniFacoltative.table, form.dcoAssicurazioniFacoltative);
      setDcoTable(form.grdVaccinazioneProfilassi.table, form.dcoVaccinazioniProfilassi);
      setDcoTable(form.grdDocumentiRichiesti.table, form.dcoDocumentiRichiesti);
      setDcoTable(form.grdFondoFiduciario.table, form.dcoFondoFiduciario);
      reloadTables();
      form.accordion.setSelectedIndex(tabletype);
    }
  }

  /**
   * Engine callbacks for this form: activation loads the data, AfterEdit and AfterNew fill
   * defaults, and Command handles the registered button commands.
   */
  class EventManager extends EngineEvent {

    public EventManager() {
      super();
    }

    public void AfterActivate() {
      // The serID parameter is passed as the viaID that keys both records loaded in caricaDati.
      caricaDati((Integer)form.Parameters.get("serID"));
    }

    @SuppressWarnings("static-access")
    private void caricaDati(Integer viaID) {
      try {
        if (viaID != null) {
          CommandResult resPratica = proto.loadRecordValues(62, -1, "", "viaID="+viaID);
          if (resPratica.returnCode == 1) {
            if ((resPratica.data != null) && (resPratica.data.size()>0)) {
              RecordValue rv = (RecordValue)resPratica.data.get(0);
              // Field 1 is used as departure and field 0 as return; their dateDiff is written to
              // snuNottiPreviste before FillComponents runs below.
              Date partenza = (Date)rv.getFieldValue(1).oFieldValue;
              Date rientro = (Date)rv.getFieldValue(0).oFieldValue;
              Integer notti = new Integer(1);
              notti = SIU_Utils.dateDiff(partenza, rientro);
              form.snuNottiPreviste.setValue(notti);
            }
          }

          CommandResult result = proto.loadRecordValues(RecIDControls, -1, "", "viaID="+viaID);
          if ((result.returnCode == 1) && (result.data != null) && (result.data.size()>0)) {
            RecordValue rv = (RecordValue)result.data.get(0);
            // Version and key are read at the descriptor's field positions and set on the engine
            // before FillComponents and Edit.
            FieldValue fv = rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDVersion());
            eng.VersionValue = (Integer)fv.oFieldValue;
            fv = rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDKey());
            eng.KeyValue = (Integer)fv.oFieldValue;
            eng.FillComponents(rv);
            eng.Edit();
          } else {
            eng.New();
          }
        } else {
          eng.New();
        }

        // Runs after the record is filled or reset, so activateTable reads the dco values that
        // belong to this viaID.
        reloadTables();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    /**
     * Fills defaults from the parameters only into controls that are still null, so values loaded
     * from the record or computed from record 62 are kept. Nights fall back to 0 when there is no
     * notti parameter, and the balance date defaults to praDataVendita.
     */
    private void initDati() {
      if (form.snuViaId.getValue() == null)
        form.snuViaId.setValue(form.Parameters.get("serID"));

      if (form.snuNottiPreviste.getValue() == null) {
        Integer notti = (form.Parameters.get("notti") != null)?(Integer)form.Parameters.get("notti"):new Integer(0);
        form.snuNottiPreviste.setValue(notti);
      }

      if (form.sdaSaldoEntroIl.getValue() == null) {
        Date saldo = (Date)form.Parameters.get("praDataVendita");
        if (saldo != null) {
          form.sdaSaldoEntroIl.setValue(saldo);
        }
      }

      if (form.stxCodiceElettronicoPrenotazione.getValue() == null) {
        String codice = (String)form.Parameters.get("CodiceElettronicoPrenotazione");
        if (codice != null)
          form.stxCodiceElettronicoPrenotazione.setText(codice);
      }
    }

    public void AfterEdit() {
      initDati();
    }

    public void AfterNew() {
      initDati();
    }

    @SuppressWarnings("static-access")
    public void Command(String sCmd, Hashtable hParameters) {
      if (sCmd.equals("SAVE_FORM")) {
        setDcoTable(form.grdRichiesteParticolari.table, form.dcoRichiesteParticolari);
        setDcoTable(form.grdAssicurazioniFacoltative.table, form.dcoAssicurazioniFacoltative);
        setDcoTable(form.grdVaccinazioneProfilassi.table, form.dcoVaccinazioniProfilassi);
        setDcoTable(form.grdDocumentiRichiesti.table, form.dcoDocumentiRichiesti);
        setDcoTable(form.grdFondoFiduciario.table, form.dcoFondoFiduciario);
        if (eng.Update()) {
          eng.Exit();
        }
      }
      if (sCmd.equals("EXIT_FORM")) {
        eng.Exit();
      }

      // Each NUOVO_ command opens the matching lookup panel with a ReloadGridEvent for its grid,
      // so after a record changes there the grids are rebuilt and that grid's pane is shown.
      if (sCmd.equals("NUOVO_RICHIESTE_PARTICOLARI")) {
        ReloadGridEvent evt = new ReloadGridEvent(form.grdRichiesteParticolari.table, RICHIESTE_PARTICOLARI);
        fDatiContratto.fmain.stack.OpenPanelAddExit("fRichiesteParticolari", evt);
      }
      if (sCmd.equals("NUOVO_ASSICURAZIONI_FACOLTATIVE")) {
        ReloadGridEvent evt = new ReloadGridEvent(form.grdAssicurazioniFacoltative.table, ASSICURAZIONI_FACOLTATIVE);
        fDatiContratto.fmain.stack.OpenPanelAddExit("fAssicurazioniFacoltative", evt);
      }
      if (sCmd.equals("NUOVO_DOCUMENTI_RICHIESTI")) {
        ReloadGridEvent evt = new ReloadGridEvent(form.grdDocumentiRichiesti.table, DOCUMENTI_RICHIESTI);
        fDatiContratto.fmain.stack.OpenPanelAddExit("fDocumentiRichiesti", evt);
      }
      if (sCmd.equals("NUOVO_VACCINAZIONI_PROFILASSI")) {
        ReloadGridEvent evt = new ReloadGridEvent(form.grdVaccinazioneProfilassi.table, VACCINAZIONI_PROFILASSI);
        fDatiContratto.fmain.stack.OpenPanelAddExit("fVaccinazioniProfilassi", evt);
      }
      if (sCmd.equals("NUOVO_FONDO_FIDUCIARIO")) {
        ReloadGridEvent evt = new ReloadGridEvent(form.grdFondoFiduciario.table, FONDO_FIDUCIARIO);
        fDatiContratto.fmain.stack.OpenPanelAddExit("fFondoFiduciario", evt);
      }
    }
  }
}
