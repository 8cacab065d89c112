/*
 * Builds a window title bar with a logo button, a title label and minimise, maximise, restore and
 * exit buttons, each with an SVG icon and set at fixed pixel positions. Clicks on the four control
 * buttons go to the inner listener, which looks at the clicked component's name and acts on the
 * shared main frame `fMain.frame`. The maximise and restore buttons sit in the same slot and swap
 * visibility, so only one of them shows at a time. The constructor names, wires and styles the
 * buttons before `jbInit` places them and adds them to the panel.
 */
package controls;

import forms.OtsPanel;
import forms.fMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.border.Border;

public class GpsTitlebar extends GpsPanel {
	private static final long serialVersionUID = 2260384228704413936L;
	protected Rectangle defaultBounds;
	protected Font defaultFont;

	public GpsLabel lblTitle = new GpsLabel("");

	public GpsButton btnIcon = new GpsButton("");

	public GpsButton btnMin = new GpsButton();

	public GpsButton btnNorm = new GpsButton();

	public GpsButton btnMax = new GpsButton();

	public GpsButton btnExit = new GpsButton();

	static final int NORMALIZED = 0;

	static final int ICONIZED = 1;

	static final int MAXIMIZED = 2;

	int activeState = NORMALIZED;

	/**
	 * One 24x24 size is shared by the four control icons, matching the 24-pixel slots given in
	 * `jbInit`.
	 */
	Dimension sizeicon = new Dimension(24, 24);

	public GpsTitlebar() {
		btnIcon.setIcon(OtsPanel.createSvgIcon("logo_gps", new Dimension(36, 24)));

		btnMin.setIcon(OtsPanel.createSvgIcon("down-line", sizeicon));
		btnMax.setIcon(OtsPanel.createSvgIcon("up-line", sizeicon));
		btnNorm.setIcon(OtsPanel.createSvgIcon("normal", sizeicon));
		btnExit.setIcon(OtsPanel.createSvgIcon("delete", sizeicon));

		btnIcon.setName("btnIcon");
		btnMin.setName("btnMin");
		btnMax.setName("btnMax");
		btnNorm.setName("btnNorm");
		btnExit.setName("btnExit");

		// Only the four control buttons get the listener, so clicking the logo does nothing here.
		btnMin.addMouseListener(new MouseAdapter(btnMin));
		btnMax.addMouseListener(new MouseAdapter(btnMax));
		btnNorm.addMouseListener(new MouseAdapter(btnNorm));
		btnExit.addMouseListener(new MouseAdapter(btnExit));

		// A single empty-border instance is shared by all five buttons.
		Border b = BorderFactory.createEmptyBorder();

		btnIcon.setBorder(b);
		btnMin.setBorder(b);
		btnMax.setBorder(b);
		btnNorm.setBorder(b);
		btnExit.setBorder(b);

		btnIcon.setVisible(true);
		btnMin.setVisible(true);
		btnMax.setVisible(true);
		// Restore starts hidden because the frame starts at normal size.
		btnNorm.setVisible(false);
		btnExit.setVisible(true);

		jbInit();
	};

	public void setSize(Dimension d) {
		super.setSize(d);
	};

	/**
	 * The slots run left to right: logo 0–36, title 40–720, minimise 722–746, maximise/restore
	 * 749–773 and exit 776–800. That makes an 800-pixel strip, the same width the restore click
	 * gives the frame.
	 */
	public void jbInit() {
		btnIcon.setBounds(new Rectangle(0, 0, 36, 24));
		lblTitle.setBounds(new Rectangle(40, 0, 680, 24));
		btnMin.setBounds(new Rectangle(722, 0, 24, 24));
		btnNorm.setBounds(new Rectangle(749, 0, 24, 24));
		// This has the same rectangle as `btnNorm`, and `mouseClicked` keeps exactly one of the
		// two visible.
		btnMax.setBounds(new Rectangle(749, 0, 24, 24));
		btnExit.setBounds(new Rectangle(776, 0, 24, 24));

		this.add(btnIcon, null);
		this.add(lblTitle);
		this.add(btnMin, null);
		this.add(btnMax, null);
		this.add(btnNorm, null);
		this.add(btnExit, null);

		this.setBackground(Color.WHITE);
	}

	public void setTitle(String title) {
		lblTitle.setText(title);
	}

	/**
	 * The listener dispatches on the component's name, not on its stored `button` field, so the
	 * names set in the constructor must match these string literals exactly.
	 */
	class MouseAdapter implements MouseListener {
		GpsButton button;
		public MouseAdapter(GpsButton button) {
			this.button = button;
		}

		public void mouseClicked(MouseEvent e) {
			// This cast holds because the listener is only attached to `GpsButton` instances.
			GpsButton button = (GpsButton) e.getComponent();
			if (button.getName().equals("btnMin")) {
				fMain.frame.setExtendedState(JFrame.ICONIFIED);
			}
			if (button.getName().equals("btnMax")) {
				// This is called before `DisplayWidth` and `DisplayHeight` are read, and those two
				// values become the new frame size.
				fMain.frame.GetDisplayProperties();
				fMain.frame.setSize(fMain.frame.DisplayWidth, fMain.frame.DisplayHeight);
				btnMax.setVisible(false);
				btnNorm.setVisible(true);
			}
			if (button.getName().equals("btnNorm")) {
				// Restoring resets `DisplayRatio` to 1 and sets the fixed 800x620 size.
				fMain.frame.DisplayRatio = 1;
				fMain.frame.setSize(800, 620);
				btnMax.setVisible(true);
				btnNorm.setVisible(false);
			}
			if (button.getName().equals("btnExit")) {
				// The exit button calls the frame's `logout` rather than closing the window
				// itself.
				fMain.frame.logout();
			}

		}

		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}

		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}
	}

}
