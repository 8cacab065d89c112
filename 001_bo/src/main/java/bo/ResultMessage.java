package bo;

/**
 * One message of a check: the object it is about (the registry or document) and its text.
 */
public class ResultMessage
{
	String object;
	String message;

	public ResultMessage(String object, String message)
	{
		this.object = object;
		this.message = message;
	}

	public String getObject()
	{
		return object;
	}

	public String getMessage()
	{
		return message;
	}
}
