/*
 * A check box that stores default bounds and a default font for other code to read. Repositioning
 * it through `Rebounds` also unchecks it.
 */
package controls;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JCheckBox;

public class OtsCheckBox extends JCheckBox {

	private static final long serialVersionUID = 7857126537109558069L;

	private Rectangle defaultBounds;

	private Font defaultFont;

	/**
	 * Every call clears the selection, so using this to move a checked box loses its checked
	 * state, and the rectangle becomes the default bounds.
	 */
	public void Rebounds(Rectangle bounds) {
		super.setBounds(bounds);
		super.setSelected(false);
		defaultBounds = bounds;
	};

	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	};

	public Rectangle getDefaultBounds() {
		return defaultBounds;
	};

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	};

	public Font getDefaultFont() {
		return defaultFont;
	};

}
