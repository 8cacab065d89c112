/*
 * Runs a form that attaches ticket series to one practice: a grid filtered by the practice id, a
 * supplier combo, a ticket-series combo and read-only fields showing the chosen series and its
 * number range. InitializeComponentsTerminated loads resources and then parameters before
 * FormDefinition, because FormDefinition reads praID. Choosing a supplier stores its id in the
 * hidden forCode field and filters the series combo by the supplier code. Choosing a series copies
 * its series and range columns into the fields. setFornitore, run after new and edit, works out a
 * default supplier from the current practice's first ticket service when none is set.
 */
package forms;

import bo.tPraticheBO;
import bo.tTktAereiBO;
import bo.tTktFerroviariBO;
import bo.tTktMarittimiBO;

import combo.ComboEvent;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;
import engine.EnginePratica;

import java.util.Hashtable;
import java.util.List;

public class boBigliettiSuPratica extends boTemplate {
	fBigliettiSuPratica form;
	/**
	 * Stays null until loadParameters runs; FormDefinition calls praID.intValue(), so the
	 * parameters must be loaded first.
	 */
	Integer praID=null;
	public Engine eng;
	Protocol proto;

	public boBigliettiSuPratica(fBigliettiSuPratica parent) {
		super(parent);
		form = parent;
		this.ResID = 551;
		this.RecIDGrid = 260;
		this.RecIDControls = 259;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	@Override
	void FormDefinition() {
		form.snuIdPratica.setValue(praID);
		form.grdBiglietti.SetAutoLoad();
		form.grdBiglietti.SetModel(6);
		form.grdBiglietti.SetNoHorizontalScrollBar();
		// Zero width keeps the record id in the grid model without showing it.
		form.grdBiglietti.SetColumn(0, getResource(-1), 0, "idObj", "idObj");
		
		form.grdBiglietti.SetColumn(1, getResource(15), 100, "fornitore","fornitore");
		form.grdBiglietti.SetColumn(2, getResource(16), 80, "sbiserie","sbiserie");
		form.grdBiglietti.SetColumn(3, getResource(4), 80,"sbidanumero","sbidanumero");
		form.grdBiglietti.SetColumn(4, getResource(5), 80,"sbianumero","sbianumero");
		form.grdBiglietti.SetColumn(5, getResource(11), 80,"cpbnumero","cpbnumero");

		form.grdBiglietti.Filter="praId="+praID.intValue();
		form.grdBiglietti.setAutoResizeMode(3);

		// Binding colonne controllo passeggeri bigliettocpb
		eng.addField(form.snuCpbID, "idObj", "OtsNumber");
		eng.setAlwaysHide("idObj");
		
		eng.addField(form.snuIdPratica, "praId", "OtsNumber");
		eng.setAlwaysHide("praId");
		// The practice id is bound as a fixed value, so it comes from the value set on
		// snuIdPratica above rather than from user input.
		eng.setFixedValue("praId");
		
		eng.addField(form.stxForCode, "forCode", "OtsText");
		eng.setAlwaysHide("forCode");
		

		eng.addField(form.cmbFornitore, "fofv", "ComboData");
		eng.addCommand(form.btnNuovoFornitore,"NUOVO_FORNITORE","JButton");

		eng.addField(form.cmbSerieBiglietti, "sbiid", "ComboData");
		eng.addCommand(form.btnNuovoSerieBiglietti,"NUOVO_SERIEBIGLIETTI","JButton");
		
		eng.addField(form.stxSerie, "sbiSerie", "OtsText");
		eng.setAlwaysDisabled("sbiSerie");
		eng.addField(form.stxDanumero, "sbiDanumero","OtsText");
		eng.setAlwaysDisabled("sbiDanumero");
		eng.addField(form.stxAnumero, "sbiAnumero","OtsText");
		eng.setAlwaysDisabled("sbiAnumero");
		
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		
		eng.setFieldValidator("praId", "N|#,##0|R");
		eng.setFieldValidator("sbiid", "R");
		eng.setFieldValidator("forCode","R");
		
		// Grid/form setup
		eng.setGrid(form.grdBiglietti, "");
		eng.AttachEvent(new EventManager());

		form.cmbFornitore.SetModel(3,0);
		form.cmbFornitore.SetColumn(0,200,"ragioneSociale");
		form.cmbFornitore.SetColumn(1,0,"id");
		form.cmbFornitore.SetColumn(2,0,"codice");
		// Columns 1 (id) and 2 (codice) have zero width; they are hidden but are read later
		// through getColumnValue to fill forCode and to filter the series combo.
		form.cmbFornitore.SetRecordID(226, "ragioneSociale", 40);
		form.cmbFornitore.setKeyField("id");
		form.cmbFornitore.setNewButton(eng.getCommand("NUOVO_FORNITORE"));
		form.cmbFornitore.setPopupWidth(400);
		// Only suppliers that have at least one ticket series with no owner (null or 0) are
		// listed.
		form.cmbFornitore.setFilter("forid IN (SELECT tb.forid FROM tseriebiglietti tb WHERE tb.sbiowner IS NULL OR tb.sbiowner=0)");
		form.cmbFornitore.Activate();

		form.cmbSerieBiglietti.SetModel(5,0);
		form.cmbSerieBiglietti.SetColumn(0, 370, "forRagioneSociale");
		form.cmbSerieBiglietti.SetColumn(1, 0, "forCodice");
		form.cmbSerieBiglietti.SetColumn(2, 50, "sbiSerie");
		form.cmbSerieBiglietti.SetColumn(3, 0, "sbiDaNumero");
		form.cmbSerieBiglietti.SetColumn(4, 0, "sbiANumero");
		form.cmbSerieBiglietti.SetRecordID(56,
				"forRagioneSociale", 40);
		// Unlike the supplier combo, the series combo is not activated here; it is activated only
		// once a supplier filter has been set, in ValueChanged or setFornitore.
		form.cmbSerieBiglietti.setNewButton(eng.getCommand("NUOVO_SERIEBIGLIETTI"));
		form.cmbSerieBiglietti.setPopupWidth(420);

		eng.Open();
		OtsDisplay.AdjustSize(form);
	}

	@Override
	public void InitializeComponentsTerminated() {
		// The order matters: resources before applyResources, and parameters before
		// FormDefinition, which uses praID.
		LoadResources();
		form.applyResources();
		loadParameters();
		FormDefinition();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	void loadParameters() {
		// Every header key must be present, because toString is called on each value without a
		// null check.
		if (form.Parameters != null) {
			praID= (Integer)form.Parameters.get("praID");
			form.pnlIntestazionePratica.txtAnno.setText(form.Parameters.get("praAnno").toString());
			form.pnlIntestazionePratica.txtCodiceFiliale.setText(form.Parameters.get("filID").toString());
			form.pnlIntestazionePratica.txtNumeroPratica.setText(form.Parameters.get("praNumero").toString());
			form.pnlIntestazionePratica.txtCodiceOperatore.setText(form.Parameters.get("opeID").toString());
			form.pnlIntestazionePratica.txtRagioneSocialeCliente.setText(form.Parameters.get("cliRagioneSociale").toString());
			form.pnlIntestazionePratica.txtCodiceCliente.setText(form.Parameters.get("cliCodice").toString());
			form.pnlIntestazionePratica.txtTipoPratica.setText(form.Parameters.get("praTipo").toString());
		}
	}

	class EventManager extends EngineEvent {

		@Override
		public void Command(String sCmd, Hashtable hParameters) {
			if (sCmd.equals("NUOVO_SERIEBIGLIETTI")) {
				ComboEvent evt = new ComboEvent(form.cmbSerieBiglietti);
				// Opens the ticket-series panel as an add, passing a ComboEvent for the series
				// combo together with this form's parameters.
				fBigliettiSuPratica.fmain.stack.OpenPanelAdd("fSerieBiglietti", evt, form.Parameters);
			}
		}
		
		@Override
		public void AfterEdit(){
			//Ricerca del fornitore se non è stato caricato..
			setFornitore();
		}
		
		@Override
		public void AfterNew(){
			//Ricerca del fornitore se non è stato caricato..
			setFornitore();
		}
		
		@Override
		public void AfterSave(){
			form.cmbFornitore.Activate();
		}
		
		@Override
		public void AfterLoad(Object p){
			// After a record loads, the supplier combo is reselected from the hidden forCode value
			// stored with the record.
			form.cmbFornitore.setValue(form.stxForCode.getValue());
		}
		
		@Override
		public void ModeModified(char mode){
		}

		@Override
		public void ValueChanged(String sField) {
			// The series check comes before the isWorking check, so the series fields are filled
			// even while the engine itself is setting values.
			if(sField.equals("sbiid")){
				impostaGruppoSerieBiglietti();
			}
			if (eng.isWorking())
				return;
			if (sField.equals("fofv")) {
				if(form.cmbFornitore.getValue()==null)
					return;
				form.stxForCode.setValue(form.cmbFornitore.getColumnValue(1));
				// Single quotes in the supplier code are doubled to keep the SQL string literal
				// valid; for example the code O'B becomes forCodice='O''B'.
				form.cmbSerieBiglietti.setFilter("forCodice='"+String.valueOf(form.cmbFornitore.getColumnValue(2)).replace("'", "''")+"'"+" and (sbiowner is null or sbiowner=0)");
				form.cmbSerieBiglietti.Activate();
			}
		}
	}
	
	/**
	 * When forCode is empty, forID comes from the first air ticket of the practice. Rail tickets
	 * are checked only if there are no air tickets, and sea tickets only if there are no rail
	 * tickets either. A found id becomes, for example, "FO37" for forID 37. The supplier combo is
	 * then selected by forCode; if that matches nothing the method stops, otherwise forCode is
	 * overwritten with the combo's id column and the series list is filtered to that supplier.
	 */
	public void setFornitore(){
		// Ricerca del fornitore se non è stato caricato..
		if(form.stxForCode.getValue()==null){
			tPraticheBO pra = EnginePratica.pratica;
			Integer forID = null;
			List<tTktAereiBO> tktaerei = pra.serviziTktAerei();
			for (int i = 0; i < tktaerei.size(); i++) {
				tTktAereiBO tktaereo = tktaerei.get(i);
				forID = tktaereo.getforID();
				break;
			}
			// The fallback depends on the list being empty, not on forID being null, so an air
			// ticket with no supplier still stops the search.
			if (tktaerei.size() == 0) {
				List<tTktFerroviariBO> tktferroviari = pra.serviziTktFerroviari();
				for (int i = 0; i < tktferroviari.size(); i++) {
					tTktFerroviariBO tktferroviari0 = tktferroviari.get(i);
					forID = tktferroviari0.getforID();
					break;
				}
				if (tktferroviari.size() == 0) {
					List<tTktMarittimiBO> tktmarittimi = pra.serviziTktMarittimi();
					for (int i = 0; i < tktmarittimi.size(); i++) {
						tTktMarittimiBO tktmarittimo = tktmarittimi.get(i);
						forID = tktmarittimo.getforID();
						break;
					}
				}
			}
			if(forID!=null){
				form.stxForCode.setValue("FO"+forID);
			}
		}
		form.cmbFornitore.setValue(form.stxForCode.getValue());
		if(form.cmbFornitore.getValue()==null)
			return;
		form.stxForCode.setValue(form.cmbFornitore.getColumnValue(1));
		form.cmbSerieBiglietti.setFilter("forCodice='"+String.valueOf(form.cmbFornitore.getColumnValue(2)).replace("'", "''")+"'"+" and (sbiowner is null or sbiowner=0)");
		form.cmbSerieBiglietti.Activate();
	}
	
	/**
	 * With no series selected, nothing is changed, so the fields keep whatever values they already
	 * had.
	 */
	private void impostaGruppoSerieBiglietti() {
		if(form.cmbSerieBiglietti.getValue()!=null)
		{
			form.stxSerie.setValue(form.cmbSerieBiglietti.getColumnValue(2));
			form.stxDanumero.setValue(form.cmbSerieBiglietti.getColumnValue(3));
			form.stxAnumero.setValue(form.cmbSerieBiglietti.getColumnValue(4));
		}
	}
	
}
