/*
 * Wraps an Apache POI HSSF workbook with one active sheet and addresses cells by row y and column
 * x. Constructors call setInit to obtain an input stream, creating a file with the named sheet
 * when asked or when it is missing. They then call open to parse it and select the active sheet,
 * and isOpen records whether parsing succeeded. Reads fall back to defaults on unexpected cell
 * types, and writes blank the cell when skipEmptyValue applies. Changes stay in memory until write
 * saves them to xlsFile or to a stream.
 */
package com.lantaza.utility;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.util.CellRangeAddress;

public class ExcelSheet {

	/**
	 * Default returned by numeric reads, and the value setBigDecimal treats as empty.
	 */
	private static final BigDecimal zero = NumberUtility.ZERO;

	public String foglio = "";
	HSSFWorkbook wb = null;
	POIFSFileSystem fs = null;
	public HSSFSheet activesheets = null;
	InputStream istream = null;
	/**
	 * True only after open parsed a workbook; close resets it.
	 */
	boolean isOpen = false;
	/**
	 * When true, null or zero numbers, null dates and null or empty strings become blank cells,
	 * and empty formulas are ignored.
	 */
	boolean skipEmptyValue = false;
	/**
	 * Must be assigned before setInit, which reads it to decide whether to overwrite the file.
	 */
	boolean newfile = false;

	File xlsFile;
	CreationHelper createHelper;
	/**
	 * Created by open with the dd/MM/yyyy format; setDate uses it when no style is passed.
	 */
	HSSFCellStyle cellStyleDate;
		
	public ExcelSheet() {
	}
		
	/**
	 * No sheet is selected here, so setActiveSheet must be called before any cell accessor.
	 */
	public ExcelSheet(InputStream istream) {
		setInit(istream);
		if (open()) {
			isOpen = true;
		}
	}
		
	/**
	 * With newfile true, an existing file is replaced by a fresh workbook containing only nfoglio.
	 */
	public ExcelSheet(String npath, String fname, String nfoglio, boolean newfile) {
		this.newfile = newfile;
		setInit(npath, fname, nfoglio);
		if (open()) {
			setActiveSheet(nfoglio);
			isOpen = true;
		}
	}

	public ExcelSheet(String npath, String fname, String nfoglio) {
		setInit(npath, fname, nfoglio);
		if (open()) {
			setActiveSheet(nfoglio);
			isOpen = true;
		}
	}
		
	/**
	 * Requires open to have succeeded. The previous sheet is deactivated, then the named sheet is
	 * fetched or created.
	 */
	public void setActiveSheet(String nfoglio) {
		foglio = nfoglio;
		if (activesheets != null)
			activesheets.setActive(false);
		activesheets = wb.getSheet(foglio);
		if (activesheets == null)
			activesheets = wb.createSheet(foglio);
		activesheets.setActive(true);
	}
	
	public HSSFSheet getSheet(String sheetName) {
		return wb.getSheet(sheetName);
	}
		
	public void setInit(InputStream stream) {
		istream = stream; 
	}
	
