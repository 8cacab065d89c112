/*
 * Serves rows of one local table to a lazily loading table view, page by page, by passing the
 * current filter and ordering to LocalDbutils. The table name given at construction picks one of
 * three search calls. setTableDescription must be called before retrieveRows, getSelectedColumns
 * or filterTable, because all three read the column count or set the row count through it.
 * filterTable stores the filter and ORDER BY text that later row fetches reuse, then refreshes the
 * row count.
 */
package calsania;

import cachingtableapi.DistributedTableDataSource;
import cachingtableapi.DistributedTableDescription;
import cachingtableapi.TableFilter;

import com.lantaza.client.otsdblocal.LocalDbutils;

import forms.fMain;

public class LazyTableDataSource implements DistributedTableDataSource {

    public static final int DESCENDING_ORDER = 0;
    public static final int ASCENDING_ORDER = 1;
    private DistributedTableDescription tableDescription;
    private String filter;
    private String sorter;
    private LocalDbutils ldbu;
    private String tbaleName;
    /**
     * The table name is compared exactly, so it must be one of "tpianoconti", "tclienti" or
     * "tfornitori" for rows to be fetched.
     */
    public LazyTableDataSource(LocalDbutils ldbu, String tbaleName) {
    	this.tbaleName = tbaleName;
    	this.ldbu = ldbu;
    }

    @Override
    public DistributedTableDescription getTableDescription() throws Exception {
        return this.tableDescription;
    }

    public void setTableDescription(DistributedTableDescription tableDescription) {
        this.tableDescription = tableDescription;
    }

    @Override
    public Object[][] retrieveRows(int from, int to) throws Exception {
        
        // The range is half-open: from=20 and to=50 gives a 30-row buffer.
        int numRows = to - from;
        int numCols = this.tableDescription.getColumnCount();

        // For an unknown table name this buffer is returned as is, with every cell null.
        Object[][] data = new Object[numRows][numCols];
        
        if (tbaleName.equals("tpianoconti")) {
			data = ldbu.searchPianiconti(data, filter, sorter, from, to);
		}
        if (tbaleName.equals("tclienti")) {
			data = ldbu.searchClienti(data, filter, sorter, from, to);
		}
        if (tbaleName.equals("tfornitori")) {
   			data = ldbu.searchFornitori(data, filter, sorter, from, to);
   		}
        
        return data;
    }

    private Object getValueAt(int row, int column) {
        return null;
    }

    @Override
    public int[] sort(int sortColumn, boolean ascending) throws Exception {
        fMain.SystemOutPrintln("Sort selections");
        return null;
    }

    @Override
    public void setSelectedRowsAndColumns(int[] selectedRows, int[] selectedColumns) throws Exception {
        fMain.SystemOutPrintln("Setting selections");
    }

    @Override
    public int[] getSelectedRows() {
        fMain.SystemOutPrintln("Get selections");
        return null;
    }

    @Override
    public int[] getSelectedColumns() {
        // Reports every column as selected, so four columns give {0, 1, 2, 3}.
        int[] cols = new int[tableDescription.getColumnCount()];
        for (int i = 0; i < cols.length; i++) {
            cols[i] = i;
        }
        return cols;
    }
    
    public int getRowsCount() {
		// Passes -1 for both trailing arguments and uses the stored filter, so the count matches
		// the current filter.
		return ldbu.getRowcount(tbaleName, filter, -1, -1);
    }

	@Override
	public void filterTable(TableFilter masterfilter) {
		filter = masterfilter.getFilter();
		sorter = masterfilter.getOrderBY();
        // The filter and sorter are stored first so that the row count and later retrieveRows
        // calls use the new conditions.
        tableDescription.setRowCount(this.getRowsCount());
	}
}
