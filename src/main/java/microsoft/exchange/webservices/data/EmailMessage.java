/*
 * An email item; bind sends a GetItem for the id and shape and returns this message filled from
 * the answer.
 */
package microsoft.exchange.webservices.data;

public class EmailMessage extends Item implements IEmailMessage {
    public EmailMessage(ExchangeService aService) {
        super(aService);
    }

    public static EmailMessage bind(ExchangeService aService, ItemId aId, PropertySet aShape) throws Exception {
        return new EmailMessage(aService).load("Item", aShape, aId);
    }
}
