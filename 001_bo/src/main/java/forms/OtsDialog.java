/*
 * Modal dialog helper that places a given component in a JDialog and hands back the result field
 * once the dialog is shown. For a modal dialog, setVisible(true) blocks until the dialog is
 * hidden, so result is read after the user has finished. The constructor builds a null-layout
 * control panel with two labels and OK and Cancel buttons. The buttons forward their clicks
 * through small adapter classes to handler methods, which do nothing here.
 */
package forms;

import com.lantaza.utility.Configuration;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class OtsDialog extends JDialog 
{
	private static final long serialVersionUID = -6946559699227661519L;
	/**
	 * Holds the most recently created dialog from either static showDialog method.
	 */
	protected static OtsDialog dialog ;
	
	JLabel lTitle = new JLabel();
	JLabel lMessage = new JLabel();

	JButton btnAnnulla = new JButton();
	JButton btnOk = new JButton();
	JPanel pControlli = new JPanel();
	
	/**
	 * Starts as null. The show methods return whatever value it holds when setVisible returns.
	 */
	Object result=null;

	
	
	/**
	 * The content pane uses its default BorderLayout, so comp takes the center in place of
	 * pControlli.
	 */
	public Object show(Component comp,int width, int height)
	{
		getContentPane().add(comp);
	    setSize(width, height);
	    setVisible(true);
	    return result;
	}
	
	/**
	 * The owner is the frame that contains comp. The dialog is always modal, so the return waits
	 * for it to close.
	 */
	public static Object showDialog(Component comp, String title, int width, int height)
	{
		Frame frame = JOptionPane.getFrameForComponent(comp);
		dialog = new OtsDialog(frame, title, true);
		dialog.getContentPane().add(comp);
	    dialog.setSize(width, height);
	    dialog.setVisible(true);
	    return dialog.result;
	}
	public static Object showDialog(Component comp, String title, Rectangle rect, boolean isModal)
	{
		
		// The main frame's screen position is used as the origin for rect.
		Point pt = Configuration.fmain.getLocation();
		
		//la finestra di partenza e' la main
		dialog = new OtsDialog(Configuration.fmain, title, isModal);
		dialog.getContentPane().add(comp);
		dialog.setBounds(rect);
	    // setBounds applies the size from rect, and this call then moves it relative to the main
	    // frame. For example, a frame at (100, 50) and a rect at (20, 30) place the dialog at
	    // (120, 80). When isModal is false, the method returns at once with the current result.
	    dialog.setLocation((int)(pt.getX() + rect.getX()), (int)(pt.getY() + rect.getY()));
	    dialog.setVisible(true);
		
	    return dialog.result;
	}

	
    OtsDialog(Frame frame, String title, boolean isModal)
    {
      super(frame, title, isModal);
      pControlli.setLayout(null);
      lTitle.setFont(new Font("Dialog", 1, 11));
      lTitle.setHorizontalAlignment(SwingConstants.CENTER);
      lTitle.setBounds(new Rectangle(30, 2, 200, 20));
      pControlli.add(lTitle, null);

      lMessage.setFont(new Font("Dialog", 1, 11));
      lMessage.setHorizontalAlignment(SwingConstants.LEFT);
      lMessage.setBounds(new Rectangle(30, 20, 200, 20));
      pControlli.add(lMessage, null);

      btnOk.setBounds(new Rectangle(28, 130, 90, 30));
      btnOk.addActionListener(new btnOk_actionAdapter(this));
      pControlli.add(btnOk, null);

      btnAnnulla.setBounds(new Rectangle(133, 130, 90, 30));
      btnAnnulla.addActionListener(new btnAnnulla_actionAdapter(this));
      pControlli.add(btnAnnulla, null);

      // Uses the width-and-height constructor of Rectangle, so the dialog is 260 by 210 at the
      // origin until setLocationRelativeTo centers it on the frame.
      setBounds(new Rectangle(260, 210));
      setResizable(false);
      // Pressing Enter in the dialog triggers the OK button.
      getRootPane().setDefaultButton(btnOk);
      
      
      Container contentPane = getContentPane();
      contentPane.add(pControlli, null);
      
      this.setLocationRelativeTo(frame);

    }

    /**
     * Empty handler, so a Cancel click neither closes the dialog nor sets result.
     */
    void btnAnnulla_actionPerformed(ActionEvent e)
    {
    }

    void btnOk_actionPerformed(ActionEvent e)
    {
    }

    /**
     * Forwards the button's action event to the dialog's handler method.
     */
    protected class btnAnnulla_actionAdapter implements ActionListener
    {
      OtsDialog adaptee;

      btnAnnulla_actionAdapter(OtsDialog adaptee)
      {
        this.adaptee = adaptee;
      }

      public void actionPerformed(ActionEvent e)
      {
        adaptee.btnAnnulla_actionPerformed(e);
      }
    }

    protected class btnOk_actionAdapter implements ActionListener
    {
      OtsDialog adaptee;

      btnOk_actionAdapter(OtsDialog adaptee)
      {
        this.adaptee = adaptee;
      }

      public void actionPerformed(ActionEvent e)
      {
        adaptee.btnOk_actionPerformed(e);
      }
    }

}
