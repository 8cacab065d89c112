/*
 * Drives the maritime ticket panel of a pratica: a grid of the pratica's ticket services, an edit
 * area bound to the engine `eng`, and running totals for the whole panel. FormDefinition binds
 * every control to `eng` and configures the grid and combos. From then on, EventManager receives
 * the engine callbacks (commands, load, edit, new, save, value changes) and hands amount
 * recalculation to `frecalc` and profile lookups to setCommissioni. Each save goes through salva:
 * engine Update, then New, then calcolaTotaleServizio, then importiTotali on the calling pratica
 * panel; exiting reports the same totals. Storno data travels out through `fmain.Parameters` to
 * the fStorni panel and comes back through StornoTktMarittimiCallEvent. The flags `saving`,
 * `oldforid` and `cambio_ssing` are shared by the nested handlers to coordinate supplier changes
 * and the invoice setting.
 */
package forms;

import bo.tPartecipantiBO;
import bo.tPraticheBO;
import bo.tProfiliRegoleBO;
import bo.tTktMarittimiBO;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.EntityCommand;
import com.lantaza.utility.NumberUtility;
import com.lantaza.utility.RecordSet;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import controls.FormRecalc;
import controls.OtsDate;
import controls.OtsField;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.EngineCallEvent;
import engine.EngineEvent;
import engine.EnginePratica;
import engine.EngineServizi;

import forms.events.StornoCallEvent;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

import table.TableData;

/**
 * The nested handlers read and write these fields directly, so totals, flags and the engine
 * reference are shared by all of them and last for the life of the panel, across every record
 * loaded or created.
 */
public class boTktMarittimi extends boTemplate {
    /**
     * Local aliases of the shared constants: `cento` is the divisor that turns percentages into
     * amounts, and every null amount read from the grid is replaced by `zero`.
     */
    BigDecimal zero = NumberUtility.ZERO;
    BigDecimal cento = NumberUtility.CENTO;
    /**
     * Used only by the divisions in ricalcolaTotali: `scale` keeps five digits after the point, so
     * 10 / 200 gives 0.05000, and `round` is passed as the legacy int rounding mode of
     * BigDecimal.divide.
     */
    int round = 4;
    int scale = 5;
    /**
     * Taken from the parameters in loadParameters. Command writes it back into the hidden pratica
     * field whenever that field has been cleared, and impostaPraticaSsing sends it to the server
     * with the invoice setting.
     */
    Integer praID = null;

    /**
     * Filled by calcolaTotaleServizio and passed in this fixed order to importiTotali on the
     * pratica panel. `storno`, `diritti` and `ricarichi` are reset to zero at the start of each
     * recalculation, so they always hold grid sums rather than sums carried over from earlier
     * calls.
     */
    BigDecimal totser = zero;
    BigDecimal storno = zero;
    BigDecimal diritti = zero;
    BigDecimal ricarichi = zero;
    /**
     * `incassidir` through `rimborsi` are only passed on to importiTotali; nothing in this class
     * changes them from zero.
     */
    BigDecimal incassidir = zero;
    BigDecimal incassiindir = zero;
    BigDecimal finanziamenti = zero;
    BigDecimal commissioni = zero;
    BigDecimal rimborsi = zero;

    // serpresent indica se nella grid sono presenti servizi tktmam
    boolean serpresent;

    /**
     * Snapshot of the booking-only checkbox taken in AfterEdit. ValueChanged compares the checkbox
     * with it to tell a real change from the current state, and restores it when the user cancels.
     */
    boolean boolSoloPrenotazione = false;
    fTktMarittimi form;
    public EngineServizi eng;
    public FormRecalc frecalc;

    BigDecimal lastimport = zero;

    //cambioSsing boolean che tiene conto se è stato modificato lo ssing una volta
    boolean cambio_ssing = false;

    /**
     * Supplier id as of the last AfterEdit or AfterNew. ComboRagioneSocialeEvent compares the
     * combo with it to detect a removed or changed supplier, and puts it back when the change is
     * refused.
     */
    Integer oldforid = null;
    /**
     * True only while salva runs Update and New, so ComboRagioneSocialeEvent ignores the supplier
     * combo changes those engine steps cause. AfterNew and a failed Update both reset it.
     */
    boolean saving = false;

    /**
     * The resource and record ids must be set before EngineServizi is built, since the controls
     * and grid ids are passed to it, and `eng` must exist before `proto` because it supplies the
     * session id.
     */
    public boTktMarittimi(fTktMarittimi parent) {
        super(parent);
        form = parent;
        frecalc = new FormRecalc(this);

        ResID = 231;
        RecIDGrid = 212;
        RecIDControls = 53;

        eng = new EngineServizi(form, RecIDControls, RecIDGrid);

        proto = new Protocol(eng.sessionID);
        protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
    }

    /**
     * Copies the pratica header from the main panel's parameters into the header fields. Every key
     * read here must be present, since toString is called on each lookup result. `praID` is read
     * back from the number field, so it holds whatever value the field accepted.
     */
    @Override
    void loadParameters() {
        if (OtsPanel.fmain.Parameters != null) {
            form.snuIdPratica.setValue(OtsPanel.fmain.Parameters.get("praID"));
            praID = (Integer) form.snuIdPratica.getValue();
            form.pnlIntestazionePratica.txtAnno.setText(OtsPanel.fmain.Parameters.get("praAnno").toString());
            form.pnlIntestazionePratica.txtCodiceFiliale.setText(OtsPanel.fmain.Parameters.get("filID").toString());
            form.pnlIntestazionePratica.txtNumeroPratica.setText(OtsPanel.fmain.Parameters.get("praNumero").toString());
            form.pnlIntestazionePratica.txtCodiceOperatore.setText(OtsPanel.fmain.Parameters.get("opeID").toString());
            form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(OtsPanel.fmain.Parameters.get("cliRagioneSociale").toString());
            form.pnlIntestazionePratica.txtCodiceCliente.setText(OtsPanel.fmain.Parameters.get("cliCodice").toString());
            form.pnlIntestazionePratica.txtTipoPratica.setText(OtsPanel.fmain.Parameters.get("praTipo").toString());
        }
    }

