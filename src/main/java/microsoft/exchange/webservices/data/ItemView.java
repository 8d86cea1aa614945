/*
 * Paged item view; the one-argument form starts at offset 0 from the beginning, so ItemView(10)
 * equals ItemView(10, 0, Beginning).
 */
package microsoft.exchange.webservices.data;

public class ItemView extends PagedView implements IItemView {
    public ItemView(int aPageSize) {
        this(aPageSize, 0, OffsetBasePoint.Beginning);
    }

    public ItemView(int aPageSize, int aOffset, OffsetBasePoint aOffsetBasePoint) {
        super(aPageSize, aOffset, aOffsetBasePoint);
    }
}
