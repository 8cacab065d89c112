/*
 * Lets the user pick one record from a combo box in a modal dialog and returns the picked value.
 * The constructor loads resource set 300, builds an Engine and gives the combo a ComboProtocol on
 * that engine's session ID. The planning type then chooses how the combo is filled. OK copies the
 * combo value into the shared result and hides the dialog; cancel only hides it.
 */
package forms;

import combo.ComboData;
import combo.ComboEvent;
import combo.ComboProtocol;

import communication.Protocol;

import engine.Engine;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import language.ResourceSet;

public class fSceltaPlanning extends OtsDialog
  {
  ComboData cmbID = new ComboData();

  OtsPanel opener;

  int ResID = 300;

  Engine eng;

  Protocol proto;

  public ResourceSet rStrings;

  int ID = -1;

  /**
   * Reads result as soon as setVisible(true) returns, so it relies on the modal dialog blocking
   * until OK or cancel hides it.
   */
  public static Object showDialog(OtsPanel opener, String title,
      String PlanningType)
    {
    Frame f = JOptionPane.getFrameForComponent(opener);
    dialog = new fSceltaPlanning(f, opener, PlanningType);
    dialog.setVisible(true);
    return dialog.result;
    }

  public String getResource(int index)
    {
    return (String) rStrings.getResource(new Integer(index));
    }

  /**
   * If the resource set cannot be built, the error is only printed and rStrings stays null, so the
   * next getResource call throws NullPointerException.
   */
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
  private fSceltaPlanning(Frame parent, OtsPanel opener, String PlanningType)
    {
    super(parent, "", true);
    this.opener = opener;
    eng = new Engine(opener, -1, -1);
    proto = new Protocol(eng.sessionID);

    LoadResources();

    super.setTitle(getResource(17));
    btnOk.setText(getResource(22));
    btnAnnulla.setText(getResource(23));

    cmbID.setBounds(new Rectangle(20, 60, 210, 20));
    cmbID.setProtocol(new ComboProtocol(eng.sessionID));

    pControlli.add(cmbID, null);

    // Only "M" and "A" are handled; any other type leaves the combo without a model, columns or
    // activation.
    if (PlanningType.equals("M"))
      {
      lMessage.setText(getResource(18));

      cmbID.SetModel(1, 0);
      cmbID.SetColumn(0, 400, "mezModello");
      cmbID.SetRecordID(100, "mezModello", 100);

      cmbID.setPopupWidth(400);

      // Only the "M" combo gets this listener, so only there does the OK button's enabled state
      // follow whether a value is selected.
      cmbID.setEventManager(new ComboEventID());
      cmbID.Activate();
      }
    else if (PlanningType.equals("A"))
      {
      lMessage.setText(getResource(19));

      cmbID.SetModel(2, 0);
      cmbID.SetColumn(0, 300, "CognomeNome");
      cmbID.SetColumn(1, 100, "aauMatricola");
      cmbID.SetRecordID(102, "CognomeNome", 100);

      cmbID.setPopupWidth(400);

      cmbID.Activate();
      }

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
    // With nothing selected, OK does nothing and the dialog stays open.
    if (cmbID.getValue() == null)
      return;

    dialog.result = cmbID.getValue();
    dialog.setVisible(false);
    }

  class ComboEventID extends ComboEvent
    {
    public ComboEventID()
      {
      super(cmbID);
      }

    @Override
    public void ValueChanged(Object value)
      {
      btnOk.setEnabled((value == null ? false : true));
      }
    }

  }
