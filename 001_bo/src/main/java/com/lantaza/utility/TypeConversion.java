/*
 * Converts a loosely typed value to a requested class, choosing the conversion by comparing the
 * class's name. Boolean, Integer, Long, BigDecimal, String, java.util.Date, LocalDate, Calendar
 * and Blob each have their own branch, and any other class gets a plain cast. Inside a branch,
 * recognised source types are converted and anything else goes to Class.cast. Class.cast passes
 * null through and throws ClassCastException when the value is not already of the target type.
 */
package com.lantaza.utility;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class TypeConversion {


	public static <T> T safeCast(Class<T> type, Object value)
	{
		if (type.getName().equals("java.lang.Boolean"))
		{
			// Null becomes FALSE. An Integer or Long equal to 1 becomes TRUE and any other number
			// becomes FALSE, so 2 gives FALSE.
			if (value == null)
			{
				return  (T) type.cast(Boolean.FALSE);	
			}
			else if(  value instanceof Integer )
			{
				return  (T) type.cast( ( (Integer) value).intValue()==1 ? Boolean.TRUE : Boolean.FALSE );	
			}
			else if(  value instanceof Long )
			{
				return  (T) type.cast( ( (Long) value).longValue()==1L ? Boolean.TRUE : Boolean.FALSE );	
			}
			else
			{
				return  (T) type.cast( value );	
			}
			
			
		}
		else if (type.getName().equals("java.lang.Integer"))
		{
			// Strings go through the private safeInteger, so "" gives null and "12.9" gives 12.
			// BigDecimal, BigInteger and Long use intValue, which drops any fraction and keeps
			// only the low 32 bits of a larger number.
			if (value != null && value instanceof String) 
			{
				return  (T) type.cast( safeInteger( value ) );	
			}
			else if (value != null && value instanceof BigDecimal) 
			{
				return  (T) type.cast( ((BigDecimal) value).intValue() );	
			}
			else if (value != null && value instanceof BigInteger) 
			{
				return  (T) type.cast( ((BigInteger) value).intValue() );	
			}
			else if (value != null && value instanceof Long) 
			{
				return  (T) type.cast( ((Long) value).intValue() );	
			}
			else 
			{
				return  (T) type.cast( value );	
			}
		}
		else if (type.getName().equals("java.lang.Long"))
		{
			// The string goes straight to Long.valueOf, so blank or decimal text throws
			// NumberFormatException.
			if (value != null && value instanceof String) 
			{
				return  (T) type.cast( Long.valueOf((String) value)  );	
			}
			else if (value != null && value instanceof BigDecimal) 
			{
				return  (T) type.cast( ((BigDecimal) value).longValue() );	
			}
			else if (value != null && value instanceof BigInteger) 
			{
				return  (T) type.cast( ((BigInteger) value).longValue() );	
			}
			else if (value != null && value instanceof Integer) 
			{
				return  (T) type.cast( ((Integer) value).longValue() );	
			}
			else 
			{
				return  (T) type.cast( value );	
			}
		}
		else if (type.getName().equals("java.math.BigDecimal"))
		{
			BigDecimal result = null;
			 if (value != null && value instanceof String) 
			{
				result = new BigDecimal((String) value);
			}
			else if (value != null && value instanceof BigInteger) 
			{
				result =  new BigDecimal((BigInteger) value);
			}
			else if (value != null && value instanceof Integer) 
			{
				result =  new BigDecimal( ((Integer) value).intValue() );
			}
			else if (value != null && value instanceof Long) 
			{
				result =  new BigDecimal( ((Long) value).longValue() );
			}
			else 
			{
				result =   (BigDecimal) BigDecimal.class.cast( value );
			}
			// Every non-null result is rescaled to five decimals with HALF_UP, so "2.345678"
			// becomes 2.34568 and an Integer 7 becomes 7.00000; null stays null.
			if (result != null && result instanceof BigDecimal) 
			{ 
				result = (  (BigDecimal) result).setScale(5, RoundingMode.HALF_UP)   ; 
			}
			return  (T) type.cast( result );
		}
		else if (type.getName().equals("java.lang.String"))
		{
			if (value != null && (	value instanceof Integer || 
						value instanceof BigInteger ||
						value instanceof Long ||
						value instanceof BigDecimal ||
						value instanceof Timestamp  ||
						value instanceof java.util.Date
						) 
			   )
			{
				return  (T) type.cast( value.toString() );		
			}
			else if (value instanceof byte[] ) 
			{
				// The bytes are decoded with the platform default charset.
				return  (T) type.cast( new String( (byte[])  value ) );		
			}
			else
			{
				return  (T) type.cast( value );	
			}
		}		
		else if (type.getName().equals("java.util.Date"))
		{
			SIU_Date date = null;
			// Byte arrays and strings are handed as text to SIU_Date, and its getDate result is
			// returned.
			if ( value instanceof byte[] ) 
			{
				date = new SIU_Date((String) new String( (byte[])  value ));
				return  (T) type.cast( date.getDate() );
			}
			else if (value != null && value instanceof String) 
			{
				date = new SIU_Date((String) value);
				return  (T) type.cast( date.getDate() );
			}
			else
			{
				return  (T) type.cast( value );
			}
		}
		else if (type.getName().equals("java.time.LocalDate"))
		{
			// Null and the empty string both give null here.
			if (value == null || "".equals(value))
			{
				return null;
			}
			else
			{
				
				DateTimeFormatter mysdf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
				DateTimeFormatter sdf = DateTimeFormatter.ofPattern("dd/MM/yyyy");


				// The text must be in yyyy-MM-dd form or DateTimeParseException is thrown.
				// Formatting it as dd/MM/yyyy and parsing it back yields the same date.
				if ( value instanceof byte[] ) 
				{
					LocalDate ld = LocalDate.parse(new String( (byte[])  value ),mysdf);
					String sdata = ld.format(sdf);
					return  (T) type.cast( LocalDate.parse(sdata,sdf) );
				}
				else if (value != null && value instanceof String) 
				{
					LocalDate ld = LocalDate.parse((String) value,mysdf);
					String sdata = ld.format(sdf);
					return  (T) type.cast( LocalDate.parse(sdata,sdf) );
				}
				else
				{
					return  (T) type.cast( value );
				}

			}
		}
		else if (type.getName().equals("java.util.Calendar"))
		{
			// Strings and Dates are wrapped in SIU_Date, and its getCalendar result is returned.
			if (value != null && value instanceof String ) 
			{
				SIU_Date date = new SIU_Date((String) value);
				return  (T) type.cast(date.getCalendar());
			}
			else if (value != null && value instanceof java.util.Date ) 
			{
				SIU_Date date = new SIU_Date((java.util.Date) value);
				return  (T) type.cast(date.getCalendar());
			}
			else
			{
				return  (T) type.cast( value );
			}
		}		
		else if (type.getName().equals("java.sql.Blob"))
		{
			// Any value requested as a Blob comes back as null.
			return (T) type.cast( null );
		}
		else
		{
			return  type.cast( value );
		}
	}
	/**
	 * Returns null for null or "". When SIU_String.IsNaN reports false and a dot appears after the
	 * first character, the value is truncated through BigDecimal, so "12.9" gives 12. Otherwise
	 * the text goes to Integer.valueOf, which throws NumberFormatException on non-numeric text.
	 */
	private static Integer safeInteger(Object value)
	{
		if (value == null) 
		{
			return null;
		}
		else 
		{
			if (value instanceof  String     ) 
			{
				if (((String) value).equals("") )
				{
					return null;
				}
				String tmp = (String)  value;
				if ( !SIU_String.IsNaN(tmp) )
				{
					// valori con decimali vengono troncati
					if (tmp.indexOf(".") > 0)
					{
						return new BigDecimal(tmp).intValue();
					}
				}
			}
			return  Integer.valueOf( (String)  value );	
		}
	}	

}
