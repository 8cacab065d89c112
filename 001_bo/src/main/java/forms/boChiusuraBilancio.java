/*
 * Drives a form that prepares and generates year-end closing and opening entries. FormDefinition
 * registers the fields, grid columns, combos and buttons with the Engine, then enters edit mode.
 * On activation, EventManager fills default dates for the year returned by fmain.getAnno(),
 * pre-selects accounts from the first cmbAzienda row, and resolves the grid's field ids. ANTEPRIMA
 * and GENERA both validate the form, pack its values into the shared filter vector and send the
 * "ChiusuraBilancio" command through proto. They show the returned records in the grid, differing
 * only in the close flag and a confirmation prompt. AfterActivate must run before any load,
 * because addRowToGrid uses the rd_* ids it sets.
 */
package forms;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.NumberUtility;

import combo.ComboData;
import combo.ComboItem;

import communication.Protocol;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

import table.TableEditableFree;

public class boChiusuraBilancio extends boTemplate
{
	/**
	 * Typed reference to the parent form, kept so its specific controls can be reached without
	 * casts.
	 */
	fChiusuraBilancio form;
	RecordDescriptorImpl rd = null;
	/**
	 * Holds the records returned by the last load; loadGridData clears it before every command, so
	 * it never mixes two results.
	 */
	Vector<Object> rvs = new Vector<Object>();
	/**
	 * Parameter vector rebuilt by setParameters just before each command and sent unchanged by
	 * loadGridData.
	 */
	Vector<Object> filter = new Vector<Object>();
	
	/**
	 * Grid column positions; they must match the SetColumn calls in FormDefinition and the
	 * setValueAt calls in addRowToGrid.
	 */
	int col_contoDare     = 0, col_contoAvere   = 1;  
	int col_importoDare   = 2, col_importoAvere = 3;  
	int col_descrizione   = 4;
		
	/**
	 * Field ids within the grid's record descriptor, resolved in AfterActivate; until then they
	 * hold 0.
	 */
	int rd_idObj;
	int rd_verId;
	int rd_filID;  
	int rd_pcoIdDare;
	int rd_pcoIdAvere;
	int rd_movImportoDare;
	int rd_movImportoAvere;
	int rd_movDescrizione;
	
	
	
	/**
	 * Sets the resource, grid and control ids before creating the Engine, because the Engine
	 * constructor takes RecIDControls and RecIDGrid.
	 */
	public boChiusuraBilancio (fChiusuraBilancio parent)
	{
		super(parent);
		
		form = parent;
		form.setModuleName("COGE");
		ResID = 525;
		RecIDGrid = 222;
		RecIDControls = -1;
		eng = new Engine (form, RecIDControls, RecIDGrid);
		// Protocol is built from the Engine's session id, so it has to be created after eng.
		proto = new Protocol (eng.sessionID);
	}
	
