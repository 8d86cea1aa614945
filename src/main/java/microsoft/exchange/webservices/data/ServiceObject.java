/*
 * Binds a folder or item and keeps its values. load builds a GetFolder or GetItem request, has
 * ExchangeService.execute send it, stores each child of the answered Folder, Item or Message
 * element under its local name, and throws unless the ResponseCode is NoError. getProperty then
 * looks a value up by the element part of a FieldURI, and readValue decides what each child
 * becomes.
 */
package microsoft.exchange.webservices.data;

import com.jalnetor.ews.commons.utils.XU;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

/**
 * A folder or an item: its service and the values that its bind loaded, by element name.
 */
public abstract class ServiceObject {
    /**
     * Children read as lists of names and addresses instead of text; From is among them so its
     * nested mailbox is parsed before being unwrapped.
     */
    private static final List<String> LISTS = Arrays.asList("From", "ToRecipients", "CcRecipients", "BccRecipients",
            "ReplyTo", "Attachments");

    private final ExchangeService _service;
    private final Map<String, Object> _values = new HashMap<>();

    protected ServiceObject(ExchangeService aService) {
        _service = aService;
    }

    /**
     * E.g. item:Subject is looked up as Subject; a property the bind did not load gives null.
     */
    public <T> T getProperty(IPropertyDefinition aDefinition) {
        return XU.cast(_values.get(((PropertyDefinition) aDefinition).getXmlElementName()));
    }

    /**
     * Sends GetFolder or GetItem (aKind is Folder or Item) and loads the folder or item answered.
     */
    protected <T extends ServiceObject> T load(String aKind, PropertySet aShape, ServiceId aId) throws Exception {
        EwsXmlReader reader = _service.execute(new ServiceRequestBase(_service, aKind, aShape, aId));
        String code = null;
        String text = null;
        while (reader.read()) {
            if (reader.isStartElement(XmlNamespace.Messages, "ResponseCode")) {
                code = reader.readElementValue();
            } else if (reader.isStartElement(XmlNamespace.Messages, "MessageText")) {
                text = reader.readElementValue();
            } else if (reader.isStartElement(XmlNamespace.Types, aKind) || reader.isStartElement(XmlNamespace.Types, "Message")) {
                String element = reader.getLocalName();
                // readValue leaves the reader on each child's end element, so only the loaded
                // element's own end stops this loop.
                while (reader.read() && !reader.isEndElement(XmlNamespace.Types, element)) {
                    if (reader.getNodeType().getNodeType() == XMLStreamConstants.START_ELEMENT) {
                        _values.put(reader.getLocalName(), readValue(reader, reader.getLocalName()));
                    }
                }
            }
        }
        // A missing ResponseCode leaves code null and throws "null: null".
        if (!"NoError".equals(code)) {
            throw new Exception(code + ": " + text);
        }
        return XU.cast(this);
    }

    private static Object readValue(EwsXmlReader aReader, String aName) throws XMLStreamException {
        if (aName.equals("Body")) {
            // The attribute must read HTML or Text exactly, or valueOf throws
            // IllegalArgumentException.
            BodyType type = BodyType.valueOf(aReader.getAttributeValue("BodyType"));
            return new MessageBody(type, aReader.readElementValue());
        }
        if (!LISTS.contains(aName)) {
            // Other children become their text; a child that holds elements makes readElementValue
            // throw.
            return aReader.readElementValue();
        }
        List<Object> values = new ArrayList<>();
        String name = null;
        while (aReader.read() && !aReader.isEndElement(XmlNamespace.Types, aName)) {
            if (aReader.isStartElement(XmlNamespace.Types, "Name")) {
                name = aReader.readElementValue();
                if (aName.equals("Attachments")) {
                    values.add(name);
                }
            } else if (aReader.isStartElement(XmlNamespace.Types, "EmailAddress")) {
                values.add(new EmailAddress(name, aReader.readElementValue()));
                // Cleared so an address without a Name of its own gets a null name and prints
                // bare.
                name = null;
            }
        }
        // An empty From list makes get(0) throw IndexOutOfBoundsException.
        return aName.equals("From") ? values.get(0) : values;
    }
}
