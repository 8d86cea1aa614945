/*
 * The four namespaces used in requests and responses, each with the prefix used when writing.
 */
package microsoft.exchange.webservices.data;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public enum XmlNamespace {
    Soap("soap", "http://schemas.xmlsoap.org/soap/envelope/"),
    Messages("m", "http://schemas.microsoft.com/exchange/services/2006/messages"),
    Types("t", "http://schemas.microsoft.com/exchange/services/2006/types"),
    Autodiscover("a", "http://schemas.microsoft.com/exchange/2010/Autodiscover");

    private final String _prefix;
    private final String _uri;

    XmlNamespace(String aPrefix, String aUri) {
        _prefix = aPrefix;
        _uri = aUri;
    }

    /**
     * EwsXmlReader compares this URI, not the prefix, so any prefix a response chooses still
     * matches.
     */
    public String getNameSpaceUri() {
        return _uri;
    }

    void writeStartElement(XMLStreamWriter aWriter, String aLocalName) throws XMLStreamException {
        // The prefix and URI both go to the writer, which declares them only in the repairing mode
        // that ServiceRequestBase sets.
        aWriter.writeStartElement(_prefix, aLocalName, _uri);
    }
}
