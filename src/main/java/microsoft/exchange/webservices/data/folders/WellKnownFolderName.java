/*
 * Folder names that FolderId sends lower-cased as a DistinguishedFolderId, e.g. JunkEmail as
 * junkemail.
 */
package microsoft.exchange.webservices.data.folders;

public enum WellKnownFolderName {
    Inbox, Drafts, SentItems, DeletedItems, Outbox, JunkEmail, MsgFolderRoot, Root
}
