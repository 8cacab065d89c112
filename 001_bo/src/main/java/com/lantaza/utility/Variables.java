/*
 * Holds two process-wide path strings, each starting empty until its static setter replaces it.
 */
package com.lantaza.utility;

public class Variables 
{public static String path = "";
 public static void setpath(String _path)
 {path = _path;
 }
 public static String pluginsPath = "";
 public static void setpluginsPath(String _path)
 {pluginsPath = _path;
 }
}
