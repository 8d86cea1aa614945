/*
 * Holds an id with the format it is in and its mailbox, all fixed at construction, behind the
 * IAlternateId type.
 */
package microsoft.exchange.webservices.data;

public class AlternateId implements IAlternateId {
    private final IdFormat _format;
    private final String _id;
    private final String _mailbox;

    public AlternateId(IdFormat aFormat, String aId, String aMailbox) {
        _format = aFormat;
        _id = aId;
        _mailbox = aMailbox;
    }
}
