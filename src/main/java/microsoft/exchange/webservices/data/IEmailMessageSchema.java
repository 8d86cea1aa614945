/*
 * Interface-typed email property definitions in static fields; this class assigns none of them, so
 * each stays null unless assigned from outside.
 */
package microsoft.exchange.webservices.data;

public class IEmailMessageSchema {
    public static IPropertyDefinition Subject, From, ToRecipients, CcRecipients, BccRecipients, ReplyTo, DateTimeCreated,
            DateTimeReceived, HasAttachments, IsRead, Size, Importance, ItemClass, InternetMessageId, InReplyTo,
            References, Body, Attachments;
}
