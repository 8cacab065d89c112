/*
 * Lays out a small 800x300 panel with a client combo, a "new" button beside it, a sale date field,
 * and confirm and cancel buttons, all at fixed positions. The constructor creates boDuplicaPratica
 * before jbInit and reports to it either that setup ended or the exception it threw.
 * applyResources sets the title, labels and button texts from resource indices 0 to 5, and
 * Activate forwards to the logic's eng.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsDate;
import controls.OtsLabel;

import java.awt.Rectangle;

public class fDuplicaPratica extends OtsPanel
{
	private static final long serialVersionUID = -86885342908788145L;
  boDuplicaPratica boLogic;
  OtsHeader titleBar = new OtsHeader();
  OtsLabel lblCliente = new OtsLabel();
  ComboData cmbCliente = new ComboData();
  OtsLabel lblDataVendita = new OtsLabel();
  OtsDate sdaDataVendita = new OtsDate();
  OtsButton btnConferma = new OtsButton();
  OtsButton btnAnnulla = new OtsButton();
  OtsButton btnNuovo = new OtsButton();
  
  /**
   * Any exception from jbInit or from the completion call is handed to
   * InitializeComponentsException rather than passed to the caller.
   */
  public fDuplicaPratica(fMain parent) 
	{
		super(parent);
		
		boLogic = new boDuplicaPratica(this);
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

  public void applyResources() 
	{
    titleBar.setTitolo(boLogic.getResource(0));
    lblCliente.setText(boLogic.getResource(1));
    lblDataVendita.setText(boLogic.getResource(5));
    btnConferma.setText(boLogic.getResource(2));
    btnAnnulla.setText(boLogic.getResource(3));
    btnNuovo.setText(boLogic.getResource(4));
    }

  private void jbInit() throws Exception 
	{
    this.setLayout(null);
    // This panel is 300 pixels tall, unlike the 600-pixel screens that share its layout pattern.
    this.setBounds(new Rectangle(0, 0, 800, 300));
    lblCliente.setBounds(new Rectangle(20, 100, 90, 20));
    this.add(lblCliente, null);
    cmbCliente.setBounds(new Rectangle(100, 100, 550, 20));
    this.add(cmbCliente, null);
    btnNuovo.setBounds(new Rectangle(670, 100, 100, 20));
    this.add(btnNuovo, null);
    lblDataVendita.setBounds(new Rectangle(20, 125, 90, 20));
    this.add(lblDataVendita, null);
    sdaDataVendita.setBounds(new Rectangle(100, 125, 90, 20));
    this.add(sdaDataVendita, null);
    btnConferma.setBounds(new Rectangle(150, 200, 150, 20));
    this.add(btnConferma, null);
    btnAnnulla.setBounds(new Rectangle(450, 200, 150, 20));
    this.add(btnAnnulla, null);
    this.add(titleBar, null);

  }
  
  /**
   * Forwards activation of this screen to the engine held by its logic object.
   */
  public void Activate()
  {
   ((boDuplicaPratica) boLogic).eng.Activate();
  }

}
