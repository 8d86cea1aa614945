/*
 * An id element for a request: writeTo emits the element named at construction with an Id
 * attribute and, when a mailbox is given, a Mailbox child holding its EmailAddress.
 */
package microsoft.exchange.webservices.data;

import static microsoft.exchange.webservices.data.XmlNamespace.*;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class ServiceId {
    private final String _xmlElementName;
    private final String _id;
    private final Mailbox _mailbox;

    protected ServiceId(String aXmlElementName, String aId, Mailbox aMailbox) {
        _xmlElementName = aXmlElementName;
        _id = aId;
        _mailbox = aMailbox;
    }

    void writeTo(XMLStreamWriter aWriter) throws XMLStreamException {
        Types.writeStartElement(aWriter, _xmlElementName);
        // The attribute must come right after the start element and before any child, as StAX
        // attaches attributes only to the element just started.
        aWriter.writeAttribute("Id", _id);
        // E.g. FolderId(Inbox, mailbox) writes DistinguishedFolderId with Id inbox and the address
        // nested in Mailbox and EmailAddress.
        if (_mailbox != null) {
            Types.writeStartElement(aWriter, "Mailbox");
            Types.writeStartElement(aWriter, "EmailAddress");
            aWriter.writeCharacters(_mailbox.getAddress());
            aWriter.writeEndElement();
            aWriter.writeEndElement();
        }
        aWriter.writeEndElement();
    }
}
