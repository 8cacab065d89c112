/*
 * Writes an INI settings file in a temporary folder and splits version and value strings with
 * Split, checking each result. A second INIManager on the same path checks what the first one
 * saved, section by section.
 */
package com.lantaza.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The settings file that login and the year change use, and the version split of the start-up check. */
class SettingsAndVersionTest {

	@TempDir
	Path dir;

	@Test
	void iniWritesReadsAndRewritesKeysBySection() throws Exception {
		File f = dir.resolve("gpscoge.ini").toFile();
		INIManager im = new INIManager(f.getPath());
		// A missing key reads as an empty string, or as the default passed in.
		assertEquals("", im.ReadKey("LOGIN", "user"));
		assertEquals("2026", im.ReadKey("LOGIN", "anno", "2026"));

		im.WriteValue("LOGIN", "user", "admin");
		im.WriteValue("LOGIN", "anno", "2025");
		im.WriteValue("SERVER", "url", "http://localhost:8080/commandmanager");
		im.WriteValue("LOGIN", "anno", "2026");

		INIManager reread = new INIManager(f.getPath());
		assertEquals("admin", reread.ReadKey("LOGIN", "user"));
		assertEquals("2026", reread.ReadKey("LOGIN", "anno"));
		assertEquals("http://localhost:8080/commandmanager", reread.ReadKey("SERVER", "url"));
		assertEquals("admin", reread.ReadKey("", "user"));
		// Writing "anno" twice must rewrite its line, so the file keeps a single one.
		assertEquals(1, Files.readAllLines(f.toPath()).stream().filter(l -> l.startsWith("anno")).count());
	}

	@Test
	void versionSplitsIntoNumbersAndKeepsSingleOrEmptyBuffers() {
		Split s = new Split("3.10.2", '.');
		assertEquals(3, s.getSize());
		assertEquals(10, s.getInt(1));
		assertEquals("3.10.2", s.join("."));

		assertEquals(1, new Split("7", '.').getSize());
		assertEquals(0, new Split(null, '.').getSize());

		// Items split on ";" are read loosely: "1,5" with a decimal comma gives 1.5, "null" gives
		// 0 as an int, and " x " comes back trimmed.
		Split values = new Split("1,5;null; x ;Annullato", ";");
		assertEquals(1.5, values.getDouble(0));
		assertEquals(0, values.getInt(1));
		assertEquals("x", values.getItem(2));
		assertEquals("Annullato", values.getItem(3));
		assertEquals(2, values.findValueIndex("x"));
	}
}
