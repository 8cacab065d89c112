/*
 * Cuts a string into pieces at every occurrence of a separator and keeps them in a Vector, built
 * once in the constructor. Readers by index return a piece cleaned and trimmed, raw and trimmed,
 * or parsed into a number. cleanChar rewrites the stored pieces in place, and join glues them back
 * together.
 */
package com.lantaza.utility;

import java.util.Vector;

public class Split 
{
	/**
	 * Holds the position just past the last separator found. The loop advances it, and afterwards
	 * it decides whether a tail piece exists.
	 */
	private int 	oldParse 	= 0;
	
	private Vector 	v 		= null;
	public Split(String buffer, char sep)
	{		
		EseguiSplit(buffer,sep+"");		
	}
	public Split(String buffer, String sep)
	{
		EseguiSplit(buffer,sep);
	}
	/**
	 * For example, "a,b,c" with "," yields a, b and c, while "a," yields a and an empty tail. Text
	 * with no separator, or an empty separator, yields one piece holding the whole text, and null
	 * or "" yields no pieces.
	 */
	private void EseguiSplit(String buffer, String sep)
	{
		if (buffer == null) buffer = "";
		v = new Vector();
		int currParse = 0;
		String sres = null;
		currParse = buffer.indexOf(sep,oldParse);
		while (currParse >= oldParse && sep.length() > 0) 
		{
			sres = new String(buffer.substring(oldParse,currParse));
			v.add(sres);
			oldParse = currParse + sep.length();
			currParse = buffer.indexOf(sep,oldParse);
		}
		if (oldParse > 0) 
		{
			sres = new String(buffer.substring(oldParse));
			v.add(sres);
		}
		if (v.size() == 0 && buffer.length() > 0)
		{
			sres = new String(buffer);
			v.add(sres);
		}	 
	}
	public int getSize() 
	{
		if (v!= null) {
			return v.size();
		}
		else {
			return 0;
		}
	} 

	public String getItem(int index) 
	{
		// Replaces "&nbsp;" with a space and removes every "null" standing as a word of its own, so
		// "nullo" stays. Then trims.
		String valore =  ((String)v.elementAt(index)).replace("&nbsp;"," ").replaceAll("\\bnull\\b","");
		valore =  valore.trim();
		return valore;
	} 
	public String getItemUnmodifyed(int index) 
	{
		String valore =  ((String)v.elementAt(index)) ;
		valore =  valore.trim();
		return valore;
	}
	/**
	 * An empty cleaned piece gives 0. Otherwise a comma is turned into a dot before parsing, and
	 * text that does not parse throws NumberFormatException.
	 */
	public int getInt(int index) 
	{
		String valore = getItem(index); 
		
		if (valore.equals(""))
		{
			return 0;
		}
		else
		{
			valore = valore.replace(',','.');
			return Integer.parseInt(valore);
		}
	} 	
	public Integer getInteger(int index) 
	{
		return this.getInt(index);
	} 
	
	public long getLong(int index)
	{
		String valore = getItem(index); 
		
		if (valore.equals(""))
		{
			return 0;
		}
		else
		{
			valore = valore.replace(',','.');
			return Long.parseLong(valore);
		}
	} 	
	
	/**
	 * For example, "3,25" becomes "3.25" and is returned as 3.25.
	 */
	public double getDouble(int index)
	{
		String valore = getItem(index); 
		
		if (valore.equals(""))
		{
			return 0.0;
		}
		else
		{
			valore = valore.replace(',','.');
			return Double.parseDouble(valore);
		}
	} 	
	
	public float getFloat(int index)
	{
		String valore = getItem(index); 
		
		if (valore.equals(""))
		{
			return 0.0f;
		}
		else
		{
			valore = valore.replace(',','.');
			return Float.parseFloat(valore);
		}
	} 	
	/**
	 * Compares the cleaned form of each piece and returns the first matching index, or -1.
	 */
	public int findValueIndex (String val)
	{
		int index = -1;
		
		for (int i = 0; i < v.size(); i++) 
		{
			if ( getItem(i).equals(val) ) 
			{
				index = i;
				break;
			}
		}
		return index;
	}	
	
	
	/**
	 * Uses the stored pieces without cleaning, so after construction the same separator rebuilds
	 * the original text whenever it contained one.
	 */
	public String join(String sep)
	{
		String result = "";

		for (int i = 0; i < v.size(); i++) 
		{
			if (i>0)
			{
				result += sep;
			}
			result+=(String) v.elementAt(i);

		}
		return result;
	}
	
	/**
	 * Drops every occurrence of c from each piece and trims the result, so " a-b- " with '-'
	 * becomes "ab". The unused tail of the buffer is filled with spaces, which the trim removes.
	 */
	public void cleanChar(char c)
	{

		for (int i = 0; i < v.size(); i++) 
		{
			String tmp = (String) v.elementAt(i);
			int len = tmp.length();
			char[] buff = new char[len];
			char[] val = tmp.toCharArray();
			int y = 0;
			for (int x = 0; x < len; x++) {
				buff[x] = ' ';
				if (val[x] != c) {
					buff[y] = val[x];
					y++;
				}
			}
			tmp = ( new String(buff)).trim();
			v.remove(i);
			v.add(i,tmp);	
			
		}


		
	}
	
}
