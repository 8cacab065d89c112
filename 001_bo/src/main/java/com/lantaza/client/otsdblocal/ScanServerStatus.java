/*
 * Reports whether another process holds the database lock file, by trying to lock
 * datadir+dbname+".lock". Getting the lock returns false. Failing, or a lock already held in this
 * JVM, returns true. File errors return false.
 */
package com.lantaza.client.otsdblocal;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;

public class ScanServerStatus {
	public static volatile FileChannel channel = null;
	public static synchronized boolean isRunning(String datadir, String dbname) {
		try {
			if(channel==null) {
				// The channel is static, so only the first call's datadir and dbname pick the
				// file.
				channel = new RandomAccessFile(datadir+dbname+".lock","rw").getChannel();
			}
	    if (channel.tryLock()!=null) {
	        return false; 
	    } 
	    return true;
		} catch (OverlappingFileLockException e) {
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
