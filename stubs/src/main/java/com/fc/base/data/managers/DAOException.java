package com.fc.base.data.managers;

/**
 * Stand-in for the program's server framework (not part of the client): a data access failure.
 */
public class DAOException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DAOException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
