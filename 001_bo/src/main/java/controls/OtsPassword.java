/*
 * Password input whose document cuts each insertion down to MaxLength. applyProperties reads that
 * limit and the required flag from a pipe-separated string. SetLineBorder and SetOriginalBorder
 * switch between a coloured outline and the border the field first had. It also stores the bounds
 * and font that callers set, and the EngineField it is bound to.
 */
package controls;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import engine.EngineField;

import javax.swing.BorderFactory;
import javax.swing.JPasswordField;
import javax.swing.border.Border;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Password field. Its properties "S|50|X|R" give the maximum length and the required flag.
 */
public class OtsPassword extends JPasswordField {
	private static final long serialVersionUID = -7361149504263281970L;

	public boolean IsRequired = false;

	/**
	 * -1 means no limit. It stays at -1 until applyProperties reads a non-empty length.
	 */
	int MaxLength = -1;

	private Border originalBorder;
	private Rectangle defaultBounds;
	private Font defaultFont;

	public OtsPassword() {
		super();
		setDocument(new PlainDocument() {
			private static final long serialVersionUID = 1L;

			@Override
			public void insertString(int offset, String text, AttributeSet attr) throws BadLocationException {
				// The insertion is cut to the room left. For example, with MaxLength 10, 8
				// characters present and "abcd" pasted, substring(0, 2) inserts "ab". Math.max
				// keeps the end index at zero or above when the text is already longer than a
				// newly lowered limit, so substring never gets a negative end.
				if(text != null && MaxLength != -1 && getLength() + text.length() > MaxLength)
					text = text.substring(0, Math.max(0, MaxLength - getLength()));
				super.insertString(offset, text, attr);
			}
		});
	}

	public void applyProperties(String properties) {
		if(properties == null || properties.equals(""))
			return;
		String[] vv = properties.split("\\x7c");
		// The string needs at least four parts. "S|50|X|R" gives MaxLength 50 and required. A
		// third part is present but ignored here. An empty second part means no limit, and a
		// non-numeric one throws NumberFormatException.
		if(!vv[0].equals("S") || vv.length < 4)
			return;
		MaxLength = vv[1].length() == 0 ? -1 : Integer.parseInt(vv[1]);
		IsRequired = vv[3].equals("R");
	}

	public void SetLineBorder(Color color) {
		// The border is saved only on the first call, so a second colour does not overwrite it and
		// SetOriginalBorder still restores the first border.
		if(originalBorder == null)
			originalBorder = getBorder();
		setBorder(BorderFactory.createLineBorder(color));
	}

	public void SetOriginalBorder() {
		if(originalBorder != null)
			setBorder(originalBorder);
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

	/** Il campo del motore a cui il controllo e' legato (boLogin, boLoginPanel). */
	EngineField field;

	public void setField(EngineField field) {
		this.field = field;
	}
}
