/*
 * Session setup as callers see it: the endpoint URL and credentials, both needed before a request
 * is sent.
 */
package microsoft.exchange.webservices.data;

import java.net.URI;

public interface IExchangeService {
    void setUrl(URI aUrl);

    void setCredentials(IExchangeCredentials aCredentials);
}
