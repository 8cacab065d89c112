/*
 * Serializable request object built in one of two ways: a numeric action code with a Vector of
 * parameters, or a session id with azione, comando and a single parametro, which ClientCounters
 * uses. Fields that the chosen constructor doesn't set stay null, and action stays NONE.
 */
package com.lantaza.utility;

import java.io.Serializable;
import java.util.Vector;

public class Command implements Serializable 
{
	/**
	 * Sender and receiver must agree on this value for serialized commands to deserialize.
	 */
	private static final long serialVersionUID = -9082058951951942009L;
	/**
	 * Codes are distinct but neither contiguous nor in declaration order: CHANGE_PASSWORD is 32,
	 * between 31 and 33, and HAS_CONTRACT_DATA is 1002, below LOAD_PAGE_PAGINATION at 1003.
	 */
	public static final int NONE = 0;
	public static final int APP_CHECK_VERSION = 1;
	public static final int VO_ADD = 2;
	public static final int VO_UPDATE = 4;
	public static final int VO_DELETE = 5;
	public static final int VO_LOAD = 6;
	public static final int GET_RESOURCES = 7;
	public static final int GET_REC_DESCRIPTOR = 8;
	public static final int GET_CODE = 9;
	public static final int MULTIPLE_COMMAND = 10;	
	public static final int LOGIN = 11;
	public static final int LOGOUT = 12;
	public static final int PLANNING_LOAD = 13;
	public static final int REFRESH_SESSION = 14;
	public static final int PRINT = 15;
	public static final int PLANNING_BARCHE_LOAD = 16;
	public static final int GET_HD_SERIAL = 17;
	public static final int GET_CONNECTED_USERS_LIST = 18;
	public static final int UPDATE_LOGIN = 19;
	public static final int NEW_MOVIMENTO = 30;
	public static final int LOAD_MOVIMENTO = 31;
	public static final int LOAD_MOVIMENTO_DA_NUM = 33;
	public static final int LOAD_MOVIMENTO_SUCCESSIVO = 34;
	public static final int LOAD_MOVIMENTO_PRECEDENTE = 35;			
	public static final int CHANGE_PASSWORD = 32;
	public static final int LOAD_PAGE = 1000;	
	public static final int LOAD_REC = 1001;
	public static final int LOAD_PAGE_PAGINATION = 1003;
	public static final int HAS_CONTRACT_DATA = 1002;		
	public static final int GET_SESSIONID = 50;
	public static final int GET_USER_LOGGED = 51;
	
	public int action = NONE;
	/**
	 * Raw Vector; its element types depend on the action.
	 */
	public Vector parameters = null;
	public String sessionID = null;
	public String azione = null;
	public String comando = null;
	public Object parametro = null;
	public Object parametriserver = null;
	public String className = null;
	public String appmain = null;

	public Command(){}
	
	public Command(int action, Vector parameters)
	{
		this.action = action;
		this.parameters = parameters;
	}

	public Command(String id, String azione, String comando, Object parametro)
	{
		this.sessionID = id;
		this.azione = azione;
		this.comando = comando;
		this.parametro = parametro;
	}
}
