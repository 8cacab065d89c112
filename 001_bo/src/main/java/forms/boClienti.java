/*
 * Backs the client maintenance form: it binds each Swing control to an Engine field name,
 * configures the lookup combos, and supplies the EventManager callbacks that Engine invokes when
 * records are loaded, created, edited, saved or deleted. A loaded record list is split into the
 * client record and its division records (rvDivisioni). setDivisioni pushes the division records
 * into nine combos, and BeforeSave turns the combos back into records. The accounting combos for
 * client and supplier accounts are kept in step through ValueChanged and AfterFillComponents, with
 * the shared setting flag suppressing the echoes of those updates. The constructor must run first,
 * because it creates eng and proto, which every later step uses.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;

import combo.ComboData;
import combo.ComboEvent;
import combo.ComboItem;

import communication.Protocol;
import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineCallEvent;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.plaf.ColorUIResource;

/**
 * Holds the Engine, the protocol and the state shared by the nested handlers: the division
 * descriptor and records, the division combo list, the current client key and the last nation
 * code. FormDefinition reaches every control through eng, so it can only work after the
 * constructor has built eng.
 */
public class boClienti extends boTemplate
{
	/**
	 * Record id used to recognise division records among the loaded records in AfterLoad, to fetch
	 * their descriptor in getDivisioneRD and to build new division records in getDivisioneRV.
	 */
	int RecIDDivisioni = 27;
	/**
	 * Stays null until getDivisioneRD runs from AfterOpen; setDivisioni and getDivisioneRV both
	 * look up the divID field id through it.
	 */
	RecordDescriptorImpl rdDivisioni = null;

	/**
	 * Division records from the last load, in load order: entry i belongs to division combo i+1.
	 * AfterLoad and AfterNew clear it. getDivisioneRV reuses the entry at a combo's index, when
	 * one exists, instead of creating a new record.
	 */
	List rvDivisioni = new Vector();
	/**
	 * Filled by getComboDivisioniList with all nine division combos in order, and used to enable
	 * or clear them as a group. It is a separate list from the local one of the same name in
	 * FormDefinition, which holds only combos 2 to 9.
	 */
	List cmbsDivisioni = new Vector();

	fClienti form;

	/**
	 * Key of the client last loaded or saved. AfterLoad and AfterSave set it, and the COMMISSIONI,
	 * FEE, PASSEGGERI and GRUPPI_FAMILIARI commands reload the record by it.
	 */
	Integer cliID = null;
	/**
	 * Code from column 0 of the nation combo, as last seen by ValueChanged or CheckBeforeSave. It
	 * starts as an empty string, not null, because ValueChanged calls equals on it directly.
	 */
	String codicenazione = "";
	
	/**
	 * RecIDControls and RecIDGrid are assigned before the Engine is built because they are passed
	 * to its constructor. The Protocol is then created from the engine's session id, so the two
	 * share a session.
	 */
	public boClienti(fClienti parent)
	{
		super(parent);

		form = parent;

		form.setModuleName("ADV");
		ResID = 126; // risorse
		RecIDGrid = -1;
		RecIDControls = 1;

		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}
	
