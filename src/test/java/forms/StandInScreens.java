package forms;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Timeout;

import stubs.server.StandInServer;
import table.TableData;

/**
 * Base of the screen tests: the stand-in in-process, the main window (not shown) and the message
 * boxes, recorded in shown and closed as soon as they open. Screens are built as the stack builds
 * them, new fXxx(main), and driven through their own buttons and grids.
 */
@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
abstract class StandInScreens {

	static StandInServer server;
	static fMain main;
	static List<String> shown = new Vector<String>();
	static Thread closer;
	/** The answer the closer gives the message boxes; null closes them (CLOSED_OPTION). */
	static volatile Object answer;

	@BeforeAll
	static void start() throws Exception {
		server = new StandInServer(0);
		System.setProperty("jnlp.urlMain", server.getUrlMain());
		System.setProperty("user.home", Files.createTempDirectory("screens").toString());
		main = new fMain();
		closer = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane p = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						shown.add(String.valueOf(p.getMessage()));
						Object a = answer;
						try { javax.swing.SwingUtilities.invokeAndWait(() -> { if (a != null) p.setValue(a); w.dispose(); }); } catch (InterruptedException e) { return; } catch (Exception e) { }
					}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		closer.setDaemon(true);
		closer.start();
	}

	@AfterAll
	static void stop() {
		closer.interrupt();
		answer = null;
		server.stop();
	}

	/** The grid row showing value in column col, or -1. */
	static int row(TableData grid, int col, String value) {
		for (int r = 0; r < grid.GetRowCount(); r++)
			if (value.equals(grid.GetValueAt(r, col)))
				return r;
		return -1;
	}

	/** Double click on a row of the grid, as the user opens it for editing. */
	static void doubleClick(TableData grid, int r) {
		Rectangle c = grid.getCellRect(r, 1, true);
		grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_CLICKED, 0, 0, c.x + 1, c.y + 1, 2, false));
	}
}
