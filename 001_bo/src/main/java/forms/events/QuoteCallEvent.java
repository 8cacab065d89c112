package forms.events;

import engine.EngineCallEvent;

import java.math.BigDecimal;

/**
 * Richiamo del pannello delle quote verso il servizio che lo ha aperto: riceve il totale, le
 * commissioni cliente e fornitore, i diritti, i ricarichi e se l'IVA è inclusa.
 */
public class QuoteCallEvent extends EngineCallEvent
{
	public void setQuote(BigDecimal t, BigDecimal commCli, BigDecimal commFor, BigDecimal diritti, BigDecimal ricarichi, boolean ivaInclusa)
	{
	}
}
