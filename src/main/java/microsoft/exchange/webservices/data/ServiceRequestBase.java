/*
 * Writes a SOAP envelope whose header carries the server version and whose body holds GetFolder or
 * GetItem with the shape and one id. write keeps no state between calls, so writing again yields
 * the same XML.
 */
package microsoft.exchange.webservices.data;

import static microsoft.exchange.webservices.data.XmlNamespace.*;

import java.io.OutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A GetFolder or GetItem request (kind Folder or Item) for the shape of one folder or item.
 */
public class ServiceRequestBase {
    private final ExchangeService _service;
    private final String _kind;
    private final PropertySet _shape;
    private final ServiceId _id;

    ServiceRequestBase(ExchangeService aService, String aKind, PropertySet aShape, ServiceId aId) {
        _service = aService;
        _kind = aKind;
        _shape = aShape;
        _id = aId;
    }

    public void write(OutputStream aStream) throws XMLStreamException {
        XMLOutputFactory factory = XMLOutputFactory.newInstance();
        // Repairing makes the writer declare each prefix and namespace URI that
        // XmlNamespace.writeStartElement passes; without it no xmlns declarations are written.
        factory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, true);
        XMLStreamWriter writer = factory.createXMLStreamWriter(aStream, "UTF-8");
        Soap.writeStartElement(writer, "Envelope");
        Soap.writeStartElement(writer, "Header");
        Types.writeStartElement(writer, "RequestServerVersion");
        writer.writeAttribute("Version", _service.getVersion().name());
        writer.writeEndElement();
        writer.writeEndElement();
        Soap.writeStartElement(writer, "Body");
        // For kind Item this gives GetItem, ItemShape and ItemIds.
        Messages.writeStartElement(writer, "Get" + _kind);
        Messages.writeStartElement(writer, _kind + "Shape");
        _shape.writeTo(writer);
        writer.writeEndElement();
        Messages.writeStartElement(writer, _kind + "Ids");
        _id.writeTo(writer);
        // writeEndDocument closes the still open ids, Get, Body and Envelope elements.
        writer.writeEndDocument();
        // Flushing pushes buffered output into the stream, which is left open for the caller.
        writer.flush();
    }
}
