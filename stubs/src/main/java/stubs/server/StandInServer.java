/*
 * Stand-in for the program's server (not part of the client): a small HTTP server on localhost
 * answering the paths the client derives from its start URL, with Java serialization both ways.
 *   .../commandmanager      numbered actions (communication.Protocol)
 *   .../new/commandmanager  azione/comando actions (communication.ProtocolNew)
 *   .../XmlServlet          e-invoice XML: only the real server makes it, answered as an error
 *   .../AjaxServlet?azione=localSyncro&tabella=t  the rows of tclienti, tfornitori or tpianoconti
 *                           as INSERT lines for the client's local cache
 *   any other path          prints (PrintTable, PrintDocument...): only the real server makes
 *                           them, answered with a page that says so
 * Start: java -cp <classes:libraries> stubs.server.StandInServer [port]   (or -Dstandin.port=)
 * The client then starts with -Djnlp.urlMain=http://localhost:<port>/gps/commandmanager
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Hashtable;
import java.util.UUID;
import java.util.concurrent.Executors;

import com.lantaza.utility.Command;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer
{
	/** What the server knows of one client session. */
	public static class Session
	{
		public final String id;
		public Integer opeID;
		public String username;
		public Integer anno;
		public Integer filID;
		public Integer aziID;
		public long lastSeen = System.currentTimeMillis();

		Session(String id)
		{
			this.id = id;
		}
	}

	public final StandInDb db;
	final Hashtable<String, Session> sessions = new Hashtable<String, Session>();
	private final HttpServer http;
	private final NumberedActions numbered;
	private final UtilityActions utility;

	public StandInServer(int port) throws Exception
	{
		db = new StandInDb();
		numbered = new NumberedActions(this);
		utility = new UtilityActions(this);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
	}

	public int getPort()
	{
		return http.getAddress().getPort();
	}

	/** The start URL the client takes as jnlp.urlMain. */
	public String getUrlMain()
	{
		return "http://localhost:" + getPort() + "/gps/commandmanager";
	}

	public void stop()
	{
		http.stop(0);
		db.close();
	}

	Session newSession()
	{
		Session s = new Session(UUID.randomUUID().toString());
		sessions.put(s.id, s);
		return s;
	}

	/** The session of a request, or null when the id is unknown. */
	Session session(String id)
	{
		Session s = id == null ? null : sessions.get(id);
		if (s != null)
			s.lastSeen = System.currentTimeMillis();
		return s;
	}

	private void handle(HttpExchange ex) throws IOException
	{
		String path = ex.getRequestURI().getPath();
		if (!path.endsWith("commandmanager") && !path.endsWith("/XmlServlet")) {
			text(ex, path);
			return;
		}
		Object answer;
		int status = 200;
		try {
			if (path.endsWith("/new/commandmanager"))
				answer = utility.execute(read(ex));
			else if (path.endsWith("/commandmanager"))
				answer = numbered.execute(read(ex));
			else
				answer = new String[] { "ERR", "Il file XML della fattura elettronica lo produce solo il server reale, non il server sostitutivo" };
		} catch (Exception e) {
			e.printStackTrace();
			answer = new String[] { "ERR", String.valueOf(e.getMessage()) };
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (answer != null) {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeUnshared(answer);
			oos.close();
		}
		byte[] body = bos.toByteArray();
		ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream os = ex.getResponseBody();
			os.write(body);
			os.close();
		}
		ex.close();
	}

	/** The answers in text: the local cache rows, or the page saying prints need the real server. */
	private void text(HttpExchange ex, String path) throws IOException
	{
		String query = ex.getRequestURI().getQuery() == null ? "" : "&" + ex.getRequestURI().getQuery() + "&";
		String body;
		int status = 200;
		String tabella = null;
		for (String t : new String[] { "tclienti", "tfornitori", "tpianoconti" })
			if (query.contains("&tabella=" + t + "&"))
				tabella = t;
		if (path.endsWith("/AjaxServlet") && query.contains("&azione=localSyncro&") && tabella != null) {
			try {
				body = db.insertLines(tabella);
			} catch (Exception e) {
				status = 500;
				body = String.valueOf(e.getMessage());
			}
		} else {
			status = 501;
			body = "<html><body><p>" + path.substring(path.lastIndexOf('/') + 1)
					+ ": stampe e documenti li produce solo il server reale, non il server sostitutivo.</p></body></html>";
		}
		byte[] b = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", (status == 501 ? "text/html" : "text/plain") + "; charset=UTF-8");
		ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		if (b.length > 0) {
			OutputStream os = ex.getResponseBody();
			os.write(b);
			os.close();
		}
		ex.close();
	}

	private static Command read(HttpExchange ex) throws IOException, ClassNotFoundException
	{
		ObjectInputStream ois = new ObjectInputStream(ex.getRequestBody());
		return (Command) ois.readUnshared();
	}

	public static void main(String[] args) throws Exception
	{
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8090"));
		StandInServer s = new StandInServer(port);
		System.out.println("Server sostitutivo in ascolto: " + s.getUrlMain());
	}
}
