/*
 * Wraps a JScrollPane around an optional view and stores a base bounds and base font through
 * setters and getters; nothing in this class reads them. The JTree and OtsList constructors
 * forward to the same superclass constructor as the Component one.
 */
package controls;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JScrollPane;
import javax.swing.JTree;

public class OtsScrollPane extends JScrollPane {
	private static final long serialVersionUID = -5792115689192263898L;
	private Rectangle defaultBounds;
	private Font defaultFont;

	public OtsScrollPane() {
		super();
	}

	public OtsScrollPane(Component view) {
		super(view);
	}

	public OtsScrollPane(JTree Jtree) {
		super(Jtree);
	}

	public OtsScrollPane(OtsList OtsList) {
		super(OtsList);
	}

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
