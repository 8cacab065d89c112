/*
 * Reads one communication settings record in the constructor, through the session's DAO factory,
 * and exposes its ids, URL, FTP and SMTP values through read-only getters. The values are a
 * snapshot taken at construction.
 */
package com.lantaza.utility;

import bo.tBOLConfCommBO;

import com.lantaza.server.session.MySession;

import dao.impl.hibernate.dev.tBOLConfCommBODAOHI;
import dao.util.CercaBO;

import java.util.List;

public class CommunicationConfiguration
{
	MySession mysession;
	private tBOLConfCommBO conf;
	private Integer azId = 0;
	private Integer filId = 0;
	private String url = "";
	private String ftpServer = "";
	private String ftpRoot = "";
	private String ftpUser = "";
	private String ftpPwd = "";
	private String smtpServer = "";
	private String smtpUser = "";
	private String smtpPwd = "";

	public CommunicationConfiguration(MySession mysession)
	{
		this.mysession = mysession;
		// The cast happens outside the try, so a DAO of another type makes construction fail with
		// ClassCastException.
		tBOLConfCommBODAOHI dao1 = (tBOLConfCommBODAOHI)mysession.getDAOFactory().getIDAO(tBOLConfCommBO.class);
		try 
		{
			// Only the first record is used; with no records, or if the search throws, the fields
			// keep their defaults of 0 and empty string, and the error is only printed.
			List res = dao1.cerca(new CercaBO("", "", -1, -1)).getRisultati();
			if(res.size() > 0)
			{
				conf = (tBOLConfCommBO)res.get(0);
				azId = conf.getaziId();
				filId = conf.getfilId();
				url = conf.geturl();
				ftpServer = conf.getftpServer();
				ftpRoot = conf.getftpRoot();
				ftpUser = conf.getftpUser();
				ftpPwd = conf.getftpPwd();
				smtpServer = conf.getsmtpServer();
				smtpUser = conf.getsmtpUser();
				smtpPwd = conf.getsmtpPwd();
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	public MySession getMysession()
	{
		return mysession;
	}

	public Integer getAzId()
	{
		return azId;
	}

	public Integer getFilId()
	{
		return filId;
	}

	public String getUrl()
	{
		return url;
	}

	public String getFtpServer()
	{
		return ftpServer;
	}

	public String getFtpRoot()
	{
		return ftpRoot;
	}

	public String getFtpUser()
	{
		return ftpUser;
	}

	public String getFtpPwd()
	{
		return ftpPwd;
	}

	public String getSmtpServer()
	{
		return smtpServer;
	}

	public String getSmtpUser()
	{
		return smtpUser;
	}

	public String getSmtpPwd()
	{
		return smtpPwd;
	}
}
