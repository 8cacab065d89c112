/*
 * Runs the client's single main window. main() turns command-line arguments into system
 * properties, builds the frame and queues run() on the Swing event thread; the constructor's
 * init() reads those properties, prepares a per-user data folder, loads record descriptors from a
 * bundled XML resource and opens the server protocols. run() applies the default theme and lays
 * out the fixed-size window with its panel stack. Once a login result arrives, checkLogin()
 * unpacks the operator, company and branch data, sets permissions and theme, starts the session
 * keep-alive and the local cache sync, and may offer an update. logout() ends the server session
 * and exits the process. The static frame field gives other classes and the nested adapters access
 * to the one instance.
 */
package forms;

import activation.ActivationEngine;

import com.formdev.flatlaf.FlatDarculaLaf;
import com.formdev.flatlaf.FlatIntelliJLaf;
import com.formdev.flatlaf.FlatLaf;
import com.formdev.flatlaf.IntelliJTheme;
import com.lantaza.client.barebone.BrowserLaunch;
import com.lantaza.client.otsdblocal.LocalSyncronizerDialog;
import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.HDSerialReader;
import com.lantaza.utility.HttpUtils;
import com.lantaza.utility.INIManager;
import com.lantaza.utility.SIU_FileSystem;
import com.lantaza.utility.SIU_String;
import com.lantaza.utility.Split;

import combo.ComboData;
import combo.ComboProtocol;

import communication.CommandSendingException;
import communication.Protocol;
import communication.ProtocolNew;

import controls.GpsContainer;
import controls.SessionAlive;

import dao.impl.jaxb.RecordDescriptorImpl;
import dao.impl.jaxb.stub.RecordDescriptorList;

import data.RecordValue;

import engine.EngineStack;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import resources.ResourceLoader;

/**
 * Implements Runnable so that main() can pass the instance itself to SwingUtilities.invokeLater;
 * all window setup then happens on the event thread.
 */
public class fMain extends JFrame implements Runnable {

	private static final long serialVersionUID = 4503756880330204187L;
	/**
	 * Holds the single instance. The constructor sets it first, and the nested adapters, the
	 * static ApplyTheme and many other methods use it instead of this.
	 */
	public static volatile fMain frame = null;

	public static volatile String appmain;
	public static volatile String appconf;

	/**
	 * Per-user data folder, ending in a separator. init() sets it to the user's home plus
	 * ".gpscoge" when appmain is "gps"; it holds the INI files and downloaded update files.
	 */
	public static volatile String datadir = "";
	public static String DIALOG_TITLE = "GPS COGE";
	public static String MAIN_FORM_TITLE = "GPS COGE";

	public final static int NORMAL_STATUS = 0;
	public final static int MAXIMIZED_STATUS = 1;

	/**
	 * Captured when the field initializer runs, which is on the thread that constructs the frame
	 * (main's thread). run() installs it on the event thread so resource lookups there use the
	 * same loader.
	 */
	final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
	/**
	 * Set only by main() when a third argument equals "debug"; SystemOutPrintln prints only while
	 * it is true.
	 */
	public static volatile boolean debugmode = false;

	Protocol p = null;
	ProtocolNew protonew = null;
	INIManager im = null;

	public Integer operatoreid = null;

	public RecordValue rvAzienda = null;
	public RecordDescriptorImpl rdAzienda = null;

	public RecordValue rvFiliale = null;
	public RecordDescriptorImpl rdFiliale = null;

	public LocalSyncronizerDialog lsdb;

	public static boolean MACOS = false;

	ComboData cmbAzienda = new ComboData();
	ComboData cmbFiliali = new ComboData();

	public String tmpdir = "";
	/**
	 * Record descriptors keyed by numeric record ID, filled from RecordDescriptors.xml by
	 * getRecordDescriptors(). setOperator() looks up the operator record's descriptor here, so the
	 * load must finish before any login.
	 */
	public Hashtable<Integer, RecordDescriptorImpl> recordDescriptors = new Hashtable<Integer, RecordDescriptorImpl>();
	/**
	 * The same descriptors keyed by their SBO class name.
	 */
	private Hashtable<String, RecordDescriptorImpl> recordDescriptorsByName = new Hashtable<String, RecordDescriptorImpl>();
	public EngineStack stack;
	public int Language = 1;
	public SessionAlive sessionAlive = null;
	public static volatile String sessionID = "";
	public RecordValue operatorRV = null;
	public boolean userActive = false;
	public String Utente = "";
	public Integer UtenteID = null;
	/**
	 * Permission level per module key. setOperator() fills "ADV", "COGE" and "SUPER";
	 * getPermissions() returns 0 for any key not present.
	 */
	Hashtable<String, Integer> permissions = new Hashtable<String, Integer>();

	public String Tema = "Light";
	public String Azienda = "";
	public String CodiceAzienda = "";
	public String Roles = "";
	public Integer AziendaID = new Integer(1);
	String Filiale = "";
	public Integer FilialeID = null;
	public Integer Anno = null;

	public Hashtable Parameters = new Hashtable();
	public String operatorType = "";

	public ResourceBundle Resources;

	/**
	 * Logical window size. initMain() fixes it at 800 x 620, and OtsAdapter keeps resetting the
	 * frame to these values.
	 */
	public int DisplayWidth = 800;
	public int DisplayHeight = 620;
	public double DisplayRatio = 1.0;

	public Color ColorRequired = Color.red;
	public Color ColorRequiredAlt = Color.red;

	public GpsContainer container = new GpsContainer();

	private Rectangle defaultBounds;

	private Font defaultFont;

	public static Font plainfont;

	/**
	 * Reads a JVM system property, so values that main() stored under jnlp.* keys are visible here
	 * too.
	 */
	public String getParameter(String key, String def) {

		return System.getProperty(key, def);

	}

	public RecordDescriptorImpl getRecordDescriptorsByName(String name) {
		return recordDescriptorsByName.get(name);
	}

	public RecordDescriptorImpl getRecordDescriptor(Integer recID) {
		RecordDescriptorImpl rd = recordDescriptors.get(recID);
		return rd;
	}

