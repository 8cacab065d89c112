/*
 * Checked exception whose message comes from a resource bundle when one is set, looked up with
 * messageResourceID as a string key, and from the ordinary message otherwise. When a cause was
 * given, printStackTrace shows the cause's trace in place of its own.
 */
package communication;

import java.util.ResourceBundle;

public class CogeException extends Exception 
{
	private static final long serialVersionUID = -4554603844930767188L;
	
	Throwable exceptionCause = null;
	
	protected Integer messageResourceID = null;
	protected ResourceBundle res = null;
    
    public CogeException()
    {
    }    
    
    public CogeException(ResourceBundle res)
    {
        this.res = res;
        // getMessage then returns res.getString("1"); a missing key makes getString throw
        // MissingResourceException.
        messageResourceID = new Integer(1);
    }
    
    public CogeException(String exceptionMsg)
    {
        super(exceptionMsg);
    }
    
    public CogeException(String exceptionMsg, Throwable exceptionCause)
    {
        super(exceptionMsg, exceptionCause);
        this.exceptionCause = exceptionCause;
    }
    
    @Override
    public String getMessage()
    {
    	if(res!=null)
    		return res.getString(messageResourceID.toString());
    	else
    		return super.getMessage();
    }
        
    @Override
    public void printStackTrace()
    {
    	if(exceptionCause!=null)
    		exceptionCause.printStackTrace();
    	else
    		super.printStackTrace();
    }
}
