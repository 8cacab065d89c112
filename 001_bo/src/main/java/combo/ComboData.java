package combo;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.RecordSet;

import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.EngineCommand;
import engine.EngineField;

import forms.fMain;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
 * Combo caricata dal server: le voci sono i record di un record descriptor (SetRecordID), filtrati
 * (setFilter) e ordinati, oppure le righe di una query (setQuerysrc), oppure date dalla scheda
 * (setData, addComboItem). Ogni voce ha una chiave, che e' il valore della combo (getValue,
 * setValue), e il testo delle sue colonne (SetColumn, getColumnValue); si vede la colonna scelta
 * con SetModel. Si puo' scrivere il testo di una voce per sceglierla; un testo fuori lista vale
 * solo con setOutOfListAllowed. A ogni cambio di valore chiama l'eventuale ComboEvent
 * (setEventManager).
 */
public class ComboData extends JComboBox {
	private static final long serialVersionUID = 5533710431917282130L;

	int nCols = 0;
	int nShow = 0;
	String sFields[] = new String[0];
	int nWidths[] = new int[0];
	int RecID = -1;
	String sSort = "";
	String sFilter = "";
	String sQuery;
	String sKeyField;
	String sessionID;
	RecordDescriptorImpl rd;
	ComboProtocol proto;
	fMain parentForm;

	Vector items = new Vector();
	Hashtable hIndex = new Hashtable();
	Vector<RecordValue> vRecordValues = new Vector<RecordValue>();

	boolean bAutoload = true;
	boolean bLoaded = false;
	boolean bLoading = false;
	boolean bFull = false;
	boolean bOutOfList = false;
	boolean bDisabled = false;
	public boolean IsRequired = false;
	int nPopupWidth = 0;

	ComboEvent eventManager;
	boolean bEventManagerEnabled = true;
	Object lastValue;
	EngineField engineField;
	EngineCommand newButton;
	List linkedCombos = new Vector();

	private Border originalBorder;
	private Rectangle defaultBounds;
	private Font defaultFont;
	double ratio = 1;

	static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	public ComboData() {
		super();
		setModel(new DefaultComboBoxModel(items));
		setEditable(true);
		setRenderer(new ItemRenderer());
		addActionListener(e -> valueMayHaveChanged());
		addPopupMenuListener(new PopupWidener());
	}

	/** nCols colonne, di cui si vede la nShow. */
	public void SetModel(int nCols, int nShow) {
		this.nCols = nCols;
		this.nShow = nShow;
		sFields = new String[nCols];
		nWidths = new int[nCols];
	}

	/** Colonna i: larghezza nella lista (0 non si vede) e campo da cui viene. */
	public void SetColumn(int i, int width, String field) {
		if (i >= nCols) { addColumn(i, width, field); return; }
		sFields[i] = field;
		nWidths[i] = width;
	}

	/** Aggiunge una colonna dopo le altre. */
	public void addColumn(String field, int width) {
		String f[] = new String[nCols + 1];
		int w[] = new int[nCols + 1];
		System.arraycopy(sFields, 0, f, 0, nCols);
		System.arraycopy(nWidths, 0, w, 0, nCols);
		sFields = f;
		nWidths = w;
		SetColumn(nCols++, width, field);
	}

	/** Colonna i, aggiungendo le colonne che mancano fino a lei (combo senza SetModel). */
	public void addColumn(int i, int width, String field) {
		while (nCols <= i)
			addColumn(null, 0);
		SetColumn(i, width, field);
	}

	public void setColumnToShow(int col) {
		nShow = col;
	}

	/**
	 * Il record descriptor delle voci e l'ordinamento. Il numero che segue (righe per pagina per
	 * il vecchio server) non serve: la combo carica sempre tutte le voci.
	 */
	public void SetRecordID(int recID, String sort, int rows) {
		RecID = recID;
		sSort = (sort == null) ? "" : sort;
		rd = null;
		descriptor();
	}

