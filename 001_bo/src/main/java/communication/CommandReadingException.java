/*
 * Exception that, built with a resource bundle, sets message key 2, so a bundle-based getMessage
 * like CogeException's yields res.getString("2"). The other constructors pass their values to the
 * superclass.
 */
package communication;

import java.util.ResourceBundle;

public class CommandReadingException extends CommunicationException 
{
	private static final long serialVersionUID = 2836347184576935287L;

	public CommandReadingException()
    {
    }
    
    public CommandReadingException(ResourceBundle res)
    {
        this.res = res;
        messageResourceID = new Integer(2);
    }
    
    public CommandReadingException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
