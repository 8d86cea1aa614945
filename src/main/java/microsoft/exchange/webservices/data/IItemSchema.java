/*
 * Interface-typed item property definitions; nothing here assigns them, so they start null.
 */
package microsoft.exchange.webservices.data;

public class IItemSchema {
    public static IPropertyDefinition DateTimeCreated, ItemClass;
}
