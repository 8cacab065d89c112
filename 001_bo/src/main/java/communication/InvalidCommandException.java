/*
 * Exception that, built with a resource bundle, sets message key 4, so a bundle-based getMessage
 * like CogeException's yields res.getString("4"). The other constructors pass their values to the
 * superclass.
 */
package communication;

import java.util.ResourceBundle;

public class InvalidCommandException extends CommunicationException 
{
	private static final long serialVersionUID = -4106554849878054524L;

	public InvalidCommandException()
    {
    }    
    
    public InvalidCommandException(ResourceBundle res)
    {
        this.res = res;
        messageResourceID = new Integer(4);
    }
    
    public InvalidCommandException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
