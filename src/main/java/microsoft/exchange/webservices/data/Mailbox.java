/*
 * A mailbox address that ServiceId writes as EmailAddress text inside a Mailbox element.
 */
package microsoft.exchange.webservices.data;

public class Mailbox implements IMailbox {
    private final String _address;

    public Mailbox(String aAddress) {
        _address = aAddress;
    }

    public String getAddress() {
        return _address;
    }
}
