/*
 * Abstract base for invoice business objects. Subclasses set fatID, fatTipo and the two flags, and
 * getFatturaPA then opens the fFatturaPA panel with them as parameters.
 */
package forms;

import java.util.Hashtable;

public abstract class boTemplateFatture extends boTemplate {
	protected Integer fatID;
	protected Integer praID;
	protected String fatTipo;
	protected boolean setSintetica = false;
	protected boolean setPassegero = false;
	
	public boTemplateFatture(OtsPanel form) {
		super(form);
	}
	
	public void getFatturaPA()
	{
		// Nothing opens until a subclass has set fatID.
		if (fatID != null)
		{
			Hashtable parameters = new Hashtable();
			if (form.Parameters.get("praID") != null)
				parameters.put("praID", form.Parameters.get("praID"));
			
			parameters.put("fatID", fatID);
			parameters.put("fatTipo", fatTipo);
			// Both flags travel as the strings "1" and "0".
			parameters.put("setPassegero", setPassegero ? "1" : "0");
			parameters.put("setSintetica", setSintetica ? "1" : "0");
			OtsPanel.fmain.stack.OpenPanelAdd("fFatturaPA", null, parameters, form);
		}
	}
}
