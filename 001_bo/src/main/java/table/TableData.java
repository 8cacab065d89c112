package table;

import com.lantaza.utility.CommandResult;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.DataSet;
import data.FieldValue;
import data.RecordValue;

import forms.fMain;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Date;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * La griglia delle schede: mostra i record (Data) di un record descriptor, caricati dal server
 * per record id, filtro SQL (Filter) e ordinamento, una colonna per campo (SetColumn).
 * La riga i della griglia e' il record i di Data.vData, saltati i record segnati "D".
 * I record si caricano a pagine: senza SetAutoLoad tutte le pagine subito, con SetAutoLoad la
 * prima e le successive quando si scorre in fondo.
 */
public class TableData extends Table {
	private static final long serialVersionUID = -6187312297830016223L;

	public DataSet Data = new DataSet();
	public String Filter = "";
	public boolean IsOnMemory = false;

	int RecID = -1;
	String SortGrid = "";
	int nPageLength = 100;
	int nPage = 0;
	boolean bMorePages = false;
	boolean bAutoLoad = false;
	boolean bLoading = false;
	String sFields[] = new String[0];
	String sSorts[] = new String[0];
	TableProtocol proto;
	fMain parentForm;
	Vector<LoadingListener> vLoadingListeners = new Vector<LoadingListener>();
	AbstractButton searchButton;
	JLabel labelInfo;
	Hashtable<String, String> labelInfoMsgs;

	public TableData() {
		super();
		sp.getVerticalScrollBar().addAdjustmentListener(e -> {
			if (bAutoLoad && bMorePages && !bLoading && !e.getValueIsAdjusting()
					&& e.getValue() + sp.getVerticalScrollBar().getVisibleAmount() >= sp.getVerticalScrollBar().getMaximum()
					&& GetRowCount() > 0) {
				LoadPage();
				ReFill();
				fireFinished();
			}
		});
	}

	public void SetModel(int nCols) {
		super.SetModel(nCols);
		sFields = new String[nCols];
		sSorts = new String[nCols];
	}

	/**
	 * Colonna i: titolo, larghezza (0 nascosta), campo del record che mostra e ordinamento da
	 * usare quando si ordina per questa colonna.
	 */
	public void SetColumn(int i, String title, int width, String field, String sort) {
		setColumnLayout(i, title, width);
		sFields[i] = field;
		sSorts[i] = sort;
	}

	/**
	 * Come SetColumn, con una condizione "operatore;valore;testo" (es. "<>;0;"): la cella di un
	 * numero che non la rispetta si vede come il testo (qui vuota); il valore resta quello.
	 */
	public void SetColumn(int i, String title, int width, String field, String sort, String condition) {
		SetColumn(i, title, width, field, sort);
		hConditions.put(i, condition.split(";", -1));
	}

	Hashtable<Integer, String[]> hConditions = new Hashtable<Integer, String[]>();

	String format(Object v, int col) {
		String[] c = hConditions.get(col);
		if (c != null && c.length >= 2 && v instanceof Number) {
			int r = new java.math.BigDecimal(v.toString()).compareTo(new java.math.BigDecimal(c[1]));
			boolean ok = c[0].equals("<>") ? r != 0 : c[0].equals("=") ? r == 0 : c[0].equals(">") ? r > 0
					: c[0].equals("<") ? r < 0 : c[0].equals(">=") ? r >= 0 : c[0].equals("<=") ? r <= 0 : true;
			if (!ok)
				return c.length > 2 ? c[2] : "";
		}
		return super.format(v, col);
	}

	public void SetRecordID(int recID, RecordDescriptorImpl rd, String sort, int pageLength) {
		RecID = recID;
		Data.RecDescriptor = rd;
		SortGrid = (sort == null) ? "" : sort;
		nPageLength = pageLength;
	}

	public String getSortGrid() {
		return SortGrid;
	}

	/** Ordina per il campo della colonna (del modello) e ricarica; un secondo clic inverte. */
	public void SortByColumn(int col) {
		if (col < 0 || col >= sSorts.length || sSorts[col] == null || sSorts[col].length() == 0)
			return;
		SortGrid = SortGrid.equals(sSorts[col]) ? sSorts[col] + " DESC" : sSorts[col];
		ReLoadData();
	}

