/*
 * Describes one column by field name and width, with an optional format pattern such as
 * CURRENCY_FORMAT and a column number.
 */
package com.lantaza.utility;

public class Column {
	public static final String CURRENCY_FORMAT = "#,###.00";
	public String format; // se e' != null specifica il pattern di formattazione del campo 
	String fieldName;
	/**
	 * Stays 0 unless the Integer constructor sets it, which may also set it to null.
	 */
	Integer ncolumn = 0;
	int width;
	public Column(String fieldName, int width, Integer ncolumn){
		this.fieldName = fieldName;
		this.width = width; 
		this.ncolumn = ncolumn;
	}
	
	public Column(String fieldName, int width, String _format){
		this.fieldName = fieldName;
		this.width = width;
		this.format = _format;
	 }
	
	public Column(String fieldName, int width)
	{
		this.fieldName = fieldName;
		this.width = width;
	}

	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public int getWidth() {
		return width;
	}	
	public void setWidth(int width) {
		this.width = width;
	}
}
