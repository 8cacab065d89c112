package combo;

/**
 * Combo di ricerca a se' stante (come quelle di boCercaConto): una ComboData che la scheda
 * configura e attiva da se', senza legarla a un campo dell'engine.
 */
public class OtsCombo extends ComboData
{
	private static final long serialVersionUID = -3012745980517003467L;
}
