package bo;

/**
 * Biglietto emesso da un sistema esterno; la vista vTktEsterniBO vi aggiunge i suoi campi.
 */
public class tTktEsterniBO extends BO {
	private static final long serialVersionUID = 1L;
}
