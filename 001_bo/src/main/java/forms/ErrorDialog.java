/*
 * The constructor lays out the panel, packs it, centres it on the owner and shows it; as the
 * dialog is modal, construction returns only after OK disposes it.
 */
package forms;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Finestra modale con il messaggio (anche lungo) restituito dal server: un'intestazione
 * facoltativa, il testo in un'area scorrevole e il pulsante OK. Si apre alla costruzione.
 */
public class ErrorDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	public ErrorDialog(Frame owner, String title, String header, String message)
	{
		super(owner, title, true);
		JPanel p = new JPanel(new BorderLayout(5, 5));
		p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// A null or empty header adds no label, so the text area takes the top space.
		if(header != null && header.length() > 0)
			p.add(new JLabel(header), BorderLayout.NORTH);
		JTextArea txt = new JTextArea(message);
		txt.setEditable(false);
		txt.setLineWrap(true);
		txt.setWrapStyleWord(true);
		JScrollPane sp = new JScrollPane(txt);
		// The fixed preferred size makes a long message scroll instead of enlarging the dialog.
		sp.setPreferredSize(new Dimension(420, 160));
		p.add(sp, BorderLayout.CENTER);
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel b = new JPanel(new FlowLayout(FlowLayout.CENTER));
		b.add(ok);
		p.add(b, BorderLayout.SOUTH);
		setContentPane(p);
		// Enter presses OK, so the keyboard alone closes the dialog.
		getRootPane().setDefaultButton(ok);
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}
}
