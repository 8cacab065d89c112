/*
 * Stand-in for the program's server (not part of the client): loading the form "ViaggiNetto"
 * (the 74 ter trip panel) by the id of its travel file. The trip is the file's service of type
 * 7T (tviaggi, record 62); a file without one answers "Record inesistente", as the client expects
 * before starting a new trip. Generating the quotas on save ("AG"/"EG") is not done here: the
 * record is saved as a plain add or edit.
 */
package stubs.server;

import java.util.Vector;

import data.RecordValue;

final class Viaggi74Ter
{
	private Viaggi74Ter()
	{
	}

	static Vector<Object> load(StandInDb db, Object praID) throws Exception
	{
		Vector<Object> out = new Vector<Object>();
		for (RecordValue rv : db.load(62, null, "praID=? and tseID in (select tseID from ttipiservizio where tseCodice='7T')", null, null, null, praID))
			out.add(rv);
		return out;
	}
}
