/*
 * Stand-in for the caching table library's data source interface (package cachingtableapi), not
 * served on Maven Central: only the members the client calls.
 */
package cachingtableapi;

/** Source of a table whose rows are fetched in blocks on demand. */
public interface DistributedTableDataSource {

	DistributedTableDescription getTableDescription() throws Exception;

	/** Rows from (inclusive) to to (exclusive), one array of column values each. */
	Object[][] retrieveRows(int from, int to) throws Exception;

	int[] sort(int sortColumn, boolean ascending) throws Exception;

	void setSelectedRowsAndColumns(int[] selectedRows, int[] selectedColumns) throws Exception;

	int[] getSelectedRows();

	int[] getSelectedColumns();

	/** Applies the filter and sort order; the row count of the description follows them. */
	void filterTable(TableFilter filter);
}
