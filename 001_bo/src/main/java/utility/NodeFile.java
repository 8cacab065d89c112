/*
 * A java.io.File that also carries an icon path string and a leaf flag. Its toString shows the
 * bare name, or the full path when the name is empty, such as for a filesystem root.
 */
package utility;

import java.io.File;

public class NodeFile  extends File{
	private static final long serialVersionUID = -577742430016373812L;
	private String icon="/imgs/page_white.png"; 
	private boolean isleaf=false;
	public NodeFile(String pathname,String icon) {
		super(pathname);
		this.icon=icon;	
	}

	public NodeFile(String pathname) {
		super(pathname);
	}
    public String toString() {
    	if(this.getName().equals("")) return this.getPath();
        return this.getName();
    }
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public boolean isLeaf(){
	return isleaf;
	}
	/**
	 * Setter for the leaf flag, overloaded on the getter's name.
	 */
	public void isLeaf(boolean isleaf){
		this.isleaf=isleaf;
	}
	
}