    /**
     * Order of setup: grid columns and load listener, then each control bound to an engine field
     * or command with its validator, then eng.Open, then the combos' models, filters and handlers.
     */
    @Override
    void FormDefinition() {
        form.grdTicketMarittimi.SetModel(15);
        form.grdTicketMarittimi.SetAutoLoad();// Attiva l'autoload
        form.grdTicketMarittimi.SetNoHorizontalScrollBar();// nasconde la barra di scorrimento orizzontale
        // Column 12 (serImportoStorno) is read by position in AfterLoad and fillColor, so it must
        // keep index 12 if columns are added or moved. calcolaTotaleServizio reads amounts by
        // field name instead.
        form.grdTicketMarittimi.SetColumn(0, getResource(-1), 0, "tmaID", "tmaID");
        form.grdTicketMarittimi.SetColumn(1, getResource(50), 130, "forRagioneSociale", "forRagioneSociale");
        form.grdTicketMarittimi.SetColumn(2, getResource(54), 150, "tmaPasseggero", "tmaPasseggero");
        form.grdTicketMarittimi.SetColumn(3, getResource(53), 110, "tmaItinerario", "tmaItinerario");
        form.grdTicketMarittimi.SetColumn(4, getResource(45), 50, "serImportoVendita", "serImportoVendita");
        form.grdTicketMarittimi.SetColumn(5, getResource(62), 100, "serieENumeroBiglietto", "");
        form.grdTicketMarittimi.SetColumn(6, getResource(63), -1, "soloPrenotazione", "");
        form.grdTicketMarittimi.SetColumn(7, "", 0, "serCommissioneFornitore", "serCommissioneFornitore");
        form.grdTicketMarittimi.SetColumn(8, "", 0, "serCommissioneCliente", "serCommissioneCliente");
        form.grdTicketMarittimi.SetColumn(9, "", 0, "serDiritti", "serDiritti");
        form.grdTicketMarittimi.SetColumn(10, "", 0, "serRicaricoPerc", "serRicaricoPerc");
        form.grdTicketMarittimi.SetColumn(11, "", 0, "serRicarico", "serRicarico");
        form.grdTicketMarittimi.SetColumn(12, getResource(43), 50, "serImportoStorno", "serImportoStorno", "<>;0;");
        form.grdTicketMarittimi.SetColumn(13, "", 0, "serDirittiPerc", "serDirittiPerc");
        form.grdTicketMarittimi.SetColumn(14, "", 0, "forId", "forId");

        form.grdTicketMarittimi.setAutoResizeMode(3);
        // Shows only the services of the current pratica. The praID parameter must already be set,
        // which loadParameters also relies on.
        form.grdTicketMarittimi.Filter = "praID=" + OtsPanel.fmain.Parameters.get("praID");

        // After every grid load the adapter calls calcolaTotaleServizio, so the ticket count and
        // total fields follow the rows actually shown.
        form.grdTicketMarittimi.addLoadingListener(new GridLoadingAdapter(this));

        eng.AttachEvent(new EventManager()); // Imposta l'oggetto eventi

        // The pratica id and service type are bound but hidden. tseID is marked fixed and is set
        // to the "MA" code further down, so every saved record carries that type.
        eng.addField(form.snuIdPratica, "praID", "OtsNumber");
        eng.setAlwaysHide("praID");
        eng.addField(form.cmbTipoServizio, "tseID", "ComboData");
        eng.setFixedValue("tseID");
        eng.setAlwaysHide("tseID");
        eng.addField(form.scoCodiceFornitore, "forCodice", "OtsCode"); // Aggiunge le caratteristiche del campo
        eng.setAlwaysDisabled("forCodice");
        eng.addField(form.cmbFornitore, "forID", "ComboData"); // Aggiunge le caratteristiche del campo
        eng.addField(form.cmbCliente, "cliID", "ComboData"); // Aggiunge le caratteristiche del campo
        eng.setAlwaysHide("cliID");
        // Command names given here are the strings matched in EventManager.Command. Renaming one
        // on either side silently disables that button.
        eng.addCommand(form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton"); // Aggiunge le caratteristiche del campo
        eng.addField(form.cmbDestinazione, "tmaDestinazione", "ComboData");
        eng.addField(form.sdaDataEmissione, "tmaDataEmissione", "OtsDate"); // Aggiunge le caratteristiche del campo
        eng.addField(form.sdaDataPartenza, "tmaDataPartenza", "OtsDate"); // Aggiunge le caratteristiche del campo
        eng.addField(form.sdaDataRientro, "tmaDataRientro", "OtsDate"); // Aggiunge le caratteristiche del campo
        eng.addField(form.cmbSerieBiglietto, "tmaSerieBiglietto", "ComboData"); // Aggiunge le caratteristiche del campo
        eng.addField(form.stxNumeroBiglietto, "tmaNumeroBiglietto", "OtsText"); // Aggiunge le caratteristiche del campo
        eng.addField(form.cmbPasseggero, "tmaPasseggero", "ComboData"); // Aggiunge le caratteristiche del campo
        eng.addField(form.stxItinerario, "tmaItinerario", "OtsText"); // Aggiunge le caratteristiche del campo
        eng.addField(form.stxAutoAlSeguito, "tmaAutoAlSeguito", "OtsText"); // Aggiunge le caratteristiche del campo
        eng.addField(form.cmbCodiceStatistico, "cstID", "ComboData"); // Aggiunge le caratteristiche del campo
        eng.addCommand(form.btnNuovoCodiceStatistico, "NUOVO_CODICE_STATISTICO", "JButton"); // Aggiunge le caratteristiche del campo
        eng.addField(form.cmbCodiceStudiSettore, "cssID", "ComboData"); // Aggiunge le caratteristiche del campo
        eng.addCommand(form.btnNuovoStudioSettore, "NUOVO_CODICE_STATISTICO_SETTORE", "JButton"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuImportoVendita, "serImportoVendita", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuTasseCommissionabili, "tmaTasseComm", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuTasseNonCommissionabili, "tmaTasseNoComm", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuPercentualeCommissioniFornitore, "serCommissioneFornitorePerc", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuCommissioniFornitore, "serCommissioneFornitore", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuDirittiPerc, "serDirittiPerc", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuDiritti, "serDiritti", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuRicarichiPerc, "serRicaricoPerc", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuRicarichi, "serRicarico", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuPercentualeCommissioniCliente, "serCommissioneClientePerc", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.snuCommissioniCliente, "serCommissioneCliente", "OtsNumber"); // Aggiunge le caratteristiche del campo
        eng.addField(form.stxNote, "tmaNote", "OtsText"); // Aggiunge le caratteristiche del campo
        eng.addField(form.chkSoloPrenotazione, "tmaSoloPrenotazione", "JCheckBox"); // Aggiunge le caratteristiche del campo
        eng.addField(form.chkFattura, "serFattura", "JCheckBox"); // Aggiunge le caratteristiche del campo
        // Exported, invoiced, void and every storno field are bound but always hidden. The storno
        // fields are filled from the storno panel through StornoTktMarittimiCallEvent and saved
        // with the record.
        eng.addField(form.chkEsportatoInCoge, "esportatoincoge", "JCheckBox"); // Aggiunge le caratteristiche del campo
        eng.addField(form.chkFatturato, "fatturato", "JCheckBox"); // Aggiunge le caratteristiche del campo
        eng.setAlwaysHide("esportatoincoge");
        eng.setAlwaysHide("fatturato");
        eng.addField(form.chkVoid, "tmaVoid", "JCheckBox"); // Aggiunge le caratteristiche del campo
        eng.setAlwaysHide("tmaVoid");
        eng.addField(form.chkStornato, "serStornato", "JCheckBox");
        eng.setAlwaysHide("serStornato");
        eng.addField(form.sdaDataECStorno, "serDataECStorno", "OtsDate");
        eng.setAlwaysHide("serDataECStorno");
        eng.addField(form.sdaDataStorno, "serDataStorno", "OtsDate");
        eng.setAlwaysHide("serDataStorno");
        eng.addField(form.snuDirittisuStorno, "serDirittiStorno", "OtsNumber");
        eng.setAlwaysHide("serDirittiStorno");
        eng.addField(form.snuStornoTotale, "serImportoStorno", "OtsNumber");
        eng.setAlwaysHide("serImportoStorno");
        eng.addField(form.snuStornoTasse, "serStornoTasseComm", "OtsNumber");
        eng.setAlwaysHide("serStornoTasseComm");
        eng.addField(form.snuStornoCommCliente, "serStornoCliente", "OtsNumber");
        eng.setAlwaysHide("serStornoCliente");
        eng.addField(form.snuStornoCommFornitore, "serStornoFornitore", "OtsNumber");
        eng.setAlwaysHide("serStornoFornitore");
        eng.addField(form.stxMotivodellostorno, "serMotivoStorno", "OtsText");
        eng.setAlwaysHide("serMotivoStorno");

        // Bound like any other field, so its checked state is saved with the record.
        // AfterSaveError checks it to force a ticket number already in use, and AfterSave clears
        // it again.
        eng.addField(form.chkBypassTicketCheck, "bypassTicketCheck", "JCheckBox");

        eng.addCommand(form.btnSalva, "SALVA", "JButton"); // Aggiunge i controlli da attivare in ogni mode
        eng.addCommand(form.btnPartecipanti, "PARTECIPANTI", "JButton");
        eng.addCommand(form.btnVoid, "VOID", "JButton");
        eng.addCommand(form.btnStorno, "GESTIONE_STORNO", "JButton");
        eng.addCommand(form.btnElimina, "DEL", "JButton"); // Aggiunge i controlli da attivare in ogni mode
        eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton"); // Aggiunge i controlli da attivare in ogni mode

        // Validators are pipe-separated specification strings interpreted by the engine. The
        // fields must already be added, since each validator is attached by field name.
        eng.setFieldValidator("tseID", "R");
        eng.setFieldValidator("forID", "R");
        eng.setFieldValidator("tmaDataEmissione", "D|dd/MM/yyyy|R|NOW_DATE");
        eng.setFieldValidator("tmaDataPartenza", "D|dd/MM/yyyy|R|NOW_DATE");
        eng.setFieldValidator("tmaDataRientro", "D|dd/MM/yyyy|O");
        eng.setFieldValidator("serDataECStorno", "D|dd/MM/yyyy|O");
        eng.setFieldValidator("serDataStorno", "D|dd/MM/yyyy|O");
        eng.setFieldValidator("tmaSerieBiglietto", "R");
        eng.setFieldValidator("tmaNumeroBiglietto", "S|12|X|R");
        eng.setFieldValidator("tmaPasseggero", "S|60|X|R");
        eng.setFieldValidator("tmaItinerario", "S|50|X|O");
        eng.setFieldValidator("tmaAutoAlSeguito", "S|50|X|O");
        eng.setFieldValidator("cstID", "R");
        eng.setFieldValidator("cssID", "O");
        eng.setFieldValidator("tmaTasseComm", "NBD|#,##0.00|O");
        eng.setFieldValidator("tmaTasseNoComm", "NBD|#,##0.00|O");
        eng.setFieldValidator("tmaNote", "S|50|X|O");
        eng.setFieldValidator("serMotivoStorno", "S|50|X|O");
        eng.setFieldValidator("serStornoFornitore", "NBD|#,##0.00|O");
        eng.setFieldValidator("serStornoCliente", "NBD|#,##0.00|O");
        eng.setFieldValidator("serImportoVendita", "NBD|#,##0.00|O");
        eng.setFieldValidator("serImportoStorno", "NBD|#,##0.00|O");
        eng.setFieldValidator("serDirittiStorno", "NBD|#,##0.00|O");
        eng.setFieldValidator("serCommissioneFornitore", "NBD|#,##0.00|O");
        eng.setFieldValidator("serCommissioneCliente", "NBD|#,##0.00|O");
        eng.setFieldValidator("serCommissioneFornitorePerc", "NBD|#,##0.00|O");
        eng.setFieldValidator("serCommissioneClientePerc", "NBD|#,##0.00|O");
        eng.setFieldValidator("serRicaricoPerc", "NBD|#,##0.00|O");
        eng.setFieldValidator("serRicarico", "NBD|#,##0.00|O");
        eng.setFieldValidator("serDirittiPerc", "NBD|#,##0.00|O");
        eng.setFieldValidator("serDiritti", "NBD|#,##0.00|O");
        eng.setFieldValidator("tmaDestinazione", "R");
        eng.setFieldValidator("tmaDestinazione", "R");

        // Both summary fields are read-only and are written only by calcolaTotaleServizio.
        OtsPanel.fmain.setTextFieldDisabled(form.snuNumeroBiglietti);
        OtsPanel.fmain.setTextFieldDisabled(form.snuTotaleServizio);
        // The grid is registered with the two ticket fields listed in this string.
        eng.setGrid(form.grdTicketMarittimi, "tmaSerieBiglietto,tmaNumeroBiglietto"); // Aggiunge le caratteristiche del campo

        eng.Open();

        form.cmbCliente.SetModel(4, 0);        // imposta il tipo di modello
        form.cmbCliente.SetColumn(0, 0, "cliRagioneSociale");// imposta la colonna
        form.cmbCliente.SetColumn(1, 0, "cliDataNascita");// imposta la colonna
        form.cmbCliente.SetColumn(2, 0, "cliTelefono");// imposta la colonna
        form.cmbCliente.SetColumn(3, 0, "cliCellulare");// imposta la colonna
        form.cmbCliente.SetRecordID(1, "cliRagioneSociale", 1);// Imposta il valore del modello
        form.cmbCliente.setKeyField("idObj");
        // The customer combo is narrowed to the pratica's own customer, so form.Parameters must
        // contain cliID. setPartecipanti reads its columns 0 to 3 as name, birth date, phone and
        // mobile.
        form.cmbCliente.setFilter("cliID=" + form.Parameters.get("cliID").toString());// Imposta un filtro sul modello
        form.cmbCliente.Activate();          // Attiva il modello

        //Combo Tipi Servizi
        form.cmbTipoServizio.SetModel(2, 1);        // imposta il tipo di modello
        form.cmbTipoServizio.SetColumn(0, 15, "tseCodice");// imposta la colonna
        form.cmbTipoServizio.SetColumn(1, 40, "descrizione");// imposta la colonna
        form.cmbTipoServizio.SetRecordID(58, "descrizione", 55);// Imposta il valore del modello
        form.cmbTipoServizio.Activate();          // Attiva il modello
        // Pins the fixed, hidden service type to the "MA" code. The series, study-sector and
        // storno lookups below use the same code.
        form.cmbTipoServizio.setValueByColumn(0, "MA");

        //Combo Fornitori
        form.cmbFornitore.SetModel(4, 0);        // imposta il tipo di modello
        form.cmbFornitore.SetColumn(0, 350, "forRagioneSociale");// imposta la colonna
        form.cmbFornitore.SetColumn(1, 50, "forCodice");// imposta la colonna
        form.cmbFornitore.SetColumn(2, 0, "forCommissioniCeeNaz");
        form.cmbFornitore.SetColumn(3, 0, "forCommissioniExceeInternaz");
        // ComboRagioneSocialeEvent guards supplier changes on invoiced services and re-filters the
        // ticket series. Column 1 (forCodice) is what it copies into the supplier code field.
        form.cmbFornitore.setEventManager(new ComboRagioneSocialeEvent());
        form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 100);// Imposta el valore del modello

        // The combo's new button runs the NUOVO_FORNITORE command, and NuovoFornitoreCallEvent
        // selects the new supplier once it is saved.
        form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
        form.cmbFornitore.setPopupWidth(400);
        form.cmbFornitore.Activate();            // Attiva il modello

        // Combo Serie Biglietto
        form.cmbSerieBiglietto.SetModel(5, 0);
        form.cmbSerieBiglietto.SetColumn(0, 400, "sbiSerie");
        form.cmbSerieBiglietto.SetColumn(1, 0, "sbiDaNumero");
        form.cmbSerieBiglietto.SetColumn(2, 0, "sbiANumero");
        form.cmbSerieBiglietto.SetColumn(3, 0, "sbiUltimoUtilizzato");
        form.cmbSerieBiglietto.SetColumn(4, 0, "idObj");
        // The series combo is keyed by sbiSerie, so its value is the series text. Columns 1 to 3
        // hold the first, last and last-used numbers that ComboSerieBigliettoEvent turns into a
        // suggested ticket number.
        form.cmbSerieBiglietto.SetRecordID(56, "sbiSerie, sbiDaNumero", 60);
        form.cmbSerieBiglietto.setOutOfListAllowed(true);
        form.cmbSerieBiglietto.setKeyField("sbiSerie");
        form.cmbSerieBiglietto.setEventManager(new ComboSerieBigliettoEvent());
        // Starting filter: only series of the "MA" type. Selecting a supplier widens it to that
        // supplier's series as well.
        form.cmbSerieBiglietto.setFilter("tseCodice='MA'");

        form.cmbCodiceStatistico.SetModel(3, 0);     // imposta il tipo di modello
        form.cmbCodiceStatistico.SetColumn(0, 400, "cstDescrizione");// imposta la colonna
        form.cmbCodiceStatistico.SetColumn(1, 0, "cstCodice");// imposta la colonna
        form.cmbCodiceStatistico.SetColumn(2, 0, "cstTipo");// imposta la colonna
        form.cmbCodiceStatistico.SetRecordID(3, "cstDescrizione", 100);// Imposta el valore del modello
        form.cmbCodiceStatistico.setNewButton(eng.getCommand("NUOVO_CODICE_STATISTICO"));
        form.cmbCodiceStatistico.Activate();            // Attiva il modello

        form.cmbCodiceStudiSettore.SetModel(2, 1);        // imposta il tipo di modello
        form.cmbCodiceStudiSettore.SetColumn(0, 15, "cssCodice");// imposta la colonna
        form.cmbCodiceStudiSettore.SetColumn(1, 40, "cssDescrizione");// imposta la colonna
        form.cmbCodiceStudiSettore.SetRecordID(15, "cssDescrizione", 100);// Imposta el valore del modello
        form.cmbCodiceStudiSettore.setNewButton(eng.getCommand("NUOVO_CODICE_STATISTICO_SETTORE"));
        // Study-sector codes are limited by a subquery to the service types whose code is "MA".
        form.cmbCodiceStudiSettore.setFilter("tseID IN (SELECT ts.tseID FROM tTipiServizio ts WHERE ts.tseCodice='MA')");
        form.cmbCodiceStudiSettore.Activate();            // Attiva il modello

        // Destination items are built locally with the codes "N" and "I", and autoload is turned
        // off so the combo shows only these two. AfterNew defaults a new record to "N", and the
        // chosen code feeds the profile lookups in setCommissioni.
        Vector destinazioni = new Vector();
        destinazioni.add(form.cmbDestinazione.getComboItem("N", new String[]{getResource("DESTINAZIONE_NAZIONALE")}));
        destinazioni.add(form.cmbDestinazione.getComboItem("I", new String[]{getResource("DESTINAZIONE_INTERNAZIONALE")}));
        form.cmbDestinazione.SetAutoload(false);
        form.cmbDestinazione.SetModel(1, 0);
        form.cmbDestinazione.SetColumn(0, 40, "destinazioneBiglietto");
        form.cmbDestinazione.setData(destinazioni);

        form.cmbPasseggero.SetModel(2, 0);// imposta il tipo di modello
        form.cmbPasseggero.setOutOfListAllowed(true);
        form.cmbPasseggero.setMaxLength(60);
        form.cmbPasseggero.SetColumn(0, 400, "passeggero");// imposta la colonna
        form.cmbPasseggero.SetColumn(1, 0, "tipo");// imposta la colonna
        form.cmbPasseggero.setKeyField("passeggero");
        form.cmbPasseggero.SetRecordID(170, "passeggero", 100);// Imposta el valore del modello
        // Passenger suggestions are filtered by the pratica's customer. Out-of-list values are
        // allowed, so any name can be typed.
        form.cmbPasseggero.setFilter("cliID=" + OtsPanel.fmain.Parameters.get("cliID"));
        form.cmbPasseggero.Activate();// Attiva il modello

        form.snuTotaleServizio.applyProperties("NBD|#,##0.00|O");
        form.snuNumeroBiglietti.applyProperties("NI|0|O");
    }

