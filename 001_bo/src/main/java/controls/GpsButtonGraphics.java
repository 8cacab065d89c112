/*
 * A tile button that draws its own content: a filled circle in one of eight palette colours with
 * the SVG icon centred on it, and a bold caption along the bottom edge. The caption and icon are
 * kept in fields rather than handed to JButton, so the base button paints only its own background
 * and border, and the paint override draws the rest. Each tile starts pinned to 185x140, and its
 * circle scales with the display ratio while the caption font stays fixed.
 */
package controls;

import com.kitfox.svg.app.beans.SVGIcon;

import forms.fMain;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class GpsButtonGraphics extends GpsButton {

	private static final long serialVersionUID = -4582678986902672453L;
	private Integer minPermissionLevel = 0;
	private Cursor defaultCursor, handCursor;
	public Dimension dimension;
	String text = "";
	/**
	 * Palette index into colors for the circle; -1 selects light grey instead.
	 */
	int colorindex;

	public GpsButtonGraphics() { super(); init(); }

	public GpsButtonGraphics(Icon icon) {
		super(icon);
		init();
	}

	public GpsButtonGraphics(String text) {
		super(text);
		// The superclass constructor calls the overridden setText before this class's field
		// initialisers run, and those initialisers then reset text, so the caption must be stored
		// again here.
		setText(text);
		init();
	}

	public GpsButtonGraphics(String text, Icon icon) {
		super(text, icon);
		setText(text);
		init();
	}

	private void init() {

		defaultCursor = getCursor(); 
		handCursor = new Cursor(Cursor.HAND_CURSOR);

		// Minimum, preferred, maximum and current size are all set, so layouts can neither stretch
		// nor shrink the tile.
		setDimension(new Dimension(185,140));

		setBounds(new Rectangle(0,0,185,140));
	}

	public void setDimension(Dimension dimension) {
		super.setMinimumSize(dimension); 
		super.setPreferredSize(dimension);
		super.setMaximumSize(dimension);
		super.setSize(dimension);
		this.dimension=dimension;
	}

	final  public static String[] colors = {"#6d33e0","#ec3642","#d66231","#C6B17F","#FF9F40","#9F4040","#406F9F","#409F6F"};
	@Override
	public void paint(Graphics g) {

		ImageIcon icon = (ImageIcon)sicon;

		super.paint(g);

		final int bheight = this.getHeight();
		final int bwidth = this.getWidth();

		Graphics2D g2 = (Graphics2D) g;

		if (icon!=null) {

			RenderingHints rhimg = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g2.setRenderingHints(rhimg);

			// The circle's diameter follows the display ratio; at ratio 1 on a 185x140 tile it is
			// 80 across at (52,30), and the icon is centred the same way using its own preferred
			// size.
			final int heightOval 	= (int)(80*fMain.frame.DisplayRatio);

			final int y = (bheight - heightOval)/2;
			final int x = (bwidth -  heightOval)/2;

			Dimension sizeicon =  ((SVGIcon)icon).getPreferredSize();
			final int icy = (bheight - sizeicon.height)/2;
			final int icx = (bwidth - sizeicon.width)/2;

			if (colorindex==-1) g2.setColor(Color.lightGray);
			else g2.setColor((Color.decode(colors[colorindex])));
			
			g2.drawOval(x,y,heightOval,heightOval);
			g2.fillOval(x,y,heightOval,heightOval);

			g2.drawImage(icon.getImage(),icx,icy,sizeicon.width,sizeicon.height,null);
		}

		if (text!=null) {
			
			RenderingHints rhtext = new RenderingHints(RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

			g2.setRenderingHints(rhtext);

			g2.setColor((Color.decode("#416f9f")));
			
			// The caption font is fixed and ignores autosize; the text is centred horizontally on
			// its measured width plus 2 and placed just above the bottom edge.
			Font font = new Font("Arial", Font.BOLD, 13);

			FontMetrics metrics = g2.getFontMetrics(font);
			int hgt = metrics.getHeight()+2;
			int wdt = metrics.stringWidth(text)+2;

			int tx = (bwidth-wdt)/2;
			int ty = bheight-hgt+3;

			g2.setFont(font);
			g2.drawString(text, tx, ty);
		}

	}

	@Override
	public void setText(String text) {this.text=text;}

	public String getTesto() { return text; }

	/**
	 * Unlike the inherited setIcon, the icon is not passed to JButton, so only paint draws it.
	 */
	public void setIcon(String fileIcon, Dimension sizeicon, int colorindex) {

		sicon = getSvgIcon(fileIcon);
		sicon.setPreferredSize(sizeicon);
		sicon.setAutosize(3);
		sicon.setAntiAlias(true);
		this.colorindex = colorindex;

	}

	/**
	 * Recording the new bounds as the default makes later autosize calls scale from them.
	 */
	public void Rebounds(Rectangle bounds) {
		super.setBounds(bounds);
		defaultBounds=bounds;
	}
}