	@Override
	void FormDefinition ()
	{
		// Shared editor for both account columns: column 0 is shown and column 1 carries the id;
		// AfterActivate adds its items.
		form.comboPCOIDColumn.addColumn("Conto", 100);
		form.comboPCOIDColumn.addColumn("Id", 200);
		form.comboPCOIDColumn.setColumnToShow(0);
		form.comboPCOIDColumn.setPopupWidth(300);
		
		form.grdChiusuraBilancio.table.SetModel (5);
		// Both account columns use the same combo instance, so they offer the same item list.
		form.grdChiusuraBilancio.table.SetColumn (col_contoDare,   getResource(41), 150, "MyCombo", false, form.comboPCOIDColumn);
		form.grdChiusuraBilancio.table.SetColumn (col_contoAvere,  getResource(42), 150, "MyCombo", false, form.comboPCOIDColumn);
		form.grdChiusuraBilancio.table.SetColumn (col_importoDare, getResource(43), 90, "OtsNumber", false, "#,##0.00");
		form.grdChiusuraBilancio.table.SetColumn (col_importoAvere,getResource(44), 90, "OtsNumber", false, "#,##0.00");
		form.grdChiusuraBilancio.table.SetColumn (col_descrizione, getResource(45), 130, "String", false, null);

		
		form.grdChiusuraBilancio.table.SetHeaderHeight(20);		
		
		// Each text field is registered and then disabled; it only displays descriptions that
		// AfterActivate and ValueChanged write.
		eng.addField(form.stxCausaleBilancioChiusura, "stxCausaleBilancioChiusura", "OtsText");        
		eng.setAlwaysDisabled("stxCausaleBilancioChiusura");
		eng.addField(form.stxCausaleBilancioApertura, "stxCausaleBilancioApertura", "OtsText");
		eng.setAlwaysDisabled("stxCausaleBilancioApertura");
		eng.addField(form.stxSottocontoProfittiPerdite, "perditeProfitti", "OtsText");       
		eng.setAlwaysDisabled("perditeProfitti");
		eng.addField(form.stxSottocontoUtileEsercizio, "utileEsercizio", "OtsText");
		eng.setAlwaysDisabled("utileEsercizio");
		eng.addField(form.stxSottocontoPerditeEsercizio, "perditaEsercizio", "OtsText");
		eng.setAlwaysDisabled("perditaEsercizio");
		eng.addField(form.stxSottocontoBilancioChiusura, "bilancioChiusura", "OtsText");
		eng.setAlwaysDisabled("bilancioChiusura");
		eng.addField(form.stxSottocontoBilancioApertura, "bilancioApertura", "OtsText"); 
		eng.setAlwaysDisabled("bilancioApertura");
		
		eng.addField(form.cmbAzienda,							"azienda",   	"ComboData"); 
		eng.addField(form.cmbCausaleBilancioChiusura, 			"ccnIdBC",		"ComboData");
		eng.addField(form.cmbSottocontoProfittiPerdite, 		"pcoIdPP",		"ComboData");
		eng.addField(form.cmbSottocontoUtileEsercizio, 			"pcoIdUE",		"ComboData");
		eng.addField(form.cmbSottocontoPerditeEsercizio, 		"pcoIdPE",		"ComboData");
		eng.addField(form.cmbSottocontoBilancioChiusura, 		"pcoIdBC",		"ComboData");
		eng.addField(form.cmbCausaleBilancioApertura,           "ccnIdBA",		"ComboData");
		eng.addField(form.cmbSottocontoBilancioApertura,        "pcoIdBA",		"ComboData");
		eng.addField(form.sdaDal,        						"dal",			"OtsDate");
		eng.addField(form.sdaAl,								"al",			"OtsDate");
		eng.addField(form.sdaChiusuraAl,						"chiusuraAl",	"OtsDate");
		eng.addField(form.sdaAperturaAl,						"aperturaAl",	"OtsDate");
		
		// The mask "__/__/____" set here is the text an empty date field shows, which checkData
		// compares against.
		eng.setFieldValidator("dal", "D|dd/MM/yyyy|O|__/__/____");
		eng.setFieldValidator("al", "D|dd/MM/yyyy|O|__/__/____");
		eng.setFieldValidator("chiusuraAl", "D|dd/MM/yyyy|O|__/__/____");
		eng.setFieldValidator("aperturaAl", "D|dd/MM/yyyy|O|__/__/____");
		
		eng.addCommand(form.btnAnteprima,"ANTEPRIMA",  "JButton");
		eng.addCommand(form.btnGenera,   "GENERA",    "JButton");
		eng.addCommand(form.btnUscita,   "EXIT",    "JButton");
		
		eng.AttachEvent(new EventManager());
		eng.Open();
		

		// Combos passed to setLinkedCombos on the profit-and-loss combo; of these five subaccount
		// combos, only that one is activated here.
		Vector<Object> cmbsSottoconti = new Vector<Object>();
		cmbsSottoconti.add(form.cmbSottocontoUtileEsercizio);
		cmbsSottoconti.add(form.cmbSottocontoPerditeEsercizio);
		cmbsSottoconti.add(form.cmbSottocontoBilancioChiusura);
		cmbsSottoconti.add(form.cmbSottocontoBilancioApertura);
		
		// Three columns, with idObj last at width 0; AfterActivate reads getData()[0] as the code
		// and getData()[2] as the id.
		form.cmbSottocontoProfittiPerdite.SetModel (3, 0);
		form.cmbSottocontoProfittiPerdite.SetColumn (0, 30, "pcoDescrizione");
		form.cmbSottocontoProfittiPerdite.SetColumn (1, 300, "ordinamento");
		form.cmbSottocontoProfittiPerdite.SetColumn (2, 0, "idObj");
		form.cmbSottocontoProfittiPerdite.SetRecordID(78, "pcoDescrizione", 330);
		form.cmbSottocontoProfittiPerdite.setLinkedCombos(cmbsSottoconti);
		form.cmbSottocontoProfittiPerdite.setPopupWidth(400);
		form.cmbSottocontoUtileEsercizio.setPopupWidth(400);
		form.cmbSottocontoPerditeEsercizio.setPopupWidth(400);
		form.cmbSottocontoBilancioChiusura.setPopupWidth(400);
		form.cmbSottocontoBilancioApertura.setPopupWidth(400);
		// Every subaccount combo excludes rows whose pcoSottoconto is '00000'.
		form.cmbSottocontoProfittiPerdite.setFilter(" pcoSottoconto != '00000' ");
		form.cmbSottocontoUtileEsercizio.setFilter(" pcoSottoconto != '00000' ");
		form.cmbSottocontoPerditeEsercizio.setFilter(" pcoSottoconto != '00000' ");
		form.cmbSottocontoBilancioChiusura.setFilter(" pcoSottoconto != '00000' ");
		form.cmbSottocontoBilancioApertura.setFilter(" pcoSottoconto != '00000' ");
		
		form.cmbSottocontoProfittiPerdite.Activate();

		
		Vector<Object> cmbsCausali = new Vector<Object>();
		cmbsCausali.add(form.cmbCausaleBilancioApertura);
		
		form.cmbCausaleBilancioApertura.setPopupWidth(400);
		form.cmbCausaleBilancioChiusura.SetModel (2, 0);
		form.cmbCausaleBilancioChiusura.SetColumn (0, 100, "ccnDescrizione");
		form.cmbCausaleBilancioChiusura.SetColumn (1, 40, "ccnCodice");
		form.cmbCausaleBilancioChiusura.SetRecordID(61, "ccnDescrizione", 140);
		form.cmbCausaleBilancioChiusura.setLinkedCombos(cmbsCausali);
		form.cmbCausaleBilancioChiusura.setPopupWidth(400);
		form.cmbCausaleBilancioChiusura.Activate();
		
		// Seven zero-width columns hold default ids; AfterActivate reads them by position 0..6 in
		// this order.
		form.cmbAzienda.SetModel(7, 0);
		form.cmbAzienda.SetColumn(0, 0, "ccnIDBC");
		form.cmbAzienda.SetColumn(1, 0, "pcoIDPP");
		form.cmbAzienda.SetColumn(2, 0, "pcoIDUE");
		form.cmbAzienda.SetColumn(3, 0, "pcoIDPE");
		form.cmbAzienda.SetColumn(4, 0, "pcoIDBC");
		form.cmbAzienda.SetColumn(5, 0, "ccnIDBA");
		form.cmbAzienda.SetColumn(6, 0, "pcoIDBA");
		form.cmbAzienda.SetRecordID(157, "ccnIDBC", 100);
		
		form.cmbAzienda.Activate();
		
		// Generation stays disabled after entering edit mode until a preview returns data at
		// result index 2.
		eng.Edit();
		form.btnGenera.setEnabled(false);
		form.btnUscita.setEnabled(true);		

	}

