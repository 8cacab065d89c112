/*
 * Checks the field's text with PI.isValid when focus tries to leave it, using an input verifier
 * installed by setParentForm, which must be called before any check happens. setParentForm also
 * takes the stxProvincia field of the parent form; when it holds "EE", any non-empty text is
 * accepted. Empty text always passes. For invalid text the user is asked whether to keep it, and
 * declining selects the text and keeps focus in the field.
 */
package controls;

import forms.OtsPanel;
import forms.fAzienda;
import forms.fClienti;
import forms.fFiliali;
import forms.fFornitori;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

import utility.PI;

public class OtsPI extends OtsText {
	private static final long serialVersionUID = -8356504670354623183L;

	/**
	 * Set while a verification runs, so focus events raised by the dialog let focus go instead of
	 * verifying again.
	 */
	boolean skip = false;
	private Rectangle defaultBounds;
	private Font defaultFont;
	private OtsText provincia;

	/**
	 * Only these four form types set provincia; verify reads it for any non-empty text.
	 */
	public void setParentForm(OtsPanel parent) {
		// Estraggo il campo provincia dal form padre
		if (parent instanceof fClienti)
			provincia = ((fClienti) parent).stxProvincia;
		else if (parent instanceof fFornitori)
			provincia = ((fFornitori) parent).stxProvincia;
		else if (parent instanceof fFiliali)
			provincia = ((fFiliali) parent).stxProvincia;
		else if (parent instanceof fAzienda)
			provincia = ((fAzienda) parent).stxProvincia;

		this.setInputVerifier(new PIVerifier());
	}

	@Override
	public void applyProperties(String v) {
		/* applica le proprietà agli elementi */
		if (v.endsWith("R"))
			super.applyProperties("S|20|U|R");
		else
			super.applyProperties("S|20|U|O");
	}

	@Override
	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	}

	@Override
	public Rectangle getDefaultBounds() {
		return defaultBounds;
	}

	@Override
	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}

	@Override
	public Font getDefaultFont() {
		return defaultFont;
	}

	class PIVerifier extends InputVerifier {

		@Override
		public boolean shouldYieldFocus(JComponent input) {
			boolean result = true;

			// Evito di effettuare la verifica su eventi concatenati che possono
			// causare il blocco
			if (OtsPI.this.hasFocus() && !skip) {
				skip = true;
				result = verify(input);
				skip = false;
			}
			return result;
		}

		@Override
		public boolean verify(JComponent input) {

			JFormattedTextField ftx = (JFormattedTextField) input;
			String sPI = ftx.getText();
			boolean result = sPI.length() > 0 ? PI.isValid(sPI) : true;

			if (sPI.length() > 0 && (provincia.getValue() != null && (provincia.getValue().equals("EE"))))
				result = true;
			else if (!result) {
				int r = JOptionPane.showOptionDialog(getDialogParent(), resources.getString("PARTITA_IVA_ERRATA"),
						resources.getString("MAIN_FORM_TITLE"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Si", "No" }, null);
				// "Si" is option index 0, equal to OK_OPTION; "No" or closing the dialog returns
				// another value and rejects.
				if (r == JOptionPane.OK_OPTION)
					result = true;
				else {
					ftx.selectAll();
					result = false;
				}
			} else
				result = true;

			return result;
		}
	}

}