	/** Il record descriptor delle voci, preso dalla finestra principale appena c'e'. */
	RecordDescriptorImpl descriptor() {
		fMain f = (parentForm != null) ? parentForm : fMain.frame;
		if (rd == null && RecID >= 0 && f != null)
			rd = f.getRecordDescriptor(RecID);
		return rd;
	}

	/** Il campo che da' la chiave delle voci, al posto della chiave del record descriptor. */
	public void setKeyField(String field) {
		sKeyField = field;
	}

	/** Filtro SQL sui record. */
	public void setFilter(String filter) {
		sFilter = (filter == null) ? "" : filter;
	}

	/** Le voci vengono dalle righe di questa query (Utility/recordset) invece che dal record. */
	public void setQuerysrc(String query) {
		sQuery = query;
	}

	public void setProto(String sessionID) {
		this.sessionID = sessionID;
	}

	public void setProtocol(ComboProtocol p) {
		proto = p;
	}

	public void setParentForm(fMain f) {
		parentForm = f;
		descriptor();
	}

	/** false: la combo non si carica da sola dal server; le voci le da' la scheda. */
	public void SetAutoload(boolean b) {
		bAutoload = b;
	}

	/** Pronta all'uso: si carica dal server se e' in autoload. */
	public void Activate() {
		if (bAutoload)
			ReLoadData();
	}

	public boolean isComboLoaded() {
		return bLoaded;
	}

	/** Ricarica le voci dal server e, se c'e' ancora, tiene il valore scelto. */
	public void ReLoadData() {
		Object old = getValue();
		Vector<RecordValue> rvs = new Vector<RecordValue>();
		Vector newItems = new Vector();
		if (sQuery != null) {
			Object res = new ProtocolNew(Configuration.getUrlProtocolNew())
					.sendCommand(new Command(sessionID != null ? sessionID : Configuration.sessionID, "Utility", "recordset", sQuery));
			if (res instanceof RecordSet) {
				RecordSet rs = (RecordSet) res;
				rs.resetCursor();
				while (rs.next()) {
					String data[] = new String[nCols];
					for (int c = 0; c < nCols; c++)
						data[c] = rs.getString(sFields[c]);
					newItems.add(getComboItem(rs.getString(sKeyField != null ? sKeyField : sFields[0]), data));
				}
			} else {
				System.err.println("ComboData: " + sQuery + ": " + res);
				return;
			}
		} else {
			if (proto == null)
				proto = new ComboProtocol(sessionID != null ? sessionID : fMain.sessionID);
			CommandResult res = proto.loadRecordValues(RecID, -1, null, sSort, sFilter);
			if (res != null && res.returnCode == CommandResult.SUCCESS && res.data != null)
				for (Object o : res.data)
					rvs.add((RecordValue) o);
			else {
				System.err.println("ComboData " + RecID + ": " + (res == null ? "nessuna risposta" : res.message));
				return;
			}
			for (RecordValue rv : rvs)
				newItems.add(itemOf(rv));
		}
		fill(newItems, rvs, old);
	}

	/** Le voci dai record dati (gia' caricati altrove). */
	public void LoadData(List<RecordValue> rvs) {
		Vector<RecordValue> v = new Vector<RecordValue>(rvs);
		Vector newItems = new Vector();
		for (RecordValue rv : v)
			newItems.add(itemOf(rv));
		fill(newItems, v, getValue());
	}

	/** Le voci date dalla scheda. */
	public void setData(Vector<ComboItem> data) {
		fill(new Vector(data), new Vector<RecordValue>(), getValue());
	}

	public ComboItem getComboItem(Object key, String data[]) {
		return new ComboItem(key, data, bFull ? visibleColumns() : new int[] { nShow });
	}

	/** Le colonne che si vedono nella lista (larghezza diversa da 0; se nessuna, quella mostrata). */
	int[] visibleColumns() {
		int n = 0, v[] = new int[nCols];
		for (int c = 0; c < nCols; c++)
			if (nWidths[c] > 0)
				v[n++] = c;
		return (n == 0) ? new int[] { nShow } : java.util.Arrays.copyOf(v, n);
	}

