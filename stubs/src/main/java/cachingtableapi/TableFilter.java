/*
 * Stand-in for the caching table library's filter (package cachingtableapi), not served on Maven
 * Central: only the members the client calls.
 */
package cachingtableapi;

/** A where condition and an order by clause for a distributed table (either may be empty). */
public class TableFilter {

	private String filter;
	private String orderBY;

	public TableFilter(String filter, String orderBY) {
		this.filter = filter;
		this.orderBY = orderBY;
	}

	public String getFilter() {
		return filter;
	}

	public String getOrderBY() {
		return orderBY;
	}
}
