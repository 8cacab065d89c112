/*
 * Draws an 800x50 title bar: a right-aligned, coloured title label and a 24x24 two-state toggle
 * button at its right edge, placed at fixed coordinates inside an inner panel. Clicking the button
 * switches the shared main frame between a fixed 800x620 window with display ratio 1 and the size
 * that GetDisplayProperties sets, and it flips the button's state. setAlign moves the title by
 * scaling its first-recorded bounds by the frame's DisplayRatio at call time. setRigheTitolo
 * resizes the bar for one- or two-line titles.
 */
package forms;

import controls.GpsPanel;
import controls.GpsToggleButton;
import controls.OtsLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingConstants;

public class OtsHeader extends GpsPanel
{
	
	 private static final long serialVersionUID = -8862922325875189448L;
	public Font fontBold14 = new java.awt.Font("Dialog", 1, 16);
	public Font fontBold12 = new java.awt.Font("Dialog", 1, 12);
	                              
	public Color colorTitleRED = new Color(65, 111, 159);
	
	public Color colorTitleBLUE = new Color(65, 111, 159);
	
	OtsLabel lblTitoloR = new OtsLabel();
	public GpsPanel pnlTop = new OtsPanel();

	GpsToggleButton btnToggleStatus = new GpsToggleButton();
	

	public OtsHeader()
	{
		// Any exception raised while building the layout is dropped without a trace, which can
		// leave the header only partly built.
		try
		{
			jbInit();
		} catch(Exception e){}
	}

	private void jbInit() throws Exception
	{
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 50));
		pnlTop.setLayout(null);
		pnlTop.setBounds(new Rectangle(0, 0, 800, 50));
		this.add(pnlTop, null);
		
		// stato 0 = finestra normale, stato 1 = schermo intero
		btnToggleStatus.addNewState("fullscreen", new Dimension(24,24), 0); 
		btnToggleStatus.addNewState("normalstatu", new Dimension(24,24), 1);
		// Starts in state 0, the normal-window state that the click handler also restores.
		btnToggleStatus.toggleStatus(0);		
		btnToggleStatus.setBounds(new Rectangle(768, 13, 24, 24));	
		pnlTop.add(btnToggleStatus, null);
		//
		lblTitoloR.setBounds(new Rectangle(340, 5, 400, 20));
		pnlTop.add(lblTitoloR, null);
		lblTitoloR.setFont(fontBold14);
		lblTitoloR.setForeground(colorTitleRED);
		lblTitoloR.setHorizontalAlignment(SwingConstants.RIGHT);
		lblTitoloR.setVerticalAlignment(SwingConstants.TOP);

		btnToggleStatus.addMouseListener(new MouseAdapter());
		
	}
	public void setTitoloForeground(Color Foreground){
		lblTitoloR.setForeground(Foreground);
	}
	
	public void setTitolo(String title)
	{
		lblTitoloR.setText(title);
	}
	/**
	 * Imposta l'altezza del titolo in numero di righe (1 o 2)
	 * @param righe
	 */
	public void setRigheTitolo(int righe)
	{
		// Only 1 or 2 are applied. With 1 the bar is 25 high and the label sits at 620,5 with size
		// 200x20. With 2 the bar is 50 high and the label 40 high. Any other value changes
		// nothing.
		if (righe > 0 && righe < 3)
		{			
			pnlTop.setBounds(new Rectangle(0, 0, 800, 25*righe));
			lblTitoloR.setBounds(new Rectangle(620, 5, 200, 20*righe));
		}
	}

	@Override
	public void autosize()
	{

		super.autosize();
		pnlTop.autosize();
		lblTitoloR.autosize();
		btnToggleStatus.autosize();

	}
	
	public void setAlign(int align)
	{

		
		// The ratio is read from the shared main frame on each call, so it reflects the last
		// window switch, for example 1 after a return to the normal window.
		double ratio = fMain.frame.DisplayRatio;
		Rectangle reclbl = lblTitoloR.getDefaultBounds(); 
		// The unscaled bounds are stored on the first call and reused on later ones, so repeated
		// calls scale from the same base and never compound. For example, a base of x 340 and
		// width 400 at ratio 1.5 gives x 510 and width 600.
		if (reclbl == null) { reclbl = lblTitoloR.getBounds(); lblTitoloR.setDefaultBounds(reclbl); }
		if (align == SwingConstants.RIGHT)
		{
			lblTitoloR.setBounds(new Rectangle((int)(reclbl.x*ratio), (int)(reclbl.y*ratio), (int)(reclbl.width*ratio), (int)(reclbl.height*ratio)));
		}
		else
		{
			
			Rectangle rec = this.getDefaultBounds();
			if (rec == null) { rec = this.getBounds(); this.setDefaultBounds(rec); }
			// Centres the label on the header's own default width, using integer division before
			// scaling: (800-400)/2 = 200, and at ratio 1.5 that gives x 300.
			lblTitoloR.setBounds(new Rectangle((int)(((rec.width-reclbl.width)/2)*ratio), (int)(reclbl.y*ratio), (int)(reclbl.width*ratio), (int)(reclbl.height*ratio)));		
			
		}

		lblTitoloR.setHorizontalAlignment(align);
		lblTitoloR.setVerticalAlignment(SwingConstants.TOP);
	}	

	class MouseAdapter implements MouseListener
	{

		public void mouseClicked(MouseEvent e)
		{
			// State 1 means full screen, so a click here returns to the normal window. Any other
			// state goes to full screen.
			if (btnToggleStatus.stato == 1)
			{

				btnToggleStatus.toggleStatus(0);
 	    		fMain.frame.DisplayRatio = 1;
 	    		fMain.frame.DisplayWidth = 800;
 	    		fMain.frame.DisplayHeight = 620;
 	    		fMain.frame.setSize(fMain.frame.DisplayWidth,fMain.frame.DisplayHeight);
			}
			else
			{
				btnToggleStatus.toggleStatus(1);
 	    		// Refreshes the frame's display width and height before they are used for the new
 	    		// size.
 	    		fMain.frame.GetDisplayProperties();  				 		 			    		
 	    		fMain.frame.setSize(fMain.frame.DisplayWidth,fMain.frame.DisplayHeight);
			}
		}

		public void mousePressed(MouseEvent e) {}

		public void mouseReleased(MouseEvent e) {}

		public void mouseEntered(MouseEvent e) {}

		public void mouseExited(MouseEvent e) {}

	};

}
