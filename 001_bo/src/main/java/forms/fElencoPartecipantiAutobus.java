/*
 * Lays out a participants screen with a program field, departure and arrival date labels, a
 * TableData grid, and new, delete and exit buttons, all on an inner panel placed under the title
 * bar. Only the outer panel and the title bar are added to this panel directly, so inner
 * coordinates are measured from the inner panel's corner at (0, 50). The constructor creates
 * boElencoPartecipantiAutobus before jbInit and reports to it either that setup ended or the
 * exception it threw. Activate forwards to the logic's eng.
 */
package forms;

import controls.OtsText;

import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import table.TableData;

public class fElencoPartecipantiAutobus extends OtsPanel
{

  /**
   * The logic object behind this screen. It is created in the constructor before jbInit and
   * receives both the setup-complete call and any setup exception.
   */
  boElencoPartecipantiAutobus boLogic;
  fAutobusTitleBar titleBar = new fAutobusTitleBar();
  JPanel pnlPartecipantiAutobusGrid = new JPanel();
  TableData grdPartecipantiAutobus = new TableData();
  JButton btnNuovo = new JButton();
  JButton btnElimina = new JButton();
  JButton btnUscita = new JButton();
  JLabel lblProgramma = new JLabel();
  OtsText stxProgramma = new OtsText();
  JLabel lblDataPartenzaViaggio = new JLabel();
  JLabel lblDataArrivoViaggio = new JLabel();
  JLabel lblDataPartenzaViaggioValore = new JLabel();
  JLabel lblDataArrivoViaggioValore = new JLabel();

  public fElencoPartecipantiAutobus(fMain parent) 
	{
		super(parent);
		boLogic = new boElencoPartecipantiAutobus(this);
    try 
		{
      jbInit();
			boLogic.InitializeComponentsTerminated();
	  }
	  catch (Exception ex) 
		{
      boLogic.InitializeComponentsException(ex);
    }
  }

  /**
   * Only the caption labels, buttons and title get text here; the two date value labels and
   * stxProgramma are left for other code to fill.
   */
  public void applyResources() 
	{
    lblProgramma.setText(boLogic.getResource(7));
    btnNuovo.setText(boLogic.getResource(66));
    btnElimina.setText(boLogic.getResource(70));
    btnUscita.setText(boLogic.getResource(71));
    lblDataPartenzaViaggio.setText(boLogic.getResource(94));
    lblDataArrivoViaggio.setText(boLogic.getResource(95));
    titleBar.setTitolo(boLogic.getResource(1));
    }

  private void jbInit() throws Exception 
	{
    // The grid's scroll pane spans y 90 to 455 inside the inner panel; delete sits just below it
    // at 460 and exit at 490.
    grdPartecipantiAutobus.SetBounds(new Rectangle(10, 90, 630, 365));
    pnlPartecipantiAutobusGrid.add(grdPartecipantiAutobus.sp, null);
    btnNuovo.setBounds(new Rectangle(490, 65, 150, 20));
    pnlPartecipantiAutobusGrid.add(btnNuovo, null);
    btnElimina.setBounds(new Rectangle(490, 460, 150, 20));
    pnlPartecipantiAutobusGrid.add(btnElimina, null);
    btnUscita.setBounds(new Rectangle(250, 490, 150, 20));
    pnlPartecipantiAutobusGrid.add(btnUscita, null);
    // Set after the children were added, but before any layout pass, so the bounds given above are
    // kept.
    pnlPartecipantiAutobusGrid.setLayout(null);
    pnlPartecipantiAutobusGrid.setBounds(new Rectangle(0, 50, 650, 550));
    lblProgramma.setBounds(new Rectangle(10, 15, 110, 20));
    pnlPartecipantiAutobusGrid.add(lblProgramma, null);
    stxProgramma.setBounds(new Rectangle(85, 15, 555, 20));
    pnlPartecipantiAutobusGrid.add(stxProgramma, null);
    lblDataPartenzaViaggio.setBounds(new Rectangle(10, 40, 110, 20));
    pnlPartecipantiAutobusGrid.add(lblDataPartenzaViaggio, null);
    lblDataArrivoViaggio.setBounds(new Rectangle(160, 40, 110, 20));
    pnlPartecipantiAutobusGrid.add(lblDataArrivoViaggio, null);
    lblDataPartenzaViaggioValore.setBounds(new Rectangle(60, 40, 110, 20));
    pnlPartecipantiAutobusGrid.add(lblDataPartenzaViaggioValore, null);
    lblDataArrivoViaggioValore.setBounds(new Rectangle(210, 40, 110, 20));
    pnlPartecipantiAutobusGrid.add(lblDataArrivoViaggioValore, null);
    
    // Only the program caption takes the title bar's bold font and blue colour; the date captions
    // keep the default look.
    lblProgramma.setFont(titleBar.fontBold12);
    lblProgramma.setForeground(titleBar.colorTitleBLUE);

    this.setLayout(null);
    this.setBounds(new Rectangle(0, 0, 800, 600));
    this.add(pnlPartecipantiAutobusGrid, null);
    this.add(titleBar, null);

  }
  
  public void Activate()
  {
   ((boElencoPartecipantiAutobus) boLogic).eng.Activate();
  }

}
