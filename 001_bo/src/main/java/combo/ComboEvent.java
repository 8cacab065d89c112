package combo;

import engine.EngineCallEvent;
import engine.EngineField;

import forms.OtsPanel;

/**
 * Eventi di una combo: ValueChanged a ogni cambio del suo valore (di base avvisa l'engine del
 * campo della combo; le schede lo ridefiniscono).
 * Data a una scheda aperta per creare una nuova voce, quando quella salva ricarica la combo e
 * sceglie il record nuovo.
 */
public class ComboEvent extends EngineCallEvent
{
	public ComboData combo;
	public EngineField field;

	public ComboEvent(ComboData combo)
	{
		this.combo = combo;
	}

	public ComboEvent(ComboData combo, EngineField field)
	{
		this(combo);
		this.field = field;
		if (combo != null && field != null)
			combo.setEngineField(field);
	}

	/** Di base avvisa l'engine del cambio del suo campo. */
	public void ValueChanged(Object value)
	{
		if (field != null)
			field.ValueChanged();
	}

	public void RecordAdded(OtsPanel caller, Integer nID)
	{
		combo.ReLoadData();
		combo.setValue(nID);
	}

	public void RecordChanged(OtsPanel caller, Integer nID)
	{
		RecordAdded(caller, nID);
	}

	public void RecordChanged(OtsPanel caller)
	{
		Integer id = (caller != null && caller.boLogic != null && caller.boLogic.eng != null) ? caller.boLogic.eng.KeyValue : null;
		combo.ReLoadData();
		if (id != null)
			combo.setValue(id);
	}
}
