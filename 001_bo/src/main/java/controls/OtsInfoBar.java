/*
 * Shows a collapsible side panel that lists the amounts of one DataSet record as an HTML table.
 * Clicking the icon label toggles between two states. When closed, the panel shrinks to an
 * icon-wide strip at the right edge of its area. When open, it covers the whole area and shows the
 * text. SetBounds or autosize must run before the first toggle, because they compute the two
 * rectangles the toggle switches between; autosize also rescales bounds, font and icons by the
 * display ratio and rebuilds the text from the stored record index and DataSet.
 */
package controls;

import com.kitfox.svg.app.beans.SVGIcon;
import com.lantaza.utility.NumberUtility;

import data.DataSet;
import data.RecordValue;

import forms.fMain;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

public class OtsInfoBar extends JPanel {
    private static final long serialVersionUID = -8036284238204180582L;
    public static final int INFO_PRATICA = 0;

    /**
     * Unscaled base bounds and font for autosize; when still null on the first autosize they are
     * taken from the current bounds and font, so later calls scale from these originals instead of
     * compounding.
     */
    protected Rectangle defaultBounds;
    protected Font defaultFont;

    /**
     * Display ratio last applied by autosize; it stays 1 until then and scales the HTML table
     * width built in setInfo.
     */
    double ratio = 1;

    private final String SIMBOLO_EURO = "&#8364;";

    /**
     * prevImage is shown while the panel is closed, nextImage while it is open.
     */
    private ImageIcon prevImage = null;
    private ImageIcon nextImage = null;

    private OtsLabel lblNewLabel = new OtsLabel();
    /**
     * Starts true to match the constructor, which shows prevImage and hides the info pane.
     */
    private boolean closed = true;

    /**
     * Null until SetBounds or autosize runs; closePanel and openPanel pass them to setBounds, so
     * toggling before then fails.
     */
    private Rectangle closedRect = null;
    private Rectangle openedRect = null;

    private JEditorPane paneInfo = new JEditorPane("text/html", "");

    /**
     * sizeicon is the unscaled icon size used by SetBounds; newSizeicon is the scaled copy made by
     * autosize and used to size the label on every toggle.
     */
    private Dimension sizeicon = new Dimension(20, 20);
    private Dimension newSizeicon = new Dimension(20, 20);
    /**
     * Kept by setInfo so autosize can rebuild the HTML after rescaling.
     */
    private int rindex;
    private DataSet data;