	/**
	 * Runs in a fixed order: the event handler is attached, the fields, commands and validators
	 * are registered, the form is named and opened, and only then are the combos given their
	 * models, filters and linked lists.
	 */
	void FormDefinition()
	{
		// The handler is attached before any field is registered, so Engine callbacks such as
		// ValueChanged and Command reach EventManager.
		eng.AttachEvent(new EventManager());
		
		// Each addField binds a component to a field name. These names are the strings that
		// ValueChanged compares and that getField and setFieldValidator look up.
		eng.addField(form.stxCodiceFiliale, "filCodice", "OtsText");
		eng.setAlwaysDisabled("filCodice");
		eng.addField(form.snuIdFiliale, "filID", "OtsNumber");
		eng.setAlwaysHide("filID");
		eng.addField(form.cmbClienti, "cmbClienti", "ComboData");
		
		eng.addField(form.scoCodiceCliente, "cliCodice", "OtsCode");
		eng.setAlwaysDisabled("cliCodice");
		
		eng.addField(form.cmbIntestazione, "intID", "ComboData");
		// The second argument of addCommand is the command string that EventManager.Command
		// dispatches on; getCommand later fetches some of these buttons by the same string to
		// serve as a combo's new-item button.
		eng.addCommand(form.btnNuovoIntestazione, "NEW_INT", "JButton");
		
		eng.addField(form.stxRagioneSociale, "cliRagioneSociale", "OtsText");
		eng.addField(form.stxIndirizzo, "cliIndirizzo", "OtsText");
		eng.addField(form.stxCap, "cliCAP", "OtsText");
		eng.addField(form.stxCitta, "cliCitta", "OtsText");
		eng.addField(form.stxProvincia, "cliProvincia", "OtsText");
		eng.addField(form.sdaDataNascita, "cliDataNascita", "OtsDate");
		eng.addField(form.cmbNazione, "nazID", "ComboData");
		eng.addCommand(form.btnNuovoNazione, "NEW_NAZIONE", "JButton");
		eng.addField(form.stxPassaporto, "cliPassaporto", "OtsText");
		eng.addField(form.scfCodiceFiscale, "cliCodiceFiscale", "OtsCF");
		eng.addField(form.spiPartitaIva, "cliPartitaIVA", "OtsPI");
		eng.addField(form.stxTelefono, "cliTelefono", "OtsText");
		eng.addField(form.stxCellulare, "cliCellulare", "OtsText");
		eng.addField(form.stxFax, "cliFax", "OtsText");
		eng.addField(form.chkClienteCommerciale, "cliClienteCommerciale", "OtsCheckBox");
		
		eng.addField(form.stxCodiceUnivoco, "codiceUnivoco", "OtsText");
		eng.addField(form.stxIndirizzoPec, "indirizzoPec", "OtsText");
		eng.addField(form.chkPA, "pa", "OtsCheckBox");
		
		eng.addField(form.stxEMail, "cliEMail", "OtsText");
		eng.addField(form.stxInternet, "cliInternet", "OtsText");
		eng.addField(form.cmbModalitaPagamento, "mpaID", "ComboData");
		eng.addCommand(form.btnNuovoTipoPagamento, "NEW_MPA", "JButton");
		eng.addField(form.cmbCondizioniPagamento, "cpaID", "ComboData");
		eng.addCommand(form.btnNuovoCondizionePagamento, "NEW_CPA", "JButton");
		eng.addField(form.cmbOverCommission, "ocoID", "ComboData");
		eng.addCommand(form.btnNuovoOverCommission, "NEW_OCO", "JButton");
		eng.addField(form.cmbEstrattoConto, "ecoID", "ComboData");
		// Hidden, but ValueChanged reads the size of its loaded data to decide whether the
		// commercial-client box may be unticked.
		eng.addField(form.cmbPasseggeriClienteCommerciale, "passeggeriClienteCommerciale", "ComboData");
		eng.setAlwaysHide("passeggeriClienteCommerciale");
		eng.addCommand(form.btnNuovoEstrattoConto, "NEW_ECO", "JButton");
		// The master-account combo and the sub-account text field only display the parts of the
		// account chosen in pcoIDCliente. The sub-account field is always disabled because its
		// text always comes from the account combo.
		eng.addField(form.cmbMCClienteContabile, "mastroContoCliente", "ComboData");
		eng.addField(form.stxSCClienteContabile, "sottocontoCliente", "OtsText");
		eng.setAlwaysDisabled("sottocontoCliente");
		eng.addField(form.cmbClienteContabile, "pcoIDCliente", "ComboData");
		eng.addField(form.cmbMCFornitoreContabile, "mastroContoFornitore", "ComboData");
		eng.addField(form.stxSCFornitoreContabile, "sottocontoFornitore", "OtsText");
		eng.setAlwaysDisabled("sottocontoFornitore");
		eng.addField(form.cmbFornitoreContabile, "pcoIDFornitore", "ComboData");
		// div1 leads and the other eight are set as its linked combos later. Position in that list
		// is what maps each combo to an entry of rvDivisioni.
		eng.addField(form.cmbDivisioni1, "div1", "ComboData");
		eng.addField(form.cmbDivisioni2, "div2", "ComboData");
		eng.addField(form.cmbDivisioni3, "div3", "ComboData");
		eng.addField(form.cmbDivisioni4, "div4", "ComboData");
		eng.addField(form.cmbDivisioni5, "div5", "ComboData");
		eng.addField(form.cmbDivisioni6, "div6", "ComboData");
		eng.addField(form.cmbDivisioni7, "div7", "ComboData");
		eng.addField(form.cmbDivisioni8, "div8", "ComboData");
		eng.addField(form.cmbDivisioni9, "div9", "ComboData");
		eng.addCommand(form.btnNuovoDivisioni, "NEW_DIV", "JButton");
		eng.addField(form.stxCodiceDC, "codiceDC", "OtsText");
		eng.setAlwaysDisabled("codiceDC");
		eng.addField(form.stxRagioneSocialeDC, "ragioneSocialeDC", "OtsText");
		eng.setAlwaysDisabled("ragioneSocialeDC");
		eng.addField(form.snuMassimoCredito, "cliMassimoCredito", "OtsNumber");
		eng.addField(form.chkGestioneEC, "gestec", "OtsCheckBox");
		eng.addField(form.cmbBanche, "cliIdBanca", "ComboData");
		eng.addCommand(form.btnBanche, "BANCHE", "JButton");
		eng.addField(form.cmbAgente, "ageID", "ComboData");
		eng.addField(form.cmbCentroCosto, "ccoID", "ComboData");
		eng.addField(form.cmbContropartitaCosti, "pcoIDCosti", "ComboData");
		eng.addField(form.cmbContropartitaRicavi, "pcoIDRicavi", "ComboData");
		eng.addField(form.cmbRaggruppamentoClienti, "rclID", "ComboData");
		eng.addField(form.stxDicituraEC, "cliDicituraEC", "OtsTextArea");
		eng.addField(form.stxNote, "cliNote", "OtsTextArea");
		eng.addField(form.contabilizzato, "contabilizzato", "OtsCheckBox");
		eng.addField(form.chkSplitPayment, "splitPayment", "OtsCheckBox");
		// Hidden, but AfterEdit reads the box to mark the title bars of records that are already
		// posted.
		eng.setAlwaysHide("contabilizzato");
		eng.addCommand(form.btnCommissioni, "COMMISSIONI", "JButton");
		eng.addCommand(form.btnFEE, "FEE", "JButton");
		eng.addCommand(form.btnPasseggeri, "PASSEGGERI_CLIENTE_COMMERCIALE", "JButton");
		eng.addCommand(form.btnGruppiFamiliari, "GRUPPI_FAMILIARI", "JButton");
		eng.addCommand(form.btnDatiContabilita, "DATI_CONTABILITA", "JButton");
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnAnnullaContabilita, "CANCEL_CONTABILITA", "JButton");
		eng.addCommand(form.btnSalvaContabilita, "EXIT_CONTABILITA", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		
		eng.setFieldAutoCode("cliCodice",false);
		
		// Each spec is interpreted by Engine per field. The rules that tie province, CAP, codice
		// univoco, codice fiscale and partita IVA to the chosen nation are checked separately in
		// CheckBeforeSave.
		eng.setFieldValidator("filID", "R");
		eng.setFieldValidator("cliCodice", "C|5|U|O");
		eng.setFieldValidator("cliRagioneSociale", "S|99|X|R|A");
		eng.setFieldValidator("codiceUnivoco", "S|7|X|O");
		eng.setFieldValidator("cliIndirizzo", "S|50|X|O|A");
		eng.setFieldValidator("cliCAP", "S|5|X|O");
		eng.setFieldValidator("cliCitta", "S|50|X|O|A");
		eng.setFieldValidator("cliProvincia", "S|2|U|O");
		eng.setFieldValidator("cliDataNascita", "D|dd/MM/yyyy|O");
		eng.setFieldValidator("cliCodiceFiscale", "O");
		eng.setFieldValidator("cliPartitaIVA", "O");
		eng.setFieldValidator("cliTelefono", "S|25|X|O");
		eng.setFieldValidator("cliCellulare", "S|25|X|O");
		eng.setFieldValidator("cliFax", "S|25|X|O");
		eng.setFieldValidator("cliEMail", "S|50|M|O");
		eng.setFieldValidator("cliInternet", "S|50|W|O");
		eng.setFieldValidator("nazID", "R");
		eng.setFieldValidator("mpaID", "O");
		eng.setFieldValidator("cpaID", "O");
		eng.setFieldValidator("ocoID", "O");
		eng.setFieldValidator("ecoID", "O");
		eng.setFieldValidator("pcoIDCliente", "O");
		eng.setFieldValidator("pcoIDFornitore", "O");
		eng.setFieldValidator("cliMassimoCredito", "N|##0.00|O");
		eng.setFieldValidator("gestec", "O");
		eng.setFieldValidator("ageID", "O");
		eng.setFieldValidator("ccoID", "O");
		eng.setFieldValidator("pcoIDCosti", "O");
		eng.setFieldValidator("pcoIDRicavi", "O");
		eng.setFieldValidator("rclID", "O");
		eng.setFieldValidator("cliDicituraEC", "S|-1|X|O");
		eng.setFieldValidator("cliNote", "S|-1|X|O");
		
		
		eng.SetFormName("Cliente");
		
		eng.Open();
		
		// Every combo follows the same pattern: SetModel, whose first argument matches the number
		// of SetColumn calls that follow, then the columns by index, width and name, then
		// SetRecordID with the source record id and display column, and Activate. Here column 1
		// (intDefault) is the one setDefaults matches against "true".
		form.cmbIntestazione.SetModel(2, 0);
		form.cmbIntestazione.SetColumn(0, 400, "intDescrizione");
		form.cmbIntestazione.SetColumn(1, 0, "intDefault");
		form.cmbIntestazione.SetRecordID(32, "intDescrizione", 100);
		form.cmbIntestazione.setPopupWidth(230);
		form.cmbIntestazione.Activate();

		// ComboEventClienti makes picking an entry load that client into the form.
		form.cmbClienti.SetModel(2, 1);
		form.cmbClienti.SetColumn(0, 15, "cliCodice");
		form.cmbClienti.SetColumn(1, 40, "cliRagioneSociale");
		form.cmbClienti.SetRecordID(1, "cliRagioneSociale", 100);
		form.cmbClienti.setEventManager(new ComboEventClienti(form.cmbClienti));
		form.cmbClienti.Activate();

		// Column 0 (nazCodice) is the value that ValueChanged and CheckBeforeSave treat as the
		// nation code, compared with "IT".
		form.cmbNazione.SetModel(5, 1);
		form.cmbNazione.SetColumn(0, 50, "nazCodice");
		form.cmbNazione.SetColumn(1, 170, "nazDescrizione");
		form.cmbNazione.SetColumn(2, 0, "nazNazionalita");
		form.cmbNazione.SetColumn(3, 0, "nazId");
		form.cmbNazione.SetColumn(4, 0, "nazStato");
		form.cmbNazione.SetRecordID(0, "nazDescrizione", 100);
		form.cmbNazione.setNewButton(eng.getCommand("NEW_NAZIONE"));
		form.cmbNazione.Activate();
	
	
		form.cmbCondizioniPagamento.SetModel(2, 1);
		form.cmbCondizioniPagamento.SetColumn(0, 15, "cpaCodice");
		form.cmbCondizioniPagamento.SetColumn(1, 40, "cpaDescrizione");
		form.cmbCondizioniPagamento.SetRecordID(18, "cpaDescrizione", 100);
		form.cmbCondizioniPagamento.setNewButton(eng.getCommand("NEW_CPA"));
		form.cmbCondizioniPagamento.setPopupWidth(300);
		form.cmbCondizioniPagamento.Activate();

		form.cmbModalitaPagamento.SetModel(2, 1);
		form.cmbModalitaPagamento.SetColumn(0, 15, "mpaCodice");
		form.cmbModalitaPagamento.SetColumn(1, 40, "mpaDescrizione");
		form.cmbModalitaPagamento.SetRecordID(19, "mpaDescrizione", 100);
		form.cmbModalitaPagamento.setNewButton(eng.getCommand("NEW_MPA"));
		form.cmbModalitaPagamento.setPopupWidth(400);
		form.cmbModalitaPagamento.Activate();

		form.cmbOverCommission.SetModel(2, 1);
		form.cmbOverCommission.SetColumn(0, 15, "ocoCodice");
		form.cmbOverCommission.SetColumn(1, 40, "ocoDescrizione");
		form.cmbOverCommission.SetRecordID(8, "ocoDescrizione", 100);
		form.cmbOverCommission.setNewButton(eng.getCommand("NEW_OCO"));
		form.cmbOverCommission.setPopupWidth(400);
		form.cmbOverCommission.Activate();

		form.cmbEstrattoConto.SetModel(2, 1);
		form.cmbEstrattoConto.SetColumn(0, 15, "ecoCodice");
		form.cmbEstrattoConto.SetColumn(1, 40, "ecoDescrizione");
		form.cmbEstrattoConto.SetRecordID(4, "ecoDescrizione", 100);
		form.cmbEstrattoConto.setNewButton(eng.getCommand("NEW_ECO"));
		form.cmbEstrattoConto.setPopupWidth(180);
		form.cmbEstrattoConto.Activate();

		form.cmbPasseggeriClienteCommerciale.SetModel(2, 1);
		form.cmbPasseggeriClienteCommerciale.SetColumn(0, 15, "pclCodice");
		form.cmbPasseggeriClienteCommerciale.SetColumn(1, 40, "CognomeNome");
		form.cmbPasseggeriClienteCommerciale.SetRecordID(35, "CognomeNome", 100);
		// The placeholder cliID=-1 is the same one aggiornaComboPasseggeriCliente uses outside
		// edit mode; that method replaces the filter with the real key when a client is edited.
		form.cmbPasseggeriClienteCommerciale.setFilter("cliID=-1 AND pclTipo='D'");
		form.cmbPasseggeriClienteCommerciale.Activate();

		// Fills the field list of all nine division combos before any callback iterates it.
		getComboDivisioniList();
		
		// The filter keeps accounts whose pcoClienteFornitore is CL or CA, whose pcoConto is
		// neither empty nor 00, and whose pcoSottoconto is empty or 00000. ValueChanged reads
		// column 0 (idObj) to select the account and column 3 to decide whether the supplier
		// controls are enabled.
		form.cmbMCClienteContabile.setFull(true);
		form.cmbMCClienteContabile.SetModel(4, 1);
		form.cmbMCClienteContabile.SetColumn(0, 0, "idObj");
		form.cmbMCClienteContabile.SetColumn(1, 15, "MastroConto");
		form.cmbMCClienteContabile.SetColumn(2, 40, "pcoDescrizione");
		form.cmbMCClienteContabile.SetColumn(3, 0, "pcoClienteFornitore");
		form.cmbMCClienteContabile.SetRecordID(33, "MastroConto", 55);
		form.cmbMCClienteContabile.setEventManager(new ComboEvent(form.cmbMCClienteContabile, eng.getField("mastroContoCliente")));
		form.cmbMCClienteContabile.setPopupWidth(400);
		form.cmbMCClienteContabile.setFilter("(pcoClienteFornitore = 'CL' OR pcoClienteFornitore = 'CA') AND NOT (pcoConto IS NULL OR pcoConto = '' OR pcoConto = '00') AND (pcoSottoconto = '' OR pcoSottoconto = '00000')");
		form.cmbMCClienteContabile.Activate();
		
		form.cmbMCFornitoreContabile.setFull(true);
		// Same as the client master-account combo but with three columns and FO/FA types. Nothing
		// reads a type column from this combo.
		form.cmbMCFornitoreContabile.SetModel(3, 1);
		form.cmbMCFornitoreContabile.SetColumn(0, 0, "idObj");
		form.cmbMCFornitoreContabile.SetColumn(1, 15, "MastroConto");
		form.cmbMCFornitoreContabile.SetColumn(2, 40, "pcoDescrizione");
		form.cmbMCFornitoreContabile.SetRecordID(33, "MastroConto", 55);
		form.cmbMCFornitoreContabile.setEventManager(new ComboEvent(form.cmbMCFornitoreContabile, eng.getField("mastroContoFornitore")));
		form.cmbMCFornitoreContabile.setPopupWidth(400);
		form.cmbMCFornitoreContabile.setFilter("(pcoClienteFornitore = 'FO' OR pcoClienteFornitore = 'FA') AND NOT (pcoConto IS NULL OR pcoConto = '' OR pcoConto = '00') AND (pcoSottoconto = '' OR pcoSottoconto = '00000')");
		form.cmbMCFornitoreContabile.Activate();
		
		// Lists full accounts, those with a sub-account that is neither empty nor 00000. Column 1
		// (MastroConto) and column 2 (pcoSottoconto) are what AfterFillComponents and ValueChanged
		// copy into the master-account combo and the sub-account text field.
		form.cmbClienteContabile.setFull(true);
		form.cmbClienteContabile.SetModel(4, 0);
		form.cmbClienteContabile.SetColumn(0, 200, "pcoDescrizione");
		form.cmbClienteContabile.SetColumn(1, 30, "MastroConto");
		form.cmbClienteContabile.SetColumn(2, 30, "pcoSottoconto");
		form.cmbClienteContabile.SetColumn(3, 0, "idObj");
		form.cmbClienteContabile.SetRecordID(33, "pcoDescrizione", 260);
		form.cmbClienteContabile.setEventManager(new ComboEvent(form.cmbClienteContabile, eng.getField("pcoIDCliente")));
		form.cmbClienteContabile.setFilter("(pcoClienteFornitore = 'CL' OR pcoClienteFornitore = 'CA') AND NOT (pcoSottoconto = '' OR pcoSottoconto = '00000')");
		form.cmbClienteContabile.Activate();
		
		form.cmbFornitoreContabile.setFull(true);
		form.cmbFornitoreContabile.SetModel(4, 0);
		form.cmbFornitoreContabile.SetColumn(0, 200, "pcoDescrizione");
		form.cmbFornitoreContabile.SetColumn(1, 30, "MastroConto");
		form.cmbFornitoreContabile.SetColumn(2, 30, "pcoSottoconto");
		form.cmbFornitoreContabile.SetColumn(3, 0, "idObj");
		form.cmbFornitoreContabile.SetRecordID(33, "pcoDescrizione", 260);
		form.cmbFornitoreContabile.setEventManager(new ComboEvent(form.cmbFornitoreContabile, eng.getField("pcoIDFornitore")));
		form.cmbFornitoreContabile.setFilter("(pcoClienteFornitore = 'FO' OR pcoClienteFornitore = 'FA') AND NOT (pcoSottoconto = '' OR pcoSottoconto = '00000')");
		form.cmbFornitoreContabile.Activate();
		
		// The revenue combo is only configured here by being passed as a linked combo of the cost
		// combo.
		Vector cmbsPianoConti = new Vector();
		cmbsPianoConti.add(form.cmbContropartitaRicavi);
		
		form.cmbContropartitaCosti.SetModel(4, 3);
		form.cmbContropartitaCosti.SetColumn(0, 0, "idObj");
		form.cmbContropartitaCosti.SetColumn(1, 15, "MastroConto");
		form.cmbContropartitaCosti.SetColumn(2, 15, "pcoSottoconto");
		form.cmbContropartitaCosti.SetColumn(3, 40, "pcoDescrizione");
		form.cmbContropartitaCosti.SetRecordID(33, "pcoDescrizione", 70);
		form.cmbContropartitaCosti.setLinkedCombos(cmbsPianoConti);
		form.cmbContropartitaCosti.setFilter("pcoClienteFornitore = 'ST'AND NOT (pcoSottoconto = '' OR pcoSottoconto = '00000')");
		form.cmbContropartitaCosti.Activate();
		
		// Order matters: setDivisioni and getDivisioneRV reach combo n (n from 2 to 9) as
		// getLinkedCombos().get(n-2), so this list fixes the mapping to rvDivisioni indexes.
		List cmbsDivisioni = new Vector();
		cmbsDivisioni.add(form.cmbDivisioni2);
		cmbsDivisioni.add(form.cmbDivisioni3);
		cmbsDivisioni.add(form.cmbDivisioni4);
		cmbsDivisioni.add(form.cmbDivisioni5);
		cmbsDivisioni.add(form.cmbDivisioni6);
		cmbsDivisioni.add(form.cmbDivisioni7);
		cmbsDivisioni.add(form.cmbDivisioni8);
		cmbsDivisioni.add(form.cmbDivisioni9);
		
		form.cmbDivisioni1.SetModel(2, 0);
		form.cmbDivisioni1.SetColumn(0, 15, "divCodice");
		form.cmbDivisioni1.SetColumn(1, 40, "divDescrizione");
		form.cmbDivisioni1.SetRecordID(9, "divCodice", 100);
		form.cmbDivisioni1.setPopupWidth(250);
		form.cmbDivisioni1.setLinkedCombos(cmbsDivisioni);
		form.cmbDivisioni1.Activate();
		
		// The new-division button sits on the last combo, while the NEW_DIV command hands its
		// ComboEvent to combo 1.
		form.cmbDivisioni9.setNewButton(eng.getCommand("NEW_DIV"));
		
		// No filter is set here and Activate is not called; AfterLoad sets the filter to the
		// loaded client's id.
		form.cmbBanche.SetModel(3, 0);
		form.cmbBanche.SetColumn(0, 190, "banNome");
		form.cmbBanche.SetColumn(1, 70, "banCitta");
		form.cmbBanche.SetColumn(2, 140, "banIndirizzo");
		form.cmbBanche.SetRecordID(244, "banNome", 100);
		form.cmbBanche.setPopupWidth(510);
		form.cmbBanche.setNewButton(eng.getCommand("BANCHE"));
		
		form.cmbAgente.SetModel(2, 1);
		form.cmbAgente.SetColumn(0, 50, "ageCodice");
		form.cmbAgente.SetColumn(1, 350, "ageDescrizione");
		form.cmbAgente.SetRecordID(34, "ageDescrizione", 100);
		form.cmbAgente.setPopupWidth(630);
		form.cmbAgente.Activate();
		
		form.cmbCentroCosto.SetModel(2, 1);
		form.cmbCentroCosto.SetColumn(0, 50, "ccoCodice");
		form.cmbCentroCosto.SetColumn(1, 350, "ccoDescrizione");
		form.cmbCentroCosto.SetRecordID(48, "ccoDescrizione", 100);
		form.cmbCentroCosto.setPopupWidth(630);
		form.cmbCentroCosto.Activate();
		
		((JTextField)form.cmbMCClienteContabile.getEditor().getEditorComponent()).
			setInputVerifier(new FormClientiInputVerifier());	

		OtsDisplay.AdjustSize(form);
	}
	
