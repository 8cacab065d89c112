package controls;

/**
 * Content panel of the main frame: the panels of the engine stack are laid on it, and OtsDisplay
 * scales it with its children as a GpsPanel.
 */
public class GpsContainer extends GpsPanel {
	private static final long serialVersionUID = 7702245983142057814L;
}
