package communication;

/** Base degli errori nello scambio di comandi con il server. */
public class CommunicationException extends CogeException 
{
	private static final long serialVersionUID = 1L;

	public CommunicationException()
    {
    }
    
    public CommunicationException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
