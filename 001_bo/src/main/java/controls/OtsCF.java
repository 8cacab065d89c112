/*
 * A text field whose input verifier runs `CF.isValid` on the text when focus leaves. On a nonzero
 * result it asks a yes/no question: Yes keeps the value, and No selects the text and keeps the
 * focus. `setParentForm` takes the province field from one of four known forms and installs the
 * verifier, so no checking happens until it is called. `applyProperties` passes one of two fixed
 * property strings to `OtsText`.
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

import utility.CF;

public class OtsCF extends OtsText {
	private static final long serialVersionUID = -4060940732241813474L;
	
	/**
	 * This guards against re-entry: while `verify` runs and shows its dialog, a nested
	 * `shouldYieldFocus` call returns true instead of opening a second dialog.
	 */
	boolean skip = false;
	
	private Rectangle defaultBounds;

	private Font defaultFont;
	
	/**
	 * This stays null if the parent is none of the four form types.
	 */
	private OtsText provincia;
	
	public void setParentForm(OtsPanel parent){
		if (parent instanceof fClienti)
			provincia = ((fClienti)parent).stxProvincia;
		else if (parent instanceof fFornitori)
			provincia = ((fFornitori)parent).stxProvincia;
		else if (parent instanceof fFiliali)
			provincia = ((fFiliali)parent).stxProvincia;
		else if (parent instanceof fAzienda)
			provincia = ((fAzienda)parent).stxProvincia;
		
		setInputVerifier(new CFVerifier());
	}
	
	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	};

	public Rectangle getDefaultBounds() {
		return defaultBounds;
	};

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	};

	public Font getDefaultFont() {
		return defaultFont;
	};

	/**
	 * Only whether `v` ends with "R" matters; the rest of `v` is ignored.
	 */
	public void applyProperties(String v) {
		if (v.endsWith("R"))

			super.applyProperties("S|16|U|R");

		else

			super.applyProperties("S|16|U|O");

	};
	
	class CFVerifier extends InputVerifier {
		public boolean shouldYieldFocus(JComponent input) {
			boolean result = true;

			// The check runs only while this field has focus; otherwise focus leaves without
			// verification.
			if (hasFocus() && !skip) {
				skip = true;
				result = verify(input);
				skip = false;
				
			}

			return result;
		};
		
		public boolean verify(JComponent input) {
			int result = 0;
			
			// The verifier is installed only on this field, which the cast requires to be a
			// `JFormattedTextField`.
			JFormattedTextField ftx = (JFormattedTextField) input;
			
			String sCF = ftx.getText();
			
			result = CF.isValid(sCF);
			
			// A result of zero or below accepts the text without a prompt.
			if (result > 0){
				String msg = "";
				// 4 = the code is a partita IVA, 1..3 = invalid codice fiscale
				if (result == 4)
					msg = resources.getString("CODICE_FISCALE_PARTITA_IVA");
				else if ((result > 0) && (result < 4))
					msg = resources.getString("CODICE_FISCALE_ERRATO");
				
				int r = JOptionPane.showOptionDialog(getDialogParent(), 
													  msg, 
													  resources.getString("MAIN_FORM_TITLE"),
													  JOptionPane.YES_NO_OPTION, 
													  JOptionPane.QUESTION_MESSAGE,
													  null, 
													  new Object[] { "Si", "No" }, 
													  null);
				
				// "Si" is option 0. Closing the dialog returns `CLOSED_OPTION` (-1), which is
				// handled like "No": the text is selected and focus stays.
				if (r == 0) // yes, accept input
					return true;
				else {
					ftx.selectAll();
					return false;
				}
			}
			return true;
		};
	};
}
