package forms.events;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;

/**
 * Ascoltatore di mouse e tastiera per i campi che aprono una ricerca: riga dice quale ricerca,
 * component quale campo l'ha generata. Le form ridefiniscono mouseClicked e keyPressed.
 */
public class SearchKeyMouseAdapter extends MouseAdapter implements KeyListener
{
	protected String riga;
	protected String component;

	public SearchKeyMouseAdapter(String riga, String component)
	{
		this.riga = riga;
		this.component = component;
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
}
