/*
 * Checks the helper rules against fixed inputs and expected results: tax code and VAT number
 * checks, date parsing and arithmetic, cent rounding, string helpers for filters and codes, and
 * encryption round trips. Each test builds its own objects. The one test that changes the default
 * time zone restores it in finally, so later tests run in the usual zone.
 */
package com.lantaza.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.TimeZone;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.junit.jupiter.api.Test;

import utility.CF;
import utility.PI;

/** The rules the screens rest on: tax codes, VAT numbers, dates, rounding, filters, passwords. */
class RulesTest {

	/**
	 * The expected codes follow the order of CF.isValid. Blank gives 0. Fewer than 16 characters
	 * go to the VAT check and give 4 or 1. Any other length besides 16 gives 1. A schema mismatch
	 * gives 2, as with the X among the date digits. A wrong check letter gives 3. Lower case
	 * passes because isValid upper-cases the code first.
	 */
	@Test
	void codiceFiscaleAsTheFieldsCheckIt() {
		assertEquals(0, CF.isValid("RSSMRA80A01H501U"));
		assertEquals(0, CF.isValid("rssmra80a01h501u"));
		assertEquals(3, CF.isValid("RSSMRA80A01H501A"));
		// omocodia: the last digit of the town code replaced by its letter, new check letter
		assertEquals(0, CF.isValid("RSSMRA80A01H50MM"));
		assertEquals(2, CF.isValid("RSSMRA8XA01H501U"));
		assertEquals(1, CF.isValid("RSSMRA80A01H501UX"));
		// shorter than 16: it falls to the VAT number check
		assertEquals(4, CF.isValid("12345670017"));
		assertEquals(1, CF.isValid("12345670018"));
		assertEquals(0, CF.isValid(""));
	}

	/**
	 * "IT12345670017" is expected to pass even though PI.isValid only trims it, so accepting the
	 * prefix is up to CheckPartitaIva4.
	 */
	@Test
	void partitaIva() {
		assertTrue(PI.isValid("12345670017"));
		assertTrue(PI.isValid("IT12345670017"));
		assertFalse(PI.isValid("12345670018"));
		assertFalse(PI.isValid("00000000000"));
		// digits 8 to 10 are the office code, at most 200
		assertFalse(PI.isValid("01234567897"));
		assertFalse(PI.isValid("1234567001A"));
	}

	@Test
	void siuDateReadsBothShapesAndFormats() {
		assertEquals("2024-02-29", new SIU_Date("29/02/2024").getMySqlDate());
		assertEquals("13/08/2006", new SIU_Date("2006-08-13").getDataConBarra());
		assertEquals(2024, new SIU_Date("05/03/24")._anno);
		assertTrue(new SIU_Date("31/12/2024").isCompresa("2024-01-01", "2024-12-31"));
		assertFalse(new SIU_Date("01/01/2025").isCompresa("2024-01-01", "2024-12-31"));
		// 2024 is a leap year, so from 28 February to 6 March counts 1 + 6 = 7 days.
		assertEquals(Integer.valueOf(7), SIU_Utils.dateDiff(new SIU_Date("28/02/2024").getDate(), new SIU_Date("06/03/2024").getDate()));
		SIU_Date marzo = new SIU_Date("05/03/2024");
		assertEquals(marzo.getTime(), new SIU_Date(marzo).getTime());

		// Reading a CEST text and counting days across the night Rome's clocks go forward both
		// depend on the default zone. That night lasts 23 hours, yet one elapsed day is expected.
		TimeZone zona = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
		try {
			SIU_Date conOra = new SIU_Date("Sun Aug 13 16:23:51 CEST 2006", true);
			assertEquals("16:23:51", conOra.getOra() + ":" + conOra.getMinuti() + ":" + conOra.getSecondi());
			assertEquals(1, new SIU_Date("01/04/2024").getDaysElapsed(new SIU_Date("31/03/2024").getDate()));
		} finally {
			TimeZone.setDefault(zona);
		}

		HSSFWorkbook libro = new HSSFWorkbook();
		XLSsheet foglio = new XLSsheet(libro, libro.createSheet());
		foglio.setString(0, 0, "05/03/2024");
		assertEquals("2024-03-05", foglio.getSafeDate(0, 0).getMySqlDate());
	}

	@Test
	void amountsRoundHalfUpToCents() {
		SafeObject so = new SafeObject();
		// Rounding 2.345 to cents gives 2.35, and -2.345 gives -2.35, so ties move away from zero
		// rather than upward.
		assertEquals(new BigDecimal("2.35"), so.safeBigDecimalEur(new BigDecimal("2.345")));
		assertEquals(new BigDecimal("-2.35"), so.safeBigDecimalEur(new BigDecimal("-2.345")));
		assertEquals(new BigDecimal("0.00"), so.safeBigDecimalEur(null));
		assertEquals(Integer.valueOf(0), so.safeInteger("12a"));
		assertEquals(Integer.valueOf(12), so.safeInteger("12"));
	}

	@Test
	void stringHelpersForFiltersAndCodes() {
		assertEquals("D''Amico", SIU_String.escapeMysql("D'Amico"));
		assertEquals("C:\\\\dati", SIU_String.escapeMysql("C:\\dati"));
		assertEquals("00042", SIU_String.padLeft("42", 5, "0"));
		assertEquals("07", SIU_String.Format(7, 2, "0", true));
		// Format pads 7 to "07" but leaves 2024 at four digits: the width pads and does not cut.
		assertEquals("2024", SIU_String.Format(2024, 2, "0", true));
		assertTrue(SIU_String.IsNaN("12a"));
		assertTrue(SIU_String.IsNaN(""));
		assertFalse(SIU_String.IsNaN("-3.5"));
		assertEquals("logo.png", SIU_FileSystem.stripFileNameFromPath("C:\\loghi\\logo.png"));
	}

	/**
	 * A null key on both sides round-trips. Another key must give different cipher text, and
	 * decrypting with the wrong key is expected to throw IllegalArgumentException.
	 */
	@Test
	void passwordsTravelEncryptedAndDecryptBack() {
		String cifrata = SIU_Utils.textEncrypt("segreta", null);
		assertNotEquals("segreta", cifrata);
		assertTrue(cifrata.length() > 8);
		assertEquals("segreta", SIU_Utils.textDecrypt(cifrata, null));
		assertNotEquals(cifrata, SIU_Utils.textEncrypt("segreta", "altra chiave"));
		assertThrows(IllegalArgumentException.class, () -> SIU_Utils.textDecrypt(cifrata, "altra chiave"));
	}
}
