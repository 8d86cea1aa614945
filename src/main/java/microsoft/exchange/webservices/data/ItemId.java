/*
 * An item id, written as an ItemId element whose Id attribute holds the string, never with a
 * mailbox.
 */
package microsoft.exchange.webservices.data;

public class ItemId extends ServiceId implements IItemId {
    public ItemId(String aId) {
        super("ItemId", aId, null);
    }
}
