/*
 * A `JButton` that listens to its own mouse events and shows a hand cursor while it is enabled. It
 * keeps a private enabled flag that `Disable` sets and that limits what `setEnabled` can turn on.
 * It also stores default bounds, a default font and a minimum permission level for other code to
 * read.
 */
package controls;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;

public class OtsButton extends JButton implements
		MouseListener {

	private static final long serialVersionUID = 7294355538206757392L;

	private Rectangle defaultBounds;

	private Font defaultFont;

	/**
	 * This defaults to 0 and is only stored here and returned by the getter.
	 */
	private Integer minPermissionLevel = 0;

	/**
	 * This flag overrides what Swing reports as enabled, because `isEnabled` returns it.
	 */
	private boolean enabled = true;

	private Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

	private Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);

	public OtsButton() {
		super();
		init();
	};

	public OtsButton(Icon icon) {
		super(icon);
		init();
	};

	public OtsButton(String text) {
		super(text);
		init();
	};

	public OtsButton(String text, Icon icon) {
		super(text, icon);
		init();
	};

	private void init() {
		// Registering the button as its own listener is what makes the cursor changes in
		// `mouseEntered` and `mouseExited` run.
		this.addMouseListener(this);
	};

	public void Rebounds(Rectangle bounds) {
		super.setBounds(bounds);
		// The given rectangle also becomes the default bounds.
		defaultBounds = bounds;
	};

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

	public void setMinPermissionLevel(Integer value) {
		minPermissionLevel = value;
	};

	public Integer getMinPermissionLevel() {
		return minPermissionLevel;
	};

	public void setEnabled(boolean b) {
		// The flag limits this call. After `Disable(true)`, a call to `setEnabled(true)` passes
		// `false` to Swing, so the button stays disabled.
		super.setEnabled(b && isEnabled());
	};

	public boolean isEnabled() {
		// This can report `true` while Swing's own state is disabled, for example after
		// `setEnabled(false)` with the flag still set.
		return enabled;
	};

	/**
	 * `Disable(false)` only sets the flag back to true; a later `setEnabled(true)` is still needed
	 * to re-enable the Swing state.
	 */
	public void Disable(boolean b) {
		enabled = !b;
		if (b)
			setEnabled(false);
		super.repaint();
	};

	public void mouseClicked(MouseEvent e) {
		;
	}

	public void mousePressed(MouseEvent e) {
		;
	}

	public void mouseReleased(MouseEvent e) {
		;
	}

	public void mouseEntered(MouseEvent e) {
		// The cursor choice follows the private flag, not Swing's enabled state.
		if (isEnabled()) {
			this.setCursor(handCursor);
		} else {
			this.setCursor(defaultCursor);
		}
	};

	public void mouseExited(MouseEvent e) {
		this.setCursor(defaultCursor);
	}
}
