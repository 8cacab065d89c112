/*
 * Searches ledger entries (record 930) for a range of account codes and a period, shows them
 * account by account with a running balance, and can print them or export them to Excel.
 * EventManager.Command sends each button to its method. getFilter checks the inputs and confirms
 * each account code against record 33 before building the range condition. carica loads rows
 * ordered by account, date and number, and mostra clears the table and rebuilds it, restarting the
 * balance at each new account. mostraMovimento and movimentiSquadrati reuse carica and mostra
 * without opening balances, and the export reads back whatever the table currently shows.
 */
package forms;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.SIU_String;
import com.lantaza.utility.XLSsheet;

import communication.Protocol;

import controls.OtsText;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import table.TableEditableFree;

/**
 * Ricerca movimenti contabili: i mastrini (record 930) dei conti da ... a ..., nel periodo, con il
 * saldo progressivo di ogni conto; stampa ed esportazione in Excel.
 */
public class boRicercaMovimenti extends boTemplate {

	fRicercaMovimenti form;

	/**
	 * Column indexes shared by SetColumn, by the export loops (which skip COL_ID) and by
	 * mostraMovimento, which reads the entry number.
	 */
	static final int COL_ID = 0, COL_CONTO = 1, COL_DATA = 2, COL_NUMERO = 3, COL_DESCRIZIONE = 4,
			COL_DARE = 5, COL_AVERE = 6, COL_SALDO = 7;

	/**
	 * Formats dates as yyyy-MM-dd for the SQL literals in the filters and for the print
	 * parameters.
	 */
	static final SimpleDateFormat SQL_DATE = new SimpleDateFormat("yyyy-MM-dd");

