/*
 * A search filter that compares one property with a value.
 */
package microsoft.exchange.webservices.data;

public interface IRelationalFilter extends ISearchFilter {
}
