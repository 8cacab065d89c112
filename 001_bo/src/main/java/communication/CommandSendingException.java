package communication;

/** Il comando non e' arrivato al server o la risposta non si e' potuta leggere. */
public class CommandSendingException extends CommunicationException 
{
	private static final long serialVersionUID = 1L;

	public CommandSendingException()
    {
    }
}
