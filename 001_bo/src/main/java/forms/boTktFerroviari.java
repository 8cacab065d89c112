/*
 * Runs the ticket panel of a practice: form controls are bound to an EngineServizi engine, the
 * practice's tickets are listed in a grid, and derived amounts and practice totals are kept in
 * step. FormDefinition registers fields, commands, validators and combos, and EventManager
 * receives the engine callbacks and routes them to the helpers below. setCommissioni proposes
 * commissions and fees from the profile rules, and FormRecalc redoes the dependent amounts.
 * calcolaTotaleServizio sums the grid into shared total fields that importiTotali pushes to the
 * practice panel. The saving, autochanged and cambio_ssing flags coordinate events fired during
 * saves, supplier reverts and invoice toggles.
 */
package forms;

import bo.tPartecipantiBO;
import bo.tPraticheBO;
import bo.tProfiliRegoleBO;
import bo.tTktFerroviariBO;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.EntityCommand;
import com.lantaza.utility.NumberUtility;
import com.lantaza.utility.RecordSet;

import combo.ComboEvent;
import combo.OtsCacheComboEvent;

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
import java.awt.Component;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import table.TableData;

public class boTktFerroviari extends boTemplate {
   /**
    * Shared zero constant. Totals start from it, and amounts are compared to it with compareTo, so
    * a difference in BigDecimal scale never decides a comparison.
    */
   BigDecimal zero = NumberUtility.ZERO;
   BigDecimal cento = NumberUtility.CENTO;
   int round = 4;
   int scale = 5;
   /**
    * Practice id taken from the launch parameters in loadParameters. Command writes it back into
    * snuIdPratica whenever that field is empty, and impostaPraticaSsing sends it to the server.
    */
   Integer praID = null;
   /**
    * Totals filled by calcolaTotaleServizio and passed to importiTotali. Of the fields down to
    * rimborsi, this class assigns only totser, storno, diritti, ricarichi and commissioni, so the
    * payment and financing fields are sent with their initial zero.
    */
   BigDecimal totser = zero;
   BigDecimal storno = zero;
   BigDecimal diritti = zero;
   BigDecimal ricarichi = zero;
   BigDecimal incassidir = zero;
   BigDecimal incassiindir = zero;
   BigDecimal finanziamenti = zero;
   BigDecimal commissioni = zero;
   BigDecimal rimborsi = zero;
   /**
    * True when the grid held at least one row at the last calcolaTotaleServizio; it is the first
    * argument of importiTotali.
    */
   boolean serpresent;
   /**
    * State of the POS checkbox captured in AfterEdit. ValueChanged compares the checkbox against
    * it to detect a real change of payment mode, and restores it when the user cancels.
    */
   boolean boolIATA = false;

   fTktFerroviari form;
   public EngineServizi eng;
   public FormRecalc frecalc;

   /**
    * Sale amount read when snuImportoVendita last changed, stored before FormRecalc recomputes
    * from it.
    */
   BigDecimal lastimport = zero;

   /**
    * Flipped each time the invoice checkbox change is accepted in ValueChanged, so two toggles
    * cancel out. impostaPraticaSsing prompts only while it is true and then clears it.
    */
   boolean cambio_ssing = false;
   /**
    * Supplier id at the moment the record was opened for editing or created; FornitoreChangedEvent
    * compares later selections against it.
    */
   Integer oldforid = null;
   boolean saving = false;
   /**
    * Guards FornitoreChangedEvent against itself: it is true while that handler puts the previous
    * supplier back, so the change event fired by that setValue returns early instead of repeating
    * the invoice check.
    */
   boolean autochanged = false;

   /**
    * Order matters here: the record ids are set before EngineServizi is built from RecIDControls
    * and RecIDGrid, and the Protocol is built from the engine's session id, so the engine must
    * exist first. FormRecalc gets this object so it can recompute amounts on the form.
    */
   public boTktFerroviari(fTktFerroviari parent) {
      super(parent);
      form = parent;
      frecalc = new FormRecalc(this);
      ResID = 230;
      RecIDGrid = 211;
      RecIDControls = 52;
      eng = new EngineServizi(form, RecIDControls, RecIDGrid);
      proto = new Protocol(eng.sessionID);
      protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
   }

