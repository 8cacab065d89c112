/*
 * Builds a check screen with no record binding (both record IDs are -1) that launches reports and
 * a server-side repair comparing operational and accounting data. FormDefinition registers the
 * year and anomaly-type combos and the command buttons, fills the anomaly list locally and limits
 * the selectable years to annoMinimo onward. EventManager.Command turns each button command into a
 * report command line for PrintDocument. The exception is the repair, which sends a Command
 * through ProtocolNew and shows the returned text. annoMinimo is raised in FormDefinition and read
 * later when the check report is built, so that order matters.
 */
package forms;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.SIU_Date;

import communication.Protocol;
import communication.ProtocolNew;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class  boControlliOperativoContabile extends boTemplate
{
	fControlliOperativoContabile form ;
	/**
	 * Lowest year offered in the year combo or sent to the check report; FormDefinition raises it
	 * to the year of the company's last account closing when that year is later.
	 */
	int annoMinimo=2019;
	
	public boControlliOperativoContabile(fControlliOperativoContabile parent)
	{
		super(parent) ;
		form= parent ;
		ResID = 582 ;
		RecIDGrid = -1 ;
		RecIDControls = -1 ;
		eng = new Engine(form,RecIDControls,RecIDGrid) ;
		proto = new Protocol(eng.sessionID) ;
	}	
		
	void FormDefinition()
	{
		eng.addCommand(form.btnCheckCausali,"CHECK_CAUSALI_CONTABILI","JButton") ;
		eng.addField(form.cmbAnno, "anno", "ComboData");
		eng.addField(form.cmbTipiAnomalie, "nerror", "ComboData");
		eng.addCommand(form.btnCheckOperativoCOntabile,"CHECK_OPERATIVO_CONTABILE","JButton") ;
		eng.addCommand(form.btnRiparaOperativoCOntabile,"REPAIR_OPERATIVO_CONTABILE","JButton") ;
		
		eng.addCommand(form.btnUscita,"EXIT","JButton") ;
		
		eng.AttachEvent(new boControlliOperativoContabile.EventManager());
		eng.Edit();	

		Vector TipiAnomalie = new Vector();
		// The anomaly list is built locally with codes 0 to 6; code 0 is the default that
		// AfterActivate selects.
		TipiAnomalie.add(form.cmbTipiAnomalie.getComboItem(new Integer(0), new String[] { "Tutte" } ));
		TipiAnomalie.add(form.cmbTipiAnomalie.getComboItem(new Integer(1), new String[] { "DIRITTI SENZA FATTURA NON PASSATI" } ));
		TipiAnomalie.add(form.cmbTipiAnomalie.getComboItem(new Integer(2), new String[] { "DIRITTI SENZA FATTURA PASSATI CON IMPORTI INFERIORI" } ));
		TipiAnomalie.add(form.cmbTipiAnomalie.getComboItem(new Integer(3), new String[] { "DIRITTI SENZA FATTURA PASSATI CON IMPORTI SUPERIORI" } ));
		TipiAnomalie.add(form.cmbTipiAnomalie.getComboItem(new Integer(4), new String[] { "VENDITE NON PASSATE" } ));
		TipiAnomalie.add(form.cmbTipiAnomalie.getComboItem(new Integer(5), new String[] { "VENDITE PASSATE CON IMPORTI INFERIORI" } ));
		TipiAnomalie.add(form.cmbTipiAnomalie.getComboItem(new Integer(6), new String[] { "VENDITE PASSATE CON IMPORTI SUPERIORI" } ));
		
		form.cmbTipiAnomalie.SetAutoload(false);
		form.cmbTipiAnomalie.SetModel(1, 0);
		form.cmbTipiAnomalie.SetColumn(0, 380, "tipoAnomalia");
		form.cmbTipiAnomalie.setData(TipiAnomalie);
		form.cmbTipiAnomalie.setPopupWidth(380);
		String ultimaChiusuraConti = OtsPanel.fmain.cmbAzienda.getColumnValue(6);
		// Example: if column 6 holds a closing date in 2021, annoMinimo becomes 2021 and the year
		// combo filter reads "filid=<branch> and anno >= 2021"; with a 2017 date it stays 2019.
		int anno = new SIU_Date(ultimaChiusuraConti)._anno;
		annoMinimo = Math.max(anno, annoMinimo);
		
		
		form.cmbAnno.SetModel(1, 0);
		form.cmbAnno.SetColumn(0, 15, "anno");
		form.cmbAnno.SetRecordID(178, "anno", 15);
		form.cmbAnno.setFilter(new StringBuilder("filid=").append(OtsPanel.fmain.getFilialeID()).append(" and anno >= ").append(annoMinimo).toString());
		
	}
		
	
	class EventManager extends EngineEvent
	{		
		public void AfterActivate()
		{
			form.cmbAnno.setValue(OtsPanel.fmain.getAnno());
			form.cmbTipiAnomalie.setValue(new Integer(0));
		}
		
		/**
		 * Re-enables both operational-accounting buttons and exit after every mode change,
		 * whatever mode is reported.
		 */
		public void ModeModified(char mode) 
		{ 
			form.btnCheckOperativoCOntabile.setEnabled(true);
			form.btnRiparaOperativoCOntabile.setEnabled(true);
			form.btnUscita.setEnabled(true);
		}
		
		public void Command(String sCmd, Hashtable hParameters)
		{
			if(sCmd.equals("CHECK_CAUSALI_CONTABILI"))
			{
				String commandline = "&sReport=CausaliContabiliErrori";
				PrintDocument(commandline);
			}
			else
			if (sCmd.equals("CHECK_PIANOCONTI"))
			{
				String commandline = "&sReport=PianoContiErrori";
				PrintDocument(commandline);
			}
			else
			if (sCmd.equals("CHECK_OPERATIVO_CONTABILE"))
			{
				String commandline = "&sReport=CheckOperativoContabile";
				Integer anno=(Integer)form.cmbAnno.getValue();
				if(anno != null)
				{ commandline += "&par1="+Math.max(anno.intValue(),annoMinimo); }
				Integer tipiAnomalie=(Integer)form.cmbTipiAnomalie.getValue();
				if(tipiAnomalie != null)
				{ commandline += "&par2="+tipiAnomalie; }
				PrintDocument(commandline);
			}
			else
			if (sCmd.equals("REPAIR_OPERATIVO_CONTABILE"))
			{
				repairOperativoContabile();
			}
		}
		
		private void repairOperativoContabile()
		{
			try
			{
				Object parameters[] = new Object[2];
				Integer anno=(Integer)form.cmbAnno.getValue();
				// Missing selections become 0, and the year is sent as chosen, without the
				// annoMinimo clamp that the check report applies.
				anno=(anno==null)?0:anno;
				parameters[0]=anno;
				Integer tipiAnomalie=(Integer)form.cmbTipiAnomalie.getValue();
				tipiAnomalie=(tipiAnomalie==null)?0:tipiAnomalie;
				parameters[1]=tipiAnomalie;
				
				ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
				Command comando = new Command(eng.sessionID, "Manutenzione", "repairOperativoContabile", parameters);
				Object result = nproto.sendCommand(comando);
				if(result != null && result instanceof String)
				{
					// A string result is shown with its first three characters dropped; a null or
					// non-string result, or any exception, shows the generic error message
					// instead.
					JOptionPane.showMessageDialog(fMain.frame, ((String)result).substring(3));
				}
				else
				{
					JOptionPane.showMessageDialog(fMain.frame, "ERRORE DURANTE L'ELABORAZIONE");
				}
			}
			catch(Exception e)
			{
				JOptionPane.showMessageDialog(fMain.frame, "ERRORE DURANTE L'ELABORAZIONE\n"+e.getMessage());
			}
		}		
	}
}