    /**
     * Looks up commission and fee profiles for the selected supplier and destination, writes the
     * values it finds into the form, and lets frecalc derive the matching amount or percentage.
     * Does nothing when no pratica is loaded in EnginePratica.
     */
    private void setCommissioni() {
        if (EnginePratica.pratica != null) {
            Integer idFornitore = (Integer) form.cmbFornitore.getValue();
            BigDecimal importo = (BigDecimal) form.snuImportoVendita.getValue();
            BigDecimal tasse = (BigDecimal) form.snuTasseNonCommissionabili.getValue();
            if (importo != null && tasse != null) {
                importo = importo.subtract(tasse);
            }

            String destinazione = (String) form.cmbDestinazione.getValue();
            BigDecimal commissionePercFornitoreOld = (BigDecimal) form.snuPercentualeCommissioniFornitore.getValue();
            BigDecimal commissionePercClienteOld = (BigDecimal) form.snuPercentualeCommissioniCliente.getValue();
            BigDecimal commissioneFornitoreOld = (BigDecimal) form.snuCommissioniFornitore.getValue();
            BigDecimal commissioneClienteOld = (BigDecimal) form.snuCommissioniCliente.getValue();
            BigDecimal dirittiPercOld = (BigDecimal) form.snuDirittiPerc.getValue();
            BigDecimal dirittiOld = (BigDecimal) form.snuDiritti.getValue();

            // Six lookups: supplier commission, customer commission and fees, each as a percentage
            // (first argument true) and as a fixed amount (false). The current field value is
            // passed along with each lookup.
            BigDecimal commissionePercFornitore = EnginePratica.pratica.calcolaProfiloTktMarittimi(true, idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_FOR, destinazione, commissionePercFornitoreOld, fMain.sessionID);
            BigDecimal commissioneFornitore = EnginePratica.pratica.calcolaProfiloTktMarittimi(false, idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_FOR, destinazione, commissioneFornitoreOld, fMain.sessionID);
            BigDecimal commissionePercCliente = EnginePratica.pratica.calcolaProfiloTktMarittimi(true, idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_CLI, destinazione, commissionePercClienteOld, fMain.sessionID);
            BigDecimal commissioneCliente = EnginePratica.pratica.calcolaProfiloTktMarittimi(false, idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_CLI, destinazione, commissioneClienteOld, fMain.sessionID);
            BigDecimal dirittiPerc = EnginePratica.pratica.calcolaProfiloTktMarittimi(true, idFornitore == null ? null : idFornitore, tProfiliRegoleBO.FEE, destinazione, dirittiPercOld, fMain.sessionID);
            BigDecimal diritti = EnginePratica.pratica.calcolaProfiloTktMarittimi(false, idFornitore == null ? null : idFornitore, tProfiliRegoleBO.FEE, destinazione, dirittiOld, fMain.sessionID);


            // Supplier commission prefers a percentage profile over a fixed one. A percentage
            // already in the field wins over the profile value, so a profile never overwrites a
            // percentage the user typed.
            if (!isEmpty(commissionePercFornitore)) {  // profilo trovato percentuale
                if (isEmpty(commissionePercFornitoreOld)) {
                    form.snuPercentualeCommissioniFornitore.setValue(commissionePercFornitore);
                } else {
                    form.snuPercentualeCommissioniFornitore.setValue(commissionePercFornitoreOld);
                }
                frecalc.PercentualeCommissioniFornitoreChange();
            } else if (!isEmpty(commissioneFornitore)) {  // profilo trovato fissa
                form.snuCommissioniFornitore.setValue(commissioneFornitore);
                frecalc.CommissioniFornitoreChange();
            }

            // Customer commission uses the opposite priority: a fixed profile is applied before a
            // percentage one, and here the profile value replaces whatever is in the field.
            if (!isEmpty(commissioneCliente)) {// profilo trovato fissa
                form.snuCommissioniCliente.setValue(commissioneCliente);
                frecalc.CommissioniClienteChange();
            } else if (!isEmpty(commissionePercCliente)) {  // profilo trovato percentuale
                form.snuPercentualeCommissioniCliente.setValue(commissionePercCliente);
                frecalc.PercentualeCommissioniClienteChange();
            }

            // Fees also prefer the fixed profile and keep an existing non-empty amount.
            // DirittiChange runs in both cases, so the percentage is recalculated from the amount
            // that stays in the field.
            if (!isEmpty(diritti)) {  // profilo trovato fisso
                if (isEmpty(dirittiOld)) {
                    form.snuDiritti.setValue(diritti);
                    frecalc.DirittiChange();
                } else {
                    form.snuDiritti.setValue(dirittiOld);
                    frecalc.DirittiChange();
                }

            } else if (!isEmpty(dirittiPerc)) {
                form.snuDirittiPerc.setValue(dirittiPerc);
                frecalc.DirittiPercChange();
            }
        }
    }