	// verifica sul server se ragione sociale, codice fiscale o partita iva sono gia' presenti
	public String controlliCliente()
	{
		// Sends the company name, codice fiscale and partita IVA as typed to the server command
		// Utility/controllicliente and shows a dialog for each duplicate named in the reply. It
		// returns the raw reply, or null when the call throws, since the exception is only
		// printed.
		String checkcu = null;
		try
		{
			ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
			Object[] parameters = new Object[3];
			parameters[0] = form.stxRagioneSociale.getText();
			parameters[1] = form.scfCodiceFiscale.getText();
			parameters[2] = form.spiPartitaIva.getText();
			checkcu = (String)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "controllicliente", parameters));
			
			// Matching is exact against fixed reply strings, trailing spaces included. For
			// example, the reply "ragionesociale codicefiscale " matches the first two blocks and
			// shows two dialogs, while a reply that differs by one space shows none.
			if(checkcu.equals("ragionesociale ") || checkcu.equals("ragionesociale codicefiscale ")
				|| checkcu.equals("ragionesociale partitaIva")
				|| checkcu.equals("ragionesociale codicefiscale partitaIva"))
			{
				JOptionPane.showMessageDialog(form, "Ragione sociale esistente");
			}
			if(checkcu.equals("codicefiscale ") || checkcu.equals("ragionesociale codicefiscale ")
				|| checkcu.equals("ragionesociale codicefiscale partitaIva")
				|| checkcu.equals("codicefiscale partitaIva"))
			{
				JOptionPane.showMessageDialog(form, "Codice Fiscale esistente");
			}
			if(checkcu.equals("partitaIva") || checkcu.equals("ragionesociale codicefiscale partitaIva")
				|| checkcu.equals("ragionesociale partitaIva") || checkcu.equals("codicefiscale partitaIva"))
			{
				JOptionPane.showMessageDialog(form, "Partita Iva esistente");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return checkcu;
	}
	
