/*
 * Wraps a StAX stream reader for walking a response: read advances one event, the getters look at
 * the current event, and isStartElement and isEndElement test its type, local name and namespace
 * together.
 */
package microsoft.exchange.webservices.data;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class EwsXmlReader {
    private final XMLStreamReader _reader;

    public EwsXmlReader(InputStream aStream) throws XMLStreamException {
        _reader = XMLInputFactory.newInstance().createXMLStreamReader(aStream);
    }

    /**
     * Gives false once END_DOCUMENT is reached; StAX throws NoSuchElementException if next is
     * called again after that.
     */
    public boolean read() throws XMLStreamException {
        return _reader.next() != XMLStreamConstants.END_DOCUMENT;
    }

    public XmlNodeType getNodeType() {
        return new XmlNodeType(_reader.getEventType());
    }

    public String getLocalName() {
        return _reader.getLocalName();
    }

    public String getAttributeValue(String aName) {
        // A null namespace matches the attribute by its local name alone.
        return _reader.getAttributeValue(null, aName);
    }

    public String readElementValue() throws XMLStreamException {
        // Needs the current event to be a start element, throws if it meets a child element, and
        // leaves the reader on the matching end element.
        return _reader.getElementText();
    }

    public boolean isStartElement(XmlNamespace aNamespace, String aLocalName) {
        return is(XMLStreamConstants.START_ELEMENT, aNamespace, aLocalName);
    }

    public boolean isEndElement(XmlNamespace aNamespace, String aLocalName) {
        return is(XMLStreamConstants.END_ELEMENT, aNamespace, aLocalName);
    }

    private boolean is(int aNodeType, XmlNamespace aNamespace, String aLocalName) {
        // The event type is tested first because getLocalName throws IllegalStateException on text
        // and other events that have no name.
        return _reader.getEventType() == aNodeType && _reader.getLocalName().equals(aLocalName)
                && aNamespace.getNameSpaceUri().equals(_reader.getNamespaceURI());
    }
}
