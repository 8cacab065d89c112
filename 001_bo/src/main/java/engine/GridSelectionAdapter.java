/*
 * Registered as a list selection listener, it skips events still adjusting and gives the form the
 * first and last row indexes whose selection may have changed.
 */
package engine;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Inoltra alla form (EngineEvent.GridSelection) ogni selezione conclusa sulla griglia.
 */
public class GridSelectionAdapter implements ListSelectionListener
{
	Engine adaptee;

	public GridSelectionAdapter(Engine adaptee)
	{
		this.adaptee = adaptee;
	}

	public void valueChanged(ListSelectionEvent e)
	{
		if(e.getValueIsAdjusting())return;
		adaptee.getEvent().GridSelection(e.getFirstIndex(), e.getLastIndex());
	}
}
