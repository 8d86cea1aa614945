/*
 * Email properties as PropertyDefinitions with a message: prefix, so From becomes message:From;
 * requests send that FieldURI and the loaded value is found under From.
 */
package microsoft.exchange.webservices.data;

public class EmailMessageSchema extends ItemSchema {
    public static final PropertyDefinition From = message("From"), ToRecipients = message("ToRecipients"),
            CcRecipients = message("CcRecipients"), BccRecipients = message("BccRecipients"), ReplyTo = message("ReplyTo"),
            IsRead = message("IsRead"), InternetMessageId = message("InternetMessageId"), References = message("References");

    private static PropertyDefinition message(String aName) {
        return new PropertyDefinition("message:" + aName);
    }
}
