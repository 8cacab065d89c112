/*
 * Lays out an edit screen with code and description fields over a TableData grid. Cancel, save and
 * new sit above the grid and print, exit and delete below it, all at fixed positions on an 800x600
 * panel. The constructor creates boDocumentiRichiesti before jbInit, then reports to the logic
 * either that setup ended or the exception it threw. applyResources fills texts from the logic's
 * resources, and Activate forwards to the logic's eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

import table.TableData;

public class fDocumentiRichiesti extends OtsPanel
{
	private static final long serialVersionUID = 8649889659086186078L;
	boDocumentiRichiesti boLogic;
  OtsHeader titleBar = new OtsHeader();
  OtsLabel lblCodice = new OtsLabel();
  OtsLabel lblDescrizione = new OtsLabel();
  OtsCode scoCodice = new OtsCode();
  OtsText stxDescrizione = new OtsText();
  TableData grdDocumentiRichiesti = new TableData();
  OtsButton btnNuovo = new OtsButton();
  OtsButton btnSalva = new OtsButton();
  OtsButton btnAnnulla = new OtsButton();
  OtsButton btnStampa = new OtsButton();
  OtsButton btnElimina = new OtsButton();
  OtsButton btnUscita = new OtsButton();
  
  public fDocumentiRichiesti(fMain parent) 
	{
		super(parent);
		
		// Created before jbInit so that the try block's calls on boLogic, including the one in the
		// catch, have an object to work on.
		boLogic = new boDocumentiRichiesti(this);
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
		lblCodice.setText(boLogic.getResource(0));
    lblDescrizione.setText(boLogic.getResource(1));
    titleBar.setTitolo(boLogic.getResource(5));
    btnNuovo.setText(boLogic.getResource(6));
    btnSalva.setText(boLogic.getResource(7));
    btnAnnulla.setText(boLogic.getResource(8));
    btnElimina.setText(boLogic.getResource(10));
    btnUscita.setText(boLogic.getResource(11));
    btnStampa.setText(boLogic.getResource(12));
    }

  private void jbInit() throws Exception 
	{
    lblCodice.setBounds(new Rectangle(20, 60, 60, 20));
    this.add(lblCodice, null);
    lblDescrizione.setBounds(new Rectangle(20, 85, 95, 20));
    this.add(lblDescrizione, null);
    scoCodice.setBounds(new Rectangle(110, 60, 50, 20));
    this.add(scoCodice, null);
    stxDescrizione.setBounds(new Rectangle(110, 85, 660, 20));
    this.add(stxDescrizione, null);
    // TableData positions itself through SetBounds, and what goes on the panel is its scroll pane
    // sp, not the TableData itself.
    grdDocumentiRichiesti.SetBounds(new Rectangle(20, 200, 760, 330));
    this.add(grdDocumentiRichiesti.sp, null);
    btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
    this.add(btnNuovo, null);
    btnSalva.setBounds(new Rectangle(340, 170, 100, 20));
    this.add(btnSalva, null);
    btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
    this.add(btnAnnulla, null);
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
   ((boDocumentiRichiesti) boLogic).eng.Activate();
  }

}
