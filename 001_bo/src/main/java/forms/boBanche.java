/*
 * Builds a bank-details maintenance form with a grid of banks, bound edit fields with validators,
 * a nation combo and standard record commands. The owner of the banks comes from the form
 * parameters: the first positive id among branch, client and supplier picks both the grid filter
 * and which hidden owner field is required. The nested event handler fills those owner fields on
 * new records, re-enables the grid and print button on mode changes, and prints the list. It also
 * keeps the IBAN, BBAN and bank-code fields consistent through sboIBAN, using recalcIban so that
 * its own field updates are not processed again.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.util.Hashtable;

public class boBanche extends boTemplate {
	fBanche form;
	Integer banFilID;
	Integer banCliID;
	Integer banForID;
	String BBAN;
	String IBAN;
	sboIBAN siban;
	/**
	 * Re-entry guard for ValueChanged: it is set while one change is being propagated, so any
	 * further ValueChanged call during that work returns at once instead of recalculating in a
	 * loop.
	 */
	boolean recalcIban = false;

	public boBanche(fBanche parent) {
		super(parent);
		form = parent;
		form.setModuleName("ADV");
		this.ResID = 547;
		this.RecIDGrid = 244;
		this.RecIDControls = 244;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
		siban=new sboIBAN(form);
	}

	@Override
	void FormDefinition() {

		form.grdBanche.SetModel(5);
		form.grdBanche.SetAutoLoad();
		form.grdBanche.SetNoHorizontalScrollBar();
		form.grdBanche.SetColumn(0, "Nome", 40, "banNome", "banNome");
		form.grdBanche.SetColumn(1, "Beneficiario", 40, "banBeneficiario",
				"banBeneficiario");
		form.grdBanche.SetColumn(2, "Indirizzo", 40, "banIndirizzo",
				"banIndirizzo");
		form.grdBanche.SetColumn(3, "Citta", 40, "banCitta", "banCitta");
		form.grdBanche.SetColumn(4, "Telefono", 40, "banTelefono",
				"banTelefono");
		form.grdBanche.setAutoResizeMode(3);
		// The three ids are checked against zero in a fixed order (branch, client, supplier), and
		// only the first positive one is used; for example banFilID 0 and banCliID 12 give the
		// filter "cliId=12".
		banFilID = getSafeInteger(form.Parameters.get("banFilID"));
		banCliID = getSafeInteger(form.Parameters.get("banCliID"));
		banForID = getSafeInteger(form.Parameters.get("banForID"));

		if (banFilID.intValue() > 0) {
			form.grdBanche.Filter = "filId=" + banFilID;
		} else if (banCliID.intValue() > 0) {
			form.grdBanche.Filter = "cliId=" + banCliID;
		} else if (banForID.intValue() > 0) {
			form.grdBanche.Filter = "forId=" + banForID;
		}

		eng.addField(form.snuCliId, "cliId", "OtsNumber");
		eng.setAlwaysHide("cliId");
		
		eng.addField(form.snuFilId, "filId", "OtsNumber");
		eng.setAlwaysHide("filId");
		
		eng.addField(form.snuForId, "forId", "OtsNumber");
		eng.setAlwaysHide("forId");
		
		eng.addField(form.stxNome, "banNome", "OtsText");
		eng.addField(form.stxBeneficiario, "banBeneficiario", "OtsText");
		eng.addField(form.stxIndirizzo, "banIndirizzo", "OtsText");
		eng.addField(form.stxCitta, "banCitta", "OtsText");
		eng.addField(form.stxCap, "banCap", "OtsText");
		eng.addField(form.stxProvincia, "banProv", "OtsText");
		eng.addField(form.cmbNazioni,"nazId","ComboData");
		eng.addField(form.stxAbi, "banAbi", "OtsText");
		eng.addField(form.stxCab, "banCab", "OtsText");
		eng.addField(form.stxCin, "banCin", "OtsText");
		eng.setAlwaysDisabled("banCin");
		eng.addField(form.stxCc, "banCc", "OtsText"); 
		eng.addField(form.stxBBAN, "bban","OtsText");
		eng.addField(form.stxIBAN, "iban", "OtsText");
		eng.addField(form.stxRiferimento, "banRiferimento", "OtsText");
		eng.addField(form.stxTelefono, "banTelefono", "OtsText");
		eng.addField(form.stxSwift, "swift", "OtsText");
		
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnStampa, "STAMPA_ELENCO", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		// All three hidden owner ids start as optional, and then the one chosen with the same
		// precedence as the grid filter becomes required, so a saved record always carries the
		// owner the list is filtered on.
		eng.setFieldValidator("filId", "NI|0|O");
		eng.setFieldValidator("cliId", "NI|0|O");
		eng.setFieldValidator("forId", "NI|0|O");
		if (banFilID.intValue() > 0) {
			eng.setFieldValidator("filId", "NI|0|R");
		} else if (banCliID.intValue() > 0) {
			eng.setFieldValidator("cliId", "NI|0|R");
		} else if (banForID.intValue() > 0) {
			eng.setFieldValidator("forId", "NI|0|R");
		}
		eng.setFieldValidator("banNome", "S|50|X|R");
		eng.setFieldValidator("banBeneficiario", "S|50|X|O");
		eng.setFieldValidator("banIndirizzo", "S|50|X|O");
		eng.setFieldValidator("banCitta", "S|50|X|O");
		eng.setFieldValidator("banCap", "S|5|X|O");
		eng.setFieldValidator("banProv", "S|3|X|O");
		eng.setFieldValidator("iban", "S|50|X|O");
		eng.setFieldValidator("banAbi", "S|5|#####|O||");
		eng.setFieldValidator("banCab", "S|5|#####|O||");
		eng.setFieldValidator("banCin", "S|1|U|O");
		eng.setFieldValidator("banCc", "S|12|X|O");
		eng.setFieldValidator("banRiferimento", "S|50|X|O");
		eng.setFieldValidator("banTelefono", "S|60|X|O");

		// Grid/form setup
		eng.setGrid(form.grdBanche, "banNome");

		//Combobox nazioni

		form.cmbNazioni.SetModel(2, 1);
		form.cmbNazioni.SetColumn(0, 15, "nazCodice");
		form.cmbNazioni.SetColumn(1, 40, "nazDescrizione");
		form.cmbNazioni.SetRecordID(0, "nazDescrizione", 100);
		form.cmbNazioni.Activate();
		eng.Open();
		OtsDisplay.AdjustSize(form);

		// The handler is attached only after the engine is opened and the form is sized.
		EventManager evt = new EventManager();
		eng.AttachEvent(evt);

	}

	class EventManager extends EngineEvent {

		@Override
		public void AfterNew() {
			// All three hidden ids are copied, including those that are not positive, so a new
			// bank gets the same owner values the form was opened with.
			form.snuCliId.setValue(banCliID);
			form.snuFilId.setValue(banFilID);
			form.snuForId.setValue(banForID);

		}
		
		@Override
		public void ModeModified(char mode) {
			// The mode is ignored: the grid and the print button are enabled on every mode change.
			eng.grid.setEnabled(true);
			form.btnStampa.setEnabled(true);
		}

		
		
		@Override
		public void Command(String sCmd, Hashtable hParameters) {
			// Printing happens only when the grid has rows, and par1 always takes the raw banForID
			// parameter, not the id that chose the filter.
			if(sCmd.equals("STAMPA_ELENCO")&&form.grdBanche.GetRowCount()>0){
				Integer forid=(Integer) form.Parameters.get("banForID");
				String commandline = "&sReport=Banche";
				commandline+="&par1="+forid;
				PrintDocument(commandline);
			}
		}


		
		@Override
		public void ValueChanged(String sField) {
			// No IBAN recalculation happens while the engine status is 1 or 2.
			if (eng.getStatus()==2 || eng.getStatus()==1)
				return;
			if (recalcIban)
				return;
			recalcIban = true;
			if (sField.equals("nazId")) {
				siban.OnNationChange();
			} else if (sField.equals("banAbi") ||sField.equals("banCab")||sField.equals("banCc")) {
				siban.Refresh();
			} else if (sField.equals("bban")) {
				siban.OnBBANChange();
			} else if (sField.equals("iban")) {
				// The IBAN is split by position: chars 0-1 are the country code, used to select
				// the nation by its code column; char 4 is CIN; 5-9 ABI; 10-14 CAB; 15-26 account.
				// Each part is set only when the text is long enough, and only a full 27-character
				// value also refreshes through sboIBAN.
				if (form.stxIBAN.getValue() != null) {
					String iban = form.stxIBAN.getText();
					if (iban.length() >= 2) {
						String nazCodice = iban.substring(0, 2);
						form.cmbNazioni.setValueByColumn(0, nazCodice);
					}
					if (iban.length() >= 5) {
						String cin = iban.substring(4, 5);
						form.stxCin.setValue(cin);
					}
					if (iban.length() >= 10) {
						String abi = iban.substring(5, 10);
						form.stxAbi.setValue(abi);
					}
					if (iban.length() >= 15) {
						String cab = iban.substring(10, 15);
						form.stxCab.setValue(cab);
					}
					if (iban.length() >= 27) {
						String cc = iban.substring(15, 27);
						form.stxCc.setValue(cc);	
						siban.Refresh();
					}
				}
			}
			// The guard is cleared on every path that got past the early returns, so the next user
			// edit is processed again.
			recalcIban = false;
		}
		
	}
}
