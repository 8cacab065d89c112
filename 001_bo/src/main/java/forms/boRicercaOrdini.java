package forms;

import engine.EngineCallEvent;

/**
 * Ricerca ordini: the file search (record 700) with its own strings; an order opens in fOrdine,
 * which calls back to refresh the list.
 */
public class boRicercaOrdini extends boRicercaPratiche {

	public boRicercaOrdini(fRicercaOrdini form) {
		super(form);
		ResID = 980;
		panel = "fOrdine";
	}

	/** Call-back of the order opened from this search: every change refreshes the list. */
	public class RicercaOrdineCallEvent extends RicercaPraticaCallEvent {
	}

	EngineCallEvent callEvent() {
		return new RicercaOrdineCallEvent();
	}
}
