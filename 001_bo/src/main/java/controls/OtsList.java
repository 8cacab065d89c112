package controls;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JList;

/**
 * List (raw, as its callers use it) that keeps the default bounds and font OtsDisplay scales from.
 */
@SuppressWarnings("rawtypes")
public class OtsList extends JList {
	private static final long serialVersionUID = 1742267809366528891L;

	private Rectangle defaultBounds;
	private Font defaultFont;

	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	}

	public Rectangle getDefaultBounds() {
		return defaultBounds;
	}

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}

	public Font getDefaultFont() {
		return defaultFont;
	}
}