	/**
	 * Appends without clearing; FormDefinition calls it once.
	 */
	public void getComboDivisioniList()
	{
		cmbsDivisioni.add(form.cmbDivisioni1);
		cmbsDivisioni.add(form.cmbDivisioni2);
		cmbsDivisioni.add(form.cmbDivisioni3);
		cmbsDivisioni.add(form.cmbDivisioni4);
		cmbsDivisioni.add(form.cmbDivisioni5);
		cmbsDivisioni.add(form.cmbDivisioni6);
		cmbsDivisioni.add(form.cmbDivisioni7);
		cmbsDivisioni.add(form.cmbDivisioni8);
		cmbsDivisioni.add(form.cmbDivisioni9);
	}
	
	/**
	 * Receives the Engine callbacks for this form. The setting flag is raised while the handler
	 * itself changes the linked accounting or commercial-client controls, so that ValueChanged
	 * ignores the changes it causes.
	 */
	class EventManager extends EngineEvent
	{
		boolean setting = false;

		/**
		 * Only an explicit Yes confirms; No or closing the dialog returns false.
		 */
		public boolean ConfirmDelete()
		{
			int r = JOptionPane.showConfirmDialog(
			OtsPanel.fmain, 
			getResource("CONFERMA_CANCELLAZIONE"), 
			fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);

			if (r == JOptionPane.YES_OPTION) 
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		/**
		 * The division descriptor has to be loaded here, because setDivisioni and getDivisioneRV
		 * use it whenever a record is loaded or saved.
		 */
		public void AfterOpen()
		{
			// recupera il RecordDescriptor delle divisioni
			getDivisioneRD();
		}

		/**
		 * Works in three stages. First, if no client account is chosen and the master account is
		 * still the first list entry (the one setDefaults picks), the user must confirm that
		 * default. Next, nation-dependent messages are collected; they only warn, and Yes still
		 * saves. Last, when no messages arose, an empty payment condition is filled in.
		 */
		public boolean CheckBeforeSave()
		{
			if(form.cmbClienteContabile.getValue()==null)
			{
				Integer value = (Integer)form.cmbMCClienteContabile.getValue(); 
				if(value!=null)
				{
					// Column 0 of the first item holds the idObj that setDefaults put into this
					// combo, so equality means the default was never changed.
					Integer defaultValue = Integer.valueOf(((ComboItem)form.cmbMCClienteContabile.getItemAt(0)).getData()[0]); 
					if(value.equals(defaultValue))
					{
						String message = 
							getResource("UTILIZZARE_MASTROCONTO_DEFAULT"); 
						String mastroConto = form.cmbMCClienteContabile.getColumnValue(2);	
						// The resource text carries a <p1> placeholder, which is replaced with
						// column 2 (pcoDescrizione) of the current master account.
						message = message.replaceAll("<p1>", mastroConto);
						
						// With the default Yes/No/Cancel options, only No or Cancel blocks the
						// save; Yes or closing the dialog continues.
						int r = JOptionPane.showConfirmDialog(fMain.frame,message); 
						if(r==JOptionPane.NO_OPTION || r==JOptionPane.CANCEL_OPTION)
						{
							form.cmbMCClienteContabile.setValue(null);
							eng.Focus(eng.getField("mastroContoCliente").getFocusOrder());
							return false;
						}
					}
				}
			}
			
			String error="";
			String prov = form.stxProvincia.getText();
			String cap = form.stxCap.getText();
			String cduni = form.stxCodiceUnivoco.getText();
			String cf = (String)form.scfCodiceFiscale.getValue();
			String piva = (String)form.spiPartitaIva.getValue();
			// Filled from the nation combo when ValueChanged has not set it yet, for example on
			// the first save after a load.
			if(isEmpty(codicenazione))
				codicenazione = form.cmbNazione.getColumnValue(0);
			boolean pa = form.chkPA.isSelected();
			
			// Italian subjects need a real province (not EE), a 5-character CAP other than 00000,
			// and a codice univoco other than XXXXXXX of length 6 for public administration or 7
			// otherwise. For example, CAP "2012" fails the length test, and "ABC1234" passes with
			// PA unticked but fails with PA ticked.
			if(isEmpty(codicenazione))
				error += "Nazione non impostata\n";
			else if(codicenazione.equals("IT"))
			{
				if(isEmpty(prov) || prov.equals("EE"))
					error += "Codice Provincia non valido su soggetto italiano\n";
				if(isEmpty(cap) || cap.equals("00000") || cap.length()!=5)
					error += "CAP non valido su soggetto italiano\n";
				if(isEmpty(cduni) || cduni.equals("XXXXXXX") || (pa?cduni.length()!=6:cduni.length()!=7))
					error += "Codice univoco non valido su soggetto italiano"+(pa?" publica amministrazione":"")+"\n";
				if(isEmpty(cf) && isEmpty(piva))
					error += "Codice fiscale e Partita Iva non presenti " +
				"almeno uno dei due deve essere valorizzato\n";
			}
			else
			{
				// Foreign subjects need exactly the placeholders that ValueChanged writes:
				// province EE, CAP 00000 and codice univoco XXXXXXX, with PA unticked. Ticking PA
				// alone is enough to add the codice univoco message.
				if(isEmpty(prov) || !prov.equals("EE"))
					error += "Codice Provincia non valido su soggetto estero\n";
				if(isEmpty(cap) || !cap.equals("00000") || cap.length()!=5)
					error += "CAP non valido su soggetto estero\n";
				if(isEmpty(cduni) || !cduni.equals("XXXXXXX")
					|| cduni.length()!=7 || pa)
					error += "Codice univoco non valido su soggetto estero "+(pa?" publica amministrazione":"")+"\n";
				if(isEmpty(cf) && isEmpty(piva))
					error += "Codice fiscale e Partita Iva non presenti " +
				"almeno uno dei due deve essere valorizzato\n";
				// Both of these only add a message when the province is EE: the codice fiscale
				// must then be empty and the partita IVA filled.
				if(!isEmpty(cf) && prov.equals("EE"))
					error += "Codice fiscale non permesso su soggetto estero " +
				"lasciare il campo vuoto\n";
				if(isEmpty(piva) && prov.equals("EE"))
					error += "ParitaIva obligatoria su soggetto estero\n" +
				"\tSe soggetto nella comunit\u00e0 EU inserire iva comunitaria\n" +
				"\tIn alternativa inserire 11 volte 9\n";
			}
			
			// The messages do not block the save. The footer is appended and Yes returns true,
			// which skips the payment-condition default below.
			if(!isEmpty(error))
			{
				error += 
					"\nPremi OK per confermare\n" +
				"In questo caso ricordati che non potrai emettere la fattura\n" +
				"senza prima complettare i dati.";
				

				int r = JOptionPane.showConfirmDialog(
					form, 
					error, 
					fMain.DIALOG_TITLE,JOptionPane.YES_NO_OPTION);

				if (r == JOptionPane.YES_OPTION) 
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			
			// Runs only on a save with no messages: an empty payment condition is set to value 3
			// before returning.
			ComboData cmb = form.cmbCondizioniPagamento;
			if (cmb.getValue() == null)
				cmb.setValue(3);

			return true;
		}

		/**
		 * p is the list of records Engine is about to send; the division records built from the
		 * combos are appended to it.
		 */
		public void BeforeSave(Object p)
		{
			// get divisioni
			getDivisioni((List)p);
		}

		/**
		 * p is the load result, and element 2 of its data holds the records. Division records are
		 * collected in order, and the controls record gives cliID, which also narrows the bank
		 * combo. For example, a client record followed by two division records fills combos 1 and
		 * 2.
		 */
		public void AfterLoad(Object p)
		{
			if (p == null)
				return;

			rvDivisioni.clear();

			List rvs = (List) ((CommandResult)p).data.get(2); 


			Iterator it = rvs.iterator();
			while (it.hasNext())
			{
				RecordValue rv = (RecordValue)it.next();
				// carica divisioni
				if (rv.getNRecordID().intValue() == RecIDDivisioni)
				{
					rvDivisioni.add(rv);
				}
				else if (rv.getNRecordID().intValue() == RecIDControls)
				{
					// The key is read through the controls descriptor's key field id, so it
					// follows whichever field that descriptor marks as key.
					cliID = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDKey()).oFieldValue;
					form.cmbBanche.setFilter("cliId="+cliID);
				}
			}

			// set divisioni
			setDivisioni();
		}

		public void AfterClearComponents()
		{
			clearComboDivisioni();
		}

		public void AfterCancel()
		{
			setButtonsEnabled(false);
		}

		/**
		 * Only a super admin may change the client account combos. The supplier controls always
		 * start disabled and are re-enabled only through abilitaControlliPianoContiFornitore. An
		 * empty nation is set to value 1, and posted records get a red title suffix on both title
		 * bars.
		 */
		public void AfterEdit()
		{
			setButtonsEnabled(true);//abilita i bottoni commissioni, contabilita, fee, gruppi familiari, passeggeri, elimina
			if(OtsPanel.fmain.isSuperAdmin())
			{
				form.cmbClienteContabile.setEnabled(true);
				form.cmbMCClienteContabile.setEnabled(true);
			}
			else
			{
				form.cmbClienteContabile.setEnabled(false);
				form.cmbMCClienteContabile.setEnabled(false);
			}
			form.stxSCClienteContabile.setEnabled(false);
			form.cmbFornitoreContabile.setEnabled(false);
			form.cmbMCFornitoreContabile.setEnabled(false);
			form.stxSCFornitoreContabile.setEnabled(false);
			aggiornaComboPasseggeriCliente();
			if(form.cmbNazione.getValue()==null)
				form.cmbNazione.setValue(1);
			if(form.contabilizzato.isSelected())
			{
				form.titleBar1.setTitolo(getResource(99)+" - Contab.");
				form.titleBar1.setTitoloForeground(new ColorUIResource(255,0,0));
				form.titleBar2.setTitolo(getResource(99)+" - Contab.");
				form.titleBar2.setTitoloForeground(new ColorUIResource(255,0,0));
			}
		}

		public void AfterFillComponents()
		{
			// Raised around the copying so that ValueChanged does not answer the master-account
			// change by re-selecting the account or clearing the sub-account. The finally block
			// lowers it even if a combo call throws.
			setting = true;
			try
			{
				// Column 1 of the account row selects the matching master-account row, and column
				// 2 becomes the sub-account text.
				if(form.cmbClienteContabile.getValue()!=null)
				{
					String mastroconto = form.cmbClienteContabile.getColumnValue(1);
					form.cmbMCClienteContabile.setValueByColumn(1,mastroconto);
					form.stxSCClienteContabile.setText(form.cmbClienteContabile.getColumnValue(2));
				}
				if(form.cmbFornitoreContabile.getValue()!=null)
				{
					String mastroconto = form.cmbFornitoreContabile.getColumnValue(1);
					form.cmbMCFornitoreContabile.setValueByColumn(1,mastroconto);
					form.stxSCFornitoreContabile.setText(form.cmbFornitoreContabile.getColumnValue(2));
				}
			}
			finally
			{
				setting = false;
			}
		}

		/**
		 * Fills a new record: branch id and code from the main frame, the heading whose intDefault
		 * column is "true", the company default payment condition, and the first master-account
		 * entry. An empty id in that first entry leaves the combo at null. The statement wording
		 * is copied only when Configuration.isDicituraDefault is set.
		 */
		public void setDefaults()
		{
			// default fields
			form.snuIdFiliale.setValue(OtsPanel.fmain.getFilialeID());
			form.stxCodiceFiliale.setValue(OtsPanel.fmain.getDatiFiliale("filCodice"));
			form.cmbIntestazione.setValueByColumn(1,"true");
			form.cmbCondizioniPagamento.setValue(OtsPanel.fmain.getDatiAzienda("cpaIDDefaultClienti")); 
			int cnt = form.cmbMCClienteContabile.getItemCount();
			if(cnt > 0)
			{
				String idx = ((ComboItem)form.cmbMCClienteContabile.getItemAt(0)).getData()[0];
				form.cmbMCClienteContabile.setValue(idx.length()>0?Integer.valueOf(idx):null);
			}
			if(Configuration.isDicituraDefault)
				form.stxDicituraEC.setText((String)OtsPanel.fmain.getDatiFiliale("filDicituraEC"));
		}

		/**
		 * rvDivisioni is cleared so that getDivisioneRV creates fresh division records instead of
		 * overwriting records left from the previous client.
		 */
		public void AfterNew()
		{
			rvDivisioni.clear();
			setDefaults();
			aggiornaComboPasseggeriCliente();
		}

		/**
		 * The first saved record is the client. It updates the local database, then the linked
		 * account is reloaded with record id 76 and pushed to the local database as well. A
		 * missing or failed reload only shows an error dialog; the combos are still refreshed.
		 */
		public void AfterSave(List rvs)
		{
			RecordValue rv = (RecordValue)rvs.get(0);
			cliID = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getNFieldIDKey()).oFieldValue;
			OtsPanel.fmain.lsdb.updateCliente(rv);//aggiorna il dbLocale

			boolean pcoload = true;
			Integer pcoid = (Integer)rv.getFieldValue(eng.getControlsRecordDescriptor().getFieldID("pcoIDCliente")).oFieldValue;
			CommandResult res = proto.loadRecordValue(76,pcoid);
			// Counts as success only when returnCode is 1, there is at least one element, and the
			// first element is not null.
			if(res.returnCode == 1 && res.data.size()>=1)
			{
				RecordValue prv = (RecordValue)res.data.get(0);
				if(prv!=null)
				{
					OtsPanel.fmain.lsdb.updatePianoConti(prv);
				}
				else
				{
					pcoload = false;
				}
			}
			else
			{
				pcoload = false;
			}
			
			if(!pcoload)
			{
				JOptionPane.showMessageDialog(OtsPanel.fmain,"Errore di aggiornamento del pianoconto relativo al cliente",
				OtsPanel.fmain.Resources.getString("DIALOG_TITLE"),JOptionPane.ERROR_MESSAGE);
			}
			
			// post save operations
			aggiornaCombo(cliID);
			refreshSearchCombo();
			form.cmbClienteContabile.ReLoadData();
			form.cmbFornitoreContabile.ReLoadData();
		}