    /**
     * Receives the engine callbacks for this panel. It shares the outer class's fields, so a flag
     * set here (for example `saving` or `cambio_ssing`) is seen by the combo handlers and by
     * impostaPraticaSsing.
     */
    class EventManager extends EngineEvent {
        //dichiarazione variabile
        boolean isLoading = false;

        //This methods are called by events

        /**
         * Ask for confirm before modify data, this method is called for editing
         *
         * @return true or false
         */
        @Override
        public boolean ConfirmEdit() {
            return true;
        }

        /**
         * Only an explicit Yes returns true; No and closing the dialog both return false.
         */
        public boolean ConfirmSaveBeforeExit() {
            // ask confirmation and return response
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("SALVATAGGIO_SU_USCITA"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            if (r == JOptionPane.YES_OPTION) {
                return true;
            }

            return false;
        }

        /**
         * Same Yes-only rule as ConfirmSaveBeforeExit, using the message asking to save the ticket
         * before adding participants.
         */
        public boolean ConfirmAddBeforePartecipanti() {
            // ask confirmation and return response
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("SALVATAGGIO_BIGLIETTO_SU_AGGIUNTA_PARTECIPANTI"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            if (r == JOptionPane.YES_OPTION) {
                return true;
            }

            return false;
        }

        /**
         * Ask for confirm before modify data, this method is called for adding
         * a new record
         *
         * @return true or false
         */
        @Override
        public boolean ConfirmAdd() {
            // Asks before every new record; only Yes lets the add go ahead.
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_INSERIMENTO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            if (r == JOptionPane.YES_OPTION) {
                return true;
            }

            return false;
        }

        @Override
        public boolean CheckBeforeSave() {
            if (!checkDates()) return false;
            // un servizio con fattura deve avere lo stesso fornitore dei servizi gia' fatturati nella pratica
            if (form.cmbFornitore.getValue() != null) {
                Integer forID = (Integer) form.cmbFornitore.getValue();
                if (forID != null && form.chkFattura.isSelected()) {
                    if (!checkFornitoreSsing(form.grdTicketMarittimi, forID)) {
                        eng.getEvent().AlertDialog(getResource("SSING_WARNING"));
                        return false;
                    }
                }
            }

            return true;
        }

        /**
         * Handles the form commands
         *
         * @param sCmd this is the command passed to the method
         */
        @Override
        public void Command(String sCmd, Hashtable hParameters) {
            if (form.snuIdPratica.getValue() == null) {
                form.snuIdPratica.setValue(praID);
            }
            /*TUTTE LE VOLTE CHE USCIRIAMO DA UN PANEL IMPOSTIAMO UNA BOOLEAN CHE CI DETERMINI SE CI SONO DEI BIGLIETTI PRESENTI
             */
            if (sCmd.equals("EXIT_FORM")) {
                // Totals are recomputed right before they are reported, so the pratica panel gets
                // the current grid sums and the presence flag for SERVIZIO_TKTMAM before the panel
                // exits.
                calcolaTotaleServizio();
                ((boPratica.PraticheCallEvent) form.call).importiTotali(serpresent, "SERVIZIO_TKTMAM", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi);
                eng.Exit();
            }

            if (sCmd.equals("DEL")) {
                // Nothing happens without a selected row. With several rows selected, each one is
                // examined in turn in the loop below.
                if (eng.grid.getSelectedRow() == -1) {
                    eng.getEvent().ErrorDialog(getResource("ELIMINA_SENZA_SELEZIONE"));
                    return;
                }

                int[] r = eng.grid.getSelectedRows();

                if (r.length > 0) {
                    for (int i = 0; i < r.length; i++) {
                        // Recupera il record corrente
                        RecordValue c = (RecordValue) eng.grid.Data.vData.elementAt(r[i]);

                        Integer fieldID = eng.getGridRecordDescriptor().getFieldID("idObj");

                        // Recupera l'ID del record in eliminazione
                        Integer serid = (Integer) c.getFieldValue(fieldID).oFieldValue;

                        String stato = "";
                        // Controlla se il servizio è fatturato
                        if (isServizioFatturato(eng, serid)) {
                            stato += "servizio già fatturato";
                        }

                        // Controlla se il servizio è esportato
                        if (isServizioEsportato(eng, serid)) {
                            if (!stato.equals("")) stato += "\r\n";
                            stato += "servizio già esportato";
                        }

                        // Se il servizio richiesto per la cancellazione è fatturato o esportato allora lo tratta in maniera differente
                        if (!stato.equals("")) {
                            int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("ELIMINA_SERVIZIO_CON_FATTURA_ESPORTATO") + "\r\n\r\n" + stato + "\r\n\r\nVolete azzerare gli importi?", fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);

                            if (choice != JOptionPane.YES_OPTION) {
                                return;
                            }

                            // Loading the record, setting its key and entering edit mode makes the
                            // later salva update this service instead of inserting a new one.
                            eng.LoadRecord(serid);
                            eng.KeyValue = serid;
                            eng.Edit();

                            // Azzero gli importi del servizio
                            form.snuImportoVendita.setValue(zero);
                            form.snuDirittiPerc.setValue(zero);
                            form.snuDiritti.setValue(zero);
                            form.snuCommissioniFornitore.setValue(zero);
                            form.snuCommissioniCliente.setValue(zero);
                            form.snuRicarichi.setValue(zero);
                            form.snuRicarichiPerc.setValue(zero);

                            calcolaTotaleServizio();

                            salva();
                            return;
                        }

                        // Each ordinary row asks for its own confirmation. Any answer other than
                        // Yes aborts the whole deletion, before DeleteAnyway runs for any row.
                        int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);

                        if (choice != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }
                }

                // Deletes the selected rows without a further prompt, then starts a new record.
                eng.DeleteAnyway();

                eng.New();
            }

            if (sCmd.equals("SALVA")) {
                // A null or zero sale amount needs confirmation. Only an explicit No stops the
                // save, so closing the dialog lets it continue.
                if (form.snuImportoVendita.getValue() == null || form.snuImportoVendita.getValueAsBigDecimal().compareTo(zero) == 0) {
                    int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("IMPORTO_VENDITA_UGUALE_A_ZERO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
                    if (choice == JOptionPane.NO_OPTION) {
                        return;
                    }
                }
                // Statistical code and destination are checked here with their own messages.
                // TurnOnRequired runs when CheckRequired reports true, and the save stops either
                // way.
                if (form.cmbCodiceStatistico.getValue() == null) {
                    JOptionPane.showMessageDialog(OtsPanel.fmain, "Codice Statistico obbligatorio", "Attenzione", JOptionPane.ERROR_MESSAGE);
                    if (eng.CheckRequired()) {
                        eng.TurnOnRequired();
                    }
                    return;
                }
                if (form.cmbDestinazione.getValue() == null) {
                    JOptionPane.showMessageDialog(OtsPanel.fmain, "Destinazione obbligatoria", "Attenzione", JOptionPane.ERROR_MESSAGE);
                    if (eng.CheckRequired()) {
                        eng.TurnOnRequired();
                    }
                    return;
                }
                salva();
            }

            if (sCmd.equals("NUOVO_FORNITORE")) {
                // The supplier panel opens in add mode, and NuovoFornitoreCallEvent receives the
                // new supplier's id when it is saved.
                NuovoFornitoreCallEvent evt = new NuovoFornitoreCallEvent();
                Hashtable parameters = new Hashtable();
                parameters.put("FORNITORE", "NUOVO");
                OtsPanel.fmain.stack.OpenPanelAdd("fFornitori", evt, parameters);
            }

            if (sCmd.equals("NUOVO_CODICE_STATISTICO")) {
                // A ComboEvent on the target combo is passed so the panel can hand the new code
                // back to that combo.
                ComboEvent evt = new ComboEvent(form.cmbCodiceStatistico);
                OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatistici", evt);
            }
            if (sCmd.equals("NUOVO_CODICE_STATISTICO_SETTORE")) {
                ComboEvent evt = new ComboEvent(form.cmbCodiceStudiSettore);
                OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatisticiSettore", evt);
            }
            /**
             * Chiamata sul bottone aggiungi per visualizzare i partecipanti
             */
            if (sCmd.equals("PARTECIPANTI")) {
                // The participants panel gets the pratica header plus the current service as
                // serID. The old serID and viaID are removed first, so no values from an earlier
                // call stay in the shared map.
                form.Parameters.put("filID", form.pnlIntestazionePratica.txtCodiceFiliale.getText());
                form.Parameters.put("praID", form.snuIdPratica.getValue());
                form.Parameters.remove("viaID");
                form.Parameters.remove("serID");
                form.Parameters.put("serID", eng.KeyValue);
                form.Parameters.put("praAnno", form.pnlIntestazionePratica.txtAnno.getText());
                form.Parameters.put("praNumero", form.pnlIntestazionePratica.txtNumeroPratica.getText());
                form.Parameters.put("praTipo", form.pnlIntestazionePratica.txtTipoPratica.getText());
                form.Parameters.put("opeID", form.pnlIntestazionePratica.txtCodiceOperatore.getText());
                OtsPanel.fmain.stack.OpenPanelAdd("fPartecipanti", form.Parameters);
            }

            if (sCmd.equals("VOID")) {
            }

            // Opens the storno panel for the loaded service. The data goes through the parameters
            // in loadStorno and comes back through StornoTktMarittimiCallEvent.
            if (sCmd.equals("GESTIONE_STORNO")) {
                // apre il pannello degli storni
                loadStorno();
            }
        }

        @Override
        public boolean BeforeFocusLost(String fieldName, boolean forward) {
            if (fieldName.equals("tmaDataEmissione")) {
                if (!controllaDataEmissione()) return true;
                if (!controllaDataPartenza()) return true;
                if (!controllaDataStorno()) return true;
            } else if (fieldName.equals("tmaDataPartenza")) {
                if (!controllaDataPartenza()) return true;
            }
            return true;
        }

        /**
         * Requires praDataVendita in the form parameters whenever an emission date is set. An
         * emission date earlier than the sale date fails, for example sale on the 10th and
         * emission on the 9th.
         */
        public boolean controllaDataEmissione() {
            Date dataVendita = (Date) form.Parameters.get("praDataVendita");
            Date dataEmissione = (Date) form.sdaDataEmissione.getValue();
            if (dataEmissione != null && dataVendita.after(dataEmissione)) {
                JOptionPane.showMessageDialog(null, getResource("DATA_VENDITA_SUCCESSIVA_A_DATA_EMISSIONE"));
                return false;
            }
            return true;
        }

        /**
         * Both dates must be set for the check to apply. Equal dates pass, because only a strictly
         * later emission date fails.
         */
        public boolean controllaDataPartenza() {
            Date dataEmissione = (Date) form.sdaDataEmissione.getValue();
            Date dataPartenza = (Date) form.sdaDataPartenza.getValue();
            if (dataPartenza != null && dataEmissione != null && dataEmissione.after(dataPartenza)) {
                JOptionPane.showMessageDialog(null, getResource("DATA_EMISSIONE_SUCCESSIVA_A_DATA_PARTENZA"));
                return false;
            }
            return true;
        }

        /**
         * Fails only when both dates are set and the storno date is strictly before the emission
         * date.
         */
        public boolean controllaDataStorno() {
            Date dataEmissione = (Date) form.sdaDataEmissione.getValue();
            Date dataStorno = (Date) form.sdaDataStorno.getValue();
            if (dataStorno != null && dataEmissione != null && dataEmissione.after(dataStorno)) {
                JOptionPane.showMessageDialog(null, getResource("DATA_STORNO_ANTERIORE_A_DATA_EMISSIONE"));
                return false;
            }
            return true;
        }

        /**
         * Fails only when both dates are set and the statement storno date is strictly before the
         * storno date.
         */
        public boolean controllaDataECStorno() {
            Date dataStorno = (Date) form.sdaDataStorno.getValue();
            Date dataECStorno = (Date) form.sdaDataECStorno.getValue();
            if (dataStorno != null && dataECStorno != null && dataStorno.after(dataECStorno)) {
                JOptionPane.showMessageDialog(null, getResource("DATA_EC_STORNO_ANTERIORE_A_DATA_STORNO"));
                return false;
            }
            return true;
        }

        /**
         * Runs the four checks in this order and stops at the first failure, so the user sees at
         * most one message per save attempt.
         */
        public boolean checkDates() {
            if (!controllaDataEmissione()) return false;
            if (!controllaDataPartenza()) return false;
            if (!controllaDataStorno()) return false;
            if (!controllaDataECStorno()) return false;
            return true;
        }

        @Override
        public void AfterSave() {

            impostaPraticaSsing();

            // The series is remembered before ReLoadData and set back afterwards, so the chosen
            // series survives the reload of the series rows.
            String serie = (String) form.cmbSerieBiglietto.getValue();
            form.cmbSerieBiglietto.ReLoadData();
            form.cmbSerieBiglietto.setValue(serie);
            eng.New();
            eng.Focus(eng.getField("tmaNumeroBiglietto").getFocusOrder());
            // Clearing the bypass after every save means a forced ticket number applies to one
            // save only.
            form.chkBypassTicketCheck.setSelected(false);
        }


        /**
         * Same steps as AfterSave, then stores the new service id in the service id field.
         */
        public void AfterSave(RecordValue rv, Integer id) {
            this.AfterSave();
            form.snuIdServizio.setValue(id);
        }

        @Override
        public void AfterSaveError(CommandResult result) {
            // The error is matched by the end of the exception class name in CommandResult. On Yes
            // the bound bypass checkbox is set and Update runs again, so the retried save carries
            // the bypass flag.
            if (result.exceptionClass.endsWith(".TicketAlreadyUsedException")) {
                int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("FORZARE_NUMERO_BIGLIETTO"),
                        fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);

                if (r == JOptionPane.YES_OPTION) {
                    form.chkBypassTicketCheck.setSelected(true);
                    eng.Update();
                }
            }
        }

        @Override
        public void BeforeLoad() {
            isLoading = true;
        }

        @Override
        public void AfterEdit() {

            // Records the booking-only state as loaded, which ValueChanged later compares against.
            boolSoloPrenotazione = form.chkSoloPrenotazione.isSelected();
            // Both checkboxes are locked for a service that is already exported or invoiced, so
            // its booking and invoicing state cannot be changed.
            if (!isServizioEsportato(eng, eng.KeyValue) && !isServizioFatturato(eng, eng.KeyValue)) {
                form.chkSoloPrenotazione.setEnabled(true);
                form.chkFattura.setEnabled(true);
            } else {
                form.chkSoloPrenotazione.setEnabled(false);
                form.chkFattura.setEnabled(false);
            }

            // When invoicing is selected and still editable, fees are forced to zero and locked,
            // the header shows the invoice label, and DirittiChange updates the dependent amounts.
            if (form.chkFattura.isSelected() && form.chkFattura.isEnabled()) {
                form.snuDiritti.setValue(zero);
                form.snuDiritti.setEnabled(false);
                form.snuDirittiPerc.setValue(zero);
                form.snuDirittiPerc.setEnabled(false);
                form.pnlIntestazionePratica.setLblSsing(true);
                frecalc.DirittiChange();
            } else {
                form.snuDiritti.setEnabled(true);
                form.snuDirittiPerc.setEnabled(true);
                form.pnlIntestazionePratica.setLblSsing(false);
            }
            // Sets the supplier baseline for ComboRagioneSocialeEvent and clears any `saving` flag
            // left from an earlier save.
            oldforid = (Integer) form.cmbFornitore.getValue();

            saving = false;
        }

        @Override
        public void AfterNew() {
            // Defaults for a new ticket: national destination, the only passenger when exactly one
            // is listed, emission and departure on the pratica's sale date, and the supplier given
            // by the inherited getFornitoreSsing for the grid.
            super.AfterNew();
            form.cmbDestinazione.setValue("N");
            if (form.cmbPasseggero.getItemCount() == 1) {
                form.cmbPasseggero.setSelectedIndex(0);
            }
            Date dataVendita = (Date) form.Parameters.get("praDataVendita");
            form.sdaDataEmissione.setDate(dataVendita);
            form.sdaDataPartenza.setDate(dataVendita);

            Integer forID = getFornitoreSsing(form.grdTicketMarittimi);
            if (forID != null) {
                form.cmbFornitore.setValue(forID);
            }
            // The supplier baseline is taken after the default supplier is set, so that default
            // does not count as a change.
            oldforid = (Integer) form.cmbFornitore.getValue();
            saving = false;
        }

        @Override
        public void AfterLoad(Object p) {
            // setPartecipanti runs on every load, adding a customer participant to any ticket
            // service of the pratica that has none yet.
            form.cmbCliente.setValue(form.Parameters.get("cliID"));
            setPartecipanti();
            form.btnPartecipanti.setEnabled(true);
            form.btnVoid.setEnabled(true);
            form.btnStorno.setEnabled(true);
            isLoading = false;

            // A selected row with a storno amount above zero opens the storno panel at once.
            // setScale does not change the comparison, since compareTo ignores scale: 0.00 still
            // compares equal to zero.
            int r = form.grdTicketMarittimi.getSelectedRow();
            BigDecimal storno = form.grdTicketMarittimi.GetValueAt(r, 12) == null ? NumberUtility.ZERO : ((BigDecimal) form.grdTicketMarittimi.GetValueAt(r, 12)).setScale(5);
            if (storno.compareTo(NumberUtility.ZERO) == 1) {
                loadStorno();
            }

            // The same fee lock used in AfterEdit, but applied whenever invoicing is selected,
            // without checking whether the checkbox is enabled.
            if (form.chkFattura.isSelected()){
                form.snuDiritti.setValue(zero);
                form.snuDiritti.setEnabled(false);
                form.snuDirittiPerc.setValue(zero);
                form.snuDirittiPerc.setEnabled(false);
            } else {
                form.snuDiritti.setEnabled(true);
                form.snuDirittiPerc.setEnabled(true);
            }
            calcolaTotaleServizio();
        }


        /**
         * This method is called after engine activate grid or controls
         * (attivazione)
         */
        @Override
        public void AfterActivate() {
            // The header invoice label follows the inherited isSSing, and focus goes to the first
            // field of the focus order.
            if (isSSing())
                form.pnlIntestazionePratica.setLblSsing(true);
            else form.pnlIntestazionePratica.setLblSsing(false);

            eng.Focus(0);
        }

        /**
         * After a delete the panel starts a new record at once.
         */
        @Override
        public void AfterDelete() {
            eng.New();
        }

        /**
         * This method is called every time the mode changes
         *
         * @param mode this param can be (A)dd, (E)dit or (D)elete or empty for
         *             undefined
         */
        @Override
        public void ModeModified(char mode) {
            super.ModeModified(mode);

            // On every mode change, the buttons that need a saved service (participants, void,
            // storno) are disabled. AfterLoad enables them again.
            eng.grid.setEnabled(true);
            form.btnElimina.setEnabled(true);
            form.btnPartecipanti.setEnabled(false);
            form.btnVoid.setEnabled(false);
            form.btnStorno.setEnabled(false);
        }

        @Override
        public void ValueChanged(String sField) {
            // Changes made while the engine is working, for example while filling fields from a
            // record, are ignored here.
            if (eng.isWorking()) {
                return;
            }

            // When the inherited isServizioFatturabile refuses the service, invoicing is cleared
            // and locked. Otherwise `cambio_ssing` flips on each change, so checking and then
            // unchecking before a save gives false and impostaPraticaSsing asks nothing.
            if (sField.equals("serFattura")) {
                if (!isServizioFatturabile(eng)) {
                    eng.getEvent().AlertDialog(getResource("SSING_DIFF_WARNING"));
                    form.chkFattura.setSelected(false);
                    form.chkFattura.setEnabled(false);
                    cambio_ssing = false;
                } else {
                    cambio_ssing = !cambio_ssing;
                    if (form.chkFattura.isSelected()) {
                        form.snuDiritti.setValue(zero);
                        form.snuDiritti.setEnabled(false);
                        form.snuDirittiPerc.setValue(zero);
                        form.snuDirittiPerc.setEnabled(false);
                        frecalc.DirittiChange();
                    } else {
                        form.snuDiritti.setEnabled(true);
                        form.snuDirittiPerc.setEnabled(true);
                    }
                }
            } else if (sField.equals("tmaSoloPrenotazione")) {
                // The pratica's payments are the sum of direct and indirect receipts, refunds and
                // financing. The confirmation appears only when the booking-only state differs
                // from the loaded one and that sum is not zero; Cancel restores the loaded state.
                tPraticheBO pratica = EnginePratica.pratica;
                BigDecimal incassi = pratica.incDiretti.add(pratica.incIndiretti).add(pratica.rimborsi).add(pratica.finanziamenti);
                if (form.chkSoloPrenotazione.isSelected() != boolSoloPrenotazione && incassi.compareTo(zero) != 0) {
                    int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CHANGE_PAGAMENTO"), fMain.MAIN_FORM_TITLE, JOptionPane.OK_CANCEL_OPTION);
                    if (r == JOptionPane.CANCEL_OPTION) {
                        form.chkSoloPrenotazione.setSelected(boolSoloPrenotazione);
                    } else {
                        ((boPratica.PraticheCallEvent) form.call).importiTotali(serpresent, "SERVIZIO_TKTMAM", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi);
                    }
                }
            } else if (sField.equals("tmaDestinazione")) {
                setCommissioni();
            }

            // Moving the emission date past the departure date pushes departure forward to match,
            // for example emission on the 10th and departure on the 5th both become the 10th.
            if (eng.getField(sField).getComponent() instanceof OtsDate) {
                OtsDate sm = (OtsDate) eng.getField(sField).getComponent();
                if (sm == form.sdaDataEmissione) {
                    Date dataEmissione = sm.getDate();
                    if (dataEmissione != null) {
                        Date dataPartenza = form.sdaDataPartenza.getDate();
                        if (dataPartenza != null && dataPartenza.before(dataEmissione)) {
                            form.sdaDataPartenza.setDate(sm.getDate());
                        }
                    }
                }
            }

            if (eng.getField(sField).getComponent() instanceof OtsField) {
                OtsField sm = (OtsField) eng.getField(sField).getComponent();

                // A new sale amount first gets a profile lookup, so ImportoVenditaChange
                // recalculates with the new commission and fee values.
                if (sm == form.snuImportoVendita) {
                    BigDecimal importovendita = form.snuImportoVendita.getSafeValueAsBigDecimal();
                    setCommissioni();
                    lastimport = importovendita;
                    frecalc.ImportoVenditaChange();
                } else if (sm == form.snuTasseNonCommissionabili) {
                    // The other amount fields each trigger their own frecalc method, which
                    // recalculates the dependent values for that field.
                    frecalc.ImportoVenditaChange();
                } else if (sm == form.snuPercentualeCommissioniCliente) {
                    frecalc.PercentualeCommissioniClienteChange();
                } else if (sm == form.snuCommissioniCliente) {
                    frecalc.CommissioniClienteChange();
                } else if (sm == form.snuPercentualeCommissioniFornitore) {
                    frecalc.PercentualeCommissioniFornitoreChange();
                } else if (sm == form.snuCommissioniFornitore) {
                    frecalc.CommissioniFornitoreChange();
                } else if (sm == form.snuRicarichiPerc) {
                    frecalc.RicarichiPercChange();
                } else if (sm == form.snuRicarichi) {
                    frecalc.RicarichiChange();
                } else if (sm == form.snuDirittiPerc) {
                    frecalc.DirittiPercChange();
                } else if (sm == form.snuDiritti) {
                    frecalc.DirittiChange();
                }
            }
        }

        /**
         * This method is called for verify date fields
         *
         * @param fieldName the name of FIELD to validate
         */
        @Override
        public boolean VerifyDate(String fieldName) {
            // Delegates to the outer verifyDate, which also checks the return date.
            return verifyDate();
        }
    }

