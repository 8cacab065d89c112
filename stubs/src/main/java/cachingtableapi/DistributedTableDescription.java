/*
 * Stand-in for the caching table library's table description (package cachingtableapi), not
 * served on Maven Central: only the members the client calls.
 */
package cachingtableapi;

/** Column names and row count of a distributed table. */
public class DistributedTableDescription {

	private String[] columnNames;
	private int rowCount;

	public DistributedTableDescription(String[] columnNames, int rowCount) {
		this.columnNames = columnNames;
		this.rowCount = rowCount;
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
}
