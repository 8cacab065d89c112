/*
 * Exception that, built with a resource bundle, sets message key 5, so a bundle-based getMessage
 * like CogeException's yields res.getString("5"). The other constructors pass their values to the
 * superclass.
 */
package communication;

import java.util.ResourceBundle;

public class NoSuchParameterException extends CommunicationException 
{
	private static final long serialVersionUID = 1241610039265835479L;

	public NoSuchParameterException()
    {
    }    
    
    public NoSuchParameterException(ResourceBundle res)
    {
        this.res = res;
        messageResourceID = new Integer(5);
    } 
    
    public NoSuchParameterException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
