/*
 * Type callers hold for the Autodiscover service; it declares no members.
 */
package microsoft.exchange.webservices.data.autodiscover;

public interface IAutodiscoverService {
}
