/*
 * Holds a service, its subscriptions and a lifetime in minutes for one streaming connection, all
 * fixed when it is built.
 */
package microsoft.exchange.webservices.data;

public class StreamingSubscriptionConnection implements IStreamingSubscriptionConnection {
    private final ExchangeService _service;
    private final Iterable<StreamingSubscription> _subscriptions;
    private final int _lifetime; // minutes

    public StreamingSubscriptionConnection(ExchangeService aService, Iterable<StreamingSubscription> aSubscriptions,
            int aLifetime) {
        _service = aService;
        _subscriptions = aSubscriptions;
        _lifetime = aLifetime;
    }
}
