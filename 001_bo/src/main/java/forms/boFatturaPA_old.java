/*
 * Loads a record identified by fatID and requests its preview from an XML servlet. The constructor
 * reads the ID and type from the main window's parameters, picks the grid record ID from the type,
 * and builds both the Engine and a second protocol aimed at the XML servlet URL. FormDefinition
 * binds two fields and six commands, then opens the engine. On activation the record is loaded,
 * and loadFattura sends the preview request and keeps the reply in fatturaPa.
 */
package forms;

import com.lantaza.client.barebone.BrowserLaunch;
import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;

import communication.Protocol;
import communication.ProtocolNew;

import engine.Engine;
import engine.EngineEvent;

import java.io.IOException;
import java.util.Hashtable;

import javax.swing.JOptionPane;

public class boFatturaPA_old extends boTemplate
{
	fFatturaPA_old form;
	
	String fatturaPa = null;
	
	int RecIDCorpo = 197;
	Integer fatID = 0;
	String fatTipo = "";
	
	ProtocolNew protoXmlServlet = null ; 
	public boFatturaPA_old(fFatturaPA_old iOpener)
	{
		super(iOpener);
		form = iOpener;

		form.setModuleName("ADV");
		
		ResID = 129;
		RecIDGrid = 5;
		RecIDControls = 5;
		
		
		// Both values come from the main window's parameters, not this form's. A fatTipo starting
		// with FL selects grid record 66 and any other value selects 294, replacing the 5 set
		// above.
		fatID = ((Integer)OtsPanel.fmain.Parameters.get("fatID")).intValue();
		fatTipo = ((String)OtsPanel.fmain.Parameters.get("fatTipo"));
		if (fatTipo.startsWith("FL")) RecIDGrid = 66;
		else RecIDGrid = 294;
		
		// The ID is set on the form before the Engine is built from it.
		form.ID = fatID;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
		
		protoXmlServlet = new ProtocolNew(Configuration.getUrlXmlServlet());
	}

	/***
	 * Vengono richiamati eng.AttachEvent(), la definizione dei campi e dei comandi,
	 * eng.Open() per leggere e costruire il modulo.
	 *
	 */
	@Override
	void FormDefinition()
	{
		eng.AttachEvent(new EventManager());
		
		eng.addField(form.scoCodice, "ctkCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "ctkDescrizione", "OtsText");
		
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "ANTEPRIMA", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
				
		eng.setFieldValidator("ctkCodice", "C|4|X|O");
		eng.setFieldValidator("ctkDescrizione", "S|60|X|R");

		eng.Open();
		
		OtsDisplay.AdjustSize(form);
		
	}
	
	/**
	 * definizione eventi
	 *
	 */
	class EventManager extends EngineEvent
	{
		
		public void AfterActivate()
		{
			try{
				// Loads the record before requesting the preview. Failures are printed and shown to
				// the user, and activation still completes.
				eng.LoadRecord(fatID);
				loadFattura();
			}catch(Exception e){
				e.printStackTrace();
				JOptionPane.showMessageDialog(OtsPanel.fmain, e.getMessage(), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
			}
		}
		
		@Override
		public void ModeModified(char mode)
		{
			// Re-enables the preview button on every mode change.
			form.btnStampa.setEnabled(true);
		}

		@Override
		public void Command(String sCmd, Hashtable hParameters){
			if (sCmd.equals("ANTEPRIMA"))
		    {
				try {
					BrowserLaunch.openURL("");
				} catch (IOException e) {
					e.printStackTrace();
				}
		    }
		}
	}
	
	public void loadFattura(){
		Hashtable<String,String> parametriStampa = new Hashtable<String, String>();
		String idfiscale = "";
		String progressivo = "";
		// fatID is sent as text, so 42 becomes "42". The reply is cast to String, so any other
		// reply type throws ClassCastException, which the catch in AfterActivate reports.
		parametriStampa.put("fatID",""+fatID);
		parametriStampa.put("idfiscale",idfiscale);
		parametriStampa.put("progressivo",progressivo);
		
		fatturaPa = (String)protoXmlServlet.sendCommand(
					new Command(Configuration.sessionID, "XmlReport", "FatturaPAPreview", parametriStampa));

	}
}
