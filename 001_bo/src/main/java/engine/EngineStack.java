/*
 * Keeps a stack of OtsPanel screens and shows only the top one inside a content panel of the main
 * frame. Every open and switch overload ends in DoOpenPanel, which takes the current top out of
 * view, builds the named panel by reflection, gives it its mode, id, callback and opener, then
 * pushes and activates it. The switch variants first pop the top, so the new panel replaces it.
 * closePanel pops the top and puts back and reactivates the panel beneath. Parameters reach the
 * new panel through the shared Root.Parameters field, which is set before the panel is built.
 */
package engine;

import forms.OtsPanel;
import forms.fMain;
import forms.fMenuPrincipaleNew;

import java.awt.Rectangle;
import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Stack;

import javax.swing.JPanel;

public class EngineStack
{
	/**
	 * Top of the stack is the visible panel. Only the top is attached to ContentPanel, because
	 * opening removes the old top and closing re-adds the one beneath.
	 */
	private Stack PanelsStack = new Stack();
	private JPanel ContentPanel = null;
	private String MainPanel = "";
	private fMain Root;
	/**
	 * Set only when a panel is opened under the exact name fMenuPrincipaleNew, and null until
	 * then.
	 */
	private JPanel menuprincipale;
	
	/**
	 * Mode values copied into the Operation field of each new panel. The panel decides what each
	 * mode means.
	 */
	public static final int OP_NORMAL		= 1;
	public static final int OP_ADD_EXIT 	= 2;
	public static final int OP_EDIT_EXIT 	= 3;
	public static final int OP_ADD 			= 4;
	public static final int OP_EDIT			= 5;
	
	/**
	 * Root and ContentPanel are stored before the first panel opens because DoOpenPanel reads
	 * both. The stack is still empty here, so nothing is removed.
	 */
	public EngineStack(String mp,JPanel c,fMain root)
	{
		MainPanel = mp;
		Root = root;
		ContentPanel = c;
		OpenPanel(MainPanel);
	}

	public JPanel getMenuPrincipale() 
	{
		return menuprincipale;
	}
	
	/**
	 * The switchPanel methods pass closeCurrent true, so they replace the top panel. The OpenPanel
	 * methods pass false, so they stack the new panel on top.
	 */
	public void switchPanel(String PanelName)
	{
		DoOpenPanel(PanelName,OP_NORMAL,null,null,null,null, true);
	}
	
	public void switchPanel(String PanelName, JPanel opener, Hashtable p)
	{
		DoOpenPanel(PanelName,OP_NORMAL,null,null,p,opener, true);
	}
	
	public void switchPanelAdd(String PanelName, Hashtable p)
	{
		DoOpenPanel(PanelName,OP_ADD,null,null,p,null, true);
	}
	
	public void switchPanelAdd(String PanelName,EngineCallEvent e, Hashtable p, JPanel opener)
	{
		DoOpenPanel(PanelName,OP_ADD,null,e,p,opener, true);
	}
	
	public void OpenPanel(String PanelName)
	{
		DoOpenPanel(PanelName,OP_NORMAL,null,null,null,null, false);
	}
	

	public void switchPanelEdit(String PanelName,Integer id,EngineCallEvent e,  Hashtable p)
	{
		DoOpenPanel(PanelName,OP_EDIT,id,e,p,null, true);
	}
	
	public void switchPanelEditExit(String PanelName,Integer id,EngineCallEvent e,  Hashtable p)
	{
		DoOpenPanel(PanelName,OP_EDIT_EXIT,id,e,p,null, true);
	}
	

	public void OpenPanel(String PanelName, JPanel opener)
	{
		DoOpenPanel(PanelName,OP_NORMAL,null,null,null,opener, false);
	}

	public void OpenPanel(String PanelName, JPanel opener, Hashtable p)
	{
		DoOpenPanel(PanelName,OP_NORMAL,null,null,p,opener, false);
	}

