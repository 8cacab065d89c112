/*
 * Rescales a Swing/AWT component tree to the current screen, using a base layout of 800x620.
 * GetDisplayResolution picks a window size with that aspect ratio, and GetDisplayRatio turns a
 * size into a scale factor against the same base. AdjustSize and AdjustSizeNoContainer walk a
 * container's children and pass each one to AdjustComponentSize. That method either hands the
 * component to its own autosize or rescales its bounds and font by fMain.frame.DisplayRatio, then
 * recurses into child containers. Scaling starts from the bounds and font recorded on each
 * component the first time it is seen, so calling it again with a new ratio does not compound
 * earlier scaling.
 */
package forms;

import com.lantaza.client.controls.components.JImgPanel;

import combo.ComboData;

import controls.GpsButton;
import controls.GpsPanel;
import controls.GpsScrollPane;
import controls.GpsScrollablePanel;
import controls.OtsButton;
import controls.OtsCF;
import controls.OtsCheckBox;
import controls.OtsCode;
import controls.OtsDate;
import controls.OtsEnum;
import controls.OtsInfoBar;
import controls.OtsLabel;
import controls.OtsList;
import controls.OtsMenu;
import controls.OtsMenuBar;
import controls.OtsMenuItem;
import controls.OtsNumber;
import controls.OtsPI;
import controls.OtsPassword;
import controls.OtsRadioButton;
import controls.OtsScrollPane;
import controls.OtsSlider;
import controls.OtsTabbedPane;
import controls.OtsText;
import controls.OtsTime;
import controls.OtsToggleButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import table.PrinterButtonPanel;
import table.TableComplete;
import table.TableData;
import table.TableEditable;

public class OtsDisplay {

	/**
	 * Compares the size with the longer side of the 800x620 base: landscape uses width/800,
	 * anything else uses height/620. For example 1600x900 gives 2.0, and 600x800 gives 800/620,
	 * about 1.29; a square size counts as portrait.
	 */
	public static double GetDisplayRatio(int w,int h) {
		double r = 0;
		if(w>h) {r = w/800.0d;} else {r = h/620.0d;}
		return r;
	}

	/**
	 * Returns {width, height}, cut down from the usable desktop area given by
	 * getMaximumWindowBounds so that the pair keeps the 800:620 aspect ratio.
	 */
	public static int[] GetDisplayResolution() {
		int dp[] = new  int[2];
		GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle dev = env.getMaximumWindowBounds();
		// 0.775 is 620/800, the base height over the base width.
		double r = 0.775;
		int height = (int)dev.height;
		int width = (int)dev.width;
		// Landscape keeps the height and derives the width, and portrait does the reverse. For
		// example 1920x1040 becomes (int)(1040/0.775) = 1341 wide by 1040 high.
		if(width>height) {width = (int)(height/r);} else {height = (int)(width/r);}
		dp[0] = width; dp[1] = height;
		return dp;
	}

