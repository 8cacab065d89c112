package table;

import combo.ComboData;
import combo.ComboItem;

import javax.swing.BorderFactory;
import javax.swing.table.TableCellEditor;

/**
 * Griglia libera, non legata a un record descriptor: la scheda la riempie riga per riga (tm,
 * setValueAt) e la rilegge (GetValueAt). Ogni colonna ha un tipo ("String", "OtsNumber" col suo
 * formato, "JCheckBox", "MyCombo" con la combo che traduce la chiave nel testo) e puo' essere
 * modificabile.
 */
public class TableEditableFree extends Table {
	private static final long serialVersionUID = -4410472655431212563L;

	String colTypes[] = new String[0];
	boolean colEditable[] = new boolean[0];
	ComboData colCombos[] = new ComboData[0];

	public void SetModel(int nCols) {
		super.SetModel(nCols);
		colTypes = new String[nCols];
		colEditable = new boolean[nCols];
		colCombos = new ComboData[nCols];
	}

	/**
	 * Colonna i: titolo, larghezza (0 nascosta), tipo, se si puo' modificare e il parametro del
	 * tipo (il formato di "OtsNumber", la combo di "MyCombo").
	 */
	public void SetColumn(int i, String title, int width, String type, boolean editable, Object param) {
		setColumnLayout(i, title, width);
		colTypes[i] = type;
		colEditable[i] = editable;
		if (param instanceof ComboData)
			colCombos[i] = (ComboData) param;
		else if (param instanceof String)
			colFormats[i] = (String) param;
	}

	boolean isColumnEditable(int col) {
		return col < colEditable.length && colEditable[col];
	}

	public TableCellEditor getCellEditor(int row, int col) {
		int mc = convertColumnIndexToModel(col);
		if ("JCheckBox".equals(colTypes[mc]))
			return getDefaultEditor(Boolean.class);
		return super.getCellEditor(row, col);
	}

	String format(Object v, int col) {
		if (v != null && col < colCombos.length && colCombos[col] != null) {
			ComboItem item = (ComboItem) colCombos[col].getIndex().get(v);
			if (item != null)
				return item.toString();
		}
		return super.format(v, col);
	}

	/** Il titolo, sul bordo della griglia. */
	public void setTitle(String title) {
		sp.setBorder(BorderFactory.createTitledBorder(title));
	}
}
