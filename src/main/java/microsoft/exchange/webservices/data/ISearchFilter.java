/*
 * Type callers hold for any search condition; it declares no members.
 */
package microsoft.exchange.webservices.data;

public interface ISearchFilter {
}
