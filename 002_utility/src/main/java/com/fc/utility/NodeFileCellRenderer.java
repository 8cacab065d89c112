/*
 * Renders file tree rows as labels whose icon comes from an extension-to-icon table, with the
 * default Swing open, closed and leaf icons as fallback. getTreeCellRendererComponent takes the
 * text after the last dot of the NodeFile name and picks the icon state from the node's own leaf
 * flag and its expansion. When the tree is disabled, the chosen icon goes to the disabled slot
 * instead. The table can be replaced through setIcons.
 */
package com.fc.utility;

import java.awt.Component;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import utility.NodeFile;

public class NodeFileCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = -6375395106522344193L;
    /**
     * Keys are extensions without the dot and are compared case-sensitively, so "PDF" and "pdf"
     * need separate entries.
     */
    Hashtable<String, Icon> icons = new Hashtable<String, Icon>();

    public NodeFileCellRenderer(Hashtable<String, Icon> icons) {
        this.icons = icons;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

        Object nodeInfo = ((DefaultMutableTreeNode) value).getUserObject();
        NodeFile nf = ((NodeFile) (nodeInfo));
        // For example, "a.tar.gz" gives "gz", while "notes" and "notes." both give "", which
        // selects a default icon.
        String extension = (nf.getName().lastIndexOf(".") == -1 ? "" : nf.getName().substring(nf.getName().lastIndexOf(".") + 1));
        if (!tree.isEnabled()) {
            setEnabled(false);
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

        return this;

    }

    /**
     * Returns the mapped icon if there is one, otherwise the default leaf icon; an empty extension
     * skips the lookup.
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

	public Hashtable<String, Icon> getIcons() {
		return icons;
	}

	/**
	 * The new table is used from the next repaint on; rows already on screen keep their icons
	 * until then.
	 */
	public void setIcons(Hashtable<String, Icon> icons) {
		this.icons = icons;
	}
    
}
