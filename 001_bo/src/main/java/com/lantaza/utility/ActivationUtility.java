package com.lantaza.utility;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * <p>
 * <b>Title:</b> ActivationUtility.java
 * </p>
 * <p>
 * <b>Description:</b> utility class for client activation code and serial number
 * </p>
 *
 */
public class ActivationUtility {


	//HELPERS
	private static String Long2Hex(long value, int len) {
		String s = Long.toHexString(value);
		int l = s.length();
		for (int i = l; i < len; i++)
			s = "" + s;
		return s;
	}
	 	
	private static String Byte2Hex(byte value) {
		long v = value;
		if (v < 0)
			v = 256 + v;
		String s = Long.toHexString(v);
		if (s.length() == 1)
			s = "" + s;
		return s;
	}
	
	//Date come mezzanotte
	public static java.util.Date getDate() {
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	
	public static String buildCodeCoiva(String denominazione, String comune, String provincia, String partitaiva, String codicefiscale, String codiceattivita, String applicazione) {

		if (isEmpty(denominazione) || isEmpty(comune) || isEmpty(provincia) || (isEmpty(partitaiva) && isEmpty(codicefiscale)) || isEmpty(codiceattivita) || isEmpty(applicazione))
			return "";

		String encryptionKey = "";
		String stringToEncrypt = "" +
			SIU_String.escape(denominazione) + "" +
			"" +
			SIU_String.escape(comune) + "" +
			"" +
			provincia + "" +
			"" +
			partitaiva + "" +
			"" +
			codicefiscale + "" +
			"" +
			codiceattivita + "" +
			"" +
			applicazione + "";
		String encripted = SIU_Utils.textEncrypt(stringToEncrypt, encryptionKey);
		return SIU_Utils.ReplaceString(SIU_Utils.ReplaceString(SIU_Utils.ReplaceString(encripted, "", ""), "", ""), "", "");

	}

	
	// CODES	
	public static String buildCode(long n, boolean[] moduli, String piva, java.util.Date data, String sn) {
	
		String s="";
		if ((n < 0) || (n > 99))
			return "";

		//Controlla che la partita iva sia un numero di 11 cifre
		long p;
		if (piva.length() != 11)
			return "";
		else {
			try {
				p = Long.parseLong(piva);
			}
			catch (Exception e) { return ""; }
		}
		
		// codifica della data: (anno-2000)*416 + mese*32 + giorno del mese
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(data);
		long d = ((cal.get(Calendar.YEAR)-2000) * 416) +  (cal.get(Calendar.MONTH) * 32) + (cal.get(Calendar.DAY_OF_MONTH));

		//codifico i moduli in un numero da 0 a 15
		long m;
		m = 0;
		if(moduli[0]) m+= 1;
		if(moduli[1]) m+= 2;
		if(moduli[2]) m+= 4;
		if(moduli[3]) m+= 8;
		
		//mascherini per codificare
		long td,tn,tm,tp;
		td = Long.parseLong( "",16);
		tn = Long.parseLong( "",16);
		tm = Long.parseLong( "",16);
		tp = Long.parseLong( "",16);

		//Uso il mascherino per mascherare la data
		d = d^td;
		//Uso il mascherino per mascherare il numero utenti
		n = n^tn;
		//Uso il mascherino per mascherare i moduli 
		m = m^tm;
		//Uso il mascherino per mascherare la partita iva 
		p = p^tp;

		//Calcola la firma in base al numero di serie
		String sign_sn;
		sign_sn = createSignature(sn);
		//Aggiunge la firma al codice
		sign_sn = sign_sn.substring(0,10);

		s = ""+Long2Hex(d,4)+Long2Hex(n,4)+Long2Hex(m,4)+Long2Hex(p,10)+sign_sn;
		return s.toUpperCase();
	}

	public static java.util.Date getRegistrationDate(String code) {
		
		String sToken;
		sToken = code.substring(0,4);
		long d = Long.parseLong(sToken,16);
		//mascherino per decodificare
		long td;
		td = Long.parseLong( "",16);
		//Uso il mascherino per srotolare la data
		d = d^td;
		int fy = (int)((d / 416) +2000); 
		d -= ((fy-2000) * 13 * 32);
		int fm = (int)(d / 32); 
		d -= (fm  * 32);
		int fd = (int)(d);
		Calendar cal = new GregorianCalendar();
		cal.set(fy,fm,fd);
		return cal.getTime();
		
	}

	public static String getPartitaIva(String code) {
		
		String sToken;
		sToken = code.substring(12,22);
		long p = Long.parseLong(sToken,16);
		//mascherino per decodificare
		long tp;
		tp = Long.parseLong( "",16);
		//Uso il mascherino per srotolare la partita iva
		p = p^tp;
		String iva = new Long(p).toString();
		iva = "00000000000"+iva;
		iva = iva.substring(iva.length()-11);
		return iva;
	}

	public static boolean[] getModules(String code) {
		
		String sToken;
		sToken = code.substring(8,12);
		long m = Long.parseLong(sToken,16);
		
		long tm;
		tm = Long.parseLong( "",16);
		//Uso il mascherino per srotolare i moduli
		m = m^tm;
		boolean[] vm = new boolean[4];
		vm[0] = ((m & 1) != 0);
		vm[1] = ((m & 2) != 0);
		vm[2] = ((m & 4) != 0);
		vm[3] = ((m & 8) != 0);
		return vm;
		
	}

	public static long getNumberOfUsers(String code) {
		
		String sToken;
		sToken = code.substring(4,8);
		long n = Long.parseLong(sToken,16);
		
		//mascherino per decodificare
		long tn;
		tn = Long.parseLong( "",16);
		//Uso il mascherino per srotolare il numero di utenti
		n = n^tn;
		return n; 
		
	}

	public static String createSignature(String data) {
		
		String ret="";
		//mascherini per decodificare
		byte[] tm={};
		try {
			MessageDigest md = MessageDigest.getInstance("");
			byte buffer[]=data.getBytes();
			md.update(buffer,0,buffer.length);
			byte[] raw=md.digest();
			//Uso il mascherino per mascherare la firma
			int i;
			for (i=0;i<8;i++) {
				raw[i]=(byte)(raw[i]^tm[i]);
			}
			for (i=0;i<8;i++) {
				ret += Byte2Hex(raw[i]);
			}
		}		
		catch (Exception e) {
			System.out.println(e.toString());
		}
		return ret.toUpperCase();
		 
	}

	//True when the value is null or empty
	private static boolean isEmpty(String value) {
		return (value == null) || value.equals("");
	}
	
}
