/*
 * Lays out an edit screen with code and description fields over a TableData grid. Cancel, save and
 * new sit above the grid and print, exit and delete below it, all at fixed positions on an 800x600
 * panel. The constructor creates boEstrattiConto before jbInit and reports to it either that setup
 * ended or the exception it threw. applyResources fills texts from the logic's resources, and
 * Activate forwards to the logic's eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

public class fEstrattiConto extends OtsPanel
{


	private static final long serialVersionUID = 4685579445173971747L;
  boEstrattiConto boLogic;
  OtsHeader titleBar = new OtsHeader();
  OtsCode scoCodice = new OtsCode();
  OtsText stxDescrizione = new OtsText();
  OtsLabel lblDescrizione = new OtsLabel();
  OtsButton btnSalva = new OtsButton();
  OtsButton btnNuovo = new OtsButton();
  OtsLabel lblCodice = new OtsLabel();
  OtsButton btnAnnulla = new OtsButton();
  TableData grdEstrattiConto = new TableData();
  OtsButton btnStampa = new OtsButton();
  OtsButton btnElimina = new OtsButton();
  OtsButton btnUscita = new OtsButton();
  
  public fEstrattiConto(fMain parent) 
	{
		super(parent);
		
		// Created before jbInit so that the try block's calls on boLogic, including the one in the
		// catch, have an object to work on.
		boLogic = new boEstrattiConto(this);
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
   * Each number selects an entry in boLogic's resource list; the superclass version is not called
   * here.
   */
  public void applyResources() 
	{
		lblDescrizione.setText(boLogic.getResource(2));
    btnSalva.setText(boLogic.getResource(3));
    btnNuovo.setText(boLogic.getResource(4));
    lblCodice.setText(boLogic.getResource(5));
    titleBar.setTitolo(boLogic.getResource(6));
    btnAnnulla.setText(boLogic.getResource(8));
    btnStampa.setText(boLogic.getResource(13));
    btnElimina.setText(boLogic.getResource(11));
    btnUscita.setText(boLogic.getResource(12));
  }

  private void jbInit() throws Exception 
	{
    scoCodice.setBounds(new Rectangle(110, 80, 55, 20));
    this.add(scoCodice, null);
    stxDescrizione.setBounds(new Rectangle(110, 105, 660, 20));
    this.add(stxDescrizione, null);
    lblDescrizione.setBounds(new Rectangle(20, 105, 115, 20));
    this.add(lblDescrizione, null);
    btnSalva.setBounds(new Rectangle(340, 170, 100, 20));
    this.add(btnSalva, null);
    btnNuovo.setBounds(new Rectangle(680, 170, 100, 20));
    this.add(btnNuovo, null);
    lblCodice.setBounds(new Rectangle(20, 80, 115, 20));
    this.add(lblCodice, null);
    btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
    this.add(btnAnnulla, null);
    // TableData positions itself through SetBounds, and its scroll pane sp is the component added
    // to the panel.
    grdEstrattiConto.SetBounds(new Rectangle(20, 200, 750, 330));
    this.add(grdEstrattiConto.sp, null);
    btnStampa.setBounds(new Rectangle(20, 550, 100, 20));
    this.add(btnStampa, null);
    btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
    this.add(btnElimina, null);
    btnUscita.setBounds(new Rectangle(340, 550, 100, 20));
    this.add(btnUscita, null);

    this.setLayout(null);
    this.setBounds(new Rectangle(0, 0, 800, 600));
    this.add(titleBar, null);

  }

  /**
   * Forwards activation of this screen to the engine held by its logic object.
   */
  public void Activate()
  {
   ((boEstrattiConto) boLogic).eng.Activate();
  }

}
