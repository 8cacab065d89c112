package engine;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import table.TableData;

/**
 * Il clic sull'intestazione di una colonna ordina la griglia per quella colonna (TableData
 * ricarica; un secondo clic inverte) e la form riceve AfterGridDataLoad come dopo ogni
 * caricamento.
 */
public class GridHeaderMouseAdapter extends MouseAdapter
{
	Engine adaptee;

	public GridHeaderMouseAdapter(Engine adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		TableData g=adaptee.grid;
		if(g==null || g.IsOnMemory || !g.isEnabled())return;
		int c=g.getTableHeader().columnAtPoint(e.getPoint());
		if(c==-1)return;
		String old=g.getSortGrid();
		g.SortByColumn(g.convertColumnIndexToModel(c));
		if(old.equals(g.getSortGrid()))return;
		adaptee.SortGrid=g.getSortGrid();
		adaptee.getEvent().AfterGridDataLoad();
		adaptee.FillGrid();
	}
}
