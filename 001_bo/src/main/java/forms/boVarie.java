/*
 * Drives the editing panel for the miscellaneous (VA) service rows of one pratica, identified by
 * praID. FormDefinition binds form controls to the EngineServizi engine, configures the grid and
 * the lookup combos, and attaches EventManager, which then handles every save, load, edit, delete
 * and command callback. Amounts typed by the user go through FormRecalc, and supplier changes look
 * up commission and fee rules in setCommissioni. Grid loads recompute the totals in
 * calcolaTotaleServizio, which EXIT_FORM hands back to the calling pratica. Reversal (storno) data
 * travels through the shared Parameters maps to the fStorni panel and comes back through
 * StornoVarieCallEvent.
 */
package forms;

import bo.tProfiliRegoleBO;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.NumberUtility;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import controls.FormRecalc;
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
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import language.ResourceSet;

import table.TableData;

public class boVarie extends boTemplate
{
	BigDecimal zero = NumberUtility.ZERO;
	BigDecimal cento = NumberUtility.CENTO;
	int round = 4;
	int scale = 5;

	/**
	 * Read from the shared Parameters in loadParameters. Command writes it back into snuIdPratica
	 * when that field is empty, and impostaPraticaSsing sends it to the server.
	 */
	Integer praID = null;
	/**
	 * The totals below are rebuilt by calcolaTotaleServizio and passed to the calling pratica on
	 * EXIT_FORM. Only totser, storno, diritti, ricarichi and commissioni are assigned in this
	 * class.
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
	 * True when the grid holds at least one row at the last total computation; it tells the caller
	 * whether this service type is present.
	 */
	boolean serpresent;
	/**
	 * Set by salva so that ComboRagioneSocialeEvent ignores supplier changes fired while the
	 * engine saves. A failed save clears it, and otherwise AfterEdit or AfterNew clears it.
	 */
	boolean saving = false;
	fVarie form;
	public ResourceSet rStrings;
	public EngineServizi eng;
	Protocol proto;
	public FormRecalc frecalc;
	/**
	 * Toggled on each accepted change of the serFattura checkbox. Two changes cancel out, so
	 * ticking and then unticking before saving sends nothing in impostaPraticaSsing.
	 */
	boolean cambio_ssing = false;
	/**
	 * Supplier id at the moment editing or a new record began. ComboRagioneSocialeEvent compares
	 * it with the new selection and restores it when the change is refused.
	 */
	Integer oldforid = null;

	/**
	 * Sets the record ids before building the engine, because EngineServizi receives RecIDControls
	 * and RecIDGrid in its constructor; the Protocol shares the engine's session id.
	 */
	public boVarie(fVarie parent)

