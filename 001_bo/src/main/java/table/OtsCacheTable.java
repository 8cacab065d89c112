package table;

import cachingtableapi.DistributedTableDataSource;
import cachingtableapi.DistributedTableDescription;
import cachingtableapi.TableFilter;

import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Griglia a sola lettura sui dati di un DistributedTableDataSource: le righe si leggono a blocchi
 * solo quando vanno mostrate e restano in cache finche' il filtro non cambia.
 */
public class OtsCacheTable extends JTable {
	private static final long serialVersionUID = -3954128826035176210L;

	static final int BLOCCO = 100;

	DistributedTableDataSource source;
	DistributedTableDescription description;
	Hashtable<Integer, Object[]> cache = new Hashtable<Integer, Object[]>();
	Hashtable<Integer, Exception> errori = new Hashtable<Integer, Exception>();
	CacheModel model = new CacheModel();

	public OtsCacheTable() {
		setModel(model);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		getTableHeader().setReorderingAllowed(false);
	}

	/** Collega la sorgente: le colonne sono quelle della sua descrizione. */
	public void setDataSource(DistributedTableDataSource source) throws Exception {
		this.source = source;
		this.description = source.getTableDescription();
		cache.clear();
		errori.clear();
		model.fireTableStructureChanged();
	}

	/** Intestazione e larghezza di una colonna; larghezza 0 la nasconde. */
	public void SetColumn(int col, String title, int width) {
		TableColumn c = getColumnModel().getColumn(col);
		c.setHeaderValue(title);
		c.setMinWidth(0);
		if (width == 0)
			c.setMaxWidth(0);
		c.setPreferredWidth(width);
	}

	/** Applica filtro e ordinamento alla sorgente e rilegge le righe. */
	public void filter(TableFilter tableFilter) {
		source.filterTable(tableFilter);
		reload();
	}

	/** Svuota la cache: le righe si rileggono con il filtro in corso. */
	public void reload() {
		cache.clear();
		errori.clear();
		model.fireTableDataChanged();
		if (getRowCount() > 0)
			setRowSelectionInterval(0, 0);
	}

	/** I valori della riga (indice di vista), o null se la riga non c'e'. */
	public Object[] getRow(int row) {
		if (row < 0 || row >= getRowCount())
			return null;
		return loadRow(row);
	}

	Object[] loadRow(int row) {
		Object[] values = cache.get(row);
		if (values == null) {
			int from = (row / BLOCCO) * BLOCCO;
			if (errori.containsKey(from))
				return null;
			int to = Math.min(from + BLOCCO, description.getRowCount());
			try {
				Object[][] rows = source.retrieveRows(from, to);
				for (int i = 0; rows != null && i < rows.length; i++)
					cache.put(from + i, rows[i]);
			} catch (Exception e) {
				e.printStackTrace();
				errori.put(from, e);
				return null;
			}
			values = cache.get(row);
			if (values == null)
				values = new Object[description.getColumnCount()];
		}
		return values;
	}

	class CacheModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return description == null ? 0 : description.getRowCount();
		}

		public int getColumnCount() {
			return description == null ? 0 : description.getColumnCount();
		}

		public String getColumnName(int col) {
			return description.getColumnNames()[col];
		}

		public Object getValueAt(int row, int col) {
			Object[] values = loadRow(row);
			return values == null ? null : values[col];
		}
	}
}