	/**
	 * Tests bits of the new window state. For example, MAXIMIZED_BOTH combines the horizontal and
	 * vertical maximized bits, so a frame maximized in only one direction does not match. Logs
	 * only in debug mode.
	 */
	public void frame__windowStateChanged(WindowEvent e) {

		if ((e.getNewState() & Frame.ICONIFIED) == Frame.ICONIFIED) {
			SystemOutPrintln("minimized");
		} else if ((e.getNewState() & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH) {
			SystemOutPrintln("maximized");
		}

	}

	/**
	 * Construct the frame.
	 */
	public fMain() {

		// Assigned before anything else because the listener below, init() and Configuration all
		// reach the frame through this static field.
		fMain.frame = this;
		// These are static fields written through this; init() compares appmain against "gps" to
		// choose the data folder name.
		this.appmain = "gps";
		this.appconf = "gpscoge.ini";

		frame.addWindowStateListener(new java.awt.event.WindowStateListener() {
			public void windowStateChanged(WindowEvent e) {
				frame__windowStateChanged(e);
			}
		});

		// Runs the non-visual setup. The window itself is built later in run() on the event
		// thread.
		init();

	}

	/**
	 * After resizing, centres the frame on the screen. For example, 800 x 620 on a 1920 x 1080
	 * screen gives location (560, 230). Every later setSize call, including the ones from
	 * OtsAdapter, re-centres the frame.
	 */
	public void setSize(int w, int h) {

		super.setSize(w, h);

		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension s = getSize();
		setLocation((d.width - s.width) / 2, (d.height - s.height) / 2);

	}

	/**
	 * Returns 5 for "UTILITA" when the operator is an administrator. In every other case it
	 * returns the stored level for the module, or 0 if none was stored.
	 */
	public int getPermissions(String module) {

		if (module.equals("UTILITA")) {

			if (isAdministrator()) {

				return 5;

			}

		}

		Integer permission = (Integer)permissions.get(module);

		return permission != null ? permission.intValue() : 0;

	}

	/**
	 * True only when the "ADV" level stored by setOperator() is exactly 5.
	 */
	public boolean isAdministrator() {

		Integer permission = (Integer)permissions.get("ADV");

		if (permission.intValue() == 5) {

			return true;

		}

		return false;

	}

	/**
	 * Requires the "SUPER" level to be exactly 10. A missing or null entry counts as false.
	 */
	public boolean isSuperAdmin() {

		Integer permission = (Integer)permissions.get("SUPER");

		if (permission != null && permission.intValue() == 10) {

			return true;

		}

		return false;

	}

	/**
	 * Maps the numeric language code to a bundle: 2 is German, 3 is English, and 1 or any other
	 * value is Italian. It also changes the JVM default locale and the user.language property, so
	 * this affects the whole process, not just the returned bundle.
	 */
	public static ResourceBundle getResources(int language) {

		ResourceBundle resources = null;

		switch (language) {

			case 1:

				Locale.setDefault(Locale.ITALIAN);
				resources = PropertyResourceBundle.getBundle("resources.Resgps_it", Locale.ITALIAN);
				break;

			case 2:

				Locale.setDefault(Locale.GERMAN);
				resources = PropertyResourceBundle.getBundle("resources.Resources_de", Locale.GERMAN);
				break;

			case 3:

				Locale.setDefault(Locale.ENGLISH);
				resources = PropertyResourceBundle.getBundle("resources.Resources_en", Locale.ENGLISH);
				break;

			default:

				Locale.setDefault(Locale.ITALIAN);
				resources = PropertyResourceBundle.getBundle("resources.Resgps_it", Locale.ITALIAN);
				break;

		}

		System.setProperty("user.language", Locale.getDefault().getLanguage());
		return resources;

	}

	/**
	 * Installs empty forward and backward focus-traversal key sets on the frame, so Tab and
	 * Shift+Tab no longer move focus at frame level. The keys then reach the components instead.
	 */
	public void disableDefaultTraversalManagement() {

		Container container = this;

		Set newForwardKeys = new HashSet();

		container.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newForwardKeys);

		Set newBackwardKeys = new HashSet();

		container.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, newBackwardKeys);

	}

	/**
	 * Runs inside the constructor. Each step depends on the ones before it: the locale and bundle
	 * first, then the launch properties, then the data folder, the INI files, the Configuration
	 * refresh, the session ID and finally the protocols. Any exception is only printed, so the
	 * frame is still built with whatever state was reached.
	 */
	public void init() {

		try {

			Resources = getResources(Language);
			setLocale(Locale.getDefault());

			sessionID = System.getProperty("jnlp.sessid");
			// Anno stays null when the property is missing; a non-numeric value throws and ends
			// init() early through the catch below.
			Anno = System.getProperty("jnlp.anno") == null ? null : Integer.valueOf(System.getProperty("jnlp.anno"));
			CodiceAzienda = System.getProperty("jnlp.azicode");

			if (System.getProperty("jnlp.filid") != null) {

				FilialeID = Integer.valueOf(System.getProperty("jnlp.filid"));

			}

			String tempOpeId = System.getProperty("jnlp.operatoreid");

			// A missing or non-numeric operator ID leaves operatoreid null rather than failing.
			if (tempOpeId != null && !SIU_String.IsNaN(tempOpeId)) {

				operatoreid = Integer.valueOf(tempOpeId);

			} else {

				operatoreid = null;

			}

			String file_separator = System.getProperty("file.separator");

			Configuration.setUrlMain(System.getProperty("jnlp.urlMain"));

			String domain = Configuration.getUrlMain();

			domain = domain.substring(domain.indexOf("//") + 2);

			if (domain.indexOf("/") > 0) {

				domain = domain.substring(0, domain.indexOf("/"));

			}

			if (domain.indexOf(":") > 0) {

				domain = domain.substring(0, domain.indexOf(":"));

			}

			Configuration.serverdomain = domain;

			this.datadir = System.getProperty("user.home").trim();

			if (!this.datadir.endsWith(file_separator)) {

				this.datadir = this.datadir + file_separator;

			}

			this.datadir = this.datadir + (this.appmain.equals("gps") ? ".gpscoge" : ".otsadv") + file_separator;

			File fdata = new File(this.datadir);

			// Creates only the last folder level; the user's home is assumed to exist.
			if (!fdata.exists()) {

				fdata.mkdir();

			}

			tmpdir = SIU_FileSystem.getTempDir();

			if (!tmpdir.endsWith(file_separator)) {

				tmpdir = tmpdir + file_separator;

			}

			// The first INIManager reads only the installed version. It is then replaced by one on
			// gpscoge.ini, which logout() later writes the client version into.
			im = new INIManager(this.datadir + "appversion.ini");
			Configuration.localVersion = im.ReadKey("", "version", "0");

			im = new INIManager(this.datadir + "gpscoge.ini");

			// Configuration gets a reference to this frame before refresh(false) runs.
			Configuration.fmain = this;
			Configuration.refresh(false);

			// With no session ID among the launch properties, asks the server for one for this
			// application.
			if (sessionID == null || sessionID.equals("")) {

				recuperaSessionID();

			}

			Configuration.sessionID = sessionID;

			// Descriptors are loaded before the protocols are created and before any login;
			// setOperator() depends on them.
			getRecordDescriptors();
			protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
			p = new Protocol(Configuration.sessionID);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Overwrites sessionID only when the server answers with return code 1. Otherwise the previous
	 * value, possibly null, is kept.
	 */
	protected void recuperaSessionID() {

		Protocol proto = new Protocol(sessionID);
		CommandResult res = proto.getSessionID(appmain);

		if (res.returnCode == 1) {

			sessionID = (String)res.data.get(0);

		}

	}

	/**
	 * Creates the panel stack on the shared container with "fMenuPrincipaleNew" as its starting
	 * panel. It must run after jbInit() has added the container to the frame.
	 */
	public void initStack() {

		stack = new EngineStack("fMenuPrincipaleNew", container, this);

	}

	public void GetDisplayProperties() {

		int[] dp = OtsDisplay.GetDisplayResolution();
		DisplayWidth = dp[0];
		DisplayHeight = dp[1];
		DisplayRatio = OtsDisplay.GetDisplayRatio(DisplayWidth, DisplayHeight);

	}

	/**
	 * Component initialization.
	 *
	 * @throws Exception
	 */
	private void jbInit() throws Exception {

		setLayout(null);

		Dimension size = getSize();
		String title = "Gestionale P.M.I Contabilità Generale 2.2";

		container.setBounds(new Rectangle(0, 0, size.width, size.height));
		container.setLayout(null);
		add(container, null);

		this.setTitle(title);
		Image ico = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/imgs/logo.png"));
		this.setIconImage(ico);

	}

	public void destroy() {

		logout();

	}

	public String[][] getParameterInfo_() {

		return null;

	}

	/**
	 * Accepts a login result only when the return code is 1 and the data list has at least 10
	 * entries, in this fixed order: operator record, session ID, year, branch name, branch ID,
	 * company record and descriptor, branch record and descriptor, company code. An eleventh entry
	 * holds the roles. Any other shape ends in logout(), which asks for confirmation.
	 */
	public void checkLogin(CommandResult res) {

		boolean continua = true;

		if (res == null || res.returnCode != 1) {

			continua = false;

		} else if (res.data.size() >= 10) {

			operatorRV = (RecordValue)res.data.get(0);
			sessionID = (String)res.data.get(1);
			Anno = (Integer)res.data.get(2);
			Filiale = (String)res.data.get(3);
			FilialeID = (Integer)res.data.get(4);
			this.rvAzienda = (RecordValue)res.data.get(5);
			this.rdAzienda = (RecordDescriptorImpl)res.data.get(6);
			this.rvFiliale = (RecordValue)res.data.get(7);
			this.rdFiliale = (RecordDescriptorImpl)res.data.get(8);
			this.CodiceAzienda = (String)res.data.get(9);

			if (res.data.size() > 10) {

				this.Roles = (String)res.data.get(10);

			}

			// The protocol must carry the new session before setOperator() triggers server calls
			// through the combo loaders.
			p.sessionID = sessionID;
			setOperator();

			// userActive comes from the operator's "attivo" field, which setOperator() has just
			// read.
			if (!userActive) {

				JOptionPane.showMessageDialog(fMain.frame, "L'utente non é abilitato all'accesso",
						MAIN_FORM_TITLE, javax.swing.JOptionPane.INFORMATION_MESSAGE);

				continua = false;

			}

		} else {

			continua = false;

		}

		if (continua) {

			// Reloaded here because setOperator() may have changed Language to the operator's own
			// setting.
			Resources = getResources(Language);
			Configuration.codiceAzienda = this.CodiceAzienda;
			Configuration.sessionID = sessionID;
			Configuration.refresh(true);

			// Starts the keep-alive only after the session ID is final; logout() stops it through
			// its stop flag.
			sessionAlive = new SessionAlive(this, sessionID);
			sessionAlive.start();

			String strAzi = (String)cmbAzienda.getColumnValue(0);

			if (strAzi.length() > 20) {

				strAzi = strAzi.substring(0, 17) + "...";

			}

			String strFil = getFiliale();

			if (strFil.length() > 20) {

				strFil = strFil.substring(0, 17) + "...";

			}

			lsdb = new LocalSyncronizerDialog(this); // Dialog di sincronizzazione tra db locale e remoto all avvio

			// Fills the local cache from the server. If errors occurred, the user sees a message
			// and the app exits through a forced logout with no confirmation.
			lsdb.refreshLocal();

			if (lsdb.errorsOccurred()) {

				JOptionPane.showMessageDialog(fMain.frame,
						"Si è verificato un errore nell'aggiornamento della cache!\n"
								+ "Potrebbe essere dovuto ad un timeout della connessione internet.\n"
								+ "Provare a rieseguire il login tra qualche minuto.\n"
								+ "Se il problema persiste contattare l'help desk.", DIALOG_TITLE,
						javax.swing.JOptionPane.ERROR_MESSAGE);

				logout(true);

				return;

			}

			// The main menu may not exist yet, so it is refreshed only when the stack returns one.
			fMenuPrincipaleNew menu = (fMenuPrincipaleNew)fMain.frame.stack.getMenuPrincipale();

			if (menu != null) {

				menu.titleBar.setTitolo("Menu Principale");
				menu.magazzinoInit();
				menu.refreshScrollPane();

			}

			findUpdate(); // controllo versione, nuovi aggiornamenti

			Configuration.refresh(true);

		} else {

			logout();

		}

	}

	/**
	 * Runs only on macOS. It compares the version in appversion.ini from the working directory
	 * with one downloaded into datadir, and offers a browser download if the server's version is
	 * newer. All failures after the local read are silently ignored, except a malformed URL, which
	 * is printed.
	 */
	public void findUpdate() {

		if (!MACOS) {

			return;

		}

		// versione locale

		String localversion = "";

		Path currentWorkingDir = Paths.get("").toAbsolutePath();
		String appPath = currentWorkingDir.normalize().toString();

		INIManager im = new INIManager(appPath + "/appversion.ini");

		localversion = im.ReadKey("ROOT", "version");

		try {

			// versione server, scarica il file con la versione remota

			URL surl = new URL("https://updates.example/.deploy/appversion.ini");
			String userAgent = "Opera/9.63 (Windows NT 5.1; U; en) Presto/2.1.1";

			// Any earlier copy is deleted first, so the version read below always comes from this
			// download.
			String localFilename = new String(datadir + "remoteappversion.ini");

			File filetmp = new File(localFilename);

			if (filetmp.exists()) {

				filetmp.delete();

			}

			HttpUtils.downloadFromUrl(surl, localFilename, userAgent);

			INIManager imremote = new INIManager(localFilename);
			String remoteversion = imremote.ReadKey("ROOT", "version");

			SystemOutPrintln(localversion);
			SystemOutPrintln(remoteversion);

			Split localsplit = new Split(localversion, '.');
			Split remotesplit = new Split(remoteversion, '.');

			int size = remotesplit.getSize();

			boolean daAggiornare = false;

			// Compares numeric parts from left to right, and the first difference decides. Local
			// 2.1.5 against remote 2.2.0 updates at the second part; 2.3.0 against 2.2.9 stops
			// with no update. A different number of parts always counts as needing an update.
			if (remotesplit.getSize() == localsplit.getSize()) {

				for (int i = 0; i < size; i++) {

					if (remotesplit.getInt(i) > localsplit.getInt(i)) {

						daAggiornare = true;
						break;

					} else if (remotesplit.getInt(i) < localsplit.getInt(i)) {

						break;

					}

				}

			} else {

				daAggiornare = true;

			}

			if (daAggiornare) {

				final String[] args = { "ESEGUI", "ANNULLA" };

				int answer = JOptionPane.showOptionDialog(this, "Attenzione!!! il sistema è da aggiornare\n"
						+ "Versione locale " + localversion + "\nVersione sul server " + remoteversion + "\n"
						+ "Per confermare seleziona ESEGUI, verrà aperto il browser per scaricare il file aggiornato"
						+ "\nIl gestionale si chiuderà automaticamente per permettere la nuova installazione."
						+ "\nPer annullare l'aggiornamento, scelta sconsigliata, seleziona ANNULLA", DIALOG_TITLE, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
						null, args, args[1]);

				// Index 0 is "ESEGUI". After opening the browser, a forced logout exits the app so
				// the new package can be installed.
				if (answer == 0) {

					BrowserLaunch.openURL("https://updates.example/.deploy/gpscoge-" + remoteversion + ".dmg");

					logout(true);

				}

			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}

	}

	boolean checkActivation() {

		boolean b = ActivationEngine.checkActivation(this, p);

		if (b) {

			return true;

		}

		Boolean esito = (Boolean)fRegistrationDialog.showDialog(this, "Attivazione");

		if (esito == null) {

			return true;

		}

		esito.booleanValue();
		return true;

	}

	/**
	 * Reads the operator's fields through the descriptor that matches the record's ID. It fills
	 * the user name, ID, type, language, module levels, theme and active flag, then loads the
	 * company and branch combos and applies the theme. The field values are cast directly, so each
	 * required field must be present with the expected type.
	 */
	public void setOperator() {

		RecordDescriptorImpl rd = getRecordDescriptor(operatorRV.getNRecordID());
		Utente = operatorRV.getFieldValue(rd.getFieldID("opeDescrizione")).oFieldValue.toString();
		this.UtenteID = (Integer)operatorRV.getFieldValue(rd.getFieldID("idObj")).oFieldValue;
		operatorType = operatorRV.getFieldValue(rd.getFieldID("opeTipo")).oFieldValue.toString();
		this.Language = ((Integer)operatorRV.getFieldValue(rd.getFieldID("linID")).oFieldValue).intValue();
		permissions.put("ADV", (Integer)operatorRV.getFieldValue(rd.getFieldID("opeLivelloADV")).oFieldValue);
		permissions.put("COGE", (Integer)operatorRV.getFieldValue(rd.getFieldID("opeLivelloCOGE")).oFieldValue);

		// opeFlagLevel can be absent or null; "SUPER" then becomes 0, so isSuperAdmin() stays
		// false.
		if (operatorRV.getFieldValue(rd.getFieldID("opeFlagLevel")) != null && operatorRV.getFieldValue(rd.getFieldID("opeFlagLevel")).oFieldValue != null) {

			permissions.put("SUPER", (Integer)operatorRV.getFieldValue(rd.getFieldID("opeFlagLevel")).oFieldValue);

		} else {

			permissions.put("SUPER", 0);

		}

		this.Tema = SIU_String.getSafeString(operatorRV.getFieldValue(rd.getFieldID("opeTema")).oFieldValue);

		// An empty or missing theme falls back to "Light".
		if (isEmpty(this.Tema)) {

			this.Tema = "Light";

		}

		userActive = ((Boolean)operatorRV.getFieldValue(rd.getFieldID("attivo")).oFieldValue).booleanValue();

		caricaDatiAziendaEFiliale();

		ApplyTheme(this.Tema);

	}

	public void logout() {
		logout(false);
	}

	/**
	 * With force true no dialog is shown, and r keeps 0, which equals JOptionPane.YES_OPTION, so
	 * shutdown goes ahead. If the user declines, the close operation becomes DO_NOTHING_ON_CLOSE,
	 * so the window-closing event that called this does not then exit the frame.
	 */
	public void logout(boolean force) {

		try {

			int r = 0;
			if (!force) {
				r = JOptionPane.showConfirmDialog(fMain.frame, "Vuoi davvero chiudere l'applicazione?\n"
						+ "(Tutti i dati non salvati verrano persi)", DIALOG_TITLE, JOptionPane.OK_CANCEL_OPTION);
			}

			if (r == JOptionPane.YES_OPTION) {

				// Command 12 is sent only when a session exists. If sending throws
				// CommandSendingException, the catch below still stops the keep-alive and exits,
				// but skips the remaining cleanup.
				if (sessionID != null && sessionID.length() > 0) {

					Command cmd = new Command(12, null);
					cmd.sessionID = sessionID;
					p.sendCommand(cmd);

				}

				if (lsdb != null) {

					lsdb.dispose();

				}

				if (sessionAlive != null) {

					sessionAlive.stop = true;

				}

				// Writes the version read at startup into the [client] section of gpscoge.ini
				// before exiting.
				im.WriteValue("client", "version", Configuration.localVersion);

				this.dispose();
				this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				System.exit(0);

			} else {

				this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

			}

		} catch (CommandSendingException e) {

			if (this.sessionAlive != null) {

				this.sessionAlive.stop = true;

			}

			this.dispose();
			System.exit(0);

		}

	}

	/**
	 * Makes a field read-only and skips it during focus traversal, with no border.
	 * setTextFieldEnabled reverses these three settings with an etched border.
	 */
	public void setTextFieldDisabled(JTextField f) {

		f.setBorder(BorderFactory.createEmptyBorder());
		f.setFocusable(false);
		f.setEditable(false);

	}

	public void setTextFieldDisabledOpacue(JTextField f) {

		f.setBorder(BorderFactory.createEmptyBorder());
		f.setOpaque(true);
		f.setFocusable(false);
		f.setEditable(false);

	}

	public void setTextFieldEnabled(JTextField f) {
		f.setBorder(BorderFactory.createEtchedBorder());
		f.setFocusable(true);
		f.setEditable(true);
	}

	/**
	 * Maps argument counts to properties: six or more give session, company code, branch, year,
	 * operator and main URL. One, two or three give the main URL, then appmain, then the debug
	 * flag. Four or five arguments set nothing.
	 */
	public static void main(String[] args) {

		if (args.length > 5) {

			System.setProperty("jnlp.sessid", args[0]);
			System.setProperty("jnlp.azicode", args[1]);
			System.setProperty("jnlp.filid", args[2]);
			System.setProperty("jnlp.anno", args[3]);
			System.setProperty("jnlp.operatoreid", args[4]);
			System.setProperty("jnlp.urlMain", args[5]);

		} else if (args.length == 1) {

			System.setProperty("jnlp.urlMain", args[0]);

		} else if (args.length == 2) {

			System.setProperty("jnlp.urlMain", args[0]);
			System.setProperty("appmain", args[1]);

		} else if (args.length == 3) {

			System.setProperty("jnlp.urlMain", args[0]);
			System.setProperty("appmain", args[1]);
			System.setProperty("debugmode", args[2]);
			debugmode = args[2].equals("debug");

		}

		try {

			// Reads the disk serial into Configuration before the frame is built. On an
			// IOException it only prints the error.
			Configuration.hdSerial = HDSerialReader.getSerial();
			SystemOutPrintln(HDSerialReader.getOSName());

		} catch (IOException e) {

			e.printStackTrace();

		}

		fMain.frame = new fMain();

		try {

			// The constructor has already run on this thread. Everything visual happens later in
			// run() on the event thread.
			SwingUtilities.invokeLater(fMain.frame);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Runs on the event thread. OS type 10 marks macOS, which changes theme properties, font
	 * scaling and whether update checks run. The empty theme name selects the default light look
	 * until the operator's theme is applied after login.
	 */
	public void run() {

		Thread.currentThread().setContextClassLoader(classLoader);

		try {

			int system = HDSerialReader.getOSType(HDSerialReader.getOSName());

			MACOS = system == 10;

			ApplyTheme("");
			initMain();
			SwingUtilities.updateComponentTreeUI(frame);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Skipped for super administrators. Otherwise it opens the operator panel and lists what is
	 * missing when the surname, name, e-mail or phone is empty. The operator record must already
	 * be loaded by checkLogin().
	 */
	public void initOperator() {

		// Richiede di completare i dati obbligatori dell'operatore: cognome, nome, e-mail e telefono

		if (isSuperAdmin()) {

			return;

		}

		RecordValue rv = fMain.frame.operatorRV;
		RecordDescriptorImpl rd = fMain.frame.getRecordDescriptor(rv.getNRecordID());

		String nominativo = (String)rv.getFieldValue(rd.getFieldID("opeDescrizione")).oFieldValue;

		// The description is split at the first underscore, so "Surname_Name" gives both parts.
		// Without an underscore the whole text becomes the name and the surname stays empty, which
		// triggers the prompt.
		int posSeparator = nominativo.indexOf("_");

		String cognome = "";
		String nome = "";

		if (posSeparator >= 0) {

			cognome = nominativo.substring(0, posSeparator);
			nome = nominativo.substring(posSeparator + 1);

		} else {

			nome = nominativo;

		}

		String email = (String)rv.getFieldValue(rd.getFieldID("email")).oFieldValue;
		String telefono = (String)rv.getFieldValue(rd.getFieldID("telefono")).oFieldValue;

		if (isEmpty(cognome) || isEmpty(nome) || isEmpty(email) || isEmpty(telefono)) {

			Hashtable hParameters = new Hashtable();

			hParameters.put("filID", fMain.frame.getFilialeID());
			hParameters.put("praAnno", fMain.frame.getAnno());
			hParameters.put("opeID", fMain.frame.UtenteID);
			hParameters.put("lastMinute", new Boolean(false));

			fMain.frame.stack.OpenPanel("fOperatori", hParameters);

			String messaggio = "E' necessario completare i dati utente obbligatori!\n"
					+ "Nei prossimi aggiornamenti l'utente potrebbe venire disattivato.\n";

			if (isEmpty(cognome)) {

				messaggio += "Il campo Cognome é obbligatorio.\n";

			}

			if (isEmpty(nome)) {

				messaggio += "Il campo Nome é obbligatorio.\n";

			}

			if (isEmpty(email)) {

				messaggio += "Il campo e-mail é obbligatorio, rappresenta l'e-mail che \n"
						+ "l'help desk può usare per contattare l'utente.\n";

			}

			if (isEmpty(telefono)) {

				messaggio += "Il campo telefono é obbligatorio, rappresenta il numero di telefono che \n"
						+ "l'help desk può usare per contattare l'utente.\n";

			}

			if (isEmpty(email) || isEmpty(telefono)) {

				messaggio += "E-mail e telefono possono essere anche quelli aziendali purché l'utente \n"
						+ "utilizzi quell'e-mail o il telefono per essere contattato per motivi di lavoro.";

			}

			JOptionPane.showMessageDialog(fMain.frame, messaggio,
					MAIN_FORM_TITLE, javax.swing.JOptionPane.INFORMATION_MESSAGE);

		}

	}

	/**
	 * Disposes the frame first because setUndecorated only works while a frame is not displayable.
	 * The frame is then rebuilt with fixed size, decoration style, stack and icon. Traversal keys
	 * are cleared twice, and the listeners are added only after the frame is visible.
	 */
	public void initMain() {

		dispose();
		this.setUndecorated(true);
		this.getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
		this.setResizable(false);
		disableDefaultTraversalManagement();
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setExtendedState(JFrame.NORMAL);

		try {

			disableDefaultTraversalManagement();

			Integer height = 620;

			DisplayRatio = 1.0;

			DisplayWidth = 800;
			DisplayHeight = height;
			setSize(DisplayWidth, height);

			jbInit();
			initStack();
			frame.invalidate();

			Image ico = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/imgs/svg/logo.png"));
			this.setIconImage(ico);

			this.setVisible(true);

			this.addWindowListener(new OtsWindowAdapter(this));
			this.addComponentListener(new OtsAdapter());

		} catch (Exception ex) {

			ex.printStackTrace();

		}

	}

	public Integer getAziendaID() {

		return AziendaID;

	}

	public void setAziendaID(Integer aziendaID) {
		AziendaID = aziendaID;
	}

	public Integer getOperatoreID() {

		return UtenteID;

	}

	public String getFiliale() {
		return Filiale;
	}

	public void setFiliale(String filiale) {
		Filiale = filiale;
	}

	public Integer getFilialeID() {
		return FilialeID;
	}

	public void setFilialeID(Integer filialeID) {
		FilialeID = filialeID;
	}

	public Integer getAnno() {
		return Anno;
	}

	public void setAnno(Integer anno) {
		Anno = anno;
	}

	/**
	 * Reloads both combos, then reads a column of the selected company by its index in
	 * caricaDatiAziendaEFiliale(). For example, "aziPartitaIva" maps to column 8. A name not
	 * listed leaves the index null.
	 */
	public Object getDatiAzienda(String campo) {

		aggiornaDatiAziendaEFiliale();

		Integer indiceCampo = null;

		if (campo.equals("cpaIDDefaultClienti")) {

			indiceCampo = new Integer(2);

		} else if (campo.equals("cpaIDDefaultFornitori")) {

			indiceCampo = new Integer(3);

		} else if (campo.equals("aziCodiceFiscale")) {

			indiceCampo = new Integer(7);

		} else if (campo.equals("aziPartitaIva")) {

			indiceCampo = new Integer(8);

		} else if (campo.equals("aziUltimaChiusuraConti")) {

			indiceCampo = new Integer(9);

		}

		return cmbAzienda.getColumnValue(indiceCampo);

	}

	/**
	 * Same lookup for the branch combo; the indices 0 to 6 follow the SetColumn order in
	 * caricaDatiAziendaEFiliale().
	 */
	public Object getDatiFiliale(String campo) {

		aggiornaDatiAziendaEFiliale();

		Integer indiceCampo = null;

		if (campo.equals("filCodice")) {

			indiceCampo = new Integer(0);

		} else if (campo.equals("filRagioneSociale")) {

			indiceCampo = new Integer(1);

		} else if (campo.equals("filCap")) {

			indiceCampo = new Integer(2);

		} else if (campo.equals("filCitta")) {

			indiceCampo = new Integer(3);

		} else if (campo.equals("filProvincia")) {

			indiceCampo = new Integer(4);

		} else if (campo.equals("filDicituraEC")) {

			indiceCampo = new Integer(5);

		} else if (campo.equals("filImportoBollo")) {

			indiceCampo = new Integer(6);

		}

		return cmbFiliali.getColumnValue(indiceCampo);

	}

	/**
	 * Reloads both combos and selects the current company and branch IDs again, so every getDati
	 * call reads freshly loaded values.
	 */
	public void aggiornaDatiAziendaEFiliale() {

		cmbAzienda.ReLoadData();
		cmbAzienda.setValue(this.AziendaID);
		cmbFiliali.ReLoadData();
		cmbFiliali.setValue(FilialeID);

	}

	/**
	 * Configures both combos with a protocol bound to the current session, so it must run after
	 * sessionID is set from the login result. Each filter limits rows to the current company, and
	 * for branches also to the current branch, which is then selected.
	 */
	public void caricaDatiAziendaEFiliale() {

		// Azienda
		cmbAzienda.setProtocol(new ComboProtocol(sessionID));
		cmbAzienda.setParentForm(this);
		cmbAzienda.SetModel(10, 0);

		cmbAzienda.SetColumn(0, 40, "aziRagioneSociale");
		cmbAzienda.SetColumn(1, 0, "aziGestioneFiliali");
		cmbAzienda.SetColumn(2, 0, "cpaIDDefaultClienti");
		cmbAzienda.SetColumn(3, 0, "cpaIDDefaultFornitori");
		cmbAzienda.SetColumn(4, 0, "aziLiquidazioneIvaTrimestrale");
		cmbAzienda.SetColumn(5, 0, "civId74ter");
		cmbAzienda.SetColumn(6, 0, "aziUltimaChiusuraConti");
		cmbAzienda.SetColumn(7, 0, "aziCodiceFiscale");
		cmbAzienda.SetColumn(8, 0, "aziPartitaIva");
		cmbAzienda.SetColumn(9, 0, "aziUltimaChiusuraConti");

		cmbAzienda.SetRecordID(157, "aziRagioneSociale", 100);
		cmbAzienda.setFilter("aziID=" + this.AziendaID);
		cmbAzienda.Activate();

		cmbAzienda.setSelectedIndex(0);

		// Filiali
		cmbFiliali.setProtocol(new ComboProtocol(sessionID));
		cmbFiliali.setParentForm(this);
		cmbFiliali.SetModel(7, 1);

		cmbFiliali.SetColumn(0, 0, "filCodice");
		cmbFiliali.SetColumn(1, 40, "filRagioneSociale");
		cmbFiliali.SetColumn(2, 0, "filCap");
		cmbFiliali.SetColumn(3, 0, "filCitta");
		cmbFiliali.SetColumn(4, 0, "filProvincia");
		cmbFiliali.SetColumn(5, 0, "fildicituraEC");
		cmbFiliali.SetColumn(6, 0, "filImportoBollo");

		cmbFiliali.SetRecordID(179, "filRagioneSociale", 100);
		cmbFiliali.setFilter("aziID=" + this.AziendaID + " AND filID=" + FilialeID);
		cmbFiliali.Activate();
		cmbFiliali.setValue(FilialeID);

	}

	public String getUtente() {
		return Utente;
	}

	public String getTipoUtente() {
		return "I";
	}

	/**
	 * Keeps the frame at its fixed logical size on every resize, recomputes DisplayRatio, rescales
	 * the components and refreshes the main menu's scroll pane.
	 */
	class OtsAdapter extends ComponentAdapter {

		boolean activeResize = false;

		public void componentHidden(ComponentEvent e) {

			super.componentHidden(e);

		}

		public void componentMoved(ComponentEvent e) {

			super.componentMoved(e);

		}

		public void componentResized(ComponentEvent e) {

			super.componentResized(e);

			// setSize inside this handler fires componentResized again. The flag makes that nested
			// call return at once, and it is cleared at the end.
			if (activeResize) {  // se è attiva non fare nulla altrimenti loop infinito perchè setSize triggera nuovamente componentResized()
				return;
			}

			activeResize = true;
			fMain.frame.setSize(DisplayWidth, DisplayHeight);
			fMain.frame.DisplayRatio = OtsDisplay.GetDisplayRatio(fMain.frame.getWidth(), fMain.frame.getHeight());
			OtsDisplay.AdjustSize(fMain.frame);

			fMenuPrincipaleNew menu = (fMenuPrincipaleNew)fMain.frame.stack.getMenuPrincipale();

			if (menu != null) {

				menu.refreshScrollPane();

			}

			activeResize = false;

		}

		public void componentShown(ComponentEvent e) {

			super.componentShown(e);

		}

	}

	/**
	 * Sends the window's close button through logout(), so closing asks for confirmation and ends
	 * the server session.
	 */
	class OtsWindowAdapter extends WindowAdapter {

		fMain form;

		OtsWindowAdapter(fMain form) {

			this.form = form;

		}

		public void windowClosing(WindowEvent e) {

			form.logout();

		}

		public void windowStateChanged(WindowEvent e) {

			super.windowStateChanged(e);

		}

		public void windowDeiconified(WindowEvent e) {

			super.windowDeiconified(e);

		}

		public void windowIconified(WindowEvent e) {

			super.windowIconified(e);

		}

	}

	/**
	 * Unmarshals RecordDescriptors.xml from the "dao.impl.jaxb.stub" JAXB package and accepts
	 * either a bare list or one wrapped in a JAXBElement. Both lookup tables are rebuilt from
	 * scratch. A descriptor with the same ID or class name as an earlier one replaces it. On a
	 * JAXBException the method returns early, leaving the existing tables in place.
	 */
	protected void getRecordDescriptors() {

		dao.impl.jaxb.stub.RecordDescriptorList lsrd = null;
		List<dao.impl.jaxb.stub.RecordDescriptor> rds = null;

		try {

			javax.xml.bind.JAXBContext jc = javax.xml.bind.JAXBContext.newInstance("dao.impl.jaxb.stub");

			javax.xml.bind.Unmarshaller unmarshaller = jc.createUnmarshaller();
			java.io.InputStream is = null;

			is = new ResourceLoader("RecordDescriptors.xml").getInputStream();

			if (is != null) {

				Object o;

				try {
					o = unmarshaller.unmarshal(is);
				} finally {
					// The stream is closed in finally, so it is released even when unmarshalling
					// throws.
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (o instanceof javax.xml.bind.JAXBElement) {

					lsrd = (RecordDescriptorList)((javax.xml.bind.JAXBElement)o).getValue();

				} else {

					lsrd = (RecordDescriptorList)o;

				}

			}

			rds = lsrd.getRecordDescriptor();
			recordDescriptors = new Hashtable<Integer, RecordDescriptorImpl>();
			recordDescriptorsByName = new Hashtable<String, RecordDescriptorImpl>();

			RecordDescriptorImpl rdimpl;

			for (dao.impl.jaxb.stub.RecordDescriptor rd : rds) {

				rdimpl = new RecordDescriptorImpl(rd);
				recordDescriptors.put(rdimpl.getNRecordID(), rdimpl);

				recordDescriptorsByName.put(rdimpl.getSBOClass(), rdimpl);

			}

		} catch (javax.xml.bind.JAXBException e) {

			return;

		}

	}

	private String getResource(String id) {

		return Resources.getString(id);

	}

	public void setDefaultBounds(Rectangle defaultBounds) {

		this.defaultBounds = defaultBounds;

	}

	public Rectangle getDefaultBounds() {

		return this.defaultBounds;

	}

	public void setDefaultFont(Font defaultFont) {

		this.defaultFont = defaultFont;

	}

	public Font getDefaultFont() {

		return this.defaultFont;

	}
	
	/**
	 * Static so it can run before login with "" and again from setOperator() with the operator's
	 * theme. It first installs the bundled Arial font as every UI default font, then picks a look
	 * and feel. Light and any unknown name use the IntelliJ look, Darcula the dark look, and the
	 * other three load a JSON theme from resources. Three colours are published as "pratica.color"
	 * system properties, and finally the whole frame's component tree is refreshed.
	 */
	public static void ApplyTheme(String theme) {

		try {

			plainfont = createFont("arial.ttf", Font.PLAIN, 12);
			setUIFont(new FontUIResource(plainfont));

			if (theme.equals("Light")) {

				System.setProperty("pratica.color1", "#954e45");
				System.setProperty("pratica.color2", "#61a068");
				System.setProperty("pratica.color3", "#5f669c");

				FlatIntelliJLaf.setup();

			} else if (theme.equals("Darcula")) {

				System.setProperty("pratica.color1", "#ffc800");
				System.setProperty("pratica.color2", "#ffff00");
				System.setProperty("pratica.color3", "#00ffff");
				FlatDarculaLaf.setup();

			} else if (theme.equals("Sepia")) {

				System.setProperty("pratica.color1", "#954e45");
				System.setProperty("pratica.color2", "#61a068");
				System.setProperty("pratica.color3", "#5f669c");
				IntelliJTheme.setup(fMain.class.getResourceAsStream("/resources/Sepia.theme.json"));

			} else if (theme.equals("MyGruvbox")) {

				System.setProperty("pratica.color1", "#954e45");
				System.setProperty("pratica.color2", "#61a068");
				System.setProperty("pratica.color3", "#5f669c");
				IntelliJTheme.setup(fMain.class.getResourceAsStream("/resources/MyGruvbox.theme.json"));

			} else if (theme.equals("Salmon")) {

				System.setProperty("pratica.color1", "#954e45");
				System.setProperty("pratica.color2", "#61a068");
				System.setProperty("pratica.color3", "#5f669c");
				IntelliJTheme.setup(fMain.class.getResourceAsStream("/resources/Salmon.theme.json"));

			} else {

				FlatIntelliJLaf.setup();
				
				System.setProperty("pratica.color1", "#954e45");
				System.setProperty("pratica.color2", "#61a068");
				System.setProperty("pratica.color3", "#5f669c");

			}

			if (MACOS) {

				System.setProperty("apple.laf.useScreenMenuBar", "true");
				System.setProperty("apple.awt.application.appearance", "system");

			}

			FlatLaf.updateUI();
			JDialog.setDefaultLookAndFeelDecorated(true);

			SwingUtilities.updateComponentTreeUI(frame);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Loads a TrueType file from /fonts/ on the classpath, registers it with the local graphics
	 * environment and derives the requested style and point size. It returns null after printing
	 * the error when the file cannot be read or parsed.
	 */
	public static Font createFont(String path, int type, int size) {

		try (java.io.InputStream fontStream = fMain.class.getResource("/fonts/" + path).openStream()) {

			Font font = Font.createFont(Font.TRUETYPE_FONT, fontStream);
			GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(font);
			return font.deriveFont(type, size);

		} catch (FontFormatException | IOException e) {

			e.printStackTrace();
			return null;

		}

	}

	/**
	 * Replaces every UIManager default whose value is a FontUIResource. Keys holding plain Font
	 * values are left unchanged.
	 */
	public static void setUIFont(FontUIResource rfont) {

		Enumeration<Object> keys = UIManager.getDefaults().keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			Object value = UIManager.get(key);
			if (value instanceof FontUIResource) {
				UIManager.put(key, rfont);
			}
		}

	}

	/**
	 * Walks the component tree depth-first and lays out each node again after its children. JMenu
	 * children come from getMenuComponents, because a menu's items live in its popup rather than
	 * in getComponents. A popup menu is refreshed only when it is visible and was opened by this
	 * component.
	 */
	public void updateComponent(Component c) {

		if (c instanceof javax.swing.JComponent) {

			JComponent jc = (JComponent)c;

			JPopupMenu jpm = jc.getComponentPopupMenu();

			if (jpm != null && jpm.isVisible() && jpm.getInvoker() == jc) {

				SwingUtilities.updateComponentTreeUI(jpm);

			}

		}

		Component[] children = null;
		if (c instanceof javax.swing.JMenu) {

			children = ((javax.swing.JMenu)c).getMenuComponents();

		} else if (c instanceof Container) {

			children = ((Container)c).getComponents();

		}

		if (children != null) {

			for (int i = 0; i < children.length; i++) {

				updateComponent(children[i]);

			}

		}

		c.invalidate();
		c.validate();
		c.repaint();

	}

	/**
	 * Fetches one entity through the generic "Utility" command with a filter on its ID, sends the
	 * returned object back through "testUpdate", and logs one of its fields in debug mode.
	 */
	public void testPassaggioOggetti() {

		List RS = null;
		Object[] parameters = new Object[2];

		parameters[0] = bo.tTktAereiBO.class;
		parameters[1] = "taeid = 103";

		RS = (java.util.List)fMain.frame.protonew.sendCommand(new Command(Configuration.sessionID, "Utility", "entity", parameters));

		if (RS != null && RS.size() > 0) {

			bo.tTktAereiBO bo1 = (bo.tTktAereiBO)RS.get(0);

			if (bo1 != null) {

				parameters = new Object[2];
				parameters[0] = bo.tTktAereiBO.class;
				parameters[1] = bo1;

				RS = (java.util.List)fMain.frame.protonew.sendCommand(new Command(Configuration.sessionID, "Utility", "testUpdate", parameters));

				SystemOutPrintln(bo1.gettaePasseggero());

			}

		}

	}

	/**
	 * An exact string match with the locally installed version means there is nothing to do.
	 * Otherwise it asks the user, and if the download and launch succeed it exits through a forced
	 * logout.
	 */
	public boolean evalAppVersion(String remoteVersion) {

		if (remoteVersion.equals(Configuration.localVersion)) {

			return false;

		}

		int r = JOptionPane.showConfirmDialog(fMain.frame, "Esiste un aggiornamento della versione di GPS COGE CLient:\nLa versione attualmente installata é la " + (Configuration.localVersion + "\n"
				+ "La versione diponibile é la " + remoteVersion + "\nVolete installare la nuova versione?"), MAIN_FORM_TITLE, JOptionPane.YES_NO_OPTION);

		if (r == JOptionPane.YES_OPTION) {

			boolean b = aggiorna(remoteVersion);

			if (b) {

				this.logout(true);

				return true;

			}

		}

		return false;

	}

	/**
	 * Downloads "setupclient-<version>.exe" into datadir and starts it through cmd. The download
	 * URL is the main URL with "commandmanager" replaced by the installer name; quoteReplacement
	 * keeps characters such as $ from being read as group references. Returns false when the name
	 * is rejected or the URL or download fails.
	 */
	public boolean aggiorna(String remoteVersion) {

		String installerName = "setupclient-" + remoteVersion + ".exe";

		if (!isPlainFileName(installerName)) {

			return false;

		}

		String url = Configuration.getUrlMain().replaceAll("commandmanager", java.util.regex.Matcher.quoteReplacement(installerName));

		try {

			URL surl = new URL(url);
			String userAgent = "Opera/9.63 (Windows NT 5.1; U; en) Presto/2.1.1";

			String localFilename = new String(datadir + installerName);

			File filetmp = new File(localFilename);

			if (filetmp.exists()) {

				filetmp.delete();

			}

			HttpUtils.downloadFromUrl(surl, localFilename, userAgent);

			String installer = "cmd /c \"" + localFilename + "\"";
			Runtime.getRuntime().exec(installer);

			return true;

		} catch (MalformedURLException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();

		}

		return false;

	}

	public boolean isUserActive() {

		return userActive;

	}

	/**
	 * Accepts a name only if it has no double quote, no forward or back slash, and File.getName
	 * returns it unchanged. For example, "setupclient-2.3.exe" passes and "a/b.exe" does not.
	 */
	private static boolean isPlainFileName(String name) {

		return name.indexOf('"') < 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0
				&& new File(name).getName().equals(name);

	}

	private boolean isEmpty(String value) {

		if (value == null || value.equals("")) {

			return true;

		}

		return false;

	}

	/**
	 * Does nothing unless full is true. lsdb is created only in checkLogin(), so this needs a
	 * completed login.
	 */
	public void refreshLocal(boolean full) {

		if (full) {

			this.lsdb.refreshLocal();

		}

	}

	/**
	 * Removes every AbstractButton found anywhere under comp. Each container's children are copied
	 * into an array before the loop, so removing a child does not shift the indices still to
	 * visit.
	 */
	public void removeMinMaxClose(Component comp) {

		if (comp instanceof AbstractButton) {

			comp.getParent().remove(comp);

		}

		if (comp instanceof Container) {

			Component[] comps = ((Container)comp).getComponents();

			int y = comps.length;
			for (int x = 0; x < y; x++) {

				removeMinMaxClose(comps[x]);

			}

			return;

		}

	}

	/**
	 * Scales the stored default font by DisplayRatio, and by a further 0.9 on macOS, truncating to
	 * an integer size. A 12-point font with ratio 1.5 gives 18, or 16 on macOS (16.2). The first
	 * call stores the current font, so repeated calls do not compound the scaling.
	 */
	public void autosize() {

		double ratio = frame.DisplayRatio;
		Font f = defaultFont;

		if (f == null) {

			f = getFont();
			defaultFont = f;

		}

		double scalefont = ratio;

		if (MACOS) {

			scalefont = ratio * 0.9;

		}

		int s = f.getSize();
		int ns = (int)(s * scalefont);

		Font nf = new Font(f.getName(), f.getStyle(), ns);
		setFont(nf);

	}

	/**
	 * Prints only in debug mode; otherwise the message is dropped.
	 */
	public static void SystemOutPrintln(Object msg) {

		if (debugmode) {

			System.out.println(msg);

		}

	}

}
