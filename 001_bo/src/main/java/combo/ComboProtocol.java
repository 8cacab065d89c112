package combo;

import communication.Protocol;

/**
 * Il collegamento al server con cui una combo carica i suoi record (loadRecordValues: record
 * id, ordinamento, filtro SQL).
 */
public class ComboProtocol extends Protocol
{
	public ComboProtocol(String session)
	{
		super(session);
	}
}