	public void addComboItem(Object key, String data[]) {
		ComboItem item = getComboItem(key, data);
		bLoading = true;
		try {
			((DefaultComboBoxModel) getModel()).addElement(item);
			lastValue = getValue();
		} finally {
			bLoading = false;
		}
		hIndex.put(key, item);
	}

	void fill(Vector newItems, Vector<RecordValue> rvs, Object keep) {
		bLoading = true;
		try {
			items.clear();
			items.addAll(newItems);
			hIndex.clear();
			for (Object o : items)
				if (o instanceof ComboItem && ((ComboItem) o).key != null)
					hIndex.put(((ComboItem) o).key, o);
			vRecordValues = rvs;
			setModel(new DefaultComboBoxModel(items));
			setSelectedIndex(-1);
			if (keep != null)
				select(keep);
			lastValue = getValue();
			bLoaded = true;
		} finally {
			bLoading = false;
		}
		for (Object o : linkedCombos)
			((ComboData) o).takeDataFrom(this);
		if (engineField != null)
			engineField.getEngine().getEvent().AfterComboLoad(this);
	}

	/** Una combo collegata prende colonne e voci da quella che le carica. */
	void takeDataFrom(ComboData c) {
		nCols = c.nCols;
		nShow = c.nShow;
		sFields = c.sFields;
		nWidths = c.nWidths;
		RecID = c.RecID;
		rd = c.rd;
		sKeyField = c.sKeyField;
		bFull = c.bFull;
		if (nPopupWidth == 0)
			nPopupWidth = c.nPopupWidth;
		fill(new Vector(c.items), c.vRecordValues, getValue());
	}

	ComboItem itemOf(RecordValue rv) {
		descriptor();
		String data[] = new String[nCols];
		for (int c = 0; c < nCols; c++) {
			Object v = fieldValue(rv, sFields[c]);
			data[c] = (v == null) ? null : (v instanceof Date) ? dateFormat.format((Date) v)
					: (v instanceof BigDecimal) ? ((BigDecimal) v).toPlainString() : v.toString();
		}
		Object key = (sKeyField != null) ? fieldValue(rv, sKeyField)
				: (rd != null && rd.getNFieldIDKey() != null && rv.getFieldValue(rd.getNFieldIDKey()) != null)
						? rv.getFieldValue(rd.getNFieldIDKey()).oFieldValue : null;
		return getComboItem(key, data);
	}

	/** Il valore del campo per nome; i nomi nelle schede non sempre hanno le maiuscole del descrittore. */
	Object fieldValue(RecordValue rv, String name) {
		if (rd == null || name == null)
			return null;
		Integer id = rd.getFieldID(name);
		if (id == null)
			for (String n : rd.hFieldsName.keySet())
				if (n.equalsIgnoreCase(name))
					id = rd.getFieldID(n);
		FieldValue fv = (id == null) ? null : rv.getFieldValue(id);
		return (fv == null) ? null : fv.oFieldValue;
	}

	public Vector getData() {
		return items;
	}

	public Vector getItems() {
		return items;
	}

	public Hashtable getIndex() {
		return hIndex;
	}

	public Vector<RecordValue> getRecordValues() {
		return vRecordValues;
	}

	public RecordDescriptorImpl getRecordDescriptor() {
		return descriptor();
	}

	/**
	 * La chiave della voce scelta (o di quella che ha il testo scritto); -1 per una voce semplice
	 * che la scheda mette nella lista (boStampaProgressiviIVA: "Tutte le filiali", filiale -1 =
	 * tutte); per una combo che accetta valori fuori lista il testo scritto; null se non c'e' niente.
	 */
	public Object getValue() {
		Object o = getSelectedItem();
		if (o instanceof ComboItem)
			return ((ComboItem) o).key;
		if (o != null && items.contains(o))
			return Integer.valueOf(-1);
		if (o != null && o.toString().trim().length() > 0) {
			ComboItem item = itemByText(o.toString());
			return (item != null) ? item.key : bOutOfList ? o.toString() : null;
		}
		return null;
	}

