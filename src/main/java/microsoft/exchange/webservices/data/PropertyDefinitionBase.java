/*
 * Base of property definitions; PropertySet writes each getUri as a FieldURI attribute.
 */
package microsoft.exchange.webservices.data;

public abstract class PropertyDefinitionBase implements IPropertyDefinitionBase {
    public abstract String getUri();
}
