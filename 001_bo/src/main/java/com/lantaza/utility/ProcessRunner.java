/*
 * Runs an external command, echoing its combined output to standard output, and then reports the
 * result by reflectively invoking a callback on a parent object with one boolean. exec starts run
 * on a new thread, so the callback runs on that thread; calling run directly runs the command
 * synchronously.
 */
package com.lantaza.utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class ProcessRunner implements Runnable {

	protected String[] commandline;
	protected Method callback=null;
	protected Object parent;
	
	public ProcessRunner(String[] commandline,Method callback,Object parent)
	{
		this.commandline=commandline;
		this.callback=callback;
		this.parent=parent;
	}
	
	@Override
	public void run() {
		InputStreamReader isr =null;
		boolean notified=false;
		BufferedReader input=null;
		
		try
		{
			
			Runtime rt = Runtime.getRuntime();
			// Merging stderr into stdout lets one reader drain all the output, and draining it
			// before waitFor keeps the child from blocking on a full pipe.
			Process pr = new ProcessBuilder(commandline).redirectErrorStream(true).start();
			isr = new InputStreamReader(pr.getInputStream());
			input = new BufferedReader(isr);
			
			String line=null;
			while ((line = input.readLine()) != null) {
				System.out.println(line);
			}
			int exitCode = pr.waitFor();
			if(this.callback!=null && this.parent!=null)
			{
				// The callback receives one boolean argument: true only if the command exited with status zero.
				notified=true;
				this.callback.invoke(this.parent, exitCode == 0);
			}
		} catch(Exception e)
		{
			e.printStackTrace();
			// The notified flag prevents a second callback when the first invoke itself threw.
			if(!notified && this.callback!=null && this.parent!=null)
			{
				try
				{
					this.callback.invoke(this.parent, false);
				} catch(Exception e2)
				{
					e2.printStackTrace();
				}
			}
		} finally 
		{
			try
			{
				if (input!=null) input.close();
				if (isr!=null) isr.close();
			} catch(IOException e)
			{
				}
		}
	}
	
	/**
	 * esegue il commandline in un thread separato
	 */
	public void exec()
	{
		Thread process = new Thread(this);
		process.start();
	}

}
