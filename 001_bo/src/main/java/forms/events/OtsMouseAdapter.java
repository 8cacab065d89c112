package forms.events;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * MouseAdapter che passa il doppio clic a mouseDoubleClicked.
 */
public class OtsMouseAdapter extends MouseAdapter
{
	public void mouseClicked(MouseEvent e)
	{
		if(e.getClickCount() == 2)
			mouseDoubleClicked(e);
	}

	public void mouseDoubleClicked(MouseEvent e)
	{
	}
}
