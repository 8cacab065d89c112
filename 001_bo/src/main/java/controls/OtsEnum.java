package controls;

import java.awt.Font;
import java.awt.Rectangle;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Field holding one value of a fixed list. Its properties "D,P||R" give the allowed values, then
 * an unused part and the required flag; anything else typed is refused (the field goes back to
 * its last value). Letters are taken in upper case.
 */
public class OtsEnum extends OtsField {
	private static final long serialVersionUID = -1530224905671339185L;

	List<String> values = null;

	private Rectangle defaultBounds;
	private Font defaultFont;

	public OtsEnum() {
		super();
		setFormatterFactory(new DefaultFormatterFactory(new EnumFormatter()));
	}

	@Override
	public void applyProperties(String properties) {
		if(properties == null || properties.equals(""))
			return;
		String[] vv = properties.split("\\x7c", -1);
		values = Arrays.asList(vv[0].toUpperCase().split(","));
		IsRequired = vv.length > 2 && vv[2].equals("R");
	}

	/**
	 * Il valore per il testo digitato: null se vuoto, il valore ammesso, altrimenti errore.
	 */
	public String parse(String text) throws ParseException {
		String s = text == null ? "" : text.trim().toUpperCase();
		if(s.length() == 0)
			return null;
		if(values != null && !values.contains(s))
			throw new ParseException("Valore non ammesso: " + text + " (" + String.join(",", values) + ")", 0);
		return s;
	}

	class EnumFormatter extends DefaultFormatter {
		private static final long serialVersionUID = 6152094185512283671L;

		EnumFormatter() {
			setOverwriteMode(false);
			setCommitsOnValidEdit(false);
		}

		@Override
		public Object stringToValue(String string) throws ParseException {
			return parse(string);
		}

		@Override
		public String valueToString(Object value) throws ParseException {
			return value == null ? "" : value.toString();
		}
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
