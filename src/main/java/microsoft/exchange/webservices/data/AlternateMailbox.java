/*
 * Keeps one alternate mailbox from an Autodiscover response as a map from child element name to
 * text. loadFromXml fills the map from a reader standing on the AlternateMailbox start element,
 * and each getter looks up one child by name, giving null when the response had no such child.
 */
package microsoft.exchange.webservices.data;

import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLStreamConstants;

public final class AlternateMailbox {
    private final Map<String, String> _values = new HashMap<>();

    /**
     * Reads the children of the AlternateMailbox element that the reader stands on, up to its end
     * element.
     */
    public static AlternateMailbox loadFromXml(EwsXmlReader aReader) throws Exception {
        AlternateMailbox mailbox = new AlternateMailbox();
        // Reading before testing steps off the AlternateMailbox start element, so that element
        // itself is never stored.
        do {
            aReader.read();
            if (aReader.getNodeType().getNodeType() == XMLStreamConstants.START_ELEMENT) {
                // readElementValue leaves the reader on the child's end element, so the loop test
                // meets that end and not the mailbox's; a repeated child keeps its last value.
                mailbox._values.put(aReader.getLocalName(), aReader.readElementValue());
            }
        } while (!aReader.isEndElement(XmlNamespace.Autodiscover, "AlternateMailbox"));
        return mailbox;
    }

    public String getType() {
        return _values.get("Type");
    }

    public String getDisplayName() {
        return _values.get("DisplayName");
    }

    public String getLegacyDN() {
        return _values.get("LegacyDN");
    }

    public String getServer() {
        return _values.get("Server");
    }

    public String getSmtpAddress() {
        return _values.get("SmtpAddress");
    }

    public String getOwnerSmtpAddress() {
        return _values.get("OwnerSmtpAddress");
    }
}
