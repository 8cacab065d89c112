/*
 * Fetches a URL's content either into a local file or into a UTF-8 string. Both paths share the
 * private copy loop, which streams the body in 8192-byte chunks until the end of the input.
 */
package com.lantaza.utility;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

	/** Scarica l'indirizzo nel file locale, presentandosi con lo user agent dato. */
	public static void downloadFromUrl(URL url, String localFilename, String userAgent) throws IOException {
		URLConnection conn = url.openConnection();
		conn.setRequestProperty("User-Agent", userAgent);
		// Try-with-resources closes both streams even if copy throws. FileOutputStream truncates
		// any existing file of that name.
		try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(localFilename)) {
			copy(is, os);
		}
	}

	/** Il contenuto dell'indirizzo come testo UTF-8; un errore di rete esce come UncheckedIOException. */
	public static String getBinaryFromUrl(URL url) {
		try (InputStream is = url.openStream()) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			copy(is, bos);
			// The whole body is held in memory first. Bytes that are not valid UTF-8 are replaced
			// rather than rejected by this String constructor.
			return new String(bos.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void copy(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		// Only positive counts are written; read returns -1 at end of stream, which ends the loop.
		while ((n = is.read(buffer)) > 0)
			os.write(buffer, 0, n);
	}
}