	/**
	 * Handles the Engine events for this form; all its methods work on the outer form, filter, rvs
	 * and rd_* state.
	 */
	class EventManager extends EngineEvent
	{

		@Override
		public void AfterActivate()
		{
			
			// Calendar.set changes only year, month and day; for year N this yields 1 January N
			// for dal, 31 December N for al and chiusuraAl, and 1 January N+1 for aperturaAl.
			Calendar c = Calendar.getInstance();
			
			c.set(fChiusuraBilancio.fmain.getAnno().intValue(), Calendar.JANUARY, 1);
			form.sdaDal.setValue(c.getTime());
			
			c.set(fChiusuraBilancio.fmain.getAnno().intValue(), Calendar.DECEMBER, 31);
			form.sdaAl.setValue(c.getTime());
			form.sdaChiusuraAl.setValue(c.getTime());
			
			c.set(fChiusuraBilancio.fmain.getAnno().intValue() + 1, Calendar.JANUARY, 1); 
			form.sdaAperturaAl.setValue(c.getTime());
			
			// Copies each opening-subaccount item into the grid's column combo, keyed by its
			// numeric id with display data {code, id}.
			for (int i = 0; i < form.cmbSottocontoBilancioApertura.getItemCount(); i++)
			{
				ComboItem item = (ComboItem) form.cmbSottocontoBilancioApertura.getItemAt(i);
				String codice = item.getData()[0];
				String id = item.getData()[2];
				form.comboPCOIDColumn.addComboItem(new Integer(id), new String[]{codice, id});
			}
			
			
			
			// Defaults come from row 0 of cmbAzienda; each non-null id below selects its combo and
			// fills the matching text field.
			form.cmbAzienda.setSelectedIndex(0);			
			ComboItem item = (ComboItem) form.cmbAzienda.getItemAt(0);
			String ccnIdBC = item.getData()[0];
			String pcoIdPP = item.getData()[1];
			String pcoIdUE = item.getData()[2];
			String pcoIdPE = item.getData()[3];
			String pcoIdBC = item.getData()[4];
			String ccnIdBA = item.getData()[5];
			String pcoIdBA = item.getData()[6];

			
			if (ccnIdBC != null)
			{
				form.cmbCausaleBilancioChiusura.setValue(new Integer(ccnIdBC));
				form.stxCausaleBilancioChiusura.setText(form.cmbCausaleBilancioChiusura.getColumnValue(0));
			}
			// For subaccounts, column 0 of the selected row is appended to the text already in the
			// field, separated by a space.
			if (pcoIdPP != null)
			{
				form.cmbSottocontoProfittiPerdite.setValue(new Integer(pcoIdPP));
				form.stxSottocontoProfittiPerdite.setText(form.stxSottocontoProfittiPerdite.getText() + " " + form.cmbSottocontoProfittiPerdite.getColumnValue(0));
			}
			if (pcoIdUE != null)
			{
				form.cmbSottocontoUtileEsercizio.setValue(new Integer(pcoIdUE));
				form.stxSottocontoUtileEsercizio.setText(form.stxSottocontoUtileEsercizio.getText() + " " + form.cmbSottocontoUtileEsercizio.getColumnValue(0));
			}
			if (pcoIdPE != null)
			{
				form.cmbSottocontoPerditeEsercizio.setValue(new Integer(pcoIdPE));
				form.stxSottocontoPerditeEsercizio.setText(form.stxSottocontoPerditeEsercizio.getText() + " " + form.cmbSottocontoPerditeEsercizio.getColumnValue(0));
			}
			if (pcoIdBC != null)
			{
				form.cmbSottocontoBilancioChiusura.setValue(new Integer(pcoIdBC));
				form.stxSottocontoBilancioChiusura.setText(form.stxSottocontoBilancioChiusura.getText() + " " + form.cmbSottocontoBilancioChiusura.getColumnValue(0));
			}
			if (ccnIdBA != null)
			{
				form.cmbCausaleBilancioApertura.setValue(new Integer(ccnIdBA));
				form.stxCausaleBilancioApertura.setText(form.cmbCausaleBilancioApertura.getColumnValue(0));
			}
			if (pcoIdBA != null)
			{
				form.cmbSottocontoBilancioApertura.setValue(new Integer(pcoIdBA));
				form.stxSottocontoBilancioApertura.setText(form.stxSottocontoBilancioApertura.getText() + " " + form.cmbSottocontoBilancioApertura.getColumnValue(0));
			}
			
			
		    /* indici dei campi */
			rd = fChiusuraBilancio.fmain.getRecordDescriptor(RecIDGrid);
		  	// These ids are looked up once here and used by addRowToGrid for every returned
		  	// record.
		  	rd_idObj                = rd.getNFieldIDKey();
		  	rd_verId                = rd.getNFieldIDVersion();		  	
		  	rd_pcoIdDare            = rd.getFieldID("pcoIdDare");
		  	rd_pcoIdAvere           = rd.getFieldID("pcoIdAvere");
		  	rd_movImportoDare       = rd.getFieldID("movImportoDare");
		  	rd_movImportoAvere      = rd.getFieldID("movImportoAvere");
		  	rd_movDescrizione       = rd.getFieldID("movDescrizione");
			
		}
		
