/*
 * Subscription type that a connection groups; it holds no state.
 */
package microsoft.exchange.webservices.data;

public class StreamingSubscription implements IStreamingSubscription {
}
