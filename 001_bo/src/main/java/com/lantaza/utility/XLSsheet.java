/*
 * Wraps one HSSF sheet and its workbook with typed getters and setters addressed as row y, column
 * x. Every cell access goes through GetCella, which creates the row and cell on demand, so even
 * reads of empty positions add cells to the sheet. The numeric, string and formula setters share
 * the skipEmptyValue flag: when it is on, null, empty or zero values are not written. Three styles
 * are held for callers, but only the date style is used here, as setDate's default.
 */
package com.lantaza.utility;

import java.awt.Image;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;

public class XLSsheet 
{HSSFSheet activesheet = null;
 HSSFCellStyle cellStyleDate = null;
 HSSFCellStyle cellStyle = null;
 HSSFCellStyle cellStyleHeader = null;
 HSSFWorkbook wb = null;
 boolean skipEmptyValue = false;
 
 private static final BigDecimal zero = NumberUtility.ZERO;
 
 public XLSsheet(HSSFWorkbook w, HSSFSheet sheet)
 {wb = w;
  activesheet=sheet;
 }
 public XLSsheet(HSSFWorkbook wb2, String sheetName)
 {wb = wb2;
  activesheet = wb.getSheet(sheetName);
}

/**
 * intValue truncates toward zero, so a cell holding 2.9 gives 2 and -2.9 gives -2.
 */
public Integer getSafeInteger(int y, int x)
 {return getSafeBigDecimal(y, x).intValue();
 }
 
 public void setInteger(int y, int x, int value, boolean force) 
 {setBigDecimal(y, x, new BigDecimal(value), null, force);
 }
 
 /**
  * A null value returns before GetCella, so the cell is neither created nor cleared.
  */
 public void setInteger(int y, int x, Integer value)
 {if(value == null)
   return;
  setBigDecimal(y, x, new BigDecimal(value.intValue()));
 }
 
 public void setInteger(int y, int x, int value, HSSFCellStyle cellstyle) 
 {setBigDecimal(y, x, new BigDecimal(value), cellstyle);
 } 
 
 /**
  * Truncates like getSafeInteger, through longValue.
  */
 public Long getSafeLong(int y, int x)
 {return getSafeBigDecimal(y, x).longValue();
 } 
 
 public void setLong(int y, int x, long value) 
 {setBigDecimal(y, x, new BigDecimal(value), null, false);
 }
 
 /**
  * Numeric cells become BigDecimal.valueOf(double), so 0.1 reads as 0.1. Strings are parsed only when IsNaN is false. Any other cell type
  * reads as zero.
  */
 public BigDecimal getSafeBigDecimal(int y, int x)
 {BigDecimal ret = zero;
  HSSFCell cell = GetCella(y, x);
  int tipo = cell.getCellType();
  if(tipo == HSSFCell.CELL_TYPE_NUMERIC)
   ret = BigDecimal.valueOf(cell.getNumericCellValue());
  if(tipo == HSSFCell.CELL_TYPE_STRING)
  {String val = cell.getRichStringCellValue().getString();
   if(!SIU_String.IsNaN(val))
    ret = new BigDecimal(val);   
  }
  return ret;
 }
 
 public void setBigDecimal(int y, int x, BigDecimal value, boolean force) 
 {setBigDecimal(y, x, value, null, force);
 }
 
 public void setBigDecimal(int y, int x, BigDecimal value) 
 {if(value == null)
   return; 
  setBigDecimal(y, x, value, null, false);
 }
 
 public void setBigDecimal(int y, int x, BigDecimal value, HSSFCellStyle cellstyle) 
 {setBigDecimal(y, x, value, cellstyle, false);
 }
 
 public void setBigDecimal(int y, int x, BigDecimal value, HSSFCellStyle cellstyle, boolean force)
 {HSSFCell cell = GetCella(y, x);
  // The style is applied before the skip check, so a blanked cell still gets it.
  if(cellstyle!=null)
   cell.setCellStyle(cellstyle);  
  // compareTo treats 0 and 0.00 alike as zero. With skipEmptyValue off, value must not be null,
  // since doubleValue is called on it.
  if(skipEmptyValue && (value == null || value.compareTo(zero) == 0))
  {cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
   return;
  }
  else
  {try 
   {cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
   } catch (Exception ignore) { }
   // Stored as a double, so BigDecimal 0.1 becomes the double nearest 0.1, and digits beyond
   // double precision are lost.
   cell.setCellValue(value.doubleValue());
  }
 }
 
