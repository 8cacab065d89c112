/*
 * Drives a form listing the "varie" service rows of one practice and editing one row at a time. It
 * reads the practice header from the main panel's parameters, binds the form controls to engine
 * fields, and filters the grid to the practice. Engine callbacks in EventManager handle save,
 * delete, storno, voucher and exit. A guard on the supplier combo stops the supplier being changed
 * on a saved service once that supplier is invoiced. Each grid load recomputes the totals, which
 * the exit command passes back to the calling order form. The classes share the saving, oldforid
 * and cambio_ssing flags.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.NumberUtility;

import combo.ComboEvent;

import communication.Protocol;
import communication.ProtocolNew;

import controls.OtsField;
import controls.OtsNumber;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import engine.EngineCallEvent;
import engine.EngineEvent;
import engine.EngineServizi;

import forms.events.StornoCallEvent;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import language.ResourceSet;

import table.TableData;

public class boOrderDetail extends boTemplate
{
	BigDecimal zero = NumberUtility.ZERO;
	BigDecimal cento = NumberUtility.CENTO;

	int round = 4;
	int scale = 5;

	/**
	 * Filled from snuIdPratica in loadParameters; Command writes it back into that field whenever
	 * the field is empty, and impostaPraticaSsing sends it to the server.
	 */
	Integer praID = null;
	/**
	 * Totals returned to the order form on EXIT_FORM; totser, storno, diritti, ricarichi and
	 * commissioni are recomputed by calcolaTotaleServizio, while incassidir, incassiindir,
	 * finanziamenti and rimborsi are assigned nowhere in this class and stay zero.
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
	 * True when the grid held at least one row at the last total recomputation.
	 */
	boolean serpresent;
	/**
	 * Set by salva just before Update and cleared in AfterEdit, AfterNew or when Update fails. While it is
	 * true, the supplier combo handler and ValueChanged return at once, so records written during
	 * the save don't trigger the supplier checks.
	 */
	boolean saving = false;

	fOrderDetail form;

	public ResourceSet rStrings;
	public EngineServizi eng;

	Protocol proto;

	/**
	 * Flipped by each accepted change of the serFattura checkbox, so ticking and then unticking
	 * before a save leaves it false; impostaPraticaSsing acts on it and resets it.
	 */
	boolean cambio_ssing = false;
	/**
	 * Supplier of the current record when editing or a new record began; the supplier combo
	 * handler compares new selections against it.
	 */
	Integer oldforid = null;

	public boOrderDetail(fOrderDetail parent)
	{
		super(parent);

		this.form = parent;

		this.ResID = 586;
		this.RecIDGrid = 306;
		this.RecIDControls = 306;

		// The record ids must already be set at this point, because the engine receives them only
		// here.
		this.eng = new EngineServizi(this.form, this.RecIDControls, this.RecIDGrid);

		this.proto = new Protocol(this.eng.sessionID);
	}

	/**
	 * When the main panel has parameters, every header key must be present, because toString on a
	 * missing value throws NullPointerException; with no parameters nothing is set and praID stays
	 * null.
	 */
	void loadParameters()
	{
		if(OtsPanel.fmain.Parameters != null)
		{
			this.form.snuIdPratica.setValue(OtsPanel.fmain.Parameters.get("praID"));

			// Read back from the field rather than from the map, and cast to Integer.
			this.praID = (Integer)this.form.snuIdPratica.getValue();
			this.form.pnlIntestazionePratica.txtAnno.setText(OtsPanel.fmain.Parameters.get("praAnno").toString());
			this.form.pnlIntestazionePratica.txtCodiceFiliale.setText(OtsPanel.fmain.Parameters.get("filID").toString());
			this.form.pnlIntestazionePratica.txtNumeroPratica.setText(OtsPanel.fmain.Parameters.get("praNumero").toString());
			this.form.pnlIntestazionePratica.txtCodiceOperatore.setText(OtsPanel.fmain.Parameters.get("opeID").toString());
			this.form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(OtsPanel.fmain.Parameters.get("cliRagioneSociale").toString());
			this.form.pnlIntestazionePratica.txtCodiceCliente.setText(OtsPanel.fmain.Parameters.get("cliCodice").toString());
			this.form.pnlIntestazionePratica.txtTipoPratica.setText(OtsPanel.fmain.Parameters.get("praTipo").toString());
		}
	}

	void FormDefinition()
	{
		// Five columns, matching the SetColumn calls for indexes 0 to 4.
		this.form.grdVarie.SetModel(5);
		this.form.grdVarie.SetAutoLoad();
		this.form.grdVarie.SetNoHorizontalScrollBar();

		this.form.grdVarie.SetColumn(0,  getResource(15), 100, "reference", "reference");
		this.form.grdVarie.SetColumn(1,  getResource(50), 100, "productreference", "productreference");
		this.form.grdVarie.SetColumn(2,  getResource(13), 50, "productquantity", "productquantity");
		this.form.grdVarie.SetColumn(3,  getResource(14), 200, "productname", "productname");
		this.form.grdVarie.SetColumn(4,  getResource(48), 50, "serImportoVendita", "serImportoVendita");

		this.form.grdVarie.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		// Reads praID straight from the main panel's parameters, so FormDefinition fails if they
		// are null.
		this.form.grdVarie.Filter = "praID=" + OtsPanel.fmain.Parameters.get("praID");
		// Recomputes the totals after every grid load, so the total field follows refills caused
		// by saves and deletes.
		this.form.grdVarie.addLoadingListener(new GridLoadingAdapter(this));

		this.eng.addField(this.form.snuIdPratica, "praID", "OtsNumber");
		this.eng.setAlwaysHide("praID");

		this.eng.addField(this.form.cmbTipoServizio, "tseID", "ComboData");
		// tseID stays hidden; its combo is preset below to the row whose code column is OR.
		this.eng.setFixedValue("tseID");
		this.eng.setAlwaysHide("tseID");

		this.eng.addField(this.form.scoCodiceFornitore, "forCodice", "OtsCode");
		this.eng.setAlwaysDisabled("forCodice");

		this.eng.addField(this.form.cmbFornitore, "forID", "ComboData");
		this.eng.addCommand(this.form.btnNuovoFornitore, "NUOVO_FORNITORE", "JButton");

		this.eng.addField(this.form.snuImporto, "serImportoVendita", "OtsNumber");
		this.eng.addField(this.form.stxNote, "varNote", "OtsText");
		this.eng.addField(this.form.chkFattura, "serFattura", "JCheckBox");
		this.eng.addField(this.form.chkEsportatoInCoge, "esportatoincoge", "JCheckBox");
		this.eng.addField(this.form.chkFatturato, "fatturato", "JCheckBox");
		this.eng.setAlwaysHide("esportatoincoge");
		this.eng.setAlwaysHide("fatturato");

		this.eng.addField(this.form.chkSuImporto, "chkSuImporto", "JCheckBox");

		this.eng.addField(this.form.stxMotivodellostorno, "serMotivoStorno", "OtsText");
		this.eng.setAlwaysHide("serMotivoStorno");
		this.eng.addField(this.form.sdaDataStorno, "serDataStorno", "OtsDate");
		this.eng.setAlwaysHide("serDataStorno");

		this.eng.addField(this.form.snuStornoTotale, "serImportoStorno", "OtsNumber");
		this.eng.setAlwaysHide("serImportoStorno");
		this.eng.addField(this.form.snuStornoCommFornitore, "serStornoFornitore", "OtsNumber");
		this.eng.setAlwaysHide("serStornoFornitore");
		this.eng.addField(this.form.chkStornato, "serStornato", "JCheckBox");
		this.eng.setAlwaysHide("serStornato");

		this.eng.addField(this.form.snuTotaleServizio, "totaleServizio", "OtsNumber");
		this.eng.setAlwaysDisabled("totaleServizio");

		this.eng.addCommand(this.form.btnSalva, "SALVA", "JButton");
		this.eng.addCommand(this.form.btnStorno, "STORNO", "JButton");
		this.eng.addCommand(this.form.btnVoucher, "VOUCHER", "JButton");
		this.eng.addCommand(this.form.btnElimina, "DEL", "JButton");
		this.eng.addCommand(this.form.btnUscita, "EXIT_FORM", "JButton");

		this.eng.setFieldValidator("praID", "R");
		this.eng.setFieldValidator("tseID", "R");
		this.eng.setFieldValidator("forID", "R");
		this.eng.setFieldValidator("varNote", "S|30|X|O");
		this.eng.setFieldValidator("serMotivoStorno", "S|50|X|O");
		this.eng.setFieldValidator("serDataStorno", "D|dd/MM/yyyy|O");
		this.eng.setFieldValidator("serImportoStorno", "NBD|#,##0.00|O");
		this.eng.setFieldValidator("serStornoFornitore", "NBD|#,##0.00|O");
		this.eng.setFieldValidator("totaleServizio", "NBD|#,##0.00|O");

		// cmbTipoServizio
		this.form.cmbTipoServizio.SetModel(2,2);
		this.form.cmbTipoServizio.SetColumn(0, 15, "tseCodice");
		this.form.cmbTipoServizio.SetColumn(1, 40, "tseDescrizione");
		this.form.cmbTipoServizio.SetColumn(2, 0, "idObj");
		this.form.cmbTipoServizio.SetRecordID(208, "tseDescrizione", 55);
		this.form.cmbTipoServizio.Activate();
		this.form.cmbTipoServizio.setValueByColumn(0, "OR");

		this.form.cmbFornitore.SetModel(2,0);
		this.form.cmbFornitore.SetColumn(0, 340,"forRagioneSociale");
		this.form.cmbFornitore.SetColumn(1, 60,"forCodice");
		// Keeps the supplier code field in step with the combo and guards supplier changes.
		this.form.cmbFornitore.setEventManager(new ComboRagioneSocialeEvent());
		this.form.cmbFornitore.SetRecordID(2, "forRagioneSociale", 100);
		// The combo's new button runs NUOVO_FORNITORE, which opens the supplier panel.
		this.form.cmbFornitore.setNewButton(this.eng.getCommand("NUOVO_FORNITORE"));
		this.form.cmbFornitore.setPopupWidth(400);
		this.form.cmbFornitore.Activate();

		this.eng.setGrid(this.form.grdVarie, "productname");

		OtsPanel.fmain.setTextFieldDisabled(this.form.snuTotaleServizio);

		this.form.snuImporto.setValue(this.zero);
		this.form.snuTotaleServizio.setValue(this.zero);

		this.eng.Open();

		this.form.snuStornoTotale.setValue(this.zero);
		this.form.snuStornoCommFornitore.setValue(this.zero);

		this.eng.AttachEvent(new boOrderDetail.EventManager());
	}

	/**
	 * Walks the grid's data rows and sums six money fields per row, treating null as zero. For
	 * example, serImportoVendita of 100, 50.50 and null gives 150.50. The storno, diritti and
	 * ricarichi accumulators are reset first, so repeated calls don't pile up.
	 */
	public void calcolaTotaleServizio()
	{
		Vector v = form.grdVarie.Data.vData;
		RecordDescriptorImpl rd = form.grdVarie.Data.RecDescriptor;
		Iterator it = v.iterator();
		BigDecimal f;
		BigDecimal sum = zero;
		BigDecimal sumCommCli = zero;
		BigDecimal sumCommFor = zero;
		this.storno = zero;
		this.diritti = zero;
		this.ricarichi = zero;
		Integer fldId;
		while(it.hasNext())
		{
			// An exception on any field skips the rest of that row only; the fields already added
			// from that row stay in the sums.
			try{
				RecordValue rev = (RecordValue)it.next();
				// Field ids are looked up by name in the grid's record descriptor.
				fldId = rd.getFieldID("serImportoVendita");
				f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
				if(f == null) f = zero;
				sum = sum.add(f);

				fldId = rd.getFieldID("serCommissioneFornitore");
				f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
				if(f == null) f = zero;
				sumCommFor = sumCommFor.add(f);

				fldId = rd.getFieldID("serCommissioneCliente");
				f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
				if(f == null) f = zero;
				sumCommFor = sumCommFor.add(f);

				fldId = rd.getFieldID("serImportoStorno");
				f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
				if(f == null) f = zero;
				this.storno = this.storno.add(f);

				fldId = rd.getFieldID("serDiritti");
				f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
				if(f == null) f = zero;
				this.diritti = this.diritti.add(f);

				fldId = rd.getFieldID("serRicarico");
				f = (BigDecimal)rev.getFieldValue(fldId).oFieldValue;
				if(f == null) f = zero;
				this.ricarichi = this.ricarichi.add(f);
			}
			catch(Exception e)
			{}
		}
		this.totser = sum;
		this.commissioni = sumCommCli.add(sumCommFor);
		// Presence comes from the grid's row count, not from the data vector.
		this.serpresent = this.form.grdVarie.GetRowCount() > 0;
		this.form.snuTotaleServizio.setValue(sum);
	}

	/**
	 * Copies the supplier code from the combo's second column into scoCodiceFornitore. It refuses
	 * to change the supplier of a saved service when isFornitoreConFattura reports true for the
	 * old supplier.
	 */
	class ComboRagioneSocialeEvent extends ComboEvent
	{
		boolean autochanged = false;

		public ComboRagioneSocialeEvent()
		{
			super(form.cmbFornitore);
		}

		public void ValueChanged(Object value)
		{
			if(saving) // per i record associati, evita di controllare il fornitore sui servizi
				return;

			// Set when a change away from oldforid was refused on a saved service. The next call,
			// which the setValue(oldforid) may itself trigger, puts oldforid back, refreshes the
			// supplier code and clears the flag.
			if(autochanged)
			{
				form.cmbFornitore.setValue(oldforid);

				// Column 1 is forCodice, as set in FormDefinition.
				String codiceFornitore = (value != null) ? combo.getColumnValue(1) : null;
				form.scoCodiceFornitore.setValue(codiceFornitore);
				autochanged = false;
				return;
			}

			Integer forid = (Integer)form.cmbFornitore.getValue();
			// A null key means the record is not saved yet, so any supplier may be picked without
			// a check.
			Integer serid = eng.KeyValue;
			// The check runs only when a previous supplier exists and is being cleared or
			// replaced. For example, oldforid 12 to forid 15 is checked, and so is 12 to null, but
			// null to 15 is not.
			if(serid != null && ((oldforid != null && forid == null) ||
					(oldforid != null && forid != null && oldforid.intValue() != forid.intValue())))
			{
				if(isFornitoreConFattura(serid, oldforid))
				{
					// The flag is raised before setValue so that a ValueChanged fired by restoring
					// the value takes the restore branch.
					autochanged = true;
					form.cmbFornitore.setValue(oldforid);
					JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("MODIFICA_FORNITORE_CON_FATTURA"), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE );
					return;
				}
			}

			// Clearing the selection also clears the code field.
			if(value == null)
				form.scoCodiceFornitore.setValue(null);
			else
			{
				String codiceFornitore = combo.getColumnValue(1);
				form.scoCodiceFornitore.setValue(codiceFornitore);
			}
		}
	}

	class EventManager extends EngineEvent
	{
		/**
		 * Only with a supplier chosen and the invoice box ticked does checkFornitoreSsing test the
		 * supplier against the grid rows; on failure it shows SSING_WARNING and returns false.
		 */
		public boolean CheckBeforeSave()
		{
			if(form.cmbFornitore.getValue() != null)
			{
				Integer forID = (Integer)form.cmbFornitore.getValue();
				if(forID != null && form.chkFattura.isSelected())
				{
					if(!checkFornitoreSsing(form.grdVarie, forID))
					{
						eng.getEvent().AlertDialog(getResource("SSING_WARNING"));
						return false;
					}
				}
			}


			return true;
		}

		/**
		 * changingValue guards ValueChanged against re-entry; isLoading is true between BeforeLoad
		 * and AfterLoad.
		 */
		boolean changingValue = false;
		boolean isLoading = false;

		/**
		 * In mode N the amount is zeroed, and the total is zeroed only when the grid is empty,
		 * since otherwise it comes from the rows. Storno and voucher are enabled only in mode E.
		 */
		public void ModeModified(char mode)
		{
			super.ModeModified(mode);
			form.snuTotaleServizio.setEditable(false);
			if(mode == 'N')
			{
				form.snuImporto.setValue(zero);
				if(eng.grid.GetRowCount() == 0)
					form.snuTotaleServizio.setValue(zero);
			}

			eng.grid.setEnabled(true);
			form.btnElimina.setEnabled(true);
			form.btnStorno.setEnabled(mode == 'E');
			form.btnVoucher.setEnabled(mode == 'E');
		}

		public void Command(String sCmd, Hashtable hParameters)
		{
			// Puts praID back into the field if it has been emptied, before any command runs.
			if(form.snuIdPratica.getValue() == null)
				form.snuIdPratica.setValue(praID);

			if(sCmd.equals("EXIT_FORM"))
			{
				// Totals are recomputed first so the caller gets current values; form.call must be
				// a boOrdine.OrdiniCallEvent or the cast throws ClassCastException.
				calcolaTotaleServizio();
				((boOrdine.OrdiniCallEvent)form.call).importiTotali(serpresent, "SERVIZIO_VARIEV",
						totser,
						storno,
						diritti,
						ricarichi,
						incassidir,
						incassiindir,
						finanziamenti,
						commissioni,
						rimborsi);
				eng.Exit();
			}
			else if(sCmd.equals("DEL"))
			{
				// -1 means no row is selected.
				if(eng.grid.getSelectedRow() == -1)
				{
					eng.getEvent().ErrorDialog(getResource("ELIMINA_SENZA_SELEZIONE"));
					return;
				}

				// For each selected row the service id comes from the idObj grid field. An
				// invoiced or exported service is offered a zeroed amount instead of deletion.
				// That row is loaded, edited, set to zero and saved, and the command returns,
				// leaving the other selected rows as they were.
				int[] r = eng.grid.getSelectedRows();

				if(r.length > 0)
				{
					for(int i = 0; i < r.length; i++)
					{
						RecordValue c = (RecordValue)eng.grid.Data.vData.elementAt(r[i]);
						Integer fieldID = eng.getGridRecordDescriptor().getFieldID("idObj");
						Integer serid = (Integer)c.getFieldValue(fieldID).oFieldValue;

						String stato = "";
						if(isServizioFatturato(eng, serid))
						{
							stato += "servizio gi\u00e0 fatturato";
						}
						if(isServizioEsportato(eng, serid))
						{
							if(!stato.equals(""))
								stato += "\r\n";
							stato += "servizio gi\u00e0 esportato";
						}

						if(!stato.equals(""))
						{
							int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain,
									getResource("ELIMINA_SERVIZIO_CON_FATTURA_ESPORTATO") +
									"\r\n\r\n" + stato +
									"\r\n\r\n" + "Volete azzerare gli importi?",
									fMain.DIALOG_TITLE,
									JOptionPane.YES_NO_OPTION);
							// Anything but Yes, including closing the dialog, ends the whole
							// command.
							if (choice != JOptionPane.YES_OPTION) return;

							eng.LoadRecord(serid);
							eng.KeyValue = serid;
							eng.Edit();
							form.snuImporto.setValue(zero);
							calcolaTotaleServizio();
							salva();
							return;
						}
						else
						{
							int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain,
									getResource("CONFERMA_CANCELLAZIONE"),
									fMain.DIALOG_TITLE,
									JOptionPane.YES_NO_OPTION);
							// A No on any row cancels the whole delete, even for rows confirmed
							// earlier.
							if (choice != JOptionPane.YES_OPTION) return;
						}
					}
				}

				// Reached only after every selected row was confirmed; a new blank record follows.
				eng.DeleteAnyway();
				eng.New();
			}
			else if(sCmd.equals("SALVA"))
			{
				// An empty or zero amount needs confirmation. Only an explicit No stops; closing
				// the dialog returns CLOSED_OPTION and the save goes ahead.
				if (form.snuImporto.getValue() == null || form.snuImporto.getValueAsBigDecimal().compareTo(zero) == 0) {
					int choice = JOptionPane.showConfirmDialog(OtsPanel.fmain,
							getResource("IMPORTO_VENDITA_UGUALE_A_ZERO"),
							fMain.DIALOG_TITLE,
							JOptionPane.YES_NO_OPTION);
					if (choice == JOptionPane.NO_OPTION) return;
				}
				salva();
			}
			else if(sCmd.equals("NUOVO_FORNITORE"))
			{
				// Opens the supplier panel in new mode; NuovoFornitoreCallEvent selects the
				// created supplier on return.
				NuovoFornitoreCallEvent evt = new NuovoFornitoreCallEvent();
				Hashtable parameters = new Hashtable();
				parameters.put("FORNITORE", "NUOVO");
				OtsPanel.fmain.stack.OpenPanelAdd("fFornitori", evt, parameters);
			}
			else if(sCmd.equals("NUOVO_TIPO_VARIE"))
			{
				ComboEvent evt = new ComboEvent(form.cmbFornitore);
				OtsPanel.fmain.stack.OpenPanelAddExit("fTipiVarie", evt);
			}
			else if(sCmd.equals("VOUCHER"))
			{
				// Replaces serID with the current key and passes the service type code VA to the
				// voucher panel.
				form.Parameters.remove("serID");
				form.Parameters.put("serID", eng.KeyValue);
				form.Parameters.put("tipoServizio", "VA");
				OtsPanel.fmain.stack.OpenPanelAdd("fVoucher", form.Parameters);
			}
			else if(sCmd.equals("STORNO"))
			{
				loadStorno();
			}
		}

		/**
		 * Settles any pending invoice-status change for the practice, then starts a new record.
		 */
		public void AfterSave()
		{
			impostaPraticaSsing();
			eng.New();
		}

		public void AfterSave(RecordValue rv, Integer id)
		{
			this.AfterSave();
			// The new id is written after AfterSave() has already started a new record.
			form.snuIdServizio.setValue(id);
		}

		public void BeforeLoad()
		{
			isLoading = true;
		}

		public void AfterLoad(Object p)
		{
			isLoading = false;
			form.grdVarie.getSelectedRow();
		}

		public void AfterClearComponents()
		{
			super.AfterClearComponents();
		}

		/**
		 * The header label follows the practice's invoice status from isSSing; focus then goes to
		 * the first field.
		 */
		public void AfterActivate()
		{
			if(isSSing())
				form.pnlIntestazionePratica.setLblSsing(true);
			else
				form.pnlIntestazionePratica.setLblSsing(false);

			eng.Focus(0);
		}

		public void AfterDelete()
		{
			eng.New();
		}

		/**
		 * The invoice box is locked when the service is exported or invoiced, and the label lights
		 * only when the box is ticked and editable. The current supplier becomes the baseline for
		 * the combo guard, and saving is cleared so the guards resume after a save.
		 */
		public void AfterEdit()
		{
			if(isServizioEsportato(eng, eng.KeyValue) ||
					isServizioFatturato(eng, eng.KeyValue))
				form.chkFattura.setEnabled(false);
			else
				form.chkFattura.setEnabled(true);

			if(form.chkFattura.isSelected() &&
					form.chkFattura.isEnabled())
				form.pnlIntestazionePratica.setLblSsing(true);
			else
				form.pnlIntestazionePratica.setLblSsing(false);

			oldforid = (Integer)form.cmbFornitore.getValue();
			saving = false;
		}

		public void AfterNew()
		{
			super.AfterNew();

			// caricamento del fornitore ssing se in fattura
			Integer forID = getFornitoreSsing(form.grdVarie);
			if(forID != null)
				form.cmbFornitore.setValue(forID);

			oldforid = (Integer)form.cmbFornitore.getValue();
			saving = false;
		}

		public void ValueChanged(String sField)
		{

			try
			{
				// Skips changes made while loading, re-entering, while the engine is working or
				// while saving.
				if(isLoading || changingValue ||
						eng.isWorking() || saving)
					// per i record associati, evita di controllare il fornitore sui servizi
					return;
				changingValue = true;

				// When the service can't be invoiced, the box is unticked and locked and any
				// pending change is dropped. Otherwise the pending flag flips: tick gives true,
				// and untick again gives false.
				if(sField.equals("serFattura"))
				{
					if(!isServizioFatturabile(eng))
					{
						eng.getEvent().AlertDialog(getResource("SSING_DIFF_WARNING"));
						form.chkFattura.setSelected(false);
						form.chkFattura.setEnabled(false);
						cambio_ssing = false;
					}
					else
						cambio_ssing = !cambio_ssing;
				}

				if(eng.getField(sField).getComponent() instanceof OtsField)
				{
					OtsField sm = (OtsField)eng.getField(sField).getComponent();

					OtsNumber snuImporto = form.snuImporto;
				}
			}
			finally
			{
				// Runs on every exit, including the early return above.
				changingValue = false;
			}
		}

		// carico nel panel str Storni conseguentemente all'azione per il comando STORNO
		public void loadStorno()
		{
			// Always put, so setStorno can unbox it.
			OtsPanel.fmain.Parameters.put("serStornato", new Boolean(form.chkStornato.isSelected()));


			OtsPanel.fmain.Parameters.remove("serDataECStorno");
			if(form.sdaDataStorno.getValue() != null)
				OtsPanel.fmain.Parameters.put("serDataStorno", form.sdaDataStorno.getValue());
			else
				OtsPanel.fmain.Parameters.remove("serDataStorno");

			if(form.snuStornoTotale.getValue() != null)
				OtsPanel.fmain.Parameters.put("serImportoStorno", form.snuStornoTotale.getValue());
			else
				OtsPanel.fmain.Parameters.remove("serImportoStorno");

			OtsPanel.fmain.Parameters.remove("serStornoCliente");
			if(form.snuStornoCommFornitore.getValue() != null)
				OtsPanel.fmain.Parameters.put("serStornoFornitore", form.snuStornoCommFornitore.getValue());
			else
				OtsPanel.fmain.Parameters.remove("serStornoFornitore");

			if(form.stxMotivodellostorno.getValue() != null)
				OtsPanel.fmain.Parameters.put("serMotivoStorno", form.stxMotivodellostorno.getValue());
			else
				OtsPanel.fmain.Parameters.remove("serMotivoStorno");

			// This value goes into the form's parameters, not the main panel's.
			form.Parameters.put("serImportoVendita", form.snuImporto.getValue());
			OtsPanel.fmain.stack.OpenPanelAddExit("fStorni", new StornoVarieCallEvent(), form.Parameters);
		}
	}

	// Class per il caricamento
	class GridLoadingAdapter implements TableData.LoadingListener
	{
		boOrderDetail bo = null;

		public GridLoadingAdapter(boOrderDetail bo)
		{
			this.bo = bo;
		}

		public void finishedLoading(TableData.FinishedLoadingEvent evt)
		{
			// Uses the enclosing instance's method, not the stored bo.
			calcolaTotaleServizio();
		}

		public void startedLoading(TableData.StartedLoadingEvent evt)
		{
		}
	}

	/**
	 * OK keeps the checkbox state the user chose and Cancel reverses it. For example, ticked plus
	 * Cancel gives false, which is sent for praID. Without a pending toggle nothing is sent and
	 * the label shows the practice's current state. cambio_ssing is always reset.
	 */
	public void impostaPraticaSsing()
	{
		// Starts from the practice's current state, which the label shows when nothing is pending.
		Boolean issing = Boolean.valueOf(isSSing());
		if(cambio_ssing)
		{
		String msg_box = null;
			if(form.chkFattura.isSelected())
				msg_box = getResource("SSING_CONFERMA");
			else
				msg_box = getResource("SSING_NOCONFERMA");

			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, msg_box, fMain.DIALOG_TITLE, JOptionPane.OK_CANCEL_OPTION);
			// Only CANCEL_OPTION reverses the choice; closing the dialog returns CLOSED_OPTION and
			// is treated like OK.
			if(r == JOptionPane.CANCEL_OPTION)
			{
				if(form.chkFattura.isSelected())
					issing = Boolean.FALSE;
				else
					issing = Boolean.TRUE;
			}
			else
			{
				if(form.chkFattura.isSelected())
					issing = Boolean.TRUE;
				else
					issing = Boolean.FALSE;
			}
			form.chkFattura.setSelected(issing);
			Object[] parameters = new Object[2];
			parameters[0] = praID;
			parameters[1] = issing;

			// The practice id and the chosen state go to the Utility service's impostapraticassing
			// command.
			ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
			nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "impostapraticassing", parameters));
		}
		cambio_ssing = false;
		form.pnlIntestazionePratica.setLblSsing(issing);
	}

	/**
	 * Refills the grid, then paints each row white on black, except rows whose column 7 value is
	 * above zero. BigDecimal.compareTo returns 1 for, say, 10.00, giving a grey background with
	 * blue text, and 0 for zero, which stays white. Nothing is done while the engine is working.
	 */
	public void fillColor()
	{
		if(eng.isWorking())
			return;
		TableData grid = form.grdVarie;
		grid.ReFill();
		int rows = grid.GetRowCount();
		BigDecimal storno;

		for(int r = 0; r < rows; r++)
		{
			grid.SetRowBackground(r, Color.WHITE);
			grid.SetRowForeground(r, Color.BLACK);

			storno = ((BigDecimal)grid.getValueAt(r, 7));
			if(storno.compareTo(NumberUtility.ZERO) == 1)
			{
				grid.SetRowBackground(r, new Color(220, 220, 220));
				grid.SetRowForeground(r, new Color(0, 143, 245));
			}
		}
	}

	class StornoVarieCallEvent extends StornoCallEvent
	{
		/**
		 * Copies the storno values from the main panel's parameters into the hidden fields, saves
		 * the current record and refills the grid. It returns the Update result, called directly
		 * rather than through salva, so saving stays false during it.
		 */
		public boolean setStorno()
		{
			boolean res = true;
			form.chkStornato.setSelected((Boolean)OtsPanel.fmain.Parameters.get("serStornato"));
			form.snuStornoCommFornitore.setValue(OtsPanel.fmain.Parameters.get("serStornoFornitore"));
			form.sdaDataStorno.setValue(OtsPanel.fmain.Parameters.get("serDataStorno"));
			form.stxMotivodellostorno.setValue(OtsPanel.fmain.Parameters.get("serMotivoStorno"));
			form.snuStornoTotale.setValue(OtsPanel.fmain.Parameters.get("serImportoStorno"));

			res = eng.Update();
			form.grdVarie.ReFill();
			return res;
		}
	}

	/**
	 * saving stays true after a successful Update and is cleared by AfterEdit or AfterNew.
	 */
	private boolean salva()
	{
		boolean res = true;
		saving = true; // serve per i record associati, evita di controllare il fornitore sui servizi

		// A failed Update clears the flag at once, so the supplier checks are not left switched
		// off.
		res = eng.Update();
		if(!res)
			saving = false;

		return res;
	}

	class NuovoFornitoreCallEvent extends EngineCallEvent
	{
		public void RecordChanged(OtsPanel caller, Integer nID)
		{
			// Only a positive id is taken; the combo data is reloaded first so the new supplier is
			// in the list before it is selected.
			if(nID != null && nID.intValue() > 0)
			{
				form.cmbFornitore.ReLoadData();
				form.cmbFornitore.setValue(nID);
			}
		}
	}
}
