package forms;

/**
 * Quotas of a 74 ter trip, opened from fViaggi74Ter: the panel of fQuoteViaggi with its own
 * strings and VAT inclusive sums.
 */
public class fQuote74Ter extends fQuoteViaggi {
	private static final long serialVersionUID = 1L;
	boQuote74Ter boLogic;

	public fQuote74Ter(fMain parent) {
		super(parent, true);
		boLogic = new boQuote74Ter(this);
		super.boLogic = boLogic;
		init();
	}
}
