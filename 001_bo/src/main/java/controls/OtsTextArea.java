/*
 * Multi-line text input whose document changes the case of each insertion and cuts it to
 * MaxLength. Both settings come from applyProperties, so text inserted before that call is kept as
 * typed and unlimited. The border methods switch between a coloured outline and the original
 * border.
 */
package controls;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Multi-line text field. Its properties "S|200|X|R" give the maximum length (-1 = none), the
 * case ("U" upper, "L" lower, else as typed) and the required flag.
 */
public class OtsTextArea extends JTextArea {
	private static final long serialVersionUID = 2874439270196632617L;

	public boolean IsRequired = false;

	/**
	 * -1 means no limit. An empty sFormat means no case change.
	 */
	int MaxLength = -1;
	String sFormat = "";

	private Border originalBorder;

	public OtsTextArea() {
		super();
		// Lines wrap at word boundaries rather than scrolling sideways.
		setLineWrap(true);
		setWrapStyleWord(true);
		setDocument(new TextAreaDocument());
	}

	public void applyProperties(String properties) {
		if(properties == null || properties.equals(""))
			return;
		String[] vv = properties.split("\\x7c");
		// The string needs at least four parts. "S|200|U|R" gives a limit of 200, upper case and
		// required. An empty length means no limit, and a non-numeric one throws
		// NumberFormatException.
		if(!vv[0].equals("S") || vv.length < 4)
			return;
		MaxLength = vv[1].length() == 0 ? -1 : Integer.parseInt(vv[1]);
		sFormat = vv[2];
		IsRequired = vv[3].equals("R");
	}

	public void SetLineBorder(Color color) {
		// Saved only on the first call, so repeated colours still restore the first border.
		if(originalBorder == null)
			originalBorder = getBorder();
		setBorder(BorderFactory.createLineBorder(color));
	}

	public void SetOriginalBorder() {
		if(originalBorder != null)
			setBorder(originalBorder);
	}

	/**
	 * Converte il testo inserito nel maiuscolo/minuscolo richiesto e lo tronca a MaxLength.
	 */
	class TextAreaDocument extends PlainDocument {
		private static final long serialVersionUID = -8036411927337851013L;

		@Override
		public void insertString(int offset, String text, AttributeSet attr) throws BadLocationException {
			// Null text is dropped without inserting anything.
			if(text == null)
				return;
			if(sFormat.equals("U"))
				text = text.toUpperCase();
			else if(sFormat.equals("L"))
				text = text.toLowerCase();
			// The truncation runs after the case change because a case change can alter the
			// length. For example, "ß" upper-cases to "SS". With MaxLength 5, 4 characters present
			// and "ab" inserted, only "A" goes in when the format is "U".
			if(MaxLength != -1 && getLength() + text.length() > MaxLength)
				text = text.substring(0, Math.max(0, MaxLength - getLength()));
			super.insertString(offset, text, attr);
		}
	}
}
