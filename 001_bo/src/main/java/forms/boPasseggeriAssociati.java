/*
 * Lets the user pick one or more of a client's people from a grid and add each one as a new record
 * through the Engine. The constructor builds the Engine and Protocol with fixed record ids.
 * FormDefinition configures the grid, binds hidden fields and the two commands, attaches
 * EventManager and opens the Engine. On AGGIUNGI, EventManager copies each selected row into the
 * hidden fields and saves one record per row. It then refreshes the grid of an opening
 * fPartecipanti and closes the form.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class boPasseggeriAssociati extends boTemplate
{
	 
	 
	 /**
	  * Owning form; its Parameters table supplies the client, service and header values read
	  * throughout this class.
	  */
	 fPasseggeriAssociati form;
	 ListSelectionModel lsm = null;
	 ListSelectionListener lsl = null;
	 
	 MouseListener myGridMouseAdapter = null;
	 
	 public boPasseggeriAssociati(fPasseggeriAssociati parent)
	 {
		  super(parent);
		  form = parent;
		  ResID = 520;
		  RecIDGrid = 38;
		  RecIDControls = 51;
		  // The Engine is created first because the Protocol is built from the Engine's sessionID.
		  eng = new Engine(form,RecIDControls,RecIDGrid);
		  proto = new Protocol(eng.sessionID);
	 }

	 void loadParameters()
	 {
		  // Runs only when Parameters exist; every key read below must then be present, since
		  // toString() is called on each lookup.
		  if (form.Parameters!=null)
		  {
				form.pnlIntestazionePratica.txtAnno.setText(form.Parameters.get("praAnno").toString());
				form.pnlIntestazionePratica.txtCodiceFiliale.setText(form.Parameters.get("filID").toString());
				form.pnlIntestazionePratica.txtNumeroPratica.setText(form.Parameters.get("praNumero").toString());
				form.pnlIntestazionePratica.txtCodiceOperatore.setText(form.Parameters.get("opeID").toString());
				form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(form.Parameters.get("cliRagioneSociale").toString());
				form.pnlIntestazionePratica.txtCodiceCliente.setText(form.Parameters.get("cliCodice").toString());
				form.pnlIntestazionePratica.txtTipoPratica.setText(form.Parameters.get("praTipo").toString());
		  }
	 }

	 void FormDefinition()
	 {
		  // Six columns: 0 (idObj) and 4 (date of birth) get width 0, so they stay out of view but
		  // Command can still read them; column 5 takes width -1.
		  form.grdPaxAssociati.SetModel(6);
		  form.grdPaxAssociati.SetAutoLoad();
		  form.grdPaxAssociati.SetNoHorizontalScrollBar();
		  form.grdPaxAssociati.SetColumn(0,getResource(-1),0,"idObj","idObj");
		  form.grdPaxAssociati.SetColumn(1,getResource(4),350,"pclCognomeNome","pclCognomeNome");
		  form.grdPaxAssociati.SetColumn(2,getResource(5),100,"pclTelefonoAbitazione","pclTelefonoAbitazione");
		  form.grdPaxAssociati.SetColumn(3,getResource(6),100,"pclEta","pclEta");
		  form.grdPaxAssociati.SetColumn(4,getResource(-1),0,"pclDataNascita","pclDataNascita");
		  form.grdPaxAssociati.SetColumn(5,getResource(7),-1,"pclSesso","pclSesso");

		  form.grdPaxAssociati.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		  // Limits the grid to the current client, e.g. cliID 12 gives the filter " cliID = 12".
		  form.grdPaxAssociati.Filter = " cliID = " + form.Parameters.get("cliID").toString();

		  eng.addCommand(form.btnAggiungi,"AGGIUNGI","JButton"); 
		  eng.addCommand(form.btnAnnulla,"EXIT","JButton");
		  
		  // Every field bound below is hidden; the user never edits them, and Command fills them
		  // from the selected row before each Update.
		  eng.addField(form.snuSerId,"serID","OtsNumber");
		  eng.setAlwaysHide("serID");

		  eng.addField(form.snuViaId,"viaID","OtsNumber");
		  eng.setAlwaysHide("viaID");


		  eng.addField(form.stxPasseggero,"parCognomeNome","OtsText");
		  eng.setAlwaysHide("parCognomeNome");
		  
		  eng.addField(form.stxSesso,"parSesso","OtsText");
		  eng.setAlwaysHide("parSesso");
		  
		  eng.addField(form.stxTelefono,"parTelefono","OtsText");
		  eng.setAlwaysHide("parTelefono");

		  eng.addField(form.sdaDataDiNascita,"parDataNascita","OtsDate");
		  eng.setAlwaysHide("parDataNascita");

		  eng.addField(form.snuTipo,"parTipo","OtsNumber");
		  eng.setAlwaysHide("parTipo");

		  eng.addField(form.sdaDataScadenza,"pclDataScadenzaDoc","OtsDate");
		  eng.setAlwaysHide("pclDataScadenzaDoc");

		  eng.AttachEvent(new EventManager());

		  // All of its handlers are empty, so mouse activity on the grid triggers nothing in this
		  // class.
		  myGridMouseAdapter = new myGridMouseAdapter();

		  eng.setGrid(
				form.grdPaxAssociati,
				"pclCognomeNome",
				myGridMouseAdapter
				);

		  eng.Open();
	 }

	 class myGridMouseAdapter implements MouseListener
	 {
	/** Invoked when the mouse button has been clicked (pressed
	 * and released) on a component.
	 */
	public void mouseClicked(MouseEvent e)
	{

	}
	/** Invoked when the mouse enters a component.
	 */
	public void mouseEntered(MouseEvent e)
	{

	}
	/** Invoked when the mouse exits a component.
	 */
	public void mouseExited(MouseEvent e)
	{

	}

	public void mouseMoved(MouseEvent e)
	{

	}
	/** Invoked when a mouse button has been pressed on a component.
	 */
	public void mousePressed(MouseEvent e)
	{


	}
	/** Invoked when a mouse button has been released on a component.
	 */
	public void mouseReleased(MouseEvent e)
	{
	}
}


		class EventManager extends EngineEvent
		{
			/**
			 * On every mode change the grid and both buttons are re-enabled, so the user can still
			 * select rows and confirm or leave.
			 */
			public void ModeModified(char mode)
			{
				 eng.grid.setEnabled(true);
				 form.btnAggiungi.setEnabled(true);
				 form.btnAnnulla.setEnabled(true);
			}
			public void Command(String sCmd, Hashtable hParameters)
			{
				if (sCmd.equals("AGGIUNGI"))
				{

					 // The grid allows several selected rows, and each one becomes its own record.
					 int selectedRows[] = form.grdPaxAssociati.getSelectedRows();
					 if (selectedRows != null && selectedRows.length > 0)
					 {
						for (int n = 0 ; n < selectedRows.length ; n++)
						{
							 int i = selectedRows[n];
							 // New starts a fresh record before the fields are filled, and Update
							 // below saves it, once per selected row.
							 eng.New();

							 String passeggero = (String)form.grdPaxAssociati.GetValueAt(i,1);
							 String telefono = (String)form.grdPaxAssociati.GetValueAt(i,2);
							 // Column 3 is the one bound to pclEta; its text is read here as the
							 // passenger type.
							 String tipo = (String)form.grdPaxAssociati.GetValueAt(i,3);
							 String dataNascita = (String)form.grdPaxAssociati.GetValueAt(i,4);
							 String sesso = (String)form.grdPaxAssociati.GetValueAt(i,5);

							 form.sdaDataDiNascita.setValue(toDate(dataNascita));
							 form.stxPasseggero.setText(passeggero);
							 form.stxTelefono.setText(telefono);
							 form.stxSesso.setText(sesso);
							 if (tipo.equals("A"))
							   form.snuTipo.setValue(new Integer(0));
							 else 
								if (tipo.equals("C"))
								  form.snuTipo.setValue(new Integer(1));

							 if (tipo.equals("I"))
								form.snuTipo.setValue(new Integer(2));

							 // serID and viaID come from the caller's Parameters and are the same
							 // for every row added.
							 form.snuSerId.setValue(form.Parameters.get("serID"));
							 form.snuViaId.setValue(form.Parameters.get("viaID"));

							 eng.Update();
						}

					 // When the form was opened from fPartecipanti, that form's grid is reloaded
					 // and refilled so the new passengers appear there.
					 if (form.opener instanceof fPartecipanti)
					 {
						  fPartecipanti f = (fPartecipanti)form.opener;
						  f.grdPartecipanti.ReLoadData();
						  f.grdPartecipanti.Fill();
					 }
					 }
	 
					 // Runs even when no row is selected, so AGGIUNGI with an empty selection
					 // simply closes the form.
					 eng.Exit();
				}

			}
		
		}


}
