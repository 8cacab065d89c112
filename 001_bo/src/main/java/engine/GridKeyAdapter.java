package engine;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Tasti sulla griglia dell'Engine: invio apre in modifica la riga selezionata, canc elimina le
 * righe selezionate.
 */
public class GridKeyAdapter extends KeyAdapter
{
	Engine adaptee;

	public GridKeyAdapter(Engine adaptee)
	{
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent e)
	{
		if(adaptee.grid==null || !adaptee.grid.isEnabled())return;
		if(e.getKeyCode()==KeyEvent.VK_ENTER)
		{
			// Consumato, così la tabella non sposta la selezione sulla riga successiva
			e.consume();
			int r=adaptee.grid.getSelectedRow();
			if(r!=-1)
				adaptee.DoEditRow(r);
		}
		else if(e.getKeyCode()==KeyEvent.VK_DELETE)
			adaptee.Delete();
	}
}
