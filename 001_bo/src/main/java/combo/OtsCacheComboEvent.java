package combo;

import engine.EngineCallEvent;

import java.awt.Component;

/**
 * Eventi di una OtsCacheCombo: ValueChanged a ogni cambio del fornitore scelto (le schede lo
 * ridefiniscono).
 */
public class OtsCacheComboEvent extends EngineCallEvent
{
	public void ValueChanged(Component source, Object value)
	{}
}