	public boRicercaMovimenti(fRicercaMovimenti parent) {
		super(parent);
		form = parent;
		form.setModuleName("COGE");
		ResID = 930;
		RecIDGrid = 930;
		RecIDControls = 930;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition() {
		TableEditableFree t = form.grdMastrini.table;
		t.SetModel(8);
		t.SetColumn(COL_ID, "idObj", 0, "OtsNumber", false, null);
		t.SetColumn(COL_CONTO, getResource(40), 90, "OtsText", false, null);
		t.SetColumn(COL_DATA, getResource(41), 80, "OtsDate", false, null);
		t.SetColumn(COL_NUMERO, getResource(42), 60, "OtsText", false, null);
		t.SetColumn(COL_DESCRIZIONE, getResource(43), 260, "OtsText", false, null);
		t.SetColumn(COL_DARE, getResource(44), 90, "OtsNumber", false, "#,##0.00");
		t.SetColumn(COL_AVERE, getResource(45), 90, "OtsNumber", false, "#,##0.00");
		t.SetColumn(COL_SALDO, getResource(46), 90, "OtsNumber", false, "#,##0.00");
		// A double click on a row does the same as MOSTRA_MOVIMENTO.
		t.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					mostraMovimento();
			}
		});

		form.cmbFiliale.SetModel(2, 1);
		form.cmbFiliale.SetColumn(0, 0, "filCodice");
		form.cmbFiliale.SetColumn(1, 250, "filRagioneSociale");
		form.cmbFiliale.SetRecordID(146, "filRagioneSociale", 100);
		form.cmbFiliale.Activate();

		// The two description fields only display what cercaConto finds.
		form.stxDalContoDescrizione.setEnabled(false);
		form.stxAlContoDescrizione.setEnabled(false);

		eng.AttachEvent(new EventManager());
		eng.addCommand(form.btnElabora, "ELABORA", "JButton", true);
		eng.addCommand(form.btnPulisci, "PULISCI", "JButton", true);
		eng.addCommand(form.btnStampa, "STAMPA", "JButton", true);
		eng.addCommand(form.btnEsportaXls, "ESPORTA_XLS", "JButton", true);
		eng.addCommand(form.btnMostraMovimento, "MOSTRA_MOVIMENTO", "JButton", true);
		eng.addCommand(form.btnMovimentiSquadrati, "MOVIMENTI_SQUADRATI", "JButton", true);
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.Open(false);
		OtsDisplay.AdjustSize(form);
	}

	/**
	 * Il conto scritto (mastro, conto e sottoconto, o il loro inizio) e la sua descrizione; null,
	 * con un messaggio, se nessun conto comincia cosi'.
	 */
	String cercaConto(String codice, OtsText descrizione) {
		// A prefix match on the joined codes, so "0102" finds any sub-account whose code starts
		// with 0102. Only the first row's description is shown, and the code is returned as typed.
		CommandResult res = proto.loadRecordValues(33, -1, "MastroConto, pcoSottoconto",
				"MastroConto || pcoSottoconto LIKE '" + SIU_String.escapeMysql(codice) + "%'");
		if (res == null || res.data == null || res.data.isEmpty()) {
			eng.getEvent().ErrorDialog(getResource(51) + " " + codice);
			return null;
		}
		RecordValue rv = (RecordValue) res.data.get(0);
		descrizione.setText((String) value(rv, 33, "pcoDescrizione"));
		return codice;
	}

	/**
	 * Looks the field id up by name in recID's descriptor, so a field missing from the row gives
	 * null.
	 */
	static Object value(RecordValue rv, int recID, String field) {
		FieldValue fv = rv.getFieldValue(OtsPanel.fmain.getRecordDescriptor(recID).getFieldID(field));
		return fv == null ? null : fv.oFieldValue;
	}

	/** Il filtro dei mastrini dai campi della form; null, con un messaggio, se mancano il conto o il periodo. */
	String getFilter() {
		String dal = form.stxDalConto.getText().trim();
		String al = form.stxAlConto.getText().trim();
		Date dallaData = form.sdaDallaData.getDate();
		Date allaData = form.sdaAllaData.getDate();
		// The cheap checks (start account, at least one date, dates in order) run before
		// cercaConto queries the server.
		if (dal.length() == 0) {
			eng.getEvent().ErrorDialog(getResource(50));
			return null;
		}
		if (dallaData == null && allaData == null) {
			eng.getEvent().ErrorDialog(getResource(52));
			return null;
		}
		if (dallaData != null && allaData != null && dallaData.after(allaData)) {
			eng.getEvent().ErrorDialog(getResource(53));
			return null;
		}
		if (cercaConto(dal, form.stxDalContoDescrizione) == null)
			return null;
		// An empty end account means the range of the start account alone. With dal "0102" and al
		// "0105" the upper bound becomes "0105999999999" cut to max(4, 9) = 9 characters,
		// "010599999". An end code of 9 or more characters is used unchanged.
		if (al.length() == 0)
			al = dal;
		else if (cercaConto(al, form.stxAlContoDescrizione) == null)
			return null;
		// "al" vale per tutti i sottoconti che cominciano cosi'
		String filter = "contoTipo >= '" + SIU_String.escapeMysql(dal) + "' AND contoTipo <= '"
				+ SIU_String.escapeMysql((al + "999999999").substring(0, Math.max(al.length(), 9))) + "'";
		// The branch condition is added only when a branch is chosen.
		Integer filiale = (Integer) form.cmbFiliale.getValue();
		if (filiale != null)
			filter += " AND filId = " + filiale;
		return filter;
	}

	/**
	 * Each condition starts with " AND ", so the result can be appended to a filter. It is empty
	 * when both dates are null.
	 */
	static String periodo(Date dallaData, Date allaData) {
		String f = "";
		if (dallaData != null)
			f += " AND movDataRegistrazione >= '" + SQL_DATE.format(dallaData) + "'";
		if (allaData != null)
			f += " AND movDataRegistrazione <= '" + SQL_DATE.format(allaData) + "'";
		return f;
	}

	/**
	 * On failure the message is shown and an empty Vector returned, so callers simply show
	 * nothing. mostra starts a new balance whenever pcoID changes, so it relies on this ordering
	 * to keep an account's rows together.
	 */
	Vector carica(String filter) {
		CommandResult res = proto.loadRecordValues(930, -1, "contoTipo, movDataRegistrazione, movNumero, idObj", filter);
		if (res == null || res.returnCode != CommandResult.SUCCESS) {
			eng.getEvent().ErrorDialog(res == null ? "" : res.message);
			return new Vector();
		}
		return res.data == null ? new Vector() : res.data;
	}

	/** Carica i mastrini del conto e del periodo scelti. */
	void elabora() {
		String filter = getFilter();
		if (filter == null)
			return;
		Date dallaData = form.sdaDallaData.getDate();
		Hashtable<Integer, BigDecimal> saldiPrecedenti = new Hashtable<Integer, BigDecimal>();
		// Opening balances are computed only when the checkbox is ticked and a start date is set.
		// They are the dare minus avere of all earlier rows, per pcoID. For example, earlier rows
		// with dare 100 and avere 30 give 70.
		if (form.chkSaldoPrecedente.isSelected() && dallaData != null)
			for (Object o : carica(filter + " AND movDataRegistrazione < '" + SQL_DATE.format(dallaData) + "'")) {
				RecordValue rv = (RecordValue) o;
				Integer pco = (Integer) value(rv, 930, "pcoID");
				BigDecimal s = saldiPrecedenti.containsKey(pco) ? saldiPrecedenti.get(pco) : BigDecimal.ZERO;
				saldiPrecedenti.put(pco, s.add(importo(rv, "movImportoDare")).subtract(importo(rv, "movImportoAvere")));
			}
		mostra(carica(filter + periodo(dallaData, form.sdaAllaData.getDate())), saldiPrecedenti);
	}

	/**
	 * A null amount counts as zero in every balance.
	 */
	static BigDecimal importo(RecordValue rv, String field) {
		BigDecimal b = (BigDecimal) value(rv, 930, field);
		return b == null ? BigDecimal.ZERO : b;
	}

	/**
	 * Le righe in griglia, conto per conto: il saldo progressivo parte dal saldo precedente del
	 * conto (una riga a parte, se c'e') e somma il dare e toglie l'avere di ogni movimento.
	 */
	void mostra(Vector movimenti, Hashtable<Integer, BigDecimal> saldiPrecedenti) {
		TableEditableFree t = form.grdMastrini.table;
		t.Clear();
		Integer conto = null;
		BigDecimal saldo = BigDecimal.ZERO;
		for (Object o : movimenti) {
			RecordValue rv = (RecordValue) o;
			Integer pco = (Integer) value(rv, 930, "pcoID");
			// A new account restarts the balance from its opening balance, or from zero. The extra
			// opening row (label 32) is added only when the account had earlier entries.
			if (!pco.equals(conto)) {
				conto = pco;
				saldo = saldiPrecedenti.containsKey(pco) ? saldiPrecedenti.get(pco) : BigDecimal.ZERO;
				if (saldiPrecedenti.containsKey(pco))
					t.tm.addRow(new Object[] { null, value(rv, 930, "contoTipo"), null, null, getResource(32), null, null, saldo });
			}
			// Running balance: starting from 70, a row with dare 50 gives 120, and then a row with
			// avere 20 gives 100.
			saldo = saldo.add(importo(rv, "movImportoDare")).subtract(importo(rv, "movImportoAvere"));
			t.tm.addRow(new Object[] { value(rv, 930, "idObj"), value(rv, 930, "contoTipo"), value(rv, 930, "movDataRegistrazione"),
					value(rv, 930, "movNumero"), value(rv, 930, "movDescrizione"), value(rv, 930, "movImportoDare"),
					value(rv, 930, "movImportoAvere"), saldo });
		}
	}

	/** Tutte le righe (di ogni conto) del movimento della riga scelta. */
	void mostraMovimento() {
		// Opening-balance rows have no entry number, so they lead to alert 54 like no selection
		// does.
		int r = form.grdMastrini.table.getSelectedRow();
		Object numero = (r < 0) ? null : form.grdMastrini.table.GetValueAt(r, COL_NUMERO);
		if (numero == null) {
			eng.getEvent().AlertDialog(getResource(54));
			return;
		}
		// Loads every row carrying that number, in all accounts, ignoring the account range and
		// period on the form.
		mostra(carica("movNumero = '" + SIU_String.escapeMysql(numero.toString()) + "'"), new Hashtable<Integer, BigDecimal>());
	}

	/** I movimenti del periodo il cui dare non pareggia l'avere. */
	void movimentiSquadrati() {
		Date dallaData = form.sdaDallaData.getDate();
		Date allaData = form.sdaAllaData.getDate();
		if (dallaData == null && allaData == null) {
			eng.getEvent().ErrorDialog(getResource(52));
			return;
		}
		// substring(5) drops the leading " AND " of the period. At least one date is set, so the
		// period is never empty. No account or branch condition applies here.
		Vector righe = carica(periodo(dallaData, allaData).substring(5));
		Hashtable<String, BigDecimal> sbilancio = new Hashtable<String, BigDecimal>();
		for (Object o : righe) {
			RecordValue rv = (RecordValue) o;
			String n = (String) value(rv, 930, "movNumero");
			BigDecimal s = sbilancio.containsKey(n) ? sbilancio.get(n) : BigDecimal.ZERO;
			sbilancio.put(n, s.add(importo(rv, "movImportoDare")).subtract(importo(rv, "movImportoAvere")));
		}
		Vector squadrati = new Vector();
		// A second pass keeps every row of an unbalanced entry. An entry with total dare 100 and
		// total avere 90 leaves 10, so all its rows are shown.
		for (Object o : righe)
			if (sbilancio.get(value((RecordValue) o, 930, "movNumero")).signum() != 0)
				squadrati.add(o);
		mostra(squadrati, new Hashtable<Integer, BigDecimal>());
		if (squadrati.isEmpty())
			eng.getEvent().AlertDialog(getResource(55));
	}

	/**
	 * Empties every input and the table. It does not reset the checkboxes.
	 */
	void pulisci() {
		form.cmbFiliale.setValue(null);
		form.stxDalConto.setText("");
		form.stxAlConto.setText("");
		form.stxDalContoDescrizione.setText("");
		form.stxAlContoDescrizione.setText("");
		form.sdaDallaData.setDate(null);
		form.sdaAllaData.setDate(null);
		form.grdMastrini.table.Clear();
	}

	/**
	 * getFilter is called only to validate the inputs and fill the descriptions. The report
	 * receives the raw field texts.
	 */
	void stampa() {
		if (getFilter() == null)
			return;
		// The end account is sent as typed, even when empty.
		StringBuilder cmd = new StringBuilder("&sReport=Mastrini&dalConto=").append(form.stxDalConto.getText().trim())
				.append("&alConto=").append(form.stxAlConto.getText().trim());
		if (form.sdaDallaData.getDate() != null)
			cmd.append("&dallaData=").append(SQL_DATE.format(form.sdaDallaData.getDate()));
		if (form.sdaAllaData.getDate() != null)
			cmd.append("&allaData=").append(SQL_DATE.format(form.sdaAllaData.getDate()));
		if (form.cmbFiliale.getValue() != null)
			cmd.append("&filiale=").append(form.cmbFiliale.getValue());
		cmd.append("&numeroMovimento=").append(form.chkNumeroMovimento.isSelected())
				.append("&protocolloECompetenzaIva=").append(form.chkProtocollo.isSelected())
				.append("&contropartite=").append(form.chkContropartite.isSelected())
				.append("&visualizzaSaldoPrecedente=").append(form.chkSaldoPrecedente.isSelected())
				.append("&elencoSottoconti=").append(form.chkElencoSottoconti.isSelected())
				.append("&descrizioneriga=").append(form.chkDescrizioneRiga.isSelected());
		// PrintDocument comes from boTemplate and receives the whole parameter string.
		PrintDocument(cmd.toString());
	}

	/** Scrive le righe della griglia in un foglio Excel (titoli in riga 0) e lo apre. */
	File esportaXls() throws Exception {
		TableEditableFree t = form.grdMastrini.table;
		HSSFWorkbook wb = new HSSFWorkbook();
		wb.createSheet("Mastrini");
		XLSsheet sheet = new XLSsheet(wb, "Mastrini");
		HSSFCellStyle data = wb.createCellStyle();
		data.setDataFormat(wb.createDataFormat().getFormat("dd/mm/yyyy"));
		sheet.setStylesDate(data);
		// Row 0 holds the column headers. Columns shift left by one, so the account goes in sheet
		// column 0 and the hidden id is left out.
		for (int c = COL_CONTO; c <= COL_SALDO; c++)
			sheet.setString(0, c - 1, String.valueOf(t.getColumnModel().getColumn(c).getHeaderValue()));
		// Table row r goes to sheet row r + 1. BigDecimal and Date values keep their type (dates
		// in dd/mm/yyyy style), other values are written as text, and null becomes an empty
		// string.
		for (int r = 0; r < t.GetRowCount(); r++)
			for (int c = COL_CONTO; c <= COL_SALDO; c++) {
				Object v = t.GetValueAt(r, c);
				if (v instanceof BigDecimal)
					sheet.setBigDecimal(r + 1, c - 1, (BigDecimal) v);
				else if (v instanceof Date)
					sheet.setDate(r + 1, c - 1, (Date) v);
				else
					sheet.setString(r + 1, c - 1, v == null ? "" : v.toString());
			}
		// A new temporary file for each export. The stream is closed by try-with-resources before
		// the workbook is closed.
		File f = File.createTempFile("Mastrini_", ".xls");
		try (FileOutputStream out = new FileOutputStream(f)) {
			wb.write(out);
		}
		wb.close();
		return f;
	}

	class EventManager extends EngineEvent {
		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("ELABORA"))
				elabora();
			else if (sCmd.equals("PULISCI"))
				pulisci();
			else if (sCmd.equals("STAMPA"))
				stampa();
			else if (sCmd.equals("MOSTRA_MOVIMENTO"))
				mostraMovimento();
			else if (sCmd.equals("MOVIMENTI_SQUADRATI"))
				movimentiSquadrati();
			else if (sCmd.equals("ESPORTA_XLS")) {
				// With an empty table nothing is exported and no message is shown.
				if (form.grdMastrini.table.GetRowCount() == 0)
					return;
				try {
					File f = esportaXls();
					// The file is opened with the desktop's default program when that is
					// supported, otherwise it is only written. Any exception is shown as an error
					// dialog.
					if (Desktop.isDesktopSupported())
						Desktop.getDesktop().open(f);
				} catch (Exception e) {
					eng.getEvent().ErrorDialog(e.getMessage());
				}
			}
		}
	}
}
