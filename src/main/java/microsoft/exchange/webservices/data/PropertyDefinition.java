/*
 * Names one property by its FieldURI, which PropertySet writes into requests.
 */
package microsoft.exchange.webservices.data;

public class PropertyDefinition extends PropertyDefinitionBase implements IPropertyDefinition {
    private final String _uri; // FieldURI, such as item:Subject; its element is Subject

    public PropertyDefinition(String aUri) {
        _uri = aUri;
    }

    @Override
    public String getUri() {
        return _uri;
    }

    public String getXmlElementName() {
        // The part after the first colon, e.g. Subject from item:Subject, keys loaded values; a
        // URI with no colon gives indexOf -1 and so the whole string.
        return _uri.substring(_uri.indexOf(':') + 1);
    }
}
