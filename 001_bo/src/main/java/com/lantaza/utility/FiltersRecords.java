/*
 * Holds integer filters and sort directions keyed by column name and turns them into SQL where and
 * order by fragments. getWhere and getOrder rebuild their text from the maps on each call, and
 * terms follow HashMap iteration order, which is not fixed.
 */
package com.lantaza.utility;

import java.util.HashMap;
import java.util.Map;

public class FiltersRecords {

	/**
	 * In getOrder, -1 adds DESC, 1 sorts ascending and 0 leaves the key out.
	 */
	public final Integer UP_ORDERS=1;
	public final Integer NO_ORDERS=0;
	public final Integer DOWN_ORDERS=-1;

	public Map<String, Integer> filters;
	public Map<String, Integer> orders;

	String where = "";
	String order = "";

	public FiltersRecords() {
		super();

		filters = new HashMap<>();

		orders = new HashMap<>();
	}

	public String getOrder() {

		order = "";

		int x = 0;

		for (String key : orders.keySet()) {

			Integer val = orders.get(key);
			if (val.compareTo(this.NO_ORDERS) != 0) {

				if (x > 0) {
					order += ", ";
				} else {
					order = " order by ";
				}
				order += key + (val.compareTo(DOWN_ORDERS) == 0 ? " DESC" : "");

				x++;

			}
		}

		return order;
	}

	public String getWhere() {

		return getWhere(false);

	}

	public String getWhere(boolean nowhere) {

		where = "";

		int x = 0;

		for (String key : filters.keySet()) {

			Integer val = filters.get(key);
			// "stato" accepts 0 as a valid filter value; -1 means no filter
			int base = 0;
			if (key.equals("stato")) {
				base = -1;
			}
			// Other keys need a positive value: anno=2020, stato=0, tipo=0 yields the terms
			// anno=2020 and stato=0, and tipo is dropped.
			if (val.compareTo(0) > base) {

				if (x > 0) {
					where += " and ";
				} else {
					// When nowhere is true the fragment starts with " and " so it can extend a
					// where clause the caller already has.
					if (nowhere == false) {
						where = " where ";
					} else {
						where = " and ";
					}
				}
				where += key + "=" + val;

				x++;
			}
		}

		return where;
	}

	public void addOrder(String key, Integer value) {

		orders.put(key, value);

	}

	public Integer getOrderValue(String key) {

		Integer val = orders.get(key);
		if (val == null) {
			val = 0;
		}
		return val;
	}

	public void clearOrders() {

		orders.clear();

	}

	public void addFilter(String key, Integer value) {

		filters.put(key, value);

	}

	public void removeFilter(String key) {

		filters.remove(key);

	}

	public Integer getFilterValue(String key) {

		Integer val = filters.get(key);
		if (val == null) {
			if (key.equals("stato")) {
				val = -1;
			} else {
				val = 0;
			}
		}
		return val;
	}

	public void clearFilters() {

		filters.clear();

	}

}
