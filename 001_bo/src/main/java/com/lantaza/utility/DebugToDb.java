/*
 * Records request timings in a debuglogs table. The constructor opens a JDBC connection, logToDb
 * inserts an entry row stamped with the current time, and closeLogToDb stamps the exit time or
 * deletes the rows. The expected order for one instance is constructor, logToDb, closeLogToDb,
 * then dispose. entrytime is shared between the two log calls, and every statement is keyed by the
 * realsession given to the constructor.
 */
package com.lantaza.utility;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DebugToDb {
    /**
     * Used by the insert and also by the later update and delete, so all rows with this value are
     * affected together.
     */
    private String realsession;
    private final String SQL_INSERT_OBJECT
            = "INSERT INTO debuglogs(realsession,sessionid,azicode,entrytime,servletName,command,action,commandobject) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

    private final String SQL_UPDATE_OBJECT
            = "UPDATE debuglogs set exittime = ? where realsession = ?";

    private Connection connection;
    private long entrytime;

    /**
     * Connection errors are only printed. connection then stays null, and both log methods return
     * -1 without touching the database.
     */
    public DebugToDb(String realsession) {
        this.realsession = realsession;
        try {
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            connection = DriverManager.getConnection("jdbc:mysql://localhost/ots?user=OTS_SYSTEM&password=DB_PASSWORD_PLACEHOLDER&autoReconnect=true&useSSL=false");
           
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the row count from executeUpdate, which is 1 on success. It returns -1 when there is
     * no connection or the insert fails.
     */
    public int logToDb(String sessionid, String azicode, String servletName, String comando,String azione, Object command) {
        PreparedStatement pstmt = null;
        int serialized_id = -1;
        if (connection == null) return serialized_id;
        try {
            // Stored in a field so that closeLogToDb can measure the duration against it.
            entrytime = System.currentTimeMillis();

            pstmt = connection.prepareStatement(SQL_INSERT_OBJECT);

            pstmt.setString(1, realsession);
            pstmt.setString(2, sessionid);
            pstmt.setString(3, azicode);
			pstmt.setLong(4, entrytime);
			pstmt.setString(5, servletName);
			pstmt.setString(6, comando);
			pstmt.setString(7, azione);
			pstmt.setObject(8, null);
            serialized_id = pstmt.executeUpdate();


        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return serialized_id;
    }

    public int closeLogToDb() {
        PreparedStatement pstmt = null;
        int serialized_id = -1;
        if (connection == null) return serialized_id;
        try {
            long exittime = System.currentTimeMillis();
            // Example: entry 10000 and exit 11500 gives 1500 ms, so the rows get an exit time; an
            // exit at 10800 gives 800 ms, so the rows are deleted. The delete branch returns -1
            // because its count is not stored.
            if ((exittime - entrytime) > 1000) {

                pstmt = connection.prepareStatement(SQL_UPDATE_OBJECT);
                pstmt.setLong(1, exittime);

                pstmt.setString(2, realsession);

                serialized_id = pstmt.executeUpdate();
            }
            else {
                pstmt = connection.prepareStatement("delete from debuglogs where realsession = ?");
                pstmt.setString(1, realsession);
                pstmt.executeUpdate();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return serialized_id;
    }

    /**
     * Does nothing when the constructor never connected or the connection is already closed.
     */
    public void dispose() {
        try {
            if (connection != null && !connection.isClosed()) connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
