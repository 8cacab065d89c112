/*
 * Validates an 11-digit number with a Luhn-style check, in seven independent static variants that
 * share only the constant table ListaPari. Each variant reads the digits left to right and doubles
 * those at odd zero-based indices, adding the two digits of the product or subtracting 9, which
 * gives the same value. The digits are then summed, and the result is compared with the eleventh
 * digit, or the whole sum must be a multiple of ten. The variants differ in how they treat short,
 * long, all-zero or non-numeric input, and in whether a bad character returns false or throws.
 */
package com.lantaza.utility;

public class PartitaIva {
	/*
	 * Arrays
	 */
	private static int ListaPari[] = { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 };

//**************Partita Iva[1]**************
	public static boolean CheckPartitaIva1(String pIva) {
		if (pIva.length()<11) {
			// Shorter input is zero-padded on the left to 11 characters, so a 10-digit value is
			// checked with a leading 0.
			pIva = SIU_String.padLeft(pIva, 11, "0");
		}
		if(pIva.length() != 11 ) 
			return false;
		int Somma = 0;
		for(int k = 0; k<11;k++){
			String s = pIva.substring(k,k+1);
			int i ="0123456789".indexOf(s);  // position of the digit, -1 if not a digit
		    if (i == -1) return false;
		    int x = Integer.parseInt(s);	
			   if (k % 2 == 1) // odd index: take the value from the doubled-digit table
			    {
			       x = (int)ListaPari[i]; 
			    }
			   Somma = Somma + x;
		   }
		// The check digit is included in the sum, so a valid number makes the total a multiple of
		// 10; the nonzero test rejects an all-zero value.
		if ((Somma % 10  == 0) && (Somma != 0))
		   return true;
		return false;
	}

//**************Partita Iva[2]**************	
	public static boolean CheckPartitaIva2(String pIva) {
		// Any exception, including one from a null or non-digit input, is caught and reported as
		// false.
		try { 
	    boolean result =false; 
	    if (pIva.length()!=11 || "00000000000".equals(pIva)) return false;     
	       int Totale = 0; 
	       int Temp = 0;   
	       int i=0;
	       // Only the first ten digits are summed, which leaves i at 10 for reading the check
	       // digit.
	       while (i < (pIva.length()-1)) 
	       {          
	          Temp = Integer.parseInt(pIva.substring(i,i+1)  );   //current digit       
	          if (i % 2 == 1) 
	          {
	             Temp = Temp * 2;          
	             if (Temp > 9) 	Temp = Temp - 9;
	          }          
	          Totale = Totale + Temp;  
	          i=i+1;
	       }         
	       //take the control digit       
	       Temp = Integer.parseInt(pIva.substring(i,i+1) );   
	       // Computes the expected check digit: a total of 37 gives 10 - 7 = 3, and a total of 40
	       // gives 10, which the next line turns into 0.
	       Totale = 10 - (Totale % 10);       
	       Totale = Totale % 10;        
	       result = (Temp == Totale);        
	       return result;   
	} catch (Exception e) { 
	    return false;
	} 	
	}

//**************Partita Iva[3]**************	
	public static boolean CheckPartitaIva3(String pIva) {
		 int s = 0;
		    // The weights alternate 1 and 2, so odd indices are doubled; a product above 9 becomes
		    // the sum of its digits, for example 8*2 = 16 adds 1+6 = 7.
		    int v[] ={1,2,1,2,1,2,1,2,1,2};
		    int q = 0;
		    int cs;
		    try
		    {
		    // There is no length check: input shorter than 11 characters throws inside the try and
		    // returns false, and characters after the eleventh are ignored.
		    for (int i = 0; i<10 ; i++) {
		      q = Integer.parseInt(pIva.substring(i,i+1));
		      q = q * v[i];
		      if (q > 9)  {
		        cs = (int) Math.floor(q / 10);
		        q = (q % 10);
		        s = s + cs + q;
		      }  else
		          s += q;
		                    }
		    if (s==0) return false;
		    if (s!=0) s = 10 - (s % 10);
		    // A sum ending in 0 gives 10 on the line above, and this maps it to check digit 0.
		    if (s>9) s = 0;

		    q = Integer.parseInt(pIva.substring(10,11));
		    
		    if (s!=q) {
		      return false;
		    }
		    return true;
		    }
		    catch (Exception e)
		    {
		    	return false;
		    }
	}

//**************Partita Iva[4]**************	
	public static boolean CheckPartitaIva4(String pIva) {

		 String partitaiva = pIva;
		 boolean ok;
		 String pregex = "^\\d{11}$";
		 int caratteri=11;
		 ok = false;
		 if (partitaiva==null) return ok;
		 // Input shorter than 11 is zero-padded on the left; longer input loses its first two
		 // characters, so of the longer values only a 13-character one can pass the 11-digit
		 // match.
		 if (partitaiva.length()!=caratteri)
		 {
			 if (partitaiva.length()<caratteri)
				 partitaiva = SIU_String.padLeft(partitaiva,caratteri,"0"); 
			 else
				 partitaiva = partitaiva.substring(2);
		 }
		 ok = partitaiva.matches(pregex);
		 // Rejects a value whose first seven digits are all zero or whose digits at indices 7 to 9
		 // exceed 200.
		 if (ok) ok = 
				Integer.parseInt(partitaiva.substring(0,7))!=0 && 
				Integer.parseInt(partitaiva.substring(7,10))>=0 &&
				Integer.parseInt(partitaiva.substring(7,10))<201;
		 if (ok) {
			 int somma=0;
			 for (int i=0;i<10;i++) {
				 int j = Integer.parseInt(partitaiva.substring(i,i+1));
				 if ((i+1) % 2 == 0)  // even positions (1-based)
				 {
					 j = j*2;
					 // The doubled digit is padded to two characters so both of its digits can be
					 // added; 7*2 = 14 adds 1+4, and 3*2 = 6 adds 0+6.
					 char c[] = SIU_String.padLeft(j,2,"0").toCharArray();
					 somma+=Integer.parseInt(String.valueOf(c[0]));
					 somma+=Integer.parseInt(String.valueOf(c[1]));
				 }
				 else
				 {
					 somma+=j;	
				 }
			 }
			 // The ten-digit sum is at most 90, so the second character of its two-character form
			 // is its units digit; a units digit of 0 requires check digit 0.
			 if (SIU_String.padLeft(somma,2,"0").substring(1,2).equals("0")) {
				 if (!partitaiva.substring(10,11).equals("0")) ok =false;
			 }
			 // Adds the check digit to that units digit; for example, a sum of 47 needs check
			 // digit 3, since 3 + 7 = 10 ends in 0.
			 somma=Integer.parseInt(partitaiva.substring(10,11))+Integer.parseInt(SIU_String.padLeft(somma,2,"0").substring(1,2));
			 if (ok) ok = SIU_String.padLeft(somma,2,"0").substring(1,2).equals("0");
		 }
		 return ok;
}	 

//**************Partita Iva[5]**************		
	    public static boolean CheckPartitaIva5(String pIva){
	         int somma = 0;
	         int k = 0;
	         int cifre[] = new int[11];
	         // Whitespace is trimmed before the length and all-zero checks.
	         pIva=pIva.trim();
	         if (pIva.length() != 11 || "00000000000".equals(pIva)) return false;
	        try
	        {
	            for (int i=0;i<pIva.length();i++) {
	            	String s = pIva.substring(i,i+1);	
	             if ("0123456789".indexOf(s) == -1) return false; else
	             	cifre[i] = Integer.parseInt(s);	
	        }
	        // Digits at even indices are added unchanged; the loop below adds the odd-index digits
	        // doubled, minus 9 when above 9.
	        somma = cifre[0] + cifre[2]  + cifre[4] + cifre[6] + cifre[8];
	            for (int i=1;i<10;i=i+2){
	                    k = 2 * cifre[i];
	                    if (k  > 9) 
	                        k = k - 9;
	                    somma = somma + k;
	                }
	            // The expected check digit is (10 - somma % 10) % 10, so somma 40 gives 0 and
	            // somma 43 gives 7.
	            if (((10 - (somma % 10)) % 10) == cifre[10])
	                return true;
	             else
	                return false;
	        }
	    catch(Exception e){
	        return false;
	      }
	}

//**************Partita Iva[6]**************		
	    public static boolean CheckPartitaIva6(String pIva){
	         int somma = 0;
	         String s="";
	         int si=0;
	         String wstr="";
	         String a="";
	         if ("00000000000".equals(pIva) || pIva.length() != 11) return false;
	        	for (int i=0;i<10;i++) {
	                s=pIva.substring(i,i+1);
	                if ("0123456789".indexOf(s)==-1) return false;
	                    si= Integer.parseInt(s);
	                    if (i % 2 == 0)
	                        // odd positions, just add ...
	                    	 somma = somma + si;
	                    else {
	                        // ...even positions, double and add digits
	                        si=2*si;
	                        //Split into 0 and 1 and add
	                        wstr=SIU_String.padLeft(si, 2, "0");
	                        a=wstr.substring(0,1);
	                        somma+=Integer.parseInt(a);
	                        a=wstr.substring(1,2);
	                        somma+=Integer.parseInt(a);
	                        //only take LSD
	                        wstr=  String.valueOf(somma);
	                        // After each doubled digit, the running sum is cut to its last decimal
	                        // digit, so after index 9 it lies in 0..9.
	                        somma=Integer.parseInt(wstr.substring(wstr.length()-1));
	                    }
	            }
	            // Get same LSD
	            wstr= String.valueOf(10-somma);
	            wstr = String.valueOf(wstr);
	            // 10 - somma lies between 1 and 10, and its last character is the expected check
	            // digit: somma 7 gives "3", and somma 0 gives "10", so "0".
	            if (pIva.substring(10,11).equals(wstr.substring(wstr.length()-1)))
	                return true;
	            else
	                return false;
	    }

//**************Partita Iva[7]**************
	public static boolean CheckPartitaIva7(String pIva) {
			if (pIva.length() != 11)
			 return false;
			int somma = 0;
			for (int j =0; j<11; j++)  {
			 // A non-digit character makes Integer.parseInt throw NumberFormatException to the
			 // caller instead of returning false.
			 int x = Integer.parseInt(pIva.substring(j,j+1));
			 if (j % 2 == 0) 
			 {
			   somma = somma + x;
			 }else {
			   x = x * 2;
			   // A doubled digit is even, so x is never exactly 9, and values from 10 up are
			   // reduced by 9; for example, 16 becomes 7.
			   if (x < 9){
			     somma = somma + x;
			   }else {
			     somma = somma + (x - 9);
			   }
			  }
			}
			// All eleven digits, check digit included, must add up to a nonzero multiple of 10.
			if ((somma % 10 == 0) && (somma != 0))
			  return true;
			else
			  return false;
}	 
}
