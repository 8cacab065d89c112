package com.lantaza.utility;

/**
 * <p>
 * <b>Title:</b> Base64FormatException.java
 * </p>
 * <p>
 * <b>Description:</b> exceptions for errors related to string
 * </p>
 *
 */
public class Base64FormatException extends Exception {
	
	public Base64FormatException(String s) {
		super(s);
	}
	
}
