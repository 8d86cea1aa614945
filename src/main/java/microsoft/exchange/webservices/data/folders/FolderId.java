/*
 * Folder ids: an id string goes out as FolderId, a well-known name as DistinguishedFolderId,
 * optionally in another mailbox.
 */
package microsoft.exchange.webservices.data.folders;

import java.util.Locale;

import microsoft.exchange.webservices.data.Mailbox;
import microsoft.exchange.webservices.data.ServiceId;

public class FolderId extends ServiceId implements IFolderId {
    public FolderId(String aId) {
        super("FolderId", aId, null);
    }

    public FolderId(WellKnownFolderName aName) {
        this(aName, null);
    }

    public FolderId(WellKnownFolderName aName, Mailbox aMailbox) {
        // Locale.ROOT keeps the lower-casing fixed, e.g. SentItems to sentitems, whatever the
        // default locale.
        super("DistinguishedFolderId", aName.name().toLowerCase(Locale.ROOT), aMailbox);
    }
}
