package controls;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Date field. Its value is a java.util.Date; properties "D|dd/MM/yyyy|R|NOW_DATE" give the
 * display pattern, the required flag and either NOW_DATE (an empty field starts with today) or a
 * placeholder mask such as "__/__/____" (the user types digits into the mask).
 */
public class OtsDate extends JFormattedTextField {
	private static final long serialVersionUID = -6081253212306829771L;

	public boolean IsRequired = false;
	public boolean IsNowDate = false;

	String sPattern = "dd/MM/yyyy";
	String sLabel = "";
	Date minDate = null;
	Date maxDate = null;

	private Border originalBorder;
	private Rectangle defaultBounds;
	private Font defaultFont;

	public OtsDate() {
		super();
		setFormatterFactory(new DefaultFormatterFactory(new DateFormatter()));
		setInputVerifier(new DateVerifier());
	}

	public void applyProperties(String properties) {
		if(properties == null || properties.equals(""))
			return;

		String[] vv = properties.split("\\x7c");
		if(!vv[0].equals("D"))
			return;

		if(vv.length > 1 && vv[1].length() > 0)
			sPattern = vv[1];
		IsRequired = vv.length > 2 && vv[2].equals("R");
		IsNowDate = vv.length > 3 && vv[3].equals("NOW_DATE");

		Date d = getDate();
		try {
			if(vv.length > 3 && vv[3].length() > 0 && !IsNowDate)
				setFormatterFactory(new DefaultFormatterFactory(new DateMaskFormatter(vv[3])));
			else
				setFormatterFactory(new DefaultFormatterFactory(new DateFormatter()));
		} catch(ParseException e) {
			e.printStackTrace();
		}
		setValue(d);
	}

	/**
	 * Svuota il campo; con NOW_DATE lo imposta alla data di oggi.
	 */
	public void Clear() {
		setValue(IsNowDate ? new Date() : null);
	}

	/**
	 * Converte il testo digitato in data: null se vuoto. Accetta "1/2/2024", "01-02-24",
	 * "01.02.2024", "01022024" e "010224"; rifiuta date inesistenti e fuori dall'intervallo
	 * ammesso.
	 */
	public Date parse(String text) throws ParseException {
		String s = text == null ? "" : text.trim();
		// vuoto, o la sola maschera senza cifre
		if(s.matches("[_/.\\- ]*"))
			return null;

		String[] parts;
		if(s.matches("[0-9]{6}|[0-9]{8}"))
			parts = new String[] { s.substring(0, 2), s.substring(2, 4), s.substring(4) };
		else if(s.matches("[0-9]{1,2}[/.\\-][0-9]{1,2}[/.\\-]([0-9]{2}|[0-9]{4})"))
			parts = s.split("[/.\\-]");
		else
			throw new ParseException("Data non valida: " + text, 0);

		SimpleDateFormat df = new SimpleDateFormat(parts[2].length() == 2 ? "d/M/yy" : "d/M/yyyy");
		df.setLenient(false);
		Date d;
		try {
			d = df.parse(parts[0] + "/" + parts[1] + "/" + parts[2]);
		} catch(ParseException e) {
			throw new ParseException("Data non valida: " + text, 0);
		}
		if((minDate != null && d.before(minDate)) || (maxDate != null && d.after(maxDate)))
			throw new ParseException("Data fuori dall'intervallo ammesso: " + text, 0);
		return d;
	}

	/**
	 * La data nel formato del campo, "" se vuota.
	 */
	public String format(Date d) {
		return d == null ? "" : new SimpleDateFormat(sPattern).format(d);
	}

	public Date getDate() {
		Object v = getValue();
		return v instanceof Date ? (Date)v : null;
	}

	public void setDate(Date date) {
		setValue(date);
	}

	/**
	 * La data del campo come testo formattato.
	 */
	public String getDateFormatString() {
		return format(getDate());
	}

	/**
	 * Limita le date accettate all'intervallo indicato (estremi compresi, null = nessun limite).
	 */
	public void setSelectableDateRange(Date min, Date max) {
		minDate = min;
		maxDate = max;
	}

	public void setLabel(String label) {
		sLabel = label;
	}

	public void SetLineBorder(Color color) {
		if(originalBorder == null)
			originalBorder = getBorder();
		setBorder(BorderFactory.createLineBorder(color));
	}

	public void SetOriginalBorder() {
		if(originalBorder != null)
			setBorder(originalBorder);
	}

	class DateFormatter extends DefaultFormatter {
		private static final long serialVersionUID = -4716925094411431718L;

		DateFormatter() {
			setOverwriteMode(false);
			setCommitsOnValidEdit(false);
		}

		@Override
		public Object stringToValue(String string) throws ParseException {
			return parse(string);
		}

		@Override
		public String valueToString(Object value) throws ParseException {
			return value instanceof Date ? format((Date)value) : "";
		}
	}

	class DateMaskFormatter extends MaskFormatter {
		private static final long serialVersionUID = 2210837356913720581L;

		DateMaskFormatter(String placeholders) throws ParseException {
			super(placeholders.replaceAll("[^/.\\-]", "#"));
			setPlaceholderCharacter(placeholders.charAt(0));
		}

		@Override
		public Object stringToValue(String string) throws ParseException {
			return parse(string);
		}

		@Override
		public String valueToString(Object value) throws ParseException {
			return super.valueToString(value instanceof Date ? format((Date)value) : null);
		}
	}

	/**
	 * Non lascia il campo finche' il testo non e' una data valida (o vuoto).
	 */
	class DateVerifier extends InputVerifier {
		boolean skip = false;

		@Override
		public boolean verify(JComponent input) {
			try {
				parse(getText());
				return true;
			} catch(ParseException e) {
				return false;
			}
		}

		@Override
		public boolean shouldYieldFocus(JComponent input) {
			// skip: the message moves the focus and would bring the check back here
			if(skip || verify(input))
				return true;
			skip = true;
			JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(OtsDate.this), "Data non valida: " + getText(), sLabel, JOptionPane.ERROR_MESSAGE);
			skip = false;
			selectAll();
			return false;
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
