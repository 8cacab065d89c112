/*
 * Stand-in for the program's server (not part of the client): action 13 (Command.PLANNING_LOAD,
 * communication.Protocol.loadPlanning: action, date, branch), the planning of the bus vehicles and
 * drivers. Only the real server builds that planning; the stand-in answers so in the client's
 * own result form (return code 0 and a message).
 */
package stubs.server;

import java.util.Vector;

import com.lantaza.utility.CommandResult;

final class Planning
{
	private Planning()
	{
	}

	static CommandResult load(Vector<?> p)
	{
		return new CommandResult(0, null, "Il planning (" + p.get(0) + ") non viene calcolato dal server sostitutivo", 0, new Vector<Object>());
	}
}