    public OtsInfoBar() {

        paneInfo.setEditable(false);

        prevImage = GpsPanel.createSvgIcon("previous", sizeicon);
        nextImage = GpsPanel.createSvgIcon("next", sizeicon);

        lblNewLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The click is consumed so it goes no further than this toggle.
                e.consume();
                toggleSate();
            }
        });

        lblNewLabel.setIcon(prevImage);
        // With no layout manager, the label and pane appear only where the explicit setBounds
        // calls in SetBounds, autosize and the toggle methods put them.
        setLayout(null);

        add(paneInfo, null);
        add(lblNewLabel);
        setOpaque(false);

        paneInfo.setVisible(false);
    }

    /**
     * Reads the record at rindex from dataSet.vData and builds the HTML shown in the info pane.
     * Each looked-up field must exist, praNumero must hold a String and every amount a non-null
     * BigDecimal, otherwise a cast or formatCurrency throws.
     */
    public void setInfo(int rindex, DataSet dataSet) {

        this.rindex = rindex;
        this.data = dataSet;

        RecordValue rv = (RecordValue) dataSet.vData.elementAt(rindex);

        // Selazione il valore del campo praNumero
        Integer keyID = dataSet.RecDescriptor.getFieldID("praNumero");
        String pranumero = (String) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo importo
        keyID = dataSet.RecDescriptor.getFieldID("importo");
        BigDecimal importo = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo ricarichi
        keyID = dataSet.RecDescriptor.getFieldID("ricarichi");
        BigDecimal ricarichi = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo diritti
        keyID = dataSet.RecDescriptor.getFieldID("diritti");
        BigDecimal diritti = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo commissioniFornitore
        keyID = dataSet.RecDescriptor.getFieldID("commissioniFornitore");
        BigDecimal commissioniFornitore = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo commissioniCliente
        keyID = dataSet.RecDescriptor.getFieldID("commissioniCliente");
        BigDecimal commissioniCliente = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo incassiDiretti
        keyID = dataSet.RecDescriptor.getFieldID("incassiDiretti");
        BigDecimal incassiDiretti = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo rimborsiDiretti
        keyID = dataSet.RecDescriptor.getFieldID("rimborsiDiretti");
        BigDecimal rimborsiDiretti = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo incassiIndiretti
        keyID = dataSet.RecDescriptor.getFieldID("incassiIndiretti");
        BigDecimal incassiIndiretti = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo rimborsiIndiretti
        keyID = dataSet.RecDescriptor.getFieldID("rimborsiIndiretti");
        BigDecimal rimborsiIndiretti = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo finanziamenti
        keyID = dataSet.RecDescriptor.getFieldID("finanziamenti");
        BigDecimal finanziamenti = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Selazione il valore del campo sconto
        keyID = dataSet.RecDescriptor.getFieldID("sconto");
        BigDecimal sconto = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Seleziona il valore saldo
        keyID = dataSet.RecDescriptor.getFieldID("praSaldo");
        BigDecimal praSaldo = (BigDecimal) rv.getFieldValue(keyID).oFieldValue;

        // Font size follows this panel's font, which autosize scales; the width is 90 pixels times
        // the ratio, so ratio 1.5 gives 135px.
        int fontsize = this.getFont().getSize();
        int infowidth = (int) (90 * ratio);

        String text = "<html>\n";
        text += "<style>\n";
        text += "table {font-family: arial; font-size: " + fontsize + "; font-weight: 400; text-wrap: none; width: "
                + infowidth + "px }\n";
        text += "hr {margin:0px; padding:0px; width: " + infowidth + "px }\n";
        text += "tr{margin:0px; padding:0px;}\n";
        text += "td {margin:0px; padding:0px;}\n";
        text += ".number {text-align: right}\n";
        text += "</style>\n";

        // Every entry takes two rows: a caption, then the value followed by a rule, with amounts
        // right-aligned through the number class.
        text += "<table>\n";
        text += "<tr><td><nobr>Numero pratica</nobr></td></tr>";
        text += "<tr><td><nobr>" + pranumero + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Totale servizi</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(importo) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Ricarichi</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(ricarichi) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Diritti</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(diritti) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Commissioni Fornitore</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(commissioniFornitore) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Commissioni Cliente</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(commissioniCliente)
                + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Incassi Diretti</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(incassiDiretti) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Rimborsi Diretti</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(rimborsiDiretti) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Incassi Indiretti</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(incassiIndiretti) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Rimborsi Indiretti</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(rimborsiIndiretti) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Finanziamenti</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(finanziamenti) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Sconti</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(sconto) + "</nobr><br><hr></td></tr>\n";

        text += "<tr><td><nobr>Saldo pratica</nobr></td></tr>";
        text += "<tr><td class=\"number\"><nobr>" + formatCurrency(praSaldo) + "</nobr><br><hr></td></tr>\n";

        text += "</table>\n";

        text += "</html>\n";

        // The pane is updated even while hidden, so the text is current whenever the panel opens.
        paneInfo.setText(text);
    }

    /**
     * The parent repaints because the panel's bounds grow or shrink, and the area no longer
     * covered must be redrawn; this needs the panel to have a parent.
     */
    private void toggleSate() {
        if (closed)
            openPanel();
        else
            closePanel();

        this.getParent().repaint();
    }

    /**
     * Shrinks to closedRect, so only the label in the panel's top-left corner stays visible,
     * showing the icon that opens the panel.
     */
    private void closePanel() {
        closed = true;

        super.setBounds(closedRect);
        lblNewLabel.setIcon(prevImage);
        lblNewLabel.setBounds(0, 0, newSizeicon.width, newSizeicon.height);
        paneInfo.setVisible(false);
    }

    /**
     * Expands to openedRect; the label keeps its top-left position, which is now the left edge of
     * the full area.
     */
    private void openPanel() {
        closed = false;

        super.setBounds(openedRect);
        lblNewLabel.setIcon(nextImage);
        lblNewLabel.setBounds(0, 0, newSizeicon.width, newSizeicon.height);

        paneInfo.setVisible(true);
    }

    /**
     * With 20-pixel icons, SetBounds(100, 50, 200, 400) gives openedRect (100, 50, 200, 400) and
     * closedRect (180, 50, 20, 400), the right-hand strip. The pane sits under the icon row, 380
     * pixels high. This method always leaves the panel closed.
     */
    public void SetBounds(int x, int y, int width, int height) {
        closedRect = new Rectangle(x + width - sizeicon.width, y, sizeicon.width, height);
        openedRect = new Rectangle(x, y, width, height);

        paneInfo.setBounds(0, sizeicon.height, width, height - sizeicon.height);
        lblNewLabel.setBounds(0, 0, sizeicon.width, sizeicon.height);

        closePanel();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Rounds to two decimals with the rounding mode in NumberUtility.ROUND, so 12.5 becomes
     * "12.50"; a null value throws.
     */
    private String formatCurrency(BigDecimal value) {
        return value.setScale(2, NumberUtility.ROUND).toString();
    }

    public void autosize() {

        ratio = fMain.frame.DisplayRatio;

        // Base bounds are captured once here unless setDefaultBounds already supplied them.
        Rectangle r = defaultBounds;
        if (r == null) {
            r = this.getBounds();
            defaultBounds = r;
        }

        // Base (80, 40, 200, 400) at ratio 1.25 gives (100, 50, 250, 500); the int casts drop any
        // fraction.
        Rectangle rec = new Rectangle((int) (r.x * ratio), (int) (r.y * ratio), (int) (r.width * ratio),
                (int) (r.height * ratio));
        // These bounds are replaced below by the rectangle of the current state.
        setBounds(rec);

        Font f = defaultFont;
        if (f == null) {
            f = this.getFont();
            defaultFont = f;
        }

        // On macOS fonts get an extra 0.9 factor: size 12 at ratio 1.5 becomes 18, or 16 on macOS
        // since 16.2 truncates.
        double scalefont = ratio;
        if (fMain.MACOS)
            scalefont = ratio * 0.9;

        int s = f.getSize();
        int ns = (int) (s * scalefont);
        Font nf = new Font(f.getName(), f.getStyle(), ns);

        setFont(nf);

        // The casts below need the icons to be SVGIcon instances at runtime; their preferred size
        // sets the drawn size.
        newSizeicon = new Dimension((int) (sizeicon.width * ratio), (int) (sizeicon.height * ratio));

        ((SVGIcon) prevImage).setPreferredSize(newSizeicon);
        ((SVGIcon) nextImage).setPreferredSize(newSizeicon);

        // Same formula as SetBounds, but with the scaled icon size.
        closedRect = new Rectangle(rec.x + rec.width - newSizeicon.width, rec.y, newSizeicon.width, rec.height);
        openedRect = new Rectangle(rec.x, rec.y, rec.width, rec.height);

        lblNewLabel.setBounds(0, 0, newSizeicon.width, newSizeicon.height);
        paneInfo.setBounds(0, newSizeicon.height, rec.width, rec.height - newSizeicon.height);

        // Unlike SetBounds, this keeps the current open or closed state.
        if (closed) {
            lblNewLabel.setIcon(prevImage);
            super.setBounds(closedRect);
        } else {
            lblNewLabel.setIcon(nextImage);
            super.setBounds(openedRect);
        }

        // The HTML embeds the font size and width, so it is rebuilt once a record has been set.
        if (data != null)
            setInfo(rindex, data);

        this.invalidate();
        this.repaint();

    }

    /**
     * Setting base bounds or font beforehand replaces the values autosize would otherwise capture.
     */
    public void setDefaultBounds(Rectangle defaultBounds) {
        this.defaultBounds = defaultBounds;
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

}