   /**
    * Copies the practice header from the main panel's shared Parameters into the header panel and
    * keeps praID for later commands. Nothing happens when there are no parameters; when there are,
    * every header key is read with toString, so each of them must be present.
    */
   void loadParameters() {
      if (OtsPanel.fmain.Parameters != null) {
         form.snuIdPratica.setValue(OtsPanel.fmain.Parameters.get("praID"));
         // The cast requires the practice field to hold an Integer.
         praID = (Integer)form.snuIdPratica.getValue();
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
    * Builds the panel once: grid columns and filter, engine field and command bindings,
    * validators, and then the combos. The engine is opened only after every field, command and the
    * grid have been registered, and the combos are configured after Open.
    */
   void FormDefinition() {
      form.grdTicketFerroviari.SetAutoLoad();
      // Fifteen columns, indexes 0 to 14. calcolaTotaleServizio reads amounts by field name, but
      // AfterLoad and fillColor read the reversal amount by index 12, so reordering columns
      // changes what they read.
      form.grdTicketFerroviari.SetModel(15);
      form.grdTicketFerroviari.SetNoHorizontalScrollBar();
      form.grdTicketFerroviari.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      // Arguments are column index, caption, width and two field names; the zero-width columns
      // with empty captions still carry the amounts that the totals and colouring need.
      form.grdTicketFerroviari.SetColumn(0, getResource(-1), 0, "tfeID", "tfeID");
      form.grdTicketFerroviari.SetColumn(1, getResource(59), 130, "forRagioneSociale", "forRagioneSociale");
      form.grdTicketFerroviari.SetColumn(2, getResource(55), 150, "tfePasseggero", "tfePasseggero");
      form.grdTicketFerroviari.SetColumn(3, getResource(56), 110, "tfeItinerario", "tfeItinerario");
      form.grdTicketFerroviari.SetColumn(4, getResource(64), 50, "serImportoVendita", "serImportoVendita");
      form.grdTicketFerroviari.SetColumn(5, getResource(66), 100, "serieENumeroBiglietto", "");
      form.grdTicketFerroviari.SetColumn(6, getResource(67), -1, "POSFS", "");
      form.grdTicketFerroviari.SetColumn(7, "", 0, "serCommissioneFornitore", "serCommissioneFornitore");
      form.grdTicketFerroviari.SetColumn(8, "", 0, "serCommissioneCliente", "serCommissioneCliente");
      form.grdTicketFerroviari.SetColumn(9, "", 0, "serDiritti", "serDiritti");
      form.grdTicketFerroviari.SetColumn(10, "", 0, "serRicaricoPerc", "serRicaricoPerc");
      form.grdTicketFerroviari.SetColumn(11, "", 0, "serRicarico", "serRicarico");
      form.grdTicketFerroviari.SetColumn(12, getResource(33), 50, "serImportoStorno", "serImportoStorno", "<>;0;");
      form.grdTicketFerroviari.SetColumn(13, "", 0, "serDirittiPerc", "serDirittiPerc");
      form.grdTicketFerroviari.SetColumn(14, "", 0, "forId", "forId");
      form.grdTicketFerroviari.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      // Limits the grid to the current practice's rows. Unlike loadParameters, this reads the main
      // panel's Parameters without a null check, so they must be set before FormDefinition runs.
      form.grdTicketFerroviari.Filter = "praID=" + OtsPanel.fmain.Parameters.get("praID");
      // Each completed grid load recomputes the totals through GridLoadingAdapter, so the ticket
      // count and service total follow every refill.
      form.grdTicketFerroviari.addLoadingListener(new GridLoadingAdapter(this));

      // Connessione all'engine:
      eng.AttachEvent(new EventManager());
      eng.addField(form.snuIdPratica, "praID", "OtsNumber");
      eng.setAlwaysHide("praID");
      eng.addField(form.cmbTipoServizio, "tseID", "ComboData");
      eng.setFixedValue("tseID");         // imposta fisso tseID=FS
      eng.setAlwaysHide("tseID");
      // The supplier is a cached combo. Besides the engine's ValueChanged for forID, its own
      // FornitoreChangedEvent, attached further down, reacts to selection changes.
      eng.addField(form.snuFornitore, "forID", "OtsCacheCombo");
      eng.addField(form.cmbCliente, "cliID", "ComboData");
      eng.setAlwaysHide("cliID");
      eng.addCommand(form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton");
      eng.addField(form.cmbDestinazione, "tfeDestinazione", "ComboData");
      eng.addField(form.cmbTipo, "tfeTipo", "ComboData");
      eng.addField(form.sdaDataEmissione, "tfeDataEmissione", "OtsDate");
      eng.addField(form.sdaDataPartenza, "tfeDataPartenza", "OtsDate");
      eng.addField(form.cmbSerieBiglietto, "tfeSerieBiglietto", "ComboData");
      eng.addField(form.stxNumeroBiglietto, "tfeNumeroBiglietto", "OtsText");
      eng.addField(form.cmbPasseggero, "tfePasseggero", "ComboData");
      eng.addField(form.stxItinerario, "tfeItinerario", "OtsText");
      eng.addField(form.cmbCodiceStatistico, "cstID", "ComboData");
      eng.addCommand(form.btnNuovoCodiceStatistico, "NUOVO_CODICE_STATISTICO", "JButton");
      eng.addField(form.cmbCodiceStudiSettore, "cssID", "ComboData");
      eng.addField(form.snuImportoVendita, "serImportoVendita", "OtsNumber");
      eng.addField(form.snuPercentualeCommissioniFornitore, "serCommissioneFornitorePerc", "OtsNumber");
      eng.addField(form.snuCommissioniFornitore, "serCommissioneFornitore", "OtsNumber");
      eng.addField(form.snuPercentualeCommissioniCliente, "serCommissioneClientePerc", "OtsNumber");
      eng.addField(form.snuCommissioniCliente, "serCommissioneCliente", "OtsNumber");
      eng.addField(form.snuDirittiPerc, "serDirittiPerc", "OtsNumber");
      eng.addField(form.snuDiritti, "serDiritti", "OtsNumber");
      eng.addField(form.snuRicarichiPerc, "serRicaricoPerc", "OtsNumber");
      eng.addField(form.snuRicarichi, "serRicarico", "OtsNumber");
      eng.addField(form.stxNote, "tfeNote", "OtsText");
      // POS flag; changing it may ask for confirmation and resend totals to the practice, see
      // ValueChanged.
      eng.addField(form.chkPosFS, "tfePosFS", "JCheckBox");
      // Invoice flag; checking it zeroes and locks the fees and feeds cambio_ssing and
      // impostaPraticaSsing.
      eng.addField(form.chkFattura, "serFattura", "JCheckBox");
      eng.addField(form.chkEsportatoInCoge, "esportatoincoge", "JCheckBox");
      eng.addField(form.chkFatturato, "fatturato", "JCheckBox");

      eng.setAlwaysHide("esportatoincoge");
      eng.setAlwaysHide("fatturato");
      eng.addField(form.chkVoid, "tfeVoid", "JCheckBox");
      eng.setAlwaysHide("tfeVoid");
      eng.addField(form.chkStornato, "serStornato", "JCheckBox");
      eng.setAlwaysHide("serStornato");
      // The reversal fields from here on stay hidden. loadStorno reads them to open the reversal
      // panel, and StornoTktFerroviariCallEvent writes the panel's results back into them before
      // saving.
      eng.addField(form.sdaDataECStorno, "serDataECStorno", "OtsDate");
      eng.setAlwaysHide("serDataECStorno");
      eng.addField(form.sdaDataStorno, "serDataStorno", "OtsDate");
      eng.setAlwaysHide("serDataStorno");
      eng.addField(form.snuDirittisuStorno, "serDirittiStorno", "OtsNumber");
      eng.setAlwaysHide("serDirittiStorno");
      eng.addField(form.snuStornoCommCliente, "serStornoCliente", "OtsNumber");
      eng.setAlwaysHide("serStornoCliente");
      eng.addField(form.snuStornoCommFornitore, "serStornoFornitore", "OtsNumber");
      eng.setAlwaysHide("serStornoFornitore");
      eng.addField(form.snuStornoTotale, "serImportoStorno", "OtsNumber");
      eng.setAlwaysHide("serImportoStorno");
      eng.addField(form.stxMotivodellostorno, "serMotivoStorno", "OtsText");
      eng.setAlwaysHide("serMotivoStorno");
      // Set by AfterSaveError after the user agrees to force a ticket number that is already in
      // use, and cleared again by AfterSave.
      eng.addField(form.chkBypassTicketCheck, "bypassTicketCheck", "JCheckBox");

      // These command names are the strings EventManager.Command compares against.
      eng.addCommand(form.btnSalva, "SALVA", "JButton");
      eng.addCommand(form.btnPartecipanti, "PARTECIPANTI", "JButton");
      eng.addCommand(form.btnStorno, "GESTIONE_STORNO", "JButton");
      eng.addCommand(form.btnElimina, "DEL", "JButton");
      eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");

      eng.setFieldValidator("forID", "R");
      eng.setFieldValidator("tseID", "R");
      eng.setFieldValidator("tfeDestinazione", "R");
      eng.setFieldValidator("tfeTipo", "R");
      eng.setFieldValidator("tfeDataEmissione", "D|dd/MM/yyyy|R|NOW_DATE");
      eng.setFieldValidator("tfeDataPartenza", "D|dd/MM/yyyy|O|NOW_DATE");
      eng.setFieldValidator("serDataECStorno", "D|dd/MM/yyyy|O");
      eng.setFieldValidator("serDataStorno", "D|dd/MM/yyyy|O");
      eng.setFieldValidator("tfeSerieBiglietto", "O");
      eng.setFieldValidator("tfeNumeroBiglietto", "S|12|X|R");
      eng.setFieldValidator("tfePasseggero", "S|60|X|R");
      eng.setFieldValidator("tfeItinerario", "S|50|X|O");
      eng.setFieldValidator("cstID", "R");
      eng.setFieldValidator("cssID", "O");
      eng.setFieldValidator("tfeNote", "S|30|X|O");
      eng.setFieldValidator("tfeDestinazione", "R");
      eng.setFieldValidator("serRicaricoPerc", "NBD|#,##0.00|O");
      eng.setFieldValidator("serRicarico", "NBD|#,##0.00|O");
      eng.setFieldValidator("serDirittiPerc", "NBD|#,##0.00|O");
      eng.setFieldValidator("serDiritti", "NBD|#,##0.00|O");
      eng.setFieldValidator("serCommissioneFornitore", "NBD|#,##0.00|O");
      eng.setFieldValidator("serCommissioneCliente", "NBD|#,##0.00|O");
      eng.setFieldValidator("serCommissioneFornitorePerc", "NBD|#,##0.00|O");
      eng.setFieldValidator("serCommissioneClientePerc", "NBD|#,##0.00|O");
      eng.setFieldValidator("serImportoVendita", "NBD|#,##0.00|R");
      eng.setFieldValidator("serMotivoStorno", "S|50|X|O");
      eng.setFieldValidator("serStornoFornitore", "NBD|#,##0.00|O");
      eng.setFieldValidator("serStornoCliente", "NBD|#,##0.00|O");
      eng.setFieldValidator("serImportoStorno", "NBD|#,##0.00|O");
      eng.setFieldValidator("serDirittiStorno", "NBD|#,##0.00|O");

      // Ticket count and service total are display-only; calcolaTotaleServizio writes them.
      OtsPanel.fmain.setTextFieldDisabled(form.snuNBiglietti);
      OtsPanel.fmain.setTextFieldDisabled(form.snuTotaleServizio);

      eng.setGrid(form.grdTicketFerroviari, "tfeSerieBiglietto,tfeNumeroBiglietto");
      // Opened after all bindings; the combo setup below comes afterwards.
      eng.Open();

      form.cmbCliente.SetModel(4, 0);
      form.cmbCliente.SetColumn(0, 0, "cliRagioneSociale");
      form.cmbCliente.SetColumn(1, 0, "cliDataNascita");
      form.cmbCliente.SetColumn(2, 0, "cliTelefono");
      form.cmbCliente.SetColumn(3, 0, "cliCellulare");
      // The client combo offers only the practice's client. setPartecipanti reads its columns by
      // position (0 name, 1 birth date, 2 phone, 3 mobile), so the column order set above matters.
      form.cmbCliente.SetRecordID(1, "cliRagioneSociale", 1);
      form.cmbCliente.setKeyField("idObj");
      form.cmbCliente.setFilter("cliID="+form.Parameters.get("cliID").toString());
      form.cmbCliente.Activate();

      form.cmbTipoServizio.SetModel(2, 1);
      form.cmbTipoServizio.SetColumn(0, 15, "tseCodice");
      form.cmbTipoServizio.SetColumn(1, 40, "descrizione");
      form.cmbTipoServizio.SetRecordID(58, "descrizione", 55);
      form.cmbTipoServizio.Activate();
      // Selects the FS service type, matching the fixed tseID set on the engine.
      form.cmbTipoServizio.setValueByColumn(0,"FS");

      // Supplier changes go to FornitoreChangedEvent, which may revert them and then refilters the
      // ticket series combo.
      form.snuFornitore.setEventManager(new FornitoreChangedEvent());

      form.cmbCodiceStatistico.SetModel(2, 1);
      form.cmbCodiceStatistico.SetColumn(0, 15, "cstCodice");
      form.cmbCodiceStatistico.SetColumn(1, 40, "cstDescrizione");
      form.cmbCodiceStatistico.SetRecordID(3, "cstDescrizione", 100);
      // The combo's new-item button is the NUOVO_CODICE_STATISTICO command, which opens the
      // statistical code panel with a ComboEvent on this combo.
      form.cmbCodiceStatistico.setNewButton(eng.getCommand("NUOVO_CODICE_STATISTICO"));
      form.cmbCodiceStatistico.Activate();

      form.cmbCodiceStudiSettore.SetModel(2, 1);
      form.cmbCodiceStudiSettore.SetColumn(0, 15, "cssCodice");
      form.cmbCodiceStudiSettore.SetColumn(1, 40, "cssDescrizione");
      form.cmbCodiceStudiSettore.SetRecordID(15, "cssDescrizione", 100);
      // Only sector codes belonging to the FS service type are offered.
      form.cmbCodiceStudiSettore.setFilter("tseID IN (SELECT ts.tseID FROM tTipiServizio ts WHERE ts.tseCodice='FS')");
      form.cmbCodiceStudiSettore.Activate();

      // Columns 1 to 3 hold a series' first number, last number and last used number;
      // ComboSerieBigliettoEvent reads them by these indexes to propose the next ticket number.
      form.cmbSerieBiglietto.SetModel(5, 0);
      form.cmbSerieBiglietto.SetColumn(0, 400, "sbiSerie");
      form.cmbSerieBiglietto.SetColumn(1, 0, "sbiDaNumero");
      form.cmbSerieBiglietto.SetColumn(2, 0, "sbiANumero");
      form.cmbSerieBiglietto.SetColumn(3, 0, "sbiUltimoUtilizzato");
      form.cmbSerieBiglietto.SetColumn(4, 0, "idObj");
      form.cmbSerieBiglietto.SetRecordID(56, "sbiSerie, sbiDaNumero", 60);
      // A series not in the list may be typed, up to four characters.
      form.cmbSerieBiglietto.setOutOfListAllowed(true);
      form.cmbSerieBiglietto.setKeyField("sbiSerie");
      form.cmbSerieBiglietto.setMaxLength(4);
      // Initial filter, FS series only; FornitoreChangedEvent widens it to the chosen supplier's
      // series as well.
      form.cmbSerieBiglietto.setFilter("tseCodice='FS'");
      form.cmbSerieBiglietto.setEventManager(new ComboSerieBigliettoEvent());

      form.cmbTipo.SetAutoload(true);
      form.cmbTipo.SetModel(3, 1);
      form.cmbTipo.SetColumn(0, 50, "ttfeCodice");
      form.cmbTipo.SetColumn(1, 400, "ttfeDescrizione");
      form.cmbTipo.SetColumn(2, 0, "idObj");
      form.cmbTipo.SetRecordID(286, "", 60);
      form.cmbTipo.setPopupWidth(250);
      // The type is keyed by its code; AfterNew selects the first item when no type is set.
      form.cmbTipo.setKeyField("ttfeCodice");
      form.cmbTipo.Activate();

      // Destination has two fixed entries, 'N' and 'I', set from memory instead of loaded.
      // impostaCommissioniFornitore treats 'N' as national and any other value as international.
      Vector destinazioni = new Vector();
      destinazioni.add(form.cmbDestinazione.getComboItem("N", new String[]{getResource("DESTINAZIONE_NAZIONALE")}));
      destinazioni.add(form.cmbDestinazione.getComboItem("I", new String[]{getResource("DESTINAZIONE_INTERNAZIONALE")}));

      form.cmbDestinazione.SetAutoload(false);
      form.cmbDestinazione.SetModel(1, 0);
      form.cmbDestinazione.SetColumn(0, 40, "destinazioneBiglietto");
      form.cmbDestinazione.setData(destinazioni);

      form.cmbPasseggero.SetModel(2, 0);
      form.cmbPasseggero.setOutOfListAllowed(true);
      form.cmbPasseggero.setMaxLength(60);
      form.cmbPasseggero.SetColumn(0, 400, "passeggero");
      form.cmbPasseggero.SetColumn(1, 0, "tipo");
      form.cmbPasseggero.setKeyField("passeggero");
      form.cmbPasseggero.SetRecordID(170, "passeggero", 100);
      // Passengers are those linked to the practice's client. A name outside the list may be
      // typed, up to 60 characters, the same limit as the tfePasseggero validator.
      form.cmbPasseggero.setFilter("cliID=" + OtsPanel.fmain.Parameters.get("cliID"));

      form.snuTotaleServizio.applyProperties("N|#,##0.00|O");
      form.snuNBiglietti.applyProperties("N|#0|O");
   }

   /**
    * Proposes supplier commission, client commission and fee from the practice's profile rules for
    * the current supplier, destination and type, then lets FormRecalc derive the dependent
    * amounts. Nothing happens while the engine reports it is working or when no practice is
    * loaded.
    */
   private void setCommissioni() {
      if (eng.isWorking()) {
         return;
      }

      if (EnginePratica.pratica != null) {
         Integer idFornitore = (Integer)form.snuFornitore.getValue();
         String destinazione = (String)form.cmbDestinazione.getValue();
         String tipo = (String)form.cmbTipo.getValue();

         BigDecimal commissionePercFornitoreOld = (BigDecimal) form.snuPercentualeCommissioniFornitore.getValue();
         BigDecimal commissionePercClienteOld = (BigDecimal) form.snuPercentualeCommissioniCliente.getValue();
         BigDecimal commissioneFornitoreOld = (BigDecimal) form.snuCommissioniFornitore.getValue();
         BigDecimal commissioneClienteOld = (BigDecimal) form.snuCommissioniCliente.getValue();
         BigDecimal dirittiPercOld = (BigDecimal) form.snuDirittiPerc.getValue();
         BigDecimal dirittiOld = (BigDecimal) form.snuDiritti.getValue();

         // Six lookups: each rule kind is asked once with true and once with false as first
         // argument, the true results going into the Perc locals. The field's current value is
         // passed as the last argument.
         BigDecimal commissionePercFornitore =
         EnginePratica.pratica.calcolaProfiloTktFerroviari(true, (idFornitore == null ? null : idFornitore), tProfiliRegoleBO.COMM_FOR, destinazione, tipo, commissionePercFornitoreOld);
         BigDecimal commissioneFornitore =
         EnginePratica.pratica.calcolaProfiloTktFerroviari(false, (idFornitore == null ? null : idFornitore), tProfiliRegoleBO.COMM_FOR, destinazione, tipo, commissioneFornitoreOld);
         BigDecimal commissionePercCliente =
         EnginePratica.pratica.calcolaProfiloTktFerroviari(true, (idFornitore == null ? null : idFornitore), tProfiliRegoleBO.COMM_CLI, destinazione, tipo, commissionePercClienteOld);
         BigDecimal commissioneCliente =
         EnginePratica.pratica.calcolaProfiloTktFerroviari(false, (idFornitore == null ? null : idFornitore), tProfiliRegoleBO.COMM_CLI, destinazione, tipo, commissioneClienteOld);
         BigDecimal dirittiPerc =
         EnginePratica.pratica.calcolaProfiloTktFerroviari(true, (idFornitore == null ? null : idFornitore), tProfiliRegoleBO.FEE, destinazione, tipo, dirittiPercOld);
         BigDecimal diritti =
         EnginePratica.pratica.calcolaProfiloTktFerroviari(false, (idFornitore == null ? null : idFornitore), tProfiliRegoleBO.FEE, destinazione, tipo, dirittiOld);

         //\\ Commissioni Fornitore
         if (!isEmpty(commissionePercFornitore)) {
            // Supplier: a profile percentage wins over the amount, but a percentage already in the
            // field is kept. Example: profile 5% and empty field sets 5%; field already at 3%
            // keeps 3%. Either way the supplier amount is recomputed from the percentage. The
            // profile amount applies only when no percentage comes back.
            if (isEmpty(commissionePercFornitoreOld)) {
               form.snuPercentualeCommissioniFornitore.setValue(commissionePercFornitore);
            } else {
               form.snuPercentualeCommissioniFornitore.setValue(commissionePercFornitoreOld);
            }
            frecalc.PercentualeCommissioniFornitoreChange();
         } else if (!isEmpty(commissioneFornitore)) {
            form.snuCommissioniFornitore.setValue(commissioneFornitore);
            frecalc.CommissioniFornitoreChange();
         }

         //\\ Commissioni Cliente
         if (!isEmpty(commissioneCliente)) {
            // Client: the order is reversed. A profile amount wins over a percentage and
            // overwrites whatever the field held; the percentage is used only when no amount comes
            // back.
            form.snuCommissioniCliente.setValue(commissioneCliente);
            frecalc.CommissioniClienteChange();
         } else if (!isEmpty(commissionePercCliente)) {
            form.snuPercentualeCommissioniCliente.setValue(commissionePercCliente);
            frecalc.PercentualeCommissioniClienteChange();
         }

         //\\ Diritti
         if (!isEmpty(diritti)) {
            // Fee: a profile amount wins over a percentage, but an amount already in the field is
            // kept. DirittiChange runs in both branches so derived values follow; the percentage
            // applies only when no amount comes back.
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
    * Receives the engine callbacks for this panel. The confirmation methods return true to let the
    * engine go on.
    */
   class EventManager extends EngineEvent {
      boolean skip = false;

      public boolean ConfirmEdit() {
         return true;
      }

      /**
       * Only an explicit Yes saves before exit; No or closing the dialog returns false.
       */
      public boolean ConfirmSaveBeforeExit() {
         int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("SALVATAGGIO_SU_USCITA"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
         if (r == JOptionPane.YES_OPTION) {
            return true;
         }
         return false;
      }

      public boolean ConfirmAddBeforePartecipanti() {
         int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("SALVATAGGIO_BIGLIETTO_SU_AGGIUNTA_PARTECIPANTI"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
         if (r == JOptionPane.YES_OPTION) {
            return true;
         }
         return false;
      }

      public boolean ConfirmAdd() {
         int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_INSERIMENTO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
         if (r == JOptionPane.YES_OPTION) {
            return true;
         }
         return false;
      }

      /**
       * Runs before the engine saves. First the ticket number range check, where only an explicit
       * No stops the save. Then, when a supplier is set and the invoice flag is checked,
       * checkFornitoreSsing must accept that supplier against the grid's tickets, or the save is
       * refused with an alert.
       */
      public boolean CheckBeforeSave() {
         if (!controllaNumeroBiglietto()) {
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("NUMERO_BIGLIETTO_FUORI_SERIE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            if (r == JOptionPane.NO_OPTION) {
               return false;
            }
         }

         if ( form.snuFornitore.getValue() != null ) {
           Integer forID = (Integer)form.snuFornitore.getValue();
           if ( forID != null && form.chkFattura.isSelected() ) {
              if ( ! checkFornitoreSsing(form.grdTicketFerroviari, forID) ) {
                 eng.getEvent().AlertDialog(getResource("SSING_WARNING"));
                 return false;
              }
           }
         }
         return true;
      }

      /**
       * Dispatches engine commands by name; the names are distinct, so at most one branch runs per
       * call.
       */
      public void Command(String sCmd, Hashtable hParameters) {
         if (form.snuIdPratica.getValue()==null) {
            form.snuIdPratica.setValue(praID);
         }

         // Totals are recomputed and sent to the practice before the panel closes, so the practice
         // gets figures for the rows now in the grid.
         if (sCmd.equals("EXIT_FORM")) {
            calcolaTotaleServizio();
            ((boPratica.PraticheCallEvent)form.call).importiTotali(serpresent, "SERVIZIO_TKTFEF", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi );
            eng.Exit();
         }

         if (sCmd.equals("DEL")) {
            // With no row selected, nothing is deleted.
            if (eng.grid.getSelectedRow()==-1) {
               eng.getEvent().ErrorDialog(getResource("ELIMINA_SENZA_SELEZIONE"));
               return;
            }

            int[] r = eng.grid.getSelectedRows();
            if (r.length > 0) {
              // Selected rows are checked in turn. An invoiced or exported row is not deleted:
              // after confirmation its amounts are zeroed and saved, and the command ends there,
              // leaving later selected rows untouched. For any other row the user confirms
              // deletion, and a single refusal stops the command before anything is deleted.
              for (int i = 0; i < r.length; i++) {
                RecordValue c = (RecordValue)eng.grid.Data.vData.elementAt(r[i]);
                // The service id of the row comes from the idObj field of the grid descriptor.
                Integer fieldID = eng.getGridRecordDescriptor().getFieldID("idObj");
                Integer serid = (Integer)c.getFieldValue(fieldID).oFieldValue;

                String stato="";
                if (isServizioFatturato(eng, serid)) {
                  stato += "servizio già fatturato";
                }

                if (isServizioEsportato(eng, serid)) {
                  if (!stato.equals("")) {
                    stato +="\r\n";
                  }
                  stato += "servizio già esportato";
                }

                // Servizio fatturato o esportato: invece di cancellarlo se ne azzerano gli importi
                if (!stato.equals("")) {
                  int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain,getResource("ELIMINA_SERVIZIO_CON_FATTURA_ESPORTATO")+"\r\n\r\n"+stato+"\r\n\r\n"+
                      "Volete azzerare gli importi?", fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);
                  if (choice != JOptionPane.YES_OPTION) {
                     return;
                  }

                  // The row is loaded and put in edit mode before the fields are zeroed, so salva
                  // updates that service rather than whatever record was on screen.
                  eng.LoadRecord(serid);
                  eng.KeyValue = serid;
                  eng.Edit();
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
              int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
              if (choice != JOptionPane.YES_OPTION) {
                return;
              }
              }
            }

            // Reached only when every selected row was confirmed; the engine deletes, and a blank
            // record is prepared.
            eng.DeleteAnyway();
            eng.New();
         }

         // Checks run in order: a missing or zero sale amount only asks for confirmation, and only
         // an explicit No stops. A missing or zero supplier stops. A missing statistical code or
         // destination stops, after the engine marks required fields when CheckRequired returns
         // true.
         if (sCmd.equals("SALVA")) {
            if (form.snuImportoVendita.getValue() == null || form.snuImportoVendita.getValueAsBigDecimal().compareTo(zero) == 0) {
               int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("IMPORTO_VENDITA_UGUALE_A_ZERO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
               if (choice==JOptionPane.NO_OPTION) {
                  return;
               }
            }

            if (form.snuFornitore.getValue() == null || form.snuFornitore.getValueAsBigDecimal().compareTo(zero) == 0) {
               JOptionPane.showMessageDialog(OtsPanel.fmain, "Selezionare il fornitore prima di salvare", "ERRORE", JOptionPane.ERROR_MESSAGE, null);
               return;
            }

            if (form.cmbCodiceStatistico.getValue() == null) {
              JOptionPane.showMessageDialog(OtsPanel.fmain,"Codice Statistico obbligatorio", "Attenzione", JOptionPane.ERROR_MESSAGE);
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

         // Passes the header and the current service id to the participants panel through the
         // form's Parameters. viaID and serID are removed first, so no id from an earlier service
         // is carried over.
         if (sCmd.equals("PARTECIPANTI")) {
           form.Parameters.remove("viaID");
           form.Parameters.remove("serID");
           form.Parameters.put("filID", form.pnlIntestazionePratica.txtCodiceFiliale.getText());
           form.Parameters.put("praID", form.snuIdPratica.getValue());
           form.Parameters.put("serID", eng.KeyValue);
           form.Parameters.put("praAnno", form.pnlIntestazionePratica.txtAnno.getText());
           form.Parameters.put("praNumero", form.pnlIntestazionePratica.txtNumeroPratica.getText());
           form.Parameters.put("praTipo", form.pnlIntestazionePratica.txtTipoPratica.getText());
           form.Parameters.put("opeID", form.pnlIntestazionePratica.txtCodiceOperatore.getText());
           OtsPanel.fmain.stack.OpenPanelAdd("fPartecipanti", form.Parameters);
         }

         // The new-supplier panel reports the created record to NuovoFornitoreCallEvent, which
         // selects it in the supplier combo.
         if (sCmd.equals("NUOVO_FORNITORE")) {
           NuovoFornitoreCallEvent evt = new NuovoFornitoreCallEvent();
           Hashtable parameters = new Hashtable();
           parameters.put("FORNITORE", "NUOVO");
           OtsPanel.fmain.stack.OpenPanelAdd("fFornitori", evt, parameters);
         }

         // The statistical code panel is opened with a ComboEvent built on the statistical code
         // combo.
         if (sCmd.equals("NUOVO_CODICE_STATISTICO")) {
           ComboEvent evt = new ComboEvent(form.cmbCodiceStatistico);
           OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatistici", evt);
         }

         if (sCmd.equals("NUOVO_CODICE_STATISTICO_SETTORE")) {
           ComboEvent evt = new ComboEvent(form.cmbCodiceStudiSettore);
           OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatisticiSettore", evt);
         }

         // Opens the reversal panel with the current record's values; see loadStorno.
         if (sCmd.equals("GESTIONE_STORNO")) {
            loadStorno();
         }
      }

      /**
       * Leaving the emission date runs the emission, departure and reversal date checks in that
       * order, stopping at the first one that shows a message. Leaving the departure date checks
       * only departure against emission.
       */
      public void LostFocus(String sField) {
         if (sField.equals("tfeDataEmissione")) {
            if (!controllaDataEmissione()) return;
            if (!controllaDataPartenza()) return;
            if (!controllaDataStorno()) return;
         }
         else if (sField.equals("tfeDataPartenza")) {
            if (!controllaDataPartenza()) return;
         }
      }

      /**
       * Fails when the practice's sale date is after the emission date. The sale date is read from
       * the form Parameters and must be present; an empty emission date passes.
       */
      public boolean controllaDataEmissione() {
         Date dataVendita = (Date)form.Parameters.get("praDataVendita");
         Date dataEmissione = (Date) form.sdaDataEmissione.getValue();

         if (dataEmissione!=null && dataVendita.after(dataEmissione)) {
         JOptionPane.showMessageDialog(null, getResource("DATA_VENDITA_SUCCESSIVA_A_DATA_EMISSIONE"));
         return false;
         }
         return true;
      }

      /**
       * Emission must not be after departure. A missing date passes, and the same day passes
       * because after is strict.
       */
      public boolean controllaDataPartenza() {
         Date dataEmissione = (Date)form.sdaDataEmissione.getValue();
         Date dataPartenza = (Date) form.sdaDataPartenza.getValue();
         if (dataPartenza != null && dataEmissione != null) {
            if (dataEmissione.after(dataPartenza)) {
               JOptionPane.showMessageDialog(null, getResource("DATA_EMISSIONE_SUCCESSIVA_A_DATA_PARTENZA"));
               return false;
            }
         }
         return true;
      }

      /**
       * The reversal date must not come before the emission date; a missing date passes.
       */
      public boolean controllaDataStorno() {
         Date dataEmissione = (Date)form.sdaDataEmissione.getValue();
         Date dataStorno = (Date)form.sdaDataStorno.getValue();
         if (dataStorno != null && dataEmissione != null) {
            if (dataEmissione.after(dataStorno)) {
               JOptionPane.showMessageDialog(null, getResource("DATA_STORNO_ANTERIORE_A_DATA_EMISSIONE"));
               return false;
            }
         }
         return true;
      }

      /**
       * serDataECStorno must not come before serDataStorno; a missing date passes.
       */
      public boolean controllaDataECStorno() {
         Date dataStorno = (Date)form.sdaDataStorno.getValue();
         Date dataECStorno = (Date)form.sdaDataECStorno.getValue();
         if (dataStorno != null && dataECStorno != null) {
            if (dataStorno.after(dataECStorno)) {
               JOptionPane.showMessageDialog(null, getResource("DATA_EC_STORNO_ANTERIORE_A_DATA_STORNO"));
               return false;
            }
         }
         return true;
      }

      /**
       * Runs all four date checks, stopping at the first failure, so at most one message appears.
       */
      public boolean checkDates() {
         if (!controllaDataEmissione()) return false;
         if (!controllaDataPartenza()) return false;
         if (!controllaDataStorno()) return false;
         if (!controllaDataECStorno()) return false;
         return true;
      }

      /**
       * After a successful save, impostaPraticaSsing settles the practice flag. The series combo
       * is then reloaded so its last-used numbers include the new ticket, with the chosen series
       * kept selected. A blank record follows with focus on the ticket number, and the bypass flag
       * is cleared so the next ticket is checked again.
       */
      public void AfterSave() {
         impostaPraticaSsing();
         String serie = (String)form.cmbSerieBiglietto.getValue();
         form.cmbSerieBiglietto.ReLoadData();
         form.cmbSerieBiglietto.setValue(serie);

         eng.New();
         eng.Focus(eng.getField("tfeNumeroBiglietto").getFocusOrder());
         form.chkBypassTicketCheck.setSelected(false);
      }

      /**
       * Runs the same steps, then shows the saved id in snuIdServizio, after New has already
       * cleared the form.
       */
      public void AfterSave(RecordValue rv, Integer id) {
         AfterSave();
         form.snuIdServizio.setValue(id);
      }

      /**
       * A TicketAlreadyUsedException from the server can be overridden. On Yes the bypass checkbox
       * is set and Update is retried, and AfterSave clears the checkbox again. Any other error
       * gets no handling here.
       */
      public void AfterSaveError(CommandResult result) {
         if (result.exceptionClass.endsWith(".TicketAlreadyUsedException")) {
            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("FORZARE_NUMERO_BIGLIETTO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
            if (r==JOptionPane.YES_OPTION) {
               form.chkBypassTicketCheck.setSelected(true);
               eng.Update();
            }
            return;
         }
      }

      /**
       * The header label follows isSSing whenever the panel becomes active, and focus goes to the
       * first field.
       */
      public void AfterActivate() {
         if ( isSSing() ) form.pnlIntestazionePratica.setLblSsing(true);
         else form.pnlIntestazionePratica.setLblSsing(false);
         eng.Focus(0);
      }

      /**
       * Prepares a loaded record for editing. It captures the POS state in boolIATA and locks the
       * POS and invoice flags on an exported or invoiced service. When the invoice flag is checked
       * and still editable, it zeroes and locks the fees. Resetting oldforid and saving makes
       * later supplier changes compare against the loaded supplier.
       */
      public void AfterEdit() {
         boolIATA = form.chkPosFS.isSelected();
         if ( isServizioEsportato(eng, eng.KeyValue) || isServizioFatturato(eng, eng.KeyValue) ) {
           form.chkPosFS.setEnabled(false);
           form.chkFattura.setEnabled(false);
         }
         else {
           form.chkPosFS.setEnabled(true);
           form.chkFattura.setEnabled(true);
         }

         if ( form.chkFattura.isSelected() && form.chkFattura.isEnabled()) {
            form.snuDiritti.setValue(zero);
            form.snuDiritti.setEnabled(false);
            form.snuDirittiPerc.setValue(zero);
            form.snuDirittiPerc.setEnabled(false);
            form.pnlIntestazionePratica.setLblSsing(true);
            frecalc.DirittiChange();
         }
         else {
            form.snuDiritti.setEnabled(true);
            form.snuDirittiPerc.setEnabled(true);
            form.pnlIntestazionePratica.setLblSsing(false);
         }

         oldforid = (Integer)form.snuFornitore.getValue();
         saving = false;
      }


      /**
       * Defaults for a new ticket: the first type, destination 'N', emission and departure dates
       * equal to the practice sale date, and the supplier that getFornitoreSsing returns for the
       * grid, when it returns one.
       */
      public void AfterNew() {
         super.AfterNew();
         if (form.cmbTipo.getValue()==null) {
            form.cmbTipo.setValue(form.cmbTipo.getItemAt(0));
         }
         if (form.cmbDestinazione.getValue()==null) {
            form.cmbDestinazione.setValue("N");
         }
         eng.Focus(eng.getField("tfeNumeroBiglietto").getFocusOrder());
         Date dataVendita = (Date)form.Parameters.get("praDataVendita");
         form.sdaDataEmissione.setDate(dataVendita);
         form.sdaDataPartenza.setDate(dataVendita);

         Integer forID = getFornitoreSsing(form.grdTicketFerroviari);
         if ( forID != null ) {
           form.snuFornitore.setValue(forID);
         }

         // The default supplier becomes the baseline for FornitoreChangedEvent.
         oldforid = (Integer)form.snuFornitore.getValue();
         saving = false;
      }

      /**
       * After a record loads, the reversal and participant buttons are re-enabled (ModeModified
       * disables them), the client is reselected, and missing participants are created. The
       * reversal panel opens at once when the selected grid row has a positive reversal amount.
       * Fees are locked while the invoice flag is checked, then totals are recomputed.
       */
      public void AfterLoad(Object p) {
         form.btnStorno.setEnabled(true);
         form.btnPartecipanti.setEnabled(true);
         form.cmbCliente.setValue(form.Parameters.get("cliID"));
         setPartecipanti();

         int r = form.grdTicketFerroviari.getSelectedRow();
         Object valoreStorno = r >= 0 ? form.grdTicketFerroviari.GetValueAt(r,12) : null;
         // Column 12 is serImportoStorno; no selected row or an empty value counts as zero.
         BigDecimal storno = valoreStorno != null ? ((BigDecimal)valoreStorno).setScale(5) : zero;

         if ( storno.compareTo(NumberUtility.ZERO) == 1 ) {
           loadStorno();
         }

         if (form.chkFattura.isSelected()) {
            form.snuDiritti.setValue(zero);
            form.snuDiritti.setEnabled(false);
            form.snuDirittiPerc.setValue(zero);
            form.snuDirittiPerc.setEnabled(false);
         }
         else {
            form.snuDiritti.setEnabled(true);
            form.snuDirittiPerc.setEnabled(true);
         }
         calcolaTotaleServizio();
      }

      /**
       * After a delete, a blank record is ready for input.
       */
      public void AfterDelete() {
         eng.New();
      }

      /**
       * Any mode change re-enables the grid and the delete button, and disables reversal and
       * participants until AfterLoad enables them again.
       */
      public void ModeModified(char mode) {
         super.ModeModified(mode);
         eng.grid.setEnabled(true);
         form.btnElimina.setEnabled(true);
         form.btnStorno.setEnabled(false);
         form.btnPartecipanti.setEnabled(false);
      }

      /**
       * Reacts to changes of a bound field; nothing happens while the engine reports it is
       * working.
       */
      public void ValueChanged(String sField) {
         if (eng.isWorking()) {
            return;
         }

         // Invoice flag: when isServizioFatturabile refuses, the flag is cleared and locked and
         // any pending change is dropped. Otherwise the pending change flips, and the fees are
         // zeroed and locked while the flag is checked, or unlocked when it is cleared.
         if (sField.equals("serFattura")) {
           // controllo sulla fatturabilità del servizio
           if ( ! isServizioFatturabile(eng) ) {
             eng.getEvent().AlertDialog(getResource("SSING_DIFF_WARNING"));
             form.chkFattura.setSelected(false);
             form.chkFattura.setEnabled(false);
             cambio_ssing = false;
           }
           else {
             cambio_ssing = ! cambio_ssing;
             if ( form.chkFattura.isSelected() ) {
                form.snuDiritti.setValue(zero);
                form.snuDiritti.setEnabled(false);
                form.snuDirittiPerc.setValue(zero);
                form.snuDirittiPerc.setEnabled(false);
                frecalc.DirittiChange();
             }
             else {
                form.snuDiritti.setEnabled(true);
                form.snuDirittiPerc.setEnabled(true);
             }
           }
         }
         else if (sField.equals("tfePosFS")) {
            // POS flag: incassi sums the practice's direct and indirect payments, refunds and
            // financing. When the checkbox differs from its state at edit start and that sum is
            // not zero, the user confirms. Cancel puts the checkbox back; otherwise the current
            // totals are sent to the practice.
            final tPraticheBO pratica = EnginePratica.pratica;
            final BigDecimal incassi = pratica.incDiretti.add(pratica.incIndiretti).add(pratica.rimborsi).add(pratica.finanziamenti);
            if (form.chkPosFS.isSelected() != boolIATA) {
               if (incassi.compareTo(zero) != 0) {
                  int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CHANGE_PAGAMENTO"), fMain.MAIN_FORM_TITLE, JOptionPane.OK_CANCEL_OPTION);
                  if (r == JOptionPane.CANCEL_OPTION) {
                     form.chkPosFS.setSelected(boolIATA);
                  } else  {
                     ((boPratica.PraticheCallEvent)form.call).importiTotali(serpresent, "SERVIZIO_TKTFEF", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi );
                  }
               }
            }
         }
         else if (sField.equals("forID")) {
            // A new supplier or destination reloads the supplier's own percentage for that
            // destination.
            impostaCommissioniFornitore();
         }
         else if (sField.equals("tfeDestinazione")) {
            impostaCommissioniFornitore();
         }
         else if (eng.getField(sField).getComponent() instanceof OtsDate)
         {
           // Emission dates: when departure falls before the new emission date, departure is moved
           // to it. Example: emission set two days after departure moves departure to the emission
           // date.
           OtsDate sm = (OtsDate)eng.getField(sField).getComponent();

             // la data di partenza non può precedere la data di emissione
             if ( sm == form.sdaDataEmissione ) {

              Date dataEmissione = sm.getDate();

              if ( dataEmissione != null ) {

                Date dataPartenza = form.sdaDataPartenza.getDate();

                if ( dataPartenza != null && dataPartenza.before(dataEmissione) ) {

                  form.sdaDataPartenza.setDate( sm.getDate() );

                }
              }

           }
         }
         // A separate if, not part of the chain above, so it runs for every field after that
         // chain; each amount field hands off to its FormRecalc handler.
         if (eng.getField(sField).getComponent() instanceof OtsField)
         {
            OtsField sm = (OtsField)eng.getField(sField).getComponent();

            // Sale amount: profile commissions and fees are proposed first, then FormRecalc
            // recomputes everything from the new amount.
            if (sm == form.snuImportoVendita) {
               BigDecimal importovendita = form.snuImportoVendita.getSafeValueAsBigDecimal();

               setCommissioni();

               lastimport = importovendita;
               frecalc.ImportoVenditaChange();
            }
            else if ( sm == form.snuPercentualeCommissioniCliente ) {
               frecalc.PercentualeCommissioniClienteChange();
            }
            else if ( sm == form.snuCommissioniCliente ) {
               frecalc.CommissioniClienteChange();
            }
            else if ( sm == form.snuPercentualeCommissioniFornitore ) {
               frecalc.PercentualeCommissioniFornitoreChange();
            }
            else if ( sm == form.snuCommissioniFornitore ) {
               frecalc.CommissioniFornitoreChange();
            }
            else if ( sm == form.snuRicarichiPerc ) {
               frecalc.RicarichiPercChange();
            }
            else if ( sm == form.snuRicarichi ) {
               frecalc.RicarichiChange();
            }
            else if ( sm == form.snuDirittiPerc ) {
               frecalc.DirittiPercChange();
            }
            else if ( sm == form.snuDiritti ) {
               frecalc.DirittiChange();
            }
         }
      }

      /**
       * Colours rows after the grid loads. Void rows are blue, and the void test comes first, so a
       * row that is both void and reversed stays blue. Reversed rows are red, others use the
       * grid's default foreground. The row position is looked up by the record's key value.
       */
      public void AfterGridDataLoad() {
         Integer serIDIndex = eng.grid.Data.RecDescriptor.getNFieldIDKey();
         Integer serStornatoIndex = eng.grid.Data.RecDescriptor.getFieldID("serStornato");
         Integer taeVoidIndex = eng.grid.Data.RecDescriptor.getFieldID("tfeVoid");

         // biglietti void in blu, stornati in rosso
         Iterator it = eng.grid.Data.vData.iterator();
         while (it.hasNext()) {
            RecordValue rv = (RecordValue)it.next();
            Integer serID = (Integer)rv.getFieldValue(serIDIndex).oFieldValue;
            Boolean serStornato = (Boolean)rv.getFieldValue(serStornatoIndex).oFieldValue;
            Boolean taeVoid = (Boolean)rv.getFieldValue(taeVoidIndex).oFieldValue;

            Integer rowIndex = (Integer)eng.grid.Data.hDataIndex.get(serID);

            Color rowForeground = eng.grid.getForeground();
            if(taeVoid)
              rowForeground = Color.BLUE;
            else if(serStornato)
              rowForeground = Color.RED;

            eng.grid.SetRowForeground(rowIndex, rowForeground);
         }
      }

      /**
       * The engine's date hook; the field name is ignored and verifyDate runs its full check.
       */
      public boolean VerifyDate(String fieldName) {
         return verifyDate();
      }
   }

   /**
    * Callback from the reversal panel. The values it left in the main Parameters are copied into
    * the hidden reversal fields, the record is saved through salva, the grid is refilled, and the
    * save result goes back to the panel.
    */
   public class StornoTktFerroviariCallEvent extends StornoCallEvent {
      public boolean setStorno() {
         boolean res = true;
         // The cast unboxes serStornato, so a Boolean must be there; loadStorno always puts one.
         form.chkStornato.setSelected(((Boolean)OtsPanel.fmain.Parameters.get("serStornato")));
         form.sdaDataECStorno.setValue(OtsPanel.fmain.Parameters.get("serDataECStorno"));
         form.snuStornoCommCliente.setValue(OtsPanel.fmain.Parameters.get("serStornoCliente"));
         form.snuStornoCommFornitore.setValue(OtsPanel.fmain.Parameters.get("serStornoFornitore"));
         form.sdaDataStorno.setValue(OtsPanel.fmain.Parameters.get("serDataStorno"));
         form.snuDirittisuStorno.setValue(OtsPanel.fmain.Parameters.get("serDirittiStorno"));
         form.stxMotivodellostorno.setValue(OtsPanel.fmain.Parameters.get("serMotivoStorno"));
         form.snuStornoTotale.setValue(OtsPanel.fmain.Parameters.get("serImportoStorno"));
         form.snuStornoTasse.setValue(OtsPanel.fmain.Parameters.get("serTasseStorno"));
         res = salva();
         form.grdTicketFerroviari.ReFill();
         return res;
      }
   }

   /**
    * Proposes a ticket number when a series is chosen.
    */
   class ComboSerieBigliettoEvent extends ComboEvent {
      public ComboSerieBigliettoEvent() {
         super(form.cmbSerieBiglietto);
      }

      public void ValueChanged(Object value) {
         if (eng.isWorking()) {
            return;
         }

         // propone il numero successivo all'ultimo utilizzato della serie, o il primo della serie
         if (combo.getSelectedIndex() != -1) {
           // Example: last used 120 proposes 121. With no last used but first 100 and last 199, it
           // proposes 100. With no last used and either bound missing, the number is left empty. A
           // typed series not in the list (index -1) clears the number.
           String sUltimoBigliettoUtilizzato = combo.getColumnValue(3);
           String sPrimoBiglietto = combo.getColumnValue(1);
           String sUltimoBiglietto = combo.getColumnValue(2);
           Integer nUltimoBigliettoUtilizzato = sUltimoBigliettoUtilizzato!=null && sUltimoBigliettoUtilizzato.length()>0 ? Integer.valueOf(sUltimoBigliettoUtilizzato) : null;
           Integer nPrimoBiglietto = sPrimoBiglietto!=null && sPrimoBiglietto.length()>0 ? Integer.valueOf(sPrimoBiglietto) : null;
           Integer nUltimoBiglietto = sUltimoBiglietto!=null && sUltimoBiglietto.length()>0 ? Integer.valueOf(sUltimoBiglietto) : null;
           Integer numeroBiglietto = null;
           if (nUltimoBigliettoUtilizzato!=null) {
             numeroBiglietto = new Integer(nUltimoBigliettoUtilizzato.intValue() + 1);
           }
           else if (nPrimoBiglietto!=null && nUltimoBiglietto!=null) {
             numeroBiglietto = nPrimoBiglietto;
           }
           form.stxNumeroBiglietto.setValue(numeroBiglietto);
         }
         else {
           form.stxNumeroBiglietto.setValue(null);
         }
      }
   }

   class ComboTipoEvent extends ComboEvent {
      public ComboTipoEvent() {
        super(form.cmbTipo);
      }

      /**
       * A type change proposes profile commissions again.
       */
      public void ValueChanged(Object value) {
         setCommissioni();
      }
   }

   class ComboDestinazioneEvent extends ComboEvent {
      public ComboDestinazioneEvent() {
        super(form.cmbDestinazione);
      }

      /**
       * A destination change proposes profile commissions again.
       */
      public void ValueChanged(Object value) {
         setCommissioni();
      }
   }

   /**
    * Protects the supplier of an invoiced service and keeps the series list in line with the
    * chosen supplier.
    */
   class FornitoreChangedEvent extends OtsCacheComboEvent {
      public FornitoreChangedEvent() {
         super();
      }

      /**
       * Returns at once during a save, during its own revert, and for a record without a key, so
       * only a loaded record reaches the checks below.
       */
      public void ValueChanged(Component source, Object value) {
         if ( saving ) {
            return;
         }
         if ( autochanged ) {
            return;
         }
         Integer serid = eng.KeyValue;
         if ( serid == null ) {
            return;
         }
         Integer forid = (Integer)form.snuFornitore.getValue();
         // il fornitore non si può cambiare se il servizio ha già una fattura
         if ( (oldforid != null && forid == null) || (oldforid != null && forid != null && oldforid.intValue() != forid.intValue()) ) {
            // A change means a supplier was set and is now cleared or different. Example: oldforid
            // 7, new 9. If the service already has an invoice for supplier 7, the combo goes back
            // to 7 and an error is shown.
            autochanged = true;
            if ( isFornitoreConFattura(serid, oldforid) ) {
               form.snuFornitore.setValue(oldforid);
               JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("MODIFICA_FORNITORE_CON_FATTURA"), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
               autochanged = false;
               return;
            }
            autochanged = false;
         }

         if (eng.isWorking()) {
           return;
         }

         // With no supplier only FS series are listed. Otherwise profile commissions are proposed
         // and the list also takes series whose supplier code matches.
         if ( value == null ) {
            form.cmbSerieBiglietto.setFilter("tseCodice='FS'");
         }
         else {
            setCommissioni();
            form.cmbSerieBiglietto.setFilter("forCodice='" + form.snuFornitore.getCodice() + "' or tseCodice='FS'");
         }
         form.cmbSerieBiglietto.ReLoadData();
      }
   }

   /**
    * Hands the current reversal values to the fStorni panel. Reversal data goes in the main
    * Parameters and ticket data in the form Parameters, and StornoTktFerroviariCallEvent receives
    * the panel's results.
    */
   public void loadStorno() {
      OtsPanel.fmain.Parameters.put("tipoServizio", "FS");
      OtsPanel.fmain.Parameters.put("serStornato", new Boolean(form.chkStornato.isSelected()));
      // An empty field removes the key instead of storing null, which also drops a value left
      // there for a previous ticket.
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
      if (form.stxMotivodellostorno.getValue() != null) {
         OtsPanel.fmain.Parameters.put("serMotivoStorno", form.stxMotivodellostorno.getValue());
      } else {
         OtsPanel.fmain.Parameters.remove("serMotivoStorno");
      }

      // Without a selected series an empty string is passed.
      Object serieBiglietto = form.cmbSerieBiglietto.getSelectedItem();
      form.Parameters.put("taeSerieBiglietto", serieBiglietto != null ? serieBiglietto.toString() : "");
      form.Parameters.put("DataEmissione",form.sdaDataEmissione.getValue());
      form.Parameters.put("taeNumeroBiglietto",form.stxNumeroBiglietto.getValue());
      form.Parameters.put("serImportoVendita",form.snuImportoVendita.getValue());
      // Taxes are always passed as zero from this panel.
      form.Parameters.put("serTasse",new BigDecimal(0));
      form.Parameters.put("serCommissioneCliente",form.snuCommissioniCliente.getValue());
      form.Parameters.put("serCommissioneFornitore",form.snuCommissioniFornitore.getValue());
      OtsPanel.fmain.stack.OpenPanelAddExit("fStorni", new StornoTktFerroviariCallEvent(), form.Parameters);
  }

  public boolean controllaNumeroBiglietto() {
    return true;
  }

  /**
   * Sums the grid rows for sale amount, supplier and client commission, reversal, fees and
   * surcharge. Service total = sales + fees + surcharges − client commissions, and commissioni =
   * client + supplier commissions. Example: sales 100 and 50, fees 5 and 0, surcharges 2 and 0,
   * client commissions 3 and 1 give 150 + 5 + 2 − 4 = 153. Reversals are summed but left out of
   * the total.
   */
  public void calcolaTotaleServizio() {
    Vector v = form.grdTicketFerroviari.Data.vData;
    RecordDescriptorImpl rd = form.grdTicketFerroviari.Data.RecDescriptor;
    BigDecimal sum = zero;
    BigDecimal sumCommCli = zero;
    BigDecimal sumCommFor = zero;
    // The shared totals are reset here, so every call recomputes them from the rows alone.
    storno = zero;
    diritti = zero;
    ricarichi = zero;

    // FormRecalc recomputes the form's amounts before the rows are summed.
    frecalc.forzaRicalcolo();

    Iterator it = v.iterator();
    while (it.hasNext()) {
      // An exception while reading a row is swallowed. Amounts added before it stay in the sums,
      // and the rest of that row is skipped.
      try {
      RecordValue rev = (RecordValue)it.next();
      Integer fldId = rd.getFieldID("serImportoVendita");
      BigDecimal f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
      // Empty amounts count as zero.
      if (f == null) {
         f = zero;
      }
      sum = sum.add(f);

      fldId = rd.getFieldID("serCommissioneFornitore");
      f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
      if (f == null) {
         f=zero;
      }
      sumCommFor = sumCommFor.add(f);

      fldId = rd.getFieldID("serCommissioneCliente");
      f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
      if (f == null) {
         f=zero;
      }
      sumCommCli = sumCommCli.add(f);

      fldId = rd.getFieldID("serImportoStorno");
      f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
      if (f == null) {
         f=zero;
      }
      storno = storno.add(f);

      fldId = rd.getFieldID("serDiritti");
      f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
      if (f == null) {
         f=zero;
      }
      diritti = diritti.add(f);

      fldId = rd.getFieldID("serRicarico");
      f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
      if (f == null) {
         f=zero;
      }
      ricarichi = ricarichi.add(f);
      }
      catch(Exception ex) {
      }

    }
    totser = sum.add(diritti).add(ricarichi).subtract(sumCommCli);
    commissioni = sumCommCli.add(sumCommFor);
    // The ticket count and serpresent both come from the grid's row count.
    Integer nb = new Integer(form.grdTicketFerroviari.GetRowCount());
    serpresent = (form.grdTicketFerroviari.GetRowCount() > 0);
    form.snuNBiglietti.setValue(nb);
    form.snuTotaleServizio.setValue(totser);
  }

  /**
   * Fills the supplier percentage from the supplier's own rates: the national rate for destination
   * 'N', the other rate for any other value. Both supplier and destination are needed, and a null
   * rate leaves the field unchanged. FormRecalc is not called here.
   */
  public void impostaCommissioniFornitore() {
    Integer forID = (Integer)form.snuFornitore.getValue();
    String destinazione = (String)form.cmbDestinazione.getValue();

    if (forID != null && destinazione != null) {
      BigDecimal commissioni = destinazione.equals("N")?form.snuFornitore.getforCommissioniCeeNaz() : form.snuFornitore.getforCommissioniExceeInternaz();

      if (commissioni!=null) {
        form.snuPercentualeCommissioniFornitore.setValue(commissioni);
      }
    }
  }

  /**
   * Recomputes the totals each time the grid finishes loading; the start of loading is ignored.
   */
  class GridLoadingAdapter implements TableData.LoadingListener {
    boTktFerroviari bo = null;
    public GridLoadingAdapter(boTktFerroviari bo) {
     this.bo = bo;
    }

    public void finishedLoading(TableData.FinishedLoadingEvent evt) {
      calcolaTotaleServizio();
    }

    public void startedLoading(TableData.StartedLoadingEvent evt) {
    }
  }

  /**
   * Used by salva and by the engine's VerifyDate. The sale date check here runs only when both
   * emission and departure are set, unlike controllaDataEmissione. Then emission must not be after
   * departure. Warnings are shown on the main panel.
   */
  public boolean verifyDate() {
    Date dataVend = (Date) form.Parameters.get("praDataVendita");
    Date dateEmissione = (Date) form.sdaDataEmissione.getValue();
    Date datePartenza = (Date) form.sdaDataPartenza.getValue();
    if (dateEmissione != null && datePartenza != null) {
      if (dataVend.after(dateEmissione)) {
        JOptionPane.showMessageDialog(OtsPanel.fmain,getResource("DATA_VENDITA_SUCCESSIVA_A_DATA_EMISSIONE"),fMain.DIALOG_TITLE,JOptionPane.WARNING_MESSAGE);
        return false;
      }
    }
    if (dateEmissione != null && datePartenza != null) {
      if (dateEmissione.after(datePartenza)) {
        JOptionPane.showMessageDialog(OtsPanel.fmain,getResource("DATA_EMISSIONE_SUCCESSIVA_A_DATA_PARTENZA"),fMain.DIALOG_TITLE,JOptionPane.WARNING_MESSAGE);
        return false;
      }
    }
    return true;
  }

  /**
   * For every ticket service of the practice, asks the server for its participants. If it has none
   * and a client is selected, a participant built from the client combo is inserted.
   */
  public void setPartecipanti() {
     EntityCommand cmd = null;
     List<tTktFerroviariBO> ferroviari = EnginePratica.pratica.serviziTktFerroviari();
     // ai servizi senza partecipanti viene aggiunto il cliente della pratica
     for (tTktFerroviariBO ferroviario : ferroviari) {
         String strsql = "select * from tpartecipanti where serID=" + ferroviario.getidObj().intValue();
         RecordSet tps = (RecordSet)protonew.sendCommand(new Command(fMain.sessionID, "Utility", "recordset", strsql));
         if (tps != null && tps.RecordCount == 0 && form.cmbCliente.getValue() != null) {
            tPartecipantiBO tp = new tPartecipantiBO();
            tp.setviaID(ferroviario.getidObj());
            tp.setserID(ferroviario.getidObj());
            // viaID and serID both take the service id, and the participant type is 0.
            tp.setparTipo(0);
            tp.setparCognomeNome(form.cmbCliente.getColumnValue(0));
            if ( ! isEmpty(form.cmbCliente.getColumnValue(1)) ) {
               tp.setparDataNascita(validDate(form.cmbCliente.getColumnValue(1)));
            }
            // The phone falls back to the mobile column when empty, and then to an empty string.
            String telefono = form.cmbCliente.getColumnValue(2);
            if(telefono == null || telefono.equals("")) {
               telefono = form.cmbCliente.getColumnValue(3);
            }
            if(telefono == null) {
               telefono = "";
            }

            tp.setparTelefono(telefono);
            // The participant is inserted with id 0 through the EntityManagement service.
            cmd = new EntityCommand(tPartecipantiBO.class, Integer.valueOf(0), tp, null);
            protonew.sendCommand(new Command(fMain.sessionID, "EntityManagement", "insert", cmd));
         }
     }
  }

  /**
   * Saves the current record after verifyDate and sends fresh totals to the practice; returns
   * whether Update succeeded, and a blank record follows success.
   */
  private boolean salva() {
    boolean res = true;
    if (!verifyDate()) {
      return false;
    }
    // Stays true until the next AfterEdit or AfterNew, or a failed Update, so FornitoreChangedEvent ignores the
    // supplier changes caused by Update and New. Totals are computed before the update and again
    // after New, so the practice receives figures that include the saved row.
    saving = true;
    calcolaTotaleServizio();
    res = eng.Update();
    if (res) {
      eng.New();
    } else {
      saving = false;
    }
    calcolaTotaleServizio();
    ((boPratica.PraticheCallEvent)form.call).importiTotali(serpresent, "SERVIZIO_TKTFEF", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi );
    return res;
  }

  /**
   * Refills the grid and repaints every row: white background with black text by default, and a
   * grey background with blue text when column 12, the reversal amount, is positive. Nothing
   * happens while the engine reports it is working.
   */
  public void fillColor() {
    if (eng.isWorking()) {
      return;
    }
    TableData grid = form.grdTicketFerroviari;
    grid.ReFill();
    int rows = grid.GetRowCount();
    for (int r = 0; r < rows; r++) {
      grid.SetRowBackground(r, java.awt.Color.WHITE);
      grid.SetRowForeground(r, java.awt.Color.BLACK);
      BigDecimal storno = (BigDecimal) grid.getValueAt(r, 12);
      if (storno.compareTo(NumberUtility.ZERO) == 1) {
        grid.SetRowBackground(r, new java.awt.Color(220, 220, 220));
        grid.SetRowForeground(r, new java.awt.Color(0, 143, 245));
      }
    }
  }

  /**
   * Settles the practice's invoicing flag after a save. It prompts only when the invoice checkbox
   * changed since the last call: OK keeps the checkbox state and Cancel inverts it. The result
   * goes back into the checkbox and is sent to the server with praID. Example: box ticked and then
   * Cancel gives false, and the box is unticked.
   */
  public void impostaPraticaSsing() {
     // Starting value, used when nothing changed: the state isSSing reports.
     Boolean issing = Boolean.valueOf(isSSing());
     if ( cambio_ssing ) {
        String msg_box = null;
        if ( form.chkFattura.isSelected() ) {
           msg_box = getResource("SSING_CONFERMA");
        }
        else {
           msg_box = getResource("SSING_NOCONFERMA");
        }
        int r = javax.swing.JOptionPane.showConfirmDialog(OtsPanel.fmain, msg_box, fMain.MAIN_FORM_TITLE, javax.swing.JOptionPane.OK_CANCEL_OPTION);
        if ( r==javax.swing.JOptionPane.CANCEL_OPTION ) {
          if ( form.chkFattura.isSelected() ) {
             issing = Boolean.FALSE;
          }
          else {
             issing = Boolean.TRUE;
          }
        }
        else {
          if ( form.chkFattura.isSelected() ) {
            issing = Boolean.TRUE;
          }
          else {
              issing = Boolean.FALSE;
          }
        }

        form.chkFattura.setSelected( issing.booleanValue() );

        Object[] parameters = new Object[2];
        parameters[0] = praID;
        parameters[1] = issing;

        // A separate ProtocolNew is built for this call, using the configuration's session id.
        ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
        nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "impostapraticassing", parameters));
     }
     // Reset on every call, so the prompt appears at most once per toggle. The header label is
     // updated even when nothing changed, and then it shows the practice's current state.
     cambio_ssing = false;
     form.pnlIntestazionePratica.setLblSsing( issing.booleanValue() );
  }

    /**
     * Selects a newly created supplier; a null or non-positive id is ignored.
     */
    class NuovoFornitoreCallEvent extends EngineCallEvent {
       public void RecordChanged(OtsPanel caller, Integer nID) {
          if(nID != null && nID.intValue() > 0) {
             form.snuFornitore.setValue(nID);
          }
       }
    }

}
