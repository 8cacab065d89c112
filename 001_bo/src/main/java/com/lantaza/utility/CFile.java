package com.lantaza.utility;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class CFile {

	/** Copia il file origine sulla destinazione, sostituendola se esiste. */
	public void CopyFile(String source, String destination) throws IOException {
		Files.copy(Paths.get(source), Paths.get(destination), StandardCopyOption.REPLACE_EXISTING);
	}
}
