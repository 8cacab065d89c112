/*
 * Reads every row of the local MySQL table azienda and copies each column into a local variable,
 * converting integers and flags through the safeInteger and safeBoolean helpers inherited from
 * SafeObject. main builds one instance and calls execute, which loads the driver, opens the
 * connection, runs the query and loops over the rows, then prints any exception instead of
 * throwing it.
 */
package wizard;

import com.lantaza.utility.SIU_Date;
import com.lantaza.utility.SafeObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class ExtractUser extends SafeObject 
{

  public static void main(String[] args)
  {
    // The class has no state, so a fresh instance only provides access to the inherited helpers.
    ExtractUser esxtractor = new ExtractUser();
    esxtractor.execute();
  }

  public void execute()
  {
    try
    { 
      String DbURL="jdbc:mysql://localhost/ots?user=OTS_SYSTEM&password=<DB_PASSWORD>&noAccessToProcedureBodies=true&autoReconnect=true&useSSL=false";
      Connection conn = null;
    
      // Loading and instantiating the driver class registers it with DriverManager before
      // getConnection looks up the jdbc:mysql URL.
      Class.forName("com.mysql.jdbc.Driver").newInstance();
    
      conn = DriverManager.getConnection(DbURL);
      
      // Rebinding conn as c puts the connection under try-with-resources too, so the result set,
      // statement and connection close in reverse order even if reading a row throws.
      try (Connection c = conn;
           Statement stm = conn.createStatement();
           ResultSet rs = stm.executeQuery("select * from azienda"))
      {
      
      while(rs.next())
      {
        // For a SQL NULL, getInt returns 0, so a missing aziid arrives here as 0 rather than null.
        Integer aziid = safeInteger(rs.getInt("aziid"));
        
        String azicodice = rs.getString("azicodice");
        String aziragionesociale = rs.getString("aziragionesociale");
        String aziattivita = rs.getString("aziattivita");
        String azicodiceattivita = rs.getString("azicodiceattivita");
        String aziindirizzo = rs.getString("aziindirizzo");
        String azicitta = rs.getString("azicitta");
        String azicap = rs.getString("azicap");
        String aziprovincia = rs.getString("aziprovincia");
        String azipartitaiva = rs.getString("azipartitaiva");
        String azicodicefiscale = rs.getString("azicodicefiscale");
        // The flag columns are read as strings and turned into booleans by safeBoolean.
        boolean attivazione = safeBoolean(rs.getString("attivazione"));
        String note = rs.getString("note");
        SIU_Date scadenzatrial = new SIU_Date(rs.getDate("scadenzatrial"));
        int azimaxusers = safeInteger(rs.getInt("azimaxusers"));
        int aziusersessions = safeInteger(rs.getInt("aziusersessions"));
        String aziactivationkey = rs.getString("aziactivationkey");
        boolean azistandalone =  safeBoolean(rs.getString("azistandalone"));
        String azicaptures = rs.getString("azicaptures");
        String email = rs.getString("email");
        String web = rs.getString("web");
        String telefono = rs.getString("telefono");
        String application = rs.getString("application");
        // Unlike the primitive flags above, this one is boxed to Boolean.
        Boolean tosycronize = safeBoolean(rs.getString("tosycronize"));
        String lastsystemversion = rs.getString("lastsystemversion");
        String lastcaptureversion = rs.getString("lastcaptureversion");
        
        // Sample insert statement; it is built but never executed
        String query = "INSERT INTO ots.azienda (aziid, azicodice, aziragionesociale, aziattivita, azicodiceattivita, aziindirizzo, azicitta, azicap, aziprovincia, azipartitaiva, azicodicefiscale, attivazione, note, scadenzatrial, azimaxusers, aziusersessions, aziactivationkey, azistandalone, azicaptures, email, web, telefono, application, tosycronize, lastsystemversion, lastcaptureversion) VALUES (1, 'sampleagency', 'Sample Agency', 'Agenzia di viaggio e tour operator', ' ', 'VIA ESEMPIO 1 ', 'ROMA', '00100', 'RM', '00000000000', 'XXXXXX00X00X000X', 1, null, null, -1, -1, null, 0, '', 'info@sampleagency.example', 'www.sampleagency.example', '00-00000000', 'OTS', 0, '2.00.175', null);";
      }
      }
    }
    
    catch (Exception e) 
    {
      // Driver, connection and query failures all end here; nothing is rethrown, so main still
      // returns normally.
      e.printStackTrace();
    } 
  }
}
