package controls;

/**
 * Label of the title bars; OtsDisplay scales it as an OtsLabel.
 */
public class GpsLabel extends OtsLabel {
	private static final long serialVersionUID = -6493716300741588236L;

	public GpsLabel(String text) {
		super(text);
	}
}
