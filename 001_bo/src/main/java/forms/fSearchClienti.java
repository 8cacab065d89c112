/*
 * Search panel driven by a boSearchClienti object, with three text filters, three checkbox filters
 * and a result grid. The constructor lays out the controls, tells the logic object that
 * initialization is done and activates its engine. It then listens for hierarchy changes, so the
 * logic is reactivated whenever the owning search dialog is on screen. Any exception during this
 * setup is passed to the logic object instead of being thrown.
 */
package forms;

import controls.OtsCheckBox;
import controls.OtsText;

import java.awt.Rectangle;
import java.awt.event.HierarchyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import table.OtsCacheTable;

public class fSearchClienti extends fSearch
  {
  private static final long serialVersionUID = 4305056409048381259L;

  fSearchDialog dialog;

  JLabel lblConto = new JLabel();

  JLabel lblCodice = new JLabel();

  JLabel lblDescrizione = new JLabel();

  OtsText stxConto = new OtsText();

  OtsText stxCodice = new OtsText();

  OtsText stxDescrizione = new OtsText();

  JLabel lblDiretti = new JLabel();

  JLabel lblCommerciali = new JLabel();

  JLabel lblCliAdv = new JLabel();

  OtsCheckBox chkDiretti = new OtsCheckBox();

  OtsCheckBox chkCommerciali = new OtsCheckBox();

  OtsCheckBox chkCliAdv = new OtsCheckBox();

  OtsCacheTable grdSearch = new OtsCacheTable();

  JScrollPane scrlgrdSearch;

  JButton btnConferma = new JButton();

  JButton btnAnnulla = new JButton();

  JPanel container = new JPanel();

  public fSearchClienti(fMain parent, fSearchDialog dialog)
    {
    super(parent, "/imgs/login.jpg");
    this.setIsBbgImageLoopable(Boolean.FALSE);

    this.dialog = dialog;
    // boLogic must exist before jbInit and the calls below, since both the error handler and
    // Activate go through it.
    boLogic = new boSearchClienti(this);
    try
      {
      this.jbInit();

      boLogic.InitializeComponentsTerminated();
      Activate();

      super.addNotify();
      // The listener is registered last, so hierarchy events raised while the panel is still being
      // built are not handled.
      addHierarchyListener(this);
      }
    catch (Exception e)
      {
      boLogic.InitializeComponentsException(e);
      }
    }

  /**
   * Index 3 goes on the confirm button and 4 on cancel, as in the other search panels.
   */
  @Override
  public void applyResources()
    {
    lblConto.setText(boLogic.getResource(5));
    lblCodice.setText(boLogic.getResource(10));
    lblDescrizione.setText(boLogic.getResource(11));
    lblDiretti.setText(boLogic.getResource(12));
    lblCommerciali.setText(boLogic.getResource(13));
    lblCliAdv.setText(boLogic.getResource(14));
    btnConferma.setText(boLogic.getResource(3));
    btnAnnulla.setText(boLogic.getResource(4));
    }

  /**
   * Absolute layout with rows 25 pixels apart (y 10, 35, 60, 85). Columns abut: the first starts
   * at x 10, is 100 wide and ends at 110 where the second begins, and that one ends at 210 where
   * the 340-wide description column starts.
   */
  public void jbInit() throws Exception
    {
    lblConto.setBounds(new Rectangle(10, 10, 100, 20));
    container.add(lblConto, null);
    lblCodice.setBounds(new Rectangle(110, 10, 100, 20));
    container.add(lblCodice, null);
    lblDescrizione.setBounds(new Rectangle(210, 10, 340, 20));
    container.add(lblDescrizione, null);

    stxConto.setBounds(new Rectangle(10, 35, 100, 20));
    container.add(stxConto, null);
    stxCodice.setBounds(new Rectangle(110, 35, 100, 20));
    container.add(stxCodice, null);
    stxDescrizione.setBounds(new Rectangle(210, 35, 340, 20));
    container.add(stxDescrizione, null);

    // Checkbox and label pairs start every 115 pixels (10, 125, 240), each label 25 pixels to the
    // right of its 20-wide box.
    chkDiretti.setBounds(new Rectangle(10, 60, 20, 20));
    container.add(chkDiretti, null);
    lblDiretti.setBounds(new Rectangle(35, 60, 85, 20));
    container.add(lblDiretti, null);
    chkCommerciali.setBounds(new Rectangle(125, 60, 20, 20));
    container.add(chkCommerciali, null);
    lblCommerciali.setBounds(new Rectangle(150, 60, 85, 20));
    container.add(lblCommerciali, null);
    chkCliAdv.setBounds(new Rectangle(240, 60, 20, 20));
    container.add(chkCliAdv, null);
    lblCliAdv.setBounds(new Rectangle(265, 60, 85, 20));
    container.add(lblCliAdv, null);

    scrlgrdSearch = new JScrollPane(grdSearch);
    // The grid runs from x 10 to 570, inside the 580-wide panel.
    scrlgrdSearch.setBounds(new Rectangle(10, 85, 560, 240));
    container.add(scrlgrdSearch, null);

    btnConferma.setBounds(new Rectangle(100, 330, 100, 25));
    container.add(btnConferma, null);
    btnAnnulla.setBounds(new Rectangle(300, 330, 100, 25));
    container.add(btnAnnulla, null);

    container.setLayout(null);
    container.setBounds(new Rectangle(0, 0, 580, 400));
    container.setVisible(false);
    add(container, null);
    this.setLayout(null);
    this.setBounds(new Rectangle(0, 0, 580, 400));
    }

  /**
   * Activates the engine held by boLogic, which must be a boSearch for this cast to succeed.
   */
  @Override
  public void Activate()
    {
    ((boSearch) boLogic).eng.Activate();
    }

  @Override
  public void hierarchyChanged(HierarchyEvent e)
    {
    // Hierarchy events that arrive while the search dialog is not showing are ignored, so the
    // logic is only activated when the dialog is on screen.
    if (dialog.isShowing())
      boLogic.Activate();
    }
  }
