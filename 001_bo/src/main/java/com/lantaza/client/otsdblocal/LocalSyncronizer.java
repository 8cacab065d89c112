/*
 * Refreshes the local cache of the customer, supplier and chart-of-accounts tables while showing a
 * progress panel inside a modal dialog. Each time the panel becomes visible, a SwingWorker starts.
 * It asks the server for each table's last-change time and row count and compares them with the
 * times stored in a local INI file and the row counters on LocalDbutils. It then downloads,
 * rebuilds and imports only the tables that differ. Progress runs from 0 to 10 on the worker and
 * drives the bar through propertyChange. When the worker ends, done hides the parent dialog. The
 * changed flags tell callers which tables were reloaded, and the dialog's readers clear them.
 */
package com.lantaza.client.otsdblocal;

import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.HttpUtils;
import com.lantaza.utility.INIManager;
import com.lantaza.utility.RecordSet;

import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import forms.OtsPanel;
import forms.fMain;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.LineBorder;

public class LocalSyncronizer extends JPanel implements	PropertyChangeListener, HierarchyListener {

	private static final long serialVersionUID = -152228208268184437L;
	private JProgressBar pprogressBar = null;

	/**
	 * These fields are volatile because the constructors and initialize run on the event thread
	 * while Task reads them on the worker thread.
	 */
	public volatile LocalDbutils dbu = null;
	public volatile String file_separator = "/";
	public volatile String datadir = "";
	public volatile String dbname = "";
	
	public volatile Hashtable<Integer, RecordDescriptorImpl> recordDescriptors = new Hashtable<Integer, RecordDescriptorImpl>();

	public volatile boolean syncClienti = false;
	public volatile boolean syncFornitori = false;
	public volatile boolean syncPianoconti  = false;
	public volatile Date lasttimeClienti;
	public volatile Date lasttimeFornitori;
	public volatile Date lasttimePianoconti;
	public volatile INIManager im;
	public volatile ProtocolNew nproto;
	
	public final static int DO_NOTHING 	 	= 0;
	public final static int DO_CLIENTI 	 	= 1;
	public final static int DO_FORNITORI 	= 2;
	public final static int DO_PIANOCONTI 	= DO_FORNITORI;
	/**
	 * These are written by the worker and read and cleared by the dialog's callers, so they are
	 * only accessed through the synchronized accessors below.
	 */
	private boolean changedClienti = false;
	private boolean changedFornitori = false;
	private boolean changedPianoconti = false;
	
