/*
 * Page size, offset and base point shared by FolderView and ItemView, fixed at construction.
 */
package microsoft.exchange.webservices.data;

public abstract class PagedView {
    private final int _pageSize;
    private final int _offset;
    private final OffsetBasePoint _offsetBasePoint;

    protected PagedView(int aPageSize, int aOffset, OffsetBasePoint aOffsetBasePoint) {
        _pageSize = aPageSize;
        _offset = aOffset;
        _offsetBasePoint = aOffsetBasePoint;
    }
}