	// prende il component e lo adatta ricorsivamente
	private static void AdjustComponentSize(Component c) {
		// A null child is skipped, so callers can pass whatever getComponent returns.
		if (c == null) {
			return;
		}
		double r = 1;
		// With no main frame yet the ratio stays 1, so bounds are rewritten unchanged and fonts
		// keep their size.
		if (fMain.frame!=null) {r = fMain.frame.DisplayRatio;}
		Rectangle rec = null;
		Font f = null;
		// Dispatch compares the exact canonical class name instead of using instanceof, so a
		// subclass matches none of these branches except through the classExtendedFrom checks at
		// the end. Anonymous or local classes have a null canonical name, so the first equals call
		// throws. The catch below swallows that, and the component goes unscaled, though its
		// children are still visited.
		try {
			// forza l'aggiornamento delle dimensioni
			if ( c.getClass().getCanonicalName().equals("controls.GpsButtonGraphics") ||
					c.getClass().getCanonicalName().equals("controls.GpsToggleButton")||
					c.getClass().getCanonicalName().equals("controls.GpsButton")) {
				((GpsButton) c).autosize();
				// Components that size themselves return at once, which skips the bounds and font
				// scaling below and also the recursion into their children.
				return;
			} else if ( c.getClass().getCanonicalName().equals("combo.ComboData")){
				((ComboData) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsInfoBar")){
				((OtsInfoBar) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("table.TableData")){
				((TableData) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsSlider")){
				((OtsSlider) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("forms.OtsPanel")
					|| c.getClass().getCanonicalName().equals("controls.GpsPanel")) {
				((GpsPanel) c).autosize();
				// Several class names here are cast to GpsPanel. If the class is not a GpsPanel
				// subtype, the ClassCastException is swallowed by the catch and execution falls
				// through to the recursion at the end.
				return;
			} else if ( c.getClass().getCanonicalName().equals("controls.GpsContainer")) {
				((GpsPanel) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("controls.GpsTitlebar")) {
				((GpsPanel) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("forms.fRicercaPratiche")) {
				((GpsPanel) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("forms.fMenuPrincipaleNew")) {
				((fMenuPrincipaleNew) c).autosize();
				return;
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsButton")) {
				// First visit: the current bounds and font become the stored defaults. Later
				// visits reuse the stored values, so the scaled result always comes from the
				// original layout. Every branch down to GpsScrollablePanel follows this same
				// pattern.
				rec = ((OtsButton) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsButton) c).setDefaultBounds(rec);
				}
				f = ((OtsButton) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsButton) c).setDefaultFont(f);
				}
				// ora che ho salvato le dimensioni originali applico le modifiche
			} else if ( c.getClass().getCanonicalName().equals("controls.GpsLabel") ||
					c.getClass().getCanonicalName().equals("controls.OtsLabel")) {
				// GpsLabel is handled through the OtsLabel cast, so it must share OtsLabel's
				// default-bounds accessors.
				rec = ((OtsLabel) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsLabel) c).setDefaultBounds(rec);
				}
				f = ((OtsLabel) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsLabel) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsMenuBar")) {
				rec = ((OtsMenuBar) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsMenuBar) c).setDefaultBounds(rec);
				}
				f = ((OtsMenuBar) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsMenuBar) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsMenu")) {
				rec = ((OtsMenu) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsMenu) c).setDefaultBounds(rec);
				}
				f = ((OtsMenu) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsMenu) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsMenuItem")) {
				rec = ((OtsMenuItem) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsMenuItem) c).setDefaultBounds(rec);
				}
				f = ((OtsMenuItem) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsMenuItem) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("com.lantaza.client.controls.components.JImgPanel")) {
				rec = ((JImgPanel) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((JImgPanel) c).setDefaultBounds(rec);
				}
				f = ((JImgPanel) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((JImgPanel) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsText")) {
				rec = ((OtsText) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsText) c).setDefaultBounds(rec);
				}
				f = ((OtsText) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsText) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsNumber")) {
				rec = ((OtsNumber) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsNumber) c).setDefaultBounds(rec);
				}
				f = ((OtsNumber) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsNumber) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsDate")) {
				rec = ((OtsDate) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsDate) c).setDefaultBounds(rec);
				}
				f = ((OtsDate) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsDate) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsTabbedPane")) {
				rec = ((OtsTabbedPane) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsTabbedPane) c).setDefaultBounds(rec);
				}
				f = ((OtsTabbedPane) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsTabbedPane) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("forms.OtsHeader")) {
				rec = ((OtsHeader) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsHeader) c).setDefaultBounds(rec);
				}
				f = ((OtsHeader) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsHeader) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("forms.fBarcheTitleBar")) {
				// la title bar non viene ridimensionata
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsScrollPane")) {
				rec = ((OtsScrollPane) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsScrollPane) c).setDefaultBounds(rec);
				}
				f = ((OtsScrollPane) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsScrollPane) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.GpsScrollPane")) {
				rec = ((GpsScrollPane) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((GpsScrollPane) c).setDefaultBounds(rec);
				}
				f = ((GpsScrollPane) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((GpsScrollPane) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("table.PrinterButtonPanel")) {
				rec = ((PrinterButtonPanel) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((PrinterButtonPanel) c).setDefaultBounds(rec);
				}
				f = ((PrinterButtonPanel) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((PrinterButtonPanel) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("table.TableEditable")) {
				rec = ((TableEditable) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((TableEditable) c).setDefaultBounds(rec);
				}
				f = ((TableEditable) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((TableEditable) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsCode")) {
				rec = ((OtsCode) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsCode) c).setDefaultBounds(rec);
				}
				f = ((OtsCode) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsCode) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsEnum")) {
				rec = ((OtsEnum) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsEnum) c).setDefaultBounds(rec);
				}
				f = ((OtsEnum) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsEnum) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsList")) {
				rec = ((OtsList) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsList) c).setDefaultBounds(rec);
				}
				f = ((OtsList) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsList) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsRadioButton")) {
				rec = ((OtsRadioButton) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsRadioButton) c).setDefaultBounds(rec);
				}
				f = ((OtsRadioButton) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsRadioButton) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsCheckBox")) {
				rec = ((OtsCheckBox) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsCheckBox) c).setDefaultBounds(rec);
				}
				f = ((OtsCheckBox) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsCheckBox) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsToggleButton")) {
				rec = ((OtsToggleButton) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsToggleButton) c).setDefaultBounds(rec);
				}
				f = ((OtsToggleButton) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsToggleButton) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsPassword")) {
				rec = ((OtsPassword) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsPassword) c).setDefaultBounds(rec);
				}
				f = ((OtsPassword) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsPassword) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("table.TableComplete")) {
				rec = ((TableComplete) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((TableComplete) c).setDefaultBounds(rec);
				}
				f = ((TableComplete) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((TableComplete) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsTime")) {
				rec = ((OtsTime) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsTime) c).setDefaultBounds(rec);
				}
				f = ((OtsTime) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsTime) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.OtsPI")) {
				rec = ((OtsPI) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsPI) c).setDefaultBounds(rec);
				}
				f = ((OtsPI) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsPI) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("forms.fAutobusTitleBar")) {
				rec = ((fAutobusTitleBar) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((fAutobusTitleBar) c).setDefaultBounds(rec);
				}
				f = ((fAutobusTitleBar) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((fAutobusTitleBar) c).setDefaultFont(f);
				}

			} else if ( c.getClass().getCanonicalName().equals("controls.OtsCF")) {
				rec = ((OtsCF) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsCF) c).setDefaultBounds(rec);
				}
				f = ((OtsCF) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsCF) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("forms.OtsHeaderPratica")) {
				rec = ((OtsHeaderPratica) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((OtsHeaderPratica) c).setDefaultBounds(rec);
				}
				f = ((OtsHeaderPratica) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((OtsHeaderPratica) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("forms.fLoginPanel")) {
				rec = ((fLoginPanel) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((fLoginPanel) c).setDefaultBounds(rec);
				}
				f = ((fLoginPanel) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((fLoginPanel) c).setDefaultFont(f);
				}
			} else if ( c.getClass().getCanonicalName().equals("controls.GpsScrollablePanel")) {
				rec = ((GpsScrollablePanel) c).getDefaultBounds();
				if (rec==null) {
					rec = c.getBounds();
					((GpsScrollablePanel) c).setDefaultBounds(rec);
				}
				f = ((GpsScrollablePanel) c).getDefaultFont();
				if (f==null) {
					f = c.getFont();
					((GpsScrollablePanel) c).setDefaultFont(f);
				}
			} else if ( classExtendedFrom(c,"controls.GpsPanel")) {
				((GpsPanel) c).autosize();
				// This fallback is reached only after no exact name matched. It catches classes
				// whose own class or direct superclass is GpsPanel or OtsPanel, and sends them to
				// autosize.
				return;
			} else if ( classExtendedFrom(c,"forms.OtsPanel")) {
				((GpsPanel) c).autosize();
				return;
			}
			// rec stays null for fBarcheTitleBar and for any class name not listed, so their
			// bounds are left alone. Each coordinate is scaled and then truncated; for example,
			// defaults (10,20,100,30) with r=1.5 become (15,30,150,45).
			if (rec!=null) {
			int nx = (int) (rec.x*r);
			int ny = (int) (rec.y*r);
			int nw = (int) (rec.width*r);
			int nh = (int) (rec.height*r);
			Rectangle adj = new Rectangle(nx,ny,nw,nh);
			c.setBounds(adj);
			}
		} catch (Exception e){}
		// Font scaling has its own try, so a failure while setting bounds does not stop a font
		// that was already read from being scaled. On macOS the factor is reduced by 0.9: a
		// 12-point font at r=1.5 becomes (int)(12*1.35) = 16 instead of 18.
		try{
		if(f!=null) {
			double scalefont = r;
			if (fMain.MACOS) {scalefont = r*0.9;}
			int s = f.getSize();
			int ns = (int)(s*scalefont);
			Font nf = new Font(f.getName(),f.getStyle(),ns);
			c.setFont(nf);
		}} catch (Exception e){}
		// Only components that did not return early get here. Their children are rescaled through
		// AdjustSizeNoContainer, which handles the children but not the container itself, since
		// that has just been done.
		if ( c instanceof Container) { AdjustSizeNoContainer((Container)c);}
	}

	/**
	 * Matches the exact class or its immediate superclass only. Deeper ancestors and interfaces
	 * are not checked, so a grandchild of GpsPanel falls through to the generic path with rec and
	 * f null.
	 */
	private static boolean classExtendedFrom(Component c, String string) {
		if( c.getClass().getCanonicalName().equals(string)
				|| c.getClass().getSuperclass().getCanonicalName().equals(string)) {return true;} else {
			return false;
		}
	}

	/**
	 * Rescales every direct child, but not the container itself. Each child's call is guarded, so
	 * an exception escaping one child is logged through fMain.frame and the loop moves on to the
	 * next index.
	 */
	public static void AdjustSizeNoContainer(Container c) {
		if(c==null) {return;}
		int cc = c.getComponentCount();
		for (int i = 0; i < cc; i++) {
			Component ci = c.getComponent(i);
			try {
				AdjustComponentSize(ci);
			} catch(Exception e) {fMain.frame.SystemOutPrintln("beccato");}

		}
	}

	/**
	 * Rescales the container itself first, which already recurses into its children when it is a
	 * non-autosize container. The loop then visits each direct child again. For components on the
	 * bounds-and-font path the second pass gives the same sizes, because both passes start from
	 * the stored defaults. Unlike AdjustSizeNoContainer, this loop has no catch of its own.
	 */
	public static void AdjustSize(Container c) {
		if(c==null) {return;}
		AdjustComponentSize(c);
		int cc = c.getComponentCount();
		for (int i = 0; i < cc; i++) {
			Component ci = c.getComponent(i);
			AdjustComponentSize(ci);
		}
	}

}
