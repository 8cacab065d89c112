/*
 * Sends one Java-serialized object per HTTP request to a fixed servlet URL and returns the one
 * object deserialized from the reply. Each call opens a fresh connection, writes and flushes the
 * request before reading the response, and closes both streams afterwards. An empty reply yields
 * null. The synchronized methods let one instance carry only one request at a time.
 */
package communication;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class BaseProtocol 
{
    /**
     * Base address, set once by the constructor; OpenConnection appends the query string to it.
     */
    private String ServletURL = "";
   
    public BaseProtocol(String ServletURL)
    {
    	this.ServletURL = ServletURL;
    }
    
    private synchronized URLConnection OpenConnection() throws MalformedURLException, IOException
    {
        // The current time in milliseconds makes the URL differ between calls made in different
        // milliseconds. Together with the cache flags, this keeps a stored reply from being
        // reused.
        String uniqueId = new StringBuilder().append(System.currentTimeMillis()).toString();
        URLConnection conn = new URL(ServletURL+"?uniqueId="+uniqueId).openConnection();
        // Output must be enabled before the request body can be written; for an HTTP URL this
        // makes the request a POST.
        conn.setDoOutput(true);
        conn.setDefaultUseCaches(false);
        conn.setUseCaches(false);
        return conn;
    }
    
    protected synchronized Object sendObject(Object obj)
    throws MalformedURLException, IOException, ClassNotFoundException 
    {
    	return sendObject(obj, null);
    }

    protected synchronized Object sendObject(Object obj, Integer timeout) 
    throws MalformedURLException, IOException, ClassNotFoundException 
    {
        Object result = null;
        URLConnection conn = null;
        ObjectInputStream ois = null;
        ObjectOutputStream oos = null;
        try 
        {
            conn = OpenConnection();
            conn.setDoOutput(true);
            // The value is a connect timeout in milliseconds; null leaves the connection's
            // default.
            if(timeout!=null)
            	conn.setConnectTimeout(timeout);
            // Writing and flushing must come before getInputStream, which sends the request and
            // reads the reply.
            oos = new ObjectOutputStream(conn.getOutputStream());
            oos.writeUnshared(obj);
            oos.flush();
            ois = new ObjectInputStream(conn.getInputStream());
            result = ois.readUnshared();
        }
        catch (EOFException e) {
        	// an empty response yields a null result
        } 
        catch (MalformedURLException e) 
        {
        	throw e;
        } 
        catch (IOException e)
        {
        	throw e;
        } 
        catch (ClassNotFoundException e)
        {
        	throw e;
        } 
        finally 
        {
            try
            {
                if(ois!=null)
                	ois.close();
            }
            finally
            {
                ois = null;
                if(oos!=null)
                {
                    try
                    {
                        oos.flush();
                    }
                    finally
                    {
                        oos.close();
                    }
                }
                oos = null;
                conn = null;
            }
        }
        return result;
    }

}
