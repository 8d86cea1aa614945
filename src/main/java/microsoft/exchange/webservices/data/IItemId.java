/*
 * Type callers hold for an item id; it declares no members.
 */
package microsoft.exchange.webservices.data;

public interface IItemId {
}
