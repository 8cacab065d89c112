/*
 * Search panel driven by boSearchPianoConti, with a code and a description filter, three checkbox
 * filters and a result grid. It is built and activated the same way as the customer and supplier
 * search panels. It is narrower than those panels: 500 by 420 instead of 580 by 400.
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

public class fSearchPianoConti extends fSearch
  {
  private static final long serialVersionUID = 4305056409048381259L;

  fSearchDialog dialog;

  JLabel lblCodice = new JLabel();

  JLabel lblDescrizione = new JLabel();

  JLabel lblClienti = new JLabel();

  JLabel lblFornitori = new JLabel();

  JLabel lblStandard = new JLabel();

  OtsText stxCodice = new OtsText();

  OtsText stxDescrizione = new OtsText();

  OtsCheckBox chkClienti = new OtsCheckBox();

  OtsCheckBox chkFornitori = new OtsCheckBox();

  OtsCheckBox chkStandard = new OtsCheckBox();

  OtsCacheTable grdSearch = new OtsCacheTable();

  JScrollPane scrlgrdSearch;

  JButton btnConferma = new JButton();

  JButton btnAnnulla = new JButton();

  JPanel container = new JPanel();

  public fSearchPianoConti(fMain parent, fSearchDialog dialog)
    {
    super(parent, "/imgs/login.jpg");
    this.setIsBbgImageLoopable(Boolean.FALSE);

    this.dialog = dialog;
    // The logic object is created before the try block so that InitializeComponentsException can
    // be called on it if jbInit or a later step fails.
    boLogic = new boSearchPianoConti(this);

    try
      {
      this.jbInit();

      boLogic.InitializeComponentsTerminated();
      Activate();

      super.addNotify();
      addHierarchyListener(this);
      }
    catch (Exception e)
      {
      boLogic.InitializeComponentsException(e);
      }
    }

  /**
   * Resource indices 7 to 9 label the three checkboxes from left to right.
   */
  @Override
  public void applyResources()
    {
    lblCodice.setText(boLogic.getResource(1));
    lblDescrizione.setText(boLogic.getResource(2));
    lblClienti.setText(boLogic.getResource(7));
    lblFornitori.setText(boLogic.getResource(8));
    lblStandard.setText(boLogic.getResource(9));
    btnConferma.setText(boLogic.getResource(3));
    btnAnnulla.setText(boLogic.getResource(4));
    }

  public void jbInit() throws Exception
    {
    // Riga 1
    lblCodice.setBounds(new Rectangle(10, 10, 85, 20));
    container.add(lblCodice, null);
    lblDescrizione.setBounds(new Rectangle(110, 10, 85, 20));
    container.add(lblDescrizione, null);

    // Riga 2
    stxCodice.setBounds(new Rectangle(10, 35, 105, 20));
    // The description label starts at x 110 while its field starts at 115, because the code field
    // is 105 wide (10 + 105).
    container.add(stxCodice, null);
    stxDescrizione.setBounds(new Rectangle(115, 35, 330, 20));
    container.add(stxDescrizione, null);

    // Riga 3
    chkClienti.setBounds(new Rectangle(10, 60, 20, 20));
    // Checkbox columns repeat every 115 pixels (10, 125, 240), with each label 25 pixels after its
    // box.
    container.add(chkClienti, null);
    lblClienti.setBounds(new Rectangle(35, 60, 85, 20));
    container.add(lblClienti, null);

    chkFornitori.setBounds(new Rectangle(125, 60, 20, 20));
    container.add(chkFornitori, null);
    lblFornitori.setBounds(new Rectangle(150, 60, 85, 20));
    container.add(lblFornitori, null);

    chkStandard.setBounds(new Rectangle(240, 60, 20, 20));
    container.add(chkStandard, null);
    lblStandard.setBounds(new Rectangle(265, 60, 85, 20));
    container.add(lblStandard, null);

    scrlgrdSearch = new JScrollPane(grdSearch);
    scrlgrdSearch.setBounds(new Rectangle(10, 85, 460, 240));
    // The 460-wide grid ends at x 470, leaving 30 pixels before the edge of the 500-wide panel.
    container.add(scrlgrdSearch, null);

    btnConferma.setBounds(new Rectangle(100, 330, 100, 25));
    container.add(btnConferma, null);

    btnAnnulla.setBounds(new Rectangle(300, 330, 100, 25));
    container.add(btnAnnulla, null);

    container.setLayout(null);
    container.setBounds(new Rectangle(0, 0, 500, 420));
    // The container and the panel get the same 500 by 420 bounds, and the container stays hidden
    // after setup.
    container.setVisible(false);
    add(container, null);
    this.setLayout(null);
    this.setBounds(new Rectangle(0, 0, 500, 420));
    }

  /**
   * Activates the engine held by boLogic, cast to boSearch.
   */
  @Override
  public void Activate()
    {
    ((boSearch) boLogic).eng.Activate();
    }

  @Override
  public void hierarchyChanged(HierarchyEvent e)
    {
    // Runs boLogic.Activate only while the dialog is showing.
    if (dialog.isShowing())
      boLogic.Activate();
    }
  }