	public void SetAutoLoad() {
		bAutoLoad = true;
	}

	public void setProtocol(TableProtocol p) {
		proto = p;
	}

	public void setParentForm(fMain f) {
		parentForm = f;
	}

	public void setSearchButton(AbstractButton b) {
		searchButton = b;
	}

	public void setLabelInfo(JLabel l) {
		labelInfo = l;
	}

	public void setLabelInfoMsgs(Hashtable<String, String> msgs) {
		labelInfoMsgs = msgs;
	}

	public void addLoadingListener(LoadingListener l) {
		vLoadingListeners.add(l);
	}

	/**
	 * Ricarica Data dal server (prima pagina, o tutte senza SetAutoLoad). Non tocca le righe
	 * mostrate: le aggiorna Fill. Una griglia in memoria non si carica dal server.
	 */
	public void ReLoadData() {
		if (IsOnMemory)
			return;
		StartedLoadingEvent started = new StartedLoadingEvent(this);
		for (LoadingListener l : new Vector<LoadingListener>(vLoadingListeners))
			l.startedLoading(started);
		showInfo("SEARCH", 0);
		boolean searchEnabled = searchButton != null && searchButton.isEnabled();
		if (searchButton != null)
			searchButton.setEnabled(false);
		try {
			Data.vData.clear();
			Data.hDataIndex.clear();
			nPage = 0;
			bMorePages = true;
			while (bMorePages && LoadPage() && !bAutoLoad)
				;
		} finally {
			if (searchButton != null)
				searchButton.setEnabled(searchEnabled);
		}
		Fill();
		fireFinished();
	}

	void fireFinished() {
		int n = Data.vData.size();
		showInfo(n == 0 ? "NO_RESULTS" : n == 1 ? "ONE_RESULT" : "MORE_RESULTS", n);
		FinishedLoadingEvent finished = new FinishedLoadingEvent(this);
		for (LoadingListener l : new Vector<LoadingListener>(vLoadingListeners))
			l.finishedLoading(finished);
	}