	{
		super(parent);

		form = parent;
		frecalc = new FormRecalc(this);

		ResID = 233;
		RecIDGrid = 219;
		RecIDControls = 72;

		eng = new EngineServizi(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	/**
	 * Does nothing when the shared Parameters map is absent. Otherwise every listed key must be
	 * present, since toString is called on each value without a null check.
	 */
	void loadParameters()
	{
		if (OtsPanel.fmain.Parameters != null)
		{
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
	 * Builds the whole panel: grid columns, engine field bindings, validators, combo models and
	 * initial values. It finishes with eng.Open and then attaches EventManager, so engine
	 * callbacks start only after every control is wired.
	 */
	@SuppressWarnings("unchecked")
	void FormDefinition()

	{
		// Eight columns, indexes 0 to 7. Column 7 (serImportoStorno) is read by position in
		// AfterLoad and fillColor, so reordering columns breaks those reads.
		form.grdVarie.SetModel(8);
		form.grdVarie.SetAutoLoad();
		form.grdVarie.SetNoHorizontalScrollBar();

		// Included fields
		form.grdVarie.SetColumn(0, getResource(-1), 0, "varID", "");
		form.grdVarie.SetColumn(1, getResource(44), 250, "forRagioneSociale", "forRagioneSociale");
		form.grdVarie.SetColumn(2, getResource(50), 150, "varPasseggero", "varPasseggero");
		form.grdVarie.SetColumn(3, getResource(13), 150, "tvaDescrizione", "tvaDescrizione");
		form.grdVarie.SetColumn(4, getResource(48), 50, "serImportoVendita", "serImportoVendita");
		form.grdVarie.SetColumn(5, getResource(14), 0, "varNumeroPax", "varNumeroPax");
		form.grdVarie.SetColumn(6, "forId", 0, "forId", "forId");
		form.grdVarie.SetColumn(7, getResource(68), 50, "serImportoStorno", "serImportoStorno", "<>;0;");
		form.grdVarie.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// Shows only the rows of the current pratica; the praID key must be in the shared
		// Parameters.
		form.grdVarie.Filter = "praID=" + OtsPanel.fmain.Parameters.get("praID");
		form.grdVarie.addLoadingListener(new GridLoadingAdapter(this));

		// eng definitions
		eng.addField(form.snuIdPratica, "praID", "OtsNumber");
		eng.setAlwaysHide("praID");
		// tseID is fixed and hidden. Its value is chosen further down by setValueByColumn, which
		// selects the service type whose code column is VA.
		eng.addField(form.cmbTipoServizio, "tseID", "ComboData");
		eng.setFixedValue("tseID");
		eng.setAlwaysHide("tseID");
		eng.addField(form.scoCodiceFornitore, "forCodice", "OtsCode");
		// Not editable by the user; ComboRagioneSocialeEvent fills it from column 1 of
		// cmbFornitore whenever the supplier changes.
		eng.setAlwaysDisabled("forCodice");
		eng.addField(form.cmbFornitore, "forID", "ComboData");
		eng.addCommand(form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton");
		eng.addField(form.cmbTipoVarie, "tvaID", "ComboData");
		eng.addCommand(form.btnNuovoTipoVarie, "NUOVO_TIPO_VARIE", "JButton");
		eng.addField(form.sdaDataPartenza, "varDataPartenza", "OtsDate");
		eng.addField(form.cmbSerie, "varSerie", "ComboData");
		eng.addField(form.stxNumeroBiglietto, "varNumeroBiglietto", "OtsText");
		eng.addField(form.cmbPasseggero, "varPasseggero", "ComboData");
		eng.addField(form.stxDescrizione, "varDescrizione", "OtsText");
		eng.addField(form.cmbCodiceStatistico, "cstID", "ComboData");
		eng.addCommand(form.btnNuovoCodiceStatistico, "NUOVO_CODICE_STATISTICO", "JButton");
		eng.addField(form.cmbCodiceStudiSettore, "cssID", "ComboData");
		eng.addCommand(form.btnNuovoCodiceStatisticoSettore, "NUOVO_CODICE_STATISTICO_SETTORE", "JButton");
		eng.addField(form.snuImportoPerPax, "varImportoPax", "OtsNumber");
		eng.addField(form.snuPax, "varNumeroPax", "OtsNumber");
		eng.addField(form.snuImporto, "serImportoVendita", "OtsNumber");
		eng.addField(form.snuEsente, "varEsente", "OtsNumber");
		eng.addField(form.snuPercentualeCommissioniFornitore, "serCommissioneFornitorePerc", "OtsNumber");
		eng.addField(form.snuCommissioniFornitore, "serCommissioneFornitore", "OtsNumber");
		eng.addField(form.snuPercentualeCommissioniCliente, "serCommissioneClientePerc", "OtsNumber");
		eng.addField(form.snuCommissioniCliente, "serCommissioneCliente", "OtsNumber");
		eng.addField(form.snuDirittiPerc, "serDirittiPerc", "OtsNumber");
		eng.addField(form.snuDiritti, "serDiritti", "OtsNumber");
		eng.addField(form.snuRicarichiPerc, "serRicaricoPerc", "OtsNumber");
		eng.addField(form.snuRicarichi, "serRicarico", "OtsNumber");
		eng.addField(form.stxNote, "varNote", "OtsText");
		// serFattura drives the ssing logic: ValueChanged, AfterEdit and AfterLoad lock the fee
		// fields when it is ticked, and CheckBeforeSave checks the supplier against the grid.
		eng.addField(form.chkFattura, "serFattura", "JCheckBox");
		eng.addField(form.chkEsportatoInCoge, "esportatoincoge", "JCheckBox");
		eng.addField(form.chkFatturato, "fatturato", "JCheckBox");
		eng.setAlwaysHide("esportatoincoge");
		eng.setAlwaysHide("fatturato");
		// Read in ValueChanged to tell FormRecalc whether the exempt amount is excluded.
		eng.addField(form.chkSuImporto, "chkSuImporto", "JCheckBox");
		eng.addField(form.chkNazionale, "varNazionale", "JCheckBox");
		eng.setAlwaysHide("varNazionale"); // non visualizzarlo
		// campi per storni
		eng.addField(form.stxMotivodellostorno, "serMotivoStorno", "OtsText");
		// The reversal fields stay hidden but bound, so loadStorno can pass their values to
		// fStorni and setStorno can write the results back before eng.Update saves them.
		eng.setAlwaysHide("serMotivoStorno");
		eng.addField(form.sdaDataStorno, "serDataStorno", "OtsDate");
		eng.setAlwaysHide("serDataStorno");
		eng.addField(form.sdaDataECStorno, "serDataECStorno", "OtsDate");
		eng.setAlwaysHide("serDataECStorno");
		eng.addField(form.snuStornoTotale, "serImportoStorno", "OtsNumber");
		eng.setAlwaysHide("serImportoStorno");
		eng.addField(form.snuDirittisuStorno, "serDirittiStorno", "OtsNumber");
		eng.setAlwaysHide("serDirittiStorno");
		eng.addField(form.snuStornoCommCliente, "serStornoCliente", "OtsNumber");
		eng.setAlwaysHide("serStornoCliente");
		eng.addField(form.snuStornoCommFornitore, "serStornoFornitore", "OtsNumber");
		eng.setAlwaysHide("serStornoFornitore");
		eng.addField(form.chkStornato, "serStornato", "JCheckBox");
		eng.setAlwaysHide("serStornato");

		// Campi calcolati per onscreen total and button
		eng.addField(form.snuTotaleServizio, "totaleServizio", "OtsNumber");
		// Computed only: calcolaTotaleServizio writes the grid sum here.
		eng.setAlwaysDisabled("totaleServizio");
		eng.addCommand(form.btnSalva, "SALVA", "JButton");
		eng.addCommand(form.btnStorno, "STORNO", "JButton");
		eng.addCommand(form.btnVoucher, "VOUCHER", "JButton");
		eng.addCommand(form.btnElimina, "DEL", "JButton");
		eng.addCommand(form.btnUscita, "EXIT_FORM", "JButton");

		// Validators
		eng.setFieldValidator("praID", "R");
		// Validators are keyed by the column names registered with addField above, so a renamed
		// column must be renamed here as well.
		eng.setFieldValidator("tseID", "R");
		eng.setFieldValidator("forID", "R");
		eng.setFieldValidator("tvaID", "O");
		eng.setFieldValidator("cssID", "O");
		eng.setFieldValidator("cstID", "R");
		eng.setFieldValidator("varPasseggero", "S|60|X|R");
		eng.setFieldValidator("varDataPartenza", "D|dd/MM/yyyy|O");
		eng.setFieldValidator("varSerie", "O");
		eng.setFieldValidator("varNumeroBiglietto", "S|10|X|O");
		eng.setFieldValidator("varDescrizione", "S|50|X|R");
		eng.setFieldValidator("serImportoVendita", "NBD|#,##0.00|R");
		// importo per passeggero
		eng.setFieldValidator("varImportoPax", "NBD|#,##0.00|R");
		eng.setFieldValidator("varEsente", "NBD|#,##0.00|O");
		eng.setFieldValidator("varNumeroPax", "NI|0|R");
		eng.setFieldValidator("varNote", "S|30|X|O");
		eng.setFieldValidator("serRicaricoPerc", "NBD|#,##0.00|O");
		eng.setFieldValidator("serRicarico", "NBD|#,##0.00|O");
		eng.setFieldValidator("serDirittiPerc", "NBD|#,##0.00|O");
		eng.setFieldValidator("serDiritti", "NBD|#,##0.00|O");
		eng.setFieldValidator("serCommissioneFornitorePerc", "NBD|#,##0.00|O");
		eng.setFieldValidator("serCommissioneFornitore", "NBD|#,##0.00|O");
		eng.setFieldValidator("serCommissioneClientePerc", "NBD|#,##0.00|O");
		eng.setFieldValidator("serCommissioneCliente", "NBD|#,##0.00|O");

		eng.setFieldValidator("serMotivoStorno", "S|50|X|O");
		eng.setFieldValidator("serDataStorno", "D|dd/MM/yyyy|O");
		eng.setFieldValidator("serDataECStorno", "D|dd/MM/yyyy|O");
		eng.setFieldValidator("serImportoStorno", "NBD|#,##0.00|O");
		eng.setFieldValidator("serDirittiStorno", "NBD|#,##0.00|O");
		eng.setFieldValidator("serStornoFornitore", "NBD|#,##0.00|O");
		eng.setFieldValidator("serStornoCliente", "NBD|#,##0.00|O");

		eng.setFieldValidator("totaleServizio", "NBD|#,##0.00|O");

		// combo detail table
		form.cmbTipoServizio.SetModel(2, 2);
		form.cmbTipoServizio.SetColumn(0, 15, "tseCodice");
		form.cmbTipoServizio.SetColumn(1, 40, "tseDescrizione");
		form.cmbTipoServizio.SetColumn(2, 0, "idObj");
		form.cmbTipoServizio.SetRecordID(208, "tseDescrizione", 55);
		form.cmbTipoServizio.Activate();

		// Selects the VA row of the service-type combo. Because tseID is a fixed value, every
		// record saved from this panel carries that type.
		form.cmbTipoServizio.setValueByColumn(0, "VA");

		// Columns 1 to 3 (first, last and last used ticket number) are width 0.
		// ComboSerieBigliettoEvent reads them by index to propose the next ticket number.
		// Out-of-list values are allowed, so a typed series of up to 4 characters is accepted.
		form.cmbSerie.SetModel(5, 0);
		form.cmbSerie.SetColumn(0, 400, "sbiSerie");
		form.cmbSerie.SetColumn(1, 0, "sbiDaNumero");
		form.cmbSerie.SetColumn(2, 0, "sbiANumero");
		form.cmbSerie.SetColumn(3, 0, "sbiUltimoUtilizzato");
		form.cmbSerie.SetColumn(4, 0, "idObj");
		form.cmbSerie.SetRecordID(56, "sbiSerie, sbiDaNumero", 60);
		form.cmbSerie.setPopupWidth(195);
		form.cmbSerie.setOutOfListAllowed(true);
		form.cmbSerie.setKeyField("sbiSerie");
		form.cmbSerie.setMaxLength(4);
		form.cmbSerie.setEventManager(new ComboSerieBigliettoEvent());
		// Starting filter. ComboRagioneSocialeEvent widens it to the chosen supplier's series and
		// resets it when the supplier is cleared.
		form.cmbSerie.setFilter("tseCodice='VA'");
		form.cmbSerie.Activate();

		// combo detail table
		form.cmbFornitore.SetModel(2, 0);
		// Column 1 holds forCodice, which ComboRagioneSocialeEvent copies into scoCodiceFornitore
		// through getColumnValue(1).
		form.cmbFornitore.SetColumn(0, 340, "forRagioneSociale");
		form.cmbFornitore.SetColumn(1, 60, "forCodice");
		form.cmbFornitore.setEventManager(new ComboRagioneSocialeEvent());
		form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 100);
		form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
		form.cmbFornitore.setPopupWidth(400);
		form.cmbFornitore.Activate();

		// combo detail table
		form.cmbCodiceStatistico.SetModel(3, 0);
		form.cmbCodiceStatistico.SetColumn(0, 360, "cstDescrizione");
		form.cmbCodiceStatistico.SetColumn(1, 0, "cstCodice");
		// Column 2 holds cstTipo, which setCommissioni parses as an Integer and passes to the rule
		// lookup.
		form.cmbCodiceStatistico.SetColumn(2, 40, "cstTipo");
		form.cmbCodiceStatistico.SetRecordID(3, "cstDescrizione", 100);
		form.cmbCodiceStatistico.setNewButton(eng.getCommand("NUOVO_CODICE_STATISTICO"));
		form.cmbCodiceStatistico.Activate();

		// combo detail table
		form.cmbCodiceStudiSettore.SetModel(2, 1);
		form.cmbCodiceStudiSettore.SetColumn(0, 15, "cssCodice");
		form.cmbCodiceStudiSettore.SetColumn(1, 40, "cssDescrizione");
		form.cmbCodiceStudiSettore.SetRecordID(15, "cssDescrizione", 100);
		form.cmbCodiceStudiSettore.setNewButton(eng.getCommand("NUOVO_CODICE_STATISTICO_SETTORE"));
		// Limits the sector codes to those belonging to the VA service type, through a subquery on
		// the service-type table.
		form.cmbCodiceStudiSettore.setFilter("tseID IN (SELECT ts.tseID FROM tTipiServizio ts WHERE ts.tseCodice='VA')");
		form.cmbCodiceStudiSettore.Activate();

		// combo detail table
		form.cmbTipoVarie.SetModel(2, 1);
		form.cmbTipoVarie.SetColumn(0, 15, "tvaCodice");
		form.cmbTipoVarie.SetColumn(1, 40, "tvaDescrizione");
		form.cmbTipoVarie.SetRecordID(47, "tvaDescrizione", 100);
		form.cmbTipoVarie.setPopupWidth(400);
		form.cmbTipoVarie.Activate();

		form.cmbPasseggero.SetModel(2, 0);
		// Free text is accepted, so a passenger not yet in the list can be typed in, up to 60
		// characters (the same limit as the varPasseggero validator).
		form.cmbPasseggero.setOutOfListAllowed(true);
		form.cmbPasseggero.setMaxLength(60);
		form.cmbPasseggero.SetColumn(0, 400, "passeggero");
		form.cmbPasseggero.SetColumn(1, 0, "tipo");
		form.cmbPasseggero.setKeyField("passeggero");
		form.cmbPasseggero.SetRecordID(170, "passeggero", 100);
		// Lists only the passengers of the pratica's client; the cliID key must be in the shared
		// Parameters.
		form.cmbPasseggero.setFilter("cliID=" + OtsPanel.fmain.Parameters.get("cliID"));
		form.cmbPasseggero.Activate();

		// Associate grid
		eng.setGrid(form.grdVarie, "varPasseggero");

		// Disabled on screen fields
		OtsPanel.fmain.setTextFieldDisabled(form.snuTotaleServizio);
		// Starts the amount and commission fields at zero so FormRecalc and the save never see a
		// null in them on a fresh panel.
		form.snuImporto.setValue(zero);
		form.snuTotaleServizio.setValue(zero);
		form.snuPercentualeCommissioniCliente.setValue(zero);
		form.snuPercentualeCommissioniFornitore.setValue(zero);
		form.snuCommissioniCliente.setValue(zero);
		form.snuCommissioniFornitore.setValue(zero);
		form.snuEsente.setValue(zero);
		eng.Open();

		form.snuStornoTotale.setValue(zero);
		form.snuStornoCommCliente.setValue(zero);
		form.snuStornoCommFornitore.setValue(zero);
		form.snuDirittisuStorno.setValue(zero);

		// From here on the engine sends its save, load, mode and value callbacks to EventManager.
		eng.AttachEvent(new EventManager());
	}

	/**
	 * Walks every row of the grid's data vector and adds up sale amount, commissions, reversal
	 * amount, fees and markups. A null cell counts as zero. If reading a row throws, the rest of
	 * that row's fields are skipped and the loop goes on. Example: two rows with sale amounts 100
	 * and 50.50 give totser 150.50, which is also written to snuTotaleServizio.
	 */
	public void calcolaTotaleServizio()
	{
		Vector v = form.grdVarie.Data.vData;
		RecordDescriptorImpl rd = form.grdVarie.Data.RecDescriptor;

		Iterator it = v.iterator();
		BigDecimal sum = zero;
		BigDecimal sumCommCli = zero;
		BigDecimal sumCommFor = zero;
		// These instance totals are reset on each call, so repeated calls (one per grid load) do
		// not add up across calls.
		storno = zero;
		diritti = zero;
		ricarichi = zero;
		BigDecimal f;

		// somma gli importi delle righe della griglia
		while (it.hasNext())
		{
			try
			{
				RecordValue rev = (RecordValue) it.next();
				Integer fldId = rd.getFieldID("serImportoVendita");
				f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;

				if (f == null)
				{
					f = zero;
				}
				sum = sum.add(f);

				fldId = rd.getFieldID("serCommissioneFornitore");
				f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;

				if (f == null)
				{
					f = zero;
				}
				sumCommFor = sumCommFor.add(f);

				fldId = rd.getFieldID("serCommissioneCliente");
				f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;

				if (f == null)
				{
					f = zero;
				}
				sumCommFor = sumCommFor.add(f);

				fldId = rd.getFieldID("serImportoStorno");
				f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;

				if (f == null)
				{
					f = zero;
				}
				storno = storno.add(f);

				fldId = rd.getFieldID("serDiritti");
				f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;

				if (f == null)
				{
					f = zero;
				}
				diritti = diritti.add(f);

				fldId = rd.getFieldID("serRicarico");
				f = (BigDecimal) rev.getFieldValue(fldId).oFieldValue;

				if (f == null)
				{
					f = zero;
				}
				ricarichi = ricarichi.add(f);
			}
			catch (Exception e)
			{
				;
			}
		}

		totser = sum;
		commissioni = sumCommCli.add(sumCommFor);
		// Uses the grid's row count rather than the number of rows summed, so rows skipped by the
		// catch still count as present.
		serpresent = form.grdVarie.GetRowCount() > 0;
		form.snuTotaleServizio.setValue(sum);
	}

	// calcolo delle commissioni
	private void setCommissioni()
	{
		// Needs an open pratica in EnginePratica and does nothing without one. It reads the
		// supplier, the statistical type (0 when no code is chosen) and the current values of the
		// six commission and fee fields, then asks the pratica's profile rules for each of them.
		if (EnginePratica.pratica != null)
		{
			Integer idFornitore = (Integer) form.cmbFornitore.getValue();
			Integer cstTipo = form.cmbCodiceStatistico.getValue() != null
				? Integer.valueOf(form.cmbCodiceStatistico.getColumnValue(2))
				: Integer.valueOf(0);

			// importi correnti inseriti in maschera
			BigDecimal commissionePercFornitoreOld = (BigDecimal) form.snuPercentualeCommissioniFornitore.getValue();
			BigDecimal commissionePercClienteOld = (BigDecimal) form.snuPercentualeCommissioniCliente.getValue();
			BigDecimal commissioneFornitoreOld = (BigDecimal) form.snuCommissioniFornitore.getValue();
			BigDecimal commissioneClienteOld = (BigDecimal) form.snuCommissioniCliente.getValue();
			BigDecimal dirittiPercOld = (BigDecimal) form.snuDirittiPerc.getValue();
			BigDecimal dirittiOld = (BigDecimal) form.snuDiritti.getValue();

			// valori da trovare sulle regole
			BigDecimal commissionePercFornitore = EnginePratica.pratica.calcolaProfiloVarie(true,
				idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_FOR, cstTipo, commissionePercFornitoreOld, fMain.sessionID);
			// Each lookup passes true for a percentage and false for an amount, together with the
			// rule kind (COMM_FOR, COMM_CLI or FEE), the statistical type and the value currently
			// in the form.
			BigDecimal commissioneFornitore = EnginePratica.pratica.calcolaProfiloVarie(false,
				idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_FOR, cstTipo, commissioneFornitoreOld, fMain.sessionID);
			BigDecimal commissionePercCliente = EnginePratica.pratica.calcolaProfiloVarie(true,
				idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_CLI, cstTipo, commissionePercClienteOld, fMain.sessionID);
			BigDecimal commissioneCliente = EnginePratica.pratica.calcolaProfiloVarie(false,
				idFornitore == null ? null : idFornitore, tProfiliRegoleBO.COMM_CLI, cstTipo, commissioneClienteOld, fMain.sessionID);
			BigDecimal dirittiPerc = EnginePratica.pratica.calcolaProfiloVarie(true,
				idFornitore == null ? null : idFornitore, tProfiliRegoleBO.FEE, cstTipo, dirittiPercOld, fMain.sessionID);
			// This local diritti hides the instance total of the same name, so the grid total set
			// by calcolaTotaleServizio is not touched here.
			BigDecimal diritti = EnginePratica.pratica.calcolaProfiloVarie(false,
				idFornitore == null ? null : idFornitore, tProfiliRegoleBO.FEE, cstTipo, dirittiOld, fMain.sessionID);

			// impostazione importi/percentuali
			if (!isEmpty(commissionePercFornitore))
			{
				// For the supplier, a rule percentage takes precedence over a rule amount. If the
				// form already holds a percentage, that value is kept instead of the rule's, but
				// the recalculation still runs.
				if (isEmpty(commissionePercFornitoreOld))
				{
					form.snuPercentualeCommissioniFornitore.setValue(commissionePercFornitore);
				}
				else
				{
					form.snuPercentualeCommissioniFornitore.setValue(commissionePercFornitoreOld);
				}
				frecalc.PercentualeCommissioniFornitoreChange();
			}
			else if (!isEmpty(commissioneFornitore))
			{
				// Only when the rule returns no supplier percentage does the rule amount apply,
				// and it then overwrites the form value.
				form.snuCommissioniFornitore.setValue(commissioneFornitore);
				frecalc.CommissioniFornitoreChange();
			}

			// For the client the order is reversed: a rule amount wins over a rule percentage, and
			// either one overwrites what the form holds.
			if (!isEmpty(commissioneCliente))
			{
				form.snuCommissioniCliente.setValue(commissioneCliente);
				frecalc.CommissioniClienteChange();
			}
			else if (!isEmpty(commissionePercCliente))
			{
				form.snuPercentualeCommissioniCliente.setValue(commissionePercCliente);
				frecalc.PercentualeCommissioniClienteChange();
			}

			// Fees apply only while both fee fields are enabled, which fails when serFattura has
			// locked them. The else below pairs with the inner isEmpty test, so both branches sit
			// under this enabled check. As for the supplier percentage, a fee amount already in
			// the form is kept.
			if (form.snuDiritti.isEnabled() && form.snuDirittiPerc.isEnabled())
				if (!isEmpty(diritti))
				{
					if (isEmpty(dirittiOld))
					{
						form.snuDiritti.setValue(diritti);
						frecalc.DirittiChange();
					}
					else
					{
						form.snuDiritti.setValue(dirittiOld);
						frecalc.DirittiChange();
					}
				}
				else if (!isEmpty(dirittiPerc))
				{
					form.snuDirittiPerc.setValue(dirittiPerc);
					frecalc.DirittiPercChange();
				}
		}
	}

	/**
	 * Reacts to a supplier selection: it refuses a change on a saved service whose original
	 * supplier is invoiced, fills the supplier code, looks up commissions and narrows the ticket
	 * series.
	 */
	class ComboRagioneSocialeEvent extends ComboEvent
	{
		/**
		 * Set just before the handler restores the old supplier, so the ValueChanged call caused
		 * by that restore only re-applies it and fills the code.
		 */
		boolean autochanged = false;

		public ComboRagioneSocialeEvent()
		{
			super(form.cmbFornitore);
		}

		/**
		 * Order matters: the saving guard first, then the restore pass, then the invoiced-supplier
		 * refusal. The code, commissions and series filter are updated only after those checks,
		 * and ReLoadData runs last and only while the engine is idle.
		 */
		public void ValueChanged(Object value)
		{
			// During salva the engine rewrites the combo; handling that as a user change would
			// trigger the invoice check and the commission lookup again.
			if (saving)
			{
				return;
			}

			// evitiamo la ricorsione
			if (autochanged)
			{
				// Second pass after a refused change: puts oldforid back and copies the supplier
				// code from column 1, or null when the value is null.
				form.cmbFornitore.setValue(oldforid);
				String codiceFornitore = (value != null) ? this.combo.getColumnValue(1) : null;

				form.scoCodiceFornitore.setValue(codiceFornitore);
				autochanged = false;
				return;
			}

			Integer forid = (Integer) form.cmbFornitore.getValue();
			// A non-null KeyValue means an existing record is being edited; a new record skips the
			// invoiced-supplier check.
			Integer serid = eng.KeyValue;

			if (serid != null)
			{
				// verifica se si tratta di un servizio relativo ad un fornitore ssing. In questo caso il valore cambia e si e' in modalita' edit, va valutata la questione.
				if ((oldforid != null && forid == null) || (oldforid != null && forid != null && oldforid.intValue() != forid.intValue()))
				{
					// Fires when the supplier was cleared or replaced by a different id, and
					// oldforid's supplier is invoiced for this service. Example: oldforid 12
					// replaced by 15 with isFornitoreConFattura(serid, 12) true, so the combo goes
					// back to 12 and an error is shown.
					if (isFornitoreConFattura(serid, oldforid))
					{
						// il flag autochanged indica che il prossimo richiamo e' dovuto al ripristino del fornitore
						autochanged = true;
						form.cmbFornitore.setValue(oldforid);
						JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("MODIFICA_FORNITORE_CON_FATTURA"), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
			}

			// se e' null, azzeriamo il codice fornitore e il filtro delle serie
			if (value == null)
			{
				// Clearing the supplier clears its code; the series filter goes back to VA only
				// when the engine is idle.
				form.scoCodiceFornitore.setValue(null);

				if (eng.isWorking())
				{
					return;
				}

				form.cmbSerie.setFilter("tseCodice='VA'");
			}
			// altrimenti filtriamo le serie per fornitore
			else
			{
				// richiamo il calcolo delle commissioni
				setCommissioni();

				// setCommissioni has already run with the new supplier. Column 1 of cmbFornitore
				// is forCodice.
				String codiceFornitore = this.combo.getColumnValue(1);
				form.scoCodiceFornitore.setValue(codiceFornitore);

				// evitiamo la ricorsione
				if (eng.isWorking())
				{
					return;
				}

				// Offers the chosen supplier's series as well as the generic VA series.
				form.cmbSerie.setFilter("forCodice='" + codiceFornitore + "' or " + "tseCodice='VA'");
			}

			// se il motore è già nello stato di editing, blocchiamo il ReLoadData
			if (eng.isWorking())
			{
				return;
			}

			// aggiornare le serie, in base al forid.
			form.cmbSerie.ReLoadData();
		}
	}

	/**
	 * Proposes the next ticket number when a ticket series is selected in cmbSerie.
	 */
	class ComboSerieBigliettoEvent extends ComboEvent
	{
		public ComboSerieBigliettoEvent()
		{
			super(form.cmbSerie);
		}

		public void ValueChanged(Object value)
		{
			// Ignored while the engine is loading or saving, so the stored ticket number of a
			// loaded record is not replaced.
			if (eng.isWorking())
			{
				return;
			}

			if (this.combo.getSelectedIndex() != -1)
			{
				// carico i valori relativi
				String sUltimoBigliettoUtilizzato = (String) this.combo.getColumnValue(3);
				String sPrimoBiglietto = (String) this.combo.getColumnValue(1);
				String sUltimoBiglietto = (String) this.combo.getColumnValue(2);
				// Empty or null column text gives a null number.
				Integer nUltimoBigliettoUtilizzato = (sUltimoBigliettoUtilizzato != null && sUltimoBigliettoUtilizzato.length() > 0)
					? Integer.valueOf(sUltimoBigliettoUtilizzato)
					: null;
				Integer nPrimoBiglietto = (sPrimoBiglietto != null && sPrimoBiglietto.length() > 0) ? Integer.valueOf(sPrimoBiglietto) : null;
				Integer nUltimoBiglietto = (sUltimoBiglietto != null && sUltimoBiglietto.length() > 0) ? Integer.valueOf(sUltimoBiglietto) : null;
				Integer numeroBiglietto = null;

				// se c'e' un ultimo utilizzato, scegli quello come prossimo valore utilizzabile
				if (nUltimoBigliettoUtilizzato != null)
				{
					// lo incrementiamo
					numeroBiglietto = new Integer(nUltimoBigliettoUtilizzato.intValue() + 1);
				}
				// altrimenti se c'e' un primo ed un ultimo valore utilizzabili imposta il primo come numero da utilizzare
				else if (nPrimoBiglietto != null && nUltimoBiglietto != null)
				{
					// Example: last used 120 proposes 121. With no last used value but a range
					// from 100 to 199, it proposes 100. With neither, the field is cleared to
					// null.
					numeroBiglietto = nPrimoBiglietto;
				}

				form.stxNumeroBiglietto.setValue(numeroBiglietto);
			}
			else
			{
				form.stxNumeroBiglietto.setValue(null);
			}
		}
	}

	/**
	 * Engine callbacks for this panel. The engine calls them around saves, loads, mode changes,
	 * field edits and button commands.
	 */
	class EventManager extends EngineEvent
	{
		/**
		 * Blocks the save when invoicing (serFattura) is ticked and checkFornitoreSsing rejects
		 * the supplier against the grid rows; returning false stops the engine's save.
		 */
		public boolean CheckBeforeSave()
		{
			// controllo del fornitore ssing
			if (form.cmbFornitore.getValue() != null)
			{
				Integer forID = (Integer) form.cmbFornitore.getValue();

				if (forID != null && form.chkFattura.isSelected() && !checkFornitoreSsing(form.grdVarie, forID))
				{
					eng.getEvent().AlertDialog(getResource("SSING_WARNING"));
					return (false);
				}
			}

			return (true);
		}

		boolean changingValue = false;
		/**
		 * True between BeforeLoad and AfterLoad; ValueChanged returns early while it is set, so
		 * filling the form from a record does not start recalculations.
		 */
		boolean isLoading = false;

		/**
		 * Mode 'N' starts a new record, so the amount fields go to zero. The total is zeroed only
		 * when the grid is empty, so it keeps showing the grid sum. Storno and Voucher are enabled
		 * only in mode 'E', because both need a saved record's key.
		 */
		public void ModeModified(char mode)
		{
			super.ModeModified(mode);
			form.snuTotaleServizio.setEditable(false);

			if (mode == 'N')
			{
				form.snuImporto.setValue(zero);

				if (eng.grid.GetRowCount() == 0)
				{
					form.snuTotaleServizio.setValue(zero);
				}

				form.snuPercentualeCommissioniCliente.setValue(zero);
				form.snuPercentualeCommissioniFornitore.setValue(zero);
				form.snuCommissioniCliente.setValue(zero);
				form.snuCommissioniFornitore.setValue(zero);
				form.snuEsente.setValue(zero);
			}

			eng.grid.setEnabled(true);
			form.btnElimina.setEnabled(true);
			form.btnStorno.setEnabled(mode == 'E');
			form.btnVoucher.setEnabled(mode == 'E');
		}

		/**
		 * Dispatches the button commands registered in FormDefinition. praID is restored first
		 * because clearing the form can empty snuIdPratica.
		 */
		public void Command(String sCmd, Hashtable hParameters)
		{
			if (form.snuIdPratica.getValue() == null)
			{
				form.snuIdPratica.setValue(praID);
			}

			if (sCmd.equals("EXIT_FORM"))
			{
				// Totals are recomputed before being handed to the caller. form.call must be a
				// boPratica.PraticheCallEvent, or the cast throws.
				calcolaTotaleServizio();
				((boPratica.PraticheCallEvent) form.call).importiTotali(serpresent, "SERVIZIO_VARIEV", totser, storno, diritti, ricarichi, incassidir, incassiindir, finanziamenti, commissioni, rimborsi);
				eng.Exit();
			}
			else if (sCmd.equals("DEL"))
			{
				if (eng.grid.getSelectedRow() == -1)
				{
					eng.getEvent().ErrorDialog(getResource("ELIMINA_SENZA_SELEZIONE"));
					return;
				}

				// nel caso sia fatturato o esportato, si propone l'azzeramento degli importi
				int r[] = eng.grid.getSelectedRows();
				// Each selected row is checked in turn. The first invoiced or exported row, once
				// confirmed, has its amounts zeroed and saved, and the method returns without
				// deleting anything. A plain row needs its own confirmation, and any answer other
				// than yes aborts the whole deletion.
				String stato = "";

				if (r.length > 0)
				{
					for (int i = 0; i < r.length; i++)
					{
						RecordValue c = ((RecordValue) eng.grid.Data.vData.elementAt(r[i]));
						Integer fieldID = eng.getGridRecordDescriptor().getFieldID("idObj");
						// The service id is read from the grid's idObj column of the selected row.
						Integer serid = (Integer) c.getFieldValue(fieldID).oFieldValue;

						stato = "";

						// controlla lo stato di fatturazione
						if (isServizioFatturato(eng, serid))
						{
							// These messages are fixed Italian text, not resources; a row can get
							// both.
							stato += "servizio già fatturato";
						}

						// controlla lo stato di esportazione (non per forza poi vi e' stata una fatturazione)
						if (isServizioEsportato(eng, serid))
						{
							if (!stato.equals(""))
							{
								stato += "\r\n";
							}

							stato += "servizio già esportato";
						}

						// errori e informazioni sullo stato di fatturazione
						if (!stato.equals(""))
						{
							// Yes zeroes the amounts instead of deleting; no or closing the dialog
							// aborts.
							int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("ELIMINA_SERVIZIO_CON_FATTURA_ESPORTATO") + "\r\n\r\n" + stato + "\r\n\r\nVolete azzerare gli importi?", fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
							if (choice != JOptionPane.YES_OPTION)
							{
								return;
							}

							// carica il servizio
							eng.LoadRecord(serid);
							// Loads the service and sets the key before Edit, so the following
							// salva updates that record.
							eng.KeyValue = serid;
							// andiamo in modalita' edit

							eng.Edit();

							// azzeriamo i valori
							form.snuImporto.setValue(zero);
							// Sale, per-passenger, fee, commission and markup amounts go to zero;
							// the record is kept.
							form.snuImportoPerPax.setValue(zero);
							form.snuDirittiPerc.setValue(zero);
							form.snuDiritti.setValue(zero);
							form.snuCommissioniFornitore.setValue(zero);
							form.snuCommissioniCliente.setValue(zero);
							form.snuRicarichi.setValue(zero);
							form.snuRicarichiPerc.setValue(zero);

							// ricalcola
							calcolaTotaleServizio();

							// salva
							salva();

							return;
						}

						// se non e' fatturato ne esportato, lasciamo procedere
						int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
						// Reached only for rows neither invoiced nor exported; one confirmation
						// per row.
						if (choice != JOptionPane.YES_OPTION)
						{
							return;
						}
					}
				}

				// Runs only after every selected row was confirmed, then starts a new record.
				eng.DeleteAnyway();
				eng.New();
			}
			else if (sCmd.equals("SALVA"))
			{
				// chiede la conferma se l'importo di vendita risulta a 0
				if (form.snuImporto.getValue() == null || form.snuImporto.getValueAsBigDecimal().compareTo(zero) == 0)
				{
					// Only an explicit no cancels; yes or closing the dialog goes on to save.
					int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("IMPORTO_VENDITA_UGUALE_A_ZERO"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
					if (choice == JOptionPane.NO_OPTION)
					{
						return;
					}
				}

				salva();
			}
			else if (sCmd.equals("NUOVO_FORNITORE"))
			{
				// Opens the supplier panel in new-record mode; NuovoFornitoreCallEvent selects the
				// created supplier on return.
				NuovoFornitoreCallEvent evt = new NuovoFornitoreCallEvent();
				Hashtable parameters = new Hashtable();
				parameters.put("FORNITORE", "NUOVO");

				OtsPanel.fmain.stack.OpenPanelAdd("fFornitori", evt, parameters);
			}
			else if (sCmd.equals("NUOVO_TIPO_VARIE"))
			{
				// The ComboEvent passed along ties the opened panel back to this combo.
				ComboEvent evt = new ComboEvent(form.cmbTipoVarie);

				OtsPanel.fmain.stack.OpenPanelAddExit("fTipiVarie", evt);
			}
			else if (sCmd.equals("NUOVO_CODICE_STATISTICO"))
			{
				ComboEvent evt = new ComboEvent(form.cmbCodiceStatistico);

				OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatistici", evt);
			}
			else if (sCmd.equals("NUOVO_CODICE_STATISTICO_SETTORE"))
			{
				ComboEvent evt = new ComboEvent(form.cmbCodiceStudiSettore);

				OtsPanel.fmain.stack.OpenPanelAddExit("fCodiciStatisticiSettore", evt);
			}
			else if (sCmd.equals("VOUCHER"))
			{
				// Puts the current service id and the VA type into the form's Parameters for the
				// voucher panel. The button is enabled only in edit mode, where KeyValue is set.
				form.Parameters.remove("serID");
				form.Parameters.put("serID", eng.KeyValue);
				form.Parameters.put("tipoServizio", "VA");

				OtsPanel.fmain.stack.OpenPanelAdd("fVoucher", form.Parameters);
			}
			else if (sCmd.equals("STORNO"))
			{
				loadStorno();
			}
		}

		// call after new save
		public void AfterSave()
		{
			// The ssing prompt and server update run before eng.New clears the form, while
			// chkFattura still shows the saved value.
			impostaPraticaSsing();

			eng.New();
		}

		public void AfterSave(RecordValue rv, Integer id)
		{
			AfterSave();

			// Set after AfterSave has reset the form to a new record, so the saved id is written
			// into the fresh form.
			form.snuIdServizio.setValue(id);
		}

		public void BeforeLoad()
		{
			isLoading = true;
		}

		public void AfterLoad(Object p)
		{
			// A row whose reversal amount (column 7) is above zero opens the reversal panel at
			// once. Fee fields are then locked or unlocked from serFattura before setCommissioni
			// applies the rules, so locked fees are skipped.
			int r = form.grdVarie.getSelectedRow();
			BigDecimal storno = (BigDecimal) form.grdVarie.GetValueAt(r, 7);
			if ((storno) != null)
			{
				// Brings the value to scale 5 before it is compared with zero.
				storno = storno.setScale(5);

				if (storno.compareTo(NumberUtility.ZERO) == 1)
				{
					loadStorno();
				}
			}

			if (form.chkFattura.isSelected())
			{
				form.snuDiritti.setValue(zero);
				form.snuDiritti.setEnabled(false);
				form.snuDirittiPerc.setValue(zero);
				form.snuDirittiPerc.setEnabled(false);
			}
			else
			{
				form.snuDiritti.setEnabled(true);
				form.snuDirittiPerc.setEnabled(true);
			}

			// isLoading is still true here, so field changes made by the rule lookup do not run
			// through ValueChanged.
			setCommissioni();

			isLoading = false;
		}

		public void AfterClearComponents()
		{
			super.AfterClearComponents();

		}

		/**
		 * Shows the ssing label according to the pratica's current state each time the panel
		 * becomes active.
		 */
		public void AfterActivate()
		{
			// Aggiorno la label contenente il valore dell'stato di fatturazione ssing.
			if (isSSing())
			{
				form.pnlIntestazionePratica.setLblSsing(true);
			}
			else
			{
				form.pnlIntestazionePratica.setLblSsing(false);
			}

			eng.Focus(0);
		}

		public void AfterDelete()
		{
			// After a delete the form moves straight to a new record.
			eng.New();
		}

		/**
		 * Invoicing can no longer be changed once the service is exported or invoiced. Fees are
		 * locked only when serFattura is ticked and still changeable, so an already invoiced
		 * service keeps its fee fields editable.
		 */
		public void AfterEdit()
		{
			// controlla che il servizio sia stato gia' esportato in coge prima di controllare se era stato fatturato o no
			if (isServizioEsportato(eng, eng.KeyValue) || isServizioFatturato(eng, eng.KeyValue))
			{
				form.chkFattura.setEnabled(false);
			}
			else
			{
				form.chkFattura.setEnabled(true);
			}

			// se il servizio e' stato fatturato allora disabilita i diritti
			if ((form.chkFattura.isSelected() && form.chkFattura.isEnabled()))
			{
				form.snuDiritti.setValue(zero);
				form.snuDiritti.setEnabled(false);
				form.snuDirittiPerc.setValue(zero);
				form.snuDirittiPerc.setEnabled(false);
				form.pnlIntestazionePratica.setLblSsing(true);
			}
			else
			{
				form.snuDiritti.setEnabled(true);
				form.snuDirittiPerc.setEnabled(true);
				form.pnlIntestazionePratica.setLblSsing(false);
			}

			// Records the supplier that ComboRagioneSocialeEvent must protect during this edit,
			// and ends any saving state left by a successful salva.
			oldforid = (Integer) form.cmbFornitore.getValue();
			saving = false;
		}

		/**
		 * Defaults for a new record: a passenger list with one entry is selected, pax is 1, the
		 * departure date is the pratica's sale date, and the supplier is the ssing supplier found
		 * among the grid rows, if any.
		 */
		public void AfterNew()
		{
			super.AfterNew();

			if (form.cmbPasseggero.getItemCount() == 1)
			{
				form.cmbPasseggero.setSelectedIndex(0);
			}

			form.snuPax.setValue(new Integer("1"));

			Date dataVendita = (Date) form.Parameters.get("praDataVendita");
			form.sdaDataPartenza.setDate(dataVendita);

			Integer forID = getFornitoreSsing(form.grdVarie);

			if (forID != null)
			{
				form.cmbFornitore.setValue(forID);
			}

			// Captured after the supplier preset, so the preset does not count as a change to be
			// checked.
			oldforid = (Integer) form.cmbFornitore.getValue();
			saving = false;
		}

		/**
		 * Reacts to user edits only. serFattura and tvaID get their own handling first; then, when
		 * the changed component is an OtsField, the matching FormRecalc method runs. The engine
		 * field for sField must exist, since getField is dereferenced without a check.
		 */
		public void ValueChanged(String sField)
		{
			if (eng.isWorking() || isLoading)
			{
				return;
			}

			// se viene cambiato il flag di fatturazione ssing:
			// - va controllato on the fly che non ce ne siano di diversi
			// - aggiornare lo stato di fatturazione ssing della pratica
			if (sField.equals("serFattura"))
			{
				// When isServizioFatturabile refuses, the box is unticked and disabled and
				// cambio_ssing is reset, so impostaPraticaSsing will not prompt.
				if (isServizioFatturabile(eng) == false)
				{
					eng.getEvent().AlertDialog(getResource("SSING_DIFF_WARNING"));
					form.chkFattura.setSelected(false);
					form.chkFattura.setEnabled(false);
					cambio_ssing = false;
				}
				else
				{
					// gestione ambigua del cambiamento di cambio_ssing. Se lo riporto di nuovo al valore iniziale, non ha piu' senso prevedere la modifica e non la viene eseguita
					cambio_ssing = !cambio_ssing;

					// se serFattura è settato allora diritti = 0;
					if (form.chkFattura.isSelected())
					{
						// Invoicing means no fees: both fee fields are zeroed and locked, and
						// DirittiChange propagates the zero.
						form.snuDiritti.setValue(zero);
						form.snuDiritti.setEnabled(false);
						form.snuDirittiPerc.setValue(zero);
						form.snuDirittiPerc.setEnabled(false);
						frecalc.DirittiChange();
					}
					else
					{
						form.snuDiritti.setEnabled(true);
						form.snuDirittiPerc.setEnabled(true);
					}
				}
			}
			// allineiamo la descrizione con il tipo varie
			else if (sField.equals("tvaID"))
			{
				// The description follows the chosen type's text; it is still editable afterwards.
				form.stxDescrizione.setValue(form.cmbTipoVarie.getText());
			}

			if (eng.getField(sField).getComponent() instanceof OtsField)
			{
				OtsField sm = (OtsField) eng.getField(sField).getComponent();

				// impostazioni usuali sul frecalc
				frecalc.setEscludiEsente(form.chkSuImporto.isSelected());
				// Percentage locking is cleared on each change and set again only for a change to
				// the sale amount, so FormRecalc then keeps the amounts rather than the
				// percentages.
				frecalc.BloccaPercCommissioni(false);

				if (sm == form.snuImporto)
				{
					// blocco il calcolo
					frecalc.BloccaPercCommissioni(true);
					frecalc.ImportoVenditaChange();
				}
				else if (sm == form.snuPercentualeCommissioniCliente)
				{
					frecalc.PercentualeCommissioniClienteChange();
				}
				else if (sm == form.snuCommissioniCliente)
				{
					frecalc.CommissioniClienteChange();
				}
				else if (sm == form.snuPercentualeCommissioniFornitore)
				{
					frecalc.PercentualeCommissioniFornitoreChange();
				}
				else if (sm == form.snuCommissioniFornitore)
				{
					frecalc.CommissioniFornitoreChange();
				}
				else if (sm == form.snuRicarichiPerc)
				{
					frecalc.RicarichiPercChange();
				}
				else if (sm == form.snuRicarichi)
				{
					frecalc.RicarichiChange();
				}
				else if (sm == form.snuDirittiPerc)
				{
					frecalc.DirittiPercChange();
				}
				else if (sm == form.snuDiritti)
				{
					frecalc.DirittiChange();
				}
			}
		}

		/**
		 * Per-passenger and sale amounts are recalculated when the field loses focus, not on each
		 * keystroke.
		 */
		public void LostFocus(String sField)
		{
			if (sField.equals("varNumeroPax"))
			{
				frecalc.NumeroPersoneChange();
			}
			else if (sField.equals("varImportoPax"))
			{
				frecalc.ImportoUnitarioChange();
			}
			else if (sField.equals("serImportoVendita"))
			{
				frecalc.ImportoVenditaChange();
			}
		}

		// Settati attributi per gli storni
		public void loadStorno()
		{
			// Reversal fields go into the main window's Parameters; a null field removes its key,
			// so a value left from a previous service is not passed on. StornoVarieCallEvent reads
			// the same keys back.
			OtsPanel.fmain.Parameters.put("serStornato", new Boolean(form.chkStornato.isSelected()));

			if (form.sdaDataECStorno.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serDataECStorno", form.sdaDataECStorno.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serDataECStorno");
			}

			if (form.sdaDataStorno.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serDataStorno", form.sdaDataStorno.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serDataStorno");
			}

			if (form.snuDirittisuStorno.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serDirittiStorno", form.snuDirittisuStorno.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serDirittiStorno");
			}

			if (form.snuStornoTasse.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serTasseStorno", form.snuStornoTasse.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serTasseStorno");
			}

			if (form.snuStornoTotale.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serImportoStorno", form.snuStornoTotale.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serImportoStorno");
			}

			if (form.snuStornoCommCliente.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serStornoCliente", form.snuStornoCommCliente.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serStornoCliente");
			}

			if (form.snuStornoCommFornitore.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serStornoFornitore", form.snuStornoCommFornitore.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serStornoFornitore");
			}

			if (form.stxMotivodellostorno.getValue() != null)
			{
				OtsPanel.fmain.Parameters.put("serMotivoStorno", form.stxMotivodellostorno.getValue());
			}
			else
			{
				OtsPanel.fmain.Parameters.remove("serMotivoStorno");
			}

			// Date, series and number are optional; a missing one is passed as no date or empty text.
			if (form.sdaDataPartenza.getValue() != null)
				form.Parameters.put("DataEmissione", form.sdaDataPartenza.getValue());
			else
				form.Parameters.remove("DataEmissione");
			// Sale data goes into this form's own Parameters, which is the map handed to fStorni.
			// Series and ticket number become empty text when missing.
			form.Parameters.put("taeSerieBiglietto", form.cmbSerie.getValue() != null ? form.cmbSerie.getValue() : "");
			form.Parameters.put("taeNumeroBiglietto", form.stxNumeroBiglietto.getValue() != null ? form.stxNumeroBiglietto.getValue() : "");

			form.Parameters.put("serImportoVendita", form.snuImporto.getValue());
			// Taxes are always passed as 0 for this service type.
			form.Parameters.put("serTasse", new Integer(0));
			form.Parameters.put("serDiritti", form.snuDiritti.getValue());
			form.Parameters.put("serCommissioneCliente", form.snuCommissioniCliente.getValue());
			form.Parameters.put("serCommissioneFornitore", form.snuCommissioniFornitore.getValue());

			// The reversal panel reports back through StornoVarieCallEvent.setStorno.
			OtsPanel.fmain.stack.OpenPanelAddExit("fStorni", new StornoVarieCallEvent(), form.Parameters);

		}
	}

