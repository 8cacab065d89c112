package table;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * Pannello dei pulsanti di stampa di una griglia; OtsDisplay lo scala dalle sue dimensioni di
 * default.
 */
public class PrinterButtonPanel extends JPanel {
	private static final long serialVersionUID = 4066950338279612183L;

	private Rectangle defaultBounds;
	private Font defaultFont;

	public Rectangle getDefaultBounds() {
		return defaultBounds;
	}

	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	}

	public Font getDefaultFont() {
		return defaultFont;
	}

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}
}
