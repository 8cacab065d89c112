/*
 * A button that holds one SVG icon per state and shows the icon of the selected state.
 * `addNewState` appends icons in call order. `toggleStatus` switches to an icon by index and sets
 * the tooltip to "Exit Full Screen" for state 1 and to "Full Screen" for any other state.
 */
package controls;

import com.kitfox.svg.app.beans.SVGIcon;

import forms.OtsPanel;

import java.awt.Dimension;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class GpsToggleButton extends GpsButton {
	private static final long serialVersionUID = 5639548190522309218L;
	Dimension size;
	List<SVGIcon> icons = new ArrayList<SVGIcon>();
	/**
	 * `stato` serves as the next insertion index while states are being added, and as the current
	 * state after `toggleStatus`. A later `addNewState` therefore inserts at the current state's
	 * index.
	 */
	public int stato = 0;

	public void addNewState(String fileIcon, Dimension sizeicon, int status) {
		size = sizeicon;

		SVGIcon icon = getSvgIcon(fileIcon);
		try {
			// The icon is loaded from the classpath as `/imgs/svg/<fileIcon>.svg`, resolved
			// relative to `OtsPanel`.
			icon.setSvgURI(OtsPanel.class.getResource("/imgs/svg/" + fileIcon + ".svg").toURI());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		icon.setPreferredSize(size);
		icon.setAutosize(SVGIcon.AUTOSIZE_BESTFIT);
		icon.setAntiAlias(true);

		icons.add(stato, icon);
		stato++;

	};
	public void toggleStatus(int status) {
		// `status` must be the index of an added state; for example, `toggleStatus(2)` with two
		// states throws `IndexOutOfBoundsException`.
		super.setIcon(icons.get(status));
		stato = status;
		if (status == 1) {
			setToolTipText("Exit Full Screen");
		} else {
			setToolTipText("Full Screen");
		}
	}
};
