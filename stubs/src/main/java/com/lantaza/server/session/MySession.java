package com.lantaza.server.session;

import bo.tAziendeBO;
import dao.impl.factory.dev.DAOFactory;
import stubs.server.StandInDb;

/**
 * Stand-in for the program's server framework (not part of the client): a logged-in session with
 * its company, the DAOs of the stand-in's database and the folder of the server's files.
 */
public class MySession extends SSession
{
	private final Integer aziID;
	private final String currentPathApplication;

	public MySession(Integer aziID, String currentPathApplication)
	{
		this.aziID = aziID;
		this.currentPathApplication = currentPathApplication;
	}

	public DAOFactory getDAOFactory()
	{
		return new DAOFactory();
	}

	public tAziendeBO getAzienda()
	{
		try {
			return StandInDb.current().bean(tAziendeBO.class, aziID);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The server's folder, ending with a separator. */
	public String getCurrentPathApplication()
	{
		return currentPathApplication;
	}
}
