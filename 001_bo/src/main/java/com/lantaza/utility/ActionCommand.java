/*
 * Base for commands. Subclasses supply parameter setup, validation, execution and the error list.
 * The constructor loads the Italian resource bundle that getResource reads, and formatCurrency
 * cleans a string before calling the inherited BigDecimal overload.
 */
package com.lantaza.utility;

import com.fc.base.data.managers.DAOException;
import com.lantaza.server.session.SSession;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import language.ResourceSet;

/**
 * <p>
 * <b>Title:</b> ActionCommand.java
 * </p>
 * <p>
 * <b>Description:</b> base class for commands
 * </p>
 * @see Command
 */

abstract public class ActionCommand extends SafeObject {

	private ResourceSet rStrings;
	
	abstract public Object execute() throws DAOException;
	
	abstract public boolean validate();
	
	abstract public void setParameters(SSession session, Command caller, Object parameters);
	
	abstract public void setParameters(SSession session, Object parameters, String operation, Integer mode, Object value);
	
	abstract public List<ActionError> getErrors();

	public ActionCommand() {
		// Runs on every construction and throws MissingResourceException if the bundle is absent.
		ResourceBundle resources = PropertyResourceBundle.getBundle("resources.Resources_it", Locale.ITALIAN);
		rStrings=new ResourceSet(resources,-1);
	}
	
	protected String formatCurrency(String value) {
		String svalue = value;
		// Null and empty both become "0.0", so new BigDecimal does not throw on them.
		if(svalue == null){
			svalue = "0.0";
		} else if(svalue.equals("")) {
			svalue = "0.0"; 
		}
		// Drops parentheses without negating: "(12.50)" becomes "12.50". Any other non-numeric
		// text makes new BigDecimal throw NumberFormatException.
		svalue = svalue.replace('(',' ').replace(')',' ').trim();
		return formatCurrency(new BigDecimal(svalue));
	}

	protected String getResource(String item) {
		return rStrings.getResource(item);
	}
}
