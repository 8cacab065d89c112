/*
 * Time input whose only formatter is a strict "HH:mm" DateFormatter, so the value is a
 * java.util.Date. Text that does not parse does not become the value. It also stores the bounds
 * and font that callers set.
 */
package controls;

import java.awt.Font;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;

/**
 * Time field: its value is a java.util.Date shown and typed as "HH:mm"; an impossible time
 * ("25:10") is refused.
 */
public class OtsTime extends JFormattedTextField {
	private static final long serialVersionUID = 5129006418737745213L;

	private Rectangle defaultBounds;
	private Font defaultFont;

	public OtsTime() {
		super(createFormatter());
	}

	/**
	 * A new SimpleDateFormat is made for each field because SimpleDateFormat is not thread-safe
	 * and keeps parse state. Overwrite mode off makes typed characters insert instead of replacing
	 * the next ones.
	 */
	static DateFormatter createFormatter() {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		sdf.setLenient(false);
		DateFormatter f = new DateFormatter(sdf);
		f.setOverwriteMode(false);
		return f;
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
