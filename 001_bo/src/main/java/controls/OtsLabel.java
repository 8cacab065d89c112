/*
 * Provides a JLabel that greys its text while disabled and, in autosize, rescales its position,
 * size and font from stored base values by the display ratio. The base bounds and font are taken
 * from the current ones on the first autosize unless set earlier, so repeated calls do not
 * compound.
 */
package controls;

import forms.fMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;

public class OtsLabel extends JLabel {
    private static final long serialVersionUID = 2370142781533332221L;

    private Rectangle defaultBounds;
    private Font defaultFont;

    private Color oldForeGround = null;

    public OtsLabel(String text, Icon icon, int horizontalAlignment) {
        super();
        super.setText(text);
        super.setIcon(icon);
        super.setHorizontalAlignment(horizontalAlignment);
    }

    public OtsLabel() {
        super();
    }

    public OtsLabel(String string) {
        super(string);
    }

    public void setDefaultBounds(Rectangle defaultBounds) {
        this.defaultBounds = defaultBounds;
    }

    /**
     * Moves the label and also makes these bounds the base for later autosize calls, so a rescale
     * does not move it back.
     */
    public void Rebounds(Rectangle bounds) {
        super.setBounds(bounds);
        this.defaultBounds = bounds;
    }

    public Rectangle getDefaultBounds() {
        return defaultBounds;
    }

    public void setDefaultFont(Font defaultFont) {
        this.defaultFont = defaultFont;
    }

    public Font getDefaultFont() {
        return defaultFont;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The colour restored on enabling is captured on the first call only and reused
        // afterwards.
        if (oldForeGround == null)
            oldForeGround = super.getForeground();

        super.setEnabled(enabled);

        if (enabled)
            super.setForeground(oldForeGround);
        else
            super.setForeground(Color.LIGHT_GRAY);
    }

    public void autosize() {

        double ratio = fMain.frame.DisplayRatio;

        Rectangle r = defaultBounds;
        if (r == null) {
            r = this.getBounds();
            defaultBounds = r;
        }

        Rectangle rect = new Rectangle((int) (r.x * ratio), (int) (r.y * ratio), (int) (r.width * ratio),
                (int) (r.height * ratio));
        setBounds(rect);
        // Preferred size is set too, so layouts that ask for it get the scaled size.
        setPreferredSize(new Dimension(rect.width, rect.height));

        Font f = defaultFont;
        if (f == null) {
            f = this.getFont();
            defaultFont = f;
        }

        // On macOS size 10 at ratio 2 becomes 18 rather than 20.
        double scalefont = ratio;
        if (fMain.MACOS) {
            scalefont = ratio * 0.9;
        }

        int s = f.getSize();
        int ns = (int) (s * scalefont);
        Font nf = new Font(f.getName(), f.getStyle(), ns);

        setFont(nf);
    }
}
