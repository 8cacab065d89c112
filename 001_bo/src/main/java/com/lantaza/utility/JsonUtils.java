/*
 * Wraps Jackson to convert JSON text to typed objects or lists and back, creating a new
 * ObjectMapper per call; on a parse or write failure each method prints the stack trace and
 * returns null.
 */
package com.lantaza.utility;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class JsonUtils {

	public static <T> List<T> JsonArray2List(Class<T> p_clazz, String jsonString) {
		List<T> lista;
		try {
			ObjectMapper mapper = new ObjectMapper();
			System.out.println("Deserializing JSON to Object:");
			// The collection type carries T into Jackson so the elements become instances of
			// p_clazz rather than generic maps.
			lista = mapper.readValue(jsonString, mapper.getTypeFactory().constructCollectionType(List.class, p_clazz));
			return lista;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static <T> T Json2Object(Class<T> p_clazz, String jsonString) {
		T result;
		try {
			ObjectMapper mapper = new ObjectMapper();
			System.out.println("Deserializing JSON to Object:");
			result = p_clazz.cast(mapper.readValue(jsonString, p_clazz));
			return result;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String Lis2JsonArray(Object obj) {
		String jsonStr;
		try {
			ObjectMapper mapper = new ObjectMapper();
			// Pretty-prints any object, not only lists, and also echoes the text to standard
			// output.
			jsonStr = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(obj);
			System.out.println(jsonStr);
			return jsonStr;
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			return null;
		}
	}

}