	public void OpenPanel(String PanelName, Hashtable p)
	{
		DoOpenPanel(PanelName,OP_NORMAL,null,null,p,null, false);
	}
	
	public void OpenPanelAddExit(String PanelName,EngineCallEvent e)
	{
		DoOpenPanel(PanelName,OP_ADD_EXIT, null,e, null,null, false);
	}
	
	public void OpenPanelAddExit(String PanelName, EngineCallEvent e,JPanel opener)
	{
		DoOpenPanel(PanelName,OP_ADD_EXIT, null, e, null, opener,false);
	}
	
	public void OpenPanelAddExit(String PanelName, EngineCallEvent e, Hashtable p)
	{
		DoOpenPanel(PanelName,OP_ADD_EXIT, null, e, p, null,false);
	}
	
	public void OpenPanelAdd(String PanelName)
	{
		DoOpenPanel(PanelName,OP_ADD, null, null,null,null, false);
	}
	
	public void OpenPanelAdd(String PanelName,Hashtable p)
	{
		DoOpenPanel(PanelName,OP_ADD, null, null,p,null, false);
	}
	
	public void OpenPanelAdd(String PanelName,EngineCallEvent e,Hashtable p)
	{
		DoOpenPanel(PanelName,OP_ADD, null, e, p,null, false);
	}
	
	public void OpenPanelAdd(String PanelName,EngineCallEvent e,Hashtable p, OtsPanel opener)
	{
		DoOpenPanel(PanelName,OP_ADD, null, e, p,opener, false);
	}
	
	public void OpenPanelAdd(String PanelName,EngineCallEvent e,Hashtable p, JPanel opener)
	{
		DoOpenPanel(PanelName,OP_ADD, null, e, p,opener, false);
	}

	
	public void OpenPanelEditExit(String PanelName, Integer id, EngineCallEvent e)
	{
		DoOpenPanel(PanelName,OP_EDIT_EXIT, id, e,null,null, false);
	}
	
	public void OpenPanelEdit(String PanelName, Integer id, EngineCallEvent e, Hashtable p)
	{
		DoOpenPanel(PanelName,OP_EDIT, id, e, p,null, false);
	}
	
	public void OpenPanelEdit(String PanelName, Integer id, EngineCallEvent e, Hashtable p, JPanel opener)
	{
		DoOpenPanel(PanelName,OP_EDIT, id, e, p, opener, false);
	}
	
	
	public void OpenPanelEditExit(String PanelName, Integer id, EngineCallEvent e,Hashtable p)
	{
		DoOpenPanel(PanelName,OP_EDIT_EXIT, id, e, p,null, false);
	}
	
	public void OpenPanelEditExit(String PanelName, Integer id, EngineCallEvent e,Hashtable p, JPanel opener)
	{
		DoOpenPanel(PanelName,OP_EDIT_EXIT, id, e, p,opener, false);
	}
	
	/**
	 * Peeks without popping and returns null on an empty stack.
	 */
	public JPanel getCurrentPanel()
	{
		JPanel currentPanel = null;
		if(PanelsStack.size() > 0)
    		currentPanel = (JPanel)PanelsStack.get(PanelsStack.size() - 1);
		return currentPanel;
	}
	
