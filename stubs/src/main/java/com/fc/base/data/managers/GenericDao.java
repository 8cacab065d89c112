package com.fc.base.data.managers;

import java.util.List;
import java.util.Map;

import com.lantaza.utility.RecordSet;

import stubs.server.StandInDb;

/**
 * Stand-in for the program's server framework (not part of the client): SQL on the company's
 * database. The stand-in has one database, so prefix and catalog name nothing else.
 */
public class GenericDao
{
	public GenericDao(String prefix, String catalog)
	{
	}

	/** The rows of a query, or null when it fails. */
	public RecordSet getRecordset(String sql)
	{
		try {
			return StandInDb.current().recordset(sql);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** The first row of a query as a bean of the type, or null. */
	public Object getObject(Class type, String sql)
	{
		try {
			List<Map<String, Object>> rows = StandInDb.current().rows(sql);
			return rows.isEmpty() ? null : StandInDb.current().toBean(type, rows.get(0), null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void Dispose()
	{
	}
}
