/*
 * Server version a request asks for; its constant name, e.g. Exchange2010_SP2, becomes the
 * RequestServerVersion Version attribute.
 */
package microsoft.exchange.webservices.data;

public enum ExchangeVersion {
    Exchange2007_SP1, Exchange2010, Exchange2010_SP1, Exchange2010_SP2
}