    /**
     * Receives the storno values set in the fStorni panel through the main panel's parameters,
     * writes them into the hidden storno fields, and saves the loaded service.
     */
    public class StornoTktMarittimiCallEvent extends StornoCallEvent {
        @Override
        public boolean setStorno() {
            boolean res = true;
            // serStornato is cast and unboxed directly, so it must be present as a Boolean.
            // loadStorno always puts it before the panel opens.
            form.chkStornato.setSelected((Boolean) OtsPanel.fmain.Parameters.get("serStornato"));
            form.sdaDataECStorno.setValue(OtsPanel.fmain.Parameters.get("serDataECStorno"));
            form.snuStornoCommCliente.setValue(OtsPanel.fmain.Parameters.get("serStornoCliente"));
            form.snuStornoCommFornitore.setValue(OtsPanel.fmain.Parameters.get("serStornoFornitore"));
            form.sdaDataStorno.setValue(OtsPanel.fmain.Parameters.get("serDataStorno"));
            form.snuDirittisuStorno.setValue(OtsPanel.fmain.Parameters.get("serDirittiStorno"));
            form.stxMotivodellostorno.setValue(OtsPanel.fmain.Parameters.get("serMotivoStorno"));
            form.snuStornoTotale.setValue(OtsPanel.fmain.Parameters.get("serImportoStorno"));

            // After the save the grid is refilled, so column 12 shows the new storno amount.
            res = salva();

            form.grdTicketMarittimi.ReFill();
            return res;
        }
    }