	/** Il testo che si vede della voce scelta (o quello scritto, fuori lista). */
	public String getText() {
		Object o = getEditor().getItem();
		return (o == null) ? "" : o.toString();
	}

	/** Sceglie la voce con quella chiave (null: nessuna); fuori lista la scrive, se e' ammesso. */
	public void setValue(Object value) {
		select(value);
	}

	/** Come setValue; con notify false l'event manager non sente il cambio. */
	public void setValue(Object value, boolean notify) {
		boolean b = bEventManagerEnabled;
		bEventManagerEnabled = b && notify;
		try {
			select(value);
		} finally {
			bEventManagerEnabled = b;
		}
	}

	void select(Object value) {
		// In autoload una combo mai attivata (boControlliOperativoContabile.cmbAnno) si carica
		// alla prima scelta di un valore
		if (value != null && !bLoaded && !bLoading && bAutoload && RecID >= 0)
			ReLoadData();
		if (value == null) {
			setSelectedItem(null);
			return;
		}
		for (int i = 0; i < items.size(); i++)
			if (items.get(i) instanceof ComboItem && sameKey(((ComboItem) items.get(i)).key, value)) {
				setSelectedIndex(i);
				return;
			}
		setSelectedItem(bOutOfList ? value.toString() : null);
	}

	static boolean sameKey(Object a, Object b) {
		return a != null && b != null && (a.equals(b) || a.toString().equals(b.toString()));
	}

	ComboItem itemByText(String text) {
		for (Object o : items)
			if (o instanceof ComboItem && o.toString().equals(text))
				return (ComboItem) o;
		return null;
	}