	/**
	 * npath is concatenated directly, so it must end with a separator: "/tmp/out/" plus "a.xls"
	 * gives "/tmp/out/a.xls". Errors are only printed and istream may stay null, in which case
	 * open fails.
	 */
	public void setInit(String npath, String fname, String nfoglio) {
		String nfile = "";
		try {
			if (!npath.equals(""))
				nfile  = npath + fname;
			else nfile  = SIU_FileSystem.getTempDir() + fname;

			xlsFile = new File(nfile);
			if (newfile || !xlsFile.exists()) {
				HSSFWorkbook workbook = new HSSFWorkbook();
				workbook.createSheet(nfoglio);
				FileOutputStream out = new FileOutputStream(xlsFile);
				try {
					workbook.write(out);
				} finally {
					out.close();
				}
			}
			istream  = new FileInputStream(xlsFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * On any failure, the workbook, file system and helper are reset to null and false is
	 * returned.
	 */
	public boolean open() {
		try {
			fs = new POIFSFileSystem(istream);
			wb = new HSSFWorkbook(fs);
			createHelper = wb.getCreationHelper();
			cellStyleDate = wb.createCellStyle();
			cellStyleDate.setDataFormat(
					createHelper.createDataFormat().getFormat("dd/MM/yyyy"));				
		} catch (Exception e) {
			e.printStackTrace();
			wb = null;
			fs = null;
			createHelper = null;
		}
		if (wb != null) return true;
		else return false;
	}
	
	/**
	 * intValue truncates, so a cell holding 3.9 returns 3.
	 */
	public Integer getSafeInteger(int y, int x) {
		return getSafeBigDecimal(y, x).intValue();
	}
	
	public void setInteger(int y, int x, int value, boolean force) {
		setBigDecimal(y, x, new BigDecimal(value), null, force);
	}
	
	public void setInteger(int y, int x, int value) {
		setBigDecimal(y, x, new BigDecimal(value));
	}
	
	public void setInteger(int y, int x, int value, HSSFCellStyle cellstyle) {
		setBigDecimal(y, x, new BigDecimal(value), cellstyle);
	}
	
	public Long getSafeLong(int y, int x) {
		return getSafeBigDecimal(y, x).longValue();
	}
	
	public void setLong(int y, int x, long value) {
		setBigDecimal(y, x, new BigDecimal(value), null, false);
	}
	
	/**
	 * Numeric cells go through BigDecimal.valueOf. String cells are parsed only when
	 * SIU_String.IsNaN returns false. Blank, formula and boolean cells return zero.
	 */
	public BigDecimal getSafeBigDecimal(int y, int x) {
		BigDecimal ret = zero;
		HSSFCell cell = GetCella(y, x);
		int tipo = cell.getCellType();
		if (tipo == HSSFCell.CELL_TYPE_NUMERIC) {
			ret = BigDecimal.valueOf(cell.getNumericCellValue());
		}
		if (tipo == HSSFCell.CELL_TYPE_STRING) {
			String val = cell.getRichStringCellValue().getString();
			if (!SIU_String.IsNaN(val)) ret = new BigDecimal(val);
		}
		return ret;		
	}
	
	public void setBigDecimal(int y, int x, BigDecimal value, boolean force) {
		setBigDecimal(y, x, value, null, force);
	}
	
	public void setBigDecimal(int y, int x, BigDecimal value) {
		setBigDecimal(y, x, value, null, false);
	}
	
	public void setBigDecimal(int y, int x, BigDecimal value, HSSFCellStyle cellstyle) {
		setBigDecimal(y, x, value, cellstyle, false);
	}
	
	public void setBigDecimal(int y, int x, BigDecimal value, HSSFCellStyle cellstyle, boolean force) {
		HSSFCell cell = GetCella(y, x);
		if (cellstyle != null)
			cell.setCellStyle(cellstyle);
		// compareTo treats 0.00 as zero. Outside this branch, value must be non-null, because
		// doubleValue is called on it below.
		if (skipEmptyValue && (value == null || value.compareTo(zero) == 0)) {
			cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
			return;
		}
		// A failure to change the type is ignored and the value is still written.
		try {
			cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		} catch (Exception e) {}
		cell.setCellValue(value.doubleValue());
	}
	
	/**
	 * Numeric cells are read as Excel dates. String cells are converted only when IsNaN returns
	 * true, and a conversion error keeps the default SIU_Date.
	 */
	public SIU_Date getSafeDate(int y, int x) {
		SIU_Date ret = new SIU_Date();
		HSSFCell cell = GetCella(y, x);
		int tipo = cell.getCellType();
		if (tipo == HSSFCell.CELL_TYPE_NUMERIC) {
			java.util.Date val = cell.getDateCellValue();
			ret = new SIU_Date(val);
		}
		if (tipo == HSSFCell.CELL_TYPE_STRING) {
			String val = cell.getRichStringCellValue().getString();
			if (SIU_String.IsNaN(val)) try { ret = new SIU_Date(val); } catch (Exception e) {}
		}
		return ret;		
	}
	
	public void setDate(int y, int x, java.util.Date value) {
		setDate(y, x, value, null, false);
	}
	
	public void setDate(int y, int x, java.util.Date value, boolean force) {
		setDate(y, x, value, null, force);
	}
	
	public void setDate(int y, int x, java.util.Date value, HSSFCellStyle cellstyle) {
		setDate(y, x, value, cellstyle, false);
	}
	
	/**
	 * Without a style, the shared dd/MM/yyyy style is applied so the number shows as a date.
	 */
	@SuppressWarnings("deprecation")
	public void setDate(int y, int x, java.util.Date value, HSSFCellStyle cellstyle, boolean force) {	
		HSSFCell cell = GetCella(y, x);
		if (cellstyle != null)
			cell.setCellStyle(cellstyle);
		else cell.setCellStyle(cellStyleDate);
		if (skipEmptyValue && value == null) {
			cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
			return;
		}
		cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		cell.setCellValue(value);
	}
	
	/**
	 * Numbers use Java's double-to-string, so 5 gives "5.0". Strings pass through
	 * SIU_Utils.toHTMLString, and other cell types give "".
	 */
	public String getSafeString(int y, int x) {
		String ret = "";
		HSSFCell cell = GetCella(y, x);
		int tipo = cell.getCellType();
		if (tipo == HSSFCell.CELL_TYPE_NUMERIC) {
			double val = cell.getNumericCellValue();
			ret = new String(val + "").replace(",", ".");
		}
		if (tipo == HSSFCell.CELL_TYPE_STRING) {	
			ret = SIU_Utils.toHTMLString(cell.getRichStringCellValue().getString());
		}
		return ret;		
	}
	
	public void setString(int y, int x, String value, boolean force) {
		 setString(y, x, value, force, null);
	}
	
	public void setString(int y, int x, String value, HSSFCellStyle cellstyle) {
		setString(y, x, value, false, cellstyle);
	}
	
	public void setString(int y, int x, String value, boolean force, HSSFCellStyle cellstyle) {
		HSSFCell cell = GetCella(y, x);
		if (cellstyle != null)
			cell.setCellStyle(cellstyle);

		if (skipEmptyValue && (value == null || value.equals(""))) {
			cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
			return;
		}
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
		cell.setCellValue(new HSSFRichTextString(value));
	}
	
	public void setString(int y, int x, String value) {
		setString(y, x, value, false);
	}
	
	/**
	 * The image is scaled to a height of 22 with its aspect ratio kept, so 100x44 gives a width of
	 * 50. The column x is passed before the row y.
	 */
	public void setImage(String filename, int y, int x) {
		try {
			Image inImage = ImageIO.read(new File(filename));
			if (inImage == null)
				throw new IOException("Unsupported image format: " + filename);
			double width = inImage.getWidth(null);
			double height = inImage.getHeight(null);
			width =  width * (22.0/height);
			new HSSFDimensionedImage().addImageToSheet(x, y, activesheets,filename , (int) width, 22.0, 1);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Edits the style object in place, so every cell sharing that style changes too; setAlignment
	 * below behaves the same way.
	 */
	public void setCellAllignement(int y, int x, short align) {
		HSSFCell cell = GetCella(y, x);
		cell.getCellStyle().setAlignment(align);	
	}
	
	/**
	 * Creates the row and cell when absent, so even the read methods can add empty cells to the
	 * sheet. Requires an active sheet.
	 */
	private HSSFCell GetCella(int y, int x) {
		
		HSSFRow row = activesheets.getRow(y);
		if( row == null ) {
			row =  activesheets.createRow(y);
		}
		
		HSSFCell cella = row.getCell(x);
		if (cella == null) {
			cella = row.createCell(x);
		}
		return cella;	
	}
	
	public void setColumnWidth(int columnIndex, int width) {
		activesheets.setColumnWidth(columnIndex, width);	
	}
	
	public void setRowHeight(int rowIndex, int height) {
		HSSFRow row = activesheets.getRow(rowIndex);
		if (row == null)
			row = activesheets.createRow(rowIndex);
		// HSSF stores row height in twentieths of a point, so 15 becomes 300.
		row.setHeight((short)(height * 20));	
	}
	
	public boolean delete() {
		return false;
	}
	
	/**
	 * Writes to xlsFile, which only the path-based constructors set.
	 */
	public void write() {
		try {
			FileOutputStream out = new FileOutputStream(xlsFile);
			try {
				wb.write(out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void write(OutputStream stream) {
		try {
			wb.write(stream);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Closes only the input stream; unsaved changes are not written.
	 */
	public void close() {
		try {
			istream.close();
			isOpen = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean isOpen() {
		return isOpen;
	}

	public boolean isSkipEmptyValue() {
		return skipEmptyValue;
	}

	public void setSkipEmptyValue(boolean skipEmptyValue) {
		this.skipEmptyValue = skipEmptyValue;
	}

	/**
	 * Each call adds a new style to the workbook, so editing it leaves other cells that use the
	 * original untouched.
	 */
	public HSSFCellStyle cloneStyle(HSSFCellStyle cellstyle) {
		 HSSFCellStyle newstyle = wb.createCellStyle();
		 newstyle.cloneStyleFrom(cellstyle);
		 return newstyle;
	}
	
	public void cloneStyle(int y, int x, HSSFCellStyle cellstyle) {
		HSSFCellStyle newstyle = wb.createCellStyle();
		newstyle.cloneStyleFrom(cellstyle);
		HSSFCell cell = GetCella(y, x);
		cell.setCellStyle(newstyle);
	}	
	
	public void setStyle(int y, int x, HSSFCellStyle cellstyle) {
		HSSFCell cell = GetCella(y, x);
		cell.setCellStyle(cellstyle);
	}

	public HSSFCellStyle getStyle(int y, int x) {
		HSSFCell cell = GetCella(y, x);
		return cell.getCellStyle();
	}

	public void setFormula(int y, int x, String formula) {
		setFormula(y, x, formula, null);
	}

	public void setFormula(int y, int x, String formula, HSSFCellStyle cellstyle) {
		HSSFCell cell = GetCella(y, x);
		if (cellstyle != null)
			cell.setCellStyle(cellstyle);
		// With skipping on, an empty formula still gets the style, but its type and value are left
		// as they were.
		if (skipEmptyValue && (formula == null || formula.equals(""))) {
			return;
		}
		cell.setCellType(HSSFCell.CELL_TYPE_FORMULA);
		cell.setCellFormula(formula);
	}

	public HSSFRow getRow(int rowIndex) {
		return activesheets.getRow(rowIndex);
	}

	public HSSFRow createRow(int rownum) {
		return activesheets.createRow(rownum);
	}
	
	public int getLastRowNum() {
		return activesheets.getLastRowNum();
	}

	public void shiftRows(int rownum, int lastRowNum, int i) {
		activesheets.shiftRows(rownum, lastRowNum, i);
	}
		
	public HSSFCellStyle createCellStyle() {
		return wb.createCellStyle();
	}
	
	public Font createFont() {
		return wb.createFont();
	}

	public void addMergedRegion(CellRangeAddress newCellRangeAddress) {
		activesheets.addMergedRegion(newCellRangeAddress);
	}
	
	public void setPrintArea(int sheetIndex, int startColumn, int endColumn, int startRow, int endRow) {
		wb.setPrintArea(sheetIndex, startColumn, endColumn, startRow, endRow);
	}

	/**
	 * The sheet must exist, because getSheetIndex returns -1 for an unknown name.
	 */
	public void removeSheet(String sheetname) {
		wb.removeSheetAt(wb.getSheetIndex(sheetname));
	}
	
	public void setAlignment(int y, int x, short align) {
		HSSFCell cell = GetCella(y, x);
		HSSFCellStyle style = cell.getCellStyle();
		style.setAlignment(align);
		cell.setCellStyle(style);
	}
	
	/**
	 * The style is cloned so other cells keep theirs. The new font starts from the workbook's
	 * default attributes with only boldweight set.
	 */
	public void setBold(int y, int x) {
		HSSFCell cell = GetCella(y, x);
		HSSFCellStyle style = cloneStyle(cell.getCellStyle());
		HSSFFont my_font=wb.createFont();
		my_font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		style.setFont(my_font);
		cell.setCellStyle(style);
	}		
}
