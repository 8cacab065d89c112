package controls;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Base of the engine's text controls: a formatted field configured by a pipe-separated property
 * string (applyProperties), with the required flag and the red border the engine shows on
 * required fields.
 */
public abstract class OtsField extends JFormattedTextField {
	private static final long serialVersionUID = 4581736921175518113L;

	public boolean IsRequired = false;

	protected ResourceBundle resources;

	private Border originalBorder;

	public OtsField() {
		super();
		// The strings of the program's bundle (fMain.getResources loads the same one).
		resources = ResourceBundle.getBundle("resources.Resgps_it", Locale.ITALIAN);
	}

	/**
	 * Configura il controllo con una stringa di proprieta' (es. "S|50|X|R", "N|#,##0.00|O").
	 */
	public abstract void applyProperties(String properties);

	public void SetLineBorder(Color color) {
		if(originalBorder == null)
			originalBorder = getBorder();
		setBorder(BorderFactory.createLineBorder(color));
	}

	public void SetOriginalBorder() {
		if(originalBorder != null)
			setBorder(originalBorder);
	}

	/**
	 * Finestra a cui appoggiare i messaggi del controllo.
	 */
	protected Component getDialogParent() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Il valore come BigDecimal; null se il campo e' vuoto o il valore non e' un numero.
	 */
	public BigDecimal getValueAsBigDecimal() {
		Object v = getValue();
		if(v instanceof BigDecimal)
			return (BigDecimal)v;
		if(v instanceof Number)
			return new BigDecimal(v.toString());
		if(v instanceof String && ((String)v).trim().length() > 0) {
			try {
				return new BigDecimal(((String)v).trim());
			} catch(NumberFormatException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Come getValueAsBigDecimal, ma un campo vuoto vale zero.
	 */
	public BigDecimal getSafeValueAsBigDecimal() {
		BigDecimal v = getValueAsBigDecimal();
		return v == null ? BigDecimal.ZERO : v;
	}
}
