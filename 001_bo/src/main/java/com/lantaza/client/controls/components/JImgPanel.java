/*
 * Stores a default rectangle and font on a panel. It never applies them to the panel itself, and
 * both stay null until set.
 */
package com.lantaza.client.controls.components;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * Image panel that keeps the default bounds and font OtsDisplay scales from.
 */
public class JImgPanel extends JPanel {
	private static final long serialVersionUID = 6109624318726513908L;

	private Rectangle defaultBounds;
	private Font defaultFont;

	/**
	 * This keeps the caller's Rectangle by reference, so later changes to that object show through
	 * getDefaultBounds.
	 */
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