	/** Sceglie la prima voce che ha quel testo nella colonna. */
	public void setValueByColumn(int col, String value) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i) instanceof ComboItem && Objects.equals(((ComboItem) items.get(i)).getColumnValue(col), value)) {
				setSelectedIndex(i);
				return;
			}
		setSelectedIndex(-1);
	}

	/** Il testo della colonna della voce scelta (vuoto se non c'e'). */
	public String getColumnValue(int col) {
		Object o = getSelectedItem();
		return (o instanceof ComboItem) ? ((ComboItem) o).getColumnValue(col) : "";
	}

	public String getColumnValueByItemIndex(int index, int col) {
		Object o = items.get(index);
		return (o instanceof ComboItem) ? ((ComboItem) o).getColumnValue(col) : null;
	}

	public void setEventManager(ComboEvent e) {
		eventManager = e;
	}

	public void setEventManagerEnabled(boolean b) {
		bEventManagerEnabled = b;
	}

	void valueMayHaveChanged() {
		if (bLoading)
			return;
		Object v = getValue();
		if (Objects.equals(v, lastValue))
			return;
		lastValue = v;
		if (eventManager != null && bEventManagerEnabled)
			eventManager.ValueChanged(v);
	}

	public EngineField getEngineField() {
		return engineField;
	}

	public void setEngineField(EngineField f) {
		engineField = f;
	}

	/** Combo che prendono le stesse voci di questa a ogni suo caricamento. */
	public void setLinkedCombos(List combos) {
		linkedCombos = combos;
		if (bLoaded)
			for (Object o : linkedCombos)
				((ComboData) o).takeDataFrom(this);
	}

	public List getLinkedCombos() {
		return linkedCombos;
	}

	/** Il pulsante che crea una nuova voce: e' attivo quando lo e' la combo. */
	public void setNewButton(EngineCommand c) {
		newButton = c;
		if (c != null && c.oCommand != null)
			c.oCommand.setEnabled(isEnabled());
	}

	/** true: la voce scelta si vede con tutte le sue colonne visibili (vale per le voci caricate dopo). */
	public void setFull(boolean b) {
		bFull = b;
	}

	/** true: si puo' scrivere un valore che non e' fra le voci. */
	public void setOutOfListAllowed(boolean b) {
		bOutOfList = b;
	}

	/** Lunghezza massima del testo che si puo' scrivere. */
	public void setMaxLength(final int n) {
		Component ed = getEditor().getEditorComponent();
		if (ed instanceof JTextComponent && ((JTextComponent) ed).getDocument() instanceof AbstractDocument)
			((AbstractDocument) ((JTextComponent) ed).getDocument()).setDocumentFilter(new DocumentFilter() {
				public void replace(FilterBypass fb, int off, int len, String text, AttributeSet a) throws BadLocationException {
					int room = n - (fb.getDocument().getLength() - len);
					if (text != null && text.length() > room)
						text = text.substring(0, Math.max(0, room));
					super.replace(fb, off, len, text, a);
				}
				public void insertString(FilterBypass fb, int off, String text, AttributeSet a) throws BadLocationException {
					replace(fb, off, 0, text, a);
				}
			});
	}

	public void setRequired(boolean b) {
		IsRequired = b;
		if (b && fMain.frame != null)
			SetLineBorder(fMain.frame.ColorRequired);
		else
			SetOriginalBorder();
	}

	/** true: la combo resta disattivata anche quando la scheda attiva i campi. */
	public void Disable(boolean b) {
		bDisabled = b;
		setEnabled(!b);
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b && !bDisabled);
		if (newButton != null && newButton.oCommand != null)
			newButton.oCommand.setEnabled(b && !bDisabled);
	}

	public void setPopupWidth(int w) {
		nPopupWidth = w;
	}

	public void SetLineBorder(Color color) {
		if (originalBorder == null)
			originalBorder = getBorder();
		setBorder(BorderFactory.createLineBorder(color));
	}

	public void SetOriginalBorder() {
		if (originalBorder != null)
			setBorder(originalBorder);
	}

	/** Scala posizione e font dalle dimensioni di default al rapporto del display. */
	public void autosize() {
		if (fMain.frame == null || ratio == fMain.frame.DisplayRatio)
			return;
		ratio = fMain.frame.DisplayRatio;
		if (defaultBounds == null)
			defaultBounds = getBounds();
		Rectangle r = defaultBounds;
		setBounds(new Rectangle((int) (r.x * ratio), (int) (r.y * ratio), (int) (r.width * ratio), (int) (r.height * ratio)));
		if (defaultFont == null)
			defaultFont = getFont();
		double scalefont = fMain.MACOS ? ratio * 0.9 : ratio;
		setFont(new Font(defaultFont.getName(), defaultFont.getStyle(), (int) (defaultFont.getSize() * scalefont)));
	}

	public Rectangle getDefaultBounds() {
		return defaultBounds;
	}

	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	}

	public Font getDefaultFont() {
		return defaultFont;
	}

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}

	/** Nella lista ogni voce mostra le sue colonne visibili; nel campo quelle scelte (SetModel, setFull). */
	class ItemRenderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = 1L;
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean sel, boolean focus) {
			Object text = value;
			if (value instanceof ComboItem && index >= 0)
				text = new ComboItem(null, ((ComboItem) value).data, visibleColumns()).toString();
			return super.getListCellRendererComponent(list, text == null || text.toString().isEmpty() ? " " : text, index, sel, focus);
		}
	}

	/** Allarga la lista alla larghezza data con setPopupWidth; una combo in autoload mai caricata si carica qui. */
	class PopupWidener implements PopupMenuListener {
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			if (!bLoaded && !bLoading && bAutoload && RecID >= 0)
				ReLoadData();
			Object child = getUI().getAccessibleChild(ComboData.this, 0);
			if (nPopupWidth <= 0 || !(child instanceof JPopupMenu))
				return;
			JComponent scroll = (JComponent) ((JPopupMenu) child).getComponent(0);
			Dimension d = scroll.getPreferredSize();
			d.width = Math.max(getWidth(), nPopupWidth);
			scroll.setPreferredSize(d);
			scroll.setMaximumSize(d);
		}
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
		public void popupMenuCanceled(PopupMenuEvent e) {}
	}
}
