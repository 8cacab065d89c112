/*
 * Search panel with the same construction, activation and hierarchy handling as the customer
 * search panel. It has only the account, code and description text filters above the grid, and it
 * is driven by boSearchFornitori.
 */
package forms;

import controls.OtsText;

import java.awt.Rectangle;
import java.awt.event.HierarchyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import table.OtsCacheTable;

public class fSearchFornitori extends fSearch
  {
  private static final long serialVersionUID = 3439672800661856698L;

  fSearchDialog dialog;

  JLabel lblConto = new JLabel();

  JLabel lblCodice = new JLabel();

  JLabel lblDescrizione = new JLabel();

  OtsText stxConto = new OtsText();

  OtsText stxCodice = new OtsText();

  OtsText stxDescrizione = new OtsText();

  OtsCacheTable grdSearch = new OtsCacheTable();

  JScrollPane scrlgrdSearch;

  JButton btnConferma = new JButton();

  JButton btnAnnulla = new JButton();

  JPanel container = new JPanel();

  /**
   * The try block runs jbInit, the initialization callback, Activate and listener registration in
   * that order. A failure at any step skips the rest and goes to InitializeComponentsException.
   */
  public fSearchFornitori(fMain parent, fSearchDialog dialog)
    {
    super(parent, "/imgs/login.jpg");
    this.setIsBbgImageLoopable(Boolean.FALSE);

    this.dialog = dialog;
    boLogic = new boSearchFornitori(this);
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
   * The code label reads resource 16, where the customer form uses 10; the other labels use the
   * same indices as that form.
   */
  @Override
  public void applyResources()
    {
    lblConto.setText(boLogic.getResource(5));
    lblCodice.setText(boLogic.getResource(16));
    lblDescrizione.setText(boLogic.getResource(11));
    btnConferma.setText(boLogic.getResource(3));
    btnAnnulla.setText(boLogic.getResource(4));
    }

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

    // The grid still starts at y 85 although this form has no checkbox row, so the band at y 60
    // stays empty.
    scrlgrdSearch = new JScrollPane(grdSearch);
    scrlgrdSearch.setBounds(new Rectangle(10, 85, 560, 240));
    container.add(scrlgrdSearch, null);

    // Buttons sit at y 330, five pixels below the grid's bottom edge at 325 (85 + 240).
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
   * The cast requires boLogic to be a boSearch; the call activates that object's engine rather
   * than boLogic itself.
   */
  @Override
  public void Activate()
    {
    ((boSearch) boLogic).eng.Activate();
    }

  @Override
  public void hierarchyChanged(HierarchyEvent e)
    {
    // Reacts only while the owning dialog is showing.
    if (dialog.isShowing())
      boLogic.Activate();
    }
  }
