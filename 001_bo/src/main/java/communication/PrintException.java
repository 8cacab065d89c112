package communication;

/** Stampa rifiutata dal server o non salvata sul client. */
public class PrintException extends CommunicationException 
{
	private static final long serialVersionUID = 1L;

	public PrintException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
