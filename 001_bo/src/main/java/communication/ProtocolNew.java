package communication;

import com.lantaza.utility.Command;

/**
 * Sends Command objects through BaseProtocol and returns the raw reply, logging failures to
 * standard output instead of throwing. When the reply is a String[] starting with "ERR", its
 * second element is logged.
 */
public class ProtocolNew extends BaseProtocol
{   
    public ProtocolNew(String ServletURL)
    {
        super(ServletURL);
    }
    
    public synchronized Object sendCommand(Command command, Integer timeout) 
    {
        Object result = null;
        try 
        {
            result = sendObject(command);
        } 
        catch (Exception e) 
        {
        	log("sendCommand(Command command, Integer timeout)",  e);
        }  
        
        return result;
    }

     
    public synchronized Object sendCommand(Command comando) 
    {
        Object result=null;
        try 
        {
            result=sendObject(comando);
            if (result!=null && result instanceof String[])
            {
            	// For example, {"ERR", "x"} prints x, and the reply is still returned to the
            	// caller.
            	if(((String[])result).length > 0 && ((String[])result)[0].equals("ERR"))
            		log(((String[])result)[1], null);
            }
            
        } 
        catch (Exception e) 
        {
        	log("ERROR sendCommand(Command comando)", e);
        }               
        return result;
    }
    
    private void log(String msg, Throwable t)
    {
    	// Uses print, not println, so successive entries run together on one line.
    	System.out.print(msg + (t != null ? t.getMessage() : ""));
    }    
}
