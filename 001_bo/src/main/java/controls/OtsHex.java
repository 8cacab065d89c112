package controls;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Text field for a hexadecimal value: focus stays in it while it holds anything but the digits
 * 0-9 and A-F.
 */
public class OtsHex extends OtsText {
	private static final long serialVersionUID = 3048177610946651321L;

	public OtsHex() {
		super();
		setInputVerifier(new HexVerifier());
	}

	public static boolean isHex(String text) {
		return text == null || text.matches("[0-9A-Fa-f]*");
	}

	class HexVerifier extends InputVerifier {
		@Override
		public boolean verify(JComponent input) {
			if(isHex(getText()))
				return true;
			UIManager.getLookAndFeel().provideErrorFeedback(input);
			return false;
		}
	}
}
