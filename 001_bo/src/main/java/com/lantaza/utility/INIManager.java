package com.lantaza.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Line-based INI access. Section and key names are placed into regular expressions as given, so
 * regex characters in them act as syntax.
 */
public class INIManager {

	/**
	 * Line ending used when the file is rewritten; Windows here includes any unknown OS.
	 */
	String fileSeparator = "\n";
	String iniFile;
	
	public INIManager(String filepath) {
		this.iniFile = filepath;
		if (HDSerialReader.isWindows()) {
			this.fileSeparator = "\r\n";
		}
	}

	/**
	 * An empty stored value is treated the same as a missing key.
	 */
	public String ReadKey (String Section, String KeyName, String defaultValue ) {
		String result = ReadKey( Section,  KeyName);
		if (result.equals("")) {
			result = defaultValue;
		}
		return result;
	}

	public String ReadKey (String Section, String KeyName) {
		try {
			String valReturn = "";
			File fileIni = new File (iniFile);
			if (fileIni.exists()) {
				FileReader fileReader = new FileReader(fileIni);
				BufferedReader sr = new BufferedReader(fileReader);
				String line;
				while( (line = sr.readLine()) != null) {
					// With an empty section the first matching key anywhere in the file wins.
					if( Section.equals("") ) {
						if (line.matches("(^ *" + KeyName+ " *= *)(.*$)")) {
							// The value is everything after "=" and its following spaces, trailing
							// spaces included: " port = 8080 " gives "8080 ".
							valReturn = line.replaceAll("(^ *" + KeyName+ " *= *)(.*$)", "$2");
							break;
						}
					}
					else {
						if (line.matches("^ *\\[ *" + Section + " *\\] *\\z")) {
							// Scans forward to the first matching key, even past later section
							// headers. A later repeat of the same header overwrites valReturn.
							do {
								line = sr.readLine();
								if( line==null ) break;
							} while ( ! line.matches("(^ *" + KeyName+ " *= *)(.*$)") );
							if (line != null) {
								valReturn = line.replaceAll("(^ *" + KeyName+ " *= *)(.*$)", "$2");
							}
						}
					}
				} //while
				sr.close();
				return valReturn; 
			} // if file exists
			else {
				return valReturn;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException, giving the same "" as a missing file.
		return "";
	}

	/*
	 * Write value in INI file
	 * 
	 * Parameters:
	 *     Section (String): Section name where the key value should be stored in .INI file
	 *     KeyName (String): Identifier of the key that we want to store
	 *     KeyValue (String): Value corresponding to the key that we want to store
	 *     
	 * Returns:
	 *     void
	 */
	public void WriteValue(String Section, String KeyName, String KeyValue) {

		boolean sectionFound = false;
		boolean keyFound = false;
		String line;
		// The whole file is rebuilt in memory and then written back in one go.
		StringBuilder content = new StringBuilder(2048);
		try {
			File fileIni = new File (iniFile);
			if (fileIni.exists() == false) {
				// Create empty INI file if not already existing
				fileIni.createNewFile();
			}
			if (fileIni.exists() ) {
				FileReader fileReader = new FileReader(fileIni);
				BufferedReader sr = new BufferedReader(fileReader);
				while( (line = sr.readLine()) != null) {
					// Verify if we are in the correct Section
					if (line.matches("^ *\\[ *" + Section + " *\\] *\\z")) {
						sectionFound = true;
						content.append(line + fileSeparator);
						// Reads up to the next section header, which is copied after this
						// section.
						while( (line = sr.readLine()) != null ) {
							if (line.matches("^ *\\[.*\\] *\\z")) {
								break;
							}
							// ".+" needs text after "=", so a line like "key =" is not replaced
							// and a new key line is appended instead.
							if (line.matches("(^ *" + KeyName + " *= *.+)")) {
								keyFound = true;
								line = KeyName + " = " + KeyValue;
								content.append(line + fileSeparator);
								// The Key has been redefined; the rest of the section
								// is still copied and any further instance of the
								// Key in it is redefined too.
								continue;
							}
							content.append(line + fileSeparator);
						} // while
						// In case that the Section was found but the key was not
						// add a Key-Value at the end of the section
						if (keyFound == false) {
							content.append(KeyName + " = " + KeyValue + fileSeparator);
						}
						if (line != null) {
							content.append(line + fileSeparator);
						}
					} // if (line.matches("^ *\\[ *" + Section + " *\\] *\\z"))
					else {
						content.append(line + fileSeparator);
					}
				} // while

				// In case that the Section was not found at all
				// create the section with the given KeyName = KeyValue
				if (sectionFound == false) {
					line = "[" + Section + "]";
					content.append(line + fileSeparator);
					line = KeyName + " = " + KeyValue;
					content.append(line + fileSeparator);
				}
				
				sr.close();
				// FileWriter truncates the file before writing the rebuilt content.
				FileWriter sw = new FileWriter(fileIni);
				sw.write(content.toString());
				sw.close();
			} // if (fileIni.exists()
		} catch (IOException e) {
			e.printStackTrace();
		}
	} // WriteValue

	/*
	 * Eseguo un match di una linea di testo con il parametro indicato
	 * 
	 * Parameters:
	 *     line (String)
	 *     value (String): Identificatore del valore
	 *     
	 * Returns:
	 *     String: il valore
	 */
	public String MatchValue(String line, String value){
		String valore = "";
		if (line.matches("(^ *" + value + " \\=.*)")) {
			valore = line.replaceAll("(^ *" + value + " \\= ?)(.*$)", "$2");
			valore = valore.trim();
		}
		return valore;
		
	}
	
	public String safeString(String value) {
		if (value == null) {
			return "";
		}  else {
			return value;
		}
	}
	
	public static boolean isEmpty(String value) {
		boolean result = false;
		if (value == null || value.equals(""))
			result = true;
		return result;
	}

}