		/**
		 * Builds one message from the resource text of every missing value, so all problems are
		 * reported together; an empty string means the form is valid, otherwise resource 55 is
		 * prefixed as a header.
		 */
		private String checkData()
		{
			String msg = "";
			
			if (form.cmbCausaleBilancioChiusura.getValue() == null)
				msg += getResource(56);
			if (form.cmbSottocontoProfittiPerdite.getValue() == null)
				msg += getResource(57);
			if (form.cmbSottocontoUtileEsercizio.getValue() == null)
				msg += getResource(58);
			if (form.cmbSottocontoPerditeEsercizio.getValue() == null)
				msg += getResource(59);
			if (form.cmbSottocontoBilancioChiusura.getValue() == null)
				msg += getResource(60);
			if (form.cmbCausaleBilancioApertura.getValue() == null)
				msg += getResource(61);
			if (form.cmbSottocontoBilancioApertura.getValue() == null)
				msg += getResource(62);
			// A date counts as missing when its text still equals the input mask.
			if (form.sdaDal.getText() != null && form.sdaDal.getText().equals("__/__/____") || form.sdaDal.getText() != null && form.sdaDal.getText().equals("__/__/____"))
				msg += getResource(63);	
			if (form.sdaAl.getText() != null && form.sdaAl.getText().equals("__/__/____") || form.sdaAl.getText() != null && form.sdaAl.getText().equals("__/__/____"))
				msg += getResource(64);	
			if (form.sdaChiusuraAl.getText() != null && form.sdaChiusuraAl.getText().equals("__/__/____") 
					|| form.sdaChiusuraAl.getText() != null && form.sdaChiusuraAl.getText().equals("__/__/____"))
				msg += getResource(65);
			if (form.sdaAperturaAl.getText() != null && form.sdaAperturaAl.getText().equals("__/__/____") 
					|| form.sdaAperturaAl.getText() != null && form.sdaAperturaAl.getText().equals("__/__/____"))
				msg += getResource(66);
			
			if (!msg.equals(""))
				msg = getResource(55) + msg;
			
			return msg;
		}
		
