package table;

import forms.fMain;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Base delle griglie: un JTable nel suo scroll pane (sp, che va messo sul pannello), con il
 * modello (tm) a colonne fisse, l'allineamento per colonna, i colori per riga e il
 * ridimensionamento al rapporto del display come gli altri controlli.
 * La visualizzazione formatta i valori delle celle (BigDecimal, Date, Boolean...).
 */
public class Table extends JTable {
	private static final long serialVersionUID = 2318776127345127717L;

	public enum cellAlignment { LEFT, CENTER, RIGHT }

	public DefaultTableModel tm;
	public JScrollPane sp;

	protected Rectangle defaultBounds;
	protected Font defaultFont;
	double ratio = 1;

	cellAlignment colAlignments[];
	String colFormats[];
	Hashtable<Integer, Color> hRowForeground = new Hashtable<Integer, Color>();
	Hashtable<Integer, Color> hRowBackground = new Hashtable<Integer, Color>();

	static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	static final DecimalFormat numberFormat = new DecimalFormat("#,##0.00");

	public Table() {
		tm = new DefaultTableModel() {
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int row, int col) {
				return isColumnEditable(col);
			}
		};
		setModel(tm);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getTableHeader().setReorderingAllowed(false);
		sp = new JScrollPane(this);
	}

	/** Colonne modificabili: nessuna nella griglia base. */
	boolean isColumnEditable(int col) {
		return false;
	}

	/** Imposta il numero di colonne e svuota la griglia. */
	public void SetModel(int nCols) {
		tm.setRowCount(0);
		tm.setColumnCount(nCols);
		colFormats = new String[nCols];
		hRowForeground.clear();
		hRowBackground.clear();
	}

	/**
	 * Titolo e larghezza di una colonna: larghezza 0 la nasconde, negativa la lascia al
	 * ridimensionamento automatico.
	 */
	void setColumnLayout(int i, String title, int width) {
		TableColumn c = getColumnModel().getColumn(i);
		c.setHeaderValue(title);
		if (width == 0) {
			c.setMinWidth(0);
			c.setMaxWidth(0);
			c.setPreferredWidth(0);
			c.setResizable(false);
		} else if (width > 0) {
			c.setPreferredWidth(width);
		}
	}

	public void SetBounds(Rectangle r) {
		sp.setBounds(r);
		defaultBounds = r;
	}

	public void SetNoHorizontalScrollBar() {
		sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	}

	public void SetHeaderHeight(int h) {
		Dimension d = getTableHeader().getPreferredSize();
		getTableHeader().setPreferredSize(new Dimension(d.width, h));
	}

	public void setColAlignments(cellAlignment a[]) {
		colAlignments = a;
		repaint();
	}

	public void SetRowForeground(int row, Color c) {
		hRowForeground.put(row, c);
		repaint();
	}

	public void SetRowBackground(int row, Color c) {
		hRowBackground.put(row, c);
		repaint();
	}

	/** Il valore della cella per indice di riga e di colonna del modello. */
	public Object GetValueAt(int row, int col) {
		return tm.getValueAt(row, col);
	}

	public int GetRowCount() {
		return tm.getRowCount();
	}

	/** Toglie tutte le righe (le colonne restano). */
	public void Clear() {
		tm.setRowCount(0);
		hRowForeground.clear();
		hRowBackground.clear();
	}

	public TableCellRenderer getCellRenderer(int row, int col) {
		Object v = getValueAt(row, col);
		if (v instanceof Boolean)
			return getDefaultRenderer(Boolean.class);
		return cellRenderer;
	}

	/** Il testo con cui la cella si vede. */
	String format(Object v, int col) {
		if (v == null)
			return "";
		String f = (colFormats != null && col < colFormats.length) ? colFormats[col] : null;
		if (v instanceof Date)
			return dateFormat.format((Date) v);
		if (v instanceof Number && f != null)
			return new DecimalFormat(f).format(v);
		if (v instanceof BigDecimal)
			return numberFormat.format(v);
		return v.toString();
	}

	public Component prepareRenderer(TableCellRenderer r, int row, int col) {
		Component c = super.prepareRenderer(r, row, col);
		if (!isRowSelected(row)) {
			Color fg = hRowForeground.get(row);
			Color bg = hRowBackground.get(row);
			c.setForeground(fg != null ? fg : getForeground());
			c.setBackground(bg != null ? bg : getBackground());
		}
		return c;
	}

	DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer() {
		private static final long serialVersionUID = 1L;
		public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean focus, int row, int col) {
			JLabel l = (JLabel) super.getTableCellRendererComponent(t, v, sel, focus, row, col);
			int mc = convertColumnIndexToModel(col);
			l.setText(format(v, mc));
			int a = (v instanceof Number) ? SwingConstants.RIGHT : SwingConstants.LEFT;
			if (colAlignments != null && mc < colAlignments.length && colAlignments[mc] != null)
				a = (colAlignments[mc] == cellAlignment.CENTER) ? SwingConstants.CENTER
						: (colAlignments[mc] == cellAlignment.RIGHT) ? SwingConstants.RIGHT : SwingConstants.LEFT;
			l.setHorizontalAlignment(a);
			return l;
		}
	};

	/** Scala lo scroll pane e il font dalle dimensioni di default al rapporto del display. */
	public void autosize() {
		if (fMain.frame == null || ratio == fMain.frame.DisplayRatio)
			return;
		ratio = fMain.frame.DisplayRatio;
		if (defaultBounds == null)
			defaultBounds = sp.getBounds();
		Rectangle r = defaultBounds;
		sp.setBounds(new Rectangle((int) (r.x * ratio), (int) (r.y * ratio), (int) (r.width * ratio), (int) (r.height * ratio)));
		if (defaultFont == null)
			defaultFont = getFont();
		double scalefont = fMain.MACOS ? ratio * 0.9 : ratio;
		Font nf = new Font(defaultFont.getName(), defaultFont.getStyle(), (int) (defaultFont.getSize() * scalefont));
		setFont(nf);
		getTableHeader().setFont(nf);
		setRowHeight(Math.max(16, getFontMetrics(nf).getHeight() + 2));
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
}
