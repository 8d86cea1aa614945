/*
 * Pairs a display name with an address; toString gives "N <A>" for name N and address A, or just A
 * when the name is null.
 */
package microsoft.exchange.webservices.data;

public class EmailAddress implements IEmailAddress {
    private final String _name;
    private final String _address;

    public EmailAddress(String aName, String aAddress) {
        _name = aName;
        _address = aAddress;
    }

    @Override
    public String toString() {
        return _name == null ? _address : _name + " <" + _address + ">";
    }
}
