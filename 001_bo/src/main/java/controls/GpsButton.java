/*
 * A Swing button that loads SVG icons from the /imgs/svg/ classpath folder and rescales its
 * bounds, font and icon by the main frame's DisplayRatio. The first autosize call records the
 * current bounds, font and icon size as defaults. Every later call scales from those defaults, so
 * sizes do not compound across calls unless a default is replaced through its setter. The sicon
 * field holds the last SVG icon built or assigned, and autosize resizes only that icon.
 */
package controls;

import com.kitfox.svg.app.beans.SVGIcon;

import forms.OtsPanel;
import forms.fMain;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.net.URISyntaxException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class GpsButton extends JButton {

	private static final long serialVersionUID = 2245164059894196389L;

	protected Rectangle defaultBounds;
	protected Dimension defaultIconSize;
	protected Font defaultFont;
	/**
	 * Last SVG icon built or assigned here; autosize resizes it, and GpsButtonGraphics paints from
	 * it.
	 */
	protected SVGIcon sicon;

	public GpsButton() { super(); }

	public GpsButton(Icon icon) {
		super(icon);
	}

	public GpsButton(String text) {
		super(text);
	}

	public GpsButton(String text, Icon icon) {
		super(text, icon);
	}

	public void setIcon(String fileIcon, Dimension sizeicon) {

		super.setIcon(createSvgIcon(fileIcon, sizeicon));
	}

	public void setIcon(SVGIcon icon) {
		sicon = icon;
		super.setIcon(sicon);
	}

	public ImageIcon createSvgIcon(String fileIcon, Dimension sizeicon) {
		return createSvgIcon(fileIcon,sizeicon,-1);
	}

	public ImageIcon createSvgIcon(String fileIcon, Dimension sizeicon, int color) {
		return createSvgIcon(fileIcon,sizeicon,-1,3);
	}

	/**
	 * Points the icon at /imgs/svg/<fileIcon>.svg, stores it in sicon and returns it, so a later
	 * autosize resizes this icon; autosize is handed to SVGIcon.setAutosize.
	 */
	public ImageIcon createSvgIcon(String fileIcon, Dimension sizeicon, int color, int autosize) {

		sicon = getSvgIcon(fileIcon);

		try {
			sicon.setSvgURI(OtsPanel.class.getResource("/imgs/svg/" + fileIcon + ".svg").toURI());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		sicon.setPreferredSize(sizeicon);
		sicon.setAutosize(autosize);
		sicon.setAntiAlias(true);

		return sicon;
	}



	/**
	 * Builds a new anti-aliased SVGIcon for /imgs/svg/<fileIcon>.svg on the classpath with no
	 * preferred size set, so callers size it themselves.
	 */
	static public SVGIcon getSvgIcon(String fileIcon) {
		SVGIcon icon = new SVGIcon();

		try {
			icon.setSvgURI(OtsPanel.class.getResource("/imgs/svg/" + fileIcon + ".svg").toURI());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		icon.setAntiAlias(true);

		return icon;
	}


	/**
	 * Example: default bounds (10,5,100,40) at ratio 1.5 become (15,7,150,60), and a 12-point font
	 * becomes 18, or 16 on macOS where the factor is 1.35.
	 */
	public void autosize() {
		final double ratio = fMain.frame.DisplayRatio;

		Rectangle r = defaultBounds; if (r==null) { r=getBounds(); defaultBounds=r; }
		setBounds(new Rectangle((int)(r.x*ratio),(int)(r.y*ratio),(int)(r.width*ratio),(int)(r.height*ratio)));

		Font f = defaultFont; if (f==null) { f=getFont(); defaultFont=f; }
		double scalefont = ratio;
		if (fMain.MACOS) scalefont = ratio  * 0.9;
		int s = (int)f.getSize();
		int ns = (int)(s*scalefont);
		Font nf =  new Font(f.getName(), f.getStyle(), ns); 
		setFont(nf);

		if (sicon != null) {
			// The icon's base size is captured only on the first call, and later calls scale from
			// that size.
			Dimension i = defaultIconSize; if (i==null) { i = sicon.getPreferredSize(); defaultIconSize=i; }
			sicon.setPreferredSize(new Dimension((int)(i.width*ratio),(int)(i.height*ratio)));
		}




	}

	/**
	 * Replacing the default changes the base that the next autosize scales from.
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

	@Override
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}

	@Override
	public void setBounds(Rectangle r) {
		super.setBounds(r);
	}


}
