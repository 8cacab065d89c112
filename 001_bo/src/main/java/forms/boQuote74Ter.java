package forms;

/**
 * Quotas of a 74 ter trip: those of boQuoteViaggi, with the sums passed back as VAT inclusive.
 */
public class boQuote74Ter extends boQuoteViaggi {

	public boQuote74Ter(fQuote74Ter parent) {
		super(parent, 853);
		ivaInclusa = true;
	}
}