	public void DoOpenPanel(String PanelName, int Operation, Integer id,EngineCallEvent e, Hashtable p,JPanel opener, boolean closeCurrent)
	{
		if(PanelsStack.size() > 0)
		{
			// The bottom panel is never popped here. With [menu, A], switching to B pops A, and
			// the steps below take menu out of view, leaving [menu, B]. With only [menu], no pop
			// happens and the result is also [menu, B].
			if(closeCurrent && PanelsStack.size() > 1)
			{
				// closePanel re-adds and reactivates the panel beneath, which the following lines
				// then remove from view again. The false argument skips the repaint until the end
				// of this method.
				closePanel(false);
			}
			
    		JPanel CurrentPanel = (JPanel)PanelsStack.get(PanelsStack.size() - 1);
    		if(PanelName.equals(CurrentPanel.getClass().getName()))
    			return;  //già attivo, non ridisegno nemmeno
    		ContentPanel.remove(CurrentPanel);
    	}
		
    	fMain frame = fMain.frame;
    	fMain.SystemOutPrintln(PanelName);

    	
    	// Set before GetPanel so the new panel's constructor can already read the parameters.
    	// Every open overwrites the field, with null when no table is given.
    	Root.Parameters = p;
    	
    	OtsPanel NewPanel = GetPanel(PanelName);
    	NewPanel.Operation = Operation;
    	NewPanel.ID = id;
    	NewPanel.call = e;
    	NewPanel.opener = opener;
    	
		// Sized to the content panel's current size at the origin, so it fills the whole content
		// area.
		NewPanel.setBounds(new Rectangle(0, 0, ContentPanel.getWidth(), ContentPanel.getHeight()));
    	ContentPanel.add(NewPanel);
    	PanelsStack.push(NewPanel);
    	if(PanelName.equals("fMenuPrincipaleNew"))
    	{
    		menuprincipale = NewPanel;
    	}
    	// Called after the push, so getCurrentPanel already returns this panel during activation.
    	NewPanel.Activate();
    	
    	repaintFrame();
	}
	
	// istanzia il pannello "forms.<PanelName>" tramite il suo costruttore (fMain)
	private OtsPanel GetPanel(String PanelName)
	{
		JPanel panel = null;
		PanelName = "forms." + PanelName;
		try 
		{
			// Looks up the constructor taking the main frame and passes Root to it. Any lookup or
			// construction failure is printed and yields null.
			Class argType = Class.forName("forms.fMain");
            Constructor con = Class.forName(PanelName).getDeclaredConstructor(argType);
            Object argValue = (Object)Root;
            panel =(JPanel) con.newInstance(argValue);
        } 
		catch (Exception e) 
        {
            e.printStackTrace();
        }
		
    	return (OtsPanel)panel;
	}

	public void closePanel()
	{
		closePanel(true);
	}
	
	
	/**
	 * Pops and removes the top panel, then re-attaches the new top and calls Reactivate on it
	 * instead of building it again. On an empty stack it only repaints, if asked to.
	 */
	public void closePanel(boolean repaint)
	{

		if(PanelsStack.size() > 0)
		{
			ContentPanel.remove((JPanel)PanelsStack.pop());

			if(PanelsStack.size() > 0)
    		{
	    		OtsPanel previousPanel = (OtsPanel)PanelsStack.get(PanelsStack.size() - 1);
	    		ContentPanel.add(previousPanel);
	    		previousPanel.Reactivate();
	    		
	    		// The main menu additionally resizes itself each time it becomes the top panel
	    		// again.
	    		if(previousPanel.getClass().getCanonicalName().equals("forms.fMenuPrincipaleNew"))
	    			((fMenuPrincipaleNew)previousPanel).autosize(true);
    		}
    		
		}

		if(repaint)
			repaintFrame();
	}
	
	/**
	 * Returns the stack itself, so callers that push or pop on it change the navigation directly.
	 */
	public Stack<JPanel> getPanels()
	{
		return PanelsStack;
	}
	
	/**
	 * Only the top panel needs to be removed from the content panel, since the panels beneath are
	 * already detached. The stack is then emptied without calling Reactivate on any panel.
	 */
	public void closeAllPanels()
	{
		if(PanelsStack.size() > 0)
		{
    		JPanel CurrentPanel = (JPanel)PanelsStack.get(PanelsStack.size() - 1);
    		ContentPanel.remove(CurrentPanel);
		}
		
		while (PanelsStack.size() > 0)
			PanelsStack.pop();

		repaintFrame();
	}

	
	
	/**
	 * repaint only schedules a paint. paintAll draws the frame and its children right away on the
	 * frame's current graphics.
	 */
	public void repaintFrame()
	{
    	Root.repaint();
		Root.paintAll(Root.getGraphics());
	}
	
}