 /**
  * Numeric cells are read as spreadsheet date serials, text cells as dd/mm/yyyy or yyyy-mm-dd.
  * Other text, and cells that match neither branch, return a default SIU_Date.
  */
 public SIU_Date getSafeDate(int y, int x)
 {SIU_Date ret = new SIU_Date();
  HSSFCell cell = GetCella(y, x);
  int tipo = cell.getCellType();
  if(tipo == HSSFCell.CELL_TYPE_NUMERIC)
  {java.util.Date val = cell.getDateCellValue(); 
   ret = new SIU_Date(val);
  }
  if(tipo == HSSFCell.CELL_TYPE_STRING)
  {String val = cell.getRichStringCellValue().getString();
   if(SIU_String.IsNaN(val))
    try { ret = new SIU_Date(val); } catch (Exception ignore) { }
  }
  return ret;
 }
 
 public void setDate(int y, int x, java.util.Date value) 
 {setDate(y, x, value, null, false);
 }
 
 public void setDate(int y, int x, java.util.Date value, boolean force)
 {setDate(y, x, value, null, force);
 }
 
 public void setDate(int y, int x, java.util.Date value, HSSFCellStyle cellstyle)
 {setDate(y, x, value, cellstyle, false);
 }
 
 public void setDate(int y, int x, java.util.Date value, HSSFCellStyle cellstyle, boolean force)
 {HSSFCell cell = GetCella(y, x);
  // Falls back to cellStyleDate, which stays null until setStylesDate or setCellStyleDate is
  // called.
  if(cellstyle != null)
   cell.setCellStyle(cellstyle);
  else
   cell.setCellStyle(cellStyleDate);
  // A null date always blanks the cell, whatever skipEmptyValue is.
  if(value == null)
  {cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
   return;
  }
  cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
  // Stored as a serial number; it shows as a date only through a date-format style.
  cell.setCellValue(value);
 }
 
 public String getSafeString(int y, int x)
 {String ret = "";
  HSSFCell cell = GetCella(y, x);
  int tipo = cell.getCellType();
  if(tipo == HSSFCell.CELL_TYPE_NUMERIC)
  {double val = cell.getNumericCellValue();
   // Java's double-to-string conversion, so 5 becomes "5.0" and 10000000 becomes "1.0E7".
   ret = new String(val+"").replace(",", ".");
  }
  if(tipo == HSSFCell.CELL_TYPE_STRING)
   ret = SIU_Utils.toHTMLString(cell.getRichStringCellValue().getString());
  return ret;
 }
 
 public void setString(int y, int x, String value, boolean force)
 {setString(y, x, value, force, null);
 }
 
 public void setString(int y, int x, String value, HSSFCellStyle cellstyle)
 {setString(y,x,value, false, cellstyle);
 }
 
 public void setString(int y, int x, String value, boolean force, HSSFCellStyle cellstyle)
 {HSSFCell cell = GetCella(y, x);
  if(cellstyle!=null)
   cell.setCellStyle(cellstyle);
  // When skipping, both null and "" blank the cell after the style is set.
  if(skipEmptyValue && (value == null || value.equals("")))
  {cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
   return;
  }
  else
  {cell.setCellType(HSSFCell.CELL_TYPE_STRING);
   cell.setCellValue(new HSSFRichTextString(value));
  }
 }
 
 /**
  * Null returns before the cell is touched.
  */
 public void setString(int y, int x, String value)
 {if(value == null)
   return;
  setString(y, x, value, false);
 }
 
 /**
  * Scales the image to a height of 22 while keeping its aspect ratio. Example: 100 × 50 pixels
  * gives width 100 × 22 / 50 = 44. Note that x and y are passed to addImageToSheet in the opposite
  * order to this method's. Read errors, including an unsupported format, are printed rather than
  * thrown.
  */
 public void setImage(String filename, int y, int x)
 {try
  {Image inImage = ImageIO.read(new File(filename));
   if(inImage == null)
    throw new IOException("Unsupported image format: " + filename);
   double width = inImage.getWidth(null);
   double height = inImage.getHeight(null);
   width *= 22.00 / height;
   new HSSFDimensionedImage().addImageToSheet(x, y, activesheet, filename, (int) width, 22.00 , 1);
  } catch (FileNotFoundException e) { e.printStackTrace(); } catch (IOException e) { e.printStackTrace(); }  
 }
 
 public void setCellAllignement(int y, int x, short align)
 {HSSFCell cell = GetCella(y, x);
  // Alters the cell's existing style object, which POI shares among all cells using it, so they
  // all change.
  cell.getCellStyle().setAlignment(align);
 }
 
 /**
  * Creates the missing row and cell, so lookups grow the sheet and can raise getLastRowNum.
  */
 private HSSFCell GetCella(int y, int x) 
 {HSSFRow row = activesheet.getRow(y);
  if(row == null)
   row = activesheet.createRow(y);
  HSSFCell cella = row.getCell(x);
  if(cella == null)
   cella = row.createCell(x);
  return cella;
 }
 
