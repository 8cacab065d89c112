/*
 * Background thread that polls the server once a minute for broadcast messages, using the session
 * ID it was built with. Each non-empty message is shown in a dialog over the main window, and
 * polling repeats until stop is set. ping separately times an HTTP read of a URL and checks that
 * its text, with tags stripped, reads "is alive".
 */
package controls;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;

import communication.Protocol;

import forms.fMain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JOptionPane;

public class SessionAlive extends Thread
{
	public String sessionID;
	
	public final static long EXPIRATION_TIME = 180000L;
	/**
	 * Indexed by the message type the server sends: 0 shows an information dialog, 1 a warning.
	 */
	public final static int[] messagetypes = {JOptionPane.INFORMATION_MESSAGE, JOptionPane.WARNING_MESSAGE};
	
	private final static long SLEEP_TIME = 60000L;
	private fMain parent;
	/**
	 * Checked only at the top of each pass, so once it is set the current sleep and request still
	 * finish before run returns.
	 */
	public boolean stop=false;

	private OtsBlinkLabel lblServer;
	
	public SessionAlive(fMain parent, String sessionID)
	{
		this.parent = parent;
		this.sessionID = sessionID;
	}

	public void run()
	{
		Vector v = new Vector();
		// Richiesta dei messaggi di broadcast
		Command c = new Command(14, v);
		// The request carries the session ID given to the constructor.
		c.sessionID = sessionID;
				
		while(!stop) {
			// Any failure in a pass, including an interrupted sleep, is swallowed and the loop
			// goes on to the next pass.
			try {
				// The sleep comes first, so the first poll happens one minute after start.
				sleep(SLEEP_TIME);
				
				Protocol refproto = new Protocol(c.sessionID);
				
				CommandResult res = refproto.sendCommand(c, 2000);
				if(res != null && res.returnCode == 1)
				{
					Vector<String[]> messaggi = res.data;
					if(messaggi != null && messaggi.size() > 0)
					{
						for(int i=0;i<messaggi.size();i++)
						{
							String[] messaggio = messaggi.get(i);
							Integer id = Integer.valueOf(Integer.parseInt(messaggio[0]));
							String message = messaggio[1];
							// Each row is id, text and type. A type other than 0 or 1 fails the
							// messagetypes lookup, and the catch below then drops the rest of that
							// batch.
							Integer messagetype = Integer.parseInt(messaggio[2]);
							if(message.length() > 0)
								JOptionPane.showMessageDialog(parent, message, "Message Broadcasting", messagetypes[messagetype.intValue()]);
							
						}
					}
				}
				refproto = null;
			}
			catch(Throwable t)
			{
			}
			
		}
	}
	
	/**
	 * Returns the milliseconds taken to open the URL and read up to 500 characters. It returns 0
	 * on a malformed URL, an I/O error, or a body that is not exactly "is alive" once HTML tags
	 * are removed.
	 */
	public int ping(String webaddress) {
	
		 long start;
		 long finish;
	
		 try {
			 start = System.currentTimeMillis();
		
			 URL web = new URL(webaddress);
			 BufferedReader in = new BufferedReader(new InputStreamReader(web.openStream()));
		
			 char[] buffer=new char[500];
			 in.read(buffer);
			 in.close();
		
			 finish = System.currentTimeMillis();
		
			 // Unfilled buffer slots are '\0' characters, which trim removes along with
			 // whitespace.
			 String result = new String(buffer).replaceAll("<[^>]*>", "").trim();
		
			 if (!result.equals("is alive")) {
				 return 0;
			 }
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return 0;
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
		return (int) (finish - start);
	}
	
}
