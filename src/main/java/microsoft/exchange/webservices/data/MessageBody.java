/*
 * A body's type and text as read from a Body element; getStringFromMessageBody returns the text
 * and ignores the type.
 */
package microsoft.exchange.webservices.data;

public class MessageBody implements IMessageBody {
    private final BodyType _bodyType;
    private final String _text;

    public MessageBody(BodyType aBodyType, String aText) {
        _bodyType = aBodyType;
        _text = aText;
    }

    public static String getStringFromMessageBody(MessageBody aBody) {
        return aBody._text;
    }
}
