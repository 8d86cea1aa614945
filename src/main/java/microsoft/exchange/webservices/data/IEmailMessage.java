/*
 * Email message type callers hold; it adds nothing to IItem.
 */
package microsoft.exchange.webservices.data;

public interface IEmailMessage extends IItem {
}