    //Classi che trattano le combo
    class ComboSerieBigliettoEvent extends ComboEvent {
        /**
         * Suggests a ticket number whenever a series is selected, using the numbers stored in the
         * series combo's hidden columns.
         */
        public ComboSerieBigliettoEvent() {
            super(form.cmbSerieBiglietto);
        }

        @Override
        public void ValueChanged(Object value) {
            if (eng.isWorking()) {
                return;
            }

            // Without a selected row, for example when a typed series is not in the list, the
            // number field is cleared.
            if (combo.getSelectedIndex() != -1) {

                String sUltimoBigliettoUtilizzato = (String) combo.getColumnValue(3);
                String sPrimoBiglietto = (String) combo.getColumnValue(1);
                String sUltimoBiglietto = (String) combo.getColumnValue(2);

                // Empty or null column values become null. A non-numeric value makes
                // Integer.valueOf throw.
                Integer nUltimoBigliettoUtilizzato = sUltimoBigliettoUtilizzato != null && sUltimoBigliettoUtilizzato.length() > 0 ? Integer.valueOf(sUltimoBigliettoUtilizzato) : null;
                Integer nPrimoBiglietto = sPrimoBiglietto != null && sPrimoBiglietto.length() > 0 ? Integer.valueOf(sPrimoBiglietto) : null;
                Integer nUltimoBiglietto = sUltimoBiglietto != null && sUltimoBiglietto.length() > 0 ? Integer.valueOf(sUltimoBiglietto) : null;

                Integer numeroBiglietto = null;

                // With last used "105" the suggestion is 106. Without a last-used value, first
                // "100" and last "200" suggest 100. With only a first number, the field is
                // cleared.
                if (nUltimoBigliettoUtilizzato != null) {
                    numeroBiglietto = new Integer(nUltimoBigliettoUtilizzato.intValue() + 1);
                } else if (nPrimoBiglietto != null && nUltimoBiglietto != null) {
                    numeroBiglietto = nPrimoBiglietto;
                }

                form.stxNumeroBiglietto.setValue(numeroBiglietto);
            } else {
                form.stxNumeroBiglietto.setValue(null);
            }
        }
    }

    /**
     * Reruns the profile lookup when the destination changes, the same step ValueChanged takes for
     * tmaDestinazione.
     */
    class ComboDestinazioneEvent extends ComboEvent {
        public ComboDestinazioneEvent() {
            super(form.cmbDestinazione);
        }

