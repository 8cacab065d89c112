package controls;

import forms.fMain;

import java.awt.Rectangle;

import javax.swing.JSlider;

/**
 * Slider scaled with the display like the other controls.
 */
public class OtsSlider extends JSlider {
	private static final long serialVersionUID = -3990741520614735201L;

	private Rectangle defaultBounds;

	/**
	 * Scales from the bounds it had at the first call, so repeated calls do not compound.
	 */
	public void autosize() {
		double ratio = fMain.frame.DisplayRatio;
		if(defaultBounds == null)
			defaultBounds = getBounds();
		Rectangle r = defaultBounds;
		setBounds(new Rectangle((int)(r.x * ratio), (int)(r.y * ratio), (int)(r.width * ratio), (int)(r.height * ratio)));
	}
}
