/*
 * Holds the AlternateMailbox entries read from Autodiscover XML. The constructor starts with an
 * empty list, and loadFromXml fills it while it scans.
 */
package microsoft.exchange.webservices.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamConstants;

public final class AlternateMailboxCollection {
    private ArrayList<AlternateMailbox> entries;

    /**
     * Reads at least one node, stopping on the AlternateMailboxes end element in the Autodiscover
     * namespace; only elements named AlternateMailbox are added, others are skipped.
     */
    public static AlternateMailboxCollection loadFromXml(EwsXmlReader reader) throws Exception {
        AlternateMailboxCollection collection = new AlternateMailboxCollection();
        do {
            reader.read();
            // Only start elements are examined, so text, whitespace and end elements pass through
            // the loop unchanged.
            if (reader.getNodeType().getNodeType() == XMLStreamConstants.START_ELEMENT) {
                if (reader.getLocalName().equals("AlternateMailbox")) {
                    collection.getEntries().add(AlternateMailbox.loadFromXml(reader));
                }
            }
        } while (!reader.isEndElement(XmlNamespace.Autodiscover, "AlternateMailboxes"));
        return collection;
    }

    public List<AlternateMailbox> getEntries() {
        // Returns the live list, so adding to it changes this collection.
        return this.entries;
    }

    private void setEntries(ArrayList<AlternateMailbox> value) {
        this.entries = value;
    }

    public AlternateMailboxCollection() {
        // setEntries is private and called only here, so getEntries never returns null.
        setEntries(new ArrayList<>());
    }
}