        @Override
        public void ValueChanged(Object value) {
            setCommissioni();
        }
    }

    class ComboRagioneSocialeEvent extends ComboEvent {
        /**
         * Set just before this handler resets the combo to the old supplier, so that the change
         * coming back from that reset is recognised and absorbed.
         */
        boolean autochanged = false;

        public ComboRagioneSocialeEvent() {
            super(form.cmbFornitore);
        }

        @Override
        public void ValueChanged(Object value) {
            // Supplier changes caused by salva's Update and New are ignored.
            if (saving)
                return;
            if (autochanged) {
                //devo mettare a oldforID, impostare autochanged a false
                form.cmbFornitore.setValue(oldforid);
                String codiceFornitore = (value != null ? (String) combo.getColumnValue(1) : null);
                form.scoCodiceFornitore.setValue(codiceFornitore);
                autochanged = false;
                return;
            }
            //control the changes
            Integer forid = (Integer) form.cmbFornitore.getValue();
            Integer serid = eng.KeyValue;
            // su un servizio esistente il fornitore e' stato tolto o cambiato
            if (serid != null && ((oldforid != null && forid == null) || (oldforid != null && forid != null && oldforid.intValue() != forid.intValue()))) {
                // Once autochanged is set, the next value change on this combo puts oldforid back,
                // refreshes the supplier code and clears the flag. It returns before any filter or
                // commission update.
                // A supplier that already has an invoice on this service cannot be changed. The
                // combo is reset, and that reset comes back through this handler as the
                // autochanged branch.
                if (isFornitoreConFattura(serid, oldforid)) {
                    autochanged = true;
                    form.cmbFornitore.setValue(oldforid);
                    JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("MODIFICA_FORNITORE_CON_FATTURA"), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }

            // Clearing the supplier empties its code and brings the series filter back to the "MA"
            // series only.
            if (value == null) {
                form.scoCodiceFornitore.setValue(null);
                if (eng.isWorking()) {
                    return;
                }
                form.cmbSerieBiglietto.setFilter("tseCodice='MA'");
            } else {
                // A selected supplier reruns the profile lookup and shows its code. The series
                // filter then lists that supplier's series as well as the "MA" ones.
                setCommissioni();
                String codiceFornitore = (String) combo.getColumnValue(1);
                form.scoCodiceFornitore.setValue(codiceFornitore);
                if (eng.isWorking()) {
                    return;
                }
                // The supplier code is escaped before it is placed in the filter literal.
                form.cmbSerieBiglietto.setFilter("forCodice='" + escapeSqlLiteral(codiceFornitore) + "' or " + "tseCodice='MA'");
            }
            // While the engine is working the series list is not reloaded; otherwise it reloads
            // with the new filter.
            if (eng.isWorking()) {
                return;
            }
            form.cmbSerieBiglietto.ReLoadData();
        }
    }

    /**
     * Puts the service's storno values into the main panel's shared parameters and opens fStorni
     * with a StornoTktMarittimiCallEvent that saves the results.
     */
    public void loadStorno() {
        OtsPanel.fmain.Parameters.put("tipoServizio", "MA");
        // serStornato is always put, so the call event can cast it without a null check.
        OtsPanel.fmain.Parameters.put("serStornato", new Boolean(form.chkStornato.isSelected()));
        // Each empty field removes its key, so values left in the shared map by an earlier service
        // cannot show up in this storno.
        if (form.sdaDataECStorno.getValue() != null) {
            OtsPanel.fmain.Parameters.put("serDataECStorno", form.sdaDataECStorno.getValue());
        } else {
            OtsPanel.fmain.Parameters.remove("serDataECStorno");
        }
        if (form.sdaDataStorno.getValue() != null) {
            OtsPanel.fmain.Parameters.put("serDataStorno", form.sdaDataStorno.getValue());
        } else {
            OtsPanel.fmain.Parameters.remove("serDataStorno");
        }
        if (form.snuDirittisuStorno.getValue() != null) {
            OtsPanel.fmain.Parameters.put("serDirittiStorno", form.snuDirittisuStorno.getValue());
        } else {
            OtsPanel.fmain.Parameters.remove("serDirittiStorno");
        }
        if (form.snuStornoTasse.getValue() != null) {
            OtsPanel.fmain.Parameters.put("serTasseStorno", form.snuStornoTasse.getValue());
        } else {
            OtsPanel.fmain.Parameters.remove("serTasseStorno");
        }
        if (form.snuStornoTotale.getValue() != null) {
            OtsPanel.fmain.Parameters.put("serImportoStorno", form.snuStornoTotale.getValue());
        } else {
            OtsPanel.fmain.Parameters.remove("serImportoStorno");
        }
        if (form.snuStornoCommCliente.getValue() != null) {
            OtsPanel.fmain.Parameters.put("serStornoCliente", form.snuStornoCommCliente.getValue());
        } else {
            OtsPanel.fmain.Parameters.remove("serStornoCliente");
        }
        if (form.snuStornoCommFornitore.getValue() != null) {
            OtsPanel.fmain.Parameters.put("serStornoFornitore", form.snuStornoCommFornitore.getValue());
        } else {
            OtsPanel.fmain.Parameters.remove("serStornoFornitore");
        }
        if (form.stxMotivodellostorno.getText() != null) {
            OtsPanel.fmain.Parameters.put("serMotivoStorno", form.stxMotivodellostorno.getText());
        } else {
            OtsPanel.fmain.Parameters.remove("serMotivoStorno");
        }
        // The ticket and amount data the storno panel needs are passed in the form parameters,
        // which are also the parameters given to the panel.
        form.Parameters.put("taeSerieBiglietto", form.cmbSerieBiglietto.getValue());
        form.Parameters.put("DataEmissione", form.sdaDataEmissione.getValue());
        form.Parameters.put("taeNumeroBiglietto", form.stxNumeroBiglietto.getValue());
        form.Parameters.put("serImportoVendita", form.snuImportoVendita.getValue());
        form.Parameters.put("serTasse", form.snuTasseCommissionabili.getValue());
        form.Parameters.put("serDiritti", form.snuDiritti.getValue());
        form.Parameters.put("serCommissioneCliente", form.snuCommissioniCliente.getValue());
        form.Parameters.put("serCommissioneFornitore", form.snuCommissioniFornitore.getValue());
        OtsPanel.fmain.stack.OpenPanelAddExit("fStorni", new StornoTktMarittimiCallEvent(), form.Parameters);
    }

    /**
     * Sums the grid rows: sale amounts, supplier and customer commissions, stornos, fees and
     * surcharges. From them it derives the service total and total commissions, then updates the
     * two summary fields and `serpresent`.
     */
    public void calcolaTotaleServizio() {
        Vector v = form.grdTicketMarittimi.Data.vData;
        RecordDescriptorImpl rd = form.grdTicketMarittimi.Data.RecDescriptor;
        java.math.BigDecimal sum = zero;
        java.math.BigDecimal sumCommCli = zero;
        java.math.BigDecimal sumCommFor = zero;
        storno = zero;
        diritti = zero;
        ricarichi = zero;

        // The current record is recalculated before the grid is summed.
        frecalc.forzaRicalcolo();

        Iterator it = v.iterator();
        while (it.hasNext()) {
            // Fields are added one by one, so if reading a field throws, the fields already added
            // for that record stay in the sums and the rest of that record is skipped.
            try {
                RecordValue rev = (RecordValue) it.next();
                Integer fldId = rd.getFieldID("serImportoVendita");
                java.math.BigDecimal f = (java.math.BigDecimal) rev.getFieldValue(fldId).oFieldValue;
                if (f == null) {
                    f = zero;
                }
                sum = sum.add(f);
                fldId = rd.getFieldID("serCommissioneFornitore");
                f = (java.math.BigDecimal) rev.getFieldValue(fldId).oFieldValue;
                if (f == null) {
                    f = zero;
                }
                sumCommFor = sumCommFor.add(f);
                fldId = rd.getFieldID("serCommissioneCliente");
                f = (java.math.BigDecimal) rev.getFieldValue(fldId).oFieldValue;
                if (f == null) {
                    f = zero;
                }
                sumCommCli = sumCommCli.add(f);
                fldId = rd.getFieldID("serImportoStorno");
                f = (java.math.BigDecimal) rev.getFieldValue(fldId).oFieldValue;
                if (f == null) {
                    f = zero;
                }
                storno = storno.add(f);
                fldId = rd.getFieldID("serDiritti");
                f = (java.math.BigDecimal) rev.getFieldValue(fldId).oFieldValue;
                if (f == null) {
                    f = zero;
                }
                diritti = diritti.add(f);
                fldId = rd.getFieldID("serRicarico");
                f = (java.math.BigDecimal) rev.getFieldValue(fldId).oFieldValue;
                if (f == null) {
                    f = zero;
                }
                ricarichi = ricarichi.add(f);
            } catch (Exception e) {
            }
        }

        // Customer commission is subtracted. For example, sales 100 and 50, fees 5, surcharge 2
        // and customer commission 10 give 150 + 5 + 2 − 10 = 147.
        totser = sum.add(diritti).add(ricarichi).subtract(sumCommCli);
        commissioni = sumCommCli.add(sumCommFor);

        Integer nb = new Integer(form.grdTicketMarittimi.GetRowCount());
        // `serpresent` tells the pratica panel whether this panel has any ticket rows; it is false
        // for an empty grid.
        serpresent = form.grdTicketMarittimi.GetRowCount() > 0;
        form.snuNumeroBiglietti.setValue(nb);
        form.snuTotaleServizio.setValue(totser);
    }

    /**
     * Recomputes the totals at the end of each grid load; nothing is done when loading starts.
     */
    class GridLoadingAdapter implements table.TableData.LoadingListener {
        boTktMarittimi bo = null;

        public GridLoadingAdapter(boTktMarittimi bo) {
            this.bo = bo;
        }