 /**
  * POI takes the width in 1/256 of a character.
  */
 public void setColumnWidth(int columnIndex, int width) 
 {activesheet.setColumnWidth(columnIndex, width);
 }
 
 /**
  * Height is given in points and stored in twentieths of a point
  * @param rowIndex
  * @param height
  */
 public void setRowHeight(int rowIndex, int height) 
 {HSSFRow row = activesheet.getRow(rowIndex);
  if(row == null)
   row = activesheet.createRow(rowIndex);
  // The short holds at most 1638 points, since 1639 × 20 = 32780 exceeds Short.MAX_VALUE.
  row.setHeight((short)(height * 20));  
 }
 
 /**
  * Sets the same field as setCellStyleHeader; likewise setStylesDate and setStyles mirror
  * setCellStyleDate and setCellStyle.
  */
 public void setStylesHeader(HSSFCellStyle cellStyleHeader) 
 {this.cellStyleHeader = cellStyleHeader;
 }
 public void setStylesDate(HSSFCellStyle cellStyleDate) 
 {this.cellStyleDate = cellStyleDate;
 }
 public void setStyles(HSSFCellStyle cellStyle) 
 {this.cellStyle = cellStyle;
 }
 public boolean isSkipEmptyValue() 
 {return skipEmptyValue;
 }
 /**
  * Affects only later writes; cells already written keep their values.
  */
 public void setSkipEmptyValue(boolean skipEmptyValue) 
 {this.skipEmptyValue = skipEmptyValue;
 }
public void setStyle(int y, int x, HSSFCellStyle cellstyle) 
{HSSFCell cell = GetCella(y, x);
 cell.setCellStyle(cellstyle);
}
public HSSFCellStyle getStyle(int y, int x) 
{HSSFCell cell = GetCella(y, x);
 return cell.getCellStyle();
} 
public void setFormula(int y, int x, String formula) 
{setFormula(y, x, formula, null);
} 
public void setFormula(int y, int x, String formula, HSSFCellStyle cellstyle)
 {HSSFCell cell = GetCella(y, x);
  if(cellstyle!=null)
   cell.setCellStyle(cellstyle);  
  // When skipping, an empty formula leaves the cell's content as it was, unlike the blanking done
  // by the other setters. POI expects formulas without a leading "=".
  if(skipEmptyValue && (formula == null || formula.equals("")))
     return;
  else
   cell.setCellFormula(formula);
 }

/**
 * Unlike GetCella, this returns null for a row that does not exist.
 */
public HSSFRow getRow(int rowIndex) 
{return activesheet.getRow(rowIndex);
}
public HSSFRow createRow(int rownum) 
{return activesheet.createRow(rownum);
}
public int getLastRowNum() 
{return activesheet.getLastRowNum();
}
/**
 * Moves rows rownum through lastRowNum by i rows; a negative i moves them up.
 */
public void shiftRows(int rownum, int lastRowNum, int i) 
{activesheet.shiftRows(rownum, lastRowNum, i);
}
public void addMergedRegion(CellRangeAddress newCellRangeAddress) 
{activesheet.addMergedRegion(newCellRangeAddress);
}
/**
 * Changes the shared style in place, exactly as setCellAllignement does; reassigning it to the
 * cell changes nothing more.
 */
public void setAlignment(int y, int x, short align) 
{HSSFCell cell = GetCella(y, x);
 HSSFCellStyle style = cell.getCellStyle();
 style.setAlignment(align);
 cell.setCellStyle(style);
}
/**
 * Each call adds a new font and a copy of the cell's style to the workbook; other cells keep theirs.
 */
public void setBold(int y, int x) 
{HSSFCell cell = GetCella(y, x);
 HSSFCellStyle style = wb.createCellStyle();
 style.cloneStyleFrom(cell.getCellStyle());
 // The new font starts from POI defaults, so only bold is set, and the cloned style's font name
 // and size are replaced.
 HSSFFont my_font=wb.createFont();
 my_font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
 style.setFont(my_font);
 cell.setCellStyle(style);
}
/**
 * Every call adds a style to the workbook, whose style table is limited in .xls files.
 */
public HSSFCellStyle createCellStyle() 
{return wb.createCellStyle();
}
public HSSFCellStyle getCellStyleDate() 
{return cellStyleDate;
}
public void setCellStyleDate(HSSFCellStyle cellStyleDate) 
{this.cellStyleDate = cellStyleDate;
}
public HSSFCellStyle getCellStyle() 
{return cellStyle;
}
public void setCellStyle(HSSFCellStyle cellStyle) 
{this.cellStyle = cellStyle;
}
public HSSFCellStyle getCellStyleHeader() 
{return cellStyleHeader;
}
public void setCellStyleHeader(HSSFCellStyle cellStyleHeader) 
{this.cellStyleHeader = cellStyleHeader;
}


} //END CLASS