	/**
	 * Parses and writes both the server's cfgvalore timestamps and the times kept in the INI file,
	 * so both must use this pattern.
	 */
	public final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	class Task extends SwingWorker<Void, Void> {
		private int maxSize = 10;
		@Override
		public Void doInBackground() {
			int progress = 0;
			try {
				// Polls every 100 ms until the panel is on screen.
				while( !isShowing() ) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// The changed flags and the dbu counters are reset before the comparison, so each
				// run reports only what it reloaded itself.
				setChangedClienti(false);
				setChangedFornitori(false);
				setChangedPianoconti(false);
				
				dbu.erroFound = false;
				dbu.foundFornitori= false;
				dbu.foundClienti= false;
				dbu.foundPianoconti= false;
				dbu.rcordFornitori= 0;
				dbu.rcordClienti= 0;
				dbu.rcordPianoconti= 0;
				
				dbu.assureTablesExists();
				
				// Returns one row per table, each with its SYNCRONIZE timestamp and the server's
				// current row count in nrec.
				String strsql = "select cfgparametro, cfgvalore, (select count(*) from tfornitori) as nrec from tconfigurazione where cfgtipo = 'SYNCRONIZE' and cfgparametro = 'LAST_TIME_FORNITORI' " + 
								"union " + 
								"select cfgparametro, cfgvalore, (select count(*) from tclienti) as nrec from tconfigurazione where cfgtipo = 'SYNCRONIZE' and cfgparametro = 'LAST_TIME_CLIENTI' " + 
								"union " + 
								"select cfgparametro, cfgvalore, (select count(*) from tpianoconti) as nrec from tconfigurazione where cfgtipo = 'SYNCRONIZE' and cfgparametro = 'LAST_TIME_PIANOCONTI' ";

				RecordSet recs = (RecordSet) nproto.sendCommand(new Command(Configuration.sessionID,"Utility","recordset",strsql));
				if(recs!=null) {
					recs.resetCursor();
					while( recs.next() ) {
							String cfgparametro = recs.getString("cfgparametro");
							String cfgvalore = recs.getString("cfgvalore");
							int nrec = recs.getInteger("nrec");
							if (cfgparametro.equals("LAST_TIME_CLIENTI")) {
								Date curtimeClienti = sdf.parse(cfgvalore);
								// A table is synced if the server time is later than the stored
								// one or its row count differs from the local counter. With the
								// default stored time of 2000-01-01, any later server time
								// triggers a sync.
								syncClienti=(lasttimeClienti.before(curtimeClienti) || nrec != dbu.rcordClienti);
								// The in-memory time is advanced here, and the INI copy is written
								// only if the table is actually downloaded below.
								lasttimeClienti=curtimeClienti;
							}
							if (cfgparametro.equals("LAST_TIME_FORNITORI")) {
								Date curtimeFornitori = sdf.parse(cfgvalore);
								syncFornitori=(lasttimeFornitori.before(curtimeFornitori) || nrec != dbu.rcordFornitori);
								lasttimeFornitori=curtimeFornitori;
							}
							if (cfgparametro.equals("LAST_TIME_PIANOCONTI")) {
								Date curtimePianoconti = sdf.parse(cfgvalore);
								syncPianoconti=(lasttimePianoconti.before(curtimePianoconti) || nrec != dbu.rcordPianoconti);
								lasttimePianoconti=curtimePianoconti;
							}
					}
				}
				
				progress = 0;//Initialize progress property.
				setProgress(progress);
				// Each table moves progress through three steps: clienti 1 to 3, fornitori 4 to 6,
				// pianoconti 7 to 9. If only fornitori syncs, the bar shows 0, 4, 5, 6 and then
				// 10.
				if(syncClienti) {
					URL url = new URL(Configuration.getUrlPrint() + "AjaxServlet?sessid=" + Configuration.sessionID + "&azione=localSyncro&tabella=tclienti");
					String tclientisql = HttpUtils.getBinaryFromUrl(url);
					progress = 1;
					setProgress(Math.min(progress , maxSize));
					// The new time is saved to the INI file before the table is rebuilt and the
					// downloaded data imported.
					im.WriteValue("syncro", "lasttimeClienti", sdf.format(lasttimeClienti));
					dbu.buildClienti();
					progress = 2;
					setProgress(Math.min(progress , maxSize));
					dbu.importDataFromString(tclientisql);
					setChangedClienti(true);
					progress = 3;
					setProgress(Math.min(progress , maxSize));
				}
				if(syncFornitori) {
					URL url = new URL(Configuration.getUrlPrint() + "AjaxServlet?sessid=" + Configuration.sessionID + "&azione=localSyncro&tabella=tfornitori");
					String tfornitorisql = HttpUtils.getBinaryFromUrl(url);
					progress = 4;
					setProgress(Math.min(progress , maxSize));
					im.WriteValue("syncro", "lasttimeFornitori", sdf.format(lasttimeFornitori));
					dbu.buildFornitori();
					progress = 5;
					setProgress(Math.min(progress , maxSize));
					dbu.importDataFromString(tfornitorisql);
					setChangedFornitori(true);
					progress = 6;
					setProgress(Math.min(progress , maxSize));
				}
				if(syncPianoconti) {
					URL url = new URL(Configuration.getUrlPrint() + "AjaxServlet?sessid=" + Configuration.sessionID + "&azione=localSyncro&tabella=tpianoconti");
					String tpianocontisql = HttpUtils.getBinaryFromUrl(url);
					progress = 7;
					setProgress(Math.min(progress , maxSize));
					im.WriteValue("syncro", "lasttimePianoconti", sdf.format(lasttimePianoconti));
					dbu.buildPianoconti();
					progress = 8;
					setProgress(Math.min(progress , maxSize));
					dbu.importDataFromString(tpianocontisql);
					setChangedPianoconti(true);
					progress = 9;
					setProgress(Math.min(progress , maxSize));
				}
				progress = 10;
				setProgress(Math.min(progress , maxSize));
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			return null;			
		}
		@Override
		public void done() {
			// Hiding the modal parent lets the caller of setVisible(true) continue once the run is
			// over.
			Toolkit.getDefaultToolkit().beep();
			parent.setVisible(false);
		}
	}
	private Task task;
	private JDialog parent;
	public LocalSyncronizer(JDialog parent_, String tempdir, String datadir, String dbname, Hashtable<Integer, RecordDescriptorImpl>	recordDescriptors) {
		this.parent = parent_;
		this.file_separator = System.getProperty("file.separator");
		this.datadir = datadir;
		this.dbname = dbname;
		this.recordDescriptors = recordDescriptors;
		// The second constructor creates dbu only when fmain is non-null, so dispose checks for
		// null.
		this.dbu = new LocalDbutils(recordDescriptors, tempdir, datadir, dbname);
		initialize();
	}
	public LocalSyncronizer(JDialog parent_, fMain fmain) {
		this.parent = parent_;
		this.file_separator = System.getProperty("file.separator");
		if(fmain!=null) {
			this.datadir = fMain.datadir + fmain.CodiceAzienda + file_separator;
			this.dbname = fmain.CodiceAzienda+"_data";
			this.recordDescriptors = fmain.recordDescriptors;
			this.dbu = new LocalDbutils(recordDescriptors, OtsPanel.fmain.tmpdir, datadir, dbname);
		}
		initialize();
	}
    public void initialize() {
		try {
			setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
			setLayout(null);
			// The range 0 to 10 matches the progress values the worker sets.
			pprogressBar = new JProgressBar(0, 10);
			
			pprogressBar.setBounds(19, 162, 306, 14);
			add(pprogressBar);
			
			JLabel lblMessage = new JLabel("Attendere il sistema sta sincronizzando la cache delle tabelle");
			lblMessage.setFont(new Font("Tahoma", Font.PLAIN, 12));
			lblMessage.setHorizontalAlignment(SwingConstants.CENTER);
			lblMessage.setBounds(10, 11, 330, 28);
			add(lblMessage);
			
			JLabel label = new JLabel("");
			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setIcon(new ImageIcon(LocalSyncronizer.class.getResource("/imgs/167.gif")));
			label.setBounds(106, 47, 131, 102);
			add(label);
			pprogressBar.setStringPainted(true);
			
			// If the INI file has no key, the time defaults to 2000-01-01 00:00:00.
			im = new INIManager(datadir + fMain.appconf);
			lasttimeClienti = sdf.parse(im.ReadKey("syncro", "lasttimeClienti", "2000-01-01 00:00:00"));
			lasttimeFornitori = sdf.parse(im.ReadKey("syncro", "lasttimeFornitori", "2000-01-01 00:00:00"));
			lasttimePianoconti = sdf.parse(im.ReadKey("syncro", "lasttimePianoconti", "2000-01-01 00:00:00"));
			nproto = new  ProtocolNew(Configuration.getUrlProtocolNew());
			// Starting the sync is tied to the panel being shown, through hierarchyChanged, and
			// not to construction.
			addHierarchyListener(this);
		} catch (ParseException e) {
			e.printStackTrace();
		}
    }

    /**
     * Invoked when task's progress property changes.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // SwingWorker fires progress changes on the event thread, so the bar is updated directly
        // here.
        if ("progress" == evt.getPropertyName()) {
            int progress = (Integer) evt.getNewValue();
            // The bar stays indeterminate from task start until the first progress event.
            pprogressBar.setIndeterminate(false);
            pprogressBar.setValue(progress);
        } 
    }

	@Override
	public void hierarchyChanged(HierarchyEvent e) {
		// Reacts only when the change flags are exactly SHOWING_CHANGED and the panel is now
		// visible. Any earlier task is cancelled, so each showing starts one fresh run.
		if(e.getChangeFlags() == HierarchyEvent.SHOWING_CHANGED && isShowing()) {
			try {
				if(task!=null) task.cancel(true);
				task = null;				
			} catch (Exception ex) {
				fMain.SystemOutPrintln("");
			}
			if(task==null) {
				pprogressBar.setIndeterminate(true);
				task = new Task();
				task.addPropertyChangeListener(this);
				task.execute();
			}
		}		
	}
	public synchronized boolean isChangedClienti() {
		return changedClienti;
	}
	public synchronized void setChangedClienti(boolean changedClienti) {
		this.changedClienti = changedClienti;
	}
	public synchronized boolean isChangedFornitori() {
		return changedFornitori;
	}
	public synchronized void setChangedFornitori(boolean changedFornitori) {
		this.changedFornitori = changedFornitori;
	}
	public synchronized boolean isChangedPianoconti() {
		return changedPianoconti;
	}
	public synchronized void setChangedPianoconti(boolean changedPianoconti) {
		this.changedPianoconti = changedPianoconti;
	}
	public void dispose() {
		if(dbu!=null) {
			dbu.dispose();
		}
	}
}