	/** Aggiunge a Data la pagina successiva; false se il server non risponde. */
	boolean LoadPage() {
		if (proto == null)
			proto = new TableProtocol(fMain.sessionID);
		bLoading = true;
		try {
			CommandResult res = (nPageLength > 0)
					? proto.loadPaginationRecordValues(RecID, nPageLength, nPage, SortGrid, Filter)
					: proto.loadRecordValues(RecID, -1, null, SortGrid, Filter);
			if (res == null || res.returnCode != CommandResult.SUCCESS) {
				bMorePages = false;
				String msg = "Griglia " + RecID + ": " + (res == null ? "nessuna risposta dal server" : res.message);
				if (parentForm != null)
					JOptionPane.showMessageDialog(parentForm, msg, fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
				else
					System.err.println(msg);
				return false;
			}
			Vector rows = (res.data == null) ? new Vector() : res.data;
			for (Object o : rows)
				Data.InsertRecordValue((RecordValue) o);
			nPage++;
			bMorePages = nPageLength > 0 && rows.size() >= nPageLength;
			return true;
		} finally {
			bLoading = false;
		}
	}

	void showInfo(String key, int n) {
		if (labelInfo == null || labelInfoMsgs == null || labelInfoMsgs.get(key) == null)
			return;
		labelInfo.setText(MessageFormat.format(labelInfoMsgs.get(key), n));
	}

	/**
	 * Mostra le righe di Data (salvo quelle segnate "D"), nell'ordine di Data.vData. La cella tiene
	 * gli importi (BigDecimal) come sono e ogni altro valore come il testo che si vede (le schede
	 * la rileggono come String); i valori restano in Data.vData.
	 */
	public void Fill() {
		Clear();
		for (RecordValue rv : Data.vData) {
			if ("D".equals(rv.sTipoOperazione))
				continue;
			Object row[] = new Object[sFields.length];
			for (int c = 0; c < sFields.length; c++) {
				Integer id = fieldID(sFields[c]);
				FieldValue fv = (id == null) ? null : rv.getFieldValue(id);
				Object v = (fv == null) ? null : fv.oFieldValue;
				row[c] = (v == null || v instanceof BigDecimal) ? v : format(v, c);
			}
			tm.addRow(row);
		}
	}

	/** Come Fill, ma tiene la selezione. */
	public void ReFill() {
		int sel[] = getSelectedRows();
		Fill();
		for (int r : sel)
			if (r < getRowCount())
				addRowSelectionInterval(r, r);
	}

	/** L'id del campo per nome; i nomi nelle schede non sempre hanno le maiuscole del descrittore. */
	/** Le colonne di un campo Boolean si vedono come caselle, anche se la cella ne tiene il testo. */
	public javax.swing.table.TableCellRenderer getCellRenderer(int row, int col) {
		int mc = convertColumnIndexToModel(col);
		Integer id = (sFields == null || mc >= sFields.length) ? null : fieldID(sFields[mc]);
		if (id == null || Data.RecDescriptor.getFieldDescriptor(id) == null
				|| !"java.lang.Boolean".equals(Data.RecDescriptor.getFieldDescriptor(id).getSFieldType()))
			return super.getCellRenderer(row, col);
		return (t, v, sel, focus, r, c) -> getDefaultRenderer(Boolean.class).getTableCellRendererComponent(t,
				v == null ? null : Boolean.valueOf(v.toString()), sel, focus, r, c);
	}

	Integer fieldID(String name) {
		RecordDescriptorImpl rd = Data.RecDescriptor;
		if (name == null || rd == null)
			return null;
		Integer id = rd.getFieldID(name);
		if (id == null)
			for (String n : rd.hFieldsName.keySet())
				if (n.equalsIgnoreCase(name))
					return rd.getFieldID(n);
		return id;
	}

	/**
	 * Esporta le colonne visibili in un foglio Excel (nel file dato, o in uno temporaneo) e lo
	 * apre.
	 */
	public void openExcelFile(String fileName, String title) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(title);
		HSSFRow header = sheet.createRow(0);
		int x = 0;
		for (int c = 0; c < getColumnCount(); c++)
			if (getColumnModel().getColumn(c).getWidth() > 0)
				header.createCell(x++).setCellValue(String.valueOf(getColumnName(c)));
		for (int r = 0; r < getRowCount(); r++) {
			HSSFRow row = sheet.createRow(r + 1);
			x = 0;
			for (int c = 0; c < getColumnCount(); c++) {
				if (getColumnModel().getColumn(c).getWidth() <= 0)
					continue;
				Object v = getValueAt(r, c);
				if (v instanceof Number)
					row.createCell(x++).setCellValue(((Number) v).doubleValue());
				else if (v instanceof Date || v instanceof BigDecimal)
					row.createCell(x++).setCellValue(format(v, convertColumnIndexToModel(c)));
				else
					row.createCell(x++).setCellValue(v == null ? "" : v.toString());
			}
		}
		File f = (fileName == null) ? File.createTempFile(title.replaceAll("\\W", "_") + "_", ".xls") : new File(fileName);
		try (FileOutputStream out = new FileOutputStream(f)) {
			wb.write(out);
		}
		wb.close();
		if (java.awt.Desktop.isDesktopSupported())
			java.awt.Desktop.getDesktop().open(f);
	}

	/** Chi vuole sapere quando la griglia inizia e finisce di caricare. */
	public interface LoadingListener extends EventListener {
		public void startedLoading(StartedLoadingEvent evt);
		public void finishedLoading(FinishedLoadingEvent evt);
	}

	public static class StartedLoadingEvent extends EventObject {
		private static final long serialVersionUID = 1L;
		public StartedLoadingEvent(TableData source) { super(source); }
	}

	public static class FinishedLoadingEvent extends EventObject {
		private static final long serialVersionUID = 1L;
		public FinishedLoadingEvent(TableData source) { super(source); }
	}
}
