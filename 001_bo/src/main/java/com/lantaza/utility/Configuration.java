/*
 * Holds process-wide static settings. The main command URL is stored under a lock, and refresh
 * derives the print, XML servlet and new-protocol URLs from it. With full set, refresh also loads
 * server configuration rows into the static fields and the parameters table. setUrlMain, sessionID
 * and hdSerial must therefore be set before refresh(true) is called. The class also provides a
 * shared elapsed-time timer, the OS path separator, and builders for a TOTP secret and its otpauth
 * URI.
 */
package com.lantaza.utility;

import communication.ProtocolNew;

import java.awt.Dimension;
import java.awt.Frame;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.codec.binary.Base32;

public class Configuration {
	public static String SYSTEM_BROWSER = "";
	public static String LOGO_VOUCHER = "";
	public static String DOCUMENTI_PRATICA = "";
	/**
	 * Filled by refresh from CATTURA_DATI rows, keyed by cfgparametro. Entries are only put, never
	 * cleared, so keys from an earlier refresh survive a later one.
	 */
	public static Hashtable<String, String> CATTURA_DATI =  new Hashtable();
	
	public static String sessionID = "";
	private volatile static String urlMain = "";
	private volatile static String urlPrint = "";
	private volatile static String urlProtocolNew = "";
	private volatile static String urlXmlServlet = "";
	private final static Lock lockUrlMain = new ReentrantLock();
	public static String serverdomain = "";
	public static String codiceAzienda = "";
	public static Frame fmain = null;
	private static long oldtime;
	private static long elapsed;
	public static boolean isDicituraDefault = true;
	
	public static String localVersion;
	public static String hdSerial;
	
	/**
	 * Receives every VARIABILI row except DICITUREDEFAULT, keyed by cfgparametro; getParameter
	 * reads it.
	 */
	public static volatile Hashtable<String, String> parameters = new Hashtable<>();
	
	public static volatile Dimension sizeicon;
	
	public static List<String> statiCeee = Arrays.asList("AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "EL", "ES", "FI", "FR", "HR", "HU", "IE", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK");	
	
	public synchronized static String getUrlMain() {
		lockUrlMain.lock();
		try  {
			return urlMain;
		}
		finally  {
			lockUrlMain.unlock();
		}
	}
	
	/**
	 * Only urlMain changes here; the derived URLs keep their old values until refresh runs again.
	 */
	public synchronized static void setUrlMain(String newUrl) {
		lockUrlMain.lock();
		try  {
			urlMain = newUrl;
		}
		finally  {
			lockUrlMain.unlock();
		}
	}
	
	public static void refresh(boolean full) {
		String tmpUrlMain = getUrlMain();
	    urlXmlServlet = tmpUrlMain.replaceAll("commandmanager", "XmlServlet");
		urlPrint = tmpUrlMain.replaceAll("commandmanager", "");
		urlProtocolNew = tmpUrlMain.replaceAll("commandmanager", "new/commandmanager");
		if (full) {
			// The protocol URL must be derived above before this line, because the query goes
			// through it.
			ProtocolNew proto = new ProtocolNew(urlProtocolNew);
			try {
				String cfgserial= hdSerial;
				// Selects the rows tied to this machine's hdSerial together with the global rows;
				// the result is cast to RecordSet.
				RecordSet RS = ((RecordSet) proto.sendCommand(new Command(sessionID, "Utility", "getConfiguration", "(cfghdserial='" + cfgserial + "' or cfgglobal=1)")));
				String cfgtipo = "";
				String cfgparametro = "";
				String cfgvalore = "";
				RS.resetCursor();
				while (RS.next()) {
					cfgtipo = RS.getString("cfgtipo");
					cfgparametro = RS.getString("cfgparametro");
					cfgvalore = RS.getString("cfgvalore");
					if (cfgtipo.equals("SISTEMA")) {
						if (cfgparametro.equals("SYSTEM_BROWSER"))
							SYSTEM_BROWSER = cfgvalore + " ";
						else if (cfgparametro.equals("DOCUMENTI_PRATICA"))
							DOCUMENTI_PRATICA = cfgvalore;
					}
					else if (cfgtipo.equals("LOGO_VOUCHER"))
						LOGO_VOUCHER = cfgvalore;
					else if (cfgtipo.equals("CATTURA_DATI"))
						CATTURA_DATI.put(cfgparametro, cfgvalore);
					else if (cfgtipo.equals("VARIABILI")) {
						// The flag is true only when the value is "SI" in any letter case, because
						// it is upper-cased before the comparison.
						if (cfgparametro.equals("DICITUREDEFAULT"))
							isDicituraDefault = cfgvalore.toUpperCase().equals("SI");
						else parameters.put(cfgparametro, cfgvalore);
					}
				}
			} catch (Exception e) { 
				// Any failure, such as a network error, a failed cast or a missing column, is only
				// printed; fields already assigned from earlier rows keep their new values.
				e.printStackTrace();				
			}
		}
	}
	
	/**
	 * Returns null when the key was never loaded.
	 */
	public synchronized static String getParameter(String key) {
		return parameters.get(key);
	}
	
	/**
	 * Example: startTimer at 0 and stopTimer at 300 returns 300; reStartTimer at 1000 and
	 * stopTimer at 1200 then returns 500, because elapsed accumulates across restarts.
	 */
	public static void startTimer() {
		elapsed = 0;
		oldtime = System.currentTimeMillis();
	}
	
	public static void reStartTimer() {
		oldtime = System.currentTimeMillis();
	}

	public static long stopTimer() {
		final long now = System.currentTimeMillis();
		elapsed += (now - oldtime);
		return elapsed;
	}
	
	public static String getPathSeparator() {
		String separator = "";
		String os = HDSerialReader.getOSName();
		// OS types 9 and 10 use forward slashes, all others backslashes
	    switch (HDSerialReader.getOSType(os)) {
		case 9:
			separator = "/";
			break;
	    case 10:
	    	separator = "/";
	    	break;	    
	    default:
	    	separator = "\\";
	    	break;
	    }
		return separator;
	}
	
	/**
	 * Generate a password key compatible with Google Authenticator.
	 * @return secret as a Base32 string, 32 characters long.
	 */
	public static String generateSecretKey() {
		// Base32 uses 5 bits per character, so 20 bytes (160 bits) encode to exactly 32 characters
		// with no padding.
		SecureRandom random = new SecureRandom();
		byte[] bytes = new byte[20];
		random.nextBytes(bytes);
		Base32 base32 = new Base32();
		return base32.encodeToString(bytes);
	}
	 
	public static String getGoogleAuthenticatorBarCode(String secretKey, String account, String issuer) {
		try {
			return "otpauth://totp/"
	            + URLEncoder.encode(issuer + ":" + account, "UTF-8").replace("+", "%20")
	            + "?secret=" + URLEncoder.encode(secretKey, "UTF-8").replace("+", "%20")
	            + "&issuer=" + URLEncoder.encode(issuer, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this path is not expected to run.
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Returns an empty string until refresh has run.
	 */
	public synchronized static String getUrlPrint() {
		return urlPrint;
	}

	public synchronized static String getUrlProtocolNew() {
		return urlProtocolNew;
	}
		
	public synchronized static String getUrlXmlServlet() {
		return urlXmlServlet;
	}		
}
