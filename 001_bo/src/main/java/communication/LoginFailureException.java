/*
 * Exception that, built with a resource bundle, sets message key 16, so a bundle-based getMessage
 * like CogeException's yields res.getString("16"). The other constructors pass their values to the
 * superclass.
 */
package communication;

import java.util.ResourceBundle;

public class LoginFailureException extends CommunicationException 
{
	private static final long serialVersionUID = 3724762929760679918L;

	public LoginFailureException()
    {
    }    
    
    public LoginFailureException(ResourceBundle res)
    {
        this.res = res;
        messageResourceID = new Integer(16);
    }
    
    public LoginFailureException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
