package engine;

import forms.OtsPanel;

/**
 * Callback base with empty methods; subclasses override only the events they need.
 */
public class EngineCallEvent
{
	/**
	 * Called when the client of the engine must update his content for possible changes
	 *
	 */
	public void RecordChanged(OtsPanel caller)
	{}
	
	public void RecordChanged(OtsPanel caller, Integer nID)
	{}
	
	public void RecordChanged(OtsPanel caller, String code)
	{}
	
	public void RecordDeleted(OtsPanel caller)
	{}
	
	public void RecordAdded(OtsPanel caller, Integer nID)
	{}
}
