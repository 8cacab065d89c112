package engine;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Il doppio clic su una riga della griglia la apre in modifica, se la griglia è attiva
 * (isGridAlive) e abilitata.
 */
public class GridMouseAdapter extends MouseAdapter
{
	Engine adaptee;
	Boolean isGridAlive = Boolean.TRUE;

	public GridMouseAdapter(Engine adaptee)
	{
		this.adaptee = adaptee;
	}

	public GridMouseAdapter(Engine adaptee, Boolean isGridAlive)
	{
		this.adaptee = adaptee;
		this.isGridAlive = isGridAlive;
	}

	public void mouseClicked(MouseEvent e)
	{
		if(e.getClickCount()!=2 || !Boolean.TRUE.equals(isGridAlive) || adaptee.grid==null || !adaptee.grid.isEnabled())return;
		int r=adaptee.grid.rowAtPoint(e.getPoint());
		if(r!=-1)
			adaptee.DoEditRow(r);
	}
}
