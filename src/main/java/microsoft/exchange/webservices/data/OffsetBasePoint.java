/*
 * Which end of the results a view's offset counts from; both views default to Beginning.
 */
package microsoft.exchange.webservices.data;

public enum OffsetBasePoint {
    Beginning, End
}
