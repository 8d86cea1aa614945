/*
 * Base shape of a PropertySet; IdOnly is written as IdOnly and FirstClassProperties as
 * AllProperties.
 */
package microsoft.exchange.webservices.data;

public enum BasePropertySet {
    IdOnly, FirstClassProperties
}
