/*
 * Holds one outgoing email message and its SMTP settings, then sends it through the Commons Email
 * HtmlEmail class. A caller fills the three recipient lists and the subject, body and flags
 * through the add and set methods. The caller then usually calls setDefaultSettings to load the
 * server, credentials and sender from the session, and finally calls send. Send copies every field
 * onto a new HtmlEmail each time, so the same instance can be sent again after changes. Address
 * strings that fail to parse are reported on the console and dropped rather than raised.
 */
package com.lantaza.utility;

import com.lantaza.server.session.MySession;

import java.util.ArrayList;
import java.util.Collection;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

public class SendMail {

  private MySession   mysession;
  private String      subject          = "";
  private String      body             = "";
  private String      senderEmail      = "";
  private String      senderName       = "";
  /**
   * Recipients are kept as parsed addresses in three separate lists, and send hands each non-empty
   * list to the library whole.
   */
  Collection<InternetAddress> recipientsTo = new ArrayList<InternetAddress>();
  Collection<InternetAddress> recipientsCc = new ArrayList<InternetAddress>();
  Collection<InternetAddress> recipientsBcc = new ArrayList<InternetAddress>();

  private String      smtpServer       = "";
  private String      smtpUserName     = "";
  private String      smtpPassword     = "";
  private Integer     portNumber;
  private Boolean     isHtml           = Boolean.FALSE;
  
  


  public SendMail() 
  {
     isHtml   = Boolean.FALSE;
  }

  /**
   * Parses the string into an address. When parsing fails the stack trace is printed and the
   * recipient is simply left out, so the message may later go out with fewer recipients or none.
   */
  public void addRecipientTo(String recipient) 
  {
	 try {
		recipientsTo.add(new InternetAddress(recipient));
	} catch (AddressException e) {
		e.printStackTrace();
	} 
  }
  public void addRecipientCc(InternetAddress recipient) 
  {
    recipientsCc.add(recipient);
  }
  
  public void addRecipientCc(String recipient) {
		 try {
			recipientsCc.add(new InternetAddress(recipient));
		} catch (AddressException e) {
			e.printStackTrace();
		} 
	  }
	  public void addRecipientBcc(InternetAddress recipient) 
	  {
	    recipientsBcc.add(recipient);
	  }
	  
	  public void addRecipientBcc(String recipient) {
			 try {
				 recipientsBcc.add(new InternetAddress(recipient));
			} catch (AddressException e) {
				e.printStackTrace();
			} 
		  }

  
  public void addRecipientTo(InternetAddress recipient) 
  {
    recipientsTo.add(recipient);
  }

  /**
   * Reads host, user and password from a CommunicationConfiguration built on the session, and the
   * sender name and email from the session's company record. It overwrites those five fields, so
   * any setter meant to override them must be called afterwards; the port and the HTML flag are
   * left untouched.
   */
  public void setDefaultSettings(MySession mysession) 
  {
	this.mysession    = mysession;
    CommunicationConfiguration config = new CommunicationConfiguration(this.mysession);
    this.smtpServer        = config.getSmtpServer();
    this.smtpUserName      = config.getSmtpUser();
    this.smtpPassword      = config.getSmtpPwd();
    this.senderName  	   = this.mysession.getAzienda().getaziRagioneSociale();
    this.senderEmail  	   = this.mysession.getAzienda().getaziEmail();
  }

  public void send() throws EmailException      
  {
    HtmlEmail email = new HtmlEmail();

    // Authentication is configured only when a user name is set; with an empty name the message
    // goes out without credentials and the password is ignored.
    if (!smtpUserName.equals("")) 
    {
      email.setAuthentication(this.smtpUserName, this.smtpPassword);
    }

    email.setFrom(this.senderEmail, this.senderName);

    email.setHostName(this.smtpServer);

    // Commons Email rejects an empty address collection with an EmailException, so each list is
    // passed only when it holds at least one address.
    if (recipientsTo.size() > 0) 
    {
      email.setTo(recipientsTo);
    }
    if (recipientsCc.size() > 0) 
    {
        email.setCc(recipientsCc);
    }
    if (recipientsBcc.size() > 0) 
    {
        email.setBcc(recipientsBcc);
    }

    

    email.setSubject(this.subject);
    // The same body string is sent either as plain text or as HTML, depending on the flag.
    if (!isHtml) 
    {
    	email.setTextMsg(this.body);
    }
    else
    {
      email.setHtmlMsg(this.body);

    }
    // Without an explicit port the library's default SMTP port applies.
    if (portNumber != null) {
      email.setSmtpPort(portNumber);
    }

    // Builds and sends the message; failures inside the library, such as having no recipient at
    // all, propagate as EmailException.
    email.send();

  }

  public String getSubject() {
    return this.subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getBody() {
    return this.body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public String getSenderEmail() {
    return this.senderEmail;
  }

  public void setSenderEmail(String senderEmail) {
    this.senderEmail = senderEmail;
  }

  public String getSenderName() {
    return this.senderName;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public String getHostName() {
    return this.smtpServer;
  }

  public void setHostName(String hostName) {
	this.smtpServer = hostName;
  }

  public String getAuthUserName() {
    return this.smtpUserName;
  }

  public void setAuthUserName(String authUserName) {
	this.smtpUserName = authUserName;
  }

  public String getAuthPassword() {
    return this.smtpPassword;
  }

  public void setAuthPassword(String authPassword) {
	this.smtpPassword = authPassword;
  }

  public Integer getPortNumber() {
    return this.portNumber;
  }

  public void setPortNumber(Integer portNumber) {
    this.portNumber = portNumber;
  }

  public void setIsHtml(Boolean htmlMsg) {
    this.isHtml = htmlMsg;
  }

  public Boolean getIsHtml() {
    return this.isHtml;
  }

}
