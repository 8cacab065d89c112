/*
 * A scrollable page that places GpsButtonGraphics tiles in a grid four wide and reports its
 * scrolling behaviour to an enclosing viewport. setRowAndGap fixes the preferred size from the
 * width, row count, row height and gap. setPanelReBounds then adds the collected buttons as
 * children in fixed 188x140 cells and sets the page bounds from the same numbers, so setRowAndGap
 * must come first. autosize scales the page and its tiles by the display ratio.
 */
package controls;

import forms.OtsPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

public class GpsScrollablePanel extends GpsPanel implements Scrollable {

	private static final long serialVersionUID = 6981440307300911950L;

	protected Dimension dimension;
	/**
	 * Buttons collected by addButton, placed row by row in insertion order.
	 */
	protected List<GpsButtonGraphics> buttons;
	int rows = 0;
	int gaph = 0;
	int gap = 0;
	int swidth=0;
	int sheight=0;
	/**
	 * Cell size given to every tile, replacing the tile's own 185x140.
	 */
	Dimension dbutton = new Dimension(188, 140);

	public GpsScrollablePanel() {
		super();
		init();
	}

	public GpsScrollablePanel(String name) {
		super();
		setName(name);
		init();
	}

	protected void init() {
		buttons = new ArrayList<>();
	}

	public void addButton(GpsButtonGraphics button) {
		buttons.add(button);
	}
	
	public void setRowAndGap(int swidth, int sheight, int rows, int gap) {
		this.rows = rows;
		// Number of gaps between rows, one fewer than the row count.
		gaph = rows-1;
		this.gap = gap;
		this.sheight = sheight;
		this.swidth = swidth;
		// Height is sheight*rows + gap*(rows-1); for example, rows 3, sheight 140 and gap 10 give
		// 440.
		setDimension(new Dimension(this.swidth,(this.sheight*rows) + (this.gap*gaph)));
	}

	public void setDimension(Dimension dimension) {
		super.setPreferredSize(dimension); 	
		super.setSize(dimension);
		this.dimension=dimension;
	}

	public Dimension getDimension() {
		return dimension;
	}

	public void setPanelReBounds() {

		// Full rows of four are placed first, then resto leftover buttons go in a final partial
		// row.
		int nbutt = buttons.size();
		int nrows = nbutt / 4;
		int resto = nbutt - (nrows * 4);

		int i = 0;
		int vposition = 0;
		int x = 0;
		int y = 0;
		
		for (int r=0; r<nrows; r++) {
			int hposition = 0;
			for (int c=0; c<4; c++) if (i<nbutt) {
				GpsButtonGraphics button = buttons.get(i++);
				button.setSize(dbutton);
				Rectangle rbounds = new Rectangle(hposition,vposition,dbutton.width,dbutton.height);
				button.setBounds(rbounds);
				add(button,null);
				x=rbounds.x;
				y=rbounds.y;
				// The next column starts one cell plus the gap to the right; with gap 10, columns
				// sit at x 0, 198, 396 and 594.
				hposition = x + dbutton.width+gap;
			}
			// Example: 10 buttons with gap 10 give full rows at y 0 and 150 and two leftover tiles
			// at y 300.
			vposition = y+dbutton.height+gap;
			if (i>=nbutt) {
				break;
			}
		}
		if (resto>0) {
			int hposition = 0;
			for(int c=0; c<4 ;c++)
				if (i<nbutt) {
					GpsButtonGraphics button = buttons.get(i++);
					button.setSize(dbutton);
					Rectangle rbounds = new Rectangle(hposition,vposition,dbutton.width,dbutton.height);
					button.setBounds(rbounds);
					add(button,null);
					x=rbounds.x;
					y=rbounds.y;
					hposition = x + dbutton.width+gap;
				}
		}

		// The page height comes from setRowAndGap, not from the number of buttons placed.
		setBounds(new Rectangle(0,0,swidth,(this.sheight*rows) + (this.gap*gaph)));

	}

	@Override
	public void Rebounds(Rectangle bounds) {
		super.setBounds(bounds);
		defaultBounds=bounds;
	}

	@Override
	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	}

	@Override
	public Rectangle getDefaultBounds() {
		return defaultBounds;
	}

	@Override
	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	}

	@Override
	public Font getDefaultFont() {
		return defaultFont;
	}

	
	@Override
	public void autosize() {
		final double ratio = OtsPanel.fmain.DisplayRatio;

		// Unlike the parent, the base is not stored, so without defaultBounds the current bounds
		// are scaled. Only GpsButtonGraphics children are resized, and no ratio check is made.
		Rectangle r = defaultBounds; if (r==null) { r=getBounds();  } 
			setBounds(new Rectangle((int)(r.x*ratio),(int)(r.y*ratio),(int)(r.width*ratio),(int)(r.height*ratio)));
			for (int i=0,cc=getComponentCount(); i<cc; i++) {
				Component ci = getComponent(i);
				if (ci instanceof GpsButtonGraphics)  ((GpsButtonGraphics)ci).autosize();
			} 
	}

	
	@Override
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}

	@Override
	public void setBounds(Rectangle r) {
		super.setBounds(r);
	}
	
	
	@Override
	public Dimension getPreferredScrollableViewportSize() {
		Dimension preferredSize = getPreferredSize();
		if ((getParent()) instanceof JViewport) {
			// Widens the request by the vertical bar's width, taking the viewport's parent to be a
			// JScrollPane.
			preferredSize.width += ((JScrollPane)(getParent().getParent())).getVerticalScrollBar().getPreferredSize().width;
		}
		return preferredSize;
	}

	@Override
	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		// Block scroll is 90% of the visible extent and at least 1, so a 400-pixel view moves 360.
		return orientation == SwingConstants.HORIZONTAL ? Math.max(visibleRect.width * 9/10, 1) : Math.max(visibleRect.height * 9/10, 1);
	}

	@Override
	public boolean getScrollableTracksViewportHeight() {

		if (getParent() instanceof JViewport) {
			JViewport viewport = (JViewport) getParent();
			// Stretches to fill the viewport when smaller than it, and scrolls only when larger.
			if ((getPreferredSize().height) < (viewport.getHeight())) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean getScrollableTracksViewportWidth() {
		if (getParent() instanceof JViewport) {
			JViewport viewport = (JViewport) getParent();
			if ((getPreferredSize().width) < (viewport.getWidth())) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		// Unit scroll is a tenth of the visible extent and at least 1, so a 400-pixel view moves
		// 40.
		return orientation == SwingConstants.HORIZONTAL ? Math.max(visibleRect.width / 10, 1) : Math.max(visibleRect.height / 10, 1);
	}	
}