		/**
		 * The local database is refreshed first so that the reloaded search combos no longer list
		 * the deleted client; Cancel then leaves the form.
		 */
		public void AfterDelete()
		{
			OtsPanel.fmain.lsdb.refreshLocal();//aggiorno il localDatabase
			refreshSearchCombo();
			eng.Cancel();
		}

		/**
		 * Mode V shows the client search combo; every other mode hides it.
		 */
		public void ModeModified(char mode)
		{
			if(mode=='V')
			{
				activateSearch(true);
			}
			else
			{
				activateSearch(false);
			}
		}

		public void ValueChanged(String fieldName)
		{
			// Every branch is skipped unless the engine status is 0. The two master-account
			// branches also require status other than 2, although the outer test already excludes
			// that status.
			if(eng.getStatus()!=0)
				return;
				
			// Choosing an account copies its sub-account (column 2) to the text field. When an
			// account is set, its master account (column 1) is selected, with setting raised so
			// that the mastroContoCliente branch does not react.
			if(fieldName.equals("pcoIDCliente") && !setting)
			{
				ComboData combo1 = form.cmbClienteContabile; 
				String mastroconto = combo1.getColumnValue(1);
				String sottoconto = combo1.getColumnValue(2);
				form.stxSCClienteContabile.setText(sottoconto);
		
				if(combo1.getValue()!=null)
				{
					setting = true;
					ComboData comboMC = form.cmbMCClienteContabile; 
					comboMC.setValueByColumn(1, mastroconto);
					setting = false;
				}
			}
			else if(fieldName.equals("pcoIDFornitore") && !setting)
			{
				ComboData combo1 = form.cmbFornitoreContabile; 
				String mastroconto = combo1.getColumnValue(1);
				String sottoconto = combo1.getColumnValue(2);
				form.stxSCFornitoreContabile.setText(sottoconto);
		
				if(combo1.getValue()!=null)
				{
					setting = true;
					ComboData comboMC = form.cmbMCFornitoreContabile; 
					comboMC.setValueByColumn(1,mastroconto);
					setting = false;
				}
			}
			else if(fieldName.equals("mastroContoCliente") && !setting && eng.getStatus()!=2)
			{
				// A master-account row carries an id in column 0 (idObj), and the account combo is
				// set to that same id. The sub-account text is cleared, and a type of CA in column
				// 3 enables the supplier controls; any other type clears and disables them.
				ComboData comboMC = form.cmbMCClienteContabile;
				String idx = comboMC.getColumnValue(0);
				if(idx.length()>0)
				{
					ComboData combo1 = form.cmbClienteContabile; 
					if(idx!=combo1.getColumnValue(0))
					{
						Integer nIdx = Integer.valueOf(idx);
						form.cmbClienteContabile.setValue(nIdx,false);
					}
				}
				form.stxSCClienteContabile.setText("");
				String tipoMC = comboMC.getColumnValue(3);
				abilitaControlliPianoContiFornitore(tipoMC!=null?tipoMC.equals("CA"):false);
			}
			else if(fieldName.equals("mastroContoFornitore") && !setting && eng.getStatus()!=2)
			{
				// Mirrors the client branch for suppliers, without the type check on column 3.
				ComboData comboMC = form.cmbMCFornitoreContabile;
				String idx = comboMC.getColumnValue(0);
				if(idx.length()>0)
				{
					ComboData combo1 = form.cmbFornitoreContabile; 
					if(idx!=combo1.getColumnValue(0))
					{
						Integer nIdx = Integer.valueOf(idx);
						form.cmbFornitoreContabile.setValue(nIdx,false);
					}
				}
				form.stxSCFornitoreContabile.setText("");
			}
			else if(fieldName.equals("cliClienteCommerciale") && !setting)
			{
				// The passenger list is reloaded first so its size is current. Unticking is
				// refused while the client has passengers: the box is re-ticked under the setting
				// flag and an error is shown. The passenger button then follows the box.
				setting = true;
				aggiornaComboPasseggeriCliente();
				boolean clienteCommerciale = form.chkClienteCommerciale.isSelected();
				int numeroPasseggeri = form.cmbPasseggeriClienteCommerciale.getData().size();

				if(numeroPasseggeri > 0 && !clienteCommerciale)
				{
					form.chkClienteCommerciale.setSelected(true);
					clienteCommerciale = true;
					eng.getEvent().ErrorDialog(getResource("CLIENTE_COMMERCIALE_CON_PASSEGGERI")); 
				}
				form.btnPasseggeri.setEnabled(clienteCommerciale);
				setting = false;
			}
			else if(fieldName.equals("cpaID"))
			{
				// Clearing the payment condition puts back the company default from the main
				// frame.
				ComboData dt = form.cmbCondizioniPagamento;
				
				if (dt.getValue() == null)
					form.cmbCondizioniPagamento.setValue(
						OtsPanel.fmain.getDatiAzienda("cpaIDDefaultClienti"));
			}
			else if(fieldName.equals("nazID") && form.cmbNazione.getValue() != null)
			{
				// Nothing changes when the same nation is picked again, because the code is
				// compared with the last one seen.
				String nazione = form.cmbNazione.getColumnValue(0);
				if(!codicenazione.equals(nazione))
				{
					codicenazione = nazione;
					if(!codicenazione.equals("IT"))
					{
						// These placeholder values are exactly what CheckBeforeSave requires for a
						// foreign client (province EE, CAP 00000, code XXXXXXX). Switching back to
						// IT clears them so that real values must be typed in; values already typed stay.
						form.stxProvincia.setText("EE");
						form.stxCap.setText("00000");
						form.stxCodiceUnivoco.setText("XXXXXXX");
					}
					else
					{
						if("EE".equals(form.stxProvincia.getText())) form.stxProvincia.setText(null);
						if("00000".equals(form.stxCap.getText())) form.stxCap.setText(null);
						if("XXXXXXX".equals(form.stxCodiceUnivoco.getText())) form.stxCodiceUnivoco.setText(null);
					}
				}
			}
		}
		