		/**
		 * Reads every selection and date at call time and rewrites filter in a fixed order of 15
		 * entries: seven ids, four dates, company id, branch id, the close flag and operator id.
		 */
		private void setParameters(Boolean close)
		{
			Integer ccnIdBC = (Integer) form.cmbCausaleBilancioChiusura.getValue();
			Integer pcoIdPP = (Integer) form.cmbSottocontoProfittiPerdite.getValue();
			Integer pcoIdUE = (Integer) form.cmbSottocontoUtileEsercizio.getValue();
			Integer pcoIdPE = (Integer) form.cmbSottocontoPerditeEsercizio.getValue();
			Integer pcoIdBC = (Integer) form.cmbSottocontoBilancioChiusura.getValue();
			Integer ccnIdBA = (Integer) form.cmbCausaleBilancioApertura.getValue();
			Integer pcoIdBA = (Integer) form.cmbSottocontoBilancioApertura.getValue();			
			Integer aziId = (Integer) form.cmbAzienda.getValue();			
			Date dallaData = (Date)	form.sdaDal.getValue();
			Date allaData = (Date) form.sdaAl.getValue();
			Date chiusura = (Date) form.sdaChiusuraAl.getValue();
			Date apertura = (Date) form.sdaAperturaAl.getValue();
				
			// Cleared first, so repeated commands never carry over values from a previous call.
			filter.clear();
			filter.add(ccnIdBC);
			filter.add(pcoIdPP);
			filter.add(pcoIdUE);
			filter.add(pcoIdPE);
			filter.add(pcoIdBC);
			filter.add(ccnIdBA);
			filter.add(pcoIdBA);
			filter.add(dallaData);
			filter.add(allaData);
			filter.add(chiusura);
			filter.add(apertura);
			filter.add(aziId);
			filter.add(OtsPanel.fmain.getFilialeID());
			filter.add(close);
			filter.add(OtsPanel.fmain.getOperatoreID());
		}
		
