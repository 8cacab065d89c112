/*
 * Builds the maintenance screen for commission profiles: a grid of profiles by description, a
 * description field, and a numeric field pair for each category. The constructor sets the record
 * IDs and creates the Engine and Protocol from them. FormDefinition then binds the grid, fields,
 * commands, validators and field groups to that Engine before calling eng.Open(). The nested
 * EventManager only adds a Yes/No confirmation before deletes.
 */
package forms;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import javax.swing.JOptionPane;

public class boProfiliCommissioni extends boTemplate {
	
	/**
	 * Typed reference to the same panel given to super, so FormDefinition can reach its concrete
	 * widgets.
	 */
	fProfiliCommissioni form;

	public boProfiliCommissioni(fProfiliCommissioni parent) {
		super(parent);

		form=parent;
		form.setModuleName("COGE");
			
		// ResID and both record IDs must be set before the Engine is built below, since its
		// constructor receives RecIDControls and RecIDGrid; grid and controls share record 28, the
		// same record the profile combo in boProfiloCommissioni loads.
		ResID=212;
		RecIDGrid=28;
		RecIDControls=28;

		eng=new Engine(form, RecIDControls, RecIDGrid);
		// Protocol is created from the Engine's sessionID, so it must come after the Engine.
		proto = new Protocol(eng.sessionID);
	}
	