		/**
		 * Disabling also clears the supplier master account, sub-account and account, so a client
		 * whose type is not CA never saves supplier data from this form.
		 */
		public void abilitaControlliPianoContiFornitore(boolean stato)
		{
			if(!stato)
			{
				form.cmbMCFornitoreContabile.setValue(null);
				form.stxSCFornitoreContabile.setText("");
				form.cmbFornitoreContabile.setValue(null);
			}
			form.cmbMCFornitoreContabile.setEnabled(stato);
			form.stxSCFornitoreContabile.setEnabled(stato);
			form.cmbFornitoreContabile.setEnabled(stato);
		}

		/**
		 * In search mode, the search combo takes the place of the company-name field and is reset
		 * to empty, and the division combos and record buttons are disabled; any other mode
		 * reverses this.
		 */
		public void activateSearch(boolean b)
		{
			form.cmbClienti.setVisible(b);
			form.cmbClienti.setEnabled(b);
			if(b)
				form.cmbClienti.setValue(null);
			form.stxRagioneSociale.setVisible(!b);
			form.stxRagioneSociale.setEnabled(!b);
			setEnabledComboDivisioni(!b);
			setButtonsEnabled(!b);
		}

		// trasferisce i dati delle combo divisioni nella lista di rv da salvare
		public void getDivisioni(List rvs)
		{
			// Always checks all nine combos by index; empty combos add nothing. For example, with
			// combos 1 and 3 set after loading two division records, index 0 reuses loaded record
			// 0, and index 2 creates a new record because the loaded list is shorter.
			for (int i = 0; i < 9; i ++)
			{
				RecordValue rv = getDivisioneRV(i);
				if (rv != null)
					rvs.add(rv);
			}
		}

