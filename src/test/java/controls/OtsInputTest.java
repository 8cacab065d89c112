/*
 * Unit tests that feed typed text to OtsNumber, OtsDate, OtsCode and OtsEnum after applyProperties
 * has configured each one from a pipe-separated property string. They check the value each field
 * parses, commits or formats. Every test builds its own fields, so no state is shared between
 * tests. The helper d builds the expected Date for the date assertions.
 */
package controls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

/**
 * What the number, date, code and list fields make of what a user types, and what their
 * validators ("N|#,##0.00|R", "D|dd/MM/yyyy|O|__/__/____", "C|5|U|O", "D,P||R") accept.
 */
class OtsInputTest {

	/**
	 * Parses with a default, lenient SimpleDateFormat in the local time zone, giving midnight of
	 * that day; OtsDate must yield the same instant for the equality checks to pass.
	 */
	static Date d(String s) throws ParseException {
		return new SimpleDateFormat("dd/MM/yyyy").parse(s);
	}

	@Test
	void decimalNumberTakesItalianFormatAndCommits() throws Exception {
		OtsNumber n = new OtsNumber();
		// The trailing R is what sets IsRequired, as the next assertion shows.
		n.applyProperties("N|#,##0.00|R");
		assertTrue(n.IsRequired);
		n.setText("1.234,56");
		// commitEdit turns the typed text into the value read back below.
		n.commitEdit();
		assertEquals(new BigDecimal("1234.56"), n.getValue());
		assertEquals("1.234,56", n.format(n.getValue()));
		// 2.345 becomes 2,35: the pattern keeps two decimals and the half rounds up, not to even.
		assertEquals("2,35", n.format(new BigDecimal("2.345")));
		// a lone dot before one or two digits is the decimal point, rounding follows the pattern
		assertEquals(new BigDecimal("12.50"), n.parse("12.5"));
		// Here the comma is the decimal separator, so 12,345 has three decimals and rounds to
		// 12.35.
		assertEquals(new BigDecimal("12.35"), n.parse("12,345"));
		// Whole input still gets scale 2, and BigDecimal.equals compares scale, so only -3.00
		// matches.
		assertEquals(new BigDecimal("-3.00"), n.parse("-3"));
		// Blank text gives null, not zero.
		assertNull(n.parse("  "));
		// The whole text must parse: trailing letters or a second decimal comma throw instead of
		// yielding a prefix.
		assertThrows(ParseException.class, () -> n.parse("12,3x"));
		assertThrows(ParseException.class, () -> n.parse("1,2,3"));
	}

	@Test
	void integerNumberRefusesDecimalsAndConvertsValues() throws Exception {
		OtsNumber n = new OtsNumber();
		// With pattern 0 and type N the values are Integer.
		n.applyProperties("N|0|R");
		assertEquals(Integer.valueOf(2024), n.parse("2024"));
		assertThrows(ParseException.class, () -> n.parse("12,5"));
		// Eleven digits exceed Integer.MAX_VALUE (2147483647), so the text is refused rather than
		// wrapped.
		assertThrows(ParseException.class, () -> n.parse("99999999999"));
		// setValue converts the BigDecimal to the field's Integer type.
		n.setValue(new BigDecimal("7"));
		assertEquals(Integer.valueOf(7), n.getValue());

		OtsNumber bd = new OtsNumber();
		bd.applyProperties("NBD|#,##0.00|O");
		// An Integer 5 is kept as a BigDecimal of scale 0, while the text follows the pattern as
		// 5,00.
		bd.setValue(Integer.valueOf(5));
		assertEquals(new BigDecimal("5"), bd.getValue());
		assertEquals("5,00", bd.getText());
	}

	@Test
	void numberDocumentRefusesLetters() throws Exception {
		OtsNumber n = new OtsNumber();
		n.applyProperties("NI|0|O");
		n.getDocument().insertString(0, "12", null);
		// Document inserts pass the field's filter: the letters are dropped whole, leaving the
		// digits.
		n.getDocument().insertString(2, "ab", null);
		assertEquals("12", n.getText());
		n.setText("");
		// An emptied field commits to null instead of failing.
		n.commitEdit();
		assertNull(n.getValue());
	}

	@Test
	void dateParsesWhatUsersTypeAndRefusesInvalidDates() throws Exception {
		OtsDate f = new OtsDate();
		f.applyProperties("D|dd/MM/yyyy|R");
		assertEquals(d("01/02/2024"), f.parse("1/2/2024"));
		// Dashes and a two-digit year are accepted; 24 becomes 2024.
		assertEquals(d("01/02/2024"), f.parse("01-02-24"));
		// Eight bare digits read as ddMMyyyy, six as ddMMyy.
		assertEquals(d("01/02/2024"), f.parse("01022024"));
		assertEquals(d("01/02/2024"), f.parse("010224"));
		assertNull(f.parse(""));
		// 31 February is refused rather than rolled into March, as a lenient parse would do.
		assertThrows(ParseException.class, () -> f.parse("31/02/2024"));
		assertThrows(ParseException.class, () -> f.parse("1/2"));
		assertThrows(ParseException.class, () -> f.parse("aa/bb/cccc"));

		// Once a range is set, its upper bound still parses and a date before the lower bound
		// throws.
		f.setSelectableDateRange(d("01/01/2024"), d("31/12/2024"));
		assertEquals(d("31/12/2024"), f.parse("31/12/2024"));
		assertThrows(ParseException.class, () -> f.parse("31/12/2023"));
	}

	@Test
	void maskedDateCommitsTypedDigitsAndEmptyMask() throws Exception {
		OtsDate f = new OtsDate();
		// The fourth part is an input mask; with no date the text is the mask's placeholders.
		f.applyProperties("D|dd/MM/yyyy|O|__/__/____");
		assertEquals("__/__/____", f.getText());
		f.setDate(d("05/03/2024"));
		assertEquals("05/03/2024", f.getText());
		assertEquals("05/03/2024", f.getDateFormatString());
		f.setText("07/03/2024");
		f.commitEdit();
		assertEquals(d("07/03/2024"), f.getDate());
		f.setValue(null);
		// Four typed digits fill day and month through the mask, leaving the year blank.
		f.getDocument().insertString(0, "0703", null);
		assertEquals("07/03/____", f.getText());
		// A partly filled mask cannot commit.
		assertThrows(ParseException.class, f::commitEdit);
		// setValue(null) restores the empty mask, which commits to a null date.
		f.setValue(null);
		f.commitEdit();
		assertNull(f.getDate());

		OtsDate now = new OtsDate();
		// NOW_DATE makes Clear fill in today's date instead of leaving the mask.
		now.applyProperties("D|dd/MM/yyyy|R|NOW_DATE");
		now.Clear();
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), now.getText());
	}

	@Test
	void codeAndEnumApplyTheirValidators() throws Exception {
		OtsCode c = new OtsCode();
		c.applyProperties("C|5|U|O");
		c.getDocument().insertString(0, "abcdefg", null);
		// Characters past the fifth are dropped and the rest are upper-cased on insert.
		assertEquals("ABCDE", c.getText());

		OtsEnum e = new OtsEnum();
		e.applyProperties("D,P||R");
		assertTrue(e.IsRequired);
		// Input matches the list ignoring case and comes back in the list's own case.
		assertEquals("P", e.parse("p"));
		assertNull(e.parse(""));
		assertThrows(ParseException.class, () -> e.parse("X"));
	}
}
