/*
 * Wraps a NodeFat as the user object of a Swing tree node, and getNode casts that object back to
 * NodeFat.
 */
package com.fc.utility;

import javax.swing.tree.DefaultMutableTreeNode;

import utility.NodeFat;

/**
 * Tree node holding a NodeFat.
 */
public class TreeNodeFat extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 8807155927142376531L;

	public TreeNodeFat(NodeFat node) {
		super(node);
	}

	public NodeFat getNode() {
		return (NodeFat)getUserObject();
	}
}
