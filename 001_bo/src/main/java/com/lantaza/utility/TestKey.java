/*
 * Round-trips a fixed sample word through SIU_Utils.textEncrypt and textDecrypt using the same key
 * and prints both results. If anything throws, the exception message is printed instead.
 */
package com.lantaza.utility;

public class TestKey 
{

	public static void main(String[] args) 
	{
		String key = "PLACEHOLDER_KEY_000000000";
		String value = "carotaggio";
		try
		{
			String temp = SIU_Utils.textEncrypt(value, key);
			String out  = SIU_Utils.textDecrypt(temp, key);
			System.out.println("---------------------------");
			System.out.println("Valore Criptato: "+temp);
			System.out.println("Valore Decriptato: "+out);
			System.out.println("---------------------------");
			
		}
		catch (Exception e) 
		{
			System.out.println(e.getMessage());
			
		}
	}

}
