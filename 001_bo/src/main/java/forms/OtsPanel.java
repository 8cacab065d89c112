/*
 * Base panel for application forms. It carries per-form state that callers fill in: an operation
 * code, a record ID, parameters, a callback for reporting changed records, the opening panel and
 * the business-logic object. The main-window reference is static, so any constructor that receives
 * an fMain replaces it for every panel. It also loads icons from the class path and offers a key
 * listener that logs key codes.
 */
package forms;

import controls.GpsPanel;

import engine.EngineCallEvent;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class OtsPanel extends GpsPanel 
{
	
	private static final long serialVersionUID = -2650121737484843871L;
	/**
	 * Shared by all panels and read by other classes, such as the login dialog and the airport
	 * logic, so it must be set before they use it.
	 */
	public static fMain fmain;
	public JPanel opener;

	public int Operation = 0;
	public Integer ID = null;
	public Hashtable Parameters = null;
	public EngineCallEvent call = null;
	
	private Boolean isBbgImageLoopable = Boolean.TRUE;
	private String moduleName="";
	
	public boTemplate boLogic;
	
	public Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);
	public Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
	
	public OtsPanel()
	{
		super();    
	}

	public OtsPanel(LayoutManager layout)
	{
		super(layout);   
	}

	/**
	 * Sets only the static main window. The panel itself is built with the superclass's
	 * no-argument constructor.
	 */
	public OtsPanel(fMain parent)
	{
		fmain=parent;
	}
	
	public OtsPanel(fMain parent,String imagename)
	{
		fmain=parent;
	}

	public OtsPanel(BorderLayout borderLayout)
	{
		super(borderLayout); 
	}

	/**
	 * Applica le Resources per l'internazionalizzazione ai Controlli
	 */

	public void applyResources()
	{
	}

	/**
	 * Attiva la form
	 */
	public void Activate()
	{

	}

	/**
	 * Reattiva la form
	 */
	public void Reactivate()
	{

	}
	
	public String getModuleName() 
	{
		return moduleName;
	}

	public void setModuleName(String mname) 
	{
		this.moduleName = mname;
	}

	public Boolean getIsBbgImageLoopable() 
	{
		return isBbgImageLoopable;
	}

	public void setIsBbgImageLoopable(Boolean isBbgImageLoopable) 
	{
		this.isBbgImageLoopable = isBbgImageLoopable;
	}
	
	
	public ImageIcon createImageIcon(String path)
	{

        // Class.getResource resolves a relative path against the package of the runtime subclass,
        // and a path with a leading slash against the class-path root.
        URL imgURL = getClass().getResource(path);

        if (imgURL != null)
        {
            return new ImageIcon(imgURL);
        }
        else
        {
            fMain.SystemOutPrintln("Couldn't find file: " + path);
            // A missing image is logged and returned as null, so callers must check the result
            // before using it.
            return null;
        }
    }
	/**
	 * Stampa i tasti premuti da tastiera
	 *
	 */
	public class OtsKeyAdapter implements KeyListener
	{
		
		public void keyPressed(KeyEvent e)
		{
			// Logs each key press with its code and character. Key-released and key-typed events
			// are ignored.
			fMain.SystemOutPrintln("Keycode= " + e.getKeyCode()+ ", KeyChar=" + e.getKeyChar());
		}	
		
		public void keyReleased(KeyEvent e){}

		public void keyTyped(KeyEvent e){}
	};
}