	/**
	 * Recomputes the totals each time the grid finishes loading, so the totals follow every grid
	 * reload.
	 */
	class GridLoadingAdapter implements TableData.LoadingListener
	{
		boVarie bo = null;

		public GridLoadingAdapter(boVarie bo)
		{
			this.bo = bo;
		}

		public void finishedLoading(TableData.FinishedLoadingEvent evt)
		{
			calcolaTotaleServizio();
		}

		public void startedLoading(TableData.StartedLoadingEvent evt)
		{
		}
	}

	// Impostazione pratica in ssing
	public void impostaPraticaSsing()
	{
		// Starts from the pratica's current ssing state. When the invoicing box changed since the
		// last save, the user confirms it: OK keeps the box as it is, while Cancel takes the
		// opposite value, which restores the box. Example: box ticked then Cancel gives false,
		// unticks the box and sends false to the server.
		Boolean issing = Boolean.valueOf(isSSing());

		if (cambio_ssing)
		{
			String msg_box = null;
			if (form.chkFattura.isSelected())
			{
				msg_box = getResource("SSING_CONFERMA");
			}
			else
			{
				msg_box = getResource("SSING_NOCONFERMA");
			}

			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, msg_box, fMain.MAIN_FORM_TITLE, JOptionPane.OK_CANCEL_OPTION);
			if (r == JOptionPane.CANCEL_OPTION)
			{
				//se si clicka su cancel
				if (form.chkFattura.isSelected())
				{
					//riporta il chkFattura a prima della modifica
					issing = Boolean.FALSE;
				}
				else
				{
					//riporta il chkFattura a prima della modifica
					issing = Boolean.TRUE;
				}
			}
			else
			{
				if (form.chkFattura.isSelected())
				{
					issing = Boolean.TRUE;
				}
				else
				{
					issing = Boolean.FALSE;
				}
			}

			form.chkFattura.setSelected(issing);
			Object[] parameters = new Object[2];
			parameters[0] = praID;
			parameters[1] = issing;
			// Sends the pratica id and the chosen ssing state as the impostapraticassing command
			// of the Utility service.
			ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
			nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "impostapraticassing", parameters));
		}

		// Cleared whether or not a prompt ran, so the next save starts from no pending change.
		cambio_ssing = false;

		form.pnlIntestazionePratica.setLblSsing(issing);
	}

	/**
	 * Recolours the grid after a refresh: rows with a reversal amount above zero get a grey
	 * background and blue text. It does nothing while the engine is working.
	 */
	public void fillColor()
	{
		if (eng.isWorking())
		{
			return;
		}

		// alla fine dell'aggiornamento della grid
		// vediamo chi e' stornato e cambiamo di colore la riga.
		TableData grid = form.grdVarie;
		grid.ReFill();

		int rows = grid.GetRowCount();

		for (int r = 0; r < rows; r++)
		{
			// Every row is reset first, so a row without a reversal amount is not left coloured
			// from an earlier pass.
			grid.SetRowBackground(r, Color.WHITE);
			grid.SetRowForeground(r, Color.BLACK);

			BigDecimal storno = (BigDecimal) grid.getValueAt(r, 7);

			// compareTo : valori uguali restituisce 0, 1 se maggiore
			if (storno != null && storno.compareTo(NumberUtility.ZERO) == 1)
			{
				grid.SetRowBackground(r, new Color(220, 220, 220));
				grid.SetRowForeground(r, new Color(0, 143, 245));
			}
		}
	}

	/**
	 * Callback from fStorni: copies the returned reversal values from the main Parameters into the
	 * hidden fields, saves the record and refreshes the grid.
	 */
	class StornoVarieCallEvent extends StornoCallEvent
	{
		public boolean setStorno()
		{
			boolean res = true;

			// serStornato must be present; loadStorno always puts it before the panel opens.
			form.chkStornato.setSelected(((Boolean) OtsPanel.fmain.Parameters.get("serStornato")).booleanValue());
			form.sdaDataECStorno.setValue(OtsPanel.fmain.Parameters.get("serDataECStorno"));
			form.snuStornoCommCliente.setValue(OtsPanel.fmain.Parameters.get("serStornoCliente"));
			form.snuStornoCommFornitore.setValue(OtsPanel.fmain.Parameters.get("serStornoFornitore"));
			form.sdaDataStorno.setValue(OtsPanel.fmain.Parameters.get("serDataStorno"));
			form.snuDirittisuStorno.setValue(OtsPanel.fmain.Parameters.get("serDirittiStorno"));
			form.stxMotivodellostorno.setValue(OtsPanel.fmain.Parameters.get("serMotivoStorno"));
			form.snuStornoTotale.setValue(OtsPanel.fmain.Parameters.get("serImportoStorno"));
			form.snuStornoTasse.setValue(OtsPanel.fmain.Parameters.get("serTasseStorno"));

			// The result of this update is returned to fStorni as the outcome of the reversal.
			res = eng.Update();

			form.grdVarie.ReFill();

			return res;
		}
	}

	/**
	 * Saves the current record through the engine. Supplier-change handling is suspended for the
	 * save, and an empty pax count defaults to 1 so the required varNumeroPax validator passes.
	 */
	private boolean salva()
	{
		boolean res = true;

		// blocca la gestione del cambio fornitore durante il salvataggio
		saving = true;

		// default pax a 1 in salvataggio
		Integer num = (Integer) form.snuPax.getValue();

		if (num == null)
		{
			form.snuPax.setValue(new Integer("1"));
		}

		res = eng.Update();
		// Only a failed save clears the flag here; after a successful save, AfterEdit or AfterNew
		// clears it.
		if (!res)
			saving = false;
		return res;
	}

	class NuovoFornitoreCallEvent extends EngineCallEvent
	{
		@Override
		public void RecordChanged(OtsPanel caller, Integer nID)
		{
			// Only a positive id counts as a created supplier. The combo is reloaded before the id
			// is selected, so the new supplier is in its list.
			if (nID != null && nID.intValue() > 0)
			{
				form.cmbFornitore.ReLoadData();
				form.cmbFornitore.setValue(nID);
			}
		}
	}
}
