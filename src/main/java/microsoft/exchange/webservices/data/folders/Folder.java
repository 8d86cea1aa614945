/*
 * Binds a folder: bind by well-known name first makes a DistinguishedFolderId, then sends
 * GetFolder with the FirstClassProperties shape and fills the folder from the answer, read back
 * through getProperty.
 */
package microsoft.exchange.webservices.data.folders;

import microsoft.exchange.webservices.data.BasePropertySet;
import microsoft.exchange.webservices.data.ExchangeService;
import microsoft.exchange.webservices.data.PropertySet;
import microsoft.exchange.webservices.data.ServiceObject;

public class Folder extends ServiceObject implements IFolder {
    public Folder(ExchangeService aService) {
        super(aService);
    }

    public static Folder bind(ExchangeService aService, WellKnownFolderName aName) throws Exception {
        return bind(aService, new FolderId(aName));
    }

    public static Folder bind(ExchangeService aService, FolderId aId) throws Exception {
        return new Folder(aService).load("Folder", new PropertySet(BasePropertySet.FirstClassProperties), aId);
    }
}
