package com.fc.base.data.managers;

import stubs.server.StandInDb;

/**
 * Stand-in for the program's server framework (not part of the client): loads beans of one BO
 * class from its table by key.
 */
public class ManagerDao
{
	private final Class type;

	public ManagerDao(Class type, String catalog, String prefix)
	{
		this.type = type;
	}

	public Object carica(Integer id)
	{
		try {
			return StandInDb.current().bean(type, id);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
