/*
 * Puts a backslash before every apostrophe in a fixed sample text and prints it, so "all' e"
 * becomes "all\' e".
 */
package com.lantaza.utility;

public class TestSqlEncode 
{

	public static void main(String[] args) 
	{
		String tmp = "Il saldo dovr pervenire enro e non oltre il 5 del mese successivo all' eissione dell' estratto conto tramite assegno o bonifico bancario tratto su .......... C/C ........ ABI .......... CAB ........... CIN .......... . L' amministrazione.";
		tmp = tmp.replace("'", "\\'");
		System.out.println(tmp);

	}

}
