/*
 * Stores, for a JMenu, the bounds and font that callers set through plain accessors; nothing in
 * this class reads them, so both stay null until something sets them.
 */
package controls;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JMenu;

/**
 * Menu that keeps the default bounds and font OtsDisplay scales from.
 */
public class OtsMenu extends JMenu {
	private static final long serialVersionUID = 5076610324729840127L;

	/**
	 * Null until setDefaultBounds is called. The stored Rectangle is the caller's own object, so
	 * changing it later changes what this getter returns.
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
