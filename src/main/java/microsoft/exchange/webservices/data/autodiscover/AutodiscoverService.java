/*
 * Records the server version asked for at construction and holds nothing else.
 */
package microsoft.exchange.webservices.data.autodiscover;

import microsoft.exchange.webservices.data.ExchangeVersion;

public class AutodiscoverService implements IAutodiscoverService {
    private final ExchangeVersion _version;

    public AutodiscoverService(ExchangeVersion aVersion) {
        _version = aVersion;
    }
}