		/**
		 * Writes one record into grid row rowIndex: a null account id leaves that cell unchanged,
		 * a null amount is shown as zero, and the description is written as is.
		 */
		private void addRowToGrid (RecordValue rv, int rowIndex)
		{
			// Initial zeros are always overwritten below; the null checks on the ternaries fall
			// back to ZERO again.
			BigDecimal dare = NumberUtility.ZERO;
			BigDecimal avere = NumberUtility.ZERO;		
			FieldValue fv = rv.getFieldValue(new Integer(rd_pcoIdDare));
			Integer pcoIdDare =  ((fv.oFieldValue!=null)? (Integer)fv.oFieldValue: null);								
			if (pcoIdDare != null)
				form.grdChiusuraBilancio.table.setValueAt(pcoIdDare, rowIndex, col_contoDare);
			
			fv = rv.getFieldValue(new Integer(rd_pcoIdAvere));
			Integer pcoIdAvere =  ((fv.oFieldValue!=null)? (Integer)fv.oFieldValue: null);								
			if (pcoIdAvere != null)
				form.grdChiusuraBilancio.table.setValueAt(pcoIdAvere, rowIndex, col_contoAvere);
			
			fv = rv.getFieldValue(new Integer(rd_movImportoDare));
			dare =  ((fv.oFieldValue!=null)? (BigDecimal)fv.oFieldValue: NumberUtility.ZERO);
			form.grdChiusuraBilancio.table.setValueAt(dare!=null?dare:NumberUtility.ZERO,rowIndex, col_importoDare);
			
			fv = rv.getFieldValue(new Integer(rd_movImportoAvere));
			avere =  ((fv.oFieldValue!=null)? (BigDecimal)fv.oFieldValue: NumberUtility.ZERO);
			form.grdChiusuraBilancio.table.setValueAt(avere!=null?avere:NumberUtility.ZERO,rowIndex, col_importoAvere);
			
			fv = rv.getFieldValue(new Integer(rd_movDescrizione));
			form.grdChiusuraBilancio.table.setValueAt((String)fv.oFieldValue,rowIndex, col_descrizione);
			
		}
		
