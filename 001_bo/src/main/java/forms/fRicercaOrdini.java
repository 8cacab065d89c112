package forms;

/**
 * Ricerca ordini: the same filters and grid as the file search (orders are kept in the travel
 * files' table); a row opens in fOrdine. The logic is in boRicercaOrdini.
 */
public class fRicercaOrdini extends fRicercaPratiche {
	private static final long serialVersionUID = 1L;

	public fRicercaOrdini(fMain parent) {
		super(parent);
	}

	boRicercaPratiche newLogic() {
		return new boRicercaOrdini(this);
	}
}
