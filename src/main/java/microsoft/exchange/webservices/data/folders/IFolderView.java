/*
 * Type callers hold for a paged folder view; it declares no members.
 */
package microsoft.exchange.webservices.data.folders;

public interface IFolderView {
}