		/**
		 * Clears the grid and rvs, sends the command with the current filter and fills the grid
		 * from result slot 2. Generation is enabled only when that slot holds data. The close flag
		 * selects which messages are shown.
		 */
		private void loadGridData(boolean close)
		{
			try 
			{
				TableEditableFree table1 = form.grdChiusuraBilancio.table;			
				table1.Clear();		
				rvs.clear();
				// Only one result set is added, so rCount ends equal to nRows; the row count is
				// set before rows are written.
				int rCount = 0;			

				// in posizione [2] il server restituisce il resultSet della procedura costruito su recordValue
				CommandResult res = proto.multipleCommandManage("ChiusuraBilancio", filter);
				
				int nRows = 0;
				// verifico che il risultato abbia dati nella posizione 2
				if (res.data!= null && res.data.size() > 2 && res.data.get(2)!= null){
					// Slot 2 is expected to be a Vector of RecordValue, one per grid row in server
					// order.
					List rvm = (Vector) res.data.get(2);
					rvs.addAll (rvm);
					nRows = ((rvm != null)? rvm.size(): 0);
					rCount += nRows;
					table1.tm.setRowCount(rCount);
					
					for (int n = 0; n < nRows; n++)
					{
						RecordValue rv = (RecordValue) rvm.get(n);
		 				addRowToGrid (rv, n);	// inserimento in tabella
					}
					form.btnGenera.setEnabled(true);
				}
				else{
					// With no result set the grid stays empty after the Clear above, and
					// generation is disabled again.
					form.btnGenera.setEnabled(false);
				}
				
				// In generate mode the completion message appears whether or not slot 2 held data.
				if (close)
					JOptionPane.showMessageDialog(OtsPanel.fmain, getResource(71), fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
			} 
			catch (Exception e) {
				if (close)
					JOptionPane.showMessageDialog(OtsPanel.fmain, getResource(72), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
				else
					JOptionPane.showMessageDialog(OtsPanel.fmain, getResource(73), fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
			}
		}

		/**
		 * ANTEPRIMA and GENERA share the same sequence of check, build parameters, then load.
		 * GENERA also asks for confirmation and passes close as true. Other command names are not
		 * handled here.
		 */
		@Override
		public void Command (String sCmd, Hashtable hParameters)
		{
			String msg = "";
			
			if (sCmd.equals("ANTEPRIMA"))
			{
				msg = checkData();			
				
				if (msg.equals(""))
				{
					setParameters(false);
					loadGridData(false);
				}
				else
					JOptionPane.showMessageDialog(OtsPanel.fmain, msg, fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
			}
			else if (sCmd.equals("GENERA")) 
			{
				msg = checkData();
				
				if (msg.equals(""))
				{
					// Nothing is sent unless the user answers YES; NO or closing the dialog leaves
					// the grid and filter untouched.
					int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource(70), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
					
					if (r == JOptionPane.YES_OPTION)
					{
						setParameters(true);
						loadGridData(true);
					}
				}
				else
					JOptionPane.showMessageDialog(OtsPanel.fmain, msg, fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
			}
			
		}
		
		/**
		 * Runs for the five subaccount fields only, copying column 1 of the selected row into the
		 * paired text field. Unlike AfterActivate, setText here replaces the text; a null
		 * selection leaves it unchanged.
		 */
		@Override
		public void ValueChanged (String sField)
		{
			if (sField.equals("pcoIdPP")) 
			{
				ComboData combo1 = form.cmbSottocontoProfittiPerdite;
			 	if (combo1.getValue() !=null ) 
					form.stxSottocontoProfittiPerdite.setText(combo1.getColumnValue(1));
			 }			
			 else if (sField.equals("pcoIdUE")) 
			 {
				ComboData combo1 = form.cmbSottocontoUtileEsercizio;
				if (combo1.getValue() !=null ) 
					form.stxSottocontoUtileEsercizio.setText(combo1.getColumnValue(1));
			 }
			 else if (sField.equals("pcoIdPE")) 
			 {
				ComboData combo1 = form.cmbSottocontoPerditeEsercizio;
				if (combo1.getValue() !=null ) 
					form.stxSottocontoPerditeEsercizio.setText(combo1.getColumnValue(1));
			 }
			 else if (sField.equals("pcoIdBC")) 
			 {
				ComboData combo1 = form.cmbSottocontoBilancioChiusura;
			 	if (combo1.getValue() !=null ) 
			 		form.stxSottocontoBilancioChiusura.setText(combo1.getColumnValue(1));
			 }
			 else if (sField.equals("pcoIdBA")) 
			 {
				ComboData combo1 = form.cmbSottocontoBilancioApertura;
			 	if (combo1.getValue() !=null ) 
			 		form.stxSottocontoBilancioApertura.setText(combo1.getColumnValue(1));
			 }
		}
	}

}
