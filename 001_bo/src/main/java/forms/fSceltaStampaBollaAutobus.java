/*
 * Asks the user, in a modal dialog, which of three options to print and returns a short code for
 * the choice. The three radio buttons are bound through the Engine to a single field,
 * "operazione". OK reads that field back as the dialog result; cancel only hides the dialog.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineField;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import language.ResourceSet;

public class fSceltaStampaBollaAutobus extends OtsDialog
  {
  JLabel lblBollaFerienExpress = new JLabel();

  JLabel lblBollaFerienExpressRitorno = new JLabel();

  JLabel lblBollaGiteGiornaliere = new JLabel();

  JRadioButton optBollaFerienExpress = new JRadioButton();

  JRadioButton optBollaFerienExpressRitorno = new JRadioButton();

  JRadioButton optBollaGiteGiornaliere = new JRadioButton();

  OtsPanel opener;

  int ResID = 281;

  Engine eng;

  Protocol proto;

  public ResourceSet rStrings;

  int ID = -1;

  /**
   * Returns result once setVisible(true) comes back, which relies on the modal dialog blocking
   * until a button hides it.
   */
  public static Object showDialog(OtsPanel opener, String title)
    {
    Frame f = JOptionPane.getFrameForComponent(opener);
    dialog = new fSceltaStampaBollaAutobus(f, opener);
    dialog.setVisible(true);
    return dialog.result;
    }

  public String getResource(int index)
    {
    return (String) rStrings.getResource(new Integer(index));
    }

  void LoadResources()
    {
    try
      {
      rStrings = new ResourceSet(OtsPanel.fmain.Resources, new Integer(
          ResID));
      }
    catch (Exception e)
      {
      e.printStackTrace();
      }
    }

  /**
   * Construct the dialog
   */
  private fSceltaStampaBollaAutobus(Frame parent, OtsPanel opener)
    {
    super(parent, "", true);
    this.opener = opener;
    eng = new Engine(opener, -1, -1);
    proto = new Protocol(eng.sessionID);

    LoadResources();

    // The title and the OK button both use resource 89, so they show the same text.
    super.setTitle(getResource(89));
    btnOk.setText(getResource(89));
    btnAnnulla.setText(getResource(88));

    lblBollaFerienExpress.setText(getResource(100));
    lblBollaFerienExpressRitorno.setText(getResource(101));
    lblBollaGiteGiornaliere.setText(getResource(102));

    // Rows are 30 pixels apart (y 40, 70, 100). Each radio button sits at x 50 and is 20 wide, and
    // its label starts 10 pixels further right at x 80.
    lblBollaFerienExpress.setBounds(new Rectangle(80, 40, 150, 20));
    pControlli.add(lblBollaFerienExpress, null);

    lblBollaFerienExpressRitorno
        .setBounds(new Rectangle(80, 70, 150, 20));
    pControlli.add(lblBollaFerienExpressRitorno, null);

    lblBollaGiteGiornaliere.setBounds(new Rectangle(80, 100, 150, 20));
    pControlli.add(lblBollaGiteGiornaliere, null);

    optBollaFerienExpress.setBounds(new Rectangle(50, 40, 20, 20));
    pControlli.add(optBollaFerienExpress, null);

    optBollaFerienExpressRitorno
        .setBounds(new Rectangle(50, 70, 20, 20));
    pControlli.add(optBollaFerienExpressRitorno, null);

    optBollaGiteGiornaliere.setBounds(new Rectangle(50, 100, 20, 20));
    pControlli.add(optBollaGiteGiornaliere, null);

    // Both vectors list the buttons and their codes in the same order, one code per button: the
    // second button goes with "FER". Keep the two in step when adding or reordering options.
    Vector vRadio = new Vector();
    vRadio.add(optBollaFerienExpress);
    vRadio.add(optBollaFerienExpressRitorno);
    vRadio.add(optBollaGiteGiornaliere);
    Vector vValues = new Vector();
    vValues.add("FEA");
    vValues.add("FER");
    vValues.add("GG");
    eng.addField(vRadio, vValues, "operazione", "JRadioButton", 0);

    eng.Open();
    eng.New();

    }

  public void actionPerformed(ActionEvent e)
    {
    }

  @Override
  void btnAnnulla_actionPerformed(ActionEvent e)
    {
    dialog.setVisible(false);
    }

  @Override
  void btnOk_actionPerformed(ActionEvent e)
    {
    // Whatever Get returns for "operazione" becomes the result, with no check here that a button
    // was chosen.
    EngineField ef = eng.getField("operazione");
    dialog.result = ef.Get();
    dialog.setVisible(false);
    }

  }
