/*
 * Renders each tree row as a label whose icon is looked up by the text after the last dot of the
 * node's name, falling back to the default Swing open, closed and leaf icons.
 * getTreeCellRendererComponent works out that extension and picks the icon state. Leaves whose
 * parent's text is RICEVUTE instead get a single reused checkbox panel, whose checked state is
 * also reported to an optional callback.
 */
package com.fc.utility;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

import utility.NodeFat;
import utility.NodeFatPanel;

public class NodeFatCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = -6375395106522344193L;
    Hashtable<String, Icon> icons = new Hashtable<String, Icon>();
    /**
     * One panel instance is reconfigured and returned for every checkbox row, so a returned panel
     * reflects only the row rendered most recently.
     */
    private NodeFatPanel panel = new NodeFatPanel();
	private TreeCallbackEvent callback;

    public NodeFatCellRenderer(Hashtable<String, Icon> icons, TreeCallbackEvent callback) {
    	this.callback = callback;
        this.icons = icons;
        Boolean focusPainted =
        (Boolean)UIManager.get("Tree.drawsFocusBorderAroundIcon");
        // When the look-and-feel does not define this key, the checkbox paints no focus.
        panel.check.setFocusPainted((focusPainted != null)? focusPainted: false);    	
    }

    /**
     * Expects value to be a TreeNodeFat whose user object is a NodeFat; any other node type fails
     * the casts.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        Object nodeInfo = ((DefaultMutableTreeNode) value).getUserObject();
        NodeFat nf = ((NodeFat) (nodeInfo));
        // For "report.pdf" the last dot is at index 6, so the extension is "pdf". A name without a
        // dot, or one ending in a dot, yields "" and therefore the default icons.
        String extension = (nf.getName().lastIndexOf(".") == -1 ? "" : nf.getName().substring(nf.getName().lastIndexOf(".") + 1));
        if (!tree.isEnabled()) {
            setEnabled(false);
            // The folder state comes from NodeFat.isLeaf rather than the tree's leaf argument: a
            // non-leaf gets the open icon when expanded and the closed icon otherwise.
            if (!nf.isLeaf() && expanded) {
                setDisabledIcon(getOpenIcon(extension));
            } else if (!nf.isLeaf()) {
                setDisabledIcon(getClosedIcon(extension));
            } else {
                setDisabledIcon(getLeafIcon(extension));
            }
        } else {
            setEnabled(true);
            if (!nf.isLeaf() && expanded) {
                setIcon(getOpenIcon(extension));                
            } else if (!nf.isLeaf()) {
                setIcon(getClosedIcon(extension));
            } else {
                setIcon(getLeafIcon(extension));
            }
        }

        TreeNodeFat tnf = (TreeNodeFat)value;
		TreeNode parent = tnf.getParent();
        // Leaves under "RICEVUTE" are rendered as a panel with a checkbox
        if (leaf && parent != null && parent.toString().equals("RICEVUTE")) {
        	
			String stringValue = tree.convertValueToText(value, selected, expanded, leaf, row, false);

			panel.label.setText(stringValue);
			panel.check.setSelected(false);

			panel.setEnabled(tree.isEnabled());
      
			panel.label.setText(nf.getName());
            panel.label.setIcon(getLeafIcon(extension));
			panel.check.setSelected(nf.isChecked());

			// Selected rows get fixed white-on-blue colours, while other rows copy the colours the
			// superclass call set on this label.
			if (sel) {
				panel.setForeground(Color.white);
				panel.setBackground(new Color(65, 111, 159));
			} else {
				panel.setForeground(getForeground());
				panel.setBackground(getBackground());
			}
        	
			// Runs on every paint of a checkbox row, so it can fire many times for the same name.
			if ( callback != null ) {				
				callback.onTreeCellRender(nf.getName(), nf.isChecked());
			}			
			      	        	
    		TreeNodeFat node = (TreeNodeFat)value;
    		node.getNode().setChecked(nf.isChecked());

			return panel;
        }        
        
        return this;
    }

    /**
     * All three lookups share one table, so a mapped extension shows the same icon whether open,
     * closed or a leaf; only unmapped or empty extensions get distinct state icons.
     */
    public Icon getLeafIcon(String extension) {
    	if (extension==null || extension.equals("")) return leafIcon;
    	else { 
    		Icon icona = icons.get(extension);
    		if (icona == null) {
				return leafIcon;
			} else {
				return icona;
			}
    	}
    }

    public Icon getOpenIcon(String extension) {
    	if (extension==null || extension.equals("")) return openIcon;
    	else { 
    		Icon icona = icons.get(extension);
    		if (icona == null) {
				return openIcon;
			} else {
				return icona;
			}    		
    	}
    }

    public Icon getClosedIcon(String extension) {
    	if (extension==null || extension.equals("")) return closedIcon;
    	else { 
    		Icon icona = icons.get(extension);
    		if (icona == null) {
				return closedIcon;
			} else {
				return icona;
			}    		
    	}
    }

    private Icon getIcon(String filename) {
    	if (filename==null || filename.equals("")) return null;
    	else {
	        filename = "/imgs/" + filename;
	        URL imgURL = getClass().getResource(filename);
	
	        if (imgURL == null) {
	            return null;
	        } else {
	            return new ImageIcon(imgURL);
	        }
    	}
    }

	protected NodeFatPanel getPanel() {
		return panel;
	}
    
}
