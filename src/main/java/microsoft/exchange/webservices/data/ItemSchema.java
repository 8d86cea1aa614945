/*
 * Item properties as PropertyDefinitions with an item: prefix, so Subject becomes item:Subject,
 * sent as a FieldURI and looked up under Subject after a bind.
 */
package microsoft.exchange.webservices.data;

public class ItemSchema {
    public static final PropertyDefinition DateTimeCreated = item("DateTimeCreated"), ItemClass = item("ItemClass"),
            Subject = item("Subject"), Body = item("Body"), Attachments = item("Attachments"),
            HasAttachments = item("HasAttachments"), Size = item("Size"), Importance = item("Importance"),
            DateTimeReceived = item("DateTimeReceived"), InReplyTo = item("InReplyTo");

    private static PropertyDefinition item(String aName) {
        return new PropertyDefinition("item:" + aName);
    }
}
