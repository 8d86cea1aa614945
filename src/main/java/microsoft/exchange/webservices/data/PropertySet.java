/*
 * Describes the shape a bind asks for: a base shape plus extra properties, which writeTo emits
 * inside the ItemShape or FolderShape element that ServiceRequestBase has opened.
 */
package microsoft.exchange.webservices.data;

import static microsoft.exchange.webservices.data.XmlNamespace.*;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A set has no members that change it, so every set is read-only.
 */
public class PropertySet implements IPropertySet {
    private final BasePropertySet _base;
    private final PropertyDefinitionBase[] _properties;

    /**
     * With properties alone the base is IdOnly, so new PropertySet(ItemSchema.Subject) asks for
     * ids plus Subject.
     */
    public PropertySet(PropertyDefinitionBase... aProperties) {
        this(BasePropertySet.IdOnly, aProperties);
    }

    public PropertySet(BasePropertySet aBase, PropertyDefinitionBase... aProperties) {
        _base = aBase;
        _properties = aProperties;
    }

    public static PropertySet createReadonlyPropertySet(BasePropertySet aBase) {
        return new PropertySet(aBase);
    }

    void writeTo(XMLStreamWriter aWriter) throws XMLStreamException {
        Types.writeStartElement(aWriter, "BaseShape");
        // FirstClassProperties goes out as AllProperties.
        aWriter.writeCharacters(_base == BasePropertySet.IdOnly ? "IdOnly" : "AllProperties");
        aWriter.writeEndElement();
        Types.writeStartElement(aWriter, "AdditionalProperties");
        // With no properties this still writes an empty AdditionalProperties element.
        for (PropertyDefinitionBase property : _properties) {
            Types.writeStartElement(aWriter, "FieldURI");
            aWriter.writeAttribute("FieldURI", property.getUri());
            aWriter.writeEndElement();
        }
        aWriter.writeEndElement();
    }
}
