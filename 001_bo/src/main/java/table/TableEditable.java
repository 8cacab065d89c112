package table;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Pannello che porta una griglia libera (table) e va messo direttamente sulla scheda; OtsDisplay
 * lo scala dalle sue dimensioni di default.
 */
public class TableEditable extends JPanel {
	private static final long serialVersionUID = 7791356263364117250L;

	public TableEditableFree table = new TableEditableFree();

	private Rectangle defaultBounds;
	private Font defaultFont;

	public TableEditable() {
		super(new BorderLayout());
		add(table.sp, BorderLayout.CENTER);
	}

	/** Posizione e dimensioni, con un margine di border pixel attorno alla griglia. */
	public void setBounds(Rectangle r, int border) {
		setBorder(BorderFactory.createEmptyBorder(border, border, border, border));
		setBounds(r);
	}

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
