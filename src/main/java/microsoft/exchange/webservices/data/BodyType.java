/*
 * Body format, which ServiceObject reads from the BodyType attribute by exact constant name, HTML
 * or Text.
 */
package microsoft.exchange.webservices.data;

public enum BodyType {
    HTML, Text
}
