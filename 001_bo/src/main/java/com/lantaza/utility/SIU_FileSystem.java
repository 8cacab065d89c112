package com.lantaza.utility;

import java.io.File;

public class SIU_FileSystem {

	/** Cartella temporanea del sistema, sempre terminata dal separatore. */
	public static String getTempDir() {
		String dir = System.getProperty("java.io.tmpdir");
		if (!dir.endsWith(File.separator))
			dir += File.separator;
		return dir;
	}

	/** Toglie la parte di cartella e lascia il nome del file ("/a/b/logo.png" da' "logo.png"). */
	public static String stripFileNameFromPath(String path) {
		if (path == null)
			return null;
		int pos = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return path.substring(pos + 1);
	}
}
