package com.lantaza.client.barebone;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.lantaza.utility.Configuration;

/** Apre un indirizzo o un file locale con il browser o il programma del sistema. */
public class BrowserLaunch {

	/**
	 * Con il parametro SISTEMA/SYSTEM_BROWSER impostato avvia quel comando con l'indirizzo;
	 * altrimenti usa il programma predefinito del desktop.
	 */
	public static void openURL(String url) throws IOException {
		if (Configuration.SYSTEM_BROWSER.trim().length() > 0) {
			Runtime.getRuntime().exec(Configuration.SYSTEM_BROWSER + url);
			return;
		}
		if (!Desktop.isDesktopSupported())
			throw new IOException("Apertura di " + url + " non disponibile su questo sistema");
		File file = new File(url);
		try {
			if (file.exists()) {
				Desktop.getDesktop().open(file);
				return;
			}
			Desktop.getDesktop().browse(new URI(url));
		} catch (URISyntaxException e) {
			throw new IOException("Indirizzo non valido: " + url, e);
		} catch (UnsupportedOperationException e) {
			// Il desktop c'e' ma non sa aprire file o indirizzi (nessun browser): come sopra
			throw new IOException("Apertura di " + url + " non disponibile su questo sistema", e);
		}
	}
}
