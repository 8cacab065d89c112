/*
 * Sends a Command with the current session id under the Utility action through ProtocolNew and
 * returns the reply when it is an Integer, otherwise null.
 */
package com.lantaza.utility;

import communication.ProtocolNew;

public class ClientCounters
{
	ProtocolNew proto;
	/**
	 * Holds the most recent command built by either method.
	 */
	Command comando;
	
	public ClientCounters(ProtocolNew proto)
	{
		this.proto = proto;
	}
	
	public Integer getCounterFatture(String tipo, Integer ccnid, Integer filid, Integer anno, Boolean fatturePA)
	{
		Object[] params = {tipo, ccnid, filid, anno, fatturePA};
		comando = new Command(Configuration.sessionID, "Utility", "countersfatture", params);
		Object res = proto.sendCommand(comando);
		if(res != null && res instanceof Integer)
			return (Integer) res;
		else
			return null;
	}
	
	public Integer getCcnIdFattureGeneriche(String tipo, String ccncodice)
	{
		Object[] params = {tipo, ccncodice};
		comando = new Command(Configuration.sessionID, "Utility", "ccnidfatturegeneriche", params);
		Object res = proto.sendCommand(comando);
		if(res != null && res instanceof Integer)
			return (Integer) res;
		else
			return null;
	}
}
