/*
 * Reads a disk or volume serial by running an OS-specific system command and scanning its output.
 * getOSType maps the os.name property to a constant. buildCommand and lookupSerial each switch on
 * that constant to choose the command line and the regex. getSerial runs the command and returns
 * group 1 of the first output line that matches, or null when no line matches or the run fails.
 */
package com.lantaza.utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HDSerialReader {

  public static final int UNKNOWN = -1;
  public static final int WINDOWS_2000 = 1;
  public static final int WINDOWS_ME = 2;
  public static final int WINDOWS_XP = 3;
  public static final int WINDOWS_2003 = 4;
  public static final int WINDOWS_VISTA = 5;
  public static final int WINDOWS_7 = 6;
  public static final int WINDOWS_8 = 7;
  public static final int WINDOWS_10 = 8;
  public static final int LINUX = 9;
  public static final int MACOS = 10;

  public static String getOSName() {
    final String osName = System.getProperty("os.name");
    return osName;
  }

  /**
   * Returns true for every type other than Linux and Mac, including UNKNOWN, so an unrecognised or
   * missing os.name counts as Windows.
   */
  public static boolean isWindows() {
    int ostype = getOSType(getOSName());
    if (ostype == HDSerialReader.LINUX) return false;
    if (ostype == HDSerialReader.MACOS) return false;
    return true;
  }

  public static boolean isMacOs() {
    int ostype = getOSType(getOSName());
    if (ostype == HDSerialReader.MACOS) return true;
    return false;
  }

  public static boolean isLinux() {
    int ostype = getOSType(getOSName());
    if (ostype == HDSerialReader.LINUX) return true;
    return false;
  }

  /**
   * Needs an exact os.name match except for Mac, which only needs the prefix; names not listed,
   * such as Windows 11, give UNKNOWN.
   */
  public static int getOSType(final String OSName) {
    if (OSName == null) return HDSerialReader.UNKNOWN;
    if (OSName.equals("Windows 2000")) return HDSerialReader.WINDOWS_2000;
    if (OSName.equals("Windows ME")) return HDSerialReader.WINDOWS_ME;
    if (OSName.equals("Windows XP")) return HDSerialReader.WINDOWS_XP;
    if (OSName.equals("Windows 2003")) return HDSerialReader.WINDOWS_2003;
    if (OSName.equals("Windows Vista")) return HDSerialReader.WINDOWS_VISTA;
    if (OSName.equals("Windows 7")) return HDSerialReader.WINDOWS_7;
    if (OSName.equals("Windows 8") || OSName.equals("Windows 8.1")) return HDSerialReader.WINDOWS_8;
    if (OSName.equals("Windows 10")) return HDSerialReader.WINDOWS_10;
    if (OSName.equals("Linux")) return HDSerialReader.LINUX;
    if (OSName.startsWith("Mac")) return HDSerialReader.MACOS;
    return HDSerialReader.UNKNOWN;
  }

  private static String[] buildCommand() {
    // Stays empty for UNKNOWN and WINDOWS_ME, which have no case; exec then throws on the empty
    // array and getSerial catches it and returns null.
    String[] commandLine = new String[0];
    switch (getOSType(getOSName())) {
      case HDSerialReader.WINDOWS_2000:
      case HDSerialReader.WINDOWS_XP:
      case HDSerialReader.WINDOWS_2003:
      case HDSerialReader.WINDOWS_VISTA:
      case HDSerialReader.WINDOWS_7:
      case HDSerialReader.WINDOWS_8:
      case HDSerialReader.WINDOWS_10:
        commandLine = new String[] {"cmd", "/C", "\"vol C:\""};
        break;
      case HDSerialReader.LINUX:
        commandLine =
            new String[] {
                "sudo",
                "hdparm",
                "-i",
                "/dev/hda",
                "||",
                "hdparm",
                "-i",
                "/dev/sda",
            };
        break;
      case HDSerialReader.MACOS:
        commandLine = new String[] {"diskutil", "info", "/"};
        break;
    }
    return commandLine;
  }

  private static String lookupSerial(final String line) {
    String patternString = "";
    switch (getOSType(getOSName())) {
      case HDSerialReader.WINDOWS_2000:
      case HDSerialReader.WINDOWS_XP:
      case HDSerialReader.WINDOWS_2003:
      case HDSerialReader.WINDOWS_VISTA:
      case HDSerialReader.WINDOWS_7:
      case HDSerialReader.WINDOWS_8:
      case HDSerialReader.WINDOWS_10:
        patternString = ".*([0-9a-zA-Z]{4}\\-[0-9a-zA-Z]{4}).*";
        break;
      case HDSerialReader.LINUX:
        patternString = ".*SerialNo=([0-9a-zA-Z]{8}).*";
        break;
      case HDSerialReader.MACOS:
        patternString = ".*Volume UUID: *([0-9a-zA-Z]{8}).*";
        break;
    }
    // matches() needs the whole line to fit, so the leading and trailing .* let the serial sit
    // anywhere: a Windows line containing ABCD-1234 returns ABCD-1234, and on Mac only the first
    // eight characters of the volume UUID are captured.
    final Pattern pattern = Pattern.compile(patternString);
    final Matcher m = pattern.matcher(line);
    if (m.matches()) {
      return m.group(1);
    } else {
      return null;
    }
  }

  public static String getSerial() throws IOException {
    BufferedReader input = null;
    String serial = null;
    try {
      String[] commandLine = buildCommand();
      Process p = Runtime.getRuntime().exec(commandLine);
      input = new BufferedReader(new InputStreamReader(p.getInputStream()));
      String line;
      // Stops at the first matching line, so later matches are ignored; if no line matches, serial
      // stays null from the last lookup.
      while ((line = input.readLine()) != null) {
        serial = lookupSerial(line);
        if (serial != null) {
          break;
        }
      }
    } catch (Exception err) {
      // Exceptions from building, starting or reading the command are printed and swallowed; only
      // an IOException from close in finally reaches the caller.
      err.printStackTrace();
    } finally {
      if (input != null) {
        input.close();
      }
    }
    return serial;
  }

  /**
   * Prints the serial found on the current machine, or null.
   */
  public static void main(String[] argv) {
    try {
      System.out.println("Serial: " + getSerial());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
