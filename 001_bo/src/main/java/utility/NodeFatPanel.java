package utility;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Tree row with a checkbox before the file label; its colours apply to the label too.
 */
public class NodeFatPanel extends JPanel {
	private static final long serialVersionUID = -1932558208720159372L;

	public JCheckBox check = new JCheckBox();
	public JLabel label = new JLabel();

	public NodeFatPanel() {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		check.setOpaque(false);
		add(check);
		add(label);
	}

	@Override
	public void setForeground(Color fg) {
		super.setForeground(fg);
		if(label != null)
			label.setForeground(fg);
	}
}
