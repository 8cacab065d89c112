/*
 * Checked exception with an empty form and a message-and-cause form.
 */
package com.lantaza.utility;

public class CloneException extends Exception
{
	public CloneException() {}
    
    
    public CloneException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
