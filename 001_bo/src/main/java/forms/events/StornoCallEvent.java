package forms.events;

import engine.EngineCallEvent;

/**
 * Richiamo del pannello di storno verso il servizio che lo ha aperto: setStorno riporta nel
 * servizio i valori dello storno (messi in Parameters) e lo salva; true se il salvataggio riesce.
 */
public class StornoCallEvent extends EngineCallEvent
{
	public boolean setStorno()
	{
		return true;
	}
}
