/*
 * Configures a formatted text field from a '|'-separated property string, in one of two modes. In
 * free-text mode the document forces upper or lower case and cuts the text to a maximum length. In
 * mask mode a MaskFormatter drives the input. applyProperties installs the formatter factory and
 * then a fresh OtsTextDocument, both built from the MaxLength and sFormat values it has just
 * parsed. The verifier set by the constructor refuses to let focus leave while the text contains a
 * backslash. The field also stores a default bounds rectangle and a default font for callers to
 * read back.
 */
package controls;

import java.awt.Font;
import java.awt.Rectangle;
import java.text.ParseException;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import javax.swing.text.PlainDocument;

public class OtsText extends OtsField {
	private static final long serialVersionUID = 8573853214883249029L;
	
	/**
	 * Limit applied by OtsTextDocument. It comes from the property string and is forced to -1,
	 * meaning no limit, when a mask is used.
	 */
	int MaxLength;
	
	/**
	 * Holds either a case mode ("U" upper, "L" lower, anything else unchanged) or a MaskFormatter
	 * pattern. isMailAddress and isWebUrl test it for "M" and "W".
	 */
	String sFormat = "";
	String asciictl = "";
	
	private final static String uiClassID = "TextFieldUI";

	private Rectangle defaultBounds; // Posizione e dimensione di default.
	private Font defaultFont; // Font di default.

	@Override
	public String getUIClassID() {
	    return uiClassID;
	}
	
	public OtsText() {
		// The verifier runs each time focus tries to leave the field.
		setInputVerifier(new TextVerifier());
    }
	
	public boolean isMailAddress() {
		if(sFormat != null && sFormat.equals("M"))
			return true;
		else
			return false;
	}
	
	public boolean isWebUrl() {
		if(sFormat != null && sFormat.equals("W"))
			return true;
		else
			return false;
	}
	
