package com.lantaza.utility;

import java.util.TreeMap;

public enum ActionError {

	//General Login Errors
	USER_NOT_LOGGED(101L, "UNAUTORIZED OR UNKNOWN USER"),
	INVALID_LOGIN_OR_PASSWORD(102L, "Utente/Password non corretti"),
	INVALID_ADDRESS(103L, "INVALID SERVER ADDRESS"),
	INVALID_USER(104L, "Username errato o inesistente"),
	INVALID_PASSWORD(105L, "Password errata o Username inesistente"),
	INVALID_CODE(106L, "Azienda inesistente o codice azienda errato"),
	INVALID_SESSION(107L, "Impossibile creare una sessione per l'utente"),
	
	//GENERIC SCRIPT ERRORS
	SCRIPT_EXCEPTION(120L, "Errore di esecuzione dello script"),
	
	//Database Errors
	INTERNAL_DATABASE_ERROR(150L, "AN INTERNAL ERROR OCCURRED WHEN ACCESS TO DATABASE"), 

	//General XML Errors
	XML_REQUEST_NOT_VALID(200L, "XML REQUEST NOT VALID"),
	XML_RESPONSE_NOT_VALID(201L, "XML RESPONSE NOT VALID"),	

	//Specific XML Errors
	INVALID_TYPE(300L, "INVALID TYPE ERROR"),
	INVALID_LOCATION(301L, "INVALID LOCATION"),
	INVALID_DATE(302L, "INVALID DATE FORMAT"),
	INVALID_ARRAY(303L, "INVALID ARRAY"),
	INVALID_REQUEST_ID(304L, "INVALID REQUEST ID"),
	NOTHING_TO_CLOSE(305L, "UNABLE TO FIND ANY RECORD WITH THE SPECIFIED TYPE AND REQUEST_ID"),
	NOTHING_FOUND(306L, "UNABLE TO FIND ANY RECORD MATCHING SEARCH CONSTRAINTS"),

	//GENERIC errors
	GENERIC_ERROR(400L, "GENERIC ERROR"),
	SERVICE_UNAVAILABLE(401L, "SERVICE UNAVAILABLE"),
	
	//FTP Errors
	FTP_SERVER_CLOSED(420L, "Ftp server closed connection"),
	FTP_IO_EXCEPTION(421L, "Ftp transfer generic IO error occurred"),
	FTP_CONNECTION_REFUSED(422L, "Ftp not connect to remote server"),
	FTP_LOGIN_REFUSED(423L, "Ftp server refuse a user o password"),
	FTP_UNKNOWN(424L, "Ftp unknown error occurred"),
	
	//News Errors
	NEWS_MAKE_FTP_ERRORS(430L, "News make() return any errors wen send ftp file"),
	NEWS_SEND_EMAIL_ERRORS(431L, "News send() return any errors wen send email file"),
	NEWS_SEND_URL_IMAGE_ERRORS(432L, "News send() return a url error wen embed a image"),
	
	//Mail Errors
	MAIL_GENERIC_ERRORS(433L, "Mail send() return any errors wen send email file"),

	//User Errors
	ERROR_NONE(500L,""),
	INVALID_PERMISSIONS(600L, "Permessi insufficienti"),
	
	;

	private static class CodeMap{

		private static final TreeMap<Long, ActionError> s_codeMap =
			new TreeMap<Long, ActionError>();

		public static Long getMaximumCode(){

			return s_codeMap.lastKey();

		}

	}

	private final long errorCode;
	private final String errorDesc;

	/**
	* <b>Description:</b> Every error code is associated with a description; numeric codes must be unique
	* @param errorCode the long
	* @param errorDesc the String
	*/
	ActionError(long errorCode, String errorDesc)
	{
		if(CodeMap.s_codeMap.get(errorCode) != null)
			throw new IllegalArgumentException("Unable to instantiate two ErrorCode with the same numeric code.");

		this.errorCode = errorCode;
		this.errorDesc = errorDesc;
		CodeMap.s_codeMap.put(errorCode, this);
	}

	/**
	* <b>Description:</b> return error code
	* @return error code
	*/
	public long getErrorCode(){

		return errorCode;

	}

	/**
	* <b>Description:</b> return error description
	* @return error description
	*/
	public String getErrorDesc(){

		return errorDesc;

	}

}