        @Override
        public void finishedLoading(table.TableData.FinishedLoadingEvent evt) {
            calcolaTotaleServizio();
        }

        @Override
        public void startedLoading(table.TableData.StartedLoadingEvent evt) {
        }
    }

    /**
     * Shows a warning and returns false on the first failing rule: sale date after emission,
     * emission after departure, or departure after return. The first two rules apply only when
     * both emission and departure are set.
     */
    public boolean verifyDate() {
        Date dataVend = (Date) form.Parameters.get("praDataVendita");
        Date dateEmissione = (Date) form.sdaDataEmissione.getValue();
        Date datePartenza = (Date) form.sdaDataPartenza.getValue();
        if (dateEmissione != null && datePartenza != null && dataVend.after(dateEmissione)) {
            JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("DATA_VENDITA_SUCCESSIVA_A_DATA_EMISSIONE"), fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
            return false;
        }
        if (dateEmissione != null && datePartenza != null && dateEmissione.after(datePartenza)) {
            JOptionPane.showMessageDialog(OtsPanel.fmain, "Data Emissione successiva a Data Partenza", fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
            return false;
        }
        Date dateRientro = (Date) form.sdaDataRientro.getValue();
        if (dateRientro != null && datePartenza != null && datePartenza.after(dateRientro)) {
            JOptionPane.showMessageDialog(OtsPanel.fmain, "Data Partenza successiva a Data Rientro", fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * For each ticket service of the pratica that has no participant rows, inserts one participant
     * built from the customer combo. A null recordset from the query leaves that service
     * untouched.
     */
    public void setPartecipanti() {
        tPartecipantiBO tp = null;
        EntityCommand cmd = null;
        List<tTktMarittimiBO> marittimi = EnginePratica.pratica.serviziTktMarittimi();
        for (tTktMarittimiBO marittimo : marittimi) {
            // One query is sent per service, using the integer id in the SQL text.
            String strsql = "select * from tpartecipanti where serID=" + marittimo.getidObj().intValue();
            RecordSet tps = (RecordSet) protonew.sendCommand(new Command(fMain.sessionID, "Utility", "recordset", strsql));
            if (tps != null && tps.RecordCount == 0) { // se c'è lascio stare
                if (form.cmbCliente.getValue() != null) {
                    tp = new tPartecipantiBO();
                    // Both the trip id and the service id are set to the service's id.
                    tp.setviaID(marittimo.getidObj());
                    tp.setserID(marittimo.getidObj());
                    tp.setparTipo(0);
                    tp.setparCognomeNome((String) form.cmbCliente.getColumnValue(0));
                    // The birth date is set only when the customer's column is not empty. The
                    // phone falls back to the mobile and then to an empty string.
                    if (!isEmpty((String) form.cmbCliente.getColumnValue(1)))
                        tp.setparDataNascita(validDate((String) form.cmbCliente.getColumnValue(1)));
                    String telefono = (String) form.cmbCliente.getColumnValue(2);
                    if (telefono == null || telefono.equals("")) telefono = (String) form.cmbCliente.getColumnValue(3);
                    if (telefono == null) telefono = "";
                    tp.setparTelefono(telefono);
                    // The participant is inserted through the entity management command with key
                    // 0.
                    cmd = new EntityCommand(tPartecipantiBO.class, Integer.valueOf(0), tp, null);
                    protonew.sendCommand(new Command(fMain.sessionID, "EntityManagement", "insert", cmd));
                }
            }
        }
    }

    /**
     * In base al valore inserito su le commissioni percentuali ricalcola gli importi in base al valore vendita
     */
    public void ricalcolaTotali() {
        BigDecimal importo = (BigDecimal) form.snuImportoVendita.getValue();
        // A zero sale amount returns at once, since the percentage branches divide by it.
        if (importo.equals(zero)) return;
        BigDecimal percRicarico = (BigDecimal) form.snuRicarichiPerc.getValue();
        BigDecimal ricarico = (BigDecimal) form.snuRicarichi.getValue();
        if (ricarico.compareTo(BigDecimal.ZERO) == 0) {
            ricarico = importo.multiply(percRicarico).divide(cento, scale, round);
        } else {
            percRicarico = ricarico.divide(importo, scale, round).multiply(cento);
        }

        BigDecimal percCommissione = (BigDecimal) form.snuPercentualeCommissioniCliente.getValue();
        BigDecimal commissione = (BigDecimal) form.snuCommissioniCliente.getValue();
        if (commissione.compareTo(BigDecimal.ZERO) == 0) {
            commissione = importo.multiply(percCommissione).divide(cento, scale, round);
        } else {
            percCommissione = commissione.divide(importo, scale, round).multiply(cento);
        }

        BigDecimal percCommissioneForn = (BigDecimal) form.snuPercentualeCommissioniFornitore.getValue();
        BigDecimal commissioneForn = (BigDecimal) form.snuCommissioniFornitore.getValue();
        if (commissioneForn.compareTo(BigDecimal.ZERO) == 0) {
            commissioneForn = importo.multiply(percCommissioneForn).divide(cento, scale, round);
        } else {
            percCommissioneForn = commissioneForn.divide(importo, scale, round).multiply(cento);
        }

        BigDecimal percDiritto = (BigDecimal) form.snuDirittiPerc.getValue();
        BigDecimal diritto = (BigDecimal) form.snuDiritti.getValue();
        if (diritto.compareTo(BigDecimal.ZERO) == 0) {
            diritto = importo.multiply(percDiritto).divide(cento, scale, round);
        } else {
            percDiritto = diritto.divide(importo, scale, round).multiply(cento);
        }

        form.snuRicarichi.setValue(ricarico);
        form.snuRicarichiPerc.setValue(percRicarico);
        form.snuCommissioniCliente.setValue(commissione);
        form.snuPercentualeCommissioniCliente.setValue(percCommissione);
        form.snuCommissioniFornitore.setValue(commissioneForn);
        form.snuPercentualeCommissioniFornitore.setValue(percCommissioneForn);
        form.snuDiritti.setValue(diritto);
        form.snuDirittiPerc.setValue(percDiritto);

    }

    /**
     * Returns false without saving when verifyDate fails. Otherwise it updates the record, starts
     * a new one on success, and reports the recomputed totals to the pratica panel whether or not
     * the update succeeded.
     */
    private boolean salva() {
        boolean res = true;
        if (!verifyDate())
            return false;
        // saving is reset by AfterNew, which the New below triggers, or here when Update fails.
        saving = true;
        calcolaTotaleServizio();
        res = eng.Update();
        if (res)
            eng.New();
        else
            saving = false;
        // Totals are computed again after Update and New and sent to the pratica panel, which
        // relies on the same field order as the other importiTotali calls.
        calcolaTotaleServizio();
        ((boPratica.PraticheCallEvent) form.call).importiTotali(serpresent, "SERVIZIO_TKTMAM", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi);
        return res;
    }

    /**
     * Repaints every grid row: each row first goes back to black on white, then rows whose column
     * 12 storno is above zero get grey shading with blue text.
     */
    public void fillColor() {
        if (eng.isWorking())
            return;
        TableData grid = form.grdTicketMarittimi;
        grid.ReFill();
        int rows = grid.GetRowCount();

        for (int r = 0; r < rows; r++) {
            grid.SetRowBackground(r, Color.WHITE);
            grid.SetRowForeground(r, Color.BLACK);

            BigDecimal storno = (BigDecimal) grid.getValueAt(r, 12);

            if (storno.compareTo(NumberUtility.ZERO) == 1) {
                grid.SetRowBackground(r, new Color(220, 220, 220));
                grid.SetRowForeground(r, new Color(0, 143, 245));
            }
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, for example a'b
     * becomes a''b; null stays null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Without a net change of the invoice checkbox, only updates the header label from isSSing.
     * With one, it asks the user, sends the resulting setting for the pratica to the server, and
     * clears the change flag.
     */
    public void impostaPraticaSsing() {
        Boolean issing = Boolean.valueOf(isSSing());

        if (cambio_ssing) {
            String msg_box = null;
            if (form.chkFattura.isSelected()) {
                msg_box = getResource("SSING_CONFERMA");
            } else {
                msg_box = getResource("SSING_NOCONFERMA");
            }

            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, msg_box, fMain.MAIN_FORM_TITLE, JOptionPane.OK_CANCEL_OPTION);
            // OK keeps the checkbox as it is. Cancel inverts it, so a selected checkbox is saved
            // as not invoiced. Closing the dialog counts as OK, since only CANCEL_OPTION takes the
            // first branch.
            if (r == JOptionPane.CANCEL_OPTION) {
                if (form.chkFattura.isSelected())
                    issing = Boolean.FALSE;
                else
                    issing = Boolean.TRUE;
            } else {
                if (form.chkFattura.isSelected())
                    issing = Boolean.TRUE;
                else
                    issing = Boolean.FALSE;
            }

            form.chkFattura.setSelected(issing);

            Object[] parameters = new Object[2];
            parameters[0] = praID;
            parameters[1] = issing;

            // A new ProtocolNew is built for this call, and it uses the session id from
            // Configuration instead of `fMain.sessionID`.
            ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
            nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "impostapraticassing", parameters));
        }
        // The flag is cleared on every path, so the next save asks only after a new change of the
        // invoice checkbox.
        cambio_ssing = false;
        form.pnlIntestazionePratica.setLblSsing(issing);
    }

    /**
     * Gestisce il nuovo fornitore inserito associandolo alla combo
     */
    class NuovoFornitoreCallEvent extends EngineCallEvent {
        /**
         * Only a positive id from the supplier panel reloads the supplier list and selects the new
         * supplier; null or non-positive ids are ignored.
         */
        @Override
        public void RecordChanged(OtsPanel caller, Integer nID) {
            if (nID != null && nID > 0) {
                form.cmbFornitore.ReLoadData();
                form.cmbFornitore.setValue(nID);
            }
        }
    }
}
