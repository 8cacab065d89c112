package com.fc.base.data;

/**
 * Stand-in for the program's server framework (not part of the client): an entity a generic DAO
 * stores in its table.
 */
public interface Entity
{
	String getPrimaryKey();

	boolean isPrimaryAutoInc();

	String getTableName();

	String getBlobField();

	String getListFields();
}
