package controls;

import java.awt.Font;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.DocumentFilter;

/**
 * Numeric field. Its properties "N|pattern|R", "NI|pattern|O" or "NBD|pattern|O" give the
 * Italian display pattern and the value type: NI gives Integer, NBD BigDecimal, N BigDecimal when
 * the pattern has decimals ("N|#,##0.00|O") and Integer otherwise ("N|0|R").
 */
public class OtsNumber extends OtsField {
	private static final long serialVersionUID = -2315790218447213359L;

	static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.ITALIAN);

	String sPattern = null;
	// null finche' non arrivano le proprieta': il tipo segue allora il valore impostato
	Boolean bDecimal = null;

	private Rectangle defaultBounds;
	private Font defaultFont;

	public OtsNumber() {
		super();
		setHorizontalAlignment(RIGHT);
		setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter()));
	}

	@Override
	public void applyProperties(String properties) {
		if(properties == null || properties.equals(""))
			return;

		String[] vv = properties.split("\\x7c");
		if(!vv[0].startsWith("N"))
			return;

		sPattern = (vv.length > 1 && vv[1].length() > 0) ? vv[1] : "0";
		if(vv[0].equals("NBD"))
			bDecimal = Boolean.TRUE;
		else if(vv[0].equals("NI"))
			bDecimal = Boolean.FALSE;
		else
			bDecimal = Boolean.valueOf(sPattern.indexOf('.') != -1);
		IsRequired = vv.length > 2 && vv[2].equals("R");

		// Il valore presente viene riconvertito nel tipo appena configurato
		setValue(getValue());
	}

	boolean isDecimal() {
		if(bDecimal != null)
			return bDecimal.booleanValue();
		Object v = getValue();
		return v instanceof Number && !(v instanceof Integer || v instanceof Long || v instanceof Short);
	}

	DecimalFormat getFormat() {
		String p = sPattern;
		if(p == null)
			p = isDecimal() ? "#,##0.00" : "0";
		DecimalFormat df = new DecimalFormat(p, SYMBOLS);
		df.setParseBigDecimal(true);
		df.setRoundingMode(RoundingMode.HALF_UP);
		return df;
	}

	/**
	 * Converte il testo digitato nel valore del campo: null se vuoto, Integer o BigDecimal secondo
	 * le proprieta'. Accetta il formato italiano ("1.234,56"); un solo punto seguito da una o due
	 * cifre e senza virgola vale come separatore decimale ("12.5").
	 */
	public Number parse(String text) throws ParseException {
		String s = text == null ? "" : text.trim();
		if(s.length() == 0)
			return null;

		int dot = s.indexOf('.');
		if(s.indexOf(',') == -1 && dot != -1 && dot == s.lastIndexOf('.') && s.length() - dot - 1 != 3)
			s = s.replace('.', ',');

		DecimalFormat df = getFormat();
		ParsePosition pp = new ParsePosition(0);
		Number n = df.parse(s, pp);
		if(n == null || pp.getIndex() != s.length())
			throw new ParseException("Numero non valido: " + text, pp.getErrorIndex() < 0 ? pp.getIndex() : pp.getErrorIndex());

		BigDecimal bd = new BigDecimal(n.toString());
		if(isDecimal())
			return bd.setScale(Math.max(df.getMaximumFractionDigits(), 0), RoundingMode.HALF_UP);

		try {
			return Integer.valueOf(bd.intValueExact());
		} catch(ArithmeticException e) {
			throw new ParseException("Numero intero non valido: " + text, 0);
		}
	}

	/**
	 * Il testo mostrato per un valore, nel formato del campo.
	 */
	public String format(Object value) {
		if(value == null)
			return "";
		return getFormat().format(value);
	}

	Object toFieldType(Object value) {
		if(value instanceof String) {
			try {
				return parse((String)value);
			} catch(ParseException e) {
				return null;
			}
		}
		if(!(value instanceof Number) || bDecimal == null)
			return value;
		if(bDecimal.booleanValue())
			return value instanceof BigDecimal ? value : new BigDecimal(value.toString());
		return value instanceof Integer ? value : Integer.valueOf(((Number)value).intValue());
	}

	@Override
	public void setValue(Object value) {
		super.setValue(toFieldType(value));
	}

	/**
	 * Formatter del campo: testo vuoto = null; il documento accetta solo cifre, segno e separatori.
	 */
	class NumberFormatter extends DefaultFormatter {
		private static final long serialVersionUID = 1254702431929471138L;

		DocumentFilter filter = new NumberFilter();

		NumberFormatter() {
			setOverwriteMode(false);
			setCommitsOnValidEdit(false);
		}

		@Override
		public Object stringToValue(String string) throws ParseException {
			return parse(string);
		}

		@Override
		public String valueToString(Object value) throws ParseException {
			return format(value);
		}

		@Override
		protected DocumentFilter getDocumentFilter() {
			return filter;
		}
	}

	static class NumberFilter extends DocumentFilter {
		static boolean accepted(String text) {
			for(int i = 0; text != null && i < text.length(); i++)
				if("0123456789-.,".indexOf(text.charAt(i)) == -1)
					return false;
			return true;
		}

		@Override
		public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
			if(accepted(text))
				super.insertString(fb, offset, text, attr);
			else
				UIManager.getLookAndFeel().provideErrorFeedback(null);
		}

		@Override
		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
			if(accepted(text))
				super.replace(fb, offset, length, text, attrs);
			else
				UIManager.getLookAndFeel().provideErrorFeedback(null);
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
