package table;

import communication.Protocol;

/**
 * Il collegamento al server con cui una griglia carica i suoi record
 * (loadPaginationRecordValues / loadRecordValues: record id, ordinamento, filtro SQL).
 */
public class TableProtocol extends Protocol
{
	public TableProtocol(String session)
	{
		super(session);
	}
}
