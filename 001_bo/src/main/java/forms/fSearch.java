/*
 * Base panel for the search forms: subclasses attach a boSearch logic object and an hourglass
 * control. isWorking reports from that object's loading flags.
 */
package forms;

import controls.OtsHourGlass;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

public abstract class fSearch extends OtsPanel implements HierarchyListener
  {
  private static final long serialVersionUID = -8136054417258504079L;

  boSearch boLogic;

  protected OtsHourGlass ourglass = new OtsHourGlass();

  public fSearch(fMain fparent, String imagename)
    {
    super(fparent, imagename);
    }

  @Override
  abstract public void hierarchyChanged(HierarchyEvent arg0);

  /**
   * True while data is loading or before the first load has finished; false only once dataLoaded
   * is set and dataLoading is clear.
   */
  public boolean isWorking()
    {
    if (boLogic.dataLoading)
      return true;

    if (boLogic.dataLoaded == false)
      return true;

    return false;
    }
  }
