package controls;

/**
 * Busy sign of the search panels: an hourglass label, hidden until a search shows it.
 */
public class OtsHourGlass extends OtsLabel {
	private static final long serialVersionUID = 2281960153497361154L;

	public OtsHourGlass() {
		super("\u231B");
		setVisible(false);
	}
}
