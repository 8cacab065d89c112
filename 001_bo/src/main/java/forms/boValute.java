/*
 * Sets up a maintenance screen for currencies: a grid lists code, description and rate, and three
 * bound fields edit code, description and rate. The constructor creates the Engine and then the
 * Protocol from its session ID. FormDefinition configures the grid, fields, commands and
 * validators, then opens the engine.
 */
package forms;

import communication.Protocol;

import engine.Engine;

import javax.swing.JTable;

public class boValute extends boTemplate
{
	fValute form;

	public boValute( fValute parent )
	{
		super(parent);
		form = parent;
		form.setModuleName("ADV");
		ResID = 234;

		// Grid and controls use different record IDs, 251 and 114, which is why the grid shows
		// "vcaCambio" while the edited field is bound as "cambio".
		RecIDGrid = 251;
		RecIDControls = 114;
		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID);
	}

	void FormDefinition()
	{
		form.grdValute.SetModel(4);
		form.grdValute.SetAutoLoad();
		form.grdValute.SetNoHorizontalScrollBar();
		form.grdValute.SetColumn(0, getResource(-1), 0, "valID", "valID");
		form.grdValute.SetColumn(1, getResource(5), 80, "valCodice", "valCodice");
		form.grdValute.SetColumn(2, getResource(2), 450, "valDescrizione", "valDescrizione");
		form.grdValute.SetColumn(3, getResource(11), -1, "vcaCambio", "vcaCambio");
		form.grdValute.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		eng.AttachEvent(new EventManager());

		eng.addField(form.scoCodice, "valCodice", "OtsCode");
		eng.addField(form.stxDescrizione, "valDescrizione", "OtsText");
		eng.addField(form.snuCambio, "cambio", "OtsNumber");

		eng.addCommand(form.btnAnnulla, "CANCEL", "JButton");
		eng.addCommand(form.btnSalva, "UPDATE", "JButton");
		eng.addCommand(form.btnNuovo, "NEW", "JButton");
		eng.addCommand(form.btnElimina, "DELETE", "JButton");
		eng.addCommand(form.btnUscita, "EXIT", "JButton");

		eng.setFieldValidator("valCodice", "S|3|X|R");
		eng.setFieldValidator("valDescrizione", "S|50|X|R");
		eng.setFieldValidator("cambio", "N|0.00|R");

		// The grid is tied to "valID", the hidden width-0 column, not to the code.
		eng.setGrid(form.grdValute, "valID");
		eng.Open();
	}
}
