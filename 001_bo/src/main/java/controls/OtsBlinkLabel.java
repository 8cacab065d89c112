package controls;

/**
 * Server state label of SessionAlive.
 */
public class OtsBlinkLabel extends OtsLabel {
	private static final long serialVersionUID = -3154480390436123093L;
}
