/*
 * Stores, for a JMenuItem, the bounds and font that callers set through plain accessors; nothing
 * in this class reads them, so both stay null until something sets them.
 */
package controls;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JMenuItem;

/**
 * Menu item that keeps the default bounds and font OtsDisplay scales from.
 */
public class OtsMenuItem extends JMenuItem {
	private static final long serialVersionUID = -4619274833081927106L;

	/**
	 * Null until set. The getters return the same Rectangle and Font objects that were stored, not
	 * copies.
	 */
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