		// imposta combo divisioni in base ai dati presenti nel RV
		public void setDivisioni()
		{
			// Record i goes to combo i+1, and a null divID sets the combo to -1. An exception is
			// printed and stops the loop, leaving the remaining combos as they were.
			try
			{
				for (int i = 0; i < rvDivisioni.size(); i++)
				{
					RecordValue rv = (RecordValue)rvDivisioni.get(i);
		
					ComboData cmb = (i==0) ? form.cmbDivisioni1 : (ComboData)((ComboData)form.cmbDivisioni1).getLinkedCombos().get(i-1);		
					FieldValue vf = (FieldValue)rv.hFields.get(rdDivisioni.getFieldID("divID"));
					
					int n = (vf.oFieldValue!=null) ? Integer.parseInt(vf.oFieldValue.toString()) : -1;
					cmb.setValue(n);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		/**
		 * Fetched from the main frame by RecIDDivisioni, since the division records use a
		 * different descriptor from the client controls.
		 */
		public void getDivisioneRD()
		{
			rdDivisioni = OtsPanel.fmain.getRecordDescriptor(RecIDDivisioni);
		}

		/**
		 * Returns null for an empty combo. Otherwise, when a loaded record exists at the same
		 * index, its divID field is overwritten in place and that record is returned; when none
		 * exists, a new division record with only divID is built.
		 */
		public RecordValue getDivisioneRV(int index)
		{
			RecordValue rv = null;

			ComboData cmb = (index==0) ? form.cmbDivisioni1 : (ComboData)((ComboData)form.cmbDivisioni1).getLinkedCombos().get(index-1);

			if (cmb.getValue() != null)
			{
				int div = Integer.parseInt(cmb.getValue().toString());
				
				if (index < rvDivisioni.size())
				{
					rv = (RecordValue)rvDivisioni.get(index);
					Integer divFldID = (Integer)rdDivisioni.getFieldID("divID");
					FieldValue fv = rv.getFieldValue(divFldID);
					fv.oFieldValue = new Integer(div);
				}
				else
				{
					rv = new RecordValue(RecIDDivisioni);
					rv.addField(new Integer(div),rdDivisioni.getFieldID("divID").intValue());
				}
			}

			return rv; // null se nessuna divisione selezionata
		}
			
		/**
		 * Iterates the field list of all nine combos, not the eight linked ones.
		 */
		public void setEnabledComboDivisioni(boolean b)
		{
			Iterator it = cmbsDivisioni.iterator();
			
			while(it.hasNext())
			{
				ComboData cmb = (ComboData)it.next();
				cmb.setEnabled(b);
			}
		}

		/**
		 * Sets each of the nine combos to null.
		 */
		public void clearComboDivisioni()
		{
			Iterator it = cmbsDivisioni.iterator();

			while(it.hasNext())
			{
				ComboData cmb = (ComboData)it.next();
				
				cmb.setValue(null);
			}
		}

		/**
		 * Switches between the main page and the accounting page: the main panel and its buttons
		 * are shown only when b is true, and the accounting panel only when b is false. Focus then
		 * moves to the first field.
		 */
		public void setFirstPageEnabled(boolean b)
		{
			form.pnlPrincipale.setVisible(b);
			form.btnElimina.setVisible(b);
			form.btnNuovo.setVisible(b);
			form.btnAnnulla.setVisible(b);
			form.btnUscita.setVisible(b);
			form.btnSalva.setVisible(b);
			form.btnDatiContabilita.setVisible(b);
			form.pnlDatiContabilita.setVisible(!b);
			eng.Focus(0);
		}

		/**
		 * Reads the CLIENTE parameter from the main frame. A missing parameter map, a missing key
		 * or the value NUOVO shows the main page with payment condition 1. Any other value loads
		 * the record whose id is in the cliid parameter and switches to edit; if loading throws,
		 * the method returns without showing the page.
		 */
		public void AfterActivate()
		{
			int idx = 0;
			String cliente = (String)"NUOVO";
			
			if(OtsPanel.fmain.Parameters==null)
			{
				cliente = "NUOVO";
			}
			else
			{
				cliente = (String)OtsPanel.fmain.Parameters.get("CLIENTE");
			}
			
			if(cliente==null)
				cliente = "NUOVO";
				
			if(cliente.equals("NUOVO"))
			{
				setFirstPageEnabled(true);
				form.cmbCondizioniPagamento.setValue(1);
			}
			else
			{
				idx = ((Integer)OtsPanel.fmain.Parameters.get("cliid")).intValue();
				try
				{
					eng.LoadRecord(idx);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return;
				}
				setFirstPageEnabled(true);
				eng.Edit();
			}
		}

		/**
		 * The passenger button also needs the commercial-client box ticked, so for example b true
		 * with the box unticked leaves it disabled.
		 */
		public void setButtonsEnabled(boolean b)
		{
			form.btnCommissioni.setEnabled(b);
			form.btnDatiContabilita.setEnabled(b);
			form.btnFEE.setEnabled(b);
			form.btnGruppiFamiliari.setEnabled(b);
			form.btnPasseggeri.setEnabled(b && form.chkClienteCommerciale.isSelected());
			form.btnElimina.setEnabled(b);
		}

		/**
		 * The accounting combos are reloaded together with the search combo so that they reflect
		 * the record just saved or deleted.
		 */
		public void refreshSearchCombo()
		{
			form.cmbClienti.ReLoadData();
			form.cmbClienti.setValue(null);
			form.cmbClienteContabile.ReLoadData();
			form.cmbFornitoreContabile.ReLoadData();
			form.cmbMCClienteContabile.ReLoadData();
			form.cmbMCFornitoreContabile.ReLoadData();
		}

		// dati relativi all'acquisizione di un nuovo cliente, li rende disponibili
		// per i pannelli da cui e' stato aperto
		private void aggiornaCombo(Integer nID)
		{
			// callback
			EngineCallEvent p = form.call;
			// Only when the form was opened with a callback, the opener is told the new id and the
			// engine exits, which closes this form after the save.
			if (p != null)
			{
				p.RecordChanged((OtsPanel)form.opener, nID);
				eng.Exit();
			}
		}

		/**
		 * In edit mode the filter uses the engine key; otherwise it uses -1, the placeholder set
		 * in FormDefinition. This local cliID is separate from the field of the same name.
		 */
		public void aggiornaComboPasseggeriCliente()
		{
			Integer cliID = new Integer(-1);
			if(eng.getMode() == 'E')
				cliID = (Integer)eng.KeyValue;
				
			form.cmbPasseggeriClienteCommerciale.setFilter(" cliID="+cliID+" AND pclTipo='D' ");
			form.cmbPasseggeriClienteCommerciale.ReLoadData();
		}

		/**
		 * NEW_* commands open the matching lookup panel with a ComboEvent for the combo to
		 * refresh. The four related-data commands first save with Update; only when that succeeds
		 * do they reload by cliID, re-enter edit mode and open their panel with the key, code and
		 * name. A failure there is shown in an error dialog. BANCHE opens the bank panel for this
		 * client, with 0 for branch and supplier.
		 */
		public void Command(String sCmd,Hashtable hParameters)
		{
			if(sCmd.equals("NEW_INT"))
			{
				ComboEvent evt = new ComboEvent(form.cmbIntestazione);
				OtsPanel.fmain.stack.OpenPanelAddExit("fIntestazioni", evt);
			}
			else if(sCmd.equals("NEW_NAZIONE"))
			{
				ComboEvent evt = new ComboEvent(form.cmbNazione);
				OtsPanel.fmain.stack.OpenPanelAddExit("fNazioni", evt);
			}		
			else if(sCmd.equals("NEW_MPA"))
			{
				ComboEvent evt = new ComboEvent(form.cmbModalitaPagamento);
				OtsPanel.fmain.stack.OpenPanelAddExit("fModalitaPagamento", evt);
			}
			else if(sCmd.equals("NEW_CPA"))
			{
				ComboEvent evt = new ComboEvent(form.cmbCondizioniPagamento);
				OtsPanel.fmain.stack.OpenPanelAddExit("fCondizioniPagamento", evt);
			}
			else if(sCmd.equals("NEW_OCO"))
			{
				ComboEvent evt = new ComboEvent(form.cmbOverCommission);
				OtsPanel.fmain.stack.OpenPanelAddExit("fOverCommission", evt);
			}
			else if(sCmd.equals("NEW_ECO"))
			{
				ComboEvent evt = new ComboEvent(form.cmbEstrattoConto);
				OtsPanel.fmain.stack.OpenPanelAddExit("fEstrattiConto", evt);
			}
			else if(sCmd.equals("NEW_DIV"))
			{
				ComboEvent evt = new ComboEvent(form.cmbDivisioni1);
				OtsPanel.fmain.stack.OpenPanelAddExit("fDivisioni", evt);
			}
			else if(sCmd.equals("COMMISSIONI"))
			{
				if(eng.Update())
				{
					try
					{
						// cliID is the field that AfterLoad and AfterSave keep current.
						eng.LoadRecord(cliID);//get cliid from savedrecord
						eng.Edit();
						Hashtable parameters = new Hashtable(); 
						parameters.put("cliID", eng.KeyValue);
						parameters.put("cliCodice", form.scoCodiceCliente.getText());
						parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
						OtsPanel.fmain.stack.OpenPanel("fProfiloCommissioni",parameters);
					}
					catch(Exception e)
					{
						eng.getEvent().ErrorDialog(e.getMessage());
					}
				}
			}
			else if(sCmd.equals("FEE"))
			{
				if(eng.Update())
				{
					try
					{
						eng.LoadRecord(cliID);
						eng.Edit();
						Hashtable parameters = new Hashtable(); 
						parameters.put("cliID", eng.KeyValue);
						parameters.put("cliCodice", form.scoCodiceCliente.getText());
						parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
						OtsPanel.fmain.stack.OpenPanel("fFEECliente", parameters);
					}
					catch(Exception e)
					{
						eng.getEvent().ErrorDialog(e.getMessage());
					}
				}
			}
			else if(sCmd.equals("PASSEGGERI_CLIENTE_COMMERCIALE"))
			{
				if(eng.Update())
				{
					try
					{
						eng.LoadRecord(cliID);
						eng.Edit();
						Hashtable parameters = new Hashtable(); 
						parameters.put("cliID", eng.KeyValue);
						parameters.put("cliCodice", form.scoCodiceCliente.getText());
						parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
						OtsPanel.fmain.stack.OpenPanel("fPasseggeriCliente", parameters);
					}
					catch(Exception e)
					{
						eng.getEvent().ErrorDialog(e.getMessage());
					}
				}
			}
			else if(sCmd.equals("GRUPPI_FAMILIARI"))
			{
				if(eng.Update())
				{
					try
					{
						eng.LoadRecord(cliID);
						eng.Edit();
						Hashtable parameters = new Hashtable(); 
						parameters.put("cliID", eng.KeyValue);
						parameters.put("cliCodice", form.scoCodiceCliente.getText());
						parameters.put("cliRagioneSociale", form.stxRagioneSociale.getText());
						OtsPanel.fmain.stack.OpenPanel("fGruppiFamilari", parameters);
					}
					catch(Exception e)
					{
						eng.getEvent().ErrorDialog(e.getMessage());
					}
				}
			}
			else if(sCmd.equals("DATI_CONTABILITA"))
			{
				setFirstPageEnabled(false);
			}
			else if(sCmd.equals("EXIT_CONTABILITA"))
			{
				setFirstPageEnabled(true);
			}
			else if(sCmd.equals("BANCHE"))
			{
				ComboEvent evt = new ComboEvent(form.cmbBanche);
				Hashtable Parameters = new Hashtable();
				Parameters.put("banFilID", new Integer(0));
				Parameters.put("banCliID", eng.KeyValue);
				Parameters.put("banForID", new Integer(0));
				OtsPanel.fmain.stack.OpenPanelAdd("fBanche", evt, Parameters);
			}
		}
	}
	
	/**
	 * Event handler for the client search combo.
	 */
	class ComboEventClienti extends ComboEvent
	{
		public ComboEventClienti(ComboData cmb)
		{
			super(cmb);
		}

		/**
		 * A null value is ignored. Otherwise the chosen id is loaded, set as the engine key and
		 * put into edit mode. The code and name are then copied to the accounting page labels, and
		 * this copying also happens when the load threw, using whatever the fields hold.
		 */
		public void ValueChanged(Object value)
		{
			if(value != null)
			{
				// load record
				try
				{
					int cliID = Integer.parseInt(value.toString());
					eng.LoadRecord(cliID);
					
					eng.KeyValue = new Integer(cliID);
					eng.Edit();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				form.stxCodiceDC.setText(form.scoCodiceCliente.getText());
				form.stxRagioneSocialeDC.setText(form.stxRagioneSociale.getText());
			}
		}
	}
	
	/**
	 * Installed on the editor of the client master-account combo; it keeps focus there while that
	 * combo has no value.
	 */
	class FormClientiInputVerifier extends InputVerifier
	{
		/**
		 * Delegates to verify, so the warning appears on every attempt to move focus away.
		 */
		public boolean shouldYieldFocus(JComponent input)
		{
			return verify(input);
		}
	
		/**
		 * Only the client master-account editor is checked; every other component passes.
		 */
		public boolean verify(JComponent input)
		{
			if(input.equals(form.cmbMCClienteContabile.getEditor().getEditorComponent()) &&
				form.cmbMCClienteContabile.getValue() == null)
			{
				JOptionPane.showMessageDialog(form, 
					getResource("MASTRO_CONTO_CLIENTE_VUOTO")
					);
				return false;
			}			
			return true;
		}
	}
}
