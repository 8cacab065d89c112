/*
 * A panel that rescales itself and its children by the main frame's DisplayRatio, plus static
 * helpers that build SVG icons from /imgs/svg/. autosize records the first bounds and font it sees
 * as defaults and always scales from them. It then asks each child to resize, picked by the
 * child's exact class, and sends every other child to OtsDisplay.AdjustSize. Rebounds replaces the
 * base bounds and forces a rescale, because the ratio alone may not have changed.
 */
package controls;

import com.kitfox.svg.app.beans.SVGIcon;

import combo.ComboData;

import forms.OtsDisplay;
import forms.OtsPanel;
import forms.fMain;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import table.TableData;

public class GpsPanel extends JPanel {

	private static final long serialVersionUID = -342791878776744185L;

	protected Rectangle defaultBounds;
	protected Font defaultFont;
	/**
	 * Ratio applied by the last autosize. It starts at 1, so an unforced call while the display
	 * ratio is 1 does nothing.
	 */
	double ratio=1;

	public GpsPanel() { super(); }

	public GpsPanel(String name) {
		super();
		setName(name);
	}

	public GpsPanel(LayoutManager layout) {
		super(layout);
	}

	public GpsPanel(boolean isDoubleBuffered){
		super(isDoubleBuffered);
	}

	public GpsPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public void autosize() {
		autosize(false);
	}





	/**
	 * Runs only when forced or when the display ratio differs from the one last applied, so
	 * repeated calls at an unchanged ratio leave the panel and its children untouched.
	 */
	public void autosize(boolean force) {
		if (force | ratio!=fMain.frame.DisplayRatio) {

			ratio=fMain.frame.DisplayRatio;
			Rectangle r = defaultBounds; 
			if (r==null) { 
				r=getBounds(); 
				defaultBounds=r;
			} 
			setBounds(new Rectangle((int)(r.x*ratio),(int)(r.y*ratio),(int)(r.width*ratio),(int)(r.height*ratio)));

			Font f = defaultFont; if (f==null) { f=getFont(); defaultFont=f; }

			double scalefont = ratio;
			if (fMain.MACOS) scalefont = ratio  * 0.9;
			int s = (int)f.getSize();
			int ns = (int)(s*scalefont);
			Font nf =  new Font(f.getName(), f.getStyle(), ns); 

			setFont(nf);

			for (Component p : getComponents()) {
				// Matching is on the exact canonical name, so subclasses such as GpsButtonGraphics
				// or GpsScrollablePanel skip their own autosize and go to OtsDisplay.AdjustSize.
				String cononical = p.getClass().getCanonicalName();
				if (cononical.equals("forms.OtsPanel")) ((OtsPanel)p).autosize();
				else if (cononical.equals("controls.OtsLabel"))((OtsLabel)p).autosize();
				else if (cononical.equals("controls.OtsSlider"))((OtsSlider)p).autosize();
				else if (cononical.equals("controls.OtsInfoBar"))((OtsInfoBar)p).autosize();
				else if (cononical.equals("controls.GpsButton"))((GpsButton)p).autosize();
				else if (cononical.equals("combo.ComboData"))((ComboData)p).autosize();
				else if (cononical.equals("table.TableData"))((TableData)p).autosize();
				else
					OtsDisplay.AdjustSize((Container)p);
			}
		}
	}

	public void Rebounds(Rectangle bounds) {
		super.setBounds(bounds);
		defaultBounds=bounds;
		// Forcing is needed because the display ratio may be unchanged while the base bounds are
		// new.
		this.autosize(true);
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

	/**
	 * Defaults to a 24x24 icon.
	 */
	static public ImageIcon createSvgIcon(String fileIcon) {
		return createSvgIcon(fileIcon,new Dimension(24,24),-1);
	}

	static public ImageIcon createSvgIcon(String fileIcon, Dimension sizeicon) {
		return createSvgIcon(fileIcon,sizeicon,-1);
	}

	static public ImageIcon createSvgIcon(String fileIcon, Dimension sizeicon, int color) {
		return createSvgIcon(fileIcon,sizeicon,-1,3);
	}

	/**
	 * Builds a fresh SVGIcon on each call. The shorter overloads pass 3 as the autosize value
	 * handed to SVGIcon.setAutosize.
	 */
	static public ImageIcon createSvgIcon(String fileIcon, Dimension sizeicon, int color, int autosize) {

		SVGIcon icon = new SVGIcon();

		try {
			icon.setSvgURI(OtsPanel.class.getResource("/imgs/svg/" + fileIcon + ".svg").toURI());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		icon.setAntiAlias(true);
		icon.setPreferredSize(sizeicon);
		icon.setAutosize(autosize);

		return (ImageIcon)icon;
	}
}