	@Override
	void FormDefinition() {
		// Model size 2 matches the two columns defined below: the ID with width 0 and the
		// description.
		form.grdProvvigioniCliente.SetModel(2);
		form.grdProvvigioniCliente.SetAutoLoad();
		form.grdProvvigioniCliente.SetNoHorizontalScrollBar();
		
		form.grdProvvigioniCliente.SetColumn(0, getResource(-1), 0,  "pcmID", "pcmID");
		form.grdProvvigioniCliente.SetColumn(1, getResource(34), -1,  "pcmDescrizione", "pcmDescrizione");
		form.grdProvvigioniCliente.setAutoResizeMode(3);
		
		// The handler is attached before any field or command is registered, so it is in place
		// well before eng.Open() runs at the end.
		eng.AttachEvent(new boProfiliCommissioni.EventManager());
		
		eng.addField(form.stxDescrizione, "pcmDescrizione", "OtsText");
		
		// Each category has two fields, one ending in Perc and a plain counterpart, each bound as
		// an OtsNumber to the column of the same name.
		eng.addField(form.snuCommissioniAereiNazionaliPerc, "pcmAereiNazionaliPerc", "OtsNumber");
		eng.addField(form.snuCommissioniAereiNazionali, "pcmAereiNazionali", "OtsNumber");
		eng.addField(form.snuCommissioniAereiInternazionaliPerc, "pcmAereiInternazionaliPerc", "OtsNumber");
		eng.addField(form.snuCommissioniAereiInternazionali, "pcmAereiInternazionali", "OtsNumber");
		eng.addField(form.snuCommissioniAereiTicketPerc, "pcmAereiTicketPerc", "OtsNumber");
		eng.addField(form.snuCommissioniAereiTicket, "pcmAereiTicket", "OtsNumber");
		eng.addField(form.snuCommissioniLowCostPerc, "pcmAereiLowCostPerc", "OtsNumber");
		eng.addField(form.snuCommissioniLowCost, "pcmAereiLowCost", "OtsNumber");
		eng.addField(form.snuCommissioniLastMinutePerc, "pcmLastMinutePerc", "OtsNumber");
		eng.addField(form.snuCommissioniLastMinute, "pcmLastMinute", "OtsNumber");
		eng.addField(form.snuCommissioniFerrovieNazionaliPerc, "pcmFerrovieNazionaliPerc", "OtsNumber");
		eng.addField(form.snuCommissioniFerrovieNazionali, "pcmFerrovieNazionali", "OtsNumber");
		eng.addField(form.snuCommissioniFerrovieInternazionaliPerc, "pcmFerrovieInternazionaliPerc", "OtsNumber");
		eng.addField(form.snuCommissioniFerrovieInternazionali, "pcmFerrovieInternazionali", "OtsNumber");
		eng.addField(form.snuCommissioniMarittimeNazionaliPerc, "pcmMarittimiNazionaliPerc", "OtsNumber");
		eng.addField(form.snuCommissioniMarittimeNazionali, "pcmMarittimiNazionali", "OtsNumber");
		eng.addField(form.snuCommissioniMarittimeInternazionaliPerc, "pcmMarittimiInternazionaliPerc", "OtsNumber");
		eng.addField(form.snuCommissioniMarittimeInternazionali, "pcmMarittimiInternazionali", "OtsNumber");
		eng.addField(form.snuCommissioniCeePerc, "pcmViaggiCEEPerc", "OtsNumber");
		eng.addField(form.snuCommissioniCee, "pcmViaggiCEE", "OtsNumber");
		eng.addField(form.snuCommissioniExCeePerc, "pcmViaggiExtraCEEPerc", "OtsNumber");
		eng.addField(form.snuCommissioniExCee, "pcmViaggiExtraCEE", "OtsNumber");
		eng.addField(form.snuCommissioniHotelPerc, "pcmHotelPerc", "OtsNumber");
		eng.addField(form.snuCommissioniHotel, "pcmHotel", "OtsNumber");
		eng.addField(form.snuCommissioniNoleggioAutoPerc, "pcmNoleggiPerc", "OtsNumber");
		eng.addField(form.snuCommissioniNoleggioAuto, "pcmNoleggi", "OtsNumber");
		eng.addField(form.snuCommissioniVistiPerc, "pcmVistiPerc", "OtsNumber");
		eng.addField(form.snuCommissioniVisti, "pcmVisti", "OtsNumber");
				
		// Only standard command names are bound here, with no custom command, so EventManager
		// needs no Command handler.
		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		
		// The description gets a text rule; every numeric field below gets the same numeric rule
		// instead.
		eng.setFieldValidator("pcmDescrizione", "S|60|X|R");
		
		// All 28 numeric columns share this validator, whose middle part is a decimal format
		// pattern with grouping and two decimals, so 1234.5 shows as 1,234.50 in an English
		// locale.
		eng.setFieldValidator("pcmAereiNazionaliPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmAereiNazionali", "N|#,##0.00|O");
		eng.setFieldValidator("pcmAereiInternazionaliPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmAereiInternazionali", "N|#,##0.00|O");
		
		eng.setFieldValidator("pcmFerrovieNazionaliPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmFerrovieNazionali", "N|#,##0.00|O");
		eng.setFieldValidator("pcmFerrovieInternazionaliPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmFerrovieInternazionali", "N|#,##0.00|O");
		
		eng.setFieldValidator("pcmMarittimiNazionaliPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmMarittimiNazionali", "N|#,##0.00|O");
		eng.setFieldValidator("pcmMarittimiInternazionaliPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmMarittimiInternazionali", "N|#,##0.00|O");
		
		eng.setFieldValidator("pcmAereiTicketPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmAereiTicket", "N|#,##0.00|O");
		eng.setFieldValidator("pcmViaggiCEEPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmViaggiCEE", "N|#,##0.00|O");
		eng.setFieldValidator("pcmViaggiExtraCEEPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmViaggiExtraCEE", "N|#,##0.00|O");
		eng.setFieldValidator("pcmHotelPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmHotel", "N|#,##0.00|O");
		eng.setFieldValidator("pcmNoleggiPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmNoleggi", "N|#,##0.00|O");
		eng.setFieldValidator("pcmVistiPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmVisti", "N|#,##0.00|O");
		eng.setFieldValidator("pcmAereiLowCostPerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmAereiLowCost", "N|#,##0.00|O");
		eng.setFieldValidator("pcmLastMinutePerc", "N|#,##0.00|O");
		eng.setFieldValidator("pcmLastMinute", "N|#,##0.00|O");
		
		// Each group pairs a Perc field with its plain counterpart; the fourteen groups cover all
		// 28 numeric fields, each exactly once, so a new category needs a field, a validator and a
		// group.
		eng.addAltFieldsGroup("pcmAereiNazionaliPerc|pcmAereiNazionali");
		eng.addAltFieldsGroup("pcmAereiInternazionaliPerc|pcmAereiInternazionali");
		eng.addAltFieldsGroup("pcmFerrovieNazionaliPerc|pcmFerrovieNazionali");
		eng.addAltFieldsGroup("pcmFerrovieInternazionaliPerc|pcmFerrovieInternazionali");
		eng.addAltFieldsGroup("pcmMarittimiNazionaliPerc|pcmMarittimiNazionali");
		eng.addAltFieldsGroup("pcmMarittimiInternazionaliPerc|pcmMarittimiInternazionali");
		eng.addAltFieldsGroup("pcmAereiTicketPerc|pcmAereiTicket");
		eng.addAltFieldsGroup("pcmViaggiCEEPerc|pcmViaggiCEE");
		eng.addAltFieldsGroup("pcmViaggiExtraCEEPerc|pcmViaggiExtraCEE");
		eng.addAltFieldsGroup("pcmHotelPerc|pcmHotel");
		eng.addAltFieldsGroup("pcmNoleggiPerc|pcmNoleggi");
		eng.addAltFieldsGroup("pcmVistiPerc|pcmVisti");
		eng.addAltFieldsGroup("pcmAereiLowCostPerc|pcmAereiLowCost");
		eng.addAltFieldsGroup("pcmLastMinutePerc|pcmLastMinute");
		
		// pcmDescrizione is passed here and is also the grid's visible second column.
		eng.setGrid(form.grdProvvigioniCliente, "pcmDescrizione");
		
		// Open comes after every field, command, validator and group is registered, so anything
		// added after it would not be part of the opened set.
		eng.Open();

		// Sizing is done last, once all controls are configured.
		OtsDisplay.AdjustSize(form);
	}
	/**
	 * Event hooks for this form; only the delete confirmation is overridden.
	 */
	class EventManager extends EngineEvent {
		@Override
		public boolean ConfirmDelete() {
			// Returns true only for Yes; choosing No or closing the dialog (CLOSED_OPTION) gives
			// false.
			int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			if (r==JOptionPane.YES_OPTION) {
				return true;
			}
			else {
				return false;
			}
		}
	}
}