	@Override
	public void applyProperties(String properties) {
		if(properties == null || properties.equals(""))
			return;
		
		// Splits on the '|' character. Example: "S|20|U|R" gives type S, length 20, upper-case
		// mode and required.
		String[] vv = properties.split("\\x7c");

		char placeholder = '_';
		
		// An optional fifth field gives the mask placeholder as its first character. Without it,
		// unfilled mask positions show '_'.
		if(vv.length >= 5)
			placeholder = vv[4].charAt(0);
		
		// Only type "S" is handled, and for it the first four fields are read without a length
		// check. Any other type leaves the field unchanged.
		if(vv[0].equals("S")) {
			MaxLength = Integer.parseInt(vv[1]);
			
			sFormat = vv[2];
			
			IsRequired = vv[3].equals("R");
			
			if(vv.length > 4)
				vv[4].equals("A");

			try {
				// Any '#', 'A' or '*' makes sFormat a mask; otherwise it is a case mode. Example:
				// "##/##/####" takes the mask branch, while "U" takes the free-text branch with
				// uppercasing and the length cap.
				if(sFormat.indexOf("#") == -1 && sFormat.indexOf("A") == -1 && sFormat.indexOf("*") == -1 ) {
					setFormatterFactory(new StringFormatterFactory(this));
				} else {
					// The mask fixes the length itself, so the document's truncation is switched
					// off.
					MaxLength = -1;
					setFormatterFactory(new DefaultFormatterFactory(new MaskStringFormatter(sFormat, placeholder)));
				}
				
				// Installing a new document drops the existing text, and all later input passes
				// through format and checkLength.
				OtsTextDocument df = new OtsTextDocument(MaxLength, sFormat);
				setDocument(df);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Document that applies the case mode to each inserted string and then trims its content to
	 * MaxLength.
	 */
	class OtsTextDocument extends PlainDocument {
		private static final long serialVersionUID = -3247459127103057971L;

		int MaxLength;
		String sFormat;
		
		public OtsTextDocument(int MaxLength, String sFormat) {
			this.MaxLength = MaxLength;
			this.sFormat = sFormat;
		}
		
		/*
		 * Formatta il testo ricevuto in minuscolo o maiuscolo
		 */
		String format(String text) {
			// Only an exact "U" or "L" changes case, so mask patterns pass text through unchanged.
			if(sFormat.equals("U"))
				text = text.toUpperCase();
			else if(sFormat.equals("L"))
					text = text.toLowerCase();
			
			return text;
		}
		
		/*
		 * (non-Javadoc)
		 * @see javax.swing.text.PlainDocument#replace(int, int, java.lang.String, javax.swing.text.AttributeSet)
		 */
		@Override
		public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
			// Null text is a pure removal and cannot lengthen the content, so formatting and the
			// length check are skipped.
			if (text != null) {
				text = format(text);
				super.replace(offset, length, text, attrs);
				checkLength();
			} else {
				super.replace(offset, length, text, attrs);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
		 */
		public void insertString(int offset, String string, AttributeSet attr) throws BadLocationException {
			// Case is converted before insertion, so the stored text and the length check both see
			// the converted string.
			string = format(string);
  		
			super.insertString(offset, string, attr);
			checkLength();
		}
		
		/*
		 * Controlla se la lunghezza del campo sia maggiore del numero di caratteri consentiti
		 */
		public void checkLength() throws BadLocationException {
			int l = getLength();

			// Truncation always cuts from the end, wherever the insertion happened. Example with
			// MaxLength 5: inserting "X" at 0 into "abcde" gives "Xabcde", then remove(5, 1)
			// leaves "Xabcd".
			if(MaxLength != -1 && l > MaxLength)
				super.remove(MaxLength, l - MaxLength);
		}
	}

	/**
	 * Factory that hands out one shared StringFormatter for default, display and edit use.
	 */
	public class StringFormatterFactory extends DefaultFormatterFactory {
		private static final long serialVersionUID = -6058948408138749957L;

		StringFormatter stringFormatter;
		JFormattedTextField oCnt;
		
    	/*
    	 * Constructor 
    	 */
    	public StringFormatterFactory(JFormattedTextField oCnt) {
    		this.oCnt = oCnt;
    		stringFormatter = new StringFormatter();
    		// DefaultFormatter overwrites by default; turning that off makes typed characters
    		// insert instead of replacing the ones after the caret.
    		stringFormatter.setOverwriteMode(false);
    		setDefaultFormatter(stringFormatter);
    		setDisplayFormatter(stringFormatter);
    		setEditFormatter(stringFormatter);	
       	}
		
		/*
		 * Formatta  un csmpo di tipo stringa
		 */
		class StringFormatter extends DefaultFormatter {
			private static final long serialVersionUID = -6167339944899752682L;
			
			/* (non-Javadoc)
			 * @see javax.swing.text.DefaultFormatter#stringToValue(java.lang.String)
			 */
			@Override
			public Object stringToValue(String string) throws ParseException {
				return super.stringToValue(string);
			}
			
			/* (non-Javadoc)
			 * @see javax.swing.text.DefaultFormatter#valueToString(java.lang.Object)
			 */
			@Override
			public String valueToString(Object value) throws ParseException {
				return super.valueToString(value);
			}
		}
    }

	/**
	 * MaskFormatter whose unfilled positions show the given placeholder character.
	 */
	class MaskStringFormatter extends MaskFormatter {
		private static final long serialVersionUID = 2633091959070183627L;

		MaskStringFormatter(String mask, char placeHolder) throws ParseException {
			// Throws ParseException when the mask is not a valid MaskFormatter pattern.
			super(mask);
			
			setPlaceholderCharacter(placeHolder);
		}
		
		/*
		 * (non-Javadoc)
		 * @see javax.swing.text.MaskFormatter#stringToValue(java.lang.String)
		 */
		@Override
		public Object stringToValue(String string) throws ParseException {
			return super.stringToValue(string);
		}
		
		/*
		 * (non-Javadoc)
		 * @see javax.swing.text.MaskFormatter#valueToString(java.lang.Object)
		 */
		@Override
		public String valueToString(Object value) throws ParseException {
			return super.valueToString(value);
		}
	}
	
	class TextVerifier extends InputVerifier {
		/* (non-Javadoc)
		 * @see javax.swing.InputVerifier#shouldYieldFocus(javax.swing.JComponent)
		 */
		@Override
		public boolean shouldYieldFocus(JComponent input) {
			boolean result = true;
			
			// hasFocus here is the enclosing OtsText's. When the field lacks focus the check is
			// skipped and focus may move.
			if(hasFocus())
				result = verify(input);

			return result;
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.InputVerifier#verify(javax.swing.JComponent)
		 */
		@Override
		public boolean verify(JComponent input) {
			int result = 0;
			JFormattedTextField ftx = (JFormattedTextField)input;
			
			String tmptext = ftx.getText();
			// The literal is a single backslash, and any occurrence of it fails verification.
			result = tmptext.indexOf("\\");
			
			if(result != -1) {
				String msg = "Si sta usando un carattere non consentito: " + "\\";
					JOptionPane.showMessageDialog(getDialogParent(), msg, "ATTENZIONE!!", JOptionPane.ERROR_MESSAGE, null);
					
					// Returning false keeps focus in the field until the backslash is removed.
					return false;
			}

			return true;
		}	
	}
	
	public void Rebounds(Rectangle bounds) {
		// Sets the bounds and records them as the default in one step, so getDefaultBounds returns
		// them afterwards.
		super.setBounds(bounds);
		defaultBounds = bounds;
	}
	
	//
	// Set the defaultBounds.
	//
	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	}

	//
	// Return the defaultBounds of the control. 
	//
	public Rectangle getDefaultBounds() {
		return this.defaultBounds;
	}
	
	//
	// Set the defaultFont.
	//
	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}
	
	//
	// Return the defaultFont of the control.
	//
	public Font getDefaultFont() {
		return defaultFont;
	}

	@Override
	public float getAlignmentX() {
		return super.getAlignmentX();
	}

	@Override
	public float getAlignmentY() {
		return super.getAlignmentY();
	}
}
