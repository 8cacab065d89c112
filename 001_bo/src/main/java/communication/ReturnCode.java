/*
 * Serializable pair of a numeric code and a description, both private and set only by the
 * constructor.
 */
package communication;

import java.io.Serializable;

public class ReturnCode implements Serializable
{
    private static final long serialVersionUID = -7363442746127766396L;
    private int code;
    private String description;
    
    public ReturnCode(int code, String description)
    {
        this.code = code;
        this.description = description;
    }
}
