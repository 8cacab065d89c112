/*
 * Client-side request API: each public method packs its arguments into a Vector in a fixed order
 * and wraps them in a Command with a numeric code. It then sends the Command through sendCommand,
 * which stamps the current sessionID and posts the object via BaseProtocol.sendObject to the URL
 * read from Configuration at construction. The server's CommandResult is returned as is, and most
 * methods turn a CommandSendingException into a null result. Because sendCommand and sendObject
 * are synchronized on the instance, calls from several threads on one Protocol run one after
 * another.
 */
package communication;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.HDSerialReader;

import data.RecordValue;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class Protocol extends BaseProtocol
{
	/**
	 * Copied into every Command sent through sendCommand(Command); the timeout overload does not
	 * set it.
	 */
	public String sessionID = null;
    
    public Protocol(String session)
    {
        // getApplicationUrl is static, so it can run before the superclass constructor. If
        // Configuration fails, the URL is empty, new URL then rejects it, and every later send
        // fails.
        super(getApplicationUrl());
        sessionID = session;
    }
    
    public CommandResult loadResources(int langID, int formID)
    {   
        try
        {
        	// Parameters are positional: language ID, then form ID, sent with command code 7. A
        	// send failure returns null.
        	Vector parameters = new Vector();     	
        	parameters.add(new Integer(langID));
    		parameters.add(new Integer(formID));
        	
            Command cmd = new Command(7, parameters);
            CommandResult res = sendCommand(cmd);
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                	break;
                }
                     
            }
            return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }      
    }
    
    public CommandResult getHDSerial()
    {   
        try
        {
        	Vector parameters = new Vector();     	
        	
            // Command 17 carries an empty parameter list.
            Command cmd = new Command(17, parameters);
            CommandResult res = sendCommand(cmd);
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                	break;
                }
                     
            }
            return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }      
    }
    
    
    public CommandResult loadRecordValues(int recordTypeID, int prova, String filter, String SQLfilter)
    {
    	// Delegates with forcedID null, so the request still carries six parameters.
    	return loadRecordValues(recordTypeID, prova, null, filter, SQLfilter);
    }
    
    public CommandResult loadRecordValues(int recordTypeID, int prova, Integer forcedID, String filter, String SQLfilter)
    {
        try
        {
        	// Command code 6 is shared with loadPaginationRecordValues and loadRecordValue. The
        	// second parameter (1000 here, 1003 and 1001 there) tells the variants apart, and each
        	// one's own arguments follow it. A null forcedID, filter or SQLfilter is sent as a
        	// null entry, which keeps the positions fixed.
        	Vector parameters = new Vector();
			parameters.add(new Integer(recordTypeID));
        	parameters.add(new Integer(1000));
			parameters.add(new Integer(prova));
			parameters.add(forcedID);
			parameters.add(filter);
			parameters.add(SQLfilter);
			
			Command cmd = new Command(6, parameters);
            CommandResult res = sendCommand(cmd);
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {            
        }
        return null;
    }
    
    public CommandResult loadPaginationRecordValues(int recordTypeID, Integer pageLength, Integer currentPage, String filter, String SQLfilter)  
    {
        try
        {
        	Vector parameters = new Vector();
			parameters.add(new Integer(recordTypeID));
        	// pageLength and currentPage are boxed and go out as is, null included.
        	parameters.add(new Integer(1003));
			parameters.add(pageLength);
			parameters.add(currentPage);
			parameters.add(filter);
			parameters.add(SQLfilter);
			
			Command cmd = new Command(6, parameters);
            CommandResult res = sendCommand(cmd);
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {            
        }
        return null;
    }
    
    /**
     * Returns one of three answers. It gives null when sending fails, and the Boolean in data[0]
     * when returnCode is 1 and data is not empty. In every other case it gives false, for example
     * for a null reply, another return code or empty data.
     */
    public Boolean hasContractData(int recID)
    {
        try
        {
        	Vector parameters = new Vector();
			parameters.add(new Integer(recID));
        	// The value 1002 is used both as the command code and as the second parameter.
        	parameters.add(new Integer(1002));
			
			Command cmd = new Command(1002, parameters);
            CommandResult res = sendCommand(cmd);
            if(res!=null)
            	switch (res.returnCode)
	            {
	                case 1: 	
	                	// Without this size check, a success reply with empty data would throw
	                	// from get(0); instead it falls through to return false.
	                	if(res.data.size()>0)
	                		return (Boolean)res.data.get(0);
	            }
        }
        catch(CommandSendingException e)
        {            
        	return null;
        }
        return false;
    }
    
    public CommandResult loadRecordValue(int recordTypeID, int recordValueID)
    {
        try
        {
        	Vector parameters = new Vector();     	
            parameters.add(new Integer(recordTypeID));
            parameters.add(new Integer(1001));
            // Sends [recordTypeID, 1001, recordValueID] under code 6; for example, type 3 and
            // record 42 go as [3, 1001, 42].
            parameters.add(new Integer(recordValueID));
            
            Command cmd = new Command(6, parameters);
            CommandResult  res = sendCommand(cmd);
                switch (res.returnCode)
                {
	                case 0:
	                case 1: 
	                { 
	                	break;
	                }
            }
            return res;
            
        }
        catch(CommandSendingException e)
        {
            
        }
        return null;
    }
    
    public CommandResult addRecord(RecordValue rv)
    {
        try
        {
        	Vector  parameters = new Vector();     	
            // The whole RecordValue is serialized as the single parameter of command 2.
            parameters.add(rv);        
            
            Command cmd = new Command(2, parameters);
            CommandResult res = sendCommand(cmd);
            
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {
        
        }
        return null;
    }
    
    public CommandResult updateRecord(List rvs)
    {
        try
        {
        	Vector  parameters = new Vector();       
    		// The list is nested as one element, not spread, so the server gets a one-entry
    		// parameter Vector holding the list. changePassword relies on this by passing a
    		// one-record list.
    		parameters.add(rvs);	        
            
            Command cmd = new Command(4, parameters);
            CommandResult res = sendCommand(cmd);
            switch (res.returnCode)
            {
                case 0:
                case 1:
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {
        }
        return null;
    }

    public CommandResult deleteRecords(Vector list)
    {
        try
        {
        	Vector  parameters = new Vector();     	
            // As in updateRecord, the Vector of items is one nested parameter of command 5.
            parameters.add(list);	        
            
            Command cmd = new Command(5, parameters);
            CommandResult res = sendCommand(cmd);
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {
        }
        return null;
    }
    
    
    public CommandResult updateLogin(String appmain, Vector parameters)
    {
    	try
        {
            // The caller's Vector is used as the parameter list directly, with appmain set on the
            // Command; sendCommand adds the sessionID.
            Command cmd = new Command(19, parameters);
            cmd.appmain = appmain;
            CommandResult res = sendCommand(cmd);
           
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {
        }
        return null;
    }
    
    public CommandResult getSessionID(String appmain)
    {
    	try
        {        	
        	Vector  parameters = new Vector();	      
            
            // Code 50 with no parameters and appmain set. getSessionID_ uses the same code but
            // sends its value as the first parameter and leaves appmain unset.
            Command cmd = new Command(50, parameters);
            cmd.appmain = appmain;
            CommandResult res = sendCommand(cmd);
           
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {
        }
        return null;
    }
    
    public CommandResult getSessionID_(String codiceazienda)
    {
    	try
        {        	
        	Vector  parameters = new Vector();	 
        	parameters.add(codiceazienda);
            
            Command cmd = new Command(50, parameters);
          
            CommandResult res = sendCommand(cmd);
           
            switch (res.returnCode)
            {
                case 0:
                case 1: 
                {
                }
            }
            return res;
        }
        catch(CommandSendingException e)
        {
        }
        return null;
    }
    
    
    
    public CommandResult getCode(String form, Integer azienda, int ID, int catID)
    {
    	try
    	{
			Vector parameters = new Vector();
			parameters.add(form);
			parameters.add(azienda);
			// Primitive IDs are boxed so they fit the Vector; azienda may be null and is sent as
			// such.
			parameters.add(Integer.valueOf(ID));
			parameters.add(Integer.valueOf(catID));

			Command cmd = new Command(9, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
            {
                case 0: break;
                case 1: 
                {
                }
            }
			return res;
    	}
    	catch(CommandSendingException e)
        {
            return null;
        }  
    }
    
    
    public CommandResult multipleCommandManage(String form, Vector rvs)
    {
        try
        {
        	Vector parameters = new Vector();
			parameters.add(form);
			// The literal "Manage" or "Load" in second position is what separates this call from
			// multipleCommandLoad under the same code 10.
			parameters.add("Manage");
			parameters.add(rvs);
			Command cmd = new Command(10, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    // A return code of 0 is only printed to standard output; the result is still
			    // returned to the caller.
			    case 0: System.out.println("multipleCommand: Manage: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }
    }
    
    
    /**
     * Synchronized like sendCommand; the monitor is reentrant, so the nested synchronized send
     * does not block.
     */
    public synchronized CommandResult multipleCommandLoad(String form, Object filter) 
    {
        try
        {
        	Vector parameters = new Vector();
			parameters.add(form);
			parameters.add("Load");
			parameters.add(filter);
			Command cmd = new Command(10, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("multipleCommand: Load: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }
        
    }
    
    public CommandResult loadPlanning(String action, Date date, Integer filliale)
    {
    	try
        {
        	Vector parameters = new Vector();
			parameters.add(action);
			parameters.add(date);
			parameters.add(filliale);
			// Sends [action, date, filliale] as code 13; Date objects are serialized as they are.
			Command cmd = new Command(13, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("loadPlanning: Load: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
    	catch(CommandSendingException e)
        {
            return null;
        }
    }
    
    
    /**
     * Sends with a connect timeout and returns null on any failure, including an empty reply or a
     * reply that is not a CommandResult. The stack trace is printed and nothing is thrown. Unlike
     * the one-argument overload, this one does not stamp sessionID.
     */
    public synchronized CommandResult sendCommand(Command command, Integer timeout) 
    {
    	CommandResult result = null;
        try 
        {
            result = (CommandResult) sendObject(command, timeout);
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }  
        return result;
    }


    public synchronized CommandResult sendCommand(Command cmd) throws CommandSendingException
    {
    	CommandResult res = null;
        try 
        {
        	// Each command carries the session set in the constructor, or whatever was later
        	// assigned to the public field.
        	cmd.sessionID = sessionID;
            // An empty reply gives null without an exception. A reply of another class fails the
            // cast and is reported like any send error.
            res = (CommandResult) sendObject(cmd);
        } 
        catch (Exception e) 
        {
        	e.printStackTrace();
            // The original exception is printed here but not attached, so callers see only that
            // sending failed.
            throw new CommandSendingException();
        }  
        return res;
    }
    
    public CommandResult Login(Integer IDfiliale, String username, String password, String tipoUtente)
    {
        CommandResult res = null;
        try 
        {
        	Vector  parameters = new Vector();     	
            parameters.add(username);
            parameters.add(password);
            parameters.add(tipoUtente);
            parameters.add(IDfiliale);
            // The order is username, password, tipoUtente, IDfiliale, then the serial read by
            // HDSerialReader, all under code 11.
            parameters.add(HDSerialReader.getSerial());
            
            Command cmd = new Command(11, parameters);
            res = sendCommand(cmd);
		    
        } 
        catch (IOException e) 
        {
        	// An IOException raised while building the request, or a send failure, is printed, and
        	// the method returns null.
        	e.printStackTrace();
        } 
        catch (CommandSendingException e)
        {
        	e.printStackTrace();
		}  
        return res;
        
    }
    
    public CommandResult print(Vector rvs, String fileName)  throws PrintException 
    {
    	try
    	{
	        // Here the caller's Vector itself becomes the parameter list of command 15.
	        Command c = new Command(15, rvs);
	    	CommandResult res = sendCommand(c);
	    	if (res.returnCode != 1)
	    	{
	    		// Thrown inside the try, so the catch below wraps it again in a second
	    		// PrintException with this one as its cause.
	    		throw new PrintException(res.message, null);
			}
	    	else
	    	{
	    		// The name is concatenated to java.io.tmpdir with nothing between them.
	    		fileName = System.getProperty("java.io.tmpdir") + fileName;
	    		
	    		FileOutputStream fos=new FileOutputStream(fileName);
			    // data[0] must be a byte array holding the whole file. Any other type throws
			    // ClassCastException and ends up as a PrintException.
			    fos.write((byte[])res.data.get(0));
			    fos.close();
			    
			    // Opens the written file by passing its path to EXPLORER.exe; exec returns without
			    // waiting for that process.
			    Runtime.getRuntime().exec(new String[] {"EXPLORER.exe", fileName});
			    
	    		return res;
	    		
			}
    	}
    	catch (Exception e) 
    	{
    		// Every failure reaches the caller as a PrintException, whether it comes from a null
    		// reply, the wrong data type, file I/O or starting the process.
    		e.printStackTrace();
    		throw new PrintException(e.getMessage(),  e);
		}
	}
    
    public CommandResult loadPlanningBarche(Date d1, Date d2) 
    {
    	try
        {
    		Vector parameters = new Vector();
			parameters.add(d1);
			parameters.add(d2);
			// Sends the two dates as [d1, d2] under code 16.
			Command cmd = new Command(16, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("loadPlanningBarche: Load: FAILURE"); break;
			    case 1:
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }  
	}
    
    /**
     * Returns the List in data[0] only for return code 1. Code 0, any other code or a send failure
     * leaves it null.
     */
    public List getConnectedUsers()
    {
    	List connectedUsers = null;
    	try
    	{
    		Vector parameters = new Vector();
    		Command cmd = new Command(18, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("getConnectedUsers: Load: FAILURE"); break;
			    case 1:
			    {
			    	
			    	connectedUsers = (List)res.data.get(0);
			    	break;
			    }
			}
    	}
    	catch(CommandSendingException e)
        {
    		e.printStackTrace();
        }
    	return connectedUsers;
    }
    
    public CommandResult loadNewMovimento(Integer anno, Integer filID, Integer ccnID)
    {
        try
        {
        	// Sends [anno, filID, ccnID] as code 30; the Integers may be null and keep their
        	// positions.
        	Vector parameters = new Vector();
			parameters.add(anno);
			parameters.add(filID);
			parameters.add(ccnID);
			Command cmd = new Command(30, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("loadNewMovimento: Load: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }
    }
    
    public CommandResult loadMovimento(Integer movid)
    {
        try
        {
        	Vector parameters = new Vector();
			parameters.add(movid);
			// Code 31 takes movid as its only parameter.
			Command cmd = new Command(31, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("loadMovimento: Load: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }  
    }
    
    public CommandResult loadMovimentoDaNum(String movnumero, Integer anno)
    {
    	try
        {
        	Vector parameters = new Vector();
			parameters.add(movnumero);
			parameters.add(anno);
			// Codes 33, 34 and 35 share the [movnumero, anno] layout: 33 here, 34 in
			// loadNextMovimento and 35 in loadPrevMovimento.
			Command cmd = new Command(33, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("loadMovimento: Load: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }
    }
    
    public CommandResult loadNextMovimento(String movnumero, Integer anno)
    {
    	try
        {
        	Vector parameters = new Vector();
			parameters.add(movnumero);
			parameters.add(anno);
			Command cmd = new Command(34, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("loadMovimento: Load: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }
    }
    
    public CommandResult loadPrevMovimento(String movid, Integer anno)
    {
    	try
        {
        	Vector parameters = new Vector();
			parameters.add(movid);
			parameters.add(anno);
			Command cmd = new Command(35, parameters);
			CommandResult res = sendCommand(cmd);
			switch (res.returnCode)
			{
			    case 0: System.out.println("loadMovimento: Load: FAILURE"); break;
			    case 1: 
			    {
			    	break;
			    }
			}
			return res;
        }
        catch(CommandSendingException e)
        {
            return null;
        }
    }
    
    public CommandResult changePassword(RecordValue rvOperatore)
    {
    	// A one-element list lets updateRecord send rvOperatore alone as command 4.
    	List rvs = new Vector();
    	rvs.add(rvOperatore);
		return updateRecord(rvs);
    }
    
    public static String getApplicationUrl()
    {
    	String url = "";
    	try
    	{
    		// Any exception is printed and the empty string is returned, which leaves the protocol
    		// without a usable URL.
    		url = Configuration.getUrlMain();
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    	return url;
    }

	
    
}
