/*
 * A scroll pane that swaps between GpsScrollablePanel pages. It picks the vertical scroll bar
 * policy from the page's unscaled height. It rescales the page only when the display ratio has
 * changed since the last swap.
 */
package controls;

import forms.OtsPanel;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;

public class GpsScrollPane extends JScrollPane {

	private static final long serialVersionUID = 2822641372254683246L;
	
	private double oldRatio = 1;
	GpsPanel panel;
	protected Rectangle defaultBounds;
	protected Font defaultFont;

	/**
	 * Page currently shown; refreshCurrent reinstalls it.
	 */
	GpsScrollablePanel activepanel;

	public GpsScrollPane() { super(); }

	public GpsScrollPane(Component view) {
		super(view);
	}

	public void switchViewportView(Component view) {
		if (view==null) return;
		// Views must be GpsScrollablePanel instances, and a new viewport is built on every switch.
		GpsScrollablePanel panel = ((GpsScrollablePanel)view);
		JViewport viewport = new JViewport();
		viewport.setView(view);
		super.setViewport(viewport);
		activepanel=panel;
		
		Rectangle pbounds = panel.getDefaultBounds();
		if (pbounds==null) pbounds=panel.getBounds();

		// Example: a page 440 high never shows a vertical bar, while one 460 high always does.
		// Default bounds are used so the choice does not shift with scaling.
		if (pbounds.height<=450) super.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		else super.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		// Rescales only when the ratio differs from the last one applied here; oldRatio starts at
		// 1.
		if (oldRatio!=OtsPanel.fmain.DisplayRatio) {
			activepanel.autosize();
			oldRatio=OtsPanel.fmain.DisplayRatio;
		}

	}

	public void refreshCurrent() {
		switchViewportView(activepanel);
		revalidate();
		repaint();
	}
	
	public void Rebounds(Rectangle bounds) {
		super.setBounds(bounds);
		defaultBounds=bounds;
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

	@Override
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}

	@Override
	public void setBounds(Rectangle r) {
		super.setBounds(r);
	}


}
