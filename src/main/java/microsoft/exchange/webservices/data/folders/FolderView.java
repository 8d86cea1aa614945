/*
 * Paged folder view that always counts from the beginning; FolderView(10) equals FolderView(10,
 * 0).
 */
package microsoft.exchange.webservices.data.folders;

import microsoft.exchange.webservices.data.OffsetBasePoint;
import microsoft.exchange.webservices.data.PagedView;

public class FolderView extends PagedView implements IFolderView {
    public FolderView(int aPageSize) {
        this(aPageSize, 0);
    }

    public FolderView(int aPageSize, int aOffset) {
        super(aPageSize, aOffset, OffsetBasePoint.Beginning);
    }
}
