/*
 * A Swing list renderer for NodeFile entries. Each call builds a new opaque JLabel whose text is
 * the node's toString with a configured prefix removed. Its colours follow the list's selection
 * and enabled state. Its icon is chosen by file extension from a small table of image names,
 * loaded from /imgs/ on the classpath, with a generic page icon as the fallback.
 */
package utility;

import java.awt.Component;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ListFileCellRenderer implements ListCellRenderer {
	/**
	 * Maps a lowercase extension to an image name under /imgs/; the lookup is exact, so "PDF" does
	 * not match "pdf".
	 */
	Hashtable<String,String> icons=new Hashtable<String,String>();
	Icon leafIcon; 
	/**
	 * An empty string turns off prefix stripping.
	 */
	String startwith="";
	public ListFileCellRenderer(String startwith) {
		this.startwith=startwith;
	
		// Load the icons
		leafIcon = this.getIcon("page_white.png"); 	
		icons.put("doc", "winword.png");
		icons.put("xls", "excel.png");
		icons.put("pdf", "pdf.png");
		icons.put("xml", "xml.png");
	}
	
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		
		 // Every list value must be a NodeFile, or this cast throws ClassCastException.
		 NodeFile nf = (NodeFile)value;
		 // Text after the last dot, e.g. "a.tar.pdf" gives "pdf" and "README" gives "".
		 String extension=nf.getName().
		 	lastIndexOf(".")==-1 ? "": nf.getName().substring(nf.getName().lastIndexOf(".")+1);	
		 String etichetta = nf.toString();
		 if(!startwith.equals("")){
			 // Removes the prefix only when the label starts with it, e.g. prefix "tmp_" turns
			 // "tmp_x.doc" into "x.doc".
			 if(etichetta.startsWith(startwith))etichetta=etichetta.substring(startwith.length());
		 }

		 JLabel label = new JLabel(etichetta);
		 
		// Set the colors   
	        if ( isSelected ) {
	            label.setBackground( list.getSelectionBackground() );
	            label.setForeground( list.getSelectionForeground() );
	        }
	        else {
	            label.setBackground( list.getBackground() );
	            label.setForeground( list.getForeground() );
	        }

	        label.setEnabled( list.isEnabled() );
	        // Without this, JLabel leaves its background unpainted and the selection colour would
	        // not show.
	        label.setOpaque(true);

        // Return the label
        
		 label.setIcon( this.getLeafIcon(extension) );
			 
		return label;
	}
	
	/**
	 * An empty extension, or one not in the table, ends at leafIcon. A known extension whose image
	 * is missing from the classpath also ends at leafIcon. The image is reloaded on every call.
	 */
	public Icon getLeafIcon(String extension)
	{
		if(extension==null || extension.equals(""))return leafIcon; 	else {
			String filename=icons.get(extension);
			Icon icona=this.getIcon(filename);
			if(icona!=null)return icona;
			else return leafIcon;
		}
	}
	
	private Icon getIcon(String filename)
	{
		if(filename==null || filename.equals("")) return null; 
		// The leading slash resolves the path from the classpath root, not from this class's
		// package.
		URL imgURL = getClass().getResource("/imgs/"+filename);
		if (imgURL != null) {
			return new ImageIcon(imgURL);
		} else {
		
			return null;
		}
	}
}
