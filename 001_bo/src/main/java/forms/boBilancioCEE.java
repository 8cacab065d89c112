/*
 * Sets up a maintenance form for CEE balance-sheet codes: a grid with a hidden id, the code and
 * the description, two bound text fields, validators, and new, save, cancel, delete and exit
 * commands. The event handler is attached before the fields are bound, and the engine is opened
 * last.
 */
package forms;

import communication.Protocol;

import engine.Engine;

public class boBilancioCEE extends boTemplate {
	fBilancioCEE form;

	public boBilancioCEE(fBilancioCEE parent) {
		super(parent);
		form = parent;
		form.setModuleName("COGE");
		this.ResID = 152;
		this.RecIDGrid = 77;
		this.RecIDControls = 77;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	@Override
	void FormDefinition() {
		form.grdBilancioCEE.SetModel(3);
		form.grdBilancioCEE.SetAutoLoad();
		form.grdBilancioCEE.SetNoHorizontalScrollBar();
		// Zero width hides the id, and its second field name is empty, unlike the other columns.
		form.grdBilancioCEE.SetColumn(0, getResource(-1), 0, "bceID", "");
		form.grdBilancioCEE.SetColumn(1, getResource(3), 200, "bceCodice","bceCodice");
		form.grdBilancioCEE.SetColumn(2, getResource(2), -1, "bceDescrizione",
				"bceDescrizione");
		form.grdBilancioCEE.setAutoResizeMode(3);
		
		EventManager evt = new EventManager();
		eng.AttachEvent(evt);
		
		eng.addField(form.txtCodice, "bceCodice", "OtsText");
		eng.addField(form.txtDescrizione, "bceDescrizione", "OtsText");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		// The code follows the pattern **-**-***** and ends in O, while the description ends in R;
		// these are the same letters boBanche uses when it switches an owner id from optional to
		// required.
		eng.setFieldValidator("bceCodice", "S|10|**-**-*****|O");
		eng.setFieldValidator("bceDescrizione", "S|100|X|R");
		// Grid/form setup
		eng.setGrid(form.grdBilancioCEE, "bceDescrizione");



		eng.Open();
	}
	

}
